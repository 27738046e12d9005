/*
 * Gives typed fields for the 12 identified views of the activity_similar_fs layout. These include
 * a top bar, a search field with its icons, a refresh layout around a RecyclerView, and a
 * KeyboardView. The static inflate and bind methods create the instance. The constructor fills
 * every field from one mapBindings walk keyed by the table in the static block. With no variables
 * declared, invalidateAll only marks a pass pending and executeBindings only clears the mark.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.inputmethodservice.KeyboardView;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SimilarFsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root RelativeLayout; ids fill slots 1 to 12, hence the 13 slots requested from
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageDelete;
    @NonNull
    public final ImageView imageSearch;
    @NonNull
    public final KeyboardView keyboardView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relTop;
    @NonNull
    public final RelativeLayout relativePopParent;
    @NonNull
    public final RelativeLayout relativeTopParent;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvTabName;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 leaves a pass pending from construction until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.tv_tab_name, 3);
        sViewsWithIds.put(R.id.image_search, 4);
        sViewsWithIds.put(R.id.relative_top_parent, 5);
        sViewsWithIds.put(R.id.relative_pop_parent, 6);
        // This id comes from com.telberix.gift.R. Slot 7 only resolves if that id is present in the
        // inflated tree.
        sViewsWithIds.put(com.telberix.gift.R.id.image, 7);
        sViewsWithIds.put(R.id.image_delete, 8);
        sViewsWithIds.put(R.id.edit_search, 9);
        sViewsWithIds.put(R.id.smartRefreshLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.keyboard_view, 12);
    }

    public SimilarFsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fields read their slots by table number. For example, keyboard_view is 12, so
        // keyboardView comes from bindings[12], and smartRefreshLayout is 10. An id that is absent
        // from the tree leaves its slot null.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.editSearch = (EditText) bindings[9];
        // Slot 7 is located by the other package's id, and its view must be an ImageView or this
        // cast throws.
        this.image = (ImageView) bindings[7];
        this.imageBack = (ImageView) bindings[2];
        this.imageDelete = (ImageView) bindings[8];
        this.imageSearch = (ImageView) bindings[4];
        // Slot 12 must hold an android.inputmethodservice.KeyboardView, and slot 10 must hold a
        // SmartRefreshLayout, or their casts fail.
        this.keyboardView = (KeyboardView) bindings[12];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag string makes bind reject this view if it is passed in again.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[11];
        this.relTop = (RelativeLayout) bindings[1];
        this.relativePopParent = (RelativeLayout) bindings[6];
        this.relativeTopParent = (RelativeLayout) bindings[5];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[10];
        this.tvTabName = (TextView) bindings[3];
        // Stores the binding on the root view so it can be looked up from there.
        setRootTag(root);
        // Sets the flag and schedules a pass that only resets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while the flags are nonzero, read under the lock that executeBindings uses.
            return !(this.mDirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SimilarFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimilarFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SimilarFsBinding) DataBindingUtil.<SimilarFsBinding>inflate(inflater, R.layout.activity_similar_fs, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SimilarFsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimilarFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_similar_fs, null, false), bindingComponent);
    }

    @NonNull
    public static SimilarFsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimilarFsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_similar_fs_0".equals(view.getTag())) {
            return new SimilarFsBinding(bindingComponent, view);
        }
        throw new RuntimeException(String.format("view tag isn't correct on view:%s", view.getTag()));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
