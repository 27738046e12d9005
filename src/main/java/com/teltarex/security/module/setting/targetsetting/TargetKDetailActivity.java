/*
 * Lets the user tune the integer parameters of one chart indicator line, chosen by the
 * LineEnum.LineDataType that arrives in the launching Intent, through up to five rows that each
 * pair a seek bar with a numeric text field. initEventAndData reads the type, loads the stored
 * parameter list from QuotationSettings and passes it to applyLineSettings, which shows the rows
 * the type uses, sets each bar's range and end labels and fills the fields; only after that are
 * the seek bar and text listeners attached. Dragging a bar writes its field, editing a field moves
 * its bar, and the link between them is progress = value minus the row's lowest value. Restore
 * refills the rows from getDefaultParams, and nothing is stored until onBackPressed parses the
 * fields and saves the list under the type's enum name.
 */
package com.teltarex.security.module.setting.targetsetting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;

import com.telberix.module_base.util.ResourceUtil;
import com.teltarex.security.R;
import com.teltarex.security.databinding.TargetDetailBinding;
import com.teltarex.security.base.DatabindingActivity;
import com.teltarex.security.config.QuotationSettings;
import com.module.chart.LineEnum;
import com.module.common.IntentKeys;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are addressed by the numeric suffix in the binding names: relativeN is the row container,
 * seekBarN and editNumN are its controls, and tv1_N and tv250_N are the labels that show its
 * lowest and highest value, with N running from 1 to 5.
 */
public class TargetKDetailActivity extends DatabindingActivity<TargetDetailBinding> {
    /**
     * Indicator type being edited. It is assigned once from the Intent in initEventAndData and
     * then read by the seek bar and text listeners, by the Restore handler and by onBackPressed,
     * all of which call equals on it, so it has to be non-null before any of them run.
     */
    LineEnum.LineDataType lineDataType;

    /**
     * Layout resource id handed to the DatabindingActivity superclass through this override.
     */
    @Override
    protected int getLayout() {
        return R.layout.lm_activity_target_detail;
    }

