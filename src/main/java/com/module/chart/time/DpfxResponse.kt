package com.module.chart.time

/**
 * The pushed DPFX series of a stock; the socket layer sets lineDataType.
 */
class DpfxResponse : BaseProto<DPFXData>()
