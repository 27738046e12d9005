/*
 * Gives typed access to the views of the activity_turnover_ratio_warp layout. These are six
 * TextViews in a LinearLayout row, a BBILineChart, a support TabLayout, a FragmentMTabHost with
 * its tab-content FrameLayout, and a second FrameLayout. The constructor has mapBindings fill a
 * thirteen-slot array, with the root in slot 0 and the twelve id-listed views in slots 1 to 12,
 * then casts each slot into its field. The static inflate and bind overloads all end in that
 * constructor. After construction, only the dirty flag changes, moved by invalidateAll and
 * executeBindings under the binding's lock.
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

import com.telberix.stock.R;

public class TurnoverRatioWarpBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearTop, 1);
        sViewsWithIds.put(R.id.tv_up, 2);
        sViewsWithIds.put(R.id.tv_down, 3);
        sViewsWithIds.put(R.id.tv_up_down, 4);
        sViewsWithIds.put(R.id.tv_down_up, 5);
        sViewsWithIds.put(R.id.tv_up_down_up, 6);
        sViewsWithIds.put(R.id.tv_down_up_down, 7);
        sViewsWithIds.put(R.id.chartBBILine, 8);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 9);
        // These two ids belong to the platform's android.R rather than the app's R, so the layout
        // must use the @android:id forms for the views to land in slots 10 and 11.
        sViewsWithIds.put(android.R.id.tabhost, 10);
        sViewsWithIds.put(android.R.id.tabcontent, 11);
        // The last slot is 12, which is why the constructor asks mapBindings for 13 entries.
        sViewsWithIds.put(R.id.realtabcontent, 12);
    }
    // views
    @NonNull
    public final com.telberix.stock.widget.chart.BBILineChart chartBBILine;
    @NonNull
    public final android.widget.LinearLayout linearTop;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout realtabcontent;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.widget.FrameLayout tabContent;
    @NonNull
    public final com.telberix.stock.widget.FragmentMTabHost tabHost;
    @NonNull
    public final android.widget.TextView tvDown;
    @NonNull
    public final android.widget.TextView tvDownUp;
    @NonNull
    public final android.widget.TextView tvDownUpDown;
    @NonNull
    public final android.widget.TextView tvUp;
    @NonNull
    public final android.widget.TextView tvUpDown;
    @NonNull
    public final android.widget.TextView tvUpDownUp;

    private long mDirtyFlags = -1L;

    public TurnoverRatioWarpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 takes the root, and slots 1 to 12 take the views whose ids are listed in the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.chartBBILine = (com.telberix.stock.widget.chart.BBILineChart) bindings[8];
        this.linearTop = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag once mapping is done. A later bind on the same view then
        // meets a null tag and throws.
        this.rootLayout.setTag(null);
        this.realtabcontent = (android.widget.FrameLayout) bindings[12];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[9];
        // tabContent is filled from the android.R.id.tabcontent slot (11), and tabHost from the
        // android.R.id.tabhost slot (10), so the field names differ from the ids.
        this.tabContent = (android.widget.FrameLayout) bindings[11];
        this.tabHost = (com.telberix.stock.widget.FragmentMTabHost) bindings[10];
        this.tvDown = (android.widget.TextView) bindings[3];
        this.tvDownUp = (android.widget.TextView) bindings[5];
        this.tvDownUpDown = (android.widget.TextView) bindings[7];
        this.tvUp = (android.widget.TextView) bindings[2];
        this.tvUpDown = (android.widget.TextView) bindings[4];
        this.tvUpDownUp = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Runs after all fields are set. It marks the binding pending and requests a rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit in use. Any nonzero value, including the starting -1,
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock, so the answer matches the latest write made by invalidateAll
            // or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset form one locked step. With no bound expressions, clearing the
            // flag is all this pass does.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TurnoverRatioWarpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TurnoverRatioWarpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TurnoverRatioWarpBinding>inflate(inflater, R.layout.activity_turnover_ratio_warp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TurnoverRatioWarpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TurnoverRatioWarpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then checked and wrapped by bind, the same way as a
        // view passed in directly.
        return bind(inflater.inflate(R.layout.activity_turnover_ratio_warp, null, false), bindingComponent);
    }
    @NonNull
    public static TurnoverRatioWarpBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TurnoverRatioWarpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root still tagged "layout/activity_turnover_ratio_warp_0". Any other tag,
        // including null, throws a RuntimeException that echoes it.
        if (!"layout/activity_turnover_ratio_warp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TurnoverRatioWarpBinding(bindingComponent, view);
    }
}
