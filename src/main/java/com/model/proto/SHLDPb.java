/*
 * Defines two protocol-buffer message types and their builders, plus the static descriptor wiring
 * that backs their reflection. A shld holds a text minimum time and a double investor level, and a
 * ShldResponse holds a stock code, an ordered list of shld entries and a push flag. Data enters
 * through the static parseFrom methods, which go through each type's PARSER into a private
 * stream-reading constructor, or through a Builder whose build copies its fields into a new
 * immutable message. Serialization goes the other way through writeTo and getSerializedSize. Both
 * skip fields that still hold their default value, so an unset field and a default one look the
 * same on the wire. The static block at the end must run before any descriptor or accessor table
 * is read, because both nested types look those up from its fields.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Holder that cannot be instantiated; every member is static or nested. Its static initializer
 * fills in the descriptors that the nested messages read on every reflective call.
 */
public final class SHLDPb {
  private SHLDPb() {}
  /**
   * Casts to the lite registry type and forwards to the overload at the end of the class, whose
   * body is empty, so nothing is added to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Immutable message with two scalar fields. An instance is made only by the parsing constructor,
   * by Builder.buildPartial or as the shared default instance.
   */
  public static final class shld extends
      GeneratedMessageV3 implements
      shldOrBuilder {
    private static final long serialVersionUID = 0L;
    private shld(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets proto3 defaults, an empty string and 0.0. DEFAULT_INSTANCE is built with this
     * constructor, and the parsing constructor starts from it before overwriting fields.
     */
    private shld() {
      minTime_ = "";
      investorLevel_ = 0D;
    }

    /**
     * Returns the shared empty set whatever was parsed. The parsing constructor hands unrecognized
     * tags to skipField and never stores them.
     */
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until readTag returns 0 at end of input. Each known tag writes its field
     * directly, and a field seen twice keeps its last value.
     */
    private shld(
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
              // skipField returns false when the tag ends a group, which also ends this message's
              // loop.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. The string is checked
            // for valid UTF-8 while it is read, so minTime_ holds a String after parsing.
            case 10: {
              String s = input.readStringRequireUtf8();

              minTime_ = s;
              break;
            }
            // Tag 17 is field 2 with wire type 1 (fixed 64-bit): (2 << 3) | 1 = 17. Eight
            // little-endian bytes become the double.
            case 17: {

              investorLevel_ = input.readDouble();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.model.proto.SHLDPb.internal_static_com_model_proto_shld_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.model.proto.SHLDPb.internal_static_com_model_proto_shld_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.model.proto.SHLDPb.shld.class, Builder.class);
    }

    public static final int MIN_TIME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. The two getters below swap in whichever form
     * was last asked for, and volatile makes that swap visible to other threads reading the same
     * message.
     */
    private volatile Object minTime_;

    /**
     * If the field holds bytes, decodes them once and caches the String so later calls skip the
     * decode.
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
     * Encodes the String as UTF-8 and caches the bytes. writeTo and getSerializedSize call this on
     * every pass, so after the first call the field stays in byte form.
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

    public static final int INVESTOR_LEVEL_FIELD_NUMBER = 2;
    private double investorLevel_;

    public double getInvestorLevel() {
      return investorLevel_;
    }

    /**
     * Tri-state cache: -1 not yet computed, 0 false, 1 true. No field here is required, so the
     * first call always stores 1.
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
     * Writes only non-default fields. Because -0.0 != 0D is false, an investor level of -0.0 is
     * not written and reads back as 0.0, while NaN is written. An empty minimum time writes
     * nothing.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (!getMinTimeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, minTime_);
      }
      if (investorLevel_ != 0D) {
        output.writeDouble(2, investorLevel_);
      }
    }

    /**
     * The size is cached in memoizedSize, which -1 marks as not yet computed; the message is
     * immutable, so the cache never goes stale. Example: minTime "abc" costs 1 tag byte, 1 length
     * byte and 3 data bytes, which is 5. A non-zero level costs 1 tag byte and 8 data bytes, which
     * is 9. Together that is 14.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getMinTimeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, minTime_);
      }
      if (investorLevel_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(2, investorLevel_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares field values only. A non-shld argument is handed to the superclass comparison.
     */
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.model.proto.SHLDPb.shld)) {
        return super.equals(obj);
      }
      com.model.proto.SHLDPb.shld other = (com.model.proto.SHLDPb.shld) obj;

