/*
 * Defines two immutable protocol buffer message types. The first, quant, is a flat record of six
 * double values and one text value. The second, QuantResponse, holds a text code, a boolean flag
 * and two repeated lists of quant. A message is made either by its private Builder through build()
 * or buildPartial(), or by the shared PARSER, whose private constructor reads tagged fields from a
 * CodedInputStream. Both classes take their reflection metadata from static descriptors in the
 * enclosing QuantPb, which its static initializer builds from an embedded serialized schema, so
 * that block must finish before any descriptor or reflective accessor is used. Writing follows
 * proto3 rules: a field holding its default value is not written.
 */
package com.model.proto;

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

/**
 * Holder class only: the private constructor blocks instances, and everything else is static
 * nested types plus the descriptor state they share.
 */
public final class QuantPb {
  private QuantPb() {}
  /**
   * This schema declares no extensions, so registering adds nothing to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // Casts the full registry down to the Lite type so both overloads share one body and give the
    // same result.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by quant and quant.Builder, so callers can read the seven values from a
   * finished message or from one still being built.
   */
  public interface quantOrBuilder extends
      MessageOrBuilder {

    double getPressure();

    double getBrace();

    double getDMA4();

    double getDMA3();

    /**
     * The text value is offered both as a String and as its UTF-8 bytes; implementations store one
     * form and convert to the other on demand.
     */
    java.lang.String getMinTime();
    com.google.protobuf.ByteString
        getMinTimeBytes();

    double getEnpress();

    double getEnbrace();
  }
  /**
   * Protobuf type {@code com.model.proto.quant}
   */
  public  static final class quant extends
      GeneratedMessageV3 implements
      quantOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use quant.newBuilder() to construct.
    private quant(GeneratedMessageV3.Builder<?> builder) {
      // Used only by Builder.buildPartial; the base constructor takes no field values, and the
      // builder copies them in right after this returns.
      super(builder);
    }
    /**
     * Sets every field to its proto3 default; the shared DEFAULT_INSTANCE and every parse start
     * from these values.
     */
    private quant() {
      pressure_ = 0D;
      brace_ = 0D;
      dMA4_ = 0D;
      dMA3_ = 0D;
      minTime_ = "";
      enpress_ = 0D;
      enbrace_ = 0D;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Always reports an empty set; the parser skips tags it does not recognise and does not keep
      // them anywhere.
      return UnknownFieldSet.getDefaultInstance();
    }
    private quant(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the defaults, so any field absent from the input keeps its default value in
      // the parsed message.
      this();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and the wire type as (number << 3) | type, and readTag
          // returns 0 once the input is used up.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the end of the input, so the loop ends normally.
            case 0:
              done = true;
              break;
            default: {
              // Unknown tags are skipped whole; skipField returns false on an end-group tag, which
              // also ends this message.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // 9 = (1 << 3) | 1, which is field 1 with the 64-bit wire type, read as a double; if
            // the field occurs again, the later value overwrites the earlier one, so the last one
            // wins.
            case 9: {

              pressure_ = input.readDouble();
              break;
            }
            // 17 = (2 << 3) | 1, which is field 2 as a 64-bit double.
            case 17: {

              brace_ = input.readDouble();
              break;
            }
            // 25 = (3 << 3) | 1, which is field 3 as a 64-bit double.
            case 25: {

              dMA4_ = input.readDouble();
              break;
            }
            // 33 = (4 << 3) | 1, which is field 4 as a 64-bit double.
            case 33: {

              dMA3_ = input.readDouble();
              break;
            }
            // 42 = (5 << 3) | 2, which is field 5 as a length-delimited string;
            // readStringRequireUtf8 rejects bytes that are not valid UTF-8 and throws
            // InvalidProtocolBufferException.
            case 42: {
              java.lang.String s = input.readStringRequireUtf8();

              minTime_ = s;
              break;
            }
            // 49 = (6 << 3) | 1, which is field 6 as a 64-bit double.
            case 49: {

              enpress_ = input.readDouble();
              break;
            }
            // 57 = (7 << 3) | 1, which is field 7 as a 64-bit double.
            case 57: {

              enbrace_ = input.readDouble();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message, so a caller such as Builder.mergeFrom can still
        // recover the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // A plain I/O failure is wrapped in the protobuf exception type and carries the partial
        // message in the same way.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs whether parsing succeeds or fails.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Static access to this type's descriptor, read from the field that QuantPb's static
      // initializer fills.
      return QuantPb.internal_static_com_model_proto_quant_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the reflective accessor table to this class and its Builder on first use, and
      // returns the bound table on later calls.
      return QuantPb.internal_static_com_model_proto_quant_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              quant.class, Builder.class);
    }

    /**
     * The field number constants match the numbers inside the parser's tags and the numbers passed
     * to the writers in writeTo; hashCode also mixes them in.
     */
    public static final int PRESSURE_FIELD_NUMBER = 1;
    private double pressure_;
    public double getPressure() {
      return pressure_;
    }

    public static final int BRACE_FIELD_NUMBER = 2;
    private double brace_;
    public double getBrace() {
      return brace_;
    }

    public static final int DMA4_FIELD_NUMBER = 3;
    private double dMA4_;
    public double getDMA4() {
      return dMA4_;
    }

    public static final int DMA3_FIELD_NUMBER = 4;
    private double dMA3_;
    public double getDMA3() {
      return dMA3_;
    }

    public static final int MIN_TIME_FIELD_NUMBER = 5;
    /**
     * Holds either a String or a ByteString, and either form reads back as the same text;
     * volatile, so a converted value cached by one thread is seen in full by the others.
     */
    private volatile java.lang.Object minTime_;
    public java.lang.String getMinTime() {
      // Reads the field once into a local, so a cache swap on another thread cannot change its
      // type between the instanceof check and the cast.
      java.lang.Object ref = minTime_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        // Decodes the bytes once and caches the String, so later calls take the fast path.
        java.lang.String s = bs.toStringUtf8();
        minTime_ = s;
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getMinTimeBytes() {
      java.lang.Object ref = minTime_;
      if (ref instanceof java.lang.String) {
        // Encodes once and caches the bytes; writeTo and getSerializedSize call this on every
        // pass, so the cache avoids encoding again.
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        minTime_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int ENPRESS_FIELD_NUMBER = 6;
    private double enpress_;
    public double getEnpress() {
      return enpress_;
    }

    public static final int ENBRACE_FIELD_NUMBER = 7;
    private double enbrace_;
    public double getEnbrace() {
      return enbrace_;
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // This type has no required fields, so the answer is true once it is computed.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Proto3 leaves out default values, so 0.0 is not written. Because -0.0 == 0D is true in
      // Java, negative zero is not written either and reads back as 0.0. NaN compares unequal to
      // 0D, so it is written.
      if (pressure_ != 0D) {
        output.writeDouble(1, pressure_);
      }
      if (brace_ != 0D) {
        output.writeDouble(2, brace_);
      }
      if (dMA4_ != 0D) {
        output.writeDouble(3, dMA4_);
      }
      if (dMA3_ != 0D) {
        output.writeDouble(4, dMA3_);
      }
      // Empty text is left out; non-empty text goes out as field 5 in whichever form, String or
      // bytes, is cached in minTime_.
      if (!getMinTimeBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 5, minTime_);
      }
      if (enpress_ != 0D) {
        output.writeDouble(6, enpress_);
      }
      if (enbrace_ != 0D) {
        output.writeDouble(7, enbrace_);
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1; the message cannot change, so the first computed size is cached
      // and returned on every later call.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Each written double costs one tag byte plus eight data bytes, so a pressure of 1.5 adds 9
      // to the size.
      if (pressure_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(1, pressure_);
      }
      if (brace_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(2, brace_);
      }
      if (dMA4_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(3, dMA4_);
      }
      if (dMA3_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(4, dMA3_);
      }
      // A string costs tag, length varint and bytes, so a min_time of "abc" adds 1 + 1 + 3 = 5.
      if (!getMinTimeBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, minTime_);
      }
      if (enpress_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(6, enpress_);
      }
      if (enbrace_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(7, enbrace_);
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof quant)) {
        // Any object that is not a quant is passed to the inherited comparison.
        return super.equals(obj);
      }
      quant other = (quant) obj;

      boolean result = true;
      // Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ; hashCode
      // uses the same bit patterns, so equal messages hash alike.
      result = result && (
          Double.doubleToLongBits(getPressure())
          == Double.doubleToLongBits(
              other.getPressure()));
      result = result && (
          Double.doubleToLongBits(getBrace())
          == Double.doubleToLongBits(
              other.getBrace()));
      result = result && (
          Double.doubleToLongBits(getDMA4())
          == Double.doubleToLongBits(
              other.getDMA4()));
      result = result && (
          Double.doubleToLongBits(getDMA3())
          == Double.doubleToLongBits(
              other.getDMA3()));
      // The text is compared as text, so it does not matter whether each side has the String or
      // the bytes cached.
      result = result && getMinTime()
          .equals(other.getMinTime());
      result = result && (
          Double.doubleToLongBits(getEnpress())
          == Double.doubleToLongBits(
              other.getEnpress()));
      result = result && (
          Double.doubleToLongBits(getEnbrace())
          == Double.doubleToLongBits(
              other.getEnbrace()));
      return result;
    }

    @Override
    public int hashCode() {
      // 0 also means "not computed", so a hash that works out to exactly 0 is computed again on
      // every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixes in the descriptor first, then each field number followed by its value, so the same
      // value moves the hash differently in different fields.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + PRESSURE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getPressure()));
      hash = (37 * hash) + BRACE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getBrace()));
      hash = (37 * hash) + DMA4_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getDMA4()));
      hash = (37 * hash) + DMA3_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getDMA3()));
      hash = (37 * hash) + MIN_TIME_FIELD_NUMBER;
      hash = (53 * hash) + getMinTime().hashCode();
      hash = (37 * hash) + ENPRESS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getEnpress()));
      hash = (37 * hash) + ENBRACE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getEnbrace()));
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static quant parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      // Each parse overload hands the work to PARSER; the byte and ByteString forms throw
      // InvalidProtocolBufferException directly.
      return PARSER.parseFrom(data);
    }
    public static quant parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static quant parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static quant parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static quant parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // The stream forms go through parseWithIOException, so a genuine I/O failure reaches the
      // caller as an IOException and not a wrapped protobuf exception.
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static quant parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static quant parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // The delimited forms first read a varint length and then parse exactly that many bytes, so
      // one stream can carry several messages in a row.
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static quant parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static quant parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static quant parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // A builder started from the default instance, so every field begins at its default.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(quant prototype) {
      // Copies the prototype's non-default fields into a fresh builder through mergeFrom(quant).
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it gets a bare Builder; any other message
      // seeds the new builder with its own values.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // This builder is tied to a parent builder and reports its changes to the parent when it is
      // nested inside another message's builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.model.proto.quant}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        quantOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        // Same descriptor as the message class, reachable from the builder type without an
        // instance.
        return QuantPb.internal_static_com_model_proto_quant_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return QuantPb.internal_static_com_model_proto_quant_fieldAccessorTable
            .ensureFieldAccessorsInitialized(quant.class, Builder.class);
      }

      // Construct using com.model.proto.QuantPb.quant.newBuilder()
      private Builder() {
        // Runs the same start-up check in both constructors.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // This type has no message-typed fields, so there are no nested field builders to set up
        // here.
        if (quant.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets the inherited builder state first, then puts every field back to the defaults
        // used by the no-argument quant constructor.
        super.clear();
        pressure_ = 0D;

        brace_ = 0D;

        dMA4_ = 0D;

        dMA3_ = 0D;

        minTime_ = "";

        enpress_ = 0D;

        enbrace_ = 0D;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return QuantPb.internal_static_com_model_proto_quant_descriptor;
      }

      @Override
      public quant getDefaultInstanceForType() {
        return quant.getDefaultInstance();
      }

      @Override
      public quant build() {
        // isInitialized is always true for this type, so build() never throws here and returns the
        // same result as buildPartial().
        quant result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public quant buildPartial() {
        // The message gets the builder's current values. The builder stays usable, and later edits
        // to it do not reach the returned message.
        quant result = new quant(this);
        result.pressure_ = pressure_;
        result.brace_ = brace_;
        result.dMA4_ = dMA4_;
        result.dMA3_ = dMA3_;
        // Copies the reference in whatever form it is cached; String and ByteString are both
        // immutable, so the two objects never see each other's later changes.
        result.minTime_ = minTime_;
        result.enpress_ = enpress_;
        result.enbrace_ = enbrace_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // These overrides only narrow the return type to Builder for chaining; the work is done by
        // the descriptor-driven base implementation.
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
        // A quant is merged field by field through the typed overload; any other Message goes
        // through the descriptor-driven base merge.
        if (other instanceof quant) {
          return mergeFrom((quant)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(quant other) {
        // Merging the default instance would change nothing, so it returns at once.
        if (other == quant.getDefaultInstance()) return this;
        // Only non-default values overwrite. Merging a message whose pressure is 0.0 leaves this
        // builder's pressure as it was, so clearPressure is the way to reset a value.
        if (other.getPressure() != 0D) {
          setPressure(other.getPressure());
        }
        if (other.getBrace() != 0D) {
          setBrace(other.getBrace());
        }
        if (other.getDMA4() != 0D) {
          setDMA4(other.getDMA4());
        }
        if (other.getDMA3() != 0D) {
          setDMA3(other.getDMA3());
        }
        if (!other.getMinTime().isEmpty()) {
          // Copies the stored form directly, avoiding a second conversion; the isEmpty test above
          // has already decoded other's text if it held bytes.
          minTime_ = other.minTime_;
          onChanged();
        }
        if (other.getEnpress() != 0D) {
          setEnpress(other.getEnpress());
        }
        if (other.getEnbrace() != 0D) {
          setEnbrace(other.getEnbrace());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No required fields, so a builder is always ready to build.
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        quant parsedMessage = null;
        try {
          // Parses a whole message from the stream, and the finally block then merges it into this
          // builder.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the exception's partial message is kept, and the finally block merges
          // it before the exception leaves. Fields read before the error therefore stay in this
          // builder.
          parsedMessage = (quant) e.getUnfinishedMessage();
          // Rethrows the underlying IOException when the failure came from I/O, and otherwise the
          // protobuf exception itself.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private double pressure_ ;
      public double getPressure() {
        return pressure_;
      }
      public Builder setPressure(double value) {
        
        pressure_ = value;
        // Every setter stores the value, calls onChanged so a parent builder learns of the edit,
        // and returns this for chaining.
        onChanged();
        return this;
      }
      public Builder clearPressure() {
        
        // Clearing writes the default 0.0, which writeTo then leaves out.
        pressure_ = 0D;
        onChanged();
        return this;
      }

      private double brace_ ;
      public double getBrace() {
        return brace_;
      }
      public Builder setBrace(double value) {
        
        brace_ = value;
        onChanged();
        return this;
      }
      public Builder clearBrace() {
        
        brace_ = 0D;
        onChanged();
        return this;
      }

      private double dMA4_ ;
      public double getDMA4() {
        return dMA4_;
      }
      public Builder setDMA4(double value) {
        
        dMA4_ = value;
        onChanged();
        return this;
      }
      public Builder clearDMA4() {
        
        dMA4_ = 0D;
        onChanged();
        return this;
      }

      private double dMA3_ ;
      public double getDMA3() {
        return dMA3_;
      }
      public Builder setDMA3(double value) {
        
        dMA3_ = value;
        onChanged();
        return this;
      }
      public Builder clearDMA3() {
        
        dMA3_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Like the message field, holds a String or a ByteString and converts on demand, caching
       * whichever form was last asked for.
       */
      private java.lang.Object minTime_ = "";
      public java.lang.String getMinTime() {
        java.lang.Object ref = minTime_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          minTime_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getMinTimeBytes() {
        java.lang.Object ref = minTime_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          minTime_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setMinTime(
          java.lang.String value) {
        // Null is refused before anything changes; clearMinTime is the way to reset the value to
        // empty text.
        if (value == null) {
    throw new NullPointerException();
  }
  
        minTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearMinTime() {
        
        // Resets to the default instance's value, which is the empty string.
        minTime_ = getDefaultInstance().getMinTime();
        onChanged();
        return this;
      }
      public Builder setMinTimeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // The bytes must already be valid UTF-8, the same rule the parser applies, so the value can
  // always be read back as a String.
  checkByteStringIsUtf8(value);
        
        minTime_ = value;
        onChanged();
        return this;
      }

      private double enpress_ ;
      public double getEnpress() {
        return enpress_;
      }
      public Builder setEnpress(double value) {
        
        enpress_ = value;
        onChanged();
        return this;
      }
      public Builder clearEnpress() {
        
        enpress_ = 0D;
        onChanged();
        return this;
      }

      private double enbrace_ ;
      public double getEnbrace() {
        return enbrace_;
      }
      public Builder setEnbrace(double value) {
        
        enbrace_ = value;
        onChanged();
        return this;
      }
      public Builder clearEnbrace() {
        
        enbrace_ = 0D;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Returns this without storing anything, which matches getUnknownFields always reporting
        // an empty set.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    private static final quant DEFAULT_INSTANCE;
    static {
      // The one shared all-default instance. mergeFrom compares against it, newBuilder starts from
      // it and getDefaultInstance returns it.
      DEFAULT_INSTANCE = new quant();
    }

    public static quant getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<quant>
        PARSER = new com.google.protobuf.AbstractParser<quant>() {
      @Override
      public quant parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Every parse path ends here. The parsing constructor reads the stream, and AbstractParser
        // supplies the byte, ByteString and stream variants on top of this one method.
        return new quant(input, extensionRegistry);
      }
    };

    public static Parser<quant> parser() {
      // QuantResponse calls this to read each embedded quant in its repeated fields.
      return PARSER;
    }

    @Override
    public Parser<quant> getParserForType() {
      return PARSER;
    }

    @Override
    public quant getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view shared by QuantResponse and its Builder; each repeated field is offered as a list,
   * by index, as a count, and as quantOrBuilder views.
   */
  public interface QuantResponseOrBuilder extends
      MessageOrBuilder {

    java.lang.String getStockCode();
    com.google.protobuf.ByteString
        getStockCodeBytes();

    java.util.List<quant> 
        getQuantsList();
    quant getQuants(int index);
    int getQuantsCount();
    java.util.List<? extends quantOrBuilder> 
        getQuantsOrBuilderList();
    quantOrBuilder getQuantsOrBuilder(
        int index);

    boolean getIsPush();

    java.util.List<quant> 
        getQuantHistoriesList();
    quant getQuantHistories(int index);
    int getQuantHistoriesCount();
    java.util.List<? extends quantOrBuilder> 
        getQuantHistoriesOrBuilderList();
    quantOrBuilder getQuantHistoriesOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code com.model.proto.QuantResponse}
   */
  public  static final class QuantResponse extends
      GeneratedMessageV3 implements
      QuantResponseOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use QuantResponse.newBuilder() to construct.
    private QuantResponse(GeneratedMessageV3.Builder<?> builder) {
      // Used only by Builder.buildPartial, which copies the field values in after this returns.
      super(builder);
    }
    private QuantResponse() {
      // Default state: empty text, a false flag, and shared immutable empty lists for both
      // repeated fields.
      stockCode_ = "";
      quants_ = java.util.Collections.emptyList();
      isPush_ = false;
      quantHistories_ = java.util.Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Always an empty set, because the parser below skips unknown tags without keeping them.
      return UnknownFieldSet.getDefaultInstance();
    }
    private QuantResponse(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Bit 0x2 records that quants_ has been replaced by a fresh ArrayList during this parse, and
      // bit 0x8 does the same for quantHistories_. Nothing may be added to the constructor's
      // emptyList directly.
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
            // 10 = (1 << 3) | 2, which is field 1, the stock code string, checked for valid UTF-8.
            case 10: {
              java.lang.String s = input.readStringRequireUtf8();

              stockCode_ = s;
              break;
            }
            // 18 = (2 << 3) | 2, one embedded quant per occurrence. The first occurrence swaps the
            // immutable empty list for an ArrayList, then every occurrence appends, so the order
            // on the wire is kept.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                quants_ = new java.util.ArrayList<quant>();
                mutable_bitField0_ |= 0x00000002;
              }
              // readMessage reads the length prefix and parses exactly that many bytes as a nested
              // quant through quant's parser.
              quants_.add(
                  input.readMessage(quant.parser(), extensionRegistry));
              break;
            }
            // 24 = (3 << 3) | 0, which is field 3 as a varint boolean.
            case 24: {

              isPush_ = input.readBool();
              break;
            }
            // 34 = (4 << 3) | 2, repeated quant entries for field 4, collected in the same way as
            // field 2.
            case 34: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                quantHistories_ = new java.util.ArrayList<quant>();
                mutable_bitField0_ |= 0x00000008;
              }
              quantHistories_.add(
                  input.readMessage(quant.parser(), extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message, including any list entries already read, for callers that
        // want to recover it.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Wraps only the lists this parse created, whether it finished or failed, so no message
        // handed out, not even a partial one, can be changed through its lists.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          quants_ = java.util.Collections.unmodifiableList(quants_);
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          quantHistories_ = java.util.Collections.unmodifiableList(quantHistories_);
        }
        // Runs after both lists are wrapped, on success and failure alike.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return QuantPb.internal_static_com_model_proto_QuantResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return QuantPb.internal_static_com_model_proto_QuantResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              QuantResponse.class, Builder.class);
    }

    private int bitField0_;
    public static final int STOCK_CODE_FIELD_NUMBER = 1;
    /**
     * Same dual String/ByteString storage and on-demand conversion as the text field in quant.
     */
    private volatile java.lang.Object stockCode_;
    public java.lang.String getStockCode() {
      java.lang.Object ref = stockCode_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        stockCode_ = s;
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getStockCodeBytes() {
      java.lang.Object ref = stockCode_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        stockCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int QUANTS_FIELD_NUMBER = 2;
    /**
     * Once construction ends this is an immutable list, so the getters return it directly without
     * copying.
     */
    private java.util.List<quant> quants_;
    public java.util.List<quant> getQuantsList() {
      return quants_;
    }
    /**
     * The same list also serves as the quantOrBuilder view, since every quant implements that
     * interface.
     */
    public java.util.List<? extends quantOrBuilder> 
        getQuantsOrBuilderList() {
      return quants_;
    }
    public int getQuantsCount() {
      return quants_.size();
    }
    public quant getQuants(int index) {
      // An index outside 0 to count-1 throws IndexOutOfBoundsException, as List.get does.
      return quants_.get(index);
    }
    public quantOrBuilder getQuantsOrBuilder(
        int index) {
      return quants_.get(index);
    }

    public static final int IS_PUSH_FIELD_NUMBER = 3;
    private boolean isPush_;
    public boolean getIsPush() {
      return isPush_;
    }

    public static final int QUANT_HISTORIES_FIELD_NUMBER = 4;
    /**
     * Same immutable-list rule as quants_ for field 4.
     */
    private java.util.List<quant> quantHistories_;
    public java.util.List<quant> getQuantHistoriesList() {
      return quantHistories_;
    }
    public java.util.List<? extends quantOrBuilder> 
        getQuantHistoriesOrBuilderList() {
      return quantHistories_;
    }
    public int getQuantHistoriesCount() {
      return quantHistories_.size();
    }
    public quant getQuantHistories(int index) {
      return quantHistories_.get(index);
    }
    public quantOrBuilder getQuantHistoriesOrBuilder(
        int index) {
      return quantHistories_.get(index);
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No required fields in this type; the nested quant values have none either.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Writes field 1 only when it is non-empty. Each element of field 2 is then written in list
      // order as a length-delimited nested message, and an empty list writes nothing.
      if (!getStockCodeBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, stockCode_);
      }
      for (int i = 0; i < quants_.size(); i++) {
        output.writeMessage(2, quants_.get(i));
      }
      // false is the default, so it is skipped.
      if (isPush_ != false) {
        output.writeBool(3, isPush_);
      }
      // Field 4 entries follow in their own list order after the flag.
      for (int i = 0; i < quantHistories_.size(); i++) {
        output.writeMessage(4, quantHistories_.get(i));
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
      // Each nested element costs a tag, a length varint and its own serialized size, which the
      // element computes and caches itself.
      for (int i = 0; i < quants_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, quants_.get(i));
      }
      if (isPush_ != false) {
        // A true flag costs 2 bytes: one tag byte and one varint byte.
        size += CodedOutputStream
          .computeBoolSize(3, isPush_);
      }
      for (int i = 0; i < quantHistories_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(4, quantHistories_.get(i));
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof QuantResponse)) {
        return super.equals(obj);
      }
      QuantResponse other = (QuantResponse) obj;

      boolean result = true;
      result = result && getStockCode()
          .equals(other.getStockCode());
      // Lists compare element by element in order through quant.equals, so the same entries in a
      // different order are not equal.
      result = result && getQuantsList()
          .equals(other.getQuantsList());
      result = result && (getIsPush()
          == other.getIsPush());
      result = result && getQuantHistoriesList()
          .equals(other.getQuantHistoriesList());
      return result;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + STOCK_CODE_FIELD_NUMBER;
      hash = (53 * hash) + getStockCode().hashCode();
      // An empty repeated field adds nothing to the hash, so a message with no entries hashes the
      // same as one whose field was never touched.
      if (getQuantsCount() > 0) {
        hash = (37 * hash) + QUANTS_FIELD_NUMBER;
        hash = (53 * hash) + getQuantsList().hashCode();
      }
      hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
      // The flag is mixed in whether it is true or false.
      hash = (53 * hash) + Internal.hashBoolean(
          getIsPush());
      if (getQuantHistoriesCount() > 0) {
        hash = (37 * hash) + QUANT_HISTORIES_FIELD_NUMBER;
        hash = (53 * hash) + getQuantHistoriesList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static QuantResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      // The parse overloads behave like quant's: the byte forms throw the protobuf exception, and
      // the stream forms keep IOException.
      return PARSER.parseFrom(data);
    }
    public static QuantResponse parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuantResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuantResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuantResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QuantResponse parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static QuantResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Length-prefixed form, for reading one of several messages written in a row.
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static QuantResponse parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static QuantResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QuantResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // The builder starts empty, with no entries in either list.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(QuantResponse prototype) {
      // Copies the prototype's text, flag and list entries into a fresh builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance gets a bare Builder; any other message seeds the builder through
      // mergeFrom, which adopts its lists without copying them.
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
     * Protobuf type {@code com.model.proto.QuantResponse}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        QuantResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return QuantPb.internal_static_com_model_proto_QuantResponse_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return QuantPb.internal_static_com_model_proto_QuantResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(QuantResponse.class, Builder.class);
      }

      // Construct using com.model.proto.QuantPb.QuantResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the base class asks for it, both repeated fields switch to RepeatedFieldBuilderV3
        // at once instead of on first access to a nested builder.
        if (QuantResponse.alwaysUseFieldBuilders) {
          getQuantsFieldBuilder();
          getQuantHistoriesFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        stockCode_ = "";

        // Without a field builder the list goes back to the shared empty list and the ownership
        // bit is cleared. With one, the field builder empties itself and stays in place.
        if (quantsBuilder_ == null) {
          quants_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          quantsBuilder_.clear();
        }
        isPush_ = false;

        if (quantHistoriesBuilder_ == null) {
          quantHistories_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          quantHistoriesBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return QuantPb.internal_static_com_model_proto_QuantResponse_descriptor;
      }

      @Override
      public QuantResponse getDefaultInstanceForType() {
        return QuantResponse.getDefaultInstance();
      }

      @Override
      public QuantResponse build() {
        // isInitialized is always true here, so build() does not throw.
        QuantResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public QuantResponse buildPartial() {
        QuantResponse result = new QuantResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.stockCode_ = stockCode_;
        if (quantsBuilder_ == null) {
          // If the builder owns a mutable list, the list is wrapped read-only for the message and
          // the ownership bit is cleared. The builder's next edit then copies the list instead of
          // changing the built message.
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            quants_ = java.util.Collections.unmodifiableList(quants_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          // A list the builder does not own, whether shared or empty, is already immutable and is
          // handed over as it is.
          result.quants_ = quants_;
        } else {
          // With a field builder, build() gives an immutable list of the built elements.
          result.quants_ = quantsBuilder_.build();
        }
        result.isPush_ = isPush_;
        if (quantHistoriesBuilder_ == null) {
          // Same hand-over rule for field 4, using bit 0x8.
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            quantHistories_ = java.util.Collections.unmodifiableList(quantHistories_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.quantHistories_ = quantHistories_;
        } else {
          result.quantHistories_ = quantHistoriesBuilder_.build();
        }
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
        if (other instanceof QuantResponse) {
          // A QuantResponse is merged through the typed overload; any other Message goes through
          // the descriptor-driven base merge.
          return mergeFrom((QuantResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(QuantResponse other) {
        // Merging the default instance changes nothing, so it returns at once.
        if (other == QuantResponse.getDefaultInstance()) return this;
        // Non-empty text overwrites the current value; empty text leaves it as it was.
        if (!other.getStockCode().isEmpty()) {
          stockCode_ = other.stockCode_;
          onChanged();
        }
        if (quantsBuilder_ == null) {
          // Repeated fields append rather than replace, so merging [a] into a builder that holds
          // [b] gives [b, a].
          if (!other.quants_.isEmpty()) {
            if (quants_.isEmpty()) {
              // When this builder holds nothing, it adopts other's immutable list without copying
              // and clears the ownership bit, so a later add copies the list first through
              // ensureQuantsIsMutable.
              quants_ = other.quants_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureQuantsIsMutable();
              quants_.addAll(other.quants_);
            }
            onChanged();
          }
        } else {
          if (!other.quants_.isEmpty()) {
            // An empty field builder is dropped in favour of other's list, and it is rebuilt only
            // if alwaysUseFieldBuilders asks for it; otherwise the plain-list path takes over
            // again.
            if (quantsBuilder_.isEmpty()) {
              quantsBuilder_.dispose();
              quantsBuilder_ = null;
              quants_ = other.quants_;
              bitField0_ = (bitField0_ & ~0x00000002);
              quantsBuilder_ = 
                alwaysUseFieldBuilders ? getQuantsFieldBuilder() : null;
            } else {
              // Otherwise the entries are appended through the field builder.
              quantsBuilder_.addAllMessages(other.quants_);
            }
          }
        }
        // Only true overwrites, so merging a false flag never clears a flag that is already set.
        if (other.getIsPush() != false) {
          setIsPush(other.getIsPush());
        }
        // quantHistories follows the same append-and-adopt rules as quants, using bit 0x8.
        if (quantHistoriesBuilder_ == null) {
          if (!other.quantHistories_.isEmpty()) {
            if (quantHistories_.isEmpty()) {
              quantHistories_ = other.quantHistories_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureQuantHistoriesIsMutable();
              quantHistories_.addAll(other.quantHistories_);
            }
            onChanged();
          }
        } else {
          if (!other.quantHistories_.isEmpty()) {
            if (quantHistoriesBuilder_.isEmpty()) {
              quantHistoriesBuilder_.dispose();
              quantHistoriesBuilder_ = null;
              quantHistories_ = other.quantHistories_;
              bitField0_ = (bitField0_ & ~0x00000008);
              quantHistoriesBuilder_ = 
                alwaysUseFieldBuilders ? getQuantHistoriesFieldBuilder() : null;
            } else {
              quantHistoriesBuilder_.addAllMessages(other.quantHistories_);
            }
          }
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
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        QuantResponse parsedMessage = null;
        try {
          // Parses a whole message, then the finally block merges it into this builder.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The partial message is kept on error and merged in the finally block before the
          // exception leaves, so entries read before the failure stay in the builder.
          parsedMessage = (QuantResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x2 set means quants_ is an ArrayList owned by this builder and may be edited in
       * place; clear means the list may be shared or immutable. Bit 0x8 means the same for
       * quantHistories_.
       */
      private int bitField0_;

      /**
       * Text stored as a String or a ByteString, converted and cached on demand like the message
       * field.
       */
      private java.lang.Object stockCode_ = "";
      public java.lang.String getStockCode() {
        java.lang.Object ref = stockCode_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          stockCode_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getStockCodeBytes() {
        java.lang.Object ref = stockCode_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          stockCode_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setStockCode(
          java.lang.String value) {
        // Null is refused before any change; clearStockCode is the way to reset the value to empty
        // text.
        if (value == null) {
    throw new NullPointerException();
  }
  
        stockCode_ = value;
        onChanged();
        return this;
      }
      public Builder clearStockCode() {
        
        // Resets to the default instance's value, which is the empty string.
        stockCode_ = getDefaultInstance().getStockCode();
        onChanged();
        return this;
      }
      public Builder setStockCodeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // The bytes must be valid UTF-8, the same rule the parser applies.
  checkByteStringIsUtf8(value);
        
        stockCode_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list and is not owned until ensureQuantsIsMutable
       * copies it.
       */
      private java.util.List<quant> quants_ =
        java.util.Collections.emptyList();
      private void ensureQuantsIsMutable() {
        // Copy-on-write step: before the first edit in place, copies whatever list is held into a
        // new ArrayList and marks it owned; later edits reuse that copy.
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          quants_ = new java.util.ArrayList<quant>(quants_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Created on demand by getQuantsFieldBuilder. Once it is non-null it holds the entries and
       * quants_ is null, so every accessor checks it first.
       */
      private RepeatedFieldBuilderV3<
          quant, quant.Builder, quantOrBuilder> quantsBuilder_;

      public java.util.List<quant> getQuantsList() {
        if (quantsBuilder_ == null) {
          // A read-only wrapper, so callers cannot edit the list past onChanged and the ownership
          // bit.
          return java.util.Collections.unmodifiableList(quants_);
        } else {
          return quantsBuilder_.getMessageList();
        }
      }
      public int getQuantsCount() {
        if (quantsBuilder_ == null) {
          return quants_.size();
        } else {
          return quantsBuilder_.getCount();
        }
      }
      public quant getQuants(int index) {
        if (quantsBuilder_ == null) {
          return quants_.get(index);
        } else {
          return quantsBuilder_.getMessage(index);
        }
      }
      public Builder setQuants(
          int index, quant value) {
        if (quantsBuilder_ == null) {
          // Null is refused on the plain-list path before anything changes.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureQuantsIsMutable();
          quants_.set(index, value);
          onChanged();
        } else {
          quantsBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setQuants(
          int index, quant.Builder builderForValue) {
        if (quantsBuilder_ == null) {
          ensureQuantsIsMutable();
          // The given builder is built at this moment, so later changes to it are not seen in this
          // list.
          quants_.set(index, builderForValue.build());
          onChanged();
        } else {
          quantsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addQuants(quant value) {
        if (quantsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureQuantsIsMutable();
          // Appends after the copy-on-write step, so a list adopted from another message is never
          // changed.
          quants_.add(value);
          onChanged();
        } else {
          quantsBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addQuants(
          int index, quant value) {
        if (quantsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureQuantsIsMutable();
          // index may equal the current count to append at the end, as List.add(int, E) allows.
          quants_.add(index, value);
          onChanged();
        } else {
          quantsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addQuants(
          quant.Builder builderForValue) {
        if (quantsBuilder_ == null) {
          ensureQuantsIsMutable();
          quants_.add(builderForValue.build());
          onChanged();
        } else {
          quantsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addQuants(
          int index, quant.Builder builderForValue) {
        if (quantsBuilder_ == null) {
          ensureQuantsIsMutable();
          quants_.add(index, builderForValue.build());
          onChanged();
        } else {
          quantsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllQuants(
          Iterable<? extends quant> values) {
        if (quantsBuilder_ == null) {
          ensureQuantsIsMutable();
          // Copies the given values onto the owned list.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, quants_);
          onChanged();
        } else {
          quantsBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearQuants() {
        if (quantsBuilder_ == null) {
          // Drops the list without copying and gives up ownership.
          quants_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          quantsBuilder_.clear();
        }
        return this;
      }
      public Builder removeQuants(int index) {
        if (quantsBuilder_ == null) {
          ensureQuantsIsMutable();
          // Removing from a shared list copies it first, so lists adopted from other messages are
          // never changed.
          quants_.remove(index);
          onChanged();
        } else {
          quantsBuilder_.remove(index);
        }
        return this;
      }
      public quant.Builder getQuantsBuilder(
          int index) {
        // Asking for an element builder switches this field to the field builder for the rest of
        // this Builder's life.
        return getQuantsFieldBuilder().getBuilder(index);
      }
      public quantOrBuilder getQuantsOrBuilder(
          int index) {
        if (quantsBuilder_ == null) {
          // Without a field builder the element itself is returned, since every quant is also a
          // quantOrBuilder.
          return quants_.get(index);  } else {
          return quantsBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends quantOrBuilder> 
           getQuantsOrBuilderList() {
        if (quantsBuilder_ != null) {
          return quantsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(quants_);
        }
      }
      public quant.Builder addQuantsBuilder() {
        // Appends a new element that starts from quant's defaults and returns its builder; edits
        // made through that builder show up in this list.
        return getQuantsFieldBuilder().addBuilder(
            quant.getDefaultInstance());
      }
      public quant.Builder addQuantsBuilder(
          int index) {
        return getQuantsFieldBuilder().addBuilder(
            index, quant.getDefaultInstance());
      }
      public java.util.List<quant.Builder> 
           getQuantsBuilderList() {
        return getQuantsFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          quant, quant.Builder, quantOrBuilder> 
          getQuantsFieldBuilder() {
        if (quantsBuilder_ == null) {
          // The field builder takes over the current list along with its ownership flag, the
          // parent for change notices, and whether this builder is clean.
          quantsBuilder_ = new RepeatedFieldBuilderV3<
              quant, quant.Builder, quantOrBuilder>(
                  quants_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // From now on the list is reached only through quantsBuilder_, which every accessor
          // checks first.
          quants_ = null;
        }
        return quantsBuilder_;
      }

      private boolean isPush_ ;
      public boolean getIsPush() {
        return isPush_;
      }
      public Builder setIsPush(boolean value) {
        
        // Stores the flag; note that mergeFrom only ever copies a true flag across.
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
       * Same ownership scheme as quants_, tracked by bit 0x8.
       */
      private java.util.List<quant> quantHistories_ =
        java.util.Collections.emptyList();
      private void ensureQuantHistoriesIsMutable() {
        // Copy-on-write for field 4: the first edit copies the held list into an owned ArrayList.
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          quantHistories_ = new java.util.ArrayList<quant>(quantHistories_);
          bitField0_ |= 0x00000008;
         }
      }

      /**
       * Once this is created, quantHistories_ is null and the entries live here.
       */
      private RepeatedFieldBuilderV3<
          quant, quant.Builder, quantOrBuilder> quantHistoriesBuilder_;

      public java.util.List<quant> getQuantHistoriesList() {
        if (quantHistoriesBuilder_ == null) {
          return java.util.Collections.unmodifiableList(quantHistories_);
        } else {
          return quantHistoriesBuilder_.getMessageList();
        }
      }
      public int getQuantHistoriesCount() {
        if (quantHistoriesBuilder_ == null) {
          return quantHistories_.size();
        } else {
          return quantHistoriesBuilder_.getCount();
        }
      }
      public quant getQuantHistories(int index) {
        if (quantHistoriesBuilder_ == null) {
          return quantHistories_.get(index);
        } else {
          return quantHistoriesBuilder_.getMessage(index);
        }
      }
      public Builder setQuantHistories(
          int index, quant value) {
        if (quantHistoriesBuilder_ == null) {
          // Null is refused on the plain-list path before anything changes.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureQuantHistoriesIsMutable();
          quantHistories_.set(index, value);
          onChanged();
        } else {
          quantHistoriesBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setQuantHistories(
          int index, quant.Builder builderForValue) {
        if (quantHistoriesBuilder_ == null) {
          ensureQuantHistoriesIsMutable();
          // The given builder is built now, so its later changes are not seen.
          quantHistories_.set(index, builderForValue.build());
          onChanged();
        } else {
          quantHistoriesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addQuantHistories(quant value) {
        if (quantHistoriesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureQuantHistoriesIsMutable();
          quantHistories_.add(value);
          onChanged();
        } else {
          quantHistoriesBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addQuantHistories(
          int index, quant value) {
        if (quantHistoriesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureQuantHistoriesIsMutable();
          quantHistories_.add(index, value);
          onChanged();
        } else {
          quantHistoriesBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addQuantHistories(
          quant.Builder builderForValue) {
        if (quantHistoriesBuilder_ == null) {
          ensureQuantHistoriesIsMutable();
          quantHistories_.add(builderForValue.build());
          onChanged();
        } else {
          quantHistoriesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addQuantHistories(
          int index, quant.Builder builderForValue) {
        if (quantHistoriesBuilder_ == null) {
          ensureQuantHistoriesIsMutable();
          quantHistories_.add(index, builderForValue.build());
          onChanged();
        } else {
          quantHistoriesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllQuantHistories(
          Iterable<? extends quant> values) {
        if (quantHistoriesBuilder_ == null) {
          ensureQuantHistoriesIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, quantHistories_);
          onChanged();
        } else {
          quantHistoriesBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearQuantHistories() {
        if (quantHistoriesBuilder_ == null) {
          quantHistories_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          quantHistoriesBuilder_.clear();
        }
        return this;
      }
      public Builder removeQuantHistories(int index) {
        if (quantHistoriesBuilder_ == null) {
          ensureQuantHistoriesIsMutable();
          // Copies a shared list before removing from it, so other messages' lists stay unchanged.
          quantHistories_.remove(index);
          onChanged();
        } else {
          quantHistoriesBuilder_.remove(index);
        }
        return this;
      }
      public quant.Builder getQuantHistoriesBuilder(
          int index) {
        // Switches field 4 to its field builder for the rest of this Builder's life.
        return getQuantHistoriesFieldBuilder().getBuilder(index);
      }
      public quantOrBuilder getQuantHistoriesOrBuilder(
          int index) {
        if (quantHistoriesBuilder_ == null) {
          return quantHistories_.get(index);  } else {
          return quantHistoriesBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends quantOrBuilder> 
           getQuantHistoriesOrBuilderList() {
        if (quantHistoriesBuilder_ != null) {
          return quantHistoriesBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(quantHistories_);
        }
      }
      public quant.Builder addQuantHistoriesBuilder() {
        return getQuantHistoriesFieldBuilder().addBuilder(
            quant.getDefaultInstance());
      }
      public quant.Builder addQuantHistoriesBuilder(
          int index) {
        return getQuantHistoriesFieldBuilder().addBuilder(
            index, quant.getDefaultInstance());
      }
      public java.util.List<quant.Builder> 
           getQuantHistoriesBuilderList() {
        return getQuantHistoriesFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          quant, quant.Builder, quantOrBuilder> 
          getQuantHistoriesFieldBuilder() {
        if (quantHistoriesBuilder_ == null) {
          // Hands over the current list, the ownership flag for bit 0x8, the parent and the clean
          // state.
          quantHistoriesBuilder_ = new RepeatedFieldBuilderV3<
              quant, quant.Builder, quantOrBuilder>(
                  quantHistories_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          // From now on field 4 is reached only through quantHistoriesBuilder_.
          quantHistories_ = null;
        }
        return quantHistoriesBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Returns this without storing anything, which matches getUnknownFields always being
        // empty.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    private static final QuantResponse DEFAULT_INSTANCE;
    static {
      // The shared all-default instance that newBuilder starts from and mergeFrom checks against.
      DEFAULT_INSTANCE = new QuantResponse();
    }

    public static QuantResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<QuantResponse>
        PARSER = new com.google.protobuf.AbstractParser<QuantResponse>() {
      @Override
      public QuantResponse parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Every parse of this type runs the parsing constructor above, which calls quant's parser
        // for each nested entry.
        return new QuantResponse(input, extensionRegistry);
      }
    };

    public static Parser<QuantResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<QuantResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public QuantResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * One descriptor and one accessor table for each message type, set once in the static block
   * below and read by both message classes and their builders.
   */
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_quant_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_quant_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_model_proto_QuantResponse_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_QuantResponse_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the file descriptor set during static initialization.
    return descriptor;
  }
  /**
   * Filled by the assigner callback during static initialization and null until then.
   */
  private static  Descriptors.FileDescriptor descriptor;
  static {
    // The serialized schema read at class load; it must stay in agreement with the field numbers,
    // tags and accessor names used by the classes above.
    String[] descriptorData = {
      "\n\rQuantPb.proto\022\017com.model.proto\"x\n\005quan" +
      "t\022\020\n\010pressure\030\001 \001(\001\022\r\n\005brace\030\002 \001(\001\022\014\n\004DM" +
      "A4\030\003 \001(\001\022\014\n\004DMA3\030\004 \001(\001\022\020\n\010min_time\030\005 \001(\t" +
      "\022\017\n\007enpress\030\006 \001(\001\022\017\n\007enbrace\030\007 \001(\001\"\215\001\n\rQ" +
      "uantResponse\022\022\n\nstock_code\030\001 \001(\t\022&\n\006quan" +
      "ts\030\002 \003(\0132\026.com.model.proto.quant\022\017\n\007is_p" +
      "ush\030\003 \001(\010\022/\n\017quant_histories\030\004 \003(\0132\026.com" +
      ".model.proto.quantB\tB\007QuantPbb\006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          // Callback that receives the built file descriptor and stores it; returning null means
          // no extension registry is added.
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the descriptor from the data with no dependency files; this calls the assigner, so
    // descriptor is set before the lines below run.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(
        descriptorData, new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types are looked up by position in declaration order, so index 0 must stay bound to
    // quant and index 1 to QuantResponse.
    internal_static_com_model_proto_quant_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names follow field order and are joined with accessor prefixes to find methods by
    // reflection, so "MinTime" binds getMinTime and setMinTime.
    internal_static_com_model_proto_quant_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_quant_descriptor,
        new String[] { "Pressure", "Brace", "DMA4", "DMA3", "MinTime", "Enpress", "Enbrace", });
    internal_static_com_model_proto_QuantResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The QuantResponse names bind StockCode, Quants, IsPush and QuantHistories in the same way;
    // for the repeated fields that means the list, count and indexed accessors.
    internal_static_com_model_proto_QuantResponse_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_model_proto_QuantResponse_descriptor,
        new String[] { "StockCode", "Quants", "IsPush", "QuantHistories", });
  }

}
