/*
 * Encodes a required count of trading days, bounded to 2..300, with an optional lower and upper
 * count of days inside it, as "days,start,end". Each bound must be at least 1 and no greater than
 * the day count, and the upper bound may not be below the lower. At least one bound is required.
 * Violations show a resource toast and return null.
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

public class PickLimitUpDays extends BasePickHolder {

    EditText editDay;
    EditText editStart;
    EditText editEnd;


    public PickLimitUpDays(Context context, String key, String title) {
        super(context, key, title);
    }


    @Override
    public int getLayout() {
        return R.layout.lm_pick_limit_up_days;
    }

    @Override
    public void initView() {
        editDay = (EditText) mView.findViewById(R.id.editDay);
        editStart = (EditText) mView.findViewById(R.id.editStart);
        editEnd = (EditText) mView.findViewById(R.id.editEnd);
        editDay.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Only the day field is forced to digits here; the bound fields keep the layout's
        // settings.
        editDay.setHint(R.string.lm_hint_2_300);
    }

    @Override
    public Pair<String, String> getRetunValue() {
        String startStr = editStart.getText().toString();
        String endStr = editEnd.getText().toString();
        String dayStr = editDay.getText().toString();
        int dayTmp = StringUtils.parseIntSafe(dayStr);
        int startTmp = StringUtils.parseIntSafe(startStr);
        int endTmp = StringUtils.parseIntSafe(endStr);

        StringBuilder paramsb = new StringBuilder();
        StringBuilder descb = new StringBuilder();
        // The emptiness test precedes the range test, so an empty day field is refused before its
        // parsed number is considered.
        if (TextUtils.isEmpty(dayStr) || dayTmp < 2 || dayTmp > 300) {
            ToastUtils.showToastResource(mContext, R.string.lm_toast_input_days_2_300);
            return null;
        } else {
            paramsb.append(dayTmp);
            if (TextUtils.isEmpty(startStr) && TextUtils.isEmpty(endStr)) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_input_zhangting_days));
                return null;
            }
            // Both separators are written regardless, so day 10 with only an end of 4 becomes
            // "10,,4".
            paramsb.append(",");

            if (!TextUtils.isEmpty(startStr)) {
                if (startTmp < 1) {
                    ToastUtils.showToastResource(mContext, R.string.lm_toast_zhangting_days_dayu_1);
                    return null;
                }
                // A bound equal to the day count is accepted: day 10 allows a start of 10.
                if (startTmp > dayTmp) {
                    ToastUtils.showToastResource(mContext, R.string.lm_toast_zhangting_days_xiaoyu_jiaoyi);
                    return null;
                }
                paramsb.append(startTmp);
            }
            paramsb.append(",");
            if (!TextUtils.isEmpty(endStr)) {
                if (endTmp < 1) {
                    ToastUtils.showToastResource(mContext, R.string.lm_toast_zhangting_days_dayu_1);
                    return null;
                }
                if (endTmp > dayTmp) {
                    ToastUtils.showToastResource(mContext, R.string.lm_toast_zhangting_days_xiaoyu_jiaoyi);
                    return null;
                }
                // With a start filled, 3 then 2 is refused, while 3 then 3 passes.
                if (endTmp < startTmp) {
                    ToastUtils.showToastResource(mContext, R.string.lm_toast_quzhi_fanwei_error);
                    return null;
                }
                paramsb.append(endTmp);
            }
            // The description shows 2 for a missing start and 300 for a missing end, each followed
            // by the day-suffix literal. For example, day 10 with start 3 and no end yields the
            // formatted resource, then 3, the suffix with a tilde, 300 and the suffix.
            descb.append(String.format(mContext.getString(R.string.lm_leiji_zhangting_days), dayStr));
            if (TextUtils.isEmpty(startStr)) {
                descb.append("2");
                descb.append("天~");
            }else{
                descb.append(startTmp);
                descb.append("天~");
            }
            if (TextUtils.isEmpty(endStr)) {
                descb.append("300");
            } else {
                descb.append(endTmp);
            }
            descb.append("天");
        }
        setDescription(descb);
        return new Pair<>(mkey, paramsb.toString());
    }

}
