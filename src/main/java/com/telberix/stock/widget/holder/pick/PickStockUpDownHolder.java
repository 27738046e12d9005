/*
 * Lets the user pick a start date, an end date and a direction, and returns them as
 * "start,end,direction". initView fills the end date from DateUtil.getWorkDay(), wires both date
 * views and the radio group, then builds one DatePickerDialog in initCalendar. Each showCalendar
 * call re-initialises that dialog with a listener that checks the picked date against a fixed
 * earliest start, today, two weekday names and the other chosen date. Only then does it write the
 * date into a text view. getRetunValue reads both text views back, so its output is whatever the
 * listener last accepted.
 */
package com.telberix.stock.widget.holder.pick;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.telberix.stock.R;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

public class PickStockUpDownHolder extends StockPickHolder {
    /**
     * Tag under which the dialog fragment is shown through the activity's support FragmentManager.
     */
    private static final String DATE_PICKER_TAG = "datepicker_stock_mark";
    LinearLayout layout_start_time;
    TextView tv_start_time;
    TextView tv_end_time;
    RadioGroup radioGroup;
    /**
     * Third part of the returned value; it stays "down_to_up" until the radio group reports a
     * change of check.
     */
    private String up_down = "down_to_up";

    //初始化Datepicker控件
    private Calendar calendar = Calendar.getInstance();
    /**
     * Built once in initCalendar and reused for both dates; showCalendar returns early while it is
     * null.
     */
    private DatePickerDialog datePickerDialog;
    private int year;
    /**
     * Kept 1-based (Calendar.MONTH + 1); showCalendar subtracts 1 when it hands the month back to
     * the dialog.
     */
    private int month;
    private int day;
    /**
     * Initial end-date text; later code parses tv_end_time with FORMAT_DASHED.
     */
    private String workDay;

    public PickStockUpDownHolder(Context context, String key, String value) {
        super(context, key, value);
    }

