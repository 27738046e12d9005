/*
 * Offers six checkboxes with fixed labels and encodes the checked ones as a comma-separated list
 * of their positions 1–6, in box order. A matching comma-separated list of the labels goes to
 * setDescription. If no box is checked, getRetunValue shows a toast and returns null.
 */
package com.telberix.stock.widget.holder.pick;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.telberix.stock.R;
import com.torvalio.lib.util.ToastUtils;

public class PickDickHolder extends StockPickHolder {

    /**
     * checkBox_1 to checkBox_6 map to codes 1 to 6 in getRetunValue. Their labels are set in
     * initView from the same strings the description uses.
     */
    CheckBox checkBox_1;
    CheckBox checkBox_2;
    CheckBox checkBox_3;
    CheckBox checkBox_4;
    CheckBox checkBox_5;
    CheckBox checkBox_6;

    public PickDickHolder(Context mContext, String key, String title) {
        super(mContext, key, title);
    }

    @Override
    public void initView() {
        checkBox_1 = mView.findViewById(R.id.check_1);
        checkBox_2 = mView.findViewById(R.id.check_2);
        checkBox_3 = mView.findViewById(R.id.check_3);
        checkBox_4 = mView.findViewById(R.id.check_4);
        checkBox_5 = mView.findViewById(R.id.check_5);
        checkBox_6 = mView.findViewById(R.id.check_6);

        checkBox_1.setText(R.string.long_lead);
        checkBox_2.setText(R.string.long_wear_short);
        checkBox_3.setText(R.string.long_lead_more);
        checkBox_4.setText(R.string.short_squeeze);
        checkBox_5.setText(R.string.short_wear_long);
        checkBox_6.setText(R.string.long_more_short_short);
    }

    @Override
    public int getLayout() {
        return R.layout.pick_dick;
    }

    @Override
    public Pair<String, String> getRetunValue() {

        // Records whether anything has been appended yet, so a comma goes before every entry
        // except the first; for example, boxes 2 and 5 checked gives "2,5".
        boolean hasData = false;

        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilderDisplay = new StringBuilder();

        if (checkBox_1.isChecked()) {
            stringBuilder.append(1);
            stringBuilderDisplay.append(mContext.getString(R.string.long_lead));
            hasData = true;
        }

        if (checkBox_2.isChecked()) {
            if (hasData) {
                stringBuilder.append(",");
                stringBuilderDisplay.append(",");
            }
            stringBuilder.append(2);
            stringBuilderDisplay.append(mContext.getString(R.string.long_wear_short));
            hasData = true;
        }
        if (checkBox_3.isChecked()) {
            if (hasData) {
                stringBuilder.append(",");
                stringBuilderDisplay.append(",");
            }
            stringBuilder.append(3);
            stringBuilderDisplay.append(mContext.getString(R.string.long_lead_more));
            hasData = true;
        }
        if (checkBox_4.isChecked()) {
            if (hasData) {
                stringBuilder.append(",");
                stringBuilderDisplay.append(",");
            }
            stringBuilder.append(4);
            stringBuilderDisplay.append(mContext.getString(R.string.short_squeeze));
            hasData = true;
        }
        if (checkBox_5.isChecked()) {
            if (hasData) {
                stringBuilder.append(",");
                stringBuilderDisplay.append(",");
            }
            // The display text is appended before the code here, unlike the boxes above; the two
            // builders are independent, so this order has no effect.
            stringBuilderDisplay.append(mContext.getString(R.string.short_wear_long));
            stringBuilder.append(5);
            hasData = true;
        }
        // As the last box, it has no later entry that would need hasData.
        if (checkBox_6.isChecked()) {
            if (hasData) {
                stringBuilder.append(",");
                stringBuilderDisplay.append(",");
            }
            stringBuilderDisplay.append(mContext.getString(R.string.long_more_short_short));
            stringBuilder.append(6);
        }

        // An empty code string means no box was checked.
        if (TextUtils.isEmpty(stringBuilder.toString())) {

            ToastUtils.showToast(mContext, mContext.getString(R.string.toast_choose_need_duokong));

            return null;

        } else {
            setDescription(stringBuilderDisplay);
            return new Pair<>(mkey, stringBuilder.toString());
        }

    }
}
