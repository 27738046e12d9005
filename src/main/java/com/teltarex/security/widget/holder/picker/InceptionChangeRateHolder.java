/*
 * Builds a filter from a day count of 2–30 and an amplitude range of 0 to 300. It returns (key,
 * "days,start,end") together with a description. initView also relabels the text around the day
 * field, since these labels are set in code rather than fixed by the layout. Either bound may be
 * blank but not both. Each failed check shows a toast and returns null.
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.utils.StringUtils;
import com.torvalio.lib.util.ToastUtils;

/***
 * 近N日平均股价振幅
 */
public class InceptionChangeRateHolder extends BasePickHolder {

    EditText editDay, editStart, editEnd;
    TextView tvRecent, tvUnit;


    public InceptionChangeRateHolder(Context context, String key, String value) {
        super(context, key, value);
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_inception_px_change_rate;
    }

    @Override
    public void initView() {
        editDay = mView.findViewById(R.id.editDay);
        editStart = mView.findViewById(R.id.editStart);
        editEnd = mView.findViewById(R.id.editEnd);
        tvRecent = mView.findViewById(R.id.tvLeiji);
        tvUnit = mView.findViewById(R.id.tvUnit);
        editDay.setInputType(InputType.TYPE_CLASS_NUMBER);
        editDay.setHint(R.string.lm_hint_2_30);
        editStart.setHint("0");
        editEnd.setHint("300");
        tvRecent.setText("近");
        tvUnit.setText("日平均振幅");

    }

    @Override
    public Pair<String, String> getRetunValue() {

        String day = editDay.getText().toString();
        String end = editEnd.getText().toString();
        String start = editStart.getText().toString();

        int times = StringUtils.parseIntSafe(day);
        float startF = StringUtils.parseFloatSafe(start);
        float endF = StringUtils.parseFloatSafe(end);


        StringBuilder str = new StringBuilder();
        StringBuilder des = new StringBuilder();


        // Days are validated first, so with a bad day count no bound is examined and only the day
        // message appears.
        if (TextUtils.isEmpty(day) || times < 2 || times > 30) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_input_days_2_30));
            return null;
        }

        str.append(times);

        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_input_zhenfu_fanwei));
            return null;
        }

        str.append(",");
        if (!TextUtils.isEmpty(start)) {
            if (startF < 0) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_input_zhenfu_fanwei_dayu_0));
                return null;
            }
            // Floats are appended in Java float form, so start 5 becomes "5.0"; days 10, start 5
            // and end 20 give "10,5.0,20.0".
            str.append(startF);
        }

        str.append(",");
        if (!TextUtils.isEmpty(end)) {
            // An end above 300 is rejected with this message before the ordering check runs.
            if (endF > 300) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_input_zhenfu_fanwei_xiaoyu_300));
                return null;
            }
            // Only end < start is rejected here, so equal bounds pass.
            if (endF < 0 || endF < startF) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_qishi_dayu_jieshu));
                return null;
            }
            str.append(endF);
        }

        // The description takes startF directly, so a blank start shows whatever the parser
        // returns for empty text, while a blank end is written as 300.
        des.append(String.format(mContext.getString(R.string.lm_jiaoyiri_pinjun_zhenfu), day, startF));
        if (TextUtils.isEmpty(end)) {
            des.append("300");
        } else {
            des.append(endF);
        }
        des.append(mContext.getString(R.string.lm_baifen_yishang));

        setDescription(des);


        return new Pair<>(mkey, str.toString());
    }
}
