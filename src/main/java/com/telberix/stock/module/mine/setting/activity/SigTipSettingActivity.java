package com.telberix.stock.module.mine.setting.activity;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.telberix.module_base.base.BaseHslThemeActivity;
import com.telberix.stock.module.mine.setting.fragment.SigTipSettingFragment;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0005\u001a\u00020\tH\u0016J\u001a\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0016R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u0010", d2 = {"Lcom/telberix/stock/module/mine/setting/activity/SigTipSettingActivity;", "Lcom/telberix/module_base/base/BaseHslThemeActivity;", "()V", "fragment", "Lcom/telberix/stock/module/mine/setting/fragment/SigTipSettingFragment;", "getFragment", "()Lcom/telberix/stock/module/mine/setting/fragment/SigTipSettingFragment;", "setFragment", "(Lcom/telberix/stock/module/mine/setting/fragment/SigTipSettingFragment;)V", "Landroid/support/v4/app/Fragment;", "onKeyDown", "", "keyCode", "", "event", "Landroid/view/KeyEvent;", "HSLStock_HSLRelease"}, k = 1)
public final class SigTipSettingActivity extends BaseHslThemeActivity {
    @Nullable
    private SigTipSettingFragment settingFragment;

    public final void setSettingFragment(@Nullable SigTipSettingFragment sigTipSettingFragment) {
        this.settingFragment = sigTipSettingFragment;
    }

    @Nullable
    public final SigTipSettingFragment getSettingFragment() {
        return this.settingFragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, @Nullable KeyEvent keyEvent) {
        // Back key is handed to the fragment
        if (4 != keyCode || this.settingFragment == null) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        SigTipSettingFragment sigTipSettingFragment = this.settingFragment;
        if (sigTipSettingFragment != null) {
            sigTipSettingFragment.onBackPressed();
        }
        return true;
    }

    @Override
    @NotNull
    public Fragment getFragment() {
        this.settingFragment = new SigTipSettingFragment();
        SigTipSettingFragment sigTipSettingFragment = this.settingFragment;
        return sigTipSettingFragment;
    }
}
