/*
 * Lets the user pick one of two chart reference modes, NORMAL or UP_DOWN, and keeps the choice in
 * AppPrefs. Tapping the option that is not in use fills the shared bundle with that option's
 * message and opens one reused confirm dialog, tagged with the option's enum name. The dialog's
 * confirm callback maps the tag text back to the enum, saves it and redraws both option cards
 * through updateReferenceView. Restore sets NORMAL at once without asking, and onResume redraws
 * the cards from the saved value.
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
import com.telberix.stock.databinding.SettingChartFsBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.widget.dialogfragment.DialogFragmentCheck;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.ScreenUtil;
import com.tools.util.project.ImageLoader2;
import com.tools.util.TextPaintUtil;

public class SettingChartFsActivity extends BaseActivity {

    /**
     * Holds this activity as the Context for the colour and background helpers inside
     * updateReferenceView.
     */
    private SettingChartFsActivity activityContext;

    SettingChartFsBinding binding;
    /**
     * One bundle is shared by both option taps. Title, confirm and cancel are set once in
     * onCreate, and only "content" is overwritten on each tap.
     */
    Bundle bundle = new Bundle();
    /**
     * Created once in onCreate and reused for both options, so its listener must read the show tag
     * to know which option was confirmed.
     */
    DialogFragmentCheck checkDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_chart_fs);
        activityContext = this;
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Restore saves NORMAL and redraws without showing the confirm dialog.
        binding.tvRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPrefs.saveFsReference(EnumUtil.FS_REFERENCE.NORMAL);
                updateReferenceView(EnumUtil.FS_REFERENCE.NORMAL);
            }
        });

        bundle.putString("title", getString(R.string.dialog_title_hint));
        bundle.putString("confirm", getString(R.string.sure));
        bundle.putString("cancel", getString(R.string.cancel));
        checkDialog = DialogFragmentCheck.newInstance(bundle);
        int itemWidth = (ScreenUtil.getScreenWidth() - DisplayUtils.dipToPxInt(this, 50.0F)) / 2;

        // Both preview images come from theme attributes, so they follow the current theme.
        ImageLoader2.loadImage(this, ThemeUtil.getThemeResource(this, R.attr.img_chart_fs_normal), binding.imageNormal);
        ImageLoader2.loadImage(this, ThemeUtil.getThemeResource(this, R.attr.img_chart_fs_up), binding.imageUpDown);

        binding.imageNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the option already in use does nothing, so the dialog never asks to
                // switch to the current mode.
                if (AppPrefs.getFsReference() == EnumUtil.FS_REFERENCE.NORMAL) {
                    return;
                }
                // Overwrites the message left by the other option's tap before the dialog is
                // shown.
                bundle.putString("content", getString(R.string.dialog_msg_coordinate_god));
                // Merges the bundle into the dialog's existing arguments, so the new content text
                // reaches the same dialog instance.
                if (checkDialog != null) {
                    checkDialog.getArguments().putAll(bundle);
                } else {
                    checkDialog.setArguments(bundle);
                }
                // The enum name is the fragment tag, and onConfirm compares the same string to
                // decide which mode to save.
                checkDialog.show(getSupportFragmentManager(), EnumUtil.FS_REFERENCE.NORMAL.name());
            }
        });
        binding.imageUpDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppPrefs.getFsReference() == EnumUtil.FS_REFERENCE.UP_DOWN) {
                    return;
                }
                bundle.putString("content", getString(R.string.dialog_msg_coordinate_up));
                if (checkDialog != null) {
                    checkDialog.getArguments().putAll(bundle);
                } else {
                    checkDialog.setArguments(bundle);
                }
                checkDialog.show(getSupportFragmentManager(), EnumUtil.FS_REFERENCE.UP_DOWN.name());
            }
        });

        checkDialog.setListener(new ConfirmListener() {
            @Override
            public void onItemSelected(Object o) {
                // This callback only closes the dialog; no preference is written.
                checkDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm(Object o) {
                // A null result leaves the dialog open and the preference unchanged. A tag that
                // matches neither name still closes the dialog without saving.
                if (o != null) {
                    String tag = o.toString();
                    if (TextUtils.equals(tag, EnumUtil.FS_REFERENCE.NORMAL.name())) {
                        AppPrefs.saveFsReference(EnumUtil.FS_REFERENCE.NORMAL);
                        updateReferenceView(EnumUtil.FS_REFERENCE.NORMAL);
                    } else if (TextUtils.equals(tag, EnumUtil.FS_REFERENCE.UP_DOWN.name())) {
                        AppPrefs.saveFsReference(EnumUtil.FS_REFERENCE.UP_DOWN);
                        updateReferenceView(EnumUtil.FS_REFERENCE.UP_DOWN);
                    }
                    checkDialog.dismissAllowingStateLoss();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored mode each time the screen returns, so the cards match the preference
        // even if it changed elsewhere.
        updateReferenceView(AppPrefs.getFsReference());
    }

    /**
     * UP_DOWN marks the up/down card as used, with a visible marker, yellow text and a red border,
     * and the normal card as unused with theme colours. Any other value, null included, takes the
     * else branch and shows NORMAL as used.
     */
    private void updateReferenceView(EnumUtil.FS_REFERENCE fsReference) {
        if (fsReference == EnumUtil.FS_REFERENCE.UP_DOWN) {
            binding.normalSelectedView.setVisibility(View.GONE);
            binding.upDownSelectedView.setVisibility(View.VISIBLE);
            binding.tvUpDownState.setText(getString(R.string.is_used));
            binding.tvUpDownState.setTextColor(TextPaintUtil.getColor(activityContext, R.color.k_line_yellow));
            ResourceUtil.setTextBackground(activityContext, binding.tvUpDownState, R.drawable.shape_red_1_in_board);

            binding.tvNormalState.setText(getString(R.string.un_use));
            binding.tvNormalState.setTextColor(ThemeUtil.getThemeColor(this, R.attr.text_color));
            ResourceUtil.setTextBackground(activityContext, binding.tvNormalState, ThemeUtil.getThemeResource(activityContext, R.attr.black_white_style));
        } else {
            binding.normalSelectedView.setVisibility(View.VISIBLE);
            binding.upDownSelectedView.setVisibility(View.GONE);
            binding.tvNormalState.setText(getString(R.string.is_used));
            binding.tvNormalState.setTextColor(TextPaintUtil.getColor(activityContext, R.color.k_line_yellow));
            ResourceUtil.setTextBackground(activityContext, binding.tvNormalState, R.drawable.shape_red_1_in_board);

            binding.tvUpDownState.setText(getString(R.string.un_use));
            binding.tvUpDownState.setTextColor(ThemeUtil.getThemeColor(this, R.attr.text_color));
            ResourceUtil.setTextBackground(activityContext, binding.tvUpDownState, ThemeUtil.getThemeResource(activityContext, R.attr.black_white_style));
        }
    }
}
