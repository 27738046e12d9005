/*
 * Turns each JsonArray row of a stock list into a row with a name, a code, a check icon and a
 * delete icon. Fields are read through a GoldForkFieldsUtil, which must be set with setFieldsUtil
 * before the list draws. The shared selection is the public selectedCodes list. It is keyed by the
 * bare stock code, or by "code.mic" when withMarketSuffix is on. bindView reads that list to pick
 * the icon, and toggleSelection or the delete icon changes it. With openDetailOnClick on, a row
 * tap opens StockHKActivity and only the icon toggles selection. Otherwise a tap anywhere on the
 * row toggles it.
 */
package com.telberix.stock.module.mine.goldfork.push;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.adapter.BaseListAdapter;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.tools.util.field.GoldForkFieldsUtil;

import java.util.ArrayList;
import java.util.List;

public class GoldForkStockAdapter extends BaseListAdapter<JsonArray> {

    /**
     * Extracts the code, market, name and type fields from each row array. bindView dereferences
     * it on every bind, so it must be set before the first one.
     */
    private GoldForkFieldsUtil fieldsUtil;

    /**
     * Each entry keeps the key format in force when it was added. For example, code 600000 with
     * mic ABC is stored as "600000" or "600000.ABC". Flipping withMarketSuffix later leaves older
     * entries in the other format.
     */
    public List<String> selectedCodes = new ArrayList<>();

    public SelectionListener selectionListener;

    public OnDeleteListener deleteListener;

    /**
     * Package-private and changed through setShowDelete. It is read on each bind to show or hide
     * the delete icon.
     */
    boolean showDelete;

    /**
     * A boxed Boolean unboxed in bindView's if, so passing null to the setter makes the next bind
     * throw.
     */
    private Boolean openDetailOnClick = false;

    /**
     * Also boxed and unboxed in bindView, toggleSelection and the delete handler. A null here
     * fails there the same way.
     */
    private Boolean withMarketSuffix = false;
    /**
     * Both listeners are invoked by toggleSelection and the delete handler, so they must be
     * non-null whenever those actions can fire.
     */
    public GoldForkStockAdapter(Context context, List<JsonArray> itemDataList, SelectionListener selectionListener, OnDeleteListener deleteListener) {
        super(context, itemDataList);
        this.selectionListener = selectionListener;
        this.deleteListener = deleteListener;
    }

    /**
     * Rebinds all visible rows so they are read with the new field mapping.
     */
    public void setFieldsUtil(GoldForkFieldsUtil fieldsUtil) {
        this.fieldsUtil = fieldsUtil;
        this.notifyDataSetChanged();
    }

    /**
     * No refresh is made here. The change applies from the next bind, and entries already in
     * selectedCodes keep their old format.
     */
    public void setWithMarketSuffix(Boolean withMarketSuffix) {
        this.withMarketSuffix = withMarketSuffix;
    }

    /**
     * Decides which click listeners bindView installs. It applies only from the next bind because
     * no refresh is triggered.
     */
    public void setOpenDetailOnClick(Boolean openDetailOnClick) {
        this.openDetailOnClick = openDetailOnClick;
    }

