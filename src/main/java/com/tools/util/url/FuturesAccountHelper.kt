package com.tools.util.url

/**
 * The futures account entry of the broker list: whether it is offered and the address that opens
 * the account. Set when the broker list is loaded at start.
 */
object FuturesAccountHelper {
    var futuresEnabled: Boolean = false
    var downloadUrl: String? = null
}
