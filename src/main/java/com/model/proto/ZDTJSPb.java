/*
 * Defines two protobuf message types with their builders and the file descriptor they share. zdtjs
 * holds a string min_time and two int64 counts, surged and decline. ZdtjsResponse holds a string
 * stock_code, a repeated list of zdtjs entries and a bool is_push. Bytes come in through the
 * static parseFrom and parseDelimitedFrom methods, which pass a CodedInputStream through each
 * type's PARSER to a private constructor that reads tag by tag. Bytes go out through writeTo,
 * which leaves out fields still at their default. The outer class's static block must run before
 * any descriptor lookup, because both types read their Descriptor and reflection table from fields
 * that block sets.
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
 * Holder class that cannot be instantiated. It carries the file-level descriptor and the two
 * message types as nested classes, and its static initializer must finish before either type can
 * use reflection.
 */
public final class ZDTJSPb {
    private ZDTJSPb() {}

    /**
     * A full ExtensionRegistry is also an ExtensionRegistryLite, so this overload only casts and
     * delegates, and both entry points end in the same body.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Has no body because neither message type here declares extensions, so the registry passed in
     * is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Returns the FileDescriptor stored by the assigner in the static block at the end of this
     * class. Calling any static method here first triggers that initialization, so outside callers
     * see the built value.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view of a zdtjs entry, implemented by both the immutable message and its Builder.
     * Code that only reads min_time, surged and decline can therefore accept either one without
     * building first.
     */
    public interface zdtjsOrBuilder extends

            MessageOrBuilder {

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
         * <code>int64 surged = 2;</code>
         */
        long getSurged();

        /**
         * <code>int64 decline = 3;</code>
         */
        long getDecline();
    }

