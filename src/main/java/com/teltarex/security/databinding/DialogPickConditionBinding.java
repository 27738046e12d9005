/*
 * Binds a StockPickConditionDialog so that a click on the delete container calls the dialog's
 * onClickDismiss. setDialog stores the dialog and sets dirty bit 0x1, and invalidateAll sets 0x2
 * for a full bind. When either bit is set, executeBindings points one reused
 * PickConditionClickListener at the current dialog and installs it, or installs null when no
 * dialog is set. The dialog is a plain object, not an observable, so only setDialog or
 * invalidateAll leads to a rebind.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telberix.stock.R;
import com.teltarex.security.module.quotation.view.dialog.StockPickConditionDialog;

public class DialogPickConditionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final ImageView imageDelete;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout deleteContainer;
    /**
     * When this is null, the next bind removes the delete container's click listener.
     */
    @Nullable
    private StockPickConditionDialog dialog;
    /**
     * Created on the first bind with a non-null dialog and then reused, with only its dialog
     * replaced.
     */
    private PickConditionClickListener deleteClickListener;
    private long dirtyFlags = -1;

    public DialogPickConditionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 0 means no observable slots, since the dialog is not observed.
        super(bindingComponent, root, 0);

        // Four slots: the root (0) and deleteContainer (1) are found by tag and have it cleared,
        // while imageDelete (2) and listView (3) are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.imageDelete = (ImageView) bindings[2];
        this.listView = (ListView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteContainer = (FrameLayout) bindings[1];
        this.deleteContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full bind: 0x2 passes the 0x3 test, so the listener is set up.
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
            setDialog((StockPickConditionDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable StockPickConditionDialog dialog) {
        // No updateRegistration call here, so changes inside the dialog object never cause a
        // rebind.
        this.dialog = dialog;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 full bind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public StockPickConditionDialog getDialog() {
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
        com.teltarex.security.module.quotation.view.dialog.StockPickConditionDialog dialog = this.dialog;
        PickConditionClickListener androidDatabindingBindingsClickListenerDeleteContainerSetOnClickDeleteClickListener = null;

        // With a null dialog this block is skipped and the local stays null, so the listener is
        // cleared below.
        if ((dirtyFlags & 0x3L) != 0 && dialog != null) {
            // Reuses the instance: setDialog(a) and then setDialog(b) run the same listener
            // object, first pointed at a and then at b.
            androidDatabindingBindingsClickListenerDeleteContainerSetOnClickDeleteClickListener = (deleteClickListener == null) ? (deleteClickListener = new PickConditionClickListener()) : deleteClickListener;
            // bindDialog returns the listener itself when the dialog is non-null.
            androidDatabindingBindingsClickListenerDeleteContainerSetOnClickDeleteClickListener = androidDatabindingBindingsClickListenerDeleteContainerSetOnClickDeleteClickListener.bindDialog(dialog);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes any earlier listener, for example after setDialog(null) follows
            // a real dialog.
            this.deleteContainer.setOnClickListener(androidDatabindingBindingsClickListenerDeleteContainerSetOnClickDeleteClickListener);
        }
    }

    @NonNull
    public static DialogPickConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPickConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogPickConditionBinding) DataBindingUtil.inflate(inflater, R.layout.lm_dialog_pick_condition, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPickConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPickConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return inflate(inflater.inflate(R.layout.lm_dialog_pick_condition, null, false), bindingComponent);
    }

    @NonNull
    public static DialogPickConditionBinding fromView(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static DialogPickConditionBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the lm_dialog_pick_condition tag; otherwise a RuntimeException shows
        // the tag that was found.
        if (!"layout/lm_dialog_pick_condition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPickConditionBinding(bindingComponent, view);
    }

    static {
        viewsWithIds = new SparseIntArray();
        // image_delete goes to slot 2 (imageDelete) and listView to slot 3; slots 0 and 1 are
        // found by tag, not by id.
        viewsWithIds.put(R.id.image_delete, 2);
        viewsWithIds.put(R.id.listView, 3);
    }

    /**
     * Passes each click, with the clicked view, to the bound dialog's onClickDismiss.
     */
    public static class PickConditionClickListener implements android.view.View.OnClickListener{
        private com.teltarex.security.module.quotation.view.dialog.StockPickConditionDialog dialog;
        public PickConditionClickListener bindDialog(com.teltarex.security.module.quotation.view.dialog.StockPickConditionDialog dialog) {
            this.dialog = dialog;
            // Returning null for a null dialog lets executeBindings install no listener at all.
            return dialog == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Inside this binding the listener is installed only after bindDialog gets a non-null
            // dialog, so the field is set whenever a click arrives through it.
            this.dialog.onClickDismiss(arg0);
        }
    }
}
