/*
 * Builds a filter from a required day count, bounded to 2..500, and a percentage-change range of
 * which at least one float bound must be filled. getRetunValue applies its checks in order and
 * stops at the first failure with a toast and a null result. Otherwise it stores a sentence built
 * from a format resource and returns the key with a "days,start,end" parameter.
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

public class PickInceptionChangeRate extends BasePickHolder {

    EditText editDay;
    EditText editStart;
    EditText editEnd;


    public PickInceptionChangeRate(Context context, String key, String title) {
        super(context, key, title);
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_inception_px_change_rate;
    }

    @Override
    public void initView() {
        editDay = (EditText) mView.findViewById(R.id.editDay);
        editStart = (EditText) mView.findViewById(R.id.editStart);
        editEnd = (EditText) mView.findViewById(R.id.editEnd);
        // Only the day field is forced to whole numbers here; the two bound fields keep whatever
        // input type the layout gives them.
        editDay.setInputType(InputType.TYPE_CLASS_NUMBER);
        editDay.setHint(R.string.lm_hint_2_500);
        editStart.setHint(R.string.lm_hint_fu_100);
        editEnd.setHint("500");
    }

    @Override
    public Pair<String, String> getRetunValue() {
        String startStr = editStart.getText().toString();
        String endStr = editEnd.getText().toString();
        String dayStr = editDay.getText().toString();
        int dayTmp = StringUtils.parseIntSafe(dayStr);
        float startTmp = StringUtils.parseFloatSafe(startStr);
        float endTmp = StringUtils.parseFloatSafe(endStr);

        StringBuilder paramsb = new StringBuilder();
        StringBuilder descb = new StringBuilder();
        // The emptiness test comes first, so an empty day field is refused before its parsed value
        // matters.
        if (TextUtils.isEmpty(dayStr) || dayTmp < 2 || dayTmp > 500) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_input_days_2_500));
            return null;
        } else {
            paramsb.append(dayTmp);
            if (TextUtils.isEmpty(startStr) && TextUtils.isEmpty(endStr)) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_input_zhangdiefu_fanwei));
                return null;
            }
            // Both commas are always written, so an omitted bound leaves an empty slot. Day 20
            // with only an end of 30 gives "20,,30.0", because the floats print with a decimal
            // part.
            paramsb.append(",");

            if (!TextUtils.isEmpty(startStr)) {
                // A lower bound below -100 is refused. When a start is given, the end value is
                // also checked against the 500 ceiling here.
                if (startTmp < -100) {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_input_zhangdiefu_fanwei_dayu_fu_100));
                    return null;
                }
                if (endTmp > 500) {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_input_zhangdiefu_fanwei_xiaoyu_500));
                    return null;
                }
                paramsb.append(startTmp);
            }
            paramsb.append(",");
            if (!TextUtils.isEmpty(endStr)) {
                if (endTmp < -100) {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_qishi_dayu_jieshu));
                    return null;
                }
                // The order check only applies when both bounds are present.
                if (!TextUtils.isEmpty(startStr)) {
                    if (endTmp < startTmp) {
                        ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_qishi_dayu_jieshu));
                        return null;
                    }
                }
                paramsb.append(endTmp);
            }
            // The description substitutes -100 for a missing start and 500 for a missing end. For
            // example, day 20 with start -5 and no end formats the resource with "20" and -5.0,
            // then appends 500 and the closing resource text.
            if (TextUtils.isEmpty(startStr)) {
                descb.append(String.format(mContext.getString(R.string.lm_jiaoyiri_zhangfu), dayStr, (double) -100));
            }else{
                descb.append(String.format(mContext.getString(R.string.lm_jiaoyiri_zhangfu), dayStr, startTmp));
            }
            if (TextUtils.isEmpty(endStr)) {
                descb.append("500");
            } else {
                descb.append(endTmp);
            }
            descb.append(mContext.getString(R.string.lm_baifen_yishang));
        }
        setDescription(descb);
        return new Pair<>(mkey, paramsb.toString());
    }
}
