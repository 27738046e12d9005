/*
 * Defines two protocol buffer message types and a mutable builder for each. fhl carries a string
 * min_time and two doubles, fhl1 and fhl2. FhlResponse carries a string stock_code, a repeated
 * list of fhl entries and a boolean is_push. Callers either fill a builder from newBuilder() and
 * call build(), or read bytes through the static parseFrom methods, which pass the input to a
 * shared PARSER whose private stream constructor reads tags until the input ends. writeTo and
 * getSerializedSize turn a message back into bytes and leave out any field that holds its default
 * value. The static initializer at the bottom fills in the descriptors and field accessor tables
 * that both message classes read for reflection, so it must finish before any descriptor or
 * reflective accessor is used.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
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

public final class FHLPb {
    /**
     * The private constructor keeps this holder class from being instantiated; it only groups the
     * nested message types and their static descriptor state.
     */
    private FHLPb() {}

    /**
     * Widens the full registry to its lite supertype and delegates, so both overloads end in the
     * same method body.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Returns the file descriptor that the static block's assigner stored; the nested types call
     * this during class initialization right after the descriptor is built, which is why the
     * assignment has to happen before the message type lookups there.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The body is empty, so passing any registry, including null, has no effect.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    /**
     * Read accessors shared by fhl and fhl.Builder, so code that only reads the three fields can
     * accept either a finished message or one still being filled in.
     */
    public interface fhlOrBuilder extends MessageOrBuilder {
        String getMinTime();

        ByteString getMinTimeBytes();

        double getFhl1();

        double getFhl2();
    }

    /**
     * Read accessors shared by FhlResponse and its Builder; the OrBuilder list variants let a
     * builder in field-builder mode hand out nested builders instead of built messages.
     */
    public interface FhlResponseOrBuilder extends MessageOrBuilder {
        String getStockCode();

        ByteString getStockCodeBytes();

        List<fhl> getFhlsList();

        fhl getFhls(int index);

        int getFhlsCount();

        List<? extends fhlOrBuilder> getFhlsOrBuilderList();

        fhlOrBuilder getFhlsOrBuilder(int index);

        boolean getIsPush();
    }

    /**
     * Protobuf type {@code com.model.proto.fhl}
     */
    public static final class fhl extends GeneratedMessageV3 implements fhlOrBuilder {
        /**
         * Field numbers as they appear in each wire tag (tag = field number shifted left three
         * bits, plus the wire type); hashCode also mixes them in, so changing one breaks both wire
         * compatibility and stored hashes.
         */
        public static final int MIN_TIME_FIELD_NUMBER = 1;
        public static final int FHL1_FIELD_NUMBER = 2;
        public static final int FHL2_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        /**
         * Message whose fields all hold their defaults; getDefaultInstance returns it, and
         * toBuilder and Builder.mergeFrom compare against it by identity to skip work.
         */
        private static final fhl DEFAULT_INSTANCE = new fhl();
        /**
         * Every static parseFrom routes through this parser; parsePartialFrom builds the message
         * with the private stream constructor, and the parser's parseFrom methods add the
         * initialization check, which here never fails.
         */
        private static final Parser<fhl> PARSER =
                new AbstractParser<fhl>() {
                    @Override
                    public fhl parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new fhl(input, extensionRegistry);
                    }
                };
        /**
         * Holds either a String or a UTF-8 ByteString; the getters swap one form for the other
         * after construction, and volatile makes the swapped reference visible to other threads
         * reading the same message.
         */
        private volatile Object minTime_;
        private double fhl1_;
        private double fhl2_;
        /**
         * Cache for isInitialized: -1 means not yet checked and 1 means initialized; no code in
         * this class stores 0.
         */
        private byte memoizedIsInitialized = -1;

        // Use fhl.newBuilder() to construct.
        private fhl(GeneratedMessageV3.Builder<?> builder) {
            // The base constructor takes the builder's state; buildPartial copies the field values
            // onto the new object right after this returns.
            super(builder);
        }

        /**
         * Sets the proto3 defaults, an empty string and two 0.0 values; DEFAULT_INSTANCE uses
         * this, and the stream constructor starts from it so absent fields stay at their defaults.
         */
        private fhl() {
            minTime_ = "";
            fhl1_ = 0D;
            fhl2_ = 0D;
        }

        /**
         * Returns the shared empty set, so fields that the parse loop skips are not kept and are
         * not written again by writeTo.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Parses one message from the stream by reading tag after tag and assigning the matching
         * field; fields can arrive in any order, and fields that never appear keep the defaults
         * set by this().
         */
        private fhl(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input or the current length-limited nested
                    // message is used up, which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2, a length-delimited value: (1 << 3) |
                        // 2 = 10.
                        case 10: {
                            // Rejects bytes that are not valid UTF-8 with
                            // InvalidProtocolBufferException, so a parsed message always stores
                            // min_time as a decoded String.
                            String s = input.readStringRequireUtf8();

                            minTime_ = s;
                            break;
                        }
                        // Tag 17 is field 2 with wire type 1, a fixed 64-bit value: (2 << 3) | 1 =
                        // 17.
                        case 17: {

                            // A later occurrence of the same tag overwrites the earlier value, so
                            // the last one on the wire wins.
                            fhl1_ = input.readDouble();
                            break;
                        }
                        // Tag 25 is field 3 with wire type 1: (3 << 3) | 1 = 25.
                        case 25: {

                            fhl2_ = input.readDouble();
                            break;
                        }
                        default: {
                            // Unrecognized tags are skipped and dropped; skipField returns false
                            // on an end-group tag, and that stops the loop as if the input had
                            // ended.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so
                // Builder.mergeFrom(CodedInputStream, ...) can keep the fields read before the
                // failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps any other I/O failure so the constructor throws only
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return FHLPb.internal_static_com_model_proto_fhl_descriptor;
        }

        /**
         * The parseFrom overloads differ only in input type; each expects the whole input to be
         * exactly one message and throws InvalidProtocolBufferException on malformed bytes.
         */
        public static fhl parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static fhl parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static fhl parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static fhl parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static fhl parseFrom(InputStream input)
                throws IOException {
            // parseWithIOException unwraps the parser's exception so an IOException raised by the
            // stream itself reaches the caller unchanged.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static fhl parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static fhl parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then that many bytes, so several messages can
            // follow each other on one stream; returns null if the stream is already at its end.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static fhl parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static fhl parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads from the stream's current position up to its end or limit, so the caller
            // controls how far the message extends.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static fhl parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // toBuilder on the default instance skips merging and returns a fresh empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(fhl prototype) {
            // Merging into an empty builder copies every non-default field of the prototype, which
            // yields an equal message once built.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static fhl getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<fhl> parser() {
            return PARSER;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The accessor table resolves its getter and setter methods on first use, from the
            // names given in the static block, and caches them for later reflective calls.
            return FHLPb.internal_static_com_model_proto_fhl_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            fhl.class, Builder.class);
        }

        /**
         * <code>string min_time = 1;</code>
         */
        public String getMinTime() {
            // If the field still holds a ByteString, decodes it once and caches the String, so
            // repeated calls do not decode again.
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
         * <code>string min_time = 1;</code>
         */
        public ByteString
        getMinTimeBytes() {
            // Encodes and caches the UTF-8 bytes; only one form is cached, so alternating
            // getMinTime and getMinTimeBytes calls convert each time.
            Object ref = minTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                minTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>double fhl1 = 2;</code>
         */
        public double getFhl1() {
            return fhl1_;
        }

        /**
         * <code>double fhl2 = 3;</code>
         */
        public double getFhl2() {
            return fhl2_;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so the first call caches 1 and every call returns true.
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

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Calling getMinTimeBytes here caches the ByteString form, so writeString emits the
            // stored bytes without encoding the String again.
            if (!getMinTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, minTime_);
            }
            // Negative zero compares equal to 0D, so -0.0 is left out and reads back as 0.0; NaN
            // compares unequal to 0D and is written.
            if (fhl1_ != 0D) {
                output.writeDouble(2, fhl1_);
            }
            if (fhl2_ != 0D) {
                output.writeDouble(3, fhl2_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until the first call; the cached value stays valid because a
            // built message never changes.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // For example, min_time "abc" adds 1 tag byte, 1 length byte and 3 data bytes, 5 in
            // all, and each nonzero double adds 1 tag byte plus 8 data bytes, so a message with
            // all three fields set is 23 bytes.
            if (!getMinTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, minTime_);
            }
            if (fhl1_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(2, fhl1_);
            }
            if (fhl2_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(3, fhl2_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof fhl)) {
                // A non-fhl argument goes to the base class comparison rather than returning false
                // at once.
                return super.equals(obj);
            }
            fhl other = (fhl) obj;

            boolean result = true;
            result = result && getMinTime()
                    .equals(other.getMinTime());
            // Comparing bit patterns makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which is
            // also what makes equals agree with hashCode.
            result = result && (
                    Double.doubleToLongBits(getFhl1())
                            == Double.doubleToLongBits(
                            other.getFhl1()));
            result = result && (
                    Double.doubleToLongBits(getFhl2())
                            == Double.doubleToLongBits(
                            other.getFhl2()));
            return result;
        }

        @Override
        public int hashCode() {
            // 0 marks the hash as not yet computed, so a message whose hash happens to be 0 is
            // hashed again on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes the descriptor, then each field number followed by its value, so equal field
            // values under different field numbers still hash differently.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + MIN_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getMinTime().hashCode();
            hash = (37 * hash) + FHL1_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getFhl1()));
            hash = (37 * hash) + FHL2_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getFhl2()));
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Gives the nested builder a parent to notify on change, which the repeated field
            // builder in FhlResponse.Builder relies on to mark itself dirty.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it skips the merge.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public fhl getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<fhl> getParserForType() {
            return PARSER;
        }

        /**
         * Protobuf type {@code com.model.proto.fhl}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                fhlOrBuilder {
            /**
             * Builder-side copies of the message fields, starting at the same defaults; minTime_
             * may again hold a String or a ByteString.
             */
            private Object minTime_ = "";
            private double fhl1_;
            private double fhl2_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return FHLPb.internal_static_com_model_proto_fhl_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return FHLPb.internal_static_com_model_proto_fhl_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                fhl.class, Builder.class);
            }

            @Override
            public Builder clear() {
                // Resets the base builder state, then each field to its proto3 default.
                super.clear();
                minTime_ = "";
                fhl1_ = 0D;
                fhl2_ = 0D;
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return FHLPb.internal_static_com_model_proto_fhl_descriptor;
            }

            @Override
            public fhl getDefaultInstanceForType() {
                return fhl.getDefaultInstance();
            }

            @Override
            public fhl build() {
                // Because isInitialized always returns true, build never throws here and behaves
                // like buildPartial.
                fhl result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public fhl buildPartial() {
                // The builder stays usable after this: its fields are only read, and the String
                // and ByteString values it shares with the result are immutable.
                fhl result = new fhl(this);
                result.minTime_ = minTime_;
                result.fhl1_ = fhl1_;
                result.fhl2_ = fhl2_;
                // Marks the builder as built, so a later setter notifies a parent builder again
                // through onChanged.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            /**
             * These overrides only narrow the return type to this Builder, so chained calls keep
             * the concrete type; the work is done by the base class through the descriptor.
             */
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

            /**
             * <code>string min_time = 1;</code>
             */
            public String getMinTime() {
                Object ref = minTime_;
                // Same lazy conversion as the message getter, with the decoded String cached on
                // the builder.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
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
                    ByteString b =
                            ByteString.copyFromUtf8(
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
                // A null value is rejected at once rather than failing later during serialization.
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

                // Takes the default from the default instance, which is the empty string.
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
                // Throws IllegalArgumentException for bytes that are not valid UTF-8, keeping the
                // rule the parser applies with readStringRequireUtf8.
                checkByteStringIsUtf8(value);

                minTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>double fhl1 = 2;</code>
             */
            public double getFhl1() {
                return fhl1_;
            }

            /**
             * <code>double fhl1 = 2;</code>
             */
            public Builder setFhl1(double value) {

                // Any double is stored, including NaN; 0.0 and -0.0 both count as unset when the
                // message is written.
                fhl1_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>double fhl1 = 2;</code>
             */
            public Builder clearFhl1() {

                fhl1_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <code>double fhl2 = 3;</code>
             */
            public double getFhl2() {
                return fhl2_;
            }

            /**
             * <code>double fhl2 = 3;</code>
             */
            public Builder setFhl2(double value) {

                fhl2_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>double fhl2 = 3;</code>
             */
            public Builder clearFhl2() {

                fhl2_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so a builder can always be built.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    Message other) {
                // Another fhl takes the typed path below; any other message goes to the base class
                // merge, which works field by field through descriptors.
                if (other instanceof fhl) {
                    return mergeFrom((fhl) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(fhl other) {
                // Merging the default instance changes nothing, so it returns early without
                // calling onChanged.
                if (other == fhl.getDefaultInstance()) {
                    return this;
                }
                // Only non-default values overwrite, so a merge can never reset a field to
                // default: merging fhl1 = 0.0 over fhl1 = 2.5 leaves 2.5, while fhl1 = 1.5
                // replaces it.
                if (!other.getMinTime().isEmpty()) {
                    // Copies the stored reference directly, String or ByteString, avoiding a
                    // conversion; both forms are immutable.
                    minTime_ = other.minTime_;
                    onChanged();
                }
                if (other.getFhl1() != 0D) {
                    setFhl1(other.getFhl1());
                }
                if (other.getFhl2() != 0D) {
                    setFhl2(other.getFhl2());
                }
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                fhl parsedMessage = null;
                try {
                    // Parses a whole message first and then merges it, so fields present on the
                    // wire overwrite this builder's values under the same non-default rule as
                    // mergeFrom(fhl).
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps the fields read before the failure: the finally block merges the
                    // partial message before the unwrapped exception leaves the method.
                    parsedMessage = (fhl) e.getUnfinishedMessage();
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
                // Unknown fields are not stored, which matches getUnknownFields on the message
                // returning an empty set.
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
     * Protobuf type {@code com.model.proto.FhlResponse}
     */
    public static final class FhlResponse extends GeneratedMessageV3 implements FhlResponseOrBuilder {
        /**
         * Field numbers used in the wire tags and in hashCode, as for fhl.
         */
        public static final int STOCK_CODE_FIELD_NUMBER = 1;
        public static final int FHLS_FIELD_NUMBER = 2;
        public static final int IS_PUSH_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final FhlResponse DEFAULT_INSTANCE = new FhlResponse();
        private static final Parser<FhlResponse> PARSER =
                new AbstractParser<FhlResponse>() {
                    @Override
                    public FhlResponse parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new FhlResponse(input, extensionRegistry);
                    }
                };
        private int bitField0_;
        private volatile Object stockCode_;
        /**
         * Holds either the shared empty list, a list wrapped read-only by the stream constructor,
         * or the list a builder handed over; getters return it without copying.
         */
        private List<fhl> fhls_;
        private boolean isPush_;
        private byte memoizedIsInitialized = -1;

        // Use FhlResponse.newBuilder() to construct.
        private FhlResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts with the shared immutable empty list, so messages with no entries allocate no
         * list.
         */
        private FhlResponse() {
            stockCode_ = "";
            fhls_ = Collections.emptyList();
            isPush_ = false;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Parses one FhlResponse; mutable_bitField0_ bit 0x2 records whether fhls_ has been
         * replaced by a fresh ArrayList that this constructor may append to.
         */
        private FhlResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            stockCode_ = s;
                            break;
                        }
                        // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18; the first entry
                        // swaps the shared empty list for a new ArrayList so the empty list itself
                        // is never modified.
                        case 18: {
                            if (
                                    (mutable_bitField0_ & 0x00000002)
                                            != 0x00000002) {
                                fhls_ = new ArrayList<fhl>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // Reads a length prefix and then one nested fhl through its own
                            // parser; entries are kept in wire order, and each occurrence adds one
                            // entry.
                            fhls_.add(
                                    input.readMessage(fhl.parser(), extensionRegistry));
                            break;
                        }
                        // Tag 24 is field 3 with wire type 0, a varint: (3 << 3) | 0 = 24.
                        case 24: {

                            isPush_ = input.readBool();
                            break;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so the partial message attached in the catch also
                // ends up with a read-only list; with no entries read, fhls_ stays the shared
                // empty list.
                if (((mutable_bitField0_ & 0x00000002)
                        == 0x00000002)) {
                    fhls_ = Collections.unmodifiableList(fhls_);
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return FHLPb.internal_static_com_model_proto_FhlResponse_descriptor;
        }

        public static FhlResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FhlResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FhlResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FhlResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FhlResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static FhlResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FhlResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static FhlResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static FhlResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static FhlResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FhlResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static FhlResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FhlResponse> parser() {
            return PARSER;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FHLPb.internal_static_com_model_proto_FhlResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FhlResponse.class, Builder.class);
        }

        /**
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

        /**
         * <code>repeated .com.model.proto.fhl fhls = 2;</code>
         */
        public List<fhl> getFhlsList() {
            // The list is not copied; it is read-only or owned by no builder, so a caller cannot
            // change the message through it.
            return fhls_;
        }

        /**
         * <code>repeated .com.model.proto.fhl fhls = 2;</code>
         */
        public List<? extends fhlOrBuilder>
        getFhlsOrBuilderList() {
            // Returns the same list, viewed through the read-only interface type.
            return fhls_;
        }

        /**
         * <code>repeated .com.model.proto.fhl fhls = 2;</code>
         */
        public int getFhlsCount() {
            return fhls_.size();
        }

        /**
         * <code>repeated .com.model.proto.fhl fhls = 2;</code>
         */
        public fhl getFhls(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getFhlsCount() - 1.
            return fhls_.get(index);
        }

        /**
         * <code>repeated .com.model.proto.fhl fhls = 2;</code>
         */
        public fhlOrBuilder getFhlsOrBuilder(
                int index) {
            return fhls_.get(index);
        }

        /**
         * <code>bool is_push = 3;</code>
         */
        public boolean getIsPush() {
            return isPush_;
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields go out in field-number order; an empty stock_code and a false is_push are
            // left out.
            if (!getStockCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, stockCode_);
            }
            // Each entry is written as its own field-2 record, with a length prefix, in list
            // order; an empty list writes nothing.
            for (int i = 0; i < fhls_.size(); i++) {
                output.writeMessage(2, fhls_.get(i));
            }
            if (isPush_ != false) {
                output.writeBool(3, isPush_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call, like fhl; each nested fhl also caches its own size.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getStockCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, stockCode_);
            }
            // Each entry costs 1 tag byte, a varint length and the entry's own size: an fhl with
            // only fhl1 set is 9 bytes, so it adds 1 + 1 + 9 = 11.
            for (int i = 0; i < fhls_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, fhls_.get(i));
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
            if (!(obj instanceof FhlResponse)) {
                return super.equals(obj);
            }
            FhlResponse other = (FhlResponse) obj;

            boolean result = true;
            result = result && getStockCode()
                    .equals(other.getStockCode());
            // List equality compares entries pairwise in order, so the same entries in a different
            // order are unequal.
            result = result && getFhlsList()
                    .equals(other.getFhlsList());
            result = result && (getIsPush()
                    == other.getIsPush());
            return result;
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
            // The list is mixed in only when it has entries, so an empty list contributes neither
            // its field number nor a list hash.
            if (getFhlsCount() > 0) {
                hash = (37 * hash) + FHLS_FIELD_NUMBER;
                hash = (53 * hash) + getFhlsList().hashCode();
            }
            hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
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
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public FhlResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<FhlResponse> getParserForType() {
            return PARSER;
        }

        /**
         * Protobuf type {@code com.model.proto.FhlResponse}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                FhlResponseOrBuilder {
            /**
             * Bit 0x2 is set while fhls_ is an ArrayList this builder owns and may edit; when it
             * is clear, fhls_ may be shared with a message and must be copied before any change.
             */
            private int bitField0_;
            private Object stockCode_ = "";
            /**
             * Starts as the shared empty list and becomes null once getFhlsFieldBuilder takes over
             * the entries.
             */
            private List<fhl> fhls_ =
                    Collections.emptyList();
            /**
             * Null while entries live in fhls_ (list mode); once created, every list operation
             * goes through it instead.
             */
            private RepeatedFieldBuilderV3<
                    fhl, fhl.Builder, fhlOrBuilder> fhlsBuilder_;
            private boolean isPush_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return FHLPb.internal_static_com_model_proto_FhlResponse_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                // When the library-wide flag is set, switches to field-builder mode at
                // construction instead of on first use.
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getFhlsFieldBuilder();
                }
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return FHLPb.internal_static_com_model_proto_FhlResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                FhlResponse.class, Builder.class);
            }

            @Override
            public FHLPb.FhlResponse.Builder clear() {
                super.clear();
                stockCode_ = "";
                // In list mode, drops back to the shared empty list and clears the ownership bit;
                // in field-builder mode, empties the field builder, which stays in use.
                if (fhlsBuilder_ == null) {
                    fhls_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    fhlsBuilder_.clear();
                }
                isPush_ = false;
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return FHLPb.internal_static_com_model_proto_FhlResponse_descriptor;
            }

            @Override
            public FhlResponse getDefaultInstanceForType() {
                return FhlResponse.getDefaultInstance();
            }

            @Override
            public FhlResponse build() {
                FhlResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public FhlResponse buildPartial() {
                FhlResponse result = new FhlResponse(this);
                // This local copy of the bits is not read afterward.
                int from_bitField0_ = bitField0_;
                result.stockCode_ = stockCode_;
                if (fhlsBuilder_ == null) {
                    // Wraps the owned list read-only for the message and clears the bit, so the
                    // next edit on this builder copies the list and the built message never
                    // changes.
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        fhls_ = Collections.unmodifiableList(fhls_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.fhls_ = fhls_;
                } else {
                    // The field builder builds any nested builders and returns the resulting list
                    // of messages.
                    result.fhls_ = fhlsBuilder_.build();
                }
                result.isPush_ = isPush_;
                // The message keeps no ownership bits of its own.
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            @Override
            public FHLPb.FhlResponse.Builder clone() {
                return (FHLPb.FhlResponse.Builder) super.clone();
            }

            @Override
            public FHLPb.FhlResponse.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public FHLPb.FhlResponse.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public FHLPb.FhlResponse.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public FHLPb.FhlResponse.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public FHLPb.FhlResponse.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * <code>string stock_code = 1;</code>
             */
            public String getStockCode() {
                Object ref = stockCode_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    stockCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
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

            /**
             * <code>string stock_code = 1;</code>
             */
            public FHLPb.FhlResponse.Builder setStockCode(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                stockCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string stock_code = 1;</code>
             */
            public FHLPb.FhlResponse.Builder clearStockCode() {

                stockCode_ = getDefaultInstance().getStockCode();
                onChanged();
                return this;
            }

            /**
             * <code>string stock_code = 1;</code>
             */
            public FHLPb.FhlResponse.Builder setStockCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                stockCode_ = value;
                onChanged();
                return this;
            }

            private void ensureFhlsIsMutable() {
                // Copy-on-write: if the list is not owned yet, copies it into a new ArrayList and
                // sets the bit; for example, after mergeFrom adopts another message's three
                // entries, the first addFhls copies those three and then appends a fourth.
                if (
                        (bitField0_ & 0x00000002)
                                != 0x00000002) {
                    fhls_ = new ArrayList<fhl>(fhls_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * <code>repeated .com.model.proto.fhl fhls = 2;</code>
             */
            public List<fhl> getFhlsList() {
                if (fhlsBuilder_ == null) {
                    // Returns a read-only view, so callers must use the add, set and remove
                    // methods to change the entries.
                    return Collections.unmodifiableList(fhls_);
                } else {
                    return fhlsBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .com.model.proto.fhl fhls = 2;</code>
             */
            public int getFhlsCount() {
                // Counts from whichever store is active: fhls_ in list mode, the field builder
                // otherwise.
                if (fhlsBuilder_ == null) {
                    return fhls_.size();
                } else {
                    return fhlsBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .com.model.proto.fhl fhls = 2;</code>
             */
            public fhl getFhls(int index) {
                if (fhlsBuilder_ == null) {
                    return fhls_.get(index);
                } else {
                    return fhlsBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .com.model.proto.fhl fhls = 2;</code>
             */
            public FHLPb.FhlResponse.Builder setFhls(
                    int index, fhl value) {
                if (fhlsBuilder_ == null) {
                    // The null check here covers list mode only; in field-builder mode the value
                    // goes straight to fhlsBuilder_.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFhlsIsMutable();
                    fhls_.set(index, value);
                    onChanged();
                } else {
                    fhlsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.fhl fhls = 2;</code>
             */
            public FHLPb.FhlResponse.Builder setFhls(
                    int index, fhl.Builder builderForValue) {
                if (fhlsBuilder_ == null) {
                    ensureFhlsIsMutable();
                    // Stores a snapshot built from builderForValue, so later changes to that
                    // builder do not reach this entry.
                    fhls_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    fhlsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.fhl fhls = 2;</code>
             */
            public FHLPb.FhlResponse.Builder addFhls(fhl value) {
                if (fhlsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFhlsIsMutable();
                    // Appends to the end; entries are serialized in list order.
                    fhls_.add(value);
                    onChanged();
                } else {
                    fhlsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.fhl fhls = 2;</code>
             */
            public FHLPb.FhlResponse.Builder addFhls(
                    int index, fhl value) {
                if (fhlsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFhlsIsMutable();
                    // Inserts at index and shifts later entries one place up; an index above the
                    // current count throws IndexOutOfBoundsException.
                    fhls_.add(index, value);
                    onChanged();
                } else {
                    fhlsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.fhl fhls = 2;</code>
             */
            public FHLPb.FhlResponse.Builder addFhls(
                    fhl.Builder builderForValue) {
                if (fhlsBuilder_ == null) {
                    ensureFhlsIsMutable();
                    fhls_.add(builderForValue.build());
                    onChanged();
                } else {
                    fhlsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.fhl fhls = 2;</code>
             */
            public FHLPb.FhlResponse.Builder addFhls(
                    int index, fhl.Builder builderForValue) {
                if (fhlsBuilder_ == null) {
                    ensureFhlsIsMutable();
                    fhls_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    fhlsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.fhl fhls = 2;</code>
             */
            public FHLPb.FhlResponse.Builder addAllFhls(
                    Iterable<? extends fhl> values) {
                if (fhlsBuilder_ == null) {
                    ensureFhlsIsMutable();
                    // Appends the values in iteration order to the owned copy.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, fhls_);
                    onChanged();
                } else {
                    fhlsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.fhl fhls = 2;</code>
             */
            public FHLPb.FhlResponse.Builder clearFhls() {
                if (fhlsBuilder_ == null) {
                    // Goes back to the shared empty list instead of clearing an owned list, which
                    // could still be reachable from a message built earlier.
                    fhls_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    fhlsBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.fhl fhls = 2;</code>
             */
            public FHLPb.FhlResponse.Builder removeFhls(int index) {
                if (fhlsBuilder_ == null) {
                    ensureFhlsIsMutable();
                    // Removes the entry at index and shifts later entries down; a bad index throws
                    // IndexOutOfBoundsException.
                    fhls_.remove(index);
                    onChanged();
                } else {
                    fhlsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.fhl fhls = 2;</code>
             */
            public fhl.Builder getFhlsBuilder(
                    int index) {
                // Switches this builder to field-builder mode for good; edits made through the
                // returned nested builder show up in this builder and in later builds.
                return getFhlsFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .com.model.proto.fhl fhls = 2;</code>
             */
            public fhlOrBuilder getFhlsOrBuilder(
                    int index) {
                // In list mode the stored message itself serves as its own read view.
                if (fhlsBuilder_ == null) {
                    return fhls_.get(index);
                } else {
                    return fhlsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .com.model.proto.fhl fhls = 2;</code>
             */
            public List<? extends fhlOrBuilder>
            getFhlsOrBuilderList() {
                if (fhlsBuilder_ != null) {
                    return fhlsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(fhls_);
                }
            }

            /**
             * <code>repeated .com.model.proto.fhl fhls = 2;</code>
             */
            public fhl.Builder addFhlsBuilder() {
                // Appends a new entry starting from the fhl default instance and returns its
                // builder so the caller can fill it in place.
                return getFhlsFieldBuilder().addBuilder(
                        fhl.getDefaultInstance());
            }

            /**
             * <code>repeated .com.model.proto.fhl fhls = 2;</code>
             */
            public fhl.Builder addFhlsBuilder(
                    int index) {
                return getFhlsFieldBuilder().addBuilder(
                        index, fhl.getDefaultInstance());
            }

            /**
             * <code>repeated .com.model.proto.fhl fhls = 2;</code>
             */
            public List<fhl.Builder>
            getFhlsBuilderList() {
                return getFhlsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    fhl, fhl.Builder, fhlOrBuilder>
            getFhlsFieldBuilder() {
                // On first call, hands the current list to a RepeatedFieldBuilderV3 together with
                // whether this builder owns it, so a shared list is not modified, and passes the
                // parent and clean state so changes propagate upward.
                if (fhlsBuilder_ == null) {
                    fhlsBuilder_ = new RepeatedFieldBuilderV3<
                            fhl, fhl.Builder, fhlOrBuilder>(
                            fhls_, (bitField0_ & 0x00000002)
                            == 0x00000002, getParentForChildren(), isClean());
                    // Clearing fhls_ ensures no method keeps reading the old list after the field
                    // builder took it over.
                    fhls_ = null;
                }
                return fhlsBuilder_;
            }

            /**
             * <code>bool is_push = 3;</code>
             */
            public boolean getIsPush() {
                return isPush_;
            }

            /**
             * <code>bool is_push = 3;</code>
             */
            public FHLPb.FhlResponse.Builder setIsPush(boolean value) {

                // Stores the value as given; false is the default and is left out of the encoding.
                isPush_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool is_push = 3;</code>
             */
            public Builder clearIsPush() {

                isPush_ = false;
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public FHLPb.FhlResponse.Builder mergeFrom(
                    Message other) {
                if (other instanceof FhlResponse) {
                    // Another FhlResponse takes the typed path below; other message types use the
                    // base class descriptor-based merge.
                    return mergeFrom((FhlResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public FHLPb.FhlResponse.Builder mergeFrom(FhlResponse other) {
                if (other == FhlResponse.getDefaultInstance()) {
                    return this;
                }
                // A non-empty stock_code replaces this builder's value by sharing the stored
                // reference; an empty one leaves it unchanged.
                if (!other.getStockCode().isEmpty()) {
                    stockCode_ = other.stockCode_;
                    onChanged();
                }
                if (fhlsBuilder_ == null) {
                    if (!other.fhls_.isEmpty()) {
                        // If this builder has no entries, it adopts the other message's list
                        // without copying and clears the ownership bit, so the first later edit
                        // copies it; otherwise the other entries are appended after the existing
                        // ones, for example 2 existing plus 3 merged gives 5 in that order.
                        if (fhls_.isEmpty()) {
                            fhls_ = other.fhls_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureFhlsIsMutable();
                            fhls_.addAll(other.fhls_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.fhls_.isEmpty()) {
                        // An empty field builder is discarded and the other list adopted as in
                        // list mode; a field builder is recreated only when the library-wide flag
                        // requires one.
                        if (fhlsBuilder_.isEmpty()) {
                            fhlsBuilder_.dispose();
                            fhlsBuilder_ = null;
                            fhls_ = other.fhls_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            fhlsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getFhlsFieldBuilder() : null;
                        } else {
                            // With existing entries, the other message's entries are appended
                            // after them inside the field builder.
                            fhlsBuilder_.addAllMessages(other.fhls_);
                        }
                    }
                }
                // Only true is copied, so merging can set is_push but never reset it to false.
                if (other.getIsPush() != false) {
                    setIsPush(other.getIsPush());
                }
                onChanged();
                return this;
            }

            @Override
            public FHLPb.FhlResponse.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FhlResponse parsedMessage = null;
                try {
                    // Parses a whole FhlResponse and merges it, so repeated entries are appended
                    // to the existing ones rather than replacing them.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial message so the entries read before the failure are
                    // still merged in the finally block.
                    parsedMessage = (FhlResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final FHLPb.FhlResponse.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Unknown fields are not stored, matching the empty set returned by the message.
                return this;
            }

            @Override
            public final FHLPb.FhlResponse.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    /**
     * Descriptors and reflective accessor tables for the two message types, filled in once by the
     * static block below.
     */
    private static final Descriptors.Descriptor internal_static_com_model_proto_fhl_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_fhl_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_model_proto_FhlResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_FhlResponse_fieldAccessorTable;
    /**
     * Not final because it is assigned inside the assigner callback rather than directly in the
     * initializer.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // The serialized file descriptor; its field numbers, types and message order must match
        // the tags in the parse loops and the names and indexes used below, or reflection and
        // parsing disagree.
        String[] descriptorData = {
            "\n\013FHLPb.proto\022\017com.model.proto\"3\n\003fhl\022\020\n" +
            "\010min_time\030\001 \001(\t\022\014\n\004fhl1\030\002 \001(\001\022\014\n\004fhl2\030\003 " +
            "\001(\001\"V\n\013FhlResponse\022\022\n\nstock_code\030\001 \001(\t\022\"" +
            "\n\004fhls\030\002 \003(\0132\024.com.model.proto.fhl\022\017\n\007is" +
            "_push\030\003 \001(\010B\007B\005FHLPbb\006proto3"
        };
        // The library calls this once with the built file descriptor; storing it is what makes
        // getDescriptor() return a value, and returning null means there are no extensions to
        // register.
        final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array means the file depends on no other descriptor files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Message types are looked up by position: index 0 is taken as fhl and index 1 as
        // FhlResponse, so the order inside descriptorData must stay the same.
        internal_static_com_model_proto_fhl_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each name is matched to getX, setX and related accessor methods by reflection on first
        // use, so renaming a field accessor without updating this list breaks reflective access.
        internal_static_com_model_proto_fhl_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_fhl_descriptor,
                new String[]{"MinTime", "Fhl1", "Fhl2"});
        internal_static_com_model_proto_FhlResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_com_model_proto_FhlResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_FhlResponse_descriptor,
                new String[]{"StockCode", "Fhls", "IsPush"});
    }

}
