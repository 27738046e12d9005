/*
 * Shows an intraday minute chart for one stock or index, together with market marks, author info,
 * a like counter, a push-notification switch, a date picker for past days and a screenshot share.
 * onCreate picks the stock and wires the views. It then starts a five-second RxJava interval that
 * drives loadTrendData. The response goes through subscribeChartData into updateChartData, which
 * merges it into chartData and pushes it to the chart view and to updateChartStats. Picking a past
 * weekday loads history through the presenter into the chart and updateHistoryStats instead.
 * Setting the date field stops the live refresh, and maxPoint (241 or 252, growing with the data)
 * selects both the request endpoint and the chart width.
 */
package com.telberix.stock.module.quotation.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.gl.inter.compontents.MarketView;
import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.PublicPreferences;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.common.Constant;
import com.telberix.stock.databinding.ActivityStockMarkBinding;
import com.telberix.stock.module.base.chart.TableBase;
import com.telberix.stock.module.base.view.adapter.FragmentStateListAdapter;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.home.homepage.model.block.HistroyStock;
import com.telberix.stock.module.home.homepage.view.fragment.tabfragment.StockMarkAllFragment;
import com.telberix.stock.module.home.homepage.view.fragment.tabfragment.StockMarkCheckedFragment;
import com.telberix.stock.module.quotation.model.ChartNewTimeData;
import com.telberix.stock.module.quotation.model.mark.StarMark;
import com.telberix.stock.module.quotation.model.mark.StockMark;
import com.telberix.stock.module.quotation.model.stock.AuthorInfo;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.presenter.HSLStockPresenter;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tencent.live.fragment.ShareDialogFragment;
import com.tencent.live.fragment.SimpleDialogFragment;
import com.tools.util.BitmapUtils;
import com.tools.util.DateUtil;
import com.tools.util.RxHelper;
import com.tools.util.TextPaintUtil;
import com.tools.util.field.StockMarkFieldsUtil;
import com.tools.util.project.FieldsUtil;
import com.tools.util.project.ImageLoader2;
import com.tools.util.project.StockFieldUtils;
import com.tools.util.push.PushUtil;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class StockMarkActivity extends BaseActivity implements HSLStockPresenter.BlockDataCallback {
    /**
     * Fragment tag for the date picker; the calendar click handler checks isAdded() before showing
     * it under this tag.
     */
    public static final String DATE_PICKER_TAG = "datepicker_stock_mark";
    /**
     * Static, so every instance shares them. month is held 1-based here (Calendar.MONTH + 1), and
     * 1 is subtracted again before it is handed back to the picker.
     */
    public static int year, month, day;
    /**
     * Number of minute points the chart is laid out for. It is 252 when AppPrefs.isIndexBasic() is
     * true, and updateChartData raises it to the trend size when more points arrive. The request
     * methods test it against exactly 241 and the history call tests it against exactly 252.
     */
    int maxPoint = 241;
    /**
     * The isSS flag is stored as the extra that decides whether tapping linearMark opens the index
     * detail screen before this activity finishes.
     */
    public static void start(Context context,boolean isSS) {
        Intent intent = new Intent(context, StockMarkActivity.class);
        intent.putExtra("canBackToSSBigIndex",isSS);
        context.startActivity(intent);
    }

    /**
     * Last merged intraday snapshot, null until the first response arrives. Once it is set,
     * loadTrendData switches from full loads to incremental loads.
     */
    ChartTimeData chartData;
    StockMarkAllFragment allFragment;

    HSLStockPresenter presenter;
    ActivityStockMarkBinding binding;
    LayoutInflater layoutInflater;
    FragmentStateListAdapter pagerAdapter;
    DatePickerDialog datePickerDialog;
    SearchStock searchStock;
    /**
     * Compact yyyyMMdd form of the day picked in the calendar, or null in live mode. Any non-null
     * value, even today's date, makes the interval tick return early, so live refresh stops for
     * good once a day is picked.
     */
    private String date;
    /**
     * Author id sent with star/unstar requests. It is read once in onCreate from the same
     * preference key that onAuthorMarksLoaded writes.
     */
    private String authorId;
    /**
     * Theme colours resolved in onCreate. The stat and span builders read them, so they must be
     * set before any data arrives.
     */
    public int color_detault, color_red, color_blue, color_green, color_yellow, color_white, color_purple, color_dark_red;
    boolean canBackToSSBigIndex;
    /**
     * Created with the instance and read by initCalendar to seed the static date fields with the
     * current day.
     */
    final Calendar calendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned first, because every later step in onCreate goes through it.
        binding = (ActivityStockMarkBinding) DataBindingUtil.setContentView(this, R.layout.activity_stock_mark);

        canBackToSSBigIndex = getIntent().getBooleanExtra("canBackToSSBigIndex",false);
        // The 252-point layout also routes both trend requests to the full-tick endpoint, because
        // those requests test for 241.
        if (AppPrefs.isIndexBasic()) {
            maxPoint = 252;
        }
        // The stock comes from the intent; without one, a stock is built from the code and name
        // string resources, so the screen always has a non-null searchStock.
        searchStock = (SearchStock) getIntent().getSerializableExtra(IntentKeys.INTENT_OBJECT);
        if (searchStock == null) {
            searchStock = new SearchStock();
            searchStock.setStock_code(getString(R.string.stock_shangzheng_code));
            searchStock.setStock_name(getString(R.string.index_1));
        }
        binding.tvTitle.setText(searchStock.getStock_name());
        binding.tvCode.setText(searchStock.getStock_code());
        binding.txtShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenShot();
            }
        });
        //设置点赞id
        authorId = PublicPreferences.getInstance().getStringValue("mark_authorid_checked");

        // color_dark_red comes from a fixed colour resource; the rest follow the current theme
        // attributes.
        color_dark_red = getResources().getColor(R.color.k_line_dark_red);
        color_white = ThemeUtil.getAttrColor(this, R.attr.text_color);
        color_yellow = ThemeUtil.getAttrColor(this, R.attr.text_color_yellow);
        color_green = ThemeUtil.getAttrColor(this, R.attr.text_color_green);
        color_purple = ThemeUtil.getAttrColor(this, R.attr.line_purple);
        color_red = ThemeUtil.getAttrColor(this, R.attr.text_color_red);
        color_blue = ThemeUtil.getAttrColor(this, R.attr.text_color_blue);
        color_detault = ThemeUtil.getAttrColor(this, R.attr.text_color_gray);
        this.presenter = new HSLStockPresenter(this);
        layoutInflater = LayoutInflater.from(this);
        // The pager holds a single page with allFragment and the tab strip is hidden, so
        // pagerAdapter.getItem(0) is always that fragment.
        binding.viewPager.setEnabled(false);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.setVisibility(View.GONE);
        allFragment = new StockMarkAllFragment();
        List<Fragment> fragments = new ArrayList<>(0);
        fragments.add(allFragment);
        pagerAdapter = new FragmentStateListAdapter<>(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.viewPager.setCurrentItem(0);

        // 刷新行情
        addSubscribe(Flowable.interval(0, 5 * 1000, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull final Long tick) throws Exception {
                        if (date != null) {
                            // 历史股票不需要刷新
                            return;
                        }
                        // The first tick (0) loads at once. Later ticks load only when
                        // TimeReceiver.isRefresh allows it, and each load is decided again inside
                        // loadTrendData.
                        if (tick == 0) {

                            loadTrendData();
                        } else {
                            if (TimeReceiver.isRefresh(context))
                                loadTrendData();
                        }
                    }
                })
        );
        // Chart type, board type, point count and stock are set here before any setTimeData or
        // setHistoryData call reaches the view.
        binding.chartFsMinuteView.setStockType(Constant.StockType.FsMinute);
        binding.chartFsMinuteView.setBoardType(Constant.BoardType.TWO);
        binding.chartFsMinuteView.setMax_point(maxPoint);
        binding.chartFsMinuteView.setSearchStock(searchStock);
        ImageLoader2.loadCircleImage(this, "http://", R.drawable.meuser, binding.imageAuthor);
        binding.linearMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the screen was opened with the flag, a one-item list with index "000001" is
                // opened in StockHKActivity at position 0; the activity finishes in both cases.
                if(canBackToSSBigIndex){
                    List<SearchStock> stockDataList =new ArrayList<>(0);
                    SearchStock ssStockData = StockFieldUtils.createIndexStock("000001");
                    stockDataList.add(ssStockData);
                    StockHKActivity.Companion.start(context,stockDataList,0);
                }
                finish();
            }
        });
        // The request sends the opposite of the state currently shown. isChecked and the counter
        // change only after the presenter answers through onData.
        binding.relativeZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置点赞状态
                setStarred(!isChecked);
            }
        });
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The switch starts from the saved preference; its click handler keeps the preference and
        // the push tag in step.
        if (AppPrefs.isMarketPush()) {
            binding.checkMarket.setChecked(true);
        } else {
            binding.checkMarket.setChecked(false);
        }
        binding.checkMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the switch on saves true and adds the push tag at once. Turning it off
                // asks first: the positive button saves the current state (false) and removes the
                // tag, and the negative button only re-checks the switch. The dialog cannot be
                // cancelled, so one button must be pressed.
                if (binding.checkMarket.isChecked()) {
                    AppPrefs.saveBoolean("is_market_push", binding.checkMarket.isChecked());
                    PushUtil.Companion.addTag("HSLPUSHdisMarketTagPush");
                } else {
                    final SimpleDialogFragment fragment = SimpleDialogFragment.newInstance(getResources().getString(R.string.prompt), getResources().getString(R.string.stock_mark_push_hint), getResources().getString(R.string.stock_mark_push_no), getResources().getString(R.string.stock_mark_push_yes));
                    fragment.setOnClickListener(new SimpleDialogFragment.onClickListener() {
                        @Override
                        public void onPositiveClickListener(View v) {
                            fragment.dismissAllowingStateLoss();
                            AppPrefs.saveBoolean("is_market_push", binding.checkMarket.isChecked());
                            PushUtil.Companion.removeTag("HSLPUSHdisMarketTagPush");
                        }

                        @Override
                        public void onNegativeClickListener(View view) {
                            fragment.dismissAllowingStateLoss();
                            binding.checkMarket.setChecked(true);
                        }
                    });
                    fragment.show(getSupportFragmentManager(), "SimpleDialogFragment");
                    fragment.setCancelable(false);
                }
            }
        });
        // Runs after the views are bound, because it writes tvDate and sets the layoutCalendar
        // click listener.
        initCalendar();

        // First-visit prompt. The flag is read through PublicPreferences and written through
        // AppPrefs.saveBoolean under the same key. Either button sets it to false, and "open" also
        // turns push on and adds the tag, while "close" turns it off and removes the tag.
        if (PublicPreferences.getInstance().getBooleanOrDefault("is_first_in_marke", true)) {
            final SimpleDialogFragment fragment2 = SimpleDialogFragment.newInstance(getResources().getString(R.string.prompt), getResources().getString(R.string.stock_mark_push_hint_first), getResources().getString(R.string.open), getResources().getString(R.string.close));
            fragment2.setOnClickListener(new SimpleDialogFragment.onClickListener() {
                @Override
                public void onPositiveClickListener(View v) {
                    fragment2.dismissAllowingStateLoss();
                    binding.checkMarket.setChecked(true);
                    AppPrefs.saveBoolean("is_market_push", true);
                    AppPrefs.saveBoolean("is_first_in_marke", false);
                    PushUtil.Companion.addTag("HSLPUSHdisMarketTagPush");
                }

                @Override
                public void onNegativeClickListener(View view) {
                    fragment2.dismissAllowingStateLoss();
                    binding.checkMarket.setChecked(false);
                    AppPrefs.saveBoolean("is_market_push", false);
                    AppPrefs.saveBoolean("is_first_in_marke", false);
                    PushUtil.Companion.removeTag("HSLPUSHdisMarketTagPush");
                }
            });
            fragment2.show(getSupportFragmentManager(), "SimpleDialogFragment2");
            fragment2.setCancelable(false);
        }
    }

    /**
     * Without a snapshot it requests the full latest trend. Otherwise it refreshes only when
     * TimeReceiver.isRefresh allows. If the last stored row's time (column 0, yyyyMMddHHmm) falls
     * on TimeReceiver's current day, only rows from that time on are requested. For example, a
     * last row stamped 10:15 today asks for data from 10:15, and updateChartData splices it in. An
     * empty trend or a last row from another day falls back to a full request.
     */
    private void loadTrendData() {
        if (chartData == null) {
            subscribeChartData(createLatestTrendRequest());

        } else if (TimeReceiver.isRefresh(context)) {
            if (chartData == null) {
                subscribeChartData(createLatestTrendRequest());

            } else {
                List<JsonArray> trend = chartData.getTrendData();
                chartData.getFundflowLine();
                int size = trend.size();
                boolean isToday;
                if (size == 0) {
                    isToday = false;
                } else {
                    // Column 0 of each trend row holds the minute stamp that later requests and
                    // the merge key on.
                    Date dateFromMaxData = DateUtil.parseDate(trend.get(size - 1).get(0).getAsString(), "yyyyMMddHHmm");
                    isToday = DateUtil.isSameDay(TimeReceiver.getDate(), dateFromMaxData);
                }
                if (isToday) {
                    String requestTime = trend.get(size - 1).get(0).getAsString();
                    subscribeChartData(createDayTrendRequest(requestTime));
                } else {
                    subscribeChartData(createLatestTrendRequest());

                }
            }
        }
    }

    /*ichart 订阅股票走势*/
    private void subscribeChartData(Flowable<BaseResult<ChartTimeData>> request) {
        // handleResult unwraps BaseResult, so onNext receives a ChartTimeData. Errors and
        // completion do nothing, so the chart keeps its last data until the next tick.
        // addSubscribe registers the subscription so that unSubscribe in onDestroy disposes it.
        addSubscribe(request
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber() {
                    public void onChartTime(ChartTimeData chartData) {
                        updateChartData(chartData);
                    }


                    @Override
                    public void onNext(Object o) {
                        ChartTimeData chartTimeData = (ChartTimeData) o;
                        onChartTime(chartTimeData);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    /**
     * Presenter callback for the star/unstar request started in setStarred; the result is treated
     * as a StarMark.
     */
    @Override
    public void onData(TableBase data) {
        StarMark starMark = (StarMark) data;
        onStarChanged(starMark);
    }

    /**
     * Merges an incremental response into the stored trend by timestamp. For example, old rows
     * t1..t5 and new rows t4..t6 give old[0,3) plus new, which is t1..t6. Rows from the splice
     * point on are replaced by the fresh ones, so updated minutes overwrite stale ones. The merged
     * list is then stored into the fetched object, which becomes chartData, so its non-trend
     * fields replace the old ones.
     */
    private void updateChartData(ChartTimeData fetched) {
        if (chartData != null) {
            CopyOnWriteArrayList<JsonArray> oldArr = new CopyOnWriteArrayList<>(chartData.getTrendData());

            CopyOnWriteArrayList<JsonArray> newArr = new CopyOnWriteArrayList<>(fetched.getTrendData());
            // An empty response changes nothing, and the chart keeps its current data.
            if (newArr.size() == 0) {
                return;
            }
            // 找到 newArr 的起点位置
            String firstTimeStr = newArr.get(0).get(0).getAsString();
            int setItemIndex = -1;
            for (int i = 0; i < oldArr.size(); i++) {
                if (oldArr.get(i).get(0).getAsString().equals(firstTimeStr)) {
                    setItemIndex = i;
                    break;
                }
            }
            // An empty stored trend takes the new rows whole. If the first new time is not found
            // in the old rows, the response is dropped rather than leaving a gap.
            if (oldArr.size() == 0) {
                oldArr.addAll(newArr);
            } else if (setItemIndex == -1) {
                // 找不到起点
                return;
            } else {
                // Copied into a fresh list so that the later addAll works on its own list and not
                // on a subList view of the old one.
                List<JsonArray> afrt = oldArr.subList(0, setItemIndex);
                oldArr = new CopyOnWriteArrayList<>(afrt);
                oldArr.addAll(newArr);
            }
            fetched.setTrendData(new ArrayList<>(oldArr));
            this.chartData = fetched;
            ChartNewTimeData chartNewTimeData = new ChartNewTimeData(chartData);
            chartNewTimeData.setCallAction(true);
            // When the merged trend has more rows than maxPoint, the limit grows to fit. For
            // example, 245 rows against 241 make maxPoint 245, which also routes later requests to
            // the full endpoint.
            if (StringUtils.sizeOf(chartData.getTrendData()) > maxPoint) {
                maxPoint = StringUtils.sizeOf(chartData.getTrendData());


            }

            binding.chartFsMinuteView.setTimeData(chartNewTimeData, maxPoint);
            updateChartStats(chartNewTimeData);
        } else {
            // First response: taken as it is, with the same point-limit growth and view update as
            // the merge path.
            chartData = fetched;
            ChartNewTimeData chartNewTimeData = new ChartNewTimeData(chartData);
            chartNewTimeData.setCallAction(true);

            if (StringUtils.sizeOf(chartData.getTrendData()) > maxPoint) {
                maxPoint = StringUtils.sizeOf(chartData.getTrendData());
            }

            binding.chartFsMinuteView.setTimeData(chartNewTimeData, maxPoint);
            updateChartStats(chartNewTimeData);
        }
    }



    /**
     * Seeds the static fields with today and labels the date strip with today. The dialog is built
     * with a listener that only stores the pick; the click handler below replaces it with the full
     * listener each time. The year range runs from 2012 to the current year, with 2017 used if the
     * clock reports a year before 2012.
     */
    private void initCalendar() {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        binding.tvDate.setText(getString(R.string.stock_mark_date_ai_shishi) + DateUtil.formatTime(DateUtil.PATTERN_DISPLAY_DATE, System.currentTimeMillis()));
        datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                StockMarkActivity.year = year;
                StockMarkActivity.month = month + 1;
                StockMarkActivity.day = day;
            }
        }, year, month, day, true);
        datePickerDialog.setVibrate(false);
        int endYear = DateUtil.getCurrentYear();
        if (endYear < 2012) {
            endYear = 2017;
        }
        datePickerDialog.setYearRange(2012, endYear);
        datePickerDialog.setCloseOnSingleTapDay(false);
        binding.layoutCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker works with zero-based months, so 1 is added when storing the pick and
                // subtracted (month - 1) when opening the dialog.
                datePickerDialog.initialize(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                        StockMarkActivity.year = year;
                        StockMarkActivity.month = month + 1;
                        StockMarkActivity.day = day;
                        // Zero-pads month and day to build yyyyMMdd. For example, month 3 and day
                        // 7 append "03" and "07", while month 11 and day 25 append "11" and "25".
                        if (StockMarkActivity.month < 10) {
                            if (StockMarkActivity.day < 10) {
                                date = StockMarkActivity.year + "0" + StockMarkActivity.month + "0" + StockMarkActivity.day;
                            } else {
                                date = StockMarkActivity.year + "0" + StockMarkActivity.month + "" + StockMarkActivity.day;
                            }
                        } else {
                            if (StockMarkActivity.day < 10) {
                                date = StockMarkActivity.year + "" + StockMarkActivity.month + "0" + StockMarkActivity.day;
                            } else {
                                date = StockMarkActivity.year + "" + StockMarkActivity.month + StockMarkActivity.day;
                            }
                        }
                        // Both sides are yyyyMMdd integers, so numeric order matches calendar
                        // order for the future/today/past checks.
                        int timeLong = Integer.parseInt(date);
                        int currentData = Integer.parseInt(DateUtil.formatDate(new Date(), DateUtil.PATTERN_COMPACT_DATE));
                        String week = DateUtil.getWeekName(DateUtil.parseDate(date, DateUtil.PATTERN_COMPACT_DATE));
                        final String mYTime = DateUtil.formatDate(DateUtil.parseDate(date, DateUtil.PATTERN_COMPACT_DATE), DateUtil.PATTERN_DISPLAY_DATE);
                        // Future days are rejected with a toast, and weekends are detected by
                        // matching the week name against the week_6 and week_7 strings. Today
                        // reloads the live trend once; because date is now set, the interval stops
                        // refreshing. Earlier weekdays load history through the presenter.
                        if (timeLong > currentData) {
                            ToastUtils.showToast(context, getResources().getString(R.string.stockmark_future));
                        } else {
                            if (week.equals(getString(R.string.week_6)) ||
                                    week.equals(getString(R.string.week_7))) {
                                //星期六、星期日
                                ToastUtils.showToast(context, getResources().getString(R.string.stockmark_workday));
                            } else {
                                if (timeLong == currentData) {
                                    //今日
                                    allFragment.setDate(date);
                                    loadTrendData();
                                    binding.tvDate.setText(getString(R.string.stock_mark_date_ai_shishi) + mYTime);

                                } else {
                                    //历史
                                    boolean ashare = false;
                                    // The history request asks for the 252-point variant only when
                                    // maxPoint is exactly 252.
                                    if (maxPoint == 252) {
                                        ashare = true;
                                    }
                                    presenter.loadIndexHistoryStock(searchStock, date, ashare, new HSLStockPresenter.HistoryCallback() {
                                        @Override
                                        public void onHistoryStockLoaded(HistroyStock histroyStock) {
                                            // A history record without an id is treated as a
                                            // non-trading day and shows a toast; the chart is left
                                            // as it was.
                                            if (histroyStock.get_id() == null) {
                                                ToastUtils.showToast(context, getResources().getString(R.string.stockmark_holidays));
                                                return;
                                            } else {
                                                List<JsonArray> data = histroyStock.getTrendData();
                                                if (searchStock.isIndex()) {
                                                    //如果为指数，左侧量要变成一手*100股 所以需要*100

                                                    List<JsonArray> arrayList = new ArrayList<>();
                                                    // Builds new rows instead of editing the returned
                                                    // ones. Each column is copied as it is except column
                                                    // 3, which is multiplied by 100 (1234 becomes
                                                    // 123400).
                                                    for (int i = 0; i < data.size(); i++) {
                                                        JsonArray originalArray = data.get(i);
                                                        JsonArray newArray = new JsonArray();
                                                        for (int j = 0; j < originalArray.size(); j++) {
                                                            if (j == 3) {
                                                                long amount = originalArray.get(j).getAsLong() * 100;
                                                                newArray.add(amount);
                                                            } else {
                                                                newArray.add(originalArray.get(j));
                                                            }
                                                        }
                                                        arrayList.add(newArray);
                                                    }
                                                    histroyStock.setTrendData(arrayList);
                                                }
                                                // The fragment date, label, chart and stats are
                                                // updated only after a record with an id arrives, so
                                                // a failed or holiday request leaves the previous
                                                // day shown.
                                                allFragment.setDate(date);
                                                binding.tvDate.setText(getString(R.string.stock_mark_date_ai_shishi) + mYTime);
                                                binding.chartFsMinuteView.setHistoryData(histroyStock, maxPoint);
                                                updateHistoryStats(histroyStock);

                                            }

                                        }

                                        @Override
                                        public void onError(int code, String msg) {
                                            ToastUtils.showToast(context, msg);
                                        }


                                    });
                                }
                            }

                        }


                    }
                }, year, month - 1, day, true);
                // Guards against showing the same dialog fragment twice on repeated taps.
                if (!datePickerDialog.isAdded()) {
                    datePickerDialog.show(getSupportFragmentManager(), DATE_PICKER_TAG);
                }

            }
        });
    }

    /**
     * Mirrors the like icon's state; updateStarIcon is its only writer, and setStarred sends the
     * opposite value.
     */
    boolean isChecked = false;

    /**
     * Sends "star" or "unstar" with the stored author id; the presenter reports back through
     * onData with this activity as callback.
     */
    private void setStarred(boolean select) {
        final String star = select ? "star" : "unstar";
        presenter.loadStarMark(authorId,star,this);
    }

    /**
     * Removes duplicate timestamps, keeping the later entry for each time. A copy of the list is
     * reversed, the first row seen per time is kept, and the result is reversed back. For example,
     * [A@09:31, B@09:31, C@09:35] becomes C,B,A, then C,B, then B,C. Each remaining mark becomes a
     * MarketView whose click scrolls allFragment to that time label.
     */
    private void showMarkViews(StockMark.FiledMark list) {
        StockMark.FiledMark tempFiled = new StockMark.FiledMark();
        tempFiled.setList(new CopyOnWriteArrayList<>(list.getList()));
        Collections.reverse(tempFiled.getList());
        List<JsonArray> toSet = tempFiled.getList();
        List<String> times = new ArrayList<>();
        List<JsonArray> tempList = new ArrayList<>();
        for (int i = 0; i < toSet.size(); i++) {
            JsonArray value = toSet.get(i);
            String time = value.get(0).getAsString();
            if (!times.contains(time)) {
                times.add(time);
                tempList.add(toSet.get(i));
            }
        }
        Collections.reverse(tempList);
        tempFiled.setList(tempList);

        final StockMarkFieldsUtil util = new StockMarkFieldsUtil(list.getFields());
        List<MarketView> mList = new ArrayList<>(0);
        for (JsonArray mMark : tempFiled.getList()) {
            final String timeLabel = util.getTime(mMark);
            util.getMark(mMark);
            String type = util.getTitle(mMark);
            int trand = util.getTrend(mMark);
            final MarketView mMarketView = new MarketView(this, R.layout.item_market_view);
            mMarketView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (allFragment != null) {
                        allFragment.scrollToStock(timeLabel);
                    }


                }
            });
            mMarketView.setLable(timeLabel);
            TextView timeLabelView = (TextView) mMarketView.getRootView().findViewById(R.id.tv_time);
            TextView typeView = (TextView) mMarketView.getRootView().findViewById(com.telberix.gift.R.id.tv_content);
            typeView.setText(type);
            timeLabelView.setText(timeLabel);
            // Trend 0 is drawn on the theme's red with gold text; every other value uses the
            // theme's green with black text.
            if (trand == 0) {
                typeView.setBackgroundColor(ThemeColors.getInstance().getRedColor());
                typeView.setTextColor(TextPaintUtil.getColor(StockMarkActivity.this, R.color.gold_font));
            } else {
                typeView.setBackgroundColor(ThemeColors.getInstance().getGreenColor());
                typeView.setTextColor(TextPaintUtil.getColor(StockMarkActivity.this, R.color.black));
            }
            mList.add(mMarketView);
        }

        binding.chartFsMinuteView.setMarketViewList(mList);

    }

    @Override
    public void onError2(int type, String errStr) {
    }

    /**
     * Empties the chart's mark overlay by passing an empty list.
     */
    public void clearMarkViews() {
        binding.chartFsMinuteView.setMarketViewList(new ArrayList<MarketView>(0));
    }


    /**
     * Either argument may be null. Marks are drawn only when data is present, the author id is
     * saved for later like requests, and the counter is set from the server totals. loadMark is
     * forwarded only when page 0 is a StockMarkCheckedFragment.
     */
    public void onAuthorMarksLoaded(AuthorInfo author, StockMark data) {
        if (data != null) {
            showMarkViews(data.getMarks());
        }
        if (author != null) {
            //设置点赞id
            PublicPreferences.getInstance().putString("mark_authorid_checked", author.getAuthor_id());

            showAuthor(author.getAuthor_name(), author.getAuthor_logo());
        }

        if (pagerAdapter.getItem(0) != null && pagerAdapter.getItem(0) instanceof StockMarkCheckedFragment) {
            StockMarkCheckedFragment fragment = (StockMarkCheckedFragment) pagerAdapter.getItem(0);
            if (fragment != null) {
                fragment.loadMark(data);
            }
        }
        if (data != null) {
            updateStarCount(data.getTotal_stared(), data.isStared());
        }
    }

    /**
     * Sets the counter to the server's absolute total, unlike onStarChanged, which adjusts the
     * shown number by one.
     */
    private void updateStarCount(int allNum, boolean isStared) {
        binding.checkZan.setText(String.valueOf(allNum));
        updateStarIcon(isStared);
    }

    private void showAuthor(String author_name, String author_logo) {
        binding.tvAuthorName.setText(author_name);
        ImageLoader2.loadCircleImage(this, author_logo, R.drawable.meuser, binding.imageAuthor);
    }

    /**
     * Keeps isChecked in step with the icon so that the next tap sends the opposite action.
     */
    private void updateStarIcon(boolean hasStar) {
        isChecked = hasStar;
        if (hasStar) {
            binding.imageZan.setImageResource(R.drawable.zan1_sel);
        } else {
            binding.imageZan.setImageResource(R.drawable.zan1_nor);
        }

    }

    /*ichart information*/
    private void updateHistoryStats(HistroyStock histroyStocks) {
        // Price and change come from the last row against preclose, and the range is found by
        // scanning every row's last price while skipping zeros. For example, with preclose 10,
        // last 10.5, high 10.8 and low 9.9, the change is 0.5, the percent is 5 and the amplitude
        // is 0.9 * 100 / 10 = 9.00%. The hand and balance totals are read from the last row only.
        if (histroyStocks != null && StringUtils.sizeOf(histroyStocks.getTrendData()) != 0) {

            float preclosePx = histroyStocks.getPreclose_px();
            int time = histroyStocks.getTrendData().size();
            JsonArray lastTime = histroyStocks.getTrendData().get(time - 1);
            FieldsUtil util = new FieldsUtil(histroyStocks.getFields());
            float lastPrice = util.getLastPx(lastTime);
            float increaseValue = lastPrice - preclosePx;
            float increasePercent = increaseValue / preclosePx * 100;
            long totalHand = util.getBusinessAmount(lastTime);
            //创建一个变量，用于存储最后的笔数中的成交额
            long totalAmount = util.getBusinessBalance(lastTime);
            //存放最大值的变量
            float biggestMumber = Float.MIN_VALUE;
            //存放最小值的变量
            float smallestNumber = Float.MAX_VALUE;
            for (JsonArray a : histroyStocks.getTrendData()) {
                float buyPrice = util.getLastPx(a);
                float sellPrice = util.getLastPx(a);
                //判断是否是未开盘的0数据，是则不记录数值
                if (buyPrice != 0) {
                    if (buyPrice >= biggestMumber) {
                        biggestMumber = buyPrice;
                    }
                    if (buyPrice <= smallestNumber) {
                        smallestNumber = buyPrice;
                    }
                }

                if (sellPrice != 0) {
                    if (sellPrice >= biggestMumber) {
                        biggestMumber = sellPrice;
                    }
                    if (sellPrice <= smallestNumber) {
                        smallestNumber = sellPrice;
                    }
                }
            }
            // The hand total is drawn through SpanUtil, while the other stat lines use
            // buildColoredText.
            binding.tvTotalHand.setText(SpanUtil.buildTwoColorText(getString(R.string.stock_zongshou), StockFieldUtils.formatLong(totalHand), color_detault, color_blue));

            binding.tvZhangfu.setText(QuoteFormatUtils.getPercent(StockMarkActivity.this, increasePercent));
            binding.tvCurrentIndexValue.setText(QuoteFormatUtils.formatStockPrice(searchStock, lastPrice));
            binding.tvCurrentIndexNum.setText(QuoteFormatUtils.getPercent(StockMarkActivity.this, increaseValue * 100f / preclosePx) + " " + QuoteFormatUtils.formatSignedStockPrice(StockMarkActivity.this, increaseValue, searchStock));
            // Sign of the percent picks the colour: red for up, green for down, and the default
            // gray when it is exactly zero.
            if (increasePercent > 0) {
                binding.tvZhangfu.setTextColor(color_red);
                binding.tvZhangfu.setText(buildColoredText(getString(R.string.stock_zhangfu), QuoteFormatUtils.getPercent(StockMarkActivity.this, increasePercent), color_detault, color_red));
                binding.tvCurrentIndexValue.setTextColor(color_red);
                binding.tvCurrentIndexNum.setTextColor(color_red);
            } else if (increasePercent == 0) {
                binding.tvZhangfu.setTextColor(color_detault);
                binding.tvZhangfu.setText(buildColoredText(getString(R.string.stock_zhangfu), QuoteFormatUtils.getPercent(StockMarkActivity.this, increasePercent), color_detault, color_detault));
                binding.tvCurrentIndexValue.setTextColor(color_detault);
                binding.tvCurrentIndexNum.setTextColor(color_detault);
            } else {
                binding.tvZhangfu.setTextColor(color_green);
                binding.tvZhangfu.setText(buildColoredText(getString(R.string.stock_zhangfu), QuoteFormatUtils.getPercent(StockMarkActivity.this, increasePercent), color_detault, color_green));
                binding.tvCurrentIndexValue.setTextColor(color_green);
                binding.tvCurrentIndexNum.setTextColor(color_green);
            }


            binding.tvChengjiao.setText(buildColoredText(getString(R.string.stock_chengjiaoe), StockFieldUtils.formatLong(totalAmount), color_detault, color_white));
            binding.tvZhengfu.setText(buildColoredText(getString(R.string.stock_zhenfu), QuoteFormatUtils.formatTwoDecimalsFloat(((biggestMumber - smallestNumber) * 100) / preclosePx) + "%", color_detault, color_white));


        } else {

            // Without history rows every stat shows the R.string.gang placeholder.
            binding.tvCurrentIndexValue.setText(getResources().getString(R.string.gang));
            binding.tvCurrentIndexNum.setText(getResources().getString(R.string.gang));
            binding.tvZhangfu.setText(getResources().getString(R.string.gang));
            binding.tvChengjiao.setText(getResources().getString(R.string.gang));
            binding.tvZhengfu.setText(getResources().getString(R.string.gang));
            binding.tvTotalHand.setText(getResources().getString(R.string.gang));
        }

    }

    /**
     * Unlike the history path, price, rate, high and low come from the StockData snapshot rather
     * than a row scan. Only the totals are read from the last trend row, columns 2 and 3, and stay
     * 0 when the trend is empty. tvZhangfu shows px_change_rate directly, while tvCurrentIndexNum
     * recomputes the percent from last and preclose.
     */
    private void updateChartStats(ChartNewTimeData chartData) {
        if (chartData != null && chartData.getTrendData() != null && chartData.getStockData() != null) {
            StockData ss = chartData.getStockData();
            float preclose = ss.getPreclose_px();
            float increaseValue = ss.getPx_change_rate();
            ss.getOpen_px();
            float currentPrice = ss.getLast_px();
            float maxNumber = ss.getHigh_px();
            float minNumber = ss.getLow_px();
            int size = chartData.getTrendData().size();
            long totalHand = 0;
            long totalAmount = 0;
            if (size != 0) {
                JsonArray minData = chartData.getTrendData().get(size - 1);
                totalHand = minData.get(2).getAsLong();
                totalAmount = minData.get(3).getAsLong();
            }

            binding.tvTotalHand.setText(SpanUtil.buildTwoColorText(getString(R.string.stock_zongshou), StockFieldUtils.formatLong(totalHand), color_detault, color_blue));


            binding.tvZhangfu.setText(QuoteFormatUtils.getPercent(StockMarkActivity.this, increaseValue));
            float num = currentPrice - preclose;// 7.70 - 7.28 = 0.420001
            binding.tvCurrentIndexValue.setText(QuoteFormatUtils.formatPriceByCode(ss.getProd_code(), currentPrice));
            binding.tvCurrentIndexNum.setText(QuoteFormatUtils.getPercent(StockMarkActivity.this, num * 100f / preclose) + " " + QuoteFormatUtils.formatSignedPrice(StockMarkActivity.this, num, ss.getProd_code()));
            // A single colour taken from the change rate is applied to all three headline fields
            // and the value part of the rate span.
            int color = QuoteFormatUtils.getColor(context, increaseValue);
            binding.tvZhangfu.setTextColor(color);
            binding.tvCurrentIndexValue.setTextColor(color);
            binding.tvCurrentIndexNum.setTextColor(color);
            binding.tvZhangfu.setText(buildColoredText(getString(R.string.stock_zhangfu), QuoteFormatUtils.getPercent(StockMarkActivity.this, increaseValue), color_detault, color));
            binding.tvChengjiao.setText(buildColoredText(getString(R.string.stock_chengjiaoe), StockFieldUtils.formatLong(totalAmount), color_detault, color_white));
            // Amplitude is (high - low) * 100 / preclose, formatted to two decimals with a percent
            // sign.
            binding.tvZhengfu.setText(buildColoredText(getString(R.string.stock_zhenfu), QuoteFormatUtils.formatTwoDecimalsFloat(((maxNumber - minNumber) * 100) / preclose) + "%", color_detault, color_white));


        } else {

            // Missing trend data or a missing StockData shows the placeholder in every stat field.
            binding.tvCurrentIndexValue.setText(getResources().getString(R.string.gang));
            binding.tvCurrentIndexNum.setText(getResources().getString(R.string.gang));
            binding.tvZhangfu.setText(getResources().getString(R.string.gang));
            binding.tvChengjiao.setText(getResources().getString(R.string.gang));
            binding.tvZhengfu.setText(getResources().getString(R.string.gang));
            binding.tvTotalHand.setText(getResources().getString(R.string.gang));
        }

    }

    /**
     * Colours the title and the value separately within one string. For a 4-character title and a
     * 3-character value, [0,4) gets titleColor and [4,7) gets valueColor. The exclusive flags keep
     * either span from stretching over text inserted at its edges.
     */
    private SpannableString buildColoredText(String title, String value, int titleColor, int valueColor) {

        ForegroundColorSpan dateSpan = new ForegroundColorSpan(titleColor);
        ForegroundColorSpan v = new ForegroundColorSpan(valueColor);
        SpannableString titleSpanable = new SpannableString(title + value);
        titleSpanable.setSpan(dateSpan, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleSpanable.setSpan(v, title.length(), title.length() + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return titleSpanable;
    }


    /**
     * Updates the icon, then adjusts the displayed count by one instead of fetching the total
     * again: "12" becomes 13 after a star and 11 after an unstar. Text that does not parse as an
     * integer, such as the placeholder, leaves the -1 sentinel and shows the placeholder again.
     */
    public void onStarChanged(StarMark data) {
        updateStarIcon(data.isStared());
        String baifenbi = binding.checkZan.getText().toString();
        int baifenbiInt = -1;
        try {
            baifenbiInt = Integer.parseInt(baifenbi);
        } catch (Exception ignored) {

        }
        if (baifenbiInt == -1) {
            binding.checkZan.setText(getResources().getString(R.string.gang));
        } else {
            if (data.isStared()) {
                baifenbiInt++;
                binding.checkZan.setText(String.valueOf(baifenbiInt));
            } else {
                binding.checkZan.setText(String.valueOf(baifenbiInt - 1));
            }
        }
    }

    /**
     * unSubscribe disposes the interval and any pending chart request, so no tick reaches the
     * views after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppConfig.getInstance().clearCache();
        unSubscribe();
    }

    /**
     * Only a limit of exactly 241 uses the plain tick endpoint; any other value, including a limit
     * grown by updateChartData, uses the full endpoint from requestTime.
     */
    private Flowable<BaseResult<ChartTimeData>> createDayTrendRequest(String requestTime) {
        if (maxPoint == 241) {
            return RetrofitClient.getInstance().getTickData(searchStock, requestTime);

        } else {
            return RetrofitClient.getInstance().getTickDataFull(searchStock, requestTime);

        }
    }

    /**
     * Same endpoint choice as the incremental request; the full endpoint gets null as its start
     * time.
     */
    private Flowable<BaseResult<ChartTimeData>> createLatestTrendRequest() {
        if (maxPoint == 241) {

            return RetrofitClient.getInstance().getTickData(searchStock);
        } else {

            return RetrofitClient.getInstance().getTickDataFull(searchStock, null);
        }
    }

    /**
     * When external storage is mounted, earlier files starting with "share" are deleted in the
     * background first. The page is then composed from section bitmaps: navigation, index header,
     * chart, date strip, like row, the optional marks bitmap and the theme's bottom banner. The
     * result is saved on the IO scheduler, and the share dialog opens on the main thread with the
     * file path.
     */
    @SuppressLint("CheckResult")
    private void screenShot() {
        if (BitmapUtils.isSDCardMounted()) {
            Single.create(new SingleOnSubscribe<Object>() {
                @Override
                public void subscribe(SingleEmitter<Object> e) throws Exception {
                    //清理缓存
                    File[] files = context.getExternalCacheDir().listFiles();
                    // Exported images are named "share_<millis>.png", so this prefix match removes
                    // earlier exports from the cache directory.
                    for (File f : files) {
                        if (f.getName().indexOf("share") == 0) {
                            f.delete();
                        }
                    }

                    e.onSuccess("");
                }
            })
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        // Hidden before any capture so the share button is left out of the navigation bitmap; it
        // is shown again once the bitmaps are built.
        binding.txtShare.setVisibility(View.GONE);
        binding.relativeNavigation.setDrawingCacheEnabled(true);
        final Bitmap navigationbmp = Bitmap.createBitmap(binding.relativeNavigation.getDrawingCache());
        binding.relativeNavigation.setDrawingCacheEnabled(false);
        binding.relativeIndexTop.setDrawingCacheEnabled(true);
        final Bitmap indexTopbmp = Bitmap.createBitmap(binding.relativeIndexTop.getDrawingCache());
        binding.relativeIndexTop.setDrawingCacheEnabled(false);
        final Bitmap kLineTopbmp = binding.chartFsMinuteView.getBitmap();
        binding.layoutCalendar.setDrawingCacheEnabled(true);
        Bitmap dateBmp = Bitmap.createBitmap(binding.layoutCalendar.getDrawingCache());
        binding.layoutCalendar.setDrawingCacheEnabled(false);
        binding.relativeZan.setDrawingCacheEnabled(true);
        Bitmap zanBmp = Bitmap.createBitmap(binding.relativeZan.getDrawingCache());
        binding.relativeZan.setDrawingCacheEnabled(false);
        Bitmap tempbmp = BitmapUtils.drawableToBitmap(ThemeUtil.getAttrDrawable(context, R.attr.img_share_bottom));
        // Scales the banner to the navigation width, keeping its aspect ratio. For example, a
        // 1080-wide navigation and a 540x200 banner give a factor of 2 and a 1080x400 banner.
        float precent = (float) navigationbmp.getWidth() / (float) tempbmp.getWidth();
        long biao2Height = Math.round(tempbmp.getHeight() * precent);
        tempbmp = BitmapUtils.zoomImage(tempbmp, navigationbmp.getWidth(), biao2Height);
        //创建一个空白图片合并图片
        Bitmap markViewBmp = allFragment.getViewBitmap();
        final Bitmap resultbmp;
        // The canvas height is the sum of all section heights plus 10 pixels, with the marks
        // bitmap counted only when allFragment returns one.
        if (markViewBmp == null) {
            resultbmp = Bitmap.createBitmap(
                    navigationbmp.getWidth(),
                    navigationbmp.getHeight() + indexTopbmp.getHeight() + kLineTopbmp.getHeight()
                            + dateBmp.getHeight()
                            + tempbmp.getHeight() + zanBmp.getHeight() + 10,
                    Bitmap.Config.RGB_565);
        } else {
            resultbmp = Bitmap.createBitmap(
                    navigationbmp.getWidth(),
                    navigationbmp.getHeight() + indexTopbmp.getHeight() + kLineTopbmp.getHeight()
                            + markViewBmp.getHeight() + dateBmp.getHeight()
                            + tempbmp.getHeight() + zanBmp.getHeight() + 10,
                    Bitmap.Config.RGB_565);
        }
        final Canvas canvas;
        canvas = new Canvas(resultbmp);
        int color = ThemeUtil.getAttrColor(context, R.attr.base_bg);
        // RGB_565 has no alpha, so the canvas is filled with the theme background before drawing
        // to give uncovered areas a defined colour.
        canvas.drawColor(color);
        canvas.drawBitmap(navigationbmp, 0, 0, null);
        canvas.drawBitmap(indexTopbmp, 0, navigationbmp.getHeight(), null);
        canvas.drawBitmap(kLineTopbmp, 0, navigationbmp.getHeight() + indexTopbmp.getHeight(), null);
        canvas.drawBitmap(dateBmp, 0, navigationbmp.getHeight() + indexTopbmp.getHeight() + kLineTopbmp.getHeight(), null);
        canvas.drawBitmap(zanBmp, 0, navigationbmp.getHeight() + indexTopbmp.getHeight() + kLineTopbmp.getHeight() + dateBmp.getHeight(), null);
        if (markViewBmp != null) {
            canvas.drawBitmap(markViewBmp, 0, navigationbmp.getHeight() + indexTopbmp.getHeight() + kLineTopbmp.getHeight() + dateBmp.getHeight() + zanBmp.getHeight(), null);

        }
        // The banner is pinned to the bottom edge, so the extra 10 pixels show as a
        // background-coloured gap above it.
        canvas.drawBitmap(tempbmp, 0, resultbmp.getHeight() - tempbmp.getHeight(), null);
        final String shareName = "share_" + System.currentTimeMillis() + ".png";
        Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> e) throws Exception {
                boolean value = BitmapUtils.saveBitmapToSDCardPrivateCacheDir(resultbmp, shareName, context);
                e.onSuccess(value);
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Runs on the main thread after the save finishes and passes the cache
                        // path to the share dialog under the "share_path" argument.
                        binding.getRoot().requestLayout();
                        String currentPath = context.getExternalCacheDir().getAbsolutePath() + "/" + shareName;
                        ShareDialogFragment fragment = new ShareDialogFragment();
                        fragment.show(getSupportFragmentManager(), "StockMarkActivity");
                        Bundle bundle = new Bundle();
                        bundle.putString("share_path",currentPath);
                        fragment.setArguments(bundle);
                    }
                });
        // Runs right after the save is scheduled; the capture above has already happened, so the
        // button does not appear in the image.
        binding.txtShare.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards results to UMShareAPI so the share flow started from the dialog receives its
     * callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
