package com.model.proto.boardUSMain;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class USBoardMain {
  private static final Descriptors.Descriptor
      internal_static_com_model_proto_boardUSMain_Stat_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_com_model_proto_boardUSMain_Stat_fieldAccessorTable;

  public interface StatOrBuilder extends
      MessageOrBuilder {

    long getDown();

    long getEqual();

    String getHqTypeCode();

    ByteString
        getHqTypeCodeBytes();

    double getLastPx();

    String getProdCode();

    ByteString
        getProdCodeBytes();

    String getProdName();

    ByteString
        getProdNameBytes();

    double getPxChange();

    double getPxChangeRate();

    long getUp();
  }

  public interface DashBoardRealOrBuilder extends
      MessageOrBuilder {

    double getAmplitude();

    long getBusinessBalance();

    String getFinanceMic();

    ByteString
        getFinanceMicBytes();

    String getHqTypeCode();

    ByteString
        getHqTypeCodeBytes();

    double getLastPx();

    long getMarketValue();

    double getMin5Chgpct();

    String getProdCode();

    ByteString
        getProdCodeBytes();

    String getProdName();

    ByteString
        getProdNameBytes();

    double getPxChange();

    double getPxChangeRate();

    long getSpecialMarker();

    double getTurnoverRatio();
  }

  public static final class DashBoardResponse extends
      GeneratedMessageV3 implements
      DashBoardResponseOrBuilder {
    private int bitField0_;
    private List<DashBoardReal> min5ChgpctStocks_;
    private List<DashBoardReal> etfStocks_;
    private boolean isPush_;

    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        DashBoardResponseOrBuilder {
      /**
       * These are the builder's own ownership bits, separate from the message's bitField0_:
       * 0x00001000 is for min5ChgpctStocks_ and 0x00002000 is for etfStocks_.
       */
      private int bitField0_;

      private List<DashBoardReal> min5ChgpctStocks_ =
          java.util.Collections.emptyList();
      private RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> min5ChgpctStocksBuilder_;

      /**
       * Inserting at index shifts later elements up by one. An index equal to the current count
       * appends, and anything outside 0..count throws IndexOutOfBoundsException.
       */
      public Builder addMin5ChgpctStocks(
          int index, DashBoardReal value) {
        // The null check covers only the plain-list path; with a field builder in place the value
        // goes straight to it.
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

      public Builder clearMin5ChgpctStocks() {
        if (min5ChgpctStocksBuilder_ == null) {
          min5ChgpctStocks_ = java.util.Collections.emptyList();
          // Clearing the ownership bit makes the next change copy the list again, rather than
          // write into the shared empty list.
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
          // The list is copied first if the builder does not own it yet. An index outside
          // 0..size-1 throws IndexOutOfBoundsException.
          min5ChgpctStocks_.remove(index);
          onChanged();
        } else {
          min5ChgpctStocksBuilder_.remove(index);
        }
        return this;
      }

      public DashBoardReal.Builder getMin5ChgpctStocksBuilder(
          int index) {
        // Asking for a nested builder switches the field to builder mode for good, even if the
        // caller only reads through it.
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
          // The returned view is read-only but not a snapshot: once this builder owns the list,
          // later changes show through it.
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
        if (min5ChgpctStocksBuilder_ == null) {
          // The ownership bit tells the field builder whether it may change the given list in
          // place or must copy it first.
          min5ChgpctStocksBuilder_ = new RepeatedFieldBuilderV3<
              DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder>(
                  min5ChgpctStocks_,
                  ((bitField0_ & 0x00001000) == 0x00001000),
                  getParentForChildren(),
                  isClean());
          // From here on the field builder holds the elements and the plain list is null. Every
          // accessor takes the builder branch, so the plain list must not be read or written
          // directly after this point.
          min5ChgpctStocks_ = null;
        }
        return min5ChgpctStocksBuilder_;
      }

      private List<DashBoardReal> etfStocks_ =
          java.util.Collections.emptyList();
      private void ensureEtfStocksIsMutable() {
        // When bit 0x00002000 is set, etfStocks_ is a private ArrayList owned by this builder.
        // When it is clear, the list may be the shared empty list or one taken from elsewhere, so
        // it is copied before the first change.
        if (!((bitField0_ & 0x00002000) == 0x00002000)) {
          etfStocks_ = new ArrayList<DashBoardReal>(etfStocks_);
          bitField0_ |= 0x00002000;
        }
      }

      private RepeatedFieldBuilderV3<
          DashBoardReal, DashBoardReal.Builder, DashBoardRealOrBuilder> etfStocksBuilder_;

      @Override
      public List<DashBoardReal> getEtfStocksList() {
        if (etfStocksBuilder_ == null) {
          // Read-only view, not a copy. Changes made later to an owned list show through it.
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

      public Builder clearEtfStocks() {
        if (etfStocksBuilder_ == null) {
          etfStocks_ = java.util.Collections.emptyList();
          // Same rule as for min5ChgpctStocks_, with bit 0x00002000.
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

      private boolean isPush_ ;

      @Override
      public boolean getIsPush() {
        return isPush_;
      }

      public Builder setIsPush(boolean value) {
        
        // Setting false has the same effect as clearIsPush.
        isPush_ = value;
        onChanged();
        return this;
      }

      public Builder clearIsPush() {
        
        isPush_ = false;
        onChanged();
        return this;
      }
      @Override
      public final boolean isInitialized() {
        // No field is required, so a builder always counts as initialized.
        return true;
      }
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
    }
  }

  public interface DashBoardResponseOrBuilder extends
      MessageOrBuilder {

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

  public static final class Stat extends
      GeneratedMessageV3 implements
      StatOrBuilder {
    private static final long serialVersionUID = 0L;

    private Stat(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Defaults for every field: zero counts, empty strings and 0.0 prices.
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

    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    private Stat(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets every field to its default first, so a field absent from the input keeps 0, 0.0 or
      // the empty string.
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Each tag is the field number shifted left three bits, or'ed with the wire type. So 8
          // is field 1 as a varint, 34 is field 4 as a length-delimited value, and 57 is field 7
          // as a fixed 64-bit value (7 * 8 + 1).
          switch (tag) {
            // A tag of 0 means the input has run out, which ends the message normally.
            case 0:
              done = true;
              break;
            case 8: {
              // The value is stored as a signed long, so a wire value above Long.MAX_VALUE reads
              // back as negative from the getter.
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
              // Fields with numbers this class does not know are skipped and dropped. skipField
              // returns false only on an end-group tag, which also ends this message.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the error, so a caller can see what was read
        // before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are rewrapped, so callers only have to catch
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return USBoardMain.internal_static_com_model_proto_boardUSMain_Stat_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table is set up lazily on first use, for Stat and its Builder.
      return USBoardMain.internal_static_com_model_proto_boardUSMain_Stat_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Stat.class, Builder.class);
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Field numbers must match the tag cases in the parsing constructor, where tag = number * 8 +
     * wire type; field 1 as a varint gives tag 8.
     */
    public static final int DOWN_FIELD_NUMBER = 1;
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
    private volatile Object prodCode_;
    @Override
    public String getProdCode() {
      // prodCode_ holds either a String or the ByteString it was read as, and each getter converts
      // once and caches its own form. The field is volatile so other threads see a fully built
      // value, and a race only repeats an equivalent conversion.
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
    @Override
    public ByteString
        getProdCodeBytes() {
      // Caches the UTF-8 bytes in place of the string, so alternating calls to the two getters
      // convert back and forth each time.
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

    /**
     * Fields 7 to 9 are doubles sent as fixed 64-bit values, so their tags carry wire type 1: 57,
     * 65 and 73.
     */
    public static final int PX_CHANGE_RATE_FIELD_NUMBER = 7;
    private double pxChangeRate_;

    public static final int LAST_PX_FIELD_NUMBER = 8;
    private double lastPx_;

    public static final int PX_CHANGE_FIELD_NUMBER = 9;
    private double pxChange_;

    private static final Stat DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor, so every field holds its default.
      DEFAULT_INSTANCE = new Stat();
    }

    private static final Parser<Stat>
        PARSER = new com.google.protobuf.AbstractParser<Stat>() {
          @Override
          public Stat parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            // Each parse builds a new Stat from the stream. The registry is passed along, but the
            // parsing loop never reads it.
            return new Stat(input, extensionRegistry);
          }
        };
  }
}
