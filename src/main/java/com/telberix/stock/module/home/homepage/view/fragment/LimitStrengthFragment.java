/*
 * Hosts the limit-up/limit-down screen: a tab strip whose positions 0 to 4 each swap a new child
 * fragment into the content area, a header summary that updateLimitBoard fills from a
 * DailyLimitBoard.LimitBoardTop, and a date picker. init builds the tabs, wires the clicks and an
 * EventBus StringPair subscription, and then runs initCalendar. The isToday flag is shared by
 * these paths and decides whether the header labels follow tab changes and events. Picking a
 * weekday that is not in the future posts a DateChangeEvent carrying a yyyyMMdd string. When that
 * day is today, it also posts a StringPair that resets the header labels.
 */
package com.telberix.stock.module.home.homepage.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.telberix.stock.R;
import com.telberix.stock.databinding.LimitStrengthBinding2;
import com.telberix.stock.event.DateChangeEvent;
import com.telberix.stock.event.StringPair;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.home.homepage.model.DailyLimitBoard;
import com.telberix.stock.module.home.homepage.view.activity.LimitStrengthActivity;
import com.telberix.stock.module.home.homepage.view.fragment.limit.LimitDownOpenV3Fragment;
import com.telberix.stock.module.home.homepage.view.fragment.limit.LimitDownV3Fragment;
import com.telberix.stock.module.home.homepage.view.fragment.limit.LimitStrengthOpenV3Fragment;
import com.telberix.stock.module.home.homepage.view.fragment.limit.LimitUpV3Fragment;
import com.telberix.stock.module.home.rushlimit.RushLimitFragment;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.DateUtil;
import com.tools.util.EventBus;
import com.tools.util.RxHelper;
import com.tools.util.ViewHelper;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LimitStrengthFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Fragment tag under which the date picker dialog is shown.
     */
    public static final String DATE_PICKER_TAG = "datepicker_stock_mark";

    /**
     * Currently chosen date. Month is 1-based here although the picker works 0-based, and a year
     * of 0 means initCalendar has not filled these yet.
     */
    public int year;
    public int month;
    public int day;

    /**
     * Chosen date as yyyyMMdd digits. It stays null until the user confirms a date in the picker.
     */
    private String date;

    LimitStrengthBinding2 binding;

    View rootView;

    String[] tabTitles;

    LayoutInflater layoutInflater;

    /**
     * True while the chosen date is today; only then do tab changes and StringPair events rewrite
     * the limit-up header labels.
     */
    boolean isToday = true;

    DatePickerDialog datePickerDialog;

    /**
     * Last header texts received in a StringPair, reapplied whenever tab 0 is selected on today's
     * data.
     */
    private String limitUpTitle = "全部涨停板";
    private String limitUpRateText = "涨停成功率";

    @Override
    public int setContentView() {
        return R.layout.fragment_limit_strength;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated once and reused when the view is recreated, so the binding and
        // the views' state carry over.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_limit_strength, container, false);
            rootView = binding.getRoot();
        }
        // init runs on every onCreateView, so the tabs are rebuilt each time; the calendar setup
        // inside it guards itself against repeats.
        init(rootView);
        // A reused root may still be attached to the container of an earlier view, and a view
        // cannot have two parents, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    /**
     * Returns true only when the host is a LimitStrengthActivity whose tab host currently shows
     * the tag equal to this class's simple name. It returns false in any other host or before the
     * tab host exists.
     */
    public boolean isCurrentTabSelected() {
        if (getActivity() != null && getActivity() instanceof LimitStrengthActivity) {
            LimitStrengthActivity home = (LimitStrengthActivity) getActivity();
            if (home.tabHost != null) {
                return StringUtils.equals(home.tabHost.getCurrentTabTag(), LimitStrengthFragment.class.getSimpleName());
            }
        }

        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Saved state is forwarded to the superclass only on Honeycomb and older releases; on
        // newer releases nothing is saved here.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
            super.onSaveInstanceState(savedInstanceState);
        }
    }

    @Override
    public void init(View view) {
        // findBinding returns the binding that DataBindingUtil.inflate attached in onCreateView.
        binding = DataBindingUtil.findBinding(view);
        layoutInflater = LayoutInflater.from(getActivity());
        tabTitles = getResources().getStringArray(R.array.limitStrength);
        // Clearing first keeps repeated init calls from duplicating tabs.
        binding.tabLayout.removeAllTabs();
        for (int i = 0; i < tabTitles.length; i++) {
            // Each tab gets a custom view with 14sp text and its image hidden.
            View tabButton =  ViewHelper.inflateTabTitle(getActivity().getLayoutInflater(),  R.layout.item_tab_top_news, tabTitles[i]);
            ((TextView)tabButton.findViewById(R.id.tv_tab_name)).setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            ((ImageView)tabButton.findViewById(com.telberix.gift.R.id.image)).setVisibility(View.GONE);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tabButton));
        }

        // Tab 1 is selected before the listener exists and tab 0 after it, so onTabSelected is
        // sure to fire for tab 0, which loads the first child fragment and sets the header.
        // Selecting an already selected tab would only reach onTabReselected.
        binding.tabLayout.getTabAt(1).select();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int currentTabIndex = tab.getPosition();
                // Header labels change only for today's data: tab 0 shows the cached StringPair
                // texts, and the other tabs show the fixed resource strings.
                if (isToday) {
                    if (currentTabIndex == 0) {
                        binding.tvLimitUp.setText(limitUpTitle);
                        binding.tvLimitUpRate.setText(limitUpRateText);
                        // Rate labels of up to five characters get 16dip and longer ones 14dip, so
                        // that they fit.
                        if (StringUtils.length(limitUpRateText) <= 5) {
                            binding.tvLimitUpRate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        } else {
                            binding.tvLimitUpRate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                        }
                    } else {
                        binding.tvLimitUp.setText(R.string.stock_limit_up_all);
                        binding.tvLimitUpRate.setText(R.string.limit_up_rate);
                        binding.tvLimitUpRate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    }
                }
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Every selection replaces the content with a new instance tagged by its name, and
                // onClick looks up the limit-up child by that tag. An index outside 0 to 4 commits
                // an empty transaction.
                if (currentTabIndex == 0) {
                    LimitUpV3Fragment f = new LimitUpV3Fragment();
                    transaction.replace(R.id.realtabcontent, f, "LimitUpV3Fragment").show(f);
                } else if (currentTabIndex == 1) {
                    RushLimitFragment f = new RushLimitFragment();
                    transaction.replace(R.id.realtabcontent, f, "rushLimitFragment").show(f);
                } else if(currentTabIndex == 2){
                    LimitStrengthOpenV3Fragment f = new LimitStrengthOpenV3Fragment();
                    transaction.replace(R.id.realtabcontent, f, "LimitStrengthOpenV3Fragment").show(f);
                }
                else if(currentTabIndex == 3){
                    LimitDownV3Fragment f = new LimitDownV3Fragment();
                    transaction.replace(R.id.realtabcontent, f, "LimitDownV3Fragment").show(f);
                }
                else if(currentTabIndex == 4){
                    LimitDownOpenV3Fragment f = new LimitDownOpenV3Fragment();
                    transaction.replace(R.id.realtabcontent, f, "LimitDownOpenV3Fragment").show(f);
                }
                // commitAllowingStateLoss lets the swap go through even after the state has been
                // saved, at the cost of the change not being kept on restore.
                transaction.commitAllowingStateLoss();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.tabLayout.getTabAt(0).select();
        // Taps on the header blocks and on the calendar row are routed to onClick.
        binding.rlLimitBoard.setOnClickListener(this);
        binding.rlLimitRate.setOnClickListener(this);
        binding.rlLimitDown.setOnClickListener(this);

        binding.layoutCalendar.setOnClickListener(this);

        // StringPair events carry new header texts; they are cached and shown only while isToday.
        // Errors and completion are ignored.
        addSubscribe(EventBus.getInstance().toFlowable(StringPair.class)
                .compose(RxHelper.<StringPair>rxSchedulerHelper())
                .subscribeWith(new DisposableSubscriber<StringPair>() {
                    @Override
                    public void onNext(StringPair stringPair) {
                        if (stringPair != null && isToday) {
                            limitUpTitle = stringPair.getFirstValue();
                            limitUpRateText = stringPair.getSecondValue();
                            binding.tvLimitUp.setText(limitUpTitle);
                            binding.tvLimitUpRate.setText(limitUpRateText);
                            if (StringUtils.length(limitUpRateText) <= 5) {
                                binding.tvLimitUpRate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                            } else {
                                binding.tvLimitUpRate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));

        // Runs last because it writes to binding.tvDate, which needs the binding resolved above.
        initCalendar();

    }

    /**
     * Captured once when the fragment is created; initCalendar reads today's date from it.
     */
    final Calendar calendar = Calendar.getInstance();

    private void initCalendar() {
        // A non-zero year means the dialog was already built, so repeated init calls keep the
        // current date and dialog.
        if(year != 0){
            return;
        }
        year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so the +1 stores a 1-based month.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        binding.tvDate.setText(getString(R.string.today) + " " + DateUtil.formatMillis(DateUtil.FORMAT_DISPLAY_DATE, System.currentTimeMillis()));
        // This first listener only records the date. onClick re-initializes the dialog with a
        // listener that also validates and broadcasts the pick.
        datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int y, int m, int d) {
                year = y;
                month = ++m;
                day = d;
            }
        }, year, month, day, true);
        datePickerDialog.setVibrate(false);

        // A clock that reports a year before 2012 would give an inverted range, so a fixed upper
        // year is used instead.
        int curYear = DateUtil.getCurrentYear();
        if (curYear < 2012) {
            curYear = 2017;
        }
        datePickerDialog.setYearRange(2012, curYear);
        datePickerDialog.setCloseOnSingleTapDay(false);
    }

    public String getDate() {
        return date;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_calendar:
                // The picker is re-initialized on each open with the stored date, and month - 1
                // converts back to the picker's 0-based month.
                datePickerDialog.initialize(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog datePickerDialog, int y, int m, int d) {
                        year = y;
                        month = ++m;
                        day = d;
                        // Builds yyyyMMdd by zero-padding a month or day below 10; for example,
                        // month 3 and day 7 append "03" and "07". The empty-string prefix in the
                        // else branch forces string concatenation instead of adding year, month
                        // and day as integers.
                        if (month < 10) {
                            if (day < 10) {
                                date = year + "0" + month + "0" + day;
                            } else {
                                date = year + "0" + month + day;
                            }
                        } else {
                            if (day < 10)
                                date = "" + year + month + "0" + day;
                            else
                                date = "" + year + month + day;
                        }

                        // Fixed-width yyyyMMdd numbers compare in calendar order, so an integer
                        // comparison against today's compact date detects a future pick.
                        int valueDate = Integer.parseInt(date);
                        int today = Integer.parseInt(DateUtil.formatDate(new Date(), DateUtil.FORMAT_COMPACT_DATE));
                        String week = DateUtil.getWeekDay(DateUtil.parseDate(date, DateUtil.FORMAT_COMPACT_DATE));
                        String datePicker = DateUtil.formatDate(DateUtil.parseDate(date, DateUtil.FORMAT_COMPACT_DATE), DateUtil.FORMAT_DISPLAY_DATE);
                        // Future dates and weekends are rejected with a toast and leave isToday,
                        // the date label and the broadcasts untouched, although date, year, month
                        // and day already hold the rejected pick.
                        if (valueDate > today) {
                            ToastUtils.showToastResource(getActivity(), R.string.stockmark_future);
                        } else if (week.equals(getString(R.string.week_6)) || week.equals(getString(R.string.week_7))) {
                            ToastUtils.showToast(getActivity(), getResources().getString(R.string.stockmark_workday));
                        } else {
                            if (valueDate == today) {
                                //获取实时
                                binding.tvDate.setText(getString(R.string.today) + " " + datePicker);
                                isToday = true;
                            } else {
                                isToday = false;
                                binding.tvDate.setText(datePicker);
                            }

                            // Picking today resets the header to the default texts through this
                            // fragment's own StringPair subscription. Every accepted date then
                            // posts a DateChangeEvent with the yyyyMMdd string.
                            if (isToday) {
                                EventBus.getInstance().post(new StringPair(getString(R.string.stock_limit_up_all), getString(R.string.limit_up_rate)));
                            }
                            EventBus.getInstance().post(new DateChangeEvent(date));

                        }

                    }
                }, year, month - 1, day, true);
                // Skips show while the dialog is already attached, so rapid taps do not add it
                // twice.
                if (!datePickerDialog.isAdded()) {
                    datePickerDialog.show(getFragmentManager(), DATE_PICKER_TAG);
                }
                break;
            case R.id.rlLimitBoard:
                // Tapping the limit-up block selects tab 0 if needed, then calls switchBan on the
                // limit-up child found under the tag set in onTabSelected.
                if (binding.tabLayout.getSelectedTabPosition() != 0) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
                    if (tab != null) {
                        tab.select();
                    }
                }
                Fragment fragment = getChildFragmentManager().findFragmentByTag(LimitUpV3Fragment.class.getSimpleName());
                if (fragment instanceof LimitUpV3Fragment) {
                    ((LimitUpV3Fragment) fragment).switchBan();
                }
                break;
            case R.id.rlLimitRate:
                // The rate block only switches to tab 0.
                if (binding.tabLayout.getSelectedTabPosition() != 0) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
                    if (tab != null) {
                        tab.select();
                    }
                }
                break;
            case R.id.rlLimitDown:
                // The limit-down block switches to tab 3, which loads LimitDownV3Fragment.
                if (binding.tabLayout.getSelectedTabPosition() != 3) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(3);
                    if (tab != null) {
                        tab.select();
                    }
                }
                break;
        }
    }


    private View createTabView(int i) {
        View view = layoutInflater.inflate(R.layout.item_limit_strength, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tab);
        textView.setText(tabTitles[i]);
        return view;
    }

    /**
     * Shows the plain title for a count of "" or "0", and otherwise the stock_rate format of title
     * and count; a null count leaves the tab text unchanged. It relies on the tv_tab_name custom
     * view that init gives each tab.
     */
    private void setTabText(int position, String limitCount) {
        View view = binding.tabLayout.getTabAt(position).getCustomView();
        TextView textView = view.findViewById(R.id.tv_tab_name);
        if (limitCount != null) {
            if (limitCount.equals("") || limitCount.equals("0")) {
                textView.setText(tabTitles[position]);
            } else {
                String text = String.format(getString(R.string.stock_rate), tabTitles[position], limitCount);
                textView.setText(text);
            }
        }
    }

    @Override
    public void onDestroy() {
        // 取消对rxbus的订阅
        super.onDestroy();
        unSubscribe();
    }

    /**
     * 更新板块强度
     */
    public void updateLimitBoard(DailyLimitBoard.LimitBoardTop limitBoardTop, boolean isTodayData, int type) {
        // Returns early when the fragment is not attached, since the code below needs its
        // resources and activity.
        if (!isAdded()) {
            return;
        }
        // With no data, all five tab titles fall back to their plain form and the header is left
        // as it was.
        if (limitBoardTop == null) {
            setTabText(0, "0");
            setTabText(1, "0");
            setTabText(2, "0");
            setTabText(3, "0");
            setTabText(4, "0");
            return;
        }
        //更新涨停板topbar
        if (isTodayData) {
            //涨停板topbar
            List<String> upList = limitBoardTop.getSurs();
            // surs needs at least six entries: index 0 goes to tvLimitUpCount, 1 to
            // tvLimitUpCountLD, 2 to the percent with its arrow, 3 to tvClosure, 4 to tvClosureLD
            // and 5 to tvClosureCp. Non-negative values are red and negative ones green, and a
            // shorter list leaves this part of the header unchanged.
            if (StringUtils.sizeOf(upList) >= 6) {
                binding.tvLimitUpCount.setText(upList.get(0));
                if (Integer.parseInt(upList.get(0)) >= 0) {
                    binding.tvLimitUpCount.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));
                } else {
                    binding.tvLimitUpCount.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green));
                }
                binding.tvLimitUpCountLD.setText(upList.get(1));
                binding.tvLimitUpPercent.setText(QuoteFormatUtils.formatSignedPercentScaled(Float.parseFloat(upList.get(2)), 1));
                if (Double.parseDouble(upList.get(2)) >= 0) {
                    binding.imageZhangting.setImageResource(ThemeUtil.getAttrResId(getActivity(), R.attr.img_zhangting_up));
                    binding.tvLimitUpPercent.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));
                } else {
                    binding.imageZhangting.setImageResource(ThemeUtil.getAttrResId(getActivity(), R.attr.img_zhangting_down));
                    binding.tvLimitUpPercent.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green));
                }
                binding.tvClosure.setText(QuoteFormatUtils.formatInteger(Double.parseDouble(upList.get(3))));
                if (Double.parseDouble(upList.get(3)) >= 0) {
                    binding.tvClosure.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));
                } else {
                    binding.tvClosure.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green));
                }
                binding.tvClosureLD.setText(QuoteFormatUtils.formatInteger(Double.parseDouble(upList.get(4))));
                // When entry 4 is zero, tvClosureCp shows the bigest string, but its colour and
                // icon still follow the sign of entry 5.
                if (Double.parseDouble(upList.get(4)) == 0) {
                    binding.tvClosureCp.setText(R.string.bigest);
                } else {
                    binding.tvClosureCp.setText(upList.get(5));
                }
                if (Double.parseDouble(upList.get(5)) >= 0) {
                    binding.imageZhangtingSuccess.setImageResource(ThemeUtil.getAttrResId(getActivity(), R.attr.img_zhangting_up));
                    binding.tvClosureCp.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));
                } else {
                    binding.imageZhangtingSuccess.setImageResource(ThemeUtil.getAttrResId(getActivity(), R.attr.img_zhangting_down));
                    binding.tvClosureCp.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green));
                }
            }

            //跌停板topbar
            List<String> decList = limitBoardTop.getDec();
            // dec needs at least three entries: the count, the tvLimitDownCountLD value and a
            // rate. A non-negative rate is coloured green and a negative one red, the reverse of
            // the limit-up side.
            if (StringUtils.sizeOf(decList) >= 3) {
                binding.tvLimitDownCount.setText(decList.get(0));
                if (Integer.parseInt(decList.get(0)) >= 0) {
                    binding.tvLimitDownCount.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green));
                } else {
                    binding.tvLimitDownCount.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green));
                }
                binding.tvLimitDownCountLD.setText(decList.get(1));
                binding.tvLimitDownRate.setText(QuoteFormatUtils.formatSignedPercentScaled(Float.parseFloat(decList.get(2)), 1));
                if (Double.parseDouble(decList.get(2)) >= 0) {
                    binding.imageDieting.setImageResource(ThemeUtil.getAttrResId(getActivity(), R.attr.img_dieting_up));
                    binding.tvLimitDownRate.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green));
                } else {
                    binding.imageDieting.setImageResource(ThemeUtil.getAttrResId(getActivity(), R.attr.img_dieting_down));
                    binding.tvLimitDownRate.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));
                }
            }
        }

        //更新tab
        if (type != 0) {
            switch (type) {
                case 2:
                    setTabText(0, "" + limitBoardTop.getTotalSurgeNatural());
                    break;
                case 3:
                    setTabText(0, "" + limitBoardTop.getTotalSurgeLine());
                    break;
                case 4:
                    setTabText(0, "" + limitBoardTop.getTotalSurgeLine());
                    break;
                default:
                    setTabText(0, "" + limitBoardTop.getLimitUpCount());
                    break;

            }
        } else {
            setTabText(0, "" + limitBoardTop.getLimitUpCount());
        }
        // Tab 1 takes getAssaultSurgedCount exactly as returned, while the other counts are turned
        // into strings by concatenation.
        setTabText(1, limitBoardTop.getAssaultSurgedCount());
        setTabText(2, limitBoardTop.getOnceSurgedCount() + "");
        setTabText(3, limitBoardTop.getLimitDownCount() + "");
        setTabText(4, limitBoardTop.getOnceDeclineCount() + "");

    }

}
