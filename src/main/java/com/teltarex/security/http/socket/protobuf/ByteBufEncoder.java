/*
 * Passes outbound ByteBufs through unchanged by copying each one's readable bytes, starting at its
 * reader index, into the encoder's output.
 */
package com.teltarex.security.http.socket.protobuf;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

public class ByteBufEncoder extends MessageToByteEncoder<ByteBuf> {

    @Override
    protected void encode(ChannelHandlerContext ctx, ByteBuf msg, ByteBuf out) throws Exception {
        int len = msg.readableBytes();
        out.writeBytes(msg, msg.readerIndex(), len);
    }
}
