/*
 * Shows a stock's detail panels in a transparent window that closes when the user touches outside
 * it. A radio group switches one fragment container between real-time data, limit-up streak,
 * sector, graded-trade and convertible-bond fragments. The static start methods put the product
 * code, product name and a mode string under the "intent" extra, and a parent fragment starts this
 * activity for a result. initEventAndData reads those extras and may override the mode from stored
 * bond data. It then hides buttons by mode and permission, builds the fragments and shows the one
 * the mode selects.
 */
package com.telberix.stock.module.quotation.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;

import com.telberix.stock.R;
import com.telberix.stock.databinding.ActivityStockDetailBinding;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.activity.BaseSimpleActivity;
import com.telberix.stock.module.quotation.model.PermissionModel;
import com.telberix.stock.module.quotation.model.stock.ConvbondData;
import com.telberix.stock.module.quotation.view.fragment.StockBondConvertibleFragment;
import com.telberix.stock.module.quotation.view.fragment.StockDetailUpdateFragment;
import com.telberix.stock.module.quotation.view.fragment.StockLimitUpGeneFragmentV2;
import com.telberix.stock.module.quotation.view.fragment.StockPlateFragmentV2;
import com.telberix.stock.module.quotation.view.fragment.StockRealFragmentV2;
import com.telberix.stock.module.quotation.view.fragment.StockTotalFragmentV2;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.modle.trend.StockData;
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.project.StockCodeUtils;
import com.module.common.IntentKeys;

import java.io.Serializable;
import java.util.List;

public class StockDetailActivity extends BaseSimpleActivity<ActivityStockDetailBinding> {
    /**
     * Values of the "intent" extra
     */
    interface IntentMode {
        String MORE = "is_more";
        String BLOCK_ONLY = "block_only";
        String BLOCK_TOTAL = "block_total";
        String BNOND_CONVER = "bnondConver";
    }

    String prod_name;
    String prod_code;
    StockRealFragmentV2 realFragment;
    StockBondConvertibleFragment bondConvertibleFragment;
    StockLimitUpGeneFragmentV2 limitUpGeneFragment;
    StockPlateFragmentV2 plateFragment;
    StockTotalFragmentV2 totalFragment;
    /**
     * Read only when the launching intent carries "hk_compare_stock". None of the start methods
     * here put that extra.
     */
    StockData hkCompareStock;
    /**
     * Starts as the "intent" extra, but initEventAndData may replace it with BNOND_CONVER. Every
     * later branch reads this field, not the extra.
     */
    String mode;
    /**
     * Filled only when launched through startWithStockList or start. Otherwise it is null and
     * index keeps its default of 0. Both values go to the history screen when tvHistoryK is
     * clicked.
     */
    private List<SearchStock> stockList;
    private int index = 0;

    /**
     * The fragment's parent starts the activity, so the parent receives onActivityResult. The
     * fragment must therefore have a parent fragment. isHK is not put into the intent.
     */
    public static void startMore(Fragment fragment, String prod_name, String prod_code, boolean isHK) {
        Intent intent = new Intent(fragment.getActivity(), StockDetailActivity.class);
        intent.putExtra(IntentKeys.INTENT_PROD_CODE, prod_code);
        intent.putExtra(IntentKeys.INTENT_PROD_NAME, prod_name);
        intent.putExtra("intent", IntentMode.MORE);
        fragment.getParentFragment().startActivityForResult(intent, StockDetailUpdateFragment.REQUEST_SELECT_STOCK);
    }

    /**
     * In BLOCK_ONLY mode the radio group and the history link are hidden, so only the sector
     * fragment can be seen.
     */
    public static void startBlockOnly(Fragment fragment, String prod_name, String prod_code) {
        Intent intent = new Intent(fragment.getActivity(), StockDetailActivity.class);
        intent.putExtra(IntentKeys.INTENT_PROD_CODE, prod_code);
        intent.putExtra(IntentKeys.INTENT_PROD_NAME, prod_name);
        intent.putExtra("intent", IntentMode.BLOCK_ONLY);
        fragment.getParentFragment().startActivityForResult(intent, StockDetailUpdateFragment.REQUEST_SELECT_STOCK);
    }

    public static void startBlockTotal(Fragment fragment, String prod_name, String prod_code) {
        Intent intent = new Intent(fragment.getActivity(), StockDetailActivity.class);
        intent.putExtra(IntentKeys.INTENT_PROD_CODE, prod_code);
        intent.putExtra(IntentKeys.INTENT_PROD_NAME, prod_name);
        intent.putExtra("intent", IntentMode.BLOCK_TOTAL);
        fragment.getParentFragment().startActivityForResult(intent, StockDetailUpdateFragment.REQUEST_SELECT_STOCK);
    }

