/*
 * Shows a paged list of orders that can be withdrawn and sends withdraw requests for them.
 * loadWithdrawList fetches one page at a time, keyed by the last_position_str cursor. Clearing the
 * cursor (on resume, pull-to-refresh or a successful withdraw) makes the next load replace the
 * list, while load-more appends. Tapping a row opens DialogWithdrawFragment, whose confirm calls
 * requestWithdraw. Its arguments are kept in fields so that, on server code 21, TradePwdActivity
 * can collect the password and onActivityResult can resend the same request.
 */
package com.teltarex.security.module.trade.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.table.view.TableRefreshHeader;
import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.config.TradeOrder;
import com.teltarex.security.databinding.WithdrawBinding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseData;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.trade.Withdraw;
import com.teltarex.security.modle.trade.WithdrawWarp;
import com.teltarex.security.module.trade.adapter.WithdrawAdapter;
import com.teltarex.security.module.trade.view.dialog.DialogWithdrawFragment;
import com.teltarex.security.module.trade.view.query.QueryConditionOrderFragment;
import com.teltarex.security.utils.PriceUtils;
import com.teltarex.security.utils.RxUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.Logger;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;

public class TradeWithdrawFragment extends DatabindingFragment<WithdrawBinding> {


    WithdrawAdapter adapter;
    LinearLayoutManager layoutManager;



    /**
     * Paging cursor from the last response. Null or empty means the next load starts from the
     * first page and replaces the adapter data.
     */
    private String last_position_str;

