/*
 * Binds the buy row of a keyboard to a KeyboardActions model: an image view and a text view whose
 * text, enabled state, background color and touch handler come from the model, plus two click
 * listeners that call back into it. Setters and observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The static inflate and bind methods build
 * an instance from the lm_keyboard_buy_part layout, whose views the constructor picks out by
 * index.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltarex.security.R;
import com.teltarex.security.keyboard.KeyboardActions;
import com.teltarex.security.keyboard.TouchBindingsKt;

/**
 * Implements the click callback interface so that both listeners route clicks, tagged with their
 * id, into _internalCallbackOnClick.
 */
public class KeyboardBuyPartBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView textView;
    // variables
    @Nullable
    private KeyboardActions viewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListenerOne;
    @Nullable
    private final android.view.View.OnClickListener clickListenerTwo;

    /**
     * Bits for stale inputs: 0x1 text field, 0x2 color field, 0x4 enabled field, 0x8 view model,
     * 0x10 full refresh. Bits 0x20 and 0x40 are only set on the local copy in executeBindings. The
     * field starts as all ones, but the constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    public KeyboardBuyPartBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots. updateRegistration slots 0, 1 and 2 hold the
        // text, color and enabled fields, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 3);
        // The views come back by index (0 root, 1 image, 2 text), and each tag is cleared once the
        // view has been mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerOne = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.clickListenerTwo = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind, so listeners are attached even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already matches every mask tested in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Id 12 is the only variable this binding accepts. Any other id leaves the state unchanged
        // and returns false.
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
            // Bit 0x8 is in every value mask, so a new model, or null, refreshes the text, touch
            // handler, enabled state and background.
            mDirtyFlags |= 0x8L;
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
        // localFieldId is the slot number passed to updateRegistration. Each handler only marks
        // its own bit and leaves the work to executeBindings.
        switch (localFieldId) {
            case 0 :
                return onStringFieldChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIntFieldChange((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onBooleanFieldChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onStringFieldChange(android.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        // fieldId 0 reports a change of the whole value. Other ids return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntFieldChange(android.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBooleanFieldChange(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        KeyboardActions viewModel = this.viewModel;
        String viewModelBuyText = null;
        View.OnTouchListener viewModelBuyPartOnTouch = null;
        boolean viewModelBuyEnabled = false;
        int viewModelBuyColor = 0;
        ObservableField<String> viewModelBuyTextField = null;
        ObservableBoolean viewModelBuyEnabledField = null;
        ObservableInt viewModelBuyColorField = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is full refresh, model or text field. Re-reading the field also moves the
            // slot-0 registration to whatever field the current model returns.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelBuyTextField = viewModel.getBuyText();
                }
                updateRegistration(0, viewModelBuyTextField);
                if (viewModelBuyTextField != null) {
                    viewModelBuyText = viewModelBuyTextField.get();
                }
            }
            // The touch handler is not observable, so only a full refresh or a new model (0x18)
            // reloads it.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelBuyPartOnTouch = viewModel.getBuyPartOnTouch();
                }
            }
            // 0x1e includes the color bit 0x2, so a change of color alone still re-reads enabled,
            // because the color shown depends on it.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    viewModelBuyEnabledField = viewModel.getBuyEnabled();
                }
                updateRegistration(2, viewModelBuyEnabledField);
                if (viewModelBuyEnabledField != null) {
                    viewModelBuyEnabled = viewModelBuyEnabledField.get();
                }
                // enabled: background from the model's color, otherwise from the gray resource
                if (viewModelBuyEnabled) {
                        // These branch bits go only into the local copy. 0x40 makes the next block
                        // fetch the model's color.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: a color change alone gives flags 0x2. That matches 0x1e, enabled is re-read as
        // true, 0x40 is set and the new color is read here. The text (0x19) and setEnabled (0x1c)
        // steps are skipped.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                viewModelBuyColorField = viewModel.getBuyColor();
            }
            updateRegistration(1, viewModelBuyColorField);
            if (viewModelBuyColorField != null) {
                viewModelBuyColor = viewModelBuyColorField.get();
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // When disabled, the color is still 0 from its initial value and is replaced with the
            // gray resource color, looked up through the text view.
            if (!viewModelBuyEnabled) {
                viewModelBuyColor = getColorFromResource(this.textView, R.color.lm_gray_aaaaaa);
            }
        }
        // Listeners are attached only on a full refresh. They read this.viewModel at click time,
        // so swapping the model needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageView.setOnClickListener(this.clickListenerOne);
            this.textView.setOnClickListener(this.clickListenerTwo);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TouchBindingsKt.setOnTouchEvent(this.imageView, viewModelBuyPartOnTouch);
        }
        // The background is rebuilt as a color drawable from whichever color the branches above
        // produced.
        if ((dirtyFlags & 0x1eL) != 0) {
            ViewBindingAdapter.setBackground(this.textView, Converters.convertColorToDrawable(viewModelBuyColor));
        }
        // 0x1c leaves out the color bit, so a change of color alone does not touch the enabled
        // state.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.textView.setEnabled(viewModelBuyEnabled);
        }
        // The text is set only for full refresh, model or text-field changes; with no model or no
        // field it is set to null.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelBuyText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. A click that comes while
        // no model is set is dropped.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                KeyboardActions viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onBuyPartIconClick();
                }
                break;
            }
            case 2: {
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
    public static KeyboardBuyPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KeyboardBuyPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which may attach the inflated view to root when
        // attachToRoot is true.
        return (KeyboardBuyPartBinding) DataBindingUtil.inflate(inflater, R.layout.lm_keyboard_buy_part, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KeyboardBuyPartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KeyboardBuyPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and binds the resulting view directly.
        return bind(inflater.inflate(R.layout.lm_keyboard_buy_part, null, false), bindingComponent);
    }

    @NonNull
    public static KeyboardBuyPartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KeyboardBuyPartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from lm_keyboard_buy_part carries this root tag. Any other view
        // throws before a binding is built.
        if (!"layout/lm_keyboard_buy_part_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KeyboardBuyPartBinding(bindingComponent, view);
    }
}
