package com.model.proto.boardUSMain;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Outer holder for the file descriptor and the per-message descriptor and accessor table that
 * reflection uses.
 */
public final class USBoardMain {
  private static Descriptors.FileDescriptor descriptor;
  private static final Descriptors.Descriptor internal_static_com_model_proto_boardUSMain_DashBoardReal_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_boardUSMain_DashBoardReal_fieldAccessorTable;

  /**
   * Read accessors shared by the immutable message and its Builder, so callers can read either one
   * through this type.
   */
  public interface DashBoardRealOrBuilder extends
      MessageOrBuilder {

    String getProdCode();
    ByteString
        getProdCodeBytes();

    String getProdName();
    ByteString
        getProdNameBytes();

    String getHqTypeCode();
    ByteString
        getHqTypeCodeBytes();

    double getPxChangeRate();

    double getLastPx();

    double getTurnoverRatio();

    double getMin5Chgpct();

    long getBusinessBalance();

    long getSpecialMarker();

    String getFinanceMic();
    ByteString
        getFinanceMicBytes();

    double getPxChange();

    double getAmplitude();

    long getMarketValue();
  }
  /**
   * Immutable message with four string fields, six double fields and three long fields. Each field
   * reads as its default when it is unset.
   */
  public static final class DashBoardReal extends
      GeneratedMessageV3 implements
      DashBoardRealOrBuilder {
    /**
     * Parses without checking initialization. Building the message is left to the parsing
     * constructor.
     */
    private static final Parser<DashBoardReal> PARSER = new AbstractParser<DashBoardReal>() {
      @Override
      public DashBoardReal parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new DashBoardReal(input, extensionRegistry);
      }
    };

    /**
     * Each string field holds either a String or a ByteString. Getters convert the value and write
     * it back, so the field is volatile to publish that cached form across threads.
     */
    private volatile Object prodCode_;
    private volatile Object prodName_;
    private volatile Object hqTypeCode_;
    private double pxChangeRate_;
    private double lastPx_;
    private double turnoverRatio_;
    private double min5Chgpct_;
    private long businessBalance_;
    private long specialMarker_;
    private volatile Object financeMic_;
    private double pxChange_;
    private double amplitude_;
    private long marketValue_;

    /**
     * Mutable builder for DashBoardReal. Setters return this so calls can be chained.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        DashBoardRealOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.model.proto.boardUSMain.USBoardMain.internal_static_com_model_proto_boardUSMain_DashBoardReal_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to these two classes on
        // first use, so the reflection setters below work.
        return com.model.proto.boardUSMain.USBoardMain.internal_static_com_model_proto_boardUSMain_DashBoardReal_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DashBoardReal.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Used when this builder is nested inside a parent builder, so onChanged can report edits
       * upward.
       */
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      // The message has no nested field builders, so there is nothing to create eagerly.
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets every field to its proto3 default: an empty string, 0D or 0L.
        super.clear();
        prodCode_ = "";

        prodName_ = "";

        hqTypeCode_ = "";

        pxChangeRate_ = 0D;

        lastPx_ = 0D;

        turnoverRatio_ = 0D;

        min5Chgpct_ = 0D;

        businessBalance_ = 0L;

        specialMarker_ = 0L;

        financeMic_ = "";

        pxChange_ = 0D;

        amplitude_ = 0D;

