/*
 * Defines the protobuf messages and enums for a paged, sortable listing. BoardRequest carries a
 * start offset, a count, an HqType, a sort field name, a Direction and a hash string.
 * BoardResponse carries an ordered list of Real rows, an optional embedded BoardRequest, a length
 * and two flags. Real is a flat row of strings, doubles and longs. Each message is immutable once
 * made, is assembled through its nested Builder, and is read from the wire by a private parsing
 * constructor reached through a static PARSER. The static block at the end builds the file
 * descriptor and fills the per-message descriptor and accessor-table fields that every
 * getDescriptor and internalGetFieldAccessorTable call reads.
 */
package com.model.proto.board;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Outer holder for the message classes, the enums and the shared descriptor state. The private
 * constructor keeps it from being instantiated, so every member is reached statically.
 */
public final class HKBoard {
  private HKBoard() {}
  /**
   * Casts the full registry to its lite supertype and forwards to the overload below. That
   * overload has an empty body, so calling either one leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by Real and Real.Builder, so code can read a row whether it is built or
   * still being filled. Each string field has two readers: one gives a decoded String and the
   * other gives the UTF-8 ByteString.
   */
  public interface RealOrBuilder extends
      MessageOrBuilder {

    /**
     * <pre>
     * 产品编码
     * </pre>
     *
     * <code>string prod_code = 1;</code>
     */
    String getProdCode();
    /**
     * <pre>
     * 产品编码
     * </pre>
     *
     * <code>string prod_code = 1;</code>
     */
    ByteString
        getProdCodeBytes();

    /**
     * <pre>
     * 产品名称
     * </pre>
     *
     * <code>string prod_name = 2;</code>
     */
    String getProdName();
    /**
     * <pre>
     * 产品名称
     * </pre>
     *
     * <code>string prod_name = 2;</code>
     */
    ByteString
        getProdNameBytes();

    /**
     * <code>string hq_type_code = 3;</code>
     */
    String getHqTypeCode();
    /**
     * <code>string hq_type_code = 3;</code>
     */
    ByteString
        getHqTypeCodeBytes();

    /**
     * <pre>
     *涨跌幅
     * </pre>
     *
     * <code>double px_change_rate = 4;</code>
     */
    double getPxChangeRate();

    /**
     * <pre>
     *最新价
     * </pre>
     *
     * <code>double last_px = 5;</code>
     */
    double getLastPx();

    /**
     * <pre>
     *换手率
     * </pre>
     *
     * <code>double turnover_ratio = 6;</code>
     */
    double getTurnoverRatio();

    /**
     * <code>double min5_chgpct = 7;</code>
     */
    double getMin5Chgpct();

    /**
     * <code>int64 business_balance = 8;</code>
     */
    long getBusinessBalance();

    /**
     * <code>int64 special_marker = 9;</code>
     */
    long getSpecialMarker();

    /**
     * <code>string finance_mic = 10;</code>
     */
    String getFinanceMic();
    /**
     * <code>string finance_mic = 10;</code>
     */
    ByteString
        getFinanceMicBytes();
  }
  /**
   * Protobuf type {@code com.model.proto.board.Real}
   */
  public  static final class Real extends
      GeneratedMessageV3 implements
      RealOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Real.newBuilder() to construct.
    private Real(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets every field to its proto3 default. DEFAULT_INSTANCE and the parsing constructor both
     * start from here, so any field missing on the wire keeps these values: empty strings and
     * zeros.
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
    }

