/*
 * Defines two protocol-buffer message types and a builder for each: a record with one string field
 * and five double fields, and a response with a string code, a repeated list of those records and
 * a boolean flag. The outer class's static block builds the schema descriptor from embedded
 * serialized data. Both message classes take their descriptors and reflection accessor tables from
 * that descriptor, so this class must finish initializing before either message is used. Messages
 * come from PARSER, through a private stream constructor, or from a Builder through buildPartial
 * and mergeFrom, and are not changed after that apart from caching string forms. Writing follows
 * proto3 rules: fields that hold their default value are left out, and unrecognized fields are
 * skipped on read and not kept.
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

public final class SjnPb {
    /**
     * Set once, by the assigner in the static block, to the root descriptor built from
     * descriptorData. getDescriptor returns it, so it stays null until that block has run.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor of the first message type in the file, which the sjn class reports as its own.
     * The index order used in the static block is what ties each of these constants to its class.
     */
    private static final Descriptors.Descriptor internal_static_com_model_proto_sjn_descriptor;
    /**
     * Maps field names to the reflective getters and setters of sjn and sjn.Builder. Each
     * message's internalGetFieldAccessorTable finishes binding it to the classes on first use.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_sjn_fieldAccessorTable;
    /**
     * Descriptor of the second message type in the file, which SjnResponse and its Builder report
     * as their own.
     */
    private static final Descriptors.Descriptor internal_static_com_model_proto_SjnResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_SjnResponse_fieldAccessorTable;

    static {
        // Serialized form of the schema file, split into string pieces that the library joins and
        // parses. It must agree with the field numbers, wire tags and names used by the
        // hand-written parse and write code below, so a schema change means regenerating the whole
        // class together rather than editing this data alone.
        String[] descriptorData = {
            "\n\013SjnPb.proto\022\017com.model.proto\"j\n\003sjn\022\020\n" +
            "\010min_time\030\001 \001(\t\022\024\n\014integral_sum\030\002 \001(\001\022\027\n" +
            "\017meet_conditions\030\003 \001(\001\022\n\n\002a1\030\004 \001(\001\022\n\n\002b1" +
            "\030\005 \001(\001\022\n\n\002c1\030\006 \001(\001\"V\n\013SjnResponse\022\022\n\nsto" +
            "ck_code\030\001 \001(\t\022\"\n\004sjns\030\002 \003(\0132\024.com.model." +
            "proto.sjn\022\017\n\007is_push\030\003 \001(\010B\007B\005SjnPbb\006pro" +
            "to3"
        };
        // The library calls this back with the built descriptor. Storing it here is what makes
        // getDescriptor return non-null, and returning null tells the library that no extension
        // registry is needed for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the descriptor with an empty dependency array, then runs the assigner, all before
        // the lines below call getDescriptor.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[0], assigner);
        // Message types are listed in file order, so index 0 is the record type and index 1 the
        // response. Swapping the indexes would bind each class to the other type's fields.
        internal_static_com_model_proto_sjn_descriptor = getDescriptor().getMessageTypes().get(0);
        // The entries are camel-case field names in field-number order. The accessor table looks
        // up methods such as getMinTime and setMinTime from them, so each name must match a getter
        // and setter declared in sjn and sjn.Builder.
        internal_static_com_model_proto_sjn_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_sjn_descriptor,
                new String[]{"MinTime", "IntegralSum", "MeetConditions", "A1", "B1", "C1"});
        internal_static_com_model_proto_SjnResponse_descriptor = getDescriptor().getMessageTypes().get(1);
        // Same binding for the response: StockCode, Sjns and IsPush stand for field numbers 1, 2
        // and 3 and must match the getters and setters of SjnResponse and its Builder.
        internal_static_com_model_proto_SjnResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_SjnResponse_descriptor,
                new String[]{"StockCode", "Sjns", "IsPush"});
    }

    /**
     * The class only holds static members, so no instance is ever created.
     */
    private SjnPb() {  }

    /**
     * Forwards to the lite overload, whose body is empty, so the registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Returns the descriptor stored by the static block. The nested classes reach it through the
     * internal_static constants set from it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Response message holding a stock code string (field 1), a list of sjn records (field 2) and
     * a push flag (field 3). Instances come from the builder, from PARSER or from
     * DEFAULT_INSTANCE.
     */
    public static final class SjnResponse extends
            GeneratedMessageV3 implements
            SjnResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use SjnResponse.newBuilder() to construct.
        private SjnResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Sets proto3 defaults. DEFAULT_INSTANCE uses this, and so does the stream constructor as
         * its starting state, so fields absent from the input keep these values.
         */
        private SjnResponse() {
            stockCode_ = "";
            sjns_ = Collections.emptyList();
            isPush_ = false;
        }

        /**
         * Unknown fields are not kept: this returns the shared empty set, and the parse loop below
         * discards unrecognized tags through skipField.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Parsing constructor called only by PARSER. It reads tags until the input ends or
         * skipField reports an end-group tag. Each tag is (field number << 3) | wire type: 10 is
         * field 1 length-delimited, 18 is field 2 length-delimited and 24 is field 3 varint. A
         * scalar field seen twice keeps its last value, while each sjns occurrence is appended.
         */
        private SjnResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bit 0x2 records that sjns_ has been replaced by a fresh ArrayList during this parse.
            // Without it the first entry would be added to the shared immutable empty list and
            // fail.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the message.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown field numbers, and known numbers arriving with an unexpected
                            // wire type, reach this branch and their bytes are skipped. A false
                            // result means an end-group tag, which also ends the message.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // Throws InvalidProtocolBufferException when the bytes are not valid
                            // UTF-8, and the catch below attaches the partly read message.
                            stockCode_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 18: {
                            // The list is created only on the first entry, so a response with no
                            // entries keeps the empty list set by the no-argument constructor.
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                sjns_ = new ArrayList<sjn>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // Each entry is a nested length-delimited message, read by sjn's own
                            // parser within the length that precedes it.
                            sjns_.add(
                                    input.readMessage(sjn.parser(), extensionRegistry));
                            break;
                        }
                        case 24: {

                            // readBool treats any nonzero varint as true.
                            isPush_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can still merge whatever
                // was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain stream failures are wrapped in the protobuf exception type and carry the
                // same partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so the list seen by callers, including through
                // an unfinished message, is read-only.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    sjns_ = Collections.unmodifiableList(sjns_);
                }
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return SjnPb.internal_static_com_model_proto_SjnResponse_descriptor;
        }

        /**
         * Binds the reflection table to this class and its Builder on the first call, and later
         * calls reuse that binding.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SjnPb.internal_static_com_model_proto_SjnResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SjnResponse.class, Builder.class);
        }

        private int bitField0_;
        public static final int STOCK_CODE_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. The two getters below swap it to whichever form
         * was last asked for and cache the conversion, and volatile makes a swapped value visible
         * in full to other threads.
         */
        private volatile Object stockCode_;

        /**
         * <code>string stock_code = 1;</code>
         * @return The stockCode.
         */
        @Override
        public String getStockCode() {
            // Parsed values arrive as String, so this is the usual branch; a ByteString arrives
            // only from a builder that was holding bytes when it built.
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
         * @return The bytes for stockCode.
         */
        @Override
        public ByteString
        getStockCodeBytes() {
            // Converts once and caches the UTF-8 bytes. writeTo and getSerializedSize both call
            // this, so the string is encoded once for both.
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

        public static final int SJNS_FIELD_NUMBER = 2;
        /**
         * Set by the parser and by buildPartial, and returned by the getters below without
         * copying.
         */
        private List<sjn> sjns_;
        /**
         * <code>repeated .com.model.proto.sjn sjns = 2;</code>
         */
        @Override
        public List<sjn> getSjnsList() {
            return sjns_;
        }
        /**
         * <code>repeated .com.model.proto.sjn sjns = 2;</code>
         */
        @Override
        public List<? extends sjnOrBuilder>
        getSjnsOrBuilderList() {
            // The same list, typed as the read view, since each sjn implements sjnOrBuilder.
            return sjns_;
        }
        /**
         * <code>repeated .com.model.proto.sjn sjns = 2;</code>
         */
        @Override
        public int getSjnsCount() {
            return sjns_.size();
        }
        /**
         * <code>repeated .com.model.proto.sjn sjns = 2;</code>
         */
        @Override
        public sjn getSjns(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getSjnsCount() - 1.
            return sjns_.get(index);
        }
        /**
         * <code>repeated .com.model.proto.sjn sjns = 2;</code>
         */
        @Override
        public sjnOrBuilder getSjnsOrBuilder(
                int index) {
            return sjns_.get(index);
        }

        public static final int IS_PUSH_FIELD_NUMBER = 3;
        private boolean isPush_;
        /**
         * <code>bool is_push = 3;</code>
         * @return The isPush.
         */
        @Override
        public boolean getIsPush() {
            return isPush_;
        }

        /**
         * Cache for isInitialized: -1 means not yet checked, 1 means initialized and 0 means not.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * No field is required, so the first call stores 1 and every call returns true.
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
         * Writes fields in field-number order and leaves out defaults. An empty stock code, an
         * empty list or a false flag produces no bytes, so DEFAULT_INSTANCE writes zero bytes.
         * getSerializedSize uses the same tests, and the two must stay in step or length prefixes
         * written by callers would be wrong.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Tests emptiness on the byte form, which also caches those bytes for writeString on
            // the next line.
            if (!getStockCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, stockCode_);
            }
            for (int i = 0; i < sjns_.size(); i++) {
                // Each entry is written as tag 18, its length, then its own bytes.
                output.writeMessage(2, sjns_.get(i));
            }
            if (isPush_) {
                output.writeBool(3, isPush_);
            }
        }

        /**
         * Computed once and kept in memoizedSize, where -1 means not yet computed. Example: stock
         * code "AB", no entries, flag true gives 1 tag byte + 1 length byte + 2 bytes for field 1,
         * then 1 tag byte + 1 value byte for field 3, so 6.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getStockCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, stockCode_);
            }
            for (int i = 0; i < sjns_.size(); i++) {
                // computeMessageSize counts the tag, the length prefix and the entry's own size,
                // and each entry caches its own size.
                size += CodedOutputStream
                        .computeMessageSize(2, sjns_.get(i));
            }
            if (isPush_) {
                size += CodedOutputStream
                        .computeBoolSize(3, isPush_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Compares field values, not identity. An object of another type falls back to the
         * superclass comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SjnResponse)) {
                return super.equals(obj);
            }
            SjnResponse other = (SjnResponse) obj;

            if (!getStockCode()
                    .equals(other.getStockCode())) return false;
            // List equality goes element by element through sjn.equals, so the same entries in a
            // different order are not equal.
            if (!getSjnsList()
                    .equals(other.getSjnsList())) return false;
            if (getIsPush()
                    != other.getIsPush()) return false;
            return true;
        }

        /**
         * Mixes the descriptor and each field number and value with fixed primes, and caches the
         * result in memoizedHashCode. Zero means not yet computed, so a message whose hash comes
         * out as 0 is recomputed on every call.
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
            // The list term is added only for a non-empty list; two empty lists are equal, so
            // equals and hashCode still agree.
            if (getSjnsCount() > 0) {
                hash = (37 * hash) + SJNS_FIELD_NUMBER;
                hash = (53 * hash) + getSjnsList().hashCode();
            }
            hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsPush());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload goes through PARSER and the stream constructor. The byte-array
         * and ByteString forms throw InvalidProtocolBufferException for malformed input.
         */
        public static SjnResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SjnResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SjnResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SjnResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream forms declare IOException, so failures of the underlying stream reach the caller
         * as IOException.
         */
        public static SjnResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static SjnResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Delimited forms first read a varint length and then parse only that many bytes, so
         * several messages can follow one another in one stream.
         */
        public static SjnResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static SjnResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static SjnResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static SjnResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * DEFAULT_INSTANCE.toBuilder returns a blank Builder without merging anything.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype's non-default fields into a fresh builder through the typed
         * mergeFrom.
         */
        public static Builder newBuilder(SjnResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * Merging is skipped for the default instance because it holds only defaults.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder that reports its changes to a parent builder, for editing this message
         * while it is nested inside another message's builder.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code com.model.proto.SjnResponse}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SjnResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SjnPb.internal_static_com_model_proto_SjnResponse_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SjnPb.internal_static_com_model_proto_SjnResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SjnResponse.class, Builder.class);
            }

            /**
             * The constructors may switch the list to the field-builder form at once, depending on
             * the library flag checked below.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the library's alwaysUseFieldBuilders flag is set, the list is moved into a
             * RepeatedFieldBuilderV3 right away instead of on first nested edit.
             */
            private void maybeForceBuilderInitialization() {
                if (SjnResponse.alwaysUseFieldBuilders) {
                    getSjnsFieldBuilder();
                }
            }
            /**
             * Resets every field to its default. The list reset depends on which form is in use,
             * and clearing bit 0x2 marks the empty list as shared so the next add copies it first.
             */
            @Override
            public Builder clear() {
                super.clear();
                stockCode_ = "";

                if (sjnsBuilder_ == null) {
                    sjns_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    sjnsBuilder_.clear();
                }
                isPush_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SjnPb.internal_static_com_model_proto_SjnResponse_descriptor;
            }

            @Override
            public SjnResponse getDefaultInstanceForType() {
                return SjnResponse.getDefaultInstance();
            }

            /**
             * buildPartial plus an isInitialized check. Message isInitialized returns true, so no
             * exception is thrown here.
             */
            @Override
            public SjnResponse build() {
                SjnResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the builder's fields into a new message. In list form the list is wrapped
             * read-only and bit 0x2 is cleared, so message and builder share it until the
             * builder's next change, which copies it first. Edits made through the builder after
             * this call therefore do not reach the returned message.
             */
            @Override
            public SjnResponse buildPartial() {
                SjnResponse result = new SjnResponse(this);
                int from_bitField0_ = bitField0_;
                // The string is copied in whatever form, String or ByteString, the builder
                // currently holds.
                result.stockCode_ = stockCode_;
                if (sjnsBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        sjns_ = Collections.unmodifiableList(sjns_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.sjns_ = sjns_;
                } else {
                    // In field-builder form the library assembles the list from its stored
                    // messages and nested builders.
                    result.sjns_ = sjnsBuilder_.build();
                }
                result.isPush_ = isPush_;
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            /**
             * These overrides only call the superclass and narrow the return type to Builder so
             * calls can be chained.
             */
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
            /**
             * Uses the typed merge for the same message type. Other messages go through the
             * superclass's reflective merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SjnResponse) {
                    return mergeFrom((SjnResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Proto3 merge: a non-empty code and a true flag overwrite, an empty code and false
             * leave the builder as it is, and entries are appended. Example: a builder with code
             * "A", two entries and flag true, merged with a message with code "", one entry and
             * flag false, ends with "A", three entries and flag true.
             */
            public Builder mergeFrom(SjnResponse other) {
                // The default instance has nothing to contribute, so the merge returns at once.
                if (other == SjnResponse.getDefaultInstance()) return this;
                if (!other.getStockCode().isEmpty()) {
                    stockCode_ = other.stockCode_;
                    onChanged();
                }
                if (sjnsBuilder_ == null) {
                    if (!other.sjns_.isEmpty()) {
                        // When the builder has no entries it adopts the other message's read-only
                        // list instead of copying, and clearing bit 0x2 makes ensureSjnsIsMutable
                        // copy it before any later change.
                        if (sjns_.isEmpty()) {
                            sjns_ = other.sjns_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            // Otherwise the list is first made a private ArrayList, if it is not
                            // one yet, and the entries are appended.
                            ensureSjnsIsMutable();
                            sjns_.addAll(other.sjns_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.sjns_.isEmpty()) {
                        // An empty field builder is disposed and replaced by the other message's
                        // list. A new field builder is created only if alwaysUseFieldBuilders
                        // demands it, which avoids wrapping every entry in its own builder.
                        if (sjnsBuilder_.isEmpty()) {
                            sjnsBuilder_.dispose();
                            sjnsBuilder_ = null;
                            sjns_ = other.sjns_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            sjnsBuilder_ =
                                    SjnResponse.alwaysUseFieldBuilders ?
                                            getSjnsFieldBuilder() : null;
                        } else {
                            sjnsBuilder_.addAllMessages(other.sjns_);
                        }
                    }
                }
                // False is the default and cannot be told apart from unset, so it never overwrites
                // a true flag.
                if (other.getIsPush() != false) {
                    setIsPush(other.getIsPush());
                }
                onChanged();
                return this;
            }

            /**
             * No field is required, so a builder always counts as initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message from the stream, then merges it. On a parse error the part
             * read so far is still merged in the finally block before the exception propagates,
             * unwrapped to the underlying IOException when there is one. The builder can therefore
             * hold partial data after a throw.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SjnResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SjnResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x2 is set only while sjns_ is a private ArrayList this builder may change. When
             * it is clear, sjns_ may be shared with a built message or the default list and must
             * be copied before any change.
             */
            private int bitField0_;

            /**
             * String or ByteString, as in the message. setStockCodeBytes stores bytes only after a
             * UTF-8 check, so a later conversion to String gets valid input.
             */
            private Object stockCode_ = "";
            /**
             * <code>string stock_code = 1;</code>
             * @return The stockCode.
             */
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

            /**
             * <code>string stock_code = 1;</code>
             * @return The bytes for stockCode.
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
             * @param value The stockCode to set.
             * @return This builder for chaining.
             */
            public Builder setStockCode(
                    String value) {
                // Null is rejected with NullPointerException; clearStockCode restores the empty
                // string.
                if (value == null) {
                    throw new NullPointerException();
                }

                stockCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string stock_code = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearStockCode() {

                // The default instance's code is the empty string set by its no-argument
                // constructor.
                stockCode_ = getDefaultInstance().getStockCode();
                onChanged();
                return this;
            }

            /**
             * <code>string stock_code = 1;</code>
             * @param value The bytes for stockCode to set.
             * @return This builder for chaining.
             */
            public Builder setStockCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws when the bytes are not valid UTF-8, so the field never holds bytes that
                // would fail the UTF-8 check on parse.
                checkByteStringIsUtf8(value);

                stockCode_ = value;
                onChanged();
                return this;
            }

            /**
             * Plain-list form of the entries. It starts as the shared immutable empty list and
             * becomes null once getSjnsFieldBuilder moves the entries into sjnsBuilder_.
             */
            private List<sjn> sjns_ = Collections.emptyList();
            /**
             * Copy-on-write step: the first change after construction, clear, buildPartial or
             * adopting another message's list copies the entries into a new ArrayList and sets bit
             * 0x2, and later changes reuse that copy.
             */
            private void ensureSjnsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    sjns_ = new ArrayList<sjn>(sjns_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Created lazily by getSjnsFieldBuilder. When it is non-null every list method below
             * goes through it instead of sjns_.
             */
            private RepeatedFieldBuilderV3<
                    sjn, sjn.Builder, sjnOrBuilder> sjnsBuilder_;

            /**
             * <code>repeated .com.model.proto.sjn sjns = 2;</code>
             */
            public List<sjn> getSjnsList() {
                // Wrapped read-only so callers cannot change the list without going through
                // ensureSjnsIsMutable.
                if (sjnsBuilder_ == null) {
                    return Collections.unmodifiableList(sjns_);
                } else {
                    return sjnsBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .com.model.proto.sjn sjns = 2;</code>
             */
            public int getSjnsCount() {
                if (sjnsBuilder_ == null) {
                    return sjns_.size();
                } else {
                    return sjnsBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .com.model.proto.sjn sjns = 2;</code>
             */
            public sjn getSjns(int index) {
                if (sjnsBuilder_ == null) {
                    return sjns_.get(index);
                } else {
                    return sjnsBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .com.model.proto.sjn sjns = 2;</code>
             */
            public Builder setSjns(
                    int index, sjn value) {
                // In list form a null value is rejected here; in field-builder form the value is
                // handed to sjnsBuilder_. set throws IndexOutOfBoundsException for an index
                // outside the current entries.
                if (sjnsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSjnsIsMutable();
                    sjns_.set(index, value);
                    onChanged();
                } else {
                    sjnsBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .com.model.proto.sjn sjns = 2;</code>
             */
            public Builder setSjns(
                    int index, sjn.Builder builderForValue) {
                // build() takes a snapshot of the given builder, so later changes to that builder
                // do not reach this list.
                if (sjnsBuilder_ == null) {
                    ensureSjnsIsMutable();
                    sjns_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    sjnsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .com.model.proto.sjn sjns = 2;</code>
             */
            public Builder addSjns(sjn value) {
                // Appends at the end; null is rejected in list form.
                if (sjnsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSjnsIsMutable();
                    sjns_.add(value);
                    onChanged();
                } else {
                    sjnsBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .com.model.proto.sjn sjns = 2;</code>
             */
            public Builder addSjns(
                    int index, sjn value) {
                // Inserts at the index and shifts later entries up. The index may range from 0 to
                // the current count, where the count itself appends.
                if (sjnsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSjnsIsMutable();
                    sjns_.add(index, value);
                    onChanged();
                } else {
                    sjnsBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .com.model.proto.sjn sjns = 2;</code>
             */
            public Builder addSjns(
                    sjn.Builder builderForValue) {
                if (sjnsBuilder_ == null) {
                    ensureSjnsIsMutable();
                    sjns_.add(builderForValue.build());
                    onChanged();
                } else {
                    sjnsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .com.model.proto.sjn sjns = 2;</code>
             */
            public Builder addSjns(
                    int index, sjn.Builder builderForValue) {
                if (sjnsBuilder_ == null) {
                    ensureSjnsIsMutable();
                    sjns_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    sjnsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .com.model.proto.sjn sjns = 2;</code>
             */
            public Builder addAllSjns(
                    Iterable<? extends sjn> values) {
                // Makes the list private, then appends every value in iteration order.
                if (sjnsBuilder_ == null) {
                    ensureSjnsIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, sjns_);
                    onChanged();
                } else {
                    sjnsBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .com.model.proto.sjn sjns = 2;</code>
             */
            public Builder clearSjns() {
                // In list form this goes back to the shared empty list and clears bit 0x2, instead
                // of emptying a list that a built message may share.
                if (sjnsBuilder_ == null) {
                    sjns_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    sjnsBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .com.model.proto.sjn sjns = 2;</code>
             */
            public Builder removeSjns(int index) {
                // Later entries shift down by one, and an index outside the current entries
                // throws.
                if (sjnsBuilder_ == null) {
                    ensureSjnsIsMutable();
                    sjns_.remove(index);
                    onChanged();
                } else {
                    sjnsBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .com.model.proto.sjn sjns = 2;</code>
             */
            public sjn.Builder getSjnsBuilder(
                    int index) {
                // Switches this builder to field-builder form, where it stays unless mergeFrom
                // replaces an empty field builder. Changes made through the returned builder show
                // up in this builder's entries.
                return getSjnsFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .com.model.proto.sjn sjns = 2;</code>
             */
            public sjnOrBuilder getSjnsOrBuilder(
                    int index) {
                // Without a field builder the stored message itself is returned, since each sjn is
                // also a read view.
                if (sjnsBuilder_ == null) {
                    return sjns_.get(index);  } else {
                    return sjnsBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .com.model.proto.sjn sjns = 2;</code>
             */
            public List<? extends sjnOrBuilder>
            getSjnsOrBuilderList() {
                if (sjnsBuilder_ != null) {
                    return sjnsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(sjns_);
                }
            }
            /**
             * <code>repeated .com.model.proto.sjn sjns = 2;</code>
             */
            public sjn.Builder addSjnsBuilder() {
                // Appends a blank entry and returns its builder for editing in place.
                return getSjnsFieldBuilder().addBuilder(
                        sjn.getDefaultInstance());
            }
            /**
             * <code>repeated .com.model.proto.sjn sjns = 2;</code>
             */
            public sjn.Builder addSjnsBuilder(
                    int index) {
                return getSjnsFieldBuilder().addBuilder(
                        index, sjn.getDefaultInstance());
            }
            /**
             * <code>repeated .com.model.proto.sjn sjns = 2;</code>
             */
            public List<sjn.Builder>
            getSjnsBuilderList() {
                return getSjnsFieldBuilder().getBuilderList();
            }
            /**
             * Moves the current list into a new RepeatedFieldBuilderV3. Bit 0x2 tells it whether
             * the list is private to this builder or must be copied before changes, the parent
             * receives change notices, and isClean passes on the builder's current state.
             */
            private RepeatedFieldBuilderV3<
                    sjn, sjn.Builder, sjnOrBuilder>
            getSjnsFieldBuilder() {
                if (sjnsBuilder_ == null) {
                    sjnsBuilder_ = new RepeatedFieldBuilderV3<
                            sjn, sjn.Builder, sjnOrBuilder>(
                            sjns_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    // Nulling the plain list keeps anything from reading or changing a stale copy
                    // after the move.
                    sjns_ = null;
                }
                return sjnsBuilder_;
            }

            /**
             * Defaults to false, the proto3 default for bool.
             */
            private boolean isPush_ ;
            /**
             * <code>bool is_push = 3;</code>
             * @return The isPush.
             */
            @Override
            public boolean getIsPush() {
                return isPush_;
            }
            /**
             * <code>bool is_push = 3;</code>
             * @param value The isPush to set.
             * @return This builder for chaining.
             */
            public Builder setIsPush(boolean value) {

                isPush_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>bool is_push = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearIsPush() {

                isPush_ = false;
                onChanged();
                return this;
            }
            /**
             * Unknown fields are ignored: both methods return the builder unchanged, in line with
             * the message's empty getUnknownFields.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }

        /**
         * Shared instance holding only defaults. newBuilder, toBuilder and mergeFrom compare
         * against it by identity.
         */
        private static final SjnResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new SjnResponse();
        }

        public static SjnResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse builds a new message through the stream constructor. The parseFrom overloads
         * and the parser of any enclosing message all reach it.
         */
        private static final Parser<SjnResponse>
                PARSER = new AbstractParser<SjnResponse>() {
            @Override
            public SjnResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SjnResponse(input, extensionRegistry);
            }
        };

        /**
         * Lets other messages parse this type as a nested field.
         */
        public static Parser<SjnResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<SjnResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public SjnResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Read view shared by SjnResponse and its Builder, so code that only reads can take either.
     */
    public interface SjnResponseOrBuilder extends MessageOrBuilder {
        boolean getIsPush();

        sjn getSjns(int index);

        int getSjnsCount();

        List<sjn> getSjnsList();

        sjnOrBuilder getSjnsOrBuilder(int index);

        List<? extends sjnOrBuilder> getSjnsOrBuilderList();

        String getStockCode();

        ByteString getStockCodeBytes();
    }

    /**
     * Record with a min_time string (field 1) and five doubles, integral_sum, meet_conditions, a1,
     * b1 and c1 (fields 2 to 6). SjnResponse carries a list of these as field 2.
     */
    public static final class sjn extends
            GeneratedMessageV3 implements
            sjnOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use sjn.newBuilder() to construct.
        private sjn(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Proto3 defaults; used by DEFAULT_INSTANCE and as the starting state of the stream
         * constructor.
         */
        private sjn() {
            minTime_ = "";
            integralSum_ = 0.0;
            meetConditions_ = 0.0;
            a1_ = 0.0;
            b1_ = 0.0;
            c1_ = 0.0;
        }

        /**
         * Unknown fields are not kept; the parse loop skips them through skipField.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Parsing constructor called only by PARSER. Tag 10 is field 1 length-delimited. Doubles
         * use wire type 1, fixed 64-bit, so fields 2 to 6 arrive as tags 17, 25, 33, 41 and 49. A
         * double sent with another wire type falls to the default branch and is skipped, and a
         * field seen twice keeps its last value.
         */
        private sjn(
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
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            minTime_ = input.readStringRequireUtf8();
                            break;
                        }
                        // 17 is (2 << 3) | 1, field 2 with the fixed 64-bit wire type.
                        case 17: {

                            // readDouble reads eight bytes in little-endian order.
                            integralSum_ = input.readDouble();
                            break;
                        }
                        case 25: {

                            meetConditions_ = input.readDouble();
                            break;
                        }
                        case 33: {

                            a1_ = input.readDouble();
                            break;
                        }
                        case 41: {

                            b1_ = input.readDouble();
                            break;
                        }
                        case 49: {

                            c1_ = input.readDouble();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read record so a builder's mergeFrom can still merge it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }
        /**
         * Returns the descriptor bound at index 0 of the file.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return SjnPb.internal_static_com_model_proto_sjn_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SjnPb.internal_static_com_model_proto_sjn_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            sjn.class, Builder.class);
        }

        public static final int MIN_TIME_FIELD_NUMBER = 1;
        /**
         * Holds a String or a ByteString and is swapped and cached by the two getters, as with
         * stockCode_ in SjnResponse.
         */
        private volatile Object minTime_;

        @Override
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

        public static final int INTEGRAL_SUM_FIELD_NUMBER = 2;
        private double integralSum_;
        @Override
        public double getIntegralSum() {
            return integralSum_;
        }

        public static final int MEET_CONDITIONS_FIELD_NUMBER = 3;
        private double meetConditions_;
        @Override
        public double getMeetConditions() {
            return meetConditions_;
        }

        public static final int A1_FIELD_NUMBER = 4;
        private double a1_;
        @Override
        public double getA1() {
            return a1_;
        }

        public static final int B1_FIELD_NUMBER = 5;
        private double b1_;
        @Override
        public double getB1() {
            return b1_;
        }

        public static final int C1_FIELD_NUMBER = 6;
        private double c1_;
        @Override
        public double getC1() {
            return c1_;
        }

        /**
         * Cache for isInitialized: -1 means not yet checked, 1 means initialized and 0 means not.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * No field is required, so the first call stores 1 and returns true.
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
         * Writes fields in field-number order, leaving out an empty string and each double equal
         * to 0.0. In Java -0.0 == 0.0, so -0.0 is also left out and reads back as 0.0, while NaN
         * is not equal to 0.0 and is written. Each written double costs 9 bytes: 1 tag byte plus 8
         * value bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getMinTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, minTime_);
            }
            if (integralSum_ != 0.0) {
                output.writeDouble(2, integralSum_);
            }
            if (meetConditions_ != 0.0) {
                output.writeDouble(3, meetConditions_);
            }
            if (a1_ != 0.0) {
                output.writeDouble(4, a1_);
            }
            if (b1_ != 0.0) {
                output.writeDouble(5, b1_);
            }
            if (c1_ != 0.0) {
                output.writeDouble(6, c1_);
            }
        }

        /**
         * Cached in memoizedSize once computed. Example: minTime "abc" and integralSum 1.5, others
         * 0.0, gives 1 tag + 1 length + 3 bytes, plus 1 tag + 8 bytes, so 14.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getMinTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, minTime_);
            }
            if (integralSum_ != 0.0) {
                size += CodedOutputStream
                        .computeDoubleSize(2, integralSum_);
            }
            if (meetConditions_ != 0.0) {
                size += CodedOutputStream
                        .computeDoubleSize(3, meetConditions_);
            }
            if (a1_ != 0.0) {
                size += CodedOutputStream
                        .computeDoubleSize(4, a1_);
            }
            if (b1_ != 0.0) {
                size += CodedOutputStream
                        .computeDoubleSize(5, b1_);
            }
            if (c1_ != 0.0) {
                size += CodedOutputStream
                        .computeDoubleSize(6, c1_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Doubles are compared by bit pattern through doubleToLongBits, so two NaN values are
         * equal while 0.0 and -0.0 are not. This matches hashCode, which hashes the same bit
         * patterns.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof sjn)) {
                return super.equals(obj);
            }
            sjn other = (sjn) obj;

            if (!getMinTime()
                    .equals(other.getMinTime())) return false;
            if (Double.doubleToLongBits(getIntegralSum())
                    != Double.doubleToLongBits(other.getIntegralSum())) return false;
            if (Double.doubleToLongBits(getMeetConditions())
                    != Double.doubleToLongBits(other.getMeetConditions())) return false;
            if (Double.doubleToLongBits(getA1())
                    != Double.doubleToLongBits(other.getA1())) return false;
            if (Double.doubleToLongBits(getB1())
                    != Double.doubleToLongBits(other.getB1())) return false;
            if (Double.doubleToLongBits(getC1())
                    != Double.doubleToLongBits(other.getC1())) return false;
            return true;
        }

        /**
         * Each double is hashed through its bit pattern with Internal.hashLong. The result is
         * cached in memoizedHashCode, where 0 means not yet computed.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + MIN_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getMinTime().hashCode();
            hash = (37 * hash) + INTEGRAL_SUM_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getIntegralSum()));
            hash = (37 * hash) + MEET_CONDITIONS_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getMeetConditions()));
            hash = (37 * hash) + A1_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getA1()));
            hash = (37 * hash) + B1_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getB1()));
            hash = (37 * hash) + C1_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getC1()));
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload goes through PARSER and the stream constructor. The byte forms
         * throw InvalidProtocolBufferException on malformed input.
         */
        public static sjn parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static sjn parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static sjn parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static sjn parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static sjn parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static sjn parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length first and parses only that many bytes, so records can be stored
         * one after another in a stream.
         */
        public static sjn parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static sjn parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static sjn parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static sjn parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * A new builder starts blank from DEFAULT_INSTANCE.toBuilder.
         */
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype's non-default fields into a fresh builder.
         */
        public static Builder newBuilder(sjn prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * Merging is skipped for the default instance because it holds only defaults.
         */
        @Override
        public Builder toBuilder() {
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
         * Protobuf type {@code com.model.proto.sjn}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                sjnOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SjnPb.internal_static_com_model_proto_sjn_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SjnPb.internal_static_com_model_proto_sjn_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                sjn.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // this message has no nested field builders
                if (sjn.alwaysUseFieldBuilders) {
                }
            }
            /**
             * Resets the string to empty and all five doubles to 0.0.
             */
            @Override
            public Builder clear() {
                super.clear();
                minTime_ = "";

                integralSum_ = 0.0;

                meetConditions_ = 0.0;

                a1_ = 0.0;

                b1_ = 0.0;

                c1_ = 0.0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SjnPb.internal_static_com_model_proto_sjn_descriptor;
            }

            @Override
            public sjn getDefaultInstanceForType() {
                return sjn.getDefaultInstance();
            }

            /**
             * buildPartial plus an isInitialized check that, with no required fields, does not
             * throw.
             */
            @Override
            public sjn build() {
                sjn result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the six values into a new record; minTime_ keeps whichever form, String or
             * ByteString, the builder holds.
             */
            @Override
            public sjn buildPartial() {
                sjn result = new sjn(this);
                result.minTime_ = minTime_;
                result.integralSum_ = integralSum_;
                result.meetConditions_ = meetConditions_;
                result.a1_ = a1_;
                result.b1_ = b1_;
                result.c1_ = c1_;
                onBuilt();
                return result;
            }

            /**
             * These overrides only call the superclass and narrow the return type to Builder for
             * chaining.
             */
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
            /**
             * Uses the typed merge for a record; other message types go through the superclass's
             * reflective merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof sjn) {
                    return mergeFrom((sjn)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Non-default values overwrite and 0.0 counts as unset. Example: a builder with a1 2.0
             * and b1 3.0, merged with a record with a1 0.0 and b1 5.0, ends with a1 2.0 and b1
             * 5.0. Since -0.0 == 0.0, a -0.0 in the other record also leaves the builder's value
             * in place.
             */
            public Builder mergeFrom(sjn other) {
                // The default instance has nothing to contribute, so the merge returns at once.
                if (other == sjn.getDefaultInstance()) return this;
                if (!other.getMinTime().isEmpty()) {
                    minTime_ = other.minTime_;
                    onChanged();
                }
                if (other.getIntegralSum() != 0.0) {
                    setIntegralSum(other.getIntegralSum());
                }
                if (other.getMeetConditions() != 0.0) {
                    setMeetConditions(other.getMeetConditions());
                }
                if (other.getA1() != 0.0) {
                    setA1(other.getA1());
                }
                if (other.getB1() != 0.0) {
                    setB1(other.getB1());
                }
                if (other.getC1() != 0.0) {
                    setC1(other.getC1());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole record and merges it. On error the part read so far is merged before
             * the exception propagates, so the builder can hold partial data after a throw.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                sjn parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (sjn) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * String or ByteString, converted and cached by the two getters below.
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
             * Null is rejected with NullPointerException; clearMinTime restores the empty string.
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

                minTime_ = getDefaultInstance().getMinTime();
                onChanged();
                return this;
            }

            /**
             * Throws when the bytes are not valid UTF-8, so the field never holds bytes that would
             * fail the check on parse.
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

            /**
             * Any double is accepted, including NaN and infinities; only a value equal to 0.0 is
             * left out when written.
             */
            private double integralSum_ ;
            @Override
            public double getIntegralSum() {
                return integralSum_;
            }
            public Builder setIntegralSum(double value) {

                integralSum_ = value;
                onChanged();
                return this;
            }
            public Builder clearIntegralSum() {

                integralSum_ = 0.0;
                onChanged();
                return this;
            }

            private double meetConditions_ ;
            @Override
            public double getMeetConditions() {
                return meetConditions_;
            }
            public Builder setMeetConditions(double value) {

                meetConditions_ = value;
                onChanged();
                return this;
            }
            public Builder clearMeetConditions() {

                meetConditions_ = 0.0;
                onChanged();
                return this;
            }

            private double a1_ ;
            @Override
            public double getA1() {
                return a1_;
            }
            public Builder setA1(double value) {

                a1_ = value;
                onChanged();
                return this;
            }
            public Builder clearA1() {

                a1_ = 0.0;
                onChanged();
                return this;
            }

            private double b1_ ;
            @Override
            public double getB1() {
                return b1_;
            }
            public Builder setB1(double value) {

                b1_ = value;
                onChanged();
                return this;
            }
            public Builder clearB1() {

                b1_ = 0.0;
                onChanged();
                return this;
            }

            private double c1_ ;
            @Override
            public double getC1() {
                return c1_;
            }
            public Builder setC1(double value) {

                c1_ = value;
                onChanged();
                return this;
            }
            public Builder clearC1() {

                c1_ = 0.0;
                onChanged();
                return this;
            }
            /**
             * Unknown fields are ignored: both methods return the builder unchanged, in line with
             * the record's empty getUnknownFields.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }

        /**
         * Shared instance holding only defaults. newBuilder, toBuilder and mergeFrom compare
         * against it by identity.
         */
        private static final sjn DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new sjn();
        }

        public static sjn getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse builds a new record through the stream constructor. SjnResponse's parse loop
         * uses it, through parser(), for every entry of field 2.
         */
        private static final Parser<sjn>
                PARSER = new AbstractParser<sjn>() {
            @Override
            public sjn parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new sjn(input, extensionRegistry);
            }
        };

        public static Parser<sjn> parser() {
            return PARSER;
        }

        @Override
        public Parser<sjn> getParserForType() {
            return PARSER;
        }

        @Override
        public sjn getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Read view shared by sjn and its Builder. SjnResponse hands out list entries through this
     * type from getSjnsOrBuilder and getSjnsOrBuilderList.
     */
    public interface sjnOrBuilder extends MessageOrBuilder {
        double getA1();

        double getB1();

        double getC1();

        double getIntegralSum();

        double getMeetConditions();

        String getMinTime();

        ByteString getMinTimeBytes();
    }
}
