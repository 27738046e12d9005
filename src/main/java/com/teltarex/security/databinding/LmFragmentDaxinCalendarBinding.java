/*
 * Holds typed references to the lm_fragment_daxin_calendar layout's CalendarView, left and right
 * ImageViews, RecyclerView, and the date and month TextViews. Each static method ends in the
 * constructor; bind first confirms the root came from this layout. The constructor casts six array
 * slots into fields, clears the root tag, and requests a rebind. With no bound data, that rebind
 * only clears mDirtyFlags, which hasPendingBindings reads.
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
 * Binding for lm_fragment_daxin_calendar: the views its users reach, found by id.
 */
public class LmFragmentDaxinCalendarBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots are calendarView 1, iv_left 2, iv_right 3, recyclerView 4, tvDate 5 and tv_month
        // 6. Underscore ids become camelCase fields, so iv_left is read into ivLeft.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarView, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tv_month, 6);
    }
    /**
     * Typed as the CalendarView from the com.haibin.calendarview library. The layout must use that
     * class at R.id.calendarView, or the cast in the constructor throws.
     */
    @NonNull
    public final com.haibin.calendarview.CalendarView calendarView;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvMonth;
    /**
     * -1 marks the binding pending from the start. invalidateAll sets 1 and executeBindings sets
     * 0.
     */
    private long mDirtyFlags = -1;

    public LmFragmentDaxinCalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six mapped ids, one more than the largest slot number.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.calendarView = (com.haibin.calendarview.CalendarView) bindings[1];
        this.ivLeft = (android.widget.ImageView) bindings[2];
        // ivLeft and ivRight share a type, so only their slot numbers keep them apart.
        this.ivRight = (android.widget.ImageView) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvDate = (android.widget.TextView) bindings[5];
        // Any class mismatch in these casts throws ClassCastException, and no binding is returned.
        this.tvMonth = (android.widget.TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Registers the binding on its root so the library can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which for this layout only clears the flag.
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
        // The layout has no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LmFragmentDaxinCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LmFragmentDaxinCalendarBinding>inflate(inflater, R.layout.lm_fragment_daxin_calendar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmFragmentDaxinCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.lm_fragment_daxin_calendar, null, false));
    }

    @NonNull
    public static LmFragmentDaxinCalendarBinding bind(@NonNull View view) {
        // Only this layout's root tag passes. A null tag or another layout's tag throws, naming
        // the tag it found.
        if (!"layout/lm_fragment_daxin_calendar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmFragmentDaxinCalendarBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
