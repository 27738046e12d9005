package com.module.chart.time

/**
 * The pushed Xfmm series of a stock; the socket layer sets lineDataType.
 */
class XfmmResponse : BaseProto<XfmmData>()
