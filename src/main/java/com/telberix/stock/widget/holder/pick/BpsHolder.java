/*
 * Range filter with a lower and an upper bound field and six preset buttons whose labels and
 * bounds depend on mkey, one of four recognised keys. Checking a preset writes its bounds into
 * both fields and unchecks the other five, and the user can also type bounds directly.
 * getRetunValue checks the fields against each other and against minValue and maxValue, builds a
 * readable description for setDescription, clears the preset selection and returns mkey with a
 * comma-joined pair of bounds. initView has to run before getRetunValue, because it binds every
 * view field that method reads.
 */
package com.telberix.stock.widget.holder.pick;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.widget.MoneyTextWatcher;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.StringUtils;

public class BpsHolder extends StockPickHolder {

    /**
     * Both unit labels show mUnit, one beside each bound input.
     */
    TextView tvUnit1;
    TextView tvUnit2;
    /**
     * Lower bound input; left empty, the range has no lower limit, which is what the rb1 presets
     * produce.
     */
    EditText editStart;
    /**
     * Upper bound input; left empty, the range has no upper limit, which is what the rb6 presets
     * produce.
     */
    EditText editEnd;
    /**
     * Presets run in ascending order, from rb1 (open below) to rb6 (open above); only one stays
     * checked because each listener unchecks the other five itself.
     */
    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;
    RadioButton rb4;
    RadioButton rb5;
    RadioButton rb6;

    /**
     * initView runs straight after the superclass constructor and reads mView, mUnit, mkey,
     * minValue and maxValue, so these must already be in place when super returns.
     */
    public BpsHolder(Context context, String title, String key, String unit) {
        super(context, title, key, unit);
        initView();
    }

