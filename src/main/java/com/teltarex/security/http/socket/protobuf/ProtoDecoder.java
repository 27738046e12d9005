/*
 * Splits the inbound Netty byte stream into frames and turns each frame body into a protobuf
 * response message. decode reads an 8-byte header and waits until the whole body has arrived. It
 * then passes the body bytes and the header's type code to parseResponse, which uses the class's
 * type constants to choose a generated message parser. Each decoded message is added to the output
 * list for the next pipeline handler.
 */
package com.teltarex.security.http.socket.protobuf;

import com.google.protobuf.Message;
import com.model.proto.BBDPb;
import com.model.proto.BusinessAveragePb;
import com.model.proto.BuyOneOrderPb;
import com.model.proto.CPSJPb;
import com.model.proto.CancelOrderPb;
import com.model.proto.DDJEPb;
import com.model.proto.DPFXPb;
import com.model.proto.Ddc1Pb;
import com.model.proto.FHLPb;
import com.model.proto.FundsPb;
import com.model.proto.HeartPb;
import com.model.proto.IFundsPb;
import com.model.proto.IndentIcpPb;
import com.model.proto.L1BasicPb;
import com.model.proto.OkSIXPb;
import com.model.proto.OrderMoneyIcpPb;
import com.model.proto.OrderQtyIcpPb;
import com.model.proto.PFundsPb;
import com.model.proto.QRXSPb;
import com.model.proto.QZDLPb;
import com.model.proto.QZXSPb;
import com.model.proto.QuantPb;
import com.model.proto.SHLDPb;
import com.model.proto.SigPb;
import com.model.proto.SirtUpDownPb;
import com.model.proto.SjnPb;
import com.model.proto.SurgedRatioPb;
import com.model.proto.TradeIcpPb;
import com.model.proto.XFMMPb;
import com.model.proto.YZCYPb;
import com.model.proto.YZSLPb;
import com.model.proto.ZDJSPb;
import com.model.proto.ZDTJSPb;
import com.model.proto.ZYXSPb;
import com.model.proto.ZhshPb;
import com.model.proto.board.HKBoard;
import com.model.proto.boardUS.USBoard;
import com.model.proto.boardUSMain.USBoardMain;
import com.model.proto.usbasic.USBasicPb;
import com.model.proto.uskline.USKlinePb;
import com.model.proto.ustick.USTickPb;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;

public class ProtoDecoder extends ByteToMessageDecoder {

    /**
     * Frame type codes from the first header field. Each code is distinct, so the order of checks
     * in parseResponse never changes which parser runs, though several codes can share one parser.
     */
    public final int heartbeatType = 1;
    public final int quantType = 2;
    public final int sjnType = 4;
    public final int ddc1Type = 5;
    public final int zhshType = 6;
    public final int l1BasicType = 7;
    public final int sigType = 8;
    public final int ustickType = 9;
    public final int zyxsType = 12;
    public final int dkType = 13;
    public final int bbdType = 14;
    public final int fundsType = 15;
    public final int ifundsType = 16;
    public final int pfundsType = 17;
    public final int zdtjsType = 18;
    public final int zdjsType = 19;
    public final int cpsjType = 20;
    public final int shldType = 21;
    public final int ddjeType = 22;

    public final int dpfxType = 23;
    public final int qrxsType = 24;
    public final int surgedRatioType = 25;
    public final int cancelOrderType = 26;
    public final int buyOneOrderType = 27;
    public final int indentIcpType = 28;
    public final int tradeIcpType = 29;
    public final int orderQtyIcpType = 30;
    public final int orderMoneyIcpType = 31;

    public final int hkBoardType = 32;
    public final int usBoardType = 33;
    public final int usBoardSecondType = 35;
    public final int usBasicType = 34;
    public final int dashBoardMainType = 36;
    public final int dashBoardMainAltType = 37;

    public final int usKlineType = 38;
    public final int usBoardThirdType = 40;
    public final int usBoardFourthType = 41;

    public final int xfmmType = 43;
    public final int fhlType = 44;
    public final int qzdlType = 45;
    public final int qzrType = 46;
    public final int yzcyType = 47;
    public final int oksixType = 48;
    public final int yzslType = 49;
    /**
     * Static, unlike the instance constants above, so it can be read without a decoder instance;
     * it selects the SirtUpDownResponse parser.
     */
    public static final int SIRT_UP_DOWN = 69;

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        // The mark lets each early return rewind to the start of the header, so a partly arrived
        // frame stays whole in the buffer; ByteToMessageDecoder calls decode again once more bytes
        // come in.
        in.markReaderIndex();
        // header: type (u16), unused u16, body length (u32)
        if (in.readableBytes() < 8) {
            in.resetReaderIndex();
            return;
        }

