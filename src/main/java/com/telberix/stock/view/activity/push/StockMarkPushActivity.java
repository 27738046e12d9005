/*
 * Shows one stock's intraday minute chart with quote figures, author marks, a star count and three
 * mark lists in a tabbed pager, and lets the user switch the chart to a past weekday. onCreate
 * resolves the stock (falling back to a default built from resources), builds tabs and fragments,
 * wires the clicks, and loads today's trend through HSLStockPresenter. The trend callback fills
 * the chart and then showQuote. Picking a date either reloads today's trend or fetches history,
 * then hands the compact date to the all-marks fragment. Star taps go through the presenter and
 * come back through onData, and a switch stores the market-push preference and adds or removes a
 * push tag.
 */
package com.telberix.stock.view.activity.push;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.gl.inter.compontents.MarketView;
import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.PublicPreferences;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.common.Constant;
import com.telberix.stock.databinding.ActivityStockMarkBinding;
import com.telberix.stock.module.base.chart.TableBase;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.base.view.adapter.FragmentStateListAdapter;
import com.telberix.stock.module.home.homepage.model.block.HistroyStock;
import com.telberix.stock.module.home.homepage.view.fragment.tabfragment.StockMarkAllFragment;
import com.telberix.stock.module.home.homepage.view.fragment.tabfragment.StockMarkAttentFragment;
import com.telberix.stock.module.home.homepage.view.fragment.tabfragment.StockMarkCheckedFragment;
import com.telberix.stock.module.quotation.model.ChartNewTimeData;
import com.telberix.stock.module.quotation.model.mark.StarMark;
import com.telberix.stock.module.quotation.model.mark.StockMark;
import com.telberix.stock.module.quotation.model.stock.AuthorInfo;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.presenter.HSLStockPresenter;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.torvalio.lib.util.SpanUtil;
import com.tencent.live.fragment.SimpleDialogFragment;
import com.tools.util.DateUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.field.StockMarkFieldsUtil;
import com.tools.util.project.ImageLoader2;
import com.tools.util.project.StockFieldUtils;
import com.tools.util.push.PushUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements BlockDataCallback so that star requests made with this activity as the callback
 * report back through onData or onError2.
 */
public class StockMarkPushActivity extends BaseActivity implements HSLStockPresenter.BlockDataCallback {

    /**
     * Kept as fields as well as in the adapter list, so mark clicks and date picks can call these
     * same instances directly.
     */
    StockMarkCheckedFragment checkedFragment;
    StockMarkAllFragment allFragment;
    HSLStockPresenter presenter;

    /**
     * Star state last shown; only showStarred sets it, and a tap on the star area sends its
     * negation.
     */
    boolean isChecked = false;
    /**
     * Author id read once from preferences at creation and sent with every star request.
     */
    private String checkedAuthorId;

    /**
     * Tab titles; position i names page i of the pager (checked, all, attention).
     */
    String[] titles;

    FragmentStateListAdapter pagerAdapter;
    LayoutInflater layoutInflater;
    ActivityStockMarkBinding binding;

    public static final String DATE_PICKER_TAG = "date_picker_mark_push";

    DatePickerDialog datePickerDialog;
    /**
     * month is kept 1-based here, unlike Calendar.MONTH, and is converted back to 0-based when the
     * picker is reopened.
     */
    public int year;
    public int month;
    public int day;
    final Calendar calendar = Calendar.getInstance();

    /**
     * Resolved once in onCreate from theme attributes or resources and used by showQuote to colour
     * quote text.
     */
    public int color_dark_red;
    public int color_white;
    public int color_yellow;
    public int color_green;
    public int color_purple;
    public int color_red;
    public int color_blue;
    public int color_detault;

