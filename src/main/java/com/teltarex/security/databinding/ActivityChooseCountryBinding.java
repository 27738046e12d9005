/*
 * Holds direct references to the five views of the lm_activity_choose_country layout: the search
 * field, the empty-state layout, the list, the side index bar and the cancel text. The constructor
 * resolves them all at once through mapBindings using the slots in sViewsWithIds. With no layout
 * variables or observed fields, the binding cycle only toggles a dirty flag. bind accepts only a
 * root carrying this layout's tag, and both inflate methods lead to it or to DataBindingUtil.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltarex.security.R;

/**
 * Binding for lm_activity_choose_country: the views its users reach, found by id.
 */
public class ActivityChooseCountryBinding extends ViewDataBinding {
    /**
     * Slots 1 to 5 follow the field order below; slot 0 is kept for the root, so the array needs 6
     * entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etCountry, 1);
        sViewsWithIds.put(R.id.layout_empty, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.sideBar, 4);
        sViewsWithIds.put(R.id.tvCancle, 5);
    }
    @NonNull
    public final android.widget.EditText etCountry;
    @NonNull
    public final android.widget.LinearLayout layoutEmpty;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.telberix.stock.widget.sortlistview.SideBar sideBar;
    @NonNull
    public final android.widget.TextView tvCancle;
    /**
     * Starts at -1, becomes 1 in invalidateAll during construction and 0 once executeBindings
     * runs.
     */
    private long mDirtyFlags = -1;

    public ActivityChooseCountryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the root plus the five id'd views; lowering it below the largest slot index plus
        // one would leave a view out.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.etCountry = (android.widget.EditText) bindings[1];
        this.layoutEmpty = (android.widget.LinearLayout) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.sideBar = (com.telberix.stock.widget.sortlistview.SideBar) bindings[4];
        this.tvCancle = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Replaces the cleared layout tag with a link from the root to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing can be set on this layout, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityChooseCountryBinding>inflate(inflater, R.layout.lm_activity_choose_country, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, then goes through bind, so the layout tag check still applies.
        return bind(inflater.inflate(R.layout.lm_activity_choose_country, null, false));
    }

    @NonNull
    public static ActivityChooseCountryBinding bind(@NonNull View view) {
        // Any view not inflated from this layout fails here with its tag in the message.
        if (!"layout/lm_activity_choose_country_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseCountryBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
