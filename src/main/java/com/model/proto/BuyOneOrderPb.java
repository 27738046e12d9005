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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class only: the private constructor blocks instances, and all content is static state
 * plus the two nested message types and their builder interfaces.
 */
public final class BuyOneOrderPb {
  private BuyOneOrderPb() {}
  /**
   * Widens the full registry to its lite base type and forwards to the overload below, so both
   * entry points share one body.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Has an empty body because neither message declares extensions, so calling it with any registry
   * changes nothing.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Message descriptor for BuyOneOrder. It is assigned exactly once in the static initializer
   * below and read by BuyOneOrder and its Builder for getDescriptor and getDescriptorForType.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_model_proto_BuyOneOrder_descriptor;
  /**
   * Maps the BuyOneOrder descriptor to the getter and setter methods of the message and builder
   * classes; filled in lazily by ensureFieldAccessorsInitialized the first time reflection is
   * used.
   */
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_model_proto_BuyOneOrder_fieldAccessorTable;
  /**
   * Message descriptor for BuyOneOrderResponse, set once in the static initializer from the second
   * message type of the file descriptor.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_model_proto_BuyOneOrderResponse_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_model_proto_BuyOneOrderResponse_fieldAccessorTable;

  /**
   * Returns the file descriptor stored by the assigner callback; the static initializer calls it
   * right after building, so the value is set before any code outside this class can reach it.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the schema file, split over several string literals that the compiler
    // joins into one; it is handed unchanged to the descriptor builder and must match the Java
    // classes exactly.
    String[] descriptorData = {
      "\n\023BuyOneOrderPb.proto\022\017com.model.proto\"i" +
      "\n\013BuyOneOrder\022\020\n\010min_time\030\001 \001(\t\022\031\n\021buy_o" +
      "ne_order_qty\030\002 \001(\003\022\026\n\016buy_one_amount\030\003 \001" +
      "(\003\022\025\n\rbuy_one_money\030\004 \001(\001\"p\n\023BuyOneOrder" +
      "Response\022\022\n\nstock_code\030\001 \001(\t\0224\n\016buy_one_" +
      "orders\030\002 \003(\0132\034.com.model.proto.BuyOneOrd" +
      "er\022\017\n\007is_push\030\003 \001(\010B\017B\rBuyOneOrderPbb\006pr" +
      "oto3"
    };
    // Callback that receives the finished root descriptor and stores it in the static field;
    // returning null tells the protobuf runtime that no extension registry has to be filled in for
    // this file.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry
              assignDescriptors(
                  com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Parses the serialized schema with an empty dependency array, so the schema imports no other
    // file, and then calls the assigner above.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    // Takes the message types by position: index 0 is BuyOneOrder and index 1 is
    // BuyOneOrderResponse, so these indices must follow the order in which the schema declares its
    // messages.
    internal_static_com_model_proto_BuyOneOrder_descriptor =
      (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    // The camel-case names must match the accessor names in the classes, because the runtime finds
    // methods by name: "MinTime" resolves to getMinTime and setMinTime, and a misspelled entry
    // fails when the table is first initialized.
    internal_static_com_model_proto_BuyOneOrder_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_BuyOneOrder_descriptor,
        new String[] { "MinTime", "BuyOneOrderQty", "BuyOneAmount", "BuyOneMoney", });
    internal_static_com_model_proto_BuyOneOrderResponse_descriptor =
      (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
    // Field names for the response, in field-number order: "BuyOneOrders" lets reflection find the
    // list, count, indexed getters and adders of the repeated field.
    internal_static_com_model_proto_BuyOneOrderResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_BuyOneOrderResponse_descriptor,
        new String[] { "StockCode", "BuyOneOrders", "IsPush", });
  }

  /**
   * Read-only view of a BuyOneOrder, implemented by both the immutable message and its Builder, so
   * code that only reads fields can take either one.
   */
  public interface BuyOneOrderOrBuilder extends
          MessageOrBuilder {

    /**
     * <code>string minTime = 1;</code>
     */
    String getMinTime();
    /**
     * <code>string minTime = 1;</code>
     */
    ByteString
        getMinTimeBytes();

    /**
     * <pre>
     *买一单量
     * </pre>
     *
     * <code>int64 buyOneOrderQty = 2;</code>
     */
    long getBuyOneOrderQty();

    /**
     * <code>int64 buyOneAmount = 3;</code>
     */
    long getBuyOneAmount();

    /**
     * <code>double buyOneMoney = 4;</code>
     */
    double getBuyOneMoney();
  }
  /**
   * Protobuf type {@code com.model.proto.BuyOneOrder}
   */
  public static final class BuyOneOrder extends
          com.google.protobuf.GeneratedMessageV3 implements
          BuyOneOrderOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use BuyOneOrder.newBuilder() to construct.
    private BuyOneOrder(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets every field to its proto3 default; used for DEFAULT_INSTANCE and as the first step of
     * the parsing constructor, so fields missing from the input keep these values.
     */
    private BuyOneOrder() {
      minTime_ = "";
      buyOneOrderQty_ = 0L;
      buyOneAmount_ = 0L;
      buyOneMoney_ = 0D;
    }

    /**
     * Always returns the empty default set, because the parsing constructor skips unknown tags
     * instead of collecting them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads one message from the stream field by field. When the same field number appears more
     * than once, the later value overwrites the earlier, so an input with minTime "a" then "b"
     * gives "b".
     */
    private BuyOneOrder(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {//解析proto
      this();
      try {
        // The loop ends on tag 0, which readTag returns at the end of input or of the enclosing
        // length-limited message, or when skipField reports an end-group tag.
        boolean done = false;
        //读包
        while (!done) {
          // Each tag is the field number shifted left by three bits combined with the wire type,
          // so tag 10 is field 1 with wire type 2 (length-delimited) and tag 16 is field 2 with
          // wire type 0 (varint).
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not listed below, including a known field number with an unexpected wire
            // type, is skipped and its bytes are dropped, so such data does not survive a parse
            // and reserialize round trip.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Rejects bytes that are not valid UTF-8 with an InvalidProtocolBufferException, so
              // minTime_ always holds a well-formed string after a successful parse.
              minTime_ = input.readStringRequireUtf8();
              break;
            }
            case 16: {

              buyOneOrderQty_ = input.readInt64();
              break;
            }
            case 24: {

              buyOneAmount_ = input.readInt64();
              break;
            }
            // Tag 33 is field 4 with wire type 1, the fixed eight-byte encoding that a double
            // uses: 4 shifted left by three is 32, plus 1.
            case 33: {

              buyOneMoney_ = input.readDouble();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception, so Builder.mergeFrom can still
        // merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Wraps plain I/O failures so callers of the parser see only
        // InvalidProtocolBufferException, with the partial message attached in the same way.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so a partial message handed out through the exception is
        // frozen in the same way as a complete one.
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return BuyOneOrderPb.internal_static_com_model_proto_BuyOneOrder_descriptor;
    }

    /**
     * Shares the static table with the Builder; ensureFieldAccessorsInitialized binds the methods
     * of both classes the first time it is called and returns the same table afterwards.
     */
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
      return BuyOneOrderPb.internal_static_com_model_proto_BuyOneOrder_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BuyOneOrder.class, Builder.class);
    }

    public static final int MIN_TIME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString: parsing stores a String, while setMinTimeBytes on the
     * builder can pass a ByteString through. Volatile so a cached conversion written by one thread
     * is fully visible to another.
     */
    private volatile Object minTime_;
    /**
     * <code>string minTime = 1;</code>
     */
    public String getMinTime() {
      // Converts a ByteString to a String on first request and caches the result in the field, so
      // later calls return the cached String with no decoding.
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
     * <code>string minTime = 1;</code>
     */
    public ByteString
        getMinTimeBytes() {
      // The reverse cache: encodes a String to UTF-8 once and keeps the ByteString, which writeTo
      // and getSerializedSize then reuse through their isEmpty checks.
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

    public static final int BUY_ONE_ORDER_QTY_FIELD_NUMBER = 2;
    private long buyOneOrderQty_;
    /**
     * <pre>
     *买一单量
     * </pre>
     *
     * <code>int64 buyOneOrderQty = 2;</code>
     */
    public long getBuyOneOrderQty() {
      return buyOneOrderQty_;
    }

    public static final int BUY_ONE_AMOUNT_FIELD_NUMBER = 3;
    private long buyOneAmount_;
    /**
     * <code>int64 buyOneAmount = 3;</code>
     */
    public long getBuyOneAmount() {
      return buyOneAmount_;
    }

    public static final int BUY_ONE_MONEY_FIELD_NUMBER = 4;
    private double buyOneMoney_;
    /**
     * <code>double buyOneMoney = 4;</code>
     */
    public double getBuyOneMoney() {
      return buyOneMoney_;
    }

    /**
     * Memo with three states: -1 not yet checked, 0 missing required fields, 1 complete. This
     * message has no required fields, so the first call stores 1 and every call returns true.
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
     * Writes fields in ascending field-number order and, following proto3 rules, leaves out any
     * field equal to its default; a message with minTime "" and every number zero writes no bytes
     * at all.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Calling getMinTimeBytes converts and caches the string as a ByteString, so the writeString
      // call after it writes the cached bytes and does not encode the string again.
      if (!getMinTimeBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, minTime_);
      }
      if (buyOneOrderQty_ != 0L) {
        output.writeInt64(2, buyOneOrderQty_);
      }
      if (buyOneAmount_ != 0L) {
        output.writeInt64(3, buyOneAmount_);
      }
      // Because -0.0 compares equal to 0D in Java, a negative-zero buyOneMoney is left out like a
      // positive zero, while NaN compares unequal and is written.
      if (buyOneMoney_ != 0D) {
        output.writeDouble(4, buyOneMoney_);
      }
    }

    /**
     * Caches the size in the inherited memoizedSize, where -1 means not yet computed; this is
     * valid only because the message never changes after construction.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      // Uses the same skip rules as writeTo, so the returned count is exactly the number of bytes
      // writeTo produces.
      size = 0;
      if (!getMinTimeBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, minTime_);
      }
      if (buyOneOrderQty_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, buyOneOrderQty_);
      }
      if (buyOneAmount_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(3, buyOneAmount_);
      }
      if (buyOneMoney_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(4, buyOneMoney_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares field values one by one; an object that is not a BuyOneOrder goes to the superclass
     * comparison instead of returning false at once.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof BuyOneOrder)) {
        return super.equals(obj);
      }
      BuyOneOrder other = (BuyOneOrder) obj;

      boolean result = true;
      result = result && getMinTime()
          .equals(other.getMinTime());
      result = result && (getBuyOneOrderQty()
          == other.getBuyOneOrderQty());
      result = result && (getBuyOneAmount()
          == other.getBuyOneAmount());
      // Compares the raw bit patterns of the doubles, so two NaN values count as equal while 0.0
      // and -0.0 do not, unlike the == operator.
      result = result && (
          Double.doubleToLongBits(getBuyOneMoney())
          == Double.doubleToLongBits(
              other.getBuyOneMoney()));
      return result;
    }

    /**
     * Caches the result in memoizedHashCode, where 0 means not yet computed, so a hash that
     * happens to equal 0 is worked out again on every call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from 779, mixes in the descriptor, then for each field multiplies by 37 and adds
      // its field number, then multiplies by 53 and adds the hash of its value, so equal field
      // values in different fields give different hashes.
      int hash = 779;
      hash = (37 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + MIN_TIME_FIELD_NUMBER;
      hash = (53 * hash) + getMinTime().hashCode();
      hash = (37 * hash) + BUY_ONE_ORDER_QTY_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getBuyOneOrderQty());
      hash = (37 * hash) + BUY_ONE_AMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getBuyOneAmount());
      hash = (37 * hash) + BUY_ONE_MONEY_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getBuyOneMoney()));
      // Reads the unknownFields field inherited from the base class, which is separate from the
      // getUnknownFields override above.
      hash = (29 * hash) + this.unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload ends in PARSER, which rejects input that does not form a whole
     * message.
     */
    public static BuyOneOrder parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BuyOneOrder parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BuyOneOrder parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BuyOneOrder parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The InputStream overloads report stream failures as plain IOException; the byte-array and
     * ByteString overloads above throw only InvalidProtocolBufferException.
     */
    public static BuyOneOrder parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static BuyOneOrder parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message bytes, so several messages can be read one after
     * another from one stream, each stopping at its own length.
     */
    public static BuyOneOrder parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static BuyOneOrder parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static BuyOneOrder parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static BuyOneOrder parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Since DEFAULT_INSTANCE.toBuilder takes the this == DEFAULT_INSTANCE branch, this returns a
     * fresh empty Builder without copying any fields.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only the non-default fields of the prototype into a new builder, using the proto3
     * merge rules of mergeFrom(BuyOneOrder).
     */
    public static Builder newBuilder(BuyOneOrder prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Avoids a merge when called on the default instance, because merging an all-default message
     * changes nothing.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used by the protobuf runtime when this message is edited inside a parent builder; the parent
     * is notified of changes through the base class.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.model.proto.BuyOneOrder}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            BuyOneOrderOrBuilder {
      /**
       * The builder keeps its own copies of the four fields and copies them into a new message on
       * each build, so one builder can produce many independent messages; this getDescriptor
       * returns the same descriptor as the message class.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
        return BuyOneOrderPb.internal_static_com_model_proto_BuyOneOrder_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return BuyOneOrderPb.internal_static_com_model_proto_BuyOneOrder_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                BuyOneOrder.class, Builder.class);
      }

      // Construct using com.model.proto.BuyOneOrderPb.BuyOneOrder.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The if block is empty because this message has no message-typed fields, so the global
       * alwaysUseFieldBuilders flag has nothing to set up here.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to the default that the message constructor uses, so a cleared builder
       * builds a message equal to the default instance.
       */
      @Override
      public Builder clear() {
        super.clear();
        minTime_ = "";

        buyOneOrderQty_ = 0L;

        buyOneAmount_ = 0L;

        buyOneMoney_ = 0D;

        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return BuyOneOrderPb.internal_static_com_model_proto_BuyOneOrder_descriptor;
      }

      @Override
      public BuyOneOrder getDefaultInstanceForType() {
        return BuyOneOrder.getDefaultInstance();
      }

      /**
       * Differs from buildPartial only by the isInitialized check; both that check and the
       * message's check return true for this type, so build never throws here.
       */
      @Override
      public BuyOneOrder build() {
        BuyOneOrder result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field into a new message; minTime_ is copied as the String or ByteString
       * reference the builder holds, which is safe to share because both types are immutable.
       */
      @Override
      public BuyOneOrder buildPartial() {
        BuyOneOrder result = new BuyOneOrder(this);
        result.minTime_ = minTime_;
        result.buyOneOrderQty_ = buyOneOrderQty_;
        result.buyOneAmount_ = buyOneAmount_;
        result.buyOneMoney_ = buyOneMoney_;
        // Tells the base builder a message was built, so a parent builder stops forwarding change
        // notifications until this builder changes again.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * A BuyOneOrder goes to the typed merge below; any other Message goes to the reflective
       * merge of the base class, which matches fields by descriptor.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof BuyOneOrder) {
          return mergeFrom((BuyOneOrder)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only the fields of other that differ from their default, so a zero or empty field
       * in other never erases a value already in this builder: merging qty 0 into a builder with
       * qty 5 leaves 5.
       */
      public Builder mergeFrom(BuyOneOrder other) {
        // Comparison by reference: merging the shared default instance returns at once, without
        // calling onChanged.
        if (other == BuyOneOrder.getDefaultInstance()) return this;
        if (!other.getMinTime().isEmpty()) {
          minTime_ = other.minTime_;
          onChanged();
        }
        if (other.getBuyOneOrderQty() != 0L) {
          setBuyOneOrderQty(other.getBuyOneOrderQty());
        }
        if (other.getBuyOneAmount() != 0L) {
          setBuyOneAmount(other.getBuyOneAmount());
        }
        if (other.getBuyOneMoney() != 0D) {
          setBuyOneMoney(other.getBuyOneMoney());
        }
        // Notifies the parent on every merge that passes the first check, even when other has no
        // non-default fields and nothing changed.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses into a separate message and merges it. The finally block merges even on failure, so
       * fields read before the error end up in this builder, and only then is the cause rethrown
       * as an IOException.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        BuyOneOrder parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (BuyOneOrder) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Same String or ByteString scheme as the message field, but not volatile, because a builder
       * is meant for one thread at a time.
       */
      private Object minTime_ = "";
      /**
       * <code>string minTime = 1;</code>
       */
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
      /**
       * <code>string minTime = 1;</code>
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
       * <code>string minTime = 1;</code>
       */
      public Builder setMinTime(
          String value) {
        // Null is rejected because the field stores no absence; an empty string is its only unset
        // value.
        if (value == null) {
    throw new NullPointerException();
  }
  
        minTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string minTime = 1;</code>
       */
      public Builder clearMinTime() {
        
        // Uses the default instance's value, which is the empty string, rather than a literal.
        minTime_ = getDefaultInstance().getMinTime();
        onChanged();
        return this;
      }
      /**
       * <code>string minTime = 1;</code>
       */
      public Builder setMinTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Throws for byte strings that are not valid UTF-8, so a builder never holds bytes that would
  // fail the UTF-8 check when parsed again.
  checkByteStringIsUtf8(value);
        
        minTime_ = value;
        onChanged();
        return this;
      }

      /**
       * Plain fields for the numeric values; each setter stores the value as given and calls
       * onChanged to tell any parent builder.
       */
      private long buyOneOrderQty_ ;
      /**
       * <pre>
       *买一单量
       * </pre>
       *
       * <code>int64 buyOneOrderQty = 2;</code>
       */
      public long getBuyOneOrderQty() {
        return buyOneOrderQty_;
      }
      /**
       * <pre>
       *买一单量
       * </pre>
       *
       * <code>int64 buyOneOrderQty = 2;</code>
       */
      public Builder setBuyOneOrderQty(long value) {
        
        buyOneOrderQty_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *买一单量
       * </pre>
       *
       * <code>int64 buyOneOrderQty = 2;</code>
       */
      public Builder clearBuyOneOrderQty() {
        
        buyOneOrderQty_ = 0L;
        onChanged();
        return this;
      }

      private long buyOneAmount_ ;
      /**
       * <code>int64 buyOneAmount = 3;</code>
       */
      public long getBuyOneAmount() {
        return buyOneAmount_;
      }
      /**
       * <code>int64 buyOneAmount = 3;</code>
       */
      public Builder setBuyOneAmount(long value) {
        
        buyOneAmount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 buyOneAmount = 3;</code>
       */
      public Builder clearBuyOneAmount() {
        
        buyOneAmount_ = 0L;
        onChanged();
        return this;
      }

      private double buyOneMoney_ ;
      /**
       * <code>double buyOneMoney = 4;</code>
       */
      public double getBuyOneMoney() {
        return buyOneMoney_;
      }
      /**
       * <code>double buyOneMoney = 4;</code>
       */
      public Builder setBuyOneMoney(double value) {
        
        buyOneMoney_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double buyOneMoney = 4;</code>
       */
      public Builder clearBuyOneMoney() {
        
        buyOneMoney_ = 0D;
        onChanged();
        return this;
      }
      /**
       * Ignores its argument and returns this builder, matching the message, which exposes no
       * unknown fields.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Also ignores its argument, so unknown fields from a merged message are dropped rather than
       * combined.
       */
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }
    }
    /**
     * Shared empty message, built in a static block with the defaults constructor, and returned by
     * getDefaultInstance and getDefaultInstanceForType; mergeFrom tests it by reference.
     */
    private static final BuyOneOrder DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BuyOneOrder();
    }
    public static BuyOneOrder getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    /**
     * Parser whose parsePartialFrom runs the stream constructor; the parseFrom methods of the
     * abstract base class call it and then check the result.
     */
    private static final Parser<BuyOneOrder>
        PARSER = new com.google.protobuf.AbstractParser<BuyOneOrder>() {
      @Override
      public BuyOneOrder parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new BuyOneOrder(input, extensionRegistry);
      }
    };
    public static Parser<BuyOneOrder> parser() {
      return PARSER;
    }
    @Override
    public Parser<BuyOneOrder> getParserForType() {
      return PARSER;
    }
    @Override
    public BuyOneOrder getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  /**
   * Read-only view of a BuyOneOrderResponse shared by the message and its Builder, including list
   * and index access to the repeated orders.
   */
  public interface BuyOneOrderResponseOrBuilder extends
          MessageOrBuilder {

    /**
     * <pre>
     *股票代码
     * </pre>
     *
     * <code>string stockCode = 1;</code>
     */
    String getStockCode();
    /**
     * <pre>
     *股票代码
     * </pre>
     *
     * <code>string stockCode = 1;</code>
     */
    ByteString
        getStockCodeBytes();

    /**
     * <pre>
     *买向明细
     * </pre>
     *
     * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
     */
    List<BuyOneOrder> 
        getBuyOneOrdersList();
    /**
     * <pre>
     *买向明细
     * </pre>
     *
     * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
     */
    BuyOneOrder getBuyOneOrders(int index);
    /**
     * <pre>
     *买向明细
     * </pre>
     *
     * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
     */
    int getBuyOneOrdersCount();
    /**
     * <pre>
     *买向明细
     * </pre>
     *
     * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
     */
    List<? extends BuyOneOrderOrBuilder> 
        getBuyOneOrdersOrBuilderList();
    /**
     * <pre>
     *买向明细
     * </pre>
     *
     * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
     */
    BuyOneOrderOrBuilder getBuyOneOrdersOrBuilder(
        int index);

    /**
     * <pre>
     *是否是推送  true 为推送
     * </pre>
     *
     * <code>bool isPush = 3;</code>
     */
    boolean getIsPush();
  }
  /**
   * Protobuf type {@code com.model.proto.BuyOneOrderResponse}
   */
  public static final class BuyOneOrderResponse extends
      com.google.protobuf.GeneratedMessageV3 implements
          BuyOneOrderResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use BuyOneOrderResponse.newBuilder() to construct.
    private BuyOneOrderResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts with the shared immutable empty list, so messages with no orders allocate no list of
     * their own.
     */
    private BuyOneOrderResponse() {
      stockCode_ = "";
      buyOneOrders_ = Collections.emptyList();
      isPush_ = false;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Same tag loop as the BuyOneOrder constructor, extended for a repeated message field, with
     * each entry read by the nested parser.
     */
    private BuyOneOrderResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      // Local flag word: bit 0x00000002 records that buyOneOrders_ has been replaced with a
      // private ArrayList during this parse.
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
              stockCode_ = input.readStringRequireUtf8();
              break;
            }
            // Tag 18 is field 2 with wire type 2. The first occurrence swaps the shared empty list
            // for a new ArrayList; later ones append, so three entries give a list of three in
            // wire order.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                buyOneOrders_ = new ArrayList<BuyOneOrder>();
                mutable_bitField0_ |= 0x00000002;
              }
              buyOneOrders_.add(
                  input.readMessage(BuyOneOrder.parser(), extensionRegistry));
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
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Wraps the list only if this parse created it, so a message with no orders keeps the
        // shared empty list, and a partial message from an exception is also read-only.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          buyOneOrders_ = Collections.unmodifiableList(buyOneOrders_);
        }
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return BuyOneOrderPb.internal_static_com_model_proto_BuyOneOrderResponse_descriptor;
    }

    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
      return BuyOneOrderPb.internal_static_com_model_proto_BuyOneOrderResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BuyOneOrderResponse.class, Builder.class);
    }

    private int bitField0_;
    public static final int STOCK_CODE_FIELD_NUMBER = 1;
    private volatile Object stockCode_;
    /**
     * <pre>
     *股票代码
     * </pre>
     *
     * <code>string stockCode = 1;</code>
     */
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
    /**
     * <pre>
     *股票代码
     * </pre>
     *
     * <code>string stockCode = 1;</code>
     */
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

    public static final int BUY_ONE_ORDERS_FIELD_NUMBER = 2;
    /**
     * Holds either the shared empty list or a list wrapped as unmodifiable by the parse path or by
     * buildPartial; this message never changes it.
     */
    private List<BuyOneOrder> buyOneOrders_;
    /**
     * <pre>
     *买向明细
     * </pre>
     *
     * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
     */
    public List<BuyOneOrder> getBuyOneOrdersList() {
      return buyOneOrders_;
    }
    /**
     * <pre>
     *买向明细
     * </pre>
     *
     * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
     */
    public List<? extends BuyOneOrderOrBuilder> 
        getBuyOneOrdersOrBuilderList() {
      return buyOneOrders_;
    }
    /**
     * <pre>
     *买向明细
     * </pre>
     *
     * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
     */
    public int getBuyOneOrdersCount() {
      return buyOneOrders_.size();
    }
    /**
     * <pre>
     *买向明细
     * </pre>
     *
     * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
     */
    public BuyOneOrder getBuyOneOrders(int index) {
      // Throws IndexOutOfBoundsException for an index outside zero to count minus one, as List.get
      // does.
      return buyOneOrders_.get(index);
    }
    /**
     * <pre>
     *买向明细
     * </pre>
     *
     * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
     */
    public BuyOneOrderOrBuilder getBuyOneOrdersOrBuilder(
        int index) {
      return buyOneOrders_.get(index);
    }

    public static final int IS_PUSH_FIELD_NUMBER = 3;
    private boolean isPush_;
    /**
     * <pre>
     *是否是推送  true 为推送
     * </pre>
     *
     * <code>bool isPush = 3;</code>
     */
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

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (!getStockCodeBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, stockCode_);
      }
      // Writes each element as its own field 2 entry in list order; an empty list writes nothing,
      // and there is no separate default check because an empty list is the default.
      for (int i = 0; i < buyOneOrders_.size(); i++) {
        output.writeMessage(2, buyOneOrders_.get(i));
      }
      if (isPush_ != false) {
        output.writeBool(3, isPush_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getStockCodeBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, stockCode_);
      }
      // Each element adds its own tag, length prefix and body size, so the total matches what
      // writeTo emits element by element.
      for (int i = 0; i < buyOneOrders_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, buyOneOrders_.get(i));
      }
      if (isPush_ != false) {
        size += CodedOutputStream
          .computeBoolSize(3, isPush_);
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof BuyOneOrderResponse)) {
        return super.equals(obj);
      }
      BuyOneOrderResponse other = (BuyOneOrderResponse) obj;

