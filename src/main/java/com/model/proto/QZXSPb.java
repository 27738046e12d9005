/*
 * Defines two protocol buffer message types, qzr and QzrResponse, each with a read-only interface,
 * an immutable message class, a Builder and a static PARSER. A QzrResponse holds a string
 * stock_code, an ordered list of qzr records and a boolean is_push. Each qzr holds a string
 * min_time and eight doubles. Parsing goes from a parseFrom overload through PARSER into a private
 * stream constructor; building goes from newBuilder through setters or mergeFrom to buildPartial,
 * which copies the builder's fields into a new message. Both classes read their descriptors and
 * reflection tables from static fields that the outer class's static initializer fills, and fields
 * holding their default value are skipped when written.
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

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static members and nested types; the private constructor keeps it from being
 * instantiated.
 */
public final class QZXSPb {
  private QZXSPb() {
  }

  /**
   * The cast picks the ExtensionRegistryLite overload; without it this call would pick itself and
   * recurse forever. No extensions are declared, so both overloads leave the registry as it was.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions(
            (ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Returns the FileDescriptor that the assigner in the static initializer stores, so it is only
   * non-null once that block has run.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Read-only view shared by qzr and qzr.Builder, so code that only reads fields can take either a
   * finished message or one still being built.
   */
  public interface qzrOrBuilder extends
          MessageOrBuilder {

    String getMinTime();

    /**
     * Same value as getMinTime, seen as UTF-8 bytes; both read one stored field that may hold
     * either form.
     */
    ByteString
    getMinTimeBytes();

    double getQzrQ();

    double getQzr0();

    double getQzrHg();

    double getQzr1();

    double getQzr2();

    double getQzr3();

    double getQzr4();

    double getQzrYyld();
  }

