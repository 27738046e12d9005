/*
 * Opens Netty TCP client connections on an RxJava io thread, one per client key, and sends
 * outgoing messages over whichever channel ChannelRegistry holds for that key. Each start path
 * builds a fresh event loop group and bootstrap and records the address in ChannelRegistry. It
 * then connects, sends a heartbeat, replays the given subscription messages, and blocks that io
 * thread until the channel closes. The companion holds the shared state: last reconnect times, one
 * CompositeDisposable for every subscription, and the listener used by the SS, SZ and switch
 * connections. sendMessage records each message in the registry before writing, so
 * sendWithReconnect and the resend methods can later reconnect and replay it.
 */
package com.teltarex.security.http.socket.netty

import android.os.Looper
import com.teltarex.security.config.AppSettings
import com.teltarex.security.config.CacheManager
import com.teltarex.security.http.socket.HKSocketInf
import com.teltarex.security.http.socket.LevelSwitch
import com.teltarex.security.http.socket.ProtoSocketInf
import com.teltarex.security.http.socket.SocketManager
import com.teltarex.security.http.socket.SocketResultListener
import com.teltarex.security.http.socket.protobuf.ByteBufEncoder
import com.teltarex.security.http.socket.protobuf.NettyClientHandler as ProtoClientHandler
import com.teltarex.security.http.socket.protobuf.ProtoDecoder
import com.teltarex.security.modle.msg.HeartBeat
import com.teltarex.security.modle.msg.ISendable
import com.teltarex.security.modle.msg.LevelSwitchMsg
import com.torvalio.lib.util.Logger
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.LevelUtil
import io.netty.bootstrap.Bootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelFuture
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.codec.LineBasedFrameDecoder
import io.netty.handler.codec.string.LineEncoder
import io.netty.handler.codec.string.LineSeparator
import io.netty.handler.codec.string.StringDecoder
import io.netty.handler.codec.string.StringEncoder
import io.netty.handler.logging.LogLevel
import io.netty.handler.logging.LoggingHandler
import io.netty.handler.timeout.IdleStateHandler
import io.netty.util.CharsetUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Random
import java.util.concurrent.TimeUnit

class NettyClient {
    /**
     * These three are assigned only inside startLine or startPb, on the io thread, so until the
     * connect task runs they read as null, null and 0.
     */
    var host: String? = null
    var port: Int = 0
    var clientId: String? = null

    /**
     *  按行分割
     */
    fun start(port: Int, host: String, clientId: String, socketInf: SocketResultListener, sendable: ISendable?) {
        // Wraps the one optional message in a map keyed by its subType so it is replayed right
        // after the heartbeat; a null message leaves the map empty, which behaves like
        // startWithoutMessage.
        var map: HashMap<String, ISendable> = HashMap()
        if (sendable != null) {
            map[sendable.subType] = sendable
        }

        startLine(port, host, clientId, socketInf, map)
    }

    fun startWithoutMessage(port: Int, host: String, clientId: String, socketInf: SocketResultListener) {
        startLine(port, host, clientId, socketInf, HashMap<String, ISendable>())
    }


