/*
 * Shows a paged list of announcements for a stock; tapping an item opens its document. page and
 * stock_code are shared by the refresh and load-more listeners, the request callbacks and
 * setStockCode. A pull-to-refresh resolves the code through ExtendedInfo, from the cache or the
 * network, and reloads page 1, while load-more advances the page. init must run, through lazyLoad,
 * before setStockCode does more than store the code.
 */
package com.teltarex.security.module.quotation.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.databinding.FragmentGonggaoBinding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.module.mine.view.MineWebActivity;
import com.teltarex.security.module.quotation.model.GonggaoModel;
import com.teltarex.security.module.quotation.view.adapter.GonggaoAdapter;
import com.teltarex.security.module.trade.model.ExtendedInfo;
import com.teltarex.security.module.trade.view.more.pdf.PdfActivity;
import com.teltarex.security.module.trade.view.tread.basic.StockHKContainerFragment;
import com.teltarex.security.utils.RxUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ContentGongGaoFragment extends DatabindingFragment<FragmentGonggaoBinding> {

    private GonggaoAdapter gonggaoAdapter;
    /**
     * One-based page number, reset to 1 whenever the code is re-resolved or changes.
     */
    private int page = 1;
    private String stock_code;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_gonggao;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
    }

    @Override
    protected void lazyLoad() {
        init();
    }

    private void init() {
        if (stock_code == null) {
            stock_code = getProdCode3();
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        gonggaoAdapter = new GonggaoAdapter(new ArrayList<GonggaoModel>());
        binding.recyclerView.setAdapter(gonggaoAdapter);
        // The page is incremented before the request, so page 1 is followed by a request for page
        // 2 with 20 items.
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page = page + 1;
                loadData();
            }
        });
        // A refresh always goes through loadExtendedInfo, which resets page to 1 before loading.
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadExtendedInfo(stock_code);
            }
        });
        gonggaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GonggaoModel gonggaoModel = (GonggaoModel) adapter.getItem(position);
                if (gonggaoModel != null) {
                    String url = gonggaoModel.getPdf();
                    String h5_url = gonggaoModel.getH5_url();
                    String file_size = gonggaoModel.getSize();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    // The "pdf" test runs first and matches anywhere in the URL, so a URL
                    // containing both "pdf" and "htm" opens in PdfActivity. URLs matching neither
                    // go to the system ACTION_VIEW handler. The last PdfActivity argument is the
                    // datetime, reformatted from dateTimePattern to chineseDatePattern, followed
                    // by the title.
                    if (StringUtils.containsSubstring(url, "pdf")) {
                        PdfActivity.navigator.start(getContext(), url, "公告", gonggaoModel.getTitle(), DateUtils.reformatDate(gonggaoModel.getDatetime(), DateUtils.dateTimePattern,DateUtils.chineseDatePattern)+gonggaoModel.getTitle());
                    } else if(StringUtils.containsSubstring(url,"htm")) {
                        MineWebActivity.startWithTypeAndId(getContext(), "gonggao", url);
                    } else {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                }
            }
        });
        // Starts the first load through the refresh listener, and so through loadExtendedInfo.
        binding.smartRefreshLayout.autoRefresh();
    }

    private void loadData() {
        if (TextUtils.isEmpty(stock_code)) {
            return;
        }
        // "HSI.HK" gets an empty list and no request.
        if (stock_code.equals("HSI.HK")) {
            gonggaoAdapter.setNewData(null);
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        addSubscribe(ApiClient.getInstance().getStockService().fetchHkAnnouncements(stock_code, page, 20, "all")
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new ViewSubscriber() {
            @Override
            public void onNext(Object o) {
                handleResult((BaseResult<List<GonggaoModel>>) o);
            }

            public void handleResult(BaseResult<List<GonggaoModel>> result) {
                if (result != null) {
                    List<GonggaoModel> data = result.getData();
                    // An empty page 1 clears the list. An empty later page leaves the list as it
                    // is and returns before the load-more state is updated.
                    if (data.isEmpty()) {
                        if (page == 1) {
                            gonggaoAdapter.setNewData(null);
                        }
                        return;
                    }
                    // Page 1 replaces the data and later pages append to it. For example, after
                    // three pages of 20 the list holds 60 items.
                    if(page == 1){
                        gonggaoAdapter.setNewData(data);
                    }else{
                        gonggaoAdapter.addData(data);
                    }
                    // Load-more stays enabled only while the server reports that this is not the
                    // last page.
                    if(result.isIs_last_page()) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                }
            }
            @Override
            public void onError(Throwable t) {
                // The refresh and load-more indicators are stopped on both error and completion,
                // whichever action started the request.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        }));
    }

    public void onRefresh() {
        // Reloads page 1 directly, without an ExtendedInfo lookup, and only when the field is
        // empty or differs from the parent's code. A matching code does nothing.
        if (TextUtils.isEmpty(stock_code)) {
            stock_code = getProdCode3();
            page = 1;
            loadData();
        } else if (StringUtils.equals(stock_code, getProdCode3())) {
            return;
        } else {
            stock_code = getProdCode3();
            page = 1;
            loadData();
        }
    }

    public void setStockCode(String stock_code) {
        // Before init has built the adapter, the code is only stored, and init will load it later.
        if(gonggaoAdapter==null){
            this.stock_code = stock_code;
            return;
        }
        // For a code containing "US", a new code resets the page and is loaded directly.
        // autoRefresh is also started when the list is currently empty.
        if(stock_code.contains("US")){
            if (!TextUtils.isEmpty(stock_code)) {
                if (StringUtils.equals(this.stock_code, stock_code)) {
                } else {
                    this.stock_code = stock_code;
                    page = 1;
                    if(gonggaoAdapter.getData().size()==0){
                        binding.smartRefreshLayout.autoRefresh();
                    }
                    loadData();
                }
            }
        }else {
            if (!TextUtils.isEmpty(stock_code)) {
                if (StringUtils.equals(this.stock_code, stock_code)) {
                } else {
                    this.stock_code = stock_code;
                }
            }
            // Every other code is looked up through the argument, even when it is empty or
            // unchanged.
            loadExtendedInfo(stock_code);
        }

    }

    /**
     * Only a HK container parent supplies a code; any other parent, or none, gives "".
     */
    public String getProdCode3() {
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof StockHKContainerFragment) {
                return ((StockHKContainerFragment) getParentFragment()).getProdCode();
            }
        }
        return "";
    }

    public void loadExtendedInfo(String stock_code) {
        ExtendedInfo extendedInfo = CacheManager.getInstance().getExtendedInfo(stock_code);
        // On the cache path a null warrant_info or null "un" counts as having no underlying, so
        // the requested code is used.
        if (extendedInfo != null && extendedInfo.getWarrant_info() != null) {
            if (extendedInfo.getWarrant_info().getUn() != null && !extendedInfo.getWarrant_info().getUn().isEmpty()) {
                this.stock_code = extendedInfo.getWarrant_info().getUn();
            } else {
                this.stock_code = stock_code;
            }
            if (!TextUtils.isEmpty(this.stock_code)) {
                page = 1;
                loadData();
            }
        } else {
            String user_id = AppSettings.isMarketLogin() ? AppSettings.getMarketUserId() : "";
            addSubscribe(ApiClient.getInstance().getStockService().fetchExtendedInfo(stock_code, user_id).compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new ViewSubscriber() {
                @Override
                public void onNext(Object o) {
                    handleResult((BaseResult<ExtendedInfo>) o);
                }

                public void handleResult(BaseResult<ExtendedInfo> result) {
                    if (result != null && result.getData() != null) {
                        // Cached under the requested code, so later refreshes for the same code
                        // skip the network call.
                        CacheManager.getInstance().putExtendedInfo(stock_code, result.getData());
                        if (!result.getData().getWarrant_info().getUn().isEmpty()) {
                            ContentGongGaoFragment.this.stock_code = result.getData().getWarrant_info().getUn();
                        } else {
                            ContentGongGaoFragment.this.stock_code = stock_code;
                        }
                        page = 1;
                        loadData();
                    }
                }
            }));
        }
    }
}
