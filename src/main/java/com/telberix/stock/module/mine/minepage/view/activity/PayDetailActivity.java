/*
 * Shows the first page of account records in a vertical list. onCreate adds a RecyclerView to the
 * layout's root and asks PayPresenter for page 1. On success, the special we-media entry and the
 * order details go to a PayRecordAdapter. On failure, the error text is shown as a toast.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.wemedia.model.pay.OrderDetailWarp;
import com.telberix.stock.module.wemedia.presenter.PayPresenter;
import com.telberix.stock.module.wemedia.view.adapter.pay.PayRecordAdapter;
import com.torvalio.lib.util.ToastUtils;

/**
 * 账户明细: the user's medals and account records (pay/inside/accountDetails, first page), opened
 * from the reward time-out push.
 */
public class PayDetailActivity extends BaseActivity {
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_detail);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list goes into the first child of the content frame, so activity_pay_detail must
        // have a ViewGroup at its root.
        ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        root.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Page 1 is the only page requested here, and nothing loads further pages.
        new PayPresenter(this).getAccountDetails(1, new PayPresenter.OrderDetailCallback() {
            @Override
            public void onSuccess(OrderDetailWarp data) {
                // A null result leaves the list without an adapter, so the screen stays blank and
                // shows no message.
                if (data != null) {
                    recyclerView.setAdapter(new PayRecordAdapter(data.getSpecial_wemedia(), data.getOrderDetailList()));
                }
            }

            @Override
            public void onFailure(int errorNo, String err) {
                ToastUtils.showToast(PayDetailActivity.this, err);
            }
        });
    }
}