    /**
     * Compact year-month-day string built when a day is picked; it is null until then and is
     * passed unchanged to the all fragment on tab switches.
     */
    private String date;
    SearchStock searchStock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_mark);

        titles = getResources().getStringArray(R.array.trader);
        // Stock to display comes from the launching intent; when it is absent a default code and
        // name are taken from string resources, so searchStock is never null afterwards.
        searchStock = (SearchStock) getIntent().getSerializableExtra(IntentKeys.INTENT_OBJECT);
        if (searchStock == null) {
            searchStock = new SearchStock();
            searchStock.setStock_code(getString(R.string.stock_shangzheng_code));
            searchStock.setStock_name(getString(R.string.index_1));
        }

        binding.tvTitle.setText(searchStock.getStock_name());
        binding.tvCode.setText(searchStock.getStock_code());
        // Stored by updateAuthorAndMarks under the same key, so this picks up the author from the
        // previous update.
        checkedAuthorId = PublicPreferences.getInstance().getStringValue("mark_authorid_checked");

        color_dark_red = getResources().getColor(R.color.k_line_dark_red);
        color_white = ThemeUtil.getAttrColor(this, R.attr.text_color);
        color_yellow = ThemeUtil.getAttrColor(this, R.attr.text_color_yellow);
        color_green = ThemeUtil.getAttrColor(this, R.attr.text_color_green);
        color_purple = ThemeUtil.getAttrColor(this, R.attr.line_purple);
        color_red = ThemeUtil.getAttrColor(this, R.attr.text_color_red);
        color_blue = ThemeUtil.getAttrColor(this, R.attr.text_color_blue);
        color_detault = ThemeUtil.getAttrColor(this, R.attr.text_color_gray);

        presenter = new HSLStockPresenter(this);

        layoutInflater = LayoutInflater.from(this);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The second tab (index 1) is added already selected so the tab strip matches
        // setCurrentItem(1) below.
        int index = 0;
        for (String str : titles) {
            if (index == 1) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(createTabView(str)), true);
            } else {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(createTabView(str)), false);
            }
            index++;
        }
        checkedFragment = new StockMarkCheckedFragment();
        allFragment = new StockMarkAllFragment();
        List<android.support.v4.app.Fragment> list = new ArrayList<>(0);
        list.add(checkedFragment);
        list.add(allFragment);
        list.add(new StockMarkAttentFragment());
        pagerAdapter = new FragmentStateListAdapter(this.getSupportFragmentManager(), list);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(1);//默认显示所有
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                final int position = tab.getPosition();
                // The page switch runs 200 ms after the tab is selected; switching to page 1 also
                // pushes the current date (possibly null) into the all fragment.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.viewPager.setCurrentItem(position);
                        if (position == 1) {
                            allFragment.setDate(date);
                        }
                    }
                }, 200);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with swipes; when the tab is already selected
                // TabLayout calls onTabReselected, which does nothing, so the two listeners do not
                // loop.
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        loadTrend();

        // The chart uses 241 as its point count, the same value later passed to setTimeData and
        // setHistoryData.
        binding.chartFsMinuteView.setStockType(Constant.StockType.FsMinute);
        binding.chartFsMinuteView.setBoardType(Constant.BoardType.TWO);
        binding.chartFsMinuteView.setMax_point(241);
        binding.chartFsMinuteView.setSearchStock(searchStock);
        // Shows the default user drawable until showAuthor loads the real author logo.
        ImageLoader2.loadCircleImage(this, "http://", R.drawable.meuser, binding.imageAuthor);

        binding.linearMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.relativeZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the opposite of the current state; the icon and count change only when
                // the server reply reaches onData.
                toggleStar(!isChecked);
            }
        });
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Restores the switch before its listener is attached, so this initial setChecked does not
        // trigger the push-tag logic.
        if (AppPrefs.isMarketPush()) {
            binding.checkMarket.setChecked(true);
        } else {
            binding.checkMarket.setChecked(false);
        }
        binding.checkMarket.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // Turning push on saves true at once and removes the tag; turning it off only
                // takes effect after confirmation.
                if (isChecked) {
                    AppPrefs.saveBoolean("is_market_push", isChecked);
                    PushUtil.Companion.removeTag("HSLPUSHdisMarketTagPush");
                } else {
                    // Argument order suggests the "no" text is the positive button; its handler
                    // saves false and adds the tag.
                    final SimpleDialogFragment confirmDialog = SimpleDialogFragment.newInstance(getResources().getString(R.string.prompt), getResources().getString(R.string.stock_mark_push_hint), getResources().getString(R.string.stock_mark_push_no), getResources().getString(R.string.stock_mark_push_yes));
                    confirmDialog.setOnClickListener(new SimpleDialogFragment.onClickListener() {
                        @Override
                        public void onPositiveClickListener(View view) {
                            confirmDialog.dismissAllowingStateLoss();
                            AppPrefs.saveBoolean("is_market_push", isChecked);
                            PushUtil.Companion.addTag("HSLPUSHdisMarketTagPush");

                        }

                        @Override
                        public void onNegativeClickListener(View view) {
                            confirmDialog.dismissAllowingStateLoss();
                            // Cancelling re-checks the switch, which fires this listener again
                            // with true, so the preference is saved as true and the tag is
                            // removed.
                            binding.checkMarket.setChecked(true);
                        }
                    });
                    confirmDialog.show(getSupportFragmentManager(), "SimpleDialogFragment");
                    // Non-cancelable, so the user must pick one of the two buttons and the switch
                    // cannot be left unchecked without a saved choice.
                    confirmDialog.setCancelable(false);
                }

            }
        });
        initCalendar();
    }

    private void loadTrend() {
        // Today's trend goes to the chart and then to showQuote; errors are ignored, so the last
        // data stays on screen.
        presenter.loadChartTime(searchStock, new HSLStockPresenter.ChartTimeCallback() {
            @Override
            public void onChartTimeLoaded(ChartNewTimeData chartNewTimeData, boolean has_market_data, String last_prod_code) {
                binding.chartFsMinuteView.setTimeData(chartNewTimeData, 241);
                showQuote(chartNewTimeData);
            }

            @Override
            public void onError(int code) {

            }
        });
    }

    private void initCalendar() {
        // Seeds the picker fields with today, month converted to 1-based.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // The date label starts with today's display date.
        binding.tvDate.setText(getString(R.string.stock_mark_date_ai_shishi) + DateUtil.formatMillis(DateUtil.FORMAT_DISPLAY, System.currentTimeMillis()));
        // This first listener only records the picked day; the click handler below replaces it on
        // every open with the one that loads data.
        datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                StockMarkPushActivity.this.year = year;
                StockMarkPushActivity.this.month = monthOfYear + 1;
                StockMarkPushActivity.this.day = dayOfMonth;
            }
        }, year, month, day, true);
        datePickerDialog.setVibrate(false);
        // The picker's year range runs from 2012 to the current year; if the device year is below
        // 2012 the upper bound becomes 2017 so the range stays valid.
        int tz = DateUtil.getCurrentYear();
        if (tz < 2012) {
            tz = 2017;
        }
        datePickerDialog.setYearRange(2012, tz);
        datePickerDialog.setCloseOnSingleTapDay(false);

        binding.layoutCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-initialized on each tap with the stored day (month back to 0-based) so the
                // picker reopens on the last chosen date.
                datePickerDialog.initialize(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        StockMarkPushActivity.this.year = year;
                        StockMarkPushActivity.this.month = monthOfYear + 1;
                        StockMarkPushActivity.this.day = dayOfMonth;

                        // Pads month and day to two digits; for example month 3 and day 7 give the
                        // year followed by "0307", which keeps every string the same length.
                        if (month < 10) {
                            if (day < 10) {
                                date = year + "0" + month + "0" + day;
                            } else {
                                date = year + "0" + month + day;
                            }
                        } else {
                            if (day < 10) {
                                date = "" + year + month + "0" + day;
                            } else {
                                date = "" + year + month + day;
                            }
                        }

                        // Both values are same-length digit strings, so comparing them as ints
                        // orders the dates: a later day gives a larger number.
                        int d = Integer.parseInt(date);

                        int i = Integer.parseInt(DateUtil.formatDate(new Date(), DateUtil.FORMAT_COMPACT));
                        // Weekday name of the picked date, compared below with the Saturday and
                        // Sunday resource strings to reject weekends.
                        String week = DateUtil.getWeekDay(DateUtil.parseDate(date, DateUtil.FORMAT_COMPACT));
                        String date_val = DateUtil.formatDate(DateUtil.parseDate(date, DateUtil.FORMAT_COMPACT), DateUtil.FORMAT_DISPLAY);
                        // Checks run in order: future dates are rejected first, then weekends, and
                        // only a past or current weekday loads data.
                        if (d > i) {
                            ToastUtils.showToast(context, getResources().getString(R.string.stockmark_future));
                        } else if (week.equals(getString(R.string.week_6)) || week.equals(getString(R.string.week_7))) {
                            ToastUtils.showToast(context, getResources().getString(R.string.stockmark_workday));
                        } else {
                            // The current day reloads the live trend, which also refreshes the
                            // quote; an earlier day fetches stored history instead.
                            if (d == i) {
                                allFragment.setDate(date);
                                loadTrend();
                                binding.tvDate.setText(getString(R.string.stock_mark_date_ai_shishi) + date_val);
                            } else {
                                presenter.loadHistoryStock(searchStock, date, new HSLStockPresenter.HistoryCallback() {
                                    @Override
                                    public void onHistoryStockLoaded(HistroyStock histroyStock) {
                                        // History with no id is treated as a non-trading day and
                                        // only shows a toast, so the chart, label and fragment
                                        // date stay unchanged.
                                        if (histroyStock.get_id() == null) {
                                            ToastUtils.showToast(context, getResources().getString(R.string.stockmark_holidays));
                                        } else {
                                            List<JsonArray> jsonArrays = histroyStock.getTrendData();
                                            // Rows are rebuilt into new JsonArrays and swapped in
                                            // with setTrendData; column 3 is read as a long before
                                            // scaling, and all other columns are copied unchanged.
                                            if (searchStock.isIndex()) {
                                                // for indexes the value in column 3 is multiplied by 100
                                                List<JsonArray> nList = new ArrayList<>();
                                                for (int index = 0; index < jsonArrays.size(); index++) {
                                                    JsonArray old = jsonArrays.get(index);
                                                    JsonArray jsonArray = new JsonArray();
                                                    for (int j = 0; j < old.size(); j++) {
                                                        if (j == 3) {
                                                            long c = old.get(j).getAsLong();
                                                            jsonArray.add(c * 100);
                                                        } else {
                                                            jsonArray.add(old.get(j));
                                                        }
                                                    }
                                                    nList.add(jsonArray);
                                                }
                                                histroyStock.setTrendData(nList);
                                            }
                                            // The fragment date and the label change only after
                                            // history arrives, so a failed request leaves them on
                                            // the previous day.
                                            allFragment.setDate(date);
                                            binding.tvDate.setText(getString(R.string.stock_mark_date_ai_shishi) + date_val);
                                            binding.chartFsMinuteView.setHistoryData(histroyStock, 241);
                                        }
                                    }

                                    @Override
                                    public void onError(int code, String msg) {

                                    }
                                });
                            }
                        }
                    }
                }, year, month - 1, day, true);
                // Guards against showing the dialog fragment a second time while it is still
                // attached.
                if (!datePickerDialog.isAdded()) {
                    datePickerDialog.show(getSupportFragmentManager(), DATE_PICKER_TAG);
                }
            }
        });
    }

    @Override
    public void onError2(int code, String msg) {

    }

    @Override
    public void onData(TableBase tableBase) {
        // The cast assumes the presenter's star request always delivers a StarMark here.
        final StarMark starMark = (StarMark) tableBase;
        updateStarCount(starMark);
    }

    private void toggleStar(boolean result) {
        String action;
        // Maps the requested state to the action string the presenter sends with the author id.
        if (result) {
            action = "star";
        } else {
            action = "unstar";
        }
        presenter.loadStarMark(checkedAuthorId, action, StockMarkPushActivity.this);
    }

    private void showMarks(StockMark.FiledMark filedMark) {
        // Field metadata from the mark drives how each row's time, title and trend are read.
        final StockMarkFieldsUtil util = new StockMarkFieldsUtil(filedMark.getFields());
        List<MarketView> filedList = new ArrayList<>(0);
        for (JsonArray jsonArray : filedMark.getList()) {
            final String time = util.getTime(jsonArray);
            util.getMark(jsonArray);
            String value = util.getTitle(jsonArray);
            int trend = util.getTrend(jsonArray);
            // One marker view per mark row; the list replaces the chart's markers in a single call
            // at the end.
            final MarketView child = new MarketView(this, R.layout.item_market_view);
            // Tapping a marker uses its time as the key to scroll the all list and highlight the
            // entry in the checked list.
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (allFragment != null) {
                        allFragment.scrollToStock(time);
                    }
                    if (checkedFragment != null) {
                        checkedFragment.highlightItem(time);
                    }
                }
            });
            child.setLable(time);
            TextView timeText = (TextView) child.getRootView().findViewById(R.id.tv_time);
            TextView contentText = (TextView) child.getRootView().findViewById(com.telberix.gift.R.id.tv_content);
            contentText.setText(value);
            timeText.setText(time);
            // Trend 0 gets the red background with gold text; any other value gets green with
            // black text.
            if (trend == 0) {
                contentText.setBackgroundColor(ThemeColors.getInstance().getRedColor());
                contentText.setTextColor(TextPaintUtil.getColor(this, R.color.gold_font));
            } else {
                contentText.setBackgroundColor(ThemeColors.getInstance().getGreenColor());
                contentText.setTextColor(TextPaintUtil.getColor(this, R.color.black));
            }
            filedList.add(child);
        }
        binding.chartFsMinuteView.setMarketViewList(filedList);
    }

    public void updateAuthorAndMarks(AuthorInfo authorInfo, StockMark mark) {
        // A null mark skips the markers and star count but still reaches the checked fragment's
        // loadMark below.
        if (mark != null) {
            showMarks(mark.getMarks());
        }
        if (authorInfo != null) {
            // Saves the author id so the next onCreate reads it into checkedAuthorId.
            PublicPreferences.getInstance().putString("mark_authorid_checked", authorInfo.getAuthor_id());
            showAuthor(authorInfo.getAuthor_name(), authorInfo.getAuthor_logo());
        }
        // Page 0 of the adapter is the checked fragment in the list built in onCreate; the type
        // check guards the cast.
        if (pagerAdapter.getItem(0) != null && pagerAdapter.getItem(0) instanceof StockMarkCheckedFragment) {
            final StockMarkCheckedFragment f = (StockMarkCheckedFragment) pagerAdapter.getItem(0);
            if (f != null) {
                f.loadMark(mark);
            }
        }
        if (mark != null) {
            showStarCount(mark.getTotal_stared(), mark.isStared());
        }
    }

    private void showStarCount(int count, boolean isChecked) {
        // Sets the absolute count from the server; updateStarCount later adjusts this text by one.
        binding.checkZan.setText(String.valueOf(count));
        showStarred(isChecked);
    }

    private void showAuthor(String authorName, String logo) {
        binding.tvAuthorName.setText(authorName);
        ImageLoader2.loadCircleImage(this, logo, R.drawable.meuser, binding.imageAuthor);

    }

    private void showStarred(boolean isChecked) {
        // Also updates the field that decides the next toggle action.
        this.isChecked = isChecked;
        if (isChecked) {
            binding.imageZan.setImageResource(R.drawable.zan1_sel);
        } else {
            binding.imageZan.setImageResource(R.drawable.zan1_nor);
        }
    }

    /**
     * Tab views reuse a news-tab layout at 12 sp text with its image hidden.
     */
    private View createTabView(String title) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.item_tab_top_news, null);
        TextView textView = (TextView) tabView.findViewById(R.id.tv_tab_name);
        textView.setTextSize(12);
        ImageView image = (ImageView) tabView.findViewById(com.telberix.gift.R.id.image);
        image.setVisibility(View.GONE);
        textView.setText(title);
        return tabView;
    }

    private void showQuote(ChartNewTimeData chartData) {
        // Without trend data or a stock record nothing is updated, so earlier figures stay on
        // screen.
        if (chartData == null || chartData.getTrendData() == null || chartData.getStockData() == null) {
            return;
        }

        StockData quote = chartData.getStockData();

        float close_px = quote.getPreclose_px();
        float px_change_rate = quote.getPx_change_rate();
        float open_px = quote.getOpen_px();
        float last_px = quote.getLast_px();
        float high_px = quote.getHigh_px();
        float low_px = quote.getLow_px();

        long trading = 0;
        long volume = 0;

        // Turnover figures come from the last trend row (columns 2 and 3); with no rows both stay
        // 0.
        if (chartData.getTrendData().size() != 0) {
            JsonArray jsonTrend = chartData.getTrendData().get(chartData.getTrendData().size() - 1);

            //成交量
            trading = jsonTrend.get(2).getAsLong();

            //成交金额
            volume = jsonTrend.get(3).getAsLong();
        }

        //总手
        binding.tvTotalHand.setText(SpanUtil.getColorText(getString(R.string.stock_zongshou), StockFieldUtils.formatLong(trading), color_detault, color_blue));

        //涨幅
        binding.tvZhangfu.setText(QuoteFormatUtils.getPercent(this, px_change_rate));

        // Change against the previous close: last 10.5 and close 10 give 0.5, shown with 5 as the
        // percent.
        float rise_fall = last_px - close_px;
        binding.tvCurrentIndexValue.setText(QuoteFormatUtils.formatPrice(quote.getProd_code(), last_px));
        binding.tvCurrentIndexNum.setText(QuoteFormatUtils.getPercent(this, rise_fall * 100 / close_px) + " " + QuoteFormatUtils.formatSignedPrice(this, rise_fall, quote.getProd_code()));

        // The sign of the change rate picks one colour for the percent, current value and change
        // text; the plain percent set above is replaced in each branch by a labelled two-colour
        // version.
        if (px_change_rate > 0) {
            binding.tvZhangfu.setTextColor(color_red);
            binding.tvZhangfu.setText(createColoredText(getString(R.string.stock_zhangfu), QuoteFormatUtils.getPercent(this, px_change_rate), color_detault, color_red));
            binding.tvCurrentIndexValue.setTextColor(color_red);
            binding.tvCurrentIndexNum.setTextColor(color_red);
        } else if (px_change_rate == 0) {
            binding.tvZhangfu.setTextColor(color_detault);
            binding.tvZhangfu.setText(createColoredText(getString(R.string.stock_zhangfu), QuoteFormatUtils.getPercent(this, px_change_rate), color_detault, color_detault));
            binding.tvCurrentIndexValue.setTextColor(color_detault);
            binding.tvCurrentIndexNum.setTextColor(color_detault);
        } else {
            binding.tvZhangfu.setTextColor(color_green);
            binding.tvZhangfu.setText(createColoredText(getString(R.string.stock_zhangfu), QuoteFormatUtils.getPercent(this, px_change_rate), color_detault, color_green));
            binding.tvCurrentIndexValue.setTextColor(color_green);
            binding.tvCurrentIndexNum.setTextColor(color_green);
        }

        //成交额
        binding.tvChengjiao.setText(createColoredText(getString(R.string.stock_chengjiaoe), StockFieldUtils.formatLong(volume), color_detault, color_white));

        // Range over the previous close: high 11, low 9.8 and close 10 give 12.00%.
        binding.tvZhengfu.setText(createColoredText(getString(R.string.stock_zhenfu), QuoteFormatUtils.formatTwoDecimalsFloat(((high_px - low_px) * 100 / close_px)) + "%", color_detault, color_white));

    }

    /**
     * Joins label b and value c and colours them separately: b "A:" and c "5%" give span ci over
     * characters 0 to 2 and span cj over 2 to 4.
     */
    private SpannableString createColoredText(String b, String c, int ci, int cj) {

        ForegroundColorSpan span1 = new ForegroundColorSpan(ci);
        ForegroundColorSpan span2 = new ForegroundColorSpan(cj);

        c = b + c;
        SpannableString spannableString = new SpannableString(c);
        spannableString.setSpan(span1, 0, b.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span2, b.length(), c.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;

    }

    /**
     * Adjusts the displayed count by one instead of reloading it, based on the state the server
     * returned.
     */
    public void updateStarCount(StarMark starMark) {
        showStarred(starMark.isStared());
        // The count is parsed back from the view's text, so it relies on showStarCount having set
        // a number earlier.
        String mCount = binding.checkZan.getText().toString();
        int count = -1;
        try {
            count = Integer.parseInt(mCount);
        } catch (Exception e) {
            count = -1;
        }
        // Text that is not a number is replaced by a dash-style placeholder string and the icon
        // state alone reflects the change.
        if (count == -1) {
            binding.checkZan.setText(getResources().getString(R.string.gang));
            return;
        } else if (starMark.isStared()) {
            count++;
            binding.checkZan.setText(String.valueOf(count));
        } else {
            count--;
            binding.checkZan.setText(String.valueOf(count));
        }
    }
}
