/*
 * Exposes the two image views btnHoutui and btnSearch and the text view tvAsk from the
 * activity_reward layout, with no bound variables. An instance is built by the inflate overloads
 * or by bind after its tag check. The constructor fills the three fields once from mapBindings,
 * clears the root's layout tag and registers itself on the root. The dirty flag only tracks
 * whether a rebind is pending, and executeBindings clears it without touching any view.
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
 * Binding for activity_reward: the views its users reach, found by id.
 */
public class RewardBinding extends ViewDataBinding {
    /**
     * The three ids occupy slots 1 to 3, and slot 0 holds the root, so the array below has 4
     * entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_houtui, 1);
        sViewsWithIds.put(R.id.btn_search, 2);
        sViewsWithIds.put(R.id.tv_ask, 3);
    }
    @NonNull
    public final android.widget.ImageView btnHoutui;
    @NonNull
    public final android.widget.ImageView btnSearch;
    @NonNull
    public final android.widget.TextView tvAsk;
    private long mDirtyFlags = -1;

    public RewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.btnHoutui = (android.widget.ImageView) bindings[1];
        this.btnSearch = (android.widget.ImageView) bindings[2];
        this.tvAsk = (android.widget.TextView) bindings[3];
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
        // Every variable id is refused, since none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the layout to root when attachToRoot is true. The returned binding still covers
        // this layout's views.
        return DataBindingUtil.<RewardBinding>inflate(inflater, R.layout.activity_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RewardBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_reward, null, false));
    }

    @NonNull
    public static RewardBinding bind(@NonNull View view) {
        if (!"layout/activity_reward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RewardBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
