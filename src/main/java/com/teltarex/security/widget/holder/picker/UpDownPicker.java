/*
 * Reads a yang or yin radio choice and returns it as a condition. getRetunValue maps radio_yang to
 * "1" and radio_yin to "0" and sets the matching string resource as the description. When neither
 * is checked, it shows a toast and returns null.
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.support.v4.util.Pair;
import android.widget.RadioGroup;

import com.teltarex.security.R;
import com.torvalio.lib.util.ToastUtils;

public class UpDownPicker extends BasePickHolder {

    RadioGroup radioGroup;


    public UpDownPicker(Context mContext, String mkey, String mtitle) {
        super(mContext, mkey, mtitle);
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_up_down;
    }

    @Override
    public void initView() {
        radioGroup = (RadioGroup) mView.findViewById(R.id.radioGroup);
    }

    @Override
    public Pair<String, String> getRetunValue() {

        // getCheckedRadioButtonId returns -1 when nothing is checked; that matches neither id, so
        // control falls to the toast branch.
        int checkId = radioGroup.getCheckedRadioButtonId();
        StringBuilder sbValue = new StringBuilder();
        StringBuilder sbDes = new StringBuilder();
        if (checkId == R.id.radio_yang) {
            sbValue.append(1);
            sbDes.append(mContext.getString(R.string.lm_line_yang));
        } else if (checkId == R.id.radio_yin) {
            sbValue.append(0);
            sbDes.append(mContext.getString(R.string.lm_line_yin));
        } else {
            // 请选择阴阳线
            ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_choose_1));
            return null;
        }

        setDescription(sbDes);
        return new Pair<>(mkey, sbValue.toString());
    }
}
