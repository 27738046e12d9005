package com.model.proto.boardUSMain;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class USBoardMain {
  /**
   * Read-only view shared by a Stat message and its builder. Each string comes with a Bytes form
   * holding the same text as UTF-8.
   */
  public interface StatOrBuilder extends
      MessageOrBuilder {

    String getProdCode();
    ByteString
        getProdCodeBytes();

    String getProdName();
    ByteString
        getProdNameBytes();

    String getHqTypeCode();
    ByteString
        getHqTypeCodeBytes();

    double getLastPx();

    double getPxChange();

    double getPxChangeRate();

    long getUp();

    long getEqual();

    long getDown();
  }
  /**
   * Same pattern for one dashboard row. specialMarker, marketValue and businessBalance are plain
   * longs with no range checks here.
   */
  public interface DashBoardRealOrBuilder extends
      MessageOrBuilder {

    String getProdCode();
    ByteString
        getProdCodeBytes();

    String getProdName();
    ByteString
        getProdNameBytes();

    String getHqTypeCode();
    ByteString
        getHqTypeCodeBytes();

    double getLastPx();

    double getPxChange();

    double getPxChangeRate();

    double getAmplitude();

    double getTurnoverRatio();

    long getMarketValue();

    String getFinanceMic();
    ByteString
        getFinanceMicBytes();

    long getSpecialMarker();

    long getBusinessBalance();

    double getMin5Chgpct();
  }
  public static final class DashBoardResponse extends
      GeneratedMessageV3 implements
      DashBoardResponseOrBuilder {
    /**
     * Bit values skip 0x02 to 0x40. In the builder only 0x01, 0x80, 0x100 and 0x200 are used, one
     * per repeated field, and the scalar fields keep no presence bit.
     */
    private int bitField0_;
    private List<Stat> stockStat_;
    private double downPercent_;
    private double equalPercent_;
    private double upPercent_;
    private long down_;
    private long equal_;
    private long up_;
    private List<DashBoardReal> increaseStocks_;
    private List<DashBoardReal> businessBalanceStocks_;
    private List<DashBoardReal> marketValueStocks_;

    /**
     * Each repeated field is held either as a plain list or, once a nested builder has been asked
     * for, by a RepeatedFieldBuilderV3. Every list method branches on which of the two is live.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        DashBoardResponseOrBuilder {

      // Each bit marks a repeated field whose list is already a private mutable copy.
      private int bitField0_;

      /**
       * Starts as the shared empty list. While bit 0x01 is clear it must be copied before any
       * write.
       */
      private List<Stat> stockStat_ =
        Collections.emptyList();
      private RepeatedFieldBuilderV3<
          Stat, Stat.Builder, StatOrBuilder> stockStatBuilder_;


      /**
       * A null builderForValue fails with NullPointerException on build() in either branch. The
       * built message is a snapshot, so later edits to builderForValue do not reach this list.
       */
      public Builder addStockStat(Stat.Builder builderForValue) {
        if (stockStatBuilder_ == null) {
          ensureStockStatIsMutable();
          stockStat_.add(builderForValue.build());
          // Only the plain-list branch calls onChanged here. The field builder was created with
          // getParentForChildren() for reporting its changes.
          onChanged();
        } else {
          stockStatBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addStockStat(
          int index, Stat.Builder builderForValue) {
        if (stockStatBuilder_ == null) {
          ensureStockStatIsMutable();
          // In the plain-list branch the index may equal the current size, which appends. Any
          // larger index throws IndexOutOfBoundsException.
          stockStat_.add(index, builderForValue.build());
          onChanged();
        } else {
          stockStatBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllStockStat(
          Iterable<? extends Stat> values) {
        if (stockStatBuilder_ == null) {
          ensureStockStatIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, stockStat_);
          onChanged();
        } else {
          stockStatBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Once the field builder exists, clearing goes through it and the list field stays null.
       */
      public Builder clearStockStat() {
        if (stockStatBuilder_ == null) {
          stockStat_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          stockStatBuilder_.clear();
        }
        return this;
      }
      public Builder removeStockStat(int index) {
        if (stockStatBuilder_ == null) {
          ensureStockStatIsMutable();
          stockStat_.remove(index);
          onChanged();
        } else {
          stockStatBuilder_.remove(index);
        }
        return this;
      }
      public Stat.Builder getStockStatBuilder(
          int index) {
        // Asking for a nested builder switches the field to the field builder for good. An index
        // outside 0..count-1 throws.
        return getStockStatFieldBuilder().getBuilder(index);
      }
      @Override
      public StatOrBuilder getStockStatOrBuilder(
          int index) {
        if (stockStatBuilder_ == null) {
          // Without a field builder each element is an immutable Stat, which serves as its own
          // StatOrBuilder.
          return stockStat_.get(index);  } else {
          return stockStatBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public List<? extends StatOrBuilder>
           getStockStatOrBuilderList() {
        if (stockStatBuilder_ != null) {
          return stockStatBuilder_.getMessageOrBuilderList();
        } else {
          // Returns a read-only view of the current list, not a copy. Callers cannot add through
          // it.
          return Collections.unmodifiableList(stockStat_);
        }
      }
      public Stat.Builder addStockStatBuilder() {
        // Appends a default Stat and returns its builder. Edits made to that builder show up in
        // this list when it is read or built.
        return getStockStatFieldBuilder().addBuilder(
            Stat.getDefaultInstance());
      }
      public Stat.Builder addStockStatBuilder(
          int index) {
        return getStockStatFieldBuilder().addBuilder(
            index, Stat.getDefaultInstance());
      }
      public List<Stat.Builder>
           getStockStatBuilderList() {
        return getStockStatFieldBuilder().getBuilderList();
      }
      // Creates the field builder on first use; it takes over the list from then on.
      private RepeatedFieldBuilderV3<
          Stat, Stat.Builder, StatOrBuilder>
          getStockStatFieldBuilder() {
        if (stockStatBuilder_ == null) {
          // The second argument tells the field builder whether the list is already this builder's
          // own ArrayList (bit 0x01 set) or a shared list that it must copy before changing it.
          stockStatBuilder_ = new RepeatedFieldBuilderV3<
              Stat, Stat.Builder, StatOrBuilder>(
                  stockStat_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          // Nulling the list hands ownership to the field builder. Every accessor checks
          // stockStatBuilder_ first, so after this runs the plain list is never read again, even
          // after clearStockStat.
          stockStat_ = null;
        }
        return stockStatBuilder_;
      }

      private double downPercent_ ;
      @Override
      public double getDownPercent() {
        return downPercent_;
      }
      public Builder setDownPercent(double value) {
        
        // No presence bit is kept, so setting 0 reads the same as clearing.
        downPercent_ = value;
        onChanged();
        return this;
      }
      public Builder clearDownPercent() {
        
        // Resetting to 0D matches the value an untouched builder starts with.
        downPercent_ = 0D;
        onChanged();
        return this;
      }

      private double equalPercent_ ;
      @Override
      public double getEqualPercent() {
        return equalPercent_;
      }
      public Builder setEqualPercent(double value) {
        
        equalPercent_ = value;
        onChanged();
        return this;
      }
      public Builder clearEqualPercent() {
        
        equalPercent_ = 0D;
        onChanged();
        return this;
      }

      private double upPercent_ ;
      @Override
      public double getUpPercent() {
        return upPercent_;
      }
      public Builder setUpPercent(double value) {
        
        upPercent_ = value;
        onChanged();
        return this;
      }
      public Builder clearUpPercent() {
        
        upPercent_ = 0D;
        onChanged();
        return this;
      }

      /**
       * down_, equal_ and up_ are signed longs. Nothing here checks that they are non-negative or
       * that they agree with the percent fields.
       */
      private long down_ ;
      @Override
      public long getDown() {
        return down_;
      }
      public Builder setDown(long value) {
        
        down_ = value;
        onChanged();
        return this;
      }
      public Builder clearDown() {
        
        down_ = 0L;
        onChanged();
        return this;
      }

      private long equal_ ;
      @Override
      public long getEqual() {
        return equal_;
      }
      public Builder setEqual(long value) {
        
        equal_ = value;
        onChanged();
        return this;
      }
      public Builder clearEqual() {
        
        equal_ = 0L;
        onChanged();
        return this;
      }

      private long up_ ;
      @Override
      public long getUp() {
        return up_;
      }
      public Builder setUp(long value) {
        
        up_ = value;
        onChanged();
        return this;
      }
      public Builder clearUp() {
        
        up_ = 0L;
        onChanged();
        return this;
      }

      private List<DashBoardReal> increaseStocks_ =
        Collections.emptyList();
      /**
       * Copy on first write. The list may be the shared Collections.emptyList() or a list taken
       * from another message, and adding to either would throw or change data this builder does
       * not own. Later writes skip the copy while bit 0x80 stays set.
       */
      private void ensureIncreaseStocksIsMutable() {
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          increaseStocks_ = new ArrayList<DashBoardReal>(increaseStocks_);
          bitField0_ |= 0x00000080;
         }
      }

      private RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> increaseStocksBuilder_;

      @Override
      public List<DashBoardReal> getIncreaseStocksList() {
        if (increaseStocksBuilder_ == null) {
          return Collections.unmodifiableList(increaseStocks_);
        } else {
          return increaseStocksBuilder_.getMessageList();
        }
      }
      @Override
      public int getIncreaseStocksCount() {
        if (increaseStocksBuilder_ == null) {
          return increaseStocks_.size();
        } else {
          return increaseStocksBuilder_.getCount();
        }
      }
      @Override
      public DashBoardReal getIncreaseStocks(int index) {
        if (increaseStocksBuilder_ == null) {
          return increaseStocks_.get(index);
        } else {
          return increaseStocksBuilder_.getMessage(index);
        }
      }
      public Builder setIncreaseStocks(
          int index, DashBoardReal value) {
        if (increaseStocksBuilder_ == null) {
          // The check sits only in the plain-list branch. Without it a null would enter the
          // ArrayList and fail later, far from this call.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIncreaseStocksIsMutable();
          increaseStocks_.set(index, value);
          onChanged();
        } else {
          increaseStocksBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setIncreaseStocks(
          int index, DashBoardReal.Builder builderForValue) {
        if (increaseStocksBuilder_ == null) {
          ensureIncreaseStocksIsMutable();
          increaseStocks_.set(index, builderForValue.build());
          onChanged();
        } else {
          increaseStocksBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addIncreaseStocks(DashBoardReal value) {
        if (increaseStocksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIncreaseStocksIsMutable();
          increaseStocks_.add(value);
          onChanged();
        } else {
          increaseStocksBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addIncreaseStocks(
          int index, DashBoardReal value) {
        if (increaseStocksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIncreaseStocksIsMutable();
          increaseStocks_.add(index, value);
          onChanged();
        } else {
          increaseStocksBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addIncreaseStocks(
          DashBoardReal.Builder builderForValue) {
        if (increaseStocksBuilder_ == null) {
          ensureIncreaseStocksIsMutable();
          increaseStocks_.add(builderForValue.build());
          onChanged();
        } else {
          increaseStocksBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addIncreaseStocks(
          int index, DashBoardReal.Builder builderForValue) {
        if (increaseStocksBuilder_ == null) {
          ensureIncreaseStocksIsMutable();
          increaseStocks_.add(index, builderForValue.build());
          onChanged();
        } else {
          increaseStocksBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * The copy step makes sure values go into this builder's own list. An empty values adds
       * nothing but still calls onChanged.
       */
      public Builder addAllIncreaseStocks(
          Iterable<? extends DashBoardReal> values) {
        if (increaseStocksBuilder_ == null) {
          ensureIncreaseStocksIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, increaseStocks_);
          onChanged();
        } else {
          increaseStocksBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearIncreaseStocks() {
        if (increaseStocksBuilder_ == null) {
          increaseStocks_ = Collections.emptyList();
          // Bit 0x80 is dropped along with the list. The next write then copies into a fresh
          // ArrayList instead of adding to Collections.emptyList(), which would throw
          // UnsupportedOperationException.
          bitField0_ = (bitField0_ & ~0x00000080);
          onChanged();
        } else {
          increaseStocksBuilder_.clear();
        }
        return this;
      }
      /**
       * Removal shifts later elements down by one. For example, removing index 1 from three
       * entries leaves the old index 2 at index 1.
       */
      public Builder removeIncreaseStocks(int index) {
        if (increaseStocksBuilder_ == null) {
          ensureIncreaseStocksIsMutable();
          increaseStocks_.remove(index);
          onChanged();
        } else {
          increaseStocksBuilder_.remove(index);
        }
        return this;
      }
      public DashBoardReal.Builder getIncreaseStocksBuilder(
          int index) {
        return getIncreaseStocksFieldBuilder().getBuilder(index);
      }
      @Override
      public DashBoardRealOrBuilder getIncreaseStocksOrBuilder(
          int index) {
        if (increaseStocksBuilder_ == null) {
          return increaseStocks_.get(index);  } else {
          return increaseStocksBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public List<? extends DashBoardRealOrBuilder>
           getIncreaseStocksOrBuilderList() {
        if (increaseStocksBuilder_ != null) {
          return increaseStocksBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(increaseStocks_);
        }
      }
      public DashBoardReal.Builder addIncreaseStocksBuilder() {
        return getIncreaseStocksFieldBuilder().addBuilder(
            DashBoardReal.getDefaultInstance());
      }
      public DashBoardReal.Builder addIncreaseStocksBuilder(
          int index) {
        return getIncreaseStocksFieldBuilder().addBuilder(
            index, DashBoardReal.getDefaultInstance());
      }
      public List<DashBoardReal.Builder>
           getIncreaseStocksBuilderList() {
        return getIncreaseStocksFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder>
          getIncreaseStocksFieldBuilder() {
        // Same hand-over as for stockStat: bit 0x80 says whether the list is already owned, and
        // the list field is then nulled so only the field builder holds the data.
        if (increaseStocksBuilder_ == null) {
          increaseStocksBuilder_ = new RepeatedFieldBuilderV3<
              DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder>(
                  increaseStocks_,
                  ((bitField0_ & 0x00000080) == 0x00000080),
                  getParentForChildren(),
                  isClean());
          increaseStocks_ = null;
        }
        return increaseStocksBuilder_;
      }

      private List<DashBoardReal> businessBalanceStocks_ =
        Collections.emptyList();
      private void ensureBusinessBalanceStocksIsMutable() {
        // Same copy-on-first-write rule as the increaseStocks list, keyed on bit 0x100.
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          businessBalanceStocks_ = new ArrayList<DashBoardReal>(businessBalanceStocks_);
          bitField0_ |= 0x00000100;
         }
      }

      private RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> businessBalanceStocksBuilder_;

      @Override
      public List<DashBoardReal> getBusinessBalanceStocksList() {
        if (businessBalanceStocksBuilder_ == null) {
          return Collections.unmodifiableList(businessBalanceStocks_);
        } else {
          return businessBalanceStocksBuilder_.getMessageList();
        }
      }
      @Override
      public int getBusinessBalanceStocksCount() {
        if (businessBalanceStocksBuilder_ == null) {
          return businessBalanceStocks_.size();
        } else {
          return businessBalanceStocksBuilder_.getCount();
        }
      }
      @Override
      public DashBoardReal getBusinessBalanceStocks(int index) {
        if (businessBalanceStocksBuilder_ == null) {
          return businessBalanceStocks_.get(index);
        } else {
          return businessBalanceStocksBuilder_.getMessage(index);
        }
      }
      public Builder setBusinessBalanceStocks(
          int index, DashBoardReal value) {
        if (businessBalanceStocksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBusinessBalanceStocksIsMutable();
          businessBalanceStocks_.set(index, value);
          onChanged();
        } else {
          businessBalanceStocksBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setBusinessBalanceStocks(
          int index, DashBoardReal.Builder builderForValue) {
        if (businessBalanceStocksBuilder_ == null) {
          ensureBusinessBalanceStocksIsMutable();
          businessBalanceStocks_.set(index, builderForValue.build());
          onChanged();
        } else {
          businessBalanceStocksBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addBusinessBalanceStocks(DashBoardReal value) {
        if (businessBalanceStocksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBusinessBalanceStocksIsMutable();
          businessBalanceStocks_.add(value);
          onChanged();
        } else {
          businessBalanceStocksBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addBusinessBalanceStocks(
          int index, DashBoardReal value) {
        if (businessBalanceStocksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBusinessBalanceStocksIsMutable();
          businessBalanceStocks_.add(index, value);
          onChanged();
        } else {
          businessBalanceStocksBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addBusinessBalanceStocks(
          DashBoardReal.Builder builderForValue) {
        if (businessBalanceStocksBuilder_ == null) {
          ensureBusinessBalanceStocksIsMutable();
          businessBalanceStocks_.add(builderForValue.build());
          onChanged();
        } else {
          businessBalanceStocksBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addBusinessBalanceStocks(
          int index, DashBoardReal.Builder builderForValue) {
        if (businessBalanceStocksBuilder_ == null) {
          ensureBusinessBalanceStocksIsMutable();
          businessBalanceStocks_.add(index, builderForValue.build());
          onChanged();
        } else {
          businessBalanceStocksBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllBusinessBalanceStocks(
          Iterable<? extends DashBoardReal> values) {
        if (businessBalanceStocksBuilder_ == null) {
          ensureBusinessBalanceStocksIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, businessBalanceStocks_);
          onChanged();
        } else {
          businessBalanceStocksBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearBusinessBalanceStocks() {
        if (businessBalanceStocksBuilder_ == null) {
          businessBalanceStocks_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000100);
          onChanged();
        } else {
          businessBalanceStocksBuilder_.clear();
        }
        return this;
      }
      public Builder removeBusinessBalanceStocks(int index) {
        if (businessBalanceStocksBuilder_ == null) {
          ensureBusinessBalanceStocksIsMutable();
          businessBalanceStocks_.remove(index);
          onChanged();
        } else {
          businessBalanceStocksBuilder_.remove(index);
        }
        return this;
      }
      public DashBoardReal.Builder getBusinessBalanceStocksBuilder(
          int index) {
        return getBusinessBalanceStocksFieldBuilder().getBuilder(index);
      }
      @Override
      public DashBoardRealOrBuilder getBusinessBalanceStocksOrBuilder(
          int index) {
        if (businessBalanceStocksBuilder_ == null) {
          return businessBalanceStocks_.get(index);  } else {
          return businessBalanceStocksBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public List<? extends DashBoardRealOrBuilder>
           getBusinessBalanceStocksOrBuilderList() {
        if (businessBalanceStocksBuilder_ != null) {
          return businessBalanceStocksBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(businessBalanceStocks_);
        }
      }
      public DashBoardReal.Builder addBusinessBalanceStocksBuilder() {
        return getBusinessBalanceStocksFieldBuilder().addBuilder(
            DashBoardReal.getDefaultInstance());
      }
      public DashBoardReal.Builder addBusinessBalanceStocksBuilder(
          int index) {
        return getBusinessBalanceStocksFieldBuilder().addBuilder(
            index, DashBoardReal.getDefaultInstance());
      }
      public List<DashBoardReal.Builder>
           getBusinessBalanceStocksBuilderList() {
        return getBusinessBalanceStocksFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder>
          getBusinessBalanceStocksFieldBuilder() {
        // Same hand-over as for stockStat, keyed on bit 0x100.
        if (businessBalanceStocksBuilder_ == null) {
          businessBalanceStocksBuilder_ = new RepeatedFieldBuilderV3<
              DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder>(
                  businessBalanceStocks_,
                  ((bitField0_ & 0x00000100) == 0x00000100),
                  getParentForChildren(),
                  isClean());
          businessBalanceStocks_ = null;
        }
        return businessBalanceStocksBuilder_;
      }

      private List<DashBoardReal> marketValueStocks_ =
        Collections.emptyList();
      private void ensureMarketValueStocksIsMutable() {
        // Same copy-on-first-write rule, keyed on bit 0x200.
        if (!((bitField0_ & 0x00000200) == 0x00000200)) {
          marketValueStocks_ = new ArrayList<DashBoardReal>(marketValueStocks_);
          bitField0_ |= 0x00000200;
         }
      }

      private RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> marketValueStocksBuilder_;

      @Override
      public List<DashBoardReal> getMarketValueStocksList() {
        if (marketValueStocksBuilder_ == null) {
          return Collections.unmodifiableList(marketValueStocks_);
        } else {
          return marketValueStocksBuilder_.getMessageList();
        }
      }
      @Override
      public int getMarketValueStocksCount() {
        if (marketValueStocksBuilder_ == null) {
          return marketValueStocks_.size();
        } else {
          return marketValueStocksBuilder_.getCount();
        }
      }
      @Override
      public DashBoardReal getMarketValueStocks(int index) {
        if (marketValueStocksBuilder_ == null) {
          return marketValueStocks_.get(index);
        } else {
          return marketValueStocksBuilder_.getMessage(index);
        }
      }
      public Builder setMarketValueStocks(
          int index, DashBoardReal value) {
        if (marketValueStocksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMarketValueStocksIsMutable();
          marketValueStocks_.set(index, value);
          onChanged();
        } else {
          marketValueStocksBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setMarketValueStocks(
          int index, DashBoardReal.Builder builderForValue) {
        if (marketValueStocksBuilder_ == null) {
          ensureMarketValueStocksIsMutable();
          marketValueStocks_.set(index, builderForValue.build());
          onChanged();
        } else {
          marketValueStocksBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
    }

  }
}
