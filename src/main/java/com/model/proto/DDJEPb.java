/*
 * Defines two protocol-buffer message types, each with an immutable message class, a mutable
 * Builder and a PARSER. ddje carries a UTF-8 string minTime and two 64-bit integers, balances and
 * amount. DdjeResponse carries a stockCode string, an ordered list of ddje entries and an isPush
 * flag. Bytes come in through each type's PARSER, whose private stream constructor reads tags
 * until end of input, and go out through writeTo, which skips every field still at its default.
 * The static block at the end fills in the descriptors and accessor tables, and every reflective
 * call depends on them.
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
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DDJEPb {
	/**
	 * Everything in this holder is static or nested, so the private constructor stops anyone from
	 * making an instance.
	 */
	private DDJEPb() {}

	/**
	 * Neither message type declares extensions, so this leaves the registry unchanged.
	 */
	public static void registerAllExtensions(
			ExtensionRegistryLite registry) {
	}

	public static void registerAllExtensions(
			ExtensionRegistry registry) {
		// The cast is needed for overload resolution. Without it this call would resolve to the
		// ExtensionRegistry overload again and recurse forever.
		registerAllExtensions(
				(ExtensionRegistryLite) registry);
	}

	/**
	 * The message and its Builder both implement this read-only view, so code that only reads
	 * fields can take either one without calling build().
	 */
	public interface DdjeResponseOrBuilder extends
			com.google.protobuf.MessageOrBuilder {
		String getStockCode();
		ByteString getStockCodeBytes();
		List<DDJEPb.ddje> 
				getDdjesList();
		DDJEPb.ddje getDdjes(int index);
		int getDdjesCount();
		List<? extends DDJEPb.ddjeOrBuilder>
				getDdjesOrBuilderList();
		DDJEPb.ddjeOrBuilder getDdjesOrBuilder(
				int index);
		boolean getIsPush();
	}
	public static final class DdjeResponse extends
			GeneratedMessageV3 implements
			DdjeResponseOrBuilder {
		private static final long serialVersionUID = 0L;
		private DdjeResponse(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}
		/**
		 * Sets the proto3 defaults: an empty string, the shared empty list and false.
		 * DEFAULT_INSTANCE uses this constructor, and the stream constructor calls it first so
		 * that absent fields keep these values.
		 */
		private DdjeResponse() {
			stockCode_ = "";
			ddjes_ = Collections.emptyList();
			isPush_ = false;
		}

		@Override
		@SuppressWarnings({"unused"})
		public final UnknownFieldSet getUnknownFields() {
			return UnknownFieldSet.getDefaultInstance();
		}
		private DdjeResponse(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			// Bit 0x2 records that ddjes_ has been swapped for a private ArrayList during this
			// parse. The finally block uses it to decide whether that list needs wrapping.
			int mutable_bitField0_ = 0;
			try {
				boolean done = false;
				while (!done) {
					// A tag is (field number << 3) | wire type. Here 10 = 1<<3|2 is stockCode
					// (length-delimited), 18 = 2<<3|2 is one ddje entry, 24 = 3<<3|0 is isPush
					// (varint), and 0 means the input has ended.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						default: {
							// Unrecognised tags are skipped and not stored, so re-serialising the
							// message leaves them out. skipField returns false on an end-group
							// tag, which also ends the loop.
							if (!input.skipField(tag)) {
								done = true;
							}
							break;
						}
						case 10: {
							// Invalid UTF-8 makes this throw InvalidProtocolBufferException, which
							// the catch below turns into a partial-message error.
							String s = input.readStringRequireUtf8();

							// If field 1 appears more than once, each occurrence overwrites the
							// last, so the final value on the wire wins.
							stockCode_ = s;
							break;
						}
						case 18: {
							// The first entry replaces the shared immutable empty list with a
							// fresh ArrayList, and later entries append to it, so the list keeps
							// wire order. For example, tags 18, 18, 18 give three entries, indexed
							// 0 to 2.
							if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
								ddjes_ = new ArrayList<DDJEPb.ddje>();
								mutable_bitField0_ |= 0x00000002;
							}
							ddjes_.add(
									input.readMessage(DDJEPb.ddje.parser(), extensionRegistry));
							break;
						}
						case 24: {

							// readBool treats any nonzero varint as true.
							isPush_ = input.readBool();
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the fields read so far, so Builder.mergeFrom(CodedInputStream) can
				// still merge them before it rethrows.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(
						e).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure alike. Even a partial message attached to an
				// exception therefore holds a read-only list. If no entry was read, ddjes_ is
				// still the immutable emptyList and needs no wrapping.
				if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
					ddjes_ = Collections.unmodifiableList(ddjes_);
				}
				makeExtensionsImmutable();
			}
		}
		public static final Descriptors.Descriptor
		getDescriptor() {
			return DDJEPb.internal_static_com_model_proto_DdjeResponse_descriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return DDJEPb.internal_static_com_model_proto_DdjeResponse_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							DDJEPb.DdjeResponse.class, DDJEPb.DdjeResponse.Builder.class);
		}

		private int bitField0_;
		public static final int STOCK_CODE_FIELD_NUMBER = 1;
		/**
		 * Holds either a String or its UTF-8 ByteString. The two getters convert between the forms
		 * and cache the result. volatile makes a cached conversion written by one thread visible
		 * to others.
		 */
		private volatile Object stockCode_;

		@Override
		public String getStockCode() {
			// Decodes once and stores the String, so later calls skip the UTF-8 decode.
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

		@Override
		public ByteString
		getStockCodeBytes() {
			// Encodes once and stores the bytes. writeTo and getSerializedSize call this, so
			// serialising repeatedly does not re-encode.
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

		public static final int DDJES_FIELD_NUMBER = 2;
		/**
		 * The getters below return this list as it is, without copying. Every assignment in this
		 * class stores either an immutable empty list or a read-only list.
		 */
		private List<DDJEPb.ddje> ddjes_;

		@Override
		public List<DDJEPb.ddje> getDdjesList() {
			return ddjes_;
		}

		@Override
		public List<? extends DDJEPb.ddjeOrBuilder>
		getDdjesOrBuilderList() {
			return ddjes_;
		}

		@Override
		public int getDdjesCount() {
			return ddjes_.size();
		}

		@Override
		public DDJEPb.ddje getDdjes(int index) {
			return ddjes_.get(index);
		}

		@Override
		public DDJEPb.ddjeOrBuilder getDdjesOrBuilder(
				int index) {
			return ddjes_.get(index);
		}

		public static final int IS_PUSH_FIELD_NUMBER = 3;
		private boolean isPush_;

		@Override
		public boolean getIsPush() {
			return isPush_;
		}

		/**
		 * Takes -1 while unchecked, 1 once checked and true. Neither type has required fields, so
		 * the check settles at 1 on the first call and never yields false.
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
		 * Fields equal to their proto3 default are omitted: an empty stockCode and a false isPush
		 * are not written. Each list entry goes out as its own length-delimited field 2, in list
		 * order.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
				throws java.io.IOException {
			// Calling getStockCodeBytes here may switch stockCode_ to its ByteString form, so
			// writeString below emits cached bytes instead of re-encoding.
			if (!getStockCodeBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 1, stockCode_);
			}
			for (int i = 0; i < ddjes_.size(); i++) {
				output.writeMessage(2, ddjes_.get(i));
			}
			if (isPush_ != false) {
				output.writeBool(3, isPush_);
			}
		}

		/**
		 * Cached in memoizedSize, which is -1 until first computed. That is sound only because the
		 * message does not change after it is built. The skip rules must match writeTo exactly, or
		 * a parent's length prefix would disagree with the bytes written. Example: stockCode "AB"
		 * and isPush true give 1+1+2 for field 1 plus 1+1 for field 3, which is 6 bytes.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1) return size;

			size = 0;
			if (!getStockCodeBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(1, stockCode_);
			}
			for (int i = 0; i < ddjes_.size(); i++) {
				size += CodedOutputStream
						.computeMessageSize(2, ddjes_.get(i));
			}
			if (isPush_ != false) {
				size += CodedOutputStream
						.computeBoolSize(3, isPush_);
			}
			memoizedSize = size;
			return size;
		}

		/**
		 * Another message type goes to super.equals. Otherwise it compares the decoded stockCode,
		 * so a String and a ByteString holding the same text are equal, then the lists element by
		 * element, then isPush.
		 */
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof DDJEPb.DdjeResponse)) {
				return super.equals(obj);
			}
			DDJEPb.DdjeResponse other = (DDJEPb.DdjeResponse) obj;

			boolean result = true;
			result = result && getStockCode()
					.equals(other.getStockCode());
			result = result && getDdjesList()
					.equals(other.getDdjesList());
			result = result && (getIsPush()
					== other.getIsPush());
			return result;
		}

		/**
		 * Cached in memoizedHashCode, where 0 means not yet computed, so a hash that happens to be
		 * 0 is recomputed on each call. The descriptor hash is mixed in first, so other message
		 * types with the same values hash differently. The list contributes only when it is
		 * non-empty, while stockCode and isPush always contribute.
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
			if (getDdjesCount() > 0) {
				hash = (37 * hash) + DDJES_FIELD_NUMBER;
				hash = (53 * hash) + getDdjesList().hashCode();
			}
			hash = (37 * hash) + IS_PUSH_FIELD_NUMBER;
			hash = (53 * hash) + Internal.hashBoolean(
					getIsPush());
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		/**
		 * Every static entry point hands off to PARSER. The byte and ByteString forms throw
		 * InvalidProtocolBufferException, while the stream forms go through parseWithIOException
		 * and pass I/O failures through as IOException.
		 */
		public static DDJEPb.DdjeResponse parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static DDJEPb.DdjeResponse parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static DDJEPb.DdjeResponse parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static DDJEPb.DdjeResponse parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static DDJEPb.DdjeResponse parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}
		public static DDJEPb.DdjeResponse parseFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}
		/**
		 * The delimited forms first read a varint length prefix and then parse exactly that many
		 * bytes. Several messages can be read one after another from one stream this way.
		 */
		public static DDJEPb.DdjeResponse parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
		}
		public static DDJEPb.DdjeResponse parseDelimitedFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}
		public static DDJEPb.DdjeResponse parseFrom(
				CodedInputStream input)
				throws java.io.IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}
		public static DDJEPb.DdjeResponse parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		@Override
		public Builder newBuilderForType() { return newBuilder(); }
		public static Builder newBuilder() {
			// toBuilder on DEFAULT_INSTANCE returns an empty Builder, so this gives a builder
			// holding only defaults.
			return DEFAULT_INSTANCE.toBuilder();
		}
		public static Builder newBuilder(DDJEPb.DdjeResponse prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}
		@Override
		public Builder toBuilder() {
			// The default instance holds nothing to copy, so its merge is skipped.
			return this == DEFAULT_INSTANCE
					? new Builder() : new Builder().mergeFrom(this);
		}

		@Override
		protected Builder newBuilderForType(
				GeneratedMessageV3.BuilderParent parent) {
			// This builder is nested inside a parent builder and reports its changes to that
			// parent, so the parent's cached built message is refreshed.
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * The list field runs in one of two modes. In plain mode ddjesBuilder_ is null and ddjes_
		 * holds the entries. In field-builder mode ddjes_ is null and ddjesBuilder_ holds them.
		 * Every list method below checks which mode is active.
		 */
		public static final class Builder extends
				GeneratedMessageV3.Builder<Builder> implements
				com.model.proto.DDJEPb.DdjeResponseOrBuilder {
			public static final Descriptors.Descriptor
			getDescriptor() {
				return DDJEPb.internal_static_com_model_proto_DdjeResponse_descriptor;
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable
			internalGetFieldAccessorTable() {
				return DDJEPb.internal_static_com_model_proto_DdjeResponse_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								DDJEPb.DdjeResponse.class, DDJEPb.DdjeResponse.Builder.class);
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
			 * alwaysUseFieldBuilders is a static flag from GeneratedMessageV3. When it is set, the
			 * builder enters field-builder mode at once instead of waiting for the first
			 * nested-builder request.
			 */
			private void maybeForceBuilderInitialization() {
				if (DDJEPb.DdjeResponse.alwaysUseFieldBuilders) {
					getDdjesFieldBuilder();
				}
			}
			/**
			 * In plain mode the list returns to the shared empty list and bit 0x2 is cleared, so
			 * the next write copies the list. In field-builder mode the RepeatedFieldBuilderV3 is
			 * emptied where it stands and stays in use.
			 */
			@Override
			public Builder clear() {
				super.clear();
				stockCode_ = "";

				if (ddjesBuilder_ == null) {
					ddjes_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000002);
				} else {
					ddjesBuilder_.clear();
				}
				isPush_ = false;

				return this;
			}

			@Override
			public Descriptors.Descriptor
			getDescriptorForType() {
				return DDJEPb.internal_static_com_model_proto_DdjeResponse_descriptor;
			}

			@Override
			public DDJEPb.DdjeResponse getDefaultInstanceForType() {
				return DDJEPb.DdjeResponse.getDefaultInstance();
			}

			/**
			 * Neither type has required fields, so isInitialized is true for any state and this
			 * behaves the same as buildPartial.
			 */
			@Override
			public DDJEPb.DdjeResponse build() {
				DDJEPb.DdjeResponse result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Hands the current list to the new message and then gives up ownership of it.
			 * Example: addDdjes(a), build() gives m1 = [a]; a later addDdjes(b) copies the list
			 * first, so m1 still holds only [a].
			 */
			@Override
			public DDJEPb.DdjeResponse buildPartial() {
				DDJEPb.DdjeResponse result = new DDJEPb.DdjeResponse(this);
				int from_bitField0_ = bitField0_;
				result.stockCode_ = stockCode_;
				if (ddjesBuilder_ == null) {
					// Bit 0x2 is set only when this builder owns a private ArrayList. That list is
					// wrapped read-only before it is shared, and clearing the bit makes
					// ensureDdjesIsMutable copy it on the next write.
					if (((bitField0_ & 0x00000002) == 0x00000002)) {
						ddjes_ = Collections.unmodifiableList(ddjes_);
						bitField0_ = (bitField0_ & ~0x00000002);
					}
					result.ddjes_ = ddjes_;
				} else {
					result.ddjes_ = ddjesBuilder_.build();
				}
				result.isPush_ = isPush_;
				result.bitField0_ = 0;
				// onBuilt marks the builder clean, so its next change notifies a parent builder
				// again.
				onBuilt();
				return result;
			}

			@Override
			public Builder clone() {
				return (Builder) super.clone();
			}
			/**
			 * These overrides defer to the reflective, descriptor-based methods of the base
			 * Builder and only narrow the return type, so chained calls keep the Builder type.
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
			@Override
			public Builder mergeFrom(Message other) {
				// A DdjeResponse goes to the typed merge below. Any other Message goes through the
				// base class's descriptor-driven merge.
				if (other instanceof DDJEPb.DdjeResponse) {
					return mergeFrom((DDJEPb.DdjeResponse)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Follows proto3 merge rules: non-default scalars from other overwrite the ones here,
			 * and other's entries are appended. Example: this builder has stockCode "A" and [x],
			 * other has "" and [y] with isPush true; the result is "A", [x, y], true.
			 */
			public Builder mergeFrom(DDJEPb.DdjeResponse other) {
				if (other == DDJEPb.DdjeResponse.getDefaultInstance()) return this;
				if (!other.getStockCode().isEmpty()) {
					// Copies the raw field, String or ByteString, so no conversion happens.
					stockCode_ = other.stockCode_;
					onChanged();
				}
				if (ddjesBuilder_ == null) {
					if (!other.ddjes_.isEmpty()) {
						// When this builder's list is empty it adopts other's list outright
						// instead of copying it. Clearing bit 0x2 makes the first local write copy
						// that list, so other is never changed.
						if (ddjes_.isEmpty()) {
							ddjes_ = other.ddjes_;
							bitField0_ = (bitField0_ & ~0x00000002);
						} else {
							ensureDdjesIsMutable();
							ddjes_.addAll(other.ddjes_);
						}
						onChanged();
					}
				} else {
					if (!other.ddjes_.isEmpty()) {
						// An empty field builder is thrown away so other's list can be adopted
						// without copying. It is re-created at once only when
						// alwaysUseFieldBuilders demands it.
						if (ddjesBuilder_.isEmpty()) {
							ddjesBuilder_.dispose();
							ddjesBuilder_ = null;
							ddjes_ = other.ddjes_;
							bitField0_ = (bitField0_ & ~0x00000002);
							ddjesBuilder_ = 
									DDJEPb.DdjeResponse.alwaysUseFieldBuilders ?
											getDdjesFieldBuilder() : null;
						} else {
							ddjesBuilder_.addAllMessages(other.ddjes_);
						}
					}
				}
				// false is the default, so a false isPush in other never clears a true value here.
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
			 * If parsing fails, the fields read before the error are still merged in the finally
			 * block. Then unwrapIOException rethrows the underlying IOException when there is one,
			 * or else the parse exception.
			 */
			@Override
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				DDJEPb.DdjeResponse parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (DDJEPb.DdjeResponse) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			/**
			 * Only bit 0x2 is used. When set, ddjes_ is an ArrayList owned by this builder alone.
			 * When clear, the list may be shared with a message or another builder and must be
			 * copied before any write.
			 */
			private int bitField0_;

			/**
			 * Holds a String or a ByteString, the same as in the message. buildPartial and
			 * mergeFrom copy whichever form it holds.
			 */
			private Object stockCode_ = "";

			@Override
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
			 * null is rejected. An empty string is accepted, but it equals the default, so writeTo
			 * leaves it out.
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

			/**
			 * Restores the default instance's value, which is the empty string.
			 */
			public Builder clearStockCode() {

				stockCode_ = getDefaultInstance().getStockCode();
				onChanged();
				return this;
			}

			/**
			 * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8. That ensures
			 * getStockCode can later decode whatever is stored.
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

			private List<DDJEPb.ddje> ddjes_ =
					Collections.emptyList();

			/**
			 * Copy-on-write: the first write after a share or a build copies the list into a new
			 * ArrayList and takes ownership. Later writes reuse that list until buildPartial gives
			 * it away again.
			 */
			private void ensureDdjesIsMutable() {
				if (!((bitField0_ & 0x00000002) == 0x00000002)) {
					ddjes_ = new ArrayList<DDJEPb.ddje>(ddjes_);
					bitField0_ |= 0x00000002;
				}
			}

			/**
			 * Stays null until a nested builder is requested or alwaysUseFieldBuilders is set.
			 * Once created, it holds the entries and ddjes_ is set to null.
			 */
			private RepeatedFieldBuilderV3<
					DDJEPb.ddje, DDJEPb.ddje.Builder, DDJEPb.ddjeOrBuilder> ddjesBuilder_;

			@Override
			public List<DDJEPb.ddje> getDdjesList() {
				if (ddjesBuilder_ == null) {
					// Returns a read-only view, so callers cannot change the list without going
					// through ensureDdjesIsMutable.
					return Collections.unmodifiableList(ddjes_);
				} else {
					return ddjesBuilder_.getMessageList();
				}
			}

			@Override
			public int getDdjesCount() {
				if (ddjesBuilder_ == null) {
					return ddjes_.size();
				} else {
					return ddjesBuilder_.getCount();
				}
			}

			@Override
			public DDJEPb.ddje getDdjes(int index) {
				if (ddjesBuilder_ == null) {
					return ddjes_.get(index);
				} else {
					return ddjesBuilder_.getMessage(index);
				}
			}

			/**
			 * In plain mode a null value is rejected here. An index outside 0 to count-1 makes
			 * List.set throw IndexOutOfBoundsException.
			 */
			public Builder setDdjes(
					int index, DDJEPb.ddje value) {
				if (ddjesBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureDdjesIsMutable();
					ddjes_.set(index, value);
					onChanged();
				} else {
					ddjesBuilder_.setMessage(index, value);
				}
				return this;
			}

			/**
			 * The given builder is built immediately. Later edits to builderForValue do not reach
			 * the stored entry.
			 */
			public Builder setDdjes(
					int index, DDJEPb.ddje.Builder builderForValue) {
				if (ddjesBuilder_ == null) {
					ensureDdjesIsMutable();
					ddjes_.set(index, builderForValue.build());
					onChanged();
				} else {
					ddjesBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			public Builder addDdjes(DDJEPb.ddje value) {
				if (ddjesBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureDdjesIsMutable();
					ddjes_.add(value);
					onChanged();
				} else {
					ddjesBuilder_.addMessage(value);
				}
				return this;
			}

			/**
			 * Inserts at index, shifting later entries up. Valid indices run from 0 to the current
			 * count inclusive, and inserting at the count appends.
			 */
			public Builder addDdjes(
					int index, DDJEPb.ddje value) {
				if (ddjesBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureDdjesIsMutable();
					ddjes_.add(index, value);
					onChanged();
				} else {
					ddjesBuilder_.addMessage(index, value);
				}
				return this;
			}

			public Builder addDdjes(
					DDJEPb.ddje.Builder builderForValue) {
				if (ddjesBuilder_ == null) {
					ensureDdjesIsMutable();
					ddjes_.add(builderForValue.build());
					onChanged();
				} else {
					ddjesBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public Builder addDdjes(
					int index, DDJEPb.ddje.Builder builderForValue) {
				if (ddjesBuilder_ == null) {
					ensureDdjesIsMutable();
					ddjes_.add(index, builderForValue.build());
					onChanged();
				} else {
					ddjesBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * AbstractMessageLite.Builder.addAll appends the values in iteration order to the list
			 * this builder owns.
			 */
			public Builder addAllDdjes(
					Iterable<? extends DDJEPb.ddje> values) {
				if (ddjesBuilder_ == null) {
					ensureDdjesIsMutable();
					com.google.protobuf.AbstractMessageLite.Builder.addAll(
							values, ddjes_);
					onChanged();
				} else {
					ddjesBuilder_.addAllMessages(values);
				}
				return this;
			}

			/**
			 * Returns to the shared empty list and drops ownership, so nothing is copied until the
			 * next write.
			 */
			public Builder clearDdjes() {
				if (ddjesBuilder_ == null) {
					ddjes_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000002);
					onChanged();
				} else {
					ddjesBuilder_.clear();
				}
				return this;
			}

			/**
			 * Removes the entry at index and shifts later entries down. The list is made private
			 * first, so a message built earlier keeps its entries.
			 */
			public Builder removeDdjes(int index) {
				if (ddjesBuilder_ == null) {
					ensureDdjesIsMutable();
					ddjes_.remove(index);
					onChanged();
				} else {
					ddjesBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * Puts the builder into field-builder mode. Edits to the returned nested builder show
			 * up in the entry when build is next called.
			 */
			public DDJEPb.ddje.Builder getDdjesBuilder(
					int index) {
				return getDdjesFieldBuilder().getBuilder(index);
			}

			@Override
			public DDJEPb.ddjeOrBuilder getDdjesOrBuilder(
					int index) {
				if (ddjesBuilder_ == null) {
					return ddjes_.get(index);  } else {
					return ddjesBuilder_.getMessageOrBuilder(index);
				}
			}

			@Override
			public List<? extends DDJEPb.ddjeOrBuilder>
			getDdjesOrBuilderList() {
				if (ddjesBuilder_ != null) {
					return ddjesBuilder_.getMessageOrBuilderList();
				} else {
					return Collections.unmodifiableList(ddjes_);
				}
			}

			/**
			 * Appends a default ddje entry and returns its builder, so the caller fills in the
			 * entry in place.
			 */
			public DDJEPb.ddje.Builder addDdjesBuilder() {
				return getDdjesFieldBuilder().addBuilder(
						DDJEPb.ddje.getDefaultInstance());
			}

			public DDJEPb.ddje.Builder addDdjesBuilder(
					int index) {
				return getDdjesFieldBuilder().addBuilder(
						index, DDJEPb.ddje.getDefaultInstance());
			}

			public List<DDJEPb.ddje.Builder>
			getDdjesBuilderList() {
				return getDdjesFieldBuilder().getBuilderList();
			}

			/**
			 * Creates the field builder on first use from the current list. Passing the ownership
			 * flag tells it whether it may modify that list directly or must copy it first. ddje_
			 * is then set to null, so the entries are held in one place only.
			 */
			private RepeatedFieldBuilderV3<
					DDJEPb.ddje, DDJEPb.ddje.Builder, DDJEPb.ddjeOrBuilder>
			getDdjesFieldBuilder() {
				if (ddjesBuilder_ == null) {
					ddjesBuilder_ = new RepeatedFieldBuilderV3<
							DDJEPb.ddje, DDJEPb.ddje.Builder, DDJEPb.ddjeOrBuilder>(
							ddjes_,
							((bitField0_ & 0x00000002) == 0x00000002),
							getParentForChildren(),
							isClean());
					ddjes_ = null;
				}
				return ddjesBuilder_;
			}

			private boolean isPush_ ;

			@Override
			public boolean getIsPush() {
				return isPush_;
			}

			/**
			 * Any value is stored, but false is the default and writeTo leaves it out.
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
		 * Holds every default. mergeFrom and toBuilder compare against it by identity, and
		 * newBuilder starts from it.
		 */
		private static final DdjeResponse DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new DdjeResponse();
		}

		public static DDJEPb.DdjeResponse getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Each parseFrom variant ends in parsePartialFrom, which runs the stream constructor
		 * above. AbstractParser adds the surrounding parseFrom handling.
		 */
		private static final Parser<DdjeResponse>
				PARSER = new com.google.protobuf.AbstractParser<DdjeResponse>() {
			@Override
			public DdjeResponse parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new DdjeResponse(input, extensionRegistry);
			}
		};

		public static Parser<DdjeResponse> parser() {
			return PARSER;
		}

		@Override
		public Parser<DdjeResponse> getParserForType() {
			return PARSER;
		}

		@Override
		public DDJEPb.DdjeResponse getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

	}

	/**
	 * The read-only view shared by ddje and its Builder, so nested entries can be read through
	 * getDdjesOrBuilder in either form.
	 */
	public interface ddjeOrBuilder extends
			com.google.protobuf.MessageOrBuilder {
		String getMinTime();
		ByteString getMinTimeBytes();
		long getBalances();
		long getAmount();
	}
	public static final class ddje extends
			GeneratedMessageV3 implements
			ddjeOrBuilder {
		private static final long serialVersionUID = 0L;
		private ddje(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}
		/**
		 * Sets the defaults, an empty string and two zeros, which serialise to zero bytes.
		 */
		private ddje() {
			minTime_ = "";
			balances_ = 0L;
			amount_ = 0L;
		}

		@Override
		@SuppressWarnings({"unused"})
		public final UnknownFieldSet getUnknownFields() {
			return UnknownFieldSet.getDefaultInstance();
		}
		/**
		 * Works like DdjeResponse's parser but has no list: tag 10 is minTime, 16 = 2<<3|0 is
		 * balances and 24 = 3<<3|0 is amount, both varints. Nothing needs wrapping once the parse
		 * ends.
		 */
		private ddje(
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
							String s = input.readStringRequireUtf8();

							minTime_ = s;
							break;
						}
						case 16: {

							// int64 is read as a plain varint, so a negative value takes ten bytes
							// on the wire.
							balances_ = input.readInt64();
							break;
						}
						case 24: {

							amount_ = input.readInt64();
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
				makeExtensionsImmutable();
			}
		}
		public static final Descriptors.Descriptor
		getDescriptor() {
			return DDJEPb.internal_static_com_model_proto_ddje_descriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return DDJEPb.internal_static_com_model_proto_ddje_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							DDJEPb.ddje.class, DDJEPb.ddje.Builder.class);
		}

		public static final int MIN_TIME_FIELD_NUMBER = 1;
		/**
		 * Holds a String or a ByteString and caches conversions, like stockCode_ in DdjeResponse.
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

		public static final int BALANCES_FIELD_NUMBER = 2;
		private long balances_;

		@Override
		public long getBalances() {
			return balances_;
		}

		public static final int AMOUNT_FIELD_NUMBER = 3;
		private long amount_;

		@Override
		public long getAmount() {
			return amount_;
		}

		/**
		 * Starts at -1 and becomes 1 on the first call, because ddje has no required fields.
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
		 * Fields at their default are omitted: an empty minTime and zero longs are not written.
		 * Example: balances 300 takes one tag byte and a two-byte varint, 3 bytes in all, while
		 * balances -1 takes 11 bytes.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
				throws java.io.IOException {
			if (!getMinTimeBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 1, minTime_);
			}
			if (balances_ != 0L) {
				output.writeInt64(2, balances_);
			}
			if (amount_ != 0L) {
				output.writeInt64(3, amount_);
			}
		}

		/**
		 * Cached after the first call, and it must apply the same skip rules as writeTo. That
		 * keeps the length prefix written by DdjeResponse for each entry in step with the bytes.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1) return size;

			size = 0;
			if (!getMinTimeBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(1, minTime_);
			}
			if (balances_ != 0L) {
				size += CodedOutputStream
						.computeInt64Size(2, balances_);
			}
			if (amount_ != 0L) {
				size += CodedOutputStream
						.computeInt64Size(3, amount_);
			}
			memoizedSize = size;
			return size;
		}

		/**
		 * Compares the decoded minTime, so String and ByteString forms of the same text are equal,
		 * and then both longs by value.
		 */
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof DDJEPb.ddje)) {
				return super.equals(obj);
			}
			DDJEPb.ddje other = (DDJEPb.ddje) obj;

			boolean result = true;
			result = result && getMinTime()
					.equals(other.getMinTime());
			result = result && (getBalances()
					== other.getBalances());
			result = result && (getAmount()
					== other.getAmount());
			return result;
		}

		/**
		 * Cached in memoizedHashCode, and recomputed each call if the result is 0.
		 * Internal.hashLong folds each 64-bit value to an int by XOR-ing its high and low halves.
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
			hash = (37 * hash) + BALANCES_FIELD_NUMBER;
			hash = (53 * hash) + Internal.hashLong(
					getBalances());
			hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
			hash = (53 * hash) + Internal.hashLong(
					getAmount());
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		/**
		 * Same entry points as DdjeResponse, all handing off to this type's PARSER.
		 */
		public static DDJEPb.ddje parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static DDJEPb.ddje parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static DDJEPb.ddje parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static DDJEPb.ddje parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static DDJEPb.ddje parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}
		public static DDJEPb.ddje parseFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}
		public static DDJEPb.ddje parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
		}
		public static DDJEPb.ddje parseDelimitedFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}
		public static DDJEPb.ddje parseFrom(
				CodedInputStream input)
				throws java.io.IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}
		public static DDJEPb.ddje parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		@Override
		public Builder newBuilderForType() { return newBuilder(); }
		public static Builder newBuilder() {
			// DEFAULT_INSTANCE.toBuilder returns an empty Builder, so the builder starts from
			// defaults.
			return DEFAULT_INSTANCE.toBuilder();
		}
		public static Builder newBuilder(DDJEPb.ddje prototype) {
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
		 * Every ddje field is a scalar or a string, so this builder has no list modes or nested
		 * builders.
		 */
		public static final class Builder extends
				GeneratedMessageV3.Builder<Builder> implements
				com.model.proto.DDJEPb.ddjeOrBuilder {
			public static final Descriptors.Descriptor
			getDescriptor() {
				return DDJEPb.internal_static_com_model_proto_ddje_descriptor;
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable
			internalGetFieldAccessorTable() {
				return DDJEPb.internal_static_com_model_proto_ddje_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								DDJEPb.ddje.class, DDJEPb.ddje.Builder.class);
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
			 * ddje has no message fields, so there is nothing to switch into field-builder mode.
			 */
			private void maybeForceBuilderInitialization() {
				if (DDJEPb.ddje.alwaysUseFieldBuilders) {
				}
			}
			/**
			 * Resets all three fields to the same defaults as the private no-arg constructor.
			 */
			@Override
			public Builder clear() {
				super.clear();
				minTime_ = "";

				balances_ = 0L;

				amount_ = 0L;

				return this;
			}

			@Override
			public Descriptors.Descriptor
			getDescriptorForType() {
				return DDJEPb.internal_static_com_model_proto_ddje_descriptor;
			}

			@Override
			public DDJEPb.ddje getDefaultInstanceForType() {
				return DDJEPb.ddje.getDefaultInstance();
			}

			@Override
			public DDJEPb.ddje build() {
				DDJEPb.ddje result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies the three fields into a new message. The string is shared, not copied,
			 * because both String and ByteString are immutable.
			 */
			@Override
			public DDJEPb.ddje buildPartial() {
				DDJEPb.ddje result = new DDJEPb.ddje(this);
				result.minTime_ = minTime_;
				result.balances_ = balances_;
				result.amount_ = amount_;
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
				if (other instanceof DDJEPb.ddje) {
					return mergeFrom((DDJEPb.ddje)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * A nonempty minTime and nonzero longs overwrite, and defaults never do. Example: this
			 * builder has balances 5, other has balances 0 and amount 7; the result has balances 5
			 * and amount 7.
			 */
			public Builder mergeFrom(DDJEPb.ddje other) {
				if (other == DDJEPb.ddje.getDefaultInstance()) return this;
				if (!other.getMinTime().isEmpty()) {
					minTime_ = other.minTime_;
					onChanged();
				}
				if (other.getBalances() != 0L) {
					setBalances(other.getBalances());
				}
				if (other.getAmount() != 0L) {
					setAmount(other.getAmount());
				}
				onChanged();
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Same partial-merge behaviour as the DdjeResponse builder: whatever was parsed before
			 * a failure is merged before the exception goes on.
			 */
			@Override
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				DDJEPb.ddje parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (DDJEPb.ddje) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private Object minTime_ = "";

			@Override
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

			/**
			 * null is rejected. An empty string equals the default and is not serialised.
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

			public Builder clearMinTime() {

				minTime_ = getDefaultInstance().getMinTime();
				onChanged();
				return this;
			}

			/**
			 * Rejects bytes that are not valid UTF-8, so getMinTime can always decode what is
			 * stored.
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

			private long balances_ ;

			@Override
			public long getBalances() {
				return balances_;
			}

			/**
			 * Accepts any long. 0 equals the default and is not written.
			 */
			public Builder setBalances(long value) {

				balances_ = value;
				onChanged();
				return this;
			}

			public Builder clearBalances() {

				balances_ = 0L;
				onChanged();
				return this;
			}

			private long amount_ ;

			@Override
			public long getAmount() {
				return amount_;
			}

			/**
			 * Accepts any long. Negative values are valid but take ten bytes on the wire.
			 */
			public Builder setAmount(long value) {

				amount_ = value;
				onChanged();
				return this;
			}

			public Builder clearAmount() {

				amount_ = 0L;
				onChanged();
				return this;
			}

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
		 * Shared default ddje. DdjeResponse's addDdjesBuilder also starts new entries from it.
		 */
		private static final ddje DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new ddje();
		}

		public static DDJEPb.ddje getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Every parse entry point for ddje ends here, including the nested reads DdjeResponse's
		 * parser makes through ddje.parser().
		 */
		private static final Parser<ddje>
				PARSER = new com.google.protobuf.AbstractParser<ddje>() {
			@Override
			public ddje parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new ddje(input, extensionRegistry);
			}
		};

		public static Parser<ddje> parser() {
			return PARSER;
		}

		@Override
		public Parser<ddje> getParserForType() {
			return PARSER;
		}

		@Override
		public DDJEPb.ddje getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

	}

	/**
	 * These four fields are assigned once, in the static block at the end of the class. The
	 * message classes read them in getDescriptor and internalGetFieldAccessorTable.
	 */
	private static final Descriptors.Descriptor
			internal_static_com_model_proto_ddje_descriptor;
	private static final
	GeneratedMessageV3.FieldAccessorTable
			internal_static_com_model_proto_ddje_fieldAccessorTable;
	private static final Descriptors.Descriptor
			internal_static_com_model_proto_DdjeResponse_descriptor;
	private static final
	GeneratedMessageV3.FieldAccessorTable
			internal_static_com_model_proto_DdjeResponse_fieldAccessorTable;

	public static Descriptors.FileDescriptor
	getDescriptor() {
		return descriptor;
	}
	/**
	 * Not final because it is assigned inside the assigner callback, not directly in the static
	 * block.
	 */
	private static  Descriptors.FileDescriptor
			descriptor;
	static {
		// The serialised schema for both message types, held as escaped bytes, which
		// internalBuildGeneratedFileFrom parses into a FileDescriptor.
		String[] descriptorData = {
				"\n\014DDJEPb.proto\022\017com.model.proto\":\n\004ddje\022" +
				"\020\n\010min_time\030\001 \001(\t\022\020\n\010balances\030\002 \001(\003\022\016\n\006a" +
				"mount\030\003 \001(\003\"Y\n\014DdjeResponse\022\022\n\nstock_cod" +
				"e\030\001 \001(\t\022$\n\005ddjes\030\002 \003(\0132\025.com.model.proto" +
				".ddje\022\017\n\007is_push\030\003 \001(\010B\010B\006DDJEPbb\006proto3"
		};
		// The callback stores the built root descriptor. It returns null because there are no
		// extensions to register.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
				new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
					@Override
					public ExtensionRegistry assignDescriptors(
							Descriptors.FileDescriptor root) {
						descriptor = root;
						return null;
					}
				};
		// The empty array means this schema depends on no other descriptor files.
		Descriptors.FileDescriptor
		.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[] {
				}, assigner);
		// Indices follow the order the types are declared in the schema data. Swapping them would
		// pair each class with the other type's descriptor.
		internal_static_com_model_proto_ddje_descriptor =
				getDescriptor().getMessageTypes().get(0);
		// FieldAccessorTable finds accessors by reflection from these camel-case names, for
		// example getMinTime and setMinTime. The names must therefore match the methods above and
		// follow the descriptor's field order.
		internal_static_com_model_proto_ddje_fieldAccessorTable = new
				GeneratedMessageV3.FieldAccessorTable(
				internal_static_com_model_proto_ddje_descriptor,
				new String[] { "MinTime", "Balances", "Amount", });
		internal_static_com_model_proto_DdjeResponse_descriptor =
				getDescriptor().getMessageTypes().get(1);
		internal_static_com_model_proto_DdjeResponse_fieldAccessorTable = new
				GeneratedMessageV3.FieldAccessorTable(
				internal_static_com_model_proto_DdjeResponse_descriptor,
				new String[] { "StockCode", "Ddjes", "IsPush", });
	}
}
