/*
 * Drives a tip line and a progress bar from two variables: a table model and an Integer tip type.
 * The setters, or setVariable with ids 54 and 48, store the value, set bits 0x2 and 0x4 and
 * schedule a rebind; invalidateAll sets 0x8. A change in the model's loading ObservableBoolean,
 * watched as local field 0, sets 0x1. executeBindings shows the progress bar while loading is true
 * and hides it otherwise, and picks one of two tip strings by whether tipType unboxes to 0. The
 * container and empty-state views are only exposed as fields and are never written here.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telberix.gift.R;
import com.teltarex.security.module.trade.view.more.ipo.calendar.viewmodel.IpoCalendarTableModel;

public class IpoCalendarTableBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are absent from this table. The constructor reads them as the tip TextView
        // and the ProgressBar, the two views executeBindings writes.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(com.teltarex.security.R.id.layout_empty, 4);
        sViewsWithIds.put(com.teltarex.security.R.id.iv_empty, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
    }

    private long mDirtyFlags = -1;

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvTip;
    @NonNull
    public final TextView tvEmpty;
    /**
     * May be null; executeBindings then treats loading as false.
     */
    @Nullable
    private IpoCalendarTableModel tableModel;
    /**
     * May be null; safeUnbox turns null into 0, which selects the first tip string.
     */
    @Nullable
    private Integer tipType;

    public IpoCalendarTableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 将xml中的所有view的id和索引缓存起来的数组
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[3];
        this.ivEmpty = (ImageView) bindings[5];
        this.layoutEmpty = (LinearLayout) bindings[4];
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTip = (TextView) bindings[1];
        this.tvTip.setTag(null);
        this.tvEmpty = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 将所有绑定标记为脏并请求重新绑定，UI将被完全刷新。
     */

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks, 0xb and 0xc, so a full invalidate refreshes the progress
            // bar and the tip.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of the wrong type for either id throws ClassCastException; an unknown id returns
        // false.
        if (54 == variableId) {
            setTableModel((IpoCalendarTableModel) variable);
        } else if (48 == variableId) {
            setTipType((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTableModel(@Nullable IpoCalendarTableModel tableModel) {
        this.tableModel = tableModel;
        synchronized (this) {
            // Bit 0x2 is only in mask 0xb, so a new model re-reads loading and the progress bar
            // but leaves the tip alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public IpoCalendarTableModel getTableModel() {
        return tableModel;
    }

    public void setTipType(@Nullable Integer tipType) {
        this.tipType = tipType;
        synchronized (this) {
            // Bit 0x4 is only in mask 0xc, so a new tip type changes the tip text and never
            // touches the progress bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public Integer getTipType() {
        return tipType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only registered slot; the object is the ObservableBoolean
                // registered in executeBindings.
                return onBooleanChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @SuppressWarnings("all")
    private boolean onBooleanChanged(ObservableBoolean BooleanField, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the loading value as changed with bit 0x1. Returning true lets the
            // base class request a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied once so that setters called during this pass cannot mix old
        // and new values.
        final IpoCalendarTableModel tableModel = this.tableModel;
        final Integer tipType = this.tipType;
        String tipText = null;
        // 0 equals View.VISIBLE, but it is only used when mask 0xb matches, and in that case it is
        // always reassigned.
        int progressBarVisibility = 0;

        // Example: loading flips while nothing else changes, giving flags 0x1. 0x1 & 0xb is
        // nonzero while 0x1 & 0xc is 0, so only the visibility is recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
            final ObservableBoolean requestsObj = tableModel != null ? tableModel.getLoading() : null;
            // Moves the field-0 listener to the current model's flag and drops any earlier one. A
            // null model or flag leaves nothing observed.
            updateRegistration(0, requestsObj);
            // 未注册模型时默认false
            final boolean requestsGet = requestsObj != null ? requestsObj.get() : false;
            if ((dirtyFlags & 0xbL) != 0) {
                if (requestsGet) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // GONE rather than INVISIBLE, so the bar gives up its space when nothing is loading.
            progressBarVisibility = requestsGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: tipType null or 0 gives lm_calendar_tip; 1 or -1 gives lm_calendar_tip1.
            final boolean tipTypeBoxedInt0 = ViewDataBinding.safeUnbox(tipType) == 0;
            if (tipTypeBoxedInt0) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            tipText = tipTypeBoxedInt0 ? tvTip.getResources().getString(com.teltarex.security.R.string.lm_calendar_tip) : tvTip.getResources().getString(com.teltarex.security.R.string.lm_calendar_tip1);
        }

        // Example: setTipType(1) alone gives flags 0x4. 0x4 & 0xb = 0 leaves the bar untouched,
        // while 0x4 & 0xc = 0x4 sets the tip.
        if ((dirtyFlags & 0xbL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvTip, tipText);
        }
    }


    @NonNull
    public static IpoCalendarTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IpoCalendarTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with this layout's resource, matching the tag that bind
        // checks.
        return DataBindingUtil.<IpoCalendarTableBinding>inflate(inflater, com.telberix.stock.R.layout.lm_ipo_calendar_table_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IpoCalendarTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IpoCalendarTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then routes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_ipo_calendar_table_layout, null, false), bindingComponent);
    }

    @NonNull
    public static IpoCalendarTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IpoCalendarTableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root's tag equals this layout's tag exactly; a null tag also throws.
        if (!"layout/lm_ipo_calendar_table_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IpoCalendarTableBinding(bindingComponent, view);
    }
}
