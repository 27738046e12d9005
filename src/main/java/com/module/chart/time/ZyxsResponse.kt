package com.module.chart.time

/**
 * The pushed Zyxs series of a stock; the socket layer sets lineDataType.
 */
class ZyxsResponse : BaseProto<ZyxsData>()
