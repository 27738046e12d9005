/*
 * Displays one order's details by binding the OrderDetail from the launching intent to the
 * data-binding layout; the back button closes the screen.
 */
package com.telberix.stock.module.wemedia.view.activity.chat;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.databinding.PayOrderDetailBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.wemedia.model.pay.OrderDetail;
import com.module.common.IntentKeys;

public class PayOrderDetailActivity extends BaseActivity {

    PayOrderDetailBinding binding;

    OrderDetail orderDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PayOrderDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_pay_order_detail);

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Callers must put an OrderDetail under IntentKeys.INTENT_OBJECT; if the extra is absent,
        // the layout receives null.
        orderDetail = (OrderDetail) getIntent().getSerializableExtra(IntentKeys.INTENT_OBJECT);
        binding.setOrderDetail(orderDetail);
    }
}
