/*
 * Filter screen for the capital records list. It restores a previous filter passed in the "object"
 * argument, or defaults to one month back through today. Preset range buttons and a date picker
 * both write the startDate and endDate fields and their text views. The picker rejects future
 * dates and ranges where start falls after end. Query packs the checked range label, both date
 * texts and a status code into a CapitalInFilterEvent, posts it on RxBus2 and finishes the host
 * activity. initCalendar must run before showDatePicker, because it creates the dialog that
 * showDatePicker reuses.
 */
package com.teltarex.security.module.trade.view.capital;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.databinding.CapitalInFilterBinding;
import com.teltarex.security.RxBus2;
import com.teltarex.security.module.trade.model.CapitalInFilterEvent;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 资金明细筛选界面
 */

public class CapitalInFilterFragment extends DatabindingFragment<CapitalInFilterBinding> implements View.OnClickListener{
    private DatePickerDialog datePickerDialog;
    /**
     * Both strings are kept in DateUtils.datePattern, and showDatePicker splits them on "-" to
     * seed the picker's year, month and day.
     */
    private String startDate, endDate; //开始时间，结束时间

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_capital_in_filter;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        Bundle bundle = getArguments();
        // A previous filter is present, so the controls are set to match it instead of the
        // defaults.
        if (bundle != null && bundle.getSerializable("object") != null) {
            CapitalInFilterEvent capitalInFilterEvent = (CapitalInFilterEvent) bundle.getSerializable("object");
            startDate = capitalInFilterEvent.getStartDate();
            endDate = capitalInFilterEvent.getEndDate();

            String date = capitalInFilterEvent.getDate();
            // The event's date holds the text of whichever preset button was checked at query
            // time, so it is matched against the preset strings; null or any other text leaves no
            // preset checked.
            if (StringUtils.equals(date, getResources().getString(R.string.lm_capital_in_late_week))) {
                binding.radioButton1.setChecked(true);
            } else if (StringUtils.equals(date, getResources().getString(R.string.lm_capital_in_late_month))) {
                binding.radioButton2.setChecked(true);
            } else if (StringUtils.equals(date, getResources().getString(R.string.lm_capital_in_late_year))) {
                binding.radioButton3.setChecked(true);
            } else {
                // This runs before the rgTime listener is attached below, so clearing here does
                // not reset the dates.
                binding.rgTime.clearCheck();
            }

            String status = capitalInFilterEvent.getStatus();
            // Status codes mirror those written in onClick: "0", "1" and "2" select their buttons,
            // and anything else, including the "" written for all, selects rbAll.
            if (StringUtils.equals(status, "0")) {
                binding.rbIng.setChecked(true);
            } else if (StringUtils.equals(status, "1")) {
                binding.rbSuccess.setChecked(true);
            } else if (StringUtils.equals(status, "2")) {
                binding.rbFailure.setChecked(true);
            } else {
                binding.rbAll.setChecked(true);
            }
        } else {
            // No previous filter: the default range is one calendar month back from now through
            // today.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, -1);
            startDate = DateUtils.formatDate(calendar.getTime(), DateUtils.datePattern);
            endDate = DateUtils.formatNow(DateUtils.datePattern);
        }
        binding.tvStartTime.setText(startDate);
        binding.tvEndTime.setText(endDate);
        binding.layoutStartTime.setOnClickListener(this);
        binding.layoutEndTime.setOnClickListener(this);
        binding.tvQuery.setOnClickListener(this);

