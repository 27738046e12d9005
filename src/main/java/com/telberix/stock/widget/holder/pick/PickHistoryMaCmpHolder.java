/*
 * Collects up to three moving-average comparison rows and turns them into one condition string
 * keyed by mkey. Each row has a start value, an end value and a unit label that toggles when
 * tapped. initView wires the six number fields and three labels, and each label tap flips its text
 * through changeUnit. getRetunValue reads every row, validates each through getRange, and joins
 * the usable fragments with "|" while building a matching description joined by "且". Blank rows
 * are skipped; any invalid row shows a toast and makes the whole result null, with bounds taken
 * from the inherited minValue and maxValue.
 */
package com.telberix.stock.widget.holder.pick;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telberix.stock.R;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.StringUtils;

/**
 * 今日均线与昨日均线比较的选股条件，最多三组
 */
public class PickHistoryMaCmpHolder extends StockPickHolder {
    /**
     * Row fields: editStartN and editEndN hold the two numbers of row N, and tvUnitN holds that
     * row's unit label, whose text decides the fragment layout in getRange.
     */
    EditText editStart1;
    EditText editEnd1;
    EditText editStart2;
    EditText editEnd2;
    EditText editStart3;
    EditText editEnd3;
    TextView tvUnit1;
    TextView tvUnit2;
    TextView tvUnit3;
    /**
     * Result codes carried in StringEvent.value_type: EMPTY for a blank row, ERROR for a number
     * outside minValue..maxValue, SUCCESS for a usable row, and RANGE for a row with only one of
     * its two numbers filled.
     */
    public static final int TYPE_EMPTY = 1;
    public static final int TYPE_ERROR = 2;
    public static final int TYPE_SUCCESS = 3;
    public static final int TYPE_RANGE = 4;

    public PickHistoryMaCmpHolder(Context context, String mkey, String mTitle) {
        super(context, mkey, mTitle);
    }

