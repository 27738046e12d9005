/*
 * Defines two protocol buffer message types, yzcy and YzcyResponse, along with the static
 * descriptor data the protobuf runtime needs to reflect over them. A yzcy carries a string,
 * min_time, and nine doubles numbered 2 to 10. A YzcyResponse carries a stock code string, a
 * repeated list of yzcy entries and an is_push flag. Bytes come in through the static parseFrom
 * methods, which run each type's PARSER into a private stream-reading constructor, and go out
 * through writeTo, sized by getSerializedSize. Built messages keep their values; every change goes
 * through a Builder whose buildPartial copies its fields into a new message.
 */
package com.model.proto;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves only as a namespace for the two nested message types and the shared descriptor fields;
 * the private constructor keeps it from being instantiated.
 */
public final class YZCYPb {
  private YZCYPb() {}
  /**
   * Accepts the full registry and forwards it to the lite overload, because ExtensionRegistry is a
   * subclass of ExtensionRegistryLite.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Registers nothing: neither message declares extensions, so the body is empty.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by yzcy and yzcy.Builder, so YzcyResponse.Builder can hand out either a
   * built entry or a live entry builder through one type.
   */
  public interface yzcyOrBuilder extends
      MessageOrBuilder {

    /**
     * Returns min_time decoded as a String; getMinTimeBytes returns the same value as UTF-8 bytes.
     */
    String getMinTime();
    ByteString
        getMinTimeBytes();

    /**
     * Each double getter returns 0.0 when the field was never set or was absent from the input,
     * because proto3 scalar fields carry no presence bit.
     */
    double getYzcy5Buy();

    double getYzcy10Buy();

    double getYzcy1015Buy();

    double getYzcy1020Buy();

    double getYzcy510Buy();

    double getYzcy520Buy();

    double getYzcy520Sell();

    double getYzcyX();

    double getYzcyY();
  }

