/*
 * Shows a list of Withdraw orders, one row each, with stock name, price, amount, time and a
 * side-plus-status line, all tinted by side. onCreateViewHolder inflates lm_item_stock_withdraw
 * itself for every view type and sizes the title cell and column cells from the width passed to
 * the constructor. Taps on the row body or on any child of the title strip are forwarded, with the
 * bound Withdraw, to the listener set by setWithdrawClickListener. getItemViewType returns 1 for
 * position 0 and 2 for later positions, but since onCreateViewHolder ignores the type, both types
 * share one layout.
 */
package com.teltarex.security.module.trade.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltarex.security.DisplayDictionary;
import com.teltarex.security.R;
import com.teltarex.security.modle.trade.Withdraw;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.List;

public class WithdrawAdapter extends BaseMultiItemQuickAdapter {
    /**
     * May stay null; taps then do nothing.
     */
    WithdrawClickListener clickListener;
    RecyclerView recyclerView;
    /**
     * Base width for the columns; onCreateViewHolder multiplies it by 4 before splitting it.
     */
    private int width;

    public WithdrawAdapter(@Nullable List<Withdraw> data, RecyclerView recyclerView, int width) {
        super(data);
        this.recyclerView = recyclerView;
        this.width = width;
        addItemType(1, R.layout.lm_item_stock_withdraw);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindWithdraw(helper, (Withdraw) item);
    }

    public void setWithdrawClickListener(WithdrawClickListener clickListener) {
        this.clickListener = clickListener;
    }

    protected void bindWithdraw(BaseViewHolder helper, final Withdraw item) {
        // Used only in the numeric price branch, where "US" selects three decimals.
        String finance_mic = item.getFinance_mic();
        // Time is reformatted from HHmmss to HH:mm:ss, e.g. "093015" becomes "09:30:15".
        helper.setText(R.id.tvStockName, item.getStock_namegb())
                .setText(R.id.tvAmount, NumberFormatUtils.formatStringAmount(item.getEntrust_amount()))
                .setText(R.id.tvTime, DateUtils.reformatDate(item.getEntrust_time(), "HHmmss",
                        "HH:mm:ss"));
        // Entrust property "d" shows the fixed label 开盘价 and "w" shows 市价 instead of a number.
        if (StringUtils.equals("d", item.getEntrust_prop
                ())) {
            helper.setText(R.id.tvPrice, "开盘价");
        } else if (StringUtils
                .equals("w", item.getEntrust_prop())) {
            helper.setText(R.id.tvPrice, "市价");
        } else {
            // US prices are parsed to float and shown with three decimals; other markets pass the
            // price string to formatPrice.
            helper.setText(R.id.tvPrice, finance_mic.equals("US") ? NumberFormatUtils
                    .formatThreeDecimals(Float.parseFloat(item.getEntrust_price())) : NumberFormatUtils
                    .formatPrice(item.getEntrust_price()));
        }

        Context context = helper.getView(R.id.tvStockName).getContext();
        int color = context.getResources().getColor(R.color.trade_red);
        String str;
        // entrust_bs "1" is the buy side (买入, red, maipink); any other value takes the sell branch
        // (卖出, blue, maiblue).
        if (StringUtils.equals(item.getEntrust_bs(), String.valueOf(1))) {
            str = "买入";
            color = context.getResources().getColor(R.color.trade_red);
            helper.setImageResource(R.id.imageBS, R.drawable.maipink);
        } else {
            str = "卖出";
            color = context.getResources().getColor(R.color.lm_trade_blue);
            helper.setImageResource(R.id.imageBS, R.drawable.maiblue);
        }

        // Session type "2" takes precedence over the entrust property for the type icon, and the
        // name cell is switched to WRAP_CONTENT.
        if (StringUtils.equals(item.getSession_type(), "2")) {
            helper.getView(R.id.tvStockName).getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            helper.getView(R.id.image_order_type).setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.image_order_type, StringUtils.equals(item
                    .getEntrust_bs(), String.valueOf(1)) ? R.drawable.an_red
                    : R.drawable.an_blue);
        } else if (item.getEntrust_prop() != null) {
            // order type icon by entrust property, red for buy and blue for sell
            switch (item.getEntrust_prop()) {
                // The null check before the switch is required because a switch on a null String
                // throws NullPointerException; with a null property the icon's visibility is left
                // as it was.
                case "e":
                    helper.getView(R.id.image_order_type).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.image_order_type, StringUtils.equals(item
                            .getEntrust_bs(), String.valueOf(1)) ? R.drawable
                            .zeng_red
                            : R.drawable.zeng_blue);
                    break;

                case "0":
                    helper.getView(R.id.image_order_type).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.image_order_type, StringUtils.equals(item
                            .getEntrust_bs(), String.valueOf(1)) ? R.drawable
                            .xian_red
                            : R.drawable.xian_blue);
                    break;

