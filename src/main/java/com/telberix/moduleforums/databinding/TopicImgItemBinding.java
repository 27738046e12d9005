/*
 * Binds the topic_img_item layout, whose root view is the ImageView exposed as image; no variables
 * or observed objects are bound. The static inflate overloads either delegate to DataBindingUtil
 * or inflate the layout themselves and hand the view to bind. bind checks the root tag before
 * constructing. The constructor maps the view, stores the binding on the root and marks everything
 * dirty, so a first binding pass is requested even though there is nothing to apply.
 */
package com.telberix.moduleforums.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TopicImgItemBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 0x1 is the full-invalidation bit from the flag mapping below. The constructor's
     * call to invalidateAll replaces this all-ones starting value with that single bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    public final android.widget.ImageView image;

    public TopicImgItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // One slot is enough, because index 0 is the root, which is the ImageView itself. There
        // are no includes and no views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[0];
        // Clears the binding tag that mapBindings used to locate the view, leaving the view's tag
        // free.
        this.image.setTag(null);

        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the lock because setters, hasPendingBindings and
        // executeBindings can run on different threads. requestRebind, which schedules a later
        // executeBindings pass, stays outside the lock.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so hasPendingBindings reports false after
        // a pass until something marks a bit again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static TopicImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TopicImgItemBinding>inflate(inflater, com.telberix.moduleforums.R.layout.topic_img_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TopicImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false means the root gets no layout params
        // from a parent. The resulting view still goes through the tag check in bind.
        return bind(inflater.inflate(com.telberix.moduleforums.R.layout.topic_img_item, null, false), bindingComponent);
    }
    @NonNull
    public static TopicImgItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicImgItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag records which layout produced the view. A view from any other layout, or
        // one with no tag, is rejected with a RuntimeException that shows the tag actually found.
        if (!"layout/topic_img_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopicImgItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
