package com.model.proto.boardUSMain;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holds the descriptor and field-accessor table that DashBoardReal uses for reflection-based
 * access.
 */
public final class USBoardMain {
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_boardUSMain_DashBoardReal_descriptor;

    /**
     * The read-only view shared by DashBoardReal and its Builder, so callers can read fields from
     * either one.
     */
    public interface DashBoardRealOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.model.proto.boardUSMain.DashBoardReal)
            MessageOrBuilder {

        /**
         * <pre>
         *标的代码
         * </pre>
         *
         * <code>string prodCode = 1;</code>
         */
        String getProdCode();

        /**
         * <pre>
         *标的代码
         * </pre>
         *
         * <code>string prodCode = 1;</code>
         */
        ByteString
        getProdCodeBytes();

        /**
         * <pre>
         * 证券名称
         * </pre>
         *
         * <code>string prodName = 2;</code>
         */
        String getProdName();

        /**
         * <pre>
         * 证券名称
         * </pre>
         *
         * <code>string prodName = 2;</code>
         */
        ByteString
        getProdNameBytes();

        /**
         * <pre>
         * 代码类型
         * </pre>
         *
         * <code>string hqTypeCode = 3;</code>
         */
        String getHqTypeCode();

        /**
         * <pre>
         * 代码类型
         * </pre>
         *
         * <code>string hqTypeCode = 3;</code>
         */
        ByteString
        getHqTypeCodeBytes();

        /**
         * <pre>
         * 涨跌幅
         * </pre>
         *
         * <code>double pxChangeRate = 4;</code>
         */
        double getPxChangeRate();

        /**
         * <pre>
         * 最新价
         * </pre>
         *
         * <code>double lastPx = 5;</code>
         */
        double getLastPx();

        /**
         * <pre>
         * 换手率
         * </pre>
         *
         * <code>double turnoverRatio = 6;</code>
         */
        double getTurnoverRatio();

        /**
         * <pre>
         * 5M涨跌幅%
         * </pre>
         *
         * <code>double min5Chgpct = 7;</code>
         */
        double getMin5Chgpct();

        /**
         * <pre>
         * 成交额
         * </pre>
         *
         * <code>int64 businessBalance = 8;</code>
         */
        long getBusinessBalance();

        /**
         * <code>int64 specialMarker = 9;</code>
         */
        long getSpecialMarker();

        /**
         * <pre>
         * 市场标识
         * </pre>
         *
         * <code>string financeMic = 10;</code>
         */
        String getFinanceMic();

        /**
         * <pre>
         * 市场标识
         * </pre>
         *
         * <code>string financeMic = 10;</code>
         */
        ByteString
        getFinanceMicBytes();

        /**
         * <pre>
         * 涨跌额
         * </pre>
         *
         * <code>double pxChange = 11;</code>
         */
        double getPxChange();

        /**
         * <code>double amplitude = 12;</code>
         */
        double getAmplitude();

        /**
         * <pre>
         * 市值
         * </pre>
         *
         * <code>int64 marketValue = 13;</code>
         */
        long getMarketValue();
    }

    /**
     * Protobuf type {@code com.model.proto.boardUSMain.DashBoardReal}
     */
    public static final class DashBoardReal extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.model.proto.boardUSMain.DashBoardReal)
            DashBoardRealOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Declared before DEFAULT_INSTANCE, so it is set first during class initialization.
         */
        private static final Parser<DashBoardReal>
                PARSER = new AbstractParser<DashBoardReal>() {
            @Override
            public DashBoardReal parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Delegates to the stream constructor, which reads tags until the input ends.
                return new DashBoardReal(input, extensionRegistry);
            }
        };

        // Use DashBoardReal.newBuilder() to construct.
        private DashBoardReal(GeneratedMessageV3.Builder<?> builder) {
            // Used when a builder produces a message. Field values come from the builder rather
            // than from the defaults set by the no-argument constructor.
            super(builder);
        }
        private DashBoardReal() {
            prodCode_ = "";
            // Proto3 has no presence for scalar fields, so "" and 0 stand for both "unset" and
            // "explicitly zero".
            prodName_ = "";
            hqTypeCode_ = "";
            pxChangeRate_ = 0D;
            lastPx_ = 0D;
            turnoverRatio_ = 0D;
            min5Chgpct_ = 0D;
            businessBalance_ = 0L;
            specialMarker_ = 0L;
            financeMic_ = "";
            pxChange_ = 0D;
            amplitude_ = 0D;
            marketValue_ = 0L;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Always reports an empty set, in line with the parsing constructor discarding
            // unrecognised fields.
            return UnknownFieldSet.getDefaultInstance();
        }
        private DashBoardReal(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets every field to its proto3 default first, so fields absent from the input read
            // back as "" or 0.
            this();
            try {
                boolean done = false;
                while (!done) {
                    // The tag packs field number and wire type as (number << 3) | type, so each
                    // case below is one field. For example, 10 = 1<<3|2 is field 1 as a
                    // length-delimited string, 33 = 4<<3|1 is field 4 as a fixed 64-bit double,
                    // and 64 = 8<<3|0 is field 8 as a varint. A tag of 0 marks the end of the
                    // input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Any tag not listed is skipped and its bytes are dropped, so unknown
                        // fields never survive a parse-and-reserialize round trip. skipField
                        // returns false on an end-group tag, which also ends the loop. Where the
                        // default sits within the switch has no effect on which case is chosen.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            // Each case plainly assigns, so if a field appears more than once in
                            // the input, the last occurrence wins.
                            prodCode_ = s;
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            prodName_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            hqTypeCode_ = s;
                            break;
                        }
                        case 33: {

                            pxChangeRate_ = input.readDouble();
                            break;
                        }
                        case 41: {

                            lastPx_ = input.readDouble();
                            break;
                        }
                        case 49: {

                            turnoverRatio_ = input.readDouble();
                            break;
                        }
                        case 57: {

                            min5Chgpct_ = input.readDouble();
                            break;
                        }
                        case 64: {

                            // A varint read. Negative values occupy the full 10 bytes on the wire.
                            businessBalance_ = input.readInt64();
                            break;
                        }
                        case 72: {

                            specialMarker_ = input.readInt64();
                            break;
                        }
                        case 82: {
                            String s = input.readStringRequireUtf8();

                            financeMic_ = s;
                            break;
                        }
                        case 89: {

                            pxChange_ = input.readDouble();
                            break;
                        }
                        case 97: {

                            amplitude_ = input.readDouble();
                            break;
                        }
                        case 104: {

                            marketValue_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so a caller can see which
                // fields were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Stream read errors are rewrapped so callers only have to handle
                // InvalidProtocolBufferException from this constructor.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // This runs on both success and failure.
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return USBoardMain.internal_static_com_model_proto_boardUSMain_DashBoardReal_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Accessors are set up on first use against DashBoardReal and its Builder. Both
            // classes must keep the getter names the table expects.
            return USBoardMain.internal_static_com_model_proto_boardUSMain_DashBoardReal_fieldAccessorTable.ensureFieldAccessorsInitialized(
                            DashBoardReal.class, DashBoardReal.Builder.class);
        }

        public static final int PROD_CODE_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. Each getter converts on first use and caches the
         * result here. Volatile makes the replaced reference visible to other threads. A race
         * between two threads only repeats an equivalent conversion.
         */
        private volatile Object prodCode_;
        /**
         * <pre>
         *标的代码
         * </pre>
         *
         * <code>string prodCode = 1;</code>
         */
        @Override
        public String getProdCode() {
            Object ref = prodCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                prodCode_ = s;
                return s;
            }
        }

        /**
         * <pre>
         *标的代码
         * </pre>
         *
         * <code>string prodCode = 1;</code>
         */
        @Override
        public ByteString
        getProdCodeBytes() {
            Object ref = prodCode_;
            if (ref instanceof String) {
                // The encoded bytes are cached back into the field, so writeTo and
                // getSerializedSize, which both call this getter, encode the string only once.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                prodCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PROD_NAME_FIELD_NUMBER = 2;
        private volatile Object prodName_;
        /**
         * <pre>
         * 证券名称
         * </pre>
         *
         * <code>string prodName = 2;</code>
         */
        @Override
        public String getProdName() {
            Object ref = prodName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                prodName_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 证券名称
         * </pre>
         *
         * <code>string prodName = 2;</code>
         */
        @Override
        public ByteString
        getProdNameBytes() {
            Object ref = prodName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                prodName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int HQ_TYPE_CODE_FIELD_NUMBER = 3;
        private volatile Object hqTypeCode_;
        /**
         * <pre>
         * 代码类型
         * </pre>
         *
         * <code>string hqTypeCode = 3;</code>
         */
        @Override
        public String getHqTypeCode() {
            Object ref = hqTypeCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                hqTypeCode_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 代码类型
         * </pre>
         *
         * <code>string hqTypeCode = 3;</code>
         */
        @Override
        public ByteString
        getHqTypeCodeBytes() {
            Object ref = hqTypeCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                hqTypeCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PX_CHANGE_RATE_FIELD_NUMBER = 4;
        private double pxChangeRate_;
        /**
         * <pre>
         * 涨跌幅
         * </pre>
         *
         * <code>double pxChangeRate = 4;</code>
         */
        @Override
        public double getPxChangeRate() {
            return pxChangeRate_;
        }

        public static final int LAST_PX_FIELD_NUMBER = 5;
        private double lastPx_;
        /**
         * <pre>
         * 最新价
         * </pre>
         *
         * <code>double lastPx = 5;</code>
         */
        @Override
        public double getLastPx() {
            return lastPx_;
        }

        public static final int TURNOVER_RATIO_FIELD_NUMBER = 6;
        private double turnoverRatio_;
        /**
         * <pre>
         * 换手率
         * </pre>
         *
         * <code>double turnoverRatio = 6;</code>
         */
        @Override
        public double getTurnoverRatio() {
            return turnoverRatio_;
        }

        public static final int MIN5_CHGPCT_FIELD_NUMBER = 7;
        private double min5Chgpct_;
        /**
         * <pre>
         * 5M涨跌幅%
         * </pre>
         *
         * <code>double min5Chgpct = 7;</code>
         */
        @Override
        public double getMin5Chgpct() {
            return min5Chgpct_;
        }

        public static final int BUSINESS_BALANCE_FIELD_NUMBER = 8;
        private long businessBalance_;
        /**
         * <pre>
         * 成交额
         * </pre>
         *
         * <code>int64 businessBalance = 8;</code>
         */
        @Override
        public long getBusinessBalance() {
            return businessBalance_;
        }

        public static final int SPECIAL_MARKER_FIELD_NUMBER = 9;
        private long specialMarker_;
        /**
         * <code>int64 specialMarker = 9;</code>
         */
        @Override
        public long getSpecialMarker() {
            return specialMarker_;
        }

        public static final int FINANCE_MIC_FIELD_NUMBER = 10;
        private volatile Object financeMic_;
        /**
         * <pre>
         * 市场标识
         * </pre>
         *
         * <code>string financeMic = 10;</code>
         */
        @Override
        public String getFinanceMic() {
            Object ref = financeMic_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                financeMic_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 市场标识
         * </pre>
         *
         * <code>string financeMic = 10;</code>
         */
        @Override
        public ByteString
        getFinanceMicBytes() {
            Object ref = financeMic_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                financeMic_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PX_CHANGE_FIELD_NUMBER = 11;
        private double pxChange_;
        /**
         * <pre>
         * 涨跌额
         * </pre>
         *
         * <code>double pxChange = 11;</code>
         */
        @Override
        public double getPxChange() {
            return pxChange_;
        }

        public static final int AMPLITUDE_FIELD_NUMBER = 12;
        private double amplitude_;
        /**
         * <code>double amplitude = 12;</code>
         */
        @Override
        public double getAmplitude() {
            return amplitude_;
        }

        public static final int MARKET_VALUE_FIELD_NUMBER = 13;
        private long marketValue_;
        /**
         * <pre>
         * 市值
         * </pre>
         *
         * <code>int64 marketValue = 13;</code>
         */
        @Override
        public long getMarketValue() {
            return marketValue_;
        }

        /**
         * -1 means not yet checked, 1 means initialized, 0 means not. This type has no required
         * fields, so the check always ends at 1.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Proto3 omits fields that hold their default value, so empty strings and zeros are
            // never written. The conditions here must match getSerializedSize exactly, or the
            // precomputed size will disagree with the bytes written. Fields are written in
            // ascending field-number order.
            if (!getProdCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, prodCode_);
            }
            if (!getProdNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, prodName_);
            }
            if (!getHqTypeCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, hqTypeCode_);
            }
            // -0.0 != 0D is false in Java, so a negative zero is not written and parses back as
            // +0.0. NaN != 0D is true, so NaN is written.
            if (pxChangeRate_ != 0D) {
                output.writeDouble(4, pxChangeRate_);
            }
            if (lastPx_ != 0D) {
                output.writeDouble(5, lastPx_);
            }
            if (turnoverRatio_ != 0D) {
                output.writeDouble(6, turnoverRatio_);
            }
            if (min5Chgpct_ != 0D) {
                output.writeDouble(7, min5Chgpct_);
            }
            if (businessBalance_ != 0L) {
                // A negative int64 is written as a 10-byte varint. For example, -1 in field 8
                // costs 1 tag byte plus 10 value bytes, 11 in all.
                output.writeInt64(8, businessBalance_);
            }
            if (specialMarker_ != 0L) {
                output.writeInt64(9, specialMarker_);
            }
            if (!getFinanceMicBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, financeMic_);
            }
            if (pxChange_ != 0D) {
                output.writeDouble(11, pxChange_);
            }
            if (amplitude_ != 0D) {
                output.writeDouble(12, amplitude_);
            }
            if (marketValue_ != 0L) {
                output.writeInt64(13, marketValue_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Fields are only assigned during
            // construction, and the lazy string caching does not change the encoding, so the
            // cached size stays valid.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getProdCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, prodCode_);
            }
            if (!getProdNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, prodName_);
            }
            if (!getHqTypeCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, hqTypeCode_);
            }
            if (pxChangeRate_ != 0D) {
                // A double always costs its tag plus 8 bytes. For field 4 that is 1 + 8 = 9 bytes.
                size += CodedOutputStream
                        .computeDoubleSize(4, pxChangeRate_);
            }
            if (lastPx_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(5, lastPx_);
            }
            if (turnoverRatio_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(6, turnoverRatio_);
            }
            if (min5Chgpct_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(7, min5Chgpct_);
            }
            if (businessBalance_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(8, businessBalance_);
            }
            if (specialMarker_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(9, specialMarker_);
            }
            if (!getFinanceMicBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, financeMic_);
            }
            if (pxChange_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(11, pxChange_);
            }
            if (amplitude_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(12, amplitude_);
            }
            if (marketValue_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(13, marketValue_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of any other type fall through to the superclass comparison.
            if (!(obj instanceof DashBoardReal)) {
                return super.equals(obj);
            }
            DashBoardReal other = (DashBoardReal) obj;

            boolean result = true;
            result = result && getProdCode()
                    .equals(other.getProdCode());
            result = result && getProdName()
                    .equals(other.getProdName());
            result = result && getHqTypeCode()
                    .equals(other.getHqTypeCode());
            // Comparing bit patterns makes NaN equal to NaN but 0.0 unequal to -0.0. This differs
            // from ==, and hashCode uses the same bits so the two stay consistent.
            result = result && (
                    Double.doubleToLongBits(getPxChangeRate())
                            == Double.doubleToLongBits(
                            other.getPxChangeRate()));
            result = result && (
                    Double.doubleToLongBits(getLastPx())
                            == Double.doubleToLongBits(
                            other.getLastPx()));
            result = result && (
                    Double.doubleToLongBits(getTurnoverRatio())
                            == Double.doubleToLongBits(
                            other.getTurnoverRatio()));
            result = result && (
                    Double.doubleToLongBits(getMin5Chgpct())
                            == Double.doubleToLongBits(
                            other.getMin5Chgpct()));
            result = result && (getBusinessBalance()
                    == other.getBusinessBalance());
            result = result && (getSpecialMarker()
                    == other.getSpecialMarker());
            result = result && getFinanceMic()
                    .equals(other.getFinanceMic());
            result = result && (
                    Double.doubleToLongBits(getPxChange())
                            == Double.doubleToLongBits(
                            other.getPxChange()));
            result = result && (
                    Double.doubleToLongBits(getAmplitude())
                            == Double.doubleToLongBits(
                            other.getAmplitude()));
            result = result && (getMarketValue()
                    == other.getMarketValue());
            return result;
        }

        @Override
        public int hashCode() {
            // 0 doubles as "not computed", so a message whose hash really is 0 recomputes it on
            // every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Mixing in the descriptor means messages of different types with the same values hash
            // differently. Each field number is mixed in before its value, so equal values in
            // different fields do not cancel out.
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + PROD_CODE_FIELD_NUMBER;
            hash = (53 * hash) + getProdCode().hashCode();
            hash = (37 * hash) + PROD_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getProdName().hashCode();
            hash = (37 * hash) + HQ_TYPE_CODE_FIELD_NUMBER;
            hash = (53 * hash) + getHqTypeCode().hashCode();
            hash = (37 * hash) + PX_CHANGE_RATE_FIELD_NUMBER;
            // The double's bit pattern is hashed, matching the comparison used in equals.
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getPxChangeRate()));
            hash = (37 * hash) + LAST_PX_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getLastPx()));
            hash = (37 * hash) + TURNOVER_RATIO_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getTurnoverRatio()));
            hash = (37 * hash) + MIN5_CHGPCT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getMin5Chgpct()));
            hash = (37 * hash) + BUSINESS_BALANCE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getBusinessBalance());
            hash = (37 * hash) + SPECIAL_MARKER_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getSpecialMarker());
            hash = (37 * hash) + FINANCE_MIC_FIELD_NUMBER;
            hash = (53 * hash) + getFinanceMic().hashCode();
            hash = (37 * hash) + PX_CHANGE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getPxChange()));
            hash = (37 * hash) + AMPLITUDE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getAmplitude()));
            hash = (37 * hash) + MARKET_VALUE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getMarketValue());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static DashBoardReal parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // The byte-array and ByteString variants throw InvalidProtocolBufferException when the
            // data is malformed.
            return PARSER.parseFrom(data);
        }
        public static DashBoardReal parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static DashBoardReal parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static DashBoardReal parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * The stream variants declare IOException because reading the stream itself can fail.
         */
        public static DashBoardReal parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static DashBoardReal parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, then exactly that many bytes. This lets several
         * messages follow one another on the same stream.
         */
        public static DashBoardReal parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static DashBoardReal parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static DashBoardReal parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static DashBoardReal parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // Starts from the all-defaults instance, so a fresh builder has every field at "" or
            // 0.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(DashBoardReal prototype) {
            // Copies every field of the prototype into a builder that starts from defaults.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // Merging the default instance would add nothing, so an empty builder is returned for
            // it directly.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // The parent is passed so the builder can report changes to an enclosing builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Built once in the static initializer with every field at its default, and shared by
         * newBuilder, getDefaultInstance and getDefaultInstanceForType.
         */
        private static final DashBoardReal DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new DashBoardReal();
        }

        public static DashBoardReal getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DashBoardReal> parser() {
            return PARSER;
        }

        @Override
        public Parser<DashBoardReal> getParserForType() {
            return PARSER;
        }

        @Override
        public DashBoardReal getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }


    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_boardUSMain_DashBoardReal_fieldAccessorTable;

}
