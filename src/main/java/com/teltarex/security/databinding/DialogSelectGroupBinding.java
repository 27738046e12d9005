/*
 * Binds a SelectedGroupDialog to two click targets: the delete container calls the dialog's
 * onClickDismiss and the my-group container calls its eidtGroup. setDialog stores the dialog and
 * sets dirty bit 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings points
 * the two reused listeners at the current dialog and installs them, or clears both containers'
 * listeners when no dialog is set. The dialog is not observed, so only setDialog or invalidateAll
 * leads to a rebind.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.module.optionalstock.group.SelectedGroupDialog;

public class DialogSelectGroupBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final ImageView imageDelete;
    @NonNull
    public final RecyclerView list;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout deleteContainer;
    @NonNull
    private final LinearLayout myGroupContainer;
    @NonNull
    public final TextView myGroupText;
    /**
     * When this is null, the next bind clears both containers' click listeners.
     */
    @Nullable
    private SelectedGroupDialog dialog;
    /**
     * Both listeners are created on the first bind with a non-null dialog and then reused, with
     * only their dialog replaced.
     */
    private MyGroupClickListener myGroupClickListener;
    private DeleteClickListener deleteClickListener;
    private long dirtyFlags = -1;

    public DialogSelectGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are reserved, since the dialog is a plain object.
        super(bindingComponent, root, 0);

        // Seven slots: the root (0), deleteContainer (1) and myGroupContainer (2) are found by tag
        // and have it cleared, and slots 3 to 6 are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.dividerLine = (View) bindings[6];
        this.imageDelete = (ImageView) bindings[3];
        this.list = (RecyclerView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteContainer = (FrameLayout) bindings[1];
        this.deleteContainer.setTag(null);
        this.myGroupContainer = (LinearLayout) bindings[2];
        this.myGroupContainer.setTag(null);
        this.myGroupText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full bind: 0x2 passes the 0x3 test, so both listeners are set up.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 53 is accepted, the same id setDialog passes to notifyPropertyChanged; other ids
        // return false.
        if (53 == variableId) {
            setDialog((SelectedGroupDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable SelectedGroupDialog dialog) {
        // No updateRegistration call, so changes inside the dialog object do not cause a rebind.
        this.dialog = dialog;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 full bind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public SelectedGroupDialog getDialog() {
        return dialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.teltarex.security.module.optionalstock.group.SelectedGroupDialog dialog = this.dialog;
        com.teltarex.security.databinding.DialogSelectGroupBinding.MyGroupClickListener androidDatabindingBindingsClickListenerMyGroupContainerSetOnClickMyGroupClickListener = null;
        DeleteClickListener androidDatabindingBindingsClickListenerDeleteContainerSetOnClickDeleteClickListener = null;

        // With a null dialog both locals stay null, so the listeners are removed below.
        if ((dirtyFlags & 0x3L) != 0 && dialog != null) {
            // Each listener is made only once; later binds, for example after setDialog(b) follows
            // setDialog(a), reuse it and only rebind its dialog.
            myGroupClickListener = (myGroupClickListener == null) ? (myGroupClickListener = new MyGroupClickListener()) : myGroupClickListener;
            deleteClickListener = (deleteClickListener == null) ? (deleteClickListener = new DeleteClickListener()) : deleteClickListener;
            // bindDialog returns the listener itself for a non-null dialog.
            androidDatabindingBindingsClickListenerMyGroupContainerSetOnClickMyGroupClickListener = myGroupClickListener.bindDialog(dialog);
            androidDatabindingBindingsClickListenerDeleteContainerSetOnClickDeleteClickListener = deleteClickListener.bindDialog(dialog);
        }
        // Both containers are always updated together, so they always point at the same dialog or
        // both have no listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.deleteContainer.setOnClickListener(androidDatabindingBindingsClickListenerDeleteContainerSetOnClickDeleteClickListener);
            this.myGroupContainer.setOnClickListener(androidDatabindingBindingsClickListenerMyGroupContainerSetOnClickMyGroupClickListener);
        }
    }

    @NonNull
    public static DialogSelectGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogSelectGroupBinding) DataBindingUtil.inflate(inflater, R.layout.lm_dialog_select_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check.
        return inflate(inflater.inflate(R.layout.lm_dialog_select_group, null, false), bindingComponent);
    }

    @NonNull
    public static DialogSelectGroupBinding fromView(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static DialogSelectGroupBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the lm_dialog_select_group tag; otherwise a RuntimeException shows
        // the tag that was found.
        if (!"layout/lm_dialog_select_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectGroupBinding(bindingComponent, view);
    }

    static {
        // For example tv_my_group goes to slot 4 and becomes myGroupText, and divider_line goes to
        // slot 6 and becomes dividerLine.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_delete, 3);
        viewsWithIds.put(com.teltarex.security.R.id.tv_my_group, 4);
        viewsWithIds.put(R.id.list, 5);
        viewsWithIds.put(com.teltarex.security.R.id.divider_line, 6);
    }

    /**
     * Passes a click on the delete container, with the clicked view, to the bound dialog's
     * onClickDismiss.
     */
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private com.teltarex.security.module.optionalstock.group.SelectedGroupDialog dialog;
        public DeleteClickListener bindDialog(com.teltarex.security.module.optionalstock.group.SelectedGroupDialog dialog) {
            this.dialog = dialog;
            // Returning null for a null dialog lets executeBindings install no listener.
            return dialog == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.dialog.onClickDismiss(arg0);
        }
    }
    /**
     * Passes a click on the my-group container, with the clicked view, to the bound dialog's
     * eidtGroup.
     */
    public static class MyGroupClickListener implements android.view.View.OnClickListener{
        private com.teltarex.security.module.optionalstock.group.SelectedGroupDialog dialog;
        public MyGroupClickListener bindDialog(com.teltarex.security.module.optionalstock.group.SelectedGroupDialog dialog) {
            this.dialog = dialog;
            return dialog == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this binding the listener is installed only after bindDialog gets a non-null
            // dialog, so the field is set whenever a click arrives through it.
            this.dialog.eidtGroup(arg0);
        }
    }
}
