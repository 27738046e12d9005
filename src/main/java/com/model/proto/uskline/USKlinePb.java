/*
 * Defines two protobuf message types and the schema state they share: Kline, a record of one
 * string, five doubles and two 64-bit integers, and KlineResponse, which carries a list of Kline
 * entries plus one double and two strings. A static block builds the file descriptor once from a
 * serialized schema, and every message, builder and reflective accessor table reads its descriptor
 * from that shared state. Bytes become a message through each type's PARSER, whose constructor
 * reads tags until the input ends. A message becomes bytes through writeTo, which leaves out
 * values equal to their defaults. Builders collect values, and build or buildPartial copies them
 * into a new message.
 */
package com.model.proto.uskline;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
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
 * Holds the shared schema state and the two message types. The private constructor keeps it from
 * being instantiated, so all access goes through static members.
 */
public final class USKlinePb {
    /**
     * Descriptor of the first message type in the schema. It is set once in the static block and
     * returned both by Kline.getDescriptor and by its builder's descriptor methods.
     */
    private static final Descriptors.Descriptor internal_static_com_model_proto_uskline_Kline_descriptor;
    /**
     * Maps the Kline descriptor's fields to getter and setter methods for reflective access. It is
     * created in the static block from the descriptor and camel-case names, and
     * ensureFieldAccessorsInitialized completes it on first use.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_uskline_Kline_fieldAccessorTable;
    /**
     * Descriptor of the second message type in the schema. It is shared by KlineResponse and its
     * builder in the same way as the Kline descriptor.
     */
    private static final Descriptors.Descriptor internal_static_com_model_proto_uskline_KlineResponse_descriptor;
    /**
     * Reflective accessor table for KlineResponse. It is built from the second descriptor and the
     * four camel-case field names.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_uskline_KlineResponse_fieldAccessorTable;
    /**
     * Not final, because it is assigned from inside the assigner callback rather than directly.
     * The callback runs during internalBuildGeneratedFileFrom, so the field is set before the
     * static block's getDescriptor calls read it.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized schema that internalBuildGeneratedFileFrom parses into the file descriptor.
        // Its message order fixes the indexes 0 and 1 used below, so it must stay in step with the
        // field-number constants, the accessor-name arrays and the tag cases in the parsing
        // constructors.
        String[] descriptorData = {
            "\n\017USKlinePb.proto\022\027com.model.proto.uskli" +
            "ne\"\250\001\n\005Kline\022\020\n\010min_time\030\001 \001(\t\022\017\n\007open_p" +
            "x\030\002 \001(\001\022\017\n\007high_px\030\003 \001(\001\022\016\n\006low_px\030\004 \001(\001" +
            "\022\020\n\010close_px\030\005 \001(\001\022\027\n\017business_amount\030\006 " +
            "\001(\003\022\030\n\020business_balance\030\007 \001(\003\022\026\n\016turnove" +
            "r_ratio\030\010 \001(\001\"\207\001\n\rKlineResponse\0222\n\nkline" +
            "_data\030\001 \003(\0132\036.com.model.proto.uskline.Kl" +
            "ine\022\031\n\021first_preclose_px\030\002 \001(\001\022\022\n\nstock_" +
            "code\030\003 \001(\t\022\023\n\013finance_mic\030\004 \001(\tB\013B\tUSKli" +
            "nePbb\006proto3"
        };
        // Callback that receives the finished file descriptor and stores it in the static field.
        // It returns null because this schema declares no extensions to register.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                USKlinePb.descriptor = root;
                return null;
            }
        };
        // The empty dependency array means the schema imports no other files. This call must
        // complete before the two getMessageTypes lookups below, which read the descriptor that
        // the callback stored.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                }, assigner);
        // Index 0 is the first message declared in the serialized schema. Reordering messages
        // there would bind Kline to the wrong descriptor and break reflective access.
        internal_static_com_model_proto_uskline_Kline_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are matched in order to the descriptor's fields and resolved to methods such
        // as getMinTime and setMinTime on the message and builder. A missing or misspelled name
        // breaks reflective access when ensureFieldAccessorsInitialized first runs.
        internal_static_com_model_proto_uskline_Kline_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_uskline_Kline_descriptor,
                new String[]{"MinTime", "OpenPx", "HighPx", "LowPx", "ClosePx", "BusinessAmount", "BusinessBalance", "TurnoverRatio",});
        // Index 1 is the second message in the serialized schema, and it is bound to
        // KlineResponse.
        internal_static_com_model_proto_uskline_KlineResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // The four names must follow the field order of the second descriptor: the list, the
        // double, then the two strings.
        internal_static_com_model_proto_uskline_KlineResponse_fieldAccessorTable
                = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_model_proto_uskline_KlineResponse_descriptor,
                new String[]{"KlineData", "FirstPreclosePx", "StockCode", "FinanceMic",});
    }

    private USKlinePb() {
    }

    /**
     * Delegates to the lite overload, whose body is empty because the schema declares no
     * extensions.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Returns the file descriptor set during class initialization. It is non-null for any caller
     * outside the static block, since that block assigns it first.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by Kline and Kline.Builder. Code that only reads fields can accept
     * either a finished message or a builder in progress.
     */
    public interface KlineOrBuilder extends
            MessageOrBuilder {


        String getMinTime();


        /**
         * Returns the UTF-8 bytes of the same value that getMinTime returns. The two getters
         * differ only in representation.
         */
        ByteString
        getMinTimeBytes();


        double getOpenPx();


        double getHighPx();


        double getLowPx();


        double getClosePx();


        long getBusinessAmount();


        long getBusinessBalance();


        double getTurnoverRatio();
    }