    /**
     * 按行分割 报文
     *port 端口 ， host Ip ， clientId 客户端类型，socketInf 订阅接收回调 msgMap  订阅信息
     */
    fun startLine(port: Int, host: String, clientId: String, socketInf: SocketResultListener, msgMap: HashMap<String, ISendable>?) {
        // Observable.just(1) emits once on Schedulers.io(), so the caller returns at once. The
        // whole connect then runs on that io thread and stays blocked there until the channel
        // closes. The returned Disposable goes into the shared composite, so unSubscribe and
        // onDestroy clear it together with the rest.
        val subscribe = Observable.just(1)
                .subscribeOn(Schedulers.io()) //订阅，事件产生的线程
                .subscribe {
                    //判断当前是否为主线程
                    val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                    // isMainThread is only logged; because of subscribeOn(Schedulers.io()) this
                    // lambda runs on an io thread, not the main looper.
                    Logger.logDebugTagged(NettyConstant.TAG, "客户端正在启动--------------- isMainThread " + isMainThread + "  " + host + " : " + port + " " + clientId)
                    //声明一个EventLoopGroup表示Reactor线程，作为伪异步模式普通线程池。
                    val eventLoopWorkerGroup = NioEventLoopGroup()

                    // Each call creates its own group and records it in ChannelRegistry's list, in
                    // addition to shutting it down in the finally block below.
                    ChannelRegistry.eventLoopGroupList.add(eventLoopWorkerGroup)

                    val bootstrap = Bootstrap()
                    bootstrap.channel(NioSocketChannel::class.java)
                    bootstrap.handler(LoggingHandler(LogLevel.ERROR))
                    bootstrap.option(ChannelOption.SO_KEEPALIVE, true)
                    bootstrap.group(eventLoopWorkerGroup)

                    // The instance fields are written here on the io thread, not in the caller, so
                    // they reflect the most recent connect attempt of this instance.
                    this.clientId = clientId
                    this.host = host
                    this.port = port

                    // The address is registered under clientId before connecting, so the registry
                    // holds the target even when the connect later fails.
                    ChannelRegistry.mAddressMap.put(clientId, LevelSwitch(host, port))

                    var future: ChannelFuture? = null
                    try {
                        synchronized(bootstrap) {
                            bootstrap.remoteAddress(host, port)

                            bootstrap.handler(object : ChannelInitializer<Channel>() {

                                override fun initChannel(ch: Channel) {
                                    // Inbound bytes are split into lines, then decoded as UTF-8
                                    // Strings for NettyClientHandler. Outbound writes run tail to
                                    // head, so a String from sendMessage reaches LineEncoder
                                    // first. LineEncoder appends the UNIX newline and emits a
                                    // ByteBuf, which StringEncoder passes through untouched.
                                    val pipeline = ch.pipeline()
                                    /*
                                     * 链接的时候要按以下顺序加载 针对 收到报文按行切行的处理
                                     */
                                    pipeline.addLast("frameDecoder", LineBasedFrameDecoder(1073741824))
                                    /*
                                     * 字符串解码器 解析数据
                                     */
                                    pipeline.addLast("stringDecoder", StringDecoder(CharsetUtil.UTF_8))
                                    //字符串编码器  发送消息
                                    pipeline.addLast("stringEncoder", StringEncoder(CharsetUtil.UTF_8))
                                    pipeline.addLast("lineEncoder", LineEncoder(LineSeparator.UNIX, CharsetUtil.UTF_8))
                                    //设置 客户端 与 服务端的无操作时间
                                    pipeline.addLast("ping", IdleStateHandler(NettyConstant.WRITE_WAIT_SECONDS,
                                            NettyConstant.WRITE_WAIT_SECONDS, NettyConstant.WRITE_WAIT_SECONDS, TimeUnit.SECONDS))
                                    // The handler is built with the same clientId and listener
                                    // passed to startLine, which ties received lines to this
                                    // connection key.
                                    pipeline.addLast("handler", NettyClientHandler(clientId, socketInf))
                                }
                            })

                            future = bootstrap.connect(host, port)
                        }
                        // sync() blocks until the connect attempt completes and rethrows its cause
                        // on failure, so an unreachable host goes straight to the catch block
                        // below.
                        future!!.sync()
                        if (future!!.isSuccess) {
                            // The companion socketChannel is overwritten by every successful
                            // connect, whatever its clientId; sendMessage does not read it and
                            // looks channels up in ChannelRegistry instead.
                            socketChannel = future!!.channel() as SocketChannel
                            // The heartbeat and the replayed messages all go through sendMessage.
                            // That method finds the channel by clientId in ChannelRegistry; if
                            // none is registered for this key at that moment, it takes the
                            // reconnect path instead of writing.
                            Logger.logDebugMulti(NettyConstant.TAG, "客户端完成启动------------,ip为{},端口为{} : " + host + " : " + port, clientId)
                            // send heartbeat
                            sendMessage(HeartBeat(), clientId)

                            // Because the map is keyed by subType, at most one message per subType
                            // is replayed, in HashMap iteration order.
                            if (msgMap != null && !msgMap.isEmpty()) {
                                val iterator = msgMap.entries.iterator()
                                while (iterator.hasNext()) {
                                    val entry = iterator.next()
                                    Logger.logDebugMulti(NettyConstant.TAG, "当前订阅-客户端重连启动------------,ip为{},端口为{} : " + host + " : " + port
                                            , clientId, entry.value.topic, entry.value.subType)

                                    // Each replayed message is also stored again in
                                    // ChannelRegistry's message map by sendMessage.
                                    NettyClient.sendMessage(entry.value, clientId)
                                }
                            }
                        }
                        // Blocks this io thread for the whole life of the connection; the finally
                        // block runs only after the channel closes, so every live connection holds
                        // one io thread.
                        future?.channel()?.closeFuture()?.sync()
                    } catch (e: Throwable) {

                        // Failures are only logged here, with no retry. A new attempt happens only
                        // when a later sendMessage finds no open channel or when a resend method
                        // runs.
                        Logger.logDebugMulti(NettyConstant.TAG, "客户端连接失败------------,ip为{},端口为{} : " + host + " : " + port, e.toString(), clientId, e.toString())

                    } finally {
                        // Releases the group's threads after a close or a failure; the group
                        // object stays in ChannelRegistry.eventLoopGroupList.
                        eventLoopWorkerGroup!!.shutdownGracefully()
                    }
                }

        addSubscribe(subscribe)
    }

