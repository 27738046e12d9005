/*
 * Shows a paged stock ranking list, such as gainers, losers, amplitude, turnover, five-minute
 * speed, volume ratio or bid balance, using the list scaffolding of SimpleListV2Fragment. initView
 * reads the rank type and marker from the arguments, sets sortField, sortOrder and the column keys
 * from StockSettings, and creates the RankingPresenter. createColumns turns those keys into column
 * objects, which the header and the adapter share. refreshData asks the presenter for every
 * pending page and queues refreshTask again; showJsonPage, the JsonTableView callback used here,
 * builds, appends or replaces adapter rows. createColumns and refreshData rely on initView having
 * run first.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.JsonArray;
import com.telberix.stock.config.StockSettings;
import com.telberix.stock.module.base.view.adapter.StockListAdapter;
import com.telberix.stock.module.column.AmplitudeParams;
import com.telberix.stock.module.column.BidGroupColumn;
import com.telberix.stock.module.column.BoardBusinessBalance;
import com.telberix.stock.module.column.BoardNetAssetPerShare;
import com.telberix.stock.module.column.BusinessAmountColumn;
import com.telberix.stock.module.column.CirculationValue;
import com.telberix.stock.module.column.CurrentAmountColumn;
import com.telberix.stock.module.column.EntrustRateColumn;
import com.telberix.stock.module.column.EpsColumn;
import com.telberix.stock.module.column.HighPriceField;
import com.telberix.stock.module.column.LastPxParams;
import com.telberix.stock.module.column.LowPx;
import com.telberix.stock.module.column.MarketValue2;
import com.telberix.stock.module.column.Min5Chgpct;
import com.telberix.stock.module.column.OpenPrice;
import com.telberix.stock.module.column.PbRateColumn;
import com.telberix.stock.module.column.PreClosePrice;
import com.telberix.stock.module.column.PxChangeColumn;
import com.telberix.stock.module.column.PxChangeRateColumn;
import com.telberix.stock.module.column.SellOrderBook;
import com.telberix.stock.module.column.TurnoverRatioField;
import com.telberix.stock.module.column.VolRatioColumn;
import com.telberix.stock.module.home.homepage.view.fragment.SimpleListV2Fragment;
import com.telberix.stock.module.quotation.presenter.RankingPresenter;
import com.telberix.stock.module.quotation.presenter.contract.JsonTableView;
import com.telberix.stock.widget.stocklist.StockListItem;
import com.telberix.table.BaseTableItem;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.module.common.IntentKeys;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 排序Fragment 用来显示Ranking信息：涨幅榜/跌幅榜等.
 */

public class RankSortFragment extends SimpleListV2Fragment implements JsonTableView {

    /**
     * Keys read from StockSettings for the chosen rank type; createColumns maps each one, in
     * order, to a column object.
     */
    String[] columnKeys;
    /**
     * Stays ZhangFu when there are no arguments or the type string matches no handled name.
     * INDUSTRY_CONCEPT and BusinessAmout are never matched, so in those cases the "rank_increase"
     * column set is loaded.
     */
    RankType rankType=RankType.ZhangFu;
    /**
     * Constants are matched against the argument string through name(), so renaming one changes
     * which argument value selects it.
     */
    public enum RankType {
        INDUSTRY_CONCEPT,//行业概念
        ZhangFu,  //今日涨幅榜
        DieFu,  //今日跌幅榜
        ZhengFu,//振幅涨幅榜
        HuanShouLv,//换手率涨幅榜
        BusinessAmout,  //成交额榜单
        MIN5_ZHANG_SU,  //五分钟涨速榜单
        VOL_RATIO,      //量比榜单
        BUSINESS_BALANCE,//委买排行
    }

    /**
     * Passed to setHighlightTag after each page. initView overwrites the default with
     * special_marker whenever arguments exist, even if that value is null.
     */
    private String sortKey="px_change_rate";      //排序的列的key


