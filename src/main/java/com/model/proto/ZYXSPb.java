/*
 * Defines two protobuf message types with their builders and parsers: a record holding one string
 * and two doubles, and a response holding a string, a list of those records and a boolean. The
 * static block must turn the embedded serialized descriptor into the file descriptor before either
 * message's descriptor or reflective accessor table is read. Parsing runs from the static parse
 * methods through each PARSER into a private constructor that reads tags until input ends.
 * Serializing goes through writeTo and getSerializedSize, which both skip fields holding their
 * default value. Builders collect changes and copy them into a new message in buildPartial, and
 * unknown fields read from the wire are skipped rather than kept.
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

public final class ZYXSPb {
    /**
     * Holds the root descriptor for the whole file; it stays null until the assigner below stores
     * it during class initialization, and every message descriptor is read from it.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor of the first message type, taken from the file descriptor by position; the record
     * message class and its builder both return it from getDescriptor.
     */
    private static final Descriptors.Descriptor internal_static_com_model_proto_Zyxs_descriptor;
    /**
     * Reflection table for the first message; it is bound to the concrete classes lazily, on first
     * use, through ensureFieldAccessorsInitialized.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_Zyxs_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_model_proto_ZyxsResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_ZyxsResponse_fieldAccessorTable;

    // Builds the file descriptor first, then the descriptors and accessor tables of both messages.
    static {
        // Serialized form of the .proto definition that describes both messages; the protobuf
        // library parses it, and nothing in this class reads its bytes directly.
        String[] descriptorData = {
            "\n\014ZYXSPb.proto\022\017com.model.proto\";\n\004Zyxs\022" +
            "\020\n\010min_time\030\001 \001(\t\022\023\n\013catch_demon\030\002 \001(\001\022\014" +
            "\n\004disk\030\003 \001(\001\"X\n\014ZyxsResponse\022\022\n\nstock_co" +
            "de\030\001 \001(\t\022#\n\004zyxs\030\002 \003(\0132\025.com.model.proto" +
            ".Zyxs\022\017\n\007is_push\030\003 \001(\010B\010B\006ZYXSPbb\006proto3"
        };
        // The library calls this back once the file descriptor is built; it publishes the root
        // into the static field, and returning null means no extension registry has to be filled
        // in.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // The empty array states that this descriptor depends on no other .proto files; the call
        // runs the assigner before it returns, so getDescriptor is non-null on the next line.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        // Index 0 is the first message declared in the descriptor, so this position and the
        // declaration order in the serialized data must stay in step.
        internal_static_com_model_proto_Zyxs_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes()
                .get(0);
        // The camel-case names let the library find the matching accessor methods, such as
        // getMinTime and setMinTime, by reflection; their order must match the field order in the
        // descriptor.
        internal_static_com_model_proto_Zyxs_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_Zyxs_descriptor, new String[]{"MinTime", "CatchDemon", "Disk",});
        // Index 1 picks the second declared message, the response type.
        internal_static_com_model_proto_ZyxsResponse_descriptor = (Descriptors.Descriptor) getDescriptor()
                .getMessageTypes().get(1);
        // Names the response's three accessors in field order; the repeated field is found through
        // its list, count and add methods by the same name.
        internal_static_com_model_proto_ZyxsResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_ZyxsResponse_descriptor, new String[]{"StockCode", "Zyxs", "IsPush",});
    }

    /**
     * Private so the holder class is never instantiated; it only carries static descriptors and
     * nested types.
     */
    private ZYXSPb() {
    }

    /**
     * Forwards to the lite overload, so both registry kinds take the same path.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Left empty because this file declares no extensions, so there is nothing to register.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its builder, so code can read either one without
     * building first.
     */
    public interface ZyxsOrBuilder extends
            MessageOrBuilder {

        String getMinTime();

        /**
         * Returns the same text as getMinTime, encoded as UTF-8 bytes.
         */
        ByteString getMinTimeBytes();

        double getCatchDemon();

        double getDisk();
    }

    /**
     * Read-only view shared by the response message and its builder.
     */
    public interface ZyxsResponseOrBuilder extends
            MessageOrBuilder {

        String getStockCode();

        ByteString getStockCodeBytes();

        List<Zyxs> getZyxsList();

        Zyxs getZyxs(int index);

        int getZyxsCount();

        /**
         * Each element may be a built message or a live nested builder, depending on which object
         * the call is made on.
         */
        List<? extends ZyxsOrBuilder> getZyxsOrBuilderList();

        ZyxsOrBuilder getZyxsOrBuilder(
                int index);

        boolean getIsPush();
    }

    /**
     * Immutable record with one string and two double fields; new values come from its Builder or
     * from parsing.
     */
    public static final class Zyxs extends
            GeneratedMessageV3 implements ZyxsOrBuilder {
        /**
         * Field numbers as they appear on the wire; hashCode also mixes them in so that equal
         * values in different fields hash differently.
         */
        public static final int MIN_TIME_FIELD_NUMBER = 1;
        public static final int CATCH_DEMON_FIELD_NUMBER = 2;
        public static final int DISK_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        /**
         * All-default instance, used as the template for new builders and checked by identity in
         * mergeFrom to skip a merge that would change nothing.
         */
        private static final Zyxs DEFAULT_INSTANCE = new Zyxs();
        /**
         * Parses through the private stream constructor; the static parseFrom methods and
         * nested-message reads in the response both go through this object.
         */
        private static final Parser<Zyxs> PARSER = new AbstractParser<Zyxs>() {
            @Override
            public Zyxs parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Zyxs(input, extensionRegistry);
            }
        };
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Holds either a String or a ByteString, and the getters swap in whichever form was last
         * asked for; volatile so that a swapped-in form written by one thread is seen by others.
         */
        private volatile Object minTime_;
        private double catchDemon_;
        private double disk_;

        /**
         * Used by buildPartial, which assigns the field values right after this call.
         */
        private Zyxs(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets the proto3 defaults: empty string and 0.0 for both doubles.
         */
        private Zyxs() {
            minTime_ = "";
            catchDemon_ = 0.0D;
            disk_ = 0.0D;
        }

        /**
         * Always returns the empty set, so fields skipped while parsing are not kept and do not
         * come back out when the message is written again.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads fields until the end of input; a field that appears more than once ends up with
         * its last value.
         */
        private Zyxs(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 when the input has no more bytes, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 shifted left by 3 and ORed with wire type 2, a
                        // length-delimited value.
                        case 10: {
                            // Fails with InvalidProtocolBufferException when the bytes are not
                            // valid UTF-8, instead of storing a damaged string.
                            this.minTime_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Tag 17 is field 2 with wire type 1, a fixed 64-bit value, which is how a
                        // double is encoded.
                        case 17: {
                            this.catchDemon_ = input.readDouble();
                            break;
                        }
                        // Tag 25 is field 3, also a fixed 64-bit double.
                        case 25: {
                            this.disk_ = input.readDouble();
                            break;
                        }
                        // Any other field number, or a known number with an unexpected wire type,
                        // is skipped; skipField returns false on an end-group tag, which also
                        // stops reading.
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far, so a caller such as Builder.mergeFrom can still
                // merge them before the error propagates.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so that callers only need to handle one exception
                // type from the parser.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing succeeded or failed, so a partly read message is finished
                // the same way as a complete one.
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_com_model_proto_Zyxs_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binding happens on the first reflective call; later calls reuse the table that was
            // already set up.
            return internal_static_com_model_proto_Zyxs_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Zyxs.class,
                            Builder.class);
        }

        @Override
        public String getMinTime() {
            // A parsed message holds bytes; the first call decodes them and caches the String, so
            // later calls skip decoding.
            Object ref = this.minTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.minTime_ = s;
                return s;
            }
        }

        @Override
        public ByteString getMinTimeBytes() {
            // The mirror of getMinTime: it encodes the String once and caches the bytes, which
            // writeTo and getSerializedSize then reuse.
            Object ref = this.minTime_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.minTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public double getCatchDemon() {
            return this.catchDemon_;
        }

        @Override
        public double getDisk() {
            return this.disk_;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so the first call always records 1 and every later call
            // returns true from the cache.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(
                CodedOutputStream output)
                throws IOException {
            // Proto3 rule: fields equal to their default are not written; an empty string costs
            // zero bytes, and writeString accepts either stored form.
            if (!this.getMinTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.minTime_);
            }
            // Because -0.0 != 0.0 is false in Java, a negative zero is left out and reads back as
            // 0.0, while NaN does get written.
            if (this.catchDemon_ != 0.0D) {
                output.writeDouble(2, this.catchDemon_);
            }
            if (this.disk_ != 0.0D) {
                output.writeDouble(3, this.disk_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1; the stored fields never change after construction, so the
            // size computed once stays correct.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            // Example: minTime "abc" adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all;
            // each non-zero double adds 1 tag byte and 8 data bytes, 9 in all.
            size = 0;
            if (!this.getMinTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.minTime_);
            }
            if (this.catchDemon_ != 0.0D) {
                size += CodedOutputStream.computeDoubleSize(2, this.catchDemon_);
            }
            if (this.disk_ != 0.0D) {
                size += CodedOutputStream.computeDoubleSize(3, this.disk_);
            }
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(
                final Object obj) {
            // An object that is not this type goes to the superclass comparison.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Zyxs)) {
                return super.equals(obj);
            }
            Zyxs other = (Zyxs) obj;

            // Comparing doubleToLongBits makes NaN equal to NaN and tells 0.0 apart from -0.0,
            // unlike the == operator.
            return (this.getMinTime().equals(other.getMinTime())) && (Double
                    .doubleToLongBits(this.getCatchDemon()) == Double
                    .doubleToLongBits(other.getCatchDemon())) && (Double
                    .doubleToLongBits(this
                            .getDisk()) == Double
                    .doubleToLongBits(other.getDisk()));
        }

        @Override
        public int hashCode() {
            // Zero means not computed yet, so a hash that happens to come out as 0 is worked out
            // again on every call.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // 779 is the seed 41 already multiplied by 19
            int hash = 779;
            // Mixing in the descriptor keeps two message types with identical field values from
            // hashing alike.
            hash = hash + getDescriptorForType().hashCode();
            // Each field mixes in its number times 37 and then its value times 53, so the result
            // depends on which field holds which value.
            hash = hash * 37 + MIN_TIME_FIELD_NUMBER;
            hash = hash * 53 + this.getMinTime().hashCode();
            hash = hash * 37 + CATCH_DEMON_FIELD_NUMBER;
            hash = hash * 53 + Internal.hashLong(
                    Double.doubleToLongBits(this.getCatchDemon()));
            hash = hash * 37 + DISK_FIELD_NUMBER;
            hash = hash * 53 + Internal.hashLong(
                    Double.doubleToLongBits(this.getDisk()));
            // unknownFields is inherited from the superclass and is mixed in last.
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * PARSER.parseFrom also checks isInitialized after parsing, which always passes for this
         * message.
         */
        public static Zyxs parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Zyxs parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Zyxs parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Zyxs parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * parseWithIOException unwraps an I/O failure so that the caller sees the original
         * IOException rather than the parser's wrapper.
         */
        public static Zyxs parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Zyxs parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can follow each other in one stream; a stream already at its end yields null.
         */
        public static Zyxs parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Zyxs parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads from the current position of an already open coded stream.
         */
        public static Zyxs parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Zyxs parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The default instance always takes the fresh-builder branch of toBuilder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(
                Zyxs prototype) {
            // Starts from defaults and copies in every field of the prototype that is not at its
            // default value.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance needs no merge, because a fresh builder already holds the same
            // values.
            return this == DEFAULT_INSTANCE
                   ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Builders created for a parent report their changes to it, which lets nested editing in
         * the response's builder work.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static Zyxs getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Zyxs> parser() {
            return PARSER;
        }

        @Override
        public Parser<Zyxs> getParserForType() {
            return PARSER;
        }

        @Override
        public Zyxs getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable holder for the three fields; build and buildPartial copy its current values into
         * a new immutable Zyxs.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements ZyxsOrBuilder {
            /**
             * Same String-or-ByteString scheme as the message field, starting as the empty string.
             */
            private Object minTime_ = "";
            private double catchDemon_;
            private double disk_;

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_com_model_proto_Zyxs_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_com_model_proto_Zyxs_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(Zyxs.class,
                                Builder.class);
            }

            /**
             * Builders come from newBuilder or toBuilder rather than from outside code.
             */
            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            /**
             * Variant used when this builder is nested inside a parent builder, which receives
             * change notices.
             */
            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Zyxs.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.minTime_ = "";

                this.catchDemon_ = 0.0D;

                this.disk_ = 0.0D;

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_com_model_proto_Zyxs_descriptor;
            }

            @Override
            public Zyxs getDefaultInstanceForType() {
                return Zyxs.getDefaultInstance();
            }

            @Override
            public Zyxs build() {
                Zyxs result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Zyxs buildPartial() {
                // The builder stays usable afterwards; sharing the string object with the new
                // message is fine because String and ByteString are both immutable.
                Zyxs result = new Zyxs(this);
                result.minTime_ = this.minTime_;
                result.catchDemon_ = this.catchDemon_;
                result.disk_ = this.disk_;
                // onBuilt marks the builder clean, so the next change sends a change notice to the
                // parent again.
                this.onBuilt();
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
                return (Builder) super
                        .setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * A message of another type goes through the library's field-by-field reflective
             * merge.
             */
            @Override
            public Builder mergeFrom(
                    Message other) {
                if (other instanceof Zyxs) {
                    return this.mergeFrom((Zyxs) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(
                    Zyxs other) {
                // Merging the default instance would change nothing, so the identity check returns
                // early.
                if (other == Zyxs.getDefaultInstance()) {
                    return this;
                }
                // Only non-default values overwrite; for example, merging a message whose
                // catchDemon is 0.0 leaves this builder's catchDemon as it was.
                if (!other.getMinTime().isEmpty()) {
                    // Copies the stored object as is, whether String or ByteString, without
                    // converting it.
                    this.minTime_ = other.minTime_;
                    this.onChanged();
                }
                if (other.getCatchDemon() != 0.0D) {
                    this.setCatchDemon(other.getCatchDemon());
                }
                if (other.getDisk() != 0.0D) {
                    this.setDisk(other.getDisk());
                }
                this.onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Fields read before a parse error are still merged into this builder in the finally
             * block, and then the error is rethrown.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Zyxs parsedMessage = null;
                try {
                    parsedMessage = (Zyxs) PARSER
                            .parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Zyxs) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the parse failed because of I/O
                    // rather than bad data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public String getMinTime() {
                Object ref = this.minTime_;
                // Same decode-and-cache step as the message getter, so repeated reads of a parsed
                // value are cheap.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.minTime_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getMinTimeBytes() {
                Object ref = this.minTime_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.minTime_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected here, because proto3 strings have no unset state apart from the
             * empty string.
             */
            public Builder setMinTime(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.minTime_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Resets to the default instance's value, the empty string, which writeTo then leaves
             * out.
             */
            public Builder clearMinTime() {

                this.minTime_ = Zyxs.getDefaultInstance().getMinTime();
                this.onChanged();
                return this;
            }

            /**
             * Rejects bytes that are not valid UTF-8, so getMinTime can always decode whatever is
             * stored.
             */
            public Builder setMinTimeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                Zyxs.checkByteStringIsUtf8(value);

                this.minTime_ = value;
                this.onChanged();
                return this;
            }

            @Override
            public double getCatchDemon() {
                return this.catchDemon_;
            }

            /**
             * Accepts any double, including NaN; a stored 0.0 builds fine but is not serialized.
             */
            public Builder setCatchDemon(
                    double value) {

                this.catchDemon_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Setting 0.0 is the same as the field never having been set, since writeTo skips
             * zero.
             */
            public Builder clearCatchDemon() {

                this.catchDemon_ = 0.0D;
                this.onChanged();
                return this;
            }

            @Override
            public double getDisk() {
                return this.disk_;
            }

            public Builder setDisk(
                    double value) {

                this.disk_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearDisk() {

                this.disk_ = 0.0D;
                this.onChanged();
                return this;
            }

            /**
             * Ignores the argument, which matches the message side, where getUnknownFields always
             * returns the empty set.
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
     * Immutable response holding a string, an ordered list of Zyxs records and a boolean flag.
     */
    public static final class ZyxsResponse extends
            GeneratedMessageV3 implements ZyxsResponseOrBuilder {
        public static final int STOCK_CODE_FIELD_NUMBER = 1;
        public static final int ZYXS_FIELD_NUMBER = 2;
        public static final int IS_PUSH_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        /**
         * All-default instance with an empty record list, used as the template for new builders.
         */
        private static final ZyxsResponse DEFAULT_INSTANCE = new ZyxsResponse();
        private static final Parser<ZyxsResponse> PARSER = new AbstractParser<ZyxsResponse>() {
            @Override
            public ZyxsResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ZyxsResponse(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        /**
         * Same String-or-ByteString scheme as Zyxs.minTime_.
         */
        private volatile Object stockCode_;
        /**
         * Always either the shared empty list or an unmodifiable list, so the getters can hand it
         * out without copying.
         */
        private List<Zyxs> zyxs_;
        private boolean isPush_;

        private ZyxsResponse(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ZyxsResponse() {
            stockCode_ = "";
            zyxs_ = Collections.emptyList();
            isPush_ = false;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads the response field by field; repeated records are added to the list in the order
         * they appear on the wire.
         */
        private ZyxsResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bit 2 records that the shared empty list has been replaced by a private ArrayList
            // which may be appended to.
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            this.stockCode_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2; each occurrence holds exactly one
                        // record, so three such entries on the wire give a list of size 3.
                        case 18: {
                            if ((mutable_bitField0_ & 2) != 2) {
                                // The first record replaces the shared empty list, which must not
                                // be modified.
                                this.zyxs_ = new ArrayList<Zyxs>();
                                mutable_bitField0_ |= 2;
                            }
                            // readMessage reads the length prefix and parses that many bytes with
                            // the Zyxs parser.
                            this.zyxs_.add(
                                    input.readMessage(Zyxs.parser(), extensionRegistry));
                            break;
                        }
                        // Tag 24 is field 3 with wire type 0, a varint holding the boolean.
                        case 24: {

                            this.isPush_ = input.readBool();
                            break;
                        }
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing failed, so the partial message attached to the exception
                // also holds an unmodifiable list.
                if ((mutable_bitField0_ & 2) == 2) {
                    this.zyxs_ = Collections.unmodifiableList(this.zyxs_);
                }
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_com_model_proto_ZyxsResponse_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_com_model_proto_ZyxsResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ZyxsResponse.class,
                            Builder.class);
        }

        @Override
        public String getStockCode() {
            Object ref = this.stockCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.stockCode_ = s;
                return s;
            }
        }

        @Override
        public ByteString getStockCodeBytes() {
            Object ref = this.stockCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.stockCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Returns the stored list itself, which is already unmodifiable.
         */
        @Override
        public List<Zyxs> getZyxsList() {
            return this.zyxs_;
        }

        @Override
        public List<? extends ZyxsOrBuilder> getZyxsOrBuilderList() {
            return this.zyxs_;
        }

        @Override
        public int getZyxsCount() {
            return this.zyxs_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getZyxsCount() minus 1.
         */
        @Override
        public Zyxs getZyxs(
                int index) {
            return this.zyxs_.get(index);
        }

        @Override
        public ZyxsOrBuilder getZyxsOrBuilder(
                int index) {
            return this.zyxs_.get(index);
        }

        @Override
        public boolean getIsPush() {
            return this.isPush_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(
                CodedOutputStream output)
                throws IOException {
            // Fields are written in field-number order; defaults are left out.
            if (!this.getStockCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.stockCode_);
            }
            // Each record is written as its own tagged, length-prefixed entry; an empty list
            // writes nothing.
            for (int i = 0; i < this.zyxs_.size(); i++) {
                output.writeMessage(2, this.zyxs_.get(i));
            }
            // False is the default, so only true is written.
            if (this.isPush_) {
                output.writeBool(3, this.isPush_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!this.getStockCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.stockCode_);
            }
            // computeMessageSize counts the tag, the length prefix and the nested size; a record
            // with only catchDemon set is 9 bytes inside, so it adds 1 + 1 + 9 = 11.
            for (int i = 0; i < this.zyxs_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, this.zyxs_.get(i));
            }
            // A true flag costs 1 tag byte plus 1 value byte.
            if (this.isPush_) {
                size += CodedOutputStream.computeBoolSize(3, this.isPush_);
            }
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(
                final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ZyxsResponse)) {
                return super.equals(obj);
            }
            ZyxsResponse other = (ZyxsResponse) obj;

            // List equality compares records one by one in order with Zyxs.equals, so the same
            // records in a different order are not equal.
            return (this.getStockCode().equals(other.getStockCode())) && (this
                    .getZyxsList()
                    .equals(other.getZyxsList())) && (this.getIsPush() == other
                    .getIsPush());
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // 779 is the seed 41 already multiplied by 19
            int hash = 779;
            hash = hash + getDescriptorForType().hashCode();
            hash = hash * 37 + STOCK_CODE_FIELD_NUMBER;
            hash = hash * 53 + this.getStockCode().hashCode();
            // The list is mixed in only when it is not empty, so an empty list adds nothing to the
            // hash.
            if (this.getZyxsCount() > 0) {
                hash = hash * 37 + ZYXS_FIELD_NUMBER;
                hash = hash * 53 + this.getZyxsList().hashCode();
            }
            hash = hash * 37 + IS_PUSH_FIELD_NUMBER;
            hash = hash * 53 + Internal.hashBoolean(
                    this.getIsPush());
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static ZyxsResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ZyxsResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ZyxsResponse parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ZyxsResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ZyxsResponse parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ZyxsResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ZyxsResponse parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ZyxsResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ZyxsResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ZyxsResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(
                ZyxsResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                   ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static ZyxsResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ZyxsResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<ZyxsResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public ZyxsResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder whose record list lives in one of two places: the plain zyxs_ list, or a
         * RepeatedFieldBuilderV3 once nested builders are asked for.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements ZyxsResponseOrBuilder {
            /**
             * Bit 2 set means zyxs_ is a private ArrayList that this builder may change in place.
             */
            private int bitField0_;
            private Object stockCode_ = "";
            /**
             * Starts as the shared empty list and becomes null once zyxsBuilder_ takes over the
             * records.
             */
            private List<Zyxs> zyxs_ = Collections.emptyList();
            /**
             * Stays null until getZyxsFieldBuilder creates it; after that every list call goes
             * through it.
             */
            private RepeatedFieldBuilderV3<Zyxs, Zyxs.Builder, ZyxsOrBuilder> zyxsBuilder_;
            private boolean isPush_;

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_com_model_proto_ZyxsResponse_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_com_model_proto_ZyxsResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ZyxsResponse.class,
                                Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            /**
             * When the library forces field builders, the repeated-field builder is created up
             * front instead of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (ZyxsResponse.alwaysUseFieldBuilders) {
                    this.getZyxsFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.stockCode_ = "";

                // Clears whichever place currently holds the records; in list mode it drops back
                // to the shared empty list and clears the ownership bit.
                if (this.zyxsBuilder_ == null) {
                    this.zyxs_ = Collections.emptyList();
                    this.bitField0_ = this.bitField0_ & ~2;
                } else {
                    this.zyxsBuilder_.clear();
                }
                this.isPush_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_com_model_proto_ZyxsResponse_descriptor;
            }

            @Override
            public ZyxsResponse getDefaultInstanceForType() {
                return ZyxsResponse.getDefaultInstance();
            }

            @Override
            public ZyxsResponse build() {
                ZyxsResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ZyxsResponse buildPartial() {
                // The builder stays usable after this call; the new message gets a list that later
                // builder changes cannot reach.
                ZyxsResponse result = new ZyxsResponse(this);
                int from_bitField0_ = this.bitField0_;
                result.stockCode_ = this.stockCode_;
                if (this.zyxsBuilder_ == null) {
                    // The private list is frozen and handed over, and the bit is cleared so that
                    // the next change copies it first; for example, adding after a build leaves
                    // the built message with its old count.
                    if ((this.bitField0_ & 2) == 2) {
                        this.zyxs_ = Collections.unmodifiableList(this.zyxs_);
                        this.bitField0_ = this.bitField0_ & ~2;
                    }
                    result.zyxs_ = this.zyxs_;
                } else {
                    // The field builder builds every nested builder and returns an unmodifiable
                    // list of the resulting messages.
                    result.zyxs_ = this.zyxsBuilder_.build();
                }
                result.isPush_ = this.isPush_;
                result.bitField0_ = 0;
                this.onBuilt();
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
                return (Builder) super
                        .setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(
                    Message other) {
                if (other instanceof ZyxsResponse) {
                    return this.mergeFrom((ZyxsResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(
                    ZyxsResponse other) {
                if (other == ZyxsResponse.getDefaultInstance()) {
                    return this;
                }
                // A non-empty stock code overwrites; an empty one leaves this builder's value
                // unchanged.
                if (!other.getStockCode().isEmpty()) {
                    this.stockCode_ = other.stockCode_;
                    this.onChanged();
                }
                // List mode: records from the other message are added after the ones already held,
                // never replacing them.
                if (this.zyxsBuilder_ == null) {
                    if (!other.zyxs_.isEmpty()) {
                        // When this builder holds no records, it shares the other message's
                        // unmodifiable list without copying; the cleared bit makes the next change
                        // copy it first.
                        if (this.zyxs_.isEmpty()) {
                            this.zyxs_ = other.zyxs_;
                            this.bitField0_ = this.bitField0_ & ~2;
                        } else {
                            // Otherwise it copies into a private list and appends; 2 records here
                            // plus 3 in the other give 5, with these first.
                            this.ensureZyxsIsMutable();
                            this.zyxs_.addAll(other.zyxs_);
                        }
                        this.onChanged();
                    }
                } else if (!other.zyxs_.isEmpty()) {
                    // An empty field builder is thrown away and the other list is shared as in
                    // list mode, or a new field builder is created if the library forces them.
                    if (this.zyxsBuilder_.isEmpty()) {
                        this.zyxsBuilder_.dispose();
                        this.zyxsBuilder_ = null;
                        this.zyxs_ = other.zyxs_;
                        this.bitField0_ = this.bitField0_ & ~2;
                        this.zyxsBuilder_ =
                                ZyxsResponse.alwaysUseFieldBuilders
                                ? this.getZyxsFieldBuilder() : null;
                    } else {
                        // A non-empty field builder appends the other records after its own.
                        this.zyxsBuilder_.addAllMessages(other.zyxs_);
                    }
                }
                // Only true is copied, so merging a message whose flag is false never clears a
                // true flag here.
                if (other.getIsPush()) {
                    this.setIsPush(other.getIsPush());
                }
                this.onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * As in the Zyxs builder, whatever was parsed before a failure is merged in before the
             * error is rethrown.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ZyxsResponse parsedMessage = null;
                try {
                    parsedMessage = (ZyxsResponse) PARSER
                            .parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ZyxsResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public String getStockCode() {
                Object ref = this.stockCode_;
                // Decodes stored bytes once and caches the String for later reads.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.stockCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getStockCodeBytes() {
                Object ref = this.stockCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.stockCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected; use clearStockCode to go back to the empty default.
             */
            public Builder setStockCode(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.stockCode_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearStockCode() {

                this.stockCode_ = ZyxsResponse.getDefaultInstance().getStockCode();
                this.onChanged();
                return this;
            }

            /**
             * Rejects bytes that are not valid UTF-8, so getStockCode can always decode what is
             * stored.
             */
            public Builder setStockCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ZyxsResponse.checkByteStringIsUtf8(value);

                this.stockCode_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Copy-on-write: the list is copied into a private ArrayList only on the first change
             * after it was shared, frozen or reset.
             */
            private void ensureZyxsIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.zyxs_ = new ArrayList<Zyxs>(this.zyxs_);
                    this.bitField0_ |= 2;
                }
            }

            @Override
            public List<Zyxs> getZyxsList() {
                // In list mode callers get a read-only view, so the builder's list cannot be
                // changed from outside.
                if (this.zyxsBuilder_ == null) {
                    return Collections.unmodifiableList(this.zyxs_);
                } else {
                    return this.zyxsBuilder_.getMessageList();
                }
            }

            @Override
            public int getZyxsCount() {
                if (this.zyxsBuilder_ == null) {
                    return this.zyxs_.size();
                } else {
                    return this.zyxsBuilder_.getCount();
                }
            }

            @Override
            public Zyxs getZyxs(
                    int index) {
                if (this.zyxsBuilder_ == null) {
                    return this.zyxs_.get(index);
                } else {
                    return this.zyxsBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the record at index; set throws IndexOutOfBoundsException when the index is
             * not already in use.
             */
            public Builder setZyxs(
                    int index,
                    Zyxs value) {
                if (this.zyxsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureZyxsIsMutable();
                    this.zyxs_.set(index, value);
                    this.onChanged();
                } else {
                    this.zyxsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds the given builder right away, so later changes to that builder do not reach
             * this list.
             */
            public Builder setZyxs(
                    int index,
                    Zyxs.Builder builderForValue) {
                if (this.zyxsBuilder_ == null) {
                    this.ensureZyxsIsMutable();
                    this.zyxs_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.zyxsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one record to the end of the list.
             */
            public Builder addZyxs(Zyxs value) {
                if (this.zyxsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureZyxsIsMutable();
                    this.zyxs_.add(value);
                    this.onChanged();
                } else {
                    this.zyxsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index and moves later records up by one; index may equal the current
             * count, which appends.
             */
            public Builder addZyxs(
                    int index,
                    Zyxs value) {
                if (this.zyxsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureZyxsIsMutable();
                    this.zyxs_.add(index, value);
                    this.onChanged();
                } else {
                    this.zyxsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Builds the given builder first and appends the resulting snapshot.
             */
            public Builder addZyxs(
                    Zyxs.Builder builderForValue) {
                if (this.zyxsBuilder_ == null) {
                    this.ensureZyxsIsMutable();
                    this.zyxs_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.zyxsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addZyxs(
                    int index,
                    Zyxs.Builder builderForValue) {
                if (this.zyxsBuilder_ == null) {
                    this.ensureZyxsIsMutable();
                    this.zyxs_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.zyxsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends every element in the iteration order of values, after making the list
             * private.
             */
            public Builder addAllZyxs(
                    Iterable<? extends Zyxs> values) {
                if (this.zyxsBuilder_ == null) {
                    this.ensureZyxsIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder
                            .addAll(values, this.zyxs_);
                    this.onChanged();
                } else {
                    this.zyxsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * In list mode this goes back to the shared empty list and clears the ownership bit.
             */
            public Builder clearZyxs() {
                if (this.zyxsBuilder_ == null) {
                    this.zyxs_ = Collections.emptyList();
                    this.bitField0_ = this.bitField0_ & ~2;
                    this.onChanged();
                } else {
                    this.zyxsBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes the record at index and moves later records down by one.
             */
            public Builder removeZyxs(
                    int index) {
                if (this.zyxsBuilder_ == null) {
                    this.ensureZyxsIsMutable();
                    this.zyxs_.remove(index);
                    this.onChanged();
                } else {
                    this.zyxsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches the builder into field-builder mode for good; edits made through the
             * returned builder show up in this builder's list.
             */
            public Zyxs.Builder getZyxsBuilder(
                    int index) {
                return this.getZyxsFieldBuilder().getBuilder(index);
            }

            @Override
            public ZyxsOrBuilder getZyxsOrBuilder(
                    int index) {
                if (this.zyxsBuilder_ == null) {
                    return this.zyxs_.get(index);
                } else {
                    return this.zyxsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * In field-builder mode, elements may be live nested builders rather than built
             * messages.
             */
            @Override
            public List<? extends ZyxsOrBuilder> getZyxsOrBuilderList() {
                if (this.zyxsBuilder_ != null) {
                    return this.zyxsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(this.zyxs_);
                }
            }

            /**
             * Appends a default record and returns its builder, so the new element can be filled
             * in place.
             */
            public Zyxs.Builder addZyxsBuilder() {
                return this.getZyxsFieldBuilder().addBuilder(
                        Zyxs.getDefaultInstance());
            }

            public Zyxs.Builder addZyxsBuilder(
                    int index) {
                return this.getZyxsFieldBuilder().addBuilder(
                        index, Zyxs.getDefaultInstance());
            }

            /**
             * Also switches to field-builder mode; the returned list tracks the nested builders.
             */
            public List<Zyxs.Builder> getZyxsBuilderList() {
                return this.getZyxsFieldBuilder().getBuilderList();
            }

            /**
             * Hands the current list to a new field builder and passes the ownership bit so that
             * it knows whether the list may be changed in place.
             */
            private RepeatedFieldBuilderV3<Zyxs, Zyxs.Builder, ZyxsOrBuilder> getZyxsFieldBuilder() {
                if (this.zyxsBuilder_ == null) {
                    this.zyxsBuilder_ =
                            new RepeatedFieldBuilderV3<Zyxs, Zyxs.Builder, ZyxsOrBuilder>(
                                    this.zyxs_,
                                    (this.bitField0_ & 2) == 2,
                                    this.getParentForChildren(),
                                    this.isClean());
                    // Setting zyxs_ to null ensures every later list access uses zyxsBuilder_,
                    // which is why each list method checks zyxsBuilder_ first.
                    this.zyxs_ = null;
                }
                return this.zyxsBuilder_;
            }

            @Override
            public boolean getIsPush() {
                return this.isPush_;
            }

            /**
             * Setting false equals the default, which writeTo leaves out.
             */
            public Builder setIsPush(
                    boolean value) {

                this.isPush_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearIsPush() {

                this.isPush_ = false;
                this.onChanged();
                return this;
            }

            /**
             * Ignores the argument; unknown fields are not kept by either message type here.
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
}
