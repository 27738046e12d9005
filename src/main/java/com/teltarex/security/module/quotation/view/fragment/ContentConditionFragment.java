/*
 * Shows a stock's company-profile list in one of two modes, US or HK, chosen by whether the code
 * contains ".US". lazyLoad runs init, which gets the code from the parent container fragment if
 * setStockCode has not already stored one. init registers LiveData observers on a fragment-scoped
 * ConditionViewModel, builds the matching adapter, and then calls setStockCode to start the first
 * load. Request results come back only through those observers, which push them into the adapter.
 * On the HK path the code is first resolved through ExtendedInfo, from the cache or the network,
 * and the warrant's "un" code replaces it when that is non-empty.
 */
package com.teltarex.security.module.quotation.view.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.databinding.LmFragmentConditionBinding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.module.quotation.model.HKHolderBean;
import com.teltarex.security.module.quotation.model.HkDescBean;
import com.teltarex.security.module.quotation.model.USDescBean;
import com.teltarex.security.module.quotation.view.adapter.ConditionV2Adapter;
import com.teltarex.security.module.quotation.view.adapter.ConditionUSAdapter;
import com.teltarex.security.module.quotation.view.model.DividendsSummaryBean;
import com.teltarex.security.module.quotation.viewmodel.ConditionViewModel;
import com.teltarex.security.module.trade.model.ExtendedInfo;
import com.teltarex.security.module.trade.view.tread.basic.StockHKContainerFragment;
import com.teltarex.security.module.trade.view.tread.basic.StockUSContainerFragment;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;

public class ContentConditionFragment extends DatabindingFragment<LmFragmentConditionBinding> {

