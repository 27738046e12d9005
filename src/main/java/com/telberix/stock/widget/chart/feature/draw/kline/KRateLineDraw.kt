package com.telberix.stock.widget.chart.feature.draw.kline

import android.content.Context
import com.teltarex.security.widget.chart.feature.draw.kline.KLineDraw

/**
 * The K-line of a rate-distribution index (H000001..H000003): the index's candles drawn as
 * KLineDraw draws a stock's, from the block's candle list and fields. candle_mode is the mode the
 * candles were requested in (block_k_line_candle_mode), kept with them.
 */
class KRateLineDraw(context: Context) : KLineDraw(context) {
    var candle_mode = 1
}
