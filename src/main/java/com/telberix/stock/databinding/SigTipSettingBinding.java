/*
 * Gives typed fields for the 24 identified views of the activity_sig_tip_setting layout: check
 * boxes, images, text views, an edit field, row layouts and two divider views. The static inflate
 * and bind methods create the instance. The constructor runs mapBindings once over the id table in
 * the static block and casts each slot to its field's type. The layout has no variables, so the
 * dirty flag that invalidateAll sets is only cleared by executeBindings. Most ids come from this
 * package's R, but one comes from another package's R.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class SigTipSettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root; ids use slots 1 to 24, so 25 slots are requested. Each id must appear
     * once, or a later put replaces the slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox checkAppPush;
    @NonNull
    public final CheckBox checkEmsTip;
    @NonNull
    public final CheckBox checkFsSig;
    @NonNull
    public final ImageView checkTipWays;
    @NonNull
    public final CheckBox checkTu;
    @NonNull
    public final CheckBox checkYaJia;
    @NonNull
    public final CheckBox checkZhi;
    @NonNull
    public final CheckBox checkZhiJian;
    @NonNull
    public final LinearLayout emsTipDes;
    @NonNull
    public final EditText etNoticeTime;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final ImageView ivCheckAll;
    @NonNull
    public final ImageView ivEmsCharge;
    @NonNull
    public final RelativeLayout relativeNavigation;
    @NonNull
    public final RelativeLayout rvAppPush;
    @NonNull
    public final RelativeLayout rvEms;
    @NonNull
    public final TextView tvEmsCharge;
    @NonNull
    public final TextView tvFsSig;
    @NonNull
    public final TextView tvMyNotice;
    @NonNull
    public final TextView tvMyPushStock;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View underLine1;
    @NonNull
    public final View underLine2;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 marks a pass as pending from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_navigation, 1);
        // This id comes from com.telberix.gift.R rather than this package's R. Slot 2 therefore depends
        // on that class keeping a tv_title id.
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.image_back, 3);
        sViewsWithIds.put(R.id.image_logo, 4);
        sViewsWithIds.put(R.id.tv_my_notice, 5);
        sViewsWithIds.put(R.id.check_tip_ways, 6);
        sViewsWithIds.put(R.id.rv_app_push, 7);
        sViewsWithIds.put(R.id.check_app_push, 8);
        sViewsWithIds.put(R.id.rv_ems, 9);
        sViewsWithIds.put(R.id.iv_ems_charge, 10);
        sViewsWithIds.put(R.id.tv_ems_charge, 11);
        sViewsWithIds.put(R.id.check_ems_tip, 12);
        sViewsWithIds.put(R.id.under_line1, 13);
        sViewsWithIds.put(R.id.ems_tip_des, 14);
        sViewsWithIds.put(R.id.et_notice_time, 15);
        sViewsWithIds.put(R.id.under_line2, 16);
        sViewsWithIds.put(R.id.tv_fs_sig, 17);
        sViewsWithIds.put(R.id.check_fs_sig, 18);
        sViewsWithIds.put(R.id.check_tu, 19);
        sViewsWithIds.put(R.id.check_zhi, 20);
        sViewsWithIds.put(R.id.check_zhi_jian, 21);
        sViewsWithIds.put(R.id.check_ya_jia, 22);
        sViewsWithIds.put(R.id.iv_check_all, 23);
        sViewsWithIds.put(R.id.tv_my_push_stock, 24);
    }

    public SigTipSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every slot is located by one tree walk. For example, iv_check_all is 23, so ivCheckAll
        // reads bindings[23], and tv_my_push_stock is 24, read from bindings[24]. An id absent
        // from the inflated tree leaves that field null.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.checkAppPush = (CheckBox) bindings[8];
        this.checkEmsTip = (CheckBox) bindings[12];
        this.checkFsSig = (CheckBox) bindings[18];
        // Slot 6 is cast to ImageView, so the view with id check_tip_ways must be an ImageView or
        // this line throws ClassCastException.
        this.checkTipWays = (ImageView) bindings[6];
        this.checkTu = (CheckBox) bindings[19];
        this.checkYaJia = (CheckBox) bindings[22];
        this.checkZhi = (CheckBox) bindings[20];
        this.checkZhiJian = (CheckBox) bindings[21];
        this.emsTipDes = (LinearLayout) bindings[14];
        this.etNoticeTime = (EditText) bindings[15];
        this.imageBack = (ImageView) bindings[3];
        this.imageLogo = (ImageView) bindings[4];
        this.ivCheckAll = (ImageView) bindings[23];
        this.ivEmsCharge = (ImageView) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag string means bind rejects this same view afterwards.
        this.rootLayout.setTag(null);
        this.relativeNavigation = (RelativeLayout) bindings[1];
        this.rvAppPush = (RelativeLayout) bindings[7];
        this.rvEms = (RelativeLayout) bindings[9];
        this.tvEmsCharge = (TextView) bindings[11];
        this.tvFsSig = (TextView) bindings[17];
        this.tvMyNotice = (TextView) bindings[5];
        this.tvMyPushStock = (TextView) bindings[24];
        // Slot 2 is found by the id from the other package's R, so tvTitle is only filled if the
        // tree holds a view with that id.
        this.tvTitle = (TextView) bindings[2];
        // Both divider slots are cast to plain View, so any view type under these ids is accepted.
        this.underLine1 = (View) bindings[13];
        this.underLine2 = (View) bindings[16];
        // Ties this binding to the root view so it can be retrieved from it.
        setRootTag(root);
        // Sets the flag and queues a pass that does nothing but reset it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a pass is still owed; the check shares the lock that
            // executeBindings uses to clear them.
            return !(this.mDirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SigTipSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SigTipSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SigTipSettingBinding) DataBindingUtil.<SigTipSettingBinding>inflate(inflater, R.layout.activity_sig_tip_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SigTipSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SigTipSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_sig_tip_setting, null, false), bindingComponent);
    }

    @NonNull
    public static SigTipSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SigTipSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_sig_tip_setting_0".equals(view.getTag())) {
            return new SigTipSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException(String.format("view tag isn't correct on view:%s", view.getTag()));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
