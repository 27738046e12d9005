/*
 * Defines two protocol buffer message types: a trade record holding a string, a 64-bit integer and
 * a double, and a response holding a string, an ordered list of those records and a boolean. The
 * static block of the outer class builds the file descriptor from an embedded serialized form,
 * then derives each message's descriptor and field accessor table, which the message and builder
 * classes read for reflection. Messages are immutable and come from two paths: the static PARSER,
 * which calls a private stream constructor, or a nested Builder whose buildPartial copies its
 * fields into a fresh instance. Unknown fields are dropped on both paths, and fields equal to
 * their default (empty string, zero, false, empty list) are omitted when writing.
 */
package com.model.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class for the file descriptor, the per-message descriptors and accessor tables, and the
 * two message types; it has no instances and exposes only static members.
 */
public final class TradeIcpPb {
    /**
     * Assigned exactly once, from inside the assigner callback in the static block, which is why
     * it cannot be final; it stays null until that callback has run.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor and accessor table pairs for each message, filled in order by the static block;
     * the message classes read them through getDescriptor and internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor internal_static_com_model_proto_TradeIcp_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_TradeIcp_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_model_proto_TradeIcpResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_TradeIcpResponse_fieldAccessorTable;

    /**
     * Private so the holder cannot be instantiated.
     */
    private TradeIcpPb() {
    }

    /**
     * Empty because no extensions are declared for these messages, so there is nothing to
     * register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * ExtensionRegistry is a subtype of ExtensionRegistryLite, so the cast only selects the other
     * overload, which does nothing.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Returns the descriptor assigned by the static block; the static block itself calls this
     * right after building the descriptor, so the message descriptors it fetches are never read
     * from a null value.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view shared by the immutable message and its Builder, so code that only reads
     * fields can take either one.
     */
    public interface TradeIcpOrBuilder extends MessageOrBuilder {
        String getMinTime();

        /**
         * Same value as getMinTime, as UTF-8 bytes; both implementations cache whichever form was
         * last asked for.
         */
        ByteString getMinTimeBytes();

        long getTIcpTradeAmount();

        double getTIcpTradeMoney();
    }

