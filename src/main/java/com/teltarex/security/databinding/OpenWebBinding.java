/*
 * Wraps an inflated web-page screen layout in a data-binding object that exposes its toolbar,
 * progress and WebView widgets as final fields. Every static inflate and bind factory ends in the
 * constructor. The constructor lets the library's mapBindings walk the view tree once and fill an
 * 18-slot array, with slot 0 for the root and slots 1 to 17 from the id table built in the static
 * block. No variables are bound, so the dirty-flag methods only record whether executeBindings has
 * run since the last invalidateAll, and executeBindings just clears that record.
 */
package com.teltarex.security.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.teltarex.security.R;

public class OpenWebBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings there are no included layouts with bindings of their own to set up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills, using slots 1 to 17,
     * because slot 0 is kept for the root. Ids come from several R classes, and each one must be
     * the id the layout actually uses, or that view is not found and its slot stays empty.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_toolBar, 1);
        sViewsWithIds.put(com.telberix.stock.R.id.imageBack, 2);
        sViewsWithIds.put(R.id.imageFinish, 3);
        sViewsWithIds.put(com.telberix.stock.R.id.iv_logo, 4);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tvFont, 6);
        sViewsWithIds.put(R.id.tv_history, 7);
        sViewsWithIds.put(R.id.iv_zixun_capital, 8);
        sViewsWithIds.put(R.id.iv_zixun, 9);
        sViewsWithIds.put(R.id.iv_search, 10);
        sViewsWithIds.put(R.id.iv_refresh, 11);
        sViewsWithIds.put(com.telberix.stock.R.id.progressBar, 12);
        sViewsWithIds.put(R.id.layout_progress, 13);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_1, 14);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_2, 15);
        sViewsWithIds.put(R.id.tv_progress, 16);
        sViewsWithIds.put(com.umeng.R.id.webView, 17);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final android.widget.ImageView imageFinish;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.ImageView ivRefresh;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.ImageView ivZixun;
    @NonNull
    public final android.widget.LinearLayout ivZixunCapital;
    @NonNull
    public final android.widget.RelativeLayout layoutProgress;
    @NonNull
    public final android.widget.RelativeLayout layoutToolBar;
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tvFont;
    @NonNull
    public final android.widget.TextView tvHistory;
    @NonNull
    public final android.widget.TextView tvProgress;
    @NonNull
    public final com.teltarex.security.widget.FontTextView tvTitle;
    @NonNull
    public final android.webkit.WebView webView;

    public OpenWebBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 is the 17 ids in the table plus the root in slot 0. Each field below reads the slot
        // its id was given, so ivRefresh reads slot 11 because R.id.iv_refresh was put with 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.imageBack = (android.widget.ImageView) bindings[2];
        this.imageFinish = (android.widget.ImageView) bindings[3];
        this.ivLogo = (android.widget.ImageView) bindings[4];
        this.ivRefresh = (android.widget.ImageView) bindings[11];
        this.ivSearch = (android.widget.ImageView) bindings[10];
        this.ivZixun = (android.widget.ImageView) bindings[9];
        this.ivZixunCapital = (android.widget.LinearLayout) bindings[8];
        this.layoutProgress = (android.widget.RelativeLayout) bindings[13];
        this.layoutToolBar = (android.widget.RelativeLayout) bindings[1];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root view, whose layout tag bind() checked. Clearing it means a second
        // bind() on the same view fails the tag check instead of building another binding.
        this.layoutRoot.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[12];
        this.tv1 = (android.widget.TextView) bindings[14];
        this.tv2 = (android.widget.TextView) bindings[15];
        this.tvFont = (android.widget.TextView) bindings[6];
        this.tvHistory = (android.widget.TextView) bindings[7];
        this.tvProgress = (android.widget.TextView) bindings[16];
        this.tvTitle = (com.teltarex.security.widget.FontTextView) bindings[5];
        this.webView = (android.webkit.WebView) bindings[17];
        // Stores this binding on the root view so the data-binding library can find it from the
        // view later.
        setRootTag(root);
        // Starts the binding dirty so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }
    /**
     * Bit set of pending work, read and written only under the lock on this. It starts at -1
     * (every bit set), invalidateAll sets it to 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is flag 0 (0x1L), the only flag in the mapping at the end of the class.
                mDirtyFlags = 1;
        }
        // Asks the base class to run executeBindings later rather than updating views inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings has not run since the last invalidateAll.
            // There are no child bindings, so nothing else is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id, keeps nothing and always returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no local id has a case. Returning false means no
        // field change ever schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock invalidateAll uses, so hasPendingBindings
        // returns false afterwards. No expressions are bound, so no view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static OpenWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component the application set on DataBindingUtil, if any.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OpenWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The library inflates the layout, attaches it to root only when attachToRoot is true, and
        // builds the binding from the result.
        return android.databinding.DataBindingUtil.<OpenWebBinding>inflate(inflater, com.telberix.stock.R.layout.lm_activity_open_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OpenWebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OpenWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind() so the root's
        // tag is checked before the constructor runs.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_activity_open_web, null, false), bindingComponent);
    }
    @NonNull
    public static OpenWebBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OpenWebBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag. A view from another layout, or a root
        // this class has already bound (its tag was cleared), throws a RuntimeException that shows
        // the tag found.
        if (!"layout/lm_activity_open_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OpenWebBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
