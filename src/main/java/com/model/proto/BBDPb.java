/*
 * Defines two Protocol Buffers message types with their builders, parsers and reflection metadata:
 * bbd holds a string, an int64 and two doubles, and BbdResponse holds a string, a repeated list of
 * bbd and a boolean. Parsing goes through a static PARSER into a private constructor that reads
 * tags from a CodedInputStream and fills the fields. Writing goes through writeTo, which emits
 * only fields that differ from their defaults, and getSerializedSize, which must count exactly
 * what writeTo writes. Builders collect values and copy them into a new message in buildPartial.
 * The static initializer at the bottom builds the file descriptor and accessor tables that both
 * message classes read for reflection.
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
 * Outer holder with no instances; the nested message types and the static descriptor state they
 * share all live inside it.
 */
public final class BBDPb {
    /**
     * The private constructor stops anyone from creating an instance of the holder.
     */
    private BBDPb() {}

    /**
     * Registers nothing: the body is empty, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * The full-registry overload casts to the lite type and delegates, so it also leaves the
     * registry unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view that both the bbd message and its Builder implement, so code that only reads
     * values can accept either one.
     */
    public interface bbdOrBuilder extends
            MessageOrBuilder {

        /**
         * Returns the string field decoded as text; getMinTimeBytes returns the same value as
         * UTF-8 bytes.
         */
        String getMinTime();

        ByteString
        getMinTimeBytes();

        long getBbd();

        double getTcl();

        double getDdqd();
    }
    /**
     * Protobuf type {@code com.model.proto.bbd}
     */
    public  static final class bbd extends
            GeneratedMessageV3 implements
            bbdOrBuilder {
        // Use bbd.newBuilder() to construct.
        private bbd(GeneratedMessageV3.Builder<?> builder) {
            // Used only by Builder.buildPartial, which assigns every field straight after this
            // super call returns.
            super(builder);
        }
        /**
         * Sets every field to its default. DEFAULT_INSTANCE is made with this constructor, and the
         * stream constructor calls it first.
         */
        private bbd() {
            minTime_ = "";
            bbd_ = 0L;
            tcl_ = 0D;
            ddqd_ = 0D;
        }

        /**
         * Always returns the empty set. The stream constructor skips unknown tags instead of
         * storing them, so any unknown data in the input is gone after a parse.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Parses one message from the stream. Each tag picks a field, a field that appears more
         * than once keeps its last value, and the loop stops at tag 0 or when skipField reports an
         * end-group tag.
         */
        private bbd(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Calling this() first means any field missing from the input keeps its default of
            // empty string or zero.
            this();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, or at the end of the length limit
                    // when this message is nested inside another one.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // skipField steps over a field with a number this code does not
                            // handle. It returns false only for an end-group tag, and that also
                            // ends the loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // A tag is (fieldNumber << 3) | wireType, so 10 = (1 << 3) | 2 is field 1
                        // with length-delimited encoding.
                        case 10: {
                            // This read throws InvalidProtocolBufferException if the bytes are not
                            // valid UTF-8, so minTime_ only ever holds valid text after a parse.
                            java.lang.String s = input.readStringRequireUtf8();

                            minTime_ = s;
                            break;
                        }
                        // 16 = (2 << 3) | 0, which is field 2 as a varint int64.
                        case 16: {

                            bbd_ = input.readInt64();
                            break;
                        }
                        // 25 = (3 << 3) | 1, which is field 3 as a fixed 64-bit double.
                        case 25: {

                            tcl_ = input.readDouble();
                            break;
                        }
                        // 33 = (4 << 3) | 1, which is field 4 as a fixed 64-bit double.
                        case 33: {

                            ddqd_ = input.readDouble();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so Builder.mergeFrom can
                // still merge whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped, so callers see a single exception type that also
                // carries the unfinished message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // The finally block runs on both success and failure, so even a partly parsed
                // message is finished off before it escapes.
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reads the static descriptor that the outer class's static initializer assigns. It is
            // valid once BBDPb has finished loading.
            return BBDPb.internal_static_com_model_proto_bbd_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the reflective accessors to bbd and bbd.Builder the first time this runs, then
            // returns the same shared table.
            return BBDPb.internal_static_com_model_proto_bbd_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            bbd.class, bbd.Builder.class);
        }

        /**
         * Field-number constants; hashCode mixes them in so that equal values in different fields
         * hash differently.
         */
        public static final int MIN_TIME_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString and converts lazily between the two. It is
         * volatile so a cached conversion written by one thread is seen whole by others.
         */
        private volatile Object minTime_;
        /**
         * When the field holds bytes, decodes them once and stores the String back, so later calls
         * skip the decoding.
         */
        public String getMinTime() {
            Object ref = minTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                minTime_ = s;
                return s;
            }
        }
        /**
         * Encodes to UTF-8 on first use and caches the bytes. writeTo and getSerializedSize both
         * call this, so once a message has been serialized the field holds a ByteString.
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
         * Field 2, written as a varint. It is left out of the output when it is 0L.
         */
        public static final int BBD_FIELD_NUMBER = 2;
        private long bbd_;
        public long getBbd() {
            return bbd_;
        }

