/*
 * Binds an inflated list-item layout to typed fields for a title row and six FontTextViews, and
 * the layout has no data variables. The static inflate and bind methods create the view and check
 * the root's layout tag before they construct the binding. The constructor maps the views into an
 * 8-slot array through the id table and then calls invalidateAll. The only mutable state is
 * mDirtyFlags, guarded by synchronized(this): invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it without writing to any view.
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

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;

public class ClearStockInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot the constructor reads. Slot 0 is the root, so the ids use 1
        // to 7, and the size passed to mapBindings is 8.
        sViewsWithIds.put(R.id.list_title, 1);
        sViewsWithIds.put(R.id.tvOperate, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tvAmount, 5);
        sViewsWithIds.put(R.id.tvBalance, 6);
        sViewsWithIds.put(R.id.tvProfit, 7);
    }

    /**
     * Every bit starts set (-1), so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public final LinearLayout listTitle;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final FontTextView tvAmount;
    @NonNull
    public final FontTextView tvBalance;
    @NonNull
    public final FontTextView tvDate;
    @NonNull
    public final FontTextView tvOperate;
    @NonNull
    public final FontTextView tvPrice;
    @NonNull
    public final FontTextView tvProfit;

    public ClearStockInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 将xml中的所有view的id和索引缓存起来的数组
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.listTitle = (LinearLayout) bindings[1];
        // Slot 0 is the root view. Its layout tag is cleared here, so a later bind() on the same
        // view fails the tag check and throws.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAmount = (FontTextView) bindings[5];
        this.tvBalance = (FontTextView) bindings[6];
        this.tvDate = (FontTextView) bindings[3];
        this.tvOperate = (FontTextView) bindings[2];
        this.tvPrice = (FontTextView) bindings[4];
        this.tvProfit = (FontTextView) bindings[7];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    /**
     * 将所有绑定标记为脏并请求重新绑定，UI将被完全刷新。
     */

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
            // Any nonzero bit means a rebind is still due; executeBindings sets the value back to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        {
            // Reports any variable id as accepted and stores nothing, because there is no variable
            // field to hold it.
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were reserved (super got 0), so no field change can request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags under the same lock, so hasPendingBindings turns false.
            // No view is written after this.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static ClearStockInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClearStockInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return DataBindingUtil.<ClearStockInfoBinding>inflate(inflater, R.layout.lm_item_clear_stock_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClearStockInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClearStockInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the layout tag is checked here too.
        return bind(inflater.inflate(R.layout.lm_item_clear_stock_info, null, false), bindingComponent);
    }

    @NonNull
    public static ClearStockInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClearStockInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag exactly. A view from another layout, or a root
        // whose tag a binding already cleared (null), throws.
        if (!"layout/lm_item_clear_stock_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClearStockInfoBinding(bindingComponent, view);
    }
}
