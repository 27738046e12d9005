/*
 * Screen that hosts PickStockConditionV2Fragment in a container, with a title bar holding edit and
 * back buttons. launchForResult starts it with an integer type extra. initEventAndData reads that
 * extra, using 0 if it is missing, and passes it to the fragment as its "type" argument. The edit
 * button finds the fragment in the container and switches it into edit mode. The back button
 * finishes without setting a result, while back() finishes with RESULT_OK. setEditVisible shows
 * the edit button or hides it as GONE.
 */
package com.teltarex.security.module.quotation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.databinding.PickStockConditionBinding2;
import com.teltarex.security.base.DatabindingThemeActivity;
import com.teltarex.security.module.quotation.view.fragment.PickStockConditionV2Fragment;
import com.torvalio.lib.util.EmptyViewHelper;

/**
 * 选股条件页面，承载 PickStockConditionV2Fragment
 */

public class PickStockConditionV2Activity extends DatabindingThemeActivity<PickStockConditionBinding2> {


    @Override
    protected int getLayout() {
        return R.layout.lm_activity_pick_stock_condition;
    }

    @Override
    protected void initEventAndData() {

        int type = getIntent().getIntExtra("type", 0);

        PickStockConditionV2Fragment fragment = new PickStockConditionV2Fragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        fragment.setArguments(bundle);

        EmptyViewHelper.addFragment(getSupportFragmentManager(), fragment, R.id.fl_container);

        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks the fragment up through the manager instead of keeping the local
                // reference, so it reaches whichever fragment occupies fl_container at click time.
                PickStockConditionV2Fragment pickStockConditionV2Fragment = (PickStockConditionV2Fragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
                pickStockConditionV2Fragment.enableEditMode();
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



    }

    public static void launchForResult(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, PickStockConditionV2Activity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    public void back() {
        setResult(RESULT_OK);
        finish();
    }

    public void setEditVisible(boolean visible){
        binding.tvEdit.setVisibility(visible?View.VISIBLE:View.GONE);
    }
}
