/*
 * Wraps one inflated stock_real_top_item view tree and exposes its six id-tagged children as typed
 * final fields. Callers get an instance from inflate, or from bind on a view already inflated;
 * bind checks the root's layout tag before the constructor looks the children up. The layout
 * declares no binding variables, so the dirty-flag methods only track whether the first rebind is
 * still pending, and executeBindings writes nothing to any view.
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
 * Binding for stock_real_top_item: the views its users reach, found by id.
 */
public class StockRealTopItemBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so the six ids take slots 1 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tag, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.tvLastPx, 3);
        sViewsWithIds.put(R.id.tvPxChange, 4);
        sViewsWithIds.put(R.id.tvPxChangeRate, 5);
        sViewsWithIds.put(R.id.tvStockName, 6);
    }
    @NonNull
    public final android.widget.LinearLayout llTag;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.teltarex.security.widget.FontTextView tvLastPx;
    @NonNull
    public final android.widget.TextView tvPxChange;
    @NonNull
    public final com.teltarex.security.widget.FontTextView tvPxChangeRate;
    @NonNull
    public final android.widget.TextView tvStockName;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings already reports true before the
     * constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1;

    public StockRealTopItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no local observable fields to track, which is why
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        // The array length 7 is the root at index 0 plus the six mapped ids; each cast below must
        // match the view class used in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.llTag = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[2];
        this.tvLastPx = (com.teltarex.security.widget.FontTextView) bindings[3];
        this.tvPxChange = (android.widget.TextView) bindings[4];
        this.tvPxChangeRate = (com.teltarex.security.widget.FontTextView) bindings[5];
        this.tvStockName = (android.widget.TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above; setRootTag then stores this binding on the
        // root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Trace of the flag: -1 at construction, 0x1 here, then 0 once executeBindings runs,
            // so hasPendingBindings answers true, true, false.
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
        // The layout has no variables, so every variable id is refused with false.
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
    public static StockRealTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<StockRealTopItemBinding>inflate(inflater, R.layout.stock_real_top_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockRealTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the root's layout_ attributes produce no LayoutParams; bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.stock_real_top_item, null, false));
    }

    @NonNull
    public static StockRealTopItemBinding bind(@NonNull View view) {
        // The literal is the receiver, so a null tag fails the check instead of throwing
        // NullPointerException, and the message then shows null.
        if (!"layout/stock_real_top_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockRealTopItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
