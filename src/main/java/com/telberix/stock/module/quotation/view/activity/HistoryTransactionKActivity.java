/*
 * Shows history transactions for one stock picked from a list passed in by start, with back and
 * forward buttons that cycle through that list and a date picker that moves the hosted fragment to
 * a chosen past working day. onCreate calls initView first. initView reads the intent extras,
 * drops entries whose finance_mic is "HK" or "US", and resolves the current stock through
 * navigateStock before the fragment is built with that stock as its argument. The fields index,
 * stockList and currentStock are shared by the shift-button listeners and navigateStock, which
 * wraps the index and rewrites the two-line title.
 */
package com.telberix.stock.module.quotation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.telberix.stock.R;
import com.telberix.stock.databinding.ActivityHistoryKBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.quotation.view.fragment.HistoryTransactionFragment;
import com.telberix.table.stock.SearchStock;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.DateUtil;
import com.tools.util.TextPaintUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryTransactionKActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    public static final String DATE_PICKER_TAG = "date_picker_history";
    /**
     * Read once at construction, so it only seeds the picker with the day the activity was
     * created.
     */
    final Calendar calendar = Calendar.getInstance();
    DatePickerDialog datePickerDialog;
    /**
     * year, month and day hold the picked date with month 1-based, so it is reduced by one again
     * before going back into the picker.
     */
    public int year;
    public int month;
    public int day;
    private List<SearchStock> stockList;
    private ActivityHistoryKBinding binding;
    private HistoryTransactionFragment historyFragment;
    private SearchStock currentStock;
    /**
     * Position in the filtered stockList once initView has run, not in the list passed to start.
     */
    private int index = 0;

    /**
     * The list is cast to Serializable, so the runtime list must be serializable. index refers to
     * this unfiltered list.
     */
    public static void start(Context context, List<SearchStock> stockList, int index) {
        Intent intent = new Intent();
        intent.setClass(context, HistoryTransactionKActivity.class);
        intent.putExtra(IntentKeys.INTENT_STOCK_LIST,(Serializable) stockList);
        intent.putExtra(IntentKeys.INTENT_STOCK_INDEX, index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_k);
        binding.btnRetreat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryTransactionKActivity.this.finish();
            }
        });
        // Must run before the bundle and title below, because it is what sets currentStock.
        initView();
        historyFragment = new HistoryTransactionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKeys.INTENT_OBJECT, currentStock);
        historyFragment.setArguments(bundle);
        /** 标题中的字 */
        SpannableString styledText = new SpannableString(currentStock.getStock_name() + "\n" + currentStock.getStock_code());
        // The span starts just after the name and its newline, so only the code is sized to 14sp.
        // For name "ABC" and code "600000" the span covers characters 4 to 10.
        styledText.setSpan(new AbsoluteSizeSpan((int) TextPaintUtil.getRawSize(this, TypedValue.COMPLEX_UNIT_SP, 14)), currentStock.getStock_name().length() + 1, styledText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTabName.setText(styledText);
        final FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().add(R.id.container, historyFragment).commitAllowingStateLoss();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DATE);

        datePickerDialog = DatePickerDialog.newInstance(HistoryTransactionKActivity.this, year, month, day, true);
        datePickerDialog.setVibrate(false);

        //设置起始日期为1950
        int endYear = DateUtil.getCurrentYear();
        datePickerDialog.setYearRange(1950, endYear);

        datePickerDialog.setCloseOnSingleTapDay(false);
        binding.tvDate.setText(DateUtil.getCurrentDate());
        binding.layoutDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-seeds the shared dialog on every tap with the listener below and the last
                // stored date, turning month back to 0-based.
                datePickerDialog.initialize(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                        HistoryTransactionKActivity.this.year = year;
                        HistoryTransactionKActivity.this.month = month + 1;
                        HistoryTransactionKActivity.this.day = day;
                        // Builds the year followed by the month and day, each padded to two
                        // digits, so month 3 and day 7 give the suffix "0307".
                        String time = HistoryTransactionKActivity.this.year + "" + String.format("%02d%02d", HistoryTransactionKActivity.this.month,HistoryTransactionKActivity.this.day);
                        // The two digit strings are compared as numbers, not milliseconds. A
                        // positive difference means the picked number is greater than today's in
                        // DATE_PATTERN, and the pick is rejected with a toast.
                        long disMillisecondst = Long.parseLong(time) - Long.parseLong(DateUtil.getDateByOffset(DateUtil.DATE_PATTERN, 0));
                        if (disMillisecondst > 0) {
                            ToastUtils.showToast(HistoryTransactionKActivity.this, getString(R.string.stockmark_future));
                         return;
                        }
                        // On this rejection, and on the one above, year, month and day already
                        // hold the rejected date, while the label and fragment stay unchanged.
                        boolean isNonWorkday = DateUtil.isNonWorkday(time, DateUtil.DATE_PATTERN);
                        if (isNonWorkday) {
                            ToastUtils.showToast(HistoryTransactionKActivity.this, getResources().getString(R.string.stockmark_workday));
                            return;
                        }
                        // Uses the listener's own parameters, whose month is 0-based, hence month
                        // + 1.
                        binding.tvDate.setText(year + "年" + (month + 1) + "月" + day + "日");
                        // Looks the fragment up in the container, marks it as being in history
                        // mode and calls onResume directly so it reloads for the stored date.
                        Fragment fragment = fragmentManager.findFragmentById(R.id.container);
                        if (fragment instanceof HistoryTransactionFragment) {
                            ((HistoryTransactionFragment) fragment).historyMode = true;
                            fragment.onResume();
                        }
                    }
                }, year, month - 1, day, true);
                // Skips show when the dialog fragment is already attached, so a second tap does
                // not add it again.
                if (!datePickerDialog.isAdded()) {
                    datePickerDialog.show(getSupportFragmentManager(), DATE_PICKER_TAG);
                }
            }
        });
    }

    private void initView() {
        stockList = (List<SearchStock>) getIntent().getSerializableExtra(IntentKeys.INTENT_STOCK_LIST);
        index = getIntent().getIntExtra(IntentKeys.INTENT_STOCK_INDEX, 0);
        // The selected stock is taken before filtering. If it is an HK or US entry, indexOf gives
        // -1 and navigateStock(2) then returns null.
        SearchStock selectedStock = stockList.get(index);
        List<SearchStock> dataList = new ArrayList<>(0);
        for (int i = 0; i < stockList.size(); i++) {
            if(!StringUtils.equals(stockList.get(i).getFinance_mic(),"HK") && !StringUtils.equals(stockList.get(i).getFinance_mic(),"US")) {
                dataList.add(stockList.get(i));
            }
        }
        stockList = dataList;
        currentStock = selectedStock;
        index = dataList.indexOf(selectedStock);
        currentStock = navigateStock(2);
        // With one stock there is nothing to cycle, so the shift buttons are hidden. An empty list
        // falls into the else branch.
        if (stockList.size() == 1) {
            binding.btnShiftBack.setVisibility(View.GONE);
            binding.btnShiftForward.setVisibility(View.GONE);
        } else {
            binding.btnShiftBack.setVisibility(View.VISIBLE);
            binding.btnShiftForward.setVisibility(View.VISIBLE);
        }
        binding.btnShiftForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching stock resets the date label to today.
                binding.tvDate.setText(DateUtil.getCurrentDate());
                currentStock = navigateStock(3);
                historyFragment.setStock(currentStock);
            }
        });
        binding.btnShiftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvDate.setText(DateUtil.getCurrentDate());
                currentStock = navigateStock(1);
                historyFragment.setStock(currentStock);
            }
        });
    }

    public String getDateString() {
        // Builds the stored date as year, then month and day padded to two digits. It is then
        // parsed with DATE_PATTERN.
        String date = year + "" + String.format("%02d", month) + String.format("%02d", day);
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateUtil.DATE_PATTERN);
        try {
            // Adds one day in milliseconds and reformats, so the last day of a month rolls over to
            // the first of the next. A parse failure returns the format-error string instead.
            long time = dateFormat.parse(date)
                    .getTime() + 24 * 60 * 60 * 1000;
            return dateFormat.format(new Date(time));
        } catch (Exception e) {
            return getString(R.string.msg_format_error);
        }
    }

    /**
     * The dialog is created with this as its listener, but initialize replaces it on every tap, so
     * picks are handled by the anonymous listener instead.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

    }

    /**
     * posFlag 1 steps back, 2 keeps the current index and 3 steps forward, wrapping at both ends.
     * With four stocks, index 0 and flag 1 gives 3, and index 3 and flag 3 gives 0. It also
     * rewrites the title and returns the stock, or null when the list is empty or the index is out
     * of range.
     */
    public SearchStock navigateStock(int posFlag){
        int len = StringUtils.sizeOf(stockList);
        if (len == 0){
            return null;
        }
        SearchStock selectedStock = null;
        switch(posFlag) {
            case 1:// 上一只
                if (index == 0) {
                    index = stockList.size() - 1;
                } else {
                    --index;
                }
                break;
            case 2:// 当前
                break;
            case 3:// 下一只
                if (index == stockList.size() - 1) {
                    index = 0;
                } else {
                    ++index;
                }
                break;
            default:
                break;
        }
        // Catches an index of -1 left by indexOf. Flag 2 keeps it, and flag 1 turns it into -2.
        if (stockList.size() == 0 || index < 0 || index > stockList.size() - 1) {
            return null;
        }
        selectedStock = stockList.get(index);
        if (selectedStock != null) {
            String code = selectedStock.getStockCode();
            // Null or empty parts become "" so the span start name.length() + 1 stays within the
            // text.
            code = TextUtils.isEmpty(code) ? "" : code;
            String name = selectedStock.getStock_name();
            name = TextUtils.isEmpty(name) ? "" : name;
            /** 标题中的字 */
            SpannableString styledText = new SpannableString(name + "\n" + code);
            styledText.setSpan(new AbsoluteSizeSpan((int) TextPaintUtil.getRawSize(this, TypedValue.COMPLEX_UNIT_SP, 14)), name.length() + 1, styledText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvTabName.setText(styledText);
        }
        return selectedStock;
    }
}
