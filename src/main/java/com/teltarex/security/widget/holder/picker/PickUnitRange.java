/*
 * Turns a whole-number range within minValue..maxValue, labelled with the given unit, into a
 * key/parameter pair and a description. At least one bound is required. A missing start or end is
 * replaced by minValue or maxValue in both outputs. For the market_value and circulation_value
 * keys, eight zeros are appended to each typed bound.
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
import com.torvalio.lib.util.StringHelper;
import com.torvalio.lib.util.ToastUtils;

public class PickUnitRange extends BasePickHolder {

    TextView tvUnit1;
    TextView tvUnit2;
    EditText editStart;
    EditText editEnd;


    public PickUnitRange(Context context, String key, String title, String zhi) {
        super(context, key, title, zhi);
        // Called after super because initView reads mView and the base values minValue, maxValue
        // and mUnit.
        initView();
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_unit;
    }

    @Override
    public void initView() {
        tvUnit1 = (TextView) mView.findViewById(R.id.tvUnit1);
        tvUnit2 = (TextView) mView.findViewById(R.id.tvUnit2);
        editStart = (EditText) mView.findViewById(R.id.editStart);
        editEnd = (EditText) mView.findViewById(R.id.editEnd);

        editStart.setInputType(InputType.TYPE_CLASS_NUMBER);
        editEnd.setInputType(InputType.TYPE_CLASS_NUMBER);

        // The hints show the bounds cast to int, matching the int defaults used when a field is
        // left empty.
        editStart.setHint("低"+(int)minValue);
        editEnd.setHint("高"+(int)maxValue);

        tvUnit1.setText(mUnit);
        tvUnit2.setText(mUnit);

    }

    @Override
    public  Pair<String, String> getRetunValue() {

        String startStr = editStart.getText().toString();
        String endStr = editEnd.getText().toString();

        StringBuilder descb = new StringBuilder();

        // 首先判断，如果都为空 显示错误
        if (TextUtils.isEmpty(startStr) && TextUtils.isEmpty(endStr)) {
            showMessageRange();
            return null;
        }

        int startNumTmp = StringUtils.parseIntSafe(startStr);
        int endNumTmp = StringUtils.parseIntSafe(endStr);

        if (!TextUtils.isEmpty(startStr) && !TextUtils.isEmpty(endStr)) {
            // Compared only when both fields are filled; 80 then 20 is refused.
            if (endNumTmp < startNumTmp) {
                showMessageRange();
                return null;
            }
        }
        StringBuilder paramsb = new StringBuilder();
        // 判断起始值是否是不填
        if (TextUtils.isEmpty(startStr)) {
            // 如果不填 则起始值最小
            descb.append((int)minValue+mUnit);
            paramsb.append((int)minValue);
        } else {
            // Each typed bound is checked on its own against the inclusive base range.
            if (startNumTmp < minValue || startNumTmp > maxValue) {
                showMessageRange();
                return null;
            }
            // Zeros are appended as text, so 50 becomes "5000000000", a value that would overflow
            // int if it were multiplied instead.
            if (StringHelper.equals(mkey, "market_value") || StringHelper.equals(mkey, "circulation_value")) {
                // 单位为亿，补足八个零
                paramsb.append(startNumTmp+"00000000");
            }else{
                paramsb.append(startNumTmp);
            }

            descb.append(startNumTmp+mUnit);
        }
        // Example: with minValue 0 and maxValue 100, a start of 10 and no end give the parameter
        // "10,100" and a description of 10 plus the unit, a tilde, then 100 plus the unit.
        paramsb.append(",");
        descb.append("~");

        if (!TextUtils.isEmpty(endStr)) {
            if(endNumTmp < minValue || endNumTmp > maxValue){
                showMessageRange();
                return null;
            }
            if (StringHelper.equals(mkey, "market_value") || StringHelper.equals(mkey, "circulation_value")) {

                paramsb.append(endNumTmp+"00000000");
            } else {
                paramsb.append(endNumTmp);
            }

            descb.append(endNumTmp + mUnit);
        } else {
            descb.append((int)maxValue + mUnit);
            paramsb.append((int)maxValue);
        }
        setDescription(descb);
        return new Pair<>(mkey, paramsb.toString());
    }


    /**
     * Shared by the empty, reversed and out-of-range cases, so the same toast covers all three.
     */
    private void showMessageRange() {
        ToastUtils.showToast(mContext, mContext.getString(R.string.lm_success_quzhi_no));
    }
}
