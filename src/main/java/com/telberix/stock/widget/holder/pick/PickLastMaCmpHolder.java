/*
 * Builds a latest-price condition from two optional rows, each a count plus a label that toggles
 * between the less and more strings. getRetunValue needs at least one filled row and range-checks
 * each filled count against minValue and maxValue. It encodes each count with the comma on one
 * side or the other depending on the label. Filled rows are joined with "|" in the key and "且" in
 * the description.
 */
package com.telberix.stock.widget.holder.pick;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telberix.stock.R;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.StringUtils;

public class PickLastMaCmpHolder extends StockPickHolder {
    EditText editStart1;
    EditText editStart2;
    TextView tvUnit1;
    TextView tvUnit2;

    public PickLastMaCmpHolder(Context context, String startVa
            , String mkey) {
        super(context, startVa, mkey);
    }

    @Override
    public void initView() {
        editStart1 = (EditText) mView.findViewById(R.id.editStart1);
        editStart2 = (EditText) mView.findViewById(R.id.editStart2);
        // Both count inputs are set to numeric input; the range check in getRetunValue still
        // bounds the values.
        editStart1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editStart2.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvUnit1 = (TextView) mView.findViewById(R.id.tvUnit1);
        tvUnit2 = (TextView) mView.findViewById(R.id.tvUnit2);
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
     * 在“小于”和“大于”之间切换
     */
    private void changeUnit(TextView textView) {
        // Any text that is not exactly the less string becomes the less string, so each click
        // after that alternates between the two.
        if (textView.getText().toString().equals(mContext.getResources().getString(R.string.num_less))) {
            textView.setText(mContext.getResources().getString(R.string.num_more));
        } else {
            textView.setText(mContext.getResources().getString(R.string.num_less));
        }
    }

    @Override
    public Pair<String, String> getRetunValue() {
        String start1 = editStart1.getText().toString();
        String start2 = editStart2.getText().toString();
        if (TextUtils.isEmpty(start1) && TextUtils.isEmpty(start2)) {
            showMessageRange();
            return null;
        }
        // Both values are parsed even when a field is empty. An empty row's parsed value is never
        // read, because each block first tests the raw string.
        int startValue1 = StringUtils.stringToInt(start1);
        int startValue2 = StringUtils.stringToInt(start2);
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder descStringBuilder = new StringBuilder();
        // addSign turns false only after the first row is written, so the second row adds
        // separators only when a first clause exists.
        boolean addSign = true;
        if (!TextUtils.isEmpty(start1)) {
            if (startValue1 < minValue || startValue1 > maxValue) {
                showMessageRange();
                return null;
            }
            // With less, the count goes after the comma (",N"); with any other label text, it goes
            // before ("N,"). Example: row one 10 with less and row two 5 with more give ",10|5,".
            if (com.torvalio.lib.util.StringUtils.equals(tvUnit1.getText().toString(), mContext.getString(R.string.num_less))) {
                stringBuilder.append("," + startValue1);
                descStringBuilder.append(String.format(mContext.getString(R.string.zuixinjia_xiaoyu), startValue1));
            } else {
                stringBuilder.append(startValue1 + ",");
                descStringBuilder.append(String.format(mContext.getString(R.string.zuixinjia_dayu), startValue1));
            }
            addSign = false;
        }
        if (!TextUtils.isEmpty(start2)) {
            if (startValue2 < minValue || startValue2 > maxValue) {
                showMessageRange();
                return null;
            }
            if (!addSign) {
                descStringBuilder.append("且");
                stringBuilder.append("|");
            }
            if (com.torvalio.lib.util.StringUtils.equals(tvUnit2.getText().toString(), mContext.getString(R.string.num_less))) {
                stringBuilder.append("," + startValue2);
                descStringBuilder.append(String.format(mContext.getString(R.string.zuixinjia_xiaoyu), startValue2));
            } else {
                stringBuilder.append(startValue2 + ",");
                descStringBuilder.append(String.format(mContext.getString(R.string.zuixinjia_dayu), startValue2));
            }
        }

        // Reached only when every filled row passed its range check, so no partial description is
        // stored.
        setDescription(descStringBuilder);
        return new Pair<>(mkey, stringBuilder.toString());
    }

    private void showMessageRange() {
        ToastUtils.showToast(mContext, String.format(mContext.getString(R.string.success_quzhi), "" + minValue, "" + maxValue));
    }


    @Override
    public int getLayout() {
        return R.layout.pick_last_ma_cmp;
    }
}
