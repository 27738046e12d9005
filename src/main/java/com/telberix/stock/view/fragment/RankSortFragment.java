/*
 * Shows one ranked stock list, sorted by price change, amplitude or turnover ratio. initData reads
 * the rank kind from the arguments, sets sortField and sortOrder, and then creates the presenter
 * that uses them. refreshData asks the presenter again for every page in requestedPages and queues
 * refreshRunnable to run 5000 ms later. onDataLoaded takes each page the presenter returns, treats
 * its first row as the header and the rest as data, and builds the RankAdapter on the first call,
 * then updates it. The paging state (loadedPages, totalCount, maxPage, isRefresh, isLoading) is
 * inherited and shared between these methods.
 */
package com.telberix.stock.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonPrimitive;
import com.telberix.stock.common.IntentKeys;
import com.telberix.stock.view.adapter.RankAdapter;
import com.telberix.stock.view.presenter.RankPresenter;
import com.telberix.stock.view.presenter.contract.RankView;
import com.telberix.stock.widget.stocklist.StockListView;
import com.common.util.Logger;
import com.base.util.format.AmountFormatter;

import java.util.List;

public class RankSortFragment extends BasePresenterFragment<RankPresenter> implements RankView {
    public static enum RankType {
        ZhangFu, DieFu, ZhengFu, RankType, HuanShouLv
    }
    /**
     * Stays ZhangFu when there are no arguments or when no enum name matches the argument.
     */
    RankType rankType = RankType.ZhangFu;


    public static RankSortFragment newInstance(){
        return new RankSortFragment();
    }

    public static RankSortFragment newInstance(Bundle data){
        RankSortFragment r = new RankSortFragment();
        r.setArguments(data);
        return r;
    }

    @Override
    public View createContentView(){
        return new StockListView(getActivity()).createView(rankType, StockListView.DEFAULT_STYLE);
    }

    @Override
    public int[] getRankColumns(){
        // DieFu, ZhangFu and HuanShouLv get the same column indices, and ZhengFu uses 5 in place
        // of 4. The constant RankType itself falls through to an empty array.
        if (rankType == RankType.DieFu || rankType == RankType.ZhangFu){
            return new int[]{4,11,12};
        }
        else if (rankType == RankType.ZhengFu){
            return new int[]{5,11,12};
        }
        else if (rankType == RankType.HuanShouLv) {
            return new int[]{4,11,12};
        }
        return new int[]{};
    }

    @Override
    public String formatCode(String code){
        return AmountFormatter.format(code);
    }

    @Override
    public void refreshData() {
        // loadedPages is cleared first so that each page the loop below asks for is added again by
        // onDataLoaded when it arrives.
        loadedPages.clear();
        presenter.reset();
        for (int i : requestedPages) {
            presenter.loadRank(sortOrder, sortField, i);
        }
        // Queues the next automatic refresh 5000 ms from now.
        handler.postDelayed(refreshRunnable, 5000);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The argument is matched against the enum constant names. At most one of the separate
            // ifs below can match, because the names differ. DieFu sorts with order 0, and the
            // others use order 1.
            String rankType = bundle.getString(IntentKeys.RANK_TYPE);
            if (rankType.equals(RankType.DieFu.name())) {
                this.rankType = RankType.DieFu;
                sortField = "px_change_rate";
                sortOrder = 0;
            }
            if (rankType.equals(RankType.ZhangFu.name())) {
                this.rankType = RankType.ZhangFu;
                sortField = "px_change_rate";
                sortOrder = 1;
            }
            if (rankType.equals(RankType.ZhengFu.name())) {
                this.rankType = RankType.ZhengFu;
                sortField = "amplitude";
                sortOrder = 1;
            }
            if (rankType.equals(RankType.HuanShouLv.name())) {
                this.rankType = RankType.HuanShouLv;
                sortField = "turnover_ratio";
                sortOrder = 1;
            }
        }
        // Created after sortField and sortOrder are set, so refreshData sends the chosen sort.
        presenter= new RankPresenter(this, getActivity());
        this.listView.setOnItemClickListener(new RankItemClickListener(this));
    }

    @Override
    public void onDataLoaded(List<List<JsonPrimitive>> list, int page) {
        dataLoaded = true;
        loadedPages.add(page);
        // maxPage is totalCount divided by 20, rounded up. For example, 45 rows gives 2 remainder
        // 5, so 3 pages, and 40 rows gives exactly 2.
        if (totalCount % 20 == 0) {
            maxPage = totalCount / 20;
        } else {
            maxPage = (totalCount / 20) + 1;
        }
        // After a refresh, the header and all rows are replaced rather than merged.
        if (isRefresh){
            if (this.adapter == null) {
                // Row 0 of each returned list is the header. The rows after it are passed on as a
                // subList view of that same list.
                this.adapter = new RankAdapter(getActivity(), this.columnConfig, list.subList(1, list.size()), list.get(0));
                adapter.setRankType(rankType);
                this.listView.setAdapter(this.adapter);
            } else {
                this.adapter.setHeader(list.get(0));
                this.adapter.setData(list.subList(1, list.size()));
            }
            this.loadingView.setVisibility(View.GONE);
        }else {
            Logger.e("maxPage : page  "+maxPage+"  :  "+page);
            // A page number beyond maxPage is appended to the rows. A page within range replaces
            // that page in place. For example, with maxPage 3, page 4 appends and page 2 replaces.
            if(maxPage < page){
                if (this.adapter == null) {
                    this.adapter = new RankAdapter(getActivity(), this.columnConfig, list.subList(1, list.size()), list.get(0));
                    adapter.setRankType(rankType);
                    this.listView.setAdapter(this.adapter);
                } else {
                    this.adapter.addData(list.subList(1, list.size()));
                }
                this.loadingView.setVisibility(View.GONE);
                Logger.e("addList");
            }else{
                if (this.adapter == null) {
                    this.adapter = new RankAdapter(getActivity(), this.columnConfig, list.subList(1, list.size()), list.get(0));
                    adapter.setRankType(rankType);
                    this.listView.setAdapter(this.adapter);
                } else {
                    this.adapter.replacePage(page, list.subList(1, list.size()));
                }
                this.loadingView.setVisibility(View.GONE);
                Logger.e("replaceCollect");
            }
        }
        // Both flags are reset whichever branch ran, so the next load starts out as a plain page
        // load.
        isRefresh = false;
        isLoading = false;
    }

    @Override
    public void onLoadEnd(int page) {
        this.isLoading = false;
        this.isRefresh = false;
        // Repeats the same page count as onDataLoaded, so maxPage stays current even when a load
        // ends without data.
        if (this.totalCount % 20 == 0) {
            this.maxPage = this.totalCount / 20;
        } else {
            this.maxPage = (this.totalCount / 20) + 1;
        }
    }

    RankAdapter adapter;
}
