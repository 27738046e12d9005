/*
 * Turns column tag strings into table column objects by appending new BaseTableItem instances to a
 * list the caller owns. A caller calls getStockParams once per tag, so the list order follows the
 * order of the calls. The two-argument overload forwards with a list type of 0. The three-argument
 * form passes its stockListType into the few column constructors that take one. Matching is an
 * exact, case-sensitive string compare in one when: the list grows by one item for most tags, by
 * two for one tag, and not at all for a tag with no branch.
 */
package com.telberix.stock.module.column

import com.telberix.stock.widget.holder.list.special.ht.CapitalSurplusFundpsParams
import com.telberix.stock.widget.holder.list.special.ht.ExrightsCountParams
import com.telberix.stock.widget.holder.list.special.ht.HTExpectedEarningsPerShareParams
import com.telberix.stock.widget.holder.list.special.ht.HTNoticeStatusParams
import com.telberix.stock.widget.holder.list.special.ht.HTRatioParams
import com.telberix.stock.widget.holder.list.special.ht.HkExDateParams
import com.telberix.stock.widget.holder.list.special.ht.HkNoticeDateParams
import com.telberix.stock.widget.holder.list.special.ht.Ht2018ReportParams
import com.telberix.stock.widget.holder.list.special.ht.HtYearExDateParams
import com.telberix.stock.widget.holder.list.special.ht.HtYearNoticeDateParams
import com.telberix.stock.widget.holder.list.special.ht.HtYearReportParams
import com.telberix.stock.widget.holder.list.special.ht.IssueDateParams
import com.telberix.stock.widget.holder.list.special.ht.UndividedProfitParams
import com.telberix.stock.widget.holder.list.special.min5.Min5CatchDemonParams
import com.telberix.stock.widget.holder.list.special.min5.Min5DDXParams
import com.telberix.stock.widget.holder.list.special.min5.Min5DDYParams
import com.telberix.stock.widget.holder.list.special.min5.Min5LargeBalanceParams
import com.telberix.stock.widget.holder.list.special.min5.Min5TclParams
import com.telberix.stock.widget.holder.list.special.resume.ResumeTradingDate
import com.telberix.stock.widget.holder.list.special.resume.ResumeTradingIntroductionParams
import com.telberix.stock.widget.holder.list.special.resume.RsCycleParams
import com.telberix.stock.widget.holder.list.special.resume.SsPxChangeRate
import com.telberix.stock.widget.holder.list.special.resume.SuspendedDateParams
import com.telberix.stock.widget.holder.list.special.resume.TargetPxChangeRate
import com.telberix.stock.widget.holder.list.special.st.STRatioParams
import com.telberix.stock.widget.holder.pick.PeRateParams
import com.telberix.table.BaseTableItem
import com.teltarex.security.table.params.Buy1Params
import com.teltarex.security.table.params.Buy1ScoreParams
import com.teltarex.security.table.params.BuyAmountTotal
import com.teltarex.security.table.params.BuyRatioTotalColumn
import com.teltarex.security.table.params.LastTimeParams
import com.teltarex.security.table.params.LimitUpIntensityColumn
import com.teltarex.security.table.params.NetAmountTotalParams
import com.teltarex.security.table.params.OpenCountColumn
import com.teltarex.security.table.params.PxChangeRateToday
import com.teltarex.security.table.params.ResumePxChangeRateColumn
import com.teltarex.security.table.params.ScoreColumn
import com.teltarex.security.table.params.SellAmountTotalColumn
import com.teltarex.security.table.params.SellRatioTotalParams
import com.teltarex.security.table.params.SingleHandParams
import com.teltarex.security.table.params.TrackbackParams

/**
 * Has no fields, so any instance gives the same result and one instance can serve any number of
 * calls; the only state touched is the list passed in. Each call builds new column objects, so two
 * lists filled from the same tags share no item instances. Column classes used here without an
 * import resolve from this same package. The imported ones come from the ht, min5, resume, st and
 * pick holder packages and from the security table params package.
 */
