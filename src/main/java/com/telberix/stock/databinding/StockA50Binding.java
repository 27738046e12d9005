/*
 * Gives typed access to the fourteen views of fragment_stock_a50 below its root, from the
 * navigation row with back and search images down to the chart holder and the two plain views.
 * Nothing is bound from data. The constructor maps every view once, and invalidateAll and
 * executeBindings just set and clear a single dirty bit. Instances come from the static inflate,
 * inflateLayout and bind methods, each of which ends in the constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.widget.FontTextView;
import com.teltarex.security.widget.chart.feature.draw.ChartHolderView;

public class StockA50Binding extends ViewDataBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 1 to 14 of the array that mapBindings fills. Slot 0 is the root
     * LinearLayout, found by its layout tag. Ids are taken from whichever R class each line names.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relative_navigation, 1);
        sViewsWithIds.put(R.id.relative_middle, 2);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        sViewsWithIds.put(R.id.image_back, 6);
        sViewsWithIds.put(R.id.linear_1, 7);
        sViewsWithIds.put(R.id.tv_current_value, 8);
        sViewsWithIds.put(R.id.tv_current_num, 9);
        sViewsWithIds.put(R.id.recyclerViewTop, 10);
        sViewsWithIds.put(R.id.chartHolderView, 11);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_content, 12);
        sViewsWithIds.put(R.id.view_row, 13);
        sViewsWithIds.put(R.id.view_column, 14);
    }

    // views
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final ChartHolderView chartHolderView;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final LinearLayout linearOne;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerViewTop;
    @NonNull
    public final RelativeLayout relativeMiddle;
    @NonNull
    public final RelativeLayout relativeNavigation;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView currentNumText;
    @NonNull
    public final TextView currentValueText;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final View viewColumn;
    @NonNull
    public final View viewRow;


    // dirty flag
    private long mDirtyFlags = -1;


    public StockA50Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots are reserved, because nothing in this layout is observed.
        super(bindingComponent, root, 0);

        // The array size 15 must exceed the highest slot used, which is 14 for viewColumn; a new
        // mapped id needs a larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.searchButton = (ImageView) bindings[5];
        this.chartHolderView = (ChartHolderView) bindings[11];
        this.imageBack = (ImageView) bindings[6];
        this.linearOne = (LinearLayout) bindings[7];
        this.linearLayout = (LinearLayout) bindings[0];
        // Clears the tag that let mapBindings locate the root.
        this.linearLayout.setTag(null);
        this.recyclerViewTop = (RecyclerView) bindings[10];
        this.relativeMiddle = (RelativeLayout) bindings[2];
        this.relativeNavigation = (RelativeLayout) bindings[1];
        this.codeText = (TextView) bindings[4];
        this.tvContent = (TextView) bindings[12];
        this.currentNumText = (TextView) bindings[9];
        this.currentValueText = (TextView) bindings[8];
        this.titleText = (FontTextView) bindings[3];
        this.viewColumn = (View) bindings[14];
        this.viewRow = (View) bindings[13];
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
    public static StockA50Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockA50Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true.
        return DataBindingUtil.<StockA50Binding>inflate(inflater, R.layout.fragment_stock_a50, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with the default component through the two-argument inflate, so it yields the same
     * detached view as that method.
     */
    @NonNull
    public static StockA50Binding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockA50Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_stock_a50, null, false), bindingComponent);
    }

    @NonNull
    public static StockA50Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockA50Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_stock_a50 carries this tag. Any other view throws here rather
        // than failing on one of the fourteen casts in the constructor.
        if (!"layout/fragment_stock_a50_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockA50Binding(bindingComponent, view);
    }


}
