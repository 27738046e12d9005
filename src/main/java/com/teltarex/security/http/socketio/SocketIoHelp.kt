/*
 * Builds a Socket.IO emitter listener that, given a transport, hooks its requestHeaders event and
 * sets the Cookie header to every cookie loaded from SharedPrefsCookiePersistor for the given
 * context.
 */
package com.teltarex.security.http.socketio

import android.content.Context
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import io.socket.emitter.Emitter
import io.socket.engineio.client.Transport
import java.util.ArrayList
import java.util.TreeMap

class SocketIoHelp {
    companion object {
        private val DEBUG_URL = "http://203.0.113.10:8090"

        private val RELESE_URL = "http://203.0.113.10:8090"

        // Adds the stored cookies to the request headers of the transport
        fun addSocket(context: Context) =
            Emitter.Listener {
                (it[0] as Transport).let {
                    // The handler runs each time the transport prepares request headers, so
                    // cookies are reloaded from preferences for each request.
                    it.on("requestHeaders", Emitter.Listener {
                        (it[0] as TreeMap<String, List<String>>)
                            .let {
                                val list = ArrayList<String>()
                                SharedPrefsCookiePersistor(context)
                                    .loadAll()
                                    .forEach {
                                        list.add(it.toString())
                                    }
                                // Assigning the key replaces any Cookie values already in the map.
                                it["Cookie"] = list
                            }
                    })
                }
            }

    }

}
