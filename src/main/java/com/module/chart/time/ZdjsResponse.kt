package com.module.chart.time

/**
 * The pushed Zdjs series of a stock; the socket layer sets lineDataType.
 */
class ZdjsResponse : BaseProto<ZdjsData>()
