/*
 * Gives typed access to the daily layout's month row, which has two icons and a month label, and
 * to its calendar view. inflate and bind both build the binding through the constructor, which
 * finds the four views by id and tags the root. No variables are bound, so the rebind it schedules
 * only clears the dirty flag.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;

import com.teltarex.security.R;

/**
 * Binding for lm_fragment_daily_knot: the month row (arrows, label) and the calendar.
 */
public class FragmentDailyKnotBinding extends ViewDataBinding {
    /**
     * iv_left takes slot 1, tv_month 2, iv_right 3 and calendarView 4. Index 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 1);
        sViewsWithIds.put(R.id.tv_month, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
    }
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final CalendarView calendarView;
    /**
     * -1 marks everything dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentDailyKnotBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus four ids. A missing id leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        ivLeft = (ImageView) bindings[1];
        tvMonth = (TextView) bindings[2];
        ivRight = (ImageView) bindings[3];
        // The view under calendarView must be this library's CalendarView, or the cast throws
        // ClassCastException.
        calendarView = (CalendarView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Once the root's marker tag is cleared, bind refuses this root. setRootTag then attaches
        // this binding to it.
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

    /**
     * Always returns false, because the layout declares no variables to set.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflation goes through DataBindingUtil, which picks this binding class for the layout.
     * attachToRoot decides whether the view joins root.
     */
    @NonNull
    public static FragmentDailyKnotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentDailyKnotBinding>inflate(inflater, R.layout.lm_fragment_daily_knot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDailyKnotBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.lm_fragment_daily_knot, null, false));
    }

    @NonNull
    public static FragmentDailyKnotBinding bind(@NonNull View view) {
        if (!"layout/lm_fragment_daily_knot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDailyKnotBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
