/*
 * Fills a RecyclerView grid of title/value cells for one instrument from a map of field name to
 * JSON value. Position n shows titles[n] and map.get(keys[n]). Its value is formatted by a rule
 * chosen by the position number: decimals, percent, long, a date split, or the raw string.
 * finance_mic picks three versus two decimals for some positions. Text color follows
 * px_change_rate or the gap to preclose_px for a few positions. updateData swaps the map and
 * redraws.
 */
package com.telberix.stock.module.quotation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.StockFormatUtils;
import com.tools.util.project.StockFieldUtils;

import java.util.Map;

public class QuoteGridAdapter extends RecyclerView.Adapter<QuoteGridAdapter.GridViewHolder> {
    private Context context;
    /**
     * The row count is map.size(), and each bound position reads keys[position] from it. The key
     * must therefore be present for every position. The colored positions also need px_change_rate
     * and preclose_px.
     */
    private Map<String, JsonElement> map;

    /**
     * Parallel arrays: entry n of titles labels the value read with entry n of keys.
     */
    private String[] titles;
    private String[] keys;
    /**
     * Only an exact "SZ" selects three decimals in the market-dependent cells; null or any other
     * value gives two.
     */
    private String finance_mic;

    public QuoteGridAdapter(Context context, Map<String, JsonElement> map) {
        this.context = context;
        this.map = map;
        titles = context.getResources().getStringArray(R.array.stock_bond_convertible_name);
        keys = context.getResources().getStringArray(R.array.stock_bond_convertible_key);

    }


    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new GridViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_stock_bond_convertible, parent, false));
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {

        holder.keyView.setText(titles[position]);
        // Formatting by position: 0 and 2 always use three decimals. Positions 4, 5, 10, 11, 14
        // and 16 to 19 use three decimals only for SZ, otherwise two. Positions 1 and 3 use a
        // percent, 12 a signed percent, and 13 a long divided by 10. Positions 15 and 20 use
        // formatLongValue, 8 a date split, and every other position the raw string.
        if (position == 0 || position == 2) {
            holder.valueView.setText(StockFormatUtils.formatThreeDecimalsFloat(map.get(keys[position]).getAsFloat()));
        } else if (position == 10 || position == 16 || position == 17 || position == 18 || position == 19) {
            if (StringUtils.equals(finance_mic, "SZ")){
                holder.valueView.setText(StockFormatUtils.formatThreeDecimalsFloat(map.get(keys[position]).getAsFloat()));
            }else {
                holder.valueView.setText(StockFormatUtils.formatTwoDecimalsFloat(map.get(keys[position]).getAsFloat()));
            }

        } else if (position == 4 || position == 5|| position == 14) {
            if (StringUtils.equals(finance_mic, "SZ")){
                holder.valueView.setText(StockFormatUtils.formatThreeDecimalsFloat(map.get(keys[position]).getAsFloat()));
            }else {
                holder.valueView.setText(StockFormatUtils.formatTwoDecimalsFloat(map.get(keys[position]).getAsFloat()));
            }
        } else if (position == 1 || position == 3) {
            holder.valueView.setText(StockFormatUtils.percentString(map.get(keys[position]).getAsFloat()));
        } else if (position == 13) {
            // Integer division drops the last digit before formatting, e.g. 1234 becomes 123.
            holder.valueView.setText(StockFieldUtils.formatLong(map.get(keys[position]).getAsLong()/10));
        } else if (position == 15|| position == 20) {
            holder.valueView.setText(StockFormatUtils.formatLongValue(map.get(keys[position]).getAsLong()));
        } else if (position == 11) {
            if (StringUtils.equals(finance_mic, "SZ")){
                holder.valueView.setText(StockFormatUtils.formatThreeDecimalsFloat(map.get(keys[position]).getAsFloat()));
            }else {
                holder.valueView.setText(StockFormatUtils.formatTwoDecimalsFloat(map.get(keys[position]).getAsFloat()));
            }
        } else if (position == 12) {
            holder.valueView.setText(StockFormatUtils.getSignedPercentFloat(map.get(keys[position]).getAsFloat()));
        } else if(position == 8){//yyyyMMdd转为yyyy-MM-dd
            // The split is 4, 2 and 2 characters. A value that already has a dash, or is not
            // exactly 8 characters long, is shown unchanged.
            String maturity_pay_period = map.get(keys[position]).getAsString();
            if(!maturity_pay_period.contains("-") && maturity_pay_period.length() == 8){
                maturity_pay_period = maturity_pay_period.substring(0,4) + "-" + maturity_pay_period.substring(4,6) + "-" + maturity_pay_period.substring(6,8);
                holder.valueView.setText(maturity_pay_period);
            }else{
                holder.valueView.setText(maturity_pay_period);
            }
        } else {
            holder.valueView.setText(map.get(keys[position]).getAsString());
        }

        // Positions 10 to 12 are colored by the sign of px_change_rate. Positions 16, 18 and 19
        // use value minus preclose_px, e.g. 10.5 against 10.0 passes 0.5, the same as a positive
        // change. Every other position, 17 included, is colored as a zero change.
        if (position == 10 || position == 11 || position == 12) {
            float px_rate = map.get("px_change_rate").getAsFloat();
            holder.valueView.setTextColor(StockFormatUtils.getColor(context,px_rate));
        } else if (position == 16 || position == 18 || position == 19) {//与preclose_px比较决定颜色
            float px_rate = map.get("preclose_px").getAsFloat();
            float px_rate2 = map.get(keys[position]).getAsFloat();
            holder.valueView.setTextColor(StockFormatUtils.getColor(context, px_rate2 - px_rate));
        } else {
            holder.valueView.setTextColor(StockFormatUtils.getColor(context, 0.0F));
        }


    }

    @Override
    public int getItemCount() {
        // A null map yields an empty grid instead of an exception.
        if (map == null) {
            return 0;
        }
        return map.size();
    }

    /**
     * Only the map is replaced; finance_mic and the title and key arrays stay as they were.
     */
    public void updateData(Map<String, JsonElement> map) {
        this.map = map;
        notifyDataSetChanged();
    }

    class GridViewHolder extends RecyclerView.ViewHolder {

        TextView keyView;
        TextView valueView;

        public GridViewHolder(View itemView) {
            super(itemView);
            keyView = itemView.findViewById(R.id.tv_key);
            valueView = itemView.findViewById(R.id.tv_value);

        }
    }

    /**
     * Does not redraw, so the new market only affects cells bound afterwards.
     */
    public void setFinance_mic(String finance_mic) {
        this.finance_mic = finance_mic;
    }
}
