package com.model.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the message types and their read interfaces.
 */
public final class L1BasicPb {

    /**
     * Read accessors shared by the message and its builder, so callers can read either one without
     * building.
     */
    public interface l1BasicResponseOrBuilder extends
            MessageOrBuilder {

        /**
         * <pre>
         *股票详情
         * </pre>
         */
        boolean hasStockData();

        /**
         * <pre>
         *股票详情
         * </pre>
         */
        Real getStockData();

        /**
         * <pre>
         *股票详情
         * </pre>
         */
        RealOrBuilder getStockDataOrBuilder();

        /**
         * <pre>
         *指数详情
         * </pre>
         */
        boolean hasIndexData();

        /**
         * <pre>
         *指数详情
         * </pre>
         */
        Real getIndexData();

        /**
         * <pre>
         *指数详情
         * </pre>
         */
        RealOrBuilder getIndexDataOrBuilder();

        /**
         * <pre>
         *股票Tick线
         * </pre>
         */
        java.util.List<Tick>
        getTicksList();

        /**
         * <pre>
         *股票Tick线
         * </pre>
         */
        Tick getTicks(int index);

        /**
         * <pre>
         *股票Tick线
         * </pre>
         */
        int getTicksCount();

        /**
         * <pre>
         *股票Tick线
         * </pre>
         */
        java.util.List<? extends TickOrBuilder>
        getTicksOrBuilderList();

        /**
         * <pre>
         *股票Tick线
         * </pre>
         */
        TickOrBuilder getTicksOrBuilder(
                int index);

        /**
         * <pre>
         *当日分时线
         * </pre>
         */
        java.util.List<Trend>
        getTrendsList();

        /**
         * <pre>
         *当日分时线
         * </pre>
         */
        Trend getTrends(int index);

        /**
         * <pre>
         *当日分时线
         * </pre>
         */
        int getTrendsCount();

        /**
         * <pre>
         *当日分时线
         * </pre>
         */
        java.util.List<? extends TrendOrBuilder>
        getTrendsOrBuilderList();

        /**
         * <pre>
         *当日分时线
         * </pre>
         */
        TrendOrBuilder getTrendsOrBuilder(
                int index);

        java.util.List<Long> getLastTrendsList();

        int getLastTrendsCount();

        long getLastTrends(int index);

        /**
         * <pre>
         *集合竞价
         * </pre>
         */
        boolean getEnableCallAuction();

        /**
         * <pre>
         *返回时间戳
         * </pre>
         */
        long getTimestamp();

        /**
         * <pre>
         *是否是推送的数据
         * </pre>
         */
        boolean getIsPush();
    }

    public interface TrendOrBuilder extends
            MessageOrBuilder {

        /**
         * <pre>
         *时间
         * </pre>
         */
        String getMinTime();

        /**
         * <pre>
         *时间
         * </pre>
         */
        ByteString
        getMinTimeBytes();

        /**
         * <pre>
         *最新价
         * </pre>
         */
        double getLastPx();

        /**
         * <pre>
         *均价
         * </pre>
         */
        double getAvgPx();

        /**
         * <pre>
         *成交量
         * </pre>
         */
        long getBusinessAmount();

        /**
         * <pre>
         *成交额
         * </pre>
         */
        long getBusinessBalance();

        double getIndexp();
    }

    public interface TickOrBuilder extends
            MessageOrBuilder {

        /**
         * <pre>
         *时间
         * </pre>
         */
        String getDateTime();

        /**
         * <pre>
         *时间
         * </pre>
         */
        ByteString
        getDateTimeBytes();

        /**
         * <pre>
         *序列号
         * </pre>
         */
        long getIndex();

        /**
         * <pre>
         *最新价
         * </pre>
         */
        double getLastPx();

        /**
         * <pre>
         *成交量
         * </pre>
         */
        long getBusinessAmount();

        /**
         * <pre>
         *业务方向
         * </pre>
         */
        long getBusinessDirection();
    }