    /**
     * initEventAndData can also enter this mode by itself, when stored bond data exists for the
     * code.
     */
    public static void startBondConvertible(Fragment fragment, String prod_name, String prod_code) {
        Intent intent = new Intent(fragment.getActivity(), StockDetailActivity.class);
        intent.putExtra(IntentKeys.INTENT_PROD_CODE, prod_code);
        intent.putExtra(IntentKeys.INTENT_PROD_NAME, prod_name);
        intent.putExtra("intent", IntentMode.BNOND_CONVER);
        fragment.getParentFragment().startActivityForResult(intent, StockDetailUpdateFragment.REQUEST_SELECT_STOCK);
    }


    /** startWithStockList under the name the time tab's header opens it by. */
    public static void start(Fragment fragment, String prod_name, String prod_code,
                             List<SearchStock> searchStocks, int index, boolean isHK) {
        startWithStockList(fragment, prod_name, prod_code, searchStocks, index, isHK);
    }

    /**
     * Opens the detail page with a stock list and the index of the current stock in it.
     */
    public static void startWithStockList(
            Fragment fragment,
            String prod_name,
            String prod_code,
            List<SearchStock> searchStocks,
            int index,
            boolean isHK) {
        // The list is stored as a Serializable, so the List passed in must be serializable at
        // runtime (an ArrayList, for example) or the cast throws.
        Intent intent = new Intent(fragment.getActivity(), StockDetailActivity.class);
        intent.putExtra(IntentKeys.INTENT_PROD_CODE, prod_code);
        intent.putExtra(IntentKeys.INTENT_PROD_NAME, prod_name);
        intent.putExtra(IntentKeys.INTENT_STOCK_LIST, (Serializable) searchStocks);
        intent.putExtra(IntentKeys.INTENT_STOCK_INDEX, index);
        intent.putExtra("intent", IntentMode.MORE);

        // Picks which fragment starts the activity, and so which one receives the result. If the
        // caller is itself a StockDetailUpdateFragment, its parent is used. If the caller's
        // grandparent is a StockDetailUpdateFragment, that grandparent is used. Otherwise the
        // parent is used. For example, a fragment nested two levels under a
        // StockDetailUpdateFragment sends the request to that StockDetailUpdateFragment.
        if (fragment.getParentFragment() != null && fragment instanceof StockDetailUpdateFragment) {
            fragment.getParentFragment().startActivityForResult(intent, StockDetailUpdateFragment.REQUEST_SELECT_STOCK);
        } else if (fragment.getParentFragment() != null &&
                fragment.getParentFragment().getParentFragment() != null &&
                fragment.getParentFragment().getParentFragment() instanceof StockDetailUpdateFragment) {
            fragment.getParentFragment().getParentFragment().startActivityForResult(intent, StockDetailUpdateFragment.REQUEST_SELECT_STOCK);
        } else {
            fragment.getParentFragment().startActivityForResult(intent, StockDetailUpdateFragment.REQUEST_SELECT_STOCK);
        }
    }

    @Override
    protected int getLayout() {
        // The framework throws if requestWindowFeature is called after the window's content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        return R.layout.activity_stock_detail;
    }

