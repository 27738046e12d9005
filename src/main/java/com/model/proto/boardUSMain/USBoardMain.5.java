package com.model.proto.boardUSMain;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class USBoardMain {
	public static final class Stat extends GeneratedMessageV3 implements StatOrBuilder {
		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}
		
		/**
		 * This starts from an empty builder and merges prototype, so only the prototype's
		 * non-default fields are copied.
		 */
		public static Builder newBuilder(Stat prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}
		
		/**
		 * The default instance has nothing to merge, so it gets a fresh builder directly.
		 */
		public Builder toBuilder() {
			return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
		}

		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}
		
		public static Stat getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static final Stat DEFAULT_INSTANCE = new Stat();
		
		public static Parser<Stat> parser() {
			return PARSER;
		}

		private static final com.google.protobuf.Parser<Stat> PARSER = new AbstractParser<Stat>() {
			public Stat parsePartialFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new Stat(input, extensionRegistry);
			}
		};

		@Override
		public Parser<Stat> getParserForType() {
			return PARSER;
		}

		@Override
		public Stat getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}	
		
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements StatOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return USBoardMain.internal_static_com_model_proto_boardUSMain_Stat_descriptor;
			}
			
			@Override
			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return USBoardMain.internal_static_com_model_proto_boardUSMain_Stat_fieldAccessorTable
						.ensureFieldAccessorsInitialized(Stat.class, Builder.class);
			}

			// Construct using com.model.proto.boardUSMain.USBoardMain.Stat.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}
			
			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			
			@Override
			public Builder clear() {
				super.clear();
				down_ = 0L;
				
				equal_ = 0L;
				
				up_ = 0L;
				
				prodCode_ = "";
				
				prodName_ = "";
				
				hqTypeCode_ = "";
				
				pxChangeRate_ = 0D;
				
				lastPx_ = 0D;
				
				pxChange_ = 0D;
				
				return this;
			}
			
			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return USBoardMain.internal_static_com_model_proto_boardUSMain_Stat_descriptor;
			}
			
			@Override
			public Stat getDefaultInstanceForType() {
				return Stat.getDefaultInstance();
			}

			/**
			 * isInitialized always returns true for this type, so build never throws for a missing
			 * field.
			 */
			@Override
			public Stat build() {
				Stat result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Every field is copied into a new message without checking isInitialized. The String
			 * and ByteString values are shared between builder and message; both types are
			 * immutable.
			 */
			@Override
			public Stat buildPartial() {
				Stat result = new Stat(this);
				result.down_ = down_;
				result.equal_ = equal_;
				result.up_ = up_;
				result.prodCode_ = prodCode_;
				result.prodName_ = prodName_;
				result.hqTypeCode_ = hqTypeCode_;
				result.pxChangeRate_ = pxChangeRate_;
				result.lastPx_ = lastPx_;
				result.pxChange_ = pxChange_;
				onBuilt();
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

			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}
			
			/**
			 * A Stat goes through the typed merge below. Any other message type is merged
			 * reflectively by field descriptor.
			 */
			@Override
			public Builder mergeFrom(Message other) {
				if (other instanceof Stat) {
					return mergeFrom((Stat) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Only fields that hold a non-default value overwrite this builder. Zero numbers and
			 * empty strings in other count as unset, so a merge can never reset a field to 0 or
			 * "". Use the clear methods for that.
			 */
			public Builder mergeFrom(Stat other) {
				if (other == Stat.getDefaultInstance()) return this;
				if (other.getDown() != 0L) {
					setDown(other.getDown());
				}
				if (other.getEqual() != 0L) {
					setEqual(other.getEqual());
				}
				if (other.getUp() != 0L) {
					setUp(other.getUp());
				}
				if (!other.getProdCode().isEmpty()) {
					// The raw field is copied rather than getProdCode(), so a ByteString is
					// carried across without being decoded as UTF-8.
					prodCode_ = other.prodCode_;
					onChanged();
				}
				if (!other.getProdName().isEmpty()) {
					prodName_ = other.prodName_;
					onChanged();
				}
				if (!other.getHqTypeCode().isEmpty()) {
					hqTypeCode_ = other.hqTypeCode_;
					onChanged();
				}
				if (other.getPxChangeRate() != 0D) {
					setPxChangeRate(other.getPxChangeRate());
				}
				if (other.getLastPx() != 0D) {
					setLastPx(other.getLastPx());
				}
				if (other.getPxChange() != 0D) {
					setPxChange(other.getPxChange());
				}
				onChanged();
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				// The message is parsed on its own first. The finally block merges whatever was
				// read, so on a malformed stream the fields decoded before the error still land in
				// this builder, and then the exception propagates.
				Stat parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Stat) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				
				return this;
			}

			private long down_;
			
			public long getDown() {
				return down_;
			}
			
			public Builder setDown(long value) {
				
				down_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearDown() {
				
				down_ = 0L;
				onChanged();
				return this;
			}

			private long equal_;
			
			public long getEqual() {
				return equal_;
			}
			
			public Builder setEqual(long value) {
				
				equal_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearEqual() {
				
				equal_ = 0L;
				onChanged();
				return this;
			}

			private long up_;
			
			public long getUp() {
				return up_;
			}
			
			public Builder setUp(long value) {
				
				up_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearUp() {
				
				up_ = 0L;
				onChanged();
				return this;
			}

			private Object prodCode_ = "";
			
			/**
			 * prodCode_ holds either a String or a ByteString. Each getter converts to the form
			 * asked for and caches it in the field, so repeated calls for the same form don't
			 * decode or encode again.
			 */
			public String getProdCode() {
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
			
			public Builder setProdCode(String value) {
				// Null is rejected here. Use clearProdCode to reset the field to "".
				if (value == null) {
					throw new NullPointerException();
				}

				prodCode_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearProdCode() {

				prodCode_ = getDefaultInstance().getProdCode();
				onChanged();
				return this;
			}
			
			/**
			 * The bytes must be valid UTF-8. checkByteStringIsUtf8 rejects other input before the
			 * field changes.
			 */
			public Builder setProdCodeBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				checkByteStringIsUtf8(value);

				prodCode_ = value;
				onChanged();
				return this;
			}

			private Object prodName_ = "";
			
			public String getProdName() {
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
			
			public Builder setProdName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				prodName_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearProdName() {

				prodName_ = getDefaultInstance().getProdName();
				onChanged();
				return this;
			}
			
			public Builder setProdNameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				checkByteStringIsUtf8(value);

				prodName_ = value;
				onChanged();
				return this;
			}

			private Object hqTypeCode_ = "";
			
			public String getHqTypeCode() {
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
			
			public Builder setHqTypeCode(String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				hqTypeCode_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearHqTypeCode() {

				hqTypeCode_ = getDefaultInstance().getHqTypeCode();
				onChanged();
				return this;
			}
			
			public Builder setHqTypeCodeBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				checkByteStringIsUtf8(value);

				hqTypeCode_ = value;
				onChanged();
				return this;
			}

			private double pxChangeRate_;
			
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

			private double lastPx_;
			
			public double getLastPx() {
				return lastPx_;
			}
			
			public Builder setLastPx(double value) {
				
				lastPx_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearLastPx() {
				
				lastPx_ = 0D;
				onChanged();
				return this;
			}

			private double pxChange_;
			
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
			
			@Override
			public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
				return this;
			}
			
			@Override
			public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
				return this;
			}
		}
		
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

		public double getPxChangeRate() {
			return pxChangeRate_;
		}

		public double getLastPx() {
			return lastPx_;
		}

		public double getPxChange() {
			return pxChange_;
		}

		private byte memoizedIsInitialized = -1;
		
		/**
		 * memoizedIsInitialized is -1 for unknown, 0 for false and 1 for true. No field is
		 * required, so the first check stores 1 and the answer is always true.
		 */
		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;
			
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Fields equal to their default (0, 0.0, empty string) are skipped, and the rest are
		 * written in ascending field number from 1 to 9. Any condition changed here must change
		 * the same way in getSerializedSize, or the memoized size will disagree with the bytes
		 * written.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			if (down_ != 0L) {
				// writeUInt64 treats the long's bits as unsigned, so a negative count costs 10
				// varint bytes. For example, down_ = 5 costs 2 bytes: 1 tag byte and 1 value byte.
				output.writeUInt64(1, down_);
			}
			if (equal_ != 0L) {
				output.writeUInt64(2, equal_);
			}
			if (up_ != 0L) {
				output.writeUInt64(3, up_);
			}
			if (!getProdCodeBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 4, prodCode_);
			}
			if (!getProdNameBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 5, prodName_);
			}
			if (!getHqTypeCodeBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 6, hqTypeCode_);
			}
			// -0.0 compares equal to 0D, so it is not written and reads back as 0.0. equals()
			// compares bit patterns and tells the two apart.
			if (pxChangeRate_ != 0D) {
				output.writeDouble(7, pxChangeRate_);
			}
			if (lastPx_ != 0D) {
				output.writeDouble(8, lastPx_);
			}
			if (pxChange_ != 0D) {
				output.writeDouble(9, pxChange_);
			}
		}

		/**
		 * The result is cached in memoizedSize, where -1 means not yet computed. A double field
		 * adds 9 bytes (1 tag byte plus 8 fixed bytes), so a message with only lastPx set is 9
		 * bytes long.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;
			
			size = 0;
			if (down_ != 0L) {
				size += CodedOutputStream.computeUInt64Size(1, down_);
			}
			if (equal_ != 0L) {
				size += CodedOutputStream.computeUInt64Size(2, equal_);
			}
			if (up_ != 0L) {
				size += CodedOutputStream.computeUInt64Size(3, up_);
			}
			if (!getProdCodeBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(4, prodCode_);
			}
			if (!getProdNameBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(5, prodName_);
			}
			if (!getHqTypeCodeBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(6, hqTypeCode_);
			}
			if (pxChangeRate_ != 0D) {
				size += CodedOutputStream.computeDoubleSize(7, pxChangeRate_);
			}
			if (lastPx_ != 0D) {
				size += CodedOutputStream.computeDoubleSize(8, lastPx_);
			}
			if (pxChange_ != 0D) {
				size += CodedOutputStream.computeDoubleSize(9, pxChange_);
			}
			memoizedSize = size;
			return size;
		}

		/**
		 * Doubles compare by bit pattern, so NaN equals NaN and 0.0 differs from -0.0, unlike ==.
		 * Objects that are not Stat fall back to the superclass comparison.
		 */
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof Stat)) {
				return super.equals(obj);
			}
			Stat other = (Stat) obj;

			boolean result = true;
			result = result && (getDown() == other.getDown());
			result = result && (getEqual() == other.getEqual());
			result = result && (getUp() == other.getUp());
			result = result && getProdCode().equals(other.getProdCode());
			result = result && getProdName().equals(other.getProdName());
			result = result && getHqTypeCode().equals(other.getHqTypeCode());
			result = result && (Double.doubleToLongBits(getPxChangeRate()) == Double.doubleToLongBits(other.getPxChangeRate()));
			result = result && (Double.doubleToLongBits(getLastPx()) == Double.doubleToLongBits(other.getLastPx()));
			result = result && (Double.doubleToLongBits(getPxChange()) == Double.doubleToLongBits(other.getPxChange()));
			return result;
		}
		
		/**
		 * A memoizedHashCode of 0 means not computed, so a hash that really comes out as 0 is
		 * recomputed on every call. Each field mixes in its number (37 *) and then its value (53
		 * *), so the same value in different fields hashes differently. Every field compared in
		 * equals is hashed here, and the two must stay consistent.
		 */
		@Override
		public int hashCode() {
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 779;
			hash = hash + getDescriptorForType().hashCode();
			hash = (37 * hash) + 1;
			hash = (53 * hash) + Internal.hashLong(getDown());
			hash = (37 * hash) + 2;
			hash = (53 * hash) + Internal.hashLong(getEqual());
			hash = (37 * hash) + 3;
			hash = (53 * hash) + Internal.hashLong(getUp());
			hash = (37 * hash) + 4;
			hash = (53 * hash) + getProdCode().hashCode();
			hash = (37 * hash) + 5;
			hash = (53 * hash) + getProdName().hashCode();
			hash = (37 * hash) + 6;
			hash = (53 * hash) + getHqTypeCode().hashCode();
			hash = (37 * hash) + 7;
			hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getPxChangeRate()));
			hash = (37 * hash) + 8;
			hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getLastPx()));
			hash = (37 * hash) + 9;
			hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getPxChange()));
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static Stat parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static Stat parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static Stat parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static Stat parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static Stat parseFrom(InputStream input) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static Stat parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static Stat parseDelimitedFrom(InputStream input)
				throws IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
		}

		public static Stat parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static Stat parseFrom(CodedInputStream input)
				throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static Stat parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		/**
		 * These are volatile because getters on an otherwise immutable message replace them with a
		 * cached String or ByteString, and other threads must see a fully formed reference.
		 */
		private volatile Object prodCode_;
		private volatile Object prodName_;
		private volatile Object hqTypeCode_;
		private long down_;
		private long equal_;
		private long up_;
		private double pxChangeRate_;
		private double lastPx_;
		private double pxChange_;
	}

	/**
	 * These read accessors are shared by Stat and its Builder, so code that only reads can accept
	 * either.
	 */
	public interface StatOrBuilder extends MessageOrBuilder {
		public long getDown();

		public long getEqual();

		public long getUp();

		public String getProdCode();
		public ByteString getProdCodeBytes();
		
		public String getProdName();
		public ByteString getProdNameBytes();
		
		public String getHqTypeCode();
		public ByteString getHqTypeCodeBytes();
		
		public double getPxChangeRate();
		public double getLastPx();
		public double getPxChange();
	}
	
	private static final Descriptors.Descriptor internal_static_com_model_proto_boardUSMain_Stat_descriptor;
	private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_boardUSMain_Stat_fieldAccessorTable;
	
	private static Descriptors.FileDescriptor descriptor;
}