        marketValue_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.model.proto.boardUSMain.USBoardMain.internal_static_com_model_proto_boardUSMain_DashBoardReal_descriptor;
      }

      @Override
      public DashBoardReal getDefaultInstanceForType() {
        return DashBoardReal.getDefaultInstance();
      }

      @Override
      public DashBoardReal build() {
        // buildPartial skips the initialization check. This method throws when the result is not
        // initialized.
        DashBoardReal result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public DashBoardReal buildPartial() {
        // Every field is copied into the new message. A field added to the message must also be
        // added here, in clear and in mergeFrom, or it is silently dropped.
        DashBoardReal result = new DashBoardReal(this);
        result.prodCode_ = prodCode_;
        result.prodName_ = prodName_;
        result.hqTypeCode_ = hqTypeCode_;
        result.pxChangeRate_ = pxChangeRate_;
        result.lastPx_ = lastPx_;
        result.turnoverRatio_ = turnoverRatio_;
        result.min5Chgpct_ = min5Chgpct_;
        result.businessBalance_ = businessBalance_;
        result.specialMarker_ = specialMarker_;
        result.financeMic_ = financeMic_;
        result.pxChange_ = pxChange_;
        result.amplitude_ = amplitude_;
        result.marketValue_ = marketValue_;
        onBuilt();
        return result;
      }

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
      @Override
      public Builder mergeFrom(Message other) {
        // Another DashBoardReal takes the typed path. Any other message type falls back to the
        // reflective, descriptor-based merge.
        if (other instanceof DashBoardReal) {
          return mergeFrom((DashBoardReal)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only values that differ from the proto3 default are copied, so an empty string or zero in
       * other never clears a field here. For example, with lastPx 12.5 in this builder and 0 in
       * other, lastPx stays 12.5. Since -0.0 == 0D in Java, a negative zero is not copied, while
       * NaN is copied because NaN != 0D.
       */
      public Builder mergeFrom(DashBoardReal other) {
        // Merging the shared default instance would copy nothing, so it returns before any change
        // notification.
        if (other == DashBoardReal.getDefaultInstance()) return this;
        if (!other.getProdCode().isEmpty()) {
          // The raw field is copied, whether it holds a String or a ByteString, so no UTF-8
          // conversion happens during the merge.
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
        if (other.getTurnoverRatio() != 0D) {
          setTurnoverRatio(other.getTurnoverRatio());
        }
        if (other.getMin5Chgpct() != 0D) {
          setMin5Chgpct(other.getMin5Chgpct());
        }
        if (other.getBusinessBalance() != 0L) {
          setBusinessBalance(other.getBusinessBalance());
        }
        if (other.getSpecialMarker() != 0L) {
          setSpecialMarker(other.getSpecialMarker());
        }
        if (!other.getFinanceMic().isEmpty()) {
          financeMic_ = other.financeMic_;
          onChanged();
        }
        if (other.getPxChange() != 0D) {
          setPxChange(other.getPxChange());
        }
        if (other.getAmplitude() != 0D) {
          setAmplitude(other.getAmplitude());
        }
        if (other.getMarketValue() != 0L) {
          setMarketValue(other.getMarketValue());
        }
        // Listeners are notified even when no field was copied.
        onChanged();
        return this;
      }

      /**
       * No field is required, so the builder never reports itself as uninitialized.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      // A partially parsed message is still merged before the parse error is rethrown.
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        DashBoardReal parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DashBoardReal) e.getUnfinishedMessage();
          // If the failure came from the stream, unwrapIOException rethrows the underlying
          // IOException. The finally block still merges whatever was parsed.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private Object prodCode_ = "";
      @Override
      public String getProdCode() {
        Object ref = prodCode_;
        // Converts the stored bytes once and caches the String, so later calls skip the UTF-8
        // decode.
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          prodCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public ByteString
          getProdCodeBytes() {
        Object ref = prodCode_;
        // Encodes the String once and caches the bytes for later serialization. The getter above
        // can switch the field back, so either form may be stored at any time.
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          prodCode_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setProdCode(
          String value) {
        // Protobuf string fields cannot hold null. Use clearProdCode to reset the field to the
        // empty default.
        if (value == null) {
    throw new NullPointerException();
  }
  
        prodCode_ = value;
        onChanged();
        return this;
      }
      public Builder clearProdCode() {
        
        // Takes the empty default from the default instance rather than a literal, so it matches
        // what an unset field reads as.
        prodCode_ = getDefaultInstance().getProdCode();
        onChanged();
        return this;
      }
      public Builder setProdCodeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejecting invalid UTF-8 here keeps the later toStringUtf8 in the getter lossless.
  checkByteStringIsUtf8(value);
        
        prodCode_ = value;
        onChanged();
        return this;
      }

      private Object prodName_ = "";
      @Override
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
      @Override
      public ByteString
          getProdNameBytes() {
        Object ref = prodName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          prodName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setProdName(
          String value) {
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
      public Builder setProdNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        prodName_ = value;
        onChanged();
        return this;
      }

      private Object hqTypeCode_ = "";
      @Override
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
      @Override
      public ByteString
          getHqTypeCodeBytes() {
        Object ref = hqTypeCode_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          hqTypeCode_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setHqTypeCode(
          String value) {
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
      public Builder setHqTypeCodeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        hqTypeCode_ = value;
        onChanged();
        return this;
      }

      private double pxChangeRate_ ;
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

      private double lastPx_ ;
      @Override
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

      private double turnoverRatio_ ;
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

      private double min5Chgpct_ ;
      @Override
      public double getMin5Chgpct() {
        return min5Chgpct_;
      }
      public Builder setMin5Chgpct(double value) {
        
        min5Chgpct_ = value;
        onChanged();
        return this;
      }
      public Builder clearMin5Chgpct() {
        
        min5Chgpct_ = 0D;
        onChanged();
        return this;
      }

      private long businessBalance_;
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

      private Object financeMic_ = "";
      @Override
      public String getFinanceMic() {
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
      @Override
      public ByteString
          getFinanceMicBytes() {
        Object ref = financeMic_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          financeMic_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setFinanceMic(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        financeMic_ = value;
        onChanged();
        return this;
      }
      public Builder clearFinanceMic() {
        
        financeMic_ = getDefaultInstance().getFinanceMic();
        onChanged();
        return this;
      }
      public Builder setFinanceMicBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        financeMic_ = value;
        onChanged();
        return this;
      }

      private double pxChange_ ;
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

      private double amplitude_ ;
      @Override
      public double getAmplitude() {
        return amplitude_;
      }
      public Builder setAmplitude(double value) {
        
        amplitude_ = value;
        onChanged();
        return this;
      }
      public Builder clearAmplitude() {
        
        amplitude_ = 0D;
        onChanged();
        return this;
      }

      private long marketValue_;
      @Override
      public long getMarketValue() {
        return marketValue_;
      }
      public Builder setMarketValue(long value) {
        
        marketValue_ = value;
        onChanged();
        return this;
      }
      public Builder clearMarketValue() {
        
        marketValue_ = 0L;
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

  }

}
