/*
 * Holds typed references to every view in the lm_item_stock_business row (two images, six
 * FontTextViews and five containers) so callers can fill them without lookups. Each static inflate
 * and bind overload ends in the constructor. The constructor maps the view tree into a 13-slot
 * array and casts each slot to its field. No variables are bound here, so the only state is the
 * dirty flag: invalidateAll sets it and executeBindings clears it, and hasPendingBindings is true
 * only between those two calls.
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
import android.widget.RelativeLayout;

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;

public class StockBusinessItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_order, 1);
        sViewsWithIds.put(R.id.relativeTitle, 2);
        sViewsWithIds.put(R.id.linearStockName, 3);
        sViewsWithIds.put(R.id.tvStockName, 4);
        sViewsWithIds.put(R.id.imageBS, 5);
        sViewsWithIds.put(R.id.image_order_type, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.list_title, 8);
        sViewsWithIds.put(R.id.tvPrice, 9);
        sViewsWithIds.put(R.id.tvAmount, 10);
        sViewsWithIds.put(R.id.tvStatus, 11);
        sViewsWithIds.put(R.id.tvBalance, 12);
    }

    @NonNull
    public final ImageView buySellImage;
    @NonNull
    public final FontTextView amountText;
    @NonNull
    public final FontTextView balanceText;
    @NonNull
    public final ImageView orderTypeImage;
    @NonNull
    public final FontTextView priceText;
    @NonNull
    public final FontTextView statusText;
    @NonNull
    public final FontTextView stockNameText;
    @NonNull
    public final FontTextView timeText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout stockNameLayout;
    @NonNull
    public final LinearLayout listTitleLayout;
    @NonNull
    public final LinearLayout orderLayout;
    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * Starts with every bit set, so pending bindings are reported even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1;

    public StockBusinessItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the root slot plus the twelve mapped ids. Each cast below must match the view type
        // behind that id in the layout, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.buySellImage = (ImageView) bindings[5];
        this.orderTypeImage = (ImageView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it. setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        this.stockNameLayout = (LinearLayout) bindings[3];
        this.listTitleLayout = (LinearLayout) bindings[8];
        this.orderLayout = (LinearLayout) bindings[1];
        this.titleLayout = (RelativeLayout) bindings[2];
        this.amountText = (FontTextView) bindings[10];
        this.balanceText = (FontTextView) bindings[12];
        this.priceText = (FontTextView) bindings[9];
        this.statusText = (FontTextView) bindings[11];
        this.stockNameText = (FontTextView) bindings[4];
        this.timeText = (FontTextView) bindings[7];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; for this layout that rebind only clears
        // the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the object's lock because executeBindings reads and resets
            // it from the rebind pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static StockBusinessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockBusinessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StockBusinessItemBinding)DataBindingUtil.<StockBusinessItemBinding>inflate(inflater, R.layout.lm_item_stock_business, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StockBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockBusinessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then passes the view through bind, so the
        // same tag check applies.
        return bind(inflater.inflate(R.layout.lm_item_stock_business, null, false), bindingComponent);
    }

    @NonNull
    public static StockBusinessItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockBusinessItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag string. A view from another layout, or one
        // with no tag, throws a RuntimeException whose message shows the tag found.
        if (!"layout/lm_item_stock_business_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockBusinessItemBinding(bindingComponent, view);
    }
}
