/*
 * Binds the dialog_forecast layout to a typed object: the constructor maps the inflated view tree
 * into view fields, and the static inflate and bind factories are how callers obtain one. Callers
 * supply a stock name, a market, its markets and a yearly statistics object through the setters or
 * setVariable. Each setter ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and rewrites only the text views whose inputs changed,
 * producing formatted counts, a rank-over-count string and a re-formatted date. The setters and
 * the binding pass read and write the flags only under synchronized(this).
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
import com.telberix.stock.module.quotation.model.StockAnalysisData;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.tools.util.DateUtil;

public class DialogForecastBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private StockAnalysisData analysisData;
    /**
     * Bitmask of pending work: 0x2 markets, 0x4 stockName, 0x8 market, 0x10 yearStat, 0x20 all
     * inputs. Bits 0x40 and above appear only in the local copy inside executeBindings. The field
     * starts at -1 (every bit) until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private com.telberix.stock.module.quotation.model.MarketValue.Markets markets;
    @Nullable
    private java.lang.String stockName;
    @Nullable
    private com.telberix.stock.module.quotation.model.MarketValue.Market market;
    @Nullable
    private com.telberix.stock.module.quotation.model.StockAnalysisData.Year_stat yearStat;
    @NonNull
    public final com.telberix.stock.widget.CirclesView circleView;
    @NonNull
    public final com.telberix.stock.widget.CirclesView circleViewThree;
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
    public final LinearLayout linearSuccessNum;
    @NonNull
    public final LinearLayout linearTotalNum;
    @NonNull
    private final TextView radioText;
    @NonNull
    public final RecyclerView recyclerView;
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
    public final com.telberix.stock.widget.UnSrollView scrollView;
    @NonNull
    public final TextView avgSurged;
    @NonNull
    public final TextView introduce3;
    @NonNull
    public final TextView introduce41;
    @NonNull
    public final TextView introduce42;
    @NonNull
    public final TextView introduce5;
    @NonNull
    public final TextView introduce6;
    @NonNull
    public final TextView lastSurgedTime;
    @NonNull
    public final TextView limitGene;
    @NonNull
    public final TextView surgedDays;
    @NonNull
    public final TextView overSurgedRate;
    @NonNull
    public final TextView radio;
    @NonNull
    public final TextView rank;
    @NonNull
    public final TextView separator;
    @NonNull
    public final TextView surgedDaysValue;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView highSurgedDays;
    @NonNull
    public final TextView value;

    static {
        // Slots 9 to 33 of the array built by mapBindings are filled from these ids; slots 0 to 8
        // come from the layout's binding tags.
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

    public DialogForecastBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 34 is the size of the slot array, one more than the highest slot index, 33.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.circleView = (com.telberix.stock.widget.CirclesView) bindings[9];
        this.circleViewThree = (com.telberix.stock.widget.CirclesView) bindings[12];
        this.image1 = (ImageView) bindings[15];
        this.image2 = (ImageView) bindings[19];
        this.image3 = (ImageView) bindings[25];
        this.imageLeft = (ImageView) bindings[32];
        this.imageRight = (ImageView) bindings[33];
        this.linearSuccessNum = (LinearLayout) bindings[27];
        this.linearTotalNum = (LinearLayout) bindings[29];
        // The tags cleared here and below belong to the root and to exactly the views that
        // executeBindings writes to; views found only by id keep their tags.
        this.radioText = (TextView) bindings[5];
        this.radioText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[31];
        this.relative3 = (RelativeLayout) bindings[11];
        this.relative4 = (RelativeLayout) bindings[14];
        this.relative5 = (RelativeLayout) bindings[18];
        this.relative6 = (RelativeLayout) bindings[24];
        this.relativeRecycleView = (RelativeLayout) bindings[30];
        this.scrollView = (com.telberix.stock.widget.UnSrollView) bindings[0];
        this.scrollView.setTag(null);
        this.avgSurged = (TextView) bindings[3];
        this.avgSurged.setTag(null);
        this.introduce3 = (TextView) bindings[13];
        this.introduce41 = (TextView) bindings[16];
        this.introduce42 = (TextView) bindings[17];
        this.introduce5 = (TextView) bindings[20];
        this.introduce6 = (TextView) bindings[26];
        this.lastSurgedTime = (TextView) bindings[4];
        this.lastSurgedTime.setTag(null);
        this.limitGene = (TextView) bindings[10];
        this.surgedDays = (TextView) bindings[2];
        this.surgedDays.setTag(null);
        this.overSurgedRate = (TextView) bindings[6];
        this.overSurgedRate.setTag(null);
        this.radio = (TextView) bindings[22];
        this.rank = (TextView) bindings[21];
        this.separator = (TextView) bindings[28];
        this.surgedDaysValue = (TextView) bindings[7];
        this.surgedDaysValue.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.highSurgedDays = (TextView) bindings[8];
        this.highSurgedDays.setTag(null);
        this.value = (TextView) bindings[23];
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view.
        setRootTag(root);
        // Forces the first pass: 0x20 matches every mask that executeBindings tests, so all eight
        // bound text views are written even if no setter was called. Example: with no setters
        // called, radioText gets radioFormat with "0" and "0", surgedDaysValue and highSurgedDays
        // show "-", and lastSurgedTime shows an empty string.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the all-inputs bit. That is enough because 0x20 falls inside all
     * three masks that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings takes and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point keyed by variable id. Ids 30, 46, 29 and 57 are the same ones their setters pass
     * to notifyPropertyChanged, while 44 goes to setAnalysisData, which notifies nothing. Any
     * other id returns false, and a value of the wrong type for a known id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setAnalysisData((StockAnalysisData) variable);
        } else if (30 == variableId) {
            setMarkets((com.telberix.stock.module.quotation.model.MarketValue.Markets) variable);
        } else if (46 == variableId) {
            setStockName((java.lang.String) variable);
        } else if (29 == variableId) {
            setMarket((com.telberix.stock.module.quotation.model.MarketValue.Market) variable);
        } else if (57 == variableId) {
            setYearStat((com.telberix.stock.module.quotation.model.StockAnalysisData.Year_stat) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit, notification or rebind follows, and executeBindings
     * never reads this field.
     */
    public void setAnalysisData(@Nullable StockAnalysisData analysisData) {
        this.analysisData = analysisData;
    }

    @Nullable
    public StockAnalysisData getAnalysisData() {
        return analysisData;
    }

    /**
     * Bit 0x2 shares the rank text with market; a null markets makes the count part read 0.
     */
    public void setMarkets(@Nullable com.telberix.stock.module.quotation.model.MarketValue.Markets markets) {
        this.markets = markets;
        // The OR happens under the same lock executeBindings uses to take and clear the flags, so
        // a bit set after that snapshot survives until the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear the same id that setVariable maps to this input; the rebind request that
        // follows schedules executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public com.telberix.stock.module.quotation.model.MarketValue.Markets getMarkets() {
        return markets;
    }

    /**
     * Bit 0x4 feeds only nameText; a null name is passed to setText as it is.
     */
    public void setStockName(@Nullable java.lang.String stockName) {
        this.stockName = stockName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getStockName() {
        return stockName;
    }

    /**
     * Bit 0x8 and the markets bit both fall under mask 0x2a, so a change to either rebuilds the
     * whole rank string.
     */
    public void setMarket(@Nullable com.telberix.stock.module.quotation.model.MarketValue.Market market) {
        this.market = market;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public com.telberix.stock.module.quotation.model.MarketValue.Market getMarket() {
        return market;
    }

    /**
     * Bit 0x10 drives the six statistics views under mask 0x30.
     */
    public void setYearStat(@Nullable com.telberix.stock.module.quotation.model.StockAnalysisData.Year_stat yearStat) {
        this.yearStat = yearStat;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Nullable
    public com.telberix.stock.module.quotation.model.StockAnalysisData.Year_stat getYearStat() {
        return yearStat;
    }

    /**
     * Returns false because this binding observes no fields; the constructor passes 0 as the local
     * field count.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Three steps run in order: snapshot the flags and inputs, compute texts for each group whose
     * mask matches, then write those texts. The yearStat block derives the local bits 0x40 and
     * 0x100 from the data, so it must run before the steps that test those bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a setter that runs after this point marks a
        // new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so the whole pass uses consistent values even if a
        // setter replaces a field meanwhile.
        com.telberix.stock.module.quotation.model.MarketValue.Markets markets = this.markets;
        java.lang.String radioFormatText = null;
        java.lang.String stockName = this.stockName;
        com.telberix.stock.module.quotation.model.MarketValue.Market market = this.market;
        com.telberix.stock.module.quotation.model.StockAnalysisData.Year_stat yearStat = this.yearStat;
        java.lang.String lastSurgedTime = null;
        java.lang.String oneYearOverSurgedRate = null;
        int oneYearHighSurgedDays = 0;
        int oneYearSurgedDays = 0;
        int avgSurged = 0;
        int marketsCount = 0;
        int marketRank = 0;
        boolean highSurgedDaysZero = false;
        boolean lastSurgedTimeEmpty = false;
        java.lang.String surgedDaysText = null;
        java.lang.String avgSurgedText = null;
        java.lang.String highSurgedDaysText = null;
        java.lang.String lastSurgedTimeText = null;
        java.lang.String surgedDaysValueText = null;
        // 0x2a is 0x20|0x8|0x2, so the rank text is rebuilt on invalidateAll or on a change to
        // market or markets.
        if ((dirtyFlags & 0x2aL) != 0) {
            // Null inputs leave rank and count at 0. Example: rank 3 with count 50 gives
            // getString(R.string.radioFormat, "3", "50"); with market null the call becomes ("0",
            // "50").
            if (markets != null) {
                marketsCount = markets.getCount();
            }
            if (market != null) {
                marketRank = market.getRank();
            }
            radioFormatText = this.radioText.getResources().getString(R.string.radioFormat, String.valueOf(marketRank), String.valueOf(marketsCount));
        }
        // 0x30 is 0x20|0x10, so the statistics are recomputed on invalidateAll or a new yearStat.
        // With yearStat null, every value keeps its default of 0 or null.
        if ((dirtyFlags & 0x30L) != 0) {
            if (yearStat != null) {
                oneYearHighSurgedDays = yearStat.getOneYearHighSurgedDays();
                oneYearSurgedDays = yearStat.getOneYearSurgedDays();
                lastSurgedTime = yearStat.getLastSurgedTime();
                oneYearOverSurgedRate = yearStat.getOneYearOverSurgedRate();
                avgSurged = yearStat.getAvgSurged();
            }
            // A high-surged-days count of 0 is the condition that later replaces two of the texts
            // with "-".
            highSurgedDaysZero = oneYearHighSurgedDays == 0;
            surgedDaysText = QuoteFormatUtils.getString(oneYearSurgedDays);
            // isEmpty counts both null and "" as empty, so a missing date skips the parse step and
            // shows an empty string.
            lastSurgedTimeEmpty = TextUtils.isEmpty(lastSurgedTime);
            avgSurgedText = QuoteFormatUtils.getString(avgSurged);
            // 0x40: high-surged days are non-zero, 0x100: last surged time is present
            if (highSurgedDaysZero) {
                // The bits chosen here exist only in this local copy and decide which formatting
                // steps below run in this pass.
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x400L;
            }
            if (lastSurgedTimeEmpty) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }
        // Reached only when the high-surged-days count is non-zero, so intToString never receives
        // 0 here.
        if ((dirtyFlags & 0x40L) != 0) {
            highSurgedDaysText = QuoteFormatUtils.intToString(oneYearHighSurgedDays, false);
        }
        // Reached only with a non-empty lastSurgedTime. The value is parsed with the pattern from
        // R.string.time_1 and re-formatted with R.string.time_2, both read from the target view's
        // resources.
        if ((dirtyFlags & 0x100L) != 0) {
            lastSurgedTimeText = DateUtil.formatDate(
                    DateUtil.parseDate(lastSurgedTime, this.lastSurgedTime.getResources().getString(R.string.time_1)),
                    this.lastSurgedTime.getResources().getString(R.string.time_2));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Example: oneYearHighSurgedDays 0 with oneYearSurgedDays 12 gives surgedDays the text
            // of getString(12), while surgedDaysValue and highSurgedDays show "-".
            surgedDaysValueText = highSurgedDaysZero ? "-" : surgedDaysText;
            if (highSurgedDaysZero) {
                highSurgedDaysText = "-";
            }
            if (lastSurgedTimeEmpty) {
                lastSurgedTimeText = "";
            }
        } else {
            // When 0x30 is clear, neither 0x40 nor 0x100 was set, so these values are null already
            // and are never written below.
            lastSurgedTimeText = null;
            highSurgedDaysText = null;
        }
        // Each write is guarded by the same mask as its computation, so views whose inputs did not
        // change are left untouched.
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.radioText, radioFormatText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.avgSurged, avgSurgedText);
            TextViewBindingAdapter.setText(this.lastSurgedTime, lastSurgedTimeText);
            TextViewBindingAdapter.setText(this.surgedDays, surgedDaysText);
            // The over-surged rate is shown as given, with no formatting, and is null when
            // yearStat is null.
            TextViewBindingAdapter.setText(this.overSurgedRate, oneYearOverSurgedRate);
            TextViewBindingAdapter.setText(this.surgedDaysValue, surgedDaysValueText);
            TextViewBindingAdapter.setText(this.highSurgedDays, highSurgedDaysText);
        }
        // 0x24 is 0x20|0x4, so the name is written on invalidateAll or setStockName.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, stockName);
        }
    }

    /**
     * Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
     */
    @NonNull
    public static DialogForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogForecastBinding>inflate(inflater, com.telberix.stock.R.layout.dialog_forecast, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and unattached, then goes through bind, so the tag check there
     * applies.
     */
    @NonNull
    public static DialogForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.dialog_forecast, null, false), bindingComponent);
    }

    @NonNull
    public static DialogForecastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals "layout/dialog_forecast_0". Any other view, including
     * one with no tag, raises a RuntimeException naming the tag it found.
     */
    @NonNull
    public static DialogForecastBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_forecast_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogForecastBinding(bindingComponent, view);
    }
}
