package com.telberix.stock.module.quotation.view.fragment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.event.FlagHolder;
import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.lv2sz.model.Lv2ResultMsg;
import com.telberix.stock.module.quotation.model.StockEventBean;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.presenter.HSLStockPresenter;
import com.telberix.stock.module.quotation.presenter.contract.ChartTimeView;
import com.telberix.stock.module.quotation.view.adapter.BuySellAdapter2;
import com.telberix.stock.widget.CommonSubscriber;
import com.telberix.stock.widget.DashboardLayout;
import com.telberix.stock.widget.HSLPullToRefreshListView;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.RxBus2;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.http.socket.LevelSwitchExt;
import com.teltarex.security.http.socket.SocketManager;
import com.teltarex.security.modle.msg.ReSubMsg;
import com.teltarex.security.modle.msg.lv2.TradeMsg;
import com.teltarex.security.modle.trade.DailyTrade;
import com.teltarex.security.modle.trend.BQHeadItem;
import com.teltarex.security.module.quotation.model.Lv1Tick;
import com.teltarex.security.module.quotation.model.Lv2TradeList;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.BSView;
import com.module.chart.LineEnum;
import com.module.chart.time.BaseProto;
import com.module.chart.time.DPFXData;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.RxHelper;
import com.tools.util.project.ListUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StockDetailItemTimeFragment extends BaseFragment implements View.OnClickListener, BasicPresenter.TickCallback,
    HSLStockPresenter.ArrayCodeCallback, HSLStockPresenter.ArrayCodeSimpleCallback, ChartTimeView {

  public interface ValueListener {
    void onValues(String label, float first, float second, float third);

    void onReset();

    void onStateChanged(boolean state);
  }

  public interface RangeListener {
    void onRange(float start, float end);
  }

  //callback
  public interface DataCallback {
    /**
     * type is "kbid" or "koffer" from subscribeLv2Result, and valuesLong carries the surge board
     * amount only for "koffer".
     */
    void onDataLoaded(List<JsonArray> value, JsonArray fields, String type, long valuesLong);

    void onDepthData(List<StockData.SellBuy> sell, List<StockData.SellBuy> buy,
        float limitUp, JsonArray depthListQueue, JsonArray depthListPitcher, String depthListTran,
        long listTransTime, String louceng_cancel, String suspendCancel, float yestodayZf, float lastPx);
  }

  DataCallback callback;

  HSLPullToRefreshListView tickListView;

  BuySellAdapter2 listAdapter;
  DashboardLayout dashboardLayout;
  private ViewFlipper viewFlipper;
  ChartTimeV2Fragment chartFragment;
  ChartKFragment kChartFragment;
  BSView bsView;
  SearchStock searchStock;

  /**
   * Level-2 trade handling and resubscription in subscribeLv2Trade and subscribeReSub run only
   * while this contains "2".
   */
  String level = null;

  //disposable
  Disposable chartTimeSub, disposableF, disposableE, disposableG, disposableH, disposableI, disposableJ,
      disposableK;
  private boolean isMerging = false;
  private boolean isDestroyed = false;

  /**
   * Holds the latest proto per line type, for the current stock only; the first proto of a type is
   * stored unmerged.
   */
  HashMap<LineEnum.LineDataType, BaseProto> lineProtoMap = new HashMap<>(0);

  /**
   * Rebuilds the flipper with one row per event; with no events it shows a single placeholder row
   * and stops flipping.
   */
  private void showStockEvents(StockEventBean result) {
    int count = 0;
    if (result != null && result.getField() != null) {
      count = result.getField().size();
    }

    if (viewFlipper != null) {
      viewFlipper.removeAllViews();
    }

    if (count == 0) {
      View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_stock_media, null);
      TextView middleTitle = (TextView) view.findViewById(R.id.tv_stock_media);
      middleTitle.setGravity(Gravity.LEFT);
      middleTitle.setText(R.string.no_stock_event);
      viewFlipper.addView(view);
      viewFlipper.stopFlipping();
    } else {
      for (int i = 0; i < count; i++) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_stock_media, null);
        TextView middleTitle = (TextView) view.findViewById(R.id.tv_stock_media);
        JsonObject jsonObject = (JsonObject) result.getList().get(i);
        StringBuilder eventContent = new StringBuilder();

        switch (jsonObject.get("view").getAsString()) {
          case "wemedia_view": {
            //达人文章
            eventContent.append(this.getString(R.string.relative_article));
            eventContent.append(":");
            // Article rows read as label:<<title:>>author.
            eventContent.append("<<");
            eventContent.append(jsonObject.get("title").getAsString());
            eventContent.append(":");
            eventContent.append(">>");
            eventContent.append(jsonObject.get("author").getAsString());
            break;
          }
          case "news_view": {
            //财经新闻
            eventContent.append(jsonObject.get("title").getAsString());
            break;
          }
          case "holder_view": {
            //实时持股异动
            eventContent.append(this.getString(R.string.real_time_holder_change));
            eventContent.append(":");
            eventContent.append(jsonObject.get("desc").getAsString());
            break;
          }
          // Custom events, and any view type not listed, leave the row text empty while still
          // adding a row.
          case "custom_event": {
            //自定义事件
            break;
          }
          case "billboard_view": {
            //龙虎榜
            eventContent.append(this.getString(R.string.dragon_tiger));
            eventContent.append(":");
            String buyAmountTotalDesc = jsonObject.get("buy_amount_total_desc").getAsString();
            eventContent.append(buyAmountTotalDesc);
            String sellAmountTotalDesc = jsonObject.get("sell_amount_total_desc").getAsString();
            eventContent.append(sellAmountTotalDesc);
            String netAmountTotalDesc = jsonObject.get("net_amount_total_desc").getAsString();
            eventContent.append(netAmountTotalDesc);
            break;
          }
          case "suspended_view": {
            //停牌简介
            eventContent.append(this.getString(R.string.tingpai_jieshao));
            eventContent.append(jsonObject.get("suspended_introduction").getAsString());
            break;
          }
          case "resume_view": {
            //复牌简介
            eventContent.append(this.getString(R.string.fupai_jieshao));
            eventContent.append(jsonObject.get("resume_trading_introduction").getAsString());
            break;
          }
          case "surge_limit_view": {
            //涨跌停
            String cause = jsonObject.get("cause").getAsString();
            eventContent.append(cause);
            break;
          }
        }

        // A single event scrolls as an endless marquee (repeat limit -1) instead of flipping; the
        // TextView must be selected for the marquee to run.
        if (count == 1) {
          middleTitle.setSelected(true);
          middleTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
          middleTitle.setMarqueeRepeatLimit(-1);
          viewFlipper.stopFlipping();
        } else {
          viewFlipper.startFlipping();
        }

        middleTitle.setText(eventContent);
        viewFlipper.addView(view);
      }
    }
  }

  public void subscribeProtoData() {
    disposableK = RxBus2.getInstance().toFlowable(BaseProto.class)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new DisposableSubscriber<BaseProto>() {
          @Override public void onNext(BaseProto proto) {
            if (proto == null) return;
            // The dashboard index comes from fx1 of the last entry, before any stock-code check,
            // so a TIME_DASHBOARD list must hold DPFXData items.
            if (proto.getLineDataType() == LineEnum.LineDataType.TIME_DASHBOARD
                && dashboardLayout != null && StringUtils.sizeOf(proto.getList()) != 0) {
              dashboardLayout.setIndexNum(
                  ((DPFXData) proto.getList().get(proto.getList().size() - 1)).getFx1());
            }

            // Protos for any other stock code stop after the dashboard step, so they never enter
            // lineProtoMap or reach the chart.
            if (TextUtils.equals(proto.getStock_code(), searchStock.getTruthCode())) {
              BaseProto existing = lineProtoMap.get(proto.getLineDataType());
              // The first proto of each line type for this stock is stored and drawn as it came,
              // with no merge.
              if (existing == null) { //new Line type;
                lineProtoMap.put(proto.getLineDataType(), proto);
                chartFragment.updateProto(proto);
                return;
              }

              // The signal line is never merged; a non-empty list replaces the stored one, and an
              // empty list is dropped so the signals already drawn stay.
              if (proto.getLineDataType() == LineEnum.LineDataType.TIME_SIG) {
                //如果不为空才刷新
                if (proto.getList() != null && proto.getList().size() != 0) {
                  existing.setList(proto.getList());
                  lineProtoMap.put(existing.getLineDataType(), existing);
                  chartFragment.updateProto(existing);
                }
                return;
              }

              // Merge path: the old and new point lists are combined, and a List result is applied
              // as an incremental refresh, while an Integer result means the whole line must be
              // fetched again.
              List list = new ArrayList(0);
              List list1 = new ArrayList(0);
              List oldList =
                  (existing == null || existing.getList() == null) ? list : existing.getList();
              List newList =
                  (proto == null || proto.getList() == null) ? list1 : proto.getList();

              // The merge runs on copies, so the lists held by the existing proto and the incoming
              // proto are not touched by mergeLists itself.
              CopyOnWriteArrayList oldArray = new CopyOnWriteArrayList(oldList);
              CopyOnWriteArrayList newArray = new CopyOnWriteArrayList(newList);

              Object result =
                  ListUtil.Companion.mergeLists(oldArray, newArray);

              if (result == null) {
                return;
              }

              //增量刷新
              if (result instanceof List) {
                existing.setList((List) result);
                lineProtoMap.put(existing.getLineDataType(), existing);
                chartFragment.updateProto(existing);
              } else if (result instanceof Integer) {
                //全量刷新
                if (proto.getLineDataType() == LineEnum.LineDataType.TIME_AVERAGE
                    || proto.getLineDataType() == LineEnum.LineDataType.TIME_BUSINESS_AVERAGE) {
                  subscribeTimeLine(LineEnum.LineDataType.TIME_BUSINESS_AVERAGE);
                } else if (proto.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_6
                    || proto.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_LINE
                ) {
                  subscribeTimeLine(LineEnum.LineDataType.TIME_FUNDFLOW_6);
                } else {
                  subscribeTimeLine(existing.getLineDataType());
                }
              }
            }
          }


          @Override public void onError(Throwable t) {
          }

          @Override public void onComplete() {
          }
        });
  }

  public void subscribeLv2Result() {
    disposableJ = RxBus2.getInstance().toFlowable(Lv2ResultMsg.class)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new DisposableSubscriber<Lv2ResultMsg>() {
          @Override public void onNext(Lv2ResultMsg msg) {
            // Only a depth message starting at level 1 with a count of 10 is handled; any other
            // page is ignored.
            if (msg != null && msg.getBegin() == 1 && msg.getCount() == 10) {
              List<MultiItemEntity> buyList = new ArrayList<MultiItemEntity>(0);
              List<MultiItemEntity> sellList = new ArrayList<MultiItemEntity>(0);

              if (StringUtils.equals("kbid", msg.getType())) {

                if (callback != null) {
                  callback.onDataLoaded(msg.getList(), msg.getFields(), "kbid", 0);
                }

                //this is bid data
                int count = StringUtils.sizeOf(msg.getList());

                if (count != 0) {
                  BaseFieldsUtil util = new BaseFieldsUtil(msg.getFields());

                  for (JsonArray jsonArray : msg.getList()) {
                    BQHeadItem headItem = new BQHeadItem();
                    headItem.current_px = util.getFloat(jsonArray, "price");
                    headItem.bs = "买" + util.getString(jsonArray, "index");
                    headItem.setAmount(util.getLong(jsonArray, "amount"));
                    headItem.setNum(util.getInt(jsonArray, "qtys_size"));
                    headItem.setCurrent_num(util.getLong(jsonArray, "amount"));
                    buyList.add(headItem);
                  }
                }

                int diff = 10 - count;

                // pad the bid side up to ten levels
                if (diff != 0) {
                  for (int i = count + 1; i <= 10; i++) {
                    BQHeadItem headItem = new BQHeadItem();
                    headItem.bs = "买" + i;
                    buyList.add(headItem);
                  }
                }

                // Each message carries one side only, so the offer side is passed back from bsView
                // unchanged and setBSList always gets both sides.
                sellList = bsView.getSellList(); //原样返回售卖的数据

              } else if (StringUtils.equals("koffer", msg.getType())) {

                if (callback != null) {
                  // Offers pass the surge board amount as valuesLong; bids always pass 0.
                  callback.onDataLoaded(msg.getList(), msg.getFields(), "koffer",
                      msg.getSurge_board_amount());
                }

                // The bid side is kept as currently shown while the offer side is rebuilt.
                buyList = bsView.getBuyList();
                int count = StringUtils.sizeOf(msg.getList());
                if (count != 0) {
                  BaseFieldsUtil util = new BaseFieldsUtil(msg.getFields());

                  for (JsonArray jsonArray : msg.getList()) {
                    BQHeadItem headItem = new BQHeadItem();
                    headItem.current_px = util.getFloat(jsonArray, "price");
                    headItem.bs = "卖" + util.getString(jsonArray, "index");
                    headItem.setAmount(util.getLong(jsonArray, "amount"));
                    headItem.setNum(util.getInt(jsonArray, "qtys_size"));
                    headItem.setCurrent_num(util.getLong(jsonArray, "amount"));
                    sellList.add(headItem);
                  }
                }

                int diff = 10 - count;

                // pad the offer side up to ten levels
                if (diff != 0) {
                  for (int i = count + 1; i <= 10; i++) {
                    BQHeadItem headItem = new BQHeadItem();
                    headItem.bs = "卖" + i;
                    sellList.add(headItem);
                  }
                }
                // Reversing after padding puts the padded levels first; seven offers give 卖10, 卖9,
                // 卖8 and then the seven received levels in reverse order of arrival.
                Collections.reverse(sellList);

              }
              // The depth view is updated only when getVipserver().isOwn() is true, but the
              // callback above has already received the raw data either way.
              if (AppPrefs.getPermissionModel().getVipserver().isOwn()) {
                bsView.setBSList(buyList, sellList);
              }

            }
          }

          @Override public void onError(Throwable t) {
            Logger.logDebug("registerLvChartTimeData : onError");
          }

          @Override public void onComplete() {
            Logger.logDebug("registerLvChartTimeData : onComplete");
          }
        });
  }

  public void subscribeLv1Tick() {
    disposableE = RxBus2.getInstance().toFlowable(Lv1Tick.class)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new DisposableSubscriber<Lv1Tick>() {
          @Override public void onNext(Lv1Tick tick) {
            if (listAdapter != null) {
              if (tick.getTick_fields() != null) {
                listAdapter.setFields(tick.getTick_fields());
              }
              // New ticks are inserted at position 0; the selection then moves to the index of the
              // last inserted tick, and any failure of that scroll is ignored so it cannot end the
              // subscription.
              listAdapter.addList(tick.getTick(), 0);
              try {
                tickListView.getRefreshableView().setSelection(StringUtils.sizeOf(tick.getTick()) - 1);
              } catch (Exception e) {
              }
            }
          }

          @Override public void onError(Throwable t) {
            Logger.logDebug("registerLvChartTimeData : onError");
          }

          @Override public void onComplete() {
            Logger.logDebug("registerLvChartTimeData : onComplete");
          }
        });
  }

  public void subscribeLv2Trade() {
    disposableI = RxBus2.getInstance().toFlowable(Lv2TradeList.class)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new DisposableSubscriber<Lv2TradeList>() {
          @Override public void onNext(Lv2TradeList list) {
            // Trades arriving after destroy are dropped, and trades are added only while level
            // contains "2".
            if (isDestroyed || list == null) return;
            if (StringUtils.containsSubstring(level, "2")) {
              if (list.getTrade_fields() != null) {
                listAdapter.setFields(list.getTrade_fields());
              }
              listAdapter.addList(list.getTrades());
            }
          }

          @Override public void onError(Throwable t) {
          }

          @Override public void onComplete() {
          }
        });
  }

  public void subscribeChartTime() {
    chartTimeSub = RxBus2.getInstance().toFlowable(ChartTimeData.class)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new DisposableSubscriber<ChartTimeData>() {
          @Override public void onNext(ChartTimeData data) {
            showChartTime(data, false, "");
          }

          @Override public void onError(Throwable t) {
            Logger.logDebug("registerLvChartTimeData : onError");
          }

          @Override public void onComplete() {
            Logger.logDebug("registerLvChartTimeData : onComplete");
          }
        });
  }

  public void subscribeLevelSwitch() {
    // Subscribes only once; later calls keep the existing subscription.
    if (disposableH != null) return;
    disposableH = RxBus2.getInstance().toFlowable(LevelSwitchExt.class)
        .compose(RxHelper.rxSchedulerHelper())
        .subscribeWith(new DisposableSubscriber<LevelSwitchExt>() {
          @Override public void onNext(LevelSwitchExt ext) {
            if (ext != null) {
              // After a level switch the stock is subscribed again after 500 ms; while the socket
              // is running, the level-2 trade request is sent as well.
              if (SocketManager.running) {
                isMerging = false;

                new Handler().postDelayed(new Runnable() {
                  @Override public void run() {
                    SocketManager.getInstance().subscribeStock(searchStock, getMinTime(),
                        "registerLevelSwitchExt1");
                    //level2
                    SocketManager.getInstance().sendMessage(
                        new TradeMsg(searchStock.getStock_code(), searchStock.getFinance_mic()));
                  }
                }, 500);
              } else {
                isMerging = false;
                new Handler().postDelayed(new Runnable() {
                  @Override public void run() {
                    SocketManager.getInstance().subscribeStock(searchStock, getMinTime(),
                        "registerLevelSwitchExt2");
                  }
                }, 500);
              }
            }
          }

          @Override public void onError(Throwable t) {
          }

          @Override public void onComplete() {
          }
        });
  }

  public void subscribeReSub() {
    disposableG = RxBus2.getInstance().toFlowable(ReSubMsg.class)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new DisposableSubscriber<ReSubMsg>() {
          // The tick list is always cleared on a resubscribe message, but trades and the stock are
          // requested again only at level 2.
          @Override public void onNext(ReSubMsg msg) {
            if (listAdapter != null) {
              listAdapter.clearAdapter();
            }
            if (StringUtils.containsSubstring(level, "2")) {
              SocketManager.getInstance().sendMessage(
                  new TradeMsg(searchStock.getStock_code(), searchStock.getFinance_mic()));

              SocketManager.getInstance()
                  .subscribeStock(searchStock, getMinTime(),
                      "registerSocketReSubMsg");
            }
          }

          @Override public void onError(Throwable t) {
          }

          @Override public void onComplete() {
          }
        });
  }

  public void subscribeLogin() {
    disposableF = RxBus2.getInstance().toFlowable(FlagHolder.class)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new DisposableSubscriber<FlagHolder>() {
          @Override public void onNext(FlagHolder flag) {
            // An enabled flag subscribes the current stock again; otherwise all pending socket
            // messages are sent.
            if (flag.enabled) {
              SocketManager.getInstance()
                  .subscribeStock(searchStock, getMinTime(),
                      "registerLogin");
            } else {
              SocketManager.getInstance().sendAllMsg();
            }
          }

          @Override public void onError(Throwable t) {
          }

          @Override public void onComplete() {
          }
        });
  }

  public void setCallback(DataCallback callback) {
    this.callback = callback;
  }

  /**
   * Both fields are replaced together on each successful daily-trade load.
   */
  String beginDate = "";
  HashMap<String, String> mKTradeMap = new HashMap<>();

  public void loadDailyTrade(String truthCode, String marketCode, String period) {
    // Nothing is requested unless the market login is active.
    if (!AppSettings.isMarketLogin()) return;
    Disposable rt = ApiClient.getInstance().getUploadService()
        .getDailyTrade(truthCode, marketCode, period)
        .compose(RxHelper.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<BaseResult<DailyTrade>>() {
          @Override public void onNext(BaseResult<DailyTrade> result) {
            if (result != null && result.getCode() == 0) {
              beginDate = result.getData().getBegin_date();
              HashMap<String, String> dataList = result.getData().getData_list();
              // A missing data list becomes an empty map, so kChartFragment always receives a map,
              // and each successful load replaces the earlier map instead of adding to it.
              if (dataList == null) dataList = new HashMap<>();
              mKTradeMap = dataList;
              if (kChartFragment != null) {
                kChartFragment.setKTradeMap(mKTradeMap);
              }
            }
          }

          @Override public void onError(Throwable t) {
          }

          @Override public void onComplete() {
          }
        });
    addSubscribe(rt);
  }
}
