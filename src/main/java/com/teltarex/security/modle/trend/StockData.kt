/*
 * Holds one quote snapshot for a security, filled by Gson from the JSON field names, with numeric
 * fields defaulting to zero and text fields to null. mergeStockData lays a later snapshot over
 * this one, copying only the values that are set. The order-book strings bid_grp and offer_grp are
 * split on commas and parsed each time a list getter is read. The SellBuy getters write their
 * result into the shared buyList and sellList fields, so every read replaces what the previous
 * read left there.
 */
package com.teltarex.security.modle.trend

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.JsonArray
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.teltarex.security.utils.PriceUtils
import com.teltarex.security.widget.chart.StockCodes
import com.torvalio.lib.util.StringUtils

/**
 * Quote model that Gson deserializes and mergeStockData updates field by field; the order-book
 * getters derive their lists from bid_grp and offer_grp.
 */
class StockData() : Parcelable {
    /**
     * The hk_call_auction_direction getter reads this through StockCodes.isIndex, so changing it
     * changes what that property reports.
     */
    var hq_type_code: String? = null

    /**
     * Gson fills this from "issue_date" or, when that key is absent, from "date".
     */
    @SerializedName(value = "issue_date", alternate = ["date"])
    var issue_date: String? = null
    var finance_mic: String? = null
    var circulation_value: String? = null
    var prod_code: String? = null

    /**
     * Gson also accepts "offer_price" for this field.
     */
    @SerializedName(value = "issue_price", alternate = ["offer_price"])
    var issue_price: String? = null
    /**
     * For the numeric fields, zero stands for "not supplied": mergeStockData never copies a zero,
     * so a real zero in a later snapshot cannot overwrite a nonzero value.
     */
    var last_px: Float = 0.toFloat()
    var prod_name: String = ""
    /**
     * Kept as text and converted on demand by getDynPbRate; mergeStockData skips it when it is
     * null or empty.
     */
    private var dyn_pb_rate: String? = null
    var pe_rate: String? = null
    /**
     * Read only through getSharesPerHand, which maps "0" to 100.
     */
    var shares_per_hand: String? = null
    var amplitude: Float = 0.toFloat()
    var total_shares: Long = 0
    /**
     * Comma-separated levels parsed by getBuyList, hKBuyList, buyA and buy; mergeStockData
     * replaces the whole string, not single levels.
     */
    var bid_grp: String? = null
    var offer_grp: String? = null
    var up_px: Float = 0.toFloat()
    var px_change: Float = 0.toFloat()// 涨跌
    var down_px: Float = 0.toFloat()
    var special_marker: Long = 0
    var preclose_px: Float = 0.toFloat()// 昨收
    var market_value: Long = 0// 总市值
    var low_px: Float = 0.toFloat()
    var open_px: Float = 0.toFloat()// 开盘
    var avg_px: Float = 0.toFloat()// 均价
    var turnover_ratio: Float = 0.toFloat()// 换手率
    var circulation_amount: Long = 0// 流通股本
    var business_balance: Long = 0// 成交金额
    var high_px: Float = 0.toFloat()// 最高
    var business_amount: Long = 0// 成交量
    var vol_ratio: Float = 0.toFloat()// 量比
    var w52_low_px: Float = 0.toFloat()// 52周最低价
    var w52_high_px: Float = 0.toFloat()// 52周最高价
    var px_change_rate: Float = 0.toFloat()// 涨跌
    var current_amount: Long = 0// 现手
    var entrust_rate: Float = 0.toFloat()
    var flowability: Long = 0// 流通盘

    /**
     * Holds the last list built from bid_grp and is rebuilt on each call to getBuyList or
     * hKBuyList.
     */
    @Expose
    private var buyList: MutableList<SellBuy>? = null
    @Expose
    private var sellList: MutableList<SellBuy>? = null

    /**
     * Nullable so that a merge can tell a missing value from 0f; only a non-null incoming value
     * replaces it.
     */
    var first_preclose_px: Float? = null

    /**
     * mergeStockData replaces these maps whole when the incoming snapshot has them, and never
     * combines keys.
     */
    var bq_bid_grp: LinkedTreeMap<String, JsonArray>? = null
    var bq_offer_grp: LinkedTreeMap<String, JsonArray>? = null

