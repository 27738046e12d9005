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

public final class USBasicPb {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_com_model_proto_usbasic_USBasicResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_usbasic_USBasicResponse_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_model_proto_usbasic_Tick_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_usbasic_Tick_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_model_proto_usbasic_Trend_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_usbasic_Trend_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_model_proto_usbasic_Real_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_usbasic_Real_fieldAccessorTable;

    private USBasicPb() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"",
                "",
                "",
                ""};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                USBasicPb.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_com_model_proto_usbasic_USBasicResponse_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_model_proto_usbasic_USBasicResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_usbasic_USBasicResponse_descriptor, new String[]{"StockData", "IndexData", "Ticks", "Trends", "LastTrends", "Timestamp", "IsPush"});
        internal_static_com_model_proto_usbasic_Tick_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_com_model_proto_usbasic_Tick_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_usbasic_Tick_descriptor, new String[]{"Index", "DateTime", "LastPx", "BusinessAmount", "BusinessDirection"});
        internal_static_com_model_proto_usbasic_Trend_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_com_model_proto_usbasic_Trend_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_usbasic_Trend_descriptor, new String[]{"MinTime", "LastPx", "BusinessAmount", "BusinessBalance", "AvgPx", "MinTimeIdx"});
        internal_static_com_model_proto_usbasic_Real_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_com_model_proto_usbasic_Real_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_usbasic_Real_descriptor, new String[]{"", "FinanceMic", "HqTypeCode", "OfferGrp", "ProdCode", "ProdName", "TradeStatus", "IndexName", "Trend", "Tick", "AvgPx", "BusinessAmount", "BusinessBalance", "ClosePx", "HighPx", "LastPx", "", "MarketValue", "OpenPx", "PreclosePx", "PxChange", "PxChangeRate", "TurnoverRatio", "SpecialMarker", "Amplitude", "TotalShares", "Date", "PrepostTimestamp", "PrepostPxChange", "PrepostPxChangeRate", "PrepostLastPx", "PrepostDate", "", "", "CirculateAmount", "CirculationValue", "FieldMarker", "VolRatio", "EntrustRate", "PeRate"});
    }

    public static final class Real extends GeneratedMessageV3 implements RealOrBuilder {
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
        private static final long serialVersionUID = 0L;
        private static final Real DEFAULT_INSTANCE = new Real();
        private volatile Object bidGrp_;
        private volatile Object financeMic_;
        private volatile Object hqTypeCode_;
        private volatile Object offerGrp_;
        private volatile Object prodCode_;
        private volatile Object prodName_;
        private volatile Object tradeStatus_;
        private volatile Object indexName_;
        private volatile Object trend_;
        private volatile Object tick_;
        private double avgPx_;
        private long businessAmount_;
        private long businessBalance_;
        private double closePx_;
        private double highPx_;
        private double lastPx_;
        private double lowPx_;
        private long marketValue_;
        private double openPx_;
        private double preclosePx_;
        private double pxChange_;
        private double pxChangeRate_;
        private double turnoverRatio_;
        private long specialMarker_;
        private double amplitude_;
        private long totalShares_;
        private volatile Object date_;
        private volatile Object prepostTimestamp_;
        private double prepostPxChange_;
        private double prepostPxChangeRate_;
        private double prepostLastPx_;
        private volatile Object prepostDate_;
        private double w52HighPx_;
        private double w52LowPx_;
        private long circulateAmount_;
        private long circulationValue_;
        private long fieldMarker_;
        private double volRatio_;
        private double entrustRate_;
        private double peRate_;
        private byte memoizedIsInitialized;
        private static final Parser<Real> PARSER = new AbstractParser<Real>() {
            @Override
            public Real parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Real(input, extensionRegistry);
            }
        };

        private Real(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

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
            return UnknownFieldSet.getDefaultInstance();
        }

        private Real(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;

            try {
                while(!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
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
                                this.peRate_ = input.readDouble();
                                break;
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return USBasicPb.internal_static_com_model_proto_usbasic_Real_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return USBasicPb.internal_static_com_model_proto_usbasic_Real_fieldAccessorTable.ensureFieldAccessorsInitialized(Real.class, Builder.class);
        }

        @Override
        public String getBidGrp() {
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
