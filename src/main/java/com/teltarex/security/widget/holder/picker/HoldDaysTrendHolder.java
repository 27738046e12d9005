/*
 * Turns a trade-day count of 2 to 5 and a rise/fall radio choice into the pair (key, "days,flag")
 * and a description built from string resources. A failed check shows a toast and returns null,
 * leaving the earlier description as it was. The checks are an empty day field, days out of range,
 * or no radio button checked. Its fields are assigned in initView, which has to run before
 * getRetunValue.
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.teltarex.security.R;
import com.teltarex.security.utils.StringUtils;
import com.torvalio.lib.util.ToastUtils;

public class HoldDaysTrendHolder extends BasePickHolder {

    RadioGroup radioGroup;
    EditText  editDay;

    public HoldDaysTrendHolder(Context context, String key, String value) {
        super(context, key, value);
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_average_hold_sum;
    }

    @Override
    public void initView() {
        radioGroup = mView.findViewById(R.id.radioGroup);
        editDay = mView.findViewById(R.id.editDay);
        editDay.setHint(R.string.lm_hint_2_5);
    }

    @Override
    public Pair<String, String> getRetunValue() {

        String day = editDay.getText().toString();
        int integer = StringUtils.parseIntSafe(day);

        if (TextUtils.isEmpty(day)) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_trade_days_not_empty));
            return null;
        }

        if (integer < 2 || integer > 5) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_trade_days_2_5));
            return null;
        }

        StringBuilder value = new StringBuilder();
        StringBuilder description = new StringBuilder();

        // The comma is written before the radio check, but an unchecked group returns null, so a
        // half-built value never leaves the method.
        value.append(integer + ",");

        description.append(String.format(mContext.getString(R.string.lm_jiaoyiri_d), integer));

        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        // radio_yang maps to 1 and radio_yin to 0; 4 days with radio_yin yields "4,0".
        if (checkedRadioButtonId == R.id.radio_yang) {
            value.append(1);
            description.append(mContext.getString(R.string.lm_lianxu_zengjia));
        } else if (checkedRadioButtonId == R.id.radio_yin) {
            value.append(0);
            description.append(mContext.getString(R.string.lm_lianxu_jianshao));
        } else {
            ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_choose_zengjia_jianshao));
            return null;
        }
        setDescription(description);

        return new Pair<>(mkey, value.toString());
    }
}
