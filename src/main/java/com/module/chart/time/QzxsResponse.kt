package com.module.chart.time

/**
 * The pushed Qzxs series of a stock; the socket layer sets lineDataType.
 */
class QzxsResponse : BaseProto<QzxsData>()
