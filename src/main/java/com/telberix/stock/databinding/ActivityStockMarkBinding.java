/*
 * Holds typed references to the twenty-six id-bearing views of the activity_stock_mark layout and
 * to its root. These include text fields, check boxes, a tab layout, a pager and a chart view. The
 * static inflate overloads either let DataBindingUtil inflate the layout or inflate it themselves
 * and pass the root to bind. bind checks the root's marker tag before construction. The
 * constructor asks mapBindings for an array indexed by the slot numbers in sViewsWithIds and casts
 * each slot into its field. Because nothing is bound to variables or observables, the dirty flags
 * only mark a pending rebind: invalidateAll sets them, hasPendingBindings tests them and
 * executeBindings clears them, each under the instance lock.
 */
package com.telberix.stock.databinding;

import android.support.annotation.Nullable;

import com.telberix.stock.R;

public class ActivityStockMarkBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings places the view carrying each of these ids into the listed slot, and the
        // constructor casts that slot to its field's type. Adding a view takes a new entry here, a
        // field, a cast and a higher slot count.
        sViewsWithIds.put(R.id.relative_navigation, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.relative_middle, 3);
        // This id comes from the com.telberix.gift R class, not this module's. It must equal the id the
        // view carries in the inflated layout, or no view is found for slot 4.
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_code, 5);
        sViewsWithIds.put(R.id.txt_share, 6);
        sViewsWithIds.put(R.id.relative_index_top, 7);
        sViewsWithIds.put(R.id.tv_current_index_value, 8);
        sViewsWithIds.put(R.id.tv_current_index_num, 9);
        sViewsWithIds.put(R.id.tv_total_hand, 10);
        sViewsWithIds.put(R.id.tv_zhangfu, 11);
        sViewsWithIds.put(R.id.tv_chengjiao, 12);
        sViewsWithIds.put(R.id.tv_zhengfu, 13);
        sViewsWithIds.put(R.id.linear_mark, 14);
        sViewsWithIds.put(R.id.chartFsMinuteView, 15);
        sViewsWithIds.put(R.id.layout_calendar, 16);
        sViewsWithIds.put(R.id.tv_date, 17);
        sViewsWithIds.put(R.id.relative_zan, 18);
        sViewsWithIds.put(R.id.image_author, 19);
        sViewsWithIds.put(R.id.tv_author_name, 20);
        sViewsWithIds.put(R.id.image_zan, 21);
        sViewsWithIds.put(R.id.check_zan, 22);
        sViewsWithIds.put(R.id.check_market, 23);
        sViewsWithIds.put(R.id.tv_market, 24);
        // This id also comes from another module's R class (com.telberix.modulemedia). The same
        // matching rule applies.
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 25);
        sViewsWithIds.put(R.id.viewpager, 26);
    }
    /**
     * -1L sets all 64 bits, so hasPendingBindings reports true from construction until
     * executeBindings first runs. invalidateAll then replaces it with the single bit 0x1L.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    public final com.gl.inter.ChartFsMinuteView chartFsMinuteView;
    @android.support.annotation.NonNull
    public final android.widget.CheckBox checkMarket;
    @android.support.annotation.NonNull
    public final android.widget.TextView checkZan;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageAuthor;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageBack;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageZan;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutCalendar;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout linearMark;
    /**
     * Slot 0, the root LinearLayout. It stays private and is reached through getRoot() of the base
     * class.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout relativeIndexTop;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout relativeMiddle;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout relativeNavigation;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout relativeZan;
    /**
     * Filled from slot 25 through the modulemedia id. If the layout has no view with that id,
     * mapBindings leaves the slot null and so this field is null.
     */
    @android.support.annotation.NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAuthorName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvChengjiao;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCode;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCurrentIndexNum;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCurrentIndexValue;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDate;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvMarket;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTotalHand;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvZhangfu;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvZhengfu;
    @android.support.annotation.NonNull
    public final android.widget.TextView txtShare;
    /**
     * Slot 26 is the highest slot in the table, which is why the constructor asks mapBindings for
     * 27 slots.
     */
    @android.support.annotation.NonNull
    public final com.telberix.stock.widget.UnScrollViewPager viewPager;

    public ActivityStockMarkBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 27 is the 26 mapped ids plus the root at slot 0. For example, the view with
        // R.id.chartFsMinuteView lands in bindings[15] because the static table maps that id to
        // 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        // Each cast must match the class of the view in the layout. A mismatch throws
        // ClassCastException here, during construction.
        this.chartFsMinuteView = (com.gl.inter.ChartFsMinuteView) bindings[15];
        this.checkMarket = (android.widget.CheckBox) bindings[23];
        this.checkZan = (android.widget.TextView) bindings[22];
        this.imageAuthor = (android.widget.ImageView) bindings[19];
        this.imageBack = (android.widget.ImageView) bindings[2];
        this.imageZan = (android.widget.ImageView) bindings[21];
        this.layoutCalendar = (android.widget.LinearLayout) bindings[16];
        this.linearMark = (android.widget.LinearLayout) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that bind checked. mapBindings has already used it, and afterwards
        // the root's plain tag is null.
        this.mboundView0.setTag(null);
        this.relativeIndexTop = (android.widget.RelativeLayout) bindings[7];
        this.relativeMiddle = (android.widget.RelativeLayout) bindings[3];
        this.relativeNavigation = (android.widget.RelativeLayout) bindings[1];
        this.relativeZan = (android.widget.RelativeLayout) bindings[18];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[25];
        this.tvAuthorName = (android.widget.TextView) bindings[20];
        this.tvChengjiao = (android.widget.TextView) bindings[12];
        this.tvCode = (android.widget.TextView) bindings[5];
        this.tvCurrentIndexNum = (android.widget.TextView) bindings[9];
        this.tvCurrentIndexValue = (android.widget.TextView) bindings[8];
        this.tvDate = (android.widget.TextView) bindings[17];
        this.tvMarket = (android.widget.TextView) bindings[24];
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTotalHand = (android.widget.TextView) bindings[10];
        this.tvZhangfu = (android.widget.TextView) bindings[11];
        this.tvZhengfu = (android.widget.TextView) bindings[13];
        this.txtShare = (android.widget.TextView) bindings[6];
        this.viewPager = (com.telberix.stock.widget.UnScrollViewPager) bindings[26];
        // Records this binding on the root, so DataBindingUtil can return it later from the view.
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it schedules never sees an unset
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets exactly one dirty bit, replacing whatever was there, then asks the base class to
        // schedule executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, whether the initial -1L or the 0x1L set by
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets under one lock. A concurrent invalidateAll is either seen here or left
        // pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observable fields, so there is no case to match and the method
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variable id and ignores the value, since this class has no
        // variable field to hold it.
        boolean variableSet = true;
          return variableSet;
    }

    

	@android.support.annotation.NonNull
    public static ActivityStockMarkBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	
	@android.support.annotation.NonNull
    public static ActivityStockMarkBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Hands inflation to DataBindingUtil, which builds this binding for the layout's root.
        // With attachToRoot true, the inflated view is added to root.
        return android.databinding.DataBindingUtil.<ActivityStockMarkBinding>inflate(inflater, com.telberix.stock.R.layout.activity_stock_mark, root, attachToRoot, bindingComponent);
    }
	
	@android.support.annotation.NonNull
    public static ActivityStockMarkBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	
	@android.support.annotation.NonNull
    public static ActivityStockMarkBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root layout parameters from the XML are not resolved against
        // a container. It then goes through bind for the tag check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.activity_stock_mark, null, false), bindingComponent);
    }
	
	@android.support.annotation.NonNull
    public static ActivityStockMarkBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	
    @android.support.annotation.NonNull
    public static ActivityStockMarkBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_stock_mark_0". Binding the same root twice
        // fails here, because the first constructor set its tag to null.
        if (!"layout/activity_stock_mark_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStockMarkBinding(bindingComponent, view);
    }

}
