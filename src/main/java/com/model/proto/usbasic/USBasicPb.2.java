package com.model.proto.usbasic;

/**
 * Outer holder class; the only thing it contains is the nested Real message type.
 */
public final class USBasicPb {

  /**
   * Message with forty fields numbered 1 to 40. A string field is kept as an Object that holds
   * either a String or a ByteString. An empty string or a zero number counts as unset, is never
   * written, and reads back as that same default.
   */
  public static final class Real extends
      com.google.protobuf.GeneratedMessageV3 implements
      RealOrBuilder {

    /**
     * String fields are volatile Objects so a thread that swaps the String or ByteString form
     * publishes a complete value. Both forms hold the same text, so when two threads race, the
     * only cost is converting twice.
     */
    private volatile java.lang.Object bidGrp_;
    private volatile java.lang.Object financeMic_;
    private volatile java.lang.Object hqTypeCode_;
    private volatile java.lang.Object offerGrp_;

    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field here has an initialization check, so the result is always true and is cached
      // after the first call.
      memoizedIsInitialized = 1;
      return true;
    }

    private volatile java.lang.Object prodCode_;
    @java.lang.Override
    public java.lang.String getProdCode() {
      // The field is read once into a local so the instanceof test and the cast see the same
      // object even if another thread swaps the field in between.
      java.lang.Object ref = prodCode_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // The decoded String replaces the bytes so later calls skip UTF-8 decoding, and
        // getProdCodeBytes then has to encode again. If the bytes were not valid UTF-8, the
        // decoded text with replacement characters is what gets cached, so re-encoded bytes can
        // differ from the received ones.
        prodCode_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProdCodeBytes() {
      java.lang.Object ref = prodCode_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        // The encoded bytes replace the String so that writeTo and getSerializedSize, which call
        // this method, do not encode the same text more than once.
        prodCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private volatile java.lang.Object prodName_;
    @java.lang.Override
    public java.lang.String getProdName() {
      java.lang.Object ref = prodName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        prodName_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProdNameBytes() {
      java.lang.Object ref = prodName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        prodName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private volatile java.lang.Object tradeStatus_;
    @java.lang.Override
    public java.lang.String getTradeStatus() {
      java.lang.Object ref = tradeStatus_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        tradeStatus_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTradeStatusBytes() {
      java.lang.Object ref = tradeStatus_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        tradeStatus_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private volatile java.lang.Object indexName_;
    @java.lang.Override
    public java.lang.String getIndexName() {
      java.lang.Object ref = indexName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        indexName_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIndexNameBytes() {
      java.lang.Object ref = indexName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        indexName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private volatile java.lang.Object trend_;
    @java.lang.Override
    public java.lang.String getTrend() {
      java.lang.Object ref = trend_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        trend_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTrendBytes() {
      java.lang.Object ref = trend_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        trend_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private volatile java.lang.Object tick_;
    @java.lang.Override
    public java.lang.String getTick() {
      java.lang.Object ref = tick_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        tick_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTickBytes() {
      java.lang.Object ref = tick_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        tick_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Numeric fields are plain fields whose default is zero, and zero is never written.
     */
    private double avgPx_;
    @java.lang.Override
    public double getAvgPx() {
      return avgPx_;
    }

    private long businessAmount_;
    @java.lang.Override
    public long getBusinessAmount() {
      return businessAmount_;
    }

    private long businessBalance_;
    @java.lang.Override
    public long getBusinessBalance() {
      return businessBalance_;
    }

    private double closePx_;
    @java.lang.Override
    public double getClosePx() {
      return closePx_;
    }

    private double highPx_;
    @java.lang.Override
    public double getHighPx() {
      return highPx_;
    }

    private double lastPx_;
    @java.lang.Override
    public double getLastPx() {
      return lastPx_;
    }

    private double lowPx_;
    @java.lang.Override
    public double getLowPx() {
      return lowPx_;
    }

    private long marketValue_;
    @java.lang.Override
    public long getMarketValue() {
      return marketValue_;
    }

    private double openPx_;
    @java.lang.Override
    public double getOpenPx() {
      return openPx_;
    }

    private double preclosePx_;
    @java.lang.Override
    public double getPreclosePx() {
      return preclosePx_;
    }

    private double pxChange_;
    @java.lang.Override
    public double getPxChange() {
      return pxChange_;
    }

    private double pxChangeRate_;
    @java.lang.Override
    public double getPxChangeRate() {
      return pxChangeRate_;
    }

    private double turnoverRatio_;
    @java.lang.Override
    public double getTurnoverRatio() {
      return turnoverRatio_;
    }

    private long specialMarker_;
    @java.lang.Override
    public long getSpecialMarker() {
      return specialMarker_;
    }

    private double amplitude_;
    @java.lang.Override
    public double getAmplitude() {
      return amplitude_;
    }

    private long totalShares_;
    @java.lang.Override
    public long getTotalShares() {
      return totalShares_;
    }

    private volatile java.lang.Object date_;
    @java.lang.Override
    public java.lang.String getDate() {
      java.lang.Object ref = date_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        date_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDateBytes() {
      java.lang.Object ref = date_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        date_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private volatile java.lang.Object prepostTimestamp_;
    @java.lang.Override
    public java.lang.String getPrepostTimestamp() {
      java.lang.Object ref = prepostTimestamp_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        prepostTimestamp_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPrepostTimestampBytes() {
      java.lang.Object ref = prepostTimestamp_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        prepostTimestamp_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private double prepostPxChange_;
    @java.lang.Override
    public double getPrepostPxChange() {
      return prepostPxChange_;
    }

    private double prepostPxChangeRate_;
    @java.lang.Override
    public double getPrepostPxChangeRate() {
      return prepostPxChangeRate_;
    }

    private double prepostLastPx_;
    @java.lang.Override
    public double getPrepostLastPx() {
      return prepostLastPx_;
    }

    private volatile java.lang.Object prepostDate_;
    @java.lang.Override
    public java.lang.String getPrepostDate() {
      java.lang.Object ref = prepostDate_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        prepostDate_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPrepostDateBytes() {
      java.lang.Object ref = prepostDate_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        prepostDate_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private double w52HighPx_;
    @java.lang.Override
    public double getW52HighPx() {
      return w52HighPx_;
    }

    private double w52LowPx_;
    @java.lang.Override
    public double getW52LowPx() {
      return w52LowPx_;
    }

    private long circulateAmount_;
    @java.lang.Override
    public long getCirculateAmount() {
      return circulateAmount_;
    }

    private long circulationValue_;
    @java.lang.Override
    public long getCirculationValue() {
      return circulationValue_;
    }

    private long fieldMarker_;
    @java.lang.Override
    public long getFieldMarker() {
      return fieldMarker_;
    }

    private double volRatio_;
    @java.lang.Override
    public double getVolRatio() {
      return volRatio_;
    }

    private double entrustRate_;
    @java.lang.Override
    public double getEntrustRate() {
      return entrustRate_;
    }

    private double peRate_;
    @java.lang.Override
    public double getPeRate() {
      return peRate_;
    }

    /**
     * Fields are written in ascending field-number order. Each one is skipped under exactly the
     * same condition that getSerializedSize uses to leave it out of the count. Because -0.0 == 0D
     * is true in Java, a negative zero is skipped and reads back as 0.0, while NaN differs from 0D
     * and is written.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // getBidGrpBytes leaves the field holding a ByteString, so writeString receives ready bytes
      // instead of encoding the text again.
      if (!getBidGrpBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, bidGrp_);
      }
      if (!getFinanceMicBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 2, financeMic_);
      }
      if (!getHqTypeCodeBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, hqTypeCode_);
      }
      if (!getOfferGrpBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 4, offerGrp_);
      }
      if (!getProdCodeBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 5, prodCode_);
      }
      if (!getProdNameBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 6, prodName_);
      }
      if (!getTradeStatusBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 7, tradeStatus_);
      }
      if (!getIndexNameBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 8, indexName_);
      }
      if (!getTrendBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 9, trend_);
      }
      if (!getTickBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 10, tick_);
      }
      // A double always costs 8 bytes plus the tag. For field 11 the tag is (11 << 3) | 1 = 89,
      // which fits in one varint byte, so the total is 9 bytes.
      if (avgPx_ != 0D) {
        output.writeDouble(11, avgPx_);
      }
      // int64 is written as a varint, so any negative value takes the full 10 bytes. For example,
      // -1 in field 12 costs 1 tag byte plus 10 bytes, 11 in total.
      if (businessAmount_ != 0L) {
        output.writeInt64(12, businessAmount_);
      }
      if (businessBalance_ != 0L) {
        output.writeInt64(13, businessBalance_);
      }
      if (closePx_ != 0D) {
        output.writeDouble(14, closePx_);
      }
      if (highPx_ != 0D) {
        output.writeDouble(15, highPx_);
      }
      if (lastPx_ != 0D) {
        // From field 16 on, the tag (16 << 3) | 1 = 129 is 128 or more and needs two varint bytes.
        // A double here therefore costs 10 bytes instead of 9.
        output.writeDouble(16, lastPx_);
      }
      if (lowPx_ != 0D) {
        output.writeDouble(17, lowPx_);
      }
      if (marketValue_ != 0L) {
        output.writeInt64(18, marketValue_);
      }
      if (openPx_ != 0D) {
        output.writeDouble(19, openPx_);
      }
      if (preclosePx_ != 0D) {
        output.writeDouble(20, preclosePx_);
      }
      if (pxChange_ != 0D) {
        output.writeDouble(21, pxChange_);
      }
      if (pxChangeRate_ != 0D) {
        output.writeDouble(22, pxChangeRate_);
      }
      if (turnoverRatio_ != 0D) {
        output.writeDouble(23, turnoverRatio_);
      }
      if (specialMarker_ != 0L) {
        output.writeInt64(24, specialMarker_);
      }
      if (amplitude_ != 0D) {
        output.writeDouble(25, amplitude_);
      }
      if (totalShares_ != 0L) {
        output.writeInt64(26, totalShares_);
      }
      if (!getDateBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 27, date_);
      }
      if (!getPrepostTimestampBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 28, prepostTimestamp_);
      }
      if (prepostPxChange_ != 0D) {
        output.writeDouble(29, prepostPxChange_);
      }
      if (prepostPxChangeRate_ != 0D) {
        output.writeDouble(30, prepostPxChangeRate_);
      }
      if (prepostLastPx_ != 0D) {
        output.writeDouble(31, prepostLastPx_);
      }
      if (!getPrepostDateBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 32, prepostDate_);
      }
      if (w52HighPx_ != 0D) {
        output.writeDouble(33, w52HighPx_);
      }
      if (w52LowPx_ != 0D) {
        output.writeDouble(34, w52LowPx_);
      }
      if (circulateAmount_ != 0L) {
        output.writeInt64(35, circulateAmount_);
      }
      if (circulationValue_ != 0L) {
        output.writeInt64(36, circulationValue_);
      }
      if (fieldMarker_ != 0L) {
        output.writeInt64(37, fieldMarker_);
      }
      if (volRatio_ != 0D) {
        output.writeDouble(38, volRatio_);
      }
      if (entrustRate_ != 0D) {
        output.writeDouble(39, entrustRate_);
      }
      if (peRate_ != 0D) {
        output.writeDouble(40, peRate_);
      }
    }

    /**
     * Returns the encoded length in bytes. This must equal what writeTo emits, because an
     * enclosing message writes this number as the length prefix.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // -1 means not yet computed. A cached value stays correct only as long as the fields do not
      // change after construction.
      if (size != -1) return size;

      size = 0;
      // Each condition mirrors the matching one in writeTo. If any condition differs, the declared
      // length no longer matches the bytes written.
      if (!getBidGrpBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, bidGrp_);
      }
      if (!getFinanceMicBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, financeMic_);
      }
      if (!getHqTypeCodeBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, hqTypeCode_);
      }
      if (!getOfferGrpBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, offerGrp_);
      }
      if (!getProdCodeBytes().isEmpty()) {
        // A string costs the tag, a varint length and the UTF-8 bytes. For example, "AB" in field
        // 5 is 1 + 1 + 2 = 4 bytes.
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, prodCode_);
      }
      if (!getProdNameBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, prodName_);
      }
      if (!getTradeStatusBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(7, tradeStatus_);
      }
      if (!getIndexNameBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(8, indexName_);
      }
      if (!getTrendBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(9, trend_);
      }
      if (!getTickBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(10, tick_);
      }
      if (avgPx_ != 0D) {
        // 1 tag byte plus 8 bytes, so 9.
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(11, avgPx_);
      }
      if (businessAmount_ != 0L) {
        // Between 1 and 10 varint bytes plus the tag. For example, the value 300 in field 12 is 1
        // + 2 = 3 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(12, businessAmount_);
      }
      if (businessBalance_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(13, businessBalance_);
      }
      if (closePx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(14, closePx_);
      }
      if (highPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(15, highPx_);
      }
      if (lastPx_ != 0D) {
        // Fields 16 to 40 use a two-byte tag, so each double here adds 10 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(16, lastPx_);
      }
      if (lowPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(17, lowPx_);
      }
      if (marketValue_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(18, marketValue_);
      }
      if (openPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(19, openPx_);
      }
      if (preclosePx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(20, preclosePx_);
      }
      if (pxChange_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(21, pxChange_);
      }
      if (pxChangeRate_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(22, pxChangeRate_);
      }
      if (turnoverRatio_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(23, turnoverRatio_);
      }
      if (specialMarker_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(24, specialMarker_);
      }
      if (amplitude_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(25, amplitude_);
      }
      if (totalShares_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(26, totalShares_);
      }
      if (!getDateBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(27, date_);
      }
      if (!getPrepostTimestampBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(28, prepostTimestamp_);
      }
      if (prepostPxChange_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(29, prepostPxChange_);
      }
      if (prepostPxChangeRate_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(30, prepostPxChangeRate_);
      }
      if (prepostLastPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(31, prepostLastPx_);
      }
      if (!getPrepostDateBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(32, prepostDate_);
      }
      if (w52HighPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(33, w52HighPx_);
      }
      if (w52LowPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(34, w52LowPx_);
      }
      if (circulateAmount_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(35, circulateAmount_);
      }
      if (circulationValue_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(36, circulationValue_);
      }
      if (fieldMarker_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(37, fieldMarker_);
      }
      if (volRatio_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(38, volRatio_);
      }
      if (entrustRate_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(39, entrustRate_);
      }
      if (peRate_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(40, peRate_);
      }
      // Cached so that repeated serialization and length-prefixing do not walk all forty fields
      // again.
      memoizedSize = size;
      return size;
    }

  }
}
