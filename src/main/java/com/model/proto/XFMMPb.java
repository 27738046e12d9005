/*
 * Defines two immutable message types, xfmm and XfmmResponse, with their builders and parsers, for
 * reading and writing them in the protocol buffers binary format. The static block of XFMMPb must
 * run first. It builds the shared file descriptor from the embedded serialized data, then takes
 * each type's descriptor and reflection accessor table from it. An XfmmResponse carries a string,
 * a repeated list of xfmm entries and a boolean; each xfmm carries a string and two doubles. Bytes
 * flow in through each type's PARSER into a private stream constructor and back out through
 * writeTo, whose field conditions must match getSerializedSize; fields can only be set through the
 * builders.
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
 * Holder for the shared file descriptor and the per-type descriptors and accessor tables; the
 * private constructor keeps it from being instantiated.
 */
public final class XFMMPb {
    private XFMMPb() {
    }

    /**
     * Delegates to the Lite overload; the cast selects that overload instead of recursing into
     * this one.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Set once, from inside the assigner callback in the static block, before any message
     * descriptor is looked up; it stays null until that block has run.
     */
    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * No extensions are declared for these messages, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Descriptor and reflection table for xfmm, filled in by the static block from message type
     * index 0 of the file descriptor.
     */
    private static final Descriptors.Descriptor internal_static_com_model_proto_xfmm_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_xfmm_fieldAccessorTable;

    /**
     * Descriptor and reflection table for XfmmResponse, filled in by the static block from message
     * type index 1 of the file descriptor.
     */
    private static final Descriptors.Descriptor internal_static_com_model_proto_XfmmResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_XfmmResponse_fieldAccessorTable;

