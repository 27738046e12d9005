/*
 * Tracks one client's Netty channel and hands its inbound text to socketInf. On activation it sets
 * the shared network status to 1 and registers the channel under clientId in ChannelRegistry; on
 * deactivation it sets the status to 0 and removes that entry. Each message is logged and passed
 * to socketInf.onResult only when socketInf is non-null. Idle events only advance a counter, and
 * exceptions are logged before the channel is closed.
 */
package com.teltarex.security.http.socket.netty

import com.teltarex.security.http.socket.SocketInf
import com.torvalio.lib.util.Logger
import io.netty.channel.ChannelHandler
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.socket.SocketChannel
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.handler.timeout.IdleState
import io.netty.handler.timeout.IdleStateEvent
import io.netty.util.ReferenceCountUtil

@ChannelHandler.Sharable
class NettyClientHandler(var clientId: String, var socketInf: SocketInf?) :
    SimpleChannelInboundHandler<Any>() {
    private var writerIdleCount = 0

    override fun channelRead0(ctx: ChannelHandlerContext, msg: Any?) {
        // An earlier pipeline handler must already have decoded frames to String; any other type
        // throws ClassCastException, which Netty routes to exceptionCaught.
        processMessage(ctx, msg as String)
    }

    @Throws(Exception::class)
    override fun userEventTriggered(ctx: ChannelHandlerContext, evt: Any) {

        if (evt is IdleStateEvent) {
            val state = evt.state()
            if (state != null) {
                when (state) {
                    IdleState.WRITER_IDLE -> {
                        // Counts WRITER_IDLE events and resets to 0 on the 1024th, so the value
                        // stays within 0..1023.
                        writerIdleCount++
                        if (writerIdleCount == 1024) {
                            writerIdleCount = 0
                        }
                    }
                    else -> {}
                }
            }
        }

    }

    @Throws(Exception::class)
    override fun channelActive(ctx: ChannelHandlerContext) {
        // The status lives in a companion object shared by every handler, so the most recent
        // connect or disconnect event sets it.
        NettyConstant.CLIENT_NETWORK_STATUS = 1
        val ss: Array<String> =
            arrayOf(NettyConstant.TAG, "NettyClientHandler", "-------客户端上线----------{}", clientId)
        Logger.logDebugMulti(*ss)
        ChannelRegistry.putChannel(clientId, ctx.channel() as SocketChannel)
        // Passes the event on so later handlers in the pipeline also see the activation.
        ctx.fireChannelActive()
    }

    @Throws(Exception::class)
    override fun channelInactive(ctx: ChannelHandlerContext) {
        NettyConstant.CLIENT_NETWORK_STATUS = 0
        ChannelRegistry.removeChannel(clientId)
        val ss: Array<String> =
            arrayOf(NettyConstant.TAG, "NettyClientHandler", "-------客户端下线----------", clientId)
        Logger.logDebugMulti(*ss)
    }

    @Throws(Exception::class)
    protected fun processMessage(ctx: ChannelHandlerContext, msg: String) {
        try {

            if (socketInf != null) {
                val ss: Array<String> = arrayOf(
                    NettyConstant.TAG,
                    "NettyClientHandler",
                    "-------接收到信息----------",
                    clientId,
                    "数据处理类", socketInf!!.javaClass.simpleName, msg
                )
                Logger.logDebugMulti(*ss)
                socketInf!!.onResult(msg);
            }

        } catch (e: Exception) {
        } finally {
            ReferenceCountUtil.release(msg)
        }

    }

    override fun exceptionCaught(context: ChannelHandlerContext?, e: Throwable?) {
        val ss: Array<String?> = arrayOf(
            NettyConstant.TAG,
            "NettyClientHandler",
            "-------exceptionCaught----------",
            clientId,
            e?.toString()
        )
        Logger.logDebugMulti(*ss)
        super.exceptionCaught(context, e)
        // Closing the channel leads Netty to call channelInactive, which sets the status to 0 and
        // removes the registry entry.
        context?.close()
    }


}
