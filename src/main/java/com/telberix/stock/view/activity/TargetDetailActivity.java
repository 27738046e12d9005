/*
 * Lets the user edit the numeric parameters of one chart indicator, chosen by an intent extra,
 * through up to three rows that each pair a seek bar with a text field. onCreate loads the stored
 * values for that name, and applyParams shows the needed rows, sets each seek bar's range and
 * min/max labels, and fills in the text and progress. The seek bar and text listeners are attached
 * only after that first fill. On back, the visible text fields are parsed in row order and saved
 * under the same name before the screen closes.
 */
package com.telberix.stock.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.common.IntentKeys;
import com.telberix.stock.databinding.TargetDetailBinding;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.module.base.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Package com.telberix.stock.view.activity
 * Description: 指标设置界面
 */

public class TargetDetailActivity extends BaseActivity {

    /**
     * Generated view binding, set once in onCreate and read by every other method, so none of them
     * may run before onCreate has assigned it.
     */
    TargetDetailBinding binding;

    /**
     * Indicator key from the launching intent; it picks the branch in applyParams and
     * onBackPressed and is the preference key for both load and save. It must be non-null, because
     * both methods call equals on it. Only MACD, VR, KDJ, BIAS, BOLL, WR, RSI and TRIX have
     * branches.
     */
    String indicatorName;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_target_detail);
        indicatorName = getIntent().getStringExtra(IntentKeys.INDICATOR_NAME);
        binding.titleText.setText(indicatorName);
        binding.cancelButton.setOnClickListener(new TargetDetailCancelListener(this));
        List<Integer> params = PreferencesUtil.getIndicatorParams(this, indicatorName);
        // Stored values are applied before any seek bar or text listener is registered below, so
        // the initial setText and setProgress calls reach no listener.
        applyParams(indicatorName, params);
        binding.confirmButton.setOnClickListener(new TargetDetailConfirmListener(this));
        binding.firstSeekBar.setOnSeekBarChangeListener(new FirstParamSeekListener(this));
        binding.secondSeekBar.setOnSeekBarChangeListener(new SecondParamSeekListener(this));
        binding.thirdSeekBar.setOnSeekBarChangeListener(new ThirdParamSeekListener(this));
        binding.firstEdit.addTextChangedListener(new FirstParamTextWatcher(this));
        binding.secondEdit.addTextChangedListener(new SecondParamTextWatcher(this));
        binding.thirdEdit.addTextChangedListener(new ThirdParamTextWatcher(this));
    }

    /**
     * Builds one integer per row, in the same order and count that defaultParams gives for the
     * name, and saves the list before leaving. Every field read must hold a decimal integer; empty
     * or non-numeric text makes parseInt throw NumberFormatException before anything is saved. An
     * unknown name saves an empty list.
     */
    @Override public void onBackPressed() {
        List<Integer> params = new ArrayList<>(0);
        if (indicatorName.equals("MACD")) {
            params.add(Integer.parseInt(binding.firstEdit.getText().toString()));
            params.add(Integer.parseInt(binding.secondEdit.getText().toString()));
            params.add(Integer.parseInt(binding.thirdEdit.getText().toString()));
        } else if (indicatorName.equals("VR")) {
            params.add(Integer.parseInt(binding.firstEdit.getText().toString()));
            params.add(Integer.parseInt(binding.secondEdit.getText().toString()));
        } else if (indicatorName.equals("KDJ")) {
            params.add(Integer.parseInt(binding.firstEdit.getText().toString()));
            params.add(Integer.parseInt(binding.secondEdit.getText().toString()));
            params.add(Integer.parseInt(binding.thirdEdit.getText().toString()));
        } else if (indicatorName.equals("BIAS")) {
            params.add(Integer.parseInt(binding.firstEdit.getText().toString()));
            params.add(Integer.parseInt(binding.secondEdit.getText().toString()));
            params.add(Integer.parseInt(binding.thirdEdit.getText().toString()));
        } else if (indicatorName.equals("BOLL")) {
            params.add(Integer.parseInt(binding.firstEdit.getText().toString()));
        } else if (indicatorName.equals("WR")) {
            params.add(Integer.parseInt(binding.firstEdit.getText().toString()));
            params.add(Integer.parseInt(binding.secondEdit.getText().toString()));
        } else if (indicatorName.equals("RSI")) {
            params.add(Integer.parseInt(binding.firstEdit.getText().toString()));
            params.add(Integer.parseInt(binding.secondEdit.getText().toString()));
            params.add(Integer.parseInt(binding.thirdEdit.getText().toString()));
        } else if (indicatorName.equals("TRIX")) {
            params.add(Integer.parseInt(binding.firstEdit.getText().toString()));
            params.add(Integer.parseInt(binding.secondEdit.getText().toString()));
        }
        // Runs before super.onBackPressed, so the values are written before the activity finishes.
        PreferencesUtil.saveIndicatorParams(this, params, indicatorName);
        super.onBackPressed();
    }

    /**
     * Returns the built-in values for each indicator, for example [12, 26, 9] for MACD and [20]
     * for BOLL. The list size matches the number of rows applyParams shows and onBackPressed
     * reads: three for MACD, KDJ, BIAS and RSI, two for VR, WR and TRIX, and one for BOLL. Any
     * other name gives an empty list.
     */
    public List<Integer> defaultParams(String indicator) {
        List<Integer> params =
                new ArrayList<>(0);
        if (indicator.equals("MACD")) {
            params.add(12);
            params.add(26);
            params.add(9);
        } else if (indicator.equals("VR")) {
            params.add(26);
            params.add(6);
        } else if (indicator.equals("KDJ")) {
            params.add(9);
            params.add(3);
            params.add(3);
        } else if (indicator.equals("BIAS")) {
            params.add(6);
            params.add(12);
            params.add(24);
        } else if (indicator.equals("BOLL")) {
            params.add(20);
        } else if (indicator.equals("WR")) {
            params.add(10);
            params.add(6);
        } else if (indicator.equals("RSI")) {
            params.add(6);
            params.add(12);
            params.add(24);
        } else if (indicator.equals("TRIX")) {
            params.add(12);
            params.add(9);
        }
        return params;
    }


    /**
     * Configures the rows for one indicator. Each seek bar works on an offset: its max is the
     * label range (max label minus min label) and its progress is value minus min, so a value
     * equals progress plus min. params must hold at least as many entries as rows shown, or get
     * throws. An unknown name changes nothing.
     */
    public void applyParams(String indicator, List<Integer> params) {
        if (indicator.equals("MACD")) {
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.secondLayout.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.VISIBLE);
            // The first row spans 5 to 40, so the bar max is 35; the second spans 10 to 100 (max
            // 90) and the third 2 to 40 (max 38).
            binding.firstSeekBar.setMax(35);
            binding.firstMinText.setText("5");
            binding.firstMaxText.setText("40");
            binding.secondSeekBar.setMax(
                    90);
            binding.secondMinText.setText("10");
            binding.secondMaxText.setText("100");
            binding.thirdSeekBar.setMax(38);
            binding.thirdMinText.setText("2");
            binding.thirdMaxText.setText("40");

            int short_int = params.get(0);
            int long_int = params.get(1);
            int m_int = params.get(2);

            binding.firstEdit.setText(String.valueOf(short_int));
            binding.secondEdit.setText(String.valueOf(long_int));
            binding.thirdEdit.setText(String.valueOf(m_int));

            // Each row is offset by its own minimum: the defaults 12, 26, 9 give progress 7, 16,
            // 7.
            binding.firstSeekBar.setProgress(short_int - 5);
            binding.secondSeekBar.setProgress(long_int - 10);
            binding.thirdSeekBar.setProgress(m_int - 2);
        } else if (indicator.equals("VR")) {
            // Both VR rows span 5 to 100, hence max 95; the third row is hidden.
            binding.firstSeekBar.setMax(95);
            binding.firstMinText.setText("5");
            binding.firstMaxText.setText("100");
            binding.secondSeekBar.setMax(95);
            binding.secondMinText.setText("5");
            binding.secondMaxText.setText("100");
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.secondLayout.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.GONE);

            int m1 = params.get(0);
            int m2 = params.get(1);

            binding.firstEdit.setText(String.valueOf(m1));
            binding.secondEdit.setText(String.valueOf(m2));
            // The defaults 26 and 6 give progress 21 and 1.
            binding.firstSeekBar.setProgress(m1 - 5);
            binding.secondSeekBar.setProgress(m2 - 5);
        } else if (indicator.equals("KDJ")) {
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.secondLayout.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.VISIBLE);
            // The first row spans 1 to 100 (max 99); the second and third span 2 to 40 (max 38).
            binding.firstSeekBar.setMax(99);
            binding.firstMinText.setText("1");
            binding.firstMaxText.setText("100");
            binding.secondSeekBar.setMax(38);
            binding.secondMinText.setText("2");
            binding.secondMaxText.setText("40");
            binding.thirdSeekBar.setMax(38);
            binding.thirdMinText.setText("2");
            binding.thirdMaxText.setText("40");

            int m1 = params.get(0);
            int m2 = params.get(1);
            int m3 = params.get(2);

            binding.firstEdit.setText(String.valueOf(m1));
            binding.secondEdit.setText(String.valueOf(m2));
            binding.thirdEdit.setText(String.valueOf(m3));
            // The defaults 9, 3, 3 give progress 8, 1, 1.
            binding.firstSeekBar.setProgress(m1 - 1);
            binding.secondSeekBar.setProgress(m2 - 2);
            binding.thirdSeekBar.setProgress(m3 - 2);
        } else if (indicator.equals("BIAS")) {
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.secondLayout.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.VISIBLE);
            // All three BIAS rows span 1 to 100 with max 99.
            binding.firstSeekBar.setMax(99);
            binding.firstMinText.setText("1");
            binding.firstMaxText.setText("100");
            binding.secondSeekBar.setMax(99);
            binding.secondMinText.setText("1");
            binding.secondMaxText.setText("100");
            binding.thirdSeekBar.setMax(99);
            binding.thirdMinText.setText("1");
            binding.thirdMaxText.setText("100");

            int n1 = params.get(0);
            int n2 = params.get(1);
            int n3 = params.get(2);

            binding.firstEdit.setText(String.valueOf(n1));
            binding.secondEdit.setText(String.valueOf(n2));
            binding.thirdEdit.setText(String.valueOf(n3));
            // The defaults 6, 12, 24 give progress 5, 11, 23.
            binding.firstSeekBar.setProgress(n1 - 1);
            binding.secondSeekBar.setProgress(n2 - 1);
            binding.thirdSeekBar.setProgress(n3 - 1);
        } else if (indicator.equals("BOLL")) {
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.secondLayout.setVisibility(View.GONE);
            binding.thirdLayout.setVisibility(View.GONE);
            binding.firstSeekBar.setMax(95);
            binding.firstMinText.setText("5");
            binding.firstMaxText.setText("100");

            int n = params.get(0);
            binding.firstEdit.setText(String.valueOf(n));
            // Only the first row is shown, spanning 5 to 100 (max 95); the default 20 gives
            // progress 15.
            binding.firstSeekBar.setProgress(n - 5);
        } else if (indicator.equals("WR")) {
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.secondLayout.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.GONE);
            // Both WR rows span 2 to 100, so max is 98.
            binding.firstSeekBar.setMax(98);
            binding.firstMinText.setText("2");
            binding.firstMaxText.setText("100");
            binding.secondSeekBar.setMax(98);
            binding.secondMinText.setText("2");
            binding.secondMaxText.setText("100");

            int n1 = params.get(0);
            int n2 = params.get(1);

            binding.firstEdit.setText(String.valueOf(n1));
            binding.secondEdit.setText(String.valueOf(n2));
            // The defaults 10 and 6 give progress 8 and 4.
            binding.firstSeekBar.setProgress(n1 - 2);
            binding.secondSeekBar.setProgress(n2 - 2);
        } else if (indicator.equals("RSI")) {
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.secondLayout.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.VISIBLE);
            // All three RSI rows span 2 to 100, so max is 98.
            binding.firstSeekBar.setMax(98);
            binding.firstMinText.setText("2");
            binding.firstMaxText.setText("100");
            binding.secondSeekBar.setMax(98);
            binding.secondMinText.setText("2");
            binding.secondMaxText.setText("100");
            binding.thirdSeekBar.setMax(98);
            binding.thirdMinText.setText("2");
            binding.thirdMaxText.setText("100");

            int n1 = params.get(0);
            int n2 = params.get(1);
            int n3 = params.get(2);

            binding.firstEdit.setText(String.valueOf(n1));
            binding.secondEdit.setText(String.valueOf(n2));
            binding.thirdEdit.setText(String.valueOf(n3));
            // The defaults 6, 12, 24 give progress 4, 10, 22.
            binding.firstSeekBar.setProgress(n1 - 2);
            binding.secondSeekBar.setProgress(n2 - 2);
            binding.thirdSeekBar.setProgress(n3 - 2);
        } else if (indicator.equals("TRIX")) {
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.secondLayout.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.GONE);
            // The two shown TRIX rows span 1 to 100 with max 99.
            binding.firstSeekBar.setMax(99);
            binding.firstMinText.setText("1");
            binding.firstMaxText.setText("100");
            binding.secondSeekBar.setMax(99);
            binding.secondMinText.setText("1");
            binding.secondMaxText.setText("100");
            binding.thirdSeekBar.setMax(99);

            int n1 = params.get(0);
            int n2 = params.get(1);

            binding.firstEdit.setText(String.valueOf(n1));
            binding.secondEdit.setText(String.valueOf(n2));
            // The defaults 12 and 9 give progress 11 and 8.
            binding.firstSeekBar.setProgress(n1 - 1);
            binding.secondSeekBar.setProgress(n2 - 1);
        }
    }
}
