/*
 * Defines two proto3-style messages: SigResponse, which carries a stock code string, a repeated
 * list of nested sig entries and a push flag, and sig, which carries two strings, min time and
 * tip. Each message is immutable and comes into being in one of two ways: its static PARSER feeds
 * a constructor that reads wire tags in a loop, or a Builder is filled and then built.
 * Serialization writes only non-default fields, in field-number order, and caches the byte size
 * and hash once they are computed. The outer static block builds the descriptors and reflective
 * accessor tables that both messages use. Unknown wire fields are skipped while parsing and are
 * not exposed.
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
 * Holder for both message classes and their shared static descriptors; the private constructor
 * keeps it from being instantiated.
 */
public final class SigPb {
    private SigPb() {}

    /**
     * Empty body: the messages declare no extensions, so calling this leaves the registry
     * unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * The full registry is also a lite registry, so the cast just routes to the empty overload
     * above.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view implemented by both SigResponse and its Builder, so callers can read either
     * one without caring whether it is still being edited.
     */
    public interface SigResponseOrBuilder extends MessageOrBuilder {

        String getStockCode();

        ByteString getStockCodeBytes();

        List<sig> getSigsList();

        sig getSigs(int index);

        int getSigsCount();

        List<? extends sigOrBuilder> getSigsOrBuilderList();

        sigOrBuilder getSigsOrBuilder(int index);

        boolean getIsPush();
    }

    /**
     * Read-only view shared by sig and sig.Builder; each getter pair exposes the same text as a
     * String or as UTF-8 bytes.
     */
    public interface sigOrBuilder extends MessageOrBuilder {

        String getMinTime();

        ByteString getMinTimeBytes();

        String getTip();

        ByteString getTipBytes();
    }

    /**
     * Immutable response message with field 1 stock code, field 2 repeated sig entries and field 3
     * push flag; instances come from the parsing constructor or from Builder.buildPartial.
     */
    public static final class SigResponse extends GeneratedMessageV3 implements SigResponseOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used only by Builder.buildPartial, which assigns every field on the new instance
         * directly after this call.
         */
        private SigResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets the proto3 defaults (empty string, shared empty list, false); DEFAULT_INSTANCE uses
         * this, and the parsing constructor starts from this state before overwriting fields it
         * reads.
         */
        private SigResponse() {
            stockCode_ = "";
            sigs_ = Collections.emptyList();
            isPush_ = false;
        }

