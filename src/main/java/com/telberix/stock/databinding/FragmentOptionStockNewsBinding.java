/*
 * Binds the fragment_option_stock_new layout and exposes twelve of its views as typed fields, each
 * found once at construction. The id table numbers the views 1 to 12 after the root. mapBindings
 * gathers them in a single tree walk, and the constructor casts each slot to its field type. The
 * class binds no variables, so the rebind cycle only flips mDirtyFlags. Callers create an instance
 * through inflate, or through bind on a view already inflated from this layout.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

/**
 * Binding for fragment_option_stock_new: the views its users reach, found by id.
 */
public class FragmentOptionStockNewsBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids in slots 1 to 12; adding a view needs a new index here, a larger count in
        // mapBindings and a matching field and cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_optional, 1);
        sViewsWithIds.put(R.id.iv_right, 2);
        sViewsWithIds.put(R.id.linearIndex, 3);
        sViewsWithIds.put(R.id.linear_tv, 4);
        sViewsWithIds.put(R.id.llayoutEmpty, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.radioDdx, 7);
        sViewsWithIds.put(R.id.radioDdy, 8);
        sViewsWithIds.put(R.id.radioGroup, 9);
        sViewsWithIds.put(R.id.radio_total, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.table, 12);
    }
    @NonNull
    public final android.widget.Button btnAddOptional;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.LinearLayout linearIndex;
    @NonNull
    public final android.widget.LinearLayout linearTv;
    /**
     * Typed as plain View, so the cast below accepts whatever view type the layout uses for this
     * id.
     */
    @NonNull
    public final android.view.View llayoutEmpty;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.RadioButton radioDdx;
    @NonNull
    public final android.widget.RadioButton radioDdy;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton radioTotal;
    @NonNull
    public final com.telberix.stock.widget.stocklist.MyHScrollView scrollView;
    @NonNull
    public final com.telberix.table.view.QuotesTableView table;
    private long mDirtyFlags = -1;

    public FragmentOptionStockNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the twelve ids plus the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, null, sViewsWithIds);
        this.btnAddOptional = (android.widget.Button) bindings[1];
        this.ivRight = (android.widget.ImageView) bindings[2];
        this.linearIndex = (android.widget.LinearLayout) bindings[3];
        this.linearTv = (android.widget.LinearLayout) bindings[4];
        this.llayoutEmpty = (android.view.View) bindings[5];
        this.loading = (android.widget.ProgressBar) bindings[6];
        this.radioDdx = (android.widget.RadioButton) bindings[7];
        this.radioDdy = (android.widget.RadioButton) bindings[8];
        this.radioGroup = (android.widget.RadioGroup) bindings[9];
        this.radioTotal = (android.widget.RadioButton) bindings[10];
        // This cast and the next succeed only if the inflated view is that class or a subclass of
        // it.
        this.scrollView = (com.telberix.stock.widget.stocklist.MyHScrollView) bindings[11];
        this.table = (com.telberix.table.view.QuotesTableView) bindings[12];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves one rebind pending right after construction, which executeBindings clears on its
        // first run.
        invalidateAll();
    }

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
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variables are declared, so any id and value are ignored and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * With zero observed fields registered in super, there is never a field change to react to.
     */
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
    public static FragmentOptionStockNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout resource fragment_option_stock_new; bind below checks for the same
        // name in the root tag.
        return DataBindingUtil.<FragmentOptionStockNewsBinding>inflate(inflater, R.layout.fragment_option_stock_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOptionStockNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_option_stock_new, null, false));
    }

    @NonNull
    public static FragmentOptionStockNewsBinding bind(@NonNull View view) {
        // A null tag or any other string throws, with the tag shown in the message.
        if (!"layout/fragment_option_stock_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOptionStockNewsBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
