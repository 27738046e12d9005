/*
 * Builds a price-change condition over either the last N trading days or a start/end date span,
 * plus a percentage range. The two period modes exclude each other: typing in editDay hides the
 * start date and resets the end date to the latest work day, while picking a start date clears
 * editDay and shows that date. One shared DatePickerDialog is reinitialized on each tap in
 * showCalendar with a listener for the start or the end field, and the year, month and day fields
 * remember the last pick. getRetunValue reads whichever mode is active plus the two percent bounds
 * and returns them keyed by mkey.
 */
package com.telberix.stock.widget.holder.pick;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.Pair;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.telberix.stock.R;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.DateUtil;
import com.tools.util.StringUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 近几个交易日或日期区间内的涨跌幅
 */
public class PickInceptionRateHolder extends StockPickHolder {
    EditText editDay;
    EditText editStart;
    EditText editEnd;
    TextView tv_start_time, tv_end_time;
    LinearLayout layout_start_time;

    //日历
    private static final String DATE_PICKER_TAG = "datepicker_stock_mark";
    /**
     * Created once in initCalendar and reused for both date fields; showCalendar does nothing
     * while it is null.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Captured when the holder is constructed, so initCalendar seeds the picker with that moment's
     * date, not the time of the first tap.
     */
    private Calendar calendar = Calendar.getInstance();
    //记录选中的年月日
    private int year, month, day;
    //记录最新交易日
    private String workDay;
    public PickInceptionRateHolder(Context context, String mkey, String mTitle) {
        super(context, mkey, mTitle);
    }

