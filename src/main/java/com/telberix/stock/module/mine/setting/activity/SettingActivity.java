/*
 * Main settings screen: most rows open another settings screen, switches write their state to
 * AppPrefs or AppSettings as soon as they change, and a seek bar picks the app text size. While
 * dragging, the seek bar previews a size; on release it snaps to one of six positions and saves
 * the matching size. onResume moves the thumb back to the position for the stored size. Switch
 * states are loaded in onCreate, and where a listener is attached before the initial state is set,
 * loading that state also fires the listener.
 */
package com.telberix.stock.module.mine.setting.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.SettingBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.teltarex.security.config.AppSettings;
import com.torvalio.lib.util.ToastUtils;
import com.taobao.sophix.SophixManager;
import com.tools.util.project.CacheManager;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {
    private SettingBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        // 清除缓存
        binding.tvClearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the CacheManager cache and confirms with a toast; nothing else on the
                // screen changes.
                CacheManager.getInstance(context).clearCache();
                ToastUtils.showToast(SettingActivity.this, getString(R.string.Cache_cleared));
            }
        });

        binding.tvKSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, SettingKActivity.class);
                startActivity(intent);
            }
        });

        binding.tvChartFsSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, SettingChartFsActivity.class);
                startActivity(intent);
            }
        });

        binding.tvFsTabSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, SettingFsTabActivity.class);
                startActivity(intent);
            }
        });

        // Closes the screen; nothing needs saving here because each switch and the seek bar have
        // already saved on change.
        binding.titleBar.setIvBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the process through SophixManager; the button becomes visible only after a
                // text size is saved on seek bar release.
                SophixManager.getInstance().killProcessSafely();
            }
        });

        binding.seekBarTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the preview; setProgress calls made in code, on release
                // and in onResume, report fromUser false and are ignored here.
                if (fromUser) {
                    // Progress maps to sizes in bands: up to 10 gives 14sp, 11 to 30 gives 16, 31
                    // to 50 gives 18, 51 to 70 gives 20, 71 to 90 gives 22, and anything higher
                    // gives 23.
                    if (progress <= 10) {
                        binding.tvTextSizePreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    } else if (progress > 10 && progress <= 30) {
                        binding.tvTextSizePreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    } else if (progress > 30 && progress <= 50) {
                        binding.tvTextSizePreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    } else if (progress > 50 && progress <= 70) {
                        binding.tvTextSizePreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    } else if (progress > 70 && progress <= 90) {
                        binding.tvTextSizePreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    } else {
                        binding.tvTextSizePreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the thumb snaps to the band's position and the size is stored under
                // text_size; for example, letting go at 35 snaps to 40 and saves 18.
                int currentIndex = seekBar.getProgress();
                // Shown on every release, even when the chosen band is the same as before.
                binding.tvRestart.setVisibility(View.VISIBLE);
                if (currentIndex <= 10) {
                    seekBar.setProgress(0);
                    binding.tvTextSizePreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    AppPrefs.saveInt("text_size", 14);
                } else if (currentIndex > 10 && currentIndex <= 30) {
                    seekBar.setProgress(20);
                    binding.tvTextSizePreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    AppPrefs.saveInt("text_size", 16);
                } else if (currentIndex > 30 && currentIndex <= 50) {
                    seekBar.setProgress(40);
                    binding.tvTextSizePreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    AppPrefs.saveInt("text_size", 18);
                } else if (currentIndex > 50 && currentIndex <= 70) {
                    seekBar.setProgress(60);
                    binding.tvTextSizePreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    AppPrefs.saveInt("text_size", 20);
                } else if (currentIndex > 70 && currentIndex <= 90) {
                    seekBar.setProgress(80);
                    binding.tvTextSizePreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    AppPrefs.saveInt("text_size", 22);
                } else {
                    seekBar.setProgress(100);
                    binding.tvTextSizePreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
                    AppPrefs.saveInt("text_size", 23);
                }
            }
        });

        binding.tvTimeLineSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SettingActivity.this, TimeLineSettingActivity.class);
                startActivity(intent);
            }
        });

        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SettingActivity.this, SettingTimeSortNewsActivity.class);
                startActivity(intent);
            }
        });

        // 设置五日的指定或展示
        binding.tvFiveDaySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SettingActivity.this, Setting5DayActivity.class);
                startActivity(intent);
            }
        });

        binding.tvTitleOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, TitleOrderSettingActivity.class);
                startActivity(intent);
            }
        });

        //是否锁屏
        binding.switchLockScreen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes on every change, including the initial setChecked(true) below, because
                // this listener is attached first.
                AppPrefs.saveBoolean("is_lock_screen", isChecked);
            }
        });

        //港股模式
        binding.switchHkMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPrefs.saveBoolean("is_hk_modle", isChecked);
            }
        });

        // Restoring true fires the listener above, which writes true under is_lock_screen again.
        if (AppPrefs.isLockScreen()) {
            binding.switchLockScreen.setChecked(true);
        } else {
            binding.switchLockScreen.setSelected(false);
        }

        // The initial state comes from AppSettings.isHkMode; setting it true here fires the
        // listener above, which writes true under is_hk_modle.
        if (AppSettings.isHkMode()) {
            binding.switchHkMode.setChecked(true);
        } else {
            binding.switchHkMode.setSelected(false);
        }


        // The state is applied before the listener is attached, so loading it does not call
        // setEnableHttpDns.
        if (AppSettings.isEnableHttpDns()) {
            binding.switchHttpDns.setChecked(true);
        } else {
            binding.switchHttpDns.setChecked(false);
        }
        binding.switchHttpDns.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppSettings.setEnableHttpDns(isChecked);
            }
        });


        // Both call-auction values are read once here; the open value is applied only when the
        // option is displayed.
        boolean isCallAuctionDisplay = AppPrefs.isCallAuctionDisplay();
        boolean isCallAuctionOpen = AppPrefs.isCallAuctionOpen();
        // As with HTTP DNS, the saved state is applied before the listener exists, so loading
        // writes nothing back.
        final boolean indexRateOpen = AppPrefs.isIndexRateOpen();
        binding.switchIndexRate.setChecked(indexRateOpen);

        binding.switchIndexRate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPrefs.saveBoolean("enable_index_rate_open", isChecked);
            }
        });

        // When call auction is not displayed, its row and the expand switch are hidden and the
        // open flag is stored as false, so the flag reads false while the option is hidden.
        if (isCallAuctionDisplay) {
            binding.switchCallAuction.setChecked(isCallAuctionOpen);
        } else {
            binding.layoutCallAuction.setVisibility(View.GONE);
            binding.switchAuctionExpand.setVisibility(View.GONE);
            AppPrefs.saveBoolean("enable_call_auction_open", false);
        }

        // Attached after the initial setChecked above, so restoring the saved value does not write
        // it again.
        binding.switchCallAuction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPrefs.saveBoolean("enable_call_auction_open", isChecked);
            }
        });

        binding.switchAuctionExpand.setChecked(AppPrefs.isAuctionOpenExpanded());
        // The saved expand state is applied before this listener too, so only user changes write
        // enable_auction_open_isexpand.
        binding.switchAuctionExpand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPrefs.saveBoolean("enable_auction_open_isexpand", isChecked);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Maps the stored size back to the position used on release: 14 to 0, 16 to 20, 18 to 40,
        // 20 to 60, 22 to 80, and 23 or any other nonzero value to 100.
        int textSize = AppPrefs.getTextSize();
        // A stored 0 is handled on its own and places the thumb at progress 1, inside the first
        // band.
        if (textSize == 0) {
            binding.tvTextSizePreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.seekBarTextSize.setProgress(1);
        } else if (textSize == 14) {
            binding.seekBarTextSize.setProgress(0);
        } else if (textSize == 16) {
            binding.seekBarTextSize.setProgress(20);
        } else if (textSize == 18) {
            binding.seekBarTextSize.setProgress(40);
        } else if (textSize == 20) {
            binding.seekBarTextSize.setProgress(60);
        } else if (textSize == 22) {
            binding.seekBarTextSize.setProgress(80);
        } else if (textSize == 23) {
            binding.seekBarTextSize.setProgress(100);
        } else {
            binding.seekBarTextSize.setProgress(100);
        }
        // After the thumb is placed, the preview is set to the stored number itself.
        binding.tvTextSizePreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
