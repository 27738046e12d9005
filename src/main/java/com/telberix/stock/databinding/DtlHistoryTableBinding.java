/*
 * Binds the fragment_dtl_history_table layout to a DTLHistoryTableViewModel and drives one view
 * from it: the progress bar's visibility follows the view model's busy ObservableBoolean.
 * setViewModel, invalidateAll and busy-value changes each set a bit in mDirtyFlags and lead to a
 * rebind. executeBindings takes the flags, re-registers the current busy observable at slot 0, and
 * sets the bar to VISIBLE when busy is true or GONE otherwise. Changes to that observable come
 * back through onFieldChange and onBusyChanged, which mark bit 0 so the next pass reads the new
 * value.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.home.dragontigerhistroy.viewmodel.DTLHistoryTableViewModel;

public class DtlHistoryTableBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4 are found by id; slot 0 (root) and slot 1 (progress bar) are found by binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.layout_empty, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
    }

    /**
     * Bit 0 (1) means the busy value changed, bit 1 (2) the view model was replaced, and bit 2 (4)
     * a full invalidation.
     */
    private long mDirtyFlags;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ProgressBar progressBar;
    @Nullable
    private DTLHistoryTableViewModel viewModel;

    public DtlHistoryTableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, slot 0, which executeBindings uses for the busy
        // flag.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[2];
        this.emptyLayout = (LinearLayout) bindings[3];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.emptyText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DtlHistoryTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DtlHistoryTableBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Accepts only a root carrying this layout's binding tag; anything else throws with the
        // tag found.
        if ("layout/fragment_dtl_history_table_0".equals(view.getTag()))
            return new DtlHistoryTableBinding(component, view);
        throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @NonNull
    public static DtlHistoryTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DtlHistoryTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.fragment_dtl_history_table, null, false), component);
    }

    @NonNull
    public static DtlHistoryTableBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean attachToParent) {
        return inflate(layoutinflater, viewgroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DtlHistoryTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent component) {
        return (DtlHistoryTableBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dtl_history_table, container, attachToParent, component);
    }

    @Nullable
    public DTLHistoryTableViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable DTLHistoryTableViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the view model as replaced; the lock matches the one executeBindings
            // uses to read and clear the flags.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    // Marks the busy flag (bit 0) dirty when the observable's value changes
    private boolean onBusyChanged(ObservableBoolean observablebooleanfield, int i) {
        // Only a notification with id 0 marks the flag. Returning true lets the base class
        // schedule a rebind, and false ignores the change.
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ObservableBoolean busy = null;
        int visibility = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DTLHistoryTableViewModel historyTableViewModel = viewModel;
        // Example: a view model set after construction gives 4 | 2 = 6, and 6 & 7 is nonzero, so
        // the bar is updated; any of the three bits qualifies.
        long historyTableVar = dirtyFlags & 7L;

        if (historyTableVar != 0L) {
            if (historyTableViewModel != null)
                busy = historyTableViewModel.getBusy();
            // Registers busy at slot 0 so its later changes reach onFieldChange. Passing null when
            // there is no view model drops any earlier registration.
            updateRegistration(0, busy);

            boolean isBusy;
            // No view model or no busy observable counts as not busy.
            if (busy != null)
                isBusy = busy.get();
            else
                isBusy = false;
            if (historyTableVar != 0L)
                if (isBusy)
                    dirtyFlags |= 0x10L;
                else
                    dirtyFlags |= 8L;
            // 8 is View.GONE and the initial 0 is View.VISIBLE, so a busy view shows the bar and
            // an idle one removes it from layout.
            if (!isBusy)
                visibility = 8;
        }
        // Only the three low bits decide whether the bar is touched; with none set, the bar keeps
        // its visibility.
        if ((dirtyFlags & 7L) != 0L)
            progressBar.setVisibility(visibility);
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        // Slot 0 is the only registered observable, so any other slot is ignored.
        if (fieldId != 0)
            return false;
        return onBusyChanged((ObservableBoolean) object, localFieldId);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, which is enough to re-read busy and re-register
            // it on the next pass.
            mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean flag = true;
        // Id 54 is the only variable; other ids return false and the value is not used.
        if (54 != variableId)
            flag = false;
        else
            setViewModel((DTLHistoryTableViewModel) obj);
        return flag;
    }
}
