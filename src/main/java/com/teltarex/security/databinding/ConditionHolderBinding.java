/*
 * Binds the condition holder layout, which has no variables and no binding expressions. Its only
 * job is to find seventeen views by id and expose them as public fields. The constructor maps the
 * views and schedules a bind, and executeBindings then only clears the dirty flag, so nothing is
 * written to any view. Callers get instances through the static inflate and bind factories and
 * fill the views themselves.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.widget.ShapeView;

public class ConditionHolderBinding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id points at its slot in the bindings array: 1 to 17 for the listed views, with slot 0
     * kept for the root. Ids come from both the com.telberix.stock and com.teltarex.security
     * resource classes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_holder, 1);
        sViewsWithIds.put(com.teltarex.security.R.id.v_holder, 2);
        sViewsWithIds.put(R.id.tv_holder_name, 3);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_zhanbi, 4);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_wangu, 5);
        sViewsWithIds.put(R.id.v_title, 6);
        sViewsWithIds.put(com.teltarex.security.R.id.fl_holder, 7);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_holder_change, 8);
        sViewsWithIds.put(com.teltarex.security.R.id.img_ask, 9);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_change_more, 10);
        sViewsWithIds.put(com.teltarex.security.R.id.v_holder_change, 11);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_holder_change_name, 12);
        sViewsWithIds.put(R.id.tv_change, 13);
        sViewsWithIds.put(R.id.tv_date, 14);
        sViewsWithIds.put(com.teltarex.security.R.id.v_change_title, 15);
        sViewsWithIds.put(com.teltarex.security.R.id.fl_holder_change, 16);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_update_time, 17);
    }
    // views
    @NonNull
    public final LinearLayout flHolder;
    @NonNull
    public final LinearLayout flHolderChange;
    @NonNull
    public final ImageView imgAsk;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final ShapeView tvChangeMore;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvHolder;
    @NonNull
    public final TextView tvHolderChange;
    @NonNull
    public final TextView tvHolderChangeName;
    @NonNull
    public final TextView tvHolderName;
    @NonNull
    public final TextView tvUpdateTime;
    @NonNull
    public final TextView tvWangu;
    @NonNull
    public final TextView tvZhanbi;
    @NonNull
    public final View vChangeTitle;
    @NonNull
    public final View vHolder;
    @NonNull
    public final View vHolderChange;
    @NonNull
    public final View vTitle;
    /**
     * The root is private; callers reach it through the base class's getRoot.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * A single flag, 0x1, meaning full refresh. The field starts with all bits set until
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1;
    /**
     * 18 is the slot count, one past the highest index 17. Only the root's tag is cleared, because
     * every other view is matched by id rather than by a binding tag.
     */
    public ConditionHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.flHolder = (LinearLayout) bindings[7];
        this.flHolderChange = (LinearLayout) bindings[16];
        this.imgAsk = (ImageView) bindings[9];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvChange = (TextView) bindings[13];
        this.tvChangeMore = (ShapeView) bindings[10];
        this.tvDate = (TextView) bindings[14];
        this.tvHolder = (TextView) bindings[1];
        this.tvHolderChange = (TextView) bindings[8];
        this.tvHolderChangeName = (TextView) bindings[12];
        this.tvHolderName = (TextView) bindings[3];
        this.tvUpdateTime = (TextView) bindings[17];
        this.tvWangu = (TextView) bindings[5];
        this.tvZhanbi = (TextView) bindings[4];
        this.vChangeTitle = (View) bindings[15];
        this.vHolder = (View) bindings[2];
        this.vHolderChange = (View) bindings[11];
        this.vTitle = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flag, even
            // though that pass updates nothing.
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
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ConditionHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConditionHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout by id through DataBindingUtil; attachToRoot decides whether the new
        // view is added to root.
        return android.databinding.DataBindingUtil.<ConditionHolderBinding>inflate(inflater, R.layout.lm_condition_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConditionHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConditionHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied, then validates the
        // tag through bind.
        return bind(inflater.inflate(R.layout.lm_condition_holder, null, false), bindingComponent);
    }
    @NonNull
    public static ConditionHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConditionHolderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, null included, throws RuntimeException
        // before the constructor runs.
        if (!"layout/lm_condition_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConditionHolderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
