/*
 * Returns "1" or "0" from a two-button choice, with the line_yang or line_yin string as the
 * description. If neither button is checked, it shows a toast and returns null.
 */
package com.telberix.stock.widget.holder.pick;

import android.content.Context;
import android.support.v4.util.Pair;
import android.widget.RadioGroup;

import com.telberix.stock.R;
import com.torvalio.lib.util.ToastUtils;

public class PickUpdownHolder extends StockPickHolder {
    RadioGroup radioGroup;
    public PickUpdownHolder(Context context, String key, String value) {
        super(context, key, value);
    }

    @Override
    public void initView() {
        radioGroup = (RadioGroup) mView.findViewById(R.id.radioGroup);
    }

    @Override
    public Pair<String, String> getRetunValue() {
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        StringBuilder sb = new StringBuilder();
        StringBuilder description = new StringBuilder();
        // radio_yang maps to 1 and radio_yin to 0; any other id, including none checked, ends with
        // the toast.
        switch (checkedRadioButtonId) {
            case R.id.radio_yang:
                sb.append(1);
                description.append(mContext.getString(R.string.line_yang));
                break;
            case R.id.radio_yin:
                sb.append(0);
                description.append(mContext.getString(R.string.line_yin));
                break;
            default:
                ToastUtils.showToast(mContext, mContext.getString(R.string.toast_choose_1));
                return null;
        }
        setDescription(description);
        return new Pair<>(mkey, sb.toString());
    }

    @Override
    public int getLayout() {
        return R.layout.pick_up_down;
    }
}
