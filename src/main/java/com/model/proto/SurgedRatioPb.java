/*
 * Defines two protocol-buffer message types and their builders. SurgedRatio holds a time string
 * and a double ratio, and SurgedRatioResponse holds a stock code string, a repeated list of
 * SurgedRatio entries and a push flag. The outer class's static initializer builds the file
 * descriptor from embedded descriptor data, then looks up each message's descriptor and reflection
 * accessor table, which every message and builder returns. Bytes come in through each type's
 * PARSER into a private streaming constructor and go out through writeTo and getSerializedSize.
 * Builders collect values and produce immutable messages through buildPartial, and fields still at
 * their default value produce no output bytes.
 */
package com.model.proto;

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
 * Holds the file descriptor plus the per-message descriptors and accessor tables; the nested
 * message classes and builders read these static fields rather than building their own.
 */
public final class SurgedRatioPb {

	/**
	 * Assigned once, from inside the assigner callback during static initialization; it cannot be
	 * final because Java does not let an anonymous class assign a static final field.
	 */
	private static Descriptors.FileDescriptor descriptor;
	/**
	 * Descriptor and accessor table for each message type, filled in the static block after the
	 * file descriptor exists; message type index 0 is used for SurgedRatio and index 1 for
	 * SurgedRatioResponse.
	 */
	private static final Descriptors.Descriptor internal_static_com_model_proto_SurgedRatio_descriptor;
	private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_SurgedRatio_fieldAccessorTable;
	private static final Descriptors.Descriptor internal_static_com_model_proto_SurgedRatioResponse_descriptor;
	private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_SurgedRatioResponse_fieldAccessorTable;

	/**
	 * Private so the holder class is never instantiated; everything in it is static.
	 */
	private SurgedRatioPb() {
	}

	/**
	 * No extensions are declared, so registering adds nothing; the ExtensionRegistry overload just
	 * forwards here.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
		registerAllExtensions((ExtensionRegistryLite) registry);
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	static {
		// Serialized descriptor data that internalBuildGeneratedFileFrom parses; editing it
		// changes or breaks the descriptor that reflection and the accessor tables below depend
		// on.
		String[] descriptorData = new String[]{
			"\n\023SurgedRatioPb.proto\022\017com.model.proto\"5" +
			"\n\013SurgedRatio\022\020\n\010min_time\030\001 \001(\t\022\024\n\014surge" +
			"d_ratio\030\002 \001(\001\"o\n\023SurgedRatioResponse\022\022\n\n" +
			"stock_code\030\001 \001(\t\0223\n\rsurged_ratios\030\002 \003(\0132" +
			"\034.com.model.proto.SurgedRatio\022\017\n\007is_push" +
			"\030\003 \001(\010B\017B\rSurgedRatioPbb\006proto3"
		};
		// Receives the built root descriptor and stores it before the lookups below call
		// getDescriptor(); returning null means no extension registry has to be filled in.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				descriptor = root;
				return null;
			}
		};
		// Builds the descriptor with no dependency files; it must run before the following lines,
		// which would otherwise read a null descriptor.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
		internal_static_com_model_proto_SurgedRatio_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
		// The names are camel-case field names used to find the getX, setX and related accessor
		// methods by reflection, listed in the descriptor's field order; a name that matches no
		// method makes accessor binding fail on first use.
		internal_static_com_model_proto_SurgedRatio_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_SurgedRatio_descriptor, new String[]{"MinTime", "SurgedRatio"});
		internal_static_com_model_proto_SurgedRatioResponse_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
		// Same binding for the response type, whose three names match the accessors for fields 1,
		// 2 and 3 declared by the FIELD_NUMBER constants.
		internal_static_com_model_proto_SurgedRatioResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_SurgedRatioResponse_descriptor, new String[]{"StockCode", "SurgedRatios", "IsPush"});
	}

	/**
	 * Read-only view shared by the message and its builder, so code can inspect either one without
	 * knowing which it holds.
	 */
	public interface SurgedRatioResponseOrBuilder extends MessageOrBuilder {
		String getStockCode();

		ByteString getStockCodeBytes();

		List<SurgedRatioPb.SurgedRatio> getSurgedRatiosList();

		SurgedRatioPb.SurgedRatio getSurgedRatios(int index);

		int getSurgedRatiosCount();

		List<? extends SurgedRatioPb.SurgedRatioOrBuilder> getSurgedRatiosOrBuilderList();

		SurgedRatioPb.SurgedRatioOrBuilder getSurgedRatiosOrBuilder(int index);

		boolean getIsPush();
	}

	/**
	 * Immutable message carrying a stock code, a list of SurgedRatio entries and a push flag;
	 * instances come from the parser, from the builder or from DEFAULT_INSTANCE.
	 */
	public static final class SurgedRatioResponse extends GeneratedMessageV3 implements SurgedRatioPb.SurgedRatioResponseOrBuilder {
		private static final long serialVersionUID = 0L;
		private int bitField0_;
		public static final int STOCK_CODE_FIELD_NUMBER = 1;
		/**
		 * Holds either a String or a UTF-8 ByteString; the getters convert and cache whichever
		 * form is asked for, and volatile makes the cached replacement visible to other threads.
		 */
		private volatile Object stockCode_;
		public static final int SURGED_RATIOS_FIELD_NUMBER = 2;
		/**
		 * Unmodifiable once construction ends: the shared empty list by default, a frozen
		 * ArrayList after parsing, or the list handed over by a builder.
		 */
		private List<SurgedRatioPb.SurgedRatio> surgedRatios_;
		public static final int IS_PUSH_FIELD_NUMBER = 3;
		private boolean isPush_;
		/**
		 * -1 means not yet computed and 1 means initialized.
		 */
		private byte memoizedIsInitialized;
		/**
		 * Shared all-defaults instance; toBuilder and Builder.mergeFrom compare against it by
		 * identity to skip work.
		 */
		private static final SurgedRatioPb.SurgedRatioResponse DEFAULT_INSTANCE = new SurgedRatioPb.SurgedRatioResponse();
		/**
		 * Every parseFrom variant goes through this parser, which runs the streaming constructor
		 * below.
		 */
		private static final Parser<SurgedRatioResponse> PARSER = new AbstractParser<SurgedRatioResponse>() {
			@Override
			public SurgedRatioPb.SurgedRatioResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new SurgedRatioPb.SurgedRatioResponse(input, extensionRegistry);
			}
		};

