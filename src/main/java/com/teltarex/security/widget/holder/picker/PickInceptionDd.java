/*
 * Reads two whole-number day fields and encodes them as "first,second" for the given key, along
 * with a formatted description. The first field is optional, but when filled it must lie within
 * the base class's minValue..maxValue. The second field is required and, when positive, must not
 * exceed the first. Any failure shows a toast and returns null.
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
import com.torvalio.lib.util.ToastUtils;

public class PickInceptionDd extends BasePickHolder {

    TextView tvDD;
    EditText editDay1;
    EditText editDay2;

    boolean isDDX = true;

    public PickInceptionDd(Context context, String key, String title,boolean isDDX) {
        super(context, key, title);
        this.isDDX = isDDX;
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_inception_dd;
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
    public  Pair<String, String> getRetunValue() {
        String value1 = editDay1.getText().toString();
        String value2 = editDay2.getText().toString();
        int number1 = StringUtils.parseIntSafe(value1);
        int number2 = StringUtils.parseIntSafe(value2);
        StringBuilder paramsb = new StringBuilder();
        StringBuilder descb = new StringBuilder();

        if (!TextUtils.isEmpty(value1)) {
            if (number1 < minValue || number1 > maxValue) {
                showMessage();
                return null;
            }
            paramsb.append(number1);
        }
        // The comma is written even when the first field is empty, giving a parameter such as
        // ",3".
        paramsb.append(",");

        if (TextUtils.isEmpty(value2)) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_input_fanhong));
            return null;
        } else {

            // Example: a first value of 10 with a second of 3 passes and yields "10,3", while 5
            // then 8 is refused. A second value of 0 or less skips this comparison.
            if (number1 < number2 && number2 > 0) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_fanhong_xiaoyu_leiji));
                return null;
            }
            paramsb.append(number2);

            descb.append(String.format(mContext.getString(R.string.lm_jin_rizhong_fanhong), number1, number2));
        }
        setDescription(descb);
        return new Pair<>(mkey, paramsb.toString());
    }


    /**
     * Appends the current minValue and maxValue after the resource text, so the toast shows the
     * allowed span.
     */
    private void showMessage() {
        ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_input_success_fanwei) + minValue + "~" + maxValue);
    }

}
