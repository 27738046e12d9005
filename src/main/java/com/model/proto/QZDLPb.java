/*
 * Defines two protobuf message types with their builders: QzdlResponse carries a stock_code
 * string, a repeated list of qzdl entries and an is_push flag, and each qzdl holds a min_time
 * string and eight double fields. Bytes come in through the static parseFrom methods to PARSER,
 * whose private stream constructor reads tags until end of input. Messages go out through writeTo,
 * with their byte size cached by getSerializedSize. Builders gather values, and buildPartial hands
 * them to an immutable message, sharing the repeated list until the builder changes it again. The
 * outer class's static block must build the file descriptor before any descriptor or reflective
 * field access works.
 */
package com.model.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class with a private constructor, so it has no instances; it owns the file descriptor and
 * the per-message descriptor and accessor tables that both nested message classes look up through
 * static fields.
 */
public final class QZDLPb {
  private QZDLPb() {}
  /**
   * Widens to the lite overload so both registry kinds go through one method; no extensions are
   * declared, so both calls end up doing nothing.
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
   * Read-only view shared by QzdlResponse and its Builder, so callers can read fields without
   * caring whether they hold a built message or one still being edited.
   */
  public interface QzdlResponseOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    String getStockCode();
    ByteString getStockCodeBytes();

    java.util.List<qzdl> 
        getQzdlsList();
    qzdl getQzdls(int index);
    int getQzdlsCount();
    java.util.List<? extends qzdlOrBuilder>
        getQzdlsOrBuilderList();
    qzdlOrBuilder getQzdlsOrBuilder(
        int index);
    boolean getIsPush();
  }

  
  /**
   * Immutable once built or parsed: its repeated list is either the shared empty list or an
   * unmodifiable wrapper, and field values only change by going through a Builder.
   */
  public static final class QzdlResponse extends
      com.google.protobuf.GeneratedMessageV3 implements
      QzdlResponseOrBuilder {
    private static final long serialVersionUID = 0L;

    private QzdlResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets the defaults (empty code, empty list, false flag); DEFAULT_INSTANCE and the parsing
     * constructor both start from these values before any field is read.
     */
    private QzdlResponse() {
      stockCode_ = "";
      qzdls_ = Collections.emptyList();
      isPush_ = false;
    }

    /**
     * Returns the shared empty set whatever was parsed, so fields with unrecognized numbers that
     * the parser skipped are not kept and are not written back out by writeTo.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads fields in whatever order they arrive; tag 0 means end of input. If a single-valued
     * field number appears more than once, each read overwrites the last, so the final occurrence
     * wins.
     */
    private QzdlResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Bit 0x2 records whether qzdls_ has been replaced by a fresh ArrayList during this parse;
      // it controls both the allocation on the first element and the unmodifiable wrap in the
      // finally block.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Listed before the numbered cases, but Java dispatches a switch by value, so this
            // only runs for tags not matched below; skipField consumes the unknown field and
            // returns false on an end-group tag, which ends the loop.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10); readStringRequireUtf8 throws
            // on malformed UTF-8, so after a successful parse stockCode_ always holds valid text.
            case 10: {
              java.lang.String s = input.readStringRequireUtf8();

              stockCode_ = s;
              break;
            }
            // Tag 18 is field 2, length-delimited (2 << 3 | 2 = 18). Each occurrence appends one
            // qzdl, so three such records on the wire give a three-element list in wire order.
            case 18: {
              // Only the first element allocates; without this check add would be called on the
              // Collections.emptyList() set by this(), which throws UnsupportedOperationException.
              if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                qzdls_ = new ArrayList<qzdl>();
                mutable_bitField0_ |= 0x00000002;
              }
              qzdls_.add(
                  input.readMessage(qzdl.parser(), extensionRegistry));
              break;
            }
            // Tag 24 is field 3 as a varint (3 << 3 | 0 = 24); any nonzero varint reads as true.
            case 24: {

              isPush_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this partly filled message lets callers such as Builder.mergeFrom recover the
        // fields that were read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Plain I/O errors are wrapped so the constructor keeps its declared exception type while
        // still carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on failure too, so even a partial message never exposes a list that can still be
        // changed; if no field 2 was seen, qzdls_ is still the empty default and needs no
        // wrapping.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          qzdls_ = Collections.unmodifiableList(qzdls_);
        }
        this.makeExtensionsImmutable();
      }
    }
    /**
     * Reads the descriptor the outer class's static block stored, so the first call here triggers
     * QZDLPb's static initialization.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return QZDLPb.internal_static_com_model_proto_QzdlResponse_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective getters and setters to this class and
     * its Builder the first time it is called, and later calls reuse that binding.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return QZDLPb.internal_static_com_model_proto_QzdlResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              QzdlResponse.class, Builder.class);
    }

    private int bitField0_;
    public static final int STOCK_CODE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString; the two getters below swap it to whichever form
     * was last asked for, and volatile makes each swap visible to other threads.
     */
    private volatile Object stockCode_;

    /**
     * Decodes once when the field holds bytes and caches the String, so later calls return it
     * without decoding again.
     */
    @Override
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
     * Encodes once and caches the bytes form, which writeTo and getSerializedSize use to test for
     * emptiness.
     */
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

    public static final int QZDLS_FIELD_NUMBER = 2;
    /**
     * After construction this is either the empty default or an unmodifiable wrapper, so the
     * getters below can return it directly without a defensive copy.
     */
    private List<qzdl> qzdls_;

    @Override
    public java.util.List<qzdl> getQzdlsList() {
      return qzdls_;
    }

    @Override
    public java.util.List<? extends qzdlOrBuilder>
        getQzdlsOrBuilderList() {
      return qzdls_;
    }

    @Override
    public int getQzdlsCount() {
      return qzdls_.size();
    }

    @Override
    public qzdl getQzdls(int index) {
      // Throws IndexOutOfBoundsException for any index outside 0 to getQzdlsCount() - 1, as
      // List.get does.
      return qzdls_.get(index);
    }

    @Override
    public qzdlOrBuilder getQzdlsOrBuilder(
        int index) {
      return qzdls_.get(index);
    }

    public static final int IS_PUSH_FIELD_NUMBER = 3;
    private boolean isPush_;

    @Override
    public boolean getIsPush() {
      return isPush_;
    }

    /**
     * Caches the initialization check: -1 means not yet checked and 1 means initialized; with no
     * required fields the check always ends at 1.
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
     * Writes fields in ascending number order and skips proto3 defaults: an empty code, an empty
     * list and a false flag emit nothing, so the default instance serializes to zero bytes.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // getStockCodeBytes leaves stockCode_ in its bytes form; writeString accepts either form
      // held in the field.
      if (!getStockCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, stockCode_);
      }
      // Each element becomes its own length-prefixed field 2 record in list order, and the parsing
      // constructor rebuilds the list by appending them in that same order.
      for (int i = 0; i < qzdls_.size(); i++) {
        output.writeMessage(2, qzdls_.get(i));
      }
      if (isPush_ != false) {
        output.writeBool(3, isPush_);
      }
    }

    /**
     * Mirrors writeTo field by field, so a change to one must be made to the other. Example: code
     * "ABC" costs 1 tag + 1 length + 3 = 5 bytes, one qzdl holding only qzdlSumI costs 1 + 1 + 9 =
     * 11, and a true flag costs 2, for 18 in all.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // memoizedSize starts at -1; the cached value holds because the message's fields are not
      // changed after construction.
      if (size != -1) return size;

      size = 0;
      if (!getStockCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, stockCode_);
      }
      for (int i = 0; i < qzdls_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, qzdls_.get(i));
      }
      if (isPush_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, isPush_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares decoded values, not the stored String or ByteString form, so two messages holding
     * the same code in different forms are equal; lists compare element by element in order.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Another Message type falls back to the superclass comparison instead of returning false
      // outright.
      if (!(obj instanceof QzdlResponse)) {
        return super.equals(obj);
      }
      QzdlResponse other = (QzdlResponse) obj;

      boolean result = true;
      result = result && getStockCode()
          .equals(other.getStockCode());
      result = result && getQzdlsList()
          .equals(other.getQzdlsList());
      result = result && (getIsPush()
          == other.getIsPush());
      return result;
    }

    /**
     * memoizedHashCode 0 stands for not yet computed, so a hash that happens to be 0 is recomputed
     * on each call. An empty list adds nothing to the hash, which agrees with equals treating all
     * empty lists as equal.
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
      if (getQzdlsCount() > 0) {
        hash = (37 * hash) + QZDLS_FIELD_NUMBER;
        hash = (53 * hash) + getQzdlsList().hashCode();
      }
      hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsPush());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom variant goes through PARSER; the byte array and ByteString forms throw
     * InvalidProtocolBufferException, while the stream forms below can also pass on plain
     * IOException from the stream.
     */
    public static QzdlResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QzdlResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QzdlResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QzdlResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QzdlResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QzdlResponse parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages written
     * back to back can be read one at a time from a single stream.
     */
    public static QzdlResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static QzdlResponse parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static QzdlResponse parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QzdlResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Goes through the default instance, so newBuilder() ends up in toBuilder's short path that
     * creates an empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * A fresh builder merged with the prototype; proto3 defaults in the prototype are not copied,
     * but the builder already starts at defaults, so the result matches the prototype.
     */
    public static Builder newBuilder(QzdlResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance skips the merge because a new Builder already holds exactly its values.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message sits inside another builder; the parent is then told of changes
     * through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Mutable counterpart of QzdlResponse. The qzdl list lives either in qzdls_ (when
     * qzdlsBuilder_ is null) or inside qzdlsBuilder_ (when qzdls_ is null); each list method
     * checks which mode is active, and once getQzdlsFieldBuilder switches modes the builder stays
     * in field-builder mode unless mergeFrom disposes it.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        QzdlResponseOrBuilder {

      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return QZDLPb.internal_static_com_model_proto_QzdlResponse_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return QZDLPb.internal_static_com_model_proto_QzdlResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                QzdlResponse.class, Builder.class);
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
       * Creates the field builder up front only when the library's alwaysUseFieldBuilders switch
       * is on; otherwise plain-list mode lasts until a nested builder is requested.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getQzdlsFieldBuilder();
        }
      }
      /**
       * Resets every field to its default; in field-builder mode the existing field builder is
       * emptied in place, so earlier references to it stay attached to this builder.
       */
      @Override
      public Builder clear() {
        super.clear();
        stockCode_ = "";

        if (qzdlsBuilder_ == null) {
          qzdls_ = Collections.emptyList();
          // Clearing bit 0x2 marks the list as not owned by this builder, so the next add copies
          // into a fresh ArrayList through ensureQzdlsIsMutable.
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          qzdlsBuilder_.clear();
        }
        isPush_ = false;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return QZDLPb.internal_static_com_model_proto_QzdlResponse_descriptor;
      }

      @Override
      public QzdlResponse getDefaultInstanceForType() {
        return QzdlResponse.getDefaultInstance();
      }

      /**
       * Throws for uninitialized results, but with no required fields isInitialized always returns
       * true, so this gives the same result as buildPartial.
       */
      @Override
      public QzdlResponse build() {
        QzdlResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Hands the current values to a new message; the list is shared with the result, not copied.
       */
      @Override
      public QzdlResponse buildPartial() {
        QzdlResponse result = new QzdlResponse(this);
        int from_bitField0_ = bitField0_;
        result.stockCode_ = stockCode_;
        if (qzdlsBuilder_ == null) {
          // Before sharing, the list is wrapped unmodifiable and bit 0x2 is cleared, so the
          // builder's next change copies through ensureQzdlsIsMutable instead of altering the
          // built message's list.
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            qzdls_ = Collections.unmodifiableList(qzdls_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.qzdls_ = qzdls_;
        } else {
          // In field-builder mode the field builder produces its own immutable list of built
          // elements.
          result.qzdls_ = qzdlsBuilder_.build();
        }
        result.isPush_ = isPush_;
        result.bitField0_ = 0;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * These overrides only narrow the return type to Builder so reflective calls can be chained;
       * the behaviour is the superclass's.
       */
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Takes the typed path for QzdlResponse; any other Message is merged by the superclass
       * through descriptors.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof QzdlResponse) {
          return mergeFrom((QzdlResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Proto3 merge: scalars are copied only when non-default, and lists are concatenated.
       * Example: a builder with isPush true merged with a message whose isPush is false keeps
       * true, since false is never copied; a builder list [a] merged with [b, c] becomes [a, b,
       * c].
       */
      public Builder mergeFrom(QzdlResponse other) {
        if (other == QzdlResponse.getDefaultInstance()) return this;
        if (!other.getStockCode().isEmpty()) {
          // Copies the raw field, keeping whichever String or ByteString form the other message
          // holds, so nothing is decoded here.
          stockCode_ = other.stockCode_;
          onChanged();
        }
        if (qzdlsBuilder_ == null) {
          if (!other.qzdls_.isEmpty()) {
            // With an empty list of its own, the builder adopts the other message's unmodifiable
            // list by reference and clears bit 0x2, putting off any copy until the next change.
            if (qzdls_.isEmpty()) {
              qzdls_ = other.qzdls_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureQzdlsIsMutable();
              qzdls_.addAll(other.qzdls_);
            }
            onChanged();
          }
        } else {
          if (!other.qzdls_.isEmpty()) {
            // An empty field builder is disposed and replaced by the adopted list, so no elements
            // are copied; a new field builder is created right away only if alwaysUseFieldBuilders
            // is set.
            if (qzdlsBuilder_.isEmpty()) {
              qzdlsBuilder_.dispose();
              qzdlsBuilder_ = null;
              qzdls_ = other.qzdls_;
              bitField0_ = (bitField0_ & ~0x00000002);
              qzdlsBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getQzdlsFieldBuilder() : null;
            } else {
              qzdlsBuilder_.addAllMessages(other.qzdls_);
            }
          }
        }
        if (other.getIsPush() != false) {
          setIsPush(other.getIsPush());
        }
        // Runs even when nothing was copied, so a parent builder is notified on every merge of a
        // non-default message.
        onChanged();
        return this;
      }

      /**
       * Always true, since there are no required fields to check.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a complete message first and then merges it. On a parse error the finally block
       * still merges the fields read so far, then unwrapIOException rethrows the stream's own
       * IOException if that caused the error, so the builder can be left partly updated.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        QzdlResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (QzdlResponse) e.getUnfinishedMessage();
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
       * Same String-or-ByteString cache as the message's field, starting as the empty String;
       * unlike the message's field it is not volatile.
       */
      private Object stockCode_ = "";

      @Override
      public String getStockCode() {
        Object ref = stockCode_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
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
       * Rejects null with NullPointerException; an empty String is allowed and has the same effect
       * as clearing, since an empty code is not serialized.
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

        // Resets to the default instance's value, the empty String.
        stockCode_ = getDefaultInstance().getStockCode();
        onChanged();
        return this;
      }

      /**
       * Checks the bytes as UTF-8 first, so invalid input throws before the field changes.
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
       * Starts as the shared empty list; bit 0x2 of bitField0_ tells whether qzdls_ is a private
       * ArrayList that this builder may change.
       */
      private List<qzdl> qzdls_ =
        Collections.emptyList();
      /**
       * Copy-on-write gate called before every plain-list change: copying once and setting bit 0x2
       * means later changes reuse the same ArrayList, while lists adopted in mergeFrom or handed
       * out by buildPartial are never changed.
       */
      private void ensureQzdlsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          qzdls_ = new ArrayList<qzdl>(qzdls_);
          bitField0_ |= 0x00000002;
         }
      }

      private RepeatedFieldBuilderV3<
          qzdl, qzdl.Builder, qzdlOrBuilder> qzdlsBuilder_;

      /**
       * Returns a read-only view in plain-list mode, so callers can't change the list without
       * going through ensureQzdlsIsMutable.
       */
      @Override
      public java.util.List<qzdl> getQzdlsList() {
        if (qzdlsBuilder_ == null) {
          return Collections.unmodifiableList(qzdls_);
        } else {
          return qzdlsBuilder_.getMessageList();
        }
      }

      @Override
      public int getQzdlsCount() {
        if (qzdlsBuilder_ == null) {
          return qzdls_.size();
        } else {
          return qzdlsBuilder_.getCount();
        }
      }

      @Override
      public qzdl getQzdls(int index) {
        if (qzdlsBuilder_ == null) {
          return qzdls_.get(index);
        } else {
          return qzdlsBuilder_.getMessage(index);
        }
      }

      /**
       * In plain-list mode a null value is rejected here before the list is touched; field-builder
       * mode hands the value to RepeatedFieldBuilderV3.
       */
      public Builder setQzdls(
          int index, qzdl value) {
        if (qzdlsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureQzdlsIsMutable();
          qzdls_.set(index, value);
          onChanged();
        } else {
          qzdlsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * The nested builder is built at call time, so later edits to that builder do not reach this
       * list.
       */
      public Builder setQzdls(
          int index, qzdl.Builder builderForValue) {
        if (qzdlsBuilder_ == null) {
          ensureQzdlsIsMutable();
          qzdls_.set(index, builderForValue.build());
          onChanged();
        } else {
          qzdlsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addQzdls(qzdl value) {
        if (qzdlsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureQzdlsIsMutable();
          qzdls_.add(value);
          onChanged();
        } else {
          qzdlsBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addQzdls(
          int index, qzdl value) {
        if (qzdlsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureQzdlsIsMutable();
          qzdls_.add(index, value);
          onChanged();
        } else {
          qzdlsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addQzdls(
          qzdl.Builder builderForValue) {
        if (qzdlsBuilder_ == null) {
          ensureQzdlsIsMutable();
          qzdls_.add(builderForValue.build());
          onChanged();
        } else {
          qzdlsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addQzdls(
          int index, qzdl.Builder builderForValue) {
        if (qzdlsBuilder_ == null) {
          ensureQzdlsIsMutable();
          qzdls_.add(index, builderForValue.build());
          onChanged();
        } else {
          qzdlsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Adds the elements of values in iteration order after making the list private to this
       * builder.
       */
      public Builder addAllQzdls(
          Iterable<? extends qzdl> values) {
        if (qzdlsBuilder_ == null) {
          ensureQzdlsIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, qzdls_);
          onChanged();
        } else {
          qzdlsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Goes back to the shared empty list instead of clearing in place, because the current list
       * may be shared with a message built earlier.
       */
      public Builder clearQzdls() {
        if (qzdlsBuilder_ == null) {
          qzdls_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          qzdlsBuilder_.clear();
        }
        return this;
      }
      /**
       * Later elements shift down by one, as with List.remove; an out-of-range index throws.
       */
      public Builder removeQzdls(int index) {
        if (qzdlsBuilder_ == null) {
          ensureQzdlsIsMutable();
          qzdls_.remove(index);
          onChanged();
        } else {
          qzdlsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Asking for a nested builder switches this builder into field-builder mode; edits to the
       * returned builder show up in later getQzdls calls and in build.
       */
      public qzdl.Builder getQzdlsBuilder(
          int index) {
        return getQzdlsFieldBuilder().getBuilder(index);
      }

      @Override
      public qzdlOrBuilder getQzdlsOrBuilder(
          int index) {
        if (qzdlsBuilder_ == null) {
          return qzdls_.get(index);
        } else {
          return qzdlsBuilder_.getMessageOrBuilder(index);
        }
      }

      @Override
      public java.util.List<? extends qzdlOrBuilder>
           getQzdlsOrBuilderList() {
        if (qzdlsBuilder_ != null) {
          return qzdlsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(qzdls_);
        }
      }
      /**
       * Appends a new default qzdl and returns its builder, which also forces field-builder mode.
       */
      public qzdl.Builder addQzdlsBuilder() {
        return getQzdlsFieldBuilder().addBuilder(
            qzdl.getDefaultInstance());
      }
      public qzdl.Builder addQzdlsBuilder(
          int index) {
        return getQzdlsFieldBuilder().addBuilder(
            index, qzdl.getDefaultInstance());
      }
      public java.util.List<qzdl.Builder>
           getQzdlsBuilderList() {
        return getQzdlsFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder from the current list, passing whether the list is private (bit
       * 0x2) so it knows whether it must copy before changing it; qzdls_ is then set to null so
       * only one holder of the list is live.
       */
      private RepeatedFieldBuilderV3<
          qzdl, qzdl.Builder, qzdlOrBuilder>
          getQzdlsFieldBuilder() {
        if (qzdlsBuilder_ == null) {
          qzdlsBuilder_ = new RepeatedFieldBuilderV3<
              qzdl, qzdl.Builder, qzdlOrBuilder>(
                  qzdls_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          qzdls_ = null;
        }
        return qzdlsBuilder_;
      }

      private boolean isPush_ ;

      @Override
      public boolean getIsPush() {
        return isPush_;
      }

      /**
       * setIsPush(false) and clearIsPush leave the same state, and neither is serialized.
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
       * Ignores the given set and returns this, so a builder never stores unknown fields either.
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
     * Built in the static block from the no-argument constructor; newBuilder, toBuilder and
     * mergeFrom compare against it by identity.
     */
    private static final QzdlResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QzdlResponse();
    }

    public static QzdlResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * One parser instance; parsePartialFrom runs the stream constructor, and the inherited
     * parseFrom methods call it.
     */
    private static final Parser<QzdlResponse>
        PARSER = new com.google.protobuf.AbstractParser<QzdlResponse>() {
      @Override
      public QzdlResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new QzdlResponse(input, extensionRegistry);
      }
    };

    public static Parser<QzdlResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<QzdlResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public QzdlResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
  /**
   * Read accessors shared by qzdl and its Builder: one time string and eight doubles.
   */
  public interface qzdlOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
    String getMinTime();
    ByteString getMinTimeBytes();
    double getQzdlSumI();
    double getQzdl5I();
    double getQzdl10I();
    double getQzdl1015I();
    double getQzdl1020I();
    double getQzdl1030I();
    double getQzdlX();
    double getQzdlY();
  }
  

  /**
   * Flat message with one string and eight doubles and no nested fields, so its Builder keeps each
   * value in a plain member with no list or field-builder handling.
   */
  public static final class qzdl extends
      com.google.protobuf.GeneratedMessageV3 implements
      qzdlOrBuilder {
    private static final long serialVersionUID = 0L;

    private qzdl(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets every field to its proto3 default, the empty String and 0D, which is also what
     * DEFAULT_INSTANCE holds.
     */
    private qzdl() {
      minTime_ = "";
      qzdlSumI_ = 0D;
      qzdl5I_ = 0D;
      qzdl10I_ = 0D;
      qzdl1015I_ = 0D;
      qzdl1020I_ = 0D;
      qzdl1030I_ = 0D;
      qzdlX_ = 0D;
      qzdlY_ = 0D;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Each double arrives under tag = field number << 3 | 1, the fixed 64-bit wire type: field 2
     * gives 17 and field 9 gives 73. Fields that appear more than once keep the last value read.
     */
    private qzdl(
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
              // Tag 10 is field 1 as a length-delimited string, checked for valid UTF-8 as it is
              // read.
              java.lang.String s = input.readStringRequireUtf8();

              minTime_ = s;
              break;
            }
            case 17: {

              qzdlSumI_ = input.readDouble();
              break;
            }
            case 25: {

              qzdl5I_ = input.readDouble();
              break;
            }
            case 33: {

              qzdl10I_ = input.readDouble();
              break;
            }
            case 41: {

              qzdl1015I_ = input.readDouble();
              break;
            }
            case 49: {

              qzdl1020I_ = input.readDouble();
              break;
            }
            case 57: {

              qzdl1030I_ = input.readDouble();
              break;
            }
            case 65: {

              qzdlX_ = input.readDouble();
              break;
            }
            case 73: {

              qzdlY_ = input.readDouble();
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
        // Unlike QzdlResponse there is no list to wrap, so only the extensions step remains.
        this.makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return QZDLPb.internal_static_com_model_proto_qzdl_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return QZDLPb.internal_static_com_model_proto_qzdl_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              qzdl.class, Builder.class);
    }

    public static final int MIN_TIME_FIELD_NUMBER = 1;
    /**
     * Same String-or-ByteString cache as QzdlResponse's stockCode_, swapped by the two getters
     * below.
     */
    private volatile Object minTime_;

    @Override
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

    public static final int QZDL_SUM_I_FIELD_NUMBER = 2;
    private double qzdlSumI_;

    @Override
    public double getQzdlSumI() {
      return qzdlSumI_;
    }

    public static final int QZDL_5_I_FIELD_NUMBER = 3;
    private double qzdl5I_;

    @Override
    public double getQzdl5I() {
      return qzdl5I_;
    }

    public static final int QZDL_10_I_FIELD_NUMBER = 4;
    private double qzdl10I_;

    @Override
    public double getQzdl10I() {
      return qzdl10I_;
    }

    public static final int QZDL_10_15_I_FIELD_NUMBER = 5;
    private double qzdl1015I_;

    @Override
    public double getQzdl1015I() {
      return qzdl1015I_;
    }

    public static final int QZDL_10_20_I_FIELD_NUMBER = 6;
    private double qzdl1020I_;

    @Override
    public double getQzdl1020I() {
      return qzdl1020I_;
    }

    public static final int QZDL_10_30_I_FIELD_NUMBER = 7;
    private double qzdl1030I_;

    @Override
    public double getQzdl1030I() {
      return qzdl1030I_;
    }

    public static final int QZDL_X_FIELD_NUMBER = 8;
    private double qzdlX_;

    @Override
    public double getQzdlX() {
      return qzdlX_;
    }

    public static final int QZDL_Y_FIELD_NUMBER = 9;
    private double qzdlY_;

    @Override
    public double getQzdlY() {
      return qzdlY_;
    }

    /**
     * Caches the initialization check the same way as QzdlResponse: -1 unchecked, 1 initialized.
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
     * A double is skipped when it compares == 0D. Since -0.0 == 0D holds and NaN != 0D, -0.0 is
     * not written and reads back as 0.0, while NaN is written. A message with only qzdlSumI set
     * writes 9 bytes: one tag byte plus eight data bytes.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!getMinTimeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, minTime_);
      }
      if (qzdlSumI_ != 0D) {
        output.writeDouble(2, qzdlSumI_);
      }
      if (qzdl5I_ != 0D) {
        output.writeDouble(3, qzdl5I_);
      }
      if (qzdl10I_ != 0D) {
        output.writeDouble(4, qzdl10I_);
      }
      if (qzdl1015I_ != 0D) {
        output.writeDouble(5, qzdl1015I_);
      }
      if (qzdl1020I_ != 0D) {
        output.writeDouble(6, qzdl1020I_);
      }
      if (qzdl1030I_ != 0D) {
        output.writeDouble(7, qzdl1030I_);
      }
      if (qzdlX_ != 0D) {
        output.writeDouble(8, qzdlX_);
      }
      if (qzdlY_ != 0D) {
        output.writeDouble(9, qzdlY_);
      }
    }

    /**
     * Kept in step with writeTo; each nonzero double adds 9 bytes, since tags for fields 2 through
     * 9 fit in one byte. Example: min_time "abc" plus qzdlX and qzdlY gives 1 + 1 + 3 + 9 + 9 =
     * 23.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getMinTimeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, minTime_);
      }
      if (qzdlSumI_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(2, qzdlSumI_);
      }
      if (qzdl5I_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(3, qzdl5I_);
      }
      if (qzdl10I_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(4, qzdl10I_);
      }
      if (qzdl1015I_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(5, qzdl1015I_);
      }
      if (qzdl1020I_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(6, qzdl1020I_);
      }
      if (qzdl1030I_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(7, qzdl1030I_);
      }
      if (qzdlX_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(8, qzdlX_);
      }
      if (qzdlY_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(9, qzdlY_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Doubles are compared by bit pattern, so NaN equals NaN and 0.0 does not equal -0.0, unlike
     * the == tests used by writeTo and mergeFrom.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof qzdl)) {
        return super.equals(obj);
      }
      qzdl other = (qzdl) obj;

      boolean result = true;
      result = result && getMinTime()
          .equals(other.getMinTime());
      result = result && (
          Double.doubleToLongBits(getQzdlSumI())
          == Double.doubleToLongBits(
              other.getQzdlSumI()));
      result = result && (
          Double.doubleToLongBits(getQzdl5I())
          == Double.doubleToLongBits(
              other.getQzdl5I()));
      result = result && (
          Double.doubleToLongBits(getQzdl10I())
          == Double.doubleToLongBits(
              other.getQzdl10I()));
      result = result && (
          Double.doubleToLongBits(getQzdl1015I())
          == Double.doubleToLongBits(
              other.getQzdl1015I()));
      result = result && (
          Double.doubleToLongBits(getQzdl1020I())
          == Double.doubleToLongBits(
              other.getQzdl1020I()));
      result = result && (
          Double.doubleToLongBits(getQzdl1030I())
          == Double.doubleToLongBits(
              other.getQzdl1030I()));
      result = result && (
          Double.doubleToLongBits(getQzdlX())
          == Double.doubleToLongBits(
              other.getQzdlX()));
      result = result && (
          Double.doubleToLongBits(getQzdlY())
          == Double.doubleToLongBits(
              other.getQzdlY()));
      return result;
    }

    /**
     * Hashes the same bit patterns that equals compares, so messages with NaN or signed zeros
     * still hash the same whenever equals holds.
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
      hash = (37 * hash) + QZDL_SUM_I_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getQzdlSumI()));
      hash = (37 * hash) + QZDL_5_I_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getQzdl5I()));
      hash = (37 * hash) + QZDL_10_I_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getQzdl10I()));
      hash = (37 * hash) + QZDL_10_15_I_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getQzdl1015I()));
      hash = (37 * hash) + QZDL_10_20_I_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getQzdl1020I()));
      hash = (37 * hash) + QZDL_10_30_I_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getQzdl1030I()));
      hash = (37 * hash) + QZDL_X_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getQzdlX()));
      hash = (37 * hash) + QZDL_Y_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getQzdlY()));
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static qzdl parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static qzdl parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static qzdl parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static qzdl parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static qzdl parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static qzdl parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static qzdl parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static qzdl parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static qzdl parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static qzdl parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Goes through the default instance, which makes toBuilder return a fresh Builder with no
     * merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(qzdl prototype) {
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
     * Mutable counterpart of qzdl; each field lives in its own member and buildPartial copies them
     * all, so the builder can keep being edited after a build without touching the result.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        qzdlOrBuilder {

      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return QZDLPb.internal_static_com_model_proto_qzdl_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return QZDLPb.internal_static_com_model_proto_qzdl_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                qzdl.class, Builder.class);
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
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        minTime_ = "";

        qzdlSumI_ = 0D;

        qzdl5I_ = 0D;

        qzdl10I_ = 0D;

        qzdl1015I_ = 0D;

        qzdl1020I_ = 0D;

        qzdl1030I_ = 0D;

        qzdlX_ = 0D;

        qzdlY_ = 0D;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return QZDLPb.internal_static_com_model_proto_qzdl_descriptor;
      }

      @Override
      public qzdl getDefaultInstanceForType() {
        return qzdl.getDefaultInstance();
      }

      @Override
      public qzdl build() {
        qzdl result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every field, zeros included, so the result holds exactly the builder's current
       * values.
       */
      @Override
      public qzdl buildPartial() {
        qzdl result = new qzdl(this);
        result.minTime_ = minTime_;
        result.qzdlSumI_ = qzdlSumI_;
        result.qzdl5I_ = qzdl5I_;
        result.qzdl10I_ = qzdl10I_;
        result.qzdl1015I_ = qzdl1015I_;
        result.qzdl1020I_ = qzdl1020I_;
        result.qzdl1030I_ = qzdl1030I_;
        result.qzdlX_ = qzdlX_;
        result.qzdlY_ = qzdlY_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof qzdl) {
          return mergeFrom((qzdl)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Nonzero doubles from other overwrite this builder's values; zeros never do, so a merge
       * can't reset a value to 0. Example: a builder with qzdlX 2.5 merged with qzdlX 0 keeps 2.5,
       * and merged with qzdlX 1.0 it becomes 1.0. Each setter call fires onChanged on its own, as
       * does the final call.
       */
      public Builder mergeFrom(qzdl other) {
        if (other == qzdl.getDefaultInstance()) return this;
        if (!other.getMinTime().isEmpty()) {
          minTime_ = other.minTime_;
          onChanged();
        }
        if (other.getQzdlSumI() != 0D) {
          setQzdlSumI(other.getQzdlSumI());
        }
        if (other.getQzdl5I() != 0D) {
          setQzdl5I(other.getQzdl5I());
        }
        if (other.getQzdl10I() != 0D) {
          setQzdl10I(other.getQzdl10I());
        }
        if (other.getQzdl1015I() != 0D) {
          setQzdl1015I(other.getQzdl1015I());
        }
        if (other.getQzdl1020I() != 0D) {
          setQzdl1020I(other.getQzdl1020I());
        }
        if (other.getQzdl1030I() != 0D) {
          setQzdl1030I(other.getQzdl1030I());
        }
        if (other.getQzdlX() != 0D) {
          setQzdlX(other.getQzdlX());
        }
        if (other.getQzdlY() != 0D) {
          setQzdlY(other.getQzdlY());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * On a parse error, merges the fields read so far before rethrowing, as QzdlResponse.Builder
       * does.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        qzdl parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (qzdl) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Same String-or-ByteString cache as in the message, starting as the empty String.
       */
      private Object minTime_ = "";

      @Override
      public String getMinTime() {
        Object ref = minTime_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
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
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          minTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setMinTime(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        minTime_ = value;
        onChanged();
        return this;
      }

      public Builder clearMinTime() {

        // Resets to the default instance's value, the empty String.
        minTime_ = getDefaultInstance().getMinTime();
        onChanged();
        return this;
      }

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

      private double qzdlSumI_ ;

      @Override
      public double getQzdlSumI() {
        return qzdlSumI_;
      }

      /**
       * Stores any double, NaN included; 0 and -0.0 have the same effect as clearing, since
       * writeTo skips both.
       */
      public Builder setQzdlSumI(double value) {

        qzdlSumI_ = value;
        onChanged();
        return this;
      }

      public Builder clearQzdlSumI() {

        qzdlSumI_ = 0D;
        onChanged();
        return this;
      }

      private double qzdl5I_ ;

      @Override
      public double getQzdl5I() {
        return qzdl5I_;
      }

      public Builder setQzdl5I(double value) {

        qzdl5I_ = value;
        onChanged();
        return this;
      }

      public Builder clearQzdl5I() {

        qzdl5I_ = 0D;
        onChanged();
        return this;
      }

      private double qzdl10I_ ;

      @Override
      public double getQzdl10I() {
        return qzdl10I_;
      }

      public Builder setQzdl10I(double value) {

        qzdl10I_ = value;
        onChanged();
        return this;
      }

      public Builder clearQzdl10I() {

        qzdl10I_ = 0D;
        onChanged();
        return this;
      }

      private double qzdl1015I_ ;

      @Override
      public double getQzdl1015I() {
        return qzdl1015I_;
      }

      public Builder setQzdl1015I(double value) {

        qzdl1015I_ = value;
        onChanged();
        return this;
      }

      public Builder clearQzdl1015I() {

        qzdl1015I_ = 0D;
        onChanged();
        return this;
      }

      private double qzdl1020I_ ;

      @Override
      public double getQzdl1020I() {
        return qzdl1020I_;
      }

      public Builder setQzdl1020I(double value) {

        qzdl1020I_ = value;
        onChanged();
        return this;
      }

      public Builder clearQzdl1020I() {

        qzdl1020I_ = 0D;
        onChanged();
        return this;
      }

      private double qzdl1030I_ ;

      @Override
      public double getQzdl1030I() {
        return qzdl1030I_;
      }

      public Builder setQzdl1030I(double value) {

        qzdl1030I_ = value;
        onChanged();
        return this;
      }

      public Builder clearQzdl1030I() {

        qzdl1030I_ = 0D;
        onChanged();
        return this;
      }

      private double qzdlX_ ;

      @Override
      public double getQzdlX() {
        return qzdlX_;
      }

      public Builder setQzdlX(double value) {

        qzdlX_ = value;
        onChanged();
        return this;
      }

      public Builder clearQzdlX() {

        qzdlX_ = 0D;
        onChanged();
        return this;
      }

      private double qzdlY_ ;

      @Override
      public double getQzdlY() {
        return qzdlY_;
      }

      public Builder setQzdlY(double value) {

        qzdlY_ = value;
        onChanged();
        return this;
      }

      public Builder clearQzdlY() {

        qzdlY_ = 0D;
        onChanged();
        return this;
      }
      /**
       * Discards the given set, so unknown fields are never attached to a qzdl builder.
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
     * Built in the static block; mergeFrom and toBuilder compare against it by identity to skip
     * work.
     */
    private static final qzdl DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new qzdl();
    }

    public static qzdl getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * One parser instance shared by every parseFrom overload of qzdl and by QzdlResponse's parser
     * when it reads each list element.
     */
    private static final Parser<qzdl>
        PARSER = new com.google.protobuf.AbstractParser<qzdl>() {
      @Override
      public qzdl parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new qzdl(input, extensionRegistry);
      }
    };

    public static Parser<qzdl> parser() {
      return PARSER;
    }

    @Override
    public Parser<qzdl> getParserForType() {
      return PARSER;
    }

    @Override
    public qzdl getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptor and reflective accessor table for qzdl; all four of these fields are filled by the
   * static block below.
   */
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_qzdl_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_com_model_proto_qzdl_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_QzdlResponse_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_com_model_proto_QzdlResponse_fieldAccessorTable;

  /**
   * Returns the FileDescriptor that the assigner stored while the static block ran; both message
   * types' descriptors are taken from it.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is set inside the assigner callback, not by a direct assignment in the
   * static block.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of both message types, parsed by the descriptor library; it must stay
    // consistent with the field numbers and tags the parsing constructors handle.
    String[] descriptorData = {
      "\n\014QZDLPb.proto\022\017com.model.proto\"\263\001\n\004qzdl" +
      "\022\020\n\010min_time\030\001 \001(\t\022\022\n\nqzdl_sum_i\030\002 \001(\001\022\020" +
      "\n\010qzdl_5_i\030\003 \001(\001\022\021\n\tqzdl_10_i\030\004 \001(\001\022\024\n\014q" +
      "zdl_10_15_i\030\005 \001(\001\022\024\n\014qzdl_10_20_i\030\006 \001(\001\022" +
      "\024\n\014qzdl_10_30_i\030\007 \001(\001\022\016\n\006qzdl_x\030\010 \001(\001\022\016\n" +
      "\006qzdl_y\030\t \001(\001\"Y\n\014QzdlResponse\022\022\n\nstock_c" +
      "ode\030\001 \001(\t\022$\n\005qzdls\030\002 \003(\0132\025.com.model.pro" +
      "to.qzdl\022\017\n\007is_push\030\003 \001(\010B\010B\006QZDLPbb\006prot" +
      "o3"
    };
    // Callback through which internalBuildGeneratedFileFrom hands over the built FileDescriptor;
    // returning null means there is no extension registry to fill.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = 
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry 
                assignDescriptors(
                    Descriptors.FileDescriptor root) {
              descriptor = root;
              return null;
            }
          };
    // Must run before the lines below, which call getDescriptor(); the empty array means this file
    // depends on no other descriptor files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(
        descriptorData,
        new Descriptors.FileDescriptor[] {
        },
        assigner);
    // Index 0 is bound to qzdl here and must match the first message type in the serialized
    // description; swapping the indexes would attach each class's accessors to the other's
    // descriptor.
    internal_static_com_model_proto_qzdl_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Each name is matched by suffix to accessor methods, as with getMinTime and setMinTime, in
    // field-number order; renaming an accessor means renaming its entry here too.
    internal_static_com_model_proto_qzdl_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_qzdl_descriptor,
        new String[] { "MinTime",
        "QzdlSumI",
        "Qzdl5I",
        "Qzdl10I",
        "Qzdl1015I",
        "Qzdl1020I",
        "Qzdl1030I",
        "QzdlX",
        "QzdlY",
        });
    // Index 1 is bound to QzdlResponse, whose qzdls field refers to the qzdl type at index 0.
    internal_static_com_model_proto_QzdlResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_model_proto_QzdlResponse_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_QzdlResponse_descriptor,
        new String[] { "StockCode",
        "Qzdls",
        "IsPush",
        });
  }
}
