/*
 * A lazily created singleton reached through getInstance; its send, start and stop methods have
 * empty bodies.
 */
package com.teltarex.security.http.socket

import com.teltarex.security.modle.msg.ISendable

class SocketLevelConnection {
    companion object {
        fun getInstance() = Helper.instance
    }
    private object Helper {
        val instance = SocketLevelConnection()
    }
    fun onSocketSend(sendable: ISendable?) {}

    fun startSocket() {}
    fun stopSocket() {}
}
