/*
 * Lets the user switch the app between a white and a black skin. Tapping a preview image for a
 * skin that isn't already saved pushes the choice to AppBridge, AppSettings, ThemeColors and
 * ColorData, sets isSelected and recreates the activity so it redraws in the new theme. onResume
 * reads the saved skin back and marks which option is in use. isSelected survives recreation
 * through the saved-instance Bundle. On back, it decides whether to restart MainV2Activity in a
 * fresh task so the main screens also pick up the new theme.
 */
package com.telberix.stock.module.mine.setting.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telberix.module_base.AppBridge;
import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.databinding.SettingSkinBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.main.MainV2Activity;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.widget.chart.ColorData;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.ScreenUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.ImageLoader2;

public class SettingSkinActivity extends BaseActivity {

    SettingSkinBinding binding;
    private SettingSkinActivity activity;
    /**
     * True once a skin has been changed on this screen. It must outlive recreate(), which is why
     * onCreate restores it and onSaveInstanceState stores it under the same "isSelected" key; a
     * null Bundle leaves the false default.
     */
    private boolean isSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isSelected = savedInstanceState.getBoolean("isSelected");
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_skin);
        activity = this;
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ScreenUtil.getScreenWidth();
        DisplayUtils.dipToPxInt(activity, 50.0F);

        ImageLoader2.loadImage(activity, R.drawable.display_white, binding.imgWhite);
        ImageLoader2.loadImage(activity, R.drawable.display_black, binding.imgBlack);

        binding.imgWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares enum names with the saved skin. Tapping the skin already in use returns
                // early, so no settings are rewritten and the activity is not recreated.
                if (TextUtils.equals(AppSettings.getSkinChange().name(), EnumUtil.SKIN_CHANGE.WHITE.name())) {
                    return;
                }
                // Theme, skin, saved preference, colour table and chart colours are all switched
                // before recreate(), so the rebuilt activity and applySkinState in onResume read
                // the new white state.
                AppBridge.Companion.setTheme(R.style.WhiteTheme);
                AppBridge.Companion.setSkin(AppBridge.Skin.WHILE);
                AppSettings.saveSkinChange(EnumUtil.SKIN_CHANGE.WHITE);
                ThemeColors.getInstance().applyWhiteTheme();
                ColorData.getInstance().useWhiteTheme();
                isSelected = true;
                // Recreating rebuilds the views under the new theme. onSaveInstanceState runs on
                // the way, carrying isSelected = true into the next onCreate.
                recreate();
                ToastUtils.showToast(activity, getString(R.string.toast_white_style));
            }
        });

        binding.imgBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.equals(AppSettings.getSkinChange().name(), EnumUtil.SKIN_CHANGE.BLACK.name())) {
                    return;
                }
                // Same sequence as the white branch, with the black style, skin, enum and colour
                // sets.
                AppBridge.Companion.setTheme(R.style.BlackTheme);
                AppBridge.Companion.setSkin(AppBridge.Skin.BLACK);
                AppSettings.saveSkinChange(EnumUtil.SKIN_CHANGE.BLACK);
                ThemeColors.getInstance().applyDarkTheme();
                ColorData.getInstance().useBlackTheme();
                isSelected = true;
                recreate();
                ToastUtils.showToast(activity, getString(R.string.toast_black_style));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the one after recreate(). The in-use marks therefore
        // follow what AppSettings holds, not the last tap.
        applySkinState(AppSettings.getSkinChange());
    }

    /**
     * Only BLACK marks the second option (check2, textUse2); any other saved value, WHITE
     * included, marks the first. The marked label gets the is_used text with a fixed colour and
     * border. The other label takes its colour and background from the current theme's attributes,
     * so it follows the active skin.
     */
    private void applySkinState(EnumUtil.SKIN_CHANGE skin) {
        if (skin == EnumUtil.SKIN_CHANGE.BLACK) {
            binding.check1.setVisibility(View.GONE);
            binding.check2.setVisibility(View.VISIBLE);

            binding.textUse2.setText(getString(R.string.is_used));
            binding.textUse2.setTextColor(TextPaintUtil.getColor(activity, R.color.k_line_yellow));
            ResourceUtil.setBackgroundResource(activity, binding.textUse2, R.drawable.shape_red_1_in_board);

            binding.textUse1.setText(getString(R.string.un_use));
            binding.textUse1.setTextColor(ThemeUtil.getThemeColor(this, R.attr.text_color));
            ResourceUtil.setBackgroundResource(activity, binding.textUse1, ThemeUtil.getThemeDrawable(activity, R.attr.black_white_style));
        } else {
            binding.check1.setVisibility(View.VISIBLE);
            binding.check2.setVisibility(View.GONE);

            binding.textUse1.setText(getString(R.string.is_used));
            binding.textUse1.setTextColor(TextPaintUtil.getColor(activity, R.color.k_line_yellow));
            ResourceUtil.setBackgroundResource(activity, binding.textUse1, R.drawable.shape_red_1_in_board);

            binding.textUse2.setText(getString(R.string.un_use));
            binding.textUse2.setTextColor(ThemeUtil.getThemeColor(this, R.attr.text_color));
            ResourceUtil.setBackgroundResource(activity, binding.textUse2, ThemeUtil.getThemeDrawable(activity, R.attr.black_white_style));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isSelected", isSelected);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After a skin change the task is cleared and MainV2Activity started anew, so screens
        // already on the back stack don't keep the old theme. Without a change the activity just
        // closes.
        if (isSelected) {
            Intent intent_back = new Intent(this, MainV2Activity.class);
            intent_back.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent_back);
            this.finish();
        } else {
            this.finish();
        }
    }
}
