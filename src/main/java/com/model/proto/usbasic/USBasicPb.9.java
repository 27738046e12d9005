package com.model.proto.usbasic;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class USBasicPb {

    /**
     * Read access shared by Trend and its builder. getMinTimeBytes returns the same string field
     * as raw UTF-8 bytes.
     */
    public interface TrendOrBuilder extends MessageOrBuilder {
        double getAvgPx();

        long getBusinessAmount();

        long getBusinessBalance();

        double getLastPx();

        String getMinTime();

        ByteString getMinTimeBytes();

        long getMinTimeIdx();
    }

    /**
     * Read access shared by Tick and its builder. getDateTimeBytes returns the date-time string as
     * raw UTF-8 bytes.
     */
    public interface TickOrBuilder extends MessageOrBuilder {
        long getBusinessAmount();

        long getBusinessDirection();

        String getDateTime();

        ByteString getDateTimeBytes();

        long getIndex();

        double getLastPx();
    }

    /**
     * Read access shared by USBasicResponse and its builder. hasStockData and hasIndexData tell an
     * unset message field apart from one holding default values. The repeated and scalar fields
     * have no presence.
     */
    public interface USBasicResponseOrBuilder extends MessageOrBuilder {
        Real getIndexData();

        RealOrBuilder getIndexDataOrBuilder();

        boolean getIsPush();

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

        boolean hasIndexData();

        boolean hasStockData();
    }

    /**
     * Holds stock and index Real data, the tick and trend lists, a list of longs in lastTrends,
     * and the timestamp and push flag.
     */
    public static final class USBasicResponse extends GeneratedMessageV3 implements USBasicResponseOrBuilder {

        /**
         * Each repeated message field is kept either as a plain list or, once a nested builder is
         * asked for, in a field builder. Never both are in use at once: the other one is always
         * null.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements USBasicResponseOrBuilder {

            public Builder mergeFrom(final USBasicResponse other) {
                // Merging the default instance adds nothing, so this returns early without marking
                // the builder changed.
                if (other == USBasicResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasStockData()) {
                    this.mergeStockData(other.getStockData());
                }
                if (other.hasIndexData()) {
                    this.mergeIndexData(other.getIndexData());
                }
                if (this.ticksBuilder_ == null) {
                    if (!other.ticks_.isEmpty()) {
                        if (this.ticks_.isEmpty()) {
                            // The other message's list is shared rather than copied, and bit 0x4
                            // is cleared so that the next write through ensureTicksIsMutable
                            // copies it first. Editing this builder therefore never changes the
                            // other message.
                            this.ticks_ = other.ticks_;
                            // -5 is ~0x4. Clearing the bit records that ticks_ is not a list this
                            // builder owns.
                            this.bitField0_ &= -5;
                        } else {
                            this.ensureTicksIsMutable();
                            this.ticks_.addAll(other.ticks_);
                        }
                        this.onChanged();
                    }
                } else if (!other.ticks_.isEmpty()) {
                    if (this.ticksBuilder_.isEmpty()) {
                        // An empty field builder is dropped so the other list can be adopted
                        // without copying. It is only recreated when alwaysUseFieldBuilders is
                        // set. It then wraps the shared list with bit 0x4 clear, so it copies
                        // before mutating.
                        this.ticksBuilder_.dispose();
                        this.ticksBuilder_ = null;
                        this.ticks_ = other.ticks_;
                        this.bitField0_ &= -5;
                        this.ticksBuilder_ = (USBasicResponse.alwaysUseFieldBuilders ? this.getTicksFieldBuilder() : null);
                    } else {
                        // With a non-empty field builder, the incoming ticks are appended after
                        // the existing ones, keeping their order.
                        this.ticksBuilder_.addAllMessages(other.ticks_);
                    }
                }
                if (this.trendsBuilder_ == null) {
                    if (!other.trends_.isEmpty()) {
                        if (this.trends_.isEmpty()) {
                            // Same sharing rule as ticks. Bit 0x8 is cleared, so the adopted list
                            // is copied on the first write.
                            this.trends_ = other.trends_;
                            // -9 is ~0x8.
                            this.bitField0_ &= -9;
                        } else {
                            this.ensureTrendsIsMutable();
                            this.trends_.addAll(other.trends_);
                        }
                        this.onChanged();
                    }
                } else if (!other.trends_.isEmpty()) {
                    if (this.trendsBuilder_.isEmpty()) {
                        this.trendsBuilder_.dispose();
                        this.trendsBuilder_ = null;
                        this.trends_ = other.trends_;
                        this.bitField0_ &= -9;
                        this.trendsBuilder_ = (USBasicResponse.alwaysUseFieldBuilders ? this.getTrendsFieldBuilder() : null);
                    } else {
                        this.trendsBuilder_.addAllMessages(other.trends_);
                    }
                }
                if (!other.lastTrends_.isEmpty()) {
                    if (this.lastTrends_.isEmpty()) {
                        this.lastTrends_ = other.lastTrends_;
                        // -17 is ~0x10. lastTrends_ has no field builder, so only this list path
                        // exists.
                        this.bitField0_ &= -17;
                    } else {
                        this.ensureLastTrendsIsMutable();
                        this.lastTrends_.addAll(other.lastTrends_);
                    }
                    this.onChanged();
                }
                // A timestamp of 0 cannot be told apart from an unset one, so a zero in the other
                // message never overwrites this builder's value. For example, merging timestamp 0
                // into 1700 keeps 1700.
                if (other.getTimestamp() != 0L) {
                    this.setTimestamp(other.getTimestamp());
                }
                // Only true is copied, so merging a message with isPush false never turns a true
                // value back to false.
                if (other.getIsPush()) {
                    this.setIsPush(other.getIsPush());
                }
                // Called even when nothing was merged.
                this.onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                USBasicResponse parsedMessage = null;
                try {
                    // On a parse failure, whatever fields were read before the error are still
                    // merged by the finally block. Then the exception is rethrown, unwrapped to
                    // its IOException cause where there is one.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (USBasicResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // whatever was parsed, even partially, is merged before returning or rethrowing
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bits 0x4, 0x8 and 0x10 mean that ticks_, trends_ and lastTrends_ are ArrayLists
             * owned by this builder and may be changed in place. A clear bit means the list may be
             * shared or immutable and must be copied before any write.
             */
            private int bitField0_;
            private Real stockData_ = null;
            private SingleFieldBuilderV3<Real, Real.Builder, RealOrBuilder> stockDataBuilder_;
            private Real indexData_ = null;
            private SingleFieldBuilderV3<Real, Real.Builder, RealOrBuilder> indexDataBuilder_;
            private List<Tick> ticks_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> ticksBuilder_;
            private List<Trend> trends_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<Trend, Trend.Builder, TrendOrBuilder> trendsBuilder_;
            private List<Long> lastTrends_ = Collections.emptyList();
            private long timestamp_;
            private boolean isPush_;

            @Override
            public boolean hasStockData() {
                // A message field is present if it was set or if its field builder exists. Once
                // getStockDataBuilder has been called, this is true even if nothing was set on the
                // returned builder.
                return this.stockDataBuilder_ != null || this.stockData_ != null;
            }

            @Override
            public Real getStockData() {
                if (this.stockDataBuilder_ == null) {
                    return (this.stockData_ == null) ? Real.getDefaultInstance() : this.stockData_;
                }
                return this.stockDataBuilder_.getMessage();
            }

            public Builder setStockData(final Real value) {
                if (this.stockDataBuilder_ == null) {
                    // The null check here covers only the path without a field builder. On the
                    // other path the value goes straight to setMessage.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.stockData_ = value;
                    this.onChanged();
                } else {
                    this.stockDataBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setStockData(final Real.Builder builderForValue) {
                if (this.stockDataBuilder_ == null) {
                    this.stockData_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.stockDataBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeStockData(final Real value) {
                if (this.stockDataBuilder_ == null) {
                    if (this.stockData_ != null) {
                        // Merges field by field into a fresh copy, so the Real instance held
                        // before is not changed. buildPartial skips the initialization check.
                        this.stockData_ = Real.newBuilder(this.stockData_).mergeFrom(value).buildPartial();
                    } else {
                        // With nothing set yet, the given instance is stored as is, not merged
                        // into a copy.
                        this.stockData_ = value;
                    }
                    this.onChanged();
                } else {
                    this.stockDataBuilder_.mergeFrom(value);
                }
                return this;
            }

            /**
             * Both branches leave hasStockData false, and the field builder is discarded rather
             * than cleared.
             */
            public Builder clearStockData() {
                if (this.stockDataBuilder_ == null) {
                    this.stockData_ = null;
                    this.onChanged();
                } else {
                    this.stockData_ = null;
                    this.stockDataBuilder_ = null;
                }

                return this;
            }

            /**
             * This switches the field to field-builder mode for good. Changes made on the returned
             * builder show up in getStockData, and hasStockData becomes true.
             */
            public Real.Builder getStockDataBuilder() {
                this.onChanged();
                return this.getStockDataFieldBuilder().getBuilder();
            }

            @Override
            public RealOrBuilder getStockDataOrBuilder() {
                if (this.stockDataBuilder_ != null) {
                    return this.stockDataBuilder_.getMessageOrBuilder();
                }
                return (this.stockData_ == null) ? Real.getDefaultInstance() : this.stockData_;
            }

            private SingleFieldBuilderV3<Real, Real.Builder, RealOrBuilder> getStockDataFieldBuilder() {
                if (this.stockDataBuilder_ == null) {
                    // Ownership moves to the field builder, seeded with the current value or the
                    // default instance. After this, stockData_ stays null and every read goes
                    // through stockDataBuilder_.
                    this.stockDataBuilder_ = new SingleFieldBuilderV3<Real, Real.Builder, RealOrBuilder>(this.getStockData(), this.getParentForChildren(), this.isClean());
                    this.stockData_ = null;
                }
                return this.stockDataBuilder_;
            }

            @Override
            public boolean hasIndexData() {
                return this.indexDataBuilder_ != null || this.indexData_ != null;
            }

            @Override
            public Real getIndexData() {
                if (this.indexDataBuilder_ == null) {
                    return (this.indexData_ == null) ? Real.getDefaultInstance() : this.indexData_;
                }
                return this.indexDataBuilder_.getMessage();
            }

            public Builder setIndexData(final Real value) {
                if (this.indexDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.indexData_ = value;
                    this.onChanged();
                } else {
                    this.indexDataBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setIndexData(final Real.Builder builderForValue) {
                if (this.indexDataBuilder_ == null) {
                    this.indexData_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.indexDataBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeIndexData(final Real value) {
                if (this.indexDataBuilder_ == null) {
                    if (this.indexData_ != null) {
                        // Same merge rule as stockData: the existing value is merged into a copy,
                        // and a first value is stored as given.
                        this.indexData_ = Real.newBuilder(this.indexData_).mergeFrom(value).buildPartial();
                    } else {
                        this.indexData_ = value;
                    }
                    this.onChanged();
                } else {
                    this.indexDataBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearIndexData() {
                if (this.indexDataBuilder_ == null) {
                    this.indexData_ = null;
                    this.onChanged();
                } else {
                    this.indexData_ = null;
                    this.indexDataBuilder_ = null;
                }

                return this;
            }

            /**
             * As with stockData, this permanently moves indexData into field-builder mode and
             * makes hasIndexData true.
             */
            public Real.Builder getIndexDataBuilder() {
                this.onChanged();
                return this.getIndexDataFieldBuilder().getBuilder();
            }

            @Override
            public RealOrBuilder getIndexDataOrBuilder() {
                if (this.indexDataBuilder_ != null) {
                    return this.indexDataBuilder_.getMessageOrBuilder();
                }
                return (this.indexData_ == null) ? Real.getDefaultInstance() : this.indexData_;
            }

            private SingleFieldBuilderV3<Real, Real.Builder, RealOrBuilder> getIndexDataFieldBuilder() {
                if (this.indexDataBuilder_ == null) {
                    // Ownership moves to the field builder, and indexData_ stays null from here
                    // on.
                    this.indexDataBuilder_ = new SingleFieldBuilderV3<Real, Real.Builder, RealOrBuilder>(this.getIndexData(), this.getParentForChildren(), this.isClean());
                    this.indexData_ = null;
                }
                return this.indexDataBuilder_;
            }

            /**
             * Copy-on-write. The first change after sharing or clearing makes a private ArrayList,
             * and later changes reuse it.
             */
            private void ensureTicksIsMutable() {
                if ((this.bitField0_ & 0x4) != 0x4) {
                    this.ticks_ = new ArrayList<Tick>(this.ticks_);
                    this.bitField0_ |= 0x4;
                }
            }

            @Override
            public List<Tick> getTicksList() {
                if (this.ticksBuilder_ == null) {
                    // Returns a read-only view, not a snapshot. A later copy-on-write replaces
                    // ticks_, so a view taken before that keeps showing the older list.
                    return Collections.unmodifiableList((List<? extends Tick>) this.ticks_);
                }
                return this.ticksBuilder_.getMessageList();
            }

            @Override
            public int getTicksCount() {
                if (this.ticksBuilder_ == null) {
                    return this.ticks_.size();
                }
                return this.ticksBuilder_.getCount();
            }

            @Override
            public Tick getTicks(final int index) {
                if (this.ticksBuilder_ == null) {
                    // An index outside 0..count-1 throws from the list.
                    return this.ticks_.get(index);
                }
                return this.ticksBuilder_.getMessage(index);
            }

            public Builder setTicks(final int index, final Tick value) {
                if (this.ticksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureTicksIsMutable();
                    this.ticks_.set(index, value);
                    this.onChanged();
                } else {
                    this.ticksBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setTicks(final int index, final Tick.Builder builderForValue) {
                if (this.ticksBuilder_ == null) {
                    this.ensureTicksIsMutable();
                    this.ticks_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.ticksBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addTicks(final Tick value) {
                if (this.ticksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureTicksIsMutable();
                    this.ticks_.add(value);
                    this.onChanged();
                } else {
                    this.ticksBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addTicks(final int index, final Tick value) {
                if (this.ticksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureTicksIsMutable();
                    this.ticks_.add(index, value);
                    this.onChanged();
                } else {
                    this.ticksBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addTicks(final Tick.Builder builderForValue) {
                if (this.ticksBuilder_ == null) {
                    this.ensureTicksIsMutable();
                    this.ticks_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.ticksBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addTicks(final int index, final Tick.Builder builderForValue) {
                if (this.ticksBuilder_ == null) {
                    this.ensureTicksIsMutable();
                    this.ticks_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.ticksBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllTicks(final Iterable<? extends Tick> values) {
                if (this.ticksBuilder_ == null) {
                    this.ensureTicksIsMutable();
                    // ticks_ has been made mutable first, so the values are appended to this
                    // builder's own list.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.ticks_);
                    this.onChanged();
                } else {
                    this.ticksBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearTicks() {
                if (this.ticksBuilder_ == null) {
                    // The shared empty list is immutable, so the bit must be cleared to force a
                    // copy on the next add.
                    this.ticks_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                    this.onChanged();
                } else {
                    // In field-builder mode, the builder is emptied but kept, so the field stays
                    // in that mode.
                    this.ticksBuilder_.clear();
                }
                return this;
            }

            public Builder removeTicks(final int index) {
                if (this.ticksBuilder_ == null) {
                    this.ensureTicksIsMutable();
                    this.ticks_.remove(index);
                    this.onChanged();
                } else {
                    this.ticksBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches ticks to field-builder mode for good, with the same effect as
             * addTicksBuilder and getTicksBuilderList.
             */
            public Tick.Builder getTicksBuilder(final int index) {
                return this.getTicksFieldBuilder().getBuilder(index);
            }

            @Override
            public TickOrBuilder getTicksOrBuilder(final int index) {
                if (this.ticksBuilder_ == null) {
                    return this.ticks_.get(index);
                }
                return this.ticksBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends TickOrBuilder> getTicksOrBuilderList() {
                if (this.ticksBuilder_ != null) {
                    return this.ticksBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList((List<? extends TickOrBuilder>) this.ticks_);
            }

            public Tick.Builder addTicksBuilder() {
                return this.getTicksFieldBuilder().addBuilder(Tick.getDefaultInstance());
            }

            public Tick.Builder addTicksBuilder(final int index) {
                return this.getTicksFieldBuilder().addBuilder(index, Tick.getDefaultInstance());
            }

            public List<Tick.Builder> getTicksBuilderList() {
                return this.getTicksFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> getTicksFieldBuilder() {
                if (this.ticksBuilder_ == null) {
                    // The field builder takes the current list together with whether this builder
                    // owns it. An unowned list is copied before its first change. ticks_ is then
                    // nulled, and all access goes through ticksBuilder_.
                    this.ticksBuilder_ = new RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder>(this.ticks_, (this.bitField0_ & 0x4) == 0x4, this.getParentForChildren(), this.isClean());
                    this.ticks_ = null;
                }
                return this.ticksBuilder_;
            }

            /**
             * Same copy-on-write rule as ticks, tracked by bit 0x8.
             */
            private void ensureTrendsIsMutable() {
                if ((this.bitField0_ & 0x8) != 0x8) {
                    this.trends_ = new ArrayList<Trend>(this.trends_);
                    this.bitField0_ |= 0x8;
                }
            }

            @Override
            public List<Trend> getTrendsList() {
                if (this.trendsBuilder_ == null) {
                    return Collections.unmodifiableList((List<? extends Trend>) this.trends_);
                }
                return this.trendsBuilder_.getMessageList();
            }

            @Override
            public int getTrendsCount() {
                if (this.trendsBuilder_ == null) {
                    return this.trends_.size();
                }
                return this.trendsBuilder_.getCount();
            }

            @Override
            public Trend getTrends(final int index) {
                if (this.trendsBuilder_ == null) {
                    return this.trends_.get(index);
                }
                return this.trendsBuilder_.getMessage(index);
            }

            public Builder setTrends(final int index, final Trend value) {
                if (this.trendsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureTrendsIsMutable();
                    this.trends_.set(index, value);
                    this.onChanged();
                } else {
                    this.trendsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setTrends(final int index, final Trend.Builder builderForValue) {
                if (this.trendsBuilder_ == null) {
                    this.ensureTrendsIsMutable();
                    this.trends_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.trendsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addTrends(final Trend value) {
                if (this.trendsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureTrendsIsMutable();
                    this.trends_.add(value);
                    this.onChanged();
                } else {
                    this.trendsBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addTrends(final int index, final Trend value) {
                if (this.trendsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureTrendsIsMutable();
                    this.trends_.add(index, value);
                    this.onChanged();
                } else {
                    this.trendsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addTrends(final Trend.Builder builderForValue) {
                if (this.trendsBuilder_ == null) {
                    this.ensureTrendsIsMutable();
                    this.trends_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.trendsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addTrends(final int index, final Trend.Builder builderForValue) {
                if (this.trendsBuilder_ == null) {
                    this.ensureTrendsIsMutable();
                    this.trends_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.trendsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllTrends(final Iterable<? extends Trend> values) {
                if (this.trendsBuilder_ == null) {
                    this.ensureTrendsIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.trends_);
                    this.onChanged();
                } else {
                    this.trendsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearTrends() {
                if (this.trendsBuilder_ == null) {
                    // Bit 0x8 is cleared for the same reason as in clearTicks.
                    this.trends_ = Collections.emptyList();
                    this.bitField0_ &= -9;
                    this.onChanged();
                } else {
                    this.trendsBuilder_.clear();
                }
                return this;
            }

            public Builder removeTrends(final int index) {
                if (this.trendsBuilder_ == null) {
                    this.ensureTrendsIsMutable();
                    this.trends_.remove(index);
                    this.onChanged();
                } else {
                    this.trendsBuilder_.remove(index);
                }
                return this;
            }

            public Trend.Builder getTrendsBuilder(final int index) {
                return this.getTrendsFieldBuilder().getBuilder(index);
            }

            @Override
            public TrendOrBuilder getTrendsOrBuilder(final int index) {
                if (this.trendsBuilder_ == null) {
                    return this.trends_.get(index);
                }
                return this.trendsBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends TrendOrBuilder> getTrendsOrBuilderList() {
                if (this.trendsBuilder_ != null) {
                    return this.trendsBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList((List<? extends TrendOrBuilder>) this.trends_);
            }

            public Trend.Builder addTrendsBuilder() {
                return this.getTrendsFieldBuilder().addBuilder(Trend.getDefaultInstance());
            }

            public Trend.Builder addTrendsBuilder(final int index) {
                return this.getTrendsFieldBuilder().addBuilder(index, Trend.getDefaultInstance());
            }

            public List<Trend.Builder> getTrendsBuilderList() {
                return this.getTrendsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<Trend, Trend.Builder, TrendOrBuilder> getTrendsFieldBuilder() {
                if (this.trendsBuilder_ == null) {
                    // Same hand-over as ticks. trends_ stays null once the field builder exists.
                    this.trendsBuilder_ = new RepeatedFieldBuilderV3<Trend, Trend.Builder, TrendOrBuilder>(this.trends_, (this.bitField0_ & 0x8) == 0x8, this.getParentForChildren(), this.isClean());
                    this.trends_ = null;
                }
                return this.trendsBuilder_;
            }

            /**
             * Same copy-on-write rule, tracked by bit 0x10. This is the only list without a
             * field-builder mode.
             */
            private void ensureLastTrendsIsMutable() {
                if ((this.bitField0_ & 0x10) != 0x10) {
                    this.lastTrends_ = new ArrayList<Long>(this.lastTrends_);
                    this.bitField0_ |= 0x10;
                }
            }

            @Override
            public List<Long> getLastTrendsList() {
                return Collections.unmodifiableList((List<? extends Long>) this.lastTrends_);
            }

            @Override
            public int getLastTrendsCount() {
                return this.lastTrends_.size();
            }

            @Override
            public long getLastTrends(final int index) {
                // Unboxes the stored Long. An index outside 0..count-1 throws from the list.
                return this.lastTrends_.get(index);
            }

            public Builder setLastTrends(final int index, final long value) {
                this.ensureLastTrendsIsMutable();
                this.lastTrends_.set(index, value);
                this.onChanged();
                return this;
            }

            public Builder addLastTrends(final long value) {
                this.ensureLastTrendsIsMutable();
                this.lastTrends_.add(value);
                this.onChanged();
                return this;
            }

            public Builder addAllLastTrends(final Iterable<? extends Long> values) {
                this.ensureLastTrendsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.lastTrends_);
                this.onChanged();
                return this;
            }

            public Builder clearLastTrends() {
                this.lastTrends_ = Collections.emptyList();
                // -17 is ~0x10, so the next add copies out of the immutable empty list.
                this.bitField0_ &= -17;
                this.onChanged();
                return this;
            }

            @Override
            public long getTimestamp() {
                return this.timestamp_;
            }

            public Builder setTimestamp(final long value) {
                this.timestamp_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearTimestamp() {
                // Zero is also the value mergeFrom treats as unset.
                this.timestamp_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public boolean getIsPush() {
                return this.isPush_;
            }

            public Builder setIsPush(final boolean value) {
                this.isPush_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearIsPush() {
                this.isPush_ = false;
                this.onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // The message has no required fields, so a builder is always complete.
                return true;
            }

            /**
             * Unknown fields are neither merged nor stored. Anything not read into the fields
             * above is dropped.
             */
            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }
        }

        /**
         * Parsing is done by the USBasicResponse constructor that reads from the stream.
         * mergeFrom(CodedInputStream, ...) goes through this parser.
         */
        private static final Parser<USBasicResponse> PARSER = new AbstractParser<USBasicResponse>() {
            @Override
            public USBasicResponse parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new USBasicResponse(input, extensionRegistry);
            }
        };
        /**
         * Presence and ownership bits for the built message.
         */
        private int bitField0_;
        private Real stockData_;
        private Real indexData_;
        private List<Tick> ticks_;
        private List<Trend> trends_;
        private List<Long> lastTrends_;
        private long timestamp_;
        private boolean isPush_;
    }
}
