/*
 * Builds a buy/sell order-book panel from StockData and lets the user pick the depth level through
 * a popup. setStockData merges the incoming head rows and per-level group arrays into the stored
 * fields. It then builds three outputs: flat buy/sell row lists for agentViewBs, head-plus-child
 * lists for agentViewHqBs, and a buy/sell ratio bar. The depth choice ("5", "10" or "40") lives in
 * the shared TradeOrder singleton. setHQView, the popup adapter and the popup's click handler all
 * read or write that singleton, so the icon and the popup selection stay in step.
 */
package com.teltarex.security.widget.stock;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonArray;
import com.google.gson.internal.LinkedTreeMap;
import com.teltarex.security.R;
import com.teltarex.security.databinding.StockGroupViewBinding;
import com.teltarex.security.config.TradeOrder;
import com.teltarex.security.modle.trend.BQChildItem;
import com.teltarex.security.modle.trend.BQHeadItem;
import com.teltarex.security.modle.trend.StockData;
import com.teltarex.security.module.trade.adapter.PositionSizeAdapter;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StockGrpView extends FrameLayout {

    StockGroupViewBinding binding;
    Context context;
    List<BQHeadItem> buyHeads;
    List<BQHeadItem> sellHeads;
    PopupWindow popupWindow;
    PositionSizeAdapter countAdapter;
    LinkedTreeMap<String, JsonArray> bidGroups;
    LinkedTreeMap<String, JsonArray> offerGroups;

    /**
     * Captured from the first StockData that carries a non-zero value, and reset to 0 only by
     * clearData.
     */
    float pre_close_px = 0;
    /**
     * Running totals that setStockData adds the first head row's amount into on each call;
     * setAmount overwrites them.
     */
    long buyAmount = 0l;
    long sellAmount = 0l;
    ArrayList<MultiItemEntity> buyItems;
    ArrayList<MultiItemEntity> sellItems;

    /**
     * Boxed because it holds whatever StockData.getSharesPerHand returns; it is handed to
     * agentViewBs before any early return in setStockData.
     */
    Long sharesPerHand = 1l;

    public StockGrpView(Context context) {
        super(context);
        initView(context);
    }

    public StockGrpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflates and attaches the bound layout first, because setHQView and the click listener both
     * reach views through binding.
     */
    private void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lm_stock_grp_view, this, true);

        setHQView();
        binding.imageHqPosition.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showCountPopup();
            }
        });
    }

    /**
     * Null lists or maps in the update keep the previously stored ones, so a partial update only
     * replaces the sides it carries. When all four are null, the method returns after updating
     * sharesPerHand and possibly pre_close_px, without redrawing.
     */
    public void setStockData(StockData stockData) {

        if (stockData == null) {
            return;
        }

        sharesPerHand = stockData.getSharesPerHand();
        binding.agentViewBs.setSharesPerHand(sharesPerHand);

        List<BQHeadItem> buy = stockData.getBuy();
        List<BQHeadItem> sell = stockData.getSell();
        LinkedTreeMap<String, JsonArray> bid_grp = stockData.getBq_bid_grp();
        LinkedTreeMap<String, JsonArray> offer_grp = stockData.getBq_offer_grp();

        // Once set, later non-zero previous-close prices are ignored until clearData sets this
        // back to 0.
        if (pre_close_px == 0) {
            pre_close_px = stockData.getPreclose_px();
        }

        if (buy == null && sell == null && bid_grp == null && offer_grp == null) {
            return;
        }

        if (buy != null) {
            buyHeads = buy;
        }
        if (sell != null) {
            sellHeads = sell;
        }
        if (bid_grp != null) {
            bidGroups = bid_grp;
        }
        if (offer_grp != null) {
            offerGroups = offer_grp;
        }

        buyItems = new ArrayList<>();
        ArrayList<MultiItemEntity> buyDepthItems = new ArrayList<>();
        ArrayList<MultiItemEntity> sellDepthItems = new ArrayList<>();
        // With no buy heads ever received, ten empty placeholder rows labelled with the prefix and
        // 1 to 10 are shown, so the panel keeps its shape.
        if (buyHeads == null) {
            for (int i = 0; i < 10; i++) {
                BQHeadItem bqHeadItem = new BQHeadItem();
                bqHeadItem.bs = "买" + (i + 1);
                bqHeadItem.setSubItems(new ArrayList<>(0));
                bqHeadItem.setPre_close_px(pre_close_px);
                buyItems.add(bqHeadItem);
            }
        } else {
            for (int i = 0; i < buyHeads.size(); i++) {
                BQHeadItem bqHeadItem = buyHeads.get(i);
                // Head items are reused across calls, so children are reset here; otherwise each
                // update would append a second copy of the group rows.
                bqHeadItem.setSubItems(new ArrayList<>(0));
                bqHeadItem.setPre_close_px(pre_close_px);
                if (i == 0) {
                    buyAmount += bqHeadItem.getAmount();
                }
                if (bidGroups != null) {
                    // Groups are keyed by the row index as a string, so head 0 pairs with key "0".
                    // Only heads with a non-empty array enter the depth list, each followed
                    // directly by its children.
                    JsonArray jsonArray = bidGroups.get(String.valueOf(i));
                    if (jsonArray != null && jsonArray.size() != 0) {
                        buyDepthItems.add(bqHeadItem);
                        for (int j = 0; j < jsonArray.size(); j++) {
                            // Each array element must be a JSON primitive convertible to a string;
                            // getAsString throws on anything else.
                            BQChildItem bqChildItem = new BQChildItem(jsonArray.get(j).getAsString());
                            bqHeadItem.addSubItem(bqChildItem);
                            buyDepthItems.add(bqChildItem);
                        }
                    }
                }
                buyItems.add(bqHeadItem);
            }
        }
        sellItems = new ArrayList<>();
        if (sellHeads == null) {
            for (int i = 0; i < 10; i++) {
                BQHeadItem bqHeadItem = new BQHeadItem();
                bqHeadItem.bs = "卖" + (i + 1);
                bqHeadItem.setSubItems(new ArrayList<>(0));
                bqHeadItem.setPre_close_px(pre_close_px);
                sellItems.add(bqHeadItem);
            }
        } else {
            for (int i = 0; i < sellHeads.size(); i++) {
                BQHeadItem bqHeadItem = sellHeads.get(i);
                bqHeadItem.setSubItems(new ArrayList<>(0));
                bqHeadItem.setPre_close_px(pre_close_px);
                if (i == 0) {
                    sellAmount += bqHeadItem.getAmount();
                }
                if (offerGroups != null) {
                    JsonArray jsonArray = offerGroups.get(String.valueOf(i));
                    if (jsonArray != null && jsonArray.size() != 0) {
                        sellDepthItems.add(bqHeadItem);
                        for (int j = 0; j < jsonArray.size(); j++) {
                            BQChildItem bqChildItem = new BQChildItem(jsonArray.get(j).getAsString());
                            bqHeadItem.addSubItem(bqChildItem);
                            sellDepthItems.add(bqChildItem);
                        }
                    }
                }
                sellItems.add(bqHeadItem);
            }
        }
        // The buy-side totals are applied last, after both row lists have been pushed to their
        // child views.
        setBSList(buyItems, sellItems);
        setHQBSList(buyDepthItems, sellDepthItems);
        setAmount(buyAmount, sellAmount);
    }

    public void setBSList(List<MultiItemEntity> bList, List<MultiItemEntity> sList) {
        if (binding != null && binding.agentViewBs != null) {
            binding.agentViewBs.setBSList(bList, sList);
        }
    }

    public void setHQBSList(List<MultiItemEntity> bList, List<MultiItemEntity> sList) {
        if (binding != null && binding.agentViewHqBs != null) {
            binding.agentViewHqBs.setHQBSList(bList, sList);
        }
    }

    /**
     * Converts the two amounts to whole-number layout weights and percentage labels. For example,
     * 300 and 100 give a total of 400, weights 75 and 25, and labels of 75 and 25 percent. A zero
     * total leaves the bar and labels unchanged.
     */
    public void setAmount(long bAmount, long sAmount) {
        buyAmount = bAmount;
        sellAmount = sAmount;
        if (binding == null || binding.tvRight == null) {
            return;
        }
        long amount = bAmount + sAmount;
        if (amount != 0) {
            ConstraintLayout.LayoutParams buyLayoutParams = (ConstraintLayout.LayoutParams) binding.tvRight.getLayoutParams();
            ConstraintLayout.LayoutParams sellLayoutParams = (ConstraintLayout.LayoutParams) binding.tvBqbSell.getLayoutParams();
            // Integer division truncates, so the weights can sum to less than 100; with 1 and 2
            // they become 33 and 66.
            int b_weight = (int) ((bAmount * 100) / amount);
            int s_weight = (int) ((sAmount * 100) / amount);
            buyLayoutParams.horizontalWeight = b_weight;
            sellLayoutParams.horizontalWeight = s_weight;
            binding.tvRight.setLayoutParams(buyLayoutParams);
            binding.tvBqbSell.setLayoutParams(sellLayoutParams);
            binding.tvLeft.setText(NumberFormatUtils.formatPercent(bAmount * 100f / amount));
            binding.tvBqbBuy.setText(NumberFormatUtils.formatPercent(sAmount * 100f / amount));
        }
    }

    /**
     * Values other than the three known depths leave the icon as it is.
     */
    public void setHQView() {
        String bs_position = TradeOrder.getInstance().getOrderType();
        if (StringUtils.equals(bs_position, "5")) {
            binding.imageHqPosition.setImageResource(R.drawable.num_5_sel);
        } else if (StringUtils.equals(bs_position, "10")) {
            binding.imageHqPosition.setImageResource(R.drawable.num_10_sel);
        } else if (StringUtils.equals(bs_position, "40")) {
            binding.imageHqPosition.setImageResource(R.drawable.num_40_sel);
        }
    }

    /**
     * Amounts are set to 1 each so the ratio bar falls back to an even 50/50 split instead of
     * keeping the old values. The stored row lists are cleared in place, so the same list objects
     * are passed on again empty.
     */
    public void clearData() {
        buyHeads = new ArrayList<>(0);
        sellHeads = new ArrayList<>(0);
        if (bidGroups != null) bidGroups.clear();
        if (offerGroups != null) offerGroups.clear();
        pre_close_px = 0;
        buyAmount = 1;
        sellAmount = 1;

        if (buyItems != null) {
            buyItems.clear();
        }
        if (sellItems != null) {
            sellItems.clear();
        }

        setBSList(buyItems, sellItems);
        setHQBSList(new ArrayList<>(0), new ArrayList<>(0));
        setAmount(buyAmount, sellAmount);
    }

    /**
     * Returns the live list built by setStockData, not a copy; an empty new list is returned only
     * before the first build.
     */
    public ArrayList<MultiItemEntity> getbList() {
        if (buyItems == null) {
            return new ArrayList<>(0);
        }
        return buyItems;
    }

    public ArrayList<MultiItemEntity> getsList() {
        if (sellItems == null) {
            return new ArrayList<>(0);
        }
        return sellItems;
    }

    /**
     * The popup, its adapter and its recycler are built on first use and reused afterwards. Later
     * opens only refresh the adapter's highlighted depth from TradeOrder.
     */
    private void showCountPopup() {

        float countWidth = DisplayUtils.dipToPx(getContext(), 43);

        if (popupWindow == null) {
            popupWindow = new PopupWindow(getContext());
            View popView = LayoutInflater.from(getContext()).inflate(R.layout.lm_pop_bs_hq, null);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.setContentView(popView);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            float popWidth = countWidth;
            int popHeight = DisplayUtils.dipToPxInt(getContext(), 155);

            popupWindow.setWidth((int) popWidth);
            popupWindow.setHeight(popHeight);

            // The three empty strings only give the adapter three rows, for positions 0, 1 and 2.
            final List<String> mlist = new ArrayList<>(0);
            mlist.add("");
            mlist.add("");
            mlist.add("");
            countAdapter = new PositionSizeAdapter(mlist);
            String betPosition = TradeOrder.getInstance().getOrderType();
            countAdapter.setBs_position(betPosition);
            LinearLayout popLinear = popView.findViewById(R.id.popLinear);
            popLinear.setBackgroundResource(R.drawable.lm_arrow_2);

            final LinearLayoutManager manager2 = new LinearLayoutManager(context);
            manager2.setOrientation(LinearLayoutManager.VERTICAL);
            RecyclerView popSizeRecycler = (RecyclerView) popView.findViewById(R.id.recyclerView);
            popSizeRecycler.setLayoutManager(manager2);
            popSizeRecycler.setAdapter(countAdapter);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        } else {
            String betPosition = TradeOrder.getInstance().getOrderType();
            countAdapter.setBs_position(betPosition);
            countAdapter.notifyDataSetChanged();
        }


        // Re-registered on every open. The click maps the row position to "5", "10" or "40" and
        // always dismisses the popup. It returns early when the choice equals the current order
        // type, so neither the icon nor agentViewHqBs is touched.
        countAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String result = "5";
                if (position == 0) {
                    result = "5";
                } else if (position == 1) {
                    result = "10";
                } else if (position == 2) {
                    result = "40";
                }
                popupWindow.dismiss();

                if (StringUtils.equals(TradeOrder.getInstance().getOrderType(), result)) {
                    return;
                }
                TradeOrder.getInstance().setOrderType(result);
                if (StringUtils.equals(result, "5")) {
                    binding.imageHqPosition.setImageResource(R.drawable.num_5_sel);
                } else if (StringUtils.equals(result, "10")) {
                    binding.imageHqPosition.setImageResource(R.drawable.num_10_sel);
                } else if (StringUtils.equals(result, "40")) {
                    binding.imageHqPosition.setImageResource(R.drawable.num_40_sel);
                }
                binding.agentViewHqBs.setBs_position(result);
                binding.agentViewHqBs.postInvalidate();
            }
        });

        // The x offset lines up the popup's right edge with the icon's right edge, plus 4 dp. With
        // a 120 px icon and a 129 px popup (43 dp at 3x), the offset is 120 - 129 + 12 = 3 px.
        int offWidth = binding.imageHqPosition.getWidth();
        // The gravity overload of showAsDropDown exists only from API 19, so older devices use the
        // three-argument form.
        if (Build.VERSION.SDK_INT >= 19) {
            popupWindow.showAsDropDown(binding.imageHqPosition, (int) (offWidth - countWidth) + DisplayUtils.dipToPxIntNoContext(4f), 0, Gravity.BOTTOM);
        } else {
            popupWindow.showAsDropDown(binding.imageHqPosition, (int) (offWidth - countWidth) + DisplayUtils.dipToPxIntNoContext(4f), 0);
        }
        popupWindow.update();
    }

    // Sum of amount times current price over the buy-side head items
    public long getFlowability(){
        // Placeholder heads built when no data has arrived are counted too, and child rows are
        // skipped by the instanceof check.
        ArrayList<MultiItemEntity> bArray = getbList();
        int bCount = StringUtils.sizeOf(bArray);
        if (bCount != 0) {
            long flowability = 0l;
            for (MultiItemEntity multiItemEntity : bArray) {
                if (multiItemEntity instanceof BQHeadItem) {
                    BQHeadItem headItem = (BQHeadItem)multiItemEntity;
                    flowability += headItem.getAmount() * headItem.getCurrent_px();
                }
            }
            return flowability;
        }
        return 0;
    }
}
