package com.module.chart.time

/**
 * The pushed IFunds series of a stock; the socket layer sets lineDataType.
 */
class IFundsResponse : BaseProto<IFundsData>()
