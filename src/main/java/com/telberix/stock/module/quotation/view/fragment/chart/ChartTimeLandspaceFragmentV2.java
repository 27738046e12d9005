/*
 * Drives a landscape intraday chart screen: it hosts a ChartTimeFragment child for the minute
 * chart and fills an order-book list, a paged tick list and, for index, plate and GC codes, a row
 * of quote fields. Data comes from three sources: a 5-second poll that calls refreshData for trend
 * and fundflow-line HTTP requests, two MQTT topics per stock whose pushes trigger catch-up reloads
 * or indicator merges, and BaseProto events from RxBus2 keyed by LineDataType. Each source keeps a
 * cache (chartTimeData or lastChartTimeData, lastArrayCode or lastAuctionCode, lastCode,
 * propertyMap). Later responses are spliced into that cache by matching timestamps before the
 * chart is redrawn. updateStock switches the stock in place, and onDestroy sends AllMsg and
 * all_topic and disposes the subscriptions.
 */
package com.telberix.stock.module.quotation.view.fragment.chart;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.google.gson.JsonArray;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.telberix.module_base.AppBridge;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.databinding.FragmentTimeLandspaceBinding;
import com.telberix.stock.listener.OnChangeAreaListener;
import com.telberix.stock.listener.UpdateListener;
import com.telberix.stock.module.base.view.fragment.BaseV2SimpleFragment;
import com.telberix.stock.module.quotation.model.ArrayCode;
import com.telberix.stock.module.quotation.model.stock.CallAuction;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;
import com.telberix.stock.module.quotation.model.stock.ConvbondData;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.view.activity.chart.ChartKLandSpaceActivity;
import com.telberix.stock.module.quotation.view.adapter.BuySellAdapter;
import com.telberix.stock.module.quotation.view.adapter.BuySellAdapter2;
import com.telberix.stock.module.quotation.view.fragment.ChartTimeFragment;
import com.telberix.stock.mqtt.Connection;
import com.telberix.stock.mqtt.MqttConnectionHelper;
import com.telberix.stock.mqtt.ReceivedMessage;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.RxBus2;
import com.teltarex.security.http.socket.SocketManager;
import com.teltarex.security.modle.msg.AllMsg;
import com.teltarex.security.modle.msg.ProtoBufferMsg;
import com.teltarex.security.modle.msg.QuantMsg;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.teltarex.security.utils.RxUtils;
import com.module.chart.LineEnum.LineDataType;
import com.module.chart.time.BaseProto;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tools.util.EventBus;
import com.tools.util.RxHelper;
import com.tools.util.project.ListUtil;
import com.tools.util.project.StockCodeUtils;
import com.tools.util.project.StockFieldUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Landscape minute chart fragment with order book and tick list.
 */

public class ChartTimeLandspaceFragmentV2 extends BaseV2SimpleFragment<FragmentTimeLandspaceBinding> {
    /**
     * Child chart that every data path ends in; initEventAndData always builds a new one and
     * attaches it to R.id.fragment_container, while updateStock builds one only if it is still
     * null.
     */
    ChartTimeFragment chartTimeFragment;
    ChartTimeLandspaceFragmentV2 landspaceFragment;
    /**
     * Stock being shown. Its truth code builds topic names and request parameters, and responses,
     * pushes and BaseProto events are compared with it so that data for other stocks is dropped.
     */
    SearchStock searchStock;
    /**
     * Last values reported by listDetail's onScroll, read by the auto-scroll check in
     * bindChartData. All three start at 0, so that check holds before the first scroll callback
     * arrives.
     */
    private int scrollFirstVisibleItem = 0;
    private int scrollVisibleItemCount = 0;
    private int scrollTotalItemCount = 0;
    /**
     * Tick page currently shown, starting at 1 and set only after loadTickPage succeeds.
     * bindChartData replaces tick rows from the chart response only while it is 1.
     */
    private int pageIndex = 1;
    /**
     * Latest BaseProto per LineDataType for the current stock. subscribeProtoData fills and merges
     * it, and getMinTime reads it to choose resume minutes; updateStock does not clear it.
     */
    HashMap<LineDataType, BaseProto> propertyMap = new HashMap<>(0);
    /**
     * Comma-joined key of the indicator types last requested over the socket, for example
     * "fhl,tu,". A new request goes out only when a selection yields a different key, and
     * updateStock re-sends this key for the new stock.
     */
    String lastCodeKey = "";
    Disposable protoDisposable;
    Disposable messageDisposable;
    private boolean hasMore = false;
    private boolean codeLoaded = false;
    /**
     * Indicator series fed by the sirt/indicators topic and by loadIndicators; the first arrival
     * is stored as is and later ones are merged into it by HHmm time.
     */
    ArrayCode lastCode;
    BuySellAdapter buySellAdapter;
    BuySellAdapter2 tickAdapter;
    protected PriceInfoListener priceInfoListener;
    /**
     * Trend cache for call-auction mode (minute-chart endpoint), while chartTimeData serves the
     * time-line endpoint. refreshData and bindChartData pick one or the other with the same
     * isStock, display and open test, so each mode splices only into its own cache.
     */
    private ChartTimeData lastChartTimeData;
    /**
     * Fundflow-line caches for call-auction and normal mode. mergeArrayCode writes them,
     * refreshData checks whether they belong to the current stock, and the MQTT handler reads
     * their last row time to detect gaps.
     */
    private ArrayCode lastAuctionCode;
    private ArrayCode lastArrayCode;
    private ChartTimeData chartTimeData;
    /**
     * Fetched in initEventAndData before subscribeStockTopics runs; every topic subscribe and
     * unsubscribe call in this class passes it.
     */
    Connection mqttConnection;

