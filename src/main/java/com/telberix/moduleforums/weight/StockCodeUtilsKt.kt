/*
 * Finds six-digit stock codes in free text and resolves them to info arrays kept as a JSON map
 * under "stock_list" in the MMKV store "PublicPreferences". matchStock extracts the candidate
 * codes. getStockName looks each one up in the map loaded by getStockCodeList, and isNumeric2
 * decides whether a code needs the ".SZ"/".SS" suffixes added first.
 */
package com.telberix.moduleforums.weight

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern

/**
 * Returns the matched codes in text order. For example, "buy 600519,000001 now" gives ["600519",
 * "000001"], while "1234567" gives nothing because the surrounding digits fail the boundary
 * checks.
 */
fun matchStock(stirng: String): List<String> {
    // six-digit codes starting with 0, 1, 2, 3, 5, 6 or 9 that are bounded by non-digits or the string edges
    val pattern = Pattern.compile("(?<=\\D)([0123569]\\d{5})(?=\\D)|^([0123569]\\d{5})(?=\\D)|^([0123569]\\d{5})$|(?<=\\D)([0123569]\\d{5})$")
    val matcher = pattern.matcher(stirng)
    val stockLists = ArrayList<String>(0)
    while (matcher.find()) {
        stockLists.add(matcher.group(0))
    }
    return stockLists
}

/**
 * Returns null only when the map is null. Otherwise it keeps input order and silently skips
 * unknown codes, so "000001" may add up to two arrays, the ".SZ" one before the ".SS" one.
 */
fun getStockName(stocks: List<String>): ArrayList<JsonArray>? {
    val map = getStockCodeList()
    return if (map != null) {
        val stockInfoList = ArrayList<JsonArray>(0)
        for (stock in stocks) {
            // plain numeric codes are looked up on both exchanges
            if (isNumeric2(stock)) {
                val stockInfoSZ =  map[stock + ".SZ"]
                val stockInfoSS = map[stock + ".SS"]
                if (stockInfoSZ != null) {
                    stockInfoList.add(stockInfoSZ)
                }
                if (stockInfoSS != null) {
                    stockInfoList.add(stockInfoSS)
                }
            } else {
                // An already suffixed code such as "600519.SS" is used as the exact map key.
                val stockInfo = map[stock]
                if (stockInfo != null) {
                    stockInfoList.add(stockInfo)
                }
            }
        }
        stockInfoList
    } else {
        null
    }
}

/**
 * An absent or empty stored string, malformed JSON, or any other exception all produce an empty
 * map instead of an error.
 */
fun getStockCodeList(): HashMap<String, JsonArray>? {
    return try {
        val preferences = MMKV.mmkvWithID("PublicPreferences")
        val json = Gson()
        val type =
            object : TypeToken<HashMap<String, JsonArray>>() {}.type
        if (!TextUtils.isEmpty(preferences.getString("stock_list", null))) {
            try {
                json.fromJson<HashMap<String, JsonArray>>(preferences.getString("stock_list", null), type)
            } catch (e: JsonSyntaxException) {
                HashMap(0)
            }
        } else {
            HashMap(0)
        }
    } catch (e: Exception) {
        HashMap(0)
    }
}

/**
 * Scans from the last character back to the first. An empty string gives false, and
 * Character.isDigit also accepts non-ASCII Unicode digits.
 */
fun isNumeric2(str: String): Boolean {
    var i: Int
    if(TextUtils.isEmpty(str)){
        return false
    }
    i = str.length
    while (--i >= 0) {
        if (!Character.isDigit(str[i])) {
            return false
        }
    }
    return true
}
