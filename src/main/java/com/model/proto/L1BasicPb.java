package com.model.proto;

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

public final class L1BasicPb {
    private static final Descriptors.Descriptor internal_static_com_model_proto_l1BasicResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_l1BasicResponse_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_model_proto_Tick_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_Tick_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_model_proto_Trend_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_Trend_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_model_proto_Real_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_Real_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"", "", "", ""};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_com_model_proto_l1BasicResponse_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_com_model_proto_l1BasicResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_l1BasicResponse_descriptor, new String[]{"StockData", "IndexData", "Ticks", "Trends", "LastTrends", "EnableCallAuction", "Timestamp", "IsPush"});
        internal_static_com_model_proto_Tick_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_com_model_proto_Tick_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_Tick_descriptor, new String[]{"Index", "DateTime", "LastPx", "BusinessAmount", "BusinessDirection"});
        internal_static_com_model_proto_Trend_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        internal_static_com_model_proto_Trend_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_Trend_descriptor, new String[]{"MinTime", "LastPx", "BusinessAmount", "BusinessBalance", "AvgPx", "Indexp"});
        internal_static_com_model_proto_Real_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        internal_static_com_model_proto_Real_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_Real_descriptor, new String[]{"", "FartherData", "FinanceMic", "HqTypeCode", "IssueDate", "OfferGrp", "ProdCode", "ProdName", "SubNewStockName", "TradeStatus", "TradeStatusPost", "", "OfferGrpPost", "IndexName", "Trend", "Tick", "AvgPx", "BusinessAmount", "ClosePx", "ConvPremRate", "CurrentAmount", "DownPx", "HighPx", "IsBondConvertible", "IsBondRepurchase", "IssueDay", "IssuePrice", "LastPx", "", "MarketValue", "OpenPx", "PreclosePx", "PxChange", "PxChangeRate", "SharesPerHand", "TurnoverRatio", "UnPxChangeRate", "", "BusinessAmountPost", "BusinessAmountSharesPost", "SpecialMarker", "Date", "FieldMarker"});
    }

    private L1BasicPb() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class Real extends
            GeneratedMessageV3 implements RealOrBuilder {
        private static final long serialVersionUID = 0;
        private static final Real DEFAULT_INSTANCE = new Real();
        private static final Parser<Real> PARSER = new AbstractParser<Real>() {
            @Override
            public Real parsePartialFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Real(input, extensionRegistry);
            }
        };
        public static final int BID_GRP_FIELD_NUMBER = 1;
        private volatile Object bidGrp_;
        public static final int FARTHER_DATA_FIELD_NUMBER = 2;
        private volatile Object fartherData_;
        public static final int FINANCE_MIC_FIELD_NUMBER = 3;
        private volatile Object financeMic_;
        public static final int HQ_TYPE_CODE_FIELD_NUMBER = 4;
        private volatile Object hqTypeCode_;
        public static final int ISSUE_DATE_FIELD_NUMBER = 5;
        private volatile Object issueDate_;
        public static final int OFFER_GRP_FIELD_NUMBER = 6;
        private volatile Object offerGrp_;
        public static final int PROD_CODE_FIELD_NUMBER = 7;
        private volatile Object prodCode_;
        public static final int PROD_NAME_FIELD_NUMBER = 8;
        private volatile Object prodName_;
        public static final int SUB_NEW_STOCK_NAME_FIELD_NUMBER = 9;
        private volatile Object subNewStockName_;
        public static final int TRADE_STATUS_FIELD_NUMBER = 10;
        private volatile Object tradeStatus_;
        public static final int TRADE_STATUS_POST_FIELD_NUMBER = 11;
        private volatile Object tradeStatusPost_;
        public static final int BID_GRP_POST_FIELD_NUMBER = 12;
        private volatile Object bidGrpPost_;
        public static final int OFFER_GRP_POST_FIELD_NUMBER = 13;
        private volatile Object offerGrpPost_;
        public static final int INDEX_NAME_FIELD_NUMBER = 14;
        private volatile Object indexName_;
        public static final int TREND_FIELD_NUMBER = 15;
        private volatile Object trend_;
        public static final int TICK_FIELD_NUMBER = 16;
        private volatile Object tick_;
        public static final int AVG_PX_FIELD_NUMBER = 17;
        private double avgPx_;
        public static final int BUSINESS_AMOUNT_FIELD_NUMBER = 18;
        private long businessAmount_;
        public static final int CLOSE_PX_FIELD_NUMBER = 19;
        private double closePx_;
        public static final int CONV_PREM_RATE_FIELD_NUMBER = 20;
        private double convPremRate_;
        public static final int CURRENT_AMOUNT_FIELD_NUMBER = 21;
        private long currentAmount_;
        public static final int DOWN_PX_FIELD_NUMBER = 22;
        private double downPx_;
        public static final int HIGH_PX_FIELD_NUMBER = 23;
        private double highPx_;
        public static final int IS_BOND_CONVERTIBLE_FIELD_NUMBER = 24;
        private boolean isBondConvertible_;
        public static final int IS_BOND_REPURCHASE_FIELD_NUMBER = 25;
        private boolean isBondRepurchase_;
        public static final int ISSUE_DAY_FIELD_NUMBER = 26;
        private long issueDay_;
        public static final int ISSUE_PRICE_FIELD_NUMBER = 27;
        private double issuePrice_;
        public static final int LAST_PX_FIELD_NUMBER = 28;
        private double lastPx_;
        public static final int LOW_PX_FIELD_NUMBER = 29;
        private double lowPx_;
        public static final int MARKET_VALUE_FIELD_NUMBER = 30;
        private long marketValue_;
        public static final int OPEN_PX_FIELD_NUMBER = 31;
        private double openPx_;
        public static final int PRECLOSE_PX_FIELD_NUMBER = 32;
        private double preclosePx_;
        public static final int PX_CHANGE_FIELD_NUMBER = 33;
        private double pxChange_;
        public static final int PX_CHANGE_RATE_FIELD_NUMBER = 34;
        private double pxChangeRate_;
        public static final int SHARES_PER_HAND_FIELD_NUMBER = 35;
        private long sharesPerHand_;
        public static final int TURNOVER_RATIO_FIELD_NUMBER = 36;
        private double turnoverRatio_;
        public static final int UN_PX_CHANGE_RATE_FIELD_NUMBER = 37;
        private double unPxChangeRate_;
        public static final int UP_PX_FIELD_NUMBER = 38;
        private double upPx_;
        public static final int BUSINESS_AMOUNT_POST_FIELD_NUMBER = 39;
        private long businessAmountPost_;
        public static final int BUSINESS_AMOUNT_SHARES_POST_FIELD_NUMBER = 40;
        private long businessAmountSharesPost_;
        public static final int SPECIAL_MARKER_FIELD_NUMBER = 41;
        private long specialMarker_;
        public static final int DATE_FIELD_NUMBER = 42;
        private volatile Object date_;
        public static final int FIELD_MARKER_FIELD_NUMBER = 43;
        private long fieldMarker_;
        private byte memoizedIsInitialized = -1;

        private Real(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Real() {
            bidGrp_ = "";
            fartherData_ = "";
            financeMic_ = "";
            hqTypeCode_ = "";
            issueDate_ = "";
            offerGrp_ = "";
            prodCode_ = "";
            prodName_ = "";
            subNewStockName_ = "";
            tradeStatus_ = "";
            tradeStatusPost_ = "";
            bidGrpPost_ = "";
            offerGrpPost_ = "";
            indexName_ = "";
            trend_ = "";
            tick_ = "";
            avgPx_ = 0D;
            businessAmount_ = 0L;
            closePx_ = 0D;
            convPremRate_ = 0D;
            currentAmount_ = 0L;
            downPx_ = 0D;
            highPx_ = 0D;
            isBondConvertible_ = false;
            isBondRepurchase_ = false;
            issueDay_ = 0L;
            issuePrice_ = 0D;
            lastPx_ = 0D;
            lowPx_ = 0D;
            marketValue_ = 0L;
            openPx_ = 0D;
            preclosePx_ = 0D;
            pxChange_ = 0D;
            pxChangeRate_ = 0D;
            sharesPerHand_ = 0L;
            turnoverRatio_ = 0D;
            unPxChangeRate_ = 0D;
            upPx_ = 0D;
            businessAmountPost_ = 0L;
            businessAmountSharesPost_ = 0L;
            specialMarker_ = 0L;
            date_ = "";
            fieldMarker_ = 0L;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private Real(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown fields are skipped, not kept
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bidGrp_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            fartherData_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            financeMic_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            hqTypeCode_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            issueDate_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            offerGrp_ = input.readBytes();
                            break;
                        }
                        case 58: {
                            prodCode_ = input.readBytes();
                            break;
                        }
                        case 66: {
                            prodName_ = input.readBytes();
                            break;
                        }
                        case 74: {
                            subNewStockName_ = input.readBytes();
                            break;
                        }
                        case 82: {
                            tradeStatus_ = input.readBytes();
                            break;
                        }
                        case 90: {
                            tradeStatusPost_ = input.readBytes();
                            break;
                        }
                        case 98: {
                            bidGrpPost_ = input.readBytes();
                            break;
                        }
                        case 106: {
                            offerGrpPost_ = input.readBytes();
                            break;
                        }
                        case 114: {
                            indexName_ = input.readBytes();
                            break;
                        }
                        case 122: {
                            trend_ = input.readBytes();
                            break;
                        }
                        case 130: {
                            tick_ = input.readBytes();
                            break;
                        }
                        case 137: {
                            avgPx_ = input.readDouble();
                            break;
                        }
                        case 144: {
                            businessAmount_ = input.readInt64();
                            break;
                        }
                        case 153: {
                            closePx_ = input.readDouble();
                            break;
                        }
                        case 161: {
                            convPremRate_ = input.readDouble();
                            break;
                        }
                        case 168: {
                            currentAmount_ = input.readInt64();
                            break;
                        }
                        case 177: {
                            downPx_ = input.readDouble();
                            break;
                        }
                        case 185: {
                            highPx_ = input.readDouble();
                            break;
                        }
                        case 192: {
                            isBondConvertible_ = input.readBool();
                            break;
                        }
                        case 200: {
                            isBondRepurchase_ = input.readBool();
                            break;
                        }
                        case 208: {
                            issueDay_ = input.readInt64();
                            break;
                        }
                        case 217: {
                            issuePrice_ = input.readDouble();
                            break;
                        }
                        case 225: {
                            lastPx_ = input.readDouble();
                            break;
                        }
                        case 233: {
                            lowPx_ = input.readDouble();
                            break;
                        }
                        case 240: {
                            marketValue_ = input.readInt64();
                            break;
                        }
                        case 249: {
                            openPx_ = input.readDouble();
                            break;
                        }
                        case 257: {
                            preclosePx_ = input.readDouble();
                            break;
                        }
                        case 265: {
                            pxChange_ = input.readDouble();
                            break;
                        }
                        case 273: {
                            pxChangeRate_ = input.readDouble();
                            break;
                        }
                        case 280: {
                            sharesPerHand_ = input.readInt64();
                            break;
                        }
                        case 289: {
                            turnoverRatio_ = input.readDouble();
                            break;
                        }
                        case 297: {
                            unPxChangeRate_ = input.readDouble();
                            break;
                        }
                        case 305: {
                            upPx_ = input.readDouble();
                            break;
                        }
                        case 312: {
                            businessAmountPost_ = input.readInt64();
                            break;
                        }
                        case 320: {
                            businessAmountSharesPost_ = input.readInt64();
                            break;
                        }
                        case 328: {
                            specialMarker_ = input.readInt64();
                            break;
                        }
                        case 338: {
                            date_ = input.readBytes();
                            break;
                        }
                        case 344: {
                            fieldMarker_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_com_model_proto_Real_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return L1BasicPb.internal_static_com_model_proto_Real_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Real.class, Builder.class);
        }

        @Override
        public String getBidGrp() {
            Object ref = bidGrp_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                bidGrp_ = s;
                return s;
            }
        }

        @Override
        public ByteString getBidGrpBytes() {
            Object ref = bidGrp_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                bidGrp_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getFartherData() {
            Object ref = fartherData_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                fartherData_ = s;
                return s;
            }
        }

        @Override
        public ByteString getFartherDataBytes() {
            Object ref = fartherData_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                fartherData_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getFinanceMic() {
            Object ref = financeMic_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                financeMic_ = s;
                return s;
            }
        }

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

    }
}
