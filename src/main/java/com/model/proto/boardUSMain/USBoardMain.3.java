package com.model.proto.boardUSMain;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the dashboard message types. Every builder below keeps each repeated field in one of
 * two modes: a plain list, or a RepeatedFieldBuilderV3 once nested builders are requested. Exactly
 * one of the pair is non-null, so every accessor tests the field builder first.
 */
public final class USBoardMain {

    /**
     * Read view shared by DashBoardReal and its builder. Each string field has a paired ...Bytes
     * getter that exposes the same value as a ByteString.
     */
    public interface DashBoardRealOrBuilder extends MessageOrBuilder {
        String getHqTypeCode();

        ByteString getHqTypeCodeBytes();

        String getProdCode();

        ByteString getProdCodeBytes();

        String getProdName();

        ByteString getProdNameBytes();

        double getTurnoverRatio();

        double getLastPx();

        double getPxChange();

        double getPxChangeRate();

        long getMarketValue();

        String getFinanceMic();

        ByteString getFinanceMicBytes();

        double getMin5Chgpct();

        double getAmplitude();

        long getBusinessBalance();

        long getSpecialMarker();
    }

    /**
     * Response carrying four lists of DashBoardReal rows: market value, turnover ratio, amplitude
     * and Min5Chgpct.
     */
    public static final class DashBoardResponse extends GeneratedMessageV3 implements DashBoardResponseOrBuilder {
        private int bitField0_;
        private List<DashBoardReal> marketValueStocks_;
        private List<DashBoardReal> turnoverRatioStocks_;
        private List<DashBoardReal> amplitudeStocks_;
        private List<DashBoardReal> min5ChgpctStocks_;

        /**
         * Builder state for the four lists starts as shared empty lists, with the ownership bits
         * 0x200, 0x400, 0x800 and 0x1000 clear. The first mutation of a list copies it and sets
         * its bit, so an instance is never written through before it has been copied.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DashBoardResponseOrBuilder {
            private RepeatedFieldBuilderV3<DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> amplitudeStocksBuilder_;
            private int bitField0_;
            private RepeatedFieldBuilderV3<DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> marketValueStocksBuilder_;
            private RepeatedFieldBuilderV3<DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> min5ChgpctStocksBuilder_;
            private RepeatedFieldBuilderV3<DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> turnoverRatioStocksBuilder_;
            /**
             * These shared empty lists are immutable. Any path that writes must run the matching
             * ensure...IsMutable first, or the write throws UnsupportedOperationException.
             */
            private List<DashBoardReal> marketValueStocks_ = Collections.emptyList();
            private List<DashBoardReal> turnoverRatioStocks_ = Collections.emptyList();
            private List<DashBoardReal> amplitudeStocks_ = Collections.emptyList();
            private List<DashBoardReal> min5ChgpctStocks_ = Collections.emptyList();