    /**
     * Immutable message with one string field and two int64 fields. Instances come from the
     * private parsing constructor or from Builder.buildPartial. After that, the only changes are
     * the cached form of min_time and the memoized size, hash and initialization flags.
     */
    public static final class zdtjs extends
            GeneratedMessageV3 implements
            zdtjsOrBuilder {
        /**
         * These numbers match the wire tags. A tag is the field number shifted left three bits,
         * OR'd with the wire type. So field 1 as length-delimited (type 2) gives 10, field 2 as a
         * varint gives 16, and field 3 as a varint gives 24. Those are the case labels in the
         * parsing constructor.
         */
        public static final int MIN_TIME_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static final int SURGED_FIELD_NUMBER = 2;
        public static final int DECLINE_FIELD_NUMBER = 3;

        // Use zdtjs.newBuilder() to construct.
        private zdtjs(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every field to its default. The parsing constructor calls this first, so a field
         * missing from the input keeps its default, and DEFAULT_INSTANCE is built from this
         * constructor too.
         */
        private zdtjs() {
            minTime_ = "";
            surged_ = 0L;
            decline_ = 0L;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads fields until readTag returns 0 at the end of input or skipField reports an
         * end-group tag. If a field appears twice, the last value wins because each case simply
         * overwrites. Tags with other field numbers go to skipField, which consumes their bytes so
         * the loop can continue; the message does not keep them.
         */
        private zdtjs(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException when the
                            // bytes are not valid UTF-8. So right after parsing, minTime_ holds a
                            // decoded String rather than raw bytes.
                            String s = input.readStringRequireUtf8();

                            minTime_ = s;
                            break;
                        }
                        case 16: {

                            // An int64 is read as a plain varint. A negative value arrives as a
                            // ten-byte varint and comes back as the same two's-complement long.
                            surged_ = input.readInt64();
                            break;
                        }
                        case 24: {

                            decline_ = input.readInt64();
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
                // Attaching the partly filled message lets Builder.mergeFrom(CodedInputStream)
                // merge the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other IOException from the stream is wrapped, so parser callers see a single
                // exception type, again carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // This sits in finally, so it runs whether the loop ended normally or by an
                // exception.
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reads a static field of the outer class, so the first call triggers ZDTJSPb's static
            // block if it has not run yet.
            return ZDTJSPb.internal_static_com_model_proto_zdtjs_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // On first use, ensureFieldAccessorsInitialized binds the names in the accessor table
            // to the getter and setter methods of this class and its Builder, by reflection. Later
            // calls reuse the same bound table.
            return ZDTJSPb.internal_static_com_model_proto_zdtjs_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            zdtjs.class, Builder.class);
        }

        /**
         * <code>string min_time = 1;</code>
         */
        @Override
        public String getMinTime() {
            // minTime_ holds either a String or a ByteString. When it holds bytes, they are
            // decoded once and the String is stored back, so later calls skip the decoding.
            // Example: a message built from a builder that called setMinTimeBytes holds bytes
            // until the first call here, and a String afterwards.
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
        @Override
        public ByteString
        getMinTimeBytes() {
            // Works like getMinTime in reverse: a String is encoded to UTF-8 once and the
            // ByteString is cached. writeTo and getSerializedSize call this method to test for
            // emptiness without encoding again each time.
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
         * <code>int64 surged = 2;</code>
         */
        @Override
        public long getSurged() {
            return surged_;
        }

        /**
         * <code>int64 decline = 3;</code>
         */
        @Override
        public long getDecline() {
            return decline_;
        }

        @Override
        public final boolean isInitialized() {
            // memoizedIsInitialized starts at -1, meaning not yet checked. This type has no
            // required fields, so the first call records 1, and every later call returns true at
            // the first test.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // A field equal to its default writes no bytes: an empty min_time, or a surged or
            // decline of 0. So a message with all defaults serializes to zero bytes. writeString
            // then writes the cached encoded form that the emptiness test produced.
            if (!getMinTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, minTime_);
            }
            if (surged_ != 0L) {
                output.writeInt64(2, surged_);
            }
            if (decline_ != 0L) {
                output.writeInt64(3, decline_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until the first call, and the result is cached because the
            // message cannot change. Example: min_time "ab" costs 1 tag byte, 1 length byte and 2
            // data bytes, which is 4. A surged of 5 costs 1 tag byte and 1 varint byte, which is
            // 2. A decline of 0 costs nothing, so the total is 6.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getMinTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, minTime_);
            }
            // A negative surged costs 11 bytes here: one for the tag and ten for the sign-extended
            // varint. Values from 1 to 127 cost only 2.
            if (surged_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, surged_);
            }
            if (decline_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, decline_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity is checked first as a shortcut. An argument that is not a zdtjs goes to the
            // superclass comparison, which works from descriptors and field values.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof zdtjs)) {
                return super.equals(obj);
            }
            zdtjs other = (zdtjs) obj;

            // min_time is compared through its decoded String. So a message storing the text as a
            // String and one storing the same text as a ByteString are equal.
            boolean result = true;
            result = result && getMinTime()
                    .equals(other.getMinTime());
            result = result && (getSurged()
                    == other.getSurged());
            result = result && (getDecline()
                    == other.getDecline());
            return result;
        }

        @Override
        public int hashCode() {
            // A memoizedHashCode of 0 means not yet computed. A message whose hash works out to
            // exactly 0 is therefore recomputed on every call, though it still returns the same
            // value.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The descriptor's hash is mixed in first. Each field then mixes in its field number
            // before its value, so equal values in different fields contribute different amounts.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + MIN_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getMinTime().hashCode();
            hash = (37 * hash) + SURGED_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getSurged());
            hash = (37 * hash) + DECLINE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getDecline());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The ByteString and byte[] overloads report malformed input as
         * InvalidProtocolBufferException. The InputStream and CodedInputStream overloads go
         * through parseWithIOException, which unwraps the exception so that a stream failure
         * surfaces as the original IOException.
         */
        public static zdtjs parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static zdtjs parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static zdtjs parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static zdtjs parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static zdtjs parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static zdtjs parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes, so several messages can
         * follow one another in one stream. Returns null if the stream is already at its end
         * before the prefix.
         */
        public static zdtjs parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static zdtjs parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static zdtjs parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static zdtjs parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Lets generic code get a fresh Builder of this type from any instance, without naming the
         * class.
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, whose toBuilder skips the merge and returns an empty
         * Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(zdtjs prototype) {
            // Only the prototype's non-default fields are copied, because mergeFrom(zdtjs) ignores
            // empty strings and zeros. Since the builder starts at those same defaults, the result
            // equals the prototype anyway.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Comparing by identity with DEFAULT_INSTANCE avoids a merge that would copy nothing.
            // Any other message is copied field by field through mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // Used when this message is nested inside a parent builder. Passing the parent lets
            // onChanged in the new Builder tell the parent about edits.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.model.proto.zdtjs}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                zdtjsOrBuilder {
            /**
             * These mirror the message's fields. minTime_ starts as the empty String and may later
             * hold a ByteString from setMinTimeBytes or mergeFrom. buildPartial passes whichever
             * form it holds to the message unchanged.
             */
            private Object minTime_ = "";
            private long surged_;
            private long decline_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return ZDTJSPb.internal_static_com_model_proto_zdtjs_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ZDTJSPb.internal_static_com_model_proto_zdtjs_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                zdtjs.class, Builder.class);
            }

            // Construct using com.model.proto.ZDTJSPb.zdtjs.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The flag test has an empty body because zdtjs has no message-typed fields that would
             * need a field builder.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear resets the state held by the base builder. The three fields then go
                // back to the same defaults the message's no-argument constructor sets, so calling
                // build right after clear yields a message equal to the default instance.
                super.clear();
                minTime_ = "";

                surged_ = 0L;

                decline_ = 0L;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ZDTJSPb.internal_static_com_model_proto_zdtjs_descriptor;
            }

