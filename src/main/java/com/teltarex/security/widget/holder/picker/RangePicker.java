/*
 * Reads an optional lower and upper bound from two text fields and encodes them as "start,end".
 * getRetunValue rejects the input when both fields are empty, when both are filled and end is
 * below start, or when a filled bound lies outside minValue to maxValue; each rejection shows a
 * range toast and returns null. Otherwise it sets a "start~end" description and returns the pair
 * with the key.
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.EditText;

import com.teltarex.security.R;
import com.teltarex.security.utils.StringUtils;
import com.torvalio.lib.util.ToastUtils;

public class RangePicker extends BasePickHolder {

    EditText editStart;
    EditText editEnd;


    public RangePicker(Context mContext, String mkey, String mtitle) {
        super(mContext, mkey, mtitle);
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_range;
    }

    @Override
    public void initView() {
        editStart = (EditText) mView.findViewById(R.id.editStart);
        editEnd = (EditText) mView.findViewById(R.id.editEnd);

        // The hints show the limits held by the base holder.
        editStart.setHint("低" + minValue);
        editEnd.setHint("高" + maxValue);

    }

    @Override
    public Pair<String, String> getRetunValue() {
        String start = editStart.getText().toString();
        String end = editEnd.getText().toString();

        StringBuilder strDes = new StringBuilder();

        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
            showMessageRange();
            return null;
        }


        float startNum = StringUtils.parseFloatSafe(start);
        float endNum = StringUtils.parseFloatSafe(end);
        // The order check applies only when both fields are filled; a single filled field is
        // checked only against the limits below.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {

        } else {
            // 判断前一个输入的值是否大于后一个值
            if (endNum < startNum) {
                showMessageRange();
                return null;
            }
        }

        // An empty start leaves the value blank before the comma, while the description shows
        // minValue. Floats append with a decimal, so an end of 50 alone gives the value ",50.0".
        StringBuilder stringBuilder = new StringBuilder();
        // 先判断前一个输入数字是否有效
        if (TextUtils.isEmpty(start)) {
            // 补齐空的值
            strDes.append(minValue);
        } else {

            if (startNum < minValue || startNum > maxValue) {
                showMessageRange();
                return null;
            }
            stringBuilder.append(startNum);
            strDes.append(startNum);
        }
        stringBuilder.append(",");
        strDes.append("~");

        // 再判断后一个输入的数字是否有效
        if (TextUtils.isEmpty(end)) {
            // 结尾为空,补齐最大值
            strDes.append(maxValue);
        } else {

            if (endNum < minValue || endNum > maxValue) {
                showMessageRange();
                return null;
            }

            stringBuilder.append(endNum);
            strDes.append(endNum);
        }

        setDescription(strDes);

        return new Pair<>(mkey, stringBuilder.toString());
    }


    /**
     * The toast appends the limits to a resource message, as the message followed by min~max.
     */
    private void showMessageRange() {
        ToastUtils.showToast(mContext,mContext.getString(R.string.lm_toast_input_quzhi_fanwei) + minValue + "~" + maxValue);
    }

}
