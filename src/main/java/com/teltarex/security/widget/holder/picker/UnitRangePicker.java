/*
 * Reads an optional start and end bound with a unit and encodes them as "start,end". initView
 * shows mUnit beside both fields and puts the limits in the hints. getRetunValue validates the
 * bounds and builds a "start~end" description with the unit appended. The numbers in the value are
 * rescaled for some keys, and invalid input shows a toast with the limits and returns null.
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.teltarex.security.R;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

public class UnitRangePicker extends BasePickHolder {

    EditText editStart;
    EditText editEnd;

    TextView tvUnit1;
    TextView tvUnit2;


    public UnitRangePicker(Context mContext, String mkey, String mtitle, String unit) {
        super(mContext, mkey, mtitle, unit);
    }


    @Override
    public int getLayout() {
        return R.layout.lm_pick_unit;
    }

    @Override
    public void initView() {
        tvUnit1 = (TextView) mView.findViewById(R.id.tvUnit1);
        tvUnit2 = (TextView) mView.findViewById(R.id.tvUnit2);

        editStart = (EditText) mView.findViewById(R.id.editStart);
        editEnd = (EditText) mView.findViewById(R.id.editEnd);

        tvUnit1.setText(mUnit);
        tvUnit2.setText(mUnit);

        editStart.setHint("低"+minValue);
        editEnd.setHint("高"+maxValue);

    }

    @Override
    public Pair<String, String> getRetunValue() {
        String start = editStart.getText().toString();
        String end = editEnd.getText().toString();

        StringBuilder strDes = new StringBuilder();

        // Both fields empty is rejected; one empty side is allowed and is filled in only in the
        // description.
        if(TextUtils.isEmpty(start) && TextUtils.isEmpty(end)){
            showMessageRange();
            return null;
        }


        float startNum = com.teltarex.security.utils.StringUtils.parseFloatSafe(start);
        float endNum = com.teltarex.security.utils.StringUtils.parseFloatSafe(end);
        // Order is checked only when both sides are filled.
        if(TextUtils.isEmpty(start)||TextUtils.isEmpty(end)){

        }else{
            // 判断前一个输入的值是否大于后一个值
            if(endNum < startNum){
                showMessageRange();
                return null;
            }
        }

        // An empty start leaves the value blank before the comma, while the description shows
        // minValue plus the unit.
        StringBuilder stringBuilder = new StringBuilder();
        // 先判断前一个输入数字是否有效
        if(TextUtils.isEmpty(start)){
            // 补齐空的值
            strDes.append(minValue + mUnit);
        }else{

            if(startNum < minValue || startNum > maxValue){
                showMessageRange();
                return null;
            }
            // For market_value and circulation_value, the integer part gets eight zeros appended
            // as text, so 12.7 becomes "1200000000" and the fraction is dropped. For
            // business_balance, the number is multiplied by 10000 before truncation, so 2.5
            // becomes "25000". Any other key keeps the float text, such as "2.5".
            if(StringUtils.equals(mkey,"market_value")||StringUtils.equals(mkey,"circulation_value")){

                stringBuilder.append((int)startNum + "00000000");

            }else if(StringUtils.equals(mkey,"business_balance")){
                // Java's float-to-int cast clamps at Integer.MAX_VALUE, so a product above that
                // becomes 2147483647.
                stringBuilder.append((int)(startNum*10000));

            }else{
                stringBuilder.append(startNum);
            }
            strDes.append(startNum+mUnit);
        }
        stringBuilder.append(",");
        strDes.append("~");

        // 再判断后一个输入的数字是否有效
        if(TextUtils.isEmpty(end)){
            // 结尾为空,补齐最大值
            strDes.append((maxValue) + mUnit);
        }else{

            if(endNum < minValue || endNum > maxValue){
                showMessageRange();
                return null;
            }

            // The end bound uses the same key-based scaling as the start bound.
            if(StringUtils.equals(mkey,"market_value")||StringUtils.equals(mkey,"circulation_value")){

                stringBuilder.append((int)endNum + "00000000");

            }else if(StringUtils.equals(mkey,"business_balance")){
                stringBuilder.append((int)(endNum*10000));

            }else{
                stringBuilder.append(endNum);
            }
            strDes.append(endNum+mUnit);
        }

        setDescription(strDes);

        return new Pair<>(mkey, stringBuilder.toString());
    }


    /**
     * The resource string is formatted with minValue and maxValue as its two arguments.
     */
    private void showMessageRange(){
        ToastUtils.showToast(mContext,String.format(mContext.getString(R.string.lm_success_quzhi),minValue,maxValue));
    }


}
