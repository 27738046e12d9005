/*
 * Gives typed access to the single emoji edit text of item_my_comment_second_content, one reply
 * line under a post of the user. The layout declares no variables, so setVariable declines every
 * id and executeBindings only clears the dirty flags. The caller fills the text view itself.
 * Instances come from inflate, or from bind, which first checks the layout tag.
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
 * Binding for item_my_comment_second_content: one reply under a post of the user.
 */
public class ItemMyCommentSecondContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // txt_comment_second takes slot 1 and the root LinearLayout slot 0, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.txt_comment_second, 1);
    }

    // views
    @NonNull
    public final com.vanniktech.emoji.EmojiEditText txtCommentSecond;
    @NonNull
    private final android.widget.LinearLayout rootView;
    private long mDirtyFlags = -1L;

    public ItemMyCommentSecondContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.txtCommentSecond = (com.vanniktech.emoji.EmojiEditText) bindings[1];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the layout tag that bind checked, and setRootTag then
        // links this binding to the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the only flag bit used here and schedules a pass; with nothing bound, that pass
        // just resets the flags.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Zeroing under the lock pairs with hasPendingBindings, which reads the same field under
        // the same lock.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMyCommentSecondContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemMyCommentSecondContentBinding>inflate(inflater, R.layout.item_my_comment_second_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCommentSecondContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this tag came from another layout, so its children cannot be cast safely
        // to the fields above; the check throws first.
        if (!"layout/item_my_comment_second_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyCommentSecondContentBinding(bindingComponent, view);
    }
}
