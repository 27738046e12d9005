/*
 * Reads a day count of 2–5 and an increase/decrease radio choice, and encodes them as "days,1" for
 * radio_yang or "days,0" for radio_yin. getRetunValue shows a toast and returns null when the
 * count is empty, outside 2–5, or no radio button is checked. Otherwise it passes a readable
 * summary to setDescription and pairs the encoded string with mkey.
 */
package com.telberix.stock.widget.holder.pick;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.telberix.stock.R;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.StringUtils;

/**
 * 灰块
 */
public class PickAshNumHolder extends StockPickHolder {

    RadioGroup radioGroup;

    EditText editDay;

    public PickAshNumHolder(Context mContext, String key, String title) {
        super(mContext, key, title);
    }

    @Override
    public void initView() {
        radioGroup = mView.findViewById(R.id.radioGroup);
        editDay = mView.findViewById(R.id.editDay);
        editDay.setHint(R.string.hint_2_5);
    }


    @Override
    public int getLayout() {
        return R.layout.pick_average_hold_sum;
    }

    @Override
    public Pair<String, String> getRetunValue() {

        String daysString = editDay.getText().toString();
        // Parsed before the emptiness check, but the number is only used once the text is known to
        // be non-empty.
        int days = StringUtils.stringToInt(daysString);

        if (TextUtils.isEmpty(daysString)) {

            ToastUtils.showToast(mContext, mContext.getString(R.string.toast_trade_days_not_empty));
            return null;

        } else if (days < 2 || days > 5) {

            ToastUtils.showToast(mContext, mContext.getString(R.string.toast_trade_days_2_5));
            return null;

        } else {

            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder stringBuilderDisplay = new StringBuilder();

            // For example, 3 with radio_yang checked gives "3,1", and the description is
            // jiaoyiri_d filled with 3 followed by lianxu_zengjia.
            stringBuilder.append(days + ",");
            stringBuilderDisplay.append(String.format(mContext.getString(R.string.jiaoyiri_d), days));

            // getCheckedRadioButtonId returns -1 when nothing is checked, which falls into the
            // last branch.
            int radioGroupId = radioGroup.getCheckedRadioButtonId();
            if (radioGroupId == R.id.radio_yang) {

                stringBuilder.append(1);
                stringBuilderDisplay.append(mContext.getString(R.string.lianxu_zengjia));

            } else if (radioGroupId == R.id.radio_yin) {

                stringBuilder.append(0);
                stringBuilderDisplay.append(mContext.getString(R.string.lianxu_jianshao));
            } else {
                ToastUtils.showToast(mContext, mContext.getString(R.string.toast_choose_zengjia_jianshao));
                return null;
            }

            setDescription(stringBuilderDisplay);
            return new Pair<>(mkey, stringBuilder.toString());
        }
    }
}
