package com.telberix.stock.module.chart.background

/**
 * 首页指数分时图的背景：默认分时网格
 */
class ChartBackground : ChartBackgroundDefault()
