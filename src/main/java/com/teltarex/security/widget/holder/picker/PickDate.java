/*
 * Turns an integer lower bound and an optional upper bound, typed into two fields labelled with
 * the given unit, into a key/parameter pair plus a readable description. getRetunValue checks the
 * order of the two bounds and records the description through setDescription. If the range is
 * reversed, it shows a toast and returns null.
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.utils.StringUtils;
import com.torvalio.lib.util.ToastUtils;

public class PickDate extends BasePickHolder {
    TextView tvUnit1;
    TextView tvUnit2;
    EditText editStart;
    EditText editEnd;

    public PickDate(Context context, String key, String title, String unit) {
        super(context, key, title, unit);
        // Runs after super because initView reads mView and mUnit, which must already be available
        // at this point.
        initView();
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_date;
    }

    @Override
    public void initView() {
        tvUnit1 = (TextView) mView.findViewById(R.id.tvUnit1);
        tvUnit2 = (TextView) mView.findViewById(R.id.tvUnit2);
        editStart = (EditText) mView.findViewById(R.id.editStart);
        editEnd = (EditText) mView.findViewById(R.id.editEnd);


        tvUnit1.setText(mUnit);
        tvUnit2.setText(mUnit);

    }

    @Override
    public Pair<String, String> getRetunValue() {

        String startStr = editStart.getText().toString();
        String endStr = editEnd.getText().toString();

        StringBuilder descb = new StringBuilder();
        StringBuilder paramsb = new StringBuilder();

        // An empty start defaults to 1. endNumberTmp is only used after it is parsed in the else
        // branch.
        int startNumberTmp = 1;
        int endNumberTmp = 0;
        // 首先判断 如果起始为空
        if (!TextUtils.isEmpty(startStr)) {
            startNumberTmp = StringUtils.parseIntSafe(startStr);
        }
        // Open-ended range: a start of 3 with no end gives the parameter "3," and the description
        // "≥3" followed by the unit.
        if (TextUtils.isEmpty(endStr)) {
            paramsb.append(startNumberTmp);
            paramsb.append(",");
            descb.append("≥");
            descb.append(startNumberTmp+mUnit);
        } else {
            endNumberTmp = StringUtils.parseIntSafe(endStr);
            // A reversed range such as 7 then 3 is refused, while equal values pass. With an empty
            // start, the end is compared against the default of 1.
            if (endNumberTmp < startNumberTmp) {
                showMessageRange();
                return null;
            } else {
                paramsb.append(startNumberTmp);
                paramsb.append(",");
                paramsb.append(endNumberTmp);
                descb.append(startNumberTmp + mUnit);
                descb.append("~");
                descb.append(endNumberTmp + mUnit);
            }
        }
        setDescription(descb);
        return new Pair<>(mkey, paramsb.toString());
    }

    private void showMessageRange() {
        ToastUtils.showToast(mContext, mContext.getString(R.string.lm_success_quzhi_no));
    }
}