    // index codes always report -100
    var hk_call_auction_direction: Int = 0
        get() = if (StockCodes.isIndex(hq_type_code)) -100 else field

    var trade_status: String? = null

    constructor(source: Parcel) : this() {
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

    }


    /**
     * Overlays a later snapshot in place: null or empty strings, zero numbers and null objects in
     * stockData leave the current value alone. For example, if this.last_px is 10.5 and the
     * incoming value is 0, 10.5 stays; if the incoming value is 11.0, it becomes 11.0. px_change,
     * flowability, shares_per_hand and hq_type_code are not copied. A null argument leaves this
     * object unchanged.
     */
    fun mergeStockData(stockData: StockData?) {
        if (stockData == null) {
            return
        }
        if (stockData.last_px != 0f)
            this.last_px = stockData.last_px
        if (!TextUtils.isEmpty(stockData.prod_name))
            this.prod_name = stockData.prod_name
        if (!TextUtils.isEmpty(stockData.issue_date))
            this.issue_date = stockData.issue_date
        if (!TextUtils.isEmpty(stockData.issue_price))
            this.issue_price = stockData.issue_price
        if (stockData.open_px != 0f)
            this.open_px = stockData.open_px
        if (stockData.market_value != 0L)
            this.market_value = stockData.market_value
        if (stockData.up_px != 0f)
            this.up_px = stockData.up_px
        if (stockData.down_px != 0f)
            this.down_px = stockData.down_px
        if (stockData.turnover_ratio != 0f)
            this.turnover_ratio = stockData.turnover_ratio
        if (stockData.high_px != 0f)
            this.high_px = stockData.high_px
        if (stockData.low_px != 0f)
            this.low_px = stockData.low_px
        if (stockData.px_change_rate != 0f)
            this.px_change_rate = stockData.px_change_rate
        if (stockData.preclose_px != 0f)
            this.preclose_px = stockData.preclose_px
        if (stockData.current_amount != 0L)
            this.current_amount = stockData.current_amount
        if (!TextUtils.isEmpty(stockData.prod_code))
            this.prod_code = stockData.prod_code
        if (!TextUtils.isEmpty(stockData.trade_status))
            this.trade_status = stockData.trade_status
        if (stockData.special_marker != 0L)
            this.special_marker = stockData.special_marker
        if (!TextUtils.isEmpty(stockData.bid_grp))
            this.bid_grp = stockData.bid_grp
        if (!TextUtils.isEmpty(stockData.offer_grp))
            this.offer_grp = stockData.offer_grp
        if (!TextUtils.isEmpty(stockData.finance_mic))
            this.finance_mic = stockData.finance_mic
        if (stockData.amplitude != 0f)
            this.amplitude = stockData.amplitude
        if (stockData.avg_px != 0f)
            this.avg_px = stockData.avg_px
        if (stockData.total_shares != 0L)
            this.total_shares = stockData.total_shares
        if (stockData.circulation_amount != 0L)
            this.circulation_amount = stockData.circulation_amount
        if (stockData.business_balance != 0L)
            this.business_balance = stockData.business_balance
        if (stockData.business_amount != 0L)
            this.business_amount = stockData.business_amount
        if (stockData.w52_high_px != 0f)
            this.w52_high_px = stockData.w52_high_px
        if (stockData.w52_low_px != 0f)
            this.w52_low_px = stockData.w52_low_px
        if (!TextUtils.isEmpty(stockData.dyn_pb_rate))
            this.dyn_pb_rate = stockData.dyn_pb_rate
        if (stockData.vol_ratio != 0f)
            this.vol_ratio = stockData.vol_ratio
        if (!TextUtils.isEmpty(stockData.pe_rate))
            this.pe_rate = stockData.pe_rate
        if (!TextUtils.isEmpty(stockData.circulation_value))
            this.circulation_value = stockData.circulation_value
        if (stockData.entrust_rate != 0f)
            this.entrust_rate = stockData.entrust_rate
        // The read goes through the incoming object's getter, so an index snapshot supplies -100,
        // which is written to this object's backing field. Later reads on this object then depend
        // on this object's own hq_type_code.
        if (stockData.hk_call_auction_direction != 0)
            this.hk_call_auction_direction = stockData.hk_call_auction_direction
        if (stockData.bq_bid_grp != null) {
            this.bq_bid_grp = stockData.bq_bid_grp
        }
        if (stockData.bq_offer_grp != null) {
            this.bq_offer_grp = stockData.bq_offer_grp
        }
        // Null, not zero, marks an absent value here, so an incoming 0f is copied.
        if(stockData.first_preclose_px != null) {
            this.first_preclose_px = stockData.first_preclose_px
        }
    }


