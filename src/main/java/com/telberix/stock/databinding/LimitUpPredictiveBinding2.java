/*
 * Exposes the views of fragment_limit_up_predictive as fields, with no bound variables or
 * expressions. The constructor maps seven views by id through the static table into an 8-slot
 * array and keeps the root privately. The dirty-flag methods only record whether a rebind is
 * pending, and executeBindings clears the flags without writing to any view. Instances come from
 * the inflate overloads or from bind, which rejects a view whose tag does not name this layout.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class LimitUpPredictiveBinding2 extends ViewDataBinding {
    /**
     * No included layouts, so the views are mapped from this tree alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 1 to 7 to the views found by id; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout layoutCalendar;
    @NonNull
    public final LinearLayout linear;
    /**
     * Only bit 0x1 is ever set, and only by invalidateAll. The starting -1 is replaced when the
     * constructor calls it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvRenew;

    static {
        sViewsWithIds.put(R.id.layout_calendar, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        // This id comes from com.telberix.gift.R, not com.telberix.stock.R. Slot 3 is looked up by it, so
        // the layout's image view must carry the same id.
        sViewsWithIds.put(com.telberix.gift.R.id.image, 3);
        sViewsWithIds.put(R.id.tvRenew, 4);
        sViewsWithIds.put(R.id.linear, 5);
        sViewsWithIds.put(R.id.tvCheck, 6);
        sViewsWithIds.put(R.id.fl_container, 7);
    }

    public LimitUpPredictiveBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 8 is one past the highest slot, 7. Adding a view with a higher slot needs this size
        // raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.flContainer = (FrameLayout) bindings[7];
        this.image = (ImageView) bindings[3];
        this.layoutCalendar = (RelativeLayout) bindings[1];
        this.linear = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root tag is cleared; the views found by id keep theirs.
        this.rootLayout.setTag(null);
        this.tvCheck = (TextView) bindings[6];
        this.tvDate = (TextView) bindings[2];
        this.tvRenew = (TextView) bindings[4];
        setRootTag(root);
        // Marks the binding pending, but the pass it schedules has nothing to write.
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
            // True from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LimitUpPredictiveBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LimitUpPredictiveBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LimitUpPredictiveBinding2)DataBindingUtil.<LimitUpPredictiveBinding2>inflate(inflater, R.layout.fragment_limit_up_predictive, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LimitUpPredictiveBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LimitUpPredictiveBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached root, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.fragment_limit_up_predictive, null, false), bindingComponent);
    }

    @NonNull
    public static LimitUpPredictiveBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LimitUpPredictiveBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, throws here, and the message includes
        // the tag that was found.
        if (!"layout/fragment_limit_up_predictive_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LimitUpPredictiveBinding2(bindingComponent, view);
    }
}
