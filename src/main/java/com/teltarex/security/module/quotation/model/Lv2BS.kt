package com.teltarex.security.module.quotation.model

import android.support.annotation.Keep
import com.google.gson.JsonArray

/**
 * The buy and the sell rows of a level-2 order queue.
 */
@Keep
class Lv2BS {
    var buy: MutableList<JsonArray> = mutableListOf()
    var sell: MutableList<JsonArray> = mutableListOf()
}