    /**
     * The result for a null or unparseable rate is whatever StringUtils.parseDouble returns.
     */
    fun getDynPbRate(): Double {
        return StringUtils.parseDouble(dyn_pb_rate)
    }

    fun getPeRate(): Double {
        return StringUtils.parseDouble(pe_rate)
    }

    /**
     * Joins prod_code with the finance_mic market suffix through PriceUtils, and is recomputed on
     * every read.
     */
    val realCode: String
        get() {
            val code = PriceUtils.withMarketSuffix(prod_code, finance_mic)
            return code
        }


    /**
     * A null or empty string gives 0, "0" gives 100 and "200" gives 200. A non-numeric string
     * makes toLong throw NumberFormatException, which is not caught here.
     */
    fun getSharesPerHand(): Long {
        var sharePerHand = 0L
        if (!TextUtils.isEmpty(shares_per_hand)) {
            val spl = shares_per_hand!!.toLong()
            sharePerHand = if (spl == 0L) 100L else spl
        }
        return sharePerHand
    }

    // bid_grp holds price,amount pairs (10 or 20 values) or price,amount,flag triples
    private fun getBuyList(): MutableList<SellBuy> {
        // Exactly 10 or 20 tokens are read as price,amount pairs; any other count is read as
        // price,amount,flag triples. Any exception, or a null bid_grp, yields 10 blank SellBuy
        // entries instead.
        try {
            if (bid_grp != null) {
                val values = bid_grp!!.split(",".toRegex(), 0).toTypedArray()
                // For example, "10.5,300,10.4,200,10.3,100,10.2,50,10.1,20" has 10 tokens and
                // gives five SellBuy entries, in the same order as the string.
                if (values.size == 10 || values.size == 20) {
                    buyList = ArrayList()
                    var sellBuy: SellBuy? = null
                    var i = 1
                    for (str in values) {
                        // i counts 1 then 2 within a pair; an entry is added only once its amount
                        // is read, so a pair left incomplete at the end is dropped.
                        if (i == 1) {
                            sellBuy = SellBuy()
                            sellBuy.value = StringUtils.parseFloat(str)
                            i++
                        } else if (i == 2) {
                            sellBuy!!.businessAmunt = StringUtils.parseLong(str)
                            buyList!!.add(sellBuy)
                            i = 1
                        }
                    }
                } else {
                    // In this branch a trailing group of one or two tokens is never added, so 7
                    // tokens give two entries.
                    buyList = ArrayList()
                    var sellBuy: SellBuy? = null
                    var i = 1
                    for (str in values) {
                        if (i == 1) {
                            sellBuy = SellBuy()
                            sellBuy.value = StringUtils.parseFloat(str)
                            i++
                        } else if (i == 2) {
                            sellBuy!!.businessAmunt = StringUtils.parseLong(str)
                            i++
                        } else if (i == 3) {
                            // The third token is kept as raw text in zero rather than parsed.
                            sellBuy!!.zero = str
                            buyList!!.add(sellBuy)
                            i = 1
                        }
                    }
                }
            } else {
                // With no bid_grp, callers still get 10 blank levels to display.
                buyList = ArrayList()
                for (i in 0..9) {
                    buyList!!.add(SellBuy())
                }
            }
        } catch (e: Exception) {
            buyList = ArrayList()
            for (i in 0..9) {
                buyList!!.add(SellBuy())
            }
        }

        return buyList!!
    }

