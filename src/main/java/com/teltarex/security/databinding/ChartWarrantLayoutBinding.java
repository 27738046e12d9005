/*
 * Holds the views of a chart layout so callers can reach them without lookups. It exposes nine
 * child views as public final fields: a chart holder, two plain views, a window container, a time
 * label, two images and two labels. The static inflate overloads inflate the layout and build the
 * binding. bind instead wraps a view that is already inflated and checks its tag first. The layout
 * declares no variables, so a rebind pass only reads and clears the dirty flag. invalidateAll and
 * hasPendingBindings only manage that flag.
 */
package com.teltarex.security.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;
import com.teltarex.security.widget.chart.feature.draw.ChartHolderView;

public class ChartWarrantLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chartHolderView, 1);
        sViewsWithIds.put(R.id.view_row, 2);
        sViewsWithIds.put(R.id.view_column, 3);
        sViewsWithIds.put(R.id.linearWindow, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(com.telberix.gift.R.id.image, 6);
        sViewsWithIds.put(R.id.tv_business_today, 7);
        sViewsWithIds.put(com.teltarex.security.R.id.image2, 8);
        sViewsWithIds.put(R.id.tv_business_yesterday, 9);
    }

    @NonNull
    public final ChartHolderView chartView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final LinearLayout linearWindow;
    @NonNull
    public final FontTextView tvBusinessToday;
    @NonNull
    public final FontTextView tvBusinessYesterday;
    @NonNull
    public final FontTextView tvTime;
    @NonNull
    public final View viewColumn;
    @NonNull
    public final View viewRow;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ChartWarrantLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and fills the array by slot. Each cast below must
        // match the view type in the layout, or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.chartView = (ChartHolderView) bindings[1];
        this.image = (ImageView) bindings[6];
        this.image2 = (ImageView) bindings[8];
        this.linearWindow = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // After mapping, the root's tag is cleared. setRootTag then ties this binding to the root.
        // The id-mapped views in slots 1 to 9 are found by id, so their tags are left alone.
        this.rootLayout.setTag(null);
        this.tvBusinessToday = (FontTextView) bindings[7];
        this.tvBusinessYesterday = (FontTextView) bindings[9];
        this.tvTime = (FontTextView) bindings[5];
        this.viewColumn = (View) bindings[3];
        this.viewRow = (View) bindings[2];
        setRootTag(root);
        // The field initializer has already set the flags to all ones. invalidateAll overwrites
        // that with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used here, and it stands for a full rebind.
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
        // The layout binds no variables, so every id is reported as accepted and nothing is
        // stored.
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
            // The flags are read and cleared under the lock, so an invalidateAll racing with this
            // pass is either folded into it or left for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ChartWarrantLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChartWarrantLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into root, and returns the binding it
        // creates for the inflated root.
        return android.databinding.DataBindingUtil.<ChartWarrantLayoutBinding>inflate(inflater, com.teltarex.security.R.layout.lm_layout_chart_warrant, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChartWarrantLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChartWarrantLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached view, and the layout params from
        // the root's XML are not applied to it.
        return inflate(inflater.inflate(com.teltarex.security.R.layout.lm_layout_chart_warrant, null, false), bindingComponent);
    }

    @NonNull
    public static ChartWarrantLayoutBinding bind(@NonNull android.view.View view) {
        return inflate(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChartWarrantLayoutBinding inflate(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs throws here, including a view with a null tag. So bind only
        // accepts the root of this layout.
        if (!"layout/lm_layout_chart_warrant_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChartWarrantLayoutBinding(bindingComponent, view);
    }
}
