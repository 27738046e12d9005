package com.teltarex.security.http.socket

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

    companion object {
        const val EVENT_PRICE = "stock_price"
        private val instance = QuoteSocketClient()

        fun getInstance(): QuoteSocketClient = instance
    }

    fun subscribe(query: String, listener: Emitter.Listener) {
        disconnect()
        val options = IO.Options()
        options.query = query
        options.forceNew = true
        val s = IO.socket(App.URL_TRADE, options)
        s.io().on(Manager.EVENT_TRANSPORT, SocketIoHelp.addSocket(App.getContext()))
        s.on(EVENT_PRICE, listener)
        s.connect()
        socket = s
    }

    fun disconnect() {
        socket?.off()
        socket?.disconnect()
        socket = null
    }
}