    /**
     * Parses bid_grp by the same rules as getBuyList, but the fallback holds 20 blank levels. It
     * also overwrites buyList, so reading it replaces the list that getBuyList last built.
     */
    val hKBuyList: List<SellBuy>?
        get() {
            try {
                if (bid_grp != null) {
                    val values = bid_grp!!.split(",".toRegex(), 0).toTypedArray()
                    if (values.size == 20 || values.size == 10) {
                        buyList = ArrayList()
                        var sellBuy: SellBuy? = null
                        var i = 1
                        for (str in values) {
                            if (i == 1) {
                                sellBuy = SellBuy()
                                sellBuy.value = StringUtils.parseFloat(str)
                                i++
                            } else if (i == 2) {
                                sellBuy!!.businessAmunt = StringUtils.parseLong(str)
                                buyList!!.add(sellBuy)
                                i = 1
                            }
                        }
                    } else {
                        buyList = ArrayList()
                        var sellBuy: SellBuy? = null
                        var i = 1
                        for (str in values) {
                            if (i == 1) {
                                sellBuy = SellBuy()
                                sellBuy.value = StringUtils.parseFloat(str)
                                i++
                            } else if (i == 2) {
                                sellBuy!!.businessAmunt = StringUtils.parseLong(str)
                                i++
                            } else if (i == 3) {
                                sellBuy!!.zero = str
                                buyList!!.add(sellBuy)
                                i = 1
                            }
                        }
                    }
                } else {
                    buyList = ArrayList()
                    // 20 placeholders here against 10 in getBuyList, so the fallback size depends
                    // on which getter was read.
                    for (i in 0..19) {
                        buyList!!.add(SellBuy())
                    }
                }
            } catch (e: Exception) {
                buyList = ArrayList()
                for (i in 0..19) {
                    buyList!!.add(SellBuy())
                }
            }
            return buyList!!
        }

    // sell levels are inserted at the front, so the list runs from highest to lowest
    private fun getSellList(): List<SellBuy> {
        // Uses the same token-count rules as getBuyList, but builds each level at the front of
        // sellList. The fallback is 10 blank entries.
        try {
            if (offer_grp != null) {
                val values = offer_grp!!.split(",".toRegex(), 0).toTypedArray()
                if (values.size == 10 || values.size == 20) {
                    sellList = ArrayList()
                    var sellBuy: SellBuy? = null
                    var i = 1
                    for (str in values) {
                        if (i == 1) {
                            sellBuy = SellBuy()
                            sellBuy.value = StringUtils.parseFloat(str)
                            i++
                        } else if (i == 2) {
                            sellBuy!!.businessAmunt = StringUtils.parseLong(str)
                            // For example, "10.1,5,10.2,7" yields [10.2/7, 10.1/5], the reverse of
                            // the string order.
                            sellList!!.add(0, sellBuy)
                            i = 1
                        }
                    }
                } else {
                    sellList = ArrayList()
                    var sellBuy: SellBuy? = null
                    var i = 1
                    for (str in values) {
                        if (i == 1) {
                            sellBuy = SellBuy()
                            sellBuy.value = StringUtils.parseFloat(str)
                            i++
                        } else if (i == 2) {
                            sellBuy!!.businessAmunt = StringUtils.parseLong(str)
                            i++
                        } else if (i == 3) {
                            sellBuy!!.zero = str
                            // Triples are also inserted at index 0, so both formats come out
                            // reversed.
                            sellList!!.add(0, sellBuy)
                            i = 1
                        }
                    }
                }
            } else {
                sellList = ArrayList()
                for (i in 0..9) {
                    sellList!!.add(SellBuy())
                }
            }
        } catch (e: Exception) {
            sellList = ArrayList()
            for (i in 0..9) {
                sellList!!.add(SellBuy())
            }
        }

        return sellList!!
    }

