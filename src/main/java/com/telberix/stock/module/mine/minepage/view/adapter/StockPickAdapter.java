/*
 * Renders the stock-picking screen as a list of titled sections, each filled with tag chips. The
 * first four sections show fixed indicator keys by category, an optional section lists the user's
 * own groups, and the last holds stock search results, an AI search tag and an and/or switch. Each
 * chip is highlighted when its key is in selectedConditions, the one list that addCondition,
 * removeCondition and setSelectedConditions change and that every binder checks through getIndex.
 * Taps do not change the selection here; they are passed to the StockPickListener. Data changes
 * made through these methods redraw all sections from the current state.
 */
package com.telberix.stock.module.mine.minepage.view.adapter;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.mine.minepage.model.HSLPair;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.widget.FlowLayout;
import com.telberix.table.BaseFieldsUtil;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.project.ColorUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class StockPickAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Label maps keyed by section title. Each inner map goes from a condition key to its display
     * text, and the outer map's size sets how many tab sections getItemCount counts.
     */
    private ArrayMap<String, ArrayMap<String, String>> tabItems;
    /**
     * Chosen conditions as key/label pairs, in the order they were chosen. A key appears at most
     * once when it is added through addCondition.
     */
    private ArrayList<Pair<String, String>> selectedConditions = new ArrayList<>(0);
    StockPickListener listener;
    private LayoutInflater inflater;
    /**
     * Search combining mode, "or" or "and". It is changed only by the radio group on the search
     * page and read through getGroupMode.
     */
    private String groupMode = "or";
    /**
     * Loaded from AppPrefs at construction and replaced by setSelfGroups. The tab and search
     * binders iterate it directly, so it must not be null when those sections bind.
     */
    private List<SelfGroup> selfGroups;
    /**
     * Section titles by position. More than five titles adds the self-group section at position 4
     * and moves the search page to position 5.
     */
    private String[] titles;
    //常用指标
    private String[] tradeKeys = new String[]{"ddx", "ddy", "catch_demon", "disk",
            "fish", "dk_type", "inception_ddx", "inception_ddy", "limit_gene", "surged_rate",
            "limit_up_days","bbd","large_balance", "payscore", "irate","stock_up_down"};
    /**
     * Condition keys shown on tabs 0 to 3: trade indicators above, then time, price and
     * fundamental keys. Array order is chip order, and each key's label is looked up in that tab's
     * map.
     */
    private String[] timeKeys = new String[]{ "threeone_flag", "peak_time"};
    private String[] priceKeys = new String[]{"px_change_rate", "amplitude", "inception_px_change_rate",
            "last_px", "last_ma_cmp_ex", "history_ma_cmp", "updown", "turnover_ratio", "turnover_ratio_culminate",
            "business_amount_cmp", "qqr","history_price","first_board", "board_time"};
    private String[] fundKeys = new String[]{"circulation_value", "market_value", "average_hold_sum",
            "ash_num", "bps", "gpm", "capital_surplus_fundps", "eps", "undivided_profit", "goodwill", "dyr", "pe_rate"};

    /**
     * Starts empty, so getItemCount leaves out the search section until setSearchResults is
     * called.
     */
    private List<JsonArray> searchResults = new ArrayList<>();
    /**
     * Created only by setSearchResults. The search page reads it only for non-empty results, so it
     * is not needed before then.
     */
    private BaseFieldsUtil fieldsUtil;


    public StockPickAdapter(Context context, ArrayMap<String, ArrayMap<String, String>> tabItems, String[] titles) {
        this.mContext = context;
        this.tabItems = tabItems;
        this.inflater = LayoutInflater.from(mContext);
        selfGroups = AppPrefs.getSelfGroups();
        this.titles = titles;
    }


    /**
     * An empty list is replaced with a new one. A null entry is then appended, which the search
     * page turns into the AI search tag, so after this call the list is never empty and the search
     * section is always counted. A non-empty list passed in is itself extended by that null.
     */
    public void setSearchResults(List<JsonArray> searchResults, JsonArray fields) {
        if (StringUtils.sizeOf(searchResults) == 0) {
            searchResults = new ArrayList<>(0);
        }
        searchResults.add(null);
        this.searchResults = searchResults;
        this.fieldsUtil = new BaseFieldsUtil(fields);
        notifyDataSetChanged();
    }

    public void setSelfGroups(List<SelfGroup> selfGroups) {
        this.selfGroups = selfGroups;
        notifyDataSetChanged();
    }

    /**
     * Replaces the selection list wholesale without calling the listener, unlike addCondition and
     * removeCondition.
     */
    public void setSelectedConditions(ArrayList<Pair<String, String>> conditions) {
        selectedConditions = conditions;
        notifyDataSetChanged();
    }

    /**
     * An existing entry with the same key is removed first and the new pair appended, so re-adding
     * a key updates its label and moves it to the end. For example, with keys [ddx, eps], adding
     * ddx gives [eps, ddx]. The listener is told after the redraw is requested.
     */
    public void addCondition(Pair<String, String> condition) {
        int index = getIndex(condition.first);
        if (index != -1) {
            selectedConditions.remove(index);
        }
        selectedConditions.add(condition);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelectionChanged(selectedConditions);
        }
    }

    public ArrayList<Pair<String, String>> getSelectedConditions() {
        return selectedConditions;
    }

    /**
     * When the key is not selected this does nothing: no redraw and no listener call.
     */
    public void removeCondition(String key) {
        int index = getIndex(key);
        if (index != -1) {
            selectedConditions.remove(index);
            if (listener != null) {
                listener.onSelectionChanged(selectedConditions);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Linear search by key that returns the first match's index or -1. Every chip binder uses it
     * to decide highlighting.
     */
    private int getIndex(String key) {
        int index = -1;
        for (int i = 0; i < selectedConditions.size(); i++) {
            if (selectedConditions.get(i).first.equals(key)) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((StockPickHolder2) holder, position);
    }


    public StockPickHolder2 createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_stockpick, parent, false);
        StockPickHolder2 holder = new StockPickHolder2(view);
        return holder;
    }

    /**
     * 绑定holder
     */
    public void bindHolder(StockPickHolder2 holder, final int position) {
        // Chips left in a recycled holder are cleared before the section is refilled.
        holder.tvTitle.setText(titles[position]);
        holder.tagsContainer.removeAllViews();
        // With five or fewer titles, positions 0 to 3 are tabs and any later position is the
        // search page. With more, position 4 shows self groups and position 5 onward the search
        // page. For six titles, position 4 binds self groups and position 5 binds search results.
        if (titles.length <= 5) {
            if (position <= 3) {
                bindTabItems(holder, position);
            } else {
                bindSearchPage(holder);
            }
        } else {
            if (position <= 3) {
                bindTabItems(holder, position);
            } else if (position == 4) {
                bindSelfGroups(holder);
            } else {
                bindSearchPage(holder);
            }
        }
    }


    /**
     * 绑定标签
     *
     * @param holder
     * @param position
     */
    private void bindTabItems(final StockPickHolder2 holder, int position) {
        String[] stockPicks =null;
        // Only positions 0 to 3 reach this method, each mapped to its own key array.
        ArrayMap<String, String> tabItem = tabItems.get(titles[position]);
        if(position==0){
            stockPicks = tradeKeys;
        }else if(position==1){
            stockPicks = timeKeys;
        }else if(position==2){
            stockPicks = priceKeys;
        }else if(position==3){
            stockPicks = fundKeys ;
        }

        for (final String key : stockPicks) {
            View stockPickItem = inflater.inflate(R.layout.item_stock_pick_item,  null);
            stockPickItem.setPadding(DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(0), DisplayUtils.dipToPxIntNoContext(5));

            TextView textView = (TextView) stockPickItem.findViewById(R.id.tv_note);
            RelativeLayout relative = (RelativeLayout) stockPickItem.findViewById(R.id.relative);


            final String text = tabItem.get(key);
            textView.setText(text);
            textView.setOnClickListener(new ItemClickListener(this,position,tabItem,key,text));
            // Selected chips get the red rounded background and pay_sel text color. Others use the
            // theme's text color and chip background.
            if (getIndex(key) != -1) {
                ResourceUtil.setBackgroundRes(mContext, relative, R.drawable.shape_rect_circle_red);
                textView.setTextColor(TextPaintUtil.getColor(mContext, R.color.pay_sel));
            } else {
                textView.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.text_gold_black));
                ResourceUtil.setBackgroundRes(mContext, relative, ThemeUtil.getAttrResId(mContext, R.attr.img_stock_pick));
            }
            holder.tagsContainer.addView(stockPickItem);
        }


        //添加组合标签
        for (final SelfGroup group : selfGroups) {
            // A self group joins this tab when its tag is a key of the tab's label map. Its tap
            // reports the whole group through onClick(SelfGroup).
            if (tabItem.containsKey(group.getTag())) {

                View stockPickItem = inflater.inflate(R.layout.item_stock_pick_item, null);
                stockPickItem.setPadding(DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(0), DisplayUtils.dipToPxIntNoContext(5));

                TextView textView = (TextView) stockPickItem.findViewById(R.id.tv_note);
                RelativeLayout relative = (RelativeLayout) stockPickItem.findViewById(R.id.relative);

                textView.setText(group.getSelect_name());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onClick(group);
                    }
                });
                if (getIndex(group.getTag()) != -1) {
                    ResourceUtil.setBackgroundRes(mContext, relative, R.drawable.shape_rect_circle_red);
                    textView.setTextColor(TextPaintUtil.getColor(mContext, R.color.pay_sel));
                } else {
                    textView.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.text_gold_black));
                    ResourceUtil.setBackgroundRes(mContext, relative, ThemeUtil.getAttrResId(mContext, R.attr.img_stock_pick));
                }

                holder.tagsContainer.addView(stockPickItem);
            }
        }

        // Tab sections never show the and/or switch, which a recycled search-page holder may have
        // left visible.
        holder.radioGroup.setVisibility(View.GONE);
    }

    /**
     * Routes a condition tap to the listener, and does nothing without one. On tab 1 the label
     * compared here is gated by the trading clock, and other tab 1 labels go to onConditionClick
     * with the label first and the key second. Taps on every other tab go to onClick as a
     * key/value pair.
     */
    final void onConditionClick(int position, ArrayMap tabItem,String key,String value,View v){
        if (listener != null) {
            if(position==1){
                String value1 = (String) tabItem.get(key);
                if(value1.equals("分时之巅")){
                    // Hour and minute are read separately from the current time.
                    int   hour    =   Integer.parseInt(DateUtils.formatNow("HH"));
                    int    minute    =   Integer.parseInt(DateUtils.formatNow("mm"));

                    // On a non-trading day the time gate is skipped.
                    if(!TimeReceiver.isITradeday){
                        listener.onClick(new HSLPair<String, String>(key, value));
                    }else{

                        // On a trading day, taps before 9:35 show a toast and are dropped: 9:20 is
                        // blocked, while 9:35 and 10:05 pass.
                        if(hour==9&&minute<35){
                            ToastUtils.showToast(MyApplication.getContext(),"请9：35后进行分时之巅条件选股，谢谢！");
                        }else{
                            listener.onClick(new HSLPair<String, String>(key, value));
                        }
                    }
                }else{
                    listener.onConditionClick(value,key);
                }

            }else{
                listener.onClick(new HSLPair<String, String>(key, value));
            }

        }
    }

    /**
     * 绑定搜索结果
     *
     * @param holder
     */
    private void bindSearchPage(final StockPickHolder2 holder) {
        // The search page is the only section that shows the and/or switch. Its checked button is
        // restored from groupMode on each bind.
        holder.radioGroup.setVisibility(View.VISIBLE);

        if (StringUtils.equals(groupMode, "and")) {
            holder.radioGroup.check(holder.andButton.getId());
        } else {
            holder.radioGroup.check(holder.orButton.getId());
        }
        // Changing the switch updates groupMode without a redraw; the mode is only read later
        // through getGroupMode.
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == holder.andButton.getId()) {
                    groupMode = "and";
                } else {
                    groupMode = "or";
                }
            }
        });


        //绑定标签
        int size = StringUtils.sizeOf(searchResults);
        if (size != 0) {

            // Every entry except the last is a stock; the last is the null appended by
            // setSearchResults.
            for (int i = 0; i < size; i++) {
                ItemHolder itemHolder = new ItemHolder();
                View view = inflater.inflate( R.layout.item_stock_pick_item,
                        null);

                itemHolder.cardView = (CardView) view.findViewById(R.id.cardView);
                view.setPadding(DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(0), DisplayUtils.dipToPxIntNoContext(5));
                itemHolder.textView = (TextView) view.findViewById(R.id.tv_note);
                itemHolder.relative = (RelativeLayout) view.findViewById(R.id.relative);
                view.setTag(itemHolder);

                if (i == searchResults.size() - 1) {
                    // The AI search tag spans the screen width less 20dp and shows the themed
                    // search icon at its start.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtil.getScreenWidth() - DisplayUtils.dipToPxInt(mContext, 20), FrameLayout.LayoutParams.MATCH_PARENT);
                    itemHolder.relative.setLayoutParams(layoutParams);
                    itemHolder.textView.setText(mContext.getString(R.string.search_ai_bankuai));
                    itemHolder.textView.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.text_gold_black));
                    final Drawable drawable = ThemeUtil.getAttrDrawable(mContext, R.attr.img_search_pick);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    itemHolder.textView.setCompoundDrawables(drawable, null, null, null);

                    ResourceUtil.setBackgroundRes(mContext, itemHolder.relative, ThemeUtil.getAttrResId(mContext, R.attr.img_stock_pick));


                    itemHolder.textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.onSearchAiClick();
                        }
                    });

                } else {
                    // Stocks are keyed as code plus "." plus market, so code 000001 and market M
                    // give "000001.M". That key is checked for highlighting and passed to
                    // onConditionClick after the stock name.
                    JsonArray stockArr = searchResults.get(i);
                    final String stockName = fieldsUtil.getString(stockArr, "stock_name");
                    final String stockCode = fieldsUtil.getString(stockArr, "stock_code");
                    final String finance_mic = fieldsUtil.getString(stockArr, "finance_mic");
                    final String key = stockCode + "." + finance_mic;

                    if (getIndex(key) != -1) {
                        ResourceUtil.setBackgroundRes(mContext, itemHolder.relative, R.drawable.shape_rect_circle_red);
                        itemHolder.textView.setTextColor(TextPaintUtil.getColor(mContext, R.color.pay_sel));
                    } else {
                        itemHolder.textView.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.text_gold_black));
                        ResourceUtil.setBackgroundRes(mContext, itemHolder.relative, ThemeUtil.getAttrResId(mContext, R.attr.img_stock_pick));
                    }
                    itemHolder.textView.setText(stockName);
                    itemHolder.textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.onConditionClick(stockName, key);
                        }
                    });

                }

                holder.tagsContainer.addView(view);
            }

        }


        //添加组合标签
        for (final SelfGroup group : selfGroups) {
            View stockPickItem = inflater.inflate(
                    R.layout.item_stock_pick_item, null);
            stockPickItem.setPadding(DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(0), DisplayUtils.dipToPxIntNoContext(5));

            TextView textView = (TextView) stockPickItem.findViewById(R.id.tv_note);
            RelativeLayout relative = (RelativeLayout) stockPickItem.findViewById(R.id.relative);
            // Only groups tagged hk_flag or resume_flag appear on the search page. They report
            // taps through onSelfGroupClick and are highlighted by tag.
            if (StringUtils.equals(group.getTag(), "hk_flag")) {

                textView.setText(group.getSelect_name());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onSelfGroupClick(group);
                    }
                });

            } else if (StringUtils.equals(group.getTag(), "resume_flag")) {

                textView.setText(group.getSelect_name());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onSelfGroupClick(group);
                    }
                });
            } else {
                continue;
            }
            if (getIndex(group.getTag()) != -1) {
                ResourceUtil.setBackgroundRes(mContext, relative, R.drawable.shape_rect_circle_red);
                textView.setTextColor(TextPaintUtil.getColor(mContext, R.color.pay_sel));
            } else {
                textView.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.text_gold_black));
                ResourceUtil.setBackgroundRes(mContext, relative, ThemeUtil.getAttrResId(mContext, R.attr.img_stock_pick));
            }
            // Each chip is inserted at searchResults.size() - 1, just before the AI search tag, so
            // later groups land before earlier ones. With two stocks the index is 2: the first
            // group goes to 2, and the second pushes it to 3. An index of -1, when there are no
            // results, appends.
            holder.tagsContainer.addView(stockPickItem, searchResults.size() - 1);
        }
    }

    /**
     * 绑定自选组合
     *
     * @param holder
     */
    private void bindSelfGroups(final StockPickHolder2 holder) {
        // Lists groups whose tag is none of the five special tags, keyed and highlighted by group
        // id. A tap sends the group name and id to onConditionClick.
        holder.radioGroup.setVisibility(View.GONE);
        int size = StringUtils.sizeOf(selfGroups);
        if (size != 0) {


            for (int i = 0; i < size; i++) {
                final SelfGroup group = selfGroups.get(i);
                final String groupName = group.getGroup_name();
                final String groupId = group.get_id();

                if ((!StringUtils.equals(group.getTag(), "hk_flag")) && (!StringUtils.equals(group.getTag(), "ht_ratio")) && (!StringUtils.equals(group.getTag(), "st_ratio")) && (!StringUtils.equals(group.getTag(), "resume_flag")) && (!StringUtils.equals(group.getTag(), "hot_flag"))) {
                    ItemHolder itemHolder = new ItemHolder();
                    View view = inflater.inflate(R.layout.item_stock_pick_item,
                            null);

                    itemHolder.cardView = (CardView) view.findViewById(R.id.cardView);
                    view.setPadding(DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(10), DisplayUtils.dipToPxIntNoContext(0), DisplayUtils.dipToPxIntNoContext(5));
                    itemHolder.textView = (TextView) view.findViewById(R.id.tv_note);

                    itemHolder.relative = (RelativeLayout) view.findViewById(R.id.relative);
                    view.setTag(itemHolder);

                    if (getIndex(groupId) != -1) {
                        ResourceUtil.setBackgroundRes(mContext, itemHolder.relative, R.drawable.shape_rect_circle_red);
                        itemHolder.textView.setTextColor(TextPaintUtil.getColor(mContext, R.color.pay_sel));
                    } else {
                        itemHolder.textView.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.text_gold_black));
                        ResourceUtil.setBackgroundRes(mContext, itemHolder.relative, ThemeUtil.getAttrResId(mContext, R.attr.img_stock_pick));
                    }
                    itemHolder.textView.setText(groupName);

                    itemHolder.textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.onConditionClick(groupName, groupId);
                        }
                    });
                    holder.tagsContainer.addView(view);
                }

            }
        }
    }


    @Override
    public int getItemCount() {
        // Counts one item per tab map, one for the search page once results exist, and one for the
        // self-group section when there are more than five titles. For example, four tab maps with
        // results set and six titles give 6.
        int size = tabItems.size();
        if (StringUtils.sizeOf(searchResults) != 0) {
            size++;
        }
        if (titles.length > 5) {
            size++;
        }
        return size;
    }

    public void setListener(StockPickListener listener) {
        this.listener = listener;
    }

    /**
     * Reports its key and value to onClick as a pair when a listener is set.
     */
    private class ConditionClickListener implements View.OnClickListener {
        private String key;
        private String value;
        private int position;

        public ConditionClickListener(String key, String value, int position) {
            this.key = key;
            this.value = value;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onClick(new HSLPair<String, String>(key, value));
            }
        }

    }

    /**
     * Holds one section's title, chip container and the and/or radio buttons. radioModle_1 is the
     * and option and radioModle_2 the or option.
     */
    public static class StockPickHolder2 extends RecyclerView.ViewHolder {
        FlowLayout tagsContainer;
        TextView tvTitle;
        RadioGroup radioGroup;
        RadioButton andButton;
        RadioButton orButton;

        public StockPickHolder2(View itemView) {
            super(itemView);
            this.tvTitle = (TextView) itemView.findViewById(R.id.tv_node_title);
            this.tagsContainer = (FlowLayout) itemView.findViewById(R.id.fl_node_content);
            this.radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup);
            this.andButton = (RadioButton) itemView.findViewById(R.id.radioModle_1);
            this.orButton = (RadioButton) itemView.findViewById(R.id.radioModle_2);
        }
    }

    /**
     * Callbacks for chip taps and selection changes. Each call made in this class is guarded by a
     * null check on listener.
     */
    public interface StockPickListener {
        void onClick(HSLPair<String, String> pair);

        /**
         * Called by addCondition, and by removeCondition when a key is removed, with the live
         * selection list.
         */
        void onSelectionChanged(ArrayList<Pair<String, String>> data);

        void onClick(SelfGroup group);

        void onSearchAiClick();

        void onSelfGroupClick(SelfGroup group);
        void onConditionClick(String  ConditionName, String Condition);
    }

    /**
     * View references for a single chip, stored as the chip view's tag. The binders fill only
     * textView, relative and cardView.
     */
    public class ItemHolder {
        TextView textView;
        ImageView imageView;
        RelativeLayout headerLayout;
        CardView cardView;
        RelativeLayout relative;
    }

    /**
     * Current and/or mode as last set by the search page switch, "or" by default.
     */
    public String getGroupMode() {
        return groupMode;
    }

}