    /**
     * Read-only view shared by KlineResponse and its builder. The OrBuilder list and item methods
     * let callers read nested entries without first building them.
     */
    public interface KlineResponseOrBuilder extends
            MessageOrBuilder {


        List<Kline>
        getKlineDataList();


        /**
         * The index must lie between 0 and getKlineDataCount() minus one. Both implementations
         * read from a list, so an index outside that range throws IndexOutOfBoundsException.
         */
        Kline getKlineData(int index);


        int getKlineDataCount();


        List<? extends KlineOrBuilder>
        getKlineDataOrBuilderList();


        KlineOrBuilder getKlineDataOrBuilder(
                int index);


        double getFirstPreclosePx();


        String getStockCode();


        ByteString
        getStockCodeBytes();


        String getFinanceMic();


        ByteString
        getFinanceMicBytes();
    }

    /**
     * Values are assigned only in the constructors and in Builder.buildPartial. After that, only
     * the cached representation of minTime_ changes. On the wire, each value field is written only
     * when it differs from zero or the empty string.
     */
    public static final class Kline extends
            GeneratedMessageV3 implements KlineOrBuilder {


        /**
         * These field numbers come from the schema. They are mixed into hashCode, but writeTo,
         * getSerializedSize and the parsing switch use the literal numbers 1 to 8 and their tags,
         * so changing a constant alone would not change the wire format.
         */
        public static final int MIN_TIME_FIELD_NUMBER = 1;
        public static final int OPEN_PX_FIELD_NUMBER = 2;
        public static final int HIGH_PX_FIELD_NUMBER = 3;
        public static final int LOW_PX_FIELD_NUMBER = 4;
        public static final int CLOSE_PX_FIELD_NUMBER = 5;
        public static final int BUSINESS_AMOUNT_FIELD_NUMBER = 6;
        public static final int BUSINESS_BALANCE_FIELD_NUMBER = 7;
        public static final int TURNOVER_RATIO_FIELD_NUMBER = 8;
        private static final long serialVersionUID = 0L;
        /**
         * Shared all-default message returned by getDefaultInstance. The toBuilder and
         * Builder.mergeFrom methods compare against it by identity so they can skip needless work.
         */
        private static final Kline DEFAULT_INSTANCE =
                new Kline();
        /**
         * Parser used by every static parseFrom overload, and by KlineResponse when it reads
         * nested entries. It delegates to the stream constructor, which attaches partially read
         * values to any exception it throws.
         */
        private static final Parser<Kline>
                PARSER = new AbstractParser<Kline>() {
            @Override
            public Kline parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Kline(input, extensionRegistry);
            }
        };

