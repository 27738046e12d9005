package com.teltarex.security.http.socket

import android.content.Context
import com.teltarex.security.App
import com.teltarex.security.http.socketio.SocketIoHelp
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter

/**
 * The socket.io price feed of the trade screens' holdings: subscribe opens a connection to the
 * trade server with the stocks asked for (query "stock_codes=00700.HK|...") and hands each pushed
 * [code, last price] array to the listener; disconnect closes it. One connection at a time.
 */
class QuoteSocketClient private constructor() {

    private var socket: Socket? = null
    private var marginScoreListener: Emitter.Listener? = null

    companion object {
        const val EVENT_PRICE = "stock_price"
        const val EVENT_MARGIN_SCORE = "margin_score"
        private val instance = QuoteSocketClient()

        fun getInstance(): QuoteSocketClient = instance
    }

    fun subscribe(query: String, listener: Emitter.Listener, context: Context) {
        disconnect()
        val options = IO.Options()
        options.query = query
        options.forceNew = true
        val s = IO.socket(App.URL_TRADE, options)
        s.io().on(Manager.EVENT_TRANSPORT, SocketIoHelp.addSocket(context))
        s.on(EVENT_PRICE, listener)
        marginScoreListener?.let { s.on(EVENT_MARGIN_SCORE, it) }
        s.connect()
        socket = s
    }

    /** The trade home's margin-score listener ([fund account, score]), attached by the next subscribe. */
    fun onMarginScore(listener: Emitter.Listener): QuoteSocketClient {
        marginScoreListener = listener
        return this
    }

    fun unsubscribe() = disconnect()

    fun disconnect() {
        socket?.off()
        socket?.disconnect()
        socket = null
    }
}
