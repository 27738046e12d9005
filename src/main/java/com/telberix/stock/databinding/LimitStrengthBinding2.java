/*
 * Binds nine TextViews of the fragment_limit_strength layout to one nullable LimitBoardTop value
 * and exposes the other views as public fields. setLimitBoardTop stores the value and marks bit
 * 0x1, and invalidateAll sets 0x2; both request a rebind. The framework later calls
 * executeBindings, which takes and clears the flags under the instance lock, turns the value's
 * counts and rates into strings and writes them all at once. The static id table and the
 * constructor fix which slot of the mapped view array each field reads. Instances come from the
 * inflate overloads or from bind, which rejects a root whose tag does not name this layout.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.home.homepage.model.DailyLimitBoard;
import com.teltarex.security.utils.QuoteFormatUtils;

public class LimitStrengthBinding2 extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null and every slot is filled from this view tree
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array built by mapBindings. Only slots 10 to 24 are
     * listed, because the nine text views written by executeBindings (slots 1 to 9) and the root
     * (slot 0) are found through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @NonNull
    public final ImageView imageDieting;
    @NonNull
    public final ImageView imageLimit;
    @NonNull
    public final ImageView imageLimitDown;
    @NonNull
    public final ImageView imageProbability;
    @NonNull
    public final ImageView imageZhangting;
    @NonNull
    public final ImageView imageZhangtingSuccess;
    @NonNull
    public final LinearLayout layoutCalendar;
    /**
     * Bit 0x1 marks a new limitBoardTop and 0x2 a full invalidation. 0x4 or 0x8 is added only
     * inside executeBindings, to pick the closure text. The starting -1 is replaced by 0x2 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * May stay null; executeBindings then writes zero counts and the fixed closure text.
     */
    @Nullable
    private DailyLimitBoard.LimitBoardTop limitBoardTop;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout realTabContent;
    @NonNull
    public final RelativeLayout rlLimitBoard;
    @NonNull
    public final RelativeLayout rlLimitDown;
    @NonNull
    public final RelativeLayout rlLimitRate;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLimitDownRate, tvLimitDownCount, tvLimitDownCountLD,
            tvLimitUpPercent, tvLimitUpCount, tvLimitUp, tvLimitUpRate, tvLimitUpCountLD, tvClosureCp, tvClosure, tvClosureLD;

    static {
        sViewsWithIds.put(R.id.rlLimitBoard, 10);
        sViewsWithIds.put(R.id.tv_limitUp, 11);
        sViewsWithIds.put(R.id.imageLimit, 12);
        sViewsWithIds.put(R.id.imageZhangting, 13);
        sViewsWithIds.put(R.id.rlLimitRate, 14);
        sViewsWithIds.put(R.id.tv_limitUpRate, 15);
        sViewsWithIds.put(R.id.imageProbability, 16);
        sViewsWithIds.put(R.id.imageZhangtingSuccess, 17);
        sViewsWithIds.put(R.id.rlLimitDown, 18);
        sViewsWithIds.put(R.id.imageLimitDown, 19);
        sViewsWithIds.put(R.id.imageDieting, 20);
        sViewsWithIds.put(R.id.layout_calendar, 21);
        sViewsWithIds.put(R.id.tv_date, 22);
        // This id comes from com.telberix.modulemedia.R rather than this module's R, so the
        // layout's TabLayout must carry that id for slot 23 to be filled.
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 23);
        sViewsWithIds.put(R.id.realtabcontent, 24);
    }

    public LimitStrengthBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument declares zero observed fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // 25 is one past the highest slot, 24. A view added to the table with a higher slot needs
        // this size raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.imageDieting = (ImageView) bindings[20];
        this.imageLimit = (ImageView) bindings[12];
        this.imageLimitDown = (ImageView) bindings[19];
        this.imageProbability = (ImageView) bindings[16];
        this.imageZhangting = (ImageView) bindings[13];
        this.imageZhangtingSuccess = (ImageView) bindings[17];
        this.layoutCalendar = (LinearLayout) bindings[21];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root and the tagged text views have their tags cleared once they are mapped, while
        // the views found by id keep theirs.
        this.rootLayout.setTag(null);
        this.realTabContent = (FrameLayout) bindings[24];
        this.rlLimitBoard = (RelativeLayout) bindings[10];
        this.rlLimitDown = (RelativeLayout) bindings[18];
        this.rlLimitRate = (RelativeLayout) bindings[14];
        this.tabLayout = (TabLayout) bindings[23];
        this.tvDate = (TextView) bindings[22];
        this.tvLimitDownRate = (TextView) bindings[9];
        this.tvLimitDownRate.setTag(null);
        this.tvLimitDownCount = (TextView) bindings[7];
        this.tvLimitDownCount.setTag(null);
        this.tvLimitDownCountLD = (TextView) bindings[8];
        this.tvLimitDownCountLD.setTag(null);
        this.tvLimitUpPercent = (TextView) bindings[3];
        this.tvLimitUpPercent.setTag(null);
        this.tvLimitUpCount = (TextView) bindings[1];
        this.tvLimitUpCount.setTag(null);
        // tvLimitUp and tvLimitUpRate come from the id table, and executeBindings never writes
        // them.
        this.tvLimitUp = (TextView) bindings[11];
        this.tvLimitUpRate = (TextView) bindings[15];
        this.tvLimitUpCountLD = (TextView) bindings[2];
        this.tvLimitUpCountLD.setTag(null);
        this.tvClosureCp = (TextView) bindings[6];
        this.tvClosureCp.setTag(null);
        this.tvClosure = (TextView) bindings[4];
        this.tvClosure.setTag(null);
        this.tvClosureLD = (TextView) bindings[5];
        this.tvClosureLD.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show zero counts and the fixed closure text
        // before any value is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR drops a pending 0x1. Nothing is lost, because
            // executeBindings tests 0x1 and 0x2 together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any set or invalidation until executeBindings takes and clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the only variable id this binding accepts. Any other id leaves the state unchanged
        // and returns false.
        if (2 == variableId) {
            setLimitBoardTop((DailyLimitBoard.LimitBoardTop) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The views change only when executeBindings runs later, not during this call.
     */
    public void setLimitBoardTop(@Nullable DailyLimitBoard.LimitBoardTop LimitBoardTop) {
        this.limitBoardTop = LimitBoardTop;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public DailyLimitBoard.LimitBoardTop getLimitBoardTop() {
        return limitBoardTop;
    }

    /**
     * No observable fields are registered, so no field change ever schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Because the flags are taken and zeroed under the lock, a set that arrives during the
        // pass marks 0x1 again and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DailyLimitBoard.LimitBoardTop limitBoardTop = this.limitBoardTop;
        // These defaults are what a null limitBoardTop produces, so every count becomes "0".
        String tvLimitUpCountLD = null, tvLimitDownCount = null, tvLimitDownRate = null, tvLimitDownCountLD = null,
                tvLimitUpRate = null, tvLimitUpCount = null, tvclosureRate = null, tvClosureLD = null;
        int limitUpCount = 0, limitDownCountLD = 0,
                limitDownCount = 0, limitUpCountLD = 0;
        float limitUpCountLast = 0, closureRate = 0, closureLD = 0, limitDownRate = 0;

        boolean textLD = false;
        // Either a new value or a full invalidation recomputes all nine strings; nothing is
        // tracked per field.
        if ((dirtyFlags & 0x3L) != 0) {
            if (limitBoardTop != null) {
                limitUpCount = limitBoardTop.getLimitUpCount();
                limitDownCountLD = limitBoardTop.getLimitDownCountLD();
                limitUpCountLast = limitBoardTop.getLimitUpCountCp();
                closureRate = limitBoardTop.getClosure();
                closureLD = limitBoardTop.getClosureLD();
                limitDownCount = limitBoardTop.getLimitDownCount();
                limitUpCountLD = limitBoardTop.getLimitUpCountLD();
                limitDownRate = limitBoardTop.getLimitDownCountCp();
            }
            // Counts are shown as plain decimal integers; for example, a limitUpCount of 42
            // becomes "42".
            tvLimitUpCount = String.valueOf(limitUpCount);
            tvLimitDownCountLD = String.valueOf(limitDownCountLD);
            // The two "Cp" rates go through formatSignedPercentScaled with a second argument of 1.
            // The two closure values on the next lines go through formatInteger instead.
            tvLimitUpRate = QuoteFormatUtils.formatSignedPercentScaled(limitUpCountLast,1);
            tvclosureRate = QuoteFormatUtils.formatInteger(closureRate);
            tvClosureLD = QuoteFormatUtils.formatInteger(closureLD);
            // This is an exact float comparison. Both 0.0 and -0.0 select the fixed text (bit 8),
            // and any other value, such as 2.5, selects bit 4.
            textLD = closureLD == 0;
            tvLimitDownCount = String.valueOf(limitDownCount);
            tvLimitUpCountLD = String.valueOf(limitUpCountLD);
            tvLimitDownRate = QuoteFormatUtils.formatSignedPercentScaled(limitDownRate,1);
            // a zero closureLD shows the fixed text, otherwise the closure percentage is needed
            if ((dirtyFlags & 0x3L) != 0)
                if (textLD)
                    dirtyFlags |= 8;
                else
                    dirtyFlags |= 4;
        }

        String tvClosureCp = null;
        // Reached only when closureLD is nonzero. getClosureCp overwrites closureRate here, after
        // tvclosureRate was already formatted from getClosure, so the tvClosure text keeps the
        // getClosure value.
        if ((dirtyFlags & 0x4L) != 0) {
            if (limitBoardTop != null) {
                closureRate = limitBoardTop.getClosureCp();
            }
            tvClosureCp = QuoteFormatUtils.formatSignedPercentScaled(closureRate,1);
        }
        String tvClosureCpDB = null;
        // When closureLD is 0, the text is the R.string.bigest resource, read through the view's
        // resources. Otherwise it is the formatted getClosureCp value from above.
        if ((dirtyFlags & 0x3L) != 0)
            if (textLD)
                tvClosureCpDB = this.tvClosureCp.getResources().getString(R.string.bigest);
            else
                tvClosureCpDB = tvClosureCp;

        // If neither bit 0x1 nor 0x2 was set, the pass writes nothing.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvLimitDownRate, tvLimitDownRate);
            TextViewBindingAdapter.setText(this.tvLimitDownCount, tvLimitDownCount);
            TextViewBindingAdapter.setText(this.tvLimitDownCountLD, tvLimitDownCountLD);
            // The string held in the local tvLimitUpRate goes into the tvLimitUpPercent view.
            TextViewBindingAdapter.setText(this.tvLimitUpPercent, tvLimitUpRate);
            TextViewBindingAdapter.setText(this.tvLimitUpCount, tvLimitUpCount);
            TextViewBindingAdapter.setText(this.tvLimitUpCountLD, tvLimitUpCountLD);
            TextViewBindingAdapter.setText(this.tvClosureCp, tvClosureCpDB);
            TextViewBindingAdapter.setText(this.tvClosure, tvclosureRate);
            TextViewBindingAdapter.setText(this.tvClosureLD, tvClosureLD);
        }
    }

    /**
     * Uses the default DataBindingComponent; the other overloads without a component do the same.
     */
    @NonNull
    public static LimitStrengthBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LimitStrengthBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LimitStrengthBinding2)DataBindingUtil.<LimitStrengthBinding2>inflate(inflater, R.layout.fragment_limit_strength, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LimitStrengthBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LimitStrengthBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached root through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_limit_strength, null, false), bindingComponent);
    }

    @NonNull
    public static LimitStrengthBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LimitStrengthBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies this layout. A view inflated from any other layout, or one with
        // no tag, throws here, and the message includes the tag that was found.
        if (!"layout/fragment_limit_strength_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LimitStrengthBinding2(bindingComponent, view);
    }
}
