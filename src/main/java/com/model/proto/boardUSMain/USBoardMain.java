package com.model.proto.boardUSMain;

public final class USBoardMain {
  /**
   * Static final and assigned once during class initialization; every builder returns this same
   * descriptor.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_model_proto_boardUSMain_DashBoardResponse_descriptor;

  public static final class DashBoardResponse extends
      com.google.protobuf.GeneratedMessageV3 implements
      DashBoardResponseOrBuilder {
    private static final com.google.protobuf.Parser<DashBoardResponse>
        PARSER = new com.google.protobuf.AbstractParser<DashBoardResponse>() {
      @Override
      public DashBoardResponse parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parse goes through this stream constructor. "Partial" means no initialization
        // check is made here.
        return new DashBoardResponse(input, extensionRegistry);
      }
    };
    /**
     * Copied from the builder as 0 in buildPartial.
     */
    private int bitField0_;
    private java.util.List<Stat> stockStat_;
    private double downPercent_;
    private double equalPercent_;
    private double upPercent_;
    private long down_;
    private long equal_;
    private long up_;
    private java.util.List<DashBoardReal> increaseStocks_;
    private java.util.List<DashBoardReal> businessBalanceStocks_;
    private java.util.List<DashBoardReal> marketValueStocks_;
    private java.util.List<DashBoardReal> turnoverRatioStocks_;
    private java.util.List<DashBoardReal> amplitudeStocks_;
    private java.util.List<DashBoardReal> min5ChgpctStocks_;
    private java.util.List<DashBoardReal> etfStocks_;
    private boolean isPush_;

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        DashBoardResponseOrBuilder {

      private int bitField0_;
      /**
       * Starts as the shared immutable empty list with its bit clear, so nothing is allocated
       * until the first add or set.
       */
      private java.util.List<Stat> stockStat_ =
        java.util.Collections.emptyList();
      private com.google.protobuf.RepeatedFieldBuilderV3<
          Stat, Stat.Builder, StatOrBuilder> stockStatBuilder_;
      private double downPercent_;
      private double equalPercent_;
      private double upPercent_;
      private long down_;
      private long equal_;
      private long up_;
      private java.util.List<DashBoardReal> increaseStocks_ =
        java.util.Collections.emptyList();
      private com.google.protobuf.RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> increaseStocksBuilder_;
      private java.util.List<DashBoardReal> businessBalanceStocks_ =
        java.util.Collections.emptyList();
      private com.google.protobuf.RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> businessBalanceStocksBuilder_;
      private java.util.List<DashBoardReal> marketValueStocks_ =
        java.util.Collections.emptyList();
      private com.google.protobuf.RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> marketValueStocksBuilder_;
      private java.util.List<DashBoardReal> turnoverRatioStocks_ =
        java.util.Collections.emptyList();
      private com.google.protobuf.RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> turnoverRatioStocksBuilder_;
      private java.util.List<DashBoardReal> amplitudeStocks_ =
        java.util.Collections.emptyList();
      private com.google.protobuf.RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> amplitudeStocksBuilder_;
      private java.util.List<DashBoardReal> min5ChgpctStocks_ =
        java.util.Collections.emptyList();
      private com.google.protobuf.RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> min5ChgpctStocksBuilder_;
      private java.util.List<DashBoardReal> etfStocks_ =
        java.util.Collections.emptyList();
      private com.google.protobuf.RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> etfStocksBuilder_;
      private boolean isPush_;

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return USBoardMain.internal_static_com_model_proto_boardUSMain_DashBoardResponse_descriptor;
      }

