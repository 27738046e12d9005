/*
 * Takes a decimal range from two fields and encodes it as "start,end", with either side allowed to
 * be blank. Six preset radio buttons fill fixed spans, and each listener unchecks the other five,
 * so they act as one exclusive set. getRetunValue checks order and sign, builds the value and a
 * description with mUnit, publishes the description and unchecks the presets. Unlike the
 * whole-number day picker, it accepts two blank fields.
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import com.teltarex.security.R;
import com.teltarex.security.utils.StringUtils;
import com.teltarex.security.widget.MoneyValueFilter;
import com.torvalio.lib.util.ToastUtils;

public class RangeValuePickHolder extends BasePickHolder {

    EditText editStart;
    EditText editEnd;
    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;
    RadioButton rb4;
    RadioButton rb5;
    RadioButton rb6;

    /**
     * initView runs in the constructor so the views are ready; no unit is passed here, so mUnit
     * may still be null when getRetunValue runs.
     */
    public RangeValuePickHolder(Context context, String desc, String key) {
        super(context, desc, key);
        initView();
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_ef_per;
    }

    @Override
    public void initView() {
        editStart = (EditText) mView.findViewById(R.id.editStart);
        editEnd = (EditText) mView.findViewById(R.id.editEnd);

        rb1 = (RadioButton) mView.findViewById(R.id.rb1);
        rb2 = (RadioButton) mView.findViewById(R.id.rb2);
        rb3 = (RadioButton) mView.findViewById(R.id.rb3);
        rb4 = (RadioButton) mView.findViewById(R.id.rb4);
        rb5 = (RadioButton) mView.findViewById(R.id.rb5);

        // The layout is shared with the day-range picker, which never touches rb6; this holder
        // shows it and wires it as the open preset of 100 and above.
        rb6 = (RadioButton) mView.findViewById(R.id.rb6);
        rb6.setVisibility(View.VISIBLE);
        // Each field gets its own filter array: a MoneyValueFilter with setDigits(2), then a
        // 20-character LengthFilter.
        editStart.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2), new InputFilter.LengthFilter(20)});
        editEnd.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2), new InputFilter.LengthFilter(20)});
        rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the other buttons re-enters their listeners with isChecked false,
                // which do nothing, so the calls do not loop.
                if (isChecked) {
                    editStart.setText("1");
                    editEnd.setText("5");
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    rb5.setChecked(false);
                    rb6.setChecked(false);
                }
            }
        });
        rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editStart.setText("5");
                    editEnd.setText("10");
                    rb1.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    rb5.setChecked(false);
                    rb6.setChecked(false);
                }
            }
        });
        rb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editStart.setText("10");
                    editEnd.setText("20");
                    rb1.setChecked(false);
                    rb2.setChecked(false);
                    rb4.setChecked(false);
                    rb5.setChecked(false);
                    rb6.setChecked(false);
                }
            }
        });
        rb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editStart.setText("20");
                    editEnd.setText("50");
                    rb1.setChecked(false);
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb5.setChecked(false);
                    rb6.setChecked(false);
                }
            }
        });
        rb5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editStart.setText("50");
                    editEnd.setText("100");
                    rb1.setChecked(false);
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    rb6.setChecked(false);
                }
            }
        });
        rb6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editStart.setText("100");
                    editEnd.setText("");
                    rb1.setChecked(false);
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    rb5.setChecked(false);
                }
            }
        });
    }

    @Override
    public android.support.v4.util.Pair<String, String> getRetunValue() {

        String start = editStart.getText().toString();
        String end = editEnd.getText().toString();
        StringBuilder description = new StringBuilder();

        // Both values are parsed before the emptiness checks; s and e are used only where their
        // string is non-empty.
        float s = StringUtils.parseFloatSafe(start);
        float e = StringUtils.parseFloatSafe(end);
        // The order check applies only when both fields are filled; equal bounds are allowed.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            if (e < s) {
                showMessageRange();
                return null;
            }
        }

        StringBuilder value = new StringBuilder();
        if (!TextUtils.isEmpty(start)) {
            // A negative start or end is rejected with the same toast as a reversed range.
            if (s < 0) {
                showMessageRange();
                return null;
            }
            // Appending a float prints it in Java float form, so start "1" and end "5" encode as
            // "1.0,5.0" and are described as 1.0~5.0 with the unit.
            value.append(s);
        }
        // The separator is always written: start 100 alone gives "100.0,", and two blank fields
        // give ",".
        value.append(",");
        if (!TextUtils.isEmpty(end)) {
            if (e < 0) {
                showMessageRange();
                return null;
            }
            value.append(e);
        }
        if (mUnit == null) {
            mUnit = "";
        }
        // The four emptiness cases below exclude each other, so exactly one description form is
        // built; a blank start is shown as 0, so end 5 alone reads 0~5.0 with the unit.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            description.append(s + mUnit);
            description.append("~");
            description.append(e + mUnit);
        }
        if (TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            description.append("0" + mUnit);
            description.append("~");
            description.append(e + mUnit);
        }
        if (!TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
            description.append("≥" + s + mUnit);
        }
        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
            description.append("≥0" + mUnit);
        }

        setDescription(description);
        // Presets are unchecked after a successful read; the fields keep their numbers.
        clearChecked();
        return new android.support.v4.util.Pair<>(mkey, value.toString());
    }

    /**
     * rb1 serves as the null check for all six buttons, since initView assigns them together.
     */
    private void clearChecked() {
        if (rb1 != null) {
            rb1.setChecked(false);
            rb2.setChecked(false);
            rb3.setChecked(false);
            rb4.setChecked(false);
            rb5.setChecked(false);
            rb6.setChecked(false);
        }
    }

    private void showMessageRange() {
        ToastUtils.showToast(mContext, mContext.getString(R.string.lm_success_quzhi_no));
    }
}
