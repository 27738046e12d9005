/*
 * Defines two immutable protocol buffer message types and their builders: zhsh, which carries a
 * min-time string and five doubles, and ZhshResponse, which carries a stock-code string, an
 * ordered list of zhsh messages and a boolean push flag. Messages are created either by a nested
 * Builder, whose buildPartial copies its fields into a fresh message, or by PARSER, which reads
 * the wire format through a private stream constructor. ZhshResponse parses and serializes each
 * nested zhsh through zhsh's own parser and writeTo. Both types rely on the descriptors and field
 * accessor tables that the static initializer at the end fills in; reflective calls such as
 * setField, clearField and getDescriptor read those tables.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the two message classes and the shared descriptor state; the private constructor
 * keeps it from being instantiated.
 */
public final class ZhshPb {
    private ZhshPb() {}

    /**
     * Narrows the full registry to its lite base type and delegates, so both overloads end up in
     * the same empty body.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty, so a registry passed here is returned to the caller unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by zhsh and zhsh.Builder, so code that only reads field values can
     * accept either a finished message or a builder still being filled.
     */
    public interface zhshOrBuilder extends
            MessageOrBuilder {

        String getMinTime();


        /**
         * Returns the min-time value as UTF-8 bytes rather than as a Java String; both getters
         * expose the same field.
         */
        com.google.protobuf.ByteString getMinTimeBytes();

        double getZh1();

        double getZh2();

        double getZh3();

        double getZh4();

        double getZh();
    }

    /**
     * One record with a min-time string and five double values. Instances cannot be changed after
     * construction. New values come from Builder or from PARSER, and a record with every field at
     * its default is never written out field by field, because writeTo skips defaults.
     */
    public static final class zhsh extends GeneratedMessageV3 implements
            zhshOrBuilder {
        /**
         * Wire field numbers. hashCode reads these constants, while writeTo, getSerializedSize and
         * the parsing switch use the same numbers as literals, so a renumbering has to touch all
         * four places.
         */
        public static final int MIN_TIME_FIELD_NUMBER = 1;
        public static final int ZH1_FIELD_NUMBER = 2;
        public static final int ZH2_FIELD_NUMBER = 3;
        public static final int ZH3_FIELD_NUMBER = 4;
        public static final int ZH4_FIELD_NUMBER = 5;
        public static final int ZH_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0L;
        /**
         * Shared instance with every field at its default. mergeFrom and toBuilder compare against
         * it by identity to skip work, and getDefaultInstance returns this same object each time.
         */
        private static final zhsh DEFAULT_INSTANCE =
                new zhsh();
        /**
         * Each parse call runs the private stream constructor, so every successful parse yields a
         * new message; a partial result travels inside the thrown exception instead of being
         * returned.
         */
        private static final Parser<zhsh>
                PARSER = new AbstractParser<zhsh>() {
            @Override
            public zhsh parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new zhsh(input, extensionRegistry);
            }
        };

        /**
         * Used only by Builder.buildPartial, which assigns the field values right after this call;
         * the base constructor takes only builder-level state from the argument.
         */
        private zhsh(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Sets the proto3 defaults (empty string, 0.0). The stream constructor calls this first,
         * so any field absent from the input keeps these values.
         */
        private zhsh() {
            minTime_ = "";
            zh1_ = 0D;
            zh2_ = 0D;
            zh3_ = 0D;
            zh4_ = 0D;
            zh_ = 0D;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Reads tags until the end of input. Each tag is (field number << 3) | wire type. A
         * repeated field number overwrites the earlier value, so the last occurrence wins.
         */
        private zhsh(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Must run first so that every field starts at its default before any tag is applied.
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        // Tags this switch does not know are skipped and not kept. skipField
                        // returns false when it reads an end-group tag, which also stops the loop.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 = (1 << 3) | 2, field 1 as a length-delimited value;
                        // readStringRequireUtf8 throws on bytes that are not valid UTF-8, so
                        // minTime_ only ever holds a decoded String after parsing.
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            minTime_ = s;
                            break;
                        }
                        // 17 = (2 << 3) | 1, field 2 as a fixed 64-bit value; the cases below
                        // follow the same pattern, e.g. 25 for field 3 and 49 = (6 << 3) | 1 for
                        // field 6.
                        case 17: {

                            zh1_ = input.readDouble();
                            break;
                        }
                        case 25: {

                            zh2_ = input.readDouble();
                            break;
                        }
                        case 33: {

                            zh3_ = input.readDouble();
                            break;
                        }
                        case 41: {

                            zh4_ = input.readDouble();
                            break;
                        }
                        case 49: {

                            zh_ = input.readDouble();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the half-filled message to the exception so that Builder.mergeFrom can
                // keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // A plain I/O failure is wrapped in the protobuf exception type so callers handle
                // one exception type, again carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so the message is sealed even when it is only
                // handed out as an unfinished message.
                this.makeExtensionsImmutable();
            }
        }

        /**
         * Returns the message descriptor that the static initializer of ZhshPb assigns; it is the
         * first message type in the file descriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ZhshPb.internal_static_com_model_proto_zhsh_descriptor;
        }

        /**
         * Cached result of isInitialized: -1 means not yet computed and 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Binds the descriptor's fields to this class and Builder by reflection on first use;
         * later calls reuse the initialized table.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ZhshPb.internal_static_com_model_proto_zhsh_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            zhsh.class, Builder.class);
        }

        /**
         * Holds either a String or a ByteString. Each getter converts on demand and caches the
         * form it returns, and the field is volatile so a cached form written by one thread is
         * visible to others.
         */
        private volatile Object minTime_;

        /**
         * If the field holds bytes, decodes them as UTF-8 and replaces the field with the String,
         * so later calls return without decoding again.
         */
        @Override
        public String getMinTime() {
            Object ref = minTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                minTime_ = s;
                return s;
            }
        }

