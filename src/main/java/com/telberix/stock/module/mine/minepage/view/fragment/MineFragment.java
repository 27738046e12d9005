/*
 * Builds the personal page in code: text rows in a vertical LinearLayout inside a ScrollView. The
 * first row is a header showing the user or a login prompt. The other rows open pages, either by
 * activity class name or by ARouter path. onCreateView creates the rows and keeps the header in
 * userView, which onResume then fills from AppPrefs, so onResume relies on onCreateView having
 * run.
 */
package com.telberix.stock.module.mine.minepage.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telberix.stock.config.AppPrefs;

/**
 * 我的：the user (or the way to log in) and the entries to the user's own pages.
 */
public class MineFragment extends Fragment {
    private TextView userView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // The header starts with empty text until onResume fills it, and its 18sp size replaces
        // the 15sp that addRow gives every row.
        userView = addRow(list, "");
        userView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Tapping the header only acts while logged out; once logged in, the tap does nothing.
        userView.setOnClickListener(v -> {
            if (!AppPrefs.isLogin()) {
                ARouter.getInstance().build("/mine/login").navigation();
            }
        });
        // These rows start activities from class-name strings, so renaming or moving those classes
        // breaks the tap at run time, not at compile time.
        addRow(list, "我的收藏").setOnClickListener(v -> open("com.telberix.stock.module.mine.minepage.view.activity.MyCollectionActivity"));
        addRow(list, "我的关注").setOnClickListener(v -> open("com.telberix.stock.module.mine.minepage.view.activity.MyFollowAuthorActivity"));
        addRow(list, "选股").setOnClickListener(v -> open("com.telberix.stock.module.mine.minepage.view.activity.StockPickActivity"));
        // These rows need a route registered under exactly this path.
        addRow(list, "投资者教育").setOnClickListener(v -> ARouter.getInstance().build("/mine/study").navigation());
        addRow(list, "设置").setOnClickListener(v -> open("com.telberix.stock.module.mine.setting.activity.SettingActivity"));
        addRow(list, "关于我们").setOnClickListener(v -> ARouter.getInstance().build("/mine/about_us").navigation());
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(list);
        return scrollView;
    }

    /**
     * Login state can change on the pages opened from here, so the header is read on every
     * return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppPrefs.isLogin()) {
            // When the stored name is null or empty, the user id is shown instead.
            userView.setText(TextUtils.isEmpty(AppPrefs.getName()) ? AppPrefs.getUserId() : AppPrefs.getName());
        } else {
            userView.setText("登录/注册");
        }
    }

    private TextView addRow(LinearLayout list, String text) {
        TextView row = new TextView(getContext());
        // 16dp is converted to pixels for the device's density, for example 32 px at a density of
        // 2.0, and used as padding on all four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setText(text);
        list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void open(String activityClassName) {
        // Builds an explicit intent from the package of getContext() and the given class name.
        startActivity(new Intent().setClassName(getContext(), activityClassName));
    }
}