    /**
     * Stores the stock in the arguments Bundle under IntentKeys.INTENT_OBJECT, where
     * initEventAndData reads it back; putSerializable requires SearchStock to be Serializable.
     */
    public static ChartTimeLandspaceFragmentV2 newInstance(SearchStock Stock) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKeys.INTENT_OBJECT, Stock);

        ChartTimeLandspaceFragmentV2 fragment = new ChartTimeLandspaceFragmentV2();
        fragment.setArguments(bundle);
        return fragment;
    }


    public void setPriceInfoListener(PriceInfoListener priceInfoListener) {
        this.priceInfoListener = priceInfoListener;
    }

    /** The header's quote (PriceInfoListener) as the landscape activity takes it. */
    public interface QuoteListener {
        void onStockData(float lastPx, float pxChangeRate, float highPx, float lowPx, float turnoverRatio, float precloseGiven, long specialMarker);
    }

    /**
     * Adapts a QuoteListener into the PriceInfoListener slot by method reference. The seven values
     * pass through in the same order, and a later call to either setter replaces the earlier
     * listener.
     */
    public void setQuoteListener(QuoteListener quoteListener) {
        setPriceInfoListener(quoteListener::onStockData);
    }

    /**
     * Switches the screen to another stock without recreating the fragment. It clears the trend
     * and fundflow-line caches and lastCode so the next poll reloads in full. Only when the truth
     * code really changes are the old stock's topics dropped and all_topic sent. It then points
     * the chart at the new stock, toggles the side panel, re-sends the socket indicator request,
     * subscribes the topics and starts a fresh 5-second poll.
     */
    public void updateStock(SearchStock stock) {

        lastArrayCode = null;
        lastAuctionCode = null;
        chartTimeData = null;
        lastChartTimeData = null;
        lastCode = null;

        // This check must come before searchStock is reassigned below, because
        // unsubscribeStockTopics builds the topic names from the current field. When searchStock
        // is still null, nothing is unsubscribed.
        if (this.searchStock != null) {
            if (!TextUtils.equals(this.searchStock.getTruthCode(), stock.getTruthCode())) {
                unsubscribeStockTopics();
                sendAllTopic();
            }
        }
        this.searchStock = stock;

        // Reached only before initEventAndData has run. This instance gets the change-area
        // listener but no title or KOT listener, and it is not added to the layout here.
        if (chartTimeFragment == null) {
            chartTimeFragment = new ChartTimeFragment();
            chartTimeFragment.setLandspace(true);
            chartTimeFragment.setSearchStock(this.searchStock);
            chartTimeFragment.setOnChangeAreaListener(new OnChangeAreaListener() {
                @Override
                public void onChangeArea(@NotNull LineDataType type, @NotNull LineDataType secondType, @NotNull LineDataType thirdType) {

                    // Builds a socket request key from the chosen chart types. TIME_SIG is always
                    // appended, and only seven known types contribute; any other type is dropped.
                    // Example: TIME_FHL, TIME_XFMM and an unlisted third type give the key
                    // "fhl,xfmm,tu," and type_list [TIME_FHL, TIME_XFMM, TIME_SIG].
                    List<LineDataType> temporary = new ArrayList<>(0);
                    List<LineDataType> type_list = new ArrayList<>(0);
                    if (type != null) temporary.add(type);
                    if (secondType != null) temporary.add(secondType);
                    if (thirdType != null) temporary.add(thirdType);

                    temporary.add(LineDataType.TIME_SIG);
                    String mKey = "";
                    if (StringUtils.sizeOf(temporary) != 0) {
                        for (int i = 0; i < StringUtils.sizeOf(temporary); i++) {
                            if (temporary.get(i) == LineDataType.TIME_QUANT) {
                                mKey += "quant,";
                                type_list.add(temporary.get(i));
                            } else if (temporary.get(i) == LineDataType.TIME_SIG) {
                                mKey += "tu,";
                                type_list.add(temporary.get(i));
                            } else if (temporary.get(i) == LineDataType.TIME_XFMM) {
                                mKey += "xfmm,";
                                type_list.add(temporary.get(i));
                            } else if (temporary.get(i) == LineDataType.TIME_FHL) {
                                mKey += "fhl,";
                                type_list.add(temporary.get(i));
                            } else if (temporary.get(i) == LineDataType.TIME_QZDL) {
                                mKey += "qzdl,";
                                type_list.add(temporary.get(i));
                            } else if (temporary.get(i) == LineDataType.TIME_OKSIX) {
                                mKey += "oksix,";
                                type_list.add(temporary.get(i));
                            } else if (temporary.get(i) == LineDataType.TIME_QZXS) {
                                mKey += "qzr,";
                                type_list.add(temporary.get(i));
                            }
                        }
                    }

                    // Re-selecting the same combination leaves the key unchanged and sends
                    // nothing. Because TIME_SIG is always appended, type_list holds at least one
                    // entry here.
                    if (!StringUtils.equals(mKey, lastCodeKey)) {

                        if (StringUtils.sizeOf(type_list) != 0) {
                            lastCodeKey = mKey;
                            requestProtoData(type_list);
                        }
                    }
                }
            });
        }
        // Runs whether the chart was just created or already existed, so an existing chart also
        // follows the new stock.
        chartTimeFragment.setSearchStock(stock);
        if (binding != null) {
            if (binding.tvTitle != null) {
                binding.tvTitle.setText("");
            }

            if (binding.linear != null) {

                // The linear side panel is hidden for indexes here; bindChartData later resets it
                // from its own index, plate and GC test.
                if (searchStock.isIndex()) {
                    binding.linear.setVisibility(View.GONE);
                } else {
                    binding.linear.setVisibility(View.VISIBLE);
                }
            }
        }

        //New subscription
        unSubscribe();
        // The call-auction record, the socket indicator request and both topic subscriptions are
        // re-issued for the new truth code before the poll starts.
        subscribeCallAuction();
        // lastCodeKey stays empty until the chart first reports a selection. After that, the same
        // indicator set is requested for the new stock, sent in key form rather than the per-type
        // list that requestProtoData builds.
        if (!TextUtils.isEmpty(lastCodeKey)) {
            SocketManager.getInstance().sendDirect(new ProtoBufferMsg(searchStock.getTruthCode(), lastCodeKey));
        }
        subscribeStockTopics();
        // interval(0, 5000 ms) emits 0 at once and then one tick every 5 seconds. Tick 0 always
        // refreshes so the new stock loads immediately; later ticks refresh only when
        // TimeReceiver.isRefresh allows it. Nothing runs while the fragment is hidden. Each
        // updateStock call adds another such poll.
        addSubscribe(Flowable.interval(0, 5000, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        Logger.logError("accept  :  " + aLong);
                        if (!isHidden()) {
                            if (aLong == 0) {
                                // first 0 times need to refresh
                                refreshData();
                            } else {
                                if (TimeReceiver.isRefresh(getActivity())) {
                                    refreshData();
                                }
                            }
                        }
                    }
                })

        );

    }


    /**
     * Reads the stock stored by newInstance, builds and attaches the chart, wires the tab, scroll
     * and pull-to-refresh listeners, and then opens MQTT and loads the first data. The connection
     * must be fetched before subscribeStockTopics, which passes mqttConnection to each subscribe
     * call.
     */
    @Override
    protected void initEventAndData() {
        searchStock = (SearchStock) getArguments().getSerializable(IntentKeys.INTENT_OBJECT);

        // A fresh chart replaces any instance that updateStock created earlier.
        chartTimeFragment = new ChartTimeFragment();
        chartTimeFragment.setOnChangeAreaListener(new OnChangeAreaListener() {
            @Override
            public void onChangeArea(@NotNull LineDataType type, @NotNull LineDataType secondType, @NotNull LineDataType thirdType) {

                List<LineDataType> temporary = new ArrayList<>(0);
                List<LineDataType> type_list = new ArrayList<>(0);
                if (type != null) temporary.add(type);
                if (secondType != null) temporary.add(secondType);
                if (thirdType != null) temporary.add(thirdType);

                temporary.add(LineDataType.TIME_SIG);
                // Types enter the key in the order type, secondType, thirdType. The same set
                // chosen in a different order therefore yields a different key and triggers a new
                // request.
                String mKey = "";
                if (StringUtils.sizeOf(temporary) != 0) {
                    for (int i = 0; i < StringUtils.sizeOf(temporary); i++) {
                        if (temporary.get(i) == LineDataType.TIME_QUANT) {
                            mKey += "quant,";
                            type_list.add(temporary.get(i));
                        } else if (temporary.get(i) == LineDataType.TIME_SIG) {
                            mKey += "tu,";
                            type_list.add(temporary.get(i));
                        } else if (temporary.get(i) == LineDataType.TIME_XFMM) {
                            mKey += "xfmm,";
                            type_list.add(temporary.get(i));
                        } else if (temporary.get(i) == LineDataType.TIME_FHL) {
                            mKey += "fhl,";
                            type_list.add(temporary.get(i));
                        } else if (temporary.get(i) == LineDataType.TIME_QZDL) {
                            mKey += "qzdl,";
                            type_list.add(temporary.get(i));
                        } else if (temporary.get(i) == LineDataType.TIME_OKSIX) {
                            mKey += "oksix,";
                            type_list.add(temporary.get(i));
                        } else if (temporary.get(i) == LineDataType.TIME_QZXS) {
                            mKey += "qzr,";
                            type_list.add(temporary.get(i));
                        }
                    }
                }

                if (!StringUtils.equals(mKey, lastCodeKey)) {

                    if (StringUtils.sizeOf(type_list) != 0) {
                        lastCodeKey = mKey;
                        requestProtoData(type_list);
                    }
                }
            }
        });
        chartTimeFragment.setLandspace(true);
        chartTimeFragment.setSearchStock(searchStock);
        // Only the title callback does anything: the chart's formatted title goes into tvTitle.
        // Long-press and dashboard callbacks are ignored.
        chartTimeFragment.setTopTitleListener(new ChartTimeFragment.TopTitleListener() {
            @Override
            public void getTopTitle(SpannableStringBuilder title) {

                binding.tvTitle.setText(title);

            }

            @Override
            public void onLongPressChanged(boolean isOpenLongPress) {

            }

            @Override
            public void getDashboard(float avgPrice) {

            }
        });

        // When the chart signals KOT time, the host activity is cast to ChartKLandSpaceActivity
        // and told to select style 101. In any other host activity, the cast throws
        // ClassCastException at that moment.
        chartTimeFragment.setKOTTimeListener(new UpdateListener() {
            @Override
            public void onUpdate() {
                ((ChartKLandSpaceActivity) getActivity()).selectStyle(101);
            }
        });


        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, at the risk of the add not surviving a state restore.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, chartTimeFragment);
        transaction.commitAllowingStateLoss();
        // The two tabs switch between the order-book list (radioPankou) and the tick list
        // (radioTick), so only one of them is visible at a time.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == binding.radioPankou.getId()) {
                    binding.listBuySell.setVisibility(View.VISIBLE);
                    binding.listDetail.setVisibility(View.GONE);
                } else if (i == binding.radioTick.getId()) {
                    binding.listBuySell.setVisibility(View.GONE);
                    binding.listDetail.setVisibility(View.VISIBLE);

                }
            }
        });

        if (searchStock.isIndex()) {
            binding.linear.setVisibility(View.GONE);
        } else {
            binding.linear.setVisibility(View.VISIBLE);
        }
        // Only records positions; the auto-scroll check in bindChartData reads them.
        binding.listDetail.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                scrollFirstVisibleItem = i;
                scrollVisibleItemCount = i1;
                scrollTotalItemCount = i2;
            }
        });

        // Checking radioPankou fires the group listener above, so the order book starts out
        // visible.
        binding.radioPankou.setChecked(true);
        // Pull-down loads the next page number and pull-up the previous one, never going below 1.
        // Example: on page 3, pull-down asks for page 4 and pull-up for page 2; pageIndex changes
        // only when that page arrives.
        binding.listDetail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadTickPage(pageIndex + 1);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (pageIndex > 1) {
                    loadTickPage(pageIndex - 1);
                }
            }
        });


        mqttConnection = MqttConnectionHelper.getConnection(MyApplication.getContext(), AppBridge.Companion.getConnectionKey());
        unSubscribe();
        // subscribeMqttMessages also starts the BaseProto subscription, so both bus listeners
        // exist before the topics are subscribed on the next line.
        subscribeMqttMessages();
        subscribeStockTopics();
        // The first tick page is loaded once here; while pageIndex stays 1, later chart responses
        // refresh the tick rows.
        loadTickPage(pageIndex);
        subscribeCallAuction();

        // Each tick of this poll calls refreshData, which decides per cache whether a full or an
        // incremental request is needed.
        addSubscribe(Flowable.interval(0, 5000, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        Logger.logError("accept  :  " + aLong);
                        if (!isHidden()) {
                            if (aLong == 0) {
                                // first 0 times need to refresh
                                refreshData();
                            } else {
                                if (TimeReceiver.isRefresh(getActivity())) {
                                    refreshData();
                                }
                            }
                        }
                    }
                })

        );
    }

    /**
     * Sends one socket request for the given chart types, each with the minute to start from.
     * TIME_QUANT is included only with the toptime permission and TIME_SIG only with the tu
     * permission. TIME_SIG always starts at "0930", and the others resume from getMinTime.
     * requestList and minList stay index-aligned, so the n-th time belongs to the n-th type.
     */
    public void requestProtoData(List<LineDataType> dataTypeList) {
        List<LineDataType> requestList = new ArrayList<>(0);
        List<String> minList = new ArrayList<>(0);
        if (StringUtils.sizeOf(dataTypeList) != 0) {
            for (int i = 0; i < dataTypeList.size(); i++) {
                if (dataTypeList.get(i) == LineDataType.TIME_QUANT) {
                    if (AppPrefs.getPermissionModel().getToptime().isOwn()) {
                        requestList.add(dataTypeList.get(i));
                        minList.add(getMinTime(dataTypeList.get(i)));
                    }
                } else if (dataTypeList.get(i) == LineDataType.TIME_SIG) {
                    if (AppPrefs.getPermissionModel().getTu().isOwn()) {
                        requestList.add(dataTypeList.get(i));
                        minList.add("0930");
                    }
                } else {
                    requestList.add(dataTypeList.get(i));
                    minList.add(getMinTime(dataTypeList.get(i)));
                }
            }
            ProtoBufferMsg msg = new ProtoBufferMsg(searchStock.getTruthCode(), minList, requestList);
            SocketManager.getInstance().sendDirect(msg);
        }

    }

    /**
     * Start minute for a type: the stored proto's own minTime, or "0930" when nothing has arrived
     * for that type yet.
     */
    public String getMinTime(LineDataType dataType) {
        BaseProto baseProto = propertyMap.get(dataType);
        if (baseProto == null) return "0930";
        return baseProto.getMinTime();
    }

    /**
     * Sends the all_topic socket message. It is used when the truth code changes in updateStock
     * and again in onDestroy.
     */
    public void sendAllTopic() {
        SocketManager.getInstance().sendDirect(new ProtoBufferMsg("all_topic"));
    }

    /**
     * Listens on RxBus2 for BaseProto events and keeps propertyMap and the chart in step. Events
     * for other stocks are skipped. The first proto of a LineDataType is stored and drawn as is.
     * Later TIME_SIG protos replace the whole list, while other types are merged through
     * ListUtil.mergeProtoList. The stored object is reused, and only its list changes.
     */
    public void subscribeProtoData() {
        protoDisposable = (Disposable) RxBus2.getInstance().toFlowable(BaseProto.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseProto>() {
                    @Override
                    public void onNext(BaseProto baseProto) {

                        if (baseProto == null) return;
                        if (TextUtils.equals(baseProto.getStock_code(), searchStock.getTruthCode())) {
                            BaseProto oldProto = propertyMap.get(baseProto.getLineDataType());
                            if (oldProto == null) {
                                propertyMap.put(baseProto.getLineDataType(), baseProto);
                                chartTimeFragment.addProtoDraw(baseProto);
                            } else {

                                // TIME_SIG is replaced wholesale instead of merged; an empty or
                                // absent list leaves the signals already drawn in place.
                                if (baseProto.getLineDataType() == LineDataType.TIME_SIG) {
                                    if (baseProto == null || baseProto.getList() == null || baseProto.getList().size() == 0) {
                                        return;
                                    }
                                    oldProto.setList(baseProto.getList());
                                    propertyMap.put(oldProto.getLineDataType(), oldProto);
                                    chartTimeFragment.addProtoDraw(oldProto);
                                } else {
                                    List oldValues;
                                    List newValues;
                                    oldValues = new ArrayList<>(0);
                                    newValues = new ArrayList<>(0);
                                    if (oldProto != null && oldProto.getList() != null) {
                                        oldValues = oldProto.getList();
                                    }
                                    if (baseProto != null && baseProto.getList() != null) {
                                        newValues = baseProto.getList();
                                    }

                                    // Copies of both lists go to the merge, and the result's type
                                    // decides the outcome. A null result stops here. An Integer
                                    // leaves the old list in place. A List replaces it and
                                    // triggers a redraw.
                                    CopyOnWriteArrayList cacheList = new CopyOnWriteArrayList<>(oldValues);
                                    CopyOnWriteArrayList quoteData = new CopyOnWriteArrayList<>(newValues);
                                    Object obj = ListUtil.Companion.mergeProtoList(cacheList, quoteData);
                                    if (obj == null) {
                                        return;
                                    }

                                    if (obj instanceof Integer) {

                                    } else if (obj instanceof List) {
                                        oldProto.setList((List) obj);

                                        propertyMap.put(oldProto.getLineDataType(), oldProto);
                                        chartTimeFragment.addProtoDraw(oldProto);
                                    }


                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Handles pushes from the stock's two MQTT topics and, at the end, starts the BaseProto
     * subscription. On the plain topic, the pushed fundflow rows are not merged; they only decide
     * whether an HTTP reload from the cached last minute is needed. On the indicators topic, the
     * payload is merged into lastCode by HHmm time.
     */
    private void subscribeMqttMessages() {
        messageDisposable = (Disposable) EventBus.getInstance().toFlowable(ReceivedMessage.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<ReceivedMessage>() {
                    @Override
                    public void onNext(ReceivedMessage receivedMessage) {

                        if (receivedMessage != null) {
                            try {
                                // isStock is false only for a non-null stock that is a rating
                                // fund, plate or GC code. A null stock yields true, because the
                                // ternary applies to the whole && expression. Call-auction
                                // handling needs isStock plus both preferences.
                                boolean openCallAuction = AppPrefs.isCallAuctionDisplay();
                                boolean callAuctionTime = AppPrefs.isCallAuctionOpen();
                                boolean isStock = searchStock != null && (StockCodeUtils.isRatingFund(searchStock.getHq_type_code())
                                        || StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code())
                                        || StockCodeUtils.isGC(searchStock.getHq_type_code()))
                                        ? false : true;
                                if (StringUtils.equals(receivedMessage.getTopic(), "sirt" + "/" + searchStock.getTruthCode())) {
                                    // Call-auction mode compares against lastAuctionCode and
                                    // reloads through the fundflowLine endpoint; otherwise
                                    // lastArrayCode and fundflowLineJg are used. A payload that
                                    // does not parse into an ArrayCode triggers a full reload from
                                    // the series start.
                                    if (isStock && openCallAuction && callAuctionTime) {
                                        ArrayCode code = ArrayCode.getArrayCode(receivedMessage.getMessage().toString());
                                        if (code == null) {
                                            subscribeArrayCode(requestCallAuctionCode(), true);
                                        } else {
                                            List<JsonArray> jsonArrays = lastAuctionCode.getList();

                                            if (jsonArrays != null && jsonArrays.size() != 0) {
                                                //最后一个时间
                                                long lastTime = jsonArrays.get(jsonArrays.size() - 1).get(0).getAsLong();
                                                //新推送的第一个时间
                                                long nowTime = 0;
                                                if (code != null && code.getList() != null && code.getList().size() != 0) {
                                                    nowTime = code.getList().get(0).get(0).getAsLong();

                                                    // Times are yyyyMMddHHmm numbers, so equal values
                                                    // mean the same minute and a difference of 1 means
                                                    // the next minute, for example a cached value ending
                                                    // in 1030 and a pushed one ending in 1031. A larger
                                                    // gap reloads from the cached minute, formatted as
                                                    // HHmm "1030", and mergeArrayCode splices the answer
                                                    // in at that minute.
                                                    if (lastTime == nowTime) {
                                                        return;
                                                    } else if (nowTime - lastTime == 1) {
                                                        return;
                                                    } else {
                                                        String lastTimeStr = DateUtil.formatDate("" + lastTime, "yyyyMMddHHmm", "HHmm");
                                                        subscribeArrayCode(requestCallAuctionCodeFrom(lastTimeStr), true);
                                                    }
                                                }
                                            }
                                        }

                                    } else {
                                        ArrayCode code = ArrayCode.getArrayCode(receivedMessage.getMessage().toString());
                                        if (code == null) {
                                            subscribeArrayCode(requestArrayCodeStart(), false);
                                        } else {
                                            List<JsonArray> jsonArrays = lastArrayCode.getList();
                                            // Without cached rows there is no last minute to
                                            // compare against, so the push is dropped.
                                            if (jsonArrays == null || jsonArrays.size() == 0) {
                                                return;
                                            }


                                            //最后一个时间
                                            long lastTime = jsonArrays.get(jsonArrays.size() - 1).get(0).getAsLong();
                                            //新推送的第一个时间
                                            long nowTime = 0;
                                            if (code != null && code.getList() != null && code.getList().size() != 0) {
                                                nowTime = code.getList().get(0).get(0).getAsLong();

                                                if (lastTime == nowTime) {
                                                    return;
                                                } else if (nowTime - lastTime == 1) {
                                                    return;
                                                } else {
                                                    String lastTimeStr = DateUtil.formatDate("" + lastTime, "yyyyMMddHHmm", "HHmm");
                                                    subscribeArrayCode(requestArrayCodeFrom(lastTimeStr), false);
                                                }

                                            }
                                        }
                                    }
                                } else if (StringUtils.equals(receivedMessage.getTopic(), "sirt" + "/" + "indicators" + "/" + searchStock.getTruthCode())) {

                                    ArrayCode code = ArrayCode.getArrayCode(receivedMessage.getMessage().toString());
                                    // The first indicator payload becomes lastCode unchanged.
                                    // Later payloads are merged only while lastCode still belongs
                                    // to the current stock.
                                    if (lastCode == null) {
                                        lastCode = code;
                                        chartTimeFragment.addArrayCodeDraws(lastCode);
                                        return;
                                    }

                                    ArrayCode oldProto = lastCode;
                                    ArrayCode codeQuote = code;
                                    if (TextUtils.equals(oldProto.getProd_code(), searchStock.getTruthCode())) {
                                        CopyOnWriteArrayList<JsonArray> cacheList = new CopyOnWriteArrayList<>(oldProto.getList());
                                        CopyOnWriteArrayList<JsonArray> quoteData = new CopyOnWriteArrayList<>(codeQuote.getList());
                                        // mergeByTime matches rows by their HHmm time. Null means
                                        // there is no new data, an Integer leaves lastCode as it
                                        // was, and a List replaces its rows before the redraw.
                                        Object obj = ListUtil.Companion.mergeByTime(cacheList, quoteData, "HHmm");
                                        if (obj == null) {
                                            //新数据为null
                                            return;
                                        }

                                        if (obj instanceof Integer) {

                                        } else if (obj instanceof List) {

                                            oldProto.setList((List<JsonArray>) obj);
                                            chartTimeFragment.addArrayCodeDraws(lastCode);
                                        }

                                    }
                                }
                            } catch (Exception e) {
                                // malformed or out-of-order messages are ignored
                            }


                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Started here so that one call sets up both bus listeners; onDestroy disposes both
        // messageDisposable and protoDisposable.
        subscribeProtoData();
    }

    /**
     * Called on each poll tick. Fundflow lines are fetched in full only when their cache is empty
     * or holds another stock; after that, MQTT pushes drive the catch-up. The trend is fetched in
     * full in the same case. Otherwise, when TimeReceiver.isRefresh holds, the trend is requested
     * from the last cached minute if DateUtil.isFastThan(now, last row time) holds, and in full if
     * not.
     */
    private void refreshData() {
        boolean openCallAuction = AppPrefs.isCallAuctionDisplay();
        boolean callAuctionTime = AppPrefs.isCallAuctionOpen();
        boolean isStock = searchStock != null && (StockCodeUtils.isRatingFund(searchStock.getHq_type_code()) || StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code()) || StockCodeUtils.isGC(searchStock.getHq_type_code()))
                ? false : true;

        // Call-auction mode uses the fundflowLine endpoint from 0925 with lastAuctionCode and the
        // minute-chart endpoint with lastChartTimeData. The other mode uses fundflowLineJg from
        // 0930 with lastArrayCode and the time-line endpoint with chartTimeData.
        if (isStock && openCallAuction && callAuctionTime) {

            if (lastAuctionCode == null || !StringUtils.equals(lastAuctionCode.getProd_code(), searchStock.getTruthCode())) {
                subscribeArrayCode(requestCallAuctionCode(), true);
            }
        } else {
            if (lastArrayCode == null || !StringUtils.equals(this.lastArrayCode.getProd_code(), searchStock.getTruthCode())) {
                subscribeArrayCode(requestArrayCodeStart(), false);
            }
        }

        if (isStock && openCallAuction && callAuctionTime) {

            if (lastChartTimeData == null || !StringUtils.equals(lastChartTimeData.getFullStockCode(), searchStock.getTruthCode())) {
                subscribeChartData(requestMinuteChart());

            } else {
                if (TimeReceiver.isRefresh(getActivity())) {
                    if (chartTimeFragment != null && lastChartTimeData != null) {
                        // Column 0 of each row is the minute as yyyyMMddHHmm. For a last row
                        // ending in 1030, if isFastThan(now, that time) holds, the request resumes
                        // at that minute and at the last fundflow-line minute, which is null when
                        // there is none. bindChartData then replaces the cache from the matching
                        // minute onward.
                        List<JsonArray> jsonArrays = lastChartTimeData.getTrendData();
                        List<JsonArray> fundflowLine = lastChartTimeData.getFundflowLine();
                        int size = jsonArrays.size();
                        boolean isUpdate = false;
                        // An empty trend counts as no update, which falls back to a full request.
                        if (size == 0) {
                            isUpdate = false;
                        } else {
                            JsonArray item = jsonArrays.get(size - 1);
                            String time = item.get(0).getAsString();
                            Date lastDate = DateUtil.parseDate(time, "yyyyMMddHHmm");
                            Date nowDate = TimeReceiver.getDate();

                            isUpdate = DateUtil.isFastThan(nowDate, lastDate);
                        }

                        if (isUpdate) {
                            String minTime = jsonArrays.get(size - 1).get(0).getAsString();
                            String fundflowLineTime = null;
                            if (fundflowLine.size() != 0) {
                                fundflowLineTime = fundflowLine.get(fundflowLine.size() - 1).get(0).getAsString();
                            }

                            subscribeChartData(requestMinuteChartFrom(minTime, fundflowLineTime));
                        } else {

                            subscribeChartData(requestMinuteChart());
                        }
                    } else {

                        subscribeChartData(requestMinuteChart());
                    }
                }
            }
        } else {

            // The same decision as above, applied to chartTimeData with the time-line endpoints.
            if (chartTimeData == null || !StringUtils.equals(chartTimeData.getFullStockCode(), searchStock.getTruthCode())) {
                subscribeChartData(requestTimeLine());

            } else {
                if (TimeReceiver.isRefresh(getActivity())) {
                    if (chartTimeFragment != null && chartTimeData != null) {
                        List<JsonArray> jsonArrays = chartTimeData.getTrendData();
                        List<JsonArray> fundflowLine = chartTimeData.getFundflowLine();
                        int size = jsonArrays.size();
                        boolean isUpdate = false;
                        if (size == 0) {
                            isUpdate = false;
                        } else {
                            JsonArray item = jsonArrays.get(size - 1);
                            String time = item.get(0).getAsString();
                            Date lastDate = DateUtil.parseDate(time, "yyyyMMddHHmm");
                            Date nowDate = TimeReceiver.getDate();

                            isUpdate = DateUtil.isFastThan(nowDate, lastDate);
                        }

                        if (isUpdate) {
                            String minTime = jsonArrays.get(size - 1).get(0).getAsString();
                            String fundflowLineTime = null;
                            if (fundflowLine.size() != 0) {
                                fundflowLineTime = fundflowLine.get(fundflowLine.size() - 1).get(0).getAsString();
                            }

                            subscribeChartData(requestTimeLineFrom(minTime, fundflowLineTime));
                        } else {
                            subscribeChartData(requestTimeLine());
                        }
                    } else {
                        subscribeChartData(requestTimeLine());
                    }
                }
            }
        }


    }

    /**
     * Runs a fundflow-line request through RxHelper's scheduler and result handling and hands each
     * ArrayCode to mergeArrayCode; isCallAuction selects which cache the result lands in. Errors
     * are dropped, leaving the caches unchanged.
     */
    private void subscribeArrayCode(Flowable<BaseResult<ArrayCode>> observable, final boolean isCallAuction) {
        addSubscribe(observable.compose(RxHelper.rxSchedulerHelper()).
                compose(RxHelper.<ArrayCode>handleResult()).subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<ArrayCode>() {
                    @Override
                    public void onNext(ArrayCode arrayCode) {

                        mergeArrayCode(arrayCode, isCallAuction);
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
     * Splices a fundflow-line response into StockCache, then stores and draws the result. The
     * response must carry the current truth code. If a cached series exists, new rows replace the
     * cached ones from the cached row whose time equals the first new time onward. When that time
     * is absent from a non-empty cache, the response is dropped. Example: cached 0925, 0926, 0927
     * plus new 0927, 0928 gives 0925, 0926, 0927, 0928, with the new 0927 row. With no cached
     * series, or an empty new list, the response is stored as it came.
     */
    private void mergeArrayCode(ArrayCode arrayCode, boolean isCallAuction) {
        if (isCallAuction) {
            if (arrayCode != null && TextUtils.equals(StockCodeUtils.getTruthCode(arrayCode.getProd_code()), searchStock.getTruthCode())) {

                ArrayCode cacheCode = StockCache.getInstance().getArrayCodeCa(searchStock);

                if (cacheCode != null) {
                    codeLoaded = true;
                    // A cache entry under another product code stops the merge without storing
                    // anything.
                    if (!TextUtils.equals(cacheCode.getProd_code(), searchStock.getTruthCode())) {
                        return;
                    }

                    if (arrayCode.getList().size() != 0) {
                        CopyOnWriteArrayList<JsonArray> cacheList = new CopyOnWriteArrayList<>(cacheCode.getList());
                        CopyOnWriteArrayList<JsonArray> quoteData = new CopyOnWriteArrayList<>(arrayCode.getList());
                        if (quoteData.size() == 0) {
                            return;
                        }
                        String time = quoteData.get(0).get(0).getAsString();

                        int index = -1;

                        for (int i = 0; i < cacheList.size(); i++) {
                            String quotaItem = cacheList.get(i).get(0).getAsString();
                            if (quotaItem.equals(time)) {
                                index = i;
                                break;
                            }
                        }


                        // An empty cache simply takes all new rows; index matters only when the
                        // cache has rows.
                        if (cacheList.size() == 0) {
                            cacheList.addAll(quoteData);
                        } else {
                            if (index == -1) {
                                return;
                            }

                            List<JsonArray> newList = cacheList.subList(0, index);
                            cacheList = new CopyOnWriteArrayList<>(newList);
                            cacheList.addAll(quoteData);

                        }
                        arrayCode.setList(new ArrayList<>(cacheList));
                    }
                }


                // Call-auction series go through putArrayCodeCa and normal ones through
                // putArrayCode, keyed by the response's product code, so the two modes keep
                // separate cache entries.
                StockCache.getInstance().putArrayCodeCa(arrayCode.getProd_code(), arrayCode);
                lastAuctionCode = arrayCode;
                if (chartTimeFragment != null) {

                    chartTimeFragment.addQuotaDraws(arrayCode);
                }
            }
        } else {
            // Normal-mode twin of the branch above; it reads and writes the non-Ca cache and
            // lastArrayCode.
            if (arrayCode != null && TextUtils.equals(StockCodeUtils.getTruthCode(arrayCode.getProd_code()), searchStock.getTruthCode())) {

                ArrayCode cacheCode = StockCache.getInstance().getArrayCode(searchStock);

                if (cacheCode != null) {
                    codeLoaded = true;
                    if (!TextUtils.equals(cacheCode.getProd_code(), searchStock.getTruthCode())) {
                        return;
                    }

                    if (arrayCode.getList().size() != 0) {
                        CopyOnWriteArrayList<JsonArray> cacheList = new CopyOnWriteArrayList<>(cacheCode.getList());
                        CopyOnWriteArrayList<JsonArray> quoteData = new CopyOnWriteArrayList<>(arrayCode.getList());
                        if (quoteData.size() == 0) {
                            return;
                        }
                        String time = quoteData.get(0).get(0).getAsString();

                        int index = -1;

                        for (int i = 0; i < cacheList.size(); i++) {
                            String quotaItem = cacheList.get(i).get(0).getAsString();
                            if (quotaItem.equals(time)) {
                                index = i;
                                break;
                            }
                        }


                        if (cacheList.size() == 0) {
                            cacheList.addAll(quoteData);
                        } else {
                            if (index == -1) {
                                return;
                            }

                            List<JsonArray> newList = cacheList.subList(0, index);
                            cacheList = new CopyOnWriteArrayList<>(newList);
                            cacheList.addAll(quoteData);

                        }
                        arrayCode.setList(new ArrayList<>(cacheList));
                    }
                }


                StockCache.getInstance().putArrayCode(arrayCode.getProd_code(), arrayCode);
                lastArrayCode = arrayCode;
                if (chartTimeFragment != null) {

                    chartTimeFragment.addQuotaDraws(arrayCode);
                }

            }
        }
    }

    /**
     * Runs a trend request through RxHelper's scheduler and result handling and passes each
     * ChartTimeData to bindChartData. Failed requests are ignored, so the caches keep their
     * previous state.
     */
    private void subscribeChartData(Flowable<BaseResult<ChartTimeData>> observable) {
        addSubscribe(observable.compose(RxHelper.rxSchedulerHelper()).
                compose(RxHelper.<ChartTimeData>handleResult()).subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<ChartTimeData>() {
                    @Override
                    public void onNext(ChartTimeData chartTimeData) {
                        bindChartData(chartTimeData);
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
     * Fetches the stock's real-time record, passing the three true flags the API takes. The
     * auction direction and up/down values go to the chart, and the real record is cached in
     * StockCache.callAuctionMap under the truth code. Convertible-bond data is saved only when
     * getConv_code or getUn_code is non-empty.
     */
    private void subscribeCallAuction() {

        addSubscribe(RetrofitClient.getInstance().getStockApi()
                .getRealData(searchStock.getTruthCode(), true, true, true)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.<CallAuction>handleResult()).subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<CallAuction>() {
                    @Override
                    public void onNext(CallAuction callAuction) {
                        if (chartTimeFragment != null) {
                            chartTimeFragment.setCallAuction(callAuction.getReal().getCall_auction_direction(), callAuction.getReal().getCall_auction_updown());
                        }
                        StockCache.getInstance().callAuctionMap.put(searchStock.getTruthCode(), callAuction.getReal());
                        ConvbondData convbondData = callAuction.getConvbondData();
                        if (convbondData != null && (!TextUtils.isEmpty(convbondData.getConv_code())
                                || !TextUtils.isEmpty(convbondData.getUn_code()))) {
                            AppPrefs.saveConvertibleBond(searchStock.getTruthCode(), convbondData);
                        }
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
     * Applies one trend response in this order: the side panel and quote fields, the price
     * listener, the order book and tick list, and finally the splice of the trend and fundflow
     * line into the mode's cache before handing it to the chart. A response for another product
     * code clears the mode's cache, so the next poll reloads in full. An empty new trend, or a
     * first minute absent from a non-empty cache, leaves the chart unchanged.
     */
    private void bindChartData(final ChartTimeData data) {

        // Ordinary stocks get the linear panel. Index, plate and GC codes get linearPankou
        // instead, with the quote fields filled below.
        if (!searchStock.isIndex() && !StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code()) && !StockCodeUtils.isGC(searchStock.getHq_type_code())) {
            binding.linear.setVisibility(View.VISIBLE);
            binding.linearPankou.setVisibility(View.GONE);
        } else {
            binding.linear.setVisibility(View.GONE);
            binding.linearPankou.setVisibility(View.VISIBLE);
            if (data != null) {
                if (data.getTrendData() != null) {

                    if (data.getStockData() != null) {
                        StockData stockData = data.getStockData();


                        float preClose = stockData.getPreclose_px();
                        float pxChangeRate = stockData.getPx_change_rate();

                        float openPx = stockData.getOpen_px();
                        float lastPx = stockData.getLast_px();
                        float highPx = stockData.getHigh_px();
                        float lowPx = stockData.getLow_px();

                        // amount is column 2 of the latest trend row. tv8 shows it divided by
                        // shares per hand, for example 120000 / 100 = 1200; with no trend rows
                        // amount stays 0.
                        long amount = 0;
                        int size = data.getTrendData().size();
                        if (size != 0) {
                            JsonArray jsonArray = data.getTrendData().get(size - 1);
                            amount = jsonArray.get(2).getAsLong();
                            long vol = jsonArray.get(3).getAsLong();
                        }


                        int red = ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red);
                        int gray = ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_gray);
                        int green = ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green);
                        int blue = ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_blue);

                        // up is the change from previous close, and its sign picks red (above),
                        // gray (equal) or green (below) for tv6. For example, last 10.50 against
                        // preclose 10.20 gives 0.30 and red.
                        float up = lastPx - preClose;
                        binding.tv6.setText(com.teltarex.security.utils.QuoteFormatUtils.getPercent(getActivity(), pxChangeRate));
                        if (up > 0) {
                            binding.tv6.setTextColor(red);
                        } else if (up == 0) {
                            binding.tv6.setTextColor(gray);
                        } else {
                            binding.tv6.setTextColor(green);
                        }
                        // tv1 to tv5 show previous close, open, high, low and last, each with two
                        // decimals. Open, high, low and last are colored by their difference from
                        // previous close.
                        binding.tv1.setText(QuoteFormatUtils.formatTwoDecimalsFloat(preClose));

                        binding.tv2.setText(QuoteFormatUtils.formatTwoDecimalsFloat(openPx));
                        binding.tv2.setTextColor(com.teltarex.security.utils.QuoteFormatUtils.getColor(getActivity(), openPx - preClose));

                        binding.tv3.setText(QuoteFormatUtils.formatTwoDecimalsFloat(highPx));
                        binding.tv3.setTextColor(com.teltarex.security.utils.QuoteFormatUtils.getColor(getActivity(), highPx - preClose));

                        binding.tv4.setText(QuoteFormatUtils.formatTwoDecimalsFloat(lowPx));
                        binding.tv4.setTextColor(com.teltarex.security.utils.QuoteFormatUtils.getColor(getActivity(), lowPx - preClose));


                        binding.tv5.setText(QuoteFormatUtils.formatTwoDecimalsFloat(lastPx));

                        binding.tv5.setTextColor(QuoteFormatUtils.getColor(getActivity(), up));

                        // In the end, tv6 shows the change rate and tv7 shows the absolute change,
                        // colored by up.
                        binding.tv6.setText(QuoteFormatUtils.getPercent(getActivity(), pxChangeRate));
                        binding.tv7.setTextColor(QuoteFormatUtils.getColor(getActivity(), pxChangeRate));

                        binding.tv7.setText(QuoteFormatUtils.getValue(getActivity(), up));
                        binding.tv7.setTextColor(QuoteFormatUtils.getColor(getActivity(), up));
                        binding.tv8.setText(StockFieldUtils.formatDecimal(amount / stockData.getShares_per_hand()));
                        binding.tv8.setTextColor(blue);

                    }
                }
            }

        }

        if (data != null) {
            StockData stockData = data.getStockData();
            if (stockData != null) {
                // The header listener receives the quote on every response that carries stock
                // data, whatever the stock type.
                if (priceInfoListener != null) {
                    priceInfoListener.updatePriceInfo(stockData.getLast_px(),
                            stockData.getPx_change_rate(), stockData.getHigh_px(), stockData.getLow_px(), stockData.getTurnover_ratio(), stockData.getPreclose_px(), stockData.getSpecial_marker());
                }

                // Sell levels are placed before buy levels in the single list the adapter
                // receives.
                List<StockData.SellBuy> mList = new ArrayList<>(0);
                mList.addAll(stockData.getSellList());
                mList.addAll(stockData.getBuyList());
                // The adapter is built once. Later responses only update its stock, its reference
                // price (previous close) and its rows.
                if (buySellAdapter == null) {
                    buySellAdapter = new BuySellAdapter(getActivity(), mList, 5, stockData.getPreclose_px(), searchStock);
                    buySellAdapter.setEmptyMode(false);
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
                    Rect r = new Rect();
                    getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                    // _xiaHeight is the display height minus the visible window frame height, for
                    // example 1080 - 1016 = 64 px, and it is passed to updateLayout.
                    int _xiaHeight = outMetrics.heightPixels - r.height();

                    buySellAdapter.updateLayout(true, _xiaHeight);

                    buySellAdapter.setReferencePrice(stockData.getPreclose_px());
                    binding.listBuySell.setAdapter(buySellAdapter);
                } else {
                    buySellAdapter.setSearchStock(searchStock);
                    buySellAdapter.setEmptyMode(false);
                    buySellAdapter.setReferencePrice(stockData.getPreclose_px());

                    buySellAdapter.setList(mList);

                }
            }
            // Tick rows from the chart response replace the list only on page 1, so polling does
            // not overwrite an older page the user is browsing.
            if (pageIndex == 1) {
                if (tickAdapter == null) {

                    tickAdapter = new BuySellAdapter2(getActivity(), data.getTick(), stockData.getPreclose_px(), searchStock);
                    binding.listDetail.setAdapter(tickAdapter);
                } else {
                    tickAdapter.setList(data.getTick());

                }
            }


        }
        // The check holds when the last visible row reached the total count at the last scroll
        // callback, for example 40 rows with first visible 30 and 10 visible gives 30 + 10 = 40.
        // The selection is then moved toward the end of the list.
        if (scrollTotalItemCount == scrollFirstVisibleItem + scrollVisibleItemCount) {
            binding.listDetail.getRefreshableView().setSelection(binding.listDetail.getRefreshableView().getBottom());
        }

        // The same mode test as in refreshData chooses which cache this response is spliced into.
        boolean openCallAuction = AppPrefs.isCallAuctionDisplay();
        boolean callAuctionTime = AppPrefs.isCallAuctionOpen();

        boolean isStock = searchStock != null && (StockCodeUtils.isRatingFund(searchStock.getHq_type_code()) || StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code()) || StockCodeUtils.isGC(searchStock.getHq_type_code()))
                ? false : true;

        if (isStock && openCallAuction && callAuctionTime) {

            hasMore = true;
            // If the fragment is no longer attached, the response is dropped before it touches the
            // chart.
            if (!isAdded()) {
                return;
            }

            // searchStock's stock code, not its truth code, is compared with the response's
            // product code here.
            if (!searchStock.getStock_code().equals(data.getStockData().getProd_code())) {
                lastChartTimeData = null;
                hasMore = false;
                return;
            }

            if (lastChartTimeData != null) {
                // lastTrend comes from the new response when it has entries; otherwise it is kept
                // from the cache.
                List<Long> list = new ArrayList<>(0);
                if (lastChartTimeData != null && lastChartTimeData.getLastTrend().size() != 0) {
                    list = lastChartTimeData.getLastTrend();
                }

                if (data != null && data.getLastTrend().size() != 0) {
                    list = data.getLastTrend();

                }

                CopyOnWriteArrayList<JsonArray> lastTrendDataCache = new CopyOnWriteArrayList<>(lastChartTimeData.getTrendData());
                CopyOnWriteArrayList<JsonArray> trendData = new CopyOnWriteArrayList<>(data.getTrendData());
                if (trendData.size() > 0 && lastTrendDataCache.size() > 0) {
                    float lastit = lastTrendDataCache.get(lastTrendDataCache.size() - 1).get(2).getAsFloat();
                    float newTemp = trendData.get(trendData.size() - 1).get(2).getAsFloat();
                    if (lastit > newTemp) {
                    }
                }


                if (trendData.size() == 0) {
                    hasMore = false;
                    return;
                }
                // Splice example: cached rows for 09:30, 09:31 and 09:32 plus new rows for 09:32
                // and 09:33 give index 2. The 09:30 and 09:31 rows are kept, followed by the new
                // 09:32 and 09:33 rows.
                String markTime = trendData.get(0).get(0).getAsString();

                int index = -1;

                for (int i = 0; i < lastTrendDataCache.size(); i++) {
                    String item = lastTrendDataCache.get(i).get(0).getAsString();
                    if (item.equals(markTime)) {
                        index = i;
                        break;
                    }
                }


                if (lastTrendDataCache.size() == 0) {
                    lastTrendDataCache.addAll(trendData);
                } else {
                    if (index == -1) {
                        hasMore = false;
                        return;
                    }


                    List<JsonArray> newList = lastTrendDataCache.subList(0, index);
                    CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList(newList);
                    copyOnWriteArrayList.addAll(trendData);
                    lastTrendDataCache = copyOnWriteArrayList;
                }

                data.setTrendData(new ArrayList<>(lastTrendDataCache));

                // The fundflow line is spliced the same way from its own first new time. When the
                // new line is empty, or its first time is not found in a non-empty cache, data
                // keeps the line exactly as the response carried it.
                CopyOnWriteArrayList<JsonArray> linesCopy = new CopyOnWriteArrayList<>(lastChartTimeData.getFundflowLine());
                CopyOnWriteArrayList<JsonArray> linesCopy_new = new CopyOnWriteArrayList<>(data.getFundflowLine());
                if (linesCopy_new.size() != 0) {
                    String timeFlowLine = linesCopy_new.get(0).get(0).getAsString();


                    int indexFlowLine = -1;

                    for (int i = 0; i < linesCopy.size(); i++) {
                        String item = linesCopy.get(i).get(0).getAsString();
                        if (item.equals(timeFlowLine)) {
                            indexFlowLine = i;
                            break;
                        }
                    }
                    Logger.logError("indexFlowLine : " + indexFlowLine + ": " + lastChartTimeData.getFundflowLine().size());
                    if (linesCopy.size() == 0) {
                        linesCopy.addAll(linesCopy_new);
                        data.setFundflowLine(new ArrayList<>(linesCopy));
                    } else {
                        if (indexFlowLine != -1) {
                            List<JsonArray> newList = linesCopy.subList(0, indexFlowLine);
                            CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList(newList);
                            copyOnWriteArrayList.addAll(linesCopy_new);
                            linesCopy = copyOnWriteArrayList;
                            data.setFundflowLine(new ArrayList<>(linesCopy));
                        }
                    }

                }

                // The merged response becomes the cache and goes to the chart along with the
                // stock, so the next incremental request resumes from its last row.
                lastChartTimeData = data;
                lastChartTimeData.setLastTrend(list);
                chartTimeFragment.setChartData(lastChartTimeData);
                chartTimeFragment.setSearchStock(searchStock);
                return;
            } else {

                // With no cache yet, the response is taken whole.
                lastChartTimeData = data;
                chartTimeFragment.setChartData(lastChartTimeData);
                chartTimeFragment.setSearchStock(searchStock);
            }
        } else {
            // Normal-mode twin of the branch above; it works on chartTimeData, which the time-line
            // requests resume from.
            hasMore = true;
            if (!isAdded()) {
                return;
            }

            if (!searchStock.getStock_code().equals(data.getStockData().getProd_code())) {
                chartTimeData = null;
                hasMore = false;
                return;
            }

            if (chartTimeData != null) {
                List<Long> list = new ArrayList<>(0);
                if (chartTimeData != null && chartTimeData.getLastTrend().size() != 0) {
                    list = chartTimeData.getLastTrend();
                }

                if (data != null && data.getLastTrend().size() != 0) {
                    list = data.getLastTrend();

                }

                CopyOnWriteArrayList<JsonArray> lastTrendDataCache = new CopyOnWriteArrayList<>(chartTimeData.getTrendData());
                CopyOnWriteArrayList<JsonArray> trendData = new CopyOnWriteArrayList<>(data.getTrendData());
                if (trendData.size() > 0 && lastTrendDataCache.size() > 0) {
                    float lastit = lastTrendDataCache.get(lastTrendDataCache.size() - 1).get(2).getAsFloat();
                    float newTemp = trendData.get(trendData.size() - 1).get(2).getAsFloat();
                    if (lastit > newTemp) {
                    }
                }


                if (trendData.size() == 0) {
                    hasMore = false;
                    return;
                }
                String markTime = trendData.get(0).get(0).getAsString();

                int index = -1;

                for (int i = 0; i < lastTrendDataCache.size(); i++) {
                    String item = lastTrendDataCache.get(i).get(0).getAsString();
                    if (item.equals(markTime)) {
                        index = i;
                        break;
                    }
                }


                if (lastTrendDataCache.size() == 0) {
                    lastTrendDataCache.addAll(trendData);
                } else {
                    if (index == -1) {
                        hasMore = false;
                        return;
                    }


                    List<JsonArray> newList = lastTrendDataCache.subList(0, index);
                    CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList(newList);
                    copyOnWriteArrayList.addAll(trendData);
                    lastTrendDataCache = copyOnWriteArrayList;
                }

                data.setTrendData(new ArrayList<>(lastTrendDataCache));

                CopyOnWriteArrayList<JsonArray> linesCopy = new CopyOnWriteArrayList<>(chartTimeData.getFundflowLine());
                CopyOnWriteArrayList<JsonArray> linesCopy_new = new CopyOnWriteArrayList<>(data.getFundflowLine());
                if (linesCopy_new.size() != 0) {
                    String timeFlowLine = linesCopy_new.get(0).get(0).getAsString();


                    int indexFlowLine = -1;

                    for (int i = 0; i < linesCopy.size(); i++) {
                        String item = linesCopy.get(i).get(0).getAsString();
                        if (item.equals(timeFlowLine)) {
                            indexFlowLine = i;
                            break;
                        }
                    }
                    if (linesCopy.size() == 0) {
                        linesCopy.addAll(linesCopy_new);
                        data.setFundflowLine(new ArrayList<>(linesCopy));
                    } else {
                        if (indexFlowLine != -1) {
                            List<JsonArray> newList = linesCopy.subList(0, indexFlowLine);
                            CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList(newList);
                            copyOnWriteArrayList.addAll(linesCopy_new);
                            linesCopy = copyOnWriteArrayList;
                            data.setFundflowLine(new ArrayList<>(linesCopy));
                        }
                    }

                }

                chartTimeData = data;
                chartTimeData.setLastTrend(list);
                chartTimeFragment.setChartData(chartTimeData);
                chartTimeFragment.setSearchStock(searchStock);
                return;
            } else {

                chartTimeData = data;
                chartTimeFragment.setChartData(chartTimeData);
                chartTimeFragment.setSearchStock(searchStock);
            }

        }
    }

    /**
     * Requests tick page page for the current truth code, using the selftick setting from
     * AppConfig. On success, the rows replace the tick list if its adapter already exists (a null
     * body counts as empty), pageIndex becomes page, and Delay ends the pull animation. On
     * failure, pageIndex stays as it was.
     */
    private void loadTickPage(final int page) {
        addSubscribe(RetrofitClient.getInstance().getStockApi()
                .getHqTick(searchStock.getTruthCode(), page, true, AppConfig.getInstance().isSelftick(), false)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.<List<JsonArray>>handleResult())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<List<JsonArray>>() {
                    @Override
                    public void onNext(List<JsonArray> jsonArrays) {

                        if (jsonArrays == null)
                            jsonArrays = new ArrayList<>(0);
                        if (tickAdapter != null) {
                            tickAdapter.setList(jsonArrays);
                        }
                        pageIndex = page;
                        Delay();
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * After 500 ms, on a Handler bound to the calling thread's looper, ends the pull-to-refresh
     * and sets the allowed directions. Page 1 permits only pull-from-start, which loads the next
     * page. Later pages permit both directions, so the user can pull back toward page 1.
     */
    private void Delay() {
        new Handler().postDelayed(() -> {
            binding.listDetail.onRefreshComplete();
            if (pageIndex == 1) {
                binding.listDetail.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                binding.listDetail.setMode(PullToRefreshBase.Mode.BOTH);
            }

        }, 500);
    }

    /**
     * Subscribes to the stock's MQTT topics and loads the indicator data.
     */
    public void subscribeStockTopics() {
        if (searchStock == null) {

            return;
        }

        // Both topic names match the ones subscribeMqttMessages compares against and
        // unsubscribeStockTopics removes. The QoS comes from AppConfig.
        MqttConnectionHelper.subscribeOrReconnect(MyApplication.getContext(), "sirt/" + searchStock.getTruthCode(), AppConfig.getInstance().getMqttQos(), mqttConnection);
        MqttConnectionHelper.subscribeOrReconnect(getActivity(), "sirt/indicators/" + searchStock.getTruthCode(), AppConfig.getInstance().getMqttQos(), mqttConnection);
        loadIndicators();
    }

    /**
     * Fetches indicator rows after the last minute held in lastCode, or from "0925" when lastCode
     * has none. They are merged into lastCode by HHmm time, as in the indicators topic handler.
     * After updateStock clears lastCode, the first response is stored as is.
     */
    private void loadIndicators() {

        String last_time = "0925";
        if (lastCode != null) {

            int size = StringUtils.sizeOf(lastCode.getList());
            if (size != 0) {

                last_time = lastCode.getList().get(size - 1).get(0).getAsString();
            }
        }

        addSubscribe(RetrofitClient.getInstance().getStockApi().getIndicators(searchStock.getTruthCode(),
                true, last_time).compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseResult<ArrayCode>>() {
                    @Override
                    public void onNext(BaseResult<ArrayCode> arrayCodeBaseResult) {
                        // This call reads the raw BaseResult without RxHelper.handleResult, so an
                        // absent data field is the only result check here.
                        if (arrayCodeBaseResult.getData() == null) {
                            return;
                        }
                        if (lastCode == null) {
                            lastCode = arrayCodeBaseResult.getData();
                            chartTimeFragment.addArrayCodeDraws(lastCode);
                            return;
                        }

                        // The cached series is merged only while it belongs to the current truth
                        // code; otherwise the response is ignored.
                        ArrayCode oldProto = lastCode;
                        ArrayCode codeQuote = arrayCodeBaseResult.getData();
                        if (TextUtils.equals(oldProto.getProd_code(), searchStock.getTruthCode())) {
                            CopyOnWriteArrayList<JsonArray> cacheList = new CopyOnWriteArrayList<>(oldProto.getList());
                            CopyOnWriteArrayList<JsonArray> quoteData = new CopyOnWriteArrayList<>(codeQuote.getList());
                            Object obj = ListUtil.Companion.mergeByTime(cacheList, quoteData, "HHmm");
                            if (obj == null) {
                                //新数据为null
                                return;
                            }

                            if (obj instanceof Integer) {

                            } else if (obj instanceof List) {
                                oldProto.setList((List<JsonArray>) obj);
                                chartTimeFragment.addArrayCodeDraws(lastCode);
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


    }

    /**
     * Drops both topics of the current stock through mqttConnection and, with the toptime
     * permission, sends QuantMsg on the socket. It must run while searchStock still holds the
     * stock whose topics are being dropped.
     */
    public void unsubscribeStockTopics() {
        if (searchStock == null) {
            return;
        }

        MqttConnectionHelper.unsubscribe(mqttConnection, "sirt/" + searchStock.getTruthCode());
        MqttConnectionHelper.unsubscribe(mqttConnection, "sirt/indicators/" + searchStock.getTruthCode());
        if (AppPrefs.getPermissionModel().getToptime().isOwn()) {
            SocketManager.getInstance().sendDirect(new QuantMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_time_landspace;
    }


    /**
     * Sends AllMsg through sendMessage and the all_topic message through sendDirect, then disposes
     * the two bus subscriptions, which are held outside addSubscribe.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SocketManager.getInstance().sendMessage(new AllMsg());
        sendAllTopic();
        unSubscribe();

        if (protoDisposable != null) {
            protoDisposable.dispose();
        }

        if (messageDisposable != null) {
            messageDisposable.dispose();
        }


    }

    /**
     * Trend requests: the time-line pair serves normal mode and the minute-chart pair serves
     * call-auction mode. The From variants resume at a minute and at the last fundflow-line
     * minute, which is null when there is none.
     */
    private Flowable<BaseResult<ChartTimeData>>
    requestTimeLineFrom(String time, String fundLineTime) {
        return RetrofitClient.getInstance().getTimeLine(searchStock, time, fundLineTime);

    }

    private Flowable<BaseResult<ChartTimeData>>
    requestTimeLine() {
        return RetrofitClient.getInstance().getTimeLine(searchStock);
    }

    private Flowable<BaseResult<ChartTimeData>>
    requestMinuteChart() {
        return RetrofitClient.getInstance().getMinuteChart(searchStock);
    }

    private Flowable<BaseResult<ChartTimeData>>
    requestMinuteChartFrom(String time, String fundLineTime) {
        return RetrofitClient.getInstance().getMinuteChart(searchStock, time, fundLineTime);

    }

    /**
     * Fundflow-line requests: normal mode uses getFundflowLineJg from "0930", and call-auction
     * mode uses getFundflowLine with true from "0925". The From variants take the HHmm minute
     * produced by the MQTT gap check.
     */
    private Flowable<BaseResult<ArrayCode>> requestArrayCodeStart() {
        return RetrofitClient.getInstance().getStockApi().getFundflowLineJg(searchStock.getTruthCode(), "0930");

    }

    private Flowable<BaseResult<ArrayCode>> requestCallAuctionCode() {
        return RetrofitClient.getInstance().getStockApi().getFundflowLine(searchStock.getTruthCode(), true, "0925");

    }


    private Flowable<BaseResult<ArrayCode>> requestArrayCodeFrom(String time) {


        return RetrofitClient.getInstance().getStockApi().getFundflowLineJg(searchStock.getTruthCode(), time);

    }


    private Flowable<BaseResult<ArrayCode>> requestCallAuctionCodeFrom(String time) {
        return RetrofitClient.getInstance().getStockApi().getFundflowLine(searchStock.getTruthCode(), true, time);

    }

    /**
     * Receives the header quote from bindChartData in this order: last price, change rate, high,
     * low, turnover ratio, previous close and special marker.
     */
    public interface PriceInfoListener {
        void updatePriceInfo(float lastPrice, float changePercent, float highPx, float lowPx, float turnoverRate, float preClosePx, long specialMarker);
    }
}
