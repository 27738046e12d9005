/*
 * Defines four protocol-buffer message types, each with a read interface, a builder and a parser:
 * a response holding two nested Real quote records, repeated Tick and Trend records, a packed list
 * of longs, a timestamp and a push flag. Input enters through the static parseFrom methods, which
 * pass a shared PARSER to each type's stream constructor; that constructor reads tags until the
 * input ends, sets fields directly and recurses into the nested type's parser for embedded
 * records. Output runs the other way: getSerializedSize computes and caches sizes, then writeTo
 * emits only the fields that differ from their defaults. Builders collect changes, copy shared
 * lists on their first write and hand their state to a new message in buildPartial. The static
 * block of the outer class must run before any descriptor or reflection call, because every
 * getDescriptor reads the fields that block assigns.
 */
package com.model.proto.usbasic;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import java.io.InputStream;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.CodedOutputStream;
import java.util.List;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import java.util.ArrayList;
import java.util.Collections;

public final class USBasicPb {
    /**
     * Set once, by the assigner inside the static block further down, and returned by
     * getDescriptor. It is null until that block has run, which is why the per-message descriptor
     * fields are assigned only after internalBuildGeneratedFileFrom returns.
     */
    private static Descriptors.FileDescriptor descriptor;

/**
 * Read accessors shared by USBasicResponse and its builder. For the repeated fields, index must
 * lie in 0 to count-1.
 *
 * Read-only view of a USBasicResponse, shared by the message and its builder so code can
 * inspect a message under construction without building it.
 *
 * Read access shared by USBasicResponse and its builder. hasStockData and hasIndexData tell an
 * unset message field apart from one holding default values. The repeated and scalar fields
 * have no presence.
 */
public interface USBasicResponseOrBuilder extends MessageOrBuilder {

  /**
   * The builder also reports true as soon as a nested field builder exists for stock_data, even if
   * nothing was set through it, so asking a builder for getStockDataBuilder is enough to make the
   * field present.
   */
  boolean hasStockData();
  /**
   * Returns Real's default instance, never null, when the field is absent, so code that reads
   * fields straight through this getter sees zeros and empty strings rather than failing.
   */
  com.model.proto.usbasic.USBasicPb.Real getStockData();
  /**
   * On a finished message this returns the same object as getStockData; on a builder in
   * nested-builder mode it can return a live Real.Builder view whose values change as that builder
   * is edited.
   */
  com.model.proto.usbasic.USBasicPb.RealOrBuilder getStockDataOrBuilder();
  /**
   * Same presence rule as stock_data: a null reference on the message, or neither a value nor a
   * field builder on the builder, means absent.
   */
  boolean hasIndexData();
  com.model.proto.usbasic.USBasicPb.Real getIndexData();
  com.model.proto.usbasic.USBasicPb.RealOrBuilder getIndexDataOrBuilder();

  /**
   * A message hands out a list that its parse or build path has frozen, or the shared immutable
   * empty list, so writing to it throws UnsupportedOperationException; changes have to go through
   * the builder's add, set and remove methods.
   */
  List<Tick> getTicksList();
  /**
   * Index must lie in 0 to getTicksCount()-1; anything else throws IndexOutOfBoundsException from
   * the underlying list.
   */
  Tick getTicks(int index);
  int getTicksCount();
  /**
   * On a message this is the very list getTicksList returns, typed as the read interface; on a
   * builder that has switched to a field builder the elements may be Tick.Builder views that
   * change as those builders are edited.
   */
  List<? extends TickOrBuilder> 
      getTicksOrBuilderList();
  TickOrBuilder getTicksOrBuilder(
      int index);

  /**
   * Trends follow exactly the same list rules as ticks: frozen on a message, copied before the
   * first write on a builder, and written out in list order.
   */
  List<Trend> getTrendsList();
  Trend getTrends(int index);
  int getTrendsCount();
  List<? extends TrendOrBuilder> 
      getTrendsOrBuilderList();
  TrendOrBuilder getTrendsOrBuilder(
      int index);

  /**
   * Written packed, as one length-delimited record of varints, but the parser also accepts the
   * unpacked form with one tag per value, and values from both forms are appended to this one list
   * in arrival order.
   */
  List<java.lang.Long> getLastTrendsList();
  int getLastTrendsCount();
  /**
   * Unboxes the stored Long; the index range is 0 to getLastTrendsCount()-1.
   */
  long getLastTrends(int index);

  /**
   * Zero is the default and is never written, so a response whose timestamp is 0 and one that
   * never had a timestamp serialize to the same bytes and compare equal.
   */
  long getTimestamp();

  /**
   * Only true reaches the wire; false is the default and costs no bytes, so a reader cannot tell
   * an explicit false from a missing flag.
   */
  boolean getIsPush();
}

