/*
 * Builds a condition from a day count and a high/low choice. The constructors set up the base
 * holder, and initView binds the day input, radio group and unit label from the inflated view.
 * getRetunValue validates the input and stores a readable description through setDescription. It
 * returns the key with a "days,flag" value, or shows a toast and returns null when the input is
 * rejected.
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.teltarex.security.R;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

public class CulminateDaysPicker extends BasePickHolder {

    RadioGroup radioGroup;
    EditText editDay;
    TextView tvUnit;

    String unit;

    public CulminateDaysPicker(Context context, String key, String title) {
        super(context, key, title);
    }

    /**
     * Assigns unit before calling initView because initView reads unit to fill the unit label;
     * with the three-argument constructor, unit stays null.
     */
    public CulminateDaysPicker(Context context, String key, String title, String unit) {
        super(context, key, title, unit);
        this.unit = unit;
        initView();
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_turnover_ratio_culminate;
    }

    @Override
    public void initView() {
        radioGroup = (RadioGroup) mView.findViewById(R.id.radioGroup);
        editDay = (EditText) mView.findViewById(R.id.editDay);
        tvUnit = (TextView) mView.findViewById(R.id.tvUnit);

        editDay.setHint(R.string.lm_hint_2_500);
        // A null or empty unit leaves the label's layout text untouched.
        if(!TextUtils.isEmpty(unit)){
            tvUnit.setText(unit);
        }
    }

    @Override
    public Pair<String, String> getRetunValue() {

        String str = editDay.getText().toString();

        int number = com.teltarex.security.utils.StringUtils.parseIntSafe(str);
        if(TextUtils.isEmpty(str)){
            // 输入栏不能为空
            ToastUtils.showToastResource(mContext, R.string.lm_toast_trade_days_not_empty);
            return null;
        }
        // Accepts 2 to 500 inclusive; for example 1 or 501 shows the range toast and returns null.
        if(number < 2 || number > 500){

            ToastUtils.showToastResource(mContext, R.string.lm_toast_input_days_2_500);
            return null;
        }

        StringBuilder sbValue = new StringBuilder();
        StringBuilder sbDes = new StringBuilder();

        // The value starts with the day count and a comma, so 20 becomes "20,", and the flag is
        // appended below.
        sbValue.append(number + ",");
        sbDes.append(String.format(mContext.getString(R.string.lm_jiaoyiri_d),number));

        int checkedId = radioGroup.getCheckedRadioButtonId();
        // Yang appends 1 and yin appends 0, so 20 days with yang yields "20,1". The high or low
        // description text is added only for the keys turnover_ratio_culminate and up_px; for any
        // other key the description holds just the day count.
        if (checkedId == R.id.radio_yang) {
            sbValue.append(1);
            if(StringUtils.equals(mkey,"turnover_ratio_culminate")){
                sbDes.append(mContext.getString(R.string.lm_hsl_new_high));
            }else if(StringUtils.equals(mkey,"up_px")){
                sbDes.append(mContext.getString(R.string.lm_gujia_new_high));
            }
        } else if (checkedId == R.id.radio_yin) {
            sbValue.append(0);
            if(StringUtils.equals(mkey,"turnover_ratio_culminate")){
                sbDes.append(mContext.getString(R.string.lm_hsl_new_low));
            }else if(StringUtils.equals(mkey,"up_px")){
                sbDes.append(mContext.getString(R.string.lm_gujia_new_low));
            }
        } else {
            // 请选择最高价或最低价
            ToastUtils.showToast(mContext,mContext.getString(R.string.lm_toast_choose_high_or_low));
            return null;
        }

        setDescription(sbDes);

        return new Pair<>(mkey, sbValue.toString());
    }
}
