/*
 * Defines two protocol buffer message types and their builders from a serialized schema embedded
 * in the class. One is a record with a text field, min_time, and eight double values. The other is
 * a response that carries a stock code string, a repeated list of those records and a boolean push
 * flag. The outer static block turns the schema into a file descriptor and builds the reflection
 * tables that both messages look up when first needed. A message is produced either by its
 * Builder, whose buildPartial copies the builder's fields into a fresh instance, or by a private
 * constructor that reads tagged fields off a CodedInputStream. After that, messages expose only
 * getters.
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

public final class YZSLPb {
    /**
     * The descriptor and reflection table for each message type are filled once in the static
     * block below. The nested classes' getDescriptor and internalGetFieldAccessorTable methods
     * read them.
     */
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_yzsl_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_yzsl_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_YzslResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_YzslResponse_fieldAccessorTable;
    /**
     * Not final because it is assigned from inside the assigner callback, not directly. It stays
     * null until internalBuildGeneratedFileFrom calls back into the assigner.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized schema for both message types, handed to the protobuf runtime as a string
        // array. Its content must agree with the field numbers, wire tags and accessor names
        // hard-coded in the classes below, so it can only be changed together with them.
        String[] descriptorData = {
            "\n\014YZSLPb.proto\022\017com.model.proto\"\305\001\n\004yzsl" +
            "\022\020\n\010min_time\030\001 \001(\t\022\023\n\013yzsl_5_sell\030\002 \001(\001\022" +
            "\024\n\014yzsl_10_sell\030\003 \001(\001\022\027\n\017yzsl_10_15_sell" +
            "\030\004 \001(\001\022\027\n\017yzsl_10_20_sell\030\005 \001(\001\022\026\n\016yzsl_" +
            "5_10_sell\030\006 \001(\001\022\026\n\016yzsl_5_20_sell\030\007 \001(\001\022" +
            "\016\n\006yzsl_x\030\010 \001(\001\022\016\n\006yzsl_y\030\t \001(\001\"Y\n\014YzslR" +
            "esponse\022\022\n\nstock_code\030\001 \001(\t\022$\n\005yzsls\030\002 \003" +
            "(\0132\025.com.model.proto.yzsl\022\017\n\007is_push\030\003 \001" +
            "(\010B\010B\006YZSLPbb\006proto3"
        };
        // The runtime calls this once with the built root descriptor. Storing it is what makes
        // getDescriptor non-null for the lookups that follow in this block. Returning null
        // registers no extensions.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The dependency array is empty, so the schema is built with no imported files. The
        // assigner runs before this call returns, which is why the getDescriptor calls below
        // already see a value.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
        }, assigner);
        // Message types are listed in schema order. Index 0 is taken for yzsl and index 1 for
        // YzslResponse, so reordering the schema would mismatch these two lookups.
        internal_static_com_model_proto_yzsl_descriptor =
                (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        // The i-th camel-case name pairs with the i-th field of the descriptor. Reflection
        // resolves each name to accessors such as getMinTime, setMinTime and clearMinTime on the
        // message and its Builder, so every name must match an existing method.
        internal_static_com_model_proto_yzsl_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_yzsl_descriptor,
                new String[]{"MinTime", "Yzsl5Sell", "Yzsl10Sell", "Yzsl1015Sell", "Yzsl1020Sell", "Yzsl510Sell", "Yzsl520Sell", "YzslX", "YzslY"});
        internal_static_com_model_proto_YzslResponse_descriptor =
                (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        // Same positional pairing for the response: StockCode, Yzsls and IsPush line up with its
        // three fields. The repeated Yzsls entry maps to list accessors such as getYzslsList,
        // getYzslsCount and addYzsls.
        internal_static_com_model_proto_YzslResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_YzslResponse_descriptor,
                new String[]{"StockCode", "Yzsls", "IsPush"});
    }

    /**
     * No instances; the class only holds static descriptor state.
     */
    private YZSLPb() {
    }

    /**
     * Casting to ExtensionRegistryLite selects the other overload instead of calling this one
     * again. That overload has an empty body, so both calls end up doing nothing.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Any outside call first triggers class initialization, which runs the whole static block. So
     * callers get the file descriptor the assigner stored there.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by yzsl and its Builder, so code can accept either a finished record
     * or one still being built.
     */
    public interface yzslOrBuilder extends
            MessageOrBuilder {

        /**
         * Both getMinTime and getMinTimeBytes read the same stored field and convert it with UTF-8
         * when its current form differs from the one requested.
         */
        String getMinTime();

        ByteString
        getMinTimeBytes();

        double getYzsl5Sell();

        double getYzsl10Sell();

        double getYzsl1015Sell();

        double getYzsl1020Sell();

        double getYzsl510Sell();

        double getYzsl520Sell();

        double getYzslX();

        double getYzslY();
    }

    /**
     * Read-only view of a response, implemented by both YzslResponse and its Builder. The
     * OrBuilder list variants let a builder return nested builders in place of finished records.
     */
    public interface YzslResponseOrBuilder extends
            MessageOrBuilder {

        String getStockCode();

        ByteString
        getStockCodeBytes();

        java.util.List<yzsl>
        getYzslsList();

        yzsl getYzsls(int index);

        int getYzslsCount();

        java.util.List<? extends yzslOrBuilder>
        getYzslsOrBuilderList();

        yzslOrBuilder getYzslsOrBuilder(
                int index);

        boolean getIsPush();
    }

    /**
     * Protobuf type {@code com.model.proto.yzsl}
     */
    public static final class yzsl extends
            GeneratedMessageV3 implements
            yzslOrBuilder {
        /**
         * Field numbers on the wire. The tags matched in the parsing constructor combine these
         * with a wire type; field 1 uses the length-delimited type and fields 2 to 9 use the fixed
         * 64-bit type.
         */
        public static final int MIN_TIME_FIELD_NUMBER = 1;
        public static final int YZSL_5_SELL_FIELD_NUMBER = 2;
        public static final int YZSL_10_SELL_FIELD_NUMBER = 3;
        public static final int YZSL_10_15_SELL_FIELD_NUMBER = 4;
        public static final int YZSL_10_20_SELL_FIELD_NUMBER = 5;
        public static final int YZSL_5_10_SELL_FIELD_NUMBER = 6;
        public static final int YZSL_5_20_SELL_FIELD_NUMBER = 7;
        public static final int YZSL_X_FIELD_NUMBER = 8;
        public static final int YZSL_Y_FIELD_NUMBER = 9;
        private static final long serialVersionUID = 0L;
        /**
         * Shared all-default record, created in the static block below. Builders and mergeFrom
         * compare against it by identity to skip needless work.
         */
        private static final yzsl
                DEFAULT_INSTANCE;
        /**
         * The parser only runs the stream-reading constructor; every parseFrom overload below
         * reaches that constructor through it.
         */
        private static final Parser<yzsl>
                PARSER = new AbstractParser<yzsl>() {
            public yzsl parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new yzsl(input, extensionRegistry);
            }
        };

        static {
            DEFAULT_INSTANCE = new yzsl();
        }

        /**
         * Holds either a String or a ByteString and is switched lazily by the two getters. It is
         * volatile so that a conversion cached by one thread is visible to other threads.
         */
        private volatile Object minTime_;
        private double yzsl5Sell_;
        private double yzsl10Sell_;
        private double yzsl1015Sell_;
        private double yzsl1020Sell_;
        private double yzsl510Sell_;
        private double yzsl520Sell_;
        private double yzslX_;
        private double yzslY_;
        /**
         * -1 means not yet checked and 1 means checked; isInitialized writes 1 on its first call.
         */
        private byte memoizedIsInitialized =
                -1;

        // Use yzsl.newBuilder() to construct.
        private yzsl(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Defaults for DEFAULT_INSTANCE and the starting state of the parsing constructor: an
         * empty string and 0.0 in every double.
         */
        private yzsl() {
            minTime_ =
                    "";
            yzsl5Sell_ = 0D;
            yzsl10Sell_ = 0D;
            yzsl1015Sell_ = 0D;
            yzsl1020Sell_ = 0D;
            yzsl510Sell_ = 0D;
            yzsl520Sell_ = 0D;
            yzslX_ = 0D;
            yzslY_ = 0D;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads tag after tag until readTag returns 0 at end of input. A known tag overwrites its
         * field, so if a field appears twice the last value wins. Unknown tags are passed over
         * with skipField, and a false return from it also ends the loop.
         */
        private yzsl(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Each tag is (field number << 3) | wire type. 10 is field 1 sent as
                    // length-delimited bytes. 17, 25, 33 and so on up to 73 are fields 2 to 9 sent
                    // as 64-bit doubles; for example, field 9 gives (9 << 3) | 1 = 73. A field
                    // sent with any other wire type falls to default and is skipped.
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
                            // readStringRequireUtf8 throws on invalid UTF-8, so after a successful
                            // parse minTime_ holds a String.
                            String s =
                                    input.readStringRequireUtf8();

                            minTime_ = s;
                            break;
                        }
                        case 17: {

                            yzsl5Sell_ = input.readDouble();
                            break;
                        }
                        case 25: {

                            yzsl10Sell_ = input.readDouble();
                            break;
                        }
                        case 33: {

                            yzsl1015Sell_ = input.readDouble();
                            break;
                        }
                        case 41: {

                            yzsl1020Sell_ = input.readDouble();
                            break;
                        }
                        case 49: {

                            yzsl510Sell_ = input.readDouble();
                            break;
                        }
                        case 57: {

                            yzsl520Sell_ = input.readDouble();
                            break;
                        }
                        case 65: {

                            yzslX_ = input.readDouble();
                            break;
                        }
                        case 73: {

                            yzslY_ = input.readDouble();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled record lets callers such as Builder.mergeFrom keep
                // the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped the same way, so callers of this constructor deal
                // with one exception type that also carries the partial record.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {

                // Sits in finally, so it runs whether the loop ends normally or by exception.
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return YZSLPb.internal_static_com_model_proto_yzsl_descriptor;
        }

        public static yzsl getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<yzsl> parser() {
            return PARSER;
        }

        /**
         * The ByteString and byte[] forms throw InvalidProtocolBufferException directly. The
         * stream forms below go through parseWithIOException, so a plain read error reaches the
         * caller as an IOException.
         */
        public static yzsl parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static yzsl parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static yzsl parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static yzsl parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static yzsl parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static yzsl parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Delimited parsing first reads a varint byte length and then parses exactly that many
         * bytes. This lets several records follow one another on a single stream.
         */
        public static yzsl parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static yzsl parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static yzsl parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static yzsl parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * toBuilder on the default instance skips the merge step, so this yields an empty builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts empty and copies in the prototype's non-default fields through mergeFrom.
         */
        public static Builder newBuilder(yzsl prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * ensureFieldAccessorsInitialized binds the camel-case names to this class and its Builder
         * on first use; later calls return the same bound table.
         */
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return YZSLPb.internal_static_com_model_proto_yzsl_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            yzsl.class, Builder.class);
        }

        /**
         * If the field holds bytes, decodes them as UTF-8 once and stores the String back in
         * place, so repeat calls skip the decoding.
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
         * Reverse of getMinTime: encodes the String once and stores the ByteString in the same
         * field. writeTo and getSerializedSize call this to test for emptiness.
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

        public double getYzsl5Sell() {
            return yzsl5Sell_;
        }

        public double getYzsl10Sell() {
            return yzsl10Sell_;
        }

        public double getYzsl1015Sell() {
            return yzsl1015Sell_;
        }

        public double getYzsl1020Sell() {
            return yzsl1020Sell_;
        }

        public double getYzsl510Sell() {
            return yzsl510Sell_;
        }

        public double getYzsl520Sell() {
            return yzsl520Sell_;
        }

        public double getYzslX() {
            return yzslX_;
        }

        public double getYzslY() {
            return yzslY_;
        }

        /**
         * There are no required fields to check, so this returns true on every call, and the first
         * call stores 1 in the cache.
         */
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
         * Writes fields in field-number order and leaves out any that hold their default, so an
         * all-default record serializes to zero bytes. Calling getMinTimeBytes first leaves
         * minTime_ holding a ByteString for the write that follows. A NaN double is written, since
         * NaN != 0D is true.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getMinTimeBytes()
                    .isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, minTime_);
            }
            if (yzsl5Sell_ != 0D) {
                output.writeDouble(2, yzsl5Sell_);
            }
            if (yzsl10Sell_ != 0D) {
                output.writeDouble(3, yzsl10Sell_);
            }
            if (yzsl1015Sell_ != 0D) {
                output.writeDouble(4, yzsl1015Sell_);
            }
            if (yzsl1020Sell_ != 0D) {
                output.writeDouble(5, yzsl1020Sell_);
            }
            if (yzsl510Sell_ != 0D) {
                output.writeDouble(6, yzsl510Sell_);
            }
            if (yzsl520Sell_ != 0D) {
                output.writeDouble(7, yzsl520Sell_);
            }
            if (yzslX_ != 0D) {
                output.writeDouble(8, yzslX_);
            }
            if (yzslY_ != 0D) {
                output.writeDouble(9, yzslY_);
            }
        }

        /**
         * Cached in memoizedSize, where -1 means not yet computed; the record has no setters, so
         * the cached size stays valid. Each non-zero double costs 9 bytes: one tag byte plus eight
         * value bytes. Example: min_time "abc" with only yzsl_x set to 1.5 gives (1 tag + 1 length
         * + 3 bytes) + 9 = 14.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getMinTimeBytes()
                    .isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, minTime_);
            }
            if (yzsl5Sell_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(2, yzsl5Sell_);
            }
            if (yzsl10Sell_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(3, yzsl10Sell_);
            }
            if (yzsl1015Sell_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(4, yzsl1015Sell_);
            }
            if (yzsl1020Sell_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(5, yzsl1020Sell_);
            }
            if (yzsl510Sell_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(6, yzsl510Sell_);
            }
            if (yzsl520Sell_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(7, yzsl520Sell_);
            }
            if (yzslX_ != 0D) {
                size += CodedOutputStream.computeDoubleSize(8, yzslX_);
            }
            if (yzslY_ != 0D) {
                size += CodedOutputStream.computeDoubleSize(9, yzslY_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Doubles are compared by their bit patterns through doubleToLongBits, so NaN equals NaN
         * while 0.0 and -0.0 differ, matching hashCode. An object of another class is handed to
         * the base class's generic comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof yzsl)) {
                return super.equals(obj);
            }
            yzsl other =
                    (yzsl) obj;

            boolean result = true;
            result = result && getMinTime()
                    .equals(other.getMinTime());
            result = result && (Double.doubleToLongBits(getYzsl5Sell())
                    == Double.doubleToLongBits(
                    other.getYzsl5Sell()));
            result = result && (Double.doubleToLongBits(getYzsl10Sell())
                    == Double.doubleToLongBits(
                    other.getYzsl10Sell()));
            result = result && (Double.doubleToLongBits(getYzsl1015Sell())
                    == Double.doubleToLongBits(
                    other.getYzsl1015Sell()));
            result = result && (Double.doubleToLongBits(getYzsl1020Sell())
                    == Double.doubleToLongBits(
                    other.getYzsl1020Sell()));
            result = result && (Double.doubleToLongBits(getYzsl510Sell())
                    == Double.doubleToLongBits(
                    other.getYzsl510Sell()));
            result = result && (Double.doubleToLongBits(getYzsl520Sell())
                    == Double.doubleToLongBits(
                    other.getYzsl520Sell()));
            result = result && (Double.doubleToLongBits(getYzslX())
                    == Double.doubleToLongBits(
                    other.getYzslX()));
            result = result && (Double.doubleToLongBits(getYzslY())
                    == Double.doubleToLongBits(
                    other.getYzslY()));
            return result;
        }

        /**
         * Memoized in memoizedHashCode, where 0 means not yet computed; a hash that really comes
         * out as 0 is recomputed on every call but stays the same. Starting from 41 and the
         * descriptor's hash, each field mixes in its number times 37 and its value times 53.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getMinTime().hashCode();
            hash = (37 * hash) + 2;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getYzsl5Sell()));
            hash = (37 * hash) + 3;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getYzsl10Sell()));
            hash = (37 * hash) + 4;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getYzsl1015Sell()));
            hash = (37 * hash) + 5;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getYzsl1020Sell()));
            hash = (37 * hash) + 6;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getYzsl510Sell()));
            hash = (37 * hash) + 7;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getYzsl520Sell()));
            hash = (37 * hash) + 8;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getYzslX()));
            hash = (37 * hash) + 9;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getYzslY()));
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * For the default instance a plain new Builder is enough, since merging all-default fields
         * would change nothing.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when this record sits inside a parent message's builder; the parent receives change
         * notifications from the new builder.
         */
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public Parser<yzsl> getParserForType() {
            return PARSER;
        }

        public yzsl getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code com.model.proto.yzsl}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                yzslOrBuilder {
            /**
             * Mirrors the record's fields one for one, and buildPartial copies them straight
             * across. minTime_ likewise holds either a String or a ByteString.
             */
            private Object minTime_ =
                    "";
            private double yzsl5Sell_;
            private double yzsl10Sell_;
            private double yzsl1015Sell_;
            private double yzsl1020Sell_;
            private double yzsl510Sell_;
            private double yzsl520Sell_;
            private double yzslX_;
            private double yzslY_;

            // Construct using YZSLPb.yzsl.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (yzsl.alwaysUseFieldBuilders) {
                }
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return YZSLPb.internal_static_com_model_proto_yzsl_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return YZSLPb.internal_static_com_model_proto_yzsl_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                yzsl.class, Builder.class);
            }

            /**
             * Resets every field to the same defaults the record's no-argument constructor uses,
             * after super.clear has reset the base class's state.
             */
            public Builder clear() {
                super.clear();
                minTime_ =
                        "";

                yzsl5Sell_ = 0D;

                yzsl10Sell_ = 0D;

                yzsl1015Sell_ = 0D;

                yzsl1020Sell_ = 0D;

                yzsl510Sell_ = 0D;

                yzsl520Sell_ = 0D;

                yzslX_ = 0D;

                yzslY_ = 0D;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return YZSLPb.internal_static_com_model_proto_yzsl_descriptor;
            }

            public yzsl getDefaultInstanceForType() {
                return yzsl.getDefaultInstance();
            }

            /**
             * isInitialized on this record always returns true, so build never throws here and
             * returns the same result as buildPartial.
             */
            public yzsl build() {
                yzsl result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies field values into a new record, so later setter calls on this builder do not
             * reach it. The shared minTime_ reference is a String or ByteString, neither of which
             * can be changed. onBuilt reports to the base class that a record was produced.
             */
            public yzsl buildPartial() {
                yzsl result =
                        new yzsl(this);
                result.minTime_ = minTime_;
                result.yzsl5Sell_ = yzsl5Sell_;
                result.yzsl10Sell_ = yzsl10Sell_;
                result.yzsl1015Sell_ = yzsl1015Sell_;
                result.yzsl1020Sell_ = yzsl1020Sell_;
                result.yzsl510Sell_ = yzsl510Sell_;
                result.yzsl520Sell_ = yzsl520Sell_;
                result.yzslX_ = yzslX_;
                result.yzslY_ = yzslY_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            /**
             * setField and the other reflective methods below only narrow the base class's return
             * type to Builder, so calls can be chained.
             */
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * A yzsl takes the typed path below; any other Message goes through the base class's
             * descriptor-driven merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof yzsl) {
                    return mergeFrom((yzsl) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only the fields of other that differ from the default, so a zero or empty
             * value in other never overwrites this builder. Example: if the builder has yzsl5Sell
             * 3.0 and other has yzsl5Sell 0.0 and yzslX 2.0, afterwards yzsl5Sell stays 3.0 and
             * yzslX becomes 2.0.
             */
            public Builder mergeFrom(yzsl other) {
                if (other == yzsl.getDefaultInstance()) {
                    return this;
                }
                if (!other.getMinTime()
                        .isEmpty()) {
                    // Takes the raw field, String or ByteString, without converting it.
                    minTime_ = other.minTime_;
                    onChanged();
                }
                if (other.getYzsl5Sell() != 0D) {
                    setYzsl5Sell(other.getYzsl5Sell());
                }
                if (other.getYzsl10Sell() != 0D) {
                    setYzsl10Sell(other.getYzsl10Sell());
                }
                if (other.getYzsl1015Sell() != 0D) {
                    setYzsl1015Sell(other.getYzsl1015Sell());
                }
                if (other.getYzsl1020Sell() != 0D) {
                    setYzsl1020Sell(other.getYzsl1020Sell());
                }
                if (other.getYzsl510Sell() != 0D) {
                    setYzsl510Sell(other.getYzsl510Sell());
                }
                if (other.getYzsl520Sell() != 0D) {
                    setYzsl520Sell(other.getYzsl520Sell());
                }
                if (other.getYzslX() != 0D) {
                    setYzslX(other.getYzslX());
                }
                if (other.getYzslY() != 0D) {
                    setYzslY(other.getYzslY());
                }
                onChanged();
                return this;
            }

            /**
             * No field is required, so a builder is always ready to build.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole record and then merges it field by field. On a parse error, the
             * finally block pulls the partly read record from the exception and merges it before
             * the error is rethrown, so the builder keeps whatever was read. unwrapIOException
             * rethrows the underlying IOException when there is one.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                yzsl parsedMessage =
                        null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (yzsl) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same lazy caching as the record's getter: bytes are decoded once and the String
             * replaces them in the builder's field.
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
             * Null is rejected because the getters cast the field to String or ByteString and need
             * one of the two.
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
             * Resets to the default instance's value, the empty string, which writeTo then leaves
             * out.
             */
            public Builder clearMinTime() {

                minTime_ = getDefaultInstance().getMinTime();
                onChanged();
                return this;
            }

            /**
             * Bytes are checked as UTF-8 here, so invalid text is rejected at set time rather than
             * when it is later decoded.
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

            public double getYzsl5Sell() {
                return yzsl5Sell_;
            }

            /**
             * Any double is accepted, NaN included. onChanged notifies a parent builder, if there
             * is one, that this builder's content moved.
             */
            public Builder setYzsl5Sell(double value) {

                yzsl5Sell_ = value;
                onChanged();
                return this;
            }

            /**
             * Back to 0.0, which both writeTo and mergeFrom treat as not set.
             */
            public Builder clearYzsl5Sell() {

                yzsl5Sell_ = 0D;
                onChanged();
                return this;
            }

            public double getYzsl10Sell() {
                return yzsl10Sell_;
            }

            public Builder setYzsl10Sell(double value) {

                yzsl10Sell_ = value;
                onChanged();
                return this;
            }

            public Builder clearYzsl10Sell() {

                yzsl10Sell_ = 0D;
                onChanged();
                return this;
            }

            public double getYzsl1015Sell() {
                return yzsl1015Sell_;
            }

            public Builder setYzsl1015Sell(double value) {

                yzsl1015Sell_ = value;
                onChanged();
                return this;
            }

            public Builder clearYzsl1015Sell() {

                yzsl1015Sell_ = 0D;
                onChanged();
                return this;
            }

            public double getYzsl1020Sell() {
                return yzsl1020Sell_;
            }

            public Builder setYzsl1020Sell(double value) {

                yzsl1020Sell_ = value;
                onChanged();
                return this;
            }

            public Builder clearYzsl1020Sell() {

                yzsl1020Sell_ = 0D;
                onChanged();
                return this;
            }

            public double getYzsl510Sell() {
                return yzsl510Sell_;
            }

            public Builder setYzsl510Sell(double value) {

                yzsl510Sell_ = value;
                onChanged();
                return this;
            }

            public Builder clearYzsl510Sell() {

                yzsl510Sell_ = 0D;
                onChanged();
                return this;
            }

            public double getYzsl520Sell() {
                return yzsl520Sell_;
            }

            public Builder setYzsl520Sell(double value) {

                yzsl520Sell_ = value;
                onChanged();
                return this;
            }

            public Builder clearYzsl520Sell() {

                yzsl520Sell_ = 0D;
                onChanged();
                return this;
            }

            public double getYzslX() {
                return yzslX_;
            }

            public Builder setYzslX(double value) {

                yzslX_ = value;
                onChanged();
                return this;
            }

            public Builder clearYzslX() {

                yzslX_ = 0D;
                onChanged();
                return this;
            }

            public double getYzslY() {
                return yzslY_;
            }

            public Builder setYzslY(double value) {

                yzslY_ = value;
                onChanged();
                return this;
            }

            public Builder clearYzslY() {

                yzslY_ = 0D;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    /**
     * Protobuf type {@code com.model.proto.YzslResponse}
     */
    public static final class YzslResponse extends
            GeneratedMessageV3 implements
            YzslResponseOrBuilder {
        /**
         * Wire tags are (number << 3) | wire type: 10 for the stock code string, 18 for each
         * length-delimited record and 24 for the varint boolean.
         */
        public static final int STOCK_CODE_FIELD_NUMBER =
                1;
        public static final int YZSLS_FIELD_NUMBER =
                2;
        public static final int IS_PUSH_FIELD_NUMBER =
                3;
        private static final long serialVersionUID = 0L;
        /**
         * Shared all-default response with an empty list. Builders compare against it by identity.
         */
        private static final YzslResponse DEFAULT_INSTANCE;
        private static final Parser<YzslResponse>
                PARSER = new AbstractParser<YzslResponse>() {
            public YzslResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new YzslResponse(input, extensionRegistry);
            }
        };

        static {
            DEFAULT_INSTANCE = new YzslResponse();
        }

        private int bitField0_;
        private volatile Object stockCode_;
        /**
         * Holds one of three lists: the shared empty list, the unmodifiable list built while
         * parsing, or the list handed over by a builder. The getters return it as it is.
         */
        private List<yzsl> yzsls_;
        private boolean isPush_;
        private byte memoizedIsInitialized =
                -1;

        // Use YzslResponse.newBuilder() to construct.
        private YzslResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private YzslResponse() {
            stockCode_ =
                    "";
            yzsls_ = Collections.emptyList();
            isPush_ = false;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Starts from the defaults. Unknown tags are skipped and the loop ends on tag 0, the same
         * as in the record's parser.
         */
        private YzslResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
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
                            String s =
                                    input.readStringRequireUtf8();

                            stockCode_ = s;
                            break;
                        }
                        case 18: {
                            // The first tag 18 replaces the shared empty list with a new ArrayList
                            // and sets bit 0x2, so later records append to that list. Each record
                            // is parsed by yzsl.parser() from its own length-delimited bytes.
                            // Example: three tag-18 entries give a list of size 3, while none
                            // leave Collections.emptyList() in place.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                yzsls_ = new ArrayList<yzsl>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            yzsls_.add(
                                    input.readMessage(yzsl.parser(), extensionRegistry));
                            break;
                        }
                        // A boolean arrives as a varint, and any nonzero value reads as true. A
                        // repeated tag keeps the last value.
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
                // Wraps the list only if this parse created it, on success and on failure alike,
                // so neither the result nor a partial response taken from an exception can have
                // its list modified.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    yzsls_ = Collections.unmodifiableList(yzsls_);
                }

                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return YZSLPb.internal_static_com_model_proto_YzslResponse_descriptor;
        }

        public static YzslResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<YzslResponse> parser() {
            return PARSER;
        }

        public static YzslResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static YzslResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static YzslResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static YzslResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static YzslResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static YzslResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static YzslResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static YzslResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static YzslResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static YzslResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(YzslResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return YZSLPb.internal_static_com_model_proto_YzslResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            YzslResponse.class, Builder.class);
        }

        /**
         * Same lazy String and ByteString caching as yzsl.getMinTime, applied to stockCode_.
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
         * Returns the stored list itself, without a copy. Both getYzslsList and
         * getYzslsOrBuilderList return that same object.
         */
        public List<yzsl> getYzslsList() {
            return yzsls_;
        }

        public List<? extends yzslOrBuilder>
        getYzslsOrBuilderList() {
            return yzsls_;
        }

        public int getYzslsCount() {
            return yzsls_.size();
        }

        /**
         * Follows List.get, so an index outside 0 to count - 1 throws IndexOutOfBoundsException.
         */
        public yzsl getYzsls(int index) {
            return yzsls_.get(index);
        }

        public yzslOrBuilder getYzslsOrBuilder(
                int index) {
            return yzsls_.get(index);
        }

        public boolean getIsPush() {
            return isPush_;
        }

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
         * Each record is written as its own tag-2 entry in list order, so the parser rebuilds the
         * same order, and an empty list writes nothing. The flag is written only when true.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getStockCodeBytes()
                    .isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, stockCode_);
            }
            for (int i = 0; i < yzsls_.size(); i++) {
                output.writeMessage(2, yzsls_.get(i));
            }
            if (isPush_ != false) {
                output.writeBool(3, isPush_);
            }
        }

        /**
         * Each record adds its own size plus a tag byte and a varint length prefix. A true flag
         * adds 2 bytes: one for the tag and one for the value. Example: stock code "ABC" with the
         * flag true and no records gives (1 + 1 + 3) + 2 = 7.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getStockCodeBytes()
                    .isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, stockCode_);
            }
            for (int i = 0; i < yzsls_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, yzsls_.get(i));
            }
            if (isPush_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(3, isPush_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * The lists are compared with List.equals, so records must match pairwise and in the same
         * order.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof YzslResponse)) {
                return super.equals(obj);
            }
            YzslResponse other =
                    (YzslResponse) obj;

            boolean result = true;
            result = result && getStockCode()
                    .equals(other.getStockCode());
            result = result && getYzslsList()
                    .equals(other.getYzslsList());
            result = result && (getIsPush()
                    == other.getIsPush());
            return result;
        }

        /**
         * The record list contributes only when it is non-empty, while the stock code and the flag
         * always do. The result is memoized as in yzsl.hashCode.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getStockCode().hashCode();
            if (getYzslsCount() > 0) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getYzslsList().hashCode();
            }
            hash = (37 * hash) + 3;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsPush());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * For the default instance a plain new Builder is enough, since merging its empty fields
         * would change nothing.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public Parser<YzslResponse> getParserForType() {
            return PARSER;
        }

        public YzslResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code com.model.proto.YzslResponse}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                YzslResponseOrBuilder {
            /**
             * Bit 0x2 set means yzsls_ is a private ArrayList this builder may change. When it is
             * clear, the list may be shared with a built response or be Collections.emptyList(),
             * and it must be copied before any edit.
             */
            private int bitField0_;
            private Object stockCode_ =
                    "";
            /**
             * Used only while yzslsBuilder_ is null. Once getYzslsFieldBuilder creates the field
             * builder, this becomes null and every list operation goes through yzslsBuilder_.
             */
            private List<yzsl> yzsls_ =
                    Collections.emptyList();
            /**
             * Created by the first call that needs nested builders, such as getYzslsBuilder,
             * addYzslsBuilder or getYzslsBuilderList, or at construction when
             * alwaysUseFieldBuilders is set. Edits made through a nested record's builder then
             * show up in this builder's list.
             */
            private RepeatedFieldBuilderV3<
                    yzsl, yzsl.Builder, yzslOrBuilder> yzslsBuilder_;
            private boolean isPush_;

            // Construct using YZSLPb.YzslResponse.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the base class's alwaysUseFieldBuilders flag is set, the list is kept in a
             * field builder from the start, not only once one is first needed.
             */
            private void maybeForceBuilderInitialization() {
                if (YzslResponse.alwaysUseFieldBuilders) {
                    getYzslsFieldBuilder();
                }
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return YZSLPb.internal_static_com_model_proto_YzslResponse_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return YZSLPb.internal_static_com_model_proto_YzslResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                YzslResponse.class, Builder.class);
            }

            /**
             * Empties the list in whichever form is active. In the plain-list case the mutable bit
             * is cleared too, since Collections.emptyList() must be copied before anything is
             * added to it.
             */
            public Builder clear() {
                super.clear();
                stockCode_ =
                        "";

                if (yzslsBuilder_ == null) {
                    yzsls_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    yzslsBuilder_.clear();
                }
                isPush_ = false;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return YZSLPb.internal_static_com_model_proto_YzslResponse_descriptor;
            }

            public YzslResponse getDefaultInstanceForType() {
                return YzslResponse.getDefaultInstance();
            }

            public YzslResponse build() {
                YzslResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Passes the list to the response without copying it. The list is first wrapped as
             * unmodifiable and the mutable bit is cleared, so a later add on this builder copies
             * into a new ArrayList and leaves the built response untouched. In field-builder mode,
             * the field builder's build() supplies the list.
             */
            public YzslResponse buildPartial() {
                YzslResponse result = new YzslResponse(this);
                int from_bitField0_ = bitField0_;
                result.stockCode_ = stockCode_;
                if (yzslsBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        yzsls_ = Collections.unmodifiableList(yzsls_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.yzsls_ = yzsls_;
                } else {
                    result.yzsls_ = yzslsBuilder_.build();
                }
                result.isPush_ = isPush_;
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * A YzslResponse takes the typed path below; any other Message goes through the base
             * class's generic merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof YzslResponse) {
                    return mergeFrom((YzslResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Takes the stock code only if it is non-empty and appends other's records after this
             * builder's own. Example: [a] merged with [b, c] gives [a, b, c]. When this builder's
             * list is empty it adopts other's list object directly and clears the mutable bit,
             * which puts off the copy until the next edit.
             */
            public Builder mergeFrom(YzslResponse other) {
                if (other == YzslResponse.getDefaultInstance()) {
                    return this;
                }
                if (!other.getStockCode()
                        .isEmpty()) {
                    stockCode_ = other.stockCode_;
                    onChanged();
                }
                if (yzslsBuilder_ == null) {
                    if (!other.yzsls_.isEmpty()) {
                        if (yzsls_.isEmpty()) {
                            yzsls_ = other.yzsls_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureYzslsIsMutable();
                            yzsls_.addAll(other.yzsls_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.yzsls_.isEmpty()) {
                        // An empty field builder is disposed so that other's list can be adopted
                        // without copying. A new field builder is created at once only if
                        // alwaysUseFieldBuilders requires it.
                        if (yzslsBuilder_.isEmpty()) {
                            yzslsBuilder_.dispose();
                            yzslsBuilder_ = null;
                            yzsls_ = other.yzsls_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            yzslsBuilder_ =
                                    YzslResponse.alwaysUseFieldBuilders ?
                                            getYzslsFieldBuilder() : null;
                        } else {
                            yzslsBuilder_.addAllMessages(other.yzsls_);
                        }
                    }
                }
                // Only true is copied, so merging can set the flag but never clear it.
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
             * Same partial-merge behaviour as yzsl.Builder.mergeFrom: records read before a parse
             * error are kept before the error is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                YzslResponse parsedMessage =
                        null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (YzslResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Decodes stored bytes once and caches the String in place, the same way as the
             * response's own getter.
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
             * Null is rejected because the getters cast the field to String or ByteString and need
             * one of the two.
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
             * Bytes are checked as UTF-8 here, so invalid text is rejected at set time.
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
             * Copy-on-write step. If the current list may be shared or immutable, it is replaced
             * with a private ArrayList copy and marked as mutable. Every plain-list edit calls
             * this first.
             */
            private void ensureYzslsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    yzsls_ = new ArrayList<yzsl>(yzsls_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Returns a read-only view, so callers cannot change the list without going through
             * ensureYzslsIsMutable. In field-builder mode the field builder supplies the list.
             */
            public List<yzsl> getYzslsList() {
                if (yzslsBuilder_ == null) {
                    return Collections.unmodifiableList(yzsls_);
                } else {
                    return yzslsBuilder_.getMessageList();
                }
            }

            public int getYzslsCount() {
                if (yzslsBuilder_ == null) {
                    return yzsls_.size();
                } else {
                    return yzslsBuilder_.getCount();
                }
            }

            public yzsl getYzsls(int index) {
                if (yzslsBuilder_ == null) {
                    return yzsls_.get(index);
                } else {
                    return yzslsBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the record at index, which must already exist. In plain-list mode a null
             * value is rejected before the list is touched.
             */
            public Builder setYzsls(
                    int index, yzsl value) {
                if (yzslsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureYzslsIsMutable();
                    yzsls_.set(index, value);
                    onChanged();
                } else {
                    yzslsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * builderForValue is built at once, so later changes to it do not reach this list.
             */
            public Builder setYzsls(
                    int index, yzsl.Builder builderForValue) {
                if (yzslsBuilder_ == null) {
                    ensureYzslsIsMutable();
                    yzsls_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    yzslsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends to the end; in plain-list mode the list is first made private to this
             * builder.
             */
            public Builder addYzsls(yzsl value) {
                if (yzslsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureYzslsIsMutable();
                    yzsls_.add(value);
                    onChanged();
                } else {
                    yzslsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index, shifting later records up by one, as List.add(int, E) does.
             */
            public Builder addYzsls(
                    int index, yzsl value) {
                if (yzslsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureYzslsIsMutable();
                    yzsls_.add(index, value);
                    onChanged();
                } else {
                    yzslsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addYzsls(
                    yzsl.Builder builderForValue) {
                if (yzslsBuilder_ == null) {
                    ensureYzslsIsMutable();
                    yzsls_.add(builderForValue.build());
                    onChanged();
                } else {
                    yzslsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addYzsls(
                    int index, yzsl.Builder builderForValue) {
                if (yzslsBuilder_ == null) {
                    ensureYzslsIsMutable();
                    yzsls_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    yzslsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends the values in iteration order after the existing records.
             */
            public Builder addAllYzsls(
                    Iterable<? extends yzsl> values) {
                if (yzslsBuilder_ == null) {
                    ensureYzslsIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, yzsls_);
                    onChanged();
                } else {
                    yzslsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Drops back to the shared empty list instead of clearing in place, since the current
             * list may belong to an already built response.
             */
            public Builder clearYzsls() {
                if (yzslsBuilder_ == null) {
                    yzsls_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    yzslsBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes the record at index and shifts later ones down, as List.remove does.
             */
            public Builder removeYzsls(int index) {
                if (yzslsBuilder_ == null) {
                    ensureYzslsIsMutable();
                    yzsls_.remove(index);
                    onChanged();
                } else {
                    yzslsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches this builder to field-builder mode for good. The returned nested builder
             * edits its record in place, and those edits show up in getYzsls and in the next
             * build.
             */
            public yzsl.Builder getYzslsBuilder(
                    int index) {
                return getYzslsFieldBuilder()
                        .getBuilder(index);
            }

            public yzslOrBuilder getYzslsOrBuilder(
                    int index) {
                if (yzslsBuilder_ == null) {
                    return yzsls_.get(index);
                } else {
                    return yzslsBuilder_.getMessageOrBuilder(index);
                }
            }

            public java.util.List<? extends yzslOrBuilder>
            getYzslsOrBuilderList() {
                if (yzslsBuilder_ != null) {
                    return yzslsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(yzsls_);
                }
            }

            /**
             * Appends a default record and returns its builder to be filled in. The add also puts
             * this builder into field-builder mode.
             */
            public yzsl.Builder addYzslsBuilder() {
                return getYzslsFieldBuilder().addBuilder(
                        yzsl.getDefaultInstance());
            }

            public yzsl.Builder addYzslsBuilder(
                    int index) {
                return getYzslsFieldBuilder().addBuilder(
                        index, yzsl.getDefaultInstance());
            }

            public List<yzsl.Builder>
            getYzslsBuilderList() {
                return getYzslsFieldBuilder().getBuilderList();
            }

            /**
             * Hands the current list to a new RepeatedFieldBuilderV3, together with whether this
             * builder owns it (bit 0x2), so the field builder knows whether it must copy the list
             * before changing it. yzsls_ is then nulled, and from here on only yzslsBuilder_ holds
             * the records.
             */
            private RepeatedFieldBuilderV3<
                    yzsl, yzsl.Builder, yzslOrBuilder>
            getYzslsFieldBuilder() {
                if (yzslsBuilder_ == null) {
                    yzslsBuilder_ = new RepeatedFieldBuilderV3<
                            yzsl, yzsl.Builder, yzslOrBuilder>(
                            yzsls_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    yzsls_ = null;
                }
                return yzslsBuilder_;
            }

            public boolean getIsPush() {
                return isPush_;
            }

            /**
             * Stores the flag as given; writeTo leaves out false, and mergeFrom never copies it.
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

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }


}
