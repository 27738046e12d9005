/*
 * Defines three protocol-buffer message types (Real, BoardRequest, BoardResponse) and two enums
 * (HqType, Direction), each message with an immutable class, a mutable Builder and a shared PARSER
 * that reads the binary wire format. A BoardResponse carries a list of Real records plus an
 * optional BoardRequest, so building, parsing or writing a response walks into the other two
 * types. Descriptor state lives in static fields of the outer class, filled by the static block at
 * the end of the class when the JVM first initializes it; enum descriptors, reflection and the
 * field accessor tables all read that state. Fields that hold their default value (empty string,
 * zero, false, first enum constant) are left off the wire and read back as that default, and
 * unknown fields are read past and dropped.
 */
package com.model.proto.boardUS;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Serves only as a namespace for the nested types and the shared descriptor state; the private
 * constructor below keeps it from being instantiated.
 */
public final class USBoard {
  private USBoard() {}
  /**
   * The full-registry overload widens its argument and delegates to the lite overload, which has
   * an empty body because no extensions are declared here, so either call leaves the registry
   * unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Each constant carries the number used on the wire; UNRECOGNIZED is the value the message
   * getters return when a stored number matches none of the listed constants, and its -1 is never
   * written.
   */
  public enum HqType
      implements com.google.protobuf.ProtocolMessageEnum {
    HK_M(0),
    HK_G(1),
    HK_MG(2),
    HK_RW(3),
    HK_ETF(4),
    US_ES(5),
    US_ETF(6),
    US_LIUS(7),
    US_LIUC(8),
    UNRECOGNIZED(-1),
    ;

    /**
     * These int constants equal the constructor arguments below, giving compile-time values usable
     * in switch labels and comparisons with the raw numbers returned by getHqTypeValue.
     */
    public static final int HK_M_VALUE = 0;
    public static final int HK_G_VALUE = 1;
    public static final int HK_MG_VALUE = 2;
    public static final int HK_RW_VALUE = 3;
    public static final int HK_ETF_VALUE = 4;
    public static final int US_ES_VALUE = 5;
    public static final int US_ETF_VALUE = 6;
    public static final int US_LIUS_VALUE = 7;
    public static final int US_LIUC_VALUE = 8;


    /**
     * Refuses UNRECOGNIZED because -1 is not a valid wire number; code that may hold an unknown
     * value should read the raw int from the message instead of calling this.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static HqType valueOf(int value) {
      // Gives exactly the forNumber result, including null for numbers with no constant; the
      // message getters use this form and turn null into UNRECOGNIZED themselves.
      return forNumber(value);
    }

    /**
     * Resolves a wire number by switch; only 0 through 8 resolve, so for example 9 or -1 yields
     * null rather than UNRECOGNIZED, and every caller must handle null.
     */
    public static HqType forNumber(int value) {
      switch (value) {
        case 0: return HK_M;
        case 1: return HK_G;
        case 2: return HK_MG;
        case 3: return HK_RW;
        case 4: return HK_ETF;
        case 5: return US_ES;
        case 6: return US_ETF;
        case 7: return US_LIUS;
        case 8: return US_LIUC;
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup the library uses when it resolves enum numbers
     * reflectively.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<HqType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to forNumber, so the library sees null for unknown numbers just as direct callers
     * do.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        HqType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<HqType>() {
            public HqType findValueByNumber(int number) {
              return HqType.forNumber(number);
            }
          };

    /**
     * Indexes the descriptor's value list by ordinal(), which relies on the constants being
     * declared in the same order as in the descriptor data.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * HqType is the first enum declared in the file's descriptor, so it is enum type index 0.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return USBoard.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * values() builds a new array on every call, so it is cached once here and indexed by
     * valueOf(descriptor) without allocating.
     */
    private static final HqType[] VALUES = values();

    /**
     * Reverse lookup from a descriptor: one belonging to a different enum is rejected, index -1
     * maps to UNRECOGNIZED, and any other index selects by declaration order, so index 5 gives
     * US_ES.
     */
    public static HqType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * The wire number passed to the constructor; -1 only for UNRECOGNIZED.
     */
    private final int value;

    private HqType(int value) {
      this.value = value;
    }
  }

  /**
   * Sort order used by BoardRequest; ASC has number 0, so it is the default and is never written
   * for the dir field.
   */
  public enum Direction
      implements com.google.protobuf.ProtocolMessageEnum {
    ASC(0),
    DESC(1),
    UNRECOGNIZED(-1),
    ;

    public static final int ASC_VALUE = 0;
    public static final int DESC_VALUE = 1;


    /**
     * For ASC and DESC this returns 0 and 1, the numbers written to field 5 of BoardRequest;
     * UNRECOGNIZED throws instead.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Direction valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Only 0 and 1 resolve; a peer sending 2 leaves dir_ holding 2, forNumber(2) gives null, and
     * BoardRequest.getDir reports UNRECOGNIZED.
     */
    public static Direction forNumber(int value) {
      switch (value) {
        case 0: return ASC;
        case 1: return DESC;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Direction>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Direction> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Direction>() {
            public Direction findValueByNumber(int number) {
              return Direction.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Direction is the second enum declared in the descriptor data, hence index 1.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return USBoard.getDescriptor().getEnumTypes().get(1);
    }

    private static final Direction[] VALUES = values();

    /**
     * Same checks as the HqType lookup; a descriptor with index 1 returns DESC.
     */
    public static Direction valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private Direction(int value) {
      this.value = value;
    }
  }

  /**
   * Read-only view shared by Real and Real.Builder, so code can read a record or a builder in
   * progress through one type; each string field offers both a String and a UTF-8 ByteString
   * accessor.
   */
  public interface RealOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    String getProdCode();
    com.google.protobuf.ByteString
        getProdCodeBytes();

    String getProdName();
    com.google.protobuf.ByteString
        getProdNameBytes();

    String getHqTypeCode();
    com.google.protobuf.ByteString
        getHqTypeCodeBytes();

    double getPxChangeRate();

    double getLastPx();

    double getTurnoverRatio();

    double getMin5Chgpct();

    long getBusinessBalance();

    long getSpecialMarker();

    String getFinanceMic();
    com.google.protobuf.ByteString
        getFinanceMicBytes();

    double getAmplitude();

    double getPxChange();

    long getBusinessAmount();

    double getVolRatio();

    double getEntrustRate();

    double getOpenPx();

    double getPreclosePx();

    double getHighPx();

    double getLowPx();

    double getBidOnePx();

    double getOfferOnePx();

    double getPeRate();

    long getMarketValue();

    long getCirculationValue();

    double getEps();

    double getBps();
  }
  /**
   * Immutable record of 26 fields: 4 strings, 17 doubles and 5 int64 values, numbered 1 to 16 and
   * 18 to 27; no field 17 is declared.
   */
  public  static final class Real extends
      GeneratedMessageV3 implements
      RealOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Real.newBuilder() to construct.
    private Real(GeneratedMessageV3.Builder<?> builder) {
      // Only Builder.buildPartial calls this; it then copies every field value into the new
      // instance one by one.
      super(builder);
    }
    /**
     * Puts every field at its default; this backs DEFAULT_INSTANCE and is also the starting state
     * the parsing constructor fills in.
     */
    private Real() {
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
      amplitude_ = 0D;
      pxChange_ = 0D;
      businessAmount_ = 0L;
      volRatio_ = 0D;
      entrustRate_ = 0D;
      openPx_ = 0D;
      preclosePx_ = 0D;
      highPx_ = 0D;
      lowPx_ = 0D;
      bidOnePx_ = 0D;
      offerOnePx_ = 0D;
      peRate_ = 0D;
      marketValue_ = 0L;
      circulationValue_ = 0L;
      eps_ = 0D;
      bps_ = 0D;
    }

    // Unknown fields are not kept.
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Always returns the empty set, matching the parser, which skips unknown tags instead of
      // storing them.
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until the input ends, assigning each known field as it appears; a field that
     * appears twice keeps its last value, and fields that never appear keep their defaults.
     */
    private Real(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the defaults so any field absent from the input reads back as zero or empty.
      this();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as number*8+type; readTag returns 0 once
          // the input is exhausted.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Tags not listed below are skipped; skipField returns false for an end-group tag,
              // which also ends the loop. A field 17 double would arrive as tag 137 and land here.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 = 1*8+2, field 1 as a length-delimited string; readStringRequireUtf8 throws
            // InvalidProtocolBufferException on invalid UTF-8, so stored strings are always valid
            // text.
            case 10: {
              java.lang.String s = input.readStringRequireUtf8();

              prodCode_ = s;
              break;
            }
            // Tag 18 = 2*8+2, field 2, same UTF-8 check.
            case 18: {
              java.lang.String s = input.readStringRequireUtf8();

              prodName_ = s;
              break;
            }
            // Tag 26 = 3*8+2, field 3.
            case 26: {
              java.lang.String s = input.readStringRequireUtf8();

              hqTypeCode_ = s;
              break;
            }
            // Tag 33 = 4*8+1; wire type 1 is a fixed 8-byte value, read directly as a double.
            case 33: {

              pxChangeRate_ = input.readDouble();
              break;
            }
            // Tag 41 = 5*8+1, field 5.
            case 41: {

              lastPx_ = input.readDouble();
              break;
            }
            // Tag 49 = 6*8+1, field 6.
            case 49: {

              turnoverRatio_ = input.readDouble();
              break;
            }
            // Tag 57 = 7*8+1, field 7.
            case 57: {

              min5Chgpct_ = input.readDouble();
              break;
            }
            // Tag 64 = 8*8+0; wire type 0 is a varint, decoded here as a signed 64-bit value.
            case 64: {

              businessBalance_ = input.readInt64();
              break;
            }
            // Tag 72 = 9*8+0, field 9 as varint.
            case 72: {

              specialMarker_ = input.readInt64();
              break;
            }
            // Tag 82 = 10*8+2, the fourth string field.
            case 82: {
              java.lang.String s = input.readStringRequireUtf8();

              financeMic_ = s;
              break;
            }
            // Tag 89 = 11*8+1, field 11.
            case 89: {

              amplitude_ = input.readDouble();
              break;
            }
            // Tag 97 = 12*8+1, field 12.
            case 97: {

              pxChange_ = input.readDouble();
              break;
            }
            // Tag 104 = 13*8+0, field 13 as varint.
            case 104: {

              businessAmount_ = input.readInt64();
              break;
            }
            // Tag 113 = 14*8+1, field 14.
            case 113: {

              volRatio_ = input.readDouble();
              break;
            }
            // Tag 121 = 15*8+1, the last field whose tag fits in one byte.
            case 121: {

              entrustRate_ = input.readDouble();
              break;
            }
            // Tag 129 = 16*8+1; from here on each tag takes two varint bytes on the wire.
            case 129: {

              openPx_ = input.readDouble();
              break;
            }
            // Tag 145 = 18*8+1; the numbering jumps from 16 to 18.
            case 145: {

              preclosePx_ = input.readDouble();
              break;
            }
            // Tag 153 = 19*8+1, field 19.
            case 153: {

              highPx_ = input.readDouble();
              break;
            }
            // Tag 161 = 20*8+1, field 20.
            case 161: {

              lowPx_ = input.readDouble();
              break;
            }
            // Tag 169 = 21*8+1, field 21.
            case 169: {

              bidOnePx_ = input.readDouble();
              break;
            }
            // Tag 177 = 22*8+1, field 22.
            case 177: {

              offerOnePx_ = input.readDouble();
              break;
            }
            // Tag 185 = 23*8+1, field 23.
            case 185: {

              peRate_ = input.readDouble();
              break;
            }
            // Tag 192 = 24*8+0, field 24 as varint.
            case 192: {

              marketValue_ = input.readInt64();
              break;
            }
            // Tag 200 = 25*8+0, field 25 as varint.
            case 200: {

              circulationValue_ = input.readInt64();
              break;
            }
            // Tag 209 = 26*8+1, field 26.
            case 209: {

              eps_ = input.readDouble();
              break;
            }
            // Tag 217 = 27*8+1, field 27, the highest number in this message.
            case 217: {

              bps_ = input.readDouble();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled instance to the exception so Builder.mergeFrom can still
        // merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O error is wrapped the same way, so the parser only ever throws
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs in finally, so it happens whether parsing finished or failed.
        makeExtensionsImmutable();
      }
    }
    /**
     * Comes from the outer class's static field, set when the descriptor data is built at class
     * initialization.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return USBoard.internal_static_com_model_proto_boardUS_Real_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the names listed in the accessor table to the getters
     * and setters of Real and Builder the first time reflection needs them.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return USBoard.internal_static_com_model_proto_boardUS_Real_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Real.class, Builder.class);
    }

    /**
     * Field numbers are exposed as constants; hashCode mixes them in so equal values in different
     * fields hash differently.
     */
    public static final int PROD_CODE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the two getters below convert between them and store
     * the converted form back, and volatile makes a stored conversion visible to other threads.
     */
    private volatile Object prodCode_;
    /**
     * Returns the cached String when present; otherwise decodes the UTF-8 bytes once and keeps the
     * String for later calls.
     */
    @Override
    public String getProdCode() {
      Object ref = prodCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Overwrites the bytes with the decoded text; both forms carry the same content, so a
        // concurrent reader sees either one.
        prodCode_ = s;
        return s;
      }
    }
    /**
     * Encodes the String to UTF-8 once and caches the bytes; writeTo and getSerializedSize call
     * this for their emptiness test, so after serializing, the field holds bytes.
     */
    @Override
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

    public static final int PROD_NAME_FIELD_NUMBER = 2;
    /**
     * Same String/ByteString caching scheme as prodCode_, for field 2.
     */
    private volatile Object prodName_;
    @Override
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
    @Override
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

    public static final int HQ_TYPE_CODE_FIELD_NUMBER = 3;
    /**
     * Same caching scheme, for field 3.
     */
    private volatile Object hqTypeCode_;
    @Override
    public String getHqTypeCode() {
      Object ref = hqTypeCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        hqTypeCode_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getHqTypeCodeBytes() {
      Object ref = hqTypeCode_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        hqTypeCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int PX_CHANGE_RATE_FIELD_NUMBER = 4;
    /**
     * Doubles are kept as plain primitives with 0D as the default; the wire format cannot tell an
     * explicit zero from an absent field.
     */
    private double pxChangeRate_;
    @Override
    public double getPxChangeRate() {
      return pxChangeRate_;
    }

    public static final int LAST_PX_FIELD_NUMBER = 5;
    private double lastPx_;
    @Override
    public double getLastPx() {
      return lastPx_;
    }

    public static final int TURNOVER_RATIO_FIELD_NUMBER = 6;
    private double turnoverRatio_;
    @Override
    public double getTurnoverRatio() {
      return turnoverRatio_;
    }

    public static final int MIN5_CHGPCT_FIELD_NUMBER = 7;
    private double min5Chgpct_;
    @Override
    public double getMin5Chgpct() {
      return min5Chgpct_;
    }

    public static final int BUSINESS_BALANCE_FIELD_NUMBER = 8;
    /**
     * Int64 fields use varint encoding, so small non-negative values are short on the wire while
     * any negative value takes ten bytes.
     */
    private long businessBalance_;
    @Override
    public long getBusinessBalance() {
      return businessBalance_;
    }

    public static final int SPECIAL_MARKER_FIELD_NUMBER = 9;
    private long specialMarker_;
    @Override
    public long getSpecialMarker() {
      return specialMarker_;
    }

    public static final int FINANCE_MIC_FIELD_NUMBER = 10;
    /**
     * Same caching scheme, for string field 10.
     */
    private volatile Object financeMic_;
    @Override
    public String getFinanceMic() {
      Object ref = financeMic_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        financeMic_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getFinanceMicBytes() {
      Object ref = financeMic_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        financeMic_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int AMPLITUDE_FIELD_NUMBER = 11;
    private double amplitude_;
    @Override
    public double getAmplitude() {
      return amplitude_;
    }

    public static final int PX_CHANGE_FIELD_NUMBER = 12;
    private double pxChange_;
    @Override
    public double getPxChange() {
      return pxChange_;
    }

    public static final int BUSINESS_AMOUNT_FIELD_NUMBER = 13;
    private long businessAmount_;
    @Override
    public long getBusinessAmount() {
      return businessAmount_;
    }

    public static final int VOL_RATIO_FIELD_NUMBER = 14;
    private double volRatio_;
    @Override
    public double getVolRatio() {
      return volRatio_;
    }

    public static final int ENTRUST_RATE_FIELD_NUMBER = 15;
    private double entrustRate_;
    @Override
    public double getEntrustRate() {
      return entrustRate_;
    }

    public static final int OPEN_PX_FIELD_NUMBER = 16;
    private double openPx_;
    @Override
    public double getOpenPx() {
      return openPx_;
    }

    /**
     * Number 18 directly follows 16; no field 17 exists, so every later constant is one higher
     * than its position in the list.
     */
    public static final int PRECLOSE_PX_FIELD_NUMBER = 18;
    private double preclosePx_;
    @Override
    public double getPreclosePx() {
      return preclosePx_;
    }

    public static final int HIGH_PX_FIELD_NUMBER = 19;
    private double highPx_;
    @Override
    public double getHighPx() {
      return highPx_;
    }

    public static final int LOW_PX_FIELD_NUMBER = 20;
    private double lowPx_;
    @Override
    public double getLowPx() {
      return lowPx_;
    }

    public static final int BID_ONE_PX_FIELD_NUMBER = 21;
    private double bidOnePx_;
    @Override
    public double getBidOnePx() {
      return bidOnePx_;
    }

    public static final int OFFER_ONE_PX_FIELD_NUMBER = 22;
    private double offerOnePx_;
    @Override
    public double getOfferOnePx() {
      return offerOnePx_;
    }

    public static final int PE_RATE_FIELD_NUMBER = 23;
    private double peRate_;
    @Override
    public double getPeRate() {
      return peRate_;
    }

    public static final int MARKET_VALUE_FIELD_NUMBER = 24;
    private long marketValue_;
    @Override
    public long getMarketValue() {
      return marketValue_;
    }

    public static final int CIRCULATION_VALUE_FIELD_NUMBER = 25;
    private long circulationValue_;
    @Override
    public long getCirculationValue() {
      return circulationValue_;
    }

    public static final int EPS_FIELD_NUMBER = 26;
    private double eps_;
    @Override
    public double getEps() {
      return eps_;
    }

    public static final int BPS_FIELD_NUMBER = 27;
    private double bps_;
    @Override
    public double getBps() {
      return bps_;
    }

    /**
     * Tri-state cache: -1 not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * With no required fields nothing can be missing, so the first call stores 1 and every call
     * returns true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in ascending number order, leaving out any field at its default, so an
     * all-default Real writes zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Calling the Bytes getter first also caches the UTF-8 form in prodCode_, so writeString
      // below receives bytes and does not encode again.
      if (!getProdCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, prodCode_);
      }
      if (!getProdNameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, prodName_);
      }
      if (!getHqTypeCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, hqTypeCode_);
      }
      // A NaN value passes this test because NaN is unequal to everything, so NaN is written.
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
      // First int64 field, written as a varint with tag 64.
      if (businessBalance_ != 0L) {
        output.writeInt64(8, businessBalance_);
      }
      if (specialMarker_ != 0L) {
        output.writeInt64(9, specialMarker_);
      }
      if (!getFinanceMicBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 10, financeMic_);
      }
      if (amplitude_ != 0D) {
        output.writeDouble(11, amplitude_);
      }
      if (pxChange_ != 0D) {
        output.writeDouble(12, pxChange_);
      }
      if (businessAmount_ != 0L) {
        output.writeInt64(13, businessAmount_);
      }
      if (volRatio_ != 0D) {
        output.writeDouble(14, volRatio_);
      }
      if (entrustRate_ != 0D) {
        output.writeDouble(15, entrustRate_);
      }
      // Field 16 is the first whose tag needs two bytes.
      if (openPx_ != 0D) {
        output.writeDouble(16, openPx_);
      }
      if (preclosePx_ != 0D) {
        output.writeDouble(18, preclosePx_);
      }
      if (highPx_ != 0D) {
        output.writeDouble(19, highPx_);
      }
      if (lowPx_ != 0D) {
        output.writeDouble(20, lowPx_);
      }
      if (bidOnePx_ != 0D) {
        output.writeDouble(21, bidOnePx_);
      }
      if (offerOnePx_ != 0D) {
        output.writeDouble(22, offerOnePx_);
      }
      if (peRate_ != 0D) {
        output.writeDouble(23, peRate_);
      }
      if (marketValue_ != 0L) {
        output.writeInt64(24, marketValue_);
      }
      if (circulationValue_ != 0L) {
        output.writeInt64(25, circulationValue_);
      }
      if (eps_ != 0D) {
        output.writeDouble(26, eps_);
      }
      if (bps_ != 0D) {
        output.writeDouble(27, bps_);
      }
    }

    /**
     * Computes the same field-by-field decisions as writeTo so the size matches the bytes actually
     * written.
     */
    @Override
    public int getSerializedSize() {
      // memoizedSize of -1 means not yet computed; the message is immutable, so the first result
      // is cached and returned from then on.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // A string costs tag byte + length varint + UTF-8 bytes, e.g. prodCode "AB" adds 1 + 1 + 2 =
      // 4.
      if (!getProdCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, prodCode_);
      }
      if (!getProdNameBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, prodName_);
      }
      if (!getHqTypeCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, hqTypeCode_);
      }
      // A double in fields 1 to 15 costs 9 bytes: one tag byte and eight data bytes.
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
      // An int64 costs one tag byte plus its varint, e.g. 300 needs two varint bytes for a total
      // of 3, while -1 needs ten for a total of 11.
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
      if (amplitude_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(11, amplitude_);
      }
      if (pxChange_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(12, pxChange_);
      }
      if (businessAmount_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(13, businessAmount_);
      }
      if (volRatio_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(14, volRatio_);
      }
      if (entrustRate_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(15, entrustRate_);
      }
      // From field 16 on the tag takes two bytes, so each non-zero double adds 10.
      if (openPx_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(16, openPx_);
      }
      if (preclosePx_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(18, preclosePx_);
      }
      if (highPx_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(19, highPx_);
      }
      if (lowPx_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(20, lowPx_);
      }
      if (bidOnePx_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(21, bidOnePx_);
      }
      if (offerOnePx_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(22, offerOnePx_);
      }
      if (peRate_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(23, peRate_);
      }
      if (marketValue_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(24, marketValue_);
      }
      if (circulationValue_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(25, circulationValue_);
      }
      if (eps_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(26, eps_);
      }
      if (bps_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(27, bps_);
      }
      // Cached so repeated writes, and enclosing messages sizing this one, do not recompute it.
      memoizedSize = size;
      return size;
    }

    /**
     * Compares field by field; a non-Real argument is handed to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Real)) {
        return super.equals(obj);
      }
      Real other = (Real) obj;

      // Strings are compared through the String getters, so a field cached as bytes and one cached
      // as text with equal content compare equal.
      if (!getProdCode()
          .equals(other.getProdCode())) return false;
      if (!getProdName()
          .equals(other.getProdName())) return false;
      if (!getHqTypeCode()
          .equals(other.getHqTypeCode())) return false;
      // Doubles are compared by their bit patterns rather than ==, so NaN equals NaN and 0.0
      // differs from -0.0; hashCode hashes the same bits, keeping the two consistent.
      if (Double.doubleToLongBits(getPxChangeRate())
          != Double.doubleToLongBits(
              other.getPxChangeRate())) return false;
      if (Double.doubleToLongBits(getLastPx())
          != Double.doubleToLongBits(
              other.getLastPx())) return false;
      if (Double.doubleToLongBits(getTurnoverRatio())
          != Double.doubleToLongBits(
              other.getTurnoverRatio())) return false;
      if (Double.doubleToLongBits(getMin5Chgpct())
          != Double.doubleToLongBits(
              other.getMin5Chgpct())) return false;
      // Int64 fields compare directly.
      if (getBusinessBalance()
          != other.getBusinessBalance()) return false;
      if (getSpecialMarker()
          != other.getSpecialMarker()) return false;
      if (!getFinanceMic()
          .equals(other.getFinanceMic())) return false;
      if (Double.doubleToLongBits(getAmplitude())
          != Double.doubleToLongBits(
              other.getAmplitude())) return false;
      if (Double.doubleToLongBits(getPxChange())
          != Double.doubleToLongBits(
              other.getPxChange())) return false;
      if (getBusinessAmount()
          != other.getBusinessAmount()) return false;
      if (Double.doubleToLongBits(getVolRatio())
          != Double.doubleToLongBits(
              other.getVolRatio())) return false;
      if (Double.doubleToLongBits(getEntrustRate())
          != Double.doubleToLongBits(
              other.getEntrustRate())) return false;
      if (Double.doubleToLongBits(getOpenPx())
          != Double.doubleToLongBits(
              other.getOpenPx())) return false;
      if (Double.doubleToLongBits(getPreclosePx())
          != Double.doubleToLongBits(
              other.getPreclosePx())) return false;
      if (Double.doubleToLongBits(getHighPx())
          != Double.doubleToLongBits(
              other.getHighPx())) return false;
      if (Double.doubleToLongBits(getLowPx())
          != Double.doubleToLongBits(
              other.getLowPx())) return false;
      if (Double.doubleToLongBits(getBidOnePx())
          != Double.doubleToLongBits(
              other.getBidOnePx())) return false;
      if (Double.doubleToLongBits(getOfferOnePx())
          != Double.doubleToLongBits(
              other.getOfferOnePx())) return false;
      if (Double.doubleToLongBits(getPeRate())
          != Double.doubleToLongBits(
              other.getPeRate())) return false;
      if (getMarketValue()
          != other.getMarketValue()) return false;
      if (getCirculationValue()
          != other.getCirculationValue()) return false;
      if (Double.doubleToLongBits(getEps())
          != Double.doubleToLongBits(
              other.getEps())) return false;
      if (Double.doubleToLongBits(getBps())
          != Double.doubleToLongBits(
              other.getBps())) return false;
      return true;
    }

    /**
     * Only a result of 0 counts as not yet computed, so a message whose hash happens to be 0
     * recomputes it each time and gets the same value.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from a constant and the type's descriptor, then for each field multiplies by 37 and
      // adds the field number, then by 53 and adds the value's hash; the field numbers make
      // swapped equal values, e.g. lastPx and openPx exchanged, hash differently.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + PROD_CODE_FIELD_NUMBER;
      hash = (53 * hash) + getProdCode().hashCode();
      hash = (37 * hash) + PROD_NAME_FIELD_NUMBER;
      hash = (53 * hash) + getProdName().hashCode();
      hash = (37 * hash) + HQ_TYPE_CODE_FIELD_NUMBER;
      hash = (53 * hash) + getHqTypeCode().hashCode();
      hash = (37 * hash) + PX_CHANGE_RATE_FIELD_NUMBER;
      // Internal.hashLong folds the 64 bits into an int by XOR of the high and low halves, applied
      // to the double's bit pattern as equals does.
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
      hash = (37 * hash) + AMPLITUDE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getAmplitude()));
      hash = (37 * hash) + PX_CHANGE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getPxChange()));
      hash = (37 * hash) + BUSINESS_AMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getBusinessAmount());
      hash = (37 * hash) + VOL_RATIO_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getVolRatio()));
      hash = (37 * hash) + ENTRUST_RATE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getEntrustRate()));
      hash = (37 * hash) + OPEN_PX_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getOpenPx()));
      hash = (37 * hash) + PRECLOSE_PX_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getPreclosePx()));
      hash = (37 * hash) + HIGH_PX_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getHighPx()));
      hash = (37 * hash) + LOW_PX_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getLowPx()));
      hash = (37 * hash) + BID_ONE_PX_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getBidOnePx()));
      hash = (37 * hash) + OFFER_ONE_PX_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getOfferOnePx()));
      hash = (37 * hash) + PE_RATE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getPeRate()));
      hash = (37 * hash) + MARKET_VALUE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getMarketValue());
      hash = (37 * hash) + CIRCULATION_VALUE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getCirculationValue());
      hash = (37 * hash) + EPS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getEps()));
      hash = (37 * hash) + BPS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getBps()));
      // The inherited unknownFields set is mixed in last with its own multiplier.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each parseFrom form goes through PARSER, which builds the message with the parsing
     * constructor; malformed bytes raise InvalidProtocolBufferException, and the initialization
     * check never fails here.
     */
    public static Real parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Real parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Real parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Real parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream forms read to the end of the stream and report read errors as plain IOException
     * rather than wrapped.
     */
    public static Real parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Real parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; returns null when the stream is already at its end.
     */
    public static Real parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Real parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from the coded stream's current position up to its end or current limit.
     */
    public static Real parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Real parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * A fresh builder per call, independent of this instance's values.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance's toBuilder returns an empty Builder, so this starts with every field
     * at its default.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only the prototype's non-default fields, which, starting from an empty builder,
     * reproduces the prototype.
     */
    public static Builder newBuilder(Real prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to copy, so it skips the merge; any other instance copies
     * its non-default fields into the new builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder tied to a parent builder, which onChanged notifies when this nested builder is
     * edited.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of Real with the same fields; setters return this for chaining, and
     * build copies the current values out, so later edits never reach an already built Real.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        RealOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return USBoard.internal_static_com_model_proto_boardUS_Real_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return USBoard.internal_static_com_model_proto_boardUS_Real_fieldAccessorTable
            .ensureFieldAccessorsInitialized(Real.class, Builder.class);
      }

      // Construct using com.model.proto.boardUS.USBoard.Real.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (Real.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to its default; a field missing from this list would carry its old
       * value into the next build.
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

        amplitude_ = 0D;

        pxChange_ = 0D;

        businessAmount_ = 0L;

        volRatio_ = 0D;

        entrustRate_ = 0D;

        openPx_ = 0D;

        preclosePx_ = 0D;

        highPx_ = 0D;

        lowPx_ = 0D;

        bidOnePx_ = 0D;

        offerOnePx_ = 0D;

        peRate_ = 0D;

        marketValue_ = 0L;

        circulationValue_ = 0L;

        eps_ = 0D;

        bps_ = 0D;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return USBoard.internal_static_com_model_proto_boardUS_Real_descriptor;
      }

      @Override
      public Real getDefaultInstanceForType() {
        return Real.getDefaultInstance();
      }

      /**
       * Builds, then checks initialization; with no required fields the check always passes.
       */
      @Override
      public Real build() {
        Real result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field into a new Real; the strings are immutable String or ByteString objects,
       * so the references are shared rather than copied.
       */
      @Override
      public Real buildPartial() {
        Real result = new Real(this);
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
        result.amplitude_ = amplitude_;
        result.pxChange_ = pxChange_;
        result.businessAmount_ = businessAmount_;
        result.volRatio_ = volRatio_;
        result.entrustRate_ = entrustRate_;
        result.openPx_ = openPx_;
        result.preclosePx_ = preclosePx_;
        result.highPx_ = highPx_;
        result.lowPx_ = lowPx_;
        result.bidOnePx_ = bidOnePx_;
        result.offerOnePx_ = offerOnePx_;
        result.peRate_ = peRate_;
        result.marketValue_ = marketValue_;
        result.circulationValue_ = circulationValue_;
        result.eps_ = eps_;
        result.bps_ = bps_;
        onBuilt();
        return result;
      }

      /**
       * These overrides keep the inherited reflective behaviour and only narrow the return type to
       * Builder for chaining.
       */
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
       * A Real takes the typed merge below; any other message goes through the superclass's
       * descriptor-based merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Real) {
          return mergeFrom((Real)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only non-default values in other overwrite this builder, e.g. a builder with lastPx 10.5
       * keeps it when other's lastPx is 0 but takes 11.0 if other has 11.0; merging therefore
       * cannot reset a field, which needs the clear methods.
       */
      public Builder mergeFrom(Real other) {
        // Identity check against the shared default instance skips all work when nothing could be
        // copied.
        if (other == Real.getDefaultInstance()) return this;
        if (!other.getProdCode().isEmpty()) {
          // Copies the raw String-or-bytes object without converting it.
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
        // Scalars go through the setters, each of which calls onChanged.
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
        if (other.getAmplitude() != 0D) {
          setAmplitude(other.getAmplitude());
        }
        if (other.getPxChange() != 0D) {
          setPxChange(other.getPxChange());
        }
        if (other.getBusinessAmount() != 0L) {
          setBusinessAmount(other.getBusinessAmount());
        }
        if (other.getVolRatio() != 0D) {
          setVolRatio(other.getVolRatio());
        }
        if (other.getEntrustRate() != 0D) {
          setEntrustRate(other.getEntrustRate());
        }
        if (other.getOpenPx() != 0D) {
          setOpenPx(other.getOpenPx());
        }
        if (other.getPreclosePx() != 0D) {
          setPreclosePx(other.getPreclosePx());
        }
        if (other.getHighPx() != 0D) {
          setHighPx(other.getHighPx());
        }
        if (other.getLowPx() != 0D) {
          setLowPx(other.getLowPx());
        }
        if (other.getBidOnePx() != 0D) {
          setBidOnePx(other.getBidOnePx());
        }
        if (other.getOfferOnePx() != 0D) {
          setOfferOnePx(other.getOfferOnePx());
        }
        if (other.getPeRate() != 0D) {
          setPeRate(other.getPeRate());
        }
        if (other.getMarketValue() != 0L) {
          setMarketValue(other.getMarketValue());
        }
        if (other.getCirculationValue() != 0L) {
          setCirculationValue(other.getCirculationValue());
        }
        if (other.getEps() != 0D) {
          setEps(other.getEps());
        }
        if (other.getBps() != 0D) {
          setBps(other.getBps());
        }
        // Signals a change once more at the end, whether or not any field was copied.
        onChanged();
        return this;
      }

      /**
       * No required fields exist, so a builder is always buildable.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses into a separate Real and merges it here; on failure the partly parsed message is
       * still merged in finally before the exception propagates, so fields read before the error
       * are kept.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Real parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The parsing constructor attached its partly filled instance to the exception, which is
          // retrieved here.
          parsedMessage = (Real) e.getUnfinishedMessage();
          // Rethrows the underlying IOException when the parse error wrapped one, otherwise the
          // parse exception itself.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder-side string holder using the same String/ByteString scheme as the message, but as
       * a plain non-volatile field.
       */
      private Object prodCode_ = "";
      public String getProdCode() {
        Object ref = prodCode_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          prodCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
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
       * Null is rejected with NullPointerException; an empty string is accepted and, being the
       * default, is left off the wire.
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
      public Builder clearProdCode() {
        
        // The default instance's value is the empty string, so this equals setting "".
        prodCode_ = getDefaultInstance().getProdCode();
        onChanged();
        return this;
      }
      /**
       * Accepts raw UTF-8 bytes; checkByteStringIsUtf8 throws IllegalArgumentException for invalid
       * sequences, keeping the same rule the parser enforces.
       */
      public Builder setProdCodeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        prodCode_ = value;
        onChanged();
        return this;
      }

      /**
       * Same setter and validation pattern as prodCode_, for field 2.
       */
      private Object prodName_ = "";
      public String getProdName() {
        Object ref = prodName_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          prodName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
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
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        prodName_ = value;
        onChanged();
        return this;
      }

      /**
       * Same pattern, for field 3.
       */
      private Object hqTypeCode_ = "";
      public String getHqTypeCode() {
        Object ref = hqTypeCode_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          hqTypeCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getHqTypeCodeBytes() {
        Object ref = hqTypeCode_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          hqTypeCode_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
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
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        hqTypeCode_ = value;
        onChanged();
        return this;
      }

      /**
       * Defaults to 0D through Java field initialization; any double, including NaN, is accepted
       * by the setter.
       */
      private double pxChangeRate_ ;
      @Override
      public double getPxChangeRate() {
        return pxChangeRate_;
      }
      /**
       * Setting 0D here has the same wire result as clearPxChangeRate, because zero is not
       * written.
       */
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
       * Any long is accepted, but negative values occupy ten varint bytes when written.
       */
      private long businessBalance_ ;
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

      private long specialMarker_ ;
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
       * Same string pattern, for field 10.
       */
      private Object financeMic_ = "";
      public String getFinanceMic() {
        Object ref = financeMic_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          financeMic_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getFinanceMicBytes() {
        Object ref = financeMic_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          financeMic_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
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
      public Builder setFinanceMicBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        financeMic_ = value;
        onChanged();
        return this;
      }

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

      private long businessAmount_ ;
      @Override
      public long getBusinessAmount() {
        return businessAmount_;
      }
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

      private double volRatio_ ;
      @Override
      public double getVolRatio() {
        return volRatio_;
      }
      public Builder setVolRatio(double value) {
        
        volRatio_ = value;
        onChanged();
        return this;
      }
      public Builder clearVolRatio() {
        
        volRatio_ = 0D;
        onChanged();
        return this;
      }

      private double entrustRate_ ;
      @Override
      public double getEntrustRate() {
        return entrustRate_;
      }
      public Builder setEntrustRate(double value) {
        
        entrustRate_ = value;
        onChanged();
        return this;
      }
      public Builder clearEntrustRate() {
        
        entrustRate_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Field 16's builder state; its two-byte tag affects only the size, not how it is set.
       */
      private double openPx_ ;
      @Override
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
      @Override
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

      private double highPx_ ;
      @Override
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

      private double lowPx_ ;
      @Override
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

      private double bidOnePx_ ;
      @Override
      public double getBidOnePx() {
        return bidOnePx_;
      }
      public Builder setBidOnePx(double value) {
        
        bidOnePx_ = value;
        onChanged();
        return this;
      }
      public Builder clearBidOnePx() {
        
        bidOnePx_ = 0D;
        onChanged();
        return this;
      }

      private double offerOnePx_ ;
      @Override
      public double getOfferOnePx() {
        return offerOnePx_;
      }
      public Builder setOfferOnePx(double value) {
        
        offerOnePx_ = value;
        onChanged();
        return this;
      }
      public Builder clearOfferOnePx() {
        
        offerOnePx_ = 0D;
        onChanged();
        return this;
      }

      private double peRate_ ;
      @Override
      public double getPeRate() {
        return peRate_;
      }
      public Builder setPeRate(double value) {
        
        peRate_ = value;
        onChanged();
        return this;
      }
      public Builder clearPeRate() {
        
        peRate_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Field 24 is an int64 like businessBalance_, written with tag 192.
       */
      private long marketValue_ ;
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

      private long circulationValue_ ;
      @Override
      public long getCirculationValue() {
        return circulationValue_;
      }
      public Builder setCirculationValue(long value) {
        
        circulationValue_ = value;
        onChanged();
        return this;
      }
      public Builder clearCirculationValue() {
        
        circulationValue_ = 0L;
        onChanged();
        return this;
      }

      private double eps_ ;
      @Override
      public double getEps() {
        return eps_;
      }
      public Builder setEps(double value) {
        
        eps_ = value;
        onChanged();
        return this;
      }
      public Builder clearEps() {
        
        eps_ = 0D;
        onChanged();
        return this;
      }

      private double bps_ ;
      @Override
      public double getBps() {
        return bps_;
      }
      public Builder setBps(double value) {
        
        bps_ = value;
        onChanged();
        return this;
      }
      public Builder clearBps() {
        
        bps_ = 0D;
        onChanged();
        return this;
      }
      /**
       * Discards the given set and returns this, consistent with the message never keeping unknown
       * fields.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Also discards its argument, so merging unknown fields into this builder changes nothing.
       */
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }
    }

    /**
     * Shared all-default instance; newBuilder, toBuilder and mergeFrom recognise it by identity.
     */
    private static final Real DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Real();
    }

    public static Real getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Holds no state of its own; each parse constructs a new Real through the parsing constructor,
     * so one instance serves every caller.
     */
    private static final Parser<Real>
        PARSER = new AbstractParser<Real>() {
      @Override
      public Real parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Real(input, extensionRegistry);
      }
    };

    /**
     * Also used by BoardResponse's parser to read each nested stock record.
     */
    public static Parser<Real> parser() {
      return PARSER;
    }

    @Override
    public Parser<Real> getParserForType() {
      return PARSER;
    }

    @Override
    public Real getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Enum fields are exposed both as the raw stored int and as the enum, so numbers with no
   * constant can still be read; fields is the only repeated field.
   */
  public interface BoardRequestOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    long getBegin();

    long getCount();

    int getHqTypeValue();
    HqType getHqType();

    String getSortFieldName();
    com.google.protobuf.ByteString
        getSortFieldNameBytes();

    int getDirValue();
    Direction getDir();

    String getHash();
    com.google.protobuf.ByteString
        getHashBytes();

    java.util.List<String>
        getFieldsList();
    int getFieldsCount();
    String getFields(int index);
    com.google.protobuf.ByteString
        getFieldsBytes(int index);
  }
  /**
   * Request message with two int64 values, two enums, two strings and one repeated string field;
   * the list field needs ownership tracking that the other fields do not.
   */
  public  static final class BoardRequest extends
      GeneratedMessageV3 implements
      BoardRequestOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use BoardRequest.newBuilder() to construct.
    private BoardRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * fields_ begins as the shared immutable LazyStringArrayList.EMPTY and is replaced, never
     * mutated, when elements arrive.
     */
    private BoardRequest() {
      begin_ = 0L;
      count_ = 0L;
      hqType_ = 0;
      sortFieldName_ = "";
      dir_ = 0;
      hash_ = "";
      fields_ = LazyStringArrayList.EMPTY;
    }

    // Unknown fields are not kept.
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    private BoardRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Local flag word: bit 0x40 records that this parse has replaced fields_ with its own list,
      // so EMPTY is never written to and the finally block knows to freeze the list.
      int mutable_bitField0_ = 0;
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
            // Tag 8 = 1*8+0, field 1 as varint.
            case 8: {

              begin_ = input.readInt64();
              break;
            }
            // Tag 16 = 2*8+0, field 2 as varint.
            case 16: {

              count_ = input.readInt64();
              break;
            }
            // Tag 24 = 3*8+0; readEnum returns the raw number, stored without validation, so an
            // unknown value such as 42 survives a round trip and getHqType reports UNRECOGNIZED.
            case 24: {
              int rawValue = input.readEnum();

              hqType_ = rawValue;
              break;
            }
            // Tag 34 = 4*8+2, string with UTF-8 check.
            case 34: {
              java.lang.String s = input.readStringRequireUtf8();

              sortFieldName_ = s;
              break;
            }
            // Tag 40 = 5*8+0, the raw direction number, stored unvalidated like hqType_.
            case 40: {
              int rawValue = input.readEnum();

              dir_ = rawValue;
              break;
            }
            // Tag 50 = 6*8+2, string field 6.
            case 50: {
              java.lang.String s = input.readStringRequireUtf8();

              hash_ = s;
              break;
            }
            // Tag 58 = 7*8+2; each occurrence appends one string, keeping wire order and any
            // duplicates.
            case 58: {
              java.lang.String s = input.readStringRequireUtf8();
              // The first element replaces the shared EMPTY list with a new one before anything is
              // added.
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                fields_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000040;
              }
              fields_.add(s);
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
        // Freezes the list into an unmodifiable view on success or failure, so even a partly
        // parsed message exposes a read-only list.
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          fields_ = fields_.getUnmodifiableView();
        }
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return USBoard.internal_static_com_model_proto_boardUS_BoardRequest_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return USBoard.internal_static_com_model_proto_boardUS_BoardRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BoardRequest.class, Builder.class);
    }

    private int bitField0_;
    public static final int BEGIN_FIELD_NUMBER = 1;
    private long begin_;
    @Override
    public long getBegin() {
      return begin_;
    }

    public static final int COUNT_FIELD_NUMBER = 2;
    private long count_;
    @Override
    public long getCount() {
      return count_;
    }

    public static final int HQ_TYPE_FIELD_NUMBER = 3;
    private int hqType_;
    /**
     * Raw stored number, which may be outside 0 to 8 after parsing or setHqTypeValue.
     */
    @Override public int getHqTypeValue() {
      return hqType_;
    }
    /**
     * Maps a number with no constant to UNRECOGNIZED instead of returning null.
     */
    @Override public HqType getHqType() {
      @SuppressWarnings("deprecation")
      HqType result = HqType.valueOf(hqType_);
      return result == null ? HqType.UNRECOGNIZED : result;
    }

    public static final int SORT_FIELD_NAME_FIELD_NUMBER = 4;
    private volatile Object sortFieldName_;
    @Override
    public String getSortFieldName() {
      Object ref = sortFieldName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        sortFieldName_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getSortFieldNameBytes() {
      Object ref = sortFieldName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        sortFieldName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int DIR_FIELD_NUMBER = 5;
    private int dir_;
    /**
     * Raw stored direction number, possibly other than 0 or 1.
     */
    @Override public int getDirValue() {
      return dir_;
    }
    @Override public Direction getDir() {
      @SuppressWarnings("deprecation")
      Direction result = Direction.valueOf(dir_);
      return result == null ? Direction.UNRECOGNIZED : result;
    }

    public static final int HASH_FIELD_NUMBER = 6;
    private volatile Object hash_;
    @Override
    public String getHash() {
      Object ref = hash_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        hash_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getHashBytes() {
      Object ref = hash_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        hash_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * LazyStringList holds each element as a String or as bytes and converts on access in either
     * direction.
     */
    public static final int FIELDS_FIELD_NUMBER = 7;
    private com.google.protobuf.LazyStringList fields_;
    /**
     * Returns the list itself, which is either EMPTY or an unmodifiable view, so callers cannot
     * change the message through it.
     */
    public com.google.protobuf.ProtocolStringList
        getFieldsList() {
      return fields_;
    }
    public int getFieldsCount() {
      return fields_.size();
    }
    public String getFields(int index) {
      return fields_.get(index);
    }
    /**
     * Returns the element's UTF-8 form, converting it if it is held as text.
     */
    public com.google.protobuf.ByteString
        getFieldsBytes(int index) {
      return fields_.getByteString(index);
    }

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
     * Same default-skipping rule as Real's writeTo, with the enums compared against their zero
     * constants.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (begin_ != 0L) {
        output.writeInt64(1, begin_);
      }
      if (count_ != 0L) {
        output.writeInt64(2, count_);
      }
      // HK_M has number 0, so it is not written and reads back as 0, which is HK_M again.
      if (hqType_ != HqType.HK_M.getNumber()) {
        output.writeEnum(3, hqType_);
      }
      if (!getSortFieldNameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, sortFieldName_);
      }
      // ASC has number 0 and is likewise left out.
      if (dir_ != Direction.ASC.getNumber()) {
        output.writeEnum(5, dir_);
      }
      if (!getHashBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, hash_);
      }
      // Each element gets its own tag 58 in list order; getRaw hands over the stored form without
      // forcing a conversion.
      for (int i = 0; i < fields_.size(); i++) {
        GeneratedMessageV3.writeString(output, 7, fields_.getRaw(i));
      }
    }

    /**
     * Same caching as Real's getSerializedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (begin_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, begin_);
      }
      if (count_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, count_);
      }
      if (hqType_ != HqType.HK_M.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(3, hqType_);
      }
      if (!getSortFieldNameBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, sortFieldName_);
      }
      if (dir_ != Direction.ASC.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(5, dir_);
      }
      if (!getHashBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(6, hash_);
      }
      {
        // Sums each element's length prefix plus UTF-8 bytes, then adds one byte per element for
        // tag 58, which fits in a single byte; e.g. ["a", "bc"] gives (1+1) + (1+2) + 2 = 7.
        int dataSize = 0;
        for (int i = 0; i < fields_.size(); i++) {
          dataSize += computeStringSizeNoTag(fields_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getFieldsList().size();
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares all seven fields; a non-BoardRequest argument goes to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof BoardRequest)) {
        return super.equals(obj);
      }
      BoardRequest other = (BoardRequest) obj;

      if (getBegin()
          != other.getBegin()) return false;
      if (getCount()
          != other.getCount()) return false;
      // Enums are compared as raw numbers, so two unknown values are equal only when their numbers
      // match.
      if (hqType_ != other.hqType_) return false;
      if (!getSortFieldName()
          .equals(other.getSortFieldName())) return false;
      if (dir_ != other.dir_) return false;
      if (!getHash()
          .equals(other.getHash())) return false;
      // List equality is element by element and order-sensitive.
      if (!getFieldsList()
          .equals(other.getFieldsList())) return false;
      return true;
    }

    /**
     * Same hashing scheme as Real, with the enums mixed in as raw numbers.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + BEGIN_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getBegin());
      hash = (37 * hash) + COUNT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getCount());
      hash = (37 * hash) + HQ_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + hqType_;
      hash = (37 * hash) + SORT_FIELD_NAME_FIELD_NUMBER;
      hash = (53 * hash) + getSortFieldName().hashCode();
      hash = (37 * hash) + DIR_FIELD_NUMBER;
      hash = (53 * hash) + dir_;
      hash = (37 * hash) + HASH_FIELD_NUMBER;
      hash = (53 * hash) + getHash().hashCode();
      // The list contributes only when non-empty.
      if (getFieldsCount() > 0) {
        hash = (37 * hash) + FIELDS_FIELD_NUMBER;
        hash = (53 * hash) + getFieldsList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * All parse entry points delegate to PARSER as in Real.
     */
    public static BoardRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BoardRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BoardRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BoardRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BoardRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static BoardRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Length-prefixed read; null at a clean end of stream.
     */
    public static BoardRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static BoardRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static BoardRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static BoardRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and copies the prototype's non-default fields, concatenating its list onto the
     * empty one.
     */
    public static Builder newBuilder(BoardRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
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
     * Builder tracking whether it owns a private mutable fields_ list through bit 0x40 of
     * bitField0_, so the shared EMPTY list and lists handed to built messages are never mutated.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        BoardRequestOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return USBoard.internal_static_com_model_proto_boardUS_BoardRequest_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return USBoard.internal_static_com_model_proto_boardUS_BoardRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(BoardRequest.class, Builder.class);
      }

      // Construct using com.model.proto.boardUS.USBoard.BoardRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (BoardRequest.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field; the list goes back to EMPTY with the ownership bit cleared, so the
       * next add copies instead of writing into the shared list.
       */
      @Override
      public Builder clear() {
        super.clear();
        begin_ = 0L;

        count_ = 0L;

        hqType_ = 0;

        sortFieldName_ = "";

        dir_ = 0;

        hash_ = "";

        fields_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return USBoard.internal_static_com_model_proto_boardUS_BoardRequest_descriptor;
      }

      @Override
      public BoardRequest getDefaultInstanceForType() {
        return BoardRequest.getDefaultInstance();
      }

      @Override
      public BoardRequest build() {
        BoardRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the scalar and string fields, then hands the list to the result.
       */
      @Override
      public BoardRequest buildPartial() {
        BoardRequest result = new BoardRequest(this);
        int from_bitField0_ = bitField0_;
        result.begin_ = begin_;
        result.count_ = count_;
        result.hqType_ = hqType_;
        result.sortFieldName_ = sortFieldName_;
        result.dir_ = dir_;
        result.hash_ = hash_;
        // If the builder owns a mutable list, it is frozen into an unmodifiable view and the bit
        // is cleared, so a later edit copies first; e.g. addFields("a"), build, addFields("b")
        // leaves the built message with ["a"].
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          fields_ = fields_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000040);
        }
        result.fields_ = fields_;
        result.bitField0_ = 0;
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
       * Typed merge for a BoardRequest, reflective merge for any other message.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof BoardRequest) {
          return mergeFrom((BoardRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Non-default scalars overwrite, the fields list is appended; e.g. a builder with ["a"]
       * merged with ["b", "c"] holds ["a", "b", "c"].
       */
      public Builder mergeFrom(BoardRequest other) {
        if (other == BoardRequest.getDefaultInstance()) return this;
        if (other.getBegin() != 0L) {
          setBegin(other.getBegin());
        }
        if (other.getCount() != 0L) {
          setCount(other.getCount());
        }
        // Tests the raw number, so unknown enum numbers from other are copied too.
        if (other.hqType_ != 0) {
          setHqTypeValue(other.getHqTypeValue());
        }
        if (!other.getSortFieldName().isEmpty()) {
          sortFieldName_ = other.sortFieldName_;
          onChanged();
        }
        if (other.dir_ != 0) {
          setDirValue(other.getDirValue());
        }
        if (!other.getHash().isEmpty()) {
          hash_ = other.hash_;
          onChanged();
        }
        if (!other.fields_.isEmpty()) {
          // With nothing to keep, the builder adopts other's read-only list and clears the
          // ownership bit, so a later add copies rather than mutating other's list.
          if (fields_.isEmpty()) {
            fields_ = other.fields_;
            bitField0_ = (bitField0_ & ~0x00000040);
          } else {
            // Otherwise it makes sure it owns a mutable list before appending.
            ensureFieldsIsMutable();
            fields_.addAll(other.fields_);
          }
          onChanged();
        }
        // Signals a change once more at the end, whether or not anything was copied.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Same partial-merge-on-failure behaviour as Real.Builder.mergeFrom.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        BoardRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (BoardRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x40 set means fields_ is a private mutable list this builder may modify in place.
       */
      private int bitField0_;

      private long begin_ ;
      @Override
      public long getBegin() {
        return begin_;
      }
      public Builder setBegin(long value) {
        
        begin_ = value;
        onChanged();
        return this;
      }
      public Builder clearBegin() {
        
        begin_ = 0L;
        onChanged();
        return this;
      }

      private long count_ ;
      @Override
      public long getCount() {
        return count_;
      }
      public Builder setCount(long value) {
        
        count_ = value;
        onChanged();
        return this;
      }
      public Builder clearCount() {
        
        count_ = 0L;
        onChanged();
        return this;
      }

      private int hqType_ = 0;
      @Override public int getHqTypeValue() {
        return hqType_;
      }
      /**
       * Stores any int without checking, so numbers with no HqType constant can be set and are
       * written as given.
       */
      public Builder setHqTypeValue(int value) {
        hqType_ = value;
        onChanged();
        return this;
      }
      @Override
      public HqType getHqType() {
        @SuppressWarnings("deprecation")
        HqType result = HqType.valueOf(hqType_);
        return result == null ? HqType.UNRECOGNIZED : result;
      }
      /**
       * Null throws NullPointerException, and UNRECOGNIZED throws IllegalArgumentException from
       * getNumber before anything changes.
       */
      public Builder setHqType(HqType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        hqType_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * Resets to 0, which is HK_M.
       */
      public Builder clearHqType() {
        
        hqType_ = 0;
        onChanged();
        return this;
      }

      private Object sortFieldName_ = "";
      public String getSortFieldName() {
        Object ref = sortFieldName_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          sortFieldName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getSortFieldNameBytes() {
        Object ref = sortFieldName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          sortFieldName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setSortFieldName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        sortFieldName_ = value;
        onChanged();
        return this;
      }
      public Builder clearSortFieldName() {
        
        sortFieldName_ = getDefaultInstance().getSortFieldName();
        onChanged();
        return this;
      }
      public Builder setSortFieldNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        sortFieldName_ = value;
        onChanged();
        return this;
      }

      private int dir_ = 0;
      @Override public int getDirValue() {
        return dir_;
      }
      /**
       * Accepts any int, like setHqTypeValue.
       */
      public Builder setDirValue(int value) {
        dir_ = value;
        onChanged();
        return this;
      }
      @Override
      public Direction getDir() {
        @SuppressWarnings("deprecation")
        Direction result = Direction.valueOf(dir_);
        return result == null ? Direction.UNRECOGNIZED : result;
      }
      /**
       * Same null and UNRECOGNIZED rules as setHqType.
       */
      public Builder setDir(Direction value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        dir_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * Resets to 0, which is ASC.
       */
      public Builder clearDir() {
        
        dir_ = 0;
        onChanged();
        return this;
      }

      private Object hash_ = "";
      public String getHash() {
        Object ref = hash_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          hash_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getHashBytes() {
        Object ref = hash_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          hash_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null rejected; "" is the default and is not written.
       */
      public Builder setHash(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        hash_ = value;
        onChanged();
        return this;
      }
      public Builder clearHash() {
        
        hash_ = getDefaultInstance().getHash();
        onChanged();
        return this;
      }
      /**
       * Raw bytes must be valid UTF-8 or IllegalArgumentException is thrown.
       */
      public Builder setHashBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        hash_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared read-only EMPTY list, with the ownership bit off.
       */
      private com.google.protobuf.LazyStringList fields_ = LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write: the first mutation copies the current list into a new LazyStringArrayList
       * and sets the bit; later mutations write to that copy directly.
       */
      private void ensureFieldsIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          fields_ = new LazyStringArrayList(fields_);
          bitField0_ |= 0x00000040;
         }
      }
      /**
       * Returns a read-only view so callers cannot change the list without going through
       * ensureFieldsIsMutable.
       */
      public com.google.protobuf.ProtocolStringList
          getFieldsList() {
        return fields_.getUnmodifiableView();
      }
      public int getFieldsCount() {
        return fields_.size();
      }
      public String getFields(int index) {
        return fields_.get(index);
      }
      public com.google.protobuf.ByteString
          getFieldsBytes(int index) {
        return fields_.getByteString(index);
      }
      /**
       * Null rejected; an index outside the list makes set throw IndexOutOfBoundsException after
       * the copy.
       */
      public Builder setFields(
          int index, String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureFieldsIsMutable();
        fields_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * Null rejected, then appended at the end of a list this builder owns.
       */
      public Builder addFields(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureFieldsIsMutable();
        fields_.add(value);
        onChanged();
        return this;
      }
      /**
       * Appends every element in iteration order into the builder's own list; the library's addAll
       * rejects null elements with NullPointerException.
       */
      public Builder addAllFields(
          Iterable<String> values) {
        ensureFieldsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, fields_);
        onChanged();
        return this;
      }
      /**
       * Returns to the shared EMPTY list and clears the ownership bit rather than emptying a list
       * in place.
       */
      public Builder clearFields() {
        fields_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000040);
        onChanged();
        return this;
      }
      /**
       * Appends bytes after the UTF-8 check; the element stays as bytes until read as a String.
       */
      public Builder addFieldsBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        ensureFieldsIsMutable();
        fields_.add(value);
        onChanged();
        return this;
      }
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
     * Shared all-default request; mergeFrom and toBuilder test against it by identity.
     */
    private static final BoardRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BoardRequest();
    }

    public static BoardRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Stateless parser; BoardResponse's parser uses it for the nested req field.
     */
    private static final Parser<BoardRequest>
        PARSER = new AbstractParser<BoardRequest>() {
      @Override
      public BoardRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new BoardRequest(input, extensionRegistry);
      }
    };

    public static Parser<BoardRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<BoardRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public BoardRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Stocks are exposed as both messages and read-only views; req has presence, unlike the scalar
   * fields.
   */
  public interface BoardResponseOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    java.util.List<Real> 
        getStocksList();
    Real getStocks(int index);
    int getStocksCount();
    java.util.List<? extends RealOrBuilder> 
        getStocksOrBuilderList();
    RealOrBuilder getStocksOrBuilder(
        int index);

    boolean hasReq();
    BoardRequest getReq();
    BoardRequestOrBuilder getReqOrBuilder();

    long getLength();

    boolean getIsLastPage();

    boolean getIsPush();
  }
  /**
   * Response message holding an ordered list of Real records, an optional BoardRequest and three
   * scalars; its builder can hold the list and the request either as plain values or through
   * nested field builders.
   */
  public  static final class BoardResponse extends
      GeneratedMessageV3 implements
      BoardResponseOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use BoardResponse.newBuilder() to construct.
    private BoardResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * stocks_ starts as the immutable empty list and req_ as null, meaning absent.
     */
    private BoardResponse() {
      stocks_ = java.util.Collections.emptyList();
      length_ = 0L;
      isLastPage_ = false;
      isPush_ = false;
    }

    // Unknown fields are not kept.
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    private BoardResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Bit 0x01 records that this parse created its own stocks list.
      int mutable_bitField0_ = 0;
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
            // Tag 10 = 1*8+2, a length-delimited nested Real read by Real's parser; records are
            // appended in wire order.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                stocks_ = new java.util.ArrayList<Real>();
                mutable_bitField0_ |= 0x00000001;
              }
              stocks_.add(
                  input.readMessage(Real.parser(), extensionRegistry));
              break;
            }
            // Tag 18 = 2*8+2; if a req was already read earlier in the same input, the new one is
            // merged into it, so later non-default fields win and earlier ones otherwise remain.
            case 18: {
              BoardRequest.Builder subBuilder = null;
              if (req_ != null) {
                subBuilder = req_.toBuilder();
              }
              req_ = input.readMessage(BoardRequest.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(req_);
                req_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 24 = 3*8+0, length as varint.
            case 24: {

              length_ = input.readInt64();
              break;
            }
            // Tag 32 = 4*8+0, boolean as varint.
            case 32: {

              isLastPage_ = input.readBool();
              break;
            }
            // Tag 40 = 5*8+0, second boolean.
            case 40: {

              isPush_ = input.readBool();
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
        // Freezes the list on success or failure, so even a partly parsed response exposes a
        // read-only list.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          stocks_ = java.util.Collections.unmodifiableList(stocks_);
        }
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return USBoard.internal_static_com_model_proto_boardUS_BoardResponse_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return USBoard.internal_static_com_model_proto_boardUS_BoardResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BoardResponse.class, Builder.class);
    }

    private int bitField0_;
    public static final int STOCKS_FIELD_NUMBER = 1;
    private java.util.List<Real> stocks_;
    /**
     * Returns the stored list, which is the immutable empty list or an unmodifiable one.
     */
    public java.util.List<Real> getStocksList() {
      return stocks_;
    }
    /**
     * Same list seen through the read-only interface, since Real implements RealOrBuilder.
     */
    @Override
    public java.util.List<? extends RealOrBuilder>
        getStocksOrBuilderList() {
      return stocks_;
    }
    @Override
    public int getStocksCount() {
      return stocks_.size();
    }
    @Override
    public Real getStocks(int index) {
      return stocks_.get(index);
    }
    @Override
    public RealOrBuilder getStocksOrBuilder(
        int index) {
      return stocks_.get(index);
    }

    public static final int REQ_FIELD_NUMBER = 2;
    private BoardRequest req_;
    /**
     * Presence is tracked by null, so a request explicitly set to the default still counts as
     * present.
     */
    @Override
    public boolean hasReq() {
      return req_ != null;
    }
    /**
     * Never returns null; an absent request reads as the default instance.
     */
    @Override
    public BoardRequest getReq() {
      return req_ == null ? BoardRequest.getDefaultInstance() : req_;
    }
    @Override
    public BoardRequestOrBuilder getReqOrBuilder() {
      return getReq();
    }

    public static final int LENGTH_FIELD_NUMBER = 3;
    private long length_;
    @Override
    public long getLength() {
      return length_;
    }

    public static final int IS_LAST_PAGE_FIELD_NUMBER = 4;
    private boolean isLastPage_;
    @Override
    public boolean getIsLastPage() {
      return isLastPage_;
    }

    public static final int IS_PUSH_FIELD_NUMBER = 5;
    private boolean isPush_;
    @Override
    public boolean getIsPush() {
      return isPush_;
    }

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
     * Writes each stock as a length-prefixed nested message with tag 10, then the request if
     * present, then non-default scalars.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      for (int i = 0; i < stocks_.size(); i++) {
        output.writeMessage(1, stocks_.get(i));
      }
      // A present request is written even when all its fields are default, as tag 18 with length
      // 0.
      if (req_ != null) {
        output.writeMessage(2, getReq());
      }
      if (length_ != 0L) {
        output.writeInt64(3, length_);
      }
      // Booleans are written only when true.
      if (isLastPage_ != false) {
        output.writeBool(4, isLastPage_);
      }
      if (isPush_ != false) {
        output.writeBool(5, isPush_);
      }
    }

