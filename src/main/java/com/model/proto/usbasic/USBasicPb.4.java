package com.model.proto.usbasic;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ad;
import com.google.protobuf.bf;
import com.google.protobuf.p;

import java.io.IOException;

public final class USBasicPb {

    public static final class Real extends GeneratedMessageV3 implements RealOrBuilder {

        /**
         * Parser shared by every parse path. Parsing goes through the stream constructor, so a
         * message built here never passes through a Builder.
         */
        private static final bf<Real> PARSER = new com.google.protobuf.c<Real>() {
            @Override
            public Real parsePartialFrom(p input, ad extensionRegistry) throws InvalidProtocolBufferException {
                return new Real(input, extensionRegistry);
            }
        };

        /**
         * Each string field holds either a String or a ByteString. The getters swap in whichever
         * form was last asked for, and volatile lets another thread see that swapped reference.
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

        /**
         * Numeric fields are plain, not volatile, because they are only written while the message
         * is being built. Zero here is the same as unset, so a real zero price cannot be told
         * apart from a missing one.
         */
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
        private volatile Object date_;
        private volatile Object prepostTimestamp_;
        private volatile Object prepostDate_;

        /**
         * Builder fields are not volatile and nothing is synchronized, so a Builder must stay on
         * one thread while it is in use.
         */
        public static final class Builder extends GeneratedMessageV3.a_2<Builder> implements RealOrBuilder {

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
            /**
             * String fields start as the empty string, never null. Every getter depends on that,
             * since it casts without a null check.
             */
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
             * Merge that copies only fields whose value differs from the default in other. An
             * empty string or a zero in other never overwrites a value already set here, so this
             * method cannot clear a field.
             */
            public Builder mergeFrom(Real other) {
                // Merging the default instance changes nothing, so it returns before the final
                // onChanged and no listener is notified.
                if (other == Real.getDefaultInstance()) {
                    return this;
                }
                // The getter call decodes and caches the text in other. The raw field, String or
                // ByteString, is then shared by reference, which works because both forms are
                // immutable.
                if (!other.getBidGrp().isEmpty()) {
                    bidGrp_ = other.bidGrp_;
                    onChanged();
                }
                if (!other.getFinanceMic().isEmpty()) {
                    financeMic_ = other.financeMic_;
                    onChanged();
                }
                if (!other.getHqTypeCode().isEmpty()) {
                    hqTypeCode_ = other.hqTypeCode_;
                    onChanged();
                }
                if (!other.getOfferGrp().isEmpty()) {
                    offerGrp_ = other.offerGrp_;
                    onChanged();
                }
                if (!other.getProdCode().isEmpty()) {
                    prodCode_ = other.prodCode_;
                    onChanged();
                }
                if (!other.getProdName().isEmpty()) {
                    prodName_ = other.prodName_;
                    onChanged();
                }
                if (!other.getTradeStatus().isEmpty()) {
                    tradeStatus_ = other.tradeStatus_;
                    onChanged();
                }
                if (!other.getIndexName().isEmpty()) {
                    indexName_ = other.indexName_;
                    onChanged();
                }
                if (!other.getTrend().isEmpty()) {
                    trend_ = other.trend_;
                    onChanged();
                }
                if (!other.getTick().isEmpty()) {
                    tick_ = other.tick_;
                    onChanged();
                }
                // For doubles, -0.0 == 0D is true, so a negative zero is treated as unset and
                // skipped. NaN != 0D is true, so NaN is copied. Going through the setter also
                // fires onChanged once for each copied field.
                if (other.getAvgPx() != 0D) {
                    setAvgPx(other.getAvgPx());
                }
                if (other.getBusinessAmount() != 0L) {
                    setBusinessAmount(other.getBusinessAmount());
                }
                if (other.getBusinessBalance() != 0L) {
                    setBusinessBalance(other.getBusinessBalance());
                }
                if (other.getClosePx() != 0D) {
                    setClosePx(other.getClosePx());
                }
                if (other.getHighPx() != 0D) {
                    setHighPx(other.getHighPx());
                }
                if (other.getLastPx() != 0D) {
                    setLastPx(other.getLastPx());
                }
                if (other.getLowPx() != 0D) {
                    setLowPx(other.getLowPx());
                }
                if (other.getMarketValue() != 0L) {
                    setMarketValue(other.getMarketValue());
                }
                if (other.getOpenPx() != 0D) {
                    setOpenPx(other.getOpenPx());
                }
                if (other.getPreclosePx() != 0D) {
                    setPreclosePx(other.getPreclosePx());
                }
                // The same skip-if-zero rule applies to every numeric field below, including the
                // counters read as long.
                if (other.getPxChange() != 0D) {
                    setPxChange(other.getPxChange());
                }
                if (other.getPxChangeRate() != 0D) {
                    setPxChangeRate(other.getPxChangeRate());
                }
                if (other.getTurnoverRatio() != 0D) {
                    setTurnoverRatio(other.getTurnoverRatio());
                }
                if (other.getSpecialMarker() != 0L) {
                    setSpecialMarker(other.getSpecialMarker());
                }
                if (other.getAmplitude() != 0D) {
                    setAmplitude(other.getAmplitude());
                }
                if (other.getTotalShares() != 0L) {
                    setTotalShares(other.getTotalShares());
                }
                // String fields after the numeric block follow the same rule as the first group.
                // An empty date in other leaves the current date untouched.
                if (!other.getDate().isEmpty()) {
                    date_ = other.date_;
                    onChanged();
                }
                if (!other.getPrepostTimestamp().isEmpty()) {
                    prepostTimestamp_ = other.prepostTimestamp_;
                    onChanged();
                }
                if (other.getPrepostPxChange() != 0D) {
                    setPrepostPxChange(other.getPrepostPxChange());
                }
                if (other.getPrepostPxChangeRate() != 0D) {
                    setPrepostPxChangeRate(other.getPrepostPxChangeRate());
                }
                if (other.getPrepostLastPx() != 0D) {
                    setPrepostLastPx(other.getPrepostLastPx());
                }
                if (!other.getPrepostDate().isEmpty()) {
                    prepostDate_ = other.prepostDate_;
                    onChanged();
                }
                if (other.getW52HighPx() != 0D) {
                    setW52HighPx(other.getW52HighPx());
                }
                if (other.getW52LowPx() != 0D) {
                    setW52LowPx(other.getW52LowPx());
                }
                if (other.getCirculateAmount() != 0L) {
                    setCirculateAmount(other.getCirculateAmount());
                }
                if (other.getCirculationValue() != 0L) {
                    setCirculationValue(other.getCirculationValue());
                }
                if (other.getFieldMarker() != 0L) {
                    setFieldMarker(other.getFieldMarker());
                }
                if (other.getVolRatio() != 0D) {
                    setVolRatio(other.getVolRatio());
                }
                if (other.getEntrustRate() != 0D) {
                    setEntrustRate(other.getEntrustRate());
                }
                if (other.getPeRate() != 0D) {
                    setPeRate(other.getPeRate());
                }
                // Runs once at the end even if every field in other was at its default (all empty
                // or zero), so a merge with an empty message that is not the default instance
                // still notifies.
                onChanged();
                return this;
            }
            /**
             * Parses from the stream and merges the result into this builder. Fields already set
             * here survive unless the input carries a non-default value for them.
             */
            @Override
            public Builder mergeFrom(
                    p input,
                    ad extensionRegistry)
                    throws IOException {
                // Stays null if parsing throws something other than
                // InvalidProtocolBufferException; the finally block then merges nothing.
                Real parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The fields decoded before the failure are kept and merged in the finally
                    // block. After a throw, the builder therefore holds a partial update, not its
                    // earlier state.
                    parsedMessage = (Real) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the parse failure wraps one, so
                    // callers see the real stream error. Otherwise the
                    // InvalidProtocolBufferException itself is thrown.
                    throw e.unwrapIOException();
                } finally {
                    // Runs on both success and failure. Because the merge skips default values, a
                    // partially parsed message adds only the fields it actually read.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <pre>
             * 买档位
             * </pre>
             */
            @Override
            public String getBidGrp() {
                // Decodes a ByteString once and stores the String back, so later calls return the
                // cached String without decoding again. This assumes the field is never null.
                Object ref = bidGrp_;
                if (!(ref instanceof String)) {
                    // The cast holds because the field only ever takes a String from the setters
                    // or a ByteString from setBidGrpBytes or a merge.
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    bidGrp_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * 买档位
             * </pre>
             */
            @Override
            public ByteString getBidGrpBytes() {
                // Mirror of the getter. It encodes a String once and caches the ByteString, so the
                // field flips form depending on which accessor was called last.
                Object ref = bidGrp_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    bidGrp_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 买档位
             * </pre>
             */
            public Builder setBidGrp(
                    String value) {
                // Null is rejected here because the getters cast without a null check. Use
                // clearBidGrp to reset the field instead.
                if (value == null) {
                    throw new NullPointerException();
                }

                bidGrp_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 买档位
             * </pre>
             */
            public Builder clearBidGrp() {

                // Resets to the default instance's value, which is the empty string. This is the
                // value that mergeFrom treats as unset.
                bidGrp_ = Real.getDefaultInstance().getBidGrp();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 买档位
             * </pre>
             */
            public Builder setBidGrpBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8 before storing them, so a later getBidGrp
                // decode always has well-formed input.
                Real.checkByteStringIsUtf8(value);

                // Stored as bytes without decoding; the String is built only when getBidGrp is
                // first called.
                bidGrp_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 市场标识
             * </pre>
             */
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
            /**
             * <pre>
             * 市场标识
             * </pre>
             */
            @Override
            public ByteString getFinanceMicBytes() {
                Object ref = financeMic_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    financeMic_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 市场标识
             * </pre>
             */
            public Builder setFinanceMic(
                    String value) {
                // Same null rule as the other string setters. The empty string is accepted, and it
                // reads back exactly as a cleared field.
                if (value == null) {
                    throw new NullPointerException();
                }

                financeMic_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 市场标识
             * </pre>
             */
            public Builder clearFinanceMic() {

                financeMic_ = Real.getDefaultInstance().getFinanceMic();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 市场标识
             * </pre>
             */
            public Builder setFinanceMicBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Checked at set time rather than at decode time. Invalid bytes fail here and
                // never enter the builder.
                Real.checkByteStringIsUtf8(value);

                financeMic_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 行情类型代码
             * </pre>
             */
            @Override
            public String getHqTypeCode() {
                Object ref = hqTypeCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    hqTypeCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * 行情类型代码
             * </pre>
             */
            @Override
            public ByteString getHqTypeCodeBytes() {
                Object ref = hqTypeCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    hqTypeCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 行情类型代码
             * </pre>
             */
            public Builder setHqTypeCode(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                hqTypeCode_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 行情类型代码
             * </pre>
             */
            public Builder clearHqTypeCode() {

                hqTypeCode_ = Real.getDefaultInstance().getHqTypeCode();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 行情类型代码
             * </pre>
             */
            public Builder setHqTypeCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                Real.checkByteStringIsUtf8(value);

                hqTypeCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 卖档位
             * </pre>
             */
            @Override
            public String getOfferGrp() {
                Object ref = offerGrp_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    offerGrp_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * 卖档位
             * </pre>
             */
            @Override
            public ByteString getOfferGrpBytes() {
                Object ref = offerGrp_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    offerGrp_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 卖档位
             * </pre>
             */
            public Builder setOfferGrp(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                offerGrp_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 卖档位
             * </pre>
             */
            public Builder clearOfferGrp() {

                offerGrp_ = Real.getDefaultInstance().getOfferGrp();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 卖档位
             * </pre>
             */
            public Builder setOfferGrpBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                Real.checkByteStringIsUtf8(value);

                offerGrp_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 产品代码
             * </pre>
             */
            @Override
            public String getProdCode() {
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
             * 产品代码
             * </pre>
             */
            @Override
            public ByteString getProdCodeBytes() {
                Object ref = prodCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    prodCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 产品代码
             * </pre>
             */
            public Builder setProdCode(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                prodCode_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 产品代码
             * </pre>
             */
            public Builder clearProdCode() {

                prodCode_ = Real.getDefaultInstance().getProdCode();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 产品代码
             * </pre>
             */
            public Builder setProdCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                Real.checkByteStringIsUtf8(value);

                prodCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 产品名称
             * </pre>
             */
            @Override
            public String getProdName() {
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
             * 产品名称
             * </pre>
             */
            @Override
            public ByteString getProdNameBytes() {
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
             * 产品名称
             * </pre>
             */
            public Builder setProdName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                prodName_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 产品名称
             * </pre>
             */
            public Builder clearProdName() {

                prodName_ = Real.getDefaultInstance().getProdName();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 产品名称
             * </pre>
             */
            public Builder setProdNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                Real.checkByteStringIsUtf8(value);

                prodName_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 交易状态
             * </pre>
             */
            @Override
            public String getTradeStatus() {
                Object ref = tradeStatus_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    tradeStatus_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * 交易状态
             * </pre>
             */
            @Override
            public ByteString getTradeStatusBytes() {
                Object ref = tradeStatus_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tradeStatus_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 交易状态
             * </pre>
             */
            public Builder setTradeStatus(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                tradeStatus_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 交易状态
             * </pre>
             */
            public Builder clearTradeStatus() {

                tradeStatus_ = Real.getDefaultInstance().getTradeStatus();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 交易状态
             * </pre>
             */
            public Builder setTradeStatusBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                Real.checkByteStringIsUtf8(value);

                tradeStatus_ = value;
                onChanged();
                return this;
            }

            /**
             * Same lazy String/ByteString caching as the fields above. The first call after
             * setIndexNameBytes or a merge pays for one UTF-8 decode.
             */
            @Override
            public String getIndexName() {
                Object ref = indexName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    indexName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Encoding result is cached in indexName_, so repeated calls return the same
             * ByteString until a setter replaces it.
             */
            @Override
            public ByteString getIndexNameBytes() {
                Object ref = indexName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    indexName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setIndexName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                indexName_ = value;
                onChanged();
                return this;
            }
            public Builder clearIndexName() {

                indexName_ = Real.getDefaultInstance().getIndexName();
                onChanged();
                return this;
            }
            /**
             * Only valid UTF-8 is accepted, which keeps getIndexName lossless when it later
             * decodes these bytes.
             */
            public Builder setIndexNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                Real.checkByteStringIsUtf8(value);

                indexName_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getTrend() {
                Object ref = trend_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    trend_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            @Override
            public ByteString getTrendBytes() {
                Object ref = trend_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    trend_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setTrend(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                trend_ = value;
                onChanged();
                return this;
            }
            public Builder clearTrend() {

                trend_ = Real.getDefaultInstance().getTrend();
                onChanged();
                return this;
            }
            public Builder setTrendBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                Real.checkByteStringIsUtf8(value);

                trend_ = value;
                onChanged();
                return this;
            }

            /**
             * tick_ follows the same two-form storage. A getter call here changes the stored
             * object but not the value it represents.
             */
            @Override
            public String getTick() {
                Object ref = tick_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    tick_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            @Override
            public ByteString getTickBytes() {
                Object ref = tick_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tick_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setTick(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                tick_ = value;
                onChanged();
                return this;
            }
            public Builder clearTick() {

                tick_ = Real.getDefaultInstance().getTick();
                onChanged();
                return this;
            }
            public Builder setTickBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                Real.checkByteStringIsUtf8(value);

                tick_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 均价
             * </pre>
             */
            @Override
            public double getAvgPx() {
                // Returns the raw stored double with no rounding. A value of 0 may mean either
                // unset or a real zero.
                return avgPx_;
            }
            /**
             * <pre>
             * 均价
             * </pre>
             */
            public Builder setAvgPx(double value) {

                // Any double is accepted, including NaN and infinities, and no range check is
                // made. Setting 0 has the same effect as clearAvgPx.
                avgPx_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 均价
             * </pre>
             */
            public Builder clearAvgPx() {

                // Zero is the proto3 default, so after this call mergeFrom in another builder will
                // not copy this field across.
                avgPx_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public long getBusinessAmount() {
                return businessAmount_;
            }
            /**
             * A long accepts any value, including negatives, and nothing here enforces a sign. A
             * value of 0 behaves as unset during merges.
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

            /**
             * <pre>
             * 收盘价
             * </pre>
             */
            @Override
            public double getClosePx() {
                return closePx_;
            }
            /**
             * <pre>
             * 收盘价
             * </pre>
             */
            public Builder setClosePx(double value) {

                // Setting 0 here cannot later clear a non-zero close price through mergeFrom,
                // because the merge skips zeros.
                closePx_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 收盘价
             * </pre>
             */
            public Builder clearClosePx() {

                closePx_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 最高价
             * </pre>
             */
            @Override
            public double getHighPx() {
                return highPx_;
            }
            /**
             * <pre>
             * 最高价
             * </pre>
             */
            public Builder setHighPx(double value) {

                highPx_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 最高价
             * </pre>
             */
            public Builder clearHighPx() {

                highPx_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 最新价
             * </pre>
             */
            @Override
            public double getLastPx() {
                return lastPx_;
            }
            /**
             * <pre>
             * 最新价
             * </pre>
             */
            public Builder setLastPx(double value) {

                lastPx_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 最新价
             * </pre>
             */
            public Builder clearLastPx() {

                lastPx_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 最低价
             * </pre>
             */
            @Override
            public double getLowPx() {
                return lowPx_;
            }
            /**
             * <pre>
             * 最低价
             * </pre>
             */
            public Builder setLowPx(double value) {

                lowPx_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 最低价
             * </pre>
             */
            public Builder clearLowPx() {

                lowPx_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 市值
             * </pre>
             */
            @Override
            public long getMarketValue() {
                return marketValue_;
            }
            /**
             * <pre>
             * 市值
             * </pre>
             */
            public Builder setMarketValue(long value) {

                // Stored as a long, so any fractional part must be dropped or scaled by the caller
                // before setting.
                marketValue_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 市值
             * </pre>
             */
            public Builder clearMarketValue() {

                // Cleared to 0L, which is also the only value that mergeFrom refuses to copy from
                // another message.
                marketValue_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 开盘价
             * </pre>
             */
            @Override
            public double getOpenPx() {
                return openPx_;
            }
            /**
             * <pre>
             * 开盘价
             * </pre>
             */
            public Builder setOpenPx(double value) {

                openPx_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 开盘价
             * </pre>
             */
            public Builder clearOpenPx() {

                openPx_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 前收盘价
             * </pre>
             */
            @Override
            public double getPreclosePx() {
                return preclosePx_;
            }
        }
    }
}
