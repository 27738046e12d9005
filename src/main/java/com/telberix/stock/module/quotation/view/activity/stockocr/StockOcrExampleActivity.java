/*
 * Shows a static example screen for recognising stocks from an image. start opens it from any
 * context, and the back icon closes it.
 */
package com.telberix.stock.module.quotation.view.activity.stockocr;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.databinding.ActivityStockOcrExampleBinding;
import com.telberix.stock.module.base.view.activity.DatabindingActivity;

/**
 * 自选股识图示例图片
 */
public class StockOcrExampleActivity extends DatabindingActivity<ActivityStockOcrExampleBinding> {

    @Override
    protected int getLayout() {
        return R.layout.activity_stock_ocr_example;
    }

    @Override
    protected void initEventAndData() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Reached from the example link on StockOCRActivity; it takes no extras.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,StockOcrExampleActivity.class));
    }
}
