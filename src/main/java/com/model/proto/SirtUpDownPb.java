/*
 * Defines two protocol buffer message types with their builders: SirtUpDown, holding a MinTime
 * string and six int64 values named Up through DownUpDown, and SirtUpDownResponse, holding a
 * StockCode string, a repeated list of SirtUpDown and an IsPush flag. Bytes enter through each
 * type's PARSER, which runs a private stream constructor that loops over wire tags and fills the
 * fields. Bytes leave through writeTo, and getSerializedSize must count exactly what writeTo
 * emits. Builders gather values and buildPartial copies them into a new message. The static block
 * at the end builds the file descriptor and reflection tables that both types read through their
 * getDescriptor and internalGetFieldAccessorTable methods.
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
import java.util.List;

/**
 * Outer holder class whose private constructor keeps it from being instantiated from outside; it
 * groups the nested message types and owns the static descriptor state they all read.
 */
public final class SirtUpDownPb {
    private SirtUpDownPb() {}
    /**
     * The body is empty, so calling this adds nothing to the registry; callers that register every
     * file's extensions can still call it uniformly.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * The cast picks the lite overload rather than this one, so the call does not recurse; it ends
     * in the same empty method.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }
    /**
     * Read-only view implemented by both SirtUpDownResponse and its Builder, so code can read
     * StockCode, the list and IsPush from either one without building first.
     */
    public interface SirtUpDownResponseOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>string StockCode = 1;</code>
         */
        String getStockCode();
        /**
         * <code>string StockCode = 1;</code>
         */
        ByteString
        getStockCodeBytes();

        /**
         * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
         */
        List<SirtUpDown>
        getSirtUpdownList();
        /**
         * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
         */
        SirtUpDown getSirtUpdown(int index);
        /**
         * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
         */
        int getSirtUpdownCount();
        /**
         * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
         */
        List<? extends SirtUpDownOrBuilder>
        getSirtUpdownOrBuilderList();
        /**
         * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
         */
        SirtUpDownOrBuilder getSirtUpdownOrBuilder(
                int index);