            @Override
            public zdtjs getDefaultInstanceForType() {
                return zdtjs.getDefaultInstance();
            }

            @Override
            public zdtjs build() {
                // isInitialized on the new message returns true because no field is required. So
                // for this type build never throws the uninitialized-message exception and returns
                // what buildPartial returned.
                zdtjs result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public zdtjs buildPartial() {
                // The new message takes the builder's current values, including whichever String
                // or ByteString form minTime_ holds. Later builder edits assign new values to the
                // builder's own fields and leave the built message unchanged.
                zdtjs result = new zdtjs(
                        this);
                result.minTime_ = minTime_;
                result.surged_ = surged_;
                result.decline_ = decline_;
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
                // A zdtjs argument takes the typed path below. Any other Message is merged by the
                // base class through descriptor-based reflection.
                if (other instanceof zdtjs) {
                    return mergeFrom((zdtjs) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(zdtjs other) {
                // Merging the default instance changes nothing, so the method returns at once.
                // Otherwise only fields that differ from their default overwrite. Example: this
                // builder has surged 7 and decline 4, and other has surged 0 and decline 9;
                // afterwards surged is still 7 and decline is 9. A zero or empty value in other
                // therefore never clears a field here.
                if (other == zdtjs.getDefaultInstance()) return this;
                if (!other.getMinTime().isEmpty()) {
                    // Copies the raw minTime_ object, so a ByteString stays a ByteString and no
                    // UTF-8 work happens during the merge.
                    minTime_ = other.minTime_;
                    onChanged();
                }
                if (other.getSurged() != 0L) {
                    setSurged(other.getSurged());
                }
                if (other.getDecline() != 0L) {
                    setDecline(other.getDecline());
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
                // parsePartialFrom runs the parsing constructor. If it fails, the exception
                // carries the fields read so far, and the finally block merges them into this
                // builder before the exception leaves, unwrapped to the underlying IOException
                // when there is one. So a failed call can still leave this builder changed.
                zdtjs parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (zdtjs) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>string min_time = 1;</code>
             */
            @Override
            public String getMinTime() {
                // Same cached conversion as the message getter, but here it replaces the builder's
                // own field with the decoded String.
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
             * <code>string min_time = 1;</code>
             */
            @Override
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
                // Strings here have no null value. Null is rejected at once, so a built message
                // never carries a null min_time; clearMinTime is the way to reset the field.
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

                // Resets to the default instance's value, the empty String, which writeTo then
                // leaves out.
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
                // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not
                // valid UTF-8, so min_time stored as bytes can be decoded later by getMinTime.
                checkByteStringIsUtf8(value);

                minTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 surged = 2;</code>
             */
            @Override
            public long getSurged() {
                return surged_;
            }

            /**
             * <code>int64 surged = 2;</code>
             */
            public Builder setSurged(long value) {

                // Any long is accepted, including negatives. onChanged marks this builder dirty
                // and tells a parent builder, if there is one.
                surged_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 surged = 2;</code>
             */
            public Builder clearSurged() {

                // Zero is the default, so after clearing, writeTo writes nothing for surged.
                surged_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int64 decline = 3;</code>
             */
            @Override
            public long getDecline() {
                return decline_;
            }

            /**
             * <code>int64 decline = 3;</code>
             */
            public Builder setDecline(long value) {

                // decline follows the same rules as surged: any long is accepted, and 0 means
                // nothing is written on the wire.
                decline_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 decline = 3;</code>
             */
            public Builder clearDecline() {

                decline_ = 0L;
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
         * Shared message with every field at its default. It is the starting point for newBuilder
         * and the identity that toBuilder and mergeFrom(zdtjs) compare against.
         */
        private static final zdtjs DEFAULT_INSTANCE;

        static {
            // Created when the zdtjs class initializes, before PARSER below, using the no-argument
            // constructor that sets every field to its default.
            DEFAULT_INSTANCE = new zdtjs();
        }

        public static zdtjs getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * One shared parser. parsePartialFrom hands the stream to the private constructor, and the
         * inherited parseFrom methods add the initialization check on top.
         */
        private static final Parser<zdtjs>
                PARSER = new AbstractParser<zdtjs>() {
            @Override
            public zdtjs parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new zdtjs(input, extensionRegistry);
            }
        };

        public static Parser<zdtjs> parser() {
            return PARSER;
        }

        @Override
        public Parser<zdtjs> getParserForType() {
            return PARSER;
        }

        @Override
        public zdtjs getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile because getMinTime and getMinTimeBytes may replace the stored form after
         * construction. A reader on another thread then sees either the old form or the new one,
         * and both hold the same text.
         */
        private volatile Object minTime_;
        private long surged_;
        private long decline_;
        /**
         * -1 means not yet checked and 1 means initialized; isInitialized writes 1 on its first
         * call.
         */
        private byte memoizedIsInitialized = -1;
    }

    /**
     * Read-only view of a ZdtjsResponse, shared by the message and its Builder, so readers of
     * stock_code, the entry list and is_push can take either one.
     */
    public interface ZdtjsResponseOrBuilder extends

            MessageOrBuilder {

        /**
         * <code>string stock_code = 1;</code>
         */
        String getStockCode();

        /**
         * <code>string stock_code = 1;</code>
         */
        ByteString
        getStockCodeBytes();

        /**
         * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
         */
        List<zdtjs>
        getZdtjsesList();

        /**
         * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
         */
        zdtjs getZdtjses(int index);

        /**
         * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
         */
        int getZdtjsesCount();

        /**
         * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
         */
        List<? extends zdtjsOrBuilder>
        getZdtjsesOrBuilderList();

        /**
         * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
         */
        zdtjsOrBuilder getZdtjsesOrBuilder(
                int index);

        /**
         * <code>bool is_push = 3;</code>
         */
        boolean getIsPush();
    }

    /**
     * Protobuf type {@code com.model.proto.ZdtjsResponse}
     */
    public static final class ZdtjsResponse extends
            GeneratedMessageV3 implements
            ZdtjsResponseOrBuilder {
        /**
         * Field 1 is length-delimited (tag 10). Field 2 is an embedded message, written once per
         * element as a length-delimited entry (tag 18, which is 2 << 3 | 2). Field 3 is a varint
         * bool (tag 24).
         */
        public static final int STOCK_CODE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static final int ZDTJSES_FIELD_NUMBER = 2;
        public static final int IS_PUSH_FIELD_NUMBER = 3;

        // Use ZdtjsResponse.newBuilder() to construct.
        private ZdtjsResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * The list from Collections.emptyList is immutable and shared. The parsing constructor
         * replaces it only when at least one element arrives.
         */
        private ZdtjsResponse() {
            stockCode_ = "";
            zdtjses_ = Collections.emptyList();
            isPush_ = false;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private ZdtjsResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bit 2 of this local records that, during this parse, zdtjses_ has been replaced by a
            // fresh ArrayList owned by the parse.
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
                        case 18: {
                            // The first element allocates the ArrayList, and later ones append to
                            // it. Example: input with three tag-18 entries produces one list of
                            // three elements in stream order, while input with none keeps the
                            // shared empty list.
                            if (!((mutable_bitField0_ & 2)
                                    == 2)) {
                                zdtjses_ = new ArrayList<zdtjs>();
                                mutable_bitField0_ |= 2;
                            }
                            // readMessage reads a length prefix and parses exactly that many bytes
                            // with the zdtjs parser, so a malformed entry fails the whole
                            // response.
                            zdtjses_.add(
                                    input.readMessage(
                                            zdtjs.parser(), extensionRegistry));
                            break;
                        }
                        case 24: {

                            // readBool reads a varint and treats any nonzero value as true.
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
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Sealing the list in finally makes it unmodifiable even when parsing fails, so
                // the partial message attached to the exception cannot be changed through
                // getZdtjsesList either. When no element arrived, the bit is clear and the already
                // immutable empty list is kept.
                if (((mutable_bitField0_ & 2)
                        == 2)) {
                    zdtjses_ = Collections.unmodifiableList(zdtjses_);
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ZDTJSPb.internal_static_com_model_proto_ZdtjsResponse_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ZDTJSPb.internal_static_com_model_proto_ZdtjsResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ZdtjsResponse.class, Builder.class);
        }

        /**
         * <code>string stock_code = 1;</code>
         */
        @Override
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
        @Override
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
         * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
         */
        @Override
        public List<zdtjs> getZdtjsesList() {
            // Returns the stored list itself, without a copy. It is unmodifiable whether it came
            // from parsing, from buildPartial or from the default constructor.
            return zdtjses_;
        }

        /**
         * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
         */
        @Override
        public List<? extends zdtjsOrBuilder>
        getZdtjsesOrBuilderList() {
            // Message elements already implement zdtjsOrBuilder, so the same list also serves as
            // the OrBuilder view.
            return zdtjses_;
        }

        /**
         * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
         */
        @Override
        public int getZdtjsesCount() {
            return zdtjses_.size();
        }

        /**
         * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
         */
        @Override
        public zdtjs getZdtjses(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getZdtjsesCount() - 1.
            return zdtjses_.get(index);
        }

        /**
         * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
         */
        @Override
        public zdtjsOrBuilder getZdtjsesOrBuilder(
                int index) {
            return zdtjses_.get(index);
        }

        /**
         * <code>bool is_push = 3;</code>
         */
        @Override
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
            // Elements are written one at a time in list order, each as its own tag-18 entry with
            // a length prefix. An empty list writes nothing, and a false is_push is left out.
            if (!getStockCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, stockCode_);
            }
            for (int i = 0; i < zdtjses_.size(); i++) {
                output.writeMessage(2, zdtjses_.get(i));
            }
            if (isPush_) {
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
            // Each element costs one tag byte, its length varint and its own serialized size.
            // Example: an element of size 6 adds 1 + 1 + 6 = 8 bytes. computeMessageSize asks the
            // element for its size, which the element memoizes.
            for (int i = 0; i < zdtjses_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, zdtjses_.get(i));
            }
            if (isPush_) {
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
            if (!(obj instanceof ZdtjsResponse)) {
                return super.equals(obj);
            }
            ZdtjsResponse other = (ZdtjsResponse) obj;

            boolean result = true;
            // Lists are compared with List.equals, element by element in order, so the same
            // entries in a different order make two responses unequal.
            result = result && getStockCode()
                    .equals(other.getStockCode());
            result = result && getZdtjsesList()
                    .equals(other.getZdtjsesList());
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
            // The list is mixed in only when it is non-empty, so an empty list adds nothing to the
            // hash. stock_code and is_push are mixed in even when they hold their defaults.
            if (getZdtjsesCount() > 0) {
                hash = (37 * hash) + ZDTJSES_FIELD_NUMBER;
                hash = (53 * hash) + getZdtjsesList().hashCode();
            }
            hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsPush());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ZdtjsResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ZdtjsResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ZdtjsResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ZdtjsResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ZdtjsResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ZdtjsResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Uses the same length-prefixed framing as zdtjs.parseDelimitedFrom, so a sequence of
         * responses can be read back from one stream.
         */
        public static ZdtjsResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ZdtjsResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ZdtjsResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ZdtjsResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ZdtjsResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Comparing by identity with DEFAULT_INSTANCE avoids an empty merge. Any other
            // response is copied through mergeFrom, which may share its unmodifiable list rather
            // than copy it.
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
         * Protobuf type {@code com.model.proto.ZdtjsResponse}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ZdtjsResponseOrBuilder {
            /**
             * Bit 2 of bitField0_ means zdtjses_ is a private ArrayList this builder may change in
             * place. When the bit is clear, the list may be the shared empty list or another
             * message's unmodifiable list, so ensureZdtjsesIsMutable must copy it before any edit.
             */
            private int bitField0_;
            private Object stockCode_ = "";
            private List<zdtjs> zdtjses_ =
                    Collections.emptyList();
            /**
             * Once zdtjsesBuilder_ is created, it takes over the elements and zdtjses_ is set to
             * null. Every list method therefore checks zdtjsesBuilder_ first and uses exactly one
             * of the two.
             */
            private RepeatedFieldBuilderV3<
                    zdtjs, zdtjs.Builder, zdtjsOrBuilder> zdtjsesBuilder_;
            private boolean isPush_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return ZDTJSPb.internal_static_com_model_proto_ZdtjsResponse_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ZDTJSPb.internal_static_com_model_proto_ZdtjsResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ZdtjsResponse.class, Builder.class);
            }

            // Construct using com.model.proto.ZDTJSPb.ZdtjsResponse.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the library-wide alwaysUseFieldBuilders flag is on, the repeated-field
                // builder is created at once, so the list is managed through it from the start.
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getZdtjsesFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                stockCode_ = "";

                // In list mode, the list is replaced by the shared empty list and the ownership
                // bit is cleared. In field-builder mode, the field builder is emptied instead and
                // zdtjses_ stays null.
                if (zdtjsesBuilder_ == null) {
                    zdtjses_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~2);
                } else {
                    zdtjsesBuilder_.clear();
                }
                isPush_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ZDTJSPb.internal_static_com_model_proto_ZdtjsResponse_descriptor;
            }

            @Override
            public ZdtjsResponse getDefaultInstanceForType() {
                return ZdtjsResponse.getDefaultInstance();
            }

            @Override
            public ZdtjsResponse build() {
                ZdtjsResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ZdtjsResponse buildPartial() {
                ZdtjsResponse result = new ZdtjsResponse(
                        this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.stockCode_ = stockCode_;
                // In list mode, the list is wrapped as unmodifiable and the ownership bit is
                // cleared, so the built message and this builder share one list. A later add on
                // this builder sees the clear bit and copies first, leaving the message untouched.
                // Example: add A and call buildPartial to get [A]; add B and the builder holds [A,
                // B] while the message still holds [A].
                if (zdtjsesBuilder_ == null) {
                    if (((bitField0_ & 2)
                            == 2)) {
                        zdtjses_ = Collections.unmodifiableList(zdtjses_);
                        bitField0_ = (bitField0_ & ~2);
                    }
                    result.zdtjses_ = zdtjses_;
                } else {
                    // In field-builder mode, the RepeatedFieldBuilderV3 builds each element and
                    // returns an immutable list.
                    result.zdtjses_ = zdtjsesBuilder_.build();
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
                if (other instanceof ZdtjsResponse) {
                    return mergeFrom((ZdtjsResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ZdtjsResponse other) {
                // Merging the default response changes nothing, so the method returns at once.
                // Otherwise stock_code is copied only when it is non-empty, following the same
                // rule as zdtjs.Builder.mergeFrom.
                if (other == ZdtjsResponse.getDefaultInstance()) return this;
                if (!other.getStockCode().isEmpty()) {
                    stockCode_ = other.stockCode_;
                    onChanged();
                }
                // In list mode with an empty local list, this builder adopts other's unmodifiable
                // list without copying and clears the ownership bit, so a later edit copies it. A
                // non-empty local list is made mutable and other's elements are appended after the
                // existing ones. Example: local [A] merged with other [B, C] gives [A, B, C].
                if (zdtjsesBuilder_ == null) {
                    if (!other.zdtjses_.isEmpty()) {
                        if (zdtjses_.isEmpty()) {
                            zdtjses_ = other.zdtjses_;
                            bitField0_ = (bitField0_ & ~2);
                        } else {
                            ensureZdtjsesIsMutable();
                            zdtjses_.addAll(other.zdtjses_);
                        }
                        onChanged();
                    }
                } else {
                    // In field-builder mode with an empty field builder, the field builder is
                    // discarded and other's list is taken directly; a new field builder is created
                    // only if alwaysUseFieldBuilders requires it. Otherwise other's elements are
                    // appended through addAllMessages.
                    if (!other.zdtjses_.isEmpty()) {
                        if (zdtjsesBuilder_.isEmpty()) {
                            zdtjsesBuilder_.dispose();
                            zdtjsesBuilder_ = null;
                            zdtjses_ = other.zdtjses_;
                            bitField0_ = (bitField0_ & ~2);
                            zdtjsesBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getZdtjsesFieldBuilder() : null;
                        } else {
                            zdtjsesBuilder_.addAllMessages(other.zdtjses_);
                        }
                    }
                }
                // is_push is copied only when it is true, so merging a response whose is_push is
                // false never turns a true here back to false.
                if (other.getIsPush()) {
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
                // Same merge-then-rethrow flow as zdtjs.Builder.mergeFrom(CodedInputStream):
                // elements parsed before a failure are still merged in, appended after the
                // existing ones.
                ZdtjsResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ZdtjsResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>string stock_code = 1;</code>
             */
            @Override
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
            @Override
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
             * <code>string stock_code = 1;</code>
             */
            public Builder clearStockCode() {

                stockCode_ = getDefaultInstance().getStockCode();
                onChanged();
                return this;
            }

            /**
             * <code>string stock_code = 1;</code>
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
             * Copy-on-write. The first edit after the list was shared copies it into a new
             * ArrayList and sets bit 2, and later edits find the bit set and change that copy in
             * place. Every caller runs only in list mode, since zdtjses_ is null once the field
             * builder exists.
             */
            private void ensureZdtjsesIsMutable() {
                if (!((bitField0_ & 2)
                        == 2)) {
                    zdtjses_ = new ArrayList<zdtjs>(zdtjses_);
                    bitField0_ |= 2;
                }
            }

            /**
             * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
             */
            @Override
            public List<zdtjs> getZdtjsesList() {
                // Returns a read-only view rather than the list itself, so callers cannot change
                // it without going through ensureZdtjsesIsMutable. In field-builder mode the field
                // builder supplies the list.
                if (zdtjsesBuilder_ == null) {
                    return Collections.unmodifiableList(zdtjses_);
                } else {
                    return zdtjsesBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
             */
            @Override
            public int getZdtjsesCount() {
                if (zdtjsesBuilder_ == null) {
                    return zdtjses_.size();
                } else {
                    return zdtjsesBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
             */
            @Override
            public zdtjs getZdtjses(int index) {
                if (zdtjsesBuilder_ == null) {
                    return zdtjses_.get(index);
                } else {
                    return zdtjsesBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
             */
            public Builder setZdtjses(
                    int index, zdtjs value) {
                // Replaces the element at index. In list mode, an index outside the current size
                // throws IndexOutOfBoundsException from the list.
                if (zdtjsesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureZdtjsesIsMutable();
                    zdtjses_.set(index, value);
                    onChanged();
                } else {
                    zdtjsesBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
             */
            public Builder setZdtjses(
                    int index, zdtjs.Builder builderForValue) {
                // The given builder is built at the time of this call, so later changes to it do
                // not reach this list.
                if (zdtjsesBuilder_ == null) {
                    ensureZdtjsesIsMutable();
                    zdtjses_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    zdtjsesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
             */
            public Builder addZdtjses(zdtjs value) {
                // Appends at the end. Duplicates are allowed, and each copy is written as a
                // separate entry.
                if (zdtjsesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureZdtjsesIsMutable();
                    zdtjses_.add(value);
                    onChanged();
                } else {
                    zdtjsesBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
             */
            public Builder addZdtjses(
                    int index, zdtjs value) {
                // Inserts at index and shifts later elements right; an index equal to the count
                // appends.
                if (zdtjsesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureZdtjsesIsMutable();
                    zdtjses_.add(index, value);
                    onChanged();
                } else {
                    zdtjsesBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
             */
            public Builder addZdtjses(
                    zdtjs.Builder builderForValue) {
                if (zdtjsesBuilder_ == null) {
                    ensureZdtjsesIsMutable();
                    zdtjses_.add(builderForValue.build());
                    onChanged();
                } else {
                    zdtjsesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
             */
            public Builder addZdtjses(
                    int index, zdtjs.Builder builderForValue) {
                if (zdtjsesBuilder_ == null) {
                    ensureZdtjsesIsMutable();
                    zdtjses_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    zdtjsesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
             */
            public Builder addAllZdtjses(
                    Iterable<? extends zdtjs> values) {
                // Appends every value in iteration order after the current elements, using a
                // single mutable copy for the whole batch.
                if (zdtjsesBuilder_ == null) {
                    ensureZdtjsesIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, zdtjses_);
                    onChanged();
                } else {
                    zdtjsesBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
             */
            public Builder clearZdtjses() {
                // Swaps in the shared empty list and clears the ownership bit instead of emptying
                // the list in place, because the old list may still be shared with a built
                // message.
                if (zdtjsesBuilder_ == null) {
                    zdtjses_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~2);
                    onChanged();
                } else {
                    zdtjsesBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
             */
            public Builder removeZdtjses(int index) {
                // Removes the element at index and shifts later ones left; in list mode, a shared
                // list is copied first.
                if (zdtjsesBuilder_ == null) {
                    ensureZdtjsesIsMutable();
                    zdtjses_.remove(index);
                    onChanged();
                } else {
                    zdtjsesBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
             */
            public zdtjs.Builder getZdtjsesBuilder(
                    int index) {
                // Asking for an element builder puts this Builder into field-builder mode. Edits
                // made through the returned element builder appear in the next build.
                return (zdtjs.Builder) getZdtjsesFieldBuilder().getBuilder(
                        index);
            }

            /**
             * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
             */
            @Override
            public zdtjsOrBuilder getZdtjsesOrBuilder(
                    int index) {
                if (zdtjsesBuilder_ == null) {
                    return zdtjses_.get(index);
                } else {
                    return zdtjsesBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
             */
            @Override
            public List<? extends zdtjsOrBuilder>
            getZdtjsesOrBuilderList() {
                if (zdtjsesBuilder_ != null) {
                    return zdtjsesBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(zdtjses_);
                }
            }

            /**
             * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
             */
            public zdtjs.Builder addZdtjsesBuilder() {
                // Appends a new element starting from the default zdtjs and returns its builder.
                // That element takes whatever values the builder holds when the response is built.
                return (zdtjs.Builder) getZdtjsesFieldBuilder().addBuilder(
                        zdtjs.getDefaultInstance());
            }

            /**
             * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
             */
            public zdtjs.Builder addZdtjsesBuilder(
                    int index) {
                return (zdtjs.Builder) getZdtjsesFieldBuilder().addBuilder(
                        index, zdtjs.getDefaultInstance());
            }

            /**
             * <code>repeated .com.model.proto.zdtjs zdtjses = 2;</code>
             */
            public List<zdtjs.Builder>
            getZdtjsesBuilderList() {
                // Also switches to field-builder mode and returns the element builders in list
                // order.
                return getZdtjsesFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    zdtjs, zdtjs.Builder, zdtjsOrBuilder>
            getZdtjsesFieldBuilder() {
                // Creates the field builder from the current list. Bit 2 tells it whether the list
                // is already a private mutable copy, this builder is passed as the parent for
                // change notices, and isClean sets its starting state. zdtjses_ is then set to
                // null, so the two forms never both hold data.
                if (zdtjsesBuilder_ == null) {
                    zdtjsesBuilder_ = new RepeatedFieldBuilderV3<zdtjs, zdtjs.Builder, zdtjsOrBuilder>(
                            zdtjses_,
                            ((bitField0_ & 2)
                                    == 2),
                            getParentForChildren(),
                            isClean());
                    zdtjses_ = null;
                }
                return zdtjsesBuilder_;
            }

            /**
             * <code>bool is_push = 3;</code>
             */
            @Override
            public boolean getIsPush() {
                return isPush_;
            }

            /**
             * <code>bool is_push = 3;</code>
             */
            public Builder setIsPush(boolean value) {

                // false is the default for is_push and is not written on the wire.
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

        private static final ZdtjsResponse DEFAULT_INSTANCE;

        static {
            // Created when ZdtjsResponse initializes, with an empty stock_code, the shared empty
            // list and is_push false.
            DEFAULT_INSTANCE = new ZdtjsResponse();
        }

        public static ZdtjsResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * One shared parser whose parsePartialFrom hands the stream to the private constructor;
         * the inherited parseFrom methods add the initialization check.
         */
        private static final Parser<ZdtjsResponse>
                PARSER = new AbstractParser<ZdtjsResponse>() {
            @Override
            public ZdtjsResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ZdtjsResponse(input, extensionRegistry);
            }
        };

        public static Parser<ZdtjsResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<ZdtjsResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public ZdtjsResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private int bitField0_;
        /**
         * Holds a String or a ByteString, like zdtjs.minTime_. It is volatile because the getters
         * may swap in the other form after construction.
         */
        private volatile Object stockCode_;
        /**
         * Unmodifiable after construction. It is the shared empty list, a list sealed at the end
         * of parsing, or a list handed over by buildPartial.
         */
        private List<zdtjs> zdtjses_;
        private boolean isPush_;
        private byte memoizedIsInitialized = -1;
    }

    /**
     * Descriptor and reflection table for each message type. The static block below fills them
     * once, and the nested getDescriptor and internalGetFieldAccessorTable methods read them.
     */
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_zdtjs_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_zdtjs_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_ZdtjsResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_ZdtjsResponse_fieldAccessorTable;
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor for the whole file, split across string literals.
        // internalBuildGeneratedFileFrom parses it; no code here reads it directly.
        String[] descriptorData = {
                "\n\rZDTJSPb.proto\022\017com.model.proto\":\n\005zdtj" +
                "s\022\020\n\010min_time\030\001 \001(\t\022\016\n\006surged\030\002 \001(\003\022\017\n\007d" +
                "ecline\030\003 \001(\003\"]\n\rZdtjsResponse\022\022\n\nstock_c" +
                "ode\030\001 \001(\t\022\'\n\007zdtjses\030\002 \003(\0132\026.com.model.p" +
                "roto.zdtjs\022\017\n\007is_push\030\003 \001(\010B\tB\007ZDTJSPbb\006" +
                "proto3"
        };
        // The library calls the assigner back with the built FileDescriptor, and the assigner
        // stores it in descriptor. Returning null means no extension registry needs filling.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array means this file depends on no other descriptor files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // getMessageTypes lists the messages in the order the descriptor declares them. These two
        // lookups take index 0 for zdtjs and index 1 for ZdtjsResponse and must match that order.
        internal_static_com_model_proto_zdtjs_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are camel-case field names in field-number order. The accessor table binds
        // each one by reflection to the matching methods, so "MinTime" pairs with getMinTime and
        // setMinTime.
        internal_static_com_model_proto_zdtjs_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_zdtjs_descriptor,
                new String[]{"MinTime", "Surged", "Decline",});
        internal_static_com_model_proto_ZdtjsResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_com_model_proto_ZdtjsResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_ZdtjsResponse_descriptor,
                new String[]{"StockCode", "Zdtjses", "IsPush",});
    }
}