    /**
     * Assigned in the outer static block from message index 0 of the file descriptor and returned
     * by USBasicResponse.getDescriptor and by its builder.
     */
    private static final Descriptors.Descriptor
            internal_static_com_model_proto_usbasic_USBasicResponse_descriptor;
    /**
     * Built in the static block with the camel-case names of the seven response fields in
     * field-number order; reflective getField and setField look accessor methods up by these
     * names, so an accessor renamed without updating the array breaks reflection when it is first
     * used.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_usbasic_USBasicResponse_fieldAccessorTable;

  /**
   * Immutable record of five fields: an int64 index, a UTF-8 date-time string, a double price and
   * two int64 values. No field has presence, so a field at zero or the empty string and a field
   * that was never set look the same on the wire, in equals and in hashCode.
   */
  public static final class Tick extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.model.proto.usbasic.Tick)
      TickOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Tick.newBuilder() to construct.
    private Tick(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Fields stay at their Java defaults here; Builder.buildPartial assigns every one of them
      // right after this call returns.
      super(builder);
    }
    /**
     * Sets the proto3 defaults. DEFAULT_INSTANCE is built with it, and the parsing constructor
     * calls it first, so any field absent from the input keeps the value set here.
     */
    private Tick() {
      index_ = 0L;
      dateTime_ = "";
      lastPx_ = 0D;
      businessAmount_ = 0L;
      businessDirection_ = 0L;
    }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Returns the shared empty set rather than anything the parser saw: the parsing constructor
    // hands unrecognised tags to skipField, which discards them, so unknown fields do not survive
    // a parse followed by a write.
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads one Tick from the stream. After this() sets the defaults, each tag selects one field; a
   * field that appears twice is simply overwritten, so the last occurrence in the input wins.
   */
  private Tick(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input or at the end of a limit pushed by an
        // enclosing readMessage, which is how a Tick embedded in a USBasicResponse stops at the
        // end of its own record.
        int tag = input.readTag();
        switch (tag) {
        case 0: done = true; break;
        // An unrecognised tag is skipped along with its payload; skipField returns false for an
        // end-group tag, and that also ends the loop.
        default: if (!input.skipField(tag)) done = true; break;
        // A tag is the field number times 8 plus the wire type. 8 is field 1 as a varint; 18 is
        // field 2 length-delimited (2*8+2); 25 is field 3 as a fixed 64-bit double (3*8+1); 32 and
        // 40 are fields 4 and 5 as varints. A known field sent with a different wire type yields a
        // different tag and falls into default.
        case 8: { index_ = input.readInt64(); break; }
        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, so a
        // parsed Tick holds only valid text and stores it as a String, never as raw bytes.
        case 18: { dateTime_ = input.readStringRequireUtf8(); break; }
        case 25: { lastPx_ = input.readDouble(); break; }
        case 32: { businessAmount_ = input.readInt64(); break; }
        case 40: { businessDirection_ = input.readInt64(); break; }

        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled Tick lets Builder.mergeFrom(CodedInputStream) merge whatever
      // was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O failures are wrapped so that the constructor keeps its single checked exception
      // type; unwrapIOException in the builder turns the wrapper back into the original
      // IOException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike; Tick declares no extensions, so it has nothing to
      // freeze.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // Reading this static field of the outer class forces USBasicPb to initialize first, so the
    // descriptor is always built before it is handed out.
    return USBasicPb.internal_static_com_model_proto_usbasic_Tick_descriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the table to the Tick and Builder classes on first
    // use; later calls find it already bound and return it unchanged.
    return USBasicPb.internal_static_com_model_proto_usbasic_Tick_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Tick.class, Builder.class);
  }

  /**
   * The field-number constants match the tags the parser reads (field 1 arrives as tag 8) and are
   * mixed into hashCode as salts.
   */
  public static final int INDEX_FIELD_NUMBER = 1;
  private long index_;
  /**
   * @return The index.
   */
  @Override
  public long getIndex() {
    return index_;
  }

  public static final int DATE_TIME_FIELD_NUMBER = 2;
  /**
   * Holds a String or a ByteString. The parser stores a String; setDateTimeBytes on the builder,
   * or a call to getDateTimeBytes here, can leave a ByteString. Each getter stores back the form
   * it returns, so repeating the same getter converts only once.
   */
  private volatile Object dateTime_;
  /**
   * @return The dateTime.
   */
  @Override
  public String getDateTime() {
    // The field is read once into a local so the instanceof test and the cast act on the same
    // object even if another thread swaps the form in between.
    Object ref = dateTime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      // Only checked UTF-8 can reach this branch: bytes come either from getDateTimeBytes, which
      // encoded a String, or from the builder's setDateTimeBytes, which validates them.
      String s = bs.toStringUtf8();
      dateTime_ = s;
      return s;
    }
  }
  /**
   * @return The bytes for dateTime.
   */
  @Override
  public ByteString
      getDateTimeBytes() {
    Object ref = dateTime_;
    if (ref instanceof String) {
      // The encoded bytes replace the String in the field. writeTo and getSerializedSize call this
      // getter first, so after one size computation the same bytes are written without encoding
      // the string again.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      dateTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int LAST_PX_FIELD_NUMBER = 3;
  /**
   * A double field: zero is its default and is left off the wire.
   */
  private double lastPx_;
  /**
   * @return The lastPx.
   */
  @Override
  public double getLastPx() {
    return lastPx_;
  }

  public static final int BUSINESS_AMOUNT_FIELD_NUMBER = 4;
  private long businessAmount_;
  /**
   * @return The businessAmount.
   */
  @Override
  public long getBusinessAmount() {
    return businessAmount_;
  }

  public static final int BUSINESS_DIRECTION_FIELD_NUMBER = 5;
  private long businessDirection_;
  /**
   * @return The businessDirection.
   */
  @Override
  public long getBusinessDirection() {
    return businessDirection_;
  }

  /**
   * -1 until isInitialized first runs. Tick has no required fields, so the first check stores 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // With no required fields nothing can fail, so the first call records 1 and every later call
    // returns true from the cached byte.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order and each one is skipped while it holds its default,
    // 0 for the numbers and empty for the string, so a Tick with every field at default writes
    // zero bytes.
    if (index_ != 0L) {
      output.writeInt64(1, index_);
    }
    // getDateTimeBytes caches the encoded bytes in dateTime_, so writeString receives a ByteString
    // and copies it without encoding the text a second time.
    if (!getDateTimeBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 2, dateTime_);
    }
    // -0.0 compares equal to 0D here, so a negative-zero price is not written and parses back as
    // +0.0, while equals, which compares bit patterns, treats the two values as different.
    if (lastPx_ != 0D) {
      output.writeDouble(3, lastPx_);
    }
    if (businessAmount_ != 0L) {
      output.writeInt64(4, businessAmount_);
    }
    if (businessDirection_ != 0L) {
      output.writeInt64(5, businessDirection_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize begins at -1 in the superclass. A Tick cannot change after it is built, so the
    // first total is cached and returned on every later call.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (index_ != 0L) {
      // int64 uses plain varints: the value 5 costs one tag byte plus one value byte, but any
      // negative index costs ten value bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, index_);
    }
    if (!getDateTimeBytes().isEmpty()) {
      // computeStringSize covers the tag, the varint length prefix and the UTF-8 bytes; the bytes
      // are already cached by the getDateTimeBytes call in the condition.
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, dateTime_);
    }
    if (lastPx_ != 0D) {
      // A double with field number below 16 costs a fixed 9 bytes: one tag byte and eight value
      // bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(3, lastPx_);
    }
    if (businessAmount_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, businessAmount_);
    }
    if (businessDirection_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(5, businessDirection_);
    }
    // Caching is sound only because writeTo skips exactly the same default values; both methods
    // have to change together.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Compares field by field through the getters, so a dateTime held as a String on one side and
    // as a ByteString on the other still compares by text.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Tick)) {
      // A non-Tick argument falls to the superclass comparison, which works from descriptors and
      // field values rather than from the typed getters.
      return super.equals(obj);
    }
    Tick other = (Tick) obj;

    if (getIndex()
        != other.getIndex()) return false;
    if (!getDateTime()
        .equals(other.getDateTime())) return false;
    // doubleToLongBits makes NaN equal to NaN and 0.0 unequal to -0.0, which keeps equals
    // consistent with hashCode, since hashCode hashes the same bits.
    if (java.lang.Double.doubleToLongBits(getLastPx())
        != java.lang.Double.doubleToLongBits(
            other.getLastPx())) return false;
    if (getBusinessAmount()
        != other.getBusinessAmount()) return false;
    if (getBusinessDirection()
        != other.getBusinessDirection()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 stands for not computed yet, so a hash that happens to come out as 0 is recomputed on
    // every call; the answer is the same each time.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts at 41 and mixes in the descriptor, then for each field the field number with factor
    // 37 and the value with factor 53. Every field is mixed even at its default, unlike writeTo,
    // which skips defaults.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + INDEX_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getIndex());
    hash = (37 * hash) + DATE_TIME_FIELD_NUMBER;
    hash = (53 * hash) + getDateTime().hashCode();
    hash = (37 * hash) + LAST_PX_FIELD_NUMBER;
    // The double is hashed through its bit pattern, matching the bit comparison equals uses for
    // lastPx.
    hash = (53 * hash) + Internal.hashLong(
        java.lang.Double.doubleToLongBits(getLastPx()));
    hash = (37 * hash) + BUSINESS_AMOUNT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getBusinessAmount());
    hash = (37 * hash) + BUSINESS_DIRECTION_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getBusinessDirection());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Tick parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // The ByteString and byte[] overloads call PARSER.parseFrom, which parses and then checks
    // initialization, throwing InvalidProtocolBufferException if the data is malformed or cut
    // short.
    return PARSER.parseFrom(data);
  }
  public static Tick parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Tick parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Tick parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Tick parseFrom(java.io.InputStream input)
      throws IOException {
    // The InputStream overloads read to the end of the stream and rethrow any wrapped I/O failure
    // as the original IOException rather than as InvalidProtocolBufferException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Tick parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static Tick parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several Ticks can be read
    // one after another from one stream; it returns null when the stream is already at its end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Tick parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Tick parseFrom(
      CodedInputStream input)
      throws IOException {
    // For a CodedInputStream the parse reads until readTag returns 0, that is until the end of the
    // stream or of the caller's current limit.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Tick parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on the default instance gives an empty Builder without running a merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Tick prototype) {
    // Copies every non-default field of prototype into a new builder; default fields in prototype
    // need no copying because the builder starts from the same defaults.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The merge is skipped for the default instance because mergeFrom would return at once anyway.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // Called by the library when a parent builder needs a nested Tick builder; the parent link
    // lets this builder report its changes back through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.model.proto.usbasic.Tick}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.model.proto.usbasic.Tick)
      TickOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Same descriptor as Tick.getDescriptor, reachable from the builder class without touching a
      // message.
      return USBasicPb.internal_static_com_model_proto_usbasic_Tick_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The builder binds the same table as the message so reflective setters on it find the typed
      // methods.
      return USBasicPb.internal_static_com_model_proto_usbasic_Tick_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Tick.class, Builder.class);
    }

    // Construct using com.model.proto.usbasic.USBasicPb.Tick.newBuilder()
    private Builder() {
      // Private, so builders are obtained only from newBuilder or toBuilder.
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      // A builder made with a parent reports its changes to that parent until the parent next
      // builds.
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // Tick has no nested message fields, so there is no field builder to create whatever
      // alwaysUseFieldBuilders says.
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // super.clear resets the base-class state; each field is then put back to the value the
      // message constructor uses, so a cleared builder builds a Tick equal to the default
      // instance.
      super.clear();
      index_ = 0L;

      dateTime_ = "";

      lastPx_ = 0D;

      businessAmount_ = 0L;

      businessDirection_ = 0L;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      // The message type this builder produces, used by reflection and by the descriptor-based
      // merge in the superclass.
      return USBasicPb.internal_static_com_model_proto_usbasic_Tick_descriptor;
    }

    @Override
    public Tick getDefaultInstanceForType() {
      // The default Tick, also what clearDateTime reads its empty string from.
      return Tick.getDefaultInstance();
    }

    @Override
    public Tick build() {
      // Tick has no required fields, so result.isInitialized() is true and build behaves exactly
      // like buildPartial.
      Tick result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Tick buildPartial() {
      // Copies each field by value into a new Tick. dateTime_ is shared by reference, which cannot
      // leak changes because String and ByteString are both immutable; the builder stays usable
      // and later edits do not reach the built message.
      Tick result = new Tick(this);
      result.index_ = index_;
      result.dateTime_ = dateTime_;
      result.lastPx_ = lastPx_;
      result.businessAmount_ = businessAmount_;
      result.businessDirection_ = businessDirection_;
      // For a builder nested under a parent, onBuilt marks it clean so that its next change
      // notifies the parent again.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // Copies this builder's state into a new independent builder through the superclass.
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      // Reflective setter: the superclass finds the typed accessor through the field accessor
      // table.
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
      // A Tick takes the typed fast path; any other message goes through the superclass's
      // descriptor-based merge, which matches fields by descriptor.
      if (other instanceof Tick) {
        return mergeFrom((Tick)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Tick other) {
      // Merging the default instance changes nothing, so it returns at once without calling
      // onChanged.
      if (other == Tick.getDefaultInstance()) return this;
      // Proto3 merge rule: a field is copied only when other holds a non-default value, so a merge
      // can never reset a field to 0 or empty. Example: this builder has index 7; other has index
      // 0 and lastPx 1.5; afterwards index is still 7 and lastPx is 1.5.
      if (other.getIndex() != 0L) {
        setIndex(other.getIndex());
      }
      if (!other.getDateTime().isEmpty()) {
        // The raw field is copied in whichever String or ByteString form other holds, avoiding a
        // conversion; onChanged is called directly because no setter runs.
        dateTime_ = other.dateTime_;
        onChanged();
      }
      if (other.getLastPx() != 0D) {
        setLastPx(other.getLastPx());
      }
      if (other.getBusinessAmount() != 0L) {
        setBusinessAmount(other.getBusinessAmount());
      }
      if (other.getBusinessDirection() != 0L) {
        setBusinessDirection(other.getBusinessDirection());
      }
      // Called once more at the end, even when no field was copied.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields, so a Tick builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses a whole Tick through PARSER and merges it into this builder. If parsing fails, the
      // finally block still merges the fields read before the error and the exception is then
      // rethrown, so the builder can hold a partial result after an exception.
      Tick parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Tick) e.getUnfinishedMessage();
        // Rethrows the IOException the parser wrapped, if there was one, or else the
        // InvalidProtocolBufferException itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          // Merging uses the proto3 rule above, so fields the partial parse never reached keep
          // this builder's current values.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder copy of the index, starting at 0 like the message.
     */
    private long index_ ;
    /**
     * @return The index.
     */
    @Override
    public long getIndex() {
      return index_;
    }
    /**
     * @param value The index to set.
     * @return This builder for chaining.
     */
    public Builder setIndex(long value) {
      
      // Any long is accepted; only 0 disappears on output, where it is the default.
      index_ = value;
      // onChanged marks the builder dirty and, for a builder nested under a parent, tells the
      // parent once, until the builder is built again.
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearIndex() {
      
      // Back to the default, so this field will again be left out of the output.
      index_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts as the empty String so a new builder matches the default instance; getDateTimeBytes
     * or setDateTimeBytes can leave a ByteString here.
     */
    private Object dateTime_ = "";
    /**
     * @return The dateTime.
     */
    @Override
    public String getDateTime() {
      Object ref = dateTime_;
      // Tests for the ByteString case first; the converted String is stored back so the next call
      // takes the short branch.
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        dateTime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * @return The bytes for dateTime.
     */
    @Override
    public ByteString
        getDateTimeBytes() {
      Object ref = dateTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        // Caching the bytes in the builder means buildPartial passes the already encoded form on
        // to the message.
        dateTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * @param value The dateTime to set.
     * @return This builder for chaining.
     */
    public Builder setDateTime(
        String value) {
      // A null string is rejected at once rather than failing later inside writeTo.
      if (value == null) {
    throw new NullPointerException();
  }
  
      dateTime_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearDateTime() {
      
      // Reads the empty string from the default instance, the same value the message constructor
      // sets.
      dateTime_ = getDefaultInstance().getDateTime();
      onChanged();
      return this;
    }
    /**
     * @param value The bytes for dateTime to set.
     * @return This builder for chaining.
     */
    public Builder setDateTimeBytes(
        ByteString value) {
      // Null bytes are rejected for the same reason as a null string.
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException for bytes that are not valid UTF-8, the same rule the parser
  // enforces with readStringRequireUtf8.
  checkByteStringIsUtf8(value);
      
      dateTime_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of the price; -0.0 can be stored here but writeTo treats it as the default.
     */
    private double lastPx_ ;
    /**
     * @return The lastPx.
     */
    @Override
    public double getLastPx() {
      return lastPx_;
    }
    /**
     * @param value The lastPx to set.
     * @return This builder for chaining.
     */
    public Builder setLastPx(double value) {
      
      // Any double is stored as given, NaN included; equals later compares it by bit pattern.
      lastPx_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearLastPx() {
      
      lastPx_ = 0D;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 4, starting at 0.
     */
    private long businessAmount_ ;
    /**
     * @return The businessAmount.
     */
    @Override
    public long getBusinessAmount() {
      return businessAmount_;
    }
    /**
     * @param value The businessAmount to set.
     * @return This builder for chaining.
     */
    public Builder setBusinessAmount(long value) {
      
      // Stored as given; negative values are legal but cost ten bytes on the wire.
      businessAmount_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearBusinessAmount() {
      
      businessAmount_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 5, starting at 0.
     */
    private long businessDirection_ ;
    /**
     * @return The businessDirection.
     */
    @Override
    public long getBusinessDirection() {
      return businessDirection_;
    }
    /**
     * @param value The businessDirection to set.
     * @return This builder for chaining.
     */
    public Builder setBusinessDirection(long value) {
      
      // Stored as given; 0 is the default and is not written.
      businessDirection_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearBusinessDirection() {
      
      businessDirection_ = 0L;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Both unknown-field hooks ignore their argument and return this builder, matching
      // getUnknownFields on the message, which returns the empty set; unknown data handed to a
      // Tick builder is dropped.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Ignored for the same reason as setUnknownFields.
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.model.proto.usbasic.Tick)
  }

  /**
   * Built once with the no-argument constructor; getDefaultInstance, newBuilder, toBuilder and
   * mergeFrom all compare against this exact object by reference.
   */
  private static final Tick DEFAULT_INSTANCE = new Tick();

  public static Tick getDefaultInstance() {
    // Every caller gets the same immutable instance, so it can be shared freely between threads.
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom builds the message straight from the stream; the parseFrom methods inherited
   * from AbstractParser wrap it with the initialization check.
   */
  private static final Parser<Tick>
      PARSER = new AbstractParser<Tick>() {
    @Override
    public Tick parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // The stream constructor does all the work, so a parsed Tick never passes through a Builder.
      return new Tick(input, extensionRegistry);
    }
  };

  public static Parser<Tick> parser() {
    // USBasicResponse's parser passes this to readMessage for each embedded tick record.
    return PARSER;
  }

  @Override
  public Parser<Tick> getParserForType() {
    // Instance form of parser(), for code that holds only a Message.
    return PARSER;
  }

  @Override
  public Tick getDefaultInstanceForType() {
    // Same object as getDefaultInstance, reachable through the message interface.
    return DEFAULT_INSTANCE;
  }
  }

  /**
   * Read-only view of a Tick, shared by the message and its builder.
   *
   * Read access shared by Tick and its builder. getDateTimeBytes returns the date-time string as
   * raw UTF-8 bytes.
   */
  public interface TickOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.model.proto.usbasic.Tick)
      MessageOrBuilder {

    /**
     * Code holding this interface cannot tell whether it reads a finished Tick or a builder that
     * may still change between calls.
     */
    long getIndex();

        /**
         * Returns the empty string, never null, when the field was not set.
         */
        String getDateTime();

    ByteString
        getDateTimeBytes();

    /**
     * 0.0 when the field was not set; a stored -0.0 also reads back as 0.0 after a round trip.
     */
    double getLastPx();

    long getBusinessAmount();

    long getBusinessDirection();
  }

  /**
   * Response message that holds two Real values, a list of ticks, a list of trends, a list of
   * longs, a timestamp and a push flag.
   *
   * Holds stock and index Real data, the tick and trend lists, a list of longs in lastTrends,
   * and the timestamp and push flag.
   */
  public static final class USBasicResponse extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.model.proto.usbasic.USBasicResponse)
      USBasicResponseOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use USBasicResponse.newBuilder() to construct.
    private USBasicResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Used only by Builder.buildPartial, which assigns every field right afterwards; the list
      // fields stay null until that assignment.
      super(builder);
    }
    /**
     * Every list starts as the shared immutable empty list and both Real fields as null, meaning
     * absent; the parsing constructor starts from this state and replaces a list only when that
     * field's first element arrives.
     */
    private USBasicResponse() {
      ticks_ = java.util.Collections.emptyList();
      trends_ = java.util.Collections.emptyList();
      lastTrends_ = java.util.Collections.emptyList();
      timestamp_ = 0L;
      isPush_ = false;
    }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Always the empty set: the parsing constructor discards unknown tags through skipField, and
    // the builder hooks ignore what they are given.
    return UnknownFieldSet.getDefaultInstance();
  }

        /**
         * Reads a USBasicResponse until readTag returns 0. mutableBitField0_ is a local mask: 0x4
         * for ticks, 0x8 for trends and 0x10 for lastTrends, each set once that list has been
         * replaced by a private ArrayList. The first element of a list allocates it, and the
         * finally block uses the mask to know which lists to freeze.
         */
        private USBasicResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            int mutableBitField0_ = 0;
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
                        // Tag 10 is field 1, stock_data, as a length-delimited record. If the
                        // field occurs twice, the second occurrence is merged into the first
                        // rather than replacing it, as the protobuf format requires for embedded
                        // messages: subBuilder copies the earlier value and mergeFrom lays the new
                        // one over it.
                        case 10: {
                            Real.Builder subBuilder = null;
                            if (stockData_ != null) {
                                subBuilder = stockData_.toBuilder();
                            }
                            // readMessage reads a length prefix, pushes it as a limit and runs
                            // Real's parser inside it, so the nested parse stops exactly at the
                            // end of that record.
                            stockData_ = input.readMessage(Real.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(stockData_);
                                // buildPartial skips the initialization check, which a Real cannot
                                // fail anyway.
                                stockData_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tag 18 is field 2, index_data, handled the same way as stock_data,
                        // including the merge of repeated occurrences.
                        case 18: {
                            Real.Builder subBuilder = null;
                            if (indexData_ != null) {
                                subBuilder = indexData_.toBuilder();
                            }
                            indexData_ = input.readMessage(Real.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(indexData_);
                                indexData_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 26: {
                            // Tag 26 is field 3, one embedded Tick. The bit test makes the
                            // ArrayList once, at the first tick, so the immutable empty list set
                            // by the constructor is never written to.
                            if (!((mutableBitField0_ & 0x00000004) == 0x00000004)) {
                                ticks_ = new ArrayList<Tick>();
                                mutableBitField0_ |= 0x00000004;
                            }
                            ticks_.add(
                                    input.readMessage(Tick.parser(), extensionRegistry));
                            break;
                        }
                        case 34: {
                            // Tag 34 is field 4, one embedded Trend, with its own bit 0x8 guarding
                            // the allocation.
                            if (!((mutableBitField0_ & 0x00000008) == 0x00000008)) {
                                trends_ = new ArrayList<Trend>();
                                mutableBitField0_ |= 0x00000008;
                            }
                            trends_.add(
                                    input.readMessage(Trend.parser(), extensionRegistry));
                            break;
                        }
                        case 40: {
                            // Tag 40 is field 5 in unpacked form, one varint per tag. The packed
                            // form arrives as tag 42 below; a reader has to accept both, and both
                            // append to this one list.
                            if (!((mutableBitField0_ & 0x00000010) == 0x00000010)) {
                                lastTrends_ = new ArrayList<Long>();
                                mutableBitField0_ |= 0x00000010;
                            }
                            lastTrends_.add(input.readInt64());
                            break;
                        }
                        case 42: {
                            // Packed form: a varint byte count, then that many bytes of
                            // back-to-back varints. pushLimit makes getBytesUntilLimit count down
                            // to 0 at the end of the record. Example: bytes 2A 03 01 AC 02 are tag
                            // 42, length 3, then the values 1 and 300.
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            // The list is allocated only when the packed record holds bytes, so an
                            // empty record leaves the shared empty list in place.
                            if (!((mutableBitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                                lastTrends_ = new ArrayList<Long>();
                                mutableBitField0_ |= 0x00000010;
                            }
                            // Reads values until the limit is used up; a record that ends inside a
                            // varint makes readInt64 throw.
                            while (input.getBytesUntilLimit() > 0) {
                                lastTrends_.add(input.readInt64());
                            }
                            // popLimit restores the enclosing limit saved by pushLimit, so reading
                            // resumes with the response's next tag.
                            input.popLimit(limit);
                            break;
                        }
                        case 48: {

                            // Tag 48 is field 6, the timestamp, as a varint; a later occurrence
                            // overwrites an earlier one.
                            timestamp_ = input.readInt64();
                            break;
                        }
                        case 56: {

                            // Tag 56 is field 7; any non-zero varint reads as true.
                            isPush_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read response goes along with the exception, so a builder merge can
                // still use it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Freezes each list the parser allocated, whether the parse finished or failed, so
                // both the returned message and the unfinished one attached to an exception hand
                // out unmodifiable lists; lists never allocated are still the immutable empty
                // list.
                if (((mutableBitField0_ & 0x00000004) == 0x00000004)) {
                    ticks_ = Collections.unmodifiableList(ticks_);
                }
                if (((mutableBitField0_ & 0x00000008) == 0x00000008)) {
                    trends_ = Collections.unmodifiableList(trends_);
                }
                if (((mutableBitField0_ & 0x00000010) == 0x00000010)) {
                    lastTrends_ = Collections.unmodifiableList(lastTrends_);
                }
                // Runs after the lists are frozen; the response declares no extensions.
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reading the outer static field forces USBasicPb to initialize first.
            return USBasicPb.internal_static_com_model_proto_usbasic_USBasicResponse_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the response table to the message and builder classes on first use.
            return USBasicPb.internal_static_com_model_proto_usbasic_USBasicResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            USBasicResponse.class, Builder.class);
        }
        /**
         * Set to 0 by Builder.buildPartial; presence of the two Real fields comes from null
         * checks, not from bits here.
         */
        private int bitField0_;

  public static final int STOCK_DATA_FIELD_NUMBER = 1;
  /**
   * null means absent; hasStockData tests exactly this, and getStockData substitutes Real's
   * default instance so callers never receive null.
   */
  private com.model.proto.usbasic.USBasicPb.Real stockData_;

        /**
         * <code>.com.model.proto.usbasic.Real stock_data = 1;</code>
         */
        public boolean hasStockData() {
            // A present stock_data may still hold only default values; presence and content are
            // separate questions.
            return stockData_ != null;
        }

        /**
         * <code>.com.model.proto.usbasic.Real stock_data = 1;</code>
         */
        public Real getStockData() {
            // The default instance stands in for an absent value, so reading a field of an absent
            // Real gives 0 or the empty string rather than a NullPointerException.
            return stockData_ == null ? Real.getDefaultInstance() : stockData_;
        }

        /**
         * <code>.com.model.proto.usbasic.Real stock_data = 1;</code>
         */
        public RealOrBuilder getStockDataOrBuilder() {
            // A message has no nested builder, so its read view is the Real value itself.
            return getStockData();
        }

  public static final int INDEX_DATA_FIELD_NUMBER = 2;
  /**
   * null means absent, exactly as for stock_data.
   */
  private com.model.proto.usbasic.USBasicPb.Real indexData_;

        /**
         * <code>.com.model.proto.usbasic.Real index_data = 2;</code>
         */
        public boolean hasIndexData() {
            // Tested in equals and hashCode before index_data's contents are compared or mixed in.
            return indexData_ != null;
        }

        /**
         * <code>.com.model.proto.usbasic.Real index_data = 2;</code>
         */
        public Real getIndexData() {
            // Returns the shared default Real when absent, never null.
            return indexData_ == null ? Real.getDefaultInstance() : indexData_;
        }

        /**
         * <code>.com.model.proto.usbasic.Real index_data = 2;</code>
         */
        public RealOrBuilder getIndexDataOrBuilder() {
            return getIndexData();
        }

  public static final int TICKS_FIELD_NUMBER = 3;
  /**
   * Frozen or the shared empty list once construction or buildPartial has finished; the getters
   * hand it out directly without copying.
   */
  private List<Tick> ticks_;

        /**
         * <code>repeated .com.model.proto.usbasic.Tick ticks = 3;</code>
         */
        public List<Tick> getTicksList() {
            // No defensive copy is made, since the list cannot be modified.
            return ticks_;
        }

        /**
         * <code>repeated .com.model.proto.usbasic.Tick ticks = 3;</code>
         */
        public List<? extends TickOrBuilder>
        getTicksOrBuilderList() {
            return ticks_;
        }

        /**
         * <code>repeated .com.model.proto.usbasic.Tick ticks = 3;</code>
         */
        public int getTicksCount() {
            // 0 for a response without ticks; the list is never null on a finished message.
            return ticks_.size();
        }

        /**
         * <code>repeated .com.model.proto.usbasic.Tick ticks = 3;</code>
         */
        public Tick getTicks(int index) {
            // Throws IndexOutOfBoundsException outside 0 to getTicksCount()-1.
            return ticks_.get(index);
        }

        /**
         * <code>repeated .com.model.proto.usbasic.Tick ticks = 3;</code>
         */
        public TickOrBuilder getTicksOrBuilder(
                int index) {
            return ticks_.get(index);
        }

  public static final int TRENDS_FIELD_NUMBER = 4;
  /**
   * Same ownership rules as ticks_: frozen after construction or build.
   */
  private List<Trend> trends_;

        /**
         * <code>repeated .com.model.proto.usbasic.Trend trends = 4;</code>
         */
        public List<Trend> getTrendsList() {
            return trends_;
        }

        /**
         * <code>repeated .com.model.proto.usbasic.Trend trends = 4;</code>
         */
        public List<? extends TrendOrBuilder>
        getTrendsOrBuilderList() {
            return trends_;
        }

        /**
         * <code>repeated .com.model.proto.usbasic.Trend trends = 4;</code>
         */
        public int getTrendsCount() {
            // 0 when the response has no trends.
            return trends_.size();
        }

        /**
         * <code>repeated .com.model.proto.usbasic.Trend trends = 4;</code>
         */
        public Trend getTrends(int index) {
            // Throws IndexOutOfBoundsException outside 0 to getTrendsCount()-1.
            return trends_.get(index);
        }

        /**
         * <code>repeated .com.model.proto.usbasic.Trend trends = 4;</code>
         */
        public TrendOrBuilder getTrendsOrBuilder(
                int index) {
            return trends_.get(index);
        }

  public static final int LAST_TRENDS_FIELD_NUMBER = 5;

        /**
         * Boxed Long values; frozen after parsing or building, like the other lists.
         */
        private List<Long> lastTrends_;

        /**
         * <code>repeated int64 last_trends = 5;</code>
         */
        public List<Long>
        getLastTrendsList() {
            return lastTrends_;
        }

        /**
         * <code>repeated int64 last_trends = 5;</code>
         */
        public int getLastTrendsCount() {
            // Number of values, however many tags or packed records they arrived in.
            return lastTrends_.size();
        }

        /**
         * <code>repeated int64 last_trends = 5;</code>
         */
        public long getLastTrends(int index) {
            // Unboxes the stored Long; the index range is 0 to getLastTrendsCount()-1.
            return lastTrends_.get(index);
        }
  /**
   * -1 means the serialized size of lastTrends has not yet been computed.
   *
   * Byte length of the packed last_trends payload. It is set by getSerializedSize and read
   * by writeTo for the length prefix. -1 means not yet computed.
   */
  private int lastTrendsMemoizedSerializedSize = -1;

  public static final int TIMESTAMP_FIELD_NUMBER = 6;
  /**
   * 0 is the default and is not written.
   */
  private long timestamp_;

        /**
         * <code>int64 timestamp = 6;</code>
         */
        public long getTimestamp() {
            return timestamp_;
        }

  public static final int IS_PUSH_FIELD_NUMBER = 7;
  /**
   * false is the default and is not written.
   */
  private boolean isPush_;

        /**
         * <code>bool is_push = 7;</code>
         */
        public boolean getIsPush() {
            return isPush_;
        }

  /**
   * -1 means not yet computed, 0 means false and 1 means true.
   *
   * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            // The cached byte is read into a local once, so the two tests below see one value.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // No required fields here, and Tick, Trend and Real also answer true, so the first
            // call records 1.
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream s) throws IOException {
            // getSerializedSize has to run before the packed list is written, because it fills
            // lastTrendsMemoizedSerializedSize, the byte length written as that record's prefix;
            // after the first call it only returns the cached total.
            getSerializedSize();
            // A nested message is written whenever its reference is non-null, even if every field
            // of the Real is at default; such an empty Real still costs a tag byte and a zero
            // length byte.
            if (stockData_ != null) {
                s.writeMessage(1, getStockData());
            }
            if (indexData_ != null) {
                s.writeMessage(2, getIndexData());
            }
            // Each Tick becomes its own tag-3 record with a length prefix, in list order, and a
            // reader rebuilds the list in that order.
            for (int i = 0; i < ticks_.size(); i++) {
                s.writeMessage(3, ticks_.get(i));
            }
            // Each Trend likewise becomes one tag-4 record.
            for (int i = 0; i < trends_.size(); i++) {
                s.writeMessage(4, trends_.get(i));
            }
            // Tag 42 is written raw: field 5 times 8 plus wire type 2. The byte length and then
            // the bare varints follow with no tag per value; an empty list writes nothing at all.
            if (getLastTrendsList().size() > 0) {
                s.writeUInt32NoTag(42);
                s.writeUInt32NoTag(lastTrendsMemoizedSerializedSize);
            }
            // For an empty list this loop writes no bytes, so it needs no size check of its own.
            for (int i = 0; i < lastTrends_.size(); i++) {
                s.writeInt64NoTag(lastTrends_.get(i));
            }
            // The remaining scalars are left out at their defaults, 0 and false.
            if (timestamp_ != 0L) {
                s.writeInt64(6, timestamp_);
            }
            if (isPush_ != false) {
                s.writeBool(7, isPush_);
            }
        }

        public int getSerializedSize() {
            // Sums the encoded size of every field writeTo will emit, using the same skip rules so
            // the two never disagree; the total goes into memoizedSize and the packed payload
            // length into lastTrendsMemoizedSerializedSize.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (stockData_ != null) {
                // computeMessageSize counts the tag, the length prefix and the nested message's
                // own serialized size, which the nested message memoizes as well.
                size += CodedOutputStream
                        .computeMessageSize(1, getStockData());
            }
            if (indexData_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getIndexData());
            }
            for (int i = 0; i < ticks_.size(); i++) {
                // One tag-and-length header per tick, plus the tick's own size.
                size += CodedOutputStream
                        .computeMessageSize(3, ticks_.get(i));
            }
            for (int i = 0; i < trends_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, trends_.get(i));
            }
            {
                // Example: lastTrends [1, 300] gives dataSize 1 + 2 = 3; with one tag byte and a
                // one-byte length prefix the field costs 5 bytes. Each negative value costs 10
                // bytes of payload.
                int dataSize = 0;
                for (int i = 0; i < lastTrends_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt64SizeNoTag(lastTrends_.get(i));
                }
                size += dataSize;
                if (!getLastTrendsList().isEmpty()) {
                    // The tag 42 always fits in a single byte, hence the fixed 1.
                    size += 1;
                    size += CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                // Stored even for an empty list, where it is 0 and writeTo does not read it.
                lastTrendsMemoizedSerializedSize = dataSize;
            }
            if (timestamp_ != 0L) {
                // Same int64 varint rule as the payload: a negative timestamp costs ten bytes plus
                // the tag.
                size += CodedOutputStream
                        .computeInt64Size(6, timestamp_);
            }
            if (isPush_ != false) {
                // A bool costs one tag byte and one value byte.
                size += CodedOutputStream
                        .computeBoolSize(7, isPush_);
            }
            // The cache is valid because a built response cannot change.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // A non-response argument falls to the superclass's descriptor-based comparison.
            if (!(obj instanceof USBasicResponse)) {
                return super.equals(obj);
            }
            USBasicResponse other = (USBasicResponse) obj;

            boolean result = true;
            // Presence must match before contents are compared: a response with stock_data set to
            // an all-default Real differs from one without stock_data, even though getStockData
            // returns equal values for the two.
            result = result && (hasStockData() == other.hasStockData());
            if (hasStockData()) {
                result = result && getStockData()
                        .equals(other.getStockData());
            }
            result = result && (hasIndexData() == other.hasIndexData());
            if (hasIndexData()) {
                result = result && getIndexData()
                        .equals(other.getIndexData());
            }
            // List equality is ordered and element by element, so the same ticks in another order
            // make two responses unequal.
            result = result && getTicksList()
                    .equals(other.getTicksList());
            result = result && getTrendsList()
                    .equals(other.getTrendsList());
            // Compared as boxed Longs; how the values were encoded on the wire, packed or
            // unpacked, does not matter.
            result = result && getLastTrendsList()
                    .equals(other.getLastTrendsList());
            result = result && (getTimestamp()
                    == other.getTimestamp());
            result = result && (getIsPush()
                    == other.getIsPush());
            return result;
        }

        @Override
        public int hashCode() {
            // 0 stands for not computed yet, as in the other message types.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            // Absent nested fields and empty lists are left out, which keeps equal responses
            // hashing alike; timestamp and isPush are mixed in unconditionally.
            if (hasStockData()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getStockData().hashCode();
            }
            if (hasIndexData()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getIndexData().hashCode();
            }
            if (getTicksCount() > 0) {
                hash = (37 * hash) + 3;
                // List.hashCode calls each Tick's hashCode, which each Tick memoizes.
                hash = (53 * hash) + getTicksList().hashCode();
            }
            if (getTrendsCount() > 0) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getTrendsList().hashCode();
            }
            if (getLastTrendsCount() > 0) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getLastTrendsList().hashCode();
            }
            hash = (37 * hash) + 6;
            hash = (53 * hash) + Internal.hashLong(
                    getTimestamp());
            hash = (37 * hash) + 7;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsPush());
            // Mixes in the inherited unknown-field set last, as the other message types do.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static USBasicResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses and then checks initialization, throwing InvalidProtocolBufferException for
            // malformed or cut-short data.
            return PARSER.parseFrom(data);
        }

        public static USBasicResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static USBasicResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static USBasicResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static USBasicResponse parseFrom(InputStream input)
                throws IOException {
            // Reads the stream to its end and rethrows wrapped I/O failures as the original
            // IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static USBasicResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static USBasicResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed response, so several can follow one another on a stream;
            // returns null at end of stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static USBasicResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static USBasicResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads until readTag returns 0 at the end of the stream or of the caller's limit.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static USBasicResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            // Lets code holding only a Message obtain a response builder.
            return newBuilder();
        }

        public static Builder newBuilder() {
            // An empty builder; the default instance needs no merge.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(USBasicResponse prototype) {
            // Copies prototype's present nested values, its lists and its non-default scalars into
            // a new builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // Skips the merge for the default instance because it would change nothing.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // Called by the library when a parent builder nests a response builder; changes are
            // reported back through the parent link.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.model.proto.usbasic.USBasicResponse}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements
                // @@protoc_insertion_point(builder_implements:com.model.proto.usbasic.USBasicResponse)
                USBasicResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as USBasicResponse.getDescriptor.
                return USBasicPb.internal_static_com_model_proto_usbasic_USBasicResponse_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Binds the same accessor table for reflective use of the builder.
                return USBasicPb.internal_static_com_model_proto_usbasic_USBasicResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                USBasicResponse.class, Builder.class);
            }

            // Construct using com.model.proto.usbasic.USBasicPb.USBasicResponse.newBuilder()
            private Builder() {
                // Private, so builders are obtained only through newBuilder or toBuilder.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                // A builder with a parent reports changes to it until the parent next builds.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the library flag alwaysUseFieldBuilders is set, both repeated message
                // fields switch to RepeatedFieldBuilderV3 at construction; otherwise that switch
                // happens only when a nested builder is first requested. The Real fields are not
                // switched here.
                if (USBasicResponse.alwaysUseFieldBuilders) {
                    getTicksFieldBuilder();
                    getTrendsFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                // Both branches null the value and, where one exists, drop the field builder, so
                // the field goes back to absent.
                if (stockDataBuilder_ == null) {
                    stockData_ = null;
                } else {
                    stockData_ = null;
                    stockDataBuilder_ = null;
                }
                if (indexDataBuilder_ == null) {
                    indexData_ = null;
                } else {
                    indexData_ = null;
                    indexDataBuilder_ = null;
                }
                // In plain-list mode the list returns to the shared empty list and its ownership
                // bit is cleared, so the next add copies; in field-builder mode the field builder
                // empties itself and stays in use.
                if (ticksBuilder_ == null) {
                    ticks_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    ticksBuilder_.clear();
                }
                // Same reset for trends, with bit 0x8.
                if (trendsBuilder_ == null) {
                    trends_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    trendsBuilder_.clear();
                }
                // lastTrends has no field builder, so it is reset the same way every time.
                lastTrends_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                // Scalars go back to their defaults, which are left out of the output.
                timestamp_ = 0L;

                isPush_ = false;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                // The message type this builder produces, used by reflection and by the superclass
                // merge.
                return USBasicPb.internal_static_com_model_proto_usbasic_USBasicResponse_descriptor;
            }

            public USBasicResponse getDefaultInstanceForType() {
                // The default response, which mergeFrom compares against by reference.
                return USBasicResponse.getDefaultInstance();
            }

            public USBasicResponse build() {
                // No required fields anywhere in the response, so the check passes and build
                // returns the same result as buildPartial.
                USBasicResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public USBasicResponse buildPartial() {
                // Moves the builder's state into a new message. Nested Real builders are built;
                // each list the builder owns is wrapped as unmodifiable and its bit cleared, so
                // builder and message now share one frozen list. Example: after addTicks(t) bit
                // 0x4 is set; buildPartial wraps the list and clears 0x4; a later addTicks(u)
                // copies into a new ArrayList, leaving the built message's list as it was.
                USBasicResponse result = new USBasicResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (stockDataBuilder_ == null) {
                    result.stockData_ = stockData_;
                } else {
                    // In field-builder mode the nested builder's current value is built here, so
                    // edits made through getStockDataBuilder reach the result.
                    result.stockData_ = stockDataBuilder_.build();
                }
                if (indexDataBuilder_ == null) {
                    result.indexData_ = indexData_;
                } else {
                    result.indexData_ = indexDataBuilder_.build();
                }
                if (ticksBuilder_ == null) {
                    // Only a list this builder owns needs wrapping; a shared list is already
                    // frozen or the immutable empty list.
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        ticks_ = Collections.unmodifiableList(ticks_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.ticks_ = ticks_;
                } else {
                    // In field-builder mode the RepeatedFieldBuilderV3 produces the message list,
                    // building any nested Tick builders.
                    result.ticks_ = ticksBuilder_.build();
                }
                if (trendsBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        trends_ = Collections.unmodifiableList(trends_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.trends_ = trends_;
                } else {
                    result.trends_ = trendsBuilder_.build();
                }
                // lastTrends follows the plain-list path only.
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    lastTrends_ = Collections.unmodifiableList(lastTrends_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.lastTrends_ = lastTrends_;
                result.timestamp_ = timestamp_;
                result.isPush_ = isPush_;
                // The message keeps no presence bits, so it receives 0.
                result.bitField0_ = to_bitField0_;
                // Marks a nested builder clean so its next change notifies the parent again.
                onBuilt();
                return result;
            }

            public Builder clone() {
                // Copies this builder's state into a new builder through the superclass.
                return (Builder) super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setter routed through the accessor table bound above.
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
                // A response takes the typed fast path; any other message type goes through the
                // descriptor-based merge in the superclass.
                if (other instanceof USBasicResponse) {
                    return mergeFrom((USBasicResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(final USBasicResponse other) {
                // Merging the default instance changes nothing, so it returns at once.
                if (other == USBasicResponse.getDefaultInstance()) {
                    return this;
                }
                // Nested values merge field by field through mergeStockData instead of being
                // replaced, so non-default fields already in this builder's Real survive unless
                // other overrides them.
                if (other.hasStockData()) {
                    this.mergeStockData(other.getStockData());
                }
                if (other.hasIndexData()) {
                    this.mergeIndexData(other.getIndexData());
                }
                // Plain-list mode. If this builder has no ticks yet it takes other's frozen list
                // by reference and clears the ownership bit (-5 is ~0x4 in two's complement),
                // putting off any copy until a write; otherwise it makes its own list mutable and
                // appends.
                if (this.ticksBuilder_ == null) {
                    if (!other.ticks_.isEmpty()) {
                        if (this.ticks_.isEmpty()) {
                            this.ticks_ = other.ticks_;
                            this.bitField0_ &= -5;
                        } else {
                            this.ensureTicksIsMutable();
                            this.ticks_.addAll(other.ticks_);
                        }
                        this.onChanged();
                    }
                } else if (!other.ticks_.isEmpty()) {
                    // Field-builder mode with an empty field builder: the builder is disposed of
                    // and other's list is taken by reference, which is cheaper than wrapping each
                    // Tick in a builder; if the flag asks for field builders, a new one is made
                    // over the shared list.
                    if (this.ticksBuilder_.isEmpty()) {
                        this.ticksBuilder_.dispose();
                        this.ticksBuilder_ = null;
                        this.ticks_ = other.ticks_;
                        this.bitField0_ &= -5;
                        this.ticksBuilder_ = (USBasicResponse.alwaysUseFieldBuilders ? this.getTicksFieldBuilder() : null);
                    } else {
                        // A non-empty field builder appends other's ticks after the existing ones.
                        this.ticksBuilder_.addAllMessages(other.ticks_);
                    }
                }
                // Trends merge exactly like ticks.
                if (this.trendsBuilder_ == null) {
                    if (!other.trends_.isEmpty()) {
                        if (this.trends_.isEmpty()) {
                            this.trends_ = other.trends_;
                            // -9 is ~0x8, the trends ownership bit.
                            this.bitField0_ &= -9;
                        } else {
                            this.ensureTrendsIsMutable();
                            this.trends_.addAll(other.trends_);
                        }
                        this.onChanged();
                    }
                } else if (!other.trends_.isEmpty()) {
                    if (this.trendsBuilder_.isEmpty()) {
                        this.trendsBuilder_.dispose();
                        this.trendsBuilder_ = null;
                        this.trends_ = other.trends_;
                        this.bitField0_ &= -9;
                        this.trendsBuilder_ = (USBasicResponse.alwaysUseFieldBuilders ? this.getTrendsFieldBuilder() : null);
                    } else {
                        this.trendsBuilder_.addAllMessages(other.trends_);
                    }
                }
                // lastTrends takes only the plain-list path; -17 is ~0x10.
                if (!other.lastTrends_.isEmpty()) {
                    if (this.lastTrends_.isEmpty()) {
                        this.lastTrends_ = other.lastTrends_;
                        this.bitField0_ &= -17;
                    } else {
                        this.ensureLastTrendsIsMutable();
                        this.lastTrends_.addAll(other.lastTrends_);
                    }
                    this.onChanged();
                }
                // Scalars follow the proto3 rule: only a non-zero timestamp and a true isPush are
                // copied, so a merge cannot turn isPush back to false.
                if (other.getTimestamp() != 0L) {
                    this.setTimestamp(other.getTimestamp());
                }
                if (other.getIsPush()) {
                    this.setIsPush(other.getIsPush());
                }
                // Called once more at the end even if nothing was copied.
                this.onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a whole response through PARSER and merges it; on a parse error the
                // finally block still merges what was read and the original failure is then
                // rethrown.
                USBasicResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (USBasicResponse) e.getUnfinishedMessage();
                    // Rethrows the wrapped IOException if there is one, otherwise the parse
                    // exception itself.
                    throw e.unwrapIOException();
                } finally {
                    // whatever was parsed, even partially, is merged before returning or rethrowing
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                // Reached only when parsing succeeded and the result has been merged.
                return this;
            }

            /**
             * Bits 0x4, 0x8 and 0x10 mean that ticks_, trends_ and lastTrends_ are private mutable
             * copies owned by this builder.
             *
             * Bits 0x4, 0x8 and 0x10 mean that ticks_, trends_ and lastTrends_ are ArrayLists
             * owned by this builder and may be changed in place. A clear bit means the list may be
             * shared or immutable and must be copied before any write.
             */
            private int bitField0_;

            /**
             * Holds the value while no field builder exists; once getStockDataFieldBuilder runs it
             * is set to null and the value lives in stockDataBuilder_, so only one of the two
             * carries the field at any time.
             */
            private Real stockData_ = null;
            /**
             * Created on the first getStockDataBuilder call; from then on every stock-data method
             * of this builder goes through it.
             */
            private SingleFieldBuilderV3<
                    Real, Real.Builder, RealOrBuilder> stockDataBuilder_;

            /**
             * Same one-of-two arrangement as stockData_ and its field builder.
             */
            private Real indexData_ = null;
            private SingleFieldBuilderV3<
                    Real, Real.Builder, RealOrBuilder> indexDataBuilder_;

            /**
             * Starts as the shared empty list. Bit 0x4 of bitField0_ says whether it is a private
             * ArrayList; while ticksBuilder_ is non-null this field is null and the list lives in
             * the field builder.
             */
            private List<Tick> ticks_ = Collections.emptyList();

            /**
             * Created by getTicksFieldBuilder, or at construction when alwaysUseFieldBuilders is
             * set; once present it replaces ticks_ for every tick method.
             */
            private RepeatedFieldBuilderV3<
                    Tick, Tick.Builder, TickOrBuilder> ticksBuilder_;

            /**
             * Same arrangement as ticks_, with bit 0x8.
             */
            private List<Trend> trends_ = Collections.emptyList();

            /**
             * Replaces trends_ once created, like ticksBuilder_.
             */
            private RepeatedFieldBuilderV3<
                    Trend, Trend.Builder, TrendOrBuilder> trendsBuilder_;

            /**
             * Plain list only; bit 0x10 marks it as a private ArrayList.
             */
            private List<Long> lastTrends_ = Collections.emptyList();

            /**
             * Copied to the message in buildPartial; 0 is not written.
             */
            private long timestamp_;

            /**
             * Copied to the message in buildPartial; false is not written.
             */
            private boolean isPush_;

            @Override
            public boolean hasStockData() {
                // A field builder counts as presence even if nothing was set through it, so
                // calling getStockDataBuilder alone makes this true and the built message carries
                // an all-default stock_data.
                return this.stockDataBuilder_ != null || this.stockData_ != null;
            }

            @Override
            public Real getStockData() {
                if (this.stockDataBuilder_ == null) {
                    // Without a field builder an absent value reads as Real's default instance.
                    return (this.stockData_ == null) ? Real.getDefaultInstance() : this.stockData_;
                }
                // In field-builder mode getMessage builds the nested value on demand, so it
                // reflects edits made through the nested builder.
                return this.stockDataBuilder_.getMessage();
            }

            /**
             * Replaces the whole nested value rather than merging into it.
             */
            public Builder setStockData(final Real value) {
                if (this.stockDataBuilder_ == null) {
                    // A null value is rejected before anything is stored.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.stockData_ = value;
                    this.onChanged();
                } else {
                    this.stockDataBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * builderForValue is built at once, so later changes to that builder do not reach this
             * one.
             */
            public Builder setStockData(final Real.Builder builderForValue) {
                if (this.stockDataBuilder_ == null) {
                    this.stockData_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.stockDataBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * If a value is present, copies it into a temporary Real builder, lays value's
             * non-default fields over it and keeps the result; if none is present, value is stored
             * as is. Example: existing lastPx 10 and prodCode A, value holding only lastPx 11: the
             * result has lastPx 11 and prodCode A.
             */
            public Builder mergeStockData(final Real value) {
                if (this.stockDataBuilder_ == null) {
                    if (this.stockData_ != null) {
                        this.stockData_ = Real.newBuilder(this.stockData_).mergeFrom(value).buildPartial();
                    } else {
                        this.stockData_ = value;
                    }
                    this.onChanged();
                } else {
                    // In field-builder mode the nested builder performs the same field-wise merge.
                    this.stockDataBuilder_.mergeFrom(value);
                }
                return this;
            }

            /**
             * Also drops the field builder, so a Real.Builder obtained earlier from
             * getStockDataBuilder no longer affects this builder.
             */
            public Builder clearStockData() {
                if (this.stockDataBuilder_ == null) {
                    this.stockData_ = null;
                    this.onChanged();
                } else {
                    this.stockData_ = null;
                    this.stockDataBuilder_ = null;
                }

                return this;
            }

            /**
             * Switches to field-builder mode and returns the nested builder; edits to it show up
             * in getStockData and in the next build, and the field counts as present from now on.
             */
            public Real.Builder getStockDataBuilder() {
                this.onChanged();
                return this.getStockDataFieldBuilder().getBuilder();
            }

            @Override
            public RealOrBuilder getStockDataOrBuilder() {
                // Does not switch modes: it reads through an existing field builder, or else
                // returns the stored Real or the default instance.
                if (this.stockDataBuilder_ != null) {
                    return this.stockDataBuilder_.getMessageOrBuilder();
                }
                return (this.stockData_ == null) ? Real.getDefaultInstance() : this.stockData_;
            }

            /**
             * Seeds the field builder with the current value (the default instance if absent),
             * gives it this builder's parent link for change notices, then nulls stockData_ so the
             * value lives in one place only.
             */
            private SingleFieldBuilderV3<Real, Real.Builder, RealOrBuilder> getStockDataFieldBuilder() {
                if (this.stockDataBuilder_ == null) {
                    this.stockDataBuilder_ = new SingleFieldBuilderV3<Real, Real.Builder, RealOrBuilder>(this.getStockData(), this.getParentForChildren(), this.isClean());
                    this.stockData_ = null;
                }
                return this.stockDataBuilder_;
            }

            @Override
            public boolean hasIndexData() {
                // Same presence rule as hasStockData: a field builder alone makes the field
                // present.
                return this.indexDataBuilder_ != null || this.indexData_ != null;
            }

            @Override
            public Real getIndexData() {
                // Absent reads as Real's default instance; in field-builder mode the nested
                // builder supplies the value.
                if (this.indexDataBuilder_ == null) {
                    return (this.indexData_ == null) ? Real.getDefaultInstance() : this.indexData_;
                }
                return this.indexDataBuilder_.getMessage();
            }

            /**
             * Replaces index_data as a whole; null is rejected in the plain branch.
             */
            public Builder setIndexData(final Real value) {
                if (this.indexDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.indexData_ = value;
                    this.onChanged();
                } else {
                    this.indexDataBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * Builds builderForValue immediately, detaching it from this builder.
             */
            public Builder setIndexData(final Real.Builder builderForValue) {
                if (this.indexDataBuilder_ == null) {
                    this.indexData_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.indexDataBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Field-wise merge into any present value, as mergeStockData does for stock_data.
             */
            public Builder mergeIndexData(final Real value) {
                if (this.indexDataBuilder_ == null) {
                    if (this.indexData_ != null) {
                        this.indexData_ = Real.newBuilder(this.indexData_).mergeFrom(value).buildPartial();
                    } else {
                        this.indexData_ = value;
                    }
                    this.onChanged();
                } else {
                    this.indexDataBuilder_.mergeFrom(value);
                }
                return this;
            }

            /**
             * Drops the value and any field builder, returning index_data to absent.
             */
            public Builder clearIndexData() {
                if (this.indexDataBuilder_ == null) {
                    this.indexData_ = null;
                    this.onChanged();
                } else {
                    this.indexData_ = null;
                    this.indexDataBuilder_ = null;
                }

                return this;
            }

            /**
             * Switches index_data to field-builder mode and marks it present.
             */
            public Real.Builder getIndexDataBuilder() {
                this.onChanged();
                return this.getIndexDataFieldBuilder().getBuilder();
            }

            @Override
            public RealOrBuilder getIndexDataOrBuilder() {
                // Reads without switching modes.
                if (this.indexDataBuilder_ != null) {
                    return this.indexDataBuilder_.getMessageOrBuilder();
                }
                return (this.indexData_ == null) ? Real.getDefaultInstance() : this.indexData_;
            }

            /**
             * Same hand-over as getStockDataFieldBuilder: the current value seeds the field
             * builder and indexData_ is nulled.
             */
            private SingleFieldBuilderV3<Real, Real.Builder, RealOrBuilder> getIndexDataFieldBuilder() {
                if (this.indexDataBuilder_ == null) {
                    this.indexDataBuilder_ = new SingleFieldBuilderV3<Real, Real.Builder, RealOrBuilder>(this.getIndexData(), this.getParentForChildren(), this.isClean());
                    this.indexData_ = null;
                }
                return this.indexDataBuilder_;
            }

            private void ensureTicksIsMutable() {
                // Copy-on-write: while bit 0x4 is clear the list may be the shared empty list or a
                // frozen list taken from a built or merged message, so it is copied into a new
                // ArrayList that this builder owns before any write.
                if ((this.bitField0_ & 0x4) != 0x4) {
                    this.ticks_ = new ArrayList<Tick>(this.ticks_);
                    this.bitField0_ |= 0x4;
                }
            }

            @Override
            public List<Tick> getTicksList() {
                if (this.ticksBuilder_ == null) {
                    // The plain branch wraps the live list, so the view shows later in-place adds
                    // until a copy-on-write replaces the list behind it.
                    return Collections.unmodifiableList((List<? extends Tick>) this.ticks_);
                }
                return this.ticksBuilder_.getMessageList();
            }

            @Override
            public int getTicksCount() {
                if (this.ticksBuilder_ == null) {
                    // Counts whichever store is active, the plain list or the field builder.
                    return this.ticks_.size();
                }
                return this.ticksBuilder_.getCount();
            }

            @Override
            public Tick getTicks(final int index) {
                // Throws IndexOutOfBoundsException outside 0 to getTicksCount()-1.
                if (this.ticksBuilder_ == null) {
                    return this.ticks_.get(index);
                }
                return this.ticksBuilder_.getMessage(index);
            }

            /**
             * Replaces the element at index; the range is 0 to getTicksCount()-1.
             */
            public Builder setTicks(final int index, final Tick value) {
                if (this.ticksBuilder_ == null) {
                    // Null elements are rejected before the list is copied or changed.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureTicksIsMutable();
                    this.ticks_.set(index, value);
                    this.onChanged();
                } else {
                    this.ticksBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds builderForValue at once and stores the result.
             */
            public Builder setTicks(final int index, final Tick.Builder builderForValue) {
                if (this.ticksBuilder_ == null) {
                    this.ensureTicksIsMutable();
                    this.ticks_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.ticksBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends after making sure this builder owns its list.
             */
            public Builder addTicks(final Tick value) {
                if (this.ticksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureTicksIsMutable();
                    this.ticks_.add(value);
                    this.onChanged();
                } else {
                    this.ticksBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts before the element now at index; index may equal getTicksCount() to append.
             */
            public Builder addTicks(final int index, final Tick value) {
                if (this.ticksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureTicksIsMutable();
                    this.ticks_.add(index, value);
                    this.onChanged();
                } else {
                    this.ticksBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * The builder is built here, so later edits to builderForValue have no effect on this
             * list.
             */
            public Builder addTicks(final Tick.Builder builderForValue) {
                if (this.ticksBuilder_ == null) {
                    this.ensureTicksIsMutable();
                    this.ticks_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.ticksBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Inserts a built copy at index, with the same range as addTicks(int, Tick).
             */
            public Builder addTicks(final int index, final Tick.Builder builderForValue) {
                if (this.ticksBuilder_ == null) {
                    this.ensureTicksIsMutable();
                    this.ticks_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.ticksBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends all values in iteration order after making the list mutable; null elements
             * are rejected by the library's addAll.
             */
            public Builder addAllTicks(final Iterable<? extends Tick> values) {
                if (this.ticksBuilder_ == null) {
                    this.ensureTicksIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.ticks_);
                    this.onChanged();
                } else {
                    this.ticksBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Returns to the shared empty list and clears the ownership bit (-5 is ~0x4), so the
             * next add copies afresh.
             */
            public Builder clearTicks() {
                if (this.ticksBuilder_ == null) {
                    this.ticks_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                    this.onChanged();
                } else {
                    // In field-builder mode the field builder empties itself and stays in use.
                    this.ticksBuilder_.clear();
                }
                return this;
            }

            /**
             * Shifts later elements down by one; the index range is 0 to getTicksCount()-1.
             */
            public Builder removeTicks(final int index) {
                if (this.ticksBuilder_ == null) {
                    this.ensureTicksIsMutable();
                    this.ticks_.remove(index);
                    this.onChanged();
                } else {
                    this.ticksBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Moves the field into field-builder mode; the returned Tick.Builder edits that
             * element in place and its changes show up in this builder.
             */
            public Tick.Builder getTicksBuilder(final int index) {
                return this.getTicksFieldBuilder().getBuilder(index);
            }

            @Override
            public TickOrBuilder getTicksOrBuilder(final int index) {
                // Reads without switching modes.
                if (this.ticksBuilder_ == null) {
                    return this.ticks_.get(index);
                }
                return this.ticksBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends TickOrBuilder> getTicksOrBuilderList() {
                // In field-builder mode elements may be live Tick.Builder views.
                if (this.ticksBuilder_ != null) {
                    return this.ticksBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList((List<? extends TickOrBuilder>) this.ticks_);
            }

            /**
             * Appends a default Tick and returns a builder for it, so the new element exists even
             * if the caller never sets a field.
             */
            public Tick.Builder addTicksBuilder() {
                return this.getTicksFieldBuilder().addBuilder(Tick.getDefaultInstance());
            }

            /**
             * Inserts a default Tick at index and returns its builder.
             */
            public Tick.Builder addTicksBuilder(final int index) {
                return this.getTicksFieldBuilder().addBuilder(index, Tick.getDefaultInstance());
            }

            /**
             * Builders for every element; calling this moves the field into field-builder mode.
             */
            public List<Tick.Builder> getTicksBuilderList() {
                return this.getTicksFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> getTicksFieldBuilder() {
                // Hands the current list and its ownership bit to RepeatedFieldBuilderV3, which
                // copies the list before writing if this builder does not own it, then nulls
                // ticks_; every later tick call takes the field-builder branch.
                if (this.ticksBuilder_ == null) {
                    this.ticksBuilder_ = new RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder>(this.ticks_, (this.bitField0_ & 0x4) == 0x4, this.getParentForChildren(), this.isClean());
                    this.ticks_ = null;
                }
                return this.ticksBuilder_;
            }

            private void ensureTrendsIsMutable() {
                // Copy-on-write for trends, guarded by bit 0x8, with the same reasoning as
                // ensureTicksIsMutable.
                if ((this.bitField0_ & 0x8) != 0x8) {
                    this.trends_ = new ArrayList<Trend>(this.trends_);
                    this.bitField0_ |= 0x8;
                }
            }

            @Override
            public List<Trend> getTrendsList() {
                if (this.trendsBuilder_ == null) {
                    // Wraps the live list; later in-place adds show through the view.
                    return Collections.unmodifiableList((List<? extends Trend>) this.trends_);
                }
                return this.trendsBuilder_.getMessageList();
            }

            @Override
            public int getTrendsCount() {
                // Counts the active store.
                if (this.trendsBuilder_ == null) {
                    return this.trends_.size();
                }
                return this.trendsBuilder_.getCount();
            }

            @Override
            public Trend getTrends(final int index) {
                if (this.trendsBuilder_ == null) {
                    return this.trends_.get(index);
                }
                return this.trendsBuilder_.getMessage(index);
            }

            /**
             * Replaces one element after making the list private.
             */
            public Builder setTrends(final int index, final Trend value) {
                if (this.trendsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureTrendsIsMutable();
                    this.trends_.set(index, value);
                    this.onChanged();
                } else {
                    this.trendsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setTrends(final int index, final Trend.Builder builderForValue) {
                if (this.trendsBuilder_ == null) {
                    this.ensureTrendsIsMutable();
                    this.trends_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.trendsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends after the ownership check; null is rejected.
             */
            public Builder addTrends(final Trend value) {
                if (this.trendsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureTrendsIsMutable();
                    this.trends_.add(value);
                    this.onChanged();
                } else {
                    this.trendsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts before index; index may equal getTrendsCount().
             */
            public Builder addTrends(final int index, final Trend value) {
                if (this.trendsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureTrendsIsMutable();
                    this.trends_.add(index, value);
                    this.onChanged();
                } else {
                    this.trendsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Builds builderForValue immediately and appends the result.
             */
            public Builder addTrends(final Trend.Builder builderForValue) {
                if (this.trendsBuilder_ == null) {
                    this.ensureTrendsIsMutable();
                    this.trends_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.trendsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Inserts a built copy at index.
             */
            public Builder addTrends(final int index, final Trend.Builder builderForValue) {
                if (this.trendsBuilder_ == null) {
                    this.ensureTrendsIsMutable();
                    this.trends_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.trendsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends every value in iteration order; nulls are rejected by the library's addAll.
             */
            public Builder addAllTrends(final Iterable<? extends Trend> values) {
                if (this.trendsBuilder_ == null) {
                    this.ensureTrendsIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.trends_);
                    this.onChanged();
                } else {
                    this.trendsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * -9 is ~0x8; the next add copies afresh.
             */
            public Builder clearTrends() {
                if (this.trendsBuilder_ == null) {
                    this.trends_ = Collections.emptyList();
                    this.bitField0_ &= -9;
                    this.onChanged();
                } else {
                    this.trendsBuilder_.clear();
                }
                return this;
            }

            /**
             * Shifts later elements down by one.
             */
            public Builder removeTrends(final int index) {
                if (this.trendsBuilder_ == null) {
                    this.ensureTrendsIsMutable();
                    this.trends_.remove(index);
                    this.onChanged();
                } else {
                    this.trendsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches trends into field-builder mode and returns a builder editing the element in
             * place.
             */
            public Trend.Builder getTrendsBuilder(final int index) {
                return this.getTrendsFieldBuilder().getBuilder(index);
            }

            @Override
            public TrendOrBuilder getTrendsOrBuilder(final int index) {
                // Reads without switching modes.
                if (this.trendsBuilder_ == null) {
                    return this.trends_.get(index);
                }
                return this.trendsBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends TrendOrBuilder> getTrendsOrBuilderList() {
                if (this.trendsBuilder_ != null) {
                    return this.trendsBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList((List<? extends TrendOrBuilder>) this.trends_);
            }

            /**
             * Appends a default Trend and returns its builder.
             */
            public Trend.Builder addTrendsBuilder() {
                return this.getTrendsFieldBuilder().addBuilder(Trend.getDefaultInstance());
            }

            public Trend.Builder addTrendsBuilder(final int index) {
                return this.getTrendsFieldBuilder().addBuilder(index, Trend.getDefaultInstance());
            }

            /**
             * Moves trends into field-builder mode and returns a builder per element.
             */
            public List<Trend.Builder> getTrendsBuilderList() {
                return this.getTrendsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<Trend, Trend.Builder, TrendOrBuilder> getTrendsFieldBuilder() {
                // Passes the list and its ownership bit 0x8 to the field builder, then nulls
                // trends_.
                if (this.trendsBuilder_ == null) {
                    this.trendsBuilder_ = new RepeatedFieldBuilderV3<Trend, Trend.Builder, TrendOrBuilder>(this.trends_, (this.bitField0_ & 0x8) == 0x8, this.getParentForChildren(), this.isClean());
                    this.trends_ = null;
                }
                return this.trendsBuilder_;
            }

            private void ensureLastTrendsIsMutable() {
                // Copy-on-write for lastTrends, guarded by bit 0x10; a frozen list shared by
                // mergeFrom or buildPartial is copied first.
                if ((this.bitField0_ & 0x10) != 0x10) {
                    this.lastTrends_ = new ArrayList<Long>(this.lastTrends_);
                    this.bitField0_ |= 0x10;
                }
            }

            @Override
            public List<Long> getLastTrendsList() {
                // Unmodifiable view of the live list, so later in-place adds show through it.
                return Collections.unmodifiableList((List<? extends Long>) this.lastTrends_);
            }

            @Override
            public int getLastTrendsCount() {
                return this.lastTrends_.size();
            }

            @Override
            public long getLastTrends(final int index) {
                // Unboxes the stored Long; range 0 to getLastTrendsCount()-1.
                return this.lastTrends_.get(index);
            }

            /**
             * Copies the list first if this builder does not own it, then replaces the value at
             * index.
             */
            public Builder setLastTrends(final int index, final long value) {
                this.ensureLastTrendsIsMutable();
                this.lastTrends_.set(index, value);
                this.onChanged();
                return this;
            }

            /**
             * Boxes value into a Long and appends it.
             */
            public Builder addLastTrends(final long value) {
                this.ensureLastTrendsIsMutable();
                this.lastTrends_.add(value);
                this.onChanged();
                return this;
            }

            /**
             * Appends in iteration order; null elements are rejected by the library's addAll.
             */
            public Builder addAllLastTrends(final Iterable<? extends Long> values) {
                this.ensureLastTrendsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.lastTrends_);
                this.onChanged();
                return this;
            }

            /**
             * Back to the shared empty list; -17 is ~0x10, so the next add copies.
             */
            public Builder clearLastTrends() {
                this.lastTrends_ = Collections.emptyList();
                this.bitField0_ &= -17;
                this.onChanged();
                return this;
            }

            @Override
            public long getTimestamp() {
                return this.timestamp_;
            }

            /**
             * Any value is stored; 0 is left out of the output.
             */
            public Builder setTimestamp(final long value) {
                this.timestamp_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Back to the default, which is not written.
             */
            public Builder clearTimestamp() {
                this.timestamp_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public boolean getIsPush() {
                return this.isPush_;
            }

            public Builder setIsPush(final boolean value) {
                // Only true will be written.
                this.isPush_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearIsPush() {
                // Back to false, the unwritten default.
                this.isPush_ = false;
                this.onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so the builder is always ready to build.
                return true;
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                // Both unknown-field hooks ignore their argument, so unknown data given to this
                // builder is dropped.
                return this;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                // Ignored for the same reason as mergeUnknownFields.
                return this;
            }
        }

        /**
         * The shared empty response; identity comparisons against it guard newBuilder, toBuilder
         * and mergeFrom.
         */
        private static final USBasicResponse DEFAULT_INSTANCE;

        static {
            // Built in a static block with the no-argument constructor.
            DEFAULT_INSTANCE = new USBasicResponse();
        }

        public static USBasicResponse getDefaultInstance() {
            // One immutable instance, shared by every caller.
            return DEFAULT_INSTANCE;
        }

        /**
         * Single shared parser. Every parseFrom overload goes through it, which in turn runs the
         * parsing constructor.
         *
         * Parsing is done by the USBasicResponse constructor that reads from the stream.
         * mergeFrom(CodedInputStream, ...) goes through this parser.
         */
        private static final Parser<USBasicResponse>
                PARSER = new AbstractParser<USBasicResponse>() {
            public USBasicResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // The stream constructor does the whole parse, so a parsed response never passes
                // through a Builder.
                return new USBasicResponse(input, extensionRegistry);
            }
        };

        public static Parser<USBasicResponse> parser() {
            // Exposed for code that parses through a Parser instead of the static methods.
            return PARSER;
        }

        public Parser<USBasicResponse> getParserForType() {
            // Instance form of parser().
            return PARSER;
        }

        public USBasicResponse getDefaultInstanceForType() {
            // Same object as getDefaultInstance.
            return DEFAULT_INSTANCE;
        }

}
    /**
     * Assigned in the outer static block from message index 1 of the file descriptor.
     */
    private static final Descriptors.Descriptor internal_static_com_model_proto_usbasic_Tick_descriptor;
    /**
     * Built in the static block with the five Tick field names in field-number order.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_usbasic_Tick_fieldAccessorTable;
  /**
   * Read-only view of a Trend, implemented by both the message and its builder so callers can
   * read either one.
   *
   * Read access shared by Trend and its builder. getMinTimeBytes returns the same string field
   * as raw UTF-8 bytes.
   */
  public interface TrendOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.model.proto.usbasic.Trend)
      com.google.protobuf.MessageOrBuilder {

        /**
         * Returns the empty string, never null, when min_time was not set; getMinTimeBytes gives
         * the same text as UTF-8 bytes.
         */
        String getMinTime();
    /**
     * <code>optional string min_time = 1;</code>
     */
    com.google.protobuf.ByteString
        getMinTimeBytes();

    /**
     * <code>optional double last_px = 2;</code>
     */
    double getLastPx();

    /**
     * <code>optional int64 business_amount = 3;</code>
     */
    long getBusinessAmount();

    /**
     * <code>optional int64 business_balance = 4;</code>
     */
    long getBusinessBalance();

    /**
     * <code>optional double avg_px = 5;</code>
     */
    double getAvgPx();

    /**
     * <code>optional int64 min_time_idx = 6;</code>
     */
    long getMinTimeIdx();
  }
  /**
   * Protobuf type {@code com.model.proto.usbasic.Trend}
   */
  public  static final class Trend extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.model.proto.usbasic.Trend)
      TrendOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Trend.newBuilder() to construct.
    private Trend(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Fields stay at Java defaults here; Builder.buildPartial assigns them all right afterwards.
      super(builder);
    }
    /**
     * Proto3 defaults for all six fields, also the starting state of the parsing constructor.
     */
    private Trend() {
      minTime_ = "";
      lastPx_ = 0D;
      businessAmount_ = 0L;
      businessBalance_ = 0L;
      avgPx_ = 0D;
      minTimeIdx_ = 0L;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Unknown tags are discarded during parsing, so this set is always empty.
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads one Trend; each tag selects a field and a repeated field overwrites the earlier value.
     */
    private Trend(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at end of input or at the end of the enclosing readMessage limit.
            case 0:
              done = true;
              break;
            default: {
              // Unknown tags are skipped; an end-group tag also stops the loop.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Tag 10 is field 1 length-delimited. The string is read into a local first; on
              // invalid UTF-8 readStringRequireUtf8 throws and minTime_ keeps its earlier value.
              String s = input.readStringRequireUtf8();

              minTime_ = s;
              break;
            }
            // Tag 17 is field 2 as a fixed 64-bit double (2*8+1).
            case 17: {

              lastPx_ = input.readDouble();
              break;
            }
            // Tags 24 and 32 are fields 3 and 4 as varints.
            case 24: {

              businessAmount_ = input.readInt64();
              break;
            }
            case 32: {

              businessBalance_ = input.readInt64();
              break;
            }
            // Tag 41 is field 5 as a double (5*8+1); tag 48 below is field 6 as a varint.
            case 41: {

              avgPx_ = input.readDouble();
              break;
            }
            case 48: {

              minTimeIdx_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled Trend travels with the exception so a builder merge can keep it.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // I/O failures are wrapped to keep one checked exception type; unwrapIOException undoes
        // this.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure; Trend declares no extensions.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor getDescriptor() {
      // Reading the outer static field forces USBasicPb to initialize first.
      return USBasicPb.internal_static_com_model_proto_usbasic_Trend_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the Trend table to the message and builder classes on first use.
      return USBasicPb.internal_static_com_model_proto_usbasic_Trend_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Trend.class, Builder.class);
    }

    public static final int MIN_TIME_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString; each getter converts and stores back the form it returns.
     */
    private volatile Object minTime_;
    /**
     * <code>optional string min_time = 1;</code>
     */
    @java.lang.Override
    public String getMinTime() {
      // Read once into a local so the type test and the cast see one object.
      java.lang.Object ref = minTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        minTime_ = s;
        return s;
      }
    }
    /**
     * <code>optional string min_time = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMinTimeBytes() {
      java.lang.Object ref = minTime_;
      // Stores the encoded bytes in place of the String, so writeTo can reuse them after
      // getSerializedSize.
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        minTime_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int LAST_PX_FIELD_NUMBER = 2;
    /**
     * Default 0.0; -0.0 is also left off the wire.
     */
    private double lastPx_;
    /**
     * <code>optional double last_px = 2;</code>
     */
    @java.lang.Override
    public double getLastPx() {
      return lastPx_;
    }

    public static final int BUSINESS_AMOUNT_FIELD_NUMBER = 3;
    private long businessAmount_;
    /**
     * <code>optional int64 business_amount = 3;</code>
     */
    @java.lang.Override
    public long getBusinessAmount() {
      return businessAmount_;
    }

    public static final int BUSINESS_BALANCE_FIELD_NUMBER = 4;
    /**
     * Default 0; negative values cost ten bytes on the wire.
     */
    private long businessBalance_;
    /**
     * <code>optional int64 business_balance = 4;</code>
     */
    @java.lang.Override
    public long getBusinessBalance() {
      return businessBalance_;
    }

    public static final int AVG_PX_FIELD_NUMBER = 5;
    /**
     * Default 0.0 and not written at that value.
     */
    private double avgPx_;
    /**
     * <code>optional double avg_px = 5;</code>
     */
    @java.lang.Override
    public double getAvgPx() {
      return avgPx_;
    }

    public static final int MIN_TIME_IDX_FIELD_NUMBER = 6;
    /**
     * Default 0 and not written at that value.
     */
    private long minTimeIdx_;
    /**
     * <code>optional int64 min_time_idx = 6;</code>
     */
    @java.lang.Override
    public long getMinTimeIdx() {
      return minTimeIdx_;
    }

    /**
     * -1 until isInitialized first runs.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No required fields, so the first call records 1.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields go out in field-number order, each skipped at its default; getMinTimeBytes caches
      // the bytes writeString then uses.
      if (!getMinTimeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, minTime_);
      }
      // -0.0 compares equal to 0D, so it is skipped and parses back as +0.0.
      if (lastPx_ != 0D) {
        output.writeDouble(2, lastPx_);
      }
      if (businessAmount_ != 0L) {
        output.writeInt64(3, businessAmount_);
      }
      if (businessBalance_ != 0L) {
        output.writeInt64(4, businessBalance_);
      }
      if (avgPx_ != 0D) {
        output.writeDouble(5, avgPx_);
      }
      if (minTimeIdx_ != 0L) {
        output.writeInt64(6, minTimeIdx_);
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1; the total is cached because a Trend cannot change after build.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getMinTimeBytes().isEmpty()) {
        // Tag, varint length and UTF-8 bytes of min_time.
        size += GeneratedMessageV3.computeStringSize(1, minTime_);
      }
      if (lastPx_ != 0D) {
        // Doubles with field numbers below 16 cost a fixed 9 bytes.
        size += CodedOutputStream
          .computeDoubleSize(2, lastPx_);
      }
      if (businessAmount_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(3, businessAmount_);
      }
      if (businessBalance_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(4, businessBalance_);
      }
      if (avgPx_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(5, avgPx_);
      }
      if (minTimeIdx_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(6, minTimeIdx_);
      }
      // Valid only while writeTo skips exactly the same defaults.
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Non-Trend arguments go to the superclass comparison.
      if (!(obj instanceof Trend)) {
        return super.equals(obj);
      }
      Trend other = (Trend) obj;

      // Uses a running result instead of early returns; once one comparison fails, && skips
      // evaluating the rest.
      boolean result = true;
      result = result && getMinTime()
          .equals(other.getMinTime());
      // Doubles are compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0.
      result = result && (
          Double.doubleToLongBits(getLastPx())
          == Double.doubleToLongBits(
              other.getLastPx()));
      result = result && (getBusinessAmount()
          == other.getBusinessAmount());
      result = result && (getBusinessBalance()
          == other.getBusinessBalance());
      result = result && (
          Double.doubleToLongBits(getAvgPx())
          == Double.doubleToLongBits(
              other.getAvgPx()));
      result = result && (getMinTimeIdx()
          == other.getMinTimeIdx());
      return result;
    }

    @Override
    public int hashCode() {
      // 0 means not computed yet; a real hash of 0 is recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Same mixing scheme as Tick: 41 to start, the descriptor with 19, then field number with 37
      // and value with 53 for all six fields, defaults included.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + MIN_TIME_FIELD_NUMBER;
      hash = (53 * hash) + getMinTime().hashCode();
      hash = (37 * hash) + LAST_PX_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getLastPx()));
      hash = (37 * hash) + BUSINESS_AMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getBusinessAmount());
      hash = (37 * hash) + BUSINESS_BALANCE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getBusinessBalance());
      hash = (37 * hash) + AVG_PX_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getAvgPx()));
      hash = (37 * hash) + MIN_TIME_IDX_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getMinTimeIdx());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Trend parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Parses, then checks initialization; malformed or cut-short data throws
      // InvalidProtocolBufferException.
      return PARSER.parseFrom(data);
    }
    public static Trend parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Trend parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Trend parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Trend parseFrom(InputStream input)
        throws IOException {
      // Reads to end of stream and rethrows wrapped I/O failures as the original IOException.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Trend parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Trend parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads one length-prefixed Trend; returns null at end of stream.
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Trend parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Trend parseFrom(
        CodedInputStream input)
        throws IOException {
      // Reads until the end of the stream or of the caller's limit.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Trend parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Empty builder, no merge needed for the default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Trend prototype) {
      // Copies prototype's non-default fields into a new builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Skips the no-op merge for the default instance.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // Used when a parent builder nests a Trend builder; changes are reported through the parent
      // link.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.model.proto.usbasic.Trend}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<
          Builder> implements
        // @@protoc_insertion_point(builder_implements:com.model.proto.usbasic.Trend)
        TrendOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        // Same descriptor as Trend.getDescriptor.
        return USBasicPb.internal_static_com_model_proto_usbasic_Trend_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Same accessor table as the message, for reflective builder use.
        return USBasicPb.internal_static_com_model_proto_usbasic_Trend_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Trend.class, Builder.class);
      }

      // Construct using com.model.proto.usbasic.USBasicPb.Trend.newBuilder()
      private Builder() {
        // Private, so builders come only from newBuilder or toBuilder.
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        // A parented builder reports changes to the parent until the parent next builds.
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // Trend has no nested message fields, so there is nothing to prepare.
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets base state, then each field to the message constructor's default, so a cleared
        // builder builds the default Trend.
        super.clear();
        minTime_ = "";

        lastPx_ = 0D;

        businessAmount_ = 0L;

        businessBalance_ = 0L;

        avgPx_ = 0D;

        minTimeIdx_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        // The message type this builder produces.
        return USBasicPb.internal_static_com_model_proto_usbasic_Trend_descriptor;
      }

      @Override
      public Trend getDefaultInstanceForType() {
        // Also the source of the empty string used by clearMinTime.
        return Trend.getDefaultInstance();
      }

      @Override
      public Trend build() {
        // No required fields, so build never throws here.
        Trend result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Trend buildPartial() {
        // Copies all six fields into a new Trend; minTime_ is shared by reference, which is
        // harmless as both of its forms are immutable.
        Trend result = new Trend(this);
        result.minTime_ = minTime_;
        result.lastPx_ = lastPx_;
        result.businessAmount_ = businessAmount_;
        result.businessBalance_ = businessBalance_;
        result.avgPx_ = avgPx_;
        result.minTimeIdx_ = minTimeIdx_;
        // Marks a nested builder clean so its next change notifies the parent again.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // Copies this builder's state into a new builder.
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
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A Trend takes the typed path; anything else merges through descriptors.
        if (other instanceof Trend) {
          return mergeFrom((Trend)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Trend other) {
        // Merging the default instance is a no-op, so it returns at once.
        if (other == Trend.getDefaultInstance()) return this;
        // Proto3 rule: only non-default fields of other are copied. Example: this has avgPx 3.0,
        // other has avgPx 0 and minTimeIdx 9; afterwards avgPx stays 3.0 and minTimeIdx is 9.
        if (!other.getMinTime().isEmpty()) {
          // Copies the raw stored form to avoid a conversion.
          minTime_ = other.minTime_;
          onChanged();
        }
        if (other.getLastPx() != 0D) {
          setLastPx(other.getLastPx());
        }
        if (other.getBusinessAmount() != 0L) {
          setBusinessAmount(other.getBusinessAmount());
        }
        if (other.getBusinessBalance() != 0L) {
          setBusinessBalance(other.getBusinessBalance());
        }
        if (other.getAvgPx() != 0D) {
          setAvgPx(other.getAvgPx());
        }
        if (other.getMinTimeIdx() != 0L) {
          setMinTimeIdx(other.getMinTimeIdx());
        }
        // Called once more even when nothing was copied.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No required fields, so a Trend builder is always ready.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses a whole Trend and merges it; on a failure the fields read so far are still merged
        // before the exception is rethrown.
        Trend parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Trend) e.getUnfinishedMessage();
          // Rethrows the underlying IOException when one was wrapped.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Starts as the empty String so a new builder matches the default instance.
       */
      private Object minTime_ = "";
      /**
       * <code>optional string min_time = 1;</code>
       */
      public String getMinTime() {
        java.lang.Object ref = minTime_;
        // Converts a ByteString once and stores the String for later calls.
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          minTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string min_time = 1;</code>
       */
      public com.google.protobuf.ByteString
          getMinTimeBytes() {
        java.lang.Object ref = minTime_;
        // Caches the encoded bytes, which buildPartial then passes on to the message.
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          minTime_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string min_time = 1;</code>
       */
      public Builder setMinTime(
          String value) {
        // A null string is rejected at once.
        if (value == null) {
    throw new NullPointerException();
  }
  
        minTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string min_time = 1;</code>
       */
      public Builder clearMinTime() {
        
        // Reads the empty default from the default instance.
        minTime_ = getDefaultInstance().getMinTime();
        onChanged();
        return this;
      }
      /**
       * <code>optional string min_time = 1;</code>
       */
      public Builder setMinTimeBytes(
          com.google.protobuf.ByteString value) {
        // Null bytes are rejected at once.
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws IllegalArgumentException, matching the parser's rule for this field.
  checkByteStringIsUtf8(value);
        
        minTime_ = value;
        onChanged();
        return this;
      }

      private double lastPx_ ;
      /**
       * <code>optional double last_px = 2;</code>
       */
      public double getLastPx() {
        return lastPx_;
      }
      /**
       * <code>optional double last_px = 2;</code>
       */
      public Builder setLastPx(double value) {
        
        // Any double is stored as given, NaN included.
        lastPx_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double last_px = 2;</code>
       */
      public Builder clearLastPx() {
        
        lastPx_ = 0D;
        onChanged();
        return this;
      }

      private long businessAmount_ ;
      /**
       * <code>optional int64 business_amount = 3;</code>
       */
      public long getBusinessAmount() {
        return businessAmount_;
      }
      /**
       * <code>optional int64 business_amount = 3;</code>
       */
      public Builder setBusinessAmount(long value) {
        
        // Any long is stored; 0 is the unwritten default.
        businessAmount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 business_amount = 3;</code>
       */
      public Builder clearBusinessAmount() {
        
        businessAmount_ = 0L;
        onChanged();
        return this;
      }

      private long businessBalance_ ;
      /**
       * <code>optional int64 business_balance = 4;</code>
       */
      public long getBusinessBalance() {
        return businessBalance_;
      }
      /**
       * <code>optional int64 business_balance = 4;</code>
       */
      public Builder setBusinessBalance(long value) {
        
        // Any long is stored; negative values cost ten bytes on the wire.
        businessBalance_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 business_balance = 4;</code>
       */
      public Builder clearBusinessBalance() {
        
        businessBalance_ = 0L;
        onChanged();
        return this;
      }

      private double avgPx_ ;
      /**
       * <code>optional double avg_px = 5;</code>
       */
      public double getAvgPx() {
        return avgPx_;
      }
      /**
       * <code>optional double avg_px = 5;</code>
       */
      public Builder setAvgPx(double value) {
        
        // Any double is stored; 0.0 and -0.0 are both left out of the output.
        avgPx_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double avg_px = 5;</code>
       */
      public Builder clearAvgPx() {
        
        avgPx_ = 0D;
        onChanged();
        return this;
      }

      private long minTimeIdx_ ;
      /**
       * <code>optional int64 min_time_idx = 6;</code>
       */
      public long getMinTimeIdx() {
        return minTimeIdx_;
      }
      /**
       * <code>optional int64 min_time_idx = 6;</code>
       */
      public Builder setMinTimeIdx(long value) {
        
        // Any long is stored; 0 is the unwritten default.
        minTimeIdx_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 min_time_idx = 6;</code>
       */
      public Builder clearMinTimeIdx() {
        
        minTimeIdx_ = 0L;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Unknown fields handed to a Trend builder are ignored.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignored, matching getUnknownFields on the message.
        return this;
      }


      // @@protoc_insertion_point(builder_scope:com.model.proto.usbasic.Trend)
    }

    // @@protoc_insertion_point(class_scope:com.model.proto.usbasic.Trend)
    private static final Trend DEFAULT_INSTANCE;
    static {
      // Built once; identity comparisons against it guard newBuilder, toBuilder and mergeFrom.
      DEFAULT_INSTANCE = new Trend();
    }

    public static Trend getDefaultInstance() {
      // Shared immutable instance.
      return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<Trend>
        PARSER = new com.google.protobuf.AbstractParser<Trend>() {
      @Override
      public Trend parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // The stream constructor does the parse, so a parsed Trend never passes through a Builder.
        return new Trend(input, extensionRegistry);
      }
    };

    public static com.google.protobuf.Parser<Trend> parser() {
      // Passed to readMessage by the response's parser for each trend record.
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<Trend> getParserForType() {
      // Instance form of parser().
      return PARSER;
    }

    @Override
    public Trend getDefaultInstanceForType() {
      // Same object as getDefaultInstance.
      return DEFAULT_INSTANCE;
    }

  }
    /**
     * Assigned in the static block from message index 2.
     */
    private static final Descriptors.Descriptor internal_static_com_model_proto_usbasic_Trend_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_usbasic_Trend_fieldAccessorTable;
    /**
     * Assigned in the static block from message index 3.
     */
    private static final Descriptors.Descriptor internal_static_com_model_proto_usbasic_Real_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_usbasic_Real_fieldAccessorTable;

    /**
     * No instances: the outer class only holds the nested types and the file descriptor.
     */
    private USBasicPb() {
    }

    /**
     * The file declares no extensions, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // Forwards to the lite overload, which registers nothing.
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        // null until the static block below has run; any access to this class from outside runs
        // that block first.
        return descriptor;
    }

    static {
        // The encoded descriptor of the whole file, split into string pieces that the runtime
        // joins and parses. The message indexes and accessor names that follow are checked against
        // it, so it has to describe exactly the classes above.
        String[] descriptorData = {
                "\n\017USBasicPb.proto\022\027com.model.proto.usbas" +
                "ic\"\216\002\n\017USBasicResponse\0221\n\nstock_data\030\001 \001" +
                "(\0132\035.com.model.proto.usbasic.Real\0221\n\nind" +
                "ex_data\030\002 \001(\0132\035.com.model.proto.usbasic." +
                "Real\022,\n\005ticks\030\003 \003(\0132\035.com.model.proto.us" +
                "basic.Tick\022.\n\006trends\030\004 \003(\0132\036.com.model.p" +
                "roto.usbasic.Trend\022\023\n\013last_trends\030\005 \003(\003\022" +
                "\021\n\ttimestamp\030\006 \001(\003\022\017\n\007is_push\030\007 \001(\010\"n\n\004T" +
                "ick\022\r\n\005index\030\001 \001(\003\022\021\n\tdate_time\030\002 \001(\t\022\017\n" +
                "\007last_px\030\003 \001(\001\022\027\n\017business_amount\030\004 \001(\003\022",
                "\032\n\022business_direction\030\005 \001(\003\"\203\001\n\005Trend\022\020\n" +
                "\010min_time\030\001 \001(\t\022\017\n\007last_px\030\002 \001(\001\022\027\n\017busi" +
                "ness_amount\030\003 \001(\003\022\030\n\020business_balance\030\004 " +
                "\001(\003\022\016\n\006avg_px\030\005 \001(\001\022\024\n\014min_time_idx\030\006 \001(" +
                "\003\"\312\006\n\004Real\022\017\n\007bid_grp\030\001 \001(\t\022\023\n\013finance_m" +
                "ic\030\002 \001(\t\022\024\n\014hq_type_code\030\003 \001(\t\022\021\n\toffer_" +
                "grp\030\004 \001(\t\022\021\n\tprod_code\030\005 \001(\t\022\021\n\tprod_nam" +
                "e\030\006 \001(\t\022\024\n\014trade_status\030\007 \001(\t\022\022\n\nindex_n" +
                "ame\030\010 \001(\t\022\r\n\005trend\030\t \001(\t\022\014\n\004tick\030\n \001(\t\022\016" +
                "\n\006avg_px\030\013 \001(\001\022\027\n\017business_amount\030\014 \001(\003\022",
                "\030\n\020business_balance\030\r \001(\003\022\020\n\010close_px\030\016 " +
                "\001(\001\022\017\n\007high_px\030\017 \001(\001\022\017\n\007last_px\030\020 \001(\001\022\016\n" +
                "\006low_px\030\021 \001(\001\022\024\n\014market_value\030\022 \001(\003\022\017\n\007o" +
                "pen_px\030\023 \001(\001\022\023\n\013preclose_px\030\024 \001(\001\022\021\n\tpx_" +
                "change\030\025 \001(\001\022\026\n\016px_change_rate\030\026 \001(\001\022\026\n\016" +
                "turnover_ratio\030\027 \001(\001\022\026\n\016special_marker\030\030" +
                " \001(\003\022\021\n\tamplitude\030\031 \001(\001\022\024\n\014total_shares\030" +
                "\032 \001(\003\022\014\n\004date\030\033 \001(\t\022\031\n\021prepost_timestamp" +
                "\030\034 \001(\t\022\031\n\021prepost_px_change\030\035 \001(\001\022\036\n\026pre" +
                "post_px_change_rate\030\036 \001(\001\022\027\n\017prepost_las",
                "t_px\030\037 \001(\001\022\024\n\014prepost_date\030  \001(\t\022\023\n\013w52_" +
                "high_px\030! \001(\001\022\022\n\nw52_low_px\030\" \001(\001\022\030\n\020cir" +
                "culate_amount\030# \001(\003\022\031\n\021circulation_value" +
                "\030$ \001(\003\022\024\n\014field_marker\030% \001(\003\022\021\n\tvol_rati" +
                "o\030& \001(\001\022\024\n\014entrust_rate\030\' \001(\001\022\017\n\007pe_rate" +
                "\030( \001(\001B\013B\tUSBasicPbb\006proto3"
        };
        // Called back with the built FileDescriptor; it stores it in descriptor, and returning
        // null means no extension registry needs filling.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                USBasicPb.descriptor = root;
                return null;
            }
        };
        // The empty array says the file depends on no other descriptors. Once this returns,
        // getDescriptor yields the built descriptor that the following assignments need.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        // getMessageTypes follows declaration order in the descriptor: index 0 is bound to
        // USBasicResponse, 1 to Tick, 2 to Trend and 3 to Real.
        internal_static_com_model_proto_usbasic_USBasicResponse_descriptor = getDescriptor().getMessageTypes().get(0);
        // Each accessor table lists its message's fields in field-number order; reflection pairs
        // each name with its getter, setter and clearer.
        internal_static_com_model_proto_usbasic_USBasicResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_usbasic_USBasicResponse_descriptor, new String[]{"StockData", "IndexData", "Ticks", "Trends", "LastTrends", "Timestamp", "IsPush"});
        internal_static_com_model_proto_usbasic_Tick_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_com_model_proto_usbasic_Tick_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_usbasic_Tick_descriptor, new String[]{"Index", "DateTime", "LastPx", "BusinessAmount", "BusinessDirection"});
        internal_static_com_model_proto_usbasic_Trend_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_com_model_proto_usbasic_Trend_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_usbasic_Trend_descriptor, new String[]{"MinTime", "LastPx", "BusinessAmount", "BusinessBalance", "AvgPx", "MinTimeIdx"});
        internal_static_com_model_proto_usbasic_Real_descriptor = getDescriptor().getMessageTypes().get(3);
        // Forty names, one for each field from 1 to 40, in the same order as the field-number
        // constants in Real.
        internal_static_com_model_proto_usbasic_Real_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_usbasic_Real_descriptor, new String[]{"BidGrp", "FinanceMic", "HqTypeCode", "OfferGrp", "ProdCode", "ProdName", "TradeStatus", "IndexName", "Trend", "Tick", "AvgPx", "BusinessAmount", "BusinessBalance", "ClosePx", "HighPx", "LastPx", "LowPx", "MarketValue", "OpenPx", "PreclosePx", "PxChange", "PxChangeRate", "TurnoverRatio", "SpecialMarker", "Amplitude", "TotalShares", "Date", "PrepostTimestamp", "PrepostPxChange", "PrepostPxChangeRate", "PrepostLastPx", "PrepostDate", "W52HighPx", "W52LowPx", "CirculateAmount", "CirculationValue", "FieldMarker", "VolRatio", "EntrustRate", "PeRate"});
    }

	/**
	 * Read view of a Real record, shared by the message and its builder. Each string getter has a
	 * Bytes twin that returns the UTF-8 encoding; no field has presence, so an unset field reads
	 * as 0, 0.0 or the empty string.
	 */
	public interface RealOrBuilder extends MessageOrBuilder {

		/**
		 * Returns the empty string, never null, for an unset field; the same holds for every
		 * string getter here.
		 */
		String getProdCode();

		ByteString getProdCodeBytes();

		String getProdName();

		ByteString getProdNameBytes();

		String getHqTypeCode();

		ByteString getHqTypeCodeBytes();

		String getTick();

		ByteString getTickBytes();

		/**
		 * Double fields read 0.0 when unset; a stored -0.0 reads back as 0.0 after a round trip.
		 */
		double getOpenPx();

		double getHighPx();

		double getLowPx();

		double getLastPx();

		double getPreclosePx();

		double getPxChange();

		double getPxChangeRate();

		double getTurnoverRatio();

		/**
		 * Long fields read 0 when unset.
		 */
		long getSpecialMarker();

		double getAvgPx();

		double getAmplitude();

		long getTotalShares();

		String getDate();

		ByteString getDateBytes();

		String getPrepostTimestamp();

		ByteString getPrepostTimestampBytes();

		double getPrepostPxChange();

		double getPrepostPxChangeRate();

		double getPrepostLastPx();

		String getPrepostDate();

		ByteString getPrepostDateBytes();

		double getW52HighPx();

		double getW52LowPx();

		long getCirculateAmount();

		long getCirculationValue();

		long getFieldMarker();

		long getBusinessAmount();

		long getBusinessBalance();

		double getEntrustRate();

		double getPeRate();

		String getBidGrp();

		ByteString getBidGrpBytes();

		double getClosePx();

		String getFinanceMic();

		ByteString getFinanceMicBytes();

		String getIndexName();

		ByteString getIndexNameBytes();

		long getMarketValue();

		String getOfferGrp();

		ByteString getOfferGrpBytes();

		String getTradeStatus();

		ByteString getTradeStatusBytes();

		String getTrend();

		ByteString getTrendBytes();

		double getVolRatio();
	}

    /**
     * Flat record of forty fields with no nested messages: thirteen strings, eight int64 values
     * and nineteen doubles. As in the other types, a field at its default is left off the wire and
     * cannot be told apart from a missing one.
     */
    public static final class Real extends GeneratedMessageV3 implements RealOrBuilder {
        /**
         * These numbers appear in writeTo as literals, in hashCode as salts from 1 to 40, and in
         * the parser's tags as number times 8 plus the wire type.
         */
        public static final int BID_GRP_FIELD_NUMBER = 1;
        public static final int FINANCE_MIC_FIELD_NUMBER = 2;
        public static final int HQ_TYPE_CODE_FIELD_NUMBER = 3;
        public static final int OFFER_GRP_FIELD_NUMBER = 4;
        public static final int PROD_CODE_FIELD_NUMBER = 5;
        public static final int PROD_NAME_FIELD_NUMBER = 6;
        public static final int TRADE_STATUS_FIELD_NUMBER = 7;
        public static final int INDEX_NAME_FIELD_NUMBER = 8;
        public static final int TREND_FIELD_NUMBER = 9;
        public static final int TICK_FIELD_NUMBER = 10;
        public static final int AVG_PX_FIELD_NUMBER = 11;
        public static final int BUSINESS_AMOUNT_FIELD_NUMBER = 12;
        public static final int BUSINESS_BALANCE_FIELD_NUMBER = 13;
        public static final int CLOSE_PX_FIELD_NUMBER = 14;
        public static final int HIGH_PX_FIELD_NUMBER = 15;
        public static final int LAST_PX_FIELD_NUMBER = 16;
        public static final int LOW_PX_FIELD_NUMBER = 17;
        public static final int MARKET_VALUE_FIELD_NUMBER = 18;
        public static final int OPEN_PX_FIELD_NUMBER = 19;
        public static final int PRECLOSE_PX_FIELD_NUMBER = 20;
        public static final int PX_CHANGE_FIELD_NUMBER = 21;
        public static final int PX_CHANGE_RATE_FIELD_NUMBER = 22;
        public static final int TURNOVER_RATIO_FIELD_NUMBER = 23;
        public static final int SPECIAL_MARKER_FIELD_NUMBER = 24;
        public static final int AMPLITUDE_FIELD_NUMBER = 25;
        public static final int TOTAL_SHARES_FIELD_NUMBER = 26;
        public static final int DATE_FIELD_NUMBER = 27;
        public static final int PREPOST_TIMESTAMP_FIELD_NUMBER = 28;
        public static final int PREPOST_PX_CHANGE_FIELD_NUMBER = 29;
        public static final int PREPOST_PX_CHANGE_RATE_FIELD_NUMBER = 30;
        public static final int PREPOST_LAST_PX_FIELD_NUMBER = 31;
        public static final int PREPOST_DATE_FIELD_NUMBER = 32;
        public static final int W52_HIGH_PX_FIELD_NUMBER = 33;
        public static final int W52_LOW_PX_FIELD_NUMBER = 34;
        public static final int CIRCULATE_AMOUNT_FIELD_NUMBER = 35;
        public static final int CIRCULATION_VALUE_FIELD_NUMBER = 36;
        public static final int FIELD_MARKER_FIELD_NUMBER = 37;
        public static final int VOL_RATIO_FIELD_NUMBER = 38;
        public static final int ENTRUST_RATE_FIELD_NUMBER = 39;
        public static final int PE_RATE_FIELD_NUMBER = 40;
        /**
         * Fixed at 0 for this message type.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Created first among Real's static fields; the no-argument constructor reads no other
         * static field, so it does not depend on the order of the declarations after it.
         */
        private static final Real DEFAULT_INSTANCE = new Real();

    /**
     * String fields are volatile Objects so a thread that swaps the String or ByteString form
     * publishes a complete value. Both forms hold the same text, so when two threads race, the
     * only cost is converting twice.
     *
     * String fields are typed Object and marked volatile. Other threads reading a shared
     * message see each reference in full once it is written. The Builder starts these fields
     * as "", which is also the value clear() restores.
     *
     * Each string field holds either a String or a ByteString. The getters swap in whichever
     * form was last asked for, and volatile lets another thread see that swapped reference.
     */
    private volatile java.lang.Object bidGrp_;
        private volatile Object financeMic_;
        private volatile Object hqTypeCode_;
        private volatile Object offerGrp_;
        private volatile Object prodCode_;
    @java.lang.Override
    public java.lang.String getProdCode() {
      // Read once into a local so the instanceof test and the cast act on the same object.
      java.lang.Object ref = prodCode_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // Stores the decoded String so the next call takes the short branch.
        prodCode_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProdCodeBytes() {
      java.lang.Object ref = prodCode_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        // Stores the encoded bytes, which writeTo then reuses after getSerializedSize.
        prodCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        private volatile Object prodName_;
    @java.lang.Override
    public java.lang.String getProdName() {
      // Same String-or-ByteString caching as prodCode.
      java.lang.Object ref = prodName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        prodName_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProdNameBytes() {
      java.lang.Object ref = prodName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        prodName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        private volatile Object tradeStatus_;
    @java.lang.Override
    public java.lang.String getTradeStatus() {
      // The parser stores a String here, so the ByteString branch is reached only after
      // getTradeStatusBytes or a builder's setTradeStatusBytes.
      java.lang.Object ref = tradeStatus_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        tradeStatus_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTradeStatusBytes() {
      java.lang.Object ref = tradeStatus_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        tradeStatus_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        private volatile Object indexName_;
    @java.lang.Override
    public java.lang.String getIndexName() {
      // Same caching rule; the field is read into a local once.
      java.lang.Object ref = indexName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        indexName_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIndexNameBytes() {
      java.lang.Object ref = indexName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        indexName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        private volatile Object trend_;
    @java.lang.Override
    public java.lang.String getTrend() {
      // Same caching rule as the other string fields.
      java.lang.Object ref = trend_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        trend_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTrendBytes() {
      java.lang.Object ref = trend_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        trend_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        private volatile Object tick_;
    @java.lang.Override
    public java.lang.String getTick() {
      // Same caching rule as the other string fields.
      java.lang.Object ref = tick_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        tick_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTickBytes() {
      java.lang.Object ref = tick_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        tick_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Numeric fields are plain fields whose default is zero, and zero is never written.
     *
     * Numeric fields are plain, not volatile, because they are only written while the message
     * is being built. Zero here is the same as unset, so a real zero price cannot be told
     * apart from a missing one.
     */
    private double avgPx_;
    @java.lang.Override
    public double getAvgPx() {
      return avgPx_;
    }
        private long businessAmount_;
    @java.lang.Override
    public long getBusinessAmount() {
      return businessAmount_;
    }
        private long businessBalance_;
    @java.lang.Override
    public long getBusinessBalance() {
      return businessBalance_;
    }
        private double closePx_;
    @java.lang.Override
    public double getClosePx() {
      return closePx_;
    }
        private double highPx_;
    @java.lang.Override
    public double getHighPx() {
      return highPx_;
    }
        private double lastPx_;
    @java.lang.Override
    public double getLastPx() {
      return lastPx_;
    }
        private double lowPx_;
    @java.lang.Override
    public double getLowPx() {
      return lowPx_;
    }
        private long marketValue_;
    @java.lang.Override
    public long getMarketValue() {
      return marketValue_;
    }
        private double openPx_;
    @java.lang.Override
    public double getOpenPx() {
      return openPx_;
    }
        private double preclosePx_;
    @java.lang.Override
    public double getPreclosePx() {
      return preclosePx_;
    }
        private double pxChange_;
    @java.lang.Override
    public double getPxChange() {
      return pxChange_;
    }
        private double pxChangeRate_;
    @java.lang.Override
    public double getPxChangeRate() {
      return pxChangeRate_;
    }
        private double turnoverRatio_;
    @java.lang.Override
    public double getTurnoverRatio() {
      return turnoverRatio_;
    }
        private long specialMarker_;
    @java.lang.Override
    public long getSpecialMarker() {
      return specialMarker_;
    }
        private double amplitude_;
    @java.lang.Override
    public double getAmplitude() {
      return amplitude_;
    }
        private long totalShares_;
    @java.lang.Override
    public long getTotalShares() {
      return totalShares_;
    }

		private volatile Object date_;
    @java.lang.Override
    public java.lang.String getDate() {
      // Same caching rule; an unset date reads as the empty string.
      java.lang.Object ref = date_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        date_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDateBytes() {
      java.lang.Object ref = date_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        date_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        private volatile Object prepostTimestamp_;
    @java.lang.Override
    public java.lang.String getPrepostTimestamp() {
      // Same caching rule; an unset value reads as the empty string.
      java.lang.Object ref = prepostTimestamp_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        prepostTimestamp_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPrepostTimestampBytes() {
      java.lang.Object ref = prepostTimestamp_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        prepostTimestamp_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        private double prepostPxChange_;
    @java.lang.Override
    public double getPrepostPxChange() {
      return prepostPxChange_;
    }
        private double prepostPxChangeRate_;
    @java.lang.Override
    public double getPrepostPxChangeRate() {
      return prepostPxChangeRate_;
    }
        private double prepostLastPx_;
    @java.lang.Override
    public double getPrepostLastPx() {
      return prepostLastPx_;
    }
        private volatile Object prepostDate_;
    @java.lang.Override
    public java.lang.String getPrepostDate() {
      // Same caching rule as the other string fields.
      java.lang.Object ref = prepostDate_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        prepostDate_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPrepostDateBytes() {
      java.lang.Object ref = prepostDate_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        prepostDate_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        private double w52HighPx_;
    @java.lang.Override
    public double getW52HighPx() {
      return w52HighPx_;
    }
        private double w52LowPx_;
    @java.lang.Override
    public double getW52LowPx() {
      return w52LowPx_;
    }
        private long circulateAmount_;
    @java.lang.Override
    public long getCirculateAmount() {
      return circulateAmount_;
    }
        private long circulationValue_;
    @java.lang.Override
    public long getCirculationValue() {
      return circulationValue_;
    }
        private long fieldMarker_;
    @java.lang.Override
    public long getFieldMarker() {
      return fieldMarker_;
    }
        private double volRatio_;
    @java.lang.Override
    public double getVolRatio() {
      return volRatio_;
    }
        private double entrustRate_;
    @java.lang.Override
    public double getEntrustRate() {
      return entrustRate_;
    }
        private double peRate_;

        @Override
        public boolean equals(Object obj) {
            // Same object: equal without comparing fields.
            if (obj == this) {
                return true;
            }
            // A non-Real argument falls to the descriptor-based comparison in the superclass.
            if (!(obj instanceof Real)) {
                return super.equals(obj);
            }
            Real other = (Real) obj;

            boolean result = true;
            // Compares all forty fields through their getters: strings by text whatever form they
            // are stored in, longs by value, doubles by bit pattern, so NaN equals NaN and 0.0
            // differs from -0.0.
            result = result && getBidGrp().equals(other.getBidGrp());
            result = result && getFinanceMic().equals(other.getFinanceMic());
            result = result && getHqTypeCode().equals(other.getHqTypeCode());
            result = result && getOfferGrp().equals(other.getOfferGrp());
            result = result && getProdCode().equals(other.getProdCode());
            result = result && getProdName().equals(other.getProdName());
            result = result && getTradeStatus().equals(other.getTradeStatus());
            result = result && getIndexName().equals(other.getIndexName());
            result = result && getTrend().equals(other.getTrend());
            result = result && getTick().equals(other.getTick());
            result = result && (Double.doubleToLongBits(getAvgPx())
                    == Double.doubleToLongBits(other.getAvgPx()));
            result = result && (getBusinessAmount() == other.getBusinessAmount());
            result = result && (getBusinessBalance() == other.getBusinessBalance());
            result = result && (Double.doubleToLongBits(getClosePx())
                    == Double.doubleToLongBits(other.getClosePx()));
            result = result && (Double.doubleToLongBits(getHighPx())
                    == Double.doubleToLongBits(other.getHighPx()));
            result = result && (Double.doubleToLongBits(getLastPx())
                    == Double.doubleToLongBits(other.getLastPx()));
            result = result && (Double.doubleToLongBits(getLowPx())
                    == Double.doubleToLongBits(other.getLowPx()));
            result = result && (getMarketValue() == other.getMarketValue());
            result = result && (Double.doubleToLongBits(getOpenPx())
                    == Double.doubleToLongBits(other.getOpenPx()));
            result = result && (Double.doubleToLongBits(getPreclosePx())
                    == Double.doubleToLongBits(other.getPreclosePx()));
            result = result && (Double.doubleToLongBits(getPxChange())
                    == Double.doubleToLongBits(other.getPxChange()));
            result = result && (Double.doubleToLongBits(getPxChangeRate())
                    == Double.doubleToLongBits(other.getPxChangeRate()));
            result = result && (Double.doubleToLongBits(getTurnoverRatio())
                    == Double.doubleToLongBits(other.getTurnoverRatio()));
            result = result && (getSpecialMarker() == other.getSpecialMarker());
            result = result && (Double.doubleToLongBits(getAmplitude())
                    == Double.doubleToLongBits(other.getAmplitude()));
            result = result && (getTotalShares() == other.getTotalShares());
            result = result && getDate().equals(other.getDate());
            result = result && getPrepostTimestamp().equals(other.getPrepostTimestamp());
            result = result && (Double.doubleToLongBits(getPrepostPxChange())
                    == Double.doubleToLongBits(other.getPrepostPxChange()));
            result = result && (Double.doubleToLongBits(getPrepostPxChangeRate())
                    == Double.doubleToLongBits(other.getPrepostPxChangeRate()));
            result = result && (Double.doubleToLongBits(getPrepostLastPx())
                    == Double.doubleToLongBits(other.getPrepostLastPx()));
            result = result && getPrepostDate().equals(other.getPrepostDate());
            result = result && (Double.doubleToLongBits(getW52HighPx())
                    == Double.doubleToLongBits(other.getW52HighPx()));
            result = result && (Double.doubleToLongBits(getW52LowPx())
                    == Double.doubleToLongBits(other.getW52LowPx()));
            result = result && (getCirculateAmount() == other.getCirculateAmount());
            result = result && (getCirculationValue() == other.getCirculationValue());
            result = result && (getFieldMarker() == other.getFieldMarker());
            result = result && (Double.doubleToLongBits(getVolRatio())
                    == Double.doubleToLongBits(other.getVolRatio()));
            result = result && (Double.doubleToLongBits(getEntrustRate())
                    == Double.doubleToLongBits(other.getEntrustRate()));
            result = result && (Double.doubleToLongBits(getPeRate())
                    == Double.doubleToLongBits(other.getPeRate()));
            return result;
        }

        @Override
        public int hashCode() {
            // 0 means not computed yet, as in the other message types.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The salts are the literal field numbers 1 to 40, the same values as the FIELD_NUMBER
            // constants, mixed with 37 before each value and 53 with the value.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getBidGrp().hashCode();
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getFinanceMic().hashCode();
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getHqTypeCode().hashCode();
            hash = (37 * hash) + 4;
            hash = (53 * hash) + getOfferGrp().hashCode();
            hash = (37 * hash) + 5;
            hash = (53 * hash) + getProdCode().hashCode();
            hash = (37 * hash) + 6;
            hash = (53 * hash) + getProdName().hashCode();
            hash = (37 * hash) + 7;
            hash = (53 * hash) + getTradeStatus().hashCode();
            hash = (37 * hash) + 8;
            hash = (53 * hash) + getIndexName().hashCode();
            hash = (37 * hash) + 9;
            hash = (53 * hash) + getTrend().hashCode();
            hash = (37 * hash) + 10;
            hash = (53 * hash) + getTick().hashCode();
            hash = (37 * hash) + 11;
            // Doubles are hashed by bit pattern, in line with the bit comparison in equals.
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getAvgPx()));
            hash = (37 * hash) + 12;
            hash = (53 * hash) + Internal.hashLong(getBusinessAmount());
            hash = (37 * hash) + 13;
            hash = (53 * hash) + Internal.hashLong(getBusinessBalance());
            hash = (37 * hash) + 14;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getClosePx()));
            hash = (37 * hash) + 15;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getHighPx()));
            hash = (37 * hash) + 16;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getLastPx()));
            hash = (37 * hash) + 17;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getLowPx()));
            hash = (37 * hash) + 18;
            hash = (53 * hash) + Internal.hashLong(getMarketValue());
            hash = (37 * hash) + 19;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getOpenPx()));
            hash = (37 * hash) + 20;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getPreclosePx()));
            hash = (37 * hash) + 21;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getPxChange()));
            hash = (37 * hash) + 22;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getPxChangeRate()));
            hash = (37 * hash) + 23;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getTurnoverRatio()));
            hash = (37 * hash) + 24;
            hash = (53 * hash) + Internal.hashLong(getSpecialMarker());
            hash = (37 * hash) + 25;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getAmplitude()));
            hash = (37 * hash) + 26;
            hash = (53 * hash) + Internal.hashLong(getTotalShares());
            hash = (37 * hash) + 27;
            hash = (53 * hash) + getDate().hashCode();
            hash = (37 * hash) + 28;
            hash = (53 * hash) + getPrepostTimestamp().hashCode();
            hash = (37 * hash) + 29;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getPrepostPxChange()));
            hash = (37 * hash) + 30;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getPrepostPxChangeRate()));
            hash = (37 * hash) + 31;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getPrepostLastPx()));
            hash = (37 * hash) + 32;
            hash = (53 * hash) + getPrepostDate().hashCode();
            hash = (37 * hash) + 33;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getW52HighPx()));
            hash = (37 * hash) + 34;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getW52LowPx()));
            hash = (37 * hash) + 35;
            hash = (53 * hash) + Internal.hashLong(getCirculateAmount());
            hash = (37 * hash) + 36;
            hash = (53 * hash) + Internal.hashLong(getCirculationValue());
            hash = (37 * hash) + 37;
            hash = (53 * hash) + Internal.hashLong(getFieldMarker());
            hash = (37 * hash) + 38;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getVolRatio()));
            hash = (37 * hash) + 39;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getEntrustRate()));
            hash = (37 * hash) + 40;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getPeRate()));
            // The inherited unknown-field set is mixed in last.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Real parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses and checks initialization; malformed or cut-short input throws
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static Real parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Real parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Real parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Real parseFrom(InputStream input)
                throws IOException {
            // Reads to end of stream and rethrows wrapped I/O failures as the original
            // IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Real parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Real parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed Real; returns null at end of stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Real parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Real parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads until the end of the stream or of the caller's limit.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Real parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            // Lets code holding only a Message create a Real builder.
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Empty builder without a merge.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Real prototype) {
            // Copies prototype's non-default fields into a new builder; mergeStockData and
            // mergeIndexData in the response builder rely on this to overlay one Real on another.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Skips the no-op merge for the default instance.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // Used when a parent builder, such as the response builder's field builder for
            // stock_data or index_data, nests a Real builder.
            return new Builder(parent);
        }

        public static Real getDefaultInstance() {
            // Also the value that getStockData and getIndexData return for an absent field.
            return DEFAULT_INSTANCE;
        }

        public static Parser<Real> parser() {
            // Passed to readMessage when the response parser reads stock_data and index_data.
            return PARSER;
        }

        @Override
        public Parser<Real> getParserForType() {
            return PARSER;
        }

        @Override
        public Real getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable copy of all forty Real fields. Field declarations and accessors are spread
         * through the class in no fixed order; buildPartial copies them by name, so the order
         * makes no difference.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:com.model.proto.usbasic.Real)
                RealOrBuilder {
            /**
             * Builder copy of field 25, starting at 0.0.
             */
            private double amplitude_;

			@Override
            public double getAmplitude() {
				return amplitude_;
			}

			public Builder setAmplitude(double value) {

				// Any double is stored as given.
				amplitude_ = value;
				onChanged();
				return this;
			}

			public Builder clearAmplitude() {

				amplitude_ = 0D;
				onChanged();
				return this;
			}
            /**
             * Accessors for these fields appear further down in the builder.
             */
            private double avgPx_;
            private long businessAmount_;
            private long businessBalance_;
            /**
             * Builder copy of field 35, starting at 0.
             */
            private long circulateAmount_;

			/**
			 * 流通股本
			 */
			@Override
            public long getCirculateAmount() {
				return circulateAmount_;
			}

			/**
			 * 流通股本
			 */
			public Builder setCirculateAmount(long value) {

				// Any long is stored; 0 is left out of the output.
				circulateAmount_ = value;
				onChanged();
				return this;
			}

			/**
			 * 流通股本
			 */
			public Builder clearCirculateAmount() {

				circulateAmount_ = 0L;
				onChanged();
				return this;
			}
            /**
             * Builder copy of field 36, starting at 0.
             */
            private long circulationValue_;

			@Override
            public long getCirculationValue() {
				return circulationValue_;
			}

			public Builder setCirculationValue(long value) {

				circulationValue_ = value;
				onChanged();
				return this;
			}

			public Builder clearCirculationValue() {

				circulationValue_ = 0L;
				onChanged();
				return this;
			}
            private double closePx_;
            /**
             * Builder copy of field 39, starting at 0.0.
             */
            private double entrustRate_;

			/**
			 * 委托买卖比
			 */
			@Override
            public double getEntrustRate() {
				return entrustRate_;
			}

			/**
			 * 委托买卖比
			 */
			public Builder setEntrustRate(double value) {

				entrustRate_ = value;
				onChanged();
				return this;
			}

			/**
			 * 委托买卖比
			 */
			public Builder clearEntrustRate() {

				entrustRate_ = 0D;
				onChanged();
				return this;
			}
            /**
             * Builder copy of field 37, starting at 0.
             */
            private long fieldMarker_;

			@Override
            public long getFieldMarker() {
				return fieldMarker_;
			}

			public Builder setFieldMarker(long value) {

				fieldMarker_ = value;
				onChanged();
				return this;
			}

			public Builder clearFieldMarker() {

				fieldMarker_ = 0L;
				onChanged();
				return this;
			}
            private double highPx_;
            private double lastPx_;
            private double lowPx_;
            private long marketValue_;
            private double openPx_;
            /**
             * Builder copy of field 40, starting at 0.0.
             */
            private double peRate_;

			@Override
            public double getPeRate() {
				return peRate_;
			}

			public Builder setPeRate(double value) {

				peRate_ = value;
				onChanged();
				return this;
			}

			public Builder clearPeRate() {

				peRate_ = 0D;
				onChanged();
				return this;
			}

			@Override
			public final boolean isInitialized() {
				// No required fields, so a Real builder is always ready to build.
				return true;
			}

			@Override
            public final Builder mergeUnknownFields(
					final UnknownFieldSet unknownFields) {
				// Unknown fields handed to this builder are ignored.
				return this;
			}

			@Override
            public final Builder setUnknownFields(
					final UnknownFieldSet unknownFields) {
				// Ignored, matching getUnknownFields on the message, which returns the empty set.
				return this;
			}

			/**
			 * Builder copy of field 20; its getter comes later in the builder.
			 */
			private double preclosePx_;

			public Builder setPreclosePx(double value) {

				preclosePx_ = value;
				onChanged();
				return this;
			}

			public Builder clearPreclosePx() {

				preclosePx_ = 0D;
				onChanged();
				return this;
			}
            /**
             * Builder copy of field 31.
             */
            private double prepostLastPx_;

			@Override
            public double getPrepostLastPx() {
				return prepostLastPx_;
			}

			public Builder setPrepostLastPx(double value) {

				prepostLastPx_ = value;
				onChanged();
				return this;
			}

			public Builder clearPrepostLastPx() {

				prepostLastPx_ = 0D;
				onChanged();
				return this;
			}
            /**
             * Builder copy of field 30.
             */
            private double prepostPxChangeRate_;

			@Override
            public double getPrepostPxChangeRate() {
				return prepostPxChangeRate_;
			}

			public Builder setPrepostPxChangeRate(double value) {

				prepostPxChangeRate_ = value;
				onChanged();
				return this;
			}

			public Builder clearPrepostPxChangeRate() {

				prepostPxChangeRate_ = 0D;
				onChanged();
				return this;
			}
            /**
             * Builder copy of field 29.
             */
            private double prepostPxChange_;

			@Override
            public double getPrepostPxChange() {
				return prepostPxChange_;
			}

			public Builder setPrepostPxChange(double value) {

				prepostPxChange_ = value;
				onChanged();
				return this;
			}

			public Builder clearPrepostPxChange() {

				prepostPxChange_ = 0D;
				onChanged();
				return this;
			}
            /**
             * Builder copy of field 22.
             */
            private double pxChangeRate_;

			@Override
            public double getPxChangeRate() {
				return pxChangeRate_;
			}

			public Builder setPxChangeRate(double value) {

				pxChangeRate_ = value;
				onChanged();
				return this;
			}

			public Builder clearPxChangeRate() {

				pxChangeRate_ = 0D;
				onChanged();
				return this;
			}
            /**
             * Builder copy of field 21.
             */
            private double pxChange_;

			@Override
            public double getPxChange() {
				return pxChange_;
			}

			public Builder setPxChange(double value) {

				pxChange_ = value;
				onChanged();
				return this;
			}

			public Builder clearPxChange() {

				pxChange_ = 0D;
				onChanged();
				return this;
			}
            /**
             * Builder copy of field 24.
             */
            private long specialMarker_;

			@Override
            public long getSpecialMarker() {
				return specialMarker_;
			}

			public Builder setSpecialMarker(long value) {

				specialMarker_ = value;
				onChanged();
				return this;
			}

			public Builder clearSpecialMarker() {

				specialMarker_ = 0L;
				onChanged();
				return this;
			}
            /**
             * Builder copy of field 26.
             */
            private long totalShares_;

			@Override
            public long getTotalShares() {
				return totalShares_;
			}

			public Builder setTotalShares(long value) {

				totalShares_ = value;
				onChanged();
				return this;
			}

			public Builder clearTotalShares() {

				totalShares_ = 0L;
				onChanged();
				return this;
			}
            /**
             * Builder copy of field 23.
             */
            private double turnoverRatio_;

			@Override
            public double getTurnoverRatio() {
				return turnoverRatio_;
			}

			public Builder setTurnoverRatio(double value) {

				turnoverRatio_ = value;
				onChanged();
				return this;
			}

			public Builder clearTurnoverRatio() {

				turnoverRatio_ = 0D;
				onChanged();
				return this;
			}
            /**
             * Builder copy of field 38.
             */
            private double volRatio_;

			@Override
            public double getVolRatio() {
				return volRatio_;
			}

			public Builder setVolRatio(double value) {

				volRatio_ = value;
				onChanged();
				return this;
			}

			public Builder clearVolRatio() {

				volRatio_ = 0D;
				onChanged();
				return this;
			}
            /**
             * Builder copy of field 33.
             */
            private double w52HighPx_;

			/**
			 * 52周最高价
			 */
			@Override
            public double getW52HighPx() {
				return w52HighPx_;
			}

			/**
			 * 52周最高价
			 */
			public Builder setW52HighPx(double value) {

				w52HighPx_ = value;
				onChanged();
				return this;
			}

			/**
			 * 52周最高价
			 */
			public Builder clearW52HighPx() {

				w52HighPx_ = 0D;
				onChanged();
				return this;
			}
            /**
             * Builder copy of field 34.
             */
            private double w52LowPx_;

			/**
			 * 52周最低价
			 */
			@Override
            public double getW52LowPx() {
				return w52LowPx_;
			}

			/**
			 * 52周最低价
			 */
			public Builder setW52LowPx(double value) {

				w52LowPx_ = value;
				onChanged();
				return this;
			}

			/**
			 * 52周最低价
			 */
			public Builder clearW52LowPx() {

				w52LowPx_ = 0D;
				onChanged();
				return this;
			}
            /**
             * String fields start as the empty String so a new builder equals the default
             * instance; a Bytes setter or getter can leave a ByteString in them.
             */
            private Object bidGrp_ = "";
            private Object financeMic_ = "";
            private Object hqTypeCode_ = "";
            private Object offerGrp_ = "";
            private Object prodCode_ = "";
            private Object prodName_ = "";
            private Object tradeStatus_ = "";
            private Object indexName_ = "";
            private Object trend_ = "";
            private Object tick_ = "";

			private Object date_ = "";

			@Override
            public String getDate() {
				// Converts a ByteString once and stores the String so the next call returns it
				// directly.
				Object ref = date_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					date_ = s;
					return s;
				}
				return (String) ref;
			}

			@Override
            public ByteString getDateBytes() {
				// Stores the encoded bytes in place of the String so buildPartial passes them on
				// already encoded.
				if (date_ instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) date_);
					date_ = b;
					return b;
				} else {
					return (ByteString) date_;
				}
			}

			public Builder setDate(String value) {
				// A null string is rejected at once.
				if (value == null) {
					throw new NullPointerException();
				}

				date_ = value;
				onChanged();
				return this;
			}

			public Builder clearDate() {

				// Reads the empty default from Real's default instance.
				date_ = Real.getDefaultInstance().getDate();
				onChanged();
				return this;
			}

			public Builder setDateBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				// Invalid UTF-8 throws IllegalArgumentException, the same rule the parser applies
				// to this field.
				Real.checkByteStringIsUtf8(value);
				date_ = value;
				onChanged();
				return this;
			}

			private Object prepostTimestamp_ = "";

			@Override
            public String getPrepostTimestamp() {
				// Same caching rule as getDate.
				Object ref = prepostTimestamp_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					prepostTimestamp_ = s;
					return s;
				}
				return (String) ref;
			}

			@Override
            public ByteString getPrepostTimestampBytes() {
				if (prepostTimestamp_ instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) prepostTimestamp_);
					prepostTimestamp_ = b;
					return b;
				} else {
					return (ByteString) prepostTimestamp_;
				}
			}

			public Builder setPrepostTimestamp(String value) {
				// A null string is rejected at once.
				if (value == null) {
					throw new NullPointerException();
				}

				prepostTimestamp_ = value;
				onChanged();
				return this;
			}

			public Builder clearPrepostTimestamp() {

				prepostTimestamp_ = Real.getDefaultInstance().getPrepostTimestamp();
				onChanged();
				return this;
			}

			public Builder setPrepostTimestampBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				// Invalid UTF-8 is rejected before anything is stored.
				Real.checkByteStringIsUtf8(value);
				prepostTimestamp_ = value;
				onChanged();
				return this;
			}

			private Object prepostDate_ = "";

			/**
			 * 盘前日期
			 */
			@Override
            public String getPrepostDate() {
				// Same caching rule as getDate.
				Object ref = prepostDate_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					prepostDate_ = s;
					return s;
				}
				return (String) ref;
			}

			/**
			 * 盘前日期
			 */
			@Override
            public ByteString getPrepostDateBytes() {
				if (prepostDate_ instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) prepostDate_);
					prepostDate_ = b;
					return b;
				} else {
					return (ByteString) prepostDate_;
				}
			}

			/**
			 * 盘前日期
			 */
			public Builder setPrepostDate(String value) {
				// A null string is rejected at once.
				if (value == null) {
					throw new NullPointerException();
				}

				prepostDate_ = value;
				onChanged();
				return this;
			}

			/**
			 * 盘前日期
			 */
			public Builder clearPrepostDate() {

				prepostDate_ = Real.getDefaultInstance().getPrepostDate();
				onChanged();
				return this;
			}

			/**
			 * 盘前日期
			 */
			public Builder setPrepostDateBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				// Invalid UTF-8 is rejected before anything is stored.
				Real.checkByteStringIsUtf8(value);
				prepostDate_ = value;
				onChanged();
				return this;
			}

            public Builder mergeFrom(Real other) {
                // Merging the default instance changes nothing, so it returns at once.
                if (other == Real.getDefaultInstance()) {
                    return this;
                }
                // Copies each field of other that is not at its default; strings are copied in
                // their raw stored form, numbers through their setters. Example: other has lastPx
                // 12.5 and an empty prodName; this builder keeps its prodName and takes lastPx
                // 12.5.
                if (!other.getBidGrp().isEmpty()) {
                    bidGrp_ = other.bidGrp_;
                    onChanged();
                }
                if (!other.getFinanceMic().isEmpty()) {
                    financeMic_ = other.financeMic_;
                    onChanged();
                }
                if (!other.getHqTypeCode().isEmpty()) {
                    hqTypeCode_ = other.hqTypeCode_;
                    onChanged();
                }
                if (!other.getOfferGrp().isEmpty()) {
                    offerGrp_ = other.offerGrp_;
                    onChanged();
                }
                if (!other.getProdCode().isEmpty()) {
                    prodCode_ = other.prodCode_;
                    onChanged();
                }
                if (!other.getProdName().isEmpty()) {
                    prodName_ = other.prodName_;
                    onChanged();
                }
                if (!other.getTradeStatus().isEmpty()) {
                    tradeStatus_ = other.tradeStatus_;
                    onChanged();
                }
                if (!other.getIndexName().isEmpty()) {
                    indexName_ = other.indexName_;
                    onChanged();
                }
                if (!other.getTrend().isEmpty()) {
                    trend_ = other.trend_;
                    onChanged();
                }
                if (!other.getTick().isEmpty()) {
                    tick_ = other.tick_;
                    onChanged();
                }
                // A 0.0 or -0.0 in other is treated as unset and leaves this builder's value
                // alone.
                if (other.getAvgPx() != 0D) {
                    setAvgPx(other.getAvgPx());
                }
                if (other.getBusinessAmount() != 0L) {
                    setBusinessAmount(other.getBusinessAmount());
                }
                if (other.getBusinessBalance() != 0L) {
                    setBusinessBalance(other.getBusinessBalance());
                }
                if (other.getClosePx() != 0D) {
                    setClosePx(other.getClosePx());
                }
                if (other.getHighPx() != 0D) {
                    setHighPx(other.getHighPx());
                }
                if (other.getLastPx() != 0D) {
                    setLastPx(other.getLastPx());
                }
                if (other.getLowPx() != 0D) {
                    setLowPx(other.getLowPx());
                }
                if (other.getMarketValue() != 0L) {
                    setMarketValue(other.getMarketValue());
                }
                if (other.getOpenPx() != 0D) {
                    setOpenPx(other.getOpenPx());
                }
                if (other.getPreclosePx() != 0D) {
                    setPreclosePx(other.getPreclosePx());
                }
                if (other.getPxChange() != 0D) {
                    setPxChange(other.getPxChange());
                }
                if (other.getPxChangeRate() != 0D) {
                    setPxChangeRate(other.getPxChangeRate());
                }
                if (other.getTurnoverRatio() != 0D) {
                    setTurnoverRatio(other.getTurnoverRatio());
                }
                if (other.getSpecialMarker() != 0L) {
                    setSpecialMarker(other.getSpecialMarker());
                }
                if (other.getAmplitude() != 0D) {
                    setAmplitude(other.getAmplitude());
                }
                if (other.getTotalShares() != 0L) {
                    setTotalShares(other.getTotalShares());
                }
                // Strings from field 27 on follow the same copy-if-non-empty rule.
                if (!other.getDate().isEmpty()) {
                    date_ = other.date_;
                    onChanged();
                }
                if (!other.getPrepostTimestamp().isEmpty()) {
                    prepostTimestamp_ = other.prepostTimestamp_;
                    onChanged();
                }
                if (other.getPrepostPxChange() != 0D) {
                    setPrepostPxChange(other.getPrepostPxChange());
                }
                if (other.getPrepostPxChangeRate() != 0D) {
                    setPrepostPxChangeRate(other.getPrepostPxChangeRate());
                }
                if (other.getPrepostLastPx() != 0D) {
                    setPrepostLastPx(other.getPrepostLastPx());
                }
                if (!other.getPrepostDate().isEmpty()) {
                    prepostDate_ = other.prepostDate_;
                    onChanged();
                }
                if (other.getW52HighPx() != 0D) {
                    setW52HighPx(other.getW52HighPx());
                }
                if (other.getW52LowPx() != 0D) {
                    setW52LowPx(other.getW52LowPx());
                }
                if (other.getCirculateAmount() != 0L) {
                    setCirculateAmount(other.getCirculateAmount());
                }
                if (other.getCirculationValue() != 0L) {
                    setCirculationValue(other.getCirculationValue());
                }
                if (other.getFieldMarker() != 0L) {
                    setFieldMarker(other.getFieldMarker());
                }
                if (other.getVolRatio() != 0D) {
                    setVolRatio(other.getVolRatio());
                }
                if (other.getEntrustRate() != 0D) {
                    setEntrustRate(other.getEntrustRate());
                }
                if (other.getPeRate() != 0D) {
                    setPeRate(other.getPeRate());
                }
                // Called once more at the end even if nothing was copied.
                onChanged();
                return this;
            }
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a whole Real and merges it; if parsing fails the fields read so far are
                // still merged before the exception is rethrown.
                Real parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Real) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the parser wrapped one.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <pre>
             * 买档位
             * </pre>
             */
            @Override
            public String getBidGrp() {
                // Converts a ByteString once and stores the String for later calls.
                Object ref = bidGrp_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    bidGrp_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * 买档位
             * </pre>
             */
            @Override
            public ByteString getBidGrpBytes() {
                // Stores the encoded bytes for reuse by the built message.
                Object ref = bidGrp_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    bidGrp_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 买档位
             * </pre>
             */
            public Builder setBidGrp(
                    String value) {
                // A null string is rejected at once.
                if (value == null) {
                    throw new NullPointerException();
                }

                bidGrp_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 买档位
             * </pre>
             */
            public Builder clearBidGrp() {

                // Reads the empty default from Real's default instance.
                bidGrp_ = Real.getDefaultInstance().getBidGrp();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 买档位
             * </pre>
             */
            public Builder setBidGrpBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 throws IllegalArgumentException before anything is stored.
                Real.checkByteStringIsUtf8(value);

                bidGrp_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 市场标识
             * </pre>
             */
            @Override
            public String getFinanceMic() {
                // Same caching rule as getBidGrp.
                Object ref = financeMic_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    financeMic_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * 市场标识
             * </pre>
             */
            @Override
            public ByteString getFinanceMicBytes() {
                Object ref = financeMic_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    financeMic_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 市场标识
             * </pre>
             */
            public Builder setFinanceMic(
                    String value) {
                // A null string is rejected at once.
                if (value == null) {
                    throw new NullPointerException();
                }

                financeMic_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 市场标识
             * </pre>
             */
            public Builder clearFinanceMic() {

                financeMic_ = Real.getDefaultInstance().getFinanceMic();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 市场标识
             * </pre>
             */
            public Builder setFinanceMicBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before anything is stored.
                Real.checkByteStringIsUtf8(value);

                financeMic_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 行情类型代码
             * </pre>
             */
            @Override
            public String getHqTypeCode() {
                // Same caching rule as getBidGrp.
                Object ref = hqTypeCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    hqTypeCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * 行情类型代码
             * </pre>
             */
            @Override
            public ByteString getHqTypeCodeBytes() {
                Object ref = hqTypeCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    hqTypeCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 行情类型代码
             * </pre>
             */
            public Builder setHqTypeCode(
                    String value) {
                // A null string is rejected at once.
                if (value == null) {
                    throw new NullPointerException();
                }

                hqTypeCode_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 行情类型代码
             * </pre>
             */
            public Builder clearHqTypeCode() {

                hqTypeCode_ = Real.getDefaultInstance().getHqTypeCode();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 行情类型代码
             * </pre>
             */
            public Builder setHqTypeCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before anything is stored.
                Real.checkByteStringIsUtf8(value);

                hqTypeCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 卖档位
             * </pre>
             */
            @Override
            public String getOfferGrp() {
                // Same caching rule as getBidGrp.
                Object ref = offerGrp_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    offerGrp_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * 卖档位
             * </pre>
             */
            @Override
            public ByteString getOfferGrpBytes() {
                Object ref = offerGrp_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    offerGrp_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 卖档位
             * </pre>
             */
            public Builder setOfferGrp(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                offerGrp_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 卖档位
             * </pre>
             */
            public Builder clearOfferGrp() {

                offerGrp_ = Real.getDefaultInstance().getOfferGrp();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 卖档位
             * </pre>
             */
            public Builder setOfferGrpBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before anything is stored.
                Real.checkByteStringIsUtf8(value);

                offerGrp_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 产品代码
             * </pre>
             */
            @Override
            public String getProdCode() {
                // Same caching rule as getBidGrp.
                Object ref = prodCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    prodCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * 产品代码
             * </pre>
             */
            @Override
            public ByteString getProdCodeBytes() {
                Object ref = prodCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    prodCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 产品代码
             * </pre>
             */
            public Builder setProdCode(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                prodCode_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 产品代码
             * </pre>
             */
            public Builder clearProdCode() {

                prodCode_ = Real.getDefaultInstance().getProdCode();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 产品代码
             * </pre>
             */
            public Builder setProdCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before anything is stored.
                Real.checkByteStringIsUtf8(value);

                prodCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 产品名称
             * </pre>
             */
            @Override
            public String getProdName() {
                // Same caching rule as getBidGrp.
                Object ref = prodName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    prodName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * 产品名称
             * </pre>
             */
            @Override
            public ByteString getProdNameBytes() {
                Object ref = prodName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    prodName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 产品名称
             * </pre>
             */
            public Builder setProdName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                prodName_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 产品名称
             * </pre>
             */
            public Builder clearProdName() {

                prodName_ = Real.getDefaultInstance().getProdName();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 产品名称
             * </pre>
             */
            public Builder setProdNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before anything is stored.
                Real.checkByteStringIsUtf8(value);

                prodName_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 交易状态
             * </pre>
             */
            @Override
            public String getTradeStatus() {
                // Same caching rule as getBidGrp.
                Object ref = tradeStatus_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    tradeStatus_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * 交易状态
             * </pre>
             */
            @Override
            public ByteString getTradeStatusBytes() {
                Object ref = tradeStatus_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tradeStatus_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 交易状态
             * </pre>
             */
            public Builder setTradeStatus(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                tradeStatus_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 交易状态
             * </pre>
             */
            public Builder clearTradeStatus() {

                tradeStatus_ = Real.getDefaultInstance().getTradeStatus();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 交易状态
             * </pre>
             */
            public Builder setTradeStatusBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before anything is stored.
                Real.checkByteStringIsUtf8(value);

                tradeStatus_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getIndexName() {
                // Same caching rule as getBidGrp.
                Object ref = indexName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    indexName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            @Override
            public ByteString getIndexNameBytes() {
                Object ref = indexName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    indexName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setIndexName(
                    String value) {
                // A null string is rejected at once.
                if (value == null) {
                    throw new NullPointerException();
                }

                indexName_ = value;
                onChanged();
                return this;
            }
            public Builder clearIndexName() {

                indexName_ = Real.getDefaultInstance().getIndexName();
                onChanged();
                return this;
            }
            public Builder setIndexNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before anything is stored.
                Real.checkByteStringIsUtf8(value);

                indexName_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getTrend() {
                // Same caching rule as getBidGrp.
                Object ref = trend_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    trend_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            @Override
            public ByteString getTrendBytes() {
                Object ref = trend_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    trend_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setTrend(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                trend_ = value;
                onChanged();
                return this;
            }
            public Builder clearTrend() {

                trend_ = Real.getDefaultInstance().getTrend();
                onChanged();
                return this;
            }
            public Builder setTrendBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before anything is stored.
                Real.checkByteStringIsUtf8(value);

                trend_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getTick() {
                // Same caching rule as getBidGrp.
                Object ref = tick_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    tick_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            @Override
            public ByteString getTickBytes() {
                Object ref = tick_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tick_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setTick(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                tick_ = value;
                onChanged();
                return this;
            }
            public Builder clearTick() {

                tick_ = Real.getDefaultInstance().getTick();
                onChanged();
                return this;
            }
            public Builder setTickBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before anything is stored.
                Real.checkByteStringIsUtf8(value);

                tick_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 均价
             * </pre>
             */
            @Override
            public double getAvgPx() {
                return avgPx_;
            }
            /**
             * <pre>
             * 均价
             * </pre>
             */
            public Builder setAvgPx(double value) {

                // Any double is stored as given; 0.0 is left out of the output.
                avgPx_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 均价
             * </pre>
             */
            public Builder clearAvgPx() {

                avgPx_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public long getBusinessAmount() {
                return businessAmount_;
            }
            public Builder setBusinessAmount(long value) {

                // Any long is stored; negative values cost ten bytes on the wire.
                businessAmount_ = value;
                onChanged();
                return this;
            }
            public Builder clearBusinessAmount() {

                businessAmount_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public long getBusinessBalance() {
                return businessBalance_;
            }
            public Builder setBusinessBalance(long value) {

                businessBalance_ = value;
                onChanged();
                return this;
            }
            public Builder clearBusinessBalance() {

                businessBalance_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 收盘价
             * </pre>
             */
            @Override
            public double getClosePx() {
                return closePx_;
            }
            /**
             * <pre>
             * 收盘价
             * </pre>
             */
            public Builder setClosePx(double value) {

                // Any double is stored as given.
                closePx_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 收盘价
             * </pre>
             */
            public Builder clearClosePx() {

                closePx_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 最高价
             * </pre>
             */
            @Override
            public double getHighPx() {
                return highPx_;
            }
            /**
             * <pre>
             * 最高价
             * </pre>
             */
            public Builder setHighPx(double value) {

                highPx_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 最高价
             * </pre>
             */
            public Builder clearHighPx() {

                highPx_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 最新价
             * </pre>
             */
            @Override
            public double getLastPx() {
                return lastPx_;
            }
            /**
             * <pre>
             * 最新价
             * </pre>
             */
            public Builder setLastPx(double value) {

                // Field 16, so when non-zero it costs a two-byte tag plus eight bytes on the wire.
                lastPx_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 最新价
             * </pre>
             */
            public Builder clearLastPx() {

                lastPx_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 最低价
             * </pre>
             */
            @Override
            public double getLowPx() {
                return lowPx_;
            }
            /**
             * <pre>
             * 最低价
             * </pre>
             */
            public Builder setLowPx(double value) {

                lowPx_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 最低价
             * </pre>
             */
            public Builder clearLowPx() {

                lowPx_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 市值
             * </pre>
             */
            @Override
            public long getMarketValue() {
                return marketValue_;
            }
            /**
             * <pre>
             * 市值
             * </pre>
             */
            public Builder setMarketValue(long value) {

                // Any long is stored; 0 is left out of the output.
                marketValue_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 市值
             * </pre>
             */
            public Builder clearMarketValue() {

                marketValue_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 开盘价
             * </pre>
             */
            @Override
            public double getOpenPx() {
                return openPx_;
            }
            /**
             * <pre>
             * 开盘价
             * </pre>
             */
            public Builder setOpenPx(double value) {

                openPx_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 开盘价
             * </pre>
             */
            public Builder clearOpenPx() {

                openPx_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 前收盘价
             * </pre>
             */
            @Override
            public double getPreclosePx() {
                return preclosePx_;
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as Real.getDescriptor.
                return USBasicPb.internal_static_com_model_proto_usbasic_Real_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Binds the Real table for reflective use of the builder.
                return USBasicPb.internal_static_com_model_proto_usbasic_Real_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Real.class, Builder.class);
            }

            /**
             * Private, so builders come only from newBuilder or toBuilder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                // A parented builder reports changes until the parent next builds.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Real has no nested message fields, so there is nothing to prepare.
                if (Real.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // Resets base state, then every field to the message constructor's default, so a
                // cleared builder builds a Real equal to the default instance.
                super.clear();
                bidGrp_ = "";

                financeMic_ = "";

                hqTypeCode_ = "";

                offerGrp_ = "";

                prodCode_ = "";

                prodName_ = "";

                tradeStatus_ = "";

                indexName_ = "";

                trend_ = "";

                tick_ = "";

                avgPx_ = 0D;

                businessAmount_ = 0L;

                businessBalance_ = 0L;

                closePx_ = 0D;

                highPx_ = 0D;

                lastPx_ = 0D;

                lowPx_ = 0D;

                marketValue_ = 0L;

                openPx_ = 0D;

                preclosePx_ = 0D;

                pxChange_ = 0D;

                pxChangeRate_ = 0D;

                turnoverRatio_ = 0D;

                specialMarker_ = 0L;

                amplitude_ = 0D;

                totalShares_ = 0L;

                date_ = "";

                prepostTimestamp_ = "";

                prepostPxChange_ = 0D;

                prepostPxChangeRate_ = 0D;

                prepostLastPx_ = 0D;

                prepostDate_ = "";

                w52HighPx_ = 0D;

                w52LowPx_ = 0D;

                circulateAmount_ = 0L;

                circulationValue_ = 0L;

                fieldMarker_ = 0L;

                volRatio_ = 0D;

                entrustRate_ = 0D;

                peRate_ = 0D;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                // The message type this builder produces.
                return USBasicPb.internal_static_com_model_proto_usbasic_Real_descriptor;
            }

            @Override
            public Real getDefaultInstanceForType() {
                // Also the source of the empty strings used by the string clear methods.
                return Real.getDefaultInstance();
            }

            @Override
            public Real build() {
                // No required fields, so build never throws here.
                Real result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Real buildPartial() {
                // Copies all forty fields into a new Real; strings are shared by reference, which
                // is harmless because both of their forms are immutable.
                Real result = new Real(this);
                result.bidGrp_ = bidGrp_;
                result.financeMic_ = financeMic_;
                result.hqTypeCode_ = hqTypeCode_;
                result.offerGrp_ = offerGrp_;
                result.prodCode_ = prodCode_;
                result.prodName_ = prodName_;
                result.tradeStatus_ = tradeStatus_;
                result.indexName_ = indexName_;
                result.trend_ = trend_;
                result.tick_ = tick_;
                result.avgPx_ = avgPx_;
                result.businessAmount_ = businessAmount_;
                result.businessBalance_ = businessBalance_;
                result.closePx_ = closePx_;
                result.highPx_ = highPx_;
                result.lastPx_ = lastPx_;
                result.lowPx_ = lowPx_;
                result.marketValue_ = marketValue_;
                result.openPx_ = openPx_;
                result.preclosePx_ = preclosePx_;
                result.pxChange_ = pxChange_;
                result.pxChangeRate_ = pxChangeRate_;
                result.turnoverRatio_ = turnoverRatio_;
                result.specialMarker_ = specialMarker_;
                result.amplitude_ = amplitude_;
                result.totalShares_ = totalShares_;
                result.date_ = date_;
                result.prepostTimestamp_ = prepostTimestamp_;
                result.prepostPxChange_ = prepostPxChange_;
                result.prepostPxChangeRate_ = prepostPxChangeRate_;
                result.prepostLastPx_ = prepostLastPx_;
                result.prepostDate_ = prepostDate_;
                result.w52HighPx_ = w52HighPx_;
                result.w52LowPx_ = w52LowPx_;
                result.circulateAmount_ = circulateAmount_;
                result.circulationValue_ = circulationValue_;
                result.fieldMarker_ = fieldMarker_;
                result.volRatio_ = volRatio_;
                result.entrustRate_ = entrustRate_;
                result.peRate_ = peRate_;
                // Marks a nested builder clean so its next change notifies the parent again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Copies this builder's state into a new builder.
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
                // A Real takes the typed field-by-field path; any other message merges through
                // descriptors.
                if (other instanceof Real) {
                    return mergeFrom((Real) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            // @@protoc_insertion_point(builder_scope:com.model.proto.usbasic.Real)
        }
    @java.lang.Override
    public double getPeRate() {
      // Default 0.0; not written at that value.
      return peRate_;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order, each skipped at its default; the Bytes getters cache
      // the encoded form that writeString then uses.
      if (!getBidGrpBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, bidGrp_);
      }
      if (!getFinanceMicBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 2, financeMic_);
      }
      if (!getHqTypeCodeBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, hqTypeCode_);
      }
      if (!getOfferGrpBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 4, offerGrp_);
      }
      if (!getProdCodeBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 5, prodCode_);
      }
      if (!getProdNameBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 6, prodName_);
      }
      if (!getTradeStatusBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 7, tradeStatus_);
      }
      if (!getIndexNameBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 8, indexName_);
      }
      if (!getTrendBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 9, trend_);
      }
      if (!getTickBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 10, tick_);
      }
      // -0.0 compares equal to 0D here, so it is skipped like 0.0 and parses back as +0.0.
      if (avgPx_ != 0D) {
        output.writeDouble(11, avgPx_);
      }
      if (businessAmount_ != 0L) {
        output.writeInt64(12, businessAmount_);
      }
      if (businessBalance_ != 0L) {
        output.writeInt64(13, businessBalance_);
      }
      if (closePx_ != 0D) {
        output.writeDouble(14, closePx_);
      }
      if (highPx_ != 0D) {
        output.writeDouble(15, highPx_);
      }
      // From field 16 on each tag takes two bytes on the wire.
      if (lastPx_ != 0D) {
        output.writeDouble(16, lastPx_);
      }
      if (lowPx_ != 0D) {
        output.writeDouble(17, lowPx_);
      }
      if (marketValue_ != 0L) {
        output.writeInt64(18, marketValue_);
      }
      if (openPx_ != 0D) {
        output.writeDouble(19, openPx_);
      }
      if (preclosePx_ != 0D) {
        output.writeDouble(20, preclosePx_);
      }
      if (pxChange_ != 0D) {
        output.writeDouble(21, pxChange_);
      }
      if (pxChangeRate_ != 0D) {
        output.writeDouble(22, pxChangeRate_);
      }
      if (turnoverRatio_ != 0D) {
        output.writeDouble(23, turnoverRatio_);
      }
      if (specialMarker_ != 0L) {
        output.writeInt64(24, specialMarker_);
      }
      if (amplitude_ != 0D) {
        output.writeDouble(25, amplitude_);
      }
      if (totalShares_ != 0L) {
        output.writeInt64(26, totalShares_);
      }
      if (!getDateBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 27, date_);
      }
      if (!getPrepostTimestampBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 28, prepostTimestamp_);
      }
      if (prepostPxChange_ != 0D) {
        output.writeDouble(29, prepostPxChange_);
      }
      if (prepostPxChangeRate_ != 0D) {
        output.writeDouble(30, prepostPxChangeRate_);
      }
      if (prepostLastPx_ != 0D) {
        output.writeDouble(31, prepostLastPx_);
      }
      if (!getPrepostDateBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 32, prepostDate_);
      }
      if (w52HighPx_ != 0D) {
        output.writeDouble(33, w52HighPx_);
      }
      if (w52LowPx_ != 0D) {
        output.writeDouble(34, w52LowPx_);
      }
      if (circulateAmount_ != 0L) {
        output.writeInt64(35, circulateAmount_);
      }
      if (circulationValue_ != 0L) {
        output.writeInt64(36, circulationValue_);
      }
      if (fieldMarker_ != 0L) {
        output.writeInt64(37, fieldMarker_);
      }
      if (volRatio_ != 0D) {
        output.writeDouble(38, volRatio_);
      }
      if (entrustRate_ != 0D) {
        output.writeDouble(39, entrustRate_);
      }
      if (peRate_ != 0D) {
        output.writeDouble(40, peRate_);
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSize starts at -1; the total is cached because a built Real cannot change.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Each string costs its tag, a varint length and its UTF-8 bytes.
      if (!getBidGrpBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, bidGrp_);
      }
      if (!getFinanceMicBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, financeMic_);
      }
      if (!getHqTypeCodeBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, hqTypeCode_);
      }
      if (!getOfferGrpBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, offerGrp_);
      }
      if (!getProdCodeBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, prodCode_);
      }
      if (!getProdNameBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, prodName_);
      }
      if (!getTradeStatusBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(7, tradeStatus_);
      }
      if (!getIndexNameBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(8, indexName_);
      }
      if (!getTrendBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(9, trend_);
      }
      if (!getTickBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(10, tick_);
      }
      // A double below field 16 costs 9 bytes; from field 16 on the tag takes two bytes, so lastPx
      // (16) costs 10 bytes where avgPx (11) costs 9.
      if (avgPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(11, avgPx_);
      }
      if (businessAmount_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(12, businessAmount_);
      }
      if (businessBalance_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(13, businessBalance_);
      }
      if (closePx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(14, closePx_);
      }
      if (highPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(15, highPx_);
      }
      if (lastPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(16, lastPx_);
      }
      if (lowPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(17, lowPx_);
      }
      if (marketValue_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(18, marketValue_);
      }
      if (openPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(19, openPx_);
      }
      if (preclosePx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(20, preclosePx_);
      }
      if (pxChange_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(21, pxChange_);
      }
      if (pxChangeRate_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(22, pxChangeRate_);
      }
      if (turnoverRatio_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(23, turnoverRatio_);
      }
      if (specialMarker_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(24, specialMarker_);
      }
      if (amplitude_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(25, amplitude_);
      }
      if (totalShares_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(26, totalShares_);
      }
      // Field 27 has a two-byte tag, so its string costs two bytes more than its length and
      // content.
      if (!getDateBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(27, date_);
      }
      if (!getPrepostTimestampBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(28, prepostTimestamp_);
      }
      if (prepostPxChange_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(29, prepostPxChange_);
      }
      if (prepostPxChangeRate_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(30, prepostPxChangeRate_);
      }
      if (prepostLastPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(31, prepostLastPx_);
      }
      if (!getPrepostDateBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(32, prepostDate_);
      }
      if (w52HighPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(33, w52HighPx_);
      }
      if (w52LowPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(34, w52LowPx_);
      }
      if (circulateAmount_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(35, circulateAmount_);
      }
      if (circulationValue_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(36, circulationValue_);
      }
      if (fieldMarker_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(37, fieldMarker_);
      }
      if (volRatio_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(38, volRatio_);
      }
      if (entrustRate_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(39, entrustRate_);
      }
      if (peRate_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(40, peRate_);
      }
      // Valid only while writeTo skips the same defaults as this method.
      memoizedSize = size;
      return size;
    }
        /**
         * Has no initializer; both constructors set it to -1, and the parsing constructor does so
         * through this().
         */
        private byte memoizedIsInitialized;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // The cached byte short-cuts later calls.
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No required fields, so the first call records 1.
      memoizedIsInitialized = 1;
      return true;
    }

        /**
         * Every parse creates a new Real from the stream. This method does not check
         * initialization; the parseFrom entry points inherited from AbstractParser do, and they
         * throw InvalidProtocolBufferException on bad input.
         *
         * Parser shared by every parse path. Parsing goes through the stream constructor, so a
         * message built here never passes through a Builder.
         */
        private static final Parser<Real> PARSER = new AbstractParser<Real>() {
            @Override
            public Real parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Every parse creates a new Real straight from the stream.
                return new Real(input, extensionRegistry);
            }
        };

        private Real(GeneratedMessageV3.Builder<?> builder) {
            // buildPartial assigns all forty fields right after this call.
            super(builder);
            // -1 means isInitialized has not run yet.
            this.memoizedIsInitialized = -1;
        }

        /**
         * Proto3 defaults for all forty fields; DEFAULT_INSTANCE and the parsing constructor both
         * start from here.
         */
        private Real() {
            this.memoizedIsInitialized = -1;
            this.bidGrp_ = "";
            this.financeMic_ = "";
            this.hqTypeCode_ = "";
            this.offerGrp_ = "";
            this.prodCode_ = "";
            this.prodName_ = "";
            this.tradeStatus_ = "";
            this.indexName_ = "";
            this.trend_ = "";
            this.tick_ = "";
            // Assigning this local to each double field has the same effect as writing 0D.
            double zero = 0.0;
            this.avgPx_ = zero;
            this.businessAmount_ = 0L;
            this.businessBalance_ = 0L;
            this.closePx_ = zero;
            this.highPx_ = zero;
            this.lastPx_ = zero;
            this.lowPx_ = zero;
            this.marketValue_ = 0L;
            this.openPx_ = zero;
            this.preclosePx_ = zero;
            this.pxChange_ = zero;
            this.pxChangeRate_ = zero;
            this.turnoverRatio_ = zero;
            this.specialMarker_ = 0L;
            this.amplitude_ = zero;
            this.totalShares_ = 0L;
            this.date_ = "";
            this.prepostTimestamp_ = "";
            this.prepostPxChange_ = zero;
            this.prepostPxChangeRate_ = zero;
            this.prepostLastPx_ = zero;
            this.prepostDate_ = "";
            this.w52HighPx_ = zero;
            this.w52LowPx_ = zero;
            this.circulateAmount_ = 0L;
            this.circulationValue_ = 0L;
            this.fieldMarker_ = 0L;
            this.volRatio_ = zero;
            this.entrustRate_ = zero;
            this.peRate_ = zero;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Unknown tags are discarded during parsing, so this set is always empty.
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads one Real until readTag returns 0. The try block sits inside the loop, so each tag
         * is read and stored under its own handler; either way the first failure ends the parse
         * and carries the partial Real.
         */
        private Real(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;

            try {
                while(!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // 0 is the end of input or of the limit set by the enclosing
                            // readMessage.
                            case 0:
                                done = true;
                                break;
                            // Tags for fields 1 to 15 fit in one byte; from field 16 on they take
                            // two and pass 127: 129 is field 16 as a double (16*8+1), 144 is field
                            // 18 as a varint (18*8), 218 is field 27 as a string (27*8+2) and 321
                            // is field 40 as a double.
                            case 10:
                                // readStringRequireUtf8 throws on malformed UTF-8, so every string
                                // field of a parsed Real is valid text stored as a String.
                                this.bidGrp_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                this.financeMic_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.hqTypeCode_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                this.offerGrp_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                this.prodCode_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                this.prodName_ = input.readStringRequireUtf8();
                                break;
                            case 58:
                                this.tradeStatus_ = input.readStringRequireUtf8();
                                break;
                            case 66:
                                this.indexName_ = input.readStringRequireUtf8();
                                break;
                            case 74:
                                this.trend_ = input.readStringRequireUtf8();
                                break;
                            case 82:
                                this.tick_ = input.readStringRequireUtf8();
                                break;
                            case 89:
                                // Tag 89 is field 11 as a double (11*8+1); a later occurrence
                                // overwrites an earlier one.
                                this.avgPx_ = input.readDouble();
                                break;
                            case 96:
                                this.businessAmount_ = input.readInt64();
                                break;
                            case 104:
                                this.businessBalance_ = input.readInt64();
                                break;
                            case 113:
                                this.closePx_ = input.readDouble();
                                break;
                            case 121:
                                this.highPx_ = input.readDouble();
                                break;
                            case 129:
                                // Tag 129 is field 16, the first one whose tag needs two bytes.
                                this.lastPx_ = input.readDouble();
                                break;
                            case 137:
                                this.lowPx_ = input.readDouble();
                                break;
                            case 144:
                                this.marketValue_ = input.readInt64();
                                break;
                            case 153:
                                this.openPx_ = input.readDouble();
                                break;
                            case 161:
                                this.preclosePx_ = input.readDouble();
                                break;
                            case 169:
                                this.pxChange_ = input.readDouble();
                                break;
                            case 177:
                                this.pxChangeRate_ = input.readDouble();
                                break;
                            case 185:
                                this.turnoverRatio_ = input.readDouble();
                                break;
                            case 192:
                                this.specialMarker_ = input.readInt64();
                                break;
                            case 201:
                                this.amplitude_ = input.readDouble();
                                break;
                            case 208:
                                this.totalShares_ = input.readInt64();
                                break;
                            case 218:
                                this.date_ = input.readStringRequireUtf8();
                                break;
                            case 226:
                                this.prepostTimestamp_ = input.readStringRequireUtf8();
                                break;
                            case 233:
                                this.prepostPxChange_ = input.readDouble();
                                break;
                            case 241:
                                this.prepostPxChangeRate_ = input.readDouble();
                                break;
                            case 249:
                                this.prepostLastPx_ = input.readDouble();
                                break;
                            case 258:
                                // Tag 258 is field 32 length-delimited (32*8+2).
                                this.prepostDate_ = input.readStringRequireUtf8();
                                break;
                            case 265:
                                this.w52HighPx_ = input.readDouble();
                                break;
                            case 273:
                                this.w52LowPx_ = input.readDouble();
                                break;
                            case 280:
                                this.circulateAmount_ = input.readInt64();
                                break;
                            case 288:
                                this.circulationValue_ = input.readInt64();
                                break;
                            case 296:
                                this.fieldMarker_ = input.readInt64();
                                break;
                            case 305:
                                this.volRatio_ = input.readDouble();
                                break;
                            case 313:
                                this.entrustRate_ = input.readDouble();
                                break;
                            case 321:
                                // Tag 321 is field 40, the last field, as a double.
                                this.peRate_ = input.readDouble();
                                break;
                            default:
                                // Unknown tags, or known fields with an unexpected wire type, are
                                // skipped; an end-group tag also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partially filled Real goes along with the exception so a builder
                        // merge can keep it.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // I/O failures are wrapped to keep a single checked exception type.
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Runs whether or not parsing failed; Real declares no extensions.
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Reading the outer static field forces USBasicPb to initialize first.
            return USBasicPb.internal_static_com_model_proto_usbasic_Real_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the Real table to the message and builder classes on first use.
            return USBasicPb.internal_static_com_model_proto_usbasic_Real_fieldAccessorTable.ensureFieldAccessorsInitialized(Real.class, Builder.class);
        }

        @Override
        public String getBidGrp() {
            // Read once into a local so the type test and the cast see one object; a ByteString
            // reaches here only from a builder's Bytes setter or from getBidGrpBytes.
            Object ref = this.bidGrp_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.bidGrp_ = s;
                return s;
            }
        }

        @Override
        public ByteString getBidGrpBytes() {
            // Stores the encoded bytes, which writeTo and getSerializedSize reuse.
            Object ref = this.bidGrp_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.bidGrp_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public String getFinanceMic() {
            // Same caching rule as getBidGrp.
            Object ref = this.financeMic_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.financeMic_ = s;
                return s;
            }
        }

        @Override
        public ByteString getFinanceMicBytes() {
            // Stores the encoded bytes for reuse by writeTo.
            Object ref = this.financeMic_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.financeMic_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public String getHqTypeCode() {
            // Same caching rule as getBidGrp.
            Object ref = this.hqTypeCode_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.hqTypeCode_ = s;
                return s;
            }
        }

        @Override
        public ByteString getHqTypeCodeBytes() {
            // Stores the encoded bytes for reuse by writeTo.
            Object ref = this.hqTypeCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.hqTypeCode_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public String getOfferGrp() {
            // Same caching rule as getBidGrp.
            Object ref = this.offerGrp_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.offerGrp_ = s;
                return s;
            }
        }

        @Override
        public ByteString getOfferGrpBytes() {
            // Stores the encoded bytes; getSerializedSize calls this first, so writeTo later finds
            // them ready.
            Object ref = this.offerGrp_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.offerGrp_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

    }
}
