/*
 * Defines two protobuf message classes, IFundsResponse and ifunds, with a read-only interface for
 * each, all described by a file descriptor built once from embedded data. An IFundsResponse holds
 * a stock code string, a repeated list of ifunds entries and a boolean flag, and each ifunds entry
 * holds a time string and six signed 64-bit counts. Bytes come in through the static parseFrom
 * methods, which pass a CodedInputStream to each class's PARSER. For field 2 the response parser
 * calls ifunds.parser() on each nested entry. Built messages have no setters; changes go through a
 * Builder, which shares or copies its list under a bit flag and returns a new message from
 * build(). The outer static block must finish before any descriptor, accessor table or reflection
 * call is used, because all of them read the fields it assigns.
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

public final class IFundsPb{
	/**
	 * The private constructor keeps the outer class from being created outside itself; it only
	 * groups static members and nested types.
	 */
	private IFundsPb(){}
	  /**
	   * Casts the full registry to its lite supertype and delegates, so both overloads share one
	   * body.
	   */
	  public static void registerAllExtensions(
		      ExtensionRegistry registry) {
		    registerAllExtensions(
		        (ExtensionRegistryLite) registry);
		  }

	  /**
	   * Registers nothing, so calling either overload leaves the registry unchanged.
	   */
	  public static void registerAllExtensions(
		      ExtensionRegistryLite registry) {
		  }

		  /**
		   * Descriptor of the message type at index 0, assigned in the static block below.
		   */
		  private static final Descriptors.Descriptor
		    internal_static_com_model_proto_ifunds_descriptor;
		  /**
		   * Reflection table that maps the ifunds field names to accessor methods. It is built in
		   * the static block and bound to the classes on first use through
		   * ensureFieldAccessorsInitialized.
		   */
		  private static final 
		    GeneratedMessageV3.FieldAccessorTable
		      internal_static_com_model_proto_ifunds_fieldAccessorTable;
		 
		  /**
		   * Descriptor of the message type at index 1, assigned in the static block below.
		   */
		  private static final Descriptors.Descriptor
		    internal_static_com_model_proto_IFundsResponse_descriptor;
		  /**
		   * Reflection table for IFundsResponse, built and bound the same way as the ifunds table.
		   */
		  private static final 
		    GeneratedMessageV3.FieldAccessorTable
		      internal_static_com_model_proto_IFundsResponse_fieldAccessorTable;

		  /**
		   * Returns the file descriptor that the assigner callback stored during static
		   * initialization. Java completes that initialization before any outside caller can reach
		   * this method.
		   */
		  public static Descriptors.FileDescriptor
		      getDescriptor() {
		    return descriptor;
		  }
		  /**
		   * Not final, because it is assigned inside the anonymous assigner callback and not
		   * directly by the initializer.
		   */
		  private static  Descriptors.FileDescriptor
		      descriptor;
		  static {
		    // Serialized schema for the whole file, split into string pieces that the library
		    // joins and parses. Changing any byte changes or breaks the schema, and the
		    // accessor-name arrays below must stay in step with the fields it declares.
		    String[] descriptorData = {
		      "\n\016IFundsPb.proto\022\017com.model.proto\"\215\001\n\006if" +
		      "unds\022\020\n\010min_time\030\001 \001(\t\022\017\n\007net_inf\030\002 \001(\003\022" +
		      "\023\n\013net_largest\030\003 \001(\003\022\021\n\tnet_large\030\004 \001(\003\022" +
		      "\024\n\014net_largemid\030\005 \001(\003\022\017\n\007net_mid\030\006 \001(\003\022\021" +
		      "\n\tnet_small\030\007 \001(\003\"^\n\016IFundsResponse\022\022\n\ns" +
		      "tock_code\030\001 \001(\t\022\'\n\006fundss\030\002 \003(\0132\027.com.mo" +
		      "del.proto.ifunds\022\017\n\007is_push\030\003 \001(\010B\nB\010IFu" +
		      "ndsPbb\006proto3"
		    };
		    // The library calls this back with the built FileDescriptor. Storing it in descriptor
		    // is what makes getDescriptor() work, and returning null tells the library no
		    // extension registry is needed.
		    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = 
		      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
		        @Override
		        public ExtensionRegistry assignDescriptors(
		            Descriptors.FileDescriptor root) {
		          descriptor = root;
		          return null;
		        }
		      };
		    // Builds the file descriptor from the data with an empty array of dependency
		    // descriptors, then runs the assigner above.
		    Descriptors.FileDescriptor
		      .internalBuildGeneratedFileFrom(descriptorData,
		        new Descriptors.FileDescriptor[] {
		        }, assigner);
		    // Message types are indexed in declaration order. Index 0 is ifunds, which is why its
		    // table below lists seven names.
		    internal_static_com_model_proto_ifunds_descriptor =
		      getDescriptor().getMessageTypes().get(0);
		    // Each name is the CamelCase form the reflection layer uses to find methods such as
		    // getMinTime and setMinTime, one per field in descriptor order. A missing or
		    // misordered name breaks reflective access to that field.
		    internal_static_com_model_proto_ifunds_fieldAccessorTable = new
		      GeneratedMessageV3.FieldAccessorTable(
		        internal_static_com_model_proto_ifunds_descriptor,
		        new String[] { "MinTime", "NetInf", "NetLargest", "NetLarge", "NetLargemid", "NetMid", "NetSmall", });
		    // Index 1 is IFundsResponse, whose three names below pair with fields 1 to 3.
		    internal_static_com_model_proto_IFundsResponse_descriptor =
		      getDescriptor().getMessageTypes().get(1);
		    internal_static_com_model_proto_IFundsResponse_fieldAccessorTable = new
		      GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_IFundsResponse_descriptor,
		        new String[] { "StockCode", "Fundss", "IsPush", });
		  }

		  
		
		  /**
		   * Protobuf type {@code com.model.proto.IFundsResponse}
		   */
		  public static final class IFundsResponse extends
					// @@protoc_insertion_point(message_implements:com.model.proto.IFundsResponse)
		      GeneratedMessageV3 implements
					IFundsResponseOrBuilder {
		  private static final long serialVersionUID = 0L;
		    private int bitField0_;
		    // Use IFundsResponse.newBuilder() to construct.
		    private IFundsResponse(GeneratedMessageV3.Builder<?> builder) {
		      // Hands the builder to the base class. Field values are copied in afterwards by
		      // Builder.buildPartial.
		      super(builder);
		    }
		    /**
		     * Sets the proto3 defaults: an empty string, the shared immutable empty list and
		     * false. DEFAULT_INSTANCE uses this constructor, and the parsing constructor starts
		     * from it.
		     */
		    private IFundsResponse() {
		    	stockCode_ = "";
		    	fundss_ = Collections.emptyList();
		    	isPush_ = false;
		    }

		    /**
		     * Always returns the shared empty set. Fields skipped during parsing are therefore not
		     * kept, and writeTo never writes them back.
		     */
		    @Override
		    public final UnknownFieldSet
		    getUnknownFields() {
		    	return UnknownFieldSet.getDefaultInstance();
		    }
		    /**
		     * Parsing constructor. It starts from the defaults and reads one tag at a time until
		     * end of input (tag 0), or until skipField reports an end-group tag. Each case fills
		     * one field, so a scalar field that appears twice keeps its last value. Failures are
		     * rethrown with the partly filled message attached.
		     */
		    private IFundsResponse(
		        CodedInputStream input,
		        ExtensionRegistryLite extensionRegistry)
		        throws InvalidProtocolBufferException {
		      this();
		      // Bit 0x2 records that fundss_ now points to a fresh ArrayList owned by this parse.
		      // The first entry allocates that list, and the finally block uses the bit to know it
		      // must seal the list.
		      int mutable_bitField0_ = 0;
		      try {
		        boolean done = false;
		        while (!done) {
		          // A tag packs the field number and wire type as (number << 3) | type. Field 1
		          // length-delimited is (1 << 3) | 2 = 10, field 2 is 18, and field 3 as a varint
		          // is (3 << 3) | 0 = 24.
		          int tag = input.readTag();
		          switch (tag) {
		            case 0:
		              done = true;
		              break;
		            // Unrecognized tags are skipped and dropped. skipField returns false for an
		            // end-group tag, which also ends this message.
		            default: {
		              if (!input.skipField(tag)) {
		                done = true;
		              }
		              break;
		            }
		            case 10: {
		            	// Invalid UTF-8 raises InvalidProtocolBufferException instead of being
		            	// stored with replacement characters.
		            	stockCode_ = input.readStringRequireUtf8();
		              break;
		            }
		            case 18: {
		              // Only the first entry replaces the shared empty list; every later entry
		              // appends to the same ArrayList.
		              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
		            	  fundss_ = new ArrayList<ifunds>();
		                mutable_bitField0_ |= 0x00000002;
		              }
		              // Each tag-18 record is one length-prefixed ifunds message, parsed by the
		              // nested parser. Three such records give a list of three, in wire order.
		              fundss_.add(
		                  input.readMessage(ifunds.parser(), extensionRegistry));
		              break;
		            }
		            case 24: {

		            	// Reads a varint; any nonzero value is true.
		            	isPush_ = input.readBool();
		              break;
		            }
		          }
		        }
		      } catch (InvalidProtocolBufferException e) {
		        // Attaches the partly filled message so callers such as Builder.mergeFrom can
		        // recover the fields read before the error.
		        throw e.setUnfinishedMessage(this);
		      } catch (java.io.IOException e) {
		        // Wraps a plain I/O failure in the protobuf exception type this constructor
		        // declares, keeping the partial message.
		        throw new InvalidProtocolBufferException(
		            e).setUnfinishedMessage(this);
		      } finally {
		        // This also runs on failure, so the unfinished message attached above carries an
		        // unmodifiable list as well.
		        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
		        	fundss_ = Collections.unmodifiableList(fundss_);
		        }
		        makeExtensionsImmutable();
		      }
		    }
		    /**
		     * Static access to the IFundsResponse descriptor set by the outer static block.
		     */
		    public static final Descriptors.Descriptor
		        getDescriptor() {
		      return internal_static_com_model_proto_IFundsResponse_descriptor;
		    }

		    /**
		     * The first call binds the name table to this class and its Builder; later calls
		     * return the table already bound.
		     */
		    @Override
		    protected GeneratedMessageV3.FieldAccessorTable
		        internalGetFieldAccessorTable() {
		      return internal_static_com_model_proto_IFundsResponse_fieldAccessorTable
		          .ensureFieldAccessorsInitialized(
		              IFundsResponse.class, Builder.class);
		    }

		    /**
		     * Field-number constants; hashCode also mixes them in.
		     */
		    public static final int STOCK_CODE_FIELD_NUMBER = 1;
		    /**
		     * Holds either a String or a ByteString. The two getters convert and cache in place,
		     * and volatile makes the swapped reference visible to other threads.
		     */
		    private volatile Object stockCode_;
		    /**
		     * <code> string StockCode = 1; </code>
		     */
		    public String getStockCode() {
		      // The first String access on a ByteString value decodes it once and caches the
		      // String, so later calls skip decoding.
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
		     * <code> string StockCode = 1; </code>
		     */
		    public ByteString
		        getStockCodeBytes() {
		      // Encodes once and caches the bytes. writeTo and getSerializedSize both call this
		      // method, so the write that follows reuses the cached ByteString.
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
		     * In every build and parse path shown, this is either the shared empty list or an
		     * unmodifiable list, so a built message cannot be changed through it.
		     */
		    private List<ifunds> fundss_;
		    /**
		     * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		     */
		    public List<ifunds> getFundssList() {
		      // Returns the stored list itself, not a copy.
		      return fundss_;
		    }
		    /**
		     * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		     */
		    public List<? extends ifundsOrBuilder> 
		        getFundssOrBuilderList() {
		      // The same list, seen through the read-only interface type; no cast is needed
		      // because ifunds implements ifundsOrBuilder.
		      return fundss_;
		    }
		    /**
		     * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		     */
		    public int getFundssCount() {
		      return fundss_.size();
		    }
		    /**
		     * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		     */
		    public ifunds getFundss(int index) {
		      // Throws IndexOutOfBoundsException for any index outside 0 to getFundssCount() - 1.
		      return fundss_.get(index);
		    }
		    /**
		     * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		     */
		    public ifundsOrBuilder getFundssOrBuilder(
		        int index) {
		      return fundss_.get(index);
		    }

		    public static final int IS_PUSH_FIELD_NUMBER = 3;
		    private boolean isPush_;
		    /**
		     * <pre>
		     * 是否触发推送
		     * </pre>
		     *
		     * <code>bool IsPush = 3;</code>
		     */
		    public boolean getIsPush() {
		      return isPush_;
		    }

		    /**
		     * Cache for isInitialized: -1 means not checked yet, 1 means true and 0 means false.
		     */
		    private byte memoizedIsInitialized = -1;
		    /**
		     * No field is required, so the first call stores 1 and every call returns true.
		     */
		    @Override
		    public final boolean isInitialized() {
		      byte isInitialized = memoizedIsInitialized;
		      if (isInitialized == 1) return true;
		      if (isInitialized == 0) return false;

		      memoizedIsInitialized = 1;
		      return true;
		    }

		    /**
		     * Writes the fields in field-number order and leaves out proto3 defaults, so an empty
		     * stock code and a false flag put nothing on the wire. Each list entry is written as
		     * its own field-2 record, empty entries included.
		     */
		    @Override
		    public void writeTo(CodedOutputStream output)
		                        throws java.io.IOException {
		      // Checking the bytes here also caches the ByteString in stockCode_, which
		      // writeString then writes directly.
		      if (!getStockCodeBytes().isEmpty()) {
		        GeneratedMessageV3.writeString(output, 1, stockCode_);
		      }
		      for (int i = 0; i < fundss_.size(); i++) {
		        output.writeMessage(2, fundss_.get(i));
		      }
		      // false is the default, so only true is written: one tag byte, 24, and one value
		      // byte, 1.
		      if (isPush_ != false) {
		        output.writeBool(3, isPush_);
		      }
		    }

		    /**
		     * Adds up the same parts that writeTo writes and caches the total in the inherited
		     * memoizedSize, where -1 means not computed yet. The cache stays valid because a built
		     * message has no setters.
		     */
		    @Override
		    public int getSerializedSize() {
		      int size = memoizedSize;
		      if (size != -1) return size;

		      size = 0;
		      // For example, the stock code "600000" costs 1 tag byte, 1 length byte and 6 data
		      // bytes, 8 in total.
		      if (!getStockCodeBytes().isEmpty()) {
		        size += GeneratedMessageV3.computeStringSize(1, stockCode_);
		      }
		      // computeMessageSize counts the tag, the length prefix and the entry's own
		      // serialized size, which each entry caches in turn.
		      for (int i = 0; i < fundss_.size(); i++) {
		        size += CodedOutputStream
		          .computeMessageSize(2, fundss_.get(i));
		      }
		      // A true flag adds 2 bytes: tag 24 and the value 1.
		      if (isPush_ != false) {
		        size += CodedOutputStream
		          .computeBoolSize(3, isPush_);
		      }
		      memoizedSize = size;
		      return size;
		    }

		    /**
		     * Compares by field values, not identity. An object of another type is passed to the
		     * base-class comparison.
		     */
		    @Override
		    public boolean equals(final Object obj) {
		      if (obj == this) {
		       return true;
		      }
		      if (!(obj instanceof IFundsResponse)) {
		        return super.equals(obj);
		      }
		      IFundsResponse other = (IFundsResponse) obj;

		      boolean result = true;
		      // getStockCode decodes either stored form, so a String and a ByteString holding the
		      // same text compare equal.
		      result = result && getStockCode()
		          .equals(other.getStockCode());
		      // List equality compares the entries in order using ifunds.equals.
		      result = result && getFundssList()
		          .equals(other.getFundssList());
		      result = result && (getIsPush()
		          == other.getIsPush());
		      return result;
		    }

		    /**
		     * The result is cached in the inherited memoizedHashCode, where 0 means not computed;
		     * a hash that really is 0 is recomputed on every call.
		     */
		    @Override
		    public int hashCode() {
		      if (memoizedHashCode != 0) {
		        return memoizedHashCode;
		      }
		      // Each field mixes in its field number and then its value, using different primes.
		      // The list joins only when it is non-empty, which still agrees with equals, because
		      // two empty lists are equal and add nothing.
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
		      // Reads the inherited unknownFields field directly rather than the overridden
		      // getUnknownFields().
		      hash = (29 * hash) + unknownFields.hashCode();
		      memoizedHashCode = hash;
		      return hash;
		    }

		    /**
		     * Every parseFrom overload delegates to PARSER. The ByteString and byte[] forms throw
		     * InvalidProtocolBufferException on malformed data.
		     */
		    public static IFundsResponse parseFrom(
		        ByteString data)
		        throws InvalidProtocolBufferException {
		      return PARSER.parseFrom(data);
		    }
		    public static IFundsResponse parseFrom(
		        ByteString data,
		        ExtensionRegistryLite extensionRegistry)
		        throws InvalidProtocolBufferException {
		      return PARSER.parseFrom(data, extensionRegistry);
		    }
		    public static IFundsResponse parseFrom(byte[] data)
		        throws InvalidProtocolBufferException {
		      return PARSER.parseFrom(data);
		    }
		    public static IFundsResponse parseFrom(
		        byte[] data,
		        ExtensionRegistryLite extensionRegistry)
		        throws InvalidProtocolBufferException {
		      return PARSER.parseFrom(data, extensionRegistry);
		    }
		    /**
		     * The stream forms let IOException from the underlying stream pass through unchanged.
		     */
		    public static IFundsResponse parseFrom(InputStream input)
		        throws java.io.IOException {
		      return GeneratedMessageV3
		          .parseWithIOException(PARSER, input);
		    }
		    public static IFundsResponse parseFrom(
		        InputStream input,
		        ExtensionRegistryLite extensionRegistry)
		        throws java.io.IOException {
		      return GeneratedMessageV3
		          .parseWithIOException(PARSER, input, extensionRegistry);
		    }
		    /**
		     * The delimited form first reads a varint length and then exactly that many bytes, so
		     * several messages can follow one another in one stream.
		     */
		    public static IFundsResponse parseDelimitedFrom(InputStream input)
		        throws java.io.IOException {
		      return GeneratedMessageV3
		          .parseDelimitedWithIOException(PARSER, input);
		    }
		    public static IFundsResponse parseDelimitedFrom(
		        InputStream input,
		        ExtensionRegistryLite extensionRegistry)
		        throws java.io.IOException {
		      return GeneratedMessageV3
		          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		    }
		    public static IFundsResponse parseFrom(
		        CodedInputStream input)
		        throws java.io.IOException {
		      return GeneratedMessageV3
		          .parseWithIOException(PARSER, input);
		    }
		    public static IFundsResponse parseFrom(
		        CodedInputStream input,
		        ExtensionRegistryLite extensionRegistry)
		        throws java.io.IOException {
		      return GeneratedMessageV3
		          .parseWithIOException(PARSER, input, extensionRegistry);
		    }

		    /**
		     * Each call returns a new, independent Builder.
		     */
		    @Override
		    public Builder newBuilderForType() { return newBuilder(); }
		    /**
		     * DEFAULT_INSTANCE.toBuilder() takes the default branch, so the result is an empty
		     * Builder.
		     */
		    public static Builder newBuilder() {
		      return DEFAULT_INSTANCE.toBuilder();
		    }
		    /**
		     * Starts from an empty builder and copies in every non-default field of the prototype.
		     */
		    public static Builder newBuilder(IFundsResponse prototype) {
		      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		    }
		    /**
		     * Skips the merge for the default instance, since every field there is already at its
		     * default.
		     */
		    @Override
		    public Builder toBuilder() {
		      return this == DEFAULT_INSTANCE
		          ? new Builder() : new Builder().mergeFrom(this);
		    }

		    /**
		     * The parent is notified through onChanged whenever this builder is edited.
		     */
		    @Override
		    protected Builder newBuilderForType(
		        GeneratedMessageV3.BuilderParent parent) {
		      Builder builder = new Builder(parent);
		      return builder;
		    }
		    /**
		     * Protobuf type {@code com.model.proto.IFundsResponse}
		     */
		    public static final class Builder extends
		        GeneratedMessageV3.Builder<
		          Builder> implements
		        // @@protoc_insertion_point(builder_implements:com.model.proto.IFundsResponse)
		        IFundsResponseOrBuilder {
		      public static final Descriptors.Descriptor
		          getDescriptor() {
		        return internal_static_com_model_proto_IFundsResponse_descriptor;
		      }

		      @Override
		      protected GeneratedMessageV3.FieldAccessorTable
		          internalGetFieldAccessorTable() {
		        return internal_static_com_model_proto_IFundsResponse_fieldAccessorTable
		            .ensureFieldAccessorsInitialized(IFundsResponse.class, Builder.class);
		      }

		      // Construct using IFundsResponse.newBuilder()
		      private Builder() {
		        // Creates the list field builder eagerly only when the library flag
		        // alwaysUseFieldBuilders is set. Otherwise the plain list is used until a
		        // builder-based method asks for a field builder.
		        maybeForceBuilderInitialization();
		      }

		      private Builder(
		          GeneratedMessageV3.BuilderParent parent) {
		        super(parent);
		        maybeForceBuilderInitialization();
		      }
		      /**
		       * Only the repeated message field can have a field builder, so this is the one
		       * member created early.
		       */
		      private void maybeForceBuilderInitialization() {
		        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
		          getFundssFieldBuilder();
		        }
		      }
		      /**
		       * Resets every field to its default. An existing list field builder is cleared in
		       * place, not dropped.
		       */
		      @Override
		      public Builder clear() {
		        super.clear();
		        stockCode_ = "";

		        // Clearing the bit marks the empty list as shared, so the next write copies it
		        // first.
		        if (fundssBuilder_ == null) {
		        	fundss_ = Collections.emptyList();
		          bitField0_ = (bitField0_ & ~0x00000002);
		        } else {
		          fundssBuilder_.clear();
		        }
		        isPush_ = false;

		        return this;
		      }

		      @Override
		      public Descriptors.Descriptor
		          getDescriptorForType() {
		        return internal_static_com_model_proto_IFundsResponse_descriptor;
		      }

		      @Override
		      public IFundsResponse getDefaultInstanceForType() {
		        return IFundsResponse.getDefaultInstance();
		      }

		      /**
		       * isInitialized always returns true, so this never throws and returns the result of
		       * buildPartial.
		       */
		      @Override
		      public IFundsResponse build() {
		    	  IFundsResponse result = buildPartial();
		        if (!result.isInitialized()) {
		          throw newUninitializedMessageException(result);
		        }
		        return result;
		      }

		      /**
		       * Copies the builder's fields into a new message without any checks. The list goes
		       * over by reference, not as a copy.
		       */
		      @Override
		      public IFundsResponse buildPartial() {
		    	  IFundsResponse result = new IFundsResponse(this);
		        int from_bitField0_ = bitField0_;
		        int to_bitField0_ = 0;
		        result.stockCode_ = stockCode_;
		        if (fundssBuilder_ == null) {
		          // Seals the builder's own list and clears the bit, so the built message and the
		          // builder share one unmodifiable list. Any later edit on the builder then copies
		          // the list first instead of changing the message.
		          if (((bitField0_ & 0x00000002) == 0x00000002)) {
		        	  fundss_ = Collections.unmodifiableList(fundss_);
		            bitField0_ = (bitField0_ & ~0x00000002);
		          }
		          result.fundss_ = fundss_;
		        } else {
		          // In field-builder mode, build() produces the list from the builder's current
		          // entries.
		          result.fundss_ = fundssBuilder_.build();
		        }
		        result.isPush_ = isPush_;
		        result.bitField0_ = to_bitField0_;
		        onBuilt();
		        return result;
		      }

		      /**
		       * These overrides only call the base class. They return Builder, so chained calls
		       * keep the concrete type.
		       */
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
		      /**
		       * An IFundsResponse takes the typed merge below; any other message goes through the
		       * base class's descriptor-based merge.
		       */
		      @Override
		      public Builder mergeFrom(Message other) {
		        if (other instanceof IFundsResponse) {
		          return mergeFrom((IFundsResponse)other);
		        } else {
		          super.mergeFrom(other);
		          return this;
		        }
		      }

		      /**
		       * Merges by proto3 rules: a non-empty stock code replaces this one, list entries are
		       * appended and a true flag is copied, while an empty or false value in other leaves
		       * this builder alone. For example, merging other = ("", [y, z], true) into ("A",
		       * [x], false) gives ("A", [x, y, z], true).
		       */
		      public Builder mergeFrom(IFundsResponse other) {
		        // Nothing to merge from the default instance, which compares by identity.
		        if (other == IFundsResponse.getDefaultInstance()) return this;
		        if (!other.getStockCode().isEmpty()) {
		          // Copies the stored reference, String or ByteString, without converting it.
		          stockCode_ = other.stockCode_;
		          onChanged();
		        }
		        if (fundssBuilder_ == null) {
		          if (!other.fundss_.isEmpty()) {
		            // An empty list here is replaced by other's list object itself. The bit is
		            // cleared so that a later edit copies the list rather than writing into
		            // other's.
		            if (fundss_.isEmpty()) {
		            	fundss_ = other.fundss_;
		              bitField0_ = (bitField0_ & ~0x00000002);
		            } else {
		              // Otherwise the list is first made a private ArrayList, then other's entries
		              // are appended.
		              ensureFundssIsMutable();
		            	fundss_.addAll(other.fundss_);
		            }
		            onChanged();
		          }
		        } else {
		          if (!other.fundss_.isEmpty()) {
		            // An empty field builder is disposed and replaced by other's list. A new field
		            // builder is created only if the library flag asks for one.
		            if (fundssBuilder_.isEmpty()) {
		              fundssBuilder_.dispose();
		              fundssBuilder_ = null;
		              fundss_ = other.fundss_;
		              bitField0_ = (bitField0_ & ~0x00000002);
		              fundssBuilder_ =
		                GeneratedMessageV3.alwaysUseFieldBuilders ?
		                   getFundssFieldBuilder() : null;
		            } else {
		              // A non-empty field builder appends other's entries after its own.
		              fundssBuilder_.addAllMessages(other.fundss_);
		            }
		          }
		        }
		        // Goes through setIsPush so that onChanged fires.
		        if (other.getIsPush() != false) {
		          setIsPush(other.getIsPush());
		        }
		        // onChanged runs here even when nothing was copied.
		        onChanged();
		        return this;
		      }

		      /**
		       * Always true, because no field is required.
		       */
		      @Override
		      public final boolean isInitialized() {
		        return true;
		      }

		      /**
		       * On a parse error, the finally block merges the partial message before the
		       * exception goes on. Fields read before the error therefore stay in this builder.
		       */
		      @Override
		      public Builder mergeFrom(
		          CodedInputStream input,
		          ExtensionRegistryLite extensionRegistry)
		          throws java.io.IOException {
		    	  IFundsResponse parsedMessage = null;
		        try {
		          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
		        } catch (InvalidProtocolBufferException e) {
		          parsedMessage = (IFundsResponse) e.getUnfinishedMessage();
		          // unwrapIOException rethrows the original IOException if the error wrapped one,
		          // and otherwise the protobuf exception itself.
		          throw e.unwrapIOException();
		        } finally {
		          if (parsedMessage != null) {
		            mergeFrom(parsedMessage);
		          }
		        }
		        return this;
		      }
		      /**
		       * Bit 0x2 set means fundss_ is an ArrayList this builder owns and may change. A
		       * clear bit means the list may be shared and must be copied before any write.
		       */
		      private int bitField0_;

		      /**
		       * Holds a String or a ByteString, as in the message, and starts as the empty
		       * default.
		       */
		      private Object stockCode_ = "";
		      /**
		       * <code> string StockCode = 1; </code>
		       */
		      public String getStockCode() {
		        // Decodes a ByteString value on first String access and caches the String.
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
		       * <code> string StockCode = 1; </code>
		       */
		      public ByteString
		          getStockCodeBytes() {
		        // Encodes a String value on first byte access and caches the ByteString.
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
		       * <code> string StockCode = 1; </code>
		       */
		      public Builder setStockCode(
		          String value) {
		        // Null is rejected; clearStockCode returns the field to its empty default.
		        if (value == null) {
		    throw new NullPointerException();
		  }
		  
		        stockCode_ = value;
		        onChanged();
		        return this;
		      }
		      /**
		       * <code> string StockCode = 1; </code>
		       */
		      public Builder clearStockCode() {
		        
		        // Takes the default from the default instance, which is the empty string.
		        stockCode_ = getDefaultInstance().getStockCode();
		        onChanged();
		        return this;
		      }
		      /**
		       * <code> string StockCode = 1; </code>
		       */
		      public Builder setStockCodeBytes(
		          ByteString value) {
		        if (value == null) {
		    throw new NullPointerException();
		  }
		  // Throws IllegalArgumentException for bytes that are not valid UTF-8, so getStockCode
		  // can always decode what is stored.
		  IFundsResponse.checkByteStringIsUtf8(value);
		        
		        stockCode_ = value;
		        onChanged();
		        return this;
		      }

		      /**
		       * Starts as the shared immutable empty list, with bit 0x2 clear.
		       */
		      private List<ifunds> fundss_ =
		        Collections.emptyList();
		      /**
		       * Copy on write: the first write after the list was shared makes a private ArrayList
		       * copy and sets the bit, and later writes skip the copy. Every list mutator in list
		       * mode calls this before changing fundss_.
		       */
		      private void ensureFundssIsMutable() {
		        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
		          fundss_ = new ArrayList<ifunds>(fundss_);
		          bitField0_ |= 0x00000002;
		         }
		      }

		      /**
		       * Once this exists, it owns the entries and fundss_ is null. Every list method
		       * checks this field first to choose between the two paths.
		       */
		      private RepeatedFieldBuilderV3<
		          ifunds, ifunds.Builder, ifundsOrBuilder> fundssBuilder_;

		      /**
		       * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		       */
		      public List<ifunds> getFundssList() {
		        // The wrapper stops callers from bypassing ensureFundssIsMutable by writing to the
		        // list directly.
		        if (fundssBuilder_ == null) {
		          return Collections.unmodifiableList(fundss_);
		        } else {
		          return fundssBuilder_.getMessageList();
		        }
		      }
		      /**
		       * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		       */
		      public int getFundssCount() {
		        // Counts the entries in whichever of the two stores is active.
		        if (fundssBuilder_ == null) {
		          return fundss_.size();
		        } else {
		          return fundssBuilder_.getCount();
		        }
		      }
		      /**
		       * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		       */
		      public ifunds getFundss(int index) {
		        if (fundssBuilder_ == null) {
		          return fundss_.get(index);
		        } else {
		          return fundssBuilder_.getMessage(index);
		        }
		      }
		      /**
		       * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		       */
		      public Builder setFundss(
		          int index, ifunds value) {
		        // In list mode, null is rejected here, before the copy is made.
		        if (fundssBuilder_ == null) {
		          if (value == null) {
		            throw new NullPointerException();
		          }
		          ensureFundssIsMutable();
		          // The index must already exist; set replaces an entry but does not grow the
		          // list.
		          fundss_.set(index, value);
		          onChanged();
		        } else {
		          fundssBuilder_.setMessage(index, value);
		        }
		        return this;
		      }
		      /**
		       * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		       */
		      public Builder setFundss(
		          int index, ifunds.Builder builderForValue) {
		        // The given builder is built at this point, so later changes to builderForValue do
		        // not reach this list.
		        if (fundssBuilder_ == null) {
		          ensureFundssIsMutable();
		          fundss_.set(index, builderForValue.build());
		          onChanged();
		        } else {
		          fundssBuilder_.setMessage(index, builderForValue.build());
		        }
		        return this;
		      }
		      /**
		       * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		       */
		      public Builder addFundss(ifunds value) {
		        // Appends at the end; null is rejected in list mode.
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
		       * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		       */
		      public Builder addFundss(
		          int index, ifunds value) {
		        if (fundssBuilder_ == null) {
		          if (value == null) {
		            throw new NullPointerException();
		          }
		          ensureFundssIsMutable();
		          // Inserting at index shifts the later entries right. The index may equal the
		          // current count, which appends.
		          fundss_.add(index, value);
		          onChanged();
		        } else {
		          fundssBuilder_.addMessage(index, value);
		        }
		        return this;
		      }
		      /**
		       * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		       */
		      public Builder addFundss(
		          ifunds.Builder builderForValue) {
		        if (fundssBuilder_ == null) {
		          ensureFundssIsMutable();
		          // Stores a snapshot built from the builder, not the builder itself.
		          fundss_.add(builderForValue.build());
		          onChanged();
		        } else {
		          fundssBuilder_.addMessage(builderForValue.build());
		        }
		        return this;
		      }
		      /**
		       * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		       */
		      public Builder addFundss(
		          int index, ifunds.Builder builderForValue) {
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
		       * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		       */
		      public Builder addAllFundss(
		          Iterable<? extends ifunds> values) {
		        if (fundssBuilder_ == null) {
		          ensureFundssIsMutable();
		          // Appends every element of values through the library helper, after making the
		          // list private.
		          com.google.protobuf.AbstractMessageLite.Builder.addAll(
		              values, fundss_);
		          onChanged();
		        } else {
		          fundssBuilder_.addAllMessages(values);
		        }
		        return this;
		      }
		      /**
		       * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		       */
		      public Builder clearFundss() {
		        // Goes back to the shared empty list and clears the bit, so no copy is made until
		        // the next write.
		        if (fundssBuilder_ == null) {
		        	fundss_ = Collections.emptyList();
		          bitField0_ = (bitField0_ & ~0x00000002);
		          onChanged();
		        } else {
		          fundssBuilder_.clear();
		        }
		        return this;
		      }
		      /**
		       * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		       */
		      public Builder removeFundss(int index) {
		        if (fundssBuilder_ == null) {
		          ensureFundssIsMutable();
		          // remove(int) shifts the later entries left by one.
		          fundss_.remove(index);
		          onChanged();
		        } else {
		          fundssBuilder_.remove(index);
		        }
		        return this;
		      }
		      /**
		       * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		       */
		      public ifunds.Builder getFundssBuilder(
		          int index) {
		        // Asking for an element builder switches the list into field-builder mode, and
		        // later list calls go through fundssBuilder_.
		        return getFundssFieldBuilder().getBuilder(index);
		      }
		      /**
		       * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		       */
		      public ifundsOrBuilder getFundssOrBuilder(
		          int index) {
		        // Returns the stored message in list mode; in field-builder mode it returns either
		        // the element's builder or its message.
		        if (fundssBuilder_ == null) {
		          return fundss_.get(index);  } else {
		          return fundssBuilder_.getMessageOrBuilder(index);
		        }
		      }
		      /**
		       * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		       */
		      public List<? extends ifundsOrBuilder>
		           getFundssOrBuilderList() {
		        if (fundssBuilder_ != null) {
		          // In field-builder mode, the view reflects each element's current builder or
		          // message.
		          return fundssBuilder_.getMessageOrBuilderList();
		        } else {
		          return Collections.unmodifiableList(fundss_);
		        }
		      }
		      /**
		       * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		       */
		      public ifunds.Builder addFundssBuilder() {
		        // Adds an entry that starts as the default ifunds and returns its builder. Edits
		        // to that builder show up in this builder's list.
		        return getFundssFieldBuilder().addBuilder(
		            ifunds.getDefaultInstance());
		      }
		      /**
		       * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		       */
		      public ifunds.Builder addFundssBuilder(
		          int index) {
		        // Inserts a default entry at index and returns its builder, which also switches to
		        // field-builder mode.
		        return getFundssFieldBuilder().addBuilder(
		            index, ifunds.getDefaultInstance());
		      }
		      /**
		       * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		       */
		      public List<ifunds.Builder> 
		           getFundssBuilderList() {
		        // Returns the element builders, which also switches to field-builder mode.
		        return getFundssFieldBuilder().getBuilderList();
		      }
		      /**
		       * Creates the field builder on first call and moves the list into it. The builder
		       * receives the current list, whether this builder owns it (bit 0x2), the parent for
		       * change notices and whether this builder is clean. fundss_ is then set to null so
		       * no path can use the old list.
		       */
		      private RepeatedFieldBuilderV3<
		          ifunds, ifunds.Builder, ifundsOrBuilder>
		          getFundssFieldBuilder() {
		        if (fundssBuilder_ == null) {
		          fundssBuilder_ = new RepeatedFieldBuilderV3<
		              ifunds, ifunds.Builder, ifundsOrBuilder>(
		                  fundss_,
		                  ((bitField0_ & 0x00000002) == 0x00000002),
		                  getParentForChildren(),
		                  isClean());
		          fundss_ = null;
		        }
		        return fundssBuilder_;
		      }

		      /**
		       * Defaults to false.
		       */
		      private boolean isPush_ ;
		      /**
		       * <pre>
		       * 是否触发推送
		       * </pre>
		       *
		       * <code>bool IsPush = 3;</code>
		       */
		      public boolean getIsPush() {
		        return isPush_;
		      }
		      /**
		       * <pre>
		       * 是否触发推送
		       * </pre>
		       *
		       * <code>bool IsPush = 3;</code>
		       */
		      public Builder setIsPush(boolean value) {
		        
		        // Like every setter here, this calls onChanged so a parent builder hears of the
		        // change.
		        isPush_ = value;
		        onChanged();
		        return this;
		      }
		      /**
		       * <pre>
		       * 是否触发推送
		       * </pre>
		       *
		       * <code>bool IsPush = 3;</code>
		       */
		      public Builder clearIsPush() {
		        
		        // Returns the flag to false, its default, which writeTo does not write.
		        isPush_ = false;
		        onChanged();
		        return this;
		      }
		      /**
		       * Ignores the given set and returns this builder, so no unknown fields are stored on
		       * a builder.
		       */
		      @Override
		      public final Builder setUnknownFields(
		          final UnknownFieldSet unknownFields) {
		        return this;
		      }

		      /**
		       * Also ignores its input, which matches the message's getUnknownFields always
		       * returning the empty set.
		       */
		      @Override
		      public final Builder mergeUnknownFields(
		          final UnknownFieldSet unknownFields) {
		        return this;
		      }

		 

		    }

		    // @@protoc_insertion_point(class_scope:com.model.proto.IFundsResponse)
		    private static final IFundsResponse DEFAULT_INSTANCE;
		    static {
		      // Built with the no-argument constructor, so every field holds its default.
		      // mergeFrom and toBuilder compare against this instance by identity.
		      DEFAULT_INSTANCE = new IFundsResponse();
		    }

		    /**
		     * Shared, immutable default; comparing with == detects an all-default source.
		     */
		    public static IFundsResponse getDefaultInstance() {
		      return DEFAULT_INSTANCE;
		    }

		    /**
		     * Every parse path of this class ends here. parsePartialFrom runs the parsing
		     * constructor; the AbstractParser methods built on it also check isInitialized, which
		     * always passes for this type.
		     */
		    private static final Parser<IFundsResponse>
		        PARSER = new com.google.protobuf.AbstractParser<IFundsResponse>() {
		      @Override
		      public IFundsResponse parsePartialFrom(
		          CodedInputStream input,
		          ExtensionRegistryLite extensionRegistry)
		          throws InvalidProtocolBufferException {
		        return new IFundsResponse(input, extensionRegistry);
		      }
		    };

		    /**
		     * Returns the shared parser, the same object getParserForType returns.
		     */
		    public static Parser<IFundsResponse> parser() {
		      return PARSER;
		    }

		    @Override
		    public Parser<IFundsResponse> getParserForType() {
		      return PARSER;
		    }

		    @Override
		    public IFundsResponse getDefaultInstanceForType() {
		      return DEFAULT_INSTANCE;
		    }

		  }

		  /**
		   * Read-only view implemented by both IFundsResponse and its Builder, so code that only
		   * reads fields can take either one.
		   */
		  public interface IFundsResponseOrBuilder extends
		      // @@protoc_insertion_point(interface_extends:com.model.proto.IFundsResponse)
		      MessageOrBuilder {

		    /**
		     * <code> string StockCode = 1; </code>
		     */
		    String getStockCode();
		    /**
		     * <code> string StockCode = 1; </code>
		     */
		    ByteString
		        getStockCodeBytes();

		    /**
		     * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		     */
		    List<ifunds> 
		        getFundssList();
		    /**
		     * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		     */
		    ifunds getFundss(
		        int index);
		    /**
		     * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		     */
		    int getFundssCount();
		    /**
		     * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		     */
		    List<? extends ifundsOrBuilder> 
		        getFundssOrBuilderList();
		    /**
		     * <code>repeated .com.model.proto.ifunds Fundss = 2;</code>
		     */
		    ifundsOrBuilder getFundssOrBuilder(
		        int index);

		    /**
		     * <pre>
		     * 是否触发推送
		     * </pre>
		     *
		     * <code>bool IsPush = 3;</code>
		     */
		    boolean getIsPush();
		  }

		  /**
		   * Protobuf type {@code com.model.proto.ifunds}
		   */
		  public  static final class ifunds extends
					// @@protoc_insertion_point(message_implements:com.model.proto.ifunds)
		      GeneratedMessageV3 implements
					ifundsOrBuilder {
		  private static final long serialVersionUID = 0L;
		    // Use ifunds.newBuilder() to construct.
		    private ifunds(GeneratedMessageV3.Builder<?> builder) {
		      // Hands the builder to the base class; buildPartial copies the seven field values in
		      // afterwards.
		      super(builder);
		    }
		    /**
		     * Sets all seven fields to their proto3 defaults: an empty string and zero counts.
		     */
		    private ifunds() {
		    	minTime_ = "";
		    	netInf_ = 0L;
		    	netLargest_ = 0L;
		    	netLarge_ = 0L;
		    	netLargemid_ = 0L;
		    	netMid_ = 0L;
		    	netSmall_ = 0L;
		    }

		    /**
		     * Always returns the shared empty set. Skipped fields are not kept and writeTo never
		     * writes them.
		     */
		    @Override
		    public final UnknownFieldSet
		    getUnknownFields() {
		    	return UnknownFieldSet.getDefaultInstance();
		    }
		    /**
		     * Uses the same tag loop as the response parser, with one case per field. Tags 16 to
		     * 56 are fields 2 to 7 with the varint wire type; for example, field 5 gives (5 << 3)
		     * | 0 = 40. There is no list, so the finally block has nothing to seal.
		     */
		    private ifunds(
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
		              // Invalid UTF-8 raises InvalidProtocolBufferException.
		              String s = input.readStringRequireUtf8();

		              minTime_ = s;
		              break;
		            }
		            case 16: {

		            	// int64 is a plain varint, so a negative value takes ten bytes on the
		            	// wire.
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
		        // Keeps the partly filled entry on the exception for callers that recover partial
		        // data.
		        throw e.setUnfinishedMessage(this);
		      } catch (java.io.IOException e) {
		        // Turns plain I/O failures into the declared protobuf exception, with the partial
		        // entry attached.
		        throw new InvalidProtocolBufferException(
		            e).setUnfinishedMessage(this);
		      } finally {
		        makeExtensionsImmutable();
		      }
		    }
		    /**
		     * Static access to the ifunds descriptor set by the outer static block.
		     */
		    public static final Descriptors.Descriptor
		        getDescriptor() {
		      return internal_static_com_model_proto_ifunds_descriptor;
		    }

		    @Override
		    protected GeneratedMessageV3.FieldAccessorTable
		        internalGetFieldAccessorTable() {
		      // Binds the name table to this class and its Builder on first use.
		      return internal_static_com_model_proto_ifunds_fieldAccessorTable
		          .ensureFieldAccessorsInitialized(
		              ifunds.class, Builder.class);
		    }

		    public static final int MIN_TIME_FIELD_NUMBER = 1;
		    /**
		     * Holds a String or a ByteString and is cached by the two getters, in the same way as
		     * stockCode_.
		     */
		    private volatile Object minTime_;
		    /**
		     * <code> string MinTime = 1; </code>
		     */
		    public String getMinTime() {
		      // Decodes a ByteString once on first String access and caches the String.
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
		     * <code> string MinTime = 1; </code>
		     */
		    public ByteString
		        getMinTimeBytes() {
		      // Encodes once and caches the bytes for writeTo and getSerializedSize.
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
		     * <code> int64 NetInf = 2; </code>
		     */
		    public long getNetInf() {
		      return netInf_;
		    }

		    public static final int NET_LARGEST_FIELD_NUMBER = 3;
		    private long netLargest_;
		    /**
		     * <code> int64 NetLargest = 3; </code>
		     */
		    public long getNetLargest() {
		      return netLargest_;
		    }

		    public static final int NET_LARGE_FIELD_NUMBER = 4;
		    private long netLarge_;
		    /**
		     * <code> int64 NetLarge = 4; </code>
		     */
		    public long getNetLarge() {
		      return netLarge_;
		    }

		    public static final int NET_LARGEMID_FIELD_NUMBER = 5;
		    private long netLargemid_;
		    /**
		     * <code> int64 NetLargemid = 5; </code>
		     */
		    public long getNetLargemid() {
		      return netLargemid_;
		    }

		    public static final int NET_MID_FIELD_NUMBER = 6;
		    private long netMid_;
		    /**
		     * <code> int64 NetMid = 6; </code>
		     */
		    public long getNetMid() {
		      return netMid_;
		    }

		    public static final int NET_SMALL_FIELD_NUMBER = 7;
		    private long netSmall_;
		    /**
		     * <code> int64 NetSmall = 7; </code>
		     */
		    public long getNetSmall() {
		      return netSmall_;
		    }

		    /**
		     * Same cache scheme as the response: -1 unknown, 1 true, 0 false.
		     */
		    private byte memoizedIsInitialized = -1;
		    /**
		     * No field is required, so this always returns true and caches 1.
		     */
		    @Override
		    public final boolean isInitialized() {
		      byte isInitialized = memoizedIsInitialized;
		      if (isInitialized == 1) return true;
		      if (isInitialized == 0) return false;

		      memoizedIsInitialized = 1;
		      return true;
		    }

		    /**
		     * Zero counts and an empty time string are not written, so an all-default entry
		     * serializes to zero bytes and reads back unchanged.
		     */
		    @Override
		    public void writeTo(CodedOutputStream output)
		                        throws java.io.IOException {
		      // Checking the bytes here caches the ByteString that writeString then writes.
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
		     * Caches the total in memoizedSize. For example, NetInf = 300 adds 3 bytes (tag 16 and
		     * two varint bytes), and NetMid = -1 adds 11 (one tag byte and ten value bytes).
		     */
		    @Override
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
		     * Compares all seven fields by value; an object of another type goes to the base
		     * class.
		     */
		    @Override
		    public boolean equals(final Object obj) {
		      if (obj == this) {
		       return true;
		      }
		      if (!(obj instanceof ifunds)) {
		        return super.equals(obj);
		      }
		      ifunds other = (ifunds) obj;

		      boolean result = true;
		      // getMinTime decodes either stored form, so a String and a ByteString with the same
		      // text compare equal.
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
		     * Caches in memoizedHashCode, where 0 means not computed. Every field joins the hash,
		     * zeros included, each mixed with its field number.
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
		      // Internal.hashLong folds the two 32-bit halves of the long into one int.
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
		     * Every parseFrom overload delegates to PARSER. The byte-based forms throw
		     * InvalidProtocolBufferException on malformed data.
		     */
		    public static ifunds parseFrom(
		        ByteString data)
		        throws InvalidProtocolBufferException {
		      return PARSER.parseFrom(data);
		    }
		    public static ifunds parseFrom(
		        ByteString data,
		        ExtensionRegistryLite extensionRegistry)
		        throws InvalidProtocolBufferException {
		      return PARSER.parseFrom(data, extensionRegistry);
		    }
		    public static ifunds parseFrom(byte[] data)
		        throws InvalidProtocolBufferException {
		      return PARSER.parseFrom(data);
		    }
		    public static ifunds parseFrom(
		        byte[] data,
		        ExtensionRegistryLite extensionRegistry)
		        throws InvalidProtocolBufferException {
		      return PARSER.parseFrom(data, extensionRegistry);
		    }
		    public static ifunds parseFrom(InputStream input)
		        throws java.io.IOException {
		      return GeneratedMessageV3
		          .parseWithIOException(PARSER, input);
		    }
		    public static ifunds parseFrom(
		        InputStream input,
		        ExtensionRegistryLite extensionRegistry)
		        throws java.io.IOException {
		      return GeneratedMessageV3
		          .parseWithIOException(PARSER, input, extensionRegistry);
		    }
		    /**
		     * Reads a varint length prefix first, so several entries can follow one another in one
		     * stream.
		     */
		    public static ifunds parseDelimitedFrom(InputStream input)
		        throws java.io.IOException {
		      return GeneratedMessageV3
		          .parseDelimitedWithIOException(PARSER, input);
		    }
		    public static ifunds parseDelimitedFrom(
		        InputStream input,
		        ExtensionRegistryLite extensionRegistry)
		        throws java.io.IOException {
		      return GeneratedMessageV3
		          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		    }
		    public static ifunds parseFrom(
		        CodedInputStream input)
		        throws java.io.IOException {
		      return GeneratedMessageV3
		          .parseWithIOException(PARSER, input);
		    }
		    public static ifunds parseFrom(
		        CodedInputStream input,
		        ExtensionRegistryLite extensionRegistry)
		        throws java.io.IOException {
		      return GeneratedMessageV3
		          .parseWithIOException(PARSER, input, extensionRegistry);
		    }

		    @Override
		    public Builder newBuilderForType() { return newBuilder(); }
		    /**
		     * DEFAULT_INSTANCE.toBuilder() takes the default branch, so the result is an empty
		     * Builder.
		     */
		    public static Builder newBuilder() {
		      return DEFAULT_INSTANCE.toBuilder();
		    }
		    /**
		     * Starts from an empty builder and copies in every non-default field of the prototype.
		     */
		    public static Builder newBuilder(ifunds prototype) {
		      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		    }
		    @Override
		    public Builder toBuilder() {
		      // Skips the merge for the default instance, whose fields are all defaults already.
		      return this == DEFAULT_INSTANCE
		          ? new Builder() : new Builder().mergeFrom(this);
		    }

		    @Override
		    protected Builder newBuilderForType(
		        GeneratedMessageV3.BuilderParent parent) {
		      // A builder with a parent notifies that parent through onChanged; this is how an
		      // entry edited through IFundsResponse.Builder reports its changes.
		      Builder builder = new Builder(parent);
		      return builder;
		    }
		    /**
		     * Protobuf type {@code com.model.proto.ifunds}
		     */
		    public static final class Builder extends
		        GeneratedMessageV3.Builder<
		          Builder> implements
		        // @@protoc_insertion_point(builder_implements:com.model.proto.ifunds)
		        ifundsOrBuilder {
		      public static final Descriptors.Descriptor
		          getDescriptor() {
		        return internal_static_com_model_proto_ifunds_descriptor;
		      }

		      @Override
		      protected GeneratedMessageV3.FieldAccessorTable
		          internalGetFieldAccessorTable() {
		        return internal_static_com_model_proto_ifunds_fieldAccessorTable
		            .ensureFieldAccessorsInitialized(ifunds.class, Builder.class);
		      }

		      // Construct using ifunds.newBuilder()
		      private Builder() {
		        maybeForceBuilderInitialization();
		      }

		      private Builder(
		          GeneratedMessageV3.BuilderParent parent) {
		        super(parent);
		        maybeForceBuilderInitialization();
		      }
		      /**
		       * This type has no message-typed fields, so there is no field builder to create and
		       * the flag check does nothing.
		       */
		      private void maybeForceBuilderInitialization() {
		        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
		        }
		      }
		      /**
		       * Resets all seven fields to their defaults.
		       */
		      @Override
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

		      @Override
		      public Descriptors.Descriptor
		          getDescriptorForType() {
		        return internal_static_com_model_proto_ifunds_descriptor;
		      }

		      @Override
		      public ifunds getDefaultInstanceForType() {
		        return ifunds.getDefaultInstance();
		      }

		      /**
		       * Never throws, because isInitialized always returns true.
		       */
		      @Override
		      public ifunds build() {
		    	  ifunds result = buildPartial();
		        if (!result.isInitialized()) {
		          throw newUninitializedMessageException(result);
		        }
		        return result;
		      }

		      /**
		       * Copies all seven fields without checks. The string is shared by reference and the
		       * numbers are copied by value.
		       */
		      @Override
		      public ifunds buildPartial() {
		    	  ifunds result = new ifunds(this);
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

		      /**
		       * These overrides only call the base class and return Builder, so chained calls keep
		       * the concrete type.
		       */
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
		      /**
		       * An ifunds takes the typed merge below; any other message goes through the base
		       * class's descriptor-based merge.
		       */
		      @Override
		      public Builder mergeFrom(Message other) {
		        if (other instanceof ifunds) {
		          return mergeFrom((ifunds)other);
		        } else {
		          super.mergeFrom(other);
		          return this;
		        }
		      }

		      /**
		       * Copies only the non-default fields of other, so a zero in other never overwrites a
		       * nonzero count here. For example, merging other with NetInf 0 and NetMid 9 into a
		       * builder with NetInf 5 and NetMid 7 keeps NetInf 5 and takes NetMid 9.
		       */
		      public Builder mergeFrom(ifunds other) {
		        if (other == ifunds.getDefaultInstance()) return this;
		        if (!other.getMinTime().isEmpty()) {
		          // Copies the stored reference, String or ByteString, without converting it.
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
		        // onChanged runs here even when nothing was copied.
		        onChanged();
		        return this;
		      }

		      /**
		       * Always true, because no field is required.
		       */
		      @Override
		      public final boolean isInitialized() {
		        return true;
		      }

		      /**
		       * On a parse error, the finally block merges the partial entry before the exception
		       * goes on, so fields read before the error stay in this builder.
		       */
		      @Override
		      public Builder mergeFrom(
		          CodedInputStream input,
		          ExtensionRegistryLite extensionRegistry)
		          throws java.io.IOException {
		    	  ifunds parsedMessage = null;
		        try {
		          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
		        } catch (InvalidProtocolBufferException e) {
		          parsedMessage = (ifunds) e.getUnfinishedMessage();
		          throw e.unwrapIOException();
		        } finally {
		          if (parsedMessage != null) {
		            mergeFrom(parsedMessage);
		          }
		        }
		        return this;
		      }

		      /**
		       * Holds a String or a ByteString and starts as the empty default.
		       */
		      private Object minTime_ = "";
		      /**
		       * <code> string MinTime = 1; </code>
		       */
		      public String getMinTime() {
		        // Decodes a ByteString value on first String access and caches the String.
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
		       * <code> string MinTime = 1; </code>
		       */
		      public ByteString
		          getMinTimeBytes() {
		        // Encodes a String value on first byte access and caches the ByteString.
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
		       * <code> string MinTime = 1; </code>
		       */
		      public Builder setMinTime(
		          String value) {
		        // Null is rejected; clearMinTime returns the field to "".
		        if (value == null) {
		    throw new NullPointerException();
		  }
		  
		        minTime_ = value;
		        onChanged();
		        return this;
		      }
		      /**
		       * <code> string MinTime = 1; </code>
		       */
		      public Builder clearMinTime() {
		        
		        // Takes the default from the default instance, the empty string.
		        minTime_ = getDefaultInstance().getMinTime();
		        onChanged();
		        return this;
		      }
		      /**
		       * <code> string MinTime = 1; </code>
		       */
		      public Builder setMinTimeBytes(
		          ByteString value) {
		        if (value == null) {
		    throw new NullPointerException();
		  }
		  // Throws IllegalArgumentException for bytes that are not valid UTF-8.
		  ifunds.checkByteStringIsUtf8(value);
		        
		        minTime_ = value;
		        onChanged();
		        return this;
		      }

		      private long netInf_ ;
		      /**
		       * <code> int64 NetInf = 2; </code>
		       */
		      public long getNetInf() {
		        return netInf_;
		      }
		      /**
		       * <code> int64 NetInf = 2; </code>
		       */
		      public Builder setNetInf(long value) {
		        
		        // No range check: any long is accepted, and zero means the field is left off the
		        // wire.
		        netInf_ = value;
		        onChanged();
		        return this;
		      }
		      /**
		       * <code> int64 NetInf = 2; </code>
		       */
		      public Builder clearNetInf() {
		        
		        // Zero is the default, so writeTo does not write this field afterwards.
		        netInf_ = 0L;
		        onChanged();
		        return this;
		      }

		      private long netLargest_ ;
		      /**
		       * <code> int64 NetLargest = 3; </code>
		       */
		      public long getNetLargest() {
		        return netLargest_;
		      }
		      /**
		       * <code> int64 NetLargest = 3; </code>
		       */
		      public Builder setNetLargest(long value) {
		        
		        // Any long is accepted; negative values still serialize, at ten varint bytes.
		        netLargest_ = value;
		        onChanged();
		        return this;
		      }
		      /**
		       * <code> int64 NetLargest = 3; </code>
		       */
		      public Builder clearNetLargest() {
		        
		        netLargest_ = 0L;
		        onChanged();
		        return this;
		      }

		      private long netLarge_ ;
		      /**
		       * <code> int64 NetLarge = 4; </code>
		       */
		      public long getNetLarge() {
		        return netLarge_;
		      }
		      /**
		       * <code> int64 NetLarge = 4; </code>
		       */
		      public Builder setNetLarge(long value) {
		        
		        netLarge_ = value;
		        onChanged();
		        return this;
		      }
		      /**
		       * <code> int64 NetLarge = 4; </code>
		       */
		      public Builder clearNetLarge() {
		        
		        netLarge_ = 0L;
		        onChanged();
		        return this;
		      }

		      private long netLargemid_ ;
		      /**
		       * <code> int64 NetLargemid = 5; </code>
		       */
		      public long getNetLargemid() {
		        return netLargemid_;
		      }
		      /**
		       * <code> int64 NetLargemid = 5; </code>
		       */
		      public Builder setNetLargemid(long value) {
		        
		        netLargemid_ = value;
		        onChanged();
		        return this;
		      }
		      /**
		       * <code> int64 NetLargemid = 5; </code>
		       */
		      public Builder clearNetLargemid() {
		        
		        netLargemid_ = 0L;
		        onChanged();
		        return this;
		      }

		      private long netMid_ ;
		      /**
		       * <code> int64 NetMid = 6; </code>
		       */
		      public long getNetMid() {
		        return netMid_;
		      }
		      /**
		       * <code> int64 NetMid = 6; </code>
		       */
		      public Builder setNetMid(long value) {
		        
		        netMid_ = value;
		        onChanged();
		        return this;
		      }
		      /**
		       * <code> int64 NetMid = 6; </code>
		       */
		      public Builder clearNetMid() {
		        
		        netMid_ = 0L;
		        onChanged();
		        return this;
		      }

		      private long netSmall_ ;
		      /**
		       * <code> int64 NetSmall = 7; </code>
		       */
		      public long getNetSmall() {
		        return netSmall_;
		      }
		      /**
		       * <code> int64 NetSmall = 7; </code>
		       */
		      public Builder setNetSmall(long value) {
		        
		        netSmall_ = value;
		        onChanged();
		        return this;
		      }
		      /**
		       * <code> int64 NetSmall = 7; </code>
		       */
		      public Builder clearNetSmall() {
		        
		        netSmall_ = 0L;
		        onChanged();
		        return this;
		      }
		      /**
		       * Ignores the given set and returns this builder, so no unknown fields are stored on
		       * a builder.
		       */
		      @Override
		      public final Builder setUnknownFields(
		          final UnknownFieldSet unknownFields) {
		        return this;
		      }

		      /**
		       * Also ignores its input, which matches getUnknownFields always returning the empty
		       * set.
		       */
		      @Override
		      public final Builder mergeUnknownFields(
		          final UnknownFieldSet unknownFields) {
		        return this;
		      }

		 

		    }

		    // @@protoc_insertion_point(class_scope:com.model.proto.ifunds)
		    private static final ifunds DEFAULT_INSTANCE;
		    static {
		      // Built with the no-argument constructor, so all seven fields hold their defaults;
		      // mergeFrom and toBuilder compare against it by identity.
		      DEFAULT_INSTANCE = new ifunds();
		    }

		    public static ifunds getDefaultInstance() {
		      return DEFAULT_INSTANCE;
		    }

		    /**
		     * Every parse of an ifunds ends here, including each nested entry read by the
		     * IFundsResponse parsing constructor through ifunds.parser().
		     */
		    private static final Parser<ifunds>
		        PARSER = new com.google.protobuf.AbstractParser<ifunds>() {
		      @Override
		      public ifunds parsePartialFrom(
		          CodedInputStream input,
		          ExtensionRegistryLite extensionRegistry)
		          throws InvalidProtocolBufferException {
		        return new ifunds(input, extensionRegistry);
		      }
		    };

		    /**
		     * Returns the shared parser that the response parser uses for field 2.
		     */
		    public static Parser<ifunds> parser() {
		      return PARSER;
		    }

		    @Override
		    public Parser<ifunds> getParserForType() {
		      return PARSER;
		    }

		    @Override
		    public ifunds getDefaultInstanceForType() {
		      return DEFAULT_INSTANCE;
		    }

		  }

		  /**
		   * Read-only view implemented by both ifunds and its Builder; IFundsResponse uses it for
		   * its OrBuilder list accessors.
		   */
		  public interface ifundsOrBuilder extends
		      // @@protoc_insertion_point(interface_extends:com.model.proto.ifunds)
		      MessageOrBuilder {

		    /**
		     * <code> string MinTime = 1; </code>
		     */
		    String getMinTime();
		    /**
		     * <code> string MinTime = 1; </code>
		     */
		    ByteString
		        getMinTimeBytes();

		    /**
		     * <code> int64 NetInf = 2; </code>
		     */
		    long getNetInf();

		    /**
		     * <code> int64 NetLargest = 3; </code>
		     */
		    long getNetLargest();

		    /**
		     * <code> int64 NetLarge = 4; </code>
		     */
		    long getNetLarge();

		    /**
		     * <code> int64 NetLargemid = 5; </code>
		     */
		    long getNetLargemid();

		    /**
		     * <code> int64 NetMid = 6; </code>
		     */
		    long getNetMid();

		    /**
		     * <code> int64 NetSmall = 7; </code>
		     */
		    long getNetSmall();
		  }
}
