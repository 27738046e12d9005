/*
 * Defines four protobuf message types (Real, Tick, Trend and l1BasicResponse), each with a
 * read-only interface, an immutable message class and a mutable Builder. l1BasicResponse holds two
 * optional Real messages, repeated Tick and Trend messages, a packed list of int64 values and
 * three scalars. A static block parses a serialized file descriptor once and gives each type its
 * descriptor and reflective accessor table. Decoding goes from each type's PARSER into a private
 * constructor that walks tags and fills fields; encoding goes through getSerializedSize and
 * writeTo, which emit only non-default values in field-number order. Builders collect values
 * through setters and merges, then copy them into a fresh message in buildPartial. Unknown fields
 * are skipped while parsing, and the builders ignore them when they are set.
 */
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
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import java.io.InputStream;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static state and nested types. The four descriptors and accessor tables below are
 * filled once by the static block. The nested messages and builders then read them through
 * getDescriptor and internalGetFieldAccessorTable. Touching any of those members triggers
 * initialization of this outer class first, so the tables exist before they are read.
 */
public final class L1BasicPb {
    /**
     * Descriptor for each message type and its reflective accessor table. They are final and
     * assigned only in the static block. The nested types reach them through L1BasicPb, so class
     * initialization fills them before the first read.
     */
    private static final Descriptors.Descriptor internal_static_com_model_proto_l1BasicResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_l1BasicResponse_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_model_proto_Tick_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_Tick_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_model_proto_Trend_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_Trend_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_model_proto_Real_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_model_proto_Real_fieldAccessorTable;
    /**
     * Not final because it is assigned from inside the anonymous assigner callback rather than
     * directly in the static block. getDescriptor reads it, so the callback must run before the
     * type lookups that follow it.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized form of the file descriptor, split across several string literals.
        // internalBuildGeneratedFileFrom joins the pieces in array order before parsing them. The
        // pieces must therefore keep their order and content: one changed byte breaks the
        // descriptor or the field mapping built from it.
        String[] descriptorData = {
            "\n\017L1BasicPb.proto\022\017com.model.proto\"\213\002\n\017l" +
            "1BasicResponse\022)\n\nstock_data\030\001 \001(\0132\025.com" +
            ".model.proto.Real\022)\n\nindex_data\030\002 \001(\0132\025." +
            "com.model.proto.Real\022$\n\005ticks\030\003 \003(\0132\025.co" +
            "m.model.proto.Tick\022&\n\006trends\030\004 \003(\0132\026.com" +
            ".model.proto.Trend\022\023\n\013last_trends\030\005 \003(\003\022" +
            "\033\n\023enable_call_auction\030\006 \001(\010\022\021\n\ttimestam" +
            "p\030\007 \001(\003\022\017\n\007is_push\030\010 \001(\010\"n\n\004Tick\022\r\n\005inde" +
            "x\030\001 \001(\003\022\021\n\tdate_time\030\002 \001(\t\022\017\n\007last_px\030\003 " +
            "\001(\001\022\027\n\017business_amount\030\004 \001(\003\022\032\n\022business",
            "_direction\030\005 \001(\003\"}\n\005Trend\022\020\n\010min_time\030\001 " +
            "\001(\t\022\017\n\007last_px\030\002 \001(\001\022\027\n\017business_amount\030" +
            "\003 \001(\003\022\030\n\020business_balance\030\004 \001(\003\022\016\n\006avg_p" +
            "x\030\005 \001(\001\022\016\n\006indexp\030\006 \001(\001\"\241\007\n\004Real\022\017\n\007bid_" +
            "grp\030\001 \001(\t\022\024\n\014farther_data\030\002 \001(\t\022\023\n\013finan" +
            "ce_mic\030\003 \001(\t\022\024\n\014hq_type_code\030\004 \001(\t\022\022\n\nis" +
            "sue_date\030\005 \001(\t\022\021\n\toffer_grp\030\006 \001(\t\022\021\n\tpro" +
            "d_code\030\007 \001(\t\022\021\n\tprod_name\030\010 \001(\t\022\032\n\022sub_n" +
            "ew_stock_name\030\t \001(\t\022\024\n\014trade_status\030\n \001(" +
            "\t\022\031\n\021trade_status_post\030\013 \001(\t\022\024\n\014bid_grp_",
            "post\030\014 \001(\t\022\026\n\016offer_grp_post\030\r \001(\t\022\022\n\nin" +
            "dex_name\030\016 \001(\t\022\r\n\005trend\030\017 \001(\t\022\014\n\004tick\030\020 " +
            "\001(\t\022\016\n\006avg_px\030\021 \001(\001\022\027\n\017business_amount\030\022" +
            " \001(\003\022\020\n\010close_px\030\023 \001(\001\022\026\n\016conv_prem_rate" +
            "\030\024 \001(\001\022\026\n\016current_amount\030\025 \001(\003\022\017\n\007down_p" +
            "x\030\026 \001(\001\022\017\n\007high_px\030\027 \001(\001\022\033\n\023is_bond_conv" +
            "ertible\030\030 \001(\010\022\032\n\022is_bond_repurchase\030\031 \001(" +
            "\010\022\021\n\tissue_day\030\032 \001(\003\022\023\n\013issue_price\030\033 \001(" +
            "\001\022\017\n\007last_px\030\034 \001(\001\022\016\n\006low_px\030\035 \001(\001\022\024\n\014ma" +
            "rket_value\030\036 \001(\003\022\017\n\007open_px\030\037 \001(\001\022\023\n\013pre",
            "close_px\030  \001(\001\022\021\n\tpx_change\030! \001(\001\022\026\n\016px_" +
            "change_rate\030\" \001(\001\022\027\n\017shares_per_hand\030# \001" +
            "(\003\022\026\n\016turnover_ratio\030$ \001(\001\022\031\n\021un_px_chan" +
            "ge_rate\030% \001(\001\022\r\n\005up_px\030& \001(\001\022\034\n\024business" +
            "_amount_post\030\' \001(\003\022#\n\033business_amount_sh" +
            "ares_post\030( \001(\003\022\026\n\016special_marker\030) \001(\003\022" +
            "\014\n\004date\030* \001(\t\022\024\n\014field_marker\030+ \001(\003B\013B\tL" +
            "1BasicPbb\006proto3"
        };
        // The library calls this once with the built FileDescriptor. Storing it in descriptor is
        // what makes getDescriptor usable for the lookups that follow. Returning null tells the
        // library that there is no extension registry to fill.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // Builds the FileDescriptor from the literal pieces with an empty dependency array, so the
        // schema can refer only to its own types. This call must come before the getDescriptor
        // calls below; otherwise they would see descriptor still null.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        // Message types are looked up by position. Index 0 is paired with the l1BasicResponse
        // accessor names, 1 with Tick, 2 with Trend and 3 with Real. The indices and the
        // descriptor's type order must therefore change together.
        internal_static_com_model_proto_l1BasicResponse_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        // Camel-case names listed in field-number order. The accessor table later finds the get,
        // set and has methods for each field by these names through reflection, so renaming an
        // accessor without updating this array breaks reflective calls such as setField.
        internal_static_com_model_proto_l1BasicResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_l1BasicResponse_descriptor, new String[]{"StockData", "IndexData", "Ticks", "Trends", "LastTrends", "EnableCallAuction", "Timestamp", "IsPush"});
        internal_static_com_model_proto_Tick_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        // Five Tick names, in the same order as Tick's field numbers 1 to 5.
        internal_static_com_model_proto_Tick_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_Tick_descriptor, new String[]{"Index", "DateTime", "LastPx", "BusinessAmount", "BusinessDirection"});
        internal_static_com_model_proto_Trend_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        // Six Trend names, matching Trend's field numbers 1 to 6 in order.
        internal_static_com_model_proto_Trend_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_Trend_descriptor, new String[]{"MinTime", "LastPx", "BusinessAmount", "BusinessBalance", "AvgPx", "Indexp"});
        internal_static_com_model_proto_Real_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        // Forty-three Real names in field-number order, from BidGrp for field 1 to FieldMarker for
        // field 43. The table matches names to the descriptor's fields by position, so the count
        // and the order must line up with the descriptor.
        internal_static_com_model_proto_Real_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_model_proto_Real_descriptor, new String[]{"BidGrp", "FartherData", "FinanceMic", "HqTypeCode", "IssueDate", "OfferGrp", "ProdCode", "ProdName", "SubNewStockName", "TradeStatus", "TradeStatusPost", "BidGrpPost", "OfferGrpPost", "IndexName", "Trend", "Tick", "AvgPx", "BusinessAmount", "ClosePx", "ConvPremRate", "CurrentAmount", "DownPx", "HighPx", "IsBondConvertible", "IsBondRepurchase", "IssueDay", "IssuePrice", "LastPx", "LowPx", "MarketValue", "OpenPx", "PreclosePx", "PxChange", "PxChangeRate", "SharesPerHand", "TurnoverRatio", "UnPxChangeRate", "UpPx", "BusinessAmountPost", "BusinessAmountSharesPost", "SpecialMarker", "Date", "FieldMarker"});
    }

    /**
     * Private, so the holder cannot be instantiated; all access goes through static members and
     * nested types.
     */
    private L1BasicPb() {
    }

    /**
     * Returns the FileDescriptor captured by the assigner callback. The nested getDescriptor
     * methods return the per-message descriptors instead.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Widens to the lite overload. Both overloads register nothing, because the lite one has an
     * empty body.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Empty body: no extensions are added to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Message holding 43 fields: strings (1 to 16 and 42), doubles, int64 counts and two bools. Each
     * value lives in a plain field and is read through the accessors below.
     *
     * Real is the message a Builder produces. Its fields mirror the Builder's one for one, so a
     * field added to one needs a matching field in the other.
     *
     * 实时行情协议
     * <p>
     */
    public static final class Real extends
            GeneratedMessageV3 implements RealOrBuilder {
        private static final long serialVersionUID = 0;
    /**
     * Field-by-field equality over all 43 fields. Text compares by decoded String value, doubles
     * by bit pattern, and longs and booleans by ==. Unknown fields are not compared, and the
     * parser drops them in any case.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      // Identity shortcut: the same instance is equal without reading any field.
      if (obj == this) {
       return true;
      }
      // Any other type, including a different Message type, goes to the superclass comparison
      // instead of returning false here.
      if (!(obj instanceof com.model.proto.L1BasicPb.Real)) {
        return super.equals(obj);
      }
      com.model.proto.L1BasicPb.Real other = (com.model.proto.L1BasicPb.Real) obj;

      // Each later step is guarded by result &&, so once a field differs, the remaining getters
      // are not called.
      boolean result = true;
      // The getters decode a ByteString into a String and cache it. equals can therefore change
      // how both messages store their text fields, though not the values those fields hold.
      result = result && getBidGrp()
          .equals(other.getBidGrp());
      result = result && getFartherData()
          .equals(other.getFartherData());
      result = result && getFinanceMic()
          .equals(other.getFinanceMic());
      result = result && getHqTypeCode()
          .equals(other.getHqTypeCode());
      result = result && getIssueDate()
          .equals(other.getIssueDate());
      result = result && getOfferGrp()
          .equals(other.getOfferGrp());
      result = result && getProdCode()
          .equals(other.getProdCode());
      result = result && getProdName()
          .equals(other.getProdName());
      result = result && getSubNewStockName()
          .equals(other.getSubNewStockName());
      result = result && getTradeStatus()
          .equals(other.getTradeStatus());
      result = result && getTradeStatusPost()
          .equals(other.getTradeStatusPost());
      result = result && getBidGrpPost()
          .equals(other.getBidGrpPost());
      result = result && getOfferGrpPost()
          .equals(other.getOfferGrpPost());
      result = result && getIndexName()
          .equals(other.getIndexName());
      result = result && getTrend()
          .equals(other.getTrend());
      result = result && getTick()
          .equals(other.getTick());
      // Comparing doubleToLongBits instead of using == makes NaN equal to NaN and keeps 0.0 and
      // -0.0 apart. This matches hashCode, which hashes the same bits, so equal messages hash
      // alike.
      result = result && (
          java.lang.Double.doubleToLongBits(getAvgPx())
          == java.lang.Double.doubleToLongBits(
              other.getAvgPx()));
      // int64 fields compare directly. There is no presence bit, so an unset field and an explicit
      // 0 are equal.
      result = result && (getBusinessAmount()
          == other.getBusinessAmount());
      result = result && (
          java.lang.Double.doubleToLongBits(getClosePx())
          == java.lang.Double.doubleToLongBits(
              other.getClosePx()));
      result = result && (
          java.lang.Double.doubleToLongBits(getConvPremRate())
          == java.lang.Double.doubleToLongBits(
              other.getConvPremRate()));
      result = result && (getCurrentAmount()
          == other.getCurrentAmount());
      result = result && (
          java.lang.Double.doubleToLongBits(getDownPx())
          == java.lang.Double.doubleToLongBits(
              other.getDownPx()));
      result = result && (
          java.lang.Double.doubleToLongBits(getHighPx())
          == java.lang.Double.doubleToLongBits(
              other.getHighPx()));
      // Boolean fields compare directly, and false is the same as unset.
      result = result && (getIsBondConvertible()
          == other.getIsBondConvertible());
      result = result && (getIsBondRepurchase()
          == other.getIsBondRepurchase());
      result = result && (getIssueDay()
          == other.getIssueDay());
      result = result && (
          java.lang.Double.doubleToLongBits(getIssuePrice())
          == java.lang.Double.doubleToLongBits(
              other.getIssuePrice()));
      result = result && (
          java.lang.Double.doubleToLongBits(getLastPx())
          == java.lang.Double.doubleToLongBits(
              other.getLastPx()));
      result = result && (
          java.lang.Double.doubleToLongBits(getLowPx())
          == java.lang.Double.doubleToLongBits(
              other.getLowPx()));
      result = result && (getMarketValue()
          == other.getMarketValue());
      result = result && (
          java.lang.Double.doubleToLongBits(getOpenPx())
          == java.lang.Double.doubleToLongBits(
              other.getOpenPx()));
      result = result && (
          java.lang.Double.doubleToLongBits(getPreclosePx())
          == java.lang.Double.doubleToLongBits(
              other.getPreclosePx()));
      result = result && (
          java.lang.Double.doubleToLongBits(getPxChange())
          == java.lang.Double.doubleToLongBits(
              other.getPxChange()));
      result = result && (
          java.lang.Double.doubleToLongBits(getPxChangeRate())
          == java.lang.Double.doubleToLongBits(
              other.getPxChangeRate()));
      result = result && (getSharesPerHand()
          == other.getSharesPerHand());
      result = result && (
          java.lang.Double.doubleToLongBits(getTurnoverRatio())
          == java.lang.Double.doubleToLongBits(
              other.getTurnoverRatio()));
      result = result && (
          java.lang.Double.doubleToLongBits(getUnPxChangeRate())
          == java.lang.Double.doubleToLongBits(
              other.getUnPxChangeRate()));
      result = result && (
          java.lang.Double.doubleToLongBits(getUpPx())
          == java.lang.Double.doubleToLongBits(
              other.getUpPx()));
      result = result && (getBusinessAmountPost()
          == other.getBusinessAmountPost());
      result = result && (getBusinessAmountSharesPost()
          == other.getBusinessAmountSharesPost());
      result = result && (getSpecialMarker()
          == other.getSpecialMarker());
      // Field 42 is the one text field outside 1 to 16. It is compared here, in field-number
      // order.
      result = result && getDate()
          .equals(other.getDate());
      result = result && (getFieldMarker()
          == other.getFieldMarker());
      return result;
    }

    /**
     * The message is immutable, so the hash is computed once and cached. A hash that happens to be
     * 0 is recomputed on each call, because 0 also marks 'not computed yet'.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts at 41 and mixes in the descriptor with multiplier 19, so the first step gives 779
      // plus the descriptor hash. For each field it then adds 37 times the running hash plus the
      // field number, and 53 times the running hash plus the value's hash.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + BID_GRP_FIELD_NUMBER;
      hash = (53 * hash) + getBidGrp().hashCode();
      hash = (37 * hash) + FARTHER_DATA_FIELD_NUMBER;
      hash = (53 * hash) + getFartherData().hashCode();
      hash = (37 * hash) + FINANCE_MIC_FIELD_NUMBER;
      hash = (53 * hash) + getFinanceMic().hashCode();
      hash = (37 * hash) + HQ_TYPE_CODE_FIELD_NUMBER;
      hash = (53 * hash) + getHqTypeCode().hashCode();
      hash = (37 * hash) + ISSUE_DATE_FIELD_NUMBER;
      hash = (53 * hash) + getIssueDate().hashCode();
      hash = (37 * hash) + OFFER_GRP_FIELD_NUMBER;
      hash = (53 * hash) + getOfferGrp().hashCode();
      hash = (37 * hash) + PROD_CODE_FIELD_NUMBER;
      hash = (53 * hash) + getProdCode().hashCode();
      hash = (37 * hash) + PROD_NAME_FIELD_NUMBER;
      hash = (53 * hash) + getProdName().hashCode();
      hash = (37 * hash) + SUB_NEW_STOCK_NAME_FIELD_NUMBER;
      hash = (53 * hash) + getSubNewStockName().hashCode();
      hash = (37 * hash) + TRADE_STATUS_FIELD_NUMBER;
      hash = (53 * hash) + getTradeStatus().hashCode();
      hash = (37 * hash) + TRADE_STATUS_POST_FIELD_NUMBER;
      hash = (53 * hash) + getTradeStatusPost().hashCode();
      hash = (37 * hash) + BID_GRP_POST_FIELD_NUMBER;
      hash = (53 * hash) + getBidGrpPost().hashCode();
      hash = (37 * hash) + OFFER_GRP_POST_FIELD_NUMBER;
      hash = (53 * hash) + getOfferGrpPost().hashCode();
      hash = (37 * hash) + INDEX_NAME_FIELD_NUMBER;
      hash = (53 * hash) + getIndexName().hashCode();
      hash = (37 * hash) + TREND_FIELD_NUMBER;
      hash = (53 * hash) + getTrend().hashCode();
      hash = (37 * hash) + TICK_FIELD_NUMBER;
      hash = (53 * hash) + getTick().hashCode();
      hash = (37 * hash) + AVG_PX_FIELD_NUMBER;
      // Doubles are hashed through their bit pattern, the same bits equals compares, so NaN and
      // -0.0 hash the way they compare.
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getAvgPx()));
      hash = (37 * hash) + BUSINESS_AMOUNT_FIELD_NUMBER;
      // hashLong folds a long to an int by XOR-ing its high and low 32 bits.
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getBusinessAmount());
      hash = (37 * hash) + CLOSE_PX_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getClosePx()));
      hash = (37 * hash) + CONV_PREM_RATE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getConvPremRate()));
      hash = (37 * hash) + CURRENT_AMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getCurrentAmount());
      hash = (37 * hash) + DOWN_PX_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getDownPx()));
      hash = (37 * hash) + HIGH_PX_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getHighPx()));
      hash = (37 * hash) + IS_BOND_CONVERTIBLE_FIELD_NUMBER;
      // hashBoolean gives 1231 for true and 1237 for false, the same values as Boolean.hashCode.
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getIsBondConvertible());
      hash = (37 * hash) + IS_BOND_REPURCHASE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getIsBondRepurchase());
      hash = (37 * hash) + ISSUE_DAY_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getIssueDay());
      hash = (37 * hash) + ISSUE_PRICE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getIssuePrice()));
      hash = (37 * hash) + LAST_PX_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getLastPx()));
      hash = (37 * hash) + LOW_PX_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getLowPx()));
      hash = (37 * hash) + MARKET_VALUE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getMarketValue());
      hash = (37 * hash) + OPEN_PX_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getOpenPx()));
      hash = (37 * hash) + PRECLOSE_PX_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getPreclosePx()));
      hash = (37 * hash) + PX_CHANGE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getPxChange()));
      hash = (37 * hash) + PX_CHANGE_RATE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getPxChangeRate()));
      hash = (37 * hash) + SHARES_PER_HAND_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getSharesPerHand());
      hash = (37 * hash) + TURNOVER_RATIO_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getTurnoverRatio()));
      hash = (37 * hash) + UN_PX_CHANGE_RATE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getUnPxChangeRate()));
      hash = (37 * hash) + UP_PX_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getUpPx()));
      hash = (37 * hash) + BUSINESS_AMOUNT_POST_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getBusinessAmountPost());
      hash = (37 * hash) + BUSINESS_AMOUNT_SHARES_POST_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getBusinessAmountSharesPost());
      hash = (37 * hash) + SPECIAL_MARKER_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getSpecialMarker());
      hash = (37 * hash) + DATE_FIELD_NUMBER;
      hash = (53 * hash) + getDate().hashCode();
      hash = (37 * hash) + FIELD_MARKER_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getFieldMarker());
      // Unknown fields are mixed in last, with multiplier 29.
      hash = (29 * hash) + unknownFields.hashCode();
      // Stored in the inherited memoizedHashCode field, so later calls return at once.
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a complete Real from a ByteString through PARSER. Malformed input throws
     * InvalidProtocolBufferException.
     */
    public static com.model.proto.L1BasicPb.Real parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.model.proto.L1BasicPb.Real parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Byte-array overload that takes the same PARSER path as the ByteString one.
     */
    public static com.model.proto.L1BasicPb.Real parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.model.proto.L1BasicPb.Real parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads go through parseWithIOException, so an IOException from the stream
     * reaches the caller as itself rather than wrapped in InvalidProtocolBufferException.
     */
    public static com.model.proto.L1BasicPb.Real parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.model.proto.L1BasicPb.Real parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several Real messages can
     * be read one after another from a single stream.
     */
    public static com.model.proto.L1BasicPb.Real parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.model.proto.L1BasicPb.Real parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Takes an existing CodedInputStream, so a caller can parse with that stream's settings and
     * limits.
     */
    public static com.model.proto.L1BasicPb.Real parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.model.proto.L1BasicPb.Real parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Instance form of newBuilder, for code such as reflection that holds only a message instance.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A new builder starts from the default instance, so every field begins at "", 0, 0.0 or
     * false.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default fields into a fresh builder through mergeFrom, which
     * skips zero, false and empty values.
     */
    public static Builder newBuilder(com.model.proto.L1BasicPb.Real prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to copy, so it skips the merge and returns an empty builder
     * at once.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent, used when this Real sits inside another builder. Edits
     * then reach the parent through onChanged.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
        /**
         * Shared empty message. getDefaultInstance returns it, and l1BasicResponse's getters
         * return it in place of a missing Real. It comes from the no-argument constructor, so its
         * text is "" and its numbers zero.
         */
        private static final Real DEFAULT_INSTANCE = new Real();

    public static com.model.proto.L1BasicPb.Real getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
        /**
         * The one parser for Real. parsePartialFrom runs the stream constructor; AbstractParser's
         * parseFrom methods add the initialization check, which passes because Real's
         * isInitialized returns true.
         */
        private static final Parser<Real> PARSER = new AbstractParser<Real>() {
            @Override
            public Real parsePartialFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Real(input, extensionRegistry);
            }
        };

    /**
     * Static access to the parser; l1BasicResponse's parsing constructor passes it to readMessage
     * for its nested fields 1 and 2.
     */
    public static com.google.protobuf.Parser<Real> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<Real> getParserForType() {
      return PARSER;
    }

    public com.model.proto.L1BasicPb.Real getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
        /**
         * Field number 1. Combined with wire type 2 it gives tag 10 (1 << 3 | 2), the tag the
         * parsing constructor matches for bidGrp_. hashCode also mixes in these constants.
         */
        public static final int BID_GRP_FIELD_NUMBER = 1;

    // String fields hold either a String or a ByteString; the accessors convert and cache lazily.
    private volatile Object bidGrp_;
        /**
         * Field 2, a text field, read under tag 18 (2 << 3 | 2).
         */
        public static final int FARTHER_DATA_FIELD_NUMBER = 2;
        private volatile Object fartherData_;
        /**
         * Field 3, a text field, read under tag 26.
         */
        public static final int FINANCE_MIC_FIELD_NUMBER = 3;
        private volatile Object financeMic_;
        /**
         * Field 4, a text field, read under tag 34.
         */
        public static final int HQ_TYPE_CODE_FIELD_NUMBER = 4;
        private volatile Object hqTypeCode_;
    /**
     * A String is returned as it is. A ByteString from the parser is decoded with toStringUtf8 and
     * stored back, so later calls skip decoding. The parser does not check UTF-8, so malformed
     * bytes decode to replacement characters, and the cached String no longer encodes back to the
     * original bytes.
     */
    @java.lang.Override
    public String getHqTypeCode() {
      Object ref = hqTypeCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        hqTypeCode_ = s;
        return s;
      }
    }
    /**
     * Encodes a String with copyFromUtf8 and stores the ByteString back. writeTo and
     * getSerializedSize call this before writing, so after serialization the field holds bytes
     * again.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getHqTypeCodeBytes() {
      Object ref = hqTypeCode_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        hqTypeCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        /**
         * Field 5, read under tag 42 (5 << 3 | 2).
         */
        public static final int ISSUE_DATE_FIELD_NUMBER = 5;