    /**
     * Read from the arguments under INTENT_STRING; it is sent with every loadRankingData request.
     */
    String special_marker;
    StockListAdapter listAdapter ;
    RankingPresenter presenter;
    public RankSortFragment() {
    }

    /**
     * Without arguments, initView skips the bundle branch, so the ZhangFu defaults and the
     * "rank_increase" columns apply.
     */
    public static RankSortFragment newInstance() {
        RankSortFragment fragment = new RankSortFragment();
        return fragment;
    }

    /**
     * initView reads INTENT_SORT_TYPE and INTENT_STRING from these args; the sort type must be
     * present, because it is dereferenced with equals.
     */
    public static RankSortFragment newInstanceWithArgs(Bundle args){
        RankSortFragment fragment = new RankSortFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createHeaderView() {
        // The title row is built from the same columns list the adapter receives, so titles line
        // up with the cells below them.
        final StockListItem listItem = new StockListItem(getActivity());
        return listItem.getStockListView(StockListItem.LIST_TITLE, columns);
    }

    @Override
    public List<BaseTableItem> createColumns() {
        // Rebuilt on each call. A key with no case below adds nothing; for example, {"last_px",
        // "px_change_rate", "xyz"} yields two columns, LastPxParams and PxChangeRateColumn, in
        // that order.
        columns = new ArrayList<>(0);
        for (String str :columnKeys){
            switch (str){
                case "current_amount":
                    BaseTableItem itemCurrentAmount= new CurrentAmountColumn();
                    columns.add(itemCurrentAmount);
                    break;
                case "last_px":
                    BaseTableItem itemLastPx= new LastPxParams();
                    columns.add(itemLastPx);
                    break;
                case "vol_ratio":
                    BaseTableItem itemVolRatio = new VolRatioColumn();
                    columns.add(itemVolRatio);
                    break;

                case "dyn_pb_rate":
                    BaseTableItem itemPBRate= new PbRateColumn();
                    columns.add(itemPBRate);
                    break;

                case "amplitude":
                    BaseTableItem itemAmplitude= new AmplitudeParams();
                    columns.add(itemAmplitude);
                    break;

                case "min5_chgpct":
                    BaseTableItem min5Chgpct= new Min5Chgpct();
                    columns.add(min5Chgpct);
                    break;

                case "market_value":
                    BaseTableItem marketValue= new MarketValue2();
                    columns.add(marketValue);
                    break;

                case "bps":
                    BaseTableItem bsp= new BoardNetAssetPerShare();
                    columns.add(bsp);
                    break;

                case "turnover_ratio":
                    BaseTableItem tr= new TurnoverRatioField();
                    columns.add(tr);
                    break;

                case "entrust_rate":
                    //委比
                    BaseTableItem entrust_rate= new EntrustRateColumn();
                    columns.add(entrust_rate);
                    break;

                case "circulation_value":
                    //流通市值
                    BaseTableItem circulation_value= new CirculationValue();
                    columns.add(circulation_value);
                    break;

                case "eps":
                    //摊薄每股收益
                    BaseTableItem eps= new EpsColumn();
                    columns.add(eps);
                    break;

                case "high_px":
                    //最高价
                    BaseTableItem high_px= new HighPriceField();
                    columns.add(high_px);
                    break;

                case "low_px":
                    //最低价
                    BaseTableItem low_px= new LowPx();
                    columns.add(low_px);
                    break;

                case "business_amount":
                    //成交量
                    BaseTableItem business_amount= new BusinessAmountColumn();
                    columns.add(business_amount);
                    break;

                case "business_balance":
                    // 委差
                    BaseTableItem business_balance= new BoardBusinessBalance();
                    columns.add(business_balance);
                    break;
                case "open_px":
                    //今日开盘价
                    BaseTableItem open_px= new OpenPrice();
                    columns.add(open_px);
                    break;

                case "preclose_px":
                    //昨日收盘价
                    BaseTableItem preclose_px= new PreClosePrice();
                    columns.add(preclose_px);
                    break;
                case "bid_grp":
                    //委买价，量
                    BaseTableItem bid_grp= new BidGroupColumn();
                    columns.add(bid_grp);
                    break;
                case "offer_grp":
                    //委卖价，量
                    BaseTableItem offer_grp= new SellOrderBook();
                    columns.add(offer_grp);
                    break;

                case "px_change":
                    //涨跌
                    BaseTableItem pxChangeColumn= new PxChangeColumn();
                    columns.add(pxChangeColumn);
                    break;

                case "px_change_rate":
                    //涨幅
                    BaseTableItem pxChangeRateColumn= new PxChangeRateColumn();
                    columns.add(pxChangeRateColumn);
                    break;
            }
        }
        return columns;
    }

    @Override
    public void refreshData() {
        // Cleared so that showJsonPage records afresh which pages answered in this cycle.
        loadedPages.clear();

        // Every page in pendingPages is requested with the current sort, so all pages on screen
        // refresh together.
        for (int n: pendingPages){
            presenter.loadRankingData(sortOrder, sortField, n,special_marker);
        }
        // Queues refreshTask on mHandler to run again in 5000 ms.
        mHandler.postDelayed(refreshTask, 5000);
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString returns null when the key is missing, and the equals call below would then
            // throw, so the bundle must carry this key.
            String type =  bundle.getString(IntentKeys.INTENT_SORT_TYPE);
            special_marker = bundle.getString(IntentKeys.INTENT_STRING);

            // DieFu and ZhangFu share the px_change_rate field and differ only in sortOrder (0
            // against 1). Every other handled type uses order 1 on its own field.
            if(type.equals(RankType.DieFu.name())){
                rankType = RankType.DieFu;
                sortField = "px_change_rate";
                sortOrder = 0;
            }
            else if(type.equals(RankType.ZhangFu.name())){
                rankType = RankType.ZhangFu;
                sortField = "px_change_rate";
                sortOrder = 1;

            }
            else if(type.equals(RankType.ZhengFu.name())){
                rankType = RankType.ZhengFu;
                sortField = "amplitude";
                sortOrder = 1;

            }else if(type.equals(RankType.HuanShouLv.name())){
                rankType = RankType.HuanShouLv;
                sortField = "turnover_ratio";
                sortOrder = 1;

            } else if(type.equals(RankType.MIN5_ZHANG_SU.name())){
                rankType = RankType.MIN5_ZHANG_SU;
                sortField = "min5_chgpct";
                sortOrder = 1;
            }

            else if(type.equals(RankType.VOL_RATIO.name())){
                rankType = RankType.VOL_RATIO;
                sortField = "vol_ratio";
                sortOrder = 1;
            }

            else if(type.equals(RankType.BUSINESS_BALANCE.name())){
                rankType = RankType.BUSINESS_BALANCE;
                sortField = "business_balance";
                sortOrder = 1;
            }

            // The marker doubles as the highlighted column key, replacing the px_change_rate
            // default.
            sortKey = special_marker;
        }

        // Each handled rank type has its own StockSettings column set. If rankType matched none of
        // these, columnKeys would stay unset.
        if(rankType==RankType.ZhangFu) {
            columnKeys= StockSettings.getDisplayTitles("rank_increase");
        }
        else if(rankType==RankType.ZhengFu){
            columnKeys=StockSettings.getDisplayTitles("rank_amplitude");
        }   else if(rankType==RankType.DieFu){
            columnKeys=StockSettings.getDisplayTitles("rank_drop");
        }   else if(rankType==RankType.HuanShouLv){
            columnKeys=StockSettings.getDisplayTitles("rank_turnover_ratio");
        }   else if(rankType==RankType.MIN5_ZHANG_SU){
            columnKeys=StockSettings.getDisplayTitles("rank_min5_chgpct");
        } else if(rankType==RankType.VOL_RATIO){
            columnKeys=StockSettings.getDisplayTitles("rank_vol_ratio");
        } else if(rankType==RankType.BUSINESS_BALANCE){
            columnKeys=StockSettings.getDisplayTitles("rank_business_balance");
        }
        // Created only after sortField and sortOrder are fixed, because refreshData passes them on
        // each request.
        presenter = new RankingPresenter(this,getActivity());

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {

                // Taps do nothing unless autoRefresh is set in the base fragment.
                if(RankSortFragment.this.autoRefresh){
                    // Builds code and name pairs for every loaded row, in adapter order. The
                    // detail screen receives the whole list, and postion selects the tapped row
                    // within it.
                    List<JsonArray> dataList = listAdapter.getList();
                    List<SearchStock> stocks = new ArrayList<>(0);
                    for (int i = 0; i < dataList.size(); i++) {
                        JsonArray rowJson = dataList.get(i);
                        SearchStock st = new SearchStock();
                        st.setStockCode( listAdapter.getFieldsUtil().getStockCode(rowJson));
                        st.setStockName( listAdapter.getFieldsUtil().getStockName(rowJson));
                        stocks.add(st);
                    }
                    StockHKActivity.Companion.launch(getActivity(), stocks, postion);
                }
            }
        });


    }

    @Override
    public void showJsonPage(List<JsonArray> dataset, int page) {
        // A page has arrived, so the base fragment's timed-refresh flag is set, and the page is
        // recorded in loadedPages.
        timedRefresh = true;
        loadedPages.add(page);
        // currentPage is totalCount divided by 20, rounded up: 45 gives 3, 40 gives 2, 0 gives 0.
        if(totalCount%20 == 0) currentPage = totalCount/20;
        else currentPage = totalCount/20 + 1;
        // There are three paths. needsReload replaces the whole list. A page beyond currentPage is
        // appended. Any other page replaces its slot through replaceCollect.
        if (needsReload){
            if (listAdapter == null){
                // Element 0 of dataset is passed to the adapter on its own, and only elements from
                // index 1 on become rows; for example, 21 arrays give 20 rows. dataset therefore
                // needs at least one element.
                listAdapter = new StockListAdapter(getActivity(), container, dataset.get(0), dataset.subList(1, dataset.size()), columns);
                listView.setAdapter(listAdapter);
            }else{
                listAdapter.setList(dataset.subList(1, dataset.size()));
            }
            progressBar.setVisibility(View.GONE);
        } else if (currentPage < page){//page为可见的page
            if(listAdapter == null) {
                listAdapter = new StockListAdapter(getActivity(), container, dataset.get(0), dataset.subList(1, dataset.size()), columns);
                listView.setAdapter(listAdapter);
            }
            else listAdapter.addList(new LinkedList<>(dataset.subList(1, dataset.size())));
            progressBar.setVisibility(View.GONE);
        }else{
            if (listAdapter == null){
                listAdapter = new StockListAdapter(getActivity(), container, dataset.get(0), dataset.subList(1, dataset.size()), columns);
                listView.setAdapter(listAdapter);
            }else {
                listAdapter.replaceCollect(page, new LinkedList<>(dataset.subList(1, dataset.size())));
            }
            progressBar.setVisibility(View.GONE);
        }
        // Runs on every path, so the highlight tracks sortKey even when the adapter has just been
        // created.
        listAdapter.setHighlightTag(sortKey);
        // Both flags are cleared so the base fragment may request further pages.
        needsReload = false;
        loadingMore = false;

    }


    @Override
    public void onLoadStateChanged(int state) {

        // On a load-state change, the flags are reset and currentPage is recomputed in the same
        // way as showJsonPage. The state value, the adapter and the progress bar are left
        // untouched.
        loadingMore = false;
        needsReload = false;
        if(totalCount%20 == 0) currentPage = totalCount/20;
        else currentPage = totalCount/20 + 1;
    }

    /**
     * Left empty; this fragment renders data through showJsonPage.
     */
    @Override
    public void showJsonArrays(List<JsonArray> dataSet, int page, int vol_count_up, int vol_count_down, int vol_count_flat,int total_count) {

    }


}
