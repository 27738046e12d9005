/*
 * Turns a decimal lower bound and an optional upper bound, both labelled with the given unit, into
 * a key/parameter pair and a description. An empty start falls back to minValue, and only the
 * order of the two bounds is checked. For the market_value key, the numbers are rescaled into a
 * long digit string.
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.utils.StringUtils;
import com.torvalio.lib.util.StringHelper;
import com.torvalio.lib.util.ToastUtils;

public class PickUnitDecimalRange extends BasePickHolder {

    TextView tvUnit1;
    TextView tvUnit2;
    EditText editStart;
    EditText editEnd;


    public PickUnitDecimalRange(Context context, String key, String title, String zhi) {
        super(context, key, title, zhi);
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


        tvUnit1.setText(mUnit);
        tvUnit2.setText(mUnit);
        // The start hint shows minValue, which is also the value an empty start becomes.
        editStart.setHint("低" + minValue);
    }

    @Override
    public Pair<String, String> getRetunValue() {
        String startStr = editStart.getText().toString();
        String endStr = editEnd.getText().toString();

        StringBuilder paramsb = new StringBuilder();
        StringBuilder descb = new StringBuilder();
        float startNumTmp = (float) minValue; // 首先判断，如果起始值为空 默认就是最小的值 去检查结束值
        if (!TextUtils.isEmpty(startStr)) {
            startNumTmp = StringUtils.parseFloatSafe(startStr);
        }

        if (TextUtils.isEmpty(endStr)) {
            if (StringHelper.equals(mkey, "market_value")) {
                // For market_value, each figure is multiplied by 10, truncated to int and followed
                // by seven zeros, scaling it by 10^8 with one decimal kept. For example, 1.25
                // becomes 12 and then "120000000".
                int endValue = (int) (10 * startNumTmp);
                paramsb.append(endValue+"0000000");
                paramsb.append(",");
            }else{
                // Other keys write the float as Java prints it, so a typed 5 becomes "5.0,".
                paramsb.append(startNumTmp);
                paramsb.append(",");
            }

            descb.append("≥");
            descb.append(startNumTmp + mUnit);
        } else {
            float endNumTmp = StringUtils.parseFloatSafe(endStr);
            // Equal bounds pass; a start of 3.5 with an end of 2 is refused.
            if (endNumTmp < startNumTmp) {
                showMessageRange();
                return null;
            } else {
                if (StringHelper.equals(mkey, "market_value")) {
                    int startValue = (int) (10 * startNumTmp);
                    int endValue = (int) (10 * endNumTmp);
                    paramsb.append(startValue+"0000000");
                    paramsb.append(",");
                    paramsb.append(endValue+"0000000");
                } else {
                    paramsb.append(startNumTmp);
                    paramsb.append(",");
                    paramsb.append(endNumTmp);
                }
                // The description uses the unscaled floats, so for market_value it shows 1.25
                // while the parameter carries 120000000.
                descb.append(startNumTmp + mUnit);
                descb.append("~");
                descb.append(endNumTmp + mUnit);
            }
        }
        setDescription(descb);
        return new Pair<>(mkey, paramsb.toString());
    }


    private void showMessageRange() {
        ToastUtils.showToastResource(mContext, R.string.lm_success_quzhi_no);
    }

}