    @Override
    public void initView() {
        editStart1 = (EditText) mView.findViewById(R.id.editStart1);
        editStart2 = (EditText) mView.findViewById(R.id.editStart2);
        editStart3 = (EditText) mView.findViewById(R.id.editStart3);
        editEnd1 = (EditText) mView.findViewById(R.id.editEnd1);
        editEnd2 = (EditText) mView.findViewById(R.id.editEnd2);
        editEnd3 = (EditText) mView.findViewById(R.id.editEnd3);
        // All six fields share the same hint and get a numeric keyboard, so getRange normally sees
        // whole numbers or blanks.
        editStart1.setHint(R.string.hint_2_500);
        editStart2.setHint(R.string.hint_2_500);
        editStart3.setHint(R.string.hint_2_500);
        editEnd1.setHint(R.string.hint_2_500);
        editEnd2.setHint(R.string.hint_2_500);
        editEnd3.setHint(R.string.hint_2_500);
        editStart1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editStart2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editStart3.setInputType(InputType.TYPE_CLASS_NUMBER);
        editEnd1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editEnd2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editEnd3.setInputType(InputType.TYPE_CLASS_NUMBER);

        tvUnit1 = (TextView) mView.findViewById(R.id.tvUnit1);
        tvUnit2 = (TextView) mView.findViewById(R.id.tvUnit2);
        tvUnit3 = (TextView) mView.findViewById(R.id.tvUnit3);
        // Each label toggles only its own row's unit; the three listeners differ only in the label
        // they pass.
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
     * Flips the label between R.string.num_less and R.string.num_more; any text other than
     * num_less, including whatever the layout starts with, becomes num_less on the first tap.
     */
    private void changeUnit(TextView tvUnit) {
        if (tvUnit.getText().toString().equals(mContext.getResources().getString(R.string.num_less))) {
            tvUnit.setText(mContext.getResources().getString(R.string.num_more));
        } else {
            tvUnit.setText(mContext.getResources().getString(R.string.num_less));
        }
    }

    @Override
    public Pair<String, String> getRetunValue() {
        String start1 = editStart1.getText().toString();
        String start2 = editStart2.getText().toString();
        String start3 = editStart3.getText().toString();
        String end1 = editEnd1.getText().toString();
        String end2 = editEnd2.getText().toString();
        String end3 = editEnd3.getText().toString();
        String unit1 = tvUnit1.getText().toString();
        String unit2 = tvUnit2.getText().toString();
        String unit3 = tvUnit3.getText().toString();

        StringBuilder mStringBuilder = new StringBuilder();
        // All three rows are evaluated up front, but errors are reported in row order, so a
        // problem in row 1 is shown before one in row 2.
        StringEvent event1 = getRange(start1, end1, unit1);
        StringEvent event2 = getRange(start2, end2, unit2);
        StringEvent event3 = getRange(start3, end3, unit3);

        StringBuilder mDescriptionStringBuilder = new StringBuilder();
        // flag stays true until some row has been appended, so the "|" and "且" separators go only
        // between fragments and never before the first; rows 1 and 3 filled with fragments A and C
        // give "A|C".
        boolean flag = true;
        //第一期
        if (event1.value_type == TYPE_ERROR) {
            showMessage();
            return null;
        } else if (event1.value_type == TYPE_RANGE) {
            showMessageRange();
            return null;
        } else if (event1.value_type == TYPE_SUCCESS) {
            mStringBuilder.append(event1.string);
            mDescriptionStringBuilder.append(String.format(mContext.getString(R.string.jinri_junxian_zuori_junxian), start1,
                    unit1, end1));
            flag = false;
        }

        //第二期
        if (event2.value_type == TYPE_ERROR) {
            showMessage();
            return null;
        } else if (event2.value_type == TYPE_RANGE) {
            showMessageRange();
            return null;
        } else if (event2.value_type == TYPE_SUCCESS) {
            if (flag) {
            } else {
                mStringBuilder.append("|");
                mDescriptionStringBuilder.append("且");
            }
            mStringBuilder.append(event2.string);
            mDescriptionStringBuilder.append(String.format(mContext.getString(R.string.jinri_junxian_zuori_junxian), start2,
                    unit2, end2));
            flag = false;
        }

        //第三期
        if (event3.value_type == TYPE_ERROR) {
            showMessage();
            return null;
        } else if (event3.value_type == TYPE_RANGE) {
            showMessageRange();
            return null;
        } else if (event3.value_type == TYPE_SUCCESS) {
            if (flag) {
            } else {
                mStringBuilder.append("|");
                mDescriptionStringBuilder.append("且");
            }
            mStringBuilder.append(event3.string);
            mDescriptionStringBuilder.append(String.format(mContext.getString(R.string.jinri_junxian_zuori_junxian), start3,
                    unit3,
                    end3));
        }

        // When all three rows are blank this still returns the key with an empty value and sets an
        // empty description.
        setDescription(mDescriptionStringBuilder);
        return new Pair<>(mkey, mStringBuilder.toString());
    }

    /**
     * Validates one row and builds its fragment. Both fields blank gives TYPE_EMPTY, exactly one
     * blank gives TYPE_RANGE, and either number outside minValue..maxValue gives TYPE_ERROR. The
     * unit text picks the layout: with num_more, start 5 and end 10 become "5,10,"; with any other
     * text they become "5,,10".
     */
    private StringEvent getRange(String start1, String end1, String unit) {
        StringBuilder mStringBuilder = new StringBuilder();
        int start = StringUtils.stringToInt(start1);
        int end = StringUtils.stringToInt(end1);

        if ((TextUtils.isEmpty(start1) && TextUtils.isEmpty(end1))) {
        } else if ((TextUtils.isEmpty(start1) && !TextUtils.isEmpty(end1))) {
            return new StringEvent(TYPE_RANGE, "");
        } else if ((!TextUtils.isEmpty(start1) && TextUtils.isEmpty(end1))) {
            return new StringEvent(TYPE_RANGE, "");
        } else {
            if (start < minValue || start > maxValue) {
                return new StringEvent(TYPE_ERROR, "");
            }
            if (end < minValue || end > maxValue) {
                return new StringEvent(TYPE_ERROR, "");
            }
            if (unit.equals(mContext.getResources().getString(R.string.num_more))) {
                mStringBuilder.append(start);
                mStringBuilder.append(",");
                mStringBuilder.append(end);
                mStringBuilder.append(",");
            } else {
                mStringBuilder.append(start);
                mStringBuilder.append(",");
                mStringBuilder.append(",");
                mStringBuilder.append(end);
            }
            return new StringEvent(TYPE_SUCCESS, mStringBuilder.toString());
        }
        return new StringEvent(TYPE_EMPTY, "");
    }

    /**
     * Used for TYPE_ERROR, while showMessageRange handles TYPE_RANGE; both append the inherited
     * bounds as "min~max" after their resource text.
     */
    private void showMessage() {
        ToastUtils.showToast(mContext, mContext.getString(R.string
                .toast_input_success_fanwei) + minValue + "~" + maxValue);
    }

    private void showMessageRange() {
        ToastUtils.showToast(mContext, mContext.getString(R.string
                .toast_input_quzhi_fanwei) + minValue + "~" + maxValue);
    }

    @Override
    public int getLayout() {
        return R.layout.pick_history_ma_cmp;
    }

    /**
     * Result of getRange: a TYPE_ code plus the fragment, which is non-empty only for
     * TYPE_SUCCESS.
     */
    public static class StringEvent {
        public int value_type;
        public String string;

        public StringEvent(int value_type, String string) {
            this.value_type = value_type;
            this.string = string;
        }
    }
}
