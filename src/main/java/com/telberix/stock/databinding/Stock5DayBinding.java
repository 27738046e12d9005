/*
 * Gives typed access to the views of fragment_stock_5_day: header layouts, two text views, a
 * horizontal list, a chart holder, a content text and two plain views. There are no variables or
 * observables, so the binding only maps the views once in the constructor. invalidateAll and
 * executeBindings just set and clear a single dirty bit. The static inflate and bind methods
 * create instances either by inflating the layout or by wrapping a view that already carries the
 * layout's root tag.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.widget.FontTextView;
import com.teltarex.security.widget.chart.feature.draw.ChartHolderView;

public class Stock5DayBinding extends ViewDataBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps view ids to slots 1 to 9 of the array that mapBindings fills; slot 0 stays free for
        // the root LinearLayout, which is located by its layout tag.
        sViewsWithIds.put(R.id.linearTop, 1);
        sViewsWithIds.put(R.id.linear_1, 2);
        sViewsWithIds.put(R.id.tv_current_value, 3);
        sViewsWithIds.put(R.id.tv_current_num, 4);
        sViewsWithIds.put(R.id.recyclerViewTop, 5);
        sViewsWithIds.put(R.id.chartHolderView, 6);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_content, 7);
        sViewsWithIds.put(R.id.view_row, 8);
        sViewsWithIds.put(R.id.view_column, 9);
    }

    // views
    @NonNull
    public final ChartHolderView chartHolderView;
    @NonNull
    public final LinearLayout linearOne;
    @NonNull
    public final LinearLayout linearTop;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerViewTop;
    @NonNull
    public final FontTextView contentText;
    @NonNull
    public final TextView tvCurrentNum;
    @NonNull
    public final TextView tvCurrentValue;
    @NonNull
    public final View viewColumn;
    @NonNull
    public final View viewRow;


    // dirty flag
    private long mDirtyFlags = -1;


    public Stock5DayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots are reserved, because nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // The array size 10 must exceed the highest slot used, which is 9 for viewColumn; adding
        // an id to sViewsWithIds means raising this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.chartHolderView = (ChartHolderView) bindings[6];
        this.linearOne = (LinearLayout) bindings[2];
        this.linearTop = (LinearLayout) bindings[1];
        this.linearLayout = (LinearLayout) bindings[0];
        // Clears the tag that let mapBindings locate the root.
        this.linearLayout.setTag(null);
        this.recyclerViewTop = (RecyclerView) bindings[5];
        this.contentText = (FontTextView) bindings[7];
        this.tvCurrentNum = (TextView) bindings[4];
        this.tvCurrentValue = (TextView) bindings[3];
        this.viewColumn = (View) bindings[9];
        this.viewRow = (View) bindings[8];
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings is true until the first executeBindings
        // pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, the pass only clears the flags, so hasPendingBindings
        // reports false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static Stock5DayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Stock5DayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true.
        return DataBindingUtil.<Stock5DayBinding>inflate(inflater, R.layout.fragment_stock_5_day, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Stock5DayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Stock5DayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_stock_5_day, null, false), bindingComponent);
    }

    @NonNull
    public static Stock5DayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Stock5DayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_stock_5_day carries this tag. Any other view throws here
        // rather than failing on a cast in the constructor.
        if (!"layout/fragment_stock_5_day_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Stock5DayBinding(bindingComponent, view);
    }


}
