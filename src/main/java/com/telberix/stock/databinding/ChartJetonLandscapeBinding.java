/*
 * Binds the views of the fragment_k_landspace layout to public fields so callers can reach them
 * directly. The static id table gives each view a slot in the array that mapBindings fills in the
 * constructor, and each field is cast from its slot. No variables or observables are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * bit. The static inflate and bind methods produce instances, and bind checks the root's tag
 * before constructing.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gl.inter.ChartJetonView;
import com.telberix.stock.R;
import com.telberix.stock.widget.chart.ChartJetonDetail;

public class ChartJetonLandscapeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final ChartJetonDetail chartJetonDetail;
    @NonNull
    public final ChartJetonView chartJetonView;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final LinearLayout linearJeton;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvComplexRight;
    @NonNull
    public final TextView tvTitle;

    static {
        // Slot 0 is the root; the ids listed here fill slots 1 to 8, which is why mapBindings is
        // asked for 9 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.linearJeton, 1);
        viewsWithIds.put(R.id.chartJetonView, 2);
        viewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 3);
        viewsWithIds.put(R.id.chartJetonDetail, 4);
        viewsWithIds.put(R.id.recyclerView, 5);
        viewsWithIds.put(R.id.fragment_container, 6);
        viewsWithIds.put(R.id.tv_complex_right, 7);
        viewsWithIds.put(com.telberix.gift.R.id.tv_title, 8);
    }

    public ChartJetonLandscapeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding watches no observable fields.
        super(bindingComponent, root, 0);
        // All bits are set, so the binding counts as pending until invalidateAll below narrows the
        // mask to 1.
        this.mDirtyFlags = -1;
        // One pass over the view tree puts each matched view at its slot. Each cast below must
        // match the view type in that slot, or construction fails with a ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.chartJetonDetail = (ChartJetonDetail) bindings[4];
        this.chartJetonView = (ChartJetonView) bindings[2];
        this.fragmentContainer = (FrameLayout) bindings[6];
        this.linearJeton = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout marker tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.tabLayout = (TabLayout) bindings[3];
        this.tvComplexRight = (TextView) bindings[7];
        this.tvTitle = (TextView) bindings[8];
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, and requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding holds no variables, so the value is ignored and true is returned for every
        // id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views, so a run only clears the pending bit, which makes
        // hasPendingBindings false again.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ChartJetonLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChartJetonLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ChartJetonLandscapeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_k_landspace, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChartJetonLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChartJetonLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is detached, and bind then checks its tag.
        return bind(inflater.inflate(R.layout.fragment_k_landspace, null, false), bindingComponent);
    }

    @NonNull
    public static ChartJetonLandscapeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChartJetonLandscapeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. A view from another layout gets the
        // RuntimeException showing its actual tag, and so does a view already bound, because the
        // constructor cleared its tag.
        if ("layout/fragment_k_landspace_0".equals(view.getTag())) {
            return new ChartJetonLandscapeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