        // Netty reads these fields big-endian by default. Example: header bytes 00 07 00 00 00 00
        // 00 10 give type 7 and a body length of 16.
        int type = in.readUnsignedShort();
        in.readUnsignedShort();
        long len = in.readUnsignedInt();
        // Example: if 20 bytes were readable at the mark, 12 remain after the header, fewer than
        // 16, so the reader index is rewound and decode waits for more data.
        if (in.readableBytes() < len) {
            in.resetReaderIndex();
            return;
        }
        // readBytes copies the body into a new buffer and moves the input's reader index past the
        // frame, so the frame is consumed even if parsing later fails; the finally block releases
        // that new buffer.
        ByteBuf byteBuf = in.readBytes((int) len);
        try {
            int available = byteBuf.readableBytes();
            byte[] array;
            int offset;
            // A heap buffer exposes its backing array, so the body is parsed in place from
            // arrayOffset plus readerIndex; a direct buffer has no array, so its bytes are first
            // copied into a fresh one starting at offset 0.
            if (byteBuf.hasArray()) {
                array = byteBuf.array();
                offset = byteBuf.arrayOffset() + byteBuf.readerIndex();
            } else {
                array = new byte[available];
                byteBuf.getBytes(byteBuf.readerIndex(), array, 0, available);
                offset = 0;
            }
            // A body that does not parse throws from here; the exception leaves decode only after
            // the finally block has released the body buffer.
            Message body = parseResponse(type, array, offset, available);
            // For a type code that parseResponse does not list, body is null and is added as it
            // is.
            out.add(body);
        } finally {
            byteBuf.release();
        }
    }


    /**
     * Compares command with each type code in turn and parses available bytes of array starting at
     * offset with the matching message's parser. Example: command 2 equals quantType and yields a
     * QuantResponse.
     */
    public Message parseResponse(int command, byte[] array, int offset, int available) throws Exception {
        if (command == heartbeatType) {
            return HeartPb.heartbeatResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == quantType) {
            return QuantPb.QuantResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == sjnType) {
            return SjnPb.SjnResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == ddc1Type) {
            return Ddc1Pb.Ddc1Response.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == zhshType) {
            return ZhshPb.ZhshResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == 8) {
            return SigPb.SigResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == 7) {
            return L1BasicPb.l1BasicResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == zyxsType) {
            return ZYXSPb.ZyxsResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == dkType) {
            return BusinessAveragePb.DkResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == bbdType) {
            return BBDPb.BbdResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == fundsType) {
            return FundsPb.FundsResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == ifundsType) {
            return IFundsPb.IFundsResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == pfundsType) {
            return PFundsPb.PFundsResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == zdtjsType) {
            return ZDTJSPb.ZdtjsResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == zdjsType) {
            return ZDJSPb.ZdjsResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == cpsjType) {
            return CPSJPb.CpsjResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == shldType) {
            return SHLDPb.ShldResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == ddjeType) {
            return DDJEPb.DdjeResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == dpfxType) {
            return DPFXPb.DpfxResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == qrxsType) {
            return QRXSPb.QrxsResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == surgedRatioType) {
            return SurgedRatioPb.SurgedRatioResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == cancelOrderType) {
            return CancelOrderPb.CancelOrderResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == buyOneOrderType) {
            return BuyOneOrderPb.BuyOneOrderResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == indentIcpType) {
            return IndentIcpPb.IndentIcpResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == tradeIcpType) {
            return TradeIcpPb.TradeIcpResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == orderQtyIcpType) {
            return OrderQtyIcpPb.OrderQtyIcpResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == orderMoneyIcpType) {
            return OrderMoneyIcpPb.OrderMoneyIcpResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == hkBoardType) {
            return HKBoard.BoardResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == usBoardType || command == usBoardSecondType || command == usBoardFourthType || command == usBoardThirdType) {
            return USBoard.BoardResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == dashBoardMainType) {
            return USBoardMain.DashBoardResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == dashBoardMainAltType) {
            return USBoardMain.DashBoardResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == usBasicType) {
            return USBasicPb.USBasicResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == ustickType) {
            return USTickPb.USTickResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == usKlineType) {
            return USKlinePb.KlineResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == xfmmType) {
            return XFMMPb.XfmmResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == fhlType) {
            return FHLPb.FhlResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == qzdlType) {
            return QZDLPb.QzdlResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == qzrType) {
            return QZXSPb.QzrResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == yzcyType) {
            return YZCYPb.YzcyResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == oksixType) {
            return OkSIXPb.OksixResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == yzslType) {
            return YZSLPb.YzslResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        } else if (command == SIRT_UP_DOWN) {
            return SirtUpDownPb.SirtUpDownResponse.getDefaultInstance().getParserForType().parseFrom(array, offset, available);
        }
        // Reached for any code not matched above, including 0, the gaps 3, 10, 11, 39 and 42, and
        // every value from 50 up except 69.
        return null;
    }
}
