package com.teltarex.security.module.trade.shortline.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.teltarex.security.modle.msg.ISendable

/** The "shortline" channel: an empty topic unbinds. */
class Channel(val type: String, val topic: String)

/** One page request: count rows from the cursor begin, for a market (M/G) and an event type. */
class Params(val count: String, val begin: String, val list: Boolean, val market_type: String, val type: String)

/** The short-line subscribe request, sent as its JSON text. */
class ShortLineRequestBean(val channel: Channel, val action: String, val user: JsonObject, val params: Params) : ISendable {

    override fun parse(): ByteArray? = null

    override fun getSubType(): String = channel.type

    override fun getTopic(): String = channel.topic

    override fun toString(): String = Gson().toJson(this)
}
