/*
 * Binds the views of the lm_fragment_stock_call_auction layout to typed fields, with no bound
 * variables. An inflate overload creates the binding, or bind wraps a root view that is already
 * inflated. The constructor then maps the views and marks everything dirty. invalidateAll sets the
 * shared mDirtyFlags value and executeBindings clears it, both under the binding's own lock. With
 * no expressions, a rebind only resets the flags.
 */
package com.teltarex.security.databinding;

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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telberix.modulemedia.R;

public class StockCallAuctionBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 is the root, so
     * ids start at 1, and the highest slot, 6, gives the array size of 7 used in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(com.telberix.gift.R.id.container, 2);
        sViewsWithIds.put(com.teltarex.security.R.id.layout_empty, 3);
        sViewsWithIds.put(com.teltarex.security.R.id.iv_empty, 4);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_empty, 5);
        sViewsWithIds.put(com.teltarex.security.R.id.loading, 6);
    }
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView emptyText;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public StockCallAuctionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this layout observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[2];
        this.emptyImage = (ImageView) bindings[4];
        this.emptyLayout = (LinearLayout) bindings[3];
        this.loadingView = (ProgressBar) bindings[6];
        this.rootView = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it, before setRootTag stores this
        // binding on the root view.
        this.rootView.setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.emptyText = (TextView) bindings[5];
        setRootTag(root);
        // Leaves bit 1 set and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static StockCallAuctionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockCallAuctionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands inflation and creation of the binding for this layout resource to DataBindingUtil.
        return DataBindingUtil.<StockCallAuctionBinding2>inflate(inflater, com.teltarex.security.R.layout.lm_fragment_stock_call_auction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StockCallAuctionBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockCallAuctionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root tag must
        // match or bind throws.
        return bind(inflater.inflate(com.teltarex.security.R.layout.lm_fragment_stock_call_auction, null, false), bindingComponent);
    }
    @NonNull
    public static StockCallAuctionBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockCallAuctionBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout's first variant. Any other tag, including null,
        // ends in a RuntimeException that quotes the tag.
        if (!"layout/lm_fragment_stock_call_auction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockCallAuctionBinding2(bindingComponent, view);
    }
}
