/*
 * Lets the user edit the integer parameters of one chart indicator, chosen by the
 * LineEnum.LineDataType passed in the launching intent, through up to five rows that each pair a
 * seek bar with a numeric text field. applyParams lays the rows out for the type and fills them,
 * first from AppPrefs at creation and later from defaultParams when restore is tapped. Seek bar
 * listeners turn a drag into text, and text watchers clamp typed numbers and move the matching
 * bar, so each row's text and bar stay in step. onBackPressed reads the visible fields, raises
 * values below each row's minimum and saves the list under the type's name.
 */
package com.telberix.stock.module.mine.setting.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;

import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.TargetDetailBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.module.chart.LineEnum;
import com.module.common.IntentKeys;

import java.util.ArrayList;
import java.util.List;

/*
*
* K线页面设置参数
* */
public class TargetKDetailActivity extends BaseActivity {
    /**
     * Generated binding for the layout inflated in onCreate. Every listener and helper below
     * reaches the rows through it: the relativeN containers, the seekBarN bars, the editNumN
     * fields and the tv1N and tv250N labels that show each row's minimum and maximum. It must be
     * assigned before applyParams or any listener runs.
     */
    TargetDetailBinding binding;
    /**
     * Indicator being edited, set once from the intent in onCreate. Every listener, the restore
     * action and onBackPressed branch on it, so it decides which rows are shown, each row's range,
     * which values get saved and the key they are saved under.
     */
    LineEnum.LineDataType lineType;