    static {
        // Serialized descriptor for the whole file, split into string constants and passed as-is
        // to the descriptor builder; the field numbers, names and types it holds must agree with
        // the parsing and writing code below.
        String[] descriptorData = {
            "\n\014XFMMPb.proto\022\017com.model.proto\"8\n\004xfmm\022" +
            "\020\n\010min_time\030\001 \001(\t\022\016\n\006xfdfjs\030\002 \001(\001\022\016\n\006xfk" +
            "fjs\030\003 \001(\001\"Y\n\014XfmmResponse\022\022\n\nstock_code\030" +
            "\001 \001(\t\022$\n\005xfmms\030\002 \003(\0132\025.com.model.proto.x" +
            "fmm\022\017\n\007is_push\030\003 \001(\010B\010B\006XFMMPbb\006proto3"
        };
        // The callback receives the built FileDescriptor. Storing it in descriptor is what makes
        // getDescriptor usable in the following lines, and returning null means no extension
        // registry is needed to finish building.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // Builds the descriptor with no dependency files and invokes the assigner during the call,
        // so descriptor is already set when this returns.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{}, assigner);
        // Message types are indexed in declaration order: xfmm is taken from position 0 and
        // XfmmResponse from position 1, so reordering the types in the descriptor would swap them.
        internal_static_com_model_proto_xfmm_descriptor = getDescriptor().getMessageTypes().get(0);
        // The camel-case names let reflection find the accessor methods (getMinTime, getXfdfjs,
        // getXfkfjs and their builder setters); they are listed in the same order as the fields in
        // the descriptor.
        internal_static_com_model_proto_xfmm_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_xfmm_descriptor,
                new String[]{"MinTime", "Xfdfjs", "Xfkfjs",});
        internal_static_com_model_proto_XfmmResponse_descriptor = getDescriptor().getMessageTypes().get(1);
        // Same binding for XfmmResponse, whose names map to getStockCode, the Xfmms list accessors
        // and getIsPush.
        internal_static_com_model_proto_XfmmResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_XfmmResponse_descriptor,
                new String[]{"StockCode", "Xfmms", "IsPush",});
    }

    /**
     * Read-only view shared by xfmm and xfmm.Builder, so callers can read either one through the
     * same methods.
     */
    public interface xfmmOrBuilder extends MessageOrBuilder {
        String getMinTime();

        ByteString getMinTimeBytes();

        double getXfdfjs();

        double getXfkfjs();
    }

    /**
     * Immutable message with one string field and two double fields; an unset field holds its
     * default (empty string or 0.0) and is left out on the wire.
     */
    public static final class xfmm extends GeneratedMessageV3 implements xfmmOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildPartial, which then copies the builder's field values into the new
         * instance.
         */
        private xfmm(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Creates the all-default state used for DEFAULT_INSTANCE and as the starting point of the
         * stream constructor.
         */
        private xfmm() {
            minTime_ = "";
            xfdfjs_ = 0D;
            xfkfjs_ = 0D;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads field by field until end of input (tag 0) or an end-group tag. When a field number
         * appears more than once, each read overwrites the previous value, so the last occurrence
         * wins.
         */
        private xfmm(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    // A tag combines field number and wire type as (number << 3) | type: 10 is
                    // field 1 length-delimited, 17 is field 2 and 25 is field 3, both as fixed
                    // 64-bit values.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Any tag not listed, including a known field number sent with another
                        // wire type, is skipped; skipField returns false for an end-group tag,
                        // which also ends this message. The position of default among the cases
                        // does not change which tags it matches.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // Invalid UTF-8 makes this throw InvalidProtocolBufferException
                            // instead of storing replacement characters.
                            minTime_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 17: {
                            xfdfjs_ = input.readDouble();
                            break;
                        }
                        case 25: {
                            xfkfjs_ = input.readDouble();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partially filled message lets Builder.mergeFrom keep the fields
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped, so every error leaves this constructor as
                // InvalidProtocolBufferException carrying the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs whether or not parsing succeeded.
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return XFMMPb.internal_static_com_model_proto_xfmm_descriptor;
        }

        /**
         * Binds the reflection table to this class and its Builder on first use; later calls find
         * it already bound.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return XFMMPb.internal_static_com_model_proto_xfmm_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    xfmm.class, Builder.class);
        }

        public static final int MIN_TIME_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString, and the getters convert between the two on demand
         * and cache the result here. volatile makes a cached conversion visible to other threads
         * reading the same message.
         */
        private volatile Object minTime_;

        /**
         * Returns the String form, decoding and caching it the first time the field still holds
         * bytes. The parser and setMinTimeBytes accept only valid UTF-8, so the decode always has
         * well-formed input.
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
         * Returns the UTF-8 bytes, encoding and caching them when the field holds a String, so
         * writeTo and getSerializedSize can reuse them afterwards.
         */
        public ByteString getMinTimeBytes() {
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

        public static final int XFDFJS_FIELD_NUMBER = 2;
        private double xfdfjs_;

        public double getXfdfjs() {
            return xfdfjs_;
        }

        public static final int XFKFJS_FIELD_NUMBER = 3;
        private double xfkfjs_;

        public double getXfkfjs() {
            return xfkfjs_;
        }

        /**
         * -1 means not yet computed, 1 means initialized and 0 means uninitialized; this type has
         * no required fields, so the first call always stores 1.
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
         * Writes fields in field-number order and omits each one that holds its default. The
         * conditions must stay identical to those in getSerializedSize, because an enclosing
         * XfmmResponse writes the length taken from that method before calling this one.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Calling getMinTimeBytes here also caches the encoded bytes in minTime_, so
            // writeString receives a ByteString.
            if (!getMinTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, minTime_);
            }
            // The test is numeric, so negative zero equals 0D and is also left out and reads back
            // as positive zero, while NaN is not equal to 0D and is written.
            if (xfdfjs_ != 0D) {
                output.writeDouble(2, xfdfjs_);
            }
            if (xfkfjs_ != 0D) {
                output.writeDouble(3, xfkfjs_);
            }
        }

        /**
         * Caches the result in the inherited memoizedSize, where -1 means not computed; the
         * message cannot change, so the cached value stays correct.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            // Example: min_time "ab", xfdfjs 1.5 and xfkfjs 0 gives 1 tag byte + 1 length byte + 2
            // data bytes for the string, plus 1 tag byte + 8 bytes for the double, for 13 in
            // total.
            size = 0;
            if (!getMinTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, minTime_);
            }
            if (xfdfjs_ != 0D) {
                size += CodedOutputStream.computeDoubleSize(2, xfdfjs_);
            }
            if (xfkfjs_ != 0D) {
                size += CodedOutputStream.computeDoubleSize(3, xfkfjs_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of other types fall back to the superclass comparison.
            if (!(obj instanceof xfmm)) {
                return super.equals(obj);
            }
            xfmm other = (xfmm) obj;

            if (!getMinTime()
                    .equals(other.getMinTime())) return false;
            // Doubles are compared by bit pattern, so two NaN values with the same bits count as
            // equal while 0.0 and -0.0 do not, unlike with ==.
            if (Double.doubleToLongBits(getXfdfjs())
                    != Double.doubleToLongBits(
                    other.getXfdfjs())) return false;
            if (Double.doubleToLongBits(getXfkfjs())
                    != Double.doubleToLongBits(
                    other.getXfkfjs())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The inherited memoizedHashCode uses 0 to mean not yet computed.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes in the descriptor, then each field's number (times 37) and value hash (times
            // 53), and finally the unknown fields (times 29). Doubles are hashed through their bit
            // patterns so that the hash agrees with equals.
            int hash = 779;
            hash = hash + getDescriptorForType().hashCode();
            hash = (37 * hash) + MIN_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getMinTime().hashCode();
            hash = (37 * hash) + XFDFJS_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getXfdfjs()));
            hash = (37 * hash) + XFKFJS_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getXfkfjs()));
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each parseFrom overload goes through PARSER, which runs the stream constructor and
         * throws InvalidProtocolBufferException for malformed input.
         */
        public static xfmm parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static xfmm parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static xfmm parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static xfmm parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream variants report read failures as IOException instead of wrapping them.
         */
        public static xfmm parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static xfmm parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many message bytes, so several messages can
         * share one stream; returns null when the stream is already at its end.
         */
        public static xfmm parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static xfmm parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static xfmm parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static xfmm parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Returns a fresh empty builder; the instance it is called on takes no part.
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // toBuilder on the default instance skips the merge and returns a plain new Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(xfmm prototype) {
            // Merges the prototype into an empty builder. Only its non-default fields are copied,
            // which for an empty builder still yields an equal message.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // The default instance has nothing to copy, so the merge is skipped for it.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when this message is edited as a nested child; the builder reports its changes to
         * the given parent.
         */
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of xfmm. Each setter calls onChanged, and build or buildPartial copy
         * the current values into a new immutable message.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                xfmmOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return XFMMPb.internal_static_com_model_proto_xfmm_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return XFMMPb.internal_static_com_model_proto_xfmm_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        xfmm.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * xfmm has no message-typed fields, so there is no nested field builder to create and
             * the branch is empty either way.
             */
            private void maybeForceBuilderInitialization() {
                if (xfmm.alwaysUseFieldBuilders) {
                }
            }

            /**
             * super.clear resets the inherited state first, then every field returns to its
             * default.
             */
            public Builder clear() {
                super.clear();
                minTime_ = "";

                xfdfjs_ = 0D;

                xfkfjs_ = 0D;

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return XFMMPb.internal_static_com_model_proto_xfmm_descriptor;
            }

            public xfmm getDefaultInstanceForType() {
                return xfmm.getDefaultInstance();
            }

            /**
             * isInitialized is always true for this type, so build never throws here and behaves
             * like buildPartial.
             */
            public xfmm build() {
                xfmm result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public xfmm buildPartial() {
                // The string field's object, String or ByteString, is shared with the new message;
                // both are immutable, so no copy is needed.
                xfmm result = new xfmm(this);
                result.minTime_ = minTime_;
                result.xfdfjs_ = xfdfjs_;
                result.xfkfjs_ = xfkfjs_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field,
                                    Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Only another xfmm takes the typed path below; any other message goes through the
             * reflection-based merge of the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof xfmm) {
                    return mergeFrom((xfmm) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only those fields of other that differ from their defaults, so a merge never
             * resets a value. Merging {xfdfjs 0} into {xfdfjs 2.5} keeps 2.5, while merging
             * {xfdfjs 1.0} replaces it. Merging the default instance returns at once with no
             * change.
             */
            public Builder mergeFrom(xfmm other) {
                if (other == xfmm.getDefaultInstance()) return this;
                if (!other.getMinTime().isEmpty()) {
                    // Takes the raw field object instead of the converted String, keeping
                    // whichever form other already holds.
                    minTime_ = other.minTime_;
                    onChanged();
                }
                if (other.getXfdfjs() != 0D) {
                    setXfdfjs(other.getXfdfjs());
                }
                if (other.getXfkfjs() != 0D) {
                    setXfkfjs(other.getXfkfjs());
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a temporary message and merges it into this builder. The finally block
             * merges even when parsing fails, so fields read before the error are kept while the
             * exception still propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                xfmm parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message was attached by the stream constructor;
                    // unwrapIOException rethrows the underlying I/O error when there was one.
                    parsedMessage = (xfmm) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same String-or-ByteString scheme as the message field; it starts empty, matching the
             * default.
             */
            private Object minTime_ = "";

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

            public ByteString getMinTimeBytes() {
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
             * null is rejected at once; the empty string is accepted and means the field is left
             * out on the wire.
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

            public Builder clearMinTime() {

                // The default instance's value is the empty string, so this is the same as setting
                // "".
                minTime_ = getDefaultInstance().getMinTime();
                onChanged();
                return this;
            }

            /**
             * Bytes that are not valid UTF-8 are rejected before being stored, so getMinTime can
             * always decode what is held.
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

            private double xfdfjs_;

            public double getXfdfjs() {
                return xfdfjs_;
            }

            /**
             * Any double is accepted, including NaN; a value equal to 0.0 is not written by
             * writeTo.
             */
            public Builder setXfdfjs(double value) {

                xfdfjs_ = value;
                onChanged();
                return this;
            }

            public Builder clearXfdfjs() {

                xfdfjs_ = 0D;
                onChanged();
                return this;
            }

            private double xfkfjs_;

            public double getXfkfjs() {
                return xfkfjs_;
            }

            /**
             * Same rules as setXfdfjs: any double is accepted, and 0.0 is left out on the wire.
             */
            public Builder setXfkfjs(double value) {

                xfkfjs_ = value;
                onChanged();
                return this;
            }

            public Builder clearXfkfjs() {

                xfkfjs_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Ignores its argument and returns this builder, so unknown fields never reach the
             * built message.
             */
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Also ignores its argument, for the same reason.
             */
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

        }

        /**
         * Shared all-default instance, created once when the class loads; toBuilder and mergeFrom
         * compare against it by identity to skip work.
         */
        private static final xfmm DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new xfmm();
        }

        public static xfmm getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every parse entry point ends in this parser, which creates the message through the
         * private stream constructor.
         */
        private static final Parser<xfmm>
                PARSER = new AbstractParser<xfmm>() {
            public xfmm parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new xfmm(input, extensionRegistry);
            }
        };

        public static Parser<xfmm> parser() {
            return PARSER;
        }

        @Override
        public Parser<xfmm> getParserForType() {
            return PARSER;
        }

        public xfmm getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by XfmmResponse and its Builder; the OrBuilder methods let callers
     * read entries whether they are messages or nested builders.
     */
    public interface XfmmResponseOrBuilder extends MessageOrBuilder {
        String getStockCode();

        ByteString getStockCodeBytes();

        List<xfmm>
        getXfmmsList();

        xfmm getXfmms(int index);

        int getXfmmsCount();

        List<? extends xfmmOrBuilder>
        getXfmmsOrBuilderList();

        xfmmOrBuilder getXfmmsOrBuilder(
                int index);

        boolean getIsPush();
    }

    /**
     * Immutable message with a string, a repeated list of xfmm entries and a boolean; the list is
     * never null and is empty when no entries were set.
     */
    public static final class XfmmResponse extends GeneratedMessageV3 implements XfmmResponseOrBuilder {
        private static final long serialVersionUID = 0L;

        private XfmmResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * xfmms_ starts as the shared immutable empty list, so a message with no entries allocates
         * nothing.
         */
        private XfmmResponse() {
            stockCode_ = "";
            xfmms_ = Collections.emptyList();
            isPush_ = false;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Same loop as the xfmm stream constructor, except that each field-2 record is parsed as a
         * nested xfmm and appended, so entries keep their wire order.
         */
        private XfmmResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Bit 0x2 records whether xfmms_ has been replaced by a private ArrayList; until then
            // it still points at the immutable empty list and cannot be added to.
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    // 10 is field 1 length-delimited, 18 is field 2 length-delimited and 24 is
                    // field 3 as a varint.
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
                            stockCode_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 18: {
                            // Example: two field-2 records arrive; the first finds the bit clear,
                            // creates the list and sets the bit, and the second only appends,
                            // giving two entries.
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                xfmms_ = new ArrayList<xfmm>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // readMessage reads the length prefix and confines xfmm's parser to
                            // that many bytes.
                            xfmms_.add(
                                    input.readMessage(xfmm.parser(), extensionRegistry));
                            break;
                        }
                        case 24: {
                            isPush_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so the partial message attached to the exception
                // also gets a read-only list; the bit check avoids wrapping the shared empty list.
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    xfmms_ = Collections.unmodifiableList(xfmms_);
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return XFMMPb.internal_static_com_model_proto_XfmmResponse_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return XFMMPb.internal_static_com_model_proto_XfmmResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    XfmmResponse.class, Builder.class);
        }

        /**
         * No field of this message uses presence bits, and buildPartial always stores 0 here.
         */
        private int bitField0_;
        public static final int STOCK_CODE_FIELD_NUMBER = 1;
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

        public ByteString getStockCodeBytes() {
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

        public static final int XFMMS_FIELD_NUMBER = 2;
        /**
         * Always read-only once the message exists: the shared empty list, the unmodifiable
         * wrapper from parsing, or a list frozen by the builder.
         */
        private List<xfmm> xfmms_;

        /**
         * Returns the internal list directly; callers cannot change it because it is read-only.
         */
        public List<xfmm> getXfmmsList() {
            return xfmms_;
        }

        /**
         * Same list, typed for callers that accept either messages or builders.
         */
        public List<? extends xfmmOrBuilder>
        getXfmmsOrBuilderList() {
            return xfmms_;
        }

        public int getXfmmsCount() {
            return xfmms_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getXfmmsCount() - 1.
         */
        public xfmm getXfmms(int index) {
            return xfmms_.get(index);
        }

        public xfmmOrBuilder getXfmmsOrBuilder(
                int index) {
            return xfmms_.get(index);
        }

        public static final int IS_PUSH_FIELD_NUMBER = 3;
        private boolean isPush_;

        public boolean getIsPush() {
            return isPush_;
        }

        /**
         * Same memo scheme as in xfmm; with no required fields the first call always stores 1.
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
         * Writes the string, then each entry as its own field-2 record, then the flag only when
         * true; these conditions must match getSerializedSize.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getStockCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, stockCode_);
            }
            // Each writeMessage emits the tag, the entry's length from its getSerializedSize and
            // then the entry's bytes, so an empty list writes nothing for field 2.
            for (int i = 0; i < xfmms_.size(); i++) {
                output.writeMessage(2, xfmms_.get(i));
            }
            if (isPush_ != false) {
                output.writeBool(3, isPush_);
            }
        }

        /**
         * Cached in the inherited memoizedSize like xfmm's; the entries' own sizes are also cached
         * in those entries.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getStockCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, stockCode_);
            }
            // Each entry costs its tag, its length varint and its own size. Example: an entry of
            // 13 bytes adds 1 + 1 + 13 = 15.
            for (int i = 0; i < xfmms_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, xfmms_.get(i));
            }
            // A bool costs one tag byte plus one value byte, so a true flag adds 2.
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
            if (!(obj instanceof XfmmResponse)) {
                return super.equals(obj);
            }
            XfmmResponse other = (XfmmResponse) obj;

            if (!getStockCode()
                    .equals(other.getStockCode())) return false;
            // List equality compares entries pairwise in order with xfmm.equals, so the same
            // entries in a different order are unequal.
            if (!getXfmmsList()
                    .equals(other.getXfmmsList())) return false;
            if (getIsPush()
                    != other.getIsPush()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779;
            hash = hash + getDescriptorForType().hashCode();
            hash = (37 * hash) + STOCK_CODE_FIELD_NUMBER;
            hash = (53 * hash) + getStockCode().hashCode();
            // The list is mixed in only when it has entries, so every empty list adds the same
            // nothing, consistent with equals.
            if (getXfmmsCount() > 0) {
                hash = (37 * hash) + XFMMS_FIELD_NUMBER;
                hash = (53 * hash) + getXfmmsList().hashCode();
            }
            hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsPush());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * As for xfmm, every overload goes through PARSER and the private stream constructor.
         */
        public static XfmmResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static XfmmResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static XfmmResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static XfmmResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static XfmmResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static XfmmResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Length-prefixed read, returning null when the stream is already at its end.
         */
        public static XfmmResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static XfmmResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static XfmmResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static XfmmResponse parseFrom(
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
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Because the builder starts empty, mergeFrom adopts the prototype's list by reference
         * instead of copying it; the first change through the builder then makes a private copy.
         */
        public static Builder newBuilder(XfmmResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Holds the entries in one of three states: a read-only list shared with a message or the
         * empty list (bit 0x2 clear), a private ArrayList it may change (bit 0x2 set), or a
         * RepeatedFieldBuilderV3 once nested builders are asked for. In that last state xfmms_ is
         * null and every list method goes through xfmmsBuilder_.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                XfmmResponseOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return XFMMPb.internal_static_com_model_proto_XfmmResponse_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return XFMMPb.internal_static_com_model_proto_XfmmResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        XfmmResponse.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Creates the field builder up front only when the inherited alwaysUseFieldBuilders
             * flag is set; otherwise the first call that needs nested builders creates it.
             */
            private void maybeForceBuilderInitialization() {
                if (XfmmResponse.alwaysUseFieldBuilders) {
                    getXfmmsFieldBuilder();
                }
            }

            /**
             * In list mode the list goes back to the shared empty list and is marked as not owned;
             * in field-builder mode the field builder is cleared but kept.
             */
            public Builder clear() {
                super.clear();
                stockCode_ = "";

                if (xfmmsBuilder_ == null) {
                    xfmms_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    xfmmsBuilder_.clear();
                }
                isPush_ = false;

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return XFMMPb.internal_static_com_model_proto_XfmmResponse_descriptor;
            }

            public XfmmResponse getDefaultInstanceForType() {
                return XfmmResponse.getDefaultInstance();
            }

            public XfmmResponse build() {
                XfmmResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * In list mode the builder's list is frozen and handed to the message, and bit 0x2 is
             * cleared so the builder no longer treats it as its own. A later change in the builder
             * first copies it through ensureXfmmsIsMutable, leaving the built message untouched.
             */
            public XfmmResponse buildPartial() {
                XfmmResponse result = new XfmmResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.stockCode_ = stockCode_;
                if (xfmmsBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        xfmms_ = Collections.unmodifiableList(xfmms_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.xfmms_ = xfmms_;
                } else {
                    // Every nested builder is turned into a message at this point.
                    result.xfmms_ = xfmmsBuilder_.build();
                }
                result.isPush_ = isPush_;
                // Always 0, since no field here uses a presence bit.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field,
                                    Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof XfmmResponse) {
                    return mergeFrom((XfmmResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars are copied only when other's value is not the default, while entries are
             * appended after the existing ones. Example: merging a message with two entries into a
             * builder that holds three gives five, in that order; a false is_push in other never
             * clears a true one.
             */
            public Builder mergeFrom(XfmmResponse other) {
                if (other == XfmmResponse.getDefaultInstance()) return this;
                if (!other.getStockCode().isEmpty()) {
                    stockCode_ = other.stockCode_;
                    onChanged();
                }
                if (xfmmsBuilder_ == null) {
                    if (!other.xfmms_.isEmpty()) {
                        // With no entries of its own yet, the builder adopts other's read-only
                        // list without copying and marks it as not owned, putting off the copy
                        // until the next change.
                        if (xfmms_.isEmpty()) {
                            xfmms_ = other.xfmms_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            // Otherwise the builder's list is made private first so that other's
                            // entries can be appended.
                            ensureXfmmsIsMutable();
                            xfmms_.addAll(other.xfmms_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.xfmms_.isEmpty()) {
                        // An empty field builder is discarded and replaced by other's list
                        // directly. It is recreated only if alwaysUseFieldBuilders requires it;
                        // otherwise the builder goes back to list mode.
                        if (xfmmsBuilder_.isEmpty()) {
                            xfmmsBuilder_.dispose();
                            xfmmsBuilder_ = null;
                            xfmms_ = other.xfmms_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            xfmmsBuilder_ =
                                    XfmmResponse.alwaysUseFieldBuilders
                                            ? getXfmmsFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends other's entries after its own.
                            xfmmsBuilder_.addAllMessages(other.xfmms_);
                        }
                    }
                }
                // Only true is copied, so a merge cannot turn a set flag back to false.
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
             * Fields read before a parse failure are still merged by the finally block before the
             * exception leaves.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XfmmResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XfmmResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x2 set means xfmms_ is a private ArrayList this builder may change; clear means
             * it is shared or the empty list and must be copied before any change.
             */
            private int bitField0_;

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

            public ByteString getStockCodeBytes() {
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

                // The default instance's value is the empty string, so this is the same as setting
                // "".
                stockCode_ = getDefaultInstance().getStockCode();
                onChanged();
                return this;
            }

            public Builder setStockCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected here so that getStockCode can always decode the stored
                // bytes.
                checkByteStringIsUtf8(value);

                stockCode_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared empty list with bit 0x2 clear, so the first add copies it into
             * a new ArrayList.
             */
            private List<xfmm> xfmms_ =
                    Collections.emptyList();

            /**
             * On the first change this copies the current entries into a new ArrayList and sets
             * bit 0x2, and later calls do nothing. It works only in list mode, because xfmms_ is
             * null once the field builder exists.
             */
            private void ensureXfmmsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    xfmms_ = new ArrayList<xfmm>(xfmms_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Null until nested builders are first asked for; from then on it owns the entries and
             * xfmms_ is null.
             */
            private RepeatedFieldBuilderV3<
                    xfmm, xfmm.Builder, xfmmOrBuilder> xfmmsBuilder_;

            public List<xfmm> getXfmmsList() {
                if (xfmmsBuilder_ == null) {
                    // Wrapped read-only so callers cannot change the builder's list without going
                    // through its methods and onChanged.
                    return Collections.unmodifiableList(xfmms_);
                } else {
                    return xfmmsBuilder_.getMessageList();
                }
            }

            /**
             * Counts from whichever store is active, the list or the field builder.
             */
            public int getXfmmsCount() {
                if (xfmmsBuilder_ == null) {
                    return xfmms_.size();
                } else {
                    return xfmmsBuilder_.getCount();
                }
            }

            public xfmm getXfmms(int index) {
                if (xfmmsBuilder_ == null) {
                    return xfmms_.get(index);
                } else {
                    return xfmmsBuilder_.getMessage(index);
                }
            }

            /**
             * In list mode a null value throws NullPointerException and an index out of range
             * throws from List.set; the entry at index is replaced, not shifted.
             */
            public Builder setXfmms(
                    int index, xfmm value) {
                if (xfmmsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureXfmmsIsMutable();
                    xfmms_.set(index, value);
                    onChanged();
                } else {
                    xfmmsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * The given builder is built right away, so later changes to it do not reach the
             * stored entry.
             */
            public Builder setXfmms(
                    int index, xfmm.Builder builderForValue) {
                if (xfmmsBuilder_ == null) {
                    ensureXfmmsIsMutable();
                    xfmms_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    xfmmsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends at the end; the list is made private first so a message sharing it is not
             * changed.
             */
            public Builder addXfmms(xfmm value) {
                if (xfmmsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureXfmmsIsMutable();
                    xfmms_.add(value);
                    onChanged();
                } else {
                    xfmmsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index and shifts later entries right; an index equal to the count
             * appends.
             */
            public Builder addXfmms(
                    int index, xfmm value) {
                if (xfmmsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureXfmmsIsMutable();
                    xfmms_.add(index, value);
                    onChanged();
                } else {
                    xfmmsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addXfmms(
                    xfmm.Builder builderForValue) {
                if (xfmmsBuilder_ == null) {
                    ensureXfmmsIsMutable();
                    xfmms_.add(builderForValue.build());
                    onChanged();
                } else {
                    xfmmsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addXfmms(
                    int index, xfmm.Builder builderForValue) {
                if (xfmmsBuilder_ == null) {
                    ensureXfmmsIsMutable();
                    xfmms_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    xfmmsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends every value in iteration order to the builder's private list.
             */
            public Builder addAllXfmms(
                    Iterable<? extends xfmm> values) {
                if (xfmmsBuilder_ == null) {
                    ensureXfmmsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, xfmms_);
                    onChanged();
                } else {
                    xfmmsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Points back to the shared empty list instead of clearing in place, since the current
             * list may be shared with a built message.
             */
            public Builder clearXfmms() {
                if (xfmmsBuilder_ == null) {
                    xfmms_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    xfmmsBuilder_.clear();
                }
                return this;
            }

            /**
             * Shifts later entries left; the list is made private first so a built message sharing
             * it is not changed.
             */
            public Builder removeXfmms(int index) {
                if (xfmmsBuilder_ == null) {
                    ensureXfmmsIsMutable();
                    xfmms_.remove(index);
                    onChanged();
                } else {
                    xfmmsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches this builder for good into field-builder mode and returns a nested builder
             * whose edits appear in the next build.
             */
            public xfmm.Builder getXfmmsBuilder(
                    int index) {
                return getXfmmsFieldBuilder().getBuilder(index);
            }

            /**
             * Returns the stored message in list mode, or whichever of message or nested builder
             * the field builder holds.
             */
            public xfmmOrBuilder getXfmmsOrBuilder(
                    int index) {
                if (xfmmsBuilder_ == null) {
                    return xfmms_.get(index);
                } else {
                    return xfmmsBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends xfmmOrBuilder>
            getXfmmsOrBuilderList() {
                if (xfmmsBuilder_ != null) {
                    return xfmmsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(xfmms_);
                }
            }

            /**
             * Appends a new entry starting from the default xfmm and returns its builder; this
             * also switches to field-builder mode.
             */
            public xfmm.Builder addXfmmsBuilder() {
                return getXfmmsFieldBuilder().addBuilder(
                        xfmm.getDefaultInstance());
            }

            public xfmm.Builder addXfmmsBuilder(
                    int index) {
                return getXfmmsFieldBuilder().addBuilder(
                        index, xfmm.getDefaultInstance());
            }

            /**
             * Also switches to field-builder mode; each builder in the returned list edits one
             * entry in place.
             */
            public List<xfmm.Builder>
            getXfmmsBuilderList() {
                return getXfmmsFieldBuilder().getBuilderList();
            }

            /**
             * Hands the current list to the new RepeatedFieldBuilderV3 along with whether this
             * builder owns it, so a shared list is copied before any change. xfmms_ is then set to
             * null so no code path keeps using the old list.
             */
            private RepeatedFieldBuilderV3<
                    xfmm, xfmm.Builder, xfmmOrBuilder>
            getXfmmsFieldBuilder() {
                if (xfmmsBuilder_ == null) {
                    xfmmsBuilder_ = new RepeatedFieldBuilderV3<
                            xfmm, xfmm.Builder, xfmmOrBuilder>(
                            xfmms_, ((bitField0_ & 0x00000002) == 0x00000002), getParentForChildren(),
                            isClean());
                    xfmms_ = null;
                }
                return xfmmsBuilder_;
            }

            private boolean isPush_;

            public boolean getIsPush() {
                return isPush_;
            }

            /**
             * false is the default and is not written by writeTo.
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
             * Ignores its argument and returns this builder, so unknown fields never reach the
             * built message.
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
         * Shared all-default instance; toBuilder and mergeFrom compare against it by identity to
         * skip work.
         */
        private static final XfmmResponse DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new XfmmResponse();
        }

        public static XfmmResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every parse entry point ends here, creating the message through the private stream
         * constructor.
         */
        private static final Parser<XfmmResponse>
                PARSER = new AbstractParser<XfmmResponse>() {
            public XfmmResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new XfmmResponse(input, extensionRegistry);
            }
        };

        public static Parser<XfmmResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<XfmmResponse> getParserForType() {
            return PARSER;
        }

        public XfmmResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

}
