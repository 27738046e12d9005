/*
 * Lets the user enter up to two whole-number thresholds, each paired with a tappable label that
 * flips between a less-than and a greater-than wording. getRetunValue encodes each filled
 * threshold according to its label's current text, joins two conditions with a pipe, and builds a
 * matching description. At least one threshold is required, and each must lie within
 * minValue..maxValue.
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.utils.StringUtils;
import com.torvalio.lib.util.StringHelper;
import com.torvalio.lib.util.ToastUtils;

public class PickLastMaCompare extends BasePickHolder {
    TextView tvUnit1;
    TextView tvUnit2;
    EditText editStart1;
    EditText editStart2;

    public PickLastMaCompare(Context context, String key, String title) {
        super(context, key, title);
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_last_ma_cmp;
    }

    @Override
    public void initView() {
        editStart1 = (EditText) mView.findViewById(R.id.editStart1);
        editStart2 = (EditText) mView.findViewById(R.id.editStart2);
        editStart1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editStart2.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvUnit1 = (TextView) mView.findViewById(R.id.tvUnit1);
        tvUnit2 = (TextView) mView.findViewById(R.id.tvUnit2);
        // The labels act as toggles; their state lives only in the displayed text, which
        // getRetunValue reads back when encoding.
        tvUnit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeUnit(tvUnit1);
            }
        });
        tvUnit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeUnit(tvUnit2);
            }
        });
    }

    /**
     * Flips the label between the two comparison strings. Any text other than the less-than string
     * becomes the less-than string.
     */
    private void changeUnit(TextView tv){
        String unit = tv.getText().toString();
        if(unit.equals(mContext.getResources().getString(R.string.lm_num_less))){
            tv.setText(mContext.getResources().getString(R.string.lm_num_more));
        }else {
            tv.setText(mContext.getResources().getString(R.string.lm_num_less));
        }
    }
    @Override
    public Pair<String, String> getRetunValue() {
        String startStr1 = editStart1.getText().toString();
        String startStr2 = editStart2.getText().toString();
        if (TextUtils.isEmpty(startStr1) && TextUtils.isEmpty(startStr2)) {
            showMessageRange();
            return null;
        }
        // Parsing happens only after the both-empty check. Each later block is guarded by its own
        // emptiness test, so an empty field's parsed number is never encoded.
        int startNumTmp1 = StringUtils.parseIntSafe(startStr1);
        int startNumTmp2 = StringUtils.parseIntSafe(startStr2);
        StringBuilder paramsb = new StringBuilder();
        StringBuilder descb = new StringBuilder();
        boolean isNull = false;
        if (TextUtils.isEmpty(startStr1)) {// 如果起始不填，那么中间不应该加分隔符
            isNull = true;
        } else {
            if (startNumTmp1 < minValue || startNumTmp1 > maxValue) {
                showMessageRange();
                return null;
            }
            // A less-than label places the number after the comma; any other label places it
            // before. So 5 as greater-than gives "5," and 20 as less-than gives ",20".
            if (StringHelper.equals(tvUnit1.getText().toString(), mContext.getString(R.string.lm_num_less))) {
                paramsb.append(","+startNumTmp1);
                descb.append(String.format(mContext.getString(R.string.lm_zuixinjia_xiaoyu), startNumTmp1));
            }else{
                paramsb.append(startNumTmp1+",");
                descb.append(String.format(mContext.getString(R.string.lm_zuixinjia_dayu), startNumTmp1));
            }
        }

        if (!TextUtils.isEmpty(startStr2)) { // 如果结束值不空
            if (startNumTmp2 < minValue || startNumTmp2 > maxValue) {
                showMessageRange();
                return null;
            }
            // With both thresholds filled the result is joined, for example "5,|,20", and the two
            // formatted phrases are joined with the connector literal.
            if(!isNull){
                descb.append("且");
                paramsb.append("|"); //中间加分隔符
            }
            // The second label is read the same way as the first, independently of it, so both
            // conditions may use the same comparison.
            if (StringHelper.equals(tvUnit2.getText().toString(), mContext.getString(R.string.lm_num_less))) {
                paramsb.append(","+startNumTmp2);
                descb.append(String.format(mContext.getString(R.string.lm_zuixinjia_xiaoyu), startNumTmp2));
            }else{
                paramsb.append(startNumTmp2+",");
                descb.append(String.format(mContext.getString(R.string.lm_zuixinjia_dayu), startNumTmp2));
            }
        }
        setDescription(descb);
        return new Pair<>(mkey, paramsb.toString());
    }

    /**
     * Formats minValue and maxValue into the resource text, so the toast shows the accepted span.
     */
    private void showMessageRange() {
        ToastUtils.showToast(mContext, String.format(mContext.getString(R.string.lm_success_quzhi), minValue, maxValue));
    }

}
