/*
 * Medusa runs a Netty client over TCP or UDP that turns outgoing OutboundMessage objects into a
 * header, an encrypted body and a foot flag byte, and turns incoming bytes back into Frame
 * objects. Callers get a Connection from connect, and its send methods register a reply callback
 * under a "command-sequence" key before writing. Frames arriving on BASIC or LOAD_BALANCE channels
 * are matched against those keys, and the callback is posted to the Android main looper. Every
 * frame and every change of channel state also goes to the ChannelObservable in the companion
 * object, which all instances share. When a channel has sent nothing for 10 seconds it sends a
 * heartbeat and sweeps out expired callbacks, and bodies are built by per-command factories
 * registered through bindDecoder.
 */
package cn.galsalor.medusa

import android.os.Handler
import android.os.Looper
import android.util.SparseArray

import cn.galsalor.logger.LoggerFactory
import cn.galsalor.medusa.frame.Frame
import cn.galsalor.medusa.frame.MedusaRequest
import cn.galsalor.medusa.frame.OutboundMessage
import cn.galsalor.medusa.frame.Packet
import cn.galsalor.medusa.frame.PendingCallback
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.security.Security

import io.netty.bootstrap.Bootstrap
import io.netty.buffer.ByteBuf
import io.netty.channel.Channel
import io.netty.channel.ChannelDuplexHandler
import io.netty.channel.ChannelFuture
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.ChannelOutboundHandlerAdapter
import io.netty.channel.ChannelPromise
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.DatagramChannel
import io.netty.channel.socket.DatagramPacket
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioDatagramChannel
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.codec.ByteToMessageDecoder
import io.netty.handler.codec.DatagramPacketDecoder
import io.netty.handler.codec.MessageToByteEncoder
import io.netty.handler.codec.MessageToMessageDecoder
import io.netty.handler.codec.MessageToMessageEncoder
import io.netty.handler.timeout.IdleState
import io.netty.handler.timeout.IdleStateEvent
import io.netty.handler.timeout.IdleStateHandler
import io.netty.util.AttributeKey

import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Instances come only from newInstance; each one owns its bootstrap and its event loop group, and
 * the init block configures both for the chosen transport.
 */
class Medusa private constructor(private val connectType: ConnectType) {
    enum class ConnectType {
        TCP, UDP
    }

    private val bootstrap = Bootstrap()
    private val eventLoopGroup = NioEventLoopGroup(4)
    /**
     * AttributeKey.valueOf hands back the same constant for the same name, so every instance reads
     * and writes the same channel attribute.
     */
    private val tagKey = AttributeKey.valueOf<ChannelTag>("channel-tag-key")

    /**
     * A channel whose tag attribute was never set is reported as OTHER.
     */
    private fun Channel.tag(): ChannelTag {
        return this.attr(tagKey).get() ?: ChannelTag.OTHER
    }

    private val logger = LoggerFactory.getLogger(Medusa::class.java)

    /**
     * Shutting down the event loop group stops its threads, so the bootstrap cannot open further
     * channels after this.
     */
    fun release() {
        eventLoopGroup.shutdownGracefully()
    }

    /**
     * The channel is reachable through the future as soon as connect returns, even while the
     * connection attempt is still pending.
     */
    class Connection(val tag: ChannelTag, private val medusa: Medusa, private val future: ChannelFuture) {
        fun writeMessage(message: OutboundMessage): Connection {
            // The message passes through MedusaCodec on its way out; returning this allows chained
            // writes.
            future.channel().writeAndFlush(message)
            return this
        }

        fun close() {
            val channel = future.channel()
            medusa.logger.info("Close ${medusa.connectType} client channel ${with(medusa) { channel.tag() }}")
            future.channel().close()
            // For UDP, closing the connection also shuts down this instance's event loop, whereas
            // a TCP instance keeps its loop for further connections.
            if (medusa.connectType == ConnectType.UDP) {
                medusa.release()
            }
        }

        fun send(type: Int, seq: Long = 0, encrypted: Boolean = false, request: MedusaRequest? = null,
                 callback: ((Response2) -> Unit)? = null) {
            // The header's body length comes from request.length() and is 0 when there is no
            // request, so a bodiless packet carries a zero length.
            sendWithCallback(Packet.build(type, request?.length() ?: 0, seq, encrypted), request, callback)
        }