        /**
         * Field 3. It is left out of the output when it equals 0D.
         */
        public static final int TCL_FIELD_NUMBER = 3;
        private double tcl_;
        public double getTcl() {
            return tcl_;
        }

        /**
         * Field 4. It is left out of the output when it equals 0D.
         */
        public static final int DDQD_FIELD_NUMBER = 4;
        private double ddqd_;
        public double getDdqd() {
            return ddqd_;
        }

        /**
         * Cached result of isInitialized: -1 means not yet computed, 0 false, 1 true. No field is
         * required, so the check always ends by storing 1.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the fields in field-number order and skips any field that holds its default. The
         * default instance therefore serializes to zero bytes.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Tests emptiness through the byte form. This also caches the encoded bytes, which
            // writeString then reuses.
            if (!getMinTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, minTime_);
            }
            if (bbd_ != 0L) {
                output.writeInt64(2, bbd_);
            }
            // A double equal to 0D is skipped. Because -0.0 == 0D in Java, a negative zero is also
            // skipped and reads back as 0.0, while NaN is not equal to 0D and is written.
            if (tcl_ != 0D) {
                output.writeDouble(3, tcl_);
            }
            if (ddqd_ != 0D) {
                output.writeDouble(4, ddqd_);
            }
        }

        /**
         * The size is cached in memoizedSize, where -1 means not yet computed. Caching is possible
         * because a built message never changes, and the checks here must match writeTo's or the
         * size will be wrong.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            // Example: with minTime empty, bbd_ = 5 and both doubles 0, the only addition is
            // computeInt64Size(2, 5), which is one tag byte plus one varint byte, so the result is
            // 2.
            size = 0;
            if (!getMinTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, minTime_);
            }
            if (bbd_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, bbd_);
            }
            // Each non-zero double adds 9 bytes: one tag byte and eight fixed bytes.
            if (tcl_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(3, tcl_);
            }
            if (ddqd_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(4, ddqd_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Compares the decoded values field by field. An object that is not a bbd is handed to the
         * superclass's equals.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof bbd)) {
                return super.equals(obj);
            }
            bbd other = (bbd) obj;

            boolean result = true;
            result = result && getMinTime()
                    .equals(other.getMinTime());
            result = result && (getBbd()
                    == other.getBbd());
            // Doubles are compared by their bit patterns, so NaN equals NaN while 0.0 and -0.0
            // count as different. This matches the bit-based hashing in hashCode.
            result = result && (
                    Double.doubleToLongBits(getTcl())
                            == Double.doubleToLongBits(
                            other.getTcl()));
            result = result && (
                    Double.doubleToLongBits(getDdqd())
                            == Double.doubleToLongBits(
                            other.getDdqd()));
            return result;
        }

        /**
         * A cached value of 0 means not yet computed. A hash that really works out to 0 is
         * recomputed each call, but the result does not change.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from 41 and mixes in the descriptor, then each field number times 37 and each
            // value times 53, and finally the inherited unknownFields times 29.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + MIN_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getMinTime().hashCode();
            hash = (37 * hash) + BBD_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getBbd());
            hash = (37 * hash) + TCL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getTcl()));
            hash = (37 * hash) + DDQD_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getDdqd()));
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload ends in PARSER and so in the stream constructor. The byte-array
         * and ByteString forms throw InvalidProtocolBufferException on bad input.
         */
        public static bbd parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static bbd parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static bbd parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static bbd parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * The InputStream forms go through parseWithIOException, which lets the underlying
         * IOException reach the caller instead of a wrapped one.
         */
        public static bbd parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static bbd parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from the same stream.
         */
        public static bbd parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static bbd parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static bbd parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static bbd parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Instance form of newBuilder, used by code that only holds a message of this type.
         */
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // Starts from the default instance, so the new builder holds all default values.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(bbd prototype) {
            // Copies only the prototype's non-default fields, which for a fresh builder gives the
            // same values as the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            // For the default instance there is nothing to copy, so a plain new Builder is
            // returned without a merge.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder tied to a parent builder, so changes here are reported upward through
         * onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code com.model.proto.bbd}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                bbdOrBuilder {
            /**
             * Same descriptor the message class returns, looked up on the outer class.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return BBDPb.internal_static_com_model_proto_bbd_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return BBDPb.internal_static_com_model_proto_bbd_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                bbd.class, bbd.Builder.class);
            }

            // Construct using com.model.proto.BBDPb.bbd.newBuilder()
            private Builder() {
                // Calls the hook that might set up nested field builders ahead of time; for this
                // type it does nothing.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * The body is empty in both branches because bbd has no message-typed fields that need
             * a nested builder.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            /**
             * Resets every field to the same defaults the message's no-arg constructor uses, after
             * the superclass has reset its own state.
             */
            public Builder clear() {
                super.clear();
                minTime_ = "";

                bbd_ = 0L;

                tcl_ = 0D;

                ddqd_ = 0D;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return BBDPb.internal_static_com_model_proto_bbd_descriptor;
            }

            /**
             * The prototype for this builder type is the shared all-defaults message.
             */
            public bbd getDefaultInstanceForType() {
                return bbd.getDefaultInstance();
            }

            /**
             * Builds and then checks isInitialized. For bbd that check always returns true, so
             * build never throws here and gives the same result as buildPartial.
             */
            public bbd build() {
                bbd result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the builder's fields into a new message. minTime_ is copied in whichever form
             * it currently holds, String or ByteString. The builder stays usable afterwards.
             */
            public bbd buildPartial() {
                bbd result = new bbd(this);
                result.minTime_ = minTime_;
                result.bbd_ = bbd_;
                result.tcl_ = tcl_;
                result.ddqd_ = ddqd_;
                // Tells the builder machinery a message was built, so that later changes are
                // reported to any parent builder again.
                onBuilt();
                return result;
            }

            /**
             * Casts the superclass's clone back to this Builder type, so chained calls keep the
             * concrete type.
             */
            public Builder clone() {
                return (Builder) super.clone();
            }
            /**
             * The reflective field methods below all delegate to the superclass and only narrow
             * the return type to this Builder.
             */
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
             * A bbd takes the typed fast path. Any other message is merged field by field through
             * reflection in the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof bbd) {
                    return mergeFrom((bbd)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites a field only when the other message holds a non-default value, so a zero
             * or empty value can't clear a field. Example: builder bbd = 7 merged with other bbd =
             * 0, tcl = 1.5 leaves bbd at 7 and sets tcl to 1.5.
             */
            public Builder mergeFrom(bbd other) {
                // Merging the shared default instance cannot change anything, so it returns at
                // once.
                if (other == bbd.getDefaultInstance()) return this;
                if (!other.getMinTime().isEmpty()) {
                    // Copies the raw field, String or ByteString, rather than the decoded text,
                    // which avoids converting it again.
                    minTime_ = other.minTime_;
                    onChanged();
                }
                if (other.getBbd() != 0L) {
                    setBbd(other.getBbd());
                }
                if (other.getTcl() != 0D) {
                    setTcl(other.getTcl());
                }
                if (other.getDdqd() != 0D) {
                    setDdqd(other.getDdqd());
                }
                // Reports a change even when no field above was copied.
                onChanged();
                return this;
            }

            /**
             * No field is required, so the builder always counts as initialized.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message first, then merges it. If parsing fails, the finally block
             * still merges the partial message before the error is thrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                bbd parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // This is the partly filled bbd that the stream constructor attached with
                    // setUnfinishedMessage.
                    parsedMessage = (bbd) e.getUnfinishedMessage();
                    // If the parse error wraps an IOException, that IOException is thrown instead,
                    // so callers see the real I/O failure.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same dual String/ByteString storage as the message's field, starting as the empty
             * string.
             */
            private Object minTime_ = "";
            /**
             * Decodes bytes on first read and caches the String, as the message getter does.
             */
            public String getMinTime() {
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
             * Rejects null with a NullPointerException. A Java String needs no UTF-8 check here,
             * unlike the bytes setter.
             */
            public Builder setMinTime(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                minTime_ = value;
                onChanged();
                return this;
            }
            /**
             * Resets to the default instance's value, which is the empty string, and reports the
             * change.
             */
            public Builder clearMinTime() {

                minTime_ = getDefaultInstance().getMinTime();
                onChanged();
                return this;
            }
            /**
             * Rejects null, then rejects bytes that are not valid UTF-8, so this field only ever
             * holds valid text.
             */
            public Builder setMinTimeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                minTime_ = value;
                onChanged();
                return this;
            }

            private long bbd_ ;
            public long getBbd() {
                return bbd_;
            }
            /**
             * The scalar setters and clear methods below just store the value and call onChanged,
             * which keeps any parent builder informed.
             */
            public Builder setBbd(long value) {

                bbd_ = value;
                onChanged();
                return this;
            }
            public Builder clearBbd() {

                bbd_ = 0L;
                onChanged();
                return this;
            }

            private double tcl_ ;
            public double getTcl() {
                return tcl_;
            }
            public Builder setTcl(double value) {

                tcl_ = value;
                onChanged();
                return this;
            }
            public Builder clearTcl() {

                tcl_ = 0D;
                onChanged();
                return this;
            }

            private double ddqd_ ;
            public double getDdqd() {
                return ddqd_;
            }
            public Builder setDdqd(double value) {

                ddqd_ = value;
                onChanged();
                return this;
            }
            public Builder clearDdqd() {

                ddqd_ = 0D;
                onChanged();
                return this;
            }
            /**
             * Ignores its argument and returns this, so unknown fields can't be attached through
             * the builder.
             */
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Ignores its argument in the same way, so merging unknown fields also has no effect.
             */
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

        }

        /**
         * Shared all-defaults message, created once when the class loads. mergeFrom and toBuilder
         * compare against it by identity.
         */
        private static final bbd DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new bbd();
        }

        public static bbd getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * parsePartialFrom runs the stream constructor. The parseFrom methods of AbstractParser
         * build on it and add their own checks.
         */
        private static final Parser<bbd>
                PARSER = new AbstractParser<bbd>() {
            public bbd parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new bbd(input, extensionRegistry);
            }
        };

        /**
         * Gives callers the shared parser, for example for reading bbd entries nested inside
         * another message.
         */
        public static Parser<bbd> parser() {
            return PARSER;
        }

        @Override
        public Parser<bbd> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the shared default message for this type.
         */
        public bbd getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by BbdResponse and its Builder. The list methods expose the repeated
     * bbd entries by index or as a whole list.
     */
    public interface BbdResponseOrBuilder extends
            MessageOrBuilder {

        String getStockCode();

        ByteString
        getStockCodeBytes();

        List<bbd>
        getBbdsList();

        bbd getBbds(int index);

        int getBbdsCount();

        List<? extends bbdOrBuilder>
        getBbdsOrBuilderList();

        bbdOrBuilder getBbdsOrBuilder(
                int index);

        boolean getIsPush();
    }
    /**
     * Protobuf type {@code com.model.proto.BbdResponse}
     */
    public  static final class BbdResponse extends
            GeneratedMessageV3 implements
            BbdResponseOrBuilder {
        // Use BbdResponse.newBuilder() to construct.
        private BbdResponse(GeneratedMessageV3.Builder<?> builder) {
            // Used only by Builder.buildPartial, which fills in the fields after this call.
            super(builder);
        }
        /**
         * Starts with an empty string, the shared immutable empty list and false. The stream
         * constructor calls this first, so missing fields keep these values.
         */
        private BbdResponse() {
            stockCode_ = "";
            bbds_ = java.util.Collections.emptyList();
            isPush_ = false;
        }

        /**
         * Always returns the empty set; unknown tags are skipped during parsing and not stored.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Parses stock code, any number of bbd entries and the flag. Each occurrence of tag 18
         * appends one entry, so the input order is kept.
         */
        private BbdResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bit 0x2 records that bbds_ has been swapped for a fresh ArrayList. The first entry
            // allocates that list and later entries append to it.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 = (1 << 3) | 2: field 1, a length-delimited UTF-8 string.
                        case 10: {
                            java.lang.String s = input.readStringRequireUtf8();

                            stockCode_ = s;
                            break;
                        }
                        // 18 = (2 << 3) | 2: field 2, a length-delimited nested bbd message.
                        case 18: {
                            // Without this check every entry would replace the list. Example:
                            // after the first entry the bit is set, so the second and third
                            // entries are appended to the same ArrayList.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                bbds_ = new ArrayList<bbd>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // readMessage reads the length prefix and limits bbd's parser to that
                            // many bytes, so the nested loop stops at the end of the entry.
                            bbds_.add(
                                    input.readMessage(bbd.parser(), extensionRegistry));
                            break;
                        }
                        // 24 = (3 << 3) | 0: field 3, a varint bool.
                        case 24: {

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
                // Even on failure, the list is wrapped as unmodifiable before the message escapes.
                // If no entries were read, it stays the shared empty list.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    bbds_ = Collections.unmodifiableList(bbds_);
                }
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BBDPb.internal_static_com_model_proto_BbdResponse_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BBDPb.internal_static_com_model_proto_BbdResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BbdResponse.class, BbdResponse.Builder.class);
        }

        private int bitField0_;
        public static final int STOCK_CODE_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString and converts lazily, as minTime_ does in bbd.
         */
        private volatile Object stockCode_;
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

        public static final int BBDS_FIELD_NUMBER = 2;
        private List<bbd> bbds_;
        /**
         * Returns the stored list itself, without copying.
         */
        public List<bbd> getBbdsList() {
            return bbds_;
        }
        /**
         * Returns the same list, typed as the read-only view.
         */
        public List<? extends bbdOrBuilder>
        getBbdsOrBuilderList() {
            return bbds_;
        }
        public int getBbdsCount() {
            return bbds_.size();
        }
        /**
         * An index outside 0 to getBbdsCount() - 1 makes List.get throw IndexOutOfBoundsException.
         */
        public bbd getBbds(int index) {
            return bbds_.get(index);
        }
        public bbdOrBuilder getBbdsOrBuilder(
                int index) {
            return bbds_.get(index);
        }

        public static final int IS_PUSH_FIELD_NUMBER = 3;
        /**
         * Field 3. It is written only when true, so false and absent read back the same.
         */
        private boolean isPush_;
        public boolean getIsPush() {
            return isPush_;
        }

        /**
         * Cached result of isInitialized, where -1 means not yet computed. With no required fields
         * the value always settles at 1.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the stock code if it is non-empty, then each bbd in list order as field 2, then
         * the flag only when it is true. An empty list writes nothing.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getStockCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, stockCode_);
            }
            for (int i = 0; i < bbds_.size(); i++) {
                output.writeMessage(2, bbds_.get(i));
            }
            if (isPush_ != false) {
                output.writeBool(3, isPush_);
            }
        }

        /**
         * Counts exactly what writeTo emits, and caches the result in memoizedSize.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            // Example: stock code "AB", no entries and flag true gives 1 tag + 1 length + 2 bytes
            // = 4, plus computeBoolSize(3, true) = 2, so the total is 6.
            size = 0;
            if (!getStockCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, stockCode_);
            }
            for (int i = 0; i < bbds_.size(); i++) {
                // Each entry costs its tag byte, its length varint and the entry's own serialized
                // size, which the bbd caches.
                size += CodedOutputStream
                        .computeMessageSize(2, bbds_.get(i));
            }
            if (isPush_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(3, isPush_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Compares the string, the lists in order using bbd.equals on each entry, and the flag.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BbdResponse)) {
                return super.equals(obj);
            }
            BbdResponse other = (BbdResponse) obj;

            boolean result = true;
            result = result && getStockCode()
                    .equals(other.getStockCode());
            // List.equals is order-sensitive, so the same entries in a different order are not
            // equal.
            result = result && getBbdsList()
                    .equals(other.getBbdsList());
            result = result && (getIsPush()
                    == other.getIsPush());
            return result;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed. A real hash of 0 is recomputed on each call, with the same
            // result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + STOCK_CODE_FIELD_NUMBER;
            hash = (53 * hash) + getStockCode().hashCode();
            // The list is mixed in only when it is non-empty, so an empty list adds nothing to the
            // hash.
            if (getBbdsCount() > 0) {
                hash = (37 * hash) + BBDS_FIELD_NUMBER;
                hash = (53 * hash) + getBbdsList().hashCode();
            }
            hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsPush());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each parseFrom overload delegates to PARSER, as in bbd. Nested entries are parsed by
         * bbd's parser inside the stream constructor.
         */
        public static BbdResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static BbdResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static BbdResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static BbdResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static BbdResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static BbdResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then the message, so several responses can share one
         * stream.
         */
        public static BbdResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static BbdResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static BbdResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static BbdResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Instance form of newBuilder, used by code that only holds a message of this type.
         */
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(BbdResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * The default instance gets a plain new Builder. Any other message is copied in with
         * mergeFrom.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder tied to a parent builder so changes here are reported upward.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code com.model.proto.BbdResponse}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                BbdResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return BBDPb.internal_static_com_model_proto_BbdResponse_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return BBDPb.internal_static_com_model_proto_BbdResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                BbdResponse.class, BbdResponse.Builder.class);
            }

            // Construct using com.model.proto.BBDPb.BbdResponse.newBuilder()
            private Builder() {
                // Runs the hook that may create the list field builder straight away.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * Only when the library-wide alwaysUseFieldBuilders flag is set does this create the
             * field builder now, which moves bbds_ into it.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getBbdsFieldBuilder();
                }
            }
            /**
             * Resets every field. The list is cleared in whichever of its two storage modes the
             * builder is currently using.
             */
            public Builder clear() {
                super.clear();
                stockCode_ = "";

                // In plain-list mode this goes back to the shared empty list and clears bit 0x2,
                // because the builder no longer owns a private mutable list.
                if (bbdsBuilder_ == null) {
                    bbds_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    bbdsBuilder_.clear();
                }
                isPush_ = false;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return BBDPb.internal_static_com_model_proto_BbdResponse_descriptor;
            }

            public BbdResponse getDefaultInstanceForType() {
                return BbdResponse.getDefaultInstance();
            }

            /**
             * Builds, then checks isInitialized. No field is required, so this never throws and
             * gives the same result as buildPartial.
             */
            public BbdResponse build() {
                BbdResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the fields into a new message. From then on the list is shared read-only
             * between the builder and the message.
             */
            public BbdResponse buildPartial() {
                BbdResponse result = new BbdResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.stockCode_ = stockCode_;
                if (bbdsBuilder_ == null) {
                    // If the builder owns a mutable ArrayList, it is wrapped as unmodifiable and
                    // the bit is cleared. Later builder edits then copy first, so they can't
                    // change the built message.
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        bbds_ = Collections.unmodifiableList(bbds_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.bbds_ = bbds_;
                } else {
                    // In field-builder mode the nested builder produces the list of built entries.
                    result.bbds_ = bbdsBuilder_.build();
                }
                result.isPush_ = isPush_;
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
             * A BbdResponse takes the typed fast path. Other messages are merged through
             * reflection in the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof BbdResponse) {
                    return mergeFrom((BbdResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * The string is overwritten only if the other one is non-empty. Entries are appended.
             * The flag is copied only when true, so a merge never turns true into false.
             */
            public Builder mergeFrom(BbdResponse other) {
                // Merging the shared default instance changes nothing, so it returns at once.
                if (other == BbdResponse.getDefaultInstance()) return this;
                if (!other.getStockCode().isEmpty()) {
                    stockCode_ = other.stockCode_;
                    onChanged();
                }
                if (bbdsBuilder_ == null) {
                    if (!other.bbds_.isEmpty()) {
                        // If this builder's list is empty, the other message's list is adopted
                        // without copying, and bit 0x2 is cleared so the next edit copies it
                        // first.
                        if (bbds_.isEmpty()) {
                            bbds_ = other.bbds_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            // Otherwise the list is made privately mutable first. Example: a
                            // builder holding [a] merged with [b, c] ends with [a, b, c].
                            ensureBbdsIsMutable();
                            bbds_.addAll(other.bbds_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.bbds_.isEmpty()) {
                        // An empty field builder is dropped and the other list is adopted
                        // directly. A new field builder is made only when alwaysUseFieldBuilders
                        // is set.
                        if (bbdsBuilder_.isEmpty()) {
                            bbdsBuilder_.dispose();
                            bbdsBuilder_ = null;
                            bbds_ = other.bbds_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            bbdsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getBbdsFieldBuilder() : null;
                        } else {
                            // A non-empty field builder gets the other message's entries appended
                            // at the end.
                            bbdsBuilder_.addAllMessages(other.bbds_);
                        }
                    }
                }
                if (other.getIsPush() != false) {
                    setIsPush(other.getIsPush());
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message, then merges it. If parsing fails, the partial message is
             * still merged in the finally block before the exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                BbdResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partly filled message that the stream constructor attached to
                    // the exception.
                    parsedMessage = (BbdResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x2 set means bbds_ is an ArrayList this builder alone owns and may edit in
             * place.
             */
            private int bitField0_;

            /**
             * Same dual String/ByteString storage as the message field, starting empty.
             */
            private Object stockCode_ = "";
            public String getStockCode() {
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
             * Rejects null with a NullPointerException. A String needs no UTF-8 check.
             */
            public Builder setStockCode(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                stockCode_ = value;
                onChanged();
                return this;
            }
            /**
             * Resets to the default instance's empty string.
             */
            public Builder clearStockCode() {

                stockCode_ = getDefaultInstance().getStockCode();
                onChanged();
                return this;
            }
            /**
             * Rejects null and bytes that are not valid UTF-8, so the stored value is always valid
             * text.
             */
            public Builder setStockCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                stockCode_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list and becomes null once the field builder
             * has taken over the entries.
             */
            private List<bbd> bbds_ =
                    java.util.Collections.emptyList();
            /**
             * Copy on write: the first edit copies the current, possibly shared, list into a
             * private ArrayList and sets the bit, and later edits change that list in place.
             */
            private void ensureBbdsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    bbds_ = new ArrayList<bbd>(bbds_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Null until getBbdsFieldBuilder is first called. After that every list method goes
             * through this object and bbds_ is null, which is why each method checks it first.
             */
            private RepeatedFieldBuilderV3<
                    bbd, bbd.Builder, bbdOrBuilder> bbdsBuilder_;

            /**
             * In plain-list mode this returns a read-only view of the current list, not a copy.
             */
            public List<bbd> getBbdsList() {
                if (bbdsBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(bbds_);
                } else {
                    return bbdsBuilder_.getMessageList();
                }
            }
            public int getBbdsCount() {
                if (bbdsBuilder_ == null) {
                    return bbds_.size();
                } else {
                    return bbdsBuilder_.getCount();
                }
            }
            public bbd getBbds(int index) {
                if (bbdsBuilder_ == null) {
                    return bbds_.get(index);
                } else {
                    return bbdsBuilder_.getMessage(index);
                }
            }
            /**
             * Rejects null and replaces the entry at the index. An index outside the list makes
             * ArrayList.set throw.
             */
            public Builder setBbds(
                    int index, bbd value) {
                if (bbdsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBbdsIsMutable();
                    bbds_.set(index, value);
                    onChanged();
                } else {
                    bbdsBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * Builds the value right away, so later changes to builderForValue do not reach the
             * stored entry.
             */
            public Builder setBbds(
                    int index, bbd.Builder builderForValue) {
                if (bbdsBuilder_ == null) {
                    ensureBbdsIsMutable();
                    bbds_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    bbdsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Rejects null, then appends after making sure the list is private and mutable.
             */
            public Builder addBbds(bbd value) {
                if (bbdsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBbdsIsMutable();
                    bbds_.add(value);
                    onChanged();
                } else {
                    bbdsBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * Inserts at the index and shifts later entries one place to the right.
             */
            public Builder addBbds(
                    int index, bbd value) {
                if (bbdsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBbdsIsMutable();
                    bbds_.add(index, value);
                    onChanged();
                } else {
                    bbdsBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * Builds builderForValue now and appends the result.
             */
            public Builder addBbds(
                    bbd.Builder builderForValue) {
                if (bbdsBuilder_ == null) {
                    ensureBbdsIsMutable();
                    bbds_.add(builderForValue.build());
                    onChanged();
                } else {
                    bbdsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addBbds(
                    int index, bbd.Builder builderForValue) {
                if (bbdsBuilder_ == null) {
                    ensureBbdsIsMutable();
                    bbds_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    bbdsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Copies every element of values into the private list in one call and then reports a
             * single change.
             */
            public Builder addAllBbds(
                    Iterable<? extends bbd> values) {
                if (bbdsBuilder_ == null) {
                    ensureBbdsIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, bbds_);
                    onChanged();
                } else {
                    bbdsBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * In plain-list mode this goes back to the shared empty list and drops ownership by
             * clearing bit 0x2.
             */
            public Builder clearBbds() {
                if (bbdsBuilder_ == null) {
                    bbds_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    bbdsBuilder_.clear();
                }
                return this;
            }
            /**
             * Removes the entry at the index and shifts later entries left. An index outside the
             * list throws.
             */
            public Builder removeBbds(int index) {
                if (bbdsBuilder_ == null) {
                    ensureBbdsIsMutable();
                    bbds_.remove(index);
                    onChanged();
                } else {
                    bbdsBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Moves the builder into field-builder mode for good. Changes made through the
             * returned nested builder show up in this builder's list.
             */
            public bbd.Builder getBbdsBuilder(
                    int index) {
                return getBbdsFieldBuilder().getBuilder(index);
            }
            /**
             * Returns the stored entry in plain-list mode, or a live builder or message view in
             * field-builder mode.
             */
            public bbdOrBuilder getBbdsOrBuilder(
                    int index) {
                if (bbdsBuilder_ == null) {
                    return bbds_.get(index);  } else {
                    return bbdsBuilder_.getMessageOrBuilder(index);
                }
            }
            public List<? extends bbdOrBuilder>
            getBbdsOrBuilderList() {
                if (bbdsBuilder_ != null) {
                    return bbdsBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(bbds_);
                }
            }
            /**
             * Appends a default bbd and returns its builder, so the new entry can be filled in
             * place.
             */
            public bbd.Builder addBbdsBuilder() {
                return getBbdsFieldBuilder().addBuilder(
                        bbd.getDefaultInstance());
            }
            public bbd.Builder addBbdsBuilder(
                    int index) {
                return getBbdsFieldBuilder().addBuilder(
                        index, bbd.getDefaultInstance());
            }
            /**
             * Moves the builder into field-builder mode and returns the live list of nested
             * builders.
             */
            public List<bbd.Builder>
            getBbdsBuilderList() {
                return getBbdsFieldBuilder().getBuilderList();
            }
            /**
             * Hands over bbds_ together with whether this builder owns it, so the field builder
             * knows whether it must copy before editing. bbds_ is then set to null so only one
             * store is live.
             */
            private RepeatedFieldBuilderV3<
                    bbd, bbd.Builder, bbdOrBuilder>
            getBbdsFieldBuilder() {
                if (bbdsBuilder_ == null) {
                    bbdsBuilder_ = new RepeatedFieldBuilderV3<
                            bbd, bbd.Builder, bbdOrBuilder>(
                            bbds_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    bbds_ = null;
                }
                return bbdsBuilder_;
            }

            private boolean isPush_ ;
            public boolean getIsPush() {
                return isPush_;
            }
            /**
             * Stores the flag and reports the change. Note that mergeFrom copies only a true
             * value.
             */
            public Builder setIsPush(boolean value) {

                isPush_ = value;
                onChanged();
                return this;
            }
            public Builder clearIsPush() {

                isPush_ = false;
                onChanged();
                return this;
            }
            /**
             * Ignores its argument and returns this, so unknown fields can't be set through the
             * builder.
             */
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

        }

        /**
         * Shared all-defaults response, created once at class load. mergeFrom and toBuilder
         * compare against it by identity.
         */
        private static final BbdResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new BbdResponse();
        }

        public static BbdResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * parsePartialFrom runs the stream constructor. The inherited parseFrom methods build on
         * it.
         */
        private static final Parser<BbdResponse>
                PARSER = new AbstractParser<BbdResponse>() {
            public BbdResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new BbdResponse(input, extensionRegistry);
            }
        };

        public static Parser<BbdResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<BbdResponse> getParserForType() {
            return PARSER;
        }

        public BbdResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptor and accessor table for each message type. The static initializer below assigns
     * each of them exactly once.
     */
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_bbd_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_bbd_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_BbdResponse_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_BbdResponse_fieldAccessorTable;

    /**
     * Returns the file descriptor that the assigner callback stored during static initialization.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final, because it is assigned inside the assigner callback and not directly in the
     * static block.
     */
    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized descriptor of both message definitions, split into concatenated literals. It
        // is parsed when the class loads, and its field numbers and types have to agree with the
        // hand-coded tag handling above.
        String[] descriptorData = {
                "\n\013BBDPb.proto\022\017com.model.proto\"?\n\003bbd\022\020\n" +
                "\010min_time\030\001 \001(\t\022\013\n\003bbd\030\002 \001(\003\022\013\n\003tcl\030\003 \001(" +
                "\001\022\014\n\004ddqd\030\004 \001(\001\"V\n\013BbdResponse\022\022\n\nstock_" +
                "code\030\001 \001(\t\022\"\n\004bbds\030\002 \003(\0132\024.com.model.pro" +
                "to.bbd\022\017\n\007is_push\030\003 \001(\010B\007B\005BBDPbb\006proto3"
        };
        // The callback receives the built root descriptor and stores it. Returning null means
        // there are no extensions to register.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the FileDescriptor from the data with an empty dependency array, then invokes the
        // assigner.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // The message at index 0 is stored as the bbd descriptor and the one at index 1 as the
        // BbdResponse descriptor, so the order of definitions in the data matters.
        internal_static_com_model_proto_bbd_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are camel-case stems that the accessor table matches by reflection against
        // methods such as getMinTime and setMinTime. They are listed in field order.
        internal_static_com_model_proto_bbd_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_bbd_descriptor,
                new String[] { "MinTime", "Bbd", "Tcl", "Ddqd", });
        internal_static_com_model_proto_BbdResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Same kind of table for the response. The stems StockCode, Bbds and IsPush must match the
        // accessor methods in order.
        internal_static_com_model_proto_BbdResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_BbdResponse_descriptor,
                new String[] { "StockCode", "Bbds", "IsPush", });
    }

}