    /**
     *  pb 报文
     */
    fun startPb(port: Int, host: String, clientId: String, socketInf: SocketResultListener, msgMap: HashMap<String, ISendable>?) {
        // Follows the same flow as startLine, but uses a protobuf pipeline, HeartBeat(true) as the
        // first message, and no per-entry log while replaying.
        val subscribe = Observable.just(1)
                .subscribeOn(Schedulers.io()) //订阅，事件产生的线程
                .subscribe {
                    //判断当前是否为主线程
                    val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                    Logger.logDebugTagged(NettyConstant.TAG, "客户端正在启动--------------- isMainThread " + isMainThread)
                    //声明一个EventLoopGroup表示Reactor线程，作为伪异步模式普通线程池。
                    val eventLoopWorkerGroup = NioEventLoopGroup()

                    ChannelRegistry.eventLoopGroupList.add(eventLoopWorkerGroup)

                    val bootstrap = Bootstrap()
                    bootstrap.channel(NioSocketChannel::class.java)
                    bootstrap.handler(LoggingHandler(LogLevel.ERROR))
                    bootstrap.option(ChannelOption.SO_KEEPALIVE, true)
                    bootstrap.group(eventLoopWorkerGroup)

                    this.clientId = clientId
                    this.host = host
                    this.port = port

                    ChannelRegistry.mAddressMap.put(clientId, LevelSwitch(host, port))

                    var future: ChannelFuture? = null
                    try {
                        synchronized(bootstrap) {
                            bootstrap.remoteAddress(host, port)

                            bootstrap.handler(object : ChannelInitializer<Channel>() {

                                override fun initChannel(ch: Channel) {
                                    val pipeline = ch.pipeline()
                                    // Inbound bytes go through ProtoDecoder before
                                    // ProtoClientHandler. The outbound Strings written by
                                    // sendMessage reach StringEncoder first, which turns them into
                                    // UTF-8 ByteBufs before they pass ByteBufEncoder; no newline
                                    // is appended in this mode.
                                    pipeline.addLast(ProtoDecoder())
                                    pipeline.addLast(ByteBufEncoder())
                                    pipeline.addLast("stringEncoder", StringEncoder(CharsetUtil.UTF_8))

                                    //设置 客户端 与 服务端的无操作时间
                                    pipeline.addLast("ping", IdleStateHandler(NettyConstant.WRITE_WAIT_SECONDS,
                                            NettyConstant.WRITE_WAIT_SECONDS, NettyConstant.WRITE_WAIT_SECONDS, TimeUnit.SECONDS))
                                    pipeline.addLast(ProtoClientHandler(clientId, socketInf))
                                }
                            })
                            future = bootstrap.connect(host, port)
                        }
                        // As in startLine, sync() rethrows a failed connect, so control only
                        // reaches the success branch after a completed connection.
                        future!!.sync()

                        if (future!!.isSuccess) {
                            socketChannel = future!!.channel() as SocketChannel
                            Logger.logDebugMulti(NettyConstant.TAG, "客户端完成启动------------,ip为{},端口为{} : " + host + " : " + port, clientId)
                            // send heartbeat
                            sendMessage(HeartBeat(true), clientId)

                            if (msgMap != null && !msgMap.isEmpty()) {
                                val iterator = msgMap.entries.iterator()
                                while (iterator.hasNext()) {
                                    val entry = iterator.next()

                                    sendMessage(entry.value, clientId)
                                }
                            }
                        }

                        future?.channel()?.closeFuture()?.sync()
                    } catch (e: Throwable) {
                        Logger.logDebugMulti(NettyConstant.TAG, "客户端连接失败------------,ip为{},端口为{} : " + host + " : " + port, e.toString(), clientId, e.toString())

                    } finally {
                        eventLoopWorkerGroup!!.shutdownGracefully()

                    }
                }

        addSubscribe(subscribe)
    }

