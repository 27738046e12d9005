/*
 * Defines two protobuf proto3 message types, ddc1 and Ddc1Response, each with an immutable message
 * class, a mutable Builder and a read-only OrBuilder interface, plus the static file descriptor
 * behind their reflection. Bytes enter through a shared PARSER whose private stream constructor
 * reads tag by tag into a fresh message. writeTo and getSerializedSize emit only fields that
 * differ from their defaults. Builders collect values through setters or mergeFrom and copy them
 * into a new message in buildPartial. Ddc1Response holds a repeated list of ddc1, parsed with
 * ddc1.parser(). Descriptor lookups read static fields filled by the static block ending Ddc1Pb.
 */
package com.model.proto;

import com.google.protobuf.AbstractMessageLite;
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
 * Outer holder class that only groups the two message types, their OrBuilder interfaces and the
 * static descriptor state; it has no instance state of its own.
 */
public final class Ddc1Pb {
    /**
     * Private so the class cannot be instantiated; everything it offers is static or nested.
     */
    private Ddc1Pb() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Widens the full registry to its lite supertype and delegates, so both overloads behave the
     * same; the lite overload registers nothing, because no extensions are declared here.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Returns the FileDescriptor stored by the assigner in the static block at the end of this
     * class. That block runs during class initialization, before any outside caller can reach this
     * method, so callers never see it unset.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view shared by ddc1 and ddc1.Builder, so code that only reads fields can take
     * either one without forcing a build.
     */
    public interface ddc1OrBuilder extends
            MessageOrBuilder {

        String getMinTime();

        ByteString
        getMinTimeBytes();

        double getDdc1A();

        double getDdc1B();

        double getRatio();

        double getDdc1Mrjje();
    }

    /**
     * Immutable message holding a MinTime string and four doubles. Instances come from PARSER,
     * from Builder.buildPartial or from DEFAULT_INSTANCE; once built, only the lazy
     * String/ByteString cache in minTime_ and the memoized size, hash and initialized flags ever
     * change.
     */
    public static final class ddc1 extends
            GeneratedMessageV3 implements
            ddc1OrBuilder {
        /**
         * Shared all-defaults instance. toBuilder and Builder.mergeFrom compare against it by
         * identity to skip needless work.
         */
        private static final ddc1 DEFAULT_INSTANCE;
        private static final Parser<ddc1> PARSER;
        /**
         * Field numbers of the wire format; hashCode mixes them in so that equal values in
         * different fields hash differently.
         */
        public static final int DDC1_MRJJE_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        public static final int MIN_TIME_FIELD_NUMBER = 1;
        public static final int DDC1A_FIELD_NUMBER = 2;
        public static final int DDC1B_FIELD_NUMBER = 3;
        public static final int RATIO_FIELD_NUMBER = 4;

        static {
            DEFAULT_INSTANCE = new ddc1();
            // Single shared parser. Its parseFrom variants call parsePartialFrom and then check
            // initialization, which always passes here because the type has no required fields.
            PARSER = new AbstractParser<ddc1>() {

                @Override
                public ddc1 parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ddc1(input, extensionRegistry);
                }
            };
        }

        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means true; the first call
         * stores 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Holds either a String or a ByteString; each getter converts to the form it needs and
         * stores it back. volatile makes that swapped reference visible to other threads, and both
         * forms encode the same text, so a race only repeats the conversion.
         */
        private volatile Object minTime_;
        private double ddc1A_;
        private double ddc1B_;
        private double ratio_;
        private double ddc1Mrjje_;