                case "w":
                    helper.getView(R.id.image_order_type).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.image_order_type, StringUtils.equals(item
                            .getEntrust_bs(), String.valueOf(1)) ? R.drawable
                            .shi_red
                            : R.drawable.shi_blue);
                    break;

                // "h" uses the same icon pair as "0".
                case "h":
                    helper.getView(R.id.image_order_type).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.image_order_type, StringUtils.equals(item
                            .getEntrust_bs(), String.valueOf(1)) ? R.drawable
                            .xian_red
                            : R.drawable.xian_blue);
                    break;

                case "d":
                    helper.getView(R.id.image_order_type).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.image_order_type, StringUtils.equals(item
                            .getEntrust_bs(), String.valueOf(1)) ? R.drawable
                            .jing_red
                            : R.drawable.jing_blue);
                    break;

                case "g":
                    helper.getView(R.id.image_order_type).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.image_order_type, StringUtils.equals(item
                            .getEntrust_bs(), String.valueOf(1)) ? R.drawable
                            .jingxian_red
                            : R.drawable.jingxian_blue);
                    break;

                // Any unknown property hides the icon.
                default:
                    helper.getView(R.id.image_order_type).setVisibility(View.GONE);
                    break;
            }
        }
        // Status is the side word, a line break, then the text DisplayDictionary gives for
        // entrust_status.
        helper.setText(R.id.tvStatus, str + "\n" + DisplayDictionary.getInstance().getStatusText
                (item.getEntrust_status()));

        // All five text cells share the side color chosen above.
        helper.setTextColor(R.id.tvStockName, color)
                .setTextColor(R.id.tvPrice, color)
                .setTextColor(R.id.tvAmount, color)
                .setTextColor(R.id.tvTime, color)
                .setTextColor(R.id.tvStatus, color);
        // A view keeps only one click listener, so setting a new one on each bind makes a recycled
        // row report the item it currently shows.
        helper.getView(R.id.linear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onWithdrawClick(item);
                }
            }
        });
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.list_title);
        // Each child of the title strip forwards taps for the same item as the row body.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            (linearLayout).getChildAt(i).setOnClickListener(new View
                    .OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onWithdrawClick(item);
                    }
                }
            });
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated directly for every viewType, so the types registered with addItemType are not
        // used to pick the layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .lm_item_stock_withdraw,
                parent, false);

        RelativeLayout relativeTitle = (RelativeLayout) view.findViewById(R.id.relativeTitle);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.list_title);

        // the title takes 3/8 of the row, the columns share the other 5/8
        int setting_w = width * 4;
        // For example, width 270 gives setting_w 1080, a title of 405 and three columns of 225
        // each (1080 × 5 / 8 / 3).
        int titleW = setting_w * 3 / 8;
        int itemW = (int) (setting_w * 5.0F / 8.0F / 3.0F);

        relativeTitle.getLayoutParams().width = titleW;
        // Every child of list_title gets itemW, and that width was sized for exactly three
        // children.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            (linearLayout).getChildAt(i).getLayoutParams().width =(int) (itemW);
        }

        return new BaseViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 reports type 1, the one type registered in the constructor.
        return position == 0 ? 1 : 2;
    }

    /**
     * Receives the Withdraw that was bound to the tapped row.
     */
    public interface WithdrawClickListener {
        void onWithdrawClick(Withdraw withdraw);
    }
}
