/*
 * Defines two protocol buffer message types with their builders: zdjs, holding a string minTime
 * and two int64 values priceup and pricedown, and ZdjsResponse, holding a string stockCode, an
 * ordered list of zdjs entries and a boolean isPush. Bytes enter through the static parseFrom
 * methods, which hand them to each type's PARSER; the parser runs a private constructor that reads
 * tags until the input ends and fills the fields. Output goes through writeTo and
 * getSerializedSize, which both skip any field still at its default value. Builders collect
 * values, and buildPartial copies them into a new message that offers no setters. The static block
 * at the end must run first, because every descriptor and reflective accessor table used by both
 * types is set up there.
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
 * Outer holder class that is never instantiated; it owns the file descriptor, the per-type
 * descriptors and accessor tables, and nests both message classes.
 */
public final class ZDJSPb {
  /**
   * Private so the class serves only as a namespace for its static members and nested types.
   */
  private ZDJSPb() {}
  /**
   * Accepts the full registry and forwards it to the Lite overload, whose body adds nothing, so
   * calling either overload leaves the registry unchanged.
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
   * Read-only view shared by zdjs and zdjs.Builder, so code that only reads values can take either
   * a built message or a builder that is still being filled.
   */
  public interface zdjsOrBuilder extends
      MessageOrBuilder {

    
    String getMinTime();
    
    /**
     * Returns the UTF-8 encoding of minTime; both implementations cache the converted form, so
     * repeated calls do not encode again.
     */
    ByteString
        getMinTimeBytes();

    
    long getPriceup();

    
    long getPricedown();
  }
  