    /**
     * Returns the shared empty set whatever was parsed. This matches the parsing constructor,
     * whose default branch skips unrecognized tags without collecting them, so unknown data is not
     * kept or re-emitted.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Parsing constructor used only by PARSER. It loops over tags. Each tag is the field number
     * shifted left three bits, ORed with the wire type. The matching field is filled, and the loop
     * stops at end of input or when skipField reports an end-group tag.
     */
    private Real(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the defaults so that fields absent from the input read back as empty or zero.
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 once the input is exhausted, which ends the message normally.
            case 0:
              done = true;
              break;
            default: {
              // Tags not listed below are skipped and their payload thrown away. skipField returns
              // false only on an end-group tag, which also ends this message.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // 10 is field 1 (1 shifted left 3 = 8) plus wire type 2, length-delimited.
            // readStringRequireUtf8 throws on invalid UTF-8, so a parsed string field always holds
            // a String, never a ByteString. If the field appears twice, the later value overwrites
            // the earlier one.
            case 10: {
              String s = input.readStringRequireUtf8();

              prodCode_ = s;
              break;
            }
            // 18 is field 2 (16) plus wire type 2.
            case 18: {
              String s = input.readStringRequireUtf8();

              prodName_ = s;
              break;
            }
            // 26 is field 3 (24) plus wire type 2.
            case 26: {
              String s = input.readStringRequireUtf8();

              hqTypeCode_ = s;
              break;
            }
            // 33 is field 4 (32) plus wire type 1, a fixed eight-byte little-endian double.
            case 33: {

              pxChangeRate_ = input.readDouble();
              break;
            }
            // 41 is field 5 (40) plus wire type 1.
            case 41: {

              lastPx_ = input.readDouble();
              break;
            }
            // 49 is field 6 (48) plus wire type 1.
            case 49: {

              turnoverRatio_ = input.readDouble();
              break;
            }
            // 57 is field 7 (56) plus wire type 1.
            case 57: {

              min5Chgpct_ = input.readDouble();
              break;
            }
            // 64 is field 8 (64) with wire type 0, a varint. readInt64 accepts up to ten bytes,
            // which negative values need.
            case 64: {

              businessBalance_ = input.readInt64();
              break;
            }
            // 72 is field 9 (72) with wire type 0.
            case 72: {

              specialMarker_ = input.readInt64();
              break;
            }
            // 82 is field 10 (80) plus wire type 2.
            case 82: {
              String s = input.readStringRequireUtf8();

              financeMic_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception. Builder.mergeFrom(CodedInputStream,
        // ...) uses it to still merge the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped, so this constructor throws only
        // InvalidProtocolBufferException, which always carries the unfinished message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, as the library's last step for a parsed message.
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the Real descriptor that HKBoard's static initializer fills in. Touching it forces
     * that initializer to run first.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HKBoard.internal_static_com_model_proto_board_Real_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table resolves its reflective getters and setters on first use, pairing this
      // class with its Builder. The names it uses come from the string array in HKBoard's static
      // block.
      return HKBoard.internal_static_com_model_proto_board_Real_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Real.class, Builder.class);
    }

    public static final int PROD_CODE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. The two getters below swap the stored form in
     * place to cache the last conversion. volatile makes that cached swap visible to other threads
     * reading the same message.
     */
    private volatile Object prodCode_;
    /**
     * <pre>
     * 产品编码
     * </pre>
     *
     * <code>string prod_code = 1;</code>
     */
    public String getProdCode() {
      // Reads the field once into a local, so a swap by another thread between the type test and
      // the cast cannot cause a ClassCastException.
      Object ref = prodCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        // Decodes once and caches the String. Later calls return it without decoding again until
        // getProdCodeBytes swaps the field back.
        String s = bs.toStringUtf8();
        prodCode_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 产品编码
     * </pre>
     *
     * <code>string prod_code = 1;</code>
     */
    public ByteString
        getProdCodeBytes() {
      Object ref = prodCode_;
      if (ref instanceof String) {
        // Encodes and caches the bytes. writeTo and getSerializedSize call this getter, so after
        // serializing, the field holds a ByteString and a later getProdCode decodes it once more.
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        prodCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PROD_NAME_FIELD_NUMBER = 2;
    /**
     * Uses the same String-or-ByteString caching as prodCode_.
     */
    private volatile Object prodName_;
    /**
     * <pre>
     * 产品名称
     * </pre>
     *
     * <code>string prod_name = 2;</code>
     */
    public String getProdName() {
      Object ref = prodName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        // Decodes the cached bytes and stores the String in their place.
        String s = bs.toStringUtf8();
        prodName_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 产品名称
     * </pre>
     *
     * <code>string prod_name = 2;</code>
     */
    public ByteString
        getProdNameBytes() {
      Object ref = prodName_;
      if (ref instanceof String) {
        // Encodes and stores the ByteString in place of the String. Both forms hold the same text,
        // so equals and hashCode, which read through getProdName, are unaffected by the swap.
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
    /**
     * Uses the same String-or-ByteString caching as prodCode_.
     */
    private volatile Object hqTypeCode_;
    /**
     * <code>string hq_type_code = 3;</code>
     */
    public String getHqTypeCode() {
      Object ref = hqTypeCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        // Decodes and caches.
        String s = bs.toStringUtf8();
        hqTypeCode_ = s;
        return s;
      }
    }
    /**
     * <code>string hq_type_code = 3;</code>
     */
    public ByteString
        getHqTypeCodeBytes() {
      Object ref = hqTypeCode_;
      if (ref instanceof String) {
        // Encodes and caches. Serializing leaves the field in ByteString form.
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
     * A primitive double, with 0D as its default and absent value. Since writeTo treats 0D as
     * absent, a real zero change and a missing value read back the same.
     */
    private double pxChangeRate_;
    /**
     * <pre>
     *涨跌幅
     * </pre>
     *
     * <code>double px_change_rate = 4;</code>
     */
    public double getPxChangeRate() {
      return pxChangeRate_;
    }

    public static final int LAST_PX_FIELD_NUMBER = 5;
    /**
     * The same zero-as-absent rule applies as for pxChangeRate_.
     */
    private double lastPx_;
    /**
     * <pre>
     *最新价
     * </pre>
     *
     * <code>double last_px = 5;</code>
     */
    public double getLastPx() {
      return lastPx_;
    }

    public static final int TURNOVER_RATIO_FIELD_NUMBER = 6;
    /**
     * The same zero-as-absent rule applies.
     */
    private double turnoverRatio_;
    /**
     * <pre>
     *换手率
     * </pre>
     *
     * <code>double turnover_ratio = 6;</code>
     */
    public double getTurnoverRatio() {
      return turnoverRatio_;
    }

    public static final int MIN5_CHGPCT_FIELD_NUMBER = 7;
    /**
     * The same zero-as-absent rule applies.
     */
    private double min5Chgpct_;
    /**
     * <code>double min5_chgpct = 7;</code>
     */
    public double getMin5Chgpct() {
      return min5Chgpct_;
    }

    public static final int BUSINESS_BALANCE_FIELD_NUMBER = 8;
    /**
     * int64 field. 0L is both the default and the value that is left off the wire.
     */
    private long businessBalance_;
    /**
     * <code>int64 business_balance = 8;</code>
     */
    public long getBusinessBalance() {
      return businessBalance_;
    }

    public static final int SPECIAL_MARKER_FIELD_NUMBER = 9;
    /**
     * int64 field with the same zero-as-absent rule.
     */
    private long specialMarker_;
    /**
     * <code>int64 special_marker = 9;</code>
     */
    public long getSpecialMarker() {
      return specialMarker_;
    }

    public static final int FINANCE_MIC_FIELD_NUMBER = 10;
    /**
     * Uses the same String-or-ByteString caching as prodCode_.
     */
    private volatile Object financeMic_;
    /**
     * <code>string finance_mic = 10;</code>
     */
    public String getFinanceMic() {
      Object ref = financeMic_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        // Decodes and caches.
        String s = bs.toStringUtf8();
        financeMic_ = s;
        return s;
      }
    }
    /**
     * <code>string finance_mic = 10;</code>
     */
    public ByteString
        getFinanceMicBytes() {
      Object ref = financeMic_;
      if (ref instanceof String) {
        // Encodes and caches.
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
     * Tri-state cache: -1 means not yet checked, 1 means initialized, 0 means not. This message
     * has no required fields, so the first check stores 1 and every later call returns true at
     * once.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Nothing can be missing, so the check always settles on true.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the fields in field-number order and leaves out any that hold their proto3 default.
     * As a result, a Real with every field at its default serializes to zero bytes. The output
     * must stay in step with getSerializedSize, which sums exactly these same conditions.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Testing emptiness through getProdCodeBytes also caches the encoded bytes in prodCode_.
      // writeString then receives that ByteString and writes it directly, without encoding the
      // text a second time.
      if (!getProdCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, prodCode_);
      }
      if (!getProdNameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, prodName_);
      }
      if (!getHqTypeCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, hqTypeCode_);
      }
      // A value of -0.0 compares equal to 0D with != and is left out, just as zero is.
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
      // An int64 is written as a varint of its two's-complement bits. A negative value such as -1
      // therefore takes ten bytes, while 1 takes one.
      if (businessBalance_ != 0L) {
        output.writeInt64(8, businessBalance_);
      }
      if (specialMarker_ != 0L) {
        output.writeInt64(9, specialMarker_);
      }
      // The string is encoded to test emptiness, and the ByteString is cached for writeString.
      if (!getFinanceMicBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 10, financeMic_);
      }
    }

    /**
     * Computes the exact byte count that writeTo will produce, by checking each field under the
     * same skip condition. The result is cached in memoizedSize. That caching holds because the
     * message cannot change after it is built.
     */
    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1 in the base class, which here means the size has not been
      // computed yet.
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
        // Each double costs 9 bytes: one tag byte, since fields 1 to 15 fit a one-byte tag, plus
        // eight payload bytes.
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
        // Worked example: businessBalance_ = 300 needs two varint bytes (300 takes 9 bits, 7 per
        // byte) plus one tag byte, giving 3 in total.
        size += CodedOutputStream
          .computeInt64Size(8, businessBalance_);
      }
      if (specialMarker_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(9, specialMarker_);
      }
      if (!getFinanceMicBytes().isEmpty()) {
        // Field 10 still fits a one-byte tag. The total is that tag, plus a varint length, plus
        // the UTF-8 bytes.
        size += GeneratedMessageV3.computeStringSize(10, financeMic_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares every field through its getter, so two rows holding the same text compare equal
     * even if one caches a String and the other a ByteString.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Real)) {
        // Objects that are not Real go to the library's descriptor-based comparison instead of
        // returning false here.
        return super.equals(obj);
      }
      Real other = (Real) obj;

      boolean result = true;
      result = result && getProdCode()
          .equals(other.getProdCode());
      result = result && getProdName()
          .equals(other.getProdName());
      result = result && getHqTypeCode()
          .equals(other.getHqTypeCode());
      // Doubles are compared by their bit patterns. This makes NaN equal to NaN and keeps 0.0
      // distinct from -0.0, which == would treat the other way round.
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
      // The longs are compared directly.
      result = result && (getBusinessBalance()
          == other.getBusinessBalance());
      result = result && (getSpecialMarker()
          == other.getSpecialMarker());
      result = result && getFinanceMic()
          .equals(other.getFinanceMic());
      return result;
    }

    /**
     * Must agree with equals. Doubles go through doubleToLongBits here too, so values that equals
     * treats as the same also hash the same.
     */
    @Override
    public int hashCode() {
      // A stored 0 means not yet computed. The value is cached because the message is immutable.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts at 779 plus the descriptor hash. For each field it multiplies by 37 and adds the
      // field number, then multiplies by 53 and adds the value hash. Because the field number is
      // mixed in, the same value in two different fields changes the result differently.
      int hash = 779;
      hash = hash + getDescriptorForType().hashCode();
      hash = (37 * hash) + PROD_CODE_FIELD_NUMBER;
      hash = (53 * hash) + getProdCode().hashCode();
      hash = (37 * hash) + PROD_NAME_FIELD_NUMBER;
      hash = (53 * hash) + getProdName().hashCode();
      hash = (37 * hash) + HQ_TYPE_CODE_FIELD_NUMBER;
      hash = (53 * hash) + getHqTypeCode().hashCode();
      hash = (37 * hash) + PX_CHANGE_RATE_FIELD_NUMBER;
      // Internal.hashLong folds the 64-bit pattern into an int by XORing its high and low halves.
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
      // unknownFields is inherited from the base class and mixed in last, with multiplier 29.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a complete message from a ByteString. Malformed input throws
     * InvalidProtocolBufferException. All these static overloads delegate to PARSER, which builds
     * each message through the parsing constructor.
     */
    public static Real parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * Same as above, with an extension registry passed down to the parser.
     */
    public static Real parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses from a byte array covering the whole message.
     */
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
     * Reads the stream to its end as a single message. I/O failures surface as IOException rather
     * than being wrapped.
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
     * Reads a varint length prefix, then exactly that many bytes, so several messages can be read
     * back to back from one stream. At a clean end of stream the library returns null instead of
     * throwing.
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
     * Parses from an already-open CodedInputStream, reading until its end or limit.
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
     * Both builder factories start from the default instance, so a new builder begins with all
     * defaults.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies every non-default field of the prototype into a fresh builder, using the proto3 merge
     * rules of mergeFrom(Real).
     */
    public static Builder newBuilder(Real prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The merge is skipped for the default instance, since it has nothing non-default to copy.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent, so that its edits notify the enclosing builder
     * through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.model.proto.board.Real}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        RealOrBuilder {
      /**
       * Returns the same shared Real descriptor as the message class.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return HKBoard.internal_static_com_model_proto_board_Real_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return HKBoard.internal_static_com_model_proto_board_Real_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Real.class, Builder.class);
      }

      // Construct using com.model.proto.board.HKBoard.Real.newBuilder()
      private Builder() {
        // For Real this call does nothing, because the hook below is empty: Real has no nested
        // message fields to prepare.
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The body is empty because no field of Real needs a nested field builder.
       */
      private void maybeForceBuilderInitialization() {
        if (Real.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to the same defaults as the no-argument Real constructor, then returns
       * this for chaining.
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

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return HKBoard.internal_static_com_model_proto_board_Real_descriptor;
      }

      @Override
      public Real getDefaultInstanceForType() {
        return Real.getDefaultInstance();
      }

      /**
       * Real has no required fields, so isInitialized returns true and this never throws. It
       * behaves the same as buildPartial.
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
       * Copies each field into a new Real. String fields are shared in whichever form they hold,
       * String or ByteString. Both are immutable, so later builder edits only reassign the
       * builder's field and leave the built message unchanged.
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
        // Library hook that records that the state was captured. A later onChanged is then
        // reported to any parent builder again.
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
       * Takes the typed fast path when the argument is a Real. Any other message goes to the
       * library's descriptor-based merge.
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
       * Applies proto3 merge rules: each field of other that is not at its default overwrites this
       * builder's value, and default fields leave it alone. Worked example: the builder holds
       * lastPx 10.5 and prodCode "X", and other holds lastPx 0 and prodCode "A". The result keeps
       * lastPx 10.5 and takes prodCode "A". A merge therefore can never reset a field to empty or
       * zero.
       */
      public Builder mergeFrom(Real other) {
        // An identity check against the shared default instance ends early, since that instance
        // has nothing non-default to merge.
        if (other == Real.getDefaultInstance()) return this;
        if (!other.getProdCode().isEmpty()) {
          // Copies other's raw field, so the String or ByteString it holds is reused without
          // conversion.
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
        // Uses the setter so that onChanged runs. A stored -0.0 compares equal to 0D and so is not
        // merged.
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
        // Fires even when nothing was copied.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses one whole message from the stream and then merges it, so fields read from the
       * stream overwrite this builder only where they are non-default.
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
          // On a parse error, the partly read message is kept so that the finally block below
          // still merges what was read before the failure.
          parsedMessage = (Real) e.getUnfinishedMessage();
          // Rethrows the original IOException if the parse error wrapped one, or otherwise the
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
       * Holds String or ByteString like the message field. It is not volatile, and its getters
       * swap the form in the same way.
       */
      private Object prodCode_ = "";
      /**
       * <pre>
       * 产品编码
       * </pre>
       *
       * <code>string prod_code = 1;</code>
       */
      public String getProdCode() {
        Object ref = prodCode_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          // Decodes once and caches the String.
          prodCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 产品编码
       * </pre>
       *
       * <code>string prod_code = 1;</code>
       */
      public ByteString
          getProdCodeBytes() {
        Object ref = prodCode_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          // Encodes once and caches the ByteString.
          prodCode_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 产品编码
       * </pre>
       *
       * <code>string prod_code = 1;</code>
       */
      public Builder setProdCode(
          String value) {
        // A null is rejected with NullPointerException and the field is left unchanged.
        // clearProdCode is the way to reset the field to empty.
        if (value == null) {
    throw new NullPointerException();
  }
  
        prodCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 产品编码
       * </pre>
       *
       * <code>string prod_code = 1;</code>
       */
      public Builder clearProdCode() {
        
        // Reads the default instance's value, which is the empty string. An empty string is left
        // off the wire when the message is written.
        prodCode_ = getDefaultInstance().getProdCode();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 产品编码
       * </pre>
       *
       * <code>string prod_code = 1;</code>
       */
      public Builder setProdCodeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8,
  // before the field is touched. This keeps the field decodable by getProdCode.
  checkByteStringIsUtf8(value);
        
        prodCode_ = value;
        onChanged();
        return this;
      }

      /**
       * Uses the same String-or-ByteString holding as prodCode_.
       */
      private Object prodName_ = "";
      /**
       * <pre>
       * 产品名称
       * </pre>
       *
       * <code>string prod_name = 2;</code>
       */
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
      /**
       * <pre>
       * 产品名称
       * </pre>
       *
       * <code>string prod_name = 2;</code>
       */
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
      /**
       * <pre>
       * 产品名称
       * </pre>
       *
       * <code>string prod_name = 2;</code>
       */
      public Builder setProdName(
          String value) {
        // A null is rejected with NullPointerException.
        if (value == null) {
    throw new NullPointerException();
  }
  
        prodName_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 产品名称
       * </pre>
       *
       * <code>string prod_name = 2;</code>
       */
      public Builder clearProdName() {
        
        // Resets the field to the empty string from the default instance.
        prodName_ = getDefaultInstance().getProdName();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 产品名称
       * </pre>
       *
       * <code>string prod_name = 2;</code>
       */
      public Builder setProdNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before the field changes.
  checkByteStringIsUtf8(value);
        
        prodName_ = value;
        onChanged();
        return this;
      }

      /**
       * Uses the same String-or-ByteString holding as prodCode_.
       */
      private Object hqTypeCode_ = "";
      /**
       * <code>string hq_type_code = 3;</code>
       */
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
      /**
       * <code>string hq_type_code = 3;</code>
       */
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
      /**
       * <code>string hq_type_code = 3;</code>
       */
      public Builder setHqTypeCode(
          String value) {
        // A null is rejected with NullPointerException.
        if (value == null) {
    throw new NullPointerException();
  }
  
        hqTypeCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string hq_type_code = 3;</code>
       */
      public Builder clearHqTypeCode() {
        
        hqTypeCode_ = getDefaultInstance().getHqTypeCode();
        onChanged();
        return this;
      }
      /**
       * <code>string hq_type_code = 3;</code>
       */
      public Builder setHqTypeCodeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before the field changes.
  checkByteStringIsUtf8(value);
        
        hqTypeCode_ = value;
        onChanged();
        return this;
      }

      /**
       * Has no initializer, so it starts at 0D, the same as the message default.
       */
      private double pxChangeRate_ ;
      /**
       * <pre>
       *涨跌幅
       * </pre>
       *
       * <code>double px_change_rate = 4;</code>
       */
      public double getPxChangeRate() {
        return pxChangeRate_;
      }
      /**
       * <pre>
       *涨跌幅
       * </pre>
       *
       * <code>double px_change_rate = 4;</code>
       */
      public Builder setPxChangeRate(double value) {
        
        // Any double is accepted, including NaN and infinities. Setting 0D makes the field absent
        // on the wire.
        pxChangeRate_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *涨跌幅
       * </pre>
       *
       * <code>double px_change_rate = 4;</code>
       */
      public Builder clearPxChangeRate() {
        
        pxChangeRate_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Starts at 0D. The same zero-as-absent rule applies.
       */
      private double lastPx_ ;
      /**
       * <pre>
       *最新价
       * </pre>
       *
       * <code>double last_px = 5;</code>
       */
      public double getLastPx() {
        return lastPx_;
      }
      /**
       * <pre>
       *最新价
       * </pre>
       *
       * <code>double last_px = 5;</code>
       */
      public Builder setLastPx(double value) {
        
        // No range check is made. Any double is stored as given.
        lastPx_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *最新价
       * </pre>
       *
       * <code>double last_px = 5;</code>
       */
      public Builder clearLastPx() {
        
        lastPx_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Starts at 0D.
       */
      private double turnoverRatio_ ;
      /**
       * <pre>
       *换手率
       * </pre>
       *
       * <code>double turnover_ratio = 6;</code>
       */
      public double getTurnoverRatio() {
        return turnoverRatio_;
      }
      /**
       * <pre>
       *换手率
       * </pre>
       *
       * <code>double turnover_ratio = 6;</code>
       */
      public Builder setTurnoverRatio(double value) {
        
        turnoverRatio_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *换手率
       * </pre>
       *
       * <code>double turnover_ratio = 6;</code>
       */
      public Builder clearTurnoverRatio() {
        
        turnoverRatio_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Starts at 0D.
       */
      private double min5Chgpct_ ;
      /**
       * <code>double min5_chgpct = 7;</code>
       */
      public double getMin5Chgpct() {
        return min5Chgpct_;
      }
      /**
       * <code>double min5_chgpct = 7;</code>
       */
      public Builder setMin5Chgpct(double value) {
        
        min5Chgpct_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double min5_chgpct = 7;</code>
       */
      public Builder clearMin5Chgpct() {
        
        min5Chgpct_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Starts at 0L. A nonzero value is written as a varint when the message is serialized.
       */
      private long businessBalance_ ;
      /**
       * <code>int64 business_balance = 8;</code>
       */
      public long getBusinessBalance() {
        return businessBalance_;
      }
      /**
       * <code>int64 business_balance = 8;</code>
       */
      public Builder setBusinessBalance(long value) {
        
        // Negative values are accepted and cost ten bytes on the wire.
        businessBalance_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 business_balance = 8;</code>
       */
      public Builder clearBusinessBalance() {
        
        businessBalance_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Starts at 0L.
       */
      private long specialMarker_ ;
      /**
       * <code>int64 special_marker = 9;</code>
       */
      public long getSpecialMarker() {
        return specialMarker_;
      }
      /**
       * <code>int64 special_marker = 9;</code>
       */
      public Builder setSpecialMarker(long value) {
        
        specialMarker_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 special_marker = 9;</code>
       */
      public Builder clearSpecialMarker() {
        
        specialMarker_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Uses the same String-or-ByteString holding as prodCode_.
       */
      private Object financeMic_ = "";
      /**
       * <code>string finance_mic = 10;</code>
       */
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
      /**
       * <code>string finance_mic = 10;</code>
       */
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
       * <code>string finance_mic = 10;</code>
       */
      public Builder setFinanceMic(
          String value) {
        // A null is rejected with NullPointerException.
        if (value == null) {
    throw new NullPointerException();
  }
  
        financeMic_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string finance_mic = 10;</code>
       */
      public Builder clearFinanceMic() {
        
        financeMic_ = getDefaultInstance().getFinanceMic();
        onChanged();
        return this;
      }
      /**
       * <code>string finance_mic = 10;</code>
       */
      public Builder setFinanceMicBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before the field changes.
  checkByteStringIsUtf8(value);
        
        financeMic_ = value;
        onChanged();
        return this;
      }
      /**
       * Ignores the given set and returns this, so unknown fields handed to the builder are
       * dropped. This matches getUnknownFields on the message, which always reports an empty set.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Also ignores its argument, so merging unknown fields has no effect.
       */
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    /**
     * The shared all-defaults instance. mergeFrom and toBuilder compare against it by identity to
     * skip work, so it must remain the single default object.
     */
    private static final Real DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Real();
    }

    public static Real getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * A single stateless parser shared by every static parseFrom. AbstractParser supplies the
     * byte-array, stream and delimited variants, all built on parsePartialFrom.
     */
    private static final Parser<Real>
        PARSER = new com.google.protobuf.AbstractParser<Real>() {
      @Override
      public Real parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Each parse builds a fresh Real through the private parsing constructor.
        return new Real(input, extensionRegistry);
      }
    };

    /**
     * Returns the shared parser, for example so that BoardResponse can read each embedded Real.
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
   * Read-only view shared by BoardResponse and its Builder. stocks is an ordered list of Real, req
   * is an optional embedded BoardRequest, and the rest are scalars.
   */
  public interface BoardResponseOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
     */
    java.util.List<Real>
        getStocksList();
    /**
     * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
     */
    Real getStocks(int index);
    /**
     * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
     */
    int getStocksCount();
    /**
     * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
     */
    java.util.List<? extends RealOrBuilder>
        getStocksOrBuilderList();
    /**
     * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
     */
    RealOrBuilder getStocksOrBuilder(
        int index);

    /**
     * <pre>
     * 请求参数
     * </pre>
     *
     * <code>.com.model.proto.board.BoardRequest req = 2;</code>
     */
    boolean hasReq();
    /**
     * <pre>
     * 请求参数
     * </pre>
     *
     * <code>.com.model.proto.board.BoardRequest req = 2;</code>
     */
    BoardRequest getReq();
    /**
     * <pre>
     * 请求参数
     * </pre>
     *
     * <code>.com.model.proto.board.BoardRequest req = 2;</code>
     */
    BoardRequestOrBuilder getReqOrBuilder();

    /**
     * <code>int64 length = 3;</code>
     */
    long getLength();

    /**
     * <pre>
     * 用于翻页--最后一页
     * </pre>
     *
     * <code>bool is_last_page = 4;</code>
     */
    boolean getIsLastPage();

    /**
     * <pre>
     * 是否是实时推送
     * </pre>
     *
     * <code>bool is_push = 5;</code>
     */
    boolean getIsPush();
  }
  /**
   * Protobuf type {@code com.model.proto.board.BoardResponse}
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
     * stocks_ starts as the shared immutable empty list. It is replaced only when at least one
     * element is parsed or built.
     */
    private BoardResponse() {
      stocks_ = java.util.Collections.emptyList();
      length_ = 0L;
      isLastPage_ = false;
      isPush_ = false;
    }

    /**
     * Always returns the empty set, since unknown tags are skipped while parsing.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Parsing constructor. It fills the stocks list in wire order, merges repeated occurrences of
     * req, and makes the list unmodifiable before returning, even when parsing fails.
     */
    private BoardResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Local bit set, where bit 0x1 means stocks_ has been replaced by a list that this
      // constructor owns and may append to.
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
            case 10: {
              // The first stocks record swaps the shared empty list for a new ArrayList and sets
              // the bit. Later records then append to that same list.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                stocks_ = new java.util.ArrayList<Real>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Tag 10 is field 1 with wire type 2. Each element is its own length-delimited
              // record, parsed fully by Real's parser. Order on the wire is kept, so [A, B] reads
              // back as [A, B].
              stocks_.add(
                  input.readMessage(Real.parser(), extensionRegistry));
              break;
            }
            // 18 is field 2 (16) plus wire type 2.
            case 18: {
              BoardRequest.Builder subBuilder = null;
              // If req already appeared earlier in the same input, the new occurrence is merged
              // into it rather than replacing it. The later occurrence's non-default fields win,
              // and its default fields keep the earlier values.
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
            // 24 is field 3 (24) with wire type 0, a varint.
            case 24: {

              length_ = input.readInt64();
              break;
            }
            // 32 is field 4 (32) with wire type 0. readBool treats any nonzero varint as true.
            case 32: {

              isLastPage_ = input.readBool();
              break;
            }
            // 40 is field 5 (40) with wire type 0.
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
        // Only a list this constructor created is wrapped. When no stocks were read, the shared
        // empty list stays in place.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          stocks_ = java.util.Collections.unmodifiableList(stocks_);
        }
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HKBoard.internal_static_com_model_proto_board_BoardResponse_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HKBoard.internal_static_com_model_proto_board_BoardResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BoardResponse.class, Builder.class);
    }

    private int bitField0_;
    public static final int STOCKS_FIELD_NUMBER = 1;
    /**
     * Always holds an unmodifiable list: the empty list, a list wrapped by the parser, or a list
     * supplied by the builder's buildPartial.
     */
    private java.util.List<Real> stocks_;
    /**
     * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
     */
    public java.util.List<Real> getStocksList() {
      // Returns the list itself, not a copy. Since it is unmodifiable, callers cannot change the
      // message through it.
      return stocks_;
    }
    /**
     * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
     */
    public java.util.List<? extends RealOrBuilder>
        getStocksOrBuilderList() {
      return stocks_;
    }
    /**
     * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
     */
    public int getStocksCount() {
      return stocks_.size();
    }
    /**
     * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
     */
    public Real getStocks(int index) {
      // Throws IndexOutOfBoundsException unless 0 <= index < getStocksCount().
      return stocks_.get(index);
    }
    /**
     * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
     */
    public RealOrBuilder getStocksOrBuilder(
        int index) {
      return stocks_.get(index);
    }

    public static final int REQ_FIELD_NUMBER = 2;
    /**
     * A null value means req is absent. That is distinct from a req that is present but holds only
     * defaults, which hasReq reports as true.
     */
    private BoardRequest req_;
    /**
     * <pre>
     * 请求参数
     * </pre>
     *
     * <code>.com.model.proto.board.BoardRequest req = 2;</code>
     */
    public boolean hasReq() {
      // Reports presence, not content. A present but all-default req still costs 2 bytes on the
      // wire: the tag byte 18 and a zero length byte.
      return req_ != null;
    }
    /**
     * <pre>
     * 请求参数
     * </pre>
     *
     * <code>.com.model.proto.board.BoardRequest req = 2;</code>
     */
    public BoardRequest getReq() {
      // Never returns null. An absent req reads as the BoardRequest default instance, so use
      // hasReq to tell the two cases apart.
      return req_ == null ? BoardRequest.getDefaultInstance() : req_;
    }
    /**
     * <pre>
     * 请求参数
     * </pre>
     *
     * <code>.com.model.proto.board.BoardRequest req = 2;</code>
     */
    public BoardRequestOrBuilder getReqOrBuilder() {
      // The message is immutable, so the plain getter already works as the read-only view.
      return getReq();
    }

    public static final int LENGTH_FIELD_NUMBER = 3;
    /**
     * int64 with 0L as default. A zero length is left off the wire.
     */
    private long length_;
    /**
     * <code>int64 length = 3;</code>
     */
    public long getLength() {
      return length_;
    }

    public static final int IS_LAST_PAGE_FIELD_NUMBER = 4;
    /**
     * false is the default and is left off the wire, so false and absent read back the same.
     */
    private boolean isLastPage_;
    /**
     * <pre>
     * 用于翻页--最后一页
     * </pre>
     *
     * <code>bool is_last_page = 4;</code>
     */
    public boolean getIsLastPage() {
      return isLastPage_;
    }

    public static final int IS_PUSH_FIELD_NUMBER = 5;
    private boolean isPush_;
    /**
     * <pre>
     * 是否是实时推送
     * </pre>
     *
     * <code>bool is_push = 5;</code>
     */
    public boolean getIsPush() {
      return isPush_;
    }

    /**
     * Uses the same tri-state cache as in Real. With no required fields, the check settles on
     * true.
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
     * Writes each stock as its own tag-10 record in list order. req is written whenever present,
     * even when all its fields are default. The scalars are written only when they differ from
     * their defaults.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      for (int i = 0; i < stocks_.size(); i++) {
        // writeMessage writes the tag, then the element's size from its getSerializedSize, then
        // its bytes. The element's cached size is reused here.
        output.writeMessage(1, stocks_.get(i));
      }
      if (req_ != null) {
        output.writeMessage(2, getReq());
      }
      if (length_ != 0L) {
        output.writeInt64(3, length_);
      }
      // Only true is written. The comparison with false is the boolean form of the skip-defaults
      // rule.
      if (isLastPage_ != false) {
        output.writeBool(4, isLastPage_);
      }
      if (isPush_ != false) {
        output.writeBool(5, isPush_);
      }
    }

    /**
     * Must match writeTo exactly, since delimited writes and nested writes use this number as the
     * length prefix.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < stocks_.size(); i++) {
        // Each element costs its tag, its length varint and its body. Worked example: a Real with
        // only lastPx set has a 9-byte body, so its entry costs 1 + 1 + 9 = 11 bytes.
        size += CodedOutputStream
          .computeMessageSize(1, stocks_.get(i));
      }
      if (req_ != null) {
        // A present req adds at least 2 bytes even when empty.
        size += CodedOutputStream
          .computeMessageSize(2, getReq());
      }
      if (length_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(3, length_);
      }
      if (isLastPage_ != false) {
        // A true boolean costs 2 bytes: one tag and one varint byte.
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

    /**
     * Lists are compared element by element in order, so the same rows in a different order are
     * not equal. Presence of req is compared before its content, so an absent req and a present
     * all-default req make two responses unequal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof BoardResponse)) {
        return super.equals(obj);
      }
      BoardResponse other = (BoardResponse) obj;

      boolean result = true;
      result = result && getStocksList()
          .equals(other.getStocksList());
      result = result && (hasReq() == other.hasReq());
      // Content is compared only when both have req, because presence was already found equal
      // above.
      if (hasReq()) {
        result = result && getReq()
            .equals(other.getReq());
      }
      result = result && (getLength()
          == other.getLength());
      result = result && (getIsLastPage()
          == other.getIsLastPage());
      result = result && (getIsPush()
          == other.getIsPush());
      return result;
    }

    /**
     * Cached like Real's hash. The list and req are mixed in only when present, so an empty list
     * and an absent req add nothing. The scalars are always mixed in.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      hash = hash + getDescriptorForType().hashCode();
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
      // Internal.hashBoolean maps true to 1231 and false to 1237, the same values as
      // Boolean.hashCode.
      hash = (53 * hash) + Internal.hashBoolean(
          getIsLastPage());
      hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsPush());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Like Real's parseFrom overloads. Every path goes through PARSER and the parsing constructor,
     * so the result's stocks list is already unmodifiable.
     */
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
     * Reads a varint length prefix, then that many bytes. At a clean end of stream the library
     * returns null.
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
    /**
     * A fresh builder starts with an empty list, no req, and zeroed scalars.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BoardResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Merging from this copies stocks, merges req, and copies the non-default scalars.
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
     * Protobuf type {@code com.model.proto.board.BoardResponse}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        BoardResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return HKBoard.internal_static_com_model_proto_board_BoardResponse_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return HKBoard.internal_static_com_model_proto_board_BoardResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                BoardResponse.class, Builder.class);
      }

      // Construct using com.model.proto.board.HKBoard.BoardResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library's alwaysUseFieldBuilders flag is set, the stocks list is moved into a
       * field builder immediately. Otherwise that happens only when a method such as
       * getStocksBuilder first needs it.
       */
      private void maybeForceBuilderInitialization() {
        if (BoardResponse.alwaysUseFieldBuilders) {
          getStocksFieldBuilder();
        }
      }
      /**
       * Resets every field. In list mode stocks returns to the shared empty list. In field-builder
       * mode the field builder is emptied and kept. The req field builder, if any, is dropped
       * entirely.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (stocksBuilder_ == null) {
          stocks_ = java.util.Collections.emptyList();
          // Clearing bit 0 gives up ownership, so the next edit will copy before mutating.
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          stocksBuilder_.clear();
        }
        // Both branches set req_ to null. The second also drops reqBuilder_, so hasReq turns
        // false.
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
        return HKBoard.internal_static_com_model_proto_board_BoardResponse_descriptor;
      }

      @Override
      public BoardResponse getDefaultInstanceForType() {
        return BoardResponse.getDefaultInstance();
      }

      /**
       * Never throws, since nothing in BoardResponse is required.
       */
      @Override
      public BoardResponse build() {
        BoardResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Moves the builder state into a new message. Ownership of the stocks list is handed over
       * carefully so that later builder edits cannot reach into the built message.
       */
      @Override
      public BoardResponse buildPartial() {
        BoardResponse result = new BoardResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (stocksBuilder_ == null) {
          // If the builder owns a mutable list, it freezes the list and gives up ownership. The
          // message and the builder then share one unmodifiable list, and the next builder edit
          // copies it first through ensureStocksIsMutable.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            stocks_ = java.util.Collections.unmodifiableList(stocks_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          // If the builder never owned the list, it is already immutable, either the empty list or
          // another message's list, and is shared as is.
          result.stocks_ = stocks_;
        } else {
          // In field-builder mode, build returns the list of built elements, each sub-builder
          // having been built into a message.
          result.stocks_ = stocksBuilder_.build();
        }
        if (reqBuilder_ == null) {
          result.req_ = req_;
        } else {
          // Builds the req sub-builder's current state into a message.
          result.req_ = reqBuilder_.build();
        }
        result.length_ = length_;
        result.isLastPage_ = isLastPage_;
        result.isPush_ = isPush_;
        // The message's bit field is set from the local to_bitField0_, which this method
        // initializes to 0 and never changes.
        result.bitField0_ = to_bitField0_;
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
       * Merges other into this builder. Stocks are appended, not replaced: with [A] here and [B,
       * C] in other, the result is [A, B, C]. req is merged field by field, and the scalars
       * overwrite only when other's value is non-default.
       */
      public Builder mergeFrom(BoardResponse other) {
        if (other == BoardResponse.getDefaultInstance()) return this;
        if (stocksBuilder_ == null) {
          if (!other.stocks_.isEmpty()) {
            // When this builder's list is empty, it shares other's unmodifiable list instead of
            // copying it, with ownership cleared. A later edit will copy it first.
            if (stocks_.isEmpty()) {
              stocks_ = other.stocks_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // Otherwise it takes ownership by copying, then appends all of other's elements in
              // order.
              ensureStocksIsMutable();
              stocks_.addAll(other.stocks_);
            }
            onChanged();
          }
        } else {
          if (!other.stocks_.isEmpty()) {
            // When the field builder holds no elements, it is disposed of and replaced by other's
            // list in plain list mode. It is recreated at once only if alwaysUseFieldBuilders is
            // set.
            if (stocksBuilder_.isEmpty()) {
              stocksBuilder_.dispose();
              stocksBuilder_ = null;
              stocks_ = other.stocks_;
              bitField0_ = (bitField0_ & ~0x00000001);
              stocksBuilder_ = 
                BoardResponse.alwaysUseFieldBuilders ?
                   getStocksFieldBuilder() : null;
            } else {
              // Appends to the existing field builder, keeping its current elements first.
              stocksBuilder_.addAllMessages(other.stocks_);
            }
          }
        }
        // Uses mergeReq, not setReq, so fields already set in this builder's req survive wherever
        // other's req holds defaults.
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
        // Runs even when other contributed nothing but was not the default instance.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses one message and merges it using mergeFrom(BoardResponse). A parse error still
       * merges the part that was read, then rethrows the error.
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
       * Bit 0x1 set means stocks_ is a private ArrayList that this builder may mutate. Clear means
       * the list may be shared (the empty list, or a list taken from a message) and must be copied
       * before any change.
       */
      private int bitField0_;

      private java.util.List<Real> stocks_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard. It copies the list into a new ArrayList and sets the bit, but only
       * when the list is not already owned.
       */
      private void ensureStocksIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          stocks_ = new java.util.ArrayList<Real>(stocks_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * While this is non-null it owns all the elements and stocks_ is null. Every stocks accessor
       * below branches on it, so a new accessor must do the same.
       */
      private RepeatedFieldBuilderV3<
          Real, Real.Builder, RealOrBuilder> stocksBuilder_;

      /**
       * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
       */
      public java.util.List<Real> getStocksList() {
        if (stocksBuilder_ == null) {
          // Wraps the current list without copying. Later builder edits may or may not show
          // through, depending on whether the builder copies the list first, so copy it if a
          // stable snapshot is needed.
          return java.util.Collections.unmodifiableList(stocks_);
        } else {
          return stocksBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
       */
      public int getStocksCount() {
        if (stocksBuilder_ == null) {
          return stocks_.size();
        } else {
          return stocksBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
       */
      public Real getStocks(int index) {
        if (stocksBuilder_ == null) {
          // Throws IndexOutOfBoundsException for an index outside the list.
          return stocks_.get(index);
        } else {
          return stocksBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
       */
      public Builder setStocks(
          int index, Real value) {
        if (stocksBuilder_ == null) {
          // In list mode a null element is rejected with NullPointerException before anything
          // changes.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStocksIsMutable();
          // Replaces the element at the index and throws IndexOutOfBoundsException if the index is
          // outside the list. Ownership is taken first, so a list shared with a built message
          // stays unchanged.
          stocks_.set(index, value);
          onChanged();
        } else {
          stocksBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
       */
      public Builder setStocks(
          int index, Real.Builder builderForValue) {
        if (stocksBuilder_ == null) {
          ensureStocksIsMutable();
          // Builds the given builder now, so later edits to that builder do not reach this list.
          stocks_.set(index, builderForValue.build());
          onChanged();
        } else {
          stocksBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
       */
      public Builder addStocks(Real value) {
        if (stocksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStocksIsMutable();
          // Appends at the end, after taking ownership.
          stocks_.add(value);
          onChanged();
        } else {
          stocksBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
       */
      public Builder addStocks(
          int index, Real value) {
        if (stocksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStocksIsMutable();
          // Inserts at the index and shifts later elements right. An index equal to the count
          // appends.
          stocks_.add(index, value);
          onChanged();
        } else {
          stocksBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
       */
      public Builder addStocks(
          Real.Builder builderForValue) {
        if (stocksBuilder_ == null) {
          ensureStocksIsMutable();
          // Stores a built snapshot of the given builder.
          stocks_.add(builderForValue.build());
          onChanged();
        } else {
          stocksBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
       */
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
       * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
       */
      public Builder addAllStocks(
          Iterable<? extends Real> values) {
        if (stocksBuilder_ == null) {
          ensureStocksIsMutable();
          // Copies every value from the iterable into the owned list in iteration order.
          com.google.protobuf.AbstractMessage.Builder.addAll(
              values, stocks_);
          onChanged();
        } else {
          stocksBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
       */
      public Builder clearStocks() {
        // In list mode this restores the shared empty list and gives up ownership. In
        // field-builder mode it empties the field builder but keeps it.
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
       * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
       */
      public Builder removeStocks(int index) {
        if (stocksBuilder_ == null) {
          ensureStocksIsMutable();
          // Removes the element and shifts the later ones left. An index outside the list throws
          // IndexOutOfBoundsException.
          stocks_.remove(index);
          onChanged();
        } else {
          stocksBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
       */
      public Real.Builder getStocksBuilder(
          int index) {
        // Switches stocks to field-builder mode for good and returns a live builder for one
        // element. Edits to it appear in the list at the next build.
        return getStocksFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
       */
      public RealOrBuilder getStocksOrBuilder(
          int index) {
        if (stocksBuilder_ == null) {
          // In list mode the element itself is returned as a read-only view.
          return stocks_.get(index);  } else {
          return stocksBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
       */
      public java.util.List<? extends RealOrBuilder>
           getStocksOrBuilderList() {
        if (stocksBuilder_ != null) {
          return stocksBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(stocks_);
        }
      }
      /**
       * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
       */
      public Real.Builder addStocksBuilder() {
        // Appends a new default Real element and returns its builder. The element counts toward
        // getStocksCount right away, even before it is edited.
        return getStocksFieldBuilder().addBuilder(
            Real.getDefaultInstance());
      }
      /**
       * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
       */
      public Real.Builder addStocksBuilder(
          int index) {
        // Inserts a default element at the index and returns its builder.
        return getStocksFieldBuilder().addBuilder(
            index, Real.getDefaultInstance());
      }
      /**
       * <code>repeated .com.model.proto.board.Real stocks = 1;</code>
       */
      public java.util.List<Real.Builder>
           getStocksBuilderList() {
        // Returns live builders for every element, switching to field-builder mode first.
        return getStocksFieldBuilder().getBuilderList();
      }
      /**
       * Creates the RepeatedFieldBuilderV3 on first call. It hands over the current list together
       * with the ownership bit, so the field builder knows whether it must copy before mutating.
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
          // Nulling the list makes the field builder the only holder of the elements. From then
          // on, every stocks path goes through stocksBuilder_.
          stocks_ = null;
        }
        return stocksBuilder_;
      }

      /**
       * Plain-mode holder for req. It is null when absent, and always null while reqBuilder_
       * exists.
       */
      private BoardRequest req_ = null;
      private SingleFieldBuilderV3<
          BoardRequest, BoardRequest.Builder, BoardRequestOrBuilder> reqBuilder_;
      /**
       * <pre>
       * 请求参数
       * </pre>
       *
       * <code>.com.model.proto.board.BoardRequest req = 2;</code>
       */
      public boolean hasReq() {
        // req counts as present if either holder has it. After getReqBuilder, hasReq is true even
        // when nothing was set on the returned builder.
        return reqBuilder_ != null || req_ != null;
      }
      /**
       * <pre>
       * 请求参数
       * </pre>
       *
       * <code>.com.model.proto.board.BoardRequest req = 2;</code>
       */
      public BoardRequest getReq() {
        if (reqBuilder_ == null) {
          // An absent req reads as the default instance, never as null.
          return req_ == null ? BoardRequest.getDefaultInstance() : req_;
        } else {
          return reqBuilder_.getMessage();
        }
      }
      /**
       * <pre>
       * 请求参数
       * </pre>
       *
       * <code>.com.model.proto.board.BoardRequest req = 2;</code>
       */
      public Builder setReq(BoardRequest value) {
        if (reqBuilder_ == null) {
          // A null is rejected in plain mode, leaving req unchanged.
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
       * <pre>
       * 请求参数
       * </pre>
       *
       * <code>.com.model.proto.board.BoardRequest req = 2;</code>
       */
      public Builder setReq(
          BoardRequest.Builder builderForValue) {
        if (reqBuilder_ == null) {
          // Stores a built snapshot, so later edits to builderForValue do not show up here.
          req_ = builderForValue.build();
          onChanged();
        } else {
          reqBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <pre>
       * 请求参数
       * </pre>
       *
       * <code>.com.model.proto.board.BoardRequest req = 2;</code>
       */
      public Builder mergeReq(BoardRequest value) {
        // Merges value into the current req instead of replacing it.
        if (reqBuilder_ == null) {
          if (req_ != null) {
            // Merges into a copy of the current req. Worked example: current begin=10, count=20
            // merged with count=50 gives begin=10, count=50, because the merge skips value's
            // default begin.
            req_ =
              BoardRequest.newBuilder(req_).mergeFrom(value).buildPartial();
          } else {
            // With no current req, value is adopted as is.
            req_ = value;
          }
          onChanged();
        } else {
          reqBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <pre>
       * 请求参数
       * </pre>
       *
       * <code>.com.model.proto.board.BoardRequest req = 2;</code>
       */
      public Builder clearReq() {
        // In plain mode req is simply nulled. In field-builder mode the field builder is dropped
        // too, so hasReq becomes false in both cases.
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
       * <pre>
       * 请求参数
       * </pre>
       *
       * <code>.com.model.proto.board.BoardRequest req = 2;</code>
       */
      public BoardRequest.Builder getReqBuilder() {
        
        // Reports a change before returning the builder, because edits made through it later are
        // not seen by this builder's own setters.
        onChanged();
        // Creates the req field builder if needed, which also marks req as present.
        return getReqFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       * 请求参数
       * </pre>
       *
       * <code>.com.model.proto.board.BoardRequest req = 2;</code>
       */
      public BoardRequestOrBuilder getReqOrBuilder() {
        // Prefers the field builder's live view when one exists.
        if (reqBuilder_ != null) {
          return reqBuilder_.getMessageOrBuilder();
        } else {
          return req_ == null ?
              BoardRequest.getDefaultInstance() : req_;
        }
      }
      /**
       * <pre>
       * 请求参数
       * </pre>
       *
       * <code>.com.model.proto.board.BoardRequest req = 2;</code>
       */
      private SingleFieldBuilderV3<
          BoardRequest, BoardRequest.Builder, BoardRequestOrBuilder>
          getReqFieldBuilder() {
        // Seeds the SingleFieldBuilderV3 with getReq(), which is the default instance if req was
        // absent, then nulls req_ so that only the field builder holds the value.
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
      /**
       * <code>int64 length = 3;</code>
       */
      public long getLength() {
        return length_;
      }
      /**
       * <code>int64 length = 3;</code>
       */
      public Builder setLength(long value) {
        
        // Any long is accepted. 0L makes the field absent on the wire.
        length_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 length = 3;</code>
       */
      public Builder clearLength() {
        
        length_ = 0L;
        onChanged();
        return this;
      }

      private boolean isLastPage_ ;
      /**
       * <pre>
       * 用于翻页--最后一页
       * </pre>
       *
       * <code>bool is_last_page = 4;</code>
       */
      public boolean getIsLastPage() {
        return isLastPage_;
      }
      /**
       * <pre>
       * 用于翻页--最后一页
       * </pre>
       *
       * <code>bool is_last_page = 4;</code>
       */
      public Builder setIsLastPage(boolean value) {
        
        // Only true is written when the message is serialized.
        isLastPage_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 用于翻页--最后一页
       * </pre>
       *
       * <code>bool is_last_page = 4;</code>
       */
      public Builder clearIsLastPage() {
        
        isLastPage_ = false;
        onChanged();
        return this;
      }

      private boolean isPush_ ;
      /**
       * <pre>
       * 是否是实时推送
       * </pre>
       *
       * <code>bool is_push = 5;</code>
       */
      public boolean getIsPush() {
        return isPush_;
      }
      /**
       * <pre>
       * 是否是实时推送
       * </pre>
       *
       * <code>bool is_push = 5;</code>
       */
      public Builder setIsPush(boolean value) {
        
        isPush_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 是否是实时推送
       * </pre>
       *
       * <code>bool is_push = 5;</code>
       */
      public Builder clearIsPush() {
        
        isPush_ = false;
        onChanged();
        return this;
      }
      /**
       * Ignores its argument and returns this, so unknown fields are dropped, matching how the
       * message treats them.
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
     * The shared default, with an empty list, no req and zeroed scalars. It is compared by
     * identity in toBuilder and mergeFrom.
     */
    private static final BoardResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BoardResponse();
    }

    public static BoardResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * A single stateless parser for BoardResponse, built on the parsing constructor.
     */
    private static final Parser<BoardResponse>
        PARSER = new com.google.protobuf.AbstractParser<BoardResponse>() {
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
   * Read-only view shared by BoardRequest and its Builder. The enum fields are readable both as a
   * raw int and as a constant.
   */
  public interface BoardRequestOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>int64 begin = 1;</code>
     */
    long getBegin();

    /**
     * <code>int64 count = 2;</code>
     */
    long getCount();

    /**
     * <code>.com.model.proto.board.HqType hq_type = 3;</code>
     */
    int getHqTypeValue();
    /**
     * <code>.com.model.proto.board.HqType hq_type = 3;</code>
     */
    HqType getHqType();

    /**
     * <code>string sort_field_name = 4;</code>
     */
    String getSortFieldName();
    /**
     * <code>string sort_field_name = 4;</code>
     */
    ByteString
        getSortFieldNameBytes();

    /**
     * <code>.com.model.proto.board.Direction dir = 5;</code>
     */
    int getDirValue();
    /**
     * <code>.com.model.proto.board.Direction dir = 5;</code>
     */
    Direction getDir();

    /**
     * <code>string hash = 6;</code>
     */
    String getHash();
    /**
     * <code>string hash = 6;</code>
     */
    ByteString
        getHashBytes();
  }
  /**
   * Protobuf type {@code com.model.proto.board.BoardRequest}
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
     * The enum fields default to 0, which is HK_M for hqType_ and ASC for dir_. Both therefore
     * read back when the field is absent.
     */
    private BoardRequest() {
      begin_ = 0L;
      count_ = 0L;
      hqType_ = 0;
      sortFieldName_ = "";
      dir_ = 0;
      hash_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Returns the empty set, since unknown tags are skipped while parsing.
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Parsing constructor for BoardRequest. It loops over tags like Real's constructor and keeps
     * enum numbers raw.
     */
    private BoardRequest(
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
            // 8 is field 1 (8) with wire type 0, a varint.
            case 8: {

              begin_ = input.readInt64();
              break;
            }
            // 16 is field 2 (16) with wire type 0.
            case 16: {

              count_ = input.readInt64();
              break;
            }
            // 24 is field 3 (24) with wire type 0.
            case 24: {
              // Stores the raw number without checking it against HqType. A number this enum does
              // not declare, such as 9, is kept and written back unchanged, and getHqType reports
              // it as UNRECOGNIZED.
              int rawValue = input.readEnum();

              hqType_ = rawValue;
              break;
            }
            // 34 is field 4 (32) plus wire type 2.
            case 34: {
              String s = input.readStringRequireUtf8();

              sortFieldName_ = s;
              break;
            }
            // 40 is field 5 (40) with wire type 0. The number is kept raw, as for hqType_.
            case 40: {
              int rawValue = input.readEnum();

              dir_ = rawValue;
              break;
            }
            // 50 is field 6 (48) plus wire type 2.
            case 50: {
              String s = input.readStringRequireUtf8();

              hash_ = s;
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
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HKBoard.internal_static_com_model_proto_board_BoardRequest_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HKBoard.internal_static_com_model_proto_board_BoardRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BoardRequest.class, Builder.class);
    }

    public static final int BEGIN_FIELD_NUMBER = 1;
    /**
     * int64 with 0L as default. A zero begin is left off the wire.
     */
    private long begin_;
    /**
     * <code>int64 begin = 1;</code>
     */
    public long getBegin() {
      return begin_;
    }

    public static final int COUNT_FIELD_NUMBER = 2;
    private long count_;
    /**
     * <code>int64 count = 2;</code>
     */
    public long getCount() {
      return count_;
    }

    public static final int HQ_TYPE_FIELD_NUMBER = 3;
    /**
     * The raw enum number. It may hold values that HqType does not declare.
     */
    private int hqType_;
    /**
     * <code>.com.model.proto.board.HqType hq_type = 3;</code>
     */
    public int getHqTypeValue() {
      // Returns the stored number unchanged, including undeclared values.
      return hqType_;
    }
    /**
     * <code>.com.model.proto.board.HqType hq_type = 3;</code>
     */
    public HqType getHqType() {
      // valueOf calls forNumber, which returns null for an undeclared number. The next line turns
      // that null into UNRECOGNIZED, so this getter never returns null.
      HqType result = HqType.valueOf(hqType_);
      return result == null ? HqType.UNRECOGNIZED : result;
    }

    public static final int SORT_FIELD_NAME_FIELD_NUMBER = 4;
    /**
     * Uses the same String-or-ByteString caching as the strings in Real.
     */
    private volatile Object sortFieldName_;
    /**
     * <code>string sort_field_name = 4;</code>
     */
    public String getSortFieldName() {
      Object ref = sortFieldName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        // Decodes and caches the String.
        String s = bs.toStringUtf8();
        sortFieldName_ = s;
        return s;
      }
    }
    /**
     * <code>string sort_field_name = 4;</code>
     */
    public ByteString
        getSortFieldNameBytes() {
      Object ref = sortFieldName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        // Encodes and caches the ByteString.
        sortFieldName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int DIR_FIELD_NUMBER = 5;
    /**
     * The raw Direction number. It may hold undeclared values.
     */
    private int dir_;
    /**
     * <code>.com.model.proto.board.Direction dir = 5;</code>
     */
    public int getDirValue() {
      return dir_;
    }
    /**
     * <code>.com.model.proto.board.Direction dir = 5;</code>
     */
    public Direction getDir() {
      // Maps undeclared numbers to UNRECOGNIZED instead of returning null.
      Direction result = Direction.valueOf(dir_);
      return result == null ? Direction.UNRECOGNIZED : result;
    }

    public static final int HASH_FIELD_NUMBER = 6;
    /**
     * Uses the same String-or-ByteString caching.
     */
    private volatile Object hash_;
    /**
     * <code>string hash = 6;</code>
     */
    public String getHash() {
      Object ref = hash_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        // Decodes and caches.
        String s = bs.toStringUtf8();
        hash_ = s;
        return s;
      }
    }
    /**
     * <code>string hash = 6;</code>
     */
    public ByteString
        getHashBytes() {
      Object ref = hash_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        // Encodes and caches.
        hash_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Uses the same tri-state cache as in Real. It settles on true.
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
     * Writes the fields in number order and leaves out the defaults. An all-default request
     * serializes to zero bytes.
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
      // HK_M's number is 0, the proto3 default, so HK_M is never written and an absent field reads
      // back as HK_M. Worked example: HK_RW is written as tag byte 24 and then the varint 3, two
      // bytes in all.
      if (hqType_ != HqType.HK_M.getNumber()) {
        output.writeEnum(3, hqType_);
      }
      if (!getSortFieldNameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, sortFieldName_);
      }
      // ASC is number 0, so ASC is never written. DESC is written as tag 40 and then 1.
      if (dir_ != Direction.ASC.getNumber()) {
        output.writeEnum(5, dir_);
      }
      // Encoding the string to test emptiness also caches the ByteString for writeString.
      if (!getHashBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, hash_);
      }
    }

    /**
     * Sums the same fields under the same conditions as writeTo, and caches the result in
     * memoizedSize.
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
      // Enums are sized as varints of their raw number, so an undeclared number is counted too.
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
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the raw enum ints rather than the constants, so two different undeclared numbers
     * are unequal even though both report UNRECOGNIZED.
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

      boolean result = true;
      result = result && (getBegin()
          == other.getBegin());
      result = result && (getCount()
          == other.getCount());
      result = result && hqType_ == other.hqType_;
      result = result && getSortFieldName()
          .equals(other.getSortFieldName());
      result = result && dir_ == other.dir_;
      result = result && getHash()
          .equals(other.getHash());
      return result;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes each field number with multiplier 37 and each value with 53. The enum fields add
      // their raw int directly.
      int hash = 779;
      hash = hash + getDescriptorForType().hashCode();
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
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Like the parseFrom overloads above, all of these delegate to PARSER and the parsing
     * constructor.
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
     * Reads a varint length prefix, then that many bytes. At a clean end of stream the library
     * returns null.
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
      // A fresh builder starts with zeros, HK_M, ASC and empty strings.
      return DEFAULT_INSTANCE.toBuilder();
    }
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
     * Protobuf type {@code com.model.proto.board.BoardRequest}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        BoardRequestOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return HKBoard.internal_static_com_model_proto_board_BoardRequest_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return HKBoard.internal_static_com_model_proto_board_BoardRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                BoardRequest.class, Builder.class);
      }

      // Construct using com.model.proto.board.HKBoard.BoardRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The body is empty because BoardRequest has no nested message fields.
       */
      private void maybeForceBuilderInitialization() {
        if (BoardRequest.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets the enum fields to 0, which maps to HK_M and ASC.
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

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return HKBoard.internal_static_com_model_proto_board_BoardRequest_descriptor;
      }

      @Override
      public BoardRequest getDefaultInstanceForType() {
        return BoardRequest.getDefaultInstance();
      }

      /**
       * Never throws, since nothing is required.
       */
      @Override
      public BoardRequest build() {
        BoardRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every field into a new BoardRequest. Enum numbers are copied raw, so undeclared
       * numbers survive.
       */
      @Override
      public BoardRequest buildPartial() {
        BoardRequest result = new BoardRequest(this);
        result.begin_ = begin_;
        result.count_ = count_;
        result.hqType_ = hqType_;
        result.sortFieldName_ = sortFieldName_;
        result.dir_ = dir_;
        result.hash_ = hash_;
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
        if (other instanceof BoardRequest) {
          return mergeFrom((BoardRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Proto3 merge. Non-default values in other overwrite this builder's values, and defaults
       * leave them alone.
       */
      public Builder mergeFrom(BoardRequest other) {
        if (other == BoardRequest.getDefaultInstance()) return this;
        if (other.getBegin() != 0L) {
          setBegin(other.getBegin());
        }
        if (other.getCount() != 0L) {
          setCount(other.getCount());
        }
        // Compares the raw number to 0, so merging a request that holds HK_M, or has no type,
        // cannot overwrite a type already set here.
        if (other.hqType_ != 0) {
          setHqTypeValue(other.getHqTypeValue());
        }
        if (!other.getSortFieldName().isEmpty()) {
          // Copies the raw String-or-ByteString field without conversion.
          sortFieldName_ = other.sortFieldName_;
          onChanged();
        }
        // Likewise, ASC cannot overwrite DESC through a merge. Only a nonzero direction is copied.
        if (other.dir_ != 0) {
          setDirValue(other.getDirValue());
        }
        if (!other.getHash().isEmpty()) {
          hash_ = other.hash_;
          onChanged();
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses one request and merges it. On a parse error the part that was read is still merged
       * before the error is rethrown.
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

      private long begin_ ;
      /**
       * <code>int64 begin = 1;</code>
       */
      public long getBegin() {
        return begin_;
      }
      /**
       * <code>int64 begin = 1;</code>
       */
      public Builder setBegin(long value) {
        
        // Any long is accepted, including negatives. Only 0L is left off the wire.
        begin_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 begin = 1;</code>
       */
      public Builder clearBegin() {
        
        begin_ = 0L;
        onChanged();
        return this;
      }

      private long count_ ;
      /**
       * <code>int64 count = 2;</code>
       */
      public long getCount() {
        return count_;
      }
      /**
       * <code>int64 count = 2;</code>
       */
      public Builder setCount(long value) {
        
        // Any long is accepted. Only 0L is left off the wire.
        count_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 count = 2;</code>
       */
      public Builder clearCount() {
        
        count_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Starts at 0, which is HK_M.
       */
      private int hqType_ = 0;
      /**
       * <code>.com.model.proto.board.HqType hq_type = 3;</code>
       */
      public int getHqTypeValue() {
        return hqType_;
      }
      /**
       * <code>.com.model.proto.board.HqType hq_type = 3;</code>
       */
      public Builder setHqTypeValue(int value) {
        // No range check is made. Any int is stored, and an undeclared one later reads back as
        // UNRECOGNIZED through getHqType.
        hqType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.com.model.proto.board.HqType hq_type = 3;</code>
       */
      public HqType getHqType() {
        // Undeclared numbers map to UNRECOGNIZED.
        HqType result = HqType.valueOf(hqType_);
        return result == null ? HqType.UNRECOGNIZED : result;
      }
      /**
       * <code>.com.model.proto.board.HqType hq_type = 3;</code>
       */
      public Builder setHqType(HqType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        // getNumber throws IllegalArgumentException for UNRECOGNIZED. Passing that constant
        // therefore fails here, before the field or the change notice is touched.
        hqType_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.com.model.proto.board.HqType hq_type = 3;</code>
       */
      public Builder clearHqType() {
        
        // Resets the field to HK_M by number.
        hqType_ = 0;
        onChanged();
        return this;
      }

      /**
       * Uses the same String-or-ByteString holding as the message field.
       */
      private Object sortFieldName_ = "";
      /**
       * <code>string sort_field_name = 4;</code>
       */
      public String getSortFieldName() {
        Object ref = sortFieldName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          sortFieldName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string sort_field_name = 4;</code>
       */
      public ByteString
          getSortFieldNameBytes() {
        Object ref = sortFieldName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          sortFieldName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string sort_field_name = 4;</code>
       */
      public Builder setSortFieldName(
          String value) {
        // A null is rejected with NullPointerException.
        if (value == null) {
    throw new NullPointerException();
  }
  
        sortFieldName_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string sort_field_name = 4;</code>
       */
      public Builder clearSortFieldName() {
        
        sortFieldName_ = getDefaultInstance().getSortFieldName();
        onChanged();
        return this;
      }
      /**
       * <code>string sort_field_name = 4;</code>
       */
      public Builder setSortFieldNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before the field changes.
  checkByteStringIsUtf8(value);
        
        sortFieldName_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts at 0, which is ASC.
       */
      private int dir_ = 0;
      /**
       * <code>.com.model.proto.board.Direction dir = 5;</code>
       */
      public int getDirValue() {
        return dir_;
      }
      /**
       * <code>.com.model.proto.board.Direction dir = 5;</code>
       */
      public Builder setDirValue(int value) {
        // Any int is accepted without checking.
        dir_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.com.model.proto.board.Direction dir = 5;</code>
       */
      public Direction getDir() {
        Direction result = Direction.valueOf(dir_);
        return result == null ? Direction.UNRECOGNIZED : result;
      }
      /**
       * <code>.com.model.proto.board.Direction dir = 5;</code>
       */
      public Builder setDir(Direction value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        // UNRECOGNIZED makes getNumber throw, so it cannot be stored through this setter.
        dir_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.com.model.proto.board.Direction dir = 5;</code>
       */
      public Builder clearDir() {
        
        // Resets the field to ASC by number.
        dir_ = 0;
        onChanged();
        return this;
      }

      /**
       * Uses the same String-or-ByteString holding.
       */
      private Object hash_ = "";
      /**
       * <code>string hash = 6;</code>
       */
      public String getHash() {
        Object ref = hash_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          hash_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string hash = 6;</code>
       */
      public ByteString
          getHashBytes() {
        Object ref = hash_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          hash_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string hash = 6;</code>
       */
      public Builder setHash(
          String value) {
        // A null is rejected with NullPointerException.
        if (value == null) {
    throw new NullPointerException();
  }
  
        hash_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string hash = 6;</code>
       */
      public Builder clearHash() {
        
        hash_ = getDefaultInstance().getHash();
        onChanged();
        return this;
      }
      /**
       * <code>string hash = 6;</code>
       */
      public Builder setHashBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before the field changes.
  checkByteStringIsUtf8(value);
        
        hash_ = value;
        onChanged();
        return this;
      }
      /**
       * Ignores its argument and returns this, so unknown fields are dropped.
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
     * The shared default request, compared by identity in toBuilder and mergeFrom, and returned by
     * BoardResponse.getReq when req is absent.
     */
    private static final BoardRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BoardRequest();
    }

    public static BoardRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * A single stateless parser, also used by BoardResponse to read its embedded req.
     */
    private static final Parser<BoardRequest>
        PARSER = new com.google.protobuf.AbstractParser<BoardRequest>() {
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
   * Protobuf enum {@code com.model.proto.board.HqType}
   */
  public enum HqType
      implements ProtocolMessageEnum {
    /**
     * <code>HK_M = 0;</code>
     */
    HK_M(0),
    /**
     * <code>HK_G = 1;</code>
     */
    HK_G(1),
    /**
     * <code>HK_MG = 2;</code>
     */
    HK_MG(2),
    /**
     * <code>HK_RW = 3;</code>
     */
    HK_RW(3),
    /**
     * <code>HK_ETF = 4;</code>
     */
    HK_ETF(4),
    /**
     * Stands for any wire number that this enum does not declare. It has no number of its own, so
     * getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>HK_M = 0;</code>
     */
    public static final int HK_M_VALUE = 0;
    /**
     * <code>HK_G = 1;</code>
     */
    public static final int HK_G_VALUE = 1;
    /**
     * <code>HK_MG = 2;</code>
     */
    public static final int HK_MG_VALUE = 2;
    /**
     * <code>HK_RW = 3;</code>
     */
    public static final int HK_RW_VALUE = 3;
    /**
     * <code>HK_ETF = 4;</code>
     */
    public static final int HK_ETF_VALUE = 4;


    @Override
    public final int getNumber() {
      // Rejects UNRECOGNIZED, since -1 is not a real wire value. This is why
      // setHqType(UNRECOGNIZED) throws.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static HqType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps the declared numbers 0 to 4 to their constants and returns null for anything else.
     * Callers in this file turn that null into UNRECOGNIZED.
     */
    public static HqType forNumber(int value) {
      switch (value) {
        case 0: return HK_M;
        case 1: return HK_G;
        case 2: return HK_MG;
        case 3: return HK_RW;
        case 4: return HK_ETF;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<HqType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup table handed to the library for number-to-constant mapping. It gives the same answers
     * as forNumber, including null for undeclared numbers.
     */
    private static final Internal.EnumLiteMap<
        HqType> internalValueMap =
          new Internal.EnumLiteMap<HqType>() {
            public HqType findValueByNumber(int number) {
              return HqType.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Indexes the descriptor's value list by declaration order. This relies on the constants
      // being declared in the same order as in the descriptor.
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 0 of the file descriptor's enum types. Direction uses index 1.
      return HKBoard.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * values() returns a fresh array on every call, so it is cached once here for valueOf.
     */
    private static final HqType[] VALUES = values();

    public static HqType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects a value descriptor belonging to a different enum type.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks a value not declared in the schema, which maps to UNRECOGNIZED.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Relies on VALUES listing the declared constants in descriptor order.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private HqType(int value) {
      this.value = value;
    }

  }

  /**
   * Protobuf enum {@code com.model.proto.board.Direction}
   */
  public enum Direction
      implements ProtocolMessageEnum {
    /**
     * <pre>
     *升序
     * </pre>
     *
     * <code>ASC = 0;</code>
     */
    ASC(0),
    /**
     * <pre>
     *降序
     * </pre>
     *
     * <code>DESC = 1;</code>
     */
    DESC(1),
    /**
     * Stands for any direction number other than 0 or 1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     *升序
     * </pre>
     *
     * <code>ASC = 0;</code>
     */
    public static final int ASC_VALUE = 0;
    /**
     * <pre>
     *降序
     * </pre>
     *
     * <code>DESC = 1;</code>
     */
    public static final int DESC_VALUE = 1;


    @Override
    public final int getNumber() {
      // UNRECOGNIZED has no wire number, so asking for one throws.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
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
     * Returns ASC for 0, DESC for 1, and null for any other number.
     */
    public static Direction forNumber(int value) {
      switch (value) {
        case 0: return ASC;
        case 1: return DESC;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Direction>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup table with the same mapping as forNumber.
     */
    private static final Internal.EnumLiteMap<
        Direction> internalValueMap =
          new Internal.EnumLiteMap<Direction>() {
            public Direction findValueByNumber(int number) {
              return Direction.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 1 of the file descriptor's enum types.
      return HKBoard.getDescriptor().getEnumTypes().get(1);
    }

    /**
     * Cached copy of values(), used by valueOf.
     */
    private static final Direction[] VALUES = values();

    public static Direction valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 means the value is not in the schema.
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
   * Descriptor and accessor-table fields shared by the nested message classes. Each is assigned
   * exactly once in the static block below, before any message class can use it.
   */
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_board_Real_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_board_Real_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_board_BoardRequest_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_board_BoardRequest_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_board_BoardResponse_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_board_BoardResponse_fieldAccessorTable;

  /**
   * Returns the file descriptor set by the assigner callback in the static block.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, because it is assigned inside the assigner callback rather than directly in the
   * static block.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized schema, kept as string chunks. It is handed as is to the library, which joins
    // the chunks and builds the file descriptor from them.
    String[] descriptorData = {
      "\n\rHKBoard.proto\022\025com.model.proto.board\"\337" +
      "\001\n\004Real\022\021\n\tprod_code\030\001 \001(\t\022\021\n\tprod_name\030" +
      "\002 \001(\t\022\024\n\014hq_type_code\030\003 \001(\t\022\026\n\016px_change" +
      "_rate\030\004 \001(\001\022\017\n\007last_px\030\005 \001(\001\022\026\n\016turnover" +
      "_ratio\030\006 \001(\001\022\023\n\013min5_chgpct\030\007 \001(\001\022\030\n\020bus" +
      "iness_balance\030\010 \001(\003\022\026\n\016special_marker\030\t " +
      "\001(\003\022\023\n\013finance_mic\030\n \001(\t\"\262\001\n\014BoardReques" +
      "t\022\r\n\005begin\030\001 \001(\003\022\r\n\005count\030\002 \001(\003\022.\n\007hq_ty" +
      "pe\030\003 \001(\0162\035.com.model.proto.board.HqType\022" +
      "\027\n\017sort_field_name\030\004 \001(\t\022-\n\003dir\030\005 \001(\0162 .",
      "com.model.proto.board.Direction\022\014\n\004hash\030" +
      "\006 \001(\t\"\245\001\n\rBoardResponse\022+\n\006stocks\030\001 \003(\0132" +
      "\033.com.model.proto.board.Real\0220\n\003req\030\002 \001(" +
      "\0132#.com.model.proto.board.BoardRequest\022\016" +
      "\n\006length\030\003 \001(\003\022\024\n\014is_last_page\030\004 \001(\010\022\017\n\007" +
      "is_push\030\005 \001(\010*>\n\006HqType\022\010\n\004HK_M\020\000\022\010\n\004HK_" +
      "G\020\001\022\t\n\005HK_MG\020\002\022\t\n\005HK_RW\020\003\022\n\n\006HK_ETF\020\004*\036\n" +
      "\tDirection\022\007\n\003ASC\020\000\022\010\n\004DESC\020\001B\tB\007HKBoard" +
      "b\006proto3"
    };
    // Callback that the library invokes with the built root descriptor. It stores the root in the
    // descriptor field, and returning null means no extension registry is supplied.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry
              assignDescriptors(
                  Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor with an empty dependency array, then calls the assigner.
    // getDescriptor is only usable after this line.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message type indexes follow the schema: 0 is Real, 1 is BoardRequest and 2 is BoardResponse.
    // This order is not the order in which the classes appear above.
    internal_static_com_model_proto_board_Real_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are the capitalized field names the accessor table uses to find the getter and
    // setter methods by reflection. They must follow the descriptor's field order, or reflective
    // access will bind the wrong methods.
    internal_static_com_model_proto_board_Real_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_board_Real_descriptor,
        new String[] { "ProdCode", "ProdName", "HqTypeCode", "PxChangeRate", "LastPx", "TurnoverRatio", "Min5Chgpct", "BusinessBalance", "SpecialMarker", "FinanceMic", });
    internal_static_com_model_proto_board_BoardRequest_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The BoardRequest names include HqType and Dir. The table pairs these with the enum accessors
    // and their raw-int counterparts.
    internal_static_com_model_proto_board_BoardRequest_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_board_BoardRequest_descriptor,
        new String[] { "Begin", "Count", "HqType", "SortFieldName", "Dir", "Hash", });
    internal_static_com_model_proto_board_BoardResponse_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // The BoardResponse names use Stocks for the repeated accessors and Req for the message field,
    // whose has-method is found from the same name.
    internal_static_com_model_proto_board_BoardResponse_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_board_BoardResponse_descriptor,
        new String[] { "Stocks", "Req", "Length", "IsLastPage", "IsPush", });
  }

}
