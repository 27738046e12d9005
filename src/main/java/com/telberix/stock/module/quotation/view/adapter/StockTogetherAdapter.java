/*
 * Shows one or two stocks side by side, each row either an index/plate summary or a five-level
 * order book. getView picks the row's stock by position (0 is the main stock, 1 the second),
 * inflates a fresh layout tagged Index or Gear, and then pulls prices and order lists from
 * stockCompare. The main stock's data comes from its own StockData and trend, and the second
 * stock's from the matching entry of the compares list. When no data is found, isGang stays true
 * and the fields show the gang placeholder. updateData swaps all inputs at once and refreshes the
 * list.
 */
package com.telberix.stock.module.quotation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.stock.StockCompare;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.utils.PriceUtils;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.project.StockCodeUtils;
import com.tools.util.project.StockFieldUtils;

import java.util.List;

public class StockTogetherAdapter extends BaseAdapter {
    /**
     * Holds the quote data for both rows: its StockData and trend data belong to the main stock,
     * and its compares list belongs to the second stock.
     */
    StockCompare stockCompare;
    SearchStock searchStock;
    SearchStock secondStock;
    Context context;
    /**
     * Created once from the constructor's context; updateData replaces context but keeps this
     * inflater.
     */
    LayoutInflater layoutInflater;

