/*
 * Gives typed access to the twelve id-bearing views of the fragment_living_v layout: image views,
 * text views, a RelativeLayout and a support CardView. The constructor asks mapBindings for a
 * 13-entry array keyed by the static id table and casts every slot into a final field, keeping the
 * root LinearLayout private. The bind helpers check the root tag before constructing, and the
 * inflate overloads that take a parent go through DataBindingUtil. With no bound variables, the
 * dirty-flag methods only mark and clear a single bit.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.telberix.stock.R;

public class FragmentLivingVBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a slot from 1 to 12 in put order, and slot 0 is kept for the root, which gives
     * the 13 entries requested in the constructor; repeating an id here would overwrite its
     * earlier slot and leave that slot empty.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_live, 1);
        sViewsWithIds.put(R.id.rl_live, 2);
        sViewsWithIds.put(R.id.imageBackground, 3);
        sViewsWithIds.put(R.id.iv_live_vip, 4);
        sViewsWithIds.put(R.id.iv_is_play_bg, 5);
        sViewsWithIds.put(R.id.iv_is_play, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv_v_name, 8);
        sViewsWithIds.put(R.id.tv_video_name, 9);
        sViewsWithIds.put(R.id.iv_live_type, 10);
        sViewsWithIds.put(R.id.tv_live_type, 11);
        sViewsWithIds.put(R.id.tv_empty, 12);
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ImageView imageBackground;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivIsPlay;
    @NonNull
    public final android.widget.ImageView ivIsPlayBg;
    @NonNull
    public final android.widget.ImageView ivLiveType;
    @NonNull
    public final android.widget.ImageView ivLiveVip;
    @NonNull
    public final android.widget.RelativeLayout rlLive;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.widget.TextView tvLiveType;
    @NonNull
    public final android.widget.TextView tvVName;
    @NonNull
    public final android.widget.TextView tvVideoName;
    /**
     * A support-library v7 CardView read from slot 1; the layout must use that class for cv_live
     * or the constructor's cast fails.
     */
    @NonNull
    public final android.support.v7.widget.CardView cvLive;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentLivingVBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 must remain one past the largest slot; adding an id at slot 13 requires raising this
        // count as well.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Fields are paired with slots by number, not by statement order; each cast throws
        // ClassCastException if the layout's view for that id has another type.
        this.cvLive = (android.support.v7.widget.CardView) bindings[1];
        this.imageBackground = (android.widget.ImageView) bindings[3];
        this.ivAvatar = (android.widget.ImageView) bindings[7];
        this.ivIsPlay = (android.widget.ImageView) bindings[6];
        this.ivIsPlayBg = (android.widget.ImageView) bindings[5];
        this.ivLiveType = (android.widget.ImageView) bindings[10];
        this.ivLiveVip = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // With the root's layout tag gone, any later bind on this same view fails its tag check.
        this.rootLayout.setTag(null);
        this.rlLive = (android.widget.RelativeLayout) bindings[2];
        this.tvEmpty = (android.widget.TextView) bindings[12];
        this.tvLiveType = (android.widget.TextView) bindings[11];
        this.tvVName = (android.widget.TextView) bindings[8];
        this.tvVideoName = (android.widget.TextView) bindings[9];
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind; with no bound expressions that pass only
        // resets the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: after construction the flags hold 0x1 and this returns true; once
        // executeBindings sets them to 0, it returns false until the next invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never dirties this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value, keeping none of them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock used by invalidateAll keeps the two from
        // interleaving; the copy drives no view updates.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentLivingVBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLivingVBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentLivingVBinding)DataBindingUtil.<FragmentLivingVBinding>inflate(inflater, com.telberix.stock.R.layout.fragment_living_v, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLivingVBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLivingVBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind, so the tag
        // check still applies.
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_living_v, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLivingVBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLivingVBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Unless the view carries this layout's root tag, this throws a RuntimeException naming
        // the tag found; a null tag fails too.
        if (!"layout/fragment_living_v_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLivingVBinding(bindingComponent, view);
    }
}
