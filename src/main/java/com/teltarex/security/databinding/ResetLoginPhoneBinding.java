/*
 * Gives typed access to the views of the lm_fragment_reset_login_phone layout. It uses the same
 * field names as ResetEmailBinding, but its slot order puts the phone field first. The static id
 * table maps each view id to a slot, mapBindings fills an array from the inflated tree, and the
 * constructor casts each slot into its field. A lock-guarded dirty-flag word tracks whether a
 * binding pass is pending, and a pass only resets it. Every static entry point reaches the
 * constructor, with bind checking the root tag first.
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

public class ResetLoginPhoneBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slot numbers, not ids. Here et_phone takes slot 1 and et_email takes slot 7,
        // so the constructor reads phoneEdit from bindings[1] and emailEdit from bindings[7]. Slot
        // 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 1);
        // Keys from the com.telberix.stock R class are matched by int value alone against the ids
        // on the inflated views. This applies here and to tv_voice_captcha and tv_call.
        sViewsWithIds.put(com.telberix.stock.R.id.iv_delete_phone, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.iv_delete_name, 4);
        sViewsWithIds.put(R.id.et_card_num, 5);
        sViewsWithIds.put(R.id.iv_delete_card_num, 6);
        sViewsWithIds.put(R.id.et_email, 7);
        sViewsWithIds.put(R.id.iv_delete_email, 8);
        sViewsWithIds.put(R.id.layout_email, 9);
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
     * Starts with every bit set, so the binding reports pending work from construction. The
     * constructor's invalidateAll then leaves only bit 0. The field is read and written only under
     * synchronized(this).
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

    public ResetLoginPhoneBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares no observable fields, matching the onFieldChange below, which always
        // returns false.
        super(bindingComponent, root, 0);
        // The slot count of 23 is one more than the highest slot, 22. A smaller count would leave
        // no room for tv_call's slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.emailCodeButton = (CountdownButton) bindings[17];
        this.phoneCodeButton = (CountdownButton) bindings[19];
        // For example, et_card_num is slot 5 in the table, so cardNumEdit reads bindings[5]. If
        // the table and this index disagree, the wrong view lands here or the cast throws
        // ClassCastException.
        this.cardNumEdit = (EditText) bindings[5];
        this.emailEdit = (EditText) bindings[7];
        this.emailCodeEdit = (EditText) bindings[16];
        this.nameEdit = (EditText) bindings[3];
        this.loginPasswordEdit = (EditText) bindings[10];
        this.tradePasswordEdit = (EditText) bindings[13];
        this.phoneEdit = (EditText) bindings[1];
        this.phoneCodeEdit = (EditText) bindings[18];
        this.deleteCardNumIcon = (ImageView) bindings[6];
        this.deleteEmailIcon = (ImageView) bindings[8];
        this.deleteLoginPasswordIcon = (ImageView) bindings[11];
        this.deleteNameIcon = (ImageView) bindings[4];
        this.deletePhoneIcon = (ImageView) bindings[2];
        this.deleteTradePasswordIcon = (ImageView) bindings[14];
        this.eyeLoginIcon = (ImageView) bindings[12];
        this.eyeTradeIcon = (ImageView) bindings[15];
        this.emailLayout = (LinearLayout) bindings[9];
        this.scrollView = (ScrollView) bindings[0];
        // Drops the layout tag from the root after mapping; bind has already matched it.
        this.scrollView.setTag(null);
        this.callText = (TextView) bindings[22];
        this.nextText = (TextView) bindings[21];
        this.voiceCaptchaText = (TextView) bindings[20];
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to exactly flag 0 under the lock, then schedules a pass with requestRebind
     * outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Answers from the flag word alone, since there are no variables or nested bindings to check.
     */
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
     * Accepts and discards any variable, returning true.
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
     * Copies and then clears the flags under the lock. Afterwards hasPendingBindings returns
     * false, and no view is touched.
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
    public static ResetLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ResetLoginPhoneBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_fragment_reset_login_phone, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ResetLoginPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and with attach off; bind then checks the tag before constructing.
     */
    @NonNull
    public static ResetLoginPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_reset_login_phone, null, false), bindingComponent);
    }

    @NonNull
    public static ResetLoginPhoneBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not layout/lm_fragment_reset_login_phone_0, throwing a
     * RuntimeException that names the tag found. For example, an untagged view gives "view tag
     * isn't correct on view:null".
     */
    @NonNull
    public static ResetLoginPhoneBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/lm_fragment_reset_login_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ResetLoginPhoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
