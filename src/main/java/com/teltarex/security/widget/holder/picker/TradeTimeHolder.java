/*
 * Lets the user pick a time of day and a less/more comparison, returning (key, "HHmm,flag") and a
 * description. initView limits the hour picker to 9–16 and the minutes to 0–59. It then presets
 * both from an earlier "business_amount_cmp" entry in App.checkPairList, or otherwise from the
 * current clock pulled into range. Tapping the unit label toggles between the less and more
 * strings, and getRetunValue reads that label back to choose the flag. Times in hour 12 or after
 * 16:10 are rejected with a toast and null.
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.support.v4.util.Pair;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.teltarex.security.App;
import com.teltarex.security.R;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import java.util.Calendar;
import java.util.Date;

public class TradeTimeHolder extends BasePickHolder {

    NumberPicker hourPicker;
    NumberPicker mimutePicker;
    TextView tvUnit;

    public TradeTimeHolder(Context context, String key, String value) {
        super(context, key, value);
    }

    @Override
    public int getLayout() {
        return R.layout.lm_pick_amount_hold;
    }

    @Override
    public void initView() {
        hourPicker = mView.findViewById(R.id.hourPicker);
        mimutePicker = mView.findViewById(R.id.mimutePicker);
        tvUnit = mView.findViewById(R.id.tvUnit);
        hourPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // Two-digit padding shows minute 5 as "05", the same form the HHmm value uses
                // later.
                return String.format("%02d", value);
            }
        });
        mimutePicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format("%02d", value);
            }
        });

        hourPicker.setMinValue(9);
        hourPicker.setMaxValue(16);

        mimutePicker.setMinValue(00);
        mimutePicker.setMaxValue(59);

        boolean flag = false;
        int hour = 15;
        int minute = 0;

        if (StringUtils.sizeOf(App.checkPairList) != 0) {

            for (Pair<String, String> itemList : App.checkPairList) {
                if (StringUtils.equals(itemList.first, "business_amount_cmp")) {
                    flag = true;
                    // Only the text before the first comma is the time, so a stored "1430,1"
                    // restores 14:30.
                    String timeStr = itemList.second.split(",")[0];
                    Date date = DateUtils.parseDate(timeStr, "HHmm");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    hour = calendar.get(Calendar.HOUR_OF_DAY);
                    minute = calendar.get(Calendar.MINUTE);
                    // The search stops at the first match, and it looks up this fixed key rather
                    // than mkey.
                    break;
                }
            }
        }

        if (flag) {
            hourPicker.setValue(hour);
            mimutePicker.setValue(minute);
        } else {

            Date date = new Date(System.currentTimeMillis());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int hour2 = calendar.get(Calendar.HOUR_OF_DAY);
            int minute2 = calendar.get(Calendar.MINUTE);


            // Before 9 only the hour moves to 9, so at 08:40 the pickers show 09:40.
            if (hour2 < 9) {
                hour2 = 9;
            }
            // At hour 12 the minute resets to 0, giving 12:00, and getRetunValue still rejects
            // hour 12 until the user changes it.
            if (hour2 == 12) {
                minute2 = 0;
            }
            // clamp to the last selectable time, 16:10
            if (hour2 >= 16) {
                hour2 = 16;
                if (minute2 > 10) {
                    minute2 = 10;
                }
            }


            hourPicker.setValue(hour2);
            mimutePicker.setValue(minute2);
        }


        // Blocking descendant focus keeps each picker's inner text field from taking focus, so
        // values change by scrolling rather than typing.
        hourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mimutePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {

            }
        });
        mimutePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {

            }
        });
        tvUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeUnit(tvUnit);
            }
        });
    }

    private void changeUnit(TextView tv) {
        String s = tv.getText().toString();
        // Any text other than the less string, including the label's initial text, switches it to
        // less.
        if (s.equals(mContext.getResources().getString(R.string.lm_num_less))) {
            tv.setText(mContext.getResources().getString(R.string.lm_num_more));
        } else {
            tv.setText(mContext.getResources().getString(R.string.lm_num_less));
        }
    }


    @Override
    public Pair<String, String> getRetunValue() {
        int hour = hourPicker.getValue();
        int minute = mimutePicker.getValue();

        if (hour == 12) {
            ToastUtils.showToastResource(mContext, R.string.lm_toast_choose_trade_time);
            return null;
        }
        // Hour 16 is the picker maximum, but only 16:00 to 16:10 is accepted; 16:11 and later are
        // rejected here.
        if (hour == 16 && minute > 10) {
            ToastUtils.showToastResource(mContext, R.string.lm_toast_choose_trade_time);
            return null;
        }

        String time = String.format("%02d%02d", hour, minute);
        String times = String.format("%02d:%02d", hour, minute);
        String unit = tvUnit.getText().toString();

        StringBuilder str = new StringBuilder();
        StringBuilder desStr = new StringBuilder();
        // The flag is 0 when the less string is shown and 1 for anything else, so 14:05 with less
        // gives "1405,0".
        str.append(time + ",");
        if (StringUtils.equals(unit, mContext.getString(R.string.lm_num_less))) {
            str.append(0);
        } else {
            str.append(1);
        }

        // The description uses the colon form of the time, such as "14:05", followed by the label
        // text.
        String description=String.format(mContext.getString(R.string.lm_chengjiaoliang_today), times, unit);
        desStr.append(description);
        setDescription(desStr);
        return new Pair<>(mkey, str.toString());
    }

}
