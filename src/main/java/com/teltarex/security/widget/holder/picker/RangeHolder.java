/*
 * Generic two-bound range picker: two text fields share a unit label, and getRetunValue returns
 * (key, "start,end") with an open side left blank. It also builds a description using ≤, ≥ or ~.
 * The key decides the number format. "large_balance" truncates to an integer and appends four
 * zeros, "large_vol" truncates to an integer, and any other key keeps the float text. initView
 * runs in the constructor and again whenever setMinMax is called.
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.teltarex.security.R;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

public class RangeHolder extends BasePickHolder {

    TextView tvUnit1, tvUnit2;

    EditText editStart, editEnd;

    public RangeHolder(Context context, String key, String value, String unit) {
        super(context, key, value, unit);
        // The unit is already available here, because the four-argument super constructor stored
        // it in mUnit.
        initView();
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_unit;
    }

    @Override
    public void initView() {
        tvUnit1 = mView.findViewById(R.id.tvUnit1);
        tvUnit2 = mView.findViewById(R.id.tvUnit2);
        editStart = mView.findViewById(R.id.editStart);
        editEnd = mView.findViewById(R.id.editEnd);
        tvUnit1.setText(mUnit);
        tvUnit2.setText(mUnit);

        if (StringUtils.equals(mkey, "qqr")) {
            // At construction minValue is still 0.0, so the hint reads "低0.0" until setMinMax
            // reruns initView with real bounds.
            editStart.setHint("低" + minValue);
        }
    }

    @Override
    public Pair<String, String> getRetunValue() {
        String start = editStart.getText().toString();
        String end = editEnd.getText().toString();

        StringBuilder str = new StringBuilder();

        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
            showMessageRange();

            return null;
        }


        float mStart = com.teltarex.security.utils.StringUtils.parseFloatSafe(start);
        float mEnd = com.teltarex.security.utils.StringUtils.parseFloatSafe(end);

        // Order is checked only when both bounds are given, and equal bounds pass.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            if (mEnd < mStart) {
                showMessageRange();
                return null;
            }
        }

        StringBuilder description = new StringBuilder();


        if (!TextUtils.isEmpty(start)) {
            if (StringUtils.equals(mkey, "large_balance")) {
                // Appending "0000" to the truncated number scales it by 10000 as text, so 12.7
                // becomes "120000".
                str.append((int) mStart + "0000");
            } else if (StringUtils.equals(mkey, "large_vol")) {
                str.append((int) mStart);
            } else {
                // Other keys keep Java float text, so 12 becomes "12.0".
                str.append(mStart);
            }
        }
        str.append(",");
        if (!TextUtils.isEmpty(end)) {
            if (StringUtils.equals(mkey, "large_balance")) {
                str.append((int) mEnd + "0000");
            } else if (StringUtils.equals(mkey, "large_vol")) {
                str.append((int) mEnd);
            } else {
                str.append(mEnd);
            }
        }


        // Both bounds give "a~b" with the unit after each, only an end gives "≤end", and only a
        // start gives "≥start". For "large_vol", 3.6 to 8 with unit u reads "3u~8u".
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            if (StringUtils.equals(mkey, "large_vol")) {
                description.append((int) mStart + mUnit);

                description.append("~");
                description.append((int) mEnd + mUnit);
            } else {
                description.append(mStart + mUnit);

                description.append("~");
                description.append(mEnd + mUnit);
            }
        } else {
            if (TextUtils.isEmpty(start)) {
                if (StringUtils.equals(mkey, "large_vol")) {
                    description.append("≤" + (int) mEnd + mUnit);
                } else {
                    description.append("≤" + mEnd + mUnit);
                }
            }

            if (TextUtils.isEmpty(end)) {
                if (StringUtils.equals(mkey, "large_vol")) {
                    description.append("≥" + (int) mStart + mUnit);
                } else {
                    description.append("≥" + mStart + mUnit);
                }
            }
        }

        setDescription(description);
        return new Pair<>(mkey, str.toString());
    }

    private void showMessageRange() {
        ToastUtils.showToast(mContext, mContext.getString(R.string.lm_success_quzhi_no));

    }



}