        binding.rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Every preset change, and also the call with no checked id that clearCheck
                // triggers, resets the end date to today; the start date changes only for the
                // three presets.
                endDate = DateUtils.formatNow(DateUtils.datePattern);
                binding.tvEndTime.setText(endDate);
                if (checkedId == R.id.radioButton1) {
                    // shiftDays returns a compactDatePattern string, so it is reformatted into
                    // datePattern to match the other branches.
                    startDate = DateUtils.reformatDate(DateUtils.shiftDays(-7), DateUtils.compactDatePattern, DateUtils.datePattern);
                } else if (checkedId == R.id.radioButton2) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.MONTH, -1);
                    startDate = DateUtils.formatDate(calendar.getTime(), DateUtils.datePattern);
                } else if (checkedId == R.id.radioButton3) {
                    Calendar calendar = Calendar.getInstance();
                    // Despite the year label being matched in restore, this preset reaches back
                    // six calendar months.
                    calendar.add(Calendar.MONTH, -6);
                    startDate = DateUtils.formatDate(calendar.getTime(), DateUtils.datePattern);
                }
                binding.tvStartTime.setText(startDate);
            }
        });
        binding.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Checking anything in rgStatus clears rgStatus2, and checking rbFailure clears
                // rgStatus, so the two groups act as one set of choices.
                binding.rgStatus2.clearCheck();
            }
        });
        binding.rbFailure.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.rgStatus.clearCheck();
                }
            }
        });
        initCalendar();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.layoutStartTime) {
            showDatePicker(true);
        } else if (view == binding.layoutEndTime) {
            showDatePicker(false);
        } else if (view == binding.tvQuery) {
            CapitalInFilterEvent capitalInFilterEvent = new CapitalInFilterEvent();
            // The date label is set only when a preset is checked; a custom picked range leaves it
            // unset, so a later restore clears rgTime.
            int checkedTimeId = binding.rgTime.getCheckedRadioButtonId();
            if (checkedTimeId == R.id.radioButton1) {
                capitalInFilterEvent.setDate(binding.radioButton1.getText().toString());
            } else if (checkedTimeId == R.id.radioButton2) {
                capitalInFilterEvent.setDate(binding.radioButton2.getText().toString());
            } else if (checkedTimeId == R.id.radioButton3) {
                capitalInFilterEvent.setDate(binding.radioButton3.getText().toString());
            }
            // Dates come from the text views rather than the fields, so the event carries exactly
            // what the user sees.
            capitalInFilterEvent.setStartDate(binding.tvStartTime.getText().toString());
            capitalInFilterEvent.setEndDate(binding.tvEndTime.getText().toString());

            int checkedStatusId = binding.rgStatus.getCheckedRadioButtonId();
            if (checkedStatusId == R.id.rb_all) {
                capitalInFilterEvent.setStatus("");
            } else if (checkedStatusId == R.id.rb_ing) {
                capitalInFilterEvent.setStatus("0");
            } else if (checkedStatusId == R.id.rb_success) {
                capitalInFilterEvent.setStatus("1");
            } else {
                // Any other state, including nothing checked in rgStatus because a button in the
                // other group was chosen, posts status "2".
                capitalInFilterEvent.setStatus("2");
            }

            // Subscribers to RxBus2 receive the filter, and this screen closes right after
            // posting.
            RxBus2.getInstance().post(capitalInFilterEvent);
            mActivity.finish();
        }
    }

    /**
     * Shared picker state, with a one-based month. The initial values only seed newInstance,
     * because showDatePicker overwrites them before each display.
     */
    private int year = 2018, month = 1, day = 1;
    private static final String DATE_PICKER_TAG = "date_picker_mark_push";
    private void initCalendar() {
        // The listener given here does nothing; showDatePicker installs the real one through
        // initialize every time the dialog opens.
        datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int y, int m, int d) {
            }
        },year, month ,day );
        int currentYear = DateUtils.currentYear();
        // Years offered run from 2012 through the current year.
        datePickerDialog.setYearRange(2012, currentYear);
        datePickerDialog.setCloseOnSingleTapDay(false);
    }

    private void showDatePicker(final boolean isStartTime) {
        String[] s;
        if (isStartTime) {
            // The start or end string, whichever is being edited, seeds the picker. If it does not
            // split into exactly three parts, the last year, month and day are kept.
            s = startDate.split("-");
        } else {
            s = endDate.split("-");
        }
        if (s.length == 3) {
            year = Integer.parseInt(s[0]);
            month = Integer.parseInt(s[1]);
            day = Integer.parseInt(s[2]);
        }
        // The dialog takes a zero-based month, hence month - 1 in the call, and onDateSet adds 1
        // back.
        datePickerDialog.initialize(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int Y, int M, int D) {
                year = Y;
                month = M + 1;
                day = D;
                // The picked date is built as an int in year, month, day digit order, padding
                // month and day below 10 with a "0". For example, month 3 and day 7 append "03"
                // and "07" after the year.
                int time;
                if (month < 10) {
                    if (day < 10) {
                        time = Integer.parseInt(year + "0" + month + "0" + day);
                    } else {
                        time = Integer.parseInt(year + "0" + month + day);
                    }
                } else {
                    if (day < 10) {
                        time = Integer.parseInt(year + "" + month + "0" + day);
                    } else {
                        time = Integer.parseInt(year + "" + month + day);
                    }
                }
                // Today, start and end are turned into compactDatePattern ints, so the range
                // checks are plain integer comparisons with time.
                int today = Integer.parseInt(DateUtils.formatDateWithPattern(new Date(), DateUtils.compactDatePattern));
                int start = Integer.parseInt(DateUtils.reformatDate(binding.tvStartTime.getText().toString(), DateUtils.datePattern, DateUtils.compactDatePattern));
                int end = Integer.parseInt(DateUtils.reformatDate(binding.tvEndTime.getText().toString(), DateUtils.datePattern, DateUtils.compactDatePattern));
                // A future date is refused with a toast, and both date fields stay unchanged.
                if (time > today ) {
                    ToastUtils.showToast(mActivity, getResources().getString(R.string.lm_capital_in_future));
                    return;
                }
                // A picked date is no longer a preset. Clearing fires the rgTime listener, which
                // resets the end date to today.
                binding.rgTime.clearCheck();
                if (isStartTime) {
                    // A start later than the current end is refused; end was read before the clear
                    // above.
                    if (time > end) {
                        ToastUtils.showToastResource(mActivity, R.string.lm_capital_in_time_hint);
                        return;
                    }
                    // The int is turned back into a string and converted from compact form to
                    // datePattern for display and storage.
                    startDate = DateUtils.reformatDate(time + "", DateUtils.compactDatePattern, DateUtils.datePattern);
                    binding.tvStartTime.setText(startDate);
                } else {
                    // An end earlier than the current start is refused.
                    if (time < start) {
                        ToastUtils.showToastResource(mActivity, R.string.lm_capital_in_time_hint);
                        return;
                    }
                    endDate = DateUtils.reformatDate(time + "", DateUtils.compactDatePattern, DateUtils.datePattern);
                    binding.tvEndTime.setText(endDate);
                }
            }
        }, year, month - 1, day, true);
        // Show date picker
        if(!datePickerDialog.isAdded()) {
            // Showing the single reused dialog again while it is still attached would fail, so it
            // is only shown when not already added.
            datePickerDialog.show(getFragmentManager(), DATE_PICKER_TAG);
        }
    }
}
