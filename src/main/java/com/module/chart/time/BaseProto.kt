/*
 * Gson fills list from whichever of many JSON keys is present. getMinTime then reads the min_time
 * of the last element, or falls back to "0930" when sizeOf reports zero.
 */
package com.module.chart.time

import com.google.gson.annotations.SerializedName
import com.module.chart.LineEnum
import com.torvalio.lib.util.StringUtils

open class BaseProto<T : BaseTime> {
    var stock_code: String? = null

  /**
   * The list order decides the result: with three items this returns the min_time of list[2].
   */
  open  fun getMinTime(): String? {
        val size = StringUtils.sizeOf(list)
        val minTime: String?
        if (size == 0) {
            minTime = "0930"
        } else {
            minTime = list!![size - 1].getMin_time()
        }
        return minTime
    }

  /**
   * All of these keys feed the same list, so one subclass shape can parse any of the listed
   * responses.
   */
  @SerializedName(
        value = "value",
        alternate = arrayOf(
            "bbds",
            "buy_one_orders",
            "cancel_orders",
            "cpsjs",
            "ddc1s",
            "ddjes",
            "dks",
            "dpfxs",
            "fundss",
            "indent_icps",
            "order_money_icps",
            "order_qty_icps",
            "qrxses",
            "quants",
            "shlds",
            "sigs",
            "sjns",
            "surged_ratios",
            "trade_icps",
            "zdjses",
            "zdtjses",
            "zhshs",
            "zyxs",
            "fhls",
            "xfmms",
            "qzdls",
            "qzrs",
            "yzsls",
            "yzcys",
            "oksixs"
        )
    )
  var list: List<T>? = null

    @Transient
    var lineDataType: LineEnum.LineDataType? = null

}
