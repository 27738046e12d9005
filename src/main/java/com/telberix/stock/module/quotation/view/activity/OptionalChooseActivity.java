/*
 * Lets the user pick one of their own stock groups and add the current stock to it. onCreate keeps
 * only the saved groups whose isSelf() is true and reads the intent extras. When isFromStock is
 * false, it asks BasicPresenter which groups already contain the stock and flags matching rows. A
 * row tap may show a one-time push prompt, then calls commitSelection. In isFromStock mode,
 * commitSelection adds through BasicPresenter and finishes with RESULT_OK. Otherwise it adds
 * through SelfStockPresenter and shows a loading dialog, which the SelfGroupView callbacks
 * onRangeChanged and clearGroups dismiss.
 */
package com.telberix.stock.module.quotation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.PublicPreferences;
import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.home.homepage.model.block.OptionStock;
import com.telberix.stock.module.mine.minepage.api.GoldForkPushModel;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.quotation.presenter.SelfStockPresenter;
import com.telberix.stock.module.quotation.presenter.contract.SelfGroupView;
import com.telberix.stock.module.quotation.view.adapter.SelfGroupAdapter;
import com.telberix.stock.widget.UnListView;
import com.telberix.stock.widget.dialog.DialogLoading;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.project.StockCodeUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * 选择自选分组 对行情详情的自选操作
 */
@Route(path = "/quotation/optional_choose")
public class OptionalChooseActivity extends BaseActivity implements GoldForkPushModel.AppSetCallback, SelfGroupView {

    ImageView backButton;
    UnListView listView;
    Button addButton;

    SelfGroupAdapter groupAdapter;
    List<SelfGroup> selfGroups;

    SelfStockPresenter optionalPresenter;
    BasicPresenter basicPresenter;
    GoldForkPushModel selfStockPresenter;

    /**
     * Set only from the INTENT_IS_BOOLEAN extra. When true, stockCodeForAdd and groupId come from
     * the intent, and commitSelection uses the BasicPresenter add path instead of
     * SelfStockPresenter.
     */
    private boolean isFromStock = false;

    String stock_code, stock_name, finance_mic, groupId, stockCodeForAdd;
    /**
     * Row index of the last tap, kept in a field so the dialog buttons in showDialog can still
     * hand it to commitSelection after the click handler returns.
     */
    private int position;
    DialogLoading loadingDialog;