        /**
         * <code>bool IsPush = 3;</code>
         */
        boolean getIsPush();
    }
    /**
     * Protobuf type {@code com.model.proto.SirtUpDownResponse}
     */
    public  static final class SirtUpDownResponse extends
            GeneratedMessageV3 implements
            SirtUpDownResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits of the built message; the only assignment, in Builder.buildPartial, stores
         * 0, because no field here needs its presence tracked.
         */
        private int bitField0_;
        // Use SirtUpDownResponse.newBuilder() to construct.
        private SirtUpDownResponse(GeneratedMessageV3.Builder<?> builder) {
            // Used only by Builder.buildPartial, which then copies each field into the new
            // instance by hand.
            super(builder);
        }
        /**
         * Puts every field at its default value: empty string, the shared immutable empty list and
         * false. It is used for DEFAULT_INSTANCE and as the first step of the parsing constructor,
         * so a field missing from the input keeps these values.
         */
        private SirtUpDownResponse() {
            stockCode_ = "";
            sirtUpdown_ = java.util.Collections.emptyList();
            isPush_ = false;
        }

        /**
         * Returns an empty set rather than stored data: fields skipped during parsing are not
         * kept, so parsing and then writing a message drops any field numbers this type does not
         * declare.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Parses one message from the stream. Each loop turn reads a tag and dispatches on it
         * until readTag returns 0 at end of input. Fields may arrive in any order and may repeat:
         * a scalar keeps its last value, while each field-2 record appends one element to the
         * list.
         */
        private SirtUpDownResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bit 0x2 records whether sirtUpdown_ has been swapped for a fresh ArrayList. The
            // default list from this() is an immutable empty list, so the first element must
            // replace it before add can work.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as (field << 3) | type, so tag 10
                    // means field 1 with type 2 (length-delimited).
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown tags are skipped and their data discarded. skipField returns
                            // false when it reads an end-group tag, and that also ends the loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 = (1 << 3) | 2, so this is StockCode as length-delimited bytes.
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                        // that are not valid UTF-8, and a second occurrence overwrites the first.
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            stockCode_ = s;
                            break;
                        }
                        // 18 = (2 << 3) | 2, so this is one nested SirtUpDown, parsed with that
                        // type's parser and the same extension registry, then appended in wire
                        // order.
                        case 18: {
                            // Only the first element sees the bit clear. For example, with three
                            // field-2 records the list is created once and then grows to size 3.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                sirtUpdown_ = new ArrayList<SirtUpDown>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            sirtUpdown_.add(
                                    input.readMessage(SirtUpDown.parser(), extensionRegistry));
                            break;
                        }
                        // 24 = (3 << 3) | 0, so this is IsPush encoded as a varint.
                        case 24: {

                            isPush_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so a caller such as
                // Builder.mergeFrom can still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as the protocol exception type, again carrying
                // the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // The finally block runs on success and on failure alike, so even a partial
                // message exposes its list only as unmodifiable. When no element was read, the
                // list is still the immutable empty default and is left as is.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    sirtUpdown_ = java.util.Collections.unmodifiableList(sirtUpdown_);
                }
                makeExtensionsImmutable();
            }
        }
        /**
         * The descriptor is the second message type of the file, assigned in the outer static
         * block, which runs before this class can be used.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return SirtUpDownPb.internal_static_com_model_proto_SirtUpDownResponse_descriptor;
        }

        /**
         * Binds reflection accessors on first use, using the field names registered for this type
         * in the outer static block; later calls return the already-initialized table.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SirtUpDownPb.internal_static_com_model_proto_SirtUpDownResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SirtUpDownResponse.class, Builder.class);
        }

        public static final int STOCK_CODE_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. The getters convert between the two forms and
         * store the result back, and volatile makes that stored value visible to other threads
         * that read it later.
         */
        private volatile Object stockCode_;
        /**
         * <code>string StockCode = 1;</code>
         */
        @Override
        public String getStockCode() {
            // After parsing, this field holds the String from readStringRequireUtf8, so the first
            // branch applies. The second branch decodes a cached ByteString and keeps the decoded
            // String for later calls.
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
         * <code>string StockCode = 1;</code>
         */
        @Override
        public ByteString
        getStockCodeBytes() {
            // Encodes the String as UTF-8 and replaces the stored value with the bytes.
            // Alternating calls to getStockCode and this method therefore swap the representation
            // and convert again on each switch.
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

        public static final int SIRT_UPDOWN_FIELD_NUMBER = 2;
        /**
         * Set by the constructors and by Builder.buildPartial; the message has no method that
         * changes it afterwards.
         */
        private List<SirtUpDown> sirtUpdown_;
        /**
         * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
         */
        @Override
        public List<SirtUpDown> getSirtUpdownList() {
            // Returns the stored list itself rather than a copy; the same object also serves
            // getSirtUpdownOrBuilderList.
            return sirtUpdown_;
        }
        /**
         * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
         */
        @Override
        public List<? extends SirtUpDownOrBuilder>
        getSirtUpdownOrBuilderList() {
            return sirtUpdown_;
        }
        /**
         * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
         */
        @Override
        public int getSirtUpdownCount() {
            // Is 0 for the default instance and for any message without field-2 records.
            return sirtUpdown_.size();
        }
        /**
         * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
         */
        @Override
        public SirtUpDown getSirtUpdown(int index) {
            // List.get throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
            return sirtUpdown_.get(index);
        }
        /**
         * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
         */
        @Override
        public SirtUpDownOrBuilder getSirtUpdownOrBuilder(
                int index) {
            return sirtUpdown_.get(index);
        }

        public static final int IS_PUSH_FIELD_NUMBER = 3;
        private boolean isPush_;
        /**
         * <code>bool IsPush = 3;</code>
         */
        @Override
        public boolean getIsPush() {
            return isPush_;
        }

        /**
         * Caches the initialization check: -1 means not yet computed and 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            // The first call finds -1, stores 1 and returns true, and later calls return true from
            // the cache without rechecking.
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
            // Fields equal to their defaults are not written, so an empty StockCode and an absent
            // one produce the same bytes. Checking through getStockCodeBytes also caches the UTF-8
            // form, which writeString then reuses.
            if (!getStockCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, stockCode_);
            }
            // Each element becomes its own field-2 record in list order, which the parsing
            // constructor appends back in that same order.
            for (int i = 0; i < sirtUpdown_.size(); i++) {
                output.writeMessage(2, sirtUpdown_.get(i));
            }
            // false is the default and is omitted; only true costs bytes on the wire.
            if (isPush_ != false) {
                output.writeBool(3, isPush_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until computed. The message has no setters, so a size computed
            // once stays valid for later calls.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getStockCodeBytes().isEmpty()) {
                // The size includes the tag byte and the length prefix; for example, a 6-byte
                // UTF-8 StockCode takes 1 + 1 + 6 = 8 bytes.
                size += GeneratedMessageV3.computeStringSize(1, stockCode_);
            }
            for (int i = 0; i < sirtUpdown_.size(); i++) {
                // Each element costs its tag, a varint length and the element's own
                // getSerializedSize, repeated once per element.
                size += CodedOutputStream
                        .computeMessageSize(2, sirtUpdown_.get(i));
            }
            if (isPush_ != false) {
                // A true IsPush costs 2 bytes: one tag byte and one value byte.
                size += CodedOutputStream
                        .computeBoolSize(3, isPush_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Compares field by field. The lists compare element by element through
            // SirtUpDown.equals, so two responses with equal elements in the same order are equal
            // even when they hold different list objects.
            if (obj == this) {
                return true;
            }
            // Objects of other types go to the superclass comparison instead of being cast.
            if (!(obj instanceof SirtUpDownResponse)) {
                return super.equals(obj);
            }
            SirtUpDownResponse other = (SirtUpDownResponse) obj;

            boolean result = true;
            result = result && getStockCode()
                    .equals(other.getStockCode());
            result = result && getSirtUpdownList()
                    .equals(other.getSirtUpdownList());
            result = result && (getIsPush()
                    == other.getIsPush());
            return result;
        }

        @Override
        public int hashCode() {
            // 0 stands for not yet computed, so a hash that really comes out as 0 is recomputed on
            // every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes in the descriptor, then for each field its number and its value, using the
            // primes 37 and 53. StockCode and IsPush always contribute, while the list contributes
            // only when non-empty.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + STOCK_CODE_FIELD_NUMBER;
            hash = (53 * hash) + getStockCode().hashCode();
            if (getSirtUpdownCount() > 0) {
                hash = (37 * hash) + SIRT_UPDOWN_FIELD_NUMBER;
                hash = (53 * hash) + getSirtUpdownList().hashCode();
            }
            hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsPush());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The ByteString and byte[] overloads throw InvalidProtocolBufferException on malformed
         * input, while the stream overloads below declare IOException; all of them go through
         * PARSER.
         */
        public static SirtUpDownResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SirtUpDownResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SirtUpDownResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SirtUpDownResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SirtUpDownResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static SirtUpDownResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix before the message, so several messages can be read one
         * after another from a single stream; at a clean end of the stream the library returns
         * null.
         */
        public static SirtUpDownResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static SirtUpDownResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static SirtUpDownResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static SirtUpDownResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * toBuilder on DEFAULT_INSTANCE takes its first branch, so this returns a fresh, empty
         * Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from an empty builder and merges in the prototype's fields that differ from their
         * defaults.
         */
        public static Builder newBuilder(SirtUpDownResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // Merging the default instance would change nothing, so that case skips the merge.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // A builder with a parent reports its changes to that parent, which is how nested
            // builders stay in sync with the builder that holds them.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code com.model.proto.SirtUpDownResponse}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SirtUpDownResponseOrBuilder {
            /**
             * Same descriptor as the message's getDescriptor, exposed on the builder for
             * reflection.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SirtUpDownPb.internal_static_com_model_proto_SirtUpDownResponse_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SirtUpDownPb.internal_static_com_model_proto_SirtUpDownResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SirtUpDownResponse.class, Builder.class);
            }

            private Builder() {
                // May switch the list to field-builder mode right away, depending on the library
                // flag.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the library's alwaysUseFieldBuilders flag is set, the list moves into a
             * RepeatedFieldBuilderV3 at once, and all later list calls take the sirtUpdownBuilder_
             * branch.
             */
            private void maybeForceBuilderInitialization() {
                if (SirtUpDownResponse.alwaysUseFieldBuilders) {
                    getSirtUpdownFieldBuilder();
                }
            }
            @Override
            public Builder clear() {
                super.clear();
                stockCode_ = "";

                // In plain-list mode, the list goes back to the shared empty list and bit 0x2 is
                // cleared, so the next add copies into a new ArrayList instead of changing the
                // shared one.
                if (sirtUpdownBuilder_ == null) {
                    sirtUpdown_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    sirtUpdownBuilder_.clear();
                }
                // Resets IsPush last, so every field is back at its default before the builder is
                // returned.
                isPush_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SirtUpDownPb.internal_static_com_model_proto_SirtUpDownResponse_descriptor;
            }

            @Override
            public SirtUpDownResponse getDefaultInstanceForType() {
                return SirtUpDownResponse.getDefaultInstance();
            }

            /**
             * Wraps buildPartial with the initialization check and throws an uninitialized-message
             * exception if that check fails.
             */
            @Override
            public SirtUpDownResponse build() {
                SirtUpDownResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SirtUpDownResponse buildPartial() {
                // Copies the builder's current values into a new message. The builder stays usable
                // afterwards, and later edits do not reach the message already built.
                SirtUpDownResponse result = new SirtUpDownResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.stockCode_ = stockCode_;
                if (sirtUpdownBuilder_ == null) {
                    // When the builder owns a mutable list, that list is wrapped as unmodifiable
                    // and the bit is cleared. The builder and the message then share the wrapped
                    // list, and the next builder edit first copies it through
                    // ensureSirtUpdownIsMutable.
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        sirtUpdown_ = java.util.Collections.unmodifiableList(sirtUpdown_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.sirtUpdown_ = sirtUpdown_;
                } else {
                    // In field-builder mode, the list is assembled from the field builder's
                    // messages and nested builders.
                    result.sirtUpdown_ = sirtUpdownBuilder_.build();
                }
                result.isPush_ = isPush_;
                // The message's presence bits are set to to_bitField0_, which stays 0.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }
            /**
             * This override and the reflection overrides around it only pass the call to the
             * superclass; they narrow the return type to Builder so chained calls keep this type.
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
            @Override
            public Builder mergeFrom(Message other) {
                // A SirtUpDownResponse takes the typed merge below; any other Message goes through
                // the superclass's descriptor-driven merge.
                if (other instanceof SirtUpDownResponse) {
                    return mergeFrom((SirtUpDownResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SirtUpDownResponse other) {
                // Merging the default instance changes nothing, so the identity check returns at
                // once.
                if (other == SirtUpDownResponse.getDefaultInstance()) return this;
                // Only a non-empty StockCode overwrites the builder's value. The raw object,
                // String or ByteString, is copied without converting it.
                if (!other.getStockCode().isEmpty()) {
                    stockCode_ = other.stockCode_;
                    onChanged();
                }
                // Plain-list mode. If this builder's list is empty, it adopts other's list object
                // directly and clears bit 0x2, so a later edit copies that list first. Otherwise
                // it appends. For example, 2 existing elements plus 3 from other give 5.
                if (sirtUpdownBuilder_ == null) {
                    if (!other.sirtUpdown_.isEmpty()) {
                        if (sirtUpdown_.isEmpty()) {
                            sirtUpdown_ = other.sirtUpdown_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureSirtUpdownIsMutable();
                            sirtUpdown_.addAll(other.sirtUpdown_);
                        }
                        onChanged();
                    }
                } else {
                    // Field-builder mode. An empty field builder is thrown away and other's list
                    // is adopted as in the plain case; a new field builder is created only if the
                    // library flag requires one. Otherwise other's messages are appended.
                    if (!other.sirtUpdown_.isEmpty()) {
                        if (sirtUpdownBuilder_.isEmpty()) {
                            sirtUpdownBuilder_.dispose();
                            sirtUpdownBuilder_ = null;
                            sirtUpdown_ = other.sirtUpdown_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            sirtUpdownBuilder_ =
                                    SirtUpDownResponse.alwaysUseFieldBuilders ?
                                            getSirtUpdownFieldBuilder() : null;
                        } else {
                            sirtUpdownBuilder_.addAllMessages(other.sirtUpdown_);
                        }
                    }
                }
                // Only a true IsPush is copied, so merging cannot turn a true value back to false.
                if (other.getIsPush() != false) {
                    setIsPush(other.getIsPush());
                }
                // Notifies the parent once more even if no field changed.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a temporary message and merges it. On failure, the partial message taken
             * from the exception is still merged in the finally block before the original
             * IOException is rethrown.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SirtUpDownResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SirtUpDownResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x2 set means sirtUpdown_ is a private ArrayList owned by this builder and may
             * be changed in place; when it is clear, the list may be shared and must be copied
             * before any edit.
             */
            private int bitField0_;

            /**
             * Holds a String or a ByteString, starting as the empty String, with lazy conversion
             * as in the message.
             */
            private Object stockCode_ = "";
            /**
             * <code>string StockCode = 1;</code>
             */
            public String getStockCode() {
                // Decodes a stored ByteString once and keeps the String so later calls skip the
                // decoding.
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
             * <code>string StockCode = 1;</code>
             */
            public ByteString
            getStockCodeBytes() {
                // Encodes a stored String to UTF-8 and caches the bytes in place of the String.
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
             * <code>string StockCode = 1;</code>
             */
            public Builder setStockCode(
                    String value) {
                // Null is rejected here with NullPointerException; clearStockCode is the way to
                // reset the field.
                if (value == null) {
                    throw new NullPointerException();
                }

                stockCode_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string StockCode = 1;</code>
             */
            public Builder clearStockCode() {

                // Resets to the default instance's value, the empty string.
                stockCode_ = getDefaultInstance().getStockCode();
                onChanged();
                return this;
            }
            /**
             * <code>string StockCode = 1;</code>
             */
            public Builder setStockCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws if the bytes are not valid UTF-8, which keeps the field decodable by
                // getStockCode and by readStringRequireUtf8 on a later parse.
                checkByteStringIsUtf8(value);

                stockCode_ = value;
                onChanged();
                return this;
            }

            /**
             * Holds the list in plain-list mode. Once getSirtUpdownFieldBuilder runs, this is set
             * to null and the list lives in sirtUpdownBuilder_ instead, so only one of the two
             * holds it at a time.
             */
            private List<SirtUpDown> sirtUpdown_ =
                    java.util.Collections.emptyList();
            /**
             * Copy-on-write: the first edit after a share or reset copies the current contents
             * into a new ArrayList and sets the ownership bit; further edits then change that copy
             * in place.
             */
            private void ensureSirtUpdownIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    sirtUpdown_ = new ArrayList<SirtUpDown>(sirtUpdown_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Null in plain-list mode; once created, it holds the elements and any nested builders
             * handed out for them.
             */
            private RepeatedFieldBuilderV3<
                    SirtUpDown, SirtUpDown.Builder, SirtUpDownOrBuilder> sirtUpdownBuilder_;

            /**
             * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
             */
            public List<SirtUpDown> getSirtUpdownList() {
                // Returns a read-only view of the current list object, not a snapshot. After a
                // copy-on-write, the builder holds a new list that an earlier view does not show.
                if (sirtUpdownBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(sirtUpdown_);
                } else {
                    return sirtUpdownBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
             */
            public int getSirtUpdownCount() {
                // Reports the size from whichever of the two stores currently holds the list.
                if (sirtUpdownBuilder_ == null) {
                    return sirtUpdown_.size();
                } else {
                    return sirtUpdownBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
             */
            public SirtUpDown getSirtUpdown(int index) {
                if (sirtUpdownBuilder_ == null) {
                    return sirtUpdown_.get(index);
                } else {
                    return sirtUpdownBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
             */
            public Builder setSirtUpdown(
                    int index, SirtUpDown value) {
                // The index must already exist; List.set throws IndexOutOfBoundsException
                // otherwise. In plain-list mode a null value is rejected before the list is
                // copied.
                if (sirtUpdownBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSirtUpdownIsMutable();
                    sirtUpdown_.set(index, value);
                    onChanged();
                } else {
                    sirtUpdownBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
             */
            public Builder setSirtUpdown(
                    int index, SirtUpDown.Builder builderForValue) {
                // Builds the value immediately, so later changes to builderForValue do not reach
                // the list.
                if (sirtUpdownBuilder_ == null) {
                    ensureSirtUpdownIsMutable();
                    sirtUpdown_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    sirtUpdownBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
             */
            public Builder addSirtUpdown(SirtUpDown value) {
                // Appends to the end. Null is checked first, so a rejected call leaves the list
                // unchanged.
                if (sirtUpdownBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSirtUpdownIsMutable();
                    sirtUpdown_.add(value);
                    onChanged();
                } else {
                    sirtUpdownBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
             */
            public Builder addSirtUpdown(
                    int index, SirtUpDown value) {
                // Inserts at index and shifts the later elements right; an index equal to the
                // count appends.
                if (sirtUpdownBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSirtUpdownIsMutable();
                    sirtUpdown_.add(index, value);
                    onChanged();
                } else {
                    sirtUpdownBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
             */
            public Builder addSirtUpdown(
                    SirtUpDown.Builder builderForValue) {
                // Builds before adding, so the stored element is a snapshot of builderForValue at
                // this moment.
                if (sirtUpdownBuilder_ == null) {
                    ensureSirtUpdownIsMutable();
                    sirtUpdown_.add(builderForValue.build());
                    onChanged();
                } else {
                    sirtUpdownBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
             */
            public Builder addSirtUpdown(
                    int index, SirtUpDown.Builder builderForValue) {
                if (sirtUpdownBuilder_ == null) {
                    ensureSirtUpdownIsMutable();
                    sirtUpdown_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    sirtUpdownBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
             */
            public Builder addAllSirtUpdown(
                    Iterable<? extends SirtUpDown> values) {
                // Makes the list mutable, then lets the library helper append each value from the
                // iterable in order.
                if (sirtUpdownBuilder_ == null) {
                    ensureSirtUpdownIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, sirtUpdown_);
                    onChanged();
                } else {
                    sirtUpdownBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
             */
            public Builder clearSirtUpdown() {
                // Goes back to the shared empty list and clears the ownership bit rather than
                // clearing the current list in place, because that list may be shared with a built
                // message.
                if (sirtUpdownBuilder_ == null) {
                    sirtUpdown_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    sirtUpdownBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
             */
            public Builder removeSirtUpdown(int index) {
                // Even a removal makes the list mutable first, because the list may be shared with
                // a message that was already built.
                if (sirtUpdownBuilder_ == null) {
                    ensureSirtUpdownIsMutable();
                    sirtUpdown_.remove(index);
                    onChanged();
                } else {
                    sirtUpdownBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
             */
            public SirtUpDown.Builder getSirtUpdownBuilder(
                    int index) {
                // Moves the list into field-builder mode for the rest of this builder's life;
                // edits made through the returned builder show up in later builds.
                return getSirtUpdownFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
             */
            public SirtUpDownOrBuilder getSirtUpdownOrBuilder(
                    int index) {
                // Returns the stored message in plain-list mode, or the message or live builder at
                // that index in field-builder mode.
                if (sirtUpdownBuilder_ == null) {
                    return sirtUpdown_.get(index);  } else {
                    return sirtUpdownBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
             */
            public List<? extends SirtUpDownOrBuilder>
            getSirtUpdownOrBuilderList() {
                if (sirtUpdownBuilder_ != null) {
                    return sirtUpdownBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(sirtUpdown_);
                }
            }
            /**
             * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
             */
            public SirtUpDown.Builder addSirtUpdownBuilder() {
                // Appends a default SirtUpDown and returns its builder, which also switches the
                // list to field-builder mode; values set on the returned builder end up in the
                // list.
                return getSirtUpdownFieldBuilder().addBuilder(
                        SirtUpDown.getDefaultInstance());
            }
            /**
             * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
             */
            public SirtUpDown.Builder addSirtUpdownBuilder(
                    int index) {
                return getSirtUpdownFieldBuilder().addBuilder(
                        index, SirtUpDown.getDefaultInstance());
            }
            /**
             * <code>repeated .com.model.proto.SirtUpDown SirtUpdown = 2;</code>
             */
            public List<SirtUpDown.Builder>
            getSirtUpdownBuilderList() {
                // Returns a builder for every element, which switches the list to field-builder
                // mode.
                return getSirtUpdownFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilderV3<
                    SirtUpDown, SirtUpDown.Builder, SirtUpDownOrBuilder>
            getSirtUpdownFieldBuilder() {
                // Creates the field builder lazily from the current list, passing whether the list
                // is owned (bit 0x2) so the field builder knows whether it may change it in place.
                // It also passes the parent link and the clean state for change notifications.
                if (sirtUpdownBuilder_ == null) {
                    sirtUpdownBuilder_ = new RepeatedFieldBuilderV3<
                            SirtUpDown, SirtUpDown.Builder, SirtUpDownOrBuilder>(
                            sirtUpdown_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    // The plain list is dropped so the field builder is the only holder of the
                    // elements from here on.
                    sirtUpdown_ = null;
                }
                return sirtUpdownBuilder_;
            }

            private boolean isPush_ ;
            /**
             * <code>bool IsPush = 3;</code>
             */
            public boolean getIsPush() {
                return isPush_;
            }
            /**
             * <code>bool IsPush = 3;</code>
             */
            public Builder setIsPush(boolean value) {

                // Any value is accepted; false is then left out by writeTo because it is the
                // default.
                isPush_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>bool IsPush = 3;</code>
             */
            public Builder clearIsPush() {

                isPush_ = false;
                onChanged();
                return this;
            }
            /**
             * Ignores the given set and returns this builder unchanged, so unknown fields never
             * reach a built message.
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


            // @@protoc_insertion_point(builder_scope:com.model.proto.SirtUpDownResponse)
        }

        // @@protoc_insertion_point(class_scope:com.model.proto.SirtUpDownResponse)
        private static final SirtUpDownResponse DEFAULT_INSTANCE;
        static {
            // Created once during class initialization. newBuilder, toBuilder and both mergeFrom
            // methods compare against it by identity.
            DEFAULT_INSTANCE = new SirtUpDownResponse();
        }

        public static SirtUpDownResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * parsePartialFrom runs the stream constructor directly. The parseFrom variants inherited
         * from AbstractParser call it and then check isInitialized.
         */
        private static final Parser<SirtUpDownResponse>
                PARSER = new com.google.protobuf.AbstractParser<SirtUpDownResponse>() {
            @Override
            public SirtUpDownResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SirtUpDownResponse(input, extensionRegistry);
            }
        };

        /**
         * The same parser serves the static parseFrom methods and callers that need a Parser
         * object.
         */
        public static Parser<SirtUpDownResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<SirtUpDownResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public SirtUpDownResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by SirtUpDown and its Builder, so MinTime and the six int64 values can
     * be read from either one.
     */
    public interface SirtUpDownOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>string MinTime = 1;</code>
         */
        String getMinTime();
        /**
         * <code>string MinTime = 1;</code>
         */
        ByteString
        getMinTimeBytes();

        /**
         * <code>int64 Up = 2;</code>
         */
        long getUp();

        /**
         * <code>int64 UpDown = 3;</code>
         */
        long getUpDown();

        /**
         * <code>int64 UpDownUp = 4;</code>
         */
        long getUpDownUp();

        /**
         * <code>int64 Down = 5;</code>
         */
        long getDown();

        /**
         * <code>int64 DownUp = 6;</code>
         */
        long getDownUp();

        /**
         * <code>int64 DownUpDown = 7;</code>
         */
        long getDownUpDown();
    }
    /**
     * Protobuf type {@code com.model.proto.SirtUpDown}
     */
    public  static final class SirtUpDown extends
            GeneratedMessageV3 implements
            SirtUpDownOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use SirtUpDown.newBuilder() to construct.
        private SirtUpDown(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Defaults are the empty string and six zeros. A field missing from the input keeps its
         * default, and writeTo leaves defaults out.
         */
        private SirtUpDown() {
            minTime_ = "";
            up_ = 0L;
            upDown_ = 0L;
            upDownUp_ = 0L;
            down_ = 0L;
            downUp_ = 0L;
            downUpDown_ = 0L;
        }

        /**
         * Returns an empty set, so fields this type does not declare are lost when the message is
         * parsed and written again.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Has no mutable-bits variable because every field is a scalar. A repeated tag simply
         * overwrites the earlier value.
         */
        private SirtUpDown(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, which sets done; the tag value is (field
                    // << 3) | wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown fields are skipped and not kept. An end-group tag makes
                            // skipField return false and ends the loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 = (1 << 3) | 2: MinTime as length-delimited bytes, which must be
                        // valid UTF-8 or the read throws.
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            minTime_ = s;
                            break;
                        }
                        // 16 = (2 << 3) | 0: Up as a varint. readInt64 reads it as a signed 64-bit
                        // value, and a negative value occupies 10 bytes on the wire.
                        case 16: {

                            up_ = input.readInt64();
                            break;
                        }
                        // 24 = (3 << 3) | 0: UpDown as a varint.
                        case 24: {

                            upDown_ = input.readInt64();
                            break;
                        }
                        // 32 = (4 << 3) | 0: UpDownUp as a varint.
                        case 32: {

                            upDownUp_ = input.readInt64();
                            break;
                        }
                        // 40 = (5 << 3) | 0: Down as a varint.
                        case 40: {

                            down_ = input.readInt64();
                            break;
                        }
                        // 48 = (6 << 3) | 0: DownUp as a varint.
                        case 48: {

                            downUp_ = input.readInt64();
                            break;
                        }
                        // 56 = (7 << 3) | 0: DownUpDown as a varint.
                        case 56: {

                            downUpDown_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Keeps the fields read so far in the exception, so Builder.mergeFrom can merge
                // them before rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike; with no repeated fields there is no list to
                // freeze.
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // The descriptor is the first message type of the file, assigned in the outer static
            // block.
            return SirtUpDownPb.internal_static_com_model_proto_SirtUpDown_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SirtUpDownPb.internal_static_com_model_proto_SirtUpDown_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SirtUpDown.class, Builder.class);
        }

        public static final int MIN_TIME_FIELD_NUMBER = 1;
        /**
         * Holds a String or a ByteString; volatile makes a converted value stored by one getter
         * visible to other threads.
         */
        private volatile Object minTime_;
        /**
         * <code>string MinTime = 1;</code>
         */
        @Override
        public String getMinTime() {
            // Decodes a cached ByteString once and stores the String so later calls return it
            // directly.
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
         * <code>string MinTime = 1;</code>
         */
        @Override
        public ByteString
        getMinTimeBytes() {
            // Encodes to UTF-8 and caches the bytes; writeTo and getSerializedSize call this and
            // reuse the cached bytes.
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
         * The constants 2 to 7 are the field numbers that appear in the tags 16 to 56 read by the
         * parsing constructor.
         */
        public static final int UP_FIELD_NUMBER = 2;
        private long up_;
        /**
         * <code>int64 Up = 2;</code>
         */
        @Override
        public long getUp() {
            return up_;
        }

        public static final int UP_DOWN_FIELD_NUMBER = 3;
        private long upDown_;
        /**
         * <code>int64 UpDown = 3;</code>
         */
        @Override
        public long getUpDown() {
            return upDown_;
        }

        public static final int UP_DOWN_UP_FIELD_NUMBER = 4;
        private long upDownUp_;
        /**
         * <code>int64 UpDownUp = 4;</code>
         */
        @Override
        public long getUpDownUp() {
            return upDownUp_;
        }

        public static final int DOWN_FIELD_NUMBER = 5;
        private long down_;
        /**
         * <code>int64 Down = 5;</code>
         */
        @Override
        public long getDown() {
            return down_;
        }

        public static final int DOWN_UP_FIELD_NUMBER = 6;
        private long downUp_;
        /**
         * <code>int64 DownUp = 6;</code>
         */
        @Override
        public long getDownUp() {
            return downUp_;
        }

        public static final int DOWN_UP_DOWN_FIELD_NUMBER = 7;
        private long downUpDown_;
        /**
         * <code>int64 DownUpDown = 7;</code>
         */
        @Override
        public long getDownUpDown() {
            return downUpDown_;
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked. The first call stores 1 and returns true, and later calls
            // return the cached true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Each field is written only when it differs from its default. A message whose
            // counters are all 0 and whose MinTime is empty therefore serializes to zero bytes.
            if (!getMinTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, minTime_);
            }
            // The value is written as a varint under field 2. For example, 300 needs 9 bits and so
            // takes 2 varint bytes plus 1 tag byte.
            if (up_ != 0L) {
                output.writeInt64(2, up_);
            }
            if (upDown_ != 0L) {
                output.writeInt64(3, upDown_);
            }
            if (upDownUp_ != 0L) {
                output.writeInt64(4, upDownUp_);
            }
            if (down_ != 0L) {
                output.writeInt64(5, down_);
            }
            if (downUp_ != 0L) {
                output.writeInt64(6, downUp_);
            }
            if (downUpDown_ != 0L) {
                output.writeInt64(7, downUpDown_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until computed. The message has no setters, so the cached size
            // stays valid.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getMinTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, minTime_);
            }
            if (up_ != 0L) {
                // Counts the tag plus the varint length of the value: 3 bytes for 300, and 11
                // bytes for any negative value.
                size += CodedOutputStream
                        .computeInt64Size(2, up_);
            }
            if (upDown_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, upDown_);
            }
            if (upDownUp_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(4, upDownUp_);
            }
            if (down_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, down_);
            }
            if (downUp_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(6, downUp_);
            }
            if (downUpDown_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(7, downUpDown_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Compares MinTime by string equality and each of the six longs by value; a
            // non-SirtUpDown argument goes to the superclass comparison.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SirtUpDown)) {
                return super.equals(obj);
            }
            SirtUpDown other = (SirtUpDown) obj;

            boolean result = true;
            result = result && getMinTime()
                    .equals(other.getMinTime());
            result = result && (getUp()
                    == other.getUp());
            result = result && (getUpDown()
                    == other.getUpDown());
            result = result && (getUpDownUp()
                    == other.getUpDownUp());
            result = result && (getDown()
                    == other.getDown());
            result = result && (getDownUp()
                    == other.getDownUp());
            result = result && (getDownUpDown()
                    == other.getDownUpDown());
            return result;
        }

        @Override
        public int hashCode() {
            // 0 stands for not yet computed, so a result of exactly 0 is recomputed on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // For each field, mixes in the field number times 37 and then the value times 53.
            // Internal.hashLong folds each long into an int by XOR-ing its high and low halves.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + MIN_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getMinTime().hashCode();
            hash = (37 * hash) + UP_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getUp());
            hash = (37 * hash) + UP_DOWN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getUpDown());
            hash = (37 * hash) + UP_DOWN_UP_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getUpDownUp());
            hash = (37 * hash) + DOWN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getDown());
            hash = (37 * hash) + DOWN_UP_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getDownUp());
            hash = (37 * hash) + DOWN_UP_DOWN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getDownUpDown());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload goes through PARSER. The byte-based overloads throw
         * InvalidProtocolBufferException on malformed data, and the stream overloads declare
         * IOException.
         */
        public static SirtUpDown parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SirtUpDown parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SirtUpDown parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SirtUpDown parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SirtUpDown parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static SirtUpDown parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Expects a varint length before the message so messages can follow one another in one
         * stream; a clean end of the stream yields null.
         */
        public static SirtUpDown parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static SirtUpDown parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static SirtUpDown parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static SirtUpDown parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // Starts from the default instance, whose toBuilder returns a fresh Builder without
            // merging.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(SirtUpDown prototype) {
            // Copies only the prototype's non-default fields into the new builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // Merging the default instance would change nothing, so that case skips the merge.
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
         * Protobuf type {@code com.model.proto.SirtUpDown}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SirtUpDownOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SirtUpDownPb.internal_static_com_model_proto_SirtUpDown_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SirtUpDownPb.internal_static_com_model_proto_SirtUpDown_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SirtUpDown.class, Builder.class);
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
                if (SirtUpDown.alwaysUseFieldBuilders) {
                }
            }
            /**
             * Puts all seven fields back to their defaults, matching the no-argument message
             * constructor.
             */
            @Override
            public Builder clear() {
                super.clear();
                minTime_ = "";

                up_ = 0L;

                upDown_ = 0L;

                upDownUp_ = 0L;

                down_ = 0L;

                downUp_ = 0L;

                downUpDown_ = 0L;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SirtUpDownPb.internal_static_com_model_proto_SirtUpDown_descriptor;
            }

            @Override
            public SirtUpDown getDefaultInstanceForType() {
                return SirtUpDown.getDefaultInstance();
            }

            /**
             * Wraps buildPartial with the initialization check and throws an uninitialized-message
             * exception if that check fails.
             */
            @Override
            public SirtUpDown build() {
                SirtUpDown result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SirtUpDown buildPartial() {
                // Copies all seven fields into a new message. The MinTime object, whether String
                // or ByteString, is shared between the builder and the message.
                SirtUpDown result = new SirtUpDown(this);
                result.minTime_ = minTime_;
                result.up_ = up_;
                result.upDown_ = upDown_;
                result.upDownUp_ = upDownUp_;
                result.down_ = down_;
                result.downUp_ = downUp_;
                result.downUpDown_ = downUpDown_;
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
                // A SirtUpDown takes the typed merge below; any other Message goes through the
                // superclass's descriptor-driven merge.
                if (other instanceof SirtUpDown) {
                    return mergeFrom((SirtUpDown)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SirtUpDown other) {
                // Merging the default instance changes nothing, so the identity check returns
                // early.
                if (other == SirtUpDown.getDefaultInstance()) return this;
                if (!other.getMinTime().isEmpty()) {
                    minTime_ = other.minTime_;
                    onChanged();
                }
                // Only non-zero values overwrite. For example, if this builder has Up = 5 and
                // other has Up = 0, Up stays 5, so a merge cannot set a counter back to 0.
                if (other.getUp() != 0L) {
                    setUp(other.getUp());
                }
                if (other.getUpDown() != 0L) {
                    setUpDown(other.getUpDown());
                }
                if (other.getUpDownUp() != 0L) {
                    setUpDownUp(other.getUpDownUp());
                }
                if (other.getDown() != 0L) {
                    setDown(other.getDown());
                }
                if (other.getDownUp() != 0L) {
                    setDownUp(other.getDownUp());
                }
                if (other.getDownUpDown() != 0L) {
                    setDownUpDown(other.getDownUpDown());
                }
                // Notifies the parent once more even if no field changed.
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
                // Parses into a temporary message and merges it. On failure, the partial message
                // from the exception is merged in the finally block before the IOException is
                // rethrown.
                SirtUpDown parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SirtUpDown) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Holds a String or a ByteString, starting as the empty String.
             */
            private Object minTime_ = "";
            /**
             * <code>string MinTime = 1;</code>
             */
            public String getMinTime() {
                // Decodes a stored ByteString once and caches the resulting String.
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
             * <code>string MinTime = 1;</code>
             */
            public ByteString
            getMinTimeBytes() {
                // Encodes a stored String once and caches the resulting bytes.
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
             * <code>string MinTime = 1;</code>
             */
            public Builder setMinTime(
                    String value) {
                // Null is rejected; clearMinTime is the way to reset the field.
                if (value == null) {
                    throw new NullPointerException();
                }

                minTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string MinTime = 1;</code>
             */
            public Builder clearMinTime() {

                // Resets to the default instance's MinTime, the empty string.
                minTime_ = getDefaultInstance().getMinTime();
                onChanged();
                return this;
            }
            /**
             * <code>string MinTime = 1;</code>
             */
            public Builder setMinTimeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws if the bytes are not valid UTF-8, so getMinTime can always decode what
                // was stored.
                checkByteStringIsUtf8(value);

                minTime_ = value;
                onChanged();
                return this;
            }

            private long up_ ;
            /**
             * <code>int64 Up = 2;</code>
             */
            public long getUp() {
                return up_;
            }
            /**
             * <code>int64 Up = 2;</code>
             */
            public Builder setUp(long value) {

                // Any long is accepted, including 0 and negative values; 0 is then left out by
                // writeTo, and a negative value costs 10 varint bytes.
                up_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 Up = 2;</code>
             */
            public Builder clearUp() {

                up_ = 0L;
                onChanged();
                return this;
            }

            private long upDown_ ;
            /**
             * <code>int64 UpDown = 3;</code>
             */
            public long getUpDown() {
                return upDown_;
            }
            /**
             * <code>int64 UpDown = 3;</code>
             */
            public Builder setUpDown(long value) {

                // Accepts any long; the value is written under field 3.
                upDown_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 UpDown = 3;</code>
             */
            public Builder clearUpDown() {

                upDown_ = 0L;
                onChanged();
                return this;
            }

            private long upDownUp_ ;
            /**
             * <code>int64 UpDownUp = 4;</code>
             */
            public long getUpDownUp() {
                return upDownUp_;
            }
            /**
             * <code>int64 UpDownUp = 4;</code>
             */
            public Builder setUpDownUp(long value) {

                // Accepts any long; the value is written under field 4.
                upDownUp_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 UpDownUp = 4;</code>
             */
            public Builder clearUpDownUp() {

                upDownUp_ = 0L;
                onChanged();
                return this;
            }

            private long down_ ;
            /**
             * <code>int64 Down = 5;</code>
             */
            public long getDown() {
                return down_;
            }
            /**
             * <code>int64 Down = 5;</code>
             */
            public Builder setDown(long value) {

                // Accepts any long; the value is written under field 5.
                down_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 Down = 5;</code>
             */
            public Builder clearDown() {

                down_ = 0L;
                onChanged();
                return this;
            }

            private long downUp_ ;
            /**
             * <code>int64 DownUp = 6;</code>
             */
            public long getDownUp() {
                return downUp_;
            }
            /**
             * <code>int64 DownUp = 6;</code>
             */
            public Builder setDownUp(long value) {

                // Accepts any long; the value is written under field 6.
                downUp_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 DownUp = 6;</code>
             */
            public Builder clearDownUp() {

                downUp_ = 0L;
                onChanged();
                return this;
            }

            private long downUpDown_ ;
            /**
             * <code>int64 DownUpDown = 7;</code>
             */
            public long getDownUpDown() {
                return downUpDown_;
            }
            /**
             * <code>int64 DownUpDown = 7;</code>
             */
            public Builder setDownUpDown(long value) {

                // Accepts any long; the value is written under field 7.
                downUpDown_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 DownUpDown = 7;</code>
             */
            public Builder clearDownUpDown() {

                downUpDown_ = 0L;
                onChanged();
                return this;
            }
            /**
             * Ignores the given set and returns this builder, so a built SirtUpDown carries no
             * unknown fields.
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


            // @@protoc_insertion_point(builder_scope:com.model.proto.SirtUpDown)
        }

        // @@protoc_insertion_point(class_scope:com.model.proto.SirtUpDown)
        private static final SirtUpDown DEFAULT_INSTANCE;
        static {
            // Created once during class initialization. newBuilder, toBuilder and mergeFrom
            // compare against it by identity.
            DEFAULT_INSTANCE = new SirtUpDown();
        }

        public static SirtUpDown getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * parsePartialFrom runs the stream constructor; the inherited parseFrom variants add the
         * isInitialized check on top of it.
         */
        private static final Parser<SirtUpDown>
                PARSER = new com.google.protobuf.AbstractParser<SirtUpDown>() {
            @Override
            public SirtUpDown parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SirtUpDown(input, extensionRegistry);
            }
        };

        /**
         * Also used by SirtUpDownResponse's parsing constructor to read each nested field-2
         * record.
         */
        public static Parser<SirtUpDown> parser() {
            return PARSER;
        }

        @Override
        public Parser<SirtUpDown> getParserForType() {
            return PARSER;
        }

        @Override
        public SirtUpDown getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * These four fields are assigned once in the static block below and read by each message
     * type's getDescriptor and internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_SirtUpDown_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_SirtUpDown_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_SirtUpDownResponse_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_SirtUpDownResponse_fieldAccessorTable;

    /**
     * Returns the descriptor set by the assigner callback during class initialization.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    /**
     * Not final because it is assigned inside the assigner callback rather than directly in the
     * static block.
     */
    private static Descriptors.FileDescriptor descriptor;
    static {
        // The serialized description of the message definitions, split into string chunks that the
        // library joins and parses when the class loads.
        String[] descriptorData = {
                "\n\022SirtUpDownPb.proto\022\017com.model.proto\"\204\001" +
                "\n\nSirtUpDown\022\020\n\010min_time\030\001 \001(\t\022\n\n\002up\030\002 \001" +
                "(\003\022\017\n\007up_down\030\003 \001(\003\022\022\n\nup_down_up\030\004 \001(\003\022" +
                "\014\n\004down\030\005 \001(\003\022\017\n\007down_up\030\006 \001(\003\022\024\n\014down_u" +
                "p_down\030\007 \001(\003\"k\n\022SirtUpDownResponse\022\022\n\nst" +
                "ock_code\030\001 \001(\t\0220\n\013sirt_updown\030\002 \003(\0132\033.co" +
                "m.model.proto.SirtUpDown\022\017\n\007is_push\030\003 \001(" +
                "\010B\016B\014SirtUpDownPbb\006proto3"
        };
        // The library calls this with the built file descriptor. Returning null means no extension
        // registry is supplied.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor with no dependencies and runs the assigner, so descriptor is
        // set before the lines below read it.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new Descriptors.FileDescriptor[] {
                }, assigner);
        // The message types come back in declaration order, so index 0 is SirtUpDown and index 1
        // is SirtUpDownResponse; the field accessor tables depend on this pairing.
        internal_static_com_model_proto_SirtUpDown_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are listed in field-number order. Reflection turns each name into accessor
        // names such as getMinTime and setMinTime on the message and its builder.
        internal_static_com_model_proto_SirtUpDown_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_SirtUpDown_descriptor,
                new String[] { "MinTime", "Up", "UpDown", "UpDownUp", "Down", "DownUp", "DownUpDown", });
        internal_static_com_model_proto_SirtUpDownResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Same as above for the response: StockCode, SirtUpdown and IsPush in field-number order,
        // resolved to the accessors of the message and its builder.
        internal_static_com_model_proto_SirtUpDownResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_SirtUpDownResponse_descriptor,
                new String[] { "StockCode", "SirtUpdown", "IsPush", });
    }

    // @@protoc_insertion_point(outer_class_scope)
}
