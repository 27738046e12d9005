package com.module.chart.time

/**
 * The pushed Sig series of a stock; the socket layer sets lineDataType.
 */
class SigResponse : BaseProto<SigData>()
