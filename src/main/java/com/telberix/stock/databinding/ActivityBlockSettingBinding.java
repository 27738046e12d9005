/*
 * Gives typed access to eight views of the activity_block_setting layout and binds no data. A
 * static id table decides which array slot each view fills during mapBindings. The constructor
 * casts those slots into the public fields, links the binding to the root and schedules one
 * rebind. Callers start from inflate or bind, and bind refuses a root that lacks this layout's
 * tag.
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
 * Binding for activity_block_setting: the views its users reach, found by id.
 */
public class ActivityBlockSettingBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is the root, so the eight ids
     * use slots 1 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBlockRate, 1);
        sViewsWithIds.put(R.id.checkBlockRateWeight, 2);
        sViewsWithIds.put(R.id.imageBack, 3);
        sViewsWithIds.put(R.id.radioCandleMode1, 4);
        sViewsWithIds.put(R.id.radioCandleMode2, 5);
        sViewsWithIds.put(R.id.radioCandleMode3, 6);
        sViewsWithIds.put(R.id.radioCandleMode4, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
    }
    @NonNull
    public final android.widget.CheckBox checkBlockRate;
    @NonNull
    public final android.widget.CheckBox checkBlockRateWeight;
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final android.widget.CheckBox radioCandleMode1;
    @NonNull
    public final android.widget.CheckBox radioCandleMode2;
    @NonNull
    public final android.widget.CheckBox radioCandleMode3;
    @NonNull
    public final android.widget.CheckBox radioCandleMode4;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    /**
     * All bits are set, so hasPendingBindings is true until executeBindings first clears the flag.
     */
    private long mDirtyFlags = -1;

    public ActivityBlockSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 9 slots, 8 ids plus the root; if a view's type differs from its cast below, the
        // constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        this.checkBlockRate = (android.widget.CheckBox) bindings[1];
        this.checkBlockRateWeight = (android.widget.CheckBox) bindings[2];
        this.imageBack = (android.widget.ImageView) bindings[3];
        this.radioCandleMode1 = (android.widget.CheckBox) bindings[4];
        this.radioCandleMode2 = (android.widget.CheckBox) bindings[5];
        this.radioCandleMode3 = (android.widget.CheckBox) bindings[6];
        this.radioCandleMode4 = (android.widget.CheckBox) bindings[7];
        this.radioGroup = (android.widget.RadioGroup) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Runs after the root's marker tag has been cleared, then links this binding to the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock shares the flag with hasPendingBindings and executeBindings, which may run on
        // other threads.
        synchronized (this) {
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

    /**
     * No variables exist here, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Evaluates nothing; clearing the flag is the whole rebind, so no view changes.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBlockSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityBlockSettingBinding>inflate(inflater, R.layout.activity_block_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBlockSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_block_setting, null, false));
    }

    @NonNull
    public static ActivityBlockSettingBinding bind(@NonNull View view) {
        // Only a root tagged with this exact marker passes; a null or different tag throws a
        // RuntimeException naming the tag found.
        if (!"layout/activity_block_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBlockSettingBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
