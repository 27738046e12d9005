/*
 * Shows the stocks of one group as a checkable list and submits the checked ones to one of three
 * subscriptions, chosen by the addType extra. initView loads the group, filters it, and fills both
 * the adapter and the id list. The select-all and cancel buttons and the adapter's change callback
 * keep the add button's label and enabled state in step with the adapter's selectedCodes. Add
 * joins those codes with commas and sends them to the app-push, SMS-push or trend-remind request.
 * Each success shows a toast, opens a list screen and closes this one.
 */
package com.telberix.stock.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telberix.stock.R;
import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.goldfork.GoldForkListActivity;
import com.telberix.stock.module.mine.goldfork.SMSPushListActivity;
import com.telberix.stock.module.mine.minepage.api.GoldForkPushModel;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.quotation.model.SelfGroupStock;
import com.telberix.stock.module.quotation.view.adapter.MyOptionalAllStocksAdapter;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.request.http.RetrofitClient;
import com.teltarex.security.modle.setting.SigPushBean;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.RxHelper;
import com.tools.util.project.StockCodeUtils;
import com.tools.util.StockListFilter;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the callback for both push requests and for adapter selection changes, so their results
 * arrive at the methods at the end of this class.
 */
public class MyOptionalActivity extends BaseActivity implements
        GoldForkPushModel.AppSetCallback, GoldForkPushModel.SmsSetCallback, MyOptionalAllStocksAdapter.OptionalChangeListener {


    @Bind(R.id.image_back)
    ImageView imageBack;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tv_cancle)
    TextView tvCancle;
    @Bind(R.id.tv_add)
    TextView tvAdd;

    private MyOptionalAllStocksAdapter stocksAdapter;
    /**
     * Replaced by the list that StockListFilter returns, so the adapter is handed that returned
     * list.
     */
    private List<SelfGroupStock> selectedStocks = new ArrayList<>();
    /**
     * Ids of selectedStocks in the same order; select-all copies these into the adapter's
     * selectedCodes.
     */
    private List<String> selectedStockIds = new ArrayList<>();
    private GoldForkPushModel presenter;
    /**
     * Set only when the settings extra is present; while it is null, subscribeStocksWithSettings
     * sends all-off values.
     */
    private SigPushBean.SigBean settingBean;
    /**
     * Defaults to 1 when the extra is absent; the add button also handles 3, which sends to the
     * trend-remind request.
     */
    private int addType;// 1, 通知推送 2，短信推送

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_optional);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Financing stocks are left out of the load unless addType is 1, so types 2 and 3 both
        // load without them.
        boolean ignoreFinancingStock = true;
        final String groupId = getIntent().getStringExtra("id");
        addType = getIntent().getIntExtra("addType", 1);

        if (getIntent().hasExtra("settings")) {
            settingBean = (SigPushBean.SigBean) getIntent().getSerializableExtra("settings");
        }

        presenter = new GoldForkPushModel();
        final BasicPresenter basicPresenter = new BasicPresenter(context);
        stocksAdapter = new MyOptionalAllStocksAdapter(context, new ArrayList<>(), this);
        if (addType == 2) {
            stocksAdapter.setShowFinanceMic(true);
        }
        listView.setAdapter(stocksAdapter);

        if (addType == 1) {
            ignoreFinancingStock = false;
        }

        basicPresenter.loadGroupStocks(groupId, ignoreFinancingStock, new BasicPresenter.GroupStocksCallback() {
            @Override
            public void onGroupStocksLoaded(SelfGroup selfGroup) {
                // A null group leaves the list and the select-all id list empty.
                if (selfGroup == null) {
                    return;
                }

                List<SelfGroupStock> stocks = selfGroup.getStocks();
                // 股票
                for (int i = 0; i < stocks.size(); i++) {
                    String code = stocks.get(i).getHq_type_code();
                    // Index and rating-fund codes are dropped before the type-specific filter; for
                    // example, a group of five stocks with one index keeps four.
                    if (!StockCodeUtils.isIndex(code) && !StockCodeUtils.isRatingFund(code)) {
                        selectedStocks.add(stocks.get(i));
                    }
                }

                // excludeGroupStocks gets addType, and its result replaces selectedStocks, which
                // is why the null check below is needed.
                selectedStocks = StockListFilter.excludeGroupStocks(addType, selectedStocks);
                stocksAdapter.setData(selectedStocks, 1);

                if (selectedStocks != null && selectedStocks.size() > 0) {
                    for (int i = 0; i < selectedStocks.size(); i++) {
                        selectedStockIds.add(selectedStocks.get(i).get_id());
                    }
                }
            }

            // A failed load shows nothing and leaves the list empty.
            @Override
            public void onGroupStocksFailed(int errorCode, String errorMsg) {

            }
        });
    }

    @OnClick({R.id.image_back, R.id.tv_all, R.id.tv_cancle, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_all:
                tvCancle.setVisibility(View.VISIBLE);
                tvAll.setVisibility(View.GONE);

                // Clearing first stops select-all from adding ids twice when it is pressed after
                // some rows were already checked.
                stocksAdapter.selectedCodes.clear();

                for (int i = 0; i < selectedStockIds.size(); i++) {
                    String code = selectedStockIds.get(i);
                    stocksAdapter.selectedCodes.add(code);
                }

                // With no stocks loaded, the add button keeps its state; otherwise its label shows
                // the count, so 12 ids format add_stock with 12.
                if (selectedStocks != null && selectedStocks.size() > 0) {
                    tvAdd.setEnabled(true);
                    tvAdd.setText(getResources().getString(R.string.add_stock, stocksAdapter.selectedCodes.size()));
                }

                stocksAdapter.notifyDataSetChanged();

                break;
            case R.id.tv_cancle:
                tvAdd.setEnabled(false);
                tvAdd.setText(getResources().getString(R.string.new_add));

                tvAll.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.GONE);

                stocksAdapter.selectedCodes.clear();
                stocksAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_add://添加
                // Stops an empty selection from being submitted.
                if (stocksAdapter.selectedCodes == null || stocksAdapter.selectedCodes.size() < 1) {
                    ToastUtils.showToast(this, getString(R.string.toast_select_add_stock));
                    return;
                }
                // Joins the codes with commas and no trailing comma; for example, codes a, b and c
                // become a,b,c.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < stocksAdapter.selectedCodes.size(); i++) {
                    if (i == stocksAdapter.selectedCodes.size() - 1) {
                        builder.append(stocksAdapter.selectedCodes.get(i));
                    } else {
                        builder.append(stocksAdapter.selectedCodes.get(i) + ",");
                    }
                }

                // Type 1 goes to app push, 3 goes to the trend-remind post, and any other value,
                // including 2, goes to SMS push; each result arrives at its matching callback
                // below.
                if (addType == 1) {
                    presenter.setAppPushStocks(builder.toString(), this);
                } else if (addType == 3) {
                    subscribeStocksWithSettings(builder.toString());
                } else {
                    presenter.setSmsPushStocks(builder.toString(), this);
                }
                break;
        }
    }

    // 订阅用户设置的股票和设置过的消息设置
    private void subscribeStocksWithSettings(String stockIds) {
        HashMap<String, Object> params = new HashMap<>();
        // set_all is always true; the other flags come from settingBean when it is present,
        // otherwise every flag is false and sms_max_remind is 0.
        params.put("set_all", true);
        params.put("stock_code", stockIds);
        if (settingBean != null) {
            params.put("app_push", settingBean.getApp_push());
            params.put("sms_push", settingBean.getSms_push());
            params.put("sms_max_remind", settingBean.getSms_max_remind());
            params.put("tu", settingBean.getTu());
            params.put("zhi", settingBean.getZhi());
            params.put("zhi_m", settingBean.getZhi_m());
            params.put("ya_p", settingBean.getYa_p());
        } else {
            params.put("app_push", false);
            params.put("sms_push", false);
            params.put("sms_max_remind", 0);
            params.put("tu", false);
            params.put("zhi", false);
            params.put("zhi_m", false);
            params.put("ya_p", false);
        }

        // On success the list screen opens with type 3 and this screen closes; an error only shows
        // a toast and keeps the selection so add can be pressed again.
        addSubscribe(RetrofitClient.getInstance().getStockApi().postTrendRemind(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        ToastUtils.showToast(MyOptionalActivity.this.context, getString(R.string.toast_add_success));
                        Intent intent = new Intent(context, GoldForkListActivity.class);
                        intent.putExtra("type", 3);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showToast(MyOptionalActivity.this.context, getString(R.string.toast_add_failure));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    // MyOptionalAllStocksAdapter.OptionalChangeListener
    @Override
    public void onOptionalChanged() {
        // Recomputes the add button from selectedCodes: null or empty disables it with the plain
        // label, otherwise it is enabled with the count.
        if (stocksAdapter.selectedCodes == null || stocksAdapter.selectedCodes.size() < 1) {
            tvAdd.setEnabled(false);
            tvAdd.setText(getResources().getString(R.string.new_add));
        } else {
            tvAdd.setEnabled(true);
            tvAdd.setText(getResources().getString(R.string.add_stock, stocksAdapter.selectedCodes.size()));
        }
    }

    // GoldForkPushModel.AppSetCallback
    @Override
    public void onAppSet() {
        ToastUtils.showToast(context, getString(R.string.toast_add_success));
        // Opens the list screen with no type extra, unlike the trend-remind path, which passes
        // type 3.
        startActivity(new Intent(context, GoldForkListActivity.class));
        finish();
    }

    @Override
    public void onFailure3(String errorMsg, int errorCode) {
        // Only shows a toast, so the screen stays open with its selection.
        ToastUtils.showToast(context, getString(R.string.toast_add_failure));
    }

    // GoldForkPushModel.SmsSetCallback
    @Override
    public void onSmsSet() {
        ToastUtils.showToast(context, getString(R.string.toast_add_success));
        // SMS success opens the SMS push list instead of the list screen.
        startActivity(new Intent(context, SMSPushListActivity.class));
        finish();
    }

    @Override
    public void onFailure2(String errorMsg, int errorCode) {
        ToastUtils.showToast(context, getString(R.string.toast_add_failure));
    }
}
