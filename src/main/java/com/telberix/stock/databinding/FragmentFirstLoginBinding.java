/*
 * Binds fragment_first_login and holds an ImageView, a LinearLayout, a RecyclerView and a Button
 * as fields, each looked up once by id at construction. mapBindings fills an array keyed by the id
 * table, and the constructor casts each slot to its field. No expressions are bound, so rebinds
 * only set and clear a flag.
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
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telberix.stock.R;

/**
 * Binding for fragment_first_login: the views its users reach, found by id.
 */
public class FragmentFirstLoginBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 4 must match the casts in the constructor slot for slot; a mismatch throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_back_push, 1);
        sViewsWithIds.put(R.id.layout_refresh, 2);
        sViewsWithIds.put(R.id.recycle_push, 3);
        sViewsWithIds.put(R.id.button_follow, 4);
    }
    @NonNull
    public final ImageView imageBackPush;
    @NonNull
    public final LinearLayout layoutRefresh;
    @NonNull
    public final RecyclerView recyclePush;
    @NonNull
    public final Button buttonFollow;
    private long mDirtyFlags = -1;

    public FragmentFirstLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root at 0, views at 1 to 4. The root tag is cleared before the fields are
        // set, which does no harm because the fields read only from the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        imageBackPush = (ImageView) bindings[1];
        layoutRefresh = (LinearLayout) bindings[2];
        recyclePush = (RecyclerView) bindings[3];
        buttonFollow = (Button) bindings[4];
        // Attaches this binding to the root view so it can be looked up from that view.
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

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
     */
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
        return false;
    }

    /**
     * There is nothing to evaluate, so clearing the flag is the whole pass; afterwards
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentFirstLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentFirstLoginBinding>inflate(inflater, R.layout.fragment_first_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFirstLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_first_login, null, false));
    }

    @NonNull
    public static FragmentFirstLoginBinding bind(@NonNull View view) {
        if (!"layout/fragment_first_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFirstLoginBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