		private SurgedRatioResponse(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
		}

		/**
		 * Default state used by DEFAULT_INSTANCE and as the starting point for parsing: empty
		 * code, empty list, false flag.
		 */
		private SurgedRatioResponse() {
			this.memoizedIsInitialized = -1;
			this.stockCode_ = "";
			this.surgedRatios_ = Collections.emptyList();
			this.isPush_ = false;
		}

		/**
		 * Reports an empty set; fields the parser skips are not stored anywhere.
		 */
		@Override
		public final UnknownFieldSet getUnknownFields() {
			return UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Reads tag/value pairs until end of input. A tag packs field number and wire type as
		 * (number << 3) | type, so 10 is field 1 length-delimited, 18 is field 2 length-delimited
		 * and 24 is field 3 varint. A repeated stock-code tag keeps the last value read.
		 */
		private SurgedRatioResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			// bit 2 marks surgedRatios_ as a mutable list created while parsing
			int mutableBitField0 = 0;
			boolean done = false;

			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					// readTag returns 0 at end of input, which ends the loop.
					case 0:
						done = true;
						break;
					case 10:
						this.stockCode_ = input.readStringRequireUtf8();
						break;
					case 18:
						// The list is created only on the first entry, so a message with no
						// entries keeps the shared empty list. Example: two field-2 records in the
						// input give a two-element list in read order.
						if ((mutableBitField0 & 2) != 2) {
							this.surgedRatios_ = new ArrayList<>();
							mutableBitField0 |= 2;
						}

						this.surgedRatios_.add(input.readMessage(SurgedRatioPb.SurgedRatio.parser(), extensionRegistry));
						break;
					case 24:
						this.isPush_ = input.readBool();
						break;
					// Unrecognized tags are skipped and their data discarded; skipField returns
					// false for an end-group tag, which also stops reading.
					default:
						if (!input.skipField(tag)) {
							done = true;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaching the partly filled object lets Builder.mergeFrom keep the fields read
				// before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Other I/O failures are wrapped so callers see one exception type, again with the
				// partial message attached.
				throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure alike, so even a partial message exposes only a
				// read-only list.
				if ((mutableBitField0 & 2) == 2) {
					this.surgedRatios_ = Collections.unmodifiableList(this.surgedRatios_);
				}

				this.makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return SurgedRatioPb.internal_static_com_model_proto_SurgedRatioResponse_descriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			// Binds the reflection accessors on first use; later calls return the
			// already-initialized table.
			return SurgedRatioPb.internal_static_com_model_proto_SurgedRatioResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(SurgedRatioPb.SurgedRatioResponse.class, Builder.class);
		}

		/**
		 * Returns the cached String, or decodes the ByteString once and replaces the field with
		 * the String so later calls skip decoding.
		 */
		@Override
		public String getStockCode() {
			Object ref = this.stockCode_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bytes = (ByteString) ref;
				String value = bytes.toStringUtf8();
				this.stockCode_ = value;
				return value;
			}
		}

		/**
		 * The reverse caching: encodes a String to UTF-8 once and keeps the ByteString, which
		 * writeTo and getSerializedSize use for their emptiness check.
		 */
		@Override
		public ByteString getStockCodeBytes() {
			Object ref = this.stockCode_;
			if (ref instanceof String) {
				ByteString bytes = ByteString.copyFromUtf8((String) ref);
				this.stockCode_ = bytes;
				return bytes;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Returns the internal list directly; it is unmodifiable, so callers cannot change the
		 * message through it.
		 */
		@Override
		public List<SurgedRatioPb.SurgedRatio> getSurgedRatiosList() {
			return this.surgedRatios_;
		}

		@Override
		public List<? extends SurgedRatioPb.SurgedRatioOrBuilder> getSurgedRatiosOrBuilderList() {
			return this.surgedRatios_;
		}

		@Override
		public int getSurgedRatiosCount() {
			return this.surgedRatios_.size();
		}

		@Override
		public SurgedRatioPb.SurgedRatio getSurgedRatios(int index) {
			return this.surgedRatios_.get(index);
		}

		@Override
		public SurgedRatioPb.SurgedRatioOrBuilder getSurgedRatiosOrBuilder(int index) {
			return this.surgedRatios_.get(index);
		}

		@Override
		public boolean getIsPush() {
			return this.isPush_;
		}

		/**
		 * No field is required, so the first call stores 1 and every call returns true.
		 */
		@Override
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			} else if (isInitialized == 0) {
				return false;
			} else {
				this.memoizedIsInitialized = 1;
				return true;
			}
		}

		/**
		 * Writes fields in number order and omits proto3 defaults: an empty stock code, no entries
		 * or a false flag produce no bytes. Example: a message with only isPush true writes two
		 * bytes, the tag 24 and the value 1.
		 */
		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			if (!this.getStockCodeBytes().isEmpty()) {
				// Passing the raw field lets writeString handle either the String or the
				// ByteString form.
				GeneratedMessageV3.writeString(output, 1, this.stockCode_);
			}

