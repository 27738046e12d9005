/*
 * Feeds a list of side-by-side comparison rows: the first row is a main stock and the rest are up
 * to four compared stocks, each drawn from a quote snapshot. buildStockList orders the stocks, and
 * getView picks a row layout for each one. Index rows show two prices, and other rows show a
 * column of sell and buy levels whose number is set by gearType. Prices and depth levels come from
 * the StockCompare field: position 0 reads its StockData and later positions look up their own
 * entry by product code. Callers pass new data through update, which rebuilds the list and
 * refreshes the rows.
 */
package com.telberix.stock.view.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.util.format.AmountFormatter;
import com.base.util.NumberFormatter;
import com.google.gson.JsonPrimitive;
import com.telberix.stock.R;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.modle.SearchStock;
import com.telberix.stock.modle.StockCompare;
import com.telberix.stock.modle.StockData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each call to getView inflates a new row. Column widths come from sizes stored in preferences, so
 * the columns of different rows line up.
 */
public class CompareRightAdapter extends BaseAdapter {

    /**
     * Marks which layout a row was inflated from, so the binding code later in getView can branch
     * on the view's tag.
     */
    enum Tag {
        Index_1, Index_2, Gear_1, Gear_2, Gear_3, Gear_5
    }

    LayoutInflater inflater;
    Context context;
    /**
     * Widths for the label, price and amount columns, read from preferences; only their x values
     * are used, as pixel widths.
     */
    Point timeSize;
    Point valueSize;
    Point amountSize;
    /**
     * Always shown at position 0, whose data comes from stockCompare.getStockData instead of the
     * compare entries.
     */
    SearchStock mainStock;
    StockCompare stockCompare;
    int gearType;
    /**
     * Compared stocks keyed by slot; only keys 1 to 4 are read, so other keys are ignored.
     */
    HashMap<Integer, SearchStock> compareStocks;
    /**
     * Rebuilt from mainStock and compareStocks; its order fixes which stock each list position
     * shows.
     */
    List<SearchStock> stockList;

    public CompareRightAdapter(Context context, SearchStock mainStock, StockCompare stockCompare, int gearType, HashMap<Integer, SearchStock> compareStocks) {
        this.mainStock = mainStock;
        this.gearType = gearType;
        this.compareStocks = compareStocks;
        this.stockCompare = stockCompare;
        this.context = context;
        // stockList is still null here, so buildStockList has nothing to clear on this first call.
        stockList = buildStockList();
        inflater = LayoutInflater.from(context);

        timeSize = PreferencesUtil.getPoint(context, "measure_size_time");
        valueSize = PreferencesUtil.getPoint(context, "measure_size_value");
        amountSize = PreferencesUtil.getPoint(context, "measure_size_amount");

    }

    /**
     * Replaces all four inputs together and rebuilds the row list before notifying, so getCount
     * and getView never mix old and new data.
     */
    public void update(SearchStock mainStock, StockCompare stockCompare, int gearType, HashMap<Integer, SearchStock> compareStocks) {
        this.mainStock = mainStock;
        this.gearType = gearType;
        this.compareStocks = compareStocks;
        this.stockCompare = stockCompare;
        stockList = buildStockList();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stockList.size();
    }

