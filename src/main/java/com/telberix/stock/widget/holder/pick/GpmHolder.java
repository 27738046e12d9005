/*
 * Percentage range filter with lower and upper inputs and five fixed presets, from below 10 to
 * above 70, whose bounds do not depend on mkey. Checking a preset writes its bounds into the
 * fields and unchecks the other four. getRetunValue checks the fields against each other and
 * against minValue and maxValue, passes a description to setDescription, clears the presets and
 * returns mkey with the bounds joined by a comma.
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

public class GpmHolder extends StockPickHolder {
    TextView tvUnit1;
    TextView tvUnit2;
    EditText editStart;
    EditText editEnd;
    /**
     * Presets run in ascending order: rb1 has no lower bound and rb5 has no upper bound.
     */
    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;
    RadioButton rb4;
    RadioButton rb5;


    /**
     * initView reads mView, mUnit, minValue and maxValue, so the superclass constructor has to
     * provide them before this call.
     */
    public GpmHolder(Context context, String title, String key, String unit) {
        super(context, title, key, unit);
        initView();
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
        editStart.setHint("低" + minValue);
        editEnd.setHint("高" + maxValue);
        editStart.addTextChangedListener(new MoneyTextWatcher(editStart));
        editEnd.addTextChangedListener(new MoneyTextWatcher(editEnd));
        // Labels are the same for every key and must stay in step with the bounds the listeners
        // below write.
        rb1.setText("<10%");
        rb2.setText("10%~30%");
        rb3.setText("30%~50%");
        rb4.setText("50%~70%");
        rb5.setText(">70%");
        // Each listener acts only when its button becomes checked; the buttons it unchecks call
        // their listeners with b false, which do nothing.
        rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (b) {

                    // An empty start leaves only the upper bound 10, which getRetunValue describes
                    // as "≤10.0" plus the unit and encodes as ",10.0".
                    editStart.setText("");
                    editEnd.setText("10");
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    rb5.setChecked(false);

                }
            }
        });
        rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (b) {

                    editStart.setText("10");
                    editEnd.setText("30");
                    rb1.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    rb5.setChecked(false);

                }
            }
        });
        rb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (b) {
                    editStart.setText("30");
                    editEnd.setText("50");
                    rb1.setChecked(false);
                    rb2.setChecked(false);
                    rb4.setChecked(false);
                    rb5.setChecked(false);

                }
            }
        });
        rb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (b) {
                    editStart.setText("50");
                    editEnd.setText("70");
                    rb1.setChecked(false);
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb5.setChecked(false);

                }
            }
        });
        rb5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (b) {
                    // An empty end leaves only the lower bound 70, described as "≥70.0" plus the
                    // unit and encoded as "70.0,".
                    editStart.setText("70");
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
    public Pair<String, String> getRetunValue() {
        String start = editStart.getText().toString();
        String end = editEnd.getText().toString();
        StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
            showMessageRange();
            return null;
        } else {
            float startValue = StringUtils.stringToFloat(start);
            float endValue = StringUtils.stringToFloat(end);
            // Equal bounds count as reversed, so 30 and 30 is rejected; the order test runs only
            // when both fields hold text.
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end) && endValue <= startValue) {
                showMessageRange();
                return null;
            } else {
                // A bound outside minValue..maxValue shows the toast that is filled with both
                // limits, and nothing is returned.
                if (startValue < minValue || endValue > maxValue) {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.success_quzhi, minValue + "", maxValue + ""));
                    return null;
                }
                // A bound is omitted when its field is empty, but the comma is always written.
                StringBuilder value = new StringBuilder();
                if (!TextUtils.isEmpty(start))
                    value.append(startValue);
                value.append(",");
                if (!TextUtils.isEmpty(end))
                    value.append(endValue);
                if (mUnit == null) {
                    mUnit = "";
                }
                // With mUnit "%", bounds 10 and 30 are described as "10.0%~30.0%".
                if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                    sb.append(startValue + mUnit);
                    sb.append("~");
                    sb.append(endValue + mUnit);

                } else {
                    // Only one side is empty at this point, so exactly one of these prefixes is
                    // written.
                    if (TextUtils.isEmpty(start)) {
                        sb.append("≤" + endValue + mUnit);
                    }
                    if (TextUtils.isEmpty(end)) {
                        sb.append("≥" + startValue + mUnit);
                    }
                }
                setDescription(sb);
                // Clears the preset selection but leaves both fields holding their text.
                clearChecked();
                return new Pair<>(mkey, value.toString());
            }
        }
    }


    /**
     * Only rb1 is tested, because all five buttons are bound together in initView.
     */
    private void clearChecked() {
        //清除选中状态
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

    @Override
    public int getLayout() {
        return R.layout.lm_pick_ef_per;
    }
}
