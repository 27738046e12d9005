/*
 * Holds typed references to eight views of the chart settings screen, so callers use fields
 * instead of looking views up by id. The constructor asks mapBindings to put each view at the slot
 * given in sViewsWithIds, casts each slot into a final field, and marks the binding dirty.
 * executeBindings only clears that mark, because this layout binds no variables or expressions.
 * Callers enter through the static inflate and bind methods, and bind refuses any root whose tag
 * does not name this layout.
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
 * Binding for activity_setting_chart_fs: the views its users reach, found by id.
 */
public class SettingChartFsBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0
        // belongs to the root, so the eight views take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBack, 1);
        sViewsWithIds.put(R.id.imageNormal, 2);
        sViewsWithIds.put(R.id.imageUpDown, 3);
        sViewsWithIds.put(R.id.normalSelectedView, 4);
        sViewsWithIds.put(R.id.tvNormalState, 5);
        sViewsWithIds.put(R.id.tv_restore, 6);
        sViewsWithIds.put(R.id.tvUpDownState, 7);
        sViewsWithIds.put(R.id.upDownSelectedView, 8);
    }
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final android.widget.ImageView imageNormal;
    @NonNull
    public final android.widget.ImageView imageUpDown;
    @NonNull
    public final android.view.View normalSelectedView;
    @NonNull
    public final android.widget.TextView tvNormalState;
    @NonNull
    public final android.widget.TextView tvRestore;
    @NonNull
    public final android.widget.TextView tvUpDownState;
    @NonNull
    public final android.view.View upDownSelectedView;
    private long mDirtyFlags = -1;

    public SettingChartFsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 9 is the eight mapped views plus the root in slot 0. For example, the view with
        // id tv_restore lands in slot 6 and becomes tvRestore below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        this.imageBack = (android.widget.ImageView) bindings[1];
        this.imageNormal = (android.widget.ImageView) bindings[2];
        this.imageUpDown = (android.widget.ImageView) bindings[3];
        this.normalSelectedView = (android.view.View) bindings[4];
        this.tvNormalState = (android.widget.TextView) bindings[5];
        this.tvRestore = (android.widget.TextView) bindings[6];
        this.tvUpDownState = (android.widget.TextView) bindings[7];
        this.upDownSelectedView = (android.view.View) bindings[8];
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared just above, so the root can now hold this binding as
        // its tag, and a later lookup from the view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting one bit is enough for hasPendingBindings to report true until
            // executeBindings runs. The starting value -1 has every bit set, so it also counts as
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SettingChartFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<SettingChartFsBinding>inflate(inflater, R.layout.activity_setting_chart_fs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingChartFsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root gets no layout params from a container; bind then checks
        // the tag and builds the binding.
        return bind(inflater.inflate(R.layout.activity_setting_chart_fs, null, false));
    }

    @NonNull
    public static SettingChartFsBinding bind(@NonNull View view) {
        // The root of this layout carries this tag after inflation. A view from another layout, or
        // one with no tag, fails here with a RuntimeException that shows the tag it found.
        if (!"layout/activity_setting_chart_fs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingChartFsBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
