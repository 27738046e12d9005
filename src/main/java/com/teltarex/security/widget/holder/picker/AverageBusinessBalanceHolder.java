/*
 * Collects a day count and a turnover range from three text fields and turns them into a key/value
 * filter pair plus a readable description. getRetunValue checks that the day count is 2–30 and
 * that at least one bound is given. It scales each bound by 10000 to match the 万 suffix shown,
 * then records the description through setDescription. Any failed check shows a toast and returns
 * null. The edit fields are assigned only once initView runs.
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.teltarex.security.R;
import com.teltarex.security.utils.StringUtils;
import com.torvalio.lib.util.ToastUtils;

public class AverageBusinessBalanceHolder extends BasePickHolder{

    EditText editDay,editStart,editEnd;

    public AverageBusinessBalanceHolder(Context context, String key, String value) {
        super(context, key, value);
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_average_business_balance;
    }

    @Override
    public void initView() {
        editDay = mView.findViewById(R.id.editDay);
        editStart = mView.findViewById(R.id.editStart) ;
        editEnd = mView.findViewById(R.id.editEnd);
        editDay.setInputType(InputType.TYPE_CLASS_NUMBER);
        editDay.setHint(R.string.lm_hint_2_30);
        editStart.setHint("0");
        editEnd.setHint("10000");
    }

    @Override
    public Pair<String, String> getRetunValue() {

        String day = editDay.getText().toString();
        String end = editEnd.getText().toString();
        String start =editStart.getText().toString();

        // Ranges are checked on the parsed numbers, but emptiness is tested on the raw strings, so
        // an empty field leaves its slot blank instead of writing a number.
        int times = StringUtils.parseIntSafe(day);
        int startF = StringUtils.parseIntSafe(start);
        int endF = StringUtils.parseIntSafe(end);

        StringBuilder str=new StringBuilder();
        StringBuilder des=new StringBuilder();
        if (TextUtils.isEmpty(day) ||  times<2||times>30) {
            ToastUtils.showToastResource(mContext,R.string.lm_toast_input_days_2_30);
            return null;
        }

        // The value has three comma-separated slots, days,start,end; 5 days with start 10 and end
        // 200 becomes "5,100000,2000000", and with start empty "5,,2000000".
        str.append(times);

        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)){
            ToastUtils.showToast(mContext,  mContext.getString(R.string.lm_toast_input_chengjiaoe_days));
            return null;
        }

        str.append(",");
        if (!TextUtils.isEmpty(start)){
            if (startF < 0){
                ToastUtils.showToastResource(mContext, R.string.lm_toast_input_chengjiaoe_dayu_0);
                return null;
            }
            str.append(startF*10000);
        }

        str.append(",");
        if (!TextUtils.isEmpty(end)){
            if (endF<0){
                ToastUtils.showToastResource(mContext, R.string.lm_toast_input_chengjiaoe_dayu_0);
                return null;
            }
            // Capping end at 10000 keeps endF * 10000 at most 100000000, inside int range.
            if (endF>10000 || endF <= startF) {
                ToastUtils.showToastResource(mContext,R.string.lm_toast_quzhi_fanwei_error);
                return null;
            }
            str.append(endF*10000);
        }

        des.append(String.format(mContext.getString(R.string.lm_leiji_jiaoyiri_zhangfu),day));
        // Missing bounds appear as 0 and 10000 in the description, while the value string leaves
        // those slots empty.
        if (TextUtils.isEmpty(start) ){
            des.append("0");
            des.append("万"+"~");
        }else {
            des.append(startF);
            des.append("万"+"~");
        }
        if (TextUtils.isEmpty(end)){
            des.append("10000");
        } else {
            des.append(endF);
        }
        des.append("万");
        setDescription(des);
        return new Pair<>(mkey,str.toString());
    }
}