  /**
   * Message with three singular fields. Instances come only from the default instance, from a
   * builder's buildPartial, or from the parsing constructor run by PARSER, and none of them
   * exposes a setter.
   */
  public static final class zdjs extends
      GeneratedMessageV3 implements
      zdjsOrBuilder {
  private static final long serialVersionUID = 0L;
    /**
     * Used by Builder.buildPartial, which assigns the three fields right after this call.
     */
    private zdjs(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets every field to its default; used for DEFAULT_INSTANCE and as the starting state of the
     * parsing constructor, so fields absent from the input keep these values.
     */
    private zdjs() {
      minTime_ = "";
      priceup_ = 0L;
      pricedown_ = 0L;
    }

    /**
     * Always reports an empty set: the parser skips unrecognized fields and the builder ignores
     * the unknown-field setters, so nothing unknown is kept or written back out.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads one message from the stream tag by tag until a zero tag or an end-group tag. A field
     * seen twice keeps its last value. On failure the exception carries this partly filled object,
     * so callers such as Builder.mergeFrom can still merge what was read.
     */
    private zdjs(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three bits, ORed with the wire type; readTag
          // returns 0 once the input is exhausted, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unrecognized tags are skipped along with their value; skipField returns false only
            // for an end-group tag, which also ends this message.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 = field 1 << 3 | wire type 2 (length-delimited), the minTime string; invalid
            // UTF-8 makes readStringRequireUtf8 throw InvalidProtocolBufferException.
            case 10: {
              java.lang.String s = input.readStringRequireUtf8();

              minTime_ = s;
              break;
            }
            // Tag 16 = field 2 << 3 | wire type 0 (varint) for priceup. Example: the bytes 0x10
            // 0x05 set priceup_ to 5.
            case 16: {

              priceup_ = input.readInt64();
              break;
            }
            // Tag 24 = field 3 << 3 | wire type 0 for pricedown. A negative int64 arrives as a
            // ten-byte varint, and readInt64 returns it with its sign intact.
            case 24: {

              pricedown_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly parsed message before rethrowing, so the fields read before the
        // failure are not lost to the caller.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Plain I/O failures are wrapped, so this constructor only ever throws
        // InvalidProtocolBufferException, again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so the object is in its final state even when it
        // is handed out as an unfinished message.
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor set in the outer static block, where it is taken as the file's first
     * message type.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ZDJSPb.internal_static_com_model_proto_zdjs_descriptor;
    }

    /**
     * Binds the reflective accessor table to this class and its Builder on first use;
     * reflection-based calls such as getField go through it.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ZDJSPb.internal_static_com_model_proto_zdjs_fieldAccessorTable
          .ensureFieldAccessorsInitialized(zdjs.class, Builder.class);
    }

    public static final int MIN_TIME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Parsing stores a String; getMinTime and
     * getMinTimeBytes swap in whichever form they produce, and volatile makes that cached swap
     * visible to other threads reading the same message.
     */
    private volatile java.lang.Object minTime_;
    
    /**
     * The fast path returns the cached String; otherwise the bytes are decoded as UTF-8 and the
     * String is cached, so later calls skip the decoding.
     */
    public String getMinTime() {
      java.lang.Object ref = minTime_;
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
     * Encodes and caches the bytes when the field holds a String, so writeTo and
     * getSerializedSize, which both call this, encode the string only once.
     */
    public ByteString
        getMinTimeBytes() {
      java.lang.Object ref = minTime_;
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

    public static final int PRICEUP_FIELD_NUMBER = 2;
    private long priceup_;
    
    public long getPriceup() {
      return priceup_;
    }

    public static final int PRICEDOWN_FIELD_NUMBER = 3;
    private long pricedown_;
    
    public long getPricedown() {
      return pricedown_;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means checked and valid. With no
     * required fields, the first check always stores 1.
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
     * Writes fields in field-number order and leaves out any field still at its default (empty
     * string or 0), so the default message writes no bytes at all.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Testing the byte form also caches it in minTime_, so writeString on the next line finds
      // the string already encoded.
      if (!getMinTimeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, minTime_);
      }
      if (priceup_ != 0L) {
        output.writeInt64(2, priceup_);
      }
      if (pricedown_ != 0L) {
        output.writeInt64(3, pricedown_);
      }
    }

    /**
     * Computes the byte length that writeTo will produce, using the same skip-default rules, and
     * caches it in memoizedSize, where -1 means not yet computed. Example: an empty minTime,
     * priceup 5 and pricedown 0 give 2 bytes, one tag byte plus one varint byte.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getMinTimeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, minTime_);
      }
      if (priceup_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, priceup_);
      }
      if (pricedown_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(3, pricedown_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares field by field on the decoded values. Objects that are not zdjs fall through to the
     * superclass comparison instead of returning false at once.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof zdjs)) {
        return super.equals(obj);
      }
      zdjs other = (zdjs) obj;

      if (!getMinTime()
          .equals(other.getMinTime())) return false;
      if (getPriceup()
          != other.getPriceup()) return false;
      if (getPricedown()
          != other.getPricedown()) return false;
      return true;
    }

    /**
     * Mixes the descriptor, each field number and each value into the hash and caches the result
     * in memoizedHashCode; because 0 means not yet computed, a hash that happens to be 0 is
     * recomputed on every call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      hash = (37 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + MIN_TIME_FIELD_NUMBER;
      hash = (53 * hash) + getMinTime().hashCode();
      hash = (37 * hash) + PRICEUP_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getPriceup());
      hash = (37 * hash) + PRICEDOWN_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getPricedown());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The ByteString and byte-array overloads go straight to PARSER and throw
     * InvalidProtocolBufferException on malformed input; overloads that take a registry pass it on
     * for extension lookup.
     */
    public static zdjs parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static zdjs parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static zdjs parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static zdjs parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException, which lets an underlying IOException
     * escape as itself instead of wrapped.
     */
    public static zdjs parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static zdjs parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(
              PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from a single stream.
     */
    public static zdjs parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static zdjs parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static zdjs parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static zdjs parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, whose toBuilder returns a fresh empty Builder without
     * merging anything.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Returns a builder holding prototype's non-default field values.
     */
    public static Builder newBuilder(zdjs prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance needs no merge, so it gets an empty builder; any other message is
     * merged in, which copies only its non-default fields.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is edited as a nested field of another builder, so that parent is
     * notified when this builder changes.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of zdjs. Setters return this for chaining and call onChanged so a parent
     * builder, if any, learns of the edit; build or buildPartial then copies the values into a new
     * zdjs.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        zdjsOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ZDJSPb.internal_static_com_model_proto_zdjs_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ZDJSPb.internal_static_com_model_proto_zdjs_fieldAccessorTable
            .ensureFieldAccessorsInitialized(zdjs.class, Builder.class);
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
       * Resets all three fields to their defaults after the superclass clear and returns this for
       * chaining.
       */
      @Override
      public Builder clear() {
        super.clear();
        minTime_ = "";

        priceup_ = 0L;

        pricedown_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ZDJSPb.internal_static_com_model_proto_zdjs_descriptor;
      }

      @Override
      public zdjs getDefaultInstanceForType() {
        return zdjs.getDefaultInstance();
      }

      /**
       * Builds and then checks initialization; with no required fields the check always passes, so
       * this returns the same result as buildPartial.
       */
      @Override
      public zdjs build() {
        zdjs result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field into a new message. minTime_ is copied as the reference it holds, String
       * or ByteString; both are immutable, so later edits to the builder cannot reach the built
       * message.
       */
      @Override
      public zdjs buildPartial() {
        zdjs result = new zdjs(this);
        result.minTime_ = minTime_;
        result.priceup_ = priceup_;
        result.pricedown_ = pricedown_;
        onBuilt();
        return result;
      }

      /**
       * Returns a copy of this builder's current state, cast back to this Builder type.
       */
      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      /**
       * The reflective setters here delegate to the superclass and only narrow the return type to
       * this Builder, so chained calls keep the concrete type.
       */
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * Takes the typed path for zdjs; any other Message is merged by the superclass through its
       * generic, descriptor-driven path.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof zdjs) {
          return mergeFrom((zdjs)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only the fields of other that differ from their defaults, so a merge can never
       * reset a field here back to its default. Example: builder priceup 7, other priceup 0 and
       * pricedown 4, leaves priceup 7 and sets pricedown to 4.
       */
      public Builder mergeFrom(zdjs other) {
        // Merging the default instance changes nothing, so it returns before any change
        // notification.
        if (other == zdjs.getDefaultInstance()) return this;
        if (!other.getMinTime().isEmpty()) {
          // Takes the raw reference rather than the decoded String, so a ByteString is shared
          // without being decoded.
          minTime_ = other.minTime_;
          onChanged();
        }
        if (other.getPriceup() != 0L) {
          setPriceup(other.getPriceup());
        }
        if (other.getPricedown() != 0L) {
          setPricedown(other.getPricedown());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message from the stream and merges it into this builder. If parsing fails,
       * the finally block still merges the partly read message before the unwrapped exception
       * propagates, so the builder keeps every field read before the error.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        zdjs parsedMessage = null;
        try {
          parsedMessage = (zdjs) zdjs.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (zdjs) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Holds a String after setMinTime or a ByteString after setMinTimeBytes or a merge; the
       * getters below convert and cache just as the message's getters do.
       */
      private Object minTime_ = "";
      
      public String getMinTime() {
        java.lang.Object ref = minTime_;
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
        java.lang.Object ref = minTime_;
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
       * Rejects null with NullPointerException; an empty string is accepted and makes writeTo
       * leave the field out.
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
       * Resets to the default instance's value rather than to a literal, so the builder's default
       * stays the same as the message's.
       */
      public Builder clearMinTime() {
        
        minTime_ = getDefaultInstance().getMinTime();
        onChanged();
        return this;
      }
      
      /**
       * Rejects null and, through checkByteStringIsUtf8, any bytes that are not valid UTF-8, so
       * getMinTime can always decode what is stored.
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

      private long priceup_ ;
      
      public long getPriceup() {
        return priceup_;
      }
      
      /**
       * Any long is accepted; 0 is the default and is therefore left out when the message is
       * written.
       */
      public Builder setPriceup(long value) {
        
        priceup_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearPriceup() {
        
        priceup_ = 0L;
        onChanged();
        return this;
      }

      private long pricedown_ ;
      
      public long getPricedown() {
        return pricedown_;
      }
      
      public Builder setPricedown(long value) {
        
        pricedown_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearPricedown() {
        
        pricedown_ = 0L;
        onChanged();
        return this;
      }
      /**
       * Discards the given set; with getUnknownFields always returning the empty set, this builder
       * never holds unknown fields.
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
     * Shared all-default instance, created once in the static block; reference checks against it
     * shortcut newBuilder, toBuilder and mergeFrom.
     */
    private static final zdjs DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new zdjs();
    }

    public static zdjs getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single parser whose parsePartialFrom runs the parsing constructor; the AbstractParser base
     * supplies the byte-array, ByteString and stream entry points used by parseFrom.
     */
    private static final Parser<zdjs>
        PARSER = new com.google.protobuf.AbstractParser<zdjs>() {
      @Override
      public zdjs parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new zdjs(input, extensionRegistry);
      }
    };

    /**
     * Exposes the parser so enclosing messages can read nested zdjs values, as ZdjsResponse's
     * parsing constructor does.
     */
    public static Parser<zdjs> parser() {
      return PARSER;
    }

    @Override
    public Parser<zdjs> getParserForType() {
      return PARSER;
    }

    @Override
    public zdjs getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Assigned once in the outer static block and read by zdjs and its Builder through getDescriptor
   * and internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_zdjs_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_model_proto_zdjs_fieldAccessorTable;
  
  /**
   * Read-only view shared by ZdjsResponse and its Builder; the OrBuilder accessors let a builder
   * expose list entries without building them first.
   */
  public interface ZdjsResponseOrBuilder extends
      MessageOrBuilder {

    
    String getStockCode();
    
    ByteString
        getStockCodeBytes();

    
    /**
     * Returns the zdjs entries in the order they were added or parsed.
     */
    List<zdjs> 
        getZdjsesList();
    
    zdjs getZdjses(int index);
    
    int getZdjsesCount();
    
    List<? extends zdjsOrBuilder> 
        getZdjsesOrBuilderList();
    
    zdjsOrBuilder getZdjsesOrBuilder(
        int index);

    
    boolean getIsPush();
  }
  
  /**
   * Message with a string stockCode, an ordered list of zdjs entries and a boolean isPush. Its
   * list is frozen when the message is parsed or built, so later builder edits do not change it.
   */
  public static final class ZdjsResponse extends
      GeneratedMessageV3 implements
      ZdjsResponseOrBuilder {
  private static final long serialVersionUID = 0L;
    /**
     * Set to 0 by Builder.buildPartial; the builder's list-ownership bit is not carried over into
     * the message.
     */
    private int bitField0_;
    private ZdjsResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts with the shared empty list, so a message without entries allocates no list.
     */
    private ZdjsResponse() {
      stockCode_ = "";
      zdjses_ = Collections.emptyList();
      isPush_ = false;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Parses stockCode, the zdjs entries and isPush tag by tag. Entries are appended in wire
     * order, so every tag-18 field adds to the list, while a repeated singular field keeps its
     * last value.
     */
    private ZdjsResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Local flag whose bit 0x2 means zdjses_ has been replaced by a fresh ArrayList owned by
      // this parse.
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
              java.lang.String s = input.readStringRequireUtf8();

              stockCode_ = s;
              break;
            }
            // Tag 18 = field 2 << 3 | wire type 2, one length-delimited zdjs entry per tag.
            case 18: {
              // The first entry swaps the shared empty list for a new ArrayList; later entries
              // reuse it.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                zdjses_ = new ArrayList<zdjs>();
                mutable_bitField0_ |= 0x00000002;
              }
              // readMessage confines zdjs.parser() to the entry's length prefix and returns the
              // parsed entry, which is appended.
              zdjses_.add(
                  input.readMessage(zdjs.parser(), extensionRegistry));
              break;
            }
            // Tag 24 = field 3 << 3 | wire type 0; readBool treats any nonzero varint as true.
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
        // Wraps the list only if this parse created it, since an untouched empty list is already
        // immutable; doing it in finally freezes a partial message handed out on error as well.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          zdjses_ = Collections.unmodifiableList(zdjses_);
        }
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ZDJSPb.internal_static_com_model_proto_ZdjsResponse_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ZDJSPb.internal_static_com_model_proto_ZdjsResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(ZdjsResponse.class, Builder.class);
    }

    public static final int STOCK_CODE_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString and is converted and cached by the two getters below, exactly
     * as minTime_ is in zdjs.
     */
    private volatile java.lang.Object stockCode_;
    
    public String getStockCode() {
      java.lang.Object ref = stockCode_;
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
      java.lang.Object ref = stockCode_;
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

    public static final int ZDJSES_FIELD_NUMBER = 2;
    /**
     * Either the shared empty list or an unmodifiable list; the getters below return it directly
     * without copying.
     */
    private List<zdjs> zdjses_;
    
    public List<zdjs> getZdjsesList() {
      return zdjses_;
    }
    
    public List<? extends zdjsOrBuilder> 
        getZdjsesOrBuilderList() {
      return zdjses_;
    }
    
    public int getZdjsesCount() {
      return zdjses_.size();
    }
    
    /**
     * The index must lie between 0 and getZdjsesCount() - 1, otherwise the list throws
     * IndexOutOfBoundsException.
     */
    public zdjs getZdjses(int index) {
      return zdjses_.get(index);
    }
    
    public zdjsOrBuilder getZdjsesOrBuilder(
        int index) {
      return zdjses_.get(index);
    }

    public static final int IS_PUSH_FIELD_NUMBER = 3;
    private boolean isPush_;
    
    public boolean getIsPush() {
      return isPush_;
    }

    /**
     * Entries are not checked here; the first call stores 1 and every later call returns true from
     * the cache.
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
     * Writes stockCode, then each entry as its own tag-18 length-delimited record in list order,
     * then isPush only when it is true.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!getStockCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, stockCode_);
      }
      // Each writeMessage emits the tag, the entry's serialized size as its length, and then the
      // entry's bytes.
      for (int i = 0; i < zdjses_.size(); i++) {
        output.writeMessage(2, zdjses_.get(i));
      }
      if (isPush_ != false) {
        output.writeBool(3, isPush_);
      }
    }

    /**
     * Follows the same rules as writeTo. Example: an empty stockCode, one entry whose own size is
     * 2 and isPush true give 1 + 1 + 2 bytes for the entry plus 2 bytes for the bool, 6 in all.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getStockCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, stockCode_);
      }
      for (int i = 0; i < zdjses_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, zdjses_.get(i));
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
      if (!(obj instanceof ZdjsResponse)) {
        return super.equals(obj);
      }
      ZdjsResponse other = (ZdjsResponse) obj;

      if (!getStockCode()
          .equals(other.getStockCode())) return false;
      // Lists are equal only when they hold equal entries in the same order, so the same entries
      // in another order make the messages unequal.
      if (!getZdjsesList()
          .equals(other.getZdjsesList())) return false;
      if (getIsPush()
          != other.getIsPush()) return false;
      return true;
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
      // An empty list adds nothing to the hash, while stockCode and isPush always contribute.
      if (getZdjsesCount() > 0) {
        hash = (37 * hash) + ZDJSES_FIELD_NUMBER;
        hash = (53 * hash) + getZdjsesList().hashCode();
      }
      hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsPush());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Same entry points as zdjs.parseFrom; nested entries are parsed as part of the same call.
     */
    public static ZdjsResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ZdjsResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ZdjsResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ZdjsResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ZdjsResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static ZdjsResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(
              PARSER, input, extensionRegistry);
    }
    public static ZdjsResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static ZdjsResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ZdjsResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static ZdjsResponse parseFrom(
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
    public static Builder newBuilder(ZdjsResponse prototype) {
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
     * Holds the list in one of two modes: a plain List whose ownership is tracked by bit 0x2 of
     * bitField0_, or, once a nested builder is requested, a RepeatedFieldBuilderV3 that owns the
     * entries while zdjses_ is null. Every list method checks zdjsesBuilder_ first to pick the
     * mode.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        ZdjsResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ZDJSPb.internal_static_com_model_proto_ZdjsResponse_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ZDJSPb.internal_static_com_model_proto_ZdjsResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(ZdjsResponse.class, Builder.class);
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
       * When the library's alwaysUseFieldBuilders flag is on, switches to field-builder mode from
       * the start.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getZdjsesFieldBuilder();
        }
      }
      /**
       * In list mode drops back to the shared empty list and clears the ownership bit; in
       * field-builder mode empties the field builder, which stays in use.
       */
      @Override
      public Builder clear() {
        super.clear();
        stockCode_ = "";

        if (zdjsesBuilder_ == null) {
          zdjses_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          zdjsesBuilder_.clear();
        }
        isPush_ = false;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ZDJSPb.internal_static_com_model_proto_ZdjsResponse_descriptor;
      }

      @Override
      public ZdjsResponse getDefaultInstanceForType() {
        return ZdjsResponse.getDefaultInstance();
      }

      @Override
      public ZdjsResponse build() {
        ZdjsResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the scalar fields and hands the list to the message. In list mode an owned list is
       * wrapped unmodifiable and the ownership bit cleared, so builder and message share it and
       * the next edit here copies it first through ensureZdjsesIsMutable.
       */
      @Override
      public ZdjsResponse buildPartial() {
        ZdjsResponse result = new ZdjsResponse(this);
        int from_bitField0_ = bitField0_;
        result.stockCode_ = stockCode_;
        if (zdjsesBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            zdjses_ = Collections.unmodifiableList(zdjses_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.zdjses_ = zdjses_;
        } else {
          // In field-builder mode the field builder produces the list, building any nested
          // builders into messages.
          result.zdjses_ = zdjsesBuilder_.build();
        }
        result.isPush_ = isPush_;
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
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof ZdjsResponse) {
          return mergeFrom((ZdjsResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies stockCode and isPush only when they are non-default and appends other's entries
       * after this builder's own. Example: this builder holds [a] and other holds [b, c];
       * afterwards the builder holds [a, b, c].
       */
      public Builder mergeFrom(ZdjsResponse other) {
        if (other == ZdjsResponse.getDefaultInstance()) return this;
        if (!other.getStockCode().isEmpty()) {
          stockCode_ = other.stockCode_;
          onChanged();
        }
        if (zdjsesBuilder_ == null) {
          if (!other.zdjses_.isEmpty()) {
            // With no entries of its own, the builder just points at other's list and clears the
            // ownership bit, so any later edit copies that list first.
            if (zdjses_.isEmpty()) {
              zdjses_ = other.zdjses_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              // Otherwise takes or keeps a private ArrayList before appending.
              ensureZdjsesIsMutable();
              zdjses_.addAll(other.zdjses_);
            }
            onChanged();
          }
        } else {
          if (!other.zdjses_.isEmpty()) {
            // An empty field builder is disposed so other's list can be shared the same way; a new
            // field builder is made only if alwaysUseFieldBuilders is on.
            if (zdjsesBuilder_.isEmpty()) {
              zdjsesBuilder_.dispose();
              zdjsesBuilder_ = null;
              zdjses_ = other.zdjses_;
              bitField0_ = (bitField0_ & ~0x00000002);
              zdjsesBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getZdjsesFieldBuilder() : null;
            } else {
              // A field builder that already has entries appends other's entries to them.
              zdjsesBuilder_.addAllMessages(other.zdjses_);
            }
          }
        }
        // false is the default and is never copied, so a merge cannot switch isPush back off once
        // it is set.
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
       * Same partial-merge-on-failure behavior as zdjs.Builder.mergeFrom; entries read before the
       * error are appended.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ZdjsResponse parsedMessage = null;
        try {
          parsedMessage = (ZdjsResponse) ZdjsResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ZdjsResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x2 set means zdjses_ is a private ArrayList this builder may change in place; clear
       * means the list may be shared and must be copied before any edit.
       */
      private int bitField0_;

      private Object stockCode_ = "";
      
      public String getStockCode() {
        java.lang.Object ref = stockCode_;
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
        java.lang.Object ref = stockCode_;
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
       * Rejects null with NullPointerException; an empty code is accepted and is left out when
       * written.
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
       * Rejects null and bytes that are not valid UTF-8, so getStockCode can always decode what is
       * stored.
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
       * Starts as the shared immutable empty list with the ownership bit clear.
       */
      private List<zdjs> zdjses_ =
        Collections.emptyList();
      /**
       * Copy-on-write: the first call copies the current list into a new ArrayList and sets the
       * bit, and later calls do nothing. Example: after mergeFrom shared another message's list,
       * the first addZdjses copies it here, leaving that message untouched.
       */
      private void ensureZdjsesIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          zdjses_ = new ArrayList<zdjs>(zdjses_);
          bitField0_ |= 0x00000002;
        }
      }

      /**
       * Null in list mode. Once getZdjsesFieldBuilder creates it, it holds the entries and zdjses_
       * is null; only mergeFrom, when it is empty, disposes it and returns to list mode.
       */
      private RepeatedFieldBuilderV3<
          zdjs, zdjs.Builder, zdjsOrBuilder> zdjsesBuilder_;

      
      /**
       * List mode returns an unmodifiable view, so callers cannot edit the list past the ownership
       * bit.
       */
      public List<zdjs> getZdjsesList() {
        if (zdjsesBuilder_ == null) {
          return Collections.unmodifiableList(zdjses_);
        } else {
          return zdjsesBuilder_.getMessageList();
        }
      }
      
      public int getZdjsesCount() {
        if (zdjsesBuilder_ == null) {
          return zdjses_.size();
        } else {
          return zdjsesBuilder_.getCount();
        }
      }
      
      public zdjs getZdjses(int index) {
        if (zdjsesBuilder_ == null) {
          return zdjses_.get(index);
        } else {
          return zdjsesBuilder_.getMessage(index);
        }
      }
      
      /**
       * Replaces the entry at an existing index; in list mode a null value is rejected with
       * NullPointerException.
       */
      public Builder setZdjses(
          int index, zdjs value) {
        if (zdjsesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureZdjsesIsMutable();
          zdjses_.set(index, value);
          onChanged();
        } else {
          zdjsesBuilder_.setMessage(index, value);
        }
        return this;
      }
      
      /**
       * Builds builderForValue at once, so later edits to that builder do not reach the stored
       * entry.
       */
      public Builder setZdjses(
          int index, zdjs.Builder builderForValue) {
        if (zdjsesBuilder_ == null) {
          ensureZdjsesIsMutable();
          zdjses_.set(index, builderForValue.build());
          onChanged();
        } else {
          zdjsesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Appends one entry at the end; in list mode a null value is rejected first.
       */
      public Builder addZdjses(zdjs value) {
        if (zdjsesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureZdjsesIsMutable();
          zdjses_.add(value);
          onChanged();
        } else {
          zdjsesBuilder_.addMessage(value);
        }
        return this;
      }
      
      /**
       * Inserts at index and shifts later entries right; index may equal the count, which appends.
       */
      public Builder addZdjses(
          int index, zdjs value) {
        if (zdjsesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureZdjsesIsMutable();
          zdjses_.add(index, value);
          onChanged();
        } else {
          zdjsesBuilder_.addMessage(index, value);
        }
        return this;
      }
      
      public Builder addZdjses(
          zdjs.Builder builderForValue) {
        if (zdjsesBuilder_ == null) {
          ensureZdjsesIsMutable();
          zdjses_.add(builderForValue.build());
          onChanged();
        } else {
          zdjsesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      
      public Builder addZdjses(
          int index, zdjs.Builder builderForValue) {
        if (zdjsesBuilder_ == null) {
          ensureZdjsesIsMutable();
          zdjses_.add(index, builderForValue.build());
          onChanged();
        } else {
          zdjsesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Appends every element of values in iteration order, taking ownership of the list first in
       * list mode.
       */
      public Builder addAllZdjses(
          Iterable<? extends zdjs> values) {
        if (zdjsesBuilder_ == null) {
          ensureZdjsesIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, zdjses_);
          onChanged();
        } else {
          zdjsesBuilder_.addAllMessages(values);
        }
        return this;
      }
      
      /**
       * List mode returns to the shared empty list instead of clearing in place, so a list shared
       * with a built message is never emptied under it.
       */
      public Builder clearZdjses() {
        if (zdjsesBuilder_ == null) {
          zdjses_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          zdjsesBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Removes the entry at index and shifts later ones left; the list is made private first, so
       * a shared list stays untouched.
       */
      public Builder removeZdjses(int index) {
        if (zdjsesBuilder_ == null) {
          ensureZdjsesIsMutable();
          zdjses_.remove(index);
          onChanged();
        } else {
          zdjsesBuilder_.remove(index);
        }
        return this;
      }
      
      /**
       * Switches the builder to field-builder mode for good and returns an editable builder for
       * that entry; its edits appear in the next build.
       */
      public zdjs.Builder getZdjsesBuilder(
          int index) {
        return getZdjsesFieldBuilder().getBuilder(index);
      }
      
      public zdjsOrBuilder getZdjsesOrBuilder(
          int index) {
        if (zdjsesBuilder_ == null) {
          return zdjses_.get(index);  } else {
          return zdjsesBuilder_.getMessageOrBuilder(index);
        }
      }
      
      /**
       * Field-builder mode can return live builders as views, while list mode returns the stored
       * messages through an unmodifiable view.
       */
      public List<? extends zdjsOrBuilder> 
           getZdjsesOrBuilderList() {
        if (zdjsesBuilder_ != null) {
          return zdjsesBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(zdjses_);
        }
      }
      
      /**
       * Appends a new all-default entry and returns its builder, also switching to field-builder
       * mode.
       */
      public zdjs.Builder addZdjsesBuilder() {
        return getZdjsesFieldBuilder().addBuilder(
            zdjs.getDefaultInstance());
      }
      
      public zdjs.Builder addZdjsesBuilder(
          int index) {
        return getZdjsesFieldBuilder().addBuilder(
            index, zdjs.getDefaultInstance());
      }
      
      public List<zdjs.Builder> 
           getZdjsesBuilderList() {
        return getZdjsesFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder on the first call, passing the current list, whether this
       * builder owns it (bit 0x2), the parent for change notices and whether the builder is
       * currently clean.
       */
      private RepeatedFieldBuilderV3<
          zdjs, zdjs.Builder, zdjsOrBuilder> 
          getZdjsesFieldBuilder() {
        if (zdjsesBuilder_ == null) {
          zdjsesBuilder_ = new RepeatedFieldBuilderV3<
              zdjs, zdjs.Builder, zdjsOrBuilder>(
                  zdjses_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // From here on the list lives only in the field builder, so no second copy can fall out
          // of step with it.
          zdjses_ = null;
        }
        return zdjsesBuilder_;
      }

      private boolean isPush_ ;
      
      public boolean getIsPush() {
        return isPush_;
      }
      
      /**
       * Any boolean is accepted; false is the default and is left out when written.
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
       * Discards the given set, so this builder never holds unknown fields and its message reports
       * an empty set.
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
     * Shared all-default instance with an empty stockCode, no entries and isPush false; created
     * once in the static block.
     */
    private static final ZdjsResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ZdjsResponse();
    }

    public static ZdjsResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single parser whose parsePartialFrom runs the parsing constructor, used by every parseFrom
     * overload.
     */
    private static final Parser<ZdjsResponse>
        PARSER = new com.google.protobuf.AbstractParser<ZdjsResponse>() {
      @Override
      public ZdjsResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ZdjsResponse(input, extensionRegistry);
      }
    };

    public static Parser<ZdjsResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<ZdjsResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public ZdjsResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Assigned once in the outer static block and read by ZdjsResponse and its Builder.
   */
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_ZdjsResponse_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_model_proto_ZdjsResponse_fieldAccessorTable;

  /**
   * Returns the file descriptor assigned by the static block below; both message descriptors are
   * taken from it.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback, and a static final field cannot
   * be assigned from an inner class method.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the file, split into string pieces; only the library call below
    // reads it.
    String[] descriptorData = {
      "\n\014ZDJSPb.proto\022\017com.model.proto\"<\n\004zdjs\022" +
      "\020\n\010min_time\030\001 \001(\t\022\017\n\007priceup\030\002 \001(\003\022\021\n\tpr" +
      "icedown\030\003 \001(\003\"Z\n\014ZdjsResponse\022\022\n\nstock_c" +
      "ode\030\001 \001(\t\022%\n\006zdjses\030\002 \003(\0132\025.com.model.pr" +
      "oto.zdjs\022\017\n\007is_push\030\003 \001(\010B\010B\006ZDJSPbb\006pro" +
      "to3"
    };
    // Builds the file descriptor from the data with no dependency files; the callback receives the
    // result and stores it in descriptor, and returning null supplies no extension registry.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData,
        new Descriptors.FileDescriptor[] { }, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
    public ExtensionRegistry
        assignDescriptors(
            Descriptors.FileDescriptor root) {
      descriptor = root;
      return null;
    }
        });
    // Index 0 serves as zdjs's descriptor and index 1 as ZdjsResponse's; swapping them would give
    // each class the other's fields.
    internal_static_com_model_proto_zdjs_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are camel-case field names; the accessor table finds methods such as getMinTime
    // and setPriceup by these names through reflection, so renaming an accessor breaks reflective
    // access.
    internal_static_com_model_proto_zdjs_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_zdjs_descriptor,
        new String[] { "MinTime", "Priceup", "Pricedown", });
    internal_static_com_model_proto_ZdjsResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Same for ZdjsResponse; Zdjses maps to the repeated-field accessors such as getZdjsesList and
    // addZdjses.
    internal_static_com_model_proto_ZdjsResponse_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_ZdjsResponse_descriptor,
        new String[] { "StockCode", "Zdjses", "IsPush", });
  }
}
