package com.telberix.stock.module.quotation.view.fragment.level2;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonArray;
import com.telberix.stock.databinding.FragmentLv2UpdateBinding;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.view.adapter.stock.Lv2Adapter;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.modle.trend.BQHeadItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The level-2 panel under the time chart: ten bid and ten offer levels. StockDetailTimeUpdateFragment
 * adds it into R.id.fragment_lv2 and feeds it depth and queue data.
 */
public class Lv2Fragment extends Fragment {

    /** Listener handed over by the time fragment's owner. */
    public interface Lv2Listener {
        /** The host's screenshot for sharing the level-2 panel; the saved file's path. */
        String captureShareImage();
    }

    /** Implemented by the stock detail screen that owns the time fragment. */
    public interface Callback extends Lv2Listener {
    }

    private static final int LEVELS = 10;

    private FragmentLv2UpdateBinding binding;
    private final List<MultiItemEntity> buyList = new ArrayList<>();
    private final List<MultiItemEntity> sellList = new ArrayList<>();
    private Lv2Adapter buyAdapter;
    private Lv2Adapter sellAdapter;
    private SearchStock searchStock;
    private long share_per_hand;
    private float pre_close_px;
    private boolean expanded;
    private Lv2Listener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLv2UpdateBinding.inflate(inflater, container, false);
        buyAdapter = new Lv2Adapter(buyList);
        sellAdapter = new Lv2Adapter(sellList);
        buyAdapter.setPre_close_px(pre_close_px);
        sellAdapter.setPre_close_px(pre_close_px);
        binding.buyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.sellRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.buyRecyclerView.setAdapter(buyAdapter);
        binding.sellRecyclerView.setAdapter(sellAdapter);
        return binding.getRoot();
    }

    public void setSearchStock(SearchStock searchStock) {
        this.searchStock = searchStock;
    }

    public void setShare_per_hand(long share_per_hand) {
        this.share_per_hand = share_per_hand;
    }

    public void setListener(Lv2Listener listener) {
        this.listener = listener;
    }

    /** Prices are colored against this close; both sides are redrawn. */
    public void setPre_close_px(float pre_close_px) {
        this.pre_close_px = pre_close_px;
        if (buyAdapter != null) {
            buyAdapter.setPre_close_px(pre_close_px);
            sellAdapter.setPre_close_px(pre_close_px);
            buyAdapter.notifyDataSetChanged();
            sellAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Five-level depth from the time chart (Shanghai only). Offers are shown highest first, as in
     * the chart's own depth view.
     */
    public void updateDepth(List<StockData.SellBuy> sellBuys, List<StockData.SellBuy> buySells, float pre_close_px,
                            JsonArray depthData, JsonArray depthSellData, String kbid, String koffer, float downBidRate) {
        List<MultiItemEntity> sells = toHeadItems(sellBuys, "卖", pre_close_px);
        Collections.reverse(sells);
        replace(sellList, sells);
        replace(buyList, toHeadItems(buySells, "买", pre_close_px));
        setPre_close_px(pre_close_px);
    }

    /** Bid queue message: rows with price, index, amount and qtys_size, padded to ten levels. */
    public void updateBidQueue(List<JsonArray> data, JsonArray fields) {
        replace(buyList, queueItems(data, fields, "买"));
        if (buyAdapter != null) {
            buyAdapter.notifyDataSetChanged();
        }
    }

    /** Offer queue message; the padded levels come first after the list is reversed. */
    public void updateOfferQueue(List<JsonArray> data, JsonArray fields, long surge_board_amount) {
        List<MultiItemEntity> items = queueItems(data, fields, "卖");
        Collections.reverse(items);
        replace(sellList, items);
        if (sellAdapter != null) {
            sellAdapter.notifyDataSetChanged();
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** Height of the panel's view, 0 before it is laid out. */
    public int getLv2Height() {
        return binding == null ? 0 : binding.getRoot().getHeight();
    }

    private List<MultiItemEntity> toHeadItems(List<StockData.SellBuy> rows, String side, float pre_close_px) {
        List<MultiItemEntity> items = new ArrayList<>();
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                StockData.SellBuy row = rows.get(i);
                BQHeadItem item = new BQHeadItem();
                item.setBs(side + (i + 1));
                item.setCurrent_px(row.getValue());
                item.setAmount(row.getBusinessAmunt());
                item.setPre_close_px(pre_close_px);
                items.add(item);
            }
        }
        return items;
    }

    private List<MultiItemEntity> queueItems(List<JsonArray> data, JsonArray fields, String side) {
        List<MultiItemEntity> items = new ArrayList<>();
        int count = data == null ? 0 : data.size();
        if (count != 0) {
            BaseFieldsUtil util = new BaseFieldsUtil(fields);
            for (JsonArray row : data) {
                BQHeadItem item = new BQHeadItem();
                item.current_px = util.getFloat(row, "price");
                item.bs = side + util.getString(row, "index");
                item.setAmount(util.getLong(row, "amount"));
                item.setNum(util.getInt(row, "qtys_size"));
                items.add(item);
            }
        }
        for (int i = count + 1; i <= LEVELS; i++) {
            BQHeadItem item = new BQHeadItem();
            item.bs = side + i;
            items.add(item);
        }
        return items;
    }

    private static void replace(List<MultiItemEntity> target, List<MultiItemEntity> items) {
        target.clear();
        target.addAll(items);
    }
}