    companion object {

        /**
         * Holds the channel of the latest successful connect from either start path, regardless of
         * which key it belongs to.
         */
        var socketChannel: SocketChannel? = null
        /**
         * Last reconnect attempt times in epoch milliseconds, one per key. The code pairs them
         * this way: HK uses connectHKStockTime, SS uses connectQuantStockTime, SZ uses
         * connectSSStockTime, Quant uses connectSZStockTime and the switch connection uses
         * connectSwitchStockTime. Starting at 0 lets the first attempt through.
         */
        var connectHKStockTime = 0L
        var connectSSStockTime = 0L
        var connectSZStockTime = 0L
        var connectQuantStockTime = 0L
        var connectSwitchStockTime = 0L

        /**
         * Throttle window in milliseconds. Example: last attempt at 10,000 and now 14,999 gives
         * 4,999, which is below 5,000, so no reconnect; at 15,000 the difference reaches 5,000 and
         * the reconnect runs.
         */
        var timeDelay = 5 * 1000 //  重连时间
        var delay = 50L


        /**
         * Created lazily by addSubscribe. clear() disposes every tracked subscription but leaves
         * the composite usable for later adds.
         */
        var mCompositeDisposable: CompositeDisposable? = null

        /**
         * Listener for the SS, SZ and switch connections; while it is null those connect methods
         * start nothing.
         */
        var mASocketInf: SocketResultListener? = null

        fun unSubscribe() {
            if (mCompositeDisposable != null) {
                mCompositeDisposable!!.clear()
            }
        }

        /**
         * Every connect and every send adds one Disposable here, and a completed one stays in the
         * composite until clear() runs.
         */
        fun addSubscribe(subscription: Disposable) {
            if (mCompositeDisposable == null) {
                mCompositeDisposable = CompositeDisposable()
            }
            mCompositeDisposable!!.add(subscription)
        }

        /**
         * 发送消息
         */
        fun sendMessage(sendable: ISendable?, clientId: String) {
            if (sendable == null) {
                Logger.logDebug(NettyConstant.TAG + " error 数据 不能为空")
                return
            }
            /*
            * 每次消息发送之前都存储消息
            * */
            val channel = ChannelRegistry.getChannel(clientId)

            // The message is recorded under clientId before the channel check, so a message that
            // cannot be sent now is still available to resendPending and to the replay after a
            // reconnect.
            ChannelRegistry.putMsgMap(clientId, sendable)


            // With no registered channel, the message is not written now. It is handed to
            // sendWithReconnect, which places it in the replay map of the new connection.
            if (channel == null) {
                Logger.logDebugMulti(NettyConstant.TAG, "sendMessage", "error 发送数据失败 socketChannel == null", clientId)
                sendWithReconnect(clientId, sendable)
                return
            }

            if (channel!!.isOpen) {
                // The write runs on another one-shot io subscription, so the caller never waits on
                // the channel. The wire text is exactly sendable.toString(); in line mode the
                // pipeline adds the trailing newline.
                val subscribe = Observable.just(1).subscribeOn(Schedulers.io()).subscribe(object : Consumer<Int> {
                    override fun accept(it: Int) {
                        // Messages whose text contains "heartbeat" are sent without this log line,
                        // which keeps periodic heartbeats out of the log.
                        if (!sendable.toString().contains("heartbeat"))
                            Logger.logDebugMulti("NettyConstant + NettyClientHandler pb" + " +ProtoBuf 收到数据 + -------发送信息", clientId, sendable.toString())


                        channel.writeAndFlush(sendable.toString())
                    }
                })
                addSubscribe(subscribe)

            } else {
                // A registered but closed channel gets the same reconnect path as a missing one.
                sendWithReconnect(key = clientId, sendable = sendable)
                Logger.logDebugMulti(NettyConstant.TAG, "sendMessage", "发送数据失败 error socketChannel.isOpen = false ", clientId)
            }
        }

        /**
         *    断开重连
         */
        fun sendWithReconnect(key: String?, sendable: ISendable?) {
            // A key matching one of these constants reconnects only that connection, throttled by
            // its own timestamp. Example: HK last tried at 12,000, switch at 18,000, now 20,000.
            // HK reconnects because 8,000 is at least 5,000; the switch step skips because 2,000
            // is less.
            if (StringUtils.equals(key, NettyConstant.SOCKET_STOCK_HK)) {
                var mCurrentTime = System.currentTimeMillis() //获取系统时间
                // The timestamp is updated after the connect call even when that method starts
                // nothing because a channel already exists; connect methods return before the
                // connection completes.
                if (mCurrentTime - connectHKStockTime >= (timeDelay)) {
                    connectHKSocket(sendable)
                    connectHKStockTime = System.currentTimeMillis() //获取系统时间
                    Logger.logDebugMulti(NettyConstant.TAG, "客户端未连接服务器,发送消息失败! 尝试重连 ", key)
                }
            }

            if (StringUtils.equals(key, NettyConstant.SOCKET_STOCK_SS)) {
                var mCurrentTime = System.currentTimeMillis() //获取系统时间
                if (mCurrentTime - connectQuantStockTime >= (timeDelay)) {
                    connectSSSocket(sendable)
                    connectQuantStockTime = System.currentTimeMillis() //获取系统时间
                    Logger.logDebugMulti(NettyConstant.TAG, "客户端未连接服务器,发送消息失败! 尝试重连 ", key)
                }
            }

            if (StringUtils.equals(key, NettyConstant.SOCKET_STOCK_SZ)) {
                var mCurrentTime = System.currentTimeMillis() //获取系统时间
                if (mCurrentTime - connectSSStockTime >= (timeDelay)) {
                    connectSZSocket(sendable)
                    connectSSStockTime = System.currentTimeMillis() //获取系统时间
                    Logger.logDebugMulti(NettyConstant.TAG, "客户端未连接服务器,发送消息失败! 尝试重连 ", key)
                }
            }

            if (StringUtils.equals(key, NettyConstant.SOCKET_STOCK_QUANT)) {
                var mCurrentTime = System.currentTimeMillis() //获取系统时间
                if (mCurrentTime - connectSZStockTime >= (timeDelay)) {
                    connectQuantSocket(sendable)
                    connectSZStockTime = System.currentTimeMillis() //获取系统时间
                    Logger.logDebugMulti(NettyConstant.TAG, "客户端未连接服务器,发送消息失败! 尝试重连 ", key)
                }
            }

            var mCurrentTime = System.currentTimeMillis() //获取系统时间
            // This block runs for every key, including null and keys matching no constant, so any
            // failed send may also restart the switch connection.
            if (mCurrentTime - connectSwitchStockTime >= (timeDelay)) {
                connectSwitchSocket()
                connectSwitchStockTime = System.currentTimeMillis() //获取系统时间
                Logger.logDebugMulti(NettyConstant.TAG, "客户端未连接服务器,发送消息失败! 尝试重连 ", key)
            }
        }

        /**
         * Clears ChannelRegistry and disposes all tracked subscriptions; the reconnect timestamps
         * and mASocketInf keep their values.
         */
        fun onDestroy() {
            ChannelRegistry.onDestroy()

            if (mCompositeDisposable != null) {
                mCompositeDisposable!!.clear()
            }
        }

        /**
         * 连接SS行情
         */
        fun connectSSSocket(map: HashMap<String, ISendable>?) {
            // Outside Level 2 mode this method does nothing. Inside it, SocketManager gets the
            // shared listener when one is set and is told markActive and onDisconnect, even when
            // the address list later turns out to be empty.
            if (LevelUtil.isLevel2()) {
                if (null != mASocketInf) {
                    SocketManager.getInstance().setListener(mASocketInf)
                }
                SocketManager.getInstance().markActive()
                SocketManager.getInstance().onDisconnect()
            }

            if (LevelUtil.isLevel2()) {
                var ssList = AppSettings.getLevel2SsAddress()

                if (StringUtils.sizeOf(ssList) == 0) {
                    return
                }

                var size = ssList.size

                // Picks one address uniformly from the list; with 3 entries, index 0, 1 or 2. A
                // null port or host makes the !! throw a NullPointerException in the caller's
                // thread.
                var sample = Random().nextInt(size)

                var host = ssList.get(sample).address
                var port = ssList.get(sample).port!!
                Logger.logDebugMulti(NettyConstant.TAG, "启动SS", host + "", "" + port)
                // A new client starts only when no SS channel is registered and a listener is set;
                // otherwise the chosen address is just logged.
                if (ChannelRegistry.getChannel(NettyConstant.SOCKET_STOCK_SS) == null) {
                    if (mASocketInf != null) {
                        val mStockClient = NettyClient()
                        mStockClient.startLine(port, host!!, NettyConstant.SOCKET_STOCK_SS, mASocketInf!!, map)
                    }
                }
            }
        }

        /**
         * 连接SZ行情
         */
        fun connectSZSocket(map: HashMap<String, ISendable>?) {
            // Mirrors connectSSSocket but reads the SZ address list and registers the connection
            // under SOCKET_STOCK_SZ.
            if (LevelUtil.isLevel2()) {
                if (null != mASocketInf) {
                    SocketManager.getInstance().setListener(mASocketInf)
                }
                SocketManager.getInstance().markActive()
                SocketManager.getInstance().onDisconnect()
            }
            if (LevelUtil.isLevel2()) {
                var szList = AppSettings.getLevel2SzAddress()

                if (StringUtils.sizeOf(szList) == 0) {
                    return
                }

                var size = szList.size

                var sample = Random().nextInt(size)

                var host = szList.get(sample).address
                var port = szList.get(sample).port!!

                Logger.logDebugMulti(NettyConstant.TAG, "启动SZ", host + "", "" + port)

                if (ChannelRegistry.getChannel(NettyConstant.SOCKET_STOCK_SZ) == null) {
                    if (mASocketInf != null) {
                        val mStockClient = NettyClient()
                        mStockClient.startLine(port, host!!, NettyConstant.SOCKET_STOCK_SZ, mASocketInf!!, map)
                    }
                }
            }
        }

        /**
         * Turns the single message into a one-entry map keyed by subType. A null message or a null
         * subType gives an empty map, so the new connection replays only its heartbeat.
         */
        private fun connectSSSocket(sendable: ISendable?) {
            var map: HashMap<String, ISendable> = HashMap()
            if (sendable != null && sendable.subType != null) {
                map[sendable.subType] = sendable
            }
            connectSSSocket(map)
        }

        private fun connectSZSocket(sendable: ISendable?) {
            var map: HashMap<String, ISendable> = HashMap()
            if (sendable != null && sendable.subType != null) {
                map[sendable.subType] = sendable
            }

            connectSZSocket(map)
        }

        /**
         * 连接港股
         */
        fun connectSocket() {
            // Starts the HK connection with nothing to replay beyond the heartbeat.
            connectHKSocket(HashMap<String, ISendable>())
        }

        /**
         * 连接港股
         */
        fun connectHKSocket(map: HashMap<String, ISendable>?) {
            // Unlike SS and SZ, this needs neither Level 2 mode nor mASocketInf; it reads host and
            // port from CacheManager's baseInfo and builds a new HKSocketInf for each connection.
            if (ChannelRegistry.getChannel(NettyConstant.SOCKET_STOCK_HK) == null) {
                var mStockClient: NettyClient = NettyClient()
                Logger.logDebugMulti(NettyConstant.TAG, "启动港股", "" + CacheManager.getInstance().baseInfo.port, "" + CacheManager.getInstance().baseInfo.host)
                mStockClient.startLine(CacheManager.getInstance().baseInfo.port, CacheManager.getInstance().baseInfo.host, NettyConstant.SOCKET_STOCK_HK, HKSocketInf(), map)
            }
        }

        fun connectHKSocket(sendable: ISendable?) {
            var map: HashMap<String, ISendable> = HashMap()
            if (sendable != null && sendable.subType != null) {
                map[sendable.subType] = sendable
            }
            connectHKSocket(map)
        }

        /**
         * 连接Quant
         */
        fun connectQuantSocket() {
            connectQuantSocket(HashMap<String, ISendable>())
        }

        /**
         * 连接Quant
         */
        fun connectQuantSocket(map: HashMap<String, ISendable>?) {
            // Uses the protobuf path, startPb, with the host and port from AppSettings' socket ind
            // settings and a new ProtoSocketInf listener; it starts only if no Quant channel is
            // registered.
            if (ChannelRegistry.getChannel(NettyConstant.SOCKET_STOCK_QUANT) == null) {
                var mStockClient: NettyClient = NettyClient()
                Logger.logDebugMulti(NettyConstant.TAG, "启动Quant", "" + AppSettings.getSocketIndHost(), "" + AppSettings.getSocketIndPort())
                mStockClient.startPb(AppSettings.getSocketIndPort(), AppSettings.getSocketIndHost(), NettyConstant.SOCKET_STOCK_QUANT, ProtoSocketInf(), map)
            }
        }

        fun connectQuantSocket(sendable: ISendable?) {
            var map: HashMap<String, ISendable> = HashMap()
            if (sendable != null && sendable.subType != null) {
                map[sendable.subType] = sendable
            }

            Logger.logDebug("connectQuantSocket 2 : " + sendable + ": " + sendable?.subType)

            connectQuantSocket(map)
        }

        /**
         * 切换推送
         */
        fun connectSwitchSocket() {
            // The switch connection always replays one new LevelSwitchMsg after its heartbeat, and
            // starts only when no switch channel is registered and mASocketInf is set.
            if (ChannelRegistry.getChannel(NettyConstant.SOCKET_STOCK_SWITCH) == null) {
                if (mASocketInf != null) {
                    val mStockClient = NettyClient()
                    Logger.logDebugMulti(NettyConstant.TAG, "启动切换类", "" + AppSettings.getSocketNoticeHost(), "" + AppSettings.getSocketNoticePort())
                    mStockClient.start(AppSettings.getSocketNoticePort(), AppSettings.getSocketNoticeHost(), NettyConstant.SOCKET_STOCK_SWITCH, mASocketInf!!, LevelSwitchMsg())
                }
            }
        }

        /**
         * 按缓存的订阅信息尝试重连
         */
        fun resendPending() {
            // Walks every recorded message and reconnects its key under the same throttle rules as
            // sendWithReconnect, replaying that stored message.
            var iterator = ChannelRegistry.msgMap.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val key = entry.key

                if (StringUtils.equals(key, NettyConstant.SOCKET_STOCK_HK)) {
                    var mCurrentTime = System.currentTimeMillis()
                    if (mCurrentTime - connectHKStockTime >= (timeDelay)) {
                        connectHKSocket(entry.value)
                        connectHKStockTime = System.currentTimeMillis()
                        Logger.logDebugMulti(NettyConstant.TAG, "客户端未连接服务器,发送消息失败! 尝试重连 ", key)
                    }
                }
                if (StringUtils.equals(key, NettyConstant.SOCKET_STOCK_SS)) {
                    var mCurrentTime = System.currentTimeMillis()
                    if (mCurrentTime - connectQuantStockTime >= (timeDelay)) {
                        connectSSSocket(entry.value)
                        connectQuantStockTime = System.currentTimeMillis()
                        Logger.logDebugMulti(NettyConstant.TAG, "客户端未连接服务器,发送消息失败! 尝试重连 ", key)
                    }
                }
                if (StringUtils.equals(key, NettyConstant.SOCKET_STOCK_SZ)) {
                    var mCurrentTime = System.currentTimeMillis()
                    if (mCurrentTime - connectSSStockTime >= (timeDelay)) {
                        connectSZSocket(entry.value)
                        connectSSStockTime = System.currentTimeMillis()
                        Logger.logDebugMulti(NettyConstant.TAG, "客户端未连接服务器,发送消息失败! 尝试重连 ", key)
                    }
                }
                if (StringUtils.equals(key, NettyConstant.SOCKET_STOCK_QUANT)) {
                    var mCurrentTime = System.currentTimeMillis()
                    if (mCurrentTime - connectSZStockTime >= (timeDelay)) {
                        connectQuantSocket(entry.value)
                        connectSZStockTime = System.currentTimeMillis()
                        Logger.logDebugMulti(NettyConstant.TAG, "客户端未连接服务器,发送消息失败! 尝试重连 ", key)
                    }
                }


                // Runs once per entry, but after the first reconnect in this loop the next entries
                // fall within the 5,000 ms window and are skipped.
                var mCurrentTime = System.currentTimeMillis()
                if (mCurrentTime - connectSwitchStockTime >= (timeDelay)) {
                    connectSwitchSocket()
                    connectSwitchStockTime = System.currentTimeMillis()
                    Logger.logDebugMulti(NettyConstant.TAG, "客户端未连接服务器,发送消息失败! 尝试重连 ", key)
                }
            }


            // Runs after the loop with no throttle check, so in Level 2 mode with no SZ channel an
            // SZ connection starts with nothing to replay, even when no SZ message was recorded.
            connectSZSocket(HashMap<String, ISendable>())

        }

        /**
         * 重新发送消息
         */
        fun resendPendingPartial() {
            // Unlike resendPending, this handles only HK and Quant entries, with no switch
            // reconnect and no trailing SZ connect.
            var iterator = ChannelRegistry.msgMap.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val key = entry.key
                if (StringUtils.equals(key, NettyConstant.SOCKET_STOCK_HK)) {
                    var mCurrentTime = System.currentTimeMillis()
                    if (mCurrentTime - connectHKStockTime >= (timeDelay)) {
                        connectHKSocket(entry.value)
                        connectHKStockTime = System.currentTimeMillis()
                        Logger.logDebugMulti(NettyConstant.TAG, "客户端未连接服务器,发送消息失败! 尝试重连 ", key)
                    }
                }
                if (StringUtils.equals(key, NettyConstant.SOCKET_STOCK_QUANT)) {
                    var mCurrentTime = System.currentTimeMillis()
                    if (mCurrentTime - connectSZStockTime >= (timeDelay)) {
                        connectQuantSocket(entry.value)
                        connectSZStockTime = System.currentTimeMillis()
                        Logger.logDebugMulti(NettyConstant.TAG, "客户端未连接服务器,发送消息失败! 尝试重连 ", key)
                    }
                }
            }
        }
    }
}
