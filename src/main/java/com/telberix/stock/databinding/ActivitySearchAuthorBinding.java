/*
 * Gives typed access to eight views of the activity_search_author layout, among them a RadioGroup,
 * one RadioButton and several TextViews, and binds no data. The constructor fills fields from the
 * mapBindings array, attaches itself to the root and requests a rebind that only clears the dirty
 * flag. Callers go through inflate or bind; bind checks the root's tag first.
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
 * Binding for activity_search_author: the views its users reach, found by id.
 */
public class ActivitySearchAuthorBinding extends ViewDataBinding {
    /**
     * The eight ids take slots 1 to 8 of the mapBindings array; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.authorTab, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.imageBack, 3);
        sViewsWithIds.put(R.id.radioArticle, 4);
        sViewsWithIds.put(R.id.radioAuthor, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.radio_stock, 7);
        sViewsWithIds.put(R.id.stockTab, 8);
    }
    @NonNull
    public final android.widget.TextView authorTab;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final android.widget.TextView radioArticle;
    @NonNull
    public final android.widget.TextView radioAuthor;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton radioStock;
    @NonNull
    public final android.widget.TextView stockTab;
    /**
     * All bits are set, so the binding reports pending work until executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivitySearchAuthorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots, eight ids plus the root; each cast below must match the view type at that id
        // or construction fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        this.authorTab = (android.widget.TextView) bindings[1];
        this.backButton = (android.widget.ImageView) bindings[2];
        this.imageBack = (android.widget.ImageView) bindings[3];
        // radioArticle and radioAuthor are cast to TextView, so those ids need not hold
        // RadioButtons.
        this.radioArticle = (android.widget.TextView) bindings[4];
        this.radioAuthor = (android.widget.TextView) bindings[5];
        this.radioGroup = (android.widget.RadioGroup) bindings[6];
        this.radioStock = (android.widget.RadioButton) bindings[7];
        this.stockTab = (android.widget.TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind.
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
        // Synchronized with the flag's writers, so the latest value is read.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Holds no variables, so it returns false for any id.
     */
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
        // Only clears the flag; no views are updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySearchAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivitySearchAuthorBinding>inflate(inflater, R.layout.activity_search_author, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and runs the result through bind's tag check.
     */
    @NonNull
    public static ActivitySearchAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_search_author, null, false));
    }

    @NonNull
    public static ActivitySearchAuthorBinding bind(@NonNull View view) {
        // A null tag also fails, and the exception quotes whatever tag the root had.
        if (!"layout/activity_search_author_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchAuthorBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