    private volatile Object issueDate_;
    /**
     * Same decode-and-cache path. Two threads racing here may both decode and store, but both
     * store equal Strings, so callers see the same value.
     */
    @java.lang.Override
    public String getIssueDate() {
      Object ref = issueDate_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        issueDate_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIssueDateBytes() {
      Object ref = issueDate_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        issueDate_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        /**
         * Field 6, read under tag 50.
         */
        public static final int OFFER_GRP_FIELD_NUMBER = 6;

    private volatile Object offerGrp_;
    @java.lang.Override
    public String getOfferGrp() {
      Object ref = offerGrp_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        offerGrp_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOfferGrpBytes() {
      Object ref = offerGrp_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        offerGrp_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        /**
         * Field 7, read under tag 58.
         */
        public static final int PROD_CODE_FIELD_NUMBER = 7;

    /**
     * Same lazy String/ByteString caching as hqTypeCode_.
     *
     * Declared Object so each text field can hold either a String or its UTF-8 ByteString form.
     * Volatile so that when a reader swaps one form for the other, other threads see the whole new
     * reference.
     */
    private volatile Object prodCode_;
    @java.lang.Override
    public String getProdCode() {
      Object ref = prodCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        prodCode_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProdCodeBytes() {
      Object ref = prodCode_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        prodCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        /**
         * Field 8, read under tag 66.
         */
        public static final int PROD_NAME_FIELD_NUMBER = 8;

    private volatile Object prodName_;
    @java.lang.Override
    public String getProdName() {
      Object ref = prodName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        prodName_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProdNameBytes() {
      Object ref = prodName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        prodName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        /**
         * Field 9, read under tag 74.
         */
        public static final int SUB_NEW_STOCK_NAME_FIELD_NUMBER = 9;

    private volatile Object subNewStockName_;
    @java.lang.Override
    public String getSubNewStockName() {
      Object ref = subNewStockName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        subNewStockName_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSubNewStockNameBytes() {
      Object ref = subNewStockName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        subNewStockName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        /**
         * Field 10, read under tag 82.
         */
        public static final int TRADE_STATUS_FIELD_NUMBER = 10;

    private volatile Object tradeStatus_;
    @java.lang.Override
    public String getTradeStatus() {
      Object ref = tradeStatus_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        tradeStatus_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTradeStatusBytes() {
      Object ref = tradeStatus_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        tradeStatus_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        /**
         * Field 11, read under tag 90.
         */
        public static final int TRADE_STATUS_POST_FIELD_NUMBER = 11;

    private volatile Object tradeStatusPost_;
    @java.lang.Override
    public String getTradeStatusPost() {
      Object ref = tradeStatusPost_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        tradeStatusPost_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTradeStatusPostBytes() {
      Object ref = tradeStatusPost_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        tradeStatusPost_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        /**
         * Field 12, read under tag 98.
         */
        public static final int BID_GRP_POST_FIELD_NUMBER = 12;

    private volatile Object bidGrpPost_;
    @java.lang.Override
    public String getBidGrpPost() {
      Object ref = bidGrpPost_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        bidGrpPost_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBidGrpPostBytes() {
      Object ref = bidGrpPost_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        bidGrpPost_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        /**
         * Field 13, read under tag 106.
         */
        public static final int OFFER_GRP_POST_FIELD_NUMBER = 13;

    private volatile Object offerGrpPost_;
    @java.lang.Override
    public String getOfferGrpPost() {
      Object ref = offerGrpPost_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        offerGrpPost_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOfferGrpPostBytes() {
      Object ref = offerGrpPost_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        offerGrpPost_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        /**
         * Field 14, read under tag 114.
         */
        public static final int INDEX_NAME_FIELD_NUMBER = 14;

    private volatile Object indexName_;
    @java.lang.Override
    public String getIndexName() {
      Object ref = indexName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        indexName_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIndexNameBytes() {
      Object ref = indexName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        indexName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        /**
         * Field 15, read under tag 122. It holds text as a String or ByteString, not a Trend
         * message.
         */
        public static final int TREND_FIELD_NUMBER = 15;

    private volatile Object trend_;
    @java.lang.Override
    public String getTrend() {
      Object ref = trend_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        trend_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTrendBytes() {
      Object ref = trend_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        trend_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        /**
         * Field 16, read under tag 130. This is the first Real tag above 127, so on the wire it
         * takes two varint bytes, 0x82 0x01. Like trend_, it holds text, not a Tick message.
         */
        public static final int TICK_FIELD_NUMBER = 16;

    private volatile Object tick_;
    @java.lang.Override
    public String getTick() {
      Object ref = tick_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        tick_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTickBytes() {
      Object ref = tick_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        tick_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        /**
         * Field 17 is a double: wire type 1, tag 137 (17 << 3 | 1), followed by 8 fixed bytes.
         */
        public static final int AVG_PX_FIELD_NUMBER = 17;

    /**
     * Scalar fields start at 0, 0.0 or false, which are exactly the values writeTo omits.
     *
     * Numeric fields start at 0 and booleans at false. A cleared field reads back the same as one
     * that was never set, so zero cannot signal "absent".
     */
    private double avgPx_;
    @java.lang.Override
    public double getAvgPx() {
      return avgPx_;
    }
        /**
         * Field 18, an int64 varint, read under tag 144 (18 << 3 | 0).
         */
        public static final int BUSINESS_AMOUNT_FIELD_NUMBER = 18;
        private long businessAmount_;
    @java.lang.Override
    public long getBusinessAmount() {
      return businessAmount_;
    }
        /**
         * Field 19, a double, read under tag 153.
         */
        public static final int CLOSE_PX_FIELD_NUMBER = 19;
        private double closePx_;
    @java.lang.Override
    public double getClosePx() {
      return closePx_;
    }
        /**
         * Field 20, a double, read under tag 161.
         */
        public static final int CONV_PREM_RATE_FIELD_NUMBER = 20;
        private double convPremRate_;
    @java.lang.Override
    public double getConvPremRate() {
      return convPremRate_;
    }
        /**
         * Field 21, an int64, read under tag 168.
         */
        public static final int CURRENT_AMOUNT_FIELD_NUMBER = 21;
        private long currentAmount_;
    @java.lang.Override
    public long getCurrentAmount() {
      return currentAmount_;
    }
        /**
         * Field 22, a double, read under tag 177.
         */
        public static final int DOWN_PX_FIELD_NUMBER = 22;
        private double downPx_;
    @java.lang.Override
    public double getDownPx() {
      return downPx_;
    }
        /**
         * Field 23, a double, read under tag 185. Nothing ties it to lowPx_; each is set on its
         * own.
         */
        public static final int HIGH_PX_FIELD_NUMBER = 23;
        private double highPx_;
    @java.lang.Override
    public double getHighPx() {
      return highPx_;
    }
        /**
         * Field 24, a bool, read under tag 192. It is written as the single varint byte 1 when
         * true.
         */
        public static final int IS_BOND_CONVERTIBLE_FIELD_NUMBER = 24;
        private boolean isBondConvertible_;
    @java.lang.Override
    public boolean getIsBondConvertible() {
      return isBondConvertible_;
    }
        /**
         * Field 25, a bool, read under tag 200.
         */
        public static final int IS_BOND_REPURCHASE_FIELD_NUMBER = 25;
        private boolean isBondRepurchase_;
    @java.lang.Override
    public boolean getIsBondRepurchase() {
      return isBondRepurchase_;
    }
        /**
         * Field 26, an int64, read under tag 208.
         */
        public static final int ISSUE_DAY_FIELD_NUMBER = 26;
        private long issueDay_;
    @java.lang.Override
    public long getIssueDay() {
      return issueDay_;
    }
        /**
         * Field 27, a double, read under tag 217.
         */
        public static final int ISSUE_PRICE_FIELD_NUMBER = 27;
        private double issuePrice_;
    @java.lang.Override
    public double getIssuePrice() {
      return issuePrice_;
    }
        /**
         * Field 28, a double, read under tag 225.
         */
        public static final int LAST_PX_FIELD_NUMBER = 28;
        private double lastPx_;
    @java.lang.Override
    public double getLastPx() {
      return lastPx_;
    }
        /**
         * Field 29, a double, read under tag 233.
         */
        public static final int LOW_PX_FIELD_NUMBER = 29;
        private double lowPx_;
    @java.lang.Override
    public double getLowPx() {
      return lowPx_;
    }
        /**
         * Field 30, an int64, read under tag 240.
         */
        public static final int MARKET_VALUE_FIELD_NUMBER = 30;
        private long marketValue_;
    @java.lang.Override
    public long getMarketValue() {
      return marketValue_;
    }
        /**
         * Field 31, a double, read under tag 249.
         */
        public static final int OPEN_PX_FIELD_NUMBER = 31;
        private double openPx_;
    @java.lang.Override
    public double getOpenPx() {
      return openPx_;
    }
        /**
         * Field 32, a double, read under tag 257. Like every tag from field 16 up, it needs two
         * varint bytes.
         */
        public static final int PRECLOSE_PX_FIELD_NUMBER = 32;
        private double preclosePx_;
    @java.lang.Override
    public double getPreclosePx() {
      return preclosePx_;
    }
        /**
         * Field 33, a double, read under tag 265.
         */
        public static final int PX_CHANGE_FIELD_NUMBER = 33;
        private double pxChange_;
    @java.lang.Override
    public double getPxChange() {
      return pxChange_;
    }
        /**
         * Field 34, a double, read under tag 273.
         */
        public static final int PX_CHANGE_RATE_FIELD_NUMBER = 34;
        private double pxChangeRate_;
    @java.lang.Override
    public double getPxChangeRate() {
      return pxChangeRate_;
    }
        /**
         * Field 35, an int64, read under tag 280.
         */
        public static final int SHARES_PER_HAND_FIELD_NUMBER = 35;
        private long sharesPerHand_;
    @java.lang.Override
    public long getSharesPerHand() {
      return sharesPerHand_;
    }
        /**
         * Field 36, a double, read under tag 289.
         */
        public static final int TURNOVER_RATIO_FIELD_NUMBER = 36;
        private double turnoverRatio_;
    @java.lang.Override
    public double getTurnoverRatio() {
      return turnoverRatio_;
    }
        /**
         * Field 37, a double, read under tag 297.
         */
        public static final int UN_PX_CHANGE_RATE_FIELD_NUMBER = 37;
        private double unPxChangeRate_;
    @java.lang.Override
    public double getUnPxChangeRate() {
      return unPxChangeRate_;
    }
        /**
         * Field 38, a double, read under tag 305.
         */
        public static final int UP_PX_FIELD_NUMBER = 38;
        private double upPx_;
    @java.lang.Override
    public double getUpPx() {
      return upPx_;
    }
        /**
         * Field 39, an int64, read under tag 312.
         */
        public static final int BUSINESS_AMOUNT_POST_FIELD_NUMBER = 39;
        private long businessAmountPost_;
    @java.lang.Override
    public long getBusinessAmountPost() {
      return businessAmountPost_;
    }
        /**
         * Field 40, an int64, read under tag 320.
         */
        public static final int BUSINESS_AMOUNT_SHARES_POST_FIELD_NUMBER = 40;
        private long businessAmountSharesPost_;
    @java.lang.Override
    public long getBusinessAmountSharesPost() {
      return businessAmountSharesPost_;
    }
        /**
         * Field 41, an int64, read under tag 328. Its getter comes after the nested Builder.
         */
        public static final int SPECIAL_MARKER_FIELD_NUMBER = 41;
        private long specialMarker_;

    /**
     * Setters store values and call onChanged, merges copy only non-default values, and
     * buildPartial copies all 43 fields into a new Real. The field declarations are spread through
     * the class body, but clear and buildPartial list them together in field order, which makes
     * them the places to check when adding a field.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        RealOrBuilder {

      /**
       * Builder storage for field 7. It starts as "", so an untouched builder builds an empty
       * value that writeTo omits.
       */
      private Object prodCode_ = "";
      /**
       * Decodes a ByteString set through setProdCodeBytes or copied in by mergeFrom, and caches
       * the String. Unlike the message's field, this one is a plain field, not volatile.
       */
      public java.lang.String getProdCode() {
        java.lang.Object ref = prodCode_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          prodCode_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * Encodes a String with copyFromUtf8 and caches the ByteString, so a following getProdCode
       * decodes it again.
       */
      public com.google.protobuf.ByteString
          getProdCodeBytes() {
        java.lang.Object ref = prodCode_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          prodCode_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Rejects null with NullPointerException before changing anything. Any Java String is
       * accepted, because encoding a String to UTF-8 cannot fail.
       */
      public Builder setProdCode(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        prodCode_ = value;
        // onChanged marks the builder dirty and, when a parent exists, notifies it, so an
        // enclosing builder sees the edit.
        onChanged();
        return this;
      }

      /**
       * Restores the default instance's value, "", which writeTo then leaves out.
       */
      public Builder clearProdCode() {
        
        prodCode_ = Real.getDefaultInstance().getProdCode();
        onChanged();
        return this;
      }

      /**
       * Byte variant. checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not
       * valid UTF-8, so text set through the builder always decodes cleanly.
       */
      public Builder setProdCodeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  Real.checkByteStringIsUtf8(value);
        
        prodCode_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for field 8, starting at "".
       */
      private Object prodName_ = "";

      // String fields hold either a String or its UTF-8 ByteString; each accessor converts and caches.
      @java.lang.Override
      public String getProdName() {
        Object ref = prodName_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          prodName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @java.lang.Override
      public com.google.protobuf.ByteString
          getProdNameBytes() {
        Object ref = prodName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          prodName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Stores the String by reference. Strings are immutable, so nothing the caller does later
       * can change the stored value.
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
       * Resets field 8 to the default instance's "".
       */
      public Builder clearProdName() {
        
        prodName_ = Real.getDefaultInstance().getProdName();
        onChanged();
        return this;
      }

      /**
       * UTF-8 is checked before the store, so invalid bytes leave the old value in place.
       */
      public Builder setProdNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  Real.checkByteStringIsUtf8(value);
        
        prodName_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for field 9; "" until set or merged.
       */
      private Object subNewStockName_ = "";

      @java.lang.Override
      public String getSubNewStockName() {
        Object ref = subNewStockName_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          subNewStockName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @java.lang.Override
      public com.google.protobuf.ByteString
          getSubNewStockNameBytes() {
        Object ref = subNewStockName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          subNewStockName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Null throws before any state changes, so a failed call leaves the builder untouched.
       */
      public Builder setSubNewStockName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        subNewStockName_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 9 to "", the value writeTo skips.
       */
      public Builder clearSubNewStockName() {
        
        subNewStockName_ = Real.getDefaultInstance().getSubNewStockName();
        onChanged();
        return this;
      }

      /**
       * Byte variant for field 9, with the same UTF-8 check as the other byte setters.
       */
      public Builder setSubNewStockNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  Real.checkByteStringIsUtf8(value);
        
        subNewStockName_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for field 10, starting at "".
       */
      private Object tradeStatus_ = "";

      @java.lang.Override
      public String getTradeStatus() {
        Object ref = tradeStatus_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          tradeStatus_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @java.lang.Override
      public com.google.protobuf.ByteString
          getTradeStatusBytes() {
        Object ref = tradeStatus_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          tradeStatus_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Setter for field 10; nothing checks the contents of the String.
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
       * Resets field 10 to "".
       */
      public Builder clearTradeStatus() {
        
        tradeStatus_ = Real.getDefaultInstance().getTradeStatus();
        onChanged();
        return this;
      }

      /**
       * Byte variant for field 10, UTF-8 checked first.
       */
      public Builder setTradeStatusBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  Real.checkByteStringIsUtf8(value);
        
        tradeStatus_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for field 11, starting at "".
       */
      private Object tradeStatusPost_ = "";

      @java.lang.Override
      public String getTradeStatusPost() {
        Object ref = tradeStatusPost_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          tradeStatusPost_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @java.lang.Override
      public com.google.protobuf.ByteString
          getTradeStatusPostBytes() {
        Object ref = tradeStatusPost_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          tradeStatusPost_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Setter for field 11, null rejected.
       */
      public Builder setTradeStatusPost(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        tradeStatusPost_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 11 to "".
       */
      public Builder clearTradeStatusPost() {
        
        tradeStatusPost_ = Real.getDefaultInstance().getTradeStatusPost();
        onChanged();
        return this;
      }

      /**
       * Byte variant for field 11, UTF-8 checked first.
       */
      public Builder setTradeStatusPostBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  Real.checkByteStringIsUtf8(value);
        
        tradeStatusPost_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for field 12, starting at "".
       */
      private Object bidGrpPost_ = "";

      @java.lang.Override
      public String getBidGrpPost() {
        Object ref = bidGrpPost_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          bidGrpPost_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @java.lang.Override
      public com.google.protobuf.ByteString
          getBidGrpPostBytes() {
        Object ref = bidGrpPost_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          bidGrpPost_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Setter for field 12, null rejected.
       */
      public Builder setBidGrpPost(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        bidGrpPost_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 12 to "".
       */
      public Builder clearBidGrpPost() {
        
        bidGrpPost_ = Real.getDefaultInstance().getBidGrpPost();
        onChanged();
        return this;
      }

      /**
       * Byte variant for field 12, UTF-8 checked first.
       */
      public Builder setBidGrpPostBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  Real.checkByteStringIsUtf8(value);
        
        bidGrpPost_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for field 13, starting at "".
       */
      private Object offerGrpPost_ = "";

      @java.lang.Override
      public String getOfferGrpPost() {
        Object ref = offerGrpPost_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          offerGrpPost_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @java.lang.Override
      public com.google.protobuf.ByteString
          getOfferGrpPostBytes() {
        Object ref = offerGrpPost_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          offerGrpPost_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Setter for field 13, null rejected.
       */
      public Builder setOfferGrpPost(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        offerGrpPost_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 13 to "".
       */
      public Builder clearOfferGrpPost() {
        
        offerGrpPost_ = Real.getDefaultInstance().getOfferGrpPost();
        onChanged();
        return this;
      }

      /**
       * Byte variant for field 13, UTF-8 checked first.
       */
      public Builder setOfferGrpPostBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  Real.checkByteStringIsUtf8(value);
        
        offerGrpPost_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for field 14, starting at "".
       */
      private Object indexName_ = "";

      @java.lang.Override
      public String getIndexName() {
        Object ref = indexName_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          indexName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @java.lang.Override
      public com.google.protobuf.ByteString
          getIndexNameBytes() {
        Object ref = indexName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          indexName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Setter for field 14, null rejected.
       */
      public Builder setIndexName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        indexName_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 14 to "".
       */
      public Builder clearIndexName() {
        
        indexName_ = Real.getDefaultInstance().getIndexName();
        onChanged();
        return this;
      }

      /**
       * Byte variant for field 14, UTF-8 checked first.
       */
      public Builder setIndexNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  Real.checkByteStringIsUtf8(value);
        
        indexName_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for field 15, a text field despite its name.
       */
      private Object trend_ = "";

      @java.lang.Override
      public String getTrend() {
        Object ref = trend_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          trend_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @java.lang.Override
      public com.google.protobuf.ByteString
          getTrendBytes() {
        Object ref = trend_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          trend_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Setter for field 15, null rejected.
       */
      public Builder setTrend(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        trend_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 15 to "".
       */
      public Builder clearTrend() {
        
        trend_ = Real.getDefaultInstance().getTrend();
        onChanged();
        return this;
      }

      /**
       * Byte variant for field 15, UTF-8 checked first.
       */
      public Builder setTrendBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  Real.checkByteStringIsUtf8(value);
        
        trend_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for field 16, also text.
       */
      private Object tick_ = "";

      @java.lang.Override
      public String getTick() {
        Object ref = tick_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          tick_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @java.lang.Override
      public com.google.protobuf.ByteString
          getTickBytes() {
        Object ref = tick_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          tick_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Setter for field 16, null rejected.
       */
      public Builder setTick(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        tick_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 16 to "".
       */
      public Builder clearTick() {
        
        tick_ = Real.getDefaultInstance().getTick();
        onChanged();
        return this;
      }

      /**
       * Byte variant for field 16, UTF-8 checked first.
       */
      public Builder setTickBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  Real.checkByteStringIsUtf8(value);
        
        tick_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 17. 0.0 is both its starting value and the value writeTo skips.
       */
      private double avgPx_ ;

      @java.lang.Override
      public double getAvgPx() {
        return avgPx_;
      }

      /**
       * Accepts any double. NaN is kept and written, because NaN != 0D is true. -0.0 equals 0D, so
       * it is not written and reads back as 0.0.
       */
      public Builder setAvgPx(double value) {
        
        avgPx_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets to 0D, which cannot be told apart from never set.
       */
      public Builder clearAvgPx() {
        
        avgPx_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Field 18, starting at 0.
       */
      private long businessAmount_ ;

      @java.lang.Override
      public long getBusinessAmount() {
        return businessAmount_;
      }

      /**
       * Accepts any long. A negative value such as -1 takes a 10-byte varint after the 2-byte tag,
       * 12 bytes in all.
       */
      public Builder setBusinessAmount(long value) {
        
        businessAmount_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 18 to 0, so it is omitted from output.
       */
      public Builder clearBusinessAmount() {
        
        businessAmount_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Field 19, starting at 0.0.
       */
      private double closePx_ ;

      @java.lang.Override
      public double getClosePx() {
        return closePx_;
      }

      /**
       * Stores field 19 without range checks.
       */
      public Builder setClosePx(double value) {
        
        closePx_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 19 to 0.0.
       */
      public Builder clearClosePx() {
        
        closePx_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Field 20, starting at 0.0.
       */
      private double convPremRate_ ;

      @java.lang.Override
      public double getConvPremRate() {
        return convPremRate_;
      }

      /**
       * Stores field 20 without range checks.
       */
      public Builder setConvPremRate(double value) {
        
        convPremRate_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 20 to 0.0.
       */
      public Builder clearConvPremRate() {
        
        convPremRate_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Field 21, starting at 0.
       */
      private long currentAmount_ ;

      @java.lang.Override
      public long getCurrentAmount() {
        return currentAmount_;
      }

      /**
       * Stores field 21; any long is accepted.
       */
      public Builder setCurrentAmount(long value) {
        
        currentAmount_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 21 to 0.
       */
      public Builder clearCurrentAmount() {
        
        currentAmount_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Field 22, starting at 0.0.
       */
      private double downPx_ ;

      @java.lang.Override
      public double getDownPx() {
        return downPx_;
      }

      /**
       * Stores field 22 without comparing it to any other price field.
       */
      public Builder setDownPx(double value) {
        
        downPx_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 22 to 0.0.
       */
      public Builder clearDownPx() {
        
        downPx_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Field 23, starting at 0.0.
       */
      private double highPx_ ;

      @java.lang.Override
      public double getHighPx() {
        return highPx_;
      }

      /**
       * Stores field 23; nothing checks it against lowPx_.
       */
      public Builder setHighPx(double value) {
        
        highPx_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 23 to 0.0.
       */
      public Builder clearHighPx() {
        
        highPx_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Field 24, starting at false.
       */
      private boolean isBondConvertible_ ;

      @java.lang.Override
      public boolean getIsBondConvertible() {
        return isBondConvertible_;
      }

      /**
       * Setting false is the same as clearing: writeTo skips false and mergeFrom does not copy it.
       */
      public Builder setIsBondConvertible(boolean value) {
        
        isBondConvertible_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 24 to false.
       */
      public Builder clearIsBondConvertible() {
        
        isBondConvertible_ = false;
        onChanged();
        return this;
      }

      /**
       * Field 25, starting at false.
       */
      private boolean isBondRepurchase_ ;

      @java.lang.Override
      public boolean getIsBondRepurchase() {
        return isBondRepurchase_;
      }

      /**
       * Stores field 25; only true changes the output.
       */
      public Builder setIsBondRepurchase(boolean value) {
        
        isBondRepurchase_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 25 to false.
       */
      public Builder clearIsBondRepurchase() {
        
        isBondRepurchase_ = false;
        onChanged();
        return this;
      }

      /**
       * Field 26, starting at 0.
       */
      private long issueDay_ ;

      @java.lang.Override
      public long getIssueDay() {
        return issueDay_;
      }

      /**
       * Stores field 26; any long is accepted, including negative values.
       */
      public Builder setIssueDay(long value) {
        
        issueDay_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 26 to 0.
       */
      public Builder clearIssueDay() {
        
        issueDay_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Field 27, starting at 0.0.
       */
      private double issuePrice_ ;

      @java.lang.Override
      public double getIssuePrice() {
        return issuePrice_;
      }

      /**
       * Stores field 27 without checks.
       */
      public Builder setIssuePrice(double value) {
        
        issuePrice_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 27 to 0.0.
       */
      public Builder clearIssuePrice() {
        
        issuePrice_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Field 28, starting at 0.0.
       */
      private double lastPx_ ;

      @java.lang.Override
      public double getLastPx() {
        return lastPx_;
      }

      /**
       * Stores field 28; 0.0 here means the field is not written.
       */
      public Builder setLastPx(double value) {
        
        lastPx_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 28 to 0.0.
       */
      public Builder clearLastPx() {
        
        lastPx_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Field 29, starting at 0.0.
       */
      private double lowPx_ ;

      @java.lang.Override
      public double getLowPx() {
        return lowPx_;
      }

      /**
       * Stores field 29 without checks.
       */
      public Builder setLowPx(double value) {
        
        lowPx_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 29 to 0.0.
       */
      public Builder clearLowPx() {
        
        lowPx_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Field 30, starting at 0.
       */
      private long marketValue_ ;

      @java.lang.Override
      public long getMarketValue() {
        return marketValue_;
      }

      /**
       * Stores field 30; any long is accepted.
       */
      public Builder setMarketValue(long value) {
        
        marketValue_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 30 to 0.
       */
      public Builder clearMarketValue() {
        
        marketValue_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Field 31, starting at 0.0.
       */
      private double openPx_ ;

      @java.lang.Override
      public double getOpenPx() {
        return openPx_;
      }

      /**
       * Stores field 31 without checks.
       */
      public Builder setOpenPx(double value) {
        
        openPx_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 31 to 0.0.
       */
      public Builder clearOpenPx() {
        
        openPx_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Field 32, starting at 0.0.
       */
      private double preclosePx_ ;

      @java.lang.Override
      public double getPreclosePx() {
        return preclosePx_;
      }

      /**
       * Stores field 32 without checks.
       */
      public Builder setPreclosePx(double value) {
        
        preclosePx_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 32 to 0.0.
       */
      public Builder clearPreclosePx() {
        
        preclosePx_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Field 33, starting at 0.0.
       */
      private double pxChange_ ;

      @java.lang.Override
      public double getPxChange() {
        return pxChange_;
      }

      /**
       * Stores field 33 as given; nothing here derives it from other price fields.
       */
      public Builder setPxChange(double value) {
        
        pxChange_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 33 to 0.0.
       */
      public Builder clearPxChange() {
        
        pxChange_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Field 34, starting at 0.0.
       */
      private double pxChangeRate_ ;

      @java.lang.Override
      public double getPxChangeRate() {
        return pxChangeRate_;
      }

      /**
       * Stores field 34 as given; nothing computes it from other fields.
       */
      public Builder setPxChangeRate(double value) {
        
        pxChangeRate_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 34 to 0.0.
       */
      public Builder clearPxChangeRate() {
        
        pxChangeRate_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Field 35, starting at 0.
       */
      private long sharesPerHand_ ;

      @java.lang.Override
      public long getSharesPerHand() {
        return sharesPerHand_;
      }

      /**
       * Stores field 35; any long is accepted.
       */
      public Builder setSharesPerHand(long value) {
        
        sharesPerHand_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 35 to 0.
       */
      public Builder clearSharesPerHand() {
        
        sharesPerHand_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Field 36, starting at 0.0.
       */
      private double turnoverRatio_ ;

      @java.lang.Override
      public double getTurnoverRatio() {
        return turnoverRatio_;
      }

      /**
       * Stores field 36 without checks.
       */
      public Builder setTurnoverRatio(double value) {
        
        turnoverRatio_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 36 to 0.0.
       */
      public Builder clearTurnoverRatio() {
        
        turnoverRatio_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Field 37, starting at 0.0.
       */
      private double unPxChangeRate_ ;

      @java.lang.Override
      public double getUnPxChangeRate() {
        return unPxChangeRate_;
      }

      /**
       * Stores field 37 without checks.
       */
      public Builder setUnPxChangeRate(double value) {
        
        unPxChangeRate_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 37 to 0.0.
       */
      public Builder clearUnPxChangeRate() {
        
        unPxChangeRate_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Field 38, starting at 0.0.
       */
      private double upPx_ ;

      @java.lang.Override
      public double getUpPx() {
        return upPx_;
      }

      /**
       * Stores field 38 without comparing it to downPx_.
       */
      public Builder setUpPx(double value) {
        
        upPx_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 38 to 0.0.
       */
      public Builder clearUpPx() {
        
        upPx_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Field 39, starting at 0.
       */
      private long businessAmountPost_ ;

      @java.lang.Override
      public long getBusinessAmountPost() {
        return businessAmountPost_;
      }

      /**
       * Stores field 39; any long is accepted.
       */
      public Builder setBusinessAmountPost(long value) {
        
        businessAmountPost_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 39 to 0.
       */
      public Builder clearBusinessAmountPost() {
        
        businessAmountPost_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Field 40, starting at 0.
       */
      private long businessAmountSharesPost_ ;

      @java.lang.Override
      public long getBusinessAmountSharesPost() {
        return businessAmountSharesPost_;
      }

      /**
       * Stores field 40; any long is accepted.
       */
      public Builder setBusinessAmountSharesPost(long value) {
        
        businessAmountSharesPost_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets field 40 to 0.
       */
      public Builder clearBusinessAmountSharesPost() {
        
        businessAmountSharesPost_ = 0L;
        onChanged();
        return this;
      }
            /**
             * Field 43 storage. Its getter and setters come further down this block, while those
             * for specialMarker_ sit near the end of the class.
             */
            private long fieldMarker_;

      /**
       * Field 41 storage. It is cleared just below and read and set through getSpecialMarker and
       * setSpecialMarker at the end of the class.
       */
      private long specialMarker_ ;
            /**
             * Field 42 storage, holding a String or a ByteString like the other text fields.
             */
            private Object date_ = "";

            /**
             * <pre>
             * 标记特殊使用
             * </pre>
             */
            public Builder clearSpecialMarker() {

                // Resets field 41 to 0, so writeTo omits it.
                specialMarker_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 日期
             * </pre>
             */
            @Override
            public String getDate() {
                // Decodes a ByteString set through setDateBytes or a merge, and caches the String.
                Object ref = date_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    date_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 日期
             * </pre>
             */
            @Override
            public ByteString getDateBytes() {
                // Encodes and caches the bytes of field 42.
                Object ref = date_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    date_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 日期
             * </pre>
             */
            public Builder setDate(
                    String value) {
                // Null throws before the field changes.
                if (value == null) {
                    throw new NullPointerException();
                }

                date_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 日期
             * </pre>
             */
            public Builder clearDate() {

                // The unqualified getDefaultInstance call resolves to Real's static method, whose
                // date is "".
                date_ = getDefaultInstance().getDate();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 日期
             * </pre>
             */
            public Builder setDateBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 throws IllegalArgumentException before the store.
                checkByteStringIsUtf8(value);

                date_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 字段的标识号
             * </pre>
             */
            @Override
            public long getFieldMarker() {
                // Returns field 43, 0 when unset.
                return fieldMarker_;
            }

            /**
             * <pre>
             * 字段的标识号
             * </pre>
             */
            public Builder setFieldMarker(long value) {

                // Stores field 43; any long is accepted.
                fieldMarker_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 字段的标识号
             * </pre>
             */
            public Builder clearFieldMarker() {

                // Resets field 43 to 0.
                fieldMarker_ = 0L;
                onChanged();
                return this;
            }
      /**
       * Static descriptor for Real, read from the outer holder.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.model.proto.L1BasicPb.internal_static_com_model_proto_Real_descriptor;
      }

      /**
       * The accessor table resolves its reflective method lookups for these two classes on the
       * first call; later calls return the same table.
       */
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.model.proto.L1BasicPb.internal_static_com_model_proto_Real_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.model.proto.L1BasicPb.Real.class, com.model.proto.L1BasicPb.Real.Builder.class);
      }

      // Construct using com.model.proto.L1BasicPb.Real.newBuilder()
      private Builder() {
        // Private, so builders come only from newBuilder or toBuilder.
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        // The parent is kept so that onChanged can notify it.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The check has an empty body because Real has no message-typed fields that would need
       * nested field builders.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets each of the 43 fields to its default after the superclass clear. A field added to
       * the message must be added here too, or a cleared builder keeps its old value.
       */
      public Builder clear() {
        super.clear();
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

        return this;
      }

      /**
       * Same descriptor as the static getDescriptor, reached through the instance.
       */
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.model.proto.L1BasicPb.internal_static_com_model_proto_Real_descriptor;
      }

      /**
       * Returns Real's shared empty instance.
       */
      public com.model.proto.L1BasicPb.Real getDefaultInstanceForType() {
        return com.model.proto.L1BasicPb.Real.getDefaultInstance();
      }

      /**
       * Calls buildPartial, then the initialization check. Real's isInitialized returns true, so
       * the exception branch is not reached for this type.
       */
      public com.model.proto.L1BasicPb.Real build() {
        com.model.proto.L1BasicPb.Real result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field reference into a new Real. Text fields pass their current String or
       * ByteString object; both are immutable, so the message and the builder can share them.
       */
      public com.model.proto.L1BasicPb.Real buildPartial() {
        com.model.proto.L1BasicPb.Real result = new com.model.proto.L1BasicPb.Real(this);
        result.bidGrp_ = bidGrp_;
        result.fartherData_ = fartherData_;
        result.financeMic_ = financeMic_;
        result.hqTypeCode_ = hqTypeCode_;
        result.issueDate_ = issueDate_;
        result.offerGrp_ = offerGrp_;
        result.prodCode_ = prodCode_;
        result.prodName_ = prodName_;
        result.subNewStockName_ = subNewStockName_;
        result.tradeStatus_ = tradeStatus_;
        result.tradeStatusPost_ = tradeStatusPost_;
        result.bidGrpPost_ = bidGrpPost_;
        result.offerGrpPost_ = offerGrpPost_;
        result.indexName_ = indexName_;
        result.trend_ = trend_;
        result.tick_ = tick_;
        result.avgPx_ = avgPx_;
        result.businessAmount_ = businessAmount_;
        result.closePx_ = closePx_;
        result.convPremRate_ = convPremRate_;
        result.currentAmount_ = currentAmount_;
        result.downPx_ = downPx_;
        result.highPx_ = highPx_;
        result.isBondConvertible_ = isBondConvertible_;
        result.isBondRepurchase_ = isBondRepurchase_;
        result.issueDay_ = issueDay_;
        result.issuePrice_ = issuePrice_;
        result.lastPx_ = lastPx_;
        result.lowPx_ = lowPx_;
        result.marketValue_ = marketValue_;
        result.openPx_ = openPx_;
        result.preclosePx_ = preclosePx_;
        result.pxChange_ = pxChange_;
        result.pxChangeRate_ = pxChangeRate_;
        result.sharesPerHand_ = sharesPerHand_;
        result.turnoverRatio_ = turnoverRatio_;
        result.unPxChangeRate_ = unPxChangeRate_;
        result.upPx_ = upPx_;
        result.businessAmountPost_ = businessAmountPost_;
        result.businessAmountSharesPost_ = businessAmountSharesPost_;
        result.specialMarker_ = specialMarker_;
        result.date_ = date_;
        result.fieldMarker_ = fieldMarker_;
        // onBuilt marks the builder as no longer changed since its last build, so the next edit
        // notifies a parent again.
        onBuilt();
        return result;
      }

      /**
       * Shallow copy through the superclass. The copy shares immutable values, so later setters on
       * one builder do not affect the other.
       */
      public Builder clone() {
        return (Builder) super.clone();
      }
      /**
       * Reflective setter: the superclass finds the field through the accessor table and calls the
       * matching typed setter.
       */
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      /**
       * Reflective clear, routed through the accessor table to the typed clear method.
       */
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      /**
       * Real declares no oneof, so this only forwards to the superclass.
       */
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      /**
       * Real has no repeated fields; this forwards to the superclass.
       */
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      /**
       * Forwards to the superclass, as Real has no repeated fields.
       */
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * Same-type input takes the typed merge. Other Message types go through the superclass
       * merge, which matches fields by descriptor.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.model.proto.L1BasicPb.Real) {
          return mergeFrom((com.model.proto.L1BasicPb.Real)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only values that differ from the default: non-empty text, non-zero numbers and true
       * booleans. A zero, false or empty value in other never overwrites this builder. For
       * example, with lastPx 10.5 here and 0.0 in other, lastPx stays 10.5.
       */
      public Builder mergeFrom(com.model.proto.L1BasicPb.Real other) {
        // Merging the shared default instance changes nothing, so it returns before calling
        // onChanged.
        if (other == com.model.proto.L1BasicPb.Real.getDefaultInstance()) return this;
        // getBidGrp decodes and caches other's value first, so the raw field copied next is the
        // cached String.
        if (!other.getBidGrp().isEmpty()) {
          bidGrp_ = other.bidGrp_;
          onChanged();
        }
        if (!other.getFartherData().isEmpty()) {
          fartherData_ = other.fartherData_;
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
        if (!other.getIssueDate().isEmpty()) {
          issueDate_ = other.issueDate_;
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
        if (!other.getSubNewStockName().isEmpty()) {
          subNewStockName_ = other.subNewStockName_;
          onChanged();
        }
        if (!other.getTradeStatus().isEmpty()) {
          tradeStatus_ = other.tradeStatus_;
          onChanged();
        }
        if (!other.getTradeStatusPost().isEmpty()) {
          tradeStatusPost_ = other.tradeStatusPost_;
          onChanged();
        }
        if (!other.getBidGrpPost().isEmpty()) {
          bidGrpPost_ = other.bidGrpPost_;
          onChanged();
        }
        if (!other.getOfferGrpPost().isEmpty()) {
          offerGrpPost_ = other.offerGrpPost_;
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
        // -0.0 equals 0D and is skipped; NaN does not, so it is copied through setAvgPx.
        if (other.getAvgPx() != 0D) {
          setAvgPx(other.getAvgPx());
        }
        if (other.getBusinessAmount() != 0L) {
          setBusinessAmount(other.getBusinessAmount());
        }
        if (other.getClosePx() != 0D) {
          setClosePx(other.getClosePx());
        }
        if (other.getConvPremRate() != 0D) {
          setConvPremRate(other.getConvPremRate());
        }
        if (other.getCurrentAmount() != 0L) {
          setCurrentAmount(other.getCurrentAmount());
        }
        if (other.getDownPx() != 0D) {
          setDownPx(other.getDownPx());
        }
        if (other.getHighPx() != 0D) {
          setHighPx(other.getHighPx());
        }
        if (other.getIsBondConvertible() != false) {
          setIsBondConvertible(other.getIsBondConvertible());
        }
        if (other.getIsBondRepurchase() != false) {
          setIsBondRepurchase(other.getIsBondRepurchase());
        }
        if (other.getIssueDay() != 0L) {
          setIssueDay(other.getIssueDay());
        }
        if (other.getIssuePrice() != 0D) {
          setIssuePrice(other.getIssuePrice());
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
        if (other.getSharesPerHand() != 0L) {
          setSharesPerHand(other.getSharesPerHand());
        }
        if (other.getTurnoverRatio() != 0D) {
          setTurnoverRatio(other.getTurnoverRatio());
        }
        if (other.getUnPxChangeRate() != 0D) {
          setUnPxChangeRate(other.getUnPxChangeRate());
        }
        if (other.getUpPx() != 0D) {
          setUpPx(other.getUpPx());
        }
        if (other.getBusinessAmountPost() != 0L) {
          setBusinessAmountPost(other.getBusinessAmountPost());
        }
        if (other.getBusinessAmountSharesPost() != 0L) {
          setBusinessAmountSharesPost(other.getBusinessAmountSharesPost());
        }
        if (other.getSpecialMarker() != 0L) {
          setSpecialMarker(other.getSpecialMarker());
        }
        if (!other.getDate().isEmpty()) {
          date_ = other.date_;
          onChanged();
        }
        if (other.getFieldMarker() != 0L) {
          setFieldMarker(other.getFieldMarker());
        }
        // Called even when nothing was copied, so merging any non-default message marks the
        // builder changed.
        onChanged();
        return this;
      }

            /**
             * No field is required, so a builder is complete in any state.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

      /**
       * Parses a whole Real from the stream and merges it. On a parse error, the finally block
       * still merges the partly read message, and the error is rethrown with any wrapped
       * IOException unwrapped.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.model.proto.L1BasicPb.Real parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The unfinished message is the one the parsing constructor attached before throwing.
          parsedMessage = (com.model.proto.L1BasicPb.Real) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Field 1 storage, declared after the merge methods. Like the other text fields, it starts
       * as "".
       */
      private java.lang.Object bidGrp_ = "";
      public java.lang.String getBidGrp() {
        java.lang.Object ref = bidGrp_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          bidGrp_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getBidGrpBytes() {
        java.lang.Object ref = bidGrp_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          bidGrp_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Setter for field 1; null throws NullPointerException.
       */
      public Builder setBidGrp(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        bidGrp_ = value;
        onChanged();
        return this;
      }
      public Builder clearBidGrp() {
        
        // The unqualified getDefaultInstance resolves to Real's static method, so this restores
        // "".
        bidGrp_ = getDefaultInstance().getBidGrp();
        onChanged();
        return this;
      }
      /**
       * Byte variant for field 1; invalid UTF-8 throws before the store.
       */
      public Builder setBidGrpBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        bidGrp_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 2 storage, starting at "".
       */
      private java.lang.Object fartherData_ = "";
      public java.lang.String getFartherData() {
        java.lang.Object ref = fartherData_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          fartherData_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getFartherDataBytes() {
        java.lang.Object ref = fartherData_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          fartherData_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Setter for field 2, null rejected.
       */
      public Builder setFartherData(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        fartherData_ = value;
        onChanged();
        return this;
      }
      public Builder clearFartherData() {
        
        // Restores field 2 to "".
        fartherData_ = getDefaultInstance().getFartherData();
        onChanged();
        return this;
      }
      /**
       * Byte variant for field 2, UTF-8 checked first.
       */
      public Builder setFartherDataBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        fartherData_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 3 storage, starting at "".
       */
      private java.lang.Object financeMic_ = "";
      public java.lang.String getFinanceMic() {
        java.lang.Object ref = financeMic_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          financeMic_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getFinanceMicBytes() {
        java.lang.Object ref = financeMic_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          financeMic_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Setter for field 3, null rejected.
       */
      public Builder setFinanceMic(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        financeMic_ = value;
        onChanged();
        return this;
      }
      public Builder clearFinanceMic() {
        
        // Restores field 3 to "".
        financeMic_ = getDefaultInstance().getFinanceMic();
        onChanged();
        return this;
      }
      /**
       * Byte variant for field 3, UTF-8 checked first.
       */
      public Builder setFinanceMicBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        financeMic_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 4 storage, starting at "".
       */
      private java.lang.Object hqTypeCode_ = "";
      public java.lang.String getHqTypeCode() {
        java.lang.Object ref = hqTypeCode_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          hqTypeCode_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getHqTypeCodeBytes() {
        java.lang.Object ref = hqTypeCode_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          hqTypeCode_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Setter for field 4, null rejected.
       */
      public Builder setHqTypeCode(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        hqTypeCode_ = value;
        onChanged();
        return this;
      }
      public Builder clearHqTypeCode() {
        
        // Restores field 4 to "".
        hqTypeCode_ = getDefaultInstance().getHqTypeCode();
        onChanged();
        return this;
      }
      /**
       * Byte variant for field 4, UTF-8 checked first.
       */
      public Builder setHqTypeCodeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        hqTypeCode_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 5 storage, starting at "".
       */
      private java.lang.Object issueDate_ = "";
      public java.lang.String getIssueDate() {
        java.lang.Object ref = issueDate_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          issueDate_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getIssueDateBytes() {
        java.lang.Object ref = issueDate_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          issueDate_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Setter for field 5, null rejected.
       */
      public Builder setIssueDate(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        issueDate_ = value;
        onChanged();
        return this;
      }
      public Builder clearIssueDate() {
        
        // Restores field 5 to "".
        issueDate_ = getDefaultInstance().getIssueDate();
        onChanged();
        return this;
      }
      /**
       * Byte variant for field 5, UTF-8 checked first.
       */
      public Builder setIssueDateBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        issueDate_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 6 storage, starting at "".
       */
      private java.lang.Object offerGrp_ = "";
      public java.lang.String getOfferGrp() {
        java.lang.Object ref = offerGrp_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          offerGrp_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getOfferGrpBytes() {
        java.lang.Object ref = offerGrp_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          offerGrp_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Setter for field 6, null rejected.
       */
      public Builder setOfferGrp(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        offerGrp_ = value;
        onChanged();
        return this;
      }
      public Builder clearOfferGrp() {
        
        // Restores field 6 to "".
        offerGrp_ = getDefaultInstance().getOfferGrp();
        onChanged();
        return this;
      }
      /**
       * Byte variant for field 6, UTF-8 checked first.
       */
      public Builder setOfferGrpBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        offerGrp_ = value;
        onChanged();
        return this;
      }

            /**
             * Returns this without storing the set, so unknown fields passed in are dropped, and a
             * Real built from this builder reports no unknown fields.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Merged unknown fields are ignored in the same way.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

      /**
       * Builder getter for field 41, 0 when unset.
       */
      @java.lang.Override
      public long getSpecialMarker() {
        return specialMarker_;
      }

      /**
       * Stores field 41; any long is accepted.
       */
      public Builder setSpecialMarker(long value) {
        
        specialMarker_ = value;
        onChanged();
        return this;
      }
    }
    /**
     * Message getter for field 41.
     */
    @java.lang.Override
    public long getSpecialMarker() {
      return specialMarker_;
    }
        /**
         * Field 42, a text field, read under tag 338 (42 << 3 | 2).
         */
        public static final int DATE_FIELD_NUMBER = 42;

    /**
     * Field 42 storage in the message, volatile like the other text fields because the accessors
     * swap its form.
     */
    private volatile Object date_;
    @java.lang.Override
    public String getDate() {
      // Decodes and caches the String form of field 42, like the other text getters.
      Object ref = date_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        date_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDateBytes() {
      // Encodes and caches field 42's bytes; writeTo relies on this before writing the field.
      Object ref = date_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        date_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
        /**
         * Field 43, an int64, read under tag 344.
         */
        public static final int FIELD_MARKER_FIELD_NUMBER = 43;
        private long fieldMarker_;
    @java.lang.Override
    public long getFieldMarker() {
      return fieldMarker_;
    }

    /**
     * Three-state cache: -1 not checked yet, 1 initialized, 0 not initialized. Only -1 and 1 are
     * assigned here.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Returns true on every call: the first call stores 1 and later calls return early.
     */
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in ascending field-number order and skips each one equal to its default, so a
     * default Real writes zero bytes. Text fields are tested through their Bytes getter, which
     * leaves the encoded bytes cached for writeString.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Example: bidGrp "A" writes tag 10, length 1 and the byte for A, three bytes in all; an
      // empty bidGrp writes nothing.
      if (!getBidGrpBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, bidGrp_);
      }
      if (!getFartherDataBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 2, fartherData_);
      }
      if (!getFinanceMicBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, financeMic_);
      }
      if (!getHqTypeCodeBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 4, hqTypeCode_);
      }
      if (!getIssueDateBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 5, issueDate_);
      }
      if (!getOfferGrpBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 6, offerGrp_);
      }
      if (!getProdCodeBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 7, prodCode_);
      }
      if (!getProdNameBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 8, prodName_);
      }
      if (!getSubNewStockNameBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 9, subNewStockName_);
      }
      if (!getTradeStatusBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 10, tradeStatus_);
      }
      if (!getTradeStatusPostBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 11, tradeStatusPost_);
      }
      if (!getBidGrpPostBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 12, bidGrpPost_);
      }
      if (!getOfferGrpPostBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 13, offerGrpPost_);
      }
      if (!getIndexNameBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 14, indexName_);
      }
      if (!getTrendBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 15, trend_);
      }
      if (!getTickBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 16, tick_);
      }
      // A double costs 10 bytes, a 2-byte tag plus 8 fixed bytes, whenever it is neither 0.0 nor
      // -0.0.
      if (avgPx_ != 0D) {
        output.writeDouble(17, avgPx_);
      }
      if (businessAmount_ != 0L) {
        // Example: businessAmount 300 writes the 2-byte tag and a 2-byte varint; -1 writes the tag
        // and a 10-byte varint.
        output.writeInt64(18, businessAmount_);
      }
      if (closePx_ != 0D) {
        output.writeDouble(19, closePx_);
      }
      if (convPremRate_ != 0D) {
        output.writeDouble(20, convPremRate_);
      }
      if (currentAmount_ != 0L) {
        output.writeInt64(21, currentAmount_);
      }
      if (downPx_ != 0D) {
        output.writeDouble(22, downPx_);
      }
      if (highPx_ != 0D) {
        output.writeDouble(23, highPx_);
      }
      // A true boolean costs 3 bytes: 2 tag bytes and the value 1.
      if (isBondConvertible_ != false) {
        output.writeBool(24, isBondConvertible_);
      }
      if (isBondRepurchase_ != false) {
        output.writeBool(25, isBondRepurchase_);
      }
      if (issueDay_ != 0L) {
        output.writeInt64(26, issueDay_);
      }
      if (issuePrice_ != 0D) {
        output.writeDouble(27, issuePrice_);
      }
      if (lastPx_ != 0D) {
        output.writeDouble(28, lastPx_);
      }
      if (lowPx_ != 0D) {
        output.writeDouble(29, lowPx_);
      }
      if (marketValue_ != 0L) {
        output.writeInt64(30, marketValue_);
      }
      if (openPx_ != 0D) {
        output.writeDouble(31, openPx_);
      }
      if (preclosePx_ != 0D) {
        output.writeDouble(32, preclosePx_);
      }
      if (pxChange_ != 0D) {
        output.writeDouble(33, pxChange_);
      }
      if (pxChangeRate_ != 0D) {
        output.writeDouble(34, pxChangeRate_);
      }
      if (sharesPerHand_ != 0L) {
        output.writeInt64(35, sharesPerHand_);
      }
      if (turnoverRatio_ != 0D) {
        output.writeDouble(36, turnoverRatio_);
      }
      if (unPxChangeRate_ != 0D) {
        output.writeDouble(37, unPxChangeRate_);
      }
      if (upPx_ != 0D) {
        output.writeDouble(38, upPx_);
      }
      if (businessAmountPost_ != 0L) {
        output.writeInt64(39, businessAmountPost_);
      }
      if (businessAmountSharesPost_ != 0L) {
        output.writeInt64(40, businessAmountSharesPost_);
      }
      if (specialMarker_ != 0L) {
        output.writeInt64(41, specialMarker_);
      }
      // Field 42 is written between fields 41 and 43, keeping number order.
      if (!getDateBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 42, date_);
      }
      if (fieldMarker_ != 0L) {
        output.writeInt64(43, fieldMarker_);
      }
    }

    /**
     * Returns the byte count writeTo will produce, cached in memoizedSize after the first call.
     * Its conditions and per-field sizes must match writeTo exactly, because callers size their
     * buffers from this value.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      // -1 means the size has not been computed yet.
      if (size != -1) return size;

      size = 0;
      // Example: bidGrp "abc" adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
      if (!getBidGrpBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, bidGrp_);
      }
      if (!getFartherDataBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, fartherData_);
      }
      if (!getFinanceMicBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, financeMic_);
      }
      if (!getHqTypeCodeBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, hqTypeCode_);
      }
      if (!getIssueDateBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, issueDate_);
      }
      if (!getOfferGrpBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, offerGrp_);
      }
      if (!getProdCodeBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(7, prodCode_);
      }
      if (!getProdNameBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(8, prodName_);
      }
      if (!getSubNewStockNameBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(9, subNewStockName_);
      }
      if (!getTradeStatusBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(10, tradeStatus_);
      }
      if (!getTradeStatusPostBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(11, tradeStatusPost_);
      }
      if (!getBidGrpPostBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(12, bidGrpPost_);
      }
      if (!getOfferGrpPostBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(13, offerGrpPost_);
      }
      if (!getIndexNameBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(14, indexName_);
      }
      if (!getTrendBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(15, trend_);
      }
      if (!getTickBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(16, tick_);
      }
      // avgPx adds 10 bytes when non-zero: tag 137 needs 2 varint bytes, plus 8 data bytes.
      if (avgPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(17, avgPx_);
      }
      // businessAmount 5 adds 3 bytes (2 tag, 1 value), 300 adds 4, and any negative value adds
      // 12.
      if (businessAmount_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(18, businessAmount_);
      }
      if (closePx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(19, closePx_);
      }
      if (convPremRate_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(20, convPremRate_);
      }
      if (currentAmount_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(21, currentAmount_);
      }
      if (downPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(22, downPx_);
      }
      if (highPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(23, highPx_);
      }
      // A true flag adds 3 bytes: 2 for tag 192 and 1 for the value.
      if (isBondConvertible_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(24, isBondConvertible_);
      }
      if (isBondRepurchase_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(25, isBondRepurchase_);
      }
      if (issueDay_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(26, issueDay_);
      }
      if (issuePrice_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(27, issuePrice_);
      }
      if (lastPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(28, lastPx_);
      }
      if (lowPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(29, lowPx_);
      }
      if (marketValue_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(30, marketValue_);
      }
      if (openPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(31, openPx_);
      }
      if (preclosePx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(32, preclosePx_);
      }
      if (pxChange_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(33, pxChange_);
      }
      if (pxChangeRate_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(34, pxChangeRate_);
      }
      if (sharesPerHand_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(35, sharesPerHand_);
      }
      if (turnoverRatio_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(36, turnoverRatio_);
      }
      if (unPxChangeRate_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(37, unPxChangeRate_);
      }
      if (upPx_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(38, upPx_);
      }
      if (businessAmountPost_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(39, businessAmountPost_);
      }
      if (businessAmountSharesPost_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(40, businessAmountSharesPost_);
      }
      if (specialMarker_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(41, specialMarker_);
      }
      if (!getDateBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(42, date_);
      }
      if (fieldMarker_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(43, fieldMarker_);
      }
      // Cached, since the message cannot change after it is built.
      memoizedSize = size;
      return size;
    }

        /**
         * Used by buildPartial. The superclass takes the builder's unknown-field set, and
         * buildPartial then assigns each field.
         */
        private Real(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every field to its default. It is used for DEFAULT_INSTANCE and as the first step
         * of the parsing constructor, so fields absent from the input keep these values.
         */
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

        /**
         * Reports an empty set whatever the input, because the parser skips unknown tags instead
         * of keeping them.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads fields until the input ends. Each known tag assigns its field, so when a field
         * appears twice the later value wins; unknown tags are skipped.
         */
        private Real(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults first, so any field missing from the input keeps "", 0, 0.0 or false.
            this();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of the input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown fields are skipped, not kept
                            if (!input.skipField(tag)) {
                                // skipField returns false for an end-group tag, which also ends
                                // this message.
                                done = true;
                            }
                            break;
                        }
                        // Field 1, wire type 2. The raw bytes are stored without a UTF-8 check;
                        // decoding waits until getBidGrp is called.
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
                        // Field 16 arrives under the two-byte tag 130.
                        case 130: {
                            tick_ = input.readBytes();
                            break;
                        }
                        // Field 17 as wire type 1: readDouble reads 8 little-endian bytes.
                        case 137: {
                            avgPx_ = input.readDouble();
                            break;
                        }
                        // Field 18 as a varint; a negative value takes 10 bytes on the wire.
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
                        // Field 24 as a varint; any non-zero value reads as true.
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
                        // Field 42: text stored as raw bytes, like fields 1 to 16.
                        case 338: {
                            date_ = input.readBytes();
                            break;
                        }
                        // Field 43 as a varint; it is the last field number Real knows.
                        case 344: {
                            fieldMarker_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception, so a builder's mergeFrom
                // can still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped in InvalidProtocolBufferException, carrying the
                // partial message as well.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure.
                makeExtensionsImmutable();
            }
        }

        /**
         * Static descriptor for Real, taken from the outer holder.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_com_model_proto_Real_descriptor;
        }

        /**
         * The accessor table resolves its reflective lookups for Real and its Builder on the first
         * call.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return L1BasicPb.internal_static_com_model_proto_Real_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Real.class, Builder.class);
        }

        /**
         * Same decode-and-cache path as the other text getters, for field 1.
         */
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

        /**
         * Encodes and caches field 1's bytes; writeTo calls this to test for an empty value.
         */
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

        /**
         * Decode-and-cache getter for field 2.
         */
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

        /**
         * Byte form of field 2, cached after encoding.
         */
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

        /**
         * Decode-and-cache getter for field 3.
         */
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

        /**
         * Byte form of field 3, cached after encoding.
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

    }

    /**
     * Read-only accessors shared by Real and Real.Builder, so code can read values from either
     * without building. Text fields come in both a String and a ByteString form.
     */
    public interface RealOrBuilder extends
            MessageOrBuilder {

        /**
         * <pre>
         * 产品代码
         * </pre>
         */
        String getProdCode();

        /**
         * <pre>
         * 产品代码
         * </pre>
         */
        ByteString
        getProdCodeBytes();

        /**
         * <pre>
         * 产品名称
         * </pre>
         */
        String getProdName();

        /**
         * <pre>
         * 产品名称
         * </pre>
         */
        ByteString
        getProdNameBytes();

        /**
         * <pre>
         * 行情类型代码
         * </pre>
         */
        String getHqTypeCode();

        /**
         * <pre>
         * 行情类型代码
         * </pre>
         */
        ByteString
        getHqTypeCodeBytes();

        /**
         * <pre>
         * 标记特殊使用
         * </pre>
         */
        long getSpecialMarker();

        /**
         * <pre>
         * 交易所允许报盘标志
         * </pre>
         */
        String getOfferGrp();

        /**
         * <pre>
         * 交易所允许报盘标志
         * </pre>
         */
        ByteString
        getOfferGrpBytes();

        /**
         * <pre>
         * 交易所允许买盘标志
         * </pre>
         */
        String getBidGrp();

        /**
         * <pre>
         * 交易所允许买盘标志
         * </pre>
         */
        ByteString
        getBidGrpBytes();

        /**
         * <pre>
         * 金融市场代码
         * </pre>
         */
        String getFinanceMic();

        /**
         * <pre>
         * 金融市场代码
         * </pre>
         */
        ByteString
        getFinanceMicBytes();

        /**
         * <pre>
         * 日期
         * </pre>
         */
        String getDate();

        /**
         * <pre>
         * 日期
         * </pre>
         */
        ByteString
        getDateBytes();

        /**
         * <pre>
         * 昨收
         * </pre>
         */
        double getPreclosePx();

        /**
         * Field 31; 0.0 when unset.
         */
        double getOpenPx();

        /**
         * <pre>
         * 涨停价
         * </pre>
         */
        double getUpPx();

        /**
         * <pre>
         * 跌停价
         * </pre>
         */
        double getDownPx();

        /**
         * <pre>
         * 最高价
         * </pre>
         */
        double getHighPx();

        /**
         * <pre>
         * 最低价
         * </pre>
         */
        double getLowPx();

        /**
         * <pre>
         * 最新价
         * </pre>
         */
        double getLastPx();

        /**
         * <pre>
         * 字段的标识号
         * </pre>
         */
        long getFieldMarker();

        /**
         * <pre>
         * 成交量
         * </pre>
         */
        long getBusinessAmount();

        /**
         * <pre>
         * 收盘价
         * </pre>
         */
        double getClosePx();

        /**
         * <pre>
         * 分笔成交
         * </pre>
         */
        String getTick();

        /**
         * <pre>
         * 分笔成交
         * </pre>
         */
        ByteString
        getTickBytes();

        /**
         * <pre>
         * 涨跌
         * </pre>
         */
        double getPxChange();

        /**
         * <pre>
         * 涨跌幅
         * </pre>
         */
        double getPxChangeRate();

        /**
         * <pre>
         * 每手成交股数
         * </pre>
         */
        long getSharesPerHand();

        /**
         * <pre>
         * 当前成交量
         * </pre>
         */
        long getCurrentAmount();

        /**
         * Field 30, read as a long; 0 when unset.
         */
        long getMarketValue();

        /**
         * Field 39; 0 when unset.
         */
        long getBusinessAmountPost();

        /**
         * Field 40; 0 when unset.
         */
        long getBusinessAmountSharesPost();

        /**
         * <pre>
         * 流向
         * </pre>
         */
        String getTrend();

        /**
         * <pre>
         * 流向
         * </pre>
         */
        ByteString
        getTrendBytes();

        /**
         * <pre>
         * 盘前交易状态
         * </pre>
         */
        String getTradeStatusPost();

        /**
         * <pre>
         * 盘前交易状态
         * </pre>
         */
        ByteString
        getTradeStatusPostBytes();

        /**
         * <pre>
         * 盘前报盘限制
         * </pre>
         */
        String getOfferGrpPost();

        /**
         * <pre>
         * 盘前报盘限制
         * </pre>
         */
        ByteString
        getOfferGrpPostBytes();

        /**
         * <pre>
         * 盘前买盘限制
         * </pre>
         */
        String getBidGrpPost();

        /**
         * <pre>
         * 盘前买盘限制
         * </pre>
         */
        ByteString
        getBidGrpPostBytes();

        /**
         * <pre>
         * 交易状态
         * </pre>
         */
        String getTradeStatus();

        /**
         * <pre>
         * 交易状态
         * </pre>
         */
        ByteString
        getTradeStatusBytes();

        /**
         * <pre>
         * 指数名称
         * </pre>
         */
        String getIndexName();

        /**
         * <pre>
         * 指数名称
         * </pre>
         */
        ByteString
        getIndexNameBytes();

        /**
         * <pre>
         * 周转率
         * </pre>
         */
        double getTurnoverRatio();

        /**
         * <pre>
         * 此证券是否可转为债券
         * </pre>
         */
        boolean getIsBondConvertible();

        /**
         * <pre>
         * 是否债券回购
         * </pre>
         */
        boolean getIsBondRepurchase();

        /**
         * <pre>
         * 转股溢价率
         * </pre>
         */
        double getConvPremRate();

        /**
         * <pre>
         * 历史新股名称
         * </pre>
         */
        String getSubNewStockName();

        /**
         * <pre>
         * 历史新股名称
         * </pre>
         */
        ByteString
        getSubNewStockNameBytes();

        /**
         * <pre>
         * 历史新股发行时间
         * </pre>
         */
        String getIssueDate();

        /**
         * <pre>
         * 历史新股发行时间
         * </pre>
         */
        ByteString
        getIssueDateBytes();

        /**
         * <pre>
         * 历史新股发行价
         * </pre>
         */
        double getIssuePrice();

        /**
         * <pre>
         * 新股发行日期距离今天的天数
         * </pre>
         */
        long getIssueDay();

        /**
         * Field 2 as decoded text; "" when unset.
         */
        String getFartherData();

        /**
         * Field 2 as UTF-8 bytes.
         */
        ByteString
        getFartherDataBytes();

        /**
         * <pre>
         * 均价
         * </pre>
         */
        double getAvgPx();

        /**
         * <pre>
         * 涨跌幅复权
         * </pre>
         */
        double getUnPxChangeRate();
    }

    /**
     * <pre>
     *行情走势协议
     * </pre>
     * <p>
     * Protobuf type {@code com.model.proto.Trend}
     */
    public static final class Trend extends GeneratedMessageV3 implements TrendOrBuilder {

        /**
         * Field numbers 1 to 6. hashCode mixes them in, and with their wire types they give the
         * parser's tags 10, 17, 24, 32, 41 and 49.
         */
        public static final int MIN_TIME_FIELD_NUMBER = 1;
        public static final int LAST_PX_FIELD_NUMBER = 2;
        public static final int BUSINESS_AMOUNT_FIELD_NUMBER = 3;
        public static final int BUSINESS_BALANCE_FIELD_NUMBER = 4;
        public static final int AVG_PX_FIELD_NUMBER = 5;
        public static final int INDEXP_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0L;
        /**
         * Assigned in the static block below. PARSER is declared first but does not read it, so
         * the order does not affect parsing.
         */
        private static final Trend DEFAULT_INSTANCE;
        /**
         * Parses through the stream constructor without the initialization check; the parseFrom
         * methods add that check.
         */
        private static final Parser<Trend> PARSER =
                new AbstractParser<Trend>() {

                    @Override
                    public Trend parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Trend(input, extensionRegistry);
                    }
                };

        static {
            // Built with the no-argument constructor, so every field is "" or zero.
            DEFAULT_INSTANCE = new Trend();
        }

        /**
         * Field 1 text. Volatile because the accessors swap between String and ByteString after
         * construction.
         */
        private volatile Object minTime_;
        private double lastPx_;
        private long businessAmount_;
        private long businessBalance_;
        private double avgPx_;
        private double indexp_;
        /**
         * Three-state cache for isInitialized, -1 until the first call.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial, which then assigns the six fields.
         */
        private Trend(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Defaults for every field; the parsing constructor runs this first.
         */
        private Trend() {
            minTime_ = "";
            lastPx_ = 0D;
            businessAmount_ = 0L;
            businessBalance_ = 0L;
            avgPx_ = 0D;
            indexp_ = 0D;
        }

        /**
         * Returns the empty set; unknown tags are skipped while parsing.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Same loop as Real's parser: later occurrences of a field replace earlier ones, and
         * unknown tags are skipped.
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
                            // Unlike Real's text fields, minTime is checked while parsing:
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8 and stores a String directly.
                            minTime_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Tag 17 is field 2 with wire type 1, a fixed 64-bit double.
                        case 17: {

                            lastPx_ = input.readDouble();
                            break;
                        }
                        // Tag 24 is field 3 as a varint int64.
                        case 24: {

                            businessAmount_ = input.readInt64();
                            break;
                        }
                        // Tag 32 is field 4 as a varint int64.
                        case 32: {

                            businessBalance_ = input.readInt64();
                            break;
                        }
                        // Tag 41 is field 5 as a fixed 64-bit double.
                        case 41: {

                            avgPx_ = input.readDouble();
                            break;
                        }
                        // Tag 49 is field 6 as a fixed 64-bit double.
                        case 49: {

                            indexp_ = input.readDouble();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial Trend so a builder can merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Static descriptor for Trend.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return L1BasicPb.internal_static_com_model_proto_Trend_descriptor;
        }

        /**
         * Resolves the reflective accessors for Trend and its Builder on the first call.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return L1BasicPb.internal_static_com_model_proto_Trend_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Trend.class, Builder.class);
        }

        /**
         * <pre>
         * 分钟
         * </pre>
         * <p>
         * <code>string minTime = 1;</code>
         */
        @Override
        public String getMinTime() {
            // Decodes and caches the String form of minTime.
            Object ref = minTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                minTime_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 分钟
         * </pre>
         * <p>
         * <code>string minTime = 1;</code>
         */
        @Override
        public ByteString getMinTimeBytes() {
            // Encodes and caches minTime's bytes for writeTo.
            Object ref = minTime_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                minTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 最新价
         * </pre>
         * <p>
         * <code>double lastPx = 2;</code>
         */
        @Override
        public double getLastPx() {
            return lastPx_;
        }

        /**
         * <pre>
         * 成交量
         * </pre>
         * <p>
         * <code>int64 businessAmount = 3;</code>
         */
        @Override
        public long getBusinessAmount() {
            return businessAmount_;
        }

        /**
         * <pre>
         * 成交金额
         * </pre>
         * <p>
         * <code>int64 businessBalance = 4;</code>
         */
        @Override
        public long getBusinessBalance() {
            return businessBalance_;
        }

        /**
         * <pre>
         * 均价
         * </pre>
         * <p>
         * <code>double avgPx = 5;</code>
         */
        @Override
        public double getAvgPx() {
            return avgPx_;
        }

        /**
         * <pre>
         * 指数
         * </pre>
         * <p>
         * <code>double indexp = 6;</code>
         */
        @Override
        public double getIndexp() {
            return indexp_;
        }

        /**
         * Returns true on every call, since Trend has no required fields.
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
         * Writes the six fields in number order, skipping defaults. A Trend with only minTime set
         * writes just field 1.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getMinTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, minTime_);
            }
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
            if (indexp_ != 0D) {
                output.writeDouble(6, indexp_);
            }
        }

        /**
         * Mirrors writeTo. A four-character ASCII minTime adds 6 bytes (tag, length and 4 data
         * bytes), and each non-zero double adds 9 (1 tag byte and 8 data bytes).
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getMinTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, minTime_);
            }
            if (lastPx_ != 0D) {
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
            if (indexp_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(6, indexp_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Compares minTime by decoded String, doubles by bit pattern and longs by ==; a non-Trend
         * goes to the superclass.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Trend)) {
                return super.equals(obj);
            }
            Trend other = (Trend) obj;

            boolean result = true;
            result = result && getMinTime()
                    .equals(other.getMinTime());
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
            result = result && (
                    Double.doubleToLongBits(getIndexp())
                            == Double.doubleToLongBits(
                            other.getIndexp()));
            return result;
        }

        /**
         * Same mixing scheme as Real: 37 with the field number, 53 with the value's hash, and
         * unknown fields last with 29.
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
            hash = (37 * hash) + INDEXP_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getIndexp()));
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses a complete Trend from a ByteString through PARSER.
         */
        public static Trend parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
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

        /**
         * Stream overload; an IOException from the stream reaches the caller unwrapped.
         */
        public static Trend parseFrom(InputStream input)
                throws IOException {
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

        /**
         * Reads a length-prefixed Trend, so several can follow one another in one stream.
         */
        public static Trend parseDelimitedFrom(InputStream input)
                throws IOException {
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

        /**
         * Instance form of newBuilder.
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * A fresh builder with all fields at their defaults.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-default fields into a fresh builder.
         */
        public static Builder newBuilder(Trend prototype) {
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        /**
         * The default instance skips the merge, since it has nothing to copy.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Builder tied to a parent, for a Trend edited inside an enclosing builder.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Trend getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Trend> parser() {
            return PARSER;
        }

        @Override
        public Parser<Trend> getParserForType() {
            return PARSER;
        }

        @Override
        public Trend getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <pre>
         *行情走势协议
         * </pre>
         * <p>
         * Protobuf type {@code com.model.proto.Trend}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements TrendOrBuilder {
            /**
             * Builder copies of the six fields, starting at "" and zero.
             */
            private Object minTime_ = "";
            private double lastPx_;
            private long businessAmount_;
            private long businessBalance_;
            private double avgPx_;
            private double indexp_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return L1BasicPb.internal_static_com_model_proto_Trend_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return L1BasicPb.internal_static_com_model_proto_Trend_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Trend.class, Builder.class);
            }

            // Construct using com.model.proto.L1BasicPb.Trend.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Empty check body: Trend has no message-typed fields.
             */
            private void maybeForceBuilderInitialization() {
                if (Trend.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets all six fields after the superclass clear.
             */
            @Override
            public Builder clear() {
                super.clear();
                minTime_ = "";

                lastPx_ = 0D;

                businessAmount_ = 0L;

                businessBalance_ = 0L;

                avgPx_ = 0D;

                indexp_ = 0D;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return L1BasicPb.internal_static_com_model_proto_Trend_descriptor;
            }

            @Override
            public Trend getDefaultInstanceForType() {
                return Trend.getDefaultInstance();
            }

            /**
             * Builds, then checks initialization, which passes for every Trend.
             */
            @Override
            public Trend build() {
                Trend result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the six fields into a new Trend. onBuilt marks the builder as built, so a
             * later edit notifies a parent again.
             */
            @Override
            public Trend buildPartial() {
                Trend result = new Trend(this);
                result.minTime_ = minTime_;
                result.lastPx_ = lastPx_;
                result.businessAmount_ = businessAmount_;
                result.businessBalance_ = businessBalance_;
                result.avgPx_ = avgPx_;
                result.indexp_ = indexp_;
                onBuilt();
                return result;
            }

            /**
             * The superclass clone is typed by the Builder's generic parameter, so no cast is
             * needed here.
             */
            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * Reflective setter, routed through the accessor table.
             */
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
             * Same-type input takes the typed merge; other types go through the superclass.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Trend) {
                    return mergeFrom((Trend) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies non-default values only: a zero lastPx in other leaves this builder's lastPx
             * unchanged, and an empty minTime is skipped.
             */
            public Builder mergeFrom(Trend other) {
                if (other == Trend.getDefaultInstance()) return this;
                if (!other.getMinTime().isEmpty()) {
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
                if (other.getIndexp() != 0D) {
                    setIndexp(other.getIndexp());
                }
                onChanged();
                return this;
            }

            /**
             * No required fields, so a builder is always complete.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges the partly read Trend even when parsing fails, then rethrows the error.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Trend parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Trend) e.getUnfinishedMessage();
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
             * 分钟
             * </pre>
             * <p>
             * <code>string minTime = 1;</code>
             */
            @Override
            public String getMinTime() {
                // Decodes and caches the builder's minTime.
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
             * <pre>
             * 分钟
             * </pre>
             * <p>
             * <code>string minTime = 1;</code>
             */
            @Override
            public ByteString getMinTimeBytes() {
                Object ref = minTime_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    minTime_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 分钟
             * </pre>
             * <p>
             * <code>string minTime = 1;</code>
             */
            public Builder setMinTime(
                    String value) {
                // Null throws before the field changes.
                if (value == null) {
                    throw new NullPointerException();
                }

                minTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 分钟
             * </pre>
             * <p>
             * <code>string minTime = 1;</code>
             */
            public Builder clearMinTime() {

                // Restores minTime to the default instance's "".
                minTime_ = getDefaultInstance().getMinTime();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 分钟
             * </pre>
             * <p>
             * <code>string minTime = 1;</code>
             */
            public Builder setMinTimeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 throws IllegalArgumentException before the store.
                checkByteStringIsUtf8(value);

                minTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 最新价
             * </pre>
             * <p>
             * <code>double lastPx = 2;</code>
             */
            @Override
            public double getLastPx() {
                return lastPx_;
            }

            /**
             * <pre>
             * 最新价
             * </pre>
             * <p>
             * <code>double lastPx = 2;</code>
             */
            public Builder setLastPx(double value) {

                // Stores field 2; any double, NaN included.
                lastPx_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 最新价
             * </pre>
             * <p>
             * <code>double lastPx = 2;</code>
             */
            public Builder clearLastPx() {

                // Resets field 2 to 0.0.
                lastPx_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 成交量
             * </pre>
             * <p>
             * <code>int64 businessAmount = 3;</code>
             */
            @Override
            public long getBusinessAmount() {
                return businessAmount_;
            }

            /**
             * <pre>
             * 成交量
             * </pre>
             * <p>
             * <code>int64 businessAmount = 3;</code>
             */
            public Builder setBusinessAmount(long value) {

                // Stores field 3; any long is accepted.
                businessAmount_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 成交量
             * </pre>
             * <p>
             * <code>int64 businessAmount = 3;</code>
             */
            public Builder clearBusinessAmount() {

                businessAmount_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 成交金额
             * </pre>
             * <p>
             * <code>int64 businessBalance = 4;</code>
             */
            @Override
            public long getBusinessBalance() {
                return businessBalance_;
            }

            /**
             * <pre>
             * 成交金额
             * </pre>
             * <p>
             * <code>int64 businessBalance = 4;</code>
             */
            public Builder setBusinessBalance(long value) {

                // Stores field 4; any long is accepted.
                businessBalance_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 成交金额
             * </pre>
             * <p>
             * <code>int64 businessBalance = 4;</code>
             */
            public Builder clearBusinessBalance() {

                businessBalance_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 均价
             * </pre>
             * <p>
             * <code>double avgPx = 5;</code>
             */
            @Override
            public double getAvgPx() {
                return avgPx_;
            }

            /**
             * <pre>
             * 均价
             * </pre>
             * <p>
             * <code>double avgPx = 5;</code>
             */
            public Builder setAvgPx(double value) {

                // Stores field 5 as given; nothing recomputes it from other fields.
                avgPx_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 均价
             * </pre>
             * <p>
             * <code>double avgPx = 5;</code>
             */
            public Builder clearAvgPx() {

                avgPx_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 指数
             * </pre>
             * <p>
             * <code>double indexp = 6;</code>
             */
            @Override
            public double getIndexp() {
                return indexp_;
            }

            /**
             * <pre>
             * 指数
             * </pre>
             * <p>
             * <code>double indexp = 6;</code>
             */
            public Builder setIndexp(double value) {

                // Stores field 6 as given.
                indexp_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 指数
             * </pre>
             * <p>
             * <code>double indexp = 6;</code>
             */
            public Builder clearIndexp() {

                indexp_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Unknown fields given to the builder are dropped.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Merged unknown fields are dropped too.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    /**
     * Read-only view implemented by both Trend and Trend.Builder.
     */
    public interface TrendOrBuilder extends
            MessageOrBuilder {

        /**
         * <pre>
         * 分钟
         * </pre>
         * <p>
         * <code>string minTime = 1;</code>
         *
         * 时间
         *
         * 分钟线时间编码
         */
        String getMinTime();

        /**
         * <pre>
         * 分钟
         * </pre>
         * <p>
         * <code>string minTime = 1;</code>
         *
         * 时间
         *
         * 分钟线时间编码
         */
        ByteString
        getMinTimeBytes();

        /**
         * <pre>
         * 最新价
         * </pre>
         * <p>
         * <code>double lastPx = 2;</code>
         *
         * 最新成交价格
         */
        double getLastPx();

        /**
         * <pre>
         * 成交量
         * </pre>
         * <p>
         * <code>int64 businessAmount = 3;</code>
         */
        long getBusinessAmount();

        /**
         * <pre>
         * 成交金额
         * </pre>
         * <p>
         * <code>int64 businessBalance = 4;</code>
         *
         * 成交额
         */
        long getBusinessBalance();

        /**
         * <pre>
         * 均价
         * </pre>
         * <p>
         * <code>double avgPx = 5;</code>
         *
         * 分均线
         */
        double getAvgPx();

        /**
         * <pre>
         * 指数
         * </pre>
         * <p>
         * <code>double indexp = 6;</code>
         *
         * 大盘指数
         */
        double getIndexp();
    }

    /**
     * Read-only view implemented by both Tick and Tick.Builder.
     */
    public interface TickOrBuilder extends
             MessageOrBuilder {

        /**
         * <pre>
         *序列号
         * </pre>
         *
         * 逐笔Tick中的索引
         */
        long getIndex();

        /**
         * <pre>
         *最新成交价格
         * </pre>
         *
         * 最新价
         *
         * 成交价格
         */
        double getLastPx();

        /**
         * <pre>
         *成交量
         * </pre>
         */
        long getBusinessAmount();

        /**
         * <pre>
         *业务方向
         * </pre>
         *
         * 成交标志:买入/卖出
         */
        long getBusinessDirection();

        /**
         * <pre>
         *时间
         * </pre>
         */
        String getDateTime();

        /**
         * <pre>
         *时间
         * </pre>
         *
         * This holds the same value as getDateTime, given as UTF-8 bytes.
         */
        ByteString
        getDateTimeBytes();
    }
  /**
   * Immutable message with five fields: index, dateTime text, lastPx, businessAmount and
   * businessDirection. Parsing, writing and building follow the same pattern as Trend.
   */
  public  static final class Tick extends
      com.google.protobuf.GeneratedMessageV3 implements
      TickOrBuilder {
    // Use Tick.newBuilder() to construct.
    private Tick(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Used by buildPartial, which then assigns the five fields.
      super(builder);
    }
    /**
     * Defaults for every field; the parsing constructor runs this first.
     */
    private Tick() {
      index_ = 0L;
      dateTime_ = "";
      lastPx_ = 0D;
      businessAmount_ = 0L;
      businessDirection_ = 0L;
    }

    /**
     * Returns the empty set; unknown tags are skipped while parsing.
     */
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until the input ends; a repeated field keeps its last value.
     */
    private Tick(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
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
              // skipField returns false for an end-group tag, which ends this message.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 (index) as a varint.
            case 8: {

              index_ = input.readInt64();
              break;
            }
            // Tag 18 is field 2 as length-delimited text. readStringRequireUtf8 rejects malformed
            // UTF-8, unlike Real's text fields.
            case 18: {
              java.lang.String s = input.readStringRequireUtf8();

              dateTime_ = s;
              break;
            }
            // Tag 25 is field 3 as 8 fixed bytes.
            case 25: {

              lastPx_ = input.readDouble();
              break;
            }
            // Tag 32 is field 4 as a varint.
            case 32: {

              businessAmount_ = input.readInt64();
              break;
            }
            // Tag 40 is field 5 as a varint.
            case 40: {

              businessDirection_ = input.readInt64();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partial Tick so a builder's mergeFrom can keep what was read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    /**
     * Static descriptor for Tick.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.model.proto.L1BasicPb.internal_static_com_model_proto_Tick_descriptor;
    }

    /**
     * Resolves the reflective accessors for Tick and its Builder on the first call.
     */
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.model.proto.L1BasicPb.internal_static_com_model_proto_Tick_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.model.proto.L1BasicPb.Tick.class, com.model.proto.L1BasicPb.Tick.Builder.class);
    }

    /**
     * Field numbers 1 to 5, each paired with its stored value below.
     */
    public static final int INDEX_FIELD_NUMBER = 1;
    private long index_;
    public long getIndex() {
      return index_;
    }

    public static final int DATE_TIME_FIELD_NUMBER = 2;
    /**
     * Field 2 storage: a String or the ByteString form, swapped by the accessors.
     */
    private volatile java.lang.Object dateTime_;
    /**
     * Decodes and caches the String form of dateTime.
     */
    public java.lang.String getDateTime() {
      java.lang.Object ref = dateTime_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        dateTime_ = s;
        return s;
      }
    }
    /**
     * Encodes and caches dateTime's bytes; writeTo calls this to test for an empty value.
     */
    public com.google.protobuf.ByteString
        getDateTimeBytes() {
      java.lang.Object ref = dateTime_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        dateTime_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int LAST_PX_FIELD_NUMBER = 3;
    private double lastPx_;
    public double getLastPx() {
      return lastPx_;
    }

    public static final int BUSINESS_AMOUNT_FIELD_NUMBER = 4;
    private long businessAmount_;
    public long getBusinessAmount() {
      return businessAmount_;
    }

    public static final int BUSINESS_DIRECTION_FIELD_NUMBER = 5;
    private long businessDirection_;
    public long getBusinessDirection() {
      return businessDirection_;
    }

    /**
     * Three-state cache for isInitialized, -1 until the first call.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes non-default fields in number order. A Tick with index 1 and everything else at
     * default writes two bytes: tag 8 and the value 1.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (index_ != 0L) {
        output.writeInt64(1, index_);
      }
      if (!getDateTimeBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 2, dateTime_);
      }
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

    /**
     * Mirrors writeTo; the index-1 Tick sizes to 2.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (index_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, index_);
      }
      if (!getDateTimeBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, dateTime_);
      }
      if (lastPx_ != 0D) {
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
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Compares all five fields: the double by bit pattern, the others by value.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.model.proto.L1BasicPb.Tick)) {
        return super.equals(obj);
      }
      com.model.proto.L1BasicPb.Tick other = (com.model.proto.L1BasicPb.Tick) obj;

      boolean result = true;
      result = result && (getIndex()
          == other.getIndex());
      result = result && getDateTime()
          .equals(other.getDateTime());
      result = result && (
          java.lang.Double.doubleToLongBits(getLastPx())
          == java.lang.Double.doubleToLongBits(
              other.getLastPx()));
      result = result && (getBusinessAmount()
          == other.getBusinessAmount());
      result = result && (getBusinessDirection()
          == other.getBusinessDirection());
      return result;
    }

    /**
     * Hash cached after the first call, mixing each field number and value.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + INDEX_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getIndex());
      hash = (37 * hash) + DATE_TIME_FIELD_NUMBER;
      hash = (53 * hash) + getDateTime().hashCode();
      hash = (37 * hash) + LAST_PX_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getLastPx()));
      hash = (37 * hash) + BUSINESS_AMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getBusinessAmount());
      hash = (37 * hash) + BUSINESS_DIRECTION_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getBusinessDirection());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a complete Tick from a ByteString.
     */
    public static com.model.proto.L1BasicPb.Tick parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.model.proto.L1BasicPb.Tick parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.model.proto.L1BasicPb.Tick parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.model.proto.L1BasicPb.Tick parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.model.proto.L1BasicPb.Tick parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.model.proto.L1BasicPb.Tick parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.model.proto.L1BasicPb.Tick parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.model.proto.L1BasicPb.Tick parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.model.proto.L1BasicPb.Tick parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.model.proto.L1BasicPb.Tick parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Instance form of newBuilder.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default fields into a fresh builder.
     */
    public static Builder newBuilder(com.model.proto.L1BasicPb.Tick prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance skips the merge.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder tied to a parent, used when l1BasicResponse edits a Tick in place.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable Tick: setters call onChanged, and buildPartial copies the five fields into a new
     * Tick.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.model.proto.L1BasicPb.TickOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.model.proto.L1BasicPb.internal_static_com_model_proto_Tick_descriptor;
      }

      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.model.proto.L1BasicPb.internal_static_com_model_proto_Tick_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.model.proto.L1BasicPb.Tick.class, com.model.proto.L1BasicPb.Tick.Builder.class);
      }

      // Construct using com.model.proto.L1BasicPb.Tick.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Empty check body: Tick has no message-typed fields.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets all five fields after the superclass clear.
       */
      public Builder clear() {
        super.clear();
        index_ = 0L;

        dateTime_ = "";

        lastPx_ = 0D;

        businessAmount_ = 0L;

        businessDirection_ = 0L;

        return this;
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.model.proto.L1BasicPb.internal_static_com_model_proto_Tick_descriptor;
      }

      public com.model.proto.L1BasicPb.Tick getDefaultInstanceForType() {
        return com.model.proto.L1BasicPb.Tick.getDefaultInstance();
      }

      /**
       * Builds, then checks initialization, which passes for every Tick.
       */
      public com.model.proto.L1BasicPb.Tick build() {
        com.model.proto.L1BasicPb.Tick result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the five fields into a new Tick and marks the builder as built.
       */
      public com.model.proto.L1BasicPb.Tick buildPartial() {
        com.model.proto.L1BasicPb.Tick result = new com.model.proto.L1BasicPb.Tick(this);
        result.index_ = index_;
        result.dateTime_ = dateTime_;
        result.lastPx_ = lastPx_;
        result.businessAmount_ = businessAmount_;
        result.businessDirection_ = businessDirection_;
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * Same-type input takes the typed merge; other types go through the superclass.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.model.proto.L1BasicPb.Tick) {
          return mergeFrom((com.model.proto.L1BasicPb.Tick)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies non-default fields only. A negative businessDirection is non-zero and is copied; an
       * empty dateTime is not.
       */
      public Builder mergeFrom(com.model.proto.L1BasicPb.Tick other) {
        if (other == com.model.proto.L1BasicPb.Tick.getDefaultInstance()) return this;
        if (other.getIndex() != 0L) {
          setIndex(other.getIndex());
        }
        if (!other.getDateTime().isEmpty()) {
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
        onChanged();
        return this;
      }

      /**
       * No required fields, so a builder is always complete.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges the partly read Tick even on failure, then rethrows the error.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.model.proto.L1BasicPb.Tick parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.model.proto.L1BasicPb.Tick) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Field 1 storage, starting at 0.
       */
      private long index_ ;
      public long getIndex() {
        return index_;
      }
      /**
       * Stores the index; any long is accepted, including negative values.
       */
      public Builder setIndex(long value) {
        
        index_ = value;
        onChanged();
        return this;
      }
      public Builder clearIndex() {
        
        index_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Field 2 storage, starting at "".
       */
      private java.lang.Object dateTime_ = "";
      public java.lang.String getDateTime() {
        java.lang.Object ref = dateTime_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          dateTime_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getDateTimeBytes() {
        java.lang.Object ref = dateTime_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          dateTime_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null throws before the field changes.
       */
      public Builder setDateTime(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        dateTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearDateTime() {
        
        // Restores dateTime to "".
        dateTime_ = getDefaultInstance().getDateTime();
        onChanged();
        return this;
      }
      /**
       * Invalid UTF-8 throws IllegalArgumentException before the store.
       */
      public Builder setDateTimeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        dateTime_ = value;
        onChanged();
        return this;
      }

      private double lastPx_ ;
      public double getLastPx() {
        return lastPx_;
      }
      /**
       * Stores field 3; any double is accepted.
       */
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

      private long businessAmount_ ;
      public long getBusinessAmount() {
        return businessAmount_;
      }
      /**
       * Stores field 4; any long is accepted.
       */
      public Builder setBusinessAmount(long value) {
        
        businessAmount_ = value;
        onChanged();
        return this;
      }
      public Builder clearBusinessAmount() {
        
        businessAmount_ = 0L;
        onChanged();
        return this;
      }

      private long businessDirection_ ;
      public long getBusinessDirection() {
        return businessDirection_;
      }
      /**
       * Stores field 5; any long is accepted.
       */
      public Builder setBusinessDirection(long value) {
        
        businessDirection_ = value;
        onChanged();
        return this;
      }
      public Builder clearBusinessDirection() {
        
        businessDirection_ = 0L;
        onChanged();
        return this;
      }
      /**
       * Unknown fields given to the builder are dropped.
       */
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Merged unknown fields are dropped too.
       */
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return this;
      }


    }

    /**
     * Declared after the nested Builder. Static initializers run in textual order, so the block
     * below assigns it before PARSER is created.
     */
    private static final com.model.proto.L1BasicPb.Tick DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.model.proto.L1BasicPb.Tick();
    }

    public static com.model.proto.L1BasicPb.Tick getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser that builds Ticks through the stream constructor; l1BasicResponse passes it to
     * readMessage for field 3.
     */
    private static final com.google.protobuf.Parser<Tick>
        PARSER = new com.google.protobuf.AbstractParser<Tick>() {
      public Tick parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
          return new Tick(input, extensionRegistry);
      }
    };

    /**
     * Static access to the parser.
     */
    public static com.google.protobuf.Parser<Tick> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<Tick> getParserForType() {
      return PARSER;
    }

    public com.model.proto.L1BasicPb.Tick getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

    /**
     * Read-only view shared by the message and its Builder.
     *
     * Read accessors shared by the message and its builder, so callers can read either one without
     * building.
     */
    public interface l1BasicResponseOrBuilder extends
             MessageOrBuilder {

        /**
         * <pre>
         *股票股价
         * </pre>
         *
         * <code>optional .com.model.proto.Real stockData = 1;</code>
         *
         * 股票详情
         */
        boolean hasStockData();

        /**
         * <pre>
         *股票股价
         * </pre>
         *
         * <code>optional .com.model.proto.Real stockData = 1;</code>
         *
         * 股票详情
         */
        Real getStockData();

        /**
         * <pre>
         *股票股价
         * </pre>
         *
         * <code>optional .com.model.proto.Real stockData = 1;</code>
         *
         * 股票详情
         */
        RealOrBuilder getStockDataOrBuilder();

        /**
         * <pre>
         *指数
         * </pre>
         *
         * <code>optional .com.model.proto.Real indexData = 2;</code>
         *
         * 指数详情
         *
         * Message fields carry presence, unlike the scalars. This tells an absent index block apart
         * from an empty one.
         */
        boolean hasIndexData();

        /**
         * <pre>
         *指数
         * </pre>
         *
         * <code>optional .com.model.proto.Real indexData = 2;</code>
         *
         * 指数详情
         */
        Real getIndexData();

        /**
         * <pre>
         *指数
         * </pre>
         *
         * <code>optional .com.model.proto.Real indexData = 2;</code>
         *
         * 指数详情
         */
        RealOrBuilder getIndexDataOrBuilder();

        /**
         * <pre>
         *逐笔
         * </pre>
         *
         * <code>repeated .com.model.proto.Tick ticks = 3;</code>
         *
         * 股票Tick线
         */
        List<Tick>
        getTicksList();

        /**
         * <pre>
         *逐笔
         * </pre>
         *
         * <code>repeated .com.model.proto.Tick ticks = 3;</code>
         *
         * 股票Tick线
         */
        Tick getTicks(int index);

        /**
         * <pre>
         *逐笔
         * </pre>
         *
         * <code>repeated .com.model.proto.Tick ticks = 3;</code>
         *
         * 股票Tick线
         */
        int getTicksCount();

        /**
         * <pre>
         *逐笔
         * </pre>
         *
         * <code>repeated .com.model.proto.Tick ticks = 3;</code>
         *
         * 股票Tick线
         */
        List<? extends TickOrBuilder>
        getTicksOrBuilderList();

        /**
         * <pre>
         *逐笔
         * </pre>
         *
         * <code>repeated .com.model.proto.Tick ticks = 3;</code>
         *
         * 股票Tick线
         */
        TickOrBuilder getTicksOrBuilder(
                int index);

        /**
         * <pre>
         *今日分时
         * </pre>
         *
         * <code>repeated .com.model.proto.Trend trends = 4;</code>
         *
         * 当日分时线
         */
        List<Trend>
        getTrendsList();

        /**
         * <pre>
         *今日分时
         * </pre>
         *
         * <code>repeated .com.model.proto.Trend trends = 4;</code>
         *
         * 当日分时线
         */
        Trend getTrends(int index);

        /**
         * <pre>
         *今日分时
         * </pre>
         *
         * <code>repeated .com.model.proto.Trend trends = 4;</code>
         *
         * 当日分时线
         */
        int getTrendsCount();

        /**
         * <pre>
         *今日分时
         * </pre>
         *
         * <code>repeated .com.model.proto.Trend trends = 4;</code>
         *
         * 当日分时线
         */
        List<? extends TrendOrBuilder>
        getTrendsOrBuilderList();

        /**
         * <pre>
         *今日分时
         * </pre>
         *
         * <code>repeated .com.model.proto.Trend trends = 4;</code>
         *
         * 当日分时线
         */
        TrendOrBuilder getTrendsOrBuilder(
                int index);

        /**
         * <pre>
         *最近分时
         * </pre>
         *
         * <code>repeated int64 lastTrends = 5;</code>
         */
        List<Long> getLastTrendsList();
        /**
         * <pre>
         *最近分时
         * </pre>
         *
         * <code>repeated int64 lastTrends = 5;</code>
         */
        int getLastTrendsCount();
        /**
         * <pre>
         *最近分时
         * </pre>
         *
         * <code>repeated int64 lastTrends = 5;</code>
         *
         * The index must lie from 0 to getLastTrendsCount() minus one.
         */
        long getLastTrends(int index);

        /**
         * <pre>
         *是否存在集合竞价
         * </pre>
         *
         * <code>optional bool enableCallAuction = 6;</code>
         *
         * 集合竞价
         */
        boolean getEnableCallAuction();

        /**
         * <pre>
         *时间戳
         * </pre>
         *
         * <code>optional int64 timestamp = 7;</code>
         *
         * 返回时间戳
         */
        long getTimestamp();

        /**
         * <pre>
         *是否推送
         * </pre>
         *
         * <code>optional bool isPush = 8;</code>
         *
         * 是否是推送的数据
         */
        boolean getIsPush();
    }

    /**
     * Protobuf type {@code com.model.proto.l1BasicResponse}
     */
    /**
     * Immutable message whose fields are read through l1BasicResponseOrBuilder.
     *
     * 指数或股票L1数据
     */
    public static final class l1BasicResponse extends
            GeneratedMessageV3 implements
            l1BasicResponseOrBuilder {
        /**
         * Created during class initialization. Its no-argument constructor leaves stockData_ and
         * indexData_ null and the lists empty, so its has-methods return false.
         */
        private static final l1BasicResponse DEFAULT_INSTANCE = new l1BasicResponse();

        /**
         * Parses through the stream constructor; the parseFrom methods add the initialization
         * check.
         */
        private static final Parser<l1BasicResponse> PARSER = new AbstractParser<l1BasicResponse>() {
            @Override
            public l1BasicResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new l1BasicResponse(input, extensionRegistry);
            }
        };
    // Use l1BasicResponse.newBuilder() to construct.
    private l1BasicResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Used by buildPartial, which then assigns each field.
      super(builder);
    }
    /**
     * Lists start as the shared immutable empty list. The message fields stay null, which is how
     * their absence is recorded.
     */
    private l1BasicResponse() {
      ticks_ = java.util.Collections.emptyList();
      trends_ = java.util.Collections.emptyList();
      lastTrends_ = java.util.Collections.emptyList();
      enableCallAuction_ = false;
      timestamp_ = 0L;
      isPush_ = false;
    }

    /**
     * Returns the empty set; unknown tags are skipped while parsing.
     */
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

        /**
         * Reads tags until the input ends, merging repeated message fields, appending list
         * elements, and letting later scalars replace earlier ones.
         */
        private l1BasicResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Ownership bits local to this parse: 0x4 for ticks_, 0x8 for trends_ and 0x10 for
            // lastTrends_. A set bit means the field now holds a fresh ArrayList that the finally
            // block must wrap.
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
                        // Tag 10 is field 1 as an embedded message. A second occurrence is merged
                        // into the first instead of replacing it: the earlier value becomes a
                        // builder, the new one is merged over it, and the result is rebuilt.
                        case 10: {
                            Real.Builder subBuilder = null;
                            if (stockData_ != null) {
                                subBuilder = stockData_.toBuilder();
                            }
                            // readMessage reads the length prefix and parses the nested Real
                            // within that many bytes.
                            stockData_ = input.readMessage(Real.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                // Example: if the first occurrence set lastPx 10 and the second
                                // set only prodCode, the merged Real keeps lastPx 10 and gains the
                                // prodCode, because merging copies only non-default values.
                                subBuilder.mergeFrom(stockData_);
                                stockData_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tag 18 is field 2, merged the same way as field 1.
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
                        // Tag 26 is field 3. The first element replaces the shared empty list with
                        // a new ArrayList and sets bit 0x4; later elements append in input order.
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                ticks_ = new ArrayList<Tick>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            ticks_.add(
                                    input.readMessage(Tick.parser(), extensionRegistry));
                            break;
                        }
                        // Tag 34 is field 4, handled like ticks but with bit 0x8.
                        case 34: {
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                trends_ = new ArrayList<Trend>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            trends_.add(
                                    input.readMessage(Trend.parser(), extensionRegistry));
                            break;
                        }
                        // Tag 40 is field 5 in unpacked form: one varint value appended to
                        // lastTrends_.
                        case 40: {
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                lastTrends_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            lastTrends_.add(input.readInt64());
                            break;
                        }
                        // Tag 42 is field 5 in packed form: a length prefix followed by varints
                        // with no tags. pushLimit confines reading to that length, so the loop
                        // stops at the end of the run. Both forms append to the same list.
                        case 42: {
                            int length = input.pushLimit(input.readRawVarint32());
                            // A list is allocated only when the packed run has bytes, so an empty
                            // run leaves the shared empty list in place.
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                                lastTrends_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                lastTrends_.add(input.readInt64());
                            }
                            // popLimit restores the enclosing limit saved by pushLimit.
                            input.popLimit(length);
                            break;
                        }
                        // Tag 48 is field 6, a bool.
                        case 48: {

                            enableCallAuction_ = input.readBool();
                            break;
                        }
                        // Tag 56 is field 7, an int64 varint.
                        case 56: {

                            timestamp_ = input.readInt64();
                            break;
                        }
                        // Tag 64 is field 8, a bool.
                        case 64: {

                            isPush_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial response so a builder can merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs even after a parse error, so a partial message attached to the exception
                // also exposes unmodifiable lists.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    ticks_ = Collections.unmodifiableList(ticks_);
                }
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    trends_ = Collections.unmodifiableList(trends_);
                }
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    lastTrends_ = Collections.unmodifiableList(lastTrends_);
                }
                this.makeExtensionsImmutable();
            }
        }

        /**
         * Static descriptor for l1BasicResponse.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return L1BasicPb.internal_static_com_model_proto_l1BasicResponse_descriptor;
        }

        /**
         * Resolves the reflective accessors for the response and its Builder on the first call.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return L1BasicPb.internal_static_com_model_proto_l1BasicResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            l1BasicResponse.class, l1BasicResponse.Builder.class);
        }

        private int bitField0_;
    public static final int STOCK_DATA_FIELD_NUMBER = 1;
        /**
         * null means field 1 was absent; presence is tracked by the reference itself.
         */
        private Real stockData_;
        /**
         * <pre>
         *股票股价
         * </pre>
         *
         * <code>optional .com.model.proto.Real stockData = 1;</code>
         */
        @Override
        public boolean hasStockData() {
            // Presence test for field 1, the only way to tell an absent Real from an empty one.
            return stockData_ != null;
        }
        /**
         * <pre>
         *股票股价
         * </pre>
         *
         * <code>optional .com.model.proto.Real stockData = 1;</code>
         */
        @Override
        public Real getStockData() {
            // Returns the shared empty Real when field 1 is absent, so callers must use
            // hasStockData to tell absence from an empty message.
            return stockData_ == null ? Real.getDefaultInstance() : stockData_;
        }
        /**
         * <pre>
         *股票股价
         * </pre>
         *
         * <code>optional .com.model.proto.Real stockData = 1;</code>
         */
        @Override
        public RealOrBuilder getStockDataOrBuilder() {
            // The message itself serves as the read-only view.
            return getStockData();
        }

    public static final int INDEX_DATA_FIELD_NUMBER = 2;

        /**
         * null means field 2 was absent.
         */
        private Real indexData_;
        /**
         * <pre>
         *指数
         * </pre>
         *
         * <code>optional .com.model.proto.Real indexData = 2;</code>
         */
        @Override
        public boolean hasIndexData() {
            // Presence test for field 2.
            return indexData_ != null;
        }
        /**
         * <pre>
         *指数
         * </pre>
         *
         * <code>optional .com.model.proto.Real indexData = 2;</code>
         */
        @Override
        public Real getIndexData() {
            // Returns the shared empty Real when field 2 is absent.
            return indexData_ == null ? Real.getDefaultInstance() : indexData_;
        }
        /**
         * <pre>
         *指数
         * </pre>
         *
         * <code>optional .com.model.proto.Real indexData = 2;</code>
         */
        @Override
        public RealOrBuilder getIndexDataOrBuilder() {
            return getIndexData();
        }

    public static final int TICKS_FIELD_NUMBER = 3;

        /**
         * Parsed messages hold an unmodifiable wrapper or the shared empty list, so callers cannot
         * change the message through the list returned below.
         */
        private List<Tick> ticks_;
        /**
         * <pre>
         *逐笔
         * </pre>
         *
         * <code>repeated .com.model.proto.Tick ticks = 3;</code>
         */
        @Override
        public List<Tick> getTicksList() {
            // Returns the stored list itself, without copying.
            return ticks_;
        }
        /**
         * <pre>
         *逐笔
         * </pre>
         *
         * <code>repeated .com.model.proto.Tick ticks = 3;</code>
         */
        @Override
        public List<? extends TickOrBuilder>
        getTicksOrBuilderList() {
            return ticks_;
        }
        /**
         * <pre>
         *逐笔
         * </pre>
         *
         * <code>repeated .com.model.proto.Tick ticks = 3;</code>
         */
        @Override
        public int getTicksCount() {
            // Size of the stored list; 0 when no ticks were read or added.
            return ticks_.size();
        }
        /**
         * <pre>
         *逐笔
         * </pre>
         *
         * <code>repeated .com.model.proto.Tick ticks = 3;</code>
         */
        @Override
        public Tick getTicks(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getTicksCount() - 1.
            return ticks_.get(index);
        }
        /**
         * <pre>
         *逐笔
         * </pre>
         *
         * <code>repeated .com.model.proto.Tick ticks = 3;</code>
         */
        @Override
        public TickOrBuilder getTicksOrBuilder(
                int index) {
            return ticks_.get(index);
        }

    public static final int TRENDS_FIELD_NUMBER = 4;

        /**
         * Repeated field 4, stored the same way as ticks_.
         */
        private List<Trend> trends_;
        /**
         * <pre>
         *今日分时
         * </pre>
         *
         * <code>repeated .com.model.proto.Trend trends = 4;</code>
         */
        @Override
        public List<Trend> getTrendsList() {
            // Returns the stored list itself, without copying.
            return trends_;
        }
        /**
         * <pre>
         *今日分时
         * </pre>
         *
         * <code>repeated .com.model.proto.Trend trends = 4;</code>
         */
        @Override
        public List<? extends TrendOrBuilder>
        getTrendsOrBuilderList() {
            return trends_;
        }
        /**
         * <pre>
         *今日分时
         * </pre>
         *
         * <code>repeated .com.model.proto.Trend trends = 4;</code>
         */
        @Override
        public int getTrendsCount() {
            return trends_.size();
        }
        /**
         * <pre>
         *今日分时
         * </pre>
         *
         * <code>repeated .com.model.proto.Trend trends = 4;</code>
         */
        @Override
        public Trend getTrends(int index) {
            return trends_.get(index);
        }
        /**
         * <pre>
         *今日分时
         * </pre>
         *
         * <code>repeated .com.model.proto.Trend trends = 4;</code>
         */
        @Override
        public TrendOrBuilder getTrendsOrBuilder(
                int index) {
            return trends_.get(index);
        }

    public static final int LAST_TRENDS_FIELD_NUMBER = 5;

        /**
         * Boxed Long values; getLastTrends unboxes each element it returns.
         */
        private List<Long> lastTrends_;
        /**
         * <pre>
         *最近分时
         * </pre>
         *
         * <code>repeated int64 lastTrends = 5;</code>
         */
        @Override
        public List<Long>
        getLastTrendsList() {
            return lastTrends_;
        }
        /**
         * <pre>
         *最近分时
         * </pre>
         *
         * <code>repeated int64 lastTrends = 5;</code>
         */
        @Override
        public int getLastTrendsCount() {
            // Number of values, whether they arrived packed or unpacked.
            return lastTrends_.size();
        }
        /**
         * <pre>
         *最近分时
         * </pre>
         *
         * <code>repeated int64 lastTrends = 5;</code>
         */
        @Override
        public long getLastTrends(int index) {
            // Unboxes the element; an index out of range throws IndexOutOfBoundsException.
            return lastTrends_.get(index);
        }
        /**
         * Byte length of the packed lastTrends payload. getSerializedSize fills it and writeTo
         * writes it as the length prefix; it stays -1 until getSerializedSize runs.
         */
        private int lastTrendsMemoizedSerializedSize = -1;

    public static final int ENABLE_CALL_AUCTION_FIELD_NUMBER = 6;

        private boolean enableCallAuction_;
        /**
         * <pre>
         *是否存在集合竞价
         * </pre>
         *
         * <code>optional bool enableCallAuction = 6;</code>
         */
        @Override
        public boolean getEnableCallAuction() {
            // Field 6; false when unset.
            return enableCallAuction_;
        }

    public static final int TIMESTAMP_FIELD_NUMBER = 7;

        private long timestamp_;
        /**
         * <pre>
         *时间戳
         * </pre>
         *
         * <code>optional int64 timestamp = 7;</code>
         */
        @Override
        public long getTimestamp() {
            // Field 7; 0 when unset.
            return timestamp_;
        }

    public static final int IS_PUSH_FIELD_NUMBER = 8;

        private boolean isPush_;
        /**
         * <pre>
         *是否推送
         * </pre>
         *
         * <code>optional bool isPush = 8;</code>
         */
        @Override
        public boolean getIsPush() {
            // Field 8; false when unset.
            return isPush_;
        }

        /**
         * Three-state cache for isInitialized, -1 until the first call.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Returns true on every call; no field is required, and nested Real, Tick and Trend report
         * initialized too.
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
         * Writes fields in number order: message fields only when present, lists element by
         * element, and scalars only when non-default.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called for its side effect: it fills lastTrendsMemoizedSerializedSize, which the
            // packed length prefix below needs. Without it, a fresh message would write the
            // initial -1 as that length.
            getSerializedSize();
            // A present but empty Real is still written, as tag 10 with length 0, so its presence
            // survives a round trip.
            if (stockData_ != null) {
                output.writeMessage(1, getStockData());
            }
            if (indexData_ != null) {
                output.writeMessage(2, getIndexData());
            }
            // Each Tick is written as its own field-3 record, keeping list order.
            for (int i = 0; i < ticks_.size(); i++) {
                output.writeMessage(3, ticks_.get(i));
            }
            for (int i = 0; i < trends_.size(); i++) {
                output.writeMessage(4, trends_.get(i));
            }
            // Writes tag 42 (field 5, wire type 2) raw, then the payload length, then the values
            // without tags. For example, [1, 300] encodes as 0x2A 0x03 0x01 0xAC 0x02.
            if (getLastTrendsList().size() > 0) {
                output.writeUInt32NoTag(42);
                // The length comes from the value stored by getSerializedSize.
                output.writeUInt32NoTag(lastTrendsMemoizedSerializedSize);
            }
            // Runs zero times for an empty list, matching the header skipped above.
            for (int i = 0; i < lastTrends_.size(); i++) {
                output.writeInt64NoTag(lastTrends_.get(i));
            }
            // Field 6 only when true, field 7 only when non-zero, field 8 only when true.
            if (enableCallAuction_ != false) {
                output.writeBool(6, enableCallAuction_);
            }
            if (timestamp_ != 0L) {
                output.writeInt64(7, timestamp_);
            }
            if (isPush_ != false) {
                output.writeBool(8, isPush_);
            }
        }

        /**
         * Cached size that must match writeTo byte for byte. As a side effect it stores the packed
         * lastTrends length for writeTo.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // computeMessageSize adds the tag byte, the varint length and the nested Real's own
            // size.
            if (stockData_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getStockData());
            }
            if (indexData_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getIndexData());
            }
            // Each Tick adds its tag, its length prefix and its own serialized size.
            for (int i = 0; i < ticks_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, ticks_.get(i));
            }
            for (int i = 0; i < trends_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, trends_.get(i));
            }
            {
                // Sums the varint sizes of the values; for example, [1, 300] gives 1 + 2 = 3.
                int dataSize = 0;
                for (int i = 0; i < lastTrends_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt64SizeNoTag(lastTrends_.get(i));
                }
                size += dataSize;
                // A non-empty list adds 1 tag byte plus the varint length of dataSize, so [1, 300]
                // adds 3 + 1 + 1 = 5 in all.
                if (!getLastTrendsList().isEmpty()) {
                    size += 1;
                    size += CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                // Stored even when the list is empty (then 0), for writeTo's length prefix.
                lastTrendsMemoizedSerializedSize = dataSize;
            }
            if (enableCallAuction_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(6, enableCallAuction_);
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(7, timestamp_);
            }
            if (isPush_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(8, isPush_);
            }
            // Cached, since the message cannot change after it is built.
            memoizedSize = size;
            return size;
        }

    private static final long serialVersionUID = 0L;

        /**
         * Presence of each message field must match first, and contents are compared only when
         * present, so an absent field never equals a present empty one. Lists compare element by
         * element, in order.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof l1BasicResponse)) {
                return super.equals(obj);
            }
            l1BasicResponse other = (l1BasicResponse) obj;

            boolean result = true;
            // Both absent, or both present and equal, is required for field 1.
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
            // List.equals compares size and then each element with Tick.equals, in order.
            result = result && getTicksList()
                    .equals(other.getTicksList());
            result = result && getTrendsList()
                    .equals(other.getTrendsList());
            result = result && getLastTrendsList()
                    .equals(other.getLastTrendsList());
            result = result && (getEnableCallAuction()
                    == other.getEnableCallAuction());
            result = result && (getTimestamp()
                    == other.getTimestamp());
            result = result && (getIsPush()
                    == other.getIsPush());
            return result;
        }

        /**
         * Message fields and lists are mixed in only when present or non-empty, while the three
         * scalars are always mixed in. Field numbers appear as the literals 1 to 8.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            // Hashing only present fields keeps the hash consistent with equals, which also
            // ignores absent message fields.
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
            // Scalars are mixed in even at their defaults.
            hash = (37 * hash) + 6;
            hash = (53 * hash) + Internal.hashBoolean(
                    getEnableCallAuction());
            hash = (37 * hash) + 7;
            hash = (53 * hash) + Internal.hashLong(
                    getTimestamp());
            hash = (37 * hash) + 8;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsPush());
            // Unknown fields last, with multiplier 29, then cached.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses a complete response from a ByteString through PARSER.
         */
        public static l1BasicResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static l1BasicResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static l1BasicResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static l1BasicResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream overload; an IOException from the stream reaches the caller unwrapped.
         */
        public static l1BasicResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static l1BasicResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a length-prefixed response, so several can follow one another in one stream.
         */
        public static l1BasicResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static l1BasicResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static l1BasicResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static l1BasicResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * A fresh builder with no message fields and empty lists.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype into a fresh builder; its lists are adopted by reference until
         * first changed.
         */
        public static Builder newBuilder(l1BasicResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * The default instance skips the merge, since it has nothing to copy.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Builder tied to a parent, for a response edited inside another builder.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static l1BasicResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<l1BasicResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<l1BasicResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public l1BasicResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code com.model.proto.l1BasicResponse}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                l1BasicResponseOrBuilder {
            /**
             * Bits 0x4, 0x8 and 0x10 mark that ticks_, trends_ and lastTrends_ are mutable lists
             * owned by this builder. A clear bit means the list may be shared and must be copied
             * before it is changed.
             *
             * Ownership bits: 0x04 for ticks_, 0x08 for trends_ and 0x10 for lastTrends_. A set
             * bit means the list is a private ArrayList this builder may change in place.
             */
            private int bitField0_;
            /**
             * Field 6 in the builder, starting at false.
             */
            private boolean enableCallAuction_;


            /**
             * Reflective add, routed through the accessor table to the typed add methods.
             */
            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Same-type input takes the typed merge; other types go through the superclass.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof l1BasicResponse) {
                    return mergeFrom((l1BasicResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges other into this builder: present message fields are merged field by field
             * through mergeStockData and mergeIndexData, lists are appended, and scalars are
             * copied only when non-default.
             */
            public Builder mergeFrom(l1BasicResponse other) {
                if (other == l1BasicResponse.getDefaultInstance()) return this;
                if (other.hasStockData()) {
                    mergeStockData(other.getStockData());
                }
                if (other.hasIndexData()) {
                    mergeIndexData(other.getIndexData());
                }
                // Plain-list path, used while no field builder exists for ticks.
                if (ticksBuilder_ == null) {
                    if (!other.ticks_.isEmpty()) {
                        // An empty own list adopts other's list by reference and clears bit 0x4 to
                        // mark it shared. The next change then copies it through
                        // ensureTicksIsMutable instead of changing other's list.
                        if (ticks_.isEmpty()) {
                            ticks_ = other.ticks_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            // A non-empty own list is made private first, then other's elements
                            // are appended after the existing ones; 2 existing plus 3 merged gives
                            // 5, in that order.
                            ensureTicksIsMutable();
                            ticks_.addAll(other.ticks_);
                        }
                        onChanged();
                    }
                } else {
                    // Field-builder path. An empty field builder is disposed of and replaced by
                    // the adopted list, and a new field builder is made only when
                    // alwaysUseFieldBuilders is set; otherwise the elements are appended.
                    if (!other.ticks_.isEmpty()) {
                        if (ticksBuilder_.isEmpty()) {
                            ticksBuilder_.dispose();
                            ticksBuilder_ = null;
                            ticks_ = other.ticks_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            ticksBuilder_ =
                                    l1BasicResponse.alwaysUseFieldBuilders ?
                                            getTicksFieldBuilder() : null;
                        } else {
                            ticksBuilder_.addAllMessages(other.ticks_);
                        }
                    }
                }
                // Trends follow the same logic as ticks, with bit 0x8.
                if (trendsBuilder_ == null) {
                    if (!other.trends_.isEmpty()) {
                        if (trends_.isEmpty()) {
                            trends_ = other.trends_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureTrendsIsMutable();
                            trends_.addAll(other.trends_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.trends_.isEmpty()) {
                        if (trendsBuilder_.isEmpty()) {
                            trendsBuilder_.dispose();
                            trendsBuilder_ = null;
                            trends_ = other.trends_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            trendsBuilder_ =
                                    l1BasicResponse.alwaysUseFieldBuilders ?
                                            getTrendsFieldBuilder() : null;
                        } else {
                            trendsBuilder_.addAllMessages(other.trends_);
                        }
                    }
                }
                // lastTrends has no field builder, so only the adopt-or-append logic applies, with
                // bit 0x10.
                if (!other.lastTrends_.isEmpty()) {
                    if (lastTrends_.isEmpty()) {
                        lastTrends_ = other.lastTrends_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureLastTrendsIsMutable();
                        lastTrends_.addAll(other.lastTrends_);
                    }
                    onChanged();
                }
                // false and 0 are the same as unset, so they are not copied; a true or non-zero
                // value overwrites.
                if (other.getEnableCallAuction() != false) {
                    setEnableCallAuction(other.getEnableCallAuction());
                }
                if (other.getTimestamp() != 0L) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.getIsPush() != false) {
                    setIsPush(other.getIsPush());
                }
                // Called even when nothing changed, so any non-default merge marks the builder
                // changed.
                onChanged();
                return this;
            }

            /**
             * Merges the partly read response even on failure, then rethrows the error.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                l1BasicResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (l1BasicResponse) e.getUnfinishedMessage();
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
             *股票详情
             * </pre>
             */
            @Override
            public boolean hasStockData() {
                // Also true once a field builder exists, even if nothing was set, because creating
                // it moves the value out of stockData_.
                return stockDataBuilder_ != null || stockData_ != null;
            }

            /**
             * <pre>
             *股票详情
             * </pre>
             */
            @Override
            public Real getStockData() {
                // Reads from whichever of stockData_ and the field builder currently holds the
                // value.
                if (stockDataBuilder_ == null) {
                    return stockData_ == null ? Real.getDefaultInstance() : stockData_;
                } else {
                    return stockDataBuilder_.getMessage();
                }
            }

            /**
             * <pre>
             *股票详情
             * </pre>
             */
            public Builder setStockData(Real value) {
                // Replaces rather than merges. When a field builder exists, the value is handed to
                // it instead.
                if (stockDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    stockData_ = value;
                    onChanged();
                } else {
                    stockDataBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <pre>
             *股票详情
             * </pre>
             */
            public Builder setStockData(
                    Real.Builder builderForValue) {
                // Builds the given builder at once; later edits to that builder do not reach this
                // field.
                if (stockDataBuilder_ == null) {
                    stockData_ = builderForValue.build();
                    onChanged();
                } else {
                    stockDataBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <pre>
             *股票详情
             * </pre>
             */
            public Builder mergeStockData(Real value) {
                // Merges value into an existing stockData_ through a temporary Real builder, so
                // only value's non-default fields override. With nothing set yet, value is adopted
                // as it is.
                if (stockDataBuilder_ == null) {
                    if (stockData_ != null) {
                        stockData_ =
                                Real.newBuilder(stockData_).mergeFrom(value).buildPartial();
                    } else {
                        stockData_ = value;
                    }
                    onChanged();
                } else {
                    stockDataBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <pre>
             *股票详情
             * </pre>
             */
            public Builder clearStockData() {
                // Drops both the plain value and any field builder, so hasStockData becomes false.
                if (stockDataBuilder_ == null) {
                    stockData_ = null;
                    onChanged();
                } else {
                    stockData_ = null;
                    stockDataBuilder_ = null;
                }

                return this;
            }

            /**
             * <pre>
             *股票详情
             * </pre>
             */
            public Real.Builder getStockDataBuilder() {

                // Switches the field to field-builder mode and returns a nested builder whose
                // edits notify this builder. From then on hasStockData is true.
                onChanged();
                return getStockDataFieldBuilder().getBuilder();
            }

            /**
             * <pre>
             *股票详情
             * </pre>
             */
            @Override
            public RealOrBuilder getStockDataOrBuilder() {
                // Returns the live nested builder when one exists, otherwise the stored or default
                // Real.
                if (stockDataBuilder_ != null) {
                    return stockDataBuilder_.getMessageOrBuilder();
                } else {
                    return stockData_ == null ?
                            Real.getDefaultInstance() : stockData_;
                }
            }

            /**
             * <pre>
             *股票详情
             * </pre>
             */
            private SingleFieldBuilderV3<
                    Real, Real.Builder, RealOrBuilder>
            getStockDataFieldBuilder() {
                // Creates the field builder from the current value (the default Real when unset)
                // and nulls stockData_, handing the value to the field builder. This is why the
                // stockData accessors check stockDataBuilder_ first.
                if (stockDataBuilder_ == null) {
                    stockDataBuilder_ = new SingleFieldBuilderV3<
                            Real, Real.Builder, RealOrBuilder>(
                            getStockData(),
                            getParentForChildren(),
                            isClean());
                    stockData_ = null;
                }
                return stockDataBuilder_;
            }

            /**
             * <pre>
             *指数详情
             * </pre>
             */
            @Override
            public boolean hasIndexData() {
                // Same presence rule as hasStockData, for field 2.
                return indexDataBuilder_ != null || indexData_ != null;
            }

            /**
             * <pre>
             *指数详情
             * </pre>
             */
            @Override
            public Real getIndexData() {
                // Reads field 2 from the plain value or the field builder.
                if (indexDataBuilder_ == null) {
                    return indexData_ == null ? Real.getDefaultInstance() : indexData_;
                } else {
                    return indexDataBuilder_.getMessage();
                }
            }

            /**
             * <pre>
             *指数详情
             * </pre>
             */
            public Builder setIndexData(Real value) {
                // Replaces field 2; null is rejected on the plain path.
                if (indexDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    indexData_ = value;
                    onChanged();
                } else {
                    indexDataBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <pre>
             *指数详情
             * </pre>
             */
            public Builder setIndexData(
                    Real.Builder builderForValue) {
                // Builds the given builder at once; later edits to it are not seen.
                if (indexDataBuilder_ == null) {
                    indexData_ = builderForValue.build();
                    onChanged();
                } else {
                    indexDataBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <pre>
             *指数详情
             * </pre>
             */
            public Builder mergeIndexData(Real value) {
                // Field-wise merge into an existing value, or adoption when field 2 is unset.
                if (indexDataBuilder_ == null) {
                    if (indexData_ != null) {
                        indexData_ =
                                Real.newBuilder(indexData_).mergeFrom(value).buildPartial();
                    } else {
                        indexData_ = value;
                    }
                    onChanged();
                } else {
                    indexDataBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <pre>
             *指数详情
             * </pre>
             */
            public Builder clearIndexData() {
                // Drops the value and any field builder, so hasIndexData becomes false.
                if (indexDataBuilder_ == null) {
                    indexData_ = null;
                    onChanged();
                } else {
                    indexData_ = null;
                    indexDataBuilder_ = null;
                }

                return this;
            }

            /**
             * <pre>
             *指数详情
             * </pre>
             */
            public Real.Builder getIndexDataBuilder() {

                // Switches field 2 to field-builder mode; hasIndexData is then true.
                onChanged();
                return getIndexDataFieldBuilder().getBuilder();
            }

            /**
             * <pre>
             *指数详情
             * </pre>
             */
            @Override
            public RealOrBuilder getIndexDataOrBuilder() {
                if (indexDataBuilder_ != null) {
                    return indexDataBuilder_.getMessageOrBuilder();
                } else {
                    return indexData_ == null ?
                            Real.getDefaultInstance() : indexData_;
                }
            }

            /**
             * <pre>
             *指数详情
             * </pre>
             */
            private SingleFieldBuilderV3<
                    Real, Real.Builder, RealOrBuilder>
            getIndexDataFieldBuilder() {
                // Moves field 2 into a new field builder and nulls the plain reference.
                if (indexDataBuilder_ == null) {
                    indexDataBuilder_ = new SingleFieldBuilderV3<
                            Real, Real.Builder, RealOrBuilder>(
                            getIndexData(),
                            getParentForChildren(),
                            isClean());
                    indexData_ = null;
                }
                return indexDataBuilder_;
            }

            /**
             * Copy-on-write. When bit 0x4 is clear the list may be shared or immutable, so it is
             * copied into a new ArrayList and the bit is set; later calls skip the copy.
             */
            private void ensureTicksIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    ticks_ = new ArrayList<Tick>(ticks_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            @Override
            public List<Tick> getTicksList() {
                // Read-only view of the plain list; when a field builder exists, its message list
                // is returned instead.
                if (ticksBuilder_ == null) {
                    return Collections.unmodifiableList(ticks_);
                } else {
                    return ticksBuilder_.getMessageList();
                }
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            @Override
            public int getTicksCount() {
                // Counts from whichever of the list and the field builder holds the ticks.
                if (ticksBuilder_ == null) {
                    return ticks_.size();
                } else {
                    return ticksBuilder_.getCount();
                }
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            @Override
            public Tick getTicks(int index) {
                if (ticksBuilder_ == null) {
                    return ticks_.get(index);
                } else {
                    return ticksBuilder_.getMessage(index);
                }
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Builder setTicks(
                    int index, Tick value) {
                // Replaces the element at index; an index outside the list throws
                // IndexOutOfBoundsException from ArrayList.set.
                if (ticksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTicksIsMutable();
                    ticks_.set(index, value);
                    onChanged();
                } else {
                    ticksBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Builder setTicks(
                    int index, Tick.Builder builderForValue) {
                // Builds the given builder at once and stores the result at index.
                if (ticksBuilder_ == null) {
                    ensureTicksIsMutable();
                    ticks_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    ticksBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Builder addTicks(Tick value) {
                // Appends after copying the list if it is shared; null is rejected.
                if (ticksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTicksIsMutable();
                    ticks_.add(value);
                    onChanged();
                } else {
                    ticksBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Builder addTicks(
                    int index, Tick value) {
                // Inserts at index and shifts later elements right; index may equal the size,
                // which appends.
                if (ticksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTicksIsMutable();
                    ticks_.add(index, value);
                    onChanged();
                } else {
                    ticksBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Builder addTicks(
                    Tick.Builder builderForValue) {
                // Appends the built Tick; later edits to builderForValue do not reach the list.
                if (ticksBuilder_ == null) {
                    ensureTicksIsMutable();
                    ticks_.add(builderForValue.build());
                    onChanged();
                } else {
                    ticksBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Builder addTicks(
                    int index, Tick.Builder builderForValue) {
                if (ticksBuilder_ == null) {
                    ensureTicksIsMutable();
                    ticks_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    ticksBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Builder addAllTicks(
                    Iterable<? extends Tick> values) {
                // AbstractMessageLite.Builder.addAll appends the values in order and throws
                // NullPointerException for a null element.
                if (ticksBuilder_ == null) {
                    ensureTicksIsMutable();

                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, ticks_);
                    onChanged();
                } else {
                    ticksBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Builder clearTicks() {
                // Replaces the list with the shared empty list and clears bit 0x4, so the next add
                // copies into a new ArrayList.
                if (ticksBuilder_ == null) {
                    ticks_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    ticksBuilder_.clear();
                }
                return this;
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Builder removeTicks(int index) {
                // Removes after making the list private; an index out of range throws.
                if (ticksBuilder_ == null) {
                    ensureTicksIsMutable();
                    ticks_.remove(index);
                    onChanged();
                } else {
                    ticksBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Tick.Builder getTicksBuilder(
                    int index) {
                // Forces field-builder mode for ticks and returns the nested builder at index.
                return (Tick.Builder) getTicksFieldBuilder().getBuilder(index);
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            @Override
            public TickOrBuilder getTicksOrBuilder(
                    int index) {
                // Reads one element from the plain list or, in field-builder mode, from the field
                // builder.
                if (ticksBuilder_ == null) {
                    return ticks_.get(index);
                } else {
                    return ticksBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            @Override
            public List<? extends TickOrBuilder>
            getTicksOrBuilderList() {
                // Returns the field builder's view when one exists, otherwise an unmodifiable view
                // of the list.
                if (ticksBuilder_ != null) {
                    return ticksBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(ticks_);
                }
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Tick.Builder addTicksBuilder() {
                // Appends a default Tick and returns its builder; edits through it show up in the
                // built message.
                return (Tick.Builder) getTicksFieldBuilder().addBuilder(
                        Tick.getDefaultInstance());
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public Tick.Builder addTicksBuilder(
                    int index) {
                // Inserts a default Tick at index and returns its builder.
                return (Tick.Builder) getTicksFieldBuilder().addBuilder(
                        index, Tick.getDefaultInstance());
            }

            /**
             * <pre>
             *股票Tick线
             * </pre>
             */
            public List<Tick.Builder>
            getTicksBuilderList() {
                // Forces field-builder mode and returns the builders for all ticks.
                return getTicksFieldBuilder().getBuilderList();
            }

            /**
             * Hands ticks_ and its ownership bit to RepeatedFieldBuilderV3, which then holds the
             * list. ticks_ is nulled, so the ticks methods check ticksBuilder_ first.
             */
            private RepeatedFieldBuilderV3<
                    Tick, Tick.Builder, TickOrBuilder>
            getTicksFieldBuilder() {
                if (ticksBuilder_ == null) {
                    ticksBuilder_ = new RepeatedFieldBuilderV3<
                            Tick, Tick.Builder, TickOrBuilder>(
                            ticks_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    ticks_ = null;
                }
                return ticksBuilder_;
            }


            /**
             * Copy-on-write for trends_, guarded by bit 0x8.
             */
            private void ensureTrendsIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    trends_ = new ArrayList<Trend>(trends_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            @Override
            public List<Trend> getTrendsList() {
                // Read-only view of trends from the list or the field builder.
                if (trendsBuilder_ == null) {
                    return Collections.unmodifiableList(trends_);
                } else {
                    return trendsBuilder_.getMessageList();
                }
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            @Override
            public int getTrendsCount() {
                // Counts trends from whichever store holds them.
                if (trendsBuilder_ == null) {
                    return trends_.size();
                } else {
                    return trendsBuilder_.getCount();
                }
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            @Override
            public Trend getTrends(int index) {
                if (trendsBuilder_ == null) {
                    return trends_.get(index);
                } else {
                    return trendsBuilder_.getMessage(index);
                }
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Builder setTrends(
                    int index, Trend value) {
                // Replaces the element at index after making the list private; null is rejected.
                if (trendsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTrendsIsMutable();
                    trends_.set(index, value);
                    onChanged();
                } else {
                    trendsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Builder setTrends(
                    int index, Trend.Builder builderForValue) {
                if (trendsBuilder_ == null) {
                    ensureTrendsIsMutable();
                    trends_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    trendsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Builder addTrends(Trend value) {
                // Appends a Trend after copying the list if it is shared.
                if (trendsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTrendsIsMutable();
                    trends_.add(value);
                    onChanged();
                } else {
                    trendsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Builder addTrends(
                    int index, Trend value) {
                // Inserts at index, shifting later elements right.
                if (trendsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTrendsIsMutable();
                    trends_.add(index, value);
                    onChanged();
                } else {
                    trendsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Builder addTrends(
                    Trend.Builder builderForValue) {
                if (trendsBuilder_ == null) {
                    ensureTrendsIsMutable();
                    trends_.add(builderForValue.build());
                    onChanged();
                } else {
                    trendsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Builder addTrends(
                    int index, Trend.Builder builderForValue) {
                if (trendsBuilder_ == null) {
                    ensureTrendsIsMutable();
                    trends_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    trendsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Builder addAllTrends(
                    Iterable<? extends Trend> values) {
                // Appends all values in order; a null element throws NullPointerException.
                if (trendsBuilder_ == null) {
                    ensureTrendsIsMutable();

                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, trends_);
                    onChanged();
                } else {
                    trendsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Builder clearTrends() {
                // Resets to the shared empty list and clears bit 0x8.
                if (trendsBuilder_ == null) {
                    trends_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    trendsBuilder_.clear();
                }
                return this;
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Builder removeTrends(int index) {
                // Removes the element at index after making the list private.
                if (trendsBuilder_ == null) {
                    ensureTrendsIsMutable();
                    trends_.remove(index);
                    onChanged();
                } else {
                    trendsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Trend.Builder getTrendsBuilder(
                    int index) {
                // Forces field-builder mode for trends and returns the builder at index.
                return (Trend.Builder) getTrendsFieldBuilder().getBuilder(index);
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            @Override
            public TrendOrBuilder getTrendsOrBuilder(
                    int index) {
                if (trendsBuilder_ == null) {
                    return trends_.get(index);
                } else {
                    return trendsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            @Override
            public List<? extends TrendOrBuilder>
            getTrendsOrBuilderList() {
                if (trendsBuilder_ != null) {
                    return trendsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(trends_);
                }
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Trend.Builder addTrendsBuilder() {
                // Appends a default Trend and returns its live builder.
                return (Trend.Builder) getTrendsFieldBuilder().addBuilder(
                        Trend.getDefaultInstance());
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public Trend.Builder addTrendsBuilder(
                    int index) {
                return (Trend.Builder) getTrendsFieldBuilder().addBuilder(
                        index, Trend.getDefaultInstance());
            }

            /**
             * <pre>
             *当日分时线
             * </pre>
             */
            public List<Trend.Builder>
            getTrendsBuilderList() {
                return getTrendsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    Trend, Trend.Builder, TrendOrBuilder>
            getTrendsFieldBuilder() {
                // Hands trends_ and bit 0x8 to the repeated field builder and nulls the list.
                if (trendsBuilder_ == null) {
                    trendsBuilder_ = new RepeatedFieldBuilderV3<
                            Trend, Trend.Builder, TrendOrBuilder>(
                            trends_,
                            ((bitField0_ & 0x00000008) == 0x00000008),
                            getParentForChildren(),
                            isClean());
                    trends_ = null;
                }
                return trendsBuilder_;
            }

            /**
             * Copy-on-write for lastTrends_, guarded by bit 0x10.
             */
            private void ensureLastTrendsIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    lastTrends_ = new ArrayList<Long>(lastTrends_);
                    bitField0_ |= 0x00000010;
                }
            }

            @Override
            public List<Long>
            getLastTrendsList() {
                // Unmodifiable view over the current list.
                return Collections.unmodifiableList(lastTrends_);
            }

            @Override
            public int getLastTrendsCount() {
                return lastTrends_.size();
            }

            @Override
            public long getLastTrends(int index) {
                return lastTrends_.get(index);
            }

            /**
             * Replaces the value at index after making the list private; the index must already
             * exist.
             */
            public Builder setLastTrends(
                    int index, long value) {
                ensureLastTrendsIsMutable();
                lastTrends_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * The long is boxed into a Long as it is added.
             */
            public Builder addLastTrends(long value) {
                ensureLastTrendsIsMutable();
                lastTrends_.add(value);
                onChanged();
                return this;
            }

            /**
             * Appends all values in order; a null element throws NullPointerException.
             */
            public Builder addAllLastTrends(
                    Iterable<? extends Long> values) {
                ensureLastTrendsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, lastTrends_);
                onChanged();
                return this;
            }

            /**
             * Resets to the shared empty list and clears bit 0x10.
             */
            public Builder clearLastTrends() {
                lastTrends_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *集合竞价
             * </pre>
             */
            @Override
            public boolean getEnableCallAuction() {
                return enableCallAuction_;
            }

            /**
             * <pre>
             *集合竞价
             * </pre>
             */
            public Builder setEnableCallAuction(boolean value) {

                // Stores field 6; only true reaches the output.
                enableCallAuction_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *集合竞价
             * </pre>
             */
            public Builder clearEnableCallAuction() {

                // Resets field 6 to false.
                enableCallAuction_ = false;
                onChanged();
                return this;
            }
            /**
             * Field builder for field 2; null until getIndexDataBuilder or a reflective builder
             * call creates it.
             */
            private SingleFieldBuilderV3<Real, Real.Builder, RealOrBuilder> indexDataBuilder_;
            /**
             * Field 8 in the builder, starting at false.
             */
            private boolean isPush_;
      /**
       * <pre>
       * 判断是否是实时推送
       * </pre>
       */
      @Override
      public boolean getIsPush() {
        return isPush_;
      }
      /**
       * <pre>
       * 判断是否是实时推送
       * </pre>
       */
      public Builder setIsPush(boolean value) {
        
        // Stores field 8; only true reaches the output.
        isPush_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 判断是否是实时推送
       * </pre>
       */
      public Builder clearIsPush() {
        
        // Resets field 8 to false.
        isPush_ = false;
        onChanged();
        return this;
      }

      /**
       * No required fields, so a builder is always complete.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merged unknown fields are dropped.
       */
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Unknown fields given to the builder are dropped.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }
            /**
             * Field builder for field 1; null until first requested.
             */
            private SingleFieldBuilderV3<Real, Real.Builder, RealOrBuilder> stockDataBuilder_;
            /**
             * Field builder for ticks; while it exists, ticks_ is null.
             */
            private RepeatedFieldBuilderV3<Tick, Tick.Builder, TickOrBuilder> ticksBuilder_;
            /**
             * Field 7 in the builder, starting at 0.
             */
            private long timestamp_;
      /**
       * <pre>
       * 时间戳
       * </pre>
       */
      @Override
      public long getTimestamp() {
        return timestamp_;
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
       */
      public Builder setTimestamp(long value) {
        
        // Stores field 7; any long is accepted.
        timestamp_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
       */
      public Builder clearTimestamp() {
        
        // Resets field 7 to 0.
        timestamp_ = 0L;
        onChanged();
        return this;
      }
            /**
             * Field builder for trends; while it exists, trends_ is null.
             */
            private RepeatedFieldBuilderV3<Trend, Trend.Builder, TrendOrBuilder> trendsBuilder_;
            /**
             * These plain fields hold values only while the matching field builder is null.
             *
             * null means unset. Once a field builder is created it takes over and this stays null.
             */
            private Real stockData_ = null;

            /**
             * Field 2's plain value; null means unset.
             */
            private Real indexData_ = null;

            /**
             * Starts as the shared immutable empty list with bit 0x4 clear, so the first add
             * copies it into an ArrayList.
             */
            private List<Tick> ticks_ =
                    Collections.emptyList();


            /**
             * Starts as the shared empty list with bit 0x8 clear.
             */
            private List<Trend> trends_ =
                    Collections.emptyList();


            /**
             * Starts as the shared empty list with bit 0x10 clear.
             */
            private List<Long> lastTrends_ = Collections.emptyList();

            /**
             * Static descriptor for l1BasicResponse.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return L1BasicPb.internal_static_com_model_proto_l1BasicResponse_descriptor;
            }

            /**
             * Resolves the reflective accessors for the response and its Builder on the first
             * call.
             */
            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return L1BasicPb.internal_static_com_model_proto_l1BasicResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                l1BasicResponse.class, l1BasicResponse.Builder.class);
            }

            // Construct using com.model.proto.L1BasicPb.l1BasicResponse.newBuilder()
            private Builder() {
                // Private, so builders come from newBuilder or toBuilder.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When alwaysUseFieldBuilders is set, the ticks and trends field builders are created
             * at once; the two single message fields still create theirs on demand.
             */
            private void maybeForceBuilderInitialization() {
                if (l1BasicResponse.alwaysUseFieldBuilders) {
                    getTicksFieldBuilder();
                    getTrendsFieldBuilder();
                }
            }
            /**
             * Resets each field after the superclass clear. Message fields lose both value and
             * field builder, plain lists return to the shared empty list with their bits cleared,
             * and field-builder lists are emptied in place.
             */
            @Override
            public Builder clear() {
                super.clear();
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
                if (ticksBuilder_ == null) {
                    ticks_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    ticksBuilder_.clear();
                }
                if (trendsBuilder_ == null) {
                    trends_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    trendsBuilder_.clear();
                }
                // lastTrends has no field builder, so it always returns to the shared empty list.
                lastTrends_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                enableCallAuction_ = false;

                timestamp_ = 0L;

                isPush_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return L1BasicPb.internal_static_com_model_proto_l1BasicResponse_descriptor;
            }

            @Override
            public l1BasicResponse getDefaultInstanceForType() {
                return l1BasicResponse.getDefaultInstance();
            }

            /**
             * Builds, then checks initialization, which passes for every response.
             */
            @Override
            public l1BasicResponse build() {
                l1BasicResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Builds the message without copying the lists. The builder's own list is wrapped as
             * unmodifiable and its bit cleared, so the message and the builder share it, and any
             * later builder change copies it first.
             */
            @Override
            public l1BasicResponse buildPartial() {
                l1BasicResponse result = new l1BasicResponse(this);
                int from_bitField0_ = bitField0_;
                // Stays 0 and becomes the message's bitField0_.
                int to_bitField0_ = 0;
                // Takes the plain value, or builds the nested Real from the field builder.
                if (stockDataBuilder_ == null) {
                    result.stockData_ = stockData_;
                } else {
                    result.stockData_ = stockDataBuilder_.build();
                }
                if (indexDataBuilder_ == null) {
                    result.indexData_ = indexData_;
                } else {
                    result.indexData_ = indexDataBuilder_.build();
                }
                if (ticksBuilder_ == null) {
                    // Example: after addTicks, bit 0x4 is set. Here the list is wrapped and the
                    // bit cleared, so a following addTicks copies the wrapped list into a new
                    // ArrayList and leaves the built message unchanged.
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        ticks_ = Collections.unmodifiableList(ticks_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.ticks_ = ticks_;
                } else {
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
                // Same freeze-and-share step for lastTrends, with bit 0x10.
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    lastTrends_ = Collections.unmodifiableList(lastTrends_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.lastTrends_ = lastTrends_;
                result.enableCallAuction_ = enableCallAuction_;
                result.timestamp_ = timestamp_;
                result.isPush_ = isPush_;
                result.bitField0_ = to_bitField0_;
                // Marks the builder as built, so the next edit notifies a parent again.
                onBuilt();
                return result;
            }

            /**
             * Shallow copy through the superclass.
             */
            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }
            /**
             * Reflective setter, routed through the accessor table.
             */
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }
            /**
             * Reflective clear, routed through the accessor table.
             */
            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }
            /**
             * The message declares no oneof, so this only forwards to the superclass.
             */
            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }
            /**
             * Reflective replace of a repeated element, routed to the typed setters for ticks,
             * trends or lastTrends.
             */
            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }
        }

    }
}