    /**
     * Same caching rule as the other messages.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // A nested message costs tag + length varint + its own size, e.g. a Real with only lastPx
      // set is 9 bytes, so it adds 1 + 1 + 9 = 11.
      for (int i = 0; i < stocks_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, stocks_.get(i));
      }
      if (req_ != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getReq());
      }
      if (length_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(3, length_);
      }
      if (isLastPage_ != false) {
        size += CodedOutputStream
          .computeBoolSize(4, isLastPage_);
      }
      if (isPush_ != false) {
        size += CodedOutputStream
          .computeBoolSize(5, isPush_);
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof BoardResponse)) {
        return super.equals(obj);
      }
      BoardResponse other = (BoardResponse) obj;

      if (!getStocksList()
          .equals(other.getStocksList())) return false;
      // Presence must match first, so an absent request differs from a present default one.
      if (hasReq() != other.hasReq()) return false;
      if (hasReq()) {
        if (!getReq()
            .equals(other.getReq())) return false;
      }
      if (getLength()
          != other.getLength()) return false;
      if (getIsLastPage()
          != other.getIsLastPage()) return false;
      if (getIsPush()
          != other.getIsPush()) return false;
      return true;
    }

    /**
     * Same hashing scheme; the list and the request contribute only when non-empty or present.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (getStocksCount() > 0) {
        hash = (37 * hash) + STOCKS_FIELD_NUMBER;
        hash = (53 * hash) + getStocksList().hashCode();
      }
      if (hasReq()) {
        hash = (37 * hash) + REQ_FIELD_NUMBER;
        hash = (53 * hash) + getReq().hashCode();
      }
      hash = (37 * hash) + LENGTH_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getLength());
      hash = (37 * hash) + IS_LAST_PAGE_FIELD_NUMBER;
      // Internal.hashBoolean gives 1231 for true and 1237 for false.
      hash = (53 * hash) + Internal.hashBoolean(
          getIsLastPage());
      hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsPush());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static BoardResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BoardResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BoardResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BoardResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BoardResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static BoardResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Length-prefixed read; null at a clean end of stream.
     */
    public static BoardResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static BoardResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static BoardResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static BoardResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BoardResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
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
     * Builder holding stocks either as a plain list with a 0x01 ownership bit or through
     * stocksBuilder_, and req either as req_ or through reqBuilder_; at most one form of each is
     * live at a time.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        BoardResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return USBoard.internal_static_com_model_proto_boardUS_BoardResponse_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return USBoard.internal_static_com_model_proto_boardUS_BoardResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(BoardResponse.class, Builder.class);
      }

      // Construct using com.model.proto.boardUS.USBoard.BoardResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library's alwaysUseFieldBuilders flag is set, the stocks field builder is created
       * at once instead of on first need.
       */
      private void maybeForceBuilderInitialization() {
        if (BoardResponse.alwaysUseFieldBuilders) {
          getStocksFieldBuilder();
        }
      }
      /**
       * Resets whichever representation of stocks is live; for req, both the value and any field
       * builder are dropped, leaving the request absent.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (stocksBuilder_ == null) {
          stocks_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          stocksBuilder_.clear();
        }
        if (reqBuilder_ == null) {
          req_ = null;
        } else {
          req_ = null;
          reqBuilder_ = null;
        }
        length_ = 0L;

        isLastPage_ = false;

        isPush_ = false;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return USBoard.internal_static_com_model_proto_boardUS_BoardResponse_descriptor;
      }

      @Override
      public BoardResponse getDefaultInstanceForType() {
        return BoardResponse.getDefaultInstance();
      }

      @Override
      public BoardResponse build() {
        BoardResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Produces a BoardResponse from whichever representation of each field is live.
       */
      @Override
      public BoardResponse buildPartial() {
        BoardResponse result = new BoardResponse(this);
        int from_bitField0_ = bitField0_;
        if (stocksBuilder_ == null) {
          // A plain list the builder owns is frozen and its ownership bit cleared, so a later edit
          // copies before changing it.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            stocks_ = java.util.Collections.unmodifiableList(stocks_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.stocks_ = stocks_;
        } else {
          // In field-builder mode the list is assembled from each nested builder's current
          // message.
          result.stocks_ = stocksBuilder_.build();
        }
        if (reqBuilder_ == null) {
          result.req_ = req_;
        } else {
          // Builds the nested request from its field builder when one exists.
          result.req_ = reqBuilder_.build();
        }
        result.length_ = length_;
        result.isLastPage_ = isLastPage_;
        result.isPush_ = isPush_;
        result.bitField0_ = 0;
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
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof BoardResponse) {
          return mergeFrom((BoardResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's stocks, merges its request and copies non-default scalars.
       */
      public Builder mergeFrom(BoardResponse other) {
        if (other == BoardResponse.getDefaultInstance()) return this;
        if (stocksBuilder_ == null) {
          if (!other.stocks_.isEmpty()) {
            // With an empty plain list, other's read-only list is adopted without copying and the
            // ownership bit cleared.
            if (stocks_.isEmpty()) {
              stocks_ = other.stocks_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureStocksIsMutable();
              stocks_.addAll(other.stocks_);
            }
            onChanged();
          }
        } else {
          if (!other.stocks_.isEmpty()) {
            // An empty field builder is disposed and replaced by other's list as a plain list; a
            // field builder is recreated only when the library's flag forces it.
            if (stocksBuilder_.isEmpty()) {
              stocksBuilder_.dispose();
              stocksBuilder_ = null;
              stocks_ = other.stocks_;
              bitField0_ = (bitField0_ & ~0x00000001);
              stocksBuilder_ = 
                BoardResponse.alwaysUseFieldBuilders ?
                   getStocksFieldBuilder() : null;
            } else {
              // Otherwise other's records are appended through the field builder.
              stocksBuilder_.addAllMessages(other.stocks_);
            }
          }
        }
        // The request is merged into any existing one rather than replacing it.
        if (other.hasReq()) {
          mergeReq(other.getReq());
        }
        if (other.getLength() != 0L) {
          setLength(other.getLength());
        }
        if (other.getIsLastPage() != false) {
          setIsLastPage(other.getIsLastPage());
        }
        if (other.getIsPush() != false) {
          setIsPush(other.getIsPush());
        }
        // Signals a change once more at the end, whether or not anything was copied.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Same partial-merge-on-failure behaviour as the other builders.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        BoardResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (BoardResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x01 set means stocks_ is a private mutable list this builder may modify in place.
       */
      private int bitField0_;

      private java.util.List<Real> stocks_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for stocks_: the first mutation copies the current list into a new ArrayList
       * and sets the bit.
       */
      private void ensureStocksIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          stocks_ = new java.util.ArrayList<Real>(stocks_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null until getStocksFieldBuilder runs; after that stocks_ is null and every stocks method
       * routes through this field builder.
       */
      private RepeatedFieldBuilderV3<
          Real, Real.Builder, RealOrBuilder> stocksBuilder_;

      /**
       * Plain mode returns a read-only view; field-builder mode returns the field builder's
       * message list.
       */
      public java.util.List<Real> getStocksList() {
        if (stocksBuilder_ == null) {
          return java.util.Collections.unmodifiableList(stocks_);
        } else {
          return stocksBuilder_.getMessageList();
        }
      }
      public int getStocksCount() {
        if (stocksBuilder_ == null) {
          return stocks_.size();
        } else {
          return stocksBuilder_.getCount();
        }
      }
      public Real getStocks(int index) {
        if (stocksBuilder_ == null) {
          return stocks_.get(index);
        } else {
          return stocksBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the record at index; in plain mode null is rejected and an index outside the list
       * throws IndexOutOfBoundsException.
       */
      public Builder setStocks(
          int index, Real value) {
        if (stocksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStocksIsMutable();
          stocks_.set(index, value);
          onChanged();
        } else {
          stocksBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Builds builderForValue immediately, so later edits to that builder are not reflected here.
       */
      public Builder setStocks(
          int index, Real.Builder builderForValue) {
        if (stocksBuilder_ == null) {
          ensureStocksIsMutable();
          stocks_.set(index, builderForValue.build());
          onChanged();
        } else {
          stocksBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addStocks(Real value) {
        if (stocksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStocksIsMutable();
          stocks_.add(value);
          onChanged();
        } else {
          stocksBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index, shifting later records right; index may equal the current size to
       * append.
       */
      public Builder addStocks(
          int index, Real value) {
        if (stocksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStocksIsMutable();
          stocks_.add(index, value);
          onChanged();
        } else {
          stocksBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addStocks(
          Real.Builder builderForValue) {
        if (stocksBuilder_ == null) {
          ensureStocksIsMutable();
          stocks_.add(builderForValue.build());
          onChanged();
        } else {
          stocksBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addStocks(
          int index, Real.Builder builderForValue) {
        if (stocksBuilder_ == null) {
          ensureStocksIsMutable();
          stocks_.add(index, builderForValue.build());
          onChanged();
        } else {
          stocksBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends all values in iteration order through the library's addAll in plain mode.
       */
      public Builder addAllStocks(
          Iterable<? extends Real> values) {
        if (stocksBuilder_ == null) {
          ensureStocksIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, stocks_);
          onChanged();
        } else {
          stocksBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Plain mode returns to the shared empty list with the ownership bit cleared; field-builder
       * mode empties the field builder.
       */
      public Builder clearStocks() {
        if (stocksBuilder_ == null) {
          stocks_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          stocksBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the record at index, shifting later ones left.
       */
      public Builder removeStocks(int index) {
        if (stocksBuilder_ == null) {
          ensureStocksIsMutable();
          stocks_.remove(index);
          onChanged();
        } else {
          stocksBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches this builder to field-builder mode for stocks and returns a live nested builder
       * whose edits appear in the next build.
       */
      public Real.Builder getStocksBuilder(
          int index) {
        return getStocksFieldBuilder().getBuilder(index);
      }
      public RealOrBuilder getStocksOrBuilder(
          int index) {
        if (stocksBuilder_ == null) {
          return stocks_.get(index);  } else {
          return stocksBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends RealOrBuilder>
           getStocksOrBuilderList() {
        if (stocksBuilder_ != null) {
          return stocksBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(stocks_);
        }
      }
      /**
       * Appends a default Real in field-builder mode and returns its nested builder for editing.
       */
      public Real.Builder addStocksBuilder() {
        return getStocksFieldBuilder().addBuilder(
            Real.getDefaultInstance());
      }
      public Real.Builder addStocksBuilder(
          int index) {
        return getStocksFieldBuilder().addBuilder(
            index, Real.getDefaultInstance());
      }
      public java.util.List<Real.Builder>
           getStocksBuilderList() {
        return getStocksFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder on first use from the current list, its ownership flag, this
       * builder as parent and the clean state, then nulls stocks_ so only one representation
       * remains.
       */
      private RepeatedFieldBuilderV3<
          Real, Real.Builder, RealOrBuilder>
          getStocksFieldBuilder() {
        if (stocksBuilder_ == null) {
          stocksBuilder_ = new RepeatedFieldBuilderV3<
              Real, Real.Builder, RealOrBuilder>(
                  stocks_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          stocks_ = null;
        }
        return stocksBuilder_;
      }

      /**
       * Either req_ or reqBuilder_ carries the request; getReqFieldBuilder moves req_ into the
       * field builder and nulls it.
       */
      private BoardRequest req_ = null;
      private SingleFieldBuilderV3<
          BoardRequest, BoardRequest.Builder, BoardRequestOrBuilder> reqBuilder_;
      /**
       * Either representation counts as present.
       */
      public boolean hasReq() {
        return reqBuilder_ != null || req_ != null;
      }
      public BoardRequest getReq() {
        if (reqBuilder_ == null) {
          return req_ == null ? BoardRequest.getDefaultInstance() : req_;
        } else {
          return reqBuilder_.getMessage();
        }
      }
      /**
       * Replaces the whole request; in plain mode null is rejected.
       */
      public Builder setReq(BoardRequest value) {
        if (reqBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          req_ = value;
          onChanged();
        } else {
          reqBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * Builds builderForValue immediately and stores the result.
       */
      public Builder setReq(
          BoardRequest.Builder builderForValue) {
        if (reqBuilder_ == null) {
          req_ = builderForValue.build();
          onChanged();
        } else {
          reqBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * Merges into the existing request, e.g. one with begin 10 merged with a value having count
       * 20 yields begin 10 and count 20; with no existing request the value is adopted as is.
       */
      public Builder mergeReq(BoardRequest value) {
        if (reqBuilder_ == null) {
          if (req_ != null) {
            // Copies the current request into a builder, merges value into it and stores the
            // result, leaving both inputs untouched.
            req_ =
              BoardRequest.newBuilder(req_).mergeFrom(value).buildPartial();
          } else {
            req_ = value;
          }
          onChanged();
        } else {
          reqBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * Plain mode nulls the request and signals a change; field-builder mode drops both the value
       * and the field builder.
       */
      public Builder clearReq() {
        if (reqBuilder_ == null) {
          req_ = null;
          onChanged();
        } else {
          req_ = null;
          reqBuilder_ = null;
        }

        return this;
      }
      /**
       * Marks a change and switches to field-builder mode, seeded from the current request or the
       * default; hasReq is true afterwards even if nothing is edited.
       */
      public BoardRequest.Builder getReqBuilder() {
        
        onChanged();
        return getReqFieldBuilder().getBuilder();
      }
      /**
       * Returns the field builder's live view in field-builder mode, otherwise the stored request
       * or the default instance.
       */
      public BoardRequestOrBuilder getReqOrBuilder() {
        if (reqBuilder_ != null) {
          return reqBuilder_.getMessageOrBuilder();
        } else {
          return req_ == null ?
              BoardRequest.getDefaultInstance() : req_;
        }
      }
      /**
       * Creates the single-field builder on first use from getReq, then nulls req_ so the field
       * builder is the only holder.
       */
      private SingleFieldBuilderV3<
          BoardRequest, BoardRequest.Builder, BoardRequestOrBuilder>
          getReqFieldBuilder() {
        if (reqBuilder_ == null) {
          reqBuilder_ = new SingleFieldBuilderV3<
              BoardRequest, BoardRequest.Builder, BoardRequestOrBuilder>(
                  getReq(),
                  getParentForChildren(),
                  isClean());
          req_ = null;
        }
        return reqBuilder_;
      }

      private long length_ ;
      @Override
      public long getLength() {
        return length_;
      }
      /**
       * Zero is the default and is not written.
       */
      public Builder setLength(long value) {
        
        length_ = value;
        onChanged();
        return this;
      }
      public Builder clearLength() {
        
        length_ = 0L;
        onChanged();
        return this;
      }

      private boolean isLastPage_ ;
      @Override
      public boolean getIsLastPage() {
        return isLastPage_;
      }
      /**
       * false is the default and is not written.
       */
      public Builder setIsLastPage(boolean value) {
        
        isLastPage_ = value;
        onChanged();
        return this;
      }
      public Builder clearIsLastPage() {
        
        isLastPage_ = false;
        onChanged();
        return this;
      }

      private boolean isPush_ ;
      @Override
      public boolean getIsPush() {
        return isPush_;
      }
      /**
       * false is the default and is not written.
       */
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
       * Discards the given set; unknown fields are never kept.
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
     * Shared all-default response, used by getReq-style fallbacks and identity checks in merge.
     */
    private static final BoardResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BoardResponse();
    }

    public static BoardResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Creates a new BoardResponse per parse; nested records and the request are read with their
     * own parsers.
     */
    private static final Parser<BoardResponse>
        PARSER = new AbstractParser<BoardResponse>() {
      @Override
      public BoardResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new BoardResponse(input, extensionRegistry);
      }
    };

    public static Parser<BoardResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<BoardResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public BoardResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptor and accessor table for each message, assigned once in the static block below; the
   * nested classes read them through getDescriptor and internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_boardUS_Real_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_boardUS_Real_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_boardUS_BoardRequest_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_boardUS_BoardRequest_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_boardUS_BoardResponse_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_boardUS_BoardResponse_fieldAccessorTable;

  /**
   * Returns the file descriptor stored by the assigner callback during static initialization.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the anonymous callback rather than directly in the
   * static block.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor split across string literals, which the library joins and parses;
    // its messages, fields and enums must match the classes above exactly.
    String[] descriptorData = {
      "\n\rUSBoard.proto\022\027com.model.proto.boardUS" +
      "\"\224\004\n\004Real\022\021\n\tprod_code\030\001 \001(\t\022\021\n\tprod_nam" +
      "e\030\002 \001(\t\022\024\n\014hq_type_code\030\003 \001(\t\022\026\n\016px_chan" +
      "ge_rate\030\004 \001(\001\022\017\n\007last_px\030\005 \001(\001\022\026\n\016turnov" +
      "er_ratio\030\006 \001(\001\022\023\n\013min5_chgpct\030\007 \001(\001\022\030\n\020b" +
      "usiness_balance\030\010 \001(\003\022\026\n\016special_marker\030" +
      "\t \001(\003\022\023\n\013finance_mic\030\n \001(\t\022\021\n\tamplitude\030" +
      "\013 \001(\001\022\021\n\tpx_change\030\014 \001(\001\022\027\n\017business_amo" +
      "unt\030\r \001(\003\022\021\n\tvol_ratio\030\016 \001(\001\022\024\n\014entrust_" +
      "rate\030\017 \001(\001\022\017\n\007open_px\030\020 \001(\001\022\023\n\013preclose_",
      "px\030\022 \001(\001\022\017\n\007high_px\030\023 \001(\001\022\016\n\006low_px\030\024 \001(" +
      "\001\022\022\n\nbid_one_px\030\025 \001(\001\022\024\n\014offer_one_px\030\026 " +
      "\001(\001\022\017\n\007pe_rate\030\027 \001(\001\022\024\n\014market_value\030\030 \001" +
      "(\003\022\031\n\021circulation_value\030\031 \001(\003\022\013\n\003eps\030\032 \001" +
      "(\001\022\013\n\003bps\030\033 \001(\001\"\306\001\n\014BoardRequest\022\r\n\005begi" +
      "n\030\001 \001(\003\022\r\n\005count\030\002 \001(\003\0220\n\007hq_type\030\003 \001(\0162" +
      "\037.com.model.proto.boardUS.HqType\022\027\n\017sort" +
      "_field_name\030\004 \001(\t\022/\n\003dir\030\005 \001(\0162\".com.mod" +
      "el.proto.boardUS.Direction\022\014\n\004hash\030\006 \001(\t" +
      "\022\016\n\006fields\030\007 \003(\t\"\251\001\n\rBoardResponse\022-\n\006st",
      "ocks\030\001 \003(\0132\035.com.model.proto.boardUS.Rea" +
      "l\0222\n\003req\030\002 \001(\0132%.com.model.proto.boardUS" +
      ".BoardRequest\022\016\n\006length\030\003 \001(\003\022\024\n\014is_last" +
      "_page\030\004 \001(\010\022\017\n\007is_push\030\005 \001(\010*o\n\006HqType\022\010" +
      "\n\004HK_M\020\000\022\010\n\004HK_G\020\001\022\t\n\005HK_MG\020\002\022\t\n\005HK_RW\020\003" +
      "\022\n\n\006HK_ETF\020\004\022\t\n\005US_ES\020\005\022\n\n\006US_ETF\020\006\022\013\n\007U" +
      "S_LIUS\020\007\022\013\n\007US_LIUC\020\010*\036\n\tDirection\022\007\n\003AS" +
      "C\020\000\022\010\n\004DESC\020\001B\tB\007USBoardb\006proto3"
    };
    // Stores the built file descriptor once the library has parsed the data above.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      // Stores the parsed root descriptor; returning null tells the library no extension registry
      // is needed.
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    // Builds the descriptor with no dependency files, then calls the assigner above before
    // returning.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new  Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types are indexed in declaration order: Real 0, BoardRequest 1, BoardResponse 2.
    internal_static_com_model_proto_boardUS_Real_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Camel-case field names in field-number order; the library derives accessor method names from
    // them, so a name with no matching method fails when the accessors are first initialized.
    internal_static_com_model_proto_boardUS_Real_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_boardUS_Real_descriptor,
        new String[] { "ProdCode", "ProdName", "HqTypeCode", "PxChangeRate", "LastPx", "TurnoverRatio", "Min5Chgpct", "BusinessBalance", "SpecialMarker", "FinanceMic", "Amplitude", "PxChange", "BusinessAmount", "VolRatio", "EntrustRate", "OpenPx", "PreclosePx", "HighPx", "LowPx", "BidOnePx", "OfferOnePx", "PeRate", "MarketValue", "CirculationValue", "Eps", "Bps", });
    // Second message type in the descriptor.
    internal_static_com_model_proto_boardUS_BoardRequest_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Seven names for BoardRequest's seven fields, in the same order as their numbers.
    internal_static_com_model_proto_boardUS_BoardRequest_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_boardUS_BoardRequest_descriptor,
        new String[] { "Begin", "Count", "HqType", "SortFieldName", "Dir", "Hash", "Fields", });
    // Third message type in the descriptor.
    internal_static_com_model_proto_boardUS_BoardResponse_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Five names for BoardResponse's five fields, in number order.
    internal_static_com_model_proto_boardUS_BoardResponse_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_boardUS_BoardResponse_descriptor,
        new String[] { "Stocks", "Req", "Length", "IsLastPage", "IsPush", });
  }
}
