/*
 * Gives typed access to the views of the lm_fragment_reset_email layout. The static id table tells
 * mapBindings which array slot each view goes into, and the constructor copies the slots into
 * fields, keeping the root ScrollView private. A dirty flag guarded by the instance lock records
 * whether a binding pass is pending, and a pass only clears it. The static inflate and bind
 * methods all end in the constructor, after bind checks the root's tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.widget.CountdownButton;

public class ResetEmailBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so values run 1 to 22 and mapBindings needs 23 slots. A value changed here must
        // change in the constructor too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_email, 1);
        sViewsWithIds.put(R.id.iv_delete_email, 2);
        sViewsWithIds.put(R.id.layout_email, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.iv_delete_name, 5);
        sViewsWithIds.put(R.id.et_card_num, 6);
        sViewsWithIds.put(R.id.iv_delete_card_num, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        // This key, like tv_voice_captcha and tv_call, is read from the com.telberix.stock R
        // class. Only its int value counts, and it must equal the id on the inflated view.
        sViewsWithIds.put(com.telberix.stock.R.id.iv_delete_phone, 9);
        sViewsWithIds.put(R.id.et_password_login, 10);
        sViewsWithIds.put(R.id.iv_delete_login_pwd, 11);
        sViewsWithIds.put(R.id.iv_eye_login, 12);
        sViewsWithIds.put(R.id.et_password_trade, 13);
        sViewsWithIds.put(R.id.iv_delete_trade_pwd, 14);
        sViewsWithIds.put(R.id.iv_eye_trade, 15);
        sViewsWithIds.put(R.id.et_email_code, 16);
        sViewsWithIds.put(R.id.btn_email_code, 17);
        sViewsWithIds.put(R.id.et_phone_code, 18);
        sViewsWithIds.put(R.id.btn_phone_code, 19);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_voice_captcha, 20);
        sViewsWithIds.put(R.id.tv_next, 21);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_call, 22);
    }
    /**
     * Only bit 0 is used. Starting at -1 sets every bit, so a pass already counts as pending
     * before the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CountdownButton emailCodeButton;
    @NonNull
    public final CountdownButton phoneCodeButton;
    @NonNull
    public final EditText cardNumEdit;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final EditText emailCodeEdit;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText loginPasswordEdit;
    @NonNull
    public final EditText tradePasswordEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText phoneCodeEdit;
    @NonNull
    public final ImageView deleteCardNumIcon;
    @NonNull
    public final ImageView deleteEmailIcon;
    @NonNull
    public final ImageView deleteLoginPasswordIcon;
    @NonNull
    public final ImageView deleteNameIcon;
    @NonNull
    public final ImageView deletePhoneIcon;
    @NonNull
    public final ImageView deleteTradePasswordIcon;
    @NonNull
    public final ImageView eyeLoginIcon;
    @NonNull
    public final ImageView eyeTradeIcon;
    @NonNull
    public final LinearLayout emailLayout;
    @NonNull
    public final TextView callText;
    @NonNull
    public final TextView nextText;
    @NonNull
    public final TextView voiceCaptchaText;

    @NonNull
    private final ScrollView scrollView;

    /**
     * The 0 passed to super declares no observable fields, so onFieldChange has nothing to handle.
     */
    public ResetEmailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        // Indices follow the table: btn_email_code maps to 17, so bindings[17] becomes
        // emailCodeButton. If a view of another type sits in that slot, the cast throws
        // ClassCastException.
        this.emailCodeButton = (CountdownButton) bindings[17];
        this.phoneCodeButton = (CountdownButton) bindings[19];
        this.cardNumEdit = (EditText) bindings[6];
        this.emailEdit = (EditText) bindings[1];
        this.emailCodeEdit = (EditText) bindings[16];
        this.nameEdit = (EditText) bindings[4];
        this.loginPasswordEdit = (EditText) bindings[10];
        this.tradePasswordEdit = (EditText) bindings[13];
        this.phoneEdit = (EditText) bindings[8];
        this.phoneCodeEdit = (EditText) bindings[18];
        this.deleteCardNumIcon = (ImageView) bindings[7];
        this.deleteEmailIcon = (ImageView) bindings[2];
        this.deleteLoginPasswordIcon = (ImageView) bindings[11];
        this.deleteNameIcon = (ImageView) bindings[5];
        this.deletePhoneIcon = (ImageView) bindings[9];
        this.deleteTradePasswordIcon = (ImageView) bindings[14];
        this.eyeLoginIcon = (ImageView) bindings[12];
        this.eyeTradeIcon = (ImageView) bindings[15];
        this.emailLayout = (LinearLayout) bindings[3];
        this.scrollView = (ScrollView) bindings[0];
        // Clears the layout tag that bind checked, now that mapping is done.
        this.scrollView.setTag(null);
        this.callText = (TextView) bindings[22];
        this.nextText = (TextView) bindings[21];
        this.voiceCaptchaText = (TextView) bindings[20];
        // Associates this binding with the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0 under the lock, then calls requestRebind after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Nothing is stored: any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the flags and zeroes them in one locked step, so hasPendingBindings returns false
     * until invalidateAll runs again. No view is updated here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ResetEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ResetEmailBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_fragment_reset_email, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ResetEmailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, then hands the view to bind for the tag check.
     */
    @NonNull
    public static ResetEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_reset_email, null, false), bindingComponent);
    }

    @NonNull
    public static ResetEmailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding only when the tag equals layout/lm_fragment_reset_email_0. A missing or
     * different tag throws; for example, a null tag yields a message ending in view:null.
     */
    @NonNull
    public static ResetEmailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/lm_fragment_reset_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ResetEmailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
