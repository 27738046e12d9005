/*
 * Holds references to the two text views of the fragment_reward_author layout, tv_answered and
 * tv_unanswered, and binds no variables. Callers obtain it through an inflate overload or through
 * bind, which accepts only a root tagged for this layout. The constructor looks both views up
 * once, clears the root tag and registers the binding on the root. invalidateAll and
 * executeBindings only set and clear a pending-rebind flag.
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

import com.telberix.stock.R;

/**
 * Binding for fragment_reward_author: the views its users reach, found by id.
 */
public class RewardAuthorBinding extends ViewDataBinding {
    /**
     * tv_answered takes slot 1 and tv_unanswered slot 2. Slot 0 is the root, giving the array size
     * of 3 below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_answered, 1);
        sViewsWithIds.put(R.id.tv_unanswered, 2);
    }
    @NonNull
    public final android.widget.TextView tvAnswered;
    @NonNull
    public final android.widget.TextView tvUnanswered;
    /**
     * Nonzero from the start, so a pending rebind is reported until executeBindings clears it to
     * 0.
     */
    private long mDirtyFlags = -1;

    public RewardAuthorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.tvAnswered = (android.widget.TextView) bindings[1];
        this.tvUnanswered = (android.widget.TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RewardAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<RewardAuthorBinding>inflate(inflater, R.layout.fragment_reward_author, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RewardAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_reward_author, null, false));
    }

    @NonNull
    public static RewardAuthorBinding bind(@NonNull View view) {
        // Rejects any other tag, including the null left by a previous bind of this root, with a
        // RuntimeException.
        if (!"layout/fragment_reward_author_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RewardAuthorBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