        /**
         * Always returns the empty default set, because the parsing constructor skips unrecognised
         * fields instead of collecting them.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads tag/value pairs until end of input and fills the fields in place; a field seen
         * twice keeps its last value, except sigs, which accumulates entries.
         */
        private SigResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Bit 0x2 records whether sigs_ has already been swapped from the shared empty list to
            // a private ArrayList during this parse.
            int mutable_bitField0_ = 0;
            
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs field number and wire type as (number << 3) | type; readTag
                    // returns 0 once the input is exhausted, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 = (1 << 3) | 2, field 1 as length-delimited bytes; the read fails
                        // with InvalidProtocolBufferException if the bytes are not valid UTF-8.
                        case 10: {
                            this.stockCode_ = input.readStringRequireUtf8();
                            break;
                        }
                        // 18 = (2 << 3) | 2, one embedded sig per occurrence. The first occurrence
                        // allocates the ArrayList and sets the bit; for example three such records
                        // give one allocation and three appends, keeping wire order.
                        case 18: {
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                this.sigs_ = new ArrayList<sig>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            this.sigs_.add(
                                input.readMessage(sig.parser(), extensionRegistry));
                            break;
                        }
                        // 24 = (3 << 3) | 0, field 3 as a varint read into a boolean.
                        case 24: {
                            this.isPush_ = input.readBool();
                            break;
                        }
                        // Any other tag is skipped and its data dropped; skipField returns false
                        // on an end-group tag, which also stops the loop.
                        default: {
                            if (!input.skipField(tag)) done = true;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far, so Builder.mergeFrom can still merge them
                // before rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped in the protobuf exception type with the same
                // partial message attached.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure: only a list this parse created is wrapped
                // read-only; otherwise sigs_ is still the shared empty list.
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    this.sigs_ = Collections.unmodifiableList(this.sigs_);
                }
                this.makeExtensionsImmutable();
            }
        }

        /**
         * Reads the outer class's static descriptor, so the first call triggers the outer static
         * block if it has not run yet.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return SigPb.internal_static_com_model_proto_SigResponse_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SigPb.internal_static_com_model_proto_SigResponse_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                          SigResponse.class,
                          Builder.class);
        }

        private int bitField0_;
        public static final int STOCK_CODE_FIELD_NUMBER = 1;
        /**
         * Holds either a String or its UTF-8 ByteString; each getter converts on demand and stores
         * the converted form, so repeated calls of one kind convert only once. Volatile so the
         * stored form is published to other threads.
         */
        private volatile Object stockCode_;

        @Override
        public String getStockCode() {
            Object ref = stockCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                stockCode_ = s;
                return s;
            }
        }
        @Override
        public ByteString getStockCodeBytes() {
            Object ref = stockCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                stockCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SIGS_FIELD_NUMBER = 2;
        /**
         * Returned to callers directly with no copy; the parsing constructor and buildPartial both
         * hand over a list that is not modified afterwards.
         */
        private List<sig> sigs_;

        @Override
        public List<sig> getSigsList() {
            // Returns the backing list itself; it is read-only or empty, so callers cannot change
            // the message through it.
            return sigs_;
        }
        @Override
        public List<? extends sigOrBuilder> getSigsOrBuilderList() {
            // Same list, typed by the read interface that sig implements.
            return sigs_;
        }
        @Override
        public int getSigsCount() {
            return sigs_.size();
        }

        @Override
        public sig getSigs(int index) {
            // An index outside 0 to size-1 throws IndexOutOfBoundsException from List.get.
            return sigs_.get(index);
        }
        @Override
        public sigOrBuilder getSigsOrBuilder(
                int index) {
            return sigs_.get(index);
        }

        public static final int IS_PUSH_FIELD_NUMBER = 3;
        private boolean isPush_;

        @Override
        public boolean getIsPush() {
            return isPush_;
        }

        /**
         * Tri-state cache: -1 not yet checked, 1 initialized, 0 not; in the shown code only 1 is
         * ever stored.
         */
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
            // Emptiness is tested on the byte form, which also caches the ByteString that
            // writeString then uses.
            if (!getStockCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, stockCode_);
            }
            // Each entry becomes its own length-prefixed field-2 record in list order; an empty
            // list writes nothing.
            for (int i = 0; i < sigs_.size(); i++) {
                output.writeMessage(2, sigs_.get(i));
            }
            // A false flag is omitted, so a reader sees the default false either way.
            if (isPush_ != false) {
                output.writeBool(3, isPush_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1; any other value is the cached result, which is valid
            // because the message cannot change.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Worked size: stock code "AB" costs 1 tag + 1 length + 2 bytes = 4; a sig whose own
            // size is 6 costs 1 + 1 + 6 = 8; push true costs 1 + 1 = 2; total 14.
            if (!getStockCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, stockCode_);
            }
            for (int i = 0; i < sigs_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(2, sigs_.get(i));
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
            // Equality is by field value; identity is the shortcut.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SigResponse)) {
                // Objects of any other type are handed to the superclass comparison.
                return super.equals(obj);
            }
            SigResponse other = (SigResponse) obj;

            // Compares decoded Strings, so one side holding bytes and the other holding a String
            // still match.
            if (!getStockCode()
                .equals(other.getStockCode())) return false;
            // List equality compares entries pairwise in order, using sig.equals.
            if (!getSigsList()
                .equals(other.getSigsList())) return false;
            if (getIsPush()
                != other.getIsPush()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed; a hash that happens to come out as 0 is recomputed on
            // every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each field mixes in its number times 37 and then its value times 53, so equal values
            // in different fields give different hashes.
            int hash = 779;
            hash = (37 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + STOCK_CODE_FIELD_NUMBER;
            hash = (53 * hash) + getStockCode().hashCode();
            // The sigs term is added only when the list is non-empty.
            if (getSigsCount() > 0) {
                hash = (37 * hash) + SIGS_FIELD_NUMBER;
                hash = (53 * hash) + getSigsList().hashCode();
            }
            hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsPush());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * All parseFrom overloads delegate to PARSER; byte and ByteString sources throw
         * InvalidProtocolBufferException, stream sources throw IOException.
         */
        public static SigResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SigResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SigResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SigResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SigResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static SigResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then only that many bytes, so several messages
         * written back to back can be read in turn from one stream.
         */
        public static SigResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static SigResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static SigResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static SigResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * The default instance's toBuilder returns a fresh empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype into a new Builder using the merge rules, which skip default
         * values.
         */
        public static Builder newBuilder(SigResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // Merging the default instance would add nothing, so it gets a plain new Builder.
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
         * Mutable counterpart of SigResponse. The sigs field lives in one of two modes: a plain
         * list sigs_, or the field builder sigsBuilder_ once nested builders are requested. Every
         * sigs method checks which mode is active.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SigResponseOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return SigPb.internal_static_com_model_proto_SigResponse_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SigPb.internal_static_com_model_proto_SigResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SigResponse.class,
                                Builder.class);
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
                // When the library flag is on, switches to field-builder mode immediately, so
                // every path below runs in that mode from the start.
                if (SigResponse.alwaysUseFieldBuilders) {
                    getSigsFieldBuilder();
                }
            }
            @Override
            public Builder clear() {
                super.clear();
                stockCode_ = "";

                if (sigsBuilder_ == null) {
                    sigs_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    sigsBuilder_.clear();
                }
                isPush_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SigPb.internal_static_com_model_proto_SigResponse_descriptor;
            }

            @Override
            public SigResponse getDefaultInstanceForType() {
                return SigResponse.getDefaultInstance();
            }

            @Override
            public SigResponse build() {
                SigResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SigResponse buildPartial() {
                SigResponse result = new SigResponse(this);
                int from_bitField0_ = bitField0_;
                result.stockCode_ = stockCode_;
                if (sigsBuilder_ == null) {
                    // The list is wrapped read-only and ownership dropped, so the message and
                    // builder share it. For example, after building with 2 entries, addSigs copies
                    // to a new ArrayList of 2 and then appends, leaving the built message at 2.
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        sigs_ = Collections.unmodifiableList(sigs_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.sigs_ = sigs_;
                } else {
                    // In builder mode the field builder produces the list of built entries for the
                    // result.
                    result.sigs_ = sigsBuilder_.build();
                }
                result.isPush_ = isPush_;
                result.bitField0_ = 0;
                // Tells the base builder a message was built, so later edits notify the parent
                // again.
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
                // A SigResponse takes the typed merge below; any other message type goes through
                // the descriptor-based merge of the base class.
                if (other instanceof SigResponse) {
                    return mergeFrom((SigResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges proto3-style: scalar fields are overwritten only by non-default values, and
             * sig entries are appended.
             */
            public Builder mergeFrom(SigResponse other) {
                // The default instance carries no values, so nothing changes and no change
                // notification is sent.
                if (other == SigResponse.getDefaultInstance()) return this;
                // Example: builder "AB" merged with "" stays "AB"; merged with "CD" becomes "CD".
                if (!other.getStockCode().isEmpty()) {
                    stockCode_ = other.stockCode_;
                    onChanged();
                }
                if (sigsBuilder_ == null) {
                    if (!other.sigs_.isEmpty()) {
                        if (sigs_.isEmpty()) {
                            // With an empty local list, the other message's read-only list is
                            // shared instead of copied, and bit 0x2 is cleared so a later edit
                            // copies first.
                            sigs_ = other.sigs_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            // Otherwise the local list is made private and extended; 2 local
                            // entries plus 3 incoming give 5, with local entries first.
                            ensureSigsIsMutable();
                            sigs_.addAll(other.sigs_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.sigs_.isEmpty()) {
                        // An empty field builder is discarded so the incoming list can be shared,
                        // and a builder is recreated only if the library flag requires it.
                        if (sigsBuilder_.isEmpty()) {
                            sigsBuilder_.dispose();
                            sigsBuilder_ = null;
                            sigs_ = other.sigs_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            sigsBuilder_ =
                                SigResponse.alwaysUseFieldBuilders ?
                                    getSigsFieldBuilder() : null;
                        } else {
                            // A non-empty field builder gets the incoming entries appended after
                            // its own.
                            sigsBuilder_.addAllMessages(other.sigs_);
                        }
                    }
                }
                // Only true is copied, so merging cannot reset a true flag back to false.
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
                SigResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the partial message attached to the exception is kept so
                    // the finally block still merges the fields read before the failure; then the
                    // underlying I/O cause is rethrown.
                    parsedMessage = (SigResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Only bit 0x2 is used: it is set while sigs_ is a private ArrayList this builder may
             * mutate in place.
             */
            private int bitField0_;

            /**
             * Holds a String or a UTF-8 ByteString, converted lazily by the getters below in the
             * same way as the message field.
             */
            private Object stockCode_ = "";
            @Override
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
            @Override
            public ByteString getStockCodeBytes() {
                Object ref = stockCode_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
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

                // Resets to the default instance's value, the empty string.
                stockCode_ = getDefaultInstance().getStockCode();
                onChanged();
                return this;
            }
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
             * List-mode storage; null once getSigsFieldBuilder has taken over.
             */
            private List<sig> sigs_ =
                    Collections.emptyList();
            /**
             * Copy-on-write: a list that is shared or read-only is copied into a new ArrayList and
             * marked owned before the first mutation.
             */
            private void ensureSigsIsMutable() {
                if (!((bitField0_ & 0x00000002)
                        == 0x00000002)) {
                    sigs_ = new ArrayList<sig>(sigs_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Created lazily by getSigsFieldBuilder; once set, it stays the sole storage for sigs
             * in this builder.
             */
            private RepeatedFieldBuilderV3<
                    sig, sig.Builder, sigOrBuilder> sigsBuilder_;

            @Override
            public List<sig> getSigsList() {
                if (sigsBuilder_ == null) {
                    // Read-only view, so callers cannot mutate the list without going through
                    // ensureSigsIsMutable.
                    return Collections.unmodifiableList(sigs_);
                } else {
                    return sigsBuilder_.getMessageList();
                }
            }
            @Override
            public int getSigsCount() {
                if (sigsBuilder_ == null) {
                    return sigs_.size();
                } else {
                    return sigsBuilder_.getCount();
                }
            }
            @Override
            public sig getSigs(int index) {
                if (sigsBuilder_ == null) {
                    return sigs_.get(index);
                } else {
                    return sigsBuilder_.getMessage(index);
                }
            }
            public Builder setSigs(
                    int index, sig value) {
                if (sigsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSigsIsMutable();
                    sigs_.set(index, value);
                    onChanged();
                } else {
                    sigsBuilder_.setMessage(index, value);
                }
                return this;
            }
            public Builder setSigs(
                    int index, sig.Builder builderForValue) {
                if (sigsBuilder_ == null) {
                    ensureSigsIsMutable();
                    sigs_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    sigsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends at the end; null throws in list mode before the list is copied.
             */
            public Builder addSigs(sig value) {
                if (sigsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSigsIsMutable();
                    sigs_.add(value);
                    onChanged();
                } else {
                    sigsBuilder_.addMessage(value);
                }
                return this;
            }
            public Builder addSigs(
                    int index, sig value) {
                if (sigsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSigsIsMutable();
                    sigs_.add(index, value);
                    onChanged();
                } else {
                    sigsBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addSigs(
                    sig.Builder builderForValue) {
                if (sigsBuilder_ == null) {
                    ensureSigsIsMutable();
                    sigs_.add(builderForValue.build());
                    onChanged();
                } else {
                    sigsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addSigs(
                    int index, sig.Builder builderForValue) {
                if (sigsBuilder_ == null) {
                    ensureSigsIsMutable();
                    sigs_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    sigsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addAllSigs(
                    Iterable<? extends sig> values) {
                if (sigsBuilder_ == null) {
                    ensureSigsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, sigs_);
                    onChanged();
                } else {
                    sigsBuilder_.addAllMessages(values);
                }
                return this;
            }
            public Builder clearSigs() {
                // In list mode, drops back to the shared empty list instead of clearing a possibly
                // shared one.
                if (sigsBuilder_ == null) {
                    sigs_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    sigsBuilder_.clear();
                }
                return this;
            }
            public Builder removeSigs(int index) {
                // Removes and shifts later entries down; the list is made private first so a
                // shared list is not changed.
                if (sigsBuilder_ == null) {
                    ensureSigsIsMutable();
                    sigs_.remove(index);
                    onChanged();
                } else {
                    sigsBuilder_.remove(index);
                }
                return this;
            }
            public sig.Builder getSigsBuilder(
                    int index) {
                return getSigsFieldBuilder().getBuilder(index);
            }
            @Override
            public sigOrBuilder getSigsOrBuilder(
                    int index) {
                if (sigsBuilder_ == null) {
                     // In builder mode this may return a live nested builder instead of a built
                     // message.
                     return sigs_.get(index);  } else {
                     return sigsBuilder_.getMessageOrBuilder(index);
                }
            }
            @Override
            public List<? extends sigOrBuilder>
                    getSigsOrBuilderList() {

                if (sigsBuilder_ != null) {
                    return sigsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(sigs_);
                }
            }
            /**
             * Appends a default sig and returns its builder for in-place editing; this also
             * switches to field-builder mode.
             */
            public sig.Builder addSigsBuilder() {
                return getSigsFieldBuilder().addBuilder(
                        sig.getDefaultInstance());
            }
            public sig.Builder addSigsBuilder(
                    int index) {
                return getSigsFieldBuilder().addBuilder(
                        index, sig.getDefaultInstance());
            }
            public List<sig.Builder>
                    getSigsBuilderList() {
                return getSigsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    sig, sig.Builder, sigOrBuilder>
                    getSigsFieldBuilder() {
                // Hands the current list to the field builder, with bit 0x2 telling it whether the
                // list is private and may be changed in place or must be copied first.
                if (sigsBuilder_ == null) {
                    sigsBuilder_ = new RepeatedFieldBuilderV3<
                        sig, sig.Builder, sigOrBuilder>(
                            sigs_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    // Clears the list reference so no code path can read or write stale list-mode
                    // storage.
                    sigs_ = null;
                }
                return sigsBuilder_;
            }

            /**
             * Defaults to false, the proto3 default.
             */
            private boolean isPush_ ;
            @Override
            public boolean getIsPush() {
                return isPush_;
            }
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
         * Shared empty instance returned for defaults; getDefaultInstance and the builder
         * factories start from it.
         */
        private static final SigResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new SigResponse();
        }

        public static SigResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<SigResponse>
                PARSER = new AbstractParser<SigResponse>() {
            @Override
            public SigResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SigResponse(input, extensionRegistry);
            }
        };

        public static Parser<SigResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<SigResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public SigResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Assigned once in the outer static block and read by getDescriptor and
     * internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_SigResponse_descriptor;
    private static final
            GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_SigResponse_fieldAccessorTable;

    /**
     * Immutable entry with field 1 min time and field 2 tip, both strings; SigResponse carries a
     * list of these.
     */
    public static final class sig extends GeneratedMessageV3 implements sigOrBuilder {
        private static final long serialVersionUID = 0L;

        private sig(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Proto3 defaults: both strings start empty.
         */
        private sig() {
            minTime_ = "";
            tip_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Same tag loop as SigResponse, but with two string fields; a repeated field number keeps
         * its last value.
         */
        private sig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 = (1 << 3) | 2, field 1 as length-delimited UTF-8, validated on read.
                        case 10: {
                            this.minTime_ = input.readStringRequireUtf8();
                            break;
                        }
                        // 18 = (2 << 3) | 2, field 2 as length-delimited UTF-8.
                        case 18: {
                            this.tip_ = input.readStringRequireUtf8();
                            break;
                        }
                        default: {
                            // Unknown tags are skipped; an end-group tag also stops the loop.
                            if (!input.skipField(tag)) done = true;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far for partial recovery by Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SigPb.internal_static_com_model_proto_sig_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SigPb.internal_static_com_model_proto_sig_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                          sig.class,
                          Builder.class);
        }

        public static final int MIN_TIME_FIELD_NUMBER = 1;
        /**
         * String or UTF-8 ByteString, converted lazily and cached by the getters; volatile so the
         * cached form is published.
         */
        private volatile Object minTime_;

        @Override
        public String getMinTime() {
            Object ref = minTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                minTime_ = s;
                return s;
            }
        }
        @Override
        public ByteString getMinTimeBytes() {
            Object ref = minTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                minTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TIP_FIELD_NUMBER = 2;
        /**
         * Same dual String/bytes storage as minTime_.
         */
        private volatile Object tip_;

        @Override
        public String getTip() {
            Object ref = tip_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                tip_ = s;
                return s;
            }
        }
        @Override
        public ByteString getTipBytes() {
            Object ref = tip_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                tip_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * -1 not yet checked, 1 initialized; no required fields, so only 1 is ever stored.
         */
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
            if (!getMinTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, minTime_);
            }
            if (!getTipBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, tip_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getMinTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, minTime_);
            }
            if (!getTipBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, tip_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Non-sig objects are passed to the superclass comparison.
            if (!(obj instanceof sig)) {
                return super.equals(obj);
            }
            sig other = (sig) obj;

            // Compares decoded Strings, so the storage form of each side does not matter.
            if (!getMinTime()
                .equals(other.getMinTime())) return false;
            if (!getTip()
                .equals(other.getTip())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A stored 0 counts as not computed, so a real hash of 0 is recomputed each time.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779;
            hash = (37 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + MIN_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getMinTime().hashCode();
            hash = (37 * hash) + TIP_FIELD_NUMBER;
            hash = (53 * hash) + getTip().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each parseFrom overload delegates to PARSER, which runs the tag-reading constructor.
         */
        public static sig parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static sig parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static sig parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static sig parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static sig parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static sig parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Expects a varint length prefix before the message bytes.
         */
        public static sig parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static sig parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static sig parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static sig parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Built from the default instance, giving an empty builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(sig prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The default instance needs no merge; any other instance is copied in through
            // mergeFrom.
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
         * Mutable counterpart of sig, holding the two strings in the same lazy String/bytes form
         * as the message.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                sigOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return SigPb.internal_static_com_model_proto_sig_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SigPb.internal_static_com_model_proto_sig_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                sig.class,
                                Builder.class);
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
                // sig has no message-typed fields, so there is nothing to force into field-builder
                // mode.
                if (sig.alwaysUseFieldBuilders) {
                }
            }
            @Override
            public Builder clear() {
                super.clear();
                minTime_ = "";

                tip_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SigPb.internal_static_com_model_proto_sig_descriptor;
            }

            @Override
            public sig getDefaultInstanceForType() {
                return sig.getDefaultInstance();
            }

            @Override
            public sig build() {
                sig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public sig buildPartial() {
                sig result = new sig(this);
                result.minTime_ = minTime_;
                result.tip_ = tip_;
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
                // A typed sig merges field by field; other message types use the reflective base
                // merge.
                if (other instanceof sig) {
                    return mergeFrom((sig)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Non-empty strings from the other message overwrite; empty ones leave this builder's
             * values as they are.
             */
            public Builder mergeFrom(sig other) {
                if (other == sig.getDefaultInstance()) return this;
                if (!other.getMinTime().isEmpty()) {
                    minTime_ = other.minTime_;
                    onChanged();
                }
                if (!other.getTip().isEmpty()) {
                    tip_ = other.tip_;
                    onChanged();
                }
                // Notifies once more even if nothing changed, so the parent is always told after a
                // merge.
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
                sig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (sig) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Starts as the empty String; setMinTimeBytes may store bytes, which the getters then
             * convert.
             */
            private Object minTime_ = "";
            @Override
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
            @Override
            public ByteString getMinTimeBytes() {
                Object ref = minTime_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    minTime_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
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

                // Resets to the default instance's empty string.
                minTime_ = getDefaultInstance().getMinTime();
                onChanged();
                return this;
            }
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

            private Object tip_ = "";
            @Override
            public String getTip() {
                Object ref = tip_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    tip_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            @Override
            public ByteString getTipBytes() {
                Object ref = tip_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    tip_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setTip(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                tip_ = value;
                onChanged();
                return this;
            }
            public Builder clearTip() {

                tip_ = getDefaultInstance().getTip();
                onChanged();
                return this;
            }
            public Builder setTipBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                checkByteStringIsUtf8(value);
                tip_ = value;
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
         * Shared empty sig; parsing of nested entries and builders start from its defaults.
         */
        private static final sig DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new sig();
        }
        public static sig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        /**
         * Parser used by the static parse methods and by SigResponse when it reads each embedded
         * entry.
         */
        private static final Parser<sig>
                PARSER = new AbstractParser<sig>() {
            @Override
            public sig parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new sig(input, extensionRegistry);
            }
        };

        public static Parser<sig> parser() {
            return PARSER;
        }

        @Override
        public Parser<sig> getParserForType() {
            return PARSER;
        }

        @Override
        public sig getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Set in the static block below from the second-level message list of the file descriptor.
     */
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_sig_descriptor;
    private static final
            GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_sig_fieldAccessorTable;

    /**
     * Returns the file descriptor that the assigner in the static block stored.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
            descriptor;
    // Builds the file descriptor, then the descriptors and accessor tables of both message types.
    static {
        
        // Passed through unchanged to the library, which parses it into the file descriptor.
        String[] descriptorData = {
            "\n\013SigPb.proto\022\017com.model.proto\"$\n\003sig\022\020\n" +
            "\010min_time\030\001 \001(\t\022\013\n\003tip\030\002 \001(\t\"V\n\013SigRespo" +
            "nse\022\022\n\nstock_code\030\001 \001(\t\022\"\n\004sigs\030\002 \003(\0132\024." +
            "com.model.proto.sig\022\017\n\007is_push\030\003 \001(\010B\007B\005" +
            "SigPbb\006proto3"
        };
        // The library calls this with the built root, which is stored in descriptor before the
        // lookups below run; returning null registers no extensions.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                @Override
                public ExtensionRegistry assignDescriptors(
                        Descriptors.FileDescriptor root) {
                    descriptor = root;
                    return null;
                }
            };
        // Builds the file descriptor with an empty dependency array, so it needs no other
        // descriptor files.
        Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
          }, assigner);
        // Index 0 of the message list is taken as sig, and this order must match the descriptor
        // data.
        internal_static_com_model_proto_sig_descriptor =
          getDescriptor().getMessageTypes().get(0);
        // The names are matched to getter and setter methods by reflection, so renaming getMinTime
        // or setTip breaks reflective field access.
        internal_static_com_model_proto_sig_fieldAccessorTable = new
          GeneratedMessageV3.FieldAccessorTable(
            internal_static_com_model_proto_sig_descriptor,
            new String[] { "MinTime", "Tip"});
        // Index 1 is taken as SigResponse; its three accessor names line up with field numbers 1
        // to 3.
        internal_static_com_model_proto_SigResponse_descriptor =
          getDescriptor().getMessageTypes().get(1);
        internal_static_com_model_proto_SigResponse_fieldAccessorTable = new
          GeneratedMessageV3.FieldAccessorTable(
            internal_static_com_model_proto_SigResponse_descriptor,
            new String[] { "StockCode", "Sigs","IsPush"});
    }

    
}
