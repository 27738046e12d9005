/*
 * Holds the views of the warrant stock list layout, which include a stock header row, tabs, a
 * quotes table, an empty-state layout and a loading bar. The binding has no variables and no
 * observed fields. The constructor only sorts the inflated views into public fields and marks the
 * binding dirty. A rebind pass only clears that flag, so the calling code drives every view
 * directly. The static inflate and bind methods build the binding, either from the layout resource
 * or from a view already inflated whose root tag matches.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.table.view.QuotesTableView;
import com.teltarex.security.R;
import com.teltarex.security.widget.NavigationBar;

public class WarrantStockListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Resource ids map to slots 1 through 14 of the array that mapBindings fills; slot 0 holds
        // the root. The ids come from more than one R class, so each entry must match the id used
        // in the layout file.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.layout_stock, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.layout, 3);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_stock_code, 4);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_stock_name, 5);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_last_px, 6);
        sViewsWithIds.put(R.id.iv_up_down, 7);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_px_change_rate, 8);
        sViewsWithIds.put(R.id.tv_px_change, 9);
        sViewsWithIds.put(R.id.img_ai_pick, 10);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.table, 12);
        sViewsWithIds.put(R.id.layout_empty, 13);
        sViewsWithIds.put(R.id.loading, 14);
    }

    // views
    @NonNull
    public final ImageView imgAiPick;
    @NonNull
    public final ImageView ivUpDown;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final RelativeLayout layoutStock;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final NavigationBar navigationBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final QuotesTableView table;
    @NonNull
    public final TextView tvLastPx;
    @NonNull
    public final TextView tvPxChange;
    @NonNull
    public final TextView tvPxChangeRate;
    @NonNull
    public final TextView tvStockCode;
    @NonNull
    public final TextView tvStockName;
    // holder
    @NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;

    public WarrantStockListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots, so onFieldChange is never asked about a local field.
        super(bindingComponent, root, 0);
        // Fifteen slots cover the root plus the fourteen ids listed above. A cast fails if a view
        // in the layout has a different type.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.imgAiPick = ((ImageView) bindings[10]);
        this.ivUpDown = ((ImageView) bindings[7]);
        this.layout = ((LinearLayout) bindings[3]);
        this.layoutEmpty = ((LinearLayout) bindings[13]);
        this.layoutStock = ((RelativeLayout) bindings[2]);
        this.loading = ((ProgressBar) bindings[14]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // The root is the one view here that has its tag reset to null after it is captured.
        this.rootLayout.setTag(null);
        this.navigationBar = ((NavigationBar) bindings[1]);
        this.tabLayout = ((TabLayout) bindings[11]);
        this.table = ((QuotesTableView) bindings[12]);
        this.tvLastPx = ((TextView) bindings[6]);
        this.tvPxChange = ((TextView) bindings[9]);
        this.tvPxChangeRate = ((TextView) bindings[8]);
        this.tvStockCode = ((TextView) bindings[4]);
        this.tvStockName = ((TextView) bindings[5]);
        setRootTag(root);
        // Sets the only dirty bit, 0x1, so hasPendingBindings reports true until a pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single bit this binding uses. There is nothing to recompute, so the bit
            // only signals that a pass is owed.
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
        // No variable is stored, and true is returned whatever the id or value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock. There is no expression to apply, so a pass only ends
        // the pending state.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WarrantStockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WarrantStockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WarrantStockListBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_warrant_stock_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WarrantStockListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WarrantStockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_warrant_stock_list, null, false), bindingComponent);
    }

    @NonNull
    public static WarrantStockListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WarrantStockListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this exact string, including a null tag, and puts the
        // tag it found in the message.
        if (!"layout/lm_fragment_warrant_stock_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WarrantStockListBinding(bindingComponent, view);
    }
}