    /**
     * Immutable message whose fields are read through l1BasicResponseOrBuilder.
     */
    public static final class l1BasicResponse extends
            GeneratedMessageV3 implements
            l1BasicResponseOrBuilder {

        /**
         * Used by the stream merge. Each call decodes a new message from the input.
         */
        private static final Parser<l1BasicResponse> PARSER = new AbstractParser<l1BasicResponse>() {
            @Override
            public l1BasicResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new l1BasicResponse(input, extensionRegistry);
            }
        };

        private int bitField0_;
        private List<Tick> ticks_;
        private List<Trend> trends_;
        private List<Long> lastTrends_;
        private boolean enableCallAuction_;
        private Real indexData_;
        private Real stockData_;

        /**
         * Mutable builder. Each message field is held either directly or by its field builder,
         * never both at once.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                l1BasicResponseOrBuilder {
            /**
             * Ownership bits: 0x04 for ticks_, 0x08 for trends_ and 0x10 for lastTrends_. A set
             * bit means the list is a private ArrayList this builder may change in place.
             */
            private int bitField0_;

            /**
             * null means unset. Once a field builder is created it takes over and this stays null.
             */
            private Real stockData_ = null;
            private SingleFieldBuilderV3<
                    Real, Real.Builder, RealOrBuilder> stockDataBuilder_;

            /**
             * null means unset. Once a field builder is created it takes over and this stays null.
             */
            private Real indexData_ = null;
            private SingleFieldBuilderV3<
                    Real, Real.Builder, RealOrBuilder> indexDataBuilder_;

            /**
             * Starts as the shared immutable empty list. ensureTicksIsMutable replaces it before
             * any element is added.
             */
            private List<Tick> ticks_ =
                    Collections.emptyList();

            private RepeatedFieldBuilderV3<
                    Tick, Tick.Builder, TickOrBuilder> ticksBuilder_;


            /**
             * Starts as the shared immutable empty list. ensureTrendsIsMutable replaces it before
             * any element is added.
             */
            private List<Trend> trends_ =
                    Collections.emptyList();

            private RepeatedFieldBuilderV3<
                    Trend, Trend.Builder, TrendOrBuilder> trendsBuilder_;


            /**
             * Starts as the shared immutable empty list. ensureLastTrendsIsMutable replaces it
             * before any value is added.
             */
            private List<Long> lastTrends_ = Collections.emptyList();

