/*
 * Shows six fixed check boxes and turns the checked ones into a comma-separated list of their
 * positions (1 to 6), returned with the holder key. A matching description built from the same
 * string resources is passed to setDescription. initView must run before getRetunValue, because
 * getRetunValue reads the boxes that initView looks up. If no box is checked, a toast is shown and
 * null is returned.
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.teltarex.security.R;
import com.torvalio.lib.util.ToastUtils;

public class CheckBoxPickHolder extends BasePickHolder {
    CheckBox checkBox_1;
    CheckBox checkBox_2;
    CheckBox checkBox_3;
    CheckBox checkBox_4;
    CheckBox checkBox_5;
    CheckBox checkBox_6;


    public CheckBoxPickHolder(Context context, String desc, String key) {
        super(context, desc, key);
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_dick;
    }

    @Override
    public void initView() {
        checkBox_1 = (CheckBox) mView.findViewById(R.id.check_1);
        checkBox_2 = (CheckBox) mView.findViewById(R.id.check_2);
        checkBox_3 = (CheckBox) mView.findViewById(R.id.check_3);
        checkBox_4 = (CheckBox) mView.findViewById(R.id.check_4);
        checkBox_5 = (CheckBox) mView.findViewById(R.id.check_5);
        checkBox_6 = (CheckBox) mView.findViewById(R.id.check_6);

        // Labels use the same string resources that getRetunValue appends to the description, so a
        // box's label and its description text match only if both places change together.
        checkBox_1.setText(R.string.lm_long_lead);
        checkBox_2.setText(R.string.lm_long_wear_short);
        checkBox_3.setText(R.string.lm_long_lead_more);
        checkBox_4.setText(R.string.lm_short_squeeze);
        checkBox_5.setText(R.string.lm_short_wear_long);
        checkBox_6.setText(R.string.lm_long_more_short_short);


    }

    @Override
    public android.support.v4.util.Pair<String, String> getRetunValue() {
        // selected records whether an earlier box was appended, so commas go only between entries
        // and never lead; with boxes 2 and 5 checked the value is "2,5".
        boolean selected = false;
        StringBuilder description = new StringBuilder();
        StringBuilder value = new StringBuilder();
        if (checkBox_1.isChecked()) {
            selected = true;
            value.append(1);
            description.append(mContext.getString(R.string.lm_long_lead));
        }

        if (checkBox_2.isChecked()) {
            if (selected) {
                value.append(",");
                description.append(",");
            }
            selected = true;
            value.append(2);
            description.append(mContext.getString(R.string.lm_long_wear_short));
        }

        if (checkBox_3.isChecked()) {
            if (selected) {
                value.append(",");
                description.append(",");
            }
            selected = true;
            value.append(3);
            description.append(mContext.getString(R.string.lm_long_lead_more));
        }

        if (checkBox_4.isChecked()) {
            if (selected) {
                value.append(",");
                description.append(",");
            }
            selected = true;
            value.append(4);
            description.append(mContext.getString(R.string.lm_short_squeeze));
        }

        if (checkBox_5.isChecked()) {
            if (selected) {
                value.append(",");
                description.append(",");
            }
            selected = true;
            description.append(mContext.getString(R.string.lm_short_wear_long));
            value.append(5);
        }

        // Box 6 is read last, so it does not need to set selected.
        if (checkBox_6.isChecked()) {
            if (selected) {
                value.append(",");
                description.append(",");
            }
            description.append(mContext.getString(R.string.lm_long_more_short_short));
            value.append(6);
        }

        // An empty value means no box is checked; the toast is shown and null is returned without
        // calling setDescription.
        if (TextUtils.isEmpty(value.toString())) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.lm_toast_choose_need_duokong));
            return null;
        } else {
            setDescription(description);
            return new android.support.v4.util.Pair<>(mkey, value.toString());
        }

    }

}
