/*
 * Exposes a refresh layout, a RecyclerView and an empty-state layout with its text from
 * fragment_limit_up_predictive_notice as fields, with no bound variables. The constructor maps
 * four views by id into a 5-slot array and keeps the root RelativeLayout privately. The dirty
 * flags only record that a pass is pending, and executeBindings clears them without writing to any
 * view. Instances come from the inflate overloads or from bind, which checks the root tag first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LimitUpPredictiveNoticeBinding extends ViewDataBinding {
    /**
     * No included layouts, so the views are mapped from this tree alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 1 to 4 to the views found by id; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @NonNull
    public final LinearLayout layoutEmpty;
    /**
     * Only bit 0x1 is used, set by invalidateAll. The starting -1 is replaced when the constructor
     * calls it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rvLimitUpPredictive;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvEmpty;

    static {
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.rv_limit_up_predictive, 2);
        sViewsWithIds.put(R.id.layout_empty, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
    }

    public LimitUpPredictiveNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is one past the highest slot, 4. Adding a view with a higher slot needs this size
        // raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutEmpty = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root tag is cleared; the views found by id keep theirs.
        this.rootLayout.setTag(null);
        this.rvLimitUpPredictive = (RecyclerView) bindings[2];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        this.tvEmpty = (TextView) bindings[4];
        setRootTag(root);
        // Marks a pass pending that will write nothing.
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
            // True from invalidateAll until executeBindings clears the flags.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LimitUpPredictiveNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LimitUpPredictiveNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LimitUpPredictiveNoticeBinding)DataBindingUtil.<LimitUpPredictiveNoticeBinding>inflate(inflater, R.layout.fragment_limit_up_predictive_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LimitUpPredictiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LimitUpPredictiveNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.fragment_limit_up_predictive_notice, null, false), bindingComponent);
    }

    @NonNull
    public static LimitUpPredictiveNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LimitUpPredictiveNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws here, and the message includes
        // the tag that was found.
        if (!"layout/fragment_limit_up_predictive_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LimitUpPredictiveNoticeBinding(bindingComponent, view);
    }
}
