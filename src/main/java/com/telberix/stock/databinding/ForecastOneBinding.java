/*
 * Binds a stock-forecast item layout to seven nullable values: market-share ranking data, a title,
 * year statistics, a description, limit counts and a single market. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under a lock, builds display strings only for the groups whose bits are set, and writes
 * them into the tagged TextViews. Bit 0x80 means "everything", so the constructor's invalidateAll
 * fills every bound view once. Other views are only exposed as public fields for outside code to
 * drive.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.MarketValue;
import com.telberix.stock.module.quotation.model.StockAnalysisData;
import com.telberix.stock.widget.CirclesView;
import com.telberix.stock.widget.UnHorizontalSrollView;
import com.telberix.stock.widget.UnSrollView;
import com.telberix.stock.widget.chart.StockMarketValueBaseChart;
import com.telberix.stock.widget.chart.StockMarketValuePieChart;
import com.telberix.stock.widget.chart.StockTradingChart;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.tools.util.DateUtil;

/**
 * The inflated view tree must carry the layout tag checked in bind. Twenty-one bound views sit at
 * indices 0–20 of the mapped array, and the remaining views are found by id at indices 21–68.
 */
public class ForecastOneBinding extends ViewDataBinding  {

    /**
     * Always null here, so mapBindings treats the layout as having no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot in the mapBindings array. Every
     * slot is 21 or higher, so none clashes with the tagged views at 0–20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots run 21 through 68 in layout order. The array size 69 passed to mapBindings
        // must stay one past the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circleView, 21);
        sViewsWithIds.put(R.id.relative_1, 22);
        sViewsWithIds.put(R.id.circleViewOne, 23);
        sViewsWithIds.put(R.id.tv_introduce_1, 24);
        sViewsWithIds.put(R.id.relative_2, 25);
        sViewsWithIds.put(R.id.circleViewTwo, 26);
        sViewsWithIds.put(R.id.tv_introduce_2_1, 27);
        sViewsWithIds.put(R.id.tv_introduce_2_2, 28);
        sViewsWithIds.put(R.id.relative_3, 29);
        sViewsWithIds.put(R.id.circleViewThree, 30);
        sViewsWithIds.put(R.id.tv_introduce_3, 31);
        sViewsWithIds.put(R.id.relative_4, 32);
        sViewsWithIds.put(R.id.image_1, 33);
        sViewsWithIds.put(R.id.tv_introduce_4_1, 34);
        sViewsWithIds.put(R.id.tv_introduce_4_2, 35);
        sViewsWithIds.put(R.id.relative_5, 36);
        sViewsWithIds.put(R.id.image_2, 37);
        sViewsWithIds.put(R.id.tv_introduce_5, 38);
        sViewsWithIds.put(R.id.relative_6, 39);
        sViewsWithIds.put(R.id.image_3, 40);
        sViewsWithIds.put(R.id.tv_introduce_6, 41);
        sViewsWithIds.put(R.id.linear_success_num, 42);
        sViewsWithIds.put(R.id.tv_separator, 43);
        sViewsWithIds.put(R.id.linear_total_num, 44);
        sViewsWithIds.put(R.id.relativeRecycleView, 45);
        sViewsWithIds.put(R.id.recyclerView, 46);
        sViewsWithIds.put(R.id.imageLeft, 47);
        sViewsWithIds.put(R.id.imageRight, 48);
        sViewsWithIds.put(R.id.stockTradingChart, 49);
        sViewsWithIds.put(R.id.relative_trading_1, 50);
        sViewsWithIds.put(R.id.image_trading_1, 51);
        sViewsWithIds.put(R.id.tv_trading_1, 52);
        sViewsWithIds.put(R.id.relative_trading_2, 53);
        sViewsWithIds.put(R.id.image_trading_2, 54);
        sViewsWithIds.put(R.id.tv_trading_2, 55);
        sViewsWithIds.put(R.id.relative_trading_3, 56);
        sViewsWithIds.put(R.id.image_trading_3, 57);
        sViewsWithIds.put(R.id.tv_trading_3, 58);
        sViewsWithIds.put(R.id.relative_trading_4, 59);
        sViewsWithIds.put(R.id.image_trading_4, 60);
        sViewsWithIds.put(R.id.tv_trading_4, 61);
        sViewsWithIds.put(R.id.tv_maret, 62);
        sViewsWithIds.put(R.id.tv_rank, 63);
        sViewsWithIds.put(R.id.tv_radio, 64);
        sViewsWithIds.put(R.id.tv_value, 65);
        sViewsWithIds.put(R.id.stockMarketValueBaseChart, 66);
        sViewsWithIds.put(R.id.horizontalScrollView, 67);
        sViewsWithIds.put(R.id.stockMarketValuePieChart, 68);
    }
    // views
    @NonNull
    public final CirclesView circleView;
    @NonNull
    public final CirclesView circleViewOne;
    @NonNull
    public final CirclesView circleViewThree;
    @NonNull
    public final CirclesView circleViewTwo;
    @NonNull
    public final UnHorizontalSrollView horizontalScrollView;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ImageView imageTrading1;
    @NonNull
    public final ImageView imageTrading2;
    @NonNull
    public final ImageView imageTrading3;
    @NonNull
    public final ImageView imageTrading4;
    @NonNull
    public final LinearLayout linearSuccessNum;
    @NonNull
    public final LinearLayout linearTotalNum;
    /**
     * These private TextViews, together with the public ones that get setTag(null) in the
     * constructor, are written only by executeBindings. Outside code should change them through
     * the setters, not directly.
     */
    @NonNull
    private final TextView surgedRateView;
    @NonNull
    private final TextView declineRateView;
    @NonNull
    private final TextView ascRateView;
    @NonNull
    private final TextView descRateView;
    @NonNull
    private final TextView limitGeneView;
    @NonNull
    private final TextView radioView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relative1;
    @NonNull
    public final RelativeLayout relative2;
    @NonNull
    public final RelativeLayout relative3;
    @NonNull
    public final RelativeLayout relative4;
    @NonNull
    public final RelativeLayout relative5;
    @NonNull
    public final RelativeLayout relative6;
    @NonNull
    public final RelativeLayout relativeRecycleView;
    @NonNull
    public final RelativeLayout relativeTrading1;
    @NonNull
    public final RelativeLayout relativeTrading2;
    @NonNull
    public final RelativeLayout relativeTrading3;
    @NonNull
    public final RelativeLayout relativeTrading4;
    @NonNull
    public final UnSrollView scrollView;
    @NonNull
    public final StockMarketValueBaseChart stockMarketValueBaseChart;
    @NonNull
    public final StockMarketValuePieChart stockMarketValuePieChart;
    @NonNull
    public final StockTradingChart stockTradingChart;
    @NonNull
    public final TextView avgSurgedView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final TextView tvIntroduce1;
    @NonNull
    public final TextView tvIntroduce21;
    @NonNull
    public final TextView tvIntroduce22;
    @NonNull
    public final TextView tvIntroduce3;
    @NonNull
    public final TextView tvIntroduce41;
    @NonNull
    public final TextView tvIntroduce42;
    @NonNull
    public final TextView tvIntroduce5;
    @NonNull
    public final TextView tvIntroduce6;
    @NonNull
    public final TextView surgedTimeView;
    @NonNull
    public final TextView limitGeneSecondView;
    @NonNull
    public final TextView tvMarket;
    @NonNull
    public final TextView surgedDaysView;
    @NonNull
    public final TextView oneYearRateView;
    @NonNull
    public final TextView percentView;
    @NonNull
    public final TextView tvRadio;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvSeparator;
    @NonNull
    public final TextView surgedRatioView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView highSurgedDaysView;
    @NonNull
    public final TextView tvTrading1;
    @NonNull
    public final TextView seriesSurgedView;
    @NonNull
    public final TextView tvTrading2;
    @NonNull
    public final TextView seriesDeclineView;
    @NonNull
    public final TextView tvTrading3;
    @NonNull
    public final TextView seriesAscView;
    @NonNull
    public final TextView tvTrading4;
    @NonNull
    public final TextView seriesDescView;
    @NonNull
    public final TextView tvValue;
    // variables
    @Nullable
    private StockAnalysisData stockAnalysisData;
    @Nullable
    private MarketValue.Markets markets;
    @Nullable
    private String titleText;
    @Nullable
    private StockAnalysisData.Year_stat yearStat;
    @Nullable
    private String descText;
    @Nullable
    private StockAnalysisData.LimitGene limitGene;
    @Nullable
    private MarketValue.Market market;

