/*
 * Builds a condition from a day count and an optional lower and upper count of days within it.
 * getRetunValue first requires the day count to lie in 2..300, then requires at least one of the
 * two bounds. Each filled bound must lie between 1 and the day count, and the upper bound must be
 * at least the lower. The key is "day,start,end", and the description is built alongside it.
 */
package com.telberix.stock.widget.holder.pick;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.telberix.stock.R;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.StringUtils;

public class PickLimitUpDayHolder extends StockPickHolder {
    EditText editDay;
    EditText editStart;
    EditText editEnd;

    public PickLimitUpDayHolder(Context context, String startVa
            , String mkey) {
        super(context, startVa, mkey);
    }

    @Override
    public void initView() {
        editDay = (EditText) mView.findViewById(R.id.editDay);
        editStart = (EditText) mView.findViewById(R.id.editStart);
        editEnd = (EditText) mView.findViewById(R.id.editEnd);
        editDay.setInputType(InputType.TYPE_CLASS_NUMBER);
        editDay.setHint(R.string.hint_2_300);
    }


    @Override
    public Pair<String, String> getRetunValue() {
        String day = editDay.getText().toString();
        String end = editEnd.getText().toString();
        String start = editStart.getText().toString();

        int dayValue = StringUtils.stringToInt(day);
        int startValue = StringUtils.stringToInt(start);
        int endValue = StringUtils.stringToInt(end);

        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder descStringBuilder = new StringBuilder();
        // An empty day count, or one outside 2..300 inclusive, rejects the call before either
        // bound is looked at.
        if (TextUtils.isEmpty(day)||dayValue<2||dayValue>300) {
            ToastUtils.showToastResource(mContext, R.string.toast_input_days_2_300);
            return null;

        }

        // The key starts with the day count. Both commas below are always appended, so a missing
        // bound leaves an empty slot. Example: day 20, start 3 and end empty give "20,3,".
        stringBuilder.append(dayValue);
        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.toast_input_zhangting_days));
            return null;
        }

        stringBuilder.append(",");
        if(!TextUtils.isEmpty(start)){
            if (startValue < 1) {
                ToastUtils.showToastResource(mContext, R.string.toast_zhangting_days_dayu_1);
                return null;
            }

            if (startValue > dayValue) {
                ToastUtils.showToastResource(mContext, R.string.toast_zhangting_days_xiaoyu_jiaoyi);
                return null;
            }
            stringBuilder.append(startValue);
        }
        stringBuilder.append(",");
        if(!TextUtils.isEmpty(end)){
            if (endValue < 1) {
                ToastUtils.showToastResource(mContext, R.string.toast_zhangting_days_dayu_1);
                return null;
            }
            if (endValue > dayValue) {
                ToastUtils.showToastResource(mContext, R.string.toast_zhangting_days_xiaoyu_jiaoyi);
                return null;
            }
            // Besides being at least 1 and at most the day count, the upper bound must not be
            // below startValue.
            if (endValue < startValue) {
                ToastUtils.showToastResource(mContext, R.string.toast_quzhi_fanwei_error);
                return null;
            }
            stringBuilder.append(endValue);
        }

        // The description formats the raw day text, then appends the bound range with the 天
        // suffix. It uses 1 when start is empty and 300 when end is empty. For the example above,
        // the range part reads 3天~300天.
        descStringBuilder.append(String.format(mContext.getString(R.string.leiji_zhangting_days), day));
        if(TextUtils.isEmpty(start)){
            descStringBuilder.append("1");
            descStringBuilder.append("天~");
        }else{
            descStringBuilder.append(startValue);
            descStringBuilder.append("天~");
        }
        if(TextUtils.isEmpty(end)){
            descStringBuilder.append("300");
        }else {
            descStringBuilder.append(endValue);
        }
        descStringBuilder.append("天");

        // Stored only after every check has passed.
        setDescription(descStringBuilder);

        return new Pair<>(mkey, stringBuilder.toString());
    }


    @Override
    public int getLayout() {
        return R.layout.pick_limit_up_days;
    }
}