    @Override
    public void initView() {
        layout_start_time = (LinearLayout) mView.findViewById(R.id.layout_start_time);
        tv_start_time = (TextView) mView.findViewById(R.id.tv_start_time);
        tv_end_time  = (TextView) mView.findViewById(R.id.tv_end_time);
        radioGroup   = (RadioGroup) mView.findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any checked id other than rb_down_to_up counts as "up_to_down".
                if(i == R.id.rb_down_to_up) {
                    up_down = "down_to_up";
                } else {
                    up_down = "up_to_down";
                }
            }
        });
        workDay = DateUtil.getWorkDay();
        tv_end_time.setText(workDay);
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
        initCalendar();
    }

    private void initCalendar() {
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March reads as 2 and is stored as 3.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DATE);
        datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(
                    DatePickerDialog datePickerDialog, int year, int month, int day) {
                // Stores the picked date, converting the dialog's 0-based month to 1-based.
                PickStockUpDownHolder.this.year = year;
                PickStockUpDownHolder.this.month = month + 1;
                PickStockUpDownHolder.this.day = day;
            }
        }, year, month, day, true);
        datePickerDialog.setVibrate(false);
        // A reported year below 2012 is replaced with 2017, so the range end is never before its
        // 2016 start.
        int currentYear = DateUtil.getCurrentYear();
        if (currentYear < 2012) {
            currentYear = 2017;
        }
        datePickerDialog.setYearRange(2016, currentYear);
        datePickerDialog.setCloseOnSingleTapDay(false);
    }
    //弹出Datepicker选择框
    private void showCalendar(final boolean isStartTime) {
        // isStartTime selects which text view receives the date and which checks apply.
        if (datePickerDialog == null) {
            return;
        }
        datePickerDialog.initialize( new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(
                    DatePickerDialog datePickerDialog, int year, int month, int day) {
                // These fields change before any check runs, so the next dialog opens on this date
                // even if it is rejected below.
                PickStockUpDownHolder.this.year = year;
                PickStockUpDownHolder.this.month = month + 1;
                PickStockUpDownHolder.this.day = day;
                int todayInt = Integer.parseInt(DateUtil.format(
                        new Date(), DateUtil.FORMAT_DIGITS));
                String monThStr;
                String dayStr;
                // Zero-padding keeps the fields a fixed width: 2017, 3, 5 gives "20170305".
                // Without it, 2017/3/15 would become 2017315, and integer comparisons would no
                // longer follow date order.
                monThStr = (PickStockUpDownHolder.this.month < 10) ? "0"
                        + PickStockUpDownHolder.this.month
                        : PickStockUpDownHolder.this.month + "";
                dayStr = (PickStockUpDownHolder.this.day < 10) ? "0"
                        + PickStockUpDownHolder.this.day
                        : PickStockUpDownHolder.this.day + "";
                String selectDate = "" + PickStockUpDownHolder.this.year
                        + monThStr + dayStr;
                int selectInt = Integer.parseInt(selectDate);
                // Earliest allowed start date, converted to the same digit form as selectInt so
                // the two compare directly.
                int vailInt = Integer.parseInt(DateUtil.convert("2016-01-04",
                        DateUtil.FORMAT_DASHED, DateUtil.FORMAT_DIGITS));
                String enDate = DateUtil.getWeek(DateUtil
                        .parse(selectDate, DateUtil.FORMAT_DIGITS));
                String zDate = DateUtil.format(DateUtil
                        .parse(selectDate, DateUtil.FORMAT_DIGITS),DateUtil.FORMAT_DASHED);

                // A start date must lie between that earliest date and today; an end date only has
                // to not be in the future.
                if (isStartTime) {
                    //开始时间
                    if (selectInt < vailInt) {
                        ToastUtils.showToastResource(mContext,R.string.toast_choose_effective_date);
                        return;
                    } else if (selectInt > todayInt) {
                        ToastUtils.showToastResource(mContext,R.string.stockmark_future2);
                        return;
                    }
                } else{
                    if (selectInt > todayInt) {
                        ToastUtils.showToastResource(mContext, R.string.stockmark_future);
                        return;
                    }
                }
                // Dates whose weekday name equals the week_6 or week_7 string are rejected.
                if (enDate.equals(mContext
                        .getString(R.string.week_6))
                        || enDate.equals(mContext
                        .getString(R.string.week_7))) {
                    ToastUtils.showToast(mContext, mContext
                            .getResources().getString(
                                    R.string.stockmark_workday));
                    return;
                }
                // Start and end are checked against each other: a start later than the shown end,
                // or an end earlier than the shown start, is rejected with the same toast.
                if (isStartTime) {
                    //开始时间
                    int endDate_In = Integer.parseInt(DateUtil.format(DateUtil
                            .parse(tv_end_time.getText().toString(),
                                    DateUtil.FORMAT_DASHED), DateUtil.FORMAT_DIGITS));
                    if (selectInt > endDate_In) {
                        ToastUtils.showToast(mContext, mContext.getResources()
                                .getString(R.string.toast_start_end_time));
                        return;
                    }
                } else {
                    // tv_start_time becomes visible only once a start date has been accepted, so
                    // until then an end date is not compared with it.
                    if(tv_start_time.getVisibility() == View.VISIBLE) {
                        int startDate_In = Integer.parseInt(DateUtil.format(DateUtil
                                .parse(tv_start_time.getText().toString(),
                                        DateUtil.FORMAT_DASHED), DateUtil.FORMAT_DIGITS));

                        if (selectInt < startDate_In) {
                            ToastUtils.showToast(mContext, mContext.getResources()
                                    .getString(R.string.toast_start_end_time));
                            return;
                        }
                    }
                }
                // Only a date that passed every check gets here; every rejection returns earlier
                // and leaves the previous text unchanged.
                if(isStartTime) {
                    tv_start_time.setText(zDate);
                    tv_start_time.setVisibility(View.VISIBLE);
                } else {
                    tv_end_time.setText(zDate);
                }
            }
        }, year, month - 1, day, true);

        // The dialog can only be shown from a FragmentActivity; the isAdded check stops the same
        // fragment from being added twice while it is open.
        if (!datePickerDialog.isAdded() && mContext instanceof FragmentActivity) {
            datePickerDialog.show(((FragmentActivity)mContext).getSupportFragmentManager(), DATE_PICKER_TAG);
        }
    }

    @Override
    public Pair<String, String> getRetunValue() {
        StringBuilder sb = new StringBuilder();
        StringBuilder description = new StringBuilder();

        // Both texts are parsed as FORMAT_DASHED and rewritten as FORMAT_DIGITS, then joined with
        // the direction, giving "start,end,down_to_up" or "start,end,up_to_down".
        String startStr = tv_start_time.getText().toString();
        String endStr = tv_end_time.getText().toString();
        sb.append(DateUtil.format(DateUtil.parse(startStr, DateUtil.FORMAT_DASHED), DateUtil.FORMAT_DIGITS))
                .append(",")
                .append(DateUtil.format(DateUtil.parse(endStr, DateUtil.FORMAT_DASHED), DateUtil.FORMAT_DIGITS))
                .append(",")
                .append(up_down);

        description.append(startStr);
        description.append("~");
        description.append(endStr);
        // The description is "start~end" followed by a label chosen by direction; setDescription
        // then wraps it in mValue's parentheses.
        if(StringUtils.equals(up_down, "down_to_up")) {
            description.append("地天板");
        } else {
            description.append("天地板");
        }
        setDescription(description);
        return new Pair<>(mkey, sb.toString());
    }

    @Override
    public int getLayout() {
        return R.layout.pick_stock_up_down;
    }
}