        /**
         * Used by Builder.buildPartial, which then assigns each field directly on the new
         * instance.
         */
        private Kline(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every field to its default. The stream constructor calls this first, so any field
         * missing from the input keeps these values.
         */
        private Kline() {
            minTime_ = "";
            openPx_ = 0D;
            highPx_ = 0D;
            lowPx_ = 0D;
            closePx_ = 0D;
            businessAmount_ = 0L;
            businessBalance_ = 0L;
            turnoverRatio_ = 0D;
        }

        /**
         * Always returns the empty set. Tags this class does not recognize are skipped during
         * parsing and not retained, so serializing a parsed message again leaves them out.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads tag and value pairs until the input ends. Each tag packs the field number and wire
         * type as number times 8 plus type. For example, 10 is field 1 with length-delimited type
         * 2, 17 is field 2 with fixed 64-bit type 1, and 48 is field 6 with varint type 0. If a
         * field appears more than once, the last value read wins.
         */
        private Kline(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which the first case uses to stop
                    // the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {

                            // readStringRequireUtf8 rejects invalid UTF-8 with an
                            // InvalidProtocolBufferException. The catch clause below adds the
                            // partly filled message to that exception.
                            minTime_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Tags 17, 25, 33, 41 and 65 are fields 2, 3, 4, 5 and 8 with wire type 1.
                        // Each is read as eight little-endian bytes holding a double.
                        case 17: {

                            openPx_ = input.readDouble();
                            break;
                        }
                        case 25: {

                            highPx_ = input.readDouble();
                            break;
                        }
                        case 33: {

                            lowPx_ = input.readDouble();
                            break;
                        }
                        case 41: {

                            closePx_ = input.readDouble();
                            break;
                        }
                        // Tags 48 and 56 are fields 6 and 7, encoded as varints. A negative value
                        // arrives as a ten-byte varint and is read back unchanged.
                        case 48: {

                            businessAmount_ = input.readInt64();
                            break;
                        }
                        case 56: {

                            businessBalance_ = input.readInt64();
                            break;
                        }
                        case 65: {

                            turnoverRatio_ = input.readDouble();
                            break;
                        }
                        // Unknown tags, and known field numbers with an unexpected wire type, land
                        // here. skipField consumes their payload, and returns false only on an
                        // end-group tag, which also ends the loop.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far, so that Builder.mergeFrom can still merge them
                // before rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Stream failures are wrapped so callers see a single exception type, which also
                // carries the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs in finally so the post-parse step happens whether parsing succeeds or
                // fails.
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return USKlinePb.internal_static_com_model_proto_uskline_Kline_descriptor;
        }

        /**
         * Reflective access goes through the shared table. ensureFieldAccessorsInitialized
         * resolves the accessor methods on first use and returns the same table on later calls.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return USKlinePb.internal_static_com_model_proto_uskline_Kline_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Kline.class, Builder.class);
        }

        /**
         * Holds either a String or its UTF-8 ByteString, and each getter converts on demand and
         * caches the form it produced. The field is volatile, so a replacement written by one
         * thread is visible to other threads.
         */
        private volatile Object minTime_;


        @Override
        public String getMinTime() {
            Object ref = minTime_;
            // A parsed message starts out holding a String. Calling getMinTimeBytes, which writeTo
            // and getSerializedSize both do, swaps in a ByteString that this getter then decodes
            // and caches again.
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
            // Encodes the String once and caches the bytes, so repeated serialization does not
            // encode the value again.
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

        private double openPx_;


        @Override
        public double getOpenPx() {
            return openPx_;
        }

        private double highPx_;


        @Override
        public double getHighPx() {
            return highPx_;
        }

        private double lowPx_;


        @Override
        public double getLowPx() {
            return lowPx_;
        }


        /**
         * closePx_ is declared further down, after getTurnoverRatio. The order of declarations in
         * the class has no effect on the wire layout.
         */
        @Override
        public double getClosePx() {
            return closePx_;
        }

        private long businessAmount_;


        @Override
        public long getBusinessAmount() {
            return businessAmount_;
        }

        private long businessBalance_;


        @Override
        public long getBusinessBalance() {
            return businessBalance_;
        }

        private double turnoverRatio_;


        @Override
        public double getTurnoverRatio() {
            return turnoverRatio_;
        }

        private double closePx_;
        /**
         * Cache for isInitialized, where -1 means not yet computed, 1 means true and 0 means
         * false. With no required fields, the check always ends at 1.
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

        /**
         * Writes fields in ascending field-number order and skips each one that equals its
         * default, so an all-default message writes zero bytes. The != 0D test also skips negative
         * zero, because -0.0 != 0D is false, while NaN is still written.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Checks for emptiness on the byte form. The call also caches minTime_ as a
            // ByteString, which writeString then writes as raw bytes without encoding the text
            // again.
            if (!getMinTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, minTime_);
            }
            if (openPx_ != 0D) {
                output.writeDouble(2, openPx_);
            }
            if (highPx_ != 0D) {
                output.writeDouble(3, highPx_);
            }
            if (lowPx_ != 0D) {
                output.writeDouble(4, lowPx_);
            }
            if (closePx_ != 0D) {
                output.writeDouble(5, closePx_);
            }
            if (businessAmount_ != 0L) {
                output.writeInt64(6, businessAmount_);
            }
            if (businessBalance_ != 0L) {
                output.writeInt64(7, businessBalance_);
            }
            if (turnoverRatio_ != 0D) {
                output.writeDouble(8, turnoverRatio_);
            }
        }

        /**
         * Must leave out exactly the same defaults as writeTo, or the length prefix written for a
         * nested or delimited message would not match the bytes that follow. Example: with only
         * openPx set to 1.5, the size is 1 tag byte plus 8 value bytes, so 9. Adding
         * businessAmount 300 adds 1 tag byte and a 2-byte varint, giving 12.
         */
        @Override
        public int getSerializedSize() {
            // memoizedSize is inherited from the base class and is -1 until first computed. The
            // field values do not change after construction, so the cached size stays valid.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // computeStringSize counts the tag, the length varint and the UTF-8 bytes. For
            // example, "abc" as field 1 takes 1 + 1 + 3 = 5 bytes.
            if (!getMinTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, minTime_);
            }
            if (openPx_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(2, openPx_);
            }
            if (highPx_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(3, highPx_);
            }
            if (lowPx_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(4, lowPx_);
            }
            if (closePx_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(5, closePx_);
            }
            if (businessAmount_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(6, businessAmount_);
            }
            if (businessBalance_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(7, businessBalance_);
            }
            if (turnoverRatio_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(8, turnoverRatio_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Compares the values field by field. Doubles are compared by bit pattern, so two NaN
         * values with the same bits are equal and 0.0 differs from -0.0, unlike the == operator.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // An object of any other type, including a different message class, is passed to the
            // base-class comparison.
            if (!(obj instanceof Kline)) {
                return super.equals(obj);
            }
            Kline other = (Kline) obj;

            boolean result = true;
            // Compares decoded strings, so a copy holding a String and one holding the equal
            // ByteString still match.
            result = result && getMinTime()
                    .equals(other.getMinTime());
            result = result && (Double.doubleToLongBits(getOpenPx())
                    == Double.doubleToLongBits(
                    other.getOpenPx()));
            result = result && (Double.doubleToLongBits(getHighPx())
                    == Double.doubleToLongBits(
                    other.getHighPx()));
            result = result && (Double.doubleToLongBits(getLowPx())
                    == Double.doubleToLongBits(
                    other.getLowPx()));
            result = result && (Double.doubleToLongBits(getClosePx())
                    == Double.doubleToLongBits(
                    other.getClosePx()));
            result = result && (getBusinessAmount()
                    == other.getBusinessAmount());
            result = result && (getBusinessBalance()
                    == other.getBusinessBalance());
            result = result && (Double.doubleToLongBits(getTurnoverRatio())
                    == Double.doubleToLongBits(
                    other.getTurnoverRatio()));
            return result;
        }

        /**
         * Mixes the descriptor and then each field number and value using fixed multipliers, and
         * caches the result in memoizedHashCode. A result that happens to be 0 looks the same as
         * not yet cached, so it is recomputed on every call.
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
            hash = (37 * hash) + OPEN_PX_FIELD_NUMBER;
            // Internal.hashLong folds a long into an int. Doubles pass through doubleToLongBits
            // first, which keeps hashCode consistent with the bit-pattern comparison in equals.
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getOpenPx()));
            hash = (37 * hash) + HIGH_PX_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getHighPx()));
            hash = (37 * hash) + LOW_PX_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getLowPx()));
            hash = (37 * hash) + CLOSE_PX_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getClosePx()));
            hash = (37 * hash) + BUSINESS_AMOUNT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getBusinessAmount());
            hash = (37 * hash) + BUSINESS_BALANCE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getBusinessBalance());
            hash = (37 * hash) + TURNOVER_RATIO_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getTurnoverRatio()));
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * All static parse methods use PARSER. The ByteString and byte-array forms throw only
         * InvalidProtocolBufferException, while the stream forms can also throw IOException.
         */
        public static Kline parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Kline parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Kline parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Kline parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as a single message, so the stream must hold nothing else.
         */
        public static Kline parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Kline parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads one varint length prefix, then exactly that many bytes. This lets several messages
         * be read back to back from the same stream.
         */
        public static Kline parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Kline parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads from an already open CodedInputStream; this is the form KlineResponse's parser
         * relies on indirectly for nested entries.
         */
        public static Kline parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Kline parseFrom(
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
         * Builders start from the default instance, for which toBuilder returns a fresh builder
         * with no merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies every non-default value of prototype into a new builder.
         */
        public static Builder newBuilder(Kline prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The identity check against DEFAULT_INSTANCE avoids merging a message that holds only
         * defaults.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder owned by a parent builder, which it notifies of changes through
         * onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Kline getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Kline>
        parser() {
            return PARSER;
        }

        @Override
        public Parser<Kline>
        getParserForType() {
            return PARSER;
        }

        @Override
        public Kline getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart of Kline. Setters store a value and call onChanged so that any
         * parent builder sees the change. buildPartial copies each field into a new Kline, so
         * later setter calls do not affect a message already built.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements KlineOrBuilder {

            /**
             * Uses the same String-or-ByteString scheme as the message field, but without
             * volatile.
             */
            private Object minTime_ = "";
            private double openPx_;
            private double highPx_;
            private double lowPx_;
            private double closePx_;
            private long businessAmount_;
            private long businessBalance_;
            private double turnoverRatio_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return USKlinePb.internal_static_com_model_proto_uskline_Kline_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return USKlinePb.internal_static_com_model_proto_uskline_Kline_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Kline.class, Builder.class);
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
             * Kline has no nested message fields, so there are no field builders to create and the
             * branch is empty.
             */
            private void maybeForceBuilderInitialization() {
                if (Kline.alwaysUseFieldBuilders) {
                }
            }


            /**
             * Clears the base state first, then resets every value to its default and returns this
             * builder for chaining.
             */
            @Override
            public Builder clear() {
                super.clear();
                minTime_ = "";

                openPx_ = 0D;

                highPx_ = 0D;

                lowPx_ = 0D;

                closePx_ = 0D;

                businessAmount_ = 0L;

                businessBalance_ = 0L;

                turnoverRatio_ = 0D;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return USKlinePb.internal_static_com_model_proto_uskline_Kline_descriptor;
            }

            @Override
            public Kline getDefaultInstanceForType() {
                return Kline.getDefaultInstance();
            }

            /**
             * Kline has no required fields, so result.isInitialized() is always true and this
             * never throws.
             */
            @Override
            public Kline build() {
                Kline result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field into a new message without checking it. minTime_ is copied in
             * whichever form it currently holds.
             */
            @Override
            public Kline buildPartial() {
                Kline result = new Kline(this);
                result.minTime_ = minTime_;
                result.openPx_ = openPx_;
                result.highPx_ = highPx_;
                result.lowPx_ = lowPx_;
                result.closePx_ = closePx_;
                result.businessAmount_ = businessAmount_;
                result.businessBalance_ = businessBalance_;
                result.turnoverRatio_ = turnoverRatio_;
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


            /**
             * Uses the typed overload when given a Kline. Any other Message goes to the base-class
             * reflective merge, which matches fields by descriptor.
             */
            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof Kline) {
                    return mergeFrom((Kline) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Each field of other overwrites this builder only when other's value is not the
             * default. Example: if this builder has openPx 5.0 and other has 0.0, openPx stays
             * 5.0; if other has 7.0, it becomes 7.0. A zero or empty value in other can never
             * clear a value here.
             */
            public Builder mergeFrom(Kline other) {
                // Merging the default instance would change nothing, so it returns at once without
                // calling onChanged.
                if (other == Kline.getDefaultInstance()) return this;
                if (!other.getMinTime().isEmpty()) {
                    // Copies the raw field, so a ByteString held by other is reused as is rather
                    // than decoded.
                    minTime_ = other.minTime_;
                    onChanged();
                }
                if (other.getOpenPx() != 0D) {
                    setOpenPx(other.getOpenPx());
                }
                if (other.getHighPx() != 0D) {
                    setHighPx(other.getHighPx());
                }
                if (other.getLowPx() != 0D) {
                    setLowPx(other.getLowPx());
                }
                if (other.getClosePx() != 0D) {
                    setClosePx(other.getClosePx());
                }
                if (other.getBusinessAmount() != 0L) {
                    setBusinessAmount(other.getBusinessAmount());
                }
                if (other.getBusinessBalance() != 0L) {
                    setBusinessBalance(other.getBusinessBalance());
                }
                if (other.getTurnoverRatio() != 0D) {
                    setTurnoverRatio(other.getTurnoverRatio());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a full message from input and merges it into this builder. If parsing fails,
             * the fields read before the failure are still merged in the finally block before the
             * exception propagates, so this builder may be left partly updated.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Kline parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The parsing constructor attached this unfinished message. unwrapIOException
                    // rethrows the original IOException when the failure came from the stream
                    // itself.
                    parsedMessage = (Kline) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }


            @Override
            public String getMinTime() {
                Object ref = minTime_;
                // Decodes a ByteString once and caches the String, so later calls return it
                // directly.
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
             * Null is rejected with NullPointerException. An empty string is accepted and means
             * the field is left out of the wire output.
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
             * Resets the value to the default instance's value, which is the empty string.
             */
            public Builder clearMinTime() {

                minTime_ = getDefaultInstance().getMinTime();
                onChanged();
                return this;
            }


            /**
             * Rejects bytes that are not valid UTF-8 before storing them, so getMinTime can decode
             * them later.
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


            @Override
            public double getOpenPx() {
                return openPx_;
            }


            /**
             * Any double is stored, including NaN. Zero and negative zero are both treated as
             * unset when the message is written.
             */
            public Builder setOpenPx(double value) {

                openPx_ = value;
                onChanged();
                return this;
            }


            public Builder clearOpenPx() {

                openPx_ = 0D;
                onChanged();
                return this;
            }


            @Override
            public double getHighPx() {
                return highPx_;
            }


            public Builder setHighPx(double value) {

                highPx_ = value;
                onChanged();
                return this;
            }


            public Builder clearHighPx() {

                highPx_ = 0D;
                onChanged();
                return this;
            }


            @Override
            public double getLowPx() {
                return lowPx_;
            }


            public Builder setLowPx(double value) {

                lowPx_ = value;
                onChanged();
                return this;
            }


            public Builder clearLowPx() {

                lowPx_ = 0D;
                onChanged();
                return this;
            }


            @Override
            public double getClosePx() {
                return closePx_;
            }


            public Builder setClosePx(double value) {

                closePx_ = value;
                onChanged();
                return this;
            }


            public Builder clearClosePx() {

                closePx_ = 0D;
                onChanged();
                return this;
            }


            @Override
            public long getBusinessAmount() {
                return businessAmount_;
            }


            /**
             * Accepts any long. Values are written as varints, so each negative value costs ten
             * bytes on the wire.
             */
            public Builder setBusinessAmount(long value) {

                businessAmount_ = value;
                onChanged();
                return this;
            }


            public Builder clearBusinessAmount() {

                businessAmount_ = 0L;
                onChanged();
                return this;
            }


            @Override
            public long getBusinessBalance() {
                return businessBalance_;
            }


            public Builder setBusinessBalance(long value) {

                businessBalance_ = value;
                onChanged();
                return this;
            }


            public Builder clearBusinessBalance() {

                businessBalance_ = 0L;
                onChanged();
                return this;
            }


            @Override
            public double getTurnoverRatio() {
                return turnoverRatio_;
            }


            /**
             * Stored as is. Like the other doubles, it is written with a fixed cost of 9 bytes
             * whenever it is not zero.
             */
            public Builder setTurnoverRatio(double value) {

                turnoverRatio_ = value;
                onChanged();
                return this;
            }


            public Builder clearTurnoverRatio() {

                turnoverRatio_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Unknown fields are not kept: the given set is ignored and the builder is returned
             * unchanged.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Also ignores the given set, matching the message's empty getUnknownFields.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

        }

    }

    /**
     * Holds a list of Kline entries plus one double and two strings. Its list is assigned only by
     * the parsing constructor, by the default constructor, or by Builder.buildPartial. Getters
     * return that list directly.
     */
    public static final class KlineResponse extends
            GeneratedMessageV3 implements KlineResponseOrBuilder {


        public static final int KLINE_DATA_FIELD_NUMBER = 1;
        public static final int FIRST_PRECLOSE_PX_FIELD_NUMBER = 2;
        public static final int STOCK_CODE_FIELD_NUMBER = 3;
        public static final int FINANCE_MIC_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        /**
         * Shared all-default response with an empty list. The toBuilder and Builder.mergeFrom
         * methods compare against it by identity.
         */
        private static final KlineResponse DEFAULT_INSTANCE =
                new KlineResponse();
        private static final Parser<KlineResponse>
                PARSER = new AbstractParser<KlineResponse>() {
            @Override
            public KlineResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new KlineResponse(input, extensionRegistry);
            }
        };

        private KlineResponse(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Collections.emptyList is shared and immutable, so a default message can return it
         * without copying.
         */
        private KlineResponse() {
            klineData_ = java.util.Collections.emptyList();
            firstPreclosePx_ = 0D;
            stockCode_ = "";
            financeMic_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Each tag 10, meaning field 1 length-delimited, appends one nested Kline read by
         * Kline.parser() from a length-limited slice, so three such records give a three-entry
         * list in wire order. Tags 17, 26 and 34 are fields 2, 3 and 4, and the last occurrence of
         * each wins.
         */
        private KlineResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bit 0x1 records whether klineData_ has been replaced by a new ArrayList during this
            // parse. It is a local variable and is not stored in the message.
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
                            // Allocates the list only on the first entry, so a message with no
                            // entries keeps the shared empty list.
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                klineData_ = new ArrayList<Kline>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            klineData_.add(
                                    input.readMessage(Kline.parser(), extensionRegistry));
                            break;
                        }
                        case 17: {

                            firstPreclosePx_ = input.readDouble();
                            break;
                        }
                        case 26: {
                            // Stores the decoded String, so the getters below can return it
                            // without any conversion.
                            String s = input.readStringRequireUtf8();

                            stockCode_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            financeMic_ = s;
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
                // Wraps the list only if this parse created it. This also happens on failure, so
                // an unfinished message attached to the exception does not expose a mutable list.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    klineData_ = java.util.Collections.unmodifiableList(klineData_);
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return USKlinePb.internal_static_com_model_proto_uskline_KlineResponse_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return USKlinePb.internal_static_com_model_proto_uskline_KlineResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            KlineResponse.class, Builder.class);
        }

        private int bitField0_;
        /**
         * Holds the shared empty list, an unmodifiable list from parsing, or the list a builder
         * passed over in buildPartial.
         */
        private List<Kline> klineData_;
        private double firstPreclosePx_;
        private byte memoizedIsInitialized = -1;

        @Override
        public List<Kline> getKlineDataList() {
            return klineData_;
        }


        /**
         * Returns the same list object as getKlineDataList; a Kline is its own OrBuilder, so no
         * conversion is needed.
         */
        @Override
        public List<? extends KlineOrBuilder>
        getKlineDataOrBuilderList() {
            return klineData_;
        }


        @Override
        public int getKlineDataCount() {
            return klineData_.size();
        }


        @Override
        public Kline getKlineData(int index) {
            return klineData_.get(index);
        }

        /**
         * Uses the same String-or-ByteString scheme with lazy conversion as Kline.minTime_. Where
         * it is declared among the getters has no effect.
         */
        private volatile Object stockCode_;


        @Override
        public KlineOrBuilder getKlineDataOrBuilder(
                int index) {
            return klineData_.get(index);
        }


        @Override
        public double getFirstPreclosePx() {
            return firstPreclosePx_;
        }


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
         * Same representation and caching as stockCode_.
         */
        private volatile Object financeMic_;

        /**
         * There are no required fields and nested entries have none either, so the memoized result
         * settles at 1.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }


        @Override
        public String getFinanceMic() {
            Object ref = financeMic_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                financeMic_ = s;
                return s;
            }
        }


        @Override
        public ByteString
        getFinanceMicBytes() {
            Object ref = financeMic_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                financeMic_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Writes every list entry, in list order, as a length-prefixed nested message under field
         * 1. It then writes the double and the two strings only when they are not the default. An
         * empty list writes nothing for field 1.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < klineData_.size(); i++) {
                output.writeMessage(1, klineData_.get(i));
            }
            if (firstPreclosePx_ != 0D) {
                output.writeDouble(2, firstPreclosePx_);
            }
            // Checking emptiness on the byte form also caches stockCode_ as a ByteString, which
            // writeString then writes directly.
            if (!getStockCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, stockCode_);
            }
            if (!getFinanceMicBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, financeMic_);
            }
        }

        /**
         * Each entry costs its tag, a length varint and its own serialized size. For example, an
         * entry whose only set field is openPx has size 9, so it adds 1 + 1 + 9 = 11 bytes. The
         * default checks here mirror writeTo exactly.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // computeMessageSize calls each entry's getSerializedSize, which each entry memoizes
            // separately.
            for (int i = 0; i < klineData_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, klineData_.get(i));
            }
            if (firstPreclosePx_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(2, firstPreclosePx_);
            }
            if (!getStockCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, stockCode_);
            }
            if (!getFinanceMicBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, financeMic_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Two lists are equal when they hold equal Kline entries in the same order, compared with
         * Kline.equals. The double compares by bit pattern, as it does in Kline.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof KlineResponse)) {
                return super.equals(obj);
            }
            KlineResponse other = (KlineResponse) obj;

            boolean result = true;
            result = result && getKlineDataList()
                    .equals(other.getKlineDataList());
            result = result && (Double.doubleToLongBits(getFirstPreclosePx())
                    == Double.doubleToLongBits(
                    other.getFirstPreclosePx()));
            result = result && getStockCode()
                    .equals(other.getStockCode());
            result = result && getFinanceMic()
                    .equals(other.getFinanceMic());
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            // The list field contributes only when it is not empty. List.hashCode combines the
            // entries' own hash codes in order.
            if (getKlineDataCount() > 0) {
                hash = (37 * hash) + KLINE_DATA_FIELD_NUMBER;
                hash = (53 * hash) + getKlineDataList().hashCode();
            }
            hash = (37 * hash) + FIRST_PRECLOSE_PX_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getFirstPreclosePx()));
            hash = (37 * hash) + STOCK_CODE_FIELD_NUMBER;
            hash = (53 * hash) + getStockCode().hashCode();
            hash = (37 * hash) + FINANCE_MIC_FIELD_NUMBER;
            hash = (53 * hash) + getFinanceMic().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * These overloads mirror Kline's: all use PARSER, and the stream forms may also throw
         * IOException.
         */
        public static KlineResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static KlineResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static KlineResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static KlineResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static KlineResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static KlineResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length, then that many bytes as one message, leaving the rest of the
         * stream for later reads.
         */
        public static KlineResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static KlineResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static KlineResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static KlineResponse parseFrom(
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
         * Starts from the default instance, for which toBuilder returns an empty builder without
         * merging.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(KlineResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The identity check against DEFAULT_INSTANCE avoids merging a message that holds only
         * defaults.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static KlineResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<KlineResponse>
        parser() {
            return PARSER;
        }

        @Override
        public Parser<KlineResponse>
        getParserForType() {
            return PARSER;
        }

        @Override
        public KlineResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart of KlineResponse. While klineDataBuilder_ is null, the list lives in
         * klineData_. Once getKlineDataFieldBuilder runs, the list lives inside klineDataBuilder_
         * and klineData_ is null. Every list method checks which mode is active. The builder
         * returns to the plain list only when mergeFrom drops an empty field builder and
         * alwaysUseFieldBuilders is false.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements KlineResponseOrBuilder {

            /**
             * Bit 0x1 means klineData_ is a private ArrayList that this builder may change. When
             * the bit is clear, the list may be shared with a message or another builder and must
             * be copied before any change.
             */
            private int bitField0_;
            /**
             * Starts as the shared empty list with the ownership bit clear, so the first change
             * copies it into an ArrayList.
             */
            private List<Kline> klineData_ =
                    java.util.Collections.emptyList();
            /**
             * Created on demand for nested builder access. When it is non-null, it owns the list
             * contents.
             */
            private RepeatedFieldBuilderV3<
                    Kline, Kline.Builder, KlineOrBuilder> klineDataBuilder_;
            private double firstPreclosePx_;
            /**
             * Uses the same String-or-ByteString scheme as the message fields, without volatile.
             */
            private Object stockCode_ = "";
            private Object financeMic_ = "";

            public static final Descriptors.Descriptor
            getDescriptor() {
                return USKlinePb.internal_static_com_model_proto_uskline_KlineResponse_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return USKlinePb.internal_static_com_model_proto_uskline_KlineResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                KlineResponse.class, Builder.class);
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
             * alwaysUseFieldBuilders is a base-class flag. When it is set, the list switches to
             * field-builder mode immediately.
             */
            private void maybeForceBuilderInitialization() {
                if (KlineResponse.alwaysUseFieldBuilders) {
                    getKlineDataFieldBuilder();
                }
            }


            /**
             * In plain mode, the list is reset to the shared empty list and the ownership bit is
             * cleared. In field-builder mode, the field builder empties itself and stays in place.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (klineDataBuilder_ == null) {
                    klineData_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    klineDataBuilder_.clear();
                }
                firstPreclosePx_ = 0D;

                stockCode_ = "";

                financeMic_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return USKlinePb.internal_static_com_model_proto_uskline_KlineResponse_descriptor;
            }

            @Override
            public KlineResponse getDefaultInstanceForType() {
                return KlineResponse.getDefaultInstance();
            }

            @Override
            public KlineResponse build() {
                KlineResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Passes the current list to the new message. In plain mode, an owned list is wrapped
             * as unmodifiable and the ownership bit is cleared, so the message and this builder
             * share it and the next builder change copies it first. In field-builder mode, the
             * field builder produces the list.
             */
            @Override
            public KlineResponse buildPartial() {
                KlineResponse result = new KlineResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (klineDataBuilder_ == null) {
                    // Without this wrap and bit reset, a later addKlineData on this builder would
                    // also change the list inside the message already built.
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        klineData_ = java.util.Collections.unmodifiableList(klineData_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.klineData_ = klineData_;
                } else {
                    result.klineData_ = klineDataBuilder_.build();
                }
                result.firstPreclosePx_ = firstPreclosePx_;
                result.stockCode_ = stockCode_;
                result.financeMic_ = financeMic_;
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
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof KlineResponse) {
                    return mergeFrom((KlineResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Entries from other are appended after this builder's entries. The double and the
             * strings overwrite only when other's value is not the default. Example: if this
             * builder has entries A and B and other has C, the result is A, B, C.
             */
            public Builder mergeFrom(KlineResponse other) {
                if (other == KlineResponse.getDefaultInstance()) return this;
                if (klineDataBuilder_ == null) {
                    if (!other.klineData_.isEmpty()) {
                        // When this builder has no entries, it adopts other's list without copying
                        // and clears the ownership bit. A later change then copies the list
                        // instead of altering other's.
                        if (klineData_.isEmpty()) {
                            klineData_ = other.klineData_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Copies into an owned ArrayList if needed, then appends.
                            ensureKlineDataIsMutable();
                            klineData_.addAll(other.klineData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.klineData_.isEmpty()) {
                        // An empty field builder is discarded so that other's list can be adopted
                        // directly. It is recreated at once only when alwaysUseFieldBuilders is
                        // set.
                        if (klineDataBuilder_.isEmpty()) {
                            klineDataBuilder_.dispose();
                            klineDataBuilder_ = null;
                            klineData_ = other.klineData_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            klineDataBuilder_ =
                                    KlineResponse.alwaysUseFieldBuilders ?
                                            getKlineDataFieldBuilder() : null;
                        } else {
                            klineDataBuilder_.addAllMessages(other.klineData_);
                        }
                    }
                }
                if (other.getFirstPreclosePx() != 0D) {
                    setFirstPreclosePx(other.getFirstPreclosePx());
                }
                if (!other.getStockCode().isEmpty()) {
                    // Copies the raw field, so a ByteString held by other is reused as is rather
                    // than decoded.
                    stockCode_ = other.stockCode_;
                    onChanged();
                }
                if (!other.getFinanceMic().isEmpty()) {
                    financeMic_ = other.financeMic_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole KlineResponse and merges it. On failure, the entries and values read
             * so far are still merged before the exception propagates.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                KlineResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (KlineResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write step: the first change after the list was adopted or built replaces it
             * with an owned ArrayList copy and sets bit 0x1. Later changes find the bit set and
             * edit in place.
             */
            private void ensureKlineDataIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    klineData_ = new ArrayList<Kline>(klineData_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * In plain mode, returns an unmodifiable view, so callers cannot change the list
             * without going through ensureKlineDataIsMutable.
             */
            @Override
            public List<Kline> getKlineDataList() {
                if (klineDataBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(klineData_);
                } else {
                    return klineDataBuilder_.getMessageList();
                }
            }

            @Override
            public int getKlineDataCount() {
                if (klineDataBuilder_ == null) {
                    return klineData_.size();
                } else {
                    return klineDataBuilder_.getCount();
                }
            }

            @Override
            public Kline getKlineData(int index) {
                if (klineDataBuilder_ == null) {
                    return klineData_.get(index);
                } else {
                    return klineDataBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the entry at index, which must already exist. In plain mode, null is
             * rejected before the list is touched.
             */
            public Builder setKlineData(
                    int index, Kline value) {
                if (klineDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureKlineDataIsMutable();
                    klineData_.set(index, value);
                    onChanged();
                } else {
                    klineDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds builderForValue right away and stores the result, so later changes to that
             * builder do not reach this list.
             */
            public Builder setKlineData(
                    int index, Kline.Builder builderForValue) {
                if (klineDataBuilder_ == null) {
                    ensureKlineDataIsMutable();
                    klineData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    klineDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends at the end. In plain mode, null is rejected before the copy-on-write step
             * runs.
             */
            public Builder addKlineData(Kline value) {
                if (klineDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureKlineDataIsMutable();
                    klineData_.add(value);
                    onChanged();
                } else {
                    klineDataBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index and shifts later entries right. An index equal to the current count
             * appends.
             */
            public Builder addKlineData(
                    int index, Kline value) {
                if (klineDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureKlineDataIsMutable();
                    klineData_.add(index, value);
                    onChanged();
                } else {
                    klineDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addKlineData(
                    Kline.Builder builderForValue) {
                if (klineDataBuilder_ == null) {
                    ensureKlineDataIsMutable();
                    klineData_.add(builderForValue.build());
                    onChanged();
                } else {
                    klineDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addKlineData(
                    int index, Kline.Builder builderForValue) {
                if (klineDataBuilder_ == null) {
                    ensureKlineDataIsMutable();
                    klineData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    klineDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends each value, in iteration order, to the owned list, or hands them to the
             * field builder.
             */
            public Builder addAllKlineData(
                    Iterable<? extends Kline> values) {
                if (klineDataBuilder_ == null) {
                    ensureKlineDataIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, klineData_);
                    onChanged();
                } else {
                    klineDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * In plain mode, drops the reference to the current list rather than clearing it,
             * because that list may be shared with a built message.
             */
            public Builder clearKlineData() {
                if (klineDataBuilder_ == null) {
                    klineData_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    klineDataBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes the entry at index and shifts later entries left. Copy-on-write runs first,
             * so a shared list is never changed.
             */
            public Builder removeKlineData(int index) {
                if (klineDataBuilder_ == null) {
                    ensureKlineDataIsMutable();
                    klineData_.remove(index);
                    onChanged();
                } else {
                    klineDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches this builder to field-builder mode for good and returns a nested builder.
             * Changes made through it show up in the entry at index.
             */
            public Kline.Builder getKlineDataBuilder(
                    int index) {
                return getKlineDataFieldBuilder().getBuilder(index);
            }

            @Override
            public KlineOrBuilder getKlineDataOrBuilder(
                    int index) {
                if (klineDataBuilder_ == null) {
                    return klineData_.get(index);
                } else {
                    return klineDataBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends KlineOrBuilder>
            getKlineDataOrBuilderList() {
                // In field-builder mode, the field builder returns a view of its messages or
                // builders. Otherwise an unmodifiable view of the plain list is returned.
                if (klineDataBuilder_ != null) {
                    return klineDataBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(klineData_);
                }
            }

            /**
             * Appends a new default entry and returns its builder. Like the other nested-builder
             * accessors, this moves the list into field-builder mode.
             */
            public Kline.Builder addKlineDataBuilder() {
                return getKlineDataFieldBuilder().addBuilder(
                        Kline.getDefaultInstance());
            }

            public Kline.Builder addKlineDataBuilder(
                    int index) {
                return getKlineDataFieldBuilder().addBuilder(
                        index, Kline.getDefaultInstance());
            }

            /**
             * Also moves the list into field-builder mode, returning one nested builder per entry
             * in list order.
             */
            public List<Kline.Builder>
            getKlineDataBuilderList() {
                return getKlineDataFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field builder on the first call and passes it the current list along
             * with whether this builder owns that list. klineData_ is then set to null, so no code
             * keeps using the old plain list.
             */
            private RepeatedFieldBuilderV3<
                    Kline, Kline.Builder, KlineOrBuilder>
            getKlineDataFieldBuilder() {
                if (klineDataBuilder_ == null) {
                    klineDataBuilder_ = new RepeatedFieldBuilderV3<
                            Kline, Kline.Builder, KlineOrBuilder>(
                            klineData_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    klineData_ = null;
                }
                return klineDataBuilder_;
            }


            @Override
            public double getFirstPreclosePx() {
                return firstPreclosePx_;
            }


            /**
             * Any double is stored. Zero and negative zero are both left out when the message is
             * written.
             */
            public Builder setFirstPreclosePx(double value) {

                firstPreclosePx_ = value;
                onChanged();
                return this;
            }


            public Builder clearFirstPreclosePx() {

                firstPreclosePx_ = 0D;
                onChanged();
                return this;
            }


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
             * Rejects null. An empty string is stored and later left out of the wire output.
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
             * Resets the value to the default instance's empty string.
             */
            public Builder clearStockCode() {

                stockCode_ = getDefaultInstance().getStockCode();
                onChanged();
                return this;
            }


            /**
             * Checks that the bytes are valid UTF-8 before storing them, so getStockCode can
             * decode them later.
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


            @Override
            public String getFinanceMic() {
                Object ref = financeMic_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    financeMic_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }


            @Override
            public ByteString
            getFinanceMicBytes() {
                Object ref = financeMic_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    financeMic_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }


            /**
             * Rejects null. An empty string is accepted and means the field is not written.
             */
            public Builder setFinanceMic(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                financeMic_ = value;
                onChanged();
                return this;
            }


            public Builder clearFinanceMic() {

                financeMic_ = getDefaultInstance().getFinanceMic();
                onChanged();
                return this;
            }


            /**
             * Checks that the bytes are valid UTF-8 before storing them, as setStockCodeBytes
             * does.
             */
            public Builder setFinanceMicBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                financeMic_ = value;
                onChanged();
                return this;
            }

            /**
             * Unknown fields are not kept: the given set is ignored and this builder is returned.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Also ignores the given set, matching the message's empty getUnknownFields.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

        }

    }
}
