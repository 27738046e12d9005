/*
 * Collects any combination of five option types from check boxes and encodes them as a
 * comma-separated list. initView binds cb1 to cb5. getRetunValue requires at least one checked
 * box. It builds an English value list and a matching Chinese description side by side, stores the
 * description and returns the list with the key.
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.teltarex.security.R;
import com.torvalio.lib.util.ToastUtils;

public class OptionTypePicker extends BasePickHolder {

    CheckBox callCheck;
    CheckBox putCheck;
    CheckBox bullCheck;
    CheckBox bearCheck;
    CheckBox inlineCheck;

    public OptionTypePicker(Context mContext, String mkey, String mtitle) {
        super(mContext, mkey, mtitle);
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_type;
    }

    @Override
    public void initView() {
        // cb2 is bull and cb3 is put, so the view id order differs from the field declaration
        // order.
        callCheck = (CheckBox) mView.findViewById(R.id.cb1);
        bullCheck = (CheckBox) mView.findViewById(R.id.cb2);
        putCheck = (CheckBox) mView.findViewById(R.id.cb3);
        bearCheck = (CheckBox) mView.findViewById(R.id.cb4);
        inlineCheck = (CheckBox) mView.findViewById(R.id.cb5);

    }

    @Override
    public Pair<String, String> getRetunValue() {

        if(!callCheck.isChecked() && !bullCheck.isChecked() && !putCheck.isChecked()
                && !bearCheck.isChecked() && !inlineCheck.isChecked()
                ){
            // 请至少选择一项
            ToastUtils.showToastResource(mContext, R.string.lm_toast_select_condition);
            return null;
        }

        StringBuilder sbValue = new StringBuilder();
        StringBuilder sbDes = new StringBuilder();

        // Types are appended in the fixed order Call, Bull, Put, Bear, Inline, whatever order the
        // user ticked them in.
        if(callCheck.isChecked()){

            sbValue.append("Call");
            sbDes.append("认购");

        }
        if(bullCheck.isChecked()){
            // A comma is added only when the value already holds something, so bull and bear alone
            // give "Bull,Bear" and "牛证,熊证" with no leading comma. Both builders get the separator
            // together, so they stay aligned.
            if(!TextUtils.isEmpty(sbValue.toString())){
                sbValue.append(",");
                sbDes.append(",");
            }
            sbValue.append("Bull");
            sbDes.append("牛证");
        }
        if(putCheck.isChecked()){
            if(!TextUtils.isEmpty(sbValue.toString())){
                sbValue.append(",");
                sbDes.append(",");
            }
            sbValue.append("Put");
            sbDes.append("认沽");
        }
        if(bearCheck.isChecked()){
            if(!TextUtils.isEmpty(sbValue.toString())){
                sbValue.append(",");
                sbDes.append(",");
            }
            sbValue.append("Bear");
            sbDes.append("熊证");
        }
        if(inlineCheck.isChecked()){
            if(!TextUtils.isEmpty(sbValue.toString())){
                sbValue.append(",");
                sbDes.append(",");
            }
            sbValue.append("Inline");
            sbDes.append("界内证");
        }



        setDescription(sbDes);
        return new Pair<>(mkey, sbValue.toString());
    }
}