    /**
     * The third argument is stored under INTENT_HQ_CODE and read back in onCreate only for the
     * index or rating-fund test, and type is read back as finance_mic. INTENT_IS_BOOLEAN is never
     * set here, so a screen opened this way always runs in the non-isFromStock mode.
     */
    public static void start(Context context, String stockCode, String stockName, String openPriceStr, String type) {
        Intent intent = new Intent();
        intent.setClass(context, OptionalChooseActivity.class);
        intent.putExtra(IntentKeys.INTENT_PROD_CODE, stockCode);
        intent.putExtra(IntentKeys.INTENT_PROD_NAME, stockName);
        intent.putExtra(IntentKeys.INTENT_HQ_CODE, openPriceStr);
        intent.putExtra(IntentKeys.INTENT_SORT_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * True when the INTENT_HQ_CODE value is an index or a rating fund. Such items skip the push
     * prompt and never send a push request.
     */
    private boolean isIndexOrFund = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_optional_choose);

        loadingDialog = new DialogLoading(this);
        backButton = (ImageView) findViewById(R.id.image_back);
        listView = (UnListView) findViewById(R.id.listView);
        addButton = (Button) findViewById(R.id.btn_add); // 新建分组

        // Keeps only non-null groups with isSelf() true. The same filter is repeated in
        // onActivityResult, so both places must change together.
        List<SelfGroup> selfGroups1 = AppPrefs.getSelfGroups();
        selfGroups = new ArrayList<>(0);
        int listSize = StringUtils.sizeOf(selfGroups1);
        if (listSize != 0) {
            for (SelfGroup selfGroup : selfGroups1) {
                if (selfGroup != null && selfGroup.isSelf()) {
                    selfGroups.add(selfGroup);
                }
            }
        }

        // Passes this as the view, so results of addSelfStock come back through the SelfGroupView
        // methods further down.
        optionalPresenter = new SelfStockPresenter(this, this);

        Intent intent = getIntent();
        stock_code = intent.getStringExtra(IntentKeys.INTENT_PROD_CODE);
        stock_name = intent.getStringExtra(IntentKeys.INTENT_PROD_NAME);
        finance_mic = intent.getStringExtra(IntentKeys.INTENT_SORT_TYPE);
        String hqCode = intent.getStringExtra(IntentKeys.INTENT_HQ_CODE);
        // A missing extra leaves isIndexOrFund false, so the push prompt may still appear.
        if (hqCode != null) {
            if (StockCodeUtils.isIndex(hqCode) || StockCodeUtils.isRatingFund(hqCode)) {
                isIndexOrFund = true;
            }
        }

        basicPresenter = new BasicPresenter(this);
        selfStockPresenter = new GoldForkPushModel();

        isFromStock = intent.getBooleanExtra(IntentKeys.INTENT_IS_BOOLEAN, false);
        if (isFromStock) {
            stockCodeForAdd = intent.getStringExtra(IntentKeys.INTENT_OBJECT);
            groupId = intent.getStringExtra(IntentKeys.INTENT_ID);
        } else {
            // Marks which local groups already hold this stock. For example, with local groups A,
            // B, C and a server list containing only B, B gets setIsInGroup(true) and the adapter
            // ends with A, B, C in saved order. An empty result or an empty local list leaves the
            // rows unflagged. The callback uses groupAdapter, which is assigned further down in
            // onCreate.
            basicPresenter.loadGroupsByStock(stock_code, stock_name, finance_mic,
                    new BasicPresenter.GroupsCallback() {
                        @Override
                        public void onGroupsLoaded(List<SelfGroup> selfGroupList) {
                            if (selfGroupList == null || selfGroupList.size() == 0
                                    || selfGroups.size() == 0) {
                                return;
                            }
                            List<SelfGroup> selfGroups1 = new ArrayList<>(0);
                            for (int i = 0; i < selfGroups.size(); i++) {
                                SelfGroup selfGroup = selfGroups.get(i);
                                for (int j = 0; j < selfGroupList.size(); j++) {
                                    SelfGroup group = selfGroupList.get(j);
                                    // Groups are matched by id only. The inner loop stops at the
                                    // first match, so duplicates in the server list change
                                    // nothing.
                                    if (selfGroup.get_id().equals(group.get_id())) {
                                        selfGroup.setIsInGroup(true);
                                        break;
                                    }
                                }
                                selfGroups1.add(selfGroup);
                                // The adapter receives the partly built list on each outer pass.
                                // Only after the last pass does it hold every local group.
                                groupAdapter.setList(selfGroups1);
                            }
                        }

                        @Override
                        public void onGroupsFailed(int errCode, String errMsg) {
                            // 刷新分组接口失败
                        }
                    }
            );
        }

        // 添加自选分组
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(OptionalChooseActivity.this, OptionalAddActivity.class);
                // The same code goes out as an extra and as the request code, so onActivityResult
                // can recognise the return and reload the groups.
                intent.putExtra(IntentKeys.INTENT_TYPE_OPTIONAL, OptionalEditActivity.REQUEST_CODE_ADD);
                startActivityForResult(intent, OptionalEditActivity.REQUEST_CODE_ADD);
            }
        });

        if (selfGroups == null) {
            selfGroups = new ArrayList<>(0);
        }
        // The adapter shares the selfGroups list object until onActivityResult replaces both.
        groupAdapter = new SelfGroupAdapter(this, selfGroups);
        listView.setAdapter(groupAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OptionalChooseActivity.this.position = position;
                // The push choice is only offered when a push service exists and the item is not
                // an index or fund. The first tap shows the dialog and stores the first-time flag
                // before any answer, so even a cancel counts. Later taps use the stored
                // is_synchronization_push value, which defaults to true.
                if (AppPrefs.hasPushService() && !isIndexOrFund) {
                    boolean isFirstIn = PublicPreferences.getInstance().
                            getBooleanOrDefault("is_firstIn_OptionalChooseActivity", true);
                    if (isFirstIn) {
                        AppPrefs.saveBoolean("is_firstIn_OptionalChooseActivity", false);
                        showDialog();
                    } else {
                        boolean isOpenPush = PublicPreferences.getInstance().
                                getBooleanOrDefault("is_synchronization_push", true);
                        if (isOpenPush) {
                            commitSelection(true);
                        } else {
                            commitSelection(false);
                        }
                    }
                } else {
                    commitSelection(false);
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Both buttons dismiss and then commit to the tapped group. They differ only in whether a push
     * request is sent, and the answer is not stored here.
     */
    private void showDialog() {
        final MaterialDialog dialog = new MaterialDialog(OptionalChooseActivity.this);
        dialog.setMessage(getString(R.string.optional_push));
        dialog.setNegativeButton(getString(R.string.cancle), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                commitSelection(false);
            }
        });
        dialog.setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                commitSelection(true);
            }
        });
        dialog.show();
    }

    /**
     * The order of steps matters in isFromStock mode. The duplicate check runs first, so tapping
     * the group the stock already belongs to only shows a toast and sends neither the push nor the
     * add request.
     */
    private void commitSelection(boolean isPush) {
        if (isFromStock) {
            SelfGroup selfGroup1 = groupAdapter.getList().get(position);
            if (groupId.equals(selfGroup1.get_id())) {
                ToastUtils.showToast(OptionalChooseActivity.this, getString(R.string.stock_already_exist));
                return;
            }
            // The push request goes out before the add and does not depend on whether the add
            // succeeds.
            if (isPush) {
                selfStockPresenter.setAppPushStocks(stockCodeForAdd,this);
            }
            selfGroup1 = groupAdapter.getList().get(position);
            if (selfGroup1 != null) {
                final SelfGroup selfGroup = selfGroup1;
                basicPresenter.addSelfStocksToGroup(stockCodeForAdd, selfGroup.get_id(), selfGroup.getGroup_name(),
                        new BasicPresenter.StockOperationCallback() {
                            @Override
                            public void onOperationSuccess() {
                                // 添加成功
                                AppPrefs.saveOptionalSelectorGroupId(selfGroup.get_id());

                                // The caller receives RESULT_OK only after a successful add. A
                                // failure keeps the screen open with a network-error toast.
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onOperationFailed(int errCode, String errMsg) {
                                ToastUtils.showToast(OptionalChooseActivity.this, getString(R.string.state_net_error));
                            }
                        }
                );
            }
        } else {
            if (isPush) {
                // The push code joins code and market with a dot. For example, "ABC" and "XYZ"
                // give "ABC.XYZ".
                selfStockPresenter.setAppPushStocks(stock_code+"."+finance_mic,this);
            }
            SelfGroup selfGroup = groupAdapter.getList().get(position);
            if (selfGroup != null) {
                optionalPresenter.addSelfStock(stock_name, stock_code, finance_mic, selfGroup.get_id(), selfGroup.getGroup_name());
                // The dialog is shown after the request starts. It is dismissed by onRangeChanged,
                // or by clearGroups, which also closes the screen.
                loadingDialog.show();
            }
        }
    }

    /**
     * The five callbacks below are part of SelfGroupView but have no effect on this screen.
     */
    @Override
    public void showSelfGroups(List<SelfGroup> groups) {
    }

    @Override
    public void showSelfGroup(SelfGroup group) {
    }

    @Override
    public void refreshGroups() {
    }

    @Override
    public void showOptionStock(OptionStock optionStock, int position) {
    }

    @Override
    public void showGroupMessage(String cmd, String message) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any result code, including a cancelled add. The list is first shown without the
        // in-group flags, and the flags are restored when loadGroupsByStock answers.
        if (requestCode == OptionalEditActivity.REQUEST_CODE_ADD) {
            List<SelfGroup> selfGroups1 = AppPrefs.getSelfGroups();
            selfGroups = new ArrayList<>(0);
            int listSize = StringUtils.sizeOf(selfGroups1);
            if (listSize != 0) {
                for (int i = 0; i < selfGroups1.size(); i++) {
                    SelfGroup SelfGroup = selfGroups1.get(i);
                    if (SelfGroup != null && SelfGroup.isSelf()) {
                        selfGroups.add(SelfGroup);
                    }
                }
            }
            // selfGroups now points to a new list, and the adapter is switched to it, so later
            // callbacks read the refreshed groups.
            groupAdapter.setList(selfGroups);

            basicPresenter.loadGroupsByStock(stock_code, stock_name, finance_mic,
                    new BasicPresenter.GroupsCallback() {
                        @Override
                        public void onGroupsLoaded(List<SelfGroup> selfGroupList) {
                            if (selfGroupList == null || selfGroupList.size() == 0
                                    || selfGroups.size() == 0) {
                                return;
                            }
                            List<SelfGroup> selfGroups1 = new ArrayList<>(0);
                            for (int i = 0; i < selfGroups.size(); i++) {
                                SelfGroup selfGroup = selfGroups.get(i);
                                for (int j = 0; j < selfGroupList.size(); j++) {
                                    SelfGroup group = selfGroupList.get(j);
                                    if (selfGroup.get_id().equals(group.get_id())) {
                                        selfGroup.setIsInGroup(true);
                                        break;
                                    }
                                }
                                selfGroups1.add(selfGroup);
                                groupAdapter.setList(selfGroups1);
                            }
                        }

                        @Override
                        public void onGroupsFailed(int errCode, String errMsg) {
                            // 刷新分组接口失败
                        }
                    }
            );
        }
    }


    @Override
    public void onSortModeChanged(int newSortMode) {

    }

    @Override
    public void onMarketChanged(int market) {

    }

    /**
     * Used here only to end the loading state after an addSelfStock request. The isFinishing guard
     * skips dialog work when the activity is already closing.
     */
    @Override
    public void onRangeChanged(int newRangeType) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onStatusChanged(int newStatus) {

    }

    @Override
    public void onSelectionChanged(int selectionSec) {

    }

    @Override
    public void onDisplayModeChanged(int mode) {

    }

    @Override
    public void onRefreshRequested(int whichTime) {

    }

    /**
     * Dismisses the dialog before finish() so the dialog does not outlive its window.
     */
    @Override
    public void clearGroups() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        finish();
    }

    /**
     * 推送设置
     */
    @Override
    public void onAppSet() {

    }

    @Override
    public void showError(int code, String message) {

    }

    @Override
    public void onFailure3(String message,int code) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