        /** The form the cluster, contact and user pieces call, naming the request [body]. */
        fun send(type: Int, seq: Long, body: MedusaRequest, callback: ((Response2) -> Unit)? = null) =
                send(type, seq, false, body, callback)

        fun sendWithCallback(packet: Packet, request: MedusaRequest? = null,
                             callback: ((Response2) -> Unit)? = null) {
            // The callback is registered before the write, so a quick reply cannot arrive before
            // its entry exists. The key joins command and sequence, so command 258 with sequence 7
            // becomes "258-7". A second send with the same pair replaces the earlier callback.
            if (callback != null) {
                medusa.logger.info("postCallback -> subscribe 0x0${Integer.toHexString(packet.command)} seq:${packet.sequence}")
                medusa.pendingCallbacks["${packet.command}-${packet.sequence}"] = PendingCallback(packet.command,
                        packet.sequence, System.currentTimeMillis(), callback)
            }
            writeMessage(OutboundMessage(packet, request))
        }

        /**
         * The value is read at call time, so it is false before the connect completes and after
         * close.
         */
        val isActive: Boolean
            get() {
                val channel = future.channel()
                return channel.isActive
            }
    }

    /**
     * Called from the heartbeat handler on each writer-idle event. Expired keys are collected
     * first, judged by PendingCallback.isValid against the current time, and then removed;
     * callbacks removed this way are never invoked.
     */
    private fun postCallbackTimeout() {
        if (!pendingCallbacks.isEmpty()) {
            val timeNow = System.currentTimeMillis()
            val timeout = pendingCallbacks.asSequence().filter { (_, pendingCallback) ->
                !pendingCallback.isValid(timeNow)
            }.map {
                it.key
            }.toList()
            if (timeout.isNotEmpty()) {
                timeout.forEach {
                    pendingCallbacks.remove(it)
                }
                logger.info("移除超时callback size:${timeout.size} lastSize:${pendingCallbacks.size}")
            }
        }
    }

    @Synchronized
    private fun postCallback(cmd: Int, seq: Int, response: Response2) {
        val key = "$cmd-$seq"
        val pendingCallback = pendingCallbacks[key]
        if (pendingCallback != null && pendingCallback.matches(cmd, seq)) {
            logger.info("postCallback -> callback 0x0${Integer.toHexString(cmd)} seq:$seq " +
                    "lastSize:${pendingCallbacks.size - 1} time:${System.currentTimeMillis() - pendingCallback.timestamp}ms")
            // The callback runs later on the main thread, not on the Netty event loop thread that
            // decoded the frame.
            mainHandler.post(CallbackRunnable(pendingCallback, this, cmd, seq, response, key))
            pendingCallbacks.remove(key)
        }
    }

    /**
     * The coroutine resumes with the Connection whether or not the connect succeeded, so callers
     * have to check isActive. The lock is held only while the attempt is started and the channel
     * attributes are set.
     */
    suspend fun connect(inetHost: String, inetPort: Int, tag: ChannelTag): Connection = suspendCoroutine { continuation ->
        lock.lock()
        val future = when (connectType) {
            ConnectType.TCP -> bootstrap.connect(inetHost, inetPort)
            // UDP makes no connection: the bootstrap records the remote address and binds a local
            // port equal to the remote port.
            ConnectType.UDP -> bootstrap.remoteAddress(inetHost, inetPort).bind(inetPort)
        }
        val connection = Connection(tag, this, future)
        // The UDP encoder reads this attribute to address each outgoing DatagramPacket.
        future.channel().attr(remoteAddressKey).set(InetSocketAddress(inetHost, inetPort))
        future.channel().attr(tagKey).set(tag)
        future.addListener(ChannelFutureListener {
            if (it.isSuccess) {
                logger.info("$tag channel connect success")
            } else {
                logger.error("$tag channel connect failed")
            }
            continuation.resume(connection)
        })
        lock.unlock()
    }

    /**
     * Handler order matters. The codec comes first, so inbound bytes are already Frames when they
     * reach ClientHandler, and outbound messages are encoded last before they reach the socket.
     */
    private fun initPipeline(channel: Channel) {
        lock.lock()
        logger.info("Init ${channel.tag()} channel by $connectType bootstrap")
        channel.pipeline().addLast(MedusaCodec(this, channel.tag()))
        // With a writer-idle time of 10 seconds and the other idle times disabled, only
        // WRITER_IDLE events are produced.
        channel.pipeline().addLast(IdleStateHandler(0, 10, 0))
        channel.pipeline().addLast(HeartbeatIdleTriggered(this, channel.tag()))
        channel.pipeline().addLast(ClientHandler(this, observable, channel.tag()))
        lock.unlock()
    }

