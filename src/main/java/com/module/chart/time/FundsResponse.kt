package com.module.chart.time

/**
 * The pushed Funds series of a stock; the socket layer sets lineDataType.
 */
class FundsResponse : BaseProto<FundsData>()
