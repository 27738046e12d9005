package com.module.chart.time

/**
 * The pushed PFunds series of a stock; the socket layer sets lineDataType.
 */
class PFundsResponse : BaseProto<PFundsData>()
