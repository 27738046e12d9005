/*
 * Gives typed access to the views of the activity_time_line_setting layout. The constructor has
 * mapBindings walk the inflated tree into a five-slot array, with the root in slot 0 and the four
 * id-listed views in slots 1 to 4, then casts each slot into its field. Every inflate and bind
 * overload ends in that constructor. No variables or observable fields are bound. The only state
 * that changes is the dirty flag: invalidateAll sets it and executeBindings clears it, both under
 * the binding's own lock.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

public class TimeLineSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is the array slot for that view id. Slot 0 is kept for the root, so numbering
        // starts at 1, and the top value, 4, is why the constructor asks for 5 slots.
        sViewsWithIds.put(R.id.tv_tab_name, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.tv_restore, 3);
        sViewsWithIds.put(R.id.linear_k, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final android.widget.LinearLayout linearK;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvRestore;
    @NonNull
    public final android.widget.TextView tvTabName;

    /**
     * Starts as -1, with every bit set, so the binding counts as pending from creation until the
     * first executeBindings pass zeroes it.
     */
    private long mDirtyFlags = -1L;

    public TimeLineSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageBack = (android.widget.ImageView) bindings[2];
        this.linearK = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root itself, still carrying the "layout/activity_time_line_setting_0" tag.
        // Once that tag is cleared, a second bind on the same view finds a null tag and throws.
        this.rootLayout.setTag(null);
        this.tvRestore = (android.widget.TextView) bindings[3];
        this.tvTabName = (android.widget.TextView) bindings[1];
        // Records this binding on the root view so DataBindingUtil can later hand it back for that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing happen in one locked block, so an invalidateAll from another
            // thread cannot slip in between them. With nothing bound, this reset is the whole
            // pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TimeLineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TimeLineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TimeLineSettingBinding>inflate(inflater, R.layout.activity_time_line_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TimeLineSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TimeLineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes through bind, so the layout
        // tag check applies on this path as well.
        return bind(inflater.inflate(R.layout.activity_time_line_setting, null, false), bindingComponent);
    }
    @NonNull
    public static TimeLineSettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TimeLineSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_time_line_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimeLineSettingBinding(bindingComponent, view);
    }
}