      @Override
      public DashBoardResponse getDefaultInstanceForType() {
        return DashBoardResponse.getDefaultInstance();
      }
      @Override
      public DashBoardResponse build() {
        DashBoardResponse result = buildPartial();
        // buildPartial skips this check; build throws for a result that reports itself
        // uninitialized.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public DashBoardResponse buildPartial() {
        DashBoardResponse result = new DashBoardResponse(this);
        int from_bitField0_ = bitField0_;
        if (stockStatBuilder_ == null) {
          // Bit 0x1 set means stockStat_ is this builder's own mutable ArrayList. Freezing it and
          // clearing the bit hands the list to the message, so any later write on this builder
          // copies it first and the built message never changes.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            stockStat_ = java.util.Collections.unmodifiableList(stockStat_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.stockStat_ = stockStat_;
        } else {
          result.stockStat_ = stockStatBuilder_.build();
        }
        result.downPercent_ = downPercent_;
        result.equalPercent_ = equalPercent_;
        result.upPercent_ = upPercent_;
        result.down_ = down_;
        result.equal_ = equal_;
        result.up_ = up_;
        if (increaseStocksBuilder_ == null) {
          // The other lists use the same scheme with their own bits: increaseStocks 0x80,
          // businessBalanceStocks 0x100, marketValueStocks 0x200, turnoverRatioStocks 0x400,
          // amplitudeStocks 0x800, min5ChgpctStocks 0x1000, etfStocks 0x2000.
          if (((bitField0_ & 0x00000080) == 0x00000080)) {
            increaseStocks_ = java.util.Collections.unmodifiableList(increaseStocks_);
            // Clearing with the inverted mask drops only this bit, e.g. 0x81 becomes 0x01.
            bitField0_ = (bitField0_ & ~0x00000080);
          }
          result.increaseStocks_ = increaseStocks_;
        } else {
          result.increaseStocks_ = increaseStocksBuilder_.build();
        }
        if (businessBalanceStocksBuilder_ == null) {
          if (((bitField0_ & 0x00000100) == 0x00000100)) {
            businessBalanceStocks_ = java.util.Collections.unmodifiableList(businessBalanceStocks_);
            bitField0_ = (bitField0_ & ~0x00000100);
          }
          result.businessBalanceStocks_ = businessBalanceStocks_;
        } else {
          result.businessBalanceStocks_ = businessBalanceStocksBuilder_.build();
        }
        if (marketValueStocksBuilder_ == null) {
          if (((bitField0_ & 0x00000200) == 0x00000200)) {
            marketValueStocks_ = java.util.Collections.unmodifiableList(marketValueStocks_);
            bitField0_ = (bitField0_ & ~0x00000200);
          }
          result.marketValueStocks_ = marketValueStocks_;
        } else {
          result.marketValueStocks_ = marketValueStocksBuilder_.build();
        }
        if (turnoverRatioStocksBuilder_ == null) {
          if (((bitField0_ & 0x00000400) == 0x00000400)) {
            turnoverRatioStocks_ = java.util.Collections.unmodifiableList(turnoverRatioStocks_);
            bitField0_ = (bitField0_ & ~0x00000400);
          }
          result.turnoverRatioStocks_ = turnoverRatioStocks_;
        } else {
          result.turnoverRatioStocks_ = turnoverRatioStocksBuilder_.build();
        }
        if (amplitudeStocksBuilder_ == null) {
          if (((bitField0_ & 0x00000800) == 0x00000800)) {
            amplitudeStocks_ = java.util.Collections.unmodifiableList(amplitudeStocks_);
            bitField0_ = (bitField0_ & ~0x00000800);
          }
          result.amplitudeStocks_ = amplitudeStocks_;
        } else {
          result.amplitudeStocks_ = amplitudeStocksBuilder_.build();
        }
        if (min5ChgpctStocksBuilder_ == null) {
          if (((bitField0_ & 0x00001000) == 0x00001000)) {
            min5ChgpctStocks_ = java.util.Collections.unmodifiableList(min5ChgpctStocks_);
            bitField0_ = (bitField0_ & ~0x00001000);
          }
          result.min5ChgpctStocks_ = min5ChgpctStocks_;
        } else {
          result.min5ChgpctStocks_ = min5ChgpctStocksBuilder_.build();
        }
        if (etfStocksBuilder_ == null) {
          if (((bitField0_ & 0x00002000) == 0x00002000)) {
            etfStocks_ = java.util.Collections.unmodifiableList(etfStocks_);
            bitField0_ = (bitField0_ & ~0x00002000);
          }
          result.etfStocks_ = etfStocks_;
        } else {
          result.etfStocks_ = etfStocksBuilder_.build();
        }
        result.isPush_ = isPush_;
        // The message gets no presence bits; bitField0_ in the builder only tracks list ownership.
        result.bitField0_ = 0;
        // Lets the base class know a message was built from this builder's current state.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof DashBoardResponse) {
          return mergeFrom((DashBoardResponse)other);
        } else {
          // Messages of any other type go through the generic field-by-field merge of the base
          // class.
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(DashBoardResponse other) {
        // Merging the default instance changes nothing, so it returns at once without calling
        // onChanged.
        if (other == DashBoardResponse.getDefaultInstance()) return this;
        if (stockStatBuilder_ == null) {
          if (!other.stockStat_.isEmpty()) {
            // When this list is empty, the other message's immutable list is shared, not copied.
            // The bit is cleared so the first later write through ensureStockStatIsMutable copies
            // it instead of changing the other message.
            if (stockStat_.isEmpty()) {
              stockStat_ = other.stockStat_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // When both lists hold entries, the other's entries are appended after ours, so
              // repeated fields grow on merge rather than being replaced.
              ensureStockStatIsMutable();
              stockStat_.addAll(other.stockStat_);
            }
            onChanged();
          }
        } else {
          if (!other.stockStat_.isEmpty()) {
            // An empty field builder is dropped and the other's list adopted directly, which
            // avoids wrapping every element in a builder.
            if (stockStatBuilder_.isEmpty()) {
              stockStatBuilder_.dispose();
              stockStatBuilder_ = null;
              stockStat_ = other.stockStat_;
              bitField0_ = (bitField0_ & ~0x00000001);
              // A field builder is re-created here only when alwaysUseFieldBuilders is set;
              // otherwise it stays null and the plain list is used.
              stockStatBuilder_ =
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getStockStatFieldBuilder() : null;
            } else {
              stockStatBuilder_.addAllMessages(other.stockStat_);
            }
          }
        }
        // Scalars are copied only when non-zero, so a merge can never reset a value to 0. Since
        // -0.0 == 0D in Java, a negative zero is not copied, while NaN is.
        if (other.getDownPercent() != 0D) {
          setDownPercent(other.getDownPercent());
        }
        if (other.getEqualPercent() != 0D) {
          setEqualPercent(other.getEqualPercent());
        }
        if (other.getUpPercent() != 0D) {
          setUpPercent(other.getUpPercent());
        }
        if (other.getDown() != 0L) {
          setDown(other.getDown());
        }
        if (other.getEqual() != 0L) {
          setEqual(other.getEqual());
        }
        if (other.getUp() != 0L) {
          setUp(other.getUp());
        }
        if (increaseStocksBuilder_ == null) {
          if (!other.increaseStocks_.isEmpty()) {
            if (increaseStocks_.isEmpty()) {
              increaseStocks_ = other.increaseStocks_;
              bitField0_ = (bitField0_ & ~0x00000080);
            } else {
              ensureIncreaseStocksIsMutable();
              increaseStocks_.addAll(other.increaseStocks_);
            }
            onChanged();
          }
        } else {
          if (!other.increaseStocks_.isEmpty()) {
            if (increaseStocksBuilder_.isEmpty()) {
              increaseStocksBuilder_.dispose();
              increaseStocksBuilder_ = null;
              increaseStocks_ = other.increaseStocks_;
              bitField0_ = (bitField0_ & ~0x00000080);
              increaseStocksBuilder_ =
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getIncreaseStocksFieldBuilder() : null;
            } else {
              increaseStocksBuilder_.addAllMessages(other.increaseStocks_);
            }
          }
        }
        if (businessBalanceStocksBuilder_ == null) {
          if (!other.businessBalanceStocks_.isEmpty()) {
            if (businessBalanceStocks_.isEmpty()) {
              businessBalanceStocks_ = other.businessBalanceStocks_;
              bitField0_ = (bitField0_ & ~0x00000100);
            } else {
              ensureBusinessBalanceStocksIsMutable();
              businessBalanceStocks_.addAll(other.businessBalanceStocks_);
            }
            onChanged();
          }
        } else {
          if (!other.businessBalanceStocks_.isEmpty()) {
            if (businessBalanceStocksBuilder_.isEmpty()) {
              businessBalanceStocksBuilder_.dispose();
              businessBalanceStocksBuilder_ = null;
              businessBalanceStocks_ = other.businessBalanceStocks_;
              bitField0_ = (bitField0_ & ~0x00000100);
              businessBalanceStocksBuilder_ =
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getBusinessBalanceStocksFieldBuilder() : null;
            } else {
              businessBalanceStocksBuilder_.addAllMessages(other.businessBalanceStocks_);
            }
          }
        }
        if (marketValueStocksBuilder_ == null) {
          if (!other.marketValueStocks_.isEmpty()) {
            if (marketValueStocks_.isEmpty()) {
              marketValueStocks_ = other.marketValueStocks_;
              bitField0_ = (bitField0_ & ~0x00000200);
            } else {
              ensureMarketValueStocksIsMutable();
              marketValueStocks_.addAll(other.marketValueStocks_);
            }
            onChanged();
          }
        } else {
          if (!other.marketValueStocks_.isEmpty()) {
            if (marketValueStocksBuilder_.isEmpty()) {
              marketValueStocksBuilder_.dispose();
              marketValueStocksBuilder_ = null;
              marketValueStocks_ = other.marketValueStocks_;
              bitField0_ = (bitField0_ & ~0x00000200);
              marketValueStocksBuilder_ =
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getMarketValueStocksFieldBuilder() : null;
            } else {
              marketValueStocksBuilder_.addAllMessages(other.marketValueStocks_);
            }
          }
        }
        if (turnoverRatioStocksBuilder_ == null) {
          if (!other.turnoverRatioStocks_.isEmpty()) {
            if (turnoverRatioStocks_.isEmpty()) {
              turnoverRatioStocks_ = other.turnoverRatioStocks_;
              bitField0_ = (bitField0_ & ~0x00000400);
            } else {
              ensureTurnoverRatioStocksIsMutable();
              turnoverRatioStocks_.addAll(other.turnoverRatioStocks_);
            }
            onChanged();
          }
        } else {
          if (!other.turnoverRatioStocks_.isEmpty()) {
            if (turnoverRatioStocksBuilder_.isEmpty()) {
              turnoverRatioStocksBuilder_.dispose();
              turnoverRatioStocksBuilder_ = null;
              turnoverRatioStocks_ = other.turnoverRatioStocks_;
              bitField0_ = (bitField0_ & ~0x00000400);
              turnoverRatioStocksBuilder_ =
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getTurnoverRatioStocksFieldBuilder() : null;
            } else {
              turnoverRatioStocksBuilder_.addAllMessages(other.turnoverRatioStocks_);
            }
          }
        }
        if (amplitudeStocksBuilder_ == null) {
          if (!other.amplitudeStocks_.isEmpty()) {
            if (amplitudeStocks_.isEmpty()) {
              amplitudeStocks_ = other.amplitudeStocks_;
              bitField0_ = (bitField0_ & ~0x00000800);
            } else {
              ensureAmplitudeStocksIsMutable();
              amplitudeStocks_.addAll(other.amplitudeStocks_);
            }
            onChanged();
          }
        } else {
          if (!other.amplitudeStocks_.isEmpty()) {
            if (amplitudeStocksBuilder_.isEmpty()) {
              amplitudeStocksBuilder_.dispose();
              amplitudeStocksBuilder_ = null;
              amplitudeStocks_ = other.amplitudeStocks_;
              bitField0_ = (bitField0_ & ~0x00000800);
              amplitudeStocksBuilder_ =
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getAmplitudeStocksFieldBuilder() : null;
            } else {
              amplitudeStocksBuilder_.addAllMessages(other.amplitudeStocks_);
            }
          }
        }
        if (min5ChgpctStocksBuilder_ == null) {
          if (!other.min5ChgpctStocks_.isEmpty()) {
            if (min5ChgpctStocks_.isEmpty()) {
              min5ChgpctStocks_ = other.min5ChgpctStocks_;
              bitField0_ = (bitField0_ & ~0x00001000);
            } else {
              ensureMin5ChgpctStocksIsMutable();
              min5ChgpctStocks_.addAll(other.min5ChgpctStocks_);
            }
            onChanged();
          }
        } else {
          if (!other.min5ChgpctStocks_.isEmpty()) {
            if (min5ChgpctStocksBuilder_.isEmpty()) {
              min5ChgpctStocksBuilder_.dispose();
              min5ChgpctStocksBuilder_ = null;
              min5ChgpctStocks_ = other.min5ChgpctStocks_;
              bitField0_ = (bitField0_ & ~0x00001000);
              min5ChgpctStocksBuilder_ =
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getMin5ChgpctStocksFieldBuilder() : null;
            } else {
              min5ChgpctStocksBuilder_.addAllMessages(other.min5ChgpctStocks_);
            }
          }
        }
        if (etfStocksBuilder_ == null) {
          if (!other.etfStocks_.isEmpty()) {
            if (etfStocks_.isEmpty()) {
              etfStocks_ = other.etfStocks_;
              bitField0_ = (bitField0_ & ~0x00002000);
            } else {
              ensureEtfStocksIsMutable();
              etfStocks_.addAll(other.etfStocks_);
            }
            onChanged();
          }
        } else {
          if (!other.etfStocks_.isEmpty()) {
            if (etfStocksBuilder_.isEmpty()) {
              etfStocksBuilder_.dispose();
              etfStocksBuilder_ = null;
              etfStocks_ = other.etfStocks_;
              bitField0_ = (bitField0_ & ~0x00002000);
              etfStocksBuilder_ =
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getEtfStocksFieldBuilder() : null;
            } else {
              etfStocksBuilder_.addAllMessages(other.etfStocks_);
            }
          }
        }
        // Only true is copied, so merging a message with isPush false never clears a true already
        // in this builder.
        if (other.getIsPush() != false) {
          setIsPush(other.getIsPush());
        }
        // Runs on every merge past the default-instance check, even when no field changed.
        onChanged();
        return this;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        DashBoardResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Fields read before the error are kept: the finally block merges the partial message
          // into this builder before the unwrapped exception propagates.
          parsedMessage = (DashBoardResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Copies on the first write whenever the bit is clear. This covers the initial emptyList, a
       * list shared from a merged message, and a list frozen by buildPartial.
       */
      private void ensureStockStatIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          // A fresh ArrayList keeps the old contents in order, so earlier readers of the shared
          // list see no change.
          stockStat_ = new java.util.ArrayList<Stat>(stockStat_);
          bitField0_ |= 0x00000001;
         }
      }

      @Override
      public java.util.List<Stat> getStockStatList() {
        if (stockStatBuilder_ == null) {
          // The view tracks later changes to the builder's list but rejects writes, so callers
          // cannot bypass the ownership bit.
          return java.util.Collections.unmodifiableList(stockStat_);
        } else {
          // Once a field builder exists, it owns the elements and stockStat_ is no longer read by
          // these accessors.
          return stockStatBuilder_.getMessageList();
        }
      }
      @Override
      public int getStockStatCount() {
        if (stockStatBuilder_ == null) {
          return stockStat_.size();
        } else {
          return stockStatBuilder_.getCount();
        }
      }
      @Override
      public Stat getStockStat(int index) {
        if (stockStatBuilder_ == null) {
          // Out-of-range indexes throw IndexOutOfBoundsException from the list.
          return stockStat_.get(index);
        } else {
          return stockStatBuilder_.getMessage(index);
        }
      }
      public Builder setStockStat(
          int index, Stat value) {
        if (stockStatBuilder_ == null) {
          // Null is rejected before the list is touched, so a failed call leaves the builder
          // unchanged. The Builder overload has no such check; a null builderForValue fails when
          // build is called.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStockStatIsMutable();
          stockStat_.set(index, value);
          onChanged();
        } else {
          stockStatBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setStockStat(
          int index, Stat.Builder builderForValue) {
        if (stockStatBuilder_ == null) {
          ensureStockStatIsMutable();
          // builderForValue is built once here, so later edits to that builder do not reach this
          // list.
          stockStat_.set(index, builderForValue.build());
          onChanged();
        } else {
          stockStatBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addStockStat(Stat value) {
        if (stockStatBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStockStatIsMutable();
          stockStat_.add(value);
          onChanged();
        } else {
          stockStatBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addStockStat(
          int index, Stat value) {
        if (stockStatBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStockStatIsMutable();
          // The index follows List.add rules: 0 through the current size, where size appends.
          stockStat_.add(index, value);
          onChanged();
        } else {
          stockStatBuilder_.addMessage(index, value);
        }
        return this;
      }
    }
  }

  /**
   * Read accessors shared by the Stat message and its builder. Each String getter has a Bytes twin
   * that returns the same field as a UTF-8 ByteString.
   */
  public interface StatOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    double getPxChangeRate();

    double getPxChange();

    double getLastPx();

    String getProdCode();
    com.google.protobuf.ByteString
        getProdCodeBytes();

    String getProdName();
    com.google.protobuf.ByteString
        getProdNameBytes();

    String getHqTypeCode();
    com.google.protobuf.ByteString
        getHqTypeCodeBytes();

    long getUp();

    long getEqual();

    long getDown();
  }
}
