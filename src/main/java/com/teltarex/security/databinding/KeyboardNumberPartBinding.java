/*
 * Binds a layout of nine TextView keys and forwards every tap to the onKeyClick method of a
 * KeyboardActions presenter, passing the tapped view along. The presenter is held in a field set
 * through setPresenter or setVariable(12). executeBindings attaches the nine click listeners only
 * on a full rebind. Each click reads the presenter field at tap time, so swapping the presenter
 * changes behaviour without touching any view. KeyboardNumberBinding holds one of these as its
 * included key grid: it pushes its presenter here and runs this binding's pass from within its
 * own.
 */
package com.teltarex.security.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class KeyboardNumberPartBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no includes and no id lookups, so every slot comes from view tags. The root is
     * slot 0 and the keys are slots 1 to 9, giving an array size of 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    /**
     * keyButton1 to keyButton9 sit in slots 1 to 9. Key n receives the listener whose source id is
     * n.
     */
    @NonNull
    private final android.widget.TextView keyButton1;
    @NonNull
    private final android.widget.TextView keyButton2;
    @NonNull
    private final android.widget.TextView keyButton3;
    @NonNull
    private final android.widget.TextView keyButton4;
    @NonNull
    private final android.widget.TextView keyButton5;
    @NonNull
    private final android.widget.TextView keyButton6;
    @NonNull
    private final android.widget.TextView keyButton7;
    @NonNull
    private final android.widget.TextView keyButton8;
    @NonNull
    private final android.widget.TextView keyButton9;
    // variables
    @Nullable
    private com.teltarex.security.keyboard.KeyboardActions presenter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener keyClickListener6;
    /**
     * Every listener is built once in the constructor and never replaced. Only the source id it
     * carries tells the callback which key fired.
     */
    @Nullable
    private final android.view.View.OnClickListener keyClickListener7;
    @Nullable
    private final android.view.View.OnClickListener keyClickListener3;
    @Nullable
    private final android.view.View.OnClickListener keyClickListener5;
    @Nullable
    private final android.view.View.OnClickListener keyClickListener4;
    @Nullable
    private final android.view.View.OnClickListener keyClickListener1;
    @Nullable
    private final android.view.View.OnClickListener keyClickListener2;
    @Nullable
    private final android.view.View.OnClickListener keyClickListener8;
    @Nullable
    private final android.view.View.OnClickListener keyClickListener9;

    public KeyboardNumberPartBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once, collecting the root and the nine tagged keys into a ten-slot array.
        // Each cast must match the view type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and on every key after mapping. setRootTag then ties this
        // binding to the root.
        this.linearLayout.setTag(null);
        this.keyButton1 = (android.widget.TextView) bindings[1];
        this.keyButton1.setTag(null);
        this.keyButton2 = (android.widget.TextView) bindings[2];
        this.keyButton2.setTag(null);
        this.keyButton3 = (android.widget.TextView) bindings[3];
        this.keyButton3.setTag(null);
        this.keyButton4 = (android.widget.TextView) bindings[4];
        this.keyButton4.setTag(null);
        this.keyButton5 = (android.widget.TextView) bindings[5];
        this.keyButton5.setTag(null);
        this.keyButton6 = (android.widget.TextView) bindings[6];
        this.keyButton6.setTag(null);
        this.keyButton7 = (android.widget.TextView) bindings[7];
        this.keyButton7.setTag(null);
        this.keyButton8 = (android.widget.TextView) bindings[8];
        this.keyButton8.setTag(null);
        this.keyButton9 = (android.widget.TextView) bindings[9];
        this.keyButton9.setTag(null);
        setRootTag(root);
        // listeners
        keyClickListener6 = new OnClickListener(this, 6);
        keyClickListener7 = new OnClickListener(this, 7);
        keyClickListener3 = new OnClickListener(this, 3);
        keyClickListener5 = new OnClickListener(this, 5);
        keyClickListener4 = new OnClickListener(this, 4);
        keyClickListener1 = new OnClickListener(this, 1);
        keyClickListener2 = new OnClickListener(this, 2);
        keyClickListener8 = new OnClickListener(this, 8);
        keyClickListener9 = new OnClickListener(this, 9);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 a presenter change. Assignment here
                // drops any other pending bit, because 0x2 already covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the presenter variable
        if (12 == variableId) {
            // A variable of any other type makes this cast throw ClassCastException.
            setPresenter((com.teltarex.security.keyboard.KeyboardActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.teltarex.security.keyboard.KeyboardActions presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Example: with flags at 0, setPresenter(p) leaves them at 0x1. The next pass finds
            // 0x1 & 0x2 == 0 and touches no view, yet the next tap already reaches p.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 12 before scheduling the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.teltarex.security.keyboard.KeyboardActions getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a concurrent setPresenter or
            // invalidateAll is either handled in this pass or flagged for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltarex.security.keyboard.KeyboardActions presenter = this.presenter;
        // Only a full rebind touches views. A presenter-only change needs no view work, because
        // each click callback reads the presenter field when the tap happens.
        if ((dirtyFlags & 0x2L) != 0) {

            // Key n gets listener n, so source id n in _internalCallbackOnClick always means
            // keyButtonN.
            this.keyButton1.setOnClickListener(keyClickListener1);
            this.keyButton2.setOnClickListener(keyClickListener2);
            this.keyButton3.setOnClickListener(keyClickListener3);
            this.keyButton4.setOnClickListener(keyClickListener4);
            this.keyButton5.setOnClickListener(keyClickListener5);
            this.keyButton6.setOnClickListener(keyClickListener6);
            this.keyButton7.setOnClickListener(keyClickListener7);
            this.keyButton8.setOnClickListener(keyClickListener8);
            this.keyButton9.setOnClickListener(keyClickListener9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 to 9 all make the same call and pass the tapped view, so the presenter must tell
        // the keys apart from that view. Any other id reaches default and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.teltarex.security.keyboard.KeyboardActions presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the tap is dropped and no exception is thrown.
                if (presenterJavaLangObjectNull) {

                    presenter.onKeyClick(callbackArg_0);
                }
                break;
            }
            // Same path as id 1, for the second key.
            case 2: {
                // localize variables for thread safety
                com.teltarex.security.keyboard.KeyboardActions presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onKeyClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.teltarex.security.keyboard.KeyboardActions presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onKeyClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.teltarex.security.keyboard.KeyboardActions presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onKeyClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.teltarex.security.keyboard.KeyboardActions presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onKeyClick(callbackArg_0);
                }
                break;
            }
            // Ids 6 to 9 repeat the same null check and forwarding for keys six to nine.
            case 6: {
                // localize variables for thread safety
                com.teltarex.security.keyboard.KeyboardActions presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onKeyClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.teltarex.security.keyboard.KeyboardActions presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onKeyClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.teltarex.security.keyboard.KeyboardActions presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onKeyClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.teltarex.security.keyboard.KeyboardActions presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onKeyClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }

    @NonNull
    public static com.teltarex.security.databinding.KeyboardNumberPartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.teltarex.security.databinding.KeyboardNumberPartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into root, and returns the binding it
        // creates for the inflated root.
        return android.databinding.DataBindingUtil.<KeyboardNumberPartBinding>inflate(inflater, com.teltarex.security.R.layout.lm_keyboard_number_part, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.teltarex.security.databinding.KeyboardNumberPartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.teltarex.security.databinding.KeyboardNumberPartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached view, which bind then wraps after
        // its tag check.
        return bind(inflater.inflate(com.teltarex.security.R.layout.lm_keyboard_number_part, null, false), bindingComponent);
    }
    @NonNull
    public static com.teltarex.security.databinding.KeyboardNumberPartBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.teltarex.security.databinding.KeyboardNumberPartBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, so only the root of the lm_keyboard_number_part
        // layout can be bound.
        if (!"layout/lm_keyboard_number_part_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.teltarex.security.databinding.KeyboardNumberPartBinding(bindingComponent, view);
    }
}
