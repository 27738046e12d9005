package com.module.chart.time

/**
 * The pushed Qrxs series of a stock; the socket layer sets lineDataType.
 */
class QrxsResponse : BaseProto<QrxsData>()