            /**
             * Appends in list mode, rejecting null with a NullPointerException. Once the field
             * builder exists, the value goes to it instead.
             */
            public Builder addMarketValueStocks(
                    DashBoardReal value) {
                if (marketValueStocksBuilder_ == null) {
                    if (value != null) {
                        ensureMarketValueStocksIsMutable();
                        marketValueStocks_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    // In field-builder mode marketValueStocks_ is null, so the list must not be
                    // touched here.
                    marketValueStocksBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index, shifting later rows right. An index outside 0..size throws
             * IndexOutOfBoundsException from the list.
             */
            public Builder addMarketValueStocks(
                    int index,
                    DashBoardReal value) {
                if (marketValueStocksBuilder_ == null) {
                    if (value != null) {
                        ensureMarketValueStocksIsMutable();
                        marketValueStocks_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    marketValueStocksBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Stores a snapshot built from builderForValue. Later edits to that builder do not
             * reach this list.
             */
            public Builder addMarketValueStocks(
                    DashBoardReal.Builder builderForValue) {
                if (marketValueStocksBuilder_ == null) {
                    ensureMarketValueStocksIsMutable();
                    marketValueStocks_.add(builderForValue.build());
                    onChanged();
                } else {
                    marketValueStocksBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addMarketValueStocks(
                    int index,
                    DashBoardReal.Builder builderForValue) {
                if (marketValueStocksBuilder_ == null) {
                    ensureMarketValueStocksIsMutable();
                    marketValueStocks_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    marketValueStocksBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Copies every element of values into the list through the protobuf helper. An empty
             * iterable leaves the contents unchanged but still copies the list and marks the
             * builder changed.
             */
            public Builder addAllMarketValueStocks(
                    Iterable<? extends DashBoardReal> values) {
                if (marketValueStocksBuilder_ == null) {
                    ensureMarketValueStocksIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(values, marketValueStocks_);
                    onChanged();
                } else {
                    marketValueStocksBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Goes back to the shared empty list and drops bit 0x200, so the next write makes a
             * fresh private copy again.
             */
            public Builder clearMarketValueStocks() {
                if (marketValueStocksBuilder_ == null) {
                    marketValueStocks_ = Collections.emptyList();
                    bitField0_ &= ~0x200;
                    onChanged();
                } else {
                    marketValueStocksBuilder_.clear();
                }
                return this;
            }

            /**
             * Copies the list first even for a removal. An index outside 0..size-1, including any
             * index on an empty list, throws IndexOutOfBoundsException.
             */
            public Builder removeMarketValueStocks(int index) {
                if (marketValueStocksBuilder_ == null) {
                    ensureMarketValueStocksIsMutable();
                    marketValueStocks_.remove(index);
                    onChanged();
                } else {
                    marketValueStocksBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Handing out a nested builder switches this field to field-builder mode for the rest
             * of this builder's life.
             */
            public DashBoardReal.Builder getMarketValueStocksBuilder(
                    int index) {
                return (DashBoardReal.Builder) getMarketValueStocksFieldBuilder().getBuilder(index);
            }

            @Override
            public DashBoardRealOrBuilder getMarketValueStocksOrBuilder(
                    int index) {
                if (marketValueStocksBuilder_ == null) {
                    return marketValueStocks_.get(index);
                }
                return marketValueStocksBuilder_.getMessageOrBuilder(index);
            }

            /**
             * In list mode this is a read-only view of the current list, not a copy.
             */
            @Override
            public List<? extends DashBoardRealOrBuilder> getMarketValueStocksOrBuilderList() {
                if (marketValueStocksBuilder_ != null) {
                    return marketValueStocksBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(marketValueStocks_);
            }

            /**
             * Appends a default-valued row and returns its builder for in-place editing, forcing
             * field-builder mode.
             */
            public DashBoardReal.Builder addMarketValueStocksBuilder() {
                return (DashBoardReal.Builder) getMarketValueStocksFieldBuilder().addBuilder(DashBoardReal.getDefaultInstance());
            }

            public DashBoardReal.Builder addMarketValueStocksBuilder(
                    int index) {
                return (DashBoardReal.Builder) getMarketValueStocksFieldBuilder()
                        .addBuilder(index, DashBoardReal.getDefaultInstance());
            }

            public List<DashBoardReal.Builder> getMarketValueStocksBuilderList() {
                return getMarketValueStocksFieldBuilder().getBuilderList();
            }

            /**
             * Moves the list into a RepeatedFieldBuilderV3 on first use. The flag tells it whether
             * this builder already owns a private copy (bit 0x200 set, 512 == 0x200) or must copy
             * before writing. The plain list is then nulled so only one representation remains.
             */
            private RepeatedFieldBuilderV3<DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> getMarketValueStocksFieldBuilder() {
                if (marketValueStocksBuilder_ == null) {
                    // The parent and isClean arguments let edits to nested builders mark this
                    // builder changed.
                    marketValueStocksBuilder_ = new RepeatedFieldBuilderV3<>(marketValueStocks_, (bitField0_ & 0x200) == 512, getParentForChildren(), isClean());
                    marketValueStocks_ = null;
                }
                return marketValueStocksBuilder_;
            }

            // Replaces the shared list with a private copy before the first change; the bit marks it as copied.
            private void ensureTurnoverRatioStocksIsMutable() {
                // The mask and the compared value are equal (0x400 == 1024), so this is true
                // exactly when bit 0x400 is clear.
                if ((bitField0_ & 0x400) != 1024) {
                    turnoverRatioStocks_ = new ArrayList(turnoverRatioStocks_);
                    bitField0_ |= 0x400;
                }
            }

            /**
             * In list mode callers get an unmodifiable view, so they cannot bypass the
             * copy-on-write bit.
             */
            @Override
            public List<DashBoardReal> getTurnoverRatioStocksList() {
                if (turnoverRatioStocksBuilder_ == null) {
                    return Collections.unmodifiableList(turnoverRatioStocks_);
                }
                return turnoverRatioStocksBuilder_.getMessageList();
            }

            @Override
            public int getTurnoverRatioStocksCount() {
                if (turnoverRatioStocksBuilder_ == null) {
                    return turnoverRatioStocks_.size();
                }
                return turnoverRatioStocksBuilder_.getCount();
            }

            @Override
            public DashBoardReal getTurnoverRatioStocks(int index) {
                if (turnoverRatioStocksBuilder_ == null) {
                    return turnoverRatioStocks_.get(index);
                }
                return turnoverRatioStocksBuilder_.getMessage(index);
            }

            /**
             * Replaces the row at index. The copy must come before set, because the shared empty
             * list rejects set. On an empty list any index throws IndexOutOfBoundsException.
             */
            public Builder setTurnoverRatioStocks(
                    int index,
                    DashBoardReal value) {
                if (turnoverRatioStocksBuilder_ == null) {
                    if (value != null) {
                        ensureTurnoverRatioStocksIsMutable();
                        turnoverRatioStocks_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    turnoverRatioStocksBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds builderForValue at call time and stores the snapshot. The builder is not
             * kept.
             */
            public Builder setTurnoverRatioStocks(
                    int index,
                    DashBoardReal.Builder builderForValue) {
                if (turnoverRatioStocksBuilder_ == null) {
                    ensureTurnoverRatioStocksIsMutable();
                    turnoverRatioStocks_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    turnoverRatioStocksBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addTurnoverRatioStocks(
                    DashBoardReal value) {
                if (turnoverRatioStocksBuilder_ == null) {
                    if (value != null) {
                        ensureTurnoverRatioStocksIsMutable();
                        turnoverRatioStocks_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    turnoverRatioStocksBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addTurnoverRatioStocks(
                    int index,
                    DashBoardReal value) {
                if (turnoverRatioStocksBuilder_ == null) {
                    if (value != null) {
                        ensureTurnoverRatioStocksIsMutable();
                        turnoverRatioStocks_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    turnoverRatioStocksBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addTurnoverRatioStocks(
                    DashBoardReal.Builder builderForValue) {
                if (turnoverRatioStocksBuilder_ == null) {
                    ensureTurnoverRatioStocksIsMutable();
                    turnoverRatioStocks_.add(builderForValue.build());
                    onChanged();
                } else {
                    turnoverRatioStocksBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addTurnoverRatioStocks(
                    int index,
                    DashBoardReal.Builder builderForValue) {
                if (turnoverRatioStocksBuilder_ == null) {
                    ensureTurnoverRatioStocksIsMutable();
                    turnoverRatioStocks_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    turnoverRatioStocksBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllTurnoverRatioStocks(
                    Iterable<? extends DashBoardReal> values) {
                if (turnoverRatioStocksBuilder_ == null) {
                    ensureTurnoverRatioStocksIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(values, turnoverRatioStocks_);
                    onChanged();
                } else {
                    turnoverRatioStocksBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Resets to the shared empty list and clears bit 0x400. If this field is already in
             * field-builder mode, it stays there and the field builder is emptied.
             */
            public Builder clearTurnoverRatioStocks() {
                if (turnoverRatioStocksBuilder_ == null) {
                    turnoverRatioStocks_ = Collections.emptyList();
                    bitField0_ &= ~0x400;
                    onChanged();
                } else {
                    turnoverRatioStocksBuilder_.clear();
                }
                return this;
            }

            public Builder removeTurnoverRatioStocks(int index) {
                if (turnoverRatioStocksBuilder_ == null) {
                    ensureTurnoverRatioStocksIsMutable();
                    turnoverRatioStocks_.remove(index);
                    onChanged();
                } else {
                    turnoverRatioStocksBuilder_.remove(index);
                }
                return this;
            }

            public DashBoardReal.Builder getTurnoverRatioStocksBuilder(
                    int index) {
                return (DashBoardReal.Builder) getTurnoverRatioStocksFieldBuilder().getBuilder(index);
            }

            @Override
            public DashBoardRealOrBuilder getTurnoverRatioStocksOrBuilder(
                    int index) {
                if (turnoverRatioStocksBuilder_ == null) {
                    return turnoverRatioStocks_.get(index);
                }
                return turnoverRatioStocksBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends DashBoardRealOrBuilder> getTurnoverRatioStocksOrBuilderList() {
                if (turnoverRatioStocksBuilder_ != null) {
                    return turnoverRatioStocksBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(turnoverRatioStocks_);
            }

            public DashBoardReal.Builder addTurnoverRatioStocksBuilder() {
                return (DashBoardReal.Builder) getTurnoverRatioStocksFieldBuilder().addBuilder(DashBoardReal.getDefaultInstance());
            }

            public DashBoardReal.Builder addTurnoverRatioStocksBuilder(
                    int index) {
                return (DashBoardReal.Builder) getTurnoverRatioStocksFieldBuilder()
                        .addBuilder(index, DashBoardReal.getDefaultInstance());
            }

            public List<DashBoardReal.Builder> getTurnoverRatioStocksBuilderList() {
                return getTurnoverRatioStocksFieldBuilder().getBuilderList();
            }

            /**
             * Same hand-over as the market value field, keyed on bit 0x400 (1024). After this,
             * turnoverRatioStocks_ stays null and all access goes through the field builder.
             */
            private RepeatedFieldBuilderV3<DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> getTurnoverRatioStocksFieldBuilder() {
                if (turnoverRatioStocksBuilder_ == null) {
                    turnoverRatioStocksBuilder_ = new RepeatedFieldBuilderV3<>(turnoverRatioStocks_, (bitField0_ & 0x400) == 1024, getParentForChildren(), isClean());
                    turnoverRatioStocks_ = null;
                }
                return turnoverRatioStocksBuilder_;
            }

            /**
             * Copy-on-write guard for amplitude rows, keyed on bit 0x800 (2048). It copies at most
             * once per ownership period, until clearAmplitudeStocks resets the bit.
             */
            private void ensureAmplitudeStocksIsMutable() {
                if ((bitField0_ & 0x800) != 2048) {
                    amplitudeStocks_ = new ArrayList(amplitudeStocks_);
                    bitField0_ |= 0x800;
                }
            }

            /**
             * In list mode this returns an unmodifiable view of amplitudeStocks_. After the field
             * builder exists, its message list is returned.
             */
            @Override
            public List<DashBoardReal> getAmplitudeStocksList() {
                if (amplitudeStocksBuilder_ == null) {
                    return Collections.unmodifiableList(amplitudeStocks_);
                }
                return amplitudeStocksBuilder_.getMessageList();
            }

            @Override
            public int getAmplitudeStocksCount() {
                if (amplitudeStocksBuilder_ == null) {
                    return amplitudeStocks_.size();
                }
                return amplitudeStocksBuilder_.getCount();
            }

            @Override
            public DashBoardReal getAmplitudeStocks(int index) {
                if (amplitudeStocksBuilder_ == null) {
                    return amplitudeStocks_.get(index);
                }
                return amplitudeStocksBuilder_.getMessage(index);
            }

            /**
             * Replaces the amplitude row at index after taking ownership of the list. Null is
             * rejected in list mode. In field-builder mode the value goes to setMessage.
             */
            public Builder setAmplitudeStocks(
                    int index,
                    DashBoardReal value) {
                if (amplitudeStocksBuilder_ == null) {
                    if (value != null) {
                        ensureAmplitudeStocksIsMutable();
                        amplitudeStocks_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    amplitudeStocksBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setAmplitudeStocks(
                    int index,
                    DashBoardReal.Builder builderForValue) {
                if (amplitudeStocksBuilder_ == null) {
                    ensureAmplitudeStocksIsMutable();
                    amplitudeStocks_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    amplitudeStocksBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAmplitudeStocks(
                    DashBoardReal value) {
                if (amplitudeStocksBuilder_ == null) {
                    if (value != null) {
                        ensureAmplitudeStocksIsMutable();
                        amplitudeStocks_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    amplitudeStocksBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addAmplitudeStocks(
                    int index,
                    DashBoardReal value) {
                if (amplitudeStocksBuilder_ == null) {
                    if (value != null) {
                        ensureAmplitudeStocksIsMutable();
                        amplitudeStocks_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    amplitudeStocksBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addAmplitudeStocks(
                    DashBoardReal.Builder builderForValue) {
                if (amplitudeStocksBuilder_ == null) {
                    ensureAmplitudeStocksIsMutable();
                    amplitudeStocks_.add(builderForValue.build());
                    onChanged();
                } else {
                    amplitudeStocksBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addAmplitudeStocks(
                    int index,
                    DashBoardReal.Builder builderForValue) {
                if (amplitudeStocksBuilder_ == null) {
                    ensureAmplitudeStocksIsMutable();
                    amplitudeStocks_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    amplitudeStocksBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Bulk append for amplitude rows. The list is copied before the helper writes into it.
             */
            public Builder addAllAmplitudeStocks(
                    Iterable<? extends DashBoardReal> values) {
                if (amplitudeStocksBuilder_ == null) {
                    ensureAmplitudeStocksIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(values, amplitudeStocks_);
                    onChanged();
                } else {
                    amplitudeStocksBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Clears bit 0x800 together with the reset, so the shared empty list is never written
             * to.
             */
            public Builder clearAmplitudeStocks() {
                if (amplitudeStocksBuilder_ == null) {
                    amplitudeStocks_ = Collections.emptyList();
                    bitField0_ &= ~0x800;
                    onChanged();
                } else {
                    amplitudeStocksBuilder_.clear();
                }
                return this;
            }

            /**
             * Removal also triggers the private copy. An out-of-range index throws
             * IndexOutOfBoundsException.
             */
            public Builder removeAmplitudeStocks(int index) {
                if (amplitudeStocksBuilder_ == null) {
                    ensureAmplitudeStocksIsMutable();
                    amplitudeStocks_.remove(index);
                    onChanged();
                } else {
                    amplitudeStocksBuilder_.remove(index);
                }
                return this;
            }

            public DashBoardReal.Builder getAmplitudeStocksBuilder(
                    int index) {
                return (DashBoardReal.Builder) getAmplitudeStocksFieldBuilder().getBuilder(index);
            }

            @Override
            public DashBoardRealOrBuilder getAmplitudeStocksOrBuilder(
                    int index) {
                if (amplitudeStocksBuilder_ == null) {
                    return amplitudeStocks_.get(index);
                }
                return amplitudeStocksBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends DashBoardRealOrBuilder> getAmplitudeStocksOrBuilderList() {
                if (amplitudeStocksBuilder_ != null) {
                    return amplitudeStocksBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(amplitudeStocks_);
            }

            /**
             * Forces field-builder mode for amplitude rows and appends a default-valued entry.
             */
            public DashBoardReal.Builder addAmplitudeStocksBuilder() {
                return (DashBoardReal.Builder) getAmplitudeStocksFieldBuilder().addBuilder(DashBoardReal.getDefaultInstance());
            }

            public DashBoardReal.Builder addAmplitudeStocksBuilder(
                    int index) {
                return (DashBoardReal.Builder) getAmplitudeStocksFieldBuilder()
                        .addBuilder(index, DashBoardReal.getDefaultInstance());
            }

            public List<DashBoardReal.Builder> getAmplitudeStocksBuilderList() {
                return getAmplitudeStocksFieldBuilder().getBuilderList();
            }

            /**
             * Hands amplitudeStocks_ and its ownership bit 0x800 (2048) to the field builder, then
             * nulls the list.
             */
            private RepeatedFieldBuilderV3<DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> getAmplitudeStocksFieldBuilder() {
                if (amplitudeStocksBuilder_ == null) {
                    amplitudeStocksBuilder_ = new RepeatedFieldBuilderV3<>(amplitudeStocks_, (bitField0_ & 0x800) == 2048, getParentForChildren(), isClean());
                    amplitudeStocks_ = null;
                }
                return amplitudeStocksBuilder_;
            }

            /**
             * Copy-on-write guard for Min5Chgpct rows, keyed on bit 0x1000 (4096 == 0x1000).
             */
            private void ensureMin5ChgpctStocksIsMutable() {
                if ((bitField0_ & 0x1000) != 4096) {
                    min5ChgpctStocks_ = new ArrayList(min5ChgpctStocks_);
                    bitField0_ |= 0x1000;
                }
            }

            @Override
            public List<DashBoardReal> getMin5ChgpctStocksList() {
                if (min5ChgpctStocksBuilder_ == null) {
                    return Collections.unmodifiableList(min5ChgpctStocks_);
                }
                return min5ChgpctStocksBuilder_.getMessageList();
            }

            @Override
            public int getMin5ChgpctStocksCount() {
                if (min5ChgpctStocksBuilder_ == null) {
                    return min5ChgpctStocks_.size();
                }
                return min5ChgpctStocksBuilder_.getCount();
            }

            @Override
            public DashBoardReal getMin5ChgpctStocks(int index) {
                if (min5ChgpctStocksBuilder_ == null) {
                    return min5ChgpctStocks_.get(index);
                }
                return min5ChgpctStocksBuilder_.getMessage(index);
            }

            /**
             * Replaces the Min5Chgpct row at index. Null is rejected in list mode, and an index
             * outside 0..size-1 throws IndexOutOfBoundsException.
             */
            public Builder setMin5ChgpctStocks(
                    int index,
                    DashBoardReal value) {
                if (min5ChgpctStocksBuilder_ == null) {
                    if (value != null) {
                        ensureMin5ChgpctStocksIsMutable();
                        min5ChgpctStocks_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    min5ChgpctStocksBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Stores builderForValue.build(). In list mode the list is copied first.
             */
            public Builder setMin5ChgpctStocks(
                    int index,
                    DashBoardReal.Builder builderForValue) {
                if (min5ChgpctStocksBuilder_ == null) {
                    ensureMin5ChgpctStocksIsMutable();
                    min5ChgpctStocks_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    min5ChgpctStocksBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends a Min5Chgpct row. The null check comes before the copy, so a rejected call
             * leaves the ownership bit and the list unchanged.
             */
            public Builder addMin5ChgpctStocks(
                    DashBoardReal value) {
                if (min5ChgpctStocksBuilder_ == null) {
                    if (value != null) {
                        ensureMin5ChgpctStocksIsMutable();
                        min5ChgpctStocks_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    min5ChgpctStocksBuilder_.addMessage(value);
                }
                return this;
            }
        }
    }
}