    public StockTogetherAdapter(Context context, SearchStock main, SearchStock second, StockCompare stockCompare) {
        this.searchStock = main;
        this.stockCompare = stockCompare;
        this.secondStock = second;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces every input together and asks the list to rebuild; getView reads these fields
     * afresh for each row.
     */
    public void updateData(Context context, SearchStock main, SearchStock second, StockCompare stockCompare) {
        this.searchStock = main;
        this.stockCompare = stockCompare;
        this.secondStock = second;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One row unless both stocks are set. getView takes row 0 from searchStock, so the main
        // stock must be non-null whenever the list is shown.
        if (searchStock != null && secondStock != null) {
            return 2;
        }
        return 1;
    }

    @Override
    public Object getItem(int i) {
        // Rows are not looked up by item or id; getView reads the stock fields and stockCompare
        // directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Fills a price and amount pair with the gang placeholder and resets only the price color to
     * chart_white.
     */
    public void setGangText(TextView textPrice, TextView textNum) {
        textPrice.setText(context.getString(R.string.gang));
        textNum.setText(context.getString(R.string.gang));
        textPrice.setTextColor(context.getResources().getColor(R.color.chart_white));
    }

    /**
     * Records which layout a row was inflated from, so the filling code below chooses between the
     * index summary and the five-level order book.
     */
    enum Tag {
        Index,//指数
        Gear//个股档位信息
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A new view is inflated on every call and convertView is not reused, so each bind starts
        // from the layout's default texts and colors.
        View view = null;
        SearchStock item;
        if (i == 0) {
            item = searchStock;
        } else {
            item = secondStock;
        }
        // Indexes and plates get the summary layout; every other stock gets the order-book layout.
        if (item.isIndex() || StockCodeUtils.isPlate(item.getFinance_mic(), item.getHq_type_code())) {
            view = layoutInflater.inflate(R.layout.item_fragment_detail_together_index, null);
            view.setTag(Tag.Index);
        } else {
            view = layoutInflater.inflate(R.layout.item_fragment_detail_together_gear, null);
            view.setTag(Tag.Gear);
        }
        TextView textStockName = view.findViewById(R.id.tv_stock_name);
        textStockName.setText(item.getStock_name());
        // Stays true until quote data for this row is found; while it is true, the value fields
        // get the placeholder.
        boolean isGang = true;//是否显示钢
        List<StockData.SellBuy> buyList = null;
        List<StockData.SellBuy> sellList = null;
        float preClose = 0;
        float lastPx = 0;
        String symbol = "";
        float sharesPerHand = 100;//每手多少股
        // Row 0 reads the main stock's own StockData. Row 1 scans compares for the first entry
        // where StringUtils.containsSubstring matches the second stock's code against prod_code,
        // and stops there. With no match, or with no stockCompare, the row stays in placeholder
        // mode.
        if (stockCompare != null) {
            if (i == 0) {
                StockData stockData = stockCompare.getStockData();
                List<JsonArray> trendData = stockCompare.getTrendData();
                preClose = stockData.getPreclose_px();
                buyList = stockData.getBuyList();
                sellList = stockData.getSellList();
                lastPx = stockData.getLast_px();
                symbol = item.getStock_code();
                sharesPerHand = stockData.getShares_per_hand();
                isGang = false;
            } else {
                final List<StockCompare.Compares> compares = stockCompare.getCompares();
                if (stockCompare.getCompares().size() != 0) {
                    for (int j = 0; j < compares.size(); j++) {
                        StockCompare.Compares compare = compares.get(j);
                        if (StringUtils.containsSubstring(item.getStock_code(), compare.getProd_code())) {
                            StockCompare.Real real = compare.getReal();
                            List<JsonArray> trendData = compare.getTrend();
                            preClose = real.getPreclose_px();
                            buyList = real.getBidGrpList();
                            sellList = real.getOfferGrpList();
                            lastPx = real.getLast_px();
                            symbol = real.getProd_code();
                            sharesPerHand = real.getShares_per_hand();
                            isGang = false;
                            break;
                        }
                    }
                }
            }
        }


        if (view.getTag().equals(Tag.Gear)) {
            //个股的五档
            LinearLayout linearLayout = view.findViewById(R.id.linear_container);
            // linearIndex counts every child of the container, not only the LinearLayout rows, so
            // the fixed positions below depend on the layout's child order. Children 0 to 4 take
            // sell 5 to sell 1 from sellList entries 0 to 4, children 6 to 10 take buy 1 to buy 5
            // from buyList entries 0 to 4, and child 5 has no branch.
            for (int linearIndex = 0; linearIndex < linearLayout.getChildCount(); linearIndex++) {
                View myView = linearLayout.getChildAt(linearIndex);
                if (myView instanceof LinearLayout) {
                    final TextView textIntroduce = myView.findViewById(R.id.tv_inroduce);//卖5
                    final TextView textPrice = myView.findViewById(R.id.tv_value);//9.22
                    final TextView textNum = myView.findViewById(R.id.tv_amount);//1234

                    // Uses the same column split as BuySellAdapter: 10dp moves from the label
                    // column to the price column.
                    textIntroduce.getLayoutParams().width = (int) PriceUtils.getCachedStepA() - DisplayUtils.dipToPxIntNoContext(10);
                    textPrice.getLayoutParams().width = (int) PriceUtils.getCachedStepB() + DisplayUtils.dipToPxIntNoContext(10);
                    textNum.getLayoutParams().width = (int) PriceUtils.getCachedStepD();

                    int sizeOfBuys = StringUtils.sizeOf(buyList);
                    int sizeOfSells = StringUtils.sizeOf(sellList);
                    // In placeholder mode each row's values are blanked here, and the branches
                    // below only set its label.
                    if (isGang) {
                        setGangText(textPrice, textNum);
                    }
                    if (view.getTag().equals(Tag.Gear)) {
                        if (linearIndex == 0) {
                            textIntroduce.setText(context.getString(R.string.sell_5));
                            //设置金额和价格
                            if (!isGang) {
                                // A level is bound only if its list holds that index. For example,
                                // with three sell entries, sell 5 to sell 3 (indexes 0 to 2) are
                                // bound, and sell 2 and sell 1 show the placeholder.
                                if (sizeOfSells - 1 - 0 < 0) {
                                    setGangText(textPrice, textNum);
                                } else {
                                    bindBuySell(sellList.get(0), preClose, textPrice, textNum, item, sharesPerHand);
                                }
                            }
                        } else if (linearIndex == 1) {
                            textIntroduce.setText(context.getString(R.string.sell_4));
                            if (!isGang) {
                                if (1 > sizeOfSells - 1 - 0) {
                                    setGangText(textPrice, textNum);
                                } else {
                                    bindBuySell(sellList.get(1), preClose, textPrice, textNum, item, sharesPerHand);
                                }
                            }
                        } else if (linearIndex == 2) {
                            textIntroduce.setText(context.getString(R.string.sell_3));
                            if (!isGang) {
                                if (2 > sizeOfSells - 1 - 0) {
                                    setGangText(textPrice, textNum);
                                } else {
                                    bindBuySell(sellList.get(2), preClose, textPrice, textNum, item, sharesPerHand);
                                }
                            }
                        } else if (linearIndex == 3) {
                            textIntroduce.setText(context.getString(R.string.sell_2));
                            if (!isGang) {
                                if (3 > sizeOfSells - 1 - 0) {
                                    setGangText(textPrice, textNum);
                                } else {
                                    bindBuySell(sellList.get(3), preClose, textPrice, textNum, item, sharesPerHand);
                                }
                            }
                        } else if (linearIndex == 4) {
                            textIntroduce.setText(context.getString(R.string.sell_1));
                            if (!isGang) {
                                if (4 > sizeOfSells - 1 - 0) {
                                    setGangText(textPrice, textNum);
                                } else {
                                    bindBuySell(sellList.get(4), preClose, textPrice, textNum, item, sharesPerHand);
                                }
                            }
                        } else if (linearIndex == 6) {
                            textIntroduce.setText(context.getString(R.string.buy_1));
                            if (!isGang) {
                                // Buy levels use the same bound check against buyList, starting
                                // from buy 1 at index 0.
                                if (sizeOfBuys - 1 - 0 < 0) {
                                    setGangText(textPrice, textNum);
                                } else {
                                    bindBuySell(buyList.get(0), preClose, textPrice, textNum, item, sharesPerHand);
                                }
                            }
                        } else if (linearIndex == 7) {
                            textIntroduce.setText(context.getString(R.string.buy_2));
                            if (!isGang) {
                                if (1 > sizeOfBuys - 1 - 0) {
                                    setGangText(textPrice, textNum);
                                } else {
                                    bindBuySell(buyList.get(1), preClose, textPrice, textNum, item, sharesPerHand);
                                }
                            }
                        } else if (linearIndex == 8) {
                            textIntroduce.setText(context.getString(R.string.buy_3));
                            if (!isGang) {
                                if (2 > sizeOfBuys - 1 - 0) {
                                    setGangText(textPrice, textNum);
                                } else {
                                    bindBuySell(buyList.get(2), preClose, textPrice, textNum, item, sharesPerHand);
                                }
                            }
                        } else if (linearIndex == 9) {
                            textIntroduce.setText(context.getString(R.string.buy_4));
                            if (!isGang) {
                                if (3 > sizeOfBuys - 1 - 0) {
                                    setGangText(textPrice, textNum);
                                } else {
                                    bindBuySell(buyList.get(3), preClose, textPrice, textNum, item, sharesPerHand);
                                }
                            }
                        } else if (linearIndex == 10) {
                            textIntroduce.setText(context.getString(R.string.buy_5));
                            if (!isGang) {
                                if (4 > sizeOfBuys - 1 - 0) {
                                    setGangText(textPrice, textNum);
                                } else {
                                    bindBuySell(buyList.get(4), preClose, textPrice, textNum, item, sharesPerHand);
                                }
                            }
                        }
                    }
                }

            }
        } else if (view.getTag().equals(Tag.Index)) {
            //指数的信息
            LinearLayout linearLayout = view.findViewById(R.id.linear_container);
            for (int j = 0; j < linearLayout.getChildCount(); j++) {
                // The eight summary fields are looked up by id inside the container.
                TextView closeTv = linearLayout.findViewById(R.id.tv_1);
                TextView openTv = linearLayout.findViewById(R.id.tv_2);
                TextView hightTv = linearLayout.findViewById(R.id.tv_3);
                TextView lowTv = linearLayout.findViewById(R.id.tv_4);
                TextView newTV = linearLayout.findViewById(R.id.tv_5);
                TextView xf = linearLayout.findViewById(R.id.tv_6);
                TextView jsl = linearLayout.findViewById(R.id.tv_7);
                TextView cjl = linearLayout.findViewById(R.id.tv_8);
                // Without data, all eight fields show the placeholder and seven of them are reset
                // to font_white.
                if (isGang) {
                    closeTv.setText(context.getString(R.string.gang));
                    openTv.setText(context.getString(R.string.gang));
                    hightTv.setText(context.getString(R.string.gang));
                    lowTv.setText(context.getString(R.string.gang));
                    newTV.setText(context.getString(R.string.gang));
                    xf.setText(context.getString(R.string.gang));
                    jsl.setText(context.getString(R.string.gang));
                    cjl.setText(context.getString(R.string.gang));
                    closeTv.setTextColor(context.getResources().getColor(R.color.font_white));
                    openTv.setTextColor(context.getResources().getColor(R.color.font_white));
                    hightTv.setTextColor(context.getResources().getColor(R.color.font_white));
                    lowTv.setTextColor(context.getResources().getColor(R.color.font_white));
                    newTV.setTextColor(context.getResources().getColor(R.color.font_white));
                    xf.setTextColor(context.getResources().getColor(R.color.font_white));
                    jsl.setTextColor(context.getResources().getColor(R.color.font_white));
                } else {
                    long myCJL = 0;
                    long myJSL = 0;
                    float closePrice = 0;
                    float xfdata = 0;
                    float highPrice = 0;
                    float lowPrice = 0;
                    float openPrice = 0;

                    // Row 0 takes the previous close, change rate, high, low and open from
                    // StockData. When trend data exists, the volume comes from element 2 of the
                    // last trend entry, and the open is replaced by element 1 of the first entry.
                    if (i == 0) {
                        StockData stockData = stockCompare.getStockData();
                        closePrice = stockData.getPreclose_px();
                        xfdata = stockData.getPx_change_rate();
                        lowPrice = stockData.getLow_px();
                        highPrice = stockData.getHigh_px();
                        openPrice = stockData.getOpen_px();
                        lowPrice = stockData.getLow_px();

                        int count = stockCompare.getTrendData().size();
                        if (count != 0) {
                            final JsonArray array = stockCompare.getTrendData().get(stockCompare.getTrendData().size() - 1);
                            myCJL = array.get(2).getAsLong();
                            openPrice = stockCompare.getTrendData().get(0).get(1).getAsFloat();
                        }

                        // The change is the last price minus the previous close; for example,
                        // 10.50 - 10.00 = 0.50. Its sign picks the color of the last-price and
                        // change fields, while open, high and low are each colored by their own
                        // difference from the previous close.
                        float zhangDie = lastPx - closePrice;
                        // The change rate is shown as a percentage and colored by its sign.
                        xf.setText(QuoteFormatUtils.getPercent(context, xfdata));
                        xf.setTextColor(QuoteFormatUtils.getColor(context, xfdata));
                        closeTv.setText(QuoteFormatUtils.formatTwoDecimalsFloat(closePrice));
                        openTv.setText(QuoteFormatUtils.formatTwoDecimalsFloat(openPrice));
                        openTv.setTextColor(QuoteFormatUtils.getColor(context, (openPrice - closePrice)));
                        hightTv.setText(QuoteFormatUtils.formatTwoDecimalsFloat(highPrice));
                        hightTv.setTextColor(QuoteFormatUtils.getColor(context, (highPrice - closePrice)));
                        lowTv.setText(QuoteFormatUtils.formatTwoDecimalsFloat(lowPrice));
                        lowTv.setTextColor(QuoteFormatUtils.getColor(context, (lowPrice - closePrice)));
                        newTV.setText(QuoteFormatUtils.formatTwoDecimalsFloat(lastPx));
                        newTV.setTextColor(QuoteFormatUtils.getColor(context, zhangDie));
                        xf.setText(QuoteFormatUtils.getPercent(context, xfdata));
                        jsl.setTextColor(QuoteFormatUtils.getColor(context, xfdata));
                        jsl.setText(QuoteFormatUtils.getValue(context, zhangDie));
                        jsl.setTextColor(QuoteFormatUtils.getColor(context, zhangDie));
                        // Volume is shown divided by 100; for example, 1234500 becomes 12345.0
                        // before formatting.
                        cjl.setText(StockFieldUtils.formatDecimal(myCJL / 100f));
                    } else {
                        // Row 1 reads its summary fields from the first compares entry, and its
                        // volume from element 2 of that entry's last trend record.
                        StockCompare.Compares compares = stockCompare.getCompares().get(0);
                        StockCompare.Real real = compares.getReal();

                        closePrice = real.getPreclose_px();
                        xfdata = real.getPx_change_rate();
                        lowPrice = real.getLow_px();
                        highPrice = real.getHigh_px();
                        openPrice = real.getOpen_px();
                        lowPrice = real.getLow_px();

                        int count = compares.getTrend().size();
                        if (count != 0) {
                            JsonArray array = compares.getTrend().get(compares.getTrend().size() - 1);
                            myCJL = array.get(2).getAsLong();
                            myJSL = array.get(3).getAsLong();
                            compares.getTrend().get(0);
                        }

                        // lastPx was set in the data scan above; the change and its coloring
                        // follow the same rules as row 0.
                        float zhangDie = lastPx - closePrice;
                        xf.setText(QuoteFormatUtils.getPercent(context, xfdata));
                        xf.setTextColor(QuoteFormatUtils.getColor(context, xfdata));
                        closeTv.setText(QuoteFormatUtils.formatTwoDecimalsFloat(closePrice));
                        openTv.setText(QuoteFormatUtils.formatTwoDecimalsFloat(openPrice));
                        openTv.setTextColor(QuoteFormatUtils.getColor(context, (openPrice - closePrice)));
                        hightTv.setText(QuoteFormatUtils.formatTwoDecimalsFloat(highPrice));
                        hightTv.setTextColor(QuoteFormatUtils.getColor(context, (highPrice - closePrice)));
                        lowTv.setText(QuoteFormatUtils.formatTwoDecimalsFloat(lowPrice));
                        lowTv.setTextColor(QuoteFormatUtils.getColor(context, (lowPrice - closePrice)));
                        newTV.setText(QuoteFormatUtils.formatTwoDecimalsFloat(lastPx));
                        newTV.setTextColor(QuoteFormatUtils.getColor(context, zhangDie));
                        xf.setText(QuoteFormatUtils.getPercent(context, xfdata));
                        jsl.setTextColor(QuoteFormatUtils.getColor(context, xfdata));
                        jsl.setText(QuoteFormatUtils.getValue(context, zhangDie));
                        jsl.setTextColor(QuoteFormatUtils.getColor(context, zhangDie));
                        cjl.setText(StockFieldUtils.formatDecimal(myCJL / 100F));
                    }
                }
            }

        }
        return view;
    }

    /**
     * Binds one order-book level. A zero price counts as no quote: both fields get the placeholder
     * and the price is reset to chart_white. Otherwise the price is formatted for the stock and
     * colored by the sign of price minus preClose.
     */
    private void bindBuySell(StockData.SellBuy sellBuy, float preClose, TextView textPrice, TextView textNum, SearchStock searchStock, float sharesPerHand) {
        if (sellBuy.getValue() == 0) {
            textPrice.setText(context.getString(R.string.gang));
            textPrice.setTextColor(context.getResources().getColor(R.color.chart_white));
            textNum.setText(context.getString(R.string.gang));
        } else {
            textPrice.setText(QuoteFormatUtils.formatPrice(searchStock, sellBuy.getValue()));
            textPrice.setTextColor(QuoteFormatUtils.getColor(context, sellBuy.getValue() - preClose));
            // The amount is shown in hands by float division; for example, 2550 / 100 gives 25.5.
            // A sharesPerHand of 0 makes the division give Infinity, or NaN for a zero amount,
            // before formatting.
            textNum.setText(StockFieldUtils.formatDecimal(sellBuy.getBusinessAmunt() / sharesPerHand));
        }
    }
}
