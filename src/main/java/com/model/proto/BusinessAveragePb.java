/*
 * Defines two protocol buffer message types for a proto3 schema. Dk holds a UTF-8 string, three
 * doubles and a signed 64-bit integer, and DkResponse holds a string, a repeated list of Dk and a
 * boolean. Bytes come in through the static parseFrom methods, which reach PARSER, whose
 * parsePartialFrom calls a private constructor that reads the stream tag by tag. Values also go
 * into a nested Builder, whose build and buildPartial copy them into a new immutable instance.
 * writeTo and getSerializedSize emit only fields that differ from their defaults, and unknown
 * fields are skipped while parsing and never kept. Descriptors and accessor tables are static
 * state filled once by the static block at the end, and the getDescriptor and
 * internalGetFieldAccessorTable methods read them.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Groups the two message classes, their read-only OrBuilder interfaces and the static descriptor
 * state they share.
 */
public final class BusinessAveragePb {

  /**
   * Passes the full registry to the lite overload, whose body is empty, so calling either overload
   * registers nothing.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Immutable message whose five scalar fields are numbered 1 to 5. An instance comes from
   * Builder.buildPartial, from PARSER, or is the shared DEFAULT_INSTANCE. Each field stays at its
   * proto3 default (empty string, 0.0 or 0) unless it is set or parsed.
   */
  public static final class Dk extends
      GeneratedMessageV3 implements
      DkOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use Dk.newBuilder() to construct.
    private Dk(GeneratedMessageV3.Builder<?> builder) {
      // Only the builder base state is passed up here. Builder.buildPartial assigns every field
      // value right after this constructor returns.
      super(builder);
    }
    /**
     * Puts every field at its proto3 default. DEFAULT_INSTANCE and the parsing constructor,
     * through this(), both start from these values.
     */
    private Dk() {
      minTime_ = "";
      long_ = 0D;
      short_ = 0D;
      fish_ = 0D;
      fishType_ = 0L;
    }

    /**
     * Always reports an empty set, which matches the parser: it skips unrecognised fields instead
     * of storing them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads fields until tag 0, which marks the end of input, or until skipField meets an
     * end-group tag. A field that appears twice keeps the last value read, and a field absent from
     * the input keeps the default set by this().
     */
    private Dk(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          // A tag is (field number << 3) | wire type, so each case below names both the field and
          // how its value is encoded.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 is field 1 with wire type 2 (length-delimited). readStringRequireUtf8 throws if
            // the bytes are not valid UTF-8, so a stored string always decodes.
            case 10: {
              String s = input.readStringRequireUtf8();

              minTime_ = s;
              break;
            }
            // 17 is field 2 with wire type 1 (fixed 64-bit), read as an IEEE double.
            case 17: {

              long_ = input.readDouble();
              break;
            }
            // 25 is field 3 with wire type 1 (fixed 64-bit), read as a double.
            case 25: {

              short_ = input.readDouble();
              break;
            }
            // 33 is field 4 with wire type 1 (fixed 64-bit), read as a double.
            case 33: {

              fish_ = input.readDouble();
              break;
            }
            // 40 is field 5 with wire type 0 (varint), read as a two's-complement int64 with no
            // zigzag step.
            case 40: {

              fishType_ = input.readInt64();
              break;
            }
            // Any other tag is skipped and its value dropped. That includes a known field number
            // sent with another wire type, such as 16 for field 2 as a varint.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message rides on the exception, so Builder.mergeFrom can still merge
        // the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain stream failures are wrapped so that parser callers see a single exception type,
        // still carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so a partial message handed out with an exception is
        // finished the same way as a complete one.
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the message descriptor that the outer static block takes from the file descriptor at
     * index 0.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return BusinessAveragePb.internal_static_com_model_proto_Dk_descriptor;
    }

    /**
     * Binds the reflective accessor table to Dk and its Builder on first use. Later calls return
     * the same table, already set up.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return BusinessAveragePb.internal_static_com_model_proto_Dk_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Dk.class, Builder.class);
    }

    public static final int MIN_TIME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString of UTF-8 bytes. The two getters below convert between
     * the forms on demand and cache the result here, which is why the field is typed Object and
     * declared volatile.
     */
    private volatile Object minTime_;
    /**
     * A ByteString is decoded once and then replaced by the String, so later calls skip the
     * decoding. The parsing constructor always stores a String here.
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
     * Encodes a String to UTF-8 and caches the ByteString in its place. writeTo and
     * getSerializedSize call this to test for the empty string, so after either call the field
     * holds the ByteString form.
     */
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

