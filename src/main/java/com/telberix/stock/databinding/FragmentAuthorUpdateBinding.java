/*
 * Holds the inflated fragment_author_update view tree and gives callers direct fields for a search
 * field, a navigation bar, a side bar and a list, each looked up once when the binding is built.
 * The id table gives each view a slot in the array that mapBindings fills, and the constructor
 * casts slots 1 to 4 into the fields. Nothing is bound by expression, so the flag methods only
 * record whether a rebind is pending.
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
 * Binding for fragment_author_update: the views its users reach, found by id.
 */
public class FragmentAuthorUpdateBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 stays reserved for
     * the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_search, 1);
        sViewsWithIds.put(R.id.navigationBar, 2);
        sViewsWithIds.put(R.id.sideBar, 3);
        sViewsWithIds.put(R.id.sortListView, 4);
    }
    @NonNull
    public final android.widget.EditText editSearch;
    @NonNull
    public final com.teltarex.security.widget.NavigationBar navigationBar;
    @NonNull
    public final com.telberix.stock.widget.sortlistview.SideBar sideBar;
    @NonNull
    public final android.widget.ListView sortListView;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings; the
     * constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentAuthorUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sized 5: the root at index 0 plus indices 1 to 4 from sViewsWithIds. Each cast below
        // throws ClassCastException if the layout uses another view type for that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.editSearch = (android.widget.EditText) bindings[1];
        this.navigationBar = (com.teltarex.security.widget.NavigationBar) bindings[2];
        this.sideBar = (com.telberix.stock.widget.sortlistview.SideBar) bindings[3];
        this.sortListView = (android.widget.ListView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Runs after the layout tag is cleared from the root, and ties this binding to the root
        // view so it can be found from that view later.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAuthorUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentAuthorUpdateBinding>inflate(inflater, R.layout.fragment_author_update, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthorUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_author_update, null, false));
    }

    @NonNull
    public static FragmentAuthorUpdateBinding bind(@NonNull View view) {
        // A child view, a view from another layout or a view with no tag fails this check.
        if (!"layout/fragment_author_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAuthorUpdateBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