    /**
     * Builds the screen in a fixed order: bind the layout, read the type, fill the rows from
     * stored values, then attach the seek bar listeners and text watchers. The watchers are added
     * only after the first applyParams call, so the stored values reach the fields without passing
     * through the clamp logic. Later applyParams calls, made by the restore button, do pass
     * through the watchers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_target_detail);
        // The value is read as a Serializable extra under IntentKeys.INTENT_OBJECT and cast to
        // LineEnum.LineDataType, so the caller must put a constant of that enum there. Every later
        // equals call dereferences this field.
        lineType = (LineEnum.LineDataType) getIntent().getSerializableExtra(IntentKeys.INTENT_OBJECT);
        binding.tvTabName.setText(LineEnum.getLabel(lineType));
        // The toolbar arrow calls onBackPressed rather than finishing directly. Leaving by the
        // arrow and leaving by the system back key therefore run the same parse-and-save step.
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //初始化数据
        List<Integer> integers = AppPrefs.getIndicatorParams(lineType);
        // Fills the rows from the stored parameter list. applyParams reads src by position, so the
        // stored list needs at least one entry per shown row, for example three for K_MACD and
        // five for K_CR, or List.get throws.
        applyParams(lineType, integers);
        //恢复
        binding.tvRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restore only rewrites the on-screen fields and bars with the defaults; nothing
                // is persisted until onBackPressed runs. The watchers exist by the time this runs,
                // so each setText inside applyParams also triggers that field's afterTextChanged,
                // which derives the same bar position again from the value.
                applyParams(lineType, defaultParams(lineType));
            }
        });

        // All five bars get the same progress drawable resource whichever rows the current type
        // shows, so no styling depends on the type.
        binding.seekBar1.setProgressDrawable(ResourceUtil.getDrawable(this, R.drawable.seekbar_k_5));
        binding.seekBar2.setProgressDrawable(ResourceUtil.getDrawable(this, R.drawable.seekbar_k_5));
        binding.seekBar3.setProgressDrawable(ResourceUtil.getDrawable(this, R.drawable.seekbar_k_5));
        binding.seekBar4.setProgressDrawable(ResourceUtil.getDrawable(this, R.drawable.seekbar_k_5));
        binding.seekBar5.setProgressDrawable(ResourceUtil.getDrawable(this, R.drawable.seekbar_k_5));
        // Turns a drag on the first bar into text. Each branch adds the type's first-row minimum
        // to the progress, because applyParams sets the bar's max to the range width and progress
        // starts at zero. For K_MACD, progress 0..35 becomes 5..40, and the default 12 sits at
        // progress 7. Types without a branch leave the text untouched.
        binding.seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress calls made from code, in applyParams and in the text watchers,
                // arrive with fromUser false. Returning here keeps them from writing text back
                // into the field. Without it, a typed 3 for a row whose minimum is 5 would move
                // the bar to 0, and this listener would then replace the user's partial input with
                // 5.
                if (!fromUser) {
                    return;
                }
                if (lineType.equals(LineEnum.LineDataType.K_MACD)) {
                    // Offset 5 for K_MACD's first row: dragging to progress 21 writes "26".
                    binding.editNum1.setText(String.valueOf(progress + 5));
                } else if (lineType.equals(LineEnum.LineDataType.K_VR)) {
                    binding.editNum1.setText(String.valueOf(progress + 5));
                } else if (lineType.equals(LineEnum.LineDataType.K_KDJ)) {
                    // K_KDJ's first row starts at 1, so progress equals the value minus one; the
                    // default 9 sits at progress 8.
                    binding.editNum1.setText(String.valueOf(progress + 1));
                } else if (lineType.equals(LineEnum.LineDataType.K_BIAS)) {
                    binding.editNum1.setText(String.valueOf(progress + 1));
                } else if (lineType.equals(LineEnum.LineDataType.K_BOLL)) {
                    binding.editNum1.setText(String.valueOf(progress + 5));
                } else if (lineType.equals(LineEnum.LineDataType.K_WR)) {
                    binding.editNum1.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_RSI)) {
                    binding.editNum1.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_TRIX)) {
                    binding.editNum1.setText(String.valueOf(progress + 1));
                } else if (lineType.equals(LineEnum.LineDataType.K_CCI)) {
                    binding.editNum1.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_SKDJ)) {
                    binding.editNum1.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_BUSINESS_AMOUNT)||lineType.equals(LineEnum.LineDataType.K_BUSINESS_BALANCE)) {
                    binding.editNum1.setText(String.valueOf(progress + 5));
                } else if (lineType.equals(LineEnum.LineDataType.K_DMI)) {
                    binding.editNum1.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_ROC)) {
                    binding.editNum1.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_DMA)) {
                    binding.editNum1.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_ARBR)) {
                    binding.editNum1.setText(String.valueOf(progress + 1));
                } else if (lineType.equals(LineEnum.LineDataType.K_LOG)) {
                    binding.editNum1.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_SRDM)) {
                    binding.editNum1.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_MTM)) {
                    binding.editNum1.setText(String.valueOf(progress + 1));
                } else if (lineType.equals(LineEnum.LineDataType.K_SAR)) {
                    // K_SAR's first row starts at 10, so progress 0..90 maps to 10..100, and the
                    // default 10 leaves the bar at its left end.
                    binding.editNum1.setText(String.valueOf(progress + 10));
                } else if (lineType.equals(LineEnum.LineDataType.K_CR)) {
                    binding.editNum1.setText(String.valueOf(progress + 1));
                } else if (lineType.equals(LineEnum.LineDataType.K_CYR)) {
                    binding.editNum1.setText(String.valueOf(progress + 1));
                } else if (lineType.equals(LineEnum.LineDataType.K_PSY)) {
                    binding.editNum1.setText(String.valueOf(progress + 1));
                } else if (lineType.equals(LineEnum.LineDataType.K_MFI)) {
                    binding.editNum1.setText(String.valueOf(progress + 1));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Second-row counterpart of the listener above, with offsets equal to each type's
        // second-row minimum: 10 for K_MACD, where the default 26 sits at progress 16. K_BOLL and
        // K_CCI have empty branches, and K_LOG, K_SRDM and K_SAR have none; applyParams hides the
        // second row for all five.
        binding.seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                if (lineType.equals(LineEnum.LineDataType.K_MACD)) {
                    // Progress 0..90 maps to 10..100, matching the second bar's max of 90.
                    binding.editNum2.setText(String.valueOf(progress + 10));
                } else if (lineType.equals(LineEnum.LineDataType.K_VR)) {
                    binding.editNum2.setText(String.valueOf(progress + 5));
                } else if (lineType.equals(LineEnum.LineDataType.K_KDJ)) {
                    binding.editNum2.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_BIAS)) {
                    binding.editNum2.setText(String.valueOf(progress + 1));
                } else if (lineType.equals(LineEnum.LineDataType.K_BOLL)) {
                } else if (lineType.equals(LineEnum.LineDataType.K_WR)) {
                    binding.editNum2.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_RSI)) {
                    binding.editNum2.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_TRIX)) {
                    binding.editNum2.setText(String.valueOf(progress + 1));
                } else if (lineType.equals(LineEnum.LineDataType.K_CCI)) {
                } else if (lineType.equals(LineEnum.LineDataType.K_SKDJ)) {
                    binding.editNum2.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_BUSINESS_AMOUNT)||lineType.equals(LineEnum.LineDataType.K_BUSINESS_BALANCE)) {
                    binding.editNum2.setText(String.valueOf(progress + 5));
                } else if (lineType.equals(LineEnum.LineDataType.K_DMI)) {
                    binding.editNum2.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_ROC)) {
                    binding.editNum2.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_DMA)) {
                    // K_DMA's second bar has a max of 248, so this offset of 2 covers 2..250; the
                    // default 50 sits at progress 48.
                    binding.editNum2.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_ARBR)) {
                    binding.editNum2.setText(String.valueOf(progress + 1));
                } else if (lineType.equals(LineEnum.LineDataType.K_MTM)) {
                    binding.editNum2.setText(String.valueOf(progress + 1));
                } else if (lineType.equals(LineEnum.LineDataType.K_CR)) {
                    binding.editNum2.setText(String.valueOf(progress + 1));
                } else if (lineType.equals(LineEnum.LineDataType.K_CYR)) {
                    binding.editNum2.setText(String.valueOf(progress + 1));
                } else if (lineType.equals(LineEnum.LineDataType.K_PSY)) {
                    binding.editNum2.setText(String.valueOf(progress + 1));
                } else if (lineType.equals(LineEnum.LineDataType.K_MFI)) {
                    binding.editNum2.setText(String.valueOf(progress + 1));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Third-row mapping from progress to text. The offsets equal each type's third-row
        // minimum, which is 2 for K_MACD and K_KDJ, 1 for K_BIAS and K_CR, and 100 for K_ARBR.
        binding.seekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                if (lineType.equals(LineEnum.LineDataType.K_MACD)) {
                    binding.editNum3.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_VR)) {
                    binding.editNum3.setText(String.valueOf(progress + 5));
                } else if (lineType.equals(LineEnum.LineDataType.K_KDJ)) {
                    binding.editNum3.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_BIAS)) {
                    binding.editNum3.setText(String.valueOf(progress + 1));
                } else if (lineType.equals(LineEnum.LineDataType.K_BOLL)) {
                } else if (lineType.equals(LineEnum.LineDataType.K_WR)) {
                    binding.editNum3.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_RSI)) {
                    binding.editNum3.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_TRIX)) {
                    binding.editNum3.setText(String.valueOf(progress + 1));
                } else if (lineType.equals(LineEnum.LineDataType.K_CCI)) {
                } else if (lineType.equals(LineEnum.LineDataType.K_SKDJ)) {
                } else if (lineType.equals(LineEnum.LineDataType.K_BUSINESS_AMOUNT)||lineType.equals(LineEnum.LineDataType.K_BUSINESS_BALANCE)) {
                    binding.editNum3.setText(String.valueOf(progress + 5));
                } else if (lineType.equals(LineEnum.LineDataType.K_DMA)) {
                     binding.editNum3.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_ARBR)) {
                    // K_ARBR's third range runs 100..300, so progress 0..200 maps onto it and the
                    // default 150 sits at progress 50.
                    binding.editNum3.setText(String.valueOf(progress + 100));
                } else if (lineType.equals(LineEnum.LineDataType.K_CR)) {
                    binding.editNum3.setText(String.valueOf(progress + 1));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // A SeekBar holds one change listener, so this registration takes the place of the one set
        // just above and is the one that runs for the third bar. Its offsets are identical to
        // those above.
        binding.seekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                if (lineType.equals(LineEnum.LineDataType.K_MACD)) {
                    binding.editNum3.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_VR)) {
                    binding.editNum3.setText(String.valueOf(progress + 5));
                } else if (lineType.equals(LineEnum.LineDataType.K_KDJ)) {
                    binding.editNum3.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_BIAS)) {
                    binding.editNum3.setText(String.valueOf(progress + 1));
                } else if (lineType.equals(LineEnum.LineDataType.K_BOLL)) {
                } else if (lineType.equals(LineEnum.LineDataType.K_WR)) {
                    binding.editNum3.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_RSI)) {
                    binding.editNum3.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_TRIX)) {
                    binding.editNum3.setText(String.valueOf(progress + 1));
                } else if (lineType.equals(LineEnum.LineDataType.K_CCI)) {
                } else if (lineType.equals(LineEnum.LineDataType.K_SKDJ)) {
                } else if (lineType.equals(LineEnum.LineDataType.K_BUSINESS_AMOUNT)||lineType.equals(LineEnum.LineDataType.K_BUSINESS_BALANCE)) {
                    binding.editNum3.setText(String.valueOf(progress + 5));
                } else if (lineType.equals(LineEnum.LineDataType.K_DMA)) {
                    binding.editNum3.setText(String.valueOf(progress + 2));
                } else if (lineType.equals(LineEnum.LineDataType.K_ARBR)) {
                    binding.editNum3.setText(String.valueOf(progress + 100));
                } else if (lineType.equals(LineEnum.LineDataType.K_CR)) {
                    binding.editNum3.setText(String.valueOf(progress + 1));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Rows four and five are mapped only for K_CR, and applyParams hides them for every other
        // type. Each CR row spans 1..100 with offset 1, so the default 40 sits at progress 39.
        binding.seekBar4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                if (lineType.equals(LineEnum.LineDataType.K_CR)) {
                    binding.editNum4.setText(String.valueOf(progress + 1));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Fifth-row mapping for K_CR alone; the default 62 lands at progress 61.
        binding.seekBar5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                if (lineType.equals(LineEnum.LineDataType.K_CR)) {
                    binding.editNum5.setText(String.valueOf(progress + 1));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Keeps the first bar in step with typed text and bounds the value per type. A value below
        // the row minimum moves the bar to 0 but leaves the text as typed, so the user can keep
        // typing toward a larger number. A value above the maximum is written back into the field.
        // That inner setText re-enters this method once with the capped value, which is no longer
        // above the bound, so the recursion stops after one extra pass.
        binding.editNum1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Zero stands in for text that does not parse, which covers an empty field, a lone
                // minus sign, and a number too large for an int, since parseInt throws
                // NumberFormatException for each. Every branch below has a minimum of at least 1,
                // so a matched branch raises this 0 to its minimum before it reaches the bar.
                int value = 0;
                try {
                    value = Integer.parseInt(s.toString());
                } catch (NumberFormatException | NullPointerException e) {
                }
                if (lineType.equals(LineEnum.LineDataType.K_MACD)) {
                    // Trace for K_MACD: typing "3" gives 3, raised to 5 for the bar only, so
                    // progress is 0 while the field still shows 3. Typing "45" is capped to 40,
                    // the field is rewritten to "40", and the nested call sets progress 35, the
                    // bar's max from applyParams.
                    if (value < 5) {
                        value = 5;
                    } else if (value > 40) {
                        value = 40;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    // Progress is value minus the row minimum, the inverse of the bar listener's
                    // offset, so a typed 12 becomes progress 7 here.
                    binding.seekBar1.setProgress(value - 5);
                } else if (lineType.equals(LineEnum.LineDataType.K_VR)) {
                    if (value < 5) {
                        value = 5;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 5);
                } else if (lineType.equals(LineEnum.LineDataType.K_KDJ)) {
                    // K_KDJ's first field runs 1..100 against a bar max of 99; a typed 9 gives
                    // progress 8.
                    if (value < 1) {
                        value = 1;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 1);
                } else if (lineType.equals(LineEnum.LineDataType.K_BIAS)) {
                    if (value < 1) {
                        value = 1;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 1);
                } else if (lineType.equals(LineEnum.LineDataType.K_BOLL)) {
                    if (value < 5) {
                        value = 5;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 5);
                } else if (lineType.equals(LineEnum.LineDataType.K_WR)) {
                    if (value < 2) {
                        value = 2;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_RSI)) {
                    if (value < 2) {
                        value = 2;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_TRIX)) {
                    if (value < 1) {
                        value = 1;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 1);
                } else if (lineType.equals(LineEnum.LineDataType.K_CCI)) {
                    if (value < 2) {
                        value = 2;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_SKDJ)) {
                    if (value < 2) {
                        value = 2;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_BUSINESS_AMOUNT)||lineType.equals(LineEnum.LineDataType.K_BUSINESS_BALANCE)) {
                    if (value < 5) {
                        value = 5;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 5);
                } else if (lineType.equals(LineEnum.LineDataType.K_DMI)) {
                    if (value < 2) {
                        value = 2;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_ROC)) {
                    // K_ROC's first field runs 2..120, matching a bar max of 118; the default 12
                    // gives progress 10.
                    if (value < 2) {
                        value = 2;
                    } else if (value > 120) {
                        value = 120;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_DMA)) {
                    // K_DMA's first field is capped at 60, matching the first bar's max of 58;
                    // typing 75 is rewritten to 60 and sets progress 58.
                    if (value < 2) {
                        value = 2;
                    } else if (value > 60) {
                        value = 60;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_ARBR)) {
                    // K_ARBR's first field runs 1..300 over a bar max of 299; the default 26 sits
                    // at progress 25.
                    if (value < 1) {
                        value = 1;
                    } else if (value > 300) {
                        value = 300;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 1);
                } else if (lineType.equals(LineEnum.LineDataType.K_LOG)) {
                    if (value < 2) {
                        value = 2;
                    } else if (value > 300) {
                        value = 300;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_SRDM)) {
                    // K_SRDM has the widest first-row range, 2..500, against a bar max of 498; the
                    // default 30 maps to progress 28.
                    if (value < 2) {
                        value = 2;
                    } else if (value > 500) {
                        value = 500;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_MTM)) {
                    if (value < 1) {
                        value = 1;
                    } else if (value > 120) {
                        value = 120;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 1);
                } else if (lineType.equals(LineEnum.LineDataType.K_SAR)) {
                    // K_SAR's first field runs 10..100, so the bar position is value - 10 and the
                    // default 10 sits at progress 0.
                    if (value < 10) {
                        value = 10;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 10);
                } else if (lineType.equals(LineEnum.LineDataType.K_CR)) {
                    if (value < 1) {
                        value = 1;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 1);
                } else if (lineType.equals(LineEnum.LineDataType.K_CYR)) {
                    if (value < 1) {
                        value = 1;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 1);
                } else if (lineType.equals(LineEnum.LineDataType.K_MFI)) {
                    if (value < 1) {
                        value = 1;
                    } else if (value > 120) {
                        value = 120;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 1);
                } else if (lineType.equals(LineEnum.LineDataType.K_PSY)) {
                    if (value < 1) {
                        value = 1;
                    } else if (value > 120) {
                        value = 120;
                        binding.editNum1.setText(String.valueOf(value));
                    }
                    binding.seekBar1.setProgress(value - 1);
                }
                // Moves the cursor to the end after each change. After a capped rewrite, s may
                // still hold the longer text the user typed, for example "450" capped to "40". A
                // selection at that length can then exceed the field's current length, and the
                // catch absorbs the resulting IndexOutOfBoundsException.
                try {
                    binding.editNum1.setSelection(s.toString().length());
                } catch (IndexOutOfBoundsException e) {
                }
            }
        });
        // Second-field counterpart of the watcher above, with the same parse, clamp and rewrite
        // rules. The ranges follow the second-row bars, for instance 10..100 for K_MACD and 2..40
        // for K_KDJ. K_BOLL has an empty branch, and K_CCI, K_LOG, K_SRDM and K_SAR have none, so
        // text in their hidden second field only moves the cursor.
        binding.editNum2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int value = 0;
                try {
                    value = Integer.parseInt(s.toString());
                } catch (NumberFormatException | NullPointerException e) {
                }
                if (lineType.equals(LineEnum.LineDataType.K_MACD)) {
                    // Trace: typing "120" caps to 100, rewrites the field, and the nested call
                    // sets progress 90, the bar's max; typing "8" leaves "8" shown with progress
                    // 0.
                    if (value < 10) {
                        value = 10;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum2.setText(String.valueOf(value));
                    }
                    binding.seekBar2.setProgress(value - 10);
                } else if (lineType.equals(LineEnum.LineDataType.K_VR)) {
                    if (value < 5) {
                        value = 5;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum2.setText(String.valueOf(value));
                    }
                    binding.seekBar2.setProgress(value - 5);
                } else if (lineType.equals(LineEnum.LineDataType.K_KDJ)) {
                    // K_KDJ's second row is the narrow 2..40 range, matching a bar max of 38; the
                    // default 3 gives progress 1.
                    if (value < 2) {
                        value = 2;
                    } else if (value > 40) {
                        value = 40;
                        binding.editNum2.setText(String.valueOf(value));
                    }
                    binding.seekBar2.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_BIAS)) {
                    if (value < 1) {
                        value = 1;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum2.setText(String.valueOf(value));
                    }
                    binding.seekBar2.setProgress(value - 1);
                } else if (lineType.equals(LineEnum.LineDataType.K_BOLL)) {
                } else if (lineType.equals(LineEnum.LineDataType.K_WR)) {
                    if (value < 2) {
                        value = 2;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum2.setText(String.valueOf(value));
                    }
                    binding.seekBar2.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_RSI)) {
                    if (value < 2) {
                        value = 2;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum2.setText(String.valueOf(value));
                    }
                    binding.seekBar2.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_TRIX)) {
                    if (value < 1) {
                        value = 1;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum2.setText(String.valueOf(value));
                    }
                    binding.seekBar2.setProgress(value - 1);
                } else if (lineType.equals(LineEnum.LineDataType.K_SKDJ)) {
                    if (value < 2) {
                        value = 2;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum2.setText(String.valueOf(value));
                    }
                    binding.seekBar2.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_BUSINESS_AMOUNT)||lineType.equals(LineEnum.LineDataType.K_BUSINESS_BALANCE)) {
                    if (value < 5) {
                        value = 5;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum2.setText(String.valueOf(value));
                    }
                    binding.seekBar2.setProgress(value - 5);
                } else if (lineType.equals(LineEnum.LineDataType.K_DMI)) {
                    if (value < 2) {
                        value = 2;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum2.setText(String.valueOf(value));
                    }
                    binding.seekBar2.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_ROC)) {
                    if (value < 2) {
                        value = 2;
                    } else if (value > 120) {
                        value = 120;
                        binding.editNum2.setText(String.valueOf(value));
                    }
                    binding.seekBar2.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_DMA)) {
                    // K_DMA's second row runs 2..250, matching the bar max of 98 + 150 = 248 set
                    // in applyParams; the default 50 lands at progress 48.
                    if (value < 2) {
                        value = 2;
                    } else if (value > 250) {
                        value = 250;
                        binding.editNum2.setText(String.valueOf(value));
                    }
                    binding.seekBar2.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_ARBR)) {
                    if (value < 1) {
                        value = 1;
                    } else if (value > 300) {
                        value = 300;
                        binding.editNum2.setText(String.valueOf(value));
                    }
                    binding.seekBar2.setProgress(value - 1);
                } else if (lineType.equals(LineEnum.LineDataType.K_MTM)) {
                    // K_MTM's second row is limited to 1..60 while its first row reaches 120; the
                    // default 6 gives progress 5.
                    if (value < 1) {
                        value = 1;
                    } else if (value > 60) {
                        value = 60;
                        binding.editNum2.setText(String.valueOf(value));
                    }
                    binding.seekBar2.setProgress(value - 1);
                } else if (lineType.equals(LineEnum.LineDataType.K_CR)) {
                    if (value < 1) {
                        value = 1;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum2.setText(String.valueOf(value));
                    }
                    binding.seekBar2.setProgress(value - 1);
                } else if (lineType.equals(LineEnum.LineDataType.K_CYR)) {
                    if (value < 1) {
                        value = 1;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum2.setText(String.valueOf(value));
                    }
                    binding.seekBar2.setProgress(value - 1);
                } else if (lineType.equals(LineEnum.LineDataType.K_MFI)) {
                    if (value < 1) {
                        value = 1;
                    } else if (value > 120) {
                        value = 120;
                        binding.editNum2.setText(String.valueOf(value));
                    }
                    binding.seekBar2.setProgress(value - 1);
                } else if (lineType.equals(LineEnum.LineDataType.K_PSY)) {
                    if (value < 1) {
                        value = 1;
                    } else if (value > 120) {
                        value = 120;
                        binding.editNum2.setText(String.valueOf(value));
                    }
                    binding.seekBar2.setProgress(value - 1);
                }
                try {
                    binding.editNum2.setSelection(s.toString().length());
                } catch (IndexOutOfBoundsException e) {
                }
            }
        });
        // Third-field watcher. K_BOLL, K_WR and K_TRIX have empty branches, and types without a
        // third row, such as K_CCI, have none. K_ARBR uses 100 as its minimum, so any typed value
        // under 100 keeps that bar at 0 until the text reaches 100.
        binding.editNum3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int value = 0;
                try {
                    value = Integer.parseInt(s.toString());
                } catch (NumberFormatException | NullPointerException e) {
                }
                if (lineType.equals(LineEnum.LineDataType.K_MACD)) {
                    // K_MACD's third row spans 2..40 with bar max 38; the default 9 gives progress
                    // 7.
                    if (value < 2) {
                        value = 2;
                    } else if (value > 40) {
                        value = 40;
                        binding.editNum3.setText(String.valueOf(value));
                    }
                    binding.seekBar3.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_VR)) {
                    if (value < 2) {
                        value = 2;
                    } else if (value > 40) {
                        value = 40;
                        binding.editNum3.setText(String.valueOf(value));
                    }
                    binding.seekBar3.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_KDJ)) {
                    if (value < 2) {
                        value = 2;
                    } else if (value > 40) {
                        value = 40;
                        binding.editNum3.setText(String.valueOf(value));
                    }
                    binding.seekBar3.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_BIAS)) {
                    if (value < 1) {
                        value = 1;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum3.setText(String.valueOf(value));
                    }
                    binding.seekBar3.setProgress(value - 1);
                } else if (lineType.equals(LineEnum.LineDataType.K_BOLL)) {
                } else if (lineType.equals(LineEnum.LineDataType.K_WR)) {
                } else if (lineType.equals(LineEnum.LineDataType.K_RSI)) {
                    if (value < 2) {
                        value = 2;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum3.setText(String.valueOf(value));
                    }
                    binding.seekBar3.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_TRIX)) {
                } else if (lineType.equals(LineEnum.LineDataType.K_BUSINESS_AMOUNT)||lineType.equals(LineEnum.LineDataType.K_BUSINESS_BALANCE)) {
                    if (value < 5) {
                        value = 5;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum3.setText(String.valueOf(value));
                    }
                    binding.seekBar3.setProgress(value - 5);
                } else if (lineType.equals(LineEnum.LineDataType.K_DMA)) {
                    if (value < 2) {
                        value = 2;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum3.setText(String.valueOf(value));
                    }
                    binding.seekBar3.setProgress(value - 2);
                } else if (lineType.equals(LineEnum.LineDataType.K_ARBR)) {
                    // Trace: typing "15" on the way to "150" first sets progress 0, then "150"
                    // sets progress 50. Typing "350" is capped to 300, rewritten, and lands at
                    // progress 200, the bar's max.
                    if (value < 100) {
                        value = 100;
                    } else if (value > 300) {
                        value = 300;
                        binding.editNum3.setText(String.valueOf(value));
                    }
                    binding.seekBar3.setProgress(value - 100);
                } else if (lineType.equals(LineEnum.LineDataType.K_CR)) {
                    if (value < 1) {
                        value = 1;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum3.setText(String.valueOf(value));
                    }
                    binding.seekBar3.setProgress(value - 1);
                }
                try {
                    binding.editNum3.setSelection(s.toString().length());
                } catch (IndexOutOfBoundsException e) {
                }
            }
        });
        // The fourth and fifth fields are bounded only for K_CR, each 1..100 with progress value -
        // 1. For other types their rows are hidden and the watcher only moves the cursor.
        binding.editNum4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int value = 0;
                try {
                    value = Integer.parseInt(s.toString());
                } catch (NumberFormatException | NullPointerException e) {
                }
                // Same 1..100 rule as CR's other rows; a typed 40 gives progress 39.
                if (lineType.equals(LineEnum.LineDataType.K_CR)) {
                    if (value < 1) {
                        value = 1;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum4.setText(String.valueOf(value));
                    }
                    binding.seekBar4.setProgress(value - 1);
                }
                try {
                    binding.editNum4.setSelection(s.toString().length());
                } catch (IndexOutOfBoundsException e) {
                }
            }
        });
        // Fifth-field watcher, identical to the fourth but driving the fifth bar.
        binding.editNum5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int value = 0;
                try {
                    value = Integer.parseInt(s.toString());
                } catch (NumberFormatException | NullPointerException e) {
                }
                // K_CR only: a typed 62 gives progress 61, and a typed 150 is rewritten to 100.
                if (lineType.equals(LineEnum.LineDataType.K_CR)) {
                    if (value < 1) {
                        value = 1;
                    } else if (value > 100) {
                        value = 100;
                        binding.editNum5.setText(String.valueOf(value));
                    }
                    binding.seekBar5.setProgress(value - 1);
                }
                try {
                    binding.editNum5.setSelection(s.toString().length());
                } catch (IndexOutOfBoundsException e) {
                }
            }
        });
    }

    /**
     * Collects the visible fields into an ordered list and persists it before leaving. Each branch
     * reads exactly as many fields as applyParams shows for the type and as defaultParams returns,
     * in row order, so index i of the saved list belongs to row i+1. A field that does not parse
     * takes a per-type fallback. Upper bounds are not checked here, because the watchers already
     * rewrite any over-maximum entry.
     */
    @Override
    public void onBackPressed() {
        // Starts empty; if lineType matches none of the branches below, this empty list is what
        // gets saved.
        List<Integer> list = new ArrayList<>(0);
        int num1, num2, num3, num4, num5;
        // Trace for K_MACD with fields "3", "" and "9": num1 parses to 3 and is raised to 5, num2
        // falls back to 10, and num3 stays 9, so [5, 10, 9] is saved.
        if (lineType.equals(LineEnum.LineDataType.K_MACD)) {
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 5;
                e.printStackTrace();
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                num2 = 10;
                e.printStackTrace();
            }
            try {
                num3 = Integer.parseInt(binding.editNum3.getText().toString());
            } catch (NumberFormatException e) {
                num3 = 2;
                e.printStackTrace();
            }
            // Only lower bounds are enforced here. The watchers leave text below the minimum in
            // place, so this is where a short entry such as 3 becomes the row minimum 5.
            if (num2 < 10) {
                num2 = 10;
            }
            if (num3 < 2) {
                num3 = 2;
            }
            if (num1 < 5) {
                num1 = 5;
            }
            list.add(num1);
            list.add(num2);
            list.add(num3);
        } else if (lineType.equals(LineEnum.LineDataType.K_VR)) {
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 5;
                e.printStackTrace();
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                num2 = 5;
                e.printStackTrace();
            }
            if (num2 < 5) {
                num2 = 5;
            }
            if (num1 < 5) {
                num1 = 5;
            }
            list.add(num1);
            list.add(num2);
        } else if (lineType.equals(LineEnum.LineDataType.K_KDJ)) {
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 1;
                e.printStackTrace();
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                num2 = 2;
                e.printStackTrace();
            }
            try {
                num3 = Integer.parseInt(binding.editNum3.getText().toString());
            } catch (NumberFormatException e) {
                num3 = 2;
                e.printStackTrace();
            }
            if (num2 < 2) {
                num2 = 2;
            }
            if (num3 < 2) {
                num3 = 2;
            }
            if (num1 < 1) {
                num1 = 1;
            }
            list.add(num1);
            list.add(num2);
            list.add(num3);
        } else if (lineType.equals(LineEnum.LineDataType.K_BIAS)) {
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 1;
                e.printStackTrace();
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                num2 = 1;
                e.printStackTrace();
            }
            try {
                num3 = Integer.parseInt(binding.editNum3.getText().toString());
            } catch (NumberFormatException e) {
                num3 = 1;
                e.printStackTrace();
            }
            if (num2 < 1) {
                num2 = 1;
            }
            if (num3 < 1) {
                num3 = 1;
            }
            if (num1 < 1) {
                num1 = 1;
            }
            list.add(num1);
            list.add(num2);
            list.add(num3);
        } else if (lineType.equals(LineEnum.LineDataType.K_BOLL)) {
            // K_BOLL saves a single value, raised to at least 5.
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 5;
                e.printStackTrace();
            }
            if (num1 < 5) {
                num1 = 5;
            }
            list.add(num1);
        } else if (lineType.equals(LineEnum.LineDataType.K_WR)) {
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 2;
                e.printStackTrace();
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                num2 = 2;
                e.printStackTrace();
            }
            if (num2 < 2) {
                num2 = 2;
            }
            if (num1 < 2) {
                num1 = 2;
            }
            list.add(num1);
            list.add(num2);
        } else if (lineType.equals(LineEnum.LineDataType.K_RSI)) {
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 2;
                e.printStackTrace();
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                num2 = 2;
                e.printStackTrace();
            }
            try {
                num3 = Integer.parseInt(binding.editNum3.getText().toString());
            } catch (NumberFormatException e) {
                num3 = 2;
                e.printStackTrace();
            }
            if (num2 < 2) {
                num2 = 2;
            }
            if (num3 < 2) {
                num3 = 2;
            }
            if (num1 < 2) {
                num1 = 2;
            }
            list.add(num1);
            list.add(num2);
            list.add(num3);
        } else if (lineType.equals(LineEnum.LineDataType.K_TRIX)) {
            // K_TRIX reads two fields with minimum 1, matching its two visible rows.
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 1;
                e.printStackTrace();
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                num2 = 1;
                e.printStackTrace();
            }
            if (num2 < 1) {
                num2 = 1;
            }
            if (num1 < 1) {
                num1 = 1;
            }
            list.add(num1);
            list.add(num2);
        } else if (lineType.equals(LineEnum.LineDataType.K_CCI)) {
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 2;
                e.printStackTrace();
            }
            if (num1 < 2) {
                num1 = 2;
            }
            list.add(num1);
        } else if (lineType.equals(LineEnum.LineDataType.K_SKDJ)) {
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 2;
                e.printStackTrace();
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                num2 = 2;
                e.printStackTrace();
            }
            if (num2 < 2) {
                num2 = 2;
            }
            if (num1 < 2) {
                num1 = 2;
            }
            list.add(num1);
            list.add(num2);
        } else if (lineType.equals(LineEnum.LineDataType.K_BUSINESS_AMOUNT)||lineType.equals(LineEnum.LineDataType.K_BUSINESS_BALANCE)) {
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 5;
                e.printStackTrace();
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                num2 = 10;
                e.printStackTrace();
            }
            try {
                num3 = Integer.parseInt(binding.editNum3.getText().toString());
            } catch (NumberFormatException e) {
                num3 = 20;
                e.printStackTrace();
            }
            if (num2 < 5) {
                num2 = 5;
            }
            if (num3 < 5) {
                num3 = 5;
            }
            if (num1 < 5) {
                num1 = 5;
            }
            list.add(num1);
            list.add(num2);
            list.add(num3);
        } else if (lineType.equals(LineEnum.LineDataType.K_DMI)) {
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 2;
                e.printStackTrace();
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                num2 = 16;
                e.printStackTrace();
            }
            if (num2 < 2) {
                num2 = 2;
            }
            if (num1 < 2) {
                num1 = 2;
            }
            list.add(num1);
            list.add(num2);
        } else if (lineType.equals(LineEnum.LineDataType.K_ROC)) {
            // For K_ROC the parse fallbacks 12 and 6 equal its defaults, and both values are then
            // raised to at least 2.
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 12;
                e.printStackTrace();
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                num2 = 6;
                e.printStackTrace();
            }
            if (num2 < 2) {
                num2 = 2;
            }
            if (num1 < 2) {
                num1 = 2;
            }
            list.add(num1);
            list.add(num2);
        } else if (lineType.equals(LineEnum.LineDataType.K_DMA)) {
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 2;
                e.printStackTrace();
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                num2 = 2;
                e.printStackTrace();
            }
            try {
                num3 = Integer.parseInt(binding.editNum3.getText().toString());
            } catch (NumberFormatException e) {
                num3 = 2;
                e.printStackTrace();
            }
            if (num2 < 2) {
                num2 = 2;
            }
            if (num3 < 2) {
                num3 = 2;
            }
            if (num1 < 2) {
                num1 = 2;
            }
            list.add(num1);
            list.add(num2);
            list.add(num3);
        } else if (lineType.equals(LineEnum.LineDataType.K_ARBR)) {
            // K_ARBR's third field has the minimum 100, the same lower end its bar and watcher
            // use.
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 1;
                e.printStackTrace();
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                num2 = 1;
                e.printStackTrace();
            }
            try {
                num3 = Integer.parseInt(binding.editNum3.getText().toString());
            } catch (NumberFormatException e) {
                num3 = 100;
                e.printStackTrace();
            }
            if (num2 < 1) {
                num2 = 1;
            }
            if (num3 < 100) {
                num3 = 100;
            }
            if (num1 < 1) {
                num1 = 1;
            }
            list.add(num1);
            list.add(num2);
            list.add(num3);
        } else if (lineType.equals(LineEnum.LineDataType.K_LOG)) {
            // K_LOG and K_SRDM each save one value with a minimum of 2 and a fallback of 2.
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 2;
                e.printStackTrace();
            }
            if (num1 < 2) {
                num1 = 2;
            }
            list.add(num1);
        } else if (lineType.equals(LineEnum.LineDataType.K_SRDM)) {
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 2;
                e.printStackTrace();
            }
            if (num1 < 2) {
                num1 = 2;
            }
            list.add(num1);
        } else if (lineType.equals(LineEnum.LineDataType.K_MTM)) {
            // For K_MTM the fallbacks 12 and 6 equal the defaults; the minimum for both fields is
            // 1.
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 12;
                e.printStackTrace();
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                num2 = 6;
                e.printStackTrace();
            }
            if (num2 < 1) {
                num2 = 1;
            }
            if (num1 < 1) {
                num1 = 1;
            }
            list.add(num1);
            list.add(num2);
        } else if (lineType.equals(LineEnum.LineDataType.K_SAR)) {
            // Only the parse fallback of 10 applies in this branch; the parsed number is added as
            // it stands.
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 10;
                e.printStackTrace();
            }
            list.add(num1);
        } else if (lineType.equals(LineEnum.LineDataType.K_CR)) {
            // Five values. The parse fallbacks 26, 10, 20, 40 and 62 equal the K_CR defaults from
            // defaultParams, and each value is raised to at least 1.
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 26;
                e.printStackTrace();
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                num2 = 10;
                e.printStackTrace();
            }
            try {
                num3 = Integer.parseInt(binding.editNum3.getText().toString());
            } catch (NumberFormatException e) {
                num3 = 20;
                e.printStackTrace();
            }
            try {
                num4 = Integer.parseInt(binding.editNum4.getText().toString());
            } catch (NumberFormatException e) {
                num4 = 40;
                e.printStackTrace();
            }
            try {
                num5 = Integer.parseInt(binding.editNum5.getText().toString());
            } catch (NumberFormatException e) {
                num5 = 62;
                e.printStackTrace();
            }
            if (num2 < 1) {
                num2 = 1;
            }
            if (num3 < 1) {
                num3 = 1;
            }
            if (num1 < 1) {
                num1 = 1;
            }
            if (num4 < 1) {
                num4 = 1;
            }
            if (num5 < 1) {
                num5 = 1;
            }
            list.add(num1);
            list.add(num2);
            list.add(num3);
            list.add(num4);
            list.add(num5);
        } else if (lineType.equals(LineEnum.LineDataType.K_CYR)) {
            // For K_CYR the fallbacks 13 and 5 equal the defaults; values below 1 become 1.
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 13;
                e.printStackTrace();
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                num2 = 5;
                e.printStackTrace();
            }
            if (num2 < 1) {
                num2 = 1;
            }
            if (num1 < 1) {
                num1 = 1;
            }
            list.add(num1);
            list.add(num2);
        } else if (lineType.equals(LineEnum.LineDataType.K_MFI)) {
            // For K_MFI and K_PSY the fallbacks equal the defaults, 14 and 6 and 12 and 6
            // respectively.
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 14;
                e.printStackTrace();
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                num2 = 6;
                e.printStackTrace();
            }
            if (num2 < 1) {
                num2 = 1;
            }
            if (num1 < 1) {
                num1 = 1;
            }
            list.add(num1);
            list.add(num2);
        } else if (lineType.equals(LineEnum.LineDataType.K_PSY)) {
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                num1 = 12;
                e.printStackTrace();
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                num2 = 6;
                e.printStackTrace();
            }
            if (num2 < 1) {
                num2 = 1;
            }
            if (num1 < 1) {
                num1 = 1;
            }
            list.add(num1);
            list.add(num2);
        }
        // The list is stored under the enum constant's name. This runs on every exit, whether or
        // not anything changed, and it runs before super.onBackPressed.
        AppPrefs.saveIntListSetting(list, lineType.name());
        super.onBackPressed();
    }

    /**
     * Returns the starting values used by the restore button, one entry per row that applyParams
     * shows, in row order. Every value lies inside its row's range, so applyParams places each bar
     * without clamping. A type with no branch gets an empty list.
     */
    public List<Integer> defaultParams(LineEnum.LineDataType from) {
        List<Integer> list = new ArrayList<>(0);
        // For K_MACD, 12 lies in 5..40, 26 in 10..100 and 9 in 2..40, so applyParams sets progress
        // 7, 16 and 7.
        if (from == LineEnum.LineDataType.K_MACD) {
            list.add(12);
            list.add(26);
            list.add(9);
        } else if (from == LineEnum.LineDataType.K_VR) {
            list.add(26);
            list.add(6);
        } else if (from == LineEnum.LineDataType.K_KDJ) {
            list.add(9);
            list.add(3);
            list.add(3);
        } else if (from == LineEnum.LineDataType.K_BIAS) {
            list.add(6);
            list.add(12);
            list.add(24);
        } else if (from == LineEnum.LineDataType.K_BOLL) {
            list.add(20);
        } else if (from == LineEnum.LineDataType.K_WR) {
            list.add(10);
            list.add(6);
        } else if (from == LineEnum.LineDataType.K_RSI) {
            list.add(6);
            list.add(12);
            list.add(24);
        } else if (from == LineEnum.LineDataType.K_TRIX) {
            list.add(12);
            list.add(9);
        } else if (from == LineEnum.LineDataType.K_CCI) {
            list.add(14);
        } else if (from == LineEnum.LineDataType.K_SKDJ) {
            list.add(9);
            list.add(3);
        } else if (from == LineEnum.LineDataType.K_BUSINESS_AMOUNT||from == LineEnum.LineDataType.K_BUSINESS_BALANCE) {
            list.add(5);
            list.add(10);
            list.add(20);
        } else if (from == LineEnum.LineDataType.K_DMI) {
            list.add(14);
            list.add(6);
        } else if (from == LineEnum.LineDataType.K_ROC) {
            list.add(12);
            list.add(6);
        } else if (from == LineEnum.LineDataType.K_DMA) {
            list.add(10);
            list.add(50);
            list.add(10);
        } else if (from == LineEnum.LineDataType.K_ARBR) {
            // The third value, 150, sits inside that row's raised range of 100..300.
            list.add(26);
            list.add(70);
            list.add(150);
        } else if (from == LineEnum.LineDataType.K_LOG) {
            list.add(10);
        } else if (from == LineEnum.LineDataType.K_SRDM) {
            list.add(30);
        } else if (from == LineEnum.LineDataType.K_MTM) {
            list.add(12);
            list.add(6);
        } else if (from == LineEnum.LineDataType.K_SAR) {
            list.add(10);
        } else if (from == LineEnum.LineDataType.K_CR) {
            // Five entries, one per K_CR row, each inside 1..100.
            list.add(26);
            list.add(10);
            list.add(20);
            list.add(40);
            list.add(62);
        } else if (from == LineEnum.LineDataType.K_CYR) {
            list.add(13);
            list.add(5);
        } else if (from == LineEnum.LineDataType.K_MFI) {
            list.add(14);
            list.add(6);
        } else if (from == LineEnum.LineDataType.K_PSY) {
            list.add(12);
            list.add(6);
        }
        return list;
    }

    /**
     * Lays out the rows for a type and loads src into them. Each branch shows or hides rows one to
     * three, sets each bar's max to the range width (maximum minus minimum), writes the bounds
     * into the row's two labels, fills each field and sets progress to value minus the minimum.
     * src is read by position, so a list shorter than the shown rows throws from List.get. Rows
     * four and five are handled after the branches, and then the cursor moves to the end of each
     * non-empty field.
     */
    public void applyParams(LineEnum.LineDataType from, List<Integer> src) {
        if (from == LineEnum.LineDataType.K_MACD) {
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.VISIBLE);
            // Range width for row one: 40 - 5 = 35, so the bar's positions 0..35 cover 5..40.
            binding.seekBar1.setMax(35);
            binding.tv11.setText("5");
            binding.tv2501.setText("40");
            binding.seekBar2.setMax(90);
            binding.tv12.setText("10");
            binding.tv2502.setText("100");
            binding.seekBar3.setMax(38);
            binding.tv13.setText("2");
            binding.tv2503.setText("40");
            int num1, num2, num3;
            num1 = src.get(0);
            num2 = src.get(1);
            num3 = src.get(2);
            // Fields are written before bars. When the watchers are attached, as on restore, each
            // setText already sets its bar. The explicit setProgress calls below also cover the
            // first call from onCreate, made before any watcher exists.
            binding.editNum1.setText(String.valueOf(num1));
            binding.editNum2.setText(String.valueOf(num2));
            binding.editNum3.setText(String.valueOf(num3));
            // Progress is the value minus the row minimum, so a stored 12 gives 7. A stored value
            // outside the range is limited by the SeekBar to 0..max, while the field shows it
            // unchanged.
            binding.seekBar1.setProgress(num1 - 5);
            binding.seekBar2.setProgress(num2 - 10);
            binding.seekBar3.setProgress(num3 - 2);
        } else if (from == LineEnum.LineDataType.K_VR) {
            // K_VR uses two rows of 5..100 (width 95). The third row is hidden, and its field
            // keeps whatever text it held.
            binding.seekBar1.setMax(95);
            binding.tv11.setText("5");
            binding.tv2501.setText("100");
            binding.seekBar2.setMax(95);
            binding.tv12.setText("5");
            binding.tv2502.setText("100");
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.GONE);
            int num1, num2;
            num1 = src.get(0);
            num2 = src.get(1);
            binding.editNum1.setText(String.valueOf(num1));
            binding.editNum2.setText(String.valueOf(num2));
            binding.seekBar1.setProgress(num1 - 5);
            binding.seekBar2.setProgress(num2 - 5);
        } else if (from == LineEnum.LineDataType.K_KDJ) {
            // K_KDJ: row one spans 1..100 (width 99), and rows two and three span 2..40 (width
            // 38).
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.VISIBLE);
            binding.seekBar1.setMax(99);
            binding.tv11.setText("1");
            binding.tv2501.setText("100");
            binding.seekBar2.setMax(38);
            binding.tv12.setText("2");
            binding.tv2502.setText("40");
            binding.seekBar3.setMax(38);
            binding.tv13.setText("2");
            binding.tv2503.setText("40");
            int num1, num2, num3;
            num1 = src.get(0);
            num2 = src.get(1);
            num3 = src.get(2);
            binding.editNum1.setText(String.valueOf(num1));
            binding.editNum2.setText(String.valueOf(num2));
            binding.editNum3.setText(String.valueOf(num3));
            binding.seekBar1.setProgress(num1 - 1);
            binding.seekBar2.setProgress(num2 - 2);
            binding.seekBar3.setProgress(num3 - 2);
        } else if (from == LineEnum.LineDataType.K_BIAS) {
            // K_BIAS: three identical rows of 1..100, each with width 99.
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.VISIBLE);
            binding.seekBar1.setMax(99);
            binding.tv11.setText("1");
            binding.tv2501.setText("100");
            binding.seekBar2.setMax(99);
            binding.tv12.setText("1");
            binding.tv2502.setText("100");
            binding.seekBar3.setMax(99);
            binding.tv13.setText("1");
            binding.tv2503.setText("100");
            int num1, num2, num3;
            num1 = src.get(0);
            num2 = src.get(1);
            num3 = src.get(2);
            binding.editNum1.setText(String.valueOf(num1));
            binding.editNum2.setText(String.valueOf(num2));
            binding.editNum3.setText(String.valueOf(num3));
            binding.seekBar1.setProgress(num1 - 1);
            binding.seekBar2.setProgress(num2 - 1);
            binding.seekBar3.setProgress(num3 - 1);
        } else if (from == LineEnum.LineDataType.K_BOLL) {
            // K_BOLL shows only row one, 5..100 with width 95; the default 20 sits at progress 15.
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.GONE);
            binding.relative3.setVisibility(View.GONE);
            binding.seekBar1.setMax(95);
            binding.tv11.setText("5");
            binding.tv2501.setText("100");
            int num1;
            num1 = src.get(0);
            binding.editNum1.setText(String.valueOf(num1));
            binding.seekBar1.setProgress(num1 - 5);
        } else if (from == LineEnum.LineDataType.K_WR) {
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.GONE);
            binding.seekBar1.setMax(98);
            binding.tv11.setText("2");
            binding.tv2501.setText("100");
            binding.seekBar2.setMax(98);
            binding.tv12.setText("2");
            binding.tv2502.setText("100");
            int num1, num2;
            num1 = src.get(0);
            num2 = src.get(1);
            binding.editNum1.setText(String.valueOf(num1));
            binding.editNum2.setText(String.valueOf(num2));
            binding.seekBar1.setProgress(num1 - 2);
            binding.seekBar2.setProgress(num2 - 2);
        } else if (from == LineEnum.LineDataType.K_RSI) {
            // K_RSI: three rows of 2..100 with width 98; the defaults 6, 12 and 24 give progress
            // 4, 10 and 22.
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.VISIBLE);
            binding.seekBar1.setMax(98);
            binding.tv11.setText("2");
            binding.tv2501.setText("100");
            binding.seekBar2.setMax(98);
            binding.tv12.setText("2");
            binding.tv2502.setText("100");
            binding.seekBar3.setMax(98);
            binding.tv13.setText("2");
            binding.tv2503.setText("100");
            int num1, num2, num3;
            num1 = src.get(0);
            num2 = src.get(1);
            num3 = src.get(2);
            binding.editNum1.setText(String.valueOf(num1));
            binding.editNum2.setText(String.valueOf(num2));
            binding.editNum3.setText(String.valueOf(num3));
            binding.seekBar1.setProgress(num1 - 2);
            binding.seekBar2.setProgress(num2 - 2);
            binding.seekBar3.setProgress(num3 - 2);
        } else if (from == LineEnum.LineDataType.K_TRIX) {
            // K_TRIX: two rows of 1..100 with width 99; row three stays hidden.
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.GONE);
            binding.seekBar1.setMax(99);
            binding.tv11.setText("1");
            binding.tv2501.setText("100");
            binding.seekBar2.setMax(99);
            binding.tv12.setText("1");
            binding.tv2502.setText("100");
            binding.seekBar3.setMax(99);
            int num1, num2;
            num1 = src.get(0);
            num2 = src.get(1);
            binding.editNum1.setText(String.valueOf(num1));
            binding.editNum2.setText(String.valueOf(num2));
            binding.seekBar1.setProgress(num1 - 1);
            binding.seekBar2.setProgress(num2 - 1);
        } else if (from == LineEnum.LineDataType.K_CCI) {
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.GONE);
            binding.relative3.setVisibility(View.GONE);
            binding.seekBar1.setMax(98);
            binding.tv11.setText("2");
            binding.tv2501.setText("100");
            int num1;
            num1 = src.get(0);
            binding.editNum1.setText(String.valueOf(num1));
            binding.seekBar1.setProgress(num1 - 2);
        } else if (from == LineEnum.LineDataType.K_SKDJ) {
            // K_SKDJ: two rows of 2..100 with width 98; the defaults 9 and 3 give progress 7 and
            // 1.
            binding.seekBar1.setMax(98);
            binding.tv11.setText("2");
            binding.tv2501.setText("100");
            binding.seekBar2.setMax(98);
            binding.tv12.setText("2");
            binding.tv2502.setText("100");
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.GONE);
            int num1, num2;
            num1 = src.get(0);
            num2 = src.get(1);
            binding.editNum1.setText(String.valueOf(num1));
            binding.editNum2.setText(String.valueOf(num2));
            binding.seekBar1.setProgress(num1 - 2);
            binding.seekBar2.setProgress(num2 - 2);
        } else if (from == LineEnum.LineDataType.K_BUSINESS_AMOUNT||from == LineEnum.LineDataType.K_BUSINESS_BALANCE) {
            // Both business types use three rows of 5..100 with width 95; the defaults 5, 10 and
            // 20 give progress 0, 5 and 15.
            binding.seekBar1.setMax(95);
            binding.tv11.setText("5");
            binding.tv2501.setText("100");
            binding.seekBar2.setMax(95);
            binding.tv12.setText("5");
            binding.tv2502.setText("100");
            binding.seekBar3.setMax(95);
            binding.tv13.setText("5");
            binding.tv2503.setText("100");
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.VISIBLE);
            int num1, num2, num3;
            num1 = src.get(0);
            num2 = src.get(1);
            num3 = src.get(2);
            binding.editNum1.setText(String.valueOf(num1));
            binding.editNum2.setText(String.valueOf(num2));
            binding.editNum3.setText(String.valueOf(num3));
            binding.seekBar1.setProgress(num1 - 5);
            binding.seekBar2.setProgress(num2 - 5);
            binding.seekBar3.setProgress(num3 - 5);
        } else if (from == LineEnum.LineDataType.K_DMI) {
            // K_DMI: two rows of 2..100 with width 98; the defaults 14 and 6 give progress 12 and
            // 4.
            binding.seekBar1.setMax(98);
            binding.tv11.setText("2");
            binding.tv2501.setText("100");
            binding.seekBar2.setMax(98);
            binding.tv12.setText("2");
            binding.tv2502.setText("100");
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.GONE);
            int num1, num2;
            num1 = src.get(0);
            num2 = src.get(1);
            binding.editNum1.setText(String.valueOf(num1));
            binding.editNum2.setText(String.valueOf(num2));
            binding.seekBar1.setProgress(num1 - 2);
            binding.seekBar2.setProgress(num2 - 2);
        } else if (from == LineEnum.LineDataType.K_ROC) {
            // K_ROC: two rows of 2..120 with width 118.
            binding.seekBar1.setMax(118);
            binding.tv11.setText("2");
            binding.tv2501.setText("120");
            binding.seekBar2.setMax(118);
            binding.tv12.setText("2");
            binding.tv2502.setText("120");
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.GONE);
            int num1, num2;
            num1 = src.get(0);
            num2 = src.get(1);
            binding.editNum1.setText(String.valueOf(num1));
            binding.editNum2.setText(String.valueOf(num2));
            binding.seekBar1.setProgress(num1 - 2);
            binding.seekBar2.setProgress(num2 - 2);
        } else if (from == LineEnum.LineDataType.K_DMA) {
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.VISIBLE);
            // Row one spans 2..60, written as 98 - 40 = 58, and row two spans 2..250, written as
            // 98 + 150 = 248. The defaults 10 and 50 give progress 8 and 48.
            binding.seekBar1.setMax(98 - 40);
            binding.tv11.setText("2");
            binding.tv2501.setText("60");
            binding.seekBar2.setMax(98 + 150);
            binding.tv12.setText("2");
            binding.tv2502.setText("250");
            binding.seekBar3.setMax(98);
            binding.tv13.setText("2");
            binding.tv2503.setText("100");
            int num1, num2, num3;
            num1 = src.get(0);
            num2 = src.get(1);
            num3 = src.get(2);
            binding.editNum1.setText(String.valueOf(num1));
            binding.editNum2.setText(String.valueOf(num2));
            binding.editNum3.setText(String.valueOf(num3));
            binding.seekBar1.setProgress(num1 - 2);
            binding.seekBar2.setProgress(num2 - 2);
            binding.seekBar3.setProgress(num3 - 2);
        } else if (from == LineEnum.LineDataType.K_ARBR) {
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.VISIBLE);
            binding.seekBar1.setMax(299);
            binding.tv11.setText("1");
            binding.tv2501.setText("300");
            binding.seekBar2.setMax(299);
            binding.tv12.setText("1");
            binding.tv2502.setText("300");
            // Row three spans 100..300, a width of 200, and its progress is value - 100, so 150
            // sits at 50.
            binding.seekBar3.setMax(200);
            binding.tv13.setText("100");
            binding.tv2503.setText("300");
            int num1, num2, num3;
            num1 = src.get(0);
            num2 = src.get(1);
            num3 = src.get(2);
            binding.editNum1.setText(String.valueOf(num1));
            binding.editNum2.setText(String.valueOf(num2));
            binding.editNum3.setText(String.valueOf(num3));
            binding.seekBar1.setProgress(num1 - 1);
            binding.seekBar2.setProgress(num2 - 1);
            binding.seekBar3.setProgress(num3 - 100);
        } else if (from == LineEnum.LineDataType.K_LOG) {
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.GONE);
            binding.relative3.setVisibility(View.GONE);
            // K_LOG: one row of 2..300 with width 298; the default 10 gives progress 8.
            binding.seekBar1.setMax(298);
            binding.tv11.setText("2");
            binding.tv2501.setText("300");
            int num1;
            num1 = src.get(0);
            binding.editNum1.setText(String.valueOf(num1));
            binding.seekBar1.setProgress(num1 - 2);
        } else if (from == LineEnum.LineDataType.K_SRDM) {
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.GONE);
            binding.relative3.setVisibility(View.GONE);
            // K_SRDM: one row of 2..500 with width 498; the default 30 gives progress 28.
            binding.seekBar1.setMax(498);
            binding.tv11.setText("2");
            binding.tv2501.setText("500");
            int num1;
            num1 = src.get(0);
            binding.editNum1.setText(String.valueOf(num1));
            binding.seekBar1.setProgress(num1 - 2);
        } else if (from == LineEnum.LineDataType.K_MTM) {
            // K_MTM: row one spans 1..120 (width 119) and row two spans 1..60 (width 59).
            binding.seekBar1.setMax(119);
            binding.tv11.setText("1");
            binding.tv2501.setText("120");
            binding.seekBar2.setMax(59);
            binding.tv12.setText("1");
            binding.tv2502.setText("60");
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.GONE);
            int num1, num2;
            num1 = src.get(0);
            num2 = src.get(1);
            binding.editNum1.setText(String.valueOf(num1));
            binding.editNum2.setText(String.valueOf(num2));
            binding.seekBar1.setProgress(num1 - 1);
            binding.seekBar2.setProgress(num2 - 1);
        } else if (from == LineEnum.LineDataType.K_SAR) {
            // K_SAR: one row of 10..100 with width 90; progress is value - 10.
            binding.seekBar1.setMax(90);
            binding.tv11.setText("10");
            binding.tv2501.setText("100");
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.GONE);
            binding.relative3.setVisibility(View.GONE);
            int num1;
            num1 = src.get(0);
            binding.editNum1.setText(String.valueOf(num1));
            binding.seekBar1.setProgress(num1 - 10);
        } else if (from == LineEnum.LineDataType.K_CR) {
            // K_CR is the only type that fills all five rows, each 1..100 with width 99. Rows four
            // and five are made visible after this chain.
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.VISIBLE);
            binding.seekBar1.setMax(99);
            binding.tv11.setText("1");
            binding.tv2501.setText("100");
            binding.seekBar2.setMax(99);
            binding.tv12.setText("1");
            binding.tv2502.setText("100");
            binding.seekBar3.setMax(99);
            binding.tv13.setText("1");
            binding.tv2503.setText("100");
            binding.seekBar4.setMax(99);
            binding.tv14.setText("1");
            binding.tv2504.setText("100");
            binding.seekBar5.setMax(99);
            binding.tv15.setText("1");
            binding.tv2505.setText("100");
            int num1, num2, num3, num4, num5;
            num1 = src.get(0);
            num2 = src.get(1);
            num3 = src.get(2);
            num4 = src.get(3);
            num5 = src.get(4);
            binding.editNum1.setText(String.valueOf(num1));
            binding.editNum2.setText(String.valueOf(num2));
            binding.editNum3.setText(String.valueOf(num3));
            binding.editNum4.setText(String.valueOf(num4));
            binding.editNum5.setText(String.valueOf(num5));
            binding.seekBar1.setProgress(num1 - 1);
            binding.seekBar2.setProgress(num2 - 1);
            binding.seekBar3.setProgress(num3 - 1);
            binding.seekBar4.setProgress(num4 - 1);
            binding.seekBar5.setProgress(num5 - 1);
        } else if (from == LineEnum.LineDataType.K_CYR) {
            // K_CYR: two rows of 1..100 with width 99; the defaults 13 and 5 give progress 12 and
            // 4.
            binding.seekBar1.setMax(99);
            binding.tv11.setText("1");
            binding.tv2501.setText("100");
            binding.seekBar2.setMax(99);
            binding.tv12.setText("1");
            binding.tv2502.setText("100");
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.GONE);
            int num1, num2;
            num1 = src.get(0);
            num2 = src.get(1);
            binding.editNum1.setText(String.valueOf(num1));
            binding.editNum2.setText(String.valueOf(num2));
            binding.seekBar1.setProgress(num1 - 1);
            binding.seekBar2.setProgress(num2 - 1);
        } else if (from == LineEnum.LineDataType.K_MFI) {
            // K_MFI and K_PSY share the same layout: two rows of 1..120 with width 119.
            binding.seekBar1.setMax(119);
            binding.tv11.setText("1");
            binding.tv2501.setText("120");
            binding.seekBar2.setMax(119);
            binding.tv12.setText("1");
            binding.tv2502.setText("120");
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.GONE);
            int num1, num2;
            num1 = src.get(0);
            num2 = src.get(1);
            binding.editNum1.setText(String.valueOf(num1));
            binding.editNum2.setText(String.valueOf(num2));
            binding.seekBar1.setProgress(num1 - 1);
            binding.seekBar2.setProgress(num2 - 1);
        } else if (from == LineEnum.LineDataType.K_PSY) {
            binding.seekBar1.setMax(119);
            binding.tv11.setText("1");
            binding.tv2501.setText("120");
            binding.seekBar2.setMax(119);
            binding.tv12.setText("1");
            binding.tv2502.setText("120");
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.GONE);
            int num1, num2;
            num1 = src.get(0);
            num2 = src.get(1);
            binding.editNum1.setText(String.valueOf(num1));
            binding.editNum2.setText(String.valueOf(num2));
            binding.seekBar1.setProgress(num1 - 1);
            binding.seekBar2.setProgress(num2 - 1);
        }
        // Rows four and five are toggled here rather than in each branch. They are shown only for
        // K_CR and hidden for every other type, including a type with no branch above.
        if(from==LineEnum.LineDataType.K_CR){
            binding.relative4.setVisibility(View.VISIBLE);
            binding.relative5.setVisibility(View.VISIBLE);
        }else {
            binding.relative4.setVisibility(View.GONE);
            binding.relative5.setVisibility(View.GONE);
        }
        // Reads back every field, hidden ones included, and puts the cursor after the last
        // character. The isEmpty checks skip fields with no text.
        String num1 = binding.editNum1.getText().toString();
        String num2 = binding.editNum2.getText().toString();
        String num3 = binding.editNum3.getText().toString();
        String num4 = binding.editNum4.getText().toString();
        String num5 = binding.editNum5.getText().toString();
        if (!TextUtils.isEmpty(num1)) {
            binding.editNum1.setSelection(num1.length());
        }
        if (!TextUtils.isEmpty(num2)) {
            binding.editNum2.setSelection(num2.length());
        }
        if (!TextUtils.isEmpty(num3)) {
            binding.editNum3.setSelection(num3.length());
        }
        if (!TextUtils.isEmpty(num4)) {
            binding.editNum4.setSelection(num4.length());
        }
        if (!TextUtils.isEmpty(num5)) {
            binding.editNum5.setSelection(num5.length());
        }
    }
}
