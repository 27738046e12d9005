/*
 * Wraps an inflated stock-group layout and keeps typed references to its twelve id-bearing child
 * views, plus the root, so callers can reach them without repeated lookups. The static inflate and
 * bind factories either inflate the layout or take an existing root, check its layout tag, and
 * then run the constructor. The constructor fills the view fields from the array that mapBindings
 * returns. No variables or observed fields exist, so the dirty flags only go from set
 * (invalidateAll) to cleared (executeBindings), and a binding pass updates no view.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.widget.AgentView;
import com.teltarex.security.widget.FontTextView;

public class StockGroupViewBinding extends ViewDataBinding {
    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // Index 0 is reserved for the root view, so ids start at 1; the highest index, 12, is why
        // the constructor asks for an array of 13.
        sViewsWithIds.put(R.id.tv_pan_buy, 1);
        sViewsWithIds.put(R.id.tv_pan_sell, 2);
        sViewsWithIds.put(R.id.tvLeftBg, 3);
        sViewsWithIds.put(R.id.tvRightBg, 4);
        sViewsWithIds.put(R.id.tvLeft, 5);
        sViewsWithIds.put(com.telberix.stock.R.id.tvRight, 6);
        sViewsWithIds.put(R.id.agentViewBS, 7);
        sViewsWithIds.put(R.id.tvBqbBuy, 8);
        sViewsWithIds.put(R.id.tvBqbSell, 9);
        sViewsWithIds.put(R.id.imageHQPosition, 10);
        sViewsWithIds.put(com.telberix.stock.R.id.view_line, 11);
        sViewsWithIds.put(R.id.agentViewHQBS, 12);
    }

    // views
    @NonNull
    public final AgentView agentViewBs;
    @NonNull
    public final AgentView agentViewHqBs;
    @NonNull
    public final ImageView imageHqPosition;
    @NonNull
    public final FontTextView tvPanBuy;
    @NonNull
    public final FontTextView tvPanSell;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final FontTextView tvLeftBg;
    @NonNull
    public final FontTextView tvRightBg;
    @NonNull
    public final TextView tvBqbBuy;
    @NonNull
    public final TextView tvBqbSell;
    @NonNull
    public final View viewLine;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single bit
     * 0x1, the only flag this class ever sets.
     */
    private long mDirtyFlags = -1;

    public StockGroupViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to track, so onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 13 slots: the root at 0 and one slot for each id
        // registered above. Each cast below assumes its slot holds that widget type, and fails
        // with ClassCastException if it does not.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.agentViewBs = (AgentView) bindings[7];
        this.agentViewHqBs = (AgentView) bindings[12];
        this.imageHqPosition = (ImageView) bindings[10];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout marker from the root once mapping is done, so calling bind again on
        // this same view fails the tag check and throws.
        this.rootLayout.setTag(null);
        this.tvPanBuy = (FontTextView) bindings[8];
        this.tvPanSell = (FontTextView) bindings[9];
        this.tvLeft = (TextView) bindings[5];
        this.tvRight = (TextView) bindings[3];
        this.tvLeftBg = (FontTextView) bindings[1];
        this.tvRightBg = (FontTextView) bindings[2];
        this.tvBqbBuy = (TextView) bindings[6];
        this.tvBqbSell = (TextView) bindings[4];
        this.viewLine = (View) bindings[11];
        // Stores this binding on the root view so the library can look it up again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this 64-bit write from interleaving with executeBindings reading and
        // clearing the same field on another thread.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: right after construction the flags are 0x1, so this returns true; after
        // executeBindings resets them to 0 it returns false.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, but the value is not kept, because this class has no variable
        // fields to hold it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to and no
        // rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; no view is set from them afterwards, so a
        // pass only clears the pending state.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static StockGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and
        // returns the binding it creates for this layout.
        return DataBindingUtil.<StockGroupViewBinding>inflate(inflater, com.telberix.stock.R.layout.lm_stock_grp_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StockGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockGroupViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then goes
        // through bind so the tag is checked.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_stock_grp_view, null, false), bindingComponent);
    }

    @NonNull
    public static StockGroupViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockGroupViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is anything but this exact marker string, null included, is rejected
        // before any view is cast.
        if (!"layout/lm_stock_grp_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockGroupViewBinding(bindingComponent, view);
    }
}
