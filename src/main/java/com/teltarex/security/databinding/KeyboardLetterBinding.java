/*
 * Binds a letter keyboard: four key views in the root row plus an included letter-part binding,
 * driven by a KeyboardActions model and a LetterKeyboardProvider state. Each setter marks its own
 * dirty bit. executeBindings forwards the model to the letter part as key handler and the state as
 * key state, attaches the four click listeners on a full refresh, then runs the letter part's
 * pending bindings in the same pass. Clicks come back through _internalCallbackOnClick, which maps
 * each listener id to one model action.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltarex.security.R;
import com.teltarex.security.keyboard.KeyboardActions;
import com.teltarex.security.keyboard.provider.LetterKeyboardProvider;

public class KeyboardLetterBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: the four key views sit at 1 to 4 and the letter part is included in
        // the root (view 0) at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"lm_keyboard_letter_part"},
            new int[] {5},
            new int[] {R.layout.lm_keyboard_letter_part});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView shiftImageView;
    @NonNull
    private final android.widget.TextView keyTextView;
    @NonNull
    private final android.widget.TextView spaceTextView;
    @NonNull
    private final android.widget.TextView backspaceTextView;
    @Nullable
    private final com.teltarex.security.databinding.KeyboardLetterPartBinding letterPartBinding;
    // variables
    @Nullable
    private LetterKeyboardProvider letterState;
    @Nullable
    private KeyboardActions viewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener spaceClickListener;
    @Nullable
    private final android.view.View.OnClickListener keyClickListener;
    @Nullable
    private final android.view.View.OnClickListener shiftClickListener;
    @Nullable
    private final android.view.View.OnClickListener backspaceClickListener;

    /**
     * Bits: 0x1 letter state changed, 0x2 view model changed, 0x4 full refresh. It starts as all
     * ones until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public KeyboardLetterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.letterPartBinding = (com.teltarex.security.databinding.KeyboardLetterPartBinding) bindings[5];
        setContainedBinding(this.letterPartBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shiftImageView = (android.widget.ImageView) bindings[1];
        this.shiftImageView.setTag(null);
        this.keyTextView = (android.widget.TextView) bindings[2];
        this.keyTextView.setTag(null);
        this.spaceTextView = (android.widget.TextView) bindings[3];
        this.spaceTextView.setTag(null);
        this.backspaceTextView = (android.widget.TextView) bindings[4];
        this.backspaceTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.spaceClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.keyClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.shiftClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.backspaceClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is set and the letter part is invalidated too, so the
                // included keys are redrawn as well.
                mDirtyFlags = 0x4L;
        }
        letterPartBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the letter part counts as pending for the whole keyboard.
        if (letterPartBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 53 sets the letter state and id 12 the model; any other id returns false without a
        // change.
        if (53 == variableId) {
            setLetterState((LetterKeyboardProvider) variable);
        }
        else if (12 == variableId) {
            setViewModel((KeyboardActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLetterState(@Nullable LetterKeyboardProvider LetterState) {
        this.letterState = LetterState;
        synchronized(this) {
            // Bit 0x1 is only in the key-state mask, so a new state does not re-send the key
            // handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public LetterKeyboardProvider getLetterState() {
        return letterState;
    }
    public void setViewModel(@Nullable KeyboardActions ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is only in the key-handler mask, so a new model does not re-send the key
            // state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public KeyboardActions getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so there is never a field change to mark.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The letter part gets the same lifecycle owner as this binding.
        letterPartBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change during this pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // letterState
        LetterKeyboardProvider letterState = this.letterState;
        // viewModel
        KeyboardActions viewModel = this.viewModel;

        // 0x6 is model changed or full refresh. Example: setLetterState alone gives 0x1, which
        // fails this mask and passes the next one, so only the key state is sent.
        if ((dirtyFlags & 0x6L) != 0) {
            this.letterPartBinding.setKeyHandler(viewModel);
        }
        // 0x5 is state changed or full refresh; a null state is passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.letterPartBinding.setKeyState(letterState);
        }
        // Listeners are attached only on a full refresh; they read this.viewModel at click time,
        // so a model swap needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.shiftImageView.setOnClickListener(this.shiftClickListener);
            this.keyTextView.setOnClickListener(this.keyClickListener);
            this.spaceTextView.setOnClickListener(this.spaceClickListener);
            this.backspaceTextView.setOnClickListener(this.backspaceClickListener);
        }
        // Runs the letter part on every pass. With no dirty bits of its own it has nothing to
        // apply, so the whole keyboard is up to date when this returns.
        executeBindingsOn(letterPartBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the model once and drops the click when it is null: 1 calls
        // onDeleteClick, 2 onSwitchKeyboardClick, 3 passes the clicked view to onKeyClick, 4 calls
        // onConfirmClick.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                KeyboardActions viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDeleteClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                KeyboardActions viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSwitchKeyboardClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                KeyboardActions viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onKeyClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                KeyboardActions viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onConfirmClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static KeyboardLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KeyboardLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which may attach the view to root when attachToRoot is
        // true.
        return (KeyboardLetterBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_keyboard_letter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KeyboardLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KeyboardLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_keyboard_letter, null, false), bindingComponent);
    }

    @NonNull
    public static KeyboardLetterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KeyboardLetterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from lm_keyboard_letter has this root tag; any other view throws
        // before a binding is built.
        if (!"layout/lm_keyboard_letter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KeyboardLetterBinding(bindingComponent, view);
    }
}
