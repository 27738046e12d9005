/*
 * Binds a list of maps, each with time, type and num entries, to rows showing the time, an up or
 * down icon and the count. Type "1" means up and any other value means down. The count is colored
 * only when num times the matching per-unit value times 100 reaches 200000. Both values start at
 * 0, so nothing is colored until setUp_px or setDown_px is called.
 */
package com.telberix.stock.module.quotation.view.adapter.stock;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.stock.R;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.List;
import java.util.Map;

public class StockTotalAdapter extends RecyclerView.Adapter<StockTotalAdapter.TotalViewHolder> {


    /**
     * Null until setList is called; until then the adapter shows no rows.
     */
    private List<Map<String, Object>> list;
    private Fragment fragment;

    /**
     * Per-unit multipliers for the highlight threshold. Setting them does not redraw rows that are
     * already bound.
     */
    private float up_px = 0f;
    private float down_px = 0f;

    public StockTotalAdapter(Fragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public TotalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through the fragment's activity, so the fragment must be attached.
        View v = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_list_stock_total, parent, false);
        return new TotalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TotalViewHolder holder, int position) {
        Map<String, Object> map = list.get(position);
        holder.tvTime.setText(String.valueOf(map.get("time")));
        String type = String.valueOf(map.get("type"));

        int num = StringUtils.parseInt(String.valueOf(map.get("num")));


        holder.numText.setText(String.valueOf(num));
        if (type.equals("1")) {
            holder.typeImage.setImageResource(R.drawable.stock_up);

            // Example: num 50 with up_px 40 gives 50 * 40 * 100 = 200000, which reaches the
            // threshold and turns the count red.
            if (num* up_px *100 >=200000) {
                holder.numText.setTextColor(ThemeUtil.getColor(holder.tvTime.getContext(), R.attr.lm_line_red));
            }else {
                holder.numText.setTextColor(ThemeUtil.getColor(holder.tvTime.getContext(), R.attr.text_color));
            }
        } else {
            // The down icon comes from a theme attribute, unlike the fixed up drawable.
            holder.typeImage.setImageResource(ThemeUtil.getThemeResourceId(holder.tvTime.getContext(), R.attr.stock_down));

            if (num* down_px *100 >=200000) {
                holder.numText.setTextColor(ThemeUtil.getColor(holder.tvTime.getContext(), R.attr.lm_line_green));
            }else {
                holder.numText.setTextColor(ThemeUtil.getColor(holder.tvTime.getContext(), R.attr.text_color));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Keeps the given list by reference and redraws every row.
     */
    public void setList(List<Map<String, Object>> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setUp_px(float up_px) {
        this.up_px = up_px;
    }

    public void setDown_px(float down_px) {
        this.down_px = down_px;
    }

    class TotalViewHolder extends RecyclerView.ViewHolder {

        TextView tvTime;
        ImageView typeImage;
        TextView numText;

        TotalViewHolder(View itemView) {
            super(itemView);

            tvTime = itemView.findViewById(R.id.tv_time);
            typeImage = itemView.findViewById(R.id.tv_type);
            numText = itemView.findViewById(R.id.tv_num);
        }
    }
}
