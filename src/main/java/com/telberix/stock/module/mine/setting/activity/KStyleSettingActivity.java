/*
 * Lets the user choose between two candlestick chart styles, NORMAL and WALL_STEET, each shown as
 * a preview image. Tapping the image of the style not in use opens one shared confirm dialog,
 * whose content text and show tag identify the requested style. On confirm the choice is saved to
 * AppPrefs, and applyKStyle redraws the used and unused markers. The restore button saves NORMAL
 * without asking, and onResume redraws from the stored value so the markers follow what was last
 * saved.
 */
package com.telberix.stock.module.mine.setting.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.telberix.stock.callback.ConfirmListener;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.KstyleSettingBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.widget.dialogfragment.DialogFragmentCheck;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.ScreenUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.ImageLoader2;

public class KStyleSettingActivity extends BaseActivity {

    /**
     * Created once in onCreate and reused for both images; only its content argument and show tag
     * change between taps.
     */
    DialogFragmentCheck dialogFragment;
    /**
     * Holds title, confirm and cancel from onCreate, plus a content entry that each image click
     * overwrites before showing the dialog.
     */
    Bundle bundle = new Bundle();

    KstyleSettingBinding binding;
    private KStyleSettingActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kstyle_setting);
        activity = this;
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores without a dialog: the style is stored first, then the markers are
                // redrawn from the same value.
                AppPrefs.saveKStyle(EnumUtil.K_STYLE.NORMAL);
                applyKStyle(EnumUtil.K_STYLE.NORMAL);
            }
        });
        bundle.putString("title", getString(R.string.dialog_title_hint));
        bundle.putString("confirm", getString(R.string.sure));
        bundle.putString("cancel", getString(R.string.cancel));


        dialogFragment = DialogFragmentCheck.newInstance(bundle);
        ScreenUtil.getScreenWidth();
        DisplayUtils.dipToPxInt(this, 50.0F);
        // The drawables are resolved from theme attributes, so the active theme decides which
        // image each style shows.
        ImageLoader2.loadImage(this, ThemeUtil.getAttrResId(this, R.attr.img_chart_k_normal), binding.image1);
        ImageLoader2.loadImage(this, ThemeUtil.getAttrResId(this, R.attr.img_chart_k_wall_street), binding.image2);


        binding.image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the style already in use does nothing; the dialog only opens for a
                // change.
                if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL)
                    return;
                bundle.putString("content", getString(R.string.dialog_msg_tradition_k_line));
                if (dialogFragment != null) {
                    // putAll merges into the dialog's existing arguments, so the new content
                    // replaces one from an earlier tap while title and buttons stay.
                    dialogFragment.getArguments().putAll(bundle);
                } else {
                    dialogFragment.setArguments(bundle);
                }
                // The enum name is the show tag, and onConfirm compares against the same names to
                // choose the style to save.
                dialogFragment.show(getSupportFragmentManager(), EnumUtil.K_STYLE.NORMAL.name());

            }
        });
        binding.image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.WALL_STEET)
                    return;
                bundle.putString("content", getString(R.string.dialog_msg_red_k_line));
                if (dialogFragment != null) {
                    dialogFragment.getArguments().putAll(bundle);
                } else {
                    dialogFragment.setArguments(bundle);
                }
                dialogFragment.show(getSupportFragmentManager(), EnumUtil.K_STYLE.WALL_STEET.name());

            }
        });
        dialogFragment.setListener(new ConfirmListener() {
            @Override
            public void onItemSelected(Object name) {
                // Picking an item only closes the dialog; no style is saved.
                dialogFragment.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm(Object name) {
                // A null name returns before the dismiss below, so the dialog stays open; a name
                // matching neither style falls through and only dismisses.
                if (name == null)
                    return;
                String paramName = name.toString();
                if (TextUtils.equals(paramName, EnumUtil.K_STYLE.NORMAL.name())) {
                    AppPrefs.saveKStyle(EnumUtil.K_STYLE.NORMAL);
                    applyKStyle(EnumUtil.K_STYLE.NORMAL);

                } else if (TextUtils.equals(paramName, EnumUtil.K_STYLE.WALL_STEET.name())) {
                    AppPrefs.saveKStyle(EnumUtil.K_STYLE.WALL_STEET);
                    applyKStyle(EnumUtil.K_STYLE.WALL_STEET);
                }
                dialogFragment.dismissAllowingStateLoss();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws from the stored style every time the screen comes to the front, which also
        // covers the first display after onCreate.
        applyKStyle(AppPrefs.getKStyle());
    }

    /**
     * Any value other than WALL_STEET, including NORMAL, marks the first image as used: the used
     * side gets the is_used text, yellow color and red-bordered background, the other side the
     * theme text color and theme background.
     */
    private void applyKStyle(EnumUtil.K_STYLE style) {
        if (style != EnumUtil.K_STYLE.WALL_STEET) {
            binding.check1.setVisibility(View.VISIBLE);
            binding.check2.setVisibility(View.GONE);

            binding.textUse1.setText(getString(R.string.is_used));
            binding.textUse1.setTextColor(TextPaintUtil.getColor(activity, R.color.k_line_yellow));
            ResourceUtil.setBackgroundRes(activity, binding.textUse1, R.drawable.shape_red_1_in_board);


            binding.textUse2.setText(getString(R.string.un_use));
            binding.textUse2.setTextColor(ThemeUtil.getAttrColor(this, R.attr.text_color));
            ResourceUtil.setBackgroundRes(activity, binding.textUse2, ThemeUtil.getAttrResId(activity, R.attr.black_white_style));

        } else {
            binding.check1.setVisibility(View.GONE);
            binding.check2.setVisibility(View.VISIBLE);
            binding.textUse2.setText(getString(R.string.is_used));
            binding.textUse2.setTextColor(TextPaintUtil.getColor(activity, R.color.k_line_yellow));
            ResourceUtil.setBackgroundRes(activity, binding.textUse2, R.drawable.shape_red_1_in_board);

            binding.textUse1.setText(getString(R.string.un_use));
            binding.textUse1.setTextColor(ThemeUtil.getAttrColor(this, R.attr.text_color));
            ResourceUtil.setBackgroundRes(activity, binding.textUse1, ThemeUtil.getAttrResId(activity, R.attr.black_white_style));
        }

    }
}
