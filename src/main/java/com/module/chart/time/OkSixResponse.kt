package com.module.chart.time

/**
 * The pushed OkSix series of a stock; the socket layer sets lineDataType.
 */
class OkSixResponse : BaseProto<OkSixData>()