        // Use ddc1.newBuilder() to construct.
        private ddc1(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets the proto3 defaults: an empty string and 0.0 for every double. It builds
         * DEFAULT_INSTANCE and is the first step of the parsing constructor.
         */
        private ddc1() {
            minTime_ = "";
            ddc1A_ = 0D;
            ddc1B_ = 0D;
            ratio_ = 0D;
            ddc1Mrjje_ = 0D;
        }

        // Unknown fields are not retained.
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads one encoded ddc1 from the stream until the end of input or an end-group tag. A
         * field seen more than once keeps its last value, and tags for unlisted fields are skipped
         * and not kept.
         */
        private ddc1(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starting from the defaults means any field absent from the input reads back as "" or
            // 0.0.
            this();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and the wire type as (number << 3) | type;
                    // readTag returns 0 at the end of the input, which the first case treats as
                    // done.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Placing default before the numbered cases does not change matching in
                        // Java: any tag without its own case lands here. skipField returns false
                        // on an end-group tag, which also ends the loop.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2: 1 << 3 = 8, plus 2, gives 10, a
                        // length-prefixed string.
                        case 10: {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                            // that are not valid UTF-8, so minTime_ only ever receives a valid
                            // String here.
                            String s = input.readStringRequireUtf8();

                            minTime_ = s;
                            break;
                        }
                        // Tag 17 is field 2 with wire type 1: 2 << 3 = 16, plus 1, gives 17, an
                        // eight-byte little-endian double. Tags 25, 33 and 41 below follow the
                        // same rule for fields 3, 4 and 5.
                        case 17: {
                            ddc1A_ = input.readDouble();
                            break;
                        }
                        case 25: {
                            ddc1B_ = input.readDouble();
                            break;
                        }
                        case 33: {
                            ratio_ = input.readDouble();
                            break;
                        }
                        case 41: {
                            ddc1Mrjje_ = input.readDouble();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets Builder.mergeFrom keep the fields that
                // were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped so callers only see InvalidProtocolBufferException,
                // still carrying the partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partially parsed message ends in its
                // final immutable state.
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Ddc1Pb.internal_static_com_model_proto_ddc1_descriptor;
        }

        /**
         * Same instance as getParserForType; ddc1Response's parsing constructor uses it to read
         * each nested element.
         */
        public static Parser<ddc1> parser() {
            return PARSER;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the reflective accessors on first use, matching the names listed in the outer
            // static block against this class and its Builder.
            return Ddc1Pb.internal_static_com_model_proto_ddc1_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ddc1.class, Builder.class);
        }

        /**
         * If the parser stored a String it is returned as is; if a ByteString is present, for
         * example after getMinTimeBytes or a merge from bytes, it is decoded as UTF-8 once and the
         * String is cached for later calls.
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
         * The reverse of getMinTime: a String is encoded to UTF-8 once and the ByteString replaces
         * it, so writeTo and getSerializedSize do not encode the text again on each call.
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

        public double getDdc1A() {
            return ddc1A_;
        }

        public double getDdc1B() {
            return ddc1B_;
        }

        public double getRatio() {
            return ratio_;
        }

        public double getDdc1Mrjje() {
            return ddc1Mrjje_;
        }

        /**
         * The type has no required fields, so the first call caches 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field-number order and omits any field equal to its proto3
         * default. A double is skipped when it compares equal to 0.0, so -0.0 is also dropped and
         * parses back as 0.0, while NaN compares unequal and is written.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Calling getMinTimeBytes first leaves minTime_ holding the encoded ByteString, which
            // writeString then writes directly.
            if (!getMinTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, minTime_);
            }
            if (ddc1A_ != 0D) {
                output.writeDouble(2, ddc1A_);
            }
            if (ddc1B_ != 0D) {
                output.writeDouble(3, ddc1B_);
            }
            if (ratio_ != 0D) {
                output.writeDouble(4, ratio_);
            }
            if (ddc1Mrjje_ != 0D) {
                output.writeDouble(5, ddc1Mrjje_);
            }
        }

        /**
         * Must count exactly the bytes writeTo produces, using the same default checks, because
         * delimited writes and nested length prefixes rely on this value.
         */
        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until the first computation. Example: MinTime "abc" and Ddc1A 1.5
            // with the rest at defaults gives 1 tag byte + 1 length byte + 3 bytes = 5, plus 1 tag
            // byte + 8 bytes = 9, so 14.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getMinTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, minTime_);
            }
            if (ddc1A_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(2, ddc1A_);
            }
            if (ddc1B_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(3, ddc1B_);
            }
            if (ratio_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(4, ratio_);
            }
            if (ddc1Mrjje_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(5, ddc1Mrjje_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Two ddc1 values are equal when every field matches; any other type is left to the
         * superclass comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ddc1)) {
                return super.equals(obj);
            }
            ddc1 other = (ddc1) obj;

