/*
 * Holds typed references to the 26 views with ids in the pay_dialog_reward_ask layout plus its
 * root, found by one tree walk into a 27-slot array. The static inflate and bind methods all
 * funnel into the constructor, which checks nothing itself but casts each slot to a widget class,
 * so a layout whose views differ in class fails at construction. Among the references are a
 * RadioGroup with three RadioButtons, two CheckBoxes, a ViewPager, an EditText and several
 * RelativeLayout containers. There are no variables or observed fields; mDirtyFlags alone tracks
 * whether a rebind is pending, set by invalidateAll and cleared by executeBindings.
 */
package com.telberix.stock.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

public class PayDialogRewardAskBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 to 26; slot 0 is reserved for the root and is not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeTop, 1);
        sViewsWithIds.put(R.id.imageHead, 2);
        sViewsWithIds.put(R.id.tvDescribe, 3);
        sViewsWithIds.put(R.id.btnCancle, 4);
        sViewsWithIds.put(R.id.relative_money, 5);
        sViewsWithIds.put(R.id.jiantou_left, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.jiantou_right, 8);
        sViewsWithIds.put(R.id.radioGroup, 9);
        sViewsWithIds.put(R.id.radio_grail, 10);
        sViewsWithIds.put(R.id.radio_optional, 11);
        sViewsWithIds.put(R.id.radio_teaching, 12);
        sViewsWithIds.put(R.id.relative_optional, 13);
        sViewsWithIds.put(R.id.tv_stock_name, 14);
        sViewsWithIds.put(R.id.et_ask_content, 15);
        sViewsWithIds.put(R.id.btnCommit, 16);
        sViewsWithIds.put(R.id.relative_money_setting, 17);
        sViewsWithIds.put(R.id.tvMomey, 18);
        sViewsWithIds.put(R.id.img_setting, 19);
        sViewsWithIds.put(R.id.tv_prompt, 20);
        sViewsWithIds.put(R.id.relative_setting, 21);
        sViewsWithIds.put(R.id.relative_name_setting, 22);
        sViewsWithIds.put(R.id.checkBox_name, 23);
        sViewsWithIds.put(R.id.img_setting_cancel, 24);
        sViewsWithIds.put(R.id.view, 25);
        sViewsWithIds.put(R.id.checkBox_watch, 26);
    }
    /**
     * Nonzero means a rebind is pending; starts at -1 with every bit set and becomes 0x1 after
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView btnCancleImage;
    @NonNull
    public final android.widget.Button btnCommit;
    @NonNull
    public final android.widget.CheckBox checkBoxName;
    @NonNull
    public final android.widget.CheckBox checkBoxWatch;
    @NonNull
    public final android.widget.EditText etAskContent;
    @NonNull
    public final android.widget.ImageView imageHead;
    @NonNull
    public final android.widget.ImageView imgSetting;
    @NonNull
    public final android.widget.ImageView imgSettingCancel;
    /**
     * Slots 6 and 8, jiantou_left and jiantou_right, must both be ImageViews in the layout.
     */
    @NonNull
    public final android.widget.ImageView jiantouLeft;
    @NonNull
    public final android.widget.ImageView jiantouRight;
    /**
     * Root from slot 0, private to this class and exposed only through getRoot().
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RadioButton radioGrail;
    /**
     * Slot 9 is the RadioGroup; radioGrail, radioOptional and radioTeaching read slots 10, 11 and
     * 12, and each of those views must be a RadioButton.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton radioOptional;
    @NonNull
    public final android.widget.RadioButton radioTeaching;
    @NonNull
    public final android.widget.RelativeLayout relativeMoney;
    @NonNull
    public final android.widget.RelativeLayout relativeMoneySetting;
    @NonNull
    public final android.widget.RelativeLayout relativeNameSetting;
    @NonNull
    public final android.widget.RelativeLayout relativeOptional;
    @NonNull
    public final android.widget.RelativeLayout relativeSetting;
    @NonNull
    public final android.widget.RelativeLayout relativeTop;
    /**
     * Keyed by R.id.tvDescribe but cast to ImageView, so that view must be an ImageView for
     * construction to succeed.
     */
    @NonNull
    public final android.widget.ImageView tvDescribeImage;
    @NonNull
    public final android.widget.TextView tvMomey;
    @NonNull
    public final android.widget.TextView tvPrompt;
    @NonNull
    public final android.widget.TextView tvStockName;
    /**
     * Typed as a plain View, so whatever class the view with id view has, the cast passes.
     */
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;

    /**
     * Any view reaching this constructor has already passed the tag check in bind() or was checked
     * by DataBindingUtil.
     */
    public PayDialogRewardAskBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Builds 27 slots: the root at 0 plus the 26 ids listed in sViewsWithIds; an id that
        // matches no view leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btnCancleImage = (android.widget.ImageView) bindings[4];
        this.btnCommit = (android.widget.Button) bindings[16];
        // Slots need not follow field order: checkBoxName reads slot 23 and checkBoxWatch slot 26,
        // matching the values put in sViewsWithIds.
        this.checkBoxName = (android.widget.CheckBox) bindings[23];
        this.checkBoxWatch = (android.widget.CheckBox) bindings[26];
        this.etAskContent = (android.widget.EditText) bindings[15];
        this.imageHead = (android.widget.ImageView) bindings[2];
        this.imgSetting = (android.widget.ImageView) bindings[19];
        this.imgSettingCancel = (android.widget.ImageView) bindings[24];
        this.jiantouLeft = (android.widget.ImageView) bindings[6];
        this.jiantouRight = (android.widget.ImageView) bindings[8];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, so calling the static bind() again on this root fails its
        // tag check.
        this.rootLayout.setTag(null);
        this.radioGrail = (android.widget.RadioButton) bindings[10];
        this.radioGroup = (android.widget.RadioGroup) bindings[9];
        this.radioOptional = (android.widget.RadioButton) bindings[11];
        this.radioTeaching = (android.widget.RadioButton) bindings[12];
        this.relativeMoney = (android.widget.RelativeLayout) bindings[5];
        this.relativeMoneySetting = (android.widget.RelativeLayout) bindings[17];
        this.relativeNameSetting = (android.widget.RelativeLayout) bindings[22];
        this.relativeOptional = (android.widget.RelativeLayout) bindings[13];
        this.relativeSetting = (android.widget.RelativeLayout) bindings[21];
        this.relativeTop = (android.widget.RelativeLayout) bindings[1];
        this.tvDescribeImage = (android.widget.ImageView) bindings[3];
        this.tvMomey = (android.widget.TextView) bindings[18];
        this.tvPrompt = (android.widget.TextView) bindings[20];
        this.tvStockName = (android.widget.TextView) bindings[14];
        this.view = (android.view.View) bindings[25];
        // The ViewPager sits in slot 7, between the two arrow ImageViews in slots 6 and 8.
        this.viewpager = (android.support.v4.view.ViewPager) bindings[7];
        // Stores this binding on the root view so the binding can be found from it later.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, the single flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as invalidateAll and executeBindings so it never reads a
        // half-updated value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since this class has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock; with nothing bound there is no further work,
        // and hasPendingBindings then returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PayDialogRewardAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogRewardAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only if attachToRoot is true,
        // and builds this binding.
        return android.databinding.DataBindingUtil.<PayDialogRewardAskBinding>inflate(inflater, R.layout.pay_dialog_reward_ask, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayDialogRewardAskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogRewardAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the XML root's layout_ attributes are not applied here.
        return bind(inflater.inflate(R.layout.pay_dialog_reward_ask, null, false), bindingComponent);
    }
    @NonNull
    public static PayDialogRewardAskBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogRewardAskBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root with any other tag, such as layout/pay_dialog_gift_0 from the gift dialog, makes
        // this throw a RuntimeException naming the tag found.
        if (!"layout/pay_dialog_reward_ask_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayDialogRewardAskBinding(bindingComponent, view);
    }
}
