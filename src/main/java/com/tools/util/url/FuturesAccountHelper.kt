package com.tools.util.url

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The futures account entry of the broker list: whether it is offered and the address that opens
 * the account. Set when the broker list is loaded at start.
 */
object FuturesAccountHelper {
    var futuresEnabled: Boolean = false
    var downloadUrl: String? = null

    /** Opens the futures broker's address in the browser; does nothing until the list has given one. */
    fun open(context: Context) {
        val url = downloadUrl
        if (futuresEnabled && !url.isNullOrEmpty()) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /** The broker row's own click: trading goes through the same address. */
    fun start(context: Context) = open(context)
}
