/*
 * Gives typed access to the views of a settings screen: a navigation bar with a title, a back
 * image and a logo image, above a SlidingTabLayout and an UnScrollViewPager. Nothing is
 * data-bound. The constructor resolves the views once into public final fields, and the dirty-flag
 * cycle only clears bits without touching any view. Instances come from the static inflate and
 * bind methods, which check the root view's tag first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.telberix.stock.R;
import com.teltarex.security.widget.UnScrollViewPager;

public class FragmentMySigTipSettingBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns slots 1 to 6 of the bindings array. Slot 0 is the root, found through its layout
        // tag.
        sViewsWithIds.put(R.id.relative_navigation, 1);
        // This id and the two tab ids below come from resource classes of other packages. Each
        // still maps to a fixed slot.
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.image_back, 3);
        sViewsWithIds.put(R.id.image_logo, 4);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 5);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.viewPager, 6);
    }
    // views
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout navigationLayout;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final UnScrollViewPager viewPager;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMySigTipSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because no value here is watched.
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six ids listed above. Each cast below must match the view
        // type at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imageBack = (ImageView) bindings[3];
        this.imageLogo = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag once the view has been found.
        this.rootLayout.setTag(null);
        this.navigationLayout = (RelativeLayout) bindings[1];
        this.tabLayout = (SlidingTabLayout) bindings[5];
        this.tvTitle = (TextView) bindings[2];
        this.viewPager = (UnScrollViewPager) bindings[6];
        // Links this binding to the root view, then schedules one pass, which only clears the
        // flags.
        setRootTag(root);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is the only effect. Afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentMySigTipSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMySigTipSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching the result to
        // root only when attachToRoot is true.
        return (FragmentMySigTipSettingBinding)DataBindingUtil.<FragmentMySigTipSettingBinding>inflate(inflater, R.layout.fragment_my_sig_tip_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMySigTipSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMySigTipSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the result through the tag check below.
        return bind(inflater.inflate(R.layout.fragment_my_sig_tip_setting, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMySigTipSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMySigTipSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag; a missing tag throws too.
        if (!"layout/fragment_my_sig_tip_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMySigTipSettingBinding(bindingComponent, view);
    }
}
