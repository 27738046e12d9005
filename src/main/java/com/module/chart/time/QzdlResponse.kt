package com.module.chart.time

/**
 * The pushed Qzdl series of a stock; the socket layer sets lineDataType.
 */
class QzdlResponse : BaseProto<QzdlData>()