    /**
     * The third super argument, 0, means no observable fields are tracked. That matches
     * onFieldChange always returning false.
     */
    public ForecastOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root once and fills an array of 69 views. Tagged views land at their tag
        // index, and id-mapped views land at the slot given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds);
        this.circleView = (CirclesView) bindings[21];
        this.circleViewOne = (CirclesView) bindings[23];
        this.circleViewThree = (CirclesView) bindings[30];
        this.circleViewTwo = (CirclesView) bindings[26];
        this.horizontalScrollView = (UnHorizontalSrollView) bindings[67];
        this.image1 = (ImageView) bindings[33];
        this.image2 = (ImageView) bindings[37];
        this.image3 = (ImageView) bindings[40];
        this.imageLeft = (ImageView) bindings[47];
        this.imageRight = (ImageView) bindings[48];
        this.imageTrading1 = (ImageView) bindings[51];
        this.imageTrading2 = (ImageView) bindings[54];
        this.imageTrading3 = (ImageView) bindings[57];
        this.imageTrading4 = (ImageView) bindings[60];
        this.linearSuccessNum = (LinearLayout) bindings[42];
        this.linearTotalNum = (LinearLayout) bindings[44];
        this.surgedRateView = (TextView) bindings[13];
        // Clears the binding tag that mapBindings used to place this view. The view's tag is then
        // free again once mapping is done.
        this.surgedRateView.setTag(null);
        this.declineRateView = (TextView) bindings[15];
        this.declineRateView.setTag(null);
        this.ascRateView = (TextView) bindings[17];
        this.ascRateView.setTag(null);
        this.descRateView = (TextView) bindings[19];
        this.descRateView.setTag(null);
        this.limitGeneView = (TextView) bindings[2];
        this.limitGeneView.setTag(null);
        this.radioView = (TextView) bindings[20];
        this.radioView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[46];
        this.relative1 = (RelativeLayout) bindings[22];
        this.relative2 = (RelativeLayout) bindings[25];
        this.relative3 = (RelativeLayout) bindings[29];
        this.relative4 = (RelativeLayout) bindings[32];
        this.relative5 = (RelativeLayout) bindings[36];
        this.relative6 = (RelativeLayout) bindings[39];
        this.relativeRecycleView = (RelativeLayout) bindings[45];
        this.relativeTrading1 = (RelativeLayout) bindings[50];
        this.relativeTrading2 = (RelativeLayout) bindings[53];
        this.relativeTrading3 = (RelativeLayout) bindings[56];
        this.relativeTrading4 = (RelativeLayout) bindings[59];
        // Slot 0 is the root of the layout. After its tag is cleared, setRootTag below stores this
        // binding on the root.
        this.scrollView = (UnSrollView) bindings[0];
        this.scrollView.setTag(null);
        this.stockMarketValueBaseChart = (StockMarketValueBaseChart) bindings[66];
        this.stockMarketValuePieChart = (StockMarketValuePieChart) bindings[68];
        this.stockTradingChart = (StockTradingChart) bindings[49];
        this.avgSurgedView = (TextView) bindings[6];
        this.avgSurgedView.setTag(null);
        this.descView = (TextView) bindings[11];
        this.descView.setTag(null);
        this.tvIntroduce1 = (TextView) bindings[24];
        this.tvIntroduce21 = (TextView) bindings[27];
        this.tvIntroduce22 = (TextView) bindings[28];
        this.tvIntroduce3 = (TextView) bindings[31];
        this.tvIntroduce41 = (TextView) bindings[34];
        this.tvIntroduce42 = (TextView) bindings[35];
        this.tvIntroduce5 = (TextView) bindings[38];
        this.tvIntroduce6 = (TextView) bindings[41];
        this.surgedTimeView = (TextView) bindings[7];
        this.surgedTimeView.setTag(null);
        this.limitGeneSecondView = (TextView) bindings[3];
        this.limitGeneSecondView.setTag(null);
        this.tvMarket = (TextView) bindings[62];
        this.surgedDaysView = (TextView) bindings[5];
        this.surgedDaysView.setTag(null);
        this.oneYearRateView = (TextView) bindings[8];
        this.oneYearRateView.setTag(null);
        this.percentView = (TextView) bindings[4];
        this.percentView.setTag(null);
        this.tvRadio = (TextView) bindings[64];
        this.tvRank = (TextView) bindings[63];
        this.tvSeparator = (TextView) bindings[43];
        this.surgedRatioView = (TextView) bindings[9];
        this.surgedRatioView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.highSurgedDaysView = (TextView) bindings[10];
        this.highSurgedDaysView.setTag(null);
        this.tvTrading1 = (TextView) bindings[52];
        this.seriesSurgedView = (TextView) bindings[12];
        this.seriesSurgedView.setTag(null);
        this.tvTrading2 = (TextView) bindings[55];
        this.seriesDeclineView = (TextView) bindings[14];
        this.seriesDeclineView.setTag(null);
        this.tvTrading3 = (TextView) bindings[58];
        this.seriesAscView = (TextView) bindings[16];
        this.seriesAscView.setTag(null);
        this.tvTrading4 = (TextView) bindings[61];
        this.seriesDescView = (TextView) bindings[18];
        this.seriesDescView.setTag(null);
        this.tvValue = (TextView) bindings[65];
        setRootTag(root);
        // Ends construction with every dirty bit (0x80) set, so the first executeBindings fills
        // all twenty bound TextViews (slots 1–20) even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Marks the whole layout for rebinding. Bit 0x80 is part of every mask tested in
     * executeBindings (0xc2, 0x88, 0x90, 0xa0, 0x84).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any per-variable bits. That is harmless
                // because 0x80 already covers each group.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit, including a per-variable one, is still waiting for
     * executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for any other id. A value of
     * the wrong type makes the cast throw ClassCastException. Null is accepted for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 44 only stores the value through setStockAnalysisData, which sets no dirty bit and
        // requests no rebind.
        if (44 == variableId) {
            setStockAnalysisData((StockAnalysisData) variable);
        }
        else if (30 == variableId) {
            setMarkets((MarketValue.Markets) variable);
        }
        else if (46 == variableId) {
            setTitleText((String) variable);
        }
        else if (57 == variableId) {
            setYearStat((StockAnalysisData.Year_stat) variable);
        }
        else if (27 == variableId) {
            setDescText((String) variable);
        }
        else if (28 == variableId) {
            setLimitGene((StockAnalysisData.LimitGene) variable);
        }
        else if (29 == variableId) {
            setMarket((MarketValue.Market) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, so calling it alone does not refresh any view.
     */
    public void setStockAnalysisData(@Nullable StockAnalysisData stockAnalysisData) {
        this.stockAnalysisData = stockAnalysisData;
    }
    @Nullable
    public StockAnalysisData getStockAnalysisData() {
        return this.stockAnalysisData;
    }
    /**
     * Bit 0x2 belongs to the ranking group (mask 0xc2), together with market's 0x40. Changing
     * either one rebuilds radioText.
     */
    public void setMarkets(@Nullable MarketValue.Markets markets) {
        this.markets = markets;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear
            // mDirtyFlags, so a concurrent pass cannot lose it.
            mDirtyFlags |= 0x2L;
        }
        // The id passed to notifyPropertyChanged is the same one setVariable dispatches for this
        // variable (30).
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public MarketValue.Markets getMarkets() {
        return this.markets;
    }
    /**
     * Bit 0x4 (mask 0x84) only rewrites titleView with the raw string. A null title is passed
     * straight to setText.
     */
    public void setTitleText(@Nullable String titleText) {
        this.titleText = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public String getTitleText() {
        return this.titleText;
    }
    /**
     * Bit 0x8 (mask 0x88) drives fourteen TextViews at once. All their strings are rebuilt
     * whenever yearStat changes.
     */
    public void setYearStat(@Nullable StockAnalysisData.Year_stat yearStat) {
        this.yearStat = yearStat;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Nullable
    public StockAnalysisData.Year_stat getYearStat() {
        return this.yearStat;
    }
    /**
     * Bit 0x10 (mask 0x90) writes descText unchanged into descView.
     */
    public void setDescText(@Nullable String descText) {
        this.descText = descText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public String getDescText() {
        return this.descText;
    }
    /**
     * Bit 0x20 (mask 0xa0) refreshes limitGeneView, limitGeneSecondView and percentView together.
     */
    public void setLimitGene(@Nullable StockAnalysisData.LimitGene limitGene) {
        this.limitGene = limitGene;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public StockAnalysisData.LimitGene getLimitGene() {
        return this.limitGene;
    }
    /**
     * Bit 0x40 shares the ranking group with markets. The rank and the count always render
     * together in radioView.
     */
    public void setMarket(@Nullable MarketValue.Market market) {
        this.market = market;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public MarketValue.Market getMarket() {
        return this.market;
    }

    /**
     * Runs the pass that requestRebind scheduled. It snapshots the bits, computes strings for each
     * dirty group with null models read as zero, adds derived bits 0x100–0x2000 for the yearStat
     * branches, and finally calls setText only for the dirty groups.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means any setter that runs after this point sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass works on one consistent set of
        // values.
        MarketValue.Markets markets = this.markets;
        String titleText = this.titleText;
        StockAnalysisData.Year_stat yearStat = this.yearStat;
        String descText = this.descText;
        StockAnalysisData.LimitGene limitGene = this.limitGene;
        MarketValue.Market market = this.market;
        // Declared outside the yearStat branch because the later 0x100 step reads it after that
        // branch has closed.
        int yearStatOneYearSurgedDays = 0;

        String radioText;
        // Rebuilds radioText when markets, market or everything is dirty. For example, rank 3 of a
        // count of 50 gives getString(R.string.radioFormat, "3", "50").
        if ((dirtyFlags & 0xc2L) != 0) {
            // A null markets or market yields 0, so radioView still gets a formatted string, such
            // as "0" and "0", rather than null.
            int marketsCount = markets != null ? markets.getCount() : 0;
            int marketRank = market != null ? market.getRank() : 0;
            String marketsCountString = String.valueOf(marketsCount);
            String marketRankString = String.valueOf(marketRank);
            radioText = radioView.getResources().getString(R.string.radioFormat, marketRankString, marketsCountString);
        } else {
            radioText = null;
        }

        // Non-zero when yearStat or everything is dirty. The later setText block for these views
        // tests the same 0x88 mask.
        long yearStatFlags = dirtyFlags & 0x88L;
        String avgSurgedText;
        String surgedRateText;
        String descRateText;
        String declineRateText;
        String seriesSurgedText;
        String yearStatLastSurgedTime;
        String ascRateText;
        String yearStatOneYearOverSurgedRate;
        String seriesDeclineText;
        String surgedDaysText;
        int yearStatOneYearHighSurgedDays;
        boolean lastSurgedTimeEmpty;
        boolean noHighSurgedDays;
        String seriesDescText;
        String seriesAscText;
        if (yearStatFlags != 0) {
            int yearStatAvgSurged;
            int yearStatSeriesDesc;
            float yearStatRangeDescChg;
            int yearStatSeriesSurged;
            int yearStatSeriesAsc;
            float yearStatRangeDeclineChg;
            float yearStatRangeSurgedChg;
            float yearStatRangeAscChg;
            int yearStatSeriesDecline;
            // A null yearStat falls through to zeros and null strings, so the views show
            // zero-based text rather than keeping old values.
            if (yearStat != null) {
                yearStatRangeAscChg = yearStat.getRangeAscChg();
                yearStatRangeDeclineChg = yearStat.getRangeDeclineChg();
                yearStatOneYearHighSurgedDays = yearStat.getOneYearHighSurgedDays();
                yearStatSeriesDecline = yearStat.getSeriesDecline();
                yearStatOneYearSurgedDays = yearStat.getOneYearSurgedDays();
                yearStatOneYearOverSurgedRate = yearStat.getOneYearOverSurgedRate();
                yearStatRangeDescChg = yearStat.getRangeDescChg();
                yearStatSeriesSurged = yearStat.getSeriesSurged();
                yearStatSeriesAsc = yearStat.getSeriesAsc();
                yearStatRangeSurgedChg = yearStat.getRangeSurgedChg();
                yearStatSeriesDesc = yearStat.getSeriesDesc();
                yearStatLastSurgedTime = yearStat.getLastSurgedTime();
                yearStatAvgSurged = yearStat.getAvgSurged();
            } else {
                yearStatLastSurgedTime = null;
                yearStatOneYearOverSurgedRate = null;
                yearStatAvgSurged = 0;
                yearStatSeriesDesc = 0;
                yearStatRangeDescChg = 0.0F;
                yearStatSeriesSurged = 0;
                yearStatSeriesAsc = 0;
                yearStatRangeDeclineChg = 0.0F;
                yearStatRangeSurgedChg = 0.0F;
                yearStatRangeAscChg = 0.0F;
                yearStatSeriesDecline = 0;
                yearStatOneYearHighSurgedDays = 0;
            }
            // The four range changes become percent text. Each is later prefixed with the rate_add
            // or rate_delete string, depending on whether it is a rise or a fall.
            String ascChgText = QuoteFormatUtils.formatPercent(yearStatRangeAscChg);
            String declineChgText = QuoteFormatUtils.formatPercent(yearStatRangeDeclineChg);
            // This one test picks the branch for both surgedRatioView and highSurgedDaysView. A
            // count of 0 shows "-" in each instead of a number.
            noHighSurgedDays = yearStatOneYearHighSurgedDays == 0;
            seriesDeclineText = QuoteFormatUtils.getString(yearStatSeriesDecline);
            surgedDaysText = QuoteFormatUtils.getString(yearStatOneYearSurgedDays);
            String descChgText = QuoteFormatUtils.formatPercent(yearStatRangeDescChg);
            seriesSurgedText = QuoteFormatUtils.getString(yearStatSeriesSurged);
            seriesAscText = QuoteFormatUtils.getString(yearStatSeriesAsc);
            String surgedChgText = QuoteFormatUtils.formatPercent(yearStatRangeSurgedChg);
            seriesDescText = QuoteFormatUtils.getString(yearStatSeriesDesc);
            // Treats both a null and an empty time as missing. A missing time is never passed to
            // DateUtil.parseDate.
            lastSurgedTimeEmpty = TextUtils.isEmpty(yearStatLastSurgedTime);
            avgSurgedText = QuoteFormatUtils.getString(yearStatAvgSurged);
            // Turns the zero test into derived bits. 0x100 and 0x400 ask for the two day counts to
            // be formatted below, while 0x200 and 0x800 mark the "-" case. For example, 4 high
            // days sets 0x100 and 0x400.
            if (yearStatFlags != 0) {
                if (noHighSurgedDays) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            // Turns the time test into bit 0x1000 (parse and format the time) or 0x2000 (time is
            // empty).
            if ((dirtyFlags & 0x88L) != 0) {
                if (lastSurgedTimeEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Worked case: a rangeAscChg of 5.2 gives getString(R.string.rate_add) followed by
            // QuoteFormatUtils.formatPercent(5.2f). descRate uses rate_delete in the same way.
            ascRateText = ascRateView.getResources().getString(R.string.rate_add) + ascChgText;
            declineRateText = declineRateView.getResources().getString(R.string.rate_delete) + declineChgText;
            descRateText = descRateView.getResources().getString(R.string.rate_delete) + descChgText;
            surgedRateText = surgedRateView.getResources().getString(R.string.rate_add) + surgedChgText;
        } else {
            avgSurgedText = null;
            seriesDescText = null;
            surgedRateText = null;
            descRateText = null;
            seriesAscText = null;
            declineRateText = null;
            seriesSurgedText = null;
            yearStatLastSurgedTime = null;
            ascRateText = null;
            yearStatOneYearOverSurgedRate = null;
            seriesDeclineText = null;
            surgedDaysText = null;
            yearStatOneYearHighSurgedDays = 0;
            yearStatOneYearSurgedDays = 0;
            lastSurgedTimeEmpty = false;
            noHighSurgedDays = false;
        }

        // Non-zero when the description or everything is dirty.
        long descFlags = dirtyFlags & 0x90L;
        // Non-zero when limitGene or everything is dirty. It gates both the string building below
        // and the setText calls further down.
        long limitGeneFlags = dirtyFlags & 0xa0L;
        String limitGeneText;
        String percentText;
        // A null limitGene gives a count of 0 and a proportion of 0.0, which are formatted the
        // same way as real values.
        if (limitGeneFlags != 0) {
            int limitGeneLimitGene;
            float limitGeneProp;
            if (limitGene != null) {
                limitGeneLimitGene = limitGene.getLimitGene();
                limitGeneProp = limitGene.getProp();
            } else {
                limitGeneLimitGene = 0;
                limitGeneProp = 0.0F;
            }
            limitGeneText = QuoteFormatUtils.getString(limitGeneLimitGene);
            // For example, a proportion of 12.5 gives QuoteFormatUtils.floatToString(12.5f) with a
            // "%" appended.
            percentText = QuoteFormatUtils.floatToString(limitGeneProp) + "%";
        } else {
            percentText = null;
            limitGeneText = null;
        }

        String surgedDaysFormatted;
        // Only runs when at least one high surged day exists. For example, oneYearSurgedDays 12
        // with 4 high days gives intToString(12, false) for surgedRatioView.
        if ((dirtyFlags & 0x100L) != 0) {
            surgedDaysFormatted = QuoteFormatUtils.intToString(yearStatOneYearSurgedDays, false);
        } else {
            surgedDaysFormatted = null;
        }
        String lastSurgedTimeText;
        // Parses the stored time with the pattern string R.string.time_1, then reformats it with
        // R.string.time_2. This is reached only when the time is non-empty.
        if ((dirtyFlags & 0x1000L) != 0) {
            lastSurgedTimeText = DateUtil.formatDate(DateUtil.parseDate(yearStatLastSurgedTime, surgedTimeView.getResources().getString(R.string.time_1)),
                    surgedTimeView.getResources().getString(R.string.time_2));
        } else {
            lastSurgedTimeText = null;
        }
        // Formatted under bit 0x400, the same condition as above. With no high days it stays null
        // and is replaced by "-" below.
        String highSurgedDaysText = (dirtyFlags & 0x400L) != 0 ? QuoteFormatUtils.intToString(yearStatOneYearHighSurgedDays, false) : null;

        // without any high surged day both day counts show "-"
        long yearStatBindFlags = dirtyFlags & 0x88L;
        // Keys off the snapshot bits, not the derived bits 0x100–0x2000. It settles the final text
        // for the three conditional views only when yearStat is being bound.
        String surgedRatioText;
        if (yearStatBindFlags != 0) {
            surgedRatioText = noHighSurgedDays ? "-" : surgedDaysFormatted;
            if (noHighSurgedDays) {
                highSurgedDaysText = "-";
            }
            // An empty or null time is shown as "" instead of null.
            if (lastSurgedTimeEmpty) {
                lastSurgedTimeText = "";
            }
        } else {
            // When yearStat is not dirty these three stay null. They are not written, because the
            // setText block below is skipped.
            surgedRatioText = null;
            lastSurgedTimeText = null;
            highSurgedDaysText = null;
        }

        // All fourteen yearStat views are written together. oneYearRateView gets
        // getOneYearOverSurgedRate unchanged, and it is null when yearStat is null.
        if (yearStatBindFlags != 0) {
            TextViewBindingAdapter.setText(this.surgedRateView, surgedRateText);
            TextViewBindingAdapter.setText(this.declineRateView, declineRateText);
            TextViewBindingAdapter.setText(this.ascRateView, ascRateText);
            TextViewBindingAdapter.setText(this.descRateView, descRateText);
            TextViewBindingAdapter.setText(this.avgSurgedView, avgSurgedText);
            TextViewBindingAdapter.setText(this.surgedTimeView, lastSurgedTimeText);
            TextViewBindingAdapter.setText(this.surgedDaysView, surgedDaysText);
            TextViewBindingAdapter.setText(this.oneYearRateView, yearStatOneYearOverSurgedRate);
            TextViewBindingAdapter.setText(this.surgedRatioView, surgedRatioText);
            TextViewBindingAdapter.setText(this.highSurgedDaysView, highSurgedDaysText);
            TextViewBindingAdapter.setText(this.seriesSurgedView, seriesSurgedText);
            TextViewBindingAdapter.setText(this.seriesDeclineView, seriesDeclineText);
            TextViewBindingAdapter.setText(this.seriesAscView, seriesAscText);
            TextViewBindingAdapter.setText(this.seriesDescView, seriesDescText);
        }
        // Both limit views show the same count text. percentView shows the proportion with its "%"
        // suffix.
        if (limitGeneFlags != 0) {
            TextViewBindingAdapter.setText(this.limitGeneView, limitGeneText);
            TextViewBindingAdapter.setText(this.limitGeneSecondView, limitGeneText);
            TextViewBindingAdapter.setText(this.percentView, percentText);
        }
        // The mask is the same as the one that built radioText, so radioView never receives a
        // radioText left null by the else branch.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.radioView, radioText);
        }
        if (descFlags != 0) {
            TextViewBindingAdapter.setText(this.descView, descText);
        }
        // Mask 0x84 covers title changes and full invalidation only.
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    /**
     * Inflates item_forecast_one through DataBindingUtil using the default component. With
     * attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ForecastOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForecastOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Fails with a ClassCastException if the layout resolves to a different binding class.
        return (ForecastOneBinding) DataBindingUtil.inflate(inflater, R.layout.item_forecast_one, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ForecastOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, then checks the layout tag through bind.
     */
    @NonNull
    public static ForecastOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_forecast_one, null, false), bindingComponent);
    }

    @NonNull
    public static ForecastOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that has already been inflated. The view must be the root of item_forecast_one,
     * carrying the tag for layout variant 0.
     */
    @NonNull
    public static ForecastOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException naming that tag, so no binding
        // is made for an unrelated view.
        if (!"layout/item_forecast_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ForecastOneBinding(bindingComponent, view);
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
