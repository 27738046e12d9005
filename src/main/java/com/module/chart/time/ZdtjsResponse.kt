package com.module.chart.time

/**
 * The pushed Zdtjs series of a stock; the socket layer sets lineDataType.
 */
class ZdtjsResponse : BaseProto<ZdtjsData>()
