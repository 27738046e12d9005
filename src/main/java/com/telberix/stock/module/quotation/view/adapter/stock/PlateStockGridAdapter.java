/*
 * Shows the stocks of one plate as a RecyclerView grid, each cell giving a name and a signed
 * change rate coloured by its sign. Rows are JsonArrays read through a StockPlateFieldsUtil built
 * from the field array. Tapping a cell starts ContainerTimeDetailActivity hosting
 * IndustryConceptDetailV2Fragment for that code, for a result returned to the host fragment. Both
 * inflation and the click need the fragment to be attached to an activity.
 */
package com.telberix.stock.module.quotation.view.adapter.stock;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.quotation.view.activity.ContainerTimeDetailActivity;
import com.telberix.stock.module.quotation.view.fragment.IndustryConceptDetailV2Fragment;
import com.telberix.stock.module.quotation.view.fragment.StockDetailUpdateFragment;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.common.IntentKeys;
import com.tools.util.field.StockPlateFieldsUtil;

import java.text.DecimalFormat;
import java.util.List;

public class PlateStockGridAdapter extends RecyclerView.Adapter {
    private Fragment fragment;
    private List<JsonArray> list;
    boolean hideRate;//是否隐藏涨跌幅

    private StockPlateFieldsUtil plateFieldsUtil;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates StockGridViewHolder.
        bindHolder((StockGridViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public PlateStockGridAdapter(Fragment fragment, List<JsonArray> list, JsonArray fields, boolean hideRate) {
        this.fragment = fragment;
        this.list = list;
        this.hideRate = hideRate;

        plateFieldsUtil = new StockPlateFieldsUtil(fields);
    }

    public StockGridViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates through the fragment's activity, which is null if the fragment is detached.
        View itemView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_list_stock_plate_grid, null);
        return new  StockGridViewHolder(itemView);
    }

    public void bindHolder(StockGridViewHolder holder , int position) {
        JsonArray jsonArray = list.get(position);
        final String prodName = plateFieldsUtil.getProdName(jsonArray);
        final String prodCode = plateFieldsUtil.getProdCode(jsonArray);
        float rate = plateFieldsUtil.getPxChangeRate(jsonArray);


        holder.tvName.setText(prodName);
        DecimalFormat df = new DecimalFormat("0.00");
        // Two decimals with a plus sign only for positive values, e.g. 1.234 gives "+1.23%", -0.5
        // gives "-0.50%" and 0 gives "0.00%".
        if (rate > 0) {
            holder.rateView.setText("+" + df.format(rate) + "%");
        }else {
            holder.rateView.setText(df.format(rate) + "%");
        }

        // QuoteFormatUtils picks the colour from the rate alone.
        holder.rateView.setTextColor(QuoteFormatUtils.getColor(fragment.getActivity(), rate));

        // Visibility is set in both branches so recycled cells don't keep the previous state.
        if (hideRate) {
            holder.rateView.setVisibility(View.GONE);
        }else {
            holder.rateView.setVisibility(View.VISIBLE);
        }

        // The listener captures this cell's final code and name; the code doubles as the title
        // extra, and the boolean extra is always false.
        holder.bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(fragment.getActivity(), ContainerTimeDetailActivity.class);
                intent.putExtra(IntentKeys.INTENT_PROD_CODE, prodCode);
                intent.putExtra(IntentKeys.INTENT_PROD_NAME, prodName);
                intent.putExtra(IntentKeys.INTENT_FRAGMENT, IndustryConceptDetailV2Fragment.class.getSimpleName());
                intent.putExtra(IntentKeys.INTENT_NAME_TITLE, prodCode);
                intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN, false);
                fragment.startActivityForResult(intent, StockDetailUpdateFragment.REQUEST_SELECT_STOCK);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return list == null ? 0 : list.size();
    }

    class StockGridViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView rateView;
        LinearLayout bgLayout;

        public StockGridViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView)itemView.findViewById(R.id.tv_name);
            rateView = (TextView)itemView.findViewById(R.id.tv_rate);
            bgLayout = (LinearLayout)itemView.findViewById(R.id.layout_bg);
        }
    }
}
