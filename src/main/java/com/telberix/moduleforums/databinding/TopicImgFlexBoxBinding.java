/*
 * Holds the single FlexboxLayout of the topic_img_flex_box layout as a data binding with no
 * variables, so its only job is to hand callers that view. The static inflate call goes through
 * DataBindingUtil with the layout id, while bind checks the root's tag before it calls the
 * constructor. The constructor takes the view from mapBindings, clears its tag and marks
 * everything dirty. The dirty flags are guarded by locking the binding: invalidateAll sets them,
 * hasPendingBindings reads them and executeBindings clears them.
 */
package com.telberix.moduleforums.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.moduleforums.R;

/**
 * Binding for topic_img_flex_box: the picture cells of a post of the user, in a wrapping box.
 */
public class TopicImgFlexBoxBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
    }

    // views
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout llayoutImgs;
    /**
     * Starts as -1L, with every bit dirty, until the constructor's invalidateAll narrows it to the
     * single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public TopicImgFlexBoxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 1 is the number of views to collect, and bindings[0] is the root itself, which is
        // the FlexboxLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.llayoutImgs = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Once mapBindings has matched the view, its layout tag is removed; setRootTag then ties
        // the root view to this binding.
        this.llayoutImgs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TopicImgFlexBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<TopicImgFlexBoxBinding>inflate(inflater, R.layout.topic_img_flex_box, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicImgFlexBoxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from topic_img_flex_box carries this tag; any other view fails with
        // a RuntimeException that names the tag it found.
        if (!"layout/topic_img_flex_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopicImgFlexBoxBinding(bindingComponent, view);
    }
}
