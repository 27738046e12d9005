/*
 * Gives typed access to the views of the activity_time_sort layout: one ImageView, two TextViews,
 * three RelativeLayouts and two CheckBoxes, plus the root LinearLayout. The constructor has
 * mapBindings fill a nine-slot array, with the root in slot 0 and the eight id-listed views in
 * slots 1 to 8, and casts each slot into its field. The static inflate and bind overloads all
 * reach that constructor, either through DataBindingUtil or after checking the root's layout tag.
 * After that, only the dirty flag changes, and it drives rebinds.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

public class TimeSortBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_tab_name, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.tv_restore, 3);
        sViewsWithIds.put(R.id.relativeCallAuction, 4);
        sViewsWithIds.put(R.id.check_call_auction, 5);
        sViewsWithIds.put(R.id.relative_time_sharing, 6);
        sViewsWithIds.put(R.id.check_time_sharing, 7);
        // The highest slot here is 8, so the constructor asks for 9. Adding a view means giving it
        // the next number and raising that count to match.
        sViewsWithIds.put(R.id.container, 8);
    }
    // views
    @NonNull
    public final android.widget.CheckBox checkCallAuction;
    @NonNull
    public final android.widget.CheckBox checkTimeSharing;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout relativeCallAuction;
    @NonNull
    public final android.widget.RelativeLayout relativeTimeSharing;
    @NonNull
    public final android.widget.TextView tvRestore;
    @NonNull
    public final android.widget.TextView tvTabName;

    private long mDirtyFlags = -1L;

    public TimeSortBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast relies on the widget type in the layout. If check_call_auction sat on
        // something other than a CheckBox, construction would fail here with a ClassCastException.
        this.checkCallAuction = (android.widget.CheckBox) bindings[5];
        this.checkTimeSharing = (android.widget.CheckBox) bindings[7];
        this.container = (android.widget.RelativeLayout) bindings[8];
        this.imageBack = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain layout tag once mapping is done. Because of this, bind cannot be
        // run twice on the same root view.
        this.rootLayout.setTag(null);
        this.relativeCallAuction = (android.widget.RelativeLayout) bindings[4];
        this.relativeTimeSharing = (android.widget.RelativeLayout) bindings[6];
        this.tvRestore = (android.widget.TextView) bindings[3];
        this.tvTabName = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending, and 1 is the single bit this
                // layout uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass rather than running it now, so
        // hasPendingBindings keeps returning true until that pass runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset form one locked step, so a flag set by a concurrent invalidateAll is
            // never wiped without being seen.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TimeSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TimeSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TimeSortBinding>inflate(inflater, R.layout.activity_time_sort, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TimeSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TimeSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_time_sort, null, false), bindingComponent);
    }
    @NonNull
    public static TimeSortBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TimeSortBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view inflated from another layout, and also a root this class has already
        // bound, whose tag the constructor set to null. The message echoes whatever tag was found.
        if (!"layout/activity_time_sort_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimeSortBinding(bindingComponent, view);
    }
}
