/*
 * Binds a number-keypad layout that contains a nested nine-key binding and sends its taps to a
 * KeyboardActions presenter. The presenter arrives through setPresenter or setVariable(12), and
 * the same pass hands it to the nested KeyboardNumberPartBinding. executeBindings also installs
 * four click listeners and sets a touch listener from the presenter on the second image. Clicks
 * come back through _internalCallbackOnClick with the source id fixed when each listener was
 * built. They are dropped while no presenter is set. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also act on the nested binding, so the two are rebound and observed together.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltarex.security.keyboard.KeyboardActions;
import com.teltarex.security.keyboard.TouchBindingsKt;

public class KeyboardNumberBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root (slot 0) includes one layout, whose binding goes into slot 5. Slots 1 to 4 hold
        // the tagged views, which is why the array size is 6.
        sIncludes.setIncludes(0, new String[]{"lm_keyboard_number_part"}, new int[]{5}, new int[]{com.teltarex.security.R.layout.lm_keyboard_number_part});
        // No view is located by id. Every slot is filled from view tags or from the include.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout linearLayout;
    /**
     * Binding of the included key grid. It gets the presenter from executeBindings and is run at
     * the end of each pass of this binding.
     */
    @Nullable
    private final KeyboardNumberPartBinding keyboardBinding;
    @NonNull
    private final ImageView imageView1;
    @NonNull
    private final TextView textView1;
    @NonNull
    private final TextView textView2;
    @NonNull
    private final ImageView imageView2;
    /**
     * Setting the presenter raises bit 0x1 of mDirtyFlags, and bit 0x2 marks a full rebind. The
     * flags start at all ones until the constructor's invalidateAll sets them to 0x2.
     */
    @Nullable
    private KeyboardActions presenter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    /**
     * Each listener carries a fixed source id and calls back into _internalCallbackOnClick with
     * that id.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;

    public KeyboardNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.keyboardBinding = (KeyboardNumberPartBinding) bindings[5];
        // Registers the included binding as a child, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.keyboardBinding);
        this.imageView1 = (ImageView) bindings[1];
        this.imageView1.setTag(null);
        this.textView1 = (TextView) bindings[2];
        this.textView1.setTag(null);
        this.textView2 = (TextView) bindings[3];
        this.textView2.setTag(null);
        this.imageView2 = (ImageView) bindings[4];
        this.imageView2.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new OnClickListener(this, 2);
        clickListener1 = new OnClickListener(this, 1);
        clickListener4 = new OnClickListener(this, 4);
        clickListener3 = new OnClickListener(this, 3);
        // Sets the flags to 0x2, so the first pass attaches the click listeners and pushes the
        // presenter, which may still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both are fully rebound in the same cycle.
        this.keyboardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's pass
        // is what runs it.
        if (this.keyboardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the id of the presenter variable
        if (12 == variableId) {
            // A variable of any other type makes this cast throw ClassCastException.
            setPresenter((com.teltarex.security.keyboard.KeyboardActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable com.teltarex.security.keyboard.KeyboardActions presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // OR keeps any pending full rebind: flags of 0x2 become 0x3, and the next pass does
            // both jobs.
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        this.keyboardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltarex.security.keyboard.KeyboardActions presenter = this.presenter;
        android.view.View.OnTouchListener touchListener = null;

        // Example: after only setPresenter(p), the flags are 0x1. Since 0x1 & 0x3 is non-zero, p's
        // touch listener is fetched and the grid gets p. Since 0x1 & 0x2 is zero, the click
        // listeners are not reattached. With a null presenter, touchListener stays null and is
        // passed on as null.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            touchListener = presenter.getTouchListener();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The click listeners are final and never replaced, so they are attached only on a
            // full rebind (bit 0x2).
            this.imageView1.setOnClickListener(clickListener1);
            this.textView1.setOnClickListener(clickListener2);
            this.textView2.setOnClickListener(clickListener3);
            this.imageView2.setOnClickListener(clickListener4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.keyboardBinding.setPresenter(presenter);
            TouchBindingsKt.setOnTouchEvent(this.imageView2, touchListener);
        }
        // Runs the included binding's pending work now, after it received the presenter, so the
        // key grid is up to date when this pass returns.
        executeBindingsOn(keyboardBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids 1, 2 and 4 call onClickImage1, onClickText1 and onClickImage2. Only id 3
        // passes the clicked view on, to onKeyClick. Any other id is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.teltarex.security.keyboard.KeyboardActions presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the tap does nothing and no exception is thrown.
                if (presenterJavaLangObjectNull) {

                    presenter.onClickImage1();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.teltarex.security.keyboard.KeyboardActions presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClickText1();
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

                    presenter.onClickImage2();
                }
                break;
            }
            default:
                break;
        }
    }

    @NonNull
    public static KeyboardNumberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KeyboardNumberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses the lm_keyboard_numbner layout, which is the same one checked by tag in the
        // view-based factory below.
        return android.databinding.DataBindingUtil.<KeyboardNumberBinding>inflate(inflater, com.telberix.stock.R.layout.lm_keyboard_numbner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KeyboardNumberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KeyboardNumberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached view, and the layout params from
        // the root's XML are not applied to it.
        return inflate(inflater.inflate(com.telberix.stock.R.layout.lm_keyboard_numbner, null, false), bindingComponent);
    }

    @NonNull
    public static KeyboardNumberBinding bind(@NonNull android.view.View view) {
        return inflate(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KeyboardNumberBinding inflate(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, so only the root of the lm_keyboard_numbner
        // layout can be bound.
        if (!"layout/lm_keyboard_numbner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KeyboardNumberBinding(bindingComponent, view);
    }
}
