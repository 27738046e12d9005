/*
 * Binds the views of the lm_activity_target_detail layout to typed fields so callers can reach
 * them without lookups. The static inflate and bind methods either inflate the layout or accept an
 * already inflated root, check its tag, and hand it to the constructor. The constructor has
 * mapBindings collect the root and 38 id-marked views into slots, then casts each slot into a
 * field. The layout declares no binding variables or observed fields, so the dirty-flag methods
 * only track whether a rebind pass is still pending, and executeBindings clears that state.
 */
package com.teltarex.security.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telberix.stock.R;

public class TargetDetailBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to
     * expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes in the array mapBindings returns; slot 0
        // is kept for the root, so ids start at slot 1. From slot 4 on, the ids come in five
        // groups of seven (relative, editNum, tvIntro, seekBar, tv_1, tv_250, view), and group n
        // starts at slot 4 + 7 × (n − 1), so group 3 starts at 18.
        sViewsWithIds = new SparseIntArray();
        // The first two ids come from com.telberix.stock.R and the rest from com.teltarex.security.R.
        // Each must name a view in lm_activity_target_detail to fill its slot.
        sViewsWithIds.put(R.id.tv_tab_name, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_restore, 3);
        sViewsWithIds.put(com.teltarex.security.R.id.relative_1, 4);
        sViewsWithIds.put(com.teltarex.security.R.id.editNum_1, 5);
        sViewsWithIds.put(com.teltarex.security.R.id.tvIntro_1, 6);
        sViewsWithIds.put(com.teltarex.security.R.id.seekBar_1, 7);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_1_1, 8);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_250_1, 9);
        sViewsWithIds.put(com.teltarex.security.R.id.view_1, 10);
        sViewsWithIds.put(com.teltarex.security.R.id.relative_2, 11);
        sViewsWithIds.put(com.teltarex.security.R.id.editNum_2, 12);
        sViewsWithIds.put(com.teltarex.security.R.id.tvIntro_2, 13);
        sViewsWithIds.put(com.teltarex.security.R.id.seekBar_2, 14);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_1_2, 15);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_250_2, 16);
        sViewsWithIds.put(com.teltarex.security.R.id.view_2, 17);
        sViewsWithIds.put(com.teltarex.security.R.id.relative_3, 18);
        sViewsWithIds.put(com.teltarex.security.R.id.editNum_3, 19);
        sViewsWithIds.put(com.teltarex.security.R.id.tvIntro_3, 20);
        sViewsWithIds.put(com.teltarex.security.R.id.seekBar_3, 21);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_1_3, 22);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_250_3, 23);
        sViewsWithIds.put(com.teltarex.security.R.id.view_3, 24);
        sViewsWithIds.put(com.teltarex.security.R.id.relative_4, 25);
        sViewsWithIds.put(com.teltarex.security.R.id.editNum_4, 26);
        sViewsWithIds.put(com.teltarex.security.R.id.tvIntro_4, 27);
        sViewsWithIds.put(com.teltarex.security.R.id.seekBar_4, 28);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_1_4, 29);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_250_4, 30);
        sViewsWithIds.put(com.teltarex.security.R.id.view_4, 31);
        sViewsWithIds.put(com.teltarex.security.R.id.relative_5, 32);
        sViewsWithIds.put(com.teltarex.security.R.id.editNum_5, 33);
        sViewsWithIds.put(com.teltarex.security.R.id.tvIntro_5, 34);
        sViewsWithIds.put(com.teltarex.security.R.id.seekBar_5, 35);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_1_5, 36);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_250_5, 37);
        sViewsWithIds.put(com.teltarex.security.R.id.view_5, 38);

    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending from construction;
     * invalidateAll narrows it to bit 0 and executeBindings resets it to 0. Every read and write
     * holds the lock on this binding.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final EditText editNum1;
    @NonNull
    public final EditText editNum2;
    @NonNull
    public final EditText editNum3;
    @NonNull
    public final EditText editNum4;
    @NonNull
    public final EditText editNum5;
    @NonNull
    public final ImageView imageBack;
    /**
     * Private, unlike the other view fields, because it is slot 0, the root view itself, which
     * callers already get from getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout relative1;
    @NonNull
    public final RelativeLayout relative2;
    @NonNull
    public final RelativeLayout relative3;
    @NonNull
    public final RelativeLayout relative4;
    @NonNull
    public final RelativeLayout relative5;
    @NonNull
    public final SeekBar seekBar1;
    @NonNull
    public final SeekBar seekBar2;
    @NonNull
    public final SeekBar seekBar3;
    @NonNull
    public final SeekBar seekBar4;
    @NonNull
    public final SeekBar seekBar5;
    @NonNull
    public final TextView tv1_1;
    @NonNull
    public final TextView tv1_2;
    @NonNull
    public final TextView tv1_3;
    @NonNull
    public final TextView tv1_4;
    @NonNull
    public final TextView tv1_5;
    @NonNull
    public final TextView tv250_1;
    @NonNull
    public final TextView tv250_2;
    @NonNull
    public final TextView tv250_3;
    @NonNull
    public final TextView tv250_4;
    @NonNull
    public final TextView tv250_5;
    @NonNull
    public final TextView tvIntro1;
    @NonNull
    public final TextView tvIntro2;
    @NonNull
    public final TextView tvIntro3;
    @NonNull
    public final TextView tvIntro4;
    @NonNull
    public final TextView tvIntro5;
    @NonNull
    public final TextView tvRestore;
    @NonNull
    public final TextView tvTabName;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;

    /**
     * Expects a root that bind has already checked. Passing 0 to the superclass declares no
     * observable fields, which is why onFieldChange never has a field to handle.
     */
    public TargetDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 39 is the slot count: the highest slot in sViewsWithIds is 38, plus slot 0 for the root.
        // A slot number above 38 added without raising this count would index past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        // Each field reads the slot its id was given above; for example, editNum3 takes slot 19,
        // the second slot of group 3, which starts at 18. Each cast must match the view class in
        // the layout or construction throws ClassCastException.
        this.editNum1 = (android.widget.EditText) bindings[5];
        this.editNum2 = (android.widget.EditText) bindings[12];
        this.editNum3 = (android.widget.EditText) bindings[19];
        this.editNum4 = (android.widget.EditText) bindings[26];
        this.editNum5 = (android.widget.EditText) bindings[33];
        this.imageBack = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag string now that bind has checked it; as a result, calling
        // bind again on this same view fails the tag check.
        this.rootLayout.setTag(null);
        this.relative1 = (android.widget.RelativeLayout) bindings[4];
        this.relative2 = (android.widget.RelativeLayout) bindings[11];
        this.relative3 = (android.widget.RelativeLayout) bindings[18];
        this.relative4 = (android.widget.RelativeLayout) bindings[25];
        this.relative5 = (android.widget.RelativeLayout) bindings[32];
        this.seekBar1 = (android.widget.SeekBar) bindings[7];
        this.seekBar2 = (android.widget.SeekBar) bindings[14];
        this.seekBar3 = (android.widget.SeekBar) bindings[21];
        this.seekBar4 = (android.widget.SeekBar) bindings[28];
        this.seekBar5 = (android.widget.SeekBar) bindings[35];
        this.tv1_1 = (android.widget.TextView) bindings[8];
        this.tv1_2 = (android.widget.TextView) bindings[15];
        this.tv1_3 = (android.widget.TextView) bindings[22];
        this.tv1_4 = (android.widget.TextView) bindings[29];
        this.tv1_5 = (android.widget.TextView) bindings[36];
        this.tv250_1 = (android.widget.TextView) bindings[9];
        this.tv250_2 = (android.widget.TextView) bindings[16];
        this.tv250_3 = (android.widget.TextView) bindings[23];
        this.tv250_4 = (android.widget.TextView) bindings[30];
        this.tv250_5 = (android.widget.TextView) bindings[37];
        this.tvIntro1 = (android.widget.TextView) bindings[6];
        this.tvIntro2 = (android.widget.TextView) bindings[13];
        this.tvIntro3 = (android.widget.TextView) bindings[20];
        this.tvIntro4 = (android.widget.TextView) bindings[27];
        this.tvIntro5 = (android.widget.TextView) bindings[34];
        this.tvRestore = (android.widget.TextView) bindings[3];
        this.tvTabName = (android.widget.TextView) bindings[1];
        this.view1 = (android.view.View) bindings[10];
        this.view2 = (android.view.View) bindings[17];
        this.view3 = (android.view.View) bindings[24];
        this.view4 = (android.view.View) bindings[31];
        this.view5 = (android.view.View) bindings[38];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then requests the rebind after releasing it, so
     * the lock is not held while scheduling.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, from construction or an invalidateAll call
     * until executeBindings runs.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: with no observable fields registered, there is no change that would need a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty flags under the lock, so hasPendingBindings returns false until
     * the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
     */
    @NonNull
    public static TargetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil.inflate, which inflates the layout into the given parent,
     * attaching it only if attachToRoot is true, and returns the binding for its root.
     */
    @NonNull
    public static TargetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TargetDetailBinding>inflate(inflater, R.layout.lm_activity_target_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TargetDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then routes the new view through bind and its
     * tag check.
     */
    @NonNull
    public static TargetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lm_activity_target_detail, null, false), bindingComponent);
    }
    @NonNull
    public static TargetDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag is exactly the layout tag string; any other tag, null
     * included, throws a RuntimeException naming the tag it found.
     */
    @NonNull
    public static TargetDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/lm_activity_target_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TargetDetailBinding(bindingComponent, view);
    }
}
