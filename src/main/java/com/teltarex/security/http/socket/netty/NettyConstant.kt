/*
 * Holds process-wide mutable settings in a companion object: the network status flag that
 * NettyClientHandler writes, a log tag, timing values and string keys.
 */
package com.teltarex.security.http.socket.netty

class NettyConstant {
    companion object{
        //网络状态 正常：1 断开：0
        var CLIENT_NETWORK_STATUS: Int = 1//默认是1
        var TAG: String = "NettyConstant"
        var WRITE_WAIT_SECONDS: Long = 10;

        var RET_CONNECT_TIME=12;

        var SOCKET_STOCK_HK="socket_stock_hk"

        var SOCKET_STOCK_SWITCH="socket_stock_switch"

        var SOCKET_STOCK_SS="socket_stock_ss"

        var SOCKET_STOCK_SZ="socket_stock_sz"

        var SOCKET_STOCK_QUANT="socket_stock_quant"


    }

}
