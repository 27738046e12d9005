/*
 * Reads a trade-day count of 2–5 and a rising-or-falling choice from a radio group, and builds the
 * pair (key, "days,flag") with a matching description. Checks run in order: empty day field, then
 * day range, then radio selection. Each failure shows a toast and returns null without touching
 * the description. initView must run before getRetunValue, because it assigns both the field and
 * the radio group.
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

public class HoldDaysTrendAltHolder extends BasePickHolder {

    RadioGroup radioGroup;
    EditText editDay;

    public HoldDaysTrendAltHolder(Context context, String key, String value) {
        super(context, key, value);
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_average_hold_sum;
    }

    @Override
    public void initView() {
        radioGroup =  mView.findViewById(R.id.radioGroup);
         editDay = mView.findViewById(R.id.editDay);
        editDay.setHint(R.string.lm_hint_2_5);
    }

    @Override
    public Pair<String, String> getRetunValue() {

        String day = editDay.getText().toString();
        int integer = StringUtils.parseIntSafe(day);

        // Emptiness is judged on the raw text; the parsed number is relied on only after this
        // check.
        if (TextUtils.isEmpty(day)){
            ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_trade_days_not_empty));
            return null;
        }

        if(integer<2||integer>5){
            ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_trade_days_2_5));
            return null;
        }

        StringBuilder value = new StringBuilder();
        StringBuilder des = new StringBuilder();

        value.append(integer + ",");

        des.append(String.format(mContext.getString(R.string.lm_jiaoyiri_d),integer));

        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        // The flag is 1 for radio_yang and 0 for radio_yin, so 3 days with radio_yang gives "3,1".
        if (checkedRadioButtonId == R.id.radio_yang) {
            value.append(1);
            des.append(mContext.getString(R.string.lm_lianxu_zengjia));
        } else if (checkedRadioButtonId == R.id.radio_yin){
            value.append(0);
            des.append(mContext.getString(R.string.lm_lianxu_jianshao));
        }else {
            ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_choose_zengjia_jianshao));
            return null;
        }
        setDescription(des);
        return new Pair<>(mkey, value.toString());
    }
}