    public static final int LONG_FIELD_NUMBER = 2;
    private double long_;
    @Override
    public double getLong() {
      return long_;
    }

    public static final int SHORT_FIELD_NUMBER = 3;
    private double short_;
    @Override
    public double getShort() {
      return short_;
    }

    public static final int FISH_FIELD_NUMBER = 4;
    private double fish_;
    @Override
    public double getFish() {
      return fish_;
    }

    public static final int FISH_TYPE_FIELD_NUMBER = 5;
    /**
     * Field 5 travels as an int64 varint. A negative value takes ten bytes on the wire, while a
     * small positive one takes one.
     */
    private long fishType_;
    @Override
    public long getFishType() {
      return fishType_;
    }

    /**
     * -1 means not yet checked, 1 means initialised and 0 means not. With no required fields, the
     * check below always ends at 1.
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

    /**
     * Writes fields in ascending field number and leaves out each one still at its default.
     * DEFAULT_INSTANCE therefore serialises to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // minTime_ is passed as stored. After the getMinTimeBytes test it is a ByteString, and
      // writeString accepts either form.
      if (!getMinTimeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, minTime_);
      }
      // A double is left out only when it equals 0D. Because -0.0 compares equal to 0D, it is not
      // written and reads back as 0.0, while NaN is written.
      if (long_ != 0D) {
        output.writeDouble(2, long_);
      }
      if (short_ != 0D) {
        output.writeDouble(3, short_);
      }
      if (fish_ != 0D) {
        output.writeDouble(4, fish_);
      }
      if (fishType_ != 0L) {
        output.writeInt64(5, fishType_);
      }
    }

    /**
     * Caches the total in memoizedSize, where -1 means not yet computed. The cache holds because a
     * built message never changes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      // Example: with minTime "ab", long 1.5 and the rest at defaults, field 1 costs 1 tag byte +
      // 1 length byte + 2 bytes = 4. Field 2 costs 1 tag byte + 8 = 9, for a total of 13.
      size = 0;
      if (!getMinTimeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, minTime_);
      }
      if (long_ != 0D) {
        size += CodedOutputStream
            .computeDoubleSize(2, long_);
      }
      if (short_ != 0D) {
        size += CodedOutputStream
            .computeDoubleSize(3, short_);
      }
      if (fish_ != 0D) {
        size += CodedOutputStream
            .computeDoubleSize(4, fish_);
      }
      if (fishType_ != 0L) {
        size += CodedOutputStream
            .computeInt64Size(5, fishType_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares field by field. Doubles go through doubleToLongBits, so unlike ==, NaN equals NaN
     * and 0.0 differs from -0.0.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      // An argument that is not a Dk falls back to the base class comparison.
      if (!(obj instanceof Dk)) {
        return super.equals(obj);
      }
      Dk other = (Dk) obj;

      boolean result = true;
      result = result && getMinTime()
          .equals(other.getMinTime());
      result = result && (
          Double.doubleToLongBits(getLong())
              == Double.doubleToLongBits(
              other.getLong()));
      result = result && (
          Double.doubleToLongBits(getShort())
              == Double.doubleToLongBits(
              other.getShort()));
      result = result && (
          Double.doubleToLongBits(getFish())
              == Double.doubleToLongBits(
              other.getFish()));
      result = result && (getFishType()
          == other.getFishType());
      return result;
    }

    /**
     * Mixes the descriptor, every field number and every field value into the hash, then caches it
     * in memoizedHashCode. Because 0 marks "not cached", a hash that works out to exactly 0 is
     * recomputed on each call.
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
      hash = (37 * hash) + LONG_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getLong()));
      hash = (37 * hash) + SHORT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getShort()));
      hash = (37 * hash) + FISH_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getFish()));
      hash = (37 * hash) + FISH_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getFishType());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parse entry point below goes through PARSER. The byte array and ByteString forms throw
     * InvalidProtocolBufferException for malformed data.
     */
    public static Dk parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Dk parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Dk parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Dk parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream forms use parseWithIOException, so a failure of the stream itself surfaces as a
     * plain IOException rather than a wrapped one.
     */
    public static Dk parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static Dk parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes as one Dk, so several messages
     * written one after another can be read back in turn.
     */
    public static Dk parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static Dk parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Dk parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static Dk parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder() returns a fresh, empty Builder without running any merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies each non-default field of prototype into the fresh builder through mergeFrom.
     */
    public static Builder newBuilder(Dk prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance needs no merge, because every field of a new Builder already holds
      // the default value.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The parent is told of changes made through this builder, so an enclosing builder can mark
     * itself changed.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable holder mirroring Dk's five fields. Every setter and clear method calls onChanged.
     * build and buildPartial copy the current values into a new Dk and leave the builder as it
     * was, so it can be reused.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        DkOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return BusinessAveragePb.internal_static_com_model_proto_Dk_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return BusinessAveragePb.internal_static_com_model_proto_Dk_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Dk.class, Builder.class);
      }

      // Construct using com.model.proto.BusinessAveragePb.Dk.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (Dk.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Puts all five fields back to the same defaults that Dk's no-argument constructor uses.
       */
      @Override
      public Builder clear() {
        super.clear();
        minTime_ = "";

        long_ = 0D;

        short_ = 0D;

        fish_ = 0D;

        fishType_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return BusinessAveragePb.internal_static_com_model_proto_Dk_descriptor;
      }

      @Override
      public Dk getDefaultInstanceForType() {
        return Dk.getDefaultInstance();
      }

      /**
       * Dk.isInitialized always ends at true, so build never throws for missing fields and acts
       * like buildPartial.
       */
      @Override
      public Dk build() {
        Dk result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the values straight into the new message. minTime_ may be copied as a ByteString if
       * it was set with setMinTimeBytes or read through getMinTimeBytes.
       */
      @Override
      public Dk buildPartial() {
        Dk result = new Dk(this);
        result.minTime_ = minTime_;
        result.long_ = long_;
        result.short_ = short_;
        result.fish_ = fish_;
        result.fishType_ = fishType_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      /**
       * The reflective setters only narrow the return type to Builder; the base class does the
       * work through the accessor table.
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
       * A Dk takes the typed path below; any other message goes to the base class's reflective
       * merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Dk) {
          return mergeFrom((Dk)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only the fields of other that are not at their default, so a merge can set values
       * but never reset one to zero or empty. Example: merging a Dk with long 0.0 into a builder
       * holding 2.5 keeps 2.5.
       */
      public Builder mergeFrom(Dk other) {
        // Merging the default instance is an identity check only; it changes nothing and skips
        // onChanged.
        if (other == Dk.getDefaultInstance()) {
          return this;
        }
        if (!other.getMinTime().isEmpty()) {
          // Copies the raw stored form, String or ByteString, so no conversion happens during the
          // merge.
          minTime_ = other.minTime_;
          onChanged();
        }
        if (other.getLong() != 0D) {
          setLong(other.getLong());
        }
        if (other.getShort() != 0D) {
          setShort(other.getShort());
        }
        if (other.getFish() != 0D) {
          setFish(other.getFish());
        }
        if (other.getFishType() != 0L) {
          setFishType(other.getFishType());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole Dk from the stream and merges it in. On a parse error, the finally block
       * still merges the fields read before the failure and then the exception propagates, so the
       * builder can be left partly updated.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Dk parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Dk) e.getUnfinishedMessage();
          // unwrapIOException rethrows the original IOException when the failure came from the
          // stream rather than from malformed bytes.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Uses the same String-or-ByteString storage and caching as the message's field.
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
       * Rejects null. An empty string is accepted, and writeTo then leaves field 1 out.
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
       * Restores the default instance's value, the empty string.
       */
      public Builder clearMinTime() {

        minTime_ = getDefaultInstance().getMinTime();
        onChanged();
        return this;
      }
      /**
       * Rejects null, and checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are
       * not valid UTF-8. That keeps the string getters able to decode whatever is stored.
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

      private double long_ ;
      public double getLong() {
        return long_;
      }
      /**
       * Accepts any double, NaN included. A value of 0.0 or -0.0 is not written when the built
       * message is serialised.
       */
      public Builder setLong(double value) {

        long_ = value;
        onChanged();
        return this;
      }
      public Builder clearLong() {

        long_ = 0D;
        onChanged();
        return this;
      }

      private double short_ ;
      public double getShort() {
        return short_;
      }
      public Builder setShort(double value) {

        short_ = value;
        onChanged();
        return this;
      }
      public Builder clearShort() {

        short_ = 0D;
        onChanged();
        return this;
      }

      private double fish_ ;
      public double getFish() {
        return fish_;
      }
      public Builder setFish(double value) {

        fish_ = value;
        onChanged();
        return this;
      }
      public Builder clearFish() {

        fish_ = 0D;
        onChanged();
        return this;
      }

      private long fishType_ ;
      public long getFishType() {
        return fishType_;
      }
      public Builder setFishType(long value) {

        fishType_ = value;
        onChanged();
        return this;
      }
      public Builder clearFishType() {

        fishType_ = 0L;
        onChanged();
        return this;
      }
      /**
       * Ignores the given set and returns this, so a builder never carries unknown fields;
       * mergeUnknownFields below does the same.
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
     * Shared instance with every field at its default. newBuilder, toBuilder and both mergeFrom
     * methods compare against it by identity.
     */
    private static final Dk DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Dk();
    }

    public static Dk getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom overload and Builder.mergeFrom reach the stream constructor through this
     * parser. AbstractParser supplies the byte, ByteString and stream variants around
     * parsePartialFrom.
     */
    private static final Parser<Dk>
        PARSER = new com.google.protobuf.AbstractParser<Dk>() {
      @Override
      public Dk parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Dk(input, extensionRegistry);
      }
    };

    public static Parser<Dk> parser() {
      return PARSER;
    }

    @Override
    public Parser<Dk> getParserForType() {
      return PARSER;
    }

    @Override
    public Dk getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Message with a string at field 1, a repeated list of Dk at field 2 and a boolean at field 3.
   * On the paths shown, the list a built message holds is either the shared empty list or a list
   * made unmodifiable before the message receives it.
   */
  public static final class DkResponse extends
      GeneratedMessageV3 implements
      DkResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use DkResponse.newBuilder() to construct.
    private DkResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * dks_ starts as the shared immutable empty list. The parser allocates an ArrayList only when
     * the first field 2 entry appears.
     */
    private DkResponse() {
      stockCode_ = "";
      dks_ = Collections.emptyList();
      isPush_ = false;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    private DkResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Bit 0x00000002 records that this parse replaced dks_ with its own ArrayList. The first
      // entry allocates that list, and the finally block uses the bit to know it must freeze it.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 is field 1 with wire type 2, a length-delimited string that must be valid UTF-8.
            case 10: {
              String s = input.readStringRequireUtf8();

              stockCode_ = s;
              break;
            }
            // 18 is field 2 with wire type 2. Each occurrence is one embedded Dk appended in wire
            // order, so repeated entries build up the list rather than overwrite one another.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                dks_ = new ArrayList<Dk>();
                mutable_bitField0_ |= 0x00000002;
              }
              // readMessage parses the nested bytes with Dk's parser. A failure inside an element
              // aborts the whole parse, keeping the elements added so far in the partial message.
              dks_.add(
                  input.readMessage(Dk.parser(), extensionRegistry));
              break;
            }
            // 24 is field 3 with wire type 0. Any nonzero varint reads as true.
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
        // Freezes the list even when parsing failed, so the partial message attached to the
        // exception cannot be changed through it. With no entries, dks_ stays the shared empty
        // list.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          dks_ = Collections.unmodifiableList(dks_);
        }
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return BusinessAveragePb.internal_static_com_model_proto_DkResponse_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return BusinessAveragePb.internal_static_com_model_proto_DkResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DkResponse.class, Builder.class);
    }

    private int bitField0_;
    public static final int STOCK_CODE_FIELD_NUMBER = 1;
    /**
     * Same String-or-ByteString storage as Dk's minTime_, converted and cached by the two getters
     * below.
     */
    private volatile Object stockCode_;
    @Override
    public String getStockCode() {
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

    public static final int DKS_FIELD_NUMBER = 2;
    private List<Dk> dks_;
    @Override
    public List<Dk> getDksList() {
      return dks_;
    }
    @Override
    public List<? extends DkOrBuilder>
    getDksOrBuilderList() {
      return dks_;
    }
    @Override
    public int getDksCount() {
      return dks_.size();
    }
    /**
     * getDks and getDksOrBuilder throw IndexOutOfBoundsException for an index outside 0 to
     * getDksCount() - 1, as List.get does.
     */
    @Override
    public Dk getDks(int index) {
      return dks_.get(index);
    }
    @Override
    public DkOrBuilder getDksOrBuilder(
        int index) {
      return dks_.get(index);
    }

    public static final int IS_PUSH_FIELD_NUMBER = 3;
    private boolean isPush_;
    @Override
    public boolean getIsPush() {
      return isPush_;
    }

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

    /**
     * Writes each list element as its own field 2 entry, in list order. An empty list writes
     * nothing, and isPush_ is written only when true.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (!getStockCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, stockCode_);
      }
      for (int i = 0; i < dks_.size(); i++) {
        output.writeMessage(2, dks_.get(i));
      }
      if (isPush_ != false) {
        output.writeBool(3, isPush_);
      }
    }

    /**
     * Caches the total the same way as Dk, with -1 in memoizedSize meaning not yet computed.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (!getStockCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, stockCode_);
      }
      // Each element costs its tag, a length varint and its own cached getSerializedSize. Example:
      // a 13-byte Dk costs 1 + 1 + 13 = 15 bytes.
      for (int i = 0; i < dks_.size(); i++) {
        size += CodedOutputStream
            .computeMessageSize(2, dks_.get(i));
      }
      if (isPush_ != false) {
        size += CodedOutputStream
            .computeBoolSize(3, isPush_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Lists compare element by element in order through List.equals, so the same entries in
     * another order are unequal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof DkResponse)) {
        return super.equals(obj);
      }
      DkResponse other = (DkResponse) obj;

      boolean result = true;
      result = result && getStockCode()
          .equals(other.getStockCode());
      result = result && getDksList()
          .equals(other.getDksList());
      result = result && (getIsPush()
          == other.getIsPush());
      return result;
    }

    /**
     * Caches the hash in memoizedHashCode, with 0 again meaning not cached.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      hash = (37 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + STOCK_CODE_FIELD_NUMBER;
      hash = (53 * hash) + getStockCode().hashCode();
      // The list enters the hash only when it is non-empty, while the string and the boolean
      // always do.
      if (getDksCount() > 0) {
        hash = (37 * hash) + DKS_FIELD_NUMBER;
        hash = (53 * hash) + getDksList().hashCode();
      }
      hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsPush());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Same parse entry points as Dk, all routed through this class's PARSER.
     */
    public static DkResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DkResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DkResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DkResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DkResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static DkResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static DkResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static DkResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static DkResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static DkResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies prototype's non-default scalars and all of its list entries into a fresh builder.
     */
    public static Builder newBuilder(DkResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance needs no merge, because a new Builder already holds the defaults.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The parent is told of changes made through this builder.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Keeps the list in one of two modes. In list mode, a plain dks_ list is copied on its first
     * write. In field-builder mode, a RepeatedFieldBuilderV3 made by getDksFieldBuilder holds the
     * elements, dks_ is null, and every list method goes through dksBuilder_.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        DkResponseOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return BusinessAveragePb.internal_static_com_model_proto_DkResponse_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return BusinessAveragePb.internal_static_com_model_proto_DkResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DkResponse.class, Builder.class);
      }

      // Construct using com.model.proto.BusinessAveragePb.DkResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When alwaysUseFieldBuilders is set, the builder enters field-builder mode at construction.
       */
      private void maybeForceBuilderInitialization() {
        if (DkResponse.alwaysUseFieldBuilders) {
          getDksFieldBuilder();
        }
      }
      /**
       * In list mode, the list goes back to the shared empty list and the ownership bit is
       * cleared. In field-builder mode, the field builder empties itself.
       */
      @Override
      public Builder clear() {
        super.clear();
        stockCode_ = "";

        if (dksBuilder_ == null) {
          dks_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          dksBuilder_.clear();
        }
        isPush_ = false;

        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return BusinessAveragePb.internal_static_com_model_proto_DkResponse_descriptor;
      }

      @Override
      public DkResponse getDefaultInstanceForType() {
        return DkResponse.getDefaultInstance();
      }

      @Override
      public DkResponse build() {
        DkResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the string and boolean straight across. In field-builder mode, the list comes from
       * dksBuilder_.build().
       */
      @Override
      public DkResponse buildPartial() {
        DkResponse result = new DkResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.stockCode_ = stockCode_;
        if (dksBuilder_ == null) {
          // If this builder owns a mutable dks_, the list is wrapped unmodifiable and the
          // ownership bit cleared. The built message and the builder then share it, and the next
          // edit through ensureDksIsMutable copies it instead of changing the message's list.
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            dks_ = Collections.unmodifiableList(dks_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.dks_ = dks_;
        } else {
          result.dks_ = dksBuilder_.build();
        }
        result.isPush_ = isPush_;
        result.bitField0_ = to_bitField0_;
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
      /**
       * A DkResponse takes the typed path below; any other message goes to the base class's
       * reflective merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof DkResponse) {
          return mergeFrom((DkResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars follow Dk's rule: only non-default values are copied, so isPush true can be merged
       * in but never turned back to false. Lists are concatenated, so merging [a] into a builder
       * holding [b] gives [b, a].
       */
      public Builder mergeFrom(DkResponse other) {
        if (other == DkResponse.getDefaultInstance()) {
          return this;
        }
        if (!other.getStockCode().isEmpty()) {
          stockCode_ = other.stockCode_;
          onChanged();
        }
        if (dksBuilder_ == null) {
          if (!other.dks_.isEmpty()) {
            // An empty own list adopts other's list without copying and clears the ownership bit,
            // so a later edit copies it before writing.
            if (dks_.isEmpty()) {
              dks_ = other.dks_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureDksIsMutable();
              dks_.addAll(other.dks_);
            }
            onChanged();
          }
        } else {
          if (!other.dks_.isEmpty()) {
            // In field-builder mode, an empty field builder is disposed and other's list adopted
            // the same way. A new field builder is created only when alwaysUseFieldBuilders forces
            // it.
            if (dksBuilder_.isEmpty()) {
              dksBuilder_.dispose();
              dksBuilder_ = null;
              dks_ = other.dks_;
              bitField0_ = (bitField0_ & ~0x00000002);
              dksBuilder_ =
                  DkResponse.alwaysUseFieldBuilders ?
                      getDksFieldBuilder() : null;
            } else {
              // Otherwise other's messages are appended after the ones already held.
              dksBuilder_.addAllMessages(other.dks_);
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

      /**
       * As in Dk's builder, the fields read before a parse failure are still merged, so list
       * entries parsed so far are appended before the exception propagates.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        DkResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DkResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Only bit 0x00000002 is used here. It is set while dks_ is an ArrayList this builder may
       * change in place, and clear while dks_ may be shared with a message or is the empty list.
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
       * Starts as the shared immutable empty list, with the ownership bit clear.
       */
      private List<Dk> dks_ =
          Collections.emptyList();
      /**
       * Copy-on-write step. The first edit after an adoption or a build copies the shared list
       * into a new ArrayList and sets the bit; later edits reuse that copy.
       */
      private void ensureDksIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          dks_ = new ArrayList<Dk>(dks_);
          bitField0_ |= 0x00000002;
        }
      }

      /**
       * Null in list mode. Once created, it owns the elements and dks_ is set to null.
       */
      private com
          .google
          .protobuf
          .RepeatedFieldBuilderV3<
              Dk, Dk.Builder, DkOrBuilder> dksBuilder_;

      /**
       * In list mode, the returned view cannot be changed but reflects later in-place edits, until
       * ensureDksIsMutable replaces dks_ with a copy.
       */
      public List<Dk> getDksList() {
        if (dksBuilder_ == null) {
          return Collections.unmodifiableList(dks_);
        } else {
          return dksBuilder_.getMessageList();
        }
      }
      public int getDksCount() {
        if (dksBuilder_ == null) {
          return dks_.size();
        } else {
          return dksBuilder_.getCount();
        }
      }
      public Dk getDks(int index) {
        if (dksBuilder_ == null) {
          return dks_.get(index);
        } else {
          return dksBuilder_.getMessage(index);
        }
      }
      /**
       * The index must lie in 0 to getDksCount() - 1, as List.set requires.
       */
      public Builder setDks(
          int index, Dk value) {
        if (dksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDksIsMutable();
          dks_.set(index, value);
          onChanged();
        } else {
          dksBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * builderForValue is built at call time, so later edits to that builder do not reach this
       * list.
       */
      public Builder setDks(
          int index, Dk.Builder builderForValue) {
        if (dksBuilder_ == null) {
          ensureDksIsMutable();
          dks_.set(index, builderForValue.build());
          onChanged();
        } else {
          dksBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addDks(Dk value) {
        if (dksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDksIsMutable();
          dks_.add(value);
          onChanged();
        } else {
          dksBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * The index may equal getDksCount(), which appends; later elements shift up by one.
       */
      public Builder addDks(
          int index, Dk value) {
        if (dksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDksIsMutable();
          dks_.add(index, value);
          onChanged();
        } else {
          dksBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addDks(
          Dk.Builder builderForValue) {
        if (dksBuilder_ == null) {
          ensureDksIsMutable();
          dks_.add(builderForValue.build());
          onChanged();
        } else {
          dksBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addDks(
          int index, Dk.Builder builderForValue) {
        if (dksBuilder_ == null) {
          ensureDksIsMutable();
          dks_.add(index, builderForValue.build());
          onChanged();
        } else {
          dksBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * AbstractMessageLite.Builder.addAll adds the values in iteration order and throws
       * NullPointerException for a null element.
       */
      public Builder addAllDks(
          Iterable<? extends Dk> values) {
        if (dksBuilder_ == null) {
          ensureDksIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, dks_);
          onChanged();
        } else {
          dksBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearDks() {
        if (dksBuilder_ == null) {
          dks_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          dksBuilder_.clear();
        }
        return this;
      }
      /**
       * Later elements shift down by one, and an index outside the list throws
       * IndexOutOfBoundsException.
       */
      public Builder removeDks(int index) {
        if (dksBuilder_ == null) {
          ensureDksIsMutable();
          dks_.remove(index);
          onChanged();
        } else {
          dksBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches to field-builder mode for the rest of this builder's life and returns a nested
       * builder whose edits show up in this list.
       */
      public Dk.Builder getDksBuilder(
          int index) {
        return getDksFieldBuilder().getBuilder(index);
      }
      public DkOrBuilder getDksOrBuilder(
          int index) {
        if (dksBuilder_ == null) {
          return dks_.get(index);  } else {
          return dksBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends DkOrBuilder>
      getDksOrBuilderList() {
        if (dksBuilder_ != null) {
          return dksBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(dks_);
        }
      }
      /**
       * Appends a new element that starts from Dk's default instance and returns its builder; this
       * also forces field-builder mode.
       */
      public Dk.Builder addDksBuilder() {
        return getDksFieldBuilder().addBuilder(
            Dk.getDefaultInstance());
      }
      public Dk.Builder addDksBuilder(
          int index) {
        return getDksFieldBuilder().addBuilder(
            index, Dk.getDefaultInstance());
      }
      public List<Dk.Builder>
      getDksBuilderList() {
        return getDksFieldBuilder().getBuilderList();
      }
      /**
       * Hands the current list to a new RepeatedFieldBuilderV3. It passes whether this builder
       * owns the list, so the field builder knows whether it may change it in place, and this
       * builder's parent hook for change notices.
       */
      private com
          .google
          .protobuf
          .RepeatedFieldBuilderV3<
              Dk, Dk.Builder, DkOrBuilder>
      getDksFieldBuilder() {
        if (dksBuilder_ == null) {
          dksBuilder_ = new com
              .google
              .protobuf
              .RepeatedFieldBuilderV3<
              Dk, Dk.Builder, DkOrBuilder>(
              dks_,
              ((bitField0_ & 0x00000002) == 0x00000002),
              getParentForChildren(),
              isClean());
          // Nulled so that, once the field builder holds the elements, no path reads a stale list.
          dks_ = null;
        }
        return dksBuilder_;
      }

      private boolean isPush_ ;
      public boolean getIsPush() {
        return isPush_;
      }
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
       * Ignores the given set and returns this; mergeUnknownFields below does the same.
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
     * Shared instance with an empty string, the shared empty list and false. Builders and merges
     * compare against it by identity.
     */
    private static final DkResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DkResponse();
    }

    public static DkResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom overload and Builder.mergeFrom reach the stream constructor through this
     * parser.
     */
    private static final Parser<DkResponse>
        PARSER = new com.google.protobuf.AbstractParser<DkResponse>() {
      @Override
      public DkResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new DkResponse(input, extensionRegistry);
      }
    };

    public static Parser<DkResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<DkResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public DkResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view implemented by both Dk and Dk.Builder, so code can read values from either one
   * without building first.
   */
  public interface DkOrBuilder extends
      MessageOrBuilder {

    String getMinTime();
    ByteString
    getMinTimeBytes();

    double getLong();

    double getShort();

    double getFish();

    long getFishType();
  }

  /**
   * Read-only view implemented by both DkResponse and its Builder. In field-builder mode, the
   * OrBuilder list methods can return live nested builders instead of built messages.
   */
  public interface DkResponseOrBuilder extends
      MessageOrBuilder {

    String getStockCode();
    ByteString
    getStockCodeBytes();

    List<Dk>
    getDksList();
    Dk getDks(int index);
    int getDksCount();
    List<? extends DkOrBuilder>
    getDksOrBuilderList();
    DkOrBuilder getDksOrBuilder(
        int index);

    boolean getIsPush();
  }

  /**
   * Set exactly once by the static block below, during class initialisation.
   */
  private static final Descriptors.Descriptor
      internal_static_com_model_proto_Dk_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
      internal_static_com_model_proto_Dk_fieldAccessorTable;
  private static final Descriptors.Descriptor
      internal_static_com_model_proto_DkResponse_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
      internal_static_com_model_proto_DkResponse_fieldAccessorTable;

  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, because it is assigned inside the assigner callback rather than directly in the
   * static block.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  // Builds the file descriptor, then the descriptors and accessor tables of both messages.
  static {
    // Serialised schema descriptor. Its field names, numbers and types must stay in step with the
    // field-number constants, the parse cases and the accessor names in this class.
    String[] descriptorData = {
      "\n\027BusinessAveragePb.proto\022\017com.model.pro" +
      "to\"T\n\002Dk\022\020\n\010min_time\030\001 \001(\t\022\014\n\004long\030\002 \001(\001" +
      "\022\r\n\005short\030\003 \001(\001\022\014\n\004fish\030\004 \001(\001\022\021\n\tfish_ty" +
      "pe\030\005 \001(\003\"S\n\nDkResponse\022\022\n\nstock_code\030\001 \001" +
      "(\t\022 \n\003dks\030\002 \003(\0132\023.com.model.proto.Dk\022\017\n\007" +
      "is_push\030\003 \001(\010B\023B\021BusinessAveragePbb\006prot" +
      "o3"
    };
    // Receives the built file descriptor and stores it; returning null means no extension registry
    // needs filling.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The empty array means this schema depends on no other schema files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types are indexed in the schema's declaration order, with Dk at 0 and DkResponse at
    // 1. Reordering the schema would require changing these indices.
    internal_static_com_model_proto_Dk_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The table matches these camel-case names to the descriptor's fields in order and uses them
    // to find getX, setX and related methods by reflection.
    internal_static_com_model_proto_Dk_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_Dk_descriptor,
        new String[] { "MinTime", "Long", "Short", "Fish", "FishType", });
    internal_static_com_model_proto_DkResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_model_proto_DkResponse_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_DkResponse_descriptor,
        new String[] { "StockCode", "Dks", "IsPush", });
  }

}
