/*
 * Defines two protocol buffers messages for order-cancellation data, plus the descriptor wiring
 * they rely on. CancelOrder carries a time string, two money doubles and two amount longs;
 * CancelOrderResponse carries a stock code, an ordered list of CancelOrder entries and a push
 * flag. Bytes come in through the static parseFrom methods, which hand a CodedInputStream to each
 * class's PARSER and its parsing constructor, and go out through writeTo, sized by the memoized
 * getSerializedSize. Each message is immutable and is built or changed through its Builder, whose
 * buildPartial copies fields into a new instance. The outer class's static block builds the file
 * descriptor and the field accessor tables that both classes read for descriptor and reflective
 * access.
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

/**
 * Holder class only: the private constructor keeps it from being instantiated, and its static
 * fields hold the descriptors shared by both nested message classes.
 */
public final class CancelOrderPb {
  private CancelOrderPb() {}
  /**
   * Widens the registry to the lite overload, whose body is empty, so either call leaves the
   * registry unchanged.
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
   * Read-only view implemented by both CancelOrder and its Builder, so code that only reads fields
   * can accept either a built message or one still being edited.
   */
  public interface CancelOrderOrBuilder extends
      MessageOrBuilder {

    String getMinTime();
    ByteString
        getMinTimeBytes();

    double getCOrderMoney();

    long getCOrderAmount();

    double getCIcpOrderMoney();

    long getCIcpOrderAmount();
  }
  /**
   * Immutable message with five scalar fields under proto3 rules: a field at its default (empty
   * string, 0 or 0.0) is neither written nor allowed to overwrite anything during a merge.
   */
  public static final class CancelOrder extends
      GeneratedMessageV3 implements
      CancelOrderOrBuilder {
  private static final long serialVersionUID = 0L;
    private CancelOrder(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets every field to its default; it serves both DEFAULT_INSTANCE and the parsing
     * constructor, which starts from this state and overwrites only the fields it reads.
     */
    private CancelOrder() {
      minTime_ = "";
      cOrderMoney_ = 0D;
      cOrderAmount_ = 0L;
      cIcpOrderMoney_ = 0D;
      cIcpOrderAmount_ = 0L;
    }

    /**
     * Always returns the empty set. Parsing skips unknown tags and the Builder's unknown-field
     * setters discard their argument, so fields not known to this message are lost in a parse and
     * re-serialize round trip.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until the end of input (tag 0) or until skipField reports an end-group tag. A tag
     * is field number times 8 plus wire type, so 10 is field 1 length-delimited, 17 is field 2
     * fixed 64-bit, 24 is field 3 varint, 33 is field 4 fixed 64-bit and 40 is field 5 varint. If
     * a field number repeats, the later value overwrites the earlier one.
     */
    private CancelOrder(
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
            // Unmatched tags are skipped and dropped instead of failing the parse. This includes a
            // known field sent with a different wire type: field 2 as a varint would be tag 16,
            // which lands here.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
              // valid UTF-8, so a parsed minTime_ always holds decodable text.
              String s = input.readStringRequireUtf8();

              minTime_ = s;
              break;
            }
            case 17: {

              cOrderMoney_ = input.readDouble();
              break;
            }
            case 24: {

              cOrderAmount_ = input.readInt64();
              break;
            }
            case 33: {

              cIcpOrderMoney_ = input.readDouble();
              break;
            }
            case 40: {

              cIcpOrderAmount_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the half-filled message so callers such as Builder.mergeFrom can still use the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped, so the constructor throws only the one checked exception
        // type that the parser interface allows.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so the unfinished message attached to an exception
        // is finalized the same way as a complete one.
        this.makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return CancelOrderPb.internal_static_com_model_proto_CancelOrder_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CancelOrderPb.internal_static_com_model_proto_CancelOrder_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CancelOrder.class, Builder.class);
    }

    /**
     * These numbers are the field numbers on the wire (tag = number times 8 + wire type) and are
     * also folded into hashCode.
     */
    public static final int MIN_TIME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. Each getter converts to the form it needs and
     * caches the result back here, which is why the field is typed Object.
     */
    private volatile Object minTime_;

    /**
     * A parse leaves a ByteString here. The first call decodes it and stores the String, so later
     * calls return it without decoding again.
     */
    public String getMinTime() {
      Object ref = minTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        minTime_ = s;
        return s;
      }
    }

    /**
     * The inverse of getMinTime: it encodes a cached String once and keeps the bytes. Calls that
     * alternate between the two getters keep switching the cached form, but both forms always hold
     * the same text.
     */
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
     * 0.0 counts as unset for writing, sizing and merging.
     */
    public static final int C_ORDER_MONEY_FIELD_NUMBER = 2;
    private double cOrderMoney_;

