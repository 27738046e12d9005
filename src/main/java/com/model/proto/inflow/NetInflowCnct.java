/*
 * Defines two protobuf message types and the static descriptors behind them: Real holds two UTF-8
 * strings, three int64 values and a bool, and NetInflowCnctResponse holds a repeated list of Real
 * plus an int64 and a bool. Incoming bytes go through each type's parseFrom overloads into its
 * static PARSER, which runs a private constructor that reads tags until end of input. Outgoing
 * data is set on a Builder, frozen by build or buildPartial, and written by writeTo, whose sizes
 * getSerializedSize computes and caches. Each type keeps one shared DEFAULT_INSTANCE as the start
 * point for builders and merges. The outer static block builds the file descriptor and both
 * accessor tables once, at class initialisation, before any reflective access can use them.
 */
package com.model.proto.inflow;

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
 * Outer holder for both message types, their default instances and the file-level descriptor
 * state; it has no instance members of its own.
 */
public final class NetInflowCnct {

    /**
     * Private so the class can serve only as a namespace for the nested messages and the static
     * descriptor fields.
     */
    private NetInflowCnct() {}

    /**
     * There is nothing to register, so the body is empty; callers can still pass a registry for
     * every message file in the same way.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast picks the lite overload above; without it this call would resolve to this same
        // method and recurse until the stack overflows.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view that both Real and Real.Builder implement, so code that only reads the six
     * fields can take either a built message or a builder still being filled.
     */
    public interface RealOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.model.proto.inflow.Real)
            MessageOrBuilder {

        /**
         * <pre>
         * 股票代码
         * </pre>
         *
         * <code>string ProdCode = 1;</code>
         */
        String getProdCode();

        /**
         * <pre>
         * 股票代码
         * </pre>
         *
         * <code>string ProdCode = 1;</code>
         */
        ByteString getProdCodeBytes();

        /**
         * <pre>
         * 股票名称
         * </pre>
         *
         * <code>string ProdName = 2;</code>
         */
        String getProdName();

        /**
         * <pre>
         * 股票名称
         * </pre>
         *
         * <code>string ProdName = 2;</code>
         */
        ByteString getProdNameBytes();

        /**
         * <pre>
         * 股票报价总金额
         * </pre>
         *
         * <code>int64 QuoteBalance = 3;</code>
         */
        long getQuoteBalance();

        /**
         * <pre>
         * 股票净买卖
         * </pre>
         *
         * <code>int64 NetInflow = 4;</code>
         */
        long getNetInflow();

        /**
         * <code>int64 Index = 5;</code>
         */
        long getIndex();

        /**
         * <pre>
         * 是否节假日推送
         * </pre>
         *
         * <code>bool IsHoliday = 6;</code>
         */
        boolean getIsHoliday();
    }

    /**
     * <pre>
     * a 这个是结构体协议
     * </pre>
     *
     * Protobuf type {@code com.model.proto.inflow.Real}
     */
    public static final class Real extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.model.proto.inflow.Real)
            RealOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use Real.newBuilder() to construct.
        private Real(GeneratedMessageV3.Builder<?> builder) {
            // Only the builder reference goes to the superclass here; the field values are copied
            // in afterwards by Builder.buildPartial, which calls this constructor.
            super(builder);
        }
        private Real() {
            // Sets the proto3 defaults (empty strings, zero, false). This constructor creates
            // DEFAULT_INSTANCE and also starts the parsing constructor, so any field absent from
            // the input reads back as its default.
            prodCode_ = "";
            prodName_ = "";
            quoteBalance_ = 0L;
            netInflow_ = 0L;
            index_ = 0L;
            isHoliday_ = false;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Always returns the library's shared empty set: tags this type does not know are
            // skipped while parsing and are not kept, so reserialising a parsed message writes
            // only the six known fields.
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Parses one Real from the stream by reading tags in a loop until readTag returns 0 at end
         * of input or skipField reports an end-group tag. A field that appears more than once
         * simply overwrites the earlier value, so the last occurrence wins. On any failure the
         * partly filled object is attached to the exception before it propagates.
         */
        private Real(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by three, ORed with the wire type;
                    // readTag returns 0 only when no input is left.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown tags are skipped and their bytes dropped; skipField returns
                            // false for an end-group tag, which ends this message.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 (1 << 3 = 8) with wire type 2, a length-delimited
                        // value; readStringRequireUtf8 throws if the bytes are not valid UTF-8, so
                        // prodCode_ always holds decodable text.
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            prodCode_ = s;
                            break;
                        }
                        // Tag 18 is field 2 (2 << 3 = 16) with wire type 2, read the same way as
                        // the code above.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            prodName_ = s;
                            break;
                        }
                        // Tag 24 is field 3 (3 << 3 = 24) with wire type 0, a varint; int64 values
                        // may be negative, and a negative one takes ten bytes on the wire.
                        case 24: {

                            quoteBalance_ = input.readInt64();
                            break;
                        }
                        // Tag 32 is field 4 (4 << 3) with wire type 0.
                        case 32: {

                            netInflow_ = input.readInt64();
                            break;
                        }
                        // Tag 40 is field 5 (5 << 3) with wire type 0.
                        case 40: {

                            index_ = input.readInt64();
                            break;
                        }
                        // Tag 48 is field 6 (6 << 3) with wire type 0; readBool treats any nonzero
                        // varint as true.
                        case 48: {

                            isHoliday_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this half-built object lets Builder.mergeFrom(CodedInputStream, ...)
                // recover the fields read before the error through getUnfinishedMessage.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so the parser only throws
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs in finally so the object is finished the same way whether parsing succeeded
                // or threw.
                makeExtensionsImmutable();
            }
        }
        /**
         * Returns the message descriptor that the outer class's static block fills in; it is valid
         * as soon as the outer class has been initialised.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return NetInflowCnct.internal_static_com_model_proto_inflow_Real_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the names in the static accessor table to this class's and the Builder's
            // methods on first use; the two class arguments are where it looks for the getters and
            // setters used by reflective field access.
            return NetInflowCnct.internal_static_com_model_proto_inflow_Real_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Real.class,
                            NetInflowCnct.Real.Builder.class);
        }

        public static final int PROD_CODE_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString of the same UTF-8 text; the getters convert on
         * demand and cache the result, and volatile makes a cached swap visible to other threads
         * that read the message.
         */
        private volatile Object prodCode_;
        /**
         * <pre>
         * 股票代码
         * </pre>
         *
         * <code>string ProdCode = 1;</code>
         */
        public String getProdCode() {
            // Returns the cached String, or decodes the cached ByteString once and stores the
            // String in its place. For example, after getProdCodeBytes or writeTo has stored
            // bytes, the next call here decodes them and swaps the field back to a String.
            Object ref = prodCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                prodCode_ = s;
                return s;
            }
        }
        /**
         * <pre>
         * 股票代码
         * </pre>
         *
         * <code>string ProdCode = 1;</code>
         */
        public ByteString
        getProdCodeBytes() {
            Object ref = prodCode_;
            if (ref instanceof String) {
                // Encodes the String once and caches the ByteString, so repeated serialisation
                // does not re-encode; writeTo and getSerializedSize both call this, leaving the
                // field in byte form after the first write.
                ByteString b = ByteString.copyFromUtf8((String) ref);
                prodCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PROD_NAME_FIELD_NUMBER = 2;
        /**
         * Same dual String or ByteString storage and caching rules as prodCode_.
         */
        private volatile Object prodName_;
        /**
         * <pre>
         * 股票名称
         * </pre>
         *
         * <code>string ProdName = 2;</code>
         */
        public String getProdName() {
            // Decodes and caches as getProdCode does, so the field may flip between forms without
            // changing the text it holds.
            Object ref = prodName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                prodName_ = s;
                return s;
            }
        }
        /**
         * <pre>
         * 股票名称
         * </pre>
         *
         * <code>string ProdName = 2;</code>
         */
        public ByteString
        getProdNameBytes() {
            // Encodes and caches as getProdCodeBytes does.
            Object ref = prodName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                prodName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int QUOTE_BALANCE_FIELD_NUMBER = 3;
        /**
         * Plain int64 value; zero is the default and is neither written nor counted in the
         * serialised size.
         */
        private long quoteBalance_;
        /**
         * <pre>
         * 股票报价总金额
         * </pre>
         *
         * <code>int64 QuoteBalance = 3;</code>
         */
        public long getQuoteBalance() {
            return quoteBalance_;
        }

        public static final int NET_INFLOW_FIELD_NUMBER = 4;
        private long netInflow_;
        /**
         * <pre>
         * 股票净买卖
         * </pre>
         *
         * <code>int64 NetInflow = 4;</code>
         */
        public long getNetInflow() {
            return netInflow_;
        }

        public static final int INDEX_FIELD_NUMBER = 5;
        private long index_;
        /**
         * <code>int64 Index = 5;</code>
         */
        public long getIndex() {
            return index_;
        }

        public static final int IS_HOLIDAY_FIELD_NUMBER = 6;
        private boolean isHoliday_;
        /**
         * <pre>
         * 是否节假日推送
         * </pre>
         *
         * <code>bool IsHoliday = 6;</code>
         */
        public boolean getIsHoliday() {
            return isHoliday_;
        }

        /**
         * Cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not;
         * this type has no required fields, so a check always stores 1.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // With no required fields there is nothing to check, so the first call records true
            // and every later call returns it from the cache.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes fields in field-number order and skips each one that holds its default (empty
            // string, 0 or false), so the default instance writes zero bytes. The isEmpty test
            // calls getProdCodeBytes, which caches the encoded bytes that writeString then writes
            // from prodCode_.
            if (!getProdCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, prodCode_);
            }
            if (!getProdNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, prodName_);
            }
            // For example, quoteBalance_ = 5 writes the tag byte 24 and then the varint 5, two
            // bytes in all; -1 would take one tag byte plus ten varint bytes.
            if (quoteBalance_ != 0L) {
                output.writeInt64(3, quoteBalance_);
            }
            if (netInflow_ != 0L) {
                output.writeInt64(4, netInflow_);
            }
            if (index_ != 0L) {
                output.writeInt64(5, index_);
            }
            if (isHoliday_ != false) {
                output.writeBool(6, isHoliday_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until the first call; the message never changes after it is
            // built, so the computed size can be cached and reused by writeTo callers.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // Each condition below must match the one in writeTo exactly, or the declared size and
            // the written bytes would differ.
            size = 0;
            if (!getProdCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, prodCode_);
            }
            if (!getProdNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, prodName_);
            }
            if (quoteBalance_ != 0L) {
                // computeInt64Size counts the tag plus the varint, e.g. 1 + 1 = 2 bytes for field
                // 3 holding 5, or 1 + 10 = 11 bytes for a negative value.
                size += CodedOutputStream
                        .computeInt64Size(3, quoteBalance_);
            }
            if (netInflow_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(4, netInflow_);
            }
            if (index_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, index_);
            }
            if (isHoliday_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(6, isHoliday_);
            }
            // Cached in the superclass field, so the next call returns at once.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity shortcut: a message is always equal to itself.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Real)) {
                // Objects that are not a Real go to the superclass's generic comparison instead of
                // failing outright.
                return super.equals(obj);
            }
            Real other = (Real) obj;

            boolean result = true;
            // Compares the decoded strings, so two messages are equal even if one holds its text
            // as a String and the other as a ByteString; each later test short-circuits once
            // result is false.
            result = result && getProdCode()
                    .equals(other.getProdCode());
            result = result && getProdName()
                    .equals(other.getProdName());
            result = result && (getQuoteBalance()
                    == other.getQuoteBalance());
            result = result && (getNetInflow()
                    == other.getNetInflow());
            result = result && (getIndex()
                    == other.getIndex());
            result = result && (getIsHoliday()
                    == other.getIsHoliday());
            return result;
        }

        @Override
        public int hashCode() {
            // memoizedHashCode stays 0 until the first call; a hash that really computes to 0 is
            // simply recomputed each time.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts at 41, mixes in the descriptor's hash, then for each field mixes its field
            // number and its value. All six fields are included even at their defaults, so
            // messages that are equal by equals always get the same hash.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + PROD_CODE_FIELD_NUMBER;
            hash = (53 * hash) + getProdCode().hashCode();
            hash = (37 * hash) + PROD_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getProdName().hashCode();
            hash = (37 * hash) + QUOTE_BALANCE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getQuoteBalance());
            hash = (37 * hash) + NET_INFLOW_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getNetInflow());
            hash = (37 * hash) + INDEX_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getIndex());
            hash = (37 * hash) + IS_HOLIDAY_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsHoliday());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload hands the input to the static PARSER; the byte-array and
         * ByteString forms report bad data as InvalidProtocolBufferException.
         */
        public static Real parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Real parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Real parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Real parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * parseWithIOException lets a stream's own IOException reach the caller unwrapped instead
         * of inside an InvalidProtocolBufferException.
         */
        public static Real parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static Real parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Delimited parsing first reads a varint length and then exactly that many bytes, so
         * several messages can be read one after another from the same stream.
         */
        public static Real parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static Real parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads from an already open CodedInputStream, so the caller controls its position and
         * limits.
         */
        public static Real parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static Real parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Returns a fresh empty builder, the same as the static newBuilder().
         */
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // toBuilder on the default instance takes the short path and returns a new, empty
            // Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Real prototype) {
            // Starts from an empty builder and merges the prototype, copying only its non-default
            // fields, which gives the same values as the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so merging is skipped; any other message
            // is merged into a new builder.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // A builder with a parent reports its changes to that parent, which is how a Real
            // builder obtained from NetInflowCnctResponse.Builder keeps the outer builder up to
            // date.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * <pre>
         * a 这个是结构体协议
         * </pre>
         *
         * Protobuf type {@code com.model.proto.inflow.Real}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements
                // @@protoc_insertion_point(builder_implements:com.model.proto.inflow.Real)
                RealOrBuilder {
            /**
             * Static access to the same descriptor the message class exposes.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return NetInflowCnct.internal_static_com_model_proto_inflow_Real_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Same lazily filled accessor table as the message uses, so reflective setField
                // and getField on the builder reach the typed setters below.
                return NetInflowCnct.internal_static_com_model_proto_inflow_Real_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Real.class,
                                NetInflowCnct.Real.Builder.class);
            }

            // Construct using com.model.proto.inflow.NetInflowCnct.Real.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                // Registers the parent so onChanged calls here are passed up to it.
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (NetInflowCnct.Real.alwaysUseFieldBuilders) {
                }
            }
            @Override
            public Builder clear() {
                // Resets the superclass state first, then every field to the same defaults the
                // private no-arg constructor uses.
                super.clear();
                prodCode_ = "";

                prodName_ = "";

                quoteBalance_ = 0L;

                netInflow_ = 0L;

                index_ = 0L;

                isHoliday_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return NetInflowCnct.internal_static_com_model_proto_inflow_Real_descriptor;
            }

            @Override
            public Real getDefaultInstanceForType() {
                return NetInflowCnct.Real.getDefaultInstance();
            }

            @Override
            public Real build() {
                // Real has no required fields, so the isInitialized check below always passes and
                // build behaves exactly like buildPartial.
                Real result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Real buildPartial() {
                // Copies the six current values into a new message; strings are shared as they
                // stand (String or ByteString, both immutable), so later setter calls on this
                // builder cannot change the built message.
                Real result = new Real(this);
                result.prodCode_ = prodCode_;
                result.prodName_ = prodName_;
                result.quoteBalance_ = quoteBalance_;
                result.netInflow_ = netInflow_;
                result.index_ = index_;
                result.isHoliday_ = isHoliday_;
                // Tells the superclass the builder has just been built, which affects how later
                // changes are reported to a parent.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // A shallow copy is enough because every field holds an immutable value.
                return (Builder) super.clone();
            }
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // The reflective setters delegate to the superclass and only narrow the return
                // type so calls can still be chained on this Builder.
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
                // Another Real takes the typed merge below; any other message goes to the
                // superclass's field-by-field merge.
                if (other instanceof Real) {
                    return mergeFrom((Real)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges with proto3 rules: each field of other that is not at its default overwrites
             * this builder's value, and default fields are ignored, so a merge can never reset a
             * value to 0 or an empty string. For example, with this QuoteBalance 7 and other
             * QuoteBalance 0, NetInflow 3, the result keeps QuoteBalance 7 and takes NetInflow 3.
             */
            public Builder mergeFrom(Real other) {
                // The default instance holds only defaults, so merging it could not change
                // anything.
                if (other == NetInflowCnct.Real.getDefaultInstance()) {
                    return this;
                }
                if (!other.getProdCode().isEmpty()) {
                    // Copies the raw String or ByteString without conversion; both forms carry the
                    // same text.
                    prodCode_ = other.prodCode_;
                    onChanged();
                }
                if (!other.getProdName().isEmpty()) {
                    prodName_ = other.prodName_;
                    onChanged();
                }
                if (other.getQuoteBalance() != 0L) {
                    // The setter both stores the value and calls onChanged.
                    setQuoteBalance(other.getQuoteBalance());
                }
                if (other.getNetInflow() != 0L) {
                    setNetInflow(other.getNetInflow());
                }
                if (other.getIndex() != 0L) {
                    setIndex(other.getIndex());
                }
                if (other.getIsHoliday() != false) {
                    setIsHoliday(other.getIsHoliday());
                }
                // Called even if no field was copied, so a parent builder is notified after every
                // merge of a non-default message.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so a builder is always ready to build.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a whole new Real and then merges it in; on failure the finally block
                // still merges the unfinished message attached by the parsing constructor, so
                // fields read before the error stay in the builder while the exception propagates.
                Real parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Real) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException if one was wrapped,
                    // otherwise this exception itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Like the message field it may hold a String or a ByteString, but it is a plain field
             * rather than volatile.
             */
            private Object prodCode_ = "";
            /**
             * <pre>
             * 股票代码
             * </pre>
             *
             * <code>string ProdCode = 1;</code>
             */
            public String getProdCode() {
                // Decodes a cached ByteString once and stores the String in its place, the same
                // caching the message getter does.
                Object ref = prodCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    prodCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * 股票代码
             * </pre>
             *
             * <code>string ProdCode = 1;</code>
             */
            public ByteString
            getProdCodeBytes() {
                Object ref = prodCode_;
                if (ref instanceof String) {
                    // Encodes once and caches, so a later buildPartial passes the ByteString form
                    // into the message.
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    prodCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 股票代码
             * </pre>
             *
             * <code>string ProdCode = 1;</code>
             */
            public Builder setProdCode(
                    String value) {
                // Null is rejected; an empty string is accepted and has the same effect as
                // clearProdCode, since empty strings are not written.
                if (value == null) {
                    throw new NullPointerException();
                }

                prodCode_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 股票代码
             * </pre>
             *
             * <code>string ProdCode = 1;</code>
             */
            public Builder clearProdCode() {

                // Takes the value from the default instance, which is the empty string.
                prodCode_ = getDefaultInstance().getProdCode();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 股票代码
             * </pre>
             *
             * <code>string ProdCode = 1;</code>
             */
            public Builder setProdCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8, so the field can always be decoded by
                // getProdCode and by a reader of the serialised data.
                checkByteStringIsUtf8(value);

                prodCode_ = value;
                onChanged();
                return this;
            }

            /**
             * Same storage and caching rules as prodCode_ in this builder.
             */
            private Object prodName_ = "";
            /**
             * <pre>
             * 股票名称
             * </pre>
             *
             * <code>string ProdName = 2;</code>
             */
            public String getProdName() {
                // Decodes and caches as getProdCode does.
                Object ref = prodName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    prodName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * 股票名称
             * </pre>
             *
             * <code>string ProdName = 2;</code>
             */
            public ByteString
            getProdNameBytes() {
                Object ref = prodName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    prodName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 股票名称
             * </pre>
             *
             * <code>string ProdName = 2;</code>
             */
            public Builder setProdName(
                    String value) {
                // Null is rejected; an empty name clears the field on the wire.
                if (value == null) {
                    throw new NullPointerException();
                }

                prodName_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 股票名称
             * </pre>
             *
             * <code>string ProdName = 2;</code>
             */
            public Builder clearProdName() {

                // Resets to the default instance's value, the empty string.
                prodName_ = getDefaultInstance().getProdName();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 股票名称
             * </pre>
             *
             * <code>string ProdName = 2;</code>
             */
            public Builder setProdNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Same UTF-8 check as setProdCodeBytes, throwing before the field changes.
                checkByteStringIsUtf8(value);

                prodName_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts at 0 by Java's field default, matching the message default.
             */
            private long quoteBalance_ ;
            /**
             * <pre>
             * 股票报价总金额
             * </pre>
             *
             * <code>int64 QuoteBalance = 3;</code>
             */
            public long getQuoteBalance() {
                return quoteBalance_;
            }
            /**
             * <pre>
             * 股票报价总金额
             * </pre>
             *
             * <code>int64 QuoteBalance = 3;</code>
             */
            public Builder setQuoteBalance(long value) {

                // Any long is accepted, negatives included; setting 0 makes the field absent from
                // the serialised form.
                quoteBalance_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 股票报价总金额
             * </pre>
             *
             * <code>int64 QuoteBalance = 3;</code>
             */
            public Builder clearQuoteBalance() {

                quoteBalance_ = 0L;
                onChanged();
                return this;
            }

            private long netInflow_ ;
            /**
             * <pre>
             * 股票净买卖
             * </pre>
             *
             * <code>int64 NetInflow = 4;</code>
             */
            public long getNetInflow() {
                return netInflow_;
            }
            /**
             * <pre>
             * 股票净买卖
             * </pre>
             *
             * <code>int64 NetInflow = 4;</code>
             */
            public Builder setNetInflow(long value) {

                // Accepts any long; 0 is the default and will not be written.
                netInflow_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 NetInflow = 4;</code>
             */
            public Builder clearNetInflow() {

                netInflow_ = 0L;
                onChanged();
                return this;
            }

            private long index_ ;
            /**
             * <code>int64 Index = 5;</code>
             */
            public long getIndex() {
                return index_;
            }
            /**
             * <code>int64 Index = 5;</code>
             */
            public Builder setIndex(long value) {

                // Accepts any long; 0 is the default and will not be written.
                index_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 Index = 5;</code>
             */
            public Builder clearIndex() {

                index_ = 0L;
                onChanged();
                return this;
            }

            private boolean isHoliday_ ;
            /**
             * <pre>
             * 是否节假日推送
             * </pre>
             *
             * <code>bool IsHoliday = 6;</code>
             */
            public boolean getIsHoliday() {
                return isHoliday_;
            }
            /**
             * <pre>
             * 是否节假日推送
             * </pre>
             *
             * <code>bool IsHoliday = 6;</code>
             */
            public Builder setIsHoliday(boolean value) {

                // Setting false is the same as clearing, since false is never written.
                isHoliday_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 是否节假日推送
             * </pre>
             *
             * <code>bool IsHoliday = 6;</code>
             */
            public Builder clearIsHoliday() {

                isHoliday_ = false;
                onChanged();
                return this;
            }
            /**
             * Ignores the given set and returns this builder unchanged, so no unknown fields are
             * ever held by this builder.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Likewise ignores the given set, keeping the builder's state exactly as it was.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }


            // @@protoc_insertion_point(builder_scope:com.model.proto.inflow.Real)
        }

        // @@protoc_insertion_point(class_scope:com.model.proto.inflow.Real)
        private static final Real DEFAULT_INSTANCE;
        static {
            // Built once during class initialisation with every field at its default; newBuilder,
            // toBuilder, mergeFrom and getDefaultInstanceForType all rely on this single shared
            // instance.
            DEFAULT_INSTANCE = new Real();
        }

        public static Real getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * AbstractParser supplies the parseFrom and parseDelimitedFrom overloads; each ends in
         * parsePartialFrom below and then checks the result's isInitialized.
         */
        private static final Parser<Real>
                PARSER = new com.google.protobuf.AbstractParser<Real>() {
            @Override
            public Real parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each call reads one message from the current stream position through the private
                // parsing constructor.
                return new Real(input, extensionRegistry);
            }
        };

        /**
         * Also passed to readMessage when NetInflowCnctResponse reads its nested Real entries.
         */
        public static Parser<Real> parser() {
            return PARSER;
        }

        @Override
        public Parser<Real> getParserForType() {
            return PARSER;
        }

        @Override
        public Real getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by NetInflowCnctResponse and its Builder, so readers can take either a
     * built response or one being filled.
     */
    public interface NetInflowCnctResponseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.model.proto.inflow.NetInflowCnctResponse)
            MessageOrBuilder {

        /**
         * <repeated .com.model.proto.inflow.Real Reals = 1;
         */
        List<Real>
        getRealsList();
        /**
         * <repeated .com.model.proto.inflow.Real Reals = 1;
         */
        Real getReals(int index);
        /**
         * <repeated .com.model.proto.inflow.Real Reals = 1;
         */
        int getRealsCount();
        /**
         * <repeated .com.model.proto.inflow.Real Reals = 1;
         */
        List<? extends RealOrBuilder>
        getRealsOrBuilderList();
        /**
         * <repeated .com.model.proto.inflow.Real Reals = 1;
         */
        RealOrBuilder getRealsOrBuilder(
                int index);

        /**
         * <pre>
         * 订单流连接数
         * </pre>
         *
         * <code>int64 CnctCount = 2;</code>
         */
        long getCnctCount();

        /**
         * <pre>
         * 此包数据是否是推送数据
         * </pre>
         *
         * <code>bool IsPush = 3;</code>
         */
        boolean getIsPush();
    }

    /**
     * <pre>
     * b 这个是返回协议
     * </pre>
     *
     * Protobuf type {@code com.model.proto.inflow.NetInflowCnctResponse}
     */
    public static final class NetInflowCnctResponse extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.model.proto.inflow.NetInflowCnctResponse)
            NetInflowCnctResponseOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use NetInflowCnctResponse.newBuilder() to construct.
        private NetInflowCnctResponse(GeneratedMessageV3.Builder<?> builder) {
            // Takes only the builder; buildPartial assigns the fields after this returns.
            super(builder);
        }
        private NetInflowCnctResponse() {
            // Starts with the shared immutable empty list; parsing replaces it with a new
            // ArrayList only when the first Real appears.
            reals_ = Collections.emptyList();
            cnctCount_ = 0L;
            isPush_ = false;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Returns the shared empty set, so unknown tags skipped during parsing are not kept
            // for reserialisation.
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Parses one response by reading tags until end of input, appending a Real for every
         * field-1 record and overwriting the two scalars with their last occurrence; the list is
         * frozen in finally whether parsing succeeds or fails.
         */
        private NetInflowCnctResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bit 0 records whether reals_ has already been swapped for a new ArrayList during
            // this parse, so the swap happens at most once.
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
                        // Tag 10 is field 1 with wire type 2. Each occurrence reads a length and
                        // then one nested Real with Real.parser(), appended in wire order; for
                        // example two such records yield a list of two entries, in the order they
                        // arrived.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                reals_ = new ArrayList<Real>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            reals_.add(
                                    input.readMessage(Real.parser(), extensionRegistry));
                            break;
                        }
                        // Tag 16 is field 2 (2 << 3) with wire type 0, a varint.
                        case 16: {

                            cnctCount_ = input.readInt64();
                            break;
                        }
                        // Tag 24 is field 3 (3 << 3) with wire type 0; tags are scoped per
                        // message, so here it means IsPush rather than Real's QuoteBalance.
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
                // Wraps the list only if one was created; with no Real records reals_ stays the
                // shared empty list. Running in finally also freezes the list of an unfinished
                // message handed to a caller.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    reals_ = Collections.unmodifiableList(reals_);
                }
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return NetInflowCnct.internal_static_com_model_proto_inflow_NetInflowCnctResponse_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NetInflowCnct.internal_static_com_model_proto_inflow_NetInflowCnctResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NetInflowCnctResponse.class,
                            NetInflowCnct.NetInflowCnctResponse.Builder.class);
        }

        private int bitField0_;
        public static final int REALS_FIELD_NUMBER = 1;
        /**
         * Always an unmodifiable list once the message is built, either the shared empty list or a
         * wrapped one.
         */
        private List<Real> reals_;
        /**
         * <repeated .com.model.proto.inflow.Real Reals = 1;
         */
        public List<Real> getRealsList() {
            // Returns the internal list directly; it is unmodifiable, so callers cannot alter the
            // message through it.
            return reals_;
        }
        /**
         * <repeated .com.model.proto.inflow.Real Reals = 1;
         */
        public List<? extends RealOrBuilder>
        getRealsOrBuilderList() {
            // The same list viewed as RealOrBuilder, which every Real implements.
            return reals_;
        }
        /**
         * <repeated .com.model.proto.inflow.Real Reals = 1;
         */
        public int getRealsCount() {
            return reals_.size();
        }
        /**
         * <repeated .com.model.proto.inflow.Real Reals = 1;
         */
        public Real getReals(int index) {
            // An index outside 0 to size - 1 throws IndexOutOfBoundsException from the list.
            return reals_.get(index);
        }
        /**
         * <repeated .com.model.proto.inflow.Real Reals = 1;
         */
        public RealOrBuilder getRealsOrBuilder(
                int index) {
            return reals_.get(index);
        }

        public static final int CNCT_COUNT_FIELD_NUMBER = 2;
        private long cnctCount_;
        /**
         * <pre>
         * 订单流连接数
         * </pre>
         *
         * <code>int64 CnctCount = 2;</code>
         */
        public long getCnctCount() {
            return cnctCount_;
        }

        public static final int IS_PUSH_FIELD_NUMBER = 3;
        private boolean isPush_;
        /**
         * <pre>
         * 此包数据是否是推送数据
         * </pre>
         *
         * <code>bool IsPush = 3;</code>
         */
        public boolean getIsPush() {
            return isPush_;
        }

        /**
         * Cache for isInitialized with the same -1, 1 and 0 meaning as in Real; no required
         * fields, so it settles on 1.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // Nothing to check, so the first call records true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes every Real as its own field-1 record in list order, each prefixed by its
            // length; an empty list writes nothing.
            for (int i = 0; i < reals_.size(); i++) {
                output.writeMessage(1, reals_.get(i));
            }
            // Scalars at their defaults are skipped, as in Real.writeTo.
            if (cnctCount_ != 0L) {
                output.writeInt64(2, cnctCount_);
            }
            if (isPush_ != false) {
                output.writeBool(3, isPush_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; the built response never changes, so the total can be
            // cached.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // computeMessageSize counts the tag, the length varint and the nested size; for
            // example a Real holding only QuoteBalance 5 has nested size 2, giving 1 + 1 + 2 = 4
            // bytes.
            for (int i = 0; i < reals_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, reals_.get(i));
            }
            // These conditions must stay identical to writeTo so the size matches the bytes
            // written.
            if (cnctCount_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, cnctCount_);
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
            // Identity shortcut.
            if (obj == this) {
                return true;
            }
            // Other types fall back to the superclass's generic comparison.
            if (!(obj instanceof NetInflowCnctResponse)) {
                return super.equals(obj);
            }
            NetInflowCnctResponse other = (NetInflowCnctResponse) obj;

            boolean result = true;
            // List equality is element by element in order, using Real.equals, so the same Reals
            // in a different order are not equal.
            result = result && getRealsList()
                    .equals(other.getRealsList());
            result = result && (getCnctCount()
                    == other.getCnctCount());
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
            // The list is only mixed in when it has entries, while the two scalars are always
            // mixed in; equal messages still hash alike because equals also compares the lists.
            if (getRealsCount() > 0) {
                hash = (37 * hash) + REALS_FIELD_NUMBER;
                hash = (53 * hash) + getRealsList().hashCode();
            }
            hash = (37 * hash) + CNCT_COUNT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getCnctCount());
            hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsPush());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every overload below feeds the static PARSER, the same way as Real's parseFrom methods.
         */
        public static NetInflowCnctResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static NetInflowCnctResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static NetInflowCnctResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static NetInflowCnctResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream forms let a stream's IOException surface unwrapped.
         */
        public static NetInflowCnctResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static NetInflowCnctResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then one response, so responses can be stacked in one
         * stream.
         */
        public static NetInflowCnctResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static NetInflowCnctResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static NetInflowCnctResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static NetInflowCnctResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // An empty builder, started from the shared default instance.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(NetInflowCnctResponse prototype) {
            // Copies the prototype's non-empty list and non-default scalars into an empty builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The default instance needs no merge; any other response is merged into a new
            // builder.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // A builder with a parent reports its changes upward.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * <pre>
         * b 这个是返回协议
         * </pre>
         *
         * Protobuf type {@code com.model.proto.inflow.NetInflowCnctResponse}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements
                // @@protoc_insertion_point(builder_implements:com.model.proto.inflow.NetInflowCnctResponse)
                NetInflowCnctResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return NetInflowCnct.internal_static_com_model_proto_inflow_NetInflowCnctResponse_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Same accessor table as the message, binding reflective access to this builder's
                // methods.
                return NetInflowCnct.internal_static_com_model_proto_inflow_NetInflowCnctResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                NetInflowCnctResponse.class,
                                NetInflowCnct.NetInflowCnctResponse.Builder.class);
            }

            // Construct using com.model.proto.inflow.NetInflowCnct.NetInflowCnctResponse.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                // Registers the parent before the optional eager field-builder setup.
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // When the library flag alwaysUseFieldBuilders is set, the nested field builder is
                // created at once; otherwise the builder keeps a plain list until a method such as
                // getRealsBuilder needs one.
                if (NetInflowCnct.NetInflowCnctResponse.alwaysUseFieldBuilders) {
                    getRealsFieldBuilder();
                }
            }
            @Override
            public Builder clear() {
                // The list can live in one of two places, reals_ or realsBuilder_, so clearing
                // must go through whichever one is active.
                super.clear();
                if (realsBuilder_ == null) {
                    reals_ = Collections.emptyList();
                    // Clearing bit 0 marks reals_ as not owned, so the next add copies it into a
                    // new ArrayList instead of writing into the shared empty list.
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    realsBuilder_.clear();
                }
                cnctCount_ = 0L;

                isPush_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return NetInflowCnct.internal_static_com_model_proto_inflow_NetInflowCnctResponse_descriptor;
            }

            @Override
            public NetInflowCnctResponse getDefaultInstanceForType() {
                return NetInflowCnct.NetInflowCnctResponse.getDefaultInstance();
            }

            @Override
            public NetInflowCnctResponse build() {
                // No required fields, so the check always passes and build returns the same as
                // buildPartial.
                NetInflowCnctResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public NetInflowCnctResponse buildPartial() {
                // Hands the current list to the new message, freezing it first when the builder
                // owns it, and copies the two scalars.
                NetInflowCnctResponse result = new NetInflowCnctResponse(this);
                int from_bitField0_ = bitField0_;
                if (realsBuilder_ == null) {
                    // When the builder owns a mutable list, it is wrapped and ownership is
                    // dropped, so a later add copies instead of changing the list the message now
                    // holds. For example, addReals(a) then build() gives a message with [a]; a
                    // later addReals(b) copies first, so the builder holds [a, b] and the message
                    // still holds [a].
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        reals_ = Collections.unmodifiableList(reals_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.reals_ = reals_;
                } else {
                    // In field-builder mode the nested builders are built into an immutable list
                    // of Real.
                    result.reals_ = realsBuilder_.build();
                }
                result.cnctCount_ = cnctCount_;
                result.isPush_ = isPush_;
                // The message does not use this bit field, so it is reset to zero.
                result.bitField0_ = 0;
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
                // Another response takes the typed merge; other messages use the superclass's
                // reflective merge.
                if (other instanceof NetInflowCnctResponse) {
                    return mergeFrom((NetInflowCnctResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges another response: its Reals are appended after this builder's own, and each
             * scalar is copied only when it is not at its default. For example, a builder holding
             * [a] with CnctCount 4, merged with [b, c] and CnctCount 0, ends with [a, b, c] and
             * CnctCount 4.
             */
            public Builder mergeFrom(NetInflowCnctResponse other) {
                if (other == NetInflowCnct.NetInflowCnctResponse.getDefaultInstance()) {
                    return this;
                }
                if (realsBuilder_ == null) {
                    if (!other.reals_.isEmpty()) {
                        // When this builder's list is empty, the other message's immutable list is
                        // shared instead of copied, and bit 0 is cleared so any later edit copies
                        // it first.
                        if (reals_.isEmpty()) {
                            reals_ = other.reals_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Otherwise the list is made owned and mutable before the other's
                            // entries are appended in order.
                            ensureRealsIsMutable();
                            reals_.addAll(other.reals_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.reals_.isEmpty()) {
                        // An empty field builder is disposed of and the builder returns to list
                        // mode, sharing the other's list; a new field builder is created only when
                        // the library flag asks for it.
                        if (realsBuilder_.isEmpty()) {
                            realsBuilder_.dispose();
                            realsBuilder_ = null;
                            reals_ = other.reals_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            realsBuilder_ =
                                    NetInflowCnct.NetInflowCnctResponse.alwaysUseFieldBuilders ?
                                            getRealsFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends the other's messages in order.
                            realsBuilder_.addAllMessages(other.reals_);
                        }
                    }
                }
                if (other.getCnctCount() != 0L) {
                    setCnctCount(other.getCnctCount());
                }
                if (other.getIsPush() != false) {
                    setIsPush(other.getIsPush());
                }
                // Notifies any parent once per merge of a non-default response.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so the builder is always ready to build.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a whole response and merges it; if parsing fails, the unfinished message
                // is still merged in finally, so Reals read before the error are appended while
                // the exception propagates.
                NetInflowCnctResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NetInflowCnctResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0 is set only while reals_ is a mutable ArrayList that this builder alone owns.
             */
            private int bitField0_;

            /**
             * Starts as the shared immutable empty list; it must never be modified while bit 0 is
             * clear.
             */
            private List<Real> reals_ = Collections.emptyList();
            private void ensureRealsIsMutable() {
                // Copy-on-write: the first change copies the current entries, which may belong to
                // a built or merged message, into a new ArrayList and marks it owned.
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    reals_ = new ArrayList<Real>(reals_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null in list mode; once getRealsFieldBuilder creates it, it owns the entries and
             * reals_ is set to null, which is why every list method below branches on it.
             */
            private RepeatedFieldBuilderV3<
                    Real, Real.Builder, RealOrBuilder> realsBuilder_;

            /**
             * <repeated .com.model.proto.inflow.Real Reals = 1;
             */
            public List<Real> getRealsList() {
                if (realsBuilder_ == null) {
                    // Returns a read-only view so callers cannot change the list without going
                    // through ensureRealsIsMutable.
                    return Collections.unmodifiableList(reals_);
                } else {
                    return realsBuilder_.getMessageList();
                }
            }
            /**
             * <repeated .com.model.proto.inflow.Real Reals = 1;
             */
            public int getRealsCount() {
                if (realsBuilder_ == null) {
                    return reals_.size();
                } else {
                    return realsBuilder_.getCount();
                }
            }
            /**
             * <repeated .com.model.proto.inflow.Real Reals = 1;
             */
            public Real getReals(int index) {
                if (realsBuilder_ == null) {
                    return reals_.get(index);
                } else {
                    return realsBuilder_.getMessage(index);
                }
            }
            /**
             * <repeated .com.model.proto.inflow.Real Reals = 1;
             */
            public Builder setReals(
                    int index, Real value) {
                if (realsBuilder_ == null) {
                    // Null is rejected before the list is copied or changed.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Copies first if the list is shared, then replaces the entry; an index
                    // outside the list throws from set.
                    ensureRealsIsMutable();
                    reals_.set(index, value);
                    onChanged();
                } else {
                    realsBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <repeated .com.model.proto.inflow.Real Reals = 1;
             */
            public Builder setReals(
                    int index, Real.Builder builderForValue) {
                if (realsBuilder_ == null) {
                    ensureRealsIsMutable();
                    // builderForValue is built now, so later changes to that builder do not reach
                    // the stored Real.
                    reals_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    realsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <repeated .com.model.proto.inflow.Real Reals = 1;
             */
            public Builder addReals(Real value) {
                if (realsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Copies a shared list before appending, so a message built earlier keeps its
                    // own entries.
                    ensureRealsIsMutable();
                    reals_.add(value);
                    onChanged();
                } else {
                    realsBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <repeated .com.model.proto.inflow.Real Reals = 1;
             */
            public Builder addReals(
                    int index, Real value) {
                if (realsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRealsIsMutable();
                    // Valid positions are 0 through the current size; inserting shifts later
                    // entries one place toward the end.
                    reals_.add(index, value);
                    onChanged();
                } else {
                    realsBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <repeated .com.model.proto.inflow.Real Reals = 1;
             */
            public Builder addReals(
                    Real.Builder builderForValue) {
                if (realsBuilder_ == null) {
                    ensureRealsIsMutable();
                    // The given builder is built at this point; the stored Real is a snapshot of
                    // it.
                    reals_.add(builderForValue.build());
                    onChanged();
                } else {
                    realsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <repeated .com.model.proto.inflow.Real Reals = 1;
             */
            public Builder addReals(
                    int index, Real.Builder builderForValue) {
                if (realsBuilder_ == null) {
                    ensureRealsIsMutable();
                    reals_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    realsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <repeated .com.model.proto.inflow.Real Reals = 1;
             */
            public Builder addAllReals(
                    Iterable<? extends Real> values) {
                if (realsBuilder_ == null) {
                    ensureRealsIsMutable();
                    // Appends each element of values in iteration order after making the list
                    // owned.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, reals_);
                    onChanged();
                } else {
                    realsBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <repeated .com.model.proto.inflow.Real Reals = 1;
             */
            public Builder clearReals() {
                if (realsBuilder_ == null) {
                    // Returns to the shared empty list and drops ownership, rather than clearing a
                    // list that a built message may share.
                    reals_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    realsBuilder_.clear();
                }
                return this;
            }
            /**
             * <repeated .com.model.proto.inflow.Real Reals = 1;
             */
            public Builder removeReals(int index) {
                if (realsBuilder_ == null) {
                    ensureRealsIsMutable();
                    // Removing at an index outside the list throws from remove; later entries
                    // shift one place toward the start.
                    reals_.remove(index);
                    onChanged();
                } else {
                    realsBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <repeated .com.model.proto.inflow.Real Reals = 1;
             */
            public Real.Builder getRealsBuilder(
                    int index) {
                // Switches this builder into field-builder mode for good; edits made through the
                // returned Real.Builder show up in this builder and in later builds.
                return getRealsFieldBuilder().getBuilder(index);
            }
            /**
             * <repeated .com.model.proto.inflow.Real Reals = 1;
             */
            public RealOrBuilder getRealsOrBuilder(
                    int index) {
                if (realsBuilder_ == null) {
                    // In list mode the stored Real is returned, since it implements RealOrBuilder.
                    return reals_.get(index);  } else {
                    return realsBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <repeated .com.model.proto.inflow.Real Reals = 1;
             */
            public List<? extends RealOrBuilder>
            getRealsOrBuilderList() {
                if (realsBuilder_ != null) {
                    // In field-builder mode each entry is either a built Real or a live
                    // Real.Builder, both readable through the interface.
                    return realsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(reals_);
                }
            }
            /**
             * <repeated .com.model.proto.inflow.Real Reals = 1;
             */
            public Real.Builder addRealsBuilder() {
                // Appends a new entry started from Real's default instance and returns its builder
                // for editing in place.
                return getRealsFieldBuilder().addBuilder(
                        Real.getDefaultInstance());
            }
            /**
             * <repeated .com.model.proto.inflow.Real Reals = 1;
             */
            public Real.Builder addRealsBuilder(
                    int index) {
                // Inserts a new default entry at index and returns its builder; entries after it
                // shift back by one.
                return getRealsFieldBuilder().addBuilder(
                        index, Real.getDefaultInstance());
            }
            /**
             * <repeated .com.model.proto.inflow.Real Reals = 1;
             */
            public List<Real.Builder>
            getRealsBuilderList() {
                // Returns live builders for every entry, switching to field-builder mode if
                // needed.
                return getRealsFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilderV3<
                    Real, Real.Builder, RealOrBuilder>
            getRealsFieldBuilder() {
                // Created lazily from the current list, passing whether this builder owns it so a
                // shared list can be copied before change, the parent for change reports, and
                // whether the builder is currently clean.
                if (realsBuilder_ == null) {
                    realsBuilder_ = new RepeatedFieldBuilderV3<
                            Real, Real.Builder, RealOrBuilder>(
                            reals_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    // The field builder now holds the entries, so reals_ is dropped to make sure
                    // no code path uses the stale list.
                    reals_ = null;
                }
                return realsBuilder_;
            }

            private long cnctCount_ ;
            /**
             * <pre>
             * 订单流连接数
             * </pre>
             *
             * <code>int64 CnctCount = 2;</code>
             */
            public long getCnctCount() {
                return cnctCount_;
            }
            /**
             * <pre>
             * 订单流连接数
             * </pre>
             *
             * <code>int64 CnctCount = 2;</code>
             */
            public Builder setCnctCount(long value) {

                // Any long is accepted; 0 is the default and will not be written.
                cnctCount_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 订单流连接数
             * </pre>
             *
             * <code>int64 CnctCount = 2;</code>
             */
            public Builder clearCnctCount() {

                cnctCount_ = 0L;
                onChanged();
                return this;
            }

            private boolean isPush_ ;
            /**
             * <pre>
             * 此包数据是否是推送数据
             * </pre>
             *
             * <code>bool IsPush = 3;</code>
             */
            public boolean getIsPush() {
                return isPush_;
            }
            /**
             * <pre>
             * 此包数据是否是推送数据
             * </pre>
             *
             * <code>bool IsPush = 3;</code>
             */
            public Builder setIsPush(boolean value) {

                // false is the default and will not be written.
                isPush_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 此包数据是否是推送数据
             * </pre>
             *
             * <code>bool IsPush = 3;</code>
             */
            public Builder clearIsPush() {

                isPush_ = false;
                onChanged();
                return this;
            }
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Ignores the given set and returns this builder unchanged, so this builder holds
                // no unknown fields.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Likewise ignores the set and leaves the builder as it was.
                return this;
            }


            // @@protoc_insertion_point(builder_scope:com.model.proto.inflow.NetInflowCnctResponse)
        }

        // @@protoc_insertion_point(class_scope:com.model.proto.inflow.NetInflowCnctResponse)
        private static final NetInflowCnctResponse DEFAULT_INSTANCE;
        static {
            // Created once at class initialisation with an empty list and default scalars; it is
            // the shared start point for every builder.
            DEFAULT_INSTANCE = new NetInflowCnctResponse();
        }

        public static NetInflowCnctResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * AbstractParser provides the parse overloads and checks isInitialized after each parse.
         */
        private static final Parser<NetInflowCnctResponse>
                PARSER = new com.google.protobuf.AbstractParser<NetInflowCnctResponse>() {
            @Override
            public NetInflowCnctResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each call reads one response from the current stream position through the
                // private parsing constructor.
                return new NetInflowCnctResponse(input, extensionRegistry);
            }
        };

        public static Parser<NetInflowCnctResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<NetInflowCnctResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public NetInflowCnctResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * The file descriptor is set during the static block below, so it is ready once this class is
     * initialised.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final because it is assigned inside the assigner callback rather than directly in the
     * static block.
     */
    private static  Descriptors.FileDescriptor
            descriptor;
    /**
     * Descriptor and accessor table for each message, assigned once in the static block and read
     * by the getDescriptor and internalGetFieldAccessorTable methods.
     */
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_inflow_Real_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_inflow_Real_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_inflow_NetInflowCnctResponse_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_inflow_NetInflowCnctResponse_fieldAccessorTable;

    static {
        // The serialised file descriptor in protobuf binary form, held as escaped Java string
        // literals joined with +; editing it by hand can produce a descriptor that fails to build
        // during class initialisation.
        String[] descriptorData = {
                "\n\023NetInflowCnct.proto\022\026com.model.proto.i" +
                "nflow\"z\n\004Real\022\021\n\tprod_code\030\001 \001(\t\022\021\n\tprod" +
                "_name\030\002 \001(\t\022\025\n\rquote_balance\030\003 \001(\003\022\022\n\nne" +
                "t_inflow\030\004 \001(\003\022\r\n\005index\030\005 \001(\003\022\022\n\nis_holi" +
                "day\030\006 \001(\010\"i\n\025NetInflowCnctResponse\022+\n\005re" +
                "als\030\001 \003(\0132\034.com.model.proto.inflow.Real\022" +
                "\022\n\ncnct_count\030\002 \001(\003\022\017\n\007is_push\030\003 \001(\010B\017B\r" +
                "NetInflowCnctb\006proto3"
        };
        // The callback receives the built file descriptor and stores it; returning null means no
        // extension registry is needed for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor from the serialised data with an empty dependency array and
        // then calls the assigner, so descriptor is set before the lines below read it.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // Message types are indexed in the order the descriptor declares them; using the wrong
        // index would bind the wrong descriptor to a class.
        internal_static_com_model_proto_inflow_Real_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are joined with Get, Set and similar prefixes to find accessors by reflection,
        // e.g. "ProdCode" leads to getProdCode and setProdCode; they must match the method names
        // exactly and follow field order.
        internal_static_com_model_proto_inflow_Real_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_inflow_Real_descriptor,
                new String[] { "ProdCode", "ProdName", "QuoteBalance", "NetInflow", "Index", "IsHoliday", });
        internal_static_com_model_proto_inflow_NetInflowCnctResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Same binding for the response; "Reals" is matched to the repeated accessors such as
        // getRealsList and getRealsCount, and "CnctCount" and "IsPush" to the scalar getters and
        // setters.
        internal_static_com_model_proto_inflow_NetInflowCnctResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_inflow_NetInflowCnctResponse_descriptor,
                new String[] { "Reals", "CnctCount", "IsPush", });
    }

    // @@protoc_insertion_point(outer_class_scope)
}
