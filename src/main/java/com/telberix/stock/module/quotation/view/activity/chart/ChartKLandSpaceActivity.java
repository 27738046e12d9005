/*
 * Shows a full-screen landscape quote chart for one stock from a list passed in the launching
 * intent. The user switches chart style through tabs and steps to the previous or next stock.
 * initEventAndData filters the list, picks the starting stock and fragment, builds the tabs and
 * starts a five-second poll whose responses fill the price header through updatePriceInfo. A tab
 * selection goes through onStyleSelected, which swaps the single fragment held in
 * fragment_container. chartStyle, searchStock and the seconds-chart dates are shared state read by
 * the button handlers, the poll and the fragment listeners, and the stock buttons reset that
 * state, restart the poll and forward the new stock to the current fragment.
 */
package com.telberix.stock.module.quotation.view.activity.chart;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.databinding.ActivityKLandspaceBinding;
import com.telberix.stock.event.StockChangeEvent;
import com.telberix.stock.module.base.view.activity.BaseSimpleActivity;
import com.telberix.stock.module.mine.setting.activity.SettingActivity;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.view.fragment.chart.ChartFs5SecondsFragment;
import com.telberix.stock.module.quotation.view.fragment.chart.ChartKLandSpaceFragmentV2;
import com.telberix.stock.module.quotation.view.fragment.chart.ChartTimeLandspaceFragmentV2;
import com.telberix.stock.module.quotation.view.fragment.stock.stock5day.view.Stock5DayFragment;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.table.LableUtil;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.EventBus;
import com.tools.util.RxHelper;
import com.tools.util.project.StockCodeUtils;
import com.tools.util.project.StockFieldUtils;
import com.tools.util.url.Analytics;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChartKLandSpaceActivity extends BaseSimpleActivity<ActivityKLandspaceBinding> {
    /**
     * Each value becomes a tab tag in setupTabs and is compared with chartStyle, and
     * onStyleSelected uses them as switch cases. style_fs_setting has no case there, so selecting
     * its tab replaces no fragment.
     */
    public static final int style_time_line = 100, //分时线
            style_day_line = 101, // 日线
            style_weekk_line = 108, // 周K线
            style_monthk_line = 109, // 月K线
            style_1k_line = 112, // 1分钟K线
            style_5k_line = 103, // 5分钟K线
            style_15k_line = 104, // 15分钟K线
            style_30k_line = 106, // 30分钟K线
            style_60k_line = 107, // 60分钟K线
            style_fs_5_day = 113, // 5日走势折线图
            style_yeark_line = 116, //年k线
            style_seasonk_line = 115, //    季度k线
            style_fs_setting = 114,
            style_super_pie = 199;
    /**
     * Kept so the anonymous listeners can pass the activity as a Context without qualifying this.
     */
    private ChartKLandSpaceActivity thisActivity;
    private ChartTimeLandspaceFragmentV2 timeFragment;
    /**
     * Only the fragment for the current chartStyle is attached. These fields are not cleared when
     * a fragment is replaced, which is why the handlers choose a fragment by chartStyle and not by
     * null checks alone.
     */
    private ChartKLandSpaceFragmentV2 klineFragment;
    private Stock5DayFragment fiveDayFragment;
    private ChartFs5SecondsFragment secondsFragment;
    /**
     * Tab i carries tabStyles.get(i) as its tag, so indexOf(style) gives the tab position for a
     * style. setupTabs rebuilds the list.
     */
    private List<Integer> tabStyles;

    /**
     * Filled once per stock by the seconds fragment's onDatesLoaded and set back to null on each
     * stock switch, so the next load is accepted. Its first entry is the default date.
     */
    private List<String> dateList;//日期，只有秒线有日期
    private String selectedDate;//秒线选择日期



    /**
     * The style currently shown. Each case in onStyleSelected returns early when it already
     * matches, so reselecting the tab, or rebuilding the tabs, does not recreate the fragment.
     */
    private int chartStyle = style_time_line;
    /**
     * Launch extra that chooses the first chart: 0 opens the seconds chart (style_super_pie), and
     * any other value opens the time line.
     */
    private int position = 0;

    /**
     * The last enabled flag reported by the poll. It starts true, so the first tab set includes
     * the style_super_pie tab, and any change triggers setupTabs.
     */
    private boolean mIsEnable = true;
    /**
     * The first field of the last trend row in the previous response, sent with the next request.
     * It is reset to null on a stock switch and when a response has no rows.
     */
    String min_time = null;
    /**
     * Whether the K-line range summary is shown. tvJeton toggles it, and showKLineFragment passes
     * it into each new K-line fragment.
     */
    private boolean rangeStatEnabled = false;
    private boolean rangeSelected = false;
    /**
     * After initEventAndData this is the launch list with the HK and US entries removed, and index
     * is a position in this filtered list.
     */
    List<SearchStock> stockList;
    int index = 0;
    /**
     * The stock currently shown, used by requestTrend, the price formatting and every fragment
     * bundle.
     */
    private SearchStock searchStock;

    @Override
    protected void initEventAndData() {
        thisActivity = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The launching screen must supply this list, since it is dereferenced right away; the
        // cast is unchecked.
        stockList = (List<SearchStock>) getIntent().getSerializableExtra(IntentKeys.INTENT_STOCK_LIST);
        index = getIntent().getIntExtra(IntentKeys.INTENT_STOCK_INDEX, 0);
        position = getIntent().getIntExtra(IntentKeys.INTENT_POSITION, 0);

        //过滤掉港股和美股
        SearchStock searchStockTemp = stockList.get(index);
        // The current stock is read before filtering so that its position can be found again in
        // the filtered list. If that stock is itself HK or US, indexOf gives -1 and switchStock(2)
        // below returns null.
        List<SearchStock> searchStocks = new ArrayList<>(0);
        for (int i = 0; i < stockList.size(); i++) {
            if (!StringUtils.equals(stockList.get(i).getFinance_mic(), "HK") &&
                    !StringUtils.equals(stockList.get(i).getFinance_mic(), "US")) {
                searchStocks.add(stockList.get(i));
            }
        }
        index = searchStocks.indexOf(searchStockTemp);
        stockList = searchStocks;
        searchStock = searchStockTemp;
        // The step buttons are hidden when exactly one stock remains, because switchStock would
        // only return that same stock.
        if (StringUtils.sizeOf(stockList) == 1) {
            binding.btnQianyi.setVisibility(View.INVISIBLE);
            binding.btnHouyi.setVisibility(View.INVISIBLE);
        } else {
            binding.btnQianyi.setVisibility(View.VISIBLE);
            binding.btnHouyi.setVisibility(View.VISIBLE);
        }
        binding.tvCode.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.white_black));
        binding.tvTitle.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.white_black));
        // Flag 2 keeps index unchanged. The call only checks the index and writes the code and
        // name into the header.
        searchStock = switchStock(2);
        if (searchStock != null) {
            searchStock.setIndex(0);
        }

        // The first fragment is shown directly here because the tab listener is attached only
        // after setupTabs.
        if (position == 0) {
            chartStyle = style_super_pie;
            showSecondsFragment();
        } else {
            chartStyle = style_time_line;
            showTimeFragment();
        }

        // setupTabs runs before addOnTabSelectedListener, so the selections it makes here do not
        // reach onStyleSelected and do not replace the fragment just shown.
        setupTabs();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The event is posted before the style changes; subscribeChartEvents answers it by
                // unchecking checkRate.
                EventBus.getInstance().post(new StockChangeEvent(false));
                onStyleSelected(tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Clears the price fields and sets tvJeton for the starting stock before the first poll
        // response arrives.
        updateStockHeader(searchStock);

        // The interval's first tick fires immediately, so the header fills without waiting five
        // seconds.
        startPolling();

        binding.btnHouyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stock switch is refused while the seconds fragment reports isLoading.
                if (chartStyle == style_super_pie) {
                    if (secondsFragment != null && secondsFragment.isLoading) {
                        return;
                    }
                }
                // Clearing the dates lets onDatesLoaded accept the new stock's list. min_time is
                // cleared below so that the next poll does not carry the old stock's cursor.
                dateList = null;
                selectedDate = null;
                binding.tvDate.setVisibility(View.GONE);
                // Flag 1 steps back and wraps around: with four stocks at index 0, index becomes
                // 3.
                searchStock = switchStock(1);
                min_time = null;
                updateStockHeader(searchStock);
                // Restarts the interval, so the new stock is requested at once and not on the old
                // schedule.
                startPolling();
                // Only the fragment matching chartStyle receives the new stock. Any style not
                // named here falls through to the K-line fragment, except style_fs_setting.
                if (chartStyle == style_time_line) {
                    if (timeFragment != null)
                        timeFragment.updateStock(searchStock);
                } else if (chartStyle == style_super_pie) {
                    if (secondsFragment != null) {
                        secondsFragment.changeStock(searchStock);
                    }
                } else if (chartStyle == style_fs_5_day) {
                    if (fiveDayFragment != null) {
                        fiveDayFragment.updateStock(searchStock);
                    }
                } else {
                    if (chartStyle != style_fs_setting) {
                        if (klineFragment != null) {
                            klineFragment.updateStock(searchStock);
                        }
                    }
                }
                EventBus.getInstance().post(new StockChangeEvent(false));
            }
        });
        binding.btnQianyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chartStyle == style_super_pie) {
                    if (secondsFragment != null && secondsFragment.isLoading) {
                        return;
                    }
                }
                dateList = null;
                selectedDate = null;
                binding.tvDate.setVisibility(View.GONE);
                // Flag 3 steps forward and wraps around: with four stocks at index 3, index
                // becomes 0. The other steps match the opposite stock button.
                searchStock = switchStock(3);
                min_time = null;
                updateStockHeader(searchStock);
                startPolling();

                if (chartStyle == style_time_line) {
                    if (timeFragment != null)
                        timeFragment.updateStock(searchStock);
                } else if (chartStyle == style_super_pie) {
                    if (secondsFragment != null) {
                        secondsFragment.changeStock(searchStock);
                    }
                } else if (chartStyle == style_fs_5_day) {
                    if (fiveDayFragment != null) {
                        fiveDayFragment.updateStock(searchStock);
                    }
                } else {
                    if (chartStyle != style_fs_setting) {
                        if (klineFragment != null) {
                            klineFragment.updateStock(searchStock);
                        }
                    }
                }
                EventBus.getInstance().post(new StockChangeEvent(false));
            }
        });
        binding.tvJeton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a non-K style the summary is switched on and the day-line tab is selected.
                // TabLayout calls the listener inside select(), so onStyleSelected builds the
                // day-line K fragment with the summary on before the check below runs.
                if (chartStyle == style_time_line || chartStyle == style_fs_5_day ||
                        chartStyle == style_fs_setting || chartStyle == style_super_pie) {
                    rangeStatEnabled = true;
                    int styleIndex = tabStyles.indexOf(style_day_line);
                    binding.tabLayout.getTabAt(styleIndex).select();
                } else {
                    // On a K-line style each click toggles the summary.
                    rangeStatEnabled = !rangeStatEnabled;
                }
                // After a switch from a non-K style, chartStyle is already style_day_line, so this
                // block also applies to the new fragment. It resets checkRate's text and checked
                // state.
                if (chartStyle != style_super_pie && chartStyle != style_time_line &&
                        chartStyle != style_super_pie && chartStyle != style_fs_setting && klineFragment != null && !klineFragment.isHidden()) {
                    klineFragment.setSummaryVisible(rangeStatEnabled);
                    binding.checkRate.setText(getString(R.string.range_statistics));
                    binding.checkRate.setChecked(false);
                }
            }
        });
        binding.checkRate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // The result carries the position of searchStock in the filtered stockList, or -1
                // when it is not there.
                int newIndex = stockList.indexOf(searchStock);
                data.putExtra(IntentKeys.INTENT_STOCK_INDEX, newIndex);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        binding.imgCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();

            }
        });
        subscribeChartEvents();
        bindTouchButtons();
    }

    private void showDatePicker() {
        // When no dates are loaded, as on every style but the seconds chart, no picker is shown.
        if (StringUtils.sizeOf(dateList) == 0) {
            return;
        }
        OptionsPickerView pvCustomOptions = new OptionsPickerView.Builder(ChartKLandSpaceActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Picking the date that is already selected does nothing.
                if (!TextUtils.equals(selectedDate, dateList.get(options1))) {
                    selectedDate = dateList.get(options1);
                    binding.tvDate.setText(selectedDate);
                    // Option 0 is the default date set in onDatesLoaded: it restores linearTop and
                    // reloads with false. Any other date hides linearTop and reloads with true.
                    if (options1 == 0) {
                        binding.linearTop.setVisibility(View.VISIBLE);
                        // dateList is only filled by the seconds fragment's listener, so a
                        // non-empty list here comes from that fragment.
                        secondsFragment.reloadTrend(selectedDate, false);
                    } else {
                        binding.linearTop.setVisibility(View.INVISIBLE);
                        secondsFragment.reloadTrend(selectedDate, true);
                    }
                }
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(getResources().getColor(R.color.k_line_red))
                .setCancelColor(getResources().getColor(R.color.k_line_red))
                .build();
        // options1 in the callback is the index of the chosen string in dateList.
        pvCustomOptions.setPicker(dateList);
        pvCustomOptions.show();
    }

    private void bindTouchButtons() {
        ((ActivityKLandspaceBinding) binding).btnSecHouyi.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (secondsFragment != null)
                    secondsFragment.onSlideTouchUp(event);
                return false;
            }
        });
        ((ActivityKLandspaceBinding) binding).btnSecHouyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondsFragment != null)
                    secondsFragment.slideLeftStep();
            }
        });
        ((ActivityKLandspaceBinding) binding).btnSecHouyi.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (secondsFragment != null)
                    secondsFragment.slideLeftContinuous();
                return false;
            }
        });
        ((ActivityKLandspaceBinding) binding).btnSecQianyi.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (secondsFragment != null)
                    secondsFragment.onSlideTouchCancel(event);
                return false;
            }
        });
        ((ActivityKLandspaceBinding) binding).btnSecQianyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondsFragment != null)
                    secondsFragment.slideRightStep();
            }
        });
        ((ActivityKLandspaceBinding) binding).btnSecQianyi.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (secondsFragment != null)
                    secondsFragment.slideRightContinuous();
                return false;
            }
        });
    }

    // 每5秒请求一次分时数据
    private void startPolling() {
        unSubscribe();
        // Ticks come at 0 ms, 5000 ms, 10000 ms and so on. Each tick starts its own request and
        // adds its own subscription, so a slow response can overlap the next tick.
        addSubscribe(Flowable.interval(0, 5000L, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        // requestTrend reads searchStock when the tick runs, and min_time is the
                        // cursor taken from the last response.
                        addSubscribe(requestTrend(min_time)
                                .compose(RxHelper.<BaseResult<ChartTimeData>>rxSchedulerHelper())
                                .subscribeWith(new ResourceSubscriber<BaseResult<ChartTimeData>>() {
                                    @Override
                                    public void onComplete() {
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                    }

                                    @Override
                                    public void onNext(BaseResult<ChartTimeData> baseData) {
                                        if (baseData != null) {
                                            ChartTimeData model = baseData.getData();
                                            if (model != null) {
                                                // A change in the enabled flag rebuilds every tab,
                                                // so the style_super_pie tab appears or disappears.
                                                // setupTabs then reselects the tab for chartStyle.
                                                if (baseData.isEnabled() != mIsEnable) {
                                                    mIsEnable = baseData.isEnabled();
                                                    setupTabs();
                                                }
                                                List<JsonArray> trendDatas = new ArrayList<>();
                                                trendDatas = model.getTrendData();
                                                trendDatas = model.getTrendData();
                                                int size = StringUtils.sizeOf(trendDatas);
                                                if (size != 0) {
                                                    // The cursor is the first element of the last row,
                                                    // read as a string. Each row is a JSON array.
                                                    min_time = trendDatas.get(size - 1).get(0).getAsString();
                                                } else {
                                                    min_time = null;
                                                }
                                                // The price fields go to updatePriceInfo, the same
                                                // method the five-day fragment's listener uses.
                                                if (model != null && model.getStockData() != null) {
                                                    StockData data = model.getStockData();
                                                    float lastPx = data.getLast_px();
                                                    float pxChangeRate = data.getPx_change_rate();
                                                    float lowPx = data.getLow_px();
                                                    float highPx = data.getHigh_px();
                                                    float precloseGiven = data.getPreclose_px();

                                                    long specialMarker = data.getSpecial_marker();
                                                    float turnover_ratio = data.getTurnover_ratio();

                                                    updatePriceInfo(lastPx, pxChangeRate, highPx, lowPx, turnover_ratio, precloseGiven, specialMarker);
                                                }
                                            }
                                        }
                                    }
                                }));
                    }
                }));
    }

    /**
     * Flag 2 keeps the position, 1 steps back and 3 steps forward, both wrapping at the ends; any
     * other value behaves like 2. Returns null when the list is empty or index lies outside it.
     * Otherwise it writes the stock's code and name into the header and returns the stock.
     */
    public SearchStock switchStock(int flag) {
        if (flag == 2) {//位置不变
        } else if (flag == 1) {//前一个
            if (index == 0) {
                index = stockList.size() - 1;
            } else {
                index--;
            }
        } else if (flag == 3) {//后一个
            if (index == stockList.size() - 1) {
                index = 0;
            } else {
                index++;
            }
        }
        // Stepping back on an empty list leaves index at -1, so the size check must come before
        // get.
        if (StringUtils.sizeOf(stockList) == 0) {
            return null;
        }
        if (index < 0 || index > stockList.size() - 1) {
            return null;
        }
        SearchStock stock = stockList.get(index);

        binding.tvCode.setText(stock.getStock_code());
        binding.tvTitle.setText(stock.getStock_name());
        return stock;
    }

    /**
     * The request uses the field searchStock, not a parameter, so searchStock must be current
     * before each tick.
     */
    private Flowable<BaseResult<ChartTimeData>> requestTrend(String min_time) {
        return RetrofitClient.getInstance()
                .getTickData(searchStock, min_time);
    }

    /**
     * 更新标题
     *
     * @param search_stock
     */
    private void updateStockHeader(SearchStock search_stock) {
        // Clears the price texts so the previous stock's values do not stay visible until the next
        // response.
        binding.tvHigh.setText("");
        binding.tvLow.setText("");
        binding.tvRate.setText("");
        binding.tvHsl.setText("");
        if (search_stock != null) {
            binding.tvTitle.setText(search_stock.getStock_name());
            binding.tvCode.setText(search_stock.getStock_code());
            // When isIndex, isRatingFund, isPlate or isGC holds, tvJeton is hidden and the K-line
            // summary is turned off. Any other stock shows tvJeton.
            if (search_stock.isIndex() || StockCodeUtils.isRatingFund(search_stock.getHq_type_code())
                    || StockCodeUtils.isPlate(search_stock.getFinance_mic(), search_stock.getHq_type_code())
                    || StockCodeUtils.isGC(search_stock.getHq_type_code())) {
                binding.tvJeton.setVisibility(View.GONE);
                if (klineFragment != null) {
                    klineFragment.setSummaryVisible(false);
                }
            } else {
                binding.tvJeton.setVisibility(View.VISIBLE);
            }
        }

    }

    private void onStyleSelected(Object tag) {
        // The tag is the Integer set in setupTabs; toString and parseInt read it back.
        int style_line = Integer.parseInt(tag.toString());
        if (style_line == style_super_pie) {
            // For the seconds chart, linearTop stays visible only when no date is chosen or the
            // chosen date is the first one, the same rule showDatePicker applies.
            if(StringUtils.sizeOf(dateList)==0||TextUtils.isEmpty(selectedDate)||StringUtils.equals(selectedDate,dateList.get(0))){
                binding.linearTop.setVisibility(View.VISIBLE);
            }else {
                binding.linearTop.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.linearTop.setVisibility(View.VISIBLE);
        }
        Logger.logError("current_style_line :  " + chartStyle + "  " + style_line);
        switch (style_line) {
            case style_super_pie:
                // Each case returns when its style is already shown, which skips both analytics
                // and fragment replacement. setupTabs relies on this when it reselects the current
                // tab.
                if (chartStyle == style_super_pie) return;
                Analytics.onEvent(this,"chart_fs");
                chartStyle = style_super_pie;
                showSecondsFragment();
                break;
            case style_time_line:
                if (chartStyle == style_time_line ) return;
                Analytics.onEvent(this,"chart_fs");

                chartStyle = style_time_line;
                showTimeFragment();
                break;
            case style_day_line:
                if (chartStyle == style_day_line) return;
                Analytics.onEvent(this,"chart_k_day");
                chartStyle = style_day_line;
                // The number is the unit type handed to ChartKLandSpaceFragmentV2 under
                // INTENT_INT, and each K-line style passes its own value.
                showKLineFragment(6);
                break;
            case style_weekk_line:
                if (chartStyle == style_weekk_line) return;
                Analytics.onEvent(this,"chart_k_week");
                chartStyle = style_weekk_line;
                showKLineFragment(7);
                break;
            case style_monthk_line:
                if (chartStyle == style_monthk_line) return;
                Analytics.onEvent(this,"chart_k_month");
                chartStyle = style_monthk_line;
                showKLineFragment(8);
                break;
            case style_1k_line:
                if (chartStyle == style_1k_line) return;
                Analytics.onEvent(this,"chart_k_minute_1");
                chartStyle = style_1k_line;
                showKLineFragment(1);
                break;
            case style_5k_line:
                if (chartStyle == style_5k_line) return;
                Analytics.onEvent(this,"chart_k_minute_5");

                chartStyle = style_5k_line;
                showKLineFragment(2);
                break;
            case style_15k_line:
                if (chartStyle == style_15k_line) return;
                Analytics.onEvent(this,"chart_k_minute_15");

                chartStyle = style_15k_line;
                showKLineFragment(3);
                break;
            case style_30k_line:
                if (chartStyle == style_30k_line) return;
                Analytics.onEvent(this,"chart_k_minute_30");

                chartStyle = style_30k_line;
                showKLineFragment(4);
                break;
            case style_60k_line:
                if (chartStyle == style_60k_line) return;
                Analytics.onEvent(this,"chart_k_minute_60");

                chartStyle = style_60k_line;
                showKLineFragment(5);
                break;
            case style_fs_5_day:
                if (chartStyle == style_fs_5_day) return;
                Analytics.onEvent(this,"chart_fs_5day");

                chartStyle = style_fs_5_day;
                showFiveDayFragment();
                break;
            case style_seasonk_line:
                if (chartStyle == style_seasonk_line) return;
                Analytics.onEvent(this,"chart_k_season_week");

                chartStyle = style_seasonk_line;
                showKLineFragment(15);
                break;
            case style_yeark_line:
                if (chartStyle == style_yeark_line) return;
                Analytics.onEvent(this,"chart_k_year_week");

                chartStyle = style_yeark_line;
                showKLineFragment(9);
                break;
        }
    }

    private void showSecondsFragment() {
        // relativeSec is made visible only here; the other show methods hide it.
        binding.relativeSec.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A new fragment is created on each call and replaces whatever fragment_container holds.
        secondsFragment = new ChartFs5SecondsFragment();
        secondsFragment.setListener(new ChartFs5SecondsFragment.DateTimeListener() {
            @Override
            public void onTimeChanged(String simpleTime) {
                binding.tvTime.setText(simpleTime);
            }

            @Override
            public void onDatesLoaded(List<String> dateList) {

                // Only the first list for each stock is taken. The stock buttons reset dateList to
                // null, so the next stock's list is accepted.
                if (ChartKLandSpaceActivity.this.dateList == null) {
                    binding.linearTop.setVisibility(View.VISIBLE);
                    ChartKLandSpaceActivity.this.dateList = dateList;
                    if (StringUtils.sizeOf(dateList) != 0) {
                        // The first date becomes the default selection shown in tvDate.
                        selectedDate = dateList.get(0);
                        binding.tvDate.setText(selectedDate);
                        binding.tvDate.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvDate.setVisibility(View.GONE);
                    }
                }

            }
        });
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKeys.INTENT_OBJECT, searchStock);
        // Forwards the launching intent's INTENT_TYPE, which defaults to 0.
        bundle.putInt(IntentKeys.INTENT_TYPE, getIntent().getIntExtra(IntentKeys.INTENT_TYPE, 0));
        secondsFragment.setArguments(bundle);
        transaction.replace(R.id.fragment_container, secondsFragment, "seconds");
        // commitAllowingStateLoss lets the swap go ahead even after the activity state has been
        // saved.
        transaction.commitAllowingStateLoss();

    }


    private void showFiveDayFragment() {
        ((ActivityKLandspaceBinding) binding).relativeSec.setVisibility(View.INVISIBLE);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fiveDayFragment = new Stock5DayFragment();
        Bundle b = new Bundle();
        b.putSerializable(IntentKeys.INTENT_SEARCH_STOCK, searchStock);
        b.putBoolean("is_horizontal", true);
        fiveDayFragment.setArguments(b);
        transaction.replace(R.id.fragment_container, fiveDayFragment, "5day");
        // The fragment reports its own price data, and that data fills the same header as the
        // poll.
        fiveDayFragment.setOnGetStockDataListener(new Stock5DayFragment.OnGetStockDataListener() {
            @Override
            public void onStockData(float lastPx, float pxChangeRate, float highPx, float lowPx, float turnoverRatio, float precloseGiven, long specialMarker) {
                updatePriceInfo(lastPx, pxChangeRate, highPx, lowPx, turnoverRatio, precloseGiven, specialMarker);
            }
        });
        transaction.commitAllowingStateLoss();

    }

    /**
     * Builds the header from the given values. The last price and signed change rate are colored
     * by pxChangeRate, low and high are each colored by their difference from precloseGiven,
     * turnover shows two decimals and a percent sign, and the quote tags come from mSpecialMarker.
     * Example: precloseGiven 10.00 and lowPx 9.80 give -0.20, so the low value gets getColor's
     * color for a negative number.
     */
    private void updatePriceInfo(float lastPx, float pxChangeRate, float highPx, float lowPx, float turnover_ratio, float precloseGiven, long mSpecialMarker) {
        String last_px = QuoteFormatUtils.formatStockPrice(searchStock, lastPx);
        String px_change_rate = QuoteFormatUtils.formatSignedPercentFloat(pxChangeRate);
        binding.tvRate.setText(String.format(getString(R.string.stock_rate), last_px, px_change_rate));
        binding.tvRate.setTextColor(QuoteFormatUtils.getColor(thisActivity, pxChangeRate));
        SpannableStringBuilder low = SpanUtil.twoColorText(getString(R.string.stock_low), QuoteFormatUtils.formatStockPrice(searchStock, lowPx),
                ThemeUtil.getAttrColor(thisActivity, R.attr.text_color_gray),
                QuoteFormatUtils.getColor(thisActivity, lowPx - precloseGiven));

        binding.tvLow.setText(low);

        SpannableStringBuilder high = SpanUtil.twoColorText(getString(R.string.stock_high), QuoteFormatUtils.formatStockPrice(searchStock, highPx),
                ThemeUtil.getAttrColor(thisActivity, R.attr.text_color_gray),
                QuoteFormatUtils.getColor(thisActivity, highPx - precloseGiven));
        binding.tvHigh.setText(high);

        // A zero turnover hides tvHsl.
        if (turnover_ratio == 0) {
            binding.tvHsl.setVisibility(View.GONE);
        } else {


            SpannableStringBuilder hsl = StockFieldUtils.colorTwoParts(getString(R.string.stock_huanshoulv),
                    QuoteFormatUtils.formatTwoDecimalsFloat(turnover_ratio) + "%"
                    , ThemeUtil.getAttrColor(thisActivity, R.attr.text_color_gray), ThemeUtil.getAttrColor(thisActivity, R.attr.text_color));
            binding.tvHsl.setText(hsl);
        }
        // Reads searchStock's code and market, so searchStock must be non-null when this runs.
        LableUtil.Companion.setQuoteTags(null, binding.imgQuoteTag1, binding.imgQuoteTag2, searchStock.getStock_code(),
                searchStock.getFinance_mic(), mSpecialMarker, true, true);
    }


    private void showTimeFragment() {
        ((ActivityKLandspaceBinding) binding).relativeSec.setVisibility(View.INVISIBLE);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        timeFragment = new ChartTimeLandspaceFragmentV2();
        Bundle b = new Bundle();
        b.putSerializable(IntentKeys.INTENT_OBJECT, searchStock);
        timeFragment.setArguments(b);
        // Performs the same header update as updatePriceInfo, using this fragment's values.
        timeFragment.setQuoteListener(new ChartTimeLandspaceFragmentV2.QuoteListener() {
            @Override
            public void onStockData(float lastPx, float pxChangeRate, float highPx, float lowPx, float turnoverRatio, float precloseGiven, long specialMarker) {
                String last_px = QuoteFormatUtils.formatStockPrice(searchStock, lastPx);
                String px_change_rate = QuoteFormatUtils.formatSignedPercentFloat(pxChangeRate);
                binding.tvRate.setText(String.format(getString(R.string.stock_rate), last_px, px_change_rate));
                binding.tvRate.setTextColor(QuoteFormatUtils.getColor(thisActivity, pxChangeRate));
                SpannableStringBuilder low = SpanUtil.twoColorText(getString(R.string.stock_low), QuoteFormatUtils.formatStockPrice(searchStock, lowPx),
                        ThemeUtil.getAttrColor(thisActivity, R.attr.text_color_gray),
                        QuoteFormatUtils.getColor(thisActivity, lowPx - precloseGiven));

                binding.tvLow.setText(low);

                SpannableStringBuilder high = SpanUtil.twoColorText(getString(R.string.stock_high), QuoteFormatUtils.formatStockPrice(searchStock, highPx),
                        ThemeUtil.getAttrColor(thisActivity, R.attr.text_color_gray),
                        QuoteFormatUtils.getColor(thisActivity, highPx - precloseGiven));
                binding.tvHigh.setText(high);

                if (turnoverRatio == 0) {
                    binding.tvHsl.setVisibility(View.GONE);
                } else {

                    SpannableStringBuilder hsl = StockFieldUtils.colorTwoParts(getString(R.string.stock_huanshoulv),
                            QuoteFormatUtils.formatTwoDecimalsFloat(turnoverRatio) + "%"
                            , ThemeUtil.getAttrColor(thisActivity, R.attr.text_color_gray), ThemeUtil.getAttrColor(thisActivity, R.attr.text_color));
                    binding.tvHsl.setText(hsl);
                }
                LableUtil.Companion.setQuoteTags(null, binding.imgQuoteTag1, binding.imgQuoteTag2, searchStock.getStock_code(),
                        searchStock.getFinance_mic(), specialMarker, true, true);
            }
        });
        // Added without a tag, unlike the other fragments.
        transaction.replace(R.id.fragment_container, timeFragment);
        transaction.commitAllowingStateLoss();

    }

    /**
     * max_unit_type comes from onStyleSelected and is passed unchanged to the fragment under
     * INTENT_INT.
     */
    private void showKLineFragment(int max_unit_type) {
        ((ActivityKLandspaceBinding) binding).relativeSec.setVisibility(View.INVISIBLE);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        klineFragment = new ChartKLandSpaceFragmentV2();

        // Set before the commit, so each new K-line fragment starts with the current
        // rangeStatEnabled.
        klineFragment.setSummaryVisible(rangeStatEnabled);

        Bundle b = new Bundle();
        b.putSerializable(IntentKeys.INTENT_OBJECT, searchStock);
        b.putInt(IntentKeys.INTENT_INT, max_unit_type);
        klineFragment.setArguments(b);
        transaction.replace(R.id.fragment_container, klineFragment, "k_line");
        transaction.commitAllowingStateLoss();
    }


    /**
     * Every StockChangeEvent unchecks checkRate. The events are posted on tab selection, on a
     * stock switch and by selectStyle, and initEventAndData adds this subscription.
     */
    public void subscribeChartEvents() {
        addSubscribe(EventBus.getInstance().toFlowable(StockChangeEvent.class).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new ResourceSubscriber<StockChangeEvent>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(StockChangeEvent stockChangeEvent) {
                binding.checkRate.setChecked(false);
            }
        }));
    }

    /**
     * Rebuilds the tabs from scratch: tabStyles is recreated, every tab is removed and each one is
     * re-added in a fixed order, with style_super_pie first only while mIsEnable is true. Each
     * tab's tag is its style, and the tab for chartStyle is selected at the end.
     */
    private void setupTabs() {
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabStyles = new ArrayList<>(0);
        tabStyles.clear();
        binding.tabLayout.removeAllTabs();
        if (mIsEnable) {
            tabStyles.add(style_super_pie);
        }

        tabStyles.add(style_time_line);
        tabStyles.add(style_fs_5_day);
        tabStyles.add(style_day_line);
        tabStyles.add(style_1k_line);
        tabStyles.add(style_5k_line);
        tabStyles.add(style_15k_line);
        tabStyles.add(style_30k_line);
        tabStyles.add(style_60k_line);
        tabStyles.add(style_weekk_line);
        tabStyles.add(style_monthk_line);
        tabStyles.add(style_seasonk_line);
        tabStyles.add(style_yeark_line);
        tabStyles.add(style_fs_setting);

        for (int style : tabStyles) {
            // style_time_line is the only style added here with no case below, so it keeps this
            // default title.
            String title = getString(R.string.choose_4);
            switch (style) {
                case style_super_pie:
                    title = getString(R.string.chaojipankou);
                    break;
                case style_day_line:
                    title = getString(R.string.choose_5);
                    break;
                case style_weekk_line:
                    title = getString(R.string.choose_10);
                    break;
                case style_monthk_line:
                    title = getString(R.string.choose_11);
                    break;
                case style_1k_line:
                    title = getString(R.string.choose_12);
                    break;
                case style_5k_line:
                    title = getString(R.string.choose_6);
                    break;
                case style_15k_line:
                    title = getString(R.string.choose_7);
                    break;
                case style_30k_line:
                    title = getString(R.string.choose_8);
                    break;
                case style_60k_line:
                    title = getString(R.string.choose_9);
                    break;
                case style_fs_5_day:
                    title = getString(R.string.choose_13);
                    break;
                case style_yeark_line:
                    title = getString(R.string.choose_16);
                    break;
                case style_seasonk_line:
                    title = getString(R.string.choose_15);
                    break;
                case style_fs_setting:
                    title = getString(R.string.setting);
                    break;
            }

            // TabLayout selects the first tab added to an empty layout; the select call at the end
            // then moves the selection to chartStyle's tab.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(createTabView(title)).setTag(style));

        }
        // chartStyle must be one of tabStyles here, otherwise indexOf gives -1.
        int randomStyleIndex = tabStyles.indexOf(chartStyle);
        binding.tabLayout.getTabAt(randomStyleIndex).select();
    }

    private View createTabView(String title) {
        // Inflates the custom tab view, hides its image and sets the title.
        View tab = LayoutInflater.from(thisActivity).inflate(R.layout.item_tab_top_fs, null);
        TextView text = (TextView) tab.findViewById(R.id.tv_tab_name);
        ImageView image = (ImageView) tab.findViewById(com.telberix.gift.R.id.image);
        image.setVisibility(View.GONE);
        text.setText(title);

        // The settings tab is found by its title, and its own click listener starts
        // SettingActivity.
        if (title.equals(getString(R.string.setting))) {
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(thisActivity, SettingActivity.class);
                    startActivity(intent);
                }
            });
        }
        return tab;
    }

    //调用选择Tab
    public void selectStyle(int s) {
        // s must be one of tabStyles. Selecting its tab runs onStyleSelected through the listener,
        // and the StockChangeEvent below is posted in addition to the one the listener posts.
        int styleIndex = tabStyles.indexOf(s);
        binding.tabLayout.getTabAt(styleIndex).select();
        EventBus.getInstance().post(new StockChangeEvent(false));
    }

    public List<String> getDateList() {
        // Null until the seconds fragment reports its dates, and null again after each stock
        // switch.
        return dateList;
    }

    public String getSelectedDate() {
        // Set to the first loaded date, then to whatever showDatePicker picks, and reset to null
        // on a stock switch.
        return selectedDate;
    }

    @Override
    protected void onDestroy() {
        // Requests portrait orientation before the base class tears down.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onDestroy();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_k_landspace;
    }
}