    public double getCOrderMoney() {
      return cOrderMoney_;
    }

    public static final int C_ORDER_AMOUNT_FIELD_NUMBER = 3;
    private long cOrderAmount_;

    public long getCOrderAmount() {
      return cOrderAmount_;
    }

    public static final int C_ICP_ORDER_MONEY_FIELD_NUMBER = 4;
    private double cIcpOrderMoney_;

    public double getCIcpOrderMoney() {
      return cIcpOrderMoney_;
    }

    public static final int C_ICP_ORDER_AMOUNT_FIELD_NUMBER = 5;
    private long cIcpOrderAmount_;

    public long getCIcpOrderAmount() {
      return cIcpOrderAmount_;
    }

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not. The message has no required
     * fields, so the first call stores 1 and every call returns true.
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
     * Writes fields in field-number order and skips any field at its default, so an all-default
     * message serializes to zero bytes. NaN is not equal to 0D, so a NaN amount is written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!getMinTimeBytes().isEmpty()) {
        // Hands over minTime_ in whichever form is cached; a String is encoded to UTF-8 while
        // writing.
        GeneratedMessageV3.writeString(output, 1, minTime_);
      }
      if (cOrderMoney_ != 0D) {
        output.writeDouble(2, cOrderMoney_);
      }
      if (cOrderAmount_ != 0L) {
        output.writeInt64(3, cOrderAmount_);
      }
      if (cIcpOrderMoney_ != 0D) {
        output.writeDouble(4, cIcpOrderMoney_);
      }
      if (cIcpOrderAmount_ != 0L) {
        output.writeInt64(5, cIcpOrderAmount_);
      }
    }

    /**
     * Caches the byte count in memoizedSize, where -1 means not yet computed; the cache stays
     * valid because the message cannot change. It must add the same fields under the same
     * conditions as writeTo, or length prefixes written by enclosing messages will not match the
     * bytes. Example: only cOrderAmount_ = 5 gives 1 tag byte plus 1 varint byte, a size of 2; a
     * nonzero double field adds 1 plus 8.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getMinTimeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, minTime_);
      }
      if (cOrderMoney_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(2, cOrderMoney_);
      }
      if (cOrderAmount_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(3, cOrderAmount_);
      }
      if (cIcpOrderMoney_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(4, cIcpOrderMoney_);
      }
      if (cIcpOrderAmount_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(5, cIcpOrderAmount_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares doubles by bit pattern, so two NaN amounts count as equal here even though NaN ==
     * NaN is false in Java. Any non-CancelOrder argument is passed to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CancelOrder)) {
        return super.equals(obj);
      }
      CancelOrder other = (CancelOrder) obj;

      boolean result = true;
      result = result && getMinTime()
          .equals(other.getMinTime());
      result = result && (
          Double.doubleToLongBits(getCOrderMoney())
          == Double.doubleToLongBits(
              other.getCOrderMoney()));
      result = result && (getCOrderAmount()
          == other.getCOrderAmount());
      result = result && (
          Double.doubleToLongBits(getCIcpOrderMoney())
          == Double.doubleToLongBits(
              other.getCIcpOrderMoney()));
      result = result && (getCIcpOrderAmount()
          == other.getCIcpOrderAmount());
      return result;
    }

    /**
     * The result is memoized in memoizedHashCode, where 0 means not yet computed, so a hash that
     * truly equals 0 is recomputed on each call. Starting from 41 and the descriptor hash, each
     * field folds in its number with multiplier 37 and its value hash with multiplier 53. Doubles
     * are hashed through their bit patterns to stay consistent with equals.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + MIN_TIME_FIELD_NUMBER;
      hash = (53 * hash) + getMinTime().hashCode();
      hash = (37 * hash) + C_ORDER_MONEY_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getCOrderMoney()));
      hash = (37 * hash) + C_ORDER_AMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getCOrderAmount());
      hash = (37 * hash) + C_ICP_ORDER_MONEY_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getCIcpOrderMoney()));
      hash = (37 * hash) + C_ICP_ORDER_AMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getCIcpOrderAmount());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER, which rejects input the parsing constructor
     * cannot read. The byte-array and ByteString forms throw InvalidProtocolBufferException, while
     * the stream forms go through parseWithIOException so that read failures surface as
     * IOException.
     */
    public static CancelOrder parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CancelOrder parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CancelOrder parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CancelOrder parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CancelOrder parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CancelOrder parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Expects a varint byte length before the message, so that several messages can follow each
     * other in one stream.
     */
    public static CancelOrder parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CancelOrder parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CancelOrder parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CancelOrder parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, whose toBuilder returns a fresh empty Builder without any
     * merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype into an empty builder. A merge skips default-valued fields, and those
     * are already the builder's values, so the builder ends up equal to the prototype field by
     * field.
     */
    public static Builder newBuilder(CancelOrder prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Any other instance gets a new Builder filled by mergeFrom, so edits to the builder never
     * reach this message.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is nested inside another builder: the parent is passed along so that
     * changes here reach it through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Mutable counterpart that holds its own copy of the five fields. Each setter calls onChanged
     * so a parent builder that owns this one sees the edit, and buildPartial copies the fields
     * into a new CancelOrder.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        CancelOrderOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CancelOrderPb.internal_static_com_model_proto_CancelOrder_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CancelOrderPb.internal_static_com_model_proto_CancelOrder_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CancelOrder.class, Builder.class);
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
       * The flag test has an empty body because this message has no nested message fields to
       * prepare.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Lets the base class reset its own state first, then puts every field back to its default;
       * it returns this for chaining.
       */
      @Override
      public Builder clear() {
        super.clear();
        minTime_ = "";

        cOrderMoney_ = 0D;

        cOrderAmount_ = 0L;

        cIcpOrderMoney_ = 0D;

        cIcpOrderAmount_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CancelOrderPb.internal_static_com_model_proto_CancelOrder_descriptor;
      }

      @Override
      public CancelOrder getDefaultInstanceForType() {
        return CancelOrder.getDefaultInstance();
      }

      /**
       * The isInitialized check cannot fail for this message, so build returns the same result as
       * buildPartial.
       */
      @Override
      public CancelOrder build() {
        CancelOrder result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field by value. minTime_ may pass across as a String or a ByteString, both
       * immutable, so the builder can keep being edited without changing the result.
       */
      @Override
      public CancelOrder buildPartial() {
        CancelOrder result = new CancelOrder(this);
        result.minTime_ = minTime_;
        result.cOrderMoney_ = cOrderMoney_;
        result.cOrderAmount_ = cOrderAmount_;
        result.cIcpOrderMoney_ = cIcpOrderMoney_;
        result.cIcpOrderAmount_ = cIcpOrderAmount_;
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
       * A CancelOrder takes the typed path below; any other Message goes through the base class's
       * descriptor-driven merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof CancelOrder) {
          return mergeFrom((CancelOrder)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Proto3 merge: only fields set to a non-default value in other overwrite this builder, so a
       * merge can never reset a field to zero. Example: if the builder holds cOrderAmount 7,
       * merging a message with 0 keeps 7, and merging one with 9 gives 9. Merging the default
       * instance returns at once without calling onChanged.
       */
      public Builder mergeFrom(CancelOrder other) {
        if (other == CancelOrder.getDefaultInstance()) return this;
        if (!other.getMinTime().isEmpty()) {
          // Copies the raw cached form, String or ByteString, so no UTF-8 conversion happens
          // during the merge.
          minTime_ = other.minTime_;
          onChanged();
        }
        if (other.getCOrderMoney() != 0D) {
          setCOrderMoney(other.getCOrderMoney());
        }
        if (other.getCOrderAmount() != 0L) {
          setCOrderAmount(other.getCOrderAmount());
        }
        if (other.getCIcpOrderMoney() != 0D) {
          setCIcpOrderMoney(other.getCIcpOrderMoney());
        }
        if (other.getCIcpOrderAmount() != 0L) {
          setCIcpOrderAmount(other.getCIcpOrderAmount());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a message and merges it into this builder. If parsing fails, the finally block
       * still merges the fields read before the error and the unwrapped IOException propagates, so
       * the builder may hold a partial update after an exception.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        CancelOrder parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (CancelOrder) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Uses the same String-or-ByteString caching as the message field, starting as the empty
       * default.
       */
      private Object minTime_ = "";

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
       * Null is rejected with NullPointerException. An empty string is accepted and equals the
       * default, so it will not be serialized.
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
       * Takes the empty default from the default instance instead of hard-coding it.
       */
      public Builder clearMinTime() {
        
        minTime_ = getDefaultInstance().getMinTime();
        onChanged();
        return this;
      }

      /**
       * Besides the null check, checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, so
       * the field always decodes cleanly in getMinTime.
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

      private double cOrderMoney_ ;
      public double getCOrderMoney() {
        return cOrderMoney_;
      }

      /**
       * Any double is accepted, including NaN and infinities; 0.0 is treated as unset when writing
       * and merging.
       */
      public Builder setCOrderMoney(double value) {
        
        cOrderMoney_ = value;
        onChanged();
        return this;
      }

      public Builder clearCOrderMoney() {
        
        cOrderMoney_ = 0D;
        onChanged();
        return this;
      }

      private long cOrderAmount_ ;
      public long getCOrderAmount() {
        return cOrderAmount_;
      }

      /**
       * Any long is accepted, negatives included; 0 means unset, and a value is written as an
       * int64 varint, so negative values take 10 bytes.
       */
      public Builder setCOrderAmount(long value) {
        
        cOrderAmount_ = value;
        onChanged();
        return this;
      }

      public Builder clearCOrderAmount() {
        
        cOrderAmount_ = 0L;
        onChanged();
        return this;
      }

      private double cIcpOrderMoney_ ;
      public double getCIcpOrderMoney() {
        return cIcpOrderMoney_;
      }

      public Builder setCIcpOrderMoney(double value) {
        
        cIcpOrderMoney_ = value;
        onChanged();
        return this;
      }

      public Builder clearCIcpOrderMoney() {
        
        cIcpOrderMoney_ = 0D;
        onChanged();
        return this;
      }

      private long cIcpOrderAmount_ ;
      public long getCIcpOrderAmount() {
        return cIcpOrderAmount_;
      }

      public Builder setCIcpOrderAmount(long value) {
        
        cIcpOrderAmount_ = value;
        onChanged();
        return this;
      }

      public Builder clearCIcpOrderAmount() {
        
        cIcpOrderAmount_ = 0L;
        onChanged();
        return this;
      }
      /**
       * Discards the given set and returns this, consistent with getUnknownFields on the message
       * always being empty.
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
     * The shared all-default instance. toBuilder and mergeFrom test against it by identity to skip
     * work.
     */
    private static final CancelOrder DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CancelOrder();
    }

    public static CancelOrder getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * A shared parser with no state, used by every parseFrom overload and by CancelOrderResponse
     * to read its nested orders. parsePartialFrom only runs the parsing constructor; the parseFrom
     * methods that AbstractParser builds on it add the initialization check.
     */
    private static final Parser<CancelOrder>
        PARSER = new com.google.protobuf.AbstractParser<CancelOrder>() {
      @Override
      public CancelOrder parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CancelOrder(input, extensionRegistry);
      }
    };

    public static Parser<CancelOrder> parser() {
      return PARSER;
    }

    @Override
    public Parser<CancelOrder> getParserForType() {
      return PARSER;
    }

    @Override
    public CancelOrder getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
  /**
   * Read view for CancelOrderResponse. Its OrBuilder list accessors let callers read entries that
   * a builder holds as nested builders without building them.
   */
  public interface CancelOrderResponseOrBuilder extends
      MessageOrBuilder {

    String getStockCode();
    ByteString
        getStockCodeBytes();

    java.util.List<CancelOrder>
        getCancelOrdersList();
    CancelOrder getCancelOrders(int index);
    int getCancelOrdersCount();
    java.util.List<? extends CancelOrderOrBuilder>
        getCancelOrdersOrBuilderList();
    CancelOrderOrBuilder getCancelOrdersOrBuilder(
        int index);

    boolean getIsPush();
  }
  /**
   * Message that pairs a stock code and a push flag with repeated field 2, a list of CancelOrder
   * entries kept in the order they were read or added.
   */
  public static final class CancelOrderResponse extends
      GeneratedMessageV3 implements
      CancelOrderResponseOrBuilder {
  private static final long serialVersionUID = 0L;
    private CancelOrderResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts with the shared immutable empty list, so a response without orders allocates no list.
     */
    private CancelOrderResponse() {
      stockCode_ = "";
      cancelOrders_ = java.util.Collections.emptyList();
      isPush_ = false;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Follows the same loop as CancelOrder's parser. Tag 10 is field 1 length-delimited, 18 is
     * field 2 length-delimited (one nested CancelOrder per occurrence) and 24 is field 3 varint.
     * Each tag 18 appends in arrival order, while a repeated stock code or flag overwrites.
     */
    private CancelOrderResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Bit 0x2 records that cancelOrders_ has been replaced by a private ArrayList. The first tag
      // 18 allocates that list, so responses without orders keep the empty list.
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
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                cancelOrders_ = new java.util.ArrayList<CancelOrder>();
                mutable_bitField0_ |= 0x00000002;
              }
              cancelOrders_.add(
                  input.readMessage(CancelOrder.parser(), extensionRegistry));
              break;
            }
            case 24: {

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
        // Wraps the list as unmodifiable even when parsing fails, so the unfinished message
        // attached to the exception cannot have its list altered either.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          cancelOrders_ = java.util.Collections.unmodifiableList(cancelOrders_);
        }
        this.makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return CancelOrderPb.internal_static_com_model_proto_CancelOrderResponse_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CancelOrderPb.internal_static_com_model_proto_CancelOrderResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CancelOrderResponse.class, Builder.class);
    }

    private int bitField0_;
    public static final int STOCK_CODE_FIELD_NUMBER = 1;
    private volatile Object stockCode_;

    public String getStockCode() {
      Object ref = stockCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        stockCode_ = s;
        return s;
      }
    }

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

    public static final int CANCEL_ORDERS_FIELD_NUMBER = 2;
    /**
     * Holds the shared empty list, an unmodifiable list from parsing or buildPartial, or the
     * result of the field builder's build. The getters below return it directly without copying.
     */
    private java.util.List<CancelOrder> cancelOrders_;

    public java.util.List<CancelOrder> getCancelOrdersList() {
      return cancelOrders_;
    }

    public java.util.List<? extends CancelOrderOrBuilder>
        getCancelOrdersOrBuilderList() {
      return cancelOrders_;
    }

    public int getCancelOrdersCount() {
      return cancelOrders_.size();
    }

    /**
     * An index outside 0 to count minus 1 throws IndexOutOfBoundsException, as List.get does.
     */
    public CancelOrder getCancelOrders(int index) {
      return cancelOrders_.get(index);
    }

    public CancelOrderOrBuilder getCancelOrdersOrBuilder(
        int index) {
      return cancelOrders_.get(index);
    }

    public static final int IS_PUSH_FIELD_NUMBER = 3;
    private boolean isPush_;

    public boolean getIsPush() {
      return isPush_;
    }

    /**
     * There are no required fields here or in CancelOrder, so the first call memoizes 1 and every
     * call returns true.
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
     * Writes each order as its own length-delimited field-2 entry in list order, so an empty list
     * writes nothing; isPush_ is written only when true.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!getStockCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, stockCode_);
      }
      for (int i = 0; i < cancelOrders_.size(); i++) {
        output.writeMessage(2, cancelOrders_.get(i));
      }
      if (isPush_ != false) {
        output.writeBool(3, isPush_);
      }
    }

    /**
     * Each nested order is sized with computeMessageSize, which includes the length prefix and
     * calls the order's own memoized getSerializedSize. Example: a response whose only set field
     * is isPush_ = true takes 2 bytes, one tag byte and one bool byte.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getStockCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, stockCode_);
      }
      for (int i = 0; i < cancelOrders_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, cancelOrders_.get(i));
      }
      if (isPush_ != false) {
        size += CodedOutputStream
          .computeBoolSize(3, isPush_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * The lists are compared pairwise in order through CancelOrder.equals, so the same orders in a
     * different sequence make two responses unequal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CancelOrderResponse)) {
        return super.equals(obj);
      }
      CancelOrderResponse other = (CancelOrderResponse) obj;

      boolean result = true;
      result = result && getStockCode()
          .equals(other.getStockCode());
      result = result && getCancelOrdersList()
          .equals(other.getCancelOrdersList());
      result = result && (getIsPush()
          == other.getIsPush());
      return result;
    }

    /**
     * The order list adds to the hash only when non-empty, and List.hashCode depends on order,
     * which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + STOCK_CODE_FIELD_NUMBER;
      hash = (53 * hash) + getStockCode().hashCode();
      if (getCancelOrdersCount() > 0) {
        hash = (37 * hash) + CANCEL_ORDERS_FIELD_NUMBER;
        hash = (53 * hash) + getCancelOrdersList().hashCode();
      }
      hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsPush());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static CancelOrderResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CancelOrderResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CancelOrderResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CancelOrderResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CancelOrderResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CancelOrderResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static CancelOrderResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CancelOrderResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CancelOrderResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CancelOrderResponse parseFrom(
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
    public static Builder newBuilder(CancelOrderResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Same pattern as CancelOrder: the default instance gets an empty Builder, and any other
     * instance is merged into a new one.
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
     * The order list lives in one of two modes. In list mode cancelOrders_ holds it and
     * cancelOrdersBuilder_ is null. getCancelOrdersFieldBuilder switches to field-builder mode,
     * after which cancelOrders_ is null and all access goes through cancelOrdersBuilder_. That is
     * why every list method tests cancelOrdersBuilder_ first.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        CancelOrderResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CancelOrderPb.internal_static_com_model_proto_CancelOrderResponse_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CancelOrderPb.internal_static_com_model_proto_CancelOrderResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CancelOrderResponse.class, Builder.class);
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
       * When the library's alwaysUseFieldBuilders flag is set, switches to field-builder mode at
       * construction instead of on the first nested-builder request.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getCancelOrdersFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        stockCode_ = "";

        // In list mode, reverts to the shared empty list and clears the ownership bit so the next
        // edit copies. In field-builder mode, clears through the field builder and stays in that
        // mode.
        if (cancelOrdersBuilder_ == null) {
          cancelOrders_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          cancelOrdersBuilder_.clear();
        }
        isPush_ = false;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CancelOrderPb.internal_static_com_model_proto_CancelOrderResponse_descriptor;
      }

      @Override
      public CancelOrderResponse getDefaultInstanceForType() {
        return CancelOrderResponse.getDefaultInstance();
      }

      @Override
      public CancelOrderResponse build() {
        CancelOrderResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public CancelOrderResponse buildPartial() {
        // from_bitField0_ is read but not consulted, and to_bitField0_ stays 0, so the built
        // message's bitField0_ is always 0.
        CancelOrderResponse result = new CancelOrderResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.stockCode_ = stockCode_;
        // In list mode the list is frozen with an unmodifiable wrapper and bit 0x2 is cleared, so
        // the message and the builder share that list until the builder's next edit, when
        // ensureCancelOrdersIsMutable makes a fresh copy. In field-builder mode every nested
        // builder is built into the result list.
        if (cancelOrdersBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            cancelOrders_ = java.util.Collections.unmodifiableList(cancelOrders_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.cancelOrders_ = cancelOrders_;
        } else {
          result.cancelOrders_ = cancelOrdersBuilder_.build();
        }
        result.isPush_ = isPush_;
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
        if (other instanceof CancelOrderResponse) {
          return mergeFrom((CancelOrderResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * The string and the flag merge as in CancelOrder, but orders append: other's entries are
       * added after this builder's. Example: merging [b, c] into a builder holding [a] gives [a,
       * b, c].
       */
      public Builder mergeFrom(CancelOrderResponse other) {
        if (other == CancelOrderResponse.getDefaultInstance()) return this;
        if (!other.getStockCode().isEmpty()) {
          stockCode_ = other.stockCode_;
          onChanged();
        }
        if (cancelOrdersBuilder_ == null) {
          if (!other.cancelOrders_.isEmpty()) {
            // If this builder has no orders, it adopts other's list without copying and clears bit
            // 0x2, so the first later edit copies it instead of touching other's list.
            if (cancelOrders_.isEmpty()) {
              cancelOrders_ = other.cancelOrders_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureCancelOrdersIsMutable();
              cancelOrders_.addAll(other.cancelOrders_);
            }
            onChanged();
          }
        } else {
          if (!other.cancelOrders_.isEmpty()) {
            // In field-builder mode with no entries, the field builder is discarded and other's
            // list adopted. Field-builder mode is re-entered only when alwaysUseFieldBuilders is
            // set.
            if (cancelOrdersBuilder_.isEmpty()) {
              cancelOrdersBuilder_.dispose();
              cancelOrdersBuilder_ = null;
              cancelOrders_ = other.cancelOrders_;
              bitField0_ = (bitField0_ & ~0x00000002);
              cancelOrdersBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getCancelOrdersFieldBuilder() : null;
            } else {
              cancelOrdersBuilder_.addAllMessages(other.cancelOrders_);
            }
          }
        }
        // A false flag in other never clears a true flag here, so a merge can only turn isPush on.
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
       * Like CancelOrder's stream merge: on a parse failure the partial response still merges,
       * appending any orders read before the error, and the exception is then rethrown.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        CancelOrderResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (CancelOrderResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x2 set means cancelOrders_ is an ArrayList this builder owns and may edit in place.
       * Clear means the list may be shared with a built message or a merged source and must be
       * copied before any edit.
       */
      private int bitField0_;

      /**
       * Same String-or-ByteString caching as the message's stockCode_, starting as the empty
       * default.
       */
      private Object stockCode_ = "";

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

      /**
       * Null is rejected with NullPointerException. An empty code equals the default and is not
       * serialized.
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
       * Along with the null check, checkByteStringIsUtf8 rejects bytes that are not valid UTF-8
       * before they are stored.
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

      private java.util.List<CancelOrder> cancelOrders_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard: the first time it runs it copies the current list into a new
       * ArrayList and sets the bit, so edits in this builder never reach lists shared with built
       * messages or merged sources. Every list-mode mutation calls it first.
       */
      private void ensureCancelOrdersIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          cancelOrders_ = new java.util.ArrayList<CancelOrder>(cancelOrders_);
          bitField0_ |= 0x00000002;
         }
      }

      private RepeatedFieldBuilderV3<
          CancelOrder, CancelOrder.Builder, CancelOrderOrBuilder> cancelOrdersBuilder_;

      /**
       * List mode returns an unmodifiable view, so callers cannot change entries without going
       * through ensureCancelOrdersIsMutable and onChanged.
       */
      public java.util.List<CancelOrder> getCancelOrdersList() {
        if (cancelOrdersBuilder_ == null) {
          return java.util.Collections.unmodifiableList(cancelOrders_);
        } else {
          return cancelOrdersBuilder_.getMessageList();
        }
      }

      public int getCancelOrdersCount() {
        if (cancelOrdersBuilder_ == null) {
          return cancelOrders_.size();
        } else {
          return cancelOrdersBuilder_.getCount();
        }
      }

      public CancelOrder getCancelOrders(int index) {
        if (cancelOrdersBuilder_ == null) {
          return cancelOrders_.get(index);
        } else {
          return cancelOrdersBuilder_.getMessage(index);
        }
      }

      /**
       * Replaces the entry at an existing index. In list mode a null value is rejected here; in
       * field-builder mode the value is passed on to setMessage.
       */
      public Builder setCancelOrders(
          int index, CancelOrder value) {
        if (cancelOrdersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCancelOrdersIsMutable();
          cancelOrders_.set(index, value);
          onChanged();
        } else {
          cancelOrdersBuilder_.setMessage(index, value);
        }
        return this;
      }

      /**
       * builderForValue is built at the moment of the call, so later edits to that builder do not
       * show up in this list.
       */
      public Builder setCancelOrders(
          int index, CancelOrder.Builder builderForValue) {
        if (cancelOrdersBuilder_ == null) {
          ensureCancelOrdersIsMutable();
          cancelOrders_.set(index, builderForValue.build());
          onChanged();
        } else {
          cancelOrdersBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addCancelOrders(CancelOrder value) {
        if (cancelOrdersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCancelOrdersIsMutable();
          cancelOrders_.add(value);
          onChanged();
        } else {
          cancelOrdersBuilder_.addMessage(value);
        }
        return this;
      }

      /**
       * Inserts at index and shifts later entries up one place. The index may equal the count,
       * which appends.
       */
      public Builder addCancelOrders(
          int index, CancelOrder value) {
        if (cancelOrdersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCancelOrdersIsMutable();
          cancelOrders_.add(index, value);
          onChanged();
        } else {
          cancelOrdersBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addCancelOrders(
          CancelOrder.Builder builderForValue) {
        if (cancelOrdersBuilder_ == null) {
          ensureCancelOrdersIsMutable();
          cancelOrders_.add(builderForValue.build());
          onChanged();
        } else {
          cancelOrdersBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addCancelOrders(
          int index, CancelOrder.Builder builderForValue) {
        if (cancelOrdersBuilder_ == null) {
          ensureCancelOrdersIsMutable();
          cancelOrders_.add(index, builderForValue.build());
          onChanged();
        } else {
          cancelOrdersBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      /**
       * Appends the values in iteration order. In list mode it first makes sure the list is owned,
       * so a shared list is never extended in place.
       */
      public Builder addAllCancelOrders(
          Iterable<? extends CancelOrder> values) {
        if (cancelOrdersBuilder_ == null) {
          ensureCancelOrdersIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, cancelOrders_);
          onChanged();
        } else {
          cancelOrdersBuilder_.addAllMessages(values);
        }
        return this;
      }

      /**
       * In list mode, reverts to the shared empty list and clears the ownership bit. In
       * field-builder mode the entries are cleared but the mode stays.
       */
      public Builder clearCancelOrders() {
        if (cancelOrdersBuilder_ == null) {
          cancelOrders_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          cancelOrdersBuilder_.clear();
        }
        return this;
      }

      /**
       * Removes the entry at index and shifts later entries down one place; the list is copied
       * first if it is shared.
       */
      public Builder removeCancelOrders(int index) {
        if (cancelOrdersBuilder_ == null) {
          ensureCancelOrdersIsMutable();
          cancelOrders_.remove(index);
          onChanged();
        } else {
          cancelOrdersBuilder_.remove(index);
        }
        return this;
      }

      /**
       * Forces field-builder mode. The returned nested builder stays linked, so edits made through
       * it show up in this builder's list.
       */
      public CancelOrder.Builder getCancelOrdersBuilder(
          int index) {
        return getCancelOrdersFieldBuilder().getBuilder(index);
      }

      public CancelOrderOrBuilder getCancelOrdersOrBuilder(
          int index) {
        if (cancelOrdersBuilder_ == null) {
          return cancelOrders_.get(index);  } else {
          return cancelOrdersBuilder_.getMessageOrBuilder(index);
        }
      }

      public java.util.List<? extends CancelOrderOrBuilder>
           getCancelOrdersOrBuilderList() {
        if (cancelOrdersBuilder_ != null) {
          return cancelOrdersBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(cancelOrders_);
        }
      }

      /**
       * Appends an entry that starts as the default CancelOrder and returns its builder for
       * editing, switching to field-builder mode if needed.
       */
      public CancelOrder.Builder addCancelOrdersBuilder() {
        return getCancelOrdersFieldBuilder().addBuilder(
            CancelOrder.getDefaultInstance());
      }

      public CancelOrder.Builder addCancelOrdersBuilder(
          int index) {
        return getCancelOrdersFieldBuilder().addBuilder(
            index, CancelOrder.getDefaultInstance());
      }

      public java.util.List<CancelOrder.Builder>
           getCancelOrdersBuilderList() {
        return getCancelOrdersFieldBuilder().getBuilderList();
      }
      /**
       * Lazily creates the field builder from the current list, passing bit 0x2 so it knows
       * whether it owns that list, then sets cancelOrders_ to null so no list-mode path keeps
       * using the old reference. Only mergeFrom discards the field builder once it exists.
       */
      private RepeatedFieldBuilderV3<
          CancelOrder, CancelOrder.Builder, CancelOrderOrBuilder> 
          getCancelOrdersFieldBuilder() {
        if (cancelOrdersBuilder_ == null) {
          cancelOrdersBuilder_ = new RepeatedFieldBuilderV3<
              CancelOrder, CancelOrder.Builder, CancelOrderOrBuilder>(
                  cancelOrders_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          cancelOrders_ = null;
        }
        return cancelOrdersBuilder_;
      }

      private boolean isPush_ ;
      public boolean getIsPush() {
        return isPush_;
      }

      /**
       * A false flag is the default and is not written; true is written as field 3.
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
       * Discards the given set and returns this, consistent with the message's empty
       * getUnknownFields.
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
     * The shared empty response: empty code, no orders, flag false. toBuilder and mergeFrom test
     * against it by identity.
     */
    private static final CancelOrderResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CancelOrderResponse();
    }

    public static CancelOrderResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Shared parser used by every parseFrom overload; each call creates a new response through the
     * parsing constructor.
     */
    private static final Parser<CancelOrderResponse>
        PARSER = new com.google.protobuf.AbstractParser<CancelOrderResponse>() {
      @Override
      public CancelOrderResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CancelOrderResponse(input, extensionRegistry);
      }
    };

    public static Parser<CancelOrderResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<CancelOrderResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public CancelOrderResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Set once by the static block below. Both message classes read them through getDescriptor,
   * getDescriptorForType and internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_CancelOrder_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_CancelOrder_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_CancelOrderResponse_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_CancelOrderResponse_fieldAccessorTable;

  /**
   * Returns the file descriptor that the assigner stores during class initialization.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized descriptor of the proto file, kept as joined string pieces. Its message order
    // fixes the indexes 0 and 1 used below.
    String[] descriptorData = {
      "\n\023CancelOrderPb.proto\022\017com.model.proto\"\205" +
      "\001\n\013CancelOrder\022\020\n\010min_time\030\001 \001(\t\022\025\n\rc_or" +
      "der_money\030\002 \001(\001\022\026\n\016c_order_amount\030\003 \001(\003\022" +
      "\031\n\021c_icp_order_money\030\004 \001(\001\022\032\n\022c_icp_orde" +
      "r_amount\030\005 \001(\003\"o\n\023CancelOrderResponse\022\022\n" +
      "\nstock_code\030\001 \001(\t\0223\n\rcancel_orders\030\002 \003(\013" +
      "2\034.com.model.proto.CancelOrder\022\017\n\007is_pus" +
      "h\030\003 \001(\010B\017B\rCancelOrderPbb\006proto3"
    };
    // Receives the built file descriptor and stores it in descriptor. Returning null means no
    // extension registry is supplied for this file.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the descriptor from the serialized data with an empty dependency array and passes it
    // to the assigner. getDescriptor is non-null only after this call, which the next steps rely
    // on.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(
        descriptorData, new Descriptors.FileDescriptor[] {
        }, assigner);
    // Index 0 is the first message type in the descriptor data, the one the CancelOrder class
    // reads.
    internal_static_com_model_proto_CancelOrder_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The camel-case names follow field-number order. The accessor table uses them to find
    // accessors such as getMinTime and setMinTime by reflection, so renaming an accessor without
    // changing this array breaks reflective access.
    internal_static_com_model_proto_CancelOrder_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_CancelOrder_descriptor,
        new String[] { "MinTime", "COrderMoney", "COrderAmount", "CIcpOrderMoney", "CIcpOrderAmount", });
    internal_static_com_model_proto_CancelOrderResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Same mapping for the response. "CancelOrders" leads to the repeated accessors such as
    // getCancelOrdersList and addCancelOrders.
    internal_static_com_model_proto_CancelOrderResponse_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_CancelOrderResponse_descriptor,
        new String[] { "StockCode", "CancelOrders", "IsPush", });
  }
}
