package com.module.chart.time

/**
 * The pushed Quant series of a stock; the socket layer sets lineDataType.
 */
class QuantResponse : BaseProto<QuantData>()
