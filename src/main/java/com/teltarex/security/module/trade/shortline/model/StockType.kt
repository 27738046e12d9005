package com.teltarex.security.module.trade.shortline.model

/** The short-line event filter sent in Params. */
enum class StockType(val value: String) {
    EVENT("event"), BIGORDERBUY("bigorderbuy"), BIGORDERSELL("bigordersell"), FASTIN("fastin"), FASTOUT("fastout")
}
