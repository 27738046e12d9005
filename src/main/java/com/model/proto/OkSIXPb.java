/*
 * Defines two protocol buffer message types and the descriptor that backs their reflection: oksix,
 * holding one string and five doubles, and OksixResponse, holding a string, an ordered list of
 * oksix records and a boolean. The static initializer builds the file descriptor from embedded
 * bytes and derives one field accessor table per message from it, so it must finish before any
 * reflective access. Messages have no setters: values go in through each nested Builder, out
 * through writeTo, and back in through each type's PARSER, which drives a private stream-reading
 * constructor. OksixResponse hands each nested record to oksix's parser, and its Builder keeps
 * that list either as a plain list or, once a nested builder is requested, inside a
 * RepeatedFieldBuilderV3.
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
import java.util.Collections;
import java.util.List;

/**
 * Holder for the file descriptor and both message types; the private constructor keeps it from
 * being instantiated, so all access is static.
 */
public final class OkSIXPb {
    /**
     * Written once, by the assigner callback in the static block; it stays null until that
     * callback runs, and everything below reads it through getDescriptor().
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Widens to the lite overload, which has an empty body, so calling either overload leaves the
     * registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Returns the descriptor assigned during class initialization; any call made after the static
     * block completes sees the built descriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Per-message descriptors and reflective accessor tables, filled once in the static block and
     * read by each message's and each builder's getDescriptor and internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor internal_static_com_model_proto_oksix_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_oksix_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_model_proto_OksixResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_OksixResponse_fieldAccessorTable;

    static {
        // Serialized file descriptor stored as string chunks that internalBuildGeneratedFileFrom
        // joins and parses; changing any character changes the schema that both accessor tables
        // below are bound to.
        String[] descriptorData = {
                "\n\rOkSIXPb.proto\022\017com.model.proto\"x\n\005oksi" +
                "x\022\020\n\010min_time\030\001 \001(\t\022\021\n\toksix_ta1\030\002 \001(\001\022\021" +
                "\n\toksix_ta2\030\003 \001(\001\022\021\n\toksix_ta3\030\004 \001(\001\022\022\n\n" +
                "oksix_fine\030\005 \001(\001\022\020\n\010oksix_ph\030\006 \001(\001\"\\\n\rOk" +
                "sixResponse\022\022\n\nstock_code\030\001 \001(\t\022&\n\006oksix" +
                "s\030\002 \003(\0132\026.com.model.proto.oksix\022\017\n\007is_pu" +
                "sh\030\003 \001(\010B\tB\007OkSIXPbb\006proto3"
        };
        // Captures the built root descriptor into the static field; returning null tells the
        // library there is no extension registry to apply afterwards.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // The empty array means this descriptor depends on no other proto file; the assigner runs
        // inside this call, which is why getDescriptor() is non-null on the next line.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
        }, assigner);
        // Index 0 is paired with the oksix accessor names and index 1 with the OksixResponse
        // names; swapping the indexes would bind each accessor table to the other message's
        // fields.
        internal_static_com_model_proto_oksix_descriptor = getDescriptor().getMessageTypes().get(0);
        // These names are the suffixes the accessor table combines with get, set, clear and
        // similar prefixes to find methods reflectively, listed in descriptor field order;
        // renaming an accessor without updating this array breaks reflective access.
        internal_static_com_model_proto_oksix_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_oksix_descriptor,
                new String[]{"MinTime", "OksixTa1", "OksixTa2", "OksixTa3", "OksixFine", "OksixPh",});
        internal_static_com_model_proto_OksixResponse_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_com_model_proto_OksixResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_OksixResponse_descriptor,
                new String[]{"StockCode", "Oksixs", "IsPush",});
    }

    private OkSIXPb() {
    }

    /**
     * Read-only view implemented by both the immutable message and its Builder, so code that only
     * reads fields can accept either one.
     */
    public interface oksixOrBuilder extends MessageOrBuilder {
        String getMinTime();

        ByteString getMinTimeBytes();

        double getOksixTa1();

        double getOksixTa2();

        double getOksixTa3();

        double getOksixFine();

        double getOksixPh();
    }

    /**
     * Immutable record whose five doubles and string keep proto3 defaults (0.0 and empty) until
     * set; a default value is indistinguishable from an unset one on the wire.
     */
    public static final class oksix extends GeneratedMessageV3 implements oksixOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used only by Builder.buildPartial, which copies each field into the new instance right
         * after this call.
         */
        private oksix(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts every field at its proto3 default; serves both DEFAULT_INSTANCE and the parsing
         * constructor, which calls this first so fields absent from the input keep these values.
         */
        private oksix() {
            minTime_ = "";
            oksixTa1_ = 0.0D;
            oksixTa2_ = 0.0D;
            oksixTa3_ = 0.0D;
            oksixFine_ = 0.0D;
            oksixPh_ = 0.0D;
        }

        /**
         * Unknown tags met while parsing are passed to skipField and not stored, so this returns
         * the shared empty set for every instance.
         */
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads tags until readTag returns 0 at end of input. Each tag is (field number << 3) |
         * wire type: 10 is field 1 as length-delimited, and 17, 25, 33, 41, 49 are fields 2 to 6
         * as 64-bit values. A field repeated in the input is simply overwritten, so the last
         * occurrence wins.
         */
        private oksix(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // Fails with InvalidProtocolBufferException when the bytes are not
                            // valid UTF-8, so minTime_ holds a String after any successful parse.
                            this.minTime_ = input.readStringRequireUtf8();
                            break;
                        case 17:
                            this.oksixTa1_ = input.readDouble();
                            break;
                        case 25:
                            this.oksixTa2_ = input.readDouble();
                            break;
                        case 33:
                            this.oksixTa3_ = input.readDouble();
                            break;
                        case 41:
                            this.oksixFine_ = input.readDouble();
                            break;
                        case 49:
                            this.oksixPh_ = input.readDouble();
                            break;
                        default:
                            // skipField returns false on an end-group tag, which ends this
                            // message's read; any other unrecognized tag is consumed and dropped.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so Builder.mergeFrom can
                // still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped so callers see one exception type carrying the
                // same partial message.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // In finally, so it runs whether parsing ended normally or through an exception.
                makeExtensionsImmutable();
            }
        }