    /**
     * Only a string of exactly 20 tokens is read as pairs, and those are appended in string order.
     * Any other count, 10 included, is read as triples inserted at the front. With 10 tokens that
     * gives three entries, and the tenth token is dropped. A null string or any exception yields
     * 20 blank entries.
     */
    @Expose
    var hKSellList: List<SellBuy>? = null
        get() {
            try {
                if (offer_grp != null) {
                    val values = offer_grp!!.split(",".toRegex(), 0).toTypedArray()
                    if (values.size == 20) {
                        sellList = ArrayList()
                        var sellBuy: SellBuy? = null
                        var i = 1
                        for (str in values) {
                            if (i == 1) {
                                sellBuy = SellBuy()
                                sellBuy.value = StringUtils.parseFloat(str)
                                i++
                            } else if (i == 2) {
                                sellBuy!!.businessAmunt = StringUtils.parseLong(str)
                                // Appended, not inserted at index 0, so 20-token sell levels keep
                                // the string order, unlike getSellList.
                                sellList!!.add(sellBuy)
                                i = 1
                            }
                        }
                    } else {
                        sellList = ArrayList()
                        var sellBuy: SellBuy? = null
                        var i = 1
                        for (str in values) {
                            if (i == 1) {
                                sellBuy = SellBuy()
                                sellBuy.value = StringUtils.parseFloat(str)
                                i++
                            } else if (i == 2) {
                                sellBuy!!.businessAmunt = StringUtils.parseLong(str)
                                i++
                            } else if (i == 3) {
                                sellBuy!!.zero = str
                                sellList!!.add(0, sellBuy)
                                i = 1
                            }
                        }
                    }
                } else {
                    sellList = ArrayList()
                    for (i in 0..19) {
                        sellList!!.add(SellBuy())
                    }
                }
            } catch (e: Exception) {
                sellList = ArrayList()
                for (i in 0..19) {
                    sellList!!.add(SellBuy())
                }
            }

            return sellList!!
        }

    /**
     * Returns null when bid_grp is null or empty. With 10 or 20 tokens the pairs become items
     * labelled "买1", "买2" and so on. For example, 20 tokens give "买1" to "买10". Other counts are
     * read as triples whose third token goes to current_num.
     */
    val buyA: List<BQHeadItem?>?
        get() {
            if (TextUtils.isEmpty(bid_grp)) return null
            val amounts = ArrayList<BQHeadItem>(0)

            val buy = bid_grp!!.split(",".toRegex(), 0).toTypedArray()
            var queueBean: BQHeadItem? = null

            // This pair branch is outside the try, so an exception here reaches the caller.
            if (buy.size == 20 || buy.size == 10) {
                var i = 1
                var id = 1
                for (str in buy) {
                    if (i == 1) {
                        queueBean = BQHeadItem()
                        queueBean!!.current_px = StringUtils.parseFloat(str)
                        queueBean.bs = "买" + id++
                        i++
                    } else if (i == 2) {
                        queueBean!!.amount = StringUtils.parseLong(str)
                        i = 1
                        amounts.add(queueBean)
                    }

                }
            } else {
                try {
                    var i = 1
                    var id = 1
                    for (str in buy) {
                        if (i == 1) {
                            queueBean = BQHeadItem()
                            queueBean!!.current_px = StringUtils.parseFloat(str)
                            queueBean.bs = "买" + id++
                            i++
                        } else if (i == 2) {
                            queueBean!!.amount = StringUtils.parseLong(str)
                            i++
                        } else if (i == 3) {
                            queueBean!!.current_num = StringUtils.parseLong(str)
                            i = 1
                            amounts.add(queueBean)
                        }

                    }
                } catch (e: Exception) {
                }

            }

            return amounts
        }

    /**
     * Mirrors buyA on offer_grp with "卖" labels. Items keep the string order and are not reversed,
     * unlike getSellList.
     */
    val sellA: List<BQHeadItem?>?
        get() {
            if (TextUtils.isEmpty(offer_grp)) return null
            val amounts = ArrayList<BQHeadItem>(0)

            val buy = offer_grp!!.split(",".toRegex(), 0).toTypedArray()
            var queueBean: BQHeadItem? = null
            if (buy.size == 20 || buy.size == 10) {
                var i = 1
                var id = 1
                for (str in buy) {
                    if (i == 1) {
                        queueBean = BQHeadItem()
                        queueBean!!.bs = "卖" + id++
                        queueBean.current_px = StringUtils.parseFloat(str)
                        i++
                    } else if (i == 2) {
                        queueBean!!.amount = StringUtils.parseLong(str)
                        i = 1
                        amounts.add(queueBean)
                    }

                }
            } else {
                try {
                    var i = 1
                    var id = 1
                    for (str in buy) {
                        if (i == 1) {
                            queueBean = BQHeadItem()
                            queueBean!!.bs = "卖" + id++
                            queueBean.current_px = StringUtils.parseFloat(str)
                            i++
                        } else if (i == 2) {
                            queueBean!!.amount = StringUtils.parseLong(str)
                            i++
                        } else if (i == 3) {
                            queueBean!!.current_num = StringUtils.parseLong(str)
                            i = 1
                            amounts.add(queueBean)
                        }

                    }
                } catch (e: Exception) {
                }

            }

            return amounts
        }


