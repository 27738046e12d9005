/*
 * Shows a paged stock ranking list inside a StockHKTabActivity tab, chosen by rank type, in the
 * same way as the general ranking fragment but with data handled in showJsonArrays. initView picks
 * sortField, sortOrder and the StockSettings column keys from the arguments and creates the
 * RankingPresenter. createColumns turns the keys into column objects shared by the header and the
 * adapter. refreshData reloads only while the host activity shows tab 0, while refresh reloads
 * regardless of tab and swallows any exception. showJsonArrays pushes the up, down, flat and total
 * counts into the host's tab titles, then builds, appends or replaces adapter rows.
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
import com.telberix.stock.module.quotation.view.activity.StockHKTabActivity;
import com.telberix.stock.widget.stocklist.StockListItem;
import com.telberix.table.BaseTableItem;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.module.common.IntentKeys;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 香港排序 用来显示Ranking信息：涨幅榜/跌幅榜等.
 */

public class RankSortHK1Fragment extends SimpleListV2Fragment implements JsonTableView {

    /**
     * Keys read from StockSettings for the current type; createColumns maps them, in order, to
     * column objects.
     */
    String[]                   columnKeys;
    /**
     * Stays ZhangFu when there are no arguments or the type string matches no handled name, which
     * selects the "rank_increase" columns.
     */
    RankType                   type         =RankType.ZhangFu;
    /**
     * Read under INTENT_STRING and sent with every loadRankingData request. Unlike the general
     * ranking fragment, it does not set a highlight key.
     */
    String                     specialMarker;
    /**
     * Created by the first arriving page; the click listener reads rows from it.
     */
    StockListAdapter           adapter;
    RankingPresenter           presenter;
    /**
     * initView matches constants against the argument string through name(); INDUSTRY_CONCEPT and
     * BusinessAmout have no branch there.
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



    public RankSortHK1Fragment() {
    }

    /**
     * Without arguments, initView keeps the ZhangFu defaults.
     */
    public static RankSortHK1Fragment newInstance() {
        RankSortHK1Fragment fragment = new RankSortHK1Fragment();
        return fragment;
    }

    /**
     * The args must include INTENT_SORT_TYPE, because initView calls equals on it; INTENT_STRING
     * supplies the marker.
     */
    public static RankSortHK1Fragment newInstanceWithArgs(Bundle args){
        RankSortHK1Fragment fragment = new RankSortHK1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createHeaderView() {
        // The header uses the same columns list as the adapter, so titles and cells stay aligned.
        final StockListItem listItem = new StockListItem(getActivity());
        return listItem.getStockListView(StockListItem.LIST_TITLE, columns);
    }

    @Override
    public List<BaseTableItem> createColumns() {
        // Rebuilt on each call; keys without a case are skipped, so {"last_px", "xyz"} yields only
        // a LastPxParams column.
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
        // only auto-refresh while the first tab of the hosting activity is shown
        if(getActivity()!=null && getActivity() instanceof StockHKTabActivity
                && ((StockHKTabActivity) getActivity()).getCurrentTab()==0) {
            // Cleared so that showJsonArrays can record which pages answer in this cycle.
            loadedPages.clear();
            for (int n : pendingPages) {
                presenter.loadRankingData(sortOrder, sortField, n, specialMarker);
            }
            // The next refresh is queued only when the tab check passes. While another tab is
            // showing, the 5000 ms cycle is not rescheduled from here.
            mHandler.postDelayed(refreshTask, 5000);
        }
    }

    /**
     * Performs the same reload as refreshData without the tab check. Any exception is caught and
     * ignored; if it is thrown before postDelayed, the next cycle is not queued.
     */
    public void refresh(){
        try {
            loadedPages.clear();
            for (int n : pendingPages) {
                presenter.loadRankingData(sortOrder, sortField, n, specialMarker);
            }
            mHandler.postDelayed(refreshTask, 5000);
        }catch (Exception ex){

        }
    }


    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // This local variable shadows the type field, which is why the assignments below use
            // this.type.
            String type =  bundle.getString(IntentKeys.INTENT_SORT_TYPE);
            specialMarker = bundle.getString(IntentKeys.INTENT_STRING);

            // DieFu and ZhangFu both sort px_change_rate, with order 0 and 1 respectively. The
            // other handled types use order 1 on their own field.
            if(type.equals(RankType.DieFu.name())){
                this.type = RankType.DieFu;
                sortField = "px_change_rate";
                sortOrder = 0;
            }
            else if(type.equals(RankType.ZhangFu.name())){
                this.type = RankType.ZhangFu;
                sortField = "px_change_rate";
                sortOrder = 1;

            }
            else if(type.equals(RankType.ZhengFu.name())){
                this.type = RankType.ZhengFu;
                sortField = "amplitude";
                sortOrder = 1;

            }else if(type.equals(RankType.HuanShouLv.name())){
                this.type = RankType.HuanShouLv;
                sortField = "turnover_ratio";
                sortOrder = 1;

            } else if(type.equals(RankType.MIN5_ZHANG_SU.name())){
                this.type = RankType.MIN5_ZHANG_SU;
                sortField = "min5_chgpct";
                sortOrder = 1;
            }

            else if(type.equals(RankType.VOL_RATIO.name())){
                this.type = RankType.VOL_RATIO;
                sortField = "vol_ratio";
                sortOrder = 1;
            }

            else if(type.equals(RankType.BUSINESS_BALANCE.name())){
                this.type = RankType.BUSINESS_BALANCE;
                sortField = "business_balance";
                sortOrder = 1;
            }
        }

