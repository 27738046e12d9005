/*
 * Settings screen for two block-rate checkboxes and a candle mode chosen from four radio buttons.
 * onCreate reads the saved values into fields and widgets, the listeners keep the fields in step
 * with the widgets, and onBackPressed writes the fields back. Changes are saved only when leaving
 * through back, either the system back or the back image. Reads go through PublicPreferences and
 * writes through AppPrefs, and at least one checkbox always stays ticked.
 */
package com.telberix.stock.module.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.PublicPreferences;
import com.telberix.stock.databinding.ActivityBlockSettingBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.torvalio.lib.util.ToastUtils;

public class BlockSettingActivity extends BaseActivity {

    ActivityBlockSettingBinding binding;

    private boolean blockRateEnabled = true;
    private boolean blockRateWeightEnabled = true;
    /**
     * Values 1 to 4 match the four radio buttons; 1 is used when nothing is stored.
     */
    private int candle_mode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_block_setting);
        blockRateEnabled = PublicPreferences.getInstance().getBoolean("block_rate");
        blockRateWeightEnabled = PublicPreferences.getInstance().getBoolean("block_rate_weight");
        // 两项都未选中时恢复默认
        if(!blockRateEnabled && !blockRateWeightEnabled){
            blockRateEnabled = true;
            blockRateWeightEnabled = true;
        }
        candle_mode = PublicPreferences.getInstance().getIntOrDefault("block_k_line_candle_mode",1);
        // A box is set only when its flag is true; a false flag leaves the box in the state the
        // layout gives it.
        if(blockRateEnabled)binding.checkBlockRate.setChecked(blockRateEnabled);
        if(blockRateWeightEnabled)binding.checkBlockRateWeight.setChecked(blockRateWeightEnabled);
        // A stored value outside 1 to 4 checks no radio button, but candle_mode keeps that value
        // and saves it back unchanged unless the user picks a mode.
        if(candle_mode == 1)binding.radioCandleMode1.setChecked(true);
        else if(candle_mode == 2)binding.radioCandleMode2.setChecked(true);
        else if(candle_mode == 3)binding.radioCandleMode3.setChecked(true);
        else if(candle_mode == 4)binding.radioCandleMode4.setChecked(true);
        binding.imageBack.setOnClickListener(view -> {
            onBackPressed();
        });
        // 至少保持一项选中
        binding.checkBlockRate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Example: weight is off and the user unticks rate, so isChecked is false and the box
            // is forced back on with a toast. That setChecked(true) fires this listener again with
            // isChecked true, which takes the else branch and keeps the field true.
            if(!blockRateWeightEnabled && !isChecked){
                blockRateEnabled = true;
                buttonView.setChecked(true);
                ToastUtils.showToast(BlockSettingActivity.this,getString(R.string.toast_least));
            }else {
                blockRateEnabled = isChecked;
            }
        });
        binding.checkBlockRateWeight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(!blockRateEnabled && !isChecked){
                blockRateWeightEnabled = true;
                buttonView.setChecked(true);
                ToastUtils.showToast(BlockSettingActivity.this,getString(R.string.toast_least));
            }else {
                blockRateWeightEnabled = isChecked;
            }
        });

        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the checked id back to a mode number; an id that matches none of the buttons,
            // such as -1 when the group is cleared, leaves candle_mode unchanged.
            if(checkedId == binding.radioCandleMode1.getId())candle_mode = 1;
            else if(checkedId == binding.radioCandleMode2.getId())candle_mode = 2;
            else if(checkedId == binding.radioCandleMode3.getId())candle_mode = 3;
            else if(checkedId == binding.radioCandleMode4.getId())candle_mode = 4;
        });

    }

    @Override
    public void onBackPressed() {
        // Saves before super.onBackPressed finishes the activity; leaving by any other route skips
        // the save.
        AppPrefs.saveBoolean("block_rate",blockRateEnabled);
        AppPrefs.saveBoolean("block_rate_weight",blockRateWeightEnabled);
        AppPrefs.saveInt("block_k_line_candle_mode",candle_mode);
        super.onBackPressed();
    }

}
