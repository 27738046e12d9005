/*
 * Reads a trading-day count and a high/low choice and returns "days,1" or "days,0" with a readable
 * description. Invalid input shows a toast and returns null. The key sets the wording:
 * "history_price" changes the unit label, and it and "turnover_ratio_culminate" each pick their
 * own high/low strings.
 */
package com.telberix.stock.widget.holder.pick;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telberix.stock.R;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.StringUtils;

/**
 *
 * 换手率达到最高  历史股价
 *
 */
public class PickTurnoverRatioCulminateHolder extends StockPickHolder {
    RadioGroup radioGroup;
    EditText editDay;
    TextView tvUnit;

    public PickTurnoverRatioCulminateHolder(Context context, String key, String value) {
        super(context, key, value);
    }

    @Override
    public void initView() {
        radioGroup = (RadioGroup) mView.findViewById(R.id.radioGroup);
        editDay = (EditText) mView.findViewById(R.id.editDay);
        tvUnit = (TextView)mView.findViewById(R.id.tvUnit);
        editDay.setHint(R.string.hint_2_500);
        // Only history_price replaces the unit text; other keys keep the text from the layout.
        if(mkey.equals("history_price")){
            tvUnit.setText("个交易日");
        }
    }

    @Override
    public Pair<String, String> getRetunValue() {

        String dayString = editDay.getText().toString();
        // The string is converted before the empty check, but an empty string returns before days
        // is used.
        int days = StringUtils.stringToInt(dayString);
        if(TextUtils.isEmpty(dayString)) {
            ToastUtils.showToastResource(mContext, R.string.toast_trade_days_not_empty);
            return null;
        }
        // Both bounds are inclusive: 2 and 500 pass, while 1 and 501 are rejected.
        if(days < 2 || days > 500) {
            ToastUtils.showToastResource(mContext, R.string.toast_input_days_2_500);
            return null;
        }

        StringBuilder sb = new StringBuilder();
        StringBuilder description = new StringBuilder();
        // For example, 20 days with radio_yang checked yields "20,1".
        sb.append(days + ",");
        description.append(String.format(mContext.getString(R.string.jiaoyiri_d), days));
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        switch (checkedRadioButtonId) {
            case R.id.radio_yang:
                sb.append(1);
                // Keys other than these two still get the 1 or 0, but their description holds only
                // the day-count part.
                if(mkey.equals("turnover_ratio_culminate")){
                    description.append(mContext.getString(R.string.hsl_new_high));
                }else if(mkey.equals("history_price")){
                    description.append(mContext.getString(R.string.history_new_high));
                }
                break;
            case R.id.radio_yin:
                sb.append(0);
                if(mkey.equals("turnover_ratio_culminate")){
                    description.append(mContext.getString(R.string.hsl_new_low));
                }else if(mkey.equals("history_price")){
                    description.append(mContext.getString(R.string.history_new_low));
                }
                break;
            // When no button is checked, the toast is shown and null is returned.
            default:
                ToastUtils.showToast(mContext, mContext.getString(R.string.toast_choose_high_or_low));
                return null;
        }
        setDescription(description);
        return new Pair<>(mkey, sb.toString());
    }

    @Override
    public int getLayout() {
        return R.layout.pick_turnover_ratio_culminate;
    }
}
