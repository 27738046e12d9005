/*
 * Parses, holds and writes three protocol buffer message types. DashBoardResponse has fifteen
 * fields: eight repeated lists of Stat or DashBoardReal entries, six numbers and a flag; the other
 * two types are flat entries. Input bytes go through each type's PARSER into a private constructor
 * that reads tag by tag, and writeTo sends the fields back out, skipping every field still at its
 * default. Builders collect values and pass lists to built messages without copying, copying only
 * when they write to them again. The static block at the end builds the descriptors that
 * reflective access and every getDescriptor call depend on, and no type keeps unknown fields.
 */
package com.model.proto.boardUSMain;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import java.io.InputStream;

/**
 * Holder class only. Its constructor is private, and its static fields (three descriptors and
 * three accessor tables) are set once by the static block at the end of the class. The JVM runs
 * that block the first time any nested class reads one of these fields, so no code outside the
 * block can see them unset.
 */
public final class USBoardMain {
  /**
   * Message type 0 of the file descriptor, assigned in the static block.
   * DashBoardResponse.getDescriptor and its Builder's getDescriptor and getDescriptorForType all
   * read this field, so the first of those calls forces the outer class to initialise.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_model_proto_boardUSMain_DashBoardResponse_descriptor;
  /**
   * Built in the static block from the descriptor above and fifteen camel-case names listed in
   * field-number order. internalGetFieldAccessorTable binds each name to the matching accessors on
   * the message and Builder classes the first time reflective access needs them. Renaming an
   * accessor without also updating that name list affects reflective access only, not direct
   * calls.
   */
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_model_proto_boardUSMain_DashBoardResponse_fieldAccessorTable;

  /**
   * Immutable once built: only the parsing constructor and Builder.buildPartial assign its fields,
   * and each list it holds is either the shared empty list or a read-only list. Because that state
   * is fixed, getSerializedSize, hashCode and isInitialized can cache their first result and
   * return it on every later call.
   */
  public static final class DashBoardResponse extends
      com.google.protobuf.GeneratedMessageV3 implements
      DashBoardResponseOrBuilder {
    /**
     * One parser shared by every caller of this type. parsePartialFrom only runs the streaming
     * constructor and skips the initialization check; for this type that check cannot fail anyway,
     * because isInitialized always returns true.
     */
    private static final com.google.protobuf.Parser<DashBoardResponse>
        PARSER = new com.google.protobuf.AbstractParser<DashBoardResponse>() {
      @Override
      public DashBoardResponse parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Every wire-format read of this type ends up in this constructor. Failures surface as
        // InvalidProtocolBufferException, carrying whatever part of the message was read before
        // the error.
        return new DashBoardResponse(input, extensionRegistry);
      }
    };

    /**
     * Static twin of getParserForType below; both return the same PARSER instance.
     */
    public static com.google.protobuf.Parser<DashBoardResponse> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<DashBoardResponse> getParserForType() {
      return PARSER;
    }

