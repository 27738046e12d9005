/*
 * Holds typed references to the views of the five-second chart fragment layout: tick list,
 * buy/sell list, chart views and a checkbox. It declares no variables or observables. The
 * constructor fills every field once from mapBindings, and invalidateAll only queues a pass that
 * clears the dirty flag without touching any view. Callers get an instance from the static inflate
 * or bind methods, and bind checks the root view's tag first.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gl.inter.ChartFs5SecondsView;
import com.telberix.stock.R;

public class FragmentChartFs5SecondsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;


    @NonNull
    public final ChartFs5SecondsView chartView;


    @NonNull
    public final RelativeLayout chartBaseView;

    @NonNull
    public final CheckBox checkJiheJingjia;

    @NonNull
    public final ListView listBuySell;

    @NonNull
    public final RecyclerView listTick;


    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout relativeGrp;

    @NonNull
    public final RelativeLayout relativeTick;

    @NonNull
    public final TextView tvGrp;

    @NonNull
    public final TextView tvTick;
    static {
        sViewsWithIds.put(R.id.relative_tick, 1);
        sViewsWithIds.put(R.id.tv_tick, 2);
        sViewsWithIds.put(R.id.list_tick, 3);
        sViewsWithIds.put(R.id.relative_grp, 4);
        sViewsWithIds.put(R.id.tv_grp, 5);
        sViewsWithIds.put(R.id.list_buy_sell, 6);
        sViewsWithIds.put(R.id.chartView, 7);
        sViewsWithIds.put(R.id.chart_base_view, 8);
        sViewsWithIds.put(R.id.checkJihejingjia, 9);
    }

    public FragmentChartFs5SecondsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means this binding watches no observable fields.
        super(bindingComponent, root, 0);
        // A size of 10 holds the root at slot 0 plus the nine ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.chartView = (ChartFs5SecondsView) bindings[8];
        this.chartBaseView = (RelativeLayout) bindings[7];
        this.checkJiheJingjia = (CheckBox) bindings[9];
        this.listBuySell = (ListView) bindings[6];
        this.listTick = (RecyclerView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root once it is mapped, before setRootTag stores this binding on
        // root.
        this.rootLayout.setTag(null);
        this.relativeGrp = (RelativeLayout) bindings[4];
        this.relativeTick = (RelativeLayout) bindings[1];
        this.tvGrp = (TextView) bindings[5];
        this.tvTick = (TextView) bindings[2];
        setRootTag(root);
        // Sets 0x1 and requests a rebind. The pass that follows only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because executeBindings reads no particular flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so every change reports false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. No view is updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentChartFs5SecondsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChartFs5SecondsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding, which the cast narrows.
        return (FragmentChartFs5SecondsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_chart_fs_5_seconds, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChartFs5SecondsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChartFs5SecondsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.fragment_chart_fs_5_seconds, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentChartFs5SecondsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChartFs5SecondsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, or null, throws
        // RuntimeException naming the tag found.
        if (!"layout/fragment_chart_fs_5_seconds_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChartFs5SecondsBinding(bindingComponent, view);
    }
}
