/*
 * Binds common_list_layout, whose single variable is a MsgViewModel, and hides the
 * SmartRefreshLayout whenever the model's showEmpty ObservableField holds true. setMsgViewModel,
 * or setVariable with the vm id, stores the model and sets bit 0x2. A change to the observed field
 * arrives through onFieldChange and sets 0x1, and invalidateAll sets 0x4. executeBindings then
 * re-reads the field, re-registers it as observed field 0 and applies the refresh layout's
 * visibility. All flag updates happen under the binding's own lock.
 */
package com.telberix.moduleforums.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.telberix.moduleforums.BindingVariables;
import com.telberix.moduleforums.R;
import com.telberix.moduleforums.comment.viewmodel.MsgViewModel;

public class CommonListLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Slots 2 to 5 are views with ids. Slots 0 and 1, the root LinearLayout and the refresh
     * layout, are not listed here, giving the 6 slots the constructor requests.
     */
    static
    {
        sViewsWithIds.put(R.id.list_comment, 2);
        sViewsWithIds.put(R.id.layout_empty, 3);
        sViewsWithIds.put(R.id.iv_empty, 4);
        sViewsWithIds.put(R.id.empty_msg, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView emptyMsg;
    @NonNull
    public final android.widget.ImageView ivEmpty;
    @NonNull
    public final android.widget.LinearLayout layoutEmpty;
    @NonNull
    public final android.support.v7.widget.RecyclerView listComment;
    // variables
    @Nullable
    private MsgViewModel msgViewModel;
    /**
     * Starts all-ones so the binding is pending before invalidateAll resets it. The bits are: 0x1
     * observed field changed, 0x2 model replaced, 0x4 full rebind. 0x8 and 0x10 are set only on a
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

    public CommonListLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 1 is the number of observable fields tracked. That field is used as local field id 0 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyMsg = (android.widget.TextView) bindings[5];
        this.ivEmpty = (android.widget.ImageView) bindings[4];
        this.layoutEmpty = (android.widget.LinearLayout) bindings[3];
        this.listComment = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the refresh layout have their tags cleared after mapping, and setRootTag
        // then links this binding to the root.
        this.mboundView0.setTag(null);
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Only BindingVariables.vm is accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (BindingVariables.vm == variableId) {
            setMsgViewModel((MsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without registering its field. Registration happens in executeBindings, so
     * changes to showEmpty are observed only after the next rebind.
     */
    public void setMsgViewModel(@Nullable MsgViewModel MsgViewModel) {
        this.msgViewModel = MsgViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask in executeBindings, so a new model, including
            // null, re-evaluates the visibility.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are notified under the vm id before the rebind is scheduled.
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }
    @Nullable
    public MsgViewModel getMsgViewModel() {
        return msgViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the showEmpty field registered in executeBindings.
                return onEmptyChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyChanged(ObservableField<Boolean> Empty, int fieldId) {
        switch (fieldId) {
            // Only the whole-object id _all, value 0, marks the binding dirty, with bit 0x1.
            // ObservableField.set notifies with this id, so each set ends here and returns true to
            // request a rebind.
            case BindingVariables._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean msgViewModelEmptyGet = null;
        com.telberix.moduleforums.comment.viewmodel.MsgViewModel msgViewModel = this.msgViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxMsgViewModelEmptyGet = false;
        int msgViewModelEmptyVisibility = 0;
        android.databinding.ObservableField<java.lang.Boolean> msgViewModelEmpty = null;

        // Any of the three stored bits triggers the full re-read, because the visibility depends
        // on both the model and its field.
        if ((dirtyFlags & 0x7L) != 0) {


                if (msgViewModel != null) {
                    // read msgViewModel.empty
                    msgViewModelEmpty = msgViewModel.getShowEmpty();
                }
                // Re-registering slot 0 on each pass ties observation to whichever field the
                // current model returns.
                updateRegistration(0, msgViewModelEmpty);


                // With no model or no field the value stays null, and safeUnbox turns null into
                // false, so the refresh layout stays VISIBLE. For example, showEmpty set to true
                // gives GONE.
                if (msgViewModelEmpty != null) {
                    // read msgViewModel.empty.get()
                    msgViewModelEmptyGet = msgViewModelEmpty.get();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(msgViewModel.empty.get())
                androidxDatabindingViewDataBindingSafeUnboxMsgViewModelEmptyGet = ViewDataBinding.safeUnbox(msgViewModelEmptyGet);
            // Records the branch taken in bits 0x10 (true) and 0x8 (false) of the local copy only.
            // mDirtyFlags is not touched.
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxMsgViewModelEmptyGet) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

                // hide the list while it is empty
                msgViewModelEmptyVisibility = androidxDatabindingViewDataBindingSafeUnboxMsgViewModelEmptyGet ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is written only when a bit in the mask is set. At first bind,
            // invalidateAll's 0x4 makes this run once.
            this.smartRefreshLayout.setVisibility(msgViewModelEmptyVisibility);
        }
    }
    @NonNull
    public static CommonListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CommonListLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telberix.stock.R.layout.common_list_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.common_list_layout, null, false), bindingComponent);
    }
    @NonNull
    public static CommonListLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonListLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a view from another layout, or for one already bound, since the constructor
        // clears the root's tag.
        if (!"layout/common_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonListLayoutBinding(bindingComponent, view);
    }
}
