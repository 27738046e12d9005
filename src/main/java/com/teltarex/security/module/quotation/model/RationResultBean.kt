/*
 * A plain mutable holder for one query result. Column names in fields describe the rows in list,
 * win_rates holds nested float arrays, and every scalar figure is a String that defaults to empty.
 */
package com.teltarex.security.module.quotation.model

import com.google.gson.JsonArray

/**
 * 打新查询明细Bean
 */
class RationResultBean {
    /**
     * 列表column指示数组(字段名)
     */
    var fields: JsonArray? = null
    /**
     * 明细列表数据
     */
    var list: ArrayList<JsonArray>? = null
    /**
     * 中签率数组
     */
    var win_rates: ArrayList<ArrayList<Float>>? = null
    var hand_win_rate: String = ""
    var header_count: String = ""
    /**
     * 发行价
     */
    var issue_price: String = ""
    var offering_price: String = ""
    /**
     * 超额认购倍数
     */
    var over_subscribed_multiple: String = ""
    var pub_cb_after_str: String = ""
    /**
     * 发行手数
     */
    var pub_hand_sum: String = ""
    var purchase_num_str: String = ""
    var steady_hand: String = ""
    var win_people_num_str: String = ""
    var rlink: String = ""
    /**
     * The type is inferred as String from the empty initializer, the same as the neighbouring
     * fields that declare it.
     */
    var hq_type_code = ""
    var single_draw_money: String = ""
    var ipo_raise_funds: String = ""
    var total_raise_funds: String = ""
}
