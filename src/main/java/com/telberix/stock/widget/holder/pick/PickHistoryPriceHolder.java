/*
 * Builds a new-high or new-low condition over a number of trading days: initView binds a radio
 * group and a day field, and getRetunValue validates the day count, reads which radio is checked
 * and returns "days,flag" keyed by mkey together with a matching description.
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
 * 创新高或新低
 */
public class PickHistoryPriceHolder extends StockPickHolder {
    RadioGroup radioGroup;
    EditText editDay;
    TextView tvUnit;

    public PickHistoryPriceHolder(Context context, String mkey, String mTitle) {
        super(context, mkey, mTitle);
    }


    @Override
    public void initView() {
        radioGroup = (RadioGroup) mView.findViewById(R.id.radioGroup);
        editDay = (EditText) mView.findViewById(R.id.editDay);
        tvUnit = (TextView) mView.findViewById(R.id.tvUnit);
        editDay.setHint(R.string.hint_2_500);
    }

    @Override
    public Pair<String, String> getRetunValue() {
        // The day text must be non-empty and parse to 2..500 inclusive; otherwise a toast is shown
        // and null returned, so no partial value reaches the caller.
        String day = editDay.getText().toString();
        int days = StringUtils.stringToInt(day);
        if (TextUtils.isEmpty(day)) {
            ToastUtils.showToastResource(mContext, R.string.toast_trade_days_not_empty);
            return null;
        } else if (days < 2 || days > 500) {
            ToastUtils.showToastResource(mContext, R.string.toast_input_days_2_500);
            return null;
        }
        StringBuilder mStringBuilder = new StringBuilder();
        StringBuilder mDescriptionStringBuilder = new StringBuilder();
        mStringBuilder.append(days + ",");
        mDescriptionStringBuilder.append(String.format(mContext.getString(R.string.jiaoyiri_d), days));
        //新高或者新低
        int id = radioGroup.getCheckedRadioButtonId();
        // radio_yang appends 1 and radio_yin appends 0, so 20 days with radio_yang gives "20,1".
        // The description suffix depends on mkey: only "turnover_ratio_culminate" and
        // "history_price" add one, and any other key leaves just the day part.
        if (id == R.id.radio_yang) {
            mStringBuilder.append(1);
            if (mkey.equals("turnover_ratio_culminate")) { //历史换手率创新高
                mDescriptionStringBuilder.append(mContext.getString(R.string.hsl_new_high));
            } else if (mkey.equals("history_price")) {
                mDescriptionStringBuilder.append(mContext.getString(R.string.history_new_high));
            }
        } else if (id == R.id.radio_yin) {
            mStringBuilder.append(0);
            if (mkey.equals("turnover_ratio_culminate")) { //历史换手率创新低
                mDescriptionStringBuilder.append(mContext.getString(R.string.hsl_new_low));
            } else if (mkey.equals("history_price")) {
                mDescriptionStringBuilder.append(mContext.getString(R.string.history_new_low));
            }
        } else {
            // With no radio checked the condition is incomplete, so nothing is returned.
            ToastUtils.showToast(mContext, mContext.getString(R.string.toast_choose_high_or_low));
            return null;
        }
        setDescription(mDescriptionStringBuilder);
        return new Pair<>(mkey, mStringBuilder.toString());
    }

    @Override
    public int getLayout() {
        return R.layout.pick_history_price;
    }
}
