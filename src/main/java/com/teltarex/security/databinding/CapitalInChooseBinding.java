/*
 * Holds typed references to the views of the lm_fragment_capital_in_choose layout: a ScrollView
 * root, a LinearLayout, a tip TextView and five RelativeLayout rows. The constructor fills an
 * 8-slot array through mapBindings using the static id map, then casts each slot into its field.
 * The factories either inflate the layout or accept an existing root, and both routes reach the
 * constructor only when the root tag matches. The rebind cycle only sets and clears a dirty flag.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telberix.stock.R;

public class CapitalInChooseBinding extends ViewDataBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout layoutFps;
    @NonNull
    public final RelativeLayout layoutGongshang;
    @NonNull
    public final RelativeLayout layoutJianshe;
    @NonNull
    public final RelativeLayout layoutOther;
    @NonNull
    public final RelativeLayout layoutZhongyin;
    @NonNull
    public final TextView tvTip;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final ScrollView scrollView;
    /**
     * Set to 1 by invalidateAll and cleared to 0 by executeBindings. hasPendingBindings reports
     * whether the flag is non-zero.
     */
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values 2 through 7 are array slots. Slots 0 and 1, the ScrollView and the
        // LinearLayout, are located by tag rather than by id.
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(com.teltarex.security.R.id.layout_fps, 3);
        sViewsWithIds.put(com.teltarex.security.R.id.layout_gongshang, 4);
        sViewsWithIds.put(R.id.layout_jianshe, 5);
        sViewsWithIds.put(com.teltarex.security.R.id.layout_zhongyin, 6);
        sViewsWithIds.put(com.teltarex.security.R.id.layout_other, 7);
    }
    
    public CapitalInChooseBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observed local fields, so onFieldChange never receives a change to act on.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 8 is the array length: slots 0 to 7, where 7 is the highest value in sViewsWithIds.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, CapitalInChooseBinding.sIncludes, CapitalInChooseBinding.sViewsWithIds);
        this.layoutFps = (RelativeLayout) mapBindings[3];
        this.layoutGongshang = (RelativeLayout) mapBindings[4];
        this.layoutJianshe = (RelativeLayout) mapBindings[5];
        this.layoutOther = (RelativeLayout) mapBindings[7];
        this.layoutZhongyin = (RelativeLayout) mapBindings[6];
        this.scrollView = (ScrollView) mapBindings[0];
        // The lookup tags on the two tag-located views are cleared once the views are held in
        // fields.
        this.scrollView.setTag((Object) null);
        this.linearLayout = (LinearLayout) mapBindings[1];
        this.linearLayout.setTag((Object) null);
        this.tvTip = (TextView) mapBindings[2];
        // Attaches this binding to the root before invalidateAll schedules the first rebind.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @NonNull
    public static CapitalInChooseBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CapitalInChooseBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // bind validates the freshly inflated root, so a layout without the expected tag throws
        // rather than returning a half-built binding.
        return bind(inflater.inflate(R.layout.lm_fragment_capital_in_choose, (ViewGroup) null, false), bindingComponent);
    }
    
    @NonNull
    public static CapitalInChooseBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CapitalInChooseBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The type argument gives the result type directly, so no cast is written here.
        return DataBindingUtil.<CapitalInChooseBinding>inflate(inflater, R.layout.lm_fragment_capital_in_choose, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static CapitalInChooseBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CapitalInChooseBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any other tag, including null, falls through to the exception, and the actual tag is
        // included in the message.
        if ("layout/lm_fragment_capital_in_choose_0".equals(view.getTag())) {
            return new CapitalInChooseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs after the lock is released, so a rebind can be scheduled without holding this
        // object's monitor.
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Copies and zeroes the flags in a single locked step. No expressions depend on the
            // copied value.
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object o) {
        // Reports success for any id and keeps nothing, because no variable fields exist on this
        // binding.
        return true;
    }
}
