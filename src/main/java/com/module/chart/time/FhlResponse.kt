package com.module.chart.time

/**
 * The pushed Fhl series of a stock; the socket layer sets lineDataType.
 */
class FhlResponse : BaseProto<FhlData>()
