/*
 * Defines two proto3 message types: a response holding a stock code string, a list of per-entry
 * records and a push flag, and the record type holding a time string plus six signed 64-bit
 * counters. Each message is immutable once built; its nested Builder collects values, and
 * buildPartial copies them into a fresh message. The static parse methods feed bytes through a
 * shared PARSER into a private constructor that reads tagged fields one by one. The static block
 * at the end fills the descriptor fields that getDescriptor and both accessor tables read, so it
 * must run before any reflective use. Fields at their default value are never written, and unknown
 * fields are skipped on read and not kept.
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
import java.util.List;

/**
 * Holds no instance state: it is a namespace for both message types, their read interfaces and the
 * static descriptor fields they share.
 */
public final class FundsPb  {
  /**
   * Private so the holder is never instantiated; every member is static.
   */
  private FundsPb() {}
  /**
   * The ExtensionRegistry overload casts and delegates to the lite overload, whose body is empty,
   * so calling either registers nothing.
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
   * Protobuf type {@code com.model.proto.FundsResponse}
   */
  public  static final class FundsResponse extends
      GeneratedMessageV3 implements
      FundsResponseOrBuilder {
    // Use FundsResponse.newBuilder() to construct.
    private FundsResponse(GeneratedMessageV3.Builder<?> builder) {
      // Used only by Builder.buildPartial. This path does not run the no-argument constructor, so
      // stockCode_ and fundss_ start out null and buildPartial must assign every field right after
      // this call.
      super(builder);
    }
    /**
     * Proto3 defaults: empty string, shared immutable empty list, false. Both DEFAULT_INSTANCE and
     * the parsing constructor start from this state.
     */
    private FundsResponse() {
      stockCode_ = "";
      fundss_ = java.util.Collections.emptyList();
      isPush_ = false;
    }

    /**
     * Always reports an empty set. The parser skips unrecognized tags instead of storing them, and
     * the Builder discards unknown fields, so unknown data is lost on a read-then-write round
     * trip.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tag/value pairs until tag 0 marks the end of input, or until skipField returns false
     * on an end-group tag. Each tag is the field number shifted left three bits, ORed with the
     * wire type.
     */
    private FundsResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starting from the defaults means any field absent from the input reads as empty or false.
      this();
      // Bit 0x2 records that fundss_ has been swapped for an ArrayList owned by this parse. It
      // starts clear because the default list is shared and immutable and must not be appended to.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unknown field numbers are skipped. So are known numbers arriving with a different
            // wire type, because their tag value differs from the cases below.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 = (1 << 3) | 2: field 1, length-delimited. readStringRequireUtf8 fails on
            // invalid UTF-8, so stockCode_ holds a String after parsing; if the field repeats, the
            // last value wins.
            case 10: {
              String s = input.readStringRequireUtf8();

              stockCode_ = s;
              break;
            }
            // Tag 18 = (2 << 3) | 2: one embedded funds message per occurrence. The first
            // occurrence replaces the shared empty list with an ArrayList, and later ones append,
            // so three occurrences give three entries in wire order.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                fundss_ = new java.util.ArrayList<funds>();
                mutable_bitField0_ |= 0x00000002;
              }
              fundss_.add(
                  input.readMessage(funds.parser(), extensionRegistry));
              break;
            }
            // Tag 24 = (3 << 3) | 0: field 3 as a varint. A second occurrence overwrites the
            // first.
            case 24: {

              isPush_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception so Builder.mergeFrom can still merge
        // what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped, so this constructor only ever throws
        // InvalidProtocolBufferException, and the wrapped exception still carries the partial
        // message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partial message attached to an exception
        // has a read-only list.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          fundss_ = java.util.Collections.unmodifiableList(fundss_);
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Reads a static field filled by FundsPb's static block; the first access to that field
     * triggers the block.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return FundsPb.internal_static_com_model_proto_FundsResponse_descriptor;
    }

    /**
     * Resolves the reflective accessors on first use, pairing the names StockCode, Fundss and
     * IsPush from the static block with methods on this class and its Builder.
     */
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return FundsPb.internal_static_com_model_proto_FundsResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FundsResponse.class, Builder.class);
    }

    private int bitField0_;
    public static final int STOCK_CODE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Each getter converts to the form it returns and
     * stores that form back, so repeated calls to the same getter convert only once. Being
     * volatile, the swapped reference is seen by other threads; if two threads race, the
     * conversion is only repeated, since both forms carry equal content.
     */
    private volatile Object stockCode_;
    /**
     * <code>string stock_code = 1;</code>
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
     * <code>string stock_code = 1;</code>
     */
    public ByteString
    getStockCodeBytes() {
      // writeTo and getSerializedSize call this to test for emptiness, so after serialization the
      // field holds the encoded bytes rather than the String.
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

    public static final int FUNDSS_FIELD_NUMBER = 2;
    /**
     * Read-only once the parsing constructor or buildPartial has finished, which is why the
     * getters below return it directly without copying.
     */
    private List<funds> fundss_;
    /**
     * <code>repeated .com.model.proto.funds fundss = 2;</code>
     */
    public List<funds> getFundssList() {
      return fundss_;
    }
    /**
     * <code>repeated .com.model.proto.funds fundss = 2;</code>
     */
    public List<? extends fundsOrBuilder>
    getFundssOrBuilderList() {
      // funds implements fundsOrBuilder, so the same read-only list also serves as the or-builder
      // view.
      return fundss_;
    }
    /**
     * <code>repeated .com.model.proto.funds fundss = 2;</code>
     */
    public int getFundssCount() {
      return fundss_.size();
    }
    /**
     * <code>repeated .com.model.proto.funds fundss = 2;</code>
     */
    public funds getFundss(int index) {
      // An index outside 0..getFundssCount()-1 throws IndexOutOfBoundsException from the list.
      return fundss_.get(index);
    }
    /**
     * <code>repeated .com.model.proto.funds fundss = 2;</code>
     */
    public fundsOrBuilder getFundssOrBuilder(
        int index) {
      return fundss_.get(index);
    }

    public static final int IS_PUSH_FIELD_NUMBER = 3;
    private boolean isPush_;
    /**
     * <code>bool is_push = 3;</code>
     */
    public boolean getIsPush() {
      return isPush_;
    }

    /**
     * -1 means not computed, 1 means true and 0 means false. With no required fields, the first
     * call always stores 1.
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
     * Writes fields in field-number order and skips each one at its default, so the default
     * instance writes zero bytes. getSerializedSize tests exactly the same conditions, and a
     * change to one of the two methods must be matched in the other.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!getStockCodeBytes().isEmpty()) {
        // Passes the cached ByteString produced by the emptiness check just above, so the string
        // is not encoded a second time.
        GeneratedMessageV3.writeString(output, 1, stockCode_);
      }
      for (int i = 0; i < fundss_.size(); i++) {
        // Each entry becomes its own length-delimited field 2 record, matching the parse loop,
        // which appends one entry per occurrence.
        output.writeMessage(2, fundss_.get(i));
      }
      if (isPush_ != false) {
        output.writeBool(3, isPush_);
      }
    }

    /**
     * A memoizedSize of -1 means not yet computed. Caching holds because the fields never change
     * after construction. Example: stock_code "AB" with is_push true gives 1 tag + 1 length + 2
     * data bytes = 4, plus 1 tag + 1 value byte = 2, for 6 in total.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getStockCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, stockCode_);
      }
      for (int i = 0; i < fundss_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, fundss_.get(i));
      }
      if (isPush_ != false) {
        size += CodedOutputStream
          .computeBoolSize(3, isPush_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares field by field through the getters. An argument that is not a FundsResponse goes to
     * the superclass comparison rather than returning false at once. Unknown fields are not
     * compared, since none are ever kept.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof FundsResponse)) {
        return super.equals(obj);
      }
      FundsResponse other = (FundsResponse) obj;

      boolean result = true;
      result = result && getStockCode()
          .equals(other.getStockCode());
      result = result && getFundssList()
          .equals(other.getFundssList());
      result = result && (getIsPush()
          == other.getIsPush());
      return result;
    }

    /**
     * Returns the cached value when it is nonzero; a hash that works out to exactly 0 is
     * recomputed on every call. Mixes the descriptor, then each field number and value, using
     * fixed multipliers. The list is mixed in only when it is non-empty, but because equal
     * messages take the same branch, equal messages still hash equally.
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
      if (getFundssCount() > 0) {
        hash = (37 * hash) + FUNDSS_FIELD_NUMBER;
        hash = (53 * hash) + getFundssList().hashCode();
      }
      hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsPush());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload hands its input to PARSER, which runs the private reading
     * constructor. The stream overloads go through parseWithIOException, so a plain I/O failure
     * surfaces as IOException rather than wrapped.
     */
    public static FundsResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FundsResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FundsResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FundsResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FundsResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static FundsResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, which lets
     * several messages share one stream; at a clean end of stream it returns null.
     */
    public static FundsResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static FundsResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static FundsResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static FundsResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // toBuilder on DEFAULT_INSTANCE returns a blank Builder without merging anything.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FundsResponse prototype) {
      // Copies the prototype's non-default fields into a blank builder, following the merge rules
      // of mergeFrom(FundsResponse).
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // The identity test skips a pointless merge for the default instance; any other message
      // seeds the new builder with its field values.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // The parent link lets this builder, when nested inside another builder, report its edits
      // upward through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.model.proto.FundsResponse}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        FundsResponseOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return FundsPb.internal_static_com_model_proto_FundsResponse_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return FundsPb.internal_static_com_model_proto_FundsResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FundsResponse.class, Builder.class);
      }

      // Construct using com.model.proto.FundsPb.FundsResponse.newBuilder()
      private Builder() {
        // When the library flag alwaysUseFieldBuilders is set, the repeated field switches to its
        // field-builder form right away instead of on first builder access.
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getFundssFieldBuilder();
        }
      }
      /**
       * Resets the list in whichever form is active, since fundss_ is null once fundssBuilder_
       * exists.
       */
      public Builder clear() {
        super.clear();
        stockCode_ = "";

        if (fundssBuilder_ == null) {
          fundss_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          fundssBuilder_.clear();
        }
        isPush_ = false;

        return this;
      }

      public Descriptors.Descriptor
      getDescriptorForType() {
        return FundsPb.internal_static_com_model_proto_FundsResponse_descriptor;
      }

      public FundsResponse getDefaultInstanceForType() {
        return FundsResponse.getDefaultInstance();
      }

      /**
       * isInitialized always returns true here, so build never throws for missing fields and
       * returns the same result as buildPartial.
       */
      public FundsResponse build() {
        FundsResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public FundsResponse buildPartial() {
        FundsResponse result = new FundsResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // The reference is shared as it is; both String and ByteString are immutable.
        result.stockCode_ = stockCode_;
        if (fundssBuilder_ == null) {
          // Freezing the list and clearing the ownership bit makes the next builder edit copy
          // first, so the built message never sees later changes.
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            fundss_ = java.util.Collections.unmodifiableList(fundss_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.fundss_ = fundss_;
        } else {
          // The field builder builds each nested entry and returns them as an immutable list.
          result.fundss_ = fundssBuilder_.build();
        }
        result.isPush_ = isPush_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * These overrides only narrow the return type to Builder so calls can be chained; the
       * reflective work is done by the superclass.
       */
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
       * A FundsResponse takes the typed path below; any other Message is merged reflectively by
       * the superclass.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof FundsResponse) {
          return mergeFrom((FundsResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Proto3 merge rules apply: a non-empty string or a true flag overwrites, while an empty
       * string or false leaves the builder's value alone, and list entries are appended after the
       * existing ones. Merging the default instance returns at once.
       */
      public Builder mergeFrom(FundsResponse other) {
        if (other == FundsResponse.getDefaultInstance()) return this;
        // Example: a builder holding "A" merged with "" keeps "A"; merged with "B" it takes "B".
        if (!other.getStockCode().isEmpty()) {
          stockCode_ = other.stockCode_;
          onChanged();
        }
        if (fundssBuilder_ == null) {
          if (!other.fundss_.isEmpty()) {
            // With an empty local list, the other message's read-only list is adopted without
            // copying and the ownership bit is cleared, so ensureFundssIsMutable copies it before
            // any later edit.
            if (fundss_.isEmpty()) {
              fundss_ = other.fundss_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureFundssIsMutable();
              fundss_.addAll(other.fundss_);
            }
            onChanged();
          }
        } else {
          // An empty field builder is discarded and the other list adopted in the same way; the
          // field builder is recreated only when the library flag demands it.
          if (!other.fundss_.isEmpty()) {
            if (fundssBuilder_.isEmpty()) {
              fundssBuilder_.dispose();
              fundssBuilder_ = null;
              fundss_ = other.fundss_;
              bitField0_ = (bitField0_ & ~0x00000002);
              fundssBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getFundssFieldBuilder() : null;
            } else {
              fundssBuilder_.addAllMessages(other.fundss_);
            }
          }
        }
        // Because false is the default, a false flag in other never clears a true flag already set
        // here.
        if (other.getIsPush() != false) {
          setIsPush(other.getIsPush());
        }
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message and merges it. If parsing fails, the part read before the failure
       * is still merged in the finally block, then the exception propagates, unwrapped to its
       * IOException cause when it has one.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FundsResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FundsResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Only bit 0x2 is used. It is set when fundss_ is an ArrayList this builder owns and may
       * change, and clear when the list is shared or read-only.
       */
      private int bitField0_;

      /**
       * Uses the same String-or-ByteString dual form as the message's field, though without
       * volatile.
       */
      private Object stockCode_ = "";
      /**
       * <code>string stock_code = 1;</code>
       */
      public String getStockCode() {
        Object ref = stockCode_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          stockCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string stock_code = 1;</code>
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
       * <code>string stock_code = 1;</code>
       */
      public Builder setStockCode(
          String value) {
        // Null is rejected; the empty string is the value that means absent, and writeTo omits it.
        if (value == null) {
    throw new NullPointerException();
  }
  
        stockCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string stock_code = 1;</code>
       */
      public Builder clearStockCode() {
        
        // The default instance's value is the empty string.
        stockCode_ = getDefaultInstance().getStockCode();
        onChanged();
        return this;
      }
      /**
       * <code>string stock_code = 1;</code>
       */
      public Builder setStockCodeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected, keeping the guarantee the parser enforces for
  // field 1.
  checkByteStringIsUtf8(value);
        
        stockCode_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list and becomes null once getFundssFieldBuilder
       * moves the entries into fundssBuilder_.
       */
      private List<funds> fundss_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: copies into a new ArrayList only when this builder does not own the list
       * yet, so a run of adds copies once. Example: after mergeFrom adopts another message's
       * 3-entry list, the first addFundss copies those 3 entries and then appends a fourth.
       */
      private void ensureFundssIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          fundss_ = new java.util.ArrayList<funds>(fundss_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Null until nested builders are needed. While it is null, fundss_ holds the entries; once
       * it is set, every accessor goes through it instead.
       */
      private RepeatedFieldBuilderV3<
          funds, funds.Builder, fundsOrBuilder> fundssBuilder_;

      /**
       * <code>repeated .com.model.proto.funds fundss = 2;</code>
       */
      public List<funds> getFundssList() {
        if (fundssBuilder_ == null) {
          // Wrapped read-only so callers cannot change the list without passing through
          // ensureFundssIsMutable.
          return java.util.Collections.unmodifiableList(fundss_);
        } else {
          return fundssBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.model.proto.funds fundss = 2;</code>
       */
      public int getFundssCount() {
        if (fundssBuilder_ == null) {
          return fundss_.size();
        } else {
          return fundssBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.model.proto.funds fundss = 2;</code>
       */
      public funds getFundss(int index) {
        if (fundssBuilder_ == null) {
          return fundss_.get(index);
        } else {
          return fundssBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.model.proto.funds fundss = 2;</code>
       */
      public Builder setFundss(
          int index, funds value) {
        // Replaces the entry at index; an index outside the current size throws.
        if (fundssBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFundssIsMutable();
          fundss_.set(index, value);
          onChanged();
        } else {
          fundssBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.funds fundss = 2;</code>
       */
      public Builder setFundss(
          int index, funds.Builder builderForValue) {
        if (fundssBuilder_ == null) {
          ensureFundssIsMutable();
          // builderForValue is built right away, so later edits to that builder do not reach this
          // list.
          fundss_.set(index, builderForValue.build());
          onChanged();
        } else {
          fundssBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.funds fundss = 2;</code>
       */
      public Builder addFundss(funds value) {
        if (fundssBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFundssIsMutable();
          fundss_.add(value);
          onChanged();
        } else {
          fundssBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.funds fundss = 2;</code>
       */
      public Builder addFundss(
          int index, funds value) {
        if (fundssBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFundssIsMutable();
          fundss_.add(index, value);
          onChanged();
        } else {
          fundssBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.funds fundss = 2;</code>
       */
      public Builder addFundss(
          funds.Builder builderForValue) {
        if (fundssBuilder_ == null) {
          ensureFundssIsMutable();
          fundss_.add(builderForValue.build());
          onChanged();
        } else {
          fundssBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.funds fundss = 2;</code>
       */
      public Builder addFundss(
          int index, funds.Builder builderForValue) {
        if (fundssBuilder_ == null) {
          ensureFundssIsMutable();
          fundss_.add(index, builderForValue.build());
          onChanged();
        } else {
          fundssBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.funds fundss = 2;</code>
       */
      public Builder addAllFundss(
          Iterable<? extends funds> values) {
        if (fundssBuilder_ == null) {
          ensureFundssIsMutable();
          // Appends each value to the list this builder now owns, after ensureFundssIsMutable has
          // made sure it is not shared.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, fundss_);
          onChanged();
        } else {
          fundssBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.funds fundss = 2;</code>
       */
      public Builder clearFundss() {
        if (fundssBuilder_ == null) {
          // Drops the reference rather than clearing in place, since the old list may be shared
          // with a built message.
          fundss_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          fundssBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.funds fundss = 2;</code>
       */
      public Builder removeFundss(int index) {
        if (fundssBuilder_ == null) {
          // Copies first if the list is shared, so a list held by a built message is never
          // altered.
          ensureFundssIsMutable();
          fundss_.remove(index);
          onChanged();
        } else {
          fundssBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.model.proto.funds fundss = 2;</code>
       */
      public funds.Builder getFundssBuilder(
          int index) {
        // Forces the switch to the field-builder form. The returned nested builder stays linked,
        // so edits to it show up in this builder's list and in the next build.
        return getFundssFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.model.proto.funds fundss = 2;</code>
       */
      public fundsOrBuilder getFundssOrBuilder(
          int index) {
        if (fundssBuilder_ == null) {
          return fundss_.get(index);  } else {
          return fundssBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.model.proto.funds fundss = 2;</code>
       */
      public List<? extends fundsOrBuilder>
           getFundssOrBuilderList() {
        if (fundssBuilder_ != null) {
          return fundssBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(fundss_);
        }
      }
      /**
       * <code>repeated .com.model.proto.funds fundss = 2;</code>
       */
      public funds.Builder addFundssBuilder() {
        // Appends a blank entry and returns its builder so it can be filled in place.
        return getFundssFieldBuilder().addBuilder(
            funds.getDefaultInstance());
      }
      /**
       * <code>repeated .com.model.proto.funds fundss = 2;</code>
       */
      public funds.Builder addFundssBuilder(
          int index) {
        return getFundssFieldBuilder().addBuilder(
            index, funds.getDefaultInstance());
      }
      /**
       * <code>repeated .com.model.proto.funds fundss = 2;</code>
       */
      public List<funds.Builder>
           getFundssBuilderList() {
        return getFundssFieldBuilder().getBuilderList();
      }
      /**
       * Moves the entries into a RepeatedFieldBuilderV3 once. The ownership bit tells it whether
       * it may change the list directly, and the parent link routes change notifications. fundss_
       * is set to null afterwards, so no path can edit the old list.
       */
      private RepeatedFieldBuilderV3<
          funds, funds.Builder, fundsOrBuilder>
          getFundssFieldBuilder() {
        if (fundssBuilder_ == null) {
          fundssBuilder_ = new RepeatedFieldBuilderV3<
              funds, funds.Builder, fundsOrBuilder>(
                  fundss_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          fundss_ = null;
        }
        return fundssBuilder_;
      }

      private boolean isPush_ ;
      /**
       * <code>bool is_push = 3;</code>
       */
      public boolean getIsPush() {
        return isPush_;
      }
      /**
       * <code>bool is_push = 3;</code>
       */
      public Builder setIsPush(boolean value) {
        
        // Any value is stored, and onChanged tells a parent builder, if there is one, that this
        // builder changed.
        isPush_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool is_push = 3;</code>
       */
      public Builder clearIsPush() {
        
        isPush_ = false;
        onChanged();
        return this;
      }
      /**
       * Ignores its argument and returns this, so unknown fields never attach to this builder;
       * mergeUnknownFields below does the same.
       */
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
     * Built with all defaults by the no-argument constructor; newBuilder and toBuilder compare
     * against it by identity.
     */
    private static final FundsResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FundsResponse();
    }

    public static FundsResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path ends in parsePartialFrom, which runs the private reading constructor. The
     * parseFrom methods inherited from AbstractParser add an initialization check, and that check
     * always passes for this type.
     */
    private static final Parser<FundsResponse>
        PARSER = new com.google.protobuf.AbstractParser<FundsResponse>() {
      public FundsResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FundsResponse(input, extensionRegistry);
      }
    };

    public static Parser<FundsResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<FundsResponse> getParserForType() {
      return PARSER;
    }

    public FundsResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view shared by the message and its Builder, so code can read fields from either without
   * building first.
   */
  public interface FundsResponseOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>string stock_code = 1;</code>
     */
    String getStockCode();
    /**
     * <code>string stock_code = 1;</code>
     */
    ByteString
        getStockCodeBytes();

    /**
     * <code>repeated .com.model.proto.funds fundss = 2;</code>
     */
    List<funds> 
        getFundssList();
    /**
     * <code>repeated .com.model.proto.funds fundss = 2;</code>
     */
    funds getFundss(int index);
    /**
     * <code>repeated .com.model.proto.funds fundss = 2;</code>
     */
    int getFundssCount();
    /**
     * <code>repeated .com.model.proto.funds fundss = 2;</code>
     */
    List<? extends fundsOrBuilder> 
        getFundssOrBuilderList();
    /**
     * <code>repeated .com.model.proto.funds fundss = 2;</code>
     */
    fundsOrBuilder getFundssOrBuilder(
        int index);

    /**
     * <code>bool is_push = 3;</code>
     */
    boolean getIsPush();
  }
  /**
   * Protobuf type {@code com.model.proto.funds}
   */
  public  static final class funds extends
      GeneratedMessageV3 implements
      fundsOrBuilder {
    // Use funds.newBuilder() to construct.
    private funds(GeneratedMessageV3.Builder<?> builder) {
      // Used only by Builder.buildPartial, which assigns all seven fields straight after this
      // call.
      super(builder);
    }
    /**
     * Defaults: empty time string and 0 for all six counters. DEFAULT_INSTANCE and the parsing
     * constructor start from this state.
     */
    private funds() {
      minTime_ = "";
      netInf_ = 0L;
      netLargest_ = 0L;
      netLarge_ = 0L;
      netLargemid_ = 0L;
      netMid_ = 0L;
      netSmall_ = 0L;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Always empty, because unrecognized tags are skipped during parsing and the Builder
      // discards unknown fields.
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Runs the same tag loop as FundsResponse's reader, but there is no list to freeze, so no
     * ownership bit is tracked.
     */
    private funds(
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
            // Tag 10 = (1 << 3) | 2: field 1 as a length-delimited UTF-8 string; if it repeats,
            // the last value wins.
            case 10: {
              String s = input.readStringRequireUtf8();

              minTime_ = s;
              break;
            }
            // Tags 16 to 56 step by 8 because each is the field number shifted left three bits
            // with varint wire type 0: 16 is field 2, 24 field 3, and so on up to 56 for field 7.
            // Negative int64 values take ten varint bytes.
            case 16: {

              netInf_ = input.readInt64();
              break;
            }
            case 24: {

              netLargest_ = input.readInt64();
              break;
            }
            case 32: {

              netLarge_ = input.readInt64();
              break;
            }
            case 40: {

              netLargemid_ = input.readInt64();
              break;
            }
            case 48: {

              netMid_ = input.readInt64();
              break;
            }
            case 56: {

              netSmall_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message travels with the exception so a Builder can merge what was read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, just as in FundsResponse's reader.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return FundsPb.internal_static_com_model_proto_funds_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return FundsPb.internal_static_com_model_proto_funds_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              funds.class, Builder.class);
    }

    public static final int MIN_TIME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString, converted on demand and cached back by the two
     * getters below.
     */
    private volatile Object minTime_;
    /**
     * <code>string min_time = 1;</code>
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
     * <code>string min_time = 1;</code>
     */
    public ByteString
    getMinTimeBytes() {
      // writeTo and getSerializedSize call this, so after serialization the field holds the
      // encoded bytes.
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

    public static final int NET_INF_FIELD_NUMBER = 2;
    private long netInf_;
    /**
     * <code>int64 net_inf = 2;</code>
     */
    public long getNetInf() {
      return netInf_;
    }

    public static final int NET_LARGEST_FIELD_NUMBER = 3;
    private long netLargest_;
    /**
     * <code>int64 net_largest = 3;</code>
     */
    public long getNetLargest() {
      return netLargest_;
    }

    public static final int NET_LARGE_FIELD_NUMBER = 4;
    private long netLarge_;
    /**
     * <code>int64 net_large = 4;</code>
     */
    public long getNetLarge() {
      return netLarge_;
    }

    public static final int NET_LARGEMID_FIELD_NUMBER = 5;
    private long netLargemid_;
    /**
     * <code>int64 net_largemid = 5;</code>
     */
    public long getNetLargemid() {
      return netLargemid_;
    }

    public static final int NET_MID_FIELD_NUMBER = 6;
    private long netMid_;
    /**
     * <code>int64 net_mid = 6;</code>
     */
    public long getNetMid() {
      return netMid_;
    }

    public static final int NET_SMALL_FIELD_NUMBER = 7;
    private long netSmall_;
    /**
     * <code>int64 net_small = 7;</code>
     */
    public long getNetSmall() {
      return netSmall_;
    }

    private byte memoizedIsInitialized = -1;
    /**
     * Has no required fields, so the first call stores 1 and returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Each zero counter and an empty time string are omitted, so an all-default record writes
     * nothing and reads back as the same defaults.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!getMinTimeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, minTime_);
      }
      if (netInf_ != 0L) {
        output.writeInt64(2, netInf_);
      }
      if (netLargest_ != 0L) {
        output.writeInt64(3, netLargest_);
      }
      if (netLarge_ != 0L) {
        output.writeInt64(4, netLarge_);
      }
      if (netLargemid_ != 0L) {
        output.writeInt64(5, netLargemid_);
      }
      if (netMid_ != 0L) {
        output.writeInt64(6, netMid_);
      }
      if (netSmall_ != 0L) {
        output.writeInt64(7, netSmall_);
      }
    }

    /**
     * Tests the same conditions as writeTo and caches the result. Example: netInf_ = 300 alone
     * gives 1 tag byte + 2 varint bytes = 3; netInf_ = -1 gives 1 + 10 = 11.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getMinTimeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, minTime_);
      }
      if (netInf_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, netInf_);
      }
      if (netLargest_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(3, netLargest_);
      }
      if (netLarge_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(4, netLarge_);
      }
      if (netLargemid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(5, netLargemid_);
      }
      if (netMid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(6, netMid_);
      }
      if (netSmall_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(7, netSmall_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the string with equals and the six longs with ==. A non-funds argument goes to the
     * superclass comparison, and unknown fields are not compared.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof funds)) {
        return super.equals(obj);
      }
      funds other = (funds) obj;

      boolean result = true;
      result = result && getMinTime()
          .equals(other.getMinTime());
      result = result && (getNetInf()
          == other.getNetInf());
      result = result && (getNetLargest()
          == other.getNetLargest());
      result = result && (getNetLarge()
          == other.getNetLarge());
      result = result && (getNetLargemid()
          == other.getNetLargemid());
      result = result && (getNetMid()
          == other.getNetMid());
      result = result && (getNetSmall()
          == other.getNetSmall());
      return result;
    }

    /**
     * A nonzero result is cached, while a hash that comes out as 0 is recomputed each call.
     * Internal.hashLong folds each 64-bit counter into an int before it is mixed with its field
     * number.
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
      hash = (37 * hash) + NET_INF_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getNetInf());
      hash = (37 * hash) + NET_LARGEST_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getNetLargest());
      hash = (37 * hash) + NET_LARGE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getNetLarge());
      hash = (37 * hash) + NET_LARGEMID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getNetLargemid());
      hash = (37 * hash) + NET_MID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getNetMid());
      hash = (37 * hash) + NET_SMALL_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getNetSmall());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each overload delegates to PARSER, which FundsResponse's reader also uses for every embedded
     * entry.
     */
    public static funds parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static funds parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static funds parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static funds parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static funds parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static funds parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static funds parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static funds parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static funds parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static funds parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(funds prototype) {
      // Copies the prototype's non-default fields into a blank builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // The default instance yields a blank builder; any other message seeds the builder with its
      // values.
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
     * Protobuf type {@code com.model.proto.funds}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        fundsOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return FundsPb.internal_static_com_model_proto_funds_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return FundsPb.internal_static_com_model_proto_funds_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                funds.class, Builder.class);
      }

      // Construct using com.model.proto.FundsPb.funds.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The branch is empty because this type has no repeated or message fields that would need a
       * field builder.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets all seven fields to the same defaults as the no-argument message constructor.
       */
      public Builder clear() {
        super.clear();
        minTime_ = "";

        netInf_ = 0L;

        netLargest_ = 0L;

        netLarge_ = 0L;

        netLargemid_ = 0L;

        netMid_ = 0L;

        netSmall_ = 0L;

        return this;
      }

      public Descriptors.Descriptor
      getDescriptorForType() {
        return FundsPb.internal_static_com_model_proto_funds_descriptor;
      }

      public funds getDefaultInstanceForType() {
        return funds.getDefaultInstance();
      }

      /**
       * Never throws for missing fields, since isInitialized is always true.
       */
      public funds build() {
        funds result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every field straight across; with no list, no ownership handling is needed.
       */
      public funds buildPartial() {
        funds result = new funds(this);
        result.minTime_ = minTime_;
        result.netInf_ = netInf_;
        result.netLargest_ = netLargest_;
        result.netLarge_ = netLarge_;
        result.netLargemid_ = netLargemid_;
        result.netMid_ = netMid_;
        result.netSmall_ = netSmall_;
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
       * A funds value takes the typed path below; any other Message is merged reflectively by the
       * superclass.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof funds) {
          return mergeFrom((funds)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Each counter is copied only when it is nonzero, so a merge can never reset a counter to 0;
       * use clearNetMid or setNetMid(0) for that. Example: a builder with netMid 5 merged with
       * netMid 0 keeps 5, and merged with -2 it takes -2.
       */
      public Builder mergeFrom(funds other) {
        if (other == funds.getDefaultInstance()) return this;
        if (!other.getMinTime().isEmpty()) {
          minTime_ = other.minTime_;
          onChanged();
        }
        if (other.getNetInf() != 0L) {
          setNetInf(other.getNetInf());
        }
        if (other.getNetLargest() != 0L) {
          setNetLargest(other.getNetLargest());
        }
        if (other.getNetLarge() != 0L) {
          setNetLarge(other.getNetLarge());
        }
        if (other.getNetLargemid() != 0L) {
          setNetLargemid(other.getNetLargemid());
        }
        if (other.getNetMid() != 0L) {
          setNetMid(other.getNetMid());
        }
        if (other.getNetSmall() != 0L) {
          setNetSmall(other.getNetSmall());
        }
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges whatever was parsed, even when parsing fails partway, before the exception
       * propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        funds parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (funds) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private Object minTime_ = "";
      /**
       * <code>string min_time = 1;</code>
       */
      public String getMinTime() {
        Object ref = minTime_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          minTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string min_time = 1;</code>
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
       * <code>string min_time = 1;</code>
       */
      public Builder setMinTime(
          String value) {
        // Null is rejected; the empty string is the default, and it is omitted on the wire.
        if (value == null) {
    throw new NullPointerException();
  }
  
        minTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string min_time = 1;</code>
       */
      public Builder clearMinTime() {
        
        // The default instance's time string is empty.
        minTime_ = getDefaultInstance().getMinTime();
        onChanged();
        return this;
      }
      /**
       * <code>string min_time = 1;</code>
       */
      public Builder setMinTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected, matching the parser's check on field 1.
  checkByteStringIsUtf8(value);
        
        minTime_ = value;
        onChanged();
        return this;
      }

      private long netInf_ ;
      /**
       * <code>int64 net_inf = 2;</code>
       */
      public long getNetInf() {
        return netInf_;
      }
      /**
       * <code>int64 net_inf = 2;</code>
       */
      public Builder setNetInf(long value) {
        
        // Any long is accepted, negatives included; no range is enforced.
        netInf_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 net_inf = 2;</code>
       */
      public Builder clearNetInf() {
        
        netInf_ = 0L;
        onChanged();
        return this;
      }

      private long netLargest_ ;
      /**
       * <code>int64 net_largest = 3;</code>
       */
      public long getNetLargest() {
        return netLargest_;
      }
      /**
       * <code>int64 net_largest = 3;</code>
       */
      public Builder setNetLargest(long value) {
        
        netLargest_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 net_largest = 3;</code>
       */
      public Builder clearNetLargest() {
        
        netLargest_ = 0L;
        onChanged();
        return this;
      }

      private long netLarge_ ;
      /**
       * <code>int64 net_large = 4;</code>
       */
      public long getNetLarge() {
        return netLarge_;
      }
      /**
       * <code>int64 net_large = 4;</code>
       */
      public Builder setNetLarge(long value) {
        
        netLarge_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 net_large = 4;</code>
       */
      public Builder clearNetLarge() {
        
        netLarge_ = 0L;
        onChanged();
        return this;
      }

      private long netLargemid_ ;
      /**
       * <code>int64 net_largemid = 5;</code>
       */
      public long getNetLargemid() {
        return netLargemid_;
      }
      /**
       * <code>int64 net_largemid = 5;</code>
       */
      public Builder setNetLargemid(long value) {
        
        netLargemid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 net_largemid = 5;</code>
       */
      public Builder clearNetLargemid() {
        
        netLargemid_ = 0L;
        onChanged();
        return this;
      }

      private long netMid_ ;
      /**
       * <code>int64 net_mid = 6;</code>
       */
      public long getNetMid() {
        return netMid_;
      }
      /**
       * <code>int64 net_mid = 6;</code>
       */
      public Builder setNetMid(long value) {
        
        netMid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 net_mid = 6;</code>
       */
      public Builder clearNetMid() {
        
        netMid_ = 0L;
        onChanged();
        return this;
      }

      private long netSmall_ ;
      /**
       * <code>int64 net_small = 7;</code>
       */
      public long getNetSmall() {
        return netSmall_;
      }
      /**
       * <code>int64 net_small = 7;</code>
       */
      public Builder setNetSmall(long value) {
        
        netSmall_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 net_small = 7;</code>
       */
      public Builder clearNetSmall() {
        
        netSmall_ = 0L;
        onChanged();
        return this;
      }
      /**
       * Ignores its argument, so unknown fields never attach; mergeUnknownFields below does the
       * same.
       */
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
     * All-default record; newBuilder and toBuilder compare against it by identity.
     */
    private static final funds DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new funds();
    }

    public static funds getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Returns the result of the private reading constructor; FundsResponse also passes this parser
     * to readMessage for each list entry.
     */
    private static final Parser<funds>
        PARSER = new com.google.protobuf.AbstractParser<funds>() {
      public funds parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new funds(input, extensionRegistry);
      }
    };

    public static Parser<funds> parser() {
      return PARSER;
    }

    @Override
    public Parser<funds> getParserForType() {
      return PARSER;
    }

    public funds getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view shared by funds and funds.Builder.
   */
  public interface fundsOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>string min_time = 1;</code>
     */
    String getMinTime();
    /**
     * <code>string min_time = 1;</code>
     */
    ByteString
        getMinTimeBytes();

    /**
     * <code>int64 net_inf = 2;</code>
     */
    long getNetInf();

    /**
     * <code>int64 net_largest = 3;</code>
     */
    long getNetLargest();

    /**
     * <code>int64 net_large = 4;</code>
     */
    long getNetLarge();

    /**
     * <code>int64 net_largemid = 5;</code>
     */
    long getNetLargemid();

    /**
     * <code>int64 net_mid = 6;</code>
     */
    long getNetMid();

    /**
     * <code>int64 net_small = 7;</code>
     */
    long getNetSmall();
  }

  /**
   * Returns the file descriptor that the static block stores through the assigner callback.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the anonymous assigner, which a final static field
   * would not allow.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  /**
   * Descriptor for funds, taken from index 0 of the file's message types.
   */
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_funds_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_funds_fieldAccessorTable;
  /**
   * Descriptor for FundsResponse, taken from index 1 of the file's message types.
   */
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_FundsResponse_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_FundsResponse_fieldAccessorTable;

  static {
    // Serialized schema for both types, split into string chunks. Its field numbers and types must
    // stay consistent with the tag cases and write calls above, because parsing does not consult
    // it.
    String[] descriptorData = {
      "\n\rFundsPb.proto\022\017com.model.proto\"\214\001\n\005fun" +
      "ds\022\020\n\010min_time\030\001 \001(\t\022\017\n\007net_inf\030\002 \001(\003\022\023\n" +
      "\013net_largest\030\003 \001(\003\022\021\n\tnet_large\030\004 \001(\003\022\024\n" +
      "\014net_largemid\030\005 \001(\003\022\017\n\007net_mid\030\006 \001(\003\022\021\n\t" +
      "net_small\030\007 \001(\003\"\\\n\rFundsResponse\022\022\n\nstoc" +
      "k_code\030\001 \001(\t\022&\n\006fundss\030\002 \003(\0132\026.com.model" +
      ".proto.funds\022\017\n\007is_push\030\003 \001(\010B\tB\007FundsPb" +
      "b\006proto3"
    };
    // Receives the built root descriptor and stores it; returning null means no extensions are
    // registered.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The dependency array is empty, so the schema refers only to types declared in this file.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Index 0 is paired with the funds accessor names and index 1 with the FundsResponse names, so
    // the two lookups and name arrays must stay in step.
    internal_static_com_model_proto_funds_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are camel-case forms of the field names in field-number order; the table uses them to
    // look up the get and set methods on the message and Builder classes.
    internal_static_com_model_proto_funds_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_funds_descriptor,
        new String[] { "MinTime", "NetInf", "NetLargest", "NetLarge", "NetLargemid", "NetMid", "NetSmall", });
    internal_static_com_model_proto_FundsResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_model_proto_FundsResponse_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_FundsResponse_descriptor,
        new String[] { "StockCode", "Fundss", "IsPush", });
  }

}