        /**
         * The opposite conversion: encodes a stored String once and caches the bytes, which
         * writeTo and getSerializedSize rely on to avoid re-encoding.
         */
        @Override
        public com.google.protobuf.ByteString
        getMinTimeBytes() {
            Object ref = minTime_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                minTime_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * The five doubles default to 0.0 and are only written to the wire when non-zero; each
         * getter returns the stored value directly.
         */
        private double zh1_;
        @Override
        public double getZh1() {
            return zh1_;
        }

        private double zh2_;
        @Override
        public double getZh2() {
            return zh2_;
        }

        private double zh3_;
        @Override
        public double getZh3() {
            return zh3_;
        }

        private double zh4_;
        @Override
        public double getZh4() {
            return zh4_;
        }

        private double zh_;
        @Override
        public double getZh() {
            return zh_;
        }

        /**
         * The message has no required fields, so the check always ends by caching 1 and returning
         * true.
         */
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

        /**
         * Writes fields in ascending field number order and omits any field equal to its default,
         * matching the proto3 rule that absent fields read back as defaults.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Calling getMinTimeBytes here both tests for emptiness and caches the ByteString in
            // minTime_, so writeString then receives the already encoded bytes.
            if (!getMinTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, minTime_);
            }
            // A value of 0.0 is skipped; a reader sees the same 0.0 through the constructor's
            // defaults.
            if (zh1_ != 0D) {
                output.writeDouble(2, zh1_);
            }
            if (zh2_ != 0D) {
                output.writeDouble(3, zh2_);
            }
            if (zh3_ != 0D) {
                output.writeDouble(4, zh3_);
            }
            if (zh4_ != 0D) {
                output.writeDouble(5, zh4_);
            }
            if (zh_ != 0D) {
                output.writeDouble(6, zh_);
            }
        }

        /**
         * memoizedSize starts at -1 in the base class; since the message cannot change, the first
         * computed size is cached and returned from then on.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getMinTimeBytes().isEmpty()) {
                // For a 3-byte string the size is 1 tag byte + 1 length byte + 3 data bytes = 5.
                size += GeneratedMessageV3.computeStringSize(1, minTime_);
            }
            if (zh1_ != 0D) {
                // Each non-zero double costs 1 tag byte plus 8 data bytes, so a message with a
                // 3-byte min-time and all five doubles non-zero has size 5 + 5 × 9 = 50.
                size += CodedOutputStream
                        .computeDoubleSize(2, zh1_);
            }
            if (zh2_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(3, zh2_);
            }
            if (zh3_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(4, zh3_);
            }
            if (zh4_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(5, zh4_);
            }
            if (zh_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(6, zh_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Compares field by field after the identity shortcut; objects that are not zhsh are
         * handed to the base class comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof zhsh)) {
                return super.equals(obj);
            }
            zhsh other = (zhsh) obj;

            boolean result = true;
            // String equality is used, so a value cached as bytes in one message and as a String
            // in the other still compares equal once decoded.
            result = result && getMinTime()
                    .equals(other.getMinTime());
            // Comparing raw bits makes NaN equal to NaN and treats 0.0 and -0.0 as different,
            // which keeps equals consistent with hashCode below.
            result = result && (
                    Double.doubleToLongBits(getZh1())
                            == Double.doubleToLongBits(
                            other.getZh1()));
            result = result && (
                    Double.doubleToLongBits(getZh2())
                            == Double.doubleToLongBits(
                            other.getZh2()));
            result = result && (
                    Double.doubleToLongBits(getZh3())
                            == Double.doubleToLongBits(
                            other.getZh3()));
            result = result && (
                    Double.doubleToLongBits(getZh4())
                            == Double.doubleToLongBits(
                            other.getZh4()));
            result = result && (
                    Double.doubleToLongBits(getZh())
                            == Double.doubleToLongBits(
                            other.getZh()));
            return result;
        }

        /**
         * Mixes the descriptor, then each field number with its value, then the unknown-field set,
         * using fixed multipliers; the result is cached in memoizedHashCode.
         */
        @Override
        public int hashCode() {
            // Zero means not yet computed, so a hash that really works out to 0 is recomputed on
            // each call, which still returns the same value.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + MIN_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getMinTime().hashCode();
            hash = (37 * hash) + ZH1_FIELD_NUMBER;
            // Hashes the same bit pattern that equals compares, so equal messages get equal
            // hashes, including NaN values.
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getZh1()));
            hash = (37 * hash) + ZH2_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getZh2()));
            hash = (37 * hash) + ZH3_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getZh3()));
            hash = (37 * hash) + ZH4_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getZh4()));
            hash = (37 * hash) + ZH_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getZh()));
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload hands the input to PARSER; the ByteString and byte array forms
         * throw InvalidProtocolBufferException for malformed data.
         */
        public static zhsh parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static zhsh parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static zhsh parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static zhsh parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * The stream forms go through parseWithIOException, which lets an underlying IOException
         * reach the caller as itself instead of wrapped.
         */
        public static zhsh parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static zhsh parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Delimited parsing first reads a varint length and then reads only that many bytes, so
         * several messages can follow each other on one stream.
         */
        public static zhsh parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static zhsh parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static zhsh parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static zhsh parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Builders made through this path have no parent, so their changes notify no one.
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        /**
         * The default instance's toBuilder returns an empty Builder without merging, since there
         * is nothing to copy.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from an empty builder and merges the prototype, so only the prototype's
         * non-default fields are copied, which here gives the same values as the prototype.
         */
        public static Builder newBuilder(zhsh prototype) {
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        /**
         * Returns a builder preloaded with this message's values; the identity check skips the
         * merge for the all-default instance.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when this message is nested inside another builder; the parent link lets edits made
         * through the child builder mark the parent as changed.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Mutable collector for zhsh fields. Setters return the builder for chaining and call
         * onChanged; build or buildPartial copy the current values into a new zhsh, and the
         * builder can keep being changed afterwards without affecting messages already built.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                zhshOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ZhshPb.internal_static_com_model_proto_zhsh_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ZhshPb.internal_static_com_model_proto_zhsh_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                zhsh.class, Builder.class);
            }

            // Construct using zhsh.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Parent is the owner notified through onChanged when this builder edits fields, as
             * used by nested list builders in ZhshResponse.Builder.
             */
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }
            /**
             * Resets base-class state first, then every field back to its default; the minTime_
             * reset stores a String, not bytes.
             */
            @Override
            public Builder clear() {
                super.clear();
                minTime_ = "";

                zh1_ = 0D;

                zh2_ = 0D;

                zh3_ = 0D;

                zh4_ = 0D;

                zh_ = 0D;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ZhshPb.internal_static_com_model_proto_zhsh_descriptor;
            }

            @Override
            public zhsh getDefaultInstanceForType() {
                return zhsh.getDefaultInstance();
            }

            /**
             * Same as buildPartial plus the initialization check, which for this message always
             * passes.
             */
            @Override
            public zhsh build() {
                zhsh result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field into the new message, including the raw String or ByteString
             * object held by minTime_, and does not reset the builder.
             */
            @Override
            public zhsh buildPartial() {
                zhsh result = new zhsh(this);
                result.minTime_ = minTime_;
                result.zh1_ = zh1_;
                result.zh2_ = zh2_;
                result.zh3_ = zh3_;
                result.zh4_ = zh4_;
                result.zh_ = zh_;
                // Tells the base class a message was built so it can adjust its
                // change-notification state for the parent.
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
                return (Builder) super.setRepeatedField(
                        field, index, value);
            }
            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(
                        field, value);
            }
            /**
             * A zhsh argument takes the typed merge below; any other message type goes through the
             * base class's descriptor-based merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof zhsh) {
                    return mergeFrom((zhsh)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only the fields of other that differ from their defaults. Example: builder
             * zh1 = 5.0 and other zh1 = 0.0 leaves 5.0; other zh1 = 3.0 replaces it with 3.0. An
             * empty min-time in other likewise leaves the builder's value in place.
             */
            public Builder mergeFrom(zhsh other) {
                // Identity check against the shared default instance: merging it could change
                // nothing, so the method returns without notifying.
                if (other == zhsh.getDefaultInstance()) {
                    return this;
                }
                if (!other.getMinTime().isEmpty()) {
                    // Takes other's stored object as is, so a cached ByteString is shared rather
                    // than decoded.
                    minTime_ = other.minTime_;
                    onChanged();
                }
                if (other.getZh1() != 0D) {
                    setZh1(other.getZh1());
                }
                if (other.getZh2() != 0D) {
                    setZh2(other.getZh2());
                }
                if (other.getZh3() != 0D) {
                    setZh3(other.getZh3());
                }
                if (other.getZh4() != 0D) {
                    setZh4(other.getZh4());
                }
                if (other.getZh() != 0D) {
                    setZh(other.getZh());
                }
                onChanged();
                return this;
            }

            /**
             * No required fields, so the builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete message from the stream, then merges it into this builder; fields
             * in the stream therefore overwrite current values only where they are non-default.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                zhsh parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse failure the partly read message is recovered from the exception,
                    // and the finally block still merges it before the error is rethrown as the
                    // underlying IOException.
                    parsedMessage = (zhsh) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Null only when the parser produced nothing, in which case there is nothing
                    // to merge.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same String-or-ByteString caching as in the message, without volatile since a
             * builder is changed by one owner.
             */
            private Object minTime_ = "";

            @Override
            public String getMinTime() {
                Object ref = minTime_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    minTime_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            @Override
            public com.google.protobuf.ByteString
            getMinTimeBytes() {
                Object ref = minTime_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    minTime_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * Rejects null with NullPointerException; an empty string is accepted and makes the
             * field read as unset when serialized.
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
             * Resets to the value of the default instance, which is the empty string.
             */
            public Builder clearMinTime() {

                minTime_ = getDefaultInstance().getMinTime();
                onChanged();
                return this;
            }
            /**
             * Accepts raw bytes only if they form valid UTF-8, so later getMinTime calls can
             * decode them.
             */
            public Builder setMinTimeBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                minTime_ = value;
                onChanged();
                return this;
            }

            private double zh1_;
            @Override
            public double getZh1() {
                return zh1_;
            }
            /**
             * Stores any double, including NaN; onChanged lets a parent builder know this child
             * changed. The other double setters and clear methods work the same way.
             */
            public Builder setZh1(double value) {

                zh1_ = value;
                onChanged();
                return this;
            }
            public Builder clearZh1() {

                zh1_ = 0D;
                onChanged();
                return this;
            }

            private double zh2_;
            @Override
            public double getZh2() {
                return zh2_;
            }
            public Builder setZh2(double value) {

                zh2_ = value;
                onChanged();
                return this;
            }
            public Builder clearZh2() {

                zh2_ = 0D;
                onChanged();
                return this;
            }

            private double zh3_;
            @Override
            public double getZh3() {
                return zh3_;
            }
            public Builder setZh3(double value) {

                zh3_ = value;
                onChanged();
                return this;
            }
            public Builder clearZh3() {

                zh3_ = 0D;
                onChanged();
                return this;
            }

            private double zh4_;
            @Override
            public double getZh4() {
                return zh4_;
            }
            public Builder setZh4(double value) {

                zh4_ = value;
                onChanged();
                return this;
            }
            public Builder clearZh4() {

                zh4_ = 0D;
                onChanged();
                return this;
            }

            private double zh_;
            @Override
            public double getZh() {
                return zh_;
            }
            public Builder setZh(double value) {

                zh_ = value;
                onChanged();
                return this;
            }
            public Builder clearZh() {

                zh_ = 0D;
                onChanged();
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

        }

        /**
         * The same instance is returned on every call; it is the builder starting point and the
         * identity compared in mergeFrom.
         */
        public static zhsh getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<zhsh> parser() {
            return PARSER;
        }

        @Override
        public Parser<zhsh> getParserForType() {
            return PARSER;
        }

        @Override
        public zhsh getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by ZhshResponse and its Builder; the list getters expose the nested
     * zhsh records in order, and the OrBuilder variants may return child builders when read from a
     * builder.
     */
    public interface ZhshResponseOrBuilder extends
            MessageOrBuilder {

        String getStockCode();

        com.google.protobuf.ByteString
        getStockCodeBytes();

        List<zhsh>
        getZhshsList();

        zhsh getZhshs(int index);

        int getZhshsCount();

        List<? extends zhshOrBuilder>
        getZhshsOrBuilderList();

        zhshOrBuilder getZhshsOrBuilder(
                int index);

        boolean getIsPush();
    }

    /**
     * Response carrying a stock code, an ordered list of zhsh records and a push flag. Immutable
     * once built; the nested zhsh values are read and written through zhsh's own parser and
     * serializer.
     */
    public static final class ZhshResponse extends GeneratedMessageV3 implements
            ZhshResponseOrBuilder {
        /**
         * Used by hashCode; writeTo, getSerializedSize and the parse switch use the matching
         * literals 1, 2 and 3.
         */
        public static final int STOCK_CODE_FIELD_NUMBER = 1;
        public static final int ZHSHS_FIELD_NUMBER = 2;
        public static final int IS_PUSH_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final ZhshResponse DEFAULT_INSTANCE =
                new ZhshResponse();
        /**
         * Creates a new ZhshResponse for every parse through the stream constructor below.
         */
        private static final Parser<ZhshResponse>
                PARSER = new AbstractParser<ZhshResponse>() {
            @Override
            public ZhshResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ZhshResponse(input, extensionRegistry);
            }
        };
        private int bitField0_;

        private ZhshResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Defaults: empty string, the shared empty list and false; the empty list is immutable, so
         * a response that parsed no records cannot be added to.
         */
        private ZhshResponse() {
            stockCode_ = "";
            zhshs_ = Collections.emptyList();
            isPush_ = false;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Reads tags until the end of input, applying known fields and skipping unknown ones;
         * repeated field 2 appends one record per occurrence instead of overwriting.
         */
        private ZhshResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Local flag: bit 0x2 records that zhshs_ has been replaced by a private ArrayList
            // that this constructor may add to.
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
                        // 10 = (1 << 3) | 2, the stock code as a UTF-8 string that must be valid.
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            stockCode_ = s;
                            break;
                        }
                        // 18 = (2 << 3) | 2, one length-delimited zhsh. The first occurrence swaps
                        // the shared empty list for a new ArrayList, so a response without records
                        // never allocates a list.
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                zhshs_ = new ArrayList<zhsh>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // readMessage limits reading to the record's length prefix and parses
                            // it with zhsh's parser, so nested records cannot consume bytes of the
                            // outer message.
                            zhshs_.add(
                                    input.readMessage(zhsh.parser(), extensionRegistry));
                            break;
                        }
                        // 24 = (3 << 3) | 0, the push flag as a varint.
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
                // Wraps the list read-only only if this constructor created it; an untouched empty
                // list is already immutable.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    zhshs_ = Collections.unmodifiableList(zhshs_);
                }
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ZhshPb.internal_static_com_model_proto_ZhshResponse_descriptor;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ZhshPb.internal_static_com_model_proto_ZhshResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ZhshResponse.class, Builder.class);
        }

        /**
         * String or ByteString with on-demand conversion and caching, volatile for visibility
         * across threads, as for the min-time field in zhsh.
         */
        private volatile Object stockCode_;

        @Override
        public String getStockCode() {
            Object ref = stockCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                stockCode_ = s;
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getStockCodeBytes() {
            Object ref = stockCode_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                stockCode_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Either the shared empty list, a read-only wrapper made while parsing or building, or a
         * list taken from a merged message or field builder; the getters return it directly
         * without copying.
         */
        private List<zhsh> zhshs_;

        @Override
        public List<zhsh> getZhshsList() {
            return zhshs_;
        }

        /**
         * Returns the same list typed as the read-only interface, since each zhsh already
         * implements zhshOrBuilder.
         */
        @Override
        public List<? extends zhshOrBuilder>
        getZhshsOrBuilderList() {
            return zhshs_;
        }

        @Override
        public int getZhshsCount() {
            return zhshs_.size();
        }

        /**
         * Index is not checked here; an index outside 0 to size - 1 fails in the list's get.
         */
        @Override
        public zhsh getZhshs(int index) {
            return zhshs_.get(index);
        }

        @Override
        public zhshOrBuilder getZhshsOrBuilder(
                int index) {
            return zhshs_.get(index);
        }

        private boolean isPush_;

        @Override
        public boolean getIsPush() {
            return isPush_;
        }

        /**
         * No required fields, so this always ends by caching 1 and returning true.
         */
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

        /**
         * Writes the stock code if non-empty, then one field-2 record per list element in list
         * order, then the flag only when it is true.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getStockCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, stockCode_);
            }
            for (int i = 0; i < zhshs_.size(); i++) {
                output.writeMessage(2, zhshs_.get(i));
            }
            if (isPush_ != false) {
                output.writeBool(3, isPush_);
            }
        }

        /**
         * Each record costs 1 tag byte plus its length varint plus its own size. Example: a record
         * with only zh1 set has size 9, so it adds 1 + 1 + 9 = 11; a true flag adds 2 more.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getStockCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, stockCode_);
            }
            for (int i = 0; i < zhshs_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, zhshs_.get(i));
            }
            if (isPush_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(3, isPush_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * The list comparison is element by element and order-sensitive, so the same records in
         * another order make two responses unequal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ZhshResponse)) {
                return super.equals(obj);
            }
            ZhshResponse other = (ZhshResponse) obj;

            boolean result = true;
            result = result && getStockCode()
                    .equals(other.getStockCode());
            result = result && getZhshsList()
                    .equals(other.getZhshsList());
            result = result && (getIsPush()
                    == other.getIsPush());
            return result;
        }

        /**
         * The list contributes only when it holds at least one record; the stock code and flag
         * always contribute.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + STOCK_CODE_FIELD_NUMBER;
            hash = (53 * hash) + getStockCode().hashCode();
            if (getZhshsCount() > 0) {
                hash = (37 * hash) + ZHSHS_FIELD_NUMBER;
                hash = (53 * hash) + getZhshsList().hashCode();
            }
            hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsPush());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * All parse overloads delegate to PARSER in the same way as zhsh's, with the stream forms
         * passing IOException through unwrapped.
         */
        public static ZhshResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ZhshResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ZhshResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ZhshResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ZhshResponse parseFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static ZhshResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix before the message body, matching streams written with a
         * length prefix per message.
         */
        public static ZhshResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static ZhshResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static ZhshResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static ZhshResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from an empty builder and merges the prototype; its record list is shared until
         * the builder first changes it.
         */
        public static Builder newBuilder(ZhshResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Skips the merge for the default instance, which holds nothing to copy.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when this response is held in a parent builder, so the parent is told about
         * changes.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Mutable collector for ZhshResponse. The record list lives in one of two modes: a plain
         * list in zhshs_ while zhshsBuilder_ is null, or a RepeatedFieldBuilderV3 once any
         * per-element builder is requested. Every list method checks which mode is active.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                ZhshResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ZhshPb.internal_static_com_model_proto_ZhshResponse_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ZhshPb.internal_static_com_model_proto_ZhshResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ZhshResponse.class, Builder.class);
            }

            // Construct using ZhshResponse.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the library flag alwaysUseFieldBuilders is set, switches to field-builder mode
             * at construction so that every later list call goes through zhshsBuilder_.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getZhshsFieldBuilder();
                }
            }
            /**
             * Clears in the active mode: in list mode the shared empty list is restored and the
             * ownership bit dropped; in field-builder mode the field builder empties itself.
             */
            @Override
            public Builder clear() {
                super.clear();
                stockCode_ = "";

                if (zhshsBuilder_ == null) {
                    zhshs_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    zhshsBuilder_.clear();
                }
                isPush_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ZhshPb.internal_static_com_model_proto_ZhshResponse_descriptor;
            }

            @Override
            public ZhshResponse getDefaultInstanceForType() {
                return ZhshResponse.getDefaultInstance();
            }

            @Override
            public ZhshResponse build() {
                ZhshResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the current values into a new response without resetting the builder.
             */
            @Override
            public ZhshResponse buildPartial() {
                ZhshResponse result = new ZhshResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.stockCode_ = stockCode_;
                if (zhshsBuilder_ == null) {
                    // An owned list is wrapped read-only and handed to the message; clearing the
                    // ownership bit makes the next builder edit copy the list first, so the built
                    // message never sees later changes.
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        zhshs_ = Collections.unmodifiableList(zhshs_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.zhshs_ = zhshs_;
                } else {
                    // In field-builder mode the field builder produces the message list, building
                    // any open child builders.
                    result.zhshs_ = zhshsBuilder_.build();
                }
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
                return (Builder) super.setRepeatedField(
                        field, index, value);
            }
            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(
                        field, value);
            }
            /**
             * A ZhshResponse argument takes the typed merge; other message types go through the
             * base class's descriptor merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ZhshResponse) {
                    return mergeFrom((ZhshResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Non-empty fields of other override this builder's values, records from other are
             * appended after the existing ones, and the flag is copied only when it is true.
             */
            public Builder mergeFrom(ZhshResponse other) {
                if (other == ZhshResponse.getDefaultInstance()) {
                    return this;
                }
                if (!other.getStockCode().isEmpty()) {
                    stockCode_ = other.stockCode_;
                    onChanged();
                }
                if (zhshsBuilder_ == null) {
                    if (!other.zhshs_.isEmpty()) {
                        // If this builder has no records yet, it shares other's read-only list
                        // instead of copying and clears the ownership bit so the next edit copies
                        // it.
                        if (zhshs_.isEmpty()) {
                            zhshs_ = other.zhshs_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            // Otherwise the list is made private and mutable first, then other's
                            // records are appended in order.
                            ensureZhshsIsMutable();
                            zhshs_.addAll(other.zhshs_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.zhshs_.isEmpty()) {
                        // An empty field builder is discarded in favor of sharing other's list; it
                        // is recreated only when the library flag requires field-builder mode.
                        if (zhshsBuilder_.isEmpty()) {
                            zhshsBuilder_.dispose();
                            zhshsBuilder_ = null;
                            zhshs_ = other.zhshs_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            zhshsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getZhshsFieldBuilder() : null;
                        } else {
                            // A non-empty field builder keeps its child builders and appends
                            // other's records after them.
                            zhshsBuilder_.addAllMessages(other.zhshs_);
                        }
                    }
                }
                // A false flag in other cannot be told apart from an unset one, so it never clears
                // a true flag here.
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

            /**
             * Parses a full response from the stream and merges it; on failure the partly read
             * response is still merged before the IOException is rethrown.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ZhshResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ZhshResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x2 is set only while zhshs_ is a private ArrayList this builder may change in
             * place; while the bit is clear the list may be shared and must be copied before any
             * change.
             */
            private int bitField0_;

            /**
             * Holds a String or ByteString and converts on demand, caching the returned form, as
             * the message field does.
             */
            private Object stockCode_ = "";

            @Override
            public String getStockCode() {
                Object ref = stockCode_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    stockCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            @Override
            public com.google.protobuf.ByteString
            getStockCodeBytes() {
                Object ref = stockCode_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    stockCode_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * Rejects null; an empty string is accepted and serializes as an absent field.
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
            public Builder clearStockCode() {

                stockCode_ = getDefaultInstance().getStockCode();
                onChanged();
                return this;
            }
            /**
             * Accepts raw bytes only if they form valid UTF-8.
             */
            public Builder setStockCodeBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                stockCode_ = value;
                onChanged();
                return this;
            }

            private List<zhsh> zhshs_ = Collections.emptyList();
            /**
             * Copy-on-write step: copies the current list into a new ArrayList the first time a
             * change is needed and sets the ownership bit, so a list shared with a message or
             * another builder is never modified.
             */
            private void ensureZhshsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    zhshs_ = new ArrayList<zhsh>(zhshs_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Null in plain-list mode. Once created by getZhshsFieldBuilder it replaces zhshs_ as
             * the holder of the records.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    zhsh, zhsh.Builder, zhshOrBuilder> zhshsBuilder_;

            /**
             * In list mode returns a read-only view, so callers cannot bypass the copy-on-write
             * rule by editing the returned list.
             */
            @Override
            public List<zhsh> getZhshsList() {
                if (zhshsBuilder_ == null) {
                    return Collections.unmodifiableList(zhshs_);
                } else {
                    return zhshsBuilder_.getMessageList();
                }
            }
            @Override
            public int getZhshsCount() {
                if (zhshsBuilder_ == null) {
                    return zhshs_.size();
                } else {
                    return zhshsBuilder_.getCount();
                }
            }
            @Override
            public zhsh getZhshs(int index) {
                if (zhshsBuilder_ == null) {
                    return zhshs_.get(index);
                } else {
                    return zhshsBuilder_.getMessage(index);
                }
            }
            /**
             * Replaces the record at an existing index; the null check happens here in list mode
             * and inside the field builder in field-builder mode.
             */
            public Builder setZhshs(
                    int index, zhsh value) {
                if (zhshsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureZhshsIsMutable();
                    zhshs_.set(index, value);
                    onChanged();
                } else {
                    zhshsBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * The passed builder is built at call time, so later edits to it do not reach the
             * stored record.
             */
            public Builder setZhshs(
                    int index, zhsh.Builder builderForValue) {
                if (zhshsBuilder_ == null) {
                    ensureZhshsIsMutable();
                    zhshs_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    zhshsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends at the end of the list; the indexed overload below inserts and shifts later
             * records up by one.
             */
            public Builder addZhshs(zhsh value) {
                if (zhshsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureZhshsIsMutable();
                    zhshs_.add(value);
                    onChanged();
                } else {
                    zhshsBuilder_.addMessage(value);
                }
                return this;
            }
            public Builder addZhshs(
                    int index, zhsh value) {
                if (zhshsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureZhshsIsMutable();
                    zhshs_.add(index, value);
                    onChanged();
                } else {
                    zhshsBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addZhshs(
                    zhsh.Builder builderForValue) {
                if (zhshsBuilder_ == null) {
                    ensureZhshsIsMutable();
                    zhshs_.add(builderForValue.build());
                    onChanged();
                } else {
                    zhshsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addZhshs(
                    int index, zhsh.Builder builderForValue) {
                if (zhshsBuilder_ == null) {
                    ensureZhshsIsMutable();
                    zhshs_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    zhshsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends every element of values in iteration order after the existing records.
             */
            public Builder addAllZhshs(
                    Iterable<? extends zhsh> values) {
                if (zhshsBuilder_ == null) {
                    ensureZhshsIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, zhshs_);
                    onChanged();
                } else {
                    zhshsBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * Restores the shared empty list and drops ownership in list mode; in field-builder
             * mode the field builder empties itself.
             */
            public Builder clearZhshs() {
                if (zhshsBuilder_ == null) {
                    zhshs_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    zhshsBuilder_.clear();
                }
                return this;
            }
            /**
             * Removes the record at index and shifts later records down; an index out of range
             * fails in the underlying list or field builder.
             */
            public Builder removeZhshs(int index) {
                if (zhshsBuilder_ == null) {
                    ensureZhshsIsMutable();
                    zhshs_.remove(index);
                    onChanged();
                } else {
                    zhshsBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Switches the builder to field-builder mode permanently and returns a live child
             * builder whose edits appear in the next build.
             */
            public zhsh.Builder getZhshsBuilder(
                    int index) {
                return getZhshsFieldBuilder().getBuilder(index);
            }
            @Override
            public zhshOrBuilder getZhshsOrBuilder(
                    int index) {
                if (zhshsBuilder_ == null) {
                    return zhshs_.get(index);  } else {
                    return zhshsBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * Returns child builders where they exist in field-builder mode, otherwise a read-only
             * view of the plain list.
             */
            @Override
            public List<? extends zhshOrBuilder>
            getZhshsOrBuilderList() {
                if (zhshsBuilder_ != null) {
                    return zhshsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(zhshs_);
                }
            }
            /**
             * Appends a new empty record and returns its builder, which also forces field-builder
             * mode.
             */
            public zhsh.Builder addZhshsBuilder() {
                return getZhshsFieldBuilder().addBuilder(
                        zhsh.getDefaultInstance());
            }
            public zhsh.Builder addZhshsBuilder(
                    int index) {
                return getZhshsFieldBuilder().addBuilder(
                        index, zhsh.getDefaultInstance());
            }
            /**
             * Returns the builders of all records, converting each stored record to a child
             * builder in field-builder mode.
             */
            public List<zhsh.Builder>
            getZhshsBuilderList() {
                return getZhshsFieldBuilder().getBuilderList();
            }
            /**
             * Creates the field builder on first call from the current list, telling it whether
             * that list is owned so it knows if it must copy before changing it, and linking it to
             * this builder for change notification.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    zhsh, zhsh.Builder, zhshOrBuilder>
            getZhshsFieldBuilder() {
                if (zhshsBuilder_ == null) {
                    zhshsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            zhsh, zhsh.Builder, zhshOrBuilder>(
                            zhshs_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    // Nulling zhshs_ makes any later use of the plain list fail fast, since all
                    // access must now go through zhshsBuilder_.
                    zhshs_ = null;
                }
                return zhshsBuilder_;
            }

            private boolean isPush_;
            @Override
            public boolean getIsPush() {
                return isPush_;
            }
            /**
             * Sets the flag and notifies the parent; a false value is omitted from the wire and
             * reads back as false.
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

        /**
         * The same all-default response is returned on every call and compared by identity in
         * mergeFrom and toBuilder.
         */
        public static ZhshResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ZhshResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<ZhshResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public ZhshResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Per-message descriptors and accessor tables, assigned once in the static block below and
     * read by getDescriptor and internalGetFieldAccessorTable of both messages and builders.
     */
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_zhsh_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_zhsh_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_ZhshResponse_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_ZhshResponse_fieldAccessorTable;

    /**
     * Returns the file-level descriptor the static block stores through the assigner callback.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final because it is assigned inside the assigner callback rather than directly by the
     * static initializer.
     */
    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized file descriptor in the protobuf binary format, split across string literals
        // and parsed by the library below.
        String[] descriptorData = {
                "\n\014ZhshPb.proto\022\017com.model.proto\"X\n\004zhsh\022" +
                "\020\n\010min_time\030\001 \001(\t\022\013\n\003zh1\030\002 \001(\001\022\013\n\003zh2\030\003 " +
                "\001(\001\022\013\n\003zh3\030\004 \001(\001\022\013\n\003zh4\030\005 \001(\001\022\n\n\002zh\030\006 \001(" +
                "\001\"Y\n\014ZhshResponse\022\022\n\nstock_code\030\001 \001(\t\022$\n" +
                "\005zhshs\030\002 \003(\0132\025.com.model.proto.zhsh\022\017\n\007i" +
                "s_push\030\003 \001(\010B\010B\006ZhshPbb\006proto3"
        };
        // The library calls this back with the built file descriptor; storing it here is what
        // makes getDescriptor work for the lines that follow. Returning null means no extension
        // registry is supplied.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor from the data with an empty dependency array, then invokes
        // the assigner.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // Index 0 is the first message type in the descriptor and must stay paired with zhsh, just
        // as index 1 below is paired with ZhshResponse.
        internal_static_com_model_proto_zhsh_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are camel-case field names that the accessor table uses to find methods such
        // as getMinTime and setZh1 by reflection; they must follow field order and match the
        // method names exactly.
        internal_static_com_model_proto_zhsh_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_zhsh_descriptor,
                new String[] { "MinTime", "Zh1", "Zh2", "Zh3", "Zh4", "Zh", });
        // Second message type, bound to ZhshResponse together with its accessor names for the
        // stock code, record list and flag.
        internal_static_com_model_proto_ZhshResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_com_model_proto_ZhshResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_ZhshResponse_descriptor,
                new String[] { "StockCode", "Zhshs", "IsPush", });
    }

}