    // 心跳的判定
    private class HeartbeatIdleTriggered(private val medusa: Medusa, private val tag: ChannelTag) : ChannelInboundHandlerAdapter() {
        /**
         * Only writer-idle events trigger a heartbeat; every other user event is passed on
         * unchanged.
         */
        override fun userEventTriggered(ctx: ChannelHandlerContext, evt: Any?) {
            if (evt is IdleStateEvent) {
                if (evt.state() == IdleState.WRITER_IDLE) {
                    medusa.logger.debug { "$tag heartbeat !!" }
                    // The heartbeat is a bodiless packet written with no callback, and writing it
                    // restarts the idle timer, so it repeats for every 10 seconds without other
                    // writes.
                    ctx.writeAndFlush(OutboundMessage(Packet.build(0x01040003, 0), null))
                    medusa.postCallbackTimeout()
                }
            } else {
                super.userEventTriggered(ctx, evt)
            }
        }
    }

    private val remoteAddressKey = AttributeKey.valueOf<InetSocketAddress>("channel-remote-address-key")

    /**
     * Any exception thrown by a callback is caught and logged, so a failing callback does not
     * propagate out of the main-looper runnable.
     */
    private class CallbackRunnable(val pendingCallback: PendingCallback, val medusa: Medusa, val cmd: Int,
                                   val seq: Int, val response: Response2, val key: String) : Runnable {

        override fun run() {
            try {
                pendingCallback.callback(response)
            } catch (e: java.lang.Exception) {
                medusa.logger.error("执行callback发生异常 ${e.message}")
            }
        }
    }

    /**
     * This duplex handler forwards reads and writes to a decoder and an encoder chosen once, when
     * it is built, from the instance's transport.
     */
    private class MedusaCodec(private val medusa: Medusa, private val tag: ChannelTag) : ChannelDuplexHandler() {
        private val logger = medusa.logger
        private val connectType = medusa.connectType

        /**
         * On TCP, ByteToMessageDecoder keeps unread stream bytes between reads, so decodePacket
         * can return without output and try again once more bytes arrive. On UDP,
         * DatagramPacketDecoder passes on only the content of each datagram.
         */
        private val inboundAdapter: ChannelInboundHandlerAdapter = when (connectType) {
            ConnectType.TCP -> object : ByteToMessageDecoder() {
                override fun decode(ctx: ChannelHandlerContext, msg: ByteBuf, out: MutableList<Any>) {
                    decodePacket(ctx, msg, out)
                }
            }
            ConnectType.UDP -> DatagramPacketDecoder(
                    object : MessageToMessageDecoder<ByteBuf>() {
                        override fun decode(ctx: ChannelHandlerContext, msg: ByteBuf, out: MutableList<Any>) {
                            decodePacket(ctx, msg, out)
                        }
                    }
            )
        }

        /**
         * On TCP, bytes are written straight into the outgoing buffer. On UDP, the encoded buffer
         * is wrapped in a DatagramPacket addressed to the remote address that connect stored.
         */
        private val outboundAdapter: ChannelOutboundHandlerAdapter = when (connectType) {
            ConnectType.TCP -> object : MessageToByteEncoder<OutboundMessage>() {
                override fun encode(ctx: ChannelHandlerContext, msg: OutboundMessage, out: ByteBuf) {
                    encodePacket(ctx, msg, out)
                }
            }
            ConnectType.UDP -> object : MessageToMessageEncoder<OutboundMessage>() {
                override fun encode(ctx: ChannelHandlerContext, msg: OutboundMessage, out: MutableList<Any>) {
                    val byteBuf = ctx.alloc().ioBuffer()
                    encodePacket(ctx, msg, byteBuf)
                    out.add(DatagramPacket(byteBuf, ctx.channel().attr(medusa.remoteAddressKey).get()))
                }
            }
        }

