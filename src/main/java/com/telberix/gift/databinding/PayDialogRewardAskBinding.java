/*
 * Gives typed access to the 27 views of the pay_dialog_reward_ask_v layout: the root plus 26 views
 * found by id. The inflate and bind overloads all end in the constructor. It calls mapBindings
 * once with sViewsWithIds to fill an array of slots, then casts each slot into a field. No binding
 * variables are declared. setVariable ignores its input, onFieldChange watches nothing, and
 * executeBindings only clears the dirty flags. The class therefore acts as a view lookup, and
 * nothing is pushed into the views.
 */
package com.telberix.gift.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class PayDialogRewardAskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final CheckBox checkBoxName;
    @NonNull
    public final CheckBox checkBoxWatch;
    @NonNull
    public final EditText etAskContent;
    @NonNull
    public final ImageView imageHead;
    @NonNull
    public final ImageView imgSetting;
    @NonNull
    public final ImageView imgSettingCancel;
    @NonNull
    public final ImageView jiantouLeft;
    @NonNull
    public final ImageView jiantouRight;
    /**
     * Pending-change bits, guarded by synchronized(this). The value is -1 during construction, 1
     * after invalidateAll and 0 once executeBindings has run.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RadioButton radioGrail;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioOptional;
    @NonNull
    public final RadioButton radioTeaching;
    @NonNull
    public final RelativeLayout relativeMoney;
    @NonNull
    public final RelativeLayout relativeMoneySetting;
    @NonNull
    public final RelativeLayout relativeNameSetting;
    @NonNull
    public final RelativeLayout relativeOptional;
    @NonNull
    public final RelativeLayout relativeSetting;
    @NonNull
    public final RelativeLayout relativeTop;
    @NonNull
    public final ImageView rewardBtnCancel;
    @NonNull
    public final ImageView tvDescribe;
    @NonNull
    public final TextView tvMomey;
    @NonNull
    public final TextView tvPrompt;
    @NonNull
    public final TextView tvStockName;
    @NonNull
    public final View view;
    @NonNull
    public final ViewPager viewpager;

    static {
        // Numbering starts at 1 because slot 0 belongs to the root. Adding a view means giving it
        // slot 27, raising the count passed to mapBindings to 28 and adding the matching cast.
        sViewsWithIds.put(R.id.relativeTop, 1);
        sViewsWithIds.put(R.id.imageHead, 2);
        sViewsWithIds.put(R.id.tvDescribe, 3);
        // The field for this id is rewardBtnCancel, because field names follow the slot reads in
        // the constructor and not the id text.
        sViewsWithIds.put(R.id.reward_btnCancle, 4);
        // Ids come from both com.telberix.stock.R and com.telberix.gift.R, and each must match the id used
        // in the layout file.
        sViewsWithIds.put(com.telberix.gift.R.id.relative_money, 5);
        sViewsWithIds.put(R.id.jiantou_left, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.jiantou_right, 8);
        sViewsWithIds.put(com.telberix.gift.R.id.radioGroup, 9);
        sViewsWithIds.put(com.telberix.gift.R.id.radio_grail, 10);
        sViewsWithIds.put(com.telberix.gift.R.id.radio_optional, 11);
        sViewsWithIds.put(com.telberix.gift.R.id.radio_teaching, 12);
        sViewsWithIds.put(com.telberix.gift.R.id.relative_optional, 13);
        sViewsWithIds.put(R.id.tv_stock_name, 14);
        sViewsWithIds.put(com.telberix.gift.R.id.et_ask_content, 15);
        sViewsWithIds.put(R.id.btnCommit, 16);
        sViewsWithIds.put(com.telberix.gift.R.id.relative_money_setting, 17);
        sViewsWithIds.put(R.id.tvMomey, 18);
        sViewsWithIds.put(R.id.img_setting, 19);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_prompt, 20);
        sViewsWithIds.put(com.telberix.gift.R.id.relative_setting, 21);
        sViewsWithIds.put(com.telberix.gift.R.id.relative_name_setting, 22);
        sViewsWithIds.put(com.telberix.gift.R.id.checkBox_name, 23);
        sViewsWithIds.put(R.id.img_setting_cancel, 24);
        sViewsWithIds.put(com.telberix.gift.R.id.view, 25);
        sViewsWithIds.put(com.telberix.gift.R.id.checkBox_watch, 26);
    }

    /**
     * The 0 given to super is the number of observable fields, which is why onFieldChange has
     * nothing to react to.
     */
    public PayDialogRewardAskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 27 is one root slot plus the 26 id slots.
        Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[16];
        this.checkBoxName = (CheckBox) bindings[23];
        this.checkBoxWatch = (CheckBox) bindings[26];
        this.etAskContent = (EditText) bindings[15];
        this.imageHead = (ImageView) bindings[2];
        this.imgSetting = (ImageView) bindings[19];
        this.imgSettingCancel = (ImageView) bindings[24];
        this.jiantouLeft = (ImageView) bindings[6];
        this.jiantouRight = (ImageView) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind() checks on this root.
        this.rootLayout.setTag(null);
        this.radioGrail = (RadioButton) bindings[10];
        this.radioGroup = (RadioGroup) bindings[9];
        this.radioOptional = (RadioButton) bindings[11];
        this.radioTeaching = (RadioButton) bindings[12];
        this.relativeMoney = (RelativeLayout) bindings[5];
        this.relativeMoneySetting = (RelativeLayout) bindings[17];
        this.relativeNameSetting = (RelativeLayout) bindings[22];
        this.relativeOptional = (RelativeLayout) bindings[13];
        this.relativeSetting = (RelativeLayout) bindings[21];
        this.relativeTop = (RelativeLayout) bindings[1];
        this.rewardBtnCancel = (ImageView) bindings[4];
        this.tvDescribe = (ImageView) bindings[3];
        this.tvMomey = (TextView) bindings[18];
        this.tvPrompt = (TextView) bindings[20];
        this.tvStockName = (TextView) bindings[14];
        this.view = (View) bindings[25];
        this.viewpager = (ViewPager) bindings[7];
        // Attaches this binding to the root view so that DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind. With no variables, the resulting
        // executeBindings only resets the flag.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 1, then requestRebind schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because only invalidateAll sets
     * the flag and only executeBindings clears it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables exist, so every id and value is dropped and true is still returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the lock. No view is updated, since there are no variables
     * to apply.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent. root may be null only when attachToRoot is
     * false.
     */
    @NonNull
    public static PayDialogRewardAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayDialogRewardAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate resolves this layout to this class. The cast would fail if
        // another layout resource id were passed.
        return (PayDialogRewardAskBinding) DataBindingUtil.inflate(inflater, R.layout.pay_dialog_reward_ask_v, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PayDialogRewardAskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayDialogRewardAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams.
        // The new view then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.pay_dialog_reward_ask_v, null, false), bindingComponent);
    }

    @NonNull
    public static PayDialogRewardAskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayDialogRewardAskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view still carrying this exact tag is accepted. The constructor clears the tag,
        // so calling this bind twice on the same view throws RuntimeException.
        if ("layout/pay_dialog_reward_ask_v_0".equals(view.getTag())) {
            return new PayDialogRewardAskBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