    /**
     * The order of the steps here matters: applyLineSettings runs before any TextWatcher is
     * attached, so on first display its setText calls trigger no watcher and its explicit
     * setProgress calls are the only thing that places the bars. When Restore later calls
     * applyLineSettings again, the watchers are already attached and react to each setText as
     * well, so the bars are set by both paths.
     */
    @Override
    protected void initEventAndData() {
        // Precondition: the Intent must carry a LineEnum.LineDataType under
        // IntentKeys.INTENT_OBJECT. If the extra is absent the cast yields null and the first
        // equals call on the field, in applyLineSettings's branches or any listener, ends in a
        // NullPointerException.
        lineDataType = (LineEnum.LineDataType) getIntent().getSerializableExtra(IntentKeys.INTENT_OBJECT);
        binding.tvTabName.setText(LineEnum.getLabel(lineDataType));
        // The back arrow does not finish the screen directly; it goes through onBackPressed, so
        // leaving by the arrow stores the parameters exactly as the system back key does.
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The stored list must hold at least as many entries as applyLineSettings reads for this
        // type, for example three for K_MACD and five for K_CR, or indicators.get throws
        // IndexOutOfBoundsException while the screen is being built.
        List<Integer> indexList = QuotationSettings.getIndicatorParams(lineDataType);
        applyLineSettings(lineDataType, indexList);
        // Restore only rewrites the fields and bars from getDefaultParams; nothing is saved at
        // this point, so the defaults reach QuotationSettings only when the user then leaves
        // through onBackPressed. For K_MACD it writes 12, 26 and 9 and moves the bars to progress
        // 7, 16 and 7 (12 minus 5, 26 minus 10, 9 minus 2).
        binding.tvRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyLineSettings(lineDataType, getDefaultParams(lineDataType));
            }
        });

        // The same progress drawable resource is applied to all five bars, including rows that
        // applyLineSettings hides for the current type.
        binding.seekBar1.setProgressDrawable(ResourceUtil.getDrawable(this, R.drawable.lm_seekbar_k_5));
        binding.seekBar2.setProgressDrawable(ResourceUtil.getDrawable(this, R.drawable.lm_seekbar_k_5));
        binding.seekBar3.setProgressDrawable(ResourceUtil.getDrawable(this, R.drawable.lm_seekbar_k_5));
        binding.seekBar4.setProgressDrawable(ResourceUtil.getDrawable(this, R.drawable.lm_seekbar_k_5));
        binding.seekBar5.setProgressDrawable(ResourceUtil.getDrawable(this, R.drawable.lm_seekbar_k_5));

        // Turns a drag on the first bar into text: the field receives progress plus the row's
        // lowest value. For K_SAR, progress 0 writes "10"; for K_MACD, progress 35 writes "40",
        // the top of its 5 to 40 range.
        binding.seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Programmatic setProgress calls, made by the text watchers and by
                // applyLineSettings, arrive here with fromUser false and return at once. Without
                // this guard every setProgress from a watcher would write the field again, and a
                // partly typed value such as "3" under K_MACD, which pins the bar at 0, would be
                // replaced by "5" while the user is still typing.
                if (!b)
                    return;
                // Each offset in this chain equals the lowest value that applyLineSettings puts on
                // the tv1_1 label and the lower bound that editNum1's watcher clamps to. Writing
                // the field fires that watcher, which calls seekBar1.setProgress with the same
                // progress; that call comes back here with fromUser false and stops.
                if (lineDataType.equals(LineEnum.LineDataType.K_MACD)) {
                    // 5-40 (默认12,26,9)
                    binding.editNum1.setText(String.valueOf(i + 5));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_VR)) {
                    // 5-100(默认26,6)
                    binding.editNum1.setText(String.valueOf(i + 5));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_KDJ)) {
                    // 1-100(默认9,3,3)
                    binding.editNum1.setText(String.valueOf(i + 1));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BIAS)) {
                    // 1-100(默认6,12,24)
                    binding.editNum1.setText(String.valueOf(i + 1));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BOLL)) {
                    // 5-100(默认20)
                    binding.editNum1.setText(String.valueOf(i + 5));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_WR)) {
                    // 2-100(默认10,6)
                    binding.editNum1.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_RSI)) {
                    // 2-100(默认6,12,24)
                    binding.editNum1.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_TRIX)) {
                    // 1-100(默认12,9)
                    binding.editNum1.setText(String.valueOf(i + 1));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CCI)) {
                    // 2-100（默认14）
                    binding.editNum1.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SKDJ)) {
                    // 2-100(默认9,3)
                    binding.editNum1.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BUSINESS_AMOUNT) ||
                        lineDataType.equals(LineEnum.LineDataType.K_BUSINESS_BALANCE)) {
                    // 5-100（默认5,10,20）
                    binding.editNum1.setText(String.valueOf(i + 5));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_DMI)) {
                    // 2-100（默认14,6）
                    binding.editNum1.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_ROC)) {
                    // 2-120（默认12,6）
                    binding.editNum1.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_DMA)) {
                    // 2-60（默认10,50,10）
                    binding.editNum1.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_ARBR)) {
                    // 1-300（默认26,70,150）
                    binding.editNum1.setText(String.valueOf(i + 1));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_LOG)) {
                    // 2-300（默认10）
                    binding.editNum1.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SRDM)) {
                    // 2-500（默认30）
                    binding.editNum1.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_MTM)) {
                    // 1-120（默认12,6）
                    binding.editNum1.setText(String.valueOf(i + 1));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SAR)) {
                    // 10-100（默认10）
                    binding.editNum1.setText(String.valueOf(i + 10));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CR)) {
                    // 1-100（默认26,10,20,40,62）
                    binding.editNum1.setText(String.valueOf(i + 1));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CYR)) {
                    // 1-100（默认13,5）
                    binding.editNum1.setText(String.valueOf(i + 1));
                }
            }

            // Touch start and stop are not used; only progress changes move values into the
            // fields.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Empty as well; a release leaves the value already written by onProgressChanged in
            // place.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Second bar works like the first, writing progress plus the lowest value of row 2; each
        // offset here equals the tv1_2 label that applyLineSettings sets for the same type.
        binding.seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Same fromUser guard as the first bar, so the watcher's own setProgress on
                // seekBar2 does not write editNum2 back.
                if (!b)
                    return;
                // The empty branches below (K_BOLL, K_CCI, K_LOG, K_SRDM, K_SAR) belong to types
                // whose second row applyLineSettings hides, so their bar cannot be dragged. For
                // K_MACD, progress 16 writes "26", its default second value.
                if (lineDataType.equals(LineEnum.LineDataType.K_MACD)) {
                    binding.editNum2.setText(String.valueOf(i + 10));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_VR)) {
                    binding.editNum2.setText(String.valueOf(i + 5));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_KDJ)) {
                    binding.editNum2.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BIAS)) {
                    binding.editNum2.setText(String.valueOf(i + 1));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BOLL)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_WR)) {
                    binding.editNum2.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_RSI)) {
                    binding.editNum2.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_TRIX)) {
                    binding.editNum2.setText(String.valueOf(i + 1));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CCI)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SKDJ)) {
                    binding.editNum2.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BUSINESS_AMOUNT) ||
                        lineDataType.equals(LineEnum.LineDataType.K_BUSINESS_BALANCE)) {
                    // Both volume-style types share one branch; each of their three rows runs from
                    // 5 to 100, so progress 5 writes "10".
                    binding.editNum2.setText(String.valueOf(i + 5));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_DMI)) {
                    binding.editNum2.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_ROC)) {
                    binding.editNum2.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_DMA)) {
                    binding.editNum2.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_ARBR)) {
                    // K_ARBR's second row runs from 1 to 300 with a bar maximum of 299, so
                    // progress 69 writes "70".
                    binding.editNum2.setText(String.valueOf(i + 1));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_LOG)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SRDM)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_MTM)) {
                    // K_MTM's second row runs from 1 to 60, the bar maximum being 59; progress 5
                    // writes "6".
                    binding.editNum2.setText(String.valueOf(i + 1));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SAR)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CR)) {
                    // K_CR uses five rows, all from 1 to 100; progress 9 writes "10" here.
                    binding.editNum2.setText(String.valueOf(i + 1));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CYR)) {
                    binding.editNum2.setText(String.valueOf(i + 1));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Third bar writes progress plus the lowest value of row 3. The empty branches are types
        // whose third row applyLineSettings hides.
        binding.seekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (!b)
                    return;
                if (lineDataType.equals(LineEnum.LineDataType.K_MACD)) {
                    // K_MACD's third row runs from 2 to 40, so progress 7 writes "9".
                    binding.editNum3.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_VR)) {
                    binding.editNum3.setText(String.valueOf(i + 5));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_KDJ)) {
                    binding.editNum3.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BIAS)) {
                    binding.editNum3.setText(String.valueOf(i + 1));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BOLL)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_WR)) {
                    binding.editNum3.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_RSI)) {
                    binding.editNum3.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_TRIX)) {
                    binding.editNum3.setText(String.valueOf(i + 1));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CCI)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SKDJ)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BUSINESS_AMOUNT) ||
                        lineDataType.equals(LineEnum.LineDataType.K_BUSINESS_BALANCE)) {
                    binding.editNum3.setText(String.valueOf(i + 5));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_DMI)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_ROC)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_DMA)) {
                    binding.editNum3.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_ARBR)) {
                    // K_ARBR's third row starts at 100 rather than 1, so the offset is 100:
                    // progress 50 writes "150", the type's default third value, and progress 200
                    // writes "300".
                    binding.editNum3.setText(String.valueOf(i + 100));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_LOG)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SRDM)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_MTM)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SAR)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CR)) {
                    binding.editNum3.setText(String.valueOf(i + 1));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CYR)) {
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.seekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (!b)
                    return;
                if (lineDataType.equals(LineEnum.LineDataType.K_MACD)) {
                    // For K_MACD, progress 0 writes "2", the bottom of the third row's range.
                    binding.editNum3.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_VR)) {
                    binding.editNum3.setText(String.valueOf(i + 5));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_KDJ)) {
                    binding.editNum3.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BIAS)) {
                    binding.editNum3.setText(String.valueOf(i + 1));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BOLL)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_WR)) {
                    binding.editNum3.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_RSI)) {
                    binding.editNum3.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_TRIX)) {
                    binding.editNum3.setText(String.valueOf(i + 1));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CCI)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SKDJ)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BUSINESS_AMOUNT) ||
                        lineDataType.equals(LineEnum.LineDataType.K_BUSINESS_BALANCE)) {
                    binding.editNum3.setText(String.valueOf(i + 5));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_DMI)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_ROC)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_DMA)) {
                    binding.editNum3.setText(String.valueOf(i + 2));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_ARBR)) {
                    // Offset 100 for K_ARBR: progress 0 writes "100", matching the tv1_3 label set
                    // in applyLineSettings.
                    binding.editNum3.setText(String.valueOf(i + 100));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_LOG)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SRDM)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_MTM)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SAR)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CR)) {
                    binding.editNum3.setText(String.valueOf(i + 1));
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CYR)) {
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Row 4 is shown only for K_CR (see the end of applyLineSettings), so this bar reacts to
        // no other type.
        binding.seekBar4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (!b)
                    return;
                // Range 1 to 100, so progress 39 writes "40", the default fourth value.
                if (lineDataType.equals(LineEnum.LineDataType.K_CR)) {
                    // 1-100（默认26,10,20,40,62）
                    binding.editNum4.setText(String.valueOf(i + 1));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Row 5 is likewise shown only for K_CR; drags under any other type change nothing.
        binding.seekBar5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (!b)
                    return;
                // Progress 61 writes "62", the default fifth value.
                if (lineDataType.equals(LineEnum.LineDataType.K_CR)) {
                    // 1-100（默认26,10,20,40,62）
                    binding.editNum5.setText(String.valueOf(i + 1));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Keeps the first bar in step with typed text: afterTextChanged parses the field, clamps
        // the number into the type's range, sets seekBar1 to number minus the lowest value, then
        // moves the caret to the end.
        binding.editNum1.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged does work; the other two callbacks are empty.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Starting from 0 means any text that cannot be parsed ends up below every lower
                // bound in the chain, all of which are at least 1.
                int num = 0;
                try {
                    // An empty field, a non-numeric string or a number too large for int, such as
                    // "99999999999", makes parseInt throw NumberFormatException; num stays 0 and
                    // the bar goes to progress 0 while the text is left as it is.
                    num = Integer.parseInt(editable.toString());
                } catch (NumberFormatException | NullPointerException e) {
                }
                // Clamping is one-sided in effect. Below the minimum only num is raised, the text
                // stays as typed, so "3" under K_MACD puts the bar at 0 and a further digit can
                // still make "35". Above the maximum the text is rewritten, which runs this
                // watcher again with the clamped value; that value lies in range, so the nested
                // run rewrites nothing and the recursion stops after one level.
                if (lineDataType.equals(LineEnum.LineDataType.K_MACD)) {
                    if (num < 5) {
                        num = 5;
                    } else if (num > 40) {
                        num = 40;
                        // "45" becomes "40" here and the bar ends at progress 35, its maximum for
                        // K_MACD.
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    // With the seek bar maximum at 35, num minus 5 always falls in 0 to 35 once
                    // num has been clamped to 5 to 40.
                    binding.seekBar1.setProgress(num - 5);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_VR)) {
                    if (num < 5) {
                        num = 5;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    // K_VR's first row spans 5 to 100: "26" gives progress 21.
                    binding.seekBar1.setProgress(num - 5);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_KDJ)) {
                    if (num < 1) {
                        num = 1;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    // Lower bound 1, so "9" under K_KDJ gives progress 8.
                    binding.seekBar1.setProgress(num - 1);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BIAS)) {
                    if (num < 1) {
                        num = 1;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    binding.seekBar1.setProgress(num - 1);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BOLL)) {
                    if (num < 5) {
                        num = 5;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    // K_BOLL has only this row; "20", its default, gives progress 15 out of 95.
                    binding.seekBar1.setProgress(num - 5);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_WR)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    // From 2 upward: "10" under K_WR gives progress 8.
                    binding.seekBar1.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_RSI)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    binding.seekBar1.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_TRIX)) {
                    if (num < 1) {
                        num = 1;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    binding.seekBar1.setProgress(num - 1);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CCI)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    // K_CCI has only this row; "14" gives progress 12 out of 98.
                    binding.seekBar1.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SKDJ)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    binding.seekBar1.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BUSINESS_AMOUNT) ||
                        lineDataType.equals(LineEnum.LineDataType.K_BUSINESS_BALANCE)) {
                    if (num < 5) {
                        num = 5;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    // Shared by both volume-style types; "5" gives progress 0.
                    binding.seekBar1.setProgress(num - 5);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_DMI)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    binding.seekBar1.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_ROC)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 120) {
                        num = 120;
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    // K_ROC allows up to 120, so "150" is rewritten to "120" and the bar goes to
                    // 118, its maximum.
                    binding.seekBar1.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_DMA)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 60) {
                        num = 60;
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    // K_DMA's first row tops out at 60; "10" gives progress 8 of 58.
                    binding.seekBar1.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_ARBR)) {
                    if (num < 1) {
                        num = 1;
                    } else if (num > 300) {
                        num = 300;
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    // K_ARBR's first row spans 1 to 300; "26" gives progress 25.
                    binding.seekBar1.setProgress(num - 1);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_LOG)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 300) {
                        num = 300;
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    // K_LOG spans 2 to 300; "10" gives progress 8 of 298.
                    binding.seekBar1.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SRDM)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 500) {
                        num = 500;
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    // K_SRDM has the widest range, 2 to 500; "30" gives progress 28 of 498.
                    binding.seekBar1.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_MTM)) {
                    if (num < 1) {
                        num = 1;
                    } else if (num > 120) {
                        num = 120;
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    // K_MTM's first row spans 1 to 120; "12" gives progress 11.
                    binding.seekBar1.setProgress(num - 1);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SAR)) {
                    if (num < 10) {
                        num = 10;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    // K_SAR starts at 10, so "10" gives progress 0 and anything typed below 10,
                    // such as "5", also leaves the bar at 0 while the text stays "5".
                    binding.seekBar1.setProgress(num - 10);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CR)) {
                    if (num < 1) {
                        num = 1;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    // K_CR first row, 1 to 100: "26" gives progress 25.
                    binding.seekBar1.setProgress(num - 1);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CYR)) {
                    if (num < 1) {
                        num = 1;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum1.setText(String.valueOf(num));
                    }
                    // K_CYR spans 1 to 100; "13" gives progress 12.
                    binding.seekBar1.setProgress(num - 1);
                }
                // Moves the caret to the end of the text after every change. When the text was
                // just rewritten to the maximum, the editable passed in can still hold the longer
                // typed string, for example "123" (length 3) against the new "40" (length 2), so
                // the index can exceed the current text.
                try {
                    binding.editNum1.setSelection(editable.toString().length());
                } catch (IndexOutOfBoundsException exception) {
                    //数组越界调用setSelection方法导致的异常
                }
            }
        });

        // Same parse, clamp and sync scheme as the first field, applied to row 2 and seekBar2;
        // types with empty branches here are those whose second row is hidden.
        binding.editNum2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int num = 0;
                try {
                    // Empty or unparsable text leaves num at 0, below every lower bound in this
                    // chain.
                    num = Integer.parseInt(editable.toString());
                } catch (NumberFormatException | NullPointerException e) {
                }
                // K_MACD's second row spans 10 to 100, matching the bar maximum of 90 that
                // applyLineSettings sets.
                if (lineDataType.equals(LineEnum.LineDataType.K_MACD)) {
                    if (num < 10) {
                        num = 10;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum2.setText(String.valueOf(num));
                    }
                    // "26" gives progress 16; "9" leaves the text as typed and puts the bar at 0.
                    binding.seekBar2.setProgress(num - 10);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_VR)) {
                    if (num < 5) {
                        num = 5;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum2.setText(String.valueOf(num));
                    }
                    binding.seekBar2.setProgress(num - 5);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_KDJ)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 40) {
                        num = 40;
                        binding.editNum2.setText(String.valueOf(num));
                    }
                    // K_KDJ's second row is narrower, 2 to 40 with a bar maximum of 38; "3" gives
                    // progress 1 and "50" is rewritten to "40".
                    binding.seekBar2.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BIAS)) {
                    if (num < 1) {
                        num = 1;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum2.setText(String.valueOf(num));
                    }
                    binding.seekBar2.setProgress(num - 1);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BOLL)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_WR)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum2.setText(String.valueOf(num));
                    }
                    binding.seekBar2.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_RSI)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum2.setText(String.valueOf(num));
                    }
                    binding.seekBar2.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_TRIX)) {
                    if (num < 1) {
                        num = 1;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum2.setText(String.valueOf(num));
                    }
                    binding.seekBar2.setProgress(num - 1);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CCI)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SKDJ)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum2.setText(String.valueOf(num));
                    }
                    binding.seekBar2.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BUSINESS_AMOUNT) ||
                        lineDataType.equals(LineEnum.LineDataType.K_BUSINESS_BALANCE)) {
                    if (num < 5) {
                        num = 5;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum2.setText(String.valueOf(num));
                    }
                    // Volume-style second row, 5 to 100: "10" gives progress 5.
                    binding.seekBar2.setProgress(num - 5);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_DMI)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum2.setText(String.valueOf(num));
                    }
                    binding.seekBar2.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_ROC)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 120) {
                        num = 120;
                        binding.editNum2.setText(String.valueOf(num));
                    }
                    // K_ROC second row, 2 to 120: "6" gives progress 4.
                    binding.seekBar2.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_DMA)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 250) {
                        num = 250;
                        binding.editNum2.setText(String.valueOf(num));
                    }
                    // K_DMA's second row reaches 250 with a bar maximum of 248; "50" gives
                    // progress 48.
                    binding.seekBar2.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_ARBR)) {
                    if (num < 1) {
                        num = 1;
                    } else if (num > 300) {
                        num = 300;
                        binding.editNum2.setText(String.valueOf(num));
                    }
                    // K_ARBR second row, 1 to 300: "70" gives progress 69.
                    binding.seekBar2.setProgress(num - 1);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_LOG)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SRDM)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_MTM)) {
                    if (num < 1) {
                        num = 1;
                    } else if (num > 60) {
                        num = 60;
                        binding.editNum2.setText(String.valueOf(num));
                    }
                    // K_MTM second row stops at 60; "6" gives progress 5 and "80" is rewritten to
                    // "60".
                    binding.seekBar2.setProgress(num - 1);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SAR)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CR)) {
                    if (num < 1) {
                        num = 1;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum2.setText(String.valueOf(num));
                    }
                    binding.seekBar2.setProgress(num - 1);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CYR)) {
                    if (num < 1) {
                        num = 1;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum2.setText(String.valueOf(num));
                    }
                    binding.seekBar2.setProgress(num - 1);
                }
                // Same caret handling as the first field, with the same possible index past the
                // end of a rewritten, shorter text.
                try {
                    binding.editNum2.setSelection(editable.toString().length());
                } catch (IndexOutOfBoundsException exception) {
                    //数组越界调用setSelection方法导致的异常
                }
            }
        });

        // Third field follows the same scheme for row 3 and seekBar3; the empty branches are types
        // whose third row applyLineSettings hides.
        binding.editNum3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int num = 0;
                try {
                    num = Integer.parseInt(editable.toString());
                } catch (NumberFormatException | NullPointerException e) {
                }
                // K_MACD's third row spans 2 to 40: "9" gives progress 7.
                if (lineDataType.equals(LineEnum.LineDataType.K_MACD)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 40) {
                        num = 40;
                        binding.editNum3.setText(String.valueOf(num));
                    }
                    binding.seekBar3.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_VR)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 40) {
                        num = 40;
                        binding.editNum3.setText(String.valueOf(num));
                    }
                    binding.seekBar3.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_KDJ)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 40) {
                        num = 40;
                        binding.editNum3.setText(String.valueOf(num));
                    }
                    binding.seekBar3.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BIAS)) {
                    if (num < 1) {
                        num = 1;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum3.setText(String.valueOf(num));
                    }
                    // K_BIAS third row, 1 to 100: "24" gives progress 23.
                    binding.seekBar3.setProgress(num - 1);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BOLL)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_WR)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_RSI)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum3.setText(String.valueOf(num));
                    }
                    // K_RSI third row, 2 to 100: "24" gives progress 22.
                    binding.seekBar3.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_TRIX)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CCI)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SKDJ)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_BUSINESS_AMOUNT) ||
                        lineDataType.equals(LineEnum.LineDataType.K_BUSINESS_BALANCE)) {
                    if (num < 5) {
                        num = 5;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum3.setText(String.valueOf(num));
                    }
                    // Volume-style third row, 5 to 100: "20" gives progress 15.
                    binding.seekBar3.setProgress(num - 5);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_DMI)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_ROC)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_DMA)) {
                    if (num < 2) {
                        num = 2;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum3.setText(String.valueOf(num));
                    }
                    // K_DMA third row, 2 to 100: "10" gives progress 8 of 98.
                    binding.seekBar3.setProgress(num - 2);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_ARBR)) {
                    // K_ARBR's third row starts at 100, so "99" keeps its text and puts the bar at
                    // 0, "150" gives progress 50, and "400" is rewritten to "300" with progress
                    // 200.
                    if (num < 100) {
                        num = 100;
                    } else if (num > 300) {
                        num = 300;
                        binding.editNum3.setText(String.valueOf(num));
                    }
                    binding.seekBar3.setProgress(num - 100);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_LOG)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SRDM)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_MTM)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_SAR)) {
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CR)) {
                    if (num < 1) {
                        num = 1;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum3.setText(String.valueOf(num));
                    }
                    // K_CR third row, 1 to 100: "20" gives progress 19.
                    binding.seekBar3.setProgress(num - 1);
                } else if (lineDataType.equals(LineEnum.LineDataType.K_CYR)) {
                }
                // Caret to the end, with the same possible index past the end after a rewrite.
                try {
                    binding.editNum3.setSelection(editable.toString().length());
                } catch (IndexOutOfBoundsException exception) {
                    //数组越界调用setSelection方法导致的异常
                }
            }
        });

        // Row 4 is used only by K_CR, so for every other type the text is parsed and then ignored
        // apart from the caret move.
        binding.editNum4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int num = 0;
                try {
                    num = Integer.parseInt(editable.toString());
                } catch (NumberFormatException | NullPointerException e) {
                }
                // Range 1 to 100: "40" gives progress 39; "0" or empty text leaves the text and
                // puts the bar at 0.
                if (lineDataType.equals(LineEnum.LineDataType.K_CR)) {
                    if (num < 1) {
                        num = 1;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum4.setText(String.valueOf(num));
                    }
                    binding.seekBar4.setProgress(num - 1);
                }
                try {
                    binding.editNum4.setSelection(editable.toString().length());
                } catch (IndexOutOfBoundsException exception) {
                    //数组越界调用setSelection方法导致的异常
                }
            }
        });

        // Row 5 likewise matters only for K_CR.
        binding.editNum5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int num = 0;
                try {
                    num = Integer.parseInt(editable.toString());
                } catch (NumberFormatException | NullPointerException e) {
                }
                // "62" gives progress 61; "120" is rewritten to "100" and the bar goes to 99.
                if (lineDataType.equals(LineEnum.LineDataType.K_CR)) {
                    if (num < 1) {
                        num = 1;
                    } else if (num > 100) {
                        num = 100;
                        binding.editNum5.setText(String.valueOf(num));
                    }
                    binding.seekBar5.setProgress(num - 1);
                }
                try {
                    binding.editNum5.setSelection(editable.toString().length());
                } catch (IndexOutOfBoundsException exception) {
                    //数组越界调用setSelection方法导致的异常
                }
            }
        });
    }

    /**
     * Stores the parameters on every exit through back or the arrow. For the current type it reads
     * only the fields of the rows that type shows, in row order, falls back to a fixed number when
     * a field does not parse, raises values below the row's minimum, saves the list and only then
     * runs the superclass's back handling. Only lower bounds are enforced here; over-maximum text
     * does not persist because the watchers rewrite it as it is typed.
     */
    @Override
    public void onBackPressed() {
        // Starts empty; a type matched by none of the branches below is saved with an empty list.
        List<Integer> indexList = new ArrayList<>(0);
        if (lineDataType.equals(LineEnum.LineDataType.K_MACD)) {
            int num1;
            int num2;
            int num3;
            try {
                // An empty or non-numeric field throws NumberFormatException here, which routes to
                // the fall-back value.
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // The K_MACD fall-backs, 5, 10 and 2, are the rows' lower bounds rather than the
                // defaults from getDefaultParams.
                num1 = 5;
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num2 = 10;
            }
            try {
                num3 = Integer.parseInt(binding.editNum3.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num3 = 2;
            }
            // Typed text below the minimum survives the watchers (they only move the bar), so this
            // is where, for example, "3" in the first K_MACD field becomes 5 before it is stored.
            if (num1 < 5)
                num1 = 5;
            if (num2 < 10)
                num2 = 10;
            if (num3 < 2)
                num3 = 2;
            // List order is row order, the same order in which applyLineSettings reads indices 0,
            // 1 and 2, so a stored list comes back into the same rows on the next visit.
            indexList.add(num1);
            indexList.add(num2);
            indexList.add(num3);
        } else if (lineDataType.equals(LineEnum.LineDataType.K_VR)) {
            int num1;
            int num2;
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num1 = 5;
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num2 = 5;
            }
            // K_VR has two rows, both with a floor of 5.
            if (num1 < 5)
                num1 = 5;
            if (num2 < 5)
                num2 = 5;
            indexList.add(num1);
            indexList.add(num2);
        } else if (lineDataType.equals(LineEnum.LineDataType.K_KDJ)) {
            int num1;
            int num2;
            int num3;
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num1 = 1;
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num2 = 2;
            }
            try {
                num3 = Integer.parseInt(binding.editNum3.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num3 = 2;
            }
            // K_KDJ: first row floor 1, the other two floor 2, matching the watcher ranges.
            if (num1 < 1)
                num1 = 1;
            if (num2 < 2)
                num2 = 2;
            if (num3 < 2)
                num3 = 2;
            indexList.add(num1);
            indexList.add(num2);
            indexList.add(num3);
        } else if (lineDataType.equals(LineEnum.LineDataType.K_BIAS)) {
            int num1;
            int num2;
            int num3;
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num1 = 1;
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num2 = 1;
            }
            try {
                num3 = Integer.parseInt(binding.editNum3.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num3 = 1;
            }
            // Every K_BIAS row has floor 1.
            if (num1 < 1)
                num1 = 1;
            if (num2 < 1)
                num2 = 1;
            if (num3 < 1)
                num3 = 1;
            indexList.add(num1);
            indexList.add(num2);
            indexList.add(num3);
        } else if (lineDataType.equals(LineEnum.LineDataType.K_BOLL)) {
            // K_BOLL stores a single value.
            int num1;
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num1 = 5;
            }
            if (num1 < 5)
                num1 = 5;
            indexList.add(num1);
        } else if (lineDataType.equals(LineEnum.LineDataType.K_WR)) {
            int num1;
            int num2;
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num1 = 2;
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num2 = 2;
            }
            // K_WR stores two values, both with floor 2.
            if (num1 < 2)
                num1 = 2;
            if (num2 < 2)
                num2 = 2;
            indexList.add(num1);
            indexList.add(num2);
        } else if (lineDataType.equals(LineEnum.LineDataType.K_RSI)) {
            int num1;
            int num2;
            int num3;
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num1 = 2;
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num2 = 2;
            }
            try {
                num3 = Integer.parseInt(binding.editNum3.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num3 = 2;
            }
            // K_RSI stores three values, each with floor 2.
            if (num1 < 2)
                num1 = 2;
            if (num2 < 2)
                num2 = 2;
            if (num3 < 2)
                num3 = 2;
            indexList.add(num1);
            indexList.add(num2);
            indexList.add(num3);
        } else if (lineDataType.equals(LineEnum.LineDataType.K_TRIX)) {
            int num1;
            int num2;
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num1 = 1;
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num2 = 1;
            }
            // K_TRIX stores two values with floor 1.
            if (num1 < 1)
                num1 = 1;
            if (num2 < 1)
                num2 = 1;
            indexList.add(num1);
            indexList.add(num2);
        } else if (lineDataType.equals(LineEnum.LineDataType.K_CCI)) {
            // K_CCI stores a single value with floor 2.
            int num1;
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num1 = 2;
            }
            if (num1 < 2)
                num1 = 2;
            indexList.add(num1);
        } else if (lineDataType.equals(LineEnum.LineDataType.K_SKDJ)) {
            int num1;
            int num2;
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num1 = 2;
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num2 = 2;
            }
            // K_SKDJ stores two values with floor 2.
            if (num1 < 2)
                num1 = 2;
            if (num2 < 2)
                num2 = 2;
            indexList.add(num1);
            indexList.add(num2);
        } else if (lineDataType.equals(LineEnum.LineDataType.K_BUSINESS_AMOUNT) ||
                lineDataType.equals(LineEnum.LineDataType.K_BUSINESS_BALANCE)) {
            int num1;
            int num2;
            int num3;
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // The volume-style fall-backs 5, 10 and 20 equal getDefaultParams's values for
                // these types, while the floor applied below is 5 for all three.
                num1 = 5;
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num2 = 10;
            }
            try {
                num3 = Integer.parseInt(binding.editNum3.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num3 = 20;
            }
            if (num1 < 5)
                num1 = 5;
            if (num2 < 5)
                num2 = 5;
            if (num3 < 5)
                num3 = 5;
            indexList.add(num1);
            indexList.add(num2);
            indexList.add(num3);
        } else if (lineDataType.equals(LineEnum.LineDataType.K_DMI)) {
            int num1;
            int num2;
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num1 = 2;
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num2 = 16;
            }
            // K_DMI stores two values, each raised to at least 2.
            if (num1 < 2)
                num1 = 2;
            if (num2 < 2)
                num2 = 2;
            indexList.add(num1);
            indexList.add(num2);
        } else if (lineDataType.equals(LineEnum.LineDataType.K_ROC)) {
            int num1;
            int num2;
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // K_ROC falls back to 12 and 6, the same pair getDefaultParams returns, and then
                // enforces a floor of 2.
                num1 = 12;
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num2 = 6;
            }
            if (num1 < 2)
                num1 = 2;
            if (num2 < 2)
                num2 = 2;
            indexList.add(num1);
            indexList.add(num2);
        } else if (lineDataType.equals(LineEnum.LineDataType.K_DMA)) {
            int num1;
            int num2;
            int num3;
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num1 = 2;
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num2 = 2;
            }
            try {
                num3 = Integer.parseInt(binding.editNum3.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num3 = 2;
            }
            // K_DMA stores three values with floor 2 and fall-backs at that floor.
            if (num1 < 2)
                num1 = 2;
            if (num2 < 2)
                num2 = 2;
            if (num3 < 2)
                num3 = 2;
            indexList.add(num1);
            indexList.add(num2);
            indexList.add(num3);
        } else if (lineDataType.equals(LineEnum.LineDataType.K_ARBR)) {
            int num1;
            int num2;
            int num3;
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num1 = 1;
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num2 = 1;
            }
            try {
                num3 = Integer.parseInt(binding.editNum3.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // K_ARBR's third value falls back to 100 and is raised to at least 100, matching
                // its row's range of 100 to 300.
                num3 = 100;
            }
            if (num1 < 1)
                num1 = 1;
            if (num2 < 1)
                num2 = 1;
            if (num3 < 100)
                num3 = 100;
            indexList.add(num1);
            indexList.add(num2);
            indexList.add(num3);
        } else if (lineDataType.equals(LineEnum.LineDataType.K_LOG)) {
            int num1;
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // K_LOG stores a single value with floor 2.
                num1 = 2;
            }
            if (num1 < 2)
                num1 = 2;
            indexList.add(num1);
        } else if (lineDataType.equals(LineEnum.LineDataType.K_SRDM)) {
            int num1;
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // K_SRDM stores a single value with floor 2.
                num1 = 2;
            }
            if (num1 < 2)
                num1 = 2;
            indexList.add(num1);
        } else if (lineDataType.equals(LineEnum.LineDataType.K_MTM)) {
            int num1;
            int num2;
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // K_MTM falls back to 12 and 6, its default pair, then enforces a floor of 1.
                num1 = 12;
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num2 = 6;
            }
            if (num1 < 1)
                num1 = 1;
            if (num2 < 1)
                num2 = 1;
            indexList.add(num1);
            indexList.add(num2);
        } else if (lineDataType.equals(LineEnum.LineDataType.K_SAR)) {
            int num1;
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // K_SAR stores one value, falling back to 10, its row's lower bound and default.
                num1 = 10;
            }
            indexList.add(num1);
        } else if (lineDataType.equals(LineEnum.LineDataType.K_CR)) {
            // K_CR is the only type with five values; each field is read in turn and each is
            // raised to at least 1.
            int num1;
            int num2;
            int num3;
            int num4;
            int num5;
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // The five K_CR fall-backs, 26, 10, 20, 40 and 62, are the same values
                // getDefaultParams returns.
                num1 = 26;
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num2 = 10;
            }
            try {
                num3 = Integer.parseInt(binding.editNum3.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num3 = 20;
            }
            try {
                num4 = Integer.parseInt(binding.editNum4.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num4 = 40;
            }
            try {
                num5 = Integer.parseInt(binding.editNum5.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num5 = 62;
            }
            if (num1 < 1)
                num1 = 1;
            if (num2 < 1)
                num2 = 1;
            if (num3 < 1)
                num3 = 1;
            if (num4 < 1)
                num4 = 1;
            if (num5 < 1)
                num5 = 1;
            indexList.add(num1);
            indexList.add(num2);
            indexList.add(num3);
            indexList.add(num4);
            indexList.add(num5);
        } else if (lineDataType.equals(LineEnum.LineDataType.K_CYR)) {
            int num1;
            int num2;
            try {
                num1 = Integer.parseInt(binding.editNum1.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // K_CYR falls back to 13 and 5, its default pair, with floor 1.
                num1 = 13;
            }
            try {
                num2 = Integer.parseInt(binding.editNum2.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num2 = 5;
            }
            if (num1 < 1)
                num1 = 1;
            if (num2 < 1)
                num2 = 1;
            indexList.add(num1);
            indexList.add(num2);
        }
        // The key is the enum constant's name, for example "K_MACD"; saving happens before the
        // superclass handles back, so the list is stored while the activity is still running.
        QuotationSettings.saveIndicatorParams(indexList, lineDataType.name());
        // Hands on to the superclass's back handling once the parameters are stored.
        super.onBackPressed();
    }

    /**
     * Builds a fresh list of default values for the given type, in the same row order that
     * applyLineSettings and onBackPressed use. A type not covered by the chain gets an empty list.
     * The parameter shadows the field; the Restore handler passes the field itself. Enum constants
     * are compared with ==, which for enums gives the same result as equals.
     */
    public List<Integer> getDefaultParams(LineEnum.LineDataType lineDataType) {
        List<Integer> indicators = new ArrayList<>(0);
        // Three values for K_MACD; applyLineSettings turns them into progress 7, 16 and 7.
        if (lineDataType == LineEnum.LineDataType.K_MACD) {
            //默认12,26,9
            indicators.add(12);
            indicators.add(26);
            indicators.add(9);
        } else if (lineDataType == LineEnum.LineDataType.K_VR) {
            //默认26,6
            indicators.add(26);
            indicators.add(6);
        } else if (lineDataType == LineEnum.LineDataType.K_KDJ) {
            //默认9,3,3
            indicators.add(9);
            indicators.add(3);
            indicators.add(3);
        } else if (lineDataType == LineEnum.LineDataType.K_BIAS) {
            //默认6,12,24
            indicators.add(6);
            indicators.add(12);
            indicators.add(24);
        } else if (lineDataType == LineEnum.LineDataType.K_BOLL) {
            //默认20
            indicators.add(20);
        } else if (lineDataType == LineEnum.LineDataType.K_WR) {
            //默认10,6
            indicators.add(10);
            indicators.add(6);
        } else if (lineDataType == LineEnum.LineDataType.K_RSI) {
            //默认6,12,24
            indicators.add(6);
            indicators.add(12);
            indicators.add(24);
        } else if (lineDataType == LineEnum.LineDataType.K_TRIX) {
            //默认12,9
            indicators.add(12);
            indicators.add(9);
        } else if (lineDataType == LineEnum.LineDataType.K_CCI) {
            //默认14
            indicators.add(14);
        } else if (lineDataType == LineEnum.LineDataType.K_SKDJ) {
            //默认9,3
            indicators.add(9);
            indicators.add(3);
        } else if (lineDataType == LineEnum.LineDataType.K_BUSINESS_AMOUNT ||
                lineDataType == LineEnum.LineDataType.K_BUSINESS_BALANCE) {
            //默认5,10,20
            indicators.add(5);
            indicators.add(10);
            indicators.add(20);
        } else if (lineDataType == LineEnum.LineDataType.K_DMI) {
            //默认14,6
            indicators.add(14);
            indicators.add(6);
        } else if (lineDataType == LineEnum.LineDataType.K_ROC) {
            //默认12,6
            indicators.add(12);
            indicators.add(6);
        } else if (lineDataType == LineEnum.LineDataType.K_DMA) {
            //默认10,50,10
            indicators.add(10);
            indicators.add(50);
            indicators.add(10);
        } else if (lineDataType == LineEnum.LineDataType.K_ARBR) {
            //默认26,70,150
            indicators.add(26);
            indicators.add(70);
            indicators.add(150);
        } else if (lineDataType == LineEnum.LineDataType.K_LOG) {
            //默认10
            indicators.add(10);
        } else if (lineDataType == LineEnum.LineDataType.K_SRDM) {
            //默认30
            indicators.add(30);
        } else if (lineDataType == LineEnum.LineDataType.K_MTM) {
            //默认12,6
            indicators.add(12);
            indicators.add(6);
        } else if (lineDataType == LineEnum.LineDataType.K_SAR) {
            //默认10
            indicators.add(10);
        } else if (lineDataType == LineEnum.LineDataType.K_CR) {
            //默认26,10,20,40,62
            indicators.add(26);
            indicators.add(10);
            indicators.add(20);
            indicators.add(40);
            indicators.add(62);
        } else if (lineDataType == LineEnum.LineDataType.K_CYR) {
            //默认13,5
            indicators.add(13);
            indicators.add(5);
        }
        // The caller's list is a new instance on every call.
        return indicators;
    }

    /**
     * Lays out the rows for a type and loads the given values into them. For a matched type it
     * sets row visibility, sets each bar's maximum to highest minus lowest value, writes the two
     * end labels, writes each value into its field and sets each bar to value minus lowest; then
     * it shows rows 4 and 5 only for K_CR and moves every non-empty field's caret to the end. The
     * list must hold one entry per shown row, read from index 0 upward.
     */
    public void applyLineSettings(LineEnum.LineDataType lineDataType, List<Integer> indicators) {
        if (lineDataType == LineEnum.LineDataType.K_MACD) {
            //默认12,26,9
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.VISIBLE);

            // 35 is 40 minus 5. Each bar's maximum is set before its progress, because ProgressBar
            // clamps progress to the current maximum; a progress set first could be cut off by the
            // maximum left over from a previous call.
            binding.seekBar1.setMax(35);
            binding.tv1_1.setText("5");
            binding.tv250_1.setText("40");
            binding.seekBar2.setMax(90);
            binding.tv1_2.setText("10");
            binding.tv250_2.setText("100");
            binding.seekBar3.setMax(38);
            binding.tv1_3.setText("2");
            binding.tv250_3.setText("40");
            // Reads three entries; a shorter list throws IndexOutOfBoundsException here.
            int indicator1 = indicators.get(0);
            int indicator2 = indicators.get(1);
            int indicator3 = indicators.get(2);
            // Once the watchers are attached (after the first display), each setText here also
            // runs that field's watcher, which moves its bar and rewrites over-maximum values.
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.editNum2.setText(String.valueOf(indicator2));
            binding.editNum3.setText(String.valueOf(indicator3));
            // On first display these calls are what position the bars, since no watcher is yet
            // attached to react to the setText calls above.
            binding.seekBar1.setProgress(indicator1 - 5);
            binding.seekBar2.setProgress(indicator2 - 10);
            binding.seekBar3.setProgress(indicator3 - 2);
        } else if (lineDataType == LineEnum.LineDataType.K_VR) {
            //默认26,6
            binding.seekBar1.setMax(95);
            binding.tv1_1.setText("5");
            binding.tv250_1.setText("100");
            binding.seekBar2.setMax(95);
            binding.tv1_2.setText("5");
            binding.tv250_2.setText("100");
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            // Hiding a row does not clear its field; onBackPressed simply does not read hidden
            // fields for this type.
            binding.relative3.setVisibility(View.GONE);
            int indicator1 = indicators.get(0);
            int indicator2 = indicators.get(1);
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.editNum2.setText(String.valueOf(indicator2));
            binding.seekBar1.setProgress(indicator1 - 5);
            binding.seekBar2.setProgress(indicator2 - 5);
        } else if (lineDataType == LineEnum.LineDataType.K_KDJ) {
            //默认9,3,3
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.VISIBLE);
            // K_KDJ: 99 for the 1 to 100 first row, 38 for the 2 to 40 second and third rows;
            // defaults 9, 3, 3 give progress 8, 1, 1.
            binding.seekBar1.setMax(99);
            binding.tv1_1.setText("1");
            binding.tv250_1.setText("100");
            binding.seekBar2.setMax(38);
            binding.tv1_2.setText("2");
            binding.tv250_2.setText("40");
            binding.seekBar3.setMax(38);
            binding.tv1_3.setText("2");
            binding.tv250_3.setText("40");
            int indicator1 = indicators.get(0);
            int indicator2 = indicators.get(1);
            int indicator3 = indicators.get(2);
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.editNum2.setText(String.valueOf(indicator2));
            binding.editNum3.setText(String.valueOf(indicator3));
            binding.seekBar1.setProgress(indicator1 - 1);
            binding.seekBar2.setProgress(indicator2 - 2);
            binding.seekBar3.setProgress(indicator3 - 2);
        } else if (lineDataType == LineEnum.LineDataType.K_BIAS) {
            //默认6,12,24
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.VISIBLE);
            // Each K_BIAS row spans 1 to 100; defaults 6, 12, 24 give progress 5, 11, 23.
            binding.seekBar1.setMax(99);
            binding.tv1_1.setText("1");
            binding.tv250_1.setText("100");
            binding.seekBar2.setMax(99);
            binding.tv1_2.setText("1");
            binding.tv250_2.setText("100");
            binding.seekBar3.setMax(99);
            binding.tv1_3.setText("1");
            binding.tv250_3.setText("100");
            int indicator1 = indicators.get(0);
            int indicator2 = indicators.get(1);
            int indicator3 = indicators.get(2);
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.editNum2.setText(String.valueOf(indicator2));
            binding.editNum3.setText(String.valueOf(indicator3));
            binding.seekBar1.setProgress(indicator1 - 1);
            binding.seekBar2.setProgress(indicator2 - 1);
            binding.seekBar3.setProgress(indicator3 - 1);
        } else if (lineDataType == LineEnum.LineDataType.K_BOLL) {
            //默认20
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.GONE);
            binding.relative3.setVisibility(View.GONE);
            // K_BOLL's single row spans 5 to 100; the default 20 gives progress 15.
            binding.seekBar1.setMax(95);
            binding.tv1_1.setText("5");
            binding.tv250_1.setText("100");
            int indicator1 = indicators.get(0);
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.seekBar1.setProgress(indicator1 - 5);
        } else if (lineDataType == LineEnum.LineDataType.K_WR) {
            //默认10,6
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.GONE);
            // 98 is 100 minus 2 for both K_WR rows; defaults 10 and 6 give progress 8 and 4.
            binding.seekBar1.setMax(98);
            binding.tv1_1.setText("2");
            binding.tv250_1.setText("100");
            binding.seekBar2.setMax(98);
            binding.tv1_2.setText("2");
            binding.tv250_2.setText("100");
            int indicator1 = indicators.get(0);
            int indicator2 = indicators.get(1);
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.editNum2.setText(String.valueOf(indicator2));
            binding.seekBar1.setProgress(indicator1 - 2);
            binding.seekBar2.setProgress(indicator2 - 2);
        } else if (lineDataType == LineEnum.LineDataType.K_RSI) {
            //默认6,12,24
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.VISIBLE);
            // All three K_RSI rows span 2 to 100; defaults 6, 12, 24 give progress 4, 10, 22.
            binding.seekBar1.setMax(98);
            binding.tv1_1.setText("2");
            binding.tv250_1.setText("100");
            binding.seekBar2.setMax(98);
            binding.tv1_2.setText("2");
            binding.tv250_2.setText("100");
            binding.seekBar3.setMax(98);
            binding.tv1_3.setText("2");
            binding.tv250_3.setText("100");
            int indicator1 = indicators.get(0);
            int indicator2 = indicators.get(1);
            int indicator3 = indicators.get(2);
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.editNum2.setText(String.valueOf(indicator2));
            binding.editNum3.setText(String.valueOf(indicator3));
            binding.seekBar1.setProgress(indicator1 - 2);
            binding.seekBar2.setProgress(indicator2 - 2);
            binding.seekBar3.setProgress(indicator3 - 2);
        } else if (lineDataType == LineEnum.LineDataType.K_TRIX) {
            //默认12,9
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.GONE);
            // K_TRIX rows span 1 to 100; defaults 12 and 9 give progress 11 and 8.
            binding.seekBar1.setMax(99);
            binding.tv1_1.setText("1");
            binding.tv250_1.setText("100");
            binding.seekBar2.setMax(99);
            binding.tv1_2.setText("1");
            binding.tv250_2.setText("100");
            binding.seekBar3.setMax(99);
            int indicator1 = indicators.get(0);
            int indicator2 = indicators.get(1);
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.editNum2.setText(String.valueOf(indicator2));
            binding.seekBar1.setProgress(indicator1 - 1);
            binding.seekBar2.setProgress(indicator2 - 1);
        } else if (lineDataType == LineEnum.LineDataType.K_SKDJ) {
            //默认9,3
            binding.seekBar1.setMax(98);
            binding.tv1_1.setText("2");
            binding.tv250_1.setText("100");
            binding.seekBar2.setMax(98);
            binding.tv1_2.setText("2");
            binding.tv250_2.setText("100");
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.GONE);
            int indicator1 = indicators.get(0);
            int indicator2 = indicators.get(1);
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.editNum2.setText(String.valueOf(indicator2));
            binding.seekBar1.setProgress(indicator1 - 2);
            binding.seekBar2.setProgress(indicator2 - 2);
        } else if (lineDataType == LineEnum.LineDataType.K_CCI) {
            //默认14
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.GONE);
            binding.relative3.setVisibility(View.GONE);
            // K_CCI's single row spans 2 to 100; the default 14 gives progress 12.
            binding.seekBar1.setMax(98);
            binding.tv1_1.setText("2");
            binding.tv250_1.setText("100");
            int indicator1 = indicators.get(0);
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.seekBar1.setProgress(indicator1 - 2);
        } else if (lineDataType == LineEnum.LineDataType.K_BUSINESS_AMOUNT ||
                lineDataType == LineEnum.LineDataType.K_BUSINESS_BALANCE) {
            //默认5,10,20
            binding.seekBar1.setMax(95);
            binding.tv1_1.setText("5");
            binding.tv250_1.setText("100");
            binding.seekBar2.setMax(95);
            binding.tv1_2.setText("5");
            binding.tv250_2.setText("100");
            binding.seekBar3.setMax(95);
            binding.tv1_3.setText("5");
            binding.tv250_3.setText("100");
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.VISIBLE);
            int indicator1 = indicators.get(0);
            int indicator2 = indicators.get(1);
            int indicator3 = indicators.get(2);
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.editNum2.setText(String.valueOf(indicator2));
            binding.editNum3.setText(String.valueOf(indicator3));
            binding.seekBar1.setProgress(indicator1 - 5);
            binding.seekBar2.setProgress(indicator2 - 5);
            binding.seekBar3.setProgress(indicator3 - 5);
        } else if (lineDataType == LineEnum.LineDataType.K_DMI) {
            //默认14,6
            binding.seekBar1.setMax(98);
            binding.tv1_1.setText("2");
            binding.tv250_1.setText("100");
            binding.seekBar2.setMax(98);
            binding.tv1_2.setText("2");
            binding.tv250_2.setText("100");
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.GONE);
            int indicator1 = indicators.get(0);
            int indicator2 = indicators.get(1);
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.editNum2.setText(String.valueOf(indicator2));
            binding.seekBar1.setProgress(indicator1 - 2);
            binding.seekBar2.setProgress(indicator2 - 2);
        } else if (lineDataType == LineEnum.LineDataType.K_ROC) {
            //默认12,6
            binding.seekBar1.setMax(118);
            binding.tv1_1.setText("2");
            binding.tv250_1.setText("120");
            binding.seekBar2.setMax(118);
            binding.tv1_2.setText("2");
            binding.tv250_2.setText("120");
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.GONE);
            int indicator1 = indicators.get(0);
            int indicator2 = indicators.get(1);
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.editNum2.setText(String.valueOf(indicator2));
            binding.seekBar1.setProgress(indicator1 - 2);
            binding.seekBar2.setProgress(indicator2 - 2);
        } else if (lineDataType == LineEnum.LineDataType.K_DMA) {
            //默认10,50,10
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.VISIBLE);
            // K_DMA rows differ: 2 to 60 (max 58), 2 to 250 (max 248) and 2 to 100 (max 98).
            binding.seekBar1.setMax(58);
            binding.tv1_1.setText("2");
            binding.tv250_1.setText("60");
            binding.seekBar2.setMax(248);
            binding.tv1_2.setText("2");
            binding.tv250_2.setText("250");
            binding.seekBar3.setMax(98);
            binding.tv1_3.setText("2");
            binding.tv250_3.setText("100");
            int indicator1 = indicators.get(0);
            int indicator2 = indicators.get(1);
            int indicator3 = indicators.get(2);
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.editNum2.setText(String.valueOf(indicator2));
            binding.editNum3.setText(String.valueOf(indicator3));
            binding.seekBar1.setProgress(indicator1 - 2);
            binding.seekBar2.setProgress(indicator2 - 2);
            binding.seekBar3.setProgress(indicator3 - 2);
        } else if (lineDataType == LineEnum.LineDataType.K_ARBR) {
            //默认26,70,150
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.VISIBLE);
            // K_ARBR: two rows from 1 to 300 (max 299) and a third from 100 to 300 (max 200);
            // defaults 26, 70, 150 give progress 25, 69, 50.
            binding.seekBar1.setMax(299);
            binding.tv1_1.setText("1");
            binding.tv250_1.setText("300");
            binding.seekBar2.setMax(299);
            binding.tv1_2.setText("1");
            binding.tv250_2.setText("300");
            binding.seekBar3.setMax(200);
            binding.tv1_3.setText("100");
            binding.tv250_3.setText("300");
            int indicator1 = indicators.get(0);
            int indicator2 = indicators.get(1);
            int indicator3 = indicators.get(2);
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.editNum2.setText(String.valueOf(indicator2));
            binding.editNum3.setText(String.valueOf(indicator3));
            binding.seekBar1.setProgress(indicator1 - 1);
            binding.seekBar2.setProgress(indicator2 - 1);
            binding.seekBar3.setProgress(indicator3 - 100);
        } else if (lineDataType == LineEnum.LineDataType.K_LOG) {
            //默认10
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.GONE);
            binding.relative3.setVisibility(View.GONE);
            // K_LOG's single row spans 2 to 300; the default 10 gives progress 8.
            binding.seekBar1.setMax(298);
            binding.tv1_1.setText("2");
            binding.tv250_1.setText("300");
            int indicator1 = indicators.get(0);
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.seekBar1.setProgress(indicator1 - 2);
        } else if (lineDataType == LineEnum.LineDataType.K_SRDM) {
            //默认30
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.GONE);
            binding.relative3.setVisibility(View.GONE);
            // K_SRDM's single row spans 2 to 500; the default 30 gives progress 28.
            binding.seekBar1.setMax(498);
            binding.tv1_1.setText("2");
            binding.tv250_1.setText("500");
            int indicator1 = indicators.get(0);
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.seekBar1.setProgress(indicator1 - 2);
        } else if (lineDataType == LineEnum.LineDataType.K_MTM) {
            //默认12,6
            binding.seekBar1.setMax(119);
            binding.tv1_1.setText("1");
            binding.tv250_1.setText("120");
            binding.seekBar2.setMax(59);
            binding.tv1_2.setText("1");
            binding.tv250_2.setText("60");
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.GONE);
            int indicator1 = indicators.get(0);
            int indicator2 = indicators.get(1);
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.editNum2.setText(String.valueOf(indicator2));
            binding.seekBar1.setProgress(indicator1 - 1);
            binding.seekBar2.setProgress(indicator2 - 1);
        } else if (lineDataType == LineEnum.LineDataType.K_SAR) {
            //默认10
            binding.seekBar1.setMax(90);
            binding.tv1_1.setText("10");
            binding.tv250_1.setText("100");
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.GONE);
            binding.relative3.setVisibility(View.GONE);
            int indicator1 = indicators.get(0);
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.seekBar1.setProgress(indicator1 - 10);
        } else if (lineDataType == LineEnum.LineDataType.K_CR) {
            //默认26,10,20,40,62
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.VISIBLE);
            // All five K_CR rows span 1 to 100 with maximum 99; defaults 26, 10, 20, 40, 62 give
            // progress 25, 9, 19, 39, 61.
            binding.seekBar1.setMax(99);
            binding.tv1_1.setText("1");
            binding.tv250_1.setText("100");
            binding.seekBar2.setMax(99);
            binding.tv1_2.setText("1");
            binding.tv250_2.setText("100");
            binding.seekBar3.setMax(99);
            binding.tv1_3.setText("1");
            binding.tv250_3.setText("100");
            binding.seekBar4.setMax(99);
            binding.tv1_4.setText("1");
            binding.tv250_4.setText("100");
            binding.seekBar5.setMax(99);
            binding.tv1_5.setText("1");
            binding.tv250_5.setText("100");
            // Reads five entries, so a K_CR list with fewer than five throws
            // IndexOutOfBoundsException.
            int indicator1 = indicators.get(0);
            int indicator2 = indicators.get(1);
            int indicator3 = indicators.get(2);
            int indicator4 = indicators.get(3);
            int indicator5 = indicators.get(4);
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.editNum2.setText(String.valueOf(indicator2));
            binding.editNum3.setText(String.valueOf(indicator3));
            binding.editNum4.setText(String.valueOf(indicator4));
            binding.editNum5.setText(String.valueOf(indicator5));
            binding.seekBar1.setProgress(indicator1 - 1);
            binding.seekBar2.setProgress(indicator2 - 1);
            binding.seekBar3.setProgress(indicator3 - 1);
            binding.seekBar4.setProgress(indicator4 - 1);
            binding.seekBar5.setProgress(indicator5 - 1);
        } else if (lineDataType == LineEnum.LineDataType.K_CYR) {
            //默认13,5
            binding.seekBar1.setMax(99);
            binding.tv1_1.setText("1");
            binding.tv250_1.setText("100");
            binding.seekBar2.setMax(99);
            binding.tv1_2.setText("1");
            binding.tv250_2.setText("100");
            binding.relative1.setVisibility(View.VISIBLE);
            binding.relative2.setVisibility(View.VISIBLE);
            binding.relative3.setVisibility(View.GONE);
            int indicator1 = indicators.get(0);
            int indicator2 = indicators.get(1);
            binding.editNum1.setText(String.valueOf(indicator1));
            binding.editNum2.setText(String.valueOf(indicator2));
            binding.seekBar1.setProgress(indicator1 - 1);
            binding.seekBar2.setProgress(indicator2 - 1);
        }

        // Runs for every type, including one matched by none of the branches above, in which case
        // only rows 4 and 5 change and rows 1 to 3 keep the visibility they already had.
        if (lineDataType == LineEnum.LineDataType.K_CR) {
            binding.relative4.setVisibility(View.VISIBLE);
            binding.relative5.setVisibility(View.VISIBLE);
        } else {
            binding.relative4.setVisibility(View.GONE);
            binding.relative5.setVisibility(View.GONE);
        }

        // Reads back every field, hidden rows included, after the values have been written.
        String editNum1 = binding.editNum1.getText().toString();
        String editNum2 = binding.editNum2.getText().toString();
        String editNum3 = binding.editNum3.getText().toString();
        String editNum4 = binding.editNum4.getText().toString();
        String editNum5 = binding.editNum5.getText().toString();

        // Puts the caret after the last digit; empty fields are skipped.
        if (!TextUtils.isEmpty(editNum1))
            binding.editNum1.setSelection(editNum1.length());
        if (!TextUtils.isEmpty(editNum2))
            binding.editNum2.setSelection(editNum2.length());
        if (!TextUtils.isEmpty(editNum3))
            binding.editNum3.setSelection(editNum3.length());
        if (!TextUtils.isEmpty(editNum4))
            binding.editNum4.setSelection(editNum4.length());
        if (!TextUtils.isEmpty(editNum5))
            binding.editNum5.setSelection(editNum5.length());
    }
}
