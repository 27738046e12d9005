/*
 * Hosts the saved-condition fragment for one group mode and runs as a screen started for a result.
 * start() passes the group mode, and onCreate hands it on as the fragment's INTENT_STRING
 * argument. The edit button switches the current fragment into edit mode, and setEditVisible shows
 * or hides that button.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.module.common.IntentKeys;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.minepage.view.fragment.PickStockConditionV2Fragment;

/**
 * 历史条件: the saved stock-pick conditions (PickStockConditionV2Fragment) of one group mode, with
 * an edit switch shown while any condition is stored.
 */
public class PickStockConditionV2Activity extends BaseActivity {
    private View editView;

    /**
     * Started with startActivityForResult, so the caller's onActivityResult runs with requestCode
     * once this screen finishes.
     */
    public static void start(Activity activity, String groupMode, int requestCode) {
        Intent intent = new Intent(activity, PickStockConditionV2Activity.class);
        intent.putExtra(IntentKeys.INTENT_STRING, groupMode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_stock_condition_hsl);
        editView = findViewById(R.id.tv_edit);
        // After recreation the fragment manager restores the earlier fragment itself. Adding one
        // only on a fresh start keeps fl_container from holding two fragments.
        if (savedInstanceState == null) {
            PickStockConditionV2Fragment fragment = new PickStockConditionV2Fragment();
            Bundle bundle = new Bundle();
            bundle.putString(IntentKeys.INTENT_STRING, getIntent().getStringExtra(IntentKeys.INTENT_STRING));
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        }
        // The fragment is looked up at click time rather than kept in a field, so the click
        // reaches the restored instance after recreation. The cast expects fl_container to hold a
        // PickStockConditionV2Fragment.
        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PickStockConditionV2Fragment) getSupportFragmentManager().findFragmentById(R.id.fl_container)).setEditMode();
            }
        });
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * editView is assigned in onCreate, so calls must come after that.
     */
    public void setEditVisible(boolean visible) {
        editView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