        /**
         * The layout is the header bytes, then the request body encrypted in place in its own
         * array, then one foot flag byte. The body length in the header was fixed when the Packet
         * was built.
         */
        private fun encodePacket(ctx: ChannelHandlerContext, msg: OutboundMessage, out: ByteBuf) {
            logger.debug { "${tag} channel encode msg about 0x0${Integer.toHexString(msg.packet.command)}" }
            medusa.lastEncodedId = "0x0${Integer.toHexString(msg.packet.command)}"
            out.writeBytes(msg.packet.toBytes())
            val req = msg.body
            if (req != null) {
                val data: ByteArray = req.encode()
                if (msg.packet.keyIndex == -1) { // -1 表示使用私钥加密
                    Security.getInstance().Encrypt(data, data.size, ProtocolConfig.buffer, 2)
                } else {
                    // Any keyIndex other than -1 is passed to EncryptByPubKey as a short key
                    // index.
                    Security.getInstance().EncryptByPubKey(data, data.size, msg.packet.keyIndex.toShort(), 2)
                }
                out.writeBytes(data)
            }
            // The foot byte comes from the protocol flags that setProtocolFlag last configured.
            out.writeByte(ProtocolConfig.configuration.protocolFlag.footFlag.toInt())
        }

        private fun decodePacket(ctx: ChannelHandlerContext, b: ByteBuf, out: MutableList<Any>) {
            logger.debug { "$tag channel start decode : buffer size : ${b.readableBytes()}" }
            // With fewer than 41 readable bytes nothing is consumed or output, so the decoder
            // waits for more data.
            if (b.readableBytes() < 41) {
                return
            }
            // The mark lets an incomplete body rewind to the start of the header, so the whole
            // packet is parsed again later.
            b.markReaderIndex()
            val h = Packet.create()
            h.readFrom(b)
            medusa.lastDecodedId = "0x0${Integer.toHexString(h.command)}"
            logger.debug { "$tag channel decode byte buffer about 0x0${Integer.toHexString(h.command)} to msg" }
            val msg = Frame(h)
            if (h.bodyLength > 0) {
                // The body and the foot byte must both be present. With bodyLength 20 and 20 bytes
                // left, 19 < 20 rewinds; with 21 bytes left the body is read and the last byte is
                // the foot.
                if (b.readableBytes() - 1 < h.bodyLength) {
                    b.resetReaderIndex()
                    return
                }
                val c = h.bodyLength
                val clientdata = ByteArray(c)
                b.readBytes(clientdata)
                if (h.keyIndex == -1) { // -1 表示使用私钥解密
                    Security.getInstance().Decrypt(clientdata, c, ProtocolConfig.buffer, 2)
                } else {
                    Security.getInstance().DecryptByPubKey(clientdata, c, h.keyIndex.toShort(), 2)
                }
                try {
                    // A failed decode is printed and swallowed, so the frame still goes on with a
                    // null body, and ClientHandler then invokes no callback for it.
                    msg.body = decoders.decode(h.command, ByteBuffer.wrap(clientdata))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            out.add(msg)
            // The foot byte is consumed without comparing it to the configured footFlag.
            b.readByte()
        }

        /**
         * These lifecycle calls are forwarded so that the delegate decoder and encoder see the
         * same events they would see if they sat in the pipeline themselves.
         */
        override fun channelRead(ctx: ChannelHandlerContext, msg: Any) = inboundAdapter.channelRead(ctx, msg)
        override fun channelInactive(ctx: ChannelHandlerContext) = inboundAdapter.channelInactive(ctx)
        override fun handlerRemoved(ctx: ChannelHandlerContext) = inboundAdapter.handlerRemoved(ctx)
        override fun write(ctx: ChannelHandlerContext, msg: Any, promise: ChannelPromise) = outboundAdapter.write(ctx, msg, promise)
    }

    private class ClientHandler(private val medusa: Medusa, private val observable: ChannelObservable,
                                private val tag: ChannelTag) : SimpleChannelInboundHandler<Frame>() {
        /**
         * Every frame goes to each ReceivedObserver, but callbacks are resolved only for BASIC and
         * LOAD_BALANCE channels, and only when the frame has a decoded body.
         */
        override fun channelRead0(context: ChannelHandlerContext, frame: Frame) {
            medusa.logger.debug { "${tag} channel read data about 0x0${Integer.toHexString(frame.header.command)}" }
            observable.notifyObservers { if (it is ReceivedObserver) it.onChannelRead(tag, frame) }
            if (tag in arrayOf(ChannelTag.BASIC, ChannelTag.LOAD_BALANCE)) {
                frame.header.let { h ->
                    val cmd = h.command
                    val seq = h.sequence
                    frame.body?.let { resp ->
                        medusa.postCallback(cmd, seq, resp)
                    }
                }
            }
        }

        private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
        override fun channelActive(ctx: ChannelHandlerContext) {
            medusa.logger.info("${tag} channel active")
            observable.notifyObservers { if (it is StateObserver) it.onChannelActive(tag) }
        }

        override fun channelInactive(ctx: ChannelHandlerContext) {
            medusa.logger.info("${tag} channel inactive")
            observable.notifyObservers { if (it is StateObserver) it.onChannelInactive(tag) }
        }

        /**
         * Any pipeline exception closes the channel. The last encoded and decoded command ids are
         * logged to show which exchange failed.
         */
        override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
            medusa.logger.error("$tag channel exception ${cause.message} decode : ${medusa.lastDecodedId} encode:${medusa.lastEncodedId}")
            ctx.close()
        }
    }

