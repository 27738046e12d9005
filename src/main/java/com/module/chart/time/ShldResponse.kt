package com.module.chart.time

/**
 * The pushed Shld series of a stock; the socket layer sets lineDataType.
 */
class ShldResponse : BaseProto<ShldData>()
