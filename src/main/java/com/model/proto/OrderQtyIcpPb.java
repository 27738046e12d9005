/*
 * Defines two protocol buffer message types and their wire encoding: OrderQtyIcp holds a string
 * MinTime and two int64 quantities, and OrderQtyIcpResponse holds a StockCode string, a repeated
 * list of OrderQtyIcp entries and an IsPush flag. Reading goes through each type's static PARSER,
 * whose parsePartialFrom runs a private constructor that loops over wire tags and fills the
 * fields. Writing goes through writeTo and getSerializedSize, which both skip any field still at
 * its default value. Built messages are not changed afterwards; edits happen on a Builder, and
 * buildPartial copies its state into a new message. The static block at the end builds the file
 * descriptor and the field accessor tables that getDescriptor and reflective field access on both
 * types and their builders read.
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
 * Holder for the two nested message types and the shared descriptor state that their getDescriptor
 * and internalGetFieldAccessorTable methods read.
 */
public final class OrderQtyIcpPb {
  /**
   * Private so the holder is never instantiated; every member is static.
   */
  private OrderQtyIcpPb() {}

  /**
   * Widens the registry to its lite type and delegates, so both overloads behave the same.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only accessors shared by OrderQtyIcp and its Builder, letting code read field values from
   * either one without building a message first.
   */
  public interface OrderQtyIcpOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>string MinTime = 1;</code>
     */
    String getMinTime();
    /**
     * <code>string MinTime = 1;</code>
     */
    ByteString
        getMinTimeBytes();

    /**
     * <code>int64 IcpUpIndentQty = 2;</code>
     */
    long getIcpUpIndentQty();

