/*
 * Takes a whole-number range from start and end fields and encodes it as "start,end", where either
 * side may be blank. Five preset radio buttons fill both fields with fixed spans. Each radio's
 * listener unchecks the other four, so the buttons act as one exclusive set. getRetunValue
 * validates the input, builds the value and a description using mUnit, publishes the description
 * and unchecks the presets, while the fields keep their text.
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.utils.StringUtils;
import com.torvalio.lib.util.ToastUtils;

public class RangeDayPickHolder extends BasePickHolder {

    EditText editStart;
    EditText editEnd;
    TextView tvUnit1;
    TextView tvUnit2;
    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;
    RadioButton rb4;
    RadioButton rb5;

    /**
     * initView runs here, so the views exist and show mUnit right after construction; it needs
     * mView to be ready from the superclass constructor.
     */
    public RangeDayPickHolder(Context context, String desc, String key, String unit) {
        super(context, desc, key, unit);
        initView();
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_ef_per;
    }

    @Override
    public void initView() {
        tvUnit1 = (TextView) mView.findViewById(R.id.tvUnit1);
        tvUnit2 = (TextView) mView.findViewById(R.id.tvUnit2);
        editStart = (EditText) mView.findViewById(R.id.editStart);
        editEnd = (EditText) mView.findViewById(R.id.editEnd);

        rb1 = (RadioButton) mView.findViewById(R.id.rb1);
        rb2 = (RadioButton) mView.findViewById(R.id.rb2);
        rb3 = (RadioButton) mView.findViewById(R.id.rb3);
        rb4 = (RadioButton) mView.findViewById(R.id.rb4);
        rb5 = (RadioButton) mView.findViewById(R.id.rb5);
        tvUnit1.setText(mUnit);
        tvUnit2.setText(mUnit);
        editStart.setHint("");
        editStart.setInputType(InputType.TYPE_CLASS_NUMBER);
        editEnd.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The labels match the spans the listeners write, with boundaries 30, 90, 180 and 360; the
        // outer buttons leave one field blank for an open range.
        rb1.setText("<1个月");
        rb2.setText("1-3个月");
        rb3.setText("3-6个月");
        rb4.setText("6-12个月");
        rb5.setText(">12个月");

        rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the check event acts; unchecking the other buttons re-enters their
                // listeners with isChecked false, which do nothing.
                if (isChecked) {
                    editStart.setText("");
                    editEnd.setText("30");
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    rb5.setChecked(false);
                }
            }
        });
        rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editStart.setText("30");
                    editEnd.setText("90");
                    rb1.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    rb5.setChecked(false);
                }
            }
        });
        rb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editStart.setText("90");
                    editEnd.setText("180");
                    rb1.setChecked(false);
                    rb2.setChecked(false);
                    rb4.setChecked(false);
                    rb5.setChecked(false);
                }
            }
        });
        rb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editStart.setText("180");
                    editEnd.setText("360");
                    rb1.setChecked(false);
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb5.setChecked(false);
                }
            }
        });
        rb5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editStart.setText("360");
                    editEnd.setText("");
                    rb1.setChecked(false);
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                }
            }
        });
    }

    @Override
    public android.support.v4.util.Pair<String, String> getRetunValue() {

        String start = editStart.getText().toString();
        String end = editEnd.getText().toString();
        StringBuilder description = new StringBuilder();

        // Rejects only the case where both fields are blank; one blank side means an open-ended
        // range.
        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
            showMessageRange();
            return null;
        } else {

            int s = StringUtils.parseIntSafe(start);
            int e = StringUtils.parseIntSafe(end);
            // Order is checked only when both sides are filled; equal values pass, so start 30 and
            // end 30 give "30,30".
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                if (e < s) {
                    showMessageRange();
                    return null;
                }
            }

            // The comma is always written, so each side keeps its place even when blank: start 360
            // alone gives "360,", and end 30 alone gives ",30".
            StringBuilder value = new StringBuilder();

            if (!TextUtils.isEmpty(start)) {
                value.append(s);
            }
            value.append(",");
            if (!TextUtils.isEmpty(end)) {
                value.append(e);
            }
            // Guards the string concatenation below, which would otherwise insert the text null.
            if (mUnit == null) {
                mUnit = "";
            }
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                description.append(s + mUnit);
                description.append("~");
                description.append(e + mUnit);
            } else {
                // Exactly one side is blank here, so only one branch runs: a blank start gives
                // ≤end, and a blank end gives ≥start.
                if (TextUtils.isEmpty(start)) {
                    description.append("≤" + e + mUnit);
                }
                if (TextUtils.isEmpty(end)) {
                    description.append("≥" + s + mUnit);
                }
            }
            setDescription(description);
            // Presets are unchecked after a successful read so no button stays checked; the fields
            // keep the chosen numbers.
            clearChecked();
            return new android.support.v4.util.Pair<>(mkey, value.toString());
        }
    }


    /**
     * rb1 serves as the null check for all five buttons, since initView assigns them together.
     */
    private void clearChecked() {
        if (rb1 != null) {
            rb1.setChecked(false);
            rb2.setChecked(false);
            rb3.setChecked(false);
            rb4.setChecked(false);
            rb5.setChecked(false);
        }
    }

    private void showMessageRange() {
        ToastUtils.showToast(mContext, mContext.getString(R.string.lm_success_quzhi_no));
    }
}