        // Each handled type loads its own StockSettings column set; columnKeys stays unset only if
        // type matched none of them.
        if(this.type ==RankType.ZhangFu) {
            columnKeys= StockSettings.getDisplayTitles("rank_increase");
        }
        else if(this.type ==RankType.ZhengFu){
            columnKeys=StockSettings.getDisplayTitles("rank_amplitude");
        }   else if(this.type ==RankType.DieFu){
            columnKeys=StockSettings.getDisplayTitles("rank_drop");
        }   else if(this.type ==RankType.HuanShouLv){
            columnKeys=StockSettings.getDisplayTitles("rank_turnover_ratio");
        }   else if(this.type ==RankType.MIN5_ZHANG_SU){
            columnKeys=StockSettings.getDisplayTitles("rank_min5_chgpct");
        } else if(this.type ==RankType.VOL_RATIO){
            columnKeys=StockSettings.getDisplayTitles("rank_vol_ratio");
        } else if(this.type ==RankType.BUSINESS_BALANCE){
            columnKeys=StockSettings.getDisplayTitles("rank_business_balance");
        }
        // Built after the sort fields are set, because every reload passes sortOrder and
        // sortField.
        presenter = new RankingPresenter(this,getActivity());

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {

                // Taps act only while the base fragment's autoRefresh flag is set.
                if(RankSortHK1Fragment.this.autoRefresh){
                    // Collects the code and name of every loaded row, in adapter order, so the
                    // detail screen can move between them; postion picks the tapped one.
                    List<JsonArray> dataList = adapter.getList();
                    List<SearchStock> stocks = new ArrayList<>(0);
                    for (int i = 0; i < dataList.size(); i++) {
                        JsonArray rowJson = dataList.get(i);
                        SearchStock st = new SearchStock();
                        st.setStockCode( adapter.getFieldsUtil().getStockCode(rowJson));
                        st.setStockName( adapter.getFieldsUtil().getStockName(rowJson));
                        stocks.add(st);
                    }
                    StockHKActivity.Companion.launch(getActivity(), stocks, postion);
                }
            }
        });


    }

    /**
     * Left empty; this fragment renders pages through showJsonArrays.
     */
    @Override
    public void showJsonPage(List<JsonArray> dataSet, int page) {

    }

    @Override
    public void showJsonArrays(List<JsonArray> dataSet, int page, int vol_count_up, int vol_count_down, int vol_count_flat, int total_count) {
        // The rise, fall and flat counts and the total from the response are forwarded to the
        // host's tab titles before the rows are rendered.
        if(getActivity()!=null && getActivity() instanceof StockHKTabActivity) {
            ((StockHKTabActivity) getActivity()).updateTabTitles(vol_count_up,vol_count_down,vol_count_flat,total_count);
        }
        // The base fragment's timed-refresh flag is set, and this page is recorded as answered.
        timedRefresh = true;
        loadedPages.add(page);
        // currentPage is totalCount divided by 20, rounded up: 41 gives 3, 60 gives 3, 0 gives 0.
        if(totalCount%20 == 0) currentPage = totalCount/20;
        else currentPage = totalCount/20 + 1;
        // needsReload replaces the whole list. A page past currentPage is appended. Any other page
        // overwrites its slot through replaceCollect.
        if (needsReload){
            if (adapter == null){
                // Element 0 is passed to the adapter on its own, and rows start at index 1, so 21
                // arrays give 20 rows and dataSet must be non-empty.
                adapter = new StockListAdapter(getActivity(), container, dataSet.get(0), dataSet.subList(1, dataSet.size()), columns);
                listView.setAdapter(adapter);
            }else{
                adapter.setList(dataSet.subList(1, dataSet.size()));
            }
            progressBar.setVisibility(View.GONE);
        } else if (currentPage < page){//page为可见的page
            if(adapter == null) {
                adapter = new StockListAdapter(getActivity(), container, dataSet.get(0), dataSet.subList(1, dataSet.size()), columns);
                listView.setAdapter(adapter);
            }
            else adapter.addList(new LinkedList<>(dataSet.subList(1, dataSet.size())));
            progressBar.setVisibility(View.GONE);
        }else{
            if (adapter == null){
                adapter = new StockListAdapter(getActivity(), container, dataSet.get(0), dataSet.subList(1, dataSet.size()), columns);
                listView.setAdapter(adapter);
            }else {
                adapter.replaceCollect(page, new LinkedList<>(dataSet.subList(1, dataSet.size())));
            }
            progressBar.setVisibility(View.GONE);
        }
        // The flags are cleared so the base fragment can issue further page requests.
        needsReload = false;
        loadingMore = false;

    }


    @Override
    public void onLoadStateChanged(int state) {

        // The flags are reset and currentPage is recomputed as in showJsonArrays; the state
        // argument and the adapter are left untouched.
        loadingMore = false;
        needsReload = false;
        if(totalCount%20 == 0) currentPage = totalCount/20;
        else currentPage = totalCount/20 + 1;
    }



}
