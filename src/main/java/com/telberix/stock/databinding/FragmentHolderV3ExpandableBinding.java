/*
 * Holds typed references to the views of the fragment_holder_v3_expandable layout: a search
 * EditText with a delete image, an ExpandableListView, a ProgressBar, a KeyboardView and three
 * RelativeLayouts, one of them the root. Callers obtain it through inflate or bind, and both
 * routes end in the constructor after bind has checked the root's layout tag. The constructor
 * resolves nine slots into fields, then flags the binding dirty; executeBindings later clears that
 * flag without touching any view.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.inputmethodservice.KeyboardView;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.telberix.stock.R;

public class FragmentHolderV3ExpandableBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final ExpandableListView expandedList;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imageDelete;
    @NonNull
    public final KeyboardView keyboardView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_pop_parent, 1);
        // The image id is taken from another module's R class; the layout's view must carry that
        // id for slot 2 to be filled.
        sViewsWithIds.put(com.telberix.gift.R.id.image, 2);
        sViewsWithIds.put(R.id.image_delete, 3);
        sViewsWithIds.put(R.id.edit_search, 4);
        sViewsWithIds.put(R.id.relative_container, 5);
        sViewsWithIds.put(R.id.expanded_list, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.keyboard_view, 8);
    }

    /**
     * Set to all bits so the binding counts as dirty even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout relativeContainer;
    @NonNull
    public final RelativeLayout relativePopParent;

    public FragmentHolderV3ExpandableBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The array length 9 is one more than the highest slot index, 8, which belongs to
        // keyboardView.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.editSearch = (EditText) bindings[4];
        this.expandedList = (ExpandableListView) bindings[6];
        this.image = (ImageView) bindings[2];
        this.imageDelete = (ImageView) bindings[3];
        this.keyboardView = (KeyboardView) bindings[8];
        this.progressBar = (ProgressBar) bindings[7];
        // The root RelativeLayout occupies slot 0; its tag is cleared next, so calling bind()
        // again on it would fail the tag check.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeContainer = (RelativeLayout) bindings[5];
        this.relativePopParent = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the instance lock, matching hasPendingBindings and executeBindings, so
            // the three methods see one consistent flag value.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHolderV3ExpandableBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHolderV3ExpandableBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (FragmentHolderV3ExpandableBinding) DataBindingUtil.<FragmentHolderV3ExpandableBinding>inflate(inflater, R.layout.fragment_holder_v3_expandable, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHolderV3ExpandableBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHolderV3ExpandableBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false yields a detached root, which bind()
        // then verifies by its tag.
        return bind(inflater.inflate(R.layout.fragment_holder_v3_expandable, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHolderV3ExpandableBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHolderV3ExpandableBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The expected tag names this layout's root; a view from a different layout, or one
        // already bound here, throws a RuntimeException carrying the found tag.
        if (!"layout/fragment_holder_v3_expandable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHolderV3ExpandableBinding(bindingComponent, view);
    }
}
