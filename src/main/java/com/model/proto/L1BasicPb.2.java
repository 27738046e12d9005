package com.model.proto;

public final class L1BasicPb {

  /**
   * Message holding 43 fields: strings (1 to 16 and 42), doubles, int64 counts and two bools. Each
   * value lives in a plain field and is read through the accessors below.
   */
  public static final class Real extends
      com.google.protobuf.GeneratedMessageV3 implements
      RealOrBuilder {

    // String fields hold either a String or a ByteString; the accessors convert and cache lazily.
    private volatile Object bidGrp_;
    private volatile Object fartherData_;
    private volatile Object financeMic_;

    private volatile Object hqTypeCode_;
    @java.lang.Override
    public String getHqTypeCode() {
      Object ref = hqTypeCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        // Caching the decoded String replaces the ByteString, so the bytes are freed and a later
        // Bytes call re-encodes.
        String s = bs.toStringUtf8();
        hqTypeCode_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getHqTypeCodeBytes() {
      Object ref = hqTypeCode_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        // Replacing the String with its encoding means a later getHqTypeCode decodes again;
        // alternating calls keep converting back and forth.
        hqTypeCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Same lazy String/ByteString caching as hqTypeCode_.
     */
    private volatile Object issueDate_;
    @java.lang.Override
    public String getIssueDate() {
      Object ref = issueDate_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        issueDate_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIssueDateBytes() {
      Object ref = issueDate_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        issueDate_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Same lazy String/ByteString caching as hqTypeCode_.
     */
    private volatile Object offerGrp_;
    @java.lang.Override
    public String getOfferGrp() {
      Object ref = offerGrp_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        offerGrp_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOfferGrpBytes() {
      Object ref = offerGrp_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        offerGrp_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Same lazy String/ByteString caching as hqTypeCode_.
     */
    private volatile Object prodCode_;
    @java.lang.Override
    public String getProdCode() {
      Object ref = prodCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        prodCode_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProdCodeBytes() {
      Object ref = prodCode_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        prodCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Same lazy String/ByteString caching as hqTypeCode_.
     */
    private volatile Object prodName_;
    @java.lang.Override
    public String getProdName() {
      Object ref = prodName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        prodName_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProdNameBytes() {
      Object ref = prodName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        prodName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Same lazy String/ByteString caching as hqTypeCode_.
     */
    private volatile Object subNewStockName_;
    @java.lang.Override
    public String getSubNewStockName() {
      Object ref = subNewStockName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        subNewStockName_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSubNewStockNameBytes() {
      Object ref = subNewStockName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        subNewStockName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Same lazy String/ByteString caching as hqTypeCode_.
     */
    private volatile Object tradeStatus_;
    @java.lang.Override
    public String getTradeStatus() {
      Object ref = tradeStatus_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        tradeStatus_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTradeStatusBytes() {
      Object ref = tradeStatus_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        tradeStatus_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Same lazy String/ByteString caching as hqTypeCode_.
     */
    private volatile Object tradeStatusPost_;
    @java.lang.Override
    public String getTradeStatusPost() {
      Object ref = tradeStatusPost_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        tradeStatusPost_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTradeStatusPostBytes() {
      Object ref = tradeStatusPost_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        tradeStatusPost_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Same lazy String/ByteString caching as hqTypeCode_.
     */
    private volatile Object bidGrpPost_;
    @java.lang.Override
    public String getBidGrpPost() {
      Object ref = bidGrpPost_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        bidGrpPost_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBidGrpPostBytes() {
      Object ref = bidGrpPost_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        bidGrpPost_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Same lazy String/ByteString caching as hqTypeCode_.
     */
    private volatile Object offerGrpPost_;
    @java.lang.Override
    public String getOfferGrpPost() {
      Object ref = offerGrpPost_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        offerGrpPost_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOfferGrpPostBytes() {
      Object ref = offerGrpPost_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        offerGrpPost_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Same lazy String/ByteString caching as hqTypeCode_.
     */
    private volatile Object indexName_;
    @java.lang.Override
    public String getIndexName() {
      Object ref = indexName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        indexName_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIndexNameBytes() {
      Object ref = indexName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        indexName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Same lazy String/ByteString caching as hqTypeCode_.
     */
    private volatile Object trend_;
    @java.lang.Override
    public String getTrend() {
      Object ref = trend_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        trend_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTrendBytes() {
      Object ref = trend_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        trend_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Same lazy String/ByteString caching as hqTypeCode_.
     */
    private volatile Object tick_;
    @java.lang.Override
    public String getTick() {
      Object ref = tick_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        tick_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTickBytes() {
      Object ref = tick_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        tick_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Scalar fields start at 0, 0.0 or false, which are exactly the values writeTo omits.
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

    private double closePx_;
    @java.lang.Override
    public double getClosePx() {
      return closePx_;
    }

    private double convPremRate_;
    @java.lang.Override
    public double getConvPremRate() {
      return convPremRate_;
    }

    private long currentAmount_;
    @java.lang.Override
    public long getCurrentAmount() {
      return currentAmount_;
    }

    private double downPx_;
    @java.lang.Override
    public double getDownPx() {
      return downPx_;
    }

    private double highPx_;
    @java.lang.Override
    public double getHighPx() {
      return highPx_;
    }

    private boolean isBondConvertible_;
    @java.lang.Override
    public boolean getIsBondConvertible() {
      return isBondConvertible_;
    }

    private boolean isBondRepurchase_;
    @java.lang.Override
    public boolean getIsBondRepurchase() {
      return isBondRepurchase_;
    }

    private long issueDay_;
    @java.lang.Override
    public long getIssueDay() {
      return issueDay_;
    }

    private double issuePrice_;
    @java.lang.Override
    public double getIssuePrice() {
      return issuePrice_;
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

    private long sharesPerHand_;
    @java.lang.Override
    public long getSharesPerHand() {
      return sharesPerHand_;
    }

    private double turnoverRatio_;
    @java.lang.Override
    public double getTurnoverRatio() {
      return turnoverRatio_;
    }

    private double unPxChangeRate_;
    @java.lang.Override
    public double getUnPxChangeRate() {
      return unPxChangeRate_;
    }

    private double upPx_;
    @java.lang.Override
    public double getUpPx() {
      return upPx_;
    }

    private long businessAmountPost_;
    @java.lang.Override
    public long getBusinessAmountPost() {
      return businessAmountPost_;
    }

    private long businessAmountSharesPost_;
    @java.lang.Override
    public long getBusinessAmountSharesPost() {
      return businessAmountSharesPost_;
    }

    private long specialMarker_;
    @java.lang.Override
    public long getSpecialMarker() {
      return specialMarker_;
    }

    /**
     * Same lazy String/ByteString caching as hqTypeCode_, though it is serialized as field 42
     * after the numeric fields.
     */
    private volatile Object date_;
    @java.lang.Override
    public String getDate() {
      Object ref = date_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        date_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDateBytes() {
      Object ref = date_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        date_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private long fieldMarker_;
    @java.lang.Override
    public long getFieldMarker() {
      return fieldMarker_;
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false. The shown code only ever stores 1
     * and checks no field, so isInitialized always returns true.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      // The memo is read once into a local so both tests see the same value.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Only fields that differ from their defaults are written, in ascending field-number order. An
     * empty string, 0, 0.0 or false is left out, so a reader cannot tell such a value from an
     * unset one. The numbers 1 to 43 are the wire tags, and changing any of them breaks decoding
     * of data already written with the old numbers.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Testing through the Bytes accessor converts a String-held value once and caches it.
      // writeString then receives the cached ByteString rather than encoding a second time.
      if (!getBidGrpBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, bidGrp_);
      }
      if (!getFartherDataBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 2, fartherData_);
      }
      if (!getFinanceMicBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, financeMic_);
      }
      if (!getHqTypeCodeBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 4, hqTypeCode_);
      }
      if (!getIssueDateBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 5, issueDate_);
      }
      if (!getOfferGrpBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 6, offerGrp_);
      }
      if (!getProdCodeBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 7, prodCode_);
      }
      if (!getProdNameBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 8, prodName_);
      }
      if (!getSubNewStockNameBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 9, subNewStockName_);
      }
      if (!getTradeStatusBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 10, tradeStatus_);
      }
      if (!getTradeStatusPostBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 11, tradeStatusPost_);
      }
      if (!getBidGrpPostBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 12, bidGrpPost_);
      }
      if (!getOfferGrpPostBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 13, offerGrpPost_);
      }
      if (!getIndexNameBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 14, indexName_);
      }
      if (!getTrendBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 15, trend_);
      }
      // From field 16 on, the field key needs two bytes: 16 << 3 | 2 = 130, which is above the
      // one-byte limit of 127. Field 15 gives 122 and fits in one byte.
      if (!getTickBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 16, tick_);
      }
      // The zero test uses ==, so -0.0 counts as zero and is dropped, while NaN compares unequal
      // and is written.
      if (avgPx_ != 0D) {
        output.writeDouble(17, avgPx_);
      }
      // int64 is written as a varint: 300 takes 2 bytes, but any negative value, such as -1, takes
      // the full 10 bytes.
      if (businessAmount_ != 0L) {
        output.writeInt64(18, businessAmount_);
      }
      if (closePx_ != 0D) {
        output.writeDouble(19, closePx_);
      }
      if (convPremRate_ != 0D) {
        output.writeDouble(20, convPremRate_);
      }
      if (currentAmount_ != 0L) {
        output.writeInt64(21, currentAmount_);
      }
      if (downPx_ != 0D) {
        output.writeDouble(22, downPx_);
      }
      if (highPx_ != 0D) {
        output.writeDouble(23, highPx_);
      }
      // Only true is written, since false is the default and is skipped.
      if (isBondConvertible_ != false) {
        output.writeBool(24, isBondConvertible_);
      }
      if (isBondRepurchase_ != false) {
        output.writeBool(25, isBondRepurchase_);
      }
      if (issueDay_ != 0L) {
        output.writeInt64(26, issueDay_);
      }
      if (issuePrice_ != 0D) {
        output.writeDouble(27, issuePrice_);
      }
      if (lastPx_ != 0D) {
        output.writeDouble(28, lastPx_);
      }
      if (lowPx_ != 0D) {
        output.writeDouble(29, lowPx_);
      }
      if (marketValue_ != 0L) {
        output.writeInt64(30, marketValue_);
      }
      if (openPx_ != 0D) {
        output.writeDouble(31, openPx_);
      }
      if (preclosePx_ != 0D) {
        output.writeDouble(32, preclosePx_);
      }
      if (pxChange_ != 0D) {
        output.writeDouble(33, pxChange_);
      }
      if (pxChangeRate_ != 0D) {
        output.writeDouble(34, pxChangeRate_);
      }
      if (sharesPerHand_ != 0L) {
        output.writeInt64(35, sharesPerHand_);
      }
      if (turnoverRatio_ != 0D) {
        output.writeDouble(36, turnoverRatio_);
      }
      if (unPxChangeRate_ != 0D) {
        output.writeDouble(37, unPxChangeRate_);
      }
      if (upPx_ != 0D) {
        output.writeDouble(38, upPx_);
      }
      if (businessAmountPost_ != 0L) {
        output.writeInt64(39, businessAmountPost_);
      }
      if (businessAmountSharesPost_ != 0L) {
        output.writeInt64(40, businessAmountSharesPost_);
      }
      if (specialMarker_ != 0L) {
        output.writeInt64(41, specialMarker_);
      }
      // Field 42 is a string written after the numeric fields. It goes through the same
      // cached-bytes test as fields 1 to 16.
      if (!getDateBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 42, date_);
      }
      if (fieldMarker_ != 0L) {
        output.writeInt64(43, fieldMarker_);
      }
    }

  }
}
