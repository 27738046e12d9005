/*
 * Defines two proto3 message types and their builders: CpsjResponse holds a stock code string, a
 * repeated list of cpsj entries and an isPush flag, and cpsj holds a minTime string and a payscore
 * long. Each message is read through its static PARSER, which runs a private constructor that
 * decodes fields from a CodedInputStream. Each message is created or changed through its nested
 * Builder, whose buildPartial copies state into a new immutable instance. String fields are kept
 * as either String or ByteString and converted on demand by the getters. The outer static block
 * builds the file descriptor and the field accessor tables that every descriptor and reflection
 * method reads, so it has to finish before any of those calls.
 */
package com.model.proto;

import com.google.protobuf.AbstractMessageLite;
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
 * Holder type with a private constructor, so it is never instantiated; it only nests the message
 * types and owns the static descriptor state set by the static block at the end.
 */
public final class CPSJPb {
  private CPSJPb() {}

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // Casts to the lite registry and forwards, so both overloads share one body; that body is
    // empty, so calling either overload leaves the registry unchanged.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view implemented by both the message and its Builder, so code can read fields from
   * either one without building first.
   */
  public interface CpsjResponseOrBuilder extends
      MessageOrBuilder {

    /**
     * @return The stockCode.
     */
    String getStockCode();
    /**
     * @return The bytes for stockCode.
     */
    ByteString
        getStockCodeBytes();

    List<cpsj>
        getCpsjsList();
    /**
     * On a built message this delegates straight to List.get, so an index outside 0..count-1
     * throws IndexOutOfBoundsException.
     */
    cpsj getCpsjs(int index);
    int getCpsjsCount();
    List<? extends cpsjOrBuilder>
        getCpsjsOrBuilderList();
    cpsjOrBuilder getCpsjsOrBuilder(
        int index);

    /**
     * @return The isPush.
     */
    boolean getIsPush();
  }
  /**
   * Protobuf type {@code com.model.proto.CpsjResponse}
   */
  public static final class CpsjResponse extends
      GeneratedMessageV3 implements
      CpsjResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use CpsjResponse.newBuilder() to construct.
    private CpsjResponse(GeneratedMessageV3.Builder<?> builder) {
      // Used only by Builder.buildPartial, which then assigns every field directly on the new
      // instance.
      super(builder);
    }
    /**
     * Sets the proto3 defaults: an empty string, the shared immutable empty list and false.
     * DEFAULT_INSTANCE is built this way, and the stream constructor starts from this state
     * through this().
     */
    private CpsjResponse() {
      stockCode_ = "";
      cpsjs_ = Collections.emptyList();
      isPush_ = false;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Always returns the empty default set, because the stream constructor skips unrecognised
      // tags instead of keeping them.
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Decodes fields until readTag returns 0 at end of input. A repeated occurrence of a scalar
     * field overwrites the earlier value, while cpsjs entries are appended in wire order.
     */
    private CpsjResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Bit 0x2 records that this parse replaced cpsjs_ with a fresh ArrayList. This keeps the
      // shared empty list from this() unmutated, and it tells the finally block whether to freeze
      // the list.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          // A tag is (field number << 3) | wire type, so each case below matches one field with
          // its expected encoding.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 = 1 << 3 | 2, meaning field 1 is length-delimited. readStringRequireUtf8 throws
            // InvalidProtocolBufferException on bytes that are not valid UTF-8.
            case 10: {
              stockCode_ = input.readStringRequireUtf8();
              break;
            }
            // 18 = 2 << 3 | 2: each occurrence is one embedded cpsj, parsed by that type's own
            // parser.
            case 18: {
              // The list is allocated on the first entry only, so a message with no entries keeps
              // the shared empty list.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                cpsjs_ = new ArrayList<cpsj>();
                mutable_bitField0_ |= 0x00000002;
              }
              cpsjs_.add(
                  input.readMessage(cpsj.parser(), extensionRegistry));
              break;
            }
            // 24 = 3 << 3 | 0, meaning field 3 is a varint read as a boolean.
            case 24: {

              isPush_ = input.readBool();
              break;
            }
            default: {
              // Any other tag is skipped. skipField returns false for an end-group tag, and that
              // also ends the loop.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception, so Builder.mergeFrom can still
        // merge the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped, so this constructor only ever throws
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // This runs on both success and failure. The list is frozen only if this parse allocated
        // it, so the list returned by getCpsjsList cannot be modified.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          cpsjs_ = Collections.unmodifiableList(cpsjs_);
        }
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Reads the static value set in the CPSJPb static block, so it is valid once the outer class
      // has finished loading.
      return CPSJPb.internal_static_com_model_proto_CpsjResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
      // Builder the first time it is called; later calls reuse the same table.
      return CPSJPb.internal_static_com_model_proto_CpsjResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CpsjResponse.class, Builder.class);
    }

    private int bitField0_;
    public static final int STOCK_CODE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Each getter converts on demand and writes the
     * converted form back, and volatile makes that cached value visible to other threads.
     */
    private volatile Object stockCode_;
    /**
     * @return The stockCode.
     */
    @Override
    public String getStockCode() {
      // After a parse the field already holds a String, because readStringRequireUtf8 returns one.
      // A ByteString arrives only through Builder.setStockCodeBytes or an earlier
      // getStockCodeBytes call.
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
    /**
     * @return The bytes for stockCode.
     */
    @Override
    public ByteString
        getStockCodeBytes() {
      // writeTo and getSerializedSize call this for their emptiness test. The first call encodes
      // the String to UTF-8 and caches the bytes. Calling this getter and getStockCode in turn
      // swaps the cached form each time, and each swap costs one encode or decode.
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

    public static final int CPSJS_FIELD_NUMBER = 2;
    private List<cpsj> cpsjs_;
    @Override
    public List<cpsj> getCpsjsList() {
      // Returns the field itself. The parse path leaves either an unmodifiable list or the shared
      // empty list here, so the message cannot be changed through the returned list.
      return cpsjs_;
    }
    @Override
    public List<? extends cpsjOrBuilder>
        getCpsjsOrBuilderList() {
      // The same list also serves as the OrBuilder view, because each cpsj implements
      // cpsjOrBuilder.
      return cpsjs_;
    }
    @Override
    public int getCpsjsCount() {
      return cpsjs_.size();
    }
    @Override
    public cpsj getCpsjs(int index) {
      return cpsjs_.get(index);
    }
    @Override
    public cpsjOrBuilder getCpsjsOrBuilder(
        int index) {
      return cpsjs_.get(index);
    }

    public static final int IS_PUSH_FIELD_NUMBER = 3;
    private boolean isPush_;
    /**
     * @return The isPush.
     */
    @Override
    public boolean getIsPush() {
      return isPush_;
    }

    /**
     * The value is -1 when not yet checked, 0 when false and 1 when true. No field is required, so
     * the first call stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written in field-number order, and proto3 defaults are omitted. With an empty
      // stock code, no entries and a false isPush, the message writes zero bytes.
      if (!getStockCodeBytes().isEmpty()) {
        // The raw field is passed, so writeString uses whichever String or ByteString form is
        // cached.
        GeneratedMessageV3.writeString(output, 1, stockCode_);
      }
      for (int i = 0; i < cpsjs_.size(); i++) {
        // Each cpsj is written with a length prefix, and that prefix comes from the entry's
        // getSerializedSize.
        output.writeMessage(2, cpsjs_.get(i));
      }
      if (isPush_ != false) {
        output.writeBool(3, isPush_);
      }
    }

    @Override
    public int getSerializedSize() {
      // Must follow exactly the same skip rules as writeTo, because parent messages use this value
      // as the length prefix. It is memoized in memoizedSize, where -1 means not yet computed;
      // this is sound because the message never changes.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      // Example: a stock code "abcdef" costs 1 tag byte + 1 length byte + 6 = 8, and a true isPush
      // adds 1 + 1 = 2, for a total of 10 when there are no entries.
      if (!getStockCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, stockCode_);
      }
      for (int i = 0; i < cpsjs_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, cpsjs_.get(i));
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
      // Compares field values, not identity. Any object that is not a CpsjResponse goes to the
      // superclass comparison.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CpsjResponse)) {
        return super.equals(obj);
      }
      CpsjResponse other = (CpsjResponse) obj;

      // Compares decoded strings, so a message caching a String and one caching a ByteString with
      // the same text are equal.
      if (!getStockCode()
          .equals(other.getStockCode())) return false;
      if (!getCpsjsList()
          .equals(other.getCpsjsList())) return false;
      if (getIsPush()
          != other.getIsPush()) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A stored 0 means not memoized, so a hash that happens to compute to 0 is recomputed on
      // every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + STOCK_CODE_FIELD_NUMBER;
      hash = (53 * hash) + getStockCode().hashCode();
      // cpsjs is mixed in only when non-empty. The other two fields are always mixed in, even when
      // they hold defaults.
      if (getCpsjsCount() > 0) {
        hash = (37 * hash) + CPSJS_FIELD_NUMBER;
        hash = (53 * hash) + getCpsjsList().hashCode();
      }
      hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsPush());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER and so through the stream constructor. The
     * ByteString and byte[] forms throw InvalidProtocolBufferException, and the stream forms let
     * I/O errors surface as IOException.
     */
    public static CpsjResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CpsjResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CpsjResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CpsjResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CpsjResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CpsjResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read back to back from one stream.
     */
    public static CpsjResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CpsjResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CpsjResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CpsjResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty Builder. The prototype overload then merges in every non-default field
     * of the prototype.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CpsjResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to merge, so it gets a bare Builder; any other instance
      // is copied in through mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Used when this message is edited as a nested field of a parent builder. The parent is then
      // notified of changes through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.model.proto.CpsjResponse}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        CpsjResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CPSJPb.internal_static_com_model_proto_CpsjResponse_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CPSJPb.internal_static_com_model_proto_CpsjResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CpsjResponse.class, Builder.class);
      }

      // Construct using com.model.proto.CPSJPb.CpsjResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When alwaysUseFieldBuilders is set, the cpsjs list is moved into a RepeatedFieldBuilderV3
       * right away instead of on the first getCpsjsBuilder call.
       */
      private void maybeForceBuilderInitialization() {
        if (CpsjResponse.alwaysUseFieldBuilders) {
          getCpsjsFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        stockCode_ = "";

        // If a field builder has taken over the list, it is cleared in place; otherwise the list
        // goes back to the shared empty list and the ownership bit 0x2 is dropped.
        if (cpsjsBuilder_ == null) {
          cpsjs_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          cpsjsBuilder_.clear();
        }
        isPush_ = false;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CPSJPb.internal_static_com_model_proto_CpsjResponse_descriptor;
      }

      @Override
      public CpsjResponse getDefaultInstanceForType() {
        return CpsjResponse.getDefaultInstance();
      }

      @Override
      public CpsjResponse build() {
        CpsjResponse result = buildPartial();
        // CpsjResponse.isInitialized always returns true, so this never throws and build returns
        // the same as buildPartial.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public CpsjResponse buildPartial() {
        // The builder's list is handed to the result without copying. The copy-on-write steps
        // below keep later builder edits from reaching the built message.
        CpsjResponse result = new CpsjResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Copied in whichever String or ByteString form the builder currently holds.
        result.stockCode_ = stockCode_;
        if (cpsjsBuilder_ == null) {
          // An ArrayList the builder owns is wrapped unmodifiable and bit 0x2 is cleared. The next
          // edit then copies it through ensureCpsjsIsMutable instead of mutating the list now
          // shared with the result.
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            cpsjs_ = Collections.unmodifiableList(cpsjs_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.cpsjs_ = cpsjs_;
        } else {
          result.cpsjs_ = cpsjsBuilder_.build();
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
          int index,
          Object value) {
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
        // Same-type messages take the typed fast path; any other Message goes through the
        // descriptor-based merge in the superclass.
        if (other instanceof CpsjResponse) {
          return mergeFrom((CpsjResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Proto3 merge: scalars from other overwrite only when non-default, and entries are
       * appended. Example: a builder holding "a", true and [p], merged with "", false and [q],
       * ends as "a", true and [p, q].
       */
      public Builder mergeFrom(CpsjResponse other) {
        // Identity check against the default instance, which has nothing to contribute.
        if (other == CpsjResponse.getDefaultInstance()) return this;
        if (!other.getStockCode().isEmpty()) {
          stockCode_ = other.stockCode_;
          onChanged();
        }
        if (cpsjsBuilder_ == null) {
          if (!other.cpsjs_.isEmpty()) {
            // When this builder's list is empty, other's immutable list is shared directly with
            // bit 0x2 cleared, so a copy is made only if the builder edits it later.
            if (cpsjs_.isEmpty()) {
              cpsjs_ = other.cpsjs_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureCpsjsIsMutable();
              cpsjs_.addAll(other.cpsjs_);
            }
            onChanged();
          }
        } else {
          if (!other.cpsjs_.isEmpty()) {
            // An empty field builder is disposed and replaced by other's list. A new field builder
            // is created only when alwaysUseFieldBuilders is set.
            if (cpsjsBuilder_.isEmpty()) {
              cpsjsBuilder_.dispose();
              cpsjsBuilder_ = null;
              cpsjs_ = other.cpsjs_;
              bitField0_ = (bitField0_ & ~0x00000002);
              cpsjsBuilder_ = 
                CpsjResponse.alwaysUseFieldBuilders ?
                   getCpsjsFieldBuilder() : null;
            } else {
              cpsjsBuilder_.addAllMessages(other.cpsjs_);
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

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses a whole message and merges it. If parsing fails partway, the finally block still
        // merges the partial message taken from the exception before the unwrapped error is
        // rethrown.
        CpsjResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (CpsjResponse) e.getUnfinishedMessage();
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
       * The builder's copy of the dual-form field. setStockCode stores text, setStockCodeBytes
       * stores bytes, and buildPartial passes on whichever form is current.
       */
      private Object stockCode_ = "";
      /**
       * @return The stockCode.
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
       * @return The bytes for stockCode.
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
       * @param value The stockCode to set.
       * @return This builder for chaining.
       */
      public Builder setStockCode(
          String value) {
        // Rejects null. An empty string is accepted, and it means the field is left out on the
        // wire.
        if (value == null) {
    throw new NullPointerException();
  }
  
        stockCode_ = value;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearStockCode() {
        
        // Resets to the default instance's value, which is the empty string set by its
        // constructor.
        stockCode_ = getDefaultInstance().getStockCode();
        onChanged();
        return this;
      }
      /**
       * @param value The bytes for stockCode to set.
       * @return This builder for chaining.
       */
      public Builder setStockCodeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, so getStockCode can always decode what is stored.
  checkByteStringIsUtf8(value);
        
        stockCode_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list. Bit 0x2 of bitField0_ is set only while this is
       * an ArrayList the builder owns. The field becomes null once getCpsjsFieldBuilder takes
       * over.
       */
      private List<cpsj> cpsjs_ =
        Collections.emptyList();
      /**
       * Copy-on-write. Example: after mergeFrom shared another message's list of 3 entries,
       * addCpsjs first copies those 3 into a new ArrayList and then appends the fourth.
       */
      private void ensureCpsjsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          cpsjs_ = new ArrayList<cpsj>(cpsjs_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Stays null until a nested builder is needed. While it is non-null it owns the entries and
       * cpsjs_ is null, so every list method first checks which of the two is live.
       */
      private RepeatedFieldBuilderV3<
          cpsj, cpsj.Builder, cpsjOrBuilder> cpsjsBuilder_;

      public List<cpsj> getCpsjsList() {
        if (cpsjsBuilder_ == null) {
          // The list is wrapped unmodifiable so callers cannot change it without going through the
          // ownership bit.
          return Collections.unmodifiableList(cpsjs_);
        } else {
          return cpsjsBuilder_.getMessageList();
        }
      }
      public int getCpsjsCount() {
        if (cpsjsBuilder_ == null) {
          return cpsjs_.size();
        } else {
          return cpsjsBuilder_.getCount();
        }
      }
      public cpsj getCpsjs(int index) {
        if (cpsjsBuilder_ == null) {
          return cpsjs_.get(index);
        } else {
          return cpsjsBuilder_.getMessage(index);
        }
      }
      public Builder setCpsjs(
          int index, cpsj value) {
        // On the list path, List.set throws IndexOutOfBoundsException for an index outside
        // 0..count-1.
        if (cpsjsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCpsjsIsMutable();
          cpsjs_.set(index, value);
          onChanged();
        } else {
          cpsjsBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setCpsjs(
          int index, cpsj.Builder builderForValue) {
        if (cpsjsBuilder_ == null) {
          ensureCpsjsIsMutable();
          // builderForValue is built at once into a new cpsj, so later edits to that builder do
          // not change the stored entry.
          cpsjs_.set(index, builderForValue.build());
          onChanged();
        } else {
          cpsjsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addCpsjs(cpsj value) {
        if (cpsjsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCpsjsIsMutable();
          cpsjs_.add(value);
          onChanged();
        } else {
          cpsjsBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addCpsjs(
          int index, cpsj value) {
        // Inserts at index and shifts later entries up. An index equal to the count appends at the
        // end.
        if (cpsjsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCpsjsIsMutable();
          cpsjs_.add(index, value);
          onChanged();
        } else {
          cpsjsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addCpsjs(
          cpsj.Builder builderForValue) {
        if (cpsjsBuilder_ == null) {
          ensureCpsjsIsMutable();
          cpsjs_.add(builderForValue.build());
          onChanged();
        } else {
          cpsjsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addCpsjs(
          int index, cpsj.Builder builderForValue) {
        if (cpsjsBuilder_ == null) {
          ensureCpsjsIsMutable();
          cpsjs_.add(index, builderForValue.build());
          onChanged();
        } else {
          cpsjsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllCpsjs(
          Iterable<? extends cpsj> values) {
        if (cpsjsBuilder_ == null) {
          ensureCpsjsIsMutable();
          // Appends the values in iteration order, after the existing entries.
          AbstractMessageLite.Builder.addAll(
              values, cpsjs_);
          onChanged();
        } else {
          cpsjsBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearCpsjs() {
        if (cpsjsBuilder_ == null) {
          // Goes back to the shared empty list instead of clearing an ArrayList in place, so a
          // list already handed to a built message is left untouched.
          cpsjs_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          cpsjsBuilder_.clear();
        }
        return this;
      }
      public Builder removeCpsjs(int index) {
        if (cpsjsBuilder_ == null) {
          ensureCpsjsIsMutable();
          // Removes by position, and later entries shift down by one.
          cpsjs_.remove(index);
          onChanged();
        } else {
          cpsjsBuilder_.remove(index);
        }
        return this;
      }
      public cpsj.Builder getCpsjsBuilder(
          int index) {
        // Forces the switch to the field builder; from then on this Builder never uses the plain
        // list path again.
        return getCpsjsFieldBuilder().getBuilder(index);
      }
      public cpsjOrBuilder getCpsjsOrBuilder(
          int index) {
        if (cpsjsBuilder_ == null) {
          return cpsjs_.get(index);  } else {
          return cpsjsBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends cpsjOrBuilder>
           getCpsjsOrBuilderList() {
        if (cpsjsBuilder_ != null) {
          return cpsjsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(cpsjs_);
        }
      }
      public cpsj.Builder addCpsjsBuilder() {
        // Appends a default cpsj entry and returns its builder, so the entry can be filled in
        // place.
        return getCpsjsFieldBuilder().addBuilder(
            cpsj.getDefaultInstance());
      }
      public cpsj.Builder addCpsjsBuilder(
          int index) {
        return getCpsjsFieldBuilder().addBuilder(
            index, cpsj.getDefaultInstance());
      }
      public List<cpsj.Builder>
           getCpsjsBuilderList() {
        return getCpsjsFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          cpsj, cpsj.Builder, cpsjOrBuilder>
          getCpsjsFieldBuilder() {
        // Hands over the current list together with whether this builder owns it (bit 0x2), so the
        // field builder knows whether it may mutate it or must copy it first. cpsj_ is then nulled
        // so the list path cannot be used.
        if (cpsjsBuilder_ == null) {
          cpsjsBuilder_ = new RepeatedFieldBuilderV3<
              cpsj, cpsj.Builder, cpsjOrBuilder>(
                  cpsjs_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          cpsjs_ = null;
        }
        return cpsjsBuilder_;
      }

      private boolean isPush_ ;
      /**
       * @return The isPush.
       */
      @Override
      public boolean getIsPush() {
        return isPush_;
      }
      /**
       * @param value The isPush to set.
       * @return This builder for chaining.
       */
      public Builder setIsPush(boolean value) {
        
        // A primitive value, so there is no null check; false is the default and is omitted on the
        // wire.
        isPush_ = value;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearIsPush() {
        
        isPush_ = false;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores the given set and returns this. Unknown fields are not kept anywhere, which
        // matches the message's empty getUnknownFields.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Discards the given set in the same way as setUnknownFields.
        return this;
      }

    }

    private static final CpsjResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CpsjResponse();
    }

    public static CpsjResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<CpsjResponse>
        PARSER = new AbstractParser<CpsjResponse>() {
      @Override
      public CpsjResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CpsjResponse(input, extensionRegistry);
      }
    };

    public static Parser<CpsjResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<CpsjResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public CpsjResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view implemented by both cpsj and its Builder.
   */
  public interface cpsjOrBuilder extends
      MessageOrBuilder {

    /**
     * @return The minTime.
     */
    String getMinTime();
    /**
     * @return The bytes for minTime.
     */
    ByteString
        getMinTimeBytes();

    /**
     * @return The payscore.
     */
    long getPayscore();
  }
  /**
   * Protobuf type {@code com.model.proto.cpsj}
   */
  public static final class cpsj extends
      GeneratedMessageV3 implements
      cpsjOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use cpsj.newBuilder() to construct.
    private cpsj(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Defaults are an empty string and 0. DEFAULT_INSTANCE is built from these, and the stream
     * constructor starts from them.
     */
    private cpsj() {
      minTime_ = "";
      payscore_ = 0L;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Always empty, because unrecognised tags are skipped during parsing.
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Uses the same tag loop as CpsjResponse but has no list, so the finally block has nothing to
     * freeze.
     */
    private cpsj(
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
            // 10 = 1 << 3 | 2: minTime, decoded as UTF-8 text.
            case 10: {
              minTime_ = input.readStringRequireUtf8();
              break;
            }
            case 16: {

              // 16 = 2 << 3 | 0: a varint read as int64. A negative value takes 10 bytes on the
              // wire.
              payscore_ = input.readInt64();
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
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return CPSJPb.internal_static_com_model_proto_cpsj_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CPSJPb.internal_static_com_model_proto_cpsj_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              cpsj.class, Builder.class);
    }

    public static final int MIN_TIME_FIELD_NUMBER = 1;
    /**
     * Dual-form String/ByteString field, converted and cached by the getters in the same way as
     * stockCode_.
     */
    private volatile Object minTime_;
    /**
     * @return The minTime.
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
     * @return The bytes for minTime.
     */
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

    public static final int PAYSCORE_FIELD_NUMBER = 2;
    private long payscore_;
    /**
     * @return The payscore.
     */
    @Override
    public long getPayscore() {
      return payscore_;
    }

    /**
     * No field is required, so the first call stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // An empty minTime and a zero payscore are both omitted, so after a round trip a payscore of
      // 0 cannot be told apart from one that was never set.
      if (!getMinTimeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, minTime_);
      }
      if (payscore_ != 0L) {
        output.writeInt64(2, payscore_);
      }
    }

    @Override
    public int getSerializedSize() {
      // Example: minTime "abcde" costs 1 + 1 + 5 = 7, and payscore 150 costs 1 tag byte + 2 varint
      // bytes = 3, for a total of 10. The result is memoized in memoizedSize.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (!getMinTimeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, minTime_);
      }
      if (payscore_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, payscore_);
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof cpsj)) {
        return super.equals(obj);
      }
      cpsj other = (cpsj) obj;

      // Compares the decoded text, so the cached String or ByteString form makes no difference.
      if (!getMinTime()
          .equals(other.getMinTime())) return false;
      if (getPayscore()
          != other.getPayscore()) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // As in CpsjResponse, a hash that computes to 0 is recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + MIN_TIME_FIELD_NUMBER;
      hash = (53 * hash) + getMinTime().hashCode();
      hash = (37 * hash) + PAYSCORE_FIELD_NUMBER;
      // hashLong folds the high and low 32 bits together, so both halves of payscore affect the
      // hash.
      hash = (53 * hash) + Internal.hashLong(
          getPayscore());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parse overload delegates to PARSER, which runs the stream constructor above.
     */
    public static cpsj parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static cpsj parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static cpsj parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static cpsj parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static cpsj parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static cpsj parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static cpsj parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static cpsj parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static cpsj parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static cpsj parseFrom(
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
    public static Builder newBuilder(cpsj prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance gets a bare Builder; any other instance is copied in through
      // mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.model.proto.cpsj}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        cpsjOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CPSJPb.internal_static_com_model_proto_cpsj_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CPSJPb.internal_static_com_model_proto_cpsj_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                cpsj.class, Builder.class);
      }

      // Construct using com.model.proto.CPSJPb.cpsj.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // The body is empty because cpsj has no message-typed fields to wrap in field builders.
        if (cpsj.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets both fields to the same defaults as the no-argument constructor.
        super.clear();
        minTime_ = "";

        payscore_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CPSJPb.internal_static_com_model_proto_cpsj_descriptor;
      }

      @Override
      public cpsj getDefaultInstanceForType() {
        return cpsj.getDefaultInstance();
      }

      @Override
      public cpsj build() {
        // isInitialized is always true for cpsj, so this never throws.
        cpsj result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public cpsj buildPartial() {
        // Copies both fields straight across; with no list, there is no ownership bit to hand off.
        cpsj result = new cpsj(this);
        result.minTime_ = minTime_;
        result.payscore_ = payscore_;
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
          int index,
          Object value) {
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
        if (other instanceof cpsj) {
          return mergeFrom((cpsj)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(cpsj other) {
        // Each field overwrites only when non-default. Example: merging a payscore of 0 into a
        // builder holding 7 leaves 7.
        if (other == cpsj.getDefaultInstance()) return this;
        if (!other.getMinTime().isEmpty()) {
          minTime_ = other.minTime_;
          onChanged();
        }
        if (other.getPayscore() != 0L) {
          setPayscore(other.getPayscore());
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
        // A failed parse still merges the partial message taken from the exception before the
        // error is rethrown.
        cpsj parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (cpsj) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * The builder's dual-form copy of minTime; buildPartial passes on whichever form it
       * currently holds.
       */
      private Object minTime_ = "";
      /**
       * @return The minTime.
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
       * @return The bytes for minTime.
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
       * @param value The minTime to set.
       * @return This builder for chaining.
       */
      public Builder setMinTime(
          String value) {
        // Rejects null. An empty string is allowed, and it means the field is omitted on the wire.
        if (value == null) {
    throw new NullPointerException();
  }
  
        minTime_ = value;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearMinTime() {
        
        minTime_ = getDefaultInstance().getMinTime();
        onChanged();
        return this;
      }
      /**
       * @param value The bytes for minTime to set.
       * @return This builder for chaining.
       */
      public Builder setMinTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, so getMinTime can always decode what is stored.
  checkByteStringIsUtf8(value);
        
        minTime_ = value;
        onChanged();
        return this;
      }

      /**
       * The default is 0, and a zero value is omitted when the message is written.
       */
      private long payscore_ ;
      /**
       * @return The payscore.
       */
      @Override
      public long getPayscore() {
        return payscore_;
      }
      /**
       * @param value The payscore to set.
       * @return This builder for chaining.
       */
      public Builder setPayscore(long value) {
        
        payscore_ = value;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearPayscore() {
        
        payscore_ = 0L;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores the given set, which matches the always-empty getUnknownFields.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    /**
     * Created in the static block when the class loads. It is the shared empty value, and
     * mergeFrom and toBuilder compare against it by identity.
     */
    private static final cpsj DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new cpsj();
    }

    public static cpsj getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The single parser for this type. parsePartialFrom runs the stream constructor, and the
     * AbstractParser methods build on it.
     */
    private static final Parser<cpsj>
        PARSER = new AbstractParser<cpsj>() {
      @Override
      public cpsj parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new cpsj(input, extensionRegistry);
      }
    };

    public static Parser<cpsj> parser() {
      return PARSER;
    }

    @Override
    public Parser<cpsj> getParserForType() {
      return PARSER;
    }

    @Override
    public cpsj getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Assigned once by the static block below. The getDescriptor and internalGetFieldAccessorTable
   * methods of both nested types read these fields.
   */
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_cpsj_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_cpsj_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_CpsjResponse_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_CpsjResponse_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, because it is assigned from inside the assigner callback rather than directly in
   * the static block.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor for both message types, split into string literals. Its tags
    // and field names must match the nested classes' cases and accessor names.
    String[] descriptorData = {
        "\n\014CPSJPb.proto\022\017com.model.proto\"*\n\004cpsj\022" +
        "\020\n\010min_time\030\001 \001(\t\022\020\n\010payscore\030\002 \001(\003\"Y\n\014C" +
        "psjResponse\022\022\n\nstock_code\030\001 \001(\t\022$\n\005cpsjs" +
        "\030\002 \003(\0132\025.com.model.proto.cpsj\022\017\n\007is_push" +
        "\030\003 \001(\010B\010B\006CPSJPbb\006proto3"
    };
    // Stores the built file descriptor once it is assigned
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // Stores the built root, so the getDescriptor calls that follow in this block return
            // it.
            descriptor = root;
            return null;
          }
        };
    // Builds the descriptor with an empty dependency array, so it imports no other descriptor
    // files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types are looked up by position: index 0 is bound to cpsj and index 1 to
    // CpsjResponse, so reordering the messages in the descriptor data means changing these indexes
    // too.
    internal_static_com_model_proto_cpsj_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor table finds methods by these camel-case names, such as getMinTime and
    // getPayscore, so a name here must match its getter.
    internal_static_com_model_proto_cpsj_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_cpsj_descriptor,
        new String[] { "MinTime", "Payscore", });
    internal_static_com_model_proto_CpsjResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Names follow field-number order and map to getStockCode, getCpsjsList and getIsPush on the
    // message and its Builder.
    internal_static_com_model_proto_CpsjResponse_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_CpsjResponse_descriptor,
        new String[] { "StockCode", "Cpsjs", "IsPush", });
  }

}
