/*
 * Decides from a product's stored alias date whether a dark-trading trend and a dark mark are
 * shown. Both functions read the alias through CacheManager's getAliasOrDefault and compare it
 * with today, taken from TimeReceiver's timestamp. The trend stays on up to and including the
 * alias date. The mark shows only on the exact day.
 */
package com.tools.util.project

import android.text.TextUtils
import com.teltarex.security.config.CacheManager as InitInstance
import com.teltarex.security.receiver.TimeReceiver
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.StringUtils

class DarkUtil {

    companion object{

        fun isShowDarkTrend(prodCode: String?):Boolean{
            //检查合盘和使用状态
            if (!InitInstance.getInstance().baseInfo.anpan.use_lm) {
                return false
            }
            if (TextUtils.isEmpty(prodCode)) {
                return false
            }
            val last: String? = InitInstance.getInstance().getAliasOrDefault(prodCode)
            // "- -" is the stored placeholder for no date.
            if (StringUtils.equals(last, "- -")) {
                return false
            }
            val ev1 =
                DateUtils.reformatDate(
                    InitInstance.getInstance().getAliasOrDefault(prodCode),
                    "yyyy-MM-dd",
                    "yyyyMMdd"
                )
            val today = DateUtils.formatMillis("yyyyMMdd", TimeReceiver.getTimestamp())
            // Comparing yyyyMMdd as numbers orders correctly because the fields are fixed-width
            // and run year, month, day. Text that is not all digits makes toLong throw.
            val ev2: Long = ev1.toLong()
            val ct: Long = today.toLong()
            val calculate: Long = ct.toLong()
            return calculate.toLong() <= ev2.toLong()
        }


        /**
         * Matches today's yyyy-MM-dd text exactly. Unlike the trend check, it has no config-flag
         * or empty-code guard.
         */
        fun isShowDrakMark(prodCode: String?): Boolean {

            val last: String? =
                    InitInstance.getInstance().getAliasOrDefault(prodCode)
            val today: String? =
                    com.telberix.module_base.util.DateUtils.formatTimestamp("yyyy-MM-dd", TimeReceiver.getTimestamp())
            val calculate = StringUtils.equals(last, today)
            return calculate
        }
    }
}
