/*
 * Applies the same theme choice as the activity base, but from a fragment. onCreateView calls
 * initData before the default view creation, sets the style on the host context, and colors the
 * host activity's status and navigation bars on API 21 and later.
 */
package com.tencent.qcloud.tuikit.common.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.module_base.AppBridge;
import com.telberix.module_base.util.ThemeStore;
import com.torvalio.lib.util.ThemeUtil;
import com.tencent.qcloud.tuikit.ColorBridge;
import com.tencent.qcloud.tuikit.R;

public class BaseFragmentV2 extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs on every view creation, so a recreated view sets the theme and bar colors again.
        // getContext and getActivity are non-null here because the fragment is attached by this
        // point in its lifecycle.
        initData();
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    private void initData(){
        /**
         * 主题适配
         */
        if(!AppBridge.Companion.isThemeEnabled()){
            // setTheme acts on the host context, so it affects later inflation through that
            // context but not views already built.
            getContext().setTheme(R.style.media_whiteTheme);
        }else{
            if (TextUtils.equals(ThemeStore.getTheme(), "WHITE")) {
                getContext().setTheme(R.style.media_whiteTheme);
                try {
                    if (Build.VERSION.SDK_INT >= 21) {
                        Window window = getActivity().getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(ThemeUtil.getColor(getContext(), ColorBridge.navigator_bar));
                    }
                } catch (Exception e) {
                    // A failure while tinting the status bar is printed and swallowed, so the
                    // white style still stands. The navigation bar call below is outside this
                    // guard.
                    ThrowableExtension.printStackTrace(e);
                }
            } else {
                getContext().setTheme(R.style.media_blackTheme);
            }
        }
        /**
         * 导航条颜色一致
         */
        if (Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().setNavigationBarColor(ThemeUtil.getColor(getContext(), ColorBridge.navigator_bar));
        }
    }
}
