/*
 * Binds the activity_sub_news layout, a top bar with back and search buttons, a tab name and a
 * setting text above a FrameLayout container, to typed fields. mapBindings fills seven slots using
 * the id table, and the constructor casts them into fields. invalidateAll then marks the binding
 * dirty, so a single rebind pass runs and clears the flags. No field holds a variable and nothing
 * is included, so the dirty flags are the only changing state. bind(View) and the parentless
 * inflate overload both reach inflate(View, DataBindingComponent), which checks the root tag
 * before building the binding.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class ActivitySubNewsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins with all bits set, so the binding is pending until the first pass; invalidateAll sets
     * it to 1 meanwhile.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView btnHoutui;
    @NonNull
    public final ImageView btnSearch;
    @NonNull
    public final FrameLayout container;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout relativeTop;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvTabName;

    static {
        sIncludes = null;
        // Each id maps to its slot: relative_top fills 1 and container fills 6, so with the root
        // at 0 the array needs 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_top, 1);
        sViewsWithIds.put(R.id.tv_tab_name, 2);
        sViewsWithIds.put(R.id.btn_houtui, 3);
        sViewsWithIds.put(R.id.tv_setting, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    public ActivitySubNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so no field change can trigger a rebind.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnHoutui = (ImageView) bindings[3];
        this.btnSearch = (ImageView) bindings[5];
        this.container = (FrameLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        this.relativeTop = (RelativeLayout) bindings[1];
        this.tvSetting = (TextView) bindings[4];
        this.tvTabName = (TextView) bindings[2];
        setRootTag(root);
        // Requests the first rebind pass, which clears the flags.
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // No expression reads the flags, so resetting them is all the pass does.
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Pending only while the flags are nonzero; there is no child binding to ask.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @NonNull
    public static ActivitySubNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding for R.layout.activity_sub_news.
        return (ActivitySubNewsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sub_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySubNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the root to the View overload for the tag check.
        return inflate(inflater.inflate(R.layout.activity_sub_news, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySubNewsBinding bind(@NonNull View view) {
        // Uses the View overload named inflate, which performs the tag check.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubNewsBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_sub_news passes; any other tag, or none, throws with the
        // found tag in the message.
        if ("layout/activity_sub_news_0".equals(view.getTag())) {
            return new ActivitySubNewsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never reports a change.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is stored.
        return true;
    }
}