      boolean result = true;
      result = result && getStockCode()
          .equals(other.getStockCode());
      // List equality depends on order: responses with the same orders in different order are not
      // equal.
      result = result && getBuyOneOrdersList()
          .equals(other.getBuyOneOrdersList());
      result = result && (getIsPush()
          == other.getIsPush());
      return result;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      hash = (37 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + STOCK_CODE_FIELD_NUMBER;
      hash = (53 * hash) + getStockCode().hashCode();
      // The list adds to the hash only when it has elements, so an empty list affects it as if the
      // field were absent.
      if (getBuyOneOrdersCount() > 0) {
        hash = (37 * hash) + BUY_ONE_ORDERS_FIELD_NUMBER;
        hash = (53 * hash) + getBuyOneOrdersList().hashCode();
      }
      hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
      // Uses the same 37 and 53 mixing as BuyOneOrder; Internal.hashBoolean gives fixed values for
      // true and false.
      hash = (53 * hash) + Internal.hashBoolean(
          getIsPush());
      hash = (29 * hash) + this.unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static BuyOneOrderResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BuyOneOrderResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BuyOneOrderResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BuyOneOrderResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BuyOneOrderResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static BuyOneOrderResponse parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static BuyOneOrderResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static BuyOneOrderResponse parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static BuyOneOrderResponse parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static BuyOneOrderResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies stockCode and isPush only when they are non-default, and adds the prototype's orders
     * to the empty list of the new builder.
     */
    public static Builder newBuilder(BuyOneOrderResponse prototype) {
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
     * Protobuf type {@code com.model.proto.BuyOneOrderResponse}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
              BuyOneOrderResponseOrBuilder {
      /**
       * The builder keeps the orders either in a plain list or in a RepeatedFieldBuilderV3, never
       * both at once, and every list method below checks which is active; this getDescriptor
       * returns the response descriptor.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
        return BuyOneOrderPb.internal_static_com_model_proto_BuyOneOrderResponse_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return BuyOneOrderPb.internal_static_com_model_proto_BuyOneOrderResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                BuyOneOrderResponse.class, Builder.class);
      }

      // Construct using com.model.proto.BuyOneOrderPb.BuyOneOrderResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the runtime-wide alwaysUseFieldBuilders flag is set, the field builder for the
        // orders is created at construction, so the builder starts in field builder mode.
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getBuyOneOrdersFieldBuilder();
        }
      }
      /**
       * Clears the orders in whichever storage mode is active; in list mode it also clears bit
       * 0x00000002, so the next change copies instead of writing into the shared empty list.
       */
      @Override
      public Builder clear() {
        super.clear();
        stockCode_ = "";

        if (buyOneOrdersBuilder_ == null) {
          buyOneOrders_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          buyOneOrdersBuilder_.clear();
        }
        isPush_ = false;

        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return BuyOneOrderPb.internal_static_com_model_proto_BuyOneOrderResponse_descriptor;
      }

      @Override
      public BuyOneOrderResponse getDefaultInstanceForType() {
        return BuyOneOrderResponse.getDefaultInstance();
      }

      /**
       * The check never fails here, because both the message and the builder report isInitialized
       * as true.
       */
      @Override
      public BuyOneOrderResponse build() {
        BuyOneOrderResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Builds a message that shares the list without copying: the builder wraps its private list
       * as unmodifiable and clears its ownership bit, so a later add on this builder first copies
       * the list and the built message keeps its entries.
       */
      @Override
      public BuyOneOrderResponse buildPartial() {
        BuyOneOrderResponse result = new BuyOneOrderResponse(this);
        int from_bitField0_ = bitField0_;
        result.stockCode_ = stockCode_;
        if (buyOneOrdersBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            buyOneOrders_ = Collections.unmodifiableList(buyOneOrders_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.buyOneOrders_ = buyOneOrders_;
        } else {
          // In field builder mode the field builder produces the list of built elements instead.
          result.buyOneOrders_ = buyOneOrdersBuilder_.build();
        }
        result.isPush_ = isPush_;
        // The message has no presence bits to fill in, so its flag word is reset to zero.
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
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof BuyOneOrderResponse) {
          return mergeFrom((BuyOneOrderResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Repeated orders append, scalar fields overwrite only when non-default. If this builder
       * holds [a] and other holds [b, c], the result is [a, b, c], while an empty builder just
       * shares other's list.
       */
      public Builder mergeFrom(BuyOneOrderResponse other) {
        if (other == BuyOneOrderResponse.getDefaultInstance()) return this;
        if (!other.getStockCode().isEmpty()) {
          stockCode_ = other.stockCode_;
          onChanged();
        }
        if (buyOneOrdersBuilder_ == null) {
          if (!other.buyOneOrders_.isEmpty()) {
            if (buyOneOrders_.isEmpty()) {
              // Shares other's read-only list and clears the ownership bit, so the list is copied
              // only if this builder is changed again later.
              buyOneOrders_ = other.buyOneOrders_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureBuyOneOrdersIsMutable();
              buyOneOrders_.addAll(other.buyOneOrders_);
            }
            onChanged();
          }
        } else {
          if (!other.buyOneOrders_.isEmpty()) {
            // An empty field builder is dropped and replaced by other's list, switching back to
            // list mode unless alwaysUseFieldBuilders requires a new field builder at once.
            if (buyOneOrdersBuilder_.isEmpty()) {
              buyOneOrdersBuilder_.dispose();
              buyOneOrdersBuilder_ = null;
              buyOneOrders_ = other.buyOneOrders_;
              bitField0_ = (bitField0_ & ~0x00000002);
              buyOneOrdersBuilder_ =
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getBuyOneOrdersFieldBuilder() : null;
            } else {
              buyOneOrdersBuilder_.addAllMessages(other.buyOneOrders_);
            }
          }
        }
        // Only true is copied, so merging a message whose isPush is false never resets a true
        // value in this builder.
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
       * Parses a whole message first and merges it afterwards; on failure, the partial message is
       * merged in the finally block before the cause is rethrown as an IOException.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        BuyOneOrderResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (BuyOneOrderResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x00000002 means buyOneOrders_ is an ArrayList owned only by this builder, so it can
       * be changed in place; when the bit is clear the list may be shared and must be copied
       * first.
       */
      private int bitField0_;

      private Object stockCode_ = "";
      /**
       * <pre>
       *股票代码
       * </pre>
       *
       * <code>string stockCode = 1;</code>
       */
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
      /**
       * <pre>
       *股票代码
       * </pre>
       *
       * <code>string stockCode = 1;</code>
       */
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
       * <pre>
       *股票代码
       * </pre>
       *
       * <code>string stockCode = 1;</code>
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
      /**
       * <pre>
       *股票代码
       * </pre>
       *
       * <code>string stockCode = 1;</code>
       */
      public Builder clearStockCode() {
        
        stockCode_ = getDefaultInstance().getStockCode();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *股票代码
       * </pre>
       *
       * <code>string stockCode = 1;</code>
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
       * Starts as the shared empty list; it becomes a private ArrayList on the first change and
       * null once the field builder takes over.
       */
      private List<BuyOneOrder> buyOneOrders_ =
        Collections.emptyList();
      /**
       * Copy-on-write step: copies the current entries into a new ArrayList the first time a
       * change is made after the list was shared, and sets the ownership bit so later changes skip
       * the copy.
       */
      private void ensureBuyOneOrdersIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          buyOneOrders_ = new ArrayList<BuyOneOrder>(buyOneOrders_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Null until a nested builder is requested or alwaysUseFieldBuilders is set; once created it
       * holds all entries, and buyOneOrders_ is set to null.
       */
      private RepeatedFieldBuilderV3<
          BuyOneOrder, BuyOneOrder.Builder, BuyOneOrderOrBuilder> buyOneOrdersBuilder_;

      /**
       * <pre>
       *买向明细
       * </pre>
       *
       * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
       */
      public List<BuyOneOrder> getBuyOneOrdersList() {
        // Gives a read-only view in list mode, so callers cannot bypass the copy-on-write step by
        // changing the returned list.
        if (buyOneOrdersBuilder_ == null) {
          return Collections.unmodifiableList(buyOneOrders_);
        } else {
          return buyOneOrdersBuilder_.getMessageList();
        }
      }
      /**
       * <pre>
       *买向明细
       * </pre>
       *
       * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
       */
      public int getBuyOneOrdersCount() {
        if (buyOneOrdersBuilder_ == null) {
          return buyOneOrders_.size();
        } else {
          return buyOneOrdersBuilder_.getCount();
        }
      }
      /**
       * <pre>
       *买向明细
       * </pre>
       *
       * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
       */
      public BuyOneOrder getBuyOneOrders(int index) {
        if (buyOneOrdersBuilder_ == null) {
          return buyOneOrders_.get(index);
        } else {
          return buyOneOrdersBuilder_.getMessage(index);
        }
      }
      /**
       * <pre>
       *买向明细
       * </pre>
       *
       * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
       */
      public Builder setBuyOneOrders(
          int index, BuyOneOrder value) {
        // In list mode, null values are rejected and the list is made private before the set; an
        // index outside the list throws from List.set.
        if (buyOneOrdersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBuyOneOrdersIsMutable();
          buyOneOrders_.set(index, value);
          onChanged();
        } else {
          buyOneOrdersBuilder_.setMessage(
              index, value);
        }
        return this;
      }
      /**
       * <pre>
       *买向明细
       * </pre>
       *
       * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
       */
      public Builder setBuyOneOrders(
          int index, BuyOneOrder.Builder builderForValue) {
        // Builds the given builder right away, so changes to builderForValue after this call do
        // not reach the stored element.
        if (buyOneOrdersBuilder_ == null) {
          ensureBuyOneOrdersIsMutable();
          buyOneOrders_.set(index, builderForValue.build());
          onChanged();
        } else {
          buyOneOrdersBuilder_.setMessage(
              index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *买向明细
       * </pre>
       *
       * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
       */
      public Builder addBuyOneOrders(BuyOneOrder value) {
        // Appends at the end in either mode; list mode rejects null before copying the list.
        if (buyOneOrdersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBuyOneOrdersIsMutable();
          buyOneOrders_.add(value);
          onChanged();
        } else {
          buyOneOrdersBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <pre>
       *买向明细
       * </pre>
       *
       * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
       */
      public Builder addBuyOneOrders(
          int index, BuyOneOrder value) {
        // Inserts at index and shifts later entries right, so adding x at 0 to [a, b] gives [x, a,
        // b].
        if (buyOneOrdersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBuyOneOrdersIsMutable();
          buyOneOrders_.add(index, value);
          onChanged();
        } else {
          buyOneOrdersBuilder_.addMessage(
              index, value);
        }
        return this;
      }
      /**
       * <pre>
       *买向明细
       * </pre>
       *
       * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
       */
      public Builder addBuyOneOrders(
          BuyOneOrder.Builder builderForValue) {
        if (buyOneOrdersBuilder_ == null) {
          ensureBuyOneOrdersIsMutable();
          buyOneOrders_.add(builderForValue.build());
          onChanged();
        } else {
          buyOneOrdersBuilder_.addMessage(
              builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *买向明细
       * </pre>
       *
       * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
       */
      public Builder addBuyOneOrders(
          int index, BuyOneOrder.Builder builderForValue) {
        if (buyOneOrdersBuilder_ == null) {
          ensureBuyOneOrdersIsMutable();
          buyOneOrders_.add(index, builderForValue.build());
          onChanged();
        } else {
          buyOneOrdersBuilder_.addMessage(
              index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *买向明细
       * </pre>
       *
       * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
       */
      public Builder addAllBuyOneOrders(
          Iterable<? extends BuyOneOrder> values) {
        // Makes the list private, then adds each element of values to the end in iteration order.
        if (buyOneOrdersBuilder_ == null) {
          ensureBuyOneOrdersIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, buyOneOrders_);
          onChanged();
        } else {
          buyOneOrdersBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <pre>
       *买向明细
       * </pre>
       *
       * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
       */
      public Builder clearBuyOneOrders() {
        // In list mode this returns to the shared empty list and clears the ownership bit instead
        // of emptying the private list in place.
        if (buyOneOrdersBuilder_ == null) {
          buyOneOrders_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          buyOneOrdersBuilder_.clear();
        }
        return this;
      }
      /**
       * <pre>
       *买向明细
       * </pre>
       *
       * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
       */
      public Builder removeBuyOneOrders(int index) {
        // Removes the entry at index and shifts later entries left; an index outside the list
        // throws.
        if (buyOneOrdersBuilder_ == null) {
          ensureBuyOneOrdersIsMutable();
          buyOneOrders_.remove(index);
          onChanged();
        } else {
          buyOneOrdersBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <pre>
       *买向明细
       * </pre>
       *
       * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
       */
      public BuyOneOrder.Builder getBuyOneOrdersBuilder(
          int index) {
        // Switches the builder to field builder mode for good, so edits made through the returned
        // nested builder show up in this builder's list.
        return getBuyOneOrdersFieldBuilder().getBuilder(index);
      }
      /**
       * <pre>
       *买向明细
       * </pre>
       *
       * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
       */
      public BuyOneOrderOrBuilder getBuyOneOrdersOrBuilder(
          int index) {
        // In field builder mode it returns either the built element or its live nested builder,
        // whichever the field builder currently holds.
        if (buyOneOrdersBuilder_ == null) {
          return buyOneOrders_.get(index);  } else {
          return buyOneOrdersBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <pre>
       *买向明细
       * </pre>
       *
       * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
       */
      public List<? extends BuyOneOrderOrBuilder>
           getBuyOneOrdersOrBuilderList() {
        if (buyOneOrdersBuilder_ != null) {
          return buyOneOrdersBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(buyOneOrders_);
        }
      }
      /**
       * <pre>
       *买向明细
       * </pre>
       *
       * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
       */
      public BuyOneOrder.Builder addBuyOneOrdersBuilder() {
        // Appends a default BuyOneOrder and returns its nested builder; values set on that builder
        // become the new last entry when this response is built.
        return getBuyOneOrdersFieldBuilder().addBuilder(
            BuyOneOrder.getDefaultInstance());
      }
      /**
       * <pre>
       *买向明细
       * </pre>
       *
       * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
       */
      public BuyOneOrder.Builder addBuyOneOrdersBuilder(
          int index) {
        return getBuyOneOrdersFieldBuilder().addBuilder(
            index, BuyOneOrder.getDefaultInstance());
      }
      /**
       * <pre>
       *买向明细
       * </pre>
       *
       * <code>repeated .com.model.proto.BuyOneOrder buyOneOrders = 2;</code>
       */
      public List<BuyOneOrder.Builder>
           getBuyOneOrdersBuilderList() {
        return getBuyOneOrdersFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder on first use from the current list, passing the ownership bit so
       * it knows whether it can change that list in place, and isClean so it knows whether the
       * parent builder already has pending changes.
       */
      private RepeatedFieldBuilderV3<
          BuyOneOrder, BuyOneOrder.Builder, BuyOneOrderOrBuilder>
          getBuyOneOrdersFieldBuilder() {
        if (buyOneOrdersBuilder_ == null) {
          buyOneOrdersBuilder_ = new RepeatedFieldBuilderV3<
              BuyOneOrder, BuyOneOrder.Builder, BuyOneOrderOrBuilder>(
                  buyOneOrders_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // Cleared so that only the field builder holds the entries; every list method checks
          // buyOneOrdersBuilder_ first and never reaches the null list.
          buyOneOrders_ = null;
        }
        return buyOneOrdersBuilder_;
      }

      /**
       * A boolean whose default is false; writeTo leaves the field out when it is false.
       */
      private boolean isPush_ ;
      /**
       * <pre>
       *是否是推送  true 为推送
       * </pre>
       *
       * <code>bool isPush = 3;</code>
       */
      public boolean getIsPush() {
        return isPush_;
      }
      /**
       * <pre>
       *是否是推送  true 为推送
       * </pre>
       *
       * <code>bool isPush = 3;</code>
       */
      public Builder setIsPush(boolean value) {
        
        isPush_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *是否是推送  true 为推送
       * </pre>
       *
       * <code>bool isPush = 3;</code>
       */
      public Builder clearIsPush() {
        
        isPush_ = false;
        onChanged();
        return this;
      }
      /**
       * Ignores its argument, like the BuyOneOrder builder, so unknown fields never enter a
       * response.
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
     * Shared empty response with an empty list, compared by reference in mergeFrom and used to
     * start every new builder.
     */
    private static final BuyOneOrderResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BuyOneOrderResponse();
    }
    public static BuyOneOrderResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    /**
     * Runs the parsing constructor; its base class wraps that call in the parseFrom and
     * parseDelimitedFrom entry points used by the static methods above.
     */
    private static final Parser<BuyOneOrderResponse>
        PARSER = new com.google.protobuf.AbstractParser<BuyOneOrderResponse>() {
      @Override
      public BuyOneOrderResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new BuyOneOrderResponse(input, extensionRegistry);
      }
    };
    public static Parser<BuyOneOrderResponse> parser() {
      return PARSER;
    }
    @Override
    public Parser<BuyOneOrderResponse> getParserForType() {
      return PARSER;
    }
    @Override
    public BuyOneOrderResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }
}
