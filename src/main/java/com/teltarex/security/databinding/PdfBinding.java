/*
 * Binds a PDF-viewing screen layout, with a navigation bar, a WebView, a progress bar and a
 * loading text, to final view fields filled by one mapBindings pass over 11 slots. The static
 * inflate and bind factories all reach the constructor, which maps the views, tags the root and
 * marks the binding dirty. One int variable, progress, can be set through setVariable or
 * setProgress. Only the getter reads it back, and executeBindings only clears the dirty flags.
 */
package com.teltarex.security.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.teltarex.security.R;

public class PdfBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 1 to 10 name the slots that mapBindings fills. Slot 0 is the root. Ids come from several
     * R classes and must match the ids used in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.rl_pdf, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.img_logo, 4);
        sViewsWithIds.put(R.id.iv_refresh, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.tv_download, 7);
        sViewsWithIds.put(com.telberix.stock.R.id.progressBar, 8);
        sViewsWithIds.put(com.umeng.R.id.webView, 9);
        sViewsWithIds.put(R.id.tvLoading, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgLogo;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivRefresh;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final com.teltarex.security.widget.NavigationBar navigationBar;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout rlPdf;
    @NonNull
    public final com.teltarex.security.widget.FontTextView tvDownload;
    @NonNull
    public final android.widget.TextView tvLoading;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Nullable
    private int mProgress;

    public PdfBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the 10 mapped ids plus the root in slot 0. The casts must match the widget types
        // in the layout, or the constructor throws a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imgLogo = (android.widget.ImageView) bindings[4];
        this.ivBack = (android.widget.ImageView) bindings[3];
        this.ivRefresh = (android.widget.ImageView) bindings[5];
        this.ivSearch = (android.widget.ImageView) bindings[6];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root, so bind() on this view again fails its tag check.
        this.layoutRoot.setTag(null);
        this.navigationBar = (com.teltarex.security.widget.NavigationBar) bindings[1];
        this.progressBar = (android.widget.ProgressBar) bindings[8];
        this.rlPdf = (android.widget.RelativeLayout) bindings[2];
        this.tvDownload = (com.teltarex.security.widget.FontTextView) bindings[7];
        this.tvLoading = (android.widget.TextView) bindings[10];
        this.webView = (android.webkit.WebView) bindings[9];
        // Attaches this binding to the root view, then marks everything dirty and schedules a
        // rebind.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Pending-work bits, guarded by the lock on this: -1 before the constructor's invalidateAll, 2
     * after it, 0 once executeBindings runs.
     */
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is flag 1 (0x2L) in the mapping at the end of the class. The bit for progress,
                // 0x1L, stays clear here.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of progress
        if (36 == variableId) {
            setProgress((int) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, so a call here by
     * itself changes no view.
     */
    public void setProgress(int Progress) {
        this.mProgress = Progress;
    }
    public int getProgress() {
        return mProgress;
    }


    @Override
    protected void executeBindings() {
        // Clears every pending bit under the lock so hasPendingBindings returns false. mProgress
        // is not read here.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PdfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PdfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The library inflates the PDF layout, attaches it only if asked, and returns the binding
        // built from it.
        return android.databinding.DataBindingUtil.<PdfBinding>inflate(inflater, com.telberix.stock.R.layout.lm_activity_pdf, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PdfBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PdfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then binds through bind() so the root tag is
        // checked.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_activity_pdf, null, false), bindingComponent);
    }
    @NonNull
    public static PdfBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PdfBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout and not yet bound carries this tag. Anything else
        // throws a RuntimeException that names the tag found.
        if (!"layout/lm_activity_pdf_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PdfBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
