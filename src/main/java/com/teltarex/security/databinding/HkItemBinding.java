/*
 * Holds typed references to the five id-bearing views of the lm_item_hk layout and binds no data
 * to them. Every static entry point reaches the constructor, either through the View-taking
 * inflate, which checks the root tag, or through DataBindingUtil.inflate. The constructor resolves
 * the views once with mapBindings and then calls invalidateAll. executeBindings only clears that
 * flag, so callers fill the public fields.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class HkItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView tvPercent;
    @NonNull
    public final TextView tvStockName;
    @NonNull
    public final TextView tvStockPercent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * invalidateAll sets it to 1, executeBindings sets it back to 0, and hasPendingBindings reads
     * it.
     */
    private long mDirtyFlags;

    static {
        includes = null;
        final SparseIntArray viewsWithIds2 = viewsWithIds = new SparseIntArray();
        // Apart from tv_title, these ids come from com.telberix.stock.R, which is imported as R.
        viewsWithIds2.put(R.id.linear, 1);
        // This id comes from com.telberix.gift.R, while the layout comes from com.teltarex.security.R.
        // Its value is what mapBindings matches against the view ids in lm_item_hk.
        HkItemBinding.viewsWithIds.put(com.telberix.gift.R.id.tv_title, 2);
        HkItemBinding.viewsWithIds.put(R.id.tv_percent, 3);
        HkItemBinding.viewsWithIds.put(R.id.tv_stock_name, 4);
        HkItemBinding.viewsWithIds.put(R.id.tv_stock_percent, 5);
    }

    public HkItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The 6 slots are the root plus the five ids above.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 6, HkItemBinding.includes, HkItemBinding.viewsWithIds);
        this.linearLayout = (LinearLayout) mapBindings[1];
        this.rootLayout = (RelativeLayout) mapBindings[0];
        // Clears the layout tag that the tag check read, after mapBindings has used it.
        this.rootLayout.setTag((Object) null);
        this.tvPercent = (TextView) mapBindings[3];
        this.tvStockName = (TextView) mapBindings[4];
        this.tvStockPercent = (TextView) mapBindings[5];
        this.tvTitle = (TextView) mapBindings[2];
        // Stores this binding on the root so it can be looked up from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static HkItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HkItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // The layout id is written with its full com.teltarex.security.R path because the plain R
        // import is com.telberix.stock.R.
        return inflate(layoutInflater.inflate(com.teltarex.security.R.layout.lm_item_hk, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static HkItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HkItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        // The cast relies on DataBindingUtil mapping lm_item_hk to this class.
        return (HkItemBinding) DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, com.teltarex.security.R.layout.lm_item_hk, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static HkItemBinding bind(@NonNull final View view) {
        // Forwards to the View-taking inflate overload, which holds the tag check.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HkItemBinding inflate(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root tagged layout/lm_item_hk_0 is accepted; a null or other tag throws with the
        // tag in the message.
        if ("layout/lm_item_hk_0".equals(view.getTag())) {
            return new HkItemBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Leads to executeBindings, which here only resets the flag.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Only resets the flag; no view is written.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object value) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }
}
