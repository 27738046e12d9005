package com.module.chart.time

/**
 * The pushed Ddje series of a stock; the socket layer sets lineDataType.
 */
class DdjeResponse : BaseProto<DdjeData>()