    @Override
    public void initView() {
        // Every view is looked up by id in mView, so mView needs all ten ids; a missing one leaves
        // its field null and the first call on it fails.
        tvUnit1= (TextView) mView.findViewById(R.id.tvUnit1);
        tvUnit2= (TextView) mView.findViewById(R.id.tvUnit2);
        editStart= (EditText) mView.findViewById(R.id.editStart);
        editEnd= (EditText) mView.findViewById(R.id.editEnd);
        rb1= (RadioButton) mView.findViewById(R.id.rb1);
        rb2= (RadioButton) mView.findViewById(R.id.rb2);
        rb3= (RadioButton) mView.findViewById(R.id.rb3);
        rb4= (RadioButton) mView.findViewById(R.id.rb4);
        rb5= (RadioButton) mView.findViewById(R.id.rb5);
        rb6= (RadioButton) mView.findViewById(R.id.rb6);
        tvUnit1.setText(mUnit);
        tvUnit2.setText(mUnit);
        // Each input gets its own watcher; the watchers also see text written by the preset
        // listeners, because setText fires TextWatcher callbacks.
        editStart.addTextChangedListener(new MoneyTextWatcher(editStart));
        editEnd.addTextChangedListener(new MoneyTextWatcher(editEnd));
        // Labels per key; a key outside these four matches no case, so the buttons keep whatever
        // text the layout gives them.
        switch (mkey) {
            case "bps":
                rb1.setText("<0元");
                rb2.setText("0~3元");
                rb3.setText("3~5元");
                rb4.setText("5~10元");
                rb5.setText("10~20元");
                rb6.setText(">20元");
                break;
            case "capital_surplus_fundps":
                rb1.setText("<0.1元");
                rb2.setText("0.1~0.5元");
                rb3.setText("0.5~1元");
                rb4.setText("1~5元");
                rb5.setText("5~10元");
                rb6.setText(">10元");
                break;
            case "eps":
                rb1.setText("<0元");
                rb2.setText("0~0.5元");
                rb3.setText("0.5~1元");
                rb4.setText("1~3元");
                rb5.setText("3~5元");
                rb6.setText(">5元");
                break;
            case "undivided_profit":
                rb1.setText("<0元");
                rb2.setText("0~1元");
                rb3.setText("1~3元");
                rb4.setText("3~5元");
                rb5.setText("5~10元");
                rb6.setText(">10元");
                break;
        }
        // Hints show the limits minValue and maxValue, the same limits getRetunValue enforces.
        editStart.setHint("低" + minValue);
        editEnd.setHint("高" + maxValue);
        // Only the checked transition acts. The buttons it unchecks fire their own listeners with
        // b false, and those return without touching the fields, so the chain never loops.
        rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // The bounds mirror the label text for the same key: "bps" writes "" and "0",
                    // an open lower end with upper bound 0. For an unknown key the fields keep
                    // their text and only the other presets are cleared.
                    switch (mkey) {
                        case "bps":
                            editStart.setText("");
                            editEnd.setText("0");
                            break;
                        case "capital_surplus_fundps":
                            editStart.setText("");
                            editEnd.setText("0.1");
                            break;
                        case "eps":
                            editStart.setText("");
                            editEnd.setText("0");
                            break;
                        case "undivided_profit":
                            editStart.setText("");
                            editEnd.setText("0");
                            break;
                    }
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    rb5.setChecked(false);
                    rb6.setChecked(false);
                }
            }
        });
        // Middle presets fill both ends; for example, "eps" writes 0 and 0.5. If either table
        // changes, the bounds here must still match the labels set in the switch above.
        rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    switch (mkey) {
                        case "bps":
                            editStart.setText("0");
                            editEnd.setText("3");
                            break;
                        case "capital_surplus_fundps":
                            editStart.setText("0.1");
                            editEnd.setText("0.5");
                            break;
                        case "eps":
                            editStart.setText("0");
                            editEnd.setText("0.5");
                            break;
                        case "undivided_profit":
                            editStart.setText("0");
                            editEnd.setText("1");
                            break;
                    }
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
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    switch (mkey) {
                        case "bps":
                            editStart.setText("3");
                            editEnd.setText("5");
                            break;
                        case "capital_surplus_fundps":
                            editStart.setText("0.5");
                            editEnd.setText("1");
                            break;
                        case "eps":
                            editStart.setText("0.5");
                            editEnd.setText("1");
                            break;
                        case "undivided_profit":
                            editStart.setText("1");
                            editEnd.setText("3");
                            break;
                    }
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
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    switch (mkey) {
                        case "bps":
                            editStart.setText("5");
                            editEnd.setText("10");
                            break;
                        case "capital_surplus_fundps":
                            editStart.setText("1");
                            editEnd.setText("5");
                            break;
                        case "eps":
                            editStart.setText("1");
                            editEnd.setText("3");
                            break;
                        case "undivided_profit":
                            editStart.setText("3");
                            editEnd.setText("5");
                            break;
                    }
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
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    switch (mkey) {
                        case "bps":
                            editStart.setText("10");
                            editEnd.setText("20");
                            break;
                        case "capital_surplus_fundps":
                            editStart.setText("5");
                            editEnd.setText("10");
                            break;
                        case "eps":
                            editStart.setText("3");
                            editEnd.setText("5");
                            break;
                        case "undivided_profit":
                            editStart.setText("5");
                            editEnd.setText("10");
                            break;
                    }
                    rb1.setChecked(false);
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    rb6.setChecked(false);
                }
            }
        });
        // The last preset empties editEnd so only a lower bound remains; for example, "bps" writes
        // 20 and "".
        rb6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    switch (mkey) {
                        case "bps":
                            editStart.setText("20");
                            editEnd.setText("");
                            break;
                        case "capital_surplus_fundps":
                            editStart.setText("10");
                            editEnd.setText("");
                            break;
                        case "eps":
                            editStart.setText("5");
                            editEnd.setText("");
                            break;
                        case "undivided_profit":
                            editStart.setText("10");
                            editEnd.setText("");
                            break;
                    }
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
    public Pair<String, String> getRetunValue() {
        String start = editStart.getText().toString();
        String end = editEnd.getText().toString();
        StringBuilder sb = new StringBuilder();
        // At least one bound is required; two empty fields are rejected.
        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
            showMessageRange();
            return null;
        } else {
            float startValue = StringUtils.stringToFloat(start);
            float endValue = StringUtils.stringToFloat(end);
            // Order is checked only when both ends are present, so 5 and 5 is rejected, while 5
            // with an empty upper field passes this test.
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end) && endValue <= startValue) {
                showMessageRange();
                return null;
            } else {
                // A bound below minValue or above maxValue gets a separate toast that is filled
                // with both limits.
                if (startValue < minValue || endValue > maxValue) {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.success_quzhi, minValue + "", maxValue + ""));
                    return null;
                }
                // Each present bound is appended in Float.toString form and the comma is always
                // written. Start "3" and end "5" give "3.0,5.0", start "20" alone gives "20.0,",
                // and end "0" alone gives ",0.0".
                StringBuilder value = new StringBuilder();
                if (!TextUtils.isEmpty(start))
                    value.append(startValue);
                value.append(",");
                if (!TextUtils.isEmpty(end))
                    value.append(endValue);
                // Without this, string concatenation would print "null" after each number; the
                // empty string is also stored back into mUnit for later calls.
                if (mUnit == null) {
                    mUnit = "";
                }
                // With both ends, for example 3 and 5 with mUnit "%", the description reads
                // "3.0%~5.0%".
                if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                    sb.append(startValue + mUnit);
                    sb.append("~");
                    sb.append(endValue + mUnit);

                } else {
                    // Exactly one field is empty here, because the both-empty case returned
                    // earlier, so only one of these two appends runs. For example, an empty start
                    // with end 0 gives "≤0.0" followed by the unit.
                    if (TextUtils.isEmpty(start)) {
                        sb.append("≤" + endValue + mUnit);
                    }
                    if (TextUtils.isEmpty(end)) {
                        sb.append("≥" + startValue + mUnit);
                    }
                }
                setDescription(sb);
                // Unchecking fires the listeners only with b false, so the bounds in the fields
                // stay as they are after the selection is cleared.
                clearChecked();
                return new Pair<>(mkey, value.toString());
            }
        }
    }


    /**
     * Only rb1 is tested, since initView binds all six buttons together.
     */
    private void clearChecked() {
        //清除选中状态
        if (rb1 != null) {
            rb1.setChecked(false);
            rb2.setChecked(false);
            rb3.setChecked(false);
            rb4.setChecked(false);
            rb5.setChecked(false);
            rb6.setChecked(false);
        }
    }

    /**
     * One message serves both empty and reversed ranges; an out-of-limit bound uses the other
     * toast, which takes parameters.
     */
    private void showMessageRange() {
        ToastUtils.showToast(mContext, mContext.getString(R.string.lm_success_quzhi_no));
    }

    @Override
    public int getLayout() {
        return R.layout.pick_bps;
    }
}