			// Each entry is written as its own length-delimited field 2 record, in list order.
			for (int i = 0; i < this.surgedRatios_.size(); ++i) {
				output.writeMessage(2, this.surgedRatios_.get(i));
			}

			if (this.isPush_) {
				output.writeBool(3, this.isPush_);
			}

		}

		/**
		 * Caches the size in memoizedSize, where -1 marks it as not yet computed. The sum must
		 * count exactly the fields writeTo writes, or the length prefix an enclosing message
		 * writes for this one would be wrong.
		 */
		@Override
		public int getSerializedSize() {
			int size = this.memoizedSize;
			if (size != -1) {
				return size;
			} else {
				size = 0;
				if (!this.getStockCodeBytes().isEmpty()) {
					size += GeneratedMessageV3.computeStringSize(1, this.stockCode_);
				}

				for (int i = 0; i < this.surgedRatios_.size(); ++i) {
					size += CodedOutputStream.computeMessageSize(2, this.surgedRatios_.get(i));
				}

				if (this.isPush_) {
					size += CodedOutputStream.computeBoolSize(3, this.isPush_);
				}

				this.memoizedSize = size;
				return size;
			}
		}

		/**
		 * Compares field values, not identity; objects of another type fall back to the base-class
		 * comparison. Stock codes are compared as decoded Strings, so a String form and an equal
		 * ByteString form match.
		 */
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			} else if (!(obj instanceof SurgedRatioPb.SurgedRatioResponse)) {
				return super.equals(obj);
			} else {
				SurgedRatioPb.SurgedRatioResponse other = (SurgedRatioPb.SurgedRatioResponse) obj;
				boolean result = true;
				result = result && this.getStockCode().equals(other.getStockCode());
				result = result && this.getSurgedRatiosList().equals(other.getSurgedRatiosList());
				result = result && this.getIsPush() == other.getIsPush();
				return result;
			}
		}

		/**
		 * Caches the result in memoizedHashCode, with 0 meaning not computed. Each field mixes in
		 * its number times 37 and then its value times 53; the list is mixed only when non-empty,
		 * which still agrees with equals because two empty lists are equal.
		 */
		@Override
		public int hashCode() {
			if (this.memoizedHashCode != 0) {
				return this.memoizedHashCode;
			} else {
				int hash = 779 + this.getDescriptorForType().hashCode();
				hash = hash * 37 + 1;
				hash = hash * 53 + this.getStockCode().hashCode();
				if (this.getSurgedRatiosCount() > 0) {
					hash = hash * 37 + 2;
					hash = hash * 53 + this.getSurgedRatiosList().hashCode();
				}

				hash = hash * 37 + 3;
				hash = hash * 53 + Internal.hashBoolean(this.getIsPush());
				hash = hash * 29 + this.unknownFields.hashCode();
				this.memoizedHashCode = hash;
				return hash;
			}
		}

		/**
		 * The parseFrom overloads differ only in source type and optional extension registry;
		 * byte-array and ByteString forms report failures as InvalidProtocolBufferException.
		 */
		public static SurgedRatioPb.SurgedRatioResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static SurgedRatioPb.SurgedRatioResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static SurgedRatioPb.SurgedRatioResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static SurgedRatioPb.SurgedRatioResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		/**
		 * The stream forms let an IOException from the stream itself reach the caller unwrapped.
		 */
		public static SurgedRatioPb.SurgedRatioResponse parseFrom(InputStream input) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static SurgedRatioPb.SurgedRatioResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix first and then exactly that many bytes, so several messages
		 * can follow one another in one stream.
		 */
		public static SurgedRatioPb.SurgedRatioResponse parseDelimitedFrom(InputStream input) throws IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
		}

		public static SurgedRatioPb.SurgedRatioResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static SurgedRatioPb.SurgedRatioResponse parseFrom(CodedInputStream input) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static SurgedRatioPb.SurgedRatioResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Starts from the default instance, which toBuilder turns into a fresh empty builder.
		 */
		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Copies the prototype's non-default fields into a fresh builder through mergeFrom.
		 */
		public static Builder newBuilder(SurgedRatioPb.SurgedRatioResponse prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			// The default instance needs no merge, since a new builder already holds all defaults.
			return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
		}

		@Override
		protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		public static SurgedRatioPb.SurgedRatioResponse getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<SurgedRatioResponse> parser() {
			return PARSER;
		}

		@Override
		public Parser<SurgedRatioResponse> getParserForType() {
			return PARSER;
		}

		@Override
		public SurgedRatioPb.SurgedRatioResponse getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Mutable builder for SurgedRatioResponse. Entries live in one of two places: the plain
		 * list surgedRatios_, or, once nested builders are requested, surgedRatiosBuilder_, after
		 * which surgedRatios_ is null. Every list method checks which one is active.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SurgedRatioPb.SurgedRatioResponseOrBuilder {
			/**
			 * Bit 2 set means surgedRatios_ is an ArrayList owned by this builder; when clear, the
			 * list may be shared (the empty list, another message's list or one already handed to
			 * a built message) and must be copied before any change.
			 */
			private int bitField0_;
			private Object stockCode_;
			private List<SurgedRatioPb.SurgedRatio> surgedRatios_;
			/**
			 * Null until getSurgedRatiosFieldBuilder is first called; from then on it holds the
			 * entries.
			 */
			private RepeatedFieldBuilderV3<SurgedRatio, SurgedRatioPb.SurgedRatio.Builder, SurgedRatioPb.SurgedRatioOrBuilder> surgedRatiosBuilder_;
			private boolean isPush_;

			public static final Descriptors.Descriptor getDescriptor() {
				return SurgedRatioPb.internal_static_com_model_proto_SurgedRatioResponse_descriptor;
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return SurgedRatioPb.internal_static_com_model_proto_SurgedRatioResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(SurgedRatioPb.SurgedRatioResponse.class, Builder.class);
			}

			private Builder() {
				this.stockCode_ = "";
				this.surgedRatios_ = Collections.emptyList();
				this.maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				this.stockCode_ = "";
				this.surgedRatios_ = Collections.emptyList();
				this.maybeForceBuilderInitialization();
			}

			/**
			 * alwaysUseFieldBuilders is a base-class switch; when it is on, the field builder is
			 * created up front instead of on demand.
			 */
			private void maybeForceBuilderInitialization() {
				if (SurgedRatioPb.SurgedRatioResponse.alwaysUseFieldBuilders) {
					this.getSurgedRatiosFieldBuilder();
				}

			}

			/**
			 * Resets every field; an existing field builder is cleared in place rather than
			 * replaced.
			 */
			@Override
			public Builder clear() {
				super.clear();
				this.stockCode_ = "";
				if (this.surgedRatiosBuilder_ == null) {
					this.surgedRatios_ = Collections.emptyList();
					// Clearing the bit marks the shared empty list as not owned, so the next add
					// copies it first.
					this.bitField0_ &= ~2;
				} else {
					this.surgedRatiosBuilder_.clear();
				}

				this.isPush_ = false;
				return this;
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return SurgedRatioPb.internal_static_com_model_proto_SurgedRatioResponse_descriptor;
			}

			@Override
			public SurgedRatioPb.SurgedRatioResponse getDefaultInstanceForType() {
				return SurgedRatioPb.SurgedRatioResponse.getDefaultInstance();
			}

			/**
			 * Throws only when isInitialized is false, which the message's isInitialized never
			 * returns since no field is required.
			 */
			@Override
			public SurgedRatioPb.SurgedRatioResponse build() {
				SurgedRatioPb.SurgedRatioResponse result = this.buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				} else {
					return result;
				}
			}

			/**
			 * Copies the current values into a new message without checking them.
			 */
			@Override
			public SurgedRatioPb.SurgedRatioResponse buildPartial() {
				SurgedRatioPb.SurgedRatioResponse result = new SurgedRatioPb.SurgedRatioResponse(this);
				int fromBitField0 = this.bitField0_;
				result.stockCode_ = this.stockCode_;
				if (this.surgedRatiosBuilder_ == null) {
					// The owned list is frozen and handed to the message; clearing the bit makes
					// the next builder change copy it, so later edits never reach the built
					// message.
					if ((this.bitField0_ & 2) == 2) {
						this.surgedRatios_ = Collections.unmodifiableList(this.surgedRatios_);
						this.bitField0_ &= ~2;
					}

					result.surgedRatios_ = this.surgedRatios_;
				} else {
					// The field builder produces its own immutable list of built entries.
					result.surgedRatios_ = this.surgedRatiosBuilder_.build();
				}

				result.isPush_ = this.isPush_;
				result.bitField0_ = 0;
				// Marks the builder clean for parent change tracking after the handoff.
				this.onBuilt();
				return result;
			}

			@Override
			public Builder clone() {
				return super.clone();
			}

			@Override
			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}

			@Override
			public Builder clearField(Descriptors.FieldDescriptor field) {
				return super.clearField(field);
			}

			@Override
			public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
				return super.clearOneof(oneof);
			}

			@Override
			public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
				return super.setRepeatedField(field, index, value);
			}

			@Override
			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			/**
			 * Uses the typed merge for the same type; any other message goes through the
			 * reflective merge in the base class.
			 */
			@Override
			public Builder mergeFrom(Message other) {
				if (other instanceof SurgedRatioPb.SurgedRatioResponse) {
					return this.mergeFrom((SurgedRatioPb.SurgedRatioResponse) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Merges by proto3 rules: a scalar is copied only when other holds a non-default
			 * value, and entries are appended. Example: a builder with code "A", entries [x] and
			 * isPush true, merged with code "", entries [y, z] and isPush false, ends with "A",
			 * [x, y, z] and true.
			 */
			public Builder mergeFrom(SurgedRatioPb.SurgedRatioResponse other) {
				if (other == SurgedRatioPb.SurgedRatioResponse.getDefaultInstance()) {
					return this;
				} else {
					if (!other.getStockCode().isEmpty()) {
						this.stockCode_ = other.stockCode_;
						this.onChanged();
					}

					if (this.surgedRatiosBuilder_ == null) {
						// When this builder holds no entries, other's immutable list is adopted
						// without copying; the cleared bit forces a copy before any later change.
						if (!other.surgedRatios_.isEmpty()) {
							if (this.surgedRatios_.isEmpty()) {
								this.surgedRatios_ = other.surgedRatios_;
								this.bitField0_ &= ~2;
							} else {
								this.ensureSurgedRatiosIsMutable();
								this.surgedRatios_.addAll(other.surgedRatios_);
							}

							this.onChanged();
						}
					} else if (!other.surgedRatios_.isEmpty()) {
						// An empty field builder is dropped so other's list can be adopted
						// directly; a new field builder is created only if alwaysUseFieldBuilders
						// requires one.
						if (this.surgedRatiosBuilder_.isEmpty()) {
							this.surgedRatiosBuilder_.dispose();
							this.surgedRatiosBuilder_ = null;
							this.surgedRatios_ = other.surgedRatios_;
							this.bitField0_ &= ~2;
							this.surgedRatiosBuilder_ = SurgedRatioPb.SurgedRatioResponse.alwaysUseFieldBuilders ? this.getSurgedRatiosFieldBuilder() : null;
						} else {
							this.surgedRatiosBuilder_.addAllMessages(other.surgedRatios_);
						}
					}

					if (other.getIsPush()) {
						this.setIsPush(other.getIsPush());
					}

					this.onChanged();
					return this;
				}
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Parses a whole message from the stream and merges it. On a parse error the partly
			 * read message from the exception is still merged in the finally block before
			 * rethrowing, so fields read before the error stay set.
			 */
			@Override
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				SurgedRatioPb.SurgedRatioResponse parsedMessage = null;

				try {
					parsedMessage = (SurgedRatioPb.SurgedRatioResponse) SurgedRatioPb.SurgedRatioResponse.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (SurgedRatioPb.SurgedRatioResponse) e.getUnfinishedMessage();
					// unwrapIOException rethrows the wrapped IOException when the failure came
					// from the stream itself, and otherwise this exception.
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						this.mergeFrom(parsedMessage);
					}

				}

				return this;
			}

			/**
			 * Same lazy String/ByteString caching as the message getter.
			 */
			@Override
			public String getStockCode() {
				Object ref = this.stockCode_;
				if (!(ref instanceof String)) {
					ByteString bytes = (ByteString) ref;
					String value = bytes.toStringUtf8();
					this.stockCode_ = value;
					return value;
				} else {
					return (String) ref;
				}
			}

			@Override
			public ByteString getStockCodeBytes() {
				Object ref = this.stockCode_;
				if (ref instanceof String) {
					ByteString bytes = ByteString.copyFromUtf8((String) ref);
					this.stockCode_ = bytes;
					return bytes;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * Null is rejected with NullPointerException; an empty string is accepted, equals the
			 * default and is therefore not written on output.
			 */
			public Builder setStockCode(String value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.stockCode_ = value;
					this.onChanged();
					return this;
				}
			}

			/**
			 * Resets to the default instance's value, the empty string.
			 */
			public Builder clearStockCode() {
				this.stockCode_ = SurgedRatioPb.SurgedRatioResponse.getDefaultInstance().getStockCode();
				this.onChanged();
				return this;
			}

			/**
			 * Rejects bytes that are not valid UTF-8 before storing them, as a proto3 string field
			 * requires.
			 */
			public Builder setStockCodeBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					SurgedRatioPb.SurgedRatioResponse.checkByteStringIsUtf8(value);
					this.stockCode_ = value;
					this.onChanged();
					return this;
				}
			}

			/**
			 * Copy-on-write step: if the list is not owned (bit 2 clear) it is copied into a new
			 * ArrayList and marked owned; called before every direct list change.
			 */
			private void ensureSurgedRatiosIsMutable() {
				if ((this.bitField0_ & 2) != 2) {
					this.surgedRatios_ = new ArrayList<>(this.surgedRatios_);
					this.bitField0_ |= 2;
				}

			}

			/**
			 * Returns a read-only view in list mode or the field builder's message list, so
			 * callers cannot change the builder through the result.
			 */
			@Override
			public List<SurgedRatioPb.SurgedRatio> getSurgedRatiosList() {
				return this.surgedRatiosBuilder_ == null ? Collections.unmodifiableList(this.surgedRatios_) : this.surgedRatiosBuilder_.getMessageList();
			}

			@Override
			public int getSurgedRatiosCount() {
				return this.surgedRatiosBuilder_ == null ? this.surgedRatios_.size() : this.surgedRatiosBuilder_.getCount();
			}

			@Override
			public SurgedRatioPb.SurgedRatio getSurgedRatios(int index) {
				return this.surgedRatiosBuilder_ == null ? this.surgedRatios_.get(index) : this.surgedRatiosBuilder_.getMessage(index);
			}

			/**
			 * Null is checked here only in list mode; an index outside the list throws from
			 * List.set.
			 */
			public Builder setSurgedRatios(int index, SurgedRatioPb.SurgedRatio value) {
				if (this.surgedRatiosBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}

					this.ensureSurgedRatiosIsMutable();
					this.surgedRatios_.set(index, value);
					this.onChanged();
				} else {
					this.surgedRatiosBuilder_.setMessage(index, value);
				}

				return this;
			}

			/**
			 * Builds the given builder immediately, so later changes to builderForValue do not
			 * affect the stored entry.
			 */
			public Builder setSurgedRatios(int index, SurgedRatioPb.SurgedRatio.Builder builderForValue) {
				if (this.surgedRatiosBuilder_ == null) {
					this.ensureSurgedRatiosIsMutable();
					this.surgedRatios_.set(index, builderForValue.build());
					this.onChanged();
				} else {
					this.surgedRatiosBuilder_.setMessage(index, builderForValue.build());
				}

				return this;
			}

			public Builder addSurgedRatios(SurgedRatioPb.SurgedRatio value) {
				if (this.surgedRatiosBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}

					this.ensureSurgedRatiosIsMutable();
					this.surgedRatios_.add(value);
					this.onChanged();
				} else {
					this.surgedRatiosBuilder_.addMessage(value);
				}

				return this;
			}

			/**
			 * Inserts at index and shifts later entries; an index equal to the count appends.
			 */
			public Builder addSurgedRatios(int index, SurgedRatioPb.SurgedRatio value) {
				if (this.surgedRatiosBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}

					this.ensureSurgedRatiosIsMutable();
					this.surgedRatios_.add(index, value);
					this.onChanged();
				} else {
					this.surgedRatiosBuilder_.addMessage(index, value);
				}

				return this;
			}

			public Builder addSurgedRatios(SurgedRatioPb.SurgedRatio.Builder builderForValue) {
				if (this.surgedRatiosBuilder_ == null) {
					this.ensureSurgedRatiosIsMutable();
					this.surgedRatios_.add(builderForValue.build());
					this.onChanged();
				} else {
					this.surgedRatiosBuilder_.addMessage(builderForValue.build());
				}

				return this;
			}

			public Builder addSurgedRatios(int index, SurgedRatioPb.SurgedRatio.Builder builderForValue) {
				if (this.surgedRatiosBuilder_ == null) {
					this.ensureSurgedRatiosIsMutable();
					this.surgedRatios_.add(index, builderForValue.build());
					this.onChanged();
				} else {
					this.surgedRatiosBuilder_.addMessage(index, builderForValue.build());
				}

				return this;
			}

			/**
			 * In list mode the base-class addAll helper copies the values in after the list is
			 * made owned; in field-builder mode they are added as messages.
			 */
			public Builder addAllSurgedRatios(Iterable<? extends SurgedRatioPb.SurgedRatio> values) {
				if (this.surgedRatiosBuilder_ == null) {
					this.ensureSurgedRatiosIsMutable();
					addAll(values, this.surgedRatios_);
					this.onChanged();
				} else {
					this.surgedRatiosBuilder_.addAllMessages(values);
				}

				return this;
			}

			/**
			 * In list mode the list is replaced with the shared empty list and marked unowned
			 * instead of being cleared in place, because a built message may still hold the old
			 * list.
			 */
			public Builder clearSurgedRatios() {
				if (this.surgedRatiosBuilder_ == null) {
					this.surgedRatios_ = Collections.emptyList();
					this.bitField0_ &= ~2;
					this.onChanged();
				} else {
					this.surgedRatiosBuilder_.clear();
				}

				return this;
			}

			/**
			 * Removal copies a shared list first, so a built message keeps its entries.
			 */
			public Builder removeSurgedRatios(int index) {
				if (this.surgedRatiosBuilder_ == null) {
					this.ensureSurgedRatiosIsMutable();
					this.surgedRatios_.remove(index);
					this.onChanged();
				} else {
					this.surgedRatiosBuilder_.remove(index);
				}

				return this;
			}

			/**
			 * Requesting a nested builder switches this builder to field-builder mode for good;
			 * edits made through the returned builder appear in the next build.
			 */
			public SurgedRatioPb.SurgedRatio.Builder getSurgedRatiosBuilder(int index) {
				return (SurgedRatioPb.SurgedRatio.Builder) this.getSurgedRatiosFieldBuilder().getBuilder(index);
			}

			@Override
			public SurgedRatioPb.SurgedRatioOrBuilder getSurgedRatiosOrBuilder(int index) {
				return this.surgedRatiosBuilder_ == null ? this.surgedRatios_.get(index) : this.surgedRatiosBuilder_.getMessageOrBuilder(index);
			}

			@Override
			public List<? extends SurgedRatioPb.SurgedRatioOrBuilder> getSurgedRatiosOrBuilderList() {
				return this.surgedRatiosBuilder_ != null ? this.surgedRatiosBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.surgedRatios_);
			}

			/**
			 * Appends an entry starting from SurgedRatio's default instance and returns its
			 * builder for in-place editing.
			 */
			public SurgedRatioPb.SurgedRatio.Builder addSurgedRatiosBuilder() {
				return (SurgedRatioPb.SurgedRatio.Builder) this.getSurgedRatiosFieldBuilder().addBuilder(SurgedRatioPb.SurgedRatio.getDefaultInstance());
			}

			public SurgedRatioPb.SurgedRatio.Builder addSurgedRatiosBuilder(int index) {
				return (SurgedRatioPb.SurgedRatio.Builder) this.getSurgedRatiosFieldBuilder().addBuilder(index, SurgedRatioPb.SurgedRatio.getDefaultInstance());
			}

			public List<SurgedRatioPb.SurgedRatio.Builder> getSurgedRatiosBuilderList() {
				return this.getSurgedRatiosFieldBuilder().getBuilderList();
			}

			/**
			 * Leaves list mode: the current list goes to a new RepeatedFieldBuilderV3 along with
			 * whether this builder owns it (bit 2), which tells the field builder whether it may
			 * change that list directly; surgedRatios_ becomes null because the field builder now
			 * holds the entries.
			 */
			private RepeatedFieldBuilderV3<SurgedRatio, SurgedRatioPb.SurgedRatio.Builder, SurgedRatioPb.SurgedRatioOrBuilder> getSurgedRatiosFieldBuilder() {
				if (this.surgedRatiosBuilder_ == null) {
					this.surgedRatiosBuilder_ = new RepeatedFieldBuilderV3<>(this.surgedRatios_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
					this.surgedRatios_ = null;
				}

				return this.surgedRatiosBuilder_;
			}

			@Override
			public boolean getIsPush() {
				return this.isPush_;
			}

			public Builder setIsPush(boolean value) {
				this.isPush_ = value;
				this.onChanged();
				return this;
			}

			public Builder clearIsPush() {
				this.isPush_ = false;
				this.onChanged();
				return this;
			}

			/**
			 * Returns this without storing the set, so the builder keeps no unknown fields.
			 */
			@Override
			public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return this;
			}

			@Override
			public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return this;
			}
		}
	}

	/**
	 * Read-only view of one entry, shared by SurgedRatio and its builder.
	 */
	public interface SurgedRatioOrBuilder extends MessageOrBuilder {
		String getMinTime();

		ByteString getMinTimeBytes();

		double getSurgedRatio();
	}

	/**
	 * Immutable entry pairing a time string with a double ratio.
	 */
	public static final class SurgedRatio extends GeneratedMessageV3 implements SurgedRatioPb.SurgedRatioOrBuilder {
		private static final long serialVersionUID = 0L;
		public static final int MIN_TIME_FIELD_NUMBER = 1;
		/**
		 * Either a String or a UTF-8 ByteString, converted and cached by the getters in the same
		 * way as stockCode_.
		 */
		private volatile Object minTime_;
		public static final int SURGED_RATIO_FIELD_NUMBER = 2;
		private double surgedRatio_;
		private byte memoizedIsInitialized;
		private static final SurgedRatioPb.SurgedRatio DEFAULT_INSTANCE = new SurgedRatioPb.SurgedRatio();
		private static final Parser<SurgedRatio> PARSER = new AbstractParser<SurgedRatio>() {
			@Override
			public SurgedRatioPb.SurgedRatio parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new SurgedRatioPb.SurgedRatio(input, extensionRegistry);
			}
		};

		private SurgedRatio(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
		}

		private SurgedRatio() {
			this.memoizedIsInitialized = -1;
			this.minTime_ = "";
			this.surgedRatio_ = 0.0D;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Tag 10 is field 1 as a length-delimited string; tag 17 is field 2 with wire type 1, a
		 * fixed 8-byte double, since (2 << 3) | 1 = 17. Any other tag is skipped.
		 */
		private SurgedRatio(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			boolean done = false;

			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					case 10:
						this.minTime_ = input.readStringRequireUtf8();
						break;
					case 17:
						this.surgedRatio_ = input.readDouble();
						break;
					default:
						if (!input.skipField(tag)) {
							done = true;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
			} finally {
				// Runs on every exit, so the partial message attached to an error is already in
				// its final state.
				this.makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return SurgedRatioPb.internal_static_com_model_proto_SurgedRatio_descriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return SurgedRatioPb.internal_static_com_model_proto_SurgedRatio_fieldAccessorTable.ensureFieldAccessorsInitialized(SurgedRatioPb.SurgedRatio.class, Builder.class);
		}

		@Override
		public String getMinTime() {
			Object ref = this.minTime_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bytes = (ByteString) ref;
				String value = bytes.toStringUtf8();
				this.minTime_ = value;
				return value;
			}
		}

		@Override
		public ByteString getMinTimeBytes() {
			Object ref = this.minTime_;
			if (ref instanceof String) {
				ByteString bytes = ByteString.copyFromUtf8((String) ref);
				this.minTime_ = bytes;
				return bytes;
			} else {
				return (ByteString) ref;
			}
		}

		@Override
		public double getSurgedRatio() {
			return this.surgedRatio_;
		}

		/**
		 * Memoizes the answer in the same way as the response; with no required fields the result
		 * is true.
		 */
		@Override
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			} else if (isInitialized == 0) {
				return false;
			} else {
				this.memoizedIsInitialized = 1;
				return true;
			}
		}

		/**
		 * Omits an empty time and a zero ratio. Example: ratio 1.5 with an empty time writes only
		 * tag 17 followed by 8 bytes.
		 */
		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			if (!this.getMinTimeBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 1, this.minTime_);
			}

			if (this.surgedRatio_ != 0.0D) {
				output.writeDouble(2, this.surgedRatio_);
			}

		}

		/**
		 * Example: time "abcd" and ratio 1.5 give 1 tag byte, 1 length byte and 4 string bytes,
		 * plus 1 tag byte and 8 value bytes for the double, so 15.
		 */
		@Override
		public int getSerializedSize() {
			int size = this.memoizedSize;
			if (size != -1) {
				return size;
			} else {
				size = 0;
				if (!this.getMinTimeBytes().isEmpty()) {
					size += GeneratedMessageV3.computeStringSize(1, this.minTime_);
				}

				if (this.surgedRatio_ != 0.0D) {
					size += CodedOutputStream.computeDoubleSize(2, this.surgedRatio_);
				}

				this.memoizedSize = size;
				return size;
			}
		}

		/**
		 * Compares ratios by bit pattern through doubleToLongBits, so NaN equals NaN while 0.0 and
		 * -0.0 differ, unlike ==.
		 */
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			} else if (!(obj instanceof SurgedRatioPb.SurgedRatio)) {
				return super.equals(obj);
			} else {
				SurgedRatioPb.SurgedRatio other = (SurgedRatioPb.SurgedRatio) obj;
				boolean result = true;
				result = result && this.getMinTime().equals(other.getMinTime());
				result = result && Double.doubleToLongBits(this.getSurgedRatio()) == Double.doubleToLongBits(other.getSurgedRatio());
				return result;
			}
		}

		/**
		 * Same mixing scheme as the response; both fields are always mixed, the double through its
		 * long bit pattern so the hash agrees with equals.
		 */
		@Override
		public int hashCode() {
			if (this.memoizedHashCode != 0) {
				return this.memoizedHashCode;
			} else {
				int hash = 779 + this.getDescriptorForType().hashCode();
				hash = hash * 37 + 1;
				hash = hash * 53 + this.getMinTime().hashCode();
				hash = hash * 37 + 2;
				hash = hash * 53 + Internal.hashLong(Double.doubleToLongBits(this.getSurgedRatio()));
				hash = hash * 29 + this.unknownFields.hashCode();
				this.memoizedHashCode = hash;
				return hash;
			}
		}

		/**
		 * Byte-array and ByteString forms report any failure as InvalidProtocolBufferException;
		 * stream forms pass stream IOExceptions through.
		 */
		public static SurgedRatioPb.SurgedRatio parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static SurgedRatioPb.SurgedRatio parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static SurgedRatioPb.SurgedRatio parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static SurgedRatioPb.SurgedRatio parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static SurgedRatioPb.SurgedRatio parseFrom(InputStream input) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static SurgedRatioPb.SurgedRatio parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		/**
		 * Expects a varint length prefix before the message bytes.
		 */
		public static SurgedRatioPb.SurgedRatio parseDelimitedFrom(InputStream input) throws IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
		}

		public static SurgedRatioPb.SurgedRatio parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static SurgedRatioPb.SurgedRatio parseFrom(CodedInputStream input) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static SurgedRatioPb.SurgedRatio parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(SurgedRatioPb.SurgedRatio prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			// The default instance goes straight to a fresh builder; any other instance is merged
			// into one.
			return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
		}

		@Override
		protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		public static SurgedRatioPb.SurgedRatio getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<SurgedRatio> parser() {
			return PARSER;
		}

		@Override
		public Parser<SurgedRatio> getParserForType() {
			return PARSER;
		}

		@Override
		public SurgedRatioPb.SurgedRatio getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Mutable builder for one entry; it holds plain values, so no copy-on-write tracking is
		 * needed.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SurgedRatioPb.SurgedRatioOrBuilder {
			private Object minTime_;
			private double surgedRatio_;

			public static final Descriptors.Descriptor getDescriptor() {
				return SurgedRatioPb.internal_static_com_model_proto_SurgedRatio_descriptor;
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return SurgedRatioPb.internal_static_com_model_proto_SurgedRatio_fieldAccessorTable.ensureFieldAccessorsInitialized(SurgedRatioPb.SurgedRatio.class, Builder.class);
			}

			private Builder() {
				this.minTime_ = "";
				this.maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				this.minTime_ = "";
				this.maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (SurgedRatioPb.SurgedRatio.alwaysUseFieldBuilders) {
				}

			}

			/**
			 * Restores the empty time and the 0.0 ratio.
			 */
			@Override
			public Builder clear() {
				super.clear();
				this.minTime_ = "";
				this.surgedRatio_ = 0.0D;
				return this;
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return SurgedRatioPb.internal_static_com_model_proto_SurgedRatio_descriptor;
			}

			@Override
			public SurgedRatioPb.SurgedRatio getDefaultInstanceForType() {
				return SurgedRatioPb.SurgedRatio.getDefaultInstance();
			}

			/**
			 * Throws only if isInitialized is false, which does not happen with no required
			 * fields.
			 */
			@Override
			public SurgedRatioPb.SurgedRatio build() {
				SurgedRatioPb.SurgedRatio result = this.buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				} else {
					return result;
				}
			}

			/**
			 * Both fields are a double or an immutable String or ByteString, so the new message
			 * can take them directly without copying.
			 */
			@Override
			public SurgedRatioPb.SurgedRatio buildPartial() {
				SurgedRatioPb.SurgedRatio result = new SurgedRatioPb.SurgedRatio(this);
				result.minTime_ = this.minTime_;
				result.surgedRatio_ = this.surgedRatio_;
				this.onBuilt();
				return result;
			}

			@Override
			public Builder clone() {
				return super.clone();
			}

			@Override
			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}

			@Override
			public Builder clearField(Descriptors.FieldDescriptor field) {
				return super.clearField(field);
			}

			@Override
			public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
				return super.clearOneof(oneof);
			}

			@Override
			public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
				return super.setRepeatedField(field, index, value);
			}

			@Override
			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public Builder mergeFrom(Message other) {
				if (other instanceof SurgedRatioPb.SurgedRatio) {
					return this.mergeFrom((SurgedRatioPb.SurgedRatio) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Copies only non-default values: an empty time or a 0.0 ratio in other leaves this
			 * builder's value unchanged.
			 */
			public Builder mergeFrom(SurgedRatioPb.SurgedRatio other) {
				if (other == SurgedRatioPb.SurgedRatio.getDefaultInstance()) {
					return this;
				} else {
					if (!other.getMinTime().isEmpty()) {
						this.minTime_ = other.minTime_;
						this.onChanged();
					}

					if (other.getSurgedRatio() != 0.0D) {
						this.setSurgedRatio(other.getSurgedRatio());
					}

					this.onChanged();
					return this;
				}
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Merges whatever was read even when parsing fails, then rethrows the error.
			 */
			@Override
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				SurgedRatioPb.SurgedRatio parsedMessage = null;

				try {
					parsedMessage = (SurgedRatioPb.SurgedRatio) SurgedRatioPb.SurgedRatio.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (SurgedRatioPb.SurgedRatio) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						this.mergeFrom(parsedMessage);
					}

				}

				return this;
			}

			/**
			 * Decodes a ByteString once and caches the String in its place.
			 */
			@Override
			public String getMinTime() {
				Object ref = this.minTime_;
				if (!(ref instanceof String)) {
					ByteString bytes = (ByteString) ref;
					String value = bytes.toStringUtf8();
					this.minTime_ = value;
					return value;
				} else {
					return (String) ref;
				}
			}

			@Override
			public ByteString getMinTimeBytes() {
				Object ref = this.minTime_;
				if (ref instanceof String) {
					ByteString bytes = ByteString.copyFromUtf8((String) ref);
					this.minTime_ = bytes;
					return bytes;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * Null is rejected; an empty string equals the default and is omitted when written.
			 */
			public Builder setMinTime(String value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.minTime_ = value;
					this.onChanged();
					return this;
				}
			}

			public Builder clearMinTime() {
				this.minTime_ = SurgedRatioPb.SurgedRatio.getDefaultInstance().getMinTime();
				this.onChanged();
				return this;
			}

			/**
			 * Rejects bytes that are not valid UTF-8 before storing them.
			 */
			public Builder setMinTimeBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					SurgedRatioPb.SurgedRatio.checkByteStringIsUtf8(value);
					this.minTime_ = value;
					this.onChanged();
					return this;
				}
			}

			@Override
			public double getSurgedRatio() {
				return this.surgedRatio_;
			}

			/**
			 * Any double is accepted; 0.0 is the default and produces no output bytes.
			 */
			public Builder setSurgedRatio(double value) {
				this.surgedRatio_ = value;
				this.onChanged();
				return this;
			}

			public Builder clearSurgedRatio() {
				this.surgedRatio_ = 0.0D;
				this.onChanged();
				return this;
			}

			/**
			 * Returns this without storing the set, so unknown fields are not kept.
			 */
			@Override
			public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return this;
			}

			@Override
			public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return this;
			}
		}
	}
}
