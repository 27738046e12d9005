/*
 * Gives typed access to the views of the lm_fragment_mine_v2 layout under a RelativeLayout root:
 * TextViews, ImageViews, a RecyclerView, a RadioGroup, three RadioButtons and a LinearLayout. The
 * inflate overloads that take a parent go through DataBindingUtil.inflate. The other inflate
 * overloads and bind end in inflate(View, DataBindingComponent), which checks the root tag and
 * then calls the constructor. The constructor pulls 16 slots from mapBindings and casts each into
 * its field using the index given in sViewsWithIds. mDirtyFlags is guarded by the instance lock
 * and only records whether a rebind is pending, because nothing else is bound.
 */
package com.teltarex.security.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class FragmentMineV2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_comment, 2);
        sViewsWithIds.put(R.id.iv_setting, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_introduction, 5);
        sViewsWithIds.put(R.id.tv_open, 6);
        sViewsWithIds.put(R.id.tv_login, 7);
        sViewsWithIds.put(R.id.layout_account, 8);
        // This key is qualified with another package, but it still fills slot 9, which the
        // constructor reads as bindings[9] for recyclerView.
        sViewsWithIds.put(com.telberix.gift.R.id.recyclerView, 9);
        sViewsWithIds.put(com.teltarex.security.R.id.tvVersion, 10);
        sViewsWithIds.put(com.teltarex.security.R.id.tvDes, 11);
        // Slot 12 is the group, and slots 13 to 15 hold its buttons in the constructor.
        sViewsWithIds.put(com.teltarex.security.R.id.radioHKGroup, 12);
        sViewsWithIds.put(com.teltarex.security.R.id.radioOnLine, 13);
        sViewsWithIds.put(com.teltarex.security.R.id.radioTest, 14);
        sViewsWithIds.put(com.teltarex.security.R.id.radioCaVideo, 15);
    }
    @NonNull
    public final RadioButton radioCaVideo;
    @NonNull
    public final RadioGroup radioHkGroup;
    @NonNull
    public final RadioButton radioOnLine;
    @NonNull
    public final RadioButton radioTest;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvIntroduction;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final LinearLayout layoutAccount;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The value -1 marks everything dirty until invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 slots: the root at 0 plus the 15 ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivComment = ((ImageView) bindings[2]);
        this.ivLogo = ((ImageView) bindings[4]);
        this.ivSetting = ((ImageView) bindings[3]);
        this.layoutAccount = ((LinearLayout) bindings[8]);
        // The root must be a RelativeLayout. A root of any other type makes this cast throw
        // ClassCastException.
        this.rootLayout = ((RelativeLayout) bindings[0]);
        // Clears the tag that bind verified, because mapBindings has finished reading it.
        this.rootLayout.setTag(null);
        this.radioCaVideo = ((RadioButton) bindings[15]);
        // The id radioHKGroup maps to slot 12, and the field for it is named radioHkGroup.
        this.radioHkGroup = ((RadioGroup) bindings[12]);
        this.radioOnLine = ((RadioButton) bindings[13]);
        this.radioTest = ((RadioButton) bindings[14]);
        this.recyclerView = ((RecyclerView) bindings[9]);
        this.tvDes = ((TextView) bindings[11]);
        this.tvIntroduction = ((TextView) bindings[5]);
        this.tvLogin = ((TextView) bindings[7]);
        this.tvName = ((TextView) bindings[1]);
        this.tvOpen = ((TextView) bindings[6]);
        this.tvVersion = ((TextView) bindings[10]);
        setRootTag(root);
        // Queues the first rebind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so the lock is not held while the
        // rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Reports success for any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // localFieldId never matches a case, so the method returns false and no field change
        // schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 uses up the pending state. Nothing else happens, because no
            // expressions are bound to the views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This overload can attach the result to root, and DataBindingUtil returns the binding
        // instance.
        return DataBindingUtil.<FragmentMineV2Binding>inflate(inflater, R.layout.lm_fragment_mine_v2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and attachToRoot false, then passed to the View overload, which
        // checks the tag.
        return inflate(inflater.inflate(R.layout.lm_fragment_mine_v2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMineV2Binding bind(@NonNull View view) {
        // Hands the view to the inflate(View, ...) overload, which performs the actual binding.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineV2Binding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view from lm_fragment_month_knot carries
        // "layout/lm_fragment_month_knot_0", so it is rejected here with a RuntimeException.
        if (!"layout/lm_fragment_mine_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineV2Binding(bindingComponent, view);
    }
}
