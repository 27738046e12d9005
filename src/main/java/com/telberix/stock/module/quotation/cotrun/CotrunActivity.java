/*
 * Screen that shows a single CotrunFragment under a title bar. launch() starts it from any
 * Context. initEventAndData() makes the back icon finish the screen and the search icon open
 * SearchStockActivity. It then sets the title from a string resource and adds a new fragment into
 * the container view.
 */
package com.telberix.stock.module.quotation.cotrun;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.databinding.ActivityCotrunBinding;
import com.telberix.stock.module.base.view.activity.SimpleActivity;
import com.telberix.stock.module.search.SearchStockActivity;

public class CotrunActivity extends SimpleActivity<ActivityCotrunBinding> {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CotrunActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_cotrun;
    }

    @Override
    protected void initEventAndData() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SearchStockActivity.class);
                startActivity(intent);
            }
        });

        binding.tvTitle.setText(R.string.kechuangban);

        CotrunFragment fragment = new CotrunFragment();
        // commitAllowingStateLoss lets the add go ahead even after the activity's state was saved,
        // at the cost of losing the transaction if that saved state is later restored.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment)
                .commitAllowingStateLoss();
    }
}
