/*
 * Builds the rows of a side-by-side quote comparison: one row for the page's own stock, then up to
 * four comparison stocks. Each row is inflated from an index layout or from an order-book layout
 * sized by gearLevel. It is then filled from the shared StockCompare: row 0 reads its snapshot and
 * trend, and other rows find their entry in the compares list by stock code. Order-book rows go
 * through bindSellBuy once per price level, while index rows show the latest price and the last
 * trend value. updateData replaces every input and rebuilds the row list before notifying the list
 * view.
 */
package com.telberix.stock.module.quotation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.stock.StockCompare;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.utils.PriceUtils;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.project.StockCodeUtils;
import com.tools.util.project.StockFieldUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompareRightAdapter extends BaseAdapter {

    Context context;
    LayoutInflater layoutInflater;
    SearchStock searchStock;//该界面对应的股票。
    int gearLevel;//盘口对应档位
    HashMap<Integer, SearchStock> searchStockHashMap;//其他对比股票
    /**
     * Quote payload shared by all rows; when it is null every row is left in the placeholder
     * state.
     */
    StockCompare compare;

    /**
     * Row order: index 0 is searchStock, then the map entries for keys 1 to 4; buildStockList
     * rebuilds it whenever the inputs change.
     */
    List<SearchStock> stockList;

    /**
     * Fields are assigned before buildStockList runs because it reads searchStock and
     * searchStockHashMap.
     */
    public CompareRightAdapter(Context context, SearchStock searchStock, StockCompare stockCompare, int gearLevel, HashMap<Integer, SearchStock> searchStockHashMap) {
        this.searchStock = searchStock;
        this.gearLevel = gearLevel;
        this.searchStockHashMap = searchStockHashMap;
        this.compare = stockCompare;
        this.context = context;
        stockList = buildStockList();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Same order as the constructor: inputs first, then the rebuilt list, then
     * notifyDataSetChanged so the list view asks for fresh rows using the new gear level and data.
     */
    public void updateData(SearchStock searchStock, StockCompare stockCompare, int gearLevel, HashMap<Integer, SearchStock> searchStockHashMap) {
        this.searchStock = searchStock;
        this.gearLevel = gearLevel;
        this.searchStockHashMap = searchStockHashMap;
        this.compare = stockCompare;
        stockList = buildStockList();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One row for the own stock plus one per key 1 to 4 present in the map, so between 1 and 5
        // rows.
        return stockList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This local searchStock shadows the field; from here on it means this row's stock.
        SearchStock searchStock = stockList.get(position);

        View view = convertView;
        // Indexes and plates get a two-value index layout; every other security gets an order-book
        // layout chosen by gearLevel.
        if (searchStock.isIndex() || StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code())) {//指数和板块
            // The two listed codes use the second index layout and every other index or plate uses
            // the first; the tag set here is read later to pick the binding branch.
            if (!searchStock.getStock_code().equals("1A0001") && !searchStock.getStock_code().equals("2A01")) {
                view = layoutInflater.inflate(R.layout.item_fragment_detail_compare_index_1, null);
                view.setTag(Tag.Index_2);

            } else {
                view = layoutInflater.inflate(R.layout.item_fragment_detail_compare_index_2, null);
                view.setTag(Tag.Index_1);
            }

        } else {//行情盘口
            // Only 1, 2, 3 and 5 are handled; any other gearLevel leaves view as the convertView
            // that was passed in.
            if (gearLevel == 1) {
                view = layoutInflater.inflate(R.layout.item_fragment_detail_compare_gear_1, null);
                view.setTag(Tag.Gear_1);
            } else if (gearLevel == 2) {
                view = layoutInflater.inflate(R.layout.item_fragment_detail_compare_gear_2, null);
                view.setTag(Tag.Gear_2);
            } else if (gearLevel == 3) {
                view = layoutInflater.inflate(R.layout.item_fragment_detail_compare_gear_3, null);
                view.setTag(Tag.Gear_3);
            } else if (gearLevel == 5) {
                view = layoutInflater.inflate(R.layout.item_fragment_detail_compare_gear_5, null);
                view.setTag(Tag.Gear_5);
            }
        }

        // The colour bar follows the stock's getIndex value 0 to 4; any other value keeps the
        // background from the inflated layout.
        View view_line = view.findViewById(R.id.view_line);
        if (searchStock.getIndex() == 0) {
            view_line.setBackgroundColor(ThemeUtil.getAttrColor(context, R.attr.white_black));
        } else if (searchStock.getIndex() == 1) {
            view_line.setBackgroundColor(context.getResources().getColor(R.color.chart_pink));
        } else if (searchStock.getIndex() == 2) {
            view_line.setBackgroundColor(context.getResources().getColor(R.color.chart_blue));
        } else if (searchStock.getIndex() == 3) {
            view_line.setBackgroundColor(context.getResources().getColor(R.color.chart_purple));
        } else if (searchStock.getIndex() == 4) {
            view_line.setBackgroundColor(context.getResources().getColor(R.color.chart_yellow));
        }
        TextView tv_stock_name = (TextView) view.findViewById(R.id.tv_stock_name);
        tv_stock_name.setText(searchStock.getStock_name());

        // Defaults used when no quote is found: zero prices and 100 per hand. isNull stays true
        // unless a matching quote is read below.
        List<JsonArray> trendData = null;

        StockData stockData = null;
        List<StockCompare.Compares> compares = null;
        float preclose_px = 0;
        float last_px = 0;

        float shares_per_hand = 100;
        List<StockData.SellBuy> buyList = null;
        List<StockData.SellBuy> sellList = null;
        boolean isNull = true;
        if (compare != null) {
            // Row 0 is the page's own stock and reads the top-level snapshot; getStockData is
            // dereferenced directly, so it must be present whenever compare is set.
            if (position == 0) {
                stockData = compare.getStockData();
                String prod_code = stockData.getProd_code();// 证券代码
                trendData = compare.getTrendData();
                preclose_px = stockData.getPreclose_px();// 前收盘价
                buyList = stockData.getBuyList();// 买档
                sellList = stockData.getSellList();// 卖档

                last_px = stockData.getLast_px();// 最新价

                shares_per_hand = stockData.getShares_per_hand();// 最小买卖单位手
                isNull = false;

            } else {

                // Comparison rows scan the compares list for an entry whose prod_code equals this
                // row's stock code. The first match wins and ends the loop; with no match or an
                // empty list the row stays in the placeholder state.
                compares = compare.getCompares();

                if (compare.getCompares().size() != 0) {
                    for (int i = 0; i < compares.size(); i++) {
                        StockCompare.Compares compares1 = compares.get(i);
                        if (searchStock.getStock_code().equals(compares1.getProd_code())) {
                            StockCompare.Real real = compares1.getReal();
                            trendData = compares1.getTrend();
                            preclose_px = real.getPreclose_px();// 前收盘价
                            buyList = real.getBidGrpList();// 买档
                            sellList = real.getOfferGrpList();// 卖档

                            last_px = real.getLast_px();// 最新价

                            String prod_code = real.getProd_code();// 证券代码

                            shares_per_hand = real.getShares_per_hand();// 最小买卖单位手
                            isNull = false;

                            break;
                        } else {

                            isNull = true;
                        }
                    }
                } else {

                    isNull = true;
                }


            }
        }

        // Order-book branch: each LinearLayout child of linear_container is one price level, and
        // children of other types are skipped. The child's position decides both its label and
        // which list entry it shows.
        if (view.getTag().equals(Tag.Gear_1) || view.getTag().equals(Tag.Gear_2) || view.getTag().equals(Tag.Gear_3) || view.getTag().equals(Tag.Gear_5)) {
            LinearLayout linear_container = (LinearLayout) view.findViewById(R.id.linear_container);
            for (int i = 0; i < linear_container.getChildCount(); i++) {
                View childView = linear_container.getChildAt(i);
                if (childView instanceof LinearLayout) {

                    TextView tv_inroduce = (TextView) childView.findViewById(R.id.tv_inroduce);
                    TextView tv_value = (TextView) childView.findViewById(R.id.tv_value);
                    TextView tv_amount = (TextView) childView.findViewById(R.id.tv_amount);
                    // Column widths come from PriceUtils' cached steps, with 10dp taken from the
                    // label column and added to the price column.
                    tv_inroduce.getLayoutParams().width = (int) PriceUtils.getCachedStepA() - DisplayUtils.dp2px(10);
                    tv_value.getLayoutParams().width = (int) PriceUtils.getCachedStepC() + DisplayUtils.dp2px(10);
                    tv_amount.getLayoutParams().width = (int) (PriceUtils.getCachedStepD());

                    // Placeholders are written first; when a quote exists, bindSellBuy overwrites
                    // them for the labelled children below.
                    if (isNull) {
                        tv_value.setText(context.getString(R.string.gang));
                        tv_amount.setText(context.getString(R.string.gang));
                        tv_value.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
                    }

                    // sellList is read with index 4 as level 1 and index 0 as level 5, while
                    // buyList index 0 is level 1. For example, Gear_3 shows sellList 2, 3, 4 and
                    // then buyList 0, 1, 2. So sellList needs five entries and buyList at least
                    // gearLevel entries.
                    if (view.getTag().equals(Tag.Gear_1)) {

                        // Child 1 sits between the sell and buy rows; it gets widths and, without
                        // a quote, placeholders, but no label or level.
                        if (i == 0) {
                            tv_inroduce.setText(context.getString(R.string.sell_1));
                            if (!isNull) {
                                bindSellBuy(sellList.get(4), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        } else if (i == 2) {
                            tv_inroduce.setText(context.getString(R.string.buy_1));
                            if (!isNull) {
                                bindSellBuy(buyList.get(0), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        }

                    } else if (view.getTag().equals(Tag.Gear_2)) {

                        // Child 2 separates the two sell rows from the two buy rows and gets no
                        // level.
                        if (i == 0) {
                            tv_inroduce.setText(context.getString(R.string.sell_2));
                            if (!isNull) {
                                bindSellBuy(sellList.get(3), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        } else if (i == 1) {
                            tv_inroduce.setText(context.getString(R.string.sell_1));
                            if (!isNull) {
                                bindSellBuy(sellList.get(4), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        } else if (i == 3) {
                            tv_inroduce.setText(context.getString(R.string.buy_1));
                            if (!isNull) {
                                bindSellBuy(buyList.get(0), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        } else if (i == 4) {
                            tv_inroduce.setText(context.getString(R.string.buy_2));
                            if (!isNull) {
                                bindSellBuy(buyList.get(1), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        }
                    } else if (view.getTag().equals(Tag.Gear_3)) {

                        // Child 3 separates the sell side from the buy side and gets no level.
                        if (i == 0) {
                            tv_inroduce.setText(context.getString(R.string.sell_3));
                            if (!isNull) {
                                bindSellBuy(sellList.get(2), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        } else if (i == 1) {
                            tv_inroduce.setText(context.getString(R.string.sell_2));
                            if (!isNull) {
                                bindSellBuy(sellList.get(3), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        } else if (i == 2) {
                            tv_inroduce.setText(context.getString(R.string.sell_1));
                            if (!isNull) {
                                bindSellBuy(sellList.get(4), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        } else if (i == 4) {
                            tv_inroduce.setText(context.getString(R.string.buy_1));
                            if (!isNull) {
                                bindSellBuy(buyList.get(0), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        } else if (i == 5) {
                            tv_inroduce.setText(context.getString(R.string.buy_2));
                            if (!isNull) {
                                bindSellBuy(buyList.get(1), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        } else if (i == 6) {
                            tv_inroduce.setText(context.getString(R.string.buy_3));
                            if (!isNull) {
                                bindSellBuy(buyList.get(2), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        }
                    } else if (view.getTag().equals(Tag.Gear_5)) {

                        // Children 0 to 4 show sell levels 5 down to 1, and children 6 to 10 show
                        // buy levels 1 to 5; child 5 is the gap and gets no level.
                        if (i == 0) {
                            tv_inroduce.setText(context.getString(R.string.sell_5));
                            if (!isNull) {
                                bindSellBuy(sellList.get(0), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        } else if (i == 1) {
                            tv_inroduce.setText(context.getString(R.string.sell_4));
                            if (!isNull) {
                                bindSellBuy(sellList.get(1), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        } else if (i == 2) {
                            tv_inroduce.setText(context.getString(R.string.sell_3));
                            if (!isNull) {
                                bindSellBuy(sellList.get(2), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        } else if (i == 3) {
                            tv_inroduce.setText(context.getString(R.string.sell_2));
                            if (!isNull) {
                                bindSellBuy(sellList.get(3), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        } else if (i == 4) {
                            tv_inroduce.setText(context.getString(R.string.sell_1));
                            if (!isNull) {
                                bindSellBuy(sellList.get(4), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        } else if (i == 6) {
                            tv_inroduce.setText(context.getString(R.string.buy_1));
                            if (!isNull) {
                                bindSellBuy(buyList.get(0), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        } else if (i == 7) {
                            tv_inroduce.setText(context.getString(R.string.buy_2));
                            if (!isNull) {
                                bindSellBuy(buyList.get(1), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        } else if (i == 8) {
                            tv_inroduce.setText(context.getString(R.string.buy_3));
                            if (!isNull) {
                                bindSellBuy(buyList.get(2), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        } else if (i == 9) {
                            tv_inroduce.setText(context.getString(R.string.buy_4));
                            if (!isNull) {
                                bindSellBuy(buyList.get(3), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        } else if (i == 10) {
                            tv_inroduce.setText(context.getString(R.string.buy_5));
                            if (!isNull) {
                                bindSellBuy(buyList.get(4), preclose_px, tv_value, tv_amount, searchStock, shares_per_hand);
                            }
                        }
                    }
                }
            }
        } else if (view.getTag().equals(Tag.Index_1) || view.getTag().equals(Tag.Index_2)) {
            // Index branch: each RelativeLayout child is one labelled value. The first shows the
            // latest price, and every later one shows element 4 of the newest trend row.
            LinearLayout linear_container = (LinearLayout) view.findViewById(R.id.linear_container);
            for (int i = 0; i < linear_container.getChildCount(); i++) {
                View childView = linear_container.getChildAt(i);
                if (childView instanceof RelativeLayout) {

                    TextView tv_inroduce = (TextView) childView.findViewById(R.id.tv_inroduce);
                    TextView tv_value = (TextView) childView.findViewById(R.id.tv_value);

                    if (i == 0) {
                        tv_inroduce.setText(context.getString(R.string.introduce_1));
                    } else {

                        tv_inroduce.setText(context.getString(R.string.introduce_2));
                    }
                    if (isNull) {
                        tv_value.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
                        tv_value.setText(context.getString(R.string.gang));
                    } else {

                        if (i == 0) {
                            // The colour is chosen from the sign of the change against the
                            // previous close; for example, last 10.50 against preclose 10.20
                            // passes +0.30.
                            tv_value.setTextColor(QuoteFormatUtils.getColor(context, (last_px - preclose_px)));
                            tv_value.setText(QuoteFormatUtils.formatTwoDecimalsFloat(last_px));
                        } else {
                            // Reads the newest trend row, so when a quote was found trendData must
                            // hold at least one row with five or more elements.
                            JsonArray jsonArray = trendData.get(trendData.size() - 1);
                            float value = jsonArray.get(4).getAsFloat();
                            tv_value.setTextColor(QuoteFormatUtils.getColor(context, (value - preclose_px)));
                            tv_value.setText(QuoteFormatUtils.formatTwoDecimalsFloat(value));
                        }
                    }
                }
            }
        }
        return view;
    }

    /**
     * Fills one order-book level. A price of 0 counts as an empty level and shows placeholders in
     * chart_white. Otherwise the price is formatted for this stock and coloured by its difference
     * from preclose_px, and the volume is divided by shares_per_hand; for example, 2500 / 100
     * shows 25.
     */
    private void bindSellBuy(StockData.SellBuy sellBuy, float preclose_px,
                             TextView tv_value, TextView tv_amount, SearchStock searchStock, float shares_per_hand) {
        if (sellBuy.getValue() == 0) {
            tv_value.setText(context.getString(R.string.gang));
            tv_value.setTextColor(context.getResources().getColor(R.color.chart_white));
            tv_amount.setText(context.getString(R.string.gang));
        } else {

            tv_value.setText(QuoteFormatUtils.formatStockPrice(searchStock, sellBuy.getValue()));
            tv_value.setTextColor(QuoteFormatUtils.getColor(context, (sellBuy.getValue() - preclose_px)));
            tv_amount.setText(StockFieldUtils.formatDecimal(sellBuy.getBusinessAmunt() / shares_per_hand));
        }
    }

    /**
     * The previous list is cleared and a new one is returned, so callers must assign the result to
     * stockList. The own stock always comes first, and map keys 1 to 4 follow in key order. Any
     * other key is ignored, and a null value stored under one of those keys is still added as a
     * row.
     */
    public List<SearchStock> buildStockList() {
        if (stockList != null) {
            stockList.clear();
        }
        List<SearchStock> stocks = new ArrayList<SearchStock>(0);
        stocks.add(searchStock);// 对应股票的行情。
        if (searchStockHashMap != null) {
            if (searchStockHashMap.containsKey(1)) {
                SearchStock searchStock1 = searchStockHashMap.get(1);
                stocks.add(searchStock1);
            }
            if (searchStockHashMap.containsKey(2)) {
                SearchStock searchStock1 = searchStockHashMap.get(2);
                stocks.add(searchStock1);
            }
            if (searchStockHashMap.containsKey(3)) {
                SearchStock searchStock1 = searchStockHashMap.get(3);
                stocks.add(searchStock1);
            }
            if (searchStockHashMap.containsKey(4)) {
                SearchStock searchStock1 = searchStockHashMap.get(4);
                stocks.add(searchStock1);
            }
        }
        return stocks;
    }

    /**
     * Row kinds stored as the view tag, so the binding code can tell which layout was inflated.
     */
    enum Tag {Index_1, Index_2, Gear_1, Gear_2, Gear_3, Gear_5}

}