    /**
     * Builds the selection key, shows the name and bare code, picks the check icon, then
     * reinstalls every listener. Listeners are set on every bind, so a recycled view never keeps
     * the previous row's handlers.
     */
    @Override
    public View bindView(final int position, View convertView, List<JsonArray> itemDataList, final BaseListAdapter<JsonArray>.ViewHolder holder) {
        TextView stockName = (TextView) holder.obtainView(convertView, R.id.tv_stock_name);
        TextView stockCode = (TextView) holder.obtainView(convertView, R.id.tv_stock_code);
        final ImageView checkImage = (ImageView) holder.obtainView(convertView, R.id.image_gouxuan);
        ImageView deleteImage = (ImageView) holder.obtainView(convertView, R.id.image_delete);

        final JsonArray jsonArray = itemDataList.get(position);
        String code = fieldsUtil.getStockCode(jsonArray);
        final String finance_mic = fieldsUtil.getFinanceMic(jsonArray);
        final String name = fieldsUtil.getStockName(jsonArray);
        final String hq_type_code = fieldsUtil.getHqTypeCode(jsonArray);
        // The same key is built in toggleSelection and the delete handler, so all three agree on
        // what is stored in selectedCodes.
        if (withMarketSuffix) {
            code += "." + finance_mic;
        }
        stockName.setText(name);
        // The display drops any suffix: "600000.ABC" splits into ["600000", "ABC"] and only
        // "600000" is shown. The length check covers a code made only of dots, which splits to an
        // empty array.
        String[] stockcodes = code.split("\\.");
        if (stockcodes.length > 0) {
            String stock_code = stockcodes[0];
            stockCode.setText(stock_code);
        }

        // The icon is set in both branches because a recycled view still shows the previous row's
        // state.
        if (selectedCodes != null && selectedCodes.contains(code)) {
            checkImage.setImageResource(R.drawable.lm_gouxuan_sel);
        } else {
            checkImage.setImageResource(R.drawable.lm_gouxuan_nor);
        }

        if (openDetailOnClick) {
            checkImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In detail mode only the check icon toggles selection, because the row tap is
                    // taken by the detail launch below.
                    toggleSelection(jsonArray, checkImage);
                }
            });

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The raw code is used without the market suffix. The market travels
                    // separately in finance_mic.
                    String stockCode = fieldsUtil.getStockCode(jsonArray);
                    List<SearchStock> searchStocks = new ArrayList<>();

                    SearchStock searchStock = new SearchStock();
                    searchStock.setStock_name(name);
                    searchStock.setStockCode(stockCode);
                    searchStock.setFinance_mic(finance_mic);
                    searchStock.setHq_type_code(hq_type_code);
                    searchStocks.add(searchStock);

                    // A one-element list with index 0 opens just this stock.
                    StockHKActivity.Companion.start(context, searchStocks, 0);
                }
            });
        } else {
            // 点击item 选中或取消选中
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleSelection(jsonArray, checkImage);
                }
            });
        }

        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the key the same way bindView did, so the remove matches the stored
                // entry.
                String code = fieldsUtil.getStockCode(jsonArray);
                String market = fieldsUtil.getFinanceMic(jsonArray);
                if(withMarketSuffix){
                    code += "." + market;
                }
                selectedCodes.remove(code);
                // The listener receives the suffixed key when withMarketSuffix is on. The entry is
                // already out of selectedCodes by then.
                deleteListener.onDelete(code);
            }
        });
        // Visibility is set on every bind because views are reused between rows.
        if(showDelete){
            deleteImage.setVisibility(View.VISIBLE);
        }else {
            deleteImage.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Flips this row's membership and its icon in place without notifyDataSetChanged. For example,
     * an absent key gets the selected icon and is added. The listener is notified afterwards, so
     * it sees the updated list.
     */
    private void toggleSelection(JsonArray jsonArray, ImageView checkImage) {
        String code = fieldsUtil.getStockCode(jsonArray);
        String finance_mic = fieldsUtil.getFinanceMic(jsonArray);

        if (withMarketSuffix) {
            code += "." + finance_mic;
        }
        if (selectedCodes != null && selectedCodes.contains(code)) {
            checkImage.setImageResource(R.drawable.lm_gouxuan_nor);
            selectedCodes.remove(code);
        } else {
            checkImage.setImageResource( R.drawable.lm_gouxuan_sel);
            selectedCodes.add(code);
        }
        selectionListener.onSelectionChanged();

    }

    /**
     * Refreshes so every visible row shows or hides its delete icon at once.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        this.notifyDataSetChanged();
    }

    @Override
    public int setLayout() {
        return R.layout.item_gold_fork;
    }

    public interface SelectionListener {
        void onSelectionChanged();
    }

    public interface OnDeleteListener {
        void onDelete(String code);
    }
}
