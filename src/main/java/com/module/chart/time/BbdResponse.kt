package com.module.chart.time

/**
 * The pushed Bbd series of a stock; the socket layer sets lineDataType.
 */
class BbdResponse : BaseProto<BbdData>()
