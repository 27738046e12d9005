/*
 * Lists the stocks recognised from an image and lets the user import the selected ones. init reads
 * the list from the INTENT_OBJECT extra and wires the import button. The button needs a login,
 * then starts OptionalChooseActivity for a result with a comma-joined code list. initAdapter shows
 * the rows or an empty view and keeps importCount and the button in step with each select event. A
 * non-cancelled ADD_OPTIONAL result opens MainV2Activity tagged with this class name.
 */
package com.telberix.stock.module.quotation.view.activity.stockocr;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.databinding.ActivityStockOcrOptBinding;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.activity.DatabindingActivity;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.quotation.view.activity.OptionalChooseActivity;
import com.telberix.stock.module.quotation.view.adapter.stock.StockSelectAdapter;
import com.telberix.table.stock.SearchStock;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.ViewHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StockOcrOptActivity extends DatabindingActivity<ActivityStockOcrOptBinding> {

    /**
     * Request code matched in onActivityResult to detect the return from OptionalChooseActivity.
     */
    private static final int ADD_OPTIONAL = 10001;

    private List<SearchStock> stockList;
    private StockSelectAdapter adapter;
    /**
     * Count of rows taken as selected. It starts at the adapter item count and moves by one per
     * select event.
     */
    private int importCount = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_stock_ocr_opt;
    }

    @Override
    protected void initEventAndData() {
        init();
        initAdapter();
    }

    private void init() {
        stockList = (List<SearchStock>) getIntent().getSerializableExtra(IntentKeys.INTENT_OBJECT);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //Not null or Empty
        binding.tvImportAll.setVisibility((StringUtils.sizeOf(stockList) == 0 ? View.GONE : View.VISIBLE));
        binding.tvImportAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a login the user is sent to log in and nothing is imported.
                if (AppPrefs.isLogin()) {
                    StringBuilder codes = new StringBuilder();
                    // Codes are joined as code.market separated by commas, e.g. two rows give
                    // "A.X,B.Y".
                    for (int i = 0, size = adapter.getList().size(); i < size; i++) {
                        SearchStock stock = adapter.getData().get(i);
                        if (i == 0)//首次拼接不加逗号
                            codes.append(stock.getStockCode() + "." + stock.getFinance_mic());
                        else {
                            codes.append(",");//添加逗号
                            codes.append(stock.getStockCode() + "." + stock.getFinance_mic());
                        }
                    }
                    Intent intent = new Intent(StockOcrOptActivity.this, OptionalChooseActivity.class);
                    intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN, true);
                    // This class name goes in INTENT_ID alongside the codes in INTENT_OBJECT.
                    intent.putExtra(IntentKeys.INTENT_ID, getClass().getSimpleName());
                    intent.putExtra(IntentKeys.INTENT_OBJECT, codes.toString());
                    startActivityForResult(intent, ADD_OPTIONAL);

                } else {
                    LoginActivity.start(StockOcrOptActivity.this);
                }
            }
        });
    }

    private void initAdapter() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // A null list becomes an empty one for the adapter. The empty view then tells the user
        // nothing was recognised.
        adapter = new StockSelectAdapter(stockList == null ? new ArrayList<SearchStock>(0) : stockList);
        if (StringUtils.sizeOf(stockList) == 0) {
            adapter.setEmptyView(ViewHelper.inflateEmptyView(getLayoutInflater(), binding.rvList,
                    getString(R.string.ocr_no_recognize), getString(R.string.ocr_no_recognize_lint)));
        }
        // importCount starts from the adapter's item count, while the button label starts from the
        // list size.
        importCount = adapter.getItemCount();
        binding.rvList.setAdapter(adapter);
        binding.tvImportAll.setText(getString(R.string.ocr_one_key_import, StringUtils.sizeOf(stockList)));
        // The listener receives "1" on select and "-1" on deselect. Any other status leaves the
        // count unchanged but still refreshes the button.
        adapter.setOnSelectListener(status -> {
            if (status == "1") {// 选中
                importCount++;
            } else if (status == "-1") {// 取消选中
                importCount--;
            }

            // At zero the button is disabled and greyed, e.g. deselecting the last remaining row
            // takes the count from 1 to 0.
            if (importCount != 0) {
                binding.tvImportAll.setEnabled(true);
                binding.tvImportAll.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.tvImportAll.setEnabled(false);
                binding.tvImportAll.setTextColor(getResources().getColor(R.color.gray_3));
            }
            binding.tvImportAll.setText(getString(R.string.ocr_one_key_import, importCount));
        });


    }

    public static void start(Context context, List<SearchStock> stocks) {
        Intent intent = new Intent(context, StockOcrOptActivity.class);
        // Passed as Serializable, so the list's runtime type must be serializable.
        intent.putExtra(IntentKeys.INTENT_OBJECT, (Serializable) stocks);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 0 is RESULT_CANCELED, so a backed-out choice keeps the user on this screen.
        if (resultCode == 0) {
            return;
        }
        switch (requestCode) {
            case ADD_OPTIONAL:
                // MainV2Activity is started from a Handler post after this callback returns, with
                // this class name in INTENT_STRING.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(StockOcrOptActivity.this, MainV2Activity.class);
                        intent.putExtra(IntentKeys.INTENT_STRING, StockOcrOptActivity.class.getSimpleName());
                        startActivity(intent);
                    }
                });
                break;
            default:
                break;
        }
    }
}
