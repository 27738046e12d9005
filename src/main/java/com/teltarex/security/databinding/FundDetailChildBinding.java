/*
 * Holds typed references to the five id-bearing views of the lm_item_fund_detail_child layout and
 * binds no data to them. Every static inflate and bind method ends in the constructor, either
 * through bind(View, DataBindingComponent), which checks the root's layout tag first, or through
 * DataBindingUtil.inflate. The constructor finds the views once with mapBindings, using
 * viewsWithIds to map each view id to a slot in the returned array, and then marks the binding
 * dirty. invalidateAll sets the dirty flag and executeBindings clears it without writing to any
 * view, so callers fill the public view fields themselves.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;

public class FundDetailChildBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final ImageView imageBuySell;
    @NonNull
    public final LinearLayout relativeTitle;
    @NonNull
    public final FontTextView tvBalance;
    @NonNull
    public final FontTextView tvStockName;
    @NonNull
    public final FontTextView tvTime;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * A nonzero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(R.id.relativeTitle, 1);
        viewsWithIds.put(R.id.tvStockName, 2);
        // The layout's imageBS id lands in slot 3, which the constructor stores as imageBuySell.
        viewsWithIds.put(R.id.imageBS, 3);
        viewsWithIds.put(R.id.tvTime, 4);
        viewsWithIds.put(R.id.tvBalance, 5);
    }

    public FundDetailChildBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // This -1 is replaced by 1 when invalidateAll runs a few lines below.
        this.mDirtyFlags = -1L;
        // The 6 is the slot count: the root plus the five ids in viewsWithIds.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 6, FundDetailChildBinding.includes, FundDetailChildBinding.viewsWithIds);
        this.imageBuySell = (ImageView) mapBindings[3];
        this.relativeTitle = (LinearLayout) mapBindings[1];
        this.rootLayout = (LinearLayout) mapBindings[0];
        // Clears the root's plain tag, the one bind checked, after mapBindings has read it.
        this.rootLayout.setTag((Object) null);
        this.tvBalance = (FontTextView) mapBindings[5];
        this.tvStockName = (FontTextView) mapBindings[2];
        this.tvTime = (FontTextView) mapBindings[4];
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static FundDetailChildBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FundDetailChildBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies.
        return bind(layoutInflater.inflate(R.layout.lm_item_fund_detail_child, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static FundDetailChildBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FundDetailChildBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        // The cast relies on DataBindingUtil mapping lm_item_fund_detail_child to this class.
        return (FundDetailChildBinding) DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.lm_item_fund_detail_child, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static FundDetailChildBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FundDetailChildBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root tagged layout/lm_item_fund_detail_child_0 is accepted; a null or other tag
        // throws below, so a view from another layout fails at once instead of being mis-cast.
        if ("layout/lm_item_fund_detail_child_0".equals(view.getTag())) {
            return new FundDetailChildBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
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
            // Resets the flag under the lock; no view is written.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object value) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }
}
