/*
 * Decides whether Level-2 quotes are open to the user and to a given stock. The no-argument
 * isLevel2 checks the account: logged in, the stored entitlement flag set, the expiry not yet
 * reached, and both Level-2 server addresses present. isSupportLevel2 adds that the stock is
 * neither an index nor a plate. The stock-taking aliases all route to it and give false for null.
 * VIP and the ten-level book follow AppBridge.
 */
package com.tools.util.project

import com.telberix.module_base.AppBridge
import com.telberix.module_base.util.DateUtils
import com.telberix.table.stock.SearchStock
import com.telberix.table.stock.StockTypeUtils
import com.teltarex.security.config.AppSettings
import com.teltarex.security.config.PublicPreferences
import com.torvalio.lib.util.StringUtils
import java.util.Date

class LevelUtil {
    companion object{

        /** The user's VIP quote flag (ten order-book levels a side). */
        fun isVip(): Boolean = AppBridge.isVip()

        fun isLevel2(): Boolean {
            if (AppSettings.isLoggedIn()) {
                val sp = PublicPreferences.getInstance()
                // Unset preferences read as false.
                val canUseLevel2 = sp.getBooleanOrDefault("can_use_level_2", false)!!
                val expire_at =
                    sp.getStringOrDefault("level_2_expire_at", "")
                if (canUseLevel2) {
                    val ev1 = Date(System.currentTimeMillis())
                    // An empty or unparsable expiry gives a null result here, which makes the
                    // check fail.
                    val ev21 = DateUtils.parseDate(expire_at, DateUtils.FORMAT_DATE_TIME)
                    // The comparison is strict, so access ends exactly at the expiry instant. Both
                    // exchange addresses must be non-empty.
                    if (ev21 != null && ev1.time < ev21.time
                        && StringUtils.sizeOf(AppSettings.getLevel2SsAddress()) != 0
                        && StringUtils.sizeOf(AppSettings.getLevel2SzAddress()) != 0) {
                        return true
                    }
                }
            }
            return false
        }

        /** isSupportLevel2 under the names the stock detail calls it by; no stock has none. */
        fun isLevel2(stock: SearchStock?): Boolean = stock != null && isSupportLevel2(stock)

        /**
         * Same result as isLevel2(stock), kept under another name.
         */
        fun hasLevel2(stock: SearchStock?): Boolean = isLevel2(stock)

        /**
         * Same result as isLevel2(stock), kept under another name.
         */
        fun isLevelSupported(stock: SearchStock?): Boolean = isLevel2(stock)

        /** The ten-level order book (super pankou) comes with the VIP quotes. */
        fun hasSuperPankou(): Boolean = isVip()

        /**
         * Account entitlement is checked first. The index and plate tests use the stock's
         * hq_type_code, and for plates also finance_mic.
         */
        fun isSupportLevel2(stock: SearchStock): Boolean {
            return isLevel2() && !StockTypeUtils.isIndex(stock.hq_type_code) && !StockTypeUtils.isPlate(
                stock.finance_mic,
                stock.hq_type_code
            )
        }

    }

}
