/*
 * Binds a numeric keyboard to a KeyboardActions model: a dot key, a zero key and a delete icon in
 * its own layout, plus an included number-part binding and buy-part binding. Setting the model
 * marks a dirty bit. executeBindings then hands the same model to both children (as presenter to
 * the number part, as view model to the buy part) and runs their pending bindings in the same
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner each pass on to both children, so
 * the parent and its includes stay in step.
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

public class KeyboardDotBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots. The number part is included inside view 1 at slot 5, and the buy
        // part is included directly in the root (view 0) at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"lm_keyboard_number_part"},
            new int[] {5},
            new int[] {R.layout.lm_keyboard_number_part});
        sIncludes.setIncludes(0, 
            new String[] {"lm_keyboard_buy_part"},
            new int[] {6},
            new int[] {R.layout.lm_keyboard_buy_part});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout numberPartContainer;
    @NonNull
    private final android.widget.TextView dotTextView;
    @NonNull
    private final android.widget.TextView zeroTextView;
    @NonNull
    private final android.widget.ImageView deleteImageView;
    @Nullable
    private final com.teltarex.security.databinding.KeyboardBuyPartBinding buyPartBinding;
    @Nullable
    private final com.teltarex.security.databinding.KeyboardNumberPartBinding numberPartBinding;
    // variables
    @Nullable
    private KeyboardActions viewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;
    @Nullable
    private final android.view.View.OnClickListener digitClickListener;
    @Nullable
    private final android.view.View.OnClickListener zeroClickListener;

    /**
     * Bits: 0x1 view model changed, 0x2 full refresh. No observable fields are tracked here (super
     * gets 0).
     */
    private long mDirtyFlags = -1L;

    public KeyboardDotBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each include is registered as a contained binding before use. The children are reached
        // only through these two fields.
        this.buyPartBinding = (com.teltarex.security.databinding.KeyboardBuyPartBinding) bindings[6];
        setContainedBinding(this.buyPartBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberPartContainer = (android.widget.LinearLayout) bindings[1];
        this.numberPartContainer.setTag(null);
        this.numberPartBinding = (com.teltarex.security.databinding.KeyboardNumberPartBinding) bindings[5];
        setContainedBinding(this.numberPartBinding);
        this.dotTextView = (android.widget.TextView) bindings[2];
        this.dotTextView.setTag(null);
        this.zeroTextView = (android.widget.TextView) bindings[3];
        this.zeroTextView.setTag(null);
        this.deleteImageView = (android.widget.ImageView) bindings[4];
        this.deleteImageView.setTag(null);
        setRootTag(root);
        // listeners
        this.deleteClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.digitClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.zeroClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Along with the parent's full-refresh bit, both children are invalidated, so a
                // full refresh redoes every included view as well.
                mDirtyFlags = 0x2L;
        }
        numberPartBinding.invalidateAll();
        buyPartBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole keyboard.
        if (numberPartBinding.hasPendingBindings()) {
            return true;
        }
        if (buyPartBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted; any other id returns false.
        if (12 == variableId) {
            setViewModel((KeyboardActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable KeyboardActions ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Nothing is registered through updateRegistration here, so there is never a field change
        // to mark; the children track their own observables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both children, so their observable updates follow the parent's
        // lifecycle.
        numberPartBinding.setLifecycleOwner(lifecycleOwner);
        buyPartBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change during this pass sets bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        KeyboardActions viewModel = this.viewModel;

        // 0x3 is model changed or full refresh. Both children get the same model, which may be
        // null, and each marks its own dirty bits through its setter.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buyPartBinding.setViewModel(viewModel);
            this.numberPartBinding.setPresenter(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached only on a full refresh; they read this.viewModel when
            // clicked, so a model swap needs no re-attach.
            this.dotTextView.setOnClickListener(this.digitClickListener);
            this.zeroTextView.setOnClickListener(this.zeroClickListener);
            this.deleteImageView.setOnClickListener(this.deleteClickListener);
        }
        // The children run on every pass. A child with no dirty bits fails all of its mask checks
        // and changes nothing, so after this call the whole keyboard is up to date.
        executeBindingsOn(numberPartBinding);
        executeBindingsOn(buyPartBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 both pass the clicked view to onKeyClick, leaving the model to tell the keys
        // apart by view. Id 3 calls onDeleteClick. With no model set, each click is dropped.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                KeyboardActions viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onKeyClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                KeyboardActions viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onKeyClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                KeyboardActions viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDeleteClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static KeyboardDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KeyboardDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which may attach the view to root when attachToRoot is
        // true.
        return (KeyboardDotBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_keyboard_dot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KeyboardDotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KeyboardDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_keyboard_dot, null, false), bindingComponent);
    }

    @NonNull
    public static KeyboardDotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KeyboardDotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from lm_keyboard_dot has this root tag; anything else throws.
        if (!"layout/lm_keyboard_dot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KeyboardDotBinding(bindingComponent, view);
    }
}
