/*
 * Keeps static, process-wide registries of Netty socket channels keyed by client id, the event
 * loop groups added to eventLoopGroupList, and each client's subscription messages keyed by
 * subType. putChannel records a channel in both the id map and a flat list. onDestroy closes
 * channels from both collections, gracefully shuts down every listed group, and empties all five
 * collections. putMsgMap updates one client's subscriptions and then logs the state of every
 * client.
 */
package com.teltarex.security.http.socket.netty

import android.text.TextUtils
import com.teltarex.security.http.socket.LevelSwitch
import com.teltarex.security.modle.msg.ISendable
import com.torvalio.lib.util.Logger
import com.torvalio.lib.util.StringUtils
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel

//通道注册类
class ChannelRegistry {

    companion object {
        /**
         * Client id to its current channel; putChannel replaces an earlier entry for the same id
         * without closing it.
         */
        var map: java.util.HashMap<String, SocketChannel> = HashMap()
        var eventLoopGroupList: java.util.ArrayList<NioEventLoopGroup> = ArrayList()
        /**
         * Holds every channel passed to putChannel, including ones later replaced or removed from
         * map, until onDestroy clears it.
         */
        var socketChannelList: java.util.ArrayList<SocketChannel> = ArrayList()
        var msgMap: HashMap<String, HashMap<String, ISendable>> = HashMap()
        var mAddressMap: HashMap<String, LevelSwitch> = HashMap()

        fun getChannel(clientId: String): SocketChannel? {
            return map[clientId]
        }


        fun getMsgMap(clientId: String): HashMap<String, ISendable>? {
            if (TextUtils.isEmpty(clientId)) {
                return null
            }
            return msgMap[clientId]
        }

        /**
         * Both subType and topic empty clears all of the client's subscriptions; an empty topic
         * alone removes the entry for that subType; otherwise the sendable is stored under its
         * subType, and storing "basic" drops "kline" (and vice versa), so at most one of the two
         * is kept.
         */
        fun putMsgMap(clientId: String, sendable: ISendable?) {
            if (sendable == null) {
                return
            }
            if (TextUtils.isEmpty(clientId)) {
                return
            }
            var map = msgMap[clientId]
            if (null == map) {
                map = HashMap<String, ISendable>()
            }
            if (TextUtils.isEmpty(sendable.subType) && TextUtils.isEmpty(sendable.getTopic())) {
                map.clear()
            } else {
                if (TextUtils.isEmpty(sendable.topic)) {
                    map.remove(sendable.subType)
                } else {
                    if (StringUtils.equals(sendable.subType, "basic")) {
                        map.remove("kline")
                    } else if (StringUtils.equals(sendable.subType, "kline")) {
                        map.remove("basic")
                    }
                    map[sendable.subType] = sendable
                }
            }
            // Writing back registers a newly created map; after a clear, an empty map stays under
            // the client id.
            msgMap[clientId] = map

            // Logs the subscriptions of every client, not only this one.
            for ((key, value) in msgMap.entries) {
                if (value == null || value.size == 0) {
                    Logger.logDebugMulti(NettyConstant.TAG, "$key", "当前订阅putMsgMap 已清空")
                } else {
                    var keys: String = ""
                    for (subType in value.keys) {
                        keys += "$subType ,"
                    }
                    Logger.logDebugMulti(NettyConstant.TAG, "当前订阅putMsgMap", "$key", "${value.size}", keys)
                }
            }
        }

        fun putChannel(clientId: String, socketChannel: SocketChannel) {
            map[clientId] = socketChannel
            socketChannelList.add(socketChannel)
        }


        fun removeChannel(clientId: String) {
            if (map.containsKey(clientId)) {
                map[clientId]?.close()
            }
            // The closed channel stays in socketChannelList until onDestroy.
            map.remove(clientId)
        }

        /**
         * A channel present in both collections is closed twice here.
         */
        fun onDestroy() {
            socketChannelList?.let {
                for (socketChannel in it) {
                    socketChannel?.close()
                }
            }
            socketChannelList.clear()
            map?.let {
                for ((_, value) in it.entries) {
                    value?.let { item ->
                        item.close()
                    }
                }
            }
            map.clear()

            eventLoopGroupList?.let {
                for (eventLoopGroup in it) {
                    eventLoopGroup?.shutdownGracefully()
                }
            }
            eventLoopGroupList.clear()
            msgMap.clear()
            mAddressMap.clear()
        }

    }
}
