/*
 * Shows a stock-picking panel as RecyclerView rows, each a title above a flow of tag chips: row 0
 * holds the primary condition keys, row 1 the secondary keys, and row 2 one chip per stock
 * followed by a search chip. Condition labels come from tabData under that row's title, and stock
 * rows are read through a BaseFieldsUtil built from the column fields. Selection lives in
 * selectedPairs, matched on each pair's first element. Chips whose key or stock code is selected
 * get the red background and selected text color. Clicks, search taps and selection changes are
 * reported to the StockPickListener.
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

/**
 * 选股
 */
public class StockPickAdapter2 extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Maps a row title to that row's key-to-label map; its size sets how many condition rows
     * getItemCount reports.
     */
    private ArrayMap<String, ArrayMap<String, String>> tabData;

    /**
     * Appends a null entry as the search-chip marker, so stockRows is never empty after this call;
     * an empty input yields a single-element list holding only the marker.
     */
    public void setStockData(List<JsonArray> stockData, JsonArray fields) {
        if (StringUtils.sizeOf(stockData) == 0) {
            stockData = new ArrayList<>(0);
        }
        // A non-empty list passed in is used as is, so the caller's own list also gains this
        // trailing null.
        stockData.add(null);
        this.stockRows = stockData;
        fieldsUtil = new BaseFieldsUtil(fields);
        notifyDataSetChanged();
    }

    BaseFieldsUtil fieldsUtil;

    /**
     * Each pair's first element is the match key: a condition key from primaryKeys or
     * secondaryKeys, or a "stockCode.financeMic" string for a stock chip.
     */
    private ArrayList<Pair<String, String>> selectedPairs = new ArrayList<>(0);
    /**
     * Only read through getLogicOperator; nothing in this class assigns it another value.
     */
    private String logicOperator = "or";
    StockPickListener listener;
    private LayoutInflater inflater;
    /**
     * Indexed by adapter position, and for rows 0 and 1 also used as the key into tabData.
     */
    private String[] titles;
    /**
     * Row 0 shows a chip for each of these keys in this order; a key missing from the row's map
     * gets a chip with no text.
     */
    private String[] primaryKeys = new String[]{
            "cp",
            "nm",
            "range_money",
            "st",
            "change_price",
            "entitlement_ratio",
            "ef",
            "ef_per",
            "px_change_rate",
            "last_px",
            "issue",
            "qu",
            "business_balance",
            "im",
            "pm",
            "ma_d",
            "leftTradeDay",
            "last_day",
            "dh",
            "cprice",
            "r_cprice",
            "average_business_balance",


    };

    /**
     * Keys shown as chips in row 1.
     */
    private String[] secondaryKeys = new String[]{
            "min_resistance_line_dir",
    };

    /**
     * Starts empty, so getItemCount leaves out the stock row until setStockData has been called.
     */
    private List<JsonArray> stockRows = new ArrayList<>();


    /**
     * The inflater is built once from the context and reused for every row and chip.
     */
    public StockPickAdapter2(Context context, ArrayMap<String, ArrayMap<String, String>> tabData, String[] titles) {
        this.mContext = context;
        this.tabData = tabData;
        this.inflater = LayoutInflater.from(this.mContext);
        this.titles = titles;
    }

    /**
     * Keeps the given list object itself, so later add and remove calls change the caller's list
     * too; the listener is not notified here.
     */
    public void setSelectedPairs(ArrayList<Pair<String, String>> selectedPairs) {
        this.selectedPairs = selectedPairs;
        notifyDataSetChanged();
    }

    /**
     * A pair whose first element is already selected is replaced, not duplicated, and the new pair
     * goes to the end of the list. For example, with [(a,1),(b,2)], adding (a,3) gives
     * [(b,2),(a,3)].
     */
    public void addSelectedPair(Pair<String, String> pair) {
        int index = getIndex(pair.first);
        if (index != -1) {
            selectedPairs.remove(index);
        }
        selectedPairs.add(pair);
        notifyDataSetChanged();
        // Runs after the rebind request and receives the live selectedPairs list itself, not a
        // copy.
        if (null != listener) {
            listener.onSelectionChanged(selectedPairs);
        }
    }

    public ArrayList<Pair<String, String>> getSelectedPairs() {
        return selectedPairs;
    }

    /**
     * An unknown key changes nothing: no rebind and no callback.
     */
    public void removeSelectedPair(String key) {
        int index = getIndex(key);
        if (index != -1) {
            selectedPairs.remove(index);
            if (null != listener) {
                listener.onSelectionChanged(selectedPairs);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Linear scan that returns the first position whose pair's first element equals the key, or -1
     * if none does.
     */
    private int getIndex(String key) {
        for (int i = 0; i < selectedPairs.size(); i++) {
            if (selectedPairs.get(i).first.equals(key))
                return i;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter has a single view type, and every row uses the same title-plus-flow layout.
        return createTitleHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NodeViewHolder headHolder = (NodeViewHolder) holder;
        bindHolder(headHolder, position);
    }

    /***
     * 选股标题
     */
    public NodeViewHolder createTitleHolder(ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.lm_item_stockpick, parent, false);
        NodeViewHolder holder = new NodeViewHolder(view);
        return holder;
    }

    /**
     * 给Item菜单Tab选骨架布局设置内容
     */
    public void bindHolder(NodeViewHolder holder, int position) {
        // Clearing the flow first matters because recycled holders still hold the chips of the row
        // they showed before.
        holder.tvTitle.setText(titles[position]);
        holder.contentFlow.removeAllViews();
        // Rows past 2 keep only their title, with an empty flow.
        if (position == 0 || position == 1) {
            addKeyViews(holder, position);
        } else if (position == 2) {
            addStockViews(holder);
        }
    }

    private void addKeyViews(NodeViewHolder holder, int position) {
        // Each chip's text comes from this map, and a click sends the key together with that same
        // text.
        ArrayMap<String, String> data = tabData.get(titles[position]);
        String[] PKeys;
        if (position == 0) {
            PKeys = primaryKeys;
        } else if (position == 1) {
            PKeys = secondaryKeys;
        } else {
            PKeys = null;
        }
        for (String key : PKeys) {
            View allView = inflater.inflate(R.layout.lm_item_stock_pick_item, null);
            allView.setPadding(DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(0), DisplayUtils.dipToPxIntNoContext(5));
            TextView tvNote = allView.findViewById(R.id.tv_note);
            RelativeLayout relative = allView.findViewById(R.id.relative);
            String value = data.get(key);
            tvNote.setText(value);
            tvNote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClick(new HSLPair<>(key, value));
                    }
                }
            });
            // Highlight state is recomputed from selectedPairs on every bind, which is why each
            // selection change calls notifyDataSetChanged.
            if (getIndex(key) != -1) {
                ResourceUtil.setBackground(mContext, relative, R.drawable.lm_shape_rect_circle_red);
                tvNote.setTextColor(ResourceUtils.getColor(mContext, R.color.lm_pay_sel));
            } else {
                tvNote.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.lm_text_gold_black));
                ResourceUtil.setBackground(mContext, relative, ThemeUtil.getAttrResId(mContext, R.attr.lm_img_stock_pick));
            }
            holder.contentFlow.addView(allView);
        }
    }

    private void addStockViews(NodeViewHolder holder) {
        // The count includes the trailing null marker, so two stocks give three chips: two stocks
        // and then the search chip.
        int stockCount = StringUtils.sizeOf(stockRows);

        if (stockCount != 0) {
            for (int j = 0; j < stockCount; j++) {
                StockItemHolder itemHolder = new StockItemHolder();
                View view = inflater.inflate(R.layout.lm_item_stock_pick_item, null);
                itemHolder.cardView = (CardView) view.findViewById(R.id.cardView);
                view.setPadding(DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(0), DisplayUtils.dipToPxIntNoContext(5));
                itemHolder.noteText = view.findViewById(R.id.tv_note);
                itemHolder.relative = view.findViewById(R.id.relative);
                view.setTag(itemHolder);
                // 加入search协议判断，如果在rows下标函数返回空，代表add search
                if (j == stockRows.size() - 1) {
                    // The last index is the null that setStockData appended, so this chip opens
                    // search rather than showing a stock. It spans the screen width minus 20dp.
                    ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils2.getScreenWidth() - DisplayUtils.dipToPxInt(mContext, 20), ViewGroup.LayoutParams.MATCH_PARENT);
                    itemHolder.relative.setLayoutParams(layoutParams);
                    itemHolder.noteText.setText(mContext.getString(R.string.lm_search_zhenggu));
                    itemHolder.noteText.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.lm_text_gold_black));
                    Drawable drawable = ThemeUtil.getAttrDrawable(mContext, R.attr.lm_img_search_pick);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    itemHolder.noteText.setCompoundDrawables(drawable, null, null, null);
                    ResourceUtil.setBackground(mContext, itemHolder.relative, ThemeUtil.getAttrResId(mContext, R.attr.lm_img_stock_pick));
                    itemHolder.noteText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onSearchClick();
                            }
                        }
                    });
                } else {
                    // Each row is read by field name through fieldsUtil, which setStockData builds
                    // from the same call's fields array.
                    JsonArray rowData = stockRows.get(j);
                    String stockCode = fieldsUtil.getString(rowData, "stock_code");
                    String stockName = fieldsUtil.getString(rowData, "stock_name");
                    String financeMic = fieldsUtil.getString(rowData, "finance_mic");
                    // The selection key joins code and market with a dot; for example, code "ABC"
                    // and market "MIC" give "ABC.MIC". The same string is passed to onStockClick.
                    String code = stockCode + "." + financeMic;
                    if (getIndex(code) != -1) {
                        ResourceUtil.setBackground(mContext, itemHolder.relative, R.drawable.lm_shape_rect_circle_red);
                        itemHolder.noteText.setTextColor(ResourceUtils.getColor(mContext, R.color.lm_pay_sel));
                    } else {
                        itemHolder.noteText.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.lm_text_gold_black));
                        ResourceUtil.setBackground(mContext, itemHolder.relative, ThemeUtil.getAttrResId(mContext, R.attr.lm_img_stock_pick));
                    }
                    itemHolder.noteText.setText(stockName);
                    itemHolder.noteText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onStockClick(stockName, code);
                            }
                        }
                    });
                }
                holder.contentFlow.addView(view);
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, two tabData entries plus stock data give three rows; without stock data
        // only the condition rows are counted.
        int n = tabData.size();
        int sc = StringUtils.sizeOf(stockRows);
        if (sc != 0) {
            n += 1;
        }
        return n;
    }

    /**
     * One per stock or search chip, attached to the chip's view as its tag.
     */
    public class StockItemHolder {
        RelativeLayout labelLayout;
        TextView noteText;
        ImageView iconImage;
        CardView cardView;
        RelativeLayout relative;
    }

    /**
     * Holds a row's title text and the flow layout that the chips are added to.
     */
    public static class NodeViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        FlowLayout contentFlow;

        public NodeViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_node_title);
            contentFlow = itemView.findViewById(R.id.fl_node_content);
        }
    }

    public void setListener(StockPickListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards a click on a condition tag as a key/value pair; onClick does not read the stored
     * adapterPosition.
     */
    private class KeyClickListener implements View.OnClickListener {

        private String key, value;
        private int adapterPosition;

        public KeyClickListener(String key, String value, int adapterPosition) {
            this.key = key;
            this.value = value;
            this.adapterPosition = adapterPosition;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onClick(new HSLPair<>(key, value));
            }
        }
    }


    /**
     * Returns "or" unless a subclass or reflection changes the field.
     */
    public String getLogicOperator() {
        return logicOperator;
    }

    /**
     * Callbacks raised by this adapter for selection changes, condition taps, stock taps and the
     * search chip.
     */
    public interface StockPickListener {
        void onGroupSelected(SelfGroup selfGroup);

        /*当选中项变化*/
        void onSelectionChanged(ArrayList<Pair<String, String>> selectedStocks);

        /**
         * Overload taking a group; distinct from the HSLPair overload used for condition tags.
         */
        void onClick(SelfGroup selfGroup);

        /*当点击条件tag*/
        void onClick(HSLPair<String, String> selected);

        /*当点击增加搜索*/
        void onSearchClick();

        /*当点击个股*/
        void onStockClick(String nm, String cp);

    }
}
