/*
 * Binds a keyboard layout of twenty-six letter keys, a shift key and a delete key to two
 * variables. The first is a LetterKeyboardProvider held as keyState, which supplies an observable
 * flag that picks upper- or lower-case letters. The second is a KeyboardActions held as
 * keyHandler, which receives key presses. Setters and the observed flag record what changed as
 * bits in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits and
 * redoes only the view work each bit covers. Every key's click comes back into
 * _internalCallbackOnClick with that key's view index, and the static inflate and bind methods
 * build an instance over the lm_keyboard_letter_part layout.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltarex.security.R;
import com.teltarex.security.keyboard.KeyboardActions;
import com.teltarex.security.keyboard.TouchBindingsKt;
import com.teltarex.security.keyboard.provider.LetterKeyboardProvider;

/**
 * Implements OnClickListener.Listener so that the 28 per-view listener objects built in the
 * constructor can all route their clicks back into this one instance, each identified by the
 * integer id it was created with.
 */
public class KeyboardLetterPartBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Passing null to mapBindings here means the layout is mapped with no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Passing null here gives mapBindings no table of views that are located by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Each key field holds the view at the binding index assigned in the constructor. The q to p
     * keys take indices 1 to 10, a to l take 11 to 19, shift is 20, z to m take 21 to 27 and
     * delete is 28.
     */
    @NonNull
    private final android.widget.TextView qKey;
    @NonNull
    private final android.widget.TextView pKey;
    @NonNull
    private final android.widget.TextView aKey;
    @NonNull
    private final android.widget.TextView sKey;
    @NonNull
    private final android.widget.TextView dKey;
    @NonNull
    private final android.widget.TextView fKey;
    @NonNull
    private final android.widget.TextView gKey;
    @NonNull
    private final android.widget.TextView hKey;
    @NonNull
    private final android.widget.TextView jKey;
    @NonNull
    private final android.widget.TextView kKey;
    @NonNull
    private final android.widget.TextView lKey;
    @NonNull
    private final android.widget.TextView wKey;
    /**
     * The shift key is an ImageView, so it gets no text; it is the only key whose clicks go to
     * keyState (onClickUp) rather than to keyHandler.
     */
    @NonNull
    private final android.widget.ImageView shiftKey;
    @NonNull
    private final android.widget.TextView zKey;
    @NonNull
    private final android.widget.TextView xKey;
    @NonNull
    private final android.widget.TextView cKey;
    @NonNull
    private final android.widget.TextView vKey;
    @NonNull
    private final android.widget.TextView bKey;
    @NonNull
    private final android.widget.TextView nKey;
    @NonNull
    private final android.widget.TextView mKey;
    /**
     * The delete key is an ImageView and the only view that also receives keyHandler's touch
     * listener; its clicks call onDeletePressed, which takes no view argument.
     */
    @NonNull
    private final android.widget.ImageView deleteKey;
    @NonNull
    private final android.widget.TextView eKey;
    @NonNull
    private final android.widget.TextView rKey;
    @NonNull
    private final android.widget.TextView tKey;
    @NonNull
    private final android.widget.TextView yKey;
    @NonNull
    private final android.widget.TextView uKey;
    @NonNull
    private final android.widget.TextView iKey;
    @NonNull
    private final android.widget.TextView oKey;
    // variables
    @Nullable
    private LetterKeyboardProvider keyState;
    /**
     * Both variables may be null. A null keyState leaves every key lower-case and makes shift
     * clicks do nothing. A null keyHandler drops letter and delete clicks and hands a null touch
     * listener to the delete key.
     */
    @Nullable
    private KeyboardActions keyHandler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener fKeyListener;
    @Nullable
    private final android.view.View.OnClickListener mKeyListener;
    @Nullable
    private final android.view.View.OnClickListener dKeyListener;
    @Nullable
    private final android.view.View.OnClickListener cKeyListener;
    @Nullable
    private final android.view.View.OnClickListener sKeyListener;
    @Nullable
    private final android.view.View.OnClickListener pKeyListener;
    @Nullable
    private final android.view.View.OnClickListener zKeyListener;
    @Nullable
    private final android.view.View.OnClickListener bKeyListener;
    @Nullable
    private final android.view.View.OnClickListener aKeyListener;
    @Nullable
    private final android.view.View.OnClickListener qKeyListener;
    @Nullable
    private final android.view.View.OnClickListener hKeyListener;
    @Nullable
    private final android.view.View.OnClickListener xKeyListener;
    @Nullable
    private final android.view.View.OnClickListener wKeyListener;
    @Nullable
    private final android.view.View.OnClickListener gKeyListener;
    @Nullable
    private final android.view.View.OnClickListener lKeyListener;
    @Nullable
    private final android.view.View.OnClickListener kKeyListener;
    @Nullable
    private final android.view.View.OnClickListener nKeyListener;
    @Nullable
    private final android.view.View.OnClickListener jKeyListener;
    @Nullable
    private final android.view.View.OnClickListener shiftKeyListener;
    @Nullable
    private final android.view.View.OnClickListener vKeyListener;
    @Nullable
    private final android.view.View.OnClickListener iKeyListener;
    @Nullable
    private final android.view.View.OnClickListener rKeyListener;
    @Nullable
    private final android.view.View.OnClickListener eKeyListener;
    @Nullable
    private final android.view.View.OnClickListener deleteKeyListener;
    @Nullable
    private final android.view.View.OnClickListener oKeyListener;
    @Nullable
    private final android.view.View.OnClickListener yKeyListener;
    @Nullable
    private final android.view.View.OnClickListener tKeyListener;
    @Nullable
    private final android.view.View.OnClickListener uKeyListener;
    /**
     * Pending-change bits, read and written only while synchronized on this. 0x1 means the
     * ObservableBoolean in observable slot 0 changed, 0x2 means keyState was set, 0x4 means
     * keyHandler was set, and 0x8 means everything must be rebound. The all-ones start value is
     * replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The root view must already carry this layout's tag, which bind checks before calling here.
     */
    public KeyboardLetterPartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to super reserves the single observable slot that executeBindings fills
        // with the flag obtained from keyState.
        super(bindingComponent, root, 1);
        // mapBindings returns an array of 29 views indexed 0 to 28; index 0 is the root
        // LinearLayout, and the casts below rely on the layout putting a TextView or ImageView at
        // each of the other indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qKey = (android.widget.TextView) bindings[1];
        this.qKey.setTag(null);
        this.pKey = (android.widget.TextView) bindings[10];
        this.pKey.setTag(null);
        this.aKey = (android.widget.TextView) bindings[11];
        this.aKey.setTag(null);
        this.sKey = (android.widget.TextView) bindings[12];
        this.sKey.setTag(null);
        this.dKey = (android.widget.TextView) bindings[13];
        this.dKey.setTag(null);
        this.fKey = (android.widget.TextView) bindings[14];
        this.fKey.setTag(null);
        this.gKey = (android.widget.TextView) bindings[15];
        this.gKey.setTag(null);
        this.hKey = (android.widget.TextView) bindings[16];
        this.hKey.setTag(null);
        this.jKey = (android.widget.TextView) bindings[17];
        this.jKey.setTag(null);
        this.kKey = (android.widget.TextView) bindings[18];
        this.kKey.setTag(null);
        this.lKey = (android.widget.TextView) bindings[19];
        this.lKey.setTag(null);
        this.wKey = (android.widget.TextView) bindings[2];
        this.wKey.setTag(null);
        this.shiftKey = (android.widget.ImageView) bindings[20];
        this.shiftKey.setTag(null);
        this.zKey = (android.widget.TextView) bindings[21];
        this.zKey.setTag(null);
        this.xKey = (android.widget.TextView) bindings[22];
        this.xKey.setTag(null);
        this.cKey = (android.widget.TextView) bindings[23];
        this.cKey.setTag(null);
        this.vKey = (android.widget.TextView) bindings[24];
        this.vKey.setTag(null);
        this.bKey = (android.widget.TextView) bindings[25];
        this.bKey.setTag(null);
        this.nKey = (android.widget.TextView) bindings[26];
        this.nKey.setTag(null);
        this.mKey = (android.widget.TextView) bindings[27];
        this.mKey.setTag(null);
        this.deleteKey = (android.widget.ImageView) bindings[28];
        this.deleteKey.setTag(null);
        this.eKey = (android.widget.TextView) bindings[3];
        this.eKey.setTag(null);
        this.rKey = (android.widget.TextView) bindings[4];
        this.rKey.setTag(null);
        this.tKey = (android.widget.TextView) bindings[5];
        this.tKey.setTag(null);
        this.yKey = (android.widget.TextView) bindings[6];
        this.yKey.setTag(null);
        this.uKey = (android.widget.TextView) bindings[7];
        this.uKey.setTag(null);
        this.iKey = (android.widget.TextView) bindings[8];
        this.iKey.setTag(null);
        this.oKey = (android.widget.TextView) bindings[9];
        this.oKey.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil can later return this
        // instance for that view.
        setRootTag(root);
        // listeners
        fKeyListener = new OnClickListener(this, 14);
        // Each id matches the binding index of the view the listener will be attached to. For
        // example, mKey is bindings[27] and its listener carries 27, which selects case 27 in
        // _internalCallbackOnClick.
        mKeyListener = new OnClickListener(this, 27);
        dKeyListener = new OnClickListener(this, 13);
        cKeyListener = new OnClickListener(this, 23);
        sKeyListener = new OnClickListener(this, 12);
        pKeyListener = new OnClickListener(this, 10);
        zKeyListener = new OnClickListener(this, 21);
        bKeyListener = new OnClickListener(this, 25);
        aKeyListener = new OnClickListener(this, 11);
        qKeyListener = new OnClickListener(this, 1);
        hKeyListener = new OnClickListener(this, 16);
        xKeyListener = new OnClickListener(this, 22);
        wKeyListener = new OnClickListener(this, 2);
        gKeyListener = new OnClickListener(this, 15);
        lKeyListener = new OnClickListener(this, 19);
        kKeyListener = new OnClickListener(this, 18);
        nKeyListener = new OnClickListener(this, 26);
        jKeyListener = new OnClickListener(this, 17);
        // Id 20 belongs to the shift key, the one case dispatched to keyState instead of
        // keyHandler.
        shiftKeyListener = new OnClickListener(this, 20);
        vKeyListener = new OnClickListener(this, 24);
        iKeyListener = new OnClickListener(this, 8);
        rKeyListener = new OnClickListener(this, 4);
        eKeyListener = new OnClickListener(this, 3);
        // Id 28 belongs to the delete key, whose case calls onDeletePressed instead of
        // onKeyPressed.
        deleteKeyListener = new OnClickListener(this, 28);
        oKeyListener = new OnClickListener(this, 9);
        yKeyListener = new OnClickListener(this, 6);
        tKeyListener = new OnClickListener(this, 5);
        uKeyListener = new OnClickListener(this, 7);
        // Called last, so the first rebind finds every view and listener field already assigned;
        // it also replaces the all-ones start value with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than or-ing it drops any other pending bits. This loses
                // nothing, because both masks executeBindings tests, 0xb and 0xc, include 0x8, so
                // the next pass redoes texts, click listeners and the touch listener together.
                mDirtyFlags = 0x8L;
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
        if (53 == variableId) {
            setKeyState((LetterKeyboardProvider) variable);
        }
        else if (12 == variableId) {
            setKeyHandler((KeyboardActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the provider, marks bit 0x2 so the next pass re-reads the flag and rewrites all
     * letter texts, then schedules a rebind. Setting the same provider again still causes a full
     * text pass.
     */
    public void setKeyState(@Nullable LetterKeyboardProvider keyState) {
        this.keyState = keyState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets listeners on this binding learn that keyState changed, under the same id 53 that
        // setVariable accepts for it.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public LetterKeyboardProvider getKeyState() {
        return keyState;
    }
    /**
     * Stores the handler and marks bit 0x4, which on the next pass re-applies only the delete
     * key's touch listener. Clicks read the field directly, so a new handler takes effect for
     * clicks at once.
     */
    public void setKeyHandler(@Nullable KeyboardActions keyHandler) {
        this.keyHandler = keyHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces the change under the same id 12 that setVariable accepts for keyHandler.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public KeyboardActions getKeyHandler() {
        return keyHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id ObservableBoolean uses when its value is set, marks bit 0x1 and
     * returns true. A true result makes the caller request a rebind; other field ids are ignored.
     */
    private boolean onStateChanged(ObservableBoolean State, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        // Flags are copied and cleared in one locked step. A change that arrives while views are
        // being updated therefore sets fresh bits and is handled by a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean keyStateState = false;
        java.lang.String qKeyText = null;
        java.lang.String pKeyText = null;
        java.lang.String aKeyText = null;
        java.lang.String sKeyText = null;
        java.lang.String dKeyText = null;
        java.lang.String fKeyText = null;
        java.lang.String gKeyText = null;
        java.lang.String hKeyText = null;
        java.lang.String jKeyText = null;
        java.lang.String kKeyText = null;
        java.lang.String lKeyText = null;
        java.lang.String wKeyText = null;
        java.lang.String zKeyText = null;
        java.lang.String xKeyText = null;
        java.lang.String cKeyText = null;
        java.lang.String vKeyText = null;
        java.lang.String bKeyText = null;
        java.lang.String nKeyText = null;
        java.lang.String mKeyText = null;
        java.lang.String eKeyText = null;
        java.lang.String rKeyText = null;
        java.lang.String tKeyText = null;
        java.lang.String yKeyText = null;
        java.lang.String uKeyText = null;
        java.lang.String iKeyText = null;
        java.lang.String oKeyText = null;
        ObservableBoolean state = null;
        View.OnTouchListener keyHandlerTouchListener = null;
        // Both variables are read once into locals, so the whole pass works from one pair even if
        // a setter runs meanwhile.
        LetterKeyboardProvider keyState = this.keyState;
        KeyboardActions keyHandler = this.keyHandler;

        if ((dirtyFlags & 0xbL) != 0) {
                // With a null keyState, state stays null, keyStateState stays false, and every key
                // gets its lower-case letter.
                if (keyState != null) {
                    // read keyState.state
                    state = keyState.getUpLetter();
                }
                // Registers state as the observable in slot 0, replacing any earlier one. Passing
                // null empties the slot, so a flag from a previously set provider no longer
                // triggers rebinds.
                updateRegistration(0, state);

                // A missing flag object reads as false, giving lower-case keys.
                if (state != null) {
                    // read keyState.state.get()
                    keyStateState = state.get();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(keyStateState) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x4000000000000L;
                            dirtyFlags |= 0x10000000000000L;
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                // each key shows its upper-case letter while keyState.state is set
                yKeyText = keyStateState ? "Y" : "y";
                // For example, with the flag true the t key reads "T", and with the flag false or
                // no provider at all it reads "t".
                tKeyText = keyStateState ? "T" : "t";
                jKeyText = keyStateState ? "J" : "j";
                dKeyText = keyStateState ? "D" : "d";
                eKeyText = keyStateState ? "E" : "e";
                sKeyText = keyStateState ? "S" : "s";
                zKeyText = keyStateState ? "Z" : "z";
                pKeyText = keyStateState ? "P" : "p";
                mKeyText = keyStateState ? "M" : "m";
                cKeyText = keyStateState ? "C" : "c";
                nKeyText = keyStateState ? "N" : "n";
                aKeyText = keyStateState ? "A" : "a";
                oKeyText = keyStateState ? "O" : "o";
                bKeyText = keyStateState ? "B" : "b";
                gKeyText = keyStateState ? "G" : "g";
                qKeyText = keyStateState ? "Q" : "q";
                rKeyText = keyStateState ? "R" : "r";
                lKeyText = keyStateState ? "L" : "l";
                uKeyText = keyStateState ? "U" : "u";
                kKeyText = keyStateState ? "K" : "k";
                fKeyText = keyStateState ? "F" : "f";
                xKeyText = keyStateState ? "X" : "x";
                iKeyText = keyStateState ? "I" : "i";
                wKeyText = keyStateState ? "W" : "w";
                hKeyText = keyStateState ? "H" : "h";
                vKeyText = keyStateState ? "V" : "v";
        }
        // The touch listener is fetched only when bit 0x4 or 0x8 is pending and a handler is
        // present; otherwise the local stays null.
        if (((dirtyFlags & 0xcL) != 0) && (keyHandler != null)) {
            // read keyHandler.touchListener
            keyHandlerTouchListener = keyHandler.getTouchListener();
        }
        // All texts are written after they have all been computed. When only 0x1 is pending, for
        // instance after the flag flips to true, 0x1 & 0xb is 1, so all 26 keys switch to capitals
        // while listeners are left untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.qKey, qKeyText);
            TextViewBindingAdapter.setText(this.pKey, pKeyText);
            TextViewBindingAdapter.setText(this.aKey, aKeyText);
            TextViewBindingAdapter.setText(this.sKey, sKeyText);
            TextViewBindingAdapter.setText(this.dKey, dKeyText);
            TextViewBindingAdapter.setText(this.fKey, fKeyText);
            TextViewBindingAdapter.setText(this.gKey, gKeyText);
            TextViewBindingAdapter.setText(this.hKey, hKeyText);
            TextViewBindingAdapter.setText(this.jKey, jKeyText);
            TextViewBindingAdapter.setText(this.kKey, kKeyText);
            TextViewBindingAdapter.setText(this.lKey, lKeyText);
            TextViewBindingAdapter.setText(this.wKey, wKeyText);
            TextViewBindingAdapter.setText(this.zKey, zKeyText);
            TextViewBindingAdapter.setText(this.xKey, xKeyText);
            TextViewBindingAdapter.setText(this.cKey, cKeyText);
            TextViewBindingAdapter.setText(this.vKey, vKeyText);
            TextViewBindingAdapter.setText(this.bKey, bKeyText);
            TextViewBindingAdapter.setText(this.nKey, nKeyText);
            TextViewBindingAdapter.setText(this.mKey, mKeyText);
            TextViewBindingAdapter.setText(this.eKey, eKeyText);
            TextViewBindingAdapter.setText(this.rKey, rKeyText);
            TextViewBindingAdapter.setText(this.tKey, tKeyText);
            TextViewBindingAdapter.setText(this.yKey, yKeyText);
            TextViewBindingAdapter.setText(this.uKey, uKeyText);
            TextViewBindingAdapter.setText(this.iKey, iKeyText);
            TextViewBindingAdapter.setText(this.oKey, oKeyText);
        }
        // Click listeners look up keyHandler or keyState only at click time, so they need
        // attaching only on a full rebind and never again when a variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.qKey.setOnClickListener(qKeyListener);
            this.pKey.setOnClickListener(pKeyListener);
            this.aKey.setOnClickListener(aKeyListener);
            this.sKey.setOnClickListener(sKeyListener);
            this.dKey.setOnClickListener(dKeyListener);
            this.fKey.setOnClickListener(fKeyListener);
            this.gKey.setOnClickListener(gKeyListener);
            this.hKey.setOnClickListener(hKeyListener);
            this.jKey.setOnClickListener(jKeyListener);
            this.kKey.setOnClickListener(kKeyListener);
            this.lKey.setOnClickListener(lKeyListener);
            this.wKey.setOnClickListener(wKeyListener);
            this.shiftKey.setOnClickListener(shiftKeyListener);
            this.zKey.setOnClickListener(zKeyListener);
            this.xKey.setOnClickListener(xKeyListener);
            this.cKey.setOnClickListener(cKeyListener);
            this.vKey.setOnClickListener(vKeyListener);
            this.bKey.setOnClickListener(bKeyListener);
            this.nKey.setOnClickListener(nKeyListener);
            this.mKey.setOnClickListener(mKeyListener);
            this.deleteKey.setOnClickListener(deleteKeyListener);
            this.eKey.setOnClickListener(eKeyListener);
            this.rKey.setOnClickListener(rKeyListener);
            this.tKey.setOnClickListener(tKeyListener);
            this.yKey.setOnClickListener(yKeyListener);
            this.uKey.setOnClickListener(uKeyListener);
            this.iKey.setOnClickListener(iKeyListener);
            this.oKey.setOnClickListener(oKeyListener);
        }
        // When keyHandler is null, or its bit was not pending, keyHandlerTouchListener is still
        // null here and that null is what setOnTouchEvent receives.
        if ((dirtyFlags & 0xcL) != 0) {
            TouchBindingsKt.setOnTouchEvent(this.deleteKey, keyHandlerTouchListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 is the q key; the cases for ids 2 to 19 and 21 to 27 repeat this body for the
            // other letters, differing only in the id.
            case 1: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 2: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 3: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 4: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 5: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 6: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 7: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 8: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 9: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 10: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 11: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 12: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 13: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 14: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 15: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 16: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 17: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 18: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 19: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            // Shift is the only key served by keyState, and onClickUp receives no view, so which
            // view was clicked is not passed on.
            case 20: {
                // keyState != null
                boolean keyStateJavaLangObjectNull = false;
                // keyState
                LetterKeyboardProvider keyState = this.keyState;
                keyStateJavaLangObjectNull = (keyState) != (null);
                if (keyStateJavaLangObjectNull) {
                    keyState.onClickUp();
                }
                break;
            }
            case 21: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 22: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 23: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 24: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 25: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 26: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            case 27: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onKeyPressed(callbackArg_0);
                }
                break;
            }
            // Delete is the only key served by onDeletePressed, which, unlike onKeyPressed, is not
            // given the clicked view.
            case 28: {
                // keyHandler != null
                boolean keyHandlerJavaLangObjectNull = false;
                // keyHandler
                KeyboardActions keyHandler = this.keyHandler;
                keyHandlerJavaLangObjectNull = (keyHandler) != (null);
                if (keyHandlerJavaLangObjectNull) {
                    keyHandler.onDeletePressed();
                }
                break;
            }
        }
    }
    @NonNull
    public static KeyboardLetterPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KeyboardLetterPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KeyboardLetterPartBinding)DataBindingUtil.<KeyboardLetterPartBinding>inflate(inflater, R.layout.lm_keyboard_letter_part, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KeyboardLetterPartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KeyboardLetterPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lm_keyboard_letter_part, null, false), bindingComponent);
    }
    @NonNull
    public static KeyboardLetterPartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KeyboardLetterPartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/lm_keyboard_letter_part_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KeyboardLetterPartBinding(bindingComponent, view);
    }
}