class ParamsInjector {
    /**
     * Convenience form for callers with no list type. It passes 0, so every column that reads the
     * type sees 0. In particular, the ht_year_report branch computes 0 != 1, which is true.
     * Callers that need type-aware columns for bbd, issue_date, inflow or ht_year_report should
     * call the three-argument form with their own value instead.
     */
    fun getStockParams(tag: String, mStockParams: MutableList<BaseTableItem>) {
        // Delegates rather than repeating the when, so a tag added to the three-argument method is
        // reached through this overload too, always with a list type of 0.
        getStockParams(tag, mStockParams, 0)
    }

    /**
     * Appends the column or columns for one tag to mStockParams in place and returns nothing. A
     * caller can tell that a tag was unknown only by comparing the list size before and after the
     * call. Earlier items are never removed or reordered. Calling twice with the same tag appends
     * two separate instances, so any deduplication is up to the caller. Only four branches read
     * stockListType: bbd, issue_date and inflow hand it straight to their constructors, and
     * ht_year_report turns it into a boolean.
     */
    fun getStockParams(tag: String, mStockParams: MutableList<BaseTableItem>, stockListType: Int) {
        // The when is a statement with no else branch, so a tag matching no case falls through
        // silently and the list is left unchanged. That includes a tag differing only in letter
        // case. Case variants therefore need their own branches, as surgeDays and surgedays do,
        // both building SurgeDaysParams. Several constructors get a fixed false whatever
        // stockListType is, such as BlockColumn, ConceptColumn, IndustryColumn and the c_ turnover
        // columns. ht_year_report passes stockListType != 1: type 1 gives false, while 0 or 2 give
        // true. If the same tag string appeared twice, only the first matching branch would run.
        when (tag) {
            "goodwill" -> mStockParams.add(GoodwillColumn())
            "bps" -> mStockParams.add(BoardNetAssetPerShare())
            "pure_d_value" -> mStockParams.add(PureDebtValueColumn())
            "pure_d_prem_rate" -> mStockParams.add(PureDebtPremRateColumn())
            "suspended_time" -> mStockParams.add(SuspendedTimeField())
            "single_hand" -> mStockParams.add(SingleHandParams())
            "total_percentage" -> mStockParams.add(CumulativeGainField())
            "limit_up_days" -> mStockParams.add(LimitUpDays())
            "total_hot_money" -> mStockParams.add(TotalHotMoneyField())
            "hk_notice_date" -> mStockParams.add(HkNoticeDateParams())
            "hk_ex_date" -> mStockParams.add(HkExDateParams())
            "exrights_count" -> mStockParams.add(ExrightsCountParams())
            "ht_2018_report" -> mStockParams.add(Ht2018ReportParams())
            "ht_ratio" -> mStockParams.add(HTRatioParams())
            "st_ratio" -> mStockParams.add(STRatioParams())
            "suspended_introduction" -> mStockParams.add(SuspendedIntroductionParams())
            "limit_up_count" -> mStockParams.add(LimitUpCount())
            "limit_down_count" -> mStockParams.add(LimitDownCount())
            "limitGene" -> mStockParams.add(LimitGene())
            "once_suged_count" -> mStockParams.add(OnceSugedCount())
            "once_decline_count" -> mStockParams.add(OnceDeclineCount())
            "up_down_count" -> mStockParams.add(UpDownCount())
            "board_date" -> mStockParams.add(BoardDateColumn())
            "board_time" -> mStockParams.add(BoardContinuousLimitCount())
            "board_px_change_rate" -> mStockParams.add(BoardPxChangeRate())
            "turnover_ratio_5day_min" -> mStockParams.add(MinTurnoverRatio5DayField())
            "turnover_ratio_5day_max" -> mStockParams.add(MaxTurnoverRatio5DayField())
            "lianban_gte2_count" -> mStockParams.add(LianbanGte2Count())
            "call_auction_up" -> mStockParams.add(CallAuctionUp())
            "call_auction_down" -> mStockParams.add(CallAuctionDown())
            "board_amplitude" -> mStockParams.add(BoardAmplitudeColumn())
            "board_low_px" -> mStockParams.add(BoardLowPxColumn())
            "board_high_px" -> mStockParams.add(BoardHighPxColumn())
            "call_auction_direction" -> mStockParams.add(CallAuctionDirection())
            "bidone_bq_num" -> mStockParams.add(BidoneBqNumColumn())
            "bidone_broker_num" -> mStockParams.add(BidoneBrokerNumColumn())
            "offerone_bq_num" -> mStockParams.add(OfferoneBqNum())
            "offerone_broker_num" -> mStockParams.add(OfferoneBrokerNum())
            "bidoffer_one_bq_diff" -> mStockParams.add(BidofferOneBqDiffColumn())
            "bidoffer_one_broker_diff" -> mStockParams.add(BidofferOneBrokerDiffColumn())
            "amplitude" -> mStockParams.add(AmplitudeParams())
            "total_line" -> mStockParams.add(OneWordLimitUpField())
            "turnover_ratio" -> mStockParams.add(TurnoverRatioField())
            "trade_status" -> mStockParams.add(TradeSuspendedField())
            "ddx" -> mStockParams.add(DdxTurnoverColumn())
            "ddy" -> mStockParams.add(DdyTurnoverColumn())
            "ddqd" -> mStockParams.add(BigOrderStrengthColumn())
            "big_powe" -> mStockParams.add(BigPowerColumn())
            "total_natural" -> mStockParams.add(NaturalLimitUpField())
            "first_board" -> mStockParams.add(FirstBoardColumn())
            "net_purchase" -> mStockParams.add(NetPurchase())
            "sell_amount" -> mStockParams.add(SellAmountParams())
            "entrust_rate" -> mStockParams.add(EntrustRateColumn())
            "score_5" -> mStockParams.add(Score5Column())
            "score_10" -> mStockParams.add(Score10Params())
            "score_30" -> mStockParams.add(Score30Column())
            "score_60" -> mStockParams.add(Score60Column())
            "score_accum" -> mStockParams.add(ScoreAccColumn())
            "net_amount" -> mStockParams.add(NetAmountParams())
            "score" -> mStockParams.add(ScoreColumn())
            "days_count" -> mStockParams.add(NetInflowDaysColumn())
            "surged_limit_days" -> mStockParams.add(SurgedLimitDaysParams())
            "inflowRange" -> mStockParams.add(InflowRangeField())
            "big_count" -> mStockParams.add(BigCountColumn())
            "fight_type" -> mStockParams.add(FightTypeColumn())
            "inception_ddx" -> mStockParams.add(InceptionDdxField())
            "inception_ddy" -> mStockParams.add(InceptionDdyField())
            "inception_px_change_rate" -> mStockParams.add(InceptionPxChangeRateField())
            "px_change_rage_difference" -> mStockParams.add(PxChangeRangeDifferenceColumn())
            "surgeDays" -> mStockParams.add(SurgeDaysParams())
            "surgedays" -> mStockParams.add(SurgeDaysParams())
            "changeRate5Day" -> mStockParams.add(ChangeRate5Day())
            "changeRate3Day" -> mStockParams.add(ChangeRate3Day())
            "dyr" -> mStockParams.add(DividendYieldColumn())
            "buy1_score" -> mStockParams.add(Buy1ScoreParams())
            "buy1" -> mStockParams.add(Buy1Params())
            "suspended_date" -> mStockParams.add(SuspendedDateParams())
            "vol_ratio" -> mStockParams.add(VolRatioColumn())
            "qqr" -> mStockParams.add(VolumeRatioColumn())
            "irate" -> mStockParams.add(ActiveRateField())
            "large_balance" -> mStockParams.add(LargeBalanceParams())
            "intensity" -> mStockParams.add(LimitUpIntensityColumn())
            "open_count" -> mStockParams.add(OpenCountColumn())
            "first_time" -> mStockParams.add(FirstTimeColumn())
            "last_time" -> mStockParams.add(LastTimeParams())
            "buy_amount_total" -> mStockParams.add(BuyAmountTotal())
            "sell_amount_total" -> mStockParams.add(SellAmountTotalColumn())
            "net_amount_total" -> mStockParams.add(NetAmountTotalParams())
            "tcl" -> mStockParams.add(PenetrationRateField())
            "fish" -> mStockParams.add(FishColumn())
            "disk" -> mStockParams.add(DiskSentimentColumn())
            "current_amount" -> mStockParams.add(CurrentAmountColumn())
            "bbd" -> mStockParams.add(BigNetVolumeBbdColumn(stockListType))
            "last_px" -> mStockParams.add(LastPxParams())
            "market_value" -> mStockParams.add(MarketValue2())
            "listing_date" -> mStockParams.add(ListingDateParams())
            "pb" -> mStockParams.add(PbParams())
            "pe_ttm" -> mStockParams.add(PeTtmParams())
            "pe_rate" -> mStockParams.add(PeRateParams())
            "eps" -> mStockParams.add(EpsColumn())
            "dy" -> mStockParams.add(BlockColumn(false))
            "gn" -> mStockParams.add(ConceptColumn(false))
            "hy" -> mStockParams.add(IndustryColumn(false))
            "gpm" -> mStockParams.add(GpmColumn())
            "issue_size" -> mStockParams.add(IssueSizeParams())
            "issue_date" -> mStockParams.add(IssueDateParams(stockListType))
            "resale_price" -> mStockParams.add(ResalePriceParams())
            "force_redeem_price" -> mStockParams.add(ForceRedeemPriceColumn())
            "expired_redeem_price" -> mStockParams.add(ExpiredRedeemPriceColumn())
            "conv_px_change_rate" -> mStockParams.add(ConvPxChangeRateColumn())
            "conv_prem_rate" -> mStockParams.add(ConvPremRate())
            "conv_value" -> mStockParams.add(ConvValueColumn())
            "conv_start" -> mStockParams.add(ConvPeriodColumn())
            "buy_balance" -> mStockParams.add(BuyBalanceParams())
            "resume_trading_introduction" -> mStockParams.add(ResumeTradingIntroductionParams(false))
            "ss_px_change_rate" -> mStockParams.add(SsPxChangeRate())
            "stock_block" -> mStockParams.add(StockBlockColumn())
            "reason" -> mStockParams.add(ReasonParams())
            "rs_cycle" -> mStockParams.add(RsCycleParams())
            "winning_rate" -> mStockParams.add(WinningRateColumn())
            "resume_trading_date" -> mStockParams.add(ResumeTradingDate())
            "target_px_change_rate" -> mStockParams.add(TargetPxChangeRate())
            "bid_grp" -> mStockParams.add(BidGroupColumn())
            "offer_grp" -> mStockParams.add(SellOrderBook())
            "open_px" -> mStockParams.add(OpenPrice())
            "market_value_a" -> mStockParams.add(MarketValueAParams())
            "market_value_h" -> mStockParams.add(MarketValueHParams())
            "stock_name_a" -> mStockParams.add(StockNameAParams())
            "stock_name_h" -> mStockParams.add(StockNameHParams())
            "last_px_a" -> mStockParams.add(LastPxAParams())
            "last_px_h" -> mStockParams.add(LastPxHParams())
            "preclose_px" -> mStockParams.add(PreClosePrice())
            "high_px" -> mStockParams.add(HighPriceField())
            "low_px" -> mStockParams.add(LowPx())
            "close_px" -> mStockParams.add(ClosePrice())
            "px_change" -> mStockParams.add(PxChangeColumn())
            "px_change_rate" -> mStockParams.add(PxChangeRateColumn())
            "undivided_profit" -> mStockParams.add(UndividedProfitParams())
            "status" -> mStockParams.add(StatusParams())
            "ht_year_report" -> mStockParams.add(HtYearReportParams(stockListType != 1))
            "ht_notice_status" -> mStockParams.add(HTNoticeStatusParams(false))
            "ht_expected_earnings_per_share" -> mStockParams.add(HTExpectedEarningsPerShareParams())
            "ht_year_notice_date" -> mStockParams.add(HtYearNoticeDateParams())
            "px_change_rate_a" -> mStockParams.add(PxChangeRateAColumn())
            "px_change_rate_h" -> mStockParams.add(PxChangeRateHColumn())
            "jclast_price" -> mStockParams.add(JcLastPriceParams())
            "jclast_time" -> mStockParams.add(JcLastTimeParams())
            "ht_year_ex_date" -> mStockParams.add(HtYearExDateParams())
            "business_amount" -> mStockParams.add(BusinessAmountColumn())
            "business_balance" -> mStockParams.add(BoardBusinessBalance())
            "pxChangeRate5Day" -> mStockParams.add(PxChangeRate5DayColumn(false))
            "buy_amount" -> mStockParams.add(BuyAmountParams())
            "balanceSheetTa_per" -> mStockParams.add(GoodwillToAssetsField())
            "total_bps_per" -> mStockParams.add(TotalBpsPerField())
            "buy_top" -> mStockParams.add(BuyTopParams())
            "max_surgeday" -> mStockParams.add(MaxSurgeDayParams())
            "rise_first_grp" -> {
                // rise_first_grp is the one tag that expands to two columns, so the list grows by
                // two. Starting from size n, RiseStockParams lands at index n and
                // RisePercentParams at index n+1. A caller counting one column per tag will be off
                // by one after this tag.
                mStockParams.add(RiseStockParams(false))
                // Added second, so the percent column always sits directly after the stock column.
                // Swapping these two lines would swap their positions in the list. Like the line
                // above, it receives a fixed false rather than anything derived from
                // stockListType.
                mStockParams.add(RisePercentParams(false))
            }
            "addup_change_rate" -> mStockParams.add(StartupChangeRateColumn())
            "large_rate" -> mStockParams.add(LargeRateParams())
            "px_change_rate_today" -> mStockParams.add(PxChangeRateToday())
            "min5_chgpct" -> mStockParams.add(Min5Chgpct())
            "min5_chgpct_h" -> mStockParams.add(Min5ChgpctHParams())
            "min5_chgpct_a" -> mStockParams.add(Min5ChgpctAParams())
            "min5_ddx" -> mStockParams.add(Min5DDXParams())
            "min5_ddy" -> mStockParams.add(Min5DDYParams())
            "min5_tcl" -> mStockParams.add(Min5TclParams())
            "min5_large_balance" -> mStockParams.add(Min5LargeBalanceParams())
            "min5_catch_demon" -> mStockParams.add(Min5CatchDemonParams())
            "lianban_e1_count" -> mStockParams.add(LianbanE1CountParams())
            "lianban_e2_count" -> mStockParams.add(LianbanE2CountParams())
            "lianban_e3_count" -> mStockParams.add(LianbanE3CountParams())
            "board_next_open_px_change_rate" -> mStockParams.add(BoardNextOpenChangeRate())
            "board_next_close_px_change_rate" -> mStockParams.add(BoardNextCloseChangeRate())
            "board_next_amplitude" -> mStockParams.add(BoardNextAmplitude())
            "buy_ratio" -> mStockParams.add(BuyRatioParams())
            "sell_ratio" -> mStockParams.add(SellRatioParams())
            "buy_ratio_total" -> mStockParams.add(BuyRatioTotalColumn())
            "sell_ratio_total" -> mStockParams.add(SellRatioTotalParams())
            "up_avg_lots" -> mStockParams.add(UpAvgLots())
            "up_total_price" -> mStockParams.add(UpTotalPriceColumn())
            "down_total_price" -> mStockParams.add(DownTotalPriceColumn())
            "up_down_price" -> mStockParams.add(UpDownPrice())
            "up_cancel_price" -> mStockParams.add(UpCancelPrice())
            "up_add_lots" -> mStockParams.add(LimitPriceEntrustCountField())
            "down_total_count" -> mStockParams.add(DownTotalCountColumn())
            "up_total_count" -> mStockParams.add(UpTotalCountColumn())
            "down_count" -> mStockParams.add(DownLimitCountColumn())
            "up_cancel_lots" -> mStockParams.add(UpCancelLots())
            "up_cancel_count" -> mStockParams.add(UpCancelCount())
            "down_price" -> mStockParams.add(DownLimitAmountColumn())
            "up_day_rate" -> mStockParams.add(UpDayRate())
            "up_total_trade_price" -> mStockParams.add(UpTotalTradePriceColumn())
            "up_buy1_count" -> mStockParams.add(UpBuy1Count())
            "up_buy1_lots" -> mStockParams.add(UpBuy1Lots())
            "inflow3Day" -> mStockParams.add(Inflow3DayField())
            "inflow5Day" -> mStockParams.add(Inflow5DayField())
            "range_px_change_rate" -> mStockParams.add(RangePxChangeRateColumn())
            "acc_px_change_rate" -> mStockParams.add(AccPxChangeRateParams())
            "c_turnover_ratio_5day_max" -> mStockParams.add(TurnoverRatio5DayMaxParams(false))
            "c_turnover_ratio_5day_min" -> mStockParams.add(TurnoverRatio5DayMinParams(false))
            "last_turnover_ratio" -> mStockParams.add(LastTurnoverRatioParams2())
            "c_last_turnover_ratio" -> mStockParams.add(LastTurnoverRatioParams(false))
            "inflow15Min" -> mStockParams.add(Inflow15MinField())
            "inflow30Min" -> mStockParams.add(Inflow30MinField())
            "inflow60Min" -> mStockParams.add(Inflow60MinField())
            "resume_px_change_rate" -> mStockParams.add(ResumePxChangeRateColumn())
            "px_change_rate_now" -> mStockParams.add(PxChangeRateNowColumn())
            "interest_rate" -> mStockParams.add(InterestRateField())
            "catch_demon" -> mStockParams.add(CatchDemonFactor())
            "circulation_value" -> mStockParams.add(CirculationValue())
            "dyn_pb_rate" -> mStockParams.add(PbRateColumn())
            "inflow" -> mStockParams.add(InflowField(stockListType))
            "px_close_rate" -> mStockParams.add(PxCloseRateParams())
            "px_first_close_rate" -> mStockParams.add(PxFirstCloseRateColumn())
            "next_px_open_rate" -> mStockParams.add(NextDayOpenRate())
            "up_limit_ratio" -> mStockParams.add(UpLimitRatio())
            "seat" -> mStockParams.add(SeatParams())
            "px_first_open_rate" -> mStockParams.add(PxFirstOpenRateColumn())
            "trackback" -> mStockParams.add(TrackbackParams())
            "oYHSurgedDays" -> mStockParams.add(YearTouchLimitUpDays())
            "px_open_rate" -> mStockParams.add(PxOpenRateParams())
            "un_px_change_rate" -> mStockParams.add(FloatChangeRateField())
            "oYOSurgedRate" -> mStockParams.add(YearLimitUpSealRate())
            "notification_switch" -> mStockParams.add(NotificationSwitchColumn())
            "oYSurgedDays" -> mStockParams.add(YearLimitUpDays())
            "expired_date" -> mStockParams.add(ExpiredDateColumn())
            "inflow5Min" -> mStockParams.add(Inflow5MinField())
            "up_add_count" -> mStockParams.add(LimitPriceEntrustCountField())
            "lianban_gt3_count" -> mStockParams.add(LianbanGt3CountParams())
            "capital_surplus_fundps" -> mStockParams.add(CapitalSurplusFundpsParams())
        }
    }
}
