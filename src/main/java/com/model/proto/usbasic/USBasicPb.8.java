package com.model.proto.usbasic;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for the generated usbasic message types and the descriptors shared by them; it is
 * never instantiated.
 */
public final class USBasicPb {

    /**
     * Read-only view of a Trend, implemented by both the message and its builder so callers can
     * read either one.
     */
    public interface TrendOrBuilder extends MessageOrBuilder {

        double getAvgPx();

        long getBusinessAmount();

        long getBusinessBalance();

        double getLastPx();

        /**
         * getMinTime and getMinTimeBytes expose the same string field, as text and as its UTF-8
         * bytes.
         */
        String getMinTime();

        ByteString getMinTimeBytes();

        long getMinTimeIdx();
    }

    /**
     * Read-only view of a Tick, shared by the message and its builder.
     */
    public interface TickOrBuilder extends MessageOrBuilder {

        long getBusinessAmount();

        long getBusinessDirection();

        /**
         * getDateTime and getDateTimeBytes expose the same string field, as text and as its UTF-8
         * bytes.
         */
        String getDateTime();

        ByteString getDateTimeBytes();

        long getIndex();

        double getLastPx();
    }

    /**
     * Read-only view of a USBasicResponse, shared by the message and its builder so code can
     * inspect a message under construction without building it.
     */
    public interface USBasicResponseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.model.proto.usbasic.USBasicResponse)
            MessageOrBuilder {

        /**
         * <code>.com.model.proto.usbasic.Real stock_data = 1;</code>
         */
        boolean hasStockData();

        /**
         * <code>.com.model.proto.usbasic.Real stock_data = 1;</code>
         */
        Real getStockData();

        /**
         * <code>.com.model.proto.usbasic.Real stock_data = 1;</code>
         */
        RealOrBuilder getStockDataOrBuilder();

        /**
         * <code>.com.model.proto.usbasic.Real index_data = 2;</code>
         */
        boolean hasIndexData();

        /**
         * <code>.com.model.proto.usbasic.Real index_data = 2;</code>
         */
        Real getIndexData();

        /**
         * <code>.com.model.proto.usbasic.Real index_data = 2;</code>
         */
        RealOrBuilder getIndexDataOrBuilder();

        /**
         * <code>repeated .com.model.proto.usbasic.Tick ticks = 3;</code>
         */
        List<Tick>
        getTicksList();

        /**
         * <code>repeated .com.model.proto.usbasic.Tick ticks = 3;</code>
         */
        Tick getTicks(int index);

        /**
         * <code>repeated .com.model.proto.usbasic.Tick ticks = 3;</code>
         */
        int getTicksCount();

        /**
         * <code>repeated .com.model.proto.usbasic.Tick ticks = 3;</code>
         */
        List<? extends TickOrBuilder>
        getTicksOrBuilderList();

        /**
         * <code>repeated .com.model.proto.usbasic.Tick ticks = 3;</code>
         */
        TickOrBuilder getTicksOrBuilder(
                int index);

        /**
         * <code>repeated .com.model.proto.usbasic.Trend trends = 4;</code>
         */
        List<Trend>
        getTrendsList();

        /**
         * <code>repeated .com.model.proto.usbasic.Trend trends = 4;</code>
         */
        Trend getTrends(int index);

        /**
         * <code>repeated .com.model.proto.usbasic.Trend trends = 4;</code>
         */
        int getTrendsCount();

        /**
         * <code>repeated .com.model.proto.usbasic.Trend trends = 4;</code>
         */
        List<? extends TrendOrBuilder>
        getTrendsOrBuilderList();

        /**
         * <code>repeated .com.model.proto.usbasic.Trend trends = 4;</code>
         */
        TrendOrBuilder getTrendsOrBuilder(
                int index);

        /**
         * <code>repeated int64 last_trends = 5;</code>
         */
        List<Long> getLastTrendsList();

        /**
         * <code>repeated int64 last_trends = 5;</code>
         */
        int getLastTrendsCount();

        /**
         * <code>repeated int64 last_trends = 5;</code>
         */
        long getLastTrends(int index);

        /**
         * <code>int64 timestamp = 6;</code>
         */
        long getTimestamp();

        /**
         * <code>bool is_push = 7;</code>
         */
        boolean getIsPush();
    }

    /**
     * Protobuf type {@code com.model.proto.usbasic.USBasicResponse}
     */
    public static final class USBasicResponse extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.model.proto.usbasic.USBasicResponse)
            USBasicResponseOrBuilder {

        /**
         * Parsing constructor used only by PARSER; it reads tags until end of input and fills the
         * fields directly.
         */
        private USBasicResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from the no-argument constructor's state, so any field absent from the input
            // keeps its default.
            this();
            // Bits 0x4, 0x8 and 0x10 record that ticks_, trends_ and lastTrends_ were replaced by
            // a fresh mutable ArrayList during this parse.
            int mutableBitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type, so 10, 18, 26 and 34 are fields 1
                    // to 4 as length-delimited, 40, 48 and 56 are fields 5 to 7 as varints, and 42
                    // is field 5 packed.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            // Tag 0 means the input is exhausted.
                            done = true;
                            break;
                        default: {
                            // Unknown fields are skipped; skipField returns false on an end-group
                            // tag, which also ends this message.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // If stock_data occurs more than once, the later occurrence is merged
                            // into the earlier one rather than replacing it.
                            Real.Builder subBuilder = null;
                            if (stockData_ != null) {
                                subBuilder = stockData_.toBuilder();
                            }
                            stockData_ = input.readMessage(Real.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(stockData_);
                                stockData_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 18: {
                            // Same merge rule as stock_data: repeated occurrences of index_data
                            // are combined field by field.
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
                            // The list is created lazily on the first element, so a message with
                            // no ticks never allocates one.
                            if (!((mutableBitField0_ & 0x00000004) == 0x00000004)) {
                                ticks_ = new ArrayList<Tick>();
                                mutableBitField0_ |= 0x00000004;
                            }
                            ticks_.add(
                                    input.readMessage(Tick.parser(), extensionRegistry));
                            break;
                        }
                        case 34: {
                            if (!((mutableBitField0_ & 0x00000008) == 0x00000008)) {
                                trends_ = new ArrayList<Trend>();
                                mutableBitField0_ |= 0x00000008;
                            }
                            trends_.add(
                                    input.readMessage(Trend.parser(), extensionRegistry));
                            break;
                        }
                        // Unpacked form of last_trends: one varint per tag. Both this and the
                        // packed form under tag 42 must be accepted, and they may be mixed.
                        case 40: {
                            if (!((mutableBitField0_ & 0x00000010) == 0x00000010)) {
                                lastTrends_ = new ArrayList<Long>();
                                mutableBitField0_ |= 0x00000010;
                            }
                            lastTrends_.add(input.readInt64());
                            break;
                        }
                        case 42: {
                            // Packed form: a byte length followed by back-to-back varints.
                            // pushLimit confines the reads to that run and popLimit restores the
                            // outer limit.
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            // An empty packed run allocates no list.
                            if (!((mutableBitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                                lastTrends_ = new ArrayList<Long>();
                                mutableBitField0_ |= 0x00000010;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                lastTrends_.add(input.readInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 48: {

                            timestamp_ = input.readInt64();
                            break;
                        }
                        case 56: {

                            isPush_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so a caller can inspect what was read before
                // the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other IOException is wrapped so callers only deal with
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so a message attached to a parse error
                // also exposes unmodifiable lists.
                if (((mutableBitField0_ & 0x00000004) == 0x00000004)) {
                    ticks_ = Collections.unmodifiableList(ticks_);
                }
                if (((mutableBitField0_ & 0x00000008) == 0x00000008)) {
                    trends_ = Collections.unmodifiableList(trends_);
                }
                if (((mutableBitField0_ & 0x00000010) == 0x00000010)) {
                    lastTrends_ = Collections.unmodifiableList(lastTrends_);
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return USBasicPb.internal_static_com_model_proto_usbasic_USBasicResponse_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return USBasicPb.internal_static_com_model_proto_usbasic_USBasicResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            USBasicResponse.class, Builder.class);
        }

        private int bitField0_;
        private Real stockData_;

        /**
         * <code>.com.model.proto.usbasic.Real stock_data = 1;</code>
         */
        public boolean hasStockData() {
            // Presence of a message field is tracked by null; the getter below never returns null.
            return stockData_ != null;
        }

        /**
         * <code>.com.model.proto.usbasic.Real stock_data = 1;</code>
         */
        public Real getStockData() {
            // An unset field reads as the shared default Real, so callers can chain getters
            // without null checks.
            return stockData_ == null ? Real.getDefaultInstance() : stockData_;
        }

        /**
         * <code>.com.model.proto.usbasic.Real stock_data = 1;</code>
         */
        public RealOrBuilder getStockDataOrBuilder() {
            return getStockData();
        }

        private Real indexData_;

        /**
         * <code>.com.model.proto.usbasic.Real index_data = 2;</code>
         */
        public boolean hasIndexData() {
            return indexData_ != null;
        }

        /**
         * <code>.com.model.proto.usbasic.Real index_data = 2;</code>
         */
        public Real getIndexData() {
            return indexData_ == null ? Real.getDefaultInstance() : indexData_;
        }

        /**
         * <code>.com.model.proto.usbasic.Real index_data = 2;</code>
         */
        public RealOrBuilder getIndexDataOrBuilder() {
            return getIndexData();
        }

        private List<Tick> ticks_;

        /**
         * <code>repeated .com.model.proto.usbasic.Tick ticks = 3;</code>
         */
        public List<Tick> getTicksList() {
            // The returned list is the message's own list. After parsing or building, it is
            // unmodifiable.
            return ticks_;
        }

        /**
         * <code>repeated .com.model.proto.usbasic.Tick ticks = 3;</code>
         */
        public List<? extends TickOrBuilder>
        getTicksOrBuilderList() {
            return ticks_;
        }

        /**
         * <code>repeated .com.model.proto.usbasic.Tick ticks = 3;</code>
         */
        public int getTicksCount() {
            return ticks_.size();
        }

        /**
         * <code>repeated .com.model.proto.usbasic.Tick ticks = 3;</code>
         */
        public Tick getTicks(int index) {
            return ticks_.get(index);
        }

        /**
         * <code>repeated .com.model.proto.usbasic.Tick ticks = 3;</code>
         */
        public TickOrBuilder getTicksOrBuilder(
                int index) {
            return ticks_.get(index);
        }

        private List<Trend> trends_;

        /**
         * <code>repeated .com.model.proto.usbasic.Trend trends = 4;</code>
         */
        public List<Trend> getTrendsList() {
            return trends_;
        }

        /**
         * <code>repeated .com.model.proto.usbasic.Trend trends = 4;</code>
         */
        public List<? extends TrendOrBuilder>
        getTrendsOrBuilderList() {
            return trends_;
        }

        /**
         * <code>repeated .com.model.proto.usbasic.Trend trends = 4;</code>
         */
        public int getTrendsCount() {
            return trends_.size();
        }

        /**
         * <code>repeated .com.model.proto.usbasic.Trend trends = 4;</code>
         */
        public Trend getTrends(int index) {
            return trends_.get(index);
        }

        /**
         * <code>repeated .com.model.proto.usbasic.Trend trends = 4;</code>
         */
        public TrendOrBuilder getTrendsOrBuilder(
                int index) {
            return trends_.get(index);
        }

        /**
         * Values are boxed Longs. getLastTrends unboxes one and throws IndexOutOfBoundsException
         * for an index out of range.
         */
        private List<Long> lastTrends_;

        /**
         * <code>repeated int64 last_trends = 5;</code>
         */
        public List<Long>
        getLastTrendsList() {
            return lastTrends_;
        }

        /**
         * <code>repeated int64 last_trends = 5;</code>
         */
        public int getLastTrendsCount() {
            return lastTrends_.size();
        }

        /**
         * <code>repeated int64 last_trends = 5;</code>
         */
        public long getLastTrends(int index) {
            return lastTrends_.get(index);
        }

        /**
         * Byte length of the packed last_trends payload. It is set by getSerializedSize and read
         * by writeTo for the length prefix. -1 means not yet computed.
         */
        private int lastTrendsMemoizedSerializedSize = -1;

        private long timestamp_;

        /**
         * <code>int64 timestamp = 6;</code>
         */
        public long getTimestamp() {
            return timestamp_;
        }

        private boolean isPush_;

        /**
         * <code>bool is_push = 7;</code>
         */
        public boolean getIsPush() {
            return isPush_;
        }

        /**
         * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * This type declares no required fields, so the check always ends up true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream s) throws IOException {
            // Must run before anything is written: it fills lastTrendsMemoizedSerializedSize,
            // which the packed last_trends length prefix below depends on.
            getSerializedSize();
            if (stockData_ != null) {
                s.writeMessage(1, getStockData());
            }
            if (indexData_ != null) {
                s.writeMessage(2, getIndexData());
            }
            for (int i = 0; i < ticks_.size(); i++) {
                s.writeMessage(3, ticks_.get(i));
            }
            for (int i = 0; i < trends_.size(); i++) {
                s.writeMessage(4, trends_.get(i));
            }
            if (getLastTrendsList().size() > 0) {
                // Tag 42 (field 5, length-delimited) and the payload length are written once, then
                // the values follow without tags. The block is skipped when the list is empty, and
                // the loop below then runs zero times.
                s.writeUInt32NoTag(42);
                s.writeUInt32NoTag(lastTrendsMemoizedSerializedSize);
            }
            for (int i = 0; i < lastTrends_.size(); i++) {
                s.writeInt64NoTag(lastTrends_.get(i));
            }
            // Scalar fields equal to their default (0 and false) are not written, so on the wire
            // an unset timestamp cannot be told apart from 0.
            if (timestamp_ != 0L) {
                s.writeInt64(6, timestamp_);
            }
            if (isPush_ != false) {
                s.writeBool(7, isPush_);
            }
        }

        /**
         * Result is cached in memoizedSize (-1 means not computed). This is valid because a built
         * message does not change.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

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
                int dataSize = 0;
                for (int i = 0; i < lastTrends_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt64SizeNoTag(lastTrends_.get(i));
                }
                // Example: last_trends [1, 300] gives dataSize 1 + 2 = 3, and the total adds 3 + 1
                // tag byte + 1 length byte = 5. Each negative value costs 10 bytes.
                size += dataSize;
                if (!getLastTrendsList().isEmpty()) {
                    // The tag 42 fits in a single varint byte.
                    size += 1;
                    size += CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                // Stored even when the list is empty, so writeTo always sees a value computed for
                // the current contents.
                lastTrendsMemoizedSerializedSize = dataSize;
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(6, timestamp_);
            }
            if (isPush_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(7, isPush_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Messages of another type fall back to the superclass comparison. For this type, fields
         * are compared one by one, message fields only when both are present.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof USBasicResponse)) {
                return super.equals(obj);
            }
            USBasicResponse other = (USBasicResponse) obj;

            boolean result = true;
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
            // Scalars are compared by value, so a timestamp of 0 equals one never set.
            result = result && (getTimestamp()
                    == other.getTimestamp());
            result = result && (getIsPush()
                    == other.getIsPush());
            return result;
        }

        /**
         * The hash is cached in memoizedHashCode, where 0 means not computed. A hash that works
         * out to 0 is recomputed on every call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasStockData()) {
                // The field number is mixed in before the value, so equal values in different
                // fields hash differently. Empty repeated fields add nothing.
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
            hash = (53 * hash) + Internal.hashLong(
                    getTimestamp());
            hash = (37 * hash) + 7;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsPush());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static USBasicResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static USBasicResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static USBasicResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static USBasicResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static USBasicResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static USBasicResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, so several messages can be read in sequence from one
         * stream.
         */
        public static USBasicResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static USBasicResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static USBasicResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static USBasicResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Builders start from the default instance, so every field begins unset.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(USBasicResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // The default instance has nothing to copy, so its builder is created without a merge.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.model.proto.usbasic.USBasicResponse}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements
                // @@protoc_insertion_point(builder_implements:com.model.proto.usbasic.USBasicResponse)
                USBasicResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return USBasicPb.internal_static_com_model_proto_usbasic_USBasicResponse_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return USBasicPb.internal_static_com_model_proto_usbasic_USBasicResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                USBasicResponse.class, Builder.class);
            }

            // Construct using com.model.proto.usbasic.USBasicPb.USBasicResponse.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When alwaysUseFieldBuilders is set, the ticks and trends field builders are created
             * at construction instead of on demand.
             */
            private void maybeForceBuilderInitialization() {
                if (USBasicResponse.alwaysUseFieldBuilders) {
                    getTicksFieldBuilder();
                    getTrendsFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                // Both branches drop the stored value. A nested builder in use is discarded rather
                // than cleared.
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
                    // Returns to the shared empty list. Clearing bit 0x4 marks that the builder no
                    // longer owns a private mutable copy.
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
                // last_trends has no field builder, so it is always reset this way.
                lastTrends_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                timestamp_ = 0L;

                isPush_ = false;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return USBasicPb.internal_static_com_model_proto_usbasic_USBasicResponse_descriptor;
            }

            public USBasicResponse getDefaultInstanceForType() {
                return USBasicResponse.getDefaultInstance();
            }

            /**
             * Since isInitialized is always true for this type, this never throws; it only adds
             * the check to buildPartial.
             */
            public USBasicResponse build() {
                USBasicResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public USBasicResponse buildPartial() {
                USBasicResponse result = new USBasicResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // When a nested builder is active it holds the current value, so the message is
                // built from it rather than from the plain field.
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
                    // Bit 0x4 means ticks_ is the builder's own mutable list. It is frozen and
                    // handed to the message, and the bit is cleared so any later edit on this
                    // builder copies it first instead of changing the built message.
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        ticks_ = Collections.unmodifiableList(ticks_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.ticks_ = ticks_;
                } else {
                    result.ticks_ = ticksBuilder_.build();
                }
                if (trendsBuilder_ == null) {
                    // Same ownership hand-off as ticks, for trends under bit 0x8.
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        trends_ = Collections.unmodifiableList(trends_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.trends_ = trends_;
                } else {
                    result.trends_ = trendsBuilder_.build();
                }
                // Same ownership hand-off for last_trends under bit 0x10.
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    lastTrends_ = Collections.unmodifiableList(lastTrends_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.lastTrends_ = lastTrends_;
                result.timestamp_ = timestamp_;
                result.isPush_ = isPush_;
                // No presence bits are carried over to the message.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * A USBasicResponse takes the type-specific merge. Any other Message goes through the
             * reflective merge of the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof USBasicResponse) {
                    return mergeFrom((USBasicResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Bits 0x4, 0x8 and 0x10 mean that ticks_, trends_ and lastTrends_ are private mutable
             * copies owned by this builder.
             */
            private int bitField0_;

            private Real stockData_ = null;
            private SingleFieldBuilderV3<
                    Real, Real.Builder, RealOrBuilder> stockDataBuilder_;

            private Real indexData_ = null;
            private SingleFieldBuilderV3<
                    Real, Real.Builder, RealOrBuilder> indexDataBuilder_;

            /**
             * Starts as the shared immutable empty list. It must be copied before the first add.
             */
            private List<Tick> ticks_ = Collections.emptyList();

            private RepeatedFieldBuilderV3<
                    Tick, Tick.Builder, TickOrBuilder> ticksBuilder_;

            private List<Trend> trends_ = Collections.emptyList();

            private RepeatedFieldBuilderV3<
                    Trend, Trend.Builder, TrendOrBuilder> trendsBuilder_;

            private List<Long> lastTrends_ = Collections.emptyList();

            private long timestamp_;

            private boolean isPush_;
        }

        // @@protoc_insertion_point(class_scope:com.model.proto.usbasic.USBasicResponse)
        private static final USBasicResponse DEFAULT_INSTANCE;

        static {
            // Created once and shared. newBuilder and getStockData-style getters return or build
            // from it.
            DEFAULT_INSTANCE = new USBasicResponse();
        }

        public static USBasicResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Single shared parser. Every parseFrom overload goes through it, which in turn runs the
         * parsing constructor.
         */
        private static final Parser<USBasicResponse>
                PARSER = new AbstractParser<USBasicResponse>() {
            public USBasicResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new USBasicResponse(input, extensionRegistry);
            }
        };

        public static Parser<USBasicResponse> parser() {
            return PARSER;
        }

        public Parser<USBasicResponse> getParserForType() {
            return PARSER;
        }

        public USBasicResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptor and reflection accessor table shared by the message and its builder.
     */
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_usbasic_USBasicResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_usbasic_USBasicResponse_fieldAccessorTable;
}