    private ConditionV2Adapter hkAdapter;
    private ConditionUSAdapter usAdapter;
    private ConditionViewModel conditionViewModel;
    private String stock_code;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_condition;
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
        // setStockCode may have stored a code before lazyLoad ran. An empty parent code ("") does
        // not contain ".US", so it takes the HK branch.
        if (stock_code == null) {
            stock_code = getProdCode2();
        }
        // Scoped to this fragment, so the same view model, and the data it already holds, is
        // returned again for as long as the fragment exists.
        conditionViewModel = ViewModelProviders.of(this).get(ConditionViewModel.class);
        if (stock_code.contains(".US")) {
            // The fragment is the LifecycleOwner, so updates reach the observer only while the
            // fragment is active, and the observer is removed on destroy. The raw Observer type is
            // why the value is cast.
            conditionViewModel.getUsDescLiveData().observe(ContentConditionFragment.this, new Observer() {
                @Override
                public void onChanged(@Nullable Object usDescBean) {
                    setUsDesc((USDescBean) usDescBean);
                }
                public void setUsDesc(@Nullable USDescBean usDescBean) {
                    usAdapter.setData(usDescBean);
                }
            });
        } else {
            conditionViewModel.getHkDescLiveData().observe(ContentConditionFragment.this, new Observer() {
                @Override
                public void onChanged(@Nullable Object hkDescBean) {
                    setHkDesc((HkDescBean) hkDescBean);
                }

                public void setHkDesc(@Nullable HkDescBean hkDescBean) {
                    hkAdapter.setData(hkDescBean);
                }
            });
            // Each HK LiveData stream feeds its own setter on the shared hkAdapter, so holders,
            // description and dividends can arrive in any order.
            conditionViewModel.getHkHolderLiveData().observe(ContentConditionFragment.this, new Observer() {
                @Override
                public void onChanged(@Nullable Object hkHolderBean) {
                    setHkHolder((HKHolderBean) hkHolderBean);
                }

                public void setHkHolder(@Nullable HKHolderBean hkHolderBean) {
                     hkAdapter.setHolderData(hkHolderBean);

                }
            });
            conditionViewModel.getDividendsLiveData().observe(ContentConditionFragment.this, new Observer() {
                @Override
                public void onChanged(@Nullable Object dividendsSummaryBeans) {
                    setDividends((ArrayList<DividendsSummaryBean>) dividendsSummaryBeans);
                }

                public void setDividends(@Nullable ArrayList<DividendsSummaryBean> dividendsSummaryBeans) {
                    hkAdapter.setDividendData(dividendsSummaryBeans);
                }
            });
        }
            // Runs after the observers are registered. Creating the adapter here is what lets the
            // following setStockCode go past its early-return check and actually load.
            initAdapter();
            // Passes the fragment's own field, so the code does not change, but the adapter is
            // cleared and the first load is started.
            setStockCode(stock_code);
    }

    public void initAdapter(){
        if (stock_code.contains(".US")) {
            usAdapter = new ConditionUSAdapter(getContext(),getChildFragmentManager());
            binding.conditionList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.conditionList.setAdapter(usAdapter);
        }else {
            hkAdapter = new ConditionV2Adapter(getContext(), getChildFragmentManager());
            binding.conditionList.setLayoutManager(new LinearLayoutManager(getContext()));
            // A header click toggles its group: an expanded group collapses and a collapsed one
            // expands.
            hkAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
                @Override
                public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                    ConditionV2Adapter conditionAdapter = (ConditionV2Adapter) adapter;
                    boolean expand = conditionAdapter.isExpand(groupPosition);
                    if (expand) {
                        conditionAdapter.collapseGroup(groupPosition);
                    } else {
                        conditionAdapter.expandGroup(groupPosition);
                    }
                }
            });
            binding.conditionList.setAdapter(hkAdapter);
        }

    }

    /**
     * Only fires the requests; results arrive through the observers registered in init. If the
     * code is empty, it falls back to the parent's code.
     */
    private void loadData() {
        if (TextUtils.isEmpty(stock_code)) {
            stock_code = getProdCode2();
        }
        Logger.logDebugTagged("getData 公司概况",stock_code);
        if (stock_code.contains(".US")) {
            conditionViewModel.loadUsDesc(stock_code);
        }else {
            // Three independent requests, one for each HK LiveData stream.
            conditionViewModel.loadHkHolder(stock_code);
            conditionViewModel.loadHkDesc(stock_code);
            conditionViewModel.loadDividends(stock_code);
        }
    }

    public void onRefresh() {
        // hkAdapter is null before init and on the US path, so a refresh does nothing in those
        // cases.
        if(hkAdapter==null) {
            return;
        }
        hkAdapter.clear();
        // All three branches end in loadData and differ only in which code they use. The parent's
        // code is used directly, without the ExtendedInfo lookup that setStockCode performs.
        if (TextUtils.isEmpty(stock_code)) {
            stock_code = getProdCode2();
            loadData();
        } else if (StringUtils.equals(stock_code, getProdCode2())) {
            loadData();
        } else {
            stock_code = getProdCode2();
            loadData();
        }
    }

    public void setStockCode(String stock_code) {
        // This test looks for "US" anywhere in the code, which is broader than the ".US" test used
        // by init and initAdapter.
        if (stock_code.contains("US")) {
            // Before init has built the adapter, the code is only stored, and init will load it
            // later.
            if (usAdapter == null) {
                this.stock_code = stock_code;
                return;
            }
            usAdapter.clear();
            // An empty or unchanged argument keeps the current code. In every case the adapter is
            // cleared and data is reloaded.
            if (TextUtils.isEmpty(stock_code)) {
                ;
            } else if (StringUtils.equals(this.stock_code, stock_code)) {
                ;
            } else {
                this.stock_code = stock_code;
            }
            loadData();
        }else {
            if (hkAdapter == null) {
                this.stock_code = stock_code;
                return;
            }
            hkAdapter.clear();
            if (TextUtils.isEmpty(stock_code)) {
                ;
            } else if (StringUtils.equals(this.stock_code, stock_code)) {
                ;
            } else {
                this.stock_code = stock_code;
            }
            // Passes the field, not the argument, so an empty argument reuses the previous code
            // for the lookup.
            loadExtendedInfo(this.stock_code);
        }


    }

    /**
     * Returns "" when there is no parent, or when the parent is neither a HK nor a US container.
     */
    public String getProdCode2() {
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof StockHKContainerFragment) {
                return ((StockHKContainerFragment) getParentFragment()).getProdCode();
            }else if(getParentFragment() instanceof StockUSContainerFragment){
                return ((StockUSContainerFragment)getParentFragment()).getProdCode();
            }
        }
        return "";
    }

    /**
     * Picks the code to load. If the warrant's "un" value is non-empty it replaces the requested
     * code, otherwise the requested code is used. On a cache miss the network is asked, with the
     * market user id when logged in or "" otherwise.
     */
    public void loadExtendedInfo(String stock_code){
        ExtendedInfo extendedInfo  = CacheManager.getInstance().getExtendedInfo(stock_code);
        if(extendedInfo!=null){
            if(!extendedInfo.getWarrant_info().getUn().isEmpty()){
                this.stock_code = extendedInfo.getWarrant_info().getUn();
            }else{
                this.stock_code = stock_code;
            }
            // Skips loading for an empty code, which loadData would otherwise replace with the
            // parent's code.
            if(!TextUtils.isEmpty(this.stock_code)){
                loadData();
            }
        }else{
            String user_id = AppSettings.isMarketLogin()?AppSettings.getMarketUserId():"";
            addSubscribe(ApiClient.getInstance().getStockService().fetchExtendedInfo(stock_code,user_id)
            .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ViewSubscriber() {
                @Override
                public void onNext(Object o) {
                    handleResult((BaseResult<ExtendedInfo>) o);
                }

                public void handleResult(BaseResult<ExtendedInfo> result){
                    if(result!=null && result.getData()!=null){
                        // Cached under the requested code, not the resolved one, so a later lookup
                        // for the same requested code hits the cache.
                        CacheManager.getInstance().putExtendedInfo(stock_code,result.getData());
                        if(!result.getData().getWarrant_info().getUn().isEmpty()){
                            ContentConditionFragment.this.stock_code = result.getData().getWarrant_info().getUn();
                        }else{
                            ContentConditionFragment.this.stock_code = stock_code;
                        }
                        loadData();
                    }
                }
            }));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // conditionViewModel is null if lazyLoad never ran.
        if(conditionViewModel!=null){
            conditionViewModel.dispose();
        }
    }
}
