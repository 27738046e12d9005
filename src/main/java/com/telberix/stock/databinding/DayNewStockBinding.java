/*
 * Gives typed, final references to the views of the activity_day_new_stock layout and binds no
 * data variables or expressions. The static inflate and bind methods either inflate that layout or
 * take an already inflated root. They check its layout tag and then construct the binding. The
 * constructor finds each view whose id is listed in sViewsWithIds, casts it into a field and then
 * marks the binding dirty. The dirty-flag methods share mDirtyFlags under the object's lock:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.widget.FragmentMTabHost;

public class DayNewStockBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relative_top, 1);
        sViewsWithIds.put(R.id.tv_tab_name, 2);
        sViewsWithIds.put(R.id.btn_houtui, 3);
        sViewsWithIds.put(R.id.tv_setting, 4);
        sViewsWithIds.put(R.id.imageRefresh, 5);
        sViewsWithIds.put(R.id.btn_search, 6);
        sViewsWithIds.put(R.id.btn_screen, 7);
        sViewsWithIds.put(R.id.btn_screen_filter, 8);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 9);
        sViewsWithIds.put(android.R.id.tabhost, 10);
        sViewsWithIds.put(android.R.id.tabcontent, 11);
        sViewsWithIds.put(R.id.realtabcontent, 12);
    }
    // views
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnScreen;
    @NonNull
    public final ImageView btnScreenFilter;
    @NonNull
    public final ImageView btnSearch;
    @NonNull
    public final ImageView imageRefresh;
    @NonNull
    public final FrameLayout realTabContent;
    @NonNull
    public final RelativeLayout relativeTop;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final FrameLayout tabContent;
    @NonNull
    public final FragmentMTabHost tabHost;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvTabName;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1L, with all 64 bits set, so the binding counts as pending until the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DayNewStockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding observes no fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 13 is the highest slot (12, realtabcontent) plus one. Views whose ids are not in
        // sViewsWithIds get no entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // The field name and the id it reads (btn_houtui, slot 3) differ; the slot number is what
        // links them. A cast throws ClassCastException if the view in that slot has another type.
        this.btnBack = (ImageView) bindings[3];
        this.btnScreen = (ImageView) bindings[7];
        this.btnScreenFilter = (ImageView) bindings[8];
        this.btnSearch = (ImageView) bindings[6];
        this.imageRefresh = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.realTabContent = (FrameLayout) bindings[12];
        this.relativeTop = (RelativeLayout) bindings[1];
        this.tabLayout = (TabLayout) bindings[9];
        this.tabContent = (FrameLayout) bindings[11];
        // The view with android.R.id.tabhost must be a FragmentMTabHost, not just a TabHost, or
        // this cast fails.
        this.tabHost = (FragmentMTabHost) bindings[10];
        this.tvSetting = (TextView) bindings[4];
        this.tvTabName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings. The 0x1 set above keeps
        // hasPendingBindings true until that run.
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags is the only effect, because no view here takes a bound value.
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static DayNewStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DayNewStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DayNewStockBinding)DataBindingUtil.<DayNewStockBinding>inflate(inflater, com.telberix.stock.R.layout.activity_day_new_stock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DayNewStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DayNewStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes through bind so that the tag
        // check still runs.
        return bind(inflater.inflate(com.telberix.stock.R.layout.activity_day_new_stock, null, false), bindingComponent);
    }
    @NonNull
    public static DayNewStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DayNewStockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a root inflated from activity_edit_all_group_stock carries
        // "layout/activity_edit_all_group_stock_0", fails this equality and throws. A null tag
        // also fails, and the message then ends in "null".
        if (!"layout/activity_day_new_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DayNewStockBinding(bindingComponent, view);
    }
}
