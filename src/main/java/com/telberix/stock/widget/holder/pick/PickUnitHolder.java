/*
 * Reads an optional low and high number, each within [minValue, maxValue], and returns them as
 * "low,high" with a description in mUnit. A blank side leaves its part of the value empty and
 * shows the limit in the description. setMinMax must run first, because it sets the limits and
 * then calls initView, which puts them into the hints. For "market_value" and "circulation_value",
 * each number is cut to an int and followed by eight zeros.
 */
package com.telberix.stock.widget.holder.pick;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.widget.MoneyValueFilter;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.StringUtils;

public class PickUnitHolder extends StockPickHolder {

    TextView tvUnit1;
    TextView tvUnit2;
    EditText editStart;
    EditText editEnd;
    /**
     * Uses the four-argument base constructor so mUnit is set for the labels and descriptions.
     */
    public PickUnitHolder(Context context, String key, String value, String unit) {
        super(context, key, value, unit);
    }

    @Override
    public void initView() {
        tvUnit1 = (TextView) mView.findViewById(R.id.tvUnit1);
        tvUnit2 = (TextView) mView.findViewById(R.id.tvUnit2);
        editStart = (EditText) mView.findViewById(R.id.editStart);
        editEnd = (EditText) mView.findViewById(R.id.editEnd);

        tvUnit1.setText(mUnit);
        tvUnit2.setText(mUnit);
        //市值大小
        if (mkey.equals("market_value")){
            editStart.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2),new InputFilter.LengthFilter(20)});
            editEnd.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2),new InputFilter.LengthFilter(20)});
        }
        // The hints show the limits, so these must already be set when initView runs.
        editStart.setHint("低" + minValue);
        editEnd.setHint("高" + maxValue);
    }

    @Override
    public Pair<String, String> getRetunValue() {
        String start = editStart.getText().toString();
        String end = editEnd.getText().toString();
        StringBuilder description = new StringBuilder();
        // Leaving both fields blank is rejected; leaving one blank is allowed.
        if(TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
            showMessageRange();
            return null;
        }

        float startF = StringUtils.stringToFloat(start);
        float endF = StringUtils.stringToFloat(end);

        if(startF < minValue || endF > maxValue) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.success_quzhi, "" + minValue, "" + maxValue));
            return null;
        }

        // Low greater than high is checked only when both sides were entered.
        if(!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end) && endF < startF) {
            showMessageRange();
            return null;
        }
        StringBuilder sb = new StringBuilder();
        if(!TextUtils.isEmpty(start)) {
            if(startF < minValue || startF > maxValue) {
                showMessageRange();
                return null;
            }
            // For the two value keys the number is truncated and eight zeros appended, so 12.7
            // becomes "1200000000"; other keys append the float text, such as "12.7".
            if(com.torvalio.lib.util.StringUtils.equals(mkey, "market_value") || com.torvalio.lib.util.StringUtils.equals(mkey,"circulation_value")) {
                //市值

                sb.append(((int)startF)+"00000000");
            } else {

                sb.append(startF);
            }
            description.append(startF + mUnit);
        } else {
            // A blank start leaves the value part empty while the description shows minValue; for
            // example, only 50 entered gives ",50.0" in the value.
            description.append(minValue + mUnit);
        }
        // The comma is always written, so the value always has two parts, and either may be empty.
        sb.append(",");
        description.append("~");
        if(!TextUtils.isEmpty(end)) {
            if(endF < minValue || endF > maxValue) {
                showMessageRange();
                return null;
            }
            if(com.torvalio.lib.util.StringUtils.equals(mkey, "market_value") || com.torvalio.lib.util.StringUtils.equals(mkey,"circulation_value")) {
                //市值

                sb.append(((int)endF)+"00000000");
            } else {

                sb.append(endF);
            }
            description.append( endF+ mUnit);
        } else {
            description.append(maxValue + mUnit);
        }

        setDescription(description);
        return new Pair<>(mkey, sb.toString());
    }

    /**
     * Shows success_quzhi with both limits passed as strings.
     */
    private void showMessageRange() {
        ToastUtils.showToast(mContext, String.format(mContext.getString(R.string.success_quzhi), "" + minValue, "" + maxValue));
    }

    @Override
    public int getLayout() {
        return R.layout.pick_unit;
    }
}
