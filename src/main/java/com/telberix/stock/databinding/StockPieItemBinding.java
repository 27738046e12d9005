/*
 * Holds the views of one pie item row, a root layout with an amount text, an image and a name
 * text, located by id in a single mapBindings pass. Callers get an instance from inflate or bind
 * and then set the views through the public fields, since executeBindings binds nothing and only
 * resets the dirty flags. bind refuses any view whose tag is not this layout's root tag.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class StockPieItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the three ids fill slots 1 to 3 of a four-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAmount, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }

    @NonNull
    public final TextView amount;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView pieImage;
    /**
     * All bits set until invalidateAll in the constructor narrows it to 1, so the binding reports
     * pending work from the start.
     */
    private long mDirtyFlags = -1L;

    public StockPieItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 must stay one above the highest slot used below, or the casts read past the
        // array.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the lookup tag the layout put on the root so the tag is free afterwards.
        this.rootLayout.setTag(null);
        this.amount = (TextView) bindings[1];
        this.tvName = (TextView) bindings[3];
        // Slot 2, the view with id view, is cast to ImageView; if the layout declares another type
        // there the cast throws ClassCastException.
        this.pieImage = (ImageView) bindings[2];
        // Attaches this binding to the root so DataBindingUtil.getBinding can find it from the
        // view.
        this.setRootTag(root);
        this.invalidateAll();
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long mFlag;
        synchronized (this) {
            // Reads and zeroes the flags under the same lock as invalidateAll; no view is touched,
            // so hasPendingBindings turns false with the layout values kept.
            mFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static StockPieItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockPieItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot true the row joins that parent; the cast depends on
        // DataBindingUtil creating this class for item_stock_pie.
        return (StockPieItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_stock_pie, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StockPieItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockPieItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The detached view goes through bind, so it must carry the root tag the tag check
        // expects.
        return bind(inflater.inflate(R.layout.item_stock_pie, null, false), bindingComponent);
    }

    @NonNull
    public static StockPieItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockPieItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws a RuntimeException that prints the tag it found.
        if (!"layout/item_stock_pie_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new StockPieItemBinding(bindingComponent, view);
        }
    }
}
