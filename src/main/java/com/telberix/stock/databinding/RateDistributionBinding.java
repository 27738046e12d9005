/*
 * Gives typed access to twenty views of the activity_rate_distrbution layout: a ChartHolderView,
 * two BarRateChart views, a RateLineChart, two radio groups, four radio buttons, a check box,
 * seven text views and two plain views. It binds no variables, so after construction it works only
 * as a set of view references plus a pending-rebind flag. Instances come from either inflate
 * overload or from bind, which first checks the root's layout tag. The constructor reads every
 * view once from the mapBindings array, clears the root tag and registers the binding on the root.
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
 * Binding for activity_rate_distrbution: the views its users reach, found by id.
 */
public class RateDistributionBinding extends ViewDataBinding {
    /**
     * Twenty ids take slots 1 to 20 in the listed order, and slot 0 is the root, hence the array
     * size of 21 below. The order here must match the index each cast reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.chartHolderView, 2);
        sViewsWithIds.put(R.id.normalBarChart, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.radioGroupZt, 5);
        sViewsWithIds.put(R.id.radioH1, 6);
        sViewsWithIds.put(R.id.radioH2, 7);
        sViewsWithIds.put(R.id.radioH3, 8);
        sViewsWithIds.put(R.id.radioZt1, 9);
        sViewsWithIds.put(R.id.radioZt2, 10);
        sViewsWithIds.put(R.id.rateLineChart, 11);
        sViewsWithIds.put(R.id.scrollRoot, 12);
        sViewsWithIds.put(R.id.stBarChart, 13);
        sViewsWithIds.put(R.id.tvBarNum, 14);
        sViewsWithIds.put(R.id.tv_mark, 15);
        sViewsWithIds.put(R.id.tvNormal, 16);
        sViewsWithIds.put(R.id.tvRateChange, 17);
        sViewsWithIds.put(R.id.tvST, 18);
        sViewsWithIds.put(R.id.tvTitle, 19);
        sViewsWithIds.put(R.id.tv_top, 20);
    }
    /**
     * Typed only as View, so callers must cast it themselves to use anything beyond the View API.
     */
    @NonNull
    public final android.view.View button;
    @NonNull
    public final com.teltarex.security.widget.chart.feature.draw.ChartHolderView chartHolderView;
    @NonNull
    public final com.telberix.stock.widget.chart.BarRateChart normalBarChart;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioGroup radioGroupZt;
    @NonNull
    public final android.widget.RadioButton radioH1;
    @NonNull
    public final android.widget.RadioButton radioH2;
    @NonNull
    public final android.widget.RadioButton radioH3;
    /**
     * Typed as CheckBox rather than RadioButton, so code using this field gets the CheckBox API.
     * The layout view with this id must be a CheckBox, or the constructor's cast throws.
     */
    @NonNull
    public final android.widget.CheckBox radioZt1;
    @NonNull
    public final android.widget.RadioButton radioZt2;
    @NonNull
    public final com.telberix.stock.widget.chart.RateLineChart rateLineChart;
    @NonNull
    public final android.view.View scrollRoot;
    @NonNull
    public final com.telberix.stock.widget.chart.BarRateChart stBarChart;
    @NonNull
    public final android.widget.TextView tvBarNum;
    @NonNull
    public final android.widget.TextView tvMark;
    @NonNull
    public final android.widget.TextView tvNormal;
    @NonNull
    public final android.widget.TextView tvRateChange;
    @NonNull
    public final android.widget.TextView tvST;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTop;
    private long mDirtyFlags = -1;

    public RateDistributionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, tv_top was put at slot 20, so bindings[20] is the TextView assigned to
        // tvTop at the end of the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, null, sViewsWithIds);
        this.button = (android.view.View) bindings[1];
        this.chartHolderView = (com.teltarex.security.widget.chart.feature.draw.ChartHolderView) bindings[2];
        this.normalBarChart = (com.telberix.stock.widget.chart.BarRateChart) bindings[3];
        this.radioGroup = (android.widget.RadioGroup) bindings[4];
        this.radioGroupZt = (android.widget.RadioGroup) bindings[5];
        this.radioH1 = (android.widget.RadioButton) bindings[6];
        this.radioH2 = (android.widget.RadioButton) bindings[7];
        this.radioH3 = (android.widget.RadioButton) bindings[8];
        this.radioZt1 = (android.widget.CheckBox) bindings[9];
        this.radioZt2 = (android.widget.RadioButton) bindings[10];
        this.rateLineChart = (com.telberix.stock.widget.chart.RateLineChart) bindings[11];
        this.scrollRoot = (android.view.View) bindings[12];
        this.stBarChart = (com.telberix.stock.widget.chart.BarRateChart) bindings[13];
        this.tvBarNum = (android.widget.TextView) bindings[14];
        this.tvMark = (android.widget.TextView) bindings[15];
        this.tvNormal = (android.widget.TextView) bindings[16];
        this.tvRateChange = (android.widget.TextView) bindings[17];
        this.tvST = (android.widget.TextView) bindings[18];
        this.tvTitle = (android.widget.TextView) bindings[19];
        this.tvTop = (android.widget.TextView) bindings[20];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind. Since executeBindings only clears the
        // flag, that rebind changes no view.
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
        // Reads under the same lock that invalidateAll and executeBindings use, so a check from
        // another thread sees the flag as last written.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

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
    public static RateDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<RateDistributionBinding>inflate(inflater, R.layout.activity_rate_distrbution, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RateDistributionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, then lets bind check the tag and build the
        // binding.
        return bind(inflater.inflate(R.layout.activity_rate_distrbution, null, false));
    }

    @NonNull
    public static RateDistributionBinding bind(@NonNull View view) {
        // A view inflated from another layout, or this root after it has been bound once and its
        // tag cleared, fails here with a RuntimeException.
        if (!"layout/activity_rate_distrbution_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RateDistributionBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