    @Override
    protected void initEventAndData() {
        //设置背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置可以点击外面关闭
        setFinishOnTouchOutside(true);

        // The graded-trade button is made visible only here. The checks below run later and can
        // hide it again, so they win over the permission.
        PermissionModel model = AppPrefs.getPermissionModel();
        if (model != null && model.getLv2gsd().isOwn()) {
            //有权限时显示分档成交
            binding.radioTotal.setVisibility(View.VISIBLE);
        }

        prod_name = getIntent().getStringExtra(IntentKeys.INTENT_PROD_NAME);
        prod_code = getIntent().getStringExtra(IntentKeys.INTENT_PROD_CODE);


        if (getIntent().hasExtra("hk_compare_stock")) {
            hkCompareStock = getIntent().getParcelableExtra("hk_compare_stock");
        }

        // A stock whose finance_mic contains "SS", or whose type code is not shares, never shows
        // graded-trade, even for users with lv2gsd.
        SearchStock currentSearch = StockCommonData.Companion.getSearchStock();
        if (currentSearch != null) {
            if (StringUtils.containsSubstring(currentSearch.getFinance_mic(), "SS")) {
                binding.radioTotal.setVisibility(View.GONE);
            }
            if (!StockCodeUtils.isShares(currentSearch.getHq_type_code())) {
                binding.radioTotal.setVisibility(View.GONE);
            }
        }

        binding.tvHistoryK.setText(String.format(getString(R.string.amount_history), prod_name));


        mode = getIntent().getStringExtra("intent");

        // If stored bond data for this code has a non-empty un_code that prod_code does not
        // contain, the page switches to BNOND_CONVER whatever the caller asked for. A null
        // ConvbondData or an empty un_code keeps the caller's mode.
        ConvbondData convertibleBond = AppPrefs.getConvertibleBond(prod_code);

        if (convertibleBond != null && !TextUtils.isEmpty(convertibleBond.getUn_code())) {
            //注意，短编码内嵌在长编码里面
            if (!StringUtils.containsSubstring(prod_code, convertibleBond.getUn_code())) {
                mode = IntentMode.BNOND_CONVER;
            }
        }

        // This is null for every launch path except startWithStockList.
        stockList = (List<SearchStock>) getIntent().getSerializableExtra(IntentKeys.INTENT_STOCK_LIST);
        index = getIntent().getIntExtra(IntentKeys.INTENT_STOCK_INDEX, 0);
        // MORE leaves only the data button and, where permitted, the graded-trade button.
        if (StringUtils.equals(mode, IntentMode.MORE)) {
            binding.radioForest.setVisibility(View.GONE);
            binding.radioBlock.setVisibility(View.GONE);
            binding.tvHistoryK.setText(String.format(getString(R.string.amount_history), prod_name));
        }
        // Only the default branch (MORE, BLOCK_TOTAL or any other mode) attaches the radio-group
        // and history listeners. In BNOND_CONVER the group is visible, but checking a button does
        // not switch fragments.
        if (StringUtils.equals(mode, IntentMode.BLOCK_ONLY)) {
            binding.radioGroup.setVisibility(View.GONE);
            binding.tvHistoryK.setVisibility(View.GONE);
            plateFragment = StockPlateFragmentV2.newInstance(prod_code, false);
        } else if (StringUtils.equals(mode, IntentMode.BNOND_CONVER)) {
            binding.radioGroup.setVisibility(View.VISIBLE);
            binding.tvHistoryK.setVisibility(View.GONE);
            bondConvertibleFragment = StockBondConvertibleFragment.newInstance(prod_code);
        } else {
            binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // When graded-trade is hidden, the data button is unchecked again right after
                    // its fragment is shown. The real-time view then stays on screen with no
                    // button marked.
                    if (checkedId == binding.radioData.getId()) {
                        showFragment(realFragment);
                        if (binding.radioTotal.getVisibility() == View.GONE) {
                            binding.radioData.setChecked(false);
                        }
                    } else if (checkedId == binding.radioForest.getId()) {//连板
                        showFragment(limitUpGeneFragment);
                    } else if (checkedId == binding.radioBlock.getId()) {//板块
                        showFragment(plateFragment);
                    } else if ((checkedId == binding.radioTotal.getId())) {//分档成交
                        showFragment(totalFragment);
                    }
                }
            });
            binding.tvHistoryK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //历史成交分钟
                    HistoryTransactionKActivity.start(StockDetailActivity.this, stockList, index);

                }
            });
        }

        // These assignments replace the instances made in the mode branches above. As a result,
        // the objects added to the container below are the same ones the listener and the
        // showFragment calls refer to.
        realFragment = StockRealFragmentV2.newInstance(prod_code);
        bondConvertibleFragment = StockBondConvertibleFragment.newInstance(prod_code);
        limitUpGeneFragment = StockLimitUpGeneFragmentV2.newInstance(prod_code);
        plateFragment = StockPlateFragmentV2.newInstance(prod_code, false);

        totalFragment = StockTotalFragmentV2.newInstance(prod_code);
        // In every branch, the number passed to addFragments equals the argument position of the
        // fragment shown next: 2 for sector or bond, 3 for graded-trade and 0 for real-time.
        if (StringUtils.equals(mode, IntentMode.BLOCK_ONLY)) {
            addFragments(getSupportFragmentManager(), R.id.fragment_container, 2, realFragment, limitUpGeneFragment, plateFragment, totalFragment);
            showFragment(plateFragment);
        } else if (StringUtils.equals(mode, IntentMode.BLOCK_TOTAL)) {
            addFragments(getSupportFragmentManager(), R.id.fragment_container, 3, realFragment, limitUpGeneFragment, plateFragment, totalFragment);
            showFragment(totalFragment);
        } else if (StringUtils.equals(mode, IntentMode.BNOND_CONVER)) {
            addFragments(getSupportFragmentManager(), R.id.fragment_container, 2, realFragment, limitUpGeneFragment, bondConvertibleFragment, totalFragment);
            showFragment(bondConvertibleFragment);
        } else {
            addFragments(getSupportFragmentManager(), R.id.fragment_container, 0, realFragment, limitUpGeneFragment, plateFragment, totalFragment);
            showFragment(realFragment);
        }

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Runs only when the returned data is non-null. It tags the data with REQUEST_SELECT_STOCK
     * under INTENT_INT and passes it back to the launching fragment, using the request code as the
     * result code, then closes this window.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            data.putExtra(IntentKeys.INTENT_INT, StockDetailUpdateFragment.REQUEST_SELECT_STOCK);
            setResult(requestCode, data);
            finish();
        }
    }
}
