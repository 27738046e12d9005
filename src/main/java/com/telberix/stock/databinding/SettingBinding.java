/*
 * Gives typed access to nineteen views of the activity_setting layout, with no bound variables: a
 * LinearLayout, a text-size SeekBar, six CheckBox switches, an HslToolBar title bar and ten text
 * views. Callers obtain it through an inflate overload or through bind, which first checks the
 * root's layout tag. The constructor looks up every view once via mapBindings and the id table,
 * clears the root tag and registers the binding on the root. After that the binding only tracks
 * whether a rebind is pending: invalidateAll sets the flag, executeBindings clears it, and neither
 * touches a view.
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
 * Binding for activity_setting: the views its users reach, found by id.
 */
public class SettingBinding extends ViewDataBinding {
    /**
     * Nineteen ids take slots 1 to 19 in the listed order, and slot 0 is the root, hence the size
     * of 20 passed to mapBindings. Each slot number must match the index its field reads below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutCallAuction, 1);
        sViewsWithIds.put(R.id.seekBarTextSize, 2);
        sViewsWithIds.put(R.id.switchAuctionExpand, 3);
        sViewsWithIds.put(R.id.switchCallAuction, 4);
        sViewsWithIds.put(R.id.switchHkMode, 5);
        sViewsWithIds.put(R.id.switchHttpDns, 6);
        sViewsWithIds.put(R.id.switchIndexRate, 7);
        sViewsWithIds.put(R.id.switchLockScreen, 8);
        sViewsWithIds.put(R.id.titleBar, 9);
        sViewsWithIds.put(R.id.tvChartFsSetting, 10);
        sViewsWithIds.put(R.id.tvClearCache, 11);
        sViewsWithIds.put(R.id.tvFiveDaySetting, 12);
        sViewsWithIds.put(R.id.tvFsTabSetting, 13);
        sViewsWithIds.put(R.id.tvKSetting, 14);
        sViewsWithIds.put(R.id.tvRestart, 15);
        sViewsWithIds.put(R.id.tvTextSizePreview, 16);
        sViewsWithIds.put(R.id.tvTime, 17);
        sViewsWithIds.put(R.id.tvTimeLineSetting, 18);
        sViewsWithIds.put(R.id.tvTitleOrder, 19);
    }
    @NonNull
    public final android.widget.LinearLayout layoutCallAuction;
    @NonNull
    public final android.widget.SeekBar seekBarTextSize;
    /**
     * The switch fields are typed as CheckBox, so callers read and set their state through the
     * CheckBox API. The layout views with these ids must be CheckBoxes, or the constructor's cast
     * throws.
     */
    @NonNull
    public final android.widget.CheckBox switchAuctionExpand;
    @NonNull
    public final android.widget.CheckBox switchCallAuction;
    @NonNull
    public final android.widget.CheckBox switchHkMode;
    @NonNull
    public final android.widget.CheckBox switchHttpDns;
    @NonNull
    public final android.widget.CheckBox switchIndexRate;
    @NonNull
    public final android.widget.CheckBox switchLockScreen;
    @NonNull
    public final com.telberix.stock.widget.HslToolBar titleBar;
    @NonNull
    public final android.widget.TextView tvChartFsSetting;
    @NonNull
    public final android.widget.TextView tvClearCache;
    @NonNull
    public final android.widget.TextView tvFiveDaySetting;
    @NonNull
    public final android.widget.TextView tvFsTabSetting;
    @NonNull
    public final android.widget.TextView tvKSetting;
    @NonNull
    public final android.widget.TextView tvRestart;
    @NonNull
    public final android.widget.TextView tvTextSizePreview;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTimeLineSetting;
    @NonNull
    public final android.widget.TextView tvTitleOrder;
    private long mDirtyFlags = -1;

    public SettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, tvTitleOrder was put at slot 19, so bindings[19] is cast to TextView and
        // stored in tvTitleOrder last.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, null, sViewsWithIds);
        this.layoutCallAuction = (android.widget.LinearLayout) bindings[1];
        this.seekBarTextSize = (android.widget.SeekBar) bindings[2];
        this.switchAuctionExpand = (android.widget.CheckBox) bindings[3];
        this.switchCallAuction = (android.widget.CheckBox) bindings[4];
        this.switchHkMode = (android.widget.CheckBox) bindings[5];
        this.switchHttpDns = (android.widget.CheckBox) bindings[6];
        this.switchIndexRate = (android.widget.CheckBox) bindings[7];
        this.switchLockScreen = (android.widget.CheckBox) bindings[8];
        this.titleBar = (com.telberix.stock.widget.HslToolBar) bindings[9];
        this.tvChartFsSetting = (android.widget.TextView) bindings[10];
        this.tvClearCache = (android.widget.TextView) bindings[11];
        this.tvFiveDaySetting = (android.widget.TextView) bindings[12];
        this.tvFsTabSetting = (android.widget.TextView) bindings[13];
        this.tvKSetting = (android.widget.TextView) bindings[14];
        this.tvRestart = (android.widget.TextView) bindings[15];
        this.tvTextSizePreview = (android.widget.TextView) bindings[16];
        this.tvTime = (android.widget.TextView) bindings[17];
        this.tvTimeLineSetting = (android.widget.TextView) bindings[18];
        this.tvTitleOrder = (android.widget.TextView) bindings[19];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with a rebind pending. Since executeBindings only resets the flag, the first
        // rebind leaves the views as they were inflated.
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
        // Locks on the binding, as invalidateAll and executeBindings do, so the flag is read as
        // last written by either.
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
        // No observable fields are tracked, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<SettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and passes the root to bind for the tag check and construction.
        return bind(inflater.inflate(R.layout.activity_setting, null, false));
    }

    @NonNull
    public static SettingBinding bind(@NonNull View view) {
        // A view from another layout, or a null tag after an earlier bind, ends in a
        // RuntimeException showing the tag found.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