    /**
     * Unlike buyA, only exactly 20 tokens are read as pairs. A 10-token string goes through the
     * triple branch and gives three items. It writes through setCurrent_px and setCurrent_num
     * rather than the properties.
     */
    val buy: List<BQHeadItem?>?
        get() {
            if (TextUtils.isEmpty(bid_grp)) return null
            val amounts = ArrayList<BQHeadItem>(0)

            val buy = bid_grp!!.split(",".toRegex(), 0).toTypedArray()
            var queueBean: BQHeadItem? = null

            if (buy.size == 20) {
                // The phase counter starts at 0 here, against 1 in the other parsers; it moves 0,
                // 1 for pairs and 0, 1, 2 for triples.
                var i = 0
                var id = 1
                for (str in buy) {
                    if (i == 0) {
                        queueBean = BQHeadItem()
                        queueBean!!.setCurrent_px(StringUtils.parseFloat(str))
                        queueBean.bs = "买" + id++
                        i++
                    } else if (i == 1) {
                        queueBean!!.amount = StringUtils.parseLong(str)
                        i = 0
                        amounts.add(queueBean)
                    }
                }
            } else {
                try {
                    var i = 0
                    var id = 1
                    for (str in buy) {
                        if (i == 0) {
                            queueBean = BQHeadItem()
                            queueBean!!.setCurrent_px(StringUtils.parseFloat(str))
                            queueBean.bs = "买" + id++
                            i++
                        } else if (i == 1) {
                            queueBean!!.amount = StringUtils.parseLong(str)
                            i++
                        } else if (i == 2) {
                            queueBean!!.setCurrent_num(StringUtils.parseLong(str))
                            i = 0
                            amounts.add(queueBean)
                        }

                    }
                } catch (e: Exception) {
                }

            }

            return amounts
        }

    /**
     * Mirrors buy on offer_grp: 20 tokens give "卖1" to "卖10" in string order. Other counts are
     * read as triples, and any exception in that branch is swallowed.
     */
    val sell: List<BQHeadItem?>?
        get() {
            if (TextUtils.isEmpty(offer_grp)) return null
            val amounts = ArrayList<BQHeadItem>(0)

            val sell = offer_grp!!.split(",".toRegex(), 0).toTypedArray()
            var queueBean: BQHeadItem? = null
            if (sell.size == 20) {
                var i = 0
                var bs = 1
                for (str in sell) {
                    if (i == 0) {
                        queueBean = BQHeadItem()
                        queueBean!!.bs = "卖" + bs++
                        queueBean.setCurrent_px(StringUtils.parseFloat(str))
                        i++
                    } else if (i == 1) {
                        queueBean!!.amount = StringUtils.parseLong(str)
                        i = 0
                        amounts.add(queueBean)
                    }
                }
            } else {
                try {
                    var i = 0
                    var bs = 1
                    for (str in sell) {
                        if (i == 0) {
                            queueBean = BQHeadItem()
                            queueBean!!.bs = "卖" + bs++
                            queueBean.setCurrent_px(StringUtils.parseFloat(str))
                            i++
                        } else if (i == 1) {
                            queueBean!!.amount = StringUtils.parseLong(str)
                            i++
                        } else if (i == 2) {
                            queueBean!!.setCurrent_num(StringUtils.parseLong(str))
                            i = 0
                            amounts.add(queueBean)
                        }

                    }
                } catch (e: Exception) {
                }

            }

            return amounts
        }

    /**
     * One order-book level. value and businessAmunt come from the first two tokens of a group, and
     * zero takes the raw third token in the triple format. num is not set by the parsers in this
     * class.
     */
    class SellBuy {
        var value: Float = 0.toFloat()// 报价
        var businessAmunt: Long = 0// 成交量
        var zero: String? = null
        var num: Long = 0// 数量
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StockData> = object : Parcelable.Creator<StockData> {
            override fun createFromParcel(source: Parcel): StockData {
                return StockData(source)
            }

            // Returns an array of nulls that the framework fills in as it reads the elements.
            override fun newArray(size: Int): Array<StockData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
