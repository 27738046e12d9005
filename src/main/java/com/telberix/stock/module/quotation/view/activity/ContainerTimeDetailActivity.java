/*
 * Hosts a single fragment chosen by name from the launching Intent, under a top bar with a back
 * button and a hidden search button. onCreate inflates the layout, opens one FragmentTransaction
 * and finds the views, then setFragment fills and commits that transaction. The one recognised
 * name builds an IndustryConceptDetailV2Fragment from the Intent's product code, name and flag.
 * When that fragment reports a selected stock, the activity hands it back to its caller as
 * RESULT_OK and finishes.
 */
package com.telberix.stock.module.quotation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.quotation.view.fragment.IndustryConceptDetailV2Fragment;
import com.telberix.table.stock.SearchStock;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;

public class ContainerTimeDetailActivity extends BaseActivity {
    FrameLayout fragmentContainer;
    RelativeLayout topLayout;
    ImageView backButton, searchButton;
    TextView titleText;
    /**
     * Opened once in onCreate and committed in setFragment; a FragmentTransaction can be committed
     * only once, so setFragment must not run twice with this same instance.
     */
    FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // The transaction must be open before setFragment runs, because setFragment adds to it and
        // commits it.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentContainer = findViewById(R.id.fragmentlayout_conteiner);
        topLayout = findViewById(R.id.relative_top);
        titleText = findViewById(R.id.tv_tab_name);
        backButton = findViewById(R.id.btn_houtui);
        searchButton = findViewById(R.id.btn_search);
        // Reads the fragment's simple class name from the launching Intent; any name other than
        // the one setFragment checks leaves the container empty.
        setFragment(getIntent().getStringExtra(IntentKeys.INTENT_FRAGMENT));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Hidden unconditionally, after the fragment is chosen, so no hosted fragment shows the
        // search button.
        searchButton.setVisibility(View.GONE);
    }

    /**
     * Compares against getSimpleName, so the launcher must pass exactly
     * "IndustryConceptDetailV2Fragment", not the fully qualified class name.
     */
    private void setFragment(String fragmentName) {
        if (StringUtils.equals(fragmentName, IndustryConceptDetailV2Fragment.class.getSimpleName())) {
            Intent intent = getIntent();
            String prodCode = intent.getStringExtra(IntentKeys.INTENT_PROD_CODE);
            String prodName = intent.getStringExtra(IntentKeys.INTENT_PROD_NAME);
            // Defaults to true when the launcher omits this extra.
            boolean isBoolean = intent.getBooleanExtra(IntentKeys.INTENT_IS_BOOLEAN, true);
            titleText.setText(prodName);
            // The three values are copied into a fresh Bundle under the same keys the Intent used,
            // so the fragment reads them with those keys.
            Bundle bundle = new Bundle();
            bundle.putString(IntentKeys.INTENT_PROD_CODE, prodCode);
            bundle.putString(IntentKeys.INTENT_PROD_NAME, prodName);
            bundle.putBoolean(IntentKeys.INTENT_IS_BOOLEAN, isBoolean);
            IndustryConceptDetailV2Fragment industryConceptDetailV2Fragment = IndustryConceptDetailV2Fragment.newInstance(bundle);
            // Set before the fragment is added, so the listener is already in place when the
            // fragment first becomes able to report a selection.
            industryConceptDetailV2Fragment.setListener(new IndustryConceptDetailV2Fragment.SearchStockListener() {
                @Override
                public void onStockSelected(SearchStock stock) {
                    Intent intent = new Intent();
                    // putExtra accepts the stock only because SearchStock is Parcelable or
                    // Serializable; the caller reads it back under INTENT_OBJECT.
                    intent.putExtra(IntentKeys.INTENT_OBJECT, stock);
                    // setResult comes before finish so that the caller receives RESULT_OK together
                    // with the selected stock.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            fragmentTransaction.add(R.id.fragmentlayout_conteiner, industryConceptDetailV2Fragment);
        }
        // Sits outside the if, so an unmatched name commits an empty transaction.
        // commitAllowingStateLoss lets the commit proceed even after state has been saved, at the
        // cost of the change being lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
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
