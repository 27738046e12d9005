package com.model.proto.usbasic;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class USBasicPb {
    /**
     * Real and its Builder share this descriptor and accessor table for reflective field access.
     */
    private static final Descriptors.Descriptor internal_static_com_model_proto_usbasic_Real_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_usbasic_Real_fieldAccessorTable;

    /**
     * Protobuf type {@code com.model.proto.usbasic.Real}
     */
    public static final class Real extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.model.proto.usbasic.Real)
            RealOrBuilder {

        // @@protoc_insertion_point(class_scope:com.model.proto.usbasic.Real)
        private static final Real DEFAULT_INSTANCE = new Real();

        /**
         * Every parse creates a new Real from the stream. This method does not check
         * initialization; the parseFrom entry points inherited from AbstractParser do, and they
         * throw InvalidProtocolBufferException on bad input.
         */
        private static final Parser<Real> PARSER = new AbstractParser<Real>() {
            @Override
            public Real parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Real(input, extensionRegistry);
            }
        };

        /**
         * String fields are typed Object and marked volatile. Other threads reading a shared
         * message see each reference in full once it is written. The Builder starts these fields
         * as "", which is also the value clear() restores.
         */
        private volatile Object bidGrp_;
        private volatile Object financeMic_;
        private volatile Object hqTypeCode_;
        private volatile Object offerGrp_;
        private volatile Object prodCode_;
        private volatile Object prodName_;
        private volatile Object tradeStatus_;
        private volatile Object indexName_;
        private volatile Object trend_;
        private volatile Object tick_;
        private double avgPx_;
        private long businessAmount_;
        private long businessBalance_;
        private double closePx_;
        private double highPx_;
        private double lastPx_;
        private double lowPx_;
        private long marketValue_;
        private double openPx_;
        private double preclosePx_;
        private double pxChange_;
        private double pxChangeRate_;
        private double turnoverRatio_;
        private long specialMarker_;
        private double amplitude_;
        private long totalShares_;
        private volatile Object date_;
        private volatile Object prepostTimestamp_;
        private double prepostPxChange_;
        private double prepostPxChangeRate_;
        private double prepostLastPx_;
        private volatile Object prepostDate_;
        private double w52HighPx_;
        private double w52LowPx_;
        private long circulateAmount_;
        private long circulationValue_;
        private long fieldMarker_;
        private double volRatio_;
        private double entrustRate_;
        private double peRate_;

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Anything that is not a Real falls back to the library's reflective comparison. It is
            // not rejected outright.
            if (!(obj instanceof Real)) {
                return super.equals(obj);
            }
            Real other = (Real) obj;

            // The chain stops at the first field that differs, because && skips the remaining
            // comparisons. Field order affects only speed, not the result.
            boolean result = true;
            result = result && getBidGrp().equals(other.getBidGrp());
            result = result && getFinanceMic().equals(other.getFinanceMic());
            result = result && getHqTypeCode().equals(other.getHqTypeCode());
            result = result && getOfferGrp().equals(other.getOfferGrp());
            result = result && getProdCode().equals(other.getProdCode());
            result = result && getProdName().equals(other.getProdName());
            result = result && getTradeStatus().equals(other.getTradeStatus());
            result = result && getIndexName().equals(other.getIndexName());
            result = result && getTrend().equals(other.getTrend());
            result = result && getTick().equals(other.getTick());
            // Doubles are compared by bit pattern, not with ==, so that equals agrees with
            // hashCode. Two NaN values count as equal, while 0.0 and -0.0 count as different. The
            // same rule applies to every double field below.
            result = result && (Double.doubleToLongBits(getAvgPx())
                    == Double.doubleToLongBits(other.getAvgPx()));
            result = result && (getBusinessAmount() == other.getBusinessAmount());
            result = result && (getBusinessBalance() == other.getBusinessBalance());
            result = result && (Double.doubleToLongBits(getClosePx())
                    == Double.doubleToLongBits(other.getClosePx()));
            result = result && (Double.doubleToLongBits(getHighPx())
                    == Double.doubleToLongBits(other.getHighPx()));
            result = result && (Double.doubleToLongBits(getLastPx())
                    == Double.doubleToLongBits(other.getLastPx()));
            result = result && (Double.doubleToLongBits(getLowPx())
                    == Double.doubleToLongBits(other.getLowPx()));
            result = result && (getMarketValue() == other.getMarketValue());
            result = result && (Double.doubleToLongBits(getOpenPx())
                    == Double.doubleToLongBits(other.getOpenPx()));
            result = result && (Double.doubleToLongBits(getPreclosePx())
                    == Double.doubleToLongBits(other.getPreclosePx()));
            result = result && (Double.doubleToLongBits(getPxChange())
                    == Double.doubleToLongBits(other.getPxChange()));
            result = result && (Double.doubleToLongBits(getPxChangeRate())
                    == Double.doubleToLongBits(other.getPxChangeRate()));
            result = result && (Double.doubleToLongBits(getTurnoverRatio())
                    == Double.doubleToLongBits(other.getTurnoverRatio()));
            result = result && (getSpecialMarker() == other.getSpecialMarker());
            result = result && (Double.doubleToLongBits(getAmplitude())
                    == Double.doubleToLongBits(other.getAmplitude()));
            result = result && (getTotalShares() == other.getTotalShares());
            result = result && getDate().equals(other.getDate());
            result = result && getPrepostTimestamp().equals(other.getPrepostTimestamp());
            result = result && (Double.doubleToLongBits(getPrepostPxChange())
                    == Double.doubleToLongBits(other.getPrepostPxChange()));
            result = result && (Double.doubleToLongBits(getPrepostPxChangeRate())
                    == Double.doubleToLongBits(other.getPrepostPxChangeRate()));
            result = result && (Double.doubleToLongBits(getPrepostLastPx())
                    == Double.doubleToLongBits(other.getPrepostLastPx()));
            result = result && getPrepostDate().equals(other.getPrepostDate());
            result = result && (Double.doubleToLongBits(getW52HighPx())
                    == Double.doubleToLongBits(other.getW52HighPx()));
            result = result && (Double.doubleToLongBits(getW52LowPx())
                    == Double.doubleToLongBits(other.getW52LowPx()));
            result = result && (getCirculateAmount() == other.getCirculateAmount());
            result = result && (getCirculationValue() == other.getCirculationValue());
            result = result && (getFieldMarker() == other.getFieldMarker());
            result = result && (Double.doubleToLongBits(getVolRatio())
                    == Double.doubleToLongBits(other.getVolRatio()));
            result = result && (Double.doubleToLongBits(getEntrustRate())
                    == Double.doubleToLongBits(other.getEntrustRate()));
            result = result && (Double.doubleToLongBits(getPeRate())
                    == Double.doubleToLongBits(other.getPeRate()));
            return result;
        }

        @Override
        public int hashCode() {
            // A zero means the hash has not been computed yet. The message never changes after it
            // is built, so the first result can be cached. A hash that really comes out as 0 is
            // simply recomputed on each call, which gives the same answer.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Seeding with the descriptor's hash keeps messages of different types with equal
            // values apart. For example, the seed step gives 19 * 41 = 779 plus the descriptor
            // hash.
            hash = (19 * hash) + getDescriptorForType().hashCode();
            // Each field's number is mixed in before its value. Moving a value from one field to
            // another therefore changes the hash, even when both fields hold the same kind of
            // value.
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getBidGrp().hashCode();
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getFinanceMic().hashCode();
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getHqTypeCode().hashCode();
            hash = (37 * hash) + 4;
            hash = (53 * hash) + getOfferGrp().hashCode();
            hash = (37 * hash) + 5;
            hash = (53 * hash) + getProdCode().hashCode();
            hash = (37 * hash) + 6;
            hash = (53 * hash) + getProdName().hashCode();
            hash = (37 * hash) + 7;
            hash = (53 * hash) + getTradeStatus().hashCode();
            hash = (37 * hash) + 8;
            hash = (53 * hash) + getIndexName().hashCode();
            hash = (37 * hash) + 9;
            hash = (53 * hash) + getTrend().hashCode();
            hash = (37 * hash) + 10;
            hash = (53 * hash) + getTick().hashCode();
            hash = (37 * hash) + 11;
            // Doubles are hashed through their bit pattern so that values equal under equals also
            // hash alike. NaN is one such case.
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getAvgPx()));
            hash = (37 * hash) + 12;
            hash = (53 * hash) + Internal.hashLong(getBusinessAmount());
            hash = (37 * hash) + 13;
            hash = (53 * hash) + Internal.hashLong(getBusinessBalance());
            hash = (37 * hash) + 14;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getClosePx()));
            hash = (37 * hash) + 15;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getHighPx()));
            hash = (37 * hash) + 16;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getLastPx()));
            hash = (37 * hash) + 17;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getLowPx()));
            hash = (37 * hash) + 18;
            hash = (53 * hash) + Internal.hashLong(getMarketValue());
            hash = (37 * hash) + 19;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getOpenPx()));
            hash = (37 * hash) + 20;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getPreclosePx()));
            hash = (37 * hash) + 21;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getPxChange()));
            hash = (37 * hash) + 22;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getPxChangeRate()));
            hash = (37 * hash) + 23;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getTurnoverRatio()));
            hash = (37 * hash) + 24;
            hash = (53 * hash) + Internal.hashLong(getSpecialMarker());
            hash = (37 * hash) + 25;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getAmplitude()));
            hash = (37 * hash) + 26;
            hash = (53 * hash) + Internal.hashLong(getTotalShares());
            hash = (37 * hash) + 27;
            hash = (53 * hash) + getDate().hashCode();
            hash = (37 * hash) + 28;
            hash = (53 * hash) + getPrepostTimestamp().hashCode();
            hash = (37 * hash) + 29;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getPrepostPxChange()));
            hash = (37 * hash) + 30;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getPrepostPxChangeRate()));
            hash = (37 * hash) + 31;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getPrepostLastPx()));
            hash = (37 * hash) + 32;
            hash = (53 * hash) + getPrepostDate().hashCode();
            hash = (37 * hash) + 33;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getW52HighPx()));
            hash = (37 * hash) + 34;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getW52LowPx()));
            hash = (37 * hash) + 35;
            hash = (53 * hash) + Internal.hashLong(getCirculateAmount());
            hash = (37 * hash) + 36;
            hash = (53 * hash) + Internal.hashLong(getCirculationValue());
            hash = (37 * hash) + 37;
            hash = (53 * hash) + Internal.hashLong(getFieldMarker());
            hash = (37 * hash) + 38;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getVolRatio()));
            hash = (37 * hash) + 39;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getEntrustRate()));
            hash = (37 * hash) + 40;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getPeRate()));
            // Unknown fields read from the wire count toward the hash, so two messages differing
            // only in those fields hash differently.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Malformed or truncated bytes throw InvalidProtocolBufferException; they never yield a
         * partly filled message.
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
         * This consumes the stream up to its end, so use parseDelimitedFrom when more data follows
         * the message. Read failures surface as IOException, not wrapped in a protocol exception.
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
         * This reads a varint length prefix and then exactly that many bytes. Several messages can
         * be read one after another from the same stream this way. It returns null when the stream
         * is already at its end before the prefix.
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
         * This returns an empty Builder. It does not copy this message's values; use toBuilder for
         * that.
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * This copies the prototype's values into a new Builder. Later changes to the Builder
         * never reach the prototype.
         */
        public static Builder newBuilder(Real prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance holds only default values, so a fresh Builder already matches
            // it and the merge can be skipped.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * The parent is notified when this Builder changes, so a Builder nested inside another one
         * stays in step with it.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static Real getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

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

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:com.model.proto.usbasic.Real)
                RealOrBuilder {
            /**
             * The defaults are 0 for numbers and "" for strings. They must match the values set in
             * clear() and the defaults of the message type.
             */
            private double amplitude_;
            private double avgPx_;
            private long businessAmount_;
            private long businessBalance_;
            private long circulateAmount_;
            private long circulationValue_;
            private double closePx_;
            private double entrustRate_;
            private long fieldMarker_;
            private double highPx_;
            private double lastPx_;
            private double lowPx_;
            private long marketValue_;
            private double openPx_;
            private double peRate_;
            private double preclosePx_;
            private double prepostLastPx_;
            private double prepostPxChangeRate_;
            private double prepostPxChange_;
            private double pxChangeRate_;
            private double pxChange_;
            private long specialMarker_;
            private long totalShares_;
            private double turnoverRatio_;
            private double volRatio_;
            private double w52HighPx_;
            private double w52LowPx_;
            private Object bidGrp_ = "";
            private Object financeMic_ = "";
            private Object hqTypeCode_ = "";
            private Object offerGrp_ = "";
            private Object prodCode_ = "";
            private Object prodName_ = "";
            private Object tradeStatus_ = "";
            private Object indexName_ = "";
            private Object trend_ = "";
            private Object tick_ = "";
            private Object date_ = "";
            private Object prepostTimestamp_ = "";
            private Object prepostDate_ = "";

            /**
             * This returns the same descriptor as getDescriptorForType, but without needing an
             * instance.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return USBasicPb.internal_static_com_model_proto_usbasic_Real_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                // The reflection accessors are bound to Real and Builder on first use. Every later
                // call returns the same table.
                return USBasicPb.internal_static_com_model_proto_usbasic_Real_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Real.class, Builder.class);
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
                if (Real.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear() resets the unknown fields and other base state first. Every field
                // then goes back to the same default as its initializer, so building right after
                // clear() gives a message equal to the default instance.
                super.clear();
                bidGrp_ = "";

                financeMic_ = "";

                hqTypeCode_ = "";

                offerGrp_ = "";

                prodCode_ = "";

                prodName_ = "";

                tradeStatus_ = "";

                indexName_ = "";

                trend_ = "";

                tick_ = "";

                avgPx_ = 0D;

                businessAmount_ = 0L;

                businessBalance_ = 0L;

                closePx_ = 0D;

                highPx_ = 0D;

                lastPx_ = 0D;

                lowPx_ = 0D;

                marketValue_ = 0L;

                openPx_ = 0D;

                preclosePx_ = 0D;

                pxChange_ = 0D;

                pxChangeRate_ = 0D;

                turnoverRatio_ = 0D;

                specialMarker_ = 0L;

                amplitude_ = 0D;

                totalShares_ = 0L;

                date_ = "";

                prepostTimestamp_ = "";

                prepostPxChange_ = 0D;

                prepostPxChangeRate_ = 0D;

                prepostLastPx_ = 0D;

                prepostDate_ = "";

                w52HighPx_ = 0D;

                w52LowPx_ = 0D;

                circulateAmount_ = 0L;

                circulationValue_ = 0L;

                fieldMarker_ = 0L;

                volRatio_ = 0D;

                entrustRate_ = 0D;

                peRate_ = 0D;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return USBasicPb.internal_static_com_model_proto_usbasic_Real_descriptor;
            }

            @Override
            public Real getDefaultInstanceForType() {
                return Real.getDefaultInstance();
            }

            /**
             * This is the same as buildPartial, but throws if the result reports itself
             * uninitialized. Callers who want no check should use buildPartial.
             */
            @Override
            public Real build() {
                Real result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Real buildPartial() {
                // Each value is copied into the new message. Assigning a new value to a Builder
                // field later only replaces the Builder's own reference, so a message already
                // built does not change.
                Real result = new Real(this);
                result.bidGrp_ = bidGrp_;
                result.financeMic_ = financeMic_;
                result.hqTypeCode_ = hqTypeCode_;
                result.offerGrp_ = offerGrp_;
                result.prodCode_ = prodCode_;
                result.prodName_ = prodName_;
                result.tradeStatus_ = tradeStatus_;
                result.indexName_ = indexName_;
                result.trend_ = trend_;
                result.tick_ = tick_;
                result.avgPx_ = avgPx_;
                result.businessAmount_ = businessAmount_;
                result.businessBalance_ = businessBalance_;
                result.closePx_ = closePx_;
                result.highPx_ = highPx_;
                result.lastPx_ = lastPx_;
                result.lowPx_ = lowPx_;
                result.marketValue_ = marketValue_;
                result.openPx_ = openPx_;
                result.preclosePx_ = preclosePx_;
                result.pxChange_ = pxChange_;
                result.pxChangeRate_ = pxChangeRate_;
                result.turnoverRatio_ = turnoverRatio_;
                result.specialMarker_ = specialMarker_;
                result.amplitude_ = amplitude_;
                result.totalShares_ = totalShares_;
                result.date_ = date_;
                result.prepostTimestamp_ = prepostTimestamp_;
                result.prepostPxChange_ = prepostPxChange_;
                result.prepostPxChangeRate_ = prepostPxChangeRate_;
                result.prepostLastPx_ = prepostLastPx_;
                result.prepostDate_ = prepostDate_;
                result.w52HighPx_ = w52HighPx_;
                result.w52LowPx_ = w52LowPx_;
                result.circulateAmount_ = circulateAmount_;
                result.circulationValue_ = circulationValue_;
                result.fieldMarker_ = fieldMarker_;
                result.volRatio_ = volRatio_;
                result.entrustRate_ = entrustRate_;
                result.peRate_ = peRate_;
                // This informs a parent builder, if there is one, that this Builder's current
                // state has been built.
                onBuilt();
                return result;
            }

            /**
             * The override only narrows the return type to Builder. The copy itself is made by the
             * base class.
             */
            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * These overrides only forward to the base class. They narrow the return type to
             * Builder so that calls can be chained.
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
                // A Real goes through the typed merge. Any other message goes through the
                // library's reflective merge, which throws IllegalArgumentException if its
                // descriptor is not Real's.
                if (other instanceof Real) {
                    return mergeFrom((Real) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            // @@protoc_insertion_point(builder_scope:com.model.proto.usbasic.Real)
        }
    }
}
