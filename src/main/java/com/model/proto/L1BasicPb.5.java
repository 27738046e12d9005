package com.model.proto;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class L1BasicPb {
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_l1BasicResponse_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_l1BasicResponse_fieldAccessorTable;

    public interface TrendOrBuilder extends
             MessageOrBuilder {

        /**
         * <pre>
         *指数
         * </pre>
         */
        double getIndexp();

        long getBusinessBalance();

        long getBusinessAmount();

        /**
         * <pre>
         *最新成交价格
         * </pre>
         */
        double getLastPx();

        /**
         * <pre>
         *均价
         * </pre>
         */
        double getAvgPx();

        /**
         * <pre>
         *时间
         * </pre>
         */
        String getMinTime();

        /**
         * <pre>
         *时间
         * </pre>
         */
        ByteString
        getMinTimeBytes();
    }

    public interface TickOrBuilder extends
             MessageOrBuilder {

        long getIndex();

        /**
         * <pre>
         *最新成交价格
         * </pre>
         */
        double getLastPx();

        long getBusinessAmount();

        long getBusinessDirection();

        /**
         * <pre>
         *时间
         * </pre>
         */
        String getDateTime();

        /**
         * <pre>
         *时间
         * </pre>
         */
        ByteString
        getDateTimeBytes();
    }

    /**
     * Read-only view shared by the message and its Builder.
     */
    public interface l1BasicResponseOrBuilder extends
             MessageOrBuilder {

        /**
         * <pre>
         *股票股价
         * </pre>
         *
         * <code>optional .com.model.proto.Real stockData = 1;</code>
         */
        boolean hasStockData();

        /**
         * <pre>
         *股票股价
         * </pre>
         *
         * <code>optional .com.model.proto.Real stockData = 1;</code>
         */
        Real getStockData();

        /**
         * <pre>
         *股票股价
         * </pre>
         *
         * <code>optional .com.model.proto.Real stockData = 1;</code>
         */
        RealOrBuilder getStockDataOrBuilder();

        /**
         * <pre>
         *指数
         * </pre>
         *
         * <code>optional .com.model.proto.Real indexData = 2;</code>
         */
        boolean hasIndexData();

        /**
         * <pre>
         *指数
         * </pre>
         *
         * <code>optional .com.model.proto.Real indexData = 2;</code>
         */
        Real getIndexData();

        /**
         * <pre>
         *指数
         * </pre>
         *
         * <code>optional .com.model.proto.Real indexData = 2;</code>
         */
        RealOrBuilder getIndexDataOrBuilder();

        /**
         * <pre>
         *逐笔
         * </pre>
         *
         * <code>repeated .com.model.proto.Tick ticks = 3;</code>
         */
        List<Tick>
        getTicksList();

        /**
         * <pre>
         *逐笔
         * </pre>
         *
         * <code>repeated .com.model.proto.Tick ticks = 3;</code>
         */
        Tick getTicks(int index);

        /**
         * <pre>
         *逐笔
         * </pre>
         *
         * <code>repeated .com.model.proto.Tick ticks = 3;</code>
         */
        int getTicksCount();

        /**
         * <pre>
         *逐笔
         * </pre>
         *
         * <code>repeated .com.model.proto.Tick ticks = 3;</code>
         */
        List<? extends TickOrBuilder>
        getTicksOrBuilderList();

        /**
         * <pre>
         *逐笔
         * </pre>
         *
         * <code>repeated .com.model.proto.Tick ticks = 3;</code>
         */
        TickOrBuilder getTicksOrBuilder(
                int index);

        /**
         * <pre>
         *今日分时
         * </pre>
         *
         * <code>repeated .com.model.proto.Trend trends = 4;</code>
         */
        List<Trend>
        getTrendsList();

        /**
         * <pre>
         *今日分时
         * </pre>
         *
         * <code>repeated .com.model.proto.Trend trends = 4;</code>
         */
        Trend getTrends(int index);

        /**
         * <pre>
         *今日分时
         * </pre>
         *
         * <code>repeated .com.model.proto.Trend trends = 4;</code>
         */
        int getTrendsCount();

        /**
         * <pre>
         *今日分时
         * </pre>
         *
         * <code>repeated .com.model.proto.Trend trends = 4;</code>
         */
        List<? extends TrendOrBuilder>
        getTrendsOrBuilderList();

        /**
         * <pre>
         *今日分时
         * </pre>
         *
         * <code>repeated .com.model.proto.Trend trends = 4;</code>
         */
        TrendOrBuilder getTrendsOrBuilder(
                int index);

        /**
         * <pre>
         *最近分时
         * </pre>
         *
         * <code>repeated int64 lastTrends = 5;</code>
         */
        List<Long> getLastTrendsList();
        /**
         * <pre>
         *最近分时
         * </pre>
         *
         * <code>repeated int64 lastTrends = 5;</code>
         */
        int getLastTrendsCount();
        /**
         * <pre>
         *最近分时
         * </pre>
         *
         * <code>repeated int64 lastTrends = 5;</code>
         */
        long getLastTrends(int index);

        /**
         * <pre>
         *是否存在集合竞价
         * </pre>
         *
         * <code>optional bool enableCallAuction = 6;</code>
         */
        boolean getEnableCallAuction();

        /**
         * <pre>
         *时间戳
         * </pre>
         *
         * <code>optional int64 timestamp = 7;</code>
         */
        long getTimestamp();

        /**
         * <pre>
         *是否推送
         * </pre>
         *
         * <code>optional bool isPush = 8;</code>
         */
        boolean getIsPush();
    }

    /**
     * Protobuf type {@code com.model.proto.l1BasicResponse}
     */
    public static final class l1BasicResponse extends
            GeneratedMessageV3 implements
            l1BasicResponseOrBuilder {
        /**
         * Shared empty message. getStockData and getIndexData return the default instance of Real
         * in the same way when a field is absent.
         */
        private static final l1BasicResponse DEFAULT_INSTANCE = new l1BasicResponse();

        private static final Parser<l1BasicResponse> PARSER = new AbstractParser<l1BasicResponse>() {
            @Override
            public l1BasicResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Parsing does no initialization check; the parseFrom helpers of AbstractParser
                // add that check after this call returns.
                return new l1BasicResponse(input, extensionRegistry);
            }
        };

        private l1BasicResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bits 0x4, 0x8 and 0x10 record that ticks_, trends_ and lastTrends_ have been swapped
            // for a fresh mutable list during this parse. The finally block uses them to freeze
            // exactly those lists.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, which ends the message normally.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown field numbers are skipped and their contents are dropped,
                            // not kept. skipField returns false on an end-group tag, which also
                            // stops the loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tags encode (field number << 3) | wire type. Here 10 is field 1 as
                        // length-delimited, 18 is field 2, 26 is field 3 and 34 is field 4. Tags
                        // 48, 56 and 64 are fields 6, 7 and 8 as varints.
                        case 10: {
                            Real.Builder subBuilder = null;
                            if (stockData_ != null) {
                                subBuilder = stockData_.toBuilder();
                            }
                            // If stockData occurs more than once, each new occurrence is merged
                            // into the earlier value rather than replacing it. Scalar fields set
                            // inside both occurrences end up with the later value.
                            stockData_ = input.readMessage(Real.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(stockData_);
                                stockData_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 18: {
                            Real.Builder subBuilder = null;
                            if (indexData_ != null) {
                                subBuilder = indexData_.toBuilder();
                            }
                            indexData_ = input.readMessage(Real.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(indexData_);
                                indexData_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 26: {
                            // The first ticks entry replaces the list left by this() with a new
                            // ArrayList. Later entries append to it, so repeated occurrences keep
                            // their order of arrival.
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                ticks_ = new ArrayList<Tick>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            ticks_.add(
                                    input.readMessage(Tick.parser(), extensionRegistry));
                            break;
                        }
                        case 34: {
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                trends_ = new ArrayList<Trend>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            trends_.add(
                                    input.readMessage(Trend.parser(), extensionRegistry));
                            break;
                        }
                        // Tag 40 is field 5 as a single unpacked varint ((5 << 3) | 0). Both this
                        // form and the packed form at tag 42 go into the same list, so senders may
                        // mix the two encodings.
                        case 40: {
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                lastTrends_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            lastTrends_.add(input.readInt64());
                            break;
                        }
                        case 42: {
                            // A packed run starts with its byte length. pushLimit stops reads at
                            // the end of that run, so the inner loop cannot run into the fields
                            // that follow. The returned old limit is kept so popLimit can restore
                            // it.
                            int length = input.pushLimit(input.readRawVarint32());
                            // The list is replaced only once per parse, and only if the run holds
                            // at least one byte. An empty packed run therefore leaves the list as
                            // it was.
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                                lastTrends_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                lastTrends_.add(input.readInt64());
                            }
                            // The outer limit must be restored before the next tag is read.
                            // Otherwise every later field would look like it lies past the end of
                            // input.
                            input.popLimit(length);
                            break;
                        }
                        case 48: {

                            enableCallAuction_ = input.readBool();
                            break;
                        }
                        case 56: {

                            timestamp_ = input.readInt64();
                            break;
                        }
                        case 64: {

                            isPush_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The exception carries this partly filled message, so a caller can inspect
                // whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as the protobuf parse exception, so
                // parsePartialFrom only ever declares InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // This runs on failure too, so the partly parsed message attached to the exception
                // also exposes unmodifiable lists.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    ticks_ = Collections.unmodifiableList(ticks_);
                }
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    trends_ = Collections.unmodifiableList(trends_);
                }
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    lastTrends_ = Collections.unmodifiableList(lastTrends_);
                }
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return L1BasicPb.internal_static_com_model_proto_l1BasicResponse_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Reflective accessors are filled in on first use, then reused.
            return L1BasicPb.internal_static_com_model_proto_l1BasicResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            l1BasicResponse.class, l1BasicResponse.Builder.class);
        }

        private int bitField0_;
        private Real stockData_;
        /**
         * <pre>
         *股票股价
         * </pre>
         *
         * <code>optional .com.model.proto.Real stockData = 1;</code>
         */
        @Override
        public boolean hasStockData() {
            return stockData_ != null;
        }
        /**
         * <pre>
         *股票股价
         * </pre>
         *
         * <code>optional .com.model.proto.Real stockData = 1;</code>
         */
        @Override
        public Real getStockData() {
            // Never returns null. Use hasStockData to tell an absent field apart from an empty
            // one.
            return stockData_ == null ? Real.getDefaultInstance() : stockData_;
        }
        /**
         * <pre>
         *股票股价
         * </pre>
         *
         * <code>optional .com.model.proto.Real stockData = 1;</code>
         */
        @Override
        public RealOrBuilder getStockDataOrBuilder() {
            // The immutable message serves as its own read-only view.
            return getStockData();
        }

        private Real indexData_;
        /**
         * <pre>
         *指数
         * </pre>
         *
         * <code>optional .com.model.proto.Real indexData = 2;</code>
         */
        @Override
        public boolean hasIndexData() {
            return indexData_ != null;
        }
        /**
         * <pre>
         *指数
         * </pre>
         *
         * <code>optional .com.model.proto.Real indexData = 2;</code>
         */
        @Override
        public Real getIndexData() {
            return indexData_ == null ? Real.getDefaultInstance() : indexData_;
        }
        /**
         * <pre>
         *指数
         * </pre>
         *
         * <code>optional .com.model.proto.Real indexData = 2;</code>
         */
        @Override
        public RealOrBuilder getIndexDataOrBuilder() {
            return getIndexData();
        }

        private List<Tick> ticks_;
        /**
         * <pre>
         *逐笔
         * </pre>
         *
         * <code>repeated .com.model.proto.Tick ticks = 3;</code>
         */
        @Override
        public List<Tick> getTicksList() {
            // The stored list is returned directly. Lists filled by parsing or handed over by
            // buildPartial are wrapped as unmodifiable.
            return ticks_;
        }
        /**
         * <pre>
         *逐笔
         * </pre>
         *
         * <code>repeated .com.model.proto.Tick ticks = 3;</code>
         */
        @Override
        public List<? extends TickOrBuilder>
        getTicksOrBuilderList() {
            return ticks_;
        }
        /**
         * <pre>
         *逐笔
         * </pre>
         *
         * <code>repeated .com.model.proto.Tick ticks = 3;</code>
         */
        @Override
        public int getTicksCount() {
            return ticks_.size();
        }
        /**
         * <pre>
         *逐笔
         * </pre>
         *
         * <code>repeated .com.model.proto.Tick ticks = 3;</code>
         */
        @Override
        public Tick getTicks(int index) {
            // An index outside 0 to getTicksCount() - 1 throws IndexOutOfBoundsException.
            return ticks_.get(index);
        }
        /**
         * <pre>
         *逐笔
         * </pre>
         *
         * <code>repeated .com.model.proto.Tick ticks = 3;</code>
         */
        @Override
        public TickOrBuilder getTicksOrBuilder(
                int index) {
            return ticks_.get(index);
        }

        private List<Trend> trends_;
        /**
         * <pre>
         *今日分时
         * </pre>
         *
         * <code>repeated .com.model.proto.Trend trends = 4;</code>
         */
        @Override
        public List<Trend> getTrendsList() {
            return trends_;
        }
        /**
         * <pre>
         *今日分时
         * </pre>
         *
         * <code>repeated .com.model.proto.Trend trends = 4;</code>
         */
        @Override
        public List<? extends TrendOrBuilder>
        getTrendsOrBuilderList() {
            return trends_;
        }
        /**
         * <pre>
         *今日分时
         * </pre>
         *
         * <code>repeated .com.model.proto.Trend trends = 4;</code>
         */
        @Override
        public int getTrendsCount() {
            return trends_.size();
        }
        /**
         * <pre>
         *今日分时
         * </pre>
         *
         * <code>repeated .com.model.proto.Trend trends = 4;</code>
         */
        @Override
        public Trend getTrends(int index) {
            return trends_.get(index);
        }
        /**
         * <pre>
         *今日分时
         * </pre>
         *
         * <code>repeated .com.model.proto.Trend trends = 4;</code>
         */
        @Override
        public TrendOrBuilder getTrendsOrBuilder(
                int index) {
            return trends_.get(index);
        }

        private List<Long> lastTrends_;
        /**
         * <pre>
         *最近分时
         * </pre>
         *
         * <code>repeated int64 lastTrends = 5;</code>
         */
        @Override
        public List<Long>
        getLastTrendsList() {
            return lastTrends_;
        }
        /**
         * <pre>
         *最近分时
         * </pre>
         *
         * <code>repeated int64 lastTrends = 5;</code>
         */
        @Override
        public int getLastTrendsCount() {
            return lastTrends_.size();
        }
        /**
         * <pre>
         *最近分时
         * </pre>
         *
         * <code>repeated int64 lastTrends = 5;</code>
         */
        @Override
        public long getLastTrends(int index) {
            // The boxed Long is unboxed on return.
            return lastTrends_.get(index);
        }
        /**
         * Payload byte count of the packed lastTrends run. getSerializedSize sets it and writeTo
         * reads it, and -1 means not yet computed.
         */
        private int lastTrendsMemoizedSerializedSize = -1;

        private boolean enableCallAuction_;
        /**
         * <pre>
         *是否存在集合竞价
         * </pre>
         *
         * <code>optional bool enableCallAuction = 6;</code>
         */
        @Override
        public boolean getEnableCallAuction() {
            return enableCallAuction_;
        }

        private long timestamp_;
        /**
         * <pre>
         *时间戳
         * </pre>
         *
         * <code>optional int64 timestamp = 7;</code>
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        private boolean isPush_;
        /**
         * <pre>
         *是否推送
         * </pre>
         *
         * <code>optional bool isPush = 8;</code>
         */
        @Override
        public boolean getIsPush() {
            return isPush_;
        }

        /**
         * -1 means unknown, 1 means initialized and 0 means not. This type has no required fields,
         * so the check always ends at 1.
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
            // The packed length prefix for lastTrends is written from
            // lastTrendsMemoizedSerializedSize, and only getSerializedSize sets that field.
            // Without this call, a message never sized before would write -1 as the prefix and
            // produce a broken stream.
            getSerializedSize();
            // Fields are written in ascending field-number order, and message fields only when
            // present. getSerializedSize must count exactly the same bytes.
            if (stockData_ != null) {
                output.writeMessage(1, getStockData());
            }
            if (indexData_ != null) {
                output.writeMessage(2, getIndexData());
            }
            for (int i = 0; i < ticks_.size(); i++) {
                output.writeMessage(3, ticks_.get(i));
            }
            for (int i = 0; i < trends_.size(); i++) {
                output.writeMessage(4, trends_.get(i));
            }
            if (getLastTrendsList().size() > 0) {
                // 42 is the tag of field 5 with wire type 2 ((5 << 3) | 2). The values follow as
                // one packed run with no per-element tags, so the length written next must equal
                // the byte count of the loop below.
                output.writeUInt32NoTag(42);
                output.writeUInt32NoTag(lastTrendsMemoizedSerializedSize);
            }
            for (int i = 0; i < lastTrends_.size(); i++) {
                output.writeInt64NoTag(lastTrends_.get(i));
            }
            // Fields still equal to false or 0 are not written. After a round trip, an explicit
            // false or 0 cannot be told apart from an unset value.
            if (enableCallAuction_ != false) {
                output.writeBool(6, enableCallAuction_);
            }
            if (timestamp_ != 0L) {
                output.writeInt64(7, timestamp_);
            }
            if (isPush_ != false) {
                output.writeBool(8, isPush_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The message does not change after it is built, so the
            // cached size stays valid.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (stockData_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getStockData());
            }
            if (indexData_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getIndexData());
            }
            for (int i = 0; i < ticks_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, ticks_.get(i));
            }
            for (int i = 0; i < trends_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, trends_.get(i));
            }
            {
                // Worked example: lastTrends [1, 300] takes 1 + 2 = 3 payload bytes, plus 1 byte
                // for tag 42 and 1 byte for the length, 5 bytes in all. A negative int64 always
                // takes 10 bytes as a varint.
                int dataSize = 0;
                for (int i = 0; i < lastTrends_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt64SizeNoTag(lastTrends_.get(i));
                }
                size += dataSize;
                if (!getLastTrendsList().isEmpty()) {
                    // Tag 42 fits in a single varint byte. The tag and the length are counted only
                    // when the list is non-empty, which matches the check in writeTo.
                    size += 1;
                    size += CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                // This value is stored even when the total comes from a fresh computation. writeTo
                // reads it for the length prefix.
                lastTrendsMemoizedSerializedSize = dataSize;
            }
            if (enableCallAuction_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(6, enableCallAuction_);
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(7, timestamp_);
            }
            if (isPush_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(8, isPush_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of another class go to the inherited comparison rather than returning false.
            if (!(obj instanceof l1BasicResponse)) {
                return super.equals(obj);
            }
            l1BasicResponse other = (l1BasicResponse) obj;

            boolean result = true;
            // Message fields count as equal only if both are present or both absent. An absent
            // stockData therefore differs from one that is present but empty.
            result = result && (hasStockData() == other.hasStockData());
            if (hasStockData()) {
                result = result && getStockData()
                        .equals(other.getStockData());
            }
            result = result && (hasIndexData() == other.hasIndexData());
            if (hasIndexData()) {
                result = result && getIndexData()
                        .equals(other.getIndexData());
            }
            result = result && getTicksList()
                    .equals(other.getTicksList());
            result = result && getTrendsList()
                    .equals(other.getTrendsList());
            result = result && getLastTrendsList()
                    .equals(other.getLastTrendsList());
            result = result && (getEnableCallAuction()
                    == other.getEnableCallAuction());
            result = result && (getTimestamp()
                    == other.getTimestamp());
            result = result && (getIsPush()
                    == other.getIsPush());
            return result;
        }

        @Override
        public int hashCode() {
            // 0 marks a hash not yet computed. A hash that really is 0 is just recomputed on each
            // call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Each field's number is mixed in before its value, so the same value in different
            // fields hashes differently. Repeated fields are mixed in only when non-empty, while
            // scalars are always mixed in. This stays consistent with equals, since equal messages
            // take the same branches.
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasStockData()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getStockData().hashCode();
            }
            if (hasIndexData()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getIndexData().hashCode();
            }
            if (getTicksCount() > 0) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getTicksList().hashCode();
            }
            if (getTrendsCount() > 0) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getTrendsList().hashCode();
            }
            if (getLastTrendsCount() > 0) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getLastTrendsList().hashCode();
            }
            hash = (37 * hash) + 6;
            hash = (53 * hash) + Internal.hashBoolean(
                    getEnableCallAuction());
            hash = (37 * hash) + 7;
            hash = (53 * hash) + Internal.hashLong(
                    getTimestamp());
            hash = (37 * hash) + 8;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsPush());
            // Unknown fields are part of the hash. Parsing drops them, so for parsed messages they
            // add the same amount every time.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static l1BasicResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static l1BasicResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static l1BasicResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static l1BasicResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * IOException from the stream is passed through as IOException rather than wrapped.
         */
        public static l1BasicResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static l1BasicResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * A varint length comes first, so several messages can follow one another on one stream.
         * The call returns null when the stream is already at its end.
         */
        public static l1BasicResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static l1BasicResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static l1BasicResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static l1BasicResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(l1BasicResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it skips mergeFrom and returns an empty
            // builder.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // The parent is notified when this nested builder changes.
            Builder builder = new Builder(parent);
            return builder;
        }

        public static l1BasicResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<l1BasicResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<l1BasicResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public l1BasicResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code com.model.proto.l1BasicResponse}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                l1BasicResponseOrBuilder {
            /**
             * Bits 0x4, 0x8 and 0x10 mark that ticks_, trends_ and lastTrends_ are mutable lists
             * owned by this builder. A clear bit means the list may be shared and must be copied
             * before it is changed.
             */
            private int bitField0_;
            private boolean enableCallAuction_;
            private SingleFieldBuilderV3<Real, Real.Builder, RealOrBuilder> indexDataBuilder_;
            private boolean isPush_;
            private SingleFieldBuilderV3<Real, Real.Builder, RealOrBuilder> stockDataBuilder_;
            private RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> ticksBuilder_;
            private long timestamp_;
            private RepeatedFieldBuilderV3<Trend, Trend.Builder, TrendOrBuilder> trendsBuilder_;
            /**
             * These plain fields hold values only while the matching field builder is null.
             */
            private Real stockData_ = null;
            private Real indexData_ = null;
            private List<Tick> ticks_ = Collections.emptyList();
            private List<Trend> trends_ = Collections.emptyList();
            private List<Long> lastTrends_ = Collections.emptyList();

            public static final Descriptors.Descriptor
            getDescriptor() {
                return L1BasicPb.internal_static_com_model_proto_l1BasicResponse_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return L1BasicPb.internal_static_com_model_proto_l1BasicResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                l1BasicResponse.class, l1BasicResponse.Builder.class);
            }

            // Construct using com.model.proto.L1BasicPb.l1BasicResponse.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // When this flag is set, the repeated fields switch to field builders right away
                // instead of on first nested access.
                if (l1BasicResponse.alwaysUseFieldBuilders) {
                    getTicksFieldBuilder();
                    getTrendsFieldBuilder();
                }
            }
            @Override
            public Builder clear() {
                super.clear();
                // Dropping the nested builder matters, because buildPartial would otherwise take
                // the old value from it.
                if (stockDataBuilder_ == null) {
                    stockData_ = null;
                } else {
                    stockData_ = null;
                    stockDataBuilder_ = null;
                }
                if (indexDataBuilder_ == null) {
                    indexData_ = null;
                } else {
                    indexData_ = null;
                    indexDataBuilder_ = null;
                }
                if (ticksBuilder_ == null) {
                    ticks_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    ticksBuilder_.clear();
                }
                if (trendsBuilder_ == null) {
                    trends_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    trendsBuilder_.clear();
                }
                // Resetting to the shared empty list also clears the ownership bit, so the next
                // add must allocate a new list.
                lastTrends_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                enableCallAuction_ = false;

                timestamp_ = 0L;

                isPush_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return L1BasicPb.internal_static_com_model_proto_l1BasicResponse_descriptor;
            }

            @Override
            public l1BasicResponse getDefaultInstanceForType() {
                return l1BasicResponse.getDefaultInstance();
            }

            @Override
            public l1BasicResponse build() {
                l1BasicResponse result = buildPartial();
                // isInitialized always returns true here, so build never throws at this check and
                // behaves like buildPartial.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public l1BasicResponse buildPartial() {
                l1BasicResponse result = new l1BasicResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // When a nested field builder exists, it holds the current value and the plain
                // field is stale.
                if (stockDataBuilder_ == null) {
                    result.stockData_ = stockData_;
                } else {
                    result.stockData_ = stockDataBuilder_.build();
                }
                if (indexDataBuilder_ == null) {
                    result.indexData_ = indexData_;
                } else {
                    result.indexData_ = indexDataBuilder_.build();
                }
                if (ticksBuilder_ == null) {
                    // Same hand-off as for lastTrends below: freeze the owned list, share it with
                    // the result, and give up ownership.
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        ticks_ = Collections.unmodifiableList(ticks_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.ticks_ = ticks_;
                } else {
                    result.ticks_ = ticksBuilder_.build();
                }
                if (trendsBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        trends_ = Collections.unmodifiableList(trends_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.trends_ = trends_;
                } else {
                    result.trends_ = trendsBuilder_.build();
                }
                // A set bit means the builder owns a mutable list. That list is frozen and shared
                // with the result, and the bit is cleared so that the next mutation on the builder
                // must copy the list instead of changing the built message.
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    lastTrends_ = Collections.unmodifiableList(lastTrends_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.lastTrends_ = lastTrends_;
                result.enableCallAuction_ = enableCallAuction_;
                result.timestamp_ = timestamp_;
                result.isPush_ = isPush_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // These overrides only narrow the return type to Builder, so calls can be chained.
                return (Builder) super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }
            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }
            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }
        }

    }
}
