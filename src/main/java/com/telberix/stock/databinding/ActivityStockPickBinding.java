/*
 * Binds the activity_stock_pick layout to typed view fields and keeps an included toolbar binding
 * in step with it. The static tables tell mapBindings which slot each view lands in, and the
 * constructor casts those slots into fields, links the toolbar as a contained binding and marks
 * everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on the toolbar. A whole-object change reported by the toolbar sets a dirty bit. The
 * bind methods build the binding only after a root tag check.
 */
package com.telberix.stock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import android.widget.ScrollView;

import com.telberix.stock.BR;
import com.telberix.stock.R;
import com.telberix.stock.widget.FlowLayout;

public class ActivityStockPickBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending before its first pass; bit 1
     * marks a toolbar change and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final ImageView imgAiPick;
    @NonNull
    private final RelativeLayout mboundView2;
    @Nullable
    public final IncloudToolbarBinding toolbar;
    @NonNull
    public final RelativeLayout relative;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final FlowLayout searchLayout;

    static {
        sIncludes = new IncludedLayouts(8);
        // The include sits inside the view in slot 0, and its binding, built from
        // R.layout.incloud_toolbar, takes slot 1.
        sIncludes.setIncludes(0, new String[]{"incloud_toolbar"}, new int[]{1}, new int[]{R.layout.incloud_toolbar});
        // Maps view ids to slots: R.id.img_ai_pick maps to 3, so that view lands in bindings[3]
        // and becomes imgAiPick.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative, 2);
        sViewsWithIds.put(R.id.img_ai_pick, 3);
        sViewsWithIds.put(R.id.edit_search, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.searchLayout, 6);
        sViewsWithIds.put(R.id.rv_content, 7);
    }

    public ActivityStockPickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange treats as the
        // toolbar.
        super(bindingComponent, root, 1);
        // Array size 8 covers slots 0 through 7 from the tables above.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.editSearch = (EditText) bindings[4];
        this.imgAiPick = (ImageView) bindings[3];
        this.mboundView2 = (RelativeLayout) bindings[0];
        // Clears the layout marker tag from the root view before setRootTag attaches this binding
        // to it.
        this.mboundView2.setTag(null);
        this.toolbar = (IncloudToolbarBinding) bindings[1];
        // Registering the toolbar as contained ties its change callbacks to this binding.
        setContainedBinding(this.toolbar);
        this.relative = (RelativeLayout) bindings[2];
        this.rvContent = (RecyclerView) bindings[7];
        this.scrollView = (ScrollView) bindings[5];
        this.searchLayout = (FlowLayout) bindings[6];
        setRootTag(root);
        // Sets the dirty flags and requests a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // No expression here reads the flags, so the pass only clears them and then runs the
            // toolbar's own pending bindings.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The toolbar is invalidated too, so a full refresh of this layout also refreshes the
        // include.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's flags are nonzero or the toolbar still has work of its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing; no field here holds a variable.
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar follows the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar; any other id is not tracked and reports no change.
            case 0:
                return onToolbarChange((IncloudToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onToolbarChange(IncloudToolbarBinding toolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a single property change
        // on the toolbar is left to the toolbar.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Returning true tells the framework the change needs a rebind.
        return true;
    }

    @NonNull
    public static ActivityStockPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding for
        // R.layout.activity_stock_pick.
        return (ActivityStockPickBinding) DataBindingUtil.inflate(inflater, R.layout.activity_stock_pick, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStockPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then runs
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_stock_pick, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStockPickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockPickBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag names the layout the view came from; a view from another layout, or one with no
        // tag, fails the check, and the message shows the tag found, such as null.
        if ("layout/activity_stock_pick_0".equals(view.getTag())) {
            return new ActivityStockPickBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
