/*
 * Binds an order-book list of price levels to list rows. Rows before splitIndex are sell levels,
 * numbered down toward the split; rows from splitIndex on are buy levels, numbered up. Each price
 * is colored against referencePrice and each amount is shown in hands, while zero values and empty
 * mode show the gang placeholder. Shortened mode collapses the list to the two levels around the
 * split. The row count and updateLayout choose the layout and row heights. In landscape,
 * updateLayout must run before rows bind, since itemHeight is 0 until it does.
 */
package com.telberix.stock.module.quotation.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.module.base.view.adapter.BaseListAdapter;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData;
import com.teltarex.security.utils.PriceUtils;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.ScreenUtil;
import com.tools.util.project.StockFieldUtils;

import java.util.List;

/**
 * 买卖盘信息
 */

public class BuySellAdapter extends BaseListAdapter<StockData.SellBuy> {

    /**
     * When set, unshortened rows keep their labels and divider but show the gang placeholder in
     * the price and amount columns, in the neutral theme color. setEmptyMode does not refresh the
     * list itself.
     */
    boolean emptyMode = false;
    private boolean shortened = false;
    private boolean isLandspace = false;
    private float itemHeight = 0;
    /**
     * Index of the first buy row: rows 0 to splitIndex-1 are sell levels and the rest are buy
     * levels. setList forces it to 10 for a 20-entry list; other sizes keep the value given to the
     * constructor.
     */
    int splitIndex;
    private float spacing = 0;
    /**
     * Prices above this value are drawn in main_red_second, prices below it in the theme green,
     * and equal prices in the white_black theme attribute.
     */
    float referencePrice;
    private SearchStock searchStock;

    private BuySellAdapter(Context context, List<StockData.SellBuy> stocks) {
        super(context, stocks);
    }

    /**
     * Shortened mode needs splitIndex of at least 1 and a list of at least splitIndex+1 entries,
     * because bindView then reads the entries at splitIndex-1 and splitIndex.
     */
    public void setShortened(boolean shortened) {
        this.shortened = shortened;
        notifyDataSetChanged();
    }

    public BuySellAdapter(Context context, List<StockData.SellBuy> stocks, int splitIndex, float referencePrice, SearchStock searchStock) {
        super(context, stocks);
        this.splitIndex = splitIndex;
        this.referencePrice = referencePrice;
        this.searchStock = searchStock;
    }

    public void updateLayout(boolean isLandspace, float spacing) {
        this.isLandspace = isLandspace;
        // Ten rows share the screen height left after the navigation bar, the 35dp and 25dp bands,
        // two chart title bars and the given spacing. For example, 1920 - 150 - 105 - 75 - 180 - 0
        // = 1410px gives 141px per row at 3x density. No refresh is requested here, so the new
        // height reaches rows only when they are next bound.
        itemHeight = (ScreenUtil.getScreenHeight() - context.getResources().getDimension(R.dimen.navigation_height) - DisplayUtils.dipToPxNoContext(35) - DisplayUtils.dipToPxNoContext(25) - context.getResources().getDimension(R.dimen.chart_time_title_height) * 2 - spacing) / (10f * 1f);
    }

    public void setSearchStock(SearchStock searchStock) {
        this.searchStock = searchStock;
    }

    public void setReferencePrice(float referencePrice) {
        this.referencePrice = referencePrice;
    }

    @Override
    public int getCount() {
        // Returns two rows (sell 1 and buy 1) whatever the list size, which also keeps setLayout
        // off the level2 layout.
        if (shortened) {
            return 2;
        }
        return super.getCount();
    }

    @Override
    public int setLayout() {
        if (isLandspace) {
            return R.layout.item_buy_sell_landspace;
        } else {
            // Twenty rows (ten levels on each side) use the compact level2 layout; any other
            // portrait count uses the standard row.
            if (getCount() == 20) {
                return R.layout.item_buy_sell_level2;
            } else {
                return R.layout.item_buy_sell;
            }
        }
    }

