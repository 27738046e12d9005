/*
 * Holds typed references to the views of the activity_boom_stock layout: the root plus fourteen
 * views listed by id. The inflate methods either inflate through DataBindingUtil or inflate a
 * detached view and hand it to bind, which checks the root's layout tag before constructing. The
 * constructor fills a slot array from the id map, casts each slot into a field, then marks the
 * binding dirty. No variables or observables are held, so the dirty flag only records whether a
 * rebind is pending.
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

public class ActivityBoomStockBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the array from mapBindings; each slot number must match the
     * cast in the constructor, otherwise a field gets the wrong view or a ClassCastException is
     * thrown.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout boomStockCalendar;
    @NonNull
    public final TextView boomStockDate;
    @NonNull
    public final ImageView btnHoutui;
    @NonNull
    public final ImageView btnScreen;
    @NonNull
    public final ImageView btnScreenFilter;
    @NonNull
    public final ImageView btnSearch;
    @NonNull
    public final ImageView imageRefresh;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_top, 1);
        sViewsWithIds.put(R.id.tv_tab_name, 2);
        sViewsWithIds.put(R.id.btn_houtui, 3);
        sViewsWithIds.put(R.id.tv_setting, 4);
        sViewsWithIds.put(R.id.imageRefresh, 5);
        sViewsWithIds.put(R.id.btn_search, 6);
        sViewsWithIds.put(R.id.btn_screen, 7);
        sViewsWithIds.put(R.id.btn_screen_filter, 8);
        sViewsWithIds.put(R.id.boom_stock_calendar, 9);
        sViewsWithIds.put(R.id.boom_stock_date, 10);
        // These ids come from another module's R class and from android.R, so the layout must use
        // exactly these ids for their slots to be filled.
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 11);
        sViewsWithIds.put(android.R.id.tabhost, 12);
        sViewsWithIds.put(android.R.id.tabcontent, 13);
        sViewsWithIds.put(R.id.realtabcontent, 14);
    }

    /**
     * Starts with every bit set; invalidateAll narrows it to 0x1. Any nonzero value means a rebind
     * is pending.
     */
    private long mDirtyFlags = -1L;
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

    public ActivityBoomStockBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots: index 0 for the root plus the fourteen mapped indices 1 to 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.boomStockCalendar = (LinearLayout) bindings[9];
        this.boomStockDate = (TextView) bindings[10];
        this.btnHoutui = (ImageView) bindings[3];
        this.btnScreen = (ImageView) bindings[7];
        this.btnScreenFilter = (ImageView) bindings[8];
        this.btnSearch = (ImageView) bindings[6];
        this.imageRefresh = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root view; clearing its tag means a second bind() on the same view sees a
        // null tag and throws.
        this.mboundView0.setTag(null);
        this.realTabContent = (FrameLayout) bindings[14];
        this.relativeTop = (RelativeLayout) bindings[1];
        this.tabLayout = (TabLayout) bindings[11];
        this.tabContent = (FrameLayout) bindings[13];
        this.tabHost = (FragmentMTabHost) bindings[12];
        this.tvSetting = (TextView) bindings[4];
        this.tvTabName = (TextView) bindings[2];
        // Registers this binding on the root view, then invalidateAll schedules the first binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings, which reads and clears
        // the flags under the same lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: just after construction the flag is 0x1, so this returns true; after
        // executeBindings resets it to 0, it returns false.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBoomStockBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBoomStockBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityBoomStockBinding) DataBindingUtil.<ActivityBoomStockBinding>inflate(inflater, R.layout.activity_boom_stock, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBoomStockBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBoomStockBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated without a parent or attachment, then passed through the tag check in bind().
        return bind(inflater.inflate(R.layout.activity_boom_stock, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBoomStockBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBoomStockBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Guards against views not inflated from activity_boom_stock, such as another layout's
        // root; the message shows the tag actually found.
        if (!"layout/activity_boom_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBoomStockBinding(bindingComponent, view);
    }
}
