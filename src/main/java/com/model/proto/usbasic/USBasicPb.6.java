package com.model.proto.usbasic;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Outer holder for the Trend message type and its descriptor tables.
 */
public final class USBasicPb {
  public interface TrendOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.model.proto.usbasic.Trend)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional string min_time = 1;</code>
     */
    String getMinTime();
    /**
     * <code>optional string min_time = 1;</code>
     */
    com.google.protobuf.ByteString
        getMinTimeBytes();

    /**
     * <code>optional double last_px = 2;</code>
     */
    double getLastPx();

    /**
     * <code>optional int64 business_amount = 3;</code>
     */
    long getBusinessAmount();

    /**
     * <code>optional int64 business_balance = 4;</code>
     */
    long getBusinessBalance();

    /**
     * <code>optional double avg_px = 5;</code>
     */
    double getAvgPx();

    /**
     * <code>optional int64 min_time_idx = 6;</code>
     */
    long getMinTimeIdx();
  }
  /**
   * Protobuf type {@code com.model.proto.usbasic.Trend}
   */
  public  static final class Trend extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.model.proto.usbasic.Trend)
      TrendOrBuilder {
  /**
   * Trend holds six scalar fields, none required. A zero or empty value is never written, so on
   * the wire "unset" and "zero" cannot be told apart.
   */
  private static final long serialVersionUID = 0L;
    // Use Trend.newBuilder() to construct.
    private Trend(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private Trend() {
      minTime_ = "";
      lastPx_ = 0D;
      businessAmount_ = 0L;
      businessBalance_ = 0L;
      avgPx_ = 0D;
      minTimeIdx_ = 0L;
    }

    /**
     * Unknown fields are dropped when parsing and ignored by the builder, so this is always empty
     * and re-serializing never carries them forward.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    private Trend(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Start from the defaults so that any field absent from the input keeps its zero or empty
      // value.
      this();
      try {
        boolean done = false;
        while (!done) {
          // A tag is (field number << 3) | wire type. For example, field 2 as a fixed 64-bit value
          // gives (2 << 3) | 1 = 17.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted.
            case 0:
              done = true;
              break;
            default: {
              // Unknown tags are skipped and not kept. skipField returns false on an end-group
              // tag, which also ends this message.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with length-delimited type 2. Bytes that are not valid UTF-8 fail
            // the parse here.
            case 10: {
              String s = input.readStringRequireUtf8();

              minTime_ = s;
              break;
            }
            // Tags 17 and 41 carry 8-byte fixed doubles (type 1). Tags 24, 32 and 48 carry varint
            // int64 values (type 0).
            case 17: {

              lastPx_ = input.readDouble();
              break;
            }
            case 24: {

              businessAmount_ = input.readInt64();
              break;
            }
            case 32: {

              businessBalance_ = input.readInt64();
              break;
            }
            case 41: {

              avgPx_ = input.readDouble();
              break;
            }
            case 48: {

              minTimeIdx_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attach whatever was read so far, so a caller can recover the partial message from the
        // exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // This runs on both success and failure, so the partial message is finished the same way
        // as a complete one.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor getDescriptor() {
      return USBasicPb.internal_static_com_model_proto_usbasic_Trend_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return USBasicPb.internal_static_com_model_proto_usbasic_Trend_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Trend.class, Builder.class);
    }

    /**
     * Field numbers are part of the wire format and feed hashCode. Renumbering breaks
     * compatibility with data already encoded.
     */
    public static final int MIN_TIME_FIELD_NUMBER = 1;
    /**
     * This holds either a String or its UTF-8 ByteString. Each getter converts on first use and
     * caches the result. Both forms encode the same text, so a concurrent overwrite still leaves a
     * consistent value.
     */
    private volatile Object minTime_;
    /**
     * <code>optional string min_time = 1;</code>
     */
    @java.lang.Override
    public String getMinTime() {
      java.lang.Object ref = minTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        minTime_ = s;
        return s;
      }
    }
    /**
     * <code>optional string min_time = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMinTimeBytes() {
      java.lang.Object ref = minTime_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        minTime_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int LAST_PX_FIELD_NUMBER = 2;
    private double lastPx_;
    /**
     * <code>optional double last_px = 2;</code>
     */
    @java.lang.Override
    public double getLastPx() {
      return lastPx_;
    }

    public static final int BUSINESS_AMOUNT_FIELD_NUMBER = 3;
    private long businessAmount_;
    /**
     * <code>optional int64 business_amount = 3;</code>
     */
    @java.lang.Override
    public long getBusinessAmount() {
      return businessAmount_;
    }

    public static final int BUSINESS_BALANCE_FIELD_NUMBER = 4;
    private long businessBalance_;
    /**
     * <code>optional int64 business_balance = 4;</code>
     */
    @java.lang.Override
    public long getBusinessBalance() {
      return businessBalance_;
    }

    public static final int AVG_PX_FIELD_NUMBER = 5;
    private double avgPx_;
    /**
     * <code>optional double avg_px = 5;</code>
     */
    @java.lang.Override
    public double getAvgPx() {
      return avgPx_;
    }

    public static final int MIN_TIME_IDX_FIELD_NUMBER = 6;
    private long minTimeIdx_;
    /**
     * <code>optional int64 min_time_idx = 6;</code>
     */
    @java.lang.Override
    public long getMinTimeIdx() {
      return minTimeIdx_;
    }

    /**
     * -1 means not yet computed. With no required fields the answer is always true once computed.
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

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Only non-default fields are written. A double of -0.0 compares == 0D, so it is not written
      // and reads back as 0.0. Under equals(), which compares bit patterns, that counts as a
      // different value.
      if (!getMinTimeBytes().isEmpty()) {
        // The tag byte, a length varint and the UTF-8 bytes follow. Calling getMinTimeBytes first
        // leaves minTime_ cached as bytes.
        GeneratedMessageV3.writeString(output, 1, minTime_);
      }
      if (lastPx_ != 0D) {
        output.writeDouble(2, lastPx_);
      }
      if (businessAmount_ != 0L) {
        output.writeInt64(3, businessAmount_);
      }
      if (businessBalance_ != 0L) {
        output.writeInt64(4, businessBalance_);
      }
      if (avgPx_ != 0D) {
        output.writeDouble(5, avgPx_);
      }
      if (minTimeIdx_ != 0L) {
        output.writeInt64(6, minTimeIdx_);
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. Caching is valid because a built message never changes.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getMinTimeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, minTime_);
      }
      if (lastPx_ != 0D) {
        // Each double costs 1 tag byte plus 8 bytes, so 9 in total. An int64 costs a varint: 300
        // takes 1 + 2 = 3 bytes, and any negative value takes 1 + 10.
        size += CodedOutputStream
          .computeDoubleSize(2, lastPx_);
      }
      if (businessAmount_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(3, businessAmount_);
      }
      if (businessBalance_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(4, businessBalance_);
      }
      if (avgPx_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(5, avgPx_);
      }
      if (minTimeIdx_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(6, minTimeIdx_);
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Objects of another type fall back to the base comparison rather than returning false.
      if (!(obj instanceof Trend)) {
        return super.equals(obj);
      }
      Trend other = (Trend) obj;

      boolean result = true;
      result = result && getMinTime()
          .equals(other.getMinTime());
      // Doubles are compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0. This
      // keeps equals consistent with hashCode.
      result = result && (
          Double.doubleToLongBits(getLastPx())
          == Double.doubleToLongBits(
              other.getLastPx()));
      result = result && (getBusinessAmount()
          == other.getBusinessAmount());
      result = result && (getBusinessBalance()
          == other.getBusinessBalance());
      result = result && (
          Double.doubleToLongBits(getAvgPx())
          == Double.doubleToLongBits(
              other.getAvgPx()));
      result = result && (getMinTimeIdx()
          == other.getMinTimeIdx());
      return result;
    }

    @Override
    public int hashCode() {
      // 0 doubles as "not computed", so a hash that really is 0 is recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + MIN_TIME_FIELD_NUMBER;
      hash = (53 * hash) + getMinTime().hashCode();
      hash = (37 * hash) + LAST_PX_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getLastPx()));
      hash = (37 * hash) + BUSINESS_AMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getBusinessAmount());
      hash = (37 * hash) + BUSINESS_BALANCE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getBusinessBalance());
      hash = (37 * hash) + AVG_PX_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getAvgPx()));
      hash = (37 * hash) + MIN_TIME_IDX_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getMinTimeIdx());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Trend parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Trend parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Trend parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Trend parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Trend parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Trend parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Trend parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Trend parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Trend parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Trend parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Builders always start from the all-default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Trend prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it gets an empty builder and skips the merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.model.proto.usbasic.Trend}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<
          Builder> implements
        // @@protoc_insertion_point(builder_implements:com.model.proto.usbasic.Trend)
        TrendOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return USBasicPb.internal_static_com_model_proto_usbasic_Trend_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return USBasicPb.internal_static_com_model_proto_usbasic_Trend_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Trend.class, Builder.class);
      }

      // Construct using com.model.proto.usbasic.USBasicPb.Trend.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        minTime_ = "";

        lastPx_ = 0D;

        businessAmount_ = 0L;

        businessBalance_ = 0L;

        avgPx_ = 0D;

        minTimeIdx_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return USBasicPb.internal_static_com_model_proto_usbasic_Trend_descriptor;
      }

      @Override
      public Trend getDefaultInstanceForType() {
        return Trend.getDefaultInstance();
      }

      @Override
      public Trend build() {
        Trend result = buildPartial();
        // isInitialized is always true here, so build never throws and behaves like buildPartial.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Trend buildPartial() {
        Trend result = new Trend(this);
        // minTime_ is shared as-is. Both of its possible forms are immutable, so builder and
        // message cannot affect each other.
        result.minTime_ = minTime_;
        result.lastPx_ = lastPx_;
        result.businessAmount_ = businessAmount_;
        result.businessBalance_ = businessBalance_;
        result.avgPx_ = avgPx_;
        result.minTimeIdx_ = minTimeIdx_;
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
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Trend) {
          return mergeFrom((Trend)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Trend other) {
        // Merging the default instance would change nothing, so skip it, including the change
        // notification.
        if (other == Trend.getDefaultInstance()) return this;
        // Only non-default values overwrite. A merge can therefore never reset a field back to
        // zero or empty; use the clear methods for that.
        if (!other.getMinTime().isEmpty()) {
          // Copy the stored form directly to avoid a String/ByteString conversion.
          minTime_ = other.minTime_;
          onChanged();
        }
        if (other.getLastPx() != 0D) {
          setLastPx(other.getLastPx());
        }
        if (other.getBusinessAmount() != 0L) {
          setBusinessAmount(other.getBusinessAmount());
        }
        if (other.getBusinessBalance() != 0L) {
          setBusinessBalance(other.getBusinessBalance());
        }
        if (other.getAvgPx() != 0D) {
          setAvgPx(other.getAvgPx());
        }
        if (other.getMinTimeIdx() != 0L) {
          setMinTimeIdx(other.getMinTimeIdx());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Whatever was parsed before a failure is still merged in the finally block. After an
        // exception the builder holds the fields read up to that point.
        Trend parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Trend) e.getUnfinishedMessage();
          // Rethrow the underlying IOException when there is one, so callers see the original I/O
          // failure rather than a protocol error.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * The builder holds String or ByteString, just like the message, with the same lazy
       * conversion on read.
       */
      private Object minTime_ = "";
      /**
       * <code>optional string min_time = 1;</code>
       */
      public String getMinTime() {
        java.lang.Object ref = minTime_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          minTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string min_time = 1;</code>
       */
      public com.google.protobuf.ByteString
          getMinTimeBytes() {
        java.lang.Object ref = minTime_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          minTime_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string min_time = 1;</code>
       */
      public Builder setMinTime(
          String value) {
        // Null is rejected. Use clearMinTime to reset the field to empty.
        if (value == null) {
    throw new NullPointerException();
  }
  
        minTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string min_time = 1;</code>
       */
      public Builder clearMinTime() {
        
        // Resets to the default instance's value, which is the empty string, so the field is not
        // written when serialized.
        minTime_ = getDefaultInstance().getMinTime();
        onChanged();
        return this;
      }
      /**
       * <code>optional string min_time = 1;</code>
       */
      public Builder setMinTimeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here. Otherwise they would only fail later, when
  // the encoded message is parsed.
  checkByteStringIsUtf8(value);
        
        minTime_ = value;
        onChanged();
        return this;
      }

      private double lastPx_ ;
      /**
       * <code>optional double last_px = 2;</code>
       */
      public double getLastPx() {
        return lastPx_;
      }
      /**
       * <code>optional double last_px = 2;</code>
       */
      public Builder setLastPx(double value) {
        
        lastPx_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double last_px = 2;</code>
       */
      public Builder clearLastPx() {
        
        lastPx_ = 0D;
        onChanged();
        return this;
      }

      private long businessAmount_ ;
      /**
       * <code>optional int64 business_amount = 3;</code>
       */
      public long getBusinessAmount() {
        return businessAmount_;
      }
      /**
       * <code>optional int64 business_amount = 3;</code>
       */
      public Builder setBusinessAmount(long value) {
        
        businessAmount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 business_amount = 3;</code>
       */
      public Builder clearBusinessAmount() {
        
        businessAmount_ = 0L;
        onChanged();
        return this;
      }

      private long businessBalance_ ;
      /**
       * <code>optional int64 business_balance = 4;</code>
       */
      public long getBusinessBalance() {
        return businessBalance_;
      }
      /**
       * <code>optional int64 business_balance = 4;</code>
       */
      public Builder setBusinessBalance(long value) {
        
        businessBalance_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 business_balance = 4;</code>
       */
      public Builder clearBusinessBalance() {
        
        businessBalance_ = 0L;
        onChanged();
        return this;
      }

      private double avgPx_ ;
      /**
       * <code>optional double avg_px = 5;</code>
       */
      public double getAvgPx() {
        return avgPx_;
      }
      /**
       * <code>optional double avg_px = 5;</code>
       */
      public Builder setAvgPx(double value) {
        
        avgPx_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double avg_px = 5;</code>
       */
      public Builder clearAvgPx() {
        
        avgPx_ = 0D;
        onChanged();
        return this;
      }

      private long minTimeIdx_ ;
      /**
       * <code>optional int64 min_time_idx = 6;</code>
       */
      public long getMinTimeIdx() {
        return minTimeIdx_;
      }
      /**
       * <code>optional int64 min_time_idx = 6;</code>
       */
      public Builder setMinTimeIdx(long value) {
        
        minTimeIdx_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 min_time_idx = 6;</code>
       */
      public Builder clearMinTimeIdx() {
        
        minTimeIdx_ = 0L;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Unknown fields are discarded, matching getUnknownFields, which always returns an empty
        // set.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }


      // @@protoc_insertion_point(builder_scope:com.model.proto.usbasic.Trend)
    }

    // @@protoc_insertion_point(class_scope:com.model.proto.usbasic.Trend)
    private static final Trend DEFAULT_INSTANCE;
    static {
      // The all-default instance is shared by newBuilder, getDefaultInstance and the merge
      // short-circuit. It must hold only default values.
      DEFAULT_INSTANCE = new Trend();
    }

    public static Trend getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<Trend>
        PARSER = new com.google.protobuf.AbstractParser<Trend>() {
      @Override
      public Trend parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Each parse builds a new Trend from the stream. Parse errors carry the partial message.
        return new Trend(input, extensionRegistry);
      }
    };

    public static com.google.protobuf.Parser<Trend> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<Trend> getParserForType() {
      return PARSER;
    }

    @Override
    public Trend getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static final Descriptors.Descriptor
    internal_static_com_model_proto_usbasic_Trend_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_com_model_proto_usbasic_Trend_fieldAccessorTable;

  private static  Descriptors.FileDescriptor
      descriptor;

  // @@protoc_insertion_point(outer_class_scope)
}