    /**
     * Mirrors the server's is_last flag and decides whether load-more stays enabled.
     */
    private boolean isLastPage;
    /**
     * This field and those below hold the last withdraw request so that it can be replayed after
     * the trade password is entered.
     */
    String session_type = "0";
    String stockName;
    String entrust_amount;
    String entrust_price;
    String entrustNo;
    String stock_code;
    int type;
    String finance_mic;
    String hqTypeCode;
    String exchange_type;
    String entrustRef="";
    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_withdraw;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        initStickyHeader(binding.getRoot());
        // Each of four columns gets a quarter of the screen width minus a 30 dp margin.
        // initStickyHeader derives its widths from the same figure, so the headers line up with
        // the rows.
        int itemWidth = (getWidth() - DisplayUtils.dipToPxIntNoContext(30.0F)) / 4;
        adapter = new WithdrawAdapter(new ArrayList<Withdraw>(0), binding.recyclerView, itemWidth);
        binding.recyclerView.setAdapter(adapter);
        binding.relativeConditionOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               ContainerActivity.startFragment(getActivity(), QueryConditionOrderFragment.class);
            }
        });
        binding.smartRefreshLayout.setRefreshHeader(new TableRefreshHeader(getContext(),true));
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Pull-to-refresh clears the cursor so the first page replaces the list; load-more
                // below keeps the cursor and appends.
                last_position_str = null;
                loadWithdrawList(false);
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadWithdrawList(false);
            }
        });
        adapter.setWithdrawClickListener(new WithdrawAdapter.WithdrawClickListener() {
            @Override
            public void onWithdrawClick(Withdraw withdraw) {

                // The dialog is built from the tapped row. When it confirms, the hq type code,
                // finance mic, session type and fund account are read from the row again rather
                // than taken from the callback.
                DialogWithdrawFragment dialog = DialogWithdrawFragment.newInstance(withdraw.getStock_namegb(), withdraw.getStock_code(),
                        withdraw.getEntrust_amount(), withdraw.getEntrust_price(), withdraw.getEntrust_no(), withdraw.getEntrust_bs(), withdraw.getExchange_type(), withdraw.getFinance_mic(),
                         withdraw.getHq_type_code(),withdraw.getEntrust_prop());

                dialog.show(getChildFragmentManager(),"test");

                dialog.setListener(new DialogWithdrawFragment.OnWithdrawListener() {
                    @Override
                    public void onWithdraw(String stock_namegb, String stock_code, String entrust_amount, String entrust_price, String entrust_no, int type
                    ,String exchange_type) {

                        dialog.dismissAllowingStateLoss();
                        // The row's fund account is passed as the entrustRef parameter, which is
                        // sent as the last value of the withdraw call.
                        requestWithdraw(stock_namegb, entrust_amount, entrust_price, entrust_no, stock_code, type, withdraw.getHq_type_code(),exchange_type,
                                withdraw.getFinance_mic(),withdraw.getSession_type(),withdraw.getFund_account());
                    }

                    @Override
                    public void onChange() {

                    }
                });
            }
        });
    }
    private void requestWithdraw(String stock_namegb,String entrust_amount,String entrust_price,
                                 String entrust_no,String stock_code,int entrust_type,String hqTypeCode,String exchange_type,
                                 String finance_mic,String session_type,String entrustRef) {

        // Stored before the call so that onActivityResult can resend exactly this request after
        // the trade password is confirmed.
        this.stockName = stock_namegb;
        this.entrust_amount = entrust_amount;
        this.entrust_price = entrust_price;
        this.entrustNo = entrust_no;
        this.stock_code = stock_code;
        this.type = entrust_type;
        this.hqTypeCode = hqTypeCode;
        this.exchange_type =exchange_type;
        this.finance_mic=finance_mic;
        this.session_type=session_type;
        this.entrustRef=entrustRef;
        showLoading();
        // The stock code is sent with the market suffix that PriceUtils.withMarketSuffix derives
        // from finance_mic.
        addSubscribe(ApiClient.getInstance().getOrderService().withdrawEntrust(
                String.valueOf(0),
                entrust_amount,
                entrust_price,
                entrust_no,//id
                PriceUtils.withMarketSuffix(stock_code,finance_mic),//代码
                String.valueOf(2),
                exchange_type,//交易所
                session_type,

                entrustRef//账号id
        )
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<BaseResult<BaseData>>() {

                    @Override
                    public void onNext(BaseResult<BaseData> data) {
                        handleResult(data);

                    }

                    public void handleResult(BaseResult<BaseData> data) {
                        // On code 0 the list reloads from the first page. For type 1 or 2 inside a
                        // TabActivity, the order details are also kept in TradeOrder and tab 0 or
                        // tab 1 is selected respectively. Code 21 asks for the trade password; any
                        // other code shows getMsg_cn as a toast.
                        if(data.getCode()==0){

                            last_position_str = null;
                            loadWithdrawList(false);
                            if(type!=0&&mActivity instanceof TabActivity){
                   TradeOrder.getInstance().setOrderDetails(stock_code,stockName,hqTypeCode,entrust_amount,entrust_price,finance_mic,session_type);
                                if(type==1){
                                    ((TabActivity)mActivity).selectTab(0);
                                }else if(type==2){
                                    ((TabActivity)mActivity).selectTab(1);

                                }
                            }
                        }else if(data.getCode()==21){
                            // Launched for a result from this fragment, so the outcome is
                            // delivered to onActivityResult below.
                            TradePwdActivity.launchForResultFromFragment(TradeWithdrawFragment.this);
                        }else {
                            showToast(data.getMsg_cn());
                        }
                    }


                    @Override
                    public void onComplete() {
                        // The loading indicator opened in requestWithdraw is closed on both
                        // completion and error.
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissLoading();
                        Logger.logError(" requestLogout : " + t);

                    }


                }));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK replays the request with the fields saved by the last requestWithdraw
        // call. A cancelled password screen leaves the request unsent.
        if(resultCode==Activity.RESULT_OK){
            requestWithdraw(stockName,entrust_amount,entrust_price,
                    entrustNo,stock_code,type,hqTypeCode,exchange_type,
                    finance_mic,session_type,entrustRef
            );
        }
    }

    /**
     * The flag only controls whether the indicator is shown; dismissLoading still runs when the
     * request ends.
     */
    private void loadWithdrawList(boolean showLoading) {


        if (showLoading) {
            showLoading();
        }

        addSubscribe(ApiClient.getInstance().getTradeInfoService().getWithdraw(
                "0",
                last_position_str)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<BaseResult<WithdrawWarp>>() {

                    @Override
                    public void onNext(BaseResult<WithdrawWarp> data) {
                        handleResult(data);

                    }

                    public void handleResult(BaseResult<WithdrawWarp> data) {


                        if (data != null) {
                            WithdrawWarp wrapperRows = data.getData();
                            if (wrapperRows != null) {
                                // An empty cursor means this is the first page, so it replaces the
                                // adapter contents; otherwise it is appended. Example: after a
                                // refresh the cursor is null, so page one replaces the list. The
                                // cursor page one returns then makes the next load-more append
                                // page two.
                                if (TextUtils.isEmpty(last_position_str)) {
                                    adapter.setNewData(wrapperRows.getList());
                                } else {
                                    adapter.addData(wrapperRows.getList());
                                }
                                isLastPage = data.getData().is_last();
                                // When is_last is true, load-more is switched off so the bottom
                                // gesture stops requesting pages. A later page that is not last
                                // switches it back on.
                                if (isLastPage) {
                                    binding.smartRefreshLayout.setEnableLoadMore(false);
                                } else {
                                    binding.smartRefreshLayout.setEnableLoadMore(true);
                                }
                                // The cursor advances only after the data is applied. A null
                                // response or null data leaves both the list and the cursor
                                // unchanged.
                                last_position_str = wrapperRows.getLast_position_str();

                            }
                        }
                    }


                    @Override
                    public void onComplete() {
                        dismissLoading();

                        // Both finish calls run whichever gesture started the load, each with a
                        // 200 ms delay.
                        binding.smartRefreshLayout.finishRefresh(200);

                        binding.smartRefreshLayout.finishLoadMore(200);
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissLoading();
                        binding.smartRefreshLayout.finishRefresh(200);

                        binding.smartRefreshLayout.finishLoadMore(200);
                        Logger.logError(" requestLogout : " + t);

                    }


                }));
    }

    private void initStickyHeader(View view) {
        View stickyHeaderView = view.findViewById(R.id.linearStickyHeader);
        // Example: on a 1080 px screen where 30 dp converts to 90 px, itemWidth is (1080 - 90) / 4
        // = 247. The title then gets 247*4*3/8 = 370 px, three eighths of the four columns.
        int itemWidth = (getWidth() - DisplayUtils.dipToPxIntNoContext(30.0F)) / 4;
        ViewGroup.LayoutParams params1 = ((TextView) stickyHeaderView.findViewById(R.id.headerTitle)).getLayoutParams();
        params1.width = itemWidth * 4 * 3 / 8;

        LinearLayout linearLayout = (LinearLayout) stickyHeaderView.findViewById(R.id.tab_root);
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View child = linearLayout.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // Each child of tab_root gets a third of the remaining five eighths: 247*4*5/8/3 ≈
            // 205.8, truncated to 205 px.
            params.width = (int) (itemWidth * 4 * 5.0f / 8.0f / 3.0f);
        }

    }

    private int getWidth() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Returns the default display's width in pixels, which both the adapter and the sticky
        // header use for their column maths.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        float density = outMetrics.density;
        int densityDpi = outMetrics.densityDpi;
        return widthPixels;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page, so changes made while the screen was away are
        // shown.
        last_position_str = null;
        loadWithdrawList(false);
    }
}
