/*
 * Binds the lm_item_main_business view tree to typed fields: four id-carrying views are mapped to
 * slots 1 to 4 and the root LinearLayout to slot 0 of a five-slot array, then cast into fields.
 * The static helpers either let DataBindingUtil inflate the layout or inflate it themselves and
 * pass the root to the View overload of inflate, which checks the layout tag before constructing.
 * Nothing is bound, so the dirty flag only tracks requested rebinds.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.widget.ShapeView;

public class LmItemMainBusinessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout container;
    /**
     * Starts with all bits set so the binding reports pending work until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ShapeView svComment;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvMainIncome;

    static {
        sIncludes = null;
        // Slot numbers must stay below the 5 passed to mapBindings, with slot 0 kept for the root;
        // two ids are read from other R classes and serve only as int keys.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_comment, 1);
        sViewsWithIds.put(R.id.tv_main_income, 2);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 3);
        sViewsWithIds.put(com.telberix.gift.R.id.container, 4);
    }

    public LmItemMainBusinessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills slots by view id; the casts below must match the view types in the layout or
        // construction throws ClassCastException.
        Object[] objects = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) objects[4];
        this.mboundView0 = (LinearLayout) objects[0];
        // The root's plain tag, matched in the tag check, is cleared once mapping is done.
        this.mboundView0.setTag((Object) null);
        this.svComment = (ShapeView) objects[1];
        this.tabLayout = (TabLayout) objects[3];
        this.tvMainIncome = (TextView) objects[2];
        setRootTag(root);
        // Schedules the first binding pass, which only clears the flags.
        this.invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock before requesting a rebind, so the pass that runs
     * sees the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Answers true for any id but stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock; no view is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LmItemMainBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmItemMainBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LmItemMainBusinessBinding) DataBindingUtil.<LmItemMainBusinessBinding>inflate(inflater, com.telberix.stock.R.layout.lm_item_main_business, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LmItemMainBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and hands the root to the View-taking inflate overload, which
     * performs the tag check.
     */
    @NonNull
    public static LmItemMainBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return inflate(inflater.inflate(com.telberix.stock.R.layout.lm_item_main_business, null, false), bindingComponent);
    }

    /**
     * Named bind but delegates to the View overload of inflate, which does the check and
     * construction.
     */
    @NonNull
    public static LmItemMainBusinessBinding bind(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the work that bind does elsewhere: a view whose plain tag is not this layout's tag,
     * null included, raises a RuntimeException naming the tag.
     */
    @NonNull
    public static LmItemMainBusinessBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/lm_item_main_business_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmItemMainBusinessBinding(bindingComponent, view);
    }
}
