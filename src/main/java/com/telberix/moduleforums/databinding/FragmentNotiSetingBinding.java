/*
 * Binds fragment_noti_seting: it holds the back button and the three check boxes found by
 * mapBindings, plus one variable, a NotiSetingViewModel set under BindingVariables.vm. Setting the
 * view model marks bit 0x1 dirty and requests a rebind. executeBindings then routes clicks on the
 * back button to viewModel.onClickBack. The check boxes get no bindings here and are left to the
 * caller through the public fields. Instances come from inflate, or from bind after its layout-tag
 * check.
 */
package com.telberix.moduleforums.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.moduleforums.R;

/**
 * Binding for fragment_noti_seting: the back button and the three forum push switches.
 */
public class FragmentNotiSetingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.check_at, 2);
        sViewsWithIds.put(R.id.check_comment, 3);
        sViewsWithIds.put(R.id.check_dolike, 4);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.CheckBox checkAt;
    @NonNull
    public final android.widget.CheckBox checkComment;
    @NonNull
    public final android.widget.CheckBox checkDolike;
    @NonNull
    private final android.widget.LinearLayout rootView;
    // variables
    @Nullable
    private com.telberix.moduleforums.notiseting.viewmodel.NotiSetingViewModel viewModel;
    /**
     * Bit 0x1 marks a changed view model and bit 0x2 a full invalidation. The value -1 sets both
     * until the constructor's invalidateAll leaves just 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotiSetingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.checkAt = (android.widget.CheckBox) bindings[2];
        this.checkComment = (android.widget.CheckBox) bindings[3];
        this.checkDolike = (android.widget.CheckBox) bindings[4];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2, not 0x1, because 0x1 belongs to the view model. executeBindings tests the
            // mask 0x3, so either bit reapplies the click listener.
            mDirtyFlags = 0x2L;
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
        // Any other id is declined with false, so a caller setting a variable this layout lacks
        // learns that it was not applied.
        if (com.telberix.moduleforums.BindingVariables.vm == variableId) {
            setViewModel((com.telberix.moduleforums.notiseting.viewmodel.NotiSetingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.telberix.moduleforums.notiseting.viewmodel.NotiSetingViewModel viewModel) {
        this.viewModel = viewModel;
        // The bit is set under the same lock executeBindings uses to read and clear the flags. A
        // model set while a pass runs therefore leaves its bit for the pass that requestRebind
        // schedules next.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding about the new vm; requestRebind
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(com.telberix.moduleforums.BindingVariables.vm);
        super.requestRebind();
    }

    @Nullable
    public com.telberix.moduleforums.notiseting.viewmodel.NotiSetingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a change that arrives while
            // the views update sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.telberix.moduleforums.notiseting.viewmodel.NotiSetingViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // The lambda captures the local copy read at the start of this pass. A null model
            // clears the listener: after setViewModel(null), dirty is 0x1, the test against 0x3
            // passes and the back button gets a null listener, so taps do nothing.
            this.ivBack.setOnClickListener(viewModel == null ? null : v -> viewModel.onClickBack(v));
        }
    }

    @NonNull
    public static FragmentNotiSetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentNotiSetingBinding>inflate(inflater, R.layout.fragment_noti_seting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotiSetingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this layout before the constructor casts its
        // children.
        if (!"layout/fragment_noti_seting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotiSetingBinding(bindingComponent, view);
    }
}
