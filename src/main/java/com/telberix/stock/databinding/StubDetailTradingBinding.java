/*
 * Binds the stub_detail_trading layout. It holds a frame container, a pull-to-refresh scroll view,
 * a radio group, two PieChart views with PieItemView and PieBelowItem widgets, a RecyclerView, and
 * many TextView and ImageView fields. sViewsWithIds assigns each view id a slot from 1 to 36, and
 * the constructor casts each slot of the mapBindings array into its field. After the root's layout
 * tag is cleared and the binding is attached to the root, invalidateAll sets the dirty flag and
 * requests a rebind. The rebind only clears that flag, because no variable or observable field is
 * bound.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.telberix.stock.R;
import com.telberix.stock.widget.PieBelowItem;
import com.telberix.stock.widget.PieItemView;

public class StubDetailTradingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here decide which array entry each field reads in the constructor. For
        // example, R.id.chart2 maps to 14, so bindings[14] is cast to PieChart and stored in
        // chart2. Adding a view means adding an id here, raising the array size, and adding a
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.tv_title_1, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.layout_chart, 5);
        sViewsWithIds.put(R.id.chart1, 6);
        sViewsWithIds.put(R.id.ivSwitch, 7);
        sViewsWithIds.put(R.id.pieItem, 8);
        sViewsWithIds.put(R.id.relative_blew_tiem_1, 9);
        sViewsWithIds.put(R.id.pieBelowItem1, 10);
        sViewsWithIds.put(R.id.tv_in_pan, 11);
        sViewsWithIds.put(R.id.tv_out_pan, 12);
        sViewsWithIds.put(R.id.imageWen, 13);
        sViewsWithIds.put(R.id.chart2, 14);
        sViewsWithIds.put(R.id.linear_check, 15);
        sViewsWithIds.put(R.id.tv_1, 16);
        sViewsWithIds.put(R.id.tv_2, 17);
        sViewsWithIds.put(R.id.tv_active, 18);
        sViewsWithIds.put(R.id.pieItem_1, 19);
        sViewsWithIds.put(R.id.relative_blew_item, 20);
        sViewsWithIds.put(R.id.pieBelowItem2, 21);
        sViewsWithIds.put(R.id.tv, 22);
        sViewsWithIds.put(R.id.lienar, 23);
        sViewsWithIds.put(R.id.tvTotal, 24);
        sViewsWithIds.put(R.id.tvBuy, 25);
        sViewsWithIds.put(R.id.tvSell, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
        sViewsWithIds.put(R.id.relative_ddx, 28);
        sViewsWithIds.put(R.id.imageView, 29);
        sViewsWithIds.put(R.id.tv_ddx, 30);
        sViewsWithIds.put(R.id.relative_ddy, 31);
        sViewsWithIds.put(R.id.imageView_ddy, 32);
        sViewsWithIds.put(R.id.tv_ddy, 33);
        sViewsWithIds.put(R.id.tv_introduce_1, 34);
        sViewsWithIds.put(R.id.tv_introduce_2, 35);
        sViewsWithIds.put(R.id.tv_introduce_3, 36);
    }

    // views
    @NonNull
    public final PieChart chart1;
    @NonNull
    public final PieChart chart2;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageViewDdy;
    @NonNull
    public final ImageView imageWen;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final RelativeLayout layoutChart;
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final LinearLayout linearCheck;
    /**
     * The root LinearLayout in slot 0 is private. Callers reach it with getRoot().
     */
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    public final PieBelowItem pieBelowItem1;
    @NonNull
    public final PieBelowItem pieBelowItem2;
    @NonNull
    public final PieItemView pieItem;
    @NonNull
    public final PieItemView pieItemTotal;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativeBlewItem;
    @NonNull
    public final RelativeLayout relativeBlewItem1;
    @NonNull
    public final RelativeLayout relativeDdx;
    @NonNull
    public final RelativeLayout relativeDdy;
    /**
     * Comes from the handmark pull-to-refresh library, and slot 3 must hold that widget type for
     * the cast to succeed.
     */
    @NonNull
    public final PullToRefreshScrollView scrollView;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvActive;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvDdx;
    @NonNull
    public final TextView tvDdy;
    @NonNull
    public final TextView tvInPan;
    @NonNull
    public final TextView tvIntroduce1;
    @NonNull
    public final TextView tvIntroduce2;
    @NonNull
    public final TextView tvIntroduce3;
    @NonNull
    public final TextView tvOutPan;
    @NonNull
    public final TextView tvSell;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTotal;
    /**
     * All bits set until the constructor's invalidateAll sets 0x1. hasPendingBindings treats any
     * non-zero value as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StubDetailTradingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 37 entries cover slot 0 for the root plus the 36 ids above. A smaller size would leave
        // the higher slots out of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.chart1 = (PieChart) bindings[6];
        this.chart2 = (PieChart) bindings[14];
        this.fragmentContainer = (FrameLayout) bindings[1];
        this.imageView = (ImageView) bindings[29];
        // imageViewDdy is slot 32, and imageView (R.id.imageView) is slot 29.
        this.imageViewDdy = (ImageView) bindings[32];
        this.imageWen = (ImageView) bindings[13];
        this.ivSwitch = (ImageView) bindings[7];
        this.layoutChart = (RelativeLayout) bindings[5];
        // The field linear is filled from slot 23, which sViewsWithIds registers as R.id.lienar.
        this.linear = (LinearLayout) bindings[23];
        this.linearCheck = (LinearLayout) bindings[15];
        this.containerLayout = (LinearLayout) bindings[0];
        // The root's layout tag has served its purpose once mapBindings has placed the root in
        // slot 0, so it is cleared here.
        this.containerLayout.setTag(null);
        this.pieBelowItem1 = (PieBelowItem) bindings[10];
        this.pieBelowItem2 = (PieBelowItem) bindings[21];
        // The 1 suffix does not follow slot order. pieItem is slot 8 and pieItemTotal (pieItem_1) is slot 19.
        // Likewise relativeBlewItem is slot 20 and relativeBlewItem1 is slot 9.
        this.pieItem = (PieItemView) bindings[8];
        this.pieItemTotal = (PieItemView) bindings[19];
        this.radioGroup = (RadioGroup) bindings[4];
        this.recyclerView = (RecyclerView) bindings[27];
        this.relativeBlewItem = (RelativeLayout) bindings[20];
        this.relativeBlewItem1 = (RelativeLayout) bindings[9];
        this.relativeDdx = (RelativeLayout) bindings[28];
        this.relativeDdy = (RelativeLayout) bindings[31];
        this.scrollView = (PullToRefreshScrollView) bindings[3];
        this.tv = (TextView) bindings[22];
        // tv1 and tv2 come from R.id.tv_1 and R.id.tv_2 at slots 16 and 17. tv, at slot 22, is a
        // separate view.
        this.tv1 = (TextView) bindings[16];
        this.tv2 = (TextView) bindings[17];
        this.tvActive = (TextView) bindings[18];
        this.tvBuy = (TextView) bindings[25];


        // tvDdx (slot 30) and tvDdy (slot 33) sit next to relativeDdx (28) and relativeDdy (31) in
        // slot order.
        this.tvDdx = (TextView) bindings[30];


        this.tvDdy = (TextView) bindings[33];


        this.tvInPan = (TextView) bindings[11];
        this.tvIntroduce1 = (TextView) bindings[34];
        this.tvIntroduce2 = (TextView) bindings[35];
        this.tvIntroduce3 = (TextView) bindings[36];
        this.tvOutPan = (TextView) bindings[12];
        this.tvSell = (TextView) bindings[26];
        // tvTitle1 is slot 2, the first id after fragmentContainer in slot 1.
        this.tvTitle1 = (TextView) bindings[2];
        this.tvTotal = (TextView) bindings[24];
        setRootTag(root);
        // Must come after every field is set, because it requests a rebind that may run
        // executeBindings on this object.
        invalidateAll();
    }

    @NonNull
    public static StubDetailTradingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StubDetailTradingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and attachToRoot to DataBindingUtil, so the root's XML layout params
        // are resolved against root.
        return (StubDetailTradingBinding) DataBindingUtil.<StubDetailTradingBinding>inflate(inflater, R.layout.stub_detail_trading, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StubDetailTradingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StubDetailTradingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag in bind. The root's layout params are not
        // resolved against any container.
        return bind(inflater.inflate(R.layout.stub_detail_trading, null, false), bindingComponent);
    }

    @NonNull
    public static StubDetailTradingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StubDetailTradingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or a root whose tag the constructor already cleared, fails
        // here with a RuntimeException.
        if (!"layout/stub_detail_trading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StubDetailTradingBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        // Taking the instance lock orders this write against the read-and-clear in executeBindings
        // on another thread.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags.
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
        // The super call passed 0 local fields, so no id reaches a case and every call returns
        // false without scheduling a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, so a concurrent invalidateAll is
        // seen either before or after, never half-applied.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
