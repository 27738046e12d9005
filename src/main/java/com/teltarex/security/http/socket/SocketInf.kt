package com.teltarex.security.http.socket

/**
 * The handlers of the quote sockets' text frames are written against this name; it is the
 * listener interface NettyClient passes around.
 */
typealias SocketInf = SocketResultListener
