/*
 * Turns two optional non-negative whole numbers, labelled with the given unit, into a "start,end"
 * parameter and a description. A reversed pair or a negative value shows a toast and returns null.
 * For the issue key, each number gets six zeros appended, and a missing bound is left as an empty
 * slot in the parameter.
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

public class PickUnitIssue extends BasePickHolder {

    TextView tvUnit1;
    TextView tvUnit2;
    EditText editStart;
    EditText editEnd;


    public PickUnitIssue(Context context, String key, String title, String zhi) {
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

        editStart.setInputType(InputType.TYPE_CLASS_NUMBER);
        editEnd.setInputType(InputType.TYPE_CLASS_NUMBER);


        tvUnit1.setText(mUnit);
        tvUnit2.setText(mUnit);
        // The hint shows minValue cast to int, so a fractional minimum appears truncated.
        editStart.setHint("低" + (int) minValue);

    }

    @Override
    public Pair<String, String> getRetunValue() {
        String startStr = editStart.getText().toString();
        String endStr = editEnd.getText().toString();

        StringBuilder paramsb = new StringBuilder();

        int startNumTmp = StringUtils.parseIntSafe(startStr);
        int endNumTmp = StringUtils.parseIntSafe(endStr);
        // 看起始和结束值是否都不空
        if (!TextUtils.isEmpty(startStr) && !TextUtils.isEmpty(endStr)) {
            // This check runs only when both fields are filled: 20 then 5 is refused, while 5 then
            // 5 passes.
            if (endNumTmp < startNumTmp) {
                showMessageRange();
                return null;
            }
        }

        StringBuilder descb = new StringBuilder();
        if (!TextUtils.isEmpty(startStr)) {
            if (startNumTmp < 0) {
                showMessageRange();
                return null;
            }
            if (StringHelper.equals(mkey, "issue")) {
                // The number is scaled by appending text rather than multiplying, so 5 becomes
                // "5000000" with no risk of int overflow.
                paramsb.append(startNumTmp);
                paramsb.append("000000");
            } else {
                paramsb.append(startNumTmp);
            }
        }
        // The comma is always present: an empty start with an end of 8 gives ",8", and both empty
        // gives ",".
        paramsb.append(",");
        if (!TextUtils.isEmpty(endStr)) {
            if (endNumTmp < 0) {
                showMessageRange();
                return null;
            }
            if (StringHelper.equals(mkey, "issue")) {
                paramsb.append(endNumTmp);
                paramsb.append("000000");
            } else {
                paramsb.append(endNumTmp);
            }
        }
        // Without this, string concatenation would print "null" in the description. The
        // replacement is stored in the shared field, so it stays for later calls.
        if (mUnit == null)
            mUnit = "";

        // 起始和结束都不为空 两个单位都一样
        if (!TextUtils.isEmpty(startStr) && !TextUtils.isEmpty(endStr)) {
            descb.append(startNumTmp + mUnit);
            descb.append("~");
            descb.append(endNumTmp + mUnit);
        }

        // An empty start is described as 0, and both empty as "≥0", even though the parameter
        // leaves the start slot empty.
        if (TextUtils.isEmpty(startStr) && !TextUtils.isEmpty(endStr)) {
            descb.append("0" + mUnit);
            descb.append("~");
            descb.append(endNumTmp + mUnit);
        }

        if (!TextUtils.isEmpty(startStr) && TextUtils.isEmpty(endStr)) {
            descb.append("≥" + startNumTmp + mUnit);
        }

        if (TextUtils.isEmpty(startStr) && TextUtils.isEmpty(endStr)) {
            descb.append("≥0" + mUnit);
        }

        setDescription(descb);
        return new Pair<>(mkey, paramsb.toString());
    }


    private void showMessageRange() {
        ToastUtils.showToastResource(mContext, R.string.lm_success_quzhi_no);
    }
}
