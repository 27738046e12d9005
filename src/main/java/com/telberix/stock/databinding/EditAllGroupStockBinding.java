/*
 * Holds typed references to the seventeen id-bearing views of activity_edit_all_group_stock plus
 * its RelativeLayout root, and binds no variables or expressions. The constructor finds the views
 * through mapBindings and stores them in public final fields, so callers reach them directly. The
 * bind methods accept a root only when its tag names this layout. The two-argument inflate
 * overload goes through that check. mDirtyFlags, guarded by the object's lock, is the only mutable
 * state. It is set by invalidateAll and zeroed by executeBindings.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class EditAllGroupStockBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relative_navigation, 1);
        sViewsWithIds.put(R.id.tv_tab_name, 2);
        sViewsWithIds.put(R.id.image_back, 3);
        sViewsWithIds.put(R.id.iv_special, 4);
        sViewsWithIds.put(R.id.tv_import, 5);
        sViewsWithIds.put(R.id.linear_bottom, 6);
        sViewsWithIds.put(R.id.tv_total, 7);
        sViewsWithIds.put(R.id.tv_move, 8);
        sViewsWithIds.put(R.id.tv_delete, 9);
        sViewsWithIds.put(R.id.relative_edit, 10);
        sViewsWithIds.put(R.id.tv_talk_us, 11);
        sViewsWithIds.put(R.id.check_display, 12);
        sViewsWithIds.put(R.id.rl_order_setting, 13);
        sViewsWithIds.put(R.id.tv_order_setting, 14);
        sViewsWithIds.put(R.id.linear_top, 15);
        sViewsWithIds.put(R.id.divider_line, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
    }
    // views
    @NonNull
    public final CheckBox checkDisplay;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView ivSpecial;
    @NonNull
    public final LinearLayout linearBottom;
    @NonNull
    public final LinearLayout linearTop;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativeEdit;
    @NonNull
    public final RelativeLayout relativeNavigation;
    @NonNull
    public final RelativeLayout rlOrderSetting;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvImport;
    @NonNull
    public final TextView tvMove;
    @NonNull
    public final TextView tvOrderSetting;
    @NonNull
    public final TextView tvTabName;
    @NonNull
    public final TextView tvTalkUs;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public EditAllGroupStockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 is the highest slot (17, recycler_view) plus one. A smaller size would put slot 17
        // outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.checkDisplay = (CheckBox) bindings[12];
        // Cast to plain View, so the divider_line element may be of any view type.
        this.dividerLine = (View) bindings[16];
        this.imageBack = (ImageView) bindings[3];
        this.ivSpecial = (ImageView) bindings[4];
        this.linearBottom = (LinearLayout) bindings[6];
        this.linearTop = (LinearLayout) bindings[15];
        // The root of this layout is a RelativeLayout; a root of any other type makes this cast
        // fail.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag that bind checked before setRootTag attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[17];
        this.relativeEdit = (RelativeLayout) bindings[10];
        this.relativeNavigation = (RelativeLayout) bindings[1];
        this.rlOrderSetting = (RelativeLayout) bindings[13];
        this.tvDelete = (TextView) bindings[9];
        this.tvImport = (TextView) bindings[5];
        this.tvMove = (TextView) bindings[8];
        this.tvOrderSetting = (TextView) bindings[14];
        this.tvTabName = (TextView) bindings[2];
        this.tvTalkUs = (TextView) bindings[11];
        this.tvTotal = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class. Until it runs, hasPendingBindings sees
        // 0x1 and returns true.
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
        // The class has no variable fields, so the value is not kept, yet the result is true for
        // every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. An invalidateAll on another thread
        // therefore lands either before the read or after the zeroing, which leaves 0x1 for the
        // next run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so this never reports a change and
        // never triggers a rebind.
        return false;
    }

    @NonNull
    public static EditAllGroupStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null when no default component was set, and that null is
        // passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditAllGroupStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EditAllGroupStockBinding)DataBindingUtil.<EditAllGroupStockBinding>inflate(inflater, com.telberix.stock.R.layout.activity_edit_all_group_stock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditAllGroupStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditAllGroupStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the tag check in bind decides whether
        // construction happens.
        return bind(inflater.inflate(com.telberix.stock.R.layout.activity_edit_all_group_stock, null, false), bindingComponent);
    }
    @NonNull
    public static EditAllGroupStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditAllGroupStockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact string "layout/activity_edit_all_group_stock_0" passes. A root from any
        // other layout, or one with no tag, throws before a binding is built.
        if (!"layout/activity_edit_all_group_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditAllGroupStockBinding(bindingComponent, view);
    }
}
