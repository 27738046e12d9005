package com.module.chart.time

/**
 * The pushed Dk series of a stock; the socket layer sets lineDataType.
 */
class DkResponse : BaseProto<DkData>()