        public static final Descriptors.Descriptor getDescriptor() {
            return OkSIXPb.internal_static_com_model_proto_oksix_descriptor;
        }

        /**
         * ensureFieldAccessorsInitialized binds the shared table to oksix and its Builder on first
         * use; later calls return the same bound table.
         */
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OkSIXPb.internal_static_com_model_proto_oksix_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(oksix.class, Builder.class);
        }

        /**
         * Field numbers appear in the tags the parser matches: field 1 with wire type 2 gives tag
         * 10.
         */
        public static final int MIN_TIME_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString; the two getters below swap it to whichever form
         * was last requested, and volatile makes that swap visible to other threads reading the
         * same message.
         */
        private volatile Object minTime_;

        /**
         * After a parse the value is already a String; it is a ByteString only after
         * getMinTimeBytes cached one or a builder passed its bytes form through buildPartial. The
         * decoded String replaces the cached bytes.
         */
        public String getMinTime() {
            Object ref = this.minTime_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.minTime_ = s;
            return s;
        }

        /**
         * Encodes and caches the UTF-8 bytes; calling getMinTime and getMinTimeBytes in turn makes
         * the field flip between forms, converting each time.
         */
        public ByteString getMinTimeBytes() {
            Object ref = this.minTime_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.minTime_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Numbers 2 through 6 match tags 17, 25, 33, 41 and 49 in the parser, each with wire type
         * 1 for a fixed 64-bit double.
         */
        public static final int OKSIX_TA1_FIELD_NUMBER = 2;
        private double oksixTa1_;

        public double getOksixTa1() {
            return this.oksixTa1_;
        }

        public static final int OKSIX_TA2_FIELD_NUMBER = 3;
        private double oksixTa2_;

        public double getOksixTa2() {
            return this.oksixTa2_;
        }

        public static final int OKSIX_TA3_FIELD_NUMBER = 4;
        private double oksixTa3_;

        public double getOksixTa3() {
            return this.oksixTa3_;
        }

        public static final int OKSIX_FINE_FIELD_NUMBER = 5;
        private double oksixFine_;

        public double getOksixFine() {
            return this.oksixFine_;
        }

        public static final int OKSIX_PH_FIELD_NUMBER = 6;
        private double oksixPh_;

        public double getOksixPh() {
            return this.oksixPh_;
        }

        /**
         * Tri-state cache inherited from the protobuf pattern: -1 means not yet checked, 1 true, 0
         * false.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * With no required fields nothing sets the cache to 0, so the first call stores 1 and
         * every call returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only non-default fields in field-number order. Since -0.0 != 0.0 is false in
         * Java, a -0.0 is skipped and reads back as 0.0, while NaN compares unequal to 0.0 and is
         * written.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Calling getMinTimeBytes here leaves minTime_ as a ByteString, so writeString gets
            // the bytes form without encoding again.
            if (!getMinTimeBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 1, minTime_);
            if (this.oksixTa1_ != 0.0D)
                output.writeDouble(2, this.oksixTa1_);
            if (this.oksixTa2_ != 0.0D)
                output.writeDouble(3, this.oksixTa2_);
            if (this.oksixTa3_ != 0.0D)
                output.writeDouble(4, this.oksixTa3_);
            if (this.oksixFine_ != 0.0D)
                output.writeDouble(5, this.oksixFine_);
            if (this.oksixPh_ != 0.0D)
                output.writeDouble(6, this.oksixPh_);
        }

        /**
         * Cached in memoizedSize, where -1 means not computed. Example: minTime "0930" costs 1 tag
         * + 1 length + 4 bytes = 6, and oksixTa1 = 1.5 costs 1 tag + 8 bytes = 9, giving 15; the
         * zero doubles add nothing.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if (!getMinTimeBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(1, this.minTime_);
            if (this.oksixTa1_ != 0.0D)
                size += CodedOutputStream.computeDoubleSize(2, this.oksixTa1_);
            if (this.oksixTa2_ != 0.0D)
                size += CodedOutputStream.computeDoubleSize(3, this.oksixTa2_);
            if (this.oksixTa3_ != 0.0D)
                size += CodedOutputStream.computeDoubleSize(4, this.oksixTa3_);
            if (this.oksixFine_ != 0.0D)
                size += CodedOutputStream.computeDoubleSize(5, this.oksixFine_);
            if (this.oksixPh_ != 0.0D)
                size += CodedOutputStream.computeDoubleSize(6, this.oksixPh_);
            this.memoizedSize = size;
            return size;
        }

        /**
         * Doubles are compared by bit pattern, so two NaN values are equal while 0.0 and -0.0 are
         * not; an object of another type goes to the superclass comparison.
         */
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof oksix))
                return super.equals(obj);
            oksix other = (oksix) obj;
            boolean result = true;
            result = (result && getMinTime().equals(other.getMinTime()));
            result = (result && (
                    Double.doubleToLongBits(getOksixTa1()) ==
                            Double.doubleToLongBits(other.getOksixTa1())));
            result = (result && (
                    Double.doubleToLongBits(getOksixTa2()) ==
                            Double.doubleToLongBits(other.getOksixTa2())));
            result = (result && (
                    Double.doubleToLongBits(getOksixTa3()) ==
                            Double.doubleToLongBits(other.getOksixTa3())));
            result = (result && (
                    Double.doubleToLongBits(getOksixFine()) ==
                            Double.doubleToLongBits(other.getOksixFine())));
            result = (result && (
                    Double.doubleToLongBits(getOksixPh()) ==
                            Double.doubleToLongBits(other.getOksixPh())));
            return result;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not computed, so a hash that happens to be 0
         * is recomputed on each call. Each field adds its number and then its value, mixing with
         * 37 and 53, so equal messages give equal hashes.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 779;
            hash = (37 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getMinTime().hashCode();
            hash = (37 * hash) + 2;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getOksixTa1()));
            hash = (37 * hash) + 3;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getOksixTa2()));
            hash = (37 * hash) + 4;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getOksixTa3()));
            hash = (37 * hash) + 5;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getOksixFine()));
            hash = (37 * hash) + 6;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getOksixPh()));
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * The byte-array and ByteString overloads throw InvalidProtocolBufferException on
         * malformed input; every overload ends in the private stream constructor through PARSER.
         */
        public static oksix parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (oksix) PARSER.parseFrom(data);
        }

        public static oksix parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (oksix) PARSER.parseFrom(data, extensionRegistry);
        }

        public static oksix parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (oksix) PARSER.parseFrom(data);
        }

        public static oksix parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (oksix) PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * parseWithIOException unwraps an InvalidProtocolBufferException that carries an
         * underlying IOException and throws that IOException instead.
         */
        public static oksix parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.<oksix>parseWithIOException(PARSER, input);
        }

        public static oksix parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<oksix>parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and parses exactly that many bytes, so several
         * messages can share one stream; it returns null when the stream is already at its end.
         */
        public static oksix parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.<oksix>parseDelimitedWithIOException(PARSER, input);
        }

        public static oksix parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<oksix>parseDelimitedWithIOException(PARSER, input,
                    extensionRegistry);
        }

        public static oksix parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.<oksix>parseWithIOException(PARSER, input);
        }

        public static oksix parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<oksix>parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * DEFAULT_INSTANCE.toBuilder takes the identity branch and returns an empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the prototype's non-default fields, following Builder.mergeFrom(oksix).
         */
        public static Builder newBuilder(oksix prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * A merge from the default instance would copy nothing, so that case skips it and returns
         * a fresh Builder.
         */
        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }


        /**
         * Creates a builder tied to a parent, so edits made through it notify the enclosing
         * builder, as when OksixResponse.Builder hands out element builders.
         */
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }


        /**
         * Mutable counterpart of oksix; its fields mirror the message's, and build or buildPartial
         * copies them into a new immutable message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements oksixOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return OkSIXPb.internal_static_com_model_proto_oksix_descriptor;
            }


            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OkSIXPb.internal_static_com_model_proto_oksix_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(oksix.class, Builder.class);
            }

            private Builder() {

                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);

                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (oksix.alwaysUseFieldBuilders) ;
            }

            /**
             * Resets every field to the same defaults the private message constructor uses.
             */
            public Builder clear() {
                super.clear();
                this.minTime_ = "";
                this.oksixTa1_ = 0.0D;
                this.oksixTa2_ = 0.0D;
                this.oksixTa3_ = 0.0D;
                this.oksixFine_ = 0.0D;
                this.oksixPh_ = 0.0D;
                return this;
            }


            public Descriptors.Descriptor getDescriptorForType() {
                return OkSIXPb.internal_static_com_model_proto_oksix_descriptor;
            }


            public oksix getDefaultInstanceForType() {
                return oksix.getDefaultInstance();
            }


            /**
             * isInitialized always returns true for this message, so in practice this returns the
             * same result as buildPartial.
             */
            public oksix build() {
                oksix result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }


            /**
             * Copies minTime_ in whatever form it currently holds, String or ByteString, and
             * onBuilt marks the builder clean so the next change notifies a parent again.
             */
            public oksix buildPartial() {
                oksix result = new oksix(this);
                result.minTime_ = this.minTime_;
                result.oksixTa1_ = this.oksixTa1_;
                result.oksixTa2_ = this.oksixTa2_;
                result.oksixTa3_ = this.oksixTa3_;
                result.oksixFine_ = this.oksixFine_;
                result.oksixPh_ = this.oksixPh_;
                onBuilt();
                return result;
            }


            public Builder clone() {
                return (Builder) super.clone();
            }


            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }


            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }


            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }


            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }


            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }


            /**
             * An oksix takes the typed field-by-field path; any other message goes to the
             * superclass's descriptor-driven merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof oksix)
                    return mergeFrom((oksix) other);
                super.mergeFrom(other);
                return this;
            }

            /**
             * Follows proto3 merge rules: only non-default values overwrite. Example: this
             * oksixTa1 = 3.0 with other's 0.0 stays 3.0, while other's 2.0 replaces it; merging
             * can never reset a field to 0.0 or the empty string.
             */
            public Builder mergeFrom(oksix other) {
                if (other == oksix.getDefaultInstance())
                    return this;
                if (!other.getMinTime().isEmpty()) {
                    // Copies the raw String or ByteString reference rather than going through
                    // setMinTime, so no re-encoding or UTF-8 check happens here.
                    this.minTime_ = other.minTime_;
                    onChanged();
                }
                if (other.getOksixTa1() != 0.0D)
                    setOksixTa1(other.getOksixTa1());
                if (other.getOksixTa2() != 0.0D)
                    setOksixTa2(other.getOksixTa2());
                if (other.getOksixTa3() != 0.0D)
                    setOksixTa3(other.getOksixTa3());
                if (other.getOksixFine() != 0.0D)
                    setOksixFine(other.getOksixFine());
                if (other.getOksixPh() != 0.0D)
                    setOksixPh(other.getOksixPh());
                onChanged();
                return this;
            }


            public final boolean isInitialized() {
                return true;
            }


            /**
             * The merge sits in finally, so fields read before a parse error are still merged into
             * this builder before the exception, unwrapped to its IOException cause when it has
             * one, is rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                oksix parsedMessage = null;
                try {
                    parsedMessage = oksix.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (oksix) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }


            /**
             * Same String-or-ByteString scheme as the message field, without volatile.
             */
            private Object minTime_ = "";

            public String getMinTime() {
                Object ref = this.minTime_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.minTime_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getMinTimeBytes() {
                Object ref = this.minTime_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    this.minTime_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * A null value throws NullPointerException and leaves the field unchanged.
             */
            public Builder setMinTime(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.minTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearMinTime() {
                // Restores the default instance's value, the empty string.
                this.minTime_ = oksix.getDefaultInstance().getMinTime();
                onChanged();
                return this;
            }

            /**
             * checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, so only
             * valid text is stored in bytes form.
             */
            public Builder setMinTimeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                this.minTime_ = value;
                onChanged();
                return this;
            }

            private double oksixTa1_;

            public double getOksixTa1() {
                return this.oksixTa1_;
            }

            /**
             * Each setter and clear calls onChanged, which propagates the change to a parent
             * builder when there is one.
             */
            public Builder setOksixTa1(double value) {

                this.oksixTa1_ = value;
                onChanged();
                return this;
            }

            public Builder clearOksixTa1() {

                this.oksixTa1_ = 0.0D;
                onChanged();
                return this;
            }

            private double oksixTa2_;

            public double getOksixTa2() {
                return this.oksixTa2_;
            }

            public Builder setOksixTa2(double value) {

                this.oksixTa2_ = value;
                onChanged();
                return this;
            }

            public Builder clearOksixTa2() {

                this.oksixTa2_ = 0.0D;
                onChanged();
                return this;
            }

            private double oksixTa3_;

            public double getOksixTa3() {
                return this.oksixTa3_;
            }

            public Builder setOksixTa3(double value) {

                this.oksixTa3_ = value;
                onChanged();
                return this;
            }

            public Builder clearOksixTa3() {

                this.oksixTa3_ = 0.0D;
                onChanged();
                return this;
            }

            private double oksixFine_;

            public double getOksixFine() {
                return this.oksixFine_;
            }

            public Builder setOksixFine(double value) {

                this.oksixFine_ = value;
                onChanged();
                return this;
            }

            public Builder clearOksixFine() {

                this.oksixFine_ = 0.0D;
                onChanged();
                return this;
            }

            private double oksixPh_;

            public double getOksixPh() {
                return this.oksixPh_;
            }

            public Builder setOksixPh(double value) {

                this.oksixPh_ = value;
                onChanged();
                return this;
            }

            public Builder clearOksixPh() {

                this.oksixPh_ = 0.0D;
                onChanged();
                return this;
            }


            /**
             * Returns this builder without storing the set, matching the message side, where
             * getUnknownFields reports only the empty default set.
             */
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }


            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

        }


        /**
         * Single shared empty message; toBuilder and mergeFrom compare against it by identity, so
         * there must be exactly this one instance.
         */
        private static final oksix DEFAULT_INSTANCE = new oksix();

        public static oksix getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse path for oksix, including nested reads from OksixResponse, ends in this
         * parser, which runs the private stream constructor.
         */
        private static final Parser<oksix> PARSER = (Parser<oksix>) new com.google.protobuf.AbstractParser<oksix>() {
            public OkSIXPb.oksix parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OkSIXPb.oksix(input, extensionRegistry);
            }
        };

        public static Parser<oksix> parser() {
            return PARSER;
        }

        public Parser<oksix> getParserForType() {
            return PARSER;
        }


        public oksix getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by OksixResponse and its Builder; the list accessors expose elements
     * both as messages and through the oksixOrBuilder view.
     */
    public interface OksixResponseOrBuilder extends MessageOrBuilder {
        String getStockCode();

        ByteString getStockCodeBytes();

        List<oksix> getOksixsList();

        oksix getOksixs(int index);

        int getOksixsCount();

        List<? extends oksixOrBuilder> getOksixsOrBuilderList();

        oksixOrBuilder getOksixsOrBuilder(int index);

        boolean getIsPush();
    }

    /**
     * Message pairing a string and a boolean with an ordered list of oksix records; list order is
     * kept through writing, parsing, equality and hashing.
     */
    public static final class OksixResponse extends GeneratedMessageV3 implements OksixResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;

        private OksixResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts with the shared immutable empty list, so a message with no elements allocates no
         * list.
         */
        private OksixResponse() {
            this.stockCode_ = "";
            this.oksixs_ = Collections.emptyList();
            this.isPush_ = false;
        }


        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Tag 10 is field 1 as length-delimited, 18 is field 2 as length-delimited with one tag
         * per element, and 24 is field 3 as a varint. Bit 0x2 of mutableBitField0_ records that
         * oksixs_ was swapped for a fresh ArrayList, so three elements in the input allocate one
         * list and append three times.
         */
        private OksixResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutableBitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.stockCode_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            if ((mutableBitField0_ & 0x2) != 2) {
                                this.oksixs_ = new ArrayList<>();
                                mutableBitField0_ |= 0x2;
                            }
                            // readMessage reads the element's length prefix and parses exactly
                            // that many bytes with oksix's parser, appending elements in input
                            // order.
                            this.oksixs_.add((OkSIXPb.oksix) input.readMessage(OkSIXPb.oksix.parser(), extensionRegistry));
                            break;
                        case 24:
                            this.isPush_ = input.readBool();
                            break;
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
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs even after a failure, so the partial message already attached to the
                // exception also ends up with a read-only list.
                if ((mutableBitField0_ & 0x2) == 2)
                    this.oksixs_ = Collections.unmodifiableList(this.oksixs_);
                makeExtensionsImmutable();
            }
        }


        public static final Descriptors.Descriptor getDescriptor() {
            return OkSIXPb.internal_static_com_model_proto_OksixResponse_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OkSIXPb.internal_static_com_model_proto_OksixResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(OksixResponse.class, Builder.class);
        }

        public static final int STOCK_CODE_FIELD_NUMBER = 1;
        private volatile Object stockCode_;

        public String getStockCode() {
            Object ref = this.stockCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.stockCode_ = s;
            return s;
        }

        public ByteString getStockCodeBytes() {
            Object ref = this.stockCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.stockCode_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int OKSIXS_FIELD_NUMBER = 2;
        /**
         * Read-only after parsing or building, either the shared empty list or an unmodifiable
         * wrapper, so the getters return it without copying.
         */
        private List<OkSIXPb.oksix> oksixs_;

        public List<oksix> getOksixsList() {
            return this.oksixs_;
        }

        /**
         * The raw cast is valid because each oksix implements oksixOrBuilder and the list cannot
         * be written through this view.
         */
        public List<? extends OkSIXPb.oksixOrBuilder> getOksixsOrBuilderList() {
            return (List) this.oksixs_;
        }

        public int getOksixsCount() {
            return this.oksixs_.size();
        }

        /**
         * Throws IndexOutOfBoundsException unless 0 <= index < getOksixsCount().
         */
        public OkSIXPb.oksix getOksixs(int index) {
            return this.oksixs_.get(index);
        }

        public OkSIXPb.oksixOrBuilder getOksixsOrBuilder(int index) {
            return this.oksixs_.get(index);
        }

        public static final int IS_PUSH_FIELD_NUMBER = 3;
        private boolean isPush_;

        public boolean getIsPush() {
            return this.isPush_;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Each element is written as its own field 2 entry in list order, so an empty list writes
         * nothing; isPush is written only when true, its proto3 default being false.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getStockCodeBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 1, this.stockCode_);
            for (int i = 0; i < this.oksixs_.size(); i++)
                output.writeMessage(2, this.oksixs_.get(i));
            if (this.isPush_)
                output.writeBool(3, this.isPush_);
        }

        /**
         * Example: stockCode "AB12" costs 1 tag + 1 length + 4 = 6; one element whose own size is
         * 9 costs 1 tag + 1 length + 9 = 11; isPush true costs 1 tag + 1 byte = 2; total 19. Each
         * element's size comes from its own cached getSerializedSize.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if (!getStockCodeBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(1, this.stockCode_);
            for (int i = 0; i < this.oksixs_.size(); i++)
                size += CodedOutputStream.computeMessageSize(2,
                        (Message) this.oksixs_.get(i));
            if (this.isPush_)
                size += CodedOutputStream.computeBoolSize(3, this.isPush_);
            this.memoizedSize = size;
            return size;
        }

        /**
         * List.equals makes element order matter and compares the elements with oksix.equals, so
         * the same records in another order are not equal.
         */
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof OksixResponse))
                return super.equals(obj);
            OksixResponse other = (OksixResponse) obj;
            boolean result = true;
            result = (result && getStockCode().equals(other.getStockCode()));
            result = (result && getOksixsList().equals(other.getOksixsList()));
            result = (result && (getIsPush() == other.getIsPush()));
            return result;
        }

        /**
         * The list hash is mixed in only when the list is non-empty, so a message with no elements
         * hashes from just the string and the boolean.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 779;
            hash = (37 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getStockCode().hashCode();
            if (getOksixsCount() > 0) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getOksixsList().hashCode();
            }
            hash = (37 * hash) + 3;
            hash = (53 * hash) + Internal.hashBoolean(getIsPush());
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * These overloads throw InvalidProtocolBufferException on malformed data; nested elements
         * are parsed inside the same call.
         */
        public static OksixResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OksixResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OksixResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OksixResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OksixResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.<OksixResponse>parseWithIOException(PARSER, input);
        }

        public static OksixResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<OksixResponse>parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix before the message, returning null when the stream is
         * already at its end.
         */
        public static OksixResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.<OksixResponse>parseDelimitedWithIOException(PARSER, input);
        }

        public static OksixResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<OksixResponse>parseDelimitedWithIOException(PARSER, input,
                    extensionRegistry);
        }

        public static OksixResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.<OksixResponse>parseWithIOException(PARSER, input);
        }

        public static OksixResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<OksixResponse>parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-default fields, and appends its list to the new builder's
         * empty list.
         */
        public static Builder newBuilder(OksixResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }


        /**
         * Used when an OksixResponse is edited inside an enclosing builder, so changes here notify
         * that parent.
         */
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }


        /**
         * Keeps the list in one of two modes: a plain oksixs_ list, or a RepeatedFieldBuilderV3
         * once any element builder is requested, after which oksixs_ is null. Every list method
         * branches on whether oksixsBuilder_ is null, so both branches must be kept in step.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements OkSIXPb.OksixResponseOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return OkSIXPb.internal_static_com_model_proto_OksixResponse_descriptor;
            }


            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OkSIXPb.internal_static_com_model_proto_OksixResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(OkSIXPb.OksixResponse.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * alwaysUseFieldBuilders is a static flag of GeneratedMessageV3; when it is set the
             * builder goes straight to field-builder mode at construction.
             */
            private void maybeForceBuilderInitialization() {
                if (OkSIXPb.OksixResponse.alwaysUseFieldBuilders)
                    getOksixsFieldBuilder();
            }

            /**
             * Clearing bit 0x2 (0xFFFFFFFD is ~0x2) marks the empty list as not owned, so the next
             * add copies it into a fresh ArrayList instead of writing into the shared empty list.
             */
            public Builder clear() {
                super.clear();
                this.stockCode_ = "";
                if (this.oksixsBuilder_ == null) {
                    this.oksixs_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFD;
                } else {
                    this.oksixsBuilder_.clear();
                }
                this.isPush_ = false;
                return this;
            }


            public Descriptors.Descriptor getDescriptorForType() {
                return OkSIXPb.internal_static_com_model_proto_OksixResponse_descriptor;
            }


            public OksixResponse getDefaultInstanceForType() {
                return OksixResponse.getDefaultInstance();
            }


            public OksixResponse build() {
                OksixResponse result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }


            /**
             * Wraps the list unmodifiable and clears bit 0x2 so the builder and the result share
             * it read-only. Example: add A, build, then add B: ensureOksixsIsMutable copies to a
             * new [A, B], while the built result still holds [A].
             */
            public OksixResponse buildPartial() {
                OksixResponse result = new OksixResponse(this);
                int from_bitField0_ = this.bitField0_;
                result.stockCode_ = this.stockCode_;
                if (this.oksixsBuilder_ == null) {
                    if ((this.bitField0_ & 0x2) == 2) {
                        this.oksixs_ = Collections.unmodifiableList(this.oksixs_);
                        this.bitField0_ &= 0xFFFFFFFD;
                    }
                    result.oksixs_ = this.oksixs_;
                } else {
                    result.oksixs_ = this.oksixsBuilder_.build();
                }
                result.isPush_ = this.isPush_;
                // The built message does not use the builder's ownership bits, so they start at
                // zero there.
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }


            public Builder clone() {
                return (Builder) super.clone();
            }


            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }


            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }


            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }


            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }


            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }


            public Builder mergeFrom(Message other) {
                if (other instanceof OkSIXPb.OksixResponse)
                    return mergeFrom((OkSIXPb.OksixResponse) other);
                super.mergeFrom(other);
                return this;
            }

            /**
             * The string is replaced only when other's is non-empty, and isPush is set only when
             * other's is true, so a merge cannot turn true to false. The list is appended, not
             * replaced: merging [C] into [A, B] gives [A, B, C].
             */
            public Builder mergeFrom(OkSIXPb.OksixResponse other) {
                if (other == OkSIXPb.OksixResponse.getDefaultInstance())
                    return this;
                if (!other.getStockCode().isEmpty()) {
                    this.stockCode_ = other.stockCode_;
                    onChanged();
                }
                if (this.oksixsBuilder_ == null) {
                    if (!other.oksixs_.isEmpty()) {
                        // When this list is empty it adopts other's read-only list without
                        // copying, and clearing bit 0x2 makes a later add copy it first.
                        if (this.oksixs_.isEmpty()) {
                            this.oksixs_ = other.oksixs_;
                            this.bitField0_ &= 0xFFFFFFFD;
                        } else {
                            ensureOksixsIsMutable();
                            this.oksixs_.addAll(other.oksixs_);
                        }
                        onChanged();
                    }
                } else if (!other.oksixs_.isEmpty()) {
                    // With an empty field builder the same no-copy adoption applies: the field
                    // builder is released and recreated only when alwaysUseFieldBuilders is set.
                    if (this.oksixsBuilder_.isEmpty()) {
                        this.oksixsBuilder_.dispose();
                        this.oksixsBuilder_ = null;
                        this.oksixs_ = other.oksixs_;
                        this.bitField0_ &= 0xFFFFFFFD;
                        this.oksixsBuilder_ = OksixResponse.alwaysUseFieldBuilders ? getOksixsFieldBuilder() : null;
                    } else {
                        this.oksixsBuilder_.addAllMessages(other.oksixs_);
                    }
                }
                if (other.getIsPush())
                    setIsPush(other.getIsPush());
                onChanged();
                return this;
            }


            public final boolean isInitialized() {
                return true;
            }


            /**
             * As in oksix.Builder, fields parsed before an error are merged in finally, and the
             * exception is rethrown unwrapped to its IOException cause when it has one.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OkSIXPb.OksixResponse parsedMessage = null;
                try {
                    parsedMessage = (OkSIXPb.OksixResponse) OkSIXPb.OksixResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OkSIXPb.OksixResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            /**
             * Bit 0x2 means oksixs_ is a mutable ArrayList owned by this builder alone; when
             * clear, the list may be shared with a built message or another message.
             */
            private int bitField0_;
            /**
             * Holds either a String or a ByteString; the getters below convert and cache as on the
             * message side.
             */
            private Object stockCode_ = "";

            public String getStockCode() {
                Object ref = this.stockCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.stockCode_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getStockCodeBytes() {
                Object ref = this.stockCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    this.stockCode_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * A null value throws NullPointerException and leaves the field unchanged.
             */
            public Builder setStockCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.stockCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearStockCode() {
                this.stockCode_ = OksixResponse.getDefaultInstance().getStockCode();
                onChanged();
                return this;
            }

            /**
             * checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8 before
             * anything is stored.
             */
            public Builder setStockCodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                this.stockCode_ = value;
                onChanged();
                return this;
            }

            private List<OkSIXPb.oksix> oksixs_ = Collections.emptyList();

            /**
             * Copy-on-write: the first mutation after the list was shared or emptied copies it
             * into a new ArrayList and sets the ownership bit; later mutations reuse that copy.
             */
            private void ensureOksixsIsMutable() {
                if ((this.bitField0_ & 0x2) != 2) {
                    this.oksixs_ = new ArrayList<>(this.oksixs_);
                    this.bitField0_ |= 0x2;
                }
            }

            /**
             * Null while the builder is in plain-list mode; getOksixsFieldBuilder creates it,
             * after which it holds the elements.
             */
            private RepeatedFieldBuilderV3<OkSIXPb.oksix, OkSIXPb.oksix.Builder, OkSIXPb.oksixOrBuilder> oksixsBuilder_;

            /**
             * In plain-list mode callers get a read-only view, so they cannot skip the
             * copy-on-write step by editing the list directly.
             */
            public List<OkSIXPb.oksix> getOksixsList() {
                if (this.oksixsBuilder_ == null)
                    return Collections.unmodifiableList(this.oksixs_);
                return this.oksixsBuilder_.getMessageList();
            }

            public int getOksixsCount() {
                if (this.oksixsBuilder_ == null)
                    return this.oksixs_.size();
                return this.oksixsBuilder_.getCount();
            }

            public OkSIXPb.oksix getOksixs(int index) {
                if (this.oksixsBuilder_ == null)
                    return this.oksixs_.get(index);
                return this.oksixsBuilder_.getMessage(index);
            }

            /**
             * The null check covers plain-list mode; in field-builder mode the value goes straight
             * to setMessage. index must already exist, since set does not append.
             */
            public Builder setOksixs(int index, OkSIXPb.oksix value) {
                if (this.oksixsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    ensureOksixsIsMutable();
                    this.oksixs_.set(index, value);
                    onChanged();
                } else {
                    this.oksixsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * The element builder is built at call time, so later edits to builderForValue do not
             * reach this list.
             */
            public Builder setOksixs(int index, OkSIXPb.oksix.Builder builderForValue) {
                if (this.oksixsBuilder_ == null) {
                    ensureOksixsIsMutable();
                    this.oksixs_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.oksixsBuilder_.setMessage(index,
                            builderForValue.build());
                }
                return this;
            }

            public Builder addOksixs(OkSIXPb.oksix value) {
                if (this.oksixsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    ensureOksixsIsMutable();
                    this.oksixs_.add(value);
                    onChanged();
                } else {
                    this.oksixsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index and shifts later elements right; index may equal the current count,
             * which appends.
             */
            public Builder addOksixs(int index, OkSIXPb.oksix value) {
                if (this.oksixsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    ensureOksixsIsMutable();
                    this.oksixs_.add(index, value);
                    onChanged();
                } else {
                    this.oksixsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addOksixs(OkSIXPb.oksix.Builder builderForValue) {
                if (this.oksixsBuilder_ == null) {
                    ensureOksixsIsMutable();
                    this.oksixs_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.oksixsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addOksixs(int index, OkSIXPb.oksix.Builder builderForValue) {
                if (this.oksixsBuilder_ == null) {
                    ensureOksixsIsMutable();
                    this.oksixs_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.oksixsBuilder_.addMessage(index,
                            builderForValue.build());
                }
                return this;
            }

            /**
             * Copies each element of values in iteration order onto the end of the list, after
             * making the list mutable.
             */
            public Builder addAllOksixs(Iterable<? extends OkSIXPb.oksix> values) {
                if (this.oksixsBuilder_ == null) {
                    ensureOksixsIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.oksixs_);
                    onChanged();
                } else {
                    this.oksixsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * In plain-list mode this swaps in the shared empty list and clears the ownership bit
             * instead of emptying a list that a built message may still hold.
             */
            public Builder clearOksixs() {
                if (this.oksixsBuilder_ == null) {
                    this.oksixs_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFD;
                    onChanged();
                } else {
                    this.oksixsBuilder_.clear();
                }
                return this;
            }

            /**
             * Shifts later elements left; an index outside 0..count-1 throws
             * IndexOutOfBoundsException.
             */
            public Builder removeOksixs(int index) {
                if (this.oksixsBuilder_ == null) {
                    ensureOksixsIsMutable();
                    this.oksixs_.remove(index);
                    onChanged();
                } else {
                    this.oksixsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches this builder to field-builder mode for good; the returned element builder
             * writes its changes back into this list.
             */
            public OkSIXPb.oksix.Builder getOksixsBuilder(int index) {
                return getOksixsFieldBuilder().getBuilder(index);
            }

            public OkSIXPb.oksixOrBuilder getOksixsOrBuilder(int index) {
                if (this.oksixsBuilder_ == null)
                    return this.oksixs_.get(index);
                return this.oksixsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends OkSIXPb.oksixOrBuilder> getOksixsOrBuilderList() {
                if (this.oksixsBuilder_ != null)
                    return this.oksixsBuilder_.getMessageOrBuilderList();
                return Collections.unmodifiableList(this.oksixs_);
            }

            /**
             * Appends a default oksix and returns its builder, switching to field-builder mode.
             */
            public OkSIXPb.oksix.Builder addOksixsBuilder() {
                return getOksixsFieldBuilder().addBuilder(OkSIXPb.oksix.getDefaultInstance());
            }

            public OkSIXPb.oksix.Builder addOksixsBuilder(int index) {
                return getOksixsFieldBuilder().addBuilder(index, OkSIXPb.oksix.getDefaultInstance());
            }

            public List<OkSIXPb.oksix.Builder> getOksixsBuilderList() {
                return getOksixsFieldBuilder().getBuilderList();
            }

            /**
             * Hands the current list to the new field builder together with whether it is owned
             * (bit 0x2), so a shared list is copied before any change, then sets oksixs_ to null
             * so only the field builder holds elements. isClean tells it whether the parent has
             * been notified since the last build.
             */
            private RepeatedFieldBuilderV3<OkSIXPb.oksix, OkSIXPb.oksix.Builder, OkSIXPb.oksixOrBuilder> getOksixsFieldBuilder() {
                if (this.oksixsBuilder_ == null) {
                    this.oksixsBuilder_ = new RepeatedFieldBuilderV3<>(this.oksixs_, ((this.bitField0_ & 0x2) == 2),
                            getParentForChildren(), isClean());
                    this.oksixs_ = null;
                }
                return this.oksixsBuilder_;
            }

            private boolean isPush_;

            public boolean getIsPush() {
                return this.isPush_;
            }

            /**
             * Stores the value even when false; only mergeFrom skips false.
             */
            public Builder setIsPush(boolean value) {

                this.isPush_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsPush() {

                this.isPush_ = false;
                onChanged();
                return this;
            }


            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }


            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

        }


        /**
         * Single shared empty message used for identity checks in toBuilder and mergeFrom and
         * returned by getDefaultInstance.
         */
        private static final OksixResponse DEFAULT_INSTANCE = new OksixResponse();

        public static OksixResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse path for OksixResponse ends in this parser, which runs the private stream
         * constructor and, through it, oksix's parser for each element.
         */
        private static final Parser<OksixResponse> PARSER = (Parser<OksixResponse>) new com.google.protobuf.AbstractParser<OksixResponse>() {
            public OkSIXPb.OksixResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OkSIXPb.OksixResponse(input, extensionRegistry);
            }
        };

        public static Parser<OksixResponse> parser() {
            return PARSER;
        }

        public Parser<OksixResponse> getParserForType() {
            return PARSER;
        }


        public OksixResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }
}
