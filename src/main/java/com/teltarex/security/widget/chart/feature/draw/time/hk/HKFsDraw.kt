package com.teltarex.security.widget.chart.feature.draw.time.hk

import android.content.Context
import com.google.gson.JsonArray
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.feature.draw.dark.HKDarkFsDraw

/**
 * HK time-share price and average lines (the fund-flow page's top area): the same lines, labels
 * and range as the grey-market draw, fed through setData.
 */
class HKFsDraw(context: Context) : HKDarkFsDraw() {

    fun setData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil, high_px: Float, low_px: Float, pre_close_px: Float) {
        initCaluData(dataList, fieldsUtil, high_px, low_px, pre_close_px)
    }
}
