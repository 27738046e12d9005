package com.model.proto;

/**
 * Holds the Real message type and its Builder; this outer class keeps no state of its own.
 */
public final class L1BasicPb {
  /**
   * Real is the message a Builder produces. Its fields mirror the Builder's one for one, so a
   * field added to one needs a matching field in the other.
   */
  public static final class Real extends
      com.google.protobuf.GeneratedMessageV3 implements
      RealOrBuilder {
    /**
     * Declared Object so each text field can hold either a String or its UTF-8 ByteString form.
     * Volatile so that when a reader swaps one form for the other, other threads see the whole new
     * reference.
     */
    private volatile Object prodCode_;
    private volatile Object prodName_;
    private volatile Object subNewStockName_;
    private volatile Object tradeStatus_;
    private volatile Object tradeStatusPost_;
    private volatile Object bidGrpPost_;
    private volatile Object offerGrpPost_;
    private volatile Object indexName_;
    private volatile Object trend_;
    private volatile Object tick_;
    /**
     * Numeric fields start at 0 and booleans at false. A cleared field reads back the same as one
     * that was never set, so zero cannot signal "absent".
     */
    private double avgPx_;
    private long businessAmount_;
    private double closePx_;
    private double convPremRate_;
    private long currentAmount_;
    private double downPx_;
    private double highPx_;
    private boolean isBondConvertible_;
    private boolean isBondRepurchase_;
    private long issueDay_;
    private double issuePrice_;
    private double lastPx_;
    private double lowPx_;
    private long marketValue_;
    private double openPx_;
    private double preclosePx_;
    private double pxChange_;
    private double pxChangeRate_;
    private long sharesPerHand_;
    private double turnoverRatio_;
    private double unPxChangeRate_;
    private double upPx_;
    private long businessAmountPost_;
    private long businessAmountSharesPost_;
    private long specialMarker_;

    /**
     * Mutable builder for Real. Every setter and clear calls onChanged and returns this, so calls
     * can be chained.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        RealOrBuilder {

      /**
       * Starts as a non-null String, so the instanceof checks in the accessors never meet null.
       */
      private Object prodCode_ = "";

      public Builder setProdCode(
          String value) {
        // Null is refused with NullPointerException. To drop a value, use the clear method
        // instead.
        if (value == null) {
    throw new NullPointerException();
  }
  
        // Stored in String form. The ByteString form is built only when the bytes accessor asks
        // for it.
        prodCode_ = value;
        // Lets an enclosing builder know this one changed. Leaving it out can leave a parent
        // holding stale state after the set.
        onChanged();
        return this;
      }

      public Builder clearProdCode() {
        
        // Resets from the default instance, not a literal, so the builder and the message agree on
        // one default value.
        prodCode_ = Real.getDefaultInstance().getProdCode();
        onChanged();
        return this;
      }

      public Builder setProdCodeBytes(
          com.google.protobuf.ByteString value) {
        // The bytes setter refuses null just as the String setter does.
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected here, before storing. Because of that, the later toStringUtf8 in the
  // getter cannot lose or replace characters.
  Real.checkByteStringIsUtf8(value);
        
        // Bytes are kept as given; decoding waits until the first String read.
        prodCode_ = value;
        onChanged();
        return this;
      }

      private Object prodName_ = "";

      // String fields hold either a String or its UTF-8 ByteString; each accessor converts and caches.
      @java.lang.Override
      public String getProdName() {
        // The field is read once into a local, so the type check and the cast act on the same
        // reference even if another call swaps the field in between.
        Object ref = prodName_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          // Decodes the stored bytes; for example, the two bytes 0x68 0x69 become "hi".
          String s = bs.toStringUtf8();
          // Caches the decoded String so later reads skip decoding. Alternating this getter with
          // getProdNameBytes converts on every call, because each one overwrites the other's
          // cached form.
          prodName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @java.lang.Override
      public com.google.protobuf.ByteString
          getProdNameBytes() {
        Object ref = prodName_;
        // Mirror of getProdName: a String is encoded once, and the bytes are cached in its place.
        if (ref instanceof String) {
          // Encodes as UTF-8, so the byte length can exceed the character count; for example, "é"
          // is one char but two bytes.
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          // After this, the next getProdName decodes the bytes again, as described above.
          prodName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setProdName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        prodName_ = value;
        onChanged();
        return this;
      }

      public Builder clearProdName() {
        
        prodName_ = Real.getDefaultInstance().getProdName();
        onChanged();
        return this;
      }

      public Builder setProdNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // The same UTF-8 check as for prodCode. Every Bytes setter in this builder applies it before
  // storing.
  Real.checkByteStringIsUtf8(value);
        
        prodName_ = value;
        onChanged();
        return this;
      }

      private Object subNewStockName_ = "";

      @java.lang.Override
      public String getSubNewStockName() {
        Object ref = subNewStockName_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          subNewStockName_ = s;
          return s;
        } else {
          return (String) ref;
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

      public Builder setSubNewStockName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        subNewStockName_ = value;
        onChanged();
        return this;
      }

      public Builder clearSubNewStockName() {
        
        // Like the other clear methods, this copies the value from the default instance rather
        // than from a constant.
        subNewStockName_ = Real.getDefaultInstance().getSubNewStockName();
        onChanged();
        return this;
      }

      public Builder setSubNewStockNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // This keeps the UTF-8 guarantee for subNewStockName, so getSubNewStockName never decodes
  // malformed input.
  Real.checkByteStringIsUtf8(value);
        
        subNewStockName_ = value;
        onChanged();
        return this;
      }

      private Object tradeStatus_ = "";

      @java.lang.Override
      public String getTradeStatus() {
        Object ref = tradeStatus_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          tradeStatus_ = s;
          return s;
        } else {
          return (String) ref;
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

      public Builder setTradeStatus(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        tradeStatus_ = value;
        onChanged();
        return this;
      }

      public Builder clearTradeStatus() {
        
        tradeStatus_ = Real.getDefaultInstance().getTradeStatus();
        onChanged();
        return this;
      }

      public Builder setTradeStatusBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  Real.checkByteStringIsUtf8(value);
        
        tradeStatus_ = value;
        onChanged();
        return this;
      }

      private Object tradeStatusPost_ = "";

      @java.lang.Override
      public String getTradeStatusPost() {
        Object ref = tradeStatusPost_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          tradeStatusPost_ = s;
          return s;
        } else {
          return (String) ref;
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

      public Builder setTradeStatusPost(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        tradeStatusPost_ = value;
        onChanged();
        return this;
      }

      public Builder clearTradeStatusPost() {
        
        tradeStatusPost_ = Real.getDefaultInstance().getTradeStatusPost();
        onChanged();
        return this;
      }

      public Builder setTradeStatusPostBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  Real.checkByteStringIsUtf8(value);
        
        tradeStatusPost_ = value;
        onChanged();
        return this;
      }

      private Object bidGrpPost_ = "";

      @java.lang.Override
      public String getBidGrpPost() {
        Object ref = bidGrpPost_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          bidGrpPost_ = s;
          return s;
        } else {
          return (String) ref;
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

      public Builder setBidGrpPost(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        bidGrpPost_ = value;
        onChanged();
        return this;
      }

      public Builder clearBidGrpPost() {
        
        bidGrpPost_ = Real.getDefaultInstance().getBidGrpPost();
        onChanged();
        return this;
      }

      public Builder setBidGrpPostBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  Real.checkByteStringIsUtf8(value);
        
        bidGrpPost_ = value;
        onChanged();
        return this;
      }

      private Object offerGrpPost_ = "";

      @java.lang.Override
      public String getOfferGrpPost() {
        Object ref = offerGrpPost_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          offerGrpPost_ = s;
          return s;
        } else {
          return (String) ref;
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

      public Builder setOfferGrpPost(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        offerGrpPost_ = value;
        onChanged();
        return this;
      }

      public Builder clearOfferGrpPost() {
        
        offerGrpPost_ = Real.getDefaultInstance().getOfferGrpPost();
        onChanged();
        return this;
      }

      public Builder setOfferGrpPostBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  Real.checkByteStringIsUtf8(value);
        
        offerGrpPost_ = value;
        onChanged();
        return this;
      }

      private Object indexName_ = "";

      @java.lang.Override
      public String getIndexName() {
        Object ref = indexName_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          indexName_ = s;
          return s;
        } else {
          return (String) ref;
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

      public Builder setIndexNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  Real.checkByteStringIsUtf8(value);
        
        indexName_ = value;
        onChanged();
        return this;
      }

      private Object trend_ = "";

      @java.lang.Override
      public String getTrend() {
        Object ref = trend_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          trend_ = s;
          return s;
        } else {
          return (String) ref;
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
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  Real.checkByteStringIsUtf8(value);
        
        trend_ = value;
        onChanged();
        return this;
      }

      private Object tick_ = "";

      @java.lang.Override
      public String getTick() {
        Object ref = tick_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          tick_ = s;
          return s;
        } else {
          return (String) ref;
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
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  Real.checkByteStringIsUtf8(value);
        
        tick_ = value;
        onChanged();
        return this;
      }

      /**
       * The double fields below take any value. No range, sign or NaN check is made anywhere in
       * this builder.
       */
      private double avgPx_ ;

      @java.lang.Override
      public double getAvgPx() {
        return avgPx_;
      }

      /**
       * Accepts negative, NaN and infinite values alike; whatever consumes avgPx must handle them.
       */
      public Builder setAvgPx(double value) {
        
        avgPx_ = value;
        onChanged();
        return this;
      }

      public Builder clearAvgPx() {
        
        // Writes 0D. A cleared avgPx then cannot be told apart from one explicitly set to zero.
        avgPx_ = 0D;
        onChanged();
        return this;
      }

      /**
       * The long fields below are likewise stored unchecked, and negative values pass through
       * unchanged.
       */
      private long businessAmount_ ;

      @java.lang.Override
      public long getBusinessAmount() {
        return businessAmount_;
      }

      /**
       * No bounds are checked. Any long, including negative or Long.MIN_VALUE, is stored as is.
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

      private double closePx_ ;

      @java.lang.Override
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

      private double convPremRate_ ;

      @java.lang.Override
      public double getConvPremRate() {
        return convPremRate_;
      }

      public Builder setConvPremRate(double value) {
        
        convPremRate_ = value;
        onChanged();
        return this;
      }

      public Builder clearConvPremRate() {
        
        convPremRate_ = 0D;
        onChanged();
        return this;
      }

      private long currentAmount_ ;

      @java.lang.Override
      public long getCurrentAmount() {
        return currentAmount_;
      }

      public Builder setCurrentAmount(long value) {
        
        currentAmount_ = value;
        onChanged();
        return this;
      }

      public Builder clearCurrentAmount() {
        
        currentAmount_ = 0L;
        onChanged();
        return this;
      }

      private double downPx_ ;

      @java.lang.Override
      public double getDownPx() {
        return downPx_;
      }

      public Builder setDownPx(double value) {
        
        downPx_ = value;
        onChanged();
        return this;
      }

      public Builder clearDownPx() {
        
        downPx_ = 0D;
        onChanged();
        return this;
      }

      private double highPx_ ;

      @java.lang.Override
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

      /**
       * The boolean fields default to false, and clearing restores false. An explicit false
       * therefore looks the same as an unset field.
       */
      private boolean isBondConvertible_ ;

      @java.lang.Override
      public boolean getIsBondConvertible() {
        return isBondConvertible_;
      }

      public Builder setIsBondConvertible(boolean value) {
        
        isBondConvertible_ = value;
        onChanged();
        return this;
      }

      public Builder clearIsBondConvertible() {
        
        isBondConvertible_ = false;
        onChanged();
        return this;
      }

      private boolean isBondRepurchase_ ;

      @java.lang.Override
      public boolean getIsBondRepurchase() {
        return isBondRepurchase_;
      }

      public Builder setIsBondRepurchase(boolean value) {
        
        isBondRepurchase_ = value;
        onChanged();
        return this;
      }

      public Builder clearIsBondRepurchase() {
        
        isBondRepurchase_ = false;
        onChanged();
        return this;
      }

      /**
       * Stored as a plain long. No unit, calendar or format is imposed here, so callers must agree
       * on its meaning.
       */
      private long issueDay_ ;

      @java.lang.Override
      public long getIssueDay() {
        return issueDay_;
      }

      public Builder setIssueDay(long value) {
        
        issueDay_ = value;
        onChanged();
        return this;
      }

      public Builder clearIssueDay() {
        
        issueDay_ = 0L;
        onChanged();
        return this;
      }

      /**
       * As with the other prices, issuePrice is stored unchecked; zero is both its default and its
       * cleared value.
       */
      private double issuePrice_ ;

      @java.lang.Override
      public double getIssuePrice() {
        return issuePrice_;
      }

      public Builder setIssuePrice(double value) {
        
        issuePrice_ = value;
        onChanged();
        return this;
      }

      public Builder clearIssuePrice() {
        
        issuePrice_ = 0D;
        onChanged();
        return this;
      }

      private double lastPx_ ;

      @java.lang.Override
      public double getLastPx() {
        return lastPx_;
      }

      public Builder setLastPx(double value) {
        
        lastPx_ = value;
        onChanged();
        return this;
      }

      public Builder clearLastPx() {
        
        lastPx_ = 0D;
        onChanged();
        return this;
      }

      private double lowPx_ ;

      @java.lang.Override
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

      private long marketValue_ ;

      @java.lang.Override
      public long getMarketValue() {
        return marketValue_;
      }

      public Builder setMarketValue(long value) {
        
        marketValue_ = value;
        onChanged();
        return this;
      }

      public Builder clearMarketValue() {
        
        marketValue_ = 0L;
        onChanged();
        return this;
      }

      private double openPx_ ;

      @java.lang.Override
      public double getOpenPx() {
        return openPx_;
      }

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

      private double preclosePx_ ;

      @java.lang.Override
      public double getPreclosePx() {
        return preclosePx_;
      }

      public Builder setPreclosePx(double value) {
        
        preclosePx_ = value;
        onChanged();
        return this;
      }

      public Builder clearPreclosePx() {
        
        preclosePx_ = 0D;
        onChanged();
        return this;
      }

      private double pxChange_ ;

      @java.lang.Override
      public double getPxChange() {
        return pxChange_;
      }

      public Builder setPxChange(double value) {
        
        pxChange_ = value;
        onChanged();
        return this;
      }

      public Builder clearPxChange() {
        
        pxChange_ = 0D;
        onChanged();
        return this;
      }

      private double pxChangeRate_ ;

      @java.lang.Override
      public double getPxChangeRate() {
        return pxChangeRate_;
      }

      public Builder setPxChangeRate(double value) {
        
        pxChangeRate_ = value;
        onChanged();
        return this;
      }

      public Builder clearPxChangeRate() {
        
        pxChangeRate_ = 0D;
        onChanged();
        return this;
      }

      /**
       * sharesPerHand is not checked for zero or sign. Any code that divides by it must guard
       * against zero itself.
       */
      private long sharesPerHand_ ;

      @java.lang.Override
      public long getSharesPerHand() {
        return sharesPerHand_;
      }

      public Builder setSharesPerHand(long value) {
        
        sharesPerHand_ = value;
        onChanged();
        return this;
      }

      public Builder clearSharesPerHand() {
        
        sharesPerHand_ = 0L;
        onChanged();
        return this;
      }

      private double turnoverRatio_ ;

      @java.lang.Override
      public double getTurnoverRatio() {
        return turnoverRatio_;
      }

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

      private double unPxChangeRate_ ;

      @java.lang.Override
      public double getUnPxChangeRate() {
        return unPxChangeRate_;
      }

      public Builder setUnPxChangeRate(double value) {
        
        unPxChangeRate_ = value;
        onChanged();
        return this;
      }

      public Builder clearUnPxChangeRate() {
        
        unPxChangeRate_ = 0D;
        onChanged();
        return this;
      }

      private double upPx_ ;

      @java.lang.Override
      public double getUpPx() {
        return upPx_;
      }

      public Builder setUpPx(double value) {
        
        upPx_ = value;
        onChanged();
        return this;
      }

      public Builder clearUpPx() {
        
        upPx_ = 0D;
        onChanged();
        return this;
      }

      /**
       * businessAmountPost and businessAmountSharesPost are set independently. Nothing here keeps
       * the two consistent with each other.
       */
      private long businessAmountPost_ ;

      @java.lang.Override
      public long getBusinessAmountPost() {
        return businessAmountPost_;
      }

      public Builder setBusinessAmountPost(long value) {
        
        businessAmountPost_ = value;
        onChanged();
        return this;
      }

      public Builder clearBusinessAmountPost() {
        
        businessAmountPost_ = 0L;
        onChanged();
        return this;
      }

      private long businessAmountSharesPost_ ;

      @java.lang.Override
      public long getBusinessAmountSharesPost() {
        return businessAmountSharesPost_;
      }

      public Builder setBusinessAmountSharesPost(long value) {
        
        businessAmountSharesPost_ = value;
        onChanged();
        return this;
      }

      public Builder clearBusinessAmountSharesPost() {
        
        businessAmountSharesPost_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Stored unchecked like the other long fields.
       */
      private long specialMarker_ ;

      @java.lang.Override
      public long getSpecialMarker() {
        return specialMarker_;
      }

      /**
       * Any long is accepted. As with every setter here, the change is reported through onChanged.
       */
      public Builder setSpecialMarker(long value) {
        
        specialMarker_ = value;
        onChanged();
        return this;
      }
    }
  }

}
