/*
 * Binds the four id-bearing views of fragment_author_domain (an EditText, two LinearLayouts and a
 * RecyclerView) to typed fields. It does nothing else, since the layout has no variables. The
 * constructor maps views by id through the static table, hands each slot to its field, tags the
 * root with the binding and invalidates, which schedules a rebind that only resets the dirty flag.
 * The static inflate and bind methods are the entry points, and bind accepts only a view carrying
 * this layout's root tag.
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
 * Binding for fragment_author_domain: the views its users reach, found by id.
 */
public class FragmentAuthorDomainBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids edit_search and flowLayout also appear in fragment_article_search's table, but
        // here they are looked up only within this layout's own tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_search, 1);
        sViewsWithIds.put(R.id.flowLayout, 2);
        sViewsWithIds.put(R.id.linear_empty, 3);
        sViewsWithIds.put(R.id.recyclerList, 4);
    }
    @NonNull
    public final android.widget.EditText editSearch;
    @NonNull
    public final android.widget.LinearLayout flowLayout;
    @NonNull
    public final android.widget.LinearLayout linearEmpty;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerList;
    private long mDirtyFlags = -1;

    public FragmentAuthorDomainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 5 slots: slot 0 for the root and 1 to 4 for the ids above, so a slot index at
        // or past the count would not fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.editSearch = (android.widget.EditText) bindings[1];
        this.flowLayout = (android.widget.LinearLayout) bindings[2];
        this.linearEmpty = (android.widget.LinearLayout) bindings[3];
        this.recyclerList = (android.support.v7.widget.RecyclerView) bindings[4];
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
            // Reports pending work from construction until executeBindings zeroes the flag.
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAuthorDomainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentAuthorDomainBinding>inflate(inflater, R.layout.fragment_author_domain, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthorDomainBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_author_domain, null, false));
    }

    @NonNull
    public static FragmentAuthorDomainBinding bind(@NonNull View view) {
        // Rejects a view with a missing or foreign tag by throwing a RuntimeException that
        // includes the tag it found.
        if (!"layout/fragment_author_domain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAuthorDomainBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
