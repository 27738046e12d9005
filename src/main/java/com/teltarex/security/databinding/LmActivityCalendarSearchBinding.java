/*
 * Collects the lm_activity_calendar_search layout's search field, back image, scroll container,
 * result list, and several text views into typed final fields. bind verifies the root tag, and
 * both inflate methods reach the constructor. The constructor reads an eight-view array from
 * mapBindings and casts each slot to its field. It then clears the root tag and asks for a rebind.
 * Since the layout binds no data, the rebind only resets mDirtyFlags, and the remaining overrides
 * refuse variables and field changes.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltarex.security.R;

/**
 * Binding for lm_activity_calendar_search: the views its users reach, found by id.
 */
public class LmActivityCalendarSearchBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets the array index its field reads in the constructor. For example,
        // R.id.tv_introduce is 8, and that slot becomes tvIntroduce. Slot 0 stays reserved for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.companySearch, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.sponsorSearch, 6);
        sViewsWithIds.put(R.id.tv_clear_history, 7);
        sViewsWithIds.put(R.id.tv_introduce, 8);
    }
    @NonNull
    public final android.widget.TextView companySearch;
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * The project's own SearchView type, not the framework one; the cast below requires the layout
     * to use that class at R.id.searchView.
     */
    @NonNull
    public final com.teltarex.security.widget.SearchView searchView;
    @NonNull
    public final android.widget.TextView sponsorSearch;
    @NonNull
    public final android.widget.TextView tvClearHistory;
    @NonNull
    public final android.widget.TextView tvIntroduce;
    /**
     * -1 sets all bits, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public LmActivityCalendarSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight mapped ids. The count has to stay one above the
        // highest value in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        this.companySearch = (android.widget.TextView) bindings[1];
        this.imageBack = (android.widget.ImageView) bindings[2];
        this.nestedScrollView = (android.support.v4.widget.NestedScrollView) bindings[3];
        // The RecyclerView here and the NestedScrollView above are separate slots, so both fields
        // point at distinct views from the same tree.
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.searchView = (com.teltarex.security.widget.SearchView) bindings[5];
        this.sponsorSearch = (android.widget.TextView) bindings[6];
        this.tvClearHistory = (android.widget.TextView) bindings[7];
        // Any mismatch between a cast and the layout's class at that id throws ClassCastException
        // here.
        this.tvIntroduce = (android.widget.TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Registers the binding on the root so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings, which sets no view values for this layout, only the flag.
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
        // There are no layout variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, changes are ignored and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LmActivityCalendarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LmActivityCalendarSearchBinding>inflate(inflater, R.layout.lm_activity_calendar_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmActivityCalendarSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then runs bind's tag check on the result.
        return bind(inflater.inflate(R.layout.lm_activity_calendar_search, null, false));
    }

    @NonNull
    public static LmActivityCalendarSearchBinding bind(@NonNull View view) {
        // Passes only for the tag this layout's root carries. A view from another layout, or one
        // with a null tag, throws with that tag in the message.
        if (!"layout/lm_activity_calendar_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmActivityCalendarSearchBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
