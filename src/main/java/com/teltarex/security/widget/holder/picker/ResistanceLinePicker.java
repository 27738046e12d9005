/*
 * Turns a three-way radio choice into a numeric condition. getRetunValue maps the first, second
 * and third buttons to 1, 0 and -1 and puts the matching string resource in the description. It
 * returns the number as text with the key, or shows a toast and returns null when no button is
 * checked.
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.support.v4.util.Pair;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.teltarex.security.R;
import com.torvalio.lib.util.ToastUtils;

/**
 * 压力线选择条件
 */
public class ResistanceLinePicker extends BasePickHolder {

    /**
     * The group is bound here, but the value is read from the three buttons directly.
     */
    private RadioGroup radioGroup;
    private RadioButton kanduoButton;
    private RadioButton hunzhanButton;
    private RadioButton kankongButton;

    public ResistanceLinePicker(Context mContext, String mkey, String mtitle) {
        super(mContext, mkey, mtitle);
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_resistance_line;
    }

    @Override
    public void initView() {
        radioGroup = (RadioGroup) mView.findViewById(R.id.radioGroup);

        kanduoButton = (RadioButton) mView.findViewById(R.id.radioButton1);
        hunzhanButton = (RadioButton) mView.findViewById(R.id.radioButton2);
        kankongButton = (RadioButton) mView.findViewById(R.id.radioButton3);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });

    }

    @Override
    public Pair<String, String> getRetunValue() {

        // -2 marks that no button was checked, since the three valid codes are 1, 0 and -1.
        int type = -2;
        StringBuilder sbDes = new StringBuilder();

        // The buttons are tested in order, and the first checked one sets the type.
        if(kanduoButton.isChecked()){
            type = 1;
            sbDes.append(mContext.getString(R.string.lm_kanduo));

        }else if(hunzhanButton.isChecked()){
            type = 0;
            sbDes.append(mContext.getString(R.string.lm_hunzhan));
        }else if(kankongButton.isChecked()){
            type = -1;
            sbDes.append(mContext.getString(R.string.lm_kankong));
        }


        if(type == -2){

            // 请选择条件
            ToastUtils.showToast(mContext,mContext.getString(R.string.lm_toast_select_condition));
            return null;
        }

        setDescription(sbDes);

        return new Pair<>(mkey, String.valueOf(type));
    }
}