    @Override
    public View bindView(int position, View convertView, List<StockData.SellBuy> list, ViewHolder holder) {
        TextView buySellFirstTv = holder.obtainView(convertView, R.id.tv_mai);
        TextView buySellSecondTv = holder.obtainView(convertView, R.id.tv_value);
        TextView buySellThreeTv = holder.obtainView(convertView, R.id.tv_num);
        View lineview = holder.obtainView(convertView, R.id.view_line);
        // Row height follows the mode: landscape uses itemHeight from updateLayout, portrait uses
        // 15dp for twenty rows and 20dp for ten, and any other count keeps the layout's own
        // height.
        if (isLandspace) {
            LinearLayout linearLayout = holder.obtainView(convertView, R.id.linear);
            if (linearLayout != null) {
                linearLayout.getLayoutParams().height = (int) itemHeight;
            }
        } else {
            if (getCount() == 20) {
                LinearLayout linearLayout = holder.obtainView(convertView, R.id.linear);
                if (linearLayout != null) {
                    ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                    layoutParams.height = DisplayUtils.dipToPxIntNoContext(15);
                    linearLayout.setLayoutParams(layoutParams);
                }
            } else if (getCount() == 10) {
                LinearLayout linearLayout = holder.obtainView(convertView, R.id.linear);
                if (linearLayout != null) {
                    ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                    layoutParams.height = DisplayUtils.dipToPxIntNoContext(20);
                    linearLayout.setLayoutParams(layoutParams);
                }
            }
        }
        // Column widths come from PriceUtils' cached steps, with 10dp moved from the label column
        // to the price column so that the three columns keep their combined width.
        buySellFirstTv.getLayoutParams().width = (int) PriceUtils.getCachedStepA() - DisplayUtils.dipToPxIntNoContext(10);
        buySellSecondTv.getLayoutParams().width = (int) PriceUtils.getCachedStepB() + DisplayUtils.dipToPxIntNoContext(10);
        buySellThreeTv.getLayoutParams().width = (int) PriceUtils.getCachedStepD();
        if (shortened) {
            StockData.SellBuy sellBuy;
            // Shortened row 0 shows the last sell entry before the split, and row 1 shows the
            // first buy entry; both are labelled as level 1.
            if (position == 0) {
                //卖1
                sellBuy = list.get(splitIndex - 1);
            } else {
                //买1
                sellBuy = list.get(splitIndex);
            }
            if (sellBuy.getValue() > referencePrice) {
                buySellSecondTv.setTextColor(context.getResources().getColor(R.color.main_red_second));
            } else if (sellBuy.getValue() < referencePrice) {
                buySellSecondTv.setTextColor(ThemeColors.getInstance().getGreenColor());
            } else {
                buySellSecondTv.setTextColor(ThemeUtil.getThemeColor(context, R.attr.white_black));
            }
            // A zero price counts as no quote: the placeholder replaces it, and the neutral color
            // overrides the red or green chosen above.
            if (sellBuy.getValue() == 0) {
                buySellSecondTv.setText(context.getString(R.string.gang));
                buySellSecondTv.setTextColor(ThemeUtil.getThemeColor(context, R.attr.white_black));
            } else {
                buySellSecondTv.setText(QuoteFormatUtils.formatPrice(searchStock, sellBuy.getValue()));
            }
            if (position == 0) {
                //卖
                buySellFirstTv.setText(String.format(context.getString(R.string.sell_d), 1));
            } else {
                buySellFirstTv.setText(String.format(context.getString(R.string.bug_d), 1));
            }
            if (sellBuy.getBusinessAmunt() == 0) {
                buySellThreeTv.setText(R.string.gang);
            } else {
                // Amounts are shown in hands; for example, 12300 shares at 100 shares per hand
                // shows 123.
                buySellThreeTv.setText(StockFieldUtils.formatLong(sellBuy.getBusinessAmunt() / StockCommonData.Companion.getShare_per_hand()));
            }
        } else {
            // With splitIndex 5, positions 0 to 4 read sell 5 down to sell 1, and positions 5 to 9
            // read buy 1 up to buy 5.
            if (position < splitIndex) {
                buySellFirstTv.setText(String.format(context.getString(R.string.sell_d), splitIndex - position));
            } else {
                buySellFirstTv.setText(String.format(context.getString(R.string.bug_d), position - splitIndex + 1));
            }

            // The divider under the last sell row separates the two sides. Every other row sets it
            // to GONE, so a view bound earlier at the split does not keep it.
            if (position == splitIndex - 1) {
                lineview.setVisibility(View.VISIBLE);
            } else {
                lineview.setVisibility(View.GONE);
            }

            if (isEmptyMode()) {
                buySellSecondTv.setTextColor(ThemeUtil.getThemeColor(context, R.attr.white_black));
                buySellSecondTv.setText(context.getString(R.string.gang));
                buySellThreeTv.setText(context.getString(R.string.gang));
            } else {

                StockData.SellBuy sellBuy = list.get(position);
                if (sellBuy.getValue() > referencePrice) {
                    buySellSecondTv.setTextColor(context.getResources().getColor(R.color.main_red_second));
                } else if (sellBuy.getValue() < referencePrice) {
                    buySellSecondTv.setTextColor(ThemeColors.getInstance().getGreenColor());
                } else {
                    buySellSecondTv.setTextColor(ThemeUtil.getThemeColor(context, R.attr.white_black));
                }
                if (sellBuy.getValue() == 0) {
                    buySellSecondTv.setText(context.getString(R.string.gang));
                    buySellSecondTv.setTextColor(ThemeUtil.getThemeColor(context, R.attr.white_black));
                } else {
                    buySellSecondTv.setText(QuoteFormatUtils.formatPrice(searchStock, sellBuy.getValue()));
                }
                if (sellBuy.getBusinessAmunt() == 0) {
                    buySellThreeTv.setText(context.getString(R.string.gang));
                } else {
                    buySellThreeTv.setText(StockFieldUtils.formatLong(sellBuy.getBusinessAmunt() / StockCommonData.Companion.getShare_per_hand()));
                }
            }
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows are display only, so none can be clicked or selected.
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    public boolean isEmptyMode() {
        return emptyMode;
    }

    public void setEmptyMode(boolean emptyMode) {
        this.emptyMode = emptyMode;

    }

    @Override
    public void setList(List<StockData.SellBuy> list) {
        // A 20-entry list is split into ten sell levels and ten buy levels.
        if (StringUtils.sizeOf(list) == 20) {
            splitIndex = 10;
        }
        super.setList(list);
    }
}
