/*
 * Binds twelve views of the start screen, mostly text views plus an ad image and its container, to
 * final fields. The static block assigns each view id a slot from 1 to 12. The constructor gets
 * the filled array from mapBindings, casts each slot, and then calls invalidateAll, which
 * schedules a rebind that only resets the dirty flags. Code outside reaches the views through
 * inflate or bind, and bind first checks the root's layout tag.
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
 * Binding for activity_start_v2: the views its users reach, found by id.
 */
public class StartV2Binding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide which array index each field reads in the constructor, so the
        // two lists must stay in step.
        sViewsWithIds.put(R.id.image_star_ad, 1);
        sViewsWithIds.put(R.id.relativeAd, 2);
        sViewsWithIds.put(R.id.tv11sp, 3);
        sViewsWithIds.put(R.id.tv12sp, 4);
        sViewsWithIds.put(R.id.tv15sp, 5);
        sViewsWithIds.put(R.id.tv9sp, 6);
        sViewsWithIds.put(R.id.tvAmount, 7);
        sViewsWithIds.put(R.id.tvCangwei, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.tvTimeHhMmSs, 10);
        sViewsWithIds.put(R.id.tvValue, 11);
        sViewsWithIds.put(R.id.txtJumpAd, 12);
    }
    @NonNull
    public final android.widget.ImageView imageStarAd;
    @NonNull
    public final android.widget.RelativeLayout relativeAd;
    @NonNull
    public final android.widget.TextView tv11sp;
    @NonNull
    public final android.widget.TextView tv12sp;
    @NonNull
    public final android.widget.TextView tv15sp;
    @NonNull
    public final android.widget.TextView tv9sp;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvCangwei;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTimeHhMmSs;
    @NonNull
    public final android.widget.TextView tvValue;
    @NonNull
    public final android.widget.TextView txtJumpAd;
    private long mDirtyFlags = -1;

    public StartV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 13 is twelve views plus the root in slot 0. For example, image_star_ad sits at
        // slot 1 and becomes imageStarAd.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, null, sViewsWithIds);
        this.imageStarAd = (android.widget.ImageView) bindings[1];
        // relativeAd must really be a RelativeLayout in the layout, or this cast throws
        // ClassCastException.
        this.relativeAd = (android.widget.RelativeLayout) bindings[2];
        this.tv11sp = (android.widget.TextView) bindings[3];
        this.tv12sp = (android.widget.TextView) bindings[4];
        this.tv15sp = (android.widget.TextView) bindings[5];
        this.tv9sp = (android.widget.TextView) bindings[6];
        this.tvAmount = (android.widget.TextView) bindings[7];
        this.tvCangwei = (android.widget.TextView) bindings[8];
        this.tvTime = (android.widget.TextView) bindings[9];
        this.tvTimeHhMmSs = (android.widget.TextView) bindings[10];
        this.tvValue = (android.widget.TextView) bindings[11];
        this.txtJumpAd = (android.widget.TextView) bindings[12];
        ((View) bindings[0]).setTag(null);
        // The layout tag was removed from the root just before, so the root can now carry this
        // binding as its tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending; 1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold the binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings resets the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, false is the answer for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step, because none of the twelve views takes
            // values from the binding.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static StartV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation goes through DataBindingUtil with the default component, and root and
        // attachToRoot are passed through unchanged.
        return DataBindingUtil.<StartV2Binding>inflate(inflater, R.layout.activity_start_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StartV2Binding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_start_v2, null, false));
    }

    @NonNull
    public static StartV2Binding bind(@NonNull View view) {
        // Only a root inflated from this layout has this tag; anything else throws a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_start_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StartV2Binding(DataBindingUtil.getDefaultComponent(), view);
    }
}
