/*
 * Bundles a quote, float bounds and two nullable series, all zero or null until filled.
 */
package com.telberix.stock.module.chart.model

import com.telberix.stock.module.quotation.model.stock.KOTTime

/**
 * 分时图一次绘制的数据：行情、昨收(center)、纵轴上下限及均价/最新价序列
 */
class ChartTimeBean {
    var data: KOTTime? = null
    var center: Float = 0f
    var max: Float = 0f
    var min: Float = 0f
    var avgSource: List<Float>? = null
    var lastSource: List<Float>? = null
}
