/*
 * Reads a day window and an optional lower and upper count, and encodes them as
 * "days,lower,upper". getRetunValue checks its inputs in a fixed order: the day count must be
 * 2–500, at least one bound must be given, and each given bound must fall in 2..days. The upper
 * bound must also not be below the lower. Any failure shows a matching toast and returns null. A
 * missing lower bound defaults to 2 and a missing upper bound to the day count, in both the value
 * and the description passed to setDescription.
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

/**
 * 累计板次
 */
public class PickBoardTimeHolder extends StockPickHolder {

    /**
     * Day window; editStart and editEnd hold the optional lower and upper counts.
     */
    EditText editDay;
    EditText editStart;
    EditText editEnd;

    public PickBoardTimeHolder(Context mContext, String key, String title) {
        super(mContext, key, title);
    }

    @Override
    public void initView() {
        editDay = mView.findViewById(R.id.editDay);
        editStart = mView.findViewById(R.id.editStart);
        editEnd = mView.findViewById(R.id.editEnd);

        editDay.setInputType(InputType.TYPE_CLASS_NUMBER);
        editDay.setHint(R.string.hint_2_500);
    }

    @Override
    public int getLayout() {
        return R.layout.pick_board_time;
    }

    @Override
    public Pair<String, String> getRetunValue() {

        String daysString = editDay.getText().toString();
        String endPointString = editEnd.getText().toString();
        String startPointString = editStart.getText().toString();

        int days = StringUtils.stringToInt(daysString);
        int startPoint = StringUtils.stringToInt(startPointString);
        int endPoint = StringUtils.stringToInt(endPointString);

        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilderDisplay = new StringBuilder();

        // The day count must be non-empty and within 2–500 inclusive.
        if (TextUtils.isEmpty(daysString)
                || days < 2 || days > 500) {
            ToastUtils.showToastResource(mContext, R.string.toast_input_days_2_500);

            return null;
        } else {
            // Appended before the bound checks; if a later check fails, the builder is discarded
            // along with the null return.
            stringBuilder.append(days);

            // At least one bound must be filled.
            if (TextUtils.isEmpty(startPointString) && TextUtils.isEmpty(endPointString)) {
                ToastUtils.showToastResource(mContext, R.string.toast_input_lianbanshu);

                return null;
            }

            stringBuilder.append(",");

            // 下限
            if (!TextUtils.isEmpty(startPointString)) {
                if (startPoint < 2) {
                    ToastUtils.showToastResource(mContext, R.string.toast_lianbanshu_dayu_2);

                    return null;
                } else if (startPoint > days) {
                    ToastUtils.showToastResource(mContext, R.string.toast_lianbanshu_xiaoyu_jiaoyiri);

                    return null;
                }
                stringBuilder.append(startPoint);

            } else {
                stringBuilder.append("2");
            }
            stringBuilder.append(",");
            // 上限
            if (!TextUtils.isEmpty(endPointString)) {
                if (endPoint < 2) {
                    ToastUtils.showToastResource(mContext, R.string.toast_lianbanshu_dayu_2);
                    return null;
                } else if (endPoint > days) {
                    ToastUtils.showToastResource(mContext, R.string.toast_lianbanshu_xiaoyu_jiaoyiri);
                    return null;
                } else if (endPoint < startPoint) {
                    ToastUtils.showToastResource(mContext, R.string.toast_quzhi_fanwei_error);
                    return null;
                }

                stringBuilder.append(endPoint);

            } else {
                stringBuilder.append(days);
            }

            // The description shows the day count as the raw entered text, not the parsed number.
            stringBuilderDisplay.append(String.format(mContext.getString(R.string.leiji_board_time), daysString));

            if (TextUtils.isEmpty(startPointString)) {
                stringBuilderDisplay.append("2");
                stringBuilderDisplay.append("~");
            } else {
                stringBuilderDisplay.append(startPoint);
                stringBuilderDisplay.append("~");
            }

            if (TextUtils.isEmpty(endPointString)) {
                stringBuilderDisplay.append(days);
            } else {
                stringBuilderDisplay.append(endPoint);
            }

        }
        setDescription(stringBuilderDisplay);
        return new Pair<>(mkey, stringBuilder.toString());
    }
}
