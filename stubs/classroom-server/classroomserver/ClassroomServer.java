package classroomserver;

import cn.galsalor.medusa.ProtocolConfig;
import cn.galsalor.medusa.frame.Packet;
import cn.galsalor.security.Security;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.ByteToMessageDecoder;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the live-classroom socket server: speaks the Medusa frame format with the
 * project's own Packet header and Security body cipher on 127.0.0.1, answers each request from
 * what it was sent (see {@link Classroom}) and pushes notifies to the members of a room.
 */
public final class ClassroomServer {
    /** A received request: its header, the plain body and the channel it came on. */
    public static final class Request {
        public final Packet header;
        public final ByteBuffer body;
        public final Channel channel;

        Request(Packet header, byte[] body, Channel channel) {
            this.header = header;
            this.body = ByteBuffer.wrap(body);
            this.channel = channel;
        }
    }

    private final EventLoopGroup group = new NioEventLoopGroup(2);
    private final Classroom classroom;
    private final Map<Long, Channel> online = new ConcurrentHashMap<>();
    private Channel serverChannel;

    public ClassroomServer(Classroom classroom) {
        this.classroom = classroom;
    }

    /** The bound port. */
    public int port() {
        return ((InetSocketAddress) serverChannel.localAddress()).getPort();
    }

    public Classroom classroom() {
        return classroom;
    }

    /** Binds 127.0.0.1:[port] (0 picks a free port) and returns the bound port. */
    public int start(int port) throws InterruptedException {
        serverChannel = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new FrameDecoder(), new RequestHandler());
                    }
                })
                .bind("127.0.0.1", port).sync().channel();
        return ((InetSocketAddress) serverChannel.localAddress()).getPort();
    }

    public void stop() {
        if (serverChannel != null) {
            serverChannel.close().syncUninterruptibly();
        }
        group.shutdownGracefully();
    }

    /** Writes a reply to [request]: same command and sequence, the given plain body. */
    public void reply(Request request, byte[] body) {
        write(request.channel, request.header.getCommand(), request.header.getSequence(), body);
    }

    /** Pushes a notify with [command] to the user [uid] if connected and logged in. */
    public void push(long uid, int command, byte[] body) {
        push(uid, command, 0L, body);
    }

    /** Pushes a notify with [command] to the user [uid] if connected and logged in, [sourceUid] in its header. */
    public void push(long uid, int command, long sourceUid, byte[] body) {
        Channel channel = online.get(uid);
        if (channel != null && channel.isActive()) {
            write(channel, command, 0, sourceUid, body);
        }
    }

    /** Whether [uid] is connected and logged in. */
    boolean isOnline(long uid) {
        Channel channel = online.get(uid);
        return channel != null && channel.isActive();
    }

    void bindUser(long uid, Channel channel) {
        online.values().removeIf(bound -> bound == channel);
        online.put(uid, channel);
    }

    private static void write(Channel channel, int command, int sequence, byte[] plain) {
        write(channel, command, sequence, 0L, plain);
    }

    private static void write(Channel channel, int command, int sequence, long sourceUid, byte[] plain) {
        Packet header = Packet.build(command, plain.length, sourceUid, false);
        header.setSequence(sequence);
        byte[] body = plain.clone();
        Security.getInstance().EncryptByPubKey(body, body.length, (short) header.getKeyIndex(), 2);
        ByteBuf out = channel.alloc().buffer();
        out.writeBytes(header.toBytes());
        out.writeBytes(body);
        out.writeByte(ProtocolConfig.INSTANCE.getConfiguration().getProtocolFlag().getFootFlag());
        channel.writeAndFlush(out);
    }

    private static final class FrameDecoder extends ByteToMessageDecoder {
        @Override
        protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
            if (in.readableBytes() < Packet.LENGTH) {
                return;
            }
            in.markReaderIndex();
            Packet header = Packet.create();
            header.readFrom(in);
            if (in.readableBytes() < header.getBodyLength() + 1) {
                in.resetReaderIndex();
                return;
            }
            byte[] body = new byte[header.getBodyLength()];
            in.readBytes(body);
            in.readByte();
            if (header.getKeyIndex() == -1) {
                Security.getInstance().Decrypt(body, body.length, ProtocolConfig.INSTANCE.getBuffer(), 2);
            } else {
                Security.getInstance().DecryptByPubKey(body, body.length, (short) header.getKeyIndex(), 2);
            }
            out.add(new Request(header, body, ctx.channel()));
        }
    }

    private final class RequestHandler extends SimpleChannelInboundHandler<Request> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Request request) {
            classroom.handle(ClassroomServer.this, request);
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            online.values().remove(ctx.channel());
        }
    }

    /** Runs the server on the port given (default 10037) until the process ends. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 10037;
        System.out.println("classroom server on 127.0.0.1:" + new ClassroomServer(new Classroom()).start(port));
    }
}
