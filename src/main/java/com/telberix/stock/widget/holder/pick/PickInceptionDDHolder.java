/*
 * Builds a two-number condition from editDay1 and editDay2 and returns it keyed by mkey as
 * "first,second". The first number is optional but, when given, must lie within the inherited
 * minValue..maxValue; the second is required and must not exceed the first.
 */
package com.telberix.stock.widget.holder.pick;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.telberix.stock.R;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.StringUtils;

public class PickInceptionDDHolder extends StockPickHolder {
    EditText editDay1;
    EditText editDay2;
    TextView tvDD;

    boolean isDDX = true;

    public PickInceptionDDHolder(Context context, String mkey, String mTitle, boolean isDDX) {
        super(context, mkey, mTitle);
        this.isDDX = isDDX;
    }

    @Override
    public void initView() {
        editDay1 = (EditText) mView.findViewById(R.id.editDay1);
        editDay2 = (EditText) mView.findViewById(R.id.editDay2);
        tvDD = (TextView) mView.findViewById(R.id.tvDD);
        editDay1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editDay2.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public Pair<String, String> getRetunValue() {
        String day1 = editDay1.getText().toString();
        String day2 = editDay2.getText().toString();
        int days1 = StringUtils.stringToInt(day1);
        int days2 = StringUtils.stringToInt(day2);
        StringBuilder mStringBuilder = new StringBuilder();
        StringBuilder mDescriptionStringBuilder = new StringBuilder();
        // When day1 is blank nothing is written before the comma, so day1 empty and day2 3 gives
        // ",3"; a day1 out of range shows a toast and returns null.
        if (!TextUtils.isEmpty(day1)) {
            if (days1 < minValue || days1 > maxValue) {
                showMessage();
                return null;
            } else {
                mStringBuilder.append(days1);
            }
        }
        mStringBuilder.append(",");
        // day2 must be filled, and a positive day2 greater than days1 is rejected: "10" and "3"
        // give "10,3", while "3" and "10" show a toast and return null.
        if (TextUtils.isEmpty(day2)) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.toast_input_fanhong));
            return null;
        } else {
            if (days1 < days2 && days2 > 0) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.toast_fanhong_xiaoyu_leiji));
                return null;
            } else {
                mStringBuilder.append(days2);
            }
        }


        // The description formats the parsed integers rather than the raw text.
        mDescriptionStringBuilder.append(String.format(mContext.getString(R.string.jin_rizhong_fanhong), days1, days2));


        setDescription(mDescriptionStringBuilder);
        return new Pair<>(mkey, mStringBuilder.toString());
    }

    /**
     * Appends the inherited bounds as "min~max" to the range message.
     */
    private void showMessage() {
        ToastUtils.showToast(mContext, mContext.getString(R.string.toast_input_success_fanwei) + minValue + "~" +
                maxValue);
    }


    @Override
    public int getLayout() {
        return R.layout.pick_inception_dd;
    }
}
