/*
 * Lets the user pick a time of day on two wheels and toggle a unit label, then turns the choice
 * into a "HHmm,flag" value for this holder's key. initView sets the wheels' ranges and formatting.
 * It then seeds them from the cached entry in MyApplication.checkPairList if there is one, or else
 * from the current clock moved into the 09:25–15:00 window. getRetunValue reads the same wheels
 * and the tvUnit text, and rejects excluded times with a toast and a null result. Otherwise it
 * passes a readable summary to setDescription. initView must run before getRetunValue, because
 * getRetunValue reads the fields initView assigns.
 */
package com.telberix.stock.widget.holder.pick;

import android.content.Context;
import android.support.v4.util.Pair;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 成交量（盘前）
 **/
public class PickAmountPreHolder extends StockPickHolder {

    /**
     * Hour wheel, limited to 9–15 in initView.
     */
    NumberPicker hourPicker;
    /**
     * Minute wheel, 0–59.
     */
    NumberPicker mimutePicker;
    /**
     * Unit label that toggles between num_less and num_more on tap; its text decides the trailing
     * flag of the returned value.
     */
    TextView tvUnit;


    public PickAmountPreHolder(Context mContext, String key, String title) {
        super(mContext, key, title);
    }

    @Override
    public void initView() {

        hourPicker = mView.findViewById(R.id.hourPicker);
        mimutePicker = mView.findViewById(R.id.mimutePicker);
        tvUnit = mView.findViewById(R.id.tvUnit);

        hourPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                // Zero-pads to two digits, so 9 shows as 09.
                return String.format("%02d", i);
            }
        });

        mimutePicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                return String.format("%02d", i);
            }
        });

        // Only whole trading hours are offered here; excluded minutes inside them are rejected
        // later in getRetunValue.
        hourPicker.setMinValue(9);
        hourPicker.setMaxValue(15);

        mimutePicker.setMinValue(0);
        mimutePicker.setMaxValue(59);

        // 读取缓存
        boolean setCache = false;
        int hour = 15, minute = 0;
        // The cache is matched by the fixed key "business_amount_cmp", not by mkey, and the first
        // match wins. Only the part before the first comma is read, which is the HHmm time in the
        // form getRetunValue writes, so the unit label is not restored from the cache.
        if (StringUtils.sizeOf(MyApplication.checkPairList) != 0) {
            for (Pair<String, String> pair : MyApplication.checkPairList) {
                if (StringUtils.equals(pair.first, "business_amount_cmp")) {
                    setCache = true;
                    String[] cacheArray = pair.second.split(",");

                    // For example, "1405" gives hour 14 and minute 5 through the Calendar below.
                    Date timeDate = DateUtil.parseDate(cacheArray[0], "HHmm");
                    Calendar timeCal = Calendar.getInstance();
                    timeCal.setTime(timeDate);
                    hour = timeCal.get(Calendar.HOUR_OF_DAY);
                    minute = timeCal.get(Calendar.MINUTE);
                    break;
                }
            }
        }

        if (setCache) {

            hourPicker.setValue(hour);
            mimutePicker.setValue(minute);

        } else {

            {
                // With no cache, the current clock is clamped into the selectable window. The hour
                // is fixed first and the minute second, so 08:10 becomes 09:10 and then 09:25, and
                // 16:40 becomes 15:40 and then 15:00.
                Date date = new Date(System.currentTimeMillis());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                hour = calendar.get(Calendar.HOUR_OF_DAY);
                minute = calendar.get(Calendar.MINUTE);

                // 1.如果现在时间小于9点开盘时间，选择9点（9点之后）；
                if (hour < 9) {
                    hour = 9;
                }
                //  2.如果现在时间大于3点收盘时间，选择3点（3点之前）；
                else if (hour > 15) {
                    hour = 15;
                }

                if (hour == 9) {
                    // 09:25之前不可选
                    if (minute < 25) {
                        minute = 25;
                    }
                }
                // For example, 11:45 becomes 11:30.
                if (hour == 11) {
                    // 超过11:30则取11:30
                    if (minute > 30) {
                        minute = 30;
                    }
                }

                // 可选范围为09:25至15:00
                // 午间休市
                if (hour == 12) {
                    hour = 11;
                    minute = 30;
                }
                // 收盘
                if (hour == 15) {
                    if (minute != 0) {
                        minute = 0;
                    }
                }

                hourPicker.setValue(hour);
                mimutePicker.setValue(minute);
            }
        }

        // Keeps the wheels' inner edit fields from taking focus, so values change by scrolling
        // rather than typing.
        hourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mimutePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() { // 数值更改监听
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
            }
        });
        mimutePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() { // 数值更改监听
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
            }
        });

        tvUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeUnit(tvUnit);
            }
        });
    }


    /**
     * 更换单位
     */
    private void changeUnit(TextView textView) {
        // Compares against the localized num_less string; any other text becomes num_less, and
        // num_less becomes num_more.
        if (textView.getText().toString().equals(mContext.getResources().getString(R.string.num_less))) {
            textView.setText(mContext.getResources().getString(R.string.num_more));
        } else {
            textView.setText(mContext.getResources().getString(R.string.num_less));
        }
    }


    @Override
    public int getLayout() {
        return R.layout.pick_amount_hold;
    }

    @Override
    public Pair<String, String> getRetunValue() {

        // The wheel limits already keep the hour within 9–15. The checks below reject the
        // remaining excluded minutes (before 09:25, after 11:30, all of hour 12, and any 15:xx
        // other than 15:00) with a toast and a null result.
        int hour = hourPicker.getValue();
        int minute = mimutePicker.getValue();

        if (hour == 9 && minute < 25) {
            // A股.盘前大量
            // 如果用户选到不能选的时间，弹出 toast 提醒，直接 ret = null
            ToastUtils.showToastResource(mContext, R.string.toast_choose_trade_time);
            return null;
        } else if (hour == 11 && minute > 30) {
            ToastUtils.showToastResource(mContext, R.string.toast_choose_trade_time);
            return null;
        } else if (hour == 12) {
            ToastUtils.showToastResource(mContext, R.string.toast_choose_trade_time);
            return null;
        } else if (hour == 15) {
            if (minute != 0) {
                ToastUtils.showToastResource(mContext, R.string.toast_choose_trade_time);
                return null;
            }
        }

        // For example, 14:05 gives "1405" for the stored value and "14:05" for the description.
        String timeSelectStrUtf = String.format("%02d%02d", hour, minute);
        String timeSelectStr = String.format("%02d:%02d", hour, minute);


        String unitSelectStr = tvUnit.getText().toString();

        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilderDisplay = new StringBuilder();


        stringBuilder.append(timeSelectStrUtf);
        stringBuilder.append(",");

        // The flag is 0 when the label reads num_less and 1 otherwise, so 14:05 with num_more
        // yields "1405,1".
        if (StringUtils.equals(unitSelectStr, mContext.getString(R.string.num_less))) {
            stringBuilder.append(0);
        } else {
            stringBuilder.append(1);
        }

        // chengjiaoliang_today is filled with the colon-separated time and the current label text.
        stringBuilderDisplay.append(String.format(mContext.getString(R.string.chengjiaoliang_today),
                timeSelectStr, unitSelectStr));
        setDescription(stringBuilderDisplay);
        return new Pair<>(mkey, stringBuilder.toString());
    }


}