    //<cmd-seq, callback>
    private val pendingCallbacks = ConcurrentHashMap<String, PendingCallback>()

    /**
     * The same lock guards both connect and initPipeline.
     */
    private val lock = ReentrantLock()

    enum class ChannelTag {
        LOAD_BALANCE, BASIC, MEDIA_TCP, MEDIA_UDP, OTHER
    }

    /**
     * TCP channels use keep-alive and UDP channels allow broadcast, and both transports time out a
     * connect attempt after 10000 ms.
     */
    init {
        logger.info("Init $connectType medusa client")
        bootstrap.group(eventLoopGroup)
        when (connectType) {
            ConnectType.TCP -> {
                bootstrap.channel(NioSocketChannel::class.java)
                        .option(ChannelOption.SO_KEEPALIVE, true)
                        .handler(object : ChannelInitializer<SocketChannel>() {
                            override fun initChannel(channel: SocketChannel) {
                                initPipeline(channel)
                            }
                        })
            }
            ConnectType.UDP -> {
                bootstrap.channel(NioDatagramChannel::class.java)
                        .option(ChannelOption.SO_BROADCAST, true)
                        .handler(object : ChannelInitializer<DatagramChannel>() {
                            override fun initChannel(channel: DatagramChannel) {
                                initPipeline(channel)
                            }
                        })
            }
        }
        bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10000)
    }

    companion object {
        /**
         * One registry serves every Medusa instance, so a factory registered once decodes that
         * command on all channels.
         */
        private val decoders = DecoderRegistry()
        internal val observable = ChannelObservable()
        /**
         * The block receives the registry's register function and calls it with a command id and a
         * factory for each command whose body should be decoded.
         */
        fun bindDecoder(block: ((Int, () -> Response2?) -> Unit) -> Unit) {
            block(decoders::register)
        }

        fun newInstance(connectType: ConnectType) = Medusa(connectType)


        /**
         * 加密秘钥
         */
        @JvmStatic
        fun setPrivateKey(privateKey: ByteArray) {
            // This key is global and applies to every packet whose keyIndex is -1, both when
            // encrypting and when decrypting.
            ProtocolConfig.buffer = privateKey
        }

        /**
         * 协议标识
         */
        @JvmStatic
        fun setProtocolFlag(headFlag0: Byte, headFlag1: Byte, footFlag: Byte) {
            // The new flags replace the old ones for all instances; the encoder reads footFlag for
            // each outgoing packet.
            ProtocolConfig.configuration.protocolFlag = ProtocolConfig.ProtocolFlag(headFlag0, headFlag1, footFlag)
        }
    }

    /**
     * These fields are written by the codec and read only for the exception log.
     */
    private var lastDecodedId = ""
    private var lastEncodedId = ""

    /**
     * Posting through this handler runs reply callbacks on the Android main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    internal class DecoderRegistry {
        private val handlers = SparseArray<() -> Response2?>()
        fun register(id: Int, f: () -> Response2?) {
            handlers.append(id, f)
        }

        fun decode(id: Int, buffer: ByteBuffer): Response2? {
            // The factory builds a fresh Response2 for each frame, so decoded bodies never share
            // state. An unregistered command yields null.
            val invoke = handlers[id]?.invoke()
            // Decoding fills the new instance in place from the buffer, and that same instance
            // becomes the frame body.
            return if (invoke != null) {
                invoke.decode(buffer)
                invoke
            } else null
        }
    }
}
