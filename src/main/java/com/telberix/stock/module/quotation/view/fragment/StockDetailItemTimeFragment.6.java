package com.telberix.stock.module.quotation.view.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telberix.module_base.AppBridge;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.lv2sz.model.Lv2Msg;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.quotation.model.ArrayCode;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;
import com.telberix.stock.module.quotation.model.stock.IndexData;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.presenter.HSLStockPresenter;
import com.telberix.stock.module.quotation.presenter.contract.ChartTimeView;
import com.telberix.stock.module.quotation.view.adapter.BuySellAdapter2;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.http.socket.SocketManager;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.chart.LineEnum;
import com.module.chart.time.BaseProto;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tools.util.project.LevelUtil;
import com.tools.util.project.StockCodeUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StockDetailItemTimeFragment extends BaseFragment implements View.OnClickListener, BasicPresenter.TickCallback, HSLStockPresenter.ArrayCodeCallback, HSLStockPresenter.ArrayCodeSimpleCallback, ChartTimeView {

    /**
     * These are message codes for mHandler. The worker thread posts them and the handler
     * dispatches on them.
     */
    private final static int hander_chart = 1;
    private final static int hander_indexData = 2;
    private final static int hander_lv2_merge_line = 3;
    private final static int hander_lv2_merge = 4;

    /**
     * Price thresholds are multiplied by this factor before comparison.
     */
    private static final double SH_HS_SZ_TP_LIMIT = 0.995;

    private ChartTimeData chartData;
    int popupBaseWidth;
    LinearLayout convbondLayout;
    ImageView convbondIcon;
    LinearLayout dashboardContainer;
    ImageView arrowLeftIcon;
    BuySellAdapter2 listAdapter;
    PullToRefreshListView refreshListView;
    List<JsonArray> chartDataList;
    TextView lowText;
    TextView openText;
    ArrayCode arrayCode;
    ChartTimeV2Fragment chartFragment;
    ChartKFragment kChartFragment;
    TextView pankouButton;
    TextView footerA;
    ChartEventListener chartListener;
    SearchStock searchStock;
    public int currentPage = 1;

    private boolean isFetchPending = false;

    EnumUtil.KOT chartType = EnumUtil.KOT.CHART_TIME;
    int page = 1;
    /**
     * -100 marks that no range has been set yet, and setSearchStock resets it to 0.
     */
    int minIndex = -100;
    int maxIndex = -100;
    String currentDate = "";
    HashMap<LineEnum.LineDataType, BaseProto> lineProtoMap = new HashMap<>(0);
    String lineProtoCode = "";
    private boolean hasPolled = false;
    HashMap<String, String> mKTradeMap = new HashMap<>();
    String beginDate = "";


    public void updateSubNewStockName(StockData stockData) {
        if (stockData != null) {
            searchStock.setSub_new_stock_name(stockData.getSub_new_stock_name());

            // The stock is pushed upward only when this fragment sits inside
            // StockDetailTimeUpdateFragment within StockDetailUpdateFragment.
            if (getParentFragment() instanceof StockDetailTimeUpdateFragment) {
                StockDetailTimeUpdateFragment parentFragmentFragment = (StockDetailTimeUpdateFragment) getParentFragment();
                if (parentFragmentFragment != null && parentFragmentFragment.getParentFragment() instanceof StockDetailUpdateFragment) {
                    StockDetailUpdateFragment parentFragment = (StockDetailUpdateFragment) (parentFragmentFragment.getParentFragment());
                    parentFragment.updateStock(searchStock);
                }
            }
        }
    }

    /**
     * Null index data is ignored.
     */
    public void dispatchIndexData(IndexData indexData) {
        if (indexData == null) {
            return;
        }
        if (chartListener != null) {
            chartListener.onIndexUpdate(indexData.getIndexName(), indexData.getLast_px(), indexData.getPx_change_rate(), indexData.getPx_change());//修改指数数据
        }
    }

    @Override
    public void showChartTime(ChartTimeData chartTime, boolean isUserReceive, String isPlate) {
        // A null trade status is passed on as an empty string.
        if(chartTime!=null){
            String status = chartTime.getStockData().getTrade_status();
            getUpdateFragment().setStockCodeOverride(status != null ? status: "");
        } else
        if (chartTime == null) {
            return;
        }
        if (mHandler == null) {
            return;
        }
        // Data for any stock other than the one currently shown is ignored.
        if(!StringUtils.equals(searchStock.getStock_code(),chartTime.getStockData().getProd_code())){
            return;
        }

        if (chartTime.getStockData() != null) {
            if (chartTime.getStockData().isIs_bond_repurchase()) {
                CacheManager.getInstance().markKey(searchStock.getStock_code());
            }
        }
        if (chartTime.getStockData() != null) {
            // Names containing "GC" or "Ｒ-" are marked in the cache in the same way as bond
            // repurchase stocks.
            if (StringUtils.containsSubstring(chartTime.getStockData().getProdName(), "GC") || StringUtils.containsSubstring(chartTime.getStockData().getProdName(), "Ｒ-")) {
                CacheManager.getInstance().markKey(searchStock.getStock_code());
            }
        }

        if (listAdapter != null) {
            // A preclose of 0 is ignored, so the adapter keeps its last known preclose.
            if (chartTime.getStockData() != null && chartTime.getStockData().getPreclose_px() != 0) {
                listAdapter.setPre_close_px(chartTime.getStockData().getPreclose_px());
            }
        }


        // The pankou button works only when the feature is on and the chart data allows it. A
        // click opens the landscape chart for logged-in users and the login screen otherwise.
        if (AppBridge.Companion.isPankouEnabled() && chartTime.isEnabled()) {
            pankouButton.setText("");
            pankouButton.setEnabled(true);
            pankouButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppPrefs.isLogin()) {
                        openLandscapeChart(0);
                    } else {
                        LoginActivity.start(getContext());
                    }
                }
            });

            int basePankouWidth = popupBaseWidth;
            DisplayUtils.dipToPxNoContext(87.0F);

            // Logged-in users with super pankou get both buttons disabled, with drawables removed.
            if (AppPrefs.isLogin() && LevelUtil.Companion.hasSuperPankou()) {
                pankouButton.setText(R.string.chaojipankou);
                pankouButton.setEnabled(false);
                pankouButton.setCompoundDrawables(null, null, null, null);
                pankouButton.setBackgroundResource(ThemeUtil.getThemeAttr(getContext(), R.attr.home_btn_bg));

                footerA.setText(R.string.chaojipankou);
                footerA.setEnabled(false);
                footerA.setCompoundDrawables(null, null, null, null);
                footerA.setBackgroundResource(ThemeUtil.getThemeAttr(getContext(), R.attr.home_btn_bg));
            } else {
                pankouButton.setText(R.string.chaojipankou);
                footerA.setText(R.string.chaojipankou);
                footerA.setEnabled(true);
                footerA.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppPrefs.isLogin()) {
                            openLandscapeChart(0);
                        } else {
                            LoginActivity.start(getContext());
                        }
                    }
                });

            }


        } else {
            pankouButton.setText(R.string.stock_pankou);
            pankouButton.setEnabled(false);
            pankouButton.setCompoundDrawables(null, null, null, null);
            pankouButton.setBackgroundResource(ThemeUtil.getThemeAttr(getContext(), R.attr.home_btn_bg));

            footerA.setText(R.string.stock_pankou);
            footerA.setEnabled(false);
            footerA.setCompoundDrawables(null, null, null, null);
            footerA.setBackgroundResource(ThemeUtil.getThemeAttr(getContext(), R.attr.home_btn_bg));
        }
        if (AppSettings.isMarketLogin()) {

            List<JsonArray> trendData = chartTime.getTrendData();
            if (StringUtils.sizeOf(trendData) != 0) {
                // Column 0 of the first trend row is a yyyyMMddHHmm key. Dropping the trailing
                // HHmm gives the day used to load that day's trades.
                String date = trendData.get(0).get(0).getAsString();
                date = DateUtil.convertDateFormat(date, "yyyyMMddHHmm", "yyyyMMdd");
                loadDailyTrade(date, searchStock.getTruthCode());
            }
        }

        // An Lv2Msg is sent on every chart arrival while logged in to the market.
        if (AppSettings.isMarketLogin()) {
            SocketManager.getInstance().sendMessage(new Lv2Msg());
        }


        // Merging runs on a worker thread, and every result reaches the UI only through mHandler
        // messages. View calls must stay in the handler, not here.
        new Thread(new Runnable() {
            @Override
            public void run() {

                boolean isFundFlowChange = false;
                boolean isRefreshTick = true;


                // isMerging is set for the duration of the merge. The early-return paths below and
                // setSearchStock clear it.
                isMerging = true;
                if (!isAdded()) {
                    return;
                }
                // The stock can change between posting and running this thread. In that case
                // stored data is dropped so the next arrival starts fresh as a first load.
                if(!searchStock.getStock_code().equals(chartTime.getStockData().getProd_code())){
                    chartData = null;
                    isMerging = false;
                    return;
                }
                int j = 0;


                // On the first arrival, the data is stored and drawn as-is without merging.
                if (chartData == null) {

                    chartData = chartTime;

                    Message message = new Message();
                    message.what = hander_chart;
                    message.obj = chartData;
                    if(mHandler != null){
                        mHandler.sendMessage(message);
                    }

                } else if (chartTime.getTrendData().size() != 0) {

                    // The incoming lastTrend wins when it is non-empty, then the stored one. If
                    // both are empty, the result is an empty list.
                    List<Long> lastTrend = new ArrayList<>(0);
                    if (chartData != null && chartData.getLastTrend().size() != 0) {
                        lastTrend = chartData.getLastTrend();
                    }
                    if (chartTime != null && chartTime.getLastTrend().size() != 0) {
                        lastTrend = chartTime.getLastTrend();
                    }

                    CopyOnWriteArrayList<JsonArray> trendDate = new CopyOnWriteArrayList(chartData.getTrendData());

                    CopyOnWriteArrayList<JsonArray> trandData = new CopyOnWriteArrayList(chartTime.getTrendData());

                    // Fund flow counts as changed when column 2 of the last trend row differs
                    // between the stored and incoming lists. This flag goes to the handler with
                    // hander_lv2_merge_line.
                    if (trandData.size() > 0 && trendDate.size() > 0) {
                        float tm1_last = trendDate.get(trendDate.size() - 1).get(2).getAsFloat();
                        float tm2_last = trandData.get(trandData.size() - 1).get(2).getAsFloat();
                        if (tm1_last != tm2_last) {
                            isFundFlowChange = true;
                        } else {
                            isFundFlowChange = false;
                        }
                    }


                    if (trandData.size() == 0) {
                        isMerging = false;
                        return;
                    }
                    String trandMinuteString = trandData.get(0).get(0).getAsString();

                    if (StringUtils.sizeOf(trendDate) == 0) {
                        trendDate.addAll(trandData);
                    } else {
                        String memoryMinuteString = trendDate.get(trendDate.size() - 1).get(0).getAsString();
                        long memoryMinute = FormatUtils.getLong(trandMinuteString);
                        long runtimeMinute = FormatUtils.getLong(memoryMinuteString);
                        // Minute keys are compared as numbers, so only keys exactly one apart
                        // append directly. For example, keys ending 1014 and 1015 differ by 1, but
                        // 1059 and 1100 differ by 41, so that case falls through to the search
                        // below.
                        if (memoryMinute - runtimeMinute == 1) {
                            trendDate.addAll(trandData);
                        } else if (trandMinuteString.endsWith("0930") && memoryMinuteString.endsWith("0925")) {
                            trendDate.addAll(trandData);
                        } else if (trandMinuteString.endsWith("1300") && memoryMinuteString.endsWith("1130")) {
                            trendDate.addAll(trandData);
                        } else {
                            // This searches backward for the stored row whose minute equals the
                            // first incoming minute. Every miss sets j to -1, and a hit leaves j
                            // at that index and stops.
                            for (int i = trendDate.size() - 1; i >= 0; i--) {
                                if (trendDate.get(i).get(0).getAsString().equals(trandMinuteString)) {
                                    j = i;
                                    break;
                                } else {
                                    j = -1;
                                }
                            }
                            if (trendDate.size() == 0) {
                                trendDate.addAll(trandData);
                            } else {
                                if (j != -1) {
                                    // Rows before the match are kept and rows from the match
                                    // onward are replaced, so a repeated minute takes the newer
                                    // values. If the match is at index 8, rows 0 to 7 survive and
                                    // the incoming rows follow them.
                                    trendDate = new CopyOnWriteArrayList(trendDate.subList(0, j));
                                    //把新的数据合并进来
                                    trendDate.addAll(trandData);
                                } else {//数据的时间与本地的时间没有匹配上
                                    // No stored minute lines up, so nothing is merged and
                                    // chartData keeps its old contents. isMerging is cleared
                                    // before returning, and hander_lv2_merge is posted to resync.
                                    isMerging = false;
                                    Logger.logDebug("registerLv2Trade : 数据中断 正在重连..1.");
                                    Message message = new Message();
                                    message.what = hander_lv2_merge;
                                    if(mHandler != null){
                                        mHandler.sendMessage(message);
                                    }
                                    return;
                                }
                            }
                        }
                    }
                    chartTime.setTrendData(new ArrayList(trendDate));
                    j = 0;

                    CopyOnWriteArrayList<JsonArray> fundflowLineDate = new CopyOnWriteArrayList<>(chartData.getFundflowLine());
                    CopyOnWriteArrayList<JsonArray> fundflowLine = new CopyOnWriteArrayList<>(chartTime.getFundflowLine());


                    //资金流向：从匹配的时间点起合并新的数据
                    if (fundflowLine.size() != 0) {
                        // Fund flow rows are searched forward and the first matching minute wins.
                        // If the stored list is empty, the incoming rows are taken whole. If no
                        // minute matches, chartTime keeps its fund flow line exactly as received.
                        String fundflowMinuteString = fundflowLine.get(0).get(0).getAsString();
                        for (int i = 0; i < fundflowLineDate.size(); i++) {
                            if (fundflowLineDate.get(i).get(0).getAsString().equals(fundflowMinuteString)) {
                                j = i;
                                break;
                            } else {
                                j = -1;
                            }
                        }
                        if (fundflowLineDate.size() == 0) {
                            fundflowLineDate.addAll(fundflowLine);
                            chartTime.setFundflowLine(new ArrayList(fundflowLineDate));
                        } else {
                            if (j != -1) {
                                CopyOnWriteArrayList<JsonArray> _fundflowLine = new CopyOnWriteArrayList(fundflowLineDate.subList(0, j));
                                //把新的数据合并进来
                                _fundflowLine.addAll(fundflowLine);
                                chartTime.setFundflowLine(new ArrayList(_fundflowLine));
                            }
                        }
                    }

                    // Incoming quote fields are merged into the stored StockData, and that stored
                    // object is then carried into chartTime. This keeps one StockData instance
                    // alive across updates.
                    chartData.getStockData().mergeStockData(chartTime.getStockData());
                    chartTime.setStockData(chartData.getStockData());

                    // The incoming object becomes the current data, carrying the merged trend and
                    // fund flow lists. lastTrend is then reapplied so an empty incoming value does
                    // not erase the stored one.
                    chartData = chartTime;
                    chartData.setLastTrend(lastTrend);

                    Message message = new Message();
                    message.what = hander_chart;
                    message.obj = chartData;
                    if(mHandler != null){
                        mHandler.sendMessage(message);
                    }

                }

                // Index data is posted only after the trend message, so the handler sees the chart
                // first.
                if (chartListener != null && chartData != null) {
                    IndexData indexData = chartData.getIndexData();
                    Message message = new Message();
                    message.what = hander_indexData;
                    message.obj = indexData;
                    if(mHandler != null){
                        mHandler.sendMessage(message);
                    }
                }


                if (chartTime.getStockData() != null) {
                    // An empty tick list tells the handler to skip the tick refresh. Both flags
                    // travel in the message Bundle under these exact keys, which the handler must
                    // read back.
                    if (StringUtils.sizeOf(chartTime.getTick()) == 0) {
                        isRefreshTick = false;
                    }

                    Message message = new Message();
                    message.what = hander_lv2_merge_line;
                    //把刷新标志放到Bundle中
                    Bundle data = new Bundle();
                    data.putBoolean("isFundFlowChange", isFundFlowChange);
                    data.putBoolean("isRefreshTick", isRefreshTick);
                    message.setData(data);
                    if(mHandler != null){
                        mHandler.sendMessage(message);
                    }

                }

            }


        }).start();


        // This is set right away on the calling thread, before the worker thread finishes.
        isLandscape = isUserReceive;
    }

    @Override
    public void updateChartTime(ChartTimeData chartTime, boolean isUserReceive, String isPlate) {
        showChartTime(chartTime, isUserReceive, isPlate);
    }


    @Override
    public void onTickLoaded(int page, List<JsonArray> list) {
        // A null list becomes empty, so the adapter clears instead of keeping old ticks.
        if (list == null) {
            list = new ArrayList<>(0);
        }
        if (listAdapter != null) {
            listAdapter.setList(list);
        }
        // This stores the page reported by the loader, not the page that was requested.
        this.page = page;
    }

    @Override
    public void onTickFailed(int code, String msg) {
        Delay();
    }

    /**
     * This returns null when the fragment is not added, so callers must handle null. With text1
     * "A:" and text2 "5", the spans cover [0,2) and [2,3).
     */
    private SpannableStringBuilder buildTwoColorText(String text1, String text2, int color1, int color2) {
        if (isAdded()) {
            ForegroundColorSpan nameColortSpan = new ForegroundColorSpan(color1);
            ForegroundColorSpan valueColorSpan = new ForegroundColorSpan(color2);

            final SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(text1);
            builder.append(text2);
            builder.setSpan(nameColortSpan, 0, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(valueColorSpan, text1.length(), text1.length() + text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        }
        return null;
    }

    /**
     * This returns null when the fragment is not added. The span covers the whole content.
     */
    private SpannableString buildColorSpan(String content, int color) {
        if (isAdded()) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            SpannableString sp = new SpannableString(content);
            sp.setSpan(colorSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return sp;
        }
        return null;
    }

    float[] previousRangeData = null;

    public void updatePriceLabels() {

        if (chartData == null) {
            return;
        }


        StockData stockData = chartData.getStockData();
        //分时图最高最低价
        List<JsonArray> trendList = chartData.getTrendData();
        // high starts at 0 and low starts at the first value. An empty trend list leaves both at
        // 0.
        float high = 0f;
        float low = 0f;
        for (int i = 0; i < trendList.size(); i++) {
            float vaule = trendList.get(i).get(1).getAsFloat();
            if (vaule > high) {
                high = vaule;
            }
            if (i == 0 || vaule < low) {
                low = vaule;
            }
        }

        List<StockData.SellBuy> sellList = stockData.getSellList();
        List<StockData.SellBuy> buyList = stockData.getBuyList();

        float[] rangeData = chartData.getFartherData();


        // When no range arrives with this data, the previously kept range is used instead.
        if (rangeData == null) {
            rangeData = previousRangeData;
        }

        // rangeData must hold exactly four values, read as topOf, low1, top1 and low0. Any other
        // shape shows R.string.gang in both labels.
        if (rangeData != null && rangeData.length == 4) {

            // buyList needs at least five entries and sellList at least one.
            float buyPrice5 = buyList.get(4).getValue();//买五
            float sellPrice1 = sellList.get(0).getValue();//卖一
            float topOf = rangeData[0];
            float low1 = rangeData[1];
            float top1 = rangeData[2];
            float low0 = rangeData[3];

            // Thresholds are scaled by 0.995, and the chart high gets a 0.05 margin. For example,
            // with low1 at 10.00 the threshold is 9.95, so a sell price of 9.96 shows
            // R.string.gang. Branches are tried in order, and if none matches, openText keeps its
            // previous text.
            if (sellPrice1 == 0 || rangeData[1] * SH_HS_SZ_TP_LIMIT <= sellPrice1) {
                openText.setText(R.string.gang);
            } else if (topOf * SH_HS_SZ_TP_LIMIT <= sellPrice1 && sellPrice1 < low1 * SH_HS_SZ_TP_LIMIT && high + 0.05 < low1 * SH_HS_SZ_TP_LIMIT) {
                openText.setText(QuoteFormatUtils.formatTwoDecimalsFloat(low1));
            } else if (topOf * SH_HS_SZ_TP_LIMIT <= sellPrice1 && sellPrice1 < low1 * SH_HS_SZ_TP_LIMIT && low1 * SH_HS_SZ_TP_LIMIT <= high + 0.05) {
                openText.setText(R.string.gang);
            } else if (sellPrice1 < topOf * SH_HS_SZ_TP_LIMIT && high + 0.05 < topOf * SH_HS_SZ_TP_LIMIT) {
                openText.setText(QuoteFormatUtils.formatTwoDecimalsFloat(topOf));
            } else if (sellPrice1 < topOf * SH_HS_SZ_TP_LIMIT && topOf * SH_HS_SZ_TP_LIMIT <= high + 0.05 && high + 0.05 < low1 * SH_HS_SZ_TP_LIMIT) {
                openText.setText(QuoteFormatUtils.formatTwoDecimalsFloat(low1));
            } else if (sellPrice1 < topOf * SH_HS_SZ_TP_LIMIT && low1 * SH_HS_SZ_TP_LIMIT <= high + 0.05) {
                openText.setText(R.string.gang);
            }


            // This mirrors the upper label using buy level five and the chart low minus 0.05. With
            // low0 at 8.00 the threshold is 7.96, so a buy price of 7.96 or less, or 0, shows
            // R.string.gang.
            if (buyPrice5 == 0 || low0 * SH_HS_SZ_TP_LIMIT >= buyPrice5) {
                lowText.setText(R.string.gang);
            } else if (low0 * SH_HS_SZ_TP_LIMIT < buyPrice5 && buyPrice5 <= top1 * SH_HS_SZ_TP_LIMIT && low0 * SH_HS_SZ_TP_LIMIT < low - 0.05) {
                lowText.setText(QuoteFormatUtils.formatTwoDecimalsFloat(low0));
            } else if (low0 * SH_HS_SZ_TP_LIMIT < buyPrice5 && buyPrice5 <= top1 * SH_HS_SZ_TP_LIMIT) {
                lowText.setText(R.string.gang);
            } else if (top1 * SH_HS_SZ_TP_LIMIT < buyPrice5 && top1 * SH_HS_SZ_TP_LIMIT < low - 0.05) {
                lowText.setText(QuoteFormatUtils.formatTwoDecimalsFloat(top1));
            } else if (top1 * SH_HS_SZ_TP_LIMIT < buyPrice5 && low0 * SH_HS_SZ_TP_LIMIT < low - 0.05 && low - 0.05 <= top1 * SH_HS_SZ_TP_LIMIT) {
                lowText.setText(QuoteFormatUtils.formatTwoDecimalsFloat(low0));
            } else if (top1 * SH_HS_SZ_TP_LIMIT < buyPrice5 && low - 0.05 <= low1 * SH_HS_SZ_TP_LIMIT) {
                lowText.setText(R.string.gang);
            }

        } else {
            openText.setText(R.string.gang);
            lowText.setText(R.string.gang);
        }

    }

    private boolean isLandscape = false;
    private boolean isMerging = false;
    private boolean dataLoaded = false;

    @Override
    public void showChartData(int usedIndicator, List<JsonArray> list) {
        try {
            if (isAdded()) {
                try {
                    // This clears the pending flag set by onChartPeriodSelected once data for the
                    // chosen period arrives.
                    isFetchPending = false;
                    applyChartPeriod(usedIndicator);

                    // K data is forwarded only for the two K chart types, but the list is stored
                    // whatever the chart type.
                    if (chartType == EnumUtil.KOT.CHART_K || chartType == EnumUtil.KOT.CHART_K_TIME) {
                        if (kChartFragment != null) {
                            if (chartData != null && chartData.getStockData() != null) {
                                kChartFragment.setShare_per_hand(chartData.getStockData().getShares_per_hand());
                                kChartFragment.setRightsFlag(currentDate);
                            }

                            if (hasPolled) {
                                if (usedIndicator == 6) {
                                    kChartFragment.loadKData(list, usedIndicator, searchStock);
                                } else {
                                    kChartFragment.loadKData(list, usedIndicator, searchStock);
                                }
                            } else {
                                if (usedIndicator == 6) {
                                    kChartFragment.loadKData(list, usedIndicator, searchStock);
                                } else {
                                    kChartFragment.loadKData(list, usedIndicator, searchStock);
                                }
                            }
                        }
                    }

                    // This assignment comes last, so if an earlier step throws, chartDataList
                    // keeps its previous list.
                    this.chartDataList = list;
                } catch (NullPointerException e) {
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onChartPeriodSelected(int usedIndicatorTemp) {
        isFetchPending = true;
    }

    @Override
    public void onChartReady() {
        notifyParentStock();
    }

    /**
     * Per-stock caches are cleared before the new stock is applied, so nothing from the previous
     * stock carries over.
     */
    public void setSearchStock(SearchStock stock) {
        mKTradeMap.clear();
        beginDate = "";
        arrayCode = null;
        lineProtoMap.clear();
        lineProtoCode = "";
        currentDate = "";
        if (chartFragment != null) chartFragment.setSearchStock(stock);

        if (arrowLeftIcon != null) {
            if (AppBridge.Companion.isPankouEnabled()) {
                if (StockCodeUtils.isSpecialStock(stock)) {
                    arrowLeftIcon.setVisibility(View.GONE);
                } else {
                    arrowLeftIcon.setVisibility(View.GONE);
                }
            } else {
                arrowLeftIcon.setVisibility(View.GONE);
            }
        }

        // Hq type "D" hides the convbond icon and makes its layout unclickable.
        if (StringUtils.equals(stock.getHq_type_code(), "D")) {
            convbondIcon.setVisibility(View.INVISIBLE);
            convbondLayout.setClickable(false);
        } else {
            convbondIcon.setVisibility(View.VISIBLE);
            convbondLayout.setClickable(true);
        }

        if (StockCodeUtils.isIndex(stock.getHq_type_code()) || StockCodeUtils.isRatingFund(searchStock.getHq_type_code()) || StockCodeUtils.isGC(searchStock.getHq_type_code())) {
            showTimeLayout();
        } else {
            if (chartType != null && chartType == EnumUtil.KOT.CHART_TIME) {
                showTimeLayout();
            } else {
                showKLayout();
            }
        }

        // The index range goes from the -100 initial value to 0,0 for each new stock.
        this.minIndex = 0;
        this.maxIndex = 0;
        if (chartFragment != null) chartFragment.setIndexRange(minIndex, maxIndex);

        this.searchStock = stock;
        chartFragment.resetCharts();
        updatePopupHeight();
        isMerging = false;
        dataLoaded = false;
        if (listAdapter != null) {
            listAdapter.setSearchStock(searchStock);
            listAdapter.notifyDataSetChanged();
        }


        if (searchStock != null && StockCodeUtils.isSpecialStock(searchStock)) {
            dashboardContainer.setVisibility(View.VISIBLE);
        } else {
            dashboardContainer.setVisibility(View.GONE);
        }

        // Plates show the tick list. Special stocks show the dashboard instead, and all other
        // stocks hide both.
        if (searchStock != null && StockCodeUtils.isSpecialStock(searchStock)) {
            refreshListView.setVisibility(View.INVISIBLE);
        } else if (StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code())) {
            refreshListView.setVisibility(View.VISIBLE);
        } else {
            refreshListView.setVisibility(View.INVISIBLE);
        }

        // Paging restarts at 1. Only plates poll, and every other stock type unsubscribes.
        currentPage = 1;
        if (searchStock != null && StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code())) {
            startPolling(currentPage);
        } else {
            unSubscribe();

        }

    }



    /**
     * The host receives index quote updates and loading and dismiss events through this listener.
     */
    public interface ChartEventListener {
        void onDismissRequest();

        void onLoadingChanged(boolean loading);

        void onIndexUpdate(String indexName, float last_px, float px_change_rate, float px_change);
    }

    public interface PriceRangeListener {
        void onRangeChanged(float minPrice, float maxPrice);
    }

    public interface DataCallback {
        void onDataLoaded(List<JsonArray> trendData, JsonArray fundflowData, String preClose, long timestamp);

        void onDepthData(List<StockData.SellBuy> sellList, List<StockData.SellBuy> buyList, float openPrice, JsonArray asData, JsonArray bsData, String asString, long timestamp, String stockName, String currencyMark, float limitUp, float limitDown);
    }
}