    @Override
    public void initView() {
        editDay = (EditText) mView.findViewById(R.id.editDay);
        editStart = (EditText) mView.findViewById(R.id.editStart);
        editEnd = (EditText) mView.findViewById(R.id.editEnd);
        layout_start_time = (LinearLayout) mView.findViewById(R.id.layout_start_time);
        tv_start_time = (TextView) mView.findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) mView.findViewById(R.id.tv_end_time);
        editDay.setInputType(InputType.TYPE_CLASS_NUMBER);
        editDay.setHint(R.string.hint_2_500);
        editStart.setHint(R.string.hint_fu_100);
        editEnd.setHint("500");
        //手动出现结束时间(最新一天时间)
        workDay = DateUtil.getWorkDay();
        tv_end_time.setText(workDay);
        //天数改动时，手动消失开始时间，重设结束时间(最新一天时间)
        editDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Any edit to the day count, including clearing it, switches back to day mode: the
                // start date is hidden and the end date returns to workDay.
                tv_start_time.setVisibility(View.INVISIBLE);
                tv_end_time.setText(workDay);
            }
        });
        layout_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalendar(true);
            }
        });
        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalendar(false);
            }
        });
        // Runs last in initView; the click listeners above depend on datePickerDialog, which this
        // creates.
        initCalendar();
    }

    private void initCalendar() {
        // month is kept 1-based (Calendar.MONTH plus one), matching how onDateSet stores
        // monthOfYear plus one.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                PickInceptionRateHolder.this.year = year;
                PickInceptionRateHolder.this.month = monthOfYear + 1;
                PickInceptionRateHolder.this.day = dayOfMonth;
            }
        }, year, month, day, true);
        datePickerDialog.setVibrate(false);

        // Offered years run from 2012 to the current year; if DateUtil.getCurrentYear reports a
        // year before 2012, the upper bound becomes 2017 so the range is never inverted.
        int maxYear = DateUtil.getCurrentYear();
        maxYear = maxYear < 2012 ? 2017 : maxYear;
        datePickerDialog.setYearRange(2012, maxYear);
        datePickerDialog.setCloseOnSingleTapDay(false);
    }

    /**
     * Re-initializes the shared dialog with a listener bound to isStartTime, opening at the last
     * remembered date; month is turned back to the dialog's 0-based form with month - 1.
     */
    private void showCalendar(final boolean isStartTime) {
        if (datePickerDialog == null) return;
        datePickerDialog.initialize(new DatePickerDialog.OnDateSetListener() {
                               @Override
                               public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                                   // The remembered date is updated before any check, so a
                                   // rejected pick still becomes the date the next dialog opens
                                   // on.
                                   PickInceptionRateHolder.this.year = year;
                                   PickInceptionRateHolder.this.month = monthOfYear + 1;
                                   PickInceptionRateHolder.this.day = dayOfMonth;

                                   // Year, two-digit month and two-digit day are joined and parsed
                                   // as an int, so integer order matches calendar order; today's
                                   // yyyyMMdd is built the same way, letting the checks below
                                   // compare plain numbers.
                                   String yyyyMMdd = PickInceptionRateHolder.this.year + String.format("%02d", PickInceptionRateHolder.this.month)
                                           + String.format("%02d", PickInceptionRateHolder.this.day);
                                   int dayInt = Integer.parseInt(yyyyMMdd);
                                   //获取当天日期
                                   String today = DateUtil.formatDate(new Date(), DateUtil.FORMAT_YYYYMMDD);
                                   int todayInt = Integer.parseInt(today);

                                   //获取星期
                                   String week = DateUtil.getWeekName(DateUtil.parseDate(yyyyMMdd, DateUtil.FORMAT_YYYYMMDD));
                                   String date = DateUtil.formatDate(DateUtil.parseDate(yyyyMMdd, DateUtil.FORMAT_YYYYMMDD), DateUtil.FORMAT_DISPLAY);
                                   // A start date must be strictly before today, while an end date
                                   // may be today but not later.
                                   if (isStartTime) {
                                       if (dayInt >= todayInt) {
                                           ToastUtils.showToastResource(mContext, R.string.stockmark_future2);
                                           return;
                                       }
                                   } else {
                                       // 终止日期没有最新
                                       if (dayInt > todayInt) {
                                           ToastUtils.showToastResource(mContext, R.string.stockmark_future);
                                           return;
                                       }
                                   }
                                   //如果选的是周末
                                   if (week.equals(mContext.getString(R.string.week_6)) || week.equals(mContext.getString(R.string.week_7))) {
                                       ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.stockmark_workday));
                                   } else {
                                       //选的是开始时间
                                       if (isStartTime) {
                                           // The start date must come before the shown end date,
                                           // which is read back from its display text and
                                           // converted to yyyyMMdd.
                                           String endDate = tv_end_time.getText().toString();
                                           int dayInt_end = Integer.parseInt(DateUtil.formatDate(DateUtil.parseDate(endDate, DateUtil.FORMAT_DISPLAY),
                                                   DateUtil.FORMAT_YYYYMMDD));
                                           //开始时间>=结束时间给提示
                                           if (dayInt >= dayInt_end) {
                                               ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.toast_start_end_time));
                                               return;
                                           }
                                       } else {
                                           //选的是结束时间且手动存在
                                           if (tv_start_time.getVisibility() == View.VISIBLE) {
                                               //开始时间
                                               String startDate = tv_start_time.getText().toString();
                                               int dayInt_start = Integer.parseInt(DateUtil.formatDate(DateUtil.parseDate(startDate, DateUtil.FORMAT_DISPLAY),
                                                       DateUtil.FORMAT_YYYYMMDD));
                                               //结束时间<=开始时间给提示
                                               if (dayInt <= dayInt_start) {
                                                   ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.toast_start_end_time));
                                                   return;
                                               }
                                           }
                                       }
                                       //先判断是否手动出现
                                       if (isStartTime) {
                                           //手动输入内容消失，出现开始时间和结束时间框
                                           editDay.setText("");
                                           // editDay is cleared first because clearing fires its
                                           // watcher, which hides the start date and resets the
                                           // end date to workDay; making the start visible
                                           // afterwards keeps it shown, so a new start always
                                           // pairs with the default end.
                                           tv_start_time.setText(date);
                                           tv_start_time.setVisibility(View.VISIBLE);
                                       } else {
                                           tv_end_time.setText(date);
                                       }
                                   }
                               }
                           }
                , year, month -

                1, day,

                true

        );

        // The dialog is shown only when it is not already attached and the context is a
        // FragmentActivity; otherwise the tap has no visible effect.
        if (!datePickerDialog.isAdded()) {
            if (mContext instanceof
                    FragmentActivity) {
                datePickerDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), DATE_PICKER_TAG
                );
            }
        }
    }

    @Override
    public Pair<String, String> getRetunValue() {
        // start holds the editEnd text and end holds the editStart text; start_fu is the lower
        // percent bound read from editStart, and end_shang is the upper bound read from editEnd.
        String day = editDay.getText().toString();
        String start = editEnd.getText().toString();
        String end = editStart.getText().toString();
        int days = StringUtils.stringToInt(day);
        float start_fu = StringUtils.stringToFloat(end);
        float end_shang = StringUtils.stringToFloat(start);
        StringBuilder mStringBuilder = new StringBuilder();
        StringBuilder mDescriptionStringBuilder = new StringBuilder();
        //是否按起止日期筛选
        boolean flag = false;
        // Day mode wins whenever editDay has text. With editDay empty, a visible start date
        // selects date mode and both dates are converted from display format to yyyyMMdd, giving
        // "startDate,endDate". If neither applies, a toast is shown and null returned, and a day
        // count outside 2..500 is rejected the same way.
        if (TextUtils.isEmpty(day) && tv_start_time.getVisibility() != View.VISIBLE) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.toast_input_days_or_choose_start_time));
            return null;
        } else if (TextUtils.isEmpty(day)) {
            flag = true;
            String start_date = tv_start_time.getText().toString();
            String start_dateText = DateUtil.formatDate(DateUtil.parseDate(start_date,
                    DateUtil.FORMAT_DISPLAY), DateUtil.FORMAT_YYYYMMDD);
            mStringBuilder.append(start_dateText);
            mStringBuilder.append(",");
            String end_date = tv_end_time.getText().toString();
            String end_dateText = DateUtil.formatDate(DateUtil.parseDate(end_date, DateUtil.FORMAT_DISPLAY),
                    DateUtil.FORMAT_YYYYMMDD);
            mStringBuilder.append(end_dateText);
        } else if (days < 2 || days > 500) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.toast_input_days_2_500));
            return null;
        } else {
            mStringBuilder.append(days);
        }

        // At least one percent bound is required. The payload gets ",lower,upper" with an empty
        // slot for each blank bound; lower must be at least -100, and upper at most 500 and not
        // below -100 or lower. For example, 20 days with editStart -5 and editEnd 10 give
        // "20,-5.0,10.0", and editEnd 10 alone gives "20,,10.0".
        if (TextUtils.isEmpty(end) && TextUtils.isEmpty(start)) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.toast_input_zhangdiefu_fanwei));
            return null;
        } else {
            mStringBuilder.append(",");
            if (!TextUtils.isEmpty(end)) {
                if (start_fu < -100) {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.toast_input_zhangdiefu_fanwei_dayu_fu_100));
                    return null;
                }
                mStringBuilder.append(start_fu);
            }
            mStringBuilder.append(",");

            if (!TextUtils.isEmpty(start)) {
                if (end_shang > 500) {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.toast_input_zhangdiefu_fanwei_xiaoyu_500));
                    return null;
                } else if (end_shang < -100 || end_shang < start_fu) {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.toast_qishi_dayu_jieshu));
                    return null;
                }
                mStringBuilder.append(end_shang);
            }
        }


        // Only the description sees these defaults: an empty lower bound is shown as -100.0 and an
        // empty upper bound as 500, while the payload keeps the blank slots already built.
        if (TextUtils.isEmpty(end)) start_fu = -100.0F;
        if (flag) {
            //按起止日期描述
            String start_date = tv_start_time.getText().toString();
            String end_date = tv_end_time.getText().toString();
            mDescriptionStringBuilder.append(String.format(mContext.getString(R.string.jiaoyiri_zhangfu_date),
                    start_date, end_date, Float.valueOf(start_fu)));
        } else {
            // Day mode formats the raw day text with the lower bound, while the date-mode branch
            // above uses the two display dates instead.
            mDescriptionStringBuilder.append(String.format(mContext.getString(R.string.jiaoyiri_zhangfu), day, Float
                    .valueOf(start_fu)));
        }
        if (TextUtils.isEmpty(start)) {
            mDescriptionStringBuilder.append("500");
        } else {
            mDescriptionStringBuilder.append(end_shang);
        }

        mDescriptionStringBuilder.append(mContext.getString(R.string.baifen_yishang));
        setDescription(mDescriptionStringBuilder);
        return new Pair<>(mkey, mStringBuilder.toString());
    }

    @Override
    public int getLayout() {
        return R.layout.pick_inception_px_change_rate;
    }
}
