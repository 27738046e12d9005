/*
 * Defines two message types and their builders: RealResponse carries a map from string keys to
 * Real values plus a boolean flag, and Real carries four text fields, one 64-bit integer, seven
 * doubles and one more text field. The outer static block turns the embedded serialized definition
 * into a file descriptor, then derives each message's descriptor and reflection accessor table,
 * which every getDescriptor and internalGetFieldAccessorTable call reads. Bytes enter through
 * PARSER, which runs each message's parsing constructor, and leave through writeTo, whose length
 * getSerializedSize computes and caches. Builders collect values through setters and mergeFrom and
 * hand them to a new immutable message in buildPartial.
 */
package com.model.proto.real;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

/**
 * Static holder for the file descriptor and for the per-message descriptors and accessor tables;
 * the private constructor keeps it from being instantiated.
 */
public final class RealIndexPb {
  private RealIndexPb() {}
  /**
   * Widens the full registry to its Lite type so both overloads share one body, and that body is
   * empty, so calling either registers nothing.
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
   * Class initialization runs the static block before any outside caller gets here, so callers see
   * the descriptor the assigner stored.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, because it is assigned inside the anonymous assigner callback rather than directly
   * by the static initializer.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  /**
   * Each descriptor and accessor table below is assigned exactly once, in the static block, and is
   * then only read by the nested classes.
   */
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_real_RealResponse_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_model_proto_real_RealResponse_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_real_RealResponse_StockDataEntry_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_model_proto_real_RealResponse_StockDataEntry_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_real_Real_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_model_proto_real_Real_fieldAccessorTable;
  static {
    // The library parses these chunks as one serialized file descriptor, so changing any character
    // changes or breaks every message type that follows; the split into several literals only
    // keeps each string within size limits.
    java.lang.String[] descriptorData = {
      "\n\021RealIndexPb.proto\022\024com.model.proto.rea" +
      "l\"\264\001\n\014RealResponse\022E\n\nstock_data\030\001 \003(\01321" +
      ".com.model.proto.real.RealResponse.Stock" +
      "DataEntry\022\017\n\007is_push\030\002 \001(\010\032L\n\016StockDataE" +
      "ntry\022\013\n\003key\030\001 \001(\t\022)\n\005value\030\002 \001(\0132\032.com.m" +
      "odel.proto.real.Real:\0028\001\"\236\002\n\004Real\022\023\n\013fin" +
      "ance_mic\030\001 \001(\t\022\024\n\014hq_type_code\030\002 \001(\t\022\021\n\t" +
      "prod_code\030\003 \001(\t\022\021\n\tprod_name\030\004 \001(\t\022\026\n\016sp" +
      "ecial_marker\030\005 \001(\003\022\017\n\007last_px\030\006 \001(\001\022\023\n\013p" +
      "reclose_px\030\007 \001(\001\022\021\n\tpx_change\030\010 \001(\001\022\026\n\016p",
      "x_change_rate\030\t \001(\001\022\023\n\013pre_last_px\030\n \001(\001" +
      "\022\025\n\rpre_px_change\030\013 \001(\001\022\032\n\022pre_px_change" +
      "_rate\030\014 \001(\001\022\024\n\014trade_status\030\r \001(\tB\rB\013Rea" +
      "lIndexPbb\006proto3"
    };
    // The library calls this back with the built root descriptor; storing it here is what makes
    // getDescriptor work, and returning null means no extension registry has to be filled in.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The empty array supplies no dependency descriptors, so the definition must stand on its own.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
      }, assigner);
    // Message types come back in definition order, so index 0 is RealResponse and index 1 is Real;
    // reordering the definition would swap these lookups.
    internal_static_com_model_proto_real_RealResponse_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names map, in field order, to accessors the reflection layer resolves by prefixing get,
    // set, has and so on, so "IsPush" binds to getIsPush and setIsPush; renaming a Java accessor
    // without renaming its entry here breaks reflective access.
    internal_static_com_model_proto_real_RealResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_real_RealResponse_descriptor,
        new java.lang.String[] { "StockData", "IsPush", });
    // The map field's key/value entry type is the first nested type of RealResponse, and its two
    // accessor names bind to the entry's key and value.
    internal_static_com_model_proto_real_RealResponse_StockDataEntry_descriptor =
      internal_static_com_model_proto_real_RealResponse_descriptor.getNestedTypes().get(0);
    internal_static_com_model_proto_real_RealResponse_StockDataEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_real_RealResponse_StockDataEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    internal_static_com_model_proto_real_Real_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Thirteen names for fields 1 to 13 in number order; each position must stay aligned with the
    // matching field in the descriptor.
    internal_static_com_model_proto_real_Real_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_real_Real_descriptor,
        new java.lang.String[] { "FinanceMic", "HqTypeCode", "ProdCode", "ProdName", "SpecialMarker", "LastPx", "PreclosePx", "PxChange", "PxChangeRate", "PreLastPx", "PrePxChange", "PrePxChangeRate", "TradeStatus", });
  }

  
  /**
   * Read-only view shared by RealResponse and its Builder, so code that only reads can accept
   * either one.
   */
  public interface RealResponseOrBuilder extends
      MessageOrBuilder {

    int getStockDataCount();
    boolean containsStockData(
        java.lang.String key);
    @java.lang.Deprecated
    java.util.Map<java.lang.String, Real>
    getStockData();
    java.util.Map<java.lang.String, Real>
    getStockDataMap();
    Real getStockDataOrDefault(
        java.lang.String key,
        Real defaultValue);
    Real getStockDataOrThrow(
        java.lang.String key);
    boolean getIsPush();
  }
    
  
  /**
   * Immutable message with a string-to-Real map under field 1 and a boolean under field 2;
   * instances come from the parsing constructor, from Builder.buildPartial or as DEFAULT_INSTANCE.
   */
  public static final class RealResponse extends
      GeneratedMessageV3 implements
      RealResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used by buildPartial; the fields are filled in by that method right after this runs.
     */
    private RealResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * stockData_ stays null here; every read goes through internalGetStockData, which treats null
     * as an empty map.
     */
    private RealResponse() {
      isPush_ = false;
    }

    @java.lang.Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until readTag returns 0 at end of input, or until skipField returns false on an
     * end-group tag. A tag is the field number shifted left three bits, ORed with the wire type:
     * 10 is field 1 length-delimited (1<<3|2) and 16 is field 2 varint (2<<3|0).
     */
    private RealResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Bit 0 records that the map was allocated during this parse, so only the first entry
      // creates it and later entries add to the same map.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any field number or wire type not matched below is read past and dropped, so it does
            // not come back out of writeTo.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Each map entry arrives as an embedded key/value message. A key seen twice keeps only
            // the later value: entries "A"->x then "A"->y leave one entry, "A"->y.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                stockData_ = MapField.newMapField(
                    StockDataDefaultEntryHolder.defaultEntry);
                mutable_bitField0_ |= 0x00000001;
              }
              MapEntry<java.lang.String, Real>
              stockData__ = input.readMessage(
                  StockDataDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              stockData_.getMutableMap().put(
                  stockData__.getKey(), stockData__.getValue());
              break;
            }
            case 16: {

              // Any nonzero varint reads as true; a later occurrence of field 2 overwrites an
              // earlier one.
              isPush_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, before the exception, if any, leaves the constructor.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RealIndexPb.internal_static_com_model_proto_real_RealResponse_descriptor;
    }

    /**
     * Reflection asks for map fields by number; field 1 is the only map here, and any other number
     * throws.
     */
    @SuppressWarnings({"rawtypes"})
    @java.lang.Override
    protected MapField internalGetMapField(
        int number) {
      switch (number) {
        case 1:
          return internalGetStockData();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    /**
     * The first call binds the accessor names to this class and Builder; later calls return the
     * already bound table.
     */
    @java.lang.Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RealIndexPb.internal_static_com_model_proto_real_RealResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RealResponse.class, Builder.class);
    }

    private int bitField0_;
    public static final int STOCK_DATA_FIELD_NUMBER = 1;
    /**
     * Nested holder so the default entry is created only when the class is first touched, after
     * RealIndexPb's descriptors exist. Its defaults, an empty key and Real's default instance,
     * fill in an entry whose key or value is absent on the wire.
     */
    private static final class StockDataDefaultEntryHolder {
      static final MapEntry<
          java.lang.String, Real> defaultEntry =
              MapEntry
              .newDefaultInstance(
                  RealIndexPb.internal_static_com_model_proto_real_RealResponse_StockDataEntry_descriptor,
                  WireFormat.FieldType.STRING,
                  "",
                  WireFormat.FieldType.MESSAGE,
                  Real.getDefaultInstance());
    }
    /**
     * Null until the parsing constructor sees a first entry or buildPartial assigns the builder's
     * map.
     */
    private MapField<
        java.lang.String, Real> stockData_;
    /**
     * Returns a shared empty map field for null, so readers need no null checks and an empty map
     * costs no allocation.
     */
    private MapField<java.lang.String, Real>
    internalGetStockData() {
      if (stockData_ == null) {
        return MapField.emptyMapField(
            StockDataDefaultEntryHolder.defaultEntry);
      }
      return stockData_;
    }

    public int getStockDataCount() {
      return internalGetStockData().getMap().size();
    }
    
    /**
     * Null keys are refused up front with NullPointerException rather than passed to the map
     * lookup.
     */
    public boolean containsStockData(
        java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      return internalGetStockData().getMap().containsKey(key);
    }
    
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, Real> getStockData() {
      return getStockDataMap();
    }
    
    public java.util.Map<java.lang.String, Real> getStockDataMap() {
      return internalGetStockData().getMap();
    }
    
    /**
     * Looks the key up once with containsKey and then with get; defaultValue is returned as given,
     * even null, when the key is absent.
     */
    public Real getStockDataOrDefault(
        java.lang.String key,
        Real defaultValue) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, Real> map =
          internalGetStockData().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    
    /**
     * An absent key throws IllegalArgumentException with no message, unlike the OrDefault variant,
     * which falls back to a value.
     */
    public Real getStockDataOrThrow(
        java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, Real> map =
          internalGetStockData().getMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public static final int IS_PUSH_FIELD_NUMBER = 2;
    private boolean isPush_;
    /**
     * False both when field 2 was absent on the wire and when it was sent as false.
     */
    public boolean getIsPush() {
      return isPush_;
    }

    /**
     * Cache of the last result: -1 not yet computed, 1 true, 0 false. This type has no required
     * fields, so the first call simply stores 1.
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
     * Each map entry is wrapped in a key/value entry message and written as field 1, in the map's
     * iteration order; the flag is written only when true. An empty map with a false flag produces
     * zero bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      for (java.util.Map.Entry<java.lang.String, Real> entry
           : internalGetStockData().getMap().entrySet()) {
        output.writeMessage(1, StockDataDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build());
      }
      if (isPush_ != false) {
        output.writeBool(2, isPush_);
      }
    }

    /**
     * Must count exactly what writeTo writes, entry by entry. The result is cached in
     * memoizedSize, where -1 means not yet computed, which holds because the message cannot change
     * after it is built. A lone true flag costs 2 bytes: one tag byte and one value byte.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (java.util.Map.Entry<java.lang.String, Real> entry
           : internalGetStockData().getMap().entrySet()) {
        com.google.protobuf.MapEntry<
        java.lang.String, Real>
        stockData__ = StockDataDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, stockData__);
      }
      if (isPush_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, isPush_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Non-RealResponse arguments go to super.equals; otherwise equality needs the same key/value
     * pairs and the same flag.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof RealResponse)) {
        return super.equals(obj);
      }
      RealResponse other = (RealResponse) obj;

      boolean result = true;
      result = result && internalGetStockData().equals(
          other.internalGetStockData());
      result = result && (getIsPush()
          == other.getIsPush());
      return result;
    }

    /**
     * The result is cached in memoizedHashCode, where 0 means not yet computed, so a hash that
     * comes out as 0 is recomputed on every call. The map contributes only when it is non-empty,
     * and the flag always does.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (!internalGetStockData().getMap().isEmpty()) {
        hash = (37 * hash) + STOCK_DATA_FIELD_NUMBER;
        hash = (53 * hash) + internalGetStockData().hashCode();
      }
      hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsPush());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The ByteString and byte[] overloads throw InvalidProtocolBufferException, while the stream
     * overloads go through parseWithIOException, which surfaces plain IOExceptions; every overload
     * parses with PARSER and then checks isInitialized.
     */
    public static RealResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RealResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RealResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RealResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RealResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static RealResponse parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; it returns null if the stream ends before a prefix starts.
     */
    public static RealResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static RealResponse parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static RealResponse parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static RealResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Every new builder starts from DEFAULT_INSTANCE, which toBuilder turns into a plain empty
     * Builder.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies prototype's map entries and flag into a fresh builder through mergeFrom.
     */
    public static Builder newBuilder(RealResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The identity check skips the merge for the default instance, since it has nothing to copy.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is a field of another builder; the parent is told about changes so it
     * can invalidate what it has cached.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of RealResponse; it holds its own map and flag until buildPartial
     * transfers them to a new message.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        RealResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RealIndexPb.internal_static_com_model_proto_real_RealResponse_descriptor;
      }
      
      /**
       * Reflective read access to the builder's map field, again only for field number 1.
       */
      @SuppressWarnings({"rawtypes"})
      protected MapField internalGetMapField(
          int number) {
        switch (number) {
          case 1:
            return internalGetStockData();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      
      /**
       * Reflective write access to the map field; it goes through internalGetMutableStockData, so
       * it gets that method's copy-on-write behaviour.
       */
      @SuppressWarnings({"rawtypes"})
      protected MapField internalGetMutableMapField(
          int number) {
        switch (number) {
          case 1:
            return internalGetMutableStockData();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RealIndexPb.internal_static_com_model_proto_real_RealResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RealResponse.class, Builder.class);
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
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Empties the map through the mutable path, which allocates or copies it if needed, and
       * resets the flag to false.
       */
      public Builder clear() {
        super.clear();
        internalGetMutableStockData().clear();
        isPush_ = false;

        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return RealIndexPb.internal_static_com_model_proto_real_RealResponse_descriptor;
      }

      public RealResponse getDefaultInstanceForType() {
        return RealResponse.getDefaultInstance();
      }

      /**
       * Throws only if isInitialized fails, which cannot happen here because the builder's
       * isInitialized always returns true.
       */
      public RealResponse build() {
        RealResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The new message takes this builder's MapField object and freezes it. Any later builder
       * edit goes through internalGetMutableStockData, which sees it is no longer mutable and
       * copies it first, so the built message does not change.
       */
      public RealResponse buildPartial() {
        RealResponse result = new RealResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.stockData_ = internalGetStockData();
        result.stockData_.makeImmutable();
        result.isPush_ = isPush_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * Same-type arguments take the field-by-field path below; any other message is merged
       * reflectively by the superclass.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof RealResponse) {
          return mergeFrom((RealResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging the default instance changes nothing. Map entries from other replace values for
       * matching keys and add new keys, and the flag is copied only when true: a builder holding
       * true keeps it after merging a message whose flag is false.
       */
      public Builder mergeFrom(RealResponse other) {
        if (other == RealResponse.getDefaultInstance()) return this;
        internalGetMutableStockData().mergeFrom(
            other.internalGetStockData());
        if (other.getIsPush() != false) {
          setIsPush(other.getIsPush());
        }
        onChanged();
        return this;
      }

      /**
       * With no required fields, a builder always counts as ready to build.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * On a parse error the partly parsed message is still merged in the finally block before the
       * unwrapped exception propagates, so the builder keeps every field read before the failure.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RealResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RealResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Null until the first write; after buildPartial it is the frozen map shared with the built
       * message, until the next write copies it.
       */
      private MapField<
          java.lang.String, Real> stockData_;
      private MapField<java.lang.String, Real>
      internalGetStockData() {
        if (stockData_ == null) {
          return MapField.emptyMapField(
              StockDataDefaultEntryHolder.defaultEntry);
        }
        return stockData_;
      }
      /**
       * onChanged runs first so a parent builder is told about the change even when nothing else
       * happens. A null field is allocated, and a frozen one is copied so the message that shares
       * it stays unchanged.
       */
      private MapField<java.lang.String, Real>
      internalGetMutableStockData() {
        onChanged();;
        if (stockData_ == null) {
          stockData_ = MapField.newMapField(
              StockDataDefaultEntryHolder.defaultEntry);
        }
        if (!stockData_.isMutable()) {
          stockData_ = stockData_.copy();
        }
        return stockData_;
      }

      /**
       * Reads never trigger allocation or copying; they go through the shared empty map when
       * nothing has been written yet.
       */
      public int getStockDataCount() {
        return internalGetStockData().getMap().size();
      }
      
      public boolean containsStockData(
          java.lang.String key) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        return internalGetStockData().getMap().containsKey(key);
      }
      
      @java.lang.Deprecated
      public java.util.Map<java.lang.String, Real> getStockData() {
        return getStockDataMap();
      }
      
      public java.util.Map<java.lang.String, Real> getStockDataMap() {
        return internalGetStockData().getMap();
      }
      
      public Real getStockDataOrDefault(
          java.lang.String key,
          Real defaultValue) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        java.util.Map<java.lang.String, Real> map =
            internalGetStockData().getMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      
      public Real getStockDataOrThrow(
          java.lang.String key) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        java.util.Map<java.lang.String, Real> map =
            internalGetStockData().getMap();
        if (!map.containsKey(key)) {
          throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
      }

      /**
       * Goes through the mutable path, so clearing a map shared with a built message copies it
       * first and then empties the copy.
       */
      public Builder clearStockData() {
        getMutableStockData().clear();
        return this;
      }
      
      /**
       * A missing key is not an error; removing it leaves the map unchanged.
       */
      public Builder removeStockData(
          java.lang.String key) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        getMutableStockData().remove(key);
        return this;
      }
      
      /**
       * Returns the builder's live map after any needed copy, so changes made through it apply
       * directly; putStockData, removeStockData and putAllStockData all write through it.
       */
      @java.lang.Deprecated
      public java.util.Map<java.lang.String, Real>
      getMutableStockData() {
        return internalGetMutableStockData().getMutableMap();
      }
      
      /**
       * Both key and value must be non-null; an existing key has its value replaced.
       */
      public Builder putStockData(
          java.lang.String key,
          Real value) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        if (value == null) { throw new java.lang.NullPointerException(); }
        getMutableStockData().put(key, value);
        return this;
      }
      
      /**
       * Adds or replaces every entry of values with no null checks of its own, unlike
       * putStockData.
       */
      public Builder putAllStockData(
          java.util.Map<java.lang.String, Real> values) {
        getMutableStockData().putAll(values);
        return this;
      }

      private boolean isPush_ ;
      public boolean getIsPush() {
        return isPush_;
      }
      /**
       * onChanged notifies a parent builder, if any, that this builder's contents changed.
       */
      public Builder setIsPush(boolean value) {
        
        isPush_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to false, the same value an absent field 2 gives.
       */
      public Builder clearIsPush() {
        
        isPush_ = false;
        onChanged();
        return this;
      }
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    /**
     * Shared empty message; newBuilder, toBuilder and mergeFrom compare against it by identity to
     * skip work.
     */
    private static final RealResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RealResponse();
    }

    public static RealResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single parser for this type; parsePartialFrom runs the parsing constructor, and the
     * parseFrom variants inherited from AbstractParser add the isInitialized check.
     */
    private static final Parser<RealResponse>
        PARSER = new com.google.protobuf.AbstractParser<RealResponse>() {
      public RealResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RealResponse(input, extensionRegistry);
      }
    };

    public static Parser<RealResponse> parser() {
      return PARSER;
    }

    @java.lang.Override
    public Parser<RealResponse> getParserForType() {
      return PARSER;
    }

    public RealResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }
  
  /**
   * Read-only view of a Real shared by the message and its Builder; each text field is offered
   * both as a String and as UTF-8 bytes.
   */
  public interface RealOrBuilder extends
      MessageOrBuilder {

    java.lang.String getFinanceMic();
    ByteString
        getFinanceMicBytes();
    java.lang.String getHqTypeCode();
    ByteString
        getHqTypeCodeBytes();
    java.lang.String getProdCode();
    ByteString
        getProdCodeBytes();
    java.lang.String getProdName();
    ByteString
        getProdNameBytes();
    long getSpecialMarker();
    double getLastPx();
    double getPreclosePx();
    double getPxChange();
    double getPxChangeRate();
    double getPreLastPx();
    double getPrePxChange();
    double getPrePxChangeRate();
    java.lang.String getTradeStatus();
    ByteString
        getTradeStatusBytes();
  }
    
  
  /**
   * Immutable message with thirteen fields: text fields 1 to 4 and 13, a 64-bit integer in field
   * 5, and doubles in fields 6 to 12.
   */
  public static final class Real extends
      GeneratedMessageV3 implements
      RealOrBuilder {
    private static final long serialVersionUID = 0L;
    private Real(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * These defaults are what readers see for any field absent on the wire: empty strings and
     * zeros.
     */
    private Real() {
      financeMic_ = "";
      hqTypeCode_ = "";
      prodCode_ = "";
      prodName_ = "";
      specialMarker_ = 0L;
      lastPx_ = 0D;
      preclosePx_ = 0D;
      pxChange_ = 0D;
      pxChangeRate_ = 0D;
      preLastPx_ = 0D;
      prePxChange_ = 0D;
      prePxChangeRate_ = 0D;
      tradeStatus_ = "";
    }

    @java.lang.Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Same tag loop as RealResponse. Text fields use wire type 2, so fields 1 to 4 arrive as tags
     * 10, 18, 26 and 34, and field 13 as 106; field 5 is a varint, tag 40; the doubles use the
     * fixed 64-bit wire type 1, so field 6 is 49 (6<<3|1) up to field 12 at 97.
     */
    private Real(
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
              // Input that is not valid UTF-8 throws InvalidProtocolBufferException, which the
              // catch below tags with the partly built message.
              java.lang.String s = input.readStringRequireUtf8();

              financeMic_ = s;
              break;
            }
            case 18: {
              java.lang.String s = input.readStringRequireUtf8();

              hqTypeCode_ = s;
              break;
            }
            case 26: {
              java.lang.String s = input.readStringRequireUtf8();

              prodCode_ = s;
              break;
            }
            case 34: {
              java.lang.String s = input.readStringRequireUtf8();

              prodName_ = s;
              break;
            }
            case 40: {

              // A varint-encoded signed 64-bit value; negative numbers always take the full ten
              // bytes on the wire.
              specialMarker_ = input.readInt64();
              break;
            }
            case 49: {

              // Eight little-endian bytes decoded as an IEEE 754 double; a repeated field 6 keeps
              // the last value read.
              lastPx_ = input.readDouble();
              break;
            }
            case 57: {

              preclosePx_ = input.readDouble();
              break;
            }
            case 65: {

              pxChange_ = input.readDouble();
              break;
            }
            case 73: {

              pxChangeRate_ = input.readDouble();
              break;
            }
            case 81: {

              preLastPx_ = input.readDouble();
              break;
            }
            case 89: {

              prePxChange_ = input.readDouble();
              break;
            }
            case 97: {

              prePxChangeRate_ = input.readDouble();
              break;
            }
            case 106: {
              java.lang.String s = input.readStringRequireUtf8();

              tradeStatus_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RealIndexPb.internal_static_com_model_proto_real_Real_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RealIndexPb.internal_static_com_model_proto_real_Real_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Real.class, Builder.class);
    }

    public static final int FINANCE_MIC_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; each getter converts the stored form to the one it
     * returns and caches it, and volatile makes that cached replacement visible to other threads.
     */
    private volatile java.lang.Object financeMic_;
    /**
     * If bytes are stored, they are decoded as UTF-8 once and the resulting String replaces them,
     * so later calls return it directly.
     */
    public java.lang.String getFinanceMic() {
      java.lang.Object ref = financeMic_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        financeMic_ = s;
        return s;
      }
    }
    /**
     * The reverse conversion: a stored String is encoded to UTF-8 once and cached, which lets
     * writeTo and getSerializedSize reuse the bytes.
     */
    public ByteString
        getFinanceMicBytes() {
      java.lang.Object ref = financeMic_;
      if (ref instanceof java.lang.String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        financeMic_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int HQ_TYPE_CODE_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString storage and caching as financeMic_, for field 2.
     */
    private volatile java.lang.Object hqTypeCode_;
    public java.lang.String getHqTypeCode() {
      java.lang.Object ref = hqTypeCode_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        hqTypeCode_ = s;
        return s;
      }
    }
    public ByteString
        getHqTypeCodeBytes() {
      java.lang.Object ref = hqTypeCode_;
      if (ref instanceof java.lang.String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        hqTypeCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PROD_CODE_FIELD_NUMBER = 3;
    /**
     * Field 3, stored and converted like the other text fields.
     */
    private volatile java.lang.Object prodCode_;
    public java.lang.String getProdCode() {
      java.lang.Object ref = prodCode_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        prodCode_ = s;
        return s;
      }
    }
    public ByteString
        getProdCodeBytes() {
      java.lang.Object ref = prodCode_;
      if (ref instanceof java.lang.String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        prodCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PROD_NAME_FIELD_NUMBER = 4;
    /**
     * Field 4, stored and converted like the other text fields.
     */
    private volatile java.lang.Object prodName_;
    public java.lang.String getProdName() {
      java.lang.Object ref = prodName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        prodName_ = s;
        return s;
      }
    }
    public ByteString
        getProdNameBytes() {
      java.lang.Object ref = prodName_;
      if (ref instanceof java.lang.String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        prodName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SPECIAL_MARKER_FIELD_NUMBER = 5;
    /**
     * Zero when field 5 was absent; writeTo omits it whenever it is zero.
     */
    private long specialMarker_;
    public long getSpecialMarker() {
      return specialMarker_;
    }

    public static final int LAST_PX_FIELD_NUMBER = 6;
    /**
     * First of the seven double fields, 6 to 12; each is 0.0 when absent and is omitted by writeTo
     * when it equals zero.
     */
    private double lastPx_;
    public double getLastPx() {
      return lastPx_;
    }

    public static final int PRECLOSE_PX_FIELD_NUMBER = 7;
    private double preclosePx_;
    public double getPreclosePx() {
      return preclosePx_;
    }

    public static final int PX_CHANGE_FIELD_NUMBER = 8;
    private double pxChange_;
    public double getPxChange() {
      return pxChange_;
    }

    public static final int PX_CHANGE_RATE_FIELD_NUMBER = 9;
    private double pxChangeRate_;
    public double getPxChangeRate() {
      return pxChangeRate_;
    }

    public static final int PRE_LAST_PX_FIELD_NUMBER = 10;
    private double preLastPx_;
    public double getPreLastPx() {
      return preLastPx_;
    }

    public static final int PRE_PX_CHANGE_FIELD_NUMBER = 11;
    private double prePxChange_;
    public double getPrePxChange() {
      return prePxChange_;
    }

    public static final int PRE_PX_CHANGE_RATE_FIELD_NUMBER = 12;
    private double prePxChangeRate_;
    public double getPrePxChangeRate() {
      return prePxChangeRate_;
    }

    public static final int TRADE_STATUS_FIELD_NUMBER = 13;
    /**
     * Field 13, the last text field, with the same dual storage as field 1.
     */
    private volatile java.lang.Object tradeStatus_;
    public java.lang.String getTradeStatus() {
      java.lang.Object ref = tradeStatus_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        tradeStatus_ = s;
        return s;
      }
    }
    public ByteString
        getTradeStatusBytes() {
      java.lang.Object ref = tradeStatus_;
      if (ref instanceof java.lang.String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        tradeStatus_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Same one-time cache as in RealResponse; no field is required, so it settles on 1.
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
     * Writes fields in number order, each skipped at its default value. The text checks call the
     * Bytes getters, which cache the encoded form, so writeString usually finds bytes already
     * stored.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (!getFinanceMicBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, financeMic_);
      }
      if (!getHqTypeCodeBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 2, hqTypeCode_);
      }
      if (!getProdCodeBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, prodCode_);
      }
      if (!getProdNameBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 4, prodName_);
      }
      if (specialMarker_ != 0L) {
        output.writeInt64(5, specialMarker_);
      }
      // 0.0 and -0.0 both compare equal to 0D here and are omitted, so either reads back as 0.0;
      // NaN is not equal to zero and is written.
      if (lastPx_ != 0D) {
        output.writeDouble(6, lastPx_);
      }
      if (preclosePx_ != 0D) {
        output.writeDouble(7, preclosePx_);
      }
      if (pxChange_ != 0D) {
        output.writeDouble(8, pxChange_);
      }
      if (pxChangeRate_ != 0D) {
        output.writeDouble(9, pxChangeRate_);
      }
      if (preLastPx_ != 0D) {
        output.writeDouble(10, preLastPx_);
      }
      if (prePxChange_ != 0D) {
        output.writeDouble(11, prePxChange_);
      }
      if (prePxChangeRate_ != 0D) {
        output.writeDouble(12, prePxChangeRate_);
      }
      if (!getTradeStatusBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 13, tradeStatus_);
      }
    }

    /**
     * Must match writeTo's conditions one for one; cached in memoizedSize. With only lastPx set
     * the size is 9: one tag byte (49 is below 128) plus eight value bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getFinanceMicBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, financeMic_);
      }
      if (!getHqTypeCodeBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, hqTypeCode_);
      }
      if (!getProdCodeBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, prodCode_);
      }
      if (!getProdNameBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, prodName_);
      }
      if (specialMarker_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, specialMarker_);
      }
      if (lastPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(6, lastPx_);
      }
      if (preclosePx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(7, preclosePx_);
      }
      if (pxChange_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(8, pxChange_);
      }
      if (pxChangeRate_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(9, pxChangeRate_);
      }
      if (preLastPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(10, preLastPx_);
      }
      if (prePxChange_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(11, prePxChange_);
      }
      if (prePxChangeRate_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(12, prePxChangeRate_);
      }
      if (!getTradeStatusBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(13, tradeStatus_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Text fields compare through the String getters, so a stored ByteString and an equal String
     * compare equal. Doubles compare by doubleToLongBits, so NaN equals NaN while 0.0 and -0.0
     * differ.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Real)) {
        return super.equals(obj);
      }
      Real other = (Real) obj;

      boolean result = true;
      result = result && getFinanceMic()
          .equals(other.getFinanceMic());
      result = result && getHqTypeCode()
          .equals(other.getHqTypeCode());
      result = result && getProdCode()
          .equals(other.getProdCode());
      result = result && getProdName()
          .equals(other.getProdName());
      result = result && (getSpecialMarker()
          == other.getSpecialMarker());
      result = result && (
          Double.doubleToLongBits(getLastPx())
          == Double.doubleToLongBits(
              other.getLastPx()));
      result = result && (
          Double.doubleToLongBits(getPreclosePx())
          == Double.doubleToLongBits(
              other.getPreclosePx()));
      result = result && (
          Double.doubleToLongBits(getPxChange())
          == Double.doubleToLongBits(
              other.getPxChange()));
      result = result && (
          Double.doubleToLongBits(getPxChangeRate())
          == Double.doubleToLongBits(
              other.getPxChangeRate()));
      result = result && (
          Double.doubleToLongBits(getPreLastPx())
          == Double.doubleToLongBits(
              other.getPreLastPx()));
      result = result && (
          Double.doubleToLongBits(getPrePxChange())
          == Double.doubleToLongBits(
              other.getPrePxChange()));
      result = result && (
          Double.doubleToLongBits(getPrePxChangeRate())
          == Double.doubleToLongBits(
              other.getPrePxChangeRate()));
      result = result && getTradeStatus()
          .equals(other.getTradeStatus());
      return result;
    }

    /**
     * Every field is mixed in, defaults included; hashing the doubles by the same bits that equals
     * compares keeps the two methods consistent.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + FINANCE_MIC_FIELD_NUMBER;
      hash = (53 * hash) + getFinanceMic().hashCode();
      hash = (37 * hash) + HQ_TYPE_CODE_FIELD_NUMBER;
      hash = (53 * hash) + getHqTypeCode().hashCode();
      hash = (37 * hash) + PROD_CODE_FIELD_NUMBER;
      hash = (53 * hash) + getProdCode().hashCode();
      hash = (37 * hash) + PROD_NAME_FIELD_NUMBER;
      hash = (53 * hash) + getProdName().hashCode();
      hash = (37 * hash) + SPECIAL_MARKER_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getSpecialMarker());
      hash = (37 * hash) + LAST_PX_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getLastPx()));
      hash = (37 * hash) + PRECLOSE_PX_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getPreclosePx()));
      hash = (37 * hash) + PX_CHANGE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getPxChange()));
      hash = (37 * hash) + PX_CHANGE_RATE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getPxChangeRate()));
      hash = (37 * hash) + PRE_LAST_PX_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getPreLastPx()));
      hash = (37 * hash) + PRE_PX_CHANGE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getPrePxChange()));
      hash = (37 * hash) + PRE_PX_CHANGE_RATE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getPrePxChangeRate()));
      hash = (37 * hash) + TRADE_STATUS_FIELD_NUMBER;
      hash = (53 * hash) + getTradeStatus().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Same entry points as RealResponse's parseFrom family, all backed by PARSER.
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
    public static Real parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Real parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Length-prefixed read, for streams that hold several Real messages one after another.
     */
    public static Real parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Real parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Real parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Real parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Real prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * As in RealResponse, the default instance yields a fresh builder without a merge.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of Real holding one private copy of each field; text fields use the same
     * String-or-ByteString storage as the message.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        RealOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RealIndexPb.internal_static_com_model_proto_real_Real_descriptor;
      }
      
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RealIndexPb.internal_static_com_model_proto_real_Real_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Real.class, Builder.class);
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
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to the same defaults the message's default constructor uses.
       */
      public Builder clear() {
        super.clear();
        financeMic_ = "";

        hqTypeCode_ = "";

        prodCode_ = "";

        prodName_ = "";

        specialMarker_ = 0L;

        lastPx_ = 0D;

        preclosePx_ = 0D;

        pxChange_ = 0D;

        pxChangeRate_ = 0D;

        preLastPx_ = 0D;

        prePxChange_ = 0D;

        prePxChangeRate_ = 0D;

        tradeStatus_ = "";

        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return RealIndexPb.internal_static_com_model_proto_real_Real_descriptor;
      }

      public Real getDefaultInstanceForType() {
        return Real.getDefaultInstance();
      }

      /**
       * Like RealResponse.build, this cannot throw here because isInitialized always holds.
       */
      public Real build() {
        Real result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field value or reference into the new message; String and ByteString are both
       * immutable, so sharing the text references needs no copy.
       */
      public Real buildPartial() {
        Real result = new Real(this);
        result.financeMic_ = financeMic_;
        result.hqTypeCode_ = hqTypeCode_;
        result.prodCode_ = prodCode_;
        result.prodName_ = prodName_;
        result.specialMarker_ = specialMarker_;
        result.lastPx_ = lastPx_;
        result.preclosePx_ = preclosePx_;
        result.pxChange_ = pxChange_;
        result.pxChangeRate_ = pxChangeRate_;
        result.preLastPx_ = preLastPx_;
        result.prePxChange_ = prePxChange_;
        result.prePxChangeRate_ = prePxChangeRate_;
        result.tradeStatus_ = tradeStatus_;
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * Same-type messages merge field by field; anything else goes through the superclass's
       * reflective merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof Real) {
          return mergeFrom((Real)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only non-default values from other overwrite this builder: with lastPx 10.5 here, merging
       * an other whose lastPx is 0 keeps 10.5, and merging one with 11.0 sets 11.0. Text is copied
       * in whichever form other stores it.
       */
      public Builder mergeFrom(Real other) {
        if (other == Real.getDefaultInstance()) return this;
        if (!other.getFinanceMic().isEmpty()) {
          financeMic_ = other.financeMic_;
          onChanged();
        }
        if (!other.getHqTypeCode().isEmpty()) {
          hqTypeCode_ = other.hqTypeCode_;
          onChanged();
        }
        if (!other.getProdCode().isEmpty()) {
          prodCode_ = other.prodCode_;
          onChanged();
        }
        if (!other.getProdName().isEmpty()) {
          prodName_ = other.prodName_;
          onChanged();
        }
        if (other.getSpecialMarker() != 0L) {
          setSpecialMarker(other.getSpecialMarker());
        }
        if (other.getLastPx() != 0D) {
          setLastPx(other.getLastPx());
        }
        if (other.getPreclosePx() != 0D) {
          setPreclosePx(other.getPreclosePx());
        }
        if (other.getPxChange() != 0D) {
          setPxChange(other.getPxChange());
        }
        if (other.getPxChangeRate() != 0D) {
          setPxChangeRate(other.getPxChangeRate());
        }
        if (other.getPreLastPx() != 0D) {
          setPreLastPx(other.getPreLastPx());
        }
        if (other.getPrePxChange() != 0D) {
          setPrePxChange(other.getPrePxChange());
        }
        if (other.getPrePxChangeRate() != 0D) {
          setPrePxChangeRate(other.getPrePxChangeRate());
        }
        if (!other.getTradeStatus().isEmpty()) {
          tradeStatus_ = other.tradeStatus_;
          onChanged();
        }
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Same recovery as in RealResponse.Builder: whatever parsed before an error is merged in
       * before the exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Real parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Real) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder-side storage for field 1, starting as the empty String and holding either form
       * after that.
       */
      private java.lang.Object financeMic_ = "";
      public java.lang.String getFinanceMic() {
        java.lang.Object ref = financeMic_;
        if (!(ref instanceof java.lang.String)) {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          financeMic_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public ByteString
          getFinanceMicBytes() {
        java.lang.Object ref = financeMic_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          financeMic_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is refused; a String is stored as is and turned into bytes only when the Bytes getter
       * or a write needs them.
       */
      public Builder setFinanceMic(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        financeMic_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to the default instance's value, the empty string.
       */
      public Builder clearFinanceMic() {
        
        financeMic_ = getDefaultInstance().getFinanceMic();
        onChanged();
        return this;
      }
      /**
       * Null is refused, and checkByteStringIsUtf8 throws IllegalArgumentException for bytes that
       * are not valid UTF-8, so whatever is stored always decodes; the bytes are kept as given
       * until a String getter converts them.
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

      /**
       * Field 2 storage, handled exactly like financeMic_.
       */
      private java.lang.Object hqTypeCode_ = "";
      public java.lang.String getHqTypeCode() {
        java.lang.Object ref = hqTypeCode_;
        if (!(ref instanceof java.lang.String)) {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          hqTypeCode_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public ByteString
          getHqTypeCodeBytes() {
        java.lang.Object ref = hqTypeCode_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          hqTypeCode_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Stores the String unchanged once the null check passes.
       */
      public Builder setHqTypeCode(
          java.lang.String value) {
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
      /**
       * Same UTF-8 validation as setFinanceMicBytes before the bytes are stored.
       */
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
       * Field 3 storage, with the same lazy String/ByteString conversion.
       */
      private java.lang.Object prodCode_ = "";
      public java.lang.String getProdCode() {
        java.lang.Object ref = prodCode_;
        if (!(ref instanceof java.lang.String)) {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          prodCode_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public ByteString
          getProdCodeBytes() {
        java.lang.Object ref = prodCode_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          prodCode_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setProdCode(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        prodCode_ = value;
        onChanged();
        return this;
      }
      public Builder clearProdCode() {
        
        prodCode_ = getDefaultInstance().getProdCode();
        onChanged();
        return this;
      }
      /**
       * Rejects null and invalid UTF-8 before storing the bytes for field 3.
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

      /**
       * Field 4 storage, with the same dual form.
       */
      private java.lang.Object prodName_ = "";
      public java.lang.String getProdName() {
        java.lang.Object ref = prodName_;
        if (!(ref instanceof java.lang.String)) {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          prodName_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public ByteString
          getProdNameBytes() {
        java.lang.Object ref = prodName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          prodName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setProdName(
          java.lang.String value) {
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
      /**
       * Rejects null and invalid UTF-8 before storing the bytes for field 4.
       */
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

      /**
       * Defaults to 0L; any long is accepted, and negative values cost ten bytes when written.
       */
      private long specialMarker_ ;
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

      private double lastPx_ ;
      public double getLastPx() {
        return lastPx_;
      }
      /**
       * Accepts any double, NaN included; a value equal to 0D is omitted when the built message is
       * written.
       */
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

      private double preclosePx_ ;
      public double getPreclosePx() {
        return preclosePx_;
      }
      /**
       * Same setter pattern as setLastPx; a zero value is omitted when written.
       */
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

      private double pxChange_ ;
      public double getPxChange() {
        return pxChange_;
      }
      /**
       * Stores the value unchecked and notifies any parent builder.
       */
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

      private double pxChangeRate_ ;
      public double getPxChangeRate() {
        return pxChangeRate_;
      }
      /**
       * Stores the value unchecked; it round-trips bit for bit unless it equals zero.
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

      private double preLastPx_ ;
      public double getPreLastPx() {
        return preLastPx_;
      }
      /**
       * Stores the value unchecked and notifies any parent builder.
       */
      public Builder setPreLastPx(double value) {
        
        preLastPx_ = value;
        onChanged();
        return this;
      }
      public Builder clearPreLastPx() {
        
        preLastPx_ = 0D;
        onChanged();
        return this;
      }

      private double prePxChange_ ;
      public double getPrePxChange() {
        return prePxChange_;
      }
      /**
       * Stores the value unchecked and notifies any parent builder.
       */
      public Builder setPrePxChange(double value) {
        
        prePxChange_ = value;
        onChanged();
        return this;
      }
      public Builder clearPrePxChange() {
        
        prePxChange_ = 0D;
        onChanged();
        return this;
      }

      private double prePxChangeRate_ ;
      public double getPrePxChangeRate() {
        return prePxChangeRate_;
      }
      /**
       * Last of the double setters; the value is copied into the message by buildPartial.
       */
      public Builder setPrePxChangeRate(double value) {
        
        prePxChangeRate_ = value;
        onChanged();
        return this;
      }
      public Builder clearPrePxChangeRate() {
        
        prePxChangeRate_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Field 13 storage, with the same lazy String/ByteString conversion as the other text
       * fields.
       */
      private java.lang.Object tradeStatus_ = "";
      public java.lang.String getTradeStatus() {
        java.lang.Object ref = tradeStatus_;
        if (!(ref instanceof java.lang.String)) {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          tradeStatus_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public ByteString
          getTradeStatusBytes() {
        java.lang.Object ref = tradeStatus_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          tradeStatus_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setTradeStatus(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        tradeStatus_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to the empty string taken from the default instance.
       */
      public Builder clearTradeStatus() {
        
        tradeStatus_ = getDefaultInstance().getTradeStatus();
        onChanged();
        return this;
      }
      /**
       * Rejects null and invalid UTF-8 bytes, then stores them unconverted for field 13.
       */
      public Builder setTradeStatusBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        tradeStatus_ = value;
        onChanged();
        return this;
      }
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    /**
     * Shared all-default Real; it is also the default value of RealResponse's map entries, and the
     * builders compare against it by identity.
     */
    private static final Real DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Real();
    }

    public static Real getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single parser; each call builds a new Real through the parsing constructor.
     */
    private static final Parser<Real>
        PARSER = new com.google.protobuf.AbstractParser<Real>() {
      public Real parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Real(input, extensionRegistry);
      }
    };

    public static Parser<Real> parser() {
      return PARSER;
    }

    /**
     * Lets generic code, such as the map entry parser in RealResponse, reach this same parser
     * through an instance.
     */
    @java.lang.Override
    public Parser<Real> getParserForType() {
      return PARSER;
    }

    public Real getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }
}