    /**
     * <code>int64 IcpDownVentureQty = 3;</code>
     */
    long getIcpDownVentureQty();
  }
  /**
   * Protobuf type {@code com.model.proto.OrderQtyIcp}
   */
  public static final class OrderQtyIcp extends
      GeneratedMessageV3 implements
      OrderQtyIcpOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use OrderQtyIcp.newBuilder() to construct.
    private OrderQtyIcp(GeneratedMessageV3.Builder<?> builder) {
      // Only the base-class state is set here; buildPartial assigns the three field values right
      // after this constructor returns.
      super(builder);
    }
    /**
     * Sets the proto3 defaults (empty string, zero, zero); used for DEFAULT_INSTANCE and as the
     * starting state that the parsing constructor overwrites.
     */
    private OrderQtyIcp() {
      minTime_ = "";
      icpUpIndentQty_ = 0L;
      icpDownVentureQty_ = 0L;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Always returns the empty set: unknown tags are skipped during parsing and the builder's
      // unknown-field setters discard their input, so no unknown data is carried through a parse
      // and rewrite.
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads the message straight from the stream: starts from defaults via this(), then reads tags
     * until end of input (tag 0) or until skipField reports an end-group tag. A repeated
     * occurrence of the same field overwrites the earlier value, so input carrying MinTime twice
     * keeps the last one.
     */
    private OrderQtyIcp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left three bits, ORed with the wire type.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string;
            // readStringRequireUtf8 throws InvalidProtocolBufferException if the bytes are not
            // valid UTF-8.
            case 10: {
              String s = input.readStringRequireUtf8();

              minTime_ = s;
              break;
            }
            // Tag 16 is field 2 encoded as a varint (2 << 3 | 0).
            case 16: {

              icpUpIndentQty_ = input.readInt64();
              break;
            }
            // Tag 24 is field 3 encoded as a varint (3 << 3 | 0).
            case 24: {

              icpDownVentureQty_ = input.readInt64();
              break;
            }
            // Any other tag, including a known field number arriving with an unexpected wire type,
            // is skipped and its data dropped; skipField returns false for an end-group tag, which
            // ends the loop.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so callers such as
        // Builder.mergeFrom(CodedInputStream, ...) can keep the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped so the parser only throws InvalidProtocolBufferException,
        // again with the partial message attached.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Sits in finally so it runs on success and on failure alike.
        makeExtensionsImmutable();
      }
    }
    /**
     * Reads the outer class's static field, which the outer static block fills during class
     * initialization.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return OrderQtyIcpPb.internal_static_com_model_proto_OrderQtyIcp_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the accessor table to this class and its Builder on first use, so reflective get and
      // set by field descriptor resolve to the accessor methods whose names are listed in the
      // outer static block.
      return OrderQtyIcpPb.internal_static_com_model_proto_OrderQtyIcp_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              OrderQtyIcp.class, Builder.class);
    }

    public static final int MIN_TIME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString; the two getters convert between the forms and
     * cache the result here. Marked volatile so a form cached by one thread is seen whole by
     * others; both forms carry the same value, so a race only repeats a conversion.
     */
    private volatile Object minTime_;
    /**
     * <code>string MinTime = 1;</code>
     */
    public String getMinTime() {
      // Fast path when the String form is cached; otherwise the bytes are decoded once and the
      // field is replaced so later calls skip decoding.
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
     * <code>string MinTime = 1;</code>
     */
    public ByteString
        getMinTimeBytes() {
      // Encodes to UTF-8 on first call and caches the ByteString; writeTo and getSerializedSize
      // call this first, so after serializing, minTime_ holds the byte form.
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

    public static final int ICP_UP_INDENT_QTY_FIELD_NUMBER = 2;
    private long icpUpIndentQty_;
    /**
     * <code>int64 IcpUpIndentQty = 2;</code>
     */
    public long getIcpUpIndentQty() {
      return icpUpIndentQty_;
    }

    public static final int ICP_DOWN_VENTURE_QTY_FIELD_NUMBER = 3;
    private long icpDownVentureQty_;
    /**
     * <code>int64 IcpDownVentureQty = 3;</code>
     */
    public long getIcpDownVentureQty() {
      return icpDownVentureQty_;
    }

    /**
     * Tri-state cache: -1 not yet checked, 0 false, 1 true. With no required fields to check, the
     * first call stores 1 and every call returns true.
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
      // Fields are written in ascending field-number order and only when they differ from the
      // proto3 default, so an all-default message serializes to zero bytes. The byte-form check
      // also leaves the encoded bytes cached in minTime_ for writeString.
      if (!getMinTimeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, minTime_);
      }
      // For icpUpIndentQty_ = 5 this writes two bytes, tag 16 then the varint 5; a negative int64
      // is encoded as a ten-byte varint, giving eleven bytes with its tag.
      if (icpUpIndentQty_ != 0L) {
        output.writeInt64(2, icpUpIndentQty_);
      }
      if (icpDownVentureQty_ != 0L) {
        output.writeInt64(3, icpDownVentureQty_);
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1 and is cached after the first computation, which holds because
      // the message's fields do not change after construction. The sum must match writeTo field by
      // field, since OrderQtyIcpResponse uses this size as the length prefix of each embedded
      // entry.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getMinTimeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, minTime_);
      }
      if (icpUpIndentQty_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, icpUpIndentQty_);
      }
      if (icpDownVentureQty_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(3, icpDownVentureQty_);
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Identity short-circuits; any other type falls back to the base equals. MinTime is compared
      // as a String, so one message holding the byte form and one holding the String form are
      // equal when they decode to the same text.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof OrderQtyIcp)) {
        return super.equals(obj);
      }
      OrderQtyIcp other = (OrderQtyIcp) obj;

      return (getMinTime()
          .equals(other.getMinTime()))
          && (getIcpUpIndentQty()
              == other.getIcpUpIndentQty())
          && (getIcpDownVentureQty()
              == other.getIcpDownVentureQty());
    }

    @Override
    public int hashCode() {
      // A memoizedHashCode of 0 means not yet computed. The mix starts from the descriptor's hash
      // and then folds in each field number followed by that field's value, so both the message
      // type and each value's field position affect the result.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      hash = (37 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + MIN_TIME_FIELD_NUMBER;
      hash = (53 * hash) + getMinTime().hashCode();
      hash = (37 * hash) + ICP_UP_INDENT_QTY_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getIcpUpIndentQty());
      hash = (37 * hash) + ICP_DOWN_VENTURE_QTY_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getIcpDownVentureQty());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The ByteString and byte[] overloads hand the whole input to PARSER and report malformed data
     * as InvalidProtocolBufferException.
     */
    public static OrderQtyIcp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OrderQtyIcp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OrderQtyIcp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OrderQtyIcp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream variants go through parseWithIOException, so errors from the stream itself reach
     * the caller as IOException.
     */
    public static OrderQtyIcp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static OrderQtyIcp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * be read back one after another from a single stream.
     */
    public static OrderQtyIcp parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static OrderQtyIcp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static OrderQtyIcp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static OrderQtyIcp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Every new builder comes from DEFAULT_INSTANCE, for which toBuilder skips merging and returns
     * a fresh Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from defaults and merges the prototype, so only the prototype's non-default fields
     * are copied in.
     */
    public static Builder newBuilder(OrderQtyIcp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The identity check against DEFAULT_INSTANCE avoids merging an all-default message into an
      // already default builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // Used when this message is edited as a child of an enclosing builder; the parent is told
      // about changes through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.model.proto.OrderQtyIcp}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        OrderQtyIcpOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return OrderQtyIcpPb.internal_static_com_model_proto_OrderQtyIcp_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return OrderQtyIcpPb.internal_static_com_model_proto_OrderQtyIcp_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                OrderQtyIcp.class, Builder.class);
      }

      // Construct using com.model.proto.OrderQtyIcpPb.OrderQtyIcp.newBuilder()
      private Builder() {
        // This type has no message-typed fields, so the forced initialization has nothing to
        // create.
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (OrderQtyIcp.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Restores the same defaults as the message's no-arg constructor.
        super.clear();
        minTime_ = "";

        icpUpIndentQty_ = 0L;

        icpDownVentureQty_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return OrderQtyIcpPb.internal_static_com_model_proto_OrderQtyIcp_descriptor;
      }

      @Override
      public OrderQtyIcp getDefaultInstanceForType() {
        return OrderQtyIcp.getDefaultInstance();
      }

      @Override
      public OrderQtyIcp build() {
        // isInitialized on the result always returns true for this type, so
        // newUninitializedMessageException is never thrown here.
        OrderQtyIcp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public OrderQtyIcp buildPartial() {
        // Copies the three current values into a fresh message; minTime_ is handed over in
        // whichever form the builder holds, and both String and ByteString are immutable, so later
        // builder edits do not reach the built message.
        OrderQtyIcp result = new OrderQtyIcp(this);
        result.minTime_ = minTime_;
        result.icpUpIndentQty_ = icpUpIndentQty_;
        result.icpDownVentureQty_ = icpDownVentureQty_;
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
        // Typed messages take the field-by-field merge below; any other Message goes to the base,
        // descriptor-driven merge.
        if (other instanceof OrderQtyIcp) {
          return mergeFrom((OrderQtyIcp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only the fields of other that differ from the default: merging a message with
       * IcpUpIndentQty 0 into a builder holding 7 leaves 7, so a merge can never reset a field to
       * empty or zero; the clear methods do that.
       */
      public Builder mergeFrom(OrderQtyIcp other) {
        if (other == OrderQtyIcp.getDefaultInstance()) return this;
        if (!other.getMinTime().isEmpty()) {
          // Copies the raw field, keeping other's String or ByteString form instead of converting
          // it.
          minTime_ = other.minTime_;
          onChanged();
        }
        if (other.getIcpUpIndentQty() != 0L) {
          setIcpUpIndentQty(other.getIcpUpIndentQty());
        }
        if (other.getIcpDownVentureQty() != 0L) {
          setIcpDownVentureQty(other.getIcpDownVentureQty());
        }
        // Called even when no field was copied.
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
        // Parses a whole message from the stream and merges it into this builder. On malformed
        // input the partly read message is still merged in the finally block before the exception
        // propagates, so fields read before the error stay set on the builder.
        OrderQtyIcp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // unwrapIOException rethrows the underlying IOException when the failure came from the
          // stream rather than from bad data.
          parsedMessage = (OrderQtyIcp) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Same String-or-ByteString storage as the message field, starting from the empty default.
       */
      private Object minTime_ = "";
      /**
       * <code>string MinTime = 1;</code>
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
       * <code>string MinTime = 1;</code>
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
       * <code>string MinTime = 1;</code>
       */
      public Builder setMinTime(
          String value) {
        // Null is rejected with NullPointerException; use clearMinTime to return to the empty
        // default.
        if (value == null) {
    throw new NullPointerException();
  }
  
        minTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string MinTime = 1;</code>
       */
      public Builder clearMinTime() {
        
        // Reads the default instance's value, the empty string.
        minTime_ = getDefaultInstance().getMinTime();
        onChanged();
        return this;
      }
      /**
       * <code>string MinTime = 1;</code>
       */
      public Builder setMinTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not well-formed UTF-8, the same rule readStringRequireUtf8 applies when
  // parsing.
  checkByteStringIsUtf8(value);
        
        minTime_ = value;
        onChanged();
        return this;
      }

      private long icpUpIndentQty_ ;
      /**
       * <code>int64 IcpUpIndentQty = 2;</code>
       */
      public long getIcpUpIndentQty() {
        return icpUpIndentQty_;
      }
      /**
       * <code>int64 IcpUpIndentQty = 2;</code>
       */
      public Builder setIcpUpIndentQty(long value) {
        
        // Any long is accepted, negatives included; a value of zero is indistinguishable from
        // unset because writeTo omits it.
        icpUpIndentQty_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 IcpUpIndentQty = 2;</code>
       */
      public Builder clearIcpUpIndentQty() {
        
        icpUpIndentQty_ = 0L;
        onChanged();
        return this;
      }

      private long icpDownVentureQty_ ;
      /**
       * <code>int64 IcpDownVentureQty = 3;</code>
       */
      public long getIcpDownVentureQty() {
        return icpDownVentureQty_;
      }
      /**
       * <code>int64 IcpDownVentureQty = 3;</code>
       */
      public Builder setIcpDownVentureQty(long value) {
        
        // Same rules as setIcpUpIndentQty: any long, and zero is not written to the wire.
        icpDownVentureQty_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 IcpDownVentureQty = 3;</code>
       */
      public Builder clearIcpDownVentureQty() {
        
        icpDownVentureQty_ = 0L;
        onChanged();
        return this;
      }
      /**
       * Ignores the given set and returns this builder, so unknown fields never reach a built
       * message.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Also discards its input, matching setUnknownFields.
       */
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    /**
     * A single all-default instance shared by newBuilder, getDefaultInstance and the merge
     * short-cut checks.
     */
    private static final OrderQtyIcp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrderQtyIcp();
    }

    public static OrderQtyIcp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom runs the parsing constructor; the static parseFrom methods here and the
     * readMessage call in OrderQtyIcpResponse's parsing constructor both go through it.
     */
    private static final Parser<OrderQtyIcp>
        PARSER = new com.google.protobuf.AbstractParser<OrderQtyIcp>() {
      @Override
      public OrderQtyIcp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new OrderQtyIcp(input, extensionRegistry);
      }
    };

    public static Parser<OrderQtyIcp> parser() {
      return PARSER;
    }

    @Override
    public Parser<OrderQtyIcp> getParserForType() {
      return PARSER;
    }

    @Override
    public OrderQtyIcp getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only accessors shared by OrderQtyIcpResponse and its Builder; the list accessors expose
   * the repeated OrderQtyIcp entries either as messages or as the read-only interface type.
   */
  public interface OrderQtyIcpResponseOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>string StockCode = 1;</code>
     */
    String getStockCode();
    /**
     * <code>string StockCode = 1;</code>
     */
    ByteString
        getStockCodeBytes();

    /**
     * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
     */
    List<OrderQtyIcp> 
        getOrderQtyIcpsList();
    /**
     * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
     */
    OrderQtyIcp getOrderQtyIcps(int index);
    /**
     * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
     */
    int getOrderQtyIcpsCount();
    /**
     * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
     */
    List<? extends OrderQtyIcpOrBuilder> 
        getOrderQtyIcpsOrBuilderList();
    /**
     * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
     */
    OrderQtyIcpOrBuilder getOrderQtyIcpsOrBuilder(
        int index);

    /**
     * <code>bool IsPush = 3;</code>
     */
    boolean getIsPush();
  }
  /**
   * Protobuf type {@code com.model.proto.OrderQtyIcpResponse}
   */
  public static final class OrderQtyIcpResponse extends
      GeneratedMessageV3 implements
      OrderQtyIcpResponseOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use OrderQtyIcpResponse.newBuilder() to construct.
    private OrderQtyIcpResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * The shared empty list stands in until the first entry is parsed or added; it cannot be added
     * to, so writers must replace it first.
     */
    private OrderQtyIcpResponse() {
      stockCode_ = "";
      orderQtyIcps_ = Collections.emptyList();
      isPush_ = false;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    private OrderQtyIcpResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Bit 0x00000002 records that orderQtyIcps_ has been replaced with a private ArrayList
      // during this parse; until then it is the shared empty list.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              String s = input.readStringRequireUtf8();

              stockCode_ = s;
              break;
            }
            // Tag 18 is field 2, length-delimited (2 << 3 | 2); each occurrence is one embedded
            // OrderQtyIcp appended in wire order, so three entries on the wire give a list of size
            // 3. The first occurrence allocates the ArrayList.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                orderQtyIcps_ = new ArrayList<OrderQtyIcp>();
                mutable_bitField0_ |= 0x00000002;
              }
              orderQtyIcps_.add(
                  input.readMessage(OrderQtyIcp.parser(), extensionRegistry));
              break;
            }
            // Tag 24 is field 3 as a varint; readBool treats any nonzero varint as true.
            case 24: {

              isPush_ = input.readBool();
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
        // Runs even when parsing fails, so the partial message attached to the exception also
        // holds a read-only list; with no entries parsed the list stays the shared empty list.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          orderQtyIcps_ = Collections.unmodifiableList(orderQtyIcps_);
        }
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return OrderQtyIcpPb.internal_static_com_model_proto_OrderQtyIcpResponse_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return OrderQtyIcpPb.internal_static_com_model_proto_OrderQtyIcpResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              OrderQtyIcpResponse.class, Builder.class);
    }

    private int bitField0_;
    public static final int STOCK_CODE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString, converted and cached by the two getters below
     * in the same way as MinTime.
     */
    private volatile Object stockCode_;
    /**
     * <code>string StockCode = 1;</code>
     */
    public String getStockCode() {
      // Returns the cached String, or decodes the bytes once and stores the result.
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
     * <code>string StockCode = 1;</code>
     */
    public ByteString
        getStockCodeBytes() {
      // Encodes on first call and caches the bytes, which writeTo and getSerializedSize then
      // reuse.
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

    public static final int ORDER_QTY_ICPS_FIELD_NUMBER = 2;
    private List<OrderQtyIcp> orderQtyIcps_;
    /**
     * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
     */
    public List<OrderQtyIcp> getOrderQtyIcpsList() {
      // Returned directly without copying; the parsing constructor and buildPartial's list path
      // both store a read-only list here.
      return orderQtyIcps_;
    }
    /**
     * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
     */
    public List<? extends OrderQtyIcpOrBuilder> 
        getOrderQtyIcpsOrBuilderList() {
      // The same list under the read-only interface type; no conversion is needed because
      // OrderQtyIcp implements OrderQtyIcpOrBuilder.
      return orderQtyIcps_;
    }
    /**
     * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
     */
    public int getOrderQtyIcpsCount() {
      return orderQtyIcps_.size();
    }
    /**
     * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
     */
    public OrderQtyIcp getOrderQtyIcps(int index) {
      // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
      return orderQtyIcps_.get(index);
    }
    /**
     * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
     */
    public OrderQtyIcpOrBuilder getOrderQtyIcpsOrBuilder(
        int index) {
      return orderQtyIcps_.get(index);
    }

    public static final int IS_PUSH_FIELD_NUMBER = 3;
    private boolean isPush_;
    /**
     * <code>bool IsPush = 3;</code>
     */
    public boolean getIsPush() {
      return isPush_;
    }

    /**
     * Same tri-state cache as in OrderQtyIcp; with no required fields the first call stores 1.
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
      // StockCode is written only when non-empty, and the byte check caches its encoded form for
      // writeString.
      if (!getStockCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, stockCode_);
      }
      // Each entry is written as tag 18, a varint length and the entry's bytes, even an
      // all-default entry with length 0; an empty list writes nothing.
      for (int i = 0; i < orderQtyIcps_.size(); i++) {
        output.writeMessage(2, orderQtyIcps_.get(i));
      }
      // false is the proto3 default and is not written.
      if (isPush_ != false) {
        output.writeBool(3, isPush_);
      }
    }

    @Override
    public int getSerializedSize() {
      // Cached after the first call; the sum must match writeTo entry for entry.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getStockCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, stockCode_);
      }
      // computeMessageSize covers the tag, the length prefix and the body: an entry holding only
      // IcpUpIndentQty = 5 has a 2-byte body, so it adds 1 + 1 + 2 = 4.
      for (int i = 0; i < orderQtyIcps_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, orderQtyIcps_.get(i));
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
      if (!(obj instanceof OrderQtyIcpResponse)) {
        return super.equals(obj);
      }
      OrderQtyIcpResponse other = (OrderQtyIcpResponse) obj;

      // The lists are compared with List.equals, element by element with OrderQtyIcp.equals, so
      // the same entries in a different order are not equal.
      return (getStockCode()
          .equals(other.getStockCode()))
          && getOrderQtyIcpsList()
              .equals(other.getOrderQtyIcpsList())
          && (getIsPush()
              == other.getIsPush());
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
      // The list contributes only when it has entries, while StockCode and IsPush always
      // contribute.
      if (getOrderQtyIcpsCount() > 0) {
        hash = (37 * hash) + ORDER_QTY_ICPS_FIELD_NUMBER;
        hash = (53 * hash) + getOrderQtyIcpsList().hashCode();
      }
      hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsPush());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static OrderQtyIcpResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OrderQtyIcpResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OrderQtyIcpResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OrderQtyIcpResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OrderQtyIcpResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static OrderQtyIcpResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static OrderQtyIcpResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static OrderQtyIcpResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static OrderQtyIcpResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static OrderQtyIcpResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from DEFAULT_INSTANCE, for which toBuilder returns a fresh Builder without merging.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(OrderQtyIcpResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Skips the merge when copying the all-default instance.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is edited inside an enclosing builder, which is then notified through
     * onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.model.proto.OrderQtyIcpResponse}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        OrderQtyIcpResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return OrderQtyIcpPb.internal_static_com_model_proto_OrderQtyIcpResponse_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return OrderQtyIcpPb.internal_static_com_model_proto_OrderQtyIcpResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                OrderQtyIcpResponse.class, Builder.class);
      }

      // Construct using com.model.proto.OrderQtyIcpPb.OrderQtyIcpResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When alwaysUseFieldBuilders is set, the builder enters field-builder mode at once
        // instead of on first builder-style access.
        if (OrderQtyIcpResponse.alwaysUseFieldBuilders) {
          getOrderQtyIcpsFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        stockCode_ = "";

        // Which branch runs depends on the mode; in list mode the ownership bit is cleared because
        // the empty list is shared and must be copied before any add.
        if (orderQtyIcpsBuilder_ == null) {
          orderQtyIcps_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          orderQtyIcpsBuilder_.clear();
        }
        isPush_ = false;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return OrderQtyIcpPb.internal_static_com_model_proto_OrderQtyIcpResponse_descriptor;
      }

      @Override
      public OrderQtyIcpResponse getDefaultInstanceForType() {
        return OrderQtyIcpResponse.getDefaultInstance();
      }

      @Override
      public OrderQtyIcpResponse build() {
        // isInitialized always returns true for this type, so build never throws here.
        OrderQtyIcpResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public OrderQtyIcpResponse buildPartial() {
        OrderQtyIcpResponse result = new OrderQtyIcpResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.stockCode_ = stockCode_;
        // In list mode the builder hands its own ArrayList to the result wrapped as read-only and
        // clears the ownership bit, so the next edit copies the list instead of changing the built
        // message. Adding two entries, building, then adding a third leaves the first message with
        // two entries.
        if (orderQtyIcpsBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            orderQtyIcps_ = Collections.unmodifiableList(orderQtyIcps_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.orderQtyIcps_ = orderQtyIcps_;
        } else {
          // In field-builder mode the list comes from the field builder's own build.
          result.orderQtyIcps_ = orderQtyIcpsBuilder_.build();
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
        // Typed messages take the merge below; other Message types use the base, descriptor-driven
        // merge.
        if (other instanceof OrderQtyIcpResponse) {
          return mergeFrom((OrderQtyIcpResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalar fields follow the same non-default rule as OrderQtyIcp, but list entries are
       * appended, never replaced: merging a response with 2 entries into a builder holding 3 gives
       * 5.
       */
      public Builder mergeFrom(OrderQtyIcpResponse other) {
        if (other == OrderQtyIcpResponse.getDefaultInstance()) return this;
        if (!other.getStockCode().isEmpty()) {
          stockCode_ = other.stockCode_;
          onChanged();
        }
        if (orderQtyIcpsBuilder_ == null) {
          if (!other.orderQtyIcps_.isEmpty()) {
            // When this builder's list is empty it adopts other's list by reference and clears the
            // ownership bit, putting off any copy until an edit calls ensureOrderQtyIcpsIsMutable.
            if (orderQtyIcps_.isEmpty()) {
              orderQtyIcps_ = other.orderQtyIcps_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureOrderQtyIcpsIsMutable();
              orderQtyIcps_.addAll(other.orderQtyIcps_);
            }
            onChanged();
          }
        } else {
          if (!other.orderQtyIcps_.isEmpty()) {
            // In field-builder mode with no entries, the field builder is disposed of and other's
            // list adopted the same way; a new field builder is made only when
            // alwaysUseFieldBuilders is set, otherwise the builder returns to list mode.
            if (orderQtyIcpsBuilder_.isEmpty()) {
              orderQtyIcpsBuilder_.dispose();
              orderQtyIcpsBuilder_ = null;
              orderQtyIcps_ = other.orderQtyIcps_;
              bitField0_ = (bitField0_ & ~0x00000002);
              orderQtyIcpsBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getOrderQtyIcpsFieldBuilder() : null;
            } else {
              // A non-empty field builder appends other's entries after its own.
              orderQtyIcpsBuilder_.addAllMessages(other.orderQtyIcps_);
            }
          }
        }
        if (other.getIsPush() != false) {
          setIsPush(other.getIsPush());
        }
        // Called even when nothing was copied.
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
        // Same recovery as OrderQtyIcp.Builder: on malformed input the partly parsed response,
        // including any entries read so far, is merged before the exception propagates.
        OrderQtyIcpResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (OrderQtyIcpResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Only bit 0x00000002 is used: set means orderQtyIcps_ is an ArrayList owned by this builder
       * and may be changed in place; clear means it may be shared with a message or be the empty
       * list.
       */
      private int bitField0_;

      /**
       * Same String-or-ByteString storage as the message's stockCode_.
       */
      private Object stockCode_ = "";
      /**
       * <code>string StockCode = 1;</code>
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
       * <code>string StockCode = 1;</code>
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
       * <code>string StockCode = 1;</code>
       */
      public Builder setStockCode(
          String value) {
        // Null is rejected; clearStockCode resets to the empty default.
        if (value == null) {
    throw new NullPointerException();
  }
  
        stockCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string StockCode = 1;</code>
       */
      public Builder clearStockCode() {
        
        // Reads the default instance's value, the empty string.
        stockCode_ = getDefaultInstance().getStockCode();
        onChanged();
        return this;
      }
      /**
       * <code>string StockCode = 1;</code>
       */
      public Builder setStockCodeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects malformed UTF-8, as readStringRequireUtf8 does when parsing.
  checkByteStringIsUtf8(value);
        
        stockCode_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty list with the ownership bit clear.
       */
      private List<OrderQtyIcp> orderQtyIcps_ =
        Collections.emptyList();
      /**
       * Copy-on-write step that every list-mode mutator calls first: it copies the current
       * contents into a new ArrayList once and sets the bit, so later calls change that list
       * directly.
       */
      private void ensureOrderQtyIcpsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          orderQtyIcps_ = new ArrayList<OrderQtyIcp>(orderQtyIcps_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Null while in list mode; once created, orderQtyIcps_ is null and every list method below
       * goes through this object, and only the empty-builder case in mergeFrom switches back.
       */
      private RepeatedFieldBuilderV3<
          OrderQtyIcp, OrderQtyIcp.Builder, OrderQtyIcpOrBuilder> orderQtyIcpsBuilder_;

      /**
       * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
       */
      public List<OrderQtyIcp> getOrderQtyIcpsList() {
        // A read-only view, not a snapshot: in-place edits show through it, but after
        // ensureOrderQtyIcpsIsMutable replaces the list the view keeps pointing at the old one.
        if (orderQtyIcpsBuilder_ == null) {
          return Collections.unmodifiableList(orderQtyIcps_);
        } else {
          return orderQtyIcpsBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
       */
      public int getOrderQtyIcpsCount() {
        // Counts entries in whichever mode is active.
        if (orderQtyIcpsBuilder_ == null) {
          return orderQtyIcps_.size();
        } else {
          return orderQtyIcpsBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
       */
      public OrderQtyIcp getOrderQtyIcps(int index) {
        if (orderQtyIcpsBuilder_ == null) {
          return orderQtyIcps_.get(index);
        } else {
          return orderQtyIcpsBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
       */
      public Builder setOrderQtyIcps(
          int index, OrderQtyIcp value) {
        // The null check applies only in list mode; in field-builder mode the value goes straight
        // to setMessage.
        if (orderQtyIcpsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureOrderQtyIcpsIsMutable();
          orderQtyIcps_.set(index, value);
          onChanged();
        } else {
          orderQtyIcpsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
       */
      public Builder setOrderQtyIcps(
          int index, OrderQtyIcp.Builder builderForValue) {
        // builderForValue is built now, so later changes to that builder are not reflected in the
        // stored entry.
        if (orderQtyIcpsBuilder_ == null) {
          ensureOrderQtyIcpsIsMutable();
          orderQtyIcps_.set(index, builderForValue.build());
          onChanged();
        } else {
          orderQtyIcpsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
       */
      public Builder addOrderQtyIcps(OrderQtyIcp value) {
        // Appends at the end; null is rejected in list mode.
        if (orderQtyIcpsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureOrderQtyIcpsIsMutable();
          orderQtyIcps_.add(value);
          onChanged();
        } else {
          orderQtyIcpsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
       */
      public Builder addOrderQtyIcps(
          int index, OrderQtyIcp value) {
        // Inserts at index and shifts later entries; an index past the current size throws
        // IndexOutOfBoundsException in list mode.
        if (orderQtyIcpsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureOrderQtyIcpsIsMutable();
          orderQtyIcps_.add(index, value);
          onChanged();
        } else {
          orderQtyIcpsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
       */
      public Builder addOrderQtyIcps(
          OrderQtyIcp.Builder builderForValue) {
        // Stores a snapshot built from the given builder at the time of the call.
        if (orderQtyIcpsBuilder_ == null) {
          ensureOrderQtyIcpsIsMutable();
          orderQtyIcps_.add(builderForValue.build());
          onChanged();
        } else {
          orderQtyIcpsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
       */
      public Builder addOrderQtyIcps(
          int index, OrderQtyIcp.Builder builderForValue) {
        if (orderQtyIcpsBuilder_ == null) {
          ensureOrderQtyIcpsIsMutable();
          orderQtyIcps_.add(index, builderForValue.build());
          onChanged();
        } else {
          orderQtyIcpsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
       */
      public Builder addAllOrderQtyIcps(
          Iterable<? extends OrderQtyIcp> values) {
        // Appends the values in iteration order after the existing entries.
        if (orderQtyIcpsBuilder_ == null) {
          ensureOrderQtyIcpsIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, orderQtyIcps_);
          onChanged();
        } else {
          orderQtyIcpsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
       */
      public Builder clearOrderQtyIcps() {
        // In list mode this drops back to the shared empty list, so the next add copies it.
        if (orderQtyIcpsBuilder_ == null) {
          orderQtyIcps_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          orderQtyIcpsBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
       */
      public Builder removeOrderQtyIcps(int index) {
        // Removes one entry and shifts later entries down by one.
        if (orderQtyIcpsBuilder_ == null) {
          ensureOrderQtyIcpsIsMutable();
          orderQtyIcps_.remove(index);
          onChanged();
        } else {
          orderQtyIcpsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
       */
      public OrderQtyIcp.Builder getOrderQtyIcpsBuilder(
          int index) {
        // Switches permanently to field-builder mode before returning an editable child builder,
        // so edits made through it appear in the next build.
        return getOrderQtyIcpsFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
       */
      public OrderQtyIcpOrBuilder getOrderQtyIcpsOrBuilder(
          int index) {
        // Returns the stored message in list mode, or the live child builder or message in
        // field-builder mode.
        if (orderQtyIcpsBuilder_ == null) {
          return orderQtyIcps_.get(index);  } else {
          return orderQtyIcpsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
       */
      public List<? extends OrderQtyIcpOrBuilder> 
           getOrderQtyIcpsOrBuilderList() {
        // In field-builder mode the elements may be child builders as well as messages.
        if (orderQtyIcpsBuilder_ != null) {
          return orderQtyIcpsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(orderQtyIcps_);
        }
      }
      /**
       * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
       */
      public OrderQtyIcp.Builder addOrderQtyIcpsBuilder() {
        // Appends a new default entry and returns its builder for editing in place.
        return getOrderQtyIcpsFieldBuilder().addBuilder(
            OrderQtyIcp.getDefaultInstance());
      }
      /**
       * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
       */
      public OrderQtyIcp.Builder addOrderQtyIcpsBuilder(
          int index) {
        // Inserts a new default entry at index and returns its builder.
        return getOrderQtyIcpsFieldBuilder().addBuilder(
            index, OrderQtyIcp.getDefaultInstance());
      }
      /**
       * <code>repeated .com.model.proto.OrderQtyIcp OrderQtyIcps = 2;</code>
       */
      public List<OrderQtyIcp.Builder> 
           getOrderQtyIcpsBuilderList() {
        // Forces field-builder mode and exposes every entry as an editable builder.
        return getOrderQtyIcpsFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          OrderQtyIcp, OrderQtyIcp.Builder, OrderQtyIcpOrBuilder> 
          getOrderQtyIcpsFieldBuilder() {
        // Creates the field builder lazily from the current list, passing whether this builder
        // owns that list and the parent used for change notifications.
        if (orderQtyIcpsBuilder_ == null) {
          orderQtyIcpsBuilder_ = new RepeatedFieldBuilderV3<
              OrderQtyIcp, OrderQtyIcp.Builder, OrderQtyIcpOrBuilder>(
                  orderQtyIcps_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // Cleared so no list-mode path reads the old list once the field builder owns the
          // entries.
          orderQtyIcps_ = null;
        }
        return orderQtyIcpsBuilder_;
      }

      private boolean isPush_ ;
      /**
       * <code>bool IsPush = 3;</code>
       */
      public boolean getIsPush() {
        return isPush_;
      }
      /**
       * <code>bool IsPush = 3;</code>
       */
      public Builder setIsPush(boolean value) {
        
        // Setting false is the same as clearing, since false is never written.
        isPush_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool IsPush = 3;</code>
       */
      public Builder clearIsPush() {
        
        isPush_ = false;
        onChanged();
        return this;
      }
      /**
       * Discards its input and returns this builder, so unknown fields never reach a built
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
     * Shared all-default response with an empty list, used by newBuilder and the merge short-cut
     * checks.
     */
    private static final OrderQtyIcpResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrderQtyIcpResponse();
    }

    public static OrderQtyIcpResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom runs the parsing constructor; the static parseFrom and parseDelimitedFrom
     * methods above delegate here.
     */
    private static final Parser<OrderQtyIcpResponse>
        PARSER = new com.google.protobuf.AbstractParser<OrderQtyIcpResponse>() {
      @Override
      public OrderQtyIcpResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new OrderQtyIcpResponse(input, extensionRegistry);
      }
    };

    public static Parser<OrderQtyIcpResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<OrderQtyIcpResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public OrderQtyIcpResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Filled exactly once by the static block at the end of this class; the nested types'
   * getDescriptor and internalGetFieldAccessorTable read them.
   */
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_OrderQtyIcp_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_OrderQtyIcp_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_OrderQtyIcpResponse_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_OrderQtyIcpResponse_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static block.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback rather than directly in the
   * static block.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The schema's serialized descriptor in escaped string form; internalBuildGeneratedFileFrom
    // parses it at class load, and it must stay consistent with the field numbers and accessor
    // names used throughout this class.
    String[] descriptorData = {
      "\n\023OrderQtyIcpPb.proto\022\017com.model.proto\"X" +
      "\n\013OrderQtyIcp\022\020\n\010min_time\030\001 \001(\t\022\031\n\021icp_u" +
      "p_indent_qty\030\002 \001(\003\022\034\n\024icp_down_venture_q" +
      "ty\030\003 \001(\003\"p\n\023OrderQtyIcpResponse\022\022\n\nstock" +
      "_code\030\001 \001(\t\0224\n\016order_qty_icps\030\002 \003(\0132\034.co" +
      "m.model.proto.OrderQtyIcp\022\017\n\007is_push\030\003 \001" +
      "(\010B\017B\rOrderQtyIcpPbb\006proto3"
    };
    // The built file descriptor is handed back through the assigner
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          // Stores the built descriptor in the static field before the lines after
          // internalBuildGeneratedFileFrom call getDescriptor(); returning null supplies no
          // extension registry.
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // No dependency descriptors are passed, so the schema refers to no other descriptor files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(
          descriptorData, new Descriptors.FileDescriptor[] {
          }, assigner);
    // Index 0 must be the OrderQtyIcp type in descriptorData's message order; a different order
    // would bind each Java class to the wrong descriptor.
    internal_static_com_model_proto_OrderQtyIcp_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are the accessor stems in field-number order; the table uses them to find
    // getMinTime, setMinTime and the like by reflection, so renaming an accessor without updating
    // this array breaks reflective access.
    internal_static_com_model_proto_OrderQtyIcp_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_OrderQtyIcp_descriptor,
        new String[] { "MinTime", "IcpUpIndentQty", "IcpDownVentureQty", });
    // Index 1 must be the OrderQtyIcpResponse type in the same descriptor order.
    internal_static_com_model_proto_OrderQtyIcpResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The stems StockCode, OrderQtyIcps and IsPush are matched by reflection against the
    // response's getters and setters, including the list methods.
    internal_static_com_model_proto_OrderQtyIcpResponse_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_OrderQtyIcpResponse_descriptor,
        new String[] { "StockCode", "OrderQtyIcps", "IsPush", });
  }

}
