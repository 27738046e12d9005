/*
 * Defines two protobuf message types and the file descriptor that backs them. IndentIcp holds a
 * time string, a 64-bit amount and a double money value. IndentIcpResponse holds a stock code, an
 * ordered list of IndentIcp records and a push flag. Each message is an immutable value with a
 * Builder that edits it: reading goes from the static parseFrom methods through PARSER into a
 * private stream constructor that dispatches on wire tags, and writing goes through writeTo and
 * getSerializedSize, which skip default values. The outer static block builds the descriptor and
 * reflective accessor tables that both message classes read, and neither type keeps fields its
 * schema does not list.
 */
package com.model.proto;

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
 * Holder for the two message types, their shared descriptors and the registration hooks; the
 * private constructor below stops anyone from creating an instance of it.
 */
public final class IndentIcpPb {
    private IndentIcpPb() {
    }

    /**
     * Casts to the lite registry type so both overloads end in the same method, which adds nothing
     * to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty, so passing any registry, full or lite, leaves it unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by IndentIcp and IndentIcp.Builder, so callers can read the three
     * fields from either one without knowing which they hold.
     */
    public interface IndentIcpOrBuilder extends MessageOrBuilder {
        /**
         * <code>string min_time = 1;</code>
         */
        String getMinTime();

        /**
         * <code>string min_time = 1;</code>
         */
        ByteString
        getMinTimeBytes();

        /**
         * <pre>
         * 委托量
         * </pre>
         *
         * <code>int64 i_icp_indent_amount = 2;</code>
         */
        long getIIcpIndentAmount();

        /**
         * <pre>
         * 委托总价值
         * </pre>
         *
         * <code>double i_icp_indent_money = 3;</code>
         */
        double getIIcpIndentMoney();
    }

    /**
     * Protobuf type {@code com.model.proto.IndentIcp}
     */
    public static final class IndentIcp extends
            GeneratedMessageV3 implements
            IndentIcpOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use IndentIcp.newBuilder() to construct.
        private IndentIcp(GeneratedMessageV3.Builder<?> builder) {
            // Only Builder.buildPartial calls this, and it assigns all three fields right after;
            // until then minTime_ is null, because the default-setting constructor is not chained
            // here.
            super(builder);
        }

        /**
         * Sets the proto3 defaults: empty string, 0 and 0.0. These are the same values writeTo
         * skips, so the default instance serializes to zero bytes and parsing zero bytes gives
         * back an equal message.
         */
        private IndentIcp() {
            minTime_ = "";
            iIcpIndentAmount_ = 0L;
            iIcpIndentMoney_ = 0D;
        }

