/*
 * Shows the accumulated up/down trade breakdown for one stock as two summary totals and a list of
 * trade rows. Pull-to-refresh reloads the first page and replaces the list, and load-more asks for
 * 20 rows from the cursor held in number. While the fragment is resumed, a 5-second poll
 * re-fetches the first page and prepends rows whose index exceeds maxIndex. All three paths share
 * list, number, maxIndex and isLastPage, and all reach the view through updateSummary and
 * updateList.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.telberix.stock.R;
import com.telberix.stock.databinding.FragmentStockTotalFragmentV2Binding;
import com.telberix.stock.module.base.view.fragment.BaseV2SimpleFragment;
import com.telberix.stock.module.home.homepage.model.block.TotalModel;
import com.telberix.stock.module.quotation.view.adapter.stock.StockTotalAdapter;
import com.telberix.stock.request.http.RetrofitClient;
import com.module.common.Constant;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.RxHelper;
import com.tools.util.StockFormatUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class StockTotalFragmentV2 extends BaseV2SimpleFragment<FragmentStockTotalFragmentV2Binding> implements
        OnLoadMoreListener, OnRefreshListener {

    private String stock_code;
    private StockTotalAdapter adapter;

    /**
     * Paging cursor: the index of the last row of the most recently added page, passed to the
     * load-more request and reset to 0 by a refresh.
     */
    private int number = 0;

    /**
     * Highest row index recorded so far, taken from a page's first row. The poll uses it to tell
     * new rows from listed ones, and 0 means nothing has been recorded.
     */
    private int maxIndex = 0;
    /**
     * Set from every accepted response; while it is true, onLoadMore does nothing.
     */
    private boolean isLastPage = false;
    /**
     * Rows shown by the adapter, each a map of time, type, num and index strings. It is created in
     * initRecyclerView, so the load and poll paths depend on initEventAndData having run first.
     */
    private List<Map<String,Object>> list;
   /**
    * Holds only the polling subscription. It is replaced on each resume and cleared on destroy,
    * apart from the requests added through addSubscribe.
    */
   protected CompositeDisposable disposables;

    /**
     * The code travels in the arguments Bundle under Constant.INTENT_PROD_CODE, so it is kept when
     * the system re-creates the fragment.
     */
    public static StockTotalFragmentV2 newInstance(String stock_code) {
        Bundle args = new Bundle();
        args.putString(Constant.INTENT_PROD_CODE, stock_code);
        StockTotalFragmentV2 fragment = new StockTotalFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stock_total_fragment_v2;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Expects the argument placed by newInstance; a fragment built another way has no
        // arguments to read here.
        stock_code = getArguments().getString(Constant.INTENT_PROD_CODE);
        initRecyclerView();
    }

    private void initRecyclerView() {
        list = new ArrayList<>();

        binding.stockTotalRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StockTotalAdapter(this);
        binding.stockTotalRecycler.setAdapter(adapter);
        binding.stockTotalSmartRefreshLayout.setOnRefreshListener((OnRefreshListener) this);
        binding.stockTotalSmartRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener)this);
    }

    /**
     * isRefresh chooses between reloading the first page, which replaces the list, and requesting
     * the page after number, which appends to it.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            addSubscribe(RetrofitClient.getInstance().getStockApi().getRealTimeAccumTotal(stock_code)
                    .compose(RxHelper.rxSchedulerHelper())
                    .subscribeWith((ResourceSubscriber<TotalModel>)new ResourceSubscriber<TotalModel>() {
                        @Override
                        public void onError(Throwable e) {
                            Logger.logDebug(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(TotalModel total_block_section) {
                            handleResponse(total_block_section);
                        }

                        public void handleResponse(TotalModel response) {
                            // Null responses or a status other than the string "200" are dropped,
                            // and updateList is then not reached, so the refresh indicator is not
                            // finished.
                            if (response == null || !"200".equals(response.getStatus())){
                                return;
                            }
                            isLastPage = response.isIsLastPage();
                            // Clearing before updateList makes a refresh replace the rows instead
                            // of appending the first page after the ones already shown.
                            list.clear();
                            updateSummary(response);
                            updateList(response);
                        }
                    }));
        } else {
            // Asks for up to 20 rows starting from the cursor number.
            addSubscribe(RetrofitClient.getInstance().getStockApi().getRealTimeAccum(
                    stock_code, 20, number, -1)
                    .compose(RxHelper.rxSchedulerHelper())
                    .subscribeWith((ResourceSubscriber<TotalModel>)new ResourceSubscriber<TotalModel>() {
                        @Override
                        public void onError(Throwable e) {
                            Logger.logDebug(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(TotalModel total_block_section) {
                            handleResponse(total_block_section);
                        }

                        public void handleResponse(TotalModel response) {
                            if (response == null || !"200".equals(response.getStatus())){
                                return;
                            }
                            isLastPage = response.isIsLastPage();
                            // There is no clear on this path, so updateList appends the new page
                            // after the rows already shown.
                            updateSummary(response);
                            updateList(response);
                        }
                    }));
        }

    }




    @Override
    public void onPause() {
        super.onPause();
        // Stops the requests added through addSubscribe. The polling subscription in disposables
        // is not touched here; it is disposed and replaced in onResume.
        unSubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes the polling subscription. This relies on onResume having created the
        // container.
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Disposing the earlier poll before building a new container keeps a single 5-second timer
        // per resume.
        if(disposables != null){
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
        disposables.add(
                Flowable.interval(0L, 5000L, TimeUnit.MILLISECONDS)
                        .compose(RxHelper.rxSchedulerHelper())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(@NonNull Long aLong) throws Exception {//通过轮询去增量获取数据

                                addSubscribe(RetrofitClient.getInstance().getStockApi()
                                        .getRealTimeAccumTotal(stock_code)
                                        .compose(RxHelper.rxSchedulerHelper())
                                        .subscribeWith((ResourceSubscriber<TotalModel>)new ResourceSubscriber<TotalModel>() {
                                            @Override
                                            public void onError(Throwable e) {
                                                Logger.logDebug(e.getMessage());
                                            }

                                            @Override
                                            public void onComplete() {

                                            }

                                            @Override
                                            public void onNext(TotalModel total_block_section) {
                                                handleResponse(total_block_section);
                                            }

                                            public void handleResponse(TotalModel response) {
                                                if (response != null && "200".equals(response.getStatus())){
                                                    // With no rows and no recorded maxIndex, the poll
                                                    // acts as the first load and fills the list the same
                                                    // way a refresh does.
                                                    if (StringUtils.sizeOf(list) == 0 && (maxIndex == 0)) {
                                                        isLastPage = response.isIsLastPage();
                                                        list.clear();
                                                        updateSummary(response);
                                                        updateList(response);

                                                        return;
                                                    }
                                                    // prepend only entries newer than the highest index seen so far
                                                    Map<String,Object> obj = null;
                                                    int x = 0;
                                                    // The loop treats rows as newest first and stops at
                                                    // the first index at or below maxIndex. With
                                                    // maxIndex 102 and row indices 105, 104, 103, 102,
                                                    // three rows are inserted at the front and the loop
                                                    // stops at 102.
                                                    for (List<String> strings : response.getData().getList()) {
                                                        x = Integer.parseInt(strings.get(3));
                                                        if (x <= maxIndex){
                                                            break;
                                                        }
                                                        obj = new HashMap<>(0);
                                                        obj.put("time", strings.get(0));
                                                        obj.put("type", strings.get(1));
                                                        obj.put("num", strings.get(2));
                                                        obj.put("index", strings.get(3));
                                                        list.add(0, obj);
                                                    }
                                                    adapter.notifyDataSetChanged();
                                                    // maxIndex takes the first row's index only if it is
                                                    // larger; in the example it becomes 105, so the next
                                                    // poll skips those three rows.
                                                    int index = Integer.parseInt(response.getData().getList().get(0).get(3));

                                                    if (maxIndex < index) {
                                                        maxIndex = index;
                                                    }
                                                }
                                            }
                                        }));



                            }
                        })
        );
    }

    private void updateSummary(TotalModel response) {

        // Counts get a unit suffix, while prices go through StockFormatUtils.formatFloatValue.
        String up_count = response.getUpTotalCount() + "笔";
        String down_count = response.getDownTotalCount() + "笔";
        binding.stockTotalUpMoneyValue.setText(StockFormatUtils.formatFloatValue(response.getUpTotalPrice()));
        binding.upTotalCount.setText(up_count);
        binding.downTotalPrice.setText(StockFormatUtils.formatFloatValue(response.getDownTotalPrice()));
        binding.downTotalCount.setText(down_count);
    }

    private void updateList(TotalModel response) {
        // Both indicators are finished whichever action started the request. Load-more is disabled
        // once the response marks the last page, and only onRefresh turns it back on.
        binding.stockTotalSmartRefreshLayout.finishLoadMore();
        binding.stockTotalSmartRefreshLayout.finishRefresh();
        if (response.isIsLastPage()) {
            binding.stockTotalSmartRefreshLayout.setEnableLoadMore(false);
        }
        List<List<String>> dataList = response.getData().getList();
        if (dataList != null && dataList.size() > 0) {
            Map<String,Object> map = null;
            // Each row is a string list read by position: 0 time, 1 type, 2 num, 3 index.
            for (List<String> data : dataList) {
                map = new HashMap<>(0);
                map.put("time", data.get(0));
                map.put("type", data.get(1));
                map.put("num", data.get(2));
                map.put("index", data.get(3));
                list.add(map);
            }
            // The last row's index becomes the next load-more cursor. maxIndex is set only while
            // it is still 0, so later pages leave it unchanged.
            number = StringUtils.parseInt(dataList.get(dataList.size() - 1).get(3));
            if (maxIndex == 0) {
                maxIndex = StringUtils.parseInt(dataList.get(0).get(3));
            }
        } else {
            // An empty page replaces list with a new empty list, dropping rows already loaded, and
            // the adapter is then handed that new list.
            list = new ArrayList<>(0);
        }
        // The response's up and down values reach the adapter before the rows it renders.
        adapter.setDown_px(response.getDown_px());
        adapter.setUp_px(response.getUp_px());
        adapter.setList(list);
    }


    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // Resetting both markers starts paging from the top again and lets updateList record a
        // fresh maxIndex.
        number = 0;
        maxIndex = 0;
        binding.stockTotalSmartRefreshLayout.setEnableLoadMore(true);
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Returns without finishing the load-more indicator; updateList already disabled load-more
        // when the same response set isLastPage.
        if (isLastPage) {
            return;
        }
        loadData(false);
    }
}
