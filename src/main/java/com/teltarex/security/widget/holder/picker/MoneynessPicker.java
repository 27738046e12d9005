/*
 * Turns a choice between two radio buttons into a condition. getRetunValue requires one of them to
 * be checked, stores the matching label as the description and returns the key with "0" or "1".
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.support.v4.util.Pair;
import android.widget.RadioButton;

import com.teltarex.security.R;
import com.torvalio.lib.util.ToastUtils;

public class MoneynessPicker extends BasePickHolder {

    RadioButton rb1, rb2;
    public MoneynessPicker(Context context, String key, String title) {
        super(context, key, title);
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_range_money;
    }

    @Override
    public void initView() {
        rb1 = (RadioButton) mView.findViewById(R.id.rb1);
        rb2 = (RadioButton) mView.findViewById(R.id.rb2);

    }

    @Override
    public Pair<String, String> getRetunValue() {
        if(!rb1.isChecked() && !rb2.isChecked()){
            // 请选择条件
            ToastUtils.showToastResource(mContext, R.string.lm_toast_select_condition);
            return null;
        }

        StringBuilder sbValue = new StringBuilder();
        StringBuilder sbDes = new StringBuilder();

        // rb1 maps to "0" with description 价内, and rb2 maps to "1" with 价外; rb1 is tested first,
        // so it wins if both report checked.
        if(rb1.isChecked()){
            sbValue.append("0");
            sbDes.append("价内");

        }else if(rb2.isChecked()){

            sbValue.append("1");
            sbDes.append("价外");

        }

        setDescription(sbDes);
        return new Pair<>(mkey, sbValue.toString());
    }
}