    static {
        // Serialized file descriptor split across concatenated literals; its bytes must not be
        // edited by hand, because the message indexes and the accessor name arrays below depend on
        // the order of types and fields it declares.
        final String[] descriptorData = {
            "\n\020TradeIcpPb.proto\022\017com.model.proto\"S\n\010T" +
            "radeIcp\022\020\n\010min_time\030\001 \001(\t\022\032\n\022t_icp_trade" +
            "_amount\030\002 \001(\003\022\031\n\021t_icp_trade_money\030\003 \001(\001" +
            "\"f\n\020TradeIcpResponse\022\022\n\nstock_code\030\001 \001(\t" +
            "\022-\n\ntrade_icps\030\002 \003(\0132\031.com.model.proto.T" +
            "radeIcp\022\017\n\007is_push\030\003 \001(\010B\014B\nTradeIcpPbb\006" +
            "proto3"
        };
        // Builds the FileDescriptor with an empty dependency array, so this file imports no other
        // descriptors; the library hands the result to the assigner before the call returns.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                // The only place the static descriptor field is set.
                TradeIcpPb.descriptor = fileDescriptor;
                // Returning null tells the library there is no extension registry to fill.
                return null;
            }
        });
        // Index 0 is the first message type in the descriptor; swapping the order of the two types
        // would bind each class to the other's descriptor.
        internal_static_com_model_proto_TradeIcp_descriptor = getDescriptor().getMessageTypes().get(0);

        // The camel-case names must match this message's accessor methods (getMinTime,
        // getTIcpTradeAmount, getTIcpTradeMoney), because ensureFieldAccessorsInitialized looks
        // them up by reflection on first use.
        internal_static_com_model_proto_TradeIcp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_TradeIcp_descriptor, new String[]{"MinTime", "TIcpTradeAmount", "TIcpTradeMoney"});
        // Index 1 is the second message type, the response.
        internal_static_com_model_proto_TradeIcpResponse_descriptor = getDescriptor().getMessageTypes().get(1);

        // Same rule as above: StockCode, TradeIcps and IsPush must match the getter, setter and
        // list method names of the response message and its builder.
        internal_static_com_model_proto_TradeIcpResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_TradeIcpResponse_descriptor, new String[]{"StockCode", "TradeIcps", "IsPush"});
    }

    /**
     * Read-only view of the response shared by the message and its Builder; the indexed getters
     * throw IndexOutOfBoundsException for indexes outside 0 to count minus 1, since the
     * implementations delegate to List.get or the field builder.
     */
    public interface TradeIcpResponseOrBuilder extends MessageOrBuilder {
        boolean getIsPush();

        String getStockCode();

        ByteString getStockCodeBytes();

        TradeIcp getTradeIcps(int i);

        int getTradeIcpsCount();

        List<TradeIcp> getTradeIcpsList();

        TradeIcpOrBuilder getTradeIcpsOrBuilder(int i);

        /**
         * Element type is the read-only view, so in builder mode the list can hold nested builders
         * as well as built messages.
         */
        List<? extends TradeIcpOrBuilder> getTradeIcpsOrBuilderList();
    }



    /**
     * Immutable record of three scalar fields; instances are made only by the stream constructor
     * (through PARSER), by the Builder, or as the shared default instance.
     */
    public static final class TradeIcp extends GeneratedMessageV3 implements TradeIcpOrBuilder {
        /**
         * Field numbers used when writing; on the wire each is combined with a wire type into the
         * tags the stream constructor compares against, so changing one here alone would break
         * reading.
         */
        public static final int MIN_TIME_FIELD_NUMBER = 1;
        public static final int T_ICP_TRADE_AMOUNT_FIELD_NUMBER = 2;
        public static final int T_ICP_TRADE_MONEY_FIELD_NUMBER = 3;
        /**
         * All-default instance shared by every caller; toBuilder and mergeFrom compare against it
         * by identity to skip work.
         */
        private static final TradeIcp DEFAULT_INSTANCE = new TradeIcp();
        /**
         * Every parse path ends here: AbstractParser supplies the parseFrom overloads and calls
         * parsePartialFrom, which runs the private stream constructor.
         */
        private static final Parser<TradeIcp> PARSER = new AbstractParser<TradeIcp>() {
            @Override
            public TradeIcp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TradeIcp(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
         */
        private byte memoizedIsInitialized;
        /**
         * Holds either a String or a ByteString; the getters swap in whichever form was last
         * requested, and volatile makes a swapped value visible to other threads reading the same
         * message.
         */
        private volatile Object minTime_;
        private long tIcpTradeAmount_;
        private double tIcpTradeMoney_;

        // Unknown fields are never kept; always reports an empty set.
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Sets every field to its default; used for the default instance and as the starting state
         * for parsing.
         */
        private TradeIcp() {
            this.memoizedIsInitialized = -1;
            this.minTime_ = "";
            this.tIcpTradeAmount_ = 0;
            this.tIcpTradeMoney_ = 0.0d;
        }

        /**
         * Reads tags until end of input and overwrites the matching field each time, so if a field
         * appears twice the last value wins.
         */
        private TradeIcp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = input.readTag();
                        // A tag of 0 means the input is exhausted, which ends the message.
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // Tag 10 is field 1 with wire type 2 (1 shifted left by 3, plus 2);
                            // readStringRequireUtf8 throws InvalidProtocolBufferException for
                            // bytes that are not valid UTF-8.
                            this.minTime_ = input.readStringRequireUtf8();
                        } else if (readTag == 16) {
                            // Tag 16 is field 2 with wire type 0, a varint; negative values take
                            // ten bytes on the wire.
                            this.tIcpTradeAmount_ = input.readInt64();
                        } else if (readTag == 25) {
                            // Tag 25 is field 3 with wire type 1, eight little-endian bytes.
                            this.tIcpTradeMoney_ = input.readDouble();
                        } else if (!input.skipField(readTag)) {
                            // skipField returns false only for an end-group tag, which ends this
                            // message; any other unknown tag is skipped and its data discarded
                            // rather than kept.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the exception so a caller such as
                        // Builder.mergeFrom can recover the fields read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O failures are wrapped so the constructor only ever throws
                        // InvalidProtocolBufferException, still carrying the partial message.
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    // Runs on the failure path too, so the partial message attached to the
                    // exception is finished the same way as a complete one.
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TradeIcpPb.internal_static_com_model_proto_TradeIcp_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the accessor table to this class and its Builder on first use; the call is
            // cheap after that.
            return TradeIcpPb.internal_static_com_model_proto_TradeIcp_fieldAccessorTable.ensureFieldAccessorsInitialized(TradeIcp.class, Builder.class);
        }

        @Override
        public String getMinTime() {
            // A parsed message already holds a String, because readStringRequireUtf8 returns one;
            // a ByteString arrives only through Builder.setMinTimeBytes and is decoded once, then
            // cached here.
            Object obj = this.minTime_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.minTime_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getMinTimeBytes() {
            // Inverse of getMinTime: encodes the String once and caches the bytes, which writeTo
            // and getSerializedSize use for their emptiness check.
            Object obj = this.minTime_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.minTime_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public long getTIcpTradeAmount() {
            return this.tIcpTradeAmount_;
        }

        @Override
        public double getTIcpTradeMoney() {
            return this.tIcpTradeMoney_;
        }

        @Override
        public final boolean isInitialized() {
            // The cached value is returned once computed.
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            // The message has no required fields, so the answer is always true; only 1 is ever
            // stored.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // An empty string is the default and is not written; writeString accepts the raw
            // field, whether it holds a String or a ByteString.
            if (!getMinTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.minTime_);
            }
            long amount = this.tIcpTradeAmount_;
            // Zero is the default and is not written.
            if (amount != 0) {
                codedOutputStream.writeInt64(2, amount);
            }
            // Uses numeric comparison, so -0.0 counts as default and is not written while NaN is
            // written; for example 1.5 writes tag 25 followed by eight bytes.
            if (this.tIcpTradeMoney_ != 0.0d) {
                codedOutputStream.writeDouble(3, this.tIcpTradeMoney_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1 in the library base class, meaning not yet computed; the
            // message is immutable, so the first result holds for its lifetime.
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            // Mirrors writeTo field by field. Example: minTime "09:30" is 1 tag byte plus 1 length
            // byte plus 5 bytes, 7 in all; amount 100 is 1 tag plus a 1-byte varint, 2; money 1.5
            // is 1 tag plus 8, 9; total 18.
            if (!getMinTimeBytes().isEmpty()) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.minTime_);
            }
            long amount = this.tIcpTradeAmount_;
            if (amount != 0) {
                size += CodedOutputStream.computeInt64Size(2, amount);
            }
            if (this.tIcpTradeMoney_ != 0.0d) {
                size += CodedOutputStream.computeDoubleSize(3, this.tIcpTradeMoney_);
            }
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity shortcut before comparing fields.
            if (obj == this) {
                return true;
            }
            // For any other object the superclass comparison is used, so a plain Message with the
            // same descriptor and field values can still compare equal.
            if (!(obj instanceof TradeIcp)) {
                return super.equals(obj);
            }
            TradeIcp tradeIcp = (TradeIcp) obj;
            // Compares the decoded strings and, for the double, the raw bit patterns, so NaN
            // equals NaN while 0.0 and -0.0 differ.
            if (!getMinTime().equals(tradeIcp.getMinTime()) || getTIcpTradeAmount() != tradeIcp.getTIcpTradeAmount() || Double.doubleToLongBits(getTIcpTradeMoney()) != Double.doubleToLongBits(tradeIcp.getTIcpTradeMoney())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // memoizedHashCode is 0 until first computed, so a hash that happens to come out as 0
            // is recomputed on every call.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Starts from the descriptor's hash, then for each field mixes in its number times 37
            // and its value hash times 53, in field-number order; the long goes through
            // Internal.hashLong.
            int hashCode = (((((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getMinTime().hashCode()) * 37) + 2) * 53) + Internal.hashLong(getTIcpTradeAmount())) * 37) + 3) * 53;
            // The double is hashed by its bit pattern, matching equals, and the result is
            // multiplied by 29 and combined with the unknown-field hash before being cached.
            int hashLong = ((hashCode + Internal.hashLong(Double.doubleToLongBits(getTIcpTradeMoney()))) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashLong;
            return hashLong;
        }

        /**
         * Parses a complete message from the given bytes; malformed input throws
         * InvalidProtocolBufferException.
         */
        public static TradeIcp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static TradeIcp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistry);
        }

        public static TradeIcp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TradeIcp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message; failures surface as IOException.
         */
        public static TradeIcp parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static TradeIcp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read one after another from a single stream.
         */
        public static TradeIcp parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static TradeIcp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        /**
         * Reads from an already open CodedInputStream, leaving it positioned after the message.
         */
        public static TradeIcp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TradeIcp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            // Same empty builder as the static newBuilder.
            return newBuilder();
        }

        public static Builder newBuilder() {
            // toBuilder on the default instance takes the shortcut and returns a fresh empty
            // Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TradeIcp tradeIcp) {
            // The prototype's non-default fields are copied into a fresh builder; a prototype with
            // all defaults leaves it empty.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(tradeIcp);
        }

        @Override
        public Builder toBuilder() {
            // The default instance needs no merge, since every field would be skipped anyway.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Builder linked to a parent builder, which is told of changes through onChanged.
            return new Builder(parent);
        }

        public static TradeIcp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TradeIcp> parser() {
            return PARSER;
        }

        @Override
        public Parser<TradeIcp> getParserForType() {
            return PARSER;
        }

        @Override
        public TradeIcp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Used only by buildPartial, which sets the fields right after this call.
         */
        private TradeIcp(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Mutable counterpart of the message; build and buildPartial make a new immutable instance
         * each time, and the builder stays usable afterwards.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TradeIcpOrBuilder {
            private long tIcpTradeAmount_;
            private double tIcpTradeMoney_;
            /**
             * Same String or ByteString scheme as the message field, starting at the empty-string
             * default.
             */
            private Object minTime_ = "";

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Same descriptor as the message class.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return TradeIcpPb.internal_static_com_model_proto_TradeIcp_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TradeIcpPb.internal_static_com_model_proto_TradeIcp_fieldAccessorTable.ensureFieldAccessorsInitialized(TradeIcp.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = TradeIcp.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                // Resets every field to the same defaults the message's private constructor uses.
                super.clear();
                this.minTime_ = "";
                this.tIcpTradeAmount_ = 0;
                this.tIcpTradeMoney_ = 0.0d;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return TradeIcpPb.internal_static_com_model_proto_TradeIcp_descriptor;
            }

            @Override
            public TradeIcp getDefaultInstanceForType() {
                return TradeIcp.getDefaultInstance();
            }

            @Override
            public TradeIcp build() {
                // Checks initialization before returning; this message has no required fields.
                TradeIcp buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public TradeIcp buildPartial() {
                // Copies the three fields into a new instance; String, ByteString and primitives
                // are immutable values, so later setter calls on this builder do not change
                // messages already built.
                TradeIcp tradeIcp = new TradeIcp(this);
                tradeIcp.minTime_ = this.minTime_;
                tradeIcp.tIcpTradeAmount_ = this.tIcpTradeAmount_;
                tradeIcp.tIcpTradeMoney_ = this.tIcpTradeMoney_;
                // Lets the base class reset its change tracking after a build.
                onBuilt();
                return tradeIcp;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A TradeIcp goes to the typed merge; any other Message falls back to the
                // reflective merge in the superclass.
                if (other instanceof TradeIcp) {
                    return mergeFrom((TradeIcp) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(TradeIcp tradeIcp) {
                // Merging the default instance would change nothing, so it returns at once without
                // calling onChanged.
                if (tradeIcp == TradeIcp.getDefaultInstance()) {
                    return this;
                }
                // Only non-default values overwrite this builder; for example, with amount 5 here,
                // merging an amount of 0 leaves 5, while merging 7 sets 7.
                if (!tradeIcp.getMinTime().isEmpty()) {
                    // Copies the raw field, keeping whichever form (String or ByteString) the
                    // source holds.
                    this.minTime_ = tradeIcp.minTime_;
                    onChanged();
                }
                if (tradeIcp.getTIcpTradeAmount() != 0) {
                    setTIcpTradeAmount(tradeIcp.getTIcpTradeAmount());
                }
                if (tradeIcp.getTIcpTradeMoney() != 0.0d) {
                    setTIcpTradeMoney(tradeIcp.getTIcpTradeMoney());
                }
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Parses a complete message and merges it into this builder rather than replacing
                // it.
                TradeIcp tradeIcp = null;
                TradeIcp parsed;
                try {
                    try {
                        parsed = (TradeIcp) TradeIcp.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Keeps the part of the message read before the failure so it can still be
                        // merged below.
                        tradeIcp = (TradeIcp) e.getUnfinishedMessage();
                        // Rethrows the underlying IOException if one was wrapped, otherwise the
                        // parse exception itself.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (tradeIcp != null) {
                        // Fields read before the error are merged before the exception propagates,
                        // so the builder keeps what was parsed.
                        mergeFrom(tradeIcp);
                    }
                    throw t;
                }
                if (parsed != null) {
                    // A successful parse is merged with the same rule as mergeFrom(TradeIcp):
                    // defaults in the parsed data do not clear fields already set here.
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public String getMinTime() {
                Object obj = this.minTime_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.minTime_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getMinTimeBytes() {
                Object obj = this.minTime_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.minTime_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * A null value is rejected with NullPointerException and the field is left unchanged.
             */
            public Builder setMinTime(String value) {
                if (value != null) {
                    this.minTime_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearMinTime() {
                // Reads the default instance's value, the empty string.
                this.minTime_ = TradeIcp.getDefaultInstance().getMinTime();
                onChanged();
                return this;
            }

            public Builder setMinTimeBytes(ByteString byteString) {
                if (byteString != null) {
                    // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not
                    // valid UTF-8, before the field is changed.
                    TradeIcp.checkByteStringIsUtf8(byteString);
                    this.minTime_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public long getTIcpTradeAmount() {
                return this.tIcpTradeAmount_;
            }

            public Builder setTIcpTradeAmount(long value) {
                // Any long is accepted; zero is the default and will not be written when
                // serialized.
                this.tIcpTradeAmount_ = value;
                onChanged();
                return this;
            }

            public Builder clearTIcpTradeAmount() {
                this.tIcpTradeAmount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public double getTIcpTradeMoney() {
                return this.tIcpTradeMoney_;
            }

            public Builder setTIcpTradeMoney(double value) {
                // Any double is accepted, NaN included; 0.0 and -0.0 are both left out when
                // serialized.
                this.tIcpTradeMoney_ = value;
                onChanged();
                return this;
            }

            public Builder clearTIcpTradeMoney() {
                this.tIcpTradeMoney_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }



    /**
     * Immutable response carrying a string, an ordered list of trade records and a boolean; it is
     * built through PARSER or its Builder, and the list it holds can never be modified.
     */
    public static final class TradeIcpResponse extends GeneratedMessageV3 implements TradeIcpResponseOrBuilder {
        /**
         * The constants are listed out of order, but writing follows field-number order 1, 2, 3,
         * with tags 10, 18 and 24 on the wire.
         */
        public static final int IS_PUSH_FIELD_NUMBER = 3;
        public static final int STOCK_CODE_FIELD_NUMBER = 1;
        public static final int TRADE_ICPS_FIELD_NUMBER = 2;
        /**
         * All-default instance with an empty list; shared by every caller and compared by identity
         * in toBuilder and mergeFrom.
         */
        private static final TradeIcpResponse DEFAULT_INSTANCE = new TradeIcpResponse();
        private static final Parser<TradeIcpResponse> PARSER = new AbstractParser<TradeIcpResponse>() {
            @Override
            public TradeIcpResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TradeIcpResponse(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private boolean isPush_;
        /**
         * Cache for isInitialized, with -1 meaning not yet computed.
         */
        private byte memoizedIsInitialized;
        /**
         * Holds a String or a ByteString, swapped by the getters as in the trade record class.
         */
        private volatile Object stockCode_;
        /**
         * Always an unmodifiable list once construction finishes: the shared empty list, an
         * unmodifiable wrapper made by the parser, or the list handed over by the Builder.
         */
        private List<TradeIcp> tradeIcps_;

        // Unknown fields are never kept; always reports an empty set.
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Starts from defaults; the shared empty list is kept until the first list element is
         * read.
         */
        private TradeIcpResponse() {
            this.memoizedIsInitialized = -1;
            this.stockCode_ = "";
            this.tradeIcps_ = Collections.emptyList();
            this.isPush_ = false;
        }

        private TradeIcpResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            // Bit 2 records that the default empty list has been replaced by a private ArrayList
            // which must be wrapped before the message is exposed.
            int mutableBitField0 = 0;
            while (!done) {
                try {
                    try {
                        int readTag = input.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // Tag 10 is field 1 with wire type 2; invalid UTF-8 throws.
                            this.stockCode_ = input.readStringRequireUtf8();
                        } else if (readTag == 18) {
                            // Tag 18 is field 2 with wire type 2; the first occurrence swaps in an
                            // ArrayList, because the default Collections.emptyList() cannot be
                            // added to.
                            if ((mutableBitField0 & 2) != 2) {
                                this.tradeIcps_ = new ArrayList<>();
                                mutableBitField0 |= 2;
                            }
                            // readMessage reads a length prefix and parses the nested bytes with
                            // the trade record's parser; each occurrence appends, so wire order is
                            // kept and duplicates are not merged.
                            this.tradeIcps_.add(input.readMessage(TradeIcp.parser(), extensionRegistry));
                        } else if (readTag == 24) {
                            // Tag 24 is field 3 with wire type 0; the last occurrence wins.
                            this.isPush_ = input.readBool();
                        } else if (!input.skipField(readTag)) {
                            // Stops only on an end-group tag; other unknown fields are skipped and
                            // discarded.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    // Wraps the list on the failure path as well, so the partial message attached
                    // to the exception cannot be changed through its list.
                    if ((mutableBitField0 & 2) == 2) {
                        this.tradeIcps_ = Collections.unmodifiableList(this.tradeIcps_);
                    }
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            // Wraps only when a list was allocated; otherwise the shared empty list is already
            // unmodifiable.
            if ((mutableBitField0 & 2) == 2) {
                this.tradeIcps_ = Collections.unmodifiableList(this.tradeIcps_);
            }
            // Same finishing step as on the failure path.
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TradeIcpPb.internal_static_com_model_proto_TradeIcpResponse_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TradeIcpPb.internal_static_com_model_proto_TradeIcpResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(TradeIcpResponse.class, Builder.class);
        }

        @Override
        public String getStockCode() {
            Object obj = this.stockCode_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.stockCode_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getStockCodeBytes() {
            Object obj = this.stockCode_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.stockCode_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public List<TradeIcp> getTradeIcpsList() {
            // Returns the internal list directly; it is unmodifiable, so callers cannot change the
            // message through it.
            return this.tradeIcps_;
        }

        @Override
        public List<? extends TradeIcpOrBuilder> getTradeIcpsOrBuilderList() {
            // Same list, typed as the read-only view.
            return this.tradeIcps_;
        }

        @Override
        public int getTradeIcpsCount() {
            return this.tradeIcps_.size();
        }

        @Override
        public TradeIcp getTradeIcps(int i) {
            // Throws IndexOutOfBoundsException for indexes outside 0 to count minus 1.
            return this.tradeIcps_.get(i);
        }

        @Override
        public TradeIcpOrBuilder getTradeIcpsOrBuilder(int i) {
            return this.tradeIcps_.get(i);
        }

        @Override
        public boolean getIsPush() {
            return this.isPush_;
        }

        @Override
        public final boolean isInitialized() {
            // Cached value returned once computed.
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            // No required fields in this message or in the nested record, so the answer is always
            // true.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Empty string is the default and is not written.
            if (!getStockCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.stockCode_);
            }
            // Each record is written as tag 2 plus a length prefix plus its own bytes, in list
            // order; an empty list writes nothing.
            for (int i = 0; i < this.tradeIcps_.size(); i++) {
                codedOutputStream.writeMessage(2, this.tradeIcps_.get(i));
            }
            boolean isPush = this.isPush_;
            // False is the default and is not written.
            if (isPush) {
                codedOutputStream.writeBool(3, isPush);
            }
        }

        @Override
        public int getSerializedSize() {
            // Computed once and cached, since the message and its list are immutable.
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            // Mirrors writeTo. Example: stockCode "ABC" costs 1 tag plus 1 length plus 3, 5 bytes;
            // two 18-byte records cost 1 tag plus 1 length plus 18 each, 40; isPush true costs 2;
            // total 47.
            if (!getStockCodeBytes().isEmpty()) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.stockCode_);
            }
            for (int i = 0; i < this.tradeIcps_.size(); i++) {
                // computeMessageSize uses each record's own getSerializedSize, which is cached in
                // that record.
                size += CodedOutputStream.computeMessageSize(2, this.tradeIcps_.get(i));
            }
            boolean isPush = this.isPush_;
            if (isPush) {
                // A true boolean takes one tag byte and one value byte.
                size += CodedOutputStream.computeBoolSize(3, isPush);
            }
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity shortcut before comparing fields.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TradeIcpResponse)) {
                // Any other object falls back to the superclass comparison.
                return super.equals(obj);
            }
            TradeIcpResponse tradeIcpResponse = (TradeIcpResponse) obj;
            // List equality is element by element in order using the record's equals, so the same
            // records in a different order are not equal.
            if (!getStockCode().equals(tradeIcpResponse.getStockCode()) || !getTradeIcpsList().equals(tradeIcpResponse.getTradeIcpsList()) || getIsPush() != tradeIcpResponse.getIsPush()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed, so a hash of 0 is recomputed on each call.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Same mixing scheme as the record's hash: field number times 37, value hash times 53,
            // starting from the descriptor's hash.
            int hashCode = ((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getStockCode().hashCode();
            // The list is mixed in only when non-empty, so an empty list adds nothing for field 2.
            if (getTradeIcpsCount() > 0) {
                hashCode = (((hashCode * 37) + 2) * 53) + getTradeIcpsList().hashCode();
            }
            // Adds the boolean under field 3, then multiplies by 29 and combines with the
            // unknown-field hash before caching.
            int hashBoolean = (((((hashCode * 37) + 3) * 53) + Internal.hashBoolean(getIsPush())) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashBoolean;
            return hashBoolean;
        }

        /**
         * Parses a complete response; malformed input, including a malformed nested record, throws
         * InvalidProtocolBufferException.
         */
        public static TradeIcpResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static TradeIcpResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistry);
        }

        public static TradeIcpResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TradeIcpResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message.
         */
        public static TradeIcpResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static TradeIcpResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then one message of that length, so responses can be
         * read one after another from one stream.
         */
        public static TradeIcpResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static TradeIcpResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        /**
         * Reads from an already open CodedInputStream.
         */
        public static TradeIcpResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TradeIcpResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Returns a fresh empty Builder through the default instance's shortcut.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TradeIcpResponse tradeIcpResponse) {
            // The prototype's non-default fields, including its whole list, are merged into a
            // fresh builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(tradeIcpResponse);
        }

        @Override
        public Builder toBuilder() {
            // The default instance needs no merge.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Builder linked to a parent builder that is told of changes.
            return new Builder(parent);
        }

        public static TradeIcpResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TradeIcpResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<TradeIcpResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public TradeIcpResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Used only by buildPartial, which assigns the fields right after.
         */
        private TradeIcpResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Keeps the repeated field in one of two modes: a plain list in tradeIcps_, or a
         * RepeatedFieldBuilderV3 in tradeIcpsBuilder_ once nested builders are asked for. Only one
         * is in use at a time; every list method checks tradeIcpsBuilder_ first and takes the
         * matching branch.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TradeIcpResponseOrBuilder {
            /**
             * Bit 2 means tradeIcps_ is a private ArrayList this builder may change in place; when
             * clear, the list may be shared with a message or be the empty list and must be copied
             * before any change.
             */
            private int bitField0_;
            private boolean isPush_;
            /**
             * Null in plain-list mode; once created it owns the elements and tradeIcps_ is set to
             * null.
             */
            private RepeatedFieldBuilderV3<TradeIcp, TradeIcp.Builder, TradeIcpOrBuilder> tradeIcpsBuilder_;
            private Object stockCode_ = "";
            /**
             * Starts as the shared empty list with bit 2 clear, so the first change copies it.
             */
            private List<TradeIcp> tradeIcps_ = Collections.emptyList();

            /**
             * Ignores the given set, so unknown fields are never attached.
             */
            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return TradeIcpPb.internal_static_com_model_proto_TradeIcpResponse_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TradeIcpPb.internal_static_com_model_proto_TradeIcpResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(TradeIcpResponse.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is set, the builder starts directly
             * in field-builder mode.
             */
            private void maybeForceBuilderInitialization() {
                if (TradeIcpResponse.alwaysUseFieldBuilders) {
                    getTradeIcpsFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.stockCode_ = "";
                // Resets the list in whichever mode is active; -3 is every bit except bit 2, so in
                // plain-list mode the owned flag is cleared along with the list.
                RepeatedFieldBuilderV3<TradeIcp, TradeIcp.Builder, TradeIcpOrBuilder> fieldBuilder = this.tradeIcpsBuilder_;
                if (fieldBuilder == null) {
                    this.tradeIcps_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    fieldBuilder.clear();
                }
                this.isPush_ = false;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return TradeIcpPb.internal_static_com_model_proto_TradeIcpResponse_descriptor;
            }

            @Override
            public TradeIcpResponse getDefaultInstanceForType() {
                return TradeIcpResponse.getDefaultInstance();
            }

            @Override
            public TradeIcpResponse build() {
                // Returns the partial result after the initialization check; the response has no
                // required fields.
                TradeIcpResponse buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public TradeIcpResponse buildPartial() {
                // Copies the fields into a new message; the list is handed over rather than
                // copied.
                TradeIcpResponse tradeIcpResponse = new TradeIcpResponse(this);
                int i = this.bitField0_;
                tradeIcpResponse.stockCode_ = this.stockCode_;
                RepeatedFieldBuilderV3<TradeIcp, TradeIcp.Builder, TradeIcpOrBuilder> fieldBuilder = this.tradeIcpsBuilder_;
                if (fieldBuilder == null) {
                    // An owned list is wrapped as unmodifiable and the owned bit cleared. Example:
                    // after adding A and B, build gives a message holding [A, B]; a later
                    // addTradeIcps(C) copies into a new ArrayList [A, B, C], and the message still
                    // sees [A, B].
                    if ((this.bitField0_ & 2) == 2) {
                        this.tradeIcps_ = Collections.unmodifiableList(this.tradeIcps_);
                        this.bitField0_ &= -3;
                    }
                    tradeIcpResponse.tradeIcps_ = this.tradeIcps_;
                } else {
                    // In field-builder mode the field builder produces the list of built records.
                    tradeIcpResponse.tradeIcps_ = fieldBuilder.build();
                }
                tradeIcpResponse.isPush_ = this.isPush_;
                tradeIcpResponse.bitField0_ = 0;
                // Lets the base class reset its change tracking after a build.
                onBuilt();
                return tradeIcpResponse;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A TradeIcpResponse goes to the typed merge; any other Message uses the
                // reflective merge in the superclass.
                if (other instanceof TradeIcpResponse) {
                    return mergeFrom((TradeIcpResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(TradeIcpResponse tradeIcpResponse) {
                // Merging the default instance changes nothing, so it returns at once.
                if (tradeIcpResponse == TradeIcpResponse.getDefaultInstance()) {
                    return this;
                }
                // A non-empty stock code overwrites this builder's; an empty one leaves it alone.
                if (!tradeIcpResponse.getStockCode().isEmpty()) {
                    this.stockCode_ = tradeIcpResponse.stockCode_;
                    onChanged();
                }
                if (this.tradeIcpsBuilder_ == null) {
                    // Plain-list mode appends the source's records; if this builder's list is
                    // empty it adopts the source list by reference and clears the owned bit, so a
                    // later change copies it first. Example: [A] merged with [B, C] gives [A, B,
                    // C].
                    if (!tradeIcpResponse.tradeIcps_.isEmpty()) {
                        if (this.tradeIcps_.isEmpty()) {
                            this.tradeIcps_ = tradeIcpResponse.tradeIcps_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureTradeIcpsIsMutable();
                            this.tradeIcps_.addAll(tradeIcpResponse.tradeIcps_);
                        }
                        onChanged();
                    }
                } else if (!tradeIcpResponse.tradeIcps_.isEmpty()) {
                    // An empty field builder is dropped and the source list adopted as in
                    // plain-list mode; a new field builder is created only when
                    // alwaysUseFieldBuilders is set.
                    if (this.tradeIcpsBuilder_.isEmpty()) {
                        this.tradeIcpsBuilder_.dispose();
                        this.tradeIcpsBuilder_ = null;
                        this.tradeIcps_ = tradeIcpResponse.tradeIcps_;
                        this.bitField0_ &= -3;
                        this.tradeIcpsBuilder_ = TradeIcpResponse.alwaysUseFieldBuilders ? getTradeIcpsFieldBuilder() : null;
                    } else {
                        // Otherwise the source records are appended after the existing ones.
                        this.tradeIcpsBuilder_.addAllMessages(tradeIcpResponse.tradeIcps_);
                    }
                }
                // Only true is merged, so merging a response with false never resets a true value
                // already set here.
                if (tradeIcpResponse.getIsPush()) {
                    setIsPush(tradeIcpResponse.getIsPush());
                }
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Parses a complete response and merges it in, appending its records to any
                // already present.
                TradeIcpResponse tradeIcpResponse = null;
                TradeIcpResponse parsed;
                try {
                    try {
                        parsed = (TradeIcpResponse) TradeIcpResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Keeps the part of the response read before the failure.
                        tradeIcpResponse = (TradeIcpResponse) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (tradeIcpResponse != null) {
                        // Merges the partial response before rethrowing, so records parsed before
                        // the error stay in the builder.
                        mergeFrom(tradeIcpResponse);
                    }
                    throw t;
                }
                if (parsed != null) {
                    // A successful parse is merged with the same append-and-overwrite rules as
                    // mergeFrom(TradeIcpResponse).
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public String getStockCode() {
                // Decodes a ByteString once and caches the String.
                Object obj = this.stockCode_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.stockCode_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getStockCodeBytes() {
                // Encodes a String once and caches the bytes.
                Object obj = this.stockCode_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.stockCode_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * A null value throws NullPointerException and leaves the field unchanged.
             */
            public Builder setStockCode(String value) {
                if (value != null) {
                    this.stockCode_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearStockCode() {
                // Reads the default instance's value, the empty string.
                this.stockCode_ = TradeIcpResponse.getDefaultInstance().getStockCode();
                onChanged();
                return this;
            }

            public Builder setStockCodeBytes(ByteString byteString) {
                if (byteString != null) {
                    // Throws IllegalArgumentException for bytes that are not valid UTF-8 before
                    // changing the field.
                    TradeIcpResponse.checkByteStringIsUtf8(byteString);
                    this.stockCode_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Copy on write: when the owned bit is clear, the current list (empty or shared) is
             * copied into a new ArrayList and the bit set, so a list already held by a built
             * message or another builder is never changed.
             */
            private void ensureTradeIcpsIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.tradeIcps_ = new ArrayList<>(this.tradeIcps_);
                    this.bitField0_ |= 2;
                }
            }

            @Override
            public List<TradeIcp> getTradeIcpsList() {
                RepeatedFieldBuilderV3<TradeIcp, TradeIcp.Builder, TradeIcpOrBuilder> fieldBuilder = this.tradeIcpsBuilder_;
                if (fieldBuilder == null) {
                    // A read-only view of the builder's current list, not a copy.
                    return Collections.unmodifiableList(this.tradeIcps_);
                }
                return fieldBuilder.getMessageList();
            }

            @Override
            public int getTradeIcpsCount() {
                RepeatedFieldBuilderV3<TradeIcp, TradeIcp.Builder, TradeIcpOrBuilder> fieldBuilder = this.tradeIcpsBuilder_;
                if (fieldBuilder == null) {
                    // Size of whichever list the active mode holds.
                    return this.tradeIcps_.size();
                }
                return fieldBuilder.getCount();
            }

            @Override
            public TradeIcp getTradeIcps(int i) {
                RepeatedFieldBuilderV3<TradeIcp, TradeIcp.Builder, TradeIcpOrBuilder> fieldBuilder = this.tradeIcpsBuilder_;
                if (fieldBuilder == null) {
                    // Throws IndexOutOfBoundsException for indexes outside 0 to count minus 1.
                    return this.tradeIcps_.get(i);
                }
                return fieldBuilder.getMessage(i);
            }

            public Builder setTradeIcps(int i, TradeIcp tradeIcp) {
                RepeatedFieldBuilderV3<TradeIcp, TradeIcp.Builder, TradeIcpOrBuilder> fieldBuilder = this.tradeIcpsBuilder_;
                if (fieldBuilder == null) {
                    // In plain-list mode a null element throws NullPointerException before any
                    // change; an out-of-range index throws from List.set.
                    if (tradeIcp != null) {
                        ensureTradeIcpsIsMutable();
                        this.tradeIcps_.set(i, tradeIcp);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    fieldBuilder.setMessage(i, tradeIcp);
                }
                return this;
            }

            public Builder setTradeIcps(int i, TradeIcp.Builder builder) {
                RepeatedFieldBuilderV3<TradeIcp, TradeIcp.Builder, TradeIcpOrBuilder> fieldBuilder = this.tradeIcpsBuilder_;
                if (fieldBuilder == null) {
                    ensureTradeIcpsIsMutable();
                    // The given builder is built at this moment, so later changes to it are not
                    // seen here.
                    this.tradeIcps_.set(i, builder.build());
                    onChanged();
                } else {
                    fieldBuilder.setMessage(i, builder.build());
                }
                return this;
            }

            public Builder addTradeIcps(TradeIcp tradeIcp) {
                RepeatedFieldBuilderV3<TradeIcp, TradeIcp.Builder, TradeIcpOrBuilder> fieldBuilder = this.tradeIcpsBuilder_;
                if (fieldBuilder == null) {
                    // In plain-list mode null is rejected before the list is copied or changed.
                    if (tradeIcp != null) {
                        ensureTradeIcpsIsMutable();
                        this.tradeIcps_.add(tradeIcp);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    fieldBuilder.addMessage(tradeIcp);
                }
                return this;
            }

            public Builder addTradeIcps(int i, TradeIcp tradeIcp) {
                RepeatedFieldBuilderV3<TradeIcp, TradeIcp.Builder, TradeIcpOrBuilder> fieldBuilder = this.tradeIcpsBuilder_;
                if (fieldBuilder == null) {
                    if (tradeIcp != null) {
                        ensureTradeIcpsIsMutable();
                        // Inserts at the index and shifts later records; an index above the
                        // current count throws IndexOutOfBoundsException.
                        this.tradeIcps_.add(i, tradeIcp);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    fieldBuilder.addMessage(i, tradeIcp);
                }
                return this;
            }

            public Builder addTradeIcps(TradeIcp.Builder builder) {
                RepeatedFieldBuilderV3<TradeIcp, TradeIcp.Builder, TradeIcpOrBuilder> fieldBuilder = this.tradeIcpsBuilder_;
                if (fieldBuilder == null) {
                    ensureTradeIcpsIsMutable();
                    // Stores a snapshot built from the given builder.
                    this.tradeIcps_.add(builder.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(builder.build());
                }
                return this;
            }

            public Builder addTradeIcps(int i, TradeIcp.Builder builder) {
                RepeatedFieldBuilderV3<TradeIcp, TradeIcp.Builder, TradeIcpOrBuilder> fieldBuilder = this.tradeIcpsBuilder_;
                if (fieldBuilder == null) {
                    ensureTradeIcpsIsMutable();
                    // Inserts a snapshot built from the given builder at the index, shifting later
                    // records.
                    this.tradeIcps_.add(i, builder.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(i, builder.build());
                }
                return this;
            }

            public Builder addAllTradeIcps(Iterable<? extends TradeIcp> iterable) {
                RepeatedFieldBuilderV3<TradeIcp, TradeIcp.Builder, TradeIcpOrBuilder> fieldBuilder = this.tradeIcpsBuilder_;
                if (fieldBuilder == null) {
                    ensureTradeIcpsIsMutable();
                    // Copies every element of the iterable onto the end of the owned list.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(iterable, this.tradeIcps_);
                    onChanged();
                } else {
                    fieldBuilder.addAllMessages(iterable);
                }
                return this;
            }

            public Builder clearTradeIcps() {
                RepeatedFieldBuilderV3<TradeIcp, TradeIcp.Builder, TradeIcpOrBuilder> fieldBuilder = this.tradeIcpsBuilder_;
                if (fieldBuilder == null) {
                    // In plain-list mode the list returns to the shared empty list and the owned
                    // bit is cleared, so the next change copies again.
                    this.tradeIcps_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                return this;
            }

            public Builder removeTradeIcps(int i) {
                RepeatedFieldBuilderV3<TradeIcp, TradeIcp.Builder, TradeIcpOrBuilder> fieldBuilder = this.tradeIcpsBuilder_;
                if (fieldBuilder == null) {
                    ensureTradeIcpsIsMutable();
                    // Removes the record at the index, shifting later ones; an out-of-range index
                    // throws.
                    this.tradeIcps_.remove(i);
                    onChanged();
                } else {
                    fieldBuilder.remove(i);
                }
                return this;
            }

            public TradeIcp.Builder getTradeIcpsBuilder(int i) {
                // Switches this builder to field-builder mode for good and returns an editable
                // builder for the record at the index; its edits appear in the next build.
                return getTradeIcpsFieldBuilder().getBuilder(i);
            }

            @Override
            public TradeIcpOrBuilder getTradeIcpsOrBuilder(int i) {
                RepeatedFieldBuilderV3<TradeIcp, TradeIcp.Builder, TradeIcpOrBuilder> fieldBuilder = this.tradeIcpsBuilder_;
                if (fieldBuilder == null) {
                    return this.tradeIcps_.get(i);
                }
                // In field-builder mode this may return a nested builder rather than a built
                // record.
                return fieldBuilder.getMessageOrBuilder(i);
            }

            @Override
            public List<? extends TradeIcpOrBuilder> getTradeIcpsOrBuilderList() {
                RepeatedFieldBuilderV3<TradeIcp, TradeIcp.Builder, TradeIcpOrBuilder> fieldBuilder = this.tradeIcpsBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilderList();
                }
                // In plain-list mode a read-only view of the current list.
                return Collections.unmodifiableList(this.tradeIcps_);
            }

            public TradeIcp.Builder addTradeIcpsBuilder() {
                // Appends a default record and returns its builder, switching to field-builder
                // mode.
                return getTradeIcpsFieldBuilder().addBuilder(TradeIcp.getDefaultInstance());
            }

            public TradeIcp.Builder addTradeIcpsBuilder(int i) {
                // Inserts a default record at the index and returns its builder, switching to
                // field-builder mode.
                return getTradeIcpsFieldBuilder().addBuilder(i, TradeIcp.getDefaultInstance());
            }

            public List<TradeIcp.Builder> getTradeIcpsBuilderList() {
                // Returns the nested builders for every record, switching to field-builder mode.
                return getTradeIcpsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<TradeIcp, TradeIcp.Builder, TradeIcpOrBuilder> getTradeIcpsFieldBuilder() {
                if (this.tradeIcpsBuilder_ == null) {
                    // Created on first call from the current list, passing whether this builder
                    // owns it so the field builder knows if it may change it in place; the list is
                    // then set to null so the plain-list branches can no longer be taken.
                    this.tradeIcpsBuilder_ = new RepeatedFieldBuilderV3<>(this.tradeIcps_, (this.bitField0_ & 2) == 2, getParentForChildren(), isClean());
                    this.tradeIcps_ = null;
                }
                return this.tradeIcpsBuilder_;
            }

            @Override
            public boolean getIsPush() {
                return this.isPush_;
            }

            public Builder setIsPush(boolean value) {
                // Any value is accepted; false is the default and is not written when serialized.
                this.isPush_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsPush() {
                this.isPush_ = false;
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }
}
