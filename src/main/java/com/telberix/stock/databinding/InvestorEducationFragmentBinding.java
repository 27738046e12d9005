/*
 * Binds the investor_education_fragment layout, a root LinearLayout that holds a WebView with id
 * webView_edu, exposed as webView. No variables or observed fields are declared, so a binding pass
 * only clears dirty flags and the caller fills the WebView through the public field. Every static
 * factory ends at the tag-checking bind(View, DataBindingComponent), which builds the instance.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.telberix.stock.R;

public class InvestorEducationFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final WebView webView;

    /**
     * -1 until the constructor's invalidateAll sets it to 1, the only bit this binding uses.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Runs after the field initializer above, so the map already exists; the WebView goes in
        // slot 1.
        sViewsWithIds.put(R.id.webView_edu, 1);
    }

    public InvestorEducationFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root LinearLayout and 1 is the WebView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's marker tag is cleared; setRootTag then stores this binding on it.
        this.rootLayout.setTag(null);
        this.webView = (WebView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no included layouts, only this binding's own flags can be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set even though none is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is all that happens here, since there are no expressions to
            // apply.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static InvestorEducationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InvestorEducationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InvestorEducationFragmentBinding) DataBindingUtil.<InvestorEducationFragmentBinding>inflate(inflater, R.layout.investor_education_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InvestorEducationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InvestorEducationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes the view through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.investor_education_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static InvestorEducationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InvestorEducationFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, throws instead of being bound.
        if (!"layout/investor_education_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new InvestorEducationFragmentBinding(bindingComponent, view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here triggers a rebind.
        return false;
    }
}
