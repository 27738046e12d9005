/*
 * Builds a numeric range condition from optional low and high inputs, whose hints show the
 * inherited minValue and maxValue. getRetunValue needs at least one bound and rejects a high below
 * the low. It also rejects any filled value outside minValue..maxValue. It then builds two strings
 * from the same values, one returned and one passed to setDescription.
 */
package com.telberix.stock.widget.holder.pick;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.EditText;

import com.telberix.stock.R;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.StringUtils;

public class PickRangeHolder extends StockPickHolder {
    EditText editStart;
    EditText editEnd;

    public PickRangeHolder(Context context, String startVa
            , String mkey) {
        super(context, startVa, mkey);
    }

    @Override
    public void initView() {
        editStart = (EditText) mView.findViewById(R.id.editStart);
        editEnd = (EditText) mView.findViewById(R.id.editEnd);
        editStart.setHint("低" + minValue);
        editEnd.setHint("高" + maxValue);
    }


    @Override
    public Pair<String, String> getRetunValue() {
        String start = editStart.getText().toString();
        String end = editEnd.getText().toString();
        StringBuilder stringBuilder = new StringBuilder();

        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
            showMessageRange();
            return null;
        }

        // Parsing as float allows decimal input. An empty side is never range-checked.
        float startValue = StringUtils.stringToFloat(start);
        float endValue = StringUtils.stringToFloat(end);

        // The order check applies only when both sides are filled.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end) && endValue < startValue) {
            showMessageRange();
            return null;
        }
        StringBuilder stringBuilderDesc = new StringBuilder();
        // The returned string uses a comma and leaves an empty side blank. The text passed to
        // setDescription uses "~" and fills an empty side with minValue or maxValue. Example: low
        // 5 and an empty high return "5.0,", and the description becomes "5.0~" followed by
        // maxValue.
        if (!TextUtils.isEmpty(start)) {
            if (startValue < minValue || startValue > maxValue) {
                showMessageRange();
                return null;
            }
            stringBuilderDesc.append(startValue);
            stringBuilder.append(startValue);
        } else {
            stringBuilder.append(minValue);
        }
        stringBuilderDesc.append(",");
        stringBuilder.append("~");

        if (!TextUtils.isEmpty(end)) {
            if (endValue < minValue || endValue > maxValue) {
                showMessageRange();
                return null;
            }
            stringBuilderDesc.append(endValue);
            stringBuilder.append(endValue);
        } else {
            stringBuilder.append(maxValue);
        }
        setDescription(stringBuilder);

        return new Pair<>(mkey, stringBuilderDesc.toString());
    }

    private void showMessageRange() {
        // The toast shows the range prompt text directly followed by minValue~maxValue.
        ToastUtils.showToast(mContext, mContext.getString(R.string.toast_input_quzhi_fanwei) + minValue + "~" + maxValue);
    }

    @Override
    public int getLayout() {
        return R.layout.pick_range;
    }
}
