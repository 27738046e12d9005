/*
 * Wraps an lm_fragment_stock_pick view tree and holds five views in final fields: a search text
 * box, an image, a recycler view, a scroll view and a flow layout. The constructor takes them from
 * indices 1 to 5 of the array mapBindings fills, using the id map for the positions. It leaves the
 * root at index 0 unstored. With no variables or observed fields, the only remaining work is
 * tracking mDirtyFlags under the instance lock.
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
 * Binding for lm_fragment_stock_pick: the views its users reach, found by id.
 */
public class StockPickBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids with underscores, such as edit_search, are read into camel-case fields like
        // editSearch by their index, which is 1 here.
        sViewsWithIds.put(R.id.edit_search, 1);
        sViewsWithIds.put(R.id.img_ai_pick, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.searchLayout, 5);
    }
    @NonNull
    public final android.widget.EditText editSearch;
    @NonNull
    public final android.widget.ImageView imgAiPick;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvContent;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.teltarex.security.widget.FlowLayout searchLayout;
    private long mDirtyFlags = -1;

    public StockPickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus five id'd views, so the top index in the map, 5, fits.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.editSearch = (android.widget.EditText) bindings[1];
        this.imgAiPick = (android.widget.ImageView) bindings[2];
        this.rvContent = (android.support.v7.widget.RecyclerView) bindings[3];
        this.scrollView = (android.widget.ScrollView) bindings[4];
        this.searchLayout = (com.teltarex.security.widget.FlowLayout) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit, then asks for a rebind, which later runs executeBindings and
            // clears the bit.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static StockPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<StockPickBinding>inflate(inflater, R.layout.lm_fragment_stock_pick, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockPickBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.lm_fragment_stock_pick, null, false));
    }

    @NonNull
    public static StockPickBinding bind(@NonNull View view) {
        // A view whose tag is missing or names another layout throws here.
        if (!"layout/lm_fragment_stock_pick_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockPickBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
