/*
 * Shows stock-picking conditions as a RecyclerView of groups, each a title above a FlowLayout of
 * chips. The chips come from a fixed key array chosen by the item position, and their labels are
 * looked up in conditionGroups under that title. The adapter keeps an ordered list of selected
 * (key, label) pairs. A chip whose key is in that list gets the red selected style. addSelected
 * and removeSelected edit the list, redraw, and report through OnPickListener.onSelectionChanged.
 * Tapping a chip only notifies the listener, leaving selection to the caller. updateStocks stores
 * a stock list ending in a null placeholder, plus a BaseFieldsUtil for its columns, which
 * addStockViews uses to draw stock chips or a search entry.
 */
package com.teltarex.security.module.quotation.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.module_base.util.ResourceUtil;
import com.telberix.table.BaseFieldsUtil;
import com.teltarex.security.R;
import com.teltarex.security.module.quotation.model.HSLPair;
import com.teltarex.security.module.quotation.model.SelfGroup;
import com.teltarex.security.utils.ScreenUtils2;
import com.teltarex.security.widget.FlowLayout;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

public class StockPickAdapter extends RecyclerView.Adapter<StockPickAdapter.GroupHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Keyed by group title; each inner map takes a condition key to the label shown on its chip.
     */
    private ArrayMap<String, ArrayMap<String, String>> conditionGroups;
    private String[] titles;
    OnPickListener listener;
    /**
     * getIndex finds entries by pair.first. addSelected keeps at most one pair per key, and
     * getSelectedPairs hands out this same list object.
     */
    private ArrayList<Pair<String, String>> selectedPairs = new ArrayList<>(0);
    /**
     * Exposed only through getJoinOperator; the shown code never reassigns it.
     */
    private String joinOperator = "or";
    /**
     * Position 0 in bindItems uses these keys; the array order is the order the chips appear in
     * the FlowLayout.
     */
    private String[] turnoverKeys = new String[]{"turnover_ratio_culminate", "up_px", "large_vol", "large_balance", "irate"};
    private String[] resistanceKeys = new String[]{"min_resistance_line_dir"};
    private String[] priceKeys = new String[]{"px_change_rate", "last_px", "amplitude", "average_amplitude", "last_ma_cmp", "history_ma_cmp", "inception_px_change_rate", "updown"
            , "average_business_balance", "turnover_ratio", "business_balance_cmp"};
    private String[] valuationKeys = new String[]{"pe_rate", "dyn_pb_rate", "market_value", "issue_date"};
    /**
     * The single key here is special-cased in bindItems, and its length sets the loop count in
     * addStockViews.
     */
    private String[] warrantKeys = new String[]{"warrant_number"};

    private List<JsonArray> stocks = new ArrayList<>();
    BaseFieldsUtil fieldsUtil;

    public StockPickAdapter(Context context, ArrayMap<String, ArrayMap<String, String>> conditionGroups, String[] headers) {
        this.mContext = context;
        this.conditionGroups = conditionGroups;
        inflater = LayoutInflater.from(mContext);
        this.titles = headers;
    }

    /**
     * A non-empty list passed in is modified in place by the trailing add. With three stocks the
     * stored list has size 4, and index 3 is the null placeholder that addStockViews treats as the
     * search entry.
     */
    public void updateStocks(List<JsonArray> stocks, JsonArray fields) {
        if (StringUtils.sizeOf(stocks) == 0) {
            stocks = new ArrayList<>(0);
        }
        // 末尾占位项，用于显示搜索入口
        stocks.add(null);
        this.stocks = stocks;
        fieldsUtil = new BaseFieldsUtil(fields);
        notifyDataSetChanged();
    }


    /**
     * The reference is stored as is, so later addSelected and removeSelected calls edit the
     * caller's list.
     */
    public void setSelectedPairs(ArrayList<Pair<String, String>> selectedPairs) {
        this.selectedPairs = selectedPairs;
        notifyDataSetChanged();
    }

    public void addSelected(Pair<String, String> pair) {
        // An existing pair with the same key is removed before appending, so re-adding a key moves
        // it to the end. For example, [(a,1),(b,2)] plus (a,3) becomes [(b,2),(a,3)].
        int index = getIndex(pair.first);
        if (index != -1) {
            selectedPairs.remove(index);
        }
        selectedPairs.add(pair);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelectionChanged(selectedPairs);
        }
    }

    public ArrayList<Pair<String, String>> getSelectedPairs() {
        return selectedPairs;
    }

    /**
     * 根据key移除选中的条件
     *
     * @param key String
     */
    public void removeSelected(String key) {
        // An absent key is a no-op: no redraw and no listener callback.
        int index = getIndex(key);
        if (index != -1) {
            selectedPairs.remove(index);
            if (listener != null) {
                listener.onSelectionChanged(selectedPairs);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * A linear scan that returns the first position whose pair.first equals key, or -1 when none
     * does.
     */
    private int getIndex(String key) {
        int index = -1;
        for (int i = 0; i < selectedPairs.size(); i++) {
            Pair<String, String> pair = selectedPairs.get(i);
            if (pair.first.equals(key)) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.lm_item_stockpick, parent, false);
        return new GroupHolder(inflate);
    }

    @Override
    public void onBindViewHolder(GroupHolder holder, int position) {
        // titles[position] is both the shown title and the lookup key into conditionGroups in
        // bindItems.
        holder.tvTitle.setText(titles[position]);
        // A recycled holder still contains the previous group's chips, so they are cleared before
        // bindItems adds new ones.
        holder.flowContainer.removeAllViews();//避免重复add
        bindItems(holder, position);
    }

    private void bindItems(GroupHolder holder, int position) {
        String title = titles[position];
        ArrayMap<String, String> conditionGroup = conditionGroups.get(title);//当前组的条件key与名称
        String[] keys = null;
        //按分组位置选取条件key
        if (position == 0) {
            keys = turnoverKeys;
        } else if (position == 1) {
            keys = resistanceKeys;
        } else if (position == 2) {
            keys = priceKeys;
        } else if (position == 3) {
            keys = valuationKeys;
        } else if (position == 4) {
            keys = warrantKeys;
        }
        int length = keys.length;
        for (int j = 0; j < length; j++) {
            String key = keys[j];
            View itemView = inflater.inflate(R.layout.lm_item_stock_pick_item, null);
            itemView.setPadding(DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(0), DisplayUtils.dipToPxIntNoContext(5));
            TextView tv_note = (TextView) itemView.findViewById(R.id.tv_note);
            RelativeLayout relative = (RelativeLayout) itemView.findViewById(R.id.relative);
            // The label comes from the current group's map for this key and is also what onClick
            // receives as the pair's value.
            final String value = conditionGroup.get(key);
            tv_note.setText(value);
            tv_note.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The warrant key chip goes to onStockClick with a fixed label and the
                        // key; every other chip sends its (key, label) pair to onClick.
                        if (key.equals(warrantKeys[0]))
                            listener.onStockClick("正股标的", key);
                        else {
                            listener.onClick(new HSLPair<>(key, value));
                        }
                    }
                }
            });
            // Styling is recomputed on each bind from selectedPairs, which is why addSelected and
            // removeSelected call notifyDataSetChanged.
            int index = getIndex(key);
            if (index != -1) {
                ResourceUtil.setBackground(mContext, relative, R.drawable.lm_shape_rect_circle_red);
                tv_note.setTextColor(ResourceUtils.getColor(mContext, R.color.lm_pay_sel));
            } else {
                tv_note.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.lm_text_gold_black));
                ResourceUtil.setBackground(mContext, relative, ThemeUtil.getAttrResId(mContext, R.attr.lm_img_stock_pick));
            }
            holder.flowContainer.addView(itemView);
        }
    }

    private void addStockViews(GroupHolder holder) {
        // The loop runs once per warrant key. An index equal to stocks.size() - 1 is the
        // placeholder slot and becomes the search entry. With stocks [null], index 0 is the search
        // entry; with [s0, null], index 0 draws a chip for s0.
        int length = warrantKeys.length;
        if (length == 0)
            return;
        for (int i = 0; i < length; i++) {
            final ItemViews views = new ItemViews();
            View itemView = inflater.inflate(R.layout.lm_item_stock_pick_item, null);
            views.cardView = (CardView) itemView.findViewById(R.id.cardView);
            itemView.setPadding(DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(0), DisplayUtils.dipToPxIntNoContext(5));
            views.noteView = (TextView) itemView.findViewById(R.id.tv_note);
            views.relative = (RelativeLayout) itemView.findViewById(R.id.relative);
            itemView.setTag(views);
            //添加股票item
            if (i == stocks.size() - 1) {
                // The search entry is made as wide as the screen less 20dp, so it takes a full row
                // of the flow layout.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtils2.getScreenWidth() - DisplayUtils.dipToPxInt(mContext, 20), FrameLayout.LayoutParams.MATCH_PARENT);
                views.relative.setLayoutParams(params);
                views.noteView.setText(mContext.getString(R.string.lm_search_zhenggu));
                views.noteView.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.lm_text_gold_black));
                Drawable top = ThemeUtil.getAttrDrawable(mContext, R.attr.lm_img_search_pick);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set from
                // its minimum size first.
                top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                views.noteView.setCompoundDrawables(top, null, null, null);
                ResourceUtil.setBackground(mContext, views.relative, ThemeUtil.getAttrResId(mContext, R.attr.lm_img_stock_pick));
                views.noteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAddStockClick();
                        }
                    }
                });
            } else {
                final JsonArray jsonArray = stocks.get(i);
                final String stockCode = fieldsUtil.getString(jsonArray, "stock_code");
                final String stockName = fieldsUtil.getString(jsonArray, "stock_name");
                final String financeMic = fieldsUtil.getString(jsonArray, "finance_mic");
                // Stock chips are selected under a key of code and finance_mic joined by a dot,
                // for example "ABC" and "X" give "ABC.X".
                final String key = stockCode + "." + financeMic;
                int index = getIndex(key);
                if (index != -1) {
                    ResourceUtil.setBackground(mContext, views.relative, R.drawable.lm_shape_rect_circle_red);
                    views.noteView.setTextColor(ResourceUtils.getColor(mContext, R.color.lm_pay_sel));
                } else {
                    views.noteView.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.lm_text_gold_black));
                    ResourceUtil.setBackground(mContext, views.relative, ThemeUtil.getAttrResId(mContext, R.attr.lm_img_stock_pick));
                }
                views.noteView.setText(stockName);
                views.noteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onStockClick(stockName, key);
                        }
                    }
                });
            }
            holder.flowContainer.addView(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // The number of groups follows the size of conditionGroups, while each bind reads
        // titles[position].
        return conditionGroups.size();
    }


    /**
     * Keeps one chip's key and label and forwards them to the listener's onClick as an HSLPair.
     */
    private class PairClickListener implements View.OnClickListener {
        private String key;
        private String value;
        private int position;

        public PairClickListener(String key, String value, int position) {
            this.key = key;
            this.value = value;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onClick(new HSLPair<>(key, value));
            }

        }
    }

    /**
     * Holds the title and the FlowLayout that onBindViewHolder empties and refills on every bind.
     */
    public static class GroupHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        FlowLayout flowContainer;

        public GroupHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_node_title);
            flowContainer = itemView.findViewById(R.id.fl_node_content);
        }
    }

    public void setListener(OnPickListener listener) {
        this.listener = listener;
    }

    public String getJoinOperator() {
        return joinOperator;
    }

    /**
     * The host receives chip taps, stock and search taps, and the updated selection list through
     * these callbacks.
     */
    public interface OnPickListener {
        void onClick(HSLPair<String, String> pair);

        void onClick(SelfGroup bean);

        void onGroupClick(SelfGroup group);

        void onSelectionChanged(ArrayList<Pair<String, String>> pairs);

        void onAddStockClick();

        void onStockClick(String name, String code);
    }

    /**
     * Attached to each stock chip with setTag so its sub-views stay reachable from the chip view.
     */
    public class ItemViews {
        TextView noteView;
        ImageView iconView;
        CardView cardView;
        RelativeLayout relative, layoutContainer;
    }
}
