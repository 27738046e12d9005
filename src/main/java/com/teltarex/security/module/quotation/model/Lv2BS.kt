package com.teltarex.security.module.quotation.model

import android.support.annotation.Keep
import com.google.gson.JsonArray

/**
 * Level-2 order queue of a Lv2Order: the buy and sell rows, each row a JsonArray laid out as the
 * order_fields name. Field names match the JSON keys.
 */
@Keep
class Lv2BS {
    var buy: MutableList<JsonArray> = mutableListOf()
    var sell: MutableList<JsonArray> = mutableListOf()
}
