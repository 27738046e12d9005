package com.model.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the message classes of this proto file (Real, Trend and their OrBuilder views) and
 * the descriptors used for reflection.
 */
public final class L1BasicPb {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_com_model_proto_Trend_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_Trend_fieldAccessorTable;
    /**
     * <pre>
     *实时行情协议
     * </pre>
     * <p>
     * Protobuf type {@code com.model.proto.Real}
     */
    public static final class Real extends GeneratedMessageV3 implements RealOrBuilder {
        /**
         * specialMarker_ and fieldMarker_ are int64 fields that default to 0. date_ holds either a
         * String or a ByteString and is converted lazily by the accessors.
         */
        private long specialMarker_;
        private volatile Object date_;
        private long fieldMarker_;

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements RealOrBuilder {
            private long fieldMarker_;
            private long specialMarker_;
            private Object date_ = "";

            /**
             * <pre>
             * 标记特殊使用
             * </pre>
             */
            public Builder clearSpecialMarker() {

                specialMarker_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 日期
             * </pre>
             */
            @Override
            public String getDate() {
                // Decodes a ByteString once and caches the String in date_, so later calls return
                // the same String.
                Object ref = date_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    date_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 日期
             * </pre>
             */
            @Override
            public ByteString getDateBytes() {
                // Encodes once to UTF-8 and caches the ByteString in date_.
                Object ref = date_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    date_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 日期
             * </pre>
             */
            public Builder setDate(
                    String value) {
                // Null is rejected. clearDate resets the field instead.
                if (value == null) {
                    throw new NullPointerException();
                }

                date_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 日期
             * </pre>
             */
            public Builder clearDate() {

                // Resets to the value the default instance reports.
                date_ = getDefaultInstance().getDate();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 日期
             * </pre>
             */
            public Builder setDateBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes that are not valid UTF-8 are rejected before date_ changes.
                checkByteStringIsUtf8(value);

                date_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 字段的标识号
             * </pre>
             */
            @Override
            public long getFieldMarker() {
                return fieldMarker_;
            }

            /**
             * <pre>
             * 字段的标识号
             * </pre>
             */
            public Builder setFieldMarker(long value) {

                fieldMarker_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 字段的标识号
             * </pre>
             */
            public Builder clearFieldMarker() {

                fieldMarker_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // A Real builder always counts as initialized, so building it never fails this
                // check.
                return true;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // The given set is not stored. The builder returns itself unchanged.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    /**
     * Read access shared by Real and its Builder. String fields come in pairs: one getter for the
     * decoded text and one for the raw UTF-8 bytes.
     */
    public interface RealOrBuilder extends
            MessageOrBuilder {

        /**
         * <pre>
         * 产品代码
         * </pre>
         */
        String getProdCode();

        /**
         * <pre>
         * 产品代码
         * </pre>
         */
        ByteString
        getProdCodeBytes();

        /**
         * <pre>
         * 产品名称
         * </pre>
         */
        String getProdName();

        /**
         * <pre>
         * 产品名称
         * </pre>
         */
        ByteString
        getProdNameBytes();

        /**
         * <pre>
         * 行情类型代码
         * </pre>
         */
        String getHqTypeCode();

        /**
         * <pre>
         * 行情类型代码
         * </pre>
         */
        ByteString
        getHqTypeCodeBytes();

        /**
         * <pre>
         * 标记特殊使用
         * </pre>
         */
        long getSpecialMarker();

        /**
         * <pre>
         * 交易所允许报盘标志
         * </pre>
         */
        String getOfferGrp();

        /**
         * <pre>
         * 交易所允许报盘标志
         * </pre>
         */
        ByteString
        getOfferGrpBytes();

        /**
         * <pre>
         * 交易所允许买盘标志
         * </pre>
         */
        String getBidGrp();

        /**
         * <pre>
         * 交易所允许买盘标志
         * </pre>
         */
        ByteString
        getBidGrpBytes();

        /**
         * <pre>
         * 金融市场代码
         * </pre>
         */
        String getFinanceMic();

        /**
         * <pre>
         * 金融市场代码
         * </pre>
         */
        ByteString
        getFinanceMicBytes();

        /**
         * <pre>
         * 日期
         * </pre>
         */
        String getDate();

        /**
         * <pre>
         * 日期
         * </pre>
         */
        ByteString
        getDateBytes();

        /**
         * <pre>
         * 昨收
         * </pre>
         */
        double getPreclosePx();

        double getOpenPx();

        /**
         * <pre>
         * 涨停价
         * </pre>
         */
        double getUpPx();

        /**
         * <pre>
         * 跌停价
         * </pre>
         */
        double getDownPx();

        /**
         * <pre>
         * 最高价
         * </pre>
         */
        double getHighPx();

        /**
         * <pre>
         * 最低价
         * </pre>
         */
        double getLowPx();

        /**
         * <pre>
         * 最新价
         * </pre>
         */
        double getLastPx();

        /**
         * <pre>
         * 字段的标识号
         * </pre>
         */
        long getFieldMarker();

        /**
         * <pre>
         * 成交量
         * </pre>
         */
        long getBusinessAmount();

        /**
         * <pre>
         * 收盘价
         * </pre>
         */
        double getClosePx();

        /**
         * <pre>
         * 分笔成交
         * </pre>
         */
        String getTick();

        /**
         * <pre>
         * 分笔成交
         * </pre>
         */
        ByteString
        getTickBytes();

        /**
         * <pre>
         * 涨跌
         * </pre>
         */
        double getPxChange();

        /**
         * <pre>
         * 涨跌幅
         * </pre>
         */
        double getPxChangeRate();

        /**
         * <pre>
         * 每手成交股数
         * </pre>
         */
        long getSharesPerHand();

        /**
         * <pre>
         * 当前成交量
         * </pre>
         */
        long getCurrentAmount();

        long getMarketValue();

        long getBusinessAmountPost();

        long getBusinessAmountSharesPost();

        /**
         * <pre>
         * 流向
         * </pre>
         */
        String getTrend();

        /**
         * <pre>
         * 流向
         * </pre>
         */
        ByteString
        getTrendBytes();

        /**
         * <pre>
         * 盘前交易状态
         * </pre>
         */
        String getTradeStatusPost();

        /**
         * <pre>
         * 盘前交易状态
         * </pre>
         */
        ByteString
        getTradeStatusPostBytes();

        /**
         * <pre>
         * 盘前报盘限制
         * </pre>
         */
        String getOfferGrpPost();

        /**
         * <pre>
         * 盘前报盘限制
         * </pre>
         */
        ByteString
        getOfferGrpPostBytes();

        /**
         * <pre>
         * 盘前买盘限制
         * </pre>
         */
        String getBidGrpPost();

        /**
         * <pre>
         * 盘前买盘限制
         * </pre>
         */
        ByteString
        getBidGrpPostBytes();

        /**
         * <pre>
         * 交易状态
         * </pre>
         */
        String getTradeStatus();

        /**
         * <pre>
         * 交易状态
         * </pre>
         */
        ByteString
        getTradeStatusBytes();

        /**
         * <pre>
         * 指数名称
         * </pre>
         */
        String getIndexName();

        /**
         * <pre>
         * 指数名称
         * </pre>
         */
        ByteString
        getIndexNameBytes();

        /**
         * <pre>
         * 周转率
         * </pre>
         */
        double getTurnoverRatio();

        /**
         * <pre>
         * 此证券是否可转为债券
         * </pre>
         */
        boolean getIsBondConvertible();

        /**
         * <pre>
         * 是否债券回购
         * </pre>
         */
        boolean getIsBondRepurchase();

        /**
         * <pre>
         * 转股溢价率
         * </pre>
         */
        double getConvPremRate();

        /**
         * <pre>
         * 历史新股名称
         * </pre>
         */
        String getSubNewStockName();

        /**
         * <pre>
         * 历史新股名称
         * </pre>
         */
        ByteString
        getSubNewStockNameBytes();

        /**
         * <pre>
         * 历史新股发行时间
         * </pre>
         */
        String getIssueDate();

        /**
         * <pre>
         * 历史新股发行时间
         * </pre>
         */
        ByteString
        getIssueDateBytes();

        /**
         * <pre>
         * 历史新股发行价
         * </pre>
         */
        double getIssuePrice();

        /**
         * <pre>
         * 新股发行日期距离今天的天数
         * </pre>
         */
        long getIssueDay();

        String getFartherData();

        ByteString
        getFartherDataBytes();

        /**
         * <pre>
         * 均价
         * </pre>
         */
        double getAvgPx();

        /**
         * <pre>
         * 涨跌幅复权
         * </pre>
         */
        double getUnPxChangeRate();
    }

    /**
     * <pre>
     *行情走势协议
     * </pre>
     * <p>
     * Protobuf type {@code com.model.proto.Trend}
     */
    public static final class Trend extends GeneratedMessageV3 implements TrendOrBuilder {

        /**
         * These constants are used only by hashCode. writeTo, getSerializedSize and the parsing
         * constructor use literal numbers and tags, so renumbering a field must change all of
         * those places together.
         */
        public static final int MIN_TIME_FIELD_NUMBER = 1;
        public static final int LAST_PX_FIELD_NUMBER = 2;
        public static final int BUSINESS_AMOUNT_FIELD_NUMBER = 3;
        public static final int BUSINESS_BALANCE_FIELD_NUMBER = 4;
        public static final int AVG_PX_FIELD_NUMBER = 5;
        public static final int INDEXP_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0L;
        /**
         * Created in the static block with every field at its default. PARSER above is initialized
         * first because static fields run in source order.
         */
        private static final Trend DEFAULT_INSTANCE;
        /**
         * Builds a Trend from a coded stream through the private parsing constructor. Every
         * parseFrom and Builder.mergeFrom goes through it.
         */
        private static final Parser<Trend> PARSER =
                new AbstractParser<Trend>() {

                    @Override
                    public Trend parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Trend(input, extensionRegistry);
                    }
                };

        static {
            DEFAULT_INSTANCE = new Trend();
        }

        private volatile Object minTime_;
        private double lastPx_;
        private long businessAmount_;
        private long businessBalance_;
        private double avgPx_;
        private double indexp_;
        /**
         * -1 means not checked yet, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial, which fills in the fields right after.
         */
        private Trend(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Default values for every field. Used for DEFAULT_INSTANCE and as the starting point of
         * parsing.
         */
        private Trend() {
            minTime_ = "";
            lastPx_ = 0D;
            businessAmount_ = 0L;
            businessBalance_ = 0L;
            avgPx_ = 0D;
            indexp_ = 0D;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Unknown fields are never kept because the parser skips them, so this always reports
            // the empty set.
            return UnknownFieldSet.getDefaultInstance();
        }

        private Trend(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets every field to its default first, so a field missing from the input reads back
            // as "" or zero.
            this();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns (fieldNumber << 3) | wireType, and 0 once the input is
                    // exhausted, so the cases below match those combined values, not bare field
                    // numbers. When a field appears twice, the later value overwrites the earlier
                    // one.
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 means the end of the input. Parsing stops with whatever
                        // fields were read.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags for fields this class does not know are skipped and their bytes
                            // discarded, not kept as unknown fields. skipField returns false on an
                            // end-group tag, which also ends this message.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2: field 1 with wire type 2, the length-delimited
                        // encoding for minTime.
                        case 10: {
                            minTime_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Tag 17 is (2 << 3) | 1: field 2 as a fixed 8-byte double.
                        case 17: {

                            lastPx_ = input.readDouble();
                            break;
                        }
                        // Tag 24 is (3 << 3) | 0: field 3 as a varint.
                        case 24: {

                            businessAmount_ = input.readInt64();
                            break;
                        }
                        // Tag 32 is (4 << 3) | 0: field 4 as a varint.
                        case 32: {

                            businessBalance_ = input.readInt64();
                            break;
                        }
                        // Tag 41 is (5 << 3) | 1: field 5 as a fixed 8-byte double.
                        case 41: {

                            avgPx_ = input.readDouble();
                            break;
                        }
                        // Tag 49 is (6 << 3) | 1: field 6 as a fixed 8-byte double.
                        case 49: {

                            indexp_ = input.readDouble();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so Builder.mergeFrom can
                // still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped the same way, so callers see one exception type
                // that carries the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so the partial message handed out with an
                // exception is in the same final state as a complete one.
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return L1BasicPb.internal_static_com_model_proto_Trend_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the reflective accessors to Trend and Builder
            // on first use. setField, clearField and the fallback mergeFrom go through this table.
            return L1BasicPb.internal_static_com_model_proto_Trend_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Trend.class, Builder.class);
        }

        /**
         * <pre>
         * 分钟
         * </pre>
         * <p>
         * <code>string minTime = 1;</code>
         */
        @Override
        public String getMinTime() {
            // minTime_ holds either a String or the ByteString read from the wire. The first call
            // decodes it and caches the String. The field is volatile so the cached value is
            // published to other threads; threads racing here only decode twice.
            Object ref = minTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                minTime_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 分钟
         * </pre>
         * <p>
         * <code>string minTime = 1;</code>
         */
        @Override
        public ByteString getMinTimeBytes() {
            // The reverse of getMinTime: encodes the String once as UTF-8 and caches the bytes.
            // writeTo and getSerializedSize rely on this cache.
            Object ref = minTime_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                minTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 最新价
         * </pre>
         * <p>
         * <code>double lastPx = 2;</code>
         */
        @Override
        public double getLastPx() {
            return lastPx_;
        }

        /**
         * <pre>
         * 成交量
         * </pre>
         * <p>
         * <code>int64 businessAmount = 3;</code>
         */
        @Override
        public long getBusinessAmount() {
            return businessAmount_;
        }

        /**
         * <pre>
         * 成交金额
         * </pre>
         * <p>
         * <code>int64 businessBalance = 4;</code>
         */
        @Override
        public long getBusinessBalance() {
            return businessBalance_;
        }

        /**
         * <pre>
         * 均价
         * </pre>
         * <p>
         * <code>double avgPx = 5;</code>
         */
        @Override
        public double getAvgPx() {
            return avgPx_;
        }

        /**
         * <pre>
         * 指数
         * </pre>
         * <p>
         * <code>double indexp = 6;</code>
         */
        @Override
        public double getIndexp() {
            return indexp_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Trend has no required fields, so the check always settles on true and caches it.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // A field equal to its proto3 default ("" or zero) is not written, so a reader cannot
            // tell an unset field from one set to zero. getMinTimeBytes also caches the UTF-8
            // bytes in minTime_, so writeString below receives the cached bytes.
            if (!getMinTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, minTime_);
            }
            // -0.0 != 0D is false in Java, so a negative zero is not written and reads back as
            // 0.0. Because equals compares raw bits, that copy then differs from the original. NaN
            // is written, since NaN != 0D is true.
            if (lastPx_ != 0D) {
                output.writeDouble(2, lastPx_);
            }
            if (businessAmount_ != 0L) {
                output.writeInt64(3, businessAmount_);
            }
            if (businessBalance_ != 0L) {
                output.writeInt64(4, businessBalance_);
            }
            if (avgPx_ != 0D) {
                output.writeDouble(5, avgPx_);
            }
            if (indexp_ != 0D) {
                output.writeDouble(6, indexp_);
            }
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in memoizedSize, where -1 means not yet computed. The cache holds
            // because a built Trend never changes.
            int size = memoizedSize;
            if (size != -1) return size;

            // Each condition here must match writeTo exactly, or the cached size will not equal
            // the bytes written. Example: minTime "0930" costs 1 tag byte + 1 length byte + 4 = 6,
            // each double costs 1 + 8 = 9, and businessAmount 300 costs 1 + 2 varint bytes = 3.
            size = 0;
            if (!getMinTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, minTime_);
            }
            if (lastPx_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(2, lastPx_);
            }
            if (businessAmount_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, businessAmount_);
            }
            // A negative int64 is encoded as a 10-byte varint, so such a value costs 11 bytes
            // here.
            if (businessBalance_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(4, businessBalance_);
            }
            if (avgPx_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(5, avgPx_);
            }
            if (indexp_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(6, indexp_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Trend)) {
                // Any object that is not a Trend goes to the inherited comparison instead of
                // returning false at once.
                return super.equals(obj);
            }
            Trend other = (Trend) obj;

            boolean result = true;
            // Strings compare by content after decoding, so a String and a ByteString holding the
            // same UTF-8 compare equal.
            result = result && getMinTime()
                    .equals(other.getMinTime());
            // Doubles compare by bit pattern, so NaN equals NaN here while 0.0 and -0.0 differ,
            // unlike ==.
            result = result && (
                    Double.doubleToLongBits(getLastPx())
                            == Double.doubleToLongBits(
                            other.getLastPx()));
            result = result && (getBusinessAmount()
                    == other.getBusinessAmount());
            result = result && (getBusinessBalance()
                    == other.getBusinessBalance());
            result = result && (
                    Double.doubleToLongBits(getAvgPx())
                            == Double.doubleToLongBits(
                            other.getAvgPx()));
            result = result && (
                    Double.doubleToLongBits(getIndexp())
                            == Double.doubleToLongBits(
                            other.getIndexp()));
            return result;
        }

        @Override
        public int hashCode() {
            // The hash is cached in memoizedHashCode, where 0 means not computed. A message whose
            // hash really is 0 recomputes it on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Each field mixes in its field-number constant, then its value, so two messages with
            // the same values in different fields hash differently.
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + MIN_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getMinTime().hashCode();
            hash = (37 * hash) + LAST_PX_FIELD_NUMBER;
            // Internal.hashLong folds 64 bits into an int as (int)(n ^ (n >>> 32)). For 300 the
            // result is 300.
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getLastPx()));
            hash = (37 * hash) + BUSINESS_AMOUNT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getBusinessAmount());
            hash = (37 * hash) + BUSINESS_BALANCE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getBusinessBalance());
            hash = (37 * hash) + AVG_PX_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getAvgPx()));
            hash = (37 * hash) + INDEXP_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getIndexp()));
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The byte-based overloads throw InvalidProtocolBufferException on malformed input. The
         * InputStream and CodedInputStream overloads also pass through plain IOException from the
         * stream.
         */
        public static Trend parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Trend parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Trend parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Trend parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Trend parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Trend parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Expects a varint length before the message, as written by writeDelimitedTo, and reads
         * only that many bytes.
         */
        public static Trend parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Trend parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Trend parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Trend parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // An empty builder with every field at its default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Trend prototype) {
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh builder without a
            // merge.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // A builder tied to a parent builder, which its onChanged calls then notify of edits.
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Trend getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Trend> parser() {
            return PARSER;
        }

        @Override
        public Parser<Trend> getParserForType() {
            return PARSER;
        }

        @Override
        public Trend getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <pre>
         *行情走势协议
         * </pre>
         * <p>
         * Protobuf type {@code com.model.proto.Trend}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements TrendOrBuilder {
            private Object minTime_ = "";
            private double lastPx_;
            private long businessAmount_;
            private long businessBalance_;
            private double avgPx_;
            private double indexp_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return L1BasicPb.internal_static_com_model_proto_Trend_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return L1BasicPb.internal_static_com_model_proto_Trend_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Trend.class, Builder.class);
            }

            // Construct using com.model.proto.L1BasicPb.Trend.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Trend has only scalar and string fields, so there are no nested field builders to
             * create and this check has no effect.
             */
            private void maybeForceBuilderInitialization() {
                if (Trend.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear resets the base builder state. Each field is then set back to the
                // defaults the no-arg Trend constructor uses.
                super.clear();
                minTime_ = "";

                lastPx_ = 0D;

                businessAmount_ = 0L;

                businessBalance_ = 0L;

                avgPx_ = 0D;

                indexp_ = 0D;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return L1BasicPb.internal_static_com_model_proto_Trend_descriptor;
            }

            @Override
            public Trend getDefaultInstanceForType() {
                return Trend.getDefaultInstance();
            }

            @Override
            public Trend build() {
                Trend result = buildPartial();
                // Trend's isInitialized always returns true, so build never throws here and gives
                // the same result as buildPartial.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Trend buildPartial() {
                // The field copies follow the base constructor. minTime_ is copied as it stands;
                // String and ByteString are both immutable, so the built message and the builder
                // can share it.
                Trend result = new Trend(this);
                result.minTime_ = minTime_;
                result.lastPx_ = lastPx_;
                result.businessAmount_ = businessAmount_;
                result.businessBalance_ = businessBalance_;
                result.avgPx_ = avgPx_;
                result.indexp_ = indexp_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A Trend goes to the typed merge below. Any other Message falls back to the
                // reflective merge of the base class, which works through the field accessor
                // table.
                if (other instanceof Trend) {
                    return mergeFrom((Trend) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Trend other) {
                // Merging the default instance changes nothing, so it returns at once without
                // calling onChanged.
                if (other == Trend.getDefaultInstance()) return this;
                // Only fields that differ from their default are copied, so a zero or empty field
                // in other never clears a value already set here.
                if (!other.getMinTime().isEmpty()) {
                    // Takes the raw minTime_ object, String or ByteString, so the merge does no
                    // UTF-8 conversion.
                    minTime_ = other.minTime_;
                    onChanged();
                }
                if (other.getLastPx() != 0D) {
                    setLastPx(other.getLastPx());
                }
                if (other.getBusinessAmount() != 0L) {
                    setBusinessAmount(other.getBusinessAmount());
                }
                if (other.getBusinessBalance() != 0L) {
                    setBusinessBalance(other.getBusinessBalance());
                }
                if (other.getAvgPx() != 0D) {
                    setAvgPx(other.getAvgPx());
                }
                if (other.getIndexp() != 0D) {
                    setIndexp(other.getIndexp());
                }
                // Called even when no field changed, so any non-default merge notifies listeners.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Trend parsedMessage = null;
                // If parsing fails, the finally block still merges the partial message taken from
                // the exception before the exception leaves. This builder therefore keeps every
                // field read up to the error.
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Trend) e.getUnfinishedMessage();
                    // unwrapIOException gives back the underlying IOException when the failure
                    // came from the stream, and the parse exception itself otherwise.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <pre>
             * 分钟
             * </pre>
             * <p>
             * <code>string minTime = 1;</code>
             */
            @Override
            public String getMinTime() {
                // The same decode-and-cache step in the builder. This field is not volatile, so a
                // builder shared between threads gets no visibility guarantee here.
                Object ref = minTime_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    minTime_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 分钟
             * </pre>
             * <p>
             * <code>string minTime = 1;</code>
             */
            @Override
            public ByteString getMinTimeBytes() {
                Object ref = minTime_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    minTime_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 分钟
             * </pre>
             * <p>
             * <code>string minTime = 1;</code>
             */
            public Builder setMinTime(
                    String value) {
                // Null is rejected. Use clearMinTime to reset the field to "".
                if (value == null) {
                    throw new NullPointerException();
                }

                minTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 分钟
             * </pre>
             * <p>
             * <code>string minTime = 1;</code>
             */
            public Builder clearMinTime() {

                // The default instance holds "", the proto3 default for a string.
                minTime_ = getDefaultInstance().getMinTime();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 分钟
             * </pre>
             * <p>
             * <code>string minTime = 1;</code>
             */
            public Builder setMinTimeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws on bytes that are not valid UTF-8 before anything is stored, so minTime_
                // holds only valid text.
                checkByteStringIsUtf8(value);

                minTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 最新价
             * </pre>
             * <p>
             * <code>double lastPx = 2;</code>
             */
            @Override
            public double getLastPx() {
                return lastPx_;
            }

            /**
             * <pre>
             * 最新价
             * </pre>
             * <p>
             * <code>double lastPx = 2;</code>
             */
            public Builder setLastPx(double value) {

                // Any double is accepted, including NaN and infinities. A zero is later left out
                // by writeTo.
                lastPx_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 最新价
             * </pre>
             * <p>
             * <code>double lastPx = 2;</code>
             */
            public Builder clearLastPx() {

                lastPx_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 成交量
             * </pre>
             * <p>
             * <code>int64 businessAmount = 3;</code>
             */
            @Override
            public long getBusinessAmount() {
                return businessAmount_;
            }

            /**
             * <pre>
             * 成交量
             * </pre>
             * <p>
             * <code>int64 businessAmount = 3;</code>
             */
            public Builder setBusinessAmount(long value) {

                businessAmount_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 成交量
             * </pre>
             * <p>
             * <code>int64 businessAmount = 3;</code>
             */
            public Builder clearBusinessAmount() {

                businessAmount_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 成交金额
             * </pre>
             * <p>
             * <code>int64 businessBalance = 4;</code>
             */
            @Override
            public long getBusinessBalance() {
                return businessBalance_;
            }

            /**
             * <pre>
             * 成交金额
             * </pre>
             * <p>
             * <code>int64 businessBalance = 4;</code>
             */
            public Builder setBusinessBalance(long value) {

                businessBalance_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 成交金额
             * </pre>
             * <p>
             * <code>int64 businessBalance = 4;</code>
             */
            public Builder clearBusinessBalance() {

                businessBalance_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 均价
             * </pre>
             * <p>
             * <code>double avgPx = 5;</code>
             */
            @Override
            public double getAvgPx() {
                return avgPx_;
            }

            /**
             * <pre>
             * 均价
             * </pre>
             * <p>
             * <code>double avgPx = 5;</code>
             */
            public Builder setAvgPx(double value) {

                avgPx_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 均价
             * </pre>
             * <p>
             * <code>double avgPx = 5;</code>
             */
            public Builder clearAvgPx() {

                avgPx_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 指数
             * </pre>
             * <p>
             * <code>double indexp = 6;</code>
             */
            @Override
            public double getIndexp() {
                return indexp_;
            }

            /**
             * <pre>
             * 指数
             * </pre>
             * <p>
             * <code>double indexp = 6;</code>
             */
            public Builder setIndexp(double value) {

                indexp_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 指数
             * </pre>
             * <p>
             * <code>double indexp = 6;</code>
             */
            public Builder clearIndexp() {

                indexp_ = 0D;
                onChanged();
                return this;
            }

            /**
             * The given set is not stored. The builder returns itself with no unknown fields
             * recorded.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    /**
     * Read access shared by Trend and its Builder, so code can read either one without building
     * first.
     */
    public interface TrendOrBuilder extends
            MessageOrBuilder {

        /**
         * <pre>
         * 分钟
         * </pre>
         * <p>
         * <code>string minTime = 1;</code>
         */
        String getMinTime();

        /**
         * <pre>
         * 分钟
         * </pre>
         * <p>
         * <code>string minTime = 1;</code>
         */
        ByteString
        getMinTimeBytes();

        /**
         * <pre>
         * 最新价
         * </pre>
         * <p>
         * <code>double lastPx = 2;</code>
         */
        double getLastPx();

        /**
         * <pre>
         * 成交量
         * </pre>
         * <p>
         * <code>int64 businessAmount = 3;</code>
         */
        long getBusinessAmount();

        /**
         * <pre>
         * 成交金额
         * </pre>
         * <p>
         * <code>int64 businessBalance = 4;</code>
         */
        long getBusinessBalance();

        /**
         * <pre>
         * 均价
         * </pre>
         * <p>
         * <code>double avgPx = 5;</code>
         */
        double getAvgPx();

        /**
         * <pre>
         * 指数
         * </pre>
         * <p>
         * <code>double indexp = 6;</code>
         */
        double getIndexp();
    }


}
