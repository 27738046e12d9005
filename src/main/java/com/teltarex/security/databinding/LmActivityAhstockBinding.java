/*
 * Holds typed references to the lm_activity_ahstock layout's header view, loading ProgressBar,
 * NavigationBar, and QuotesTableView. The static methods build it either through DataBindingUtil
 * or through bind's tag check. The constructor then fills the fields from the mapBindings array,
 * slot by slot, clears the root tag, and requests the first rebind. The rebind binds no data and
 * just brings mDirtyFlags to 0, which is all hasPendingBindings reports on.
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
 * Binding for lm_activity_ahstock: the views its users reach, found by id.
 */
public class LmActivityAhstockBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here decide the array index each field reads: headerView 1, loading 2,
        // navigationBar 3, quotesTableView 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.navigationBar, 3);
        sViewsWithIds.put(R.id.quotesTableView, 4);
    }
    /**
     * Typed as plain View, so callers get only View methods on the header without a further cast.
     */
    @NonNull
    public final android.view.View headerView;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final com.teltarex.security.widget.NavigationBar navigationBar;
    @NonNull
    public final com.telberix.table.view.QuotesTableView quotesTableView;
    /**
     * Starts at -1, meaning pending, until the first executeBindings resets it.
     */
    private long mDirtyFlags = -1;

    public LmActivityAhstockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots cover the root at 0 and the four ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.headerView = (android.view.View) bindings[1];
        this.loading = (android.widget.ProgressBar) bindings[2];
        this.navigationBar = (com.teltarex.security.widget.NavigationBar) bindings[3];
        // If the view at R.id.quotesTableView is not a QuotesTableView, this cast throws and the
        // binding is never made.
        this.quotesTableView = (com.telberix.table.view.QuotesTableView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the rebind pass. With nothing bound, the pass only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is still queued. Right after construction this is true, since
            // the flag is 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused with false.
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
    public static LmActivityAhstockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LmActivityAhstockBinding>inflate(inflater, R.layout.lm_activity_ahstock, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmActivityAhstockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, then goes through bind so a layout
        // mismatch still throws.
        return bind(inflater.inflate(R.layout.lm_activity_ahstock, null, false));
    }

    @NonNull
    public static LmActivityAhstockBinding bind(@NonNull View view) {
        // Throws unless the root's tag is exactly this string; a missing tag reports as null in
        // the message.
        if (!"layout/lm_activity_ahstock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmActivityAhstockBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
