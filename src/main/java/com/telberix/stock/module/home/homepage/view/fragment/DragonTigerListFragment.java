/*
 * Shows a list page made of a date bar, which opens a date picker, and a child list fragment added
 * below it. The chosen date is kept in the static year, month and day fields, with month stored
 * 1-based, so getDateString can read it without an instance. init resets these fields to today,
 * and picking a date or calling setDate overwrites them. A pick made from the date bar asks the
 * child list to refresh, while a date after today only shows a toast.
 */
package com.telberix.stock.module.home.homepage.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

//龙虎榜首页
public class DragonTigerListFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {

    LayoutInflater layoutInflater;

    LinearLayout dateLayout;
    TextView dateText;

    String[] tabTitles;


    public static final String DATE_PICKER_TAG = "date_picker_dragon_tiger";

    // 当前选择日期
    public static int year = 0;
    /**
     * month is 1-based here, unlike Calendar and the picker callback, which count from 0.
     */
    public static int month = 0;
    public static int day = 0;

    /**
     * Captured when the fragment object is created, so init reads the date of creation, not the
     * date of each later view build.
     */
    final Calendar calendar = Calendar.getInstance();

    DatePickerDialog datePickerDialog;

    DragonTigerListV2Fragment listFragment;


    public static DragonTigerListFragment newInstance(){

        DragonTigerListFragment instance = new DragonTigerListFragment();
        return instance;
    }
    @Override
    public int setContentView() {
        return R.layout.fragment_dragon_tiger_list;
    }

    @Override
    public void init(View rootView) {
        this.layoutInflater = LayoutInflater.from(getActivity());
        // Every init resets the shared date to today, replacing any earlier pick.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = DatePickerDialog.newInstance(DragonTigerListFragment.this, year, month, day, true);
        datePickerDialog.setVibrate(false);// 关闭震动

        // The picker's years run from 2012 to DateUtil.getMaxYear(); if that returns less than
        // 2012, the upper bound falls back to 2017.
        int min = 2012;
        int max = DateUtil.getMaxYear();
        if (max < min)
            max = 2017;
        datePickerDialog.setYearRange(min, max);

        datePickerDialog.setCloseOnSingleTapDay(false);

        tabTitles = this.getResources().getStringArray(R.array.tab_drragon_tige);

        dateLayout = (LinearLayout) rootView.findViewById(R.id.relative_date);
        dateText = (TextView) rootView.findViewById(R.id.tv_date);
        dateText.setText(DateUtil.getCurrentDate());

        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap re-initializes the dialog with the stored date, subtracting 1 to give
                // the picker its 0-based month.
                datePickerDialog.initialize(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                        dateText.setText(year + "年" + (month + 1) + "月" + day + "日");
                        DragonTigerListFragment.year = year;
                        DragonTigerListFragment.month = month + 1;
                        DragonTigerListFragment.day = day;

                        // Both dates become yyyyMMdd integers so that a plain comparison orders
                        // them; month 5 and day 7 are padded to "05" and "07". When a future date
                        // is rejected, the fields and the text have already been updated, and only
                        // the refresh is skipped.
                        int selecteddate = Integer.parseInt(DragonTigerListFragment.year + String.format("%02d", DragonTigerListFragment.month) + String.format("%02d", DragonTigerListFragment.day));
                        int currentdate = Integer.parseInt(DateUtil.formatDate(new Date(), DateUtil.FORMAT_DATE_NUMBER));
                        if (selecteddate > currentdate) {
                            ToastUtils.showToastResource(getActivity(), R.string.stockmark_future);
                            return;
                        }

                        if (listFragment != null) {
                            listFragment.refresh();
                        }
                    }
                }, year, month - 1, day, true);

                // Prevents showing the dialog a second time while it is still attached.
                if (!datePickerDialog.isAdded()) {
                    datePickerDialog.show(getChildFragmentManager(), DATE_PICKER_TAG);
                }

            }


        });

        listFragment = new DragonTigerListV2Fragment();
        Bundle arguments = new Bundle();
        // The child list starts from today's date string.
        arguments.putString(IntentKeys.INTENT_STRING, DateUtil.getCurrentDate());
        listFragment.setArguments(arguments);

        // commitAllowingStateLoss does not throw if the host's state has already been saved.
        getChildFragmentManager().beginTransaction().add(R.id.realtabcontent, listFragment).commitAllowingStateLoss();


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }


    /**
     * Expects three dash-separated numeric parts with month already 1-based; any other shape is
     * ignored, but a non-numeric part makes Integer.parseInt throw. It updates the fields and the
     * text but does not refresh the list.
     */
    public void setDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            String[] ds = date.split("-");
            if (ds != null && ds.length == 3) {
                year = Integer.parseInt(ds[0]);
                month = Integer.parseInt(ds[1]);
                day = Integer.parseInt(ds[2]);

                dateText.setText(year + "年" + month + "月" + day + "日");

            }
        }
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        dateText.setText(year + "年" + (month + 1) + "月" + day + "日");
        DragonTigerListFragment.year = year;
        DragonTigerListFragment.month = month + 1;
        DragonTigerListFragment.day = day;
    }

    public static String getDateString(){
        // Builds a zero-padded year-MM-dd string from the static fields; month 5 and day 7 give
        // "-05-07" after the year.
        return DragonTigerListFragment.year +"-"+ String.format("%02d", DragonTigerListFragment.month) +"-"+ String.format("%02d", DragonTigerListFragment.day);
    }

    public void refresh(){
        if(listFragment !=null){
            listFragment.refresh();
        }
    }

}
