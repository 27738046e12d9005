package com.telberix.stock.module.quotation.view.fragment;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.quotation.model.ArrayCode;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.presenter.HSLStockPresenter;
import com.telberix.stock.module.quotation.presenter.StockChartPresenter;
import com.telberix.stock.module.quotation.presenter.contract.ChartTimeView;
import com.telberix.stock.widget.dialog.BottomPopWindow;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.socket.SocketManager;
import com.teltarex.security.modle.msg.ProtoBufferMsg;
import com.module.chart.LineEnum;
import com.module.chart.time.BaseProto;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.RxHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StockDetailItemTimeFragment extends BaseFragment implements View.OnClickListener,
        BasicPresenter.TickCallback, HSLStockPresenter.ArrayCodeCallback, HSLStockPresenter.ArrayCodeSimpleCallback,
        ChartTimeView {

    StockChartPresenter chartPresenter;
    io.reactivex.disposables.Disposable disposableJ;
    StockDetailItemTimeFragment.PriceRangeListener priceChangeListener;
    SearchStock searchStock;
    boolean isFirstLoad = false;

    int candle_period = -1;
    EnumUtil.KOT chartType = EnumUtil.KOT.CHART_TIME;

    List<LineEnum.LineDataType> lineDataTypes = new ArrayList<>(0);

    private boolean isDestroyed = false;

    HashMap<LineEnum.LineDataType, BaseProto> lineProtoMap = new HashMap<>(0);

    @Override
    public int setContentView() {
        return R.layout.fragment_detail_item_time;
    }

    @Override
    public void onChartTypeSelected(int index) {

    }

    String lastLineKey = "";

    private TextView pageSubtitle;

    /**获取当日盘口记录**/
    public void loadDailyTrade(final String code, final String date) {
        HashMap<String, String> mapData = CacheManager.getInstance().getCachedMap(date, code);
        if (mapData != null) {
            return;
        }
        if (!AppSettings.isMarketLogin()) {
            return;
        }
        addSubscribe(ApiClient.getInstance().getUploadService().getDailyTrade(code, date)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        HashMap<String, String> data_list = result.getData().getData_list();
                        if (data_list == null) data_list = new HashMap<>();
                        if (data_list.size() != 0) {
                            CacheManager.getInstance().putCachedMap(date, code, data_list);
                        }
                    }
                }));
    }

    /**
     * Unlike loadDailyTrade, this caches any successful reply, even an empty one (a null list is
     * stored as an empty map). So a date with no records is not requested again while that cache
     * entry stays.
     */
    public void loadDailyTradeByDate(final String code, final String date) {
        HashMap<String, String> mapData = CacheManager.getInstance().getCachedMap(date, code);
        if (mapData != null) {
            return;
        }
        if (!AppSettings.isMarketLogin()) {
            return;
        }
        addSubscribe(ApiClient.getInstance().getUploadService().getDailyTradeByDate(code, date)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        HashMap<String, String> data_list = result.getData().getData_list();
                        if (data_list == null) data_list = new HashMap<>();
                        CacheManager.getInstance().putCachedMap(date, code, data_list);
                    }
                }));
    }

    /**
     * Start time sent with a subscription. Until a proto for the type is in lineProtoMap, the
     * listed types start at "0930" and all others at "0925". After that, the proto's own min time
     * is used.
     */
    public String getMinTimeOf(LineEnum.LineDataType lineDataType) {
        BaseProto proto = lineProtoMap.get(lineDataType);
        if (proto == null) {
            if (lineDataType == LineEnum.LineDataType.TIME_QUANT ||
                    lineDataType == LineEnum.LineDataType.TIME_FHL ||
                    lineDataType == LineEnum.LineDataType.TIME_XFMM ||
                    lineDataType == LineEnum.LineDataType.TIME_QZDL ||
                    lineDataType == LineEnum.LineDataType.TIME_OKSIX ||
                    lineDataType == LineEnum.LineDataType.TIME_QZXS) {
                return "0930";
            } else return "0925";
        } else return proto.getMinTime();
    }

    public void setPriceListener(PriceRangeListener priceListener) {
        this.priceChangeListener = priceListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        updatePopupHeight();
        if (AppPrefs.isLogin()) notifyParentStock();

        // A null chartType is treated as a K-line chart.
        if (chartType == null || chartType == EnumUtil.KOT.CHART_K) {
            initKLineChart();
        } else {
            initTimeChart();
        }
        isDestroyed = false;

        // onPause disposes disposableJ and clears it to null, so this subscribes again after every
        // pause. It only skips when a live subscription is still held.
        if (disposableJ == null) {
            subscribeLv2Result();
        }

        // onPause removes every callback on mHandler, so polling has to be posted again here.
        if (mHandler != null && pollRunnable != null) mHandler.post(pollRunnable);

        // The contains checks keep repeated resumes from adding TIME_SIG or TIME_QUANT twice.
        // lastLineKey grows only when a type is actually added.
        if (!lineDataTypes.contains(LineEnum.LineDataType.TIME_SIG)) {
            lineDataTypes.add(LineEnum.LineDataType.TIME_SIG);
            lastLineKey += "tu,";
        }
        if (!lineDataTypes.contains(LineEnum.LineDataType.TIME_QUANT)) {
            lineDataTypes.add(LineEnum.LineDataType.TIME_QUANT);
            lastLineKey += "quant,";
        }
        subscribeLines(lineDataTypes);
        isFirstLoad = true;
    }

    public void subscribeTimeLine(LineEnum.LineDataType lineDataType) {
        SocketManager.getInstance().sendDirect(new ProtoBufferMsg(
                searchStock.getTruthCode(), getMinTimeOf(lineDataType), lineDataType));
    }

    /**
     * startTimeList is filled in step with authoriedTypes, so index i of one matches index i of
     * the other. Types the user lacks permission for are dropped from both. A message is still
     * sent if every type is dropped.
     */
    public void subscribeLineData(List<LineEnum.LineDataType> lineDataType, List<LineEnum.LineDataType> unsubscribeLineDataTypes) {
        List<LineEnum.LineDataType> authoriedTypes = new ArrayList<>(0);
        List<String> startTimeList = new ArrayList<>(0);
        // Nothing is sent when no line types are given.
        if (StringUtils.sizeOf(lineDataType) == 0) return;
        for (int i = 0; i < lineDataType.size(); i++) {
            if (lineDataType.get(i) == LineEnum.LineDataType.TIME_QUANT) {
                if (AppPrefs.getPermissionModel().getToptime().isOwn()) {
                    authoriedTypes.add(lineDataType.get(i));
                    startTimeList.add(getMinTimeOf(lineDataType.get(i)));
                }
            } else if (lineDataType.get(i) == LineEnum.LineDataType.TIME_SIG) {
                if (AppPrefs.getPermissionModel().getTu().isOwn()) {
                    authoriedTypes.add(lineDataType.get(i));
                    // TIME_SIG always starts at "0930" and ignores any proto held for it.
                    startTimeList.add("0930");
                }
            } else {
                authoriedTypes.add(lineDataType.get(i));
                startTimeList.add(getMinTimeOf(lineDataType.get(i)));
            }
        }
        SocketManager.getInstance().sendDirect(new ProtoBufferMsg(
                searchStock.getTruthCode(), startTimeList, authoriedTypes, unsubscribeLineDataTypes));
    }

    public void subscribeLines(List<LineEnum.LineDataType> lineDataType) {
        // A null unsubscribe list means nothing is unsubscribed in the same message.
        subscribeLineData(lineDataType, null);
    }

    public void unsubscribeAll() {
        SocketManager.getInstance().sendDirect(new ProtoBufferMsg("all_topic"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every topic is dropped on pause, and onResume subscribes the line types again.
        isDestroyed = true;
        if (disposableJ != null) disposableJ.dispose();
        unsubscribeAll();
        disposableJ = null;

        // Passing null removes all pending callbacks and messages, including pollRunnable.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
    }

    public String getMinTime() {
        return "0915";
    }

    @Override
    public void onArrayCodeLoaded(ArrayCode arrayCode) {

    }

    @Override
    public void onArrayCodeError(String errorCode, String errorMsg) {
    }

    @Override
    public void onError3(String errorCode, String errorMsg) {
    }

    @Override
    public void onChartError() {

    }

    private class HistoryDatePopWindow extends BottomPopWindow {
        @Override
        protected View generateCustomView(Object data) {
            // Void has no instances, so data must be null here; any other object throws
            // ClassCastException.
            return buildContentView((Void) data);
        }

        public HistoryDatePopWindow(Context context) {
            super(context, null);
        }

        protected View buildContentView(Void mp) {
            View contentView = View.inflate(context, R.layout.popup_bottom, null);
            contentView.findViewById(R.id.tv_former).setOnClickListener((v) -> {
                // Each option returns early when it is already the stored choice, so picking it
                // again neither reloads nor dismisses. Values 1, 3 and 2 belong to the before,
                // none and after subtitles. The choice is stored before the K-line is reloaded
                // with the current candle_period.
                if (AppPrefs.getKSettingIssue() == 1) return;
                AppPrefs.setKSettingIssue(1);
                chartPresenter.loadKLine(searchStock, candle_period);
                pageSubtitle.setText(R.string.rights_issue_before);
                dismiss();
            });
            contentView.findViewById(R.id.tv_no).setOnClickListener((v) -> {
                if (AppPrefs.getKSettingIssue() == 3) return;
                AppPrefs.setKSettingIssue(3);
                chartPresenter.loadKLine(searchStock, candle_period);
                pageSubtitle.setText(R.string.rights_issue);
                dismiss();
            });
            contentView.findViewById(R.id.tv_later).setOnClickListener((v) -> {
                if (AppPrefs.getKSettingIssue() == 2) return;
                AppPrefs.setKSettingIssue(2);
                chartPresenter.loadKLine(searchStock, candle_period);
                pageSubtitle.setText(R.string.rights_issue_after);
                dismiss();
            });
            contentView.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
            return contentView;
        }
    }

    public interface ChartEventListener {
        void onDismissRequest();

        void onIndexUpdate(String code, float current, float change, float percent);

        void onLoadingChanged(boolean isLoading);
    }

    public interface PriceRangeListener {
        void onRangeChanged(float top, float bottom);
    }

    public interface DataCallback {
        void onDataLoaded(List<JsonArray> groups, JsonArray logs, String title, long haItem);

        void onDepthData(List<StockData.SellBuy> asks, List<StockData.SellBuy> bids,
                         float baseLine, JsonArray leftArray, JsonArray rightArray, String code, long time,
                         String value, String label, float output, float unit);
    }
}
