/*
 * Keeps an edit text and a limit label in step with one observable string, and writes the user's
 * typing back into that string. setTextObservable registers the observable in change slot 0 and
 * sets dirty bit 0x1, while invalidateAll sets bit 0x2 for a full bind. executeBindings takes and
 * clears the dirty bits under the lock, sets both texts when either bit is set, and attaches the
 * text watcher only on a full bind. The watcher calls inverseListener, which pushes the edit text
 * into whatever observable is current at that moment.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltarex.security.R;

/**
 * Binds lm_dialog_edt by keeping edtGroupname and limitTextView in step with one observable string.
 * The edit text is two-way: user edits are written back into the observable.
 */
public class DialogEdtBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText edtGroupname;
    @NonNull
    private final TextView limitTextView;
    @Nullable
    private ObservableField<String> textObservable;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings runs; afterwards 0x1 means the observable changed and 0x2 means a full
     * rebind.
     */
    private long dirtyFlags = -1;
    /**
     * Fired after the user edits the text; when no observable is set the edit is simply dropped.
     */
    private InverseBindingListener inverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(edtGroupname);
            // Reading the field once into a local means the null check and the set act on the same
            // object, even if setTextObservable runs in between.
            ObservableField<String> localObservable = textObservable;

            if (localObservable != null) {
                localObservable.set(callbackArg);
            }
        }
    };

    public DialogEdtBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves the single observable slot that updateRegistration(0, ...) uses in
        // setTextObservable.
        super(bindingComponent, root, 1);

        // mapBindings collects three views from the root into slots 0 to 2, which are read back by
        // index; each setTag(null) then clears the tag the view carried for this lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.edtGroupname = (EditText) bindings[1];
        this.edtGroupname.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.limitTextView = (TextView) bindings[2];
        this.limitTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which sets both texts and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here, because 0x2 alone already passes the 0x3
            // test for the text update.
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
        // Only id 31 is accepted, and the same id is passed to notifyPropertyChanged in
        // setTextObservable; any other id returns false.
        if (31 == variableId) {
            setTextObservable((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTextObservable(@Nullable ObservableField<String> textObservable) {
        // Moves the slot-0 listener from the old observable to the new one, so later set calls
        // reach onFieldChange with localFieldId 0; passing null leaves nothing registered.
        updateRegistration(0, textObservable);
        this.textObservable = textObservable;
        synchronized (this) {
            // OR-ing keeps a pending 0x2, so the watcher is still attached if the constructor's
            // first bind has not run yet.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public ObservableField<String> getTextObservable() {
        return textObservable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTextObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTextObservable(ObservableField<String> textObservable, int fieldId) {
        // ObservableField reports a set with field id 0, so this case marks the text dirty;
        // returning true asks the base class for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stringValueGet = null;
        String stringResourcesGetStringLmAddGroupLimitLimitTextViewGetResourcesInt0InvokeTextObservable=null;

        // Snapshot and clear under the lock: a change that arrives during binding sets its bit
        // again and is handled on the next pass, not wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ObservableField<String> textObservable = this.textObservable;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null observable or a null value both produce null text and a length of 0 below.
            stringValueGet = textObservable!=null? textObservable.get():null;

            // The label formats the current length into lm_add_group_limit, for example "abcde"
            // passes 5 and null passes 0.
            stringResourcesGetStringLmAddGroupLimitLimitTextViewGetResourcesInt0InvokeTextObservable = limitTextView.getResources().getString(R.string.lm_add_group_limit, stringValueGet != null ? stringValueGet.length() : 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // writing back text that came from the watcher does not loop.
            TextViewBindingAdapter.setText(this.edtGroupname, stringValueGet);
            TextViewBindingAdapter.setText(this.limitTextView, stringResourcesGetStringLmAddGroupLimitLimitTextViewGetResourcesInt0InvokeTextObservable);
        }
        // the text watcher is attached only on the initial full bind
        if ((dirtyFlags & 0x2L) != 0) {
            // With all three callbacks null, each text change reaches only inverseListener.
            TextViewBindingAdapter.setTextWatcher(this.edtGroupname, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inverseListener);
        }
    }

    @NonNull
    public static DialogEdtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEdtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for lm_dialog_edt, which is then cast to this class.
        return (DialogEdtBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_dialog_edt, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogEdtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEdtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in inflate(View,
        // DataBindingComponent).
        return inflate(inflater.inflate(com.telberix.stock.R.layout.lm_dialog_edt, null, false), bindingComponent);
    }

    @NonNull
    public static DialogEdtBinding fromView(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static DialogEdtBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, null included, throws, and the
        // message shows the tag that was found.
        if (!"layout/lm_dialog_edt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEdtBinding(bindingComponent, view);
    }

}