    /**
     * Returns DEFAULT_INSTANCE, the single all-default object that toBuilder and Builder.mergeFrom
     * recognise by identity to skip all work.
     */
    public com.model.proto.boardUSMain.USBoardMain.DashBoardResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    // Use DashBoardResponse.newBuilder() to construct.
    private DashBoardResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // The base constructor records builder-level state only. Builder.buildPartial assigns all
      // fifteen fields right after this returns, so the object is incomplete until that method
      // finishes.
      super(builder);
    }
    /**
     * Sets the all-default state: shared empty lists, zero numbers and false. DEFAULT_INSTANCE is
     * created from it, and the parsing constructor starts from it, so any field missing from the
     * input reads back as this default rather than as null.
     */
    private DashBoardResponse() {
      stockStat_ = java.util.Collections.emptyList();
      downPercent_ = 0D;
      equalPercent_ = 0D;
      upPercent_ = 0D;
      down_ = 0L;
      equal_ = 0L;
      up_ = 0L;
      increaseStocks_ = java.util.Collections.emptyList();
      businessBalanceStocks_ = java.util.Collections.emptyList();
      marketValueStocks_ = java.util.Collections.emptyList();
      turnoverRatioStocks_ = java.util.Collections.emptyList();
      amplitudeStocks_ = java.util.Collections.emptyList();
      min5ChgpctStocks_ = java.util.Collections.emptyList();
      etfStocks_ = java.util.Collections.emptyList();
      isPush_ = false;
    }

    /**
     * Always the empty set, whatever was parsed. The parsing constructor skips unrecognised tags
     * without storing them, so a parse followed by writeTo silently drops any field this code does
     * not know.
     */
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until readTag returns 0 or skipField meets an end-group tag. A tag is fieldNumber
     * << 3 | wireType, so each case ties one field to the wire type it is expected in. A known
     * field number that arrives with another wire type falls to default and is skipped. Repeated
     * fields append in arrival order, and a scalar that appears twice keeps its last value.
     */
    private DashBoardResponse(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Starting from the defaults means fields absent from the stream need no handling: they keep
      // zero, false or the shared empty list.
      this();
      // One bit per repeated field, set when that list is swapped from the shared empty list to a
      // fresh ArrayList during this parse. The finally block reads these bits to wrap exactly the
      // lists that were allocated. The values 0x01 and 0x80 up to 0x2000 are the same ones the
      // Builder uses for the same fields.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which the first case treats as a normal
          // finish rather than an error.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unknown field numbers and mismatched wire types end up here and are discarded.
            // skipField returns false only for an end-group tag, which also ends this message.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // 10 = 1 << 3 | 2, field 1 as a length-delimited message. The first Stat replaces the
            // shared empty list with an ArrayList and sets bit 0x01. Each Stat is parsed by Stat's
            // own parser and appended, so entries keep the order in which they arrived.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                stockStat_ = new java.util.ArrayList<com.model.proto.boardUSMain.USBoardMain.Stat>();
                mutable_bitField0_ |= 0x00000001;
              }
              stockStat_.add(
                  input.readMessage(com.model.proto.boardUSMain.USBoardMain.Stat.parser(), extensionRegistry));
              break;
            }
            // 17 = 2 << 3 | 1, field 2 as an eight-byte fixed double. Cases 25 and 33 read fields
            // 3 and 4 in the same way; 25 is 3 << 3 | 1 and 33 is 4 << 3 | 1.
            case 17: {

              downPercent_ = input.readDouble();
              break;
            }
            case 25: {

              equalPercent_ = input.readDouble();
              break;
            }
            case 33: {

              upPercent_ = input.readDouble();
              break;
            }
            // 40 = 5 << 3 | 0, field 5 as a varint; cases 48 and 56 are fields 6 and 7. readUInt64
            // returns all 64 bits in a signed long, so a count of 2^63 or more shows up as
            // negative through getDown, even though the bits are kept.
            case 40: {

              down_ = input.readUInt64();
              break;
            }
            case 48: {

              equal_ = input.readUInt64();
              break;
            }
            case 56: {

              up_ = input.readUInt64();
              break;
            }
            // 66 = 8 << 3 | 2. This case and the six after it, up to 114 = 14 << 3 | 2, each fill
            // one DashBoardReal list with its own bit from 0x80 to 0x2000. All seven use
            // DashBoardReal's parser for every element.
            case 66: {
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                increaseStocks_ = new java.util.ArrayList<com.model.proto.boardUSMain.USBoardMain.DashBoardReal>();
                mutable_bitField0_ |= 0x00000080;
              }
              increaseStocks_.add(
                  input.readMessage(com.model.proto.boardUSMain.USBoardMain.DashBoardReal.parser(), extensionRegistry));
              break;
            }
            case 74: {
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                businessBalanceStocks_ = new java.util.ArrayList<com.model.proto.boardUSMain.USBoardMain.DashBoardReal>();
                mutable_bitField0_ |= 0x00000100;
              }
              businessBalanceStocks_.add(
                  input.readMessage(com.model.proto.boardUSMain.USBoardMain.DashBoardReal.parser(), extensionRegistry));
              break;
            }
            case 82: {
              if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                marketValueStocks_ = new java.util.ArrayList<com.model.proto.boardUSMain.USBoardMain.DashBoardReal>();
                mutable_bitField0_ |= 0x00000200;
              }
              marketValueStocks_.add(
                  input.readMessage(com.model.proto.boardUSMain.USBoardMain.DashBoardReal.parser(), extensionRegistry));
              break;
            }
            case 90: {
              if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                turnoverRatioStocks_ = new java.util.ArrayList<com.model.proto.boardUSMain.USBoardMain.DashBoardReal>();
                mutable_bitField0_ |= 0x00000400;
              }
              turnoverRatioStocks_.add(
                  input.readMessage(com.model.proto.boardUSMain.USBoardMain.DashBoardReal.parser(), extensionRegistry));
              break;
            }
            case 98: {
              if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                amplitudeStocks_ = new java.util.ArrayList<com.model.proto.boardUSMain.USBoardMain.DashBoardReal>();
                mutable_bitField0_ |= 0x00000800;
              }
              amplitudeStocks_.add(
                  input.readMessage(com.model.proto.boardUSMain.USBoardMain.DashBoardReal.parser(), extensionRegistry));
              break;
            }
            case 106: {
              if (!((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
                min5ChgpctStocks_ = new java.util.ArrayList<com.model.proto.boardUSMain.USBoardMain.DashBoardReal>();
                mutable_bitField0_ |= 0x00001000;
              }
              min5ChgpctStocks_.add(
                  input.readMessage(com.model.proto.boardUSMain.USBoardMain.DashBoardReal.parser(), extensionRegistry));
              break;
            }
            case 114: {
              if (!((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
                etfStocks_ = new java.util.ArrayList<com.model.proto.boardUSMain.USBoardMain.DashBoardReal>();
                mutable_bitField0_ |= 0x00002000;
              }
              etfStocks_.add(
                  input.readMessage(com.model.proto.boardUSMain.USBoardMain.DashBoardReal.parser(), extensionRegistry));
              break;
            }
            // 120 = 15 << 3 | 0, the flag as a varint; any nonzero varint reads as true.
            case 120: {

              isPush_ = input.readBool();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message, so a caller such as
        // Builder.mergeFrom(CodedInputStream) can still merge the fields that were read before the
        // failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Stream errors are wrapped, so this constructor only throws
        // InvalidProtocolBufferException, again with the partial message attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even the partial message carried by an
        // exception exposes only read-only lists. A list whose bit is clear was never allocated
        // and is still the shared empty list, so it needs no wrapping.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          stockStat_ = java.util.Collections.unmodifiableList(stockStat_);
        }
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          increaseStocks_ = java.util.Collections.unmodifiableList(increaseStocks_);
        }
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
          businessBalanceStocks_ = java.util.Collections.unmodifiableList(businessBalanceStocks_);
        }
        if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
          marketValueStocks_ = java.util.Collections.unmodifiableList(marketValueStocks_);
        }
        if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
          turnoverRatioStocks_ = java.util.Collections.unmodifiableList(turnoverRatioStocks_);
        }
        if (((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
          amplitudeStocks_ = java.util.Collections.unmodifiableList(amplitudeStocks_);
        }
        if (((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
          min5ChgpctStocks_ = java.util.Collections.unmodifiableList(min5ChgpctStocks_);
        }
        if (((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
          etfStocks_ = java.util.Collections.unmodifiableList(etfStocks_);
        }
        // Library hook run at the end of every parse, after the lists above have been frozen.
        makeExtensionsImmutable();
      }
    }
    /**
     * Reading the outer class's static field here triggers the outer static block if it has not
     * run yet, so this method never returns an unset descriptor.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.model.proto.boardUSMain.USBoardMain.internal_static_com_model_proto_boardUSMain_DashBoardResponse_descriptor;
    }

    /**
     * On the first call, binds the table's fifteen names to this class's and the Builder's
     * accessor methods; later calls return the same table. Reflective getField and setField calls,
     * and the descriptor-based merge, go through it.
     */
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.model.proto.boardUSMain.USBoardMain.internal_static_com_model_proto_boardUSMain_DashBoardResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.model.proto.boardUSMain.USBoardMain.DashBoardResponse.class, com.model.proto.boardUSMain.USBoardMain.DashBoardResponse.Builder.class);
    }
    /**
     * Copied from the builder as 0 in buildPartial.
     *
     * Bit values skip 0x02 to 0x40. In the builder only 0x01, 0x80, 0x100 and 0x200 are used, one
     * per repeated field, and the scalar fields keep no presence bit.
     */
    private int bitField0_;
    /**
     * The named field-number constants are used only in hashCode. writeTo, getSerializedSize and
     * the parse cases use literal numbers, so renumbering a field means changing all of those
     * places together.
     */
    public static final int STOCK_STAT_FIELD_NUMBER = 1;
    private java.util.List<Stat> stockStat_;
    /**
     * Returns the stored list itself, not a copy. That list is either the shared empty list or a
     * read-only list, so a caller cannot change this message through it.
     */
    public java.util.List<com.model.proto.boardUSMain.USBoardMain.Stat> getStockStatList() {
      return stockStat_;
    }
    /**
     * Same object as getStockStatList, typed as the read view that is shared with the Builder.
     */
    public java.util.List<? extends com.model.proto.boardUSMain.USBoardMain.StatOrBuilder> 
        getStockStatOrBuilderList() {
      return stockStat_;
    }
    public int getStockStatCount() {
      return stockStat_.size();
    }
    /**
     * An index outside 0 to getStockStatCount() - 1 throws IndexOutOfBoundsException from the
     * list.
     */
    public com.model.proto.boardUSMain.USBoardMain.Stat getStockStat(int index) {
      return stockStat_.get(index);
    }
    public com.model.proto.boardUSMain.USBoardMain.StatOrBuilder getStockStatOrBuilder(
        int index) {
      return stockStat_.get(index);
    }

    public static final int DOWN_PERCENT_FIELD_NUMBER = 2;
    /**
     * Raw double with no range check. writeTo skips it when it compares equal to 0D, so both 0.0
     * and -0.0 are left out, and -0.0 reads back as 0.0 after a round trip. A NaN is never equal
     * to 0D, so it is written.
     */
    private double downPercent_;
    public double getDownPercent() {
      return downPercent_;
    }

    public static final int EQUAL_PERCENT_FIELD_NUMBER = 3;
    private double equalPercent_;
    public double getEqualPercent() {
      return equalPercent_;
    }

    public static final int UP_PERCENT_FIELD_NUMBER = 4;
    private double upPercent_;
    public double getUpPercent() {
      return upPercent_;
    }

    public static final int DOWN_FIELD_NUMBER = 5;
    /**
     * uint64 on the wire, stored in a signed long. The bits pass through unchanged, but Java
     * arithmetic and comparisons treat values at or above 2^63 as negative.
     */
    private long down_;
    public long getDown() {
      return down_;
    }

    public static final int EQUAL_FIELD_NUMBER = 6;
    private long equal_;
    public long getEqual() {
      return equal_;
    }

    public static final int UP_FIELD_NUMBER = 7;
    private long up_;
    public long getUp() {
      return up_;
    }

    public static final int INCREASE_STOCKS_FIELD_NUMBER = 8;
    /**
     * First of seven DashBoardReal lists that are handled the same way. Each element is written as
     * its own field-8 record, so order survives a round trip, and an empty list costs no bytes.
     */
    private java.util.List<DashBoardReal> increaseStocks_;
    public java.util.List<com.model.proto.boardUSMain.USBoardMain.DashBoardReal> getIncreaseStocksList() {
      return increaseStocks_;
    }
    public java.util.List<? extends com.model.proto.boardUSMain.USBoardMain.DashBoardRealOrBuilder> 
        getIncreaseStocksOrBuilderList() {
      return increaseStocks_;
    }
    public int getIncreaseStocksCount() {
      return increaseStocks_.size();
    }
    public com.model.proto.boardUSMain.USBoardMain.DashBoardReal getIncreaseStocks(int index) {
      return increaseStocks_.get(index);
    }
    public com.model.proto.boardUSMain.USBoardMain.DashBoardRealOrBuilder getIncreaseStocksOrBuilder(
        int index) {
      return increaseStocks_.get(index);
    }

    public static final int BUSINESS_BALANCE_STOCKS_FIELD_NUMBER = 9;
    private java.util.List<DashBoardReal> businessBalanceStocks_;
    public java.util.List<com.model.proto.boardUSMain.USBoardMain.DashBoardReal> getBusinessBalanceStocksList() {
      return businessBalanceStocks_;
    }
    public java.util.List<? extends com.model.proto.boardUSMain.USBoardMain.DashBoardRealOrBuilder> 
        getBusinessBalanceStocksOrBuilderList() {
      return businessBalanceStocks_;
    }
    public int getBusinessBalanceStocksCount() {
      return businessBalanceStocks_.size();
    }
    public com.model.proto.boardUSMain.USBoardMain.DashBoardReal getBusinessBalanceStocks(int index) {
      return businessBalanceStocks_.get(index);
    }
    public com.model.proto.boardUSMain.USBoardMain.DashBoardRealOrBuilder getBusinessBalanceStocksOrBuilder(
        int index) {
      return businessBalanceStocks_.get(index);
    }

    public static final int MARKET_VALUE_STOCKS_FIELD_NUMBER = 10;
    private java.util.List<DashBoardReal> marketValueStocks_;
    public java.util.List<com.model.proto.boardUSMain.USBoardMain.DashBoardReal> getMarketValueStocksList() {
      return marketValueStocks_;
    }
    public java.util.List<? extends com.model.proto.boardUSMain.USBoardMain.DashBoardRealOrBuilder> 
        getMarketValueStocksOrBuilderList() {
      return marketValueStocks_;
    }
    public int getMarketValueStocksCount() {
      return marketValueStocks_.size();
    }
    public com.model.proto.boardUSMain.USBoardMain.DashBoardReal getMarketValueStocks(int index) {
      return marketValueStocks_.get(index);
    }
    public com.model.proto.boardUSMain.USBoardMain.DashBoardRealOrBuilder getMarketValueStocksOrBuilder(
        int index) {
      return marketValueStocks_.get(index);
    }

    public static final int TURNOVER_RATIO_STOCKS_FIELD_NUMBER = 11;
    private java.util.List<DashBoardReal> turnoverRatioStocks_;
    public java.util.List<com.model.proto.boardUSMain.USBoardMain.DashBoardReal> getTurnoverRatioStocksList() {
      return turnoverRatioStocks_;
    }
    public java.util.List<? extends com.model.proto.boardUSMain.USBoardMain.DashBoardRealOrBuilder> 
        getTurnoverRatioStocksOrBuilderList() {
      return turnoverRatioStocks_;
    }
    public int getTurnoverRatioStocksCount() {
      return turnoverRatioStocks_.size();
    }
    public com.model.proto.boardUSMain.USBoardMain.DashBoardReal getTurnoverRatioStocks(int index) {
      return turnoverRatioStocks_.get(index);
    }
    public com.model.proto.boardUSMain.USBoardMain.DashBoardRealOrBuilder getTurnoverRatioStocksOrBuilder(
        int index) {
      return turnoverRatioStocks_.get(index);
    }

    public static final int AMPLITUDE_STOCKS_FIELD_NUMBER = 12;
    private java.util.List<DashBoardReal> amplitudeStocks_;
    public java.util.List<com.model.proto.boardUSMain.USBoardMain.DashBoardReal> getAmplitudeStocksList() {
      return amplitudeStocks_;
    }
    public java.util.List<? extends com.model.proto.boardUSMain.USBoardMain.DashBoardRealOrBuilder> 
        getAmplitudeStocksOrBuilderList() {
      return amplitudeStocks_;
    }
    public int getAmplitudeStocksCount() {
      return amplitudeStocks_.size();
    }
    public com.model.proto.boardUSMain.USBoardMain.DashBoardReal getAmplitudeStocks(int index) {
      return amplitudeStocks_.get(index);
    }
    public com.model.proto.boardUSMain.USBoardMain.DashBoardRealOrBuilder getAmplitudeStocksOrBuilder(
        int index) {
      return amplitudeStocks_.get(index);
    }

    public static final int MIN5_CHGPCT_STOCKS_FIELD_NUMBER = 13;
    private java.util.List<DashBoardReal> min5ChgpctStocks_;
    public java.util.List<com.model.proto.boardUSMain.USBoardMain.DashBoardReal> getMin5ChgpctStocksList() {
      return min5ChgpctStocks_;
    }
    public java.util.List<? extends com.model.proto.boardUSMain.USBoardMain.DashBoardRealOrBuilder> 
        getMin5ChgpctStocksOrBuilderList() {
      return min5ChgpctStocks_;
    }
    public int getMin5ChgpctStocksCount() {
      return min5ChgpctStocks_.size();
    }
    public com.model.proto.boardUSMain.USBoardMain.DashBoardReal getMin5ChgpctStocks(int index) {
      return min5ChgpctStocks_.get(index);
    }
    public com.model.proto.boardUSMain.USBoardMain.DashBoardRealOrBuilder getMin5ChgpctStocksOrBuilder(
        int index) {
      return min5ChgpctStocks_.get(index);
    }

    public static final int ETF_STOCKS_FIELD_NUMBER = 14;
    private java.util.List<DashBoardReal> etfStocks_;
    public java.util.List<com.model.proto.boardUSMain.USBoardMain.DashBoardReal> getEtfStocksList() {
      return etfStocks_;
    }
    public java.util.List<? extends com.model.proto.boardUSMain.USBoardMain.DashBoardRealOrBuilder> 
        getEtfStocksOrBuilderList() {
      return etfStocks_;
    }
    public int getEtfStocksCount() {
      return etfStocks_.size();
    }
    public com.model.proto.boardUSMain.USBoardMain.DashBoardReal getEtfStocks(int index) {
      return etfStocks_.get(index);
    }
    public com.model.proto.boardUSMain.USBoardMain.DashBoardRealOrBuilder getEtfStocksOrBuilder(
        int index) {
      return etfStocks_.get(index);
    }

    public static final int IS_PUSH_FIELD_NUMBER = 15;
    /**
     * Only true is written. false is the default and produces no bytes, so a false flag and an
     * absent flag cannot be told apart.
     */
    private boolean isPush_;
    public boolean getIsPush() {
      return isPush_;
    }

    /**
     * Cache for isInitialized: -1 means unknown, 1 means true and 0 means false. With no required
     * fields, the method only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in ascending field number. Scalars are skipped at their defaults, and each
     * list element goes out as its own length-delimited record. Every skip test here must match
     * the one in getSerializedSize, because callers size their buffers from that cached total
     * before writing.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < stockStat_.size(); i++) {
        output.writeMessage(1, stockStat_.get(i));
      }
      // Compared against 0D: -0.0 counts as zero and is dropped, while NaN does not and is
      // written. The other two percentages follow the same rule.
      if (downPercent_ != 0D) {
        output.writeDouble(2, downPercent_);
      }
      if (equalPercent_ != 0D) {
        output.writeDouble(3, equalPercent_);
      }
      if (upPercent_ != 0D) {
        output.writeDouble(4, upPercent_);
      }
      if (down_ != 0L) {
        output.writeUInt64(5, down_);
      }
      if (equal_ != 0L) {
        output.writeUInt64(6, equal_);
      }
      if (up_ != 0L) {
        output.writeUInt64(7, up_);
      }
      // writeMessage puts each element's length in front of its bytes, taking that length from the
      // element's own cached getSerializedSize.
      for (int i = 0; i < increaseStocks_.size(); i++) {
        output.writeMessage(8, increaseStocks_.get(i));
      }
      for (int i = 0; i < businessBalanceStocks_.size(); i++) {
        output.writeMessage(9, businessBalanceStocks_.get(i));
      }
      for (int i = 0; i < marketValueStocks_.size(); i++) {
        output.writeMessage(10, marketValueStocks_.get(i));
      }
      for (int i = 0; i < turnoverRatioStocks_.size(); i++) {
        output.writeMessage(11, turnoverRatioStocks_.get(i));
      }
      for (int i = 0; i < amplitudeStocks_.size(); i++) {
        output.writeMessage(12, amplitudeStocks_.get(i));
      }
      for (int i = 0; i < min5ChgpctStocks_.size(); i++) {
        output.writeMessage(13, min5ChgpctStocks_.get(i));
      }
      for (int i = 0; i < etfStocks_.size(); i++) {
        output.writeMessage(14, etfStocks_.get(i));
      }
      if (isPush_ != false) {
        output.writeBool(15, isPush_);
      }
    }

    /**
     * memoizedSize starts at -1 and is set once. The fields never change after construction, so
     * the first total is reused for every later call.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Each element costs a tag, a varint length and its body. For example, a Stat whose body is
      // 10 bytes adds 1 + 1 + 10 = 12 bytes here.
      for (int i = 0; i < stockStat_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, stockStat_.get(i));
      }
      // A double always costs its one-byte tag plus eight bytes, so each nonzero percentage adds 9
      // bytes.
      if (downPercent_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(2, downPercent_);
      }
      if (equalPercent_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(3, equalPercent_);
      }
      if (upPercent_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(4, upPercent_);
      }
      // Varint cost grows with the value: down = 5 adds 1 + 1 = 2 bytes and down = 300 adds 1 + 2
      // = 3. A negative long counts as 2^63 or more when read as uint64, so it takes the full
      // 10-byte varint, 11 bytes in all.
      if (down_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt64Size(5, down_);
      }
      if (equal_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt64Size(6, equal_);
      }
      if (up_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt64Size(7, up_);
      }
      for (int i = 0; i < increaseStocks_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, increaseStocks_.get(i));
      }
      for (int i = 0; i < businessBalanceStocks_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, businessBalanceStocks_.get(i));
      }
      for (int i = 0; i < marketValueStocks_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, marketValueStocks_.get(i));
      }
      for (int i = 0; i < turnoverRatioStocks_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, turnoverRatioStocks_.get(i));
      }
      for (int i = 0; i < amplitudeStocks_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(12, amplitudeStocks_.get(i));
      }
      for (int i = 0; i < min5ChgpctStocks_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(13, min5ChgpctStocks_.get(i));
      }
      for (int i = 0; i < etfStocks_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(14, etfStocks_.get(i));
      }
      // The tag for field 15 is 120, which fits in one byte, so a true flag adds 1 + 1 = 2 bytes.
      if (isPush_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(15, isPush_);
      }
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Compares all fifteen fields; the lists are compared element by element through Stat and
     * DashBoardReal equals. An argument of another type is passed to the base class comparison
     * instead of being rejected here.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.model.proto.boardUSMain.USBoardMain.DashBoardResponse)) {
        return super.equals(obj);
      }
      com.model.proto.boardUSMain.USBoardMain.DashBoardResponse other = (com.model.proto.boardUSMain.USBoardMain.DashBoardResponse) obj;

      boolean result = true;
      result = result && getStockStatList()
          .equals(other.getStockStatList());
      // doubleToLongBits makes NaN equal to NaN and keeps 0.0 apart from -0.0, unlike ==. This
      // keeps equals consistent with hashCode, which hashes the same bits.
      result = result && (
          java.lang.Double.doubleToLongBits(getDownPercent())
          == java.lang.Double.doubleToLongBits(
              other.getDownPercent()));
      result = result && (
          java.lang.Double.doubleToLongBits(getEqualPercent())
          == java.lang.Double.doubleToLongBits(
              other.getEqualPercent()));
      result = result && (
          java.lang.Double.doubleToLongBits(getUpPercent())
          == java.lang.Double.doubleToLongBits(
              other.getUpPercent()));
      result = result && (getDown()
          == other.getDown());
      result = result && (getEqual()
          == other.getEqual());
      result = result && (getUp()
          == other.getUp());
      result = result && getIncreaseStocksList()
          .equals(other.getIncreaseStocksList());
      result = result && getBusinessBalanceStocksList()
          .equals(other.getBusinessBalanceStocksList());
      result = result && getMarketValueStocksList()
          .equals(other.getMarketValueStocksList());
      result = result && getTurnoverRatioStocksList()
          .equals(other.getTurnoverRatioStocksList());
      result = result && getAmplitudeStocksList()
          .equals(other.getAmplitudeStocksList());
      result = result && getMin5ChgpctStocksList()
          .equals(other.getMin5ChgpctStocksList());
      result = result && getEtfStocksList()
          .equals(other.getEtfStocksList());
      result = result && (getIsPush()
          == other.getIsPush());
      return result;
    }

    /**
     * Mixes in the descriptor and then each field in field order, using multipliers 37 and 53, and
     * finishes with 29 times the unknown fields. Empty lists are left out, but scalars are always
     * mixed in. The cache uses 0 to mean not computed, so a hash that really is 0 is worked out
     * again on every call.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      // The count check keeps the field number out of the hash for an empty list, so only lists
      // with content change the hash.
      if (getStockStatCount() > 0) {
        hash = (37 * hash) + STOCK_STAT_FIELD_NUMBER;
        hash = (53 * hash) + getStockStatList().hashCode();
      }
      hash = (37 * hash) + DOWN_PERCENT_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getDownPercent()));
      hash = (37 * hash) + EQUAL_PERCENT_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getEqualPercent()));
      hash = (37 * hash) + UP_PERCENT_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getUpPercent()));
      hash = (37 * hash) + DOWN_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getDown());
      hash = (37 * hash) + EQUAL_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getEqual());
      hash = (37 * hash) + UP_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getUp());
      if (getIncreaseStocksCount() > 0) {
        hash = (37 * hash) + INCREASE_STOCKS_FIELD_NUMBER;
        hash = (53 * hash) + getIncreaseStocksList().hashCode();
      }
      if (getBusinessBalanceStocksCount() > 0) {
        hash = (37 * hash) + BUSINESS_BALANCE_STOCKS_FIELD_NUMBER;
        hash = (53 * hash) + getBusinessBalanceStocksList().hashCode();
      }
      if (getMarketValueStocksCount() > 0) {
        hash = (37 * hash) + MARKET_VALUE_STOCKS_FIELD_NUMBER;
        hash = (53 * hash) + getMarketValueStocksList().hashCode();
      }
      if (getTurnoverRatioStocksCount() > 0) {
        hash = (37 * hash) + TURNOVER_RATIO_STOCKS_FIELD_NUMBER;
        hash = (53 * hash) + getTurnoverRatioStocksList().hashCode();
      }
      if (getAmplitudeStocksCount() > 0) {
        hash = (37 * hash) + AMPLITUDE_STOCKS_FIELD_NUMBER;
        hash = (53 * hash) + getAmplitudeStocksList().hashCode();
      }
      if (getMin5ChgpctStocksCount() > 0) {
        hash = (37 * hash) + MIN5_CHGPCT_STOCKS_FIELD_NUMBER;
        hash = (53 * hash) + getMin5ChgpctStocksList().hashCode();
      }
      if (getEtfStocksCount() > 0) {
        hash = (37 * hash) + ETF_STOCKS_FIELD_NUMBER;
        hash = (53 * hash) + getEtfStocksList().hashCode();
      }
      hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getIsPush());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The ByteString and byte[] overloads parse straight through PARSER. Malformed input throws
     * InvalidProtocolBufferException and nothing is returned.
     */
    public static com.model.proto.boardUSMain.USBoardMain.DashBoardResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.model.proto.boardUSMain.USBoardMain.DashBoardResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.model.proto.boardUSMain.USBoardMain.DashBoardResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.model.proto.boardUSMain.USBoardMain.DashBoardResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads go through parseWithIOException, which rethrows a failure of the stream
     * itself as its original IOException rather than as a parse error.
     */
    public static com.model.proto.boardUSMain.USBoardMain.DashBoardResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.model.proto.boardUSMain.USBoardMain.DashBoardResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, so messages written one after another
     * with writeDelimitedTo can be read back from one stream. It returns null when the stream is
     * already at its end.
     */
    public static com.model.proto.boardUSMain.USBoardMain.DashBoardResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.model.proto.boardUSMain.USBoardMain.DashBoardResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.model.proto.boardUSMain.USBoardMain.DashBoardResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.model.proto.boardUSMain.USBoardMain.DashBoardResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder takes the identity shortcut and returns a fresh Builder with
     * nothing merged.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype into a fresh Builder. Lists are adopted by reference, so the Builder
     * shares the prototype's entries until its first write to each list.
     */
    public static Builder newBuilder(com.model.proto.boardUSMain.USBoardMain.DashBoardResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Only the default instance skips merging; any other message is copied into a new Builder by
     * mergeFrom, which takes scalars by value and lists by reference.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // A Builder made with a parent reports its changes to that parent through onChanged, which
      // is how a nested builder keeps the enclosing builder's state current.
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Each repeated field is held either as a plain list or, once a nested builder has been asked
     * for, by a RepeatedFieldBuilderV3. Every list method branches on which of the two is live.
     *
     * Builder state for the four lists starts as shared empty lists, with the ownership bits
     * 0x200, 0x400, 0x800 and 0x1000 clear. The first mutation of a list copies it and sets
     * its bit, so an instance is never written through before it has been copied.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        DashBoardResponseOrBuilder {

      // Each bit marks a repeated field whose list is already a private mutable copy.
      // These are the builder's own ownership bits, separate from the message's bitField0_:
      // 0x00001000 is for min5ChgpctStocks_ and 0x00002000 is for etfStocks_.
      private int bitField0_;
      /**
       * Starts as the shared immutable empty list with its bit clear, so nothing is allocated
       * until the first add or set.
       *
       * Starts as the shared empty list. While bit 0x01 is clear it must be copied before any
       * write.
       */
      private java.util.List<Stat> stockStat_ =
        java.util.Collections.emptyList();
      /**
       * Null while stockStat_ holds the entries. Once getStockStatFieldBuilder creates it, it owns
       * the entries and stockStat_ becomes null, so every accessor below tests this field before
       * touching the list.
       */
      private com.google.protobuf.RepeatedFieldBuilderV3<
          Stat, Stat.Builder, StatOrBuilder> stockStatBuilder_;


      /**
       * The passed builder is built at once, so later changes to builderForValue are not seen by
       * this list.
       */
      public Builder addStockStat(Stat.Builder builderForValue) {
        if (stockStatBuilder_ == null) {
          ensureStockStatIsMutable();
          stockStat_.add(builderForValue.build());
          onChanged();
        } else {
          stockStatBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * index may be anything from 0 to the current count inclusive. A value equal to the count
       * appends; anything larger throws IndexOutOfBoundsException.
       */
      public Builder addStockStat(
          int index, Stat.Builder builderForValue) {
        if (stockStatBuilder_ == null) {
          ensureStockStatIsMutable();
          stockStat_.add(index, builderForValue.build());
          onChanged();
        } else {
          stockStatBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Makes the list private first, then lets the library's addAll append every element of
       * values in iteration order. In builder mode the field builder takes the elements instead.
       */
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
       * Returns to the shared empty list with bit 0x01 clear, so nothing is allocated until the
       * next write. If builder mode was on, it stays on.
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
      /**
       * Copies before removing as well. While the bit is clear, the list may be shared with a
       * message that was already built, and that message must not lose an element.
       */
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
      /**
       * Moves this field into builder mode for the life of this Builder. Edits made through the
       * returned Stat.Builder appear in the next build.
       */
      public Stat.Builder getStockStatBuilder(
          int index) {
        return getStockStatFieldBuilder().getBuilder(index);
      }
      /**
       * In list mode the result is an immutable Stat. In builder mode it may be a live
       * Stat.Builder whose values can still change.
       */
      @Override
      public StatOrBuilder getStockStatOrBuilder(
          int index) {
        if (stockStatBuilder_ == null) {
          return stockStat_.get(index);  } else {
          return stockStatBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * The list-mode result is a read-only view of the current list, not a copy. A later write
       * that triggers a copy replaces stockStat_, leaving the earlier view pointing at the old
       * list.
       */
      @Override
      public List<? extends StatOrBuilder>
           getStockStatOrBuilderList() {
        if (stockStatBuilder_ != null) {
          return stockStatBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(stockStat_);
        }
      }
      /**
       * Appends a default Stat in builder mode and returns its builder for in-place editing.
       */
      public Stat.Builder addStockStatBuilder() {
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
          // The second argument says whether stockStat_ is already this Builder's own copy. When
          // it is false, the field builder copies before its first change, so a list shared with a
          // built message is left untouched. getParentForChildren lets the field builder report
          // edits back to this Builder.
          stockStatBuilder_ = new RepeatedFieldBuilderV3<
              Stat, Stat.Builder, StatOrBuilder>(
                  stockStat_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          // From here on the field builder is the only holder of the entries; anything that read
          // stockStat_ after this point would find null.
          stockStat_ = null;
        }
        return stockStatBuilder_;
      }
      /**
       * Builder copy of field 2. There is no validation, so NaN and infinities are stored and
       * later written.
       */
      private double downPercent_;
      @Override
      public double getDownPercent() {
        return downPercent_;
      }
      /**
       * onChanged lets a parent builder, if any, learn that this one changed. Every setter and
       * clear method in these builders calls it.
       */
      public Builder setDownPercent(double value) {
        
        downPercent_ = value;
        onChanged();
        return this;
      }
      /**
       * Zero is never written, so clearing has the same effect on output as never setting the
       * value at all.
       */
      public Builder clearDownPercent() {
        
        downPercent_ = 0D;
        onChanged();
        return this;
      }
      private double equalPercent_;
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
      private double upPercent_;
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
       * Any long is accepted; a negative one is written by the message as a 10-byte uint64 varint.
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
      private long equal_;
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
      private long up_;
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
      /**
       * Shared empty list until the first write; bit 0x80 then marks it as this Builder's own
       * ArrayList.
       */
      private java.util.List<DashBoardReal> increaseStocks_ =
        java.util.Collections.emptyList();
      /**
       * Copies at most once per ownership cycle. After the copy, bit 0x80 stays set until
       * clearIncreaseStocks, clear, buildPartial or mergeFrom hands in a list this Builder does
       * not own, which clears the bit again.
       */
      private void ensureIncreaseStocksIsMutable() {
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          increaseStocks_ = new ArrayList<DashBoardReal>(increaseStocks_);
          bitField0_ |= 0x00000080;
         }
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> increaseStocksBuilder_;

      /**
       * List mode returns a read-only view; builder mode returns the field builder's list of built
       * DashBoardReal values.
       */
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
      /**
       * In list mode null is rejected before the list is copied, so a failed call leaves the
       * Builder unchanged. In builder mode the value goes straight to the field builder.
       */
      public Builder setIncreaseStocks(
          int index, DashBoardReal value) {
        if (increaseStocksBuilder_ == null) {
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
      /**
       * Builds builderForValue immediately and stores the result; the builder itself is not kept.
       */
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
      /**
       * Appends after the copy-on-write check. The value is stored by reference, and DashBoardReal
       * is immutable.
       */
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
       * Accepts any Iterable, including another message's list. Entries are appended in iteration
       * order after ensureIncreaseStocksIsMutable has made the list private, so the source is
       * never adopted.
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
      /**
       * Clears only bit 0x80, leaving the ownership of every other list as it was.
       */
      public Builder clearIncreaseStocks() {
        if (increaseStocksBuilder_ == null) {
          increaseStocks_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000080);
          onChanged();
        } else {
          increaseStocksBuilder_.clear();
        }
        return this;
      }
      /**
       * index must be from 0 to count minus one. The copy happens before remove checks the index,
       * so even a failed call can leave a fresh private copy behind.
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
      /**
       * Turns on builder mode for this field and returns the live builder at index; edits to it
       * reach the next build.
       */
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
      /**
       * Builder mode returns the field builder's mixed view of messages and builders; list mode
       * returns a read-only view of the plain list.
       */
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
      /**
       * Created on first request and then kept. Bit 0x80 tells it whether increaseStocks_ may be
       * changed in place or must be copied first.
       */
      private RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder>
          getIncreaseStocksFieldBuilder() {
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
      /**
       * Bit 0x100 marks this list as owned, following the same copy-on-write pattern as
       * increaseStocks_.
       */
      private java.util.List<DashBoardReal> businessBalanceStocks_ =
        java.util.Collections.emptyList();
      /**
       * A clear bit means the list is the shared empty list, another message's list, or one
       * already handed to a built message, so it is copied before any change.
       */
      private void ensureBusinessBalanceStocksIsMutable() {
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          businessBalanceStocks_ = new ArrayList<DashBoardReal>(businessBalanceStocks_);
          bitField0_ |= 0x00000100;
         }
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> businessBalanceStocksBuilder_;

      /**
       * Read-only view in list mode, so callers must use the add and set methods to change
       * entries.
       */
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
      /**
       * Replaces the entry at index. An index outside the current range throws
       * IndexOutOfBoundsException, after the private copy has been made.
       */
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
      /**
       * values may be any Iterable, such as another message's getBusinessBalanceStocksList,
       * because the elements are copied in rather than the list being adopted.
       */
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
      /**
       * Back to the shared empty list with bit 0x100 clear. In builder mode the field builder is
       * emptied but kept.
       */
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
      /**
       * Hands businessBalanceStocks_ to a RepeatedFieldBuilderV3 together with its ownership flag,
       * then drops the plain reference.
       */
      private RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder>
          getBusinessBalanceStocksFieldBuilder() {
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
            /**
             * Bit 0x200. The methods for this list are split around the turnover, amplitude and
             * min5 field declarations, but they all work on this one field.
             */
            private List<DashBoardReal> marketValueStocks_ = Collections.emptyList();
      /**
       * 0x200 equals 512, the value that the decimal test in getMarketValueStocksFieldBuilder
       * compares against.
       */
      private void ensureMarketValueStocksIsMutable() {
        if (!((bitField0_ & 0x00000200) == 0x00000200)) {
          marketValueStocks_ = new ArrayList<DashBoardReal>(marketValueStocks_);
          bitField0_ |= 0x00000200;
         }
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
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
      /**
       * Null throws before ensureMarketValueStocksIsMutable runs, so the Builder is untouched on
       * that error.
       */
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
      /**
       * Field for the turnover list. Its copy-on-write helper and accessors come further down, all
       * keyed on bit 0x400.
       */
      private java.util.List<DashBoardReal> turnoverRatioStocks_ =
        java.util.Collections.emptyList();
      private com.google.protobuf.RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> turnoverRatioStocksBuilder_;
      /**
       * Amplitude list, owned when bit 0x800 is set.
       */
      private java.util.List<DashBoardReal> amplitudeStocks_ =
        java.util.Collections.emptyList();
      private com.google.protobuf.RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> amplitudeStocksBuilder_;
      /**
       * Min5 list, owned when bit 0x1000 is set. Its field builder is declared later, after some
       * of the methods that use it.
       */
      private java.util.List<DashBoardReal> min5ChgpctStocks_ =
        java.util.Collections.emptyList();

            /**
             * The null test is written positively here, but the outcome matches the other add
             * methods: null in list mode throws before the list is copied.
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
                    marketValueStocksBuilder_.addMessage(value);
                }
                return this;
            }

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
             * Appends every element of values. The library's addAll is only ever given the owned
             * ArrayList, never a shared one.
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
             * &= ~0x200 clears only this list's bit. With 0x280 set, 0x280 & ~0x200 gives 0x080,
             * so increaseStocks_ stays owned.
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
             * Copies before removing, so a message built earlier keeps all of its entries.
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
             * The cast only restates the field builder's builder type; the call moves this field
             * into builder mode.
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

            @Override
            public List<? extends DashBoardRealOrBuilder> getMarketValueStocksOrBuilderList() {
                if (marketValueStocksBuilder_ != null) {
                    return marketValueStocksBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(marketValueStocks_);
            }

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
             * (bitField0_ & 0x200) == 512 is the ownership test written in decimal, since 0x200 is
             * 512. Unless that test is true, the new builder copies marketValueStocks_ before
             * changing it.
             */
            private RepeatedFieldBuilderV3<DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> getMarketValueStocksFieldBuilder() {
                if (marketValueStocksBuilder_ == null) {
                    marketValueStocksBuilder_ = new RepeatedFieldBuilderV3<>(marketValueStocks_, (bitField0_ & 0x200) == 512, getParentForChildren(), isClean());
                    marketValueStocks_ = null;
                }
                return marketValueStocksBuilder_;
            }

            // Replaces the shared list with a private copy before the first change; the bit marks it as copied.
            private void ensureTurnoverRatioStocksIsMutable() {
                // 0x400 is 1024, so this test holds exactly when the bit is clear, meaning the
                // list may still be shared and must be copied.
                if ((bitField0_ & 0x400) != 1024) {
                    turnoverRatioStocks_ = new ArrayList(turnoverRatioStocks_);
                    bitField0_ |= 0x400;
                }
            }

            /**
             * Returns a read-only view in list mode; builder mode returns the field builder's
             * message list.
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
             * Replaces one entry. The index must already exist, so set cannot grow the list.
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

            /**
             * All of values are appended after a single copy-on-write check.
             */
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
             * Clears only bit 0x400 (1024). For example, 0x600 becomes 0x200, so
             * marketValueStocks_ stays owned.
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

            /**
             * Removes by index after making the list private; a shared list is never shrunk in
             * place.
             */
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
             * Passes the current list and whether bit 0x400 is set. After this, the plain field is
             * null and builder mode holds the entries.
             */
            private RepeatedFieldBuilderV3<DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> getTurnoverRatioStocksFieldBuilder() {
                if (turnoverRatioStocksBuilder_ == null) {
                    turnoverRatioStocksBuilder_ = new RepeatedFieldBuilderV3<>(turnoverRatioStocks_, (bitField0_ & 0x400) == 1024, getParentForChildren(), isClean());
                    turnoverRatioStocks_ = null;
                }
                return turnoverRatioStocksBuilder_;
            }

            private void ensureAmplitudeStocksIsMutable() {
                // 0x800 is 2048. A clear bit means amplitudeStocks_ may be shared, so it is first
                // copied into a new ArrayList.
                if ((bitField0_ & 0x800) != 2048) {
                    amplitudeStocks_ = new ArrayList(amplitudeStocks_);
                    bitField0_ |= 0x800;
                }
            }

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
             * null throws in list mode before any copy; in builder mode the value goes to the
             * field builder.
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
             * Same copy-once-then-append pattern as the other lists, keyed on bit 0x800.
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
             * Clears bit 0x800 only. For example, 0xC00, with amplitude and turnover both owned,
             * becomes 0x400.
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
             * The flag passed here is (bitField0_ & 0x800) == 2048, which is true only when
             * amplitudeStocks_ is this Builder's own copy.
             */
            private RepeatedFieldBuilderV3<DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> getAmplitudeStocksFieldBuilder() {
                if (amplitudeStocksBuilder_ == null) {
                    amplitudeStocksBuilder_ = new RepeatedFieldBuilderV3<>(amplitudeStocks_, (bitField0_ & 0x800) == 2048, getParentForChildren(), isClean());
                    amplitudeStocks_ = null;
                }
                return amplitudeStocksBuilder_;
            }

            private void ensureMin5ChgpctStocksIsMutable() {
                // 0x1000 is 4096. When that bit is clear, the list is copied before use and then
                // the bit is set.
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
             * Replaces an existing entry; null throws in list mode before the list is touched.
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
             * Appends one row; in list mode null throws NullPointerException and nothing changes.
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
      /**
       * Declared after methods that already read it, which Java allows for fields. It stays null
       * until getMin5ChgpctStocksFieldBuilder runs.
       */
      private com.google.protobuf.RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> min5ChgpctStocksBuilder_;

      public Builder addMin5ChgpctStocks(
          int index, DashBoardReal value) {
        if (min5ChgpctStocksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMin5ChgpctStocksIsMutable();
          min5ChgpctStocks_.add(index, value);
          onChanged();
        } else {
          min5ChgpctStocksBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addMin5ChgpctStocks(
          DashBoardReal.Builder builderForValue) {
        if (min5ChgpctStocksBuilder_ == null) {
          ensureMin5ChgpctStocksIsMutable();
          min5ChgpctStocks_.add(builderForValue.build());
          onChanged();
        } else {
          min5ChgpctStocksBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addMin5ChgpctStocks(
          int index, DashBoardReal.Builder builderForValue) {
        if (min5ChgpctStocksBuilder_ == null) {
          ensureMin5ChgpctStocksIsMutable();
          min5ChgpctStocks_.add(index, builderForValue.build());
          onChanged();
        } else {
          min5ChgpctStocksBuilder_.addMessage(
              index, builderForValue.build());
        }
        return this;
      }

      /**
       * Appends every element after one private copy; the iterable itself is not kept.
       */
      public Builder addAllMin5ChgpctStocks(
          Iterable<? extends DashBoardReal> values) {
        if (min5ChgpctStocksBuilder_ == null) {
          ensureMin5ChgpctStocksIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, min5ChgpctStocks_);
          onChanged();
        } else {
          min5ChgpctStocksBuilder_.addAllMessages(values);
        }
        return this;
      }

      /**
       * Clears only bit 0x1000; for example 0x1080 becomes 0x080. In builder mode the field
       * builder is emptied instead and stays in place.
       */
      public Builder clearMin5ChgpctStocks() {
        if (min5ChgpctStocksBuilder_ == null) {
          min5ChgpctStocks_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00001000);
          onChanged();
        } else {
          min5ChgpctStocksBuilder_.clear();
        }
        return this;
      }

      public Builder removeMin5ChgpctStocks(int index) {
        if (min5ChgpctStocksBuilder_ == null) {
          ensureMin5ChgpctStocksIsMutable();
          min5ChgpctStocks_.remove(index);
          onChanged();
        } else {
          min5ChgpctStocksBuilder_.remove(index);
        }
        return this;
      }

      public DashBoardReal.Builder getMin5ChgpctStocksBuilder(
          int index) {
        return getMin5ChgpctStocksFieldBuilder().getBuilder(index);
      }

      @Override
      public DashBoardRealOrBuilder getMin5ChgpctStocksOrBuilder(
          int index) {
        if (min5ChgpctStocksBuilder_ == null) {
          return min5ChgpctStocks_.get(index);  } else {
          return min5ChgpctStocksBuilder_.getMessageOrBuilder(index);
        }
      }

      @Override
      public java.util.List<? extends DashBoardRealOrBuilder> 
           getMin5ChgpctStocksOrBuilderList() {
        if (min5ChgpctStocksBuilder_ != null) {
          return min5ChgpctStocksBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(min5ChgpctStocks_);
        }
      }

      public DashBoardReal.Builder addMin5ChgpctStocksBuilder() {
        return getMin5ChgpctStocksFieldBuilder().addBuilder(
            DashBoardReal.getDefaultInstance());
      }

      public DashBoardReal.Builder addMin5ChgpctStocksBuilder(
          int index) {
        return getMin5ChgpctStocksFieldBuilder().addBuilder(
            index, DashBoardReal.getDefaultInstance());
      }

      public List<DashBoardReal.Builder>
           getMin5ChgpctStocksBuilderList() {
        return getMin5ChgpctStocksFieldBuilder().getBuilderList();
      }

      // Hands the plain list over to a field builder on first use.
      private RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder>
          getMin5ChgpctStocksFieldBuilder() {
        // (bitField0_ & 0x00001000) == 0x00001000 tells the field builder whether it may write to
        // min5ChgpctStocks_ in place.
        if (min5ChgpctStocksBuilder_ == null) {
          min5ChgpctStocksBuilder_ = new RepeatedFieldBuilderV3<
              DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder>(
                  min5ChgpctStocks_,
                  ((bitField0_ & 0x00001000) == 0x00001000),
                  getParentForChildren(),
                  isClean());
          min5ChgpctStocks_ = null;
        }
        return min5ChgpctStocksBuilder_;
      }
      /**
       * Bit 0x2000, the highest ownership bit this Builder uses.
       */
      private java.util.List<DashBoardReal> etfStocks_ =
        java.util.Collections.emptyList();
      /**
       * Copies the list the first time it is written after being shared, then sets bit 0x2000 so
       * later writes go in place.
       */
      private void ensureEtfStocksIsMutable() {
        if (!((bitField0_ & 0x00002000) == 0x00002000)) {
          etfStocks_ = new ArrayList<DashBoardReal>(etfStocks_);
          bitField0_ |= 0x00002000;
        }
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> etfStocksBuilder_;

      @Override
      public List<DashBoardReal> getEtfStocksList() {
        if (etfStocksBuilder_ == null) {
          return java.util.Collections.unmodifiableList(etfStocks_);
        } else {
          return etfStocksBuilder_.getMessageList();
        }
      }

      @Override
      public int getEtfStocksCount() {
        if (etfStocksBuilder_ == null) {
          return etfStocks_.size();
        } else {
          return etfStocksBuilder_.getCount();
        }
      }

      @Override
      public DashBoardReal getEtfStocks(int index) {
        if (etfStocksBuilder_ == null) {
          return etfStocks_.get(index);
        } else {
          return etfStocksBuilder_.getMessage(index);
        }
      }

      /**
       * Replaces the entry at index after the copy; an out-of-range index throws.
       */
      public Builder setEtfStocks(
          int index, DashBoardReal value) {
        if (etfStocksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureEtfStocksIsMutable();
          etfStocks_.set(index, value);
          onChanged();
        } else {
          etfStocksBuilder_.setMessage(index, value);
        }
        return this;
      }

      public Builder setEtfStocks(
          int index, DashBoardReal.Builder builderForValue) {
        if (etfStocksBuilder_ == null) {
          ensureEtfStocksIsMutable();
          etfStocks_.set(index, builderForValue.build());
          onChanged();
        } else {
          etfStocksBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addEtfStocks(DashBoardReal value) {
        if (etfStocksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureEtfStocksIsMutable();
          etfStocks_.add(value);
          onChanged();
        } else {
          etfStocksBuilder_.addMessage(value);
        }
        return this;
      }

      public Builder addEtfStocks(
          int index, DashBoardReal value) {
        if (etfStocksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureEtfStocksIsMutable();
          etfStocks_.add(index, value);
          onChanged();
        } else {
          etfStocksBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addEtfStocks(
          DashBoardReal.Builder builderForValue) {
        if (etfStocksBuilder_ == null) {
          ensureEtfStocksIsMutable();
          etfStocks_.add(builderForValue.build());
          onChanged();
        } else {
          etfStocksBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addEtfStocks(
          int index, DashBoardReal.Builder builderForValue) {
        if (etfStocksBuilder_ == null) {
          ensureEtfStocksIsMutable();
          etfStocks_.add(index, builderForValue.build());
          onChanged();
        } else {
          etfStocksBuilder_.addMessage(
              index, builderForValue.build());
        }
        return this;
      }

      /**
       * Copies values into the owned list and leaves the source untouched.
       */
      public Builder addAllEtfStocks(
          Iterable<? extends DashBoardReal> values) {
        if (etfStocksBuilder_ == null) {
          ensureEtfStocksIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, etfStocks_);
          onChanged();
        } else {
          etfStocksBuilder_.addAllMessages(values);
        }
        return this;
      }

      /**
       * Resets to the shared empty list and clears 0x2000; for example bitField0_ 0x2001 becomes
       * 0x0001, leaving stockStat_ owned.
       */
      public Builder clearEtfStocks() {
        if (etfStocksBuilder_ == null) {
          etfStocks_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00002000);
          onChanged();
        } else {
          etfStocksBuilder_.clear();
        }
        return this;
      }

      public Builder removeEtfStocks(int index) {
        if (etfStocksBuilder_ == null) {
          ensureEtfStocksIsMutable();
          etfStocks_.remove(index);
          onChanged();
        } else {
          etfStocksBuilder_.remove(index);
        }
        return this;
      }

      public DashBoardReal.Builder getEtfStocksBuilder(
          int index) {
        return getEtfStocksFieldBuilder().getBuilder(index);
      }

      @Override
      public DashBoardRealOrBuilder getEtfStocksOrBuilder(
          int index) {
        if (etfStocksBuilder_ == null) {
          return etfStocks_.get(index);  } else {
          return etfStocksBuilder_.getMessageOrBuilder(index);
        }
      }

      @Override
      public java.util.List<? extends DashBoardRealOrBuilder> 
           getEtfStocksOrBuilderList() {
        if (etfStocksBuilder_ != null) {
          return etfStocksBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(etfStocks_);
        }
      }

      public DashBoardReal.Builder addEtfStocksBuilder() {
        return getEtfStocksFieldBuilder().addBuilder(
            DashBoardReal.getDefaultInstance());
      }

      public DashBoardReal.Builder addEtfStocksBuilder(
          int index) {
        return getEtfStocksFieldBuilder().addBuilder(
            index, DashBoardReal.getDefaultInstance());
      }

      public List<DashBoardReal.Builder>
           getEtfStocksBuilderList() {
        return getEtfStocksFieldBuilder().getBuilderList();
      }

      // Hands the plain list over to a field builder on first use.
      private RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder>
          getEtfStocksFieldBuilder() {
        // Creates the field builder from etfStocks_ and its ownership flag, then sets the plain
        // field to null.
        if (etfStocksBuilder_ == null) {
          etfStocksBuilder_ = new RepeatedFieldBuilderV3<
              DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder>(
                  etfStocks_,
                  ((bitField0_ & 0x00002000) == 0x00002000),
                  getParentForChildren(),
                  isClean());
          etfStocks_ = null;
        }
        return etfStocksBuilder_;
      }
      /**
       * Builder copy of field 15. false is both the default and what clearIsPush restores.
       */
      private boolean isPush_;

      @Override
      public boolean getIsPush() {
        return isPush_;
      }

      public Builder setIsPush(boolean value) {
        
        isPush_ = value;
        onChanged();
        return this;
      }

      public Builder clearIsPush() {
        
        isPush_ = false;
        onChanged();
        return this;
      }
      /**
       * Always true: none of the fields is required, so build never throws because of missing
       * values.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }
      /**
       * Discards the argument, so unknown fields never enter this Builder and cannot reach a built
       * message. setUnknownFields below does the same.
       */
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.model.proto.boardUSMain.USBoardMain.internal_static_com_model_proto_boardUSMain_DashBoardResponse_descriptor;
      }

      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.model.proto.boardUSMain.USBoardMain.internal_static_com_model_proto_boardUSMain_DashBoardResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.model.proto.boardUSMain.USBoardMain.DashBoardResponse.class, com.model.proto.boardUSMain.USBoardMain.DashBoardResponse.Builder.class);
      }

      // Construct using com.model.proto.boardUSMain.USBoardMain.DashBoardResponse.newBuilder()
      private Builder() {
        // Every Builder passes through maybeForceBuilderInitialization, so the library flag
        // decides at construction whether the lists start in builder mode.
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is set, all eight lists switch to builder
       * mode at once. Otherwise each stays a plain list until a nested builder is first requested.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getStockStatFieldBuilder();
          getIncreaseStocksFieldBuilder();
          getBusinessBalanceStocksFieldBuilder();
          getMarketValueStocksFieldBuilder();
          getTurnoverRatioStocksFieldBuilder();
          getAmplitudeStocksFieldBuilder();
          getMin5ChgpctStocksFieldBuilder();
          getEtfStocksFieldBuilder();
        }
      }
      /**
       * Resets each list in whichever mode it is in, without leaving builder mode, then zeroes the
       * scalars and clears the flag. The bits cleared are exactly the ones the ensure methods set.
       */
      public Builder clear() {
        super.clear();
        if (stockStatBuilder_ == null) {
          stockStat_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          stockStatBuilder_.clear();
        }
        downPercent_ = 0D;

        equalPercent_ = 0D;

        upPercent_ = 0D;

        down_ = 0L;

        equal_ = 0L;

        up_ = 0L;

        if (increaseStocksBuilder_ == null) {
          increaseStocks_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000080);
        } else {
          increaseStocksBuilder_.clear();
        }
        if (businessBalanceStocksBuilder_ == null) {
          businessBalanceStocks_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000100);
        } else {
          businessBalanceStocksBuilder_.clear();
        }
        if (marketValueStocksBuilder_ == null) {
          marketValueStocks_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000200);
        } else {
          marketValueStocksBuilder_.clear();
        }
        if (turnoverRatioStocksBuilder_ == null) {
          turnoverRatioStocks_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000400);
        } else {
          turnoverRatioStocksBuilder_.clear();
        }
        if (amplitudeStocksBuilder_ == null) {
          amplitudeStocks_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000800);
        } else {
          amplitudeStocksBuilder_.clear();
        }
        if (min5ChgpctStocksBuilder_ == null) {
          min5ChgpctStocks_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00001000);
        } else {
          min5ChgpctStocksBuilder_.clear();
        }
        if (etfStocksBuilder_ == null) {
          etfStocks_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00002000);
        } else {
          etfStocksBuilder_.clear();
        }
        isPush_ = false;

        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return USBoardMain.internal_static_com_model_proto_boardUSMain_DashBoardResponse_descriptor;
      }

      @Override
      public DashBoardResponse getDefaultInstanceForType() {
        return DashBoardResponse.getDefaultInstance();
      }
      /**
       * Runs buildPartial and then the initialization check, which always passes for this type.
       */
      @Override
      public DashBoardResponse build() {
        DashBoardResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Hands lists to the message without copying. An owned list is wrapped as read-only and its
       * bit cleared, so the message and the Builder share entries and the Builder's next write
       * copies first. Example: after addIncreaseStocks(x), bit 0x80 is set. buildPartial wraps [x]
       * and clears 0x80. A following addIncreaseStocks(y) copies [x] into a new ArrayList before
       * appending, so the first message still has one entry and a second build has two.
       */
      @Override
      public DashBoardResponse buildPartial() {
        DashBoardResponse result = new DashBoardResponse(this);
        int from_bitField0_ = bitField0_;
        if (stockStatBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            stockStat_ = java.util.Collections.unmodifiableList(stockStat_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          // Unowned lists, with their bit clear, are already shared or empty and can be handed
          // over as they are.
          result.stockStat_ = stockStat_;
        } else {
          // In builder mode the field builder produces the message list itself.
          result.stockStat_ = stockStatBuilder_.build();
        }
        // Scalars are copied by value, so later setter calls on this Builder do not affect result.
        result.downPercent_ = downPercent_;
        result.equalPercent_ = equalPercent_;
        result.upPercent_ = upPercent_;
        result.down_ = down_;
        result.equal_ = equal_;
        result.up_ = up_;
        if (increaseStocksBuilder_ == null) {
          if (((bitField0_ & 0x00000080) == 0x00000080)) {
            increaseStocks_ = java.util.Collections.unmodifiableList(increaseStocks_);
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
        result.bitField0_ = 0;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * These reflective overrides only narrow the return type to this Builder; the base class
       * does the work through the field accessor table.
       */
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
      /**
       * A DashBoardResponse takes the typed merge below; any other Message goes through the base
       * class's descriptor-driven merge.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof DashBoardResponse) {
          return mergeFrom((DashBoardResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends the other message's list entries and copies each scalar only when it is nonzero or
       * true. A zero in other therefore never overwrites a value here: merging down = 0 into a
       * Builder holding down = 7 leaves 7. Merging the default instance returns at once.
       */
      public Builder mergeFrom(DashBoardResponse other) {
        if (other == DashBoardResponse.getDefaultInstance()) return this;
        if (stockStatBuilder_ == null) {
          // When this list is empty, the other list is adopted by reference and the bit cleared
          // instead of copying. The clear bit forces a copy before any later write, so the other
          // message is never changed.
          if (!other.stockStat_.isEmpty()) {
            if (stockStat_.isEmpty()) {
              stockStat_ = other.stockStat_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureStockStatIsMutable();
              stockStat_.addAll(other.stockStat_);
            }
            onChanged();
          }
        } else {
          // In builder mode an empty field builder is disposed of, so the other list can be
          // adopted in the same way. A new field builder is created only when the library flag
          // requires builder mode.
          if (!other.stockStat_.isEmpty()) {
            if (stockStatBuilder_.isEmpty()) {
              stockStatBuilder_.dispose();
              stockStatBuilder_ = null;
              stockStat_ = other.stockStat_;
              bitField0_ = (bitField0_ & ~0x00000001);
              stockStatBuilder_ =
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getStockStatFieldBuilder() : null;
            } else {
              // A non-empty field builder keeps its entries and appends the other message's
              // entries after them.
              stockStatBuilder_.addAllMessages(other.stockStat_);
            }
          }
        }
        // Zero percentages count as absent, so they never reset a value that is already set.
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
        if (other.getIsPush() != false) {
          setIsPush(other.getIsPush());
        }
        // Called once more even when every field of other was at its default.
        onChanged();
        return this;
      }

      /**
       * Parses into a separate message and merges it in. If parsing fails, the partial message
       * attached to the exception is merged in the finally block before the error is rethrown. The
       * Builder can therefore keep part of a malformed input after this call throws.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        DashBoardResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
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
       * Ownership check for stockStat_ with bit 0x01. It is placed after the merge code but used
       * by every stockStat write above.
       */
      private void ensureStockStatIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          stockStat_ = new java.util.ArrayList<Stat>(stockStat_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * List mode gives a read-only view; builder mode gives the field builder's built messages.
       */
      @Override
      public java.util.List<Stat> getStockStatList() {
        if (stockStatBuilder_ == null) {
          return java.util.Collections.unmodifiableList(stockStat_);
        } else {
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
          return stockStat_.get(index);
        } else {
          return stockStatBuilder_.getMessage(index);
        }
      }
      /**
       * In list mode null is rejected before the private copy is made.
       */
      public Builder setStockStat(
          int index, Stat value) {
        if (stockStatBuilder_ == null) {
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
          stockStat_.set(index, builderForValue.build());
          onChanged();
        } else {
          stockStatBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends one Stat. null throws in list mode; in builder mode the value goes to the field
       * builder.
       */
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
      /**
       * Inserts at index and shifts later entries right; an index equal to the count appends.
       */
      public Builder addStockStat(
          int index, Stat value) {
        if (stockStatBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStockStatIsMutable();
          stockStat_.add(index, value);
          onChanged();
        } else {
          stockStatBuilder_.addMessage(index, value);
        }
        return this;
      }
    }

    /**
     * Created once in the static block below, using the no-arg constructor. getDefaultInstance,
     * newBuilder, toBuilder and Builder.mergeFrom all compare against this exact object.
     */
    private static final com.model.proto.boardUSMain.USBoardMain.DashBoardResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.model.proto.boardUSMain.USBoardMain.DashBoardResponse();
    }

    public static com.model.proto.boardUSMain.USBoardMain.DashBoardResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  }
  private USBoardMain() {}
  /**
   * The body is empty, and the ExtensionRegistry overload below only narrows to this one, so both
   * leave the registry unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Read-only accessors implemented by both DashBoardResponse and its Builder. The getters are
   * listed alphabetically, which has no bearing on field numbers or wire order.
   */
  public interface DashBoardResponseOrBuilder extends
      MessageOrBuilder {

    /**
     * On a Builder in builder mode, the OrBuilder variants may return live nested builders, so
     * values read through them can change afterwards.
     */
    DashBoardReal getAmplitudeStocks(int index);

    int getAmplitudeStocksCount();

    java.util.List<DashBoardReal>
        getAmplitudeStocksList();

    DashBoardRealOrBuilder getAmplitudeStocksOrBuilder(
        int index);

    java.util.List<? extends DashBoardRealOrBuilder> 
        getAmplitudeStocksOrBuilderList();

    DashBoardReal getBusinessBalanceStocks(int index);

    int getBusinessBalanceStocksCount();

    java.util.List<DashBoardReal>
        getBusinessBalanceStocksList();

    DashBoardRealOrBuilder getBusinessBalanceStocksOrBuilder(
        int index);

    java.util.List<? extends DashBoardRealOrBuilder> 
        getBusinessBalanceStocksOrBuilderList();

    /**
     * uint64 on the wire, held in a signed long; values at or above 2^63 read as negative.
     */
    long getDown();

    double getDownPercent();

    long getEqual();

    double getEqualPercent();

    DashBoardReal getEtfStocks(int index);

    int getEtfStocksCount();

    java.util.List<DashBoardReal>
        getEtfStocksList();

    DashBoardRealOrBuilder getEtfStocksOrBuilder(
        int index);

    java.util.List<? extends DashBoardRealOrBuilder> 
        getEtfStocksOrBuilderList();

    DashBoardReal getIncreaseStocks(int index);

    int getIncreaseStocksCount();

    java.util.List<DashBoardReal>
        getIncreaseStocksList();

    DashBoardRealOrBuilder getIncreaseStocksOrBuilder(
        int index);

    java.util.List<? extends DashBoardRealOrBuilder> 
        getIncreaseStocksOrBuilderList();

    boolean getIsPush();

    DashBoardReal getMarketValueStocks(int index);

    int getMarketValueStocksCount();

    java.util.List<DashBoardReal>
        getMarketValueStocksList();

    DashBoardRealOrBuilder getMarketValueStocksOrBuilder(
        int index);

    java.util.List<? extends DashBoardRealOrBuilder> 
        getMarketValueStocksOrBuilderList();

    DashBoardReal getMin5ChgpctStocks(int index);

    int getMin5ChgpctStocksCount();

    java.util.List<DashBoardReal>
        getMin5ChgpctStocksList();

    DashBoardRealOrBuilder getMin5ChgpctStocksOrBuilder(
        int index);

    java.util.List<? extends DashBoardRealOrBuilder> 
        getMin5ChgpctStocksOrBuilderList();

    Stat getStockStat(int index);

    int getStockStatCount();

    java.util.List<Stat>
        getStockStatList();

    StatOrBuilder getStockStatOrBuilder(
        int index);

    java.util.List<? extends StatOrBuilder> 
        getStockStatOrBuilderList();

    DashBoardReal getTurnoverRatioStocks(int index);

    int getTurnoverRatioStocksCount();

    java.util.List<DashBoardReal>
        getTurnoverRatioStocksList();

    DashBoardRealOrBuilder getTurnoverRatioStocksOrBuilder(
        int index);

    java.util.List<? extends DashBoardRealOrBuilder> 
        getTurnoverRatioStocksOrBuilderList();

    long getUp();

    double getUpPercent();
  }

  /**
   * Immutable entry with three uint64 counts, three strings and three doubles, and no lists. Its
   * strings are held as either String or UTF-8 ByteString and are converted on demand by the
   * getters.
   */
  public static final class Stat extends
      GeneratedMessageV3 implements
      StatOrBuilder {
    private static final long serialVersionUID = 0L;

    private Stat(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * All-default state, used for DEFAULT_INSTANCE and as the starting point of the parsing
     * constructor.
     */
    private Stat() {
      down_ = 0L;
      equal_ = 0L;
      up_ = 0L;
      prodCode_ = "";
      prodName_ = "";
      hqTypeCode_ = "";
      pxChangeRate_ = 0.0;
      lastPx_ = 0.0;
      pxChange_ = 0.0;
    }

    /**
     * Always empty: the parser skips unrecognised tags and does not store them.
     */
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Same loop as DashBoardResponse's, but with no lists, so no ownership bits are needed. Cases
     * 8, 16 and 24 are fields 1 to 3 as varints (1 << 3 | 0 = 8). Cases 34, 42 and 50 are fields 4
     * to 6 as length-delimited strings (4 << 3 | 2 = 34). Cases 57, 65 and 73 are fields 7 to 9 as
     * fixed doubles (7 << 3 | 1 = 57).
     */
    private Stat(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              down_ = input.readUInt64();
              break;
            }
            case 16: {
              equal_ = input.readUInt64();
              break;
            }
            case 24: {
              up_ = input.readUInt64();
              break;
            }
            case 34: {
              // readStringRequireUtf8 throws InvalidProtocolBufferException for bytes that are not
              // valid UTF-8, so a parsed Stat holds a decoded String here.
              prodCode_ = input.readStringRequireUtf8();
              break;
            }
            case 42: {
              prodName_ = input.readStringRequireUtf8();
              break;
            }
            case 50: {
              hqTypeCode_ = input.readStringRequireUtf8();
              break;
            }
            case 57: {
              pxChangeRate_ = input.readDouble();
              break;
            }
            case 65: {
              lastPx_ = input.readDouble();
              break;
            }
            case 73: {
              pxChange_ = input.readDouble();
              break;
            }
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs even when parsing fails, before the partial message leaves through the exception.
        makeExtensionsImmutable();
      }
    }
    /**
     * Stat's descriptor is index 1 of the file's message types.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return USBoardMain.internal_static_com_model_proto_boardUSMain_Stat_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return USBoardMain.internal_static_com_model_proto_boardUSMain_Stat_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Stat.class, Builder.class);
    }

    /**
     * -1 means unknown and 1 means true; nothing here ever stores 0.
     */
    private byte memoizedIsInitialized = -1;
		
		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;
			
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes fields 1 to 9 in order, each only when it is not at its default.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			if (down_ != 0L) {
				output.writeUInt64(1, down_);
			}
			if (equal_ != 0L) {
				output.writeUInt64(2, equal_);
			}
			if (up_ != 0L) {
				output.writeUInt64(3, up_);
			}
			// getProdCodeBytes swaps a String in prodCode_ for its ByteString, so writing a
			// message changes the cached form as a side effect. writeString then writes that
			// ByteString as it is.
			if (!getProdCodeBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 4, prodCode_);
			}
			if (!getProdNameBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 5, prodName_);
			}
			if (!getHqTypeCodeBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 6, hqTypeCode_);
			}
			if (pxChangeRate_ != 0D) {
				output.writeDouble(7, pxChangeRate_);
			}
			if (lastPx_ != 0D) {
				output.writeDouble(8, lastPx_);
			}
			if (pxChange_ != 0D) {
				output.writeDouble(9, pxChange_);
			}
		}

		/**
		 * Summed once and cached in memoizedSize. Example: a Stat with only prodCode "AB" and up =
		 * 3 costs (1 + 1 + 2) + (1 + 1) = 6 bytes.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;
			
			size = 0;
			if (down_ != 0L) {
				size += CodedOutputStream.computeUInt64Size(1, down_);
			}
			if (equal_ != 0L) {
				size += CodedOutputStream.computeUInt64Size(2, equal_);
			}
			if (up_ != 0L) {
				size += CodedOutputStream.computeUInt64Size(3, up_);
			}
			if (!getProdCodeBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(4, prodCode_);
			}
			if (!getProdNameBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(5, prodName_);
			}
			if (!getHqTypeCodeBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(6, hqTypeCode_);
			}
			if (pxChangeRate_ != 0D) {
				size += CodedOutputStream.computeDoubleSize(7, pxChangeRate_);
			}
			if (lastPx_ != 0D) {
				size += CodedOutputStream.computeDoubleSize(8, lastPx_);
			}
			if (pxChange_ != 0D) {
				size += CodedOutputStream.computeDoubleSize(9, pxChange_);
			}
			memoizedSize = size;
			return size;
		}

		/**
		 * Strings are compared through their String form and doubles by bit pattern, so NaN equals
		 * NaN and 0.0 differs from -0.0.
		 */
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof Stat)) {
				return super.equals(obj);
			}
			Stat other = (Stat) obj;

			boolean result = true;
			result = result && (getDown() == other.getDown());
			result = result && (getEqual() == other.getEqual());
			result = result && (getUp() == other.getUp());
			result = result && getProdCode().equals(other.getProdCode());
			result = result && getProdName().equals(other.getProdName());
			result = result && getHqTypeCode().equals(other.getHqTypeCode());
			result = result && (Double.doubleToLongBits(getPxChangeRate()) == Double.doubleToLongBits(other.getPxChangeRate()));
			result = result && (Double.doubleToLongBits(getLastPx()) == Double.doubleToLongBits(other.getLastPx()));
			result = result && (Double.doubleToLongBits(getPxChange()) == Double.doubleToLongBits(other.getPxChange()));
			return result;
		}
		
		/**
		 * 779 is 41 * 19, so the first two lines equal the (19 * 41) + descriptor step the other
		 * two types use. Field numbers appear as literals 1 to 9, and every field is mixed in,
		 * even at its default.
		 */
		@Override
		public int hashCode() {
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 779;
			hash = hash + getDescriptorForType().hashCode();
			hash = (37 * hash) + 1;
			hash = (53 * hash) + Internal.hashLong(getDown());
			hash = (37 * hash) + 2;
			hash = (53 * hash) + Internal.hashLong(getEqual());
			hash = (37 * hash) + 3;
			hash = (53 * hash) + Internal.hashLong(getUp());
			hash = (37 * hash) + 4;
			hash = (53 * hash) + getProdCode().hashCode();
			hash = (37 * hash) + 5;
			hash = (53 * hash) + getProdName().hashCode();
			hash = (37 * hash) + 6;
			hash = (53 * hash) + getHqTypeCode().hashCode();
			hash = (37 * hash) + 7;
			hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getPxChangeRate()));
			hash = (37 * hash) + 8;
			hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getLastPx()));
			hash = (37 * hash) + 9;
			hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getPxChange()));
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		/**
		 * The byte-array and ByteString overloads go straight to PARSER; the InputStream and
		 * CodedInputStream overloads below report stream failures as IOException.
		 */
		public static Stat parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static Stat parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static Stat parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static Stat parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static Stat parseFrom(InputStream input) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static Stat parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix first, so several Stat records can share one stream;
		 * returns null at the end of the stream.
		 */
		public static Stat parseDelimitedFrom(InputStream input)
				throws IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
		}

		public static Stat parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static Stat parseFrom(CodedInputStream input)
				throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static Stat parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

    public static final int DOWN_FIELD_NUMBER = 1;
    /**
     * uint64 field 1; counts at or above 2^63 read back as negative in this long.
     */
    private long down_;
    @Override
    public long getDown() {
      return down_;
    }

    public static final int EQUAL_FIELD_NUMBER = 2;
    private long equal_;
    @Override
    public long getEqual() {
      return equal_;
    }

    public static final int UP_FIELD_NUMBER = 3;
    private long up_;
    @Override
    public long getUp() {
      return up_;
    }

    public static final int PROD_CODE_FIELD_NUMBER = 4;

		/**
		 * Holds a String after parsing, and may hold a ByteString after buildPartial or
		 * getProdCodeBytes. The getters swap forms in place on an object that other threads may
		 * read, so these string fields are volatile while the rest of the message is plain.
		 */
		private volatile Object prodCode_;
    @Override
    public String getProdCode() {
      // Reads the field once into ref, so a swap by another thread between the type test and the
      // cast cannot mix the two forms.
      Object ref = prodCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        prodCode_ = s;
        return s;
      }
    }
    /**
     * Encodes the String once and caches the ByteString; the next call returns the cached value
     * without encoding.
     */
    @Override
    public ByteString
        getProdCodeBytes() {
      Object ref = prodCode_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        prodCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PROD_NAME_FIELD_NUMBER = 5;
    /**
     * Same dual String/ByteString holding as prodCode_.
     */
    private volatile Object prodName_;
    @Override
    public String getProdName() {
      Object ref = prodName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        prodName_ = s;
        return s;
      }
    }
    @Override
    public ByteString
        getProdNameBytes() {
      Object ref = prodName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        prodName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int HQ_TYPE_CODE_FIELD_NUMBER = 6;
    /**
     * Dual-form string like the other two; its Bytes getter is declared at the end of this class.
     */
    private volatile Object hqTypeCode_;
    @Override
    public String getHqTypeCode() {
      Object ref = hqTypeCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        hqTypeCode_ = s;
        return s;
      }
    }

    public static final int PX_CHANGE_RATE_FIELD_NUMBER = 7;
    /**
     * pxChangeRate_, lastPx_ and pxChange_ have their getters at the end of the class, after the
     * Builder.
     */
    private double pxChangeRate_;

    public static final int LAST_PX_FIELD_NUMBER = 8;
    private double lastPx_;

    public static final int PX_CHANGE_FIELD_NUMBER = 9;
    private double pxChange_;
		/**
		 * Returns a fresh, empty Builder through newBuilder.
		 */
		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}
		
		/**
		 * Fresh Builder with every non-default field of prototype merged in.
		 */
		public static Builder newBuilder(Stat prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}
		
		/**
		 * The default instance needs no merge; any other Stat is copied in field by field.
		 */
		public Builder toBuilder() {
			return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
		}

		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}
		
		public static Stat getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

    /**
     * Assigned by the static block just below, before PARSER is set. The no-arg constructor does
     * not read PARSER, so it does not depend on that order.
     */
    private static final Stat DEFAULT_INSTANCE;
		
		/**
		 * DashBoardResponse's parsing constructor reads every field-1 entry through this parser.
		 */
		public static Parser<Stat> parser() {
			return PARSER;
		}
    static {
      DEFAULT_INSTANCE = new Stat();
    }

    /**
     * parsePartialFrom runs the streaming constructor without an initialization check; Stat has no
     * required fields, so that check would always pass.
     */
    private static final Parser<Stat>
        PARSER = new com.google.protobuf.AbstractParser<Stat>() {
          @Override
          public Stat parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new Stat(input, extensionRegistry);
          }
        };

		@Override
		public Parser<Stat> getParserForType() {
			return PARSER;
		}

		@Override
		public Stat getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}
	
		
		/**
		 * Plain mutable copy of Stat's nine fields with no lists, so it needs no ownership bits
		 * and buildPartial copies the values straight across.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements StatOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return USBoardMain.internal_static_com_model_proto_boardUSMain_Stat_descriptor;
			}
			
			@Override
			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return USBoardMain.internal_static_com_model_proto_boardUSMain_Stat_fieldAccessorTable
						.ensureFieldAccessorsInitialized(Stat.class, Builder.class);
			}

			// Construct using com.model.proto.boardUSMain.USBoardMain.Stat.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}
			
			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			
			/**
			 * Resets every field to the value the no-arg Stat constructor uses.
			 */
			@Override
			public Builder clear() {
				super.clear();
				down_ = 0L;
				
				equal_ = 0L;
				
				up_ = 0L;
				
				prodCode_ = "";
				
				prodName_ = "";
				
				hqTypeCode_ = "";
				
				pxChangeRate_ = 0D;
				
				lastPx_ = 0D;
				
				pxChange_ = 0D;
				
				return this;
			}
			
			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return USBoardMain.internal_static_com_model_proto_boardUSMain_Stat_descriptor;
			}
			
			@Override
			public Stat getDefaultInstanceForType() {
				return Stat.getDefaultInstance();
			}

			@Override
			public Stat build() {
				Stat result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Strings are copied in whatever form they hold, String or ByteString, so a built Stat
			 * may start with either.
			 */
			@Override
			public Stat buildPartial() {
				Stat result = new Stat(this);
				result.down_ = down_;
				result.equal_ = equal_;
				result.up_ = up_;
				result.prodCode_ = prodCode_;
				result.prodName_ = prodName_;
				result.hqTypeCode_ = hqTypeCode_;
				result.pxChangeRate_ = pxChangeRate_;
				result.lastPx_ = lastPx_;
				result.pxChange_ = pxChange_;
				onBuilt();
				return result;
			}

			@Override
			public Builder clone() {
				return super.clone();
			}
			
			@Override
			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}
			
			@Override
			public Builder clearField(Descriptors.FieldDescriptor field) {
				return super.clearField(field);
			}

			@Override
			public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
				return super.clearOneof(oneof);
			}
			
			@Override
			public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
				return super.setRepeatedField(field, index, value);
			}

			@Override
			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			/**
			 * Empty body: Stat has no nested message fields, so there is no field builder to
			 * create.
			 */
			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}
			
			@Override
			public Builder mergeFrom(Message other) {
				if (other instanceof Stat) {
					return mergeFrom((Stat) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Numbers are taken only when nonzero, and strings only when non-empty, in their
			 * stored form and without conversion. Example: merging a Stat with prodName "X" and up
			 * = 0 into a Builder with up = 3 sets prodName and keeps up at 3.
			 */
			public Builder mergeFrom(Stat other) {
				if (other == Stat.getDefaultInstance()) return this;
				if (other.getDown() != 0L) {
					setDown(other.getDown());
				}
				if (other.getEqual() != 0L) {
					setEqual(other.getEqual());
				}
				if (other.getUp() != 0L) {
					setUp(other.getUp());
				}
				if (!other.getProdCode().isEmpty()) {
					prodCode_ = other.prodCode_;
					onChanged();
				}
				if (!other.getProdName().isEmpty()) {
					prodName_ = other.prodName_;
					onChanged();
				}
				if (!other.getHqTypeCode().isEmpty()) {
					hqTypeCode_ = other.hqTypeCode_;
					onChanged();
				}
				if (other.getPxChangeRate() != 0D) {
					setPxChangeRate(other.getPxChangeRate());
				}
				if (other.getLastPx() != 0D) {
					setLastPx(other.getLastPx());
				}
				if (other.getPxChange() != 0D) {
					setPxChange(other.getPxChange());
				}
				onChanged();
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Merges whatever was parsed, even when parsing fails part way; the error is rethrown
			 * after the partial merge.
			 */
			@Override
			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				Stat parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Stat) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				
				return this;
			}

			/**
			 * Builder copy of uint64 field 1; any long is accepted.
			 */
			private long down_;
			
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

			private long equal_;
			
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

			private long up_;
			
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

			/**
			 * Same String/ByteString holding as the message field, but not volatile, so a Builder
			 * used from several threads gets no visibility guarantee for this field.
			 */
			private Object prodCode_ = "";
			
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
			 * Rejects null. The String is stored as given and encoded only if its bytes are
			 * requested.
			 */
			public Builder setProdCode(String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				prodCode_ = value;
				onChanged();
				return this;
			}
			
			/**
			 * Resets to the default instance's value rather than to a literal, so it matches what
			 * an untouched Stat reports.
			 */
			public Builder clearProdCode() {

				prodCode_ = getDefaultInstance().getProdCode();
				onChanged();
				return this;
			}
			
			/**
			 * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8 with
			 * IllegalArgumentException, so later String conversions start from valid text.
			 */
			public Builder setProdCodeBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				checkByteStringIsUtf8(value);

				prodCode_ = value;
				onChanged();
				return this;
			}

			/**
			 * Same handling as prodCode_, with its own setters and clear method below.
			 */
			private Object prodName_ = "";
			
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
			
			public Builder setProdName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				prodName_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearProdName() {

				prodName_ = getDefaultInstance().getProdName();
				onChanged();
				return this;
			}
			
			public Builder setProdNameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				checkByteStringIsUtf8(value);

				prodName_ = value;
				onChanged();
				return this;
			}

			/**
			 * Same handling as prodCode_; the message side of this field keeps its Bytes getter
			 * apart from the other accessors.
			 */
			private Object hqTypeCode_ = "";
			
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
			
			public Builder setHqTypeCode(String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				hqTypeCode_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearHqTypeCode() {

				hqTypeCode_ = getDefaultInstance().getHqTypeCode();
				onChanged();
				return this;
			}
			
			public Builder setHqTypeCodeBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				checkByteStringIsUtf8(value);

				hqTypeCode_ = value;
				onChanged();
				return this;
			}

			/**
			 * Builder copy of double field 7. The message does not write zero, so clearing and
			 * setting 0 look the same on the wire.
			 */
			private double pxChangeRate_;
			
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

			private double lastPx_;
			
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

			private double pxChange_;
			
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
			
			/**
			 * Discards the argument; Stat keeps no unknown fields.
			 */
			@Override
			public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
				return this;
			}
			
			@Override
			public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
				return this;
			}
		}
		
		/**
		 * Message-side Bytes getter for field 6, kept apart from getHqTypeCode. It caches the
		 * encoded form in hqTypeCode_ in the same way as the other Bytes getters.
		 */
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
		 * Plain read of field 7, filled by the parser's case 57 or by buildPartial.
		 */
		public double getPxChangeRate() {
			return pxChangeRate_;
		}

		public double getLastPx() {
			return lastPx_;
		}

		public double getPxChange() {
			return pxChange_;
		}
  }
  /**
   * Index 1 of the file's message types, set in the static block.
   */
  private static final Descriptors.Descriptor
      internal_static_com_model_proto_boardUSMain_Stat_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_com_model_proto_boardUSMain_Stat_fieldAccessorTable;
	
	/**
	 * Assigned once, through the assigner callback in the static block. The getDescriptor calls
	 * made later in that block depend on it already being set.
	 */
	private static Descriptors.FileDescriptor descriptor;

  /**
   * Read accessors shared by the Stat message and its builder. Each String getter has a Bytes twin
   * that returns the same field as a UTF-8 ByteString.
   *
   * Read-only view shared by a Stat message and its builder. Each string comes with a Bytes form
   * holding the same text as UTF-8.
   *
   * These read accessors are shared by Stat and its Builder, so code that only reads can accept
   * either.
   */
  public interface StatOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * Listed in an order unrelated to field numbers; writeTo decides the wire order.
     */
    double getPxChangeRate();

    double getPxChange();

    double getLastPx();

    /**
     * Each string comes in both forms. writeTo and getSerializedSize test the Bytes form for
     * emptiness.
     */
    String getProdCode();
    com.google.protobuf.ByteString
        getProdCodeBytes();

    String getProdName();
    com.google.protobuf.ByteString
        getProdNameBytes();

    String getHqTypeCode();
    com.google.protobuf.ByteString
        getHqTypeCodeBytes();

    /**
     * uint64 counts carried in signed longs.
     */
    long getUp();

    long getEqual();

    long getDown();
  }
    /**
     * Index 2 of the file's message types; declared here beside the interface but set in the
     * static block.
     */
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_boardUSMain_DashBoardReal_descriptor;
  /**
   * Same pattern for one dashboard row. specialMarker, marketValue and businessBalance are plain
   * longs with no range checks here.
   *
   * Read view shared by DashBoardReal and its builder. Each string field has a paired ...Bytes
   * getter that exposes the same value as a ByteString.
   *
   * The read-only view shared by DashBoardReal and its Builder, so callers can read fields from
   * either one.
   *
   * Read accessors shared by the immutable message and its Builder, so callers can read either one
   * through this type.
   */
  public interface DashBoardRealOrBuilder extends
      MessageOrBuilder {

        /**
         * <pre>
         *标的代码
         * </pre>
         *
         * <code>string prodCode = 1;</code>
         */
        String getProdCode();

        /**
         * <pre>
         *标的代码
         * </pre>
         *
         * <code>string prodCode = 1;</code>
         */
        ByteString
        getProdCodeBytes();

        /**
         * <pre>
         * 证券名称
         * </pre>
         *
         * <code>string prodName = 2;</code>
         */
        String getProdName();

        /**
         * <pre>
         * 证券名称
         * </pre>
         *
         * <code>string prodName = 2;</code>
         */
        ByteString
        getProdNameBytes();

        /**
         * <pre>
         * 代码类型
         * </pre>
         *
         * <code>string hqTypeCode = 3;</code>
         */
        String getHqTypeCode();

        /**
         * <pre>
         * 代码类型
         * </pre>
         *
         * <code>string hqTypeCode = 3;</code>
         */
        ByteString
        getHqTypeCodeBytes();

        /**
         * <pre>
         * 最新价
         * </pre>
         *
         * <code>double lastPx = 5;</code>
         */
        double getLastPx();

        /**
         * <pre>
         * 涨跌额
         * </pre>
         *
         * <code>double pxChange = 11;</code>
         */
        double getPxChange();

        /**
         * <pre>
         * 涨跌幅
         * </pre>
         *
         * <code>double pxChangeRate = 4;</code>
         */
        double getPxChangeRate();

    /**
     * Field 12, a double; written only when nonzero, like the other doubles.
     */
    double getAmplitude();

        /**
         * <pre>
         * 换手率
         * </pre>
         *
         * <code>double turnoverRatio = 6;</code>
         */
        double getTurnoverRatio();

        /**
         * <pre>
         * 市值
         * </pre>
         *
         * <code>int64 marketValue = 13;</code>
         */
        long getMarketValue();

        /**
         * <pre>
         * 市场标识
         * </pre>
         *
         * <code>string financeMic = 10;</code>
         */
        String getFinanceMic();

        /**
         * <pre>
         * 市场标识
         * </pre>
         *
         * <code>string financeMic = 10;</code>
         */
        ByteString
        getFinanceMicBytes();

    /**
     * Field 9, carried as a signed int64 varint, so a negative value costs ten bytes on the wire.
     */
    long getSpecialMarker();

        /**
         * <pre>
         * 成交额
         * </pre>
         *
         * <code>int64 businessBalance = 8;</code>
         */
        long getBusinessBalance();

        /**
         * <pre>
         * 5M涨跌幅%
         * </pre>
         *
         * <code>double min5Chgpct = 7;</code>
         */
        double getMin5Chgpct();
  }

    /**
     * Protobuf type {@code com.model.proto.boardUSMain.DashBoardReal}
     */
    public static final class DashBoardReal extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.model.proto.boardUSMain.DashBoardReal)
            DashBoardRealOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Declared before DEFAULT_INSTANCE, so it is set first during class initialization.
         *
         * Parses without checking initialization. Building the message is left to the parsing
         * constructor.
         */
        private static final Parser<DashBoardReal>
                PARSER = new AbstractParser<DashBoardReal>() {
            @Override
            public DashBoardReal parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new DashBoardReal(input, extensionRegistry);
            }
        };

        // Use DashBoardReal.newBuilder() to construct.
        private DashBoardReal(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * All-default state, used for DEFAULT_INSTANCE and as the first step of the parsing
         * constructor.
         */
        private DashBoardReal() {
            prodCode_ = "";
            prodName_ = "";
            hqTypeCode_ = "";
            pxChangeRate_ = 0D;
            lastPx_ = 0D;
            turnoverRatio_ = 0D;
            min5Chgpct_ = 0D;
            businessBalance_ = 0L;
            specialMarker_ = 0L;
            financeMic_ = "";
            pxChange_ = 0D;
            amplitude_ = 0D;
            marketValue_ = 0L;
        }

        /**
         * Always empty: unknown tags are skipped and not kept.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Thirteen fields. Strings are tags 10, 18, 26 and 82 (fields 1 to 3 and 10, wire type 2).
         * Doubles are tags 33, 41, 49, 57, 89 and 97 (fields 4 to 7, 11 and 12, wire type 1; for
         * example 11 << 3 | 1 = 89). int64 varints are tags 64, 72 and 104 (fields 8, 9 and 13).
         */
        private DashBoardReal(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // Stored as a String, so the String getter returns it directly and
                            // only the Bytes getter has to encode.
                            String s = input.readStringRequireUtf8();

                            prodCode_ = s;
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            prodName_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            hqTypeCode_ = s;
                            break;
                        }
                        case 33: {

                            pxChangeRate_ = input.readDouble();
                            break;
                        }
                        case 41: {

                            lastPx_ = input.readDouble();
                            break;
                        }
                        case 49: {

                            turnoverRatio_ = input.readDouble();
                            break;
                        }
                        case 57: {

                            min5Chgpct_ = input.readDouble();
                            break;
                        }
                        case 64: {

                            // Signed int64, unlike the uint64 counts of the other two types, so a
                            // negative value reads back exactly.
                            businessBalance_ = input.readInt64();
                            break;
                        }
                        case 72: {

                            specialMarker_ = input.readInt64();
                            break;
                        }
                        case 82: {
                            String s = input.readStringRequireUtf8();

                            financeMic_ = s;
                            break;
                        }
                        case 89: {

                            pxChange_ = input.readDouble();
                            break;
                        }
                        case 97: {

                            amplitude_ = input.readDouble();
                            break;
                        }
                        case 104: {

                            marketValue_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Partial row attached so that Builder.mergeFrom(CodedInputStream) can still merge
                // it.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure.
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reading the outer static field initialises the outer class if that has not happened
            // yet.
            return USBoardMain.internal_static_com_model_proto_boardUSMain_DashBoardReal_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return USBoardMain.internal_static_com_model_proto_boardUSMain_DashBoardReal_fieldAccessorTable.ensureFieldAccessorsInitialized(
                            DashBoardReal.class, DashBoardReal.Builder.class);
        }

        /**
         * The named constants feed hashCode only; writeTo and the parse cases use literal numbers.
         */
        public static final int PROD_CODE_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. Each getter converts on first use and caches the
         * result here. Volatile makes the replaced reference visible to other threads. A race
         * between two threads only repeats an equivalent conversion.
         *
         * Each string field holds either a String or a ByteString. Getters convert the value and write
         * it back, so the field is volatile to publish that cached form across threads.
         */
        private volatile Object prodCode_;
        /**
         * <pre>
         *标的代码
         * </pre>
         *
         * <code>string prodCode = 1;</code>
         */
        @Override
        public String getProdCode() {
            Object ref = prodCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                prodCode_ = s;
                return s;
            }
        }

        /**
         * <pre>
         *标的代码
         * </pre>
         *
         * <code>string prodCode = 1;</code>
         */
        @Override
        public ByteString
        getProdCodeBytes() {
            Object ref = prodCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Calling getProdCodeBytes and getProdCode alternately swaps the cached form each
                // time, encoding or decoding again on every switch.
                prodCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PROD_NAME_FIELD_NUMBER = 2;
        private volatile Object prodName_;
        /**
         * <pre>
         * 证券名称
         * </pre>
         *
         * <code>string prodName = 2;</code>
         */
        @Override
        public String getProdName() {
            Object ref = prodName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                prodName_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 证券名称
         * </pre>
         *
         * <code>string prodName = 2;</code>
         */
        @Override
        public ByteString
        getProdNameBytes() {
            Object ref = prodName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                prodName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int HQ_TYPE_CODE_FIELD_NUMBER = 3;
        private volatile Object hqTypeCode_;
        /**
         * <pre>
         * 代码类型
         * </pre>
         *
         * <code>string hqTypeCode = 3;</code>
         */
        @Override
        public String getHqTypeCode() {
            Object ref = hqTypeCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                hqTypeCode_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 代码类型
         * </pre>
         *
         * <code>string hqTypeCode = 3;</code>
         */
        @Override
        public ByteString
        getHqTypeCodeBytes() {
            Object ref = hqTypeCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                hqTypeCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PX_CHANGE_RATE_FIELD_NUMBER = 4;
        /**
         * Field 4, a double. -0.0 compares equal to 0D in writeTo and is not written.
         */
        private double pxChangeRate_;
        /**
         * <pre>
         * 涨跌幅
         * </pre>
         *
         * <code>double pxChangeRate = 4;</code>
         */
        @Override
        public double getPxChangeRate() {
            return pxChangeRate_;
        }

        public static final int LAST_PX_FIELD_NUMBER = 5;
        private double lastPx_;
        /**
         * <pre>
         * 最新价
         * </pre>
         *
         * <code>double lastPx = 5;</code>
         */
        @Override
        public double getLastPx() {
            return lastPx_;
        }

        public static final int TURNOVER_RATIO_FIELD_NUMBER = 6;
        /**
         * Field 6, a double with no range check.
         */
        private double turnoverRatio_;
        /**
         * <pre>
         * 换手率
         * </pre>
         *
         * <code>double turnoverRatio = 6;</code>
         */
        @Override
        public double getTurnoverRatio() {
            return turnoverRatio_;
        }

        public static final int MIN5_CHGPCT_FIELD_NUMBER = 7;
        /**
         * Field 7, a double written only when nonzero.
         */
        private double min5Chgpct_;
        /**
         * <pre>
         * 5M涨跌幅%
         * </pre>
         *
         * <code>double min5Chgpct = 7;</code>
         */
        @Override
        public double getMin5Chgpct() {
            return min5Chgpct_;
        }

        public static final int BUSINESS_BALANCE_FIELD_NUMBER = 8;
        /**
         * Field 8, a signed int64 varint; no scaling is applied here.
         */
        private long businessBalance_;
        /**
         * <pre>
         * 成交额
         * </pre>
         *
         * <code>int64 businessBalance = 8;</code>
         */
        @Override
        public long getBusinessBalance() {
            return businessBalance_;
        }

        public static final int SPECIAL_MARKER_FIELD_NUMBER = 9;
        /**
         * Field 9, a signed int64; writeTo skips it at 0.
         */
        private long specialMarker_;
        /**
         * <code>int64 specialMarker = 9;</code>
         */
        @Override
        public long getSpecialMarker() {
            return specialMarker_;
        }

        public static final int FINANCE_MIC_FIELD_NUMBER = 10;
        /**
         * Field 10, a dual-form string like prodCode_.
         */
        private volatile Object financeMic_;
        /**
         * <pre>
         * 市场标识
         * </pre>
         *
         * <code>string financeMic = 10;</code>
         */
        @Override
        public String getFinanceMic() {
            Object ref = financeMic_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                financeMic_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 市场标识
         * </pre>
         *
         * <code>string financeMic = 10;</code>
         */
        @Override
        public ByteString
        getFinanceMicBytes() {
            Object ref = financeMic_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                financeMic_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PX_CHANGE_FIELD_NUMBER = 11;
        /**
         * Field 11, a double.
         */
        private double pxChange_;
        /**
         * <pre>
         * 涨跌额
         * </pre>
         *
         * <code>double pxChange = 11;</code>
         */
        @Override
        public double getPxChange() {
            return pxChange_;
        }

        public static final int AMPLITUDE_FIELD_NUMBER = 12;
        /**
         * Field 12, a double.
         */
        private double amplitude_;
        /**
         * <code>double amplitude = 12;</code>
         */
        @Override
        public double getAmplitude() {
            return amplitude_;
        }

        public static final int MARKET_VALUE_FIELD_NUMBER = 13;
        /**
         * Field 13, a signed int64; its getter is declared after the Builder class below.
         */
        private long marketValue_;

    /**
     * Plain mutable copy of the thirteen fields with no nested builders. buildPartial copies each
     * field straight across, and string fields keep whichever form they hold.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        DashBoardRealOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.model.proto.boardUSMain.USBoardMain.internal_static_com_model_proto_boardUSMain_DashBoardReal_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.model.proto.boardUSMain.USBoardMain.internal_static_com_model_proto_boardUSMain_DashBoardReal_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DashBoardReal.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      // The message has no nested field builders, so there is nothing to create eagerly.
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets all thirteen fields to the same values the no-arg DashBoardReal constructor uses.
       */
      @Override
      public Builder clear() {
        super.clear();
        prodCode_ = "";

        prodName_ = "";

        hqTypeCode_ = "";

        pxChangeRate_ = 0D;

        lastPx_ = 0D;

        turnoverRatio_ = 0D;

        min5Chgpct_ = 0D;

        businessBalance_ = 0L;

        specialMarker_ = 0L;

        financeMic_ = "";

        pxChange_ = 0D;

        amplitude_ = 0D;

        marketValue_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.model.proto.boardUSMain.USBoardMain.internal_static_com_model_proto_boardUSMain_DashBoardReal_descriptor;
      }

      @Override
      public DashBoardReal getDefaultInstanceForType() {
        return DashBoardReal.getDefaultInstance();
      }

      /**
       * Always returns the partial build, since isInitialized is always true.
       */
      @Override
      public DashBoardReal build() {
        DashBoardReal result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies by value, so later changes to this Builder do not reach result.
       */
      @Override
      public DashBoardReal buildPartial() {
        DashBoardReal result = new DashBoardReal(this);
        result.prodCode_ = prodCode_;
        result.prodName_ = prodName_;
        result.hqTypeCode_ = hqTypeCode_;
        result.pxChangeRate_ = pxChangeRate_;
        result.lastPx_ = lastPx_;
        result.turnoverRatio_ = turnoverRatio_;
        result.min5Chgpct_ = min5Chgpct_;
        result.businessBalance_ = businessBalance_;
        result.specialMarker_ = specialMarker_;
        result.financeMic_ = financeMic_;
        result.pxChange_ = pxChange_;
        result.amplitude_ = amplitude_;
        result.marketValue_ = marketValue_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Typed merge for DashBoardReal; anything else goes through the base class's
       * descriptor-driven merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof DashBoardReal) {
          return mergeFrom((DashBoardReal)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only the fields of other that are not at their default. Example: merging a row with
       * lastPx 12.5 and marketValue 0 into a Builder holding marketValue 900 sets lastPx and
       * leaves 900.
       */
      public Builder mergeFrom(DashBoardReal other) {
        if (other == DashBoardReal.getDefaultInstance()) return this;
        if (!other.getProdCode().isEmpty()) {
          prodCode_ = other.prodCode_;
          onChanged();
        }
        if (!other.getProdName().isEmpty()) {
          prodName_ = other.prodName_;
          onChanged();
        }
        if (!other.getHqTypeCode().isEmpty()) {
          hqTypeCode_ = other.hqTypeCode_;
          onChanged();
        }
        if (other.getPxChangeRate() != 0D) {
          setPxChangeRate(other.getPxChangeRate());
        }
        if (other.getLastPx() != 0D) {
          setLastPx(other.getLastPx());
        }
        if (other.getTurnoverRatio() != 0D) {
          setTurnoverRatio(other.getTurnoverRatio());
        }
        if (other.getMin5Chgpct() != 0D) {
          setMin5Chgpct(other.getMin5Chgpct());
        }
        if (other.getBusinessBalance() != 0L) {
          setBusinessBalance(other.getBusinessBalance());
        }
        if (other.getSpecialMarker() != 0L) {
          setSpecialMarker(other.getSpecialMarker());
        }
        if (!other.getFinanceMic().isEmpty()) {
          financeMic_ = other.financeMic_;
          onChanged();
        }
        if (other.getPxChange() != 0D) {
          setPxChange(other.getPxChange());
        }
        if (other.getAmplitude() != 0D) {
          setAmplitude(other.getAmplitude());
        }
        if (other.getMarketValue() != 0L) {
          setMarketValue(other.getMarketValue());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      // A partially parsed message is still merged before the parse error is rethrown.
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        DashBoardReal parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DashBoardReal) e.getUnfinishedMessage();
          // unwrapIOException returns the original IOException when the stream itself failed, and
          // otherwise the parse exception. Either way, the partial row has already been kept for
          // the merge below.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Same String/ByteString holding as the message field, without volatile.
       */
      private Object prodCode_ = "";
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
      @Override
      public ByteString
          getProdCodeBytes() {
        Object ref = prodCode_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          prodCode_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null; the value is stored as a String and encoded only when its bytes are
       * requested.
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
       * Resets to the default instance's value, matching an untouched row.
       */
      public Builder clearProdCode() {
        
        prodCode_ = getDefaultInstance().getProdCode();
        onChanged();
        return this;
      }
      /**
       * Rejects null and bytes that are not valid UTF-8 before storing.
       */
      public Builder setProdCodeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        prodCode_ = value;
        onChanged();
        return this;
      }

      private Object prodName_ = "";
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
      @Override
      public ByteString
          getProdNameBytes() {
        Object ref = prodName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          prodName_ = b;
          return b;
        } else {
          return (ByteString) ref;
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
        
        prodName_ = getDefaultInstance().getProdName();
        onChanged();
        return this;
      }
      public Builder setProdNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        prodName_ = value;
        onChanged();
        return this;
      }

      private Object hqTypeCode_ = "";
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
      @Override
      public ByteString
          getHqTypeCodeBytes() {
        Object ref = hqTypeCode_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          hqTypeCode_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setHqTypeCode(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        hqTypeCode_ = value;
        onChanged();
        return this;
      }
      public Builder clearHqTypeCode() {
        
        hqTypeCode_ = getDefaultInstance().getHqTypeCode();
        onChanged();
        return this;
      }
      public Builder setHqTypeCodeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        hqTypeCode_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 4; setting 0 and clearing give the same output.
       */
      private double pxChangeRate_ ;
      @Override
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

      private double lastPx_ ;
      @Override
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

      private double turnoverRatio_ ;
      @Override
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

      private double min5Chgpct_ ;
      @Override
      public double getMin5Chgpct() {
        return min5Chgpct_;
      }
      public Builder setMin5Chgpct(double value) {
        
        min5Chgpct_ = value;
        onChanged();
        return this;
      }
      public Builder clearMin5Chgpct() {
        
        min5Chgpct_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Builder copy of int64 field 8; any long is accepted.
       */
      private long businessBalance_;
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
       * Builder copy of field 9; any long is accepted.
       */
      private long specialMarker_;
      @Override
      public long getSpecialMarker() {
        return specialMarker_;
      }
      public Builder setSpecialMarker(long value) {
        
        specialMarker_ = value;
        onChanged();
        return this;
      }
      public Builder clearSpecialMarker() {
        
        specialMarker_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Field 10, held like the other strings.
       */
      private Object financeMic_ = "";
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
      @Override
      public ByteString
          getFinanceMicBytes() {
        Object ref = financeMic_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          financeMic_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null, then stores the String as given.
       */
      public Builder setFinanceMic(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        financeMic_ = value;
        onChanged();
        return this;
      }
      public Builder clearFinanceMic() {
        
        financeMic_ = getDefaultInstance().getFinanceMic();
        onChanged();
        return this;
      }
      /**
       * Validates UTF-8 before storing the ByteString.
       */
      public Builder setFinanceMicBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        financeMic_ = value;
        onChanged();
        return this;
      }

      private double pxChange_ ;
      @Override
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

      /**
       * Builder copy of field 12.
       */
      private double amplitude_ ;
      @Override
      public double getAmplitude() {
        return amplitude_;
      }
      public Builder setAmplitude(double value) {
        
        amplitude_ = value;
        onChanged();
        return this;
      }
      public Builder clearAmplitude() {
        
        amplitude_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 13.
       */
      private long marketValue_;
      @Override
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
      /**
       * Discards the argument; DashBoardReal keeps no unknown fields.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }
        /**
         * <pre>
         * 市值
         * </pre>
         *
         * <code>int64 marketValue = 13;</code>
         */
        @Override
        public long getMarketValue() {
            // Message-side getter for field 13, declared after the Builder class.
            return marketValue_;
        }

        /**
         * -1 means unknown and 1 means true; 0 is never stored.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields 1 to 13 in order, each only when it is not at its default.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Testing the Bytes form caches the ByteString in prodCode_, which writeString then
            // writes without encoding again.
            if (!getProdCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, prodCode_);
            }
            if (!getProdNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, prodName_);
            }
            if (!getHqTypeCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, hqTypeCode_);
            }
            if (pxChangeRate_ != 0D) {
                output.writeDouble(4, pxChangeRate_);
            }
            if (lastPx_ != 0D) {
                output.writeDouble(5, lastPx_);
            }
            if (turnoverRatio_ != 0D) {
                output.writeDouble(6, turnoverRatio_);
            }
            if (min5Chgpct_ != 0D) {
                output.writeDouble(7, min5Chgpct_);
            }
            // int64 is a plain varint: 100 costs one byte after the tag, but -1 costs ten, because
            // negatives are sign-extended to 64 bits.
            if (businessBalance_ != 0L) {
                output.writeInt64(8, businessBalance_);
            }
            if (specialMarker_ != 0L) {
                output.writeInt64(9, specialMarker_);
            }
            if (!getFinanceMicBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, financeMic_);
            }
            if (pxChange_ != 0D) {
                output.writeDouble(11, pxChange_);
            }
            if (amplitude_ != 0D) {
                output.writeDouble(12, amplitude_);
            }
            if (marketValue_ != 0L) {
                output.writeInt64(13, marketValue_);
            }
        }

        /**
         * Summed once and cached. Example: a row with only prodCode "AB" and lastPx 1.0 costs (1 +
         * 1 + 2) + (1 + 8) = 13 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getProdCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, prodCode_);
            }
            if (!getProdNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, prodName_);
            }
            if (!getHqTypeCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, hqTypeCode_);
            }
            if (pxChangeRate_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(4, pxChangeRate_);
            }
            if (lastPx_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(5, lastPx_);
            }
            if (turnoverRatio_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(6, turnoverRatio_);
            }
            if (min5Chgpct_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(7, min5Chgpct_);
            }
            if (businessBalance_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(8, businessBalance_);
            }
            if (specialMarker_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(9, specialMarker_);
            }
            if (!getFinanceMicBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, financeMic_);
            }
            if (pxChange_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(11, pxChange_);
            }
            if (amplitude_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(12, amplitude_);
            }
            if (marketValue_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(13, marketValue_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Compares all thirteen fields. Strings are compared through their String form and doubles
         * by bit pattern, so NaN equals NaN and 0.0 differs from -0.0.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DashBoardReal)) {
                return super.equals(obj);
            }
            DashBoardReal other = (DashBoardReal) obj;

            boolean result = true;
            result = result && getProdCode()
                    .equals(other.getProdCode());
            result = result && getProdName()
                    .equals(other.getProdName());
            result = result && getHqTypeCode()
                    .equals(other.getHqTypeCode());
            result = result && (
                    Double.doubleToLongBits(getPxChangeRate())
                            == Double.doubleToLongBits(
                            other.getPxChangeRate()));
            result = result && (
                    Double.doubleToLongBits(getLastPx())
                            == Double.doubleToLongBits(
                            other.getLastPx()));
            result = result && (
                    Double.doubleToLongBits(getTurnoverRatio())
                            == Double.doubleToLongBits(
                            other.getTurnoverRatio()));
            result = result && (
                    Double.doubleToLongBits(getMin5Chgpct())
                            == Double.doubleToLongBits(
                            other.getMin5Chgpct()));
            result = result && (getBusinessBalance()
                    == other.getBusinessBalance());
            result = result && (getSpecialMarker()
                    == other.getSpecialMarker());
            result = result && getFinanceMic()
                    .equals(other.getFinanceMic());
            result = result && (
                    Double.doubleToLongBits(getPxChange())
                            == Double.doubleToLongBits(
                            other.getPxChange()));
            result = result && (
                    Double.doubleToLongBits(getAmplitude())
                            == Double.doubleToLongBits(
                            other.getAmplitude()));
            result = result && (getMarketValue()
                    == other.getMarketValue());
            return result;
        }

        /**
         * Starts with the same 41 and 19 as DashBoardResponse; with no lists, every field is mixed
         * in unconditionally.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + PROD_CODE_FIELD_NUMBER;
            hash = (53 * hash) + getProdCode().hashCode();
            hash = (37 * hash) + PROD_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getProdName().hashCode();
            hash = (37 * hash) + HQ_TYPE_CODE_FIELD_NUMBER;
            hash = (53 * hash) + getHqTypeCode().hashCode();
            hash = (37 * hash) + PX_CHANGE_RATE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getPxChangeRate()));
            hash = (37 * hash) + LAST_PX_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getLastPx()));
            hash = (37 * hash) + TURNOVER_RATIO_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getTurnoverRatio()));
            hash = (37 * hash) + MIN5_CHGPCT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getMin5Chgpct()));
            hash = (37 * hash) + BUSINESS_BALANCE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getBusinessBalance());
            hash = (37 * hash) + SPECIAL_MARKER_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getSpecialMarker());
            hash = (37 * hash) + FINANCE_MIC_FIELD_NUMBER;
            hash = (53 * hash) + getFinanceMic().hashCode();
            hash = (37 * hash) + PX_CHANGE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getPxChange()));
            hash = (37 * hash) + AMPLITUDE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getAmplitude()));
            hash = (37 * hash) + MARKET_VALUE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getMarketValue());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The byte-based overloads parse straight through PARSER.
         */
        public static DashBoardReal parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static DashBoardReal parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static DashBoardReal parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static DashBoardReal parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static DashBoardReal parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static DashBoardReal parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first; returns null at the end of the stream.
         */
        public static DashBoardReal parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static DashBoardReal parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static DashBoardReal parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static DashBoardReal parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // Fresh Builder, through the default instance's identity shortcut.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(DashBoardReal prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * Only the default instance skips merging.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Built by the no-arg constructor in the static block below. newBuilder, toBuilder and
         * mergeFrom compare against it by identity.
         */
        private static final DashBoardReal DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new DashBoardReal();
        }

        public static DashBoardReal getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * DashBoardResponse's parsing constructor reads every entry of its seven DashBoardReal
         * lists through this parser.
         */
        public static Parser<DashBoardReal> parser() {
            return PARSER;
        }

        @Override
        public Parser<DashBoardReal> getParserForType() {
            return PARSER;
        }

        @Override
        public DashBoardReal getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }


    /**
     * Built in the static block with thirteen names in field-number order.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_model_proto_boardUSMain_DashBoardReal_fieldAccessorTable;

  static {
    // Serialized description of the file, split across concatenated literals and parsed by
    // internalBuildGeneratedFileFrom. The field numbers and types recorded there must match the
    // literal tags in the parsing and writing code above.
    java.lang.String[] descriptorData = {
      "\n\021USBoardMain.proto\022\033com.model.proto.boa" +
      "rdUSMain\"\271\005\n\021DashBoardResponse\0225\n\nstock_" +
      "stat\030\001 \003(\0132!.com.model.proto.boardUSMain" +
      ".Stat\022\024\n\014down_percent\030\002 \001(\001\022\025\n\requal_per" +
      "cent\030\003 \001(\001\022\022\n\nup_percent\030\004 \001(\001\022\014\n\004down\030\005" +
      " \001(\004\022\r\n\005equal\030\006 \001(\004\022\n\n\002up\030\007 \001(\004\022C\n\017incre" +
      "ase_stocks\030\010 \003(\0132*.com.model.proto.board" +
      "USMain.DashBoardReal\022K\n\027business_balance" +
      "_stocks\030\t \003(\0132*.com.model.proto.boardUSM" +
      "ain.DashBoardReal\022G\n\023market_value_stocks",
      "\030\n \003(\0132*.com.model.proto.boardUSMain.Das" +
      "hBoardReal\022I\n\025turnover_ratio_stocks\030\013 \003(" +
      "\0132*.com.model.proto.boardUSMain.DashBoar" +
      "dReal\022D\n\020amplitude_stocks\030\014 \003(\0132*.com.mo" +
      "del.proto.boardUSMain.DashBoardReal\022F\n\022m" +
      "in5_chgpct_stocks\030\r \003(\0132*.com.model.prot" +
      "o.boardUSMain.DashBoardReal\022>\n\netf_stock" +
      "s\030\016 \003(\0132*.com.model.proto.boardUSMain.Da" +
      "shBoardReal\022\017\n\007is_push\030\017 \001(\010\"\247\001\n\004Stat\022\014\n" +
      "\004down\030\001 \001(\004\022\r\n\005equal\030\002 \001(\004\022\n\n\002up\030\003 \001(\004\022\021",
      "\n\tprod_code\030\004 \001(\t\022\021\n\tprod_name\030\005 \001(\t\022\024\n\014" +
      "hq_type_code\030\006 \001(\t\022\026\n\016px_change_rate\030\007 \001" +
      "(\001\022\017\n\007last_px\030\010 \001(\001\022\021\n\tpx_change\030\t \001(\001\"\244" +
      "\002\n\rDashBoardReal\022\021\n\tprod_code\030\001 \001(\t\022\021\n\tp" +
      "rod_name\030\002 \001(\t\022\024\n\014hq_type_code\030\003 \001(\t\022\026\n\016" +
      "px_change_rate\030\004 \001(\001\022\017\n\007last_px\030\005 \001(\001\022\026\n" +
      "\016turnover_ratio\030\006 \001(\001\022\023\n\013min5_chgpct\030\007 \001" +
      "(\001\022\030\n\020business_balance\030\010 \001(\003\022\026\n\016special_" +
      "marker\030\t \001(\003\022\023\n\013finance_mic\030\n \001(\t\022\021\n\tpx_" +
      "change\030\013 \001(\001\022\021\n\tamplitude\030\014 \001(\001\022\024\n\014marke",
      "t_value\030\r \001(\003B\rB\013USBoardMainb\006proto3"
    };
    // Callback that the library invokes with the built FileDescriptor. It stores the root in
    // descriptor and returns null, so no extension registry is returned for this file.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the descriptor from the data above with no dependencies (the empty array) and calls
    // the assigner before returning.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types are looked up by position: 0 for DashBoardResponse, 1 for Stat and 2 for
    // DashBoardReal.
    internal_static_com_model_proto_boardUSMain_DashBoardResponse_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are in field-number order. The table maps each one to the get and set accessors on the
    // message and its Builder when it is first used.
    internal_static_com_model_proto_boardUSMain_DashBoardResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_boardUSMain_DashBoardResponse_descriptor,
        new java.lang.String[] { "StockStat", "DownPercent", "EqualPercent", "UpPercent", "Down", "Equal", "Up", "IncreaseStocks", "BusinessBalanceStocks", "MarketValueStocks", "TurnoverRatioStocks", "AmplitudeStocks", "Min5ChgpctStocks", "EtfStocks", "IsPush", });
    internal_static_com_model_proto_boardUSMain_Stat_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Nine names for Stat, in field-number order.
    internal_static_com_model_proto_boardUSMain_Stat_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_boardUSMain_Stat_descriptor,
        new java.lang.String[] { "Down", "Equal", "Up", "ProdCode", "ProdName", "HqTypeCode", "PxChangeRate", "LastPx", "PxChange", });
    internal_static_com_model_proto_boardUSMain_DashBoardReal_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Thirteen names for DashBoardReal, in field-number order.
    internal_static_com_model_proto_boardUSMain_DashBoardReal_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_boardUSMain_DashBoardReal_descriptor,
        new java.lang.String[] { "ProdCode", "ProdName", "HqTypeCode", "PxChangeRate", "LastPx", "TurnoverRatio", "Min5Chgpct", "BusinessBalance", "SpecialMarker", "FinanceMic", "PxChange", "Amplitude", "MarketValue", });
  }

  /**
   * Returns the descriptor set by the assigner. The static block runs before any outside call can
   * reach this method.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
}