        private IndentIcp(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first so any field absent from the input keeps its default value
            // instead of staying null.
            this();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns the field number shifted left by three and ORed with the
                    // wire type, or 0 at end of input. Case 10 is field 1, length-delimited
                    // ((1<<3)|2); 16 is field 2 as a varint ((2<<3)|0); 25 is field 3 as fixed
                    // 64-bit ((3<<3)|1).
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            // Any tag not matched above, including a known field sent with a
                            // different wire type, is skipped and its data thrown away. skipField
                            // returns false for an end-group tag, which ends this message.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        case 10: {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                            // that are not valid UTF-8, so minTime_ always holds a decoded String
                            // after parsing. If field 1 occurs twice, the later value wins.
                            String s = input.readStringRequireUtf8();

                            minTime_ = s;
                            break;
                        }
                        case 16: {
                            // The value is read as a varint; a negative amount takes ten bytes on
                            // the wire.
                            iIcpIndentAmount_ = input.readInt64();
                            break;
                        }
                        case 25: {
                            // Reads eight little-endian bytes as an IEEE 754 double, so NaN and
                            // -0.0 survive the trip bit for bit.
                            iIcpIndentMoney_ = input.readDouble();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled object to the exception so
                // Builder.mergeFrom(CodedInputStream, ...) can still merge the fields that were
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped in the protocol exception type with the partial
                // message attached, so callers of parsePartialFrom see only one exception type.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on every exit, including failures, before the exception leaves the
                // constructor.
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // The descriptor is assigned in the outer class's static block; touching the outer
            // static field here makes sure that block has run first.
            return IndentIcpPb.internal_static_com_model_proto_IndentIcp_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the table's field names to the getter and
            // setter methods of this class and its Builder by reflection the first time it is
            // called; later calls reuse that binding.
            return IndentIcpPb.internal_static_com_model_proto_IndentIcp_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            IndentIcp.class, IndentIcp.Builder.class);
        }

        /**
         * Shared all-defaults instance. toBuilder and Builder.mergeFrom test identity against it
         * to take shortcuts.
         */
        public static IndentIcp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<IndentIcp> parser() {
            return PARSER;
        }

        /**
         * All parseFrom overloads send their input to PARSER, which expects the whole input to be
         * one message; the ByteString and byte[] forms report bad data as
         * InvalidProtocolBufferException.
         */
        public static IndentIcp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IndentIcp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IndentIcp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IndentIcp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IndentIcp parseFrom(InputStream input)
                throws IOException {
            // parseWithIOException rethrows a wrapped underlying IOException as itself, so stream
            // failures reach the caller as plain IOException rather than the protocol wrapper.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static IndentIcp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static IndentIcp parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can be read one after another from one stream; returns null when the stream is
            // already at its end.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static IndentIcp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static IndentIcp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static IndentIcp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // toBuilder on the default instance returns a blank Builder, so this never copies any
            // field.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(IndentIcp prototype) {
            // Starts blank and merges in only the prototype's non-default fields, which gives an
            // editable copy of it.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Unknown fields are never kept: this always returns the empty set, and the parsing
            // constructor discards unmatched tags. Re-serializing a parsed message therefore loses
            // any field this schema does not list.
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Field numbers are written as tags by writeTo and mixed in as constants by hashCode, so
         * they must match the numbers in the descriptor data.
         */
        public static final int MIN_TIME_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a UTF-8 ByteString and is converted on demand by the two
         * accessors below. It is volatile so that a value cached by one thread is seen whole by
         * others.
         */
        private volatile Object minTime_;

        /**
         * <code>string min_time = 1;</code>
         */
        public String getMinTime() {
            // Reads the field once into a local, so a concurrent swap by getMinTimeBytes cannot
            // change the type between the instanceof check and the cast.
            Object ref = minTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decodes once and caches the String, so later calls skip the decode; the field
                // keeps the String until getMinTimeBytes converts it back.
                String s = bs.toStringUtf8();
                minTime_ = s;
                return s;
            }
        }

        /**
         * <code>string min_time = 1;</code>
         */
        public ByteString
        getMinTimeBytes() {
            Object ref = minTime_;
            if (ref instanceof String) {
                // Encodes once and caches the bytes. writeTo and getSerializedSize both call this,
                // so after the first serialization the field holds a ByteString.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                minTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int I_ICP_INDENT_AMOUNT_FIELD_NUMBER = 2;
        private long iIcpIndentAmount_;

        /**
         * <pre>
         * 委托量
         * </pre>
         *
         * <code>int64 i_icp_indent_amount = 2;</code>
         */
        public long getIIcpIndentAmount() {
            // Any long is possible, including negatives; 0 also means the field was absent on the
            // wire.
            return iIcpIndentAmount_;
        }

        public static final int I_ICP_INDENT_MONEY_FIELD_NUMBER = 3;
        private double iIcpIndentMoney_;

        /**
         * <pre>
         * 委托总价值
         * </pre>
         *
         * <code>double i_icp_indent_money = 3;</code>
         */
        public double getIIcpIndentMoney() {
            return iIcpIndentMoney_;
        }

        /**
         * Memo for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // Only 1 is ever stored below, since this type has no required fields, so
            // isInitialized always returns true.
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Proto3 leaves defaults off the wire: an empty string, 0 and 0.0 are not written, and
            // the reader's defaults put them back. Calling getMinTimeBytes first converts the
            // field, so writeString then gets the cached bytes.
            if (!getMinTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, minTime_);
            }
            if (iIcpIndentAmount_ != 0L) {
                output.writeInt64(2, iIcpIndentAmount_);
            }
            // The != 0D test is numeric, so -0.0 counts as zero and is not written either, while
            // NaN is not equal to zero and is written.
            if (iIcpIndentMoney_ != 0D) {
                output.writeDouble(3, iIcpIndentMoney_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1 for "not computed". The fields never change after
            // construction, so the first result stays valid for the life of the message.
            int size = memoizedSize;
            if (size != -1) return size;

            // Example: min_time "AB12", amount 100 and money 1.5 give 1 tag byte + 1 length byte +
            // 4 bytes = 6 for field 1, 1 + 1 varint byte = 2 for field 2, and 1 + 8 = 9 for field
            // 3, a total of 17.
            size = 0;
            if (!getMinTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, minTime_);
            }
            if (iIcpIndentAmount_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, iIcpIndentAmount_);
            }
            if (iIcpIndentMoney_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(3, iIcpIndentMoney_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof IndentIcp)) {
                // Objects of another type are handed to the superclass equals, which decides the
                // result.
                return super.equals(obj);
            }
            IndentIcp other = (IndentIcp) obj;

            // Strings are compared as decoded text and amounts exactly, but money is compared by
            // raw bits. So NaN equals NaN, while 0.0 and -0.0 are unequal even though writeTo
            // treats both as zero.
            return true
                    && getMinTime()
                    .equals(other.getMinTime())
                    && (getIIcpIndentAmount()
                    == other.getIIcpIndentAmount())
                    && (Double.doubleToLongBits(getIIcpIndentMoney()) == Double.doubleToLongBits(
                    other.getIIcpIndentMoney()));
        }

        @Override
        public int hashCode() {
            // A hash of 0 doubles as "not computed", so a message whose hash comes out as 0
            // recomputes it on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixing starts at 41, folds in the descriptor with 19, then each field number with 37
            // and its value with 53, and the unknown-field set with 29. Each value part matches
            // what equals compares, so equal messages hash alike.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + MIN_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getMinTime().hashCode();
            hash = (37 * hash) + I_ICP_INDENT_AMOUNT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getIIcpIndentAmount());
            hash = (37 * hash) + I_ICP_INDENT_MONEY_FIELD_NUMBER;
            // Hashes the double's bit pattern so that it agrees with the doubleToLongBits
            // comparison in equals.
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getIIcpIndentMoney()));
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh Builder; any other
            // message is merged field by field into a new one.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // The parent builder is told about this builder's changes through onChanged, which is
            // how nested edits reach an enclosing builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<IndentIcp> getParserForType() {
            return PARSER;
        }

        @Override
        public IndentIcp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Assigned in the static block below. PARSER's initializer runs first in text order, but
         * it only creates the parser object and does not touch DEFAULT_INSTANCE.
         */
        private static final IndentIcp DEFAULT_INSTANCE;
        private static final Parser<IndentIcp>
                PARSER = new com.google.protobuf.AbstractParser<IndentIcp>() {
            @Override
            public IndentIcp parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Parses through the stream constructor without an initialization check;
                // AbstractParser's parseFrom methods add that check, which always passes for this
                // type.
                return new IndentIcp(input, extensionRegistry);
            }
        };

        static {
            DEFAULT_INSTANCE = new IndentIcp();
        }

        /**
         * Protobuf type {@code com.model.proto.IndentIcp}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                com.model.proto.IndentIcpPb.IndentIcpOrBuilder {
            /**
             * The builder's own copies of the three fields, starting at the proto3 defaults;
             * minTime_ uses the same String-or-ByteString form as the message.
             */
            private Object minTime_ = "";
            private long iIcpIndentAmount_;
            private double iIcpIndentMoney_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return com.model.proto.IndentIcpPb.internal_static_com_model_proto_IndentIcp_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return com.model.proto.IndentIcpPb.internal_static_com_model_proto_IndentIcp_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(com.model.proto.IndentIcpPb.IndentIcp.class,
                                com.model.proto.IndentIcpPb.IndentIcp.Builder.class);
            }

            // Construct using com.model.proto.IndentIcpPb.IndentIcp.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The check has nothing to do: every field here is a string or a number, so there is
             * no nested field builder to create ahead of time.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear resets the base builder's state; each field is then set back to its
                // default so build gives an all-default message.
                super.clear();
                minTime_ = "";

                iIcpIndentAmount_ = 0L;

                iIcpIndentMoney_ = 0D;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return com.model.proto.IndentIcpPb.internal_static_com_model_proto_IndentIcp_descriptor;
            }

            @Override
            public com.model.proto.IndentIcpPb.IndentIcp getDefaultInstanceForType() {
                return com.model.proto.IndentIcpPb.IndentIcp.getDefaultInstance();
            }

            @Override
            public com.model.proto.IndentIcpPb.IndentIcp build() {
                // buildPartial creates the message; the initialization check can never fail for
                // this type, so build and buildPartial return the same result here.
                com.model.proto.IndentIcpPb.IndentIcp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.model.proto.IndentIcpPb.IndentIcp buildPartial() {
                com.model.proto.IndentIcpPb.IndentIcp result = new com.model.proto.
                        IndentIcpPb.IndentIcp(this);
                // Copies the field's object as it is, String or ByteString, without converting it;
                // both kinds are immutable, so sharing between builder and message is harmless.
                result.minTime_ = minTime_;
                result.iIcpIndentAmount_ = iIcpIndentAmount_;
                result.iIcpIndentMoney_ = iIcpIndentMoney_;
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
                // Reflective edits by field descriptor go to the base class, which uses the
                // accessor table built in the outer static block to reach the typed setters below.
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
                // A message of this exact type takes the typed merge below; any other Message goes
                // to the base class's reflective merge by field descriptor.
                if (other instanceof com.model.proto.IndentIcpPb.IndentIcp) {
                    return mergeFrom((com.model.proto.IndentIcpPb.IndentIcp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(com.model.proto.IndentIcpPb.IndentIcp other) {
                // Merging the default instance changes nothing, so it returns at once, and
                // onChanged is not called in that case.
                if (other == com.model.proto.IndentIcpPb.IndentIcp.getDefaultInstance()) {
                    return this;
                }
                // Only non-default values are copied, so a merge cannot reset a field: merging a
                // message with amount 0 into a builder that holds 5 leaves 5. Use the clear
                // methods to reset.
                if (!other.getMinTime().isEmpty()) {
                    // Takes the other message's raw field object, so no decode or encode happens
                    // during the merge.
                    minTime_ = other.minTime_;
                    onChanged();
                }
                if (other.getIIcpIndentAmount() != 0L) {
                    setIIcpIndentAmount(other.getIIcpIndentAmount());
                }
                if (other.getIIcpIndentMoney() != 0D) {
                    setIIcpIndentMoney(other.getIIcpIndentMoney());
                }
                // Notifies the parent even when no field changed in the steps above.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // There are no required fields, so every builder state counts as initialized.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                com.model.proto.IndentIcpPb.IndentIcp parsedMessage = null;
                try {
                    // Parses a complete message first and then merges it into this builder, so
                    // fields already set here stay unless the input supplies non-default values
                    // for them.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure the exception carries the partly parsed message that the stream
                    // constructor attached; the finally block merges it so fields read before the
                    // error still land here, then unwrapIOException rethrows the underlying
                    // IOException if there was one.
                    parsedMessage = (com.model.proto.IndentIcpPb.IndentIcp) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // parsedMessage stays null only when the exception carried no partial message,
                    // and then nothing is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Unknown fields given to the builder are dropped, which matches the message never
                // keeping any.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }


            /**
             * <code>string min_time = 1;</code>
             */
            public String getMinTime() {
                // Same lazy conversion as the message's getter: decode the cached bytes once and
                // keep the String.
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
             * <code>string min_time = 1;</code>
             */
            public ByteString
            getMinTimeBytes() {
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
             * <code>string min_time = 1;</code>
             */
            public Builder setMinTime(
                    String value) {
                // Rejects null before storing it, so the field always holds a String or a
                // ByteString, as the accessors' casts assume.
                if (value == null) {
                    throw new NullPointerException();
                }

                minTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string min_time = 1;</code>
             */
            public Builder clearMinTime() {

                // Resets to the default instance's value, the empty string, which writeTo then
                // leaves off the wire.
                minTime_ = getDefaultInstance().getMinTime();
                onChanged();
                return this;
            }

            /**
             * <code>string min_time = 1;</code>
             */
            public Builder setMinTimeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // checkByteStringIsUtf8 rejects bytes that are not valid UTF-8 with an
                // IllegalArgumentException, so a later getMinTime decode gives back exactly these
                // bytes.
                checkByteStringIsUtf8(value);

                minTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 委托量
             * </pre>
             *
             * <code>int64 i_icp_indent_amount = 2;</code>
             */
            public long getIIcpIndentAmount() {
                return iIcpIndentAmount_;
            }

            /**
             * <pre>
             * 委托量
             * </pre>
             *
             * <code>int64 i_icp_indent_amount = 2;</code>
             */
            public Builder setIIcpIndentAmount(long value) {

                // Accepts any long; only a non-zero value is written when the built message is
                // serialized.
                iIcpIndentAmount_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 委托量
             * </pre>
             *
             * <code>int64 i_icp_indent_amount = 2;</code>
             */
            public Builder clearIIcpIndentAmount() {

                iIcpIndentAmount_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 委托总价值
             * </pre>
             *
             * <code>double i_icp_indent_money = 3;</code>
             */
            public double getIIcpIndentMoney() {
                return iIcpIndentMoney_;
            }

            /**
             * <pre>
             * 委托总价值
             * </pre>
             *
             * <code>double i_icp_indent_money = 3;</code>
             */
            public Builder setIIcpIndentMoney(double value) {

                // Accepts any double, NaN included; a value numerically equal to zero, 0.0 or
                // -0.0, is left off the wire.
                iIcpIndentMoney_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 委托总价值
             * </pre>
             *
             * <code>double i_icp_indent_money = 3;</code>
             */
            public Builder clearIIcpIndentMoney() {

                iIcpIndentMoney_ = 0D;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only view shared by IndentIcpResponse and its Builder, covering the stock code, the
     * ordered IndentIcp list and the push flag.
     */
    public interface IndentIcpResponseOrBuilder extends MessageOrBuilder {
        /**
         * <pre>
         * 证券代码
         * </pre>
         *
         * <code>string stock_code = 1;</code>
         */
        String getStockCode();

        /**
         * <pre>
         * 证券代码
         * </pre>
         *
         * <code>string stock_code = 1;</code>
         */
        ByteString
        getStockCodeBytes();

        /**
         * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
         */
        List<IndentIcp>
        getIndentIcpsList();

        /**
         * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
         */
        com.model.proto.IndentIcpPb.IndentIcp getIndentIcps(int index);

        /**
         * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
         */
        int getIndentIcpsCount();

        /**
         * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
         */
        List<? extends com.model.proto.IndentIcpPb.IndentIcpOrBuilder>
        getIndentIcpsOrBuilderList();

        /**
         * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
         */
        com.model.proto.IndentIcpPb.IndentIcpOrBuilder getIndentIcpsOrBuilder(
                int index);

        /**
         * <pre>
         *是否推送过
         * </pre>
         *
         * <code>bool is_push = 3;</code>
         */
        boolean getIsPush();
    }

    /**
     * Protobuf type {@code com.model.proto.IndentIcpResponse}
     */
    public static final class IndentIcpResponse extends
            GeneratedMessageV3 implements
            IndentIcpResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use IndentIcpResponse.newBuilder() to construct.
        private IndentIcpResponse(GeneratedMessageV3.Builder<?> builder) {
            // Only Builder.buildPartial calls this, and it assigns stockCode_, indentIcps_ and
            // isPush_ right after.
            super(builder);
        }

        /**
         * The list starts as the shared immutable empty list, so a default or field-2-free message
         * never allocates one.
         */
        private IndentIcpResponse() {
            stockCode_ = "";
            indentIcps_ = Collections.emptyList();
            isPush_ = false;
        }

        private IndentIcpResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bit 0x2 records that indentIcps_ has been swapped for a fresh mutable list during
            // this parse; it uses the same bit position as the builder's flag for this field.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Tag 10 is field 1, length-delimited ((1<<3)|2); 18 is field 2, a
                    // length-delimited nested message ((2<<3)|2); 24 is field 3 as a varint
                    // ((3<<3)|0). Any other tag is skipped and dropped.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            stockCode_ = s;
                            break;
                        }
                        case 18: {
                            // The first field-2 record swaps the shared empty list for an
                            // ArrayList, and later records append to it, so the entries keep their
                            // order on the wire.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                indentIcps_ = new ArrayList<IndentIcp>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // readMessage reads a length prefix and parses exactly that many bytes
                            // as one IndentIcp with its own parser; an error inside the nested
                            // message ends this parse as well.
                            indentIcps_.add(
                                    input.readMessage(IndentIcp.parser(), extensionRegistry));
                            break;
                        }
                        case 24: {
                            // readBool reads a varint, and any non-zero value counts as true.
                            isPush_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs in finally so even a partial message attached to an exception exposes a
                // read-only list; if no field-2 record arrived, the shared empty list stays in
                // place.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    indentIcps_ = Collections.unmodifiableList(indentIcps_);
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return IndentIcpPb.internal_static_com_model_proto_IndentIcpResponse_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IndentIcpPb.internal_static_com_model_proto_IndentIcpResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            IndentIcpResponse.class, IndentIcpResponse.Builder.class);
        }

        public static IndentIcpResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<IndentIcpResponse> parser() {
            return PARSER;
        }

        public static IndentIcpResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IndentIcpResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IndentIcpResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IndentIcpResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IndentIcpResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static IndentIcpResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static IndentIcpResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static IndentIcpResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static IndentIcpResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static IndentIcpResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(IndentIcpResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private int bitField0_;
        public static final int STOCK_CODE_FIELD_NUMBER = 1;
        /**
         * Same String-or-ByteString form, with lazy conversion and volatile publication, as
         * IndentIcp's min_time field.
         */
        private volatile Object stockCode_;

        /**
         * <pre>
         * 证券代码
         * </pre>
         *
         * <code>string stock_code = 1;</code>
         */
        public String getStockCode() {
            Object ref = stockCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                stockCode_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 证券代码
         * </pre>
         *
         * <code>string stock_code = 1;</code>
         */
        public ByteString
        getStockCodeBytes() {
            Object ref = stockCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                stockCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int INDENT_ICPS_FIELD_NUMBER = 2;
        /**
         * Always read-only after construction, either the shared empty list or an unmodifiable
         * wrapper, so the getters below return it without copying.
         */
        private List<IndentIcp> indentIcps_;

        /**
         * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
         */
        public List<IndentIcp> getIndentIcpsList() {
            // Returns the message's own read-only list; any attempt to change it throws
            // UnsupportedOperationException.
            return indentIcps_;
        }

        /**
         * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
         */
        public List<? extends IndentIcpOrBuilder>
        getIndentIcpsOrBuilderList() {
            // The same list object, typed as the read-only view interface.
            return indentIcps_;
        }

        /**
         * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
         */
        public int getIndentIcpsCount() {
            return indentIcps_.size();
        }

        /**
         * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
         */
        public IndentIcp getIndentIcps(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getIndentIcpsCount() - 1.
            return indentIcps_.get(index);
        }

        /**
         * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
         */
        public IndentIcpOrBuilder getIndentIcpsOrBuilder(
                int index) {
            return indentIcps_.get(index);
        }

        public static final int IS_PUSH_FIELD_NUMBER = 3;
        private boolean isPush_;

        /**
         * <pre>
         *是否推送过
         * </pre>
         *
         * <code>bool is_push = 3;</code>
         */
        public boolean getIsPush() {
            return isPush_;
        }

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
            if (!getStockCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, stockCode_);
            }
            // Each element is written as its own field-2 record with tag, length and body, in list
            // order; an empty list writes nothing.
            for (int i = 0; i < indentIcps_.size(); i++) {
                output.writeMessage(2, indentIcps_.get(i));
            }
            // false is the default and is skipped; true costs two bytes, one tag and one varint.
            if (isPush_ != false) {
                output.writeBool(3, isPush_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getStockCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, stockCode_);
            }
            // computeMessageSize counts the tag, the length varint and the nested body. Example:
            // stock code "AB12" costs 1 + 1 + 4 = 6, one 17-byte IndentIcp costs 1 + 1 + 17 = 19,
            // and is_push true costs 2, a total of 27.
            for (int i = 0; i < indentIcps_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, indentIcps_.get(i));
            }
            if (isPush_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(3, isPush_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof IndentIcpResponse)) {
                return super.equals(obj);
            }
            IndentIcpResponse other = (IndentIcpResponse) obj;

            // The list comparison goes element by element in order using IndentIcp.equals, so the
            // same records in a different order make the messages unequal.
            return true
                    && getStockCode()
                    .equals(other.getStockCode())
                    && getIndentIcpsList()
                    .equals(other.getIndentIcpsList())
                    && (getIsPush()
                    == other.getIsPush());
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + STOCK_CODE_FIELD_NUMBER;
            hash = (53 * hash) + getStockCode().hashCode();
            // The list is folded in only when it is non-empty, matching proto3's treatment of an
            // empty repeated field as absent.
            if (getIndentIcpsCount() > 0) {
                hash = (37 * hash) + INDENT_ICPS_FIELD_NUMBER;
                hash = (53 * hash) + getIndentIcpsList().hashCode();
            }
            hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
            // Internal.hashBoolean maps the flag to a fixed int per value before mixing.
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsPush());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The default instance gets a blank Builder; any other message is copied in through
            // the typed mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<IndentIcpResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public IndentIcpResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final IndentIcpResponse DEFAULT_INSTANCE;
        private static final Parser<IndentIcpResponse>
                PARSER = new com.google.protobuf.AbstractParser<IndentIcpResponse>() {
            @Override
            public IndentIcpResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new IndentIcpResponse(input, extensionRegistry);
            }
        };

        static {
            // Built after PARSER's initializer, in text order; newBuilder and the mergeFrom
            // shortcut both rely on this instance.
            DEFAULT_INSTANCE = new IndentIcpResponse();
        }

        /**
         * Protobuf type {@code com.model.proto.IndentIcpResponse}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                com.model.proto.IndentIcpPb.IndentIcpResponseOrBuilder {
            /**
             * Bit 0x2 set means indentIcps_ is an ArrayList owned only by this builder and may
             * change in place. Clear means the list may be shared (the empty list, a built
             * message's list or a merged-in message's list) and must be copied before any change.
             */
            private int bitField0_;

            private Object stockCode_ = "";

            /**
             * Holds the elements in list mode; it becomes null once getIndentIcpsFieldBuilder
             * switches this builder to field-builder mode.
             */
            private List<IndentIcp> indentIcps_ =
                    Collections.emptyList();
            /**
             * Created on demand by getIndentIcpsFieldBuilder; once set, it owns the elements and
             * every list accessor below goes through it instead of indentIcps_.
             */
            private RepeatedFieldBuilderV3<
                    IndentIcp, IndentIcp.Builder, IndentIcpOrBuilder> indentIcpsBuilder_;

            private boolean isPush_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return com.model.proto.IndentIcpPb.internal_static_com_model_proto_IndentIcpResponse_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return com.model.proto.IndentIcpPb.internal_static_com_model_proto_IndentIcpResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(com.model.proto.IndentIcpPb.IndentIcpResponse.class,
                                com.model.proto.IndentIcpPb.IndentIcpResponse.Builder.class);
            }

            // Construct using com.model.proto.IndentIcpPb.IndentIcpResponse.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When alwaysUseFieldBuilders is on, the field builder is created up front, so
                // list mode is never used.
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getIndentIcpsFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                stockCode_ = "";

                // List mode goes back to the shared empty list and clears the ownership bit;
                // field-builder mode is cleared in place and keeps its builder.
                if (indentIcpsBuilder_ == null) {
                    indentIcps_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    indentIcpsBuilder_.clear();
                }
                isPush_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return com.model.proto.IndentIcpPb.internal_static_com_model_proto_IndentIcpResponse_descriptor;
            }

            @Override
            public com.model.proto.IndentIcpPb.IndentIcpResponse getDefaultInstanceForType() {
                return com.model.proto.IndentIcpPb.IndentIcpResponse.getDefaultInstance();
            }

            @Override
            public com.model.proto.IndentIcpPb.IndentIcpResponse build() {
                com.model.proto.IndentIcpPb.IndentIcpResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.model.proto.IndentIcpPb.IndentIcpResponse buildPartial() {
                com.model.proto.IndentIcpPb.IndentIcpResponse result = new com.model.proto.
                        IndentIcpPb.IndentIcpResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.stockCode_ = stockCode_;
                if (indentIcpsBuilder_ == null) {
                    // Wraps the owned list as read-only and clears the bit before handing the same
                    // list to the message, so the builder's next change copies the list instead of
                    // altering the built message.
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        indentIcps_ = Collections.unmodifiableList(indentIcps_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.indentIcps_ = indentIcps_;
                } else {
                    // In field-builder mode the repeated builder produces the message's list from
                    // its current elements.
                    result.indentIcps_ = indentIcpsBuilder_.build();
                }
                result.isPush_ = isPush_;
                result.bitField0_ = to_bitField0_;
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
                if (other instanceof com.model.proto.IndentIcpPb.IndentIcpResponse) {
                    return mergeFrom((com.model.proto.IndentIcpPb.IndentIcpResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(com.model.proto.IndentIcpPb.IndentIcpResponse other) {
                if (other == com.model.proto.IndentIcpPb.IndentIcpResponse.getDefaultInstance()) {
                    return this;
                }
                // As in IndentIcp, only a non-empty code is copied, as the raw String or
                // ByteString object.
                if (!other.getStockCode().isEmpty()) {
                    stockCode_ = other.stockCode_;
                    onChanged();
                }
                if (indentIcpsBuilder_ == null) {
                    if (!other.indentIcps_.isEmpty()) {
                        // An empty own list takes the other's read-only list by reference and
                        // clears the bit, so a copy happens only on a later change. Otherwise the
                        // own list is made mutable and the other's elements are added after it, so
                        // own [a] merged with [b, c] gives [a, b, c].
                        if (indentIcps_.isEmpty()) {
                            indentIcps_ = other.indentIcps_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureIndentIcpsIsMutable();
                            indentIcps_.addAll(other.indentIcps_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.indentIcps_.isEmpty()) {
                        // An empty field builder is disposed and the builder returns to list mode,
                        // adopting the other's list by reference as above; a new field builder is
                        // made again only when alwaysUseFieldBuilders requires it.
                        if (indentIcpsBuilder_.isEmpty()) {
                            indentIcpsBuilder_.dispose();
                            indentIcpsBuilder_ = null;
                            indentIcps_ = other.indentIcps_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            indentIcpsBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getIndentIcpsFieldBuilder() : null;
                        } else {
                            // A non-empty field builder gets the other's elements appended after
                            // its own, in order.
                            indentIcpsBuilder_.addAllMessages(other.indentIcps_);
                        }
                    }
                }
                // Only true is merged, so merging can never turn a true flag back to false;
                // clearIsPush does that.
                if (other.getIsPush() != false) {
                    setIsPush(other.getIsPush());
                }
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
                com.model.proto.IndentIcpPb.IndentIcpResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (com.model.proto.IndentIcpPb.IndentIcpResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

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


            /**
             * <pre>
             * 证券代码
             * </pre>
             *
             * <code>string stock_code = 1;</code>
             */
            public String getStockCode() {
                // Decodes cached bytes once and keeps the String, like the message's getter.
                Object ref = stockCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    stockCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 证券代码
             * </pre>
             *
             * <code>string stock_code = 1;</code>
             */
            public ByteString
            getStockCodeBytes() {
                Object ref = stockCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    stockCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 证券代码
             * </pre>
             *
             * <code>string stock_code = 1;</code>
             */
            public Builder setStockCode(
                    String value) {
                // Rejects null before storing, so the accessors' casts never see null.
                if (value == null) {
                    throw new NullPointerException();
                }

                stockCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 证券代码
             * </pre>
             *
             * <code>string stock_code = 1;</code>
             */
            public Builder clearStockCode() {

                // Resets to the default instance's code, the empty string, which is not
                // serialized.
                stockCode_ = getDefaultInstance().getStockCode();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 证券代码
             * </pre>
             *
             * <code>string stock_code = 1;</code>
             */
            public Builder setStockCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes that are not valid UTF-8 are rejected with an IllegalArgumentException
                // before they are stored.
                checkByteStringIsUtf8(value);

                stockCode_ = value;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write: the first change after the bit was cleared copies the current
             * elements into a new ArrayList and sets the bit; later calls do nothing until clear,
             * buildPartial or an adopting merge clears it again.
             */
            private void ensureIndentIcpsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    indentIcps_ = new ArrayList<IndentIcp>(indentIcps_);
                    bitField0_ |= 0x00000002;
                }
            }

            private RepeatedFieldBuilderV3<
                    IndentIcp, IndentIcp.Builder, IndentIcpOrBuilder> getIndentIcpsFieldBuilder() {
                if (indentIcpsBuilder_ == null) {
                    // Gives the field builder the current elements, together with the ownership
                    // bit as whether that list may be changed in place, and this builder's parent
                    // hook.
                    indentIcpsBuilder_ = new RepeatedFieldBuilderV3<
                            IndentIcp, IndentIcp.Builder, IndentIcpOrBuilder>(
                            indentIcps_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    // Nulling the list makes the switch one-way. From here on only
                    // indentIcpsBuilder_ holds the elements, which is why every accessor tests
                    // indentIcpsBuilder_ for null before touching indentIcps_.
                    indentIcps_ = null;
                }
                return indentIcpsBuilder_;
            }

            /**
             * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
             */
            public List<IndentIcp> getIndentIcpsList() {
                if (indentIcpsBuilder_ == null) {
                    // A read-only view over the current list, not a copy.
                    return Collections.unmodifiableList(indentIcps_);
                } else {
                    return indentIcpsBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
             */
            public int getIndentIcpsCount() {
                if (indentIcpsBuilder_ == null) {
                    // Element count from whichever store is active, the plain list or the field
                    // builder.
                    return indentIcps_.size();
                } else {
                    return indentIcpsBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
             */
            public IndentIcp getIndentIcps(int index) {
                if (indentIcpsBuilder_ == null) {
                    return indentIcps_.get(index);
                } else {
                    return indentIcpsBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
             */
            public Builder setIndentIcps(
                    int index, IndentIcp value) {
                if (indentIcpsBuilder_ == null) {
                    // In list mode null is rejected here, before the list is made mutable.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Makes the list builder-owned first; the index must lie in 0 to count - 1, or
                    // ArrayList.set throws IndexOutOfBoundsException.
                    ensureIndentIcpsIsMutable();
                    indentIcps_.set(index, value);
                    onChanged();
                } else {
                    indentIcpsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
             */
            public Builder setIndentIcps(
                    int index, IndentIcp.Builder builderForValue) {
                if (indentIcpsBuilder_ == null) {
                    ensureIndentIcpsIsMutable();
                    // build() takes a snapshot, so later edits to builderForValue do not change
                    // the stored element.
                    indentIcps_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    indentIcpsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
             */
            public Builder addIndentIcps(IndentIcp value) {
                if (indentIcpsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIndentIcpsIsMutable();
                    // Appends at the end, after any existing elements.
                    indentIcps_.add(value);
                    onChanged();
                } else {
                    indentIcpsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
             */
            public Builder addIndentIcps(
                    int index, IndentIcp value) {
                if (indentIcpsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIndentIcpsIsMutable();
                    // The index may equal the current count, which appends; anything larger throws
                    // IndexOutOfBoundsException.
                    indentIcps_.add(index, value);
                    onChanged();
                } else {
                    indentIcpsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
             */
            public Builder addIndentIcps(
                    IndentIcp.Builder builderForValue) {
                if (indentIcpsBuilder_ == null) {
                    ensureIndentIcpsIsMutable();
                    indentIcps_.add(builderForValue.build());
                    onChanged();
                } else {
                    indentIcpsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
             */
            public Builder addIndentIcps(
                    int index, IndentIcp.Builder builderForValue) {
                if (indentIcpsBuilder_ == null) {
                    ensureIndentIcpsIsMutable();
                    indentIcps_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    indentIcpsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
             */
            public Builder addAllIndentIcps(
                    Iterable<? extends IndentIcp> values) {
                if (indentIcpsBuilder_ == null) {
                    ensureIndentIcpsIsMutable();
                    // Appends every element of values, in iteration order, to the owned list.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, indentIcps_);
                    onChanged();
                } else {
                    indentIcpsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
             */
            public Builder clearIndentIcps() {
                if (indentIcpsBuilder_ == null) {
                    // Drops to the shared empty list rather than clearing in place, since the
                    // current list may be shared with a built message.
                    indentIcps_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    indentIcpsBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
             */
            public Builder removeIndentIcps(int index) {
                if (indentIcpsBuilder_ == null) {
                    ensureIndentIcpsIsMutable();
                    // Removes by position, shifting later elements down; an index outside 0 to
                    // count - 1 throws IndexOutOfBoundsException.
                    indentIcps_.remove(index);
                    onChanged();
                } else {
                    indentIcpsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
             */
            public IndentIcp.Builder getIndentIcpsBuilder(
                    int index) {
                // Asking for an element builder switches this builder to field-builder mode for
                // good; edits made through the returned builder show up in this builder's list.
                return getIndentIcpsFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
             */
            public IndentIcpOrBuilder getIndentIcpsOrBuilder(
                    int index) {
                if (indentIcpsBuilder_ == null) {
                    // In list mode the stored message itself serves as the read-only view.
                    return indentIcps_.get(index);
                } else {
                    return indentIcpsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
             */
            public List<? extends IndentIcpOrBuilder>
            getIndentIcpsOrBuilderList() {
                if (indentIcpsBuilder_ != null) {
                    // In field-builder mode each entry is either a built message or a live element
                    // builder, whichever the field builder holds at that position.
                    return indentIcpsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(indentIcps_);
                }
            }

            /**
             * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
             */
            public IndentIcp.Builder addIndentIcpsBuilder() {
                // Appends a new element builder that starts from the default IndentIcp and returns
                // it for editing in place; this also switches to field-builder mode.
                return getIndentIcpsFieldBuilder().addBuilder(
                        IndentIcp.getDefaultInstance());
            }

            /**
             * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
             */
            public IndentIcp.Builder addIndentIcpsBuilder(
                    int index) {
                // Inserts a default element builder at index, shifting later elements, and
                // switches to field-builder mode.
                return getIndentIcpsFieldBuilder().addBuilder(
                        index, IndentIcp.getDefaultInstance());
            }

            /**
             * <code>repeated .com.model.proto.IndentIcp indent_icps = 2;</code>
             */
            public List<IndentIcp.Builder>
            getIndentIcpsBuilderList() {
                // Returns builders for every element, which switches to field-builder mode as
                // well.
                return getIndentIcpsFieldBuilder().getBuilderList();
            }

            /**
             * <pre>
             *是否推送过
             * </pre>
             *
             * <code>bool is_push = 3;</code>
             */
            public boolean getIsPush() {
                return isPush_;
            }

            /**
             * <pre>
             *是否推送过
             * </pre>
             *
             * <code>bool is_push = 3;</code>
             */
            public Builder setIsPush(boolean value) {

                // Only true is written when the built message is serialized; false is left off the
                // wire.
                isPush_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *是否推送过
             * </pre>
             *
             * <code>bool is_push = 3;</code>
             */
            public Builder clearIsPush() {

                isPush_ = false;
                onChanged();
                return this;
            }
        }
    }


    /**
     * Descriptor of IndentIcp, set in the static block below from position 0 of the file's message
     * types.
     */
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_IndentIcp_descriptor;
    /**
     * Reflective accessor table for IndentIcp, bound to the class's methods on first use by
     * internalGetFieldAccessorTable.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_IndentIcp_fieldAccessorTable;
    /**
     * Descriptor of IndentIcpResponse, set from position 1 of the file's message types.
     */
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_IndentIcpResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_IndentIcpResponse_fieldAccessorTable;

    /**
     * Returns the file descriptor stored by the assigner while the static block runs; both message
     * classes read their descriptors through this.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized file descriptor, split into pieces and passed whole to the builder below. The
        // message and field numbers and types it holds must agree with the tags and field numbers
        // used in the code above.
        String[] descriptorData = {
                "\n\021IndentIcpPb.proto\022\017com.model.proto\"V\n\t" +
                "IndentIcp\022\020\n\010min_time\030\001 \001(\t\022\033\n\023i_icp_ind" +
                "ent_amount\030\002 \001(\003\022\032\n\022i_icp_indent_money\030\003" +
                " \001(\001\"i\n\021IndentIcpResponse\022\022\n\nstock_code\030" +
                "\001 \001(\t\022/\n\013indent_icps\030\002 \003(\0132\032.com.model.p" +
                "roto.IndentIcp\022\017\n\007is_push\030\003 \001(\010B\rB\013Inden" +
                "tIcpPbb\006proto3"
        };
        // The callback receives the built root descriptor and stores it in the static field;
        // returning null means no extension registry has to be filled afterwards.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry
                    assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the descriptor with no dependency files; it must finish before the lookups below,
        // since they read it through getDescriptor().
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // The position follows the order of the message types inside the descriptor data; a wrong
        // index would bind IndentIcp to the other type's fields.
        internal_static_com_model_proto_IndentIcp_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are accessor suffixes that the table resolves by reflection, such as
        // getMinTime and setMinTime, so renaming an accessor without changing this array breaks
        // reflective access.
        internal_static_com_model_proto_IndentIcp_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_IndentIcp_descriptor,
                new String[]{"MinTime", "IIcpIndentAmount", "IIcpIndentMoney",});
        internal_static_com_model_proto_IndentIcpResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // For the repeated field the name IndentIcps is resolved to the list accessors, such as
        // getIndentIcpsList and getIndentIcpsCount, and the other names map the same way.
        internal_static_com_model_proto_IndentIcpResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_IndentIcpResponse_descriptor,
                new String[]{"StockCode", "IndentIcps", "IsPush",});
    }
}
