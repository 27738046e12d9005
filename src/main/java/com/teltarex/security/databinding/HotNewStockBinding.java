/*
 * Gives typed, ready-cast references to the views of the lm_activity_hot_new_stock layout: a
 * navigation bar, tabs, a radio group with five buttons, two frame containers, a progress bar and
 * an empty-state frame. Every inflate path ends in the constructor, which has mapBindings fill a
 * 13-slot array (root at 0, registered ids at 1 to 12) and copies each slot into a field. The
 * View-taking inflate overload, which bind also uses, rejects roots whose tag does not name this
 * layout. mDirtyFlags only marks whether a rebind is pending.
 */
package com.teltarex.security.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.teltarex.security.R;

public class HotNewStockBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 2);
        // The radioGroup id, and container further down, come from com.telberix.gift.R. The
        // tabLayout id comes from modulemedia, and the radio buttons and fl_container come from
        // com.telberix.stock.R.
        sViewsWithIds.put(com.telberix.gift.R.id.radioGroup, 3);
        sViewsWithIds.put(com.telberix.stock.R.id.radioButton1, 4);
        sViewsWithIds.put(com.telberix.stock.R.id.radioButton2, 5);
        sViewsWithIds.put(com.telberix.stock.R.id.radioButton3, 6);
        sViewsWithIds.put(com.telberix.stock.R.id.radioButton4, 7);
        sViewsWithIds.put(com.telberix.stock.R.id.radioButton5, 8);
        sViewsWithIds.put(com.telberix.stock.R.id.fl_container, 9);
        sViewsWithIds.put(com.telberix.gift.R.id.container, 10);
        // Field names differ from the ids here: loading at 11 fills loadingBar and fl_empty at 12
        // fills emptyFrame. fl_container at 9 fills fragmentContainer, and container at 10 fills
        // the field named container.
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.fl_empty, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final android.widget.FrameLayout emptyFrame;
    @NonNull
    public final android.widget.ProgressBar loadingBar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.teltarex.security.widget.NavigationBar navigationBar;
    @NonNull
    public final android.widget.RadioButton radioButton1;
    @NonNull
    public final android.widget.RadioButton radioButton2;
    @NonNull
    public final android.widget.RadioButton radioButton3;
    @NonNull
    public final android.widget.RadioButton radioButton4;
    @NonNull
    public final android.widget.RadioButton radioButton5;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    /**
     * All bits are set at start, so hasPendingBindings is true until the first executeBindings
     * zeroes the flags.
     */
    private long mDirtyFlags = -1;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty under the lock, then schedules a rebind through the base
            // class outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public HotNewStockBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 13 covers the root plus the twelve registered ids. A slot number of 13 or
        // above in sViewsWithIds would not fit this array.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[10];
        this.fragmentContainer = (android.widget.FrameLayout) bindings[9];
        this.emptyFrame = (android.widget.FrameLayout) bindings[12];
        this.loadingBar = (android.widget.ProgressBar) bindings[11];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that the tag check read; setRootTag then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.navigationBar = (com.teltarex.security.widget.NavigationBar) bindings[1];
        this.radioButton1 = (android.widget.RadioButton) bindings[4];
        this.radioButton2 = (android.widget.RadioButton) bindings[5];
        this.radioButton3 = (android.widget.RadioButton) bindings[6];
        this.radioButton4 = (android.widget.RadioButton) bindings[7];
        this.radioButton5 = (android.widget.RadioButton) bindings[8];
        this.radioGroup = (android.widget.RadioGroup) bindings[3];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags atomically under the lock, leaving hasPendingBindings
            // false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HotNewStockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HotNewStockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id comes from this package's R here, unlike the view ids taken from the other
        // modules' R classes.
        return (HotNewStockBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.lm_activity_hot_new_stock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HotNewStockBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HotNewStockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then sends the detached root through the
        // tag-checking overload below.
        return inflate(inflater.inflate(R.layout.lm_activity_hot_new_stock, null, false), bindingComponent);
    }
    @NonNull
    public static HotNewStockBinding bind(@NonNull android.view.View view) {
        // Reuses the View-taking inflate overload, so the tag check applies to bind as well.
        return inflate(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HotNewStockBinding inflate(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes only for a root inflated from lm_activity_hot_new_stock. Any other tag, including
        // none, throws with the tag shown in the message.
        if (!"layout/lm_activity_hot_new_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HotNewStockBinding(bindingComponent, view);
    }
}