    /**
     * No item object or stable id is exposed; rows can only be reached through getView by
     * position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Ignores any recycled view and inflates a new row each time, then sets its tag so the binding
     * steps below know which children exist.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchStock curStock = stockList.get(position);
        if (curStock.isIndex()) {
            // Two fixed index codes get the layout that differs from the one used for every other
            // index.
            if (curStock.getStock_code().equals("1A0001") || curStock.getStock_code().equals("2A01")) {
                convertView = inflater.inflate(R.layout.item_fragment_detail_compare_index_2, null);
                convertView.setTag(Tag.Index_1);
            } else {
                convertView = inflater.inflate(R.layout.item_fragment_detail_compare_index_1, null);
                convertView.setTag(Tag.Index_2);
            }
        } else {
            // Non-index rows pick a layout by gearType, which must be 1, 2, 3 or 5: one, two,
            // three or five levels on each side.
            if (gearType == 1) {
                convertView = inflater.inflate(R.layout.item_fragment_detail_compare_gear_1, null);
                convertView.setTag(Tag.Gear_1);
            } else if (gearType == 2) {
                convertView = inflater.inflate(R.layout.item_fragment_detail_compare_gear_2, null);
                convertView.setTag(Tag.Gear_2);
            } else if (gearType == 3) {
                convertView = inflater.inflate(R.layout.item_fragment_detail_compare_gear_3, null);
                convertView.setTag(Tag.Gear_3);
            } else if (gearType == 5) {
                convertView = inflater.inflate(R.layout.item_fragment_detail_compare_gear_5, null);
                convertView.setTag(Tag.Gear_5);
            }
        }

        // The colour strip follows the stock's slot index 0 to 4; any other index leaves the
        // colour the layout already has.
        View view_line = convertView.findViewById(R.id.view_line);
        if (curStock.getIndex() == 0) {
            view_line.setBackgroundColor(context.getResources().getColor(R.color.chart_white));
        } else if (curStock.getIndex() == 1) {
            view_line.setBackgroundColor(context.getResources().getColor(R.color.chart_pink));
        } else if (curStock.getIndex() == 2) {
            view_line.setBackgroundColor(context.getResources().getColor(R.color.chart_blue));
        } else if (curStock.getIndex() == 3) {
            view_line.setBackgroundColor(context.getResources().getColor(R.color.chart_purple));
        } else if (curStock.getIndex() == 4) {
            view_line.setBackgroundColor(context.getResources().getColor(R.color.chart_yellow));
        }

        TextView tv_stock_name = (TextView) convertView.findViewById(R.id.tv_stock_name);
        tv_stock_name.setText(curStock.getStock_name());

        // These stay null or zero whenever mark ends up true, and are only read on the branches
        // where mark is false.
        List<List<JsonPrimitive>> trend = null;
        List<StockData.SellBuy> buyList = null;
        List<StockData.SellBuy> sellList = null;
        float preClosePx = 0;
        float lastPx = 0;
        String prodCode = null;

        // true when no quote data is available for this row
        boolean mark = false;
        if (stockCompare != null) {
            // Position 0 is always the main stock, so its numbers come from the top-level
            // StockData and trend with no code lookup.
            if (position == 0) {
                StockData stockData = stockCompare.getStockData();
                prodCode = stockData.getProd_code();
                trend = stockCompare.getTrendData();
                preClosePx = stockData.getPreclose_px();
                buyList = stockData.getBuyList();
                sellList = stockData.getSellList();
                lastPx = stockData.getLast_px();
            } else {
                // Starts out marked as having no data, and the mark is cleared only when an
                // entry's product code equals this row's stock code. For example, codes A and B
                // with a row for C leave the row showing dashes.
                List<StockCompare.Compares> compareses = stockCompare.getCompares();
                if (stockCompare.getCompares().size() != 0) {
                    mark = true;
                    for (int i = 0; i < compareses.size(); i++) {
                        StockCompare.Compares compares = compareses.get(i);
                        if (curStock.getStock_code().equals(compares.getProd_code())) {
                            StockCompare.Real real = compares.getReal();
                            trend = compares.getTrend();
                            preClosePx = real.getPreclose_px();
                            buyList = real.getBidGrpList();
                            sellList = real.getOfferGrpList();
                            lastPx = real.getLast_px();
                            prodCode = real.getProd_code();
                            mark = false;
                            break;
                        }
                    }
                } else {
                    mark = true;
                }
            }
        } else {
            mark = true;
        }

        // Depth rows: each LinearLayout child of the container holds one price level, with a
        // label, a price and an amount.
        if (convertView.getTag().equals(Tag.Gear_1) || convertView.getTag().equals(Tag.Gear_2) || convertView.getTag().equals(Tag.Gear_3) || convertView.getTag().equals(Tag.Gear_5)) {
            LinearLayout linear_container = (LinearLayout) convertView.findViewById(R.id.linear_container);
            for (int i = 0; i < linear_container.getChildCount(); i++) {
                View view = linear_container.getChildAt(i);
                if (view instanceof LinearLayout) {
                    TextView tv_inroduce = (TextView) view.findViewById(R.id.tv_inroduce);
                    TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
                    TextView tv_amount = (TextView) view.findViewById(R.id.tv_amount);
                    // Fixed widths are set before any text, so the columns line up with the shared
                    // measurements whatever the values.
                    ViewGroup.LayoutParams timeParams = tv_inroduce.getLayoutParams();
                    timeParams.width = timeSize.x;
                    tv_value.getLayoutParams().width = valueSize.x;
                    tv_amount.getLayoutParams().width = this.amountSize.x;
                    // With no data, every level shows a dash in the neutral colour; the labels
                    // below are still set.
                    if (mark) {
                        tv_value.setText(context.getString(R.string.gang));
                        tv_amount.setText(context.getString(R.string.gang));
                        tv_value.setTextColor(context.getResources().getColor(R.color.chart_white));
                    }
                    // One level: child 0 is sell 1 and child 2 is buy 1, with sellList and buyList
                    // read at index 0. The child at position 1 is given no label.
                    if (convertView.getTag().equals(Tag.Gear_1)) {
                        if (i == 0) {
                            tv_inroduce.setText(context.getString(R.string.sell_1));
                            if (!mark) {
                                bindSellBuy(sellList.get(0), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        } else if (i == 2) {
                            tv_inroduce.setText(context.getString(R.string.buy_1));
                            if (!mark) {
                                bindSellBuy(buyList.get(0), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        }
                    } else if (convertView.getTag().equals(Tag.Gear_2)) {
                        // Two levels: children 0 and 1 get sell 2 and sell 1 from sellList indexes
                        // 0 and 1. Children 3 and 4 get buy 1 and buy 2 from buyList indexes 0 and
                        // 1, and position 2 is skipped.
                        if (i == 0) {
                            tv_inroduce.setText(context.getString(R.string.sell_2));
                            if (!mark) {
                                bindSellBuy(sellList.get(0), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        } else if (i == 1) {
                            tv_inroduce.setText(context.getString(R.string.sell_1));
                            if (!mark) {
                                bindSellBuy(sellList.get(1), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        } else if (i == 3) {
                            tv_inroduce.setText(context.getString(R.string.buy_1));
                            if (!mark) {
                                bindSellBuy(buyList.get(0), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        } else if (i == 4) {
                            tv_inroduce.setText(context.getString(R.string.buy_2));
                            if (!mark) {
                                bindSellBuy(buyList.get(1), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        }
                    } else if (convertView.getTag().equals(Tag.Gear_3)) {
                        // Three levels: sell 3 down to sell 1 fill children 0 to 2 with sellList
                        // indexes 0 to 2, and buy 1 to buy 3 fill children 4 to 6. Position 3 is
                        // skipped.
                        if (i == 0) {
                            tv_inroduce.setText(context.getString(R.string.sell_3));
                            if (!mark) {
                                bindSellBuy(sellList.get(0), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        } else if (i == 1) {
                            tv_inroduce.setText(context.getString(R.string.sell_2));
                            if (!mark) {
                                bindSellBuy(sellList.get(1), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        } else if (i == 2) {
                            tv_inroduce.setText(context.getString(R.string.sell_1));
                            if (!mark) {
                                bindSellBuy(sellList.get(2), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        } else if (i == 4) {
                            tv_inroduce.setText(context.getString(R.string.buy_1));
                            if (!mark) {
                                bindSellBuy(buyList.get(0), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        } else if (i == 5) {
                            tv_inroduce.setText(context.getString(R.string.buy_2));
                            if (!mark) {
                                bindSellBuy(buyList.get(1), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        } else if (i == 6) {
                            tv_inroduce.setText(context.getString(R.string.buy_3));
                            if (!mark) {
                                bindSellBuy(buyList.get(2), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        }
                    } else if (convertView.getTag().equals(Tag.Gear_5)) {
                        // Five levels: sell 5 down to sell 1 fill children 0 to 4 with sellList
                        // indexes 0 to 4, and buy 1 to buy 5 fill children 6 to 10. Both lists
                        // must then hold at least five entries.
                        if (i == 0) {
                            tv_inroduce.setText(context.getString(R.string.sell_5));
                            if (!mark) {
                                bindSellBuy(sellList.get(0), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        } else if (i == 1) {
                            tv_inroduce.setText(context.getString(R.string.sell_4));
                            if (!mark) {
                                bindSellBuy(sellList.get(1), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        } else if (i == 2) {
                            tv_inroduce.setText(context.getString(R.string.sell_3));
                            if (!mark) {
                                bindSellBuy(sellList.get(2), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        } else if (i == 3) {
                            tv_inroduce.setText(context.getString(R.string.sell_2));
                            if (!mark) {
                                bindSellBuy(sellList.get(3), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        } else if (i == 4) {
                            tv_inroduce.setText(context.getString(R.string.sell_1));
                            if (!mark) {
                                bindSellBuy(sellList.get(4), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        } else if (i == 6) {
                            tv_inroduce.setText(context.getString(R.string.buy_1));
                            if (!mark) {
                                bindSellBuy(buyList.get(0), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        } else if (i == 7) {
                            tv_inroduce.setText(context.getString(R.string.buy_2));
                            if (!mark) {
                                bindSellBuy(buyList.get(1), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        } else if (i == 8) {
                            tv_inroduce.setText(context.getString(R.string.buy_3));
                            if (!mark) {
                                bindSellBuy(buyList.get(2), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        } else if (i == 9) {
                            tv_inroduce.setText(context.getString(R.string.buy_4));
                            if (!mark) {
                                bindSellBuy(buyList.get(3), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        } else if (i == 10) {
                            tv_inroduce.setText(context.getString(R.string.buy_5));
                            if (!mark) {
                                bindSellBuy(buyList.get(4), preClosePx, tv_value, tv_amount, prodCode);
                            }
                        }
                    }
                }
            }
        } else if (convertView.getTag().equals(Tag.Index_1) || convertView.getTag().equals(Tag.Index_2)) {
            // Index rows: each RelativeLayout child shows one labelled price. The first gets the
            // first label and every later child gets the second.
            LinearLayout linear_container = (LinearLayout) convertView.findViewById(R.id.linear_container);
            for (int i = 0; i < linear_container.getChildCount(); i++) {
                View view = linear_container.getChildAt(i);
                if (view instanceof RelativeLayout) {
                    TextView tv_inroduce = (TextView) view.findViewById(R.id.tv_inroduce);
                    TextView tv_value = (TextView) view.findViewById(R.id.tv_value);

                    if (i == 0) {
                        tv_inroduce.setText(context.getString(R.string.introduce_1));
                    } else {
                        tv_inroduce.setText(context.getString(R.string.introduce_2));
                    }

                    if (mark) {
                        tv_value.setTextColor(context.getResources().getColor(R.color.chart_white));
                        tv_value.setText(context.getString(R.string.gang));
                    } else {
                        // Text colour comes from the change against the previous close. For
                        // example, a last price of 10.5 against a close of 10.0 passes +0.5 to
                        // getRiseFallColor.
                        if (i == 0) {
                            tv_value.setTextColor(NumberFormatter.getRiseFallColor(context, lastPx - preClosePx));
                            tv_value.setText(NumberFormatter.formatPrice(lastPx));
                        } else {
                            // The other value is the price at position 4 of the newest trend
                            // point, the last element of trend. This needs a non-empty trend whose
                            // entries have at least five elements.
                            List<JsonPrimitive> list = trend.get(trend.size() - 1);
                            float trendLast = list.get(4).getAsFloat();
                            tv_value.setTextColor(NumberFormatter.getRiseFallColor(context, trendLast - preClosePx));
                            tv_value.setText(NumberFormatter.formatPrice(trendLast));
                        }
                    }
                }
            }
        }
        return convertView;
    }

    /**
     * Fills one depth level's price and amount cells. The price is formatted for the given product
     * code and coloured by its change from the previous close.
     */
    private void bindSellBuy(StockData.SellBuy sellBuy, float preClosePx, TextView tv_value, TextView tv_amount, String prodCode) {
        // A level price of zero shows dashes in the neutral colour instead of a formatted price.
        if (sellBuy.getValue() == 0) {
            tv_value.setText(context.getString(R.string.gang));
            tv_value.setTextColor(context.getResources().getColor(R.color.chart_white));
            tv_amount.setText(context.getString(R.string.gang));
        } else {
            tv_value.setText(NumberFormatter.formatPriceByCode(prodCode, sellBuy.getValue()));
            tv_value.setTextColor(NumberFormatter.getRiseFallColor(context, sellBuy.getValue() - preClosePx));
            // The traded amount is divided by 100 before formatting, so 12500 is shown as the
            // formatted value of 125.
            tv_amount.setText(AmountFormatter.formatAmount(sellBuy.getBusinessAmunt() / 100L));
        }
    }

    /**
     * Builds the rows in fixed order: the main stock first, then slots 1 to 4 in ascending key
     * order. Missing slots are skipped, so slots {1, 3} give three rows: the main stock, slot 1
     * and slot 3.
     */
    public List<SearchStock> buildStockList() {
        // Empties the list object held until now before building a new one, so anything still
        // holding the old list sees it empty.
        if (stockList != null) {
            this.stockList.clear();
        }
        List<SearchStock> list = new ArrayList<SearchStock>(0);
        list.add(mainStock);
        // A null map leaves just the main stock, giving a count of one.
        if (compareStocks != null) {
            if (compareStocks.containsKey(1)) {
                list.add(compareStocks.get(1));
            }
            if (compareStocks.containsKey(2)) {
                list.add(compareStocks.get(2));
            }
            if (compareStocks.containsKey(3)) {
                list.add(compareStocks.get(3));
            }
            if (compareStocks.containsKey(4)) {
                list.add(compareStocks.get(4));
            }
        }
        return list;
    }
}
