package com.model.proto.usbasic;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

public final class USBasicPb {

  /**
   * Immutable message with five scalar fields. Every field left at zero or the empty string is
   * treated as absent: it is skipped on write, adds no bytes to the size, and is never copied by a
   * merge.
   */
  public static final class Tick extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.model.proto.usbasic.Tick)
      TickOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Tick.newBuilder() to construct.
    private Tick(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets the defaults that the default instance and the parsing constructor both start from. An
     * empty input therefore yields a Tick equal to the default instance.
     */
    private Tick() {
      index_ = 0L;
      dateTime_ = "";
      lastPx_ = 0D;
      businessAmount_ = 0L;
      businessDirection_ = 0L;
    }

  /**
   * Unknown fields are not retained. Anything skipped while parsing is dropped and never written
   * back out.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until tag 0 (end of input), or until skipField reports an end-group tag. A field
   * that appears more than once keeps its last value.
   */
  private Tick(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // Each tag is the field number shifted left three bits, ORed with the wire type. For
        // example, 8 = 1<<3|0 (varint), 18 = 2<<3|2 (length-delimited), 25 = 3<<3|1 (fixed64), 32
        // = 4<<3|0 and 40 = 5<<3|0. Changing a field number constant also requires changing its
        // case label here.
        switch (tag) {
        case 0: done = true; break;
        // Tags with an unrecognised number or wire type are skipped. The position of the default
        // label does not affect which case matches.
        default: if (!input.skipField(tag)) done = true; break;
        case 8: { index_ = input.readInt64(); break; }
        case 18: { dateTime_ = input.readStringRequireUtf8(); break; }
        case 25: { lastPx_ = input.readDouble(); break; }
        case 32: { businessAmount_ = input.readInt64(); break; }
        case 40: { businessDirection_ = input.readInt64(); break; }

        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches whatever was read before the failure, so callers can still recover the partial
      // message.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return USBasicPb.internal_static_com_model_proto_usbasic_Tick_descriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return USBasicPb.internal_static_com_model_proto_usbasic_Tick_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Tick.class, Builder.class);
  }

  public static final int INDEX_FIELD_NUMBER = 1;
  private long index_;
  /**
   * @return The index.
   */
  @Override
  public long getIndex() {
    return index_;
  }

  public static final int DATE_TIME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a UTF-8 ByteString. Each getter converts to the form it needs and
   * caches that form. The field is volatile so a cached form written by one thread is visible to
   * others. Both forms carry the same text, so a race between them is harmless.
   */
  private volatile Object dateTime_;
  /**
   * @return The dateTime.
   */
  @Override
  public String getDateTime() {
    Object ref = dateTime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      dateTime_ = s;
      return s;
    }
  }
  /**
   * @return The bytes for dateTime.
   */
  @Override
  public ByteString
      getDateTimeBytes() {
    Object ref = dateTime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      dateTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int LAST_PX_FIELD_NUMBER = 3;
  private double lastPx_;
  /**
   * @return The lastPx.
   */
  @Override
  public double getLastPx() {
    return lastPx_;
  }

  public static final int BUSINESS_AMOUNT_FIELD_NUMBER = 4;
  private long businessAmount_;
  /**
   * @return The businessAmount.
   */
  @Override
  public long getBusinessAmount() {
    return businessAmount_;
  }

  public static final int BUSINESS_DIRECTION_FIELD_NUMBER = 5;
  private long businessDirection_;
  /**
   * @return The businessDirection.
   */
  @Override
  public long getBusinessDirection() {
    return businessDirection_;
  }

  /**
   * -1 means not yet computed, 0 means false and 1 means true. Tick has no required fields, so the
   * result is always true.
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
   * Writes fields in ascending field-number order. Each condition here must match the one in
   * getSerializedSize, or the memoized size will disagree with the bytes written.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    if (index_ != 0L) {
      output.writeInt64(1, index_);
    }
    // Leaves dateTime_ in its ByteString form as a side effect.
    if (!getDateTimeBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 2, dateTime_);
    }
    // -0.0 compares equal to 0D and is not written, so it reads back as 0.0. NaN is written.
    if (lastPx_ != 0D) {
      output.writeDouble(3, lastPx_);
    }
    if (businessAmount_ != 0L) {
      output.writeInt64(4, businessAmount_);
    }
    if (businessDirection_ != 0L) {
      output.writeInt64(5, businessDirection_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. The message is immutable, so the cached value stays
    // valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (index_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, index_);
    }
    if (!getDateTimeBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, dateTime_);
    }
    if (lastPx_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(3, lastPx_);
    }
    if (businessAmount_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, businessAmount_);
    }
    if (businessDirection_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(5, businessDirection_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Tick)) {
      return super.equals(obj);
    }
    Tick other = (Tick) obj;

    if (getIndex()
        != other.getIndex()) return false;
    if (!getDateTime()
        .equals(other.getDateTime())) return false;
    // Compares bit patterns, so NaN equals NaN, but 0.0 and -0.0 are unequal.
    if (java.lang.Double.doubleToLongBits(getLastPx())
        != java.lang.Double.doubleToLongBits(
            other.getLastPx())) return false;
    if (getBusinessAmount()
        != other.getBusinessAmount()) return false;
    if (getBusinessDirection()
        != other.getBusinessDirection()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed. A hash that really comes out as 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes each field number (multiplied by 37) with its value hash (multiplied by 53). The hash
    // therefore depends on which field holds a value, not only on the value.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + INDEX_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getIndex());
    hash = (37 * hash) + DATE_TIME_FIELD_NUMBER;
    hash = (53 * hash) + getDateTime().hashCode();
    hash = (37 * hash) + LAST_PX_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        java.lang.Double.doubleToLongBits(getLastPx()));
    hash = (37 * hash) + BUSINESS_AMOUNT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getBusinessAmount());
    hash = (37 * hash) + BUSINESS_DIRECTION_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getBusinessDirection());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Tick parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Tick parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Tick parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Tick parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Tick parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Tick parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static Tick parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Tick parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Tick parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Tick parseFrom(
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
  public static Builder newBuilder(Tick prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a plain empty builder and skips the
    // merge.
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
   * Protobuf type {@code com.model.proto.usbasic.Tick}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.model.proto.usbasic.Tick)
      TickOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return USBasicPb.internal_static_com_model_proto_usbasic_Tick_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return USBasicPb.internal_static_com_model_proto_usbasic_Tick_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Tick.class, Builder.class);
    }

    // Construct using com.model.proto.usbasic.USBasicPb.Tick.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * Tick has no message-typed fields, so there are no field builders to create.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      index_ = 0L;

      dateTime_ = "";

      lastPx_ = 0D;

      businessAmount_ = 0L;

      businessDirection_ = 0L;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return USBasicPb.internal_static_com_model_proto_usbasic_Tick_descriptor;
    }

    @Override
    public Tick getDefaultInstanceForType() {
      return Tick.getDefaultInstance();
    }

    /**
     * isInitialized is always true, so this never throws.
     */
    @Override
    public Tick build() {
      Tick result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Tick buildPartial() {
      // Sharing dateTime_ directly is fine because both of its possible forms are immutable.
      Tick result = new Tick(this);
      result.index_ = index_;
      result.dateTime_ = dateTime_;
      result.lastPx_ = lastPx_;
      result.businessAmount_ = businessAmount_;
      result.businessDirection_ = businessDirection_;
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
      if (other instanceof Tick) {
        return mergeFrom((Tick)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Only fields that are non-zero or non-empty in other overwrite this builder. A merge can
     * never reset a field back to its default.
     */
    public Builder mergeFrom(Tick other) {
      if (other == Tick.getDefaultInstance()) return this;
      if (other.getIndex() != 0L) {
        setIndex(other.getIndex());
      }
      if (!other.getDateTime().isEmpty()) {
        // Copies the stored form as-is, which avoids converting between String and ByteString.
        dateTime_ = other.dateTime_;
        onChanged();
      }
      if (other.getLastPx() != 0D) {
        setLastPx(other.getLastPx());
      }
      if (other.getBusinessAmount() != 0L) {
        setBusinessAmount(other.getBusinessAmount());
      }
      if (other.getBusinessDirection() != 0L) {
        setBusinessDirection(other.getBusinessDirection());
      }
      // Runs even when every field of other is at its default, so listeners are notified
      // regardless.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * If parsing fails partway, the finally block still merges the fields read so far before the
     * exception propagates.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Tick parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Tick) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when the parse failure was caused by one.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private long index_ ;
    /**
     * @return The index.
     */
    @Override
    public long getIndex() {
      return index_;
    }
    /**
     * @param value The index to set.
     * @return This builder for chaining.
     */
    public Builder setIndex(long value) {
      
      index_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearIndex() {
      
      index_ = 0L;
      onChanged();
      return this;
    }

    private Object dateTime_ = "";
    /**
     * @return The dateTime.
     */
    @Override
    public String getDateTime() {
      Object ref = dateTime_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        dateTime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * @return The bytes for dateTime.
     */
    @Override
    public ByteString
        getDateTimeBytes() {
      Object ref = dateTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        dateTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * @param value The dateTime to set.
     * @return This builder for chaining.
     */
    public Builder setDateTime(
        String value) {
      // A null dateTime is rejected. Use clearDateTime to return to the empty default.
      if (value == null) {
    throw new NullPointerException();
  }
  
      dateTime_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearDateTime() {
      
      // Resets to the default instance's value, which is the empty string.
      dateTime_ = getDefaultInstance().getDateTime();
      onChanged();
      return this;
    }
    /**
     * @param value The bytes for dateTime to set.
     * @return This builder for chaining.
     */
    public Builder setDateTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 by throwing IllegalArgumentException, so getDateTime
  // can always decode the stored bytes.
  checkByteStringIsUtf8(value);
      
      dateTime_ = value;
      onChanged();
      return this;
    }

    private double lastPx_ ;
    /**
     * @return The lastPx.
     */
    @Override
    public double getLastPx() {
      return lastPx_;
    }
    /**
     * @param value The lastPx to set.
     * @return This builder for chaining.
     */
    public Builder setLastPx(double value) {
      
      lastPx_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearLastPx() {
      
      lastPx_ = 0D;
      onChanged();
      return this;
    }

    private long businessAmount_ ;
    /**
     * @return The businessAmount.
     */
    @Override
    public long getBusinessAmount() {
      return businessAmount_;
    }
    /**
     * @param value The businessAmount to set.
     * @return This builder for chaining.
     */
    public Builder setBusinessAmount(long value) {
      
      businessAmount_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearBusinessAmount() {
      
      businessAmount_ = 0L;
      onChanged();
      return this;
    }

    private long businessDirection_ ;
    /**
     * @return The businessDirection.
     */
    @Override
    public long getBusinessDirection() {
      return businessDirection_;
    }
    /**
     * @param value The businessDirection to set.
     * @return This builder for chaining.
     */
    public Builder setBusinessDirection(long value) {
      
      businessDirection_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearBusinessDirection() {
      
      businessDirection_ = 0L;
      onChanged();
      return this;
    }
    /**
     * Unknown fields are discarded rather than stored, matching the message's empty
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


    // @@protoc_insertion_point(builder_scope:com.model.proto.usbasic.Tick)
  }

  /**
   * Shared all-defaults instance. toBuilder and mergeFrom compare against it by identity.
   */
  private static final Tick DEFAULT_INSTANCE = new Tick();

  public static Tick getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parseFrom overload goes through this parser, which delegates to the parsing constructor.
   */
  private static final Parser<Tick>
      PARSER = new AbstractParser<Tick>() {
    @Override
    public Tick parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Tick(input, extensionRegistry);
    }
  };

  public static Parser<Tick> parser() {
    return PARSER;
  }

  @Override
  public Parser<Tick> getParserForType() {
    return PARSER;
  }

  @Override
  public Tick getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  }

  public interface TickOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.model.proto.usbasic.Tick)
      MessageOrBuilder {

    long getIndex();

    String getDateTime();

    ByteString
        getDateTimeBytes();

    double getLastPx();

    long getBusinessAmount();

    long getBusinessDirection();
  }

  /**
   * Response message that holds two Real values, a list of ticks, a list of trends, a list of
   * longs, a timestamp and a push flag.
   */
  public static final class USBasicResponse extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.model.proto.usbasic.USBasicResponse)
      USBasicResponseOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use USBasicResponse.newBuilder() to construct.
    private USBasicResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Repeated fields start as the shared immutable empty list, and the two Real fields start as
     * null.
     */
    private USBasicResponse() {
      ticks_ = java.util.Collections.emptyList();
      trends_ = java.util.Collections.emptyList();
      lastTrends_ = java.util.Collections.emptyList();
      timestamp_ = 0L;
      isPush_ = false;
    }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }

  private int bitField0_;

  public static final int STOCK_DATA_FIELD_NUMBER = 1;
  private com.model.proto.usbasic.USBasicPb.Real stockData_;

  public static final int INDEX_DATA_FIELD_NUMBER = 2;
  private com.model.proto.usbasic.USBasicPb.Real indexData_;

  public static final int TICKS_FIELD_NUMBER = 3;
  private List<Tick> ticks_;

  public static final int TRENDS_FIELD_NUMBER = 4;
  private List<Trend> trends_;

  public static final int LAST_TRENDS_FIELD_NUMBER = 5;
  private List<java.lang.Long> lastTrends_;
  /**
   * -1 means the serialized size of lastTrends has not yet been computed.
   */
  private int lastTrendsMemoizedSerializedSize = -1;

  public static final int TIMESTAMP_FIELD_NUMBER = 6;
  private long timestamp_;

  public static final int IS_PUSH_FIELD_NUMBER = 7;
  private boolean isPush_;

  /**
   * -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;

  private static final USBasicResponse DEFAULT_INSTANCE = new USBasicResponse();

  private static final Parser<USBasicResponse>
      PARSER = new AbstractParser<USBasicResponse>() {
    @Override
    public USBasicResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new USBasicResponse(input, extensionRegistry);
    }
  };

}

private static final Descriptors.Descriptor
    internal_static_com_model_proto_usbasic_Tick_descriptor;
private static final 
  GeneratedMessageV3.FieldAccessorTable
    internal_static_com_model_proto_usbasic_Tick_fieldAccessorTable;

private static Descriptors.FileDescriptor
    descriptor;

/**
 * Read accessors shared by USBasicResponse and its builder. For the repeated fields, index must
 * lie in 0 to count-1.
 */
public interface USBasicResponseOrBuilder extends MessageOrBuilder {

  boolean hasStockData();
  com.model.proto.usbasic.USBasicPb.Real getStockData();
  com.model.proto.usbasic.USBasicPb.RealOrBuilder getStockDataOrBuilder();
  boolean hasIndexData();
  com.model.proto.usbasic.USBasicPb.Real getIndexData();
  com.model.proto.usbasic.USBasicPb.RealOrBuilder getIndexDataOrBuilder();

  List<Tick> getTicksList();
  Tick getTicks(int index);
  int getTicksCount();
  List<? extends TickOrBuilder> 
      getTicksOrBuilderList();
  TickOrBuilder getTicksOrBuilder(
      int index);

  List<Trend> getTrendsList();
  Trend getTrends(int index);
  int getTrendsCount();
  List<? extends TrendOrBuilder> 
      getTrendsOrBuilderList();
  TrendOrBuilder getTrendsOrBuilder(
      int index);

  List<java.lang.Long> getLastTrendsList();
  int getLastTrendsCount();
  long getLastTrends(int index);

  long getTimestamp();

  boolean getIsPush();
}

}
