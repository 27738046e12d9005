/*
 * Gives typed access to five views of the activity_boom_stock_screen layout, among them a
 * RadioGroup and two RadioButtons, and binds no data. The constructor turns the mapBindings array
 * into fields, attaches itself to the root and requests a rebind that only clears the dirty flag.
 * Either inflate overload or bind creates it; bind checks the root's tag first.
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
 * Binding for activity_boom_stock_screen: the views its users reach, found by id.
 */
public class ActivityBoomStockScreenBinding extends ViewDataBinding {
    /**
     * Gives slot numbers 1 to 5 in the mapBindings array; slot 0 is taken by the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.radioModle_1, 3);
        sViewsWithIds.put(R.id.radioModle_2, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton radioModle1;
    @NonNull
    public final android.widget.RadioButton radioModle2;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Non-zero from creation, so pending bindings are reported until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityBoomStockScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: five mapped ids plus the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.imgBack = (android.widget.ImageView) bindings[1];
        this.radioGroup = (android.widget.RadioGroup) bindings[2];
        this.radioModle1 = (android.widget.RadioButton) bindings[3];
        this.radioModle2 = (android.widget.RadioButton) bindings[4];
        this.tvTitle = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Through invalidateAll, sets the flag to 1 and schedules the first executeBindings pass.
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id, because this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No fields are observed, so a change never triggers a rebind.
     */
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

    /**
     * DataBindingUtil picks the binding class from the layout id and uses the default component;
     * root is the parent passed to the inflater.
     */
    @NonNull
    public static ActivityBoomStockScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityBoomStockScreenBinding>inflate(inflater, R.layout.activity_boom_stock_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and hands the view to bind for the tag check.
     */
    @NonNull
    public static ActivityBoomStockScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_boom_stock_screen, null, false));
    }

    @NonNull
    public static ActivityBoomStockScreenBinding bind(@NonNull View view) {
        // Calling equals on the literal makes a null tag fail too; any mismatch throws, with the
        // tag found in the message.
        if (!"layout/activity_boom_stock_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBoomStockScreenBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