  /**
   * Protobuf type {@code com.model.proto.qzr}
   */
  public static final class qzr extends
          GeneratedMessageV3 implements
          qzrOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * These numbers are the wire field numbers used by writeTo and getSerializedSize and mixed
     * into hashCode; changing one changes the encoding and breaks compatibility with data already
     * written.
     */
    public static final int MIN_TIME_FIELD_NUMBER = 1;
    public static final int QZR_Q_FIELD_NUMBER = 2;
    public static final int QZR_0_FIELD_NUMBER = 3;
    public static final int QZR_HG_FIELD_NUMBER = 4;
    public static final int QZR_1_FIELD_NUMBER = 5;
    public static final int QZR_2_FIELD_NUMBER = 6;
    public static final int QZR_3_FIELD_NUMBER = 7;
    public static final int QZR_4_FIELD_NUMBER = 8;
    public static final int QZR_YYLD_FIELD_NUMBER = 9;
    /**
     * The all-default message. newBuilder starts from it, toBuilder checks it by identity to skip
     * a merge, and Builder.mergeFrom(qzr) returns at once when handed it.
     */
    private static final qzr DEFAULT_INSTANCE;
    /**
     * Each parse creates a new qzr through the stream constructor; the parseFrom overloads and
     * Builder.mergeFrom all route through this object.
     */
    private static final Parser<qzr>
            PARSER = new com.google.protobuf.AbstractParser<qzr>() {
      public qzr parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new qzr(input, extensionRegistry);
      }
    };

    static {
      DEFAULT_INSTANCE = new qzr();
    }

    /**
     * Holds either a String or a ByteString; the two getters convert on demand and store the
     * converted form back, and volatile makes that stored value visible to other threads reading
     * the same message.
     */
    private volatile Object minTime_;
    private double qzrQ_;
    private double qzr0_;
    private double qzrHg_;
    private double qzr1_;
    private double qzr2_;
    private double qzr3_;
    private double qzr4_;
    private double qzrYyld_;
    /**
     * Caches the initialization check: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    // Use qzr.newBuilder() to construct.
    private qzr(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Sets every field to its default. The stream constructor calls this first, so any field
     * missing from the input reads back as "" or 0.0.
     */
    private qzr() {
      minTime_ = "";
      qzrQ_ = 0D;
      qzr0_ = 0D;
      qzrHg_ = 0D;
      qzr1_ = 0D;
      qzr2_ = 0D;
      qzr3_ = 0D;
      qzr4_ = 0D;
      qzrYyld_ = 0D;
    }

    // Unknown fields are not kept; always reports an empty set.
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until input ends, and each tag equals field number times 8 plus wire type. For
     * example 10 is 1*8+2, the length-delimited min_time, and 17 is 2*8+1, the 64-bit qzr_q
     * double; the other doubles follow in steps of 8 up to 73 for field 9. If a field appears
     * twice, the later value overwrites the earlier one. Tags that match no case are skipped and
     * their data is discarded.
     */
    private qzr(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();

      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 once the input is used up, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // skipField returns false on an end-group tag, which also ends this message.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // Fails with InvalidProtocolBufferException if the bytes are not valid UTF-8, so
            // minTime_ only ever receives a decoded String here.
            String s = input.readStringRequireUtf8();

            minTime_ = s;
            break;
          }
          case 17: {

            qzrQ_ = input.readDouble();
            break;
          }
          case 25: {

            qzr0_ = input.readDouble();
            break;
          }
          case 33: {

            qzrHg_ = input.readDouble();
            break;
          }
          case 41: {

            qzr1_ = input.readDouble();
            break;
          }
          case 49: {

            qzr2_ = input.readDouble();
            break;
          }
          case 57: {

            qzr3_ = input.readDouble();
            break;
          }
          case 65: {

            qzr4_ = input.readDouble();
            break;
          }
          case 73: {

            qzrYyld_ = input.readDouble();
            break;
          }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception so a caller such as
        // Builder.mergeFrom can still keep the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // A plain I/O failure is wrapped so callers see one exception type that also carries the
        // partial message.
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Runs in finally so it happens on both success and failure, before the message is handed
        // out.
        makeExtensionsImmutable();
      }
    }

    /**
     * Comes from a static field of the outer class, so the first call triggers that class's static
     * initializer if it has not run yet.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return QZXSPb.internal_static_com_model_proto_qzr_descriptor;
    }

    /**
     * Used by reflective field access; ensureFieldAccessorsInitialized binds each name in the
     * table to this class's and Builder's getters and setters the first time it is called.
     */
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return QZXSPb.internal_static_com_model_proto_qzr_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
              qzr.class, qzr.Builder.class);
    }

    /**
     * If the stored value is a ByteString, decodes it as UTF-8 and stores the String back, so
     * later calls return it without decoding again.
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
     * The reverse of getMinTime: encodes a stored String once and keeps the ByteString. writeTo
     * and getSerializedSize call this, so after serialization the field holds bytes.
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

    public double getQzrQ() {
      return qzrQ_;
    }

    public double getQzr0() {
      return qzr0_;
    }

    public double getQzrHg() {
      return qzrHg_;
    }

    public double getQzr1() {
      return qzr1_;
    }

    public double getQzr2() {
      return qzr2_;
    }

    public double getQzr3() {
      return qzr3_;
    }

    public double getQzr4() {
      return qzr4_;
    }

    public double getQzrYyld() {
      return qzrYyld_;
    }

    /**
     * qzr has no required fields, so the check always returns true; the first call stores 1 and
     * later calls return from the cache.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in field-number order and skips any at its default, so an all-default qzr
     * encodes to zero bytes. Because -0.0 compares equal to 0D, a negative zero is not written and
     * reads back as 0.0, while NaN is written.
     */
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
      if (!getMinTimeBytes().isEmpty()) {
        // writeString accepts the stored Object as it is, whether String or ByteString.
        GeneratedMessageV3.writeString(output, 1, minTime_);
      }
      if (qzrQ_ != 0D) {
        output.writeDouble(2, qzrQ_);
      }
      if (qzr0_ != 0D) {
        output.writeDouble(3, qzr0_);
      }
      if (qzrHg_ != 0D) {
        output.writeDouble(4, qzrHg_);
      }
      if (qzr1_ != 0D) {
        output.writeDouble(5, qzr1_);
      }
      if (qzr2_ != 0D) {
        output.writeDouble(6, qzr2_);
      }
      if (qzr3_ != 0D) {
        output.writeDouble(7, qzr3_);
      }
      if (qzr4_ != 0D) {
        output.writeDouble(8, qzr4_);
      }
      if (qzrYyld_ != 0D) {
        output.writeDouble(9, qzrYyld_);
      }
    }

    /**
     * Must test exactly the same conditions as writeTo, because callers use this size for length
     * prefixes of nested and delimited messages. A double that is written costs 9 bytes (1 tag
     * byte plus 8), so a message with only qzr_q set is 9 bytes; a min_time of "abc" adds 5 (tag,
     * length byte, 3 bytes). memoizedSize holds -1 until the first call.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getMinTimeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, minTime_);
      }
      if (qzrQ_ != 0D) {
        size += CodedOutputStream
                .computeDoubleSize(2, qzrQ_);
      }
      if (qzr0_ != 0D) {
        size += CodedOutputStream
                .computeDoubleSize(3, qzr0_);
      }
      if (qzrHg_ != 0D) {
        size += CodedOutputStream
                .computeDoubleSize(4, qzrHg_);
      }
      if (qzr1_ != 0D) {
        size += CodedOutputStream
                .computeDoubleSize(5, qzr1_);
      }
      if (qzr2_ != 0D) {
        size += CodedOutputStream
                .computeDoubleSize(6, qzr2_);
      }
      if (qzr3_ != 0D) {
        size += CodedOutputStream
                .computeDoubleSize(7, qzr3_);
      }
      if (qzr4_ != 0D) {
        size += CodedOutputStream
                .computeDoubleSize(8, qzr4_);
      }
      if (qzrYyld_ != 0D) {
        size += CodedOutputStream
                .computeDoubleSize(9, qzrYyld_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Doubles are compared by their bit patterns, so two NaN values count as equal while 0.0 and
     * -0.0 do not. An object that is not a qzr is passed to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof qzr)) {
        return super.equals(obj);
      }
      qzr other = (qzr) obj;

      boolean result = true;
      result = result && getMinTime()
              .equals(other.getMinTime());
      result = result && (Double
              .doubleToLongBits(getQzrQ())
              == Double.doubleToLongBits(
              other.getQzrQ()));
      result = result && (Double
              .doubleToLongBits(getQzr0())
              == Double.doubleToLongBits(
              other.getQzr0()));
      result = result && (Double
              .doubleToLongBits(getQzrHg())
              == Double.doubleToLongBits(
              other.getQzrHg()));
      result = result && (Double
              .doubleToLongBits(getQzr1())
              == Double.doubleToLongBits(
              other.getQzr1()));
      result = result && (Double
              .doubleToLongBits(getQzr2())
              == Double.doubleToLongBits(
              other.getQzr2()));
      result = result && (Double
              .doubleToLongBits(getQzr3())
              == Double.doubleToLongBits(
              other.getQzr3()));
      result = result && (Double
              .doubleToLongBits(getQzr4())
              == Double.doubleToLongBits(
              other.getQzr4()));
      result = result && (Double
              .doubleToLongBits(getQzrYyld())
              == Double.doubleToLongBits(
              other.getQzrYyld()));
      return result;
    }

    /**
     * A cached value of 0 means not yet computed, so a hash that happens to equal 0 is recomputed
     * on each call. Each field mixes in its number times 37 and then its value times 53, in field
     * order, so equal messages give equal hashes.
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
      hash = (37 * hash) + QZR_Q_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getQzrQ()));
      hash = (37 * hash) + QZR_0_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getQzr0()));
      hash = (37 * hash) + QZR_HG_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getQzrHg()));
      hash = (37 * hash) + QZR_1_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getQzr1()));
      hash = (37 * hash) + QZR_2_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getQzr2()));
      hash = (37 * hash) + QZR_3_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getQzr3()));
      hash = (37 * hash) + QZR_4_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getQzr4()));
      hash = (37 * hash) + QZR_YYLD_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getQzrYyld()));
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The parseFrom overloads all go through PARSER and differ only in input type. The ByteString
     * and byte[] forms throw InvalidProtocolBufferException; the stream forms let IOException
     * through.
     */
    public static qzr parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static qzr parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static qzr parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static qzr parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static qzr parseFrom(InputStream input)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static qzr parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream; at end of stream it returns null.
     */
    public static qzr parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }

    public static qzr parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static qzr parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static qzr parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Same as the static newBuilder: a fresh empty builder.
     */
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * The default instance's toBuilder takes its identity shortcut and returns a new Builder with
     * no merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty, then copies every non-default field of prototype through Builder.mergeFrom.
     */
    public static Builder newBuilder(
            qzr prototype) {
      return DEFAULT_INSTANCE
              .toBuilder().mergeFrom(prototype);
    }

    /**
     * The identity test skips a pointless merge when this is the default instance; any other
     * message is copied field by field.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Gives the builder a parent so that, when it is nested inside another builder, its changes
     * are reported up to that parent.
     */
    protected Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static qzr getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<qzr> parser() {
      return PARSER;
    }

    public Parser<qzr> getParserForType() {
      return PARSER;
    }

    public qzr getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code com.model.proto.qzr}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            qzrOrBuilder {
      /**
       * Mirrors the message's fields; minTime_ may again hold either a String or a ByteString.
       */
      private Object minTime_ = "";
      private double qzrQ_;
      private double qzr0_;
      private double qzrHg_;
      private double qzr1_;
      private double qzr2_;
      private double qzr3_;
      private double qzr4_;
      private double qzrYyld_;

      public static final Descriptors.Descriptor
      getDescriptor() {
        return QZXSPb.internal_static_com_model_proto_qzr_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return QZXSPb.internal_static_com_model_proto_qzr_fieldAccessorTable.ensureFieldAccessorsInitialized(qzr.class, qzr.Builder.class);
      }

      // Construct using com.model.proto.QZXSPb.qzr.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (qzr.alwaysUseFieldBuilders) {
        }
      }

      /**
       * Resets every field to its default and returns this builder for chaining.
       */
      public Builder clear() {
        super.clear();
        minTime_ = "";

        qzrQ_ = 0D;

        qzr0_ = 0D;

        qzrHg_ = 0D;

        qzr1_ = 0D;

        qzr2_ = 0D;

        qzr3_ = 0D;

        qzr4_ = 0D;

        qzrYyld_ = 0D;

        return this;
      }

      public Descriptors.Descriptor
      getDescriptorForType() {
        return QZXSPb.internal_static_com_model_proto_qzr_descriptor;
      }

      public qzr getDefaultInstanceForType() {
        return qzr.getDefaultInstance();
      }

      /**
       * Same as buildPartial plus the initialization check, which always passes here because both
       * isInitialized methods return true.
       */
      public qzr build() {
        qzr result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field into a new qzr; minTime_ is shared by reference, which is sound because
       * String and ByteString are both immutable, so later setter calls on this builder do not
       * reach the built message.
       */
      public qzr buildPartial() {
        qzr result = new qzr(this);
        result.minTime_ = minTime_;
        result.qzrQ_ = qzrQ_;
        result.qzr0_ = qzr0_;
        result.qzrHg_ = qzrHg_;
        result.qzr1_ = qzr1_;
        result.qzr2_ = qzr2_;
        result.qzr3_ = qzr3_;
        result.qzr4_ = qzr4_;
        result.qzrYyld_ = qzrYyld_;
        onBuilt();
        return result;
      }

      /**
       * The superclass clone returns a builder with the same field values, narrowed here to this
       * Builder type.
       */
      public Builder clone() {
        return (Builder) super.clone();
      }

      /**
       * This and the next four reflective methods defer to the superclass and only narrow the
       * return type so calls can be chained.
       */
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
       * A qzr takes the typed fast path below; any other Message is merged reflectively, field by
       * field, by the superclass.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof qzr) {
          return mergeFrom((qzr) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only non-default values overwrite. If this builder has qzrQ 5.0 and other has 0.0, it
       * stays 5.0; if other has 3.0, it becomes 3.0. A merge can therefore never reset a field to
       * "" or 0.
       */
      public Builder mergeFrom(qzr other) {
        if (other == qzr.getDefaultInstance()) {
          return this;
        }
        if (!other.getMinTime().isEmpty()) {
          // Copies the raw stored Object rather than the String, so a ByteString is carried over
          // without decoding.
          minTime_ = other.minTime_;
          onChanged();
        }
        if (other.getQzrQ() != 0D) {
          setQzrQ(other.getQzrQ());
        }
        if (other.getQzr0() != 0D) {
          setQzr0(other.getQzr0());
        }
        if (other.getQzrHg() != 0D) {
          setQzrHg(other.getQzrHg());
        }
        if (other.getQzr1() != 0D) {
          setQzr1(other.getQzr1());
        }
        if (other.getQzr2() != 0D) {
          setQzr2(other.getQzr2());
        }
        if (other.getQzr3() != 0D) {
          setQzr3(other.getQzr3());
        }
        if (other.getQzr4() != 0D) {
          setQzr4(other.getQzr4());
        }
        if (other.getQzrYyld() != 0D) {
          setQzrYyld(other.getQzrYyld());
        }
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message, then merges it into this builder. The merge sits in finally, so on
       * a parse error the fields read before the failure are still merged before the original
       * IOException is rethrown through unwrapIOException.
       */
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        qzr parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (qzr) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Same lazy UTF-8 decoding and caching as the message's getMinTime, applied to the builder's
       * own field.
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
       * Null is rejected; an empty string is accepted and has the same effect as clearMinTime,
       * since "" is never written.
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
       * Takes the default from the default instance, which is "".
       */
      public Builder clearMinTime() {

        minTime_ = getDefaultInstance().getMinTime();
        onChanged();
        return this;
      }

      /**
       * Null is rejected and checkByteStringIsUtf8 refuses bytes that are not valid UTF-8, so only
       * valid text is ever stored.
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

      public double getQzrQ() {
        return qzrQ_;
      }

      /**
       * Any double is accepted, but 0.0 and -0.0 are then left out when the message is written.
       */
      public Builder setQzrQ(double value) {

        qzrQ_ = value;
        onChanged();
        return this;
      }

      public Builder clearQzrQ() {

        qzrQ_ = 0D;
        onChanged();
        return this;
      }

      public double getQzr0() {
        return qzr0_;
      }

      public Builder setQzr0(double value) {

        qzr0_ = value;
        onChanged();
        return this;
      }

      public Builder clearQzr0() {

        qzr0_ = 0D;
        onChanged();
        return this;
      }

      public double getQzrHg() {
        return qzrHg_;
      }

      public Builder setQzrHg(double value) {

        qzrHg_ = value;
        onChanged();
        return this;
      }

      public Builder clearQzrHg() {

        qzrHg_ = 0D;
        onChanged();
        return this;
      }

      public double getQzr1() {
        return qzr1_;
      }

      public Builder setQzr1(double value) {

        qzr1_ = value;
        onChanged();
        return this;
      }

      public Builder clearQzr1() {

        qzr1_ = 0D;
        onChanged();
        return this;
      }

      public double getQzr2() {
        return qzr2_;
      }

      public Builder setQzr2(double value) {

        qzr2_ = value;
        onChanged();
        return this;
      }

      public Builder clearQzr2() {

        qzr2_ = 0D;
        onChanged();
        return this;
      }

      public double getQzr3() {
        return qzr3_;
      }

      public Builder setQzr3(double value) {

        qzr3_ = value;
        onChanged();
        return this;
      }

      public Builder clearQzr3() {

        qzr3_ = 0D;
        onChanged();
        return this;
      }

      public double getQzr4() {
        return qzr4_;
      }

      public Builder setQzr4(double value) {

        qzr4_ = value;
        onChanged();
        return this;
      }

      public Builder clearQzr4() {

        qzr4_ = 0D;
        onChanged();
        return this;
      }

      public double getQzrYyld() {
        return qzrYyld_;
      }

      public Builder setQzrYyld(double value) {

        qzrYyld_ = value;
        onChanged();
        return this;
      }

      public Builder clearQzrYyld() {

        qzrYyld_ = 0D;
        onChanged();
        return this;
      }

      /**
       * The argument is ignored and the builder is returned unchanged, which matches the message's
       * getUnknownFields.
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
  }

  /**
   * Read-only view shared by QzrResponse and its Builder, covering the string, the qzr list and
   * the flag.
   */
  public interface QzrResponseOrBuilder extends
          MessageOrBuilder {

    String getStockCode();

    ByteString
    getStockCodeBytes();

    List<qzr>
    getQzrsList();

    qzr getQzrs(int index);

    int getQzrsCount();

    /**
     * The list and single-element variants that follow return the same elements typed as the
     * read-only qzrOrBuilder view.
     */
    List<? extends qzrOrBuilder>
    getQzrsOrBuilderList();

    qzrOrBuilder getQzrsOrBuilder(
            int index);

    boolean getIsPush();
  }

  /**
   * Protobuf type {@code com.model.proto.QzrResponse}
   */
  public static final class QzrResponse extends
          GeneratedMessageV3 implements
          QzrResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Wire field numbers of stock_code, qzrs and is_push, also mixed into hashCode.
     */
    public static final int STOCK_CODE_FIELD_NUMBER = 1;
    public static final int QZRS_FIELD_NUMBER = 2;
    public static final int IS_PUSH_FIELD_NUMBER = 3;
    /**
     * The all-default response with an empty list, used as the starting point by newBuilder and in
     * identity checks.
     */
    private static final QzrResponse DEFAULT_INSTANCE;
    private static final Parser<QzrResponse>
            PARSER = new com.google.protobuf.AbstractParser<QzrResponse>() {
      public QzrResponse parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new QzrResponse(input, extensionRegistry);
      }
    };

    static {
      DEFAULT_INSTANCE = new QzrResponse();
    }

    private int bitField0_;
    /**
     * Holds either a String or a ByteString, converted and cached by the getters, as with
     * qzr.minTime_.
     */
    private volatile Object stockCode_;
    /**
     * Holds the qzr entries in wire order; it starts as the shared immutable empty list and is
     * only replaced when entries exist.
     */
    private List<qzr> qzrs_;
    private boolean isPush_;
    private byte memoizedIsInitialized = -1;

    // Use QzrResponse.newBuilder() to construct.
    private QzrResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private QzrResponse() {
      stockCode_ = "";
      qzrs_ = Collections.emptyList();
      isPush_ = false;
    }

    // Unknown fields are not kept; always reports an empty set.
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * mutable_bitField0_ bit 0x2 records that qzrs_ has been replaced by a fresh ArrayList. Tag 10
     * (1*8+2) is stock_code, tag 18 (2*8+2) is one length-delimited qzr, and tag 24 (3*8+0) is the
     * varint is_push. Each tag-18 entry is appended, so the list keeps wire order: three such
     * entries give three elements.
     */
    private QzrResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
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
          case 18: {
            // The first qzr entry swaps the shared empty list for a private ArrayList; later
            // entries append to it.
            if (!((mutable_bitField0_ & 0x00000002)
                    == 0x00000002)) {
              qzrs_ = new ArrayList<qzr>();
              mutable_bitField0_ |= 0x00000002;
            }
            qzrs_.add(
                    input.readMessage(qzr.parser(), extensionRegistry));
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
        // Wraps the list as unmodifiable even when parsing fails, so the partial message attached
        // to the exception cannot be changed either; the untouched empty list needs no wrapping.
        if ((mutable_bitField0_ & 0x00000002)
                == 0x00000002) {
          qzrs_ = Collections.unmodifiableList(qzrs_);
        }
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return QZXSPb.internal_static_com_model_proto_QzrResponse_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return QZXSPb.internal_static_com_model_proto_QzrResponse_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
              QzrResponse.class, QzrResponse.Builder.class);
    }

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

    /**
     * Returns the stored list itself, not a copy; after parsing it is unmodifiable.
     */
    public List<qzr> getQzrsList() {
      return qzrs_;
    }

    /**
     * The same list object, typed as read-only views.
     */
    public List<? extends qzrOrBuilder>
    getQzrsOrBuilderList() {
      return qzrs_;
    }

    public int getQzrsCount() {
      return qzrs_.size();
    }

    /**
     * Indexes straight into the list, so an index outside 0 to getQzrsCount()-1 throws
     * IndexOutOfBoundsException.
     */
    public qzr getQzrs(int index) {
      return qzrs_.get(index);
    }

    public qzrOrBuilder getQzrsOrBuilder(
            int index) {
      return qzrs_.get(index);
    }

    public boolean getIsPush() {
      return isPush_;
    }

    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Each qzr is written as its own field 2 entry, in list order; is_push is written only when
     * true, and an empty string is not written.
     */
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
      if (!getStockCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, stockCode_);
      }
      for (int i = 0; i < qzrs_.size(); i++) {
        output.writeMessage(
                2, qzrs_.get(i));
      }
      if (isPush_ != false) {
        output.writeBool(3, isPush_);
      }
    }

    /**
     * Each list entry costs a tag byte, a length varint and its own size: a qzr of 9 bytes adds
     * 1+1+9 = 11. A true is_push adds 2 bytes, one for the tag and one for the value. The
     * conditions must match writeTo so that length prefixes stay correct.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getStockCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, stockCode_);
      }
      for (int i = 0; i < qzrs_.size(); i++) {
        size += CodedOutputStream
                .computeMessageSize(2, qzrs_.get(i));
      }
      if (isPush_ != false) {
        size += CodedOutputStream
                .computeBoolSize(3, isPush_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * The lists are compared element by element through qzr.equals, so the order matters and the
     * double rules of qzr apply.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof QzrResponse)) {
        return super.equals(obj);
      }
      QzrResponse other = (QzrResponse) obj;

      boolean result = true;
      result = result && getStockCode()
              .equals(other.getStockCode());
      result = result && getQzrsList()
              .equals(other.getQzrsList());
      result = result && (getIsPush()
              == other.getIsPush());
      return result;
    }

    /**
     * The list is mixed in only when it has entries, so an empty list leaves the hash the same as
     * if the field were absent.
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
      if (getQzrsCount() > 0) {
        hash = (37 * hash) + QZRS_FIELD_NUMBER;
        hash = (53 * hash) + getQzrsList().hashCode();
      }
      hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
              getIsPush());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * These parseFrom overloads mirror qzr's, each routing through this type's PARSER.
     */
    public static QzrResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static QzrResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QzrResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static QzrResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QzrResponse parseFrom(InputStream input)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static QzrResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads one length-prefixed response from a stream that may hold several; at end of stream it
     * returns null.
     */
    public static QzrResponse parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }

    public static QzrResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static QzrResponse parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static QzrResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Builder factories behave as qzr's do: a fresh builder, one merged from a prototype, or one
     * copied from this message.
     */
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
            QzrResponse prototype) {
      return DEFAULT_INSTANCE
              .toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    protected Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static QzrResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<QzrResponse> parser() {
      return PARSER;
    }

    public Parser<QzrResponse> getParserForType() {
      return PARSER;
    }

    public QzrResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code com.model.proto.QzrResponse}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            QzrResponseOrBuilder {
      /**
       * Bit 0x2 set means qzrs_ is a private ArrayList this builder may change in place; clear
       * means qzrs_ may be shared, either the empty list or another message's list, and must be
       * copied before any write.
       */
      private int bitField0_;
      private Object stockCode_ = "";
      private List<qzr> qzrs_ = Collections.emptyList();
      /**
       * Once created it takes over the list and qzrs_ is set to null, so every list method first
       * checks which of the two forms is in use.
       */
      private RepeatedFieldBuilderV3<
              qzr, qzr.Builder, qzrOrBuilder> qzrsBuilder_;
      private boolean isPush_;

      public static final Descriptors.Descriptor
      getDescriptor() {
        return QZXSPb.internal_static_com_model_proto_QzrResponse_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return QZXSPb.internal_static_com_model_proto_QzrResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                QzrResponse.class, QzrResponse.Builder.class);
      }

      // Construct using com.model.proto.QZXSPb.QzrResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * When the library's alwaysUseFieldBuilders flag is on, the list switches to the
       * field-builder form straight away.
       */
      private void maybeForceBuilderInitialization() {
        if (QzrResponse.alwaysUseFieldBuilders) {
          getQzrsFieldBuilder();
        }
      }

      /**
       * Resets whichever list form is active; in list form it also drops ownership so the shared
       * empty list is never modified.
       */
      public Builder clear() {
        super.clear();
        stockCode_ = "";

        if (qzrsBuilder_ == null) {
          qzrs_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          qzrsBuilder_.clear();
        }
        isPush_ = false;

        return this;
      }

      public Descriptors.Descriptor
      getDescriptorForType() {
        return QZXSPb.internal_static_com_model_proto_QzrResponse_descriptor;
      }

      public QzrResponse getDefaultInstanceForType() {
        return QzrResponse.getDefaultInstance();
      }

      public QzrResponse build() {
        QzrResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * An owned list is wrapped as unmodifiable and ownership is dropped, so the next change on
       * this builder copies first and the built message's list stays fixed. In field-builder form
       * the list comes from qzrsBuilder_.build().
       */
      public QzrResponse buildPartial() {
        QzrResponse result = new QzrResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.stockCode_ = stockCode_;
        if (qzrsBuilder_ == null) {
          if (((bitField0_ & 0x00000002)
                  == 0x00000002)) {
            qzrs_ = Collections.unmodifiableList(qzrs_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.qzrs_ = qzrs_;
        } else {
          result.qzrs_ = qzrsBuilder_.build();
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
        if (other instanceof QzrResponse) {
          return mergeFrom((QzrResponse) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * The string and flag are overwritten only by non-default values, while list entries are
       * appended: a builder holding [a] merged with [b, c] ends as [a, b, c]. An empty builder
       * list simply takes other's list by reference without ownership, so a later edit copies it
       * first.
       */
      public Builder mergeFrom(QzrResponse other) {
        if (other == QzrResponse.getDefaultInstance()) {
          return this;
        }
        if (!other.getStockCode().isEmpty()) {
          stockCode_ = other.stockCode_;
          onChanged();
        }
        if (qzrsBuilder_ == null) {
          if (!other.qzrs_.isEmpty()) {
            if (qzrs_.isEmpty()) {
              qzrs_ = other.qzrs_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureQzrsIsMutable();
              qzrs_.addAll(other.qzrs_);
            }
            onChanged();
          }
        } else {
          if (!other.qzrs_.isEmpty()) {
            // An empty field builder is disposed and replaced by other's list, avoiding a
            // per-element copy; it is recreated only if alwaysUseFieldBuilders is on.
            if (qzrsBuilder_.isEmpty()) {
              qzrsBuilder_.dispose();
              qzrsBuilder_ = null;
              qzrs_ = other.qzrs_;
              bitField0_ = (bitField0_ & ~0x00000002);
              qzrsBuilder_ =
                      QzrResponse.alwaysUseFieldBuilders ?
                              getQzrsFieldBuilder() : null;
            } else {
              qzrsBuilder_.addAllMessages(other.qzrs_);
            }
          }
        }
        // Only true is carried over, so a merge cannot set is_push back to false.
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
       * As with qzr: whatever was parsed before an error is merged in finally, then the original
       * IOException is rethrown.
       */
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        QzrResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (QzrResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Same lazy decoding and caching of stock_code as in the message class.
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
       * Null is rejected; an empty string is accepted and is not written on output.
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
       * Null and bytes that are not valid UTF-8 are both rejected before being stored.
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
       * Copy-on-write step: when the list is shared, it copies it into a new ArrayList and marks
       * it owned. After adopting another message's list, the first add copies it and later adds
       * reuse that copy.
       */
      private void ensureQzrsIsMutable() {
        if (!((bitField0_ & 0x00000002)
                == 0x00000002)) {
          qzrs_ = new ArrayList<qzr>(qzrs_);
          bitField0_ |= 0x00000002;
        }
      }

      /**
       * In list form this is a read-only view of the builder's current list, not a snapshot.
       */
      public List<qzr> getQzrsList() {
        if (qzrsBuilder_ == null) {
          return Collections.unmodifiableList(qzrs_);
        } else {
          return qzrsBuilder_.getMessageList();
        }
      }

      public int getQzrsCount() {
        if (qzrsBuilder_ == null) {
          return qzrs_.size();
        } else {
          return qzrsBuilder_.getCount();
        }
      }

      public qzr getQzrs(int index) {
        if (qzrsBuilder_ == null) {
          return qzrs_.get(index);
        } else {
          return qzrsBuilder_.getMessage(index);
        }
      }

      /**
       * Replaces the element at index; in list form null is refused here, and an index out of
       * range throws from List.set.
       */
      public Builder setQzrs(
              int index, qzr value) {
        if (qzrsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureQzrsIsMutable();
          qzrs_.set(index, value);
          onChanged();
        } else {
          qzrsBuilder_.setMessage(index, value);
        }
        return this;
      }

      /**
       * The element is built at once, so changes made to builderForValue afterwards do not reach
       * this list.
       */
      public Builder setQzrs(
              int index, qzr.Builder builderForValue) {
        if (qzrsBuilder_ == null) {
          ensureQzrsIsMutable();
          qzrs_.set(index, builderForValue.build());
          onChanged();
        } else {
          qzrsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      /**
       * Appends to the end; in list form null is refused before the copy-on-write step.
       */
      public Builder addQzrs(qzr value) {
        if (qzrsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureQzrsIsMutable();
          qzrs_.add(value);
          onChanged();
        } else {
          qzrsBuilder_.addMessage(value);
        }
        return this;
      }

      /**
       * Inserts at index and shifts later elements; index may equal the current size to append.
       */
      public Builder addQzrs(
              int index, qzr value) {
        if (qzrsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureQzrsIsMutable();
          qzrs_.add(index, value);
          onChanged();
        } else {
          qzrsBuilder_.addMessage(index, value);
        }
        return this;
      }

      /**
       * Builds builderForValue right away and appends the result.
       */
      public Builder addQzrs(
              qzr.Builder builderForValue) {
        if (qzrsBuilder_ == null) {
          ensureQzrsIsMutable();
          qzrs_.add(builderForValue.build());
          onChanged();
        } else {
          qzrsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      /**
       * Builds builderForValue right away and inserts the result at index.
       */
      public Builder addQzrs(
              int index, qzr.Builder builderForValue) {
        if (qzrsBuilder_ == null) {
          ensureQzrsIsMutable();
          qzrs_.add(index, builderForValue.build());
          onChanged();
        } else {
          qzrsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      /**
       * Copies every element of values onto the end of the list, in iteration order.
       */
      public Builder addAllQzrs(
              Iterable<? extends qzr> values) {
        if (qzrsBuilder_ == null) {
          ensureQzrsIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
                  values, qzrs_);
          onChanged();
        } else {
          qzrsBuilder_.addAllMessages(values);
        }
        return this;
      }

      /**
       * In list form it switches back to the shared empty list and drops ownership, rather than
       * clearing a list that might be shared.
       */
      public Builder clearQzrs() {
        if (qzrsBuilder_ == null) {
          qzrs_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          qzrsBuilder_.clear();
        }
        return this;
      }

      /**
       * Makes the list owned first, so removing from a list shared with a built message cannot
       * change that message.
       */
      public Builder removeQzrs(int index) {
        if (qzrsBuilder_ == null) {
          ensureQzrsIsMutable();
          qzrs_.remove(index);
          onChanged();
        } else {
          qzrsBuilder_.remove(index);
        }
        return this;
      }

      /**
       * Switches this builder to field-builder form for good and returns a live builder for the
       * element, whose later edits show up in the next build.
       */
      public qzr.Builder getQzrsBuilder(
              int index) {
        return getQzrsFieldBuilder().getBuilder(
                index);
      }

      /**
       * Returns the stored message in list form, or the live builder's view in field-builder form.
       */
      public qzrOrBuilder getQzrsOrBuilder(
              int index) {
        if (qzrsBuilder_ == null) {
          return qzrs_.get(index);
        } else {
          return qzrsBuilder_.getMessageOrBuilder(index);
        }
      }

      public List<? extends qzrOrBuilder>
      getQzrsOrBuilderList() {
        if (qzrsBuilder_ != null) {
          return qzrsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(qzrs_);
        }
      }

      /**
       * Appends a default qzr and returns its builder; values set through it appear in later
       * builds.
       */
      public qzr.Builder addQzrsBuilder() {
        return getQzrsFieldBuilder().addBuilder(
                qzr.getDefaultInstance());
      }

      public qzr.Builder addQzrsBuilder(
              int index) {
        return getQzrsFieldBuilder().addBuilder(
                index, qzr.getDefaultInstance());
      }

      /**
       * Returns live builders for every element, which also switches to field-builder form.
       */
      public List<qzr.Builder>
      getQzrsBuilderList() {
        return getQzrsFieldBuilder().getBuilderList();
      }

      /**
       * Hands the current list and its ownership flag to RepeatedFieldBuilderV3, which uses the
       * flag to decide whether it may change the list in place or must copy it; qzrs_ is then set
       * to null so only one form is active.
       */
      private RepeatedFieldBuilderV3<
              qzr, qzr.Builder, qzrOrBuilder>
      getQzrsFieldBuilder() {
        if (qzrsBuilder_ == null) {
          qzrsBuilder_ = new RepeatedFieldBuilderV3<
                  qzr, qzr.Builder, qzrOrBuilder>(
                  qzrs_,
                  ((bitField0_ & 0x00000002)
                          == 0x00000002),
                  getParentForChildren(),
                  isClean());
          qzrs_ = null;
        }
        return qzrsBuilder_;
      }

      public boolean getIsPush() {
        return isPush_;
      }

      /**
       * Setting false has the same effect on output as clearIsPush, since false is not written.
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

      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return this;
      }

      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return this;
      }
    }
  }

  /**
   * Filled once by the static initializer below and read by the getDescriptor and
   * internalGetFieldAccessorTable methods of both messages and builders.
   */
  private static final Descriptors.Descriptor
          internal_static_com_model_proto_qzr_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_com_model_proto_qzr_fieldAccessorTable;
  private static final Descriptors.Descriptor
          internal_static_com_model_proto_QzrResponse_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_com_model_proto_QzrResponse_fieldAccessorTable;
  private static Descriptors.FileDescriptor
          descriptor;

  static {
    // Serialized file descriptor for both message types, split into string pieces and joined by
    // the library when the FileDescriptor is built.
    String[] descriptorData = {
            "\n\014QZXSPb.proto\022\017com.model.proto\"\223\001\n\003qzr\022" +
            "\020\n\010min_time\030\001 \001(\t\022\r\n\005qzr_q\030\002 \001(\001\022\r\n\005qzr_" +
            "0\030\003 \001(\001\022\016\n\006qzr_hg\030\004 \001(\001\022\r\n\005qzr_1\030\005 \001(\001\022\r" +
            "\n\005qzr_2\030\006 \001(\001\022\r\n\005qzr_3\030\007 \001(\001\022\r\n\005qzr_4\030\010 " +
            "\001(\001\022\020\n\010qzr_yyld\030\t \001(\001\"V\n\013QzrResponse\022\022\n\n" +
            "stock_code\030\001 \001(\t\022\"\n\004qzrs\030\002 \003(\0132\024.com.mod" +
            "el.proto.qzr\022\017\n\007is_push\030\003 \001(\010B\010B\006QZXSPbb" +
            "\006proto3"
    };
    // Receives the built FileDescriptor and stores it; returning null tells the library that no
    // extension registry is needed.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
              public ExtensionRegistry assignDescriptors(
                      Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
              }
            };
    // Builds the FileDescriptor from descriptorData with no dependency files; this must come
    // before the lines below, which read getDescriptor().
    Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new Descriptors.FileDescriptor[]{
                    }, assigner);
    // Message types are looked up by position, so index 0 ties to qzr and index 1 to QzrResponse.
    internal_static_com_model_proto_qzr_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // Names are listed in field order and matched by reflection to methods such as getMinTime and
    // setMinTime, so renaming those accessors breaks reflective access.
    internal_static_com_model_proto_qzr_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_com_model_proto_qzr_descriptor,
            new String[]{
                    "MinTime", "QzrQ", "Qzr0", "QzrHg", "Qzr1", "Qzr2", "Qzr3", "Qzr4", "QzrYyld",});
    internal_static_com_model_proto_QzrResponse_descriptor =
            getDescriptor().getMessageTypes().get(1);
    // Same binding for QzrResponse: StockCode, Qzrs and IsPush resolve to the accessors of the
    // message and its Builder.
    internal_static_com_model_proto_QzrResponse_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_com_model_proto_QzrResponse_descriptor,
            new String[]{
                    "StockCode",
                    "Qzrs", "IsPush",});
  }
}
