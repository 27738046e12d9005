/*
 * Binds one client connection to clientId. On activation it sets the shared status flag to 1 and
 * registers the channel in ChannelRegistry; on deactivation it sets the flag to 0 and removes the
 * entry. Inbound objects reach socketInf only when it is a ProtoSocketInf and the object is a
 * protobuf Message, and every object is released afterwards. An exception closes the channel,
 * which leads to channelInactive.
 */
package com.teltarex.security.http.socket.protobuf

import com.google.protobuf.Message
import com.teltarex.security.http.socket.ProtoSocketInf
import com.teltarex.security.http.socket.SocketInf
import com.teltarex.security.http.socket.netty.ChannelRegistry
import com.teltarex.security.http.socket.netty.NettyConstant
import com.torvalio.lib.util.Logger
import io.netty.channel.ChannelHandler
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.channel.socket.SocketChannel
import io.netty.handler.timeout.IdleState
import io.netty.handler.timeout.IdleStateEvent
import io.netty.util.ReferenceCountUtil

/**
 * Sharable lets one instance sit in several pipelines, so clientId, socketInf and heartbeatCount
 * are shared among all of them.
 */
@ChannelHandler.Sharable
class NettyClientHandler(var clientId: String, var socketInf: SocketInf?) : ChannelInboundHandlerAdapter() {

    // 心跳计数，达到 1024 时归零
    private var heartbeatCount = 0

    /**
     * Acts only on IdleStateEvent with state WRITER_IDLE; other idle states and all other user
     * events are ignored here.
     */
    override fun userEventTriggered(ctx: ChannelHandlerContext, evt: Any) {
        if (evt is IdleStateEvent) {
            when (evt.state()) {
                IdleState.WRITER_IDLE -> {
                    heartbeatCount++
                    if (heartbeatCount == 1024) {
                        heartbeatCount = 0
                    }
                    Logger.logDebugMulti(NettyConstant.TAG, "NettyClientHandler", "客户端发送心跳----------", clientId)
                }
                else -> {
                }
            }

        }
    }

    /**
     * 首次建立链接时调用
     */
    override fun channelActive(ctx: ChannelHandlerContext) {
        NettyConstant.CLIENT_NETWORK_STATUS = 1
        Logger.logDebugMulti(NettyConstant.TAG, "NettyClientHandler", "-------客户端上线----------{}", this.clientId)
        // Needs the channel to be a SocketChannel; otherwise the cast throws before the active
        // event is forwarded.
        ChannelRegistry.putChannel(this.clientId, ctx.channel() as SocketChannel)
        // Forwards activation so handlers later in the pipeline also see it.
        ctx.fireChannelActive()
    }

    override fun channelInactive(ctx: ChannelHandlerContext) {
        try {
            NettyConstant.CLIENT_NETWORK_STATUS = 0
            ChannelRegistry.removeChannel(clientId)
            Logger.logDebugMulti(NettyConstant.TAG, "NettyClientHandler", "-------客户端下线----------" ,clientId)
        } catch (serverException : Exception) {
            Logger.logDebugMulti(NettyConstant.TAG, "NettyClientHandler", "-------客户端下线----------", clientId, "$serverException")
        }
    }

    /**
     * 将收到的 protobuf 消息交给 ProtoSocketInf 处理
     */
    override fun channelRead(ctx: ChannelHandlerContext?, msg: Any?) {
        try {
            Logger.logDebugMulti(NettyConstant.TAG, "NettyClientHandler", "-------接收到信息----------", clientId ,"数据处理类")

            // Only a ProtoSocketInf gets messages, and only those of type Message. Everything else is
            // just released.
            socketInf?.let { _socketInf ->
                if (_socketInf is ProtoSocketInf && msg != null) {
                    if (msg is Message) {
                        _socketInf.doResult(msg)
                    }
                    Logger.logDebugMulti(NettyConstant.TAG, "NettyClientHandler", "-------接收到信息----------",clientId ,"数据处理类", _socketInf.javaClass.simpleName)
                }
            }

        } catch (e: Exception) {
        } finally {
            // Runs whether doResult returns or throws, and for ignored objects too, so each
            // inbound message has its reference count dropped exactly here.
            ReferenceCountUtil.release(msg)
        }
    }

    override fun exceptionCaught(ctx: ChannelHandlerContext?, cause: Throwable?) {
        Logger.logDebugMulti(NettyConstant.TAG, "NettyClientHandler", "-------exceptionCaught----------",clientId, cause?.toString())
        // The base call forwards the exception to the next handler. Closing then ends the
        // connection, which brings channelInactive and its registry removal.
        super.exceptionCaught(ctx, cause)

        ctx?.let { _ctx ->
            _ctx.close()
        }
    }
}
