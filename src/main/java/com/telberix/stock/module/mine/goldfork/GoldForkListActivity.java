/*
 * Shows the stocks registered for one of two push-alert kinds and lets the user add, select and
 * delete them. The int extra "type" picks the source: type 1 loads and deletes through
 * GoldForkPushModel and answers in onAppPushInfo, onAppDeleted and onFailure6, while other values
 * call the trend-remind endpoints directly. Both load paths end in showList, which refills the
 * list shared with the adapter and rebuilds a parallel list of codes. Selection lives in
 * adapter.selectedCodes. Deletes go through a confirm dialog, and each successful delete or add
 * reloads the list through refreshList.
 */
package com.telberix.stock.module.mine.goldfork;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.ActivityGoldForkListBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.goldfork.push.GoldForkStockAdapter;
import com.telberix.stock.module.mine.minepage.api.GoldForkPushModel;
import com.telberix.stock.module.mine.minepage.model.GoldFork;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.request.http.RetrofitClient;
import com.teltarex.security.modle.setting.SigPushBean;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.field.GoldForkFieldsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * Implements all four callbacks itself, so one instance acts as the adapter's selection and delete
 * listener and as the presenter's load and delete callback.
 */
public class GoldForkListActivity extends BaseActivity implements GoldForkStockAdapter.SelectionListener,GoldForkStockAdapter.OnDeleteListener,
        GoldForkPushModel.AppDelCallback, GoldForkPushModel.AppPushInfoCallback {

    private GoldForkPushModel goldForkPresenter;
    @Bind(R.id.image_back)
    ImageView imageBack;
    @Bind(R.id.tv_tab_name)
    TextView tvTabName;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tv_cancle)
    TextView tvCancle;

    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.tv_delete)
    TextView tvDelete;
    @Bind(R.id.listView)
    ListView listView;
    /**
     * showList clears and refills this same list instance, the one handed to the adapter's
     * constructor, and then notifies the adapter.
     */
    private List<JsonArray> stockList = new ArrayList<>();
    /**
     * One code per stockList row, at the same index. Type 1 stores the bare code; other types
     * store code and market joined by a dot, e.g. code 600000 with market SS gives "600000.SS".
     * These strings are what select-all copies and what delete sends.
     */
    private List<String> stockCodes = new ArrayList<>();
    ActivityGoldForkListBinding binding;
    @Bind(R.id.tv_cancle_edit)
    TextView tvCancleEdit;
    private GoldForkStockAdapter adapter;
    @Bind(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Stays 1 when the launching intent has no "type" extra.
     */
    private int type = 1;
    /**
     * Read only from the launching intent and only when it carries "type"; later it is forwarded
     * to the search screen when adding.
     */
    private SigPushBean.SigBean sigSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gold_fork_list);
        ButterKnife.bind(this);
        // The settings extra is read under the same condition, so an intent carrying "settings"
        // without "type" leaves sigSettings null.
        if (getIntent().hasExtra("type"))
        {
            type = getIntent().getIntExtra("type", 1);
            sigSettings = (SigPushBean.SigBean) getIntent().getSerializableExtra("settings");
        }
        binding.setTabType(type);
        goldForkPresenter = new GoldForkPushModel();
        // The activity is passed as both the selection listener and the delete listener, and
        // stockList is shared by reference.
        adapter = new GoldForkStockAdapter(this, stockList, this,this);
        binding.listView.setAdapter(adapter);
        refreshList();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("type")) {
            type = intent.getIntExtra("type", 1);
        }
        binding.setTabType(type);
        refreshList();
    }

    // type 1 loads through the presenter, any other type loads the signal push list directly
    public void refreshList()
    {
        if (type == 1)
        {
            goldForkPresenter.getAppPushInfo(this);
        }else {
            fetchGoldForkList();
        }
    }

    /**
     * Loads the non-type-1 list. The adapter flags for opening details and adding a market suffix
     * are set only on this path; the type-1 path leaves them unchanged.
     */
    private void fetchGoldForkList() {
        addSubscribe(RetrofitClient.getInstance().getStockApi().getTrendRemind()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseResult<GoldFork>>() {
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(BaseResult<GoldFork> data) {
                        List<JsonArray> dataList = data.getData().getList();
                        GoldFork goldFork = data.getData();
                        // A missing list becomes empty, so showList still clears the old rows and
                        // hides the edit controls.
                        if (dataList == null) {
                            dataList = new ArrayList<>();
                        }
                        adapter.setOpenDetailOnClick(true);
                        adapter.setWithMarketSuffix(true);
                        // Caches the list, even when empty, for the signal-push kind;
                        // onAppPushInfo caches the type-1 list under a separate key.
                        AppPrefs.saveSigPushList(dataList);
                        showList(dataList, goldFork);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Both loaders call this with the rows and the GoldFork that holds their field layout. A
     * GoldForkFieldsUtil built from getFields() reads the code and market out of each JsonArray
     * row, so rows are decoded by the server's field order, not by fixed positions.
     */
    private void showList(List<JsonArray> list, GoldFork goldFork)
    {
        stockList.clear();
        stockList.addAll(list);
        stockCodes.clear();
        for (int i = 0; i< stockList.size();i++)
        {
            if (type == 1)
            {
                stockCodes.add(new GoldForkFieldsUtil(goldFork.getFields()).getStockCode(list.get(i)));
            }else {
                GoldForkFieldsUtil goldForkFieldsUtil = new GoldForkFieldsUtil(goldFork.getFields());
                String stockCode = goldForkFieldsUtil.getStockCode(list.get(i));
                String financeMic = goldForkFieldsUtil.getFinanceMic(list.get(i));
                stockCodes.add(stockCode+"."+financeMic);
            }
        }
        adapter.setFieldsUtil(new GoldForkFieldsUtil(goldFork.getFields()));
        adapter.notifyDataSetChanged();
        // Selection is not cleared on reload, so the delete button reflects whatever
        // adapter.selectedCodes still holds: none disables it, three shows the delete_stock text
        // with 3.
        if (adapter.selectedCodes==null || adapter.selectedCodes.size() < 1){
            tvDelete.setEnabled(false);
            tvDelete.setText(R.string.delete);
        }else {
            tvDelete.setEnabled(true);
            tvDelete.setText(getResources().getString(R.string.delete_stock, adapter.selectedCodes.size()));

        }
        // A non-empty list resets the toolbar to its idle state, showing "all" and "edit" and
        // hiding both cancel controls. An empty list hides everything and also leaves delete mode
        // on the adapter.
        if (stockList.size() > 0) {
            tvAll.setVisibility(View.VISIBLE);
            tvCancle.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
            tvCancleEdit.setVisibility(View.GONE);
        } else {
            tvAll.setVisibility(View.GONE);
            tvCancle.setVisibility(View.GONE);
            tvEdit.setVisibility(View.GONE);
            tvCancleEdit.setVisibility(View.GONE);
            adapter.setShowDelete(false);
        }
    }

    @Override
    public void onFailure5() {

    }

    @Override
    public void onSelectionChanged() {
        if (adapter.selectedCodes==null || adapter.selectedCodes.size() < 1){
            tvDelete.setEnabled(false);
            tvDelete.setText(R.string.delete);
        }else {
            tvDelete.setEnabled(true);
            tvDelete.setText(getResources().getString(R.string.delete_stock, adapter.selectedCodes.size()));

        }
    }

    @Override
    public void onDelete(String stock_code) {
        showDeleteConfirm(false,1,stock_code);
    }

    @Override
    public void onAppPushInfo(GoldFork goldFork) {
        List<JsonArray> dataList = goldFork.getList();
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        AppPrefs.saveGoldforkPushList(dataList);
        showList(dataList,goldFork);
    }

    @OnClick({R.id.image_back, R.id.tv_all, R.id.tv_cancle,R.id.tv_add,R.id.tv_delete,R.id.tv_edit,R.id.tv_cancle_edit})
    public void onClick(View view) {
        // Dispatches on the view id because all seven bound controls share this handler.
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_add:
                // Forwards the current type as "addType". Request code 1 is the one
                // onActivityResult checks before reloading.
                Intent intent=new Intent(this, GoldForkSearchActivity.class).putExtra("addType",type);
                if(sigSettings!=null) {
                    intent.putExtra("settings", sigSettings);
                }
                startActivityForResult(intent, 1);
                break;

            case R.id.tv_cancle_edit:
                tvEdit.setVisibility(View.VISIBLE);
                tvCancleEdit.setVisibility(View.GONE);
                adapter.setShowDelete(false);
                break;
            case R.id.tv_edit:
                tvCancleEdit.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.GONE);
                adapter.setShowDelete(true);
                break;
            case R.id.tv_all:
               // Copies every entry of stockCodes, so the selection uses the same code format the
               // delete request expects for this type.
               tvCancle.setVisibility(View.VISIBLE);
               tvAll.setVisibility(View.GONE);
               adapter.selectedCodes.clear();
               adapter.selectedCodes.addAll(stockCodes);
                if (stockList != null && stockList.size() > 0) {
                    tvDelete.setEnabled(true);
                    tvDelete.setText(getResources().getString(R.string.delete_stock, adapter.selectedCodes.size()));
                }
               adapter.notifyDataSetChanged();
                break;
            case R.id.tv_cancle:
                // Clears the whole selection and returns the toolbar to the "all" state.
                tvDelete.setEnabled(false);
                tvDelete.setText(R.string.delete);
                tvAll.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.GONE);
                adapter.selectedCodes.clear();
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                // Only warns and sends nothing when no row is selected.
                if (adapter.selectedCodes == null || adapter.selectedCodes.size() < 1) {
                    ToastUtils.showToast(this, getString(R.string.toast_select_delete_stock));
                } else {
                    showDeleteConfirm(true, adapter.selectedCodes.size(), "");
                }
                break;
            default:
                break;
        }
    }


    // isAll deletes every selected code; otherwise only the given stock_code is deleted
    private void showDeleteConfirm(final boolean isAll, int totalCount, final String stock_code) {
        final MaterialDialog dialog = new MaterialDialog(this);
        dialog.setMessage(getString(R.string.is_delete_count, totalCount + ""));
        dialog.setNegativeButton(getString(R.string.cancle), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (isAll) {
                    // Joins the selection with commas and no trailing comma, e.g. ["A","B","C"]
                    // gives "A,B,C" and ["A"] gives "A".
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < adapter.selectedCodes.size(); i++) {
                        if (i == adapter.selectedCodes.size() - 1) {
                            sb.append(adapter.selectedCodes.get(i));
                        } else {
                            sb.append(adapter.selectedCodes.get(i) + ",");
                        }
                    }
                    if (type == 1)
                    {
                        goldForkPresenter.deleteAppPushStocks(sb.toString(), GoldForkListActivity.this);
                    }else {
                        deleteStocksByNetwork(sb.toString());
                    }
                    // Cleared as soon as the request is sent, without waiting for its result and
                    // without notifying the adapter. The reload after a successful delete redraws
                    // the rows.
                    adapter.selectedCodes.clear();
                } else {
                    if (type == 1)
                    {
                        goldForkPresenter.deleteAppPushStocks(stock_code, GoldForkListActivity.this);
                    }else {
                        deleteStocksByNetwork(stock_code);
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * The same stock_code parameter carries either one code or the comma-joined list. On success
     * it toasts and reloads; on error it only toasts, leaving the list as it was.
     */
    private void deleteStocksByNetwork(final String stock_code) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("stock_code", stock_code);
        addSubscribe(RetrofitClient.getInstance().getStockApi().deleteTrendRemind(paramMap)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        ToastUtils.showToast(GoldForkListActivity.this, getString(R.string.toast_delete_sucess));
                        refreshList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(GoldForkListActivity.this, getString(R.string.toast_delete_failure));

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to the add request (code 1) reloads; other results leave the
        // list untouched.
        if (requestCode==1 && resultCode== Activity.RESULT_OK){
            refreshList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields after the base class has finished its own teardown.
        ButterKnife.unbind(this);
    }

    @Override
    public void onAppDeleted() {
        ToastUtils.showToast(this, getString(R.string.toast_delete_sucess));
        refreshList();
    }

    @Override
    public void onFailure6(String code, int type) {
        ToastUtils.showToast(GoldForkListActivity.this, getString(R.string.toast_delete_failure));
    }
}
