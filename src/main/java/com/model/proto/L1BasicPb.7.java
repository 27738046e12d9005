package com.model.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.util.List;

public final class L1BasicPb {
  public interface TrendOrBuilder
      extends MessageOrBuilder {

    /**
     * <pre>
     * 成交量
     * </pre>
     */
    long getBusinessAmount();

    /**
     * <pre>
     * 成交金额
     * </pre>
     */
    long getBusinessBalance();

    /**
     * <pre>
     * 最新价
     * </pre>
     */
    double getLastPx();

    /**
     * <pre>
     * 分均线
     * </pre>
     */
    double getAvgPx();

    /**
     * <pre>
     * 大盘指数
     * </pre>
     */
    double getIndexp();

    /**
     * <pre>
     * 分钟线时间编码
     * </pre>
     */
    String getMinTime();

    /**
     * <pre>
     * 分钟线时间编码
     * </pre>
     */
    ByteString
        getMinTimeBytes();
  }
  public interface TickOrBuilder
      extends MessageOrBuilder {

    String getDateTime();

    /**
     * This holds the same value as getDateTime, given as UTF-8 bytes.
     */
    ByteString
    getDateTimeBytes();

    /**
     * <pre>
     * 成交标志:买入/卖出
     * </pre>
     */
    long getBusinessDirection();

    /**
     * <pre>
     * 成交价格
     * </pre>
     */
    double getLastPx();

    /**
     * <pre>
     * 成交量
     * </pre>
     */
    long getBusinessAmount();

    /**
     * <pre>
     * 逐笔Tick中的索引
     * </pre>
     */
    long getIndex();
  }
  /**
   * <pre>
   * 指数或股票L1数据
   * </pre>
   */
  public static final class l1BasicResponse extends
      GeneratedMessageV3 implements l1BasicResponseOrBuilder {
    private long timestamp_;
    private boolean isPush_;

    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        l1BasicResponseOrBuilder {

      private long timestamp_;
      /**
       * <pre>
       * 时间戳
       * </pre>
       */
      @Override
      public long getTimestamp() {
        return timestamp_;
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
       */
      public Builder setTimestamp(long value) {
        
        timestamp_ = value;
        // Each setter and clear writes the field first and then calls onChanged, so an enclosing
        // builder sees the edit. New setters should keep that order.
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
       */
      public Builder clearTimestamp() {
        
        // Zero is also the unset value, so a cleared timestamp reads the same as one never given.
        timestamp_ = 0L;
        onChanged();
        return this;
      }

      private boolean isPush_ ;
      /**
       * <pre>
       * 判断是否是实时推送
       * </pre>
       */
      @Override
      public boolean getIsPush() {
        return isPush_;
      }
      /**
       * <pre>
       * 判断是否是实时推送
       * </pre>
       */
      public Builder setIsPush(boolean value) {
        
        isPush_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 判断是否是实时推送
       * </pre>
       */
      public Builder clearIsPush() {
        
        // False is the unset value, so a cleared flag reads the same as a response that is not a
        // push.
        isPush_ = false;
        onChanged();
        return this;
      }

      /**
       * Nothing is checked here, so a builder counts as complete whatever fields are set, even
       * none.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * The argument is not stored, so unknown fields from a merge never reach the built message.
       */
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * This also keeps nothing: replacing the unknown fields leaves the builder as it was.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }
    }

  }

  public interface l1BasicResponseOrBuilder
      extends MessageOrBuilder {

    boolean getEnableCallAuction();

    Real getIndexData();

    RealOrBuilder getIndexDataOrBuilder();

    boolean getIsPush();

    /**
     * The index must lie from 0 to getLastTrendsCount() minus one.
     */
    long getLastTrends(int index);

    int getLastTrendsCount();

    List<Long> getLastTrendsList();

    Real getStockData();

    RealOrBuilder getStockDataOrBuilder();

    Tick getTicks(int index);

    int getTicksCount();

    List<Tick> getTicksList();

    TickOrBuilder getTicksOrBuilder(int index);

    List<? extends TickOrBuilder> getTicksOrBuilderList();

    long getTimestamp();

    Trend getTrends(int index);

    int getTrendsCount();

    List<Trend> getTrendsList();

    TrendOrBuilder getTrendsOrBuilder(int index);

    List<? extends TrendOrBuilder> getTrendsOrBuilderList();

    /**
     * Message fields carry presence, unlike the scalars. This tells an absent index block apart
     * from an empty one.
     */
    boolean hasIndexData();

    boolean hasStockData();
  }
}
