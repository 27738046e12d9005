/*
 * Defines two protobuf message types and their builders: USTickResponse carries a repeated list of
 * Tick messages plus a timestamp and a push flag, and Tick carries an index, a date-time string, a
 * last price, an amount and a direction. The static initializer turns the embedded serialized
 * descriptor into a FileDescriptor, then takes the per-message descriptors and reflection accessor
 * tables from it, and both message classes and their builders read those static fields. Parsing
 * goes from each class's PARSER into a private stream constructor that reads tags until the end of
 * input. Serialization writes only non-default fields, in field-number order. Builders collect
 * values and buildPartial copies them into a new message; the response builder keeps its ticks
 * either in a plain list or in a RepeatedFieldBuilderV3, never in both.
 */
package com.model.proto.ustick;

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

public final class USTickPb {
    /**
     * Not final because it is assigned inside the assigner callback during static initialization
     * rather than by a direct initializer.
     */
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_com_model_proto_ustick_Tick_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_ustick_Tick_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_model_proto_ustick_USTickResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_ustick_USTickResponse_fieldAccessorTable;

    private USTickPb() {
    }

    /**
     * Casts to the lite type so both overloads reach the same empty body; no extensions are
     * declared, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static {
        // Serialized descriptor for the whole schema, split into string pieces that the runtime
        // joins and parses; it must stay byte-for-byte consistent with the field numbers and
        // accessor names used below.
        String[] descriptorData = {
            "\n\016USTickPb.proto\022\026com.model.proto.ustick" +
            "\"a\n\016USTickResponse\022+\n\005ticks\030\003 \003(\0132\034.com." +
            "model.proto.ustick.Tick\022\021\n\ttimestamp\030\006 \001" +
            "(\003\022\017\n\007is_push\030\007 \001(\010\"n\n\004Tick\022\r\n\005index\030\001 \001" +
            "(\003\022\021\n\tdate_time\030\002 \001(\t\022\017\n\007last_px\030\003 \001(\001\022\027" +
            "\n\017business_amount\030\004 \001(\003\022\032\n\022business_dire" +
            "ction\030\005 \001(\003B\nB\010USTickPbb\006proto3"
        };
        // Callback that the runtime invokes once the descriptor is built; it stores the result so
        // getDescriptor can return it, and returning null means no extension registry is needed to
        // finish building.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                USTickPb.descriptor = fileDescriptor;
                return null;
            }
        };
        // The empty array means the schema imports no other descriptor files; descriptor is
        // non-null only after this call returns, so the lines below depend on this ordering.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        // The code takes message type 0 as USTickResponse; the accessor table's camel-case names
        // must follow that message's field declaration order, because reflection pairs each name
        // with a field and finds getX/setX methods by it.
        internal_static_com_model_proto_ustick_USTickResponse_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_com_model_proto_ustick_USTickResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_ustick_USTickResponse_descriptor, new String[]{"Ticks", "Timestamp", "IsPush"});
        // Message type 1 is taken as Tick, with five accessor names in its field order: index,
        // date_time, last_px, business_amount, business_direction.
        internal_static_com_model_proto_ustick_Tick_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_com_model_proto_ustick_Tick_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_ustick_Tick_descriptor, new String[]{"Index", "DateTime", "LastPx", "BusinessAmount", "BusinessDirection"});
    }

    /**
     * Read-only view shared by Tick and Tick.Builder, so callers can read values from either
     * without building first.
     */
    public interface TickOrBuilder extends MessageOrBuilder {
        long getBusinessAmount();

        long getBusinessDirection();

        String getDateTime();

        ByteString getDateTimeBytes();

        long getIndex();

        double getLastPx();
    }

