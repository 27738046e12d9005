/*
 * Collects up to three comparison rows, each with a start and end whole number and a unit label
 * that toggles between two resource strings, and encodes the filled rows as one string returned
 * with the holder key. buildResult classifies each row as empty, one-sided, out of range or valid.
 * getRetunValue walks rows 1 to 3 in order and stops with a toast and null at the first one-sided
 * or out-of-range row. Valid rows are joined with "|" in the value and with 且 in the description.
 * The bounds are minValue and maxValue, which this class reads but never sets.
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.utils.StringUtils;
import com.torvalio.lib.util.ToastUtils;

public class CompareTrendPickHolder extends BasePickHolder {
    EditText editStart1;
    EditText editStart2;
    EditText editStart3;

    EditText editEnd1;
    EditText editEnd2;
    EditText editEnd3;

    TextView tvUnit1;
    TextView tvUnit2;
    TextView tvUnit3;

    /**
     * Row states from buildResult: TYPE_EMPTY when both fields are blank, TYPE_RANGE when exactly
     * one is filled, TYPE_ERROR when a number is outside minValue..maxValue, TYPE_SUCCESS
     * otherwise.
     */
    public static final int TYPE_EMPTY = 1;
    public static final int TYPE_ERROR = 2;
    public static final int TYPE_SUCCESS = 3;
    public static final int TYPE_RANGE = 4;

    public CompareTrendPickHolder(Context context, String desc, String key) {
        super(context, desc, key);
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_history_ma_cmp;
    }

    @Override
    public void initView() {
        editStart1 = (EditText) mView.findViewById(R.id.editStart1);
        editStart2 = (EditText) mView.findViewById(R.id.editStart2);
        editStart3 = (EditText) mView.findViewById(R.id.editStart3);


        editEnd1 = (EditText) mView.findViewById(R.id.editEnd1);
        editEnd2 = (EditText) mView.findViewById(R.id.editEnd2);
        editEnd3 = (EditText) mView.findViewById(R.id.editEnd3);


        editStart1.setHint(R.string.lm_hint_2_500);
        editStart2.setHint(R.string.lm_hint_2_500);
        editStart3.setHint(R.string.lm_hint_2_500);

        editEnd1.setHint(R.string.lm_hint_2_500);
        editEnd2.setHint(R.string.lm_hint_2_500);
        editEnd3.setHint(R.string.lm_hint_2_500);

        // The number input type only shapes the keyboard; buildResult still range-checks the
        // parsed values.
        editStart1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editStart2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editStart3.setInputType(InputType.TYPE_CLASS_NUMBER);


        editEnd1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editEnd2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editEnd3.setInputType(InputType.TYPE_CLASS_NUMBER);

        tvUnit1 = (TextView) mView.findViewById(R.id.tvUnit1);
        tvUnit2 = (TextView) mView.findViewById(R.id.tvUnit2);
        tvUnit3 = (TextView) mView.findViewById(R.id.tvUnit3);

        // Each unit label is its own toggle, so a tap flips only that row's direction, and
        // buildResult later reads it back from the label text.
        tvUnit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeUnit(tvUnit1);
            }
        });

        tvUnit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeUnit(tvUnit2);
            }
        });

        tvUnit3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeUnit(tvUnit3);
            }
        });
    }

    /**
     * Compares the shown text with the lm_num_less string: if they are equal the label becomes
     * lm_num_more, otherwise lm_num_less, so a label starting with any other text becomes
     * lm_num_less on the first tap.
     */
    private void changeUnit(TextView tvUnit) {
        String current = tvUnit.getText().toString();
        if (current.equals(mContext.getResources().getString(R.string.lm_num_less))) {
            tvUnit.setText(mContext.getResources().getString(R.string.lm_num_more));
        } else {
            tvUnit.setText(mContext.getResources().getString(R.string.lm_num_less));
        }
    }

    @Override
    public android.support.v4.util.Pair<String, String> getRetunValue() {

        String start1 = editStart1.getText().toString();
        String start2 = editStart2.getText().toString();
        String start3 = editStart3.getText().toString();


        String end1 = editEnd1.getText().toString();
        String end2 = editEnd2.getText().toString();
        String end3 = editEnd3.getText().toString();

        String unite1 = tvUnit1.getText().toString();
        String unite2 = tvUnit2.getText().toString();
        String unite3 = tvUnit3.getText().toString();


        StringBuilder value = new StringBuilder();

        ValueResult valueResult1 = buildResult(start1, end1, unite1);
        ValueResult valueResult2 = buildResult(start2, end2, unite2);
        ValueResult valueResult3 = buildResult(start3, end3, unite3);

        StringBuilder description = new StringBuilder();
        // isEmpty stays true until a row is appended, so "|" and 且 go only between rows; an empty
        // row 1 followed by a valid row 2 gets no leading separator.
        boolean isEmpty = true;

        // Rows are checked and appended in order, so a bad row 2 aborts after row 1 was built
        // locally; nothing is published, because setDescription is reached only when all rows
        // pass.
        if (valueResult1.value_type == TYPE_ERROR) {
            showMessage();
            return null;
        } else if (valueResult1.value_type == TYPE_RANGE) {
            showMessageRange();
            return null;
        } else if (valueResult1.value_type == TYPE_SUCCESS) {
            value.append(valueResult1.value);
            isEmpty = false;
            description.append(String.format(mContext.getString(R.string.lm_jinri_junxian_zuori_junxian), start1, unite1, end1));
        }

        if (valueResult2.value_type == TYPE_ERROR) {
            showMessage();
            return null;
        } else if (valueResult2.value_type == TYPE_RANGE) {
            showMessageRange();
            return null;
        } else if (valueResult2.value_type == TYPE_SUCCESS) {
            if (!isEmpty) {
                value.append("|");
                description.append("且");
            }
            value.append(valueResult2.value);
            description.append(String.format(mContext.getString(R.string.lm_jinri_junxian_zuori_junxian), start2, unite2, end2));
            isEmpty = false;
        }

        if (valueResult3.value_type == TYPE_ERROR) {
            showMessage();
            return null;
        } else if (valueResult3.value_type == TYPE_RANGE) {
            showMessageRange();
            return null;
        } else if (valueResult3.value_type == TYPE_SUCCESS) {
            if (!isEmpty) {
                value.append("|");
                description.append("且");
            }
            value.append(valueResult3.value);
            description.append(String.format(mContext.getString(R.string.lm_jinri_junxian_zuori_junxian), start3, unite3, end3));
        }

        // If all three rows are empty, the value and the description are both empty, and a
        // non-null pair is still returned with no toast.
        setDescription(description);
        return new android.support.v4.util.Pair<>(mkey, value.toString());
    }

    /**
     * Both numbers are parsed before the emptiness checks, but s and e are used only in the branch
     * where both strings are present.
     */
    private ValueResult buildResult(String start, String end, String uniteStr) {
        StringBuilder value = new StringBuilder();

        int s = StringUtils.parseIntSafe(start);
        int e = StringUtils.parseIntSafe(end);

        if (TextUtils.isEmpty(start)
                && TextUtils.isEmpty(end)) {
            return new ValueResult(TYPE_EMPTY, "");
        } else if (TextUtils.isEmpty(start)
                && !TextUtils.isEmpty(end)) {
            return new ValueResult(TYPE_RANGE, "");
        } else if (!TextUtils.isEmpty(start)
                && TextUtils.isEmpty(end)) {
            return new ValueResult(TYPE_RANGE, "");
        } else {
            // The bounds are inclusive: a value equal to minValue or maxValue passes.
            if (s < minValue || s > maxValue || e < minValue || e > maxValue) {
                return new ValueResult(TYPE_ERROR, "");
            }
            // The unit label decides where the empty slot goes: with lm_num_more, start 5 and end
            // 10 encode as "5,10,"; otherwise as "5,,10". Every encoding has three comma-separated
            // fields.
            if (uniteStr.equals(mContext.getResources().getString(R.string.lm_num_more))) {
                value.append(s);
                value.append(",");
                value.append(e);
                value.append(",");
            } else {
                value.append(s);
                value.append(",");
                value.append(",");
                value.append(e);
            }
            return new ValueResult(TYPE_SUCCESS, value.toString());
        }

    }

    /**
     * Used for TYPE_ERROR; the toast is the resource text followed by minValue~maxValue.
     */
    private void showMessage() {
        ToastUtils.showToast(mContext,
                mContext.getString(R.string.lm_toast_input_success_fanwei) + minValue + "~" + maxValue);
    }

    /**
     * Used for TYPE_RANGE, where only one of a row's two fields was filled.
     */
    private void showMessageRange() {
        ToastUtils.showToast(mContext,
                mContext.getString(R.string.lm_toast_input_quzhi_fanwei) + minValue + "~" + maxValue);
    }

    /**
     * Holds a row's classification and its encoded string; value is "" for every type except
     * TYPE_SUCCESS.
     */
    public static class ValueResult {
        public int value_type;
        public String value;

        public ValueResult(int value_type, String value) {
            this.value_type = value_type;
            this.value = value;
        }
    }
}