            boolean result = true;
            result = result && getMinTime()
                    .equals(other.getMinTime());
            // Comparing the raw bits rather than using == makes NaN equal to NaN and makes 0.0
            // differ from -0.0, even though writeTo treats both zeros as default.
            result = result && (
                    Double.doubleToLongBits(getDdc1A())
                            == Double.doubleToLongBits(
                            other.getDdc1A()));
            result = result && (
                    Double.doubleToLongBits(getDdc1B())
                            == Double.doubleToLongBits(
                            other.getDdc1B()));
            result = result && (
                    Double.doubleToLongBits(getRatio())
                            == Double.doubleToLongBits(
                            other.getRatio()));
            result = result && (
                    Double.doubleToLongBits(getDdc1Mrjje())
                            == Double.doubleToLongBits(
                            other.getDdc1Mrjje()));
            return result;
        }

        /**
         * memoizedHashCode 0 means not computed, so a hash that really comes out as 0 is
         * recomputed on each call. The mix uses the same bit patterns as equals, so equal messages
         * hash alike.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Mixing in the descriptor's hash keeps messages of different types with matching
            // field values from hashing alike.
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + MIN_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getMinTime().hashCode();
            hash = (37 * hash) + DDC1A_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getDdc1A()));
            hash = (37 * hash) + DDC1B_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getDdc1B()));
            hash = (37 * hash) + RATIO_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getRatio()));
            hash = (37 * hash) + DDC1_MRJJE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getDdc1Mrjje()));
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Convenience wrappers over PARSER; each throws InvalidProtocolBufferException on
         * malformed input. The optional registry is passed on, but this type declares no
         * extensions.
         */
        public static ddc1 parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ddc1 parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ddc1 parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ddc1 parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The InputStream and CodedInputStream forms go through parseWithIOException, which lets a
         * plain IOException from the stream escape unwrapped.
         */
        public static ddc1 parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ddc1 parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can follow one another on one stream.
         */
        public static ddc1 parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ddc1 parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ddc1 parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ddc1 parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * toBuilder on the default instance returns an empty Builder, so this is a fresh builder
         * with every field at its default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(
                ddc1 prototype) {
            // Starts empty and merges the prototype; because merge skips default values, only the
            // prototype's non-default fields are copied in.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ddc1 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The identity check avoids a pointless merge when starting from the defaults; otherwise
         * the new builder receives every non-default field of this message.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder attached to a parent builder, so edits through it notify the enclosing
         * builder that it has changed.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Parser<ddc1> getParserForType() {
            return PARSER;
        }

        @Override
        public ddc1 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart of ddc1. Setters return this so calls can be chained, and
         * buildPartial copies the current values into a new message, leaving the builder usable.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements
                ddc1OrBuilder {
            /**
             * Mirrors the message's String-or-ByteString trick; it starts as "" so an untouched
             * builder builds the defaults.
             */
            private Object minTime_ = "";
            private double ddc1A_;
            private double ddc1B_;
            private double ratio_;
            private double ddc1Mrjje_;

            // Construct using com.model.proto.Ddc1Pb.ddc1.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return Ddc1Pb.internal_static_com_model_proto_ddc1_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Ddc1Pb.internal_static_com_model_proto_ddc1_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ddc1.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets the parent's state and then every field to its proto3 default, matching a
             * builder fresh from newBuilder.
             */
            @Override
            public Builder clear() {
                super.clear();
                minTime_ = "";

                ddc1A_ = 0D;

                ddc1B_ = 0D;

                ratio_ = 0D;

                ddc1Mrjje_ = 0D;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Ddc1Pb.internal_static_com_model_proto_ddc1_descriptor;
            }

            @Override
            public ddc1 getDefaultInstanceForType() {
                return ddc1.getDefaultInstance();
            }

            /**
             * isInitialized is always true for this type, so build returns the same result as
             * buildPartial and the exception branch is never taken.
             */
            @Override
            public ddc1 build() {
                ddc1 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field into a new message. The doubles are copied by value and minTime_
             * holds an immutable String or ByteString, so later setter calls on the builder do not
             * change the message returned here.
             */
            @Override
            public ddc1 buildPartial() {
                ddc1 result = new ddc1(this);
                result.minTime_ = minTime_;
                result.ddc1A_ = ddc1A_;
                result.ddc1B_ = ddc1B_;
                result.ratio_ = ratio_;
                result.ddc1Mrjje_ = ddc1Mrjje_;
                // Tells the base builder a message was built, so a later change reports to any
                // parent again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder
            setField(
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
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Dispatches to the typed merge when given a ddc1; any other message is merged by the
             * superclass through reflection on descriptors.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ddc1) {
                    return mergeFrom((ddc1) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Proto3 merge: only fields in other that differ from the default overwrite this
             * builder. Example: with this builder's Ratio at 2.0 and other's Ratio at 0.0, Ratio
             * stays 2.0, so a merge can never reset a field to zero.
             */
            public Builder mergeFrom(ddc1 other) {
                if (other == ddc1.getDefaultInstance()) {
                    return this;
                }
                if (!other.getMinTime().isEmpty()) {
                    // Copies the raw cached object, String or ByteString, so no UTF-8 conversion
                    // happens during the merge.
                    minTime_ = other.minTime_;
                    onChanged();
                }
                if (other.getDdc1A() != 0D) {
                    setDdc1A(other.getDdc1A());
                }
                if (other.getDdc1B() != 0D) {
                    setDdc1B(other.getDdc1B());
                }
                if (other.getRatio() != 0D) {
                    setRatio(other.getRatio());
                }
                if (other.getDdc1Mrjje() != 0D) {
                    setDdc1Mrjje(other.getDdc1Mrjje());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete message and merges it in. If parsing fails, the finally block
             * still merges whatever was read before the error, so the builder keeps those fields
             * when the exception reaches the caller.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ddc1 parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The parsing constructor attached its partly filled message to the exception,
                    // so it is recovered here before rethrowing.
                    parsedMessage = (ddc1) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the failure came from the stream
                    // rather than from malformed data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same conversion as ddc1.getMinTime, with the branches reversed: a ByteString is
             * decoded once and the String cached in its place.
             */
            public String getMinTime() {
                Object ref = minTime_;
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
             * Encodes a cached String to UTF-8 once and keeps the ByteString, so repeated byte
             * reads reuse it.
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
             * Rejects null with NullPointerException; the empty string is accepted and behaves
             * like clearing the field, since writeTo skips it.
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
             * Restores the default instance's value, the empty string.
             */
            public Builder clearMinTime() {

                minTime_ = getDefaultInstance().getMinTime();
                onChanged();
                return this;
            }

            /**
             * Besides the null check, checkByteStringIsUtf8 rejects bytes that are not valid
             * UTF-8, keeping the field decodable by getMinTime.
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

            public double getDdc1A() {
                return ddc1A_;
            }

            /**
             * Accepts any double, NaN and infinities included; a value of 0.0 or -0.0 is later
             * omitted from the encoded bytes.
             */
            public Builder setDdc1A(double value) {

                ddc1A_ = value;
                onChanged();
                return this;
            }

            public Builder clearDdc1A() {

                ddc1A_ = 0D;
                onChanged();
                return this;
            }

            public double getDdc1B() {
                return ddc1B_;
            }

            public Builder setDdc1B(double value) {

                ddc1B_ = value;
                onChanged();
                return this;
            }

            public Builder clearDdc1B() {

                ddc1B_ = 0D;
                onChanged();
                return this;
            }

            public double getRatio() {
                return ratio_;
            }

            public Builder setRatio(double value) {

                ratio_ = value;
                onChanged();
                return this;
            }

            public Builder clearRatio() {

                ratio_ = 0D;
                onChanged();
                return this;
            }

            public double getDdc1Mrjje() {
                return ddc1Mrjje_;
            }

            public Builder setDdc1Mrjje(double value) {

                ddc1Mrjje_ = value;
                onChanged();
                return this;
            }

            public Builder clearDdc1Mrjje() {

                ddc1Mrjje_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Ignores the given set and returns this builder, consistent with the message never
             * keeping unknown fields.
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
     * Immutable message with a StockCode string, a repeated list of ddc1 entries and an IsPush
     * flag. It follows the same parse, write and builder pattern as ddc1, with extra bookkeeping
     * so the element list is only copied when it must change.
     */
    public static final class Ddc1Response extends
            GeneratedMessageV3 implements
            Ddc1ResponseOrBuilder {
        private static final Ddc1Response DEFAULT_INSTANCE;
        private static final Parser<Ddc1Response> PARSER;
        public static final int DDC1S_FIELD_NUMBER = 2;
        public static final int IS_PUSH_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        public static final int STOCK_CODE_FIELD_NUMBER = 1;

        static {
            DEFAULT_INSTANCE = new Ddc1Response();
            PARSER = new AbstractParser<Ddc1Response>() {

                @Override
                public Ddc1Response parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Ddc1Response(input, extensionRegistry);
                }
            };
        }

        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        private volatile Object stockCode_;
        /**
         * Never modified through this message: it is either the shared empty list, an unmodifiable
         * wrapper made at the end of parsing, or the list handed over by the builder's
         * buildPartial.
         */
        private List<ddc1> ddc1S_;
        private boolean isPush_;

        // Use Ddc1Response.newBuilder() to construct.
        private Ddc1Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts with the shared empty list, so a response with no entries allocates no list of
         * its own.
         */
        private Ddc1Response() {
            stockCode_ = "";
            ddc1S_ = Collections.emptyList();
            isPush_ = false;
        }

        // Unknown fields are not retained.
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private Ddc1Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bit 0x00000002 records that ddc1S_ has been replaced by a private ArrayList during
            // this parse, so later elements append to it instead of reallocating.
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
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            stockCode_ = s;
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2: 2 << 3 = 16, plus 2, gives 18. Each
                        // occurrence holds one length-prefixed ddc1 and is appended, so three such
                        // records yield a list of three in wire order.
                        case 18: {
                            // On the first element the shared empty list is swapped for a new
                            // ArrayList and the bit is set, so the remaining elements skip this
                            // step.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                ddc1S_ = new ArrayList<ddc1>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // readMessage limits the nested parser to the record's length prefix
                            // and hands the registry on to it.
                            ddc1S_.add(
                                    input.readMessage(ddc1.parser(), extensionRegistry));
                            break;
                        }
                        // Tag 24 is field 3 with wire type 0: 3 << 3 = 24, plus 0, gives 24, a
                        // varint read as a boolean.
                        case 24: {
                            isPush_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Wrapped in finally so the list becomes unmodifiable even when parsing fails and
                // the partial message travels with the exception.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    ddc1S_ = Collections.unmodifiableList(ddc1S_);
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Ddc1Pb.internal_static_com_model_proto_Ddc1Response_descriptor;
        }

        public static Ddc1Response parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Ddc1Response parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Ddc1Response parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Ddc1Response parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Ddc1Response parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Ddc1Response parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Ddc1Response parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Ddc1Response parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Ddc1Response parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Ddc1Response parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(
                Ddc1Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Ddc1Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Ddc1Response> parser() {
            return PARSER;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Ddc1Pb.internal_static_com_model_proto_Ddc1Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Ddc1Response.class, Builder.class);
        }

        /**
         * Same lazy String/ByteString caching as ddc1.getMinTime, applied to stockCode_.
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
         * Returns the internal list itself; it is unmodifiable or the shared empty list, so
         * callers cannot change the message through it.
         */
        public List<ddc1> getDdc1SList() {
            return ddc1S_;
        }

        public List<? extends ddc1OrBuilder>
        getDdc1SOrBuilderList() {
            return ddc1S_;
        }

        public int getDdc1SCount() {
            return ddc1S_.size();
        }

        /**
         * Delegates to List.get, so an index outside 0 to count - 1 throws
         * IndexOutOfBoundsException.
         */
        public ddc1 getDdc1S(int index) {
            return ddc1S_.get(index);
        }

        public ddc1OrBuilder getDdc1SOrBuilder(
                int index) {
            return ddc1S_.get(index);
        }

        public boolean getIsPush() {
            return isPush_;
        }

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
            // The stock code is written only when its UTF-8 bytes are non-empty, as with MinTime
            // in ddc1.
            if (!getStockCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, stockCode_);
            }
            // Each element becomes its own field-2 record carrying a length prefix taken from that
            // element's getSerializedSize, in list order.
            for (int i = 0; i < ddc1S_.size(); i++) {
                output.writeMessage(2, ddc1S_.get(i));
            }
            // Only true is written; false is the proto3 default and is left out.
            if (isPush_ != false) {
                output.writeBool(3, isPush_);
            }
        }

        /**
         * Uses the same conditions as writeTo. computeMessageSize counts the tag, the length
         * prefix and the nested message size, which each ddc1 memoizes itself.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getStockCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, stockCode_);
            }
            for (int i = 0; i < ddc1S_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, ddc1S_.get(i));
            }
            if (isPush_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(3, isPush_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Lists compare with List.equals, element by element in order using ddc1.equals, so the
         * same entries in a different order are not equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Ddc1Response)) {
                return super.equals(obj);
            }
            Ddc1Response other = (Ddc1Response) obj;

            boolean result = true;
            result = result && getStockCode()
                    .equals(other.getStockCode());
            result = result && getDdc1SList()
                    .equals(other.getDdc1SList());
            result = result && (getIsPush()
                    == other.getIsPush());
            return result;
        }

        /**
         * The list is mixed in only when non-empty, while StockCode and IsPush are always
         * included; the memoized value follows the same 0 sentinel rule as in ddc1.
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
            if (getDdc1SCount() > 0) {
                hash = (37 * hash) + DDC1S_FIELD_NUMBER;
                hash = (53 * hash) + getDdc1SList().hashCode();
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
        public Builder toBuilder() {
            // As in ddc1, the default instance gets an empty builder and any other instance a
            // builder pre-filled through mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Builder whose edits notify the given parent; used when this message sits inside another
         * builder.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<Ddc1Response> getParserForType() {
            return PARSER;
        }

        @Override
        public Ddc1Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart of Ddc1Response. Its list lives in one of two places: the plain
         * ddc1S_ list while ddc1SBuilder_ is null, or inside ddc1SBuilder_ once that has been
         * created, and every list method branches on which holds it.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements
                Ddc1ResponseOrBuilder {
            /**
             * Only bit 0x00000002 is used: set means ddc1S_ is a private ArrayList owned by this
             * builder; clear means the list may be shared with a message or be the shared empty
             * list, and must be copied before any change.
             */
            private int bitField0_;
            private Object stockCode_ = "";
            private List<ddc1> ddc1S_ =
                    Collections.emptyList();
            /**
             * Null until getDdc1SFieldBuilder creates it; from then on it holds the elements and
             * ddc1S_ is set to null.
             */
            private RepeatedFieldBuilderV3<
                    ddc1, ddc1.Builder, ddc1OrBuilder> ddc1SBuilder_;
            private boolean isPush_;

            // Construct using com.model.proto.Ddc1Pb.Ddc1Response.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return Ddc1Pb.internal_static_com_model_proto_Ddc1Response_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Ddc1Pb.internal_static_com_model_proto_Ddc1Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Ddc1Response.class, Builder.class);
            }

            /**
             * When the library flag alwaysUseFieldBuilders is on, the list field builder is
             * created at once instead of on first need.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getDdc1SFieldBuilder();
                }
            }

            /**
             * Resets StockCode and IsPush, and empties the list in whichever holder is active.
             * Clearing the ownership bit lets the shared empty list be used again without a copy.
             */
            @Override
            public Builder clear() {
                super.clear();
                stockCode_ = "";

                if (ddc1SBuilder_ == null) {
                    ddc1S_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ddc1SBuilder_.clear();
                }
                isPush_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Ddc1Pb.internal_static_com_model_proto_Ddc1Response_descriptor;
            }

            @Override
            public Ddc1Response getDefaultInstanceForType() {
                return Ddc1Response.getDefaultInstance();
            }

            @Override
            public Ddc1Response build() {
                Ddc1Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the scalar fields and hands the list over without copying elements. The
             * result's bitField0_ is set to 0.
             */
            @Override
            public Ddc1Response buildPartial() {
                Ddc1Response result = new Ddc1Response(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.stockCode_ = stockCode_;
                if (ddc1SBuilder_ == null) {
                    // The owned list is wrapped unmodifiable and the bit is cleared, so the next
                    // change through this builder copies it first and the built message's list
                    // stays as it was.
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        ddc1S_ = Collections.unmodifiableList(ddc1S_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.ddc1S_ = ddc1S_;
                } else {
                    // The field builder produces its own immutable list, building any element
                    // sub-builders at this point.
                    result.ddc1S_ = ddc1SBuilder_.build();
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
            public Builder
            setField(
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
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Ddc1Response) {
                    return mergeFrom((Ddc1Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges StockCode and IsPush only when they are non-default, and appends other's
             * elements after this builder's existing ones; the list is never replaced by the
             * merge.
             */
            public Builder mergeFrom(Ddc1Response other) {
                if (other == Ddc1Response.getDefaultInstance()) {
                    return this;
                }
                if (!other.getStockCode().isEmpty()) {
                    stockCode_ = other.stockCode_;
                    onChanged();
                }
                if (ddc1SBuilder_ == null) {
                    if (!other.ddc1S_.isEmpty()) {
                        // When this builder has no elements yet, other's unmodifiable list is
                        // shared rather than copied, and the cleared bit forces a copy before any
                        // later change.
                        if (ddc1S_.isEmpty()) {
                            ddc1S_ = other.ddc1S_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            // Otherwise the list is made private and other's elements are added at
                            // the end, so [a] merged with [b, c] becomes [a, b, c].
                            ensureDdc1SIsMutable();
                            ddc1S_.addAll(other.ddc1S_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.ddc1S_.isEmpty()) {
                        if (ddc1SBuilder_.isEmpty()) {
                            // An empty field builder is dropped in favour of sharing other's list,
                            // the same as the plain-list branch; a new field builder is created
                            // only when the library flag requires one.
                            ddc1SBuilder_.dispose();
                            ddc1SBuilder_ = null;
                            ddc1S_ = other.ddc1S_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            ddc1SBuilder_ =
                                    alwaysUseFieldBuilders ? getDdc1SFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends other's elements after its own.
                            ddc1SBuilder_.addAllMessages(other.ddc1S_);
                        }
                    }
                }
                // False is the default, so a merge can set IsPush to true but never back to false.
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
             * Same recovery as ddc1.Builder.mergeFrom: fields and list elements read before a
             * parse error are merged in before the exception is rethrown.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Ddc1Response parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Ddc1Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Decodes a cached ByteString once and keeps the String for later reads.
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
             * Rejects null with NullPointerException; an empty string is accepted and is left out
             * when written.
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
             * Rejects null and bytes that are not valid UTF-8 before storing the ByteString as is.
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
             * Copy-on-write step: if the bit is clear, the current list, possibly shared with a
             * built message, is copied into a new ArrayList and the bit set, so changes never
             * reach the list a message already holds.
             */
            private void ensureDdc1SIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    ddc1S_ = new ArrayList<ddc1>(ddc1S_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * In plain-list mode callers get an unmodifiable view of the live list, so later
             * builder changes show through it.
             */
            public List<ddc1> getDdc1SList() {
                if (ddc1SBuilder_ == null) {
                    return Collections.unmodifiableList(ddc1S_);
                } else {
                    return ddc1SBuilder_.getMessageList();
                }
            }

            public int getDdc1SCount() {
                if (ddc1SBuilder_ == null) {
                    return ddc1S_.size();
                } else {
                    return ddc1SBuilder_.getCount();
                }
            }

            public ddc1 getDdc1S(int index) {
                if (ddc1SBuilder_ == null) {
                    return ddc1S_.get(index);
                } else {
                    return ddc1SBuilder_.getMessage(index);
                }
            }

            /**
             * Null is rejected directly on the plain-list path; on the field-builder path the
             * check is left to RepeatedFieldBuilderV3.
             */
            public Builder setDdc1S(
                    int index, ddc1 value) {
                if (ddc1SBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDdc1SIsMutable();
                    ddc1S_.set(index, value);
                    onChanged();
                } else {
                    ddc1SBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * builderForValue.build() runs at once, so later edits to that builder are not
             * reflected in this list.
             */
            public Builder setDdc1S(
                    int index, ddc1.Builder builderForValue) {
                if (ddc1SBuilder_ == null) {
                    ensureDdc1SIsMutable();
                    ddc1S_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    ddc1SBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends at the end after making the list private; null is rejected as in setDdc1S.
             */
            public Builder addDdc1S(ddc1 value) {
                if (ddc1SBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDdc1SIsMutable();
                    ddc1S_.add(value);
                    onChanged();
                } else {
                    ddc1SBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index, shifting later elements right; index may equal the current count
             * to append.
             */
            public Builder addDdc1S(
                    int index, ddc1 value) {
                if (ddc1SBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDdc1SIsMutable();
                    ddc1S_.add(index, value);
                    onChanged();
                } else {
                    ddc1SBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addDdc1S(
                    ddc1.Builder builderForValue) {
                if (ddc1SBuilder_ == null) {
                    ensureDdc1SIsMutable();
                    ddc1S_.add(builderForValue.build());
                    onChanged();
                } else {
                    ddc1SBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addDdc1S(
                    int index, ddc1.Builder builderForValue) {
                if (ddc1SBuilder_ == null) {
                    ensureDdc1SIsMutable();
                    ddc1S_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    ddc1SBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * The list is made private first, then every element of values is appended in
             * iteration order.
             */
            public Builder addAllDdc1S(
                    Iterable<? extends ddc1> values) {
                if (ddc1SBuilder_ == null) {
                    ensureDdc1SIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, ddc1S_);
                    onChanged();
                } else {
                    ddc1SBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * In plain-list mode this returns to the shared empty list and clears the ownership
             * bit instead of emptying a possibly shared list.
             */
            public Builder clearDdc1S() {
                if (ddc1SBuilder_ == null) {
                    ddc1S_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    ddc1SBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes one element and shifts later ones left; an out-of-range index throws from
             * the list.
             */
            public Builder removeDdc1S(int index) {
                if (ddc1SBuilder_ == null) {
                    ensureDdc1SIsMutable();
                    ddc1S_.remove(index);
                    onChanged();
                } else {
                    ddc1SBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Calling this switches the builder to field-builder mode for good, so the returned
             * sub-builder's later edits show up at build time.
             */
            public ddc1.Builder getDdc1SBuilder(
                    int index) {
                return getDdc1SFieldBuilder().getBuilder(index);
            }

            /**
             * Plain-list mode returns the stored message; field-builder mode returns the
             * sub-builder when one exists for that index.
             */
            public ddc1OrBuilder getDdc1SOrBuilder(
                    int index) {
                if (ddc1SBuilder_ == null) {
                    return ddc1S_.get(index);
                } else {
                    return ddc1SBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends ddc1OrBuilder>
            getDdc1SOrBuilderList() {
                if (ddc1SBuilder_ != null) {
                    return ddc1SBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(ddc1S_);
                }
            }

            /**
             * Appends a default ddc1 and returns a builder for it; the element takes its final
             * values only when the outer builder builds.
             */
            public ddc1.Builder addDdc1SBuilder() {
                return getDdc1SFieldBuilder().addBuilder(
                        ddc1.getDefaultInstance());
            }

            public ddc1.Builder addDdc1SBuilder(
                    int index) {
                return getDdc1SFieldBuilder().addBuilder(
                        index, ddc1.getDefaultInstance());
            }

            public List<ddc1.Builder>
            getDdc1SBuilderList() {
                return getDdc1SFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field builder on first use from the current list, passing whether this
             * builder already owns that list so it knows if a copy is needed, then nulls ddc1S_ so
             * no code path can use the stale list again.
             */
            private RepeatedFieldBuilderV3<
                    ddc1, ddc1.Builder, ddc1OrBuilder> getDdc1SFieldBuilder() {
                if (ddc1SBuilder_ == null) {
                    ddc1SBuilder_ = new RepeatedFieldBuilderV3<
                            ddc1, ddc1.Builder, ddc1OrBuilder>(
                            ddc1S_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    ddc1S_ = null;
                }
                return ddc1SBuilder_;
            }

            public boolean getIsPush() {
                return isPush_;
            }

            /**
             * Stores the flag; false is the default and is left out when the message is written.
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

    }

    /**
     * Read-only view shared by Ddc1Response and its Builder, giving both the list and the
     * per-index accessors.
     */
    public interface Ddc1ResponseOrBuilder extends
            MessageOrBuilder {

        String getStockCode();

        ByteString
        getStockCodeBytes();

        List<ddc1>
        getDdc1SList();

        ddc1 getDdc1S(int index);

        int getDdc1SCount();

        List<? extends ddc1OrBuilder>
        getDdc1SOrBuilderList();

        ddc1OrBuilder getDdc1SOrBuilder(
                int index);

        boolean getIsPush();
    }

    /**
     * Filled once by the static block below; the message and builder classes read these for
     * getDescriptor and their accessor tables.
     */
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_ddc1_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_ddc1_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_Ddc1Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_Ddc1Response_fieldAccessorTable;
    /**
     * Not final because it is assigned inside the assigner callback rather than directly in the
     * static block.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // The encoded form of this file's descriptor, held as one array element built by
        // concatenating string pieces; it is parsed as is, so any edit must leave a valid encoded
        // descriptor.
        String[] descriptorData = {
            "\n\014Ddc1Pb.proto\022\017com.model.proto\"Y\n\004ddc1\022" +
            "\020\n\010min_time\030\001 \001(\t\022\r\n\005ddc1a\030\002 \001(\001\022\r\n\005ddc1" +
            "b\030\003 \001(\001\022\r\n\005ratio\030\004 \001(\001\022\022\n\nddc1_mrjje\030\005 \001" +
            "(\001\"Y\n\014Ddc1Response\022\022\n\nstock_code\030\001 \001(\t\022$" +
            "\n\005ddc1s\030\002 \003(\0132\025.com.model.proto.ddc1\022\017\n\007" +
            "is_push\030\003 \001(\010B\010B\006Ddc1Pbb\006proto3"
        };
        // The descriptor builder calls back with the finished root, which is stored before the
        // lookups below run; returning null means no extension registry is supplied.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the FileDescriptor from the encoded data with an empty dependency array, so the
        // file relies on no other descriptor files.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{}, assigner);
        // Index 0 is taken as ddc1's descriptor, so it must match the order in which the message
        // types appear in the encoded data.
        internal_static_com_model_proto_ddc1_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // These names are joined with get, set and similar prefixes to find methods by reflection,
        // so each must match an accessor such as getMinTime on the message and its Builder.
        internal_static_com_model_proto_ddc1_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_ddc1_descriptor,
                new String[]{"MinTime", "Ddc1A", "Ddc1B", "Ratio", "Ddc1Mrjje"});
        // Index 1 is taken as Ddc1Response's descriptor, the second message type in the encoded
        // data.
        internal_static_com_model_proto_Ddc1Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Names for StockCode, Ddc1S and IsPush; Ddc1S resolves to the list accessors, such as
        // getDdc1SList, of the repeated field.
        internal_static_com_model_proto_Ddc1Response_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_Ddc1Response_descriptor,
                new String[]{"StockCode", "Ddc1S", "IsPush"});
    }
}
