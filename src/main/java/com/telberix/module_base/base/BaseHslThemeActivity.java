package com.telberix.module_base.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.telberix.module_base.AppBridge;

/**
 * An activity that shows one fragment (getFragment) filling the screen, in the skin the user chose
 * (AppBridge.themeId) or, when isUseDefaultTheme says so, in the app's default theme.
 */
public abstract class BaseHslThemeActivity extends BaseActivity {

    /** The fragment the activity shows. */
    public abstract Fragment getFragment();

    /** True to show the default theme instead of the chosen skin. */
    public boolean isUseDefaultTheme() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = isUseDefaultTheme() ? AppBridge.Companion.getDefaultThemeId() : AppBridge.Companion.getThemeId();
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        // After a restart the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, getFragment()).commit();
        }
        initData();
    }

    /** Reads what the activity needs from its intent; called once the fragment is in place. */
    protected void initData() {
    }
}