  /**
   * Immutable message whose values come from either the parsing constructor or
   * Builder.buildPartial. After construction, only the lazy String/ByteString form of min_time
   * changes.
   */
  public static final class yzcy extends
      GeneratedMessageV3 implements
      yzcyOrBuilder {
    private static final long serialVersionUID = 0L;
    private yzcy(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets every field to its proto3 default, the empty string or 0.0. DEFAULT_INSTANCE and the
     * parsing constructor both start from here, so a field missing from the input keeps these
     * values.
     */
    private yzcy() {
      minTime_ = "";
      yzcy5Buy_ = 0D;
      yzcy10Buy_ = 0D;
      yzcy1015Buy_ = 0D;
      yzcy1020Buy_ = 0D;
      yzcy510Buy_ = 0D;
      yzcy520Buy_ = 0D;
      yzcy520Sell_ = 0D;
      yzcyX_ = 0D;
      yzcyY_ = 0D;
    }

    /**
     * Always returns the empty set, because the parsing constructor skips unrecognized tags
     * without keeping them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until the end of input (tag 0) or until skipField returns false. A tag is the
     * field number shifted left three bits plus the wire type. Field 1, length-delimited (type 2),
     * gives 8+2 = 10. Field 2, 64-bit (type 1), gives 16+1 = 17, so the double cases run 17, 25, …
     * 81 in steps of 8. A field seen twice keeps its last value.
     */
    private yzcy(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the defaults so that fields absent from the stream stay at the empty string or
      // 0.0.
      this();

      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unknown field numbers land here, and so does a known number with an unexpected wire
            // type (field 2 sent as a varint gives tag 16). Both are skipped and not stored.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // The UTF-8 check makes malformed text fail the whole parse with
              // InvalidProtocolBufferException, so a garbled string is never stored.
              String s = input.readStringRequireUtf8();

              minTime_ = s;
              break;
            }
            case 17: {

              yzcy5Buy_ = input.readDouble();
              break;
            }
            case 25: {

              yzcy10Buy_ = input.readDouble();
              break;
            }
            case 33: {

              yzcy1015Buy_ = input.readDouble();
              break;
            }
            case 41: {

              yzcy1020Buy_ = input.readDouble();
              break;
            }
            case 49: {

              yzcy510Buy_ = input.readDouble();
              break;
            }
            case 57: {

              yzcy520Buy_ = input.readDouble();
              break;
            }
            case 65: {

              yzcy520Sell_ = input.readDouble();
              break;
            }
            case 73: {

              yzcyX_ = input.readDouble();
              break;
            }
            case 81: {

              yzcyY_ = input.readDouble();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so Builder.mergeFrom(CodedInputStream, …) can still
        // merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Wraps other stream failures in the protobuf exception type, the only checked exception
        // this constructor declares, again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor that the static initializer took from the file descriptor's first
     * message type.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return YZCYPb.internal_static_com_model_proto_yzcy_descriptor;
    }

    /**
     * Binds the reflective accessors to yzcy and its Builder, using the method names listed in the
     * static initializer; later calls reuse the same table.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return YZCYPb.internal_static_com_model_proto_yzcy_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              yzcy.class, Builder.class);
    }

    /**
     * The field-number constants are also mixed into hashCode ahead of each value.
     */
    public static final int MIN_TIME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the two getters below swap in whichever form was last
     * asked for. volatile makes the swapped-in value visible across threads. Both forms hold the
     * same text, so a race only repeats a conversion.
     */
    private volatile Object minTime_;

    /**
     * If the field holds bytes, decodes them once as UTF-8 and caches the String so later calls
     * skip decoding.
     */
    @Override
    public String getMinTime() {
      Object ref = minTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        minTime_ = s;
        return s;
      }
    }
    /**
     * Encodes the String once and caches the ByteString. writeTo and getSerializedSize call this,
     * so serializing leaves the field in byte form.
     */
    @Override
    public ByteString
        getMinTimeBytes() {
      Object ref = minTime_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        minTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Stored unboxed. Serialization treats 0.0 as absent, so a field set to 0.0 cannot be told
     * apart from an unset one.
     */
    public static final int YZCY_5_BUY_FIELD_NUMBER = 2;
    private double yzcy5Buy_;

    @Override
    public double getYzcy5Buy() {
      return yzcy5Buy_;
    }

    public static final int YZCY_10_BUY_FIELD_NUMBER = 3;
    private double yzcy10Buy_;

    @Override
    public double getYzcy10Buy() {
      return yzcy10Buy_;
    }

    public static final int YZCY_10_15_BUY_FIELD_NUMBER = 4;
    private double yzcy1015Buy_;

    @Override
    public double getYzcy1015Buy() {
      return yzcy1015Buy_;
    }

    public static final int YZCY_10_20_BUY_FIELD_NUMBER = 5;
    private double yzcy1020Buy_;

    @Override
    public double getYzcy1020Buy() {
      return yzcy1020Buy_;
    }

    public static final int YZCY_5_10_BUY_FIELD_NUMBER = 6;
    private double yzcy510Buy_;

    @Override
    public double getYzcy510Buy() {
      return yzcy510Buy_;
    }

    public static final int YZCY_5_20_BUY_FIELD_NUMBER = 7;
    private double yzcy520Buy_;

    @Override
    public double getYzcy520Buy() {
      return yzcy520Buy_;
    }

    public static final int YZCY_5_20_SELL_FIELD_NUMBER = 8;
    private double yzcy520Sell_;

    @Override
    public double getYzcy520Sell() {
      return yzcy520Sell_;
    }

    public static final int YZCY_X_FIELD_NUMBER = 9;
    private double yzcyX_;

    @Override
    public double getYzcyX() {
      return yzcyX_;
    }

    public static final int YZCY_Y_FIELD_NUMBER = 10;
    private double yzcyY_;

    @Override
    public double getYzcyY() {
      return yzcyY_;
    }

    /**
     * Three-state cache: -1 not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No field is required, so the first call records and returns true; the early returns only
     * reuse that cached answer.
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
     * Writes fields in ascending number order and skips any at its default, so a fresh yzcy writes
     * zero bytes. The test uses !=, under which -0.0 equals 0.0, so a negative zero is not written
     * and reads back as +0.0. NaN compares unequal to 0.0 and is written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // getMinTimeBytes caches the ByteString, so writeString receives bytes and does not encode
      // the text a second time.
      if (!getMinTimeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, minTime_);
      }
      if (yzcy5Buy_ != 0D) {
        output.writeDouble(2, yzcy5Buy_);
      }
      if (yzcy10Buy_ != 0D) {
        output.writeDouble(3, yzcy10Buy_);
      }
      if (yzcy1015Buy_ != 0D) {
        output.writeDouble(4, yzcy1015Buy_);
      }
      if (yzcy1020Buy_ != 0D) {
        output.writeDouble(5, yzcy1020Buy_);
      }
      if (yzcy510Buy_ != 0D) {
        output.writeDouble(6, yzcy510Buy_);
      }
      if (yzcy520Buy_ != 0D) {
        output.writeDouble(7, yzcy520Buy_);
      }
      if (yzcy520Sell_ != 0D) {
        output.writeDouble(8, yzcy520Sell_);
      }
      if (yzcyX_ != 0D) {
        output.writeDouble(9, yzcyX_);
      }
      if (yzcyY_ != 0D) {
        output.writeDouble(10, yzcyY_);
      }
    }

    /**
     * Mirrors writeTo field for field, and the two must change together, or a length prefix would
     * disagree with the bytes written. Field numbers up to 15 need one tag byte, so each non-zero
     * double costs 1+8 = 9 bytes. A 5-byte min_time costs 1 tag + 1 length + 5 = 7, so that string
     * plus all nine doubles totals 7 + 81 = 88 bytes.
     */
    @Override
    public int getSerializedSize() {
      // A memoized size of -1 means not yet computed; the fields do not change after construction,
      // so a stored size stays valid.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getMinTimeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, minTime_);
      }
      if (yzcy5Buy_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(2, yzcy5Buy_);
      }
      if (yzcy10Buy_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(3, yzcy10Buy_);
      }
      if (yzcy1015Buy_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(4, yzcy1015Buy_);
      }
      if (yzcy1020Buy_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(5, yzcy1020Buy_);
      }
      if (yzcy510Buy_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(6, yzcy510Buy_);
      }
      if (yzcy520Buy_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(7, yzcy520Buy_);
      }
      if (yzcy520Sell_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(8, yzcy520Sell_);
      }
      if (yzcyX_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(9, yzcyX_);
      }
      if (yzcyY_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(10, yzcyY_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares doubles by bit pattern rather than ==, so NaN equals NaN while 0.0 and -0.0 differ.
     * hashCode uses the same bits, so equal messages hash alike. An argument that is not a yzcy
     * falls back to the base-class comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof yzcy)) {
        return super.equals(obj);
      }
      yzcy other = (yzcy) obj;

      boolean result = true;
      result = result && getMinTime()
          .equals(other.getMinTime());
      result = result && (
          Double.doubleToLongBits(getYzcy5Buy())
          == Double.doubleToLongBits(
              other.getYzcy5Buy()));
      result = result && (
          Double.doubleToLongBits(getYzcy10Buy())
          == Double.doubleToLongBits(
              other.getYzcy10Buy()));
      result = result && (
          Double.doubleToLongBits(getYzcy1015Buy())
          == Double.doubleToLongBits(
              other.getYzcy1015Buy()));
      result = result && (
          Double.doubleToLongBits(getYzcy1020Buy())
          == Double.doubleToLongBits(
              other.getYzcy1020Buy()));
      result = result && (
          Double.doubleToLongBits(getYzcy510Buy())
          == Double.doubleToLongBits(
              other.getYzcy510Buy()));
      result = result && (
          Double.doubleToLongBits(getYzcy520Buy())
          == Double.doubleToLongBits(
              other.getYzcy520Buy()));
      result = result && (
          Double.doubleToLongBits(getYzcy520Sell())
          == Double.doubleToLongBits(
              other.getYzcy520Sell()));
      result = result && (
          Double.doubleToLongBits(getYzcyX())
          == Double.doubleToLongBits(
              other.getYzcyX()));
      result = result && (
          Double.doubleToLongBits(getYzcyY())
          == Double.doubleToLongBits(
              other.getYzcyY()));
      return result;
    }

    /**
     * A memoized hash of 0 means not yet computed, so a hash that happens to be 0 is recomputed on
     * every call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from a fixed seed and mixes in the descriptor. For each field it then mixes 37
      // times the running hash plus the field number, then 53 times that plus the value's hash, so
      // the same value under different field numbers changes the result. Unlike writeTo,
      // default-valued fields are included.
      int hash = 779;
      hash = (37 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + MIN_TIME_FIELD_NUMBER;
      hash = (53 * hash) + getMinTime().hashCode();
      hash = (37 * hash) + YZCY_5_BUY_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getYzcy5Buy()));
      hash = (37 * hash) + YZCY_10_BUY_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getYzcy10Buy()));
      hash = (37 * hash) + YZCY_10_15_BUY_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getYzcy1015Buy()));
      hash = (37 * hash) + YZCY_10_20_BUY_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getYzcy1020Buy()));
      hash = (37 * hash) + YZCY_5_10_BUY_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getYzcy510Buy()));
      hash = (37 * hash) + YZCY_5_20_BUY_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getYzcy520Buy()));
      hash = (37 * hash) + YZCY_5_20_SELL_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getYzcy520Sell()));
      hash = (37 * hash) + YZCY_X_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getYzcyX()));
      hash = (37 * hash) + YZCY_Y_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getYzcyY()));
      // Folds in the base class's unknown-field set last.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload runs through PARSER into the stream-reading constructor. The
     * extension registry is passed along, but that constructor does not read it.
     */
    public static yzcy parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static yzcy parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static yzcy parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static yzcy parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * InputStream variants go through parseWithIOException, so a plain IOException from the stream
     * reaches the caller as itself rather than wrapped.
     */
    public static yzcy parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static yzcy parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so consecutive messages can
     * be read from one stream. Returns null if the stream is already at its end.
     */
    public static yzcy parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static yzcy parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static yzcy parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static yzcy parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, which toBuilder maps to a brand-new empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype into a fresh builder. mergeFrom takes only non-default fields, and the
     * builder starts at the defaults, so the result matches the prototype.
     */
    public static Builder newBuilder(yzcy prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Skips the merge for DEFAULT_INSTANCE, since every field there is already at its default;
     * otherwise copies this message's non-default fields into a new builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is nested in a parent builder, so that onChanged in the child can
     * notify the parent.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of yzcy holding its own copy of the ten fields. Setters and clears call
     * onChanged so that a parent builder holding this one learns of the edit.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        yzcyOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return YZCYPb.internal_static_com_model_proto_yzcy_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return YZCYPb.internal_static_com_model_proto_yzcy_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                yzcy.class, Builder.class);
      }
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (yzcy.alwaysUseFieldBuilders) {
        }
      }
      /**
       * After the base class clears its own state, resets every field to the defaults the private
       * yzcy constructor uses.
       */
      @Override
      public Builder clear() {
        super.clear();
        minTime_ = "";
        yzcy5Buy_ = 0D;
        yzcy10Buy_ = 0D;
        yzcy1015Buy_ = 0D;
        yzcy1020Buy_ = 0D;
        yzcy510Buy_ = 0D;
        yzcy520Buy_ = 0D;
        yzcy520Sell_ = 0D;
        yzcyX_ = 0D;
        yzcyY_ = 0D;
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return YZCYPb.internal_static_com_model_proto_yzcy_descriptor;
      }

      @Override
      public yzcy getDefaultInstanceForType() {
        return yzcy.getDefaultInstance();
      }

      /**
       * isInitialized on a yzcy always returns true, so this returns the same result as
       * buildPartial and its exception branch does not fire.
       */
      @Override
      public yzcy build() {
        yzcy result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the current values into a new message; min_time is copied in whichever form, String
       * or ByteString, the builder holds. Only immutable values are copied, so later builder edits
       * leave the returned message unchanged.
       */
      @Override
      public yzcy buildPartial() {
        yzcy result = new yzcy(this);
        result.minTime_ = minTime_;
        result.yzcy5Buy_ = yzcy5Buy_;
        result.yzcy10Buy_ = yzcy10Buy_;
        result.yzcy1015Buy_ = yzcy1015Buy_;
        result.yzcy1020Buy_ = yzcy1020Buy_;
        result.yzcy510Buy_ = yzcy510Buy_;
        result.yzcy520Buy_ = yzcy520Buy_;
        result.yzcy520Sell_ = yzcy520Sell_;
        result.yzcyX_ = yzcyX_;
        result.yzcyY_ = yzcyY_;
        // Marks the builder clean, so the next change notifies the parent again.
        onBuilt();
        return result;
      }

      /**
       * These overrides only narrow the base-class return type to Builder so calls can be chained;
       * the reflective paths still go through the accessor table.
       */
      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * Uses the typed merge when the argument is a yzcy; any other message goes through the base
       * class's descriptor-driven merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof yzcy) {
          return mergeFrom((yzcy)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Follows proto3 merge rules: each field of other that is not at its default overwrites this
       * builder's value, and default fields leave it alone. Merging yzcy5Buy 2.5 into a builder
       * holding 1.0 gives 2.5, but merging 0.0 keeps 1.0, so a merge never resets a field to zero.
       */
      public Builder mergeFrom(yzcy other) {
        // Merging the shared default instance changes nothing, because every field there is at its
        // default.
        if (other == yzcy.getDefaultInstance()) {
          return this;
        }
        if (!other.getMinTime().isEmpty()) {
          // Takes the raw field so the String or ByteString form that other holds is reused
          // without conversion.
          minTime_ = other.minTime_;
          onChanged();
        }
        if (other.getYzcy5Buy() != 0D) {
          setYzcy5Buy(other.getYzcy5Buy());
        }
        if (other.getYzcy10Buy() != 0D) {
          setYzcy10Buy(other.getYzcy10Buy());
        }
        if (other.getYzcy1015Buy() != 0D) {
          setYzcy1015Buy(other.getYzcy1015Buy());
        }
        if (other.getYzcy1020Buy() != 0D) {
          setYzcy1020Buy(other.getYzcy1020Buy());
        }
        if (other.getYzcy510Buy() != 0D) {
          setYzcy510Buy(other.getYzcy510Buy());
        }
        if (other.getYzcy520Buy() != 0D) {
          setYzcy520Buy(other.getYzcy520Buy());
        }
        if (other.getYzcy520Sell() != 0D) {
          setYzcy520Sell(other.getYzcy520Sell());
        }
        if (other.getYzcyX() != 0D) {
          setYzcyX(other.getYzcyX());
        }
        if (other.getYzcyY() != 0D) {
          setYzcyY(other.getYzcyY());
        }
        onChanged();
        return this;
      }

      /**
       * No field is required, so a builder is always ready to build.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a complete message and then merges it. If parsing fails, the finally block still
       * merges the partial message attached to the exception, so fields read before the error are
       * kept here while the error propagates. unwrapIOException rethrows the underlying
       * IOException when the stream itself failed.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        yzcy parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (yzcy) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder copy of min_time, starting as the empty string; like the message field, it holds
       * either a String or a ByteString.
       */
      private Object minTime_ = "";
      @Override
      public String getMinTime() {
        Object ref = minTime_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          minTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString
          getMinTimeBytes() {
        Object ref = minTime_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          minTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Rejects null with NullPointerException. A Java String always encodes to valid UTF-8, so
       * only the byte setter needs a check.
       */
      public Builder setMinTime(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }

        minTime_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets to the default instance's value, the empty string.
       */
      public Builder clearMinTime() {

        minTime_ = getDefaultInstance().getMinTime();
        onChanged();
        return this;
      }

      /**
       * checkByteStringIsUtf8 throws for bytes that are not valid UTF-8, which keeps the field
       * decodable by getMinTime.
       */
      public Builder setMinTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

        minTime_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copies of the nine doubles start at 0.0 by Java's field default. Each has a
       * getter, a setter and a clear back to 0.0, and every setter and clear calls onChanged.
       */
      private double yzcy5Buy_ ;

      public double getYzcy5Buy() {
        return yzcy5Buy_;
      }

      /**
       * Accepts any double, including NaN and the infinities; a value of 0.0 or -0.0 is later left
       * out by writeTo.
       */
      public Builder setYzcy5Buy(double value) {

        yzcy5Buy_ = value;
        onChanged();
        return this;
      }

      public Builder clearYzcy5Buy() {

        yzcy5Buy_ = 0D;
        onChanged();
        return this;
      }

      private double yzcy10Buy_ ;

      public double getYzcy10Buy() {
        return yzcy10Buy_;
      }

      public Builder setYzcy10Buy(double value) {

        yzcy10Buy_ = value;
        onChanged();
        return this;
      }

      public Builder clearYzcy10Buy() {

        yzcy10Buy_ = 0D;
        onChanged();
        return this;
      }

      private double yzcy1015Buy_ ;

      public double getYzcy1015Buy() {
        return yzcy1015Buy_;
      }

      public Builder setYzcy1015Buy(double value) {

        yzcy1015Buy_ = value;
        onChanged();
        return this;
      }

      public Builder clearYzcy1015Buy() {

        yzcy1015Buy_ = 0D;
        onChanged();
        return this;
      }

      private double yzcy1020Buy_ ;

      public double getYzcy1020Buy() {
        return yzcy1020Buy_;
      }

      public Builder setYzcy1020Buy(double value) {

        yzcy1020Buy_ = value;
        onChanged();
        return this;
      }

      public Builder clearYzcy1020Buy() {

        yzcy1020Buy_ = 0D;
        onChanged();
        return this;
      }

      private double yzcy510Buy_ ;

      public double getYzcy510Buy() {
        return yzcy510Buy_;
      }

      public Builder setYzcy510Buy(double value) {

        yzcy510Buy_ = value;
        onChanged();
        return this;
      }

      public Builder clearYzcy510Buy() {

        yzcy510Buy_ = 0D;
        onChanged();
        return this;
      }

      private double yzcy520Buy_ ;

      public double getYzcy520Buy() {
        return yzcy520Buy_;
      }

      public Builder setYzcy520Buy(double value) {

        yzcy520Buy_ = value;
        onChanged();
        return this;
      }

      public Builder clearYzcy520Buy() {

        yzcy520Buy_ = 0D;
        onChanged();
        return this;
      }

      private double yzcy520Sell_ ;

      public double getYzcy520Sell() {
        return yzcy520Sell_;
      }

      public Builder setYzcy520Sell(double value) {

        yzcy520Sell_ = value;
        onChanged();
        return this;
      }

      public Builder clearYzcy520Sell() {

        yzcy520Sell_ = 0D;
        onChanged();
        return this;
      }

      private double yzcyX_ ;

      public double getYzcyX() {
        return yzcyX_;
      }

      public Builder setYzcyX(double value) {

        yzcyX_ = value;
        onChanged();
        return this;
      }

      public Builder clearYzcyX() {

        yzcyX_ = 0D;
        onChanged();
        return this;
      }

      private double yzcyY_ ;

      public double getYzcyY() {
        return yzcyY_;
      }

      public Builder setYzcyY(double value) {

        yzcyY_ = value;
        onChanged();
        return this;
      }

      public Builder clearYzcyY() {

        yzcyY_ = 0D;
        onChanged();
        return this;
      }
      /**
       * Discards the given set and returns this, so unknown fields never reach a yzcy through its
       * builder.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Also ignores its argument, so base-class merge paths that call it drop unknown fields.
       */
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    /**
     * Shared empty message created once at class initialization; newBuilder, toBuilder and
     * mergeFrom compare against it by identity.
     */
    private static final yzcy DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new yzcy();
    }

    public static yzcy getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Stateless parser shared by every parseFrom overload here and by YzcyResponse's reading of
     * nested entries.
     */
    private static final Parser<yzcy>
        PARSER = new com.google.protobuf.AbstractParser<yzcy>() {
      @Override
      public yzcy parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // AbstractParser's parseFrom methods call this and then check isInitialized, which always
        // passes for this type.
        return new yzcy(input, extensionRegistry);
      }
    };

    /**
     * Exposed so YzcyResponse can read embedded yzcy entries with the same parser.
     */
    public static Parser<yzcy> parser() {
      return PARSER;
    }

    @Override
    public Parser<yzcy> getParserForType() {
      return PARSER;
    }

    @Override
    public yzcy getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view shared by YzcyResponse and its Builder. The list getters return built yzcy entries,
   * while the OrBuilder variants may return live yzcy.Builder objects once the response builder
   * has switched to a field builder.
   */
  public interface YzcyResponseOrBuilder extends
      MessageOrBuilder {

    String getStockCode();
    ByteString
        getStockCodeBytes();

    List<yzcy>
        getYzcysList();

    yzcy getYzcys(int index);

    int getYzcysCount();

    List<? extends yzcyOrBuilder>
        getYzcysOrBuilderList();

    yzcyOrBuilder getYzcysOrBuilder(
        int index);

    boolean getIsPush();
  }

  /**
   * Holds a stock code, a repeated list of yzcy entries and a flag. The entry list stays read-only
   * once the message exists, so its getters can return it directly.
   */
  public static final class YzcyResponse extends
      GeneratedMessageV3 implements
      YzcyResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    private YzcyResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Defaults are the empty string, the shared immutable empty list and false.
     */
    private YzcyResponse() {
      stockCode_ = "";
      yzcys_ = Collections.emptyList();
      isPush_ = false;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Same tag loop as yzcy. stock_code arrives as tag 10. Each entry arrives as tag 18 (field 2 ×
     * 8 + length-delimited 2). is_push arrives as tag 24 (field 3 × 8 + varint 0). Every tag-18
     * occurrence appends one entry, so the list keeps wire order and duplicates.
     */
    private YzcyResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Bit 0x00000002 records that yzcys_ has been replaced by a private ArrayList; until then it
      // is the shared empty list, which cannot be added to.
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
              String s = input.readStringRequireUtf8();

              stockCode_ = s;
              break;
            }
            case 18: {
              // Allocates the list only at the first entry, so a response with no entries keeps
              // the shared empty list.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                yzcys_ = new ArrayList<yzcy>();
                mutable_bitField0_ |= 0x00000002;
              }
              // Reads the length prefix and hands that many bytes to yzcy's parser; a malformed
              // entry fails the whole response.
              yzcys_.add(
                  input.readMessage(yzcy.parser(), extensionRegistry));
              break;
            }
            case 24: {

              // Any non-zero varint reads as true.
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
        // Wraps the list even on failure, so the unfinished message carried by the exception also
        // exposes a read-only list.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          yzcys_ = Collections.unmodifiableList(yzcys_);
        }
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return YZCYPb.internal_static_com_model_proto_YzcyResponse_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return YZCYPb.internal_static_com_model_proto_YzcyResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              YzcyResponse.class, Builder.class);
    }

    private int bitField0_;
    public static final int STOCK_CODE_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString, cached the same way as yzcy's min_time.
     */
    private volatile Object stockCode_;

    @Override
    public String getStockCode() {
      Object ref = stockCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        stockCode_ = s;
        return s;
      }
    }
    @Override
    public ByteString
        getStockCodeBytes() {
      Object ref = stockCode_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        stockCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int YZCYS_FIELD_NUMBER = 2;

    /**
     * The parsing constructor and buildPartial both leave this as an unmodifiable or empty list,
     * which is why the getters below return it without copying.
     */
    private List<yzcy> yzcys_;

    /**
     * getYzcysList and getYzcysOrBuilderList return the same list object; the second only widens
     * the element type.
     */
    @Override
    public List<yzcy> getYzcysList() {
      return yzcys_;
    }

    @Override
    public List<? extends yzcyOrBuilder>
        getYzcysOrBuilderList() {
      return yzcys_;
    }

    @Override
    public int getYzcysCount() {
      return yzcys_.size();
    }

    /**
     * An index outside 0 to getYzcysCount() - 1 throws IndexOutOfBoundsException, as List.get
     * does.
     */
    @Override
    public yzcy getYzcys(int index) {
      return yzcys_.get(index);
    }

    @Override
    public yzcyOrBuilder getYzcysOrBuilder(
        int index) {
      return yzcys_.get(index);
    }

    public static final int IS_PUSH_FIELD_NUMBER = 3;
    private boolean isPush_;

    @Override
    public boolean getIsPush() {
      return isPush_;
    }

    /**
     * No field is required, and the nested yzcy type has none either, so this settles on true.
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
     * Writes stock_code if it is non-empty, then each entry under field 2 in list order with its
     * own length prefix, then is_push only when true. An empty list writes nothing for field 2.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (!getStockCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, stockCode_);
      }
      for (int i = 0; i < yzcys_.size(); i++) {
        output.writeMessage(2, yzcys_.get(i));
      }
      if (isPush_ != false) {
        output.writeBool(3, isPush_);
      }
    }

    /**
     * Each entry costs one tag byte, a varint length and the entry's own memoized size. A 6-byte
     * stock code, one 9-byte entry and is_push true give (1+1+6) + (1+1+9) + (1+1) = 21 bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getStockCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, stockCode_);
      }
      for (int i = 0; i < yzcys_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, yzcys_.get(i));
      }
      if (isPush_ != false) {
        size += CodedOutputStream
          .computeBoolSize(3, isPush_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the entry lists with List.equals, which walks both in order and calls yzcy.equals
     * on each pair, so entry order matters.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof YzcyResponse)) {
        return super.equals(obj);
      }
      YzcyResponse other = (YzcyResponse) obj;

      boolean result = true;
      result = result && getStockCode()
          .equals(other.getStockCode());
      result = result && getYzcysList()
          .equals(other.getYzcysList());
      result = result && (getIsPush()
          == other.getIsPush());
      return result;
    }

    /**
     * Same mixing scheme as yzcy, except that the list's field number and hash are mixed in only
     * when it has entries; stock_code and is_push are always included.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      hash = (37 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + STOCK_CODE_FIELD_NUMBER;
      hash = (53 * hash) + getStockCode().hashCode();
      if (getYzcysCount() > 0) {
        hash = (37 * hash) + YZCYS_FIELD_NUMBER;
        hash = (53 * hash) + getYzcysList().hashCode();
      }
      hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsPush());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * These overloads mirror yzcy's and all run through this type's PARSER.
     */
    public static YzcyResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static YzcyResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static YzcyResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static YzcyResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static YzcyResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static YzcyResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static YzcyResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static YzcyResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static YzcyResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static YzcyResponse parseFrom(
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
    public static Builder newBuilder(YzcyResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * As in yzcy, the default instance maps to an empty builder. Any other response is copied in
     * by mergeFrom, which, with the builder still empty, adopts this message's entry list without
     * copying it.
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
     * Keeps the entry list in one of two modes. In plain-list mode the list sits in yzcys_ and
     * yzcysBuilder_ is null. After getYzcysFieldBuilder runs, a RepeatedFieldBuilderV3 holds it
     * and yzcys_ is null. Each list method checks which mode is active. Bit 0x00000002 of
     * bitField0_ means yzcys_ is a private ArrayList this builder may change; without it the list
     * may be shared and is copied before any change.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        YzcyResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return YZCYPb.internal_static_com_model_proto_YzcyResponse_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return YZCYPb.internal_static_com_model_proto_YzcyResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                YzcyResponse.class, Builder.class);
      }
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Switches to field-builder mode at once when the base class's alwaysUseFieldBuilders is
       * set; otherwise plain-list mode lasts until a nested builder is asked for.
       */
      private void maybeForceBuilderInitialization() {
        if (YzcyResponse.alwaysUseFieldBuilders) {
          getYzcysFieldBuilder();
        }
      }
      /**
       * In plain-list mode, puts back the shared empty list and clears the ownership bit, so the
       * next add copies. In field-builder mode, empties that builder and stays in that mode.
       */
      @Override
      public Builder clear() {
        super.clear();
        stockCode_ = "";
        if (yzcysBuilder_ == null) {
          yzcys_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          yzcysBuilder_.clear();
        }
        isPush_ = false;
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return YZCYPb.internal_static_com_model_proto_YzcyResponse_descriptor;
      }

      @Override
      public YzcyResponse getDefaultInstanceForType() {
        return YzcyResponse.getDefaultInstance();
      }

      @Override
      public YzcyResponse build() {
        YzcyResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * In plain-list mode, wraps the owned list read-only and clears the ownership bit, handing
       * it to the new message. The builder still points at that list but will copy it before its
       * next change, so later edits never show up in the built message. In field-builder mode, the
       * field builder supplies the list. The message's bitField0_ is set to 0.
       */
      @Override
      public YzcyResponse buildPartial() {
        YzcyResponse result = new YzcyResponse(this);
        int from_bitField0_ = bitField0_;
        result.stockCode_ = stockCode_;
        if (yzcysBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            yzcys_ = Collections.unmodifiableList(yzcys_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.yzcys_ = yzcys_;
        } else {
          result.yzcys_ = yzcysBuilder_.build();
        }
        result.isPush_ = isPush_;
        result.bitField0_ = 0;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof YzcyResponse) {
          return mergeFrom((YzcyResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * For stock_code and is_push, non-default values in other overwrite and defaults are
       * ignored, so a merge can set is_push to true but never back to false. Entries from other
       * are appended after this builder's entries rather than replacing them.
       */
      public Builder mergeFrom(YzcyResponse other) {
        if (other == YzcyResponse.getDefaultInstance()) return this;
        if (!other.getStockCode().isEmpty()) {
          stockCode_ = other.stockCode_;
          onChanged();
        }
        if (yzcysBuilder_ == null) {
          if (!other.yzcys_.isEmpty()) {
            // With no entries of its own, the builder adopts other's list by reference and clears
            // the ownership bit, so the first later change copies it instead of altering other's
            // list.
            if (yzcys_.isEmpty()) {
              yzcys_ = other.yzcys_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureYzcysIsMutable();
              yzcys_.addAll(other.yzcys_);
            }
            onChanged();
          }
        } else {
          if (!other.yzcys_.isEmpty()) {
            // Drops an empty field builder so that other's list can be adopted by reference, as in
            // plain-list mode; it is recreated at once only when alwaysUseFieldBuilders is set.
            if (yzcysBuilder_.isEmpty()) {
              yzcysBuilder_.dispose();
              yzcysBuilder_ = null;
              yzcys_ = other.yzcys_;
              bitField0_ = (bitField0_ & ~0x00000002);
              yzcysBuilder_ = 
                alwaysUseFieldBuilders
                   ? getYzcysFieldBuilder() : null;
            } else {
              // Otherwise appends other's entries to the field builder.
              yzcysBuilder_.addAllMessages(other.yzcys_);
            }
          }
        }
        if (other.getIsPush() != false) {
          setIsPush(other.getIsPush());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Behaves like the yzcy.Builder stream merge: entries parsed before a failure are still
       * appended here before the exception escapes.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        YzcyResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (YzcyResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Only bit 0x00000002 is used here, marking yzcys_ as a privately owned, mutable ArrayList.
       */
      private int bitField0_;

      private Object stockCode_ = "";
      @Override
      public String getStockCode() {
        Object ref = stockCode_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          stockCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString
          getStockCodeBytes() {
        Object ref = stockCode_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          stockCode_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Rejects null; unlike setStockCodeBytes, a String needs no UTF-8 check.
       */
      public Builder setStockCode(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }

        stockCode_ = value;
        onChanged();
        return this;
      }

      public Builder clearStockCode() {

        stockCode_ = getDefaultInstance().getStockCode();
        onChanged();
        return this;
      }

      /**
       * checkByteStringIsUtf8 throws for invalid UTF-8, so getStockCode can always decode the
       * stored bytes.
       */
      public Builder setStockCodeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

        stockCode_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list with the ownership bit clear, so it is copied
       * into an ArrayList before the first change.
       */
      private List<yzcy> yzcys_ =
        Collections.emptyList();
      /**
       * Copy-on-write guard: if the list is not owned yet, copies it into a new ArrayList and sets
       * the bit. Later calls do nothing until buildPartial, clear or a merge gives the list away
       * again. Every plain-list mutator calls this first.
       */
      private void ensureYzcysIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          yzcys_ = new ArrayList<yzcy>(yzcys_);
          bitField0_ |= 0x00000002;
         }
      }

      private RepeatedFieldBuilderV3<
          yzcy, yzcy.Builder, yzcyOrBuilder> yzcysBuilder_;

      /**
       * In plain-list mode, returns a read-only view, so callers cannot change the list without
       * going through the methods that call onChanged.
       */
      public List<yzcy> getYzcysList() {
        if (yzcysBuilder_ == null) {
          return Collections.unmodifiableList(yzcys_);
        } else {
          return yzcysBuilder_.getMessageList();
        }
      }

      public int getYzcysCount() {
        if (yzcysBuilder_ == null) {
          return yzcys_.size();
        } else {
          return yzcysBuilder_.getCount();
        }
      }

      public yzcy getYzcys(int index) {
        if (yzcysBuilder_ == null) {
          return yzcys_.get(index);
        } else {
          return yzcysBuilder_.getMessage(index);
        }
      }

      /**
       * In plain-list mode, rejects null with NullPointerException, then copies the list if it is
       * shared and replaces the element; an out-of-range index throws as List.set does.
       */
      public Builder setYzcys(
          int index, yzcy value) {
        if (yzcysBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureYzcysIsMutable();
          yzcys_.set(index, value);
          onChanged();
        } else {
          yzcysBuilder_.setMessage(index, value);
        }
        return this;
      }

      /**
       * Builds builderForValue immediately, so later edits to it do not reach this list.
       */
      public Builder setYzcys(
          int index, yzcy.Builder builderForValue) {
        if (yzcysBuilder_ == null) {
          ensureYzcysIsMutable();
          yzcys_.set(index, builderForValue.build());
          onChanged();
        } else {
          yzcysBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      /**
       * Appends at the end; null is rejected in plain-list mode before the list is copied.
       */
      public Builder addYzcys(yzcy value) {
        if (yzcysBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureYzcysIsMutable();
          yzcys_.add(value);
          onChanged();
        } else {
          yzcysBuilder_.addMessage(value);
        }
        return this;
      }

      public Builder addYzcys(
          int index, yzcy value) {
        if (yzcysBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureYzcysIsMutable();
          yzcys_.add(index, value);
          onChanged();
        } else {
          yzcysBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addYzcys(
          yzcy.Builder builderForValue) {
        if (yzcysBuilder_ == null) {
          ensureYzcysIsMutable();
          yzcys_.add(builderForValue.build());
          onChanged();
        } else {
          yzcysBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addYzcys(
          int index, yzcy.Builder builderForValue) {
        if (yzcysBuilder_ == null) {
          ensureYzcysIsMutable();
          yzcys_.add(index, builderForValue.build());
          onChanged();
        } else {
          yzcysBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      /**
       * Appends the values in iteration order to the owned list, or to the field builder in that
       * mode.
       */
      public Builder addAllYzcys(
          Iterable<? extends yzcy> values) {
        if (yzcysBuilder_ == null) {
          ensureYzcysIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, yzcys_);
          onChanged();
        } else {
          yzcysBuilder_.addAllMessages(values);
        }
        return this;
      }

      /**
       * Replaces the list instead of emptying it, so a list already handed to a built message
       * stays intact.
       */
      public Builder clearYzcys() {
        if (yzcysBuilder_ == null) {
          yzcys_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          yzcysBuilder_.clear();
        }
        return this;
      }

      /**
       * Copies the list first if it is shared, then removes the element; an out-of-range index
       * throws as List.remove does.
       */
      public Builder removeYzcys(int index) {
        if (yzcysBuilder_ == null) {
          ensureYzcysIsMutable();
          yzcys_.remove(index);
          onChanged();
        } else {
          yzcysBuilder_.remove(index);
        }
        return this;
      }

      /**
       * Asking for a nested builder switches to field-builder mode for the rest of this builder's
       * life, unless mergeFrom later drops an empty field builder.
       */
      public yzcy.Builder getYzcysBuilder(
          int index) {
        return getYzcysFieldBuilder().getBuilder(index);
      }

      @Override
      public yzcyOrBuilder getYzcysOrBuilder(
          int index) {
        if (yzcysBuilder_ == null) {
          return yzcys_.get(index);  } else {
          return yzcysBuilder_.getMessageOrBuilder(index);
        }
      }

      @Override
      public List<? extends yzcyOrBuilder>
           getYzcysOrBuilderList() {
        if (yzcysBuilder_ != null) {
          return yzcysBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(yzcys_);
        }
      }

      /**
       * Appends an entry started from the default yzcy and returns its live builder; edits to it
       * reach this response builder through the parent link.
       */
      public yzcy.Builder addYzcysBuilder() {
        return getYzcysFieldBuilder().addBuilder(
            yzcy.getDefaultInstance());
      }

      public yzcy.Builder addYzcysBuilder(
          int index) {
        return getYzcysFieldBuilder().addBuilder(
            index, yzcy.getDefaultInstance());
      }

      public List<yzcy.Builder>
           getYzcysBuilderList() {
        return getYzcysFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder from the current list, telling it whether that list is already
       * owned, registering this builder as parent for change notification and passing isClean. It
       * then nulls yzcys_ so that no path reads the stale list.
       */
      private RepeatedFieldBuilderV3<
          yzcy, yzcy.Builder, yzcyOrBuilder>
          getYzcysFieldBuilder() {
        if (yzcysBuilder_ == null) {
          yzcysBuilder_ = new RepeatedFieldBuilderV3<
              yzcy, yzcy.Builder, yzcyOrBuilder>(
                  yzcys_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          yzcys_ = null;
        }
        return yzcysBuilder_;
      }

      /**
       * Starts false by Java's default, matching the proto3 default.
       */
      private boolean isPush_ ;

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
       * Drops the given set, as yzcy.Builder does.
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
     * Created at class initialization with the no-argument constructor; toBuilder and mergeFrom
     * test for it by identity.
     */
    private static final YzcyResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YzcyResponse();
    }

    public static YzcyResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Stateless parser shared by all parseFrom overloads and returned by parser().
     */
    private static final Parser<YzcyResponse>
        PARSER = new com.google.protobuf.AbstractParser<YzcyResponse>() {
      @Override
      public YzcyResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new YzcyResponse(input, extensionRegistry);
      }
    };

    public static Parser<YzcyResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<YzcyResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public YzcyResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Filled once by the static initializer below and read by both message types and their builders.
   */
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_yzcy_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_model_proto_yzcy_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_YzcyResponse_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_model_proto_YzcyResponse_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback rather than directly in the
   * initializer.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor for both messages, split over several literals. Its escape
    // sequences are raw bytes. It must describe the same field numbers and types that the parsing
    // and writing code above uses.
    String[] descriptorData = {
      "\n\014YZCYPb.proto\022\017com.model.proto\"\327\001\n\004yzcy" +
      "\022\020\n\010min_time\030\001 \001(\t\022\022\n\nyzcy_5_buy\030\002 \001(\001\022\023" +
      "\n\013yzcy_10_buy\030\003 \001(\001\022\026\n\016yzcy_10_15_buy\030\004 " +
      "\001(\001\022\026\n\016yzcy_10_20_buy\030\005 \001(\001\022\025\n\ryzcy_5_10" +
      "_buy\030\006 \001(\001\022\025\n\ryzcy_5_20_buy\030\007 \001(\001\022\026\n\016yzc" +
      "y_5_20_sell\030\010 \001(\001\022\016\n\006yzcy_x\030\t \001(\001\022\016\n\006yzc" +
      "y_y\030\n \001(\001\"Y\n\014YzcyResponse\022\022\n\nstock_code\030" +
      "\001 \001(\t\022$\n\005yzcys\030\002 \003(\0132\025.com.model.proto.y" +
      "zcy\022\017\n\007is_push\030\003 \001(\010B\010B\006YZCYPbb\006proto3"
    };
    // The runtime calls this with the built FileDescriptor. Storing it in descriptor must happen
    // before getDescriptor() is called a few steps below. Returning null means there are no
    // extensions to register.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry
              assignDescriptors(
                  Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The empty dependency array means this descriptor imports no other descriptor files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types are indexed in declaration order: 0 is yzcy and 1 is YzcyResponse.
    internal_static_com_model_proto_yzcy_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Each name becomes a reflective lookup of accessor methods, such as MinTime for getMinTime
    // and setMinTime. Renaming a getter without updating this list breaks reflection-based access
    // such as setField.
    internal_static_com_model_proto_yzcy_fieldAccessorTable =
      new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_yzcy_descriptor,
        new String[] { "MinTime", "Yzcy5Buy", "Yzcy10Buy", "Yzcy1015Buy", "Yzcy1020Buy", "Yzcy510Buy", "Yzcy520Buy", "Yzcy520Sell", "YzcyX", "YzcyY", });
    internal_static_com_model_proto_YzcyResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // For the repeated field, Yzcys maps to list methods such as getYzcysList, getYzcysCount and
    // addYzcys.
    internal_static_com_model_proto_YzcyResponse_fieldAccessorTable =
      new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_YzcyResponse_descriptor,
        new String[] { "StockCode", "Yzcys", "IsPush", });
  }

}
