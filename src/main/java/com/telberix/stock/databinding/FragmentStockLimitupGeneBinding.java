/*
 * Binds the fragment_stock_limitup_gene layout to five variables and writes text into eight views
 * from them; the rest of the views are kept only as references. Each setter except
 * setStockAnalysisData stores its value, sets one dirty bit, notifies listeners and schedules a
 * rebind. The bits are 0x2 for markets, 0x4 for stock name, 0x8 for market, 0x10 for year
 * statistics and 0x20 for full invalidation. executeBindings takes the bits and computes each
 * group of values only when its mask matches, adding bits 0x40 to 0x800 to its local copy to pick
 * conditional values before setting the text. No observable is registered, so changes made inside
 * a bound object show only after its setter or invalidateAll runs again.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

public class FragmentStockLimitupGeneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids take slots 9 to 33. Slots 1 to 8 are the eight text views filled by
        // expressions, found by binding tag, and slot 0 is the root scroll view.
        sViewsWithIds.put(R.id.circleView, 9);
        sViewsWithIds.put(R.id.tvLimitGene, 10);
        sViewsWithIds.put(R.id.relative_3, 11);
        sViewsWithIds.put(R.id.circleViewThree, 12);
        sViewsWithIds.put(R.id.tv_introduce_3, 13);
        sViewsWithIds.put(R.id.relative_4, 14);
        sViewsWithIds.put(R.id.image_1, 15);
        sViewsWithIds.put(R.id.tv_introduce_4_1, 16);
        sViewsWithIds.put(R.id.tv_introduce_4_2, 17);
        sViewsWithIds.put(R.id.relative_5, 18);
        sViewsWithIds.put(R.id.image_2, 19);
        sViewsWithIds.put(R.id.tv_introduce_5, 20);
        sViewsWithIds.put(R.id.tv_rank, 21);
        sViewsWithIds.put(R.id.tv_radio, 22);
        sViewsWithIds.put(R.id.tv_value, 23);
        sViewsWithIds.put(R.id.relative_6, 24);
        sViewsWithIds.put(R.id.image_3, 25);
        sViewsWithIds.put(R.id.tv_introduce_6, 26);
        sViewsWithIds.put(R.id.linear_success_num, 27);
        sViewsWithIds.put(R.id.tv_separator, 28);
        sViewsWithIds.put(R.id.linear_total_num, 29);
        sViewsWithIds.put(R.id.relativeRecycleView, 30);
        sViewsWithIds.put(R.id.recyclerView, 31);
        sViewsWithIds.put(R.id.imageLeft, 32);
        sViewsWithIds.put(R.id.imageRight, 33);
    }
    // views
    @NonNull
    public final com.telberix.stock.widget.CirclesView circleView;
    @NonNull
    public final com.telberix.stock.widget.CirclesView circleViewThree;
    @NonNull
    public final android.widget.ImageView image1;
    @NonNull
    public final android.widget.ImageView image2;
    @NonNull
    public final android.widget.ImageView image3;
    @NonNull
    public final android.widget.ImageView imageLeft;
    @NonNull
    public final android.widget.ImageView imageRight;
    @NonNull
    public final android.widget.LinearLayout linearSuccessNum;
    @NonNull
    public final android.widget.LinearLayout linearTotalNum;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout relative3;
    @NonNull
    public final android.widget.RelativeLayout relative4;
    @NonNull
    public final android.widget.RelativeLayout relative5;
    @NonNull
    public final android.widget.RelativeLayout relative6;
    @NonNull
    public final android.widget.RelativeLayout relativeRecycleView;
    /**
     * Root of the layout, held in slot 0.
     */
    @NonNull
    public final com.telberix.stock.widget.UnSrollView unScrollView;
    @NonNull
    public final android.widget.TextView tvIntroduce2;
    @NonNull
    public final android.widget.TextView tvIntroduce3;
    @NonNull
    public final android.widget.TextView tvIntroduce41;
    @NonNull
    public final android.widget.TextView tvIntroduce42;
    @NonNull
    public final android.widget.TextView tvIntroduce5;
    @NonNull
    public final android.widget.TextView tvIntroduce6;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvLimitGene;
    /**
     * Receives the formatted one-year surged-days count.
     */
    @NonNull
    public final android.widget.TextView tvSurgedDays;
    @NonNull
    public final android.widget.TextView tvOverSurgedRate;
    @NonNull
    public final android.widget.TextView tvRadioValue;
    @NonNull
    public final android.widget.TextView tvRank;
    @NonNull
    public final android.widget.TextView tvSeparator;
    /**
     * Shows the one-year surged-days count, or "-" when the high count is 0.
     */
    @NonNull
    public final android.widget.TextView tvYearSurgedDays;
    @NonNull
    public final android.widget.TextView tvStockName;
    /**
     * Shows the formatted high surged-days count, or "-" when it is 0.
     */
    @NonNull
    public final android.widget.TextView tvHighSurgedDays;
    @NonNull
    public final android.widget.TextView tvValue;
    // variables
    @Nullable
    private com.telberix.stock.module.quotation.model.StockAnalysisData mStockAnalysisData;
    @Nullable
    private com.telberix.stock.module.quotation.model.MarketValue.Markets mMarkets;
    @Nullable
    private java.lang.String mStockName;
    @Nullable
    private com.telberix.stock.module.quotation.model.MarketValue.Market mMarket;
    @Nullable
    private com.telberix.stock.module.quotation.model.StockAnalysisData.Year_stat mYearStat;

    public FragmentStockLimitupGeneBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: no variable is watched for changes to its own fields, which is
        // why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Thirty-four slots, one more than the highest slot (33) in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.circleView = (com.telberix.stock.widget.CirclesView) bindings[9];
        this.circleViewThree = (com.telberix.stock.widget.CirclesView) bindings[12];
        this.image1 = (android.widget.ImageView) bindings[15];
        this.image2 = (android.widget.ImageView) bindings[19];
        this.image3 = (android.widget.ImageView) bindings[25];
        this.imageLeft = (android.widget.ImageView) bindings[32];
        this.imageRight = (android.widget.ImageView) bindings[33];
        this.linearSuccessNum = (android.widget.LinearLayout) bindings[27];
        this.linearTotalNum = (android.widget.LinearLayout) bindings[29];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[31];
        this.relative3 = (android.widget.RelativeLayout) bindings[11];
        this.relative4 = (android.widget.RelativeLayout) bindings[14];
        this.relative5 = (android.widget.RelativeLayout) bindings[18];
        this.relative6 = (android.widget.RelativeLayout) bindings[24];
        this.relativeRecycleView = (android.widget.RelativeLayout) bindings[30];
        this.unScrollView = (com.telberix.stock.widget.UnSrollView) bindings[0];
        this.unScrollView.setTag(null);
        this.tvIntroduce2 = (android.widget.TextView) bindings[3];
        this.tvIntroduce2.setTag(null);
        this.tvIntroduce3 = (android.widget.TextView) bindings[13];
        this.tvIntroduce41 = (android.widget.TextView) bindings[16];
        this.tvIntroduce42 = (android.widget.TextView) bindings[17];
        this.tvIntroduce5 = (android.widget.TextView) bindings[20];
        this.tvIntroduce6 = (android.widget.TextView) bindings[26];
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTime.setTag(null);
        this.tvLimitGene = (android.widget.TextView) bindings[10];
        this.tvSurgedDays = (android.widget.TextView) bindings[2];
        this.tvSurgedDays.setTag(null);
        this.tvOverSurgedRate = (android.widget.TextView) bindings[6];
        this.tvOverSurgedRate.setTag(null);
        this.tvRadioValue = (android.widget.TextView) bindings[22];
        this.tvRank = (android.widget.TextView) bindings[21];
        this.tvSeparator = (android.widget.TextView) bindings[28];
        this.tvYearSurgedDays = (android.widget.TextView) bindings[7];
        this.tvYearSurgedDays.setTag(null);
        this.tvStockName = (android.widget.TextView) bindings[1];
        this.tvStockName.setTag(null);
        this.tvHighSurgedDays = (android.widget.TextView) bindings[8];
        this.tvHighSurgedDays.setTag(null);
        this.tvValue = (android.widget.TextView) bindings[23];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in all three masks that executeBindings checks before writing text
                // (0x2a, 0x30 and 0x24), so a full invalidation rewrites all eight texts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its setter with an unchecked cast, so a value of the wrong type
        // throws ClassCastException. An id not listed returns false, and the value is dropped.
        if (44 == variableId) {
            setStockAnalysisData((com.telberix.stock.module.quotation.model.StockAnalysisData) variable);
        }
        else if (30 == variableId) {
            setMarkets((com.telberix.stock.module.quotation.model.MarketValue.Markets) variable);
        }
        else if (46 == variableId) {
            setStockName((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setMarket((com.telberix.stock.module.quotation.model.MarketValue.Market) variable);
        }
        else if (57 == variableId) {
            setYearStat((com.telberix.stock.module.quotation.model.StockAnalysisData.Year_stat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStockAnalysisData(@Nullable com.telberix.stock.module.quotation.model.StockAnalysisData StockAnalysisData) {
        // Only stores the reference. No dirty bit is set, no notification is sent and no rebind is
        // requested, and executeBindings does not read this field.
        this.mStockAnalysisData = StockAnalysisData;
    }
    @Nullable
    public com.telberix.stock.module.quotation.model.StockAnalysisData getStockAnalysisData() {
        return mStockAnalysisData;
    }
    public void setMarkets(@Nullable com.telberix.stock.module.quotation.model.MarketValue.Markets Markets) {
        this.mMarkets = Markets;
        synchronized(this) {
            // 0x2 matches only mask 0x2a, so just the rank and count text under slot 5 is
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public com.telberix.stock.module.quotation.model.MarketValue.Markets getMarkets() {
        return mMarkets;
    }
    public void setStockName(@Nullable java.lang.String StockName) {
        this.mStockName = StockName;
        synchronized(this) {
            // 0x4 matches only mask 0x24, which rewrites the stock name text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getStockName() {
        return mStockName;
    }
    public void setMarket(@Nullable com.telberix.stock.module.quotation.model.MarketValue.Market Market) {
        this.mMarket = Market;
        synchronized(this) {
            // 0x8 shares mask 0x2a with markets, because rank and count feed the same formatted
            // string.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.telberix.stock.module.quotation.model.MarketValue.Market getMarket() {
        return mMarket;
    }
    public void setYearStat(@Nullable com.telberix.stock.module.quotation.model.StockAnalysisData.Year_stat YearStat) {
        this.mYearStat = YearStat;
        synchronized(this) {
            // 0x10 matches mask 0x30, which recomputes the six texts derived from the year
            // statistics.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Nullable
    public com.telberix.stock.module.quotation.model.StockAnalysisData.Year_stat getYearStat() {
        return mYearStat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when a variable is null: numbers are 0, strings null and flags
        // false.
        int marketsCount = 0;
        java.lang.String stringFormatStringMarketsCountInt0 = null;
        java.lang.String stringValueOfMarketsCount = null;
        java.lang.String stringValueOfMarketRank = null;
        com.telberix.stock.module.quotation.model.MarketValue.Markets markets = mMarkets;
        java.lang.String stockName = mStockName;
        int marketRank = 0;
        com.telberix.stock.module.quotation.model.MarketValue.Market market = mMarket;
        boolean yearStatOneYearHighSurgedDaysEq0 = false;
        int yearStatOneYearSurgedDays = 0;
        int yearStatOneYearHighSurgedDays = 0;
        java.lang.String stringAvgSurgedJavaLangStringYearStatAvgSurged = null;
        java.lang.String tvSurgedDaysAndroidStringTvSurgedDaysYearStatOneYearSurgedDays = null;
        com.telberix.stock.module.quotation.model.StockAnalysisData.Year_stat yearStat = mYearStat;
        java.lang.String yearStatLastSurgedTime = null;
        java.util.Date yearStatLogicLastSurgedTime = null;
        java.lang.CharSequence tvTimeAndroidStringTvTimeYearStatLogicLastSurgedTime = null;
        java.lang.String yearStatOneYearOverSurgedRate = null;
        boolean yearStatLastSurgedTimeIsEmpty = false;
        int yearStatAvgSurged = 0;

        // Mask 0x2a: markets changed, market changed, or a full invalidation.
        if ((dirtyFlags & 0x2aL) != 0) {



                // A null markets or market leaves its number at 0. For example, rank 3 and count
                // 120 pass "3" and "120" to radioFormat, while a null market passes "0" as the
                // rank.
                if (markets != null) {
                    // read markets.count
                    marketsCount = markets.getCount();
                }
                if (market != null) {
                    // read market.rank
                    marketRank = market.getRank();
                }


                // read (markets.count)
                stringValueOfMarketsCount = java.lang.String.valueOf(marketsCount);
                // read (market.rank)
                stringValueOfMarketRank = java.lang.String.valueOf(marketRank);


                // read @string/radioFormat
                stringFormatStringMarketsCountInt0 = mboundView5.getResources().getString(com.telberix.stock.R.string.radioFormat, stringValueOfMarketRank, stringValueOfMarketsCount);
        }
        // Mask 0x30: year statistics changed, or a full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {



                // With yearStat null, every number stays 0 and the strings stay null. The
                // high-count test below is then true, and the time counts as empty.
                if (yearStat != null) {
                    // read yearStat.OneYearHighSurgedDays
                    yearStatOneYearHighSurgedDays = yearStat.getOneYearHighSurgedDays();
                    // read yearStat.OneYearSurgedDays
                    yearStatOneYearSurgedDays = yearStat.getOneYearSurgedDays();
                    // read yearStat.LastSurgedTime
                    yearStatLastSurgedTime = yearStat.getLastSurgedTime();
                    // read yearStat.OneYearOverSurgedRate
                    yearStatOneYearOverSurgedRate = yearStat.getOneYearOverSurgedRate();
                    // read yearStat.AvgSurged
                    yearStatAvgSurged = yearStat.getAvgSurged();
                }


                // read yearStat.OneYearHighSurgedDays == 0
                yearStatOneYearHighSurgedDaysEq0 = (yearStatOneYearHighSurgedDays) == (0);
                // read QuoteFormatUtils.getString(yearStat.OneYearSurgedDays)
                tvSurgedDaysAndroidStringTvSurgedDaysYearStatOneYearSurgedDays = com.teltarex.security.utils.QuoteFormatUtils.getString(yearStatOneYearSurgedDays);
                // read TextUtils.isEmpty(yearStat.LastSurgedTime)
                yearStatLastSurgedTimeIsEmpty = android.text.TextUtils.isEmpty(yearStatLastSurgedTime);
                // read QuoteFormatUtils.getString(yearStat.AvgSurged)
                stringAvgSurgedJavaLangStringYearStatAvgSurged = com.teltarex.security.utils.QuoteFormatUtils.getString(yearStatAvgSurged);
                // In the local copy, 0x40 marks a non-zero high count that needs formatting, and
                // 0x80 with 0x800 marks the zero case. These bits pick the branches below.
                if((dirtyFlags & 0x30L) != 0) {
                    if(yearStatOneYearHighSurgedDaysEq0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x100 marks a non-empty time that must be parsed, and 0x200 marks an empty or
                // null time.
                if((dirtyFlags & 0x30L) != 0) {
                    if(yearStatLastSurgedTimeIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // batch finished
        java.lang.String tvSurgedDaysAndroidStringTvSurgedDaysYearStatOneYearHighSurgedDaysIsOneYearHighSurgedDays0IntValueFalse = null;
        java.lang.CharSequence tvTimeAndroidStringTvTimeYearStatLogicLastSurgedTimeIsYearStatLogicLastSurgedTime = null;
        java.lang.String tvSurgedDaysAndroidStringTvSurgedDaysYearStatOneYearHighSurgedDaysIsOneYearHighSurgedDays0IntValueFalseStringStar = null;
        java.lang.String tvSurgedDaysAndroidStringTvSurgedDaysYearStatOneYearHighSurgedDaysIsOneYearHighSurgedDays0IntValueFalseStringHyphen = null;

        // Formatting runs only for a non-zero count; at 0 this stays null and the dash is used
        // instead.
        if ((dirtyFlags & 0x40L) != 0) {
            // read QuoteFormatUtils.intToString(yearStat.OneYearHighSurgedDays, false)
            tvSurgedDaysAndroidStringTvSurgedDaysYearStatOneYearHighSurgedDaysIsOneYearHighSurgedDays0IntValueFalse = com.teltarex.security.utils.QuoteFormatUtils.intToString(yearStatOneYearHighSurgedDays, false);
        }
        // Parsing runs only when the time is present. The input pattern is R.string.time_1 and the
        // output pattern is R.string.time_2, both read from tvTime's resources.
        if ((dirtyFlags & 0x100L) != 0) {
            // read DateUtil.parseTime(yearStat.LastSurgedTime, @string/time_1)
                yearStatLogicLastSurgedTime = com.tools.util.DateUtil.parseDate(yearStatLastSurgedTime, tvTime.getResources().getString(com.telberix.stock.R.string.time_1));

            // read DateUtil.formatTime(DateUtil.parseTime(yearStat.LastSurgedTime, @string/time_1), @string/time_2)
            tvTimeAndroidStringTvTimeYearStatLogicLastSurgedTime = com.tools.util.DateUtil.formatDate(yearStatLogicLastSurgedTime, tvTime.getResources().getString(com.telberix.stock.R.string.time_2));
        }
        // Example: a high count of 5 with a one-year count of 12 gives intToString(5, false) for
        // tvHighSurgedDays and getString(12) for tvYearSurgedDays. A high count of 0 gives "-" for
        // both, whatever the one-year count is.
        if ((dirtyFlags & 0x30L) != 0) {
            // read yearStat.OneYearHighSurgedDays == 0 ? "-" : QuoteFormatUtils.intToString(yearStat.OneYearHighSurgedDays, false)
            tvSurgedDaysAndroidStringTvSurgedDaysYearStatOneYearHighSurgedDaysIsOneYearHighSurgedDays0IntValueFalseStringStar = ((yearStatOneYearHighSurgedDaysEq0) ? ("-") : (tvSurgedDaysAndroidStringTvSurgedDaysYearStatOneYearHighSurgedDaysIsOneYearHighSurgedDays0IntValueFalse));
            // read yearStat.OneYearHighSurgedDays == 0 ? "-" : QuoteFormatUtils.getString(yearStat.OneYearSurgedDays)
            tvSurgedDaysAndroidStringTvSurgedDaysYearStatOneYearHighSurgedDaysIsOneYearHighSurgedDays0IntValueFalseStringHyphen = ((yearStatOneYearHighSurgedDaysEq0) ? ("-") : (tvSurgedDaysAndroidStringTvSurgedDaysYearStatOneYearSurgedDays));
            // read TextUtils.isEmpty(yearStat.LastSurgedTime) ? "" : DateUtil.formatTime(DateUtil.parseTime(yearStat.LastSurgedTime, @string/time_1), @string/time_2)
            tvTimeAndroidStringTvTimeYearStatLogicLastSurgedTimeIsYearStatLogicLastSurgedTime = ((yearStatLastSurgedTimeIsEmpty) ? ("") : (tvTimeAndroidStringTvTimeYearStatLogicLastSurgedTime));
        }
        // Text is written only when its inputs changed, so an unrelated setter leaves this view as
        // it was.
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatStringMarketsCountInt0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // tvIntroduce2 and tvSurgedDays are set without the high-count test. The over-surged
            // rate is set as read, so a null rate clears that text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce2, stringAvgSurgedJavaLangStringYearStatAvgSurged);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidStringTvTimeYearStatLogicLastSurgedTimeIsYearStatLogicLastSurgedTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurgedDays, tvSurgedDaysAndroidStringTvSurgedDaysYearStatOneYearSurgedDays);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverSurgedRate, yearStatOneYearOverSurgedRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearSurgedDays, tvSurgedDaysAndroidStringTvSurgedDaysYearStatOneYearHighSurgedDaysIsOneYearHighSurgedDays0IntValueFalseStringHyphen);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHighSurgedDays, tvSurgedDaysAndroidStringTvSurgedDaysYearStatOneYearHighSurgedDaysIsOneYearHighSurgedDays0IntValueFalseStringStar);
        }
        // Mask 0x24: stock name changed, or a full invalidation; a null name clears the text.
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockName, stockName);
        }
    }

    @NonNull
    public static FragmentStockLimitupGeneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockLimitupGeneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentStockLimitupGeneBinding>inflate(inflater, R.layout.fragment_stock_limitup_gene, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStockLimitupGeneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockLimitupGeneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_stock_limitup_gene, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStockLimitupGeneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockLimitupGeneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, null included, is rejected with a
        // RuntimeException.
        if (!"layout/fragment_stock_limitup_gene_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStockLimitupGeneBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
