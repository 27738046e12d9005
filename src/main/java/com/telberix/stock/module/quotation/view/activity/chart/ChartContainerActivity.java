/*
 * Hosts one StockDetailUpdateFragment inside the chart container, built either from a list passed
 * by launch() or from prod_code, prod_name and hq_type_code extras. onCreate picks the source: a
 * non-empty prod_code gives a one-stock list, otherwise setFragment reads the fragment name from
 * the intent and hands the whole extras bundle to the fragment. The fragmentTransaction field is
 * begun in onCreate before setFragment adds to it and commits it. Activity results go to the
 * hosted fragment, and back navigation returns to MainV2Activity when that is not already on top.
 */
package com.telberix.stock.module.quotation.view.activity.chart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.telberix.stock.R;
import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.module.base.view.activity.BaseNewActivity;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.stock.module.quotation.view.fragment.StockDetailUpdateFragment;
import com.telberix.table.stock.SearchStock;
import com.module.common.IntentKeys;
import com.tools.util.DeviceUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChartContainerActivity extends BaseNewActivity {

    /**
     * Begun in onCreate and committed there or in setFragment, so setFragment relies on it being
     * non-null.
     */
    FragmentTransaction fragmentTransaction;
    StockDetailUpdateFragment stockDetailFragment;

    /**
     * Opens the chart for all[index] with the SOURCE_LIST origin. The list is put as Serializable,
     * so its runtime type must be serializable. The fragment-name extra sends onCreate down the
     * setFragment path.
     */
    public static void launch(Context context, List<SearchStock> all, int index) {
        Bundle bundle = new Bundle();
        bundle.putInt(IntentKeys.INTENT_STOCK_FROM, StockDetailUpdateFragment.SOURCE_LIST);
        bundle.putSerializable(IntentKeys.INTENT_STOCK_LIST, (Serializable) all);
        bundle.putInt(IntentKeys.INTENT_STOCK_INDEX, index);
        Intent intent = new Intent(context, ChartContainerActivity.class);
        intent.putExtras(bundle);
        intent.putExtra(IntentKeys.INTENT_FRAGMENT, StockDetailUpdateFragment.class.getSimpleName());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_container);
        final String prodCode = getIntent().getStringExtra("prod_code");
        final String prodName = getIntent().getStringExtra("prod_name");
        final String hqTypeCode = getIntent().getStringExtra("hq_type_code");
        if (!TextUtils.isEmpty(prodCode)) {
            SearchStock stock = new SearchStock();
            // prod_code is expected in code.market form, e.g. "ABC.XY" gives stock code "ABC" and
            // finance_mic "XY"; the code needs the dot to get split[1].
            String[] split = prodCode.split("\\.");
            stock.setStock_code(split[0]);
            stock.setFinance_mic(split[1]);
            stock.setStock_name(prodName);
            stock.setHq_type_code(hqTypeCode);

            List<SearchStock> stockList = new ArrayList<>(0);
            stockList.add(stock);
            Bundle bundle = new Bundle();
            // A one-item list at index 0, tagged SOURCE_LIST_DEFAULT instead of the SOURCE_LIST
            // that launch() uses.
            bundle.putInt(IntentKeys.INTENT_STOCK_FROM, StockDetailUpdateFragment.SOURCE_LIST_DEFAULT);
            bundle.putSerializable(IntentKeys.INTENT_STOCK_LIST, (Serializable) stockList);
            bundle.putInt(IntentKeys.INTENT_STOCK_INDEX, 0);
            stockDetailFragment = StockDetailUpdateFragment.newInstance(bundle);
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragmentlayout_conteiner, stockDetailFragment);
            // commitAllowingStateLoss lets the add proceed even after state was saved, at the cost
            // of the change not being kept on restore.
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            setFragment(getIntent().getStringExtra(IntentKeys.INTENT_FRAGMENT));
        }
    }

    private void setFragment(String fragmentName) {
        // With no fragment name, the transaction begun in onCreate is left uncommitted and the
        // container stays empty.
        if (TextUtils.isEmpty(fragmentName)) {
            return;
        }
        if (fragmentName.equals(StockDetailUpdateFragment.class.getSimpleName())) {
            String ic = getIntent().getStringExtra(IntentKeys.INTENT_PROD_NAME);
            // The intent extras as built by launch() become the fragment arguments unchanged.
            stockDetailFragment = StockDetailUpdateFragment.newInstance(getIntent().getExtras());
            fragmentTransaction.add(R.id.fragmentlayout_conteiner, stockDetailFragment);
        }
        // Commits even when the name matched no known fragment, which commits an empty
        // transaction.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first StockDetailUpdateFragment found gets the result. The null check guards
        // against getFragments returning null.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof StockDetailUpdateFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                    break;
                }
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the trade-day check on every resume, with a new presenter each time.
        new BasicPresenter(this).checkTradeDay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            // When the main screen is not the top activity, it is started and this one finished so
            // back lands on it. Any exception from the check is ignored.
            if (!DeviceUtil.isActivityOnTop(this, MainV2Activity.class)) {
                startActivity(new Intent(this, MainV2Activity.class));
                finish();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
        }
    }
}
