/*
 * Gives typed access to the title, content, divider and confirm views of the
 * lm_dialog_prompt_title layout and binds no data. It declares no variables or observed fields, so
 * executeBindings only clears the dirty flag and setVariable stores nothing. Views are found
 * through the id table in the static block, and every factory method ends in the tag-checked
 * inflate(View, DataBindingComponent).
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

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;

public class DialogPromptTitleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Built in the static block; it maps view ids to their slots in the mapBindings array.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final FontTextView contentView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final FontTextView sureView;
    @NonNull
    public final FontTextView titleView;
    @NonNull
    public final View dividerLine;
    /**
     * Starts with every bit set, so hasPendingBindings stays true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public DialogPromptTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are reserved, since nothing is observed.
        super(bindingComponent, root, 0);

        // Five slots: 0 is the root, and slots 1 to 4 come from viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root is found by tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        this.contentView = (FontTextView) bindings[2];
        this.sureView = (FontTextView) bindings[4];
        this.titleView = (FontTextView) bindings[1];
        this.dividerLine = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for a full bind, since there are no variables.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole bind pass, after which hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogPromptTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPromptTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogPromptTitleBinding) DataBindingUtil.inflate(inflater, R.layout.lm_dialog_prompt_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPromptTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPromptTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return inflate(inflater.inflate(R.layout.lm_dialog_prompt_title, null, false), bindingComponent);
    }

    @NonNull
    public static DialogPromptTitleBinding fromView(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static DialogPromptTitleBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the lm_dialog_prompt_title tag; otherwise a RuntimeException shows
        // the tag that was found.
        if (!"layout/lm_dialog_prompt_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPromptTitleBinding(bindingComponent, view);
    }

    static {
        // For example tvSure goes to slot 4 and becomes sureView, and view_line3 goes to slot 3
        // and becomes dividerLine.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.tvContent, 2);
        viewsWithIds.put(com.teltarex.security.R.id.view_line3, 3);
        viewsWithIds.put(R.id.tvSure, 4);
    }

}