    /**
     * Immutable message whose five scalar fields are written once, by the constructors or by
     * Builder.buildPartial, and never changed after that.
     */
    public static final class Tick extends GeneratedMessageV3 implements TickOrBuilder {
        /**
         * Field numbers match the parser's tag checks, where tag = number << 3 | wire type; for
         * example, field 4 with varint wire type 0 gives tag 32.
         */
        public static final int BUSINESS_AMOUNT_FIELD_NUMBER = 4;
        public static final int BUSINESS_DIRECTION_FIELD_NUMBER = 5;
        public static final int DATE_TIME_FIELD_NUMBER = 2;
        public static final int INDEX_FIELD_NUMBER = 1;
        public static final int LAST_PX_FIELD_NUMBER = 3;
        /**
         * Holds every field at its proto3 default (zero or empty string); toBuilder and
         * Builder.mergeFrom compare against it by identity to skip needless work.
         */
        private static final Tick DEFAULT_INSTANCE = new Tick();
        /**
         * Every parseFrom and parseDelimitedFrom variant ends up here, so all parsing goes through
         * the stream constructor.
         */
        private static final Parser<Tick> PARSER = new AbstractParser<Tick>() {
            @Override
            public Tick parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Tick(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private long businessAmount_;
        private long businessDirection_;
        /**
         * Holds either a String or a ByteString; each getter converts on demand and caches the
         * converted form, and volatile makes a cached swap visible to other threads reading the
         * same message.
         */
        private volatile Object dateTime_;
        private long index_;
        private double lastPx_;
        /**
         * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true, 0 means
         * false.
         */
        private byte memoizedIsInitialized;

        /**
         * Used only by Builder.buildPartial, which assigns the field values right after this
         * returns.
         */
        private Tick(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Sets the proto3 defaults; the stream constructor calls this first, so any field absent
         * from the input keeps these values.
         */
        private Tick() {
            this.memoizedIsInitialized = -1;
            this.index_ = 0;
            this.dateTime_ = "";
            this.lastPx_ = 0.0d;
            this.businessAmount_ = 0;
            this.businessDirection_ = 0;
        }

        // Unknown fields are not retained.
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads tag after tag until the stream reports end of input. Repeating a scalar field is
         * allowed and the last value read wins; for example, bytes with tag 8 value 1 followed by
         * tag 8 value 2 leave index_ at 2.
         */
        private Tick(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // A tag of 0 signals end of input (or end of the enclosing
                        // length-delimited block), which falls through to done = true.
                        int readTag = input.readTag();
                        if (readTag != 0) {
                            // Tag 8 = field 1 << 3 | wire type 0 (varint).
                            if (readTag == 8) {
                                this.index_ = input.readInt64();
                                continue;
                            } else if (readTag == 18) {
                                // Tag 18 = field 2 << 3 | wire type 2 (length-delimited);
                                // readStringRequireUtf8 throws on bytes that are not valid UTF-8,
                                // so dateTime_ holds a String after parsing.
                                this.dateTime_ = input.readStringRequireUtf8();
                                continue;
                            } else if (readTag == 25) {
                                // Tag 25 = field 3 << 3 | wire type 1 (fixed 64-bit), which
                                // matches a double.
                                this.lastPx_ = input.readDouble();
                                continue;
                            } else if (readTag == 32) {
                                // Tag 32 = field 4 << 3 | wire type 0.
                                this.businessAmount_ = input.readInt64();
                                continue;
                            } else if (readTag == 40) {
                                // Tag 40 = field 5 << 3 | wire type 0.
                                this.businessDirection_ = input.readInt64();
                                continue;
                            } else if (input.skipField(readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so a caller such as Builder.mergeFrom
                        // can recover the fields read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O errors are wrapped so that callers see one exception type that
                        // carries the unfinished message.
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    // Runs on the failure path as well as after the loop, so the message is
                    // finalized however parsing ends.
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return USTickPb.internal_static_com_model_proto_ustick_Tick_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the shared accessor table to this class and its Builder the first time
            // reflection needs it; later calls find it already bound.
            return USTickPb.internal_static_com_model_proto_ustick_Tick_fieldAccessorTable.ensureFieldAccessorsInitialized(Tick.class, Builder.class);
        }

        @Override
        public long getIndex() {
            return this.index_;
        }

        @Override
        public String getDateTime() {
            // If the value is still raw bytes (set from a ByteString), it is decoded once and the
            // String replaces the bytes, so later calls skip decoding.
            Object obj = this.dateTime_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.dateTime_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getDateTimeBytes() {
            // Mirror of getDateTime: encodes a String to UTF-8 once and caches the bytes, which
            // writeTo and getSerializedSize call on every pass.
            Object obj = this.dateTime_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString bytes = ByteString.copyFromUtf8((String) obj);
            this.dateTime_ = bytes;
            return bytes;
        }

        @Override
        public double getLastPx() {
            return this.lastPx_;
        }

        @Override
        public long getBusinessAmount() {
            return this.businessAmount_;
        }

        @Override
        public long getBusinessDirection() {
            return this.businessDirection_;
        }

        @Override
        public final boolean isInitialized() {
            // Tick has no required fields; the cache starts at -1 and is only ever set to 1, so
            // every call returns true.
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Proto3 omits default values: zero numbers and an empty string are not written. For
            // example, a Tick with only index 7 serializes to two bytes, tag 8 and varint 7.
            if (this.index_ != 0) {
                codedOutputStream.writeInt64(1, this.index_);
            }
            // getDateTimeBytes both tests for emptiness and leaves the bytes cached, so
            // writeString usually finds a ByteString ready to write.
            if (!getDateTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.dateTime_);
            }
            if (this.lastPx_ != 0.0d) {
                codedOutputStream.writeDouble(3, this.lastPx_);
            }
            if (this.businessAmount_ != 0) {
                codedOutputStream.writeInt64(4, this.businessAmount_);
            }
            if (this.businessDirection_ != 0) {
                codedOutputStream.writeInt64(5, this.businessDirection_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1 and is filled on the first call; the checks must mirror
            // writeTo exactly, or a length prefix written by an enclosing message would not match
            // the bytes that follow.
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (this.index_ != 0) {
                // Index 7 costs 2 bytes (one tag byte, one varint byte); a negative int64 costs
                // 11, because its varint takes 10 bytes.
                size = 0 + CodedOutputStream.computeInt64Size(1, this.index_);
            }
            if (!getDateTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.dateTime_);
            }
            if (this.lastPx_ != 0.0d) {
                size += CodedOutputStream.computeDoubleSize(3, this.lastPx_);
            }
            if (this.businessAmount_ != 0) {
                size += CodedOutputStream.computeInt64Size(4, this.businessAmount_);
            }
            if (this.businessDirection_ != 0) {
                size += CodedOutputStream.computeInt64Size(5, this.businessDirection_);
            }
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Tick)) {
                return super.equals(obj);
            }
            Tick tick = (Tick) obj;
            if (getIndex() != tick.getIndex() || !getDateTime().equals(tick.getDateTime()) || Double.doubleToLongBits(getLastPx()) != Double.doubleToLongBits(tick.getLastPx()) || getBusinessAmount() != tick.getBusinessAmount() || getBusinessDirection() != tick.getBusinessDirection()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A cached 0 means not yet computed. Each field adds its number times 37 and then its
            // value hash times 53, on top of the descriptor hash; the last step multiplies by 29
            // and adds the unknown-field hash.
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hashCode = ((((((((((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + Internal.hashLong(getIndex())) * 37) + 2) * 53) + getDateTime().hashCode()) * 37) + 3) * 53) + Internal.hashLong(Double.doubleToLongBits(getLastPx()))) * 37) + 4) * 53) + Internal.hashLong(getBusinessAmount());
            int result = (((((hashCode * 37) + 5) * 53) + Internal.hashLong(getBusinessDirection())) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        /**
         * The byte and ByteString variants go straight through PARSER and throw
         * InvalidProtocolBufferException on malformed data.
         */
        public static Tick parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Tick parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistry);
        }

        public static Tick parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static Tick parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistry);
        }

        /**
         * Stream variants use parseWithIOException, which throws the underlying IOException from
         * the stream instead of the wrapping protocol exception.
         */
        public static Tick parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static Tick parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        /**
         * Delimited parsing first reads a varint length prefix, then parses exactly that many
         * bytes, so several messages can follow each other on one stream.
         */
        public static Tick parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static Tick parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static Tick parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Tick parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merging into a fresh builder copies only non-default fields; since the fresh builder
         * already holds defaults, the result equals the given tick.
         */
        public static Builder newBuilder(Tick tick) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(tick);
        }

        @Override
        public Builder toBuilder() {
            Tick defaultInstance = DEFAULT_INSTANCE;
            // A fresh builder already equals the default instance, so the merge is skipped for it.
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Used when this message is nested inside another builder; the parent is notified
            // through onChanged when this builder changes.
            return new Builder(parent);
        }

        public static Tick getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Tick> parser() {
            return PARSER;
        }

        @Override
        public Parser<Tick> getParserForType() {
            return PARSER;
        }

        @Override
        public Tick getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable holder for the five Tick values; nothing is validated except the UTF-8 check in
         * setDateTimeBytes and the null checks on the date-time setters.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TickOrBuilder {
            private long businessAmount_;
            private long businessDirection_;
            private long index_;
            private double lastPx_;
            /**
             * Starts as an empty String instead of null because both date-time getters cast
             * whatever is stored here.
             */
            private Object dateTime_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return USTickPb.internal_static_com_model_proto_ustick_Tick_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return USTickPb.internal_static_com_model_proto_ustick_Tick_fieldAccessorTable.ensureFieldAccessorsInitialized(Tick.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean z = Tick.alwaysUseFieldBuilders;
            }

            /**
             * Resets every field to the same defaults the message's no-argument constructor uses.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.index_ = 0;
                this.dateTime_ = "";
                this.lastPx_ = 0.0d;
                this.businessAmount_ = 0;
                this.businessDirection_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return USTickPb.internal_static_com_model_proto_ustick_Tick_descriptor;
            }

            @Override
            public Tick getDefaultInstanceForType() {
                return Tick.getDefaultInstance();
            }

            @Override
            public Tick build() {
                Tick result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public Tick buildPartial() {
                // Copies the current values into a new message; dateTime_ is copied by reference,
                // which is harmless since String and ByteString are immutable. The builder stays
                // usable afterwards, and later changes do not affect the built message.
                Tick tick = new Tick(this);
                tick.index_ = this.index_;
                tick.dateTime_ = this.dateTime_;
                tick.lastPx_ = this.lastPx_;
                tick.businessAmount_ = this.businessAmount_;
                tick.businessDirection_ = this.businessDirection_;
                // Resets the base builder's change tracking so that the next modification is
                // reported to a parent builder again.
                onBuilt();
                return tick;
            }

            /**
             * These overrides only narrow the return type to Builder for chained calls; the work
             * is done by the base class.
             */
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
                if (other instanceof Tick) {
                    return mergeFrom((Tick) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Proto3 merge semantics: only non-default values in the source overwrite. For
             * example, a builder with index 5 merging a tick with index 0 and lastPx 2.5 ends with
             * index 5 and lastPx 2.5.
             */
            public Builder mergeFrom(Tick tick) {
                if (tick == Tick.getDefaultInstance()) {
                    return this;
                }
                if (tick.getIndex() != 0) {
                    setIndex(tick.getIndex());
                }
                if (!tick.getDateTime().isEmpty()) {
                    // Copies the raw representation, String or ByteString, so no conversion
                    // happens here.
                    this.dateTime_ = tick.dateTime_;
                    onChanged();
                }
                if (tick.getLastPx() != 0.0d) {
                    setLastPx(tick.getLastPx());
                }
                if (tick.getBusinessAmount() != 0) {
                    setBusinessAmount(tick.getBusinessAmount());
                }
                if (tick.getBusinessDirection() != 0) {
                    setBusinessDirection(tick.getBusinessDirection());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Tick tick = null;
                Tick parsed;
                try {
                    try {
                        parsed = (Tick) Tick.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        tick = (Tick) e.getUnfinishedMessage();
                        // unwrapIOException gives the original IOException when the protocol
                        // exception was only wrapping one, so callers see the real cause.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (tick != null) {
                        mergeFrom(tick);
                    }
                    throw t;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public long getIndex() {
                return this.index_;
            }

            /**
             * Each setter calls onChanged so that an enclosing builder knows its child changed;
             * setting 0 is stored, but writeTo will not emit it.
             */
            public Builder setIndex(long value) {
                this.index_ = value;
                onChanged();
                return this;
            }

            public Builder clearIndex() {
                this.index_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getDateTime() {
                Object obj = this.dateTime_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.dateTime_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getDateTimeBytes() {
                Object obj = this.dateTime_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.dateTime_ = bytes;
                return bytes;
            }

            /**
             * A null value throws NullPointerException and leaves the builder as it was.
             */
            public Builder setDateTime(String str) {
                if (str != null) {
                    this.dateTime_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearDateTime() {
                // Resets to the default instance's value, the empty string.
                this.dateTime_ = Tick.getDefaultInstance().getDateTime();
                onChanged();
                return this;
            }

            /**
             * checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8 before
             * anything is stored, so the builder never holds bytes that getDateTime could not
             * decode.
             */
            public Builder setDateTimeBytes(ByteString byteString) {
                if (byteString != null) {
                    Tick.checkByteStringIsUtf8(byteString);
                    this.dateTime_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public double getLastPx() {
                return this.lastPx_;
            }

            public Builder setLastPx(double value) {
                this.lastPx_ = value;
                onChanged();
                return this;
            }

            public Builder clearLastPx() {
                this.lastPx_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public long getBusinessAmount() {
                return this.businessAmount_;
            }

            public Builder setBusinessAmount(long value) {
                this.businessAmount_ = value;
                onChanged();
                return this;
            }

            public Builder clearBusinessAmount() {
                this.businessAmount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getBusinessDirection() {
                return this.businessDirection_;
            }

            public Builder setBusinessDirection(long value) {
                this.businessDirection_ = value;
                onChanged();
                return this;
            }

            public Builder clearBusinessDirection() {
                this.businessDirection_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    /**
     * Read-only view shared by USTickResponse and its Builder; the OrBuilder accessors let callers
     * read ticks without forcing nested builders to build.
     */
    public interface USTickResponseOrBuilder extends MessageOrBuilder {
        boolean getIsPush();

        Tick getTicks(int i);

        int getTicksCount();

        List<Tick> getTicksList();

        TickOrBuilder getTicksOrBuilder(int i);

        List<? extends TickOrBuilder> getTicksOrBuilderList();

        long getTimestamp();
    }

    /**
     * Immutable response message holding an ordered list of Tick entries, a timestamp and a push
     * flag.
     */
    public static final class USTickResponse extends GeneratedMessageV3 implements USTickResponseOrBuilder {
        /**
         * Field numbers 3, 6 and 7 produce the tags 26, 48 and 56 checked in the stream
         * constructor.
         */
        public static final int IS_PUSH_FIELD_NUMBER = 7;
        public static final int TICKS_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 6;
        /**
         * Default instance with an empty tick list; toBuilder and Builder.mergeFrom compare
         * against it by identity.
         */
        private static final USTickResponse DEFAULT_INSTANCE = new USTickResponse();
        private static final Parser<USTickResponse> PARSER = new AbstractParser<USTickResponse>() {
            @Override
            public USTickResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new USTickResponse(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private boolean isPush_;
        private byte memoizedIsInitialized;
        /**
         * The getters hand this list out without copying, so every caller of getTicksList receives
         * this same list object.
         */
        private List<Tick> ticks_;
        private long timestamp_;

        private USTickResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private USTickResponse() {
            this.memoizedIsInitialized = -1;
            this.ticks_ = Collections.emptyList();
            this.timestamp_ = 0;
            this.isPush_ = false;
        }

        // Unknown fields are not retained.
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Bit 1 of mutableBitField0 records whether ticks_ has been replaced by this constructor's
         * own ArrayList. The first ticks entry allocates that list and later ones append to it;
         * for example, three tag-26 records give one list of size 3, while input without ticks
         * leaves the shared empty list in place.
         */
        private USTickResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            int mutableBitField0 = 0;
            while (!done) {
                try {
                    try {
                        int readTag = input.readTag();
                        if (readTag != 0) {
                            // Tag 26 = field 3 << 3 | wire type 2; readMessage reads the length
                            // prefix and parses exactly that many bytes as a Tick through
                            // Tick.parser().
                            if (readTag == 26) {
                                if ((mutableBitField0 & 1) != 1) {
                                    this.ticks_ = new ArrayList<>();
                                    mutableBitField0 |= 1;
                                }
                                this.ticks_.add(input.readMessage(Tick.parser(), extensionRegistry));
                                continue;
                            } else if (readTag == 48) {
                                // Tag 48 = field 6 << 3 | wire type 0.
                                this.timestamp_ = input.readInt64();
                                continue;
                            } else if (readTag == 56) {
                                // Tag 56 = field 7 << 3 | wire type 0.
                                this.isPush_ = input.readBool();
                                continue;
                            } else if (input.skipField(readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    // The list is wrapped as unmodifiable even on failure, because the unfinished
                    // message attached to the exception is this object and a caller may merge its
                    // ticks.
                    if ((mutableBitField0 & 1) == 1) {
                        this.ticks_ = Collections.unmodifiableList(this.ticks_);
                    }
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            // Only a list this constructor allocated needs wrapping; the shared empty list is
            // already immutable.
            if ((mutableBitField0 & 1) == 1) {
                this.ticks_ = Collections.unmodifiableList(this.ticks_);
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return USTickPb.internal_static_com_model_proto_ustick_USTickResponse_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return USTickPb.internal_static_com_model_proto_ustick_USTickResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(USTickResponse.class, Builder.class);
        }

        @Override
        public List<Tick> getTicksList() {
            return this.ticks_;
        }

        @Override
        public List<? extends TickOrBuilder> getTicksOrBuilderList() {
            return this.ticks_;
        }

        @Override
        public int getTicksCount() {
            return this.ticks_.size();
        }

        @Override
        public Tick getTicks(int i) {
            return this.ticks_.get(i);
        }

        @Override
        public TickOrBuilder getTicksOrBuilder(int i) {
            return this.ticks_.get(i);
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        @Override
        public boolean getIsPush() {
            return this.isPush_;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            for (int i = 0; i < this.ticks_.size(); i++) {
                codedOutputStream.writeMessage(3, this.ticks_.get(i));
            }
            if (this.timestamp_ != 0) {
                codedOutputStream.writeInt64(6, this.timestamp_);
            }
            // false is the proto3 default and is omitted, like a zero timestamp.
            boolean isPush = this.isPush_;
            if (isPush) {
                codedOutputStream.writeBool(7, isPush);
            }
        }

        @Override
        public int getSerializedSize() {
            // computeMessageSize counts the tag, the length varint and the nested bytes; one tick
            // holding only index 7 costs 1 + 1 + 2 = 4 bytes.
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            for (int i = 0; i < this.ticks_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, this.ticks_.get(i));
            }
            if (this.timestamp_ != 0) {
                size += CodedOutputStream.computeInt64Size(6, this.timestamp_);
            }
            boolean isPush = this.isPush_;
            if (isPush) {
                size += CodedOutputStream.computeBoolSize(7, isPush);
            }
            this.memoizedSize = size;
            return size;
        }

        /**
         * List equality calls Tick.equals element by element in order, so the same ticks in a
         * different order make the responses unequal.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof USTickResponse)) {
                return super.equals(obj);
            }
            USTickResponse response = (USTickResponse) obj;
            if (getTicksList().equals(response.getTicksList()) && getTimestamp() == response.getTimestamp() && getIsPush() == response.getIsPush()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hashCode = 779 + getDescriptorForType().hashCode();
            if (getTicksCount() > 0) {
                hashCode = (((hashCode * 37) + 3) * 53) + getTicksList().hashCode();
            }
            int result = (((((((((hashCode * 37) + 6) * 53) + Internal.hashLong(getTimestamp())) * 37) + 7) * 53) + Internal.hashBoolean(getIsPush())) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        public static USTickResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static USTickResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistry);
        }

        public static USTickResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static USTickResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistry);
        }

        public static USTickResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static USTickResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static USTickResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static USTickResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static USTickResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static USTickResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The fresh builder is empty, so the merge adopts the response's tick list and copies any
         * non-default timestamp and push flag.
         */
        public static Builder newBuilder(USTickResponse response) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(response);
        }

        @Override
        public Builder toBuilder() {
            USTickResponse defaultInstance = DEFAULT_INSTANCE;
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static USTickResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<USTickResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<USTickResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public USTickResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Ticks live either in ticks_ or in ticksBuilder_: the first builder-style access moves
         * the list into the field builder and sets ticks_ to null. Bit 1 of bitField0_ means
         * ticks_ is this builder's own ArrayList; when it is clear, the list may be shared with a
         * built message and is copied before any change.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements USTickResponseOrBuilder {
            private int bitField0_;
            private boolean isPush_;
            private RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> ticksBuilder_;
            private List<Tick> ticks_ = Collections.emptyList();
            private long timestamp_;

            public static final Descriptors.Descriptor getDescriptor() {
                return USTickPb.internal_static_com_model_proto_ustick_USTickResponse_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return USTickPb.internal_static_com_model_proto_ustick_USTickResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(USTickResponse.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Creates the field builder at once only when the base class flag asks for it;
             * otherwise it is created on the first call that needs nested builders.
             */
            private void maybeForceBuilderInitialization() {
                if (USTickResponse.alwaysUseFieldBuilders) {
                    getTicksFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> fieldBuilder = this.ticksBuilder_;
                if (fieldBuilder == null) {
                    this.ticks_ = Collections.emptyList();
                    // -2 has every bit set except bit 0, so this clears only the ticks ownership
                    // bit.
                    this.bitField0_ &= -2;
                } else {
                    fieldBuilder.clear();
                }
                this.timestamp_ = 0;
                this.isPush_ = false;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return USTickPb.internal_static_com_model_proto_ustick_USTickResponse_descriptor;
            }

            @Override
            public USTickResponse getDefaultInstanceForType() {
                return USTickResponse.getDefaultInstance();
            }

            @Override
            public USTickResponse build() {
                USTickResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public USTickResponse buildPartial() {
                USTickResponse response = new USTickResponse(this);
                int fromBitField0 = this.bitField0_;
                RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> fieldBuilder = this.ticksBuilder_;
                if (fieldBuilder == null) {
                    if ((this.bitField0_ & 1) == 1) {
                        this.ticks_ = Collections.unmodifiableList(this.ticks_);
                        this.bitField0_ &= -2;
                    }
                    response.ticks_ = this.ticks_;
                } else {
                    // In field-builder mode the field builder assembles the list of built ticks.
                    response.ticks_ = fieldBuilder.build();
                }
                response.timestamp_ = this.timestamp_;
                response.isPush_ = this.isPush_;
                response.bitField0_ = 0;
                onBuilt();
                return response;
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
                if (other instanceof USTickResponse) {
                    return mergeFrom((USTickResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Ticks from the source are appended, never replacing existing ones; timestamp and
             * isPush overwrite only when non-default. For example, a builder with timestamp 100
             * merging a response with timestamp 0 keeps 100 and gains the response's ticks after
             * its own.
             */
            public Builder mergeFrom(USTickResponse response) {
                if (response == USTickResponse.getDefaultInstance()) {
                    return this;
                }
                if (this.ticksBuilder_ == null) {
                    if (!response.ticks_.isEmpty()) {
                        if (this.ticks_.isEmpty()) {
                            // An empty builder adopts the source's list without copying it;
                            // clearing the ownership bit makes any later change copy it first.
                            this.ticks_ = response.ticks_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureTicksIsMutable();
                            this.ticks_.addAll(response.ticks_);
                        }
                        onChanged();
                    }
                } else if (!response.ticks_.isEmpty()) {
                    if (this.ticksBuilder_.isEmpty()) {
                        // An empty field builder is detached and dropped so the source list can be
                        // adopted as is; it is created again only when the flag requires one.
                        this.ticksBuilder_.dispose();
                        this.ticksBuilder_ = null;
                        this.ticks_ = response.ticks_;
                        this.bitField0_ &= -2;
                        this.ticksBuilder_ = USTickResponse.alwaysUseFieldBuilders ? getTicksFieldBuilder() : null;
                    } else {
                        this.ticksBuilder_.addAllMessages(response.ticks_);
                    }
                }
                if (response.getTimestamp() != 0) {
                    setTimestamp(response.getTimestamp());
                }
                if (response.getIsPush()) {
                    setIsPush(response.getIsPush());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                USTickResponse response = null;
                USTickResponse parsed;
                try {
                    try {
                        parsed = (USTickResponse) USTickResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        response = (USTickResponse) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (response != null) {
                        mergeFrom(response);
                    }
                    throw t;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            /**
             * Copy-on-write step: a list the builder does not own is copied into a new ArrayList
             * before the first change, and the bit marks the copy as owned.
             */
            private void ensureTicksIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.ticks_ = new ArrayList<>(this.ticks_);
                    this.bitField0_ |= 1;
                }
            }

            /**
             * In list mode callers get an unmodifiable view of the builder's list, so they cannot
             * change it; the view still reflects later changes made through this builder.
             */
            @Override
            public List<Tick> getTicksList() {
                RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> fieldBuilder = this.ticksBuilder_;
                if (fieldBuilder == null) {
                    return Collections.unmodifiableList(this.ticks_);
                }
                return fieldBuilder.getMessageList();
            }

            @Override
            public int getTicksCount() {
                RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> fieldBuilder = this.ticksBuilder_;
                if (fieldBuilder == null) {
                    return this.ticks_.size();
                }
                return fieldBuilder.getCount();
            }

            @Override
            public Tick getTicks(int i) {
                RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> fieldBuilder = this.ticksBuilder_;
                if (fieldBuilder == null) {
                    return this.ticks_.get(i);
                }
                return fieldBuilder.getMessage(i);
            }

            /**
             * In list mode a null tick throws NullPointerException, and an index outside 0..size-1
             * throws IndexOutOfBoundsException from List.set.
             */
            public Builder setTicks(int i, Tick tick) {
                RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> fieldBuilder = this.ticksBuilder_;
                if (fieldBuilder == null) {
                    if (tick != null) {
                        ensureTicksIsMutable();
                        this.ticks_.set(i, tick);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    fieldBuilder.setMessage(i, tick);
                }
                return this;
            }

            /**
             * The given builder is built right away, so later edits to it do not show up in this
             * list.
             */
            public Builder setTicks(int i, Tick.Builder builder) {
                RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> fieldBuilder = this.ticksBuilder_;
                if (fieldBuilder == null) {
                    ensureTicksIsMutable();
                    this.ticks_.set(i, builder.build());
                    onChanged();
                } else {
                    fieldBuilder.setMessage(i, builder.build());
                }
                return this;
            }

            /**
             * Appends at the end; in list mode a null tick throws before anything changes.
             */
            public Builder addTicks(Tick tick) {
                RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> fieldBuilder = this.ticksBuilder_;
                if (fieldBuilder == null) {
                    if (tick != null) {
                        ensureTicksIsMutable();
                        this.ticks_.add(tick);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    fieldBuilder.addMessage(tick);
                }
                return this;
            }

            /**
             * Inserts at position i and shifts later ticks right; i may equal the current size,
             * which appends.
             */
            public Builder addTicks(int i, Tick tick) {
                RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> fieldBuilder = this.ticksBuilder_;
                if (fieldBuilder == null) {
                    if (tick != null) {
                        ensureTicksIsMutable();
                        this.ticks_.add(i, tick);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    fieldBuilder.addMessage(i, tick);
                }
                return this;
            }

            public Builder addTicks(Tick.Builder builder) {
                RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> fieldBuilder = this.ticksBuilder_;
                if (fieldBuilder == null) {
                    ensureTicksIsMutable();
                    this.ticks_.add(builder.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(builder.build());
                }
                return this;
            }

            public Builder addTicks(int i, Tick.Builder builder) {
                RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> fieldBuilder = this.ticksBuilder_;
                if (fieldBuilder == null) {
                    ensureTicksIsMutable();
                    this.ticks_.add(i, builder.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(i, builder.build());
                }
                return this;
            }

            /**
             * Appends every element in iteration order after making sure the list is owned and
             * mutable.
             */
            public Builder addAllTicks(Iterable<? extends Tick> iterable) {
                RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> fieldBuilder = this.ticksBuilder_;
                if (fieldBuilder == null) {
                    ensureTicksIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(iterable, this.ticks_);
                    onChanged();
                } else {
                    fieldBuilder.addAllMessages(iterable);
                }
                return this;
            }

            /**
             * In list mode the shared empty list replaces the old one, so a list handed to a built
             * message is left untouched.
             */
            public Builder clearTicks() {
                RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> fieldBuilder = this.ticksBuilder_;
                if (fieldBuilder == null) {
                    this.ticks_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                return this;
            }

            /**
             * Removes the tick at i and shifts later ticks left; an out-of-range index throws from
             * the list.
             */
            public Builder removeTicks(int i) {
                RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> fieldBuilder = this.ticksBuilder_;
                if (fieldBuilder == null) {
                    ensureTicksIsMutable();
                    this.ticks_.remove(i);
                    onChanged();
                } else {
                    fieldBuilder.remove(i);
                }
                return this;
            }

            /**
             * Switches the builder to field-builder mode, and the returned nested builder's edits
             * appear in the next build.
             */
            public Tick.Builder getTicksBuilder(int i) {
                return getTicksFieldBuilder().getBuilder(i);
            }

            @Override
            public TickOrBuilder getTicksOrBuilder(int i) {
                RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> fieldBuilder = this.ticksBuilder_;
                if (fieldBuilder == null) {
                    return this.ticks_.get(i);
                }
                return fieldBuilder.getMessageOrBuilder(i);
            }

            @Override
            public List<? extends TickOrBuilder> getTicksOrBuilderList() {
                RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> fieldBuilder = this.ticksBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.ticks_);
            }

            /**
             * Appends a default Tick and returns its builder for in-place editing.
             */
            public Tick.Builder addTicksBuilder() {
                return getTicksFieldBuilder().addBuilder(Tick.getDefaultInstance());
            }

            public Tick.Builder addTicksBuilder(int i) {
                return getTicksFieldBuilder().addBuilder(i, Tick.getDefaultInstance());
            }

            public List<Tick.Builder> getTicksBuilderList() {
                return getTicksFieldBuilder().getBuilderList();
            }

            /**
             * Moves the current list into a RepeatedFieldBuilderV3, passing whether the list is
             * owned so that a shared list is not changed in place, plus the parent link and clean
             * state for change notification. After this, ticks_ is null and every list-mode branch
             * is guarded by the ticksBuilder_ null check.
             */
            private RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> getTicksFieldBuilder() {
                if (this.ticksBuilder_ == null) {
                    this.ticksBuilder_ = new RepeatedFieldBuilderV3<>(this.ticks_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    this.ticks_ = null;
                }
                return this.ticksBuilder_;
            }

            @Override
            public long getTimestamp() {
                return this.timestamp_;
            }

            /**
             * A timestamp of 0 is stored but not written by writeTo, since it equals the proto3
             * default.
             */
            public Builder setTimestamp(long value) {
                this.timestamp_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimestamp() {
                this.timestamp_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean getIsPush() {
                return this.isPush_;
            }

            /**
             * Storing false is allowed but is not written on serialization.
             */
            public Builder setIsPush(boolean value) {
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
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }
}