      boolean result = true;
      result = result && getMinTime()
          .equals(other.getMinTime());
      // Compares bit patterns, not ==, so NaN equals NaN while 0.0 and -0.0 differ. That keeps
      // equals consistent with hashCode, which hashes the same bits.
      result = result && (
          Double.doubleToLongBits(getInvestorLevel())
          == Double.doubleToLongBits(
              other.getInvestorLevel()));
      return result;
    }

    /**
     * Caches the result in memoizedHashCode, using 0 to mean not yet computed. Each field mixes in
     * its field number and then its value with separate prime multipliers, so equal values in
     * different fields do not collide the same way.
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
      hash = (37 * hash) + INVESTOR_LEVEL_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getInvestorLevel()));
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every byte-array and ByteString overload goes through PARSER. Parsing fails with
     * InvalidProtocolBufferException on malformed input; no required fields exist, so missing
     * fields are never an error.
     */
    public static com.model.proto.SHLDPb.shld parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.model.proto.SHLDPb.shld parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.model.proto.SHLDPb.shld parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.model.proto.SHLDPb.shld parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads let plain IOExceptions from the stream surface as IOException rather than
     * wrapping them.
     */
    public static com.model.proto.SHLDPb.shld parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.model.proto.SHLDPb.shld parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses exactly that many bytes, so several messages
     * can share one stream.
     */
    public static com.model.proto.SHLDPb.shld parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.model.proto.SHLDPb.shld parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.model.proto.SHLDPb.shld parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.model.proto.SHLDPb.shld parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, which toBuilder turns into a fresh empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default fields into an empty builder, following the rules of
     * mergeFrom.
     */
    public static Builder newBuilder(com.model.proto.SHLDPb.shld prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance needs no merge, because an empty Builder already equals it.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is nested inside another builder. The parent is notified through
     * onChanged when this builder is edited.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Mutable counterpart of shld. Each setter calls onChanged so a parent builder, if any, knows
     * to rebuild.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        com.model.proto.SHLDPb.shldOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.model.proto.SHLDPb.internal_static_com_model_proto_shld_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.model.proto.SHLDPb.internal_static_com_model_proto_shld_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.model.proto.SHLDPb.shld.class, Builder.class);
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
      /**
       * Resets both fields to proto3 defaults after the base class clears its own state.
       */
      public Builder clear() {
        super.clear();
        minTime_ = "";

        investorLevel_ = 0D;

        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.model.proto.SHLDPb.internal_static_com_model_proto_shld_descriptor;
      }

      public com.model.proto.SHLDPb.shld getDefaultInstanceForType() {
        return com.model.proto.SHLDPb.shld.getDefaultInstance();
      }

      /**
       * isInitialized is always true for this type, so build never throws and behaves like
       * buildPartial.
       */
      public com.model.proto.SHLDPb.shld build() {
        com.model.proto.SHLDPb.shld result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the current field values into a new message. The builder stays usable, and later
       * edits do not affect the returned message, since strings and doubles are immutable.
       */
      public com.model.proto.SHLDPb.shld buildPartial() {
        com.model.proto.SHLDPb.shld result = new com.model.proto.SHLDPb.shld(this);
        result.minTime_ = minTime_;
        result.investorLevel_ = investorLevel_;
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
       * Same-type messages take the typed path below; any other message falls back to reflective
       * merging by field descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof com.model.proto.SHLDPb.shld) {
          return mergeFrom((com.model.proto.SHLDPb.shld)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only non-default values overwrite. Example: a builder holding minTime "a" merged with a
       * message holding "" keeps "a", and a level of 0.0 in the other message leaves this
       * builder's level alone. Merging the default instance returns at once.
       */
      public Builder mergeFrom(com.model.proto.SHLDPb.shld other) {
        if (other == com.model.proto.SHLDPb.shld.getDefaultInstance()) return this;
        if (!other.getMinTime().isEmpty()) {
          // Copies the raw field, so whichever String or ByteString form the other message holds
          // is shared as is.
          minTime_ = other.minTime_;
          onChanged();
        }
        if (other.getInvestorLevel() != 0D) {
          setInvestorLevel(other.getInvestorLevel());
        }
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a full message and merges it. The finally block merges a partial result even when
       * parsing failed, so the builder keeps whatever was read before the rethrown error.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.model.proto.SHLDPb.shld parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (com.model.proto.SHLDPb.shld) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Same String-or-ByteString scheme as the message field, but not volatile, because a builder
       * is not meant for shared use.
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
       * Null is rejected with NullPointerException. The String is not checked for content; an
       * empty string clears the field on the wire.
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
       * Rejects null, and also rejects bytes that are not valid UTF-8, before storing them, so the
       * string getter can decode later without failing.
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

      private double investorLevel_ ;
      public double getInvestorLevel() {
        return investorLevel_;
      }
      /**
       * Accepts any double, including NaN. Note that 0.0 and -0.0 are both omitted when
       * serialized.
       */
      public Builder setInvestorLevel(double value) {
        
        investorLevel_ = value;
        onChanged();
        return this;
      }
      public Builder clearInvestorLevel() {
        
        investorLevel_ = 0D;
        onChanged();
        return this;
      }
      /**
       * Ignores the given set and returns this. Paired with getUnknownFields on the message,
       * unknown data is never kept.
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
     * Shared empty instance. It is used as the base for newBuilder and as the identity check in
     * toBuilder and mergeFrom.
     */
    private static final com.model.proto.SHLDPb.shld DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.model.proto.SHLDPb.shld();
    }

    public static com.model.proto.SHLDPb.shld getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single parser for this type; parsePartialFrom builds a message straight from the stream via
     * the private constructor.
     */
    private static final Parser<shld>
        PARSER = new com.google.protobuf.AbstractParser<shld>() {
      public shld parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new shld(input, extensionRegistry);
      }
    };

    public static Parser<shld> parser() {
      return PARSER;
    }

    @Override
    public Parser<shld> getParserForType() {
      return PARSER;
    }

    public com.model.proto.SHLDPb.shld getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
  /**
   * Read-only view implemented by both shld and shld.Builder, so code that only reads can accept
   * either one.
   */
  public interface shldOrBuilder extends
      MessageOrBuilder {
    String getMinTime();

    ByteString
        getMinTimeBytes();

    double getInvestorLevel();
  }
  /**
   * Immutable message with a stock code, a repeated list of shld entries and a boolean flag. The
   * list field is where most of the builder logic lives.
   */
  public static final class ShldResponse extends
      GeneratedMessageV3 implements
      ShldResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    private int bitField0_;
    private ShldResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Defaults: empty stock code, a shared immutable empty list, and false.
     */
    private ShldResponse() {
      stockCode_ = "";
      shlds_ = java.util.Collections.emptyList();
      isPush_ = false;
    }

    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    private ShldResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Bit 0x2 records whether shlds_ has been swapped for a fresh ArrayList during this parse,
      // so the list is allocated only when the first element arrives.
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
            // Tag 18 is field 2 with wire type 2: (2 << 3) | 2 = 18. Each occurrence is one
            // length-delimited shld appended in order, so three such records give a list of size
            // three.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                shlds_ = new ArrayList<shld>();
                mutable_bitField0_ |= 0x00000002;
              }
              shlds_.add(
                  input.readMessage(com.model.proto.SHLDPb.shld.parser(), extensionRegistry));
              break;
            }
            // Tag 24 is field 3 as a varint: (3 << 3) | 0 = 24.
            case 24: {

              isPush_ = input.readBool();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs even when parsing fails, so a partial message attached to the exception also holds
        // an unmodifiable list.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          shlds_ = java.util.Collections.unmodifiableList(shlds_);
        }
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.model.proto.SHLDPb.internal_static_com_model_proto_ShldResponse_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.model.proto.SHLDPb.internal_static_com_model_proto_ShldResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.model.proto.SHLDPb.ShldResponse.class, Builder.class);
    }

    public static final int STOCK_CODE_FIELD_NUMBER = 1;
    /**
     * String-or-ByteString field, with the same lazy conversion and caching as shld's minimum
     * time.
     */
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

    public static final int SHLDS_FIELD_NUMBER = 2;
    /**
     * Either the shared empty list or an unmodifiable list. It can be shared with the builder that
     * made it, since the builder copies before any later edit.
     */
    private List<shld> shlds_;

    /**
     * Returns the stored list itself rather than a copy; callers must not try to modify it.
     */
    public List<shld> getShldsList() {
      return shlds_;
    }

    public List<? extends shldOrBuilder>
        getShldsOrBuilderList() {
      return shlds_;
    }

    public int getShldsCount() {
      return shlds_.size();
    }

    /**
     * Delegates to List.get, so an index outside 0..count-1 throws IndexOutOfBoundsException.
     */
    public shld getShlds(int index) {
      return shlds_.get(index);
    }

    public shldOrBuilder getShldsOrBuilder(
        int index) {
      return shlds_.get(index);
    }

    public static final int IS_PUSH_FIELD_NUMBER = 3;
    private boolean isPush_;

    public boolean getIsPush() {
      return isPush_;
    }

    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the stock code if non-empty, then each list element as its own field-2 record in list
     * order, then the flag only when true. An empty list writes nothing for field 2.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (!getStockCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, stockCode_);
      }
      for (int i = 0; i < shlds_.size(); i++) {
        output.writeMessage(2, shlds_.get(i));
      }
      if (isPush_ != false) {
        output.writeBool(3, isPush_);
      }
    }

    /**
     * Each element costs a tag byte, a varint length and the element's own size. Example: one
     * entry of size 14 adds 1 + 1 + 14 = 16 bytes. Adding stock code "AB" (1 + 1 + 2 = 4) and a
     * true flag (1 + 1 = 2) gives 22.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getStockCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, stockCode_);
      }
      for (int i = 0; i < shlds_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, shlds_.get(i));
      }
      if (isPush_ != false) {
        size += CodedOutputStream
          .computeBoolSize(3, isPush_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * The list comparison is element by element and in order, so the same entries in a different
     * order are not equal.
     */
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.model.proto.SHLDPb.ShldResponse)) {
        return super.equals(obj);
      }
      com.model.proto.SHLDPb.ShldResponse other = (com.model.proto.SHLDPb.ShldResponse) obj;

      boolean result = true;
      result = result && getStockCode()
          .equals(other.getStockCode());
      result = result && getShldsList()
          .equals(other.getShldsList());
      result = result && (getIsPush()
          == other.getIsPush());
      return result;
    }

    /**
     * The list is mixed in only when non-empty. The stock code and flag are always mixed, even at
     * default values.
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
      if (getShldsCount() > 0) {
        hash = (37 * hash) + SHLDS_FIELD_NUMBER;
        hash = (53 * hash) + getShldsList().hashCode();
      }
      hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsPush());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static com.model.proto.SHLDPb.ShldResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.model.proto.SHLDPb.ShldResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.model.proto.SHLDPb.ShldResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.model.proto.SHLDPb.ShldResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.model.proto.SHLDPb.ShldResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.model.proto.SHLDPb.ShldResponse parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.model.proto.SHLDPb.ShldResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.model.proto.SHLDPb.ShldResponse parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.model.proto.SHLDPb.ShldResponse parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.model.proto.SHLDPb.ShldResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Returns a new empty builder; the instance it is called on contributes nothing.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.model.proto.SHLDPb.ShldResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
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
     * Mutable counterpart of ShldResponse. The list lives either in the plain shlds_ list or, once
     * any nested builder is requested, in shldsBuilder_, and every list method branches on which
     * mode is active.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        com.model.proto.SHLDPb.ShldResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.model.proto.SHLDPb.internal_static_com_model_proto_ShldResponse_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.model.proto.SHLDPb.internal_static_com_model_proto_ShldResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.model.proto.SHLDPb.ShldResponse.class, Builder.class);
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
       * When the library's alwaysUseFieldBuilders switch is on, the builder starts in
       * field-builder mode straight away.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getShldsFieldBuilder();
        }
      }
      /**
       * In plain-list mode it drops the list for the shared empty one and clears the ownership
       * bit; in field-builder mode it empties the field builder, which stays active.
       */
      public Builder clear() {
        super.clear();
        stockCode_ = "";

        if (shldsBuilder_ == null) {
          shlds_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          shldsBuilder_.clear();
        }
        isPush_ = false;

        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.model.proto.SHLDPb.internal_static_com_model_proto_ShldResponse_descriptor;
      }

      public com.model.proto.SHLDPb.ShldResponse getDefaultInstanceForType() {
        return com.model.proto.SHLDPb.ShldResponse.getDefaultInstance();
      }

      public com.model.proto.SHLDPb.ShldResponse build() {
        com.model.proto.SHLDPb.ShldResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Freezes and hands over the list rather than copying it. The ownership bit is then cleared,
       * so the next edit copies the list first and the built message is not changed.
       */
      public com.model.proto.SHLDPb.ShldResponse buildPartial() {
        com.model.proto.SHLDPb.ShldResponse result = new com.model.proto.SHLDPb.ShldResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.stockCode_ = stockCode_;
        if (shldsBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            shlds_ = java.util.Collections.unmodifiableList(shlds_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.shlds_ = shlds_;
        } else {
          result.shlds_ = shldsBuilder_.build();
        }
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
      public Builder mergeFrom(Message other) {
        if (other instanceof com.model.proto.SHLDPb.ShldResponse) {
          return mergeFrom((com.model.proto.SHLDPb.ShldResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Non-default scalars overwrite, and list entries are appended after existing ones. Example:
       * a builder holding [a] merged with a message holding [b, c] ends with [a, b, c].
       */
      public Builder mergeFrom(com.model.proto.SHLDPb.ShldResponse other) {
        if (other == com.model.proto.SHLDPb.ShldResponse.getDefaultInstance()) return this;
        if (!other.getStockCode().isEmpty()) {
          stockCode_ = other.stockCode_;
          onChanged();
        }
        if (shldsBuilder_ == null) {
          if (!other.shlds_.isEmpty()) {
            // An empty builder list adopts the other message's list by reference, with the
            // ownership bit cleared so any later edit copies it first.
            if (shlds_.isEmpty()) {
              shlds_ = other.shlds_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureShldsIsMutable();
              shlds_.addAll(other.shlds_);
            }
            onChanged();
          }
        } else {
          if (!other.shlds_.isEmpty()) {
            // With an empty field builder, it drops the field builder and adopts the list by
            // reference, recreating the field builder only if alwaysUseFieldBuilders requires it.
            if (shldsBuilder_.isEmpty()) {
              shldsBuilder_.dispose();
              shldsBuilder_ = null;
              shlds_ = other.shlds_;
              bitField0_ = (bitField0_ & ~0x00000002);
              shldsBuilder_ = 
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getShldsFieldBuilder() : null;
            } else {
              shldsBuilder_.addAllMessages(other.shlds_);
            }
          }
        }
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
       * Like shld's stream merge, this keeps the partly parsed content when parsing fails, then
       * rethrows.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.model.proto.SHLDPb.ShldResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (com.model.proto.SHLDPb.ShldResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Only bit 0x2 is used: when set, shlds_ is an ArrayList this builder made and may edit in
       * place; when clear, shlds_ may be shared and must be copied before editing.
       */
      private int bitField0_;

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
       * Starts as the shared immutable empty list, so an untouched builder allocates nothing.
       */
      private List<shld> shlds_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write step. Every in-place edit in plain-list mode calls this first. Without it,
       * an add could hit an unmodifiable list or change a message already built.
       */
      private void ensureShldsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          shlds_ = new ArrayList<shld>(shlds_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Null until a nested builder is requested. From then on it owns the list, and shlds_ is
       * left null.
       */
      private RepeatedFieldBuilderV3<
          com.model.proto.SHLDPb.shld, shld.Builder, shldOrBuilder> shldsBuilder_;

      /**
       * In plain-list mode it wraps the list in a read-only view, so callers cannot bypass the
       * ownership bit.
       */
      public List<shld> getShldsList() {
        if (shldsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(shlds_);
        } else {
          return shldsBuilder_.getMessageList();
        }
      }
      public int getShldsCount() {
        if (shldsBuilder_ == null) {
          return shlds_.size();
        } else {
          return shldsBuilder_.getCount();
        }
      }
      public com.model.proto.SHLDPb.shld getShlds(int index) {
        if (shldsBuilder_ == null) {
          return shlds_.get(index);
        } else {
          return shldsBuilder_.getMessage(index);
        }
      }
      /**
       * Plain-list mode rejects a null element and replaces the entry at index, which must lie
       * within the current size.
       */
      public Builder setShlds(
          int index, com.model.proto.SHLDPb.shld value) {
        if (shldsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureShldsIsMutable();
          shlds_.set(index, value);
          onChanged();
        } else {
          shldsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the given builder immediately, so later edits to builderForValue do not reach this
       * list.
       */
      public Builder setShlds(
          int index, shld.Builder builderForValue) {
        if (shldsBuilder_ == null) {
          ensureShldsIsMutable();
          shlds_.set(index, builderForValue.build());
          onChanged();
        } else {
          shldsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends at the end. In plain-list mode a null value throws before the list is copied or
       * changed.
       */
      public Builder addShlds(com.model.proto.SHLDPb.shld value) {
        if (shldsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureShldsIsMutable();
          shlds_.add(value);
          onChanged();
        } else {
          shldsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index and shifts later entries right; the index may equal the size, which
       * appends.
       */
      public Builder addShlds(
          int index, com.model.proto.SHLDPb.shld value) {
        if (shldsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureShldsIsMutable();
          shlds_.add(index, value);
          onChanged();
        } else {
          shldsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addShlds(
          shld.Builder builderForValue) {
        if (shldsBuilder_ == null) {
          ensureShldsIsMutable();
          shlds_.add(builderForValue.build());
          onChanged();
        } else {
          shldsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addShlds(
          int index, shld.Builder builderForValue) {
        if (shldsBuilder_ == null) {
          ensureShldsIsMutable();
          shlds_.add(index, builderForValue.build());
          onChanged();
        } else {
          shldsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends in iteration order after making the list mutable.
       */
      public Builder addAllShlds(
          Iterable<? extends com.model.proto.SHLDPb.shld> values) {
        if (shldsBuilder_ == null) {
          ensureShldsIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, shlds_);
          onChanged();
        } else {
          shldsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Plain-list mode goes back to the shared empty list; field-builder mode keeps its field
       * builder and empties it.
       */
      public Builder clearShlds() {
        if (shldsBuilder_ == null) {
          shlds_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          shldsBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the entry at index and shifts later entries left.
       */
      public Builder removeShlds(int index) {
        if (shldsBuilder_ == null) {
          ensureShldsIsMutable();
          shlds_.remove(index);
          onChanged();
        } else {
          shldsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Requesting an element builder switches this builder into field-builder mode for the rest
       * of its life. Edits to the returned builder then appear in the next build.
       */
      public shld.Builder getShldsBuilder(
          int index) {
        return getShldsFieldBuilder().getBuilder(index);
      }
      public shldOrBuilder getShldsOrBuilder(
          int index) {
        if (shldsBuilder_ == null) {
          return shlds_.get(index);  } else {
          return shldsBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends shldOrBuilder>
           getShldsOrBuilderList() {
        if (shldsBuilder_ != null) {
          return shldsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(shlds_);
        }
      }
      /**
       * Appends a builder seeded from the empty shld and returns it for the caller to fill in.
       */
      public shld.Builder addShldsBuilder() {
        return getShldsFieldBuilder().addBuilder(
            com.model.proto.SHLDPb.shld.getDefaultInstance());
      }
      public shld.Builder addShldsBuilder(
          int index) {
        return getShldsFieldBuilder().addBuilder(
            index, com.model.proto.SHLDPb.shld.getDefaultInstance());
      }
      /**
       * Also forces field-builder mode. The returned list tracks every element as a builder.
       */
      public List<shld.Builder>
           getShldsBuilderList() {
        return getShldsFieldBuilder().getBuilderList();
      }
      /**
       * Hands the current list and its ownership bit to a new RepeatedFieldBuilderV3 together with
       * this builder's parent link and clean state, then nulls shlds_ so the two stores can never
       * drift apart.
       */
      private RepeatedFieldBuilderV3<
          com.model.proto.SHLDPb.shld, shld.Builder, shldOrBuilder>
          getShldsFieldBuilder() {
        if (shldsBuilder_ == null) {
          shldsBuilder_ = new RepeatedFieldBuilderV3<
              com.model.proto.SHLDPb.shld, shld.Builder, shldOrBuilder>(
                  shlds_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          shlds_ = null;
        }
        return shldsBuilder_;
      }

      private boolean isPush_ ;
      public boolean getIsPush() {
        return isPush_;
      }
      /**
       * Setting false is allowed, but false is the default and is never written to the wire.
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
       * Ignores the given set and returns this, so this builder keeps no unknown fields either.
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
     * Shared empty response. It holds the shared empty list, and toBuilder and mergeFrom compare
     * against it by identity.
     */
    private static final com.model.proto.SHLDPb.ShldResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.model.proto.SHLDPb.ShldResponse();
    }

    public static com.model.proto.SHLDPb.ShldResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single parser; every static parse method reaches the private stream-reading constructor
     * through it.
     */
    private static final Parser<ShldResponse>
        PARSER = new com.google.protobuf.AbstractParser<ShldResponse>() {
      public ShldResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ShldResponse(input, extensionRegistry);
      }
    };

    public static Parser<ShldResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<ShldResponse> getParserForType() {
      return PARSER;
    }

    public com.model.proto.SHLDPb.ShldResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
  /**
   * Read-only view shared by ShldResponse and its Builder. The list getters return shld messages,
   * not builders.
   */
  public interface ShldResponseOrBuilder extends
      MessageOrBuilder {
    String getStockCode();

    ByteString
        getStockCodeBytes();

    List<shld> 
        getShldsList();

    com.model.proto.SHLDPb.shld getShlds(int index);

    int getShldsCount();

    List<? extends shldOrBuilder>
        getShldsOrBuilderList();

    shldOrBuilder getShldsOrBuilder(
        int index);

    boolean getIsPush();
  }
  /**
   * Filled once by the static block below. Each message's getDescriptor and accessor-table method
   * reads these fields.
   */
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_shld_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_shld_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_ShldResponse_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_ShldResponse_fieldAccessorTable;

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
    // Serialized schema description for both messages, split into string pieces and passed
    // unchanged to the descriptor builder.
    String[] descriptorData = {
    "\n\014SHLDPb.proto\022\017com.model.proto\"0\n\004shld\022" +
    "\020\n\010min_time\030\001 \001(\t\022\026\n\016investor_level\030\002 \001(" +
    "\001\"Y\n\014ShldResponse\022\022\n\nstock_code\030\001 \001(\t\022$\n" +
    "\005shlds\030\002 \003(\0132\025.com.model.proto.shld\022\017\n\007i" +
    "s_push\030\003 \001(\010B\010B\006SHLDPbb\006proto3"
    };
    // Callback that receives the built file descriptor. Returning null means no extension registry
    // has to be filled in afterwards.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The empty array means this schema imports no other descriptor files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
      }, assigner);
    // Message types are looked up by position, in declaration order, so index 0 must be shld and
    // index 1 ShldResponse; the accessor tables depend on that order.
    internal_static_com_model_proto_shld_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are matched to accessor methods by prefixing them, so "MinTime" pairs with getMinTime
    // and setMinTime. Renaming an accessor breaks reflective access.
    internal_static_com_model_proto_shld_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_shld_descriptor,
        new String[] { "MinTime", "InvestorLevel", });
    internal_static_com_model_proto_ShldResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_model_proto_ShldResponse_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_ShldResponse_descriptor,
        new String[] { "StockCode", "Shlds", "IsPush", });
  }

  /**
   * Has an empty body, since neither message declares extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
