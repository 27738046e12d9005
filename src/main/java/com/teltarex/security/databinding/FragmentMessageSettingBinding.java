/*
 * Exposes the views of the lm_fragment_message_setting layout (nine ImageViews, seven
 * LinearLayouts and one TextView) as final fields that are filled once in the constructor. The
 * inflate overloads that take a parent go through DataBindingUtil.inflate. The other inflate
 * overloads and bind end in inflate(View, DataBindingComponent), which checks the root tag before
 * it constructs the binding. The constructor fills an 18-slot array through mapBindings, using the
 * indices set in sViewsWithIds, and casts each slot into its field. After construction,
 * mDirtyFlags changes only inside synchronized(this) blocks. With no variables or observed fields,
 * a rebind clears that flag and sets nothing on the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltarex.security.R;

public class FragmentMessageSettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indices read in the constructor. For example,
        // tv_msg_dnd at 1 becomes tvMsgDnd from bindings[1].
        sViewsWithIds.put(R.id.tv_msg_dnd, 1);
        sViewsWithIds.put(R.id.ll_get_new_stock_msg, 2);
        sViewsWithIds.put(R.id.iv_zhongqian_msg, 3);
        sViewsWithIds.put(R.id.ll_get_new_stock_interest, 4);
        sViewsWithIds.put(R.id.iv_zhongqian_sms, 5);
        sViewsWithIds.put(R.id.iv_livemore_push, 6);
        sViewsWithIds.put(R.id.iv_dialog_push, 7);
        sViewsWithIds.put(R.id.ll_deal_msg, 8);
        sViewsWithIds.put(R.id.iv_trade_push, 9);
        sViewsWithIds.put(R.id.ll_repo_price_msg, 10);
        sViewsWithIds.put(R.id.iv_hold_push, 11);
        sViewsWithIds.put(R.id.ll_new_stock_push, 12);
        sViewsWithIds.put(R.id.iv_new_stock_push, 13);
        sViewsWithIds.put(R.id.ll_real_stock_push, 14);
        sViewsWithIds.put(R.id.iv_real_stock_push, 15);
        sViewsWithIds.put(R.id.ll_fast_news_push, 16);
        sViewsWithIds.put(R.id.iv_fast_news_push, 17);
    }
    @NonNull
    public final ImageView ivDialogPush;
    @NonNull
    public final ImageView ivFastNewsPush;
    @NonNull
    public final ImageView ivHoldPush;
    @NonNull
    public final ImageView ivLivemorePush;
    @NonNull
    public final ImageView ivNewStockPush;
    @NonNull
    public final ImageView ivRealStockPush;
    @NonNull
    public final ImageView ivTradePush;
    @NonNull
    public final ImageView ivZhongqianMsg;
    @NonNull
    public final ImageView ivZhongqianSms;
    @NonNull
    public final LinearLayout llDealMsg;
    @NonNull
    public final LinearLayout llFastNewsPush;
    @NonNull
    public final LinearLayout llGetNewStockInterest;
    @NonNull
    public final LinearLayout llGetNewStockMsg;
    @NonNull
    public final LinearLayout llNewStockPush;
    @NonNull
    public final LinearLayout llRealStockPush;
    @NonNull
    public final LinearLayout llRepoPriceMsg;
    @NonNull
    public final TextView tvMsgDnd;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 18 is the 17 listed ids plus the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // The fields are not assigned in slot order. Each field reads the slot its id was given in
        // the static block; for example, iv_dialog_push was put at 7, so ivDialogPush reads
        // bindings[7].
        this.ivDialogPush = ((ImageView) bindings[7]);
        this.ivFastNewsPush = ((ImageView) bindings[17]);
        this.ivHoldPush = ((ImageView) bindings[11]);
        this.ivLivemorePush = ((ImageView) bindings[6]);
        this.ivNewStockPush = ((ImageView) bindings[13]);
        this.ivRealStockPush = ((ImageView) bindings[15]);
        this.ivTradePush = ((ImageView) bindings[9]);
        this.ivZhongqianMsg = ((ImageView) bindings[3]);
        this.ivZhongqianSms = ((ImageView) bindings[5]);
        this.llDealMsg = ((LinearLayout) bindings[8]);
        this.llFastNewsPush = ((LinearLayout) bindings[16]);
        this.llGetNewStockInterest = ((LinearLayout) bindings[4]);
        this.llGetNewStockMsg = ((LinearLayout) bindings[2]);
        this.llNewStockPush = ((LinearLayout) bindings[12]);
        this.llRealStockPush = ((LinearLayout) bindings[14]);
        this.llRepoPriceMsg = ((LinearLayout) bindings[10]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Removes the root's layout tag after mapBindings has used it.
        this.rootLayout.setTag(null);
        this.tvMsgDnd = ((TextView) bindings[1]);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Sets the flag to 0x1 and asks for the first rebind, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and ignores variable, so setting an unknown variable
        // never reports failure.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 to super, so no local fields are observed and localFieldId
        // matches no case; the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock that invalidateAll uses. A
            // concurrent invalidation is therefore either seen here or kept for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches the view to root when attachToRoot is
        // true, and returns the binding for it.
        return DataBindingUtil.<FragmentMessageSettingBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_message_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the tag and binds through the View
        // overload below.
        return inflate(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_message_setting, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMessageSettingBinding bind(@NonNull View view) {
        // Although it is named inflate, the overload called here takes an existing View and runs
        // the same tag check that bind would.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageSettingBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged exactly "layout/lm_fragment_message_setting_0" passes. A view from
        // another layout, or one with no tag, throws RuntimeException with the tag it found in the
        // message.
        if (!"layout/lm_fragment_message_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageSettingBinding(bindingComponent, view);
    }
}