            private boolean enableCallAuction_;


            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A message of this exact type takes the field-by-field merge below. Any other
                // Message goes through the generic merge of the superclass.
                if (other instanceof l1BasicResponse) {
                    return mergeFrom((l1BasicResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(l1BasicResponse other) {
                // Merging the default instance adds nothing, so this returns without touching
                // state or calling onChanged.
                if (other == l1BasicResponse.getDefaultInstance()) return this;
                if (other.hasStockData()) {
                    mergeStockData(other.getStockData());
                }
                if (other.hasIndexData()) {
                    mergeIndexData(other.getIndexData());
                }
                if (ticksBuilder_ == null) {
                    if (!other.ticks_.isEmpty()) {
                        if (ticks_.isEmpty()) {
                            // The other message's list is adopted without copying. Bit 0x04 is
                            // cleared so that any later add, set or remove goes through
                            // ensureTicksIsMutable and copies first, leaving the other message's
                            // list untouched.
                            ticks_ = other.ticks_;
                            // Only the ticks ownership bit is cleared. For example, 0x1C & ~0x04 =
                            // 0x18, which keeps the trends bit 0x08 and the lastTrends bit 0x10.
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureTicksIsMutable();
                            ticks_.addAll(other.ticks_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.ticks_.isEmpty()) {
                        if (ticksBuilder_.isEmpty()) {
                            // An empty field builder is discarded so the other list can be shared
                            // as in list mode. It is rebuilt at once only when
                            // alwaysUseFieldBuilders is set; otherwise ticks_ stays the storage
                            // until a builder is requested.
                            ticksBuilder_.dispose();
                            ticksBuilder_ = null;
                            ticks_ = other.ticks_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            ticksBuilder_ =
                                    l1BasicResponse.alwaysUseFieldBuilders ?
                                            getTicksFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends the other message's ticks after
                            // its own, so existing elements keep their order and come first.
                            ticksBuilder_.addAllMessages(other.ticks_);
                        }
                    }
                }
                if (trendsBuilder_ == null) {
                    if (!other.trends_.isEmpty()) {
                        if (trends_.isEmpty()) {
                            // The same sharing rule applies as for ticks, with 0x08 as the trends
                            // ownership bit.
                            trends_ = other.trends_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureTrendsIsMutable();
                            trends_.addAll(other.trends_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.trends_.isEmpty()) {
                        if (trendsBuilder_.isEmpty()) {
                            // The same rule applies as for an empty ticks field builder.
                            trendsBuilder_.dispose();
                            trendsBuilder_ = null;
                            trends_ = other.trends_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            trendsBuilder_ =
                                    l1BasicResponse.alwaysUseFieldBuilders ?
                                            getTrendsFieldBuilder() : null;
                        } else {
                            trendsBuilder_.addAllMessages(other.trends_);
                        }
                    }
                }
                if (!other.lastTrends_.isEmpty()) {
                    if (lastTrends_.isEmpty()) {
                        // lastTrends has no field builder, so only the share-or-append branch
                        // exists. Its ownership bit is 0x10.
                        lastTrends_ = other.lastTrends_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureLastTrendsIsMutable();
                        lastTrends_.addAll(other.lastTrends_);
                    }
                    onChanged();
                }
                // Scalars are copied only when the other value differs from its default. Merging
                // can therefore switch this flag on but never reset it to false.
                if (other.getEnableCallAuction() != false) {
                    setEnableCallAuction(other.getEnableCallAuction());
                }
                // A timestamp of 0 in the other message counts as unset and keeps this builder's
                // value.
                if (other.getTimestamp() != 0L) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.getIsPush() != false) {
                    setIsPush(other.getIsPush());
                }
                // onChanged runs even when none of the fields above were copied.
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                l1BasicResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message holds the fields decoded before the error. It is kept
                    // here so the finally block can still merge it before the exception
                    // propagates.
                    parsedMessage = (l1BasicResponse) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the stream itself failed, and the
                    // protocol exception otherwise, so callers can tell I/O errors from malformed
                    // data.
                    throw e.unwrapIOException();
                } finally {
                    // The finally block merges whatever was decoded before a failure. After an
                    // IOException this builder already holds the fields read up to the bad input,
                    // so callers that need all-or-nothing should merge into a fresh builder.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <pre>
             *股票详情
             * </pre>
             */
            @Override
            public boolean hasStockData() {
                // A field builder counts as present even when it was only created by
                // getStockDataBuilder and never filled, so this returns true after that call.
                return stockDataBuilder_ != null || stockData_ != null;
            }

            /**
             * <pre>
             *股票详情
             * </pre>
             */
            @Override
            public Real getStockData() {
                if (stockDataBuilder_ == null) {
                    return stockData_ == null ? Real.getDefaultInstance() : stockData_;
                } else {
                    return stockDataBuilder_.EJ();
                }
            }

            /**
             * <pre>
             *股票详情
             * </pre>
             */
            public Builder setStockData(Real value) {
                if (stockDataBuilder_ == null) {
                    // stockData_ being null is what marks the field as unset, so null is rejected
                    // before storing.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    stockData_ = value;
                    onChanged();
                } else {
                    stockDataBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <pre>
             *股票详情
             * </pre>
             */
            public Builder setStockData(
                    Real.Builder builderForValue) {
                if (stockDataBuilder_ == null) {
                    // The builder is built immediately, so later changes to builderForValue are
                    // not seen by this field.
                    stockData_ = builderForValue.build();
                    onChanged();
                } else {
                    stockDataBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <pre>
             *股票详情
             * </pre>
             */
            public Builder mergeStockData(Real value) {
                if (stockDataBuilder_ == null) {
                    if (stockData_ != null) {
                        // When a value is already set, the two are merged field by field.
                        // buildPartial skips the initialization check.
                        stockData_ =
                                Real.newBuilder(stockData_).mergeFrom(value).buildPartial();
                    } else {
                        // With no current value, the argument is stored by reference as given.
                        stockData_ = value;
                    }
                    onChanged();
                } else {
                    stockDataBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <pre>
             *股票详情
             * </pre>
             */
            public Builder clearStockData() {
                // Clearing returns the field to unset: hasStockData becomes false and getStockData
                // returns the default instance.
                if (stockDataBuilder_ == null) {
                    stockData_ = null;
                    onChanged();
                } else {
                    // In builder mode the field builder is dropped too, so a later
                    // getStockDataBuilder starts from the default instance.
                    stockData_ = null;
                    stockDataBuilder_ = null;
                }

                return this;
            }

            /**
             * <pre>
             *股票详情
             * </pre>
             */
            public Real.Builder getStockDataBuilder() {

                // Requesting the nested builder switches the field to builder mode and marks it
                // present. Edits made through the returned builder are seen by this builder.
                onChanged();
                return getStockDataFieldBuilder().getBuilder();
            }

            /**
             * <pre>
             *股票详情
             * </pre>
             */
            @Override
            public RealOrBuilder getStockDataOrBuilder() {
                if (stockDataBuilder_ != null) {
                    return stockDataBuilder_.getMessageOrBuilder();
                } else {
                    return stockData_ == null ?
                            Real.getDefaultInstance() : stockData_;
                }
            }

            /**
             * <pre>
             *股票详情
             * </pre>
             */
            private SingleFieldBuilderV3<
                    Real, Real.Builder, RealOrBuilder>
            getStockDataFieldBuilder() {
                if (stockDataBuilder_ == null) {
                    // Seeds the field builder with the current value, or with the default instance
                    // when unset.
                    stockDataBuilder_ = new SingleFieldBuilderV3<
                            Real, Real.Builder, RealOrBuilder>(
                            getStockData(),
                            getParentForChildren(),
                            isClean());
                    // stockData_ is nulled so that only the field builder holds the value. Every
                    // reader checks stockDataBuilder_ first.
                    stockData_ = null;
                }
                return stockDataBuilder_;
            }

            /**
             * <pre>
             *指数详情
             * </pre>
             */
            @Override
            public boolean hasIndexData() {
                // A field builder counts as present even when it was only created by
                // getIndexDataBuilder and never filled.
                return indexDataBuilder_ != null || indexData_ != null;
            }

            /**
             * <pre>
             *指数详情
             * </pre>
             */
            @Override
            public Real getIndexData() {
                if (indexDataBuilder_ == null) {
                    return indexData_ == null ? Real.getDefaultInstance() : indexData_;
                } else {
                    return indexDataBuilder_.EJ();
                }
            }

            /**
             * <pre>
             *指数详情
             * </pre>
             */
            public Builder setIndexData(Real value) {
                if (indexDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    indexData_ = value;
                    onChanged();
                } else {
                    indexDataBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <pre>
             *指数详情
             * </pre>
             */
            public Builder setIndexData(
                    Real.Builder builderForValue) {
                if (indexDataBuilder_ == null) {
                    indexData_ = builderForValue.build();
                    onChanged();
                } else {
                    indexDataBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <pre>
             *指数详情
             * </pre>
             */
            public Builder mergeIndexData(Real value) {
                if (indexDataBuilder_ == null) {
                    if (indexData_ != null) {
                        // When a value is already set, the two are merged field by field rather
                        // than replaced.
                        indexData_ =
                                Real.newBuilder(indexData_).mergeFrom(value).buildPartial();
                    } else {
                        indexData_ = value;
                    }
                    onChanged();
                } else {
                    indexDataBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <pre>
             *指数详情
             * </pre>
             */
            public Builder clearIndexData() {
                // Clearing returns the field to unset: hasIndexData becomes false and getIndexData
                // returns the default instance.
                if (indexDataBuilder_ == null) {
                    indexData_ = null;
                    onChanged();
                } else {
                    indexData_ = null;
                    indexDataBuilder_ = null;
                }

                return this;
            }

            /**
             * <pre>
             *指数详情
             * </pre>
             */
            public Real.Builder getIndexDataBuilder() {

                // Requesting the nested builder switches the field to builder mode and marks it
                // present.
                onChanged();
                return getIndexDataFieldBuilder().getBuilder();
            }

            /**
             * <pre>
             *指数详情
             * </pre>
             */
            @Override
            public RealOrBuilder getIndexDataOrBuilder() {
                if (indexDataBuilder_ != null) {
                    return indexDataBuilder_.getMessageOrBuilder();
                } else {
                    return indexData_ == null ?
                            Real.getDefaultInstance() : indexData_;
                }
            }

            /**
             * <pre>
             *指数详情
             * </pre>
             */
            private SingleFieldBuilderV3<
                    Real, Real.Builder, RealOrBuilder>
            getIndexDataFieldBuilder() {
                if (indexDataBuilder_ == null) {
                    indexDataBuilder_ = new SingleFieldBuilderV3<
                            Real, Real.Builder, RealOrBuilder>(
                            getIndexData(),
                            getParentForChildren(),
                            isClean());
                    // indexData_ is nulled so that only the field builder holds the value. Every
                    // reader checks indexDataBuilder_ first.
                    indexData_ = null;
                }
                return indexDataBuilder_;
            }

            private void ensureTicksIsMutable() {
                // When bit 0x04 is clear, ticks_ may be the shared empty list or another message's
                // list, so it is copied before the first write.
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    ticks_ = new ArrayList<Tick>(ticks_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            @Override
            public List<Tick> getTicksList() {
                if (ticksBuilder_ == null) {
                    // Returns a read-only view of ticks_. The view reflects later in-place changes
                    // until ticks_ is replaced by a copy or a clear.
                    return Collections.unmodifiableList(ticks_);
                } else {
                    return ticksBuilder_.getMessageList();
                }
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            @Override
            public int getTicksCount() {
                if (ticksBuilder_ == null) {
                    return ticks_.size();
                } else {
                    return ticksBuilder_.getCount();
                }
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            @Override
            public Tick getTicks(int index) {
                if (ticksBuilder_ == null) {
                    // An index outside 0 to count minus one throws IndexOutOfBoundsException.
                    return ticks_.get(index);
                } else {
                    return ticksBuilder_.getMessage(index);
                }
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Builder setTicks(
                    int index, Tick value) {
                if (ticksBuilder_ == null) {
                    // Null elements are rejected, since a repeated message field cannot hold them.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // The list is copied first, so a list shared through merge, or the empty
                    // default, is never changed.
                    ensureTicksIsMutable();
                    ticks_.set(index, value);
                    onChanged();
                } else {
                    ticksBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Builder setTicks(
                    int index, Tick.Builder builderForValue) {
                if (ticksBuilder_ == null) {
                    ensureTicksIsMutable();
                    ticks_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    ticksBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Builder addTicks(Tick value) {
                if (ticksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTicksIsMutable();
                    ticks_.add(value);
                    onChanged();
                } else {
                    ticksBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Builder addTicks(
                    int index, Tick value) {
                if (ticksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTicksIsMutable();
                    ticks_.add(index, value);
                    onChanged();
                } else {
                    ticksBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Builder addTicks(
                    Tick.Builder builderForValue) {
                if (ticksBuilder_ == null) {
                    ensureTicksIsMutable();
                    ticks_.add(builderForValue.build());
                    onChanged();
                } else {
                    ticksBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Builder addTicks(
                    int index, Tick.Builder builderForValue) {
                if (ticksBuilder_ == null) {
                    ensureTicksIsMutable();
                    ticks_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    ticksBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Builder addAllTicks(
                    Iterable<? extends Tick> values) {
                if (ticksBuilder_ == null) {
                    ensureTicksIsMutable();

                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, ticks_);
                    onChanged();
                } else {
                    ticksBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Builder clearTicks() {
                if (ticksBuilder_ == null) {
                    // Resets to the shared empty list and drops ownership, so the next write
                    // creates a fresh ArrayList.
                    ticks_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    // In builder mode the field builder is kept and only emptied, so the field
                    // stays in builder mode.
                    ticksBuilder_.clear();
                }
                return this;
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Builder removeTicks(int index) {
                if (ticksBuilder_ == null) {
                    ensureTicksIsMutable();
                    ticks_.remove(index);
                    onChanged();
                } else {
                    ticksBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Tick.Builder getTicksBuilder(
                    int index) {
                // This switches the whole tick list to builder mode. An index outside the current
                // range fails.
                return (Tick.Builder) getTicksFieldBuilder().getBuilder(index);
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            @Override
            public TickOrBuilder getTicksOrBuilder(
                    int index) {
                if (ticksBuilder_ == null) {
                    return ticks_.get(index);
                } else {
                    return ticksBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            @Override
            public List<? extends TickOrBuilder>
            getTicksOrBuilderList() {
                if (ticksBuilder_ != null) {
                    return ticksBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(ticks_);
                }
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Tick.Builder addTicksBuilder() {
                // Appends a builder seeded with the default Tick and switches the list to builder
                // mode.
                return (Tick.Builder) getTicksFieldBuilder().addBuilder(
                        Tick.getDefaultInstance());
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Tick.Builder addTicksBuilder(
                    int index) {
                return (Tick.Builder) getTicksFieldBuilder().addBuilder(
                        index, Tick.getDefaultInstance());
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public List<Tick.Builder>
            getTicksBuilderList() {
                return getTicksFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    Tick, Tick.Builder, TickOrBuilder>
            getTicksFieldBuilder() {
                if (ticksBuilder_ == null) {
                    // The ownership bit tells the field builder whether it may modify ticks_ in
                    // place or must copy it first.
                    ticksBuilder_ = new RepeatedFieldBuilderV3<
                            Tick, Tick.Builder, TickOrBuilder>(
                            ticks_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    // From here on the field builder holds the elements and ticks_ stays null.
                    // Every accessor therefore checks ticksBuilder_ before touching ticks_.
                    ticks_ = null;
                }
                return ticksBuilder_;
            }


            private void ensureTrendsIsMutable() {
                // The same copy-on-write rule applies to trends_, tracked by bit 0x08.
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    trends_ = new ArrayList<Trend>(trends_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            @Override
            public List<Trend> getTrendsList() {
                if (trendsBuilder_ == null) {
                    return Collections.unmodifiableList(trends_);
                } else {
                    return trendsBuilder_.getMessageList();
                }
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            @Override
            public int getTrendsCount() {
                if (trendsBuilder_ == null) {
                    return trends_.size();
                } else {
                    return trendsBuilder_.getCount();
                }
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            @Override
            public Trend getTrends(int index) {
                if (trendsBuilder_ == null) {
                    return trends_.get(index);
                } else {
                    return trendsBuilder_.getMessage(index);
                }
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Builder setTrends(
                    int index, Trend value) {
                if (trendsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTrendsIsMutable();
                    trends_.set(index, value);
                    onChanged();
                } else {
                    trendsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Builder setTrends(
                    int index, Trend.Builder builderForValue) {
                if (trendsBuilder_ == null) {
                    ensureTrendsIsMutable();
                    trends_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    trendsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Builder addTrends(Trend value) {
                if (trendsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTrendsIsMutable();
                    trends_.add(value);
                    onChanged();
                } else {
                    trendsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Builder addTrends(
                    int index, Trend value) {
                if (trendsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTrendsIsMutable();
                    trends_.add(index, value);
                    onChanged();
                } else {
                    trendsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Builder addTrends(
                    Trend.Builder builderForValue) {
                if (trendsBuilder_ == null) {
                    ensureTrendsIsMutable();
                    trends_.add(builderForValue.build());
                    onChanged();
                } else {
                    trendsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Builder addTrends(
                    int index, Trend.Builder builderForValue) {
                if (trendsBuilder_ == null) {
                    ensureTrendsIsMutable();
                    trends_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    trendsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Builder addAllTrends(
                    Iterable<? extends Trend> values) {
                if (trendsBuilder_ == null) {
                    ensureTrendsIsMutable();

                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, trends_);
                    onChanged();
                } else {
                    trendsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Builder clearTrends() {
                if (trendsBuilder_ == null) {
                    // Resets to the shared empty list and drops ownership, so the next write
                    // creates a fresh ArrayList.
                    trends_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    trendsBuilder_.clear();
                }
                return this;
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Builder removeTrends(int index) {
                if (trendsBuilder_ == null) {
                    ensureTrendsIsMutable();
                    trends_.remove(index);
                    onChanged();
                } else {
                    trendsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Trend.Builder getTrendsBuilder(
                    int index) {
                // This switches the whole trend list to builder mode.
                return (Trend.Builder) getTrendsFieldBuilder().getBuilder(index);
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            @Override
            public TrendOrBuilder getTrendsOrBuilder(
                    int index) {
                if (trendsBuilder_ == null) {
                    return trends_.get(index);
                } else {
                    return trendsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            @Override
            public List<? extends TrendOrBuilder>
            getTrendsOrBuilderList() {
                if (trendsBuilder_ != null) {
                    return trendsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(trends_);
                }
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Trend.Builder addTrendsBuilder() {
                return (Trend.Builder) getTrendsFieldBuilder().addBuilder(
                        Trend.getDefaultInstance());
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Trend.Builder addTrendsBuilder(
                    int index) {
                return (Trend.Builder) getTrendsFieldBuilder().addBuilder(
                        index, Trend.getDefaultInstance());
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public List<Trend.Builder>
            getTrendsBuilderList() {
                return getTrendsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    Trend, Trend.Builder, TrendOrBuilder>
            getTrendsFieldBuilder() {
                if (trendsBuilder_ == null) {
                    // The ownership bit 0x08 tells the field builder whether trends_ may be
                    // modified in place.
                    trendsBuilder_ = new RepeatedFieldBuilderV3<
                            Trend, Trend.Builder, TrendOrBuilder>(
                            trends_,
                            ((bitField0_ & 0x00000008) == 0x00000008),
                            getParentForChildren(),
                            isClean());
                    // trends_ stays null while the field builder exists, so every trends accessor
                    // checks trendsBuilder_ first.
                    trends_ = null;
                }
                return trendsBuilder_;
            }

            private void ensureLastTrendsIsMutable() {
                // The same copy-on-write rule applies to lastTrends_, tracked by bit 0x10.
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    lastTrends_ = new ArrayList<Long>(lastTrends_);
                    bitField0_ |= 0x00000010;
                }
            }

            @Override
            public List<Long>
            getLastTrendsList() {
                // The list holds boxed Longs. The returned view is read-only.
                return Collections.unmodifiableList(lastTrends_);
            }

            @Override
            public int getLastTrendsCount() {
                return lastTrends_.size();
            }

            @Override
            public long getLastTrends(int index) {
                // The stored Long is unboxed here. An index outside the current range throws
                // IndexOutOfBoundsException.
                return lastTrends_.get(index);
            }

            public Builder setLastTrends(
                    int index, long value) {
                ensureLastTrendsIsMutable();
                // The list is copied before the first write, so a list shared through merge, or
                // the empty default, is never changed.
                lastTrends_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addLastTrends(long value) {
                ensureLastTrendsIsMutable();
                lastTrends_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllLastTrends(
                    Iterable<? extends Long> values) {
                ensureLastTrendsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, lastTrends_);
                onChanged();
                return this;
            }

            public Builder clearLastTrends() {
                // Resets to the shared empty list and drops ownership bit 0x10.
                lastTrends_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *集合竞价
             * </pre>
             */
            @Override
            public boolean getEnableCallAuction() {
                return enableCallAuction_;
            }

            /**
             * <pre>
             *集合竞价
             * </pre>
             */
            public Builder setEnableCallAuction(boolean value) {

                enableCallAuction_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *集合竞价
             * </pre>
             */
            public Builder clearEnableCallAuction() {

                // false is this field's default, so once cleared, merging this builder's result
                // elsewhere leaves the target's flag unchanged.
                enableCallAuction_ = false;
                onChanged();
                return this;
            }

        }

    }


}
